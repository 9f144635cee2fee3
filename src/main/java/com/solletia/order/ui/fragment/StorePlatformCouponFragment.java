/*
 * Lists the coupons of one type, store or platform, for the coupon chooser, with a fixed first row
 * that means no coupon. Loading starts on lazy load or on pull-to-refresh, and goes to the
 * presenter method for the type. setDataSuccess prepends the no-coupon row and reselects the row
 * that matches the activity's current choice. A tap stores the coupon on ChooseCouponActivity and
 * posts an event naming the other tab. That tab's refreshAdapter then realigns its own selection
 * with the shared choice.
 */
package com.solletia.order.ui.fragment;

import android.os.Bundle;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.order.R;
import com.solletia.order.databinding.OrderFragmentStorePlatformCouponBinding;
import com.solletia.order.presenter.ChooseCouponPresenter;
import com.solletia.order.presenter.impl.ChooseCouponPresenterImpl;
import com.solletia.order.ui.activity.ChooseCouponActivity;
import com.solletia.order.ui.adapter.ChooseCouponAdapter;
import com.solletia.order.ui.view.ChooseCouponView;
import com.solletia.order.vo.CouponVo;
import com.solletia.order.vo.PostCouponVo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺/平台现金券列表。第一行是"不使用现金券"（marketingCouponId 为 -1），
 * 选中结果保存在 ChooseCouponActivity 里，两个 tab 共用一个选中项：
 * 本页选中后发 COUPON_TYPE_CHANGED 通知另一个 tab 刷新。
 */
public class StorePlatformCouponFragment extends JHBaseFragment<OrderFragmentStorePlatformCouponBinding>
        implements ChooseCouponView, IPullRefreshLister {

    private static final String KEY_COUPON_TYPE = "coupon_type";
    private static final String KEY_ORDER_PARAM = "order_param";

    /**
     * CouponVo.TYPE_STORE_COUPON(1) 店铺券，CouponVo.TYPE_PLATFORM_COUPON(0) 平台券
     */
    private int mCouponType;
    private PostCouponVo mPostCouponVo;
    private ChooseCouponPresenter mPresenter;
    private ChooseCouponAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mEmptyViewHelper;

    /**
     * The arguments go into a Bundle so they survive fragment recreation; initViews reads them
     * back.
     */
    public static StorePlatformCouponFragment newInstance(int couponType, PostCouponVo postCouponVo) {
        StorePlatformCouponFragment fragment = new StorePlatformCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_COUPON_TYPE, couponType);
        bundle.putSerializable(KEY_ORDER_PARAM, postCouponVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without the type key falls back to store coupons.
            mCouponType = bundle.getInt(KEY_COUPON_TYPE, CouponVo.TYPE_STORE_COUPON);
            mPostCouponVo = (PostCouponVo) bundle.getSerializable(KEY_ORDER_PARAM);
        }
        // 现金券一次全部返回，只下拉刷新，不加载更多
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mViewBinder.rfLayout);
        mEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.rfLayout, getActivity());
        mEmptyViewHelper.setEmptyAnErrorViewData(getString(R.string.order_no_coupon), R.drawable.order_ic_order_empty);

        mAdapter = new ChooseCouponAdapter(mContext);
        new RecyclerBuild(mViewBinder.rvCoupons)
                .bindAdapter(mAdapter, false)
                .setLinerLayout(true)
                .setItemSpace(AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(12f), AbDisplayUtil.dip2px(12f), true);
        // Row taps go to onSelect with the holder's adapter position, which is -1 for a row being
        // removed; onSelect ignores that value.
        mAdapter.setOnAdapterItemListener((int id, ViewRecycleHolder holder) -> onSelect(holder.getAdapterPosition()));
    }

    @Override
    public void initData() {
        // The presenter is created only once even if initData runs again; loadCoupons needs it to
        // be set first.
        if (mPresenter == null) {
            mPresenter = new ChooseCouponPresenterImpl((BaseActivity) mContext, this);
        }
    }

    @Override
    public void onLazyLoad() {
        // The first load shows the request dialog; a pull-to-refresh load does not.
        loadCoupons(true);
    }

    private void loadCoupons(boolean showDialog) {
        // Any type other than platform, including an unexpected value, asks for store coupons.
        if (mCouponType == CouponVo.TYPE_PLATFORM_COUPON) {
            mPresenter.getPlatformCoupon(mPostCouponVo, mPullRefreshHelper.getInitPageNum(), showDialog);
        } else {
            mPresenter.getStoreCoupon(mPostCouponVo, mPullRefreshHelper.getInitPageNum(), showDialog);
        }
    }

    /**
     * 点击某一行：失效的券不能选；选中后记到页面上并通知另一个 tab
     */
    private void onSelect(int position) {
        if (position < 0 || position >= mAdapter.getDatas().size()) {
            return;
        }
        CouponVo couponVo = mAdapter.getDatas().get(position);
        // Row 0, the no-coupon row, can always be selected; every other row must be a valid
        // coupon.
        if (position != 0 && !couponVo.isValid()) {
            return;
        }
        // The choice is stored on the activity before the event is posted, so the other tab reads
        // the new value when it refreshes.
        if (getActivity() instanceof ChooseCouponActivity) {
            ((ChooseCouponActivity) getActivity()).setSelectedCoupon(couponVo);
        }
        mAdapter.setSelectPosition(position);
        mAdapter.notifyDataSetChanged();

        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(ChooseCouponActivity.COUPON_TYPE_CHANGED);
        // what 为 0 刷新店铺 tab，其他刷新平台 tab：通知的是另一个 tab
        baseResponse.setWhat(mCouponType == CouponVo.TYPE_PLATFORM_COUPON ? 0 : 1);
        EventBus.getDefault().post(baseResponse);
    }

    /**
     * 按页面上当前选中的券重新定位选中行；选中的不是本类型的券时选中"不使用"
     */
    public void refreshAdapter() {
        // Before initViews has run there is no adapter, and nothing to realign.
        if (mAdapter == null) {
            return;
        }
        mAdapter.setSelectPosition(findSelectPosition(mAdapter.getDatas()));
        mAdapter.notifyDataSetChanged();
    }

    private int findSelectPosition(List<CouponVo> coupons) {
        CouponVo selected = getActivity() instanceof ChooseCouponActivity
                ? ((ChooseCouponActivity) getActivity()).getSelectedCoupon() : null;
        // Row 0 is chosen when nothing is selected, when the selection is of the other type, or
        // when the list is empty.
        if (selected == null || selected.getCouponType() != mCouponType || !AbPreconditions.checkNotEmptyList(coupons)) {
            return 0;
        }
        // The search starts at 1 to skip the no-coupon row. With a positive user coupon id both
        // ids must match; otherwise the marketing id alone decides. For example, a selected
        // marketing id 5 with user id 0 picks the first row whose marketing id is 5.
        for (int i = 1; i < coupons.size(); i++) {
            CouponVo coupon = coupons.get(i);
            if (coupon.getMarketingCouponId() == selected.getMarketingCouponId()
                    && (selected.getUserCouponId() <= 0 || coupon.getUserCouponId() == selected.getUserCouponId())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void setDataSuccess(int tag, List<CouponVo> data) {
        List<CouponVo> coupons = new ArrayList<>();
        // The no-coupon row is added even when the data is empty, so the list always has at least
        // one row and index 0 is always valid.
        CouponVo notUse = new CouponVo();
        notUse.setMarketingCouponId(-1);
        notUse.setCouponType(mCouponType);
        coupons.add(notUse);
        if (AbPreconditions.checkNotEmptyList(data)) {
            coupons.addAll(data);
        }
        // The position is computed on the new list before that list replaces the adapter's data.
        mAdapter.setSelectPosition(findSelectPosition(coupons));
        mAdapter.replaceAll(coupons);
        // The helper is given the server data, not the list with the extra row.
        mPullRefreshHelper.listViewNotifyDataSetChanged(true, data, mViewBinder.rfLayout);
    }

    @Override
    public void setDataError(int tag, Throwable e) {
        mPullRefreshHelper.listViewNotifyDataSetChanged(e, mViewBinder.rfLayout);
    }

    @Override
    public void setDataCommonCall(int tag, Throwable e) {
        // The retry action on the empty or error view reloads with the request dialog shown.
        mEmptyViewHelper.endRefresh(mAdapter.getDatas(), e, v -> loadCoupons(true));
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void onRefresh() {
        loadCoupons(false);
    }

    @Override
    public void onLoadMore() {
        // 现金券不分页，加载更多即结束
        mPullRefreshHelper.listViewNotifyDataSetChanged(false, new ArrayList<CouponVo>(), mViewBinder.rfLayout);
    }
}
