/*
 * Shows a two-list category screen: one list of category names and one of the content for the
 * selected category. The industry id is injected and turned into the analytics business JSON
 * before the superclass's onCreate runs. The network response fills the name list and shows the
 * first category's content. Tapping a name records a click event, marks that name as selected and
 * swaps the content adapter's settings and items. Both adapters are fields shared by the fetch
 * callback and the click listener.
 */
package com.solletia.mall.channel.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.recycleview.RecyclerAdapterWithHF;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.channel.adapter.DressCateListAdapter;
import com.solletia.mall.channel.adapter.DressCateNameAdapter;
import com.solletia.mall.channel.vo.DressCateListVo;
import com.solletia.mall.channel.vo.DressCateVo;

import java.util.HashMap;

public class DressCateListActivity extends JHBaseTitleActivity {
    @BindView(R2.id.rv_cate_name)
    RecyclerView mRvCateName;
    @BindView(R2.id.rv_cate_list)
    RecyclerView mRvCateList;

    /**
     * The default 1080 stays in place when the launch intent has no "industryId" extra, because
     * injection passes the field's current value as the fallback.
     */
    @Autowired(name = "industryId")
    long mIndustryCateId = 1080;//礼服的大类id

    private DressCateNameAdapter mCateNameAdapter;
    private DressCateListAdapter mDressCateListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first so that businessJson below is built from the injected id and not from
        // the default.
        ARouter.getInstance().inject(this);

        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryCateId + "");
        // Placed before super.onCreate(), so the value is already set when the superclass's
        // onCreate runs.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_dress_cate;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("分类");

        mCateNameAdapter = new DressCateNameAdapter(mContext);
        new RecyclerBuild(mRvCateName).setLinerLayout(true)
                .bindAdapter(mCateNameAdapter, true)
                .setOnItemClickLis(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder holder, int position) {
                        // The click event is only recorded for ViewRecycleHolder rows, but the
                        // selection and content swap below happen for every click.
                        if (holder instanceof ViewRecycleHolder) {
                            HashMap<String, Object> obj = new HashMap<>();
                            obj.put("blockName", "分类");
                            obj.put("itemName", mCateNameAdapter.getDatas().get(position).getModelTitle());
                            obj.put("industryId", mIndustryCateId + "");
                            AnalysisUtils.getInstance().setBuryingPoint(((ViewRecycleHolder) holder).getConvertView(), "cms", obj);
                        }
                        // notifyDataSetChanged rebinds every row, so both the previously selected
                        // row and the new one are redrawn.
                        mCateNameAdapter.setSelectedPosition(position);
                        mCateNameAdapter.notifyDataSetChanged();

                        // A category whose model is wider than it is tall counts as recommended.
                        // For example, width 750 and height 300 give true, while equal sizes give
                        // false.
                        boolean isRecommend = mCateNameAdapter.getDatas().get(position).getModelWidth() > mCateNameAdapter.getDatas().get(position).getModelHeight();
                        // The recommend flag, show type and name are set before replaceAll, so
                        // they are in place when the new items arrive.
                        mDressCateListAdapter.setRecommend(isRecommend);
                        mDressCateListAdapter.setShowType(mCateNameAdapter.getDatas().get(position).getStyle());
                        mDressCateListAdapter.setCateName(mCateNameAdapter.getDatas().get(position).getModelTitle());
                        mDressCateListAdapter.replaceAll(mCateNameAdapter.getDatas().get(position).getModelData());
                    }
                });

        // This adapter is created after the click listener is registered. That is fine because the
        // listener reads the field only when an item is clicked, and by then it has been assigned.
        mDressCateListAdapter = new DressCateListAdapter(mContext);
        mDressCateListAdapter.setIndustryCateId(mIndustryCateId);
        new RecyclerBuild(mRvCateList).setLinerLayout(true)
                .bindAdapter(mDressCateListAdapter, true);
    }

    @Override
    public void initData() {
        getDressCateList();
    }


    private void getDressCateList() {
        // bindToLifecycleDestroy() ties the request to the activity's destroy event, and
        // getRequestDialog() is handed to the subscriber.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDressCateList().doOnSubscribe(this), bindToLifecycleDestroy(), new NetSubscriber<DressCateListVo>(getRequestDialog()) {

            @Override
            public void onNext(HttpResult<DressCateListVo> result) {
                // If the result or its data is null, the title and both lists stay as they were.
                if (result == null || result.getData() == null) return;

                // The page title goes through AbStringUtils.nullOrString instead of being set
                // directly, because it may be null.
                mTitleBar.setTitle(AbStringUtils.nullOrString(result.getData().getPageTitle()));
                if (AbPreconditions.checkNotEmptyList(result.getData().getListData())) {
                    mCateNameAdapter.replaceAll(result.getData().getListData());

                    // The first category is shown by default. If its model data is empty, the
                    // content list keeps its previous items and settings.
                    DressCateVo dressCateVo = result.getData().getListData().get(0);
                    if (AbPreconditions.checkNotEmptyList(dressCateVo.getModelData())) {
                        boolean isRecommend = dressCateVo.getModelWidth() > dressCateVo.getModelHeight();
                        mDressCateListAdapter.setRecommend(isRecommend);
                        mDressCateListAdapter.setShowType(dressCateVo.getStyle());
                        mDressCateListAdapter.setCateName(dressCateVo.getModelTitle());
                        mDressCateListAdapter.replaceAll(dressCateVo.getModelData());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // This only delegates to NetSubscriber's error handling and changes no screen
                // state.
                super.onError(e);
            }
        });

    }
}
