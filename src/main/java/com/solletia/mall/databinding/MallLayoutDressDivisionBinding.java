/*
 * Wraps the mall_layout_dress_division view tree in an object that holds typed references to nine
 * views found under its RelativeLayout root. Both inflate overloads lead into bind, which looks up
 * every id in a fixed order. It either returns a fully populated binding or throws, so a caller
 * never receives an instance with a field unset. The references are fixed at construction, and the
 * class keeps no other state.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.mall.R;

public final class MallLayoutDressDivisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScaleTextView astTip;

  @NonNull
  public final ImageView ivLabelQuestion;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewFlipper vfQuestion;

  /**
   * Private, so an instance can only come from bind, reached directly or through inflate, and bind
   * has already checked every argument for null.
   */
  private MallLayoutDressDivisionBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScaleTextView astTip, @NonNull ImageView ivLabelQuestion, @NonNull View line,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout rlQuestion,
      @NonNull RecyclerView rvPhoto, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull ViewFlipper vfQuestion) {
    this.rootView = rootView;
    this.astTip = astTip;
    this.ivLabelQuestion = ivLabelQuestion;
    this.line = line;
    this.llMore = llMore;
    this.rlQuestion = rlQuestion;
    this.rvPhoto = rvPhoto;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.vfQuestion = vfQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutDressDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutDressDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done separately below so that bind receives the layout's own root rather than
    // the parent, which the inflater returns when it attaches.
    View root = inflater.inflate(R.layout.mall_layout_dress_division, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutDressDivisionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ast_tip;
      AutoScaleTextView astTip = rootView.findViewById(id);
      if (astTip == null) {
        break missingId;
      }

      id = R.id.iv_label_question;
      ImageView ivLabelQuestion = rootView.findViewById(id);
      if (ivLabelQuestion == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_question;
      RelativeLayout rlQuestion = rootView.findViewById(id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vf_question;
      ViewFlipper vfQuestion = rootView.findViewById(id);
      if (vfQuestion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout and throws ClassCastException otherwise.
      return new MallLayoutDressDivisionBinding((RelativeLayout) rootView, astTip, ivLabelQuestion,
          line, llMore, rlQuestion, rvPhoto, tvNum, tvTitle, vfQuestion);
    }
    // id still holds the identifier of the lookup that failed. For example, a layout lacking
    // tv_num reports that name even if tv_title and vf_question are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
