/*
 * Shows one tab of cash coupons: a pull layout wrapping a RecyclerView whose header is a tip text
 * view, with an empty or error view in a scroll view shown instead when there is no data. The
 * coupon type, industry category id and scene arrive as arguments from newInstance and are read in
 * onCreateView. initViews builds the helpers and adapter, initData creates the presenter, and
 * onLazyLoad then requests the first page, so the presenter must exist before any load.
 * CouponListPresenter answers through the ICouponSubListView callbacks: success replaces or
 * appends adapter data by page number, failure ends the loading state, and the common call
 * switches between list and empty view. Broadcast responses with certain command codes reload the
 * list or hand one received coupon to ReceiveCouponPresenter.
 */
package com.solletia.mall.coupon.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.coupon.adapter.CouponAdapter;
import com.solletia.mall.coupon.presenter.CouponListPresenter;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.view.ICouponSubListView;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * description：现金券子tab
 */
@PageName("coupon_list")
public class CouponSubListFragment extends JHBaseFragment implements IPullRefreshLister, ICouponSubListView {
    /**
     * Argument keys shared by newInstance and onCreateView. Changing a key on only one side makes
     * the read return null.
     */
    private static final String COUPON_TYPE = "coupon_type";
    private static final String INDUSTRY_CATE_ID = "industry_cate_id";//行业
    private static final String SCENE = "scene";

    private String couponType;
    private String industryCateId;
    private String mScene;

    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.rv_coupon)
    RecyclerView mRvCoupon;
    @BindView(R2.id.ll_default)
    LinearLayout mLlDefault;
    @BindView(R2.id.nsv_scroll)
    NestedScrollView mNsvScroll;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    private CouponAdapter mCouponAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private CouponListPresenter mCouponListPresenter;
    private TextView mTvCouponTip;

    /**
     * Callers should use this factory rather than the constructor, because onCreateView reads all
     * three values through getArguments() without checking it for null.
     */
    public static CouponSubListFragment newInstance(String couponType, String industryCateId, String scene) {
        Bundle args = new Bundle();
        args.putString(COUPON_TYPE, couponType);
        args.putString(INDUSTRY_CATE_ID, industryCateId);
        args.putString(SCENE, scene);
        CouponSubListFragment fragment = new CouponSubListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_coupon_sub_list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        couponType = getArguments().getString(COUPON_TYPE);
        industryCateId = getArguments().getString(INDUSTRY_CATE_ID);
        mScene = getArguments().getString(SCENE);
        // businessJson comes from the base class. It is set here, before the base class builds the
        // view, to a freshly constructed ReportDataVo serialised to JSON.
        businessJson = AbJsonParseUtils.getJsonString(new ReportDataVo());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        mPullRefreshHelper.setRefreshEnable(false);//不下拉刷新

        mAbEmptyViewHelper = new AbEmptyViewHelper(mLlDefault, getActivity());
        mAbEmptyViewHelper.setEmptyViewData("暂无现金券", R.drawable.ic_coupon_empty);

        // The adapter gets this fragment as its tracking page, plus the tab's coupon type and
        // industry category id. The header must be created before RecyclerBuild adds it above the
        // items.
        mCouponAdapter = new CouponAdapter(this, "app_coupon_list");
        mCouponAdapter.setITrackPage(this);
        mCouponAdapter.setIndustryInfo(couponType, industryCateId);
        mTvCouponTip = getHeadView();
        new RecyclerBuild(mRvCoupon).bindAdapter(mCouponAdapter, true).addHeadView(mTvCouponTip).setLinerLayout(true);

        mRvCoupon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While scrolling toward the end of the list (dy > 0), nested scrolling is turned
                // off so the scroll is not passed to parent views. Any dy of 0 or less turns it
                // back on.
                if (dy > 0) {
                    mRvCoupon.setNestedScrollingEnabled(false);
                } else {
                    mRvCoupon.setNestedScrollingEnabled(true);
                }
            }
        });

    }

    /**
     * Builds the header that holds the coupon tip: grey 11dp text at full width, with 12dp side
     * margins, 8dp top and 2dp bottom. It is visible with no text until the first successful load
     * sets its state.
     */
    private TextView getHeadView() {
        TextView headView = new TextView(mContext);
        headView.setTextColor(getResources().getColor(R.color.service_cl_999999));
        headView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = AbDisplayUtil.dip2px(12);
        params.leftMargin = AbDisplayUtil.dip2px(12);
        params.topMargin = AbDisplayUtil.dip2px(8);
        params.bottomMargin = AbDisplayUtil.dip2px(2);
        headView.setLayoutParams(params);
        return headView;
    }

    @Override
    public void initData() {
        // The guard keeps an existing presenter if initData runs again. onLazyLoad, onLoadMore,
        // onRefresh and onReceive all call it without a null check.
        if (mCouponListPresenter == null) {
            mCouponListPresenter = new CouponListPresenter(this);
        }
        // The retry button on the network error view reloads the first page, passing true just as
        // the first load does.
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true, mScene);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // First load of the first page. The boolean passed is true here, on retry and for cmd 101,
        // and false for load-more, refresh and cmd 801.
        mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true, mScene);
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMore() {
        mRfLayout.setHoldFootView(true);
        // The page number from getLoadMorePageNum comes back as pageNum in onGetCouponListSuccess,
        // where it differs from the initial page and so selects the append branch.
        mCouponListPresenter.dogetList(mPullRefreshHelper.getLoadMorePageNum(), couponType, false, mScene);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, false, mScene);
    }

    @Override
    public void onGetCouponListSuccess(int pageNum, PageVo<SearchVo.CouponList> data) {
        // A null or empty tip hides the header. Otherwise each run of digits is set in bold and
        // padded with spaces.
        if (AbStringUtils.isNullOrEmpty(data.getCouponTip())) {
            mTvCouponTip.setVisibility(View.GONE);
        } else {
            mTvCouponTip.setVisibility(View.VISIBLE);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(data.getCouponTip());
            List<Integer> numberList = new ArrayList<>();
            Pattern mPattern = Pattern.compile("[0-9]+");
            Matcher mMatcher = mPattern.matcher(stringBuilder);
            while (mMatcher.find()) {
                int start = mMatcher.start();
                // end equals mMatcher.end(). The start and end of each run are appended to
                // numberList in ascending order.
                int end = start + mMatcher.group().length();
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // With exclusive-exclusive spans, spaces inserted at a span's edges later stay
                // outside the bold text.
                stringBuilder.setSpan(styleSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                numberList.add(start);
                numberList.add(end);
            }
            //数字前后插入空格，倒序插入以免位置偏移
            for (int i = numberList.size() - 1; i >= 0; i--) {
                // Example: for "满100减20" (length 7) the runs are 1-4 and 5-7, giving [1,4,5,7].
                // Position 7 is skipped because it is not below the length, then inserting at 5, 4
                // and 1 gives "满 100 减 20". A number at the very end gets no trailing space.
                if (stringBuilder.length() > numberList.get(i)) {
                    stringBuilder.insert(numberList.get(i), " ");
                }
            }
            mTvCouponTip.setText(stringBuilder);
        }

        List<SearchVo.CouponList> couponList = data.getList();

        // A response for the initial page replaces the whole list, and any other page appends to
        // it. The boolean tells PullRefreshHelper which of the two cases happened.
        if (pageNum == mPullRefreshHelper.getInitPageNum()) {//新数据
            mCouponAdapter.replaceAll(couponList);
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, couponList, mRfLayout);
        } else {
            mCouponAdapter.addAll(couponList);
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, couponList, mRfLayout);
        }
    }

    @Override
    public void onGetCouponListFailure(Throwable throwable) {
        // Only ends the load state through the helper. The empty and error view is switched in
        // onGetCouponListCommonCall.
        mPullRefreshHelper.listViewNotifyDataSetChanged(throwable, mRfLayout);
    }

    @Override
    public void onGetCouponListCommonCall(Throwable throwable) {
        // The choice is based on the adapter's accumulated data, not on the last response, so a
        // failed load-more keeps an already filled list visible. Only an empty adapter swaps in
        // the scroll view holding the empty or error view.
        mAbEmptyViewHelper.endRefresh(mCouponAdapter.getDatas(), throwable, null);
        if (!AbPreconditions.checkNotEmptyList(mCouponAdapter.getDatas())) {
            mRfLayout.setVisibility(View.GONE);
            mNsvScroll.setVisibility(View.VISIBLE);
        } else {
            mRfLayout.setVisibility(View.VISIBLE);
            mNsvScroll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Only the tab the user currently sees reacts, so one broadcast does not reload every
        // instance of this fragment.
        if (getUserVisibleHint()) {
            if (baseResponse.getCmd() == 101) {
                mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, true, mScene);
            }

            if (baseResponse.getCmd() == 801) {
                mCouponListPresenter.dogetList(mPullRefreshHelper.getInitPageNum(), couponType, false, mScene);
            }

            // On cmd 902 carrying a PostCouponVo, while the parent fragment is shown, the coupon's
            // marketing id and position are passed to ReceiveCouponPresenter together with the
            // adapter and the hosting activity. getParentFragment() must be non-null here.
            if (!getParentFragment().isHidden() && baseResponse.getCmd() == 902 && baseResponse.getData() instanceof PostCouponVo) {//领取优惠券成功
                PostCouponVo postCouponVo = (PostCouponVo) baseResponse.getData();
                if (postCouponVo != null && postCouponVo.getCoupon() != null)
                    ReceiveCouponPresenter.getInstance().getOneCouponInfo(mCouponAdapter,
                            (BaseActivity) getActivity(), postCouponVo.getCoupon().getMarketingCouponId(), postCouponVo.getPosition());
            }
        }
    }

}
