/*
 * Gives typed access to seven named views of the dialog_member_festival layout under a
 * RelativeLayout root. The views are an ImageView, a LinearLayout, a ScrollView and four
 * TextViews. The inflate overloads inflate with attachment off, optionally add the root to the
 * parent, and then call bind. bind looks up each view by ID in a fixed order and creates the
 * binding only when all seven are found. The fields are final and set once by the private
 * constructor, so later changes to the tree do not alter which views the binding holds.
 */
package com.solletia.databinding;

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

import com.solletia.R;

public final class DialogMemberFestivalBinding implements ViewBinding {
  /**
   * The view passed to bind, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Bound by the scroll_view ID and declared as ScrollView, so a view of another class under that
   * ID fails with ClassCastException in bind.
   */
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

  private DialogMemberFestivalBinding(@NonNull RelativeLayout rootView,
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
  public static DialogMemberFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied to the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_member_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberFestivalBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first missing one is reported by its ID.
    int id;
    // The order is iv_forward, ll_container, scroll_view, tv_content, tv_dialog_title,
    // tv_free_consultation, tv_title. With both tv_content and tv_title missing, only tv_content
    // is reported, because the break skips every later lookup.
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

      // findViewById searches the whole subtree, so tv_title matches at any depth, including
      // inside the ScrollView.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogMemberFestivalBinding((RelativeLayout) rootView, ivForward, llContainer,
          scrollView, tvContent, tvDialogTitle, tvFreeConsultation, tvTitle);
    }
    // The failing ID is turned into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
