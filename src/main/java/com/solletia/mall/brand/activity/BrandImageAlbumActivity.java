/*
 * Shows a brand's authorized products and albums for one store and industry. onCreate injects the
 * three ids from the launch Intent and builds the reporting JSON before the base class starts.
 * initViews sets up a DelegateAdapter over a VirtualLayoutManager and an empty-view helper, and
 * initData starts the request. On a response, getData queues a title row and a two-column grid for
 * each non-empty list, then hands the queued adapters to the DelegateAdapter.
 */
package com.solletia.mall.brand.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.brand.adapter.AuthorizedAlbumAdapter;
import com.solletia.mall.brand.adapter.AuthorizedGoodsAdapter;
import com.solletia.mall.brand.adapter.TitleAdapter;
import com.solletia.mall.brand.vo.BrandImageAlbumVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

@PageName("brand_product_album_list")
public class BrandImageAlbumActivity extends JHBaseTitleActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private DelegateAdapter delegateAdapter;
    /**
     * Section adapters in display order: product title, product grid, album title, album grid;
     * filled only in onNext.
     */
    private List<DelegateAdapter.Adapter> mAdapters;

    @Autowired(name = "store_id")
    long mStoreId;
    @Autowired(name = "industryId")
    long mIndustryId;
    @Autowired(name = "mall_key_brand_id")
    long mBrandId;

    private AuthorizedGoodsAdapter mAuthorizedGoodsAdapter;
    private AuthorizedAlbumAdapter mAuthorizedAlbumAdapter;

    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_brand_image_album;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ids must be injected before mIndustryId is read below, and businessJson is set
        // before super.onCreate so it is already in place when the base class starts.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(String.valueOf(mIndustryId));
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("品牌图册");

        mAdapters = new LinkedList<>();

        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // The DelegateAdapter works with the same layout manager, so each section's LayoutHelper
        // (single row or grid) lays out its own items.
        delegateAdapter = new DelegateAdapter(layoutManager);
        mRecyclerView.setAdapter(delegateAdapter);

        mAbEmptyViewHelper = new AbEmptyViewHelper(mRecyclerView, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_have_no_album), R.drawable.mall_ic_noresult);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // These keys are the request's field names, which differ from the Intent extra keys used
        // for injection.
        map.put("storeId", mStoreId);
        map.put("brandId", mBrandId);
        map.put("industryCateId", mIndustryId);
        // The subscription is tied to the activity's destroy lifecycle; commonCall below dismisses
        // the request dialog and updates the empty view.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRelationList(map)
                .doOnSubscribe(this), getLifecycleDestroy(), new NetSubscriber<BrandImageAlbumVo>() {
            @Override
            public void onNext(HttpResult<BrandImageAlbumVo> result) {
                // A null result or null data leaves mAdapters empty and the DelegateAdapter unset;
                // the empty view is handled in commonCall.
                if (result == null || result.getData() == null) {
                    return;
                }

                if (!isEmpty(result.getData().getProducts())) {
                    SingleLayoutHelper helper = new SingleLayoutHelper();
                    // Title rows use 1 and 1 here and 1 and 3 for the album section.
                    TitleAdapter adapter = new TitleAdapter(mContext, helper, 1, 1, "授权商品");
                    mAdapters.add(adapter);
                    GridLayoutHelper subHelper = new GridLayoutHelper(2);
                    // The grid is sized to the product count with 2 columns; for example, 5
                    // products fill 3 rows, the last one half full.
                    mAuthorizedGoodsAdapter = new AuthorizedGoodsAdapter(mContext, subHelper, result.getData().getProducts().size()
                            , 2, mIndustryId);
                    mAdapters.add(mAuthorizedGoodsAdapter);
                    mAuthorizedGoodsAdapter.replaceAll(result.getData().getProducts());
                }
                // Albums are checked independently, so either section can appear alone; when both
                // lists are empty mAdapters stays empty and no rows are shown.
                if (!isEmpty(result.getData().getAlbums())) {
                    SingleLayoutHelper helper = new SingleLayoutHelper();
                    TitleAdapter adapter = new TitleAdapter(mContext, helper, 1, 3, "授权相册");
                    mAdapters.add(adapter);
                    GridLayoutHelper subHelper = new GridLayoutHelper(2);
                    mAuthorizedAlbumAdapter = new AuthorizedAlbumAdapter(mContext, subHelper, result.getData().getAlbums().size(), 2);
                    mAdapters.add(mAuthorizedAlbumAdapter);
                    mAuthorizedAlbumAdapter.replaceAll(result.getData().getAlbums());
                }
                // Called once, after both sections are queued, so the sections appear in the order
                // they were added.
                delegateAdapter.setAdapters(mAdapters);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                dismissRequestDialog();
                // The empty-view helper gets the product list if it has items, otherwise the album
                // list, otherwise null; for example, no products but 4 albums passes the album
                // list.
                if (mAuthorizedGoodsAdapter != null && !isEmpty(mAuthorizedGoodsAdapter.getList())) {
                    mAbEmptyViewHelper.endRefresh(mAuthorizedGoodsAdapter.getList(), e, null);
                } else if (mAuthorizedAlbumAdapter != null && !isEmpty(mAuthorizedAlbumAdapter.getList())) {
                    mAbEmptyViewHelper.endRefresh(mAuthorizedAlbumAdapter.getList(), e, null);
                } else {
                    mAbEmptyViewHelper.endRefresh(null, e, null);
                }
            }
        });
    }

}
