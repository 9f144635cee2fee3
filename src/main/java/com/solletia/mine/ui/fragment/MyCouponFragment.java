/*
 * Shows a paged list of the user's coupons for the one coupon status held in mType, which
 * @Autowired ties to the KEY_TYPE argument. initViews builds an empty list adapter, wires
 * pull-to-refresh and load-more to CouponPresenter.getUserCouponList, and creates the
 * RefreshHelper that both callbacks pass along. initData then starts the first refresh. Results
 * come back through onGetCouponListSuccess, which hands each page to RefreshHelper and re-checks
 * the empty view. MyCouponAdapter styles each row from mType and the coupon's store id and lets
 * the user expand the usage rule text.
 */
package com.solletia.mine.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.widgets.AutoScaleTextView;
import com.solletia.component.widgets.emptyview.StateLayout;
import com.solletia.component.widgets.pullrefresh.RefreshHelper;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.mine.model.UserCouponVo;
import com.solletia.mine.presenter.CouponPresenter;
import com.solletia.mine.ui.view.ICouponView;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

@Route(path = "/app/mine/MyCouponFragment")
public class MyCouponFragment extends JHBaseFragment implements ICouponView{

	/**
	 * Status values carried in mType; 0 is also what mType holds when no KEY_TYPE argument is
	 * given.
	 */
	public static final int TYPE_UN_USE = 0;
	public static final int TYPE_HAS_USE = 1;
	public static final int TYPE_HAS_Expired = 2;
	@BindView(R.id.state_layout)
	StateLayout mStateLayout;
	@BindView(R.id.rv_data)
	RecyclerView mRvData;
	@BindView(R.id.refresh_layout)
	JHSmartRefreshLayout mRefreshLayout;
	/**
	 * Chooses both the list asked of the presenter and the row styling; any value other than 0 or
	 * 1 gets the disabled styling.
	 */
	@Autowired(name = "KEY_TYPE")
	int mType;
	private RefreshHelper mRefreshHelper;
	private CouponPresenter mCouponPresenter;

	@Override
	public int layoutId() {
		return R.layout.fragment_my_coupon;
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		// Runs first so mType is set before the listeners, the empty-view check below and the
		// adapter read it.
		JHRoute.inject(this);
		mCouponPresenter = new CouponPresenter();
		// The adapter starts with an empty list; rows arrive only through
		// mRefreshHelper.handleData.
		ListBasedAdapterWrap adapterWrap = new UniversalWrap.Builder<UserCouponVo>()
				.bindAdapter(new MyCouponAdapter(), mRvData)
				.setLinearLayoutManager()
				.build().getAdapter();
		// onRefresh passes true and onLoadMore passes false as the first argument; both read
		// mRefreshHelper only when they fire, which is why it can be created after this
		// registration.
		mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				mCouponPresenter.getUserCouponList(true, mRefreshHelper, mType, MyCouponFragment.this);
			}

			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				mCouponPresenter.getUserCouponList(false, mRefreshHelper, mType, MyCouponFragment.this);
			}
		});
		mRefreshHelper = new RefreshHelper<UserCouponVo>(mRefreshLayout, adapterWrap);
		// Only the unused-coupon list gets an empty-view tap action, which opens the main tab
		// activity with tab index 1.
		if(mType == TYPE_UN_USE) {
			mStateLayout.setEmptyClick(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					JHRoute.start("/app/MainTabActivity", "KEY_TAB_INDEX", 1);
				}
			});
		}
	}

	@Override
	public void initData() {
		// Fires the onRefresh listener set in initViews, which issues the first request.
		mRefreshLayout.autoRefresh();
	}

	@Override
	public void onGetCouponListSuccess(HttpResult<PageVo<UserCouponVo>> data) {
		// A null response or an empty page is handed over as an empty page with no next page, and
		// the empty view is then re-checked.
		if(data == null || data.getData() == null || CollectionUtils.isEmpty(data.getData().getList())) {
			mRefreshHelper.handleData(false, new ArrayList<UserCouponVo>());
			mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
			return;
		}
		// The page's own hasNextPage flag goes with its list; the empty view is checked after
		// handleData so it sees the adapter as this page left it.
		mRefreshHelper.handleData(data.getData().isHasNextPage(), data.getData().getList());
		mStateLayout.checkEmptyView(mRefreshHelper.getAdapter());
	}

	@Override
	public void onGetCouponListFailure(Throwable t) {

	}

	/**
	 * Inner (non-static) class so each row can read the fragment's mType.
	 */
	class MyCouponAdapter extends ListBasedAdapterWrap<UserCouponVo, ViewHolderHelper> {

		MyCouponAdapter() {
			super(new ArrayList<>());
			// One row layout serves every coupon status.
			addItemLayout(R.layout.item_my_coupon);
		}

		@Override
		protected void onBindViewHolder(ViewHolderHelper holder , final UserCouponVo couponVo, int position) {
			LinearLayout llRoot = holder.getView(R.id.ll_root);
			AutoScaleTextView tvPrice = holder.getView(R.id.tv_price);
			TextView tvPriceYuan = holder.getView(R.id.tv_price_yuan);
			TextView tvMemberTag = holder.getView(R.id.tv_member_tag);
			TextView tvDesc = holder.getView(R.id.tv_desc);
			TextView tvDate = holder.getView(R.id.tv_date);
			TextView tvUse = holder.getView(R.id.tv_use);
			LinearLayout llBottomWrap = holder.getView(R.id.ll_bottom_wrap);
			ExpandableTextView expandTextView = holder.getView(R.id.expand_text_view);
			TextView tvCouponName = holder.getView(R.id.tv_coupon_name);
			TextView couponApply = holder.getView(R.id.tv_coupon_apply);
			ImageView ivToggle = holder.getView(R.id.iv_toggle);
			// Active lists colour by store: a store id above 0 picks the yellow set, 0 or below
			// the red set; for example storeId 12 gives bg_coupon_yellow and colour FF8965,
			// storeId 0 gives bg_coupon_red and FF6363.
			if(mType == TYPE_UN_USE || mType == TYPE_HAS_USE) {
				llRoot.setBackgroundResource(couponVo.getStoreId() > 0 ? R.drawable.bg_coupon_yellow : R.drawable.bg_coupon_red);
				llBottomWrap.setBackgroundResource(couponVo.getStoreId() > 0? R.drawable.bg_coupon_item_applay_yellow : R.drawable.bg_coupon_item_applay_red);
				tvUse.setTextColor(getCompatColor(mContext, couponVo.getStoreId() > 0 ? R.color.service_cl_FF8965 : R.color.service_cl_FF6363));
			}else {
				llRoot.setBackgroundResource(R.drawable.bg_coupon_disable);
				llBottomWrap.setBackgroundResource(R.drawable.bg_coupon_item_applay_disable);
				tvUse.setTextColor(getCompatColor(mContext, R.color.service_cl_cccccc));
			}
			// The action label depends only on mType, not on the coupon.
			if(mType == TYPE_UN_USE) {
				tvUse.setText("立即使用");
			}else if(mType == TYPE_HAS_USE) {
				tvUse.setText("已使用");
			}else if(mType == TYPE_HAS_Expired) {
				tvUse.setText("已过期");
			}
			// The expanded flag lives on the UserCouponVo rather than the holder, so a rebound row
			// shows the state the user last left it in.
			ivToggle.setImageResource(couponVo.isExpand() ? R.drawable.ic_coupon_up : R.drawable.ic_coupon_down);
			// The button and the whole row open the same coupon detail by marketing coupon id, and
			// expired coupons ignore the tap; ll_root uses a plain listener, so unlike tv_use it
			// is not debounced.
			holder.setOnClickListener(R.id.tv_use, new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					if(mType == TYPE_HAS_Expired) return;
					JHRoute.start("/app/coupon/couponDetail", "coupon_id", couponVo.getMarketingCouponId());
				}
			});
			holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(mType == TYPE_HAS_Expired) return;
					JHRoute.start("/app/coupon/couponDetail", "coupon_id", couponVo.getMarketingCouponId());
				}
			});
			setText(tvPrice, couponVo.getCouponUseMoney());
			setText(tvDesc, couponVo.getCouponUseMoneyCondition());
			setText(tvDate, "有效期至："+AbDateTimeUtils.getStringByFormat(couponVo.getCouponEndTime(), "yyyy年MM月dd日"));
			setText(tvCouponName, couponVo.getCouponName());
			setText(couponApply, couponVo.getUserRangRule());
			// Set on every bind so a recycled row follows this coupon's flag rather than the
			// previous coupon's.
			couponApply.setVisibility(couponVo.isExpand() ? View.VISIBLE : View.GONE);
			// Toggling flips the flag on the coupon and updates the two captured views directly
			// instead of rebinding the row; expired coupons cannot be expanded.
			ivToggle.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					if(mType == TYPE_HAS_Expired) return;
					couponVo.setExpand(!couponVo.isExpand());
					couponApply.setVisibility(couponVo.isExpand() ? View.VISIBLE : View.GONE);
					ivToggle.setImageResource(couponVo.isExpand() ? R.drawable.ic_coupon_up : R.drawable.ic_coupon_down);
				}
			});
		}
	}
}
