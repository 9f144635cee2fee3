/*
 * Holds typed references to the views of the row layout mall_dialog_merchant_discounts_item, whose
 * root is a LinearLayout. inflate creates the row, and bind resolves its arrow image and three
 * TextViews by id. bind throws on the first absent view, so an instance is constructed only when
 * all four exist under the root.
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

public final class MallDialogMerchantDiscountsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private MallDialogMerchantDiscountsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull TextView tvContent, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvContent = tvContent;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallDialogMerchantDiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the row is returned detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogMerchantDiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the row
    // root. Any attaching is done by a separate addView, so bind still gets the row root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.mall_dialog_merchant_discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogMerchantDiscountsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Ids are checked in field order: iv_right_arrow, tv_content, tv_tag, tv_title. If several are
    // missing, the earliest one in that order is reported.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching what getRoot returns; a root of another class
      // fails this cast.
      return new MallDialogMerchantDiscountsItemBinding((LinearLayout) rootView, ivRightArrow,
          tvContent, tvTag, tvTitle);
    }
    // The message carries the full resource name, package:id/entry, of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
