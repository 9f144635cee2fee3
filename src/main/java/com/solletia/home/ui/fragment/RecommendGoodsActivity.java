/*
 * Hosts tabbed lists of recommended goods, with an optional customer-service entry and a prompt
 * dialog shown once. initData asks the view model for tab data. The tab titles then build the
 * indicator and a pager adapter that makes one RecommendGoodsListFragment per tab, and a non-empty
 * IM URL starts loading the service config for the logo and name. Each list fragment reports
 * through a callback that raises mClickCount. onResume compares that count with the tab data's
 * threshold; on a match it shows the dialog once and stores a preference flag so the dialog does
 * not return.
 */
package com.solletia.home.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.databinding.ActivityRecommandGoodsBinding;
import com.solletia.home.model.RecommendGoodsViewModel;
import com.solletia.home.model.entity.RecommendTabVo;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.vo.IMConfigVo;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * className：RecommendGoodsActivity
 * describe：应用推荐商品页
 */
@PageName("recommend_goodslist_fromadv")
public class RecommendGoodsActivity extends JHBaseActivity<ActivityRecommandGoodsBinding> {
    /**
     * Scoped to this activity; each list fragment creates its own view model scoped to itself.
     */
    private RecommendGoodsViewModel mViewModel;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    /**
     * Tab titles. Both the pager adapter and the page listener index into this list by position,
     * so it must be set before the adapter is attached.
     */
    List<String> mTabList;
    private RecommendTabVo mRecommendTabVo;
    /**
     * Whether the IM dialog may still appear. It starts from the stored preference, which defaults
     * to true, and is cleared when there is no IM URL or once the dialog has been shown.
     */
    private boolean isShow;
    /**
     * Filled from the IM config response and put into the dialog text in place of the name
     * placeholder.
     */
    private String mStaffUserName;
    /**
     * Counts callback events from all tab fragments; onResume checks it for exact equality with
     * the tab data's count.
     */
    private int mClickCount = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mViewModel = new ViewModelProvider(this).get(RecommendGoodsViewModel.class);
        mViewBinder.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        isShow = AbSharedPreferencesUtil.getBoolean("im_dialog_status", true);
        mAbEmptyViewHelper = new AbEmptyViewHelper(mViewBinder.vpRecommand, RecommendGoodsActivity.this);
        // Retry hides the error view and asks for the tab data again; the observer in initData
        // then rebuilds the page.
        mAbEmptyViewHelper.setErrorViewWithJump("呃，服务器闹洞房去了...", "刷新",
                R.drawable.ic_network_error, R.color.service_cl_FF6363, view -> {
                    mAbEmptyViewHelper.hideEmptyView();
                    mViewModel.getTabData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
    }

    @Override
    public void initData() {
        mViewModel.getTabData();
        mViewModel.getTabLiveData().observe(this, recommendTabVo -> {
            // Null tab data counts as a load failure and shows the error view over the pager.
            if (recommendTabVo == null) {
                mAbEmptyViewHelper.getBaseEmptyView().showErrorView(mViewBinder.vpRecommand, null);
                return;
            }
            mRecommendTabVo = recommendTabVo;
            // With no IM URL, the logo and name are hidden and the dialog is turned off for this
            // visit only; the stored preference is not changed.
            if (AbStringUtils.isNullOrEmpty(mRecommendTabVo.getIm_url())) {
                mViewBinder.sdvLogo.setVisibility(View.INVISIBLE);
                mViewBinder.tvCustomerServiceName.setVisibility(View.INVISIBLE);
                isShow = false;
            } else {
                getIMConfig();
            }

            // Tabs are built only for a non-empty industry list; otherwise the pager gets no
            // adapter.
            if (AbPreconditions.checkNotEmptyList(recommendTabVo.getIndustry_list())) {
                // Copied into a new list that this activity owns, which the adapter and listener
                // read by index.
                mTabList = new ArrayList(recommendTabVo.getIndustry_list());
                MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewBinder.vpRecommand, mViewBinder.miRecommand)
                        .setTabTitle(mTabList)
                        .setIndicatorColor(R.color.service_cl_FF3B50)
                        .isAdjust(false)
                        .setTextSize(16)
                        .setTabTitlePadding(11, 0, 11, 0)
                        .builder2();
                RecommendViewPagerAdapter adapter = new RecommendViewPagerAdapter(getSupportFragmentManager());
                mViewBinder.vpRecommand.setAdapter(adapter);

                mViewBinder.vpRecommand.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Posts a tap event with the title and index of the newly selected tab; for
                    // example, selecting the third tab sends itemIndex "2".
                    @Override
                    public void onPageSelected(int position) {
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("blockName", "推荐行业导航");
                        stringStringHashMap.put("itemName", mTabList.get(position));
                        stringStringHashMap.put("itemIndex", String.valueOf(position));
                        AnalysisUtils.getInstance().postBuryingPoint("parm_h220106r", stringStringHashMap, "tap");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    /**
     * Requests the IM config and observes the result. A null result hides the logo and name.
     * Otherwise the name is shown when non-empty, the logo loads as a 36 dp round image, and the
     * IM area opens the tab data's IM URL.
     */
    private void getIMConfig() {
        mViewModel.getIMConfigMessage();
        mViewModel.getImConfig().observe(this, new Observer<IMConfigVo>() {
            @Override
            public void onChanged(IMConfigVo imConfigVo) {
                if (imConfigVo == null) {
                    mViewBinder.sdvLogo.setVisibility(View.INVISIBLE);
                    mViewBinder.tvCustomerServiceName.setVisibility(View.INVISIBLE);
                } else {
                    mStaffUserName = imConfigVo.getStaffUserName();
                    if (!AbStringUtils.isNullOrEmpty(mStaffUserName)) {
                        mViewBinder.tvCustomerServiceName.setVisibility(View.VISIBLE);
                        mViewBinder.tvCustomerServiceName.setText(mStaffUserName);
                    } else {
                        mViewBinder.tvCustomerServiceName.setVisibility(View.INVISIBLE);
                    }
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(mViewBinder.sdvLogo)
                            .setUrl(imConfigVo.getLogo(), AbDisplayUtil.dip2px(36), AbDisplayUtil.dip2px(36))
                            .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();

                    // The click listener is set only after a config arrives; it reads
                    // mRecommendTabVo when clicked, not when set.
                    mViewBinder.clIm.setOnClickListener(view -> {
                        CiwHelper.startActivity(mRecommendTabVo.getIm_url());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The checks run in order: the dialog is still allowed, tab data with content has loaded,
        // and the click count equals the threshold exactly. If any check fails, the method returns
        // and changes nothing.
        if (isShow) {
            if (mRecommendTabVo == null || AbStringUtils.isNullOrEmpty(mRecommendTabVo.getContent())) {
                return;
            }
            // The test is equality, not "at least": with a count of 3, the dialog shows on a
            // resume after exactly three callbacks, but not if a fourth callback comes before that
            // resume.
            if (!(mClickCount == mRecommendTabVo.getCount())) return;
            // The flag is stored and cleared before the dialog is built, so the dialog appears at
            // most once, including on later visits to this page.
            AbSharedPreferencesUtil.putBoolean("im_dialog_status", false);
            isShow = false;
            String content = mRecommendTabVo.getContent();
            String str = null;
            if (!AbStringUtils.isNullOrEmpty(content)) {
                // The ${name} placeholder becomes the staff name, or is removed when no name is
                // known; for example, "Hi ${name}" with no name becomes "Hi ".
                if (AbStringUtils.isNullOrEmpty(mStaffUserName)) {
                    str = content.replace("${name}", "");
                } else {
                    str = content.replace("${name}", mStaffUserName);
                }
            }
            new CommonDialog.Builder(RecommendGoodsActivity.this)
                    .setContent(str)
                    .setNegativeButton("取消", (dialog, which) -> {
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("blockName", "商品推荐页-IM弹窗");
                        stringStringHashMap.put("itemName", "取消");
                        AnalysisUtils.getInstance().postBuryingPoint("parm_h220118r", stringStringHashMap, "tap");
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("blockName", "商品推荐页-IM弹窗");
                        stringStringHashMap.put("itemName", "确定");
                        AnalysisUtils.getInstance().postBuryingPoint("parm_h220118r", stringStringHashMap, "tap");
                        dialog.dismiss();
                        // Opens the IM URL only when tab data and a non-empty URL both exist.
                        if (mRecommendTabVo != null) {
                            if (!AbStringUtils.isNullOrEmpty(mRecommendTabVo.getIm_url())) {
                                CiwHelper.startActivity(mRecommendTabVo.getIm_url());
                            }
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).create().show();

            // The exposure event is posted 500 ms after the dialog is shown, through a handler on
            // the thread that runs onResume.
            new Handler().postDelayed(() -> {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("blockName", "商品推荐页-IM弹窗");
                stringStringHashMap.put("itemName", "弹窗曝光");
                AnalysisUtils.getInstance().postBuryingPoint("parm_h220118r", stringStringHashMap, "show");
            }, 500);
        }
    }

    /**
     * Makes a new list fragment for each tab; a state pager adapter can destroy these fragments
     * and create them again as pages scroll out of view.
     */
    public class RecommendViewPagerAdapter extends FragmentStatePagerAdapter {

        public RecommendViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The position is stored as a String because the list fragment's injected mPosition
            // field is read back with getString under the same key.
            bundle.putString("tab", mTabList.get(position));
            bundle.putString("position", String.valueOf(position));
            RecommendGoodsListFragment fragment = new RecommendGoodsListFragment();
            fragment.setITrackerPage(RecommendGoodsActivity.this);
            // Each callback from any tab's list raises the one shared counter that onResume
            // checks.
            fragment.setIMDialogCallBack(() -> mClickCount++);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mTabList.size();
        }
    }

}
