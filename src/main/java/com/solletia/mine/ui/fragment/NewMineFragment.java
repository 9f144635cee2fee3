/*
 * Runs the user-centre screen. It shows a header with avatar, name and wallet, a VIP marketing
 * card, a merged list of notice, rights, ad, menu and tools sections, a counselor IM card, an
 * embedded web section and a paged two-column feed. Data arrives through the HomePagePresenter
 * callbacks (the IHomePageView methods), and refreshPager starts each request. The personal-centre
 * and count responses cache their payloads in fields, so the home-info response can rebuild the
 * merged list with whatever has already arrived. Two loading flags keep the request dialog up
 * until both the home-info and count calls finish. Bus events, hide/show changes and scan results
 * trigger further refreshes, navigation or dialogs.
 */
package com.solletia.mine.ui.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.solletia.R;
import com.solletia.analysis.AppBusinessMapBuilder;
import com.solletia.application.widget.MessageView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.rxpermission.GoSettingDialog;
import com.solletia.component.rxpermission.PermissionTipsDialog;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.utils.WifiUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.application.ClipboardDataManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.PushApplyDialog2;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.base.im.attachment.AlbumAttachment;
import com.solletia.componentservice.base.im.attachment.CouponAttachment;
import com.solletia.componentservice.base.im.attachment.CustomAttachment;
import com.solletia.componentservice.base.im.attachment.DefaultCardAttachment;
import com.solletia.componentservice.base.im.attachment.LeaderboardAttachment;
import com.solletia.componentservice.base.im.attachment.ProductAttachment;
import com.solletia.componentservice.base.im.attachment.SelfHelpQuestionAnswerAttachment;
import com.solletia.componentservice.base.im.attachment.StoreAttachment;
import com.solletia.componentservice.base.im.attachment.StrategyAttachment;
import com.solletia.componentservice.base.im.attachment.TopicAttachment;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.callback.ShowPushDialogListener;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.mine.ObservableScrollView;
import com.solletia.mine.VipMarketingCard;
import com.solletia.mine.dialog.AccountExceptionDialog;
import com.solletia.mine.model.HomePageNumVo;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.MineGiftVo;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.mine.model.RecordUrlVo;
import com.solletia.mine.model.VipPrivilegeVo;
import com.solletia.mine.presenter.HomePagePresenter;
import com.solletia.mine.ui.adapter.AdAdapter;
import com.solletia.mine.ui.adapter.HeaderMenuAdapterWrap;
import com.solletia.mine.ui.adapter.HeaderTopMenuAdapterWrap;
import com.solletia.mine.ui.adapter.MineFeedsAdapter;
import com.solletia.mine.ui.adapter.RightAdapter;
import com.solletia.mine.ui.adapter.ToolsItemAdapter;
import com.solletia.mine.ui.adapter.VipPrivilegeAdapter;
import com.solletia.mine.ui.dialog.GiftDialog;
import com.solletia.mine.ui.dialog.LiveConfirmDialog;
import com.solletia.mine.ui.dialog.UserQrCodeDialog;
import com.solletia.mine.ui.view.IHomePageView;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.solletia.tracker.lifecycle.PageName;
import com.solletia.tracker.utils.MessageAuthorityManageUtils;
import com.solletia.vo.CheckBindVo;
import com.solletia.vo.FamilyAbnormalVo;
import com.solletia.vo.FeedsListVo;
import com.solletia.vo.IMConfigVo;
import com.solletia.vo.ShowLiveEnterBtnVo;
import com.norrorio.adapter.MergedUniversalAdapter;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.converter.UniversalConverterFactory;
import com.norrorio.adapter.refresh.RefreshHelper;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的页面
 */
@PageName("mine")
public class NewMineFragment extends JHBaseFragment implements IHomePageView {
    /**
     * Header menu section adapter. It is kept between calls so a later count response can refill
     * the instance already placed in the merged list. refreshPager nulls it so the next home-info
     * response builds and attaches a fresh one.
     */
    private HeaderMenuAdapterWrap mHeaderMenuAdapter;
    /**
     * Notice-slot adapter filled from the personal-centre platform notice. It is reused and nulled
     * on the same terms as the header menu adapter.
     */
    private AdAdapter mAdRightsAdapter;
    /**
     * Created first in initViews, because the delayed runnables and listeners registered there all
     * call through it.
     */
    private HomePagePresenter mHomePagePresenter;
    /**
     * True while the home-info request is in flight. Its success or failure callback clears it,
     * and so does cancelling the loading dialog.
     */
    boolean mIsLoadingMushUp;
    /**
     * Same as the flag above, but for the menu-count request. The dialog is dismissed only when
     * both flags are false.
     */
    boolean mIsLoadingMushUpNum;
    /**
     * Gate for the slide-out of the bottom benefit button. onScrolling starts the slide-out only
     * while this is true and then sets it false, and the scroll-stop animation sets it back. So
     * each scroll gesture starts at most one slide-out.
     */
    private boolean mIsAnimationStop = true;
    /**
     * True only for a non-VIP response whose bottom-float data passed its checks. The scroll
     * animations of the bottom button run only while it is set.
     */
    private boolean isShowBottmMarketing;
    /**
     * Pending gift-popup request, set by refresh events 101 and 201. The next onResume or
     * onHiddenChanged that finds the page visible and the user logged in consumes it.
     */
    private boolean mIsRequestGift = false;
    /**
     * False until the first delayed onResume runnable fires. That first run only sets it, so the
     * resume right after creation leaves fetching to the refreshPager scheduled in initViews.
     * Every later resume refetches counts and the personal centre.
     */
    private boolean mOnlyOne = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Title and tracker page name are set before the base class builds the view.
        fixActivityTitle();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sets the host activity's title and, when the activity implements ITrackerPage, its page
     * name. Does nothing while detached.
     */
    private void fixActivityTitle() {
        if (getActivity() != null) {
            getActivity().setTitle("mine");
            if (getActivity() instanceof ITrackerPage) {
                ((ITrackerPage)getActivity()).setPageName("mine");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reapplied on every show, because onCreateView does not run again when a hidden fragment
        // is shown.
        if (!hidden) {
            fixActivityTitle();
        }
        super.onHiddenChanged(hidden);

        // Reshows the request dialog if either request is still pending, for example when the page
        // was hidden before the home-info response arrived.
        if (!isHidden() && hasInLoading()) {
            showRequestDialog();
        }
        if(!hidden){
            // One second after the page becomes visible, menu counts and the personal centre with
            // IM config are fetched again.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHomePagePresenter.getMashupNum(NewMineFragment.this);
                    mHomePagePresenter.getPersonalCenterAndIm(NewMineFragment.this);
                }
            },1000);
        }else {
            // Hiding the page dismisses any push-permission dialog it opened.
            disPushDialog();
        }
        // A gift popup queued by a login or refresh event is requested on the first visible,
        // logged-in pass and then cleared, so it is asked for once. Passing false means no
        // family-abnormal fallback.
        if(!hidden && mIsRequestGift && isLogin()){
            mHomePagePresenter.getMineGiftPop(this,false);
            mIsRequestGift = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visible fragment reshows the dialog and schedules refetches. A hidden one still
        // refreshes the header from the global user info below.
        if (!isHidden()) {
            if (hasInLoading()) {
                showRequestDialog();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The first run after creation only flips mOnlyOne, because initViews has
                    // already scheduled a full refreshPager.
                    if(mOnlyOne){
                        mHomePagePresenter.getMashupNum(NewMineFragment.this);
                        mHomePagePresenter.getPersonalCenterAndIm(NewMineFragment.this);
                    }else {
                        mOnlyOne = true;
                    }
                }
            },1000);
        }
        // The header is redrawn from the app-wide user info on every resume, hidden or not, so
        // profile or login changes made on other screens appear on return.
        handleUserInfo(BaseApplication.mUserInfoVo);
        if(!isHidden() && mIsRequestGift && isLogin()){
            mHomePagePresenter.getMineGiftPop(this,false);
            mIsRequestGift = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing closes the push dialog, the same as hiding does.
        disPushDialog();
    }

    @Override
    public void onDestroyView() {
        // The NIM observer captures a text view of this layout. Unregistering it here stops its
        // callbacks from reaching views that are being destroyed.
        if (mRecentContactObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
            mRecentContactObserver = null;
        }
        super.onDestroyView();
    }

    /**
     * Renders the header from a user record; null input leaves it untouched. With a login, both
     * avatars (the large one and the one in the collapsed top bar) load the avatar URL with a
     * white 1dp ring, both name labels show the user name, and the wallet chip is shown. Without a
     * login, placeholders and the login prompt replace them and the crown, member tag, wallet and
     * special badge are hidden.
     */
    private void handleUserInfo(UserInfoVo userInfo) {
        if(userInfo == null){
            return;
        }
        if (isLogin()) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvHeader).setUrl(userInfo.getAvatar(), ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1)).setRoundImage(true).builder();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvTopHeader).setUrl(userInfo.getAvatar(), ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar)
                    .setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1)).setRoundImage(true).builder();
            mSdvTopName.setText(AbStringUtils.nullOrString(userInfo.getUname()));
            mTvNemeHodler.setText(AbStringUtils.nullOrString(userInfo.getUname()));
            mTvMyWallet.setVisibility(View.VISIBLE);
            GradientDrawable drawable = SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_FBF1E3);
            mTvMyWallet.setBackground(drawable);
            // Empty cash, for example on a new account, falls back to the plain wallet label
            // instead of formatting an empty amount.
            if (!TextUtils.isEmpty(userInfo.getUser_cash())) {
                setText(mTvMyWallet,getString(R.string.cash_num, TextUtils.emptyIfNull(userInfo.getUser_cash())));
            }else{
                setText(mTvMyWallet,getString(R.string.wallet));
            }
        } else {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvHeader).setPlaceHolder(R.drawable.service_icon_default_avatar).setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1)).setRoundImage(true).builder();
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvTopHeader).setPlaceHolder(R.drawable.service_icon_default_avatar).setStroke(R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1)).setRoundImage(true).builder();
            mIvAvatarCrown.setVisibility(View.GONE);
            mIvTopAvatarCrown.setVisibility(View.GONE);
            mSdvTopName.setText(R.string.click_to_login);
            mTvNemeHodler.setText(R.string.click_to_login);
            mIvMemberTag.setVisibility(View.GONE);
            mTvMyWallet.setVisibility(View.GONE);
            mIvSpecial.setVisibility(View.GONE);
            // A logged-out header passes -1 to the message badge instead of an unread count.
            handleMessageCount(-1);
        }
    }

    /**
     * Avatar and name of the collapsed top bar. The scroll listener in initViews sets their alpha.
     */
    @BindView(R.id.sdv_top_image)
    SimpleDraweeView mSdvTopHeader;
    @BindView(R.id.tv_top_name)
    TextView mSdvTopName;

    /**
     * Container for the web section. loadWebview replaces a fragment into it.
     */
    @BindView(R.id.fl_webview)
    FrameLayout mFrameWebview;
    /**
     * Host for the customer-service entry view added by initCustomService. It is hidden when the
     * personal-centre/IM request fails.
     */
    @BindView(R.id.fl_counselor_entrance)
    FrameLayout mIMEntranceFl;

    /**
     * Crown badges over the large and top-bar avatars. chengeUserVipView shows them only for VIP
     * users.
     */
    @BindView(R.id.iv_avatar_crown)
    ImageView mIvAvatarCrown;
    @BindView(R.id.iv_top_avatar_crown)
    ImageView mIvTopAvatarCrown;
    @BindView(R.id.iv_member_tag)
    ImageView mIvMemberTag;
    @BindView(R.id.tv_my_wallet)
    TextView mTvMyWallet;
    /**
     * Live-streaming entry. refreshPager hides it, and only onShowLiveBtn shows it again.
     */
    @BindView(R.id.iv_live_entrance)
    ImageView mIvLiveEntrance;

    /**
     * Non-VIP header background. VIP users get mClVipBg instead.
     */
    @BindView(R.id.view_top_bg)
    View mViewTopBg;

    /**
     * Community menu row, filled by handleTopMenu from the count response.
     */
    @BindView(R.id.li_mine_top_menu)
    LinearLayout mLiMineTopMenu;

    /**
     * Receives the merged section adapter built in onGetHomePageInfoSuccess.
     */
    @BindView(R.id.ll_tools)
    LinearLayout mLiTools;

    /**
     * Wires the page once its views are bound. It sets up the presenter, loading state, feed
     * adapter and paging, a delayed first refresh, the scroll effects for the top bar and bottom
     * button, pull-to-refresh, a first gift check, the feed layout and spacing, and the sticky
     * unread-count subscription.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        mHomePagePresenter = new HomePagePresenter();
        // Both flags start true and the dialog shows at once. It stays up until the first
        // home-info and count responses both arrive, or until the user cancels it.
        mIsLoadingMushUp = true;
        mIsLoadingMushUpNum = true;
        showRequestDialog();
        guessLikeAdapter = new MineFeedsAdapter(mContext);
        guessLikeAdapter.setITrackerPage(this);
        // RefreshHelper ties the page numbers and load-more state of mRefreshLayout to the feed
        // adapter. onDataSuccess1 reads its page number.
        mRefreshHelper = new RefreshHelper<>(mRefreshLayout, guessLikeAdapter);
        // The first full refresh waits one second instead of running inline. onResume's first
        // delayed run is skipped, so this is the only fetch at startup.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshPager();
            }
        },1000);
        // Records the large avatar's bottom edge after the first layout pass, then removes itself.
        // Until then the threshold keeps its default of 200 pixels.
        mSdvHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSdvHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSdvImageBottom = mSdvHeader.getBottom();
            }
        });
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Stored in a field because the scroll-status callbacks below receive no position.
                mScrollY = y;
                // The top bar fades in over the first 100 pixels past the avatar's bottom. With
                // the bottom at 200, y = 250 gives (250 − 200) / 100 = 0.5, and any y of 300 or
                // more gives 1. At or above the bottom it stays fully transparent.
                if (y > mSdvImageBottom) {
                    float rate = Math.min((mScrollY - mSdvImageBottom) / 100, 1);
                    mIvTopAvatarCrown.setAlpha(rate);
                    mSdvTopHeader.setAlpha(rate);
                    mSdvTopName.setAlpha(rate);
                } else {
                    mIvTopAvatarCrown.setAlpha(0);
                    mSdvTopHeader.setAlpha(0);
                    mSdvTopName.setAlpha(0);
                }
            }
        });
        mScrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                // Fresco's image pipeline is paused while the view scrolls and resumed here when
                // scrolling stops.
                Fresco.getImagePipeline().resume();
                // Once the page is more than 64dp past the VIP card's bottom, stopping slides the
                // bottom benefit button back in at full opacity. The matching onScrolling branch
                // slides it sideways at half opacity.
                if (mScrollY > mLlVipBenefit.getBottom() + AbDisplayUtil.dip2px(64) && isShowBottmMarketing) {
                    animatorShow(false);
                }
            }

            @Override
            public void onScrolling() {
                Fresco.getImagePipeline().pause();
                if (mScrollY > mLlVipBenefit.getBottom() + AbDisplayUtil.dip2px(64) && isShowBottmMarketing) {
                    animatorShow(true);
                }
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads every section, not only the feed.
                refreshPager();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next feed page with false, versus the true used when the
                // feed module is first shown.
                mHomePagePresenter.getGuessLike(false, mRefreshHelper, NewMineFragment.this);
            }
        }).setEnableLoadMore(true).setEnableOverScrollDrag(false).setEnableOverScrollBounce(false);

        // The startup gift check passes true. If no popup is due, getGiftPop falls through to the
        // family-abnormal check.
        if (isLogin()) {
            mHomePagePresenter.getMineGiftPop(this,true);
        }

        mTvNemeHodler.setMaxWidth(AbDisplayUtil.getDisplayWidth(245));
        // Nested scrolling is turned off so the outer scroll view handles all scrolling of the
        // feed, and item animations are removed.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); // 列， 流向
        mRvGuess.setLayoutManager(staggeredGridLayoutManager);
        mRvGuess.setNestedScrollingEnabled(false);
        mRvGuess.setItemAnimator(null);
        UniversalConverterFactory.createGeneric(guessLikeAdapter, mRvGuess);

        // Adds a 2.5dp gutter on the outer side of each column: items in span 0 get left padding
        // and items in span 1 get right padding. Full-span items keep zero offsets.
        mRvGuess.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = lp.getSpanIndex();
                if(!lp.isFullSpan()){
                    if(position == 0){
                        outRect.left = dip2px(mContext,2.5f);
                        outRect.right = 0;
                    }else {
                        outRect.left = 0;
                        outRect.right = dip2px(mContext,2.5f);
                    }
                }
            }
        });

        // Sticky subscription: the last posted count is delivered as soon as it registers, then
        // again on each post while the fragment's lifecycle is active. The badge shows the
        // presenter's IM unread count plus this count, for example 2 + 5 = 7.
        LiveEventBus.get("message_count", Integer.class).observeSticky(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                // Stored so bus code 100 can recompute the badge without waiting for a new count.
                mUnreadMsgCount = count;
                handleMessageCount((mHomePagePresenter == null ? 0 : mHomePagePresenter.getIMUnReadNum()) + count);
            }
        });
    }

    /**
     * Shifts the bottom benefit button sideways by half of 60dp over 200ms. With scroll true it
     * moves right at alpha 0.5, and only when mIsAnimationStop allows it; the listener forces 0.5
     * alpha and visibility at start and end. With false it moves back while fading from 0.5 to 1,
     * and re-arms the gate.
     */
    private void animatorShow(boolean scroll){
        // Half of 60dp in pixels, for example 180 / 2 = 90 px at density 3.
        int distance = AbDisplayUtil.dip2px(60) / 2;
        if(scroll) {
            if (mIsAnimationStop) {
                mIsAnimationStop = false;
                AnimatorSet animatorset = new AnimatorSet();
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIvBottomBenefit, "alpha", .5f, .5f).setDuration(200);
                ObjectAnimator moveAnim = ObjectAnimator.ofFloat(mIvBottomBenefit, "translationX", 0f, distance).setDuration(200);
                animatorset.play(objectAnimator).with(moveAnim);
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        mIvBottomBenefit.setAlpha(0.5f);
                        mIvBottomBenefit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        mIvBottomBenefit.setAlpha(0.5f);
                        mIvBottomBenefit.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                animatorset.start();
            }
        }else {
            mIsAnimationStop = true;
            AnimatorSet animatorset = new AnimatorSet();
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mIvBottomBenefit, "alpha", .5f, 1f).setDuration(200);
            ObjectAnimator moveAnim = ObjectAnimator.ofFloat(mIvBottomBenefit, "translationX", distance, 0f).setDuration(200);
            animatorset.play(objectAnimator).with(moveAnim);
            animatorset.start();
        }
    }

    /**
     * Styles the personal-homepage pill with a two-colour gradient for VIP users and a flat
     * background for others. Its click opens the user's homepage by uid after a login check.
     */
    private void setPersonalHomePager(boolean isVip){
        GradientDrawable gradientDrawable;
        if(isVip){
            gradientDrawable = SkinManagerHelper.getInstance().getGradientCornerBg(mContext, new float[]{11.5f,11.5f,0,0,0,0,11.5f,11.5f}, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.service_cl_E9B58D, R.color.service_cl_F8DBB9});
        }else{
            gradientDrawable = SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{11.5f,11.5f,0,0,0,0,11.5f,11.5f},R.color.service_cl_FBF1E3);
        }

        mTvPersonalHome.setBackground(gradientDrawable);
        mTvPersonalHome.setOnClickListener(v -> {
            if(checkLogin()){
                ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                        .withString("user_id", "" + BaseApplication.mUserInfoVo.getUid()).navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Full reload. It drops the three cached section adapters so the next home-info response
     * builds and attaches fresh ones. It then requests home info, the profile (logged in only),
     * menu counts, the live-button state (logged in only), and the personal centre with IM config.
     * The live entrance stays hidden until onShowLiveBtn answers.
     */
    private void refreshPager() {
        mRightAdapter = null;
        mHeaderMenuAdapter = null;
        mAdRightsAdapter = null;

        mHomePagePresenter.getHomePageInfo(this);
        getNewMineUserInfo();
        mHomePagePresenter.getMashupNum(this);
        mIvLiveEntrance.setVisibility(View.GONE);
        if (isLogin()) {
            mHomePagePresenter.questIsShowLiveBtn(this, false, false);
        }
        mHomePagePresenter.getPersonalCenterAndIm(this);
    }

    /**
     * Skipped without a login. With one, onNewMineUserInfoSuccess replaces the app-wide user info.
     */
    private void getNewMineUserInfo() {
        if (isLogin()) {
            mHomePagePresenter.getNewMineUserInfo(this);
        }
    }

    /**
     * Cancelling the loading dialog clears both flags, so onResume and onHiddenChanged stop
     * reshowing it. Responses that arrive later still update the page.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        mIsLoadingMushUp = false;
        mIsLoadingMushUpNum = false;
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    /**
     * Binds the community list into the top menu row through a new adapter on each call. The row
     * is hidden when the payload is null or its list is empty.
     */
    private void handleTopMenu(HomePageNumVo mMashUpInfo) {
        if (mMashUpInfo == null || isEmpty(mMashUpInfo.getUser_community_lists())) {
            mLiMineTopMenu.setVisibility(View.GONE);
        } else {
            new UniversalBind.Builder<>(mLiMineTopMenu, new HeaderTopMenuAdapterWrap.HeaderMenuAdapter(mMashUpInfo.getUser_community_lists())).build().getAdapter();
            mLiMineTopMenu.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_new_mine_v2;
    }

    /**
     * Adds the customer-service entry view, then decides whether to offer the push-permission
     * dialog.
     */
    @Override
    public void initData() {
        initCustomService();
        checkPushDialog();
    }
    /**
     * Kept so the pause and hide paths can dismiss it.
     */
    private PushApplyDialog2 mPushDialog;
    /**
     * Offers push permission only when system notifications are off and the permission utility
     * allows another prompt. It asks the server for a reminder tagged user_center, and shows the
     * dialog with its window y set 50dp down only if a reminder comes back. Showing records the
     * current time through the same utility that gates the prompt.
     */
    private void checkPushDialog(){
        if(CheckNotificationUtils.getInstance().isNotificationEnabled(getActivity())){
            return;
        }
        if(!MessageAuthorityManageUtils.getInstance().isShowMessageDialog()){
            return;
        }
        HashMap<String, Object> pushParams = new HashMap<>();
        pushParams.put("remind_type", "user_center");
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPushInfo(pushParams), bindToLifecycleDestroy(), new NetSubscriber<PushApplyInfoVo>() {
            @Override
            public void onNext(HttpResult<PushApplyInfoVo> httpResult) {
                PushApplyInfoVo infoVo = httpResult.getData();
                if (infoVo != null && infoVo.getRemind_info() != null) {
                    PushApplyInfoVo.RemindInfoBean remindInfoBean = infoVo.getRemind_info();
                    mPushDialog = new PushApplyDialog2(getActivity());
                    Window window = mPushDialog.getWindow();
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.y = AbDisplayUtil.dip2px(50);
                    window.setAttributes(lp);
                    mPushDialog.show(remindInfoBean, new ShowPushDialogListener() {
                        @Override
                        public void shown() {
                            MessageAuthorityManageUtils.getInstance().saveTime(System.currentTimeMillis());
                        }

                        @Override
                        public void noShow() {

                        }
                    });

                }
            }
        });
    }
    /**
     * Does nothing unless a dialog exists and is showing.
     */
    private void disPushDialog(){
        if(mPushDialog != null && mPushDialog.isShowing()){
            mPushDialog.dismiss();
        }
    }

    /**
     * True while either request is still running. onResume and onHiddenChanged use it to reshow
     * the dialog.
     */
    public boolean hasInLoading() {
        return mIsLoadingMushUp || mIsLoadingMushUpNum;
    }

    /**
     * True once both requests have finished. Every finish callback checks it before dismissing the
     * dialog.
     */
    public boolean isAllLoadFinish() {
        return !mIsLoadingMushUp && !mIsLoadingMushUpNum;
    }

    /**
     * Bus commands handled here: 2100 shows or hides the feed (what == 1 shows it), and 201
     * scrolls to the top. 101, 201 and 102 re-arm both loading flags and run a full refresh; 102
     * also clears the counselor area, and 101 and 201 queue a gift popup. Otherwise, response code
     * 100 recomputes the badge, and command 151 rechecks the live button when logged in.
     */
    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        if (response.getCmd() == 2100) {
            setGuessModuleVisible(response.getWhat() == 1);
        }
        if (response.getCmd() == 201) {
            mScrollView.scrollTo(0, 0);
        }
        // The flags are set before refreshPager, so hasInLoading reports the new requests as
        // pending.
        if (response.getCmd() == 101 || response.getCmd() == 201 || response.getCmd() == 102) {
            mIsLoadingMushUp = true;
            mIsLoadingMushUpNum = true;
            refreshPager();
            if (response.getCmd() == 102) {
                mMemberLayout.removeAllViews();
                if (mHeaderMenuAdapter != null) {
                    mHeaderMenuAdapter.notifyDataSetChanged();
                }
            }
            if (response.getCmd() == 101 || response.getCmd() == 201) {
                mIsRequestGift = true;
            }
        } else if (response.getCode() == 100) {
            Log.e("<<<","我的页面 收到消息");
            // Badge total is the IM unread count plus the last stored notice count.
            handleMessageCount((mHomePagePresenter == null ? 0 : mHomePagePresenter.getIMUnReadNum()) + mUnreadMsgCount);
        }else if(response.getCmd() == 151 && isLogin()){
            mHomePagePresenter.questIsShowLiveBtn(this, false, false);
        }
    }

    /**
     * Created lazily and reused for every QR code display.
     */
    private UserQrCodeDialog mUserQrCodeDialog;

    /**
     * Ignores an empty code. Otherwise the shared dialog receives the new code and is shown.
     */
    private void showQrCodeDialog(String qrCode) {
        if (isEmpty(qrCode)) {
            return;
        }
        if (mUserQrCodeDialog == null) {
            mUserQrCodeDialog = new UserQrCodeDialog(mContext);
        }
        mUserQrCodeDialog.setQrCode(qrCode);
        mUserQrCodeDialog.show();
    }

    /**
     * Handles header taps after debouncing. Each branch logs an analytics point with blockName set
     * for the header block, and the click tracker runs on every path.
     */
    @OnClick({R.id.iv_setting, R.id.fl_message, R.id.iv_qr_code
            , R.id.iv_scanning, R.id.tv_login, R.id.tv_top_name
            , R.id.iv_live_entrance, R.id.sdv_header, R.id.sdv_top_image, R.id.iv_member_tag, R.id.tv_my_wallet})
    public void onClick(View v) {
        // Debounced taps still reach the click tracker before returning.
        if (isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("blockName", "页头");
        PermissionTipsDialog tipsDialog = null;
        switch (v.getId()) {
            /*设置*/
            case R.id.iv_setting:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_t_setting", params);
                JHRoute.start("/hbh_app/mine/SettingActivity");
                break;

            /*点击头像跳到个人资料页面 || 登录*/
            case R.id.sdv_header:
            // Both avatars open the user's homepage when logged in. When checkLogin fails, only
            // the login analytics point is logged.
            case R.id.sdv_top_image:
                if (checkLogin()) {
                    AnalysisUtils.getInstance().setBuryingPoint(v, "mine_m_avatar", params);
                    ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", "" + BaseApplication.mUserInfoVo.getUid()).navigation();
                }else {
                    AnalysisUtils.getInstance().setBuryingPoint(v, "mine_m_login", params);
                }
                break;

            case R.id.iv_member_tag:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_m_level", params);
                if(checkLogin()){
                    // The member level page opens only after a login check.
                    CiwHelper.startActivity("https://pages.example/h5/1/");
                }
                break;

                /*我的钱包*/
            case R.id.tv_my_wallet:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_b_wallet", params);
                // The wallet opens without a login check here, because handleUserInfo shows this
                // chip only for a logged-in user.
                JHRoute.start("/hbh_app/mine/MyWalletActivity");
                break;

            /*登录*/
            case R.id.tv_login:
            case R.id.tv_top_name:
                // Like the avatars, the name labels open the homepage when logged in. The login
                // point is logged in both cases.
                if(checkLogin()){
                    ARouter.getInstance().build("/hbh_wedding_fashion/store/content/UserHomePageActivity")
                            .withString("user_id", "" + BaseApplication.mUserInfoVo.getUid()).navigation();
                }
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_m_login", params);
                break;

            /*消息中心*/
            case R.id.fl_message:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_t_message", params);
                // Passes needLogin = 1 to the message-centre route.
                JHRoute.start("/messageInfo/messageCenterActivity", "needLogin", 1);
                break;

            /*二维码*/

            case R.id.iv_qr_code:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_t_qrcode", params);
                if (checkLogin()) {
                    // The code comes back through onGetQrCodeSuccess.
                    mHomePagePresenter.getQrCode(this);
                }
                break;
            case R.id.iv_scanning:
                AnalysisUtils.getInstance().setBuryingPoint(v, "mine_t_scan", params);
                // When the host is an AppCompatActivity, a tips dialog for the camera request is
                // shown first. It is dismissed when PermissionX reports back, whether or not the
                // permission was granted.
                if (getActivity() instanceof AppCompatActivity) {
                    List<String> permissionDescList = new ArrayList<>();
                    permissionDescList.add(Manifest.permission.CAMERA);
                    tipsDialog = new PermissionTipsDialog((AppCompatActivity) getActivity(), permissionDescList);
                    tipsDialog.smartShowNow(getChildFragmentManager());
                }
                // An effectively final copy, so the lambda below can capture it.
                PermissionTipsDialog finalTipsDialog = tipsDialog;
                // Permanently denied permissions lead to a go-to-settings dialog. Only a full
                // grant starts the scanner, whose result returns to onActivityResult under
                // REQUEST_GET_QR_CODE.
                PermissionX.init(requireActivity())
                        .permissions(Manifest.permission.CAMERA)
                        .onForwardToSettings((scope, deniedList) ->
                                GoSettingDialog.show(mContext, deniedList)
                        )
                        .request((allGranted, grantedList, deniedList) -> {
                            if (finalTipsDialog != null) {
                                finalTipsDialog.smartDismiss();
                            }
                            if (allGranted) {
                                JHRoute.start("/hbh_scan/scan/ScanCodeActivity", (Context) mContext, REQUEST_GET_QR_CODE);
                            }
                        });
                break;
            case R.id.iv_live_entrance:
                if(isLogin()){
                    // Tapping asks again with both flags true, versus the false/false used for the
                    // visibility check in refreshPager.
                    mHomePagePresenter.questIsShowLiveBtn(this, true, true);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reused; its button listener is set again on every show.
     */
    private LiveConfirmDialog mLiveConfirmDialog;
    /**
     * The left button only closes the dialog. The right button closes it and opens the camera
     * pusher with the room id the dialog supplies.
     */
    private void showLiveConfirmDialog(ShowLiveEnterBtnVo vo) {
        if (mLiveConfirmDialog == null) {
            mLiveConfirmDialog = new LiveConfirmDialog(mContext);
        }
        mLiveConfirmDialog.setContent(vo);
        mLiveConfirmDialog.setOnBtnClickListener(new LiveConfirmDialog.OnBtnClickListener() {
            @Override
            public void onClickLeft() {
                mLiveConfirmDialog.dismiss();
            }

            @Override
            public void onClickRight(String roomId) {
                mLiveConfirmDialog.dismiss();
                JHRoute.start("/hbh_live/CameraPusherActivity", "live_key_room_id", roomId);
            }
        });
        mLiveConfirmDialog.show();
    }

    /**
     * Request code for the scanner started from the scan tap; onActivityResult matches it.
     */
    public static final int REQUEST_GET_QR_CODE = 1;

    /**
     * Static, so every instance of this fragment shares the same debounce window.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 500;  // 两次点击间隔限制

    /**
     * Returns true when a tap comes less than 500ms after the previous one. The timestamp updates
     * on every tap, accepted or not. For taps at 0, 300 and 700ms, the second is rejected (300 <
     * 500) and so is the third (700 − 300 = 400).
     */
    public boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();//当前系统时间
        boolean isAllowClick;
        if (currentClickTime - lastClickTime < MIN_DELAY_TIME) {
            isAllowClick = true;
        } else {
            isAllowClick = false;
        }
        lastClickTime = currentClickTime;
        return isAllowClick;
    }

    /**
     * Ends pull-to-refresh and clears the home-info flag, dismissing the dialog if counts are done
     * too. It then rebuilds the merged section list in a fixed order: notice slot, rights, centre
     * ad, header menu, tools, bottom ad. Notice, rights and menu come from fields cached by the
     * personal-centre and count callbacks. If those arrive later, they refill the same adapter
     * instances already added here.
     */
    @Override
    public void onGetHomePageInfoSuccess(HttpResult<HomePageVo> bean) {
        mRefreshLayout.finishRefresh(true);
        mIsLoadingMushUp = false;
        if (isAllLoadFinish()) {
            dismissRequestDialog();
        }
        if (bean != null && bean.getData() != null) {
            HomePageVo result = bean.getData();
            // Persists the server phone number from this response.
            UserInfoPreference.getInstance().saveServerTel(result.getServer_tel());
            //加载html页面
            loadWebview(result.getHtml());
            // A new merged adapter each time. The cached section adapters are reused inside it, so
            // each adapter added here is the one that later callbacks update.
            MergedUniversalAdapter mergedAdapter = new MergedUniversalAdapter();
            handleRightsAds(mAdRightVo, "公告位2", mergedAdapter);

            //权益
            handleRight(mPersonalCenterVo, mergedAdapter);
            //广告位
            handleAds(result.getCenter_ad(), "我的-广告位", mergedAdapter);

            handleHeaderMenu(mHeaderMenuInfo, mergedAdapter);

            //实用工具
            if (result.getUser_tool() != null) {
                // The tools section appears only when the response carries a tool block, wrapped
                // as a one-item list.
                ToolsAdapter toolsAdapter = new ToolsAdapter();
                List<HomePageVo.ToolsMenuWrap> toolsItems = new ArrayList<>();
                toolsItems.add(result.getUser_tool());
                toolsAdapter.setItemsList(toolsItems);
                mergedAdapter.addAdapter(toolsAdapter);
            }

            handleAds(result.getBottom_ad(), "通栏广告下", mergedAdapter);

            // Binds the merged sections into the LinearLayout container mLiTools.
            UniversalConverterFactory.createGeneric(mergedAdapter, mLiTools);
        }
    }

    /**
     * The NIM recent-contact observer for the counselor card. It is replaced on each card build
     * and unregistered when the view is destroyed.
     */
    private com.netease.nimlib.sdk.Observer<List<RecentContact>> mRecentContactObserver;

    /**
     * Rebuilds the counselor card. It removes the old card and observer, and hides the area when
     * adviser data or IM config is missing. Otherwise it inflates a card with a VIP-dependent
     * background, an optional marketing image, counselor title and name, a greeting, a message
     * line, button text and avatar, and a tap that opens the IM chat.
     */
    private void handleCounselorAndIM(PersonalCenterVo.AdviserMsgBean adviserMsgBean, boolean isVip, IMConfigVo imConfigVo){
        mMemberLayout.removeAllViews();
        // The old observer is unregistered before the early return, so a card hidden for missing
        // data leaves no observer registered.
        if (mRecentContactObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentContactObserver, false);
            mRecentContactObserver = null;
        }
        if(adviserMsgBean == null || imConfigVo == null){
            mMemberLayout.setVisibility(View.GONE);
            return;
        }
        mMemberLayout.setVisibility(View.VISIBLE);
        mMemberLayout.setPadding(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(7), AbDisplayUtil.dip2px(12), 0);
        // Inflated without a parent. The global-layout listener below relies on the layout params
        // that addView supplies.
        View parent = LayoutInflater.from(mContext).inflate(R.layout.item_mine_member_not_buy, null);

        SimpleDraweeView sdd_image = (SimpleDraweeView) parent.findViewById(R.id.sdv_image);
        TextView tv_counselor_name = (TextView) parent.findViewById(R.id.tv_counselor_name);
        TextView tv_to_name = (TextView) parent.findViewById(R.id.tv_to_name);
        TextView tv_open_btn = (TextView) parent.findViewById(R.id.tv_open_btn);
        TextView tv_message = (TextView) parent.findViewById(R.id.tv_message);
        ConstraintLayout cl_container = (ConstraintLayout) parent.findViewById(R.id.cl_container);
        SimpleDraweeView sdv_avatar = (SimpleDraweeView) parent.findViewById(R.id.sdv_avatar);

        if(isVip){
            parent.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 10, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_FBF9E9, R.color.service_cl_FFDAAD},1,R.color.service_cl_E8CEA5));
        }else{
            parent.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 10, GradientDrawable.Orientation.TOP_BOTTOM, new int[]{R.color.service_cl_99FBF9E9, R.color.service_cl_99FFDAAD}));
        }

        if(adviserMsgBean.getMarkting_img() != null && !TextUtils.isEmpty(adviserMsgBean.getMarkting_img().getUrl())){
            sdd_image.setVisibility(View.VISIBLE);
            float scale;
            // The aspect ratio is width / height, so 750 × 300 gives 2.5. A zero side uses the
            // fixed fallback ratio instead of 0 or infinity.
            if(adviserMsgBean.getMarkting_img().getWidth() == 0 || adviserMsgBean.getMarkting_img().getHeight() == 0){
                scale = 2.8536584f;
            }else{
                scale = (adviserMsgBean.getMarkting_img().getWidth() * 1.0f) / adviserMsgBean.getMarkting_img().getHeight();
            }
            sdd_image.setAspectRatio(scale);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(sdd_image).setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(adviserMsgBean.getMarkting_img().getUrl(), ImgCropRuleEnum.RULE_750)
                    .setCornerRadii(10).builder();
            // Tapping the image logs the click with the button's current text, then opens the
            // image link.
            AbViewUtils.setOnclickLis(sdd_image, v -> {
                Map<String, String> map = new HashMap<>();
                map.put("itemName", tv_open_btn.getText().toString());
                map.put("blockName", "专属顾问区");
                map.put("link", adviserMsgBean.getImg_link());
                AnalysisUtils.getInstance().setBuryingPoint(sdd_image, "parm_h210603a", map);
                String link = adviserMsgBean.getImg_link();
                CiwHelper.startActivity(link);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }else{
            sdd_image.setVisibility(View.GONE);
        }
        // The title falls back to a default label, and the staff name is appended after a hyphen
        // when present, so title T and name N give T-N.
        tv_counselor_name.setText((TextUtils.isEmpty(imConfigVo.getStaffUserTitle()) ? "专属顾问" : imConfigVo.getStaffUserTitle())
                + (AbStringUtils.isNullOrEmpty(imConfigVo.getStaffUserName()) ? "" : "-" + imConfigVo.getStaffUserName()));


        // The greeting reads the user name from the app-wide user info.
        tv_to_name.setText("Hi, 亲爱的"+BaseApplication.mUserInfoVo.getUname());

        // A marketing line, when present, replaces the live preview. Without one, the line shows
        // the counselor team's latest message and keeps it current.
        if(!TextUtils.isEmpty(adviserMsgBean.getMarkting_lang())){
            tv_message.setText(adviserMsgBean.getMarkting_lang());
            tv_message.setVisibility(View.VISIBLE);
        }else{
            // Receives changed recent contacts. Only the entry whose contact id equals the team id
            // updates the line, and the loop stops there.
            com.netease.nimlib.sdk.Observer<List<RecentContact>> registeredUnreadInfo = new com.netease.nimlib.sdk.Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> recentContacts) {
                    for(RecentContact recent:recentContacts){
                        if(recent != null && recent.getContactId().equals(imConfigVo.getTeamId())){
                            setRecentMessage(tv_message,null,recent, imConfigVo);
                            break;
                        }
                    }
                }
            };
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(registeredUnreadInfo, true);
            mRecentContactObserver = registeredUnreadInfo;
            // The initial text comes from a one-off query of the team conversation, because the
            // observer reports only changes. A null result shows the generic notice label.
            RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(imConfigVo.getTeamId(), SessionTypeEnum.Team);
            setRecentMessage(tv_message,null, contact, imConfigVo);
        }
        // Button text falls back to a fixed prompt when the server sends none.
        if(!TextUtils.isEmpty(adviserMsgBean.getBtn_text())){
            tv_open_btn.setText(adviserMsgBean.getBtn_text());
        }else{
            tv_open_btn.setText("点我咨询");
        }

        FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv_avatar).setPlaceHolder(R.drawable.service_icon_default_avatar).setUrl(imConfigVo.getLogo(),ImgCropRuleEnum.RULE_500).setRoundImage(true).builder();

        Map<String, String> map = new HashMap<>();
        map.put("itemName", tv_open_btn.getText().toString());
        map.put("blockName", "专属顾问区");
        // The whole card opens the IM chat.
        clickToImPager(parent, imConfigVo, map);

        // After the first layout, the card is resized to its inner container's measured height,
        // and the listener removes itself.
        cl_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cl_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
                layoutParams.height = cl_container.getMeasuredHeight();
                parent.setLayoutParams(layoutParams);
            }
        });

        mMemberLayout.addView(parent);
    }

    /**
     * Sets up the floating bottom button from its float data. A missing link or text hides the
     * button and turns off its scroll animation; otherwise it applies the text markup and the
     * click. Both paths set the bottom placeholder to 20dp.
     */
    private void handleBottomBenefitView(PersonalCenterVo.BottomFloatBean bottomFloatBean) {
        if(bottomFloatBean == null || TextUtils.isEmpty(bottomFloatBean.getFloat_btn_link()) || TextUtils.isEmpty(bottomFloatBean.getFloat_text())){
            mIvBottomBenefit.setVisibility(View.GONE);
            isShowBottmMarketing = false;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomPlaceHolder.getLayoutParams();
            layoutParams.height = AbDisplayUtil.dip2px(20);
            mBottomPlaceHolder.setLayoutParams(layoutParams);
            return;
        }else{
            mBottomPlaceHolder.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomPlaceHolder.getLayoutParams();
            layoutParams.height = AbDisplayUtil.dip2px(20);
            mBottomPlaceHolder.setLayoutParams(layoutParams);
        }
        String text = bottomFloatBean.getFloat_text();
        setBottomBenefitText(text);

        String btn_text;
        if(!TextUtils.isEmpty(bottomFloatBean.getFloat_btn_text())){
            btn_text = bottomFloatBean.getFloat_btn_text();
        }else{
            btn_text = "开通VIP";
        }

        // The tap logs two analytics events and opens the float link only if the login check
        // passes.
        mIvBottomBenefit.setOnClickListener(v -> {
            Map<String,String> map = new HashMap<>();
            map.put("link",bottomFloatBean.getFloat_btn_link());
            map.put("itemName",bottomFloatBean.getFloat_btn_text());
            map.put("blockName", "底飘区");
            AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210603a", map);
            new AppBusinessMapBuilder().setBlockName("右侧悬浮位").setPressButtonName("开通VIP").trackTap(this, "vip_click");
            if (CiwHelper.checkLogin()) {
                CiwHelper.startActivity(bottomFloatBean.getFloat_btn_link());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setBottomBenefitText(String text) {
        List<String> rmbList = regexAllRmb(text);
        SpannableString s = new SpannableString(text);
        for(String price:rmbList){
            int start = text.indexOf(price);
            if(start!=-1){
                s.setSpan(new AbsoluteSizeSpan(16, true),start,start+price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new StyleSpan(Typeface.BOLD_ITALIC),start,start+price.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Returns every maximal run of digits in order: "save 30, pay 199" gives ["30", "199"].
     * Decimals split at the point, so "9.9" gives ["9", "9"].
     */
    private List<String> regexAllRmb(String input) {
        Matcher m = Pattern.compile("\\d+").matcher(input);
        List<String> result = new ArrayList<>();
        while (m.find()) {
            result.add(m.group());
        }
        return result;
    }

    /**
     * Sets a tap on the view that opens the IM chat room for the configured staff account, if the
     * IM service is present. It then logs a customer-service tap with the team id and staff name.
     * The cast needs mContext to be a BaseActivity.
     */
    private void clickToImPager(View view, IMConfigVo imConfigVo, Map map) {
        AbViewUtils.setOnclickLis(view, v -> {
            IIMService service = IMServiceUtil.getService();
            if (service != null) {
                service.jumpToChatRoom((BaseActivity)mContext, 0, 8,
                        "", "", 22, imConfigVo.getSpecifiedStaffAccId());
            }
            trackTap(this, "customer_service_click",
                    new BusinessMapBuilder().setIndustryId("0").setCustomerServiceId(imConfigVo.getTeamId()).setCustomerServiceName(imConfigVo.getStaffUserName()).create());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    private RelativeLayout mContainerRl;
    private RelativeLayout mMoreRl;
    private TextView mMoreTv;

    private VipPrivilegeAdapter mVipPrivilegeAdapter;

    private void handleMemberCarVip(List<VipPrivilegeVo> myBenefits, String title) {
        mMemberLayout.removeAllViews();
        mMemberLayout.setPadding(0, AbDisplayUtil.dip2px(16), 0, 0);
        View vipView = LayoutInflater.from(mContext).inflate(R.layout.view_mine_vip_card_new, mMemberLayout);
        mContainerRl = vipView.findViewById(R.id.rl_container);
        RecyclerView rvVipPrivilege = vipView.findViewById(R.id.rv_vip_privilege);
        TextView tvTitle = vipView.findViewById(R.id.tv_title);
        mMoreRl = vipView.findViewById(R.id.rl_more);
        mMoreTv = vipView.findViewById(R.id.tv_see_more);

        tvTitle.setText(AbStringUtils.nullOrString(title));
        mVipPrivilegeAdapter = new VipPrivilegeAdapter(mContext);
        new RecyclerBuild(rvVipPrivilege).bindAdapter(mVipPrivilegeAdapter, true).setGridLayoutNoScroll(3);
        mVipPrivilegeAdapter.replaceAll(myBenefits);
        setMore();
    }

    private void setMore() {
        if(mVipPrivilegeAdapter.getDatas().size() > 3){
            mContainerRl.getLayoutParams().height = AbDisplayUtil.dip2px(256);
            mMoreRl.setVisibility(View.VISIBLE);
            mMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContainerRl.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mMoreRl.setVisibility(View.GONE);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("blockName", "VIP专属权限区");
                    map.put("itemName", "展开更多");
                    AnalysisUtils.getInstance().setBuryingPoint(v, "parm_h210421a", map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            int[] trendingWordBGColors = {
                    mContext.getResources().getColor(R.color.service_cl_00ffffff),
                    mContext.getResources().getColor(R.color.service_cl_FFF6F6F6),
                    mContext.getResources().getColor(R.color.service_cl_FFF6F6F6)};
            mMoreRl.setBackground(new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, trendingWordBGColors).build());
        }else{
            mMoreRl.setVisibility(View.GONE);
            mContainerRl.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void handleMemberCarVip(IMConfigVo imConfigVo) {
        mMemberLayout.removeAllViews();
        mMemberLayout.setPadding(AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(12), 0);
        View vipView = LayoutInflater.from(mContext).inflate(R.layout.view_mine_vip_card, null);

        Map<String, Object> map = new HashMap<>();
        map.put("itemName", "IM-" + imConfigVo.getStaffUserName());
        map.put("blockName", "我的专属顾问IM");
        AnalysisUtils.getInstance().setExposureData(vipView, map, "cms");

        vipView.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 8, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.cl_4B4B4B, R.color.cl_131313}));
        if (imConfigVo != null) {
            SimpleDraweeView ivConsultant = vipView.findViewById(R.id.sdv_avatar);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(ivConsultant).setUrl(imConfigVo.getLogo(),null)
                    .setPlaceHolder(R.color.service_cl_eeeeee).setRoundImage(true).builder();
            String unisonName = "";
            if(AbStringUtils.isNullOrEmpty(imConfigVo.getStaffUserTitle()) && AbStringUtils.isNullOrEmpty(imConfigVo.getStaffUserName())){
                unisonName = "我的专属顾问";
            }
            if(!AbStringUtils.isNullOrEmpty(imConfigVo.getStaffUserTitle())){
                unisonName += imConfigVo.getStaffUserTitle() + "-";
            }
            if(!AbStringUtils.isNullOrEmpty(imConfigVo.getStaffUserName())){
                if(AbStringUtils.isNullOrEmpty(unisonName)){
                    unisonName = "我的专属顾问-";
                }
                unisonName += imConfigVo.getStaffUserName();
            }

            setText(vipView.findViewById(R.id.tv_consultant_name), unisonName);
            AbViewUtils.setOnclickLis(vipView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, String> map = new HashMap<>();
                    map.put("blockName", "专属顾问区");
                    clickToImPager(v, imConfigVo, map);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            TextView tvChatContent = vipView.findViewById(R.id.tv_chat);
            TextView tvNum = vipView.findViewById(R.id.tv_num);
            com.netease.nimlib.sdk.Observer<List<RecentContact>> registeredUnreadInfo = new com.netease.nimlib.sdk.Observer<List<RecentContact>>() {
                @Override
                public void onEvent(List<RecentContact> recentContacts) {
                    for(RecentContact recent:recentContacts){
                        if(recent != null && recent.getContactId().equals(imConfigVo.getTeamId())){
                            setRecentMessage(tvChatContent,tvNum,recent, imConfigVo);
                            break;
                        }
                    }
                }
            };
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(registeredUnreadInfo, true);
            RecentContact contact = NIMClient.getService(MsgService.class).queryRecentContact(imConfigVo.getTeamId(), SessionTypeEnum.Team);
            setRecentMessage(tvChatContent,tvNum, contact, imConfigVo);
        }
        mMemberLayout.addView(vipView);
    }

    /**
     * Shows the server-supplied HTML in a web fragment supplied by an optional component service.
     */
    private void loadWebview(HomePageVo.HtmlDate data) {
        // Empty content makes the frame INVISIBLE, which keeps its layout space, instead of GONE.
        if (data == null || android.text.TextUtils.isEmpty(data.getContent())) {
            mFrameWebview.setVisibility(View.INVISIBLE);
            return;
        }
        ComponentManager appComponentManager = ComponentManager.getInstance();
        // The service is looked up by class simple name. Without it nothing loads, but the frame
        // is still made visible below.
        if (appComponentManager.getService(WebViewService.class.getSimpleName()) != null) {
            // The loading dialog stays up for the page and closes on page finish or at 100%
            // progress, whichever comes first.
            showRequestDialog();
            //获得服务
            WebViewService myService = (WebViewService) appComponentManager.getService(WebViewService.class.getSimpleName());
            Fragment webFragment = myService.getSubFragment();
            myService.setWebClient(webFragment, new OnWebClientListener() {
                public void onPageFinished(String url) {
                    dismissRequestDialog();
                }

                public void onProgressChanged(int newProgress) {
                    if (newProgress >= 100) {
                        dismissRequestDialog();
                    }
                }
            });

            FragmentTransaction fragmentTransaction = ((BaseActivity) getActivity()).getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_webview, myService.loadHtml(webFragment, data.getContent()));
            // commitAllowingStateLoss lets the replace go through even after the activity has
            // saved its state, at the cost of the change not being restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
        mFrameWebview.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one single-item ad section, titled for analytics, to the merged adapter. Ads without an
     * image add nothing.
     */
    private void handleAds(HomePageVo.NewAdVo ads, String title, MergedUniversalAdapter adapter) {
        if (ads == null || AbStringUtils.isNullOrEmpty(ads.getImg())) {
            return;
        }
        AdAdapter mAdAdapter = new AdAdapter(title);
        mAdAdapter.setITrackerPage(this);
        List<HomePageVo.NewAdVo> ad = new ArrayList<>();
        ad.add(ads);
        mAdAdapter.setItemsList(ad);
        adapter.addAdapter(mAdAdapter);
    }

    /**
     * Refills the cached notice slot with exactly one ad, using an empty record when none is
     * given. It attaches the slot only when a merged adapter is passed, which is the home-info
     * path. The personal-centre path passes null and relies on the instance already attached.
     */
    private void handleRightsAds(HomePageVo.NewAdVo ads, String title, MergedUniversalAdapter adapter) {
        if(mAdRightsAdapter == null){
            mAdRightsAdapter = new AdAdapter(title);
            mAdRightsAdapter.setITrackerPage(this);
        }
        mAdRightsAdapter.setITrackerPage(this);
        mAdRightsAdapter.clear();
        if(ads == null){
            ads = new HomePageVo.NewAdVo();
        }
        mAdRightsAdapter.add(ads);
        if (adapter != null) {
            adapter.addAdapter(mAdRightsAdapter);
        }
    }

    /**
     * Last notice count from the bus or the count response. It is combined with the IM unread
     * count for the badge.
     */
    private int mUnreadMsgCount = 0;

    /**
     * The only method here that writes a count to the message badge.
     */
    private void handleMessageCount(int count) {
        mMessageFl.setCount(count);
    }

    /**
     * Last count/menu payload. It is compared as JSON to skip unchanged menus, and the home-info
     * response reuses it.
     */
    private HomePageNumVo mHeaderMenuInfo;
    /**
     * Refills the cached header menu adapter with the payload, using an empty record for null. It
     * attaches the adapter only when a merged adapter is passed.
     */
    private void handleHeaderMenu(HomePageNumVo mMashUpInfo, MergedUniversalAdapter adapter) {
        if(mHeaderMenuAdapter == null){
            mHeaderMenuAdapter = new HeaderMenuAdapterWrap(this);
        }
        mHeaderMenuAdapter.clear();
        if(mMashUpInfo == null){
            mMashUpInfo = new HomePageNumVo();
        }
        mHeaderMenuAdapter.setList(mMashUpInfo);
        if (adapter != null) {
            adapter.addAdapter(mHeaderMenuAdapter);
        }
    }


    /**
     * Last personal-centre payload. Its VIP flag drives the counselor card, and
     * onGetPersonalCenter compares new payloads with it.
     */
    private PersonalCenterVo mPersonalCenterVo;

    /**
     * A failure still ends the refresh animation and counts as finished for the dialog.
     */
    @Override
    public void onGetHomePageInfoFailure(Throwable error) {
        mRefreshLayout.finishRefresh(true);
        mIsLoadingMushUp = false;
        if (isAllLoadFinish()) {
            dismissRequestDialog();
        }
    }
    /**
     * The current access token is copied onto the new record before it replaces the app-wide user
     * info, so the replacement keeps the session token. The header then redraws.
     */
    @Override
    public void onNewMineUserInfoSuccess(HttpResult<UserInfoVo> bean) {
        if (bean != null && bean.getData() != null) {
            UserInfoVo data = bean.getData();
            data.setAccess_token(BaseApplication.mUserInfoVo.getAccess_token());
            BaseApplication.initUserInfo(data);
            handleUserInfo(BaseApplication.mUserInfoVo);
        }
    }
    /**
     * On failure only the special-VIP badge is hidden; the rest of the header stays as it was.
     */
    @Override
    public void onNewMineUserInfoFailure(Throwable error) {
        mIvSpecial.setVisibility(View.GONE);
    }

    /**
     * Shows the account exception dialog. Its code and relation requests go through the presenter,
     * whose success callbacks below post events 1301 and 1302.
     */
    @Override
    public void onFamilyAbnormalSuccess(List<FamilyAbnormalVo> data) {
        AccountExceptionDialog dialog = new AccountExceptionDialog(mContext);
        dialog.setData(data);
        dialog.setINetWorkRequest(new AccountExceptionDialog.INetWorkRequest(){
            @Override
            public void requestCode(HashMap<String, Object> params) {
                mHomePagePresenter.requestCode(NewMineFragment.this,params);
            }

            @Override
            public void saveRelation(HashMap<String, Object> params) {
                mHomePagePresenter.saveRelation(NewMineFragment.this,params);
            }
        });
        dialog.show();
    }
    @Override
    public void onFamilyAbnormalFailure(Throwable error) {

    }

    @Override
    public void requestCodeSuccess() {
        post(1301);
    }

    @Override
    public void saveRelationSuccess() {
        post(1302);
    }

    /**
     * Answer to questIsShowLiveBtn.
     */
    @Override
    public void onShowLiveBtn(boolean isShow) {
        if(isShow){
            mIvLiveEntrance.setVisibility(View.VISIBLE);
        }else{
            mIvLiveEntrance.setVisibility(View.GONE);
        }
    }

    /**
     * Null data shows nothing.
     */
    @Override
    public void onShowLiveConfirmDialog(ShowLiveEnterBtnVo data) {
        if(data != null){
            showLiveConfirmDialog(data);
        }
    }



    /**
     * Builds the counselor card from this response's adviser data and IM config. The VIP flag
     * comes from mPersonalCenterVo, which onGetPersonalCenter caches.
     */
    @Override
    public void getPersonalCenterAndIm(PersonalCenterVo personalCenterVo,IMConfigVo mIMConfigVo) {
        handleCounselorAndIM(personalCenterVo.getAdviser_msg(),mPersonalCenterVo.isVip(), mIMConfigVo);
    }

    @Override
    public void onPersonalCenterAndImError(Throwable throwable) {
        // Without both the personal center and the IM config the counselor entrance can't work.
        mIMEntranceFl.setVisibility(View.GONE);
    }

    /**
     * Fold state passed to setDynamicMarginTop. The VIP card's listener updates it.
     */
    private boolean mIsFold = true;
    /**
     * Pixel bottom of the large avatar, measured after the first layout; 200 until then.
     */
    private float mSdvImageBottom = 200;

    /**
     * Animates the divider's top margin over one second with deceleration. isFold true runs from
     * the card height plus 9dp down to 49dp; false runs the other way. At density 3 with a 300px
     * card the ends are 327 and 147 pixels, and arrowUpStart sits 6dp (18px) inside the larger
     * end, at 309.
     */
    public void setLineMarginTop(boolean isFold) {
        int height = mLlVipBenefit.getMeasuredHeight();
        int start;
        int end;
        int arrowUpStart;

        if (!isFold) {
            start = AbDisplayUtil.dip2px(49);
            end = height + AbDisplayUtil.dip2px(9);
            arrowUpStart = end - AbDisplayUtil.dip2px(6);
        } else {
            start = height + AbDisplayUtil.dip2px(9);
            end = AbDisplayUtil.dip2px(49);
            arrowUpStart = start - AbDisplayUtil.dip2px(6);
        }
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        int finalArrowUpStart = arrowUpStart;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int newValue = (int) valueAnimator.getAnimatedValue();

                // Going down, the bottom image appears once the margin drops below arrowUpStart.
                // Going up, it hides once the margin passes it.
                if (isFold) {
                    if (newValue < finalArrowUpStart) {
                        mIvVipCardBottom.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (newValue > finalArrowUpStart) {
                        mIvVipCardBottom.setVisibility(View.INVISIBLE);
                    }
                }

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlLineBottom.getLayoutParams();
                layoutParams.setMargins(0, newValue, 0, 0);
                mLlLineBottom.setLayoutParams(layoutParams);
            }
        });
        // The card's arrows swap at the ends: the one for the current direction hides at the
        // start, and the opposite one appears at the end.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (isFold) {
                    mLlVipBenefit.setIvArrowUpVisible(false);
                } else {
                    mLlVipBenefit.setIvArrowDownVisible(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isFold) {
                    mLlVipBenefit.setIvArrowDownVisible(true);
                } else {
                    mLlVipBenefit.setIvArrowUpVisible(true);
                }
            }
        });
        animator.start();
    }

    /**
     * Applies a personal-centre response; null is ignored. VIP styling, the marketing card and
     * divider, and the bottom button update on every response. The rights section and notice slot
     * are rebuilt only when the payload changed or their adapters are missing, and the payload is
     * cached for home info and the counselor card.
     */
    @Override
    public void onGetPersonalCenter(PersonalCenterVo personalCenterVo) {
        if (personalCenterVo == null) {
            return;
        }
        // VIP styling is applied every time, before any early return.
        chengeUserVipView(personalCenterVo.isVip());

        if(personalCenterVo.getSvip_markting() != null){
            mLlVipBenefit.setVisibility(View.VISIBLE);
            mLlVipBenefit.setData(personalCenterVo.getSvip_markting(),personalCenterVo.isVip());
            mLlVipBenefit.setITrackerPage(this);


            // Non-VIP: the divider follows the stored fold state, and the card's listener places
            // it again on each toggle. The web and tools areas get a grey background.
            if(!personalCenterVo.isVip()){
                mLlLineBottom.setVisibility(View.VISIBLE);
                setDynamicMarginTop( mIsFold);
                mLlVipBenefit.setLineTopListener(isOpen -> {
                    mIsFold = isOpen;
                    setDynamicMarginTop(isOpen);
                });
                mFrameWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_F7F8F9));
                mLiTools.setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_F7F8F9));
            }else{
                // VIP: the divider is parked 9dp below the card at 1px height and made invisible,
                // backgrounds turn transparent, and both arrows are hidden.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlLineBottom.getLayoutParams();
                layoutParams.setMargins(0, mLlVipBenefit.getMeasuredHeight() + AbDisplayUtil.dip2px(9), 0, 0);
                layoutParams.height = 1;
                mLlLineBottom.setLayoutParams(layoutParams);
                mLlLineBottom.setVisibility(View.INVISIBLE);
                mFrameWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                mLiTools.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
                mLlVipBenefit.setIvArrowDownVisible(false);
                mLlVipBenefit.setIvArrowUpVisible(false);
            }

        }else{
            // No marketing block: the card is hidden and the divider collapses to 1px at the top.
            mFrameWebview.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            mLiTools.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlLineBottom.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.height = 1;
            mLlLineBottom.setLayoutParams(layoutParams);
            mLlLineBottom.setVisibility(View.INVISIBLE);
            mLlVipBenefit.setVisibility(View.GONE);
        }


        // The floating button and its scroll animation apply only to non-VIP users with both
        // marketing and float data. Any other case hides the button and sets the placeholder to
        // 20dp.
        isShowBottmMarketing = !personalCenterVo.isVip();
        if(!personalCenterVo.isVip() && personalCenterVo.getSvip_markting() != null && personalCenterVo.getBottom_float() != null){
            handleBottomBenefitView(personalCenterVo.getBottom_float());
        }else{
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomPlaceHolder.getLayoutParams();
            layoutParams.height = AbDisplayUtil.dip2px(20);
            mBottomPlaceHolder.setLayoutParams(layoutParams);
            mIvBottomBenefit.setVisibility(View.GONE);
            isShowBottmMarketing = false;
        }

        // An unchanged payload (equal as JSON) skips the rebuild when both section adapters exist.
        // After refreshPager those adapters are null, so the first payload after a refresh always
        // rebuilds.
        if(AbJsonParseUtils.objectJsonCompare(personalCenterVo, mPersonalCenterVo) && (mRightAdapter != null && mAdRightsAdapter != null)){
            return;
        }


        mPersonalCenterVo = personalCenterVo;
        //权益
        handleRight(mPersonalCenterVo, null);

        PersonalCenterVo.PlatformNoticeBean platformNoticeBean = mPersonalCenterVo.getPlatform_notice();
        // A new notice ad is built each time. Without a platform notice it stays empty, and
        // handleRightsAds keeps the slot with that empty item.
        mAdRightVo = new HomePageVo.NewAdVo();
        if(platformNoticeBean != null){
            mAdRightVo.setImg(platformNoticeBean.getImage());
            mAdRightVo.setUrl(platformNoticeBean.getLink());
            mAdRightVo.setPosition_id(platformNoticeBean.getPosition_id());
            mAdRightVo.setAd_group_id(platformNoticeBean.getAd_group_id());
            mAdRightVo.setAd_group_name(platformNoticeBean.getAd_group_name());
        }

        handleRightsAds(mAdRightVo, "公告位2", null);

    }
    /**
     * Places the divider without animation. true sets a 49dp margin, shows the bottom image and
     * the down arrow. false sets the card height minus the line height, for example 600 − 30 = 570
     * px, hides the bottom image and shows the up arrow.
     */
    private void setDynamicMarginTop(boolean isOpen){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLlLineBottom.getLayoutParams();
        int topMargin;
        if(isOpen){
            topMargin = AbDisplayUtil.dip2px(49);
            mIvVipCardBottom.setVisibility(View.VISIBLE);
            mLlVipBenefit.setIvArrowUpVisible(false);
            mLlVipBenefit.setIvArrowDownVisible(true);
        }else{
            topMargin =  mLlVipBenefit.getMeasuredHeight() - mLlLineBottom.getMeasuredHeight();
            mIvVipCardBottom.setVisibility(View.INVISIBLE);
            mLlVipBenefit.setIvArrowUpVisible(true);
            mLlVipBenefit.setIvArrowDownVisible(false);
        }
        layoutParams.setMargins(0, topMargin, 0, 0);
        mLlLineBottom.setLayoutParams(layoutParams);
    }

    private void setCountLayout(boolean isVip) {
    }

    private void setHeaher(float progress){
    }

    @Override
    public void guessLikeShowStatus(boolean isShow) {
        setGuessModuleVisible(isShow);
    }

    /**
     * Applies VIP or non-VIP header styling. It sets the avatar ring colour (reloaded only when an
     * avatar URL exists), the crowns, the member tag image, which of the two header backgrounds
     * shows, and the homepage pill. The member tag is made visible in both cases.
     */
    private void chengeUserVipView(boolean isVip){
        if(BaseApplication.mUserInfoVo != null && BaseApplication.mUserInfoVo.getAvatar() != null){
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvHeader).setUrl(BaseApplication.mUserInfoVo.getAvatar(), ImgCropRuleEnum.RULE_150)
                    .setPlaceHolder(R.drawable.service_icon_default_avatar).setStroke(isVip ? R.color.service_cl_D1B64F : R.color.service_cl_ffffff, AbDisplayUtil.dip2px(1)).setRoundImage(true).builder();
        }
        mIvAvatarCrown.setVisibility(isVip ? View.VISIBLE : View.GONE);
        mIvTopAvatarCrown.setVisibility(isVip ? View.VISIBLE : View.GONE);

        mIvMemberTag.setVisibility(View.VISIBLE);
        mIvMemberTag.setImageResource(isVip ? R.drawable.ic_mine_vip : R.drawable.ic_mine_not_vip);
        mViewTopBg.setVisibility(isVip ? View.GONE : View.VISIBLE);

        mClVipBg.setVisibility(isVip ? View.VISIBLE : View.GONE);
        setPersonalHomePager(isVip);
    }

    /**
     * A null result is ignored, and an empty code shows a toast. Otherwise the QR dialog opens.
     */
    @Override
    public void onGetQrCodeSuccess(HttpResult<String> result) {
        if (result == null) {
            return;
        }
        if (isEmpty(result.getData())) {
            showLongToast("没有二维码");
            return;
        }
        showQrCodeDialog(result.getData());
    }

    @Override
    public void onGetQrCodeFailure(Throwable e) {

    }
    /**
     * Count/menu response. It clears its loading flag and dismisses the dialog if home info is
     * done too, stores the notice count, rebuilds the menus when needed and tracks SVIP status.
     * The badge updates even when the response has no data.
     */
    @Override
    public void onGetHomePageNumSuccess(HttpResult<HomePageNumVo> bean) {
        mIsLoadingMushUpNum = false;
        if (isAllLoadFinish()) {
            dismissRequestDialog();
        }
        if (bean != null && bean.getData() != null) {
            mUnreadMsgCount = bean.getData().getNotice_num();
            // Menus are rebuilt only when the payload differs as JSON or refreshPager has dropped
            // the header adapter. Identical responses leave the menus alone.
            if(!AbJsonParseUtils.objectJsonCompare(bean.getData(),mHeaderMenuInfo) || mHeaderMenuAdapter == null){
                mHeaderMenuInfo = bean.getData();
                handleTopMenu(mHeaderMenuInfo);
                handleHeaderMenu(mHeaderMenuInfo, null);
            }


            changeMemberBuyStatus(bean.getData().is_svip());
        }
        // The badge uses the cached payload's notice count, so a response without data keeps the
        // previous value.
        handleMessageCount((mHomePagePresenter == null ? 0 : mHomePagePresenter.getIMUnReadNum()) + (mHeaderMenuInfo == null ? 0 : mHeaderMenuInfo.getNotice_num()));
    }


    /**
     * A change in SVIP status runs a full refresh. Because mIsSvip starts false, a first response
     * reporting SVIP triggers one extra refresh, and the next equal value does not.
     */
    private void changeMemberBuyStatus(boolean isSvip) {
        if (isSvip != mIsSvip) {
            refreshPager();
        }
        mIsSvip = isSvip;
    }

    private boolean mIsSvip;

    @Override
    public void onGetHomePageNumFailure(Throwable error) {
        mIsLoadingMushUpNum = false;
        if (isAllLoadFinish()) {
            dismissRequestDialog();
        }
    }

    /**
     * Opens the URL returned for a scanned record code.
     */
    @Override
    public void onGetRecordUrl(HttpResult<RecordUrlVo> bean) {
        if (bean != null && bean.getData() != null) {
            CiwHelper.startActivity(bean.getData().getLdurl());
        }
    }

    /**
     * Requests the user config through the presenter each time this fires; the throwable is not
     * read.
     */
    @Override
    public void onGetHomePageInfoCommonCall(Throwable e) {
        mHomePagePresenter.userInfoConfig(this);
    }

    /**
     * Copy of the feed items taken when page 3 arrives. Later pages are appended to it instead of
     * to the growing list.
     */
    private List<FeedsListVo.FeedsItemVo> basicList;
    /**
     * Adapter for the two-column feed, driven by mRefreshHelper.
     */
    private MineFeedsAdapter guessLikeAdapter;// 猜你喜欢

    /**
     * The feed request carries no extra parameters.
     */
    @Override
    public HashMap<String, Object> getParams1() {
        return new HashMap<>();
    }

    /**
     * Handles a feed page. With a non-empty list it sets the title if given, draws the divider
     * lines, merges the page by the paging rules below and shows the block at natural height. An
     * empty list or null page clears and collapses the feed, but only on the first page. With
     * mContext null the view work is skipped, but the bottom placeholder still collapses.
     */
    @Override
    public void onDataSuccess1(FeedsListVo vo) {
        if (vo != null) {
            String title = vo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mTvGuessTitle.setText(title);
            }

            if (AbPreconditions.checkNotEmptyList(vo.getList())) {
                if(mContext != null){
                    mIvGuessLineLeft.setBackground(SkinManagerHelper.getInstance().getFeedsLine(mContext, R.color.service_cl_00FF3A5B,R.color.service_cl_FF3A5B));
                    mIvGuessLineRight.setBackground(SkinManagerHelper.getInstance().getFeedsLine(mContext, R.color.service_cl_FF3A5B,R.color.service_cl_00FF3A5B));
                    // On page 3 the current list is copied into basicList before the page is
                    // merged. Pages 1 to 3 go through the helper as usual.
                    if (mRefreshHelper.getCurrentPageNum() == 3) {
                        basicList = new ArrayList<>();
                        basicList.addAll(guessLikeAdapter.getList());
                    }
                    if (mRefreshHelper.getCurrentPageNum() <= 3) {
                        mRefreshHelper.handleData(true, vo.getList());
                    }
                    // From page 4 on, the adapter list becomes basicList plus only the newest
                    // page. With 40 snapshot items and a 20-item page the list holds 60, and
                    // positions 40 to 59 are signalled as removed and then changed.
                    if (mRefreshHelper.getCurrentPageNum() > 3) {
                        List<FeedsListVo.FeedsItemVo> list = new ArrayList<>();
                        list.addAll(basicList);
                        list.addAll(vo.getList());
                        guessLikeAdapter.getList().clear();
                        guessLikeAdapter.getList().addAll(list);
                        if (guessLikeAdapter.getSize() > vo.getList().size()) {
                            guessLikeAdapter.onItemRangeRemoved(guessLikeAdapter.getSize() - vo.getList().size(), vo.getList().size());
                            guessLikeAdapter.onItemRangeChanged(guessLikeAdapter.getSize() - vo.getList().size(), vo.getList().size());
                        }
                    }
                    mLiGuess.setVisibility(View.VISIBLE);
                    mLiGuess.setBackgroundColor(ContextCompat.getColor(mContext, R.color.service_cl_F7F8F9));
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mLiGuess.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mLiGuess.setLayoutParams(layoutParams);
                }
                // A filled feed collapses the bottom placeholder to 1px and hides it.
                mBottomPlaceHolder.setVisibility(View.GONE);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomPlaceHolder.getLayoutParams();
                layoutParams.height = 1;
                mBottomPlaceHolder.setLayoutParams(layoutParams);
            } else {
                // Empty lists matter only on the first page: the feed is cleared and collapsed. An
                // empty later page changes nothing.
                if (mRefreshHelper.isFirstPage()) {
                    mRefreshHelper.handleData(false, vo.getList());
                    mLiGuess.setVisibility(View.INVISIBLE);
                    setEmptyFeedPlaceHolder();
                }
            }
        } else {
            if (mRefreshHelper.isFirstPage()) {
                mRefreshHelper.handleData(false, null);
                mLiGuess.setVisibility(View.INVISIBLE);
                setEmptyFeedPlaceHolder();
            }
        }
    }

    /**
     * Showing asks for the first feed page. Hiding clears the feed, makes the block invisible and
     * restores the bottom placeholder.
     */
    private void setGuessModuleVisible(boolean isShow) {
        if (isShow) {
            mHomePagePresenter.getGuessLike(true, mRefreshHelper, this);
        } else {
            mRefreshHelper.handleData(false, null);
            mLiGuess.setVisibility(View.INVISIBLE);
            setEmptyFeedPlaceHolder();
        }
    }

    /**
     * Collapses the feed block to 1px and sets the bottom placeholder back to 20dp.
     */
    private void setEmptyFeedPlaceHolder(){
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mLiGuess.getLayoutParams();
        layoutParams1.height = 1;
        mLiGuess.setLayoutParams(layoutParams1);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBottomPlaceHolder.getLayoutParams();
        layoutParams.height = AbDisplayUtil.dip2px(20);
        mBottomPlaceHolder.setLayoutParams(layoutParams);
    }

    /**
     * Type 1 is a feed failure: only a first-page failure clears and collapses the feed. Other
     * types come from the invitation bind check.
     */
    @Override
    public void onDataError(int type, Throwable error, int requestCode) {
        if (type == 1) {
            if (mRefreshHelper.isFirstPage()) {
                mRefreshHelper.handleData(false, null);
                mLiGuess.setVisibility(View.INVISIBLE);
                setEmptyFeedPlaceHolder();
            }
        } else {
            if (error instanceof ApiException) {
                ApiException apiException = ((ApiException) error);
                // Toasts appear only when the exception has no message of its own, and only for
                // the two invitation business codes.
                if (isEmpty(apiException.getMessage())) {
                    if ("A0203".equals(apiException.getBizCode())) {
                        showLongToast("无效二维码");
                    } else if ("A0204".equals(apiException.getBizCode())) {
                        showLongToast("该请柬已成功共享，无需重复扫码");
                    }
                }
            }
        }
    }

    // 显示最近联系人的消息摘要和未读数
    private void setRecentMessage(TextView view, TextView unReadCountTV, RecentContact recent,IMConfigVo vo) {
        // Shows a recent contact's summary in view, and its unread count in unReadCountTV when one
        // is given. A null view is ignored.
        if(view == null){
            return;
        }
        if (recent != null) {
            // Only callers that pass a count view get an unread badge. Counts above 99 show "...",
            // so 120 shows "..." and 7 shows "7".
            if(unReadCountTV != null){
                if (recent.getUnreadCount() > 0) {
                    unReadCountTV.setVisibility(View.VISIBLE);
                    unReadCountTV.setBackground(new AbDrawableUtil(mContext)
                            .setBackgroundColor(R.color.service_cl_FF3B50)
                            .setCornerRadii(6.5f)
                            .build());
                    if (recent.getUnreadCount() > 99) {
                        unReadCountTV.setText("...");
                    } else {
                        unReadCountTV.setText(recent.getUnreadCount() + "");
                    }
                } else {
                    unReadCountTV.setVisibility(View.GONE);
                }
            }
            // Text-like types show the raw content, media types a bracketed label, and any other
            // type the generic notice label.
            switch (recent.getMsgType()) {
                case text:
                case notification:
                case tip:
                    view.setText(recent.getContent());
                    break;
                case image:
                    view.setText("【图片】");
                    break;
                case audio:
                    view.setText("【语音】");
                    break;
                case video:
                    view.setText("【视频】");
                    break;
                case custom:
                    // Custom messages show the attachment's title in brackets. The type number
                    // picks the attachment class; a class mismatch or an unlisted type keeps the
                    // default title. A null attachment leaves the previous text in place.
                    if (recent.getAttachment() != null) {
                        CustomAttachment attachment = ((CustomAttachment) recent.getAttachment());
                        int type = attachment.getType();
                        String title = "消息通知";
                        switch (type) {
                            case 1:
                                if (attachment instanceof ProductAttachment) {
                                    title = ((ProductAttachment) attachment).getTitle();
                                }
                                break;
                            case 2:
                                if (attachment instanceof AlbumAttachment) {
                                    title = ((AlbumAttachment) attachment).getTitle();
                                }
                                break;
                            case 3:
                                if (attachment instanceof CouponAttachment) {
                                    title = ((CouponAttachment) attachment).getTitle();
                                }
                                break;
                            case 5:
                                if (attachment instanceof StrategyAttachment) {
                                    title = ((StrategyAttachment) attachment).getTitle();
                                }
                                break;
                            case 4:
                                if (attachment instanceof StoreAttachment) {
                                    title = ((StoreAttachment) attachment).getTitle();
                                }
                                break;
                            case 6:
                                if (attachment instanceof TopicAttachment) {
                                    title = ((TopicAttachment) attachment).getTitle();
                                }
                                break;
                            case 7:
                                if (attachment instanceof LeaderboardAttachment) {
                                    title = ((LeaderboardAttachment) attachment).getTitle();
                                }
                                break;
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                                if (attachment instanceof DefaultCardAttachment) {
                                    title = ((DefaultCardAttachment) attachment).getTitle();
                                }
                                break;
                            case 30:
                                if (attachment instanceof SelfHelpQuestionAnswerAttachment) {
                                    title = ((SelfHelpQuestionAnswerAttachment) attachment).getTitle();
                                }
                                break;
                        }
                        view.setText("【" + title + "】");
                    }
                    break;
                default:
                    view.setText("【消息通知】");
                    break;
            }
        } else {
            // No conversation yet shows the generic notice label.
            view.setText("【消息通知】");
        }
    }

    /**
     * Invitation URL carried from the scan to the bind check, then overwritten by the check's
     * redirect.
     */
    private String mPostInvShareUrl;

    /**
     * Dispatches a scanner result by its content, checking in this order: record code, invitation
     * link, app scheme or app-domain link, Wi-Fi credentials, anything else. An empty result shows
     * a retry toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_GET_QR_CODE && resultCode == Activity.RESULT_OK) {
            // Only scanner results with RESULT_OK get here. The code is read from the
            // result_string extra.
            String qrCode = data.getStringExtra("result_string");
            if (TextUtils.isEmpty(qrCode)) {
                showLongToast("无法识别，请稍后重试");
                return;
            }
            // Byte order marks are removed before any pattern check.
            qrCode = specialUnicode(qrCode);
            // Codes that start with ZGHBH and end with CYH are record codes, resolved by
            // getRecordUrl and then opened by onGetRecordUrl.
            if (Pattern.matches("^ZGHBH.*CYH$", qrCode)) {
                mHomePagePresenter.getRecordUrl(NewMineFragment.this, qrCode);
            } else if (qrCode.contains("/inv/app/qr/")) {
                // 请柬二维码
                String url = qrCode;
                // Both link variants are reduced to the same path: "/inv/app/qr/2/xyz" becomes
                // "/inv/xyz".
                url = url.replace("/app/qr/1", "");
                url = url.replace("/app/qr/2", "");
                if (isEmpty(url)) {
                    return;
                }
                mPostInvShareUrl = url;
                checkBindCode(true, NewMineFragment.this);
            } else if (qrCode.startsWith("ciw:") || ClipboardDataManager.isTrustedHttpLink(qrCode)) {// 自定义协议扫码跳转 || 自有域名
                // App-scheme and app-domain links open in-app through CiwHelper.
                CiwHelper.startActivity((BaseActivity)mContext,qrCode);
            } else if (qrCode.startsWith("WIFI:")) {
                // Wi-Fi codes are parsed by field. For "WIFI:T:WPA;S:home;P:abc123;;" the SSID is
                // cut from after "S:" to the next ';', giving "home", and the password from "P:"
                // the same way, giving "abc123".
                String SSID = qrCode.substring(qrCode.indexOf("S:"));
                SSID = SSID.substring(2, SSID.indexOf(";"));
                // An open network's code has no P: field; the T: field names the cipher.
                String PASS = null;
                if (qrCode.contains("P:")) {
                    PASS = qrCode.substring(qrCode.indexOf("P:"));
                    PASS = PASS.substring(2, PASS.indexOf(";"));
                }
                // WEP when T:WEP; appears; open when there is no password or T:nopass; appears;
                // WPA otherwise. The example above therefore connects as WPA.
                WifiUtil.WifiCipherType type = qrCode.contains("T:WEP;") ? WifiUtil.WifiCipherType.WIFICIPHER_WEP
                        : PASS == null || qrCode.contains("T:nopass;") ? WifiUtil.WifiCipherType.WIFICIPHER_NOPASS : WifiUtil.WifiCipherType.WIFICIPHER_WPA;
                WifiUtil wifiutil = new WifiUtil(mContext);
                wifiutil.connect(SSID, PASS, type);
            } else {
                // Anything else goes to a generic result screen with the raw text.
                JHRoute.start("/hbh_scan/scan/ScanningResultActivity", "KEY_SCANNING_RESULT", qrCode);
            }
        }
    }

    /**
     * When the string starts or ends with U+FEFF, every occurrence of that mark is removed. A mark
     * that appears only in the middle is kept.
     */
    public String specialUnicode(String url) {
        if (url.startsWith("\uFEFF")) {
            url = url.replace("\uFEFF", "");
        } else if (url.endsWith("\uFEFF")) {
            url = url.replace("\uFEFF", "");
        }
        return url;
    }

    /**
     * Inserts the IM service's customer-service entry view at index 0 of its frame, so it draws
     * beneath later children. Nothing is added when the IM service is absent.
     */
    private void initCustomService() {
        IIMService service = IMServiceUtil.getService();
        if (service != null) {
            View view = service.getCustomerServiceView(getActivity(), 0, 11,
                    AbDisplayUtil.dip2px(13), AbDisplayUtil.dip2px(9));
            mIMEntranceFl.addView(view, 0);
        }
    }

    /**
     * Request body for the bind check, holding only the stored invitation URL. Returns null when
     * none is stored, which makes checkBindCode stop.
     */
    public HashMap<String, Object> postCheckInvShareBindPrams(int requestCode) {
        if (isEmpty(mPostInvShareUrl)) {
            return null;
        }
        HashMap<String, Object> BindParams = new HashMap<>();
        BindParams.put("url", mPostInvShareUrl);
        return BindParams;
    }

    /**
     * Opens the invitation screen from the bind check's redirect. Null data or an empty redirect
     * stops here. Otherwise the same /app/qr/1 and /app/qr/2 segments are stripped, and the tips
     * are passed along, plus the inviter's nickname when present.
     */
    public void postCheckInvShareBindSuccess(CheckBindVo.BizDataVo bean, int requestCode) {
        if (bean == null) {
            return;
        }
        mPostInvShareUrl = bean.getRedirect();
        if (isEmpty(mPostInvShareUrl)) {
            return;
        }
        mPostInvShareUrl = mPostInvShareUrl.replace("/app/qr/1", "");
        mPostInvShareUrl = mPostInvShareUrl.replace("/app/qr/2", "");
        Postcard postcard = ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity")
                .withString("KEY_POST_INV_SHARE_URL", mPostInvShareUrl)
                .withString("KEY_INVITE_TIPS", bean.getInviteTips());
        if (!isEmpty(bean.getInviteByUserNick())) {
            postcard.withString("user_name", bean.getInviteByUserNick());
        }
        postcard.navigation();
    }


    /**
     * Posts the scanned invitation URL to the bind-check API, returning at once if no URL is
     * stored. The request dialog is tagged with the fragment's hash code. With isShowLoading the
     * call runs on the IO scheduler, and the fragment's subscribe action runs on the main thread.
     * Success forwards the biz data to postCheckInvShareBindSuccess; failure goes to onDataError
     * as type 2.
     */
    public void checkBindCode(boolean isShowLoading, NewMineFragment fragment) {
        HashMap postCheckInvShareBindPrams = fragment.postCheckInvShareBindPrams(fragment.hashCode());
        if (postCheckInvShareBindPrams == null) {
            return;
        }
        if (fragment.getRequestDialog() != null) {
            fragment.getRequestDialog().setTag(fragment.hashCode());
        }
        Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> checkBindCode = com.solletia.api.ApiManager.getInstance().getApi().checkBindCode(postCheckInvShareBindPrams.get("url").toString());
        if (isShowLoading) {
            checkBindCode = checkBindCode
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(fragment)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(checkBindCode, fragment.getLifecycleDestroy(), new NetSubscriber<CheckBindVo.BizDataVo>(fragment.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<CheckBindVo.BizDataVo> bean) {
                        fragment.postCheckInvShareBindSuccess((CheckBindVo.BizDataVo) bean.getBiz().getBizData(), getTag());
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        fragment.onDataError(2, error, getTag());
                    }
                }
        );
    }

    /**
     * Shows the gift dialog when the response asks for a popup. Otherwise, with checkFamily true
     * (the startup call) and a login, it asks for the family-abnormal check, whose result opens
     * onFamilyAbnormalSuccess.
     */
    @Override
    public void getGiftPop(MineGiftVo giftVo, boolean checkFamily) {
        if (giftVo != null && giftVo.is_popup()) {
            if (giftVo.is_popup()) {
                GiftDialog giftDialog = new GiftDialog(mContext);
                giftDialog.setData(giftVo);
                giftDialog.show();
            }
        } else if (checkFamily && isLogin()) {
            mHomePagePresenter.getFamilyAbnormal(this);
        }
    }

    /**
     * Refills the cached rights adapter with exactly one personal-centre item, using an empty
     * record when none is cached. It attaches the adapter only when a merged adapter is passed.
     */
    private void handleRight(PersonalCenterVo personalCenterVo, MergedUniversalAdapter adapter) {
        if (mRightAdapter == null) {
            mRightAdapter = new RightAdapter();
            mRightAdapter.setITrackerPage(this);
        }
        mRightAdapter.clear();
        if (personalCenterVo == null) {
            personalCenterVo = new PersonalCenterVo();
        }
        mRightAdapter.add(personalCenterVo);
        if (adapter != null) {
            adapter.addAdapter(mRightAdapter);
        }
    }

    /**
     * Shows each tool block as one row with the block title and a grid of its tool items.
     */
    public class ToolsAdapter extends ListBasedAdapterWrap<HomePageVo.ToolsMenuWrap, ViewHolderHelper> {
        ToolsAdapter() {
            this.addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.item_mine_tools_menu_wrap, 1));
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, HomePageVo.ToolsMenuWrap item, int position) {
            helper.setText(R.id.tv_title, item.getTitle());
            RecyclerView rvToolsMenu = (RecyclerView) helper.getView(R.id.rv_tools_menu);
            rvToolsMenu.setFocusableInTouchMode(false);
            if (!TextUtils.isEmpty(item.getTitle())) {
                HashMap<String, Object> exposureMap = new HashMap<>();
                exposureMap.put("blockName", item.getTitle());
                AnalysisUtils.getInstance().setExposureData(rvToolsMenu, exposureMap, "cms");
            }
            // Each bound row gets a new inner adapter in a 4-column grid without nested scrolling,
            // tagged with the block title for analytics.
            ToolsItemAdapter toolsItemAdapter = new ToolsItemAdapter(item.getLists(), "mine_user_tool", item.getTitle());
            toolsItemAdapter.setITrackerPage(NewMineFragment.this);
            new UniversalWrap.Builder<>().bindAdapter(toolsItemAdapter, rvToolsMenu).setGridLayoutManager(4)
                    .setNestedScrollingEnabled(false).build();
        }

        /**
         * A single view type, matching the layout config registered in the constructor.
         */
        @Override
        public int getItemViewType(int position) {
            return 1;
        }
    }


    /**
     * Large header avatar. Its bottom edge sets the scroll threshold for the top bar.
     */
    @BindView(R.id.sdv_header)
    SimpleDraweeView mSdvHeader;
    /**
     * Large name label. It also shows the login prompt when logged out.
     */
    @BindView(R.id.tv_login)
    TextView mTvNemeHodler;

    /**
     * Spacer under the content: 20dp when the feed is empty or hidden, 1px and gone when the feed
     * has items.
     */
    @BindView(R.id.v_bottom_placeholder)
    View mBottomPlaceHolder;
    /**
     * Floating bottom button, moved by animatorShow.
     */
    @BindView(R.id.iv_bottom_benefit)
    ImageView mIvBottomBenefit;

    /**
     * Image shown or hidden with the VIP card's fold state.
     */
    @BindView(R.id.iv_vip_card_bottom)
    ImageView mIvVipCardBottom;
    /**
     * Divider whose top margin follows the VIP card's fold state.
     */
    @BindView(R.id.ll_line_bottom)
    LinearLayout mLlLineBottom;

    @BindView(R.id.ll_guess)
    LinearLayout mLiGuess;
    @BindView(R.id.rv_guess)
    RecyclerView mRvGuess;
    @BindView(R.id.tv_title)
    TextView mTvGuessTitle;
    /**
     * Holds the counselor card. handleCounselorAndIM rebuilds it, and event 102 clears it.
     */
    @BindView(R.id.ll_member_layout)
    LinearLayout mMemberLayout;
    @BindView(R.id.iv_special_vip)
    SimpleDraweeView mIvSpecial;

    @BindView(R.id.refresh_layout)
    JHSmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_vip_bg)
    SimpleDraweeView mIvVipBg;
    /**
     * VIP marketing card. It reports fold toggles through its line-top listener.
     */
    @BindView(R.id.ll_vip_benefit)
    VipMarketingCard mLlVipBenefit;
    @BindView(R.id.guess_line_left)
    View mIvGuessLineLeft;
    @BindView(R.id.guess_line_right)
    View mIvGuessLineRight;

    @BindView(R.id.tv_personal_home_pager)
    View mTvPersonalHome;
    /**
     * Scroll view that reports both position changes and its scrolling or stopped status.
     */
    @BindView(R.id.observableScrollView)
    ObservableScrollView mScrollView;
    @BindView(R.id.cl_vip_bg)
    ConstraintLayout mClVipBg;
    /**
     * Unread badge, written only by handleMessageCount.
     */
    @BindView(R.id.fl_message)
    MessageView mMessageFl;

    /**
     * Notice ad built from the personal-centre platform notice. The next home-info response reads
     * it.
     */
    private HomePageVo.NewAdVo mAdRightVo;


    /**
     * Latest vertical scroll position in pixels.
     */
    private int mScrollY;

    /**
     * Rights section adapter. Reused like the other cached sections and nulled by refreshPager.
     */
    private RightAdapter mRightAdapter;

    /**
     * Paging helper for the feed. Its page number drives the snapshot logic in onDataSuccess1.
     */
    private RefreshHelper<FeedsListVo.FeedsItemVo, ViewHolderHelper> mRefreshHelper;

}
