/*
 * Attaches the layout views of a StrategyDetailsAcitivity to its view fields and detaches them
 * again. The constructor looks up each id under the given source view and assigns the result to
 * the matching field of the target; unbind later sets every one of those fields to null and drops
 * the target. The two must run in that order, and unbind can succeed only once per binding.
 */
package com.solletia.bbs.strategy.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;

public class StrategyDetailsAcitivity_ViewBinding<T extends StrategyDetailsAcitivity> implements Unbinder {
  /**
   * Held so unbind can reach the same activity; null once the bindings are cleared.
   */
  protected T target;

  @UiThread
  public StrategyDetailsAcitivity_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is not found under source or the view
    // is not of the given class, and the quoted field name goes into that error message. A layout
    // that lacks any of these ids therefore fails here, while the activity is being bound, rather
    // than later when the field is used.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStrategyBtn = Utils.findRequiredViewAsType(source, R.id.strategy_btn, "field 'mStrategyBtn'", LinearLayout.class);
    target.mSupportIcon = Utils.findRequiredViewAsType(source, R.id.support_icon, "field 'mSupportIcon'", ImageView.class);
    target.mCollectIcon = Utils.findRequiredViewAsType(source, R.id.collect_icon, "field 'mCollectIcon'", ImageView.class);
    target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.share_icon, "field 'mShareIcon'", ImageView.class);
    target.mAllRecommendBtn = Utils.findRequiredViewAsType(source, R.id.all_recommend_btn, "field 'mAllRecommendBtn'", RelativeLayout.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mStatusBarLl = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mStatusBarLl'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.has_title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
    target.mSupportLayout = Utils.findRequiredViewAsType(source, R.id.support_layout, "field 'mSupportLayout'", RelativeLayout.class);
    target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'mCollectLayout'", RelativeLayout.class);
    target.mSupportCount = Utils.findRequiredViewAsType(source, R.id.support_count, "field 'mSupportCount'", TextView.class);
    target.mCollectCount = Utils.findRequiredViewAsType(source, R.id.collect_count, "field 'mCollectCount'", TextView.class);
    target.whiteBackIcon = Utils.findRequiredViewAsType(source, R.id.white_back_icon, "field 'whiteBackIcon'", ImageView.class);
    target.blackBackIcon = Utils.findRequiredViewAsType(source, R.id.black_back_icon, "field 'blackBackIcon'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and every clear below work on the same reference.
    T target = this.target;
    // A second call finds the target already null and throws, so the view fields are cleared at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mStrategyBtn = null;
    target.mSupportIcon = null;
    target.mCollectIcon = null;
    target.mShareIcon = null;
    target.mAllRecommendBtn = null;
    target.mBottomLayout = null;
    target.mStatusBarLl = null;
    target.mTitleBar = null;
    target.mRfLayout = null;
    target.mSupportLayout = null;
    target.mCollectLayout = null;
    target.mSupportCount = null;
    target.mCollectCount = null;
    target.whiteBackIcon = null;
    target.blackBackIcon = null;
    target.mTitleText = null;
    target.rootView = null;

    // Dropping the reference keeps the binding from holding the activity after unbind and arms the
    // check above for any later call.
    this.target = null;
  }
}
