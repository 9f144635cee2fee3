/*
 * Shows a vertical list of hall and album entries for one product, loaded from the server.
 * newInstance packs the ids into the fragment arguments, and initViews reads them back into fields
 * and builds the adapter and the empty-state helper. initData then requests the list by product id
 * and group number. The response callbacks depend on the adapter and helper created in initViews,
 * so those must exist before a result arrives: either the rows are replaced, or the empty view is
 * shown.
 */
package com.solletia.mall.goods.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.goods.ui.adapter.HallAlbumAdapter;
import com.solletia.mall.goods.vo.HallAlbumVo;

import java.util.HashMap;
import java.util.List;

/**
 * Description:厅及套系
 */
public class HallAlbumFragment extends JHBaseFragment {

    @BindView(R2.id.rv_album)
    RecyclerView rvAlbum;
    @BindView(R2.id.empty_view)
    View          emptyView;
    private HallAlbumAdapter    mHallAlbumAdapter;
    private AbEmptyViewHelper   abEmptyViewHelper;

    private static final String PRODUCT_ID      = "product_id";
    private static final String STORE_ID        = "store_id";
    private static final String GROUP_NUM       = "group_num";
    private static final String INDUSTRY_ID     = "industry_id";

    private long    productId;
    private long    storeId;
    private int     groupNum;
    private long    industryId;

    /**
     * Values travel in the arguments Bundle so they are kept if the fragment is recreated, and the
     * keys here match the ones read back in initViews.
     */
    public static Fragment newInstance(long productId, long storeId, int groupNum, long industryId) {
        HallAlbumFragment fragment = new HallAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(PRODUCT_ID, productId);
        bundle.putLong(STORE_ID, storeId);
        bundle.putInt(GROUP_NUM, groupNum);
        bundle.putLong(INDUSTRY_ID,industryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_hall_album;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each value falls back to 0 when its key is absent from the arguments.
        productId = getArguments().getLong(PRODUCT_ID, 0);
        storeId = getArguments().getLong(STORE_ID, 0);
        groupNum = getArguments().getInt(GROUP_NUM, 0);
        industryId = getArguments().getLong(INDUSTRY_ID, 0);
        // Store, group and industry ids go to the adapter, while productId is used only in the
        // request.
        mHallAlbumAdapter = new HallAlbumAdapter(mContext, storeId, groupNum, industryId);
        new RecyclerBuild(rvAlbum).setLinerLayout(true).bindAdapter(mHallAlbumAdapter, false);
        // Turns off nested scrolling for the list, so it does not take part in nested-scroll
        // handling with a scrolling parent.
        rvAlbum.setNestedScrollingEnabled(false);
        abEmptyViewHelper = new AbEmptyViewHelper(emptyView, getActivity());
        abEmptyViewHelper.setEmptyViewData(getString(R.string.mall_goods_no_goods), R.drawable.mall_ic_no_goods);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public void initData() {
        getHallAlbumList();
    }

    /**
     * Only productId and groupNum are sent, under the server-side names "productId" and
     * "groupNumber", so storeId and industryId do not filter the request.
     */
    private void getHallAlbumList() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        params.put("groupNumber", groupNum);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHallAlbumList(params)
                .doOnSubscribe(this), bindToLifecycle(), new NetSubscriber<List<HallAlbumVo>>(mRequestDialog) {
            @Override
            public void onNext(HttpResult<List<HallAlbumVo>> listHttpResult) {
                // A non-empty list replaces every current row and hides both the empty view and
                // the helper's empty state.
                if (AbPreconditions.checkNotEmptyList(listHttpResult.getData())) {
                    mHallAlbumAdapter.replaceAll(listHttpResult.getData());
                    emptyView.setVisibility(View.GONE);
                    abEmptyViewHelper.hideEmptyView();
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    // No error is passed here, unlike onError, which hands its Throwable to
                    // endRefresh.
                    abEmptyViewHelper.endRefresh(null, null, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                emptyView.setVisibility(View.VISIBLE);
                abEmptyViewHelper.endRefresh(null, e, null);
            }

            @Override
            public void commonCall(Throwable e) {
                // The loading dialog given to the subscriber's constructor is closed here, after
                // the base handling.
                super.commonCall(e);
                dismissRequestDialog();
            }
        });
    }
}
