/*
 * Holds typed references to the views of layout bbs_activity_add_answer. Either inflate overload
 * expands the layout and calls bind, or callers bind an inflated root directly. bind resolves nine
 * child ids in order and builds the holder only when all are present; otherwise it throws with the
 * name of the first missing id. Fields are final and set once by the private constructor.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityAddAnswerBinding implements ViewBinding {
  /**
   * Backing value for getRoot; the public rootView field points to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView addImageBtn;

  @NonNull
  public final LinearLayout addImageLayout;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LinearLayout goneKeyboardBtn;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView postBtn;

  @NonNull
  public final TextView problem;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleBarText;

  private BbsActivityAddAnswerBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView addImageBtn, @NonNull LinearLayout addImageLayout,
      @NonNull TextView backBtn, @NonNull EditText editContent,
      @NonNull LinearLayout goneKeyboardBtn, @NonNull RecyclerView imageList,
      @NonNull TextView postBtn, @NonNull TextView problem, @NonNull LinearLayout rootView,
      @NonNull TextView titleBarText) {
    this.rootView_ = rootView_;
    this.addImageBtn = addImageBtn;
    this.addImageLayout = addImageLayout;
    this.backBtn = backBtn;
    this.editContent = editContent;
    this.goneKeyboardBtn = goneKeyboardBtn;
    this.imageList = imageList;
    this.postBtn = postBtn;
    this.problem = problem;
    this.rootView = rootView;
    this.titleBarText = titleBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static BbsActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityAddAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call, so attaching happens only through the addView
    // below, while the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.bbs_activity_add_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityAddAnswerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries id out unchanged, naming the first view not found; for
    // example, if edit_content is absent, the lookups from gone_keyboard_btn onward never run.
    missingId: {
      id = R.id.add_image_btn;
      ImageView addImageBtn = rootView.findViewById(id);
      if (addImageBtn == null) {
        break missingId;
      }

      id = R.id.add_image_layout;
      LinearLayout addImageLayout = rootView.findViewById(id);
      if (addImageLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.edit_content;
      // The view found under this id must be an EditText or a subclass. For any other class, the
      // implicit cast of the generic findViewById result throws ClassCastException instead of
      // taking the missing-id path.
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.gone_keyboard_btn;
      LinearLayout goneKeyboardBtn = rootView.findViewById(id);
      if (goneKeyboardBtn == null) {
        break missingId;
      }

      id = R.id.image_list;
      RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.post_btn;
      TextView postBtn = rootView.findViewById(id);
      if (postBtn == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = rootView.findViewById(id);
      if (problem == null) {
        break missingId;
      }

      // Runs after eight successful lookups and before title_bar_text, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.title_bar_text;
      TextView titleBarText = rootView.findViewById(id);
      if (titleBarText == null) {
        break missingId;
      }

      // The same root goes in twice: first as the private root, then, through rootView_, as the
      // public rootView field.
      return new BbsActivityAddAnswerBinding((LinearLayout) rootView, addImageBtn, addImageLayout,
          backBtn, editContent, goneKeyboardBtn, imageList, postBtn, problem, rootView_,
          titleBarText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
