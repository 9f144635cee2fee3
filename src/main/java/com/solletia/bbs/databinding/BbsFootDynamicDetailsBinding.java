/*
 * Binds the bbs_foot_dynamic_details layout, a LinearLayout root holding the noAnswerLayout
 * container and two text views. inflate builds the tree and passes its root to bind. bind looks up
 * no_answer_layout, tv_all_comment and tv_no_more_text in that order. It either sets every final
 * field or throws on the first absent id.
 */
package com.solletia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.bbs.R;

public final class BbsFootDynamicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id under the root, so it is whichever view carries no_answer_layout; findViewById
   * also matches the root itself if the root has that id.
   */
  @NonNull
  public final LinearLayout noAnswerLayout;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvNoMoreText;

  private BbsFootDynamicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noAnswerLayout, @NonNull TextView tvAllComment,
      @NonNull TextView tvNoMoreText) {
    this.rootView = rootView;
    this.noAnswerLayout = noAnswerLayout;
    this.tvAllComment = tvAllComment;
    this.tvNoMoreText = tvNoMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root without layout params derived
   * from a parent.
   */
  @NonNull
  public static BbsFootDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbsFootDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so bind receives the layout root; the optional parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.bbs_foot_dynamic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbsFootDynamicDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.no_answer_layout;
      LinearLayout noAnswerLayout = rootView.findViewById(id);
      if (noAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_no_more_text;
      TextView tvNoMoreText = rootView.findViewById(id);
      if (tvNoMoreText == null) {
        break missingId;
      }

      // Returned only when all three lookups succeeded; the root cast can still throw
      // ClassCastException.
      return new BbsFootDynamicDetailsBinding((LinearLayout) rootView, noAnswerLayout, tvAllComment,
          tvNoMoreText);
    }
    // For example, a layout without tv_no_more_text passes the first two checks and leaves id set
    // to tv_no_more_text, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
