/*
 * Binds the activity's nine view fields to views found by resource id and clears them again on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType with a field description. The
 * activity-only constructor uses the window's decor view as the lookup source. The target
 * reference doubles as a bound flag, so a second unbind throws.
 */
package com.solletia.mall.store.commonstore.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class StoreIntroduceActivity_ViewBinding implements Unbinder {
  private StoreIntroduceActivity target;

  public StoreIntroduceActivity_ViewBinding(StoreIntroduceActivity target) {
    // Delegates with the decor view, so every bound id must exist somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreIntroduceActivity_ViewBinding(StoreIntroduceActivity target, View source) {
    this.target = target;

    // The description names the field, so a missing or wrongly typed view fails with a message
    // that points at it.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreNameTv'", TextView.class);
    target.mRankTv = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'mRankTv'", TextView.class);
    target.mMerchantContentTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_content, "field 'mMerchantContentTv'", TextView.class);
    target.mMerchantTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_merchant_introduce, "field 'mMerchantTitleTv'", TextView.class);
    target.mEnvironmentTv = Utils.findRequiredViewAsType(source, R.id.tv_store_environment, "field 'mEnvironmentTv'", TextView.class);
    target.mImgRv = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mImgRv'", RecyclerView.class);
    target.mStoreDemand = Utils.findRequiredViewAsType(source, R.id.store_demand, "field 'mStoreDemand'", FrameLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StoreIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the null check above.
    this.target = null;

    target.mStoreNameTv = null;
    target.mRankTv = null;
    target.mMerchantContentTv = null;
    target.mMerchantTitleTv = null;
    target.mEnvironmentTv = null;
    target.mImgRv = null;
    target.mStoreDemand = null;
    target.mScrollView = null;
    target.mRootRl = null;
  }
}
