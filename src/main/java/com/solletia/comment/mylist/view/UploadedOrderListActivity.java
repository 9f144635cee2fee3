/*
 * Shows a paged list of uploaded orders under a banner header, with pull-to-refresh and load-more.
 * initViews builds the header, a full-height empty-state footer and the adapter, and initData then
 * issues two independent requests: one for page one and one for the banner. getDatas replaces the
 * adapter on the first page and appends on later pages. Its commonCall shows or hides the empty
 * footer depending on whether the adapter holds any items. getBanner puts the first banner into
 * the header and resizes the empty footer by subtracting the banner height from the available
 * height.
 */
package com.solletia.comment.mylist.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.api.ApiManager;
import com.solletia.comment.mylist.adapter.MyCommentListAdapter;
import com.solletia.comment.mylist.model.entity.BannerVo;
import com.solletia.comment.mylist.model.entity.CommentListResult;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IPullRefreshLister, and is passed to PullRefreshHelper, so the pull layout's gestures
 * end up in onRefresh and onLoadMore.
 */
public class UploadedOrderListActivity extends JHBaseTitleActivity implements IPullRefreshLister {
    /**
     * Filled in by UploadedOrderListActivity_ViewBinding from the content view and set back to
     * null when it unbinds.
     */
    @BindView(R2.id.rv_order_list)
    RecyclerView mRvOrderList;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    private MyCommentListAdapter mAdapter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Banner image inside the list header; it only gets a size, image and click target once
     * getBanner receives data.
     */
    private SimpleDraweeView mGivBanner;
    /**
     * Empty-state footer attached to the RecyclerView once. Its visibility is toggled in
     * commonCall, and its height is set first in initViews and again in getBanner.
     */
    private View mFootNoData;

    @Override
    public int layoutId() {
        return R.layout.comment_activity_uploaded_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("已上传订单");
        showTitleBottomLine();

        // Inflated with a null parent, so the root's XML layout params are not applied;
        // RecyclerBuild attaches it as the header below.
        View headView = LayoutInflater.from(this).inflate(R.layout.comment_head_adv, null);
        mGivBanner = headView.findViewById(R.id.giv_banner);

        // Error view whose retry reruns initData, which reloads both the list and the banner.
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRfLayout, this);
        mAbEmptyViewHelper.setNetWorkErrorView(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Supplies the page size and page numbers that getDatas sends, and drives the refresh
        // widget through initRefreshView.
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        mFootNoData = LayoutInflater.from(this).inflate(R.layout.comment_no_data, null);
        TextView tvNoData = mFootNoData.findViewById(R.id.tv_no_data_desc);
        tvNoData.setText("暂无已上传订单");
        // Provisional height of screen height minus 44dp, e.g. 1920 - 132 = 1788 px at density 3;
        // getBanner overwrites it when the banner response arrives.
        mFootNoData.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, AbDisplayUtil.getScreenHeight() - AbDisplayUtil.dip2px(44)));

        mAdapter = new MyCommentListAdapter(this);

        // The header sits above the items and the empty footer below them, so on an empty list the
        // footer appears under the banner.
        new RecyclerBuild(mRvOrderList)
                .bindAdapter(mAdapter, true)
                .setLinerLayout(true)
                .addHeadView(headView)
                .addFootView(mFootNoData);

        // Starts hidden; only commonCall makes it visible, after a page request finishes.
        mFootNoData.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The first page is loaded with the request dialog; load-more pages are not.
        getDatas(mPullRefreshHelper.getInitPageNum(), true);

        getBanner();
    }

    /**
     * pageNum decides replace versus append, since only the first page equals getInitPageNum().
     */
    private void getDatas(int pageNum, boolean isShowDialog) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", mPullRefreshHelper.getPageSize());

        // Only the dialog variant attaches doOnSubscribe(this); bindToLifecycle ties the
        // subscription to the activity's lifecycle.
        AbRxJavaUtils.toSubscribe(isShowDialog ?
                ApiManager.getInstance().getUploadedDpOrder(paramsMap).doOnSubscribe(this)
                : ApiManager.getInstance().getUploadedDpOrder(paramsMap), bindToLifecycle(),
                new NetSubscriber<CommentListResult>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CommentListResult> response) {
                        // A null or empty first page clears the adapter; a later one returns
                        // without touching it. The empty footer is decided in commonCall.
                        if (response == null || response.getData() == null || isEmpty(response.getData().getLists())) {
                            if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                                mAdapter.replaceAll(new ArrayList<>());
                                mPullRefreshHelper.listViewNotifyDataSetChanged(true, new ArrayList<>(), mRfLayout);
                            }
                            return;
                        }

                        // The first page replaces the list, so a refresh drops any earlier pages;
                        // later pages are appended with only the new items passed to the helper.
                        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                            mAdapter.replaceAll(response.getData().getLists());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(true, response.getData().getLists(), mRfLayout);
                        } else {
                            mAdapter.addAll(response.getData().getLists());
                            mPullRefreshHelper.listViewNotifyDataSetChanged(false, response.getData().getLists(), mRfLayout);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // On failure the helper shows its error state with a retry that reruns
                        // initData; this path does not touch the adapter's items.
                        mAbEmptyViewHelper.endRefreshNotList(e, v -> {
                            initData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);

                        // Ends the pull animation, then shows the empty footer only when the
                        // adapter holds no items after this response.
                        mRfLayout.refreshComplete();
                        if (isEmpty(mAdapter.getDatas())) {
                            mFootNoData.setVisibility(View.VISIBLE);
                        } else {
                            mFootNoData.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Sends an empty parameter map; only the first banner in the response is used.
     */
    private void getBanner() {
        HashMap<String, Object> params = new HashMap<>();

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCommentListBanner(params), bindToLifecycle(),
                new NetSubscriber<List<BannerVo>>(mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<List<BannerVo>> response) {
                        // Footer height is the available height minus the banner height. With no
                        // banner on a 1920 px screen at density 3: 1920 - 132 = 1788 px. With a
                        // banner on a 1080 px-wide screen: 1788 - 1080*120/375 = 1788 - 345 = 1443
                        // px, because integer division truncates 345.6.
                        int height;
                        int footBannerHeight;
                        if (null == response || isEmpty(response.getData())) {
                            height = AbDisplayUtil.getScreenHeight();
                            footBannerHeight = AbDisplayUtil.dip2px(44);
                        } else {
                            loadBanner(response.getData().get(0));
                            height = AbDisplayUtil.getScreenHeight() - AbDisplayUtil.dip2px(44);
                            footBannerHeight = AbDisplayUtil.getScreenWidth() * 120 / 375;
                        }
                        int dipFootBanner = height - footBannerHeight;
                        mFootNoData.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dipFootBanner));
                    }
                });

    }

    /**
     * Sizes the header image to a 375:120 width ratio when the banner has an image URL, e.g. 1080
     * px wide gives 345 px; without a URL the image collapses to 1 px. The click handler that
     * opens getLink() is set in both cases.
     */
    private void loadBanner(BannerVo itemBean) {
        LinearLayout.LayoutParams bannerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        DisplayMetrics displayMetrics = AbDisplayUtil.getDisplayMetrics();
        if (!TextUtils.isEmpty(itemBean.getImg_url())) {
            bannerParam.height = displayMetrics.widthPixels * 120 / 375;
            // Loads the URL with the RULE_750 crop rule and shows a placeholder color resource
            // while the image loads.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mGivBanner)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(itemBean.getImg_url(), ImgCropRuleEnum.RULE_750)
                    .builder();
        } else {
            bannerParam.height = 1;
        }
        mGivBanner.setLayoutParams(bannerParam);
        AbViewUtils.setOnclickLis(mGivBanner, v -> {
            CiwHelper.startActivity(mBaseActivity, itemBean.getLink());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onLoadMore() {
        // Takes the next page number from the helper and loads it without the request dialog.
        getDatas(mPullRefreshHelper.getLoadMorePageNum(), false);
    }

    @Override
    public void onRefresh() {
        // Reloads page one and the banner, so the current items are replaced rather than appended
        // to.
        initData();
    }
}
