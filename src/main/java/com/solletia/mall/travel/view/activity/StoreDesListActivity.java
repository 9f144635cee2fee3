/*
 * Shows one store's destination spots in a three-column grid. onCreate reads the store id and
 * builds the report data before the base setup runs. initViews makes the adapter with that id, and
 * initData creates the presenter and requests the list. bindDataOnViews then sets the title, adds
 * a search button and fills the grid.
 */
package com.solletia.mall.travel.view.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.travel.model.entity.DestinationListResult;
import com.solletia.mall.travel.model.entity.StoreDesListResult;
import com.solletia.mall.travel.presenter.StoreDesListPresenter;
import com.solletia.mall.travel.presenter.impl.StoreDesListPresenterImpl;
import com.solletia.mall.travel.view.StoreDesListView;
import com.solletia.mall.travel.view.adapter.StoreDesListAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class StoreDesListActivity extends JHBaseTitleActivity implements StoreDesListView {
    @BindView(R2.id.rv_recycler_view)
    RecyclerView rvRecyclerView;
    private StoreDesListPresenter mPresenter;
    private StoreDesListAdapter adapter;
    /**
     * Taken from the "store_id" extra; it is 0 when the extra is absent and is still used in the
     * request and the report data.
     */
    private long mStoreId;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_store_des_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mStoreId = getIntent().getLongExtra("store_id", 0);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(mStoreId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // bindDataOnViews writes into this adapter, so it must be built before any result arrives.
        adapter = new StoreDesListAdapter(this, mStoreId);

        // Grid of three columns.
        new RecyclerBuild(rvRecyclerView)
                .setGridLayout(3)
                .bindAdapter(adapter, false);
    }

    @Override
    public void initData() {
        mPresenter = new StoreDesListPresenterImpl(this, this);
        mPresenter.getStoreDesList(mStoreId, true);
    }

    @Override
    public void bindDataOnViews(StoreDesListResult storeDesListResult) {
        // The title and search button are set only once data arrives, so the bar shows neither
        // before the first result.
        mTitleBar.setTitle(storeDesListResult.getTitle());

        mTitleBar.setRightFirstImage(R.drawable.mall_search_icon);
        mTitleBar.setRightFirstOnClick((v) -> {
            // Searches with the same industry id literal as the destination list screen.
            ARouter.getInstance().build("/search/SearchActivity")
                    .withLong("industry_id", 2071)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A null or empty list leaves the grid as it was rather than clearing it.
        if (storeDesListResult.getSpotsList() != null && storeDesListResult.getSpotsList().size() > 0) {
            adapter.replaceAll(storeDesListResult.getSpotsList());
        }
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
    public void setDataSuccess(int type, DestinationListResult data) {

    }

    @Override
    public void setDataError(int type, Throwable e) {

    }

    @Override
    public void setDataCommonCall(int type, Throwable e) {

    }
}
