/*
 * Hosts a ChannelStoreListFragment that lists every store for one industry, under the title
 * "全部店铺". The industry id and destination name come from the launching intent.
 */
package com.solletia.mall.store.storelist;

import android.os.Bundle;

import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;

/**
 * 旅拍 - 全部店铺
 */
public class TravelStoreListActivity extends JHBaseTitleActivity {

    long industryId;
    @Override
    public int layoutId() {
        return R.layout.mall_activity_travel_store_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values are set before super.onCreate, so they already hold values during the base
        // class's creation. A missing extra yields an industry id of 0.
        industryId = getIntent().getLongExtra("industryCateId", 0L);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(industryId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("全部店铺");
        hideTitleBottomLine();
        String destinationName = getIntent().getStringExtra("destinationName");
        // The fragment is added into ll_container with the industry id, 0, the destination name
        // and false. The destination name is null when that extra is absent.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ll_container,ChannelStoreListFragment.newFragment(industryId, 0, destinationName, false))
                .commit();
    }

    @Override
    public void initData() {

    }
}
