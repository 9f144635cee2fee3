/*
 * Holds typed references to the views of the bbs_activity_edit layout, including a title EditText,
 * a RecyclerView, image views and LinearLayouts inside a RelativeLayout root. inflate creates the
 * tree and passes its root to bind. bind checks nine IDs in a fixed order, stops at the first
 * missing one and throws a NullPointerException with its resource name. Every returned instance
 * therefore has all nine views set, and its final fields keep those references.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsActivityEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout for it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbsCamera;

  @NonNull
  public final LinearLayout bbsEditBottom;

  @NonNull
  public final LinearLayout bbsEditBottomPush;

  @NonNull
  public final TextView bbsEditBottomPushText;

  @NonNull
  public final RecyclerView bbsEditRecycler;

  @NonNull
  public final ImageView bbsEditYindaoImg;

  @NonNull
  public final ImageView bbsPictrue;

  /**
   * A ScrollView found by ID inside the root, separate from the root itself.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Typed as EditText, so the view with this ID must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText titleEdit;

  private BbsActivityEditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bbsCamera,
      @NonNull LinearLayout bbsEditBottom, @NonNull LinearLayout bbsEditBottomPush,
      @NonNull TextView bbsEditBottomPushText, @NonNull RecyclerView bbsEditRecycler,
      @NonNull ImageView bbsEditYindaoImg, @NonNull ImageView bbsPictrue, @NonNull ScrollView scroll,
      @NonNull EditText titleEdit) {
    this.rootView = rootView;
    this.bbsCamera = bbsCamera;
    this.bbsEditBottom = bbsEditBottom;
    this.bbsEditBottomPush = bbsEditBottomPush;
    this.bbsEditBottomPushText = bbsEditBottomPushText;
    this.bbsEditRecycler = bbsEditRecycler;
    this.bbsEditYindaoImg = bbsEditYindaoImg;
    this.bbsPictrue = bbsPictrue;
    this.scroll = scroll;
    this.titleEdit = titleEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BbsActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: a null parent and false, so the second overload skips adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false builds fitting layout params without attaching, which
    // the branch below does only on request.
    View root = inflater.inflate(R.layout.bbs_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsActivityEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order shown, and id is reassigned before each, so after a break it names
    // the first absent view.
    missingId: {
      id = R.id.bbs_camera;
      ImageView bbsCamera = rootView.findViewById(id);
      if (bbsCamera == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom;
      LinearLayout bbsEditBottom = rootView.findViewById(id);
      if (bbsEditBottom == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom_push;
      LinearLayout bbsEditBottomPush = rootView.findViewById(id);
      if (bbsEditBottomPush == null) {
        break missingId;
      }

      id = R.id.bbs_edit_bottom_push_text;
      TextView bbsEditBottomPushText = rootView.findViewById(id);
      if (bbsEditBottomPushText == null) {
        break missingId;
      }

      id = R.id.bbs_edit_recycler;
      RecyclerView bbsEditRecycler = rootView.findViewById(id);
      if (bbsEditRecycler == null) {
        break missingId;
      }

      id = R.id.bbs_edit_yindao_img;
      ImageView bbsEditYindaoImg = rootView.findViewById(id);
      if (bbsEditYindaoImg == null) {
        break missingId;
      }

      id = R.id.bbs_pictrue;
      ImageView bbsPictrue = rootView.findViewById(id);
      if (bbsPictrue == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title_edit;
      EditText titleEdit = rootView.findViewById(id);
      if (titleEdit == null) {
        break missingId;
      }

      // All nine lookups passed; the root cast happens last, so a root that is not a
      // RelativeLayout is detected only after every child is found.
      return new BbsActivityEditBinding((RelativeLayout) rootView, bbsCamera, bbsEditBottom,
          bbsEditBottomPush, bbsEditBottomPushText, bbsEditRecycler, bbsEditYindaoImg, bbsPictrue,
          scroll, titleEdit);
    }
    // Reached only by breaking out; if title_edit is absent, for example, the message ends with
    // that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
