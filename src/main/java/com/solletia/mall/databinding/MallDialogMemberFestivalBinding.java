/*
 * Gives typed access to the views of the mall_dialog_member_festival layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each of the seven views by id and throws if any of them is absent, so a returned
 * instance never holds a null field. The instance keeps no other state: callers read the public
 * fields and use getRoot to place the tree.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogMemberFestivalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFreeConsultation;

  @NonNull
  public final TextView tvTitle;

  private MallDialogMemberFestivalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivForward, @NonNull LinearLayout llContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFreeConsultation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFreeConsultation = tvFreeConsultation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogMemberFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root's layout params from
    // the XML are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogMemberFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent build layout params for
    // the root. Attaching is then done by hand, so bind always receives the layout's own root
    // rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.mall_dialog_member_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogMemberFestivalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in field order, iv_forward first and tv_title last, so when several views are
    // missing only the earliest one is reported.
    missingId: {
      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_free_consultation;
      TextView tvFreeConsultation = rootView.findViewById(id);
      if (tvFreeConsultation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the root to be a
      // RelativeLayout; any other root class fails here with ClassCastException, not with the
      // missing-view error.
      return new MallDialogMemberFestivalBinding((RelativeLayout) rootView, ivForward, llContainer,
          scrollView, tvContent, tvDialogTitle, tvFreeConsultation, tvTitle);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // tv_title gives a message ending in :id/tv_title instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
