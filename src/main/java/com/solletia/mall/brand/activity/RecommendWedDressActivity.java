/*
 * Displays a two-column grid of wedding dresses recommended for the options chosen on the previous
 * screen. Injection fills mOptionList and mIndustryId first. initViews then sets up the grid, item
 * clicks and an empty view, and initData sends one request whose filter is built from the options.
 * The response replaces the adapter's items, and commonCall hides the request dialog and lets the
 * empty-view helper show the empty or error state.
 */
package com.solletia.mall.brand.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.brand.adapter.RecommendWedDressAdapter;
import com.solletia.mall.brand.vo.RecommendProductVo;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@PageName("recommend_wedding_dress")
public class RecommendWedDressActivity extends JHBaseTitleActivity {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds the options from the route extra, each carrying its category name from the previous
     * screen; it may be null.
     */
    @Autowired(name = "mall_key_dress_filter")
    ArrayList<StyleTagVo.Option> mOptionList;
    @Autowired(name = "industryId")
    long mIndustryId;

    private RecommendWedDressAdapter mRecommendWedDressAdapter;
    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_recommnend_wed_dress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the report data is built, so mIndustryId already holds the extra.
        ARouter.getInstance().inject(this);
        ReportDataVo vo = new ReportDataVo();
        vo.setIndustryId(mIndustryId + "");
        businessJson = AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("推荐适合你的婚纱");
        mRecommendWedDressAdapter = new RecommendWedDressAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView);
        recyclerBuild.setGridLayout(2).bindAdapter(mRecommendWedDressAdapter, true).setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                // Opens the product detail for the tapped item, looked up by position in the
                // adapter's current data.
                CiwHelper.startProductDetails(mRecommendWedDressAdapter.getDatas().get(position).getProductId(),mIndustryId);
            }
        });
        // Sets the no-dress message and image shown when the list ends up empty.
        mAbEmptyViewHelper = new AbEmptyViewHelper(mRecyclerView, this);
        mAbEmptyViewHelper.setEmptyViewData(getString(R.string.mall_have_no_dress), R.drawable.mall_ic_no_dress);
    }

    @Override
    public void initData() {
        getRecommendProductList();
    }

    private void getRecommendProductList() {
        // Builds a filter that maps each category name to a single-value array: an option with
        // cateName "Neckline" and name "V" becomes "Neckline" to ["V"]. A later option with the
        // same cateName overwrites the earlier one.
        Map<String, String[]> optionMap = new HashMap<>();
        if (!isEmpty(mOptionList)) {
            for (StyleTagVo.Option option : mOptionList
            ) {
                if (option != null) {
                    optionMap.put(option.getCateName(), new String[]{option.getName()});
                }
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("catePropertyFilter", optionMap);
        // The request uses the fixed category id 1080; mIndustryId is used only for reporting and
        // for product details.
        map.put("industryCateId", 1080);
        // doOnSubscribe(this) passes the activity itself as the subscribe callback for the
        // request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getRecommendProductList(map).doOnSubscribe(this), getLifecycleDestroy(), new NetSubscriber<RecommendProductVo>() {

            @Override
            public void onNext(HttpResult<RecommendProductVo> data) {
                // The null checks skip the update when the response carries no data; commonCall
                // then sets the empty state from the adapter's current list.
                if (data != null && data.getData() != null) {
                    mRecommendWedDressAdapter.replaceAll(data.getData().getData());
                }
            }

            @Override
            public void commonCall(Throwable code) {
                // After the base handling, the dialog is dismissed and the empty view is updated
                // from whatever the adapter holds, with the Throwable passed along.
                super.commonCall(code);
                RecommendWedDressActivity.this.dismissRequestDialog();
                mAbEmptyViewHelper.endRefresh(mRecommendWedDressAdapter.getList(), code, null);
            }
        });
    }
}
