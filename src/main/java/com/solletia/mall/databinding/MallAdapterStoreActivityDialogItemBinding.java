/*
 * Wraps the mall_adapter_store_activity_dialog_item layout: a LinearLayout root holding a forward
 * arrow image, a content text view and a title text view. inflate creates the tree and delegates
 * to bind. bind looks up the three IDs in order and builds the binding only when all are found,
 * and otherwise throws naming the first absent one.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallAdapterStoreActivityDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private MallAdapterStoreActivityDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivForward, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivForward = ivForward;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAdapterStoreActivityDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAdapterStoreActivityDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters while attach stays false; when attachToParent is true,
    // the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_adapter_store_activity_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAdapterStoreActivityDialogItemBinding bind(@NonNull View rootView) {
    // id keeps the current lookup target, so the failure path can name exactly which view was not
    // found.
    int id;
    missingId: {
      // iv_forward is checked first, then tv_content, then tv_title, and this order decides which
      // ID appears when several are absent.
      id = R.id.iv_forward;
      ImageView ivForward = rootView.findViewById(id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type fails with ClassCastException.
      return new MallAdapterStoreActivityDialogItemBinding((LinearLayout) rootView, ivForward,
          tvContent, tvTitle);
    }
    // The resource name, not the integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
