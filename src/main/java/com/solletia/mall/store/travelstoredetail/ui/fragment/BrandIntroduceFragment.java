/*
 * Shows a store's brand introduction as a list under a fixed "品牌介绍" header. The store id goes from
 * newInstance into the fragment arguments, is read into mStoreId during initData, and is sent to
 * the brand-introduce API on the first lazy load. A response with data builds the header view and
 * a story adapter on the RecyclerView. That same RecyclerView is handed to ScrollableHelper as the
 * scrollable child.
 */
package com.solletia.mall.store.travelstoredetail.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.travelstoredetail.adapter.TravelBrandStoryAdapter;
import com.solletia.mall.store.vo.BrandIntroduceVo;

import java.util.HashMap;

public class BrandIntroduceFragment extends JHBaseFragment implements ScrollableHelper.ScrollableContainer {
    /**
     * Argument key shared by newInstance and initData; the request body uses its own literal
     * "store_id" key instead of this constant.
     */
    public static final String STORE_ID = "store_id";
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent as the store id in the
     * request.
     */
    private long mStoreId = 0;

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_brand_introduce;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // The default of 0 covers a fragment created without newInstance, or a bundle lacking
            // the key.
            mStoreId = getArguments().getLong(STORE_ID, 0);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // No request is sent until the base fragment calls onLazyLoad, so loading waits for that
        // hook rather than happening in initData.
        loadData();
    }

    private void loadData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The map carries only the store id; everything shown comes from the response handled
        // below.
        hashMap.put("store_id", mStoreId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getBrandIntroduce(hashMap).doOnSubscribe(this),
                bindToLifecycle(), new NetSubscriber<BrandIntroduceVo>() {
                    @Override
                    public void onNext(HttpResult<BrandIntroduceVo> t) {
                        // A missing result or payload returns before anything is built, so neither
                        // the header nor the adapter is attached.
                        if (t == null || t.getData() == null) {
                            return;
                        }
                        TextView textView = new TextView(mContext);
                        // The header is full width and 50dp tall, with 20dp left and 16dp top
                        // padding; setTextSize(14) is read as scaled pixels.
                        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                                .LayoutParams.MATCH_PARENT, AbDisplayUtil.dip2px(50)));
                        textView.setText("品牌介绍");
                        textView.setGravity(Gravity.CENTER_VERTICAL);
                        textView.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), 0, 0);
                        textView.setTextSize(14);
                        textView.setTextColor(getResources().getColor(R.color.cl_333333));
                        TravelBrandStoryAdapter travelBrandStoryAdapter = new TravelBrandStoryAdapter(mContext);
                        // Each successful response creates a new adapter and header view and binds
                        // them, so a later load does not reuse the earlier adapter.
                        new RecyclerBuild(mRecyclerView).setLinerLayout(true).bindAdapter(travelBrandStoryAdapter,
                                true).addHeadView(textView);
                        travelBrandStoryAdapter.replaceAll(t.getData().getBrand_story());
                    }

                    @Override
                    public void commonCall(Throwable ex) {
                        super.commonCall(ex);
                        // The request dialog is dismissed after the base commonCall handling has
                        // run.
                        dismissRequestDialog();
                    }
                });
    }


    public static BrandIntroduceFragment newInstance(long storeId) {
        BrandIntroduceFragment fragment = new BrandIntroduceFragment();
        Bundle args = new Bundle();
        args.putLong(STORE_ID, storeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    @Override
    public boolean isIgnored() {
        // Always reports true to ScrollableHelper, while getScrollableView above still supplies
        // the RecyclerView.
        return true;
    }

}
