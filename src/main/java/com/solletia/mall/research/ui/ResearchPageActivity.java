/*
 * Loads an industry's filter groups, lets the user pick filter values, then queries matching
 * stores and shows them in one of two RecyclerViews: rvResult for a non-empty search,
 * rvResultNoData for an empty one with optional recommendations. onCreate calls JHRoute.inject,
 * then builds the report payload from mIndustryId; initViews decides whether distance is shown and
 * builds both lists with their own header; initData fetches the groups and hands them to setData.
 * Selection lives in the selectState flags of the items in mFilterGroupList, which checkSchedules
 * reads to build the search request. When a tag id came in, the search runs right after loading
 * instead of waiting for the button. Results slide in from the bottom, each header's modify button
 * slides its list back out, and both lists share the title-bar modify button and its scroll-driven
 * visibility.
 */
package com.solletia.mall.research.ui;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.hjq.permissions.XXPermissions;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.utils.StatusBarUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.databinding.MallActivityResearchPageBinding;
import com.solletia.mall.databinding.MallViewHeadResearchLayoutBinding;
import com.solletia.mall.research.adapter.ResearchAdapter;
import com.solletia.mall.research.adapter.ResearchResultAdapter;
import com.solletia.mall.research.adapter.ResearchValueAdapter;
import com.solletia.mall.research.vo.ResearchResultVo;
import com.solletia.mall.research.vo.ResearchVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * mViewBinder and mContext are not declared here; every view and context access goes through them.
 */
public class ResearchPageActivity extends JHBaseActivity<MallActivityResearchPageBinding> {

    /**
     * Sent with the filter and search requests, handed to both result adapters and added to the
     * tracking event.
     */
    @Autowired(name = "industryId")
    String mIndustryId;
    /**
     * When non-empty, it moves the selection in any group to the item whose filter_id equals it,
     * and makes setData run the search at once.
     */
    @Autowired(name = "tagId")
    String mLnkTagId;
    /**
     * "1" or "0" as a string, set once in initViews; sent as isShowDistance with the filter
     * request and passed to mResultAdapter only, not to mResultNoDataAdapter.
     */
    private String mIsShowDistance = "0";
    /**
     * Two inflations of the same header layout: one shows its result section, the other its
     * no-result section, so each list has its own header views.
     */
    private MallViewHeadResearchLayoutBinding mHeadResultViewBinding;
    private MallViewHeadResearchLayoutBinding mHeadNoResultViewBinding;
    private ResearchResultAdapter mResultAdapter;
    private ResearchResultAdapter mResultNoDataAdapter;
    private ResearchValueAdapter mResultValueAdapter;
    private ResearchValueAdapter mNoResultValueAdapter;
    /**
     * setData replaces it; the same list object goes to ResearchAdapter and both value adapters,
     * and checkSchedules reads the selectState flags of its items.
     */
    private List<ResearchVo.FilterGroupListVo> mFilterGroupList;
    /**
     * Running sums of onScrolled dy for rvResult and rvResultNoData, forced back to 0 whenever the
     * list cannot scroll further up; used to toggle tvTitleModify.
     */
    private int mResultScrollY = 0;
    private int mNoResultScrollY = 0;
    private TextView mTvConsult;
    private TextView mTvDesc;
    private View mViewLine;
    private TextView mTvMoreRecommend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The report payload below reads mIndustryId, so the injection call stays ahead of it.
        JHRoute.inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryId);
        // businessJson is assigned before super.onCreate, so it already holds the industry id
        // while the base class's onCreate runs.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        StatusBarCompat.translucentStatusBar(getWindow(), true);
        StatusBarUtil.darkMode(this);

        // 定位可用且当前城市与定位城市一致时才显示距离
        String cityName = UserInfoPreference.getInstance().getCityName();
        String localCity = UserInfoPreference.getInstance().getLocalCity();
        // Distance needs both city names, the location service on and fine-location permission
        // granted; if any is missing the value stays "0".
        if (!AbStringUtils.isNullOrEmpty(cityName) && !AbStringUtils.isNullOrEmpty(localCity) &&
                PermissionHelper.isLocServiceEnable(mContext) && XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Cities match loosely: equal, or either name contains the other, e.g. a current city
            // "Hangzhou" and a located city "Hangzhou City" give "1".
            if (cityName.equals(localCity) ||
                    cityName.contains(localCity) ||
                    localCity.contains(cityName)) {
                mIsShowDistance = "1";
            } else {
                mIsShowDistance = "0";
            }
        } else {
            mIsShowDistance = "0";
        }

        mViewBinder.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mViewBinder.tvCheckSchedules.setBackground(SkinManagerHelper.
                getInstance().getCornerBg(mContext, 20, R.color.service_cl_FF3B50));
        // setData writes into both header bindings, so both lists must exist before a filter
        // response is handled; initRvResult comes after the distance check because it passes
        // mIsShowDistance to its adapter.
        initRvNoResult();
        initRvResult();

        //贴图高宽设置
        int width = AbDisplayUtil.getScreenWidth();
        // Keeps a 375:321 ratio at full screen width; multiplying first keeps precision, e.g. 1080
        // px gives 346680 / 375 = 924 px after integer truncation.
        int height = (width * 321) / 375;
        ViewGroup.LayoutParams params = mViewBinder.viewBg.getLayoutParams();
        params.width = width;
        params.height = height;
        mViewBinder.viewBg.setLayoutParams(params);

        ViewGroup.LayoutParams params2 = mViewBinder.viewBg2.getLayoutParams();
        params2.width = width;
        params2.height = height;
        mViewBinder.viewBg2.setLayoutParams(params2);

    }

    /**
     * Builds rvResult with a header whose result section is shown; initRvFilter uses
     * mHeadResultViewBinding, so it must follow the inflation.
     */
    private void initRvResult() {
        mHeadResultViewBinding = MallViewHeadResearchLayoutBinding.inflate(getLayoutInflater());
        mHeadResultViewBinding.includeNoResult.getRoot().setVisibility(View.GONE);
        mHeadResultViewBinding.includeResult.getRoot().setVisibility(View.VISIBLE);
        mHeadResultViewBinding.includeResult.getRoot().setBackground(SkinManagerHelper.
                getInstance().getCornerBg(mContext, new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.service_cl_ffffff));
        mResultAdapter = new ResearchResultAdapter(mContext, mIndustryId);
        initRvFilter();
        mResultAdapter.setIsShowDistance(mIsShowDistance);
        new RecyclerBuild(mViewBinder.rvResult)
                .bindAdapter(mResultAdapter, true)
                .addHeadView(mHeadResultViewBinding.getRoot())
                .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(12), false);
        mViewBinder.rvResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 向下滑动
                mResultScrollY += dy;
                // At the top the total is forced to 0, so the button hides there whatever the
                // running sum held.
                if(!mViewBinder.rvResult.canScrollVertically(-1)){
                    mResultScrollY=0;
                    // 已经滚到顶部了。
                }
                // Shows the title-bar modify button once the header's tvModify is within 67dp of
                // the top, e.g. with tvModify.getTop() at 400 px and 67dp = 201 px at density 3,
                // it appears once the summed dy passes 199.
                if (mResultScrollY > mHeadResultViewBinding.tvModify.getTop() - AbDisplayUtil.dip2px(67)) {
                    mViewBinder.tvTitleModify.setVisibility(View.VISIBLE);
                } else {
                    mViewBinder.tvTitleModify.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Same construction for rvResultNoData, but its header shows the no-result section, and the
     * consult button, description, divider and recommendation label are kept in fields for
     * loadView2 to fill.
     */
    private void initRvNoResult() {
        mHeadNoResultViewBinding = MallViewHeadResearchLayoutBinding.inflate(getLayoutInflater());
        mHeadNoResultViewBinding.includeNoResult.getRoot().setVisibility(View.VISIBLE);
        mHeadNoResultViewBinding.includeResult.getRoot().setVisibility(View.GONE);
        mHeadNoResultViewBinding.includeNoResult.getRoot().setBackground(SkinManagerHelper.
                getInstance().getCornerBg(mContext, new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.service_cl_ffffff));
        mHeadNoResultViewBinding.includeNoResult.viewTopLine.setBackground(SkinManagerHelper.
                getInstance().getCornerBg(mContext, 2, R.color.service_cl_DEDEDE));
        mHeadNoResultViewBinding.includeNoResult.viewTopLine.setVisibility(View.VISIBLE);
        mTvConsult = mHeadNoResultViewBinding.includeNoResult.tvConsult;
        mTvConsult.setBackground(SkinManagerHelper.getInstance().
                getGradientCornerBg(mContext, 19, GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{R.color.service_cl_FF3B50, R.color.service_cl_ff5542}));
        mTvDesc = mHeadNoResultViewBinding.includeNoResult.tvDesc;
        mViewLine = mHeadNoResultViewBinding.includeNoResult.viewLine;
        mTvMoreRecommend = mHeadNoResultViewBinding.includeNoResult.tvMoreRecommend;
        // initNoRvFilter uses mHeadNoResultViewBinding, so it follows the inflation above.
        initNoRvFilter();
        mResultNoDataAdapter = new ResearchResultAdapter(mContext, mIndustryId);
        new RecyclerBuild(mViewBinder.rvResultNoData)
                .bindAdapter(mResultNoDataAdapter, true)
                .addHeadView(mHeadNoResultViewBinding.getRoot())
                .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(12), false);
        // Mirrors the rvResult listener with its own running total; each list keeps a separate
        // offset, but both drive the same tvTitleModify.
        mViewBinder.rvResultNoData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 向下滑动
                mNoResultScrollY += dy;
                if(!mViewBinder.rvResultNoData.canScrollVertically(-1)){
                    mNoResultScrollY=0;
                    // 已经滚到顶部了。
                }
                if (mNoResultScrollY > mHeadNoResultViewBinding.tvModify.getTop() - AbDisplayUtil.dip2px(67)) {
                    mViewBinder.tvTitleModify.setVisibility(View.VISIBLE);
                } else {
                    mViewBinder.tvTitleModify.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initRvFilter() {
        mResultValueAdapter = new ResearchValueAdapter(mContext);

        new RecyclerBuild(mHeadResultViewBinding.rvFilterValue)
                .bindAdapter(mResultValueAdapter, true)
                .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(8));
    }

    private void initNoRvFilter() {
        mNoResultValueAdapter = new ResearchValueAdapter(mContext);

        new RecyclerBuild(mHeadNoResultViewBinding.rvFilterValue)
                .bindAdapter(mNoResultValueAdapter, true)
                .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(8));
    }

    @Override
    public void initData() {
        // Only industryId and isShowDistance go to the filter-list request; the dialog is
        // dismissed on both success and error.
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryId", mIndustryId);
        map.put("isShowDistance", mIsShowDistance);
        showRequestDialog();
        AbRxJavaUtils.
                toSubscribe2(ApiManager.getInstance().getApi().getFilterList(map), getLifecycleDestroy(),
                        new NetSubscriber<ResearchVo>() {
                            @Override
                            public void onNext(HttpResult<ResearchVo> result) {
                                dismissRequestDialog();
                                // setData also receives null results and returns early on them.
                                setData(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissRequestDialog();
                            }
                        });
    }

    /**
     * Fills the titles, then only when there is at least one filter group builds the filter list,
     * sets default and tag selections, and either searches at once or shows the filter; with no
     * groups the check button gets no click listener.
     */
    private void setData(HttpResult<ResearchVo> result) {
        if (result == null || result.getData() == null) {
            return;
        }
        mViewBinder.tvTitle.setText(AbStringUtils.nullOrString(result.getData().getTitle()));
        mViewBinder.tvPleaseSelect.setText(AbStringUtils.nullOrString(result.getData().getGuide_title()));
        mViewBinder.tvCheckSchedules.setText(AbStringUtils.nullOrString(result.getData().getButton_name()));
        mHeadResultViewBinding.tvMyDemand.setText(AbStringUtils.nullOrString(result.getData().getResult_title()));
        mHeadNoResultViewBinding.tvMyDemand.setText(AbStringUtils.nullOrString(result.getData().getResult_title()));
        // checkSchedules is only reachable after the non-empty check below, so it never iterates a
        // null list.
        mFilterGroupList = result.getData().getFilter_group_list();
        //条件过滤
        if (AbPreconditions.checkNotEmptyList(mFilterGroupList)) {
            // Selection flags are set before the adapter receives the list, so its first render
            // already carries them.
            setStateFilterGroupList();
            ResearchAdapter researchAdapter = new ResearchAdapter(mContext);
            researchAdapter.setLnkTagId(mLnkTagId);
            new RecyclerBuild(mViewBinder.rvFilter).bindAdapter(researchAdapter, true)
                    .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(4));
            researchAdapter.replaceAll(mFilterGroupList);
            // A routed tag id skips the manual step: the search runs with the tag's item already
            // selected, and showFilter runs later from the result loaders.
            if (!AbStringUtils.isNullOrEmpty(mLnkTagId)) {
                //直接请求结果
                checkSchedules();
            } else {
                showFilter();
            }
            // Attached only here, so the button does nothing until a non-empty filter response
            // arrives.
            mViewBinder.tvCheckSchedules.setOnClickListener(view -> {
                //查看排期
                checkSchedules();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * Each group is resolved separately, so defaults and the tag override only compete within one
     * group.
     */
    private void setStateFilterGroupList() {
        for (ResearchVo.FilterGroupListVo vo : mFilterGroupList) {
            if (AbPreconditions.checkNotEmptyList(vo.getFilter_list())) {
                setDataState(vo.getFilter_list());
            }
        }
    }

    /**
     * Marks filter_type "1" items selected and all others unselected, then lets a tag match move
     * the selection. E.g. items [A type "1", B, C whose filter_id equals mLnkTagId]: A is selected
     * in the loop, then A is cleared and C selected. Null items are skipped; with several "1"
     * items only the last is cleared on a match; with several matches the last wins; with no match
     * the defaults stay.
     */
    private void setDataState(List<ResearchVo.FilterListVo> filterListVos) {
        boolean isChangeDefault = false;
        int position = -1;
        int defaultPos = -1;
        for (int i = 0; i < filterListVos.size(); i++) {
            ResearchVo.FilterListVo item = filterListVos.get(i);
            if(item == null){
                continue;
            }
            //1 默认选中
            if ("1".equals(item.getFilter_type())) {
                item.setSelectState(true);
                defaultPos = i;
            } else {
                item.setSelectState(false);
            }
            if (!AbStringUtils.isNullOrEmpty(mLnkTagId) && mLnkTagId.equals(item.getFilter_id())) {
                position = i;
                isChangeDefault = true;
            }
        }
        if (isChangeDefault) {
            if (defaultPos != -1) {
                filterListVos.get(defaultPos).setSelectState(false);
            }
            if (position != -1) {
                filterListVos.get(position).setSelectState(true);
            }
        }
    }

    /**
     * Reveals the filter title, prompt, filter list and check button; also called after every
     * result load.
     */
    public void showFilter() {
        mViewBinder.clTitle.setVisibility(View.VISIBLE);
        mViewBinder.tvPleaseSelect.setVisibility(View.VISIBLE);
        mViewBinder.rvFilter.setVisibility(View.VISIBLE);
        mViewBinder.tvCheckSchedules.setVisibility(View.VISIBLE);
    }

    /**
     * For each group with a filter_type and a non-empty item list, the selected items' filter_id
     * values, parsed as integers, go under that filter_type key. E.g. a group of type "price" with
     * items 3 and 7 selected sends price=[3, 7]; a group with nothing selected sends an empty
     * list; two groups with the same filter_type leave only the later list.
     */
    private void checkSchedules() {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("industryId", mIndustryId);
        for (ResearchVo.FilterGroupListVo item : mFilterGroupList) {
            if (AbStringUtils.isNullOrEmpty(item.getFilter_type()) || !AbPreconditions.checkNotEmptyList(item.getFilter_list())) {
                continue;
            }
            //请求参数
            List<Integer> list = new ArrayList<>();
            for (ResearchVo.FilterListVo item2 : item.getFilter_list()) {
                if (item2 != null && item2.isSelectState()) {
                    // filter_id must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException for anything else, including null.
                    list.add(Integer.parseInt(item2.getFilter_id()));
                }
            }
            parmas.put(item.getFilter_type(), list);
        }
        String cityName = UserInfoPreference.getInstance().getCityName();
        String localCity = UserInfoPreference.getInstance().getLocalCity();
        // Location is sent only when both cities are known, longitude is non-zero and the cities
        // match loosely as in initViews.
        if (!AbStringUtils.isNullOrEmpty(cityName) && !AbStringUtils.isNullOrEmpty(localCity)) {
            if (UserInfoPreference.getInstance().getLng() != 0 && (cityName.equals(localCity)
                    || cityName.contains(localCity) || localCity.contains(cityName))) {
                // Sent as "lng,lat" scaled by 1e6 and truncated toward zero by the long cast, e.g.
                // 121.5 and 31.25 give "121500000,31250000".
                parmas.put("location", (long) (UserInfoPreference.getInstance().getLng() * 1e6)
                        + "," + (long)(UserInfoPreference.getInstance().getLat() * 1e6));
            }
        }
        showRequestDialog();
        AbRxJavaUtils.
                toSubscribe2(ApiManager.getInstance().getApi().getFilterSearch(parmas),
                        getLifecycleDestroy(), new NetSubscriber<ResearchResultVo>() {
                    @Override
                    public void onNext(HttpResult<ResearchResultVo> result) {
                        dismissRequestDialog();
                        // A null response only closes the dialog; the result views stay as they
                        // were.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        loadCheckResult(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissRequestDialog();
                    }
                });
    }

    /**
     * Wires the result header after a non-empty search: its modify button slides rvResult away,
     * the title-bar button forwards to it, and the filter-value strip starts expanded with a
     * toggle.
     */
    private void loadResultView(ResearchResultVo resultVo) {
        AbViewUtils.setOnclickLis(mHeadResultViewBinding.tvModify, view -> {
                    dismissBottomView(mViewBinder.rvResult);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        // tvTitleModify is shared; whichever of loadResultView or loadNoResultView ran last
        // decides which header's modify button it clicks.
        AbViewUtils.setOnclickLis(mViewBinder.tvTitleModify, view -> {
                    mHeadResultViewBinding.tvModify.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        // The strip gets the same list object whose selectState flags the search was built from.
        mResultValueAdapter.replaceAll(mFilterGroupList);
        showResultSelectValue(false);
        AbViewUtils.setOnclickLis(mHeadResultViewBinding.llPutAwayExpansion, view -> {
                    // Visible means expanded, and passing true collapses, so each tap flips the
                    // state.
                    boolean isShow = mHeadResultViewBinding.rvFilterValue.getVisibility() == View.VISIBLE;
                    showResultSelectValue(isShow);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        loadView1(resultVo);
        showFilter();
    }

    /**
     * No-result counterpart of loadResultView, wired to the no-result header and rvResultNoData.
     */
    private void loadNoResultView(ResearchResultVo resultVo) {
        AbViewUtils.setOnclickLis(mHeadNoResultViewBinding.tvModify, view -> {
                    dismissBottomView(mViewBinder.rvResultNoData);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        AbViewUtils.setOnclickLis(mViewBinder.tvTitleModify, view -> {
                    mHeadNoResultViewBinding.tvModify.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });

        mNoResultValueAdapter.replaceAll(mFilterGroupList);
        showNoResultSelectValue(false);
        AbViewUtils.setOnclickLis(mHeadNoResultViewBinding.llPutAwayExpansion, view -> {
                    boolean isShow = mHeadNoResultViewBinding.rvFilterValue.getVisibility() == View.VISIBLE;
                    showNoResultSelectValue(isShow);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        loadView2(resultVo);
        showFilter();
    }

    /**
     * The layout is chosen by search_list alone; when it is empty, the no-result view is used even
     * if recommendations exist.
     */
    private void loadCheckResult(ResearchResultVo resultVo) {
        if (AbPreconditions.checkNotEmptyList(resultVo.getSearch_list())) {
            loadResultView(resultVo);
        } else {
            loadNoResultView(resultVo);
        }
    }

    /**
     * Slides view from one height above its place down to its place over 500 ms, making it visible
     * at start; getHeight is read at call time, so a view not yet laid out moves 0 px.
     */
    private void showTopView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", -view.getHeight(), 0);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * Slides view from one height below up to its place over 500 ms; at start it becomes visible
     * and the title modify button is hidden, and the title backgrounds appear only once the slide
     * ends.
     */
    private void showBottomView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", view.getHeight(), 0);
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
                mViewBinder.tvTitleModify.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mViewBinder.viewTitleBg.setVisibility(View.VISIBLE);
                mViewBinder.viewTitleBgF.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Reverse of showTopView: slides up by its height, then becomes GONE at the end.
     */
    private void dismissTopView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", 0, -view.getHeight());
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Slides view down by its height; the title modify button and backgrounds hide at start, and
     * at the end a RecyclerView is scrolled to its first item before the view goes GONE, so the
     * next showBottomView starts at the top.
     */
    private void dismissBottomView(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                "translationY", 0, view.getHeight());
        animator.setDuration(500);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mViewBinder.tvTitleModify.setVisibility(View.INVISIBLE);
                mViewBinder.viewTitleBg.setVisibility(View.GONE);
                mViewBinder.viewTitleBgF.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view instanceof RecyclerView) {
                    ((RecyclerView) view).scrollToPosition(0);
                }
                view.setVisibility(View.GONE);

            }
        });
        animator.start();
    }

    /**
     * 无数据
     *
     * @param resultVo
     */
    private void loadView2(ResearchResultVo resultVo) {
        // rvResultNoData is set INVISIBLE rather than GONE, so it is laid out and has a height
        // when the posted showBottomView reads getHeight; rvResult is hidden so only one list
        // shows.
        mViewBinder.rvResult.setVisibility(View.GONE);
        mViewBinder.rvResultNoData.setVisibility(View.INVISIBLE);
        if (resultVo.getEmpty_tip() != null) {
            // Empty tip fields leave the button text and description as they were.
            if (!AbStringUtils.isNullOrEmpty(resultVo.getEmpty_tip().getButton_name())) {
                mTvConsult.setText(resultVo.getEmpty_tip().getButton_name());
            }
            // Set only when empty_tip is present, so otherwise an earlier listener remains; the
            // tip's ciw is read again at tap time.
            mTvConsult.setOnClickListener(view -> {
                        CiwHelper.startActivity(resultVo.getEmpty_tip().getCiw());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
            if (!AbStringUtils.isNullOrEmpty(resultVo.getEmpty_tip().getDesc())) {
                mTvDesc.setText(resultVo.getEmpty_tip().getDesc());
            }
        }
        List<StoreListVo.StoreList> list = new ArrayList<>();
        // Recommendations get block name "更多推荐", the divider and label are shown, and the list
        // background color depends on whether any exist.
        if (AbPreconditions.checkNotEmptyList(resultVo.getRecommend_list())) {
            mViewLine.setVisibility(View.VISIBLE);
            mTvMoreRecommend.setVisibility(View.VISIBLE);
            for (StoreListVo.StoreList item : resultVo.getRecommend_list()) {
                item.setBlockName("更多推荐");
            }
            list.addAll(resultVo.getRecommend_list());
            mViewBinder.rvResultNoData.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.service_cl_F7F8F9));
        } else {
            mViewLine.setVisibility(View.GONE);
            mTvMoreRecommend.setVisibility(View.GONE);
            mViewBinder.rvResultNoData.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.service_cl_ffffff));
        }
        mResultNoDataAdapter.setReport(resultVo.getReport());
        mResultNoDataAdapter.setITrackerPage(this);
        // Count is 0 here, while loadView1 passes the search size + 1.
        mResultNoDataAdapter.setCount(0);
        mResultNoDataAdapter.replaceAll(list);
        trackResult(resultVo);

        // Posted so the slide starts after layout, when the list's height is known.
        mViewBinder.rvResultNoData.post(() -> {
            showBottomView(mViewBinder.rvResultNoData);
        });
    }

    /**
     * 有数据
     *
     * @param resultVo
     */
    private void loadView1(ResearchResultVo resultVo) {
        // rvResult is INVISIBLE, not GONE, for the same height reason as in loadView2.
        mViewBinder.rvResult.setVisibility(View.INVISIBLE);
        mViewBinder.rvResultNoData.setVisibility(View.GONE);
        // Search results tagged "查询结果" come first, then, only if recommendations exist, a blank
        // item with display type "more" and the recommendations tagged "更多推荐". E.g. 3 results and
        // 2 recommendations give 6 items: results at 0–2, the marker at 3, recommendations at 4–5;
        // setCount gets 4.
        List<StoreListVo.StoreList> list = new ArrayList<>();
        for (StoreListVo.StoreList item : resultVo.getSearch_list()) {
            item.setBlockName("查询结果");
        }
        list.addAll(resultVo.getSearch_list());
        if (AbPreconditions.checkNotEmptyList(resultVo.getRecommend_list())) {
            StoreListVo.StoreList item1 = new StoreListVo.StoreList();
            item1.setResearchDisplayType("more");
            list.add(item1);
            for (StoreListVo.StoreList item : resultVo.getRecommend_list()) {
                item.setBlockName("更多推荐");
            }
            list.addAll(resultVo.getRecommend_list());
        }

        mResultAdapter.setReport(resultVo.getReport());
        mResultAdapter.setITrackerPage(this);
        // search size + 1 is passed whether or not the "more" marker was added.
        mResultAdapter.setCount(resultVo.getSearch_list().size() + 1);
        mResultAdapter.replaceAll(list);
        trackResult(resultVo);
        mViewBinder.rvResult.post(() -> {
            showBottomView(mViewBinder.rvResult);
        });
    }

    /**
     * 最多只收集5个
     *
     * @param resultVo
     */
    private void trackResult(ResearchResultVo resultVo) {
        // Sends "schedule_query_result" with up to five comma-joined store ids, the full search
        // count, the industry id and, when a report is present, its store type, price range and
        // feast place. E.g. 3 results give "a,b,c" with count 3; 7 results give "a,b,c,d,e" with
        // count 7.
        MallBusinessMapBuilder mallBusinessMapBuilder = new MallBusinessMapBuilder();
        String ids = "";
        if (AbPreconditions.checkNotEmptyList(resultVo.getSearch_list())) {
            for (int i = 0; i < resultVo.getSearch_list().size(); i++) {
                // Indexes 0–3 add a comma only when more items follow, index 4 never adds one, and
                // index 5 ends the loop, so no trailing comma appears.
                if (i < 4) {
                    ids += resultVo.getSearch_list().get(i).getStoreId() + (i < resultVo.getSearch_list().size() - 1 ? "," : "");
                } else if (i == 4) {
                    ids += resultVo.getSearch_list().get(i).getStoreId();
                } else {
                    break;
                }
            }
            // The count is the full list size, not the number of ids collected.
            mallBusinessMapBuilder.setStoreCounts(String.valueOf(resultVo.getSearch_list().size()));
        } else {
            mallBusinessMapBuilder.setStoreCounts("0");
        }
        mallBusinessMapBuilder.setStoreIds(ids).setIndustryId(mIndustryId);
        if (resultVo.getReport() != null) {
            mallBusinessMapBuilder.setStoreType(resultVo.getReport().getStore_type());
            mallBusinessMapBuilder.setPriceRange(resultVo.getReport().getPrice_range());
            mallBusinessMapBuilder.setFeastPlace(resultVo.getReport().getFeast_place());
        }
        AnalysisUtils.getInstance().track(ResearchPageActivity.this, "schedule_query_result", mallBusinessMapBuilder.getBusinessMap(), "logic");

    }

    /**
     * true collapses the strip, showing "展开" with a down arrow; false expands it, showing "收起"
     * with an up arrow; callers pass the current visibility to toggle it.
     */
    private void showResultSelectValue(boolean isShow) {
        if (isShow) {
            mHeadResultViewBinding.rvFilterValue.setVisibility(View.GONE);
            mHeadResultViewBinding.tvPutAwayExpansion.setText("展开");
            mHeadResultViewBinding.ivArrowDownUp.setImageResource(R.drawable.mall_ic_arrow_down_14);
        } else {
            mHeadResultViewBinding.rvFilterValue.setVisibility(View.VISIBLE);
            mHeadResultViewBinding.tvPutAwayExpansion.setText("收起");
            mHeadResultViewBinding.ivArrowDownUp.setImageResource(R.drawable.mall_ic_arrow_up_14);
        }
    }

    /**
     * Same toggle for the no-result header's strip.
     */
    private void showNoResultSelectValue(boolean isShow) {
        if (isShow) {
            mHeadNoResultViewBinding.rvFilterValue.setVisibility(View.GONE);
            mHeadNoResultViewBinding.tvPutAwayExpansion.setText("展开");
            mHeadNoResultViewBinding.ivArrowDownUp.setImageResource(R.drawable.mall_ic_arrow_down_14);
        } else {
            mHeadNoResultViewBinding.rvFilterValue.setVisibility(View.VISIBLE);
            mHeadNoResultViewBinding.tvPutAwayExpansion.setText("收起");
            mHeadNoResultViewBinding.ivArrowDownUp.setImageResource(R.drawable.mall_ic_arrow_up_14);
        }
    }


}
