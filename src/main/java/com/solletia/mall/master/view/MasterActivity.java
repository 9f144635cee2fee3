/*
 * Shows the profile page of a store master. onCreate injects the id and type, initViews builds the
 * inflated header, the scroll listener and the title bar, and initData asks the presenter for the
 * detail. When the detail arrives in onDataSuccess1, setMasterInfo fills the header, adjusts the
 * layout by type, starts the bullet ticker and sets up the two tab fragments. When a store id is
 * present, it also requests the bottom button and IM account data, which onDataSuccess3 and
 * onDataSuccess5 turn into visible buttons. Both video paths report start and stop events that
 * share mPlayId, and the lifecycle methods pause the players and stop the ticker.
 */
package com.solletia.mall.master.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.MaxHeightRecyclerView;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.scrollablelayout.ScrollableHelper;
import com.solletia.component.widgets.scrollablelayout.ScrollableLayout;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.helper.PageReferHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.master.model.vo.TabVo;
import com.solletia.mall.master.presenter.CameramanDetailPresenter;
import com.solletia.mall.master.presenter.CameramanDetailPresenterImpl;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.moyokoo.diooto.Diooto;

import notchtools.geek.com.notchtools.NotchTools;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@SensorsDataIgnoreTrackAppViewScreen
public class MasterActivity extends JHBaseActivity implements ICameramanDetailView, ICameramanDetailView.GetStoreAccid {

    /**
     * Filled by ARouter from the "store_master_id" extra; sent in every request and every tracking
     * map.
     */
    @Autowired(name = "store_master_id")
    String mStoreMasterId;
    /**
     * "1" names the page "dresser", "2" names it "planner", and any other value leaves the page
     * name empty.
     */
    @Autowired(name = "store_master_type")
    String mStoreMasterType;

    /**
     * Empty until the detail arrives; the store click, the IM requests and getParams3 read it.
     */
    private String mStoreId;
    private List<BaseFragment> mFragments;
    private CameramanDetailPresenter mPresenter;
    private DanmakuAdapter mDanmakuAdapter;
    /**
     * Ticker subscription that scrolls the bullet list; it is null whenever no ticker runs.
     */
    private Subscription mAutoTask;
    private View mHeadView;
    /**
     * Status or notch height plus 44dp, in pixels; switchConstraint subtracts it from the top
     * image height.
     */
    private int mTitleBarHeight;
    /**
     * Comes from the detail's master direction; getParams3 sends it only when it is positive.
     */
    private int mDirection;

    @BindView(R2.id.scrollableLayout)
    ScrollableLayout mScrollableLayout;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.magic_indicator)
    MagicIndicator mTabLayout;
    @BindView(R2.id.viewpager)
    ViewPager mViewpager;
    @BindView(R2.id.sdv_bg_top_img)
    SimpleDraweeView mSdvBgTopImg;
    @BindView(R2.id.ll_head)
    LinearLayout mLlHead;
    @BindView(R2.id.sdv_store_logo)
    SimpleDraweeView mSdvStoreLogo;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R2.id.ll_store_layout)
    LinearLayout mLlStoreLayout;
    @BindView(R2.id.view_mask)
    View mViewMask;
    @BindView(R2.id.cl_title_bar)
    ConstraintLayout mClTitleBar;
    @BindView(R2.id.ll_back_btn)
    LinearLayout mLlBackBtn;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.ll_bottom_button)
    LinearLayout mLlBottomButton;
    @BindView(R2.id.tv_bottom_button_1)
    TextView mTvBottomButton1;
    @BindView(R2.id.tv_bottom_button_2)
    TextView mTvBottomButton2;
    @BindView(R2.id.iv_share_btn)
    ImageView mIvShareBtn;
    @BindView(R2.id.v_title_bar_mask)
    View mVTitleBarMask;

    private ConstraintLayout mClHeadRoot;
    private SimpleDraweeView mTopImgHolder;
    private FrameLayout mFlMasterBg;
    private TextView mIvMasterIcon;
    private TextView mTvName;
    private SimpleDraweeView mSdvAvatar;
    private MaxHeightRecyclerView mRvDanmaku;
    private TextView mTvProfession;
    private StarBar mStarMask;
    private TextView mTvServiceCount;
    private TextView mTvJianJie;
    private ImageView mIvExpansionBtn;
    private SimpleDraweeView mSdvWorks1;
    private SimpleDraweeView mSdvWorks2;
    private LinearLayout mllVideoExplain;
    private TextView mTvVideoType;
    private TextView mTvVideoTitle;
    private CustomVideoView mVideoPlayer;
    private CardView mCvVideoLayout;
    private Group mGroupWorks;
    private ImageView mIvVideoIcon1;
    /**
     * Master type copied from the detail: 1 and 2 select different layouts, request codes and IM
     * entrance types.
     */
    private int mType;
    private AccIdVo mImInfo;
    /**
     * Id shared by one play session's start and stop events; an empty value means no session is
     * open.
     */
    private String mPlayId = "";
    /**
     * The master id goes in at creation and the store id once the detail arrives; each change is
     * serialized into businessJson.
     */
    private ReportDataVo reportDataVo = new ReportDataVo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the type check below sees the routed value instead of null.
        ARouter.getInstance().inject(this);
        String plannerPage = "";
        if ("1".equals(mStoreMasterType)) {
            plannerPage = "dresser";
        } else if ("2".equals(mStoreMasterType)) {
            plannerPage = "planner";
        }
        setPageName(plannerPage);
        setTitle(plannerPage);
        // Registers the page name under this class's canonical name, for example "planner" for
        // type "2".
        PageReferHelper.pageMap.put(this.getClass().getCanonicalName(), plannerPage);

        reportDataVo.setStoreMasterId(mStoreMasterId);
        // The page name and businessJson are set before super.onCreate, so both are already in
        // place when it runs.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_planner;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The header is built before the listeners, because the scroll listener reads mHeadView
        // and mVideoPlayer.
        setTranslucentStatusBar(getWindow(), false);
        initHeader();
        initListener();
        initTitleBar();
    }

    private void initTitleBar() {
        // For example, a 72px status bar plus 44dp at density 3 (132px) gives a 204px title bar.
        mTitleBarHeight = getUnsafeHeight() + AbDisplayUtil.dip2px(44);
        ViewGroup.LayoutParams titleBarLp = mClTitleBar.getLayoutParams();
        titleBarLp.height = mTitleBarHeight;
        mClTitleBar.setLayoutParams(titleBarLp);
        int[] maskColors = new int[]{
                ContextCompat.getColor(mContext, R.color.service_cl_99000000),
                ContextCompat.getColor(mContext, R.color.service_cl_00000000),
        };
        // A dark-to-transparent gradient behind the title bar, running from top to bottom.
        mVTitleBarMask.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, maskColors));
    }

    private void initHeader() {
        // The header is inflated with no parent and then added to mLlHead, which holds every
        // header view found below.
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.mall_header_planner, null);
        mClHeadRoot = mHeadView.findViewById(R.id.cl_head_root);
        mTopImgHolder = mHeadView.findViewById(R.id.sdv_top_img_holder);
        mSdvAvatar = mHeadView.findViewById(R.id.sdv_avatar);
        mRvDanmaku = mHeadView.findViewById(R.id.rv_danmaku);
        mTvName = mHeadView.findViewById(R.id.tv_name);
        mIvMasterIcon = mHeadView.findViewById(R.id.iv_master_icon);
        mFlMasterBg = mHeadView.findViewById(R.id.fl_master_bg);
        mTvProfession = mHeadView.findViewById(R.id.tv_profession);
        mStarMask = mHeadView.findViewById(R.id.sb_score);
        mTvServiceCount = mHeadView.findViewById(R.id.tv_service_count);
        mTvJianJie = mHeadView.findViewById(R.id.tv_jian_jie);
        mIvExpansionBtn = mHeadView.findViewById(R.id.iv_expansion_btn);
        mSdvWorks1 = mHeadView.findViewById(R.id.sdv_works_1);
        mSdvWorks2 = mHeadView.findViewById(R.id.sdv_works_2);
        mllVideoExplain = mHeadView.findViewById(R.id.ll_video_explain);
        mTvVideoType = mHeadView.findViewById(R.id.tv_video_type);
        mTvVideoTitle = mHeadView.findViewById(R.id.tv_video_title);
        mVideoPlayer = mHeadView.findViewById(R.id.video_view);
        mGroupWorks = mHeadView.findViewById(R.id.group_works);
        mCvVideoLayout = mHeadView.findViewById(R.id.cv_video_layout);
        mIvVideoIcon1 = AbViewUtils.findView(mHeadView, R.id.iv_video_icon_1);
        mLlHead.addView(mHeadView);
        // The star bar only displays the score; it does not take touches.
        mStarMask.setTouchable(false);
        mllVideoExplain.setBackground(new AbDrawableUtil(this)
                .setCornerRadii(new float[]{0, 0, 0, 0, 12, 12, 12, 12})
                .setBackgroundColor(R.color.white).build());
    }

    private void setBriefContent(String content) {
        // The line count is only known after layout, so the check runs in the first pre-draw pass
        // after setText.
        mTvJianJie.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the check runs once per call; returning false
                // cancels this frame, so the next draw uses the new max lines.
                mTvJianJie.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = mTvJianJie.getLineCount();
                // More than two lines collapses the text to two and shows the expand button.
                if (lineCount > 2) {
                    mIvExpansionBtn.setVisibility(View.VISIBLE);
                    mTvJianJie.setMaxLines(2);
                } else {
                    mIvExpansionBtn.setVisibility(View.GONE);
                    mTvJianJie.setMaxLines(Integer.MAX_VALUE);
                    ConstraintLayout.LayoutParams infoLp = (ConstraintLayout.LayoutParams) findViewById(R.id.cl_info).getLayoutParams();
                    // When the brief fits, a bottom margin equal to the text height is put on the
                    // info block.
                    infoLp.setMargins(0, 0, 0, mTvJianJie.getHeight());
                    findViewById(R.id.cl_info).setLayoutParams(infoLp);
                }
                return false;
            }
        });
        mIvExpansionBtn.setOnClickListener(view -> {
            // The selected state records whether the text is expanded; selected means unlimited
            // lines and unselected means two.
            mIvExpansionBtn.setSelected(!mIvExpansionBtn.isSelected());
            if (mIvExpansionBtn.isSelected()) {
                mTvJianJie.setMaxLines(Integer.MAX_VALUE);
            } else {
                mTvJianJie.setMaxLines(2);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The text is set after the listener is added, so the pre-draw pass measures this content.
        mTvJianJie.setText(content);
    }

    /**
     * Returns the notch height on notch screens and the status bar height otherwise.
     */
    private int getUnsafeHeight() {
        int statusHeight = NotchTools.getFullScreenTools().getStatusHeight(getWindow());
        if (NotchTools.getFullScreenTools().isNotchScreen(getWindow())) {
            return NotchTools.getFullScreenTools().getNotchHeight(getWindow());
        }
        return statusHeight;
    }

    private void switchConstraint(int type) {
        float ratio = 1;
        ConstraintSet set = new ConstraintSet();
        // The set starts as a copy of the current header constraints, so only the info block's
        // vertical anchor changes.
        set.clone(mClHeadRoot);
        // Type 1 pins the info block's bottom to the image holder's bottom, so the block sits over
        // the image. Type 2 places the block below the holder.
        if (type == 1) {
            ratio = 0.75f;
            set.clear(R.id.cl_info, ConstraintSet.TOP);
            set.connect(R.id.cl_info, ConstraintSet.BOTTOM, mTopImgHolder.getId(), ConstraintSet.BOTTOM);
        } else if (type == 2) {
            ratio = 4 / 3f;
            set.clear(R.id.cl_info, ConstraintSet.BOTTOM);
            set.connect(R.id.cl_info, ConstraintSet.TOP, mTopImgHolder.getId(), ConstraintSet.BOTTOM);
        }
        set.applyTo(mClHeadRoot);
        mSdvBgTopImg.setAspectRatio(ratio);
        ViewGroup.LayoutParams lp = mTopImgHolder.getLayoutParams();
        // With a 1080px screen and a 204px title bar, type 1 gives 1080/0.75−204 = 1236px, type 2
        // gives 810−204 = 606px, and any other type, at ratio 1, gives 876px.
        lp.height = (int) (AbDisplayUtil.getScreenWidth() / ratio - mTitleBarHeight);
        mTopImgHolder.setLayoutParams(lp);
    }

    private void initListener() {
        mLlBackBtn.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mScrollableLayout.setOnScrollListener((currentY, maxY) -> {
            // The background image and its mask move up by the scroll offset, so they scroll with
            // the content.
            mSdvBgTopImg.setTranslationY(-currentY);
            mViewMask.setTranslationY(-currentY);
            // Within 44dp of the maximum scroll, the centered title replaces the store name and
            // logo.
            if (maxY - currentY <= AbDisplayUtil.dip2px(44)) {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvStoreName.setVisibility(View.GONE);
                mSdvStoreLogo.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.GONE);
                mTvStoreName.setVisibility(View.VISIBLE);
                mSdvStoreLogo.setVisibility(View.VISIBLE);
            }
            // Before the header is laid out its height is 0, and the percentage below would divide
            // by it.
            if (mHeadView.getHeight() == 0) {
                return;
            }
            // The scroll offset as a percentage of the header height: with an 800px header, a
            // scroll of 400 gives 50, and a scroll of 800 gives 100, which pauses a playing inline
            // video.
            int scale = (int) Math.abs((100f / mHeadView.getHeight() * currentY));
            if (mHeadView != null) {
                if (scale >= 100) {
                    if (mVideoPlayer.isCurrentPlay()) {
                        CustomVideoView.goOnPlayOnPause();
                    }
                } else {
                    // 5: player is paused
                    if (5 == mVideoPlayer.currentState) {
                        CustomVideoView.goOnPlayOnResume();
                    }
                }
            }
        });
    }

    private void initTabAndPager(CamermanDetailVo cameramanDetailVo) {
        List<TabVo> tabTitleList = new ArrayList<>();
        TabVo tabVo = new TabVo();
        // The first tab shows the album count and the second the remark module count; each count
        // appears above its title in the tab view.
        tabVo.setTitle("最新服务案例");
        tabVo.setCount(cameramanDetailVo.getAlbumCount());
        tabTitleList.add(tabVo);
        tabVo = new TabVo();
        tabVo.setTitle("粉丝说");
        tabVo.setCount(cameramanDetailVo.getRemarkModuleCount());
        tabTitleList.add(tabVo);

        mFragments = new ArrayList<>();
        // Both fragments are created through routes with the store master id; their order matches
        // the tab titles.
        mFragments.add((BaseFragment) JHRoute.start("/hbh_mall/hbh_album/view/fragment/AlbumFragment"
                , "store_master_id", mStoreMasterId));
        mFragments.add((BaseFragment) JHRoute.start("/hbh_comment/list/StoreCommentFragment"
                , "store_master_id", mStoreMasterId));
        initTabIndicator(mTabLayout, mViewpager, tabTitleList);
        // A limit of 3 is more than the two pages, so both fragments stay alive.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

        });
        // ScrollableLayout has to know which page's list handles the inner scroll; this cast
        // expects both fragments to implement ScrollableContainer.
        mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(0));

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change moves the scroll coordination to the newly selected fragment.
                mScrollableLayout.getHelper().setCurrentScrollableContainer((ScrollableHelper.ScrollableContainer) mFragments.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewpager.setCurrentItem(0);

    }

    private void initTabIndicator(MagicIndicator tabLayout, final ViewPager mViewPager, final List<TabVo> tabTitleList) {
        tabLayout.setBackground(new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.white)
                .setCornerRadii(new float[]{16, 16, 16, 16, 0, 0, 0, 0})
                .build());
        CommonNavigator commonNavigator = new CommonNavigator(tabLayout.getContext());
        // Adjust mode spreads the tab titles over the indicator's full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                final CommonPagerTitleView view = new CommonPagerTitleView(context);

                final ConstraintLayout linearLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.mall_planner_tab, null);
                final LinearLayout llTitleHolder = linearLayout.findViewById(R.id.ll_title_holder);
                final LinearLayout llCountHolder = linearLayout.findViewById(R.id.tv_count_holder);
                final ColorTransitionPagerTitleView colorCountPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Each tab holds two color-changing labels, the count in a small font and the
                // title in a large font, inside one inflated layout.
                colorCountPagerTitleView.setText(String.valueOf(tabTitleList.get(index).getCount()));
                colorCountPagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_FF3B50));
                colorCountPagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_999999));
                colorCountPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f);
                colorCountPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorCountPagerTitleView.setPadding(0, 0, 0, 0);
                llCountHolder.addView(colorCountPagerTitleView);
                final ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabTitleList.get(index).getTitle());
                colorTransitionPagerTitleView.setSelectedColor(getCompatColor(context, R.color.service_cl_FF3B50));
                colorTransitionPagerTitleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setPadding(0, 0, 0, 0);
                llTitleHolder.addView(colorTransitionPagerTitleView);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
                view.setContentView(linearLayout, lp);

                // CommonPagerTitleView reports selection to this listener only, so each callback
                // is forwarded to both labels to keep their colors in step.
                view.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        colorTransitionPagerTitleView.onSelected(index, totalCount);
                        colorCountPagerTitleView.onSelected(index, totalCount);

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        colorTransitionPagerTitleView.onDeselected(index, totalCount);
                        colorCountPagerTitleView.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        colorTransitionPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                        colorCountPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        colorTransitionPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                        colorCountPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
                    }
                });

                // A tap logs a tracking event and switches the pager to this tab's index.
                linearLayout.setOnClickListener(v -> {
                    HashMap<String, String> buryingParam = new HashMap<>();
                    buryingParam.put("storeMasterId", mStoreMasterId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "comment-tab", buryingParam);

                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(index);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                return view;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is drawn only when there are at least two tabs; returning null
                // draws no indicator.
                if (tabTitleList.size() > 1) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // 2: fixed line width
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setYOffset(AbDisplayUtil.dip2px(4));
                    indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2));
                    indicator.setLineWidth(AbDisplayUtil.dip2px(context, 16));
                    indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_FF3B50));
                    indicator.setEndColor(getCompatColor(context, R.color.service_cl_ff5542));

                    return indicator;
                } else {
                    return null;
                }
            }
        });

        tabLayout.setNavigator(commonNavigator);

        ViewPagerHelper.bind(tabLayout, mViewPager);
    }

    @Override
    public void initData() {
        // The presenter is created once and reused by the later detail, button and IM requests.
        if (mPresenter == null) {
            mPresenter = new CameramanDetailPresenterImpl(this, this);
        }
        // getParams1 supplies the storeMasterId parameter, and onDataSuccess1 takes the
        // CamermanDetailVo result.
        mPresenter.getCameramanDetail(true);
    }

    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeMasterId", mStoreMasterId);
        return params;
    }

    @Override
    public HashMap<String, Object> getParams2() {
        return null;
    }

    @Override
    public HashMap<String, Object> getParams3() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", mStoreId);
        // Needs mStoreId and mType, which are only set once the detail has been handled.
        params.put("p_uid", mStoreMasterId);// 礼服师id
        // Type 1 sends p_type 2 and type 2 sends p_type 3; any other type omits p_type.
        if (mType==1) {
            params.put("p_type", 2);
        } else if (mType==2) {
            params.put("p_type", 3);
        }
        if (mDirection>0) {
            params.put("p_direction", mDirection);
        }
        return params;
    }

    @Override
    public void onDataSuccess1(HttpResult<CamermanDetailVo> result) {
        // A missing result or missing data leaves the page as it is.
        if (result == null || result.getData() == null) {
            return;
        }
        CamermanDetailVo cameramanDetailVo = result.getData();
        // mDirection is stored before setMasterInfo runs, so getParams3 can already read it during
        // the requests that setMasterInfo starts.
        mDirection = cameramanDetailVo.getMasterDirection();
        setMasterInfo(cameramanDetailVo);
    }

    @Override
    public void onDataSuccess2(HttpResult<AlbumCaseResult> result) {

    }

    private void setMasterInfo(final CamermanDetailVo cameramanDetailVo) {
        new FrescoLoaderUtils.FrescoBuilder(mSdvAvatar)
                .setUrl(cameramanDetailVo.getHeadUrl(), ImgCropRuleEnum.RULE_90)
                .setRoundImage(true)
                .builder();
        mTvName.setText(cameramanDetailVo.getName());
        mTvTitle.setText(cameramanDetailVo.getName());
        mType = cameramanDetailVo.getType();
        // The type sets both the header constraints and, through setMasterIcon, the badge
        // drawable.
        switchConstraint(cameramanDetailVo.getType());
        setMasterIcon(cameramanDetailVo.getType(), cameramanDetailVo.getLevel(), cameramanDetailVo.getLevelName());
        if (!TextUtils.isEmpty(cameramanDetailVo.getTitle())) {
            mTvProfession.setVisibility(View.VISIBLE);
            mTvProfession.setText(cameramanDetailVo.getTitle());
        } else {
            mTvProfession.setVisibility(View.GONE);
        }
        // A score of 0 hides the star bar instead of showing zero stars.
        if (cameramanDetailVo.getScore() != 0) {
            mStarMask.setVisibility(View.VISIBLE);
            mStarMask.setStarMark(cameramanDetailVo.getScore());
        } else {
            mStarMask.setVisibility(View.GONE);
        }
        String infoStr = cameramanDetailVo.getServiceInfo();
        mTvServiceCount.setText(infoStr);
        setBriefContent(cameramanDetailVo.getBrief());
        new FrescoLoaderUtils.FrescoBuilder(mSdvBgTopImg)
                .setUrl(cameramanDetailVo.getBackground(), ImgCropRuleEnum.RULE_1190)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        int themeColor;
        if (!TextUtils.isEmpty(cameramanDetailVo.getThemeColor())) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse; both
            // that case and an empty value fall back to the service_cl_000000 color.
            try {
                themeColor = Color.parseColor(cameramanDetailVo.getThemeColor());
            } catch (IllegalArgumentException e) {
                themeColor = getResources().getColor(R.color.service_cl_000000);
            }
        } else {
            themeColor = getResources().getColor(R.color.service_cl_000000);
        }
        mClRoot.setBackgroundColor(themeColor);
        int[] maskColors = new int[]{
                themeColor,
                ContextCompat.getColor(mContext, R.color.service_cl_00000000),
        };
        // With BOTTOM_TOP the first color is at the bottom, so the theme color fades to
        // transparent toward the top of the image.
        mViewMask.setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, maskColors));
        setPhotoInfo(cameramanDetailVo);
        setVideoInfo(cameramanDetailVo);

        new FrescoLoaderUtils.FrescoBuilder(mSdvStoreLogo)
                .setUrl(cameramanDetailVo.getStoreLogo(), ImgCropRuleEnum.RULE_60)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setRoundImage(true)
                .builder();
        mTvStoreName.setText(cameramanDetailVo.getStoreName());
        mStoreId = cameramanDetailVo.getStoreId();
        reportDataVo.setStoreId(mStoreId);
        // Once the store id is known, businessJson is rebuilt and the screen view is tracked.
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        trackViewScreen(this);
        // The store-related requests and the store click need a store id, so all of them are
        // skipped when it is empty.
        if (!TextUtils.isEmpty(mStoreId)) {
            mPresenter.getBottomButtonInfo(true);
            // Type 1 requests the account with code 202 and type 2 with code 203; other types send
            // no request.
            if (mType==1) {
                mPresenter.getStoreAccidId(202, mStoreId, mStoreMasterId, this);
            } else if (mType==2) {
                mPresenter.getStoreAccidId(203, mStoreId, mStoreMasterId, this);
            }
            mLlStoreLayout.setOnClickListener(view -> {
                ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                        .withString("store_id", mStoreId).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The bullet list is shown only when the detail contains bullets.
        if (AbPreconditions.checkNotEmptyList(cameramanDetailVo.getStoreMasterBullets())) {
            mRvDanmaku.setVisibility(View.VISIBLE);
            setDanmaku(cameramanDetailVo.getStoreMasterBullets());
        } else {
            mRvDanmaku.setVisibility(View.GONE);
        }
        // The tabs are created only after the detail loads, because their titles carry its counts.
        initTabAndPager(cameramanDetailVo);
        mIvShareBtn.setOnClickListener(v -> {
            HashMap<String, String> buryingParam = new HashMap<>();
            buryingParam.put("storeMasterId", mStoreMasterId);
            AnalysisUtils.getInstance().setBuryingPoint(v, "share", buryingParam);
            // Type 1 and type 2 add different name prefixes to the share title; other types add
            // none.
            String masterType = cameramanDetailVo.getType().intValue() == 1 ? "礼服师——" :
                    cameramanDetailVo.getType().intValue() == 2 ? "婚礼策划师——" : "";
            JHRoute.startShare("/socialization/ShareActivity",
                    AbStringUtils.nullOrString(masterType+cameramanDetailVo.getName()),
                    cameramanDetailVo.getBrief(), cameramanDetailVo.getShareUrl(),
                    ImgLoadHelper.loadImg(AbStringUtils.nullOrString(cameramanDetailVo.getHeadUrl()), ImgCropRuleEnum.RULE_150));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void setDanmaku(List<String> bulletsList) {
        // This layout manager overrides smoothScrollToPosition so the ticker's scrolls use the
        // slower speed below.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: at density 3 this is 1ms/px. A density of 0
                        // falls back to 1, which keeps the division valid.
                        return 3f / (displayMetrics.density != 0 ? displayMetrics.density : 1);
                    }
                };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        mDanmakuAdapter = new DanmakuAdapter(mContext);
        mDanmakuAdapter.addAll(bulletsList);
        mRvDanmaku.setLayoutManager(mLayoutManager);
        mRvDanmaku.setAdapter(mDanmakuAdapter);
        ViewGroup.LayoutParams lp = mRvDanmaku.getLayoutParams();
        // One bullet gets a 40dp-high list and two or more get 80dp.
        if (bulletsList.size() == 1) {
            lp.height = AbDisplayUtil.dip2px(40);
        } else {
            lp.height = AbDisplayUtil.dip2px(80);
        }
        mRvDanmaku.setLayoutParams(lp);
        // The ticker starts only with more than two bullets.
        if (bulletsList.size() > 2) {
            startScrollDanmaku();
        }
    }

    private void startScrollDanmaku() {
        // This check keeps a second call from starting another ticker while one is running.
        if (mAutoTask == null || mAutoTask.isUnsubscribed()) {
            // The first tick comes after 1s and then one every 2s; ticks 0, 1, 2 scroll to
            // positions 2, 3, 4, one further item each time.
            mAutoTask = Observable.interval(1, 2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(aLong -> mRvDanmaku.smoothScrollToPosition((int) (2 + aLong)));
        }
    }

    private void stopScrollDanmaku() {
        // Unsubscribing and clearing the field lets startScrollDanmaku create a new ticker later.
        if (mAutoTask != null && !mAutoTask.isUnsubscribed()) {
            mAutoTask.unsubscribe();
            mAutoTask = null;
        }
    }

    private void setMasterIcon(int type, float level, String levelName) {
        mFlMasterBg.setVisibility(View.VISIBLE);
        // The badge shows only for level 1 with a non-empty level name and type 1 or 2; every
        // other case hides its frame.
        if (level == 1 && !isEmpty(levelName)) {
            if (type == 1) {
                mFlMasterBg.setBackground(getDrawable(R.drawable.mall_ic_dress_master));
                mIvMasterIcon.setText(AbStringUtils.nullOrString(levelName));
            } else if (type == 2) {
                mFlMasterBg.setBackground(getDrawable(R.drawable.mall_ic_planner));
                mIvMasterIcon.setText(AbStringUtils.nullOrString(levelName));
            } else {
                mFlMasterBg.setVisibility(View.GONE);
            }
        } else {
            mFlMasterBg.setVisibility(View.GONE);
        }
    }

    private void setPhotoInfo(final CamermanDetailVo cameramanVo) {
        // Type 1 shows up to two works thumbnails; type 2 hides them, and other types leave them
        // unchanged.
        if (cameramanVo.getType()==1) {
            // With neither photos nor a video, the method returns and the works views stay as they
            // are.
            if (!AbPreconditions.checkNotEmptyList(cameramanVo.getPhotoUrls())
                    && AbStringUtils.isNullOrEmpty(cameramanVo.getVideoUrl())) {
                return;
            }
            if (!AbPreconditions.checkNotEmptyList(cameramanVo.getPhotoUrls())) {
                cameramanVo.setPhotoUrls(new ArrayList<>());
            }
            mGroupWorks.setVisibility(View.VISIBLE);
            if (AbStringUtils.isNullOrEmpty(cameramanVo.getVideoUrl())) {
                mIvVideoIcon1.setVisibility(View.GONE);
            } else {
                mIvVideoIcon1.setVisibility(View.VISIBLE);
                // The video cover goes in at index 0. For example, photos [a, b] with a cover c
                // become [c, a, b]: the first slot shows c and plays the video, the second shows
                // a, and b is not shown. This changes the detail object's own list.
                cameramanVo.getPhotoUrls().add(0, cameramanVo.getVideoCover());
            }

            for (int i = 0; i < cameramanVo.getPhotoUrls().size(); i++) {
                if (i == 0) {
                    new FrescoLoaderUtils.FrescoBuilder(mSdvWorks1)
                            .setUrl(cameramanVo.getPhotoUrls().get(i), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(10)
                            .builder();
                    int index = i;
                    // The first thumbnail opens the photo viewer when there is no video; otherwise
                    // it releases all players and plays the video fullscreen.
                    mSdvWorks1.setOnClickListener(view -> {
                        if (AbStringUtils.isNullOrEmpty(cameramanVo.getVideoUrl())) {
                            clickImage(view, cameramanVo.getPhotoUrls().get(index));
                        } else {
                            Jzvd.releaseAllVideos();
                            JzvdStd.startFullscreen(mContext, trackerVideo(cameramanVo), cameramanVo.getVideoUrl()
                                    , cameramanVo.getVideoName());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (i == 1) {
                    mSdvWorks2.setVisibility(View.VISIBLE);
                    new FrescoLoaderUtils.FrescoBuilder(mSdvWorks2)
                            .setUrl(cameramanVo.getPhotoUrls().get(i), ImgCropRuleEnum.RULE_750)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(10)
                            .builder();
                    int index = i;
                    mSdvWorks2.setOnClickListener(view -> {
                        clickImage(view, cameramanVo.getPhotoUrls().get(index));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        } else if (cameramanVo.getType()==2) {
            mGroupWorks.setVisibility(View.GONE);
            mIvVideoIcon1.setVisibility(View.GONE);
        }
    }

    private JzvdStd trackerVideo(final CamermanDetailVo plannerVo) {
        // A fresh fullscreen player is built for each click, and its listener is attached to it.
        final JzvdStd videoPlayer = new JzvdStd(mContext);
        videoPlayer.setOnVideoStatePlayListener(new Jzvd.OnVideoStateListener() {

            @Override
            public void onAutoPlay(Jzvd jzvd) {
                // Each start creates a new play id, so the start and stop events of one session
                // share an id.
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(plannerVo, "播放点击开始", "礼服师介绍模块", mPlayId), "logic");
            }

            @Override
            public void onNonAutoPlay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(plannerVo, "播放点击开始", "礼服师介绍模块", mPlayId), "logic");
            }

            @Override
            public void onPause(Jzvd jzvd) {
                // A stop is posted only while a play id is open, then the id is cleared; a pause
                // followed by completion reports one stop.
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(plannerVo, "播放停止", "礼服师介绍模块", mPlayId), "logic");
                    mPlayId = "";
                }
            }

            @Override
            public void onReplay(Jzvd jzvd) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(plannerVo, "播放点击开始", "礼服师介绍模块", mPlayId), "logic");
            }

            @Override
            public void onComplete(Jzvd jzvd) {
                if (!AbStringUtils.isNullOrEmpty(mPlayId)) {
                    AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(plannerVo, "播放停止", "礼服师介绍模块", mPlayId), "logic");
                    mPlayId = "";
                    // After completion the player's listener is detached, so it sends no more
                    // events.
                    jzvd.setOnVideoStatePlayListener(null);
                }
            }

            @Override
            public void setListener() {
                videoPlayer.setOnVideoStatePlayListener(null);
            }
        });
        return videoPlayer;
    }

    private void clickImage(View view, String url) {
        HashMap<String, String> buryingParam = new HashMap<>();
        buryingParam.put("storeMasterId", mStoreMasterId);
        AnalysisUtils.getInstance().setBuryingPoint(view, "fullphoto", buryingParam);
        // The viewer opens with only the tapped image, animated from the tapped view.
        Diooto diooto = new Diooto(mContext).urls(url).position(0).isAnim(true)
                .views(view)
                .start();
        // The viewer config is handed to AlbumService only when that service is registered;
        // otherwise only the Diooto call runs.
        if (ComponentManager.getInstance().getService(AlbumService.class.getSimpleName()) != null) {
            ((AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName())).startNormalImageActivity(mContext, diooto.getConfig());
        }
    }

    private void setVideoInfo(CamermanDetailVo detailVo) {
        // Only type 2 uses the inline player; type 1 hides its card, and type 2 without a video
        // URL leaves the card as it is.
        if (detailVo.getType() == 1) {
            mCvVideoLayout.setVisibility(View.GONE);
        } else if (detailVo.getType() == 2) {
            if (TextUtils.isEmpty(detailVo.getVideoUrl())) {
                return;
            }
            mCvVideoLayout.setVisibility(View.VISIBLE);
            // The tracking listeners are attached before setUp, so they receive the player's
            // events from the start.
            addVideoPlayStateLisener(mVideoPlayer, detailVo);
            mVideoPlayer.setUp(detailVo.getVideoUrl(), "", 0);
            CustomVideoView.SAVE_PROGRESS = false;
            ViewGroup.LayoutParams lp = mVideoPlayer.getLayoutParams();
            // The height comes from dividing AbDisplayUtil.getDisplayWidth(40) by a fixed ratio: a
            // width of 1000px gives 546px.
            lp.height = (int) (AbDisplayUtil.getDisplayWidth(40) / 1.8306011f);
            mVideoPlayer.setLayoutParams(lp);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mVideoPlayer.thumbImageView)
                    .setUrl(detailVo.getVideoCover(), ImgCropRuleEnum.RULE_750)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();

            mVideoPlayer.setOnClickTrack(v -> {
                HashMap<String, String> buryingParam = new HashMap<>();
                buryingParam.put("storeMasterId", mStoreMasterId);
                AnalysisUtils.getInstance().setBuryingPoint(v, "playvideo", buryingParam);
            });
            mTvVideoType.setText("#" + detailVo.getVideoTag());
            mTvVideoTitle.setText(detailVo.getVideoName());
            // Playback starts after the thumbnail, the tag and the title are set.
            mVideoPlayer.startVideoCheckNet();

        }
    }

    private void addVideoPlayStateLisener(CustomVideoView videoView, final CamermanDetailVo detailVo) {
        videoView.setOnAutoPlayListener(new CustomVideoView.OnAutoPlayListener() {

            @Override
            public void onAutoPlay(CustomVideoView video) {
                // An automatic start and a tapped start are reported as different events; each
                // creates a new play id.
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(detailVo, "播放自动开始", "策划师介绍模块", mPlayId), "logic");
            }
        });
        videoView.setOnNonAutoPlayListener(new CustomVideoView.OnNonAutoPlayListener() {

            @Override
            public void onNonAutoPlay(CustomVideoView video) {
                mPlayId = UUID.randomUUID().toString();
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(detailVo, "播放点击开始", "策划师介绍模块", mPlayId), "logic");

            }
        });
        videoView.setOnSatePauseListener(new CustomVideoView.OnStatePauseListener() {

            @Override
            public void onStatePause(CustomVideoView video) {
                // Pause and completion report a stop with the current play id but do not clear it,
                // unlike the fullscreen player's listener.
                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(detailVo, "播放停止", "策划师介绍模块", mPlayId), "logic");
            }
        });
        videoView.setOnSateCompleteListener(new CustomVideoView.OnStateCompleteListener() {

            @Override
            public void onStateComplete(CustomVideoView video) {

                AnalysisUtils.getInstance().postBuryingPoint("parm", getTrackMap(detailVo, "播放停止", "策划师介绍模块", mPlayId), "logic");
            }
        });
    }

    /**
     * Builds the fields of one video event: the video URL, the store and master ids from the
     * detail, the event and block names, and the play id.
     */
    private HashMap<String, String> getTrackMap(CamermanDetailVo detailVo, String itemName, String blockName, String playId) {
        HashMap<String, String> buryingParams = new HashMap<>();
        buryingParams.put("link", detailVo.getVideoUrl());
        buryingParams.put("storeId", detailVo.getStoreId());
        buryingParams.put("storeMasterId", detailVo.getStoreMasterId());
        buryingParams.put("itemName", itemName);
        buryingParams.put("blockName", blockName);
        buryingParams.put("playId", playId);
        return buryingParams;
    }

    @Override
    public void onDataError(int code, Throwable e) {
        // Codes 104 and 105 both hide the second bottom button; other codes change nothing.
        if (code == 104) {
            mTvBottomButton2.setVisibility(View.GONE);
        } else if (code == 105) {
            mTvBottomButton2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataError(int type, Throwable e, int requestId) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 5: player is paused
        if (5 == mVideoPlayer.currentState) {
            CustomVideoView.goOnPlayOnResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the inline player when it is playing and releases every Jzvd player, fullscreen
        // ones included.
        if (mVideoPlayer.isCurrentPlay()) {
            CustomVideoView.goOnPlayOnPause();
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bullet ticker, so it does not keep scrolling a destroyed list.
        stopScrollDanmaku();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress reports it handled the press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDataSuccess3(HttpResult<DemandButtonVo> result) {
        // The first button is shown only when the response contains a demand object; the layout
        // holding it is made visible with it.
        if (result != null && result.getData() != null && result.getData().getDemand() != null) {
            DemandButtonVo.DemandBean demandBean = result.getData().getDemand();
            String demandLink = demandBean.getApp_link();
            String name = demandBean.getName();

            mTvBottomButton1.setVisibility(View.VISIBLE);
            mTvBottomButton1.setText(AbStringUtils.nullOrString(name));
            // The tap logs the button's current text and link, then opens the link through
            // CiwHelper.
            mTvBottomButton1.setOnClickListener(view -> {
                HashMap<String, String> buryingParam = new HashMap<>();
                buryingParam.put("storeMasterId", mStoreMasterId);
                buryingParam.put("link", demandLink);
                buryingParam.put("itemName", mTvBottomButton1.getText().toString());
                buryingParam.put("blockName", "底飘客资");
                buryingParam.put("storeId", mStoreId);
                AnalysisUtils.getInstance().setBuryingPoint(view, "consult", buryingParam);

                CiwHelper.startActivity(demandLink);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mLlBottomButton.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDataSuccess4(String teamId) {
        // An empty team id does nothing. Otherwise the chat room opens and the click is posted
        // with the ids parsed as longs.
        if (!android.text.TextUtils.isEmpty(teamId)) {
            ARouter.getInstance().build("/im/chat_room")
                    .withString("team_id", teamId)
                    .navigation();
            mPresenter.postIMClick(ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mStoreMasterId), mType);
        }
    }

    @Override
    public void onDataSuccess5(AccIdVo accIdVo) {
        // The IM button is shown only for a non-empty account id while the user is logged in;
        // otherwise the button is hidden.
        if (accIdVo != null && !android.text.TextUtils.isEmpty(accIdVo.getAccid())
                && isLogin()) {
            // The account is kept in a field, so the click listener reads the latest one.
            mImInfo = accIdVo;
            mLlBottomButton.setVisibility(View.VISIBLE);
            mTvBottomButton2.setVisibility(View.VISIBLE);
            mTvBottomButton2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    HashMap<String, String> buryingParam = new HashMap<>();
                    buryingParam.put("storeMasterId", mStoreMasterId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "IM", buryingParam);

                    if (mImInfo != null) {
                        ImParamVo imParamVo = new ImParamVo();
                        imParamVo.setTeamId(mImInfo.getTeamId());
                        imParamVo.setStoreId(mStoreId);
                        imParamVo.setStoreAccId(mImInfo.getAccid());
                        imParamVo.setStoreMasterId(mStoreMasterId);
                        // Type 1 uses entrance type 12 and every other type uses 13; the source is
                        // always "13".
                        if (mType==1) {
                            imParamVo.setEntranceType(12);
                        } else {
                            imParamVo.setEntranceType(13);
                        }
                        imParamVo.setFromSource("13");
                        IMServiceUtil.startImPage(imParamVo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mTvBottomButton2.setVisibility(View.GONE);
        }
    }
}
