/*
 * Binds each view field of ShoppingBagDialogActivity by resource id and clears those fields on
 * unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * fails with an exception naming the field if the view is missing or has the wrong type.
 */
package com.solletia.live.room.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.live.R;

public class ShoppingBagDialogActivity_ViewBinding implements Unbinder {
  private ShoppingBagDialogActivity target;

  @UiThread
  public ShoppingBagDialogActivity_ViewBinding(ShoppingBagDialogActivity target) {
    // Uses the decor view as the root, so every bound view must be in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingBagDialogActivity_ViewBinding(ShoppingBagDialogActivity target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mPullLayout = Utils.findRequiredViewAsType(source, R.id.pull_layout, "field 'mPullLayout'", JHPullLayout.class);
    target.mllShoppingBag = Utils.findRequiredViewAsType(source, R.id.ll_shopping_bag, "field 'mllShoppingBag'", LinearLayout.class);
    target.mClShoppingBag = Utils.findRequiredViewAsType(source, R.id.cl_shopping_bag, "field 'mClShoppingBag'", ConstraintLayout.class);
    // mView is bound as a plain View with no type cast, because the activity only sets a click
    // listener on it.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.cl_top_layout, "field 'mTopLayout'", ConstraintLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMyGift = Utils.findRequiredViewAsType(source, R.id.tv_my_gift, "field 'mTvMyGift'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingBagDialogActivity target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind fail, and the
    // binding no longer holds the activity.
    this.target = null;

    target.mRecyclerview = null;
    target.mPullLayout = null;
    target.mllShoppingBag = null;
    target.mClShoppingBag = null;
    target.mView = null;
    target.mTopLayout = null;
    target.mTvTitle = null;
    target.mTvMyGift = null;
  }
}
