/*
 * Shows a topic page: a collapsing header with cover, title and view count above a ViewPager that
 * holds one TopicListFragment per tab. The topic id arrives as the huati_id extra in getIntentData
 * and is sent as column_id. initData asks TopicListPresenterImpl for the header, which calls back
 * through TopicListView with showDialog, loadData, onError and complete. Each time loadData runs
 * it fills the header, sets up sharing, adds the customer-service entry and rebuilds the tabs and
 * fragments. The app-bar listener swaps icons and the collapsed title, and it reads mTitle, which
 * only loadData sets.
 */
package com.solletia.bbs.strategy.topiclist.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.strategy.topiclist.adapter.TopicVPAdapter;
import com.solletia.bbs.strategy.topiclist.presenter.impl.TopicListPresenterImpl;
import com.solletia.bbs.strategy.topiclist.ui.fragment.TopicListFragment;
import com.solletia.bbs.strategy.topiclist.ui.view.TopicListView;
import com.solletia.bbs.strategy.topiclist.vo.ColumnDetailsVo;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TopicListActivity extends JHBaseActivity implements TopicListView {

    @BindView(R2.id.m_appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R2.id.ctl_strategy)
    CollapsingToolbarLayout mCtlStrategy;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.iv_share)
    ImageView mIvShare;
    @BindView(R2.id.m_coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R2.id.m_view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.m_mi_tab)
    MagicIndicator mMiTab;
    @BindView(R2.id.sdv_top)
    SimpleDraweeView mSdvTop;
    @BindView(R2.id.view_mengceng)
    View mViewMengCeng;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.ll_look)
    LinearLayout mLlLook;
    @BindView(R2.id.tv_look_num)
    TextView mTvLookNum;
    @BindView(R2.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R2.id.fl_im_entrance)
    FrameLayout mIMEntranceFl;
    @BindView(R2.id.rl_head)
    RelativeLayout mRlHead;

    /**
     * Read once from the intent and then used as the column_id request parameter, as each
     * fragment's id and in the customer-service view.
     */
    private String mTopicId;// 话题ID
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private TopicListPresenterImpl mPresenter;
    /**
     * Holds the fragments for the current tab list in tab order and is handed to the pager
     * adapter.
     */
    private List<TopicListFragment> mFragments = new ArrayList<>();
    /**
     * Set only from a non-empty loaded title, so it stays null until a header load returns one.
     */
    private String mTitle;
    /**
     * The service view currently inside mIMEntranceFl, kept so a later load can remove it before
     * adding its replacement.
     */
    private View mCustomerServiceView;


    @Override
    public void getIntentData(Intent intent) {
        super.getIntentData(intent);
        mTopicId = intent.getStringExtra("huati_id");
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_strategy_topic_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        // Error and empty states are drawn over the coordinator; the network-error view retries by
        // running initData again.
        mAbEmptyViewHelper = new AbEmptyViewHelper(mCoordinator, this);
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mIvBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Expanded shows the white back and share icons, and collapsed shows the fixed title with
        // the dark icons. Any other state clears the title and restores the white icons, but only
        // once a title has loaded; before that the icons stay as the last state left them.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    mIvBack.setBackgroundResource(R.drawable.service_icon_white_shadow_back);
                    mIvShare.setBackgroundResource(R.drawable.service_icon_white_share);
                } else if (state == State.COLLAPSED) {
                    mCtlStrategy.setTitle("话题");
                    mIvBack.setBackgroundResource(R.drawable.service_icon_back);
                    mIvShare.setBackgroundResource(R.drawable.service_icon_share);
                } else {
                    if (!AbStringUtils.isNullOrEmpty(mTitle)) {
                        mCtlStrategy.setTitle("");
                        mIvBack.setBackgroundResource(R.drawable.service_icon_white_shadow_back);
                        mIvShare.setBackgroundResource(R.drawable.service_icon_white_share);
                    }
                }
            }
        });
        //设置宽高
        ViewGroup.LayoutParams lp = mRlTop.getLayoutParams();
        lp.width = AbDisplayUtil.getScreenWidth();
        // The header box is screen width by width*188/375, and multiplying first matters because
        // 188/375 alone is 0 in integer math; on a 1080-pixel screen the height is 541.
        lp.height = AbDisplayUtil.getScreenWidth() * 188 / 375;
        mRlTop.setLayoutParams(lp);
    }

    @Override
    public void initData() {
        // The presenter is created once and reused, so error retries that call initData again do
        // not build new presenters.
        if (mPresenter == null) {
            mPresenter = new TopicListPresenterImpl(mBaseActivity, this);
        }
        // true makes the presenter show the request dialog, which it dismisses through complete.
        mPresenter.getTopicListTop(param(), true);
    }

    private HashMap<String, Object> param() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("column_id", mTopicId);
        return params;
    }

    @Override
    public void loadData(ColumnDetailsVo data) {
        // A null payload leaves the screen unchanged.
        if (data != null) {
            final ColumnDetailsVo.ColumnInfo columnInfo = data.getColumn_info();
            // The listener uses columnInfo from this load: if it is null, a tap hides the share
            // icon instead of sharing. Otherwise the share screen gets the cover, title,
            // description and link from the column's share info.
            mIvShare.setOnClickListener(v -> {
                if (columnInfo == null) {
                    mIvShare.setVisibility(View.GONE);
                } else {
                    ARouter.getInstance().build("/socialization/ShareActivity")
                            .withString("KEY_IMAGE_URL", AbStringUtils.nullOrString(columnInfo.getShare_info().getCover_img()))
                            .withString("KEY_TITLE", AbStringUtils.nullOrString(columnInfo.getShare_info().getTitle()))
                            .withString("KEY_CONTENT", AbStringUtils.nullOrString(columnInfo.getShare_info().getDesc()))
                            .withString("KEY_WEB_URL", AbStringUtils.nullOrString(columnInfo.getShare_info().getLink()))
                            .navigation();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            if (columnInfo != null) {
                String cover_img = columnInfo.getCover_img();
                // With no cover URL, the image and the overlay keep their layout sizes.
                if (!AbStringUtils.isNullOrEmpty(cover_img)) {
                    ViewGroup.LayoutParams layoutParams = mSdvTop.getLayoutParams();
                    layoutParams.width = AbDisplayUtil.getScreenWidth();
                    // The cover gets the same screen-width by width*188/375 size as the rl_top box
                    // set in initViews, and the overlay view below is sized to match it.
                    layoutParams.height = AbDisplayUtil.getScreenWidth() * 188 / 375;
                    mSdvTop.setLayoutParams(layoutParams);
                    // Auto-play lets an animated cover start playing as soon as it loads.
                    AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setAutoPlayAnimations(true)
                            .setUri(cover_img)
                            .build();
                    mSdvTop.setController(controller);
                    ViewGroup.LayoutParams layoutParams2 = mViewMengCeng.getLayoutParams();
                    layoutParams2.width = AbDisplayUtil.getScreenWidth();
                    layoutParams2.height = AbDisplayUtil.getScreenWidth() * 188 / 375;
                    mViewMengCeng.setLayoutParams(layoutParams2);
                }

                if (!AbStringUtils.isNullOrEmpty(columnInfo.getTitle())) {
                    mTvTitle.setText(columnInfo.getTitle());
                    mTitle=columnInfo.getTitle();

                    // Runs on every load that has a title, since the title is handed to the
                    // service view. Each run replaces the previous service view in the frame.
                    initCustomService();
                }

                // An empty view count leaves whatever text the view already shows.
                if (!AbStringUtils.isNullOrEmpty(columnInfo.getView_count())) {
                    mTvLookNum.setText(columnInfo.getView_count());
                }
            }

            List<ColumnDetailsVo.TabVo> tabVoList = data.getTab_list();
            // A single tab hides the indicator but keeps the pager, and when this check fails the
            // else branch hides both.
            if (AbPreconditions.checkNotEmptyList(tabVoList) && tabVoList.size() > 0) {
                if (tabVoList.size() == 1) {
                    mMiTab.setVisibility(View.GONE);
                } else {
                    mMiTab.setVisibility(View.VISIBLE);
                }
                mViewPager.setVisibility(View.VISIBLE);
                ArrayList<String> strings = new ArrayList<>();
                for (ColumnDetailsVo.TabVo tabVo : tabVoList) {
                    strings.add(tabVo.getShow_title());
                }
                // Tab titles come from show_title in list order, the same order initFragment uses
                // to create fragments, so title i labels page i.
                MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mViewPager, mMiTab)
                        .setTabTitle(strings)
                        .isAdjust(true)
                        .setTextSize(13)
                        .isLvPai(false)
                        .builder();

                // mFragments is cleared here and rebuilt from tabVoList.
                mFragments.clear();
                initFragment(tabVoList);
                // A new adapter is built on each load from the freshly rebuilt fragment list.
                TopicVPAdapter menuVPAdapter = new TopicVPAdapter(getSupportFragmentManager());
                menuVPAdapter.setFragments(mFragments);
                mViewPager.setAdapter(menuVPAdapter);
                // ViewPager treats a limit below 1 as 1, so one page on each side of the current
                // one stays created.
                mViewPager.setOffscreenPageLimit(0);
            } else {
                mMiTab.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each fragment gets the topic id plus its tab's content type and tab id, and it is registered
     * on the app bar so it receives the header's scroll offset.
     */
    private void initFragment(List<ColumnDetailsVo.TabVo> tabVoList) {
        for (int i = 0; i < tabVoList.size(); i++) {
            final ColumnDetailsVo.TabVo tabVo = tabVoList.get(i);
            TopicListFragment fragment = TopicListFragment.newInstance(mTopicId, tabVo.getContent_type(), tabVo.getTab_id());
            //监听子View对齐动作
            mAppBarLayout.addOnOffsetChangedListener(fragment);
            mFragments.add(fragment);
        }
    }

    @Override
    public void showDialog() {
        showRequestDialog();
    }

    @Override
    public void complete() {
        dismissRequestDialog();
    }

    @Override
    public void onError(Throwable e) {
        // The error view's retry repeats the whole header request, with the dialog shown again.
        mAbEmptyViewHelper.endRefreshNotList(e, view -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }


    /**
     * 初始化自定义客服
     */
    private void initCustomService() {
        // Without an IM service nothing is added. Otherwise the new view is built from the topic
        // id and the current title, and the old one is removed. The new one goes in at index 0, so
        // it is drawn beneath any other children of the frame.
        IIMService iimService = IMServiceUtil.getService();
        if (iimService != null) {
            View customerServiceView = iimService.getCustomerServiceView(this, 0L, 7,
                    mTopicId, mTitle);
            if (mCustomerServiceView != null) {
                mIMEntranceFl.removeView(mCustomerServiceView);
            }
            mCustomerServiceView = customerServiceView;
            mIMEntranceFl.addView(customerServiceView, 0);
        }
    }

}
