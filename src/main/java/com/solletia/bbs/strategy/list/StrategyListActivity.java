/*
 * Shows strategy forums as swipeable tabs, starting on the tab of the forum id passed in the
 * intent. onCreate reads that id, initData asks the presenter for the forum list, and the
 * presenter reports back through loadData, onError or onComplete. loadData sets the header image,
 * builds one fragment per forum for the pager and ties the tab indicator to it. Retry from the
 * network error view and from the error state both rerun initData with the same presenter.
 */
package com.solletia.bbs.strategy.list;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.R;
import com.solletia.bbs.strategy.list.adapter.StrategyListPagerAdapter;
import com.solletia.bbs.strategy.list.presenter.impl.StrategyListPresenterImpl;
import com.solletia.bbs.strategy.list.ui.fragment.StrategyListFragment;
import com.solletia.bbs.strategy.list.ui.view.StrategyListView;
import com.solletia.bbs.strategy.list.vo.ForumVo;
import com.solletia.bbs.strategy.list.vo.StrategListBean;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class StrategyListActivity extends JHBaseActivity implements StrategyListView {

    @BindView(R.id.tab_layout)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_strategy)
    ViewPager mVpStrategy;
    @BindView(R.id.sdv_top)
    SimpleDraweeView mSdvTop;
    @BindView(R.id.ll_strategy)
    LinearLayout mLlStrategy;
    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    /**
     * Stays "0" when the intent extra is null or empty, and "0" also skips the report data in
     * onCreate.
     */
    private String mForumId = "0";
    private StrategyListPresenterImpl mStrategyListPresenter;
    private AbEmptyViewHelper mEmptyViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!AbStringUtils.isNullOrEmpty(getIntent().getStringExtra("forum_id"))) {
            mForumId = getIntent().getStringExtra("forum_id");
        }
        // Report data is built only for a forum id other than "0". It is stored in businessJson
        // before super.onCreate runs, so the value is already set during the base class's own
        // onCreate.
        if (!"0".equals(mForumId)) {
            ReportDataVo reportData = new ReportDataVo();
            reportData.setForumId(mForumId);
            businessJson = AbJsonParseUtils.getJsonString(reportData);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_strategy_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mLlBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mEmptyViewHelper = new AbEmptyViewHelper(mLlStrategy, this);
        mEmptyViewHelper.setNetWorkErrorView(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFragment(List<ForumVo> forumList) {
        // One fragment per forum in list order, so pager page i shows forums.get(i), the same
        // index loadData uses for tab titles and the starting tab. Each call installs a new
        // adapter in place of any previous one.
        List<StrategyListFragment> mFragments = new ArrayList<>();
        for (int i = 0; i < forumList.size(); i++) {
            StrategyListFragment fragment = StrategyListFragment.newInstance(forumList.get(i).getForum_id());
            mFragments.add(fragment);
        }
        StrategyListPagerAdapter pagerAdapter = new StrategyListPagerAdapter(getSupportFragmentManager(), mFragments);
        mVpStrategy.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        // The presenter is created once and reused, since initData also runs again from both retry
        // listeners.
        if (mStrategyListPresenter == null) {
            mStrategyListPresenter = new StrategyListPresenterImpl((BaseActivity) mContext, this);
        }
        mStrategyListPresenter.getStrategyListTop(param(), true);
    }

    private HashMap<String, Object> param() {
        // Always requests the first page of 20 entries for the current forum id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("forum_id", mForumId);
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        return params;
    }


    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void loadData(StrategListBean strategListBean) {
        // A null result leaves the screen unchanged.
        if (strategListBean == null) {
            return;
        }
        ForumVo forumInfo = strategListBean.getForum_info();
        if (forumInfo != null) {
            String imgUrl = forumInfo.getImg_url();
            // The header image loads only when the forum info has a non-empty URL. Otherwise
            // mSdvTop keeps whatever it already shows.
            if (!AbStringUtils.isNullOrEmpty(imgUrl))
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mSdvTop)
                        .setUrl(imgUrl, ImgCropRuleEnum.RULE_750)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
        }
        List<ForumVo> forums = strategListBean.getForums();
        // An empty or missing forum list skips the pager and tabs entirely.
        if (AbPreconditions.checkNotEmptyList(forums)) {
            //初始化Fragment
            initFragment(forums);

            // The starting tab is the index of the forum whose id equals mForumId, and 0 when none
            // matches. With forum ids "12", "34", "56" and mForumId "34", the loop sets column to
            // 1. If two forums shared the id, the later index would win.
            int column = 0;
            List<String> titleList = new ArrayList<>();
            for (int i = 0; i < forums.size(); i++) {
                titleList.add(forums.get(i).getForum_name());
                if (mForumId.equals(forums.get(i).getForum_id())) {
                    column = i;
                }
            }
            MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext,
                    mVpStrategy, magicIndicator)
                    .setTabTitle(titleList)
                    .isAdjust(false)
                    .setTextSize(13)
                    .isLvPai(false)
                    .builder();
            // Set after the adapter and indicator are in place, so the index refers to the pages
            // just created.
            mVpStrategy.setCurrentItem(column);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissRequestDialog();
        // On failure the request dialog is closed and the helper shows an error state whose retry
        // reruns initData.
        mEmptyViewHelper.endRefreshNotList(e,v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onComplete() {
        dismissRequestDialog();
    }
}
