/*
 * Shows a store detail page built in two halves from separate responses. onCreate has ARouter
 * inject the intent extras before the base class starts. initData then creates a presenter and
 * asks for the store detail, its extended sections and its IM account, and the answers come back
 * through the HotelDetailView callbacks here. success() fills the top container and starts a
 * chain: the flirt request leads to flirtSuccess, then to the demand-button request, then to
 * demandButtonSuccess, which builds the bottom bar and caches the demand entries that activity
 * dialogs use. setStoreExtendData fills the bottom container and the tab titles, and the scroll
 * listener and the tab clicks translate between scroll offsets and section indexes. The banner
 * video is released on pause, page change and network change, and restored from a saved frame and
 * position.
 */
package com.solletia.mall.store.commonstore.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.ITaskable;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.service.LiveService;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.componentservice.vo.CouponVo;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.Timerhelper.IMTipHelper;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.common.dialog.CouponDialog;
import com.solletia.mall.common.view.BottomButtonView;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.databinding.MallActivityDressStoreDetailsBinding;
import com.solletia.mall.store.commonstore.CommonView;
import com.solletia.mall.store.commonstore.HotelDetailView;
import com.solletia.mall.store.commonstore.adapter.PhotoBannerPagerAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreNoteAdapter;
import com.solletia.mall.store.commonstore.adapter.StoreTitleImageAdapter;
import com.solletia.mall.store.commonstore.presenter.HotelDetailPresenter;
import com.solletia.mall.store.commonstore.view.StoreNewActivityView;
import com.solletia.mall.store.dialog.StoreActivityDialog;
import com.solletia.mall.store.vm.NoteViewModel;
import com.solletia.mall.store.vo.ActivityDetailListBean;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.store.weight.StoreActivityView;
import com.solletia.mall.store.weight.StoreAdBannerView;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 商户详情主页
 */
@PageName("dress_merchant_detail")
public class DressStoreDetailsActivity extends JHBaseActivity<MallActivityDressStoreDetailsBinding> implements HotelDetailView, ITaskable {

    /**
     * Filled from the "store_id" extra by the injector before super.onCreate runs. It keys the
     * requests, tracking maps and child views on this page, and stays null when the extra is
     * absent.
     */
    String mStoreId;

    /**
     * When this is non-empty, success() starts the receive-coupon flow instead of the consult
     * dialog.
     */
    String mMarketingCouponId;

    /**
     * Sent as "secondConfirm" in the receive-coupon request. It is 1 unless the intent carries
     * another value.
     */
    int mSecondConfirm = 1;
    String mFromSource;

    /**
     * Position of the coupon item on the page that opened this one; -1 means there is none. In
     * that case a coupon response only shows its message and does not post the refresh event 902.
     */
    int mPosition = -1;

    String mFromSourceId;

    /**触发模板id*/
    String mTplId;

    /**触发位置名称*/
    String mPositionName;

    /**
     * Set in success(). The share button and clickActivityItem read it, and demandButtonSuccess
     * skips building the bottom bar while it is still null.
     */
    private StoreDetailVo mStoreDetailVo;
    /**
     * mStoreBottom is measured only on the first scroll event, so every later section position is
     * based on that first measurement.
     */
    private boolean mHasGetStoreBottom;
    private int mStoreBottom;
    /**
     * Updated through CouponDialog's callback, so reopening the dialog starts from the last list
     * the dialog reported.
     */
    private List<CashCouponVo> mCashCouponVoList;
    private int mStatusBarHeight;
    private String mStoreMasterId;
    private DemandVo.DemandBean mDemandBean;

    private HotelDetailPresenter mDetailPresenter;
    private StoreDetailViewHelper mStoreDetailViewHelper;
    private DressStoreInfoViewHelper mStoreInfoViewHelper;
    private DressStorextensionViewHelper mStorextensionViewHelper;
    private StoreAdBannerView mStoreAdBannerView;
    private StoreActivityView mActivityView;
    private StoreNewActivityView mNewActivityView;
    private BottomButtonView mBottomButtonView;
    /**
     * Master type from the flirt response, sent as "p_type" in the demand request.
     */
    private String mType;
    /**
     * Default industry id. success() replaces it when the detail carries a non-empty category id,
     * and it flows into the report JSON, the tracking maps and the child views.
     */
    private String mIndustryId = "1080";
    /**
     * Each of these holds the first entry of one demand list from demandButtonSuccess.
     * clickActivityItem attaches the matching one to the activity dialog by activity type: 5 uses
     * mDaodian, 2 mTeHui, 4 mActivityOne, 6 mChengdan and 8 mTanDian. An entry that is still null
     * is not attached.
     */
    private DemandVo.CommonDemand mDaodian = null;
    private DemandVo.CommonDemand mTeHui = null;
    private DemandVo.CommonDemand mActivityOne = null;
    private DemandVo.CommonDemand mChengdan = null;
    private DemandVo.CommonDemand mTanDian = null;

    /**
     * IM account data set by getStoreIMInfoResult. mIsShowConsult turns true only for a non-null
     * result. mIsFirst turns false after the first result of any kind and is passed to later
     * detail reloads.
     */
    private String mTeamId = "";
    private String mStoreAccId = "";
    private boolean mIsFirst = true;
    private boolean mIsShowConsult;

    private ReportDataVo mReportDataVo;

    private NoteViewModel mNoteViewModel;

    //顶部标题栏tab的初始化
    private List<String> mTabTitles = new ArrayList<>();
    /**
     * For each child of the bottom container, the scroll offset at which that child ends, minus
     * the title bar height. The list is rebuilt on every scroll event.
     */
    private List<Integer> mChildPosition = new ArrayList<>();
    /**
     * Measured height of each child, kept parallel to mChildPosition; a tab click subtracts it to
     * reach the child's start.
     */
    private List<Integer> mChildHeight = new ArrayList<>();
    private FragmentContainerHelper mTabContainerHelper = new FragmentContainerHelper();
    /**
     * A tab click sets this so that the scroll event it causes does not pick a tab from the
     * offset. The scroll listener clears it after one event.
     */
    private boolean mIsChooseTab = false;

    private ViewPager mVpBanner;
    private MagicIndicator tabLayout;
    private String mVideoUrl;
    /**
     * mThumbImage and mSeekToInAdvance are saved in onPause. The banner adapter callback restores
     * them when the page is rebuilt without the network-checked flag.
     */
    private Bitmap mThumbImage;  //首页截屏的截图
    private long mSeekToInAdvance;
    /**
     * Network state when initData last ran. onChangeListener restarts the video only when this was
     * Wi-Fi.
     */
    private int mNetWorkStatus;

    //直播
    private LiveService mLiveService;

    private IMTipHelper mIMTipHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before the mStoreId check below and before super.onCreate, so that
        // the report JSON is built from the injected id before the base class runs.
        ARouter.getInstance().inject(DressStoreDetailsActivity.this);
        setTranslucentStatusBar(getWindow(), true);

        if (!AbStringUtils.isNullOrEmpty(mStoreId)) {
            //埋点上报数据
            mReportDataVo = new ReportDataVo();
            mReportDataVo.setStoreId(mStoreId);
            mReportDataVo.setIndustryId(mIndustryId);
            // businessJson is built here with the default industry id, and rebuilt in success()
            // once the store's own category id is known.
            businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewBinder.refreshLayout.setEnableLoadMore(false);
        // The ad banner is created once and reused. success() adds it to the top container only
        // when the ad status is 1, and showLiveFloatViews passes it live entrance data.
        mStoreAdBannerView = new StoreAdBannerView(mContext, mStoreId, 0);
        // The view model must exist before initListener, which observes two of its LiveData
        // fields.
        mNoteViewModel = new ViewModelProvider(this).get(NoteViewModel.class);
        initTitleBar();
        initListener();
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        mViewBinder.llBackBtn.setOnClickListener(v -> finish());
        mViewBinder.llDefaultView.llDefaultBack.setOnClickListener(v -> finish());
        // Opens the main tab screen with the tab key "index", then closes this page.
        mViewBinder.llDefaultView.tvGoToHome.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TAB_INDEX", "index");
            ARouter.getInstance().build("/hbh_app/MainTabActivity").with(bundle).navigation();
            finish();
        });
        // The window is made translucent in onCreate, so this spacer is sized to the real status
        // bar height to keep the title bar from drawing under the status bar.
        mStatusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams = mViewBinder.flStatubar.getLayoutParams();
        layoutParams.height = mStatusBarHeight;
        mViewBinder.flStatubar.setLayoutParams(layoutParams);
    }


    private void initListener() {
        mViewBinder.nsvScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The tab bar shows once the bottom container's top has scrolled up behind the title
            // bar. With the container top at 1200 and a 150 px title bar, it appears for any
            // scrollY above 1050.
            if (scrollY - mViewBinder.clBottomContainer.getTop() + mViewBinder.clTitleBar.getHeight() > 0) {
                mViewBinder.clTabLayout.setVisibility(View.VISIBLE);
            } else {
                mViewBinder.clTabLayout.setVisibility(View.GONE);
            }
            if (!mHasGetStoreBottom) {
                mStoreBottom = mViewBinder.clTopContainer.getBottom();
                mHasGetStoreBottom = true;
            }
            // Positions are recomputed on every event from the current measured heights, so
            // sections that resize are followed.
            setChildPosition(mViewBinder.clBottomContainer);
            int index = 0;
            // Picks the last section whose end offset has been passed. With positions [900, 1400,
            // 2000] and scrollY 1500, i=0 and i=1 qualify, so the index is 2, the third tab. The
            // final entry is never compared, and entries of zero or less are skipped.
            for (int i = 0; i < mChildPosition.size() - 1; i++) {
                if (mChildPosition.get(i) > 0 && scrollY - mChildPosition.get(i) >= 0) {
                    index = i + 1;
                }
            }
            // After a tab click, the scroll that follows must not override the tab the user chose.
            if (!mIsChooseTab) {
                mTabContainerHelper.handlePageSelected(index, true);
            }
            mIsChooseTab = false;
            CustomVideoView videoView = getVideoView();
            if (videoView!=null)
            if (scrollY == mViewBinder.clTopContainer.getChildAt(1).getBottom()) {  //当滑动到视频位置时 释放视频
                videoView.releaseVideoSaveAdvance();
            }
        });

        // Pull-to-refresh reruns initData, which makes a new presenter and repeats all three
        // requests.
        mViewBinder.refreshLayout.setOnRefreshListener(refreshLayout -> initData());

        mNoteViewModel.getNoteLikeData().observe(this, event -> {
            // The event's request id is used as the index into the note adapter's list. The item
            // takes its like count from the event and toggles its like flag between 0 and 1, and
            // only that one item is rebound, with the "like" payload.
            StoreNoteAdapter noteAdapter = mStoreDetailViewHelper.getNoteAdapter();
            int requestId = event.getRequestId();
            StoreDetailExtendVo.NoteItemVo noteItemVo = (StoreDetailExtendVo.NoteItemVo) noteAdapter.getList().get(requestId);
            noteItemVo.setLikeNum(event.getData().intValue());
            if (noteItemVo.getLikeFlag() == 0) {
                noteItemVo.setLikeFlag(1);
            } else {
                noteItemVo.setLikeFlag(0);
            }
            noteAdapter.onItemRangeChanged(requestId, 1, "like");
        });
        // The request dialog follows the view model's loading flag.
        mNoteViewModel.mDataLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                showRequestDialog();
            } else {
                dismissRequestDialog();
            }
        });
    }

    /**
     * 每个子布局的坐标
     */
    private void setChildPosition(LinearLayout linearLayout) {
        // Both lists are cleared and rebuilt from the children's measured heights. Example: with
        // mStoreBottom at 1000, a 150 px title bar and children 500 and 300 high, the positions
        // are 1350 and 1650 and the heights are 500 and 300.
        mChildPosition.clear();
        mChildHeight.clear();
        int children = linearLayout.getChildCount();
        int totalHeight = 0;
        for (int i = 0; i < children; i++) {
            totalHeight += linearLayout.getChildAt(i).getMeasuredHeight();
            mChildPosition.add(mStoreBottom + totalHeight - mViewBinder.clTitleBar.getHeight());
            mChildHeight.add(linearLayout.getChildAt(i).getMeasuredHeight());
        }
    }


    @Override
    public void initData() {
        // Saved so that onChangeListener can tell a drop from Wi-Fi.
        mNetWorkStatus = NetworkUtils.getNetworkState();
        mDetailPresenter = new HotelDetailPresenter(this, this);
        // Each call creates a new presenter, so a refresh reissues the detail, extend and account
        // requests through a fresh instance. Their results arrive through this activity's view
        // callbacks.
        mDetailPresenter.doRequestData(mStoreId, true);
        mDetailPresenter.doRequestExtendData(mStoreId, false);
        mDetailPresenter.getStoreAccId(mStoreId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The helper is created once and started again on every resume with the current store id.
        if (mIMTipHelper == null) {
            mIMTipHelper = new IMTipHelper();
        }
        mIMTipHelper.start(this, mStoreId);
        // The live floating views are only requested when a store id exists. onPause removes them
        // again.
        if (mStoreId != null) {
            showLiveFloatViews();
        }
    }

    private void showLiveFloatViews() {
        // The service is looked up by simple class name and may be absent. In that case no
        // floating views appear, and the video checks treat the float window as hidden.
        mLiveService = (LiveService) ComponentManager.getInstance().getService(LiveService.class.getSimpleName());
        if (mLiveService != null) {
            // Both callbacks return null because their interface expects a return value; only
            // their side effects matter.
            mLiveService.showLiveEntranceFloatingView(this, mStoreId, new String[]{this.getClass().getSimpleName()}, liveEntranceVo -> {
                mStoreAdBannerView.setLiveEntranceVo(liveEntranceVo);
                return null;
            });
            mLiveService.showLiveVodFloatView(this, mStoreId, new String[]{getClass().getSimpleName()}, (view, vodBean) -> {
                CiwHelper.startActivity(vodBean.getPlayback_url());
                return null;
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        final CustomVideoView videoView = getVideoView();
        if (videoView != null) {
            // The current frame and play position are captured before releaseAll, because the
            // banner adapter's callback later puts them back as the thumbnail and the seek start.
            if (JZMediaManager.textureView != null && JZMediaManager.textureView.getBitmap() != null) {
                mThumbImage = JZMediaManager.textureView.getBitmap();
            }
            mSeekToInAdvance = videoView.getCurrentPositionWhenPlaying();
            videoView.releaseAll();
        }

        //移除直播入口
        if (mLiveService != null) {
            mLiveService.removeFloatingView();
        }

    }

    @Override
    public void success(StoreDetailVo storeDetailVo, boolean isCheckedNetWork) {
        mViewBinder.refreshLayout.finishRefresh();
        // A store with a detail link is shown as a web page instead. The page opens without
        // animation, this activity finishes half a second later, and none of the views below are
        // built.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getDetailLink())) {
            WebViewConfig.builder()
                    .setWebUrl(storeDetailVo.getDetailLink()).setJumpAnimation(false).start();
            new Handler().postDelayed(this::finish, 500);
            return;
        }
        // A coupon id takes precedence over a template id, so at most one of the two flows starts.
        if (!AbStringUtils.isNullOrEmpty(mMarketingCouponId)) {
            showReceiveCouponDialog();
        } else if (!AbStringUtils.isNullOrEmpty(mTplId)) {
            showConsultDialog();
        }

        // The industry id is updated before the report JSON is rebuilt and before the child views
        // and tracking maps below read it.
        if (!AbStringUtils.isNullOrEmpty(storeDetailVo.getIndustryCateId())) {
            mIndustryId = storeDetailVo.getIndustryCateId();
        }
        mReportDataVo.setIndustryId(mIndustryId);
        businessJson = AbJsonParseUtils.getJsonString(mReportDataVo);

        // The loading cover is hidden and the title bar shown only once data has arrived;
        // baseFailed hides both instead.
        mViewBinder.llCover.setVisibility(View.GONE);
        mViewBinder.clTitleBar.setVisibility(View.VISIBLE);
        this.mStoreDetailVo = storeDetailVo;

        mViewBinder.ivShareBtn.setOnClickListener(v -> {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("itemName", "分享");
            paramsMap.put("industryId", mIndustryId);
            paramsMap.put("storeId", mStoreId);
            AnalysisUtils.getInstance().setBuryingPoint(v, "cms", paramsMap);
            // The share carries the store name, a fixed content string, the share URL and the logo
            // loaded with the 150 crop rule; a null name or logo becomes a string through
            // nullOrString.
            JHRoute.startShare("/socialization/ShareActivity", AbStringUtils.nullOrString(mStoreDetailVo.getName()),
                    getString(R.string.mall_store_share_content),
                    mStoreDetailVo.getShareUrl(), ImgLoadHelper.loadImg(AbStringUtils.nullOrString(mStoreDetailVo.getLogo()), ImgCropRuleEnum.RULE_150));
        });
        // Starts the chain that leads through flirtSuccess to the demand-button request.
        mDetailPresenter.getFlirt(initFlirtParam());

        //商家信息
        mViewBinder.clTopContainer.removeAllViews();
        // The info helper must exist before addBannerView, which calls setVideoTab on it when the
        // list has a video.
        mStoreInfoViewHelper = new DressStoreInfoViewHelper(this);
        mStoreInfoViewHelper.setITrackerPage(this);
        mStoreInfoViewHelper.setIndustryId(mIndustryId);
        mViewBinder.clTopContainer.addView(mStoreInfoViewHelper.buildStoreInfoView(storeDetailVo));
        //logo视频
        mViewBinder.clTopContainer.addView(addBannerView(storeDetailVo.getLogoVideoList(), storeDetailVo.getName(), isCheckedNetWork));
        // 排名
        mViewBinder.clTopContainer.addView(mStoreInfoViewHelper.buildRankView(storeDetailVo));
        // 地址
        mViewBinder.clTopContainer.addView(mStoreInfoViewHelper.buildStoreAddressView(storeDetailVo));
        //品牌
        if (AbPreconditions.checkNotEmptyList(storeDetailVo.getBrandNames())) {
            mViewBinder.clTopContainer.addView(mStoreInfoViewHelper.buildAuthorizedBrandView(storeDetailVo));
        }
        // 支持付款方式
        if (storeDetailVo.getStorePayInfo() != null) {
            mViewBinder.clTopContainer.addView(mStoreInfoViewHelper.buildPayView(storeDetailVo.getStorePayInfo(), storeDetailVo.getStoreId()));
        }
        //首页新活动列表
        mNewActivityView = new StoreNewActivityView(this);
        mNewActivityView.setITrackerPage(this);
        mNewActivityView.setStoreId(mStoreId, mIndustryId);
        mNewActivityView.setData(storeDetailVo.getAppActivityStoreDTO());
        mViewBinder.clTopContainer.addView(mNewActivityView);
        //首页活动列表
        mActivityView = new StoreActivityView(this);
        mActivityView.setITrackerPage(this);
        mActivityView.setStoreId(mStoreId, mIndustryId);
        mActivityView.setData(storeDetailVo.getActivitySceneList());
        mViewBinder.clTopContainer.addView(mActivityView);
        //广告
        if (storeDetailVo.getStoreDetailAdStatus() == 1) {
            mViewBinder.clTopContainer.addView(mStoreAdBannerView);
            mStoreAdBannerView.setIndustryId(mIndustryId);
            mStoreAdBannerView.setData();
        }

    }

    /***
     * 展示快速沟通弹窗
     */
    private void showConsultDialog() {
        // The consult parameters travel as one serializable map under "consult_param".
        HashMap<String, Object> param = new HashMap<>();
        param.put("tpl_id", mTplId);
        param.put("position_name", mPositionName);
        param.put("store_id", mStoreId);
        ARouter.getInstance().build("/hbh_mall/consult/ConsultDialogActivity.java").withSerializable("consult_param", param).navigation();
    }


    /**
     * 点击首页活动跳转
     * @param position 活动在列表中的位置
     */
    private void clickActivityItem(View v, int position) {
        // mActivityList holds the tapped item's activity type. Type 1 opens its URL in a web view,
        // type 7 opens the coupon dialog, and every other type opens an activity dialog.
        int mActivityList = mStoreDetailVo.getActivityList().get(position).getActivityType();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("itemName", mStoreDetailVo.getActivityList().get(position).getActivityTitle());
        paramsMap.put("link", mStoreDetailVo.getActivityList().get(position).getActivityUrl());
        paramsMap.put("industryId", mStoreDetailVo.getIndustryCateId());
        paramsMap.put("storeId", mStoreDetailVo.getStoreId());
        AnalysisUtils.getInstance().setBuryingPoint(v, "cms", paramsMap);

        if (mActivityList == 1) {
            WebViewConfig.builder().setWebUrl(mStoreDetailVo.getActivityList().get(position).getActivityUrl()).start();
        } else if (mActivityList == 7) {
            showDialog(mStoreDetailVo.getStoreId());
        } else {
            StoreActivityDialog activityDialog = new StoreActivityDialog(mContext);
            // Type 4 shows the item's child list. Any other type wraps the item's own title,
            // content and URL in a one-element list.
            if (mActivityList != 4) {
                List<ActivityDetailListBean> list = new ArrayList<>();
                ActivityDetailListBean detailListBean = new ActivityDetailListBean();
                detailListBean.setActivityTitle(mStoreDetailVo.getActivityList().get(position).getActivityTitle());
                detailListBean.setActivityContent(mStoreDetailVo.getActivityList().get(position).getActivityContent());
                detailListBean.setActivityUrl(mStoreDetailVo.getActivityList().get(position).getActivityUrl());
                list.add(detailListBean);
                activityDialog.setData(list, mStoreDetailVo.getActivityList().get(position).getActivityIconName());
            } else {
                activityDialog.setData(mStoreDetailVo.getActivityList().get(position).getChildList(), mStoreDetailVo.getActivityList().get(position).getActivityIconName());
            }

            // Each listed type attaches its cached demand entry. Types without a case, such as 3,
            // show the dialog with no demand.
            switch (mActivityList) {
                case 2:
                    if (mTeHui != null) {
                        activityDialog.setDemand(mTeHui, mStoreDetailVo.getStoreId(), "活动");
                    }
                    break;
                case 4:
                    if (mActivityOne != null) {
                        activityDialog.setDemand(mActivityOne, mStoreDetailVo.getStoreId(), "活动");
                    }
                    break;
                case 5:
                    if (mDaodian != null) {
                        activityDialog.setDemand(mDaodian, mStoreDetailVo.getStoreId(), "活动");
                    }
                    break;
                case 6:
                    if (mChengdan != null) {
                        activityDialog.setDemand(mChengdan, mStoreDetailVo.getStoreId(), "活动");
                    }
                    break;
                case 8:
                    if (mTanDian != null) {
                        activityDialog.setDemand(mTanDian, mStoreDetailVo.getStoreId(), "活动");
                    }
                    break;
            }

            activityDialog.show();
        }
    }

    @Override
    public void getStoreDataExtendsSuccess(StoreDetailExtendVo vo) {
        if (vo != null) {
            setStoreExtendData(vo);
        }
    }

    /**
     * Builds the banner page from the logo media list, where a type of 1 marks a video entry. A
     * video switches the page from a page counter to a video/image tab strip. The list's size is
     * read directly, so it must not be null.
     */
    private View addBannerView(List<StoreDetailVo.LogoListVideo> logoListVideo, String storeName, boolean isCheckedNetWork) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mall_view_banner, null);
        mVpBanner = view.findViewById(R.id.vp_view_pager);
        tabLayout = view.findViewById(R.id.tab_video_image);
        TextView tvPagerPosition = view.findViewById(R.id.tv_pager_position);
        //banner宽高比
        view.setLayoutParams(new LinearLayout.LayoutParams(AbDisplayUtil.getScreenWidth(),
                (int) ((float) AbDisplayUtil.getScreenWidth() / 1.7772512f)));
        boolean hasVideo = false;
        // Any one entry of type 1 makes hasVideo true.
        for (int i = 0; i < logoListVideo.size(); i++) {
            if (logoListVideo.get(i).getType() == 1) {
                hasVideo = true;
            }
        }
        if (hasVideo) {
            mStoreInfoViewHelper.setVideoTab(tabLayout, mVpBanner, mStoreId);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
            if (logoListVideo.size() > 1) {
                tvPagerPosition.setVisibility(View.VISIBLE);
                // The counter starts at "1 / n" because the pager opens on page 0.
                tvPagerPosition.setText("1" + " / " + logoListVideo.size());
            } else {
                tvPagerPosition.setVisibility(View.GONE);
            }
        }
        // The adapter calls back with its video view, which may be null. Each video entry
        // overwrites mVideoUrl, so the last video in the list wins. With isCheckedNetWork set,
        // playback starts only on Wi-Fi while the live float is hidden. Otherwise the thumbnail
        // and position saved in onPause are restored, and a saved position of 0 is left alone.
        StoreTitleImageAdapter mBannerAdapter = new StoreTitleImageAdapter(logoListVideo, mContext, storeName, customVideoView -> {
            if (customVideoView != null) {
                addPlayListener(customVideoView);
            }
            for (int i = 0; i < logoListVideo.size(); i++) {
                if (logoListVideo.get(i) != null && logoListVideo.get(i).getType() == 1) {
                    mVideoUrl = logoListVideo.get(i).getVideoUrl();
                    if (customVideoView != null) {
                        if (isCheckedNetWork) {
                            boolean isFloatShow = false; // 为true 直播浮窗在显示 不播放视频
                            if (mLiveService != null) {
                                isFloatShow = mLiveService.floatWindowIsShow();
                            }
                            if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState() && !isFloatShow) {
                                customVideoView.startVideoCheckNet();
                            }
                        } else {
                            if (mThumbImage != null)
                                customVideoView.thumbImageView.setImageBitmap(mThumbImage);
                            if (mSeekToInAdvance != 0)
                                customVideoView.seekToInAdvance = mSeekToInAdvance;
                        }
                    }
                }
            }
        });
        mBannerAdapter.setCateId(mIndustryId);
        mBannerAdapter.setStoreId(mStoreId);
        mBannerAdapter.setITrackerPage(this);
        mVpBanner.setAdapter(mBannerAdapter);

        // An effectively final copy is needed for use inside the anonymous listener.
        boolean finalHasVideo = hasVideo;
        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                BusinessMapBuilder businessMapBuilder = new MallBusinessMapBuilder()
                        .setBlockName("banner")
                        .setLink("")
                        .setItemName("")
                        .setItemIndex(String.valueOf(position))
                        .setIndustryId(mIndustryId)
                        .setStoreId(mStoreId);
                // Switching pages releases the current video and saves its position.
                CustomVideoView currentVideoView = mBannerAdapter.getCustomVideoView();
                if (currentVideoView != null) {
                    currentVideoView.releaseVideoSaveAdvance();
                }

                // With a video, page 0 is the video and the image pages are numbered after it.
                // Page 2 of a list with one video and four images reads "2 / 4". Page 0 hides the
                // counter and sends no element-show event.
                if (finalHasVideo) { // 有视频
                    if (position == 0) {
                        businessMapBuilder.setContentTypeName("视频");
                        tvPagerPosition.setVisibility(View.GONE);
                    } else { //有视频，就要减一
                        businessMapBuilder.setContentTypeName("图片");
                        businessMapBuilder.trackView(DressStoreDetailsActivity.this, "shop_page_element_show");
                        if (logoListVideo.size() >= 2) { //有视频，有图片
                            tvPagerPosition.setVisibility(View.VISIBLE);
                            tvPagerPosition.setText(position + " / " + (logoListVideo.size() - 1));
                        } else {
                            tvPagerPosition.setVisibility(View.GONE);
                        }
                    }

                } else { // 只有图片
                    businessMapBuilder.setContentTypeName("图片");
                    businessMapBuilder.trackView(DressStoreDetailsActivity.this, "shop_page_element_show");
                    // With images only, the counter is position plus one: page 2 of 5 reads "3 /
                    // 5".
                    if (logoListVideo.size() > 1) {
                        tvPagerPosition.setVisibility(View.VISIBLE);
                        tvPagerPosition.setText(position + 1 + " / " + logoListVideo.size());
                    } else {
                        tvPagerPosition.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("blockName", "首屏");
        paramsMap.put("industryId", mIndustryId);
        paramsMap.put("storeId", mStoreId);
        // Registers exposure tracking for the whole banner block under the "首屏" block name.
        AnalysisUtils.getInstance().setExposureData(view, paramsMap, "cms");
        return view;
    }

    /**
     * 视频播放监听
     *
     * @param customVideoView
     */
    private void addPlayListener(CustomVideoView customVideoView) {
        // The video/image tab strip is hidden while the video plays and shown again when it
        // completes.
        customVideoView.setOnSatePlayingListener(customVideoView1 -> tabLayout.setVisibility(View.GONE));

        customVideoView.setOnSateCompleteListener(customVideoView1 -> tabLayout.setVisibility(View.VISIBLE));
    }

    /**
     * 商家扩展信息
     *
     * @param vo
     */
    public void setStoreExtendData(StoreDetailExtendVo vo) {
        // Both helpers are recreated on every call, so the note adapter that the like observer
        // reads is always the one from the latest build.
        mStorextensionViewHelper = new DressStorextensionViewHelper(mContext);
        mStorextensionViewHelper.setITrackerPage(this);
        mStoreDetailViewHelper = new StoreDetailViewHelper(mContext);
        mStoreDetailViewHelper.setITrackerPage(this);
        mViewBinder.clBottomContainer.removeAllViews();
        if (vo != null && AbPreconditions.checkNotEmptyList(vo.getDataList())) {
            mTabTitles.clear();
            for (int i = 0; i < vo.getDataList().size(); i++) {
                //产品
                int jumpType = vo.getDataList().get(i).getType();
                int template = vo.getDataList().get(i).getTemplate();
                if (jumpType == 1) {
                    // The child count is compared after the switch to tell whether this template
                    // actually added a section.
                    int sections = mViewBinder.clBottomContainer.getChildCount();
                    switch (template) {
                        case 0:
                            if (vo.getDataList().get(i).getProduct() != null) {
                                mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreProductListView(vo.getDataList().get(i).getName(), mStoreId, mIndustryId,
                                        vo.getDataList().get(i).getProduct().getData(), AbStringUtils.toInt(vo.getDataList().get(i).getProduct().getTotal()), vo.getDataList().get(i).getChildTitle()));
                            }
                            break;
                        case 1:
                            if (vo.getDataList().get(i).getProduct1() != null) {//推荐产品
                                mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreProductListView(vo.getDataList().get(i).getName(), mStoreId, mIndustryId,
                                        vo.getDataList().get(i).getProduct1().getData(), AbStringUtils.toInt(vo.getDataList().get(i).getProduct1().getTotal()), vo.getDataList().get(i).getChildTitle()));

                            }
                            break;
                        case 2:
                            mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreProductListView(vo.getDataList().get(i).getName(), mStoreId, mIndustryId,
                                    vo.getDataList().get(i).getProduct2().getData(), AbStringUtils.toInt(vo.getDataList().get(i).getProduct2().getTotal()), vo.getDataList().get(i).getChildTitle()));
                            break;
                        case 3:
                            mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreProductListView(vo.getDataList().get(i).getName(), mStoreId, mIndustryId,
                                    vo.getDataList().get(i).getProduct3().getData(), AbStringUtils.toInt(vo.getDataList().get(i).getProduct3().getTotal()), vo.getDataList().get(i).getChildTitle()));
                            break;
                        case 4:
                            mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreProductListView(vo.getDataList().get(i).getName(), mStoreId, mIndustryId,
                                    vo.getDataList().get(i).getProduct4().getData(), AbStringUtils.toInt(vo.getDataList().get(i).getProduct4().getTotal()), vo.getDataList().get(i).getChildTitle()));
                            break;
                    }
                    // A template outside 0–4, or template 0 or 1 without its product, adds no
                    // section, and so no tab.
                    if (mViewBinder.clBottomContainer.getChildCount() > sections) {
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                    //相册
                } else if (jumpType == 2) {
                    StoreDetailExtendVo.AlbumPage albumPage = null;
                    // Template 0 reads the first album page and any other template the second. The
                    // section is skipped when that page is null or has no data.
                    if (template == 0) {
                        albumPage = vo.getDataList().get(i).getAlbum();
                    } else {
                        albumPage = vo.getDataList().get(i).getAlbum1();
                    }
                    if (albumPage != null && AbPreconditions.checkNotEmptyList(albumPage.getData())) {
                        mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreAlbulmListView(vo.getDataList().get(i).getName(), albumPage.getData(),
                                ParseUtil.parseInt(albumPage.getTotal()), mStoreId, mIndustryId, albumPage.getType(), vo.getDataList().get(i).getChildTitle()));
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                } else if (jumpType == 3) {
                    //留言
                    if (vo.getDataList().get(i).getRemarkModule() != null && AbPreconditions.checkNotEmptyList(vo.getDataList().get(i).getRemarkModule().getRemarkList())) {
                        // Builds the comment section only when the remark module has at least one
                        // remark.
                        CommonView commonView = new CommonView();
                        commonView.setITrackerPage(this);
                        mViewBinder.clBottomContainer.addView(commonView.addNewCommentModule(mContext, vo.getDataList().get(i).getRemarkModule(), mStoreId, vo.getDataList().get(i).getName(), mIndustryId, vo.getDataList().get(i).getChildTitle()));
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                } else if (jumpType == 5) {
                    //店铺动态
                    if (vo.getDataList().get(i).getStoreNews() != null) {
                        mViewBinder.clBottomContainer.addView(mStorextensionViewHelper.buildStoreDynamic(vo.getDataList().get(i).getName(),
                                vo.getDataList().get(i).getStoreNews(), mStoreId, mIndustryId));
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                } else if (jumpType == 12) {
                    // 设计师
                    if (vo.getDataList().get(i).getStoreMastersLF() != null) {
                        // Built with whatever mIsShowConsult and mStoreAccId hold at this moment,
                        // which depends on whether the IM account result has already arrived.
                        mViewBinder.clBottomContainer.addView(mStoreDetailViewHelper.addDressDivisionView(this, vo.getDataList().get(i).getName(), vo.getDataList().get(i).getStoreMastersLF(),
                                mIsShowConsult, mStoreId, mIndustryId, mStoreAccId, mStoreMasterId, vo.getDataList().get(i).getChildTitle()));
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                } else if (jumpType == 15) {
                    // The note section needs at least two notes. It is passed the view model whose
                    // like events the observer in initListener handles.
                    if (vo.getDataList().get(i).getNoteModule() != null && AbPreconditions.checkNotEmptyList(vo.getDataList().get(i).getNoteModule().getNoteList()) && vo.getDataList().get(i).getNoteModule().getNoteList().size() >= 2) {
                        mViewBinder.clBottomContainer.addView(mStoreDetailViewHelper.addNoteModule(this, vo.getDataList().get(i).getNoteModule(), vo.getDataList().get(i).getName(), mStoreId, mIndustryId, mNoteViewModel, vo.getDataList().get(i).getChildTitle()));
                        mTabTitles.add(vo.getDataList().get(i).getName());
                    }
                } else if (jumpType == 16) {
                    //用户笔记
                    if (vo.getDataList().get(i).getNoteModule() != null && AbPreconditions.checkNotEmptyList(vo.getDataList().get(i).getNoteModule().getNoteList())) {
                        // The user note section adds a view but no tab title.
                        View userNoteView = mStoreDetailViewHelper.addUserNoteModule(this, vo.getDataList().get(i).getNoteModule(), vo.getDataList().get(i).getName(), mStoreId, mIndustryId, vo.getDataList().get(i).getChildTitle());
                        mViewBinder.clBottomContainer.addView(userNoteView);
                    }

                }
            }

        }

        // The tab strip is rebuilt from the collected titles and shares mTabContainerHelper with
        // the scroll listener.
        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, null, mViewBinder.tabTitle)
                .setTabTitle(mTabTitles).isAdjust(false).setTextSize(15).setSelectedColor(R.color.service_cl_FF3B50)
                .isLvPai(true)
                .setFragmentContainerHelper(mTabContainerHelper)
                .setMagicTabListener((tabView, index) -> {
                    mIsChooseTab = true;
                    mTabContainerHelper.handlePageSelected(index, true);
                    // Scrolls to the selected section's start: its end offset minus its height,
                    // plus 5 dp. With a position of 1650 and a height of 300, the target is 1350
                    // plus 5 dp.
                    mViewBinder.nsvScroll.scrollTo(0, mChildPosition.get(index) - mChildHeight.get(index) + AbDisplayUtil.dip2px(5));
                }).builder();

    }

    @Override
    public void flirtSuccess(FlirtVo vo) {
        // When the master info is null, mStoreMasterId and mType keep their previous values, which
        // start as null.
        FlirtVo.MasterInfo masterInfo = vo.getMasterInfo();
        if (masterInfo != null) {
            mStoreMasterId = masterInfo.getStoreMasterId();
            mType = masterInfo.getType();
        }
        mDetailPresenter.getDemandButtonData(initDemandParam(), masterInfo);
    }

    /***
     * 获取底部标签组
     *
     * @return
     */
    private HashMap<String, Object> initDemandParam() {
        // These values feed the demand request. The master id and type come from the last flirt
        // response.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("store_id", mStoreId);
        paramMap.put("cate_id", mIndustryId);
        paramMap.put("p_uid", mStoreMasterId);
        paramMap.put("p_type", mType);
        return paramMap;
    }

    @Override
    public void getStoreIMInfoResult(AccIdVo vo) {
        // A null result means the store has no IM account, so the consult entry stays off and the
        // account id stays empty.
        if (vo != null) {
            mIsShowConsult = true;
            mStoreAccId = vo.getAccid();
            mTeamId = vo.getTeamId();
        }
        mIsFirst = false;
    }

    @Override
    public void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo masterInfo) {
        if (mStoreDetailVo != null) {
            // The bottom bar is built only after the detail has arrived. It is cleared first so
            // that repeated calls do not stack bars.
            mViewBinder.flStoreDemand.removeAllViews();
            mBottomButtonView = new BottomButtonView();
            mBottomButtonView.setITrackerPage(this);
            mViewBinder.flStoreDemand.addView(mBottomButtonView.getDetailBottomView(this, 2, ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mStoreId), ParseUtil.parseLong(mIndustryId),
                    mStoreDetailVo.getFollowStatus(), true, null, vo, masterInfo));

        }
        // The activity view gets the whole demand bean to use for its own items.
        if (vo != null && vo.getDemand() != null) {
            mDemandBean = vo.getDemand();
            mActivityView.setDemand(mDemandBean);
        }
        // Only the first entry of each list is kept. An empty or null list leaves the previous
        // value in place.
        if (vo != null && vo.getDemand() != null) {
            if (AbPreconditions.checkNotEmptyList(vo.getDemand().getDaodian_one())) {
                mDaodian = vo.getDemand().getDaodian_one().get(0);
            }
            if (AbPreconditions.checkNotEmptyList(vo.getDemand().getTehui_one())) {
                mTeHui = vo.getDemand().getTehui_one().get(0);
            }

            if (AbPreconditions.checkNotEmptyList(vo.getDemand().getActivity_one())) {
                mActivityOne = vo.getDemand().getActivity_one().get(0);
            }

            if (AbPreconditions.checkNotEmptyList(vo.getDemand().getChengdan_one())) {
                mChengdan = vo.getDemand().getChengdan_one().get(0);
            }

            if (AbPreconditions.checkNotEmptyList(vo.getDemand().getTandian_one())) {
                mTanDian = vo.getDemand().getTandian_one().get(0);
            }
        }
    }

    @Override
    public void baseFailed() {
        // On failure the default view replaces the page and the title bar is hidden, leaving only
        // the back and home buttons.
        mViewBinder.refreshLayout.finishRefresh();
        mViewBinder.llDefaultView.llDefaultView.setVisibility(View.VISIBLE);
        mViewBinder.llCover.setVisibility(View.GONE);
        mViewBinder.clTitleBar.setVisibility(View.GONE);
    }


    /**
     * 显示优惠券弹窗
     *
     * @param storeId
     */
    private void showDialog(String storeId) {
        // The dialog's callback stores the list it reports, so the next showDialog passes it back
        // in.
        CouponDialog couponDialog = new CouponDialog(this, list -> mCashCouponVoList = list);
        couponDialog.setIndustryId(mIndustryId);
        couponDialog.setITrackerPage(this);
        couponDialog.setFromSourceId(storeId);
        couponDialog.setList(mCashCouponVoList);
        couponDialog.show();
    }


    private HashMap<String, Object> initFlirtParam() {
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("storeId", mStoreId);
        return queryMap;
    }

    /**
     * 领取优惠券弹窗
     */
    private void showReceiveCouponDialog() {
        // The request dialog shown here is dismissed in each of the three callbacks below.
        mBaseActivity.showRequestDialog();
        HashMap<String, Object> receiveParams = new HashMap<>();
        receiveParams.put("marketingCouponId", mMarketingCouponId);
        receiveParams.put("fromSource", mFromSource);
        receiveParams.put("secondConfirm", mSecondConfirm);
        if (!AbStringUtils.isNullOrEmpty(mFromSourceId)) {
            receiveParams.put("fromSourceId", mFromSourceId);
        }

        ReceiveCouponPresenter couponPresenter = ReceiveCouponPresenter.getInstance();
        couponPresenter.setStoreId(mStoreId);
        couponPresenter.setIndustryId(mIndustryId);
        couponPresenter.setITrackerPage(this);

        couponPresenter.receiveCoupon(receiveParams, mBaseActivity, new IReceiveCouponCallBack() {
            @Override
            public void onNext(HttpResult<PostCouponVo> value, String mFromSource, int mSecondConfirm) {
                mBaseActivity.dismissRequestDialog();
                // Codes 0 and 40007 both post the refresh event when a launching position is
                // known. Any other code, or a position of -1, only shows the message.
                if (value.getCode() == 0 && mPosition != -1) {
                    refreshCouponItem(value);
                } else if (value.getCode() == 40007 && mPosition != -1) {
                    refreshCouponItem(value);
                } else {
                    AbToast.show(AbStringUtils.nullOrString(value.getMessage()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mBaseActivity.dismissRequestDialog();
            }

            @Override
            public void commonCall(Throwable throwable) {
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    /**
     * 让前面领券的页面去更新领券状态
     *
     * @param value
     */
    private void refreshCouponItem(HttpResult<PostCouponVo> value) {
        PostCouponVo data = value.getData();
        // The event carries the launching position and the coupon id. An empty coupon is created
        // when the response has none, so the id is always present.
        data.setPosition(mPosition);
        if (data.getCoupon() == null) {
            CouponVo couponVo = new CouponVo();
            couponVo.setMarketingCouponId(mMarketingCouponId);
            data.setCoupon(couponVo);
        } else {
            data.getCoupon().setMarketingCouponId(mMarketingCouponId);
        }
        post(902, data);
        AbToast.show(value.getMessage());
    }


    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Command 101 reloads the detail, passing mIsFirst. Command 160 hands an IM tip to the
        // bottom bar once that bar exists.
        if (response.getCmd() == 101) {
            mDetailPresenter.doRequestData(mStoreId, mIsFirst);
        }
        if (response.getCmd() == 160) {
            IMTipVo tipVo = (IMTipVo) response.getData();
            if (mBottomButtonView != null) {
                mBottomButtonView.setSayVisible(tipVo);
            }
        }
    }

    @Override
    public void onChangeListener(int status) {
        // While the live float window shows, network changes are ignored.
        boolean isFloatShow = false;
        if (mLiveService != null) {
            isFloatShow = mLiveService.floatWindowIsShow();
        }
        if (isFloatShow) {
            return;
        }
        // Only a change to mobile or no network matters, and only when initData saw Wi-Fi. If
        // buffering has not reached 100 and the Wi-Fi tip dialog has not been shown, the video is
        // released and restarted through startVideoCheckNet from the same position and frame.
        if ((status == NetworkUtils.NETWORK_MOBILE || status == NetworkUtils.NETWORK_NONE) && mNetWorkStatus == NetworkUtils.NETWORK_WIFI) {
            final CustomVideoView videoView = getVideoView();
            if (videoView != null && videoView.progressBar.getSecondaryProgress() != 100) { //未缓存完成时 切换全屏 并且弹窗已经展示不进行底层播放
                if (!CustomVideoView.WIFI_TIP_DIALOG_SHOWED) {
                    long currentPosition = videoView.getCurrentPositionWhenPlaying();
                    Bitmap videoBitmap = null;
                    if (JZMediaManager.textureView != null && JZMediaManager.textureView.getBitmap() != null) {
                        videoBitmap = JZMediaManager.textureView.getBitmap();
                    }
                    videoView.releaseAll();
                    videoView.seekToInAdvance = currentPosition;
                    if (videoBitmap != null) {
                        videoView.thumbImageView.setImageBitmap(videoBitmap);
                    }
                    videoView.startVideoCheckNet();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the page stays open.
        if (Jzvd.backPress()) {
            return;
        }
        releaseVideo();
        super.onBackPressed();
    }

    public void releaseVideo() {
        // Releases the player only when a video URL has been recorded, then clears the saved
        // progress for that URL.
        if (!AbStringUtils.isEmpty(mVideoUrl) && getVideoView() != null) {
            getVideoView().releaseAll();
            Jzvd.clearSavedProgress(this, mVideoUrl);
        }
    }

    /**
     * Asks whichever of the two adapter types the banner uses for its video view, and returns null
     * when there is no banner, no adapter or no video view.
     */
    public CustomVideoView getVideoView() {
        if (mVpBanner != null && mVpBanner.getAdapter() != null) {
            CustomVideoView customVideoView = null;
            if (mVpBanner.getAdapter() instanceof StoreTitleImageAdapter) {
                customVideoView = ((StoreTitleImageAdapter) mVpBanner.getAdapter()).getCustomVideoView();
            } else if (mVpBanner.getAdapter() instanceof PhotoBannerPagerAdapter) {
                customVideoView = ((PhotoBannerPagerAdapter) mVpBanner.getAdapter()).getCustomVideoView();
            }
            if (customVideoView != null) {
                return customVideoView;
            }
        }
        return null;
    }

    @Override
    public String getStoreId() {
        return mStoreId;
    }

}
