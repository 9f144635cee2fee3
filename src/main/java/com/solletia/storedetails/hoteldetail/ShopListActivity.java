/*
 * Lists the shops passed in the latlng extra and opens them on the map screen. initData fills
 * ShopListAdapter with the list and keeps the incoming title for forwarding. A row tap opens
 * NavigationActivity with the full list plus the tapped index; the map button opens it with no
 * index, so every marker is fitted.
 */
package com.solletia.storedetails.hoteldetail;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.storedetails.hoteldetail.adapter.ShopListAdapter;
import com.solletia.mall.store.vo.ShopListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * desc:标点详情页
 */
@Route(path = "/app/storedetails/ShopListActivity")
public class ShopListActivity extends JHBaseActivity{
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<ShopListInfo> mLList;
    private ShopListAdapter mAdapter;
    @BindView(R.id.tv_title)
    TextView mTitle;
    /**
     * Stays empty unless the intent carries a title; it is only forwarded, since the header shows
     * the shop_list string.
     */
    private String title ="";

    @Override
    public int layoutId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitle.setText(R.string.shop_list);
    }

    @Override
    public void initData() {
        mLList = (ArrayList<ShopListInfo>) getIntent().getSerializableExtra("latlng");
        mAdapter = new ShopListAdapter(mContext);
        // Builds a linear list around mAdapter with item spacing of dip2px(25); the remaining
        // spacing arguments are passed as they stand.
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView).bindAdapter(mAdapter, true).setLinerLayout(true).setItemSpaceWithMargin(true, true,
                AbDisplayUtil.dip2px(25), AbDisplayUtil.dip2px(25), -1, -1, false);
        mAdapter.addAll(mLList);
        if(getIntent().getStringExtra("title")!=null){
            title = getIntent().getStringExtra("title");
        }
        recyclerBuild.setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                // The keys latlng, item and title match what NavigationActivity reads; passing
                // item makes it open that shop's window and centre on it.
                JHRoute.start("/storedetail/NavigationActivity", "latlng", mLList, "item", position, "title", title);
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.ll_go_to_map})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_go_to_map:
                // Without item, NavigationActivity falls back to -1 and fits all markers; a null
                // list starts no route.
                if (mLList != null){
                    JHRoute.start("/storedetail/NavigationActivity", "latlng", mLList, "title", title);
                }

                break;
        }
    }
}
