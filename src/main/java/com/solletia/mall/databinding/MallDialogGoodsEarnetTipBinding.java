/*
 * Binds the mall_dialog_goods_earnet_tip layout, a RelativeLayout root with a close image and two
 * text views, to final fields. inflate creates the root and hands it to bind. bind checks the
 * three children in order and either builds the instance or throws, naming the first missing id.
 */
package com.solletia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solletia.mall.R;

public final class MallDialogGoodsEarnetTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvEarnestTip;

  @NonNull
  public final TextView tvGoodsEarnestTitle;

  private MallDialogGoodsEarnetTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvEarnestTip,
      @NonNull TextView tvGoodsEarnestTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEarnestTip = tvEarnestTip;
    this.tvGoodsEarnestTitle = tvGoodsEarnestTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the XML root are ignored, because there is no
   * container to build layout params from.
   */
  @NonNull
  public static MallDialogGoodsEarnetTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogGoodsEarnetTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_dialog_goods_earnet_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogGoodsEarnetTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    // With three lookups, a layout missing only tv_earnest_tip passes iv_close, breaks at the
    // second lookup and never checks tv_goods_earnest_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_earnest_tip;
      TextView tvEarnestTip = rootView.findViewById(id);
      if (tvEarnestTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_earnest_title;
      TextView tvGoodsEarnestTitle = rootView.findViewById(id);
      if (tvGoodsEarnestTitle == null) {
        break missingId;
      }

      // The root cast comes last, so it runs only once all three children are found.
      return new MallDialogGoodsEarnetTipBinding((RelativeLayout) rootView, ivClose, tvEarnestTip,
          tvGoodsEarnestTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
