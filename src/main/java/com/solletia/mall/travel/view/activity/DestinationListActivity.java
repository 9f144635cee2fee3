/*
 * Shows travel destinations as swipeable tabs, one pager page per group in a
 * DestinationListResult. onCreate reads the city-picking flag and fills the report data before the
 * base setup runs. initViews sets up the title bar for picking or browsing, and initData creates
 * the presenter and requests the list. bindDataOnFragments turns the result into tabs and
 * fragments. Fragments call onFragmentRefresh, which requests the list again and rebuilds the tabs
 * on the last scrolled page.
 */
package com.solletia.mall.travel.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.travel.OnFragmentRefreshListener;
import com.solletia.mall.travel.model.entity.DestinationListResult;
import com.solletia.mall.travel.model.entity.DestinationListVo;
import com.solletia.mall.travel.presenter.DestinationListPresenter;
import com.solletia.mall.travel.presenter.impl.DestinationPresenterImpl;
import com.solletia.mall.travel.view.DestinationListView;
import com.solletia.mall.travel.view.adapter.ViewPagerAdapter;
import com.solletia.mall.travel.view.fragment.DestinationListFragment;
import com.solletia.mall.travel.view.fragment.DestinationRecommendFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DestinationListActivity extends JHBaseTitleActivity implements OnFragmentRefreshListener, DestinationListView {


    @BindView(R2.id.tab_layout)
    MagicIndicator tabLayout;
    // ViewPager
    @BindView(R2.id.vp_view_pager)
    ViewPager vpViewPager;
    /**
     * Intent flag: "1" means the screen was opened to pick a city. Anything else, including null
     * when the extra is missing, means browsing.
     */
    private String isSelectCity = "0";
    private DestinationListPresenter mPresenter;
    /**
     * Holds the leftmost visible page from the latest scroll callback. It is reapplied after the
     * pager is rebuilt, so a refresh keeps the user's tab.
     */
    private int currentPosition = 0;//当前选中位置
    /**
     * Sent to the presenter and recomputed in initViews: flag "1" gives 0, and any other flag, or
     * a missing one, gives 1.
     */
    private int isShowRecommend = 1;
    /**
     * Industry id written into the report data; the search button passes the same value as a
     * literal.
     */
    private int mIndustryId = 2071;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The intent flag and businessJson are filled before super.onCreate, so they are ready for
        // whatever base setup reads them.
        isSelectCity = getIntent().getStringExtra("is_select_distination_city");
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId("" + mIndustryId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_destination_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        isShowRecommend = "1".equals(isSelectCity) ? 0 : 1;
        mTitleBar.setTitle("旅拍·目的地");

        // Picking mode hides the back arrow and shows a cancel text button that closes the screen,
        // and finish() then animates the exit downward. Browsing mode gets a search button
        // instead.
        if ("1".equals(isSelectCity)) {
            mTitleBar.getLeftLayout().setVisibility(View.INVISIBLE);
            mTitleBar.setRightFirstTxt("取消");
            mTitleBar.setRightFirstOnClick((v) -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            mTitleBar.setRightFirstImage(R.drawable.mall_search_icon);
            mTitleBar.setRightFirstOnClick((v) -> {
                ARouter.getInstance().build("/search/SearchActivity")
                        .withLong("industry_id", 2071)
                        .navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        hideTitleBottomLine();

        addListener();
    }

    /**
     * 添加滑动事件
     */
    private void addListener() {
        vpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Set on every scroll frame, so once a swipe settles it holds the page the pager
                // landed on.
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        // mPresenter is only assigned here, so onFragmentRefresh must not run before initData.
        mPresenter = new DestinationPresenterImpl(this, this);
        mPresenter.getDestinationList(isShowRecommend, true);
    }

    @Override
    public void bindStoreDesList() {

    }

    @Override
    public void bindDataOnFragments(DestinationListResult destinationListResult) {
        // Titles and fragments are added in step, so tab i labels fragment i. The recommend group,
        // when present, always comes first.
        List<String> titles = new ArrayList<>();
        List<JHBaseFragment> fragments = new ArrayList<>();

        //目的地
        if (destinationListResult.getRecommend_dest() != null) {
            titles.add(destinationListResult.getRecommend_dest().getTitle());
            DestinationRecommendFragment destinationRecommendFragment = DestinationRecommendFragment.getInstance(destinationListResult.getRecommend_dest().getData());
            destinationRecommendFragment.setOnFragmentRefreshListener(this);
            fragments.add(destinationRecommendFragment);
        }

        // A null or empty dest list adds no tabs. If recommend is also null, the pager gets no
        // pages.
        if (destinationListResult.getDest() != null && destinationListResult.getDest().size() > 0) {
            for (DestinationListVo destinationListVoDes : destinationListResult.getDest()) {
                titles.add(destinationListVoDes.getLabel());
                DestinationListFragment destinationListFragment = DestinationListFragment.getInstance(destinationListVoDes.getData());
                destinationListFragment.setOnFragmentRefreshListener(this);
                fragments.add(destinationListFragment);
            }
        }

        // The tab strip is built from the titles alone and linked to the pager. The matching
        // fragments arrive through the adapter set just after.
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, vpViewPager, tabLayout)
                .setTabTitle(titles)
                .isAdjust(true)
                .setTextSize(15)
                .isLvPai(true)
                .builder();
        // Each call makes a new adapter and new fragments, so a refresh replaces every page.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        vpViewPager.setAdapter(viewPagerAdapter);
        // Example: the user last scrolled to page 2, a refresh rebuilds the pages and returns to
        // page 2. On first load this is 0, and ViewPager clamps the value if fewer pages now
        // exist.
        vpViewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onFragmentRefresh() {
        mPresenter.getDestinationList(isShowRecommend, true);
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void dismissDialog() {
        dismissRequestDialog();
    }

    @Override
    public void finish() {
        super.finish();
        // Only in picking mode does the screen leave with no enter animation and a slide-down
        // exit.
        if ("1".equals(isSelectCity)) {
            overridePendingTransition(0, R.anim.mall_bottom_out);
        }
    }

    @Override
    public void setDataSuccess(int type, DestinationListResult data) {

    }

    @Override
    public void setDataError(int type, Throwable e) {

    }

    @Override
    public void setDataCommonCall(int type, Throwable e) {

    }
}
