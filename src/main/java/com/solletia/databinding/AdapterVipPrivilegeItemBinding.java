/*
 * Binds the adapter_vip_privilege_item layout. inflate builds the tree and passes its root to
 * bind. bind uses the root itself as llContainer and finds four TextViews and one image view by
 * ID. Everything is stored in final fields. bind throws when a child is missing, so a returned
 * binding always has all its views.
 */
package com.solletia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;

public final class AdapterVipPrivilegeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root to it. getRoot and this field
   * therefore return one view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  private AdapterVipPrivilegeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull SimpleDraweeView sdvLogo,
      @NonNull TextView tvBtn, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.sdvLogo = sdvLogo;
    this.tvBtn = tvBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVipPrivilegeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_vip_privilege_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVipPrivilegeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root needs no lookup and can never be reported missing. This cast runs before any ID
      // is recorded, so a root that is not a LinearLayout throws ClassCastException before any
      // search.
      LinearLayout llContainer = (LinearLayout) rootView;

      // From here each ID is stored before its search. If sdv_logo is found but tv_btn is not, the
      // message names tv_btn and the remaining three lookups are skipped.
      id = R.id.sdv_logo;
      SimpleDraweeView sdvLogo = rootView.findViewById(id);
      if (sdvLogo == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llContainer.
      return new AdapterVipPrivilegeItemBinding((LinearLayout) rootView, llContainer, sdvLogo, tvBtn,
          tvSubTitle, tvSubTitle2, tvTitle);
    }
    // Turns the ID that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
