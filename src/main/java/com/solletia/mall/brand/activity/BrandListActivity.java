/*
 * Lists the brands a store carries, ten per page, under a header image. onCreate injects the store
 * and industry ids and builds the reporting JSON before the base class starts. initViews builds
 * the adapter, the header and the pull-refresh helper, and initData requests the first page. Later
 * pages come through onLoadMore. For each page, getData replaces the list (page 1) or appends to
 * it, then passes the page to PullRefreshHelper.
 */
package com.solletia.mall.brand.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.brand.adapter.BrandListAdapter;
import com.solletia.mall.brand.vo.BrandListVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.HashMap;

@PageName("brand_list")
public class BrandListActivity extends JHBaseTitleActivity implements IPullRefreshLister {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.rf_layout)
    JHPullLayout mRfLayout;

    @Autowired(name = "store_id")
    long mStoreId;
    @Autowired(name = "industryId")
    long mIndustryId;

    private BrandListAdapter mBrandListAdapter;
    private PullRefreshHelper mPullRefreshHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so mIndustryId holds the launch value when it goes into the report
        // JSON.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(String.valueOf(mIndustryId));
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBrandListAdapter = new BrandListAdapter(mContext, mIndustryId);
        mBrandListAdapter.setStoreId(mStoreId);
        View headView = View.inflate(mContext, R.layout.mall_brand_list_head_view, null);
        SimpleDraweeView sdvHeadImg = headView.findViewById(R.id.sdv_head_img);
        sdvHeadImg.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height keeps a 750:195 ratio to the screen width; a 1080 px wide screen gives 1080 /
        // 750 * 195 = 280.8, truncated to 280.
        sdvHeadImg.getLayoutParams().height = (int) (AbDisplayUtil.getScreenWidth() / 750f * 195f);
        sdvHeadImg.setImageResource(R.drawable.mall_bg_guarantee);
        new RecyclerBuild(mRecyclerView)
                .setLinerLayout(true)
                .bindAdapter(mBrandListAdapter, true)
                .addHeadView(headView)
        ;

        // Page size 10 must match pageSize in getData, and getData treats page 1 as the first page
        // when it shows the dialog, sets the title and replaces the list.
        mPullRefreshHelper = new PullRefreshHelper(10, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);
        // Refresh is switched off here, so after the first page only load-more fetches data.
        mPullRefreshHelper.setRefreshEnable(false);
    }

    @Override
    public void initData() {
        getData(mPullRefreshHelper.getInitPageNum());
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_brand_list;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        getData(mPullRefreshHelper.getLoadMorePageNum());
    }

    /**
     * pageNum decides whether the request dialog is shown and whether the results replace the list
     * or extend it.
     */
    private void getData(final int pageNum) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", mStoreId);
        map.put("pageSize", 10);
        map.put("pageNum", pageNum);
        // only the first page shows the request dialog
        AbRxJavaUtils.toSubscribe(pageNum == 1 ? ApiManager.getInstance().getBrandList(map).doOnSubscribe(this)
                : ApiManager.getInstance().getBrandList(map), getLifecycleDestroy(), new NetSubscriber<BrandListVo>() {
            @Override
            public void onNext(HttpResult<BrandListVo> result) {
                if (result == null || result.getData() == null || result.getData().getPage() == null) {
                    // A missing page is still reported, with a null list, so the helper can end
                    // the current load.
                    mPullRefreshHelper.listViewNotifyDataSetChanged(pageNum == 1, null, mRfLayout);
                    return;
                }
                if (pageNum == 1) {
                    // Only the first page sets the title, built from the store name passed through
                    // nullOrString plus a fixed suffix.
                    mTitleBar.setTitle(AbStringUtils.nullOrString(result.getData().getStoreName()) + "代理品牌");
                    mBrandListAdapter.replaceAll(result.getData().getPage().getList());
                } else {
                    mBrandListAdapter.addAll(result.getData().getPage().getList());
                }
                // The first-page flag tells the helper whether this was the initial load or a
                // load-more.
                mPullRefreshHelper.listViewNotifyDataSetChanged(pageNum == 1, result.getData().getPage().getList(), mRfLayout);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // Only page 1 subscribed with doOnSubscribe(this), so only page 1 dismisses the
                // dialog here.
                if (pageNum == 1) {
                    dismissRequestDialog();
                }
            }
        });
    }
}
