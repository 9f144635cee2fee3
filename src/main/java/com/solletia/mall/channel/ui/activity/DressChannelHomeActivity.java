/*
 * Wedding-dress channel home screen: one request loads the channel's modules into a
 * ParentRecyclerView, after the 'dialog' entry is pulled out for the map-finder image and the
 * 'pageTitle' entry is turned into title text and a gradient background. The 'listTitle' module
 * holds the bottom tabs. Its position drives the sticky tab row, the smooth scrolls to it, and the
 * title-bar indicator, which is built on the first scroll once the adapter exposes its bottom
 * ViewPager. Scroll deltas are summed in mScrollY to move the background and tint the title bar.
 * Event-bus commands 705 and 20001 scroll to the tabs and then act on the tab pages after fixed
 * delays, and a second request may show an IM pop-up.
 */
package com.solletia.mall.channel.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.ParentRecyclerView;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.dialog.IMPopDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.channel.adapter.DressChannelAdapter;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.Jzvd;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 婚纱频道首页
 */
@PageName("new_dresser_channel")
public class DressChannelHomeActivity extends JHBaseActivity {

    /**
     * These views are looked up and assigned by the ButterKnife binding class; they are null
     * before it binds and after it unbinds.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.fl_counselor_entrance)
    FrameLayout mFlCounselorEntrance;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.rv_dress)
    ParentRecyclerView mRvDress;
    @BindView(R.id.iv_bg_title)
    ImageView mIvBgTitle;
    @BindView(R.id.indicator_tab_title)
    MagicIndicator mIndicatorTabTitle;
    @BindView(R.id.iv_map_find_store)
    SimpleDraweeView mIvMapFindStore;

    /**
     * Filled from the 'industryId' extra by ARouter injection in onCreate; 1080 stays only when
     * that extra is absent. It is sent with both requests and handed to the adapter, the IM
     * entrance and the pop-up dialog.
     */
    @Autowired(name = "industryId")
    long mIndustryCateId = 1080l;
    @Autowired(name = "storeTypeName")
    String mStoreTypeName;
    /**
     * Title bar height in pixels, status bar included; set by initTitle and reused for the list's
     * head view and its sticky height.
     */
    private int mTitleHeight;
    private DressChannelAdapter mDressChannelAdapter;
    /**
     * Stays true until the first scroll after the bottom ViewPager exists, so the title-bar tab
     * indicator is built only once.
     */
    private boolean mIsFirst = true;
    /**
     * Colour string from the pageTitle module; while it is null the title bar stays transparent
     * during scrolling.
     */
    private String mBgColor;
    /**
     * Tab entries from the listTitle module; null until a successful response sets them, and read
     * by initTitleTab and the 20001 handler.
     */
    private List<DressChannelVo.DataVo> mBottomTabList;
    /**
     * Index of the listTitle module in the list given to the adapter, counted after the pageTitle
     * entry is removed; 0 until one is found.
     */
    private int mTabPosition;
    /**
     * Running sum of vertical scroll deltas in pixels, reset to 0 whenever the list is back at its
     * top.
     */
    private int mScrollY = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come first so mIndustryCateId already holds the intent value when the
        // report data is built, and businessJson is set before the base onCreate runs.
        ARouter.getInstance().inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryCateId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_activity_dress_channel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initTitle();
        mDressChannelAdapter = new DressChannelAdapter(mContext, mIndustryCateId);
        mDressChannelAdapter.setITrackerPage(this);
        // A transparent head view as tall as the title bar keeps the first module from starting
        // under the overlaid title bar. Because of it, every list item's adapter position is
        // shifted by one.
        View view = new View(mContext);
        view.setLayoutParams(new ViewGroup.LayoutParams(AbDisplayUtil.getScreenWidth(), mTitleHeight));
        view.setBackgroundResource(R.color.transparent);
        new RecyclerBuild(mRvDress).setLinerLayout(true).bindAdapter(mDressChannelAdapter, true).addHeadView(view);
        // The sticky threshold is the title height less 50dp. For example, a 204px title at 3x
        // density gives 204 - 150 = 54px.
        mRvDress.setStickyHeight(mTitleHeight-AbDisplayUtil.dip2px(50));
        initImEntrance();
        mRvDress.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports only deltas, so they are summed here. The sum can drift,
                // which is why it is reset whenever the list cannot scroll any further up.
                mScrollY = mScrollY + dy;
                if (!mRvDress.canScrollVertically(-1)) {
                    //到达顶部
                    mScrollY = 0;
                    mIvBgTitle.setBackgroundResource(R.color.transparent);
                } else if (mScrollY >= 3 && mBgColor != null) {
                    // Once the list has moved 3px or more, the title bar takes the solid page
                    // colour; with no colour from the response it stays transparent.
                    mIvBgTitle.setBackgroundColor(Color.parseColor(mBgColor));
                }
                // Shifting the background up by the scrolled amount makes the gradient travel with
                // the content instead of staying fixed.
                mIvBg.setTranslationY(-mScrollY);
                // The bottom ViewPager exists only after the adapter has bound the tab module, so
                // the indicator is built on the first scroll after that. initTitleTab also relies
                // on mBottomTabList being set by then.
                if (mIsFirst && mDressChannelAdapter.getVpBottom() != null) {
                    initTitleTab();
                    mIsFirst = false;
                }
            }
        });
        mRvDress.setStickyListener(new ParentRecyclerView.StickyListener() {
            @Override
            public void setStickyListener(boolean isSticky) {
                // When the tab row sticks under the title bar, the indicator replaces the title
                // text so the tabs stay reachable.
                if (isSticky) {
                    mIndicatorTabTitle.setVisibility(View.VISIBLE);
                    mTvTitle.setVisibility(View.GONE);
                } else {
                    mIndicatorTabTitle.setVisibility(View.GONE);
                    mTvTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Keeps up to 20 off-screen items without rebinding them, so scrolling back does not
        // rebuild those modules.
        mRvDress.setItemViewCacheSize(20);
    }

    private void initTitle() {
        // With a translucent status bar, the title bar is made taller by the status-bar height so
        // that it draws behind it.
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRlTitle.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // For example, a 72px status bar plus 44dp at 3x density (132px) gives a 204px title bar.
        layoutParams.height = statusBarHeight + AbDisplayUtil.dip2px(44);
        mTitleHeight = layoutParams.height;
        // The top background image covers the title bar plus 278dp; its layout params are changed
        // in place.
        ViewGroup.LayoutParams bgParams = mIvBg.getLayoutParams();
        //278为设计图顶部ic的高度
        bgParams.height = mTitleHeight + AbDisplayUtil.dip2px(278);
    }

    /**
     * Builds the title-bar tab indicator from the listTitle tab names and ties it to the adapter's
     * bottom ViewPager, so tapping a tab switches that pager. mBottomTabList must be non-null when
     * this runs.
     */
    private void initTitleTab() {
        final List<String> list = new ArrayList<>();
        for (int i = 0; i < mBottomTabList.size(); i++) {
            list.add(mBottomTabList.get(i).getName());
        }
        MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mDressChannelAdapter.getVpBottom(), mIndicatorTabTitle).setTabTitle(list)
                .isAdjust(false).setTextSize(13).setNormalColor(R.color.service_cl_80ffffff).setSelectedColor(R.color
                .service_cl_ffffff).setIndicatorColor(R.color.service_cl_ffffff).setTabTitlePadding(8, 0, 8, 0).builder().setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
            @Override
            public void setMagicListener(View viewItem, int position) {
                mDressChannelAdapter.getVpBottom().setCurrentItem(position);
            }
        });
    }

    @Override
    public void initData() {
        // Two separate requests: one for the channel modules and one for the IM pop-up.
        getDressChannelInfo(getParam());
        initIMPop();
    }

    /**
     * The channel request body carries only the industry id.
     */
    private HashMap<String, Object> getParam() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryId", mIndustryCateId);
        return map;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化顾问入口
     */
    private void initImEntrance() {
        IIMService service = IMServiceUtil.getService();
        // Without an IM service the counselor frame is left empty.
        if (service != null) {
            //2.婚纱频道
            View counselorEntrance = service.getCustomerServiceView(this, mIndustryCateId, 2);
            mFlCounselorEntrance.addView(counselorEntrance);
        }
    }

    private void getDressChannelInfo(HashMap<String, Object> param) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDressChannelInfo(param), this.bindToLifecycleDestroy(), new
                NetSubscriber<List<DressChannelVo
                        >>() {
                    @Override
                    public void onNext(HttpResult<List<DressChannelVo>> result) {
                        // Only a response with code 0 and a data list is applied; anything else
                        // leaves the page as it was.
                        if (result != null && result.getCode() == 0 && result.getData() != null) {
                            // Stays null when there is no 'dialog' module, which makes setDressAd
                            // hide the map-finder image.
                            DressChannelVo.ChannelDataVo channelData = null;
                            // An empty list skips setDressAd entirely, leaving the map-finder
                            // image as it was.
                            if (!isEmpty(result.getData())) {
                                // 移除dialog
                                Iterator<DressChannelVo> iterator = result.getData().iterator();
                                while (iterator.hasNext()) {
                                    DressChannelVo next = iterator.next();
                                    // Only the first 'dialog' module is used, and it is removed so
                                    // the adapter never renders it.
                                    if ("dialog".equals(next.getModelName())) {
                                        iterator.remove();
                                        channelData = next.getModelData();
                                        break;
                                    }
                                }
                                setDressAd(channelData);
                            }

                            // Position of the first 'pageTitle' module, or -1 if there is none;
                            // that entry is removed before the list reaches the adapter.
                            int index = -1;
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).getModelName().equals("pageTitle")) {
                                    index = i;
                                    DressChannelVo.ChannelDataVo modelData = result.getData().get(index).getModelData();
                                    if (modelData != null) {
                                        mTvTitle.setText(AbStringUtils.nullOrString(result.getData().get(index)
                                                .getModelData().getTitle()));
                                        mBgColor = result.getData().get(index).getModelData().getBgColor();
                                        // The title bar goes transparent again, and the scroll
                                        // listener applies mBgColor once the list moves.
                                        mIvBgTitle.setBackgroundResource(R.color.transparent);
                                        if (mBgColor != null) {
                                            int[] gradientColors = new int[2];
                                            // For a six-digit value such as '#E86A8B', the top
                                            // becomes '#FFE86A8B' (opaque) and the bottom
                                            // '#00E86A8B' (fully transparent), so the page colour
                                            // fades out downward.
                                            gradientColors[0] = Color.parseColor(mBgColor.replace("#", "#FF"));//上边
                                            gradientColors[1] = Color.parseColor(mBgColor.replace("#", "#00"));//下边
                                            GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable
                                                    .Orientation.TOP_BOTTOM, gradientColors).setShape(GradientDrawable.RECTANGLE)
                                                    .setCornerRadii(0).build();
                                            mIvBg.setBackground(gradientDrawable);
                                        }
                                    }
                                    break;
                                }
                            }
                            if (index != -1) {
                                //移除header数据
                                result.getData().remove(index);
                            }
                            // This search runs after the pageTitle removal, so the index matches
                            // the list handed to the adapter. If no listTitle module exists, the
                            // previous mTabPosition is kept.
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).getModelName().equals("listTitle")) {
                                    mTabPosition = i;
                                    break;
                                }
                            }
                            mDressChannelAdapter.setBottomTabPosition(mTabPosition);
                            mDressChannelAdapter.replaceAll(result.getData());
                            // mBottomTabList is set after replaceAll, and the title indicator
                            // reads it later on the first scroll.
                            for (DressChannelVo vo : result.getData()) {
                                if (vo.getModelName().equals("listTitle")) {
                                    mBottomTabList = vo.getModelData().getListTitleData();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onReceive(final BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        // Command 705 scrolls the tab row to the top. After 300ms it sends 701 with the hash code
        // of the page the bottom pager is currently showing.
        if (baseResponse.getCmd() == 705) {
            //让婚纱列表归顶
            scrollToTop();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDressChannelAdapter.getVpBottom() != null) {
                        // instantiateItem on the pager's adapter is used to get the fragment for
                        // the current page, which is then cast to Fragment.
                        Fragment fragment = (Fragment) mDressChannelAdapter.getVpBottom().getAdapter()
                                .instantiateItem(mDressChannelAdapter.getVpBottom(), mDressChannelAdapter.getVpBottom().getCurrentItem());
                        if (fragment != null) {
                            post(701, fragment.hashCode());
                        }
                    }
                }
            }, 300L);
        } else if (baseResponse.getCmd() == 20001) {
            // Command 20001 scrolls to the tab row, waits 800ms, and switches the pager to the
            // page whose tab ename is 'storeTitle', or page 0 if there is none. It then checks the
            // position again 300ms later.
            scrollToTop();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDressChannelAdapter.getVpBottom() != null) {
                        int index = 0;
                        for (int i = 0; i < mDressChannelAdapter.getVpBottom().getAdapter().getCount(); i++) {
                            if (mBottomTabList.get(i).getEname().equals("storeTitle")) {
                                index = i;
                                break;
                            }
                        }
                        if (mDressChannelAdapter.getVpBottom().getCurrentItem() != index) {
                            mDressChannelAdapter.getVpBottom().setCurrentItem(index);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //未滚动到位时再次归顶并转发事件
                                if (((LinearLayoutManager) mRvDress.getLayoutManager()).findFirstVisibleItemPosition()
                                        != mTabPosition + 1) {
                                    // The tab row is expected as the first visible item, at
                                    // mTabPosition + 1. The re-posted event carries the original
                                    // data unchanged under command 20002.
                                    scrollToTop();
                                    BaseResponse response = new BaseResponse<>();
                                    response.setCmd(20002);
                                    response.setData(baseResponse.getData());
                                    EventBus.getDefault().post(response);
                                }
                            }
                        }, 300L);

                    }
                }
            }, 800L);
        }
    }

    /**
     * Smooth-scrolls so that the tab row lands at the top of the list. The target is mTabPosition
     * + 1 because the head view takes position 0.
     */
    private void scrollToTop() {
        LinearSmoothScroller linearSmoothScroller = new TopSmoothScroller(mContext);
        linearSmoothScroller.setTargetPosition(mTabPosition + 1);
        mRvDress.getLayoutManager().startSmoothScroll(linearSmoothScroller);
    }

    /**
     * A smooth scroller that snaps its target to the start edge, so the target ends at the top
     * instead of only just coming into view.
     */
    class TopSmoothScroller extends LinearSmoothScroller {
        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Adapter tracking is on only while the page is in the foreground, and video playback
        // resumes and pauses alongside it.
        mDressChannelAdapter.setTrackState(true);
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDressChannelAdapter.setTrackState(false);
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All video players are released when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 初始化IM弹窗
     */
    private void initIMPop() {
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("position", 2);//菜单位置，2表示婚纱频道
        bodyMap.put("industryCateId", mIndustryCateId);
        // While the request runs, the activity's request dialog is shown, and the subscription is
        // bound with bindToLifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIMPopInfoV1(bodyMap), bindToLifecycle(), new NetSubscriber<IMPopVo>(getRequestDialog()) {
            @Override
            public void onNext(HttpResult<IMPopVo> imPopVoHttpResult) {
                if (imPopVoHttpResult != null && imPopVoHttpResult.getData() != null) {
                    // The pop-up is shown only when the first entry has staff and its popType is
                    // 0; any other response shows nothing.
                    if (!isEmpty(imPopVoHttpResult.getData().getList()) && imPopVoHttpResult.getData().getList() != null
                            && imPopVoHttpResult.getData().getList().get(0).isHasStaff()
                            && imPopVoHttpResult.getData().getList().get(0).getPopType() == 0) {
                        IMPopDialog imPopDialog = new IMPopDialog(mContext);
                        imPopDialog.setITrackerPage(DressChannelHomeActivity.this);
                        imPopDialog.setData(imPopVoHttpResult.getData(), 1, mIndustryCateId + "");
                        imPopDialog.showDialog();
                    }
                }
            }
        });
    }


    /**
     * 婚纱地图找店入口模块
     */
    private void setDressAd(final DressChannelVo.ChannelDataVo channelDataVo) {
        // The image is hidden when there is no 'dialog' module, or when that module has neither a
        // url nor an image.
        if (channelDataVo == null || (isEmpty(channelDataVo.getUrl()) && isEmpty(channelDataVo.getImg()))) {
            mIvMapFindStore.setVisibility(View.GONE);
            return;
        }
        mIvMapFindStore.setVisibility(View.VISIBLE);
        // The image is loaded using the view's current width and height.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(mIvMapFindStore).setUrl(channelDataVo.getImg(), mIvMapFindStore.getWidth(), mIvMapFindStore.getHeight()).builder();
        AbViewUtils.setOnclickLis(mIvMapFindStore, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an image but no url, a click opens nothing but is still reported to
                // SensorsData.
                if (!isEmpty(channelDataVo.getUrl())) {
                    CiwHelper.startActivity(channelDataVo.getUrl());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
