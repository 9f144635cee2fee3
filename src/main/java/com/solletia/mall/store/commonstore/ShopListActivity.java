/*
 * Lists the stores passed in under "latlng", marks one as nearest when fine location permission is
 * granted, and opens NavigationActivity through ARouter. A tapped row sends the whole list plus
 * its index, so that activity focuses on that row. The map button sends the list without an index,
 * so each entry there writes the destination in turn and the last one wins.
 */
package com.solletia.mall.store.commonstore;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbNumberUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.store.commonstore.adapter.ShopListAdapter;
import com.solletia.mall.store.vo.ShopListInfo;

import java.util.ArrayList;
import java.util.List;

public class ShopListActivity extends JHBaseActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    private String mTitle = "";
    private List<ShopListInfo> mLList;
    @BindView(R2.id.tv_title)
    TextView mTitleTv;
    private String mIndustryId;
    private String mStoreId;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_shop_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read and the report JSON is set before super.onCreate, so both exist when
        // the base class's onCreate runs.
        mIndustryId = getIntent().getStringExtra("industryId");
        mStoreId = getIntent().getStringExtra("storeId");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setStoreId(mStoreId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleTv.setText(R.string.mall_shop_list);

    }

    @Override
    public void initData() {
        // Rows are marked before addAll, so the adapter receives them with the nearby flag and
        // distance text already set.
        mLList = (ArrayList<ShopListInfo>) getIntent().getSerializableExtra("latlng");
        final ShopListAdapter adapter = new ShopListAdapter(mContext);
        boolean isGranted = AbRxPermission.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerBuild build = new RecyclerBuild(mRecyclerView).bindAdapter(adapter, true)
                .setLinerLayout(true).setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(25), AbDisplayUtil.dip2px(25),
                        -1, -1, false);
        initDistance(isGranted);
        adapter.addAll(mLList);
        // A missing title keeps the empty default, which is still passed on to NavigationActivity.
        if (getIntent().getStringExtra("title") != null) {
            mTitle = getIntent().getStringExtra("title");
        }
        // The lambda copies mLList at click time; the position goes out as "item", the index
        // NavigationActivity uses to pick the focused entry and its title.
        build.setOnItemClickLis((parent, view, position) ->
                ARouter.getInstance()
                        .build("/hbh_mall/store/NavigationActivity")
                        .withParcelableArrayList("latlng", new ArrayList<>(mLList))
                        .withInt("item", position)
                        .withString("title", mTitle)
                        .withString("store_id", mStoreId)
                        .withString("industryCateId", mIndustryId)
                        .navigation());
    }

    /**
     * 判断是否开启了定位权限，开启: 显示离我最近标识、地址显示和距离显示
     */
    private void initDistance(boolean isGranted) {
        // With a null or empty list there is nothing to mark.
        if (!AbPreconditions.checkNotEmptyList(mLList)) {
            return;
        }

        if (isGranted) {
            initListVisiable();
        } else {
            initListInVisiable();
        }
    }

    /**
     * 列表中无离我最近信息显示
     */
    private void initListInVisiable() {
        // Without permission, every row loses the nearby flag and has its distance text blanked.
        for (ShopListInfo info : mLList) {
            info.setMNearby(false);
            info.setAddressDistance("");
        }
    }

    /**
     * 列表中寻找离我最近信息显示
     */
    private void initListVisiable() {
        // The first entry starts as nearest, and the mark moves only to a strictly smaller
        // distance, so ties stay with the earlier entry. With distances 5, 3, 4, index 0 is marked
        // first, 3 is smaller than 5 so the mark moves to index 1, and 4 leaves it there.
        double lastDist = 0, distance;
        int lastNearbyIndex = 0;
        for (int i = 0; i < mLList.size(); i++) {
            ShopListInfo info = mLList.get(i);
            if (info == null) {
                continue;
            }
            distance = countDistance(info);
            if (i == 0) {
                info.setMNearby(true);
            } else {
                if (lastDist > distance) {
                    info.setMNearby(true);
                    mLList.get(lastNearbyIndex).setMNearby(false);
                    lastNearbyIndex = i;
                } else {
                    info.setMNearby(false);
                    // A farther or equal entry skips the update, so lastDist keeps the smallest
                    // distance seen so far.
                    continue;
                }
            }
            lastDist = distance;
        }

    }

    /**
     * 设置距离信息，距离固定为 -1
     *
     * @param info
     */
    private double countDistance(ShopListInfo info) {
        // Returns -1 for every entry, so in initListVisiable all distances tie and the first entry
        // stays marked.
        double distance = -1.0;
        info.setAddressDistance(AbNumberUtils.formatDecimal(distance, 1) + "km");
        return distance;
    }

    @OnClick({R2.id.ll_back, R2.id.ll_go_to_map})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_go_to_map) {
            // Without a list, the map button does nothing.
            if (mLList != null) {
                // No "item" extra is sent here, so NavigationActivity keeps its -1 index.
                ARouter.getInstance()
                        .build("/hbh_mall/store/NavigationActivity")
                        .withParcelableArrayList("latlng", new ArrayList<>(mLList))
                        .withString("title", mTitle)
                        .withString("store_id", mStoreId)
                        .withString("industryCateId", mIndustryId)
                        .navigation();
            }
        }
    }
}
