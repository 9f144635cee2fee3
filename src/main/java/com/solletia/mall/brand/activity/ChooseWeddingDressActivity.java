/*
 * Shows a dialog-style screen where the user picks one option for each wedding-dress category,
 * then opens either an IM chat or the recommendation list with those choices. initData creates the
 * shared filterList and the adapter, then asks the presenter for the categories. The presenter
 * answers through getRecommendFilter, which restores choices saved in shared preferences under
 * "choose_dress_filter" before filling the adapter. Both buttons rebuild filterList from each
 * category's checked option. They go on only when every category has one, and they write the
 * selection back to the same preference key so the next visit starts from it.
 */
package com.solletia.mall.brand.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.brand.adapter.CategoryAdapter;
import com.solletia.mall.brand.presenter.ChooseWeddingDressPresenter;
import com.solletia.mall.brand.view.ChooseWeddingDressView;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@PageName("weddingdress_consult")
public class ChooseWeddingDressActivity extends JHBaseActivity implements ChooseWeddingDressView {

    @BindView(R2.id.cl_container)
    ConstraintLayout mConstraintLayout;
    @BindView(R2.id.fl_close)
    FrameLayout mCloseFl;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_advisory)
    TextView mAdvisoryTv;
    @BindView(R2.id.tv_look)
    TextView mLookTv;

    /**
     * ARouter.inject fills this from the "industryId" extra; it is used for the report data, the
     * chat jump and the recommendation route.
     */
    @Autowired(name = "industryId")
    long mIndustryId;

    /**
     * Holds the category list; both click handlers walk its getDatas() order.
     */
    private CategoryAdapter mCategoryAdapter;
    /**
     * Holds the checked options gathered on the last click, or the list restored from preferences;
     * both buttons and getRecommendFilter share it.
     */
    private List<StyleTagVo.Option> filterList;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_choose_wedding_dress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run first so that mIndustryId holds the extra before it is written into
        // the report data below.
        ARouter.getInstance().inject(this);
        ReportDataVo vo = new ReportDataVo();
        vo.setIndustryId(mIndustryId + "");
        // businessJson is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        businessJson = AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Registers exposure tracking for the whole container with a fixed industry id and block
        // name that do not depend on mIndustryId.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("industryId","1080");
        hashMap.put("blockName","帮你选纱");
        AnalysisUtils.getInstance().setExposureData(mConstraintLayout,hashMap,"cms");

        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(14)
                .setBackgroundColor(R.color.service_cl_ffffff)
                .build();
        mConstraintLayout.setBackground(gradientDrawable);

        // Both action buttons get a right-to-left two-colour gradient with corner radius 4; only
        // the colour pair differs.
        int[] colors = {mContext.getResources().getColor(R.color.service_cl_deb67a), mContext.getResources().getColor(R.color.service_cl_AF7D41)};
        GradientDrawable advisoryTvDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, colors)
                .setCornerRadii(4)
                .build();
        mAdvisoryTv.setBackground(advisoryTvDrawable);


        int[] colors2 = {mContext.getResources().getColor(R.color.service_cl_ff5542), mContext.getResources().getColor(R.color.service_cl_FF3B50)};
        GradientDrawable lookTvDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.RIGHT_LEFT, colors2)
                .setCornerRadii(4)
                .build();
        mLookTv.setBackground(lookTvDrawable);

        mCloseFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("itemName" ,"取消弹窗按钮");
                hashMap.put("blockName" ,"帮你选纱");
                AnalysisUtils.getInstance()
                        .setBuryingPoint(view, "cms", hashMap);
                // The click is recorded before finish(), which is overridden below to close the
                // screen without an exit animation.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        setOnclickLis(mAdvisoryTv, new View.OnClickListener() {
            @Override
            public void onClick(View view){
                // When checkLogin() returns false, the click is only tracked and no selection is
                // read.
                if (!checkLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Cleared first so that a repeated click does not append a second copy of the
                // choices.
                filterList.clear();
                List<String> cateIds = new ArrayList<>();
                List<String> cateNames = new ArrayList<>();
                // Each category adds its checked option, tagged with the category name and id so
                // it can be matched back to that category later; categories with nothing checked
                // add nothing.
                for (StyleTagVo StyleTagVo : mCategoryAdapter.getDatas()) {
                    StyleTagVo.Option option = StyleTagVo.getCheckedOption();
                    if (option != null) {
                        option.setCateName(StyleTagVo.getName());
                        option.setCateId(StyleTagVo.getId());
                        cateIds.add(StyleTagVo.getId());
                        cateNames.add(option.getName());
                        filterList.add(option);
                    }
                }

                // Goes on only when every category has a checked option: with three categories and
                // two chosen, 2 != 3, so a toast asks for the remaining attributes.
                if (filterList.size() == mCategoryAdapter.getDatas().size()) {
                    Gson gson = new Gson();
                    String gsonStr = gson.toJson(filterList);
                    Log.e("<<<", "gsonStr==" + gsonStr);

                    // Saving the JSON lets getRecommendFilter pre-select these options the next
                    // time the screen loads.
                    AbSharedPreferencesUtil.putString("choose_dress_filter", gsonStr);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("itemName" ,"在线咨询IM");
                    hashMap.put("blockName" ,"帮你选纱");
                    AnalysisUtils.getInstance()
                            .setBuryingPoint(view, "cms", hashMap);
                    IIMService service = IMServiceUtil.getService();
                    // When IMServiceUtil returns null, no chat opens, but the selection has
                    // already been saved.
                    if (service != null) {
                        // Category ids and chosen option names are passed as parallel lists in the
                        // same category order, one entry per category.
                        service.jumpToChatRoomForMessage((BaseActivity) mContext, mIndustryId, 0, "", "", 32, cateIds, cateNames);
                    }
                } else {
                    AbToast.show(R.string.mall_please_choose_attributes);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        setOnclickLis(mLookTv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Gathers the options the same way as the consult button, but without the login
                // check and without the id and name lists.
                filterList.clear();
                for (StyleTagVo StyleTagVo : mCategoryAdapter.getDatas()) {
                    StyleTagVo.Option option = StyleTagVo.getCheckedOption();
                    if (option != null) {
                        option.setCateName(StyleTagVo.getName());
                        option.setCateId(StyleTagVo.getId());
                        filterList.add(option);
                    }
                }

                if (filterList.size() == mCategoryAdapter.getDatas().size()) {
                    Gson gson = new Gson();
                    String gsonStr = gson.toJson(filterList);
                    Log.e("<<<", "gsonStr==" + gsonStr);
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("itemName" ,"查看适合我的婚纱");
                    hashMap.put("blockName" ,"帮你选纱");
                    AnalysisUtils.getInstance()
                            .setBuryingPoint(view, "cms", hashMap);
                    AbSharedPreferencesUtil.putString("choose_dress_filter", gsonStr);
                    // The recommendation screen receives the options as a Serializable extra under
                    // the key its injection reads, together with the industry id.
                    ARouter.getInstance().build("/hbh_mall/RecommendWedDressActivity")
                            .withSerializable("mall_key_dress_filter", (Serializable) filterList).withLong("industryId", mIndustryId).navigation();
                } else {
                    AbToast.show(R.string.mall_please_choose_attributes);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initData() {
        // filterList must exist before any click, because both handlers call clear() on it.
        filterList = new ArrayList<>();
        // Requests the category list; the result arrives in getRecommendFilter.
        new ChooseWeddingDressPresenter(this).getRecommendFilter();
        mCategoryAdapter = new CategoryAdapter(mContext);
        RecyclerBuild recyclerBuild = new RecyclerBuild(mRecyclerView);
        recyclerBuild.bindAdapter(mCategoryAdapter, true).setLinerLayout(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition.
        overridePendingTransition(0,0);
    }

    @Override
    public void getRecommendFilter(List<StyleTagVo> data) {
        //Gson将本地存储的字符串转换成一个List<StyleTagVo.Option>集合
        String optionListJson = AbSharedPreferencesUtil.getString("choose_dress_filter", "");
        Gson gson = new Gson();
        List<StyleTagVo.Option> FilterJsonList = gson.fromJson(optionListJson, new TypeToken<List<StyleTagVo.Option>>() {
        }.getType());
        // Only a non-empty stored list replaces filterList; otherwise the list from initData or
        // from the last click stays.
        if (!isEmpty(FilterJsonList)) {
            this.filterList = FilterJsonList;
        }
        // Restoring is skipped when there are no categories or no saved choices; the data still
        // goes to the adapter below.
        if (!isEmpty(data) && !isEmpty(filterList)) {
            //遍历filterList 如果与data相同，则替换data对应的
            for (StyleTagVo.Option option : filterList) {
                for (int i = 0; i < data.size(); i++) {
                    // A saved option matches a category when its cateId equals the category id: a
                    // saved option with cateId "12" pre-checks the category whose getId() is "12".
                    // If several saved options share an id, the last one wins.
                    if (option != null && !isEmpty(option.getCateId()) && !isEmpty(data.get(i).getId()) && option.getCateId().equals(data.get(i).getId())) {
                        data.get(i).setCheckedOption(option);
                    }
                }
            }
        }
        // replaceAll shows the categories with any restored choice already set as their checked
        // option.
        mCategoryAdapter.replaceAll(data);
    }
}
