/*
 * Builds the user's own page: a profile header, a fixed row of shortcuts, wallet asset tiles, a
 * sign-in entry, three ad cards and a bottom menu grid filled from the server. initViews lays out
 * the static parts and asks HomePagePresenter for the page data. The presenter answers through
 * onGetHomePageInfoSuccess, which stores the returned user globally and passes the data to each
 * handle* method in turn. The same fetch runs again when the fragment is shown, on pull-to-refresh
 * and on event command 101, while onResume only redraws the profile from the global user. The scan
 * icon checks camera permission, then opens a scanner whose result onActivityResult routes,
 * sometimes through an expo-info lookup and a login dialog.
 */
package com.solletia.mine.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.mapapi.model.LatLng;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.component.utils.PermissionHelper;
import com.solletia.component.utils.PermissionUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.utils.ViewUtils;
import com.solletia.component.widgets.glideimageview.GlideImageLoader;
import com.solletia.component.widgets.recycleview.UniversalWrap;
import com.solletia.component.widgets.recycleview.itemdecorator.GridDividerItemDecoration;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.application.ClipboardDataManager;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.webviewmoudle.WebViewConfig;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.map.LocationHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.home.model.entity.ExpoInfoVo;
import com.solletia.mine.model.AssetsVo;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.LevelVo;
import com.solletia.mine.model.WalletVo;
import com.solletia.mine.presenter.HomePagePresenter;
import com.solletia.mine.ui.dialog.UserQrCodeDialog;
import com.solletia.mine.ui.view.IHomePageView;
import com.solletia.tracker.utils.TrackerUtils;
import com.solletia.widget.dialog.PlazaDialog;
import com.solletia.widget.dialog.PreHeatDialog;
import com.norrorio.adapter.ListBasedAdapter;
import com.norrorio.adapter.converter.UniversalConverterFactory;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.DisplayUtil;
import q.rorbin.badgeview.QBadgeView;

/**
 * @Description: 我的
 */
public class MineFragment extends JHBaseFragment implements IHomePageView, PermissionUtils.PermissionHandle {
	/**
	 * Request code for the scanner activity started in onHasPermission; onActivityResult matches
	 * it together with RESULT_OK before reading the scanned text.
	 */
	public static final int REQUEST_GET_QR_CODE = 1;

	@BindView(R.id.iv_setting)
	ImageView mIvSetting;
	@BindView(R.id.iv_header)
	ImageView mIvHeader;
	@BindView(R.id.iv_member_tag)
	ImageView mIvMemberTag;
	@BindView(R.id.tv_login)
	TextView mTvLogin;
	@BindView(R.id.tv_login_to_view_loyalty_points)
	TextView mTvLoginToViewLoyaltyPoints;
	@BindView(R.id.tv_diamond_points)
	TextView mTvDiamondPoints;
	@BindView(R.id.iv_message)
	ImageView mIvMessage;
	@BindView(R.id.iv_qr_code)
	ImageView mIvQrCode;
	@BindView(R.id.rl_mine_title_bar)
	RelativeLayout mRlMineTitleBar;
	@BindView(R.id.parallax)
	ImageView mParallax;
	@BindView(R.id.scrollView)
	ObservableScrollView mScrollView;
	@BindView(R.id.v_status_bar)
	View mVStatusBar;
	@BindView(R.id.rl_mine_title_bar_wrap)
	RelativeLayout mRlMineTitleBarWrap;
	@BindView(R.id.iv_top_bg)
	ImageView mIvTopBg;
	@BindView(R.id.v_white_back)
	View mOverlayView;
	@BindView(R.id.rl_login_wrap)
	RelativeLayout mRlLoginWrap;
	@BindView(R.id.gv_bottom_menu)
	RecyclerView mRvBottomMenu;
	@BindView(R.id.cv_user)
	CardView mCvUser;
	@BindView(R.id.cv_image1)
	CardView mCvImage1;
	@BindView(R.id.cv_image2)
	CardView mCvImage2;
	@BindView(R.id.cv_image3)
	CardView mCvImage3;
	@BindView(R.id.li_mine_top_menu)
	LinearLayout mLiMineTopMenu;
	@BindView(R.id.iv_add1)
	ImageView mIvAdd1;
	@BindView(R.id.iv_add2)
	ImageView mIvAdd2;
	@BindView(R.id.iv_add3)
	ImageView mIvAdd3;
	@BindView(R.id.ll_my_assets_wrap)
	LinearLayout mLlMyAssetsWrap;
	@BindView(R.id.tv_assets_logout)
	TextView mTvAssetsLogout;
	@BindView(R.id.tv_my_assets)
	TextView mTvMyAssets;
	@BindView(R.id.refresh_layout)
	JHSmartRefreshLayout mRefreshLayout;
	@BindView(R.id.tv_sign_in)
	Button mTvSignIn;
	@BindView(R.id.tv_sign_tag)
	TextView mTvSignTag;
	@BindView(R.id.iv_scanning)
	ImageView mIvScanning;
	/**
	 * Created lazily the first time a count is positive, then reused and only retitled or hidden;
	 * bound to items 0 and 2 of the top menu row.
	 */
	private Badge mCardBadge;
	private Badge mCommentBadge;

	/**
	 * mOffset is half the refresh header's pull distance; scrollYTemp is the last scroll offset
	 * clamped to [0, flexibleRange]. The refresh listener reads scrollYTemp so the parallax image
	 * reflects both the pull and the scroll.
	 */
	private int mOffset = 0;
	private float scrollYTemp = 0f;

	/**
	 * Created in initViews; onHiddenChanged, onReceive, the click handlers and onActivityResult
	 * all call it, so they rely on initViews having run first.
	 */
	private HomePagePresenter mHomePagePresenter;
	/**
	 * Assigned only on the first handleBottomMenu call, when the RecyclerView has no adapter yet;
	 * later calls clear and refill this same instance.
	 */
	private BottomMenuAdapter mDataAdapter = null;
	/**
	 * Link from the latest open expo info, kept so it can be opened after the login started from
	 * the plaza dialog returns with request code 10.
	 */
	private String mH5Link;

	@Override
	public int layoutId() {
		return R.layout.fragment_mine;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reloads only when the fragment becomes visible again, not when it is hidden.
		if (!hidden)
			mHomePagePresenter.getHomePageInfo(this);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		mHomePagePresenter = new HomePagePresenter();
		mHomePagePresenter.getHomePageInfo(this);

		int dp2px = DisplayUtil.dp2px(mContext, 7);
		((ViewGroup.MarginLayoutParams) mCvUser.getLayoutParams()).topMargin = dp2px;

		// The status-bar spacer is collapsed to zero height and the refresh layout is pushed down
		// 44dp, the same distance as flexibleRange, so the content starts below the title bar.
		AbDisplayUtil.getStatusBarHeight(mContext);
		mVStatusBar.getLayoutParams().height = 0;
		((ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams()).topMargin = DisplayUtil.dp2px(mContext, 44);

		// Ad card height is the screen width minus 15dp on each side, scaled by 86/345. Example:
		// UI_WIDTH 1080 at 3x density gives (1080 - 90) * 86 / 345 = 246.78, truncated to 246px.
		int width = (int) ((BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(15 * 2)) * 86 / 345f);
		mCvImage1.getLayoutParams().height = width;
		mCvImage2.getLayoutParams().height = width;
		mCvImage3.getLayoutParams().height = width;

		// Scroll distance over which the title bar fades out and the white overlay fades in.
		final float flexibleRange = AbDisplayUtil.dip2px(44);

		mScrollView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
			@Override
			public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
				// Both background images move up by the full scroll offset, keeping them in step
				// with the scrolled content.
				mParallax.setTranslationY(-scrollY);
				mIvTopBg.setTranslationY(-scrollY);
				// Clamping keeps ratio in [0, 1]. Example with flexibleRange 132px: scrollY 66
				// gives ratio 0.5, so overlay and status bar are half opaque and the title bar
				// half faded; scrollY 200 clamps to 132, ratio 1, so the overlay is opaque and the
				// title bar hidden.
				scrollYTemp = scrollY > flexibleRange ? flexibleRange : scrollY;
				float ratio = scrollYTemp / flexibleRange;
				if (ratio > 0) {
					if (ratio >= 1) {
						mOverlayView.setAlpha(1);
						mVStatusBar.setAlpha(1);
						mRlMineTitleBar.setAlpha(0);
					} else {
						mOverlayView.setAlpha(ScrollUtils.getFloat(ratio, 0, 1));
						mVStatusBar.setAlpha(ScrollUtils.getFloat(ratio, 0, 1));
						mRlMineTitleBar.setAlpha(ScrollUtils.getFloat(1 - ratio, 0, 1));
					}
				} else {
					// Reached when scrollY is zero or negative: title bar fully shown, overlay and
					// status-bar spacer fully transparent.
					mRlMineTitleBar.setAlpha(1);
					mOverlayView.setAlpha(0);
					mVStatusBar.setAlpha(0);
				}

			}

			@Override
			public void onDownMotionEvent() {

			}

			@Override
			public void onUpOrCancelMotionEvent(ScrollState scrollState) {

			}
		});

		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Pull-to-refresh refetches the page; both the success and failure callbacks call
				// finishRefresh, so the spinner stops either way.
				mHomePagePresenter.getHomePageInfo(MineFragment.this);
			}
		}).setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
			@Override
			public void onHeaderPulling(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
				// While pulling, the parallax image shifts down by half the pull distance minus
				// the current scroll. Example: offset 100 with scrollYTemp 0 moves it 50px down;
				// with scrollYTemp 30 it moves 20px.
				if (offset > 0) {
					mOffset = offset / 2;
					mParallax.setTranslationY(mOffset - scrollYTemp);
				}
			}

			@Override
			public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
				// Same shift as while pulling, so the image follows the header back as it
				// releases.
				if (offset > 0) {
					mOffset = offset / 2;
					mParallax.setTranslationY(mOffset - scrollYTemp);
				}
			}
		}).setEnableLoadMore(false)
				.setEnableOverScrollDrag(true)
				.setEnableOverScrollBounce(true);

		// handleTopMenu must run first because handleBadgeView binds to children of
		// mLiMineTopMenu. handleBottomMenu(null) here takes the create-adapter branch and leaves
		// the grid empty until data arrives.
		handleTopMenu();
		handleBottomMenu(null);
	}

	/**
	 * 头部菜单
	 */
	private void handleTopMenu() {
		// Five fixed entries; handleBadgeView attaches the cart badge to child 0 and the comment
		// badge to child 2, so reordering this list means updating those indices.
		List<MenuVo> menuVos = new ArrayList<>();
		menuVos.add(new MenuVo(R.drawable.ic_shopping_cart, R.string.shopping_cart, "/order/shoppingCart"));
		menuVos.add(new MenuVo(R.drawable.ic_order, R.string.order, "/order/orderList"));
		menuVos.add(new MenuVo(R.drawable.ic_comment, R.string.comment, "/comment/list/view/impl/commentlistactivityimpl"));
		menuVos.add(new MenuVo(R.drawable.ic_community, R.string.my_community, "/mine/BbsMineActivity"));
        menuVos.add(new MenuVo(R.drawable.ic_activity, R.string.my_activity, "/app/mine/MyActActivity"));
		UniversalConverterFactory.createGeneric(new TopMenuAdapter(menuVos), mLiMineTopMenu);
	}

	/**
	 * 我的资产
	 */
	private void handleAssets(HomePageVo vo) {
		// Without a wallet the method returns and the previously rendered tiles stay as they were.
		WalletVo wallet = vo.getWallet();
		if (wallet == null)
			return;
		// Tile order matters: AssetsAdapter decides which extras to pass by position, 0 balance, 1
		// allowance, 2 cash coupons, 3 card coupons. An empty cash or subsidy value is shown as
		// "0.00"; the coupon counts are turned into strings by concatenation.
		List<AssetsVo> assetsVos = new ArrayList<>();
		AssetsVo balanceAssetsVo = new AssetsVo(isEmpty(wallet.getUserCash()) ? "0.00" : wallet.getUserCash(),
				R.string.balance_unit, wallet.getWithdrawalsMoney(), "/app/mine/BalanceActivity");
		balanceAssetsVo.setTransferStatus(wallet.isTransferStatus());
		assetsVos.add(balanceAssetsVo);
		assetsVos.add(new AssetsVo(isEmpty(wallet.getUserSubsidy()) ? "0.00" : wallet.getUserSubsidy(), R.string.shopping_allowance_unit,
				wallet.getUserSubsidy(), "/app/mine/MyShoppingAllowanceActivity"));
		assetsVos.add(new AssetsVo(wallet.getUserCouponNum() + "", R.string.cash_coupons_unit, "", "/app/mine/MyCouponActivity"));
		assetsVos.add(new AssetsVo(wallet.getUserVoucherNum() + "", R.string.card_coupon_unit, "", "/app/mine/MyCardPackageActivity"));
		UniversalConverterFactory.createGeneric(new AssetsAdapter(assetsVos), mLlMyAssetsWrap);
	}

	/**
	 * 底部菜单
	 */
	private void handleBottomMenu(HomePageVo vo) {
		// Three cases: no adapter yet creates it without filling it, even when vo has menus; a
		// non-empty menu list replaces the items and shows the grid; a null vo or empty list, once
		// an adapter exists, clears and hides the grid.
		mRvBottomMenu.setFocusableInTouchMode(false);
		if (mRvBottomMenu.getAdapter() == null) {
			// Three-column grid with dividers and nested scrolling off, so the grid scrolls with
			// the outer ObservableScrollView rather than on its own.
			mDataAdapter = (BottomMenuAdapter) new UniversalWrap.Builder<>()
					.bindAdapter(new BottomMenuAdapter(), mRvBottomMenu)
					.setGridLayoutManager(3)
					.addItemDecoration(new GridDividerItemDecoration(ContextCompat.getDrawable(mContext, R.drawable.service_div_common_shape)))
					.setNestedScrollingEnabled(false)
					.build().getAdapter();
		} else if (vo != null && !CollectionUtils.isEmpty(vo.getMenus())) {
			mRvBottomMenu.setVisibility(View.VISIBLE);
			mDataAdapter.clear();
			mDataAdapter.addAll(vo.getMenus());
		} else {
			mRvBottomMenu.setVisibility(View.GONE);
			mDataAdapter.clear();
		}
	}

	@Override
	public void onReceive(BaseResponse baseResponse) {
		super.onReceive(baseResponse);
		// Only command 101 is handled here; every other command goes only to the base class.
		switch (baseResponse.getCmd()) {
			case 101:    //更新首页
				mHomePagePresenter.getHomePageInfo(this);
				break;
		}
	}

	/**
	 * Created on first use and reused; showQrCodeDialog updates its code before each show.
	 */
	private UserQrCodeDialog mUserQrCodeDialog;

	private void showQrCodeDialog(String code) {
		// An empty code never opens the dialog; onGetQrCodeSuccess already toasts on empty data
		// before reaching this point.
		if (isEmpty(code))
			return;
		if (mUserQrCodeDialog == null)
			mUserQrCodeDialog = new UserQrCodeDialog(mContext);
		mUserQrCodeDialog.setQrCode(code);
		mUserQrCodeDialog.show();
	}

	@OnClick({2131296768, 2131296764, 2131296752, 2131296774, 2131296739, 2131297748, 2131296751, 2131296548,
			2131297869, 2131297183, 2131297577})
	public void onClick(View v) {
		// Most cases stop when checkLogin() returns false; the scan, settings and sign-in cases
		// skip that check. The tv_assets_logout and fl_score_wrap cases do nothing beyond the
		// login check.
		switch (v.getId()) {
			case R.id.iv_scanning: //二维码
				// The outcome comes back through the PermissionHandle callbacks, reached from
				// onRequestPermissionsResult.
				PermissionUtils.checkPermission(this, Manifest.permission.CAMERA);
				break;
			case R.id.iv_setting: //设置
				JHRoute.start("/app/mine/SettingActivity");
				break;
			case R.id.iv_message:  //消息
				if (!checkLogin()) {
					return;
				}
				JHRoute.start("/message/messageCenterActivity");
				break;
			case R.id.iv_header:  //头像
				if (!checkLogin()) {
					return;
				}
				JHRoute.start("/app/mine/MyProfileActivity");
				break;
			case R.id.iv_qr_code: //二维码
				if (!checkLogin())
					return;
				// The code arrives asynchronously in onGetQrCodeSuccess, which opens the dialog.
				mHomePagePresenter.getQrCode(this);
				break;
			case R.id.tv_assets_logout: //登录
				if (!checkLogin()) {
					return;
				}
				break;
			case R.id.fl_score_wrap: //登录
				if (!checkLogin()) {
					return;
				}
				break;
			case R.id.tv_login: //登录
				if (!checkLogin()) {
					return;
				}
				JHRoute.start("/app/mine/MyProfileActivity");
				break;
			case R.id.iv_member_tag: //会员等级/资格
				if (!checkLogin()) {
					return;
				}
				JHRoute.start("/app/mine/MemberCentreActivity");
				break;
			case R.id.tv_sign_in://签到
			    // The tag holds the sign-in href set by handleSign; until home data carrying an
			    // activity arrives the tag is null and the tap does nothing.
			    if (mTvSignIn.getTag() != null)
				    WebViewConfig.builder().setWebUrl(mTvSignIn.getTag().toString()).start((Activity) mContext);
				break;
		}
	}

	@Override
	public void onGetHomePageInfoSuccess(HttpResult<HomePageVo> result) {
		// Stops the refresh spinner before the null checks so a response without data still ends
		// the refresh.
		mRefreshLayout.finishRefresh(true);
		if (result == null || result.getData() == null) {
			return;
		}
		HomePageVo vo = result.getData();
		//个人信息
		if (vo.getUser() != null) {
			// Copies the currently held access token onto the returned user before it replaces the
			// global user info, so the stored token stays the one already in use whatever the
			// response holds.
			vo.getUser().setAccess_token(BaseApplication.mUserInfoVo.getAccess_token());
			BaseApplication.initUserInfo(vo.getUser());
			// Renders from the global user just set, not from the response object.
			handleUserInfo(BaseApplication.mUserInfoVo);//个人信息
		}
		//设置服务电话
		UserInfoPreference.getInstance().saveServerTel(vo.getServer_tel());
		//购物车 评论
		handleBadgeView(vo.getCart_num(), vo.getComment_num());
		//sign
		handleSign(vo);
		//adds
		handleAdds(vo);
		//assets
		handleAssets(vo);
		//bottom menu
		handleBottomMenu(vo);
	}

	private void handleBadgeView(int cartNum, int commentNum) {
		// Counts above 99 are capped. Example: 150 shows "99+", 5 shows "5". A count of zero or
		// less never creates a badge and hides one that already exists.
		String cartText = (cartNum > 99 ? "99+" : ("" + cartNum));
		String commentText = (commentNum > 99 ? "99+" : ("" + commentNum));
		if (cartNum > 0) {
			if (mCardBadge == null)
				mCardBadge = new QBadgeView(mContext)
						.bindTarget(((ViewGroup) mLiMineTopMenu.getChildAt(0)).getChildAt(0))
						.setBadgePadding(5f, false)
						.setExactMode(true)
						.setBadgeTextSize(12, true)
						.setShowShadow(false)
						.setBadgeTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF6363))
						.setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
						.stroke(ContextCompat.getColor(mContext, R.color.service_cl_FF6363), 1, true)
						.setBadgeGravity(Gravity.END | Gravity.TOP);
			mCardBadge.setBadgeText(cartText);
		} else if (mCardBadge != null)
			mCardBadge.hide(false);

		if (commentNum > 0) {
			if (mCommentBadge == null)
				mCommentBadge = new QBadgeView(mContext)
						.bindTarget(((ViewGroup) mLiMineTopMenu.getChildAt(2)).getChildAt(0))
						.setBadgePadding(5f, false)
						.setExactMode(true)
						.setBadgeTextSize(12, true)
						.setShowShadow(false)
						.setBadgeTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF6363))
						.setBadgeBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
						.stroke(ContextCompat.getColor(mContext, R.color.service_cl_FF6363), 1, true)
						.setBadgeGravity(Gravity.END | Gravity.TOP);
			mCommentBadge.setBadgeText(commentText);
		} else if (mCommentBadge != null)
			mCommentBadge.hide(false);
	}

	@Override
	public void onGetHomePageInfoFailure(Throwable e) {
		// On failure only the spinner stops; whatever was shown before stays on screen.
		mRefreshLayout.finishRefresh(true);
	}

	@Override
	public void onGetQrCodeSuccess(HttpResult<String> result) {
		// A null result is ignored silently, while empty data shows a toast instead of the dialog.
		if (result == null)
			return;
		if (isEmpty(result.getData())) {
			showLongToast("没有二维码");
			return;
		}
		showQrCodeDialog(result.getData());
	}

	@Override
	public void onGetQrCodeFailure(Throwable e) {

	}

	@Override
	public void onGetExpoInfo(ExpoInfoVo vo) {
		// The link is saved before the coordinate check, so it stays available for the login flow
		// even if the method returns early below.
		if (vo.isOpen()) {
			mH5Link = vo.getH5Link();
			// The user's position comes from coordinates stored in UserInfoPreference, not from a
			// fresh location fix.
			LatLng u = new LatLng(UserInfoPreference.getInstance().getLat(), UserInfoPreference.getInstance().getLng());
			if (vo.getLatitude() == null || vo.getLongitude() == null)
				return;
			// Expo coordinates are parsed with Double.valueOf; missing coordinates end the method
			// above with no message shown.
			LatLng p = new LatLng(Double.valueOf(vo.getLatitude()), Double.valueOf(vo.getLongitude()));
			double distance = LocationHelper.getDistance(u, p);
			// Inside the range a logged-in user goes straight to the page and others get the plaza
			// dialog; outside it a toast is shown.
			if (distance <= vo.getRange()) {
				Log.e("distance", "distance=" + distance);
				if (isLogin()) {
					WebViewConfig.builder().setWebUrl(mH5Link).start((Activity) mContext);
				} else
					showPlazaDialog();
			} else
				AbToast.show("仅展馆内用户可参与");
		} else {
			// A closed expo shows the preheat dialog with its photo when preheat is set, otherwise
			// a toast.
			if (vo.isPreheat()) {
				PreHeatDialog preHeatDialog = new PreHeatDialog(mContext);
				preHeatDialog.setBg(vo.getPhotoLink());
				preHeatDialog.show();
			} else {
				showLongToast("无法识别，请稍后重试");
			}
		}
	}

	@Override
	public void onHasPermission() {
		// Granted permission is checked again through PermissionHelper.isCameraEnable before
		// starting the scanner, which is resolved by the implicit action string and returns to
		// onActivityResult with REQUEST_GET_QR_CODE.
		if (PermissionHelper.isCameraEnable()) {
			Intent intent = new Intent();
			intent.setAction("CaptureActivity");
			startActivityForResult(intent, REQUEST_GET_QR_CODE);
		} else {
			showToast("请打开摄像头权限");
		}
	}

	@Override
	public void onRationale() {

	}

	@Override
	public void onNeverAskAgain() {
		showToast("请打开摄像头权限");
	}

	@Override
	public void onDenied() {
		showToast("请打开摄像头权限");
	}

	/**
	 * One top shortcut: drawable and string resource ids plus the route path opened on tap.
	 */
	class MenuVo {
		public int count;
		int imageId;
		int textId;
		String path;

		public MenuVo(int imageId, int textId, String path) {
			this.imageId = imageId;
			this.textId = textId;
			this.path = path;
		}
	}

	/**
	 * Rendered into the mLiMineTopMenu LinearLayout through
	 * UniversalConverterFactory.createGeneric rather than a RecyclerView; each tap requires login
	 * before routing.
	 */
	public class TopMenuAdapter extends ListBasedAdapterWrap<MenuVo, ViewHolderHelper> {

		TopMenuAdapter(List<MenuVo> menuVos) {
			super(menuVos);
			addItemLayout(R.layout.item_mine_top_menu);
		}

		@Override
		protected void onBindViewHolder(ViewHolderHelper helper, final MenuVo menuVo, int position) {
			helper.setText(R.id.textView, menuVo.textId)
					.setImageResource(R.id.imageView, menuVo.imageId)
					.setOnItemClickListener(new DebouncingOnClickListener() {
						@Override
						public void doClick(View v) {
							if (!checkLogin())
								return;
							JHRoute.start(menuVo.path);
						}
					});
		}
	}

	/**
	 * Shown in the mLlMyAssetsWrap LinearLayout; the click extras depend on the tile's position,
	 * matching the order built in handleAssets.
	 */
	public class AssetsAdapter extends ListBasedAdapter<AssetsVo, ViewHolderHelper> {

		AssetsAdapter(List<AssetsVo> assetsVos) {
			super(assetsVos);
			addItemLayout(R.layout.item_mine_assets);
		}

		@Override
		protected void onBindViewHolder(ViewHolderHelper helper, final AssetsVo assetsVo, final int position) {
			helper.setText(R.id.tv_title, assetsVo.getTextId())
					.setText(R.id.tv_count, assetsVo.getContent());
			helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View v) {
					if (!checkLogin())
						return;
					Bundle bundle = new Bundle();
					switch (position) {
						case 0:
							bundle.putString("KEY_AMOUNT", assetsVo.getContent());
							// Balance tile passes amount, withdrawable money defaulting to "0"
							// when empty, and transfer status.
							bundle.putString("KEY_WITHDRAWALS_MONEY", MineFragment.this.isEmpty(assetsVo.getAdditional()) ? "0" : assetsVo.getAdditional());
							bundle.putBoolean("KEY_TRANSFER_STATUS", assetsVo.isTransferStatus());
							JHRoute.start(assetsVo.getPath(), bundle);
							break;
						case 1:
							bundle.putString("KEY_AMOUNT", assetsVo.getContent());
							// Allowance tile passes the raw subsidy value as the extra, which may
							// be empty, unlike the "0.00" shown on the tile.
							bundle.putString("KEY_SHOPPING_ALLOWANCE", assetsVo.getAdditional());
							JHRoute.start(assetsVo.getPath(), bundle);
							break;
						case 2:
						case 3:
							// Coupon tiles pass only the count, using the single key-value form of
							// JHRoute.start.
							JHRoute.start(assetsVo.getPath(), "KEY_AMOUNT", assetsVo.getContent());
							break;
					}
				}
			});
		}
	}

	/**
	 * All three cards are hidden first, so a slot with no ad in the latest response disappears.
	 * Null entries and unknown positions are skipped; when two ads share a position the later
	 * one's image and click listener win.
	 */
	private void handleAdds(HomePageVo vo) {
		mCvImage1.setVisibility(View.GONE);
		mCvImage2.setVisibility(View.GONE);
		mCvImage3.setVisibility(View.GONE);
		if (CollectionUtils.isEmpty(vo.getAds())) {
			return;
		}
		for (final HomePageVo.AdVo ad : vo.getAds()) {
			if (ad == null)
				continue;
			if ("top".equals(ad.getPosition())) {
				mCvImage1.setVisibility(View.VISIBLE);
				GlideImageLoader.create(mIvAdd1).loadImage(ad.getImage(), R.color.white);
				mCvImage1.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View v) {
						// Records the ad's position id for tracking, with nullOrString covering a
						// null id, then opens the ad link.
						TrackerUtils.addCmsPosition(mCvImage1, AbStringUtils.nullOrString(ad.getPosition_id()));//埋点跟踪
						CiwHelper.startActivity((BaseActivity) mContext, ad.getLink());
					}
				});
			}


			if ("middle".equals(ad.getPosition())) {
				mCvImage2.setVisibility(View.VISIBLE);

				GlideImageLoader.create(mIvAdd2).loadImage(ad.getImage(), R.color.white);
				mCvImage2.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View v) {
						TrackerUtils.addCmsPosition(mCvImage2, AbStringUtils.nullOrString(ad.getPosition_id()));//埋点跟踪
						CiwHelper.startActivity((BaseActivity) mContext, ad.getLink());
					}
				});
			}

			if ("bottom".equals(ad.getPosition())) {
				mCvImage3.setVisibility(View.VISIBLE);

				GlideImageLoader.create(mIvAdd3).loadImage(ad.getImage(), R.color.white);
				mCvImage3.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View v) {
						TrackerUtils.addCmsPosition(mCvImage3, AbStringUtils.nullOrString(ad.getPosition_id()));//埋点跟踪
						CiwHelper.startActivity((BaseActivity) mContext, ad.getLink());
					}
				});
			}
		}
	}

	/**
	 * Without an activity the method returns and the button and tag keep their previous state.
	 */
	private void handleSign(HomePageVo vo) {
		if (vo.getActivity() == null)
			return;
		HomePageVo.ActivityVo activity = vo.getActivity();
		// The href is stored even when the activity has not started; onClick reads this tag.
		mTvSignIn.setTag(activity.getHref());

		if (activity.is_start() && !isEmpty(activity.getHref()))
			mTvSignIn.setVisibility(View.VISIBLE);
		else
			mTvSignIn.setVisibility(View.GONE);

		// Must run after the button's visibility is set above, because the corner tag is shown
		// only when the button itself is visible.
		if (activity.is_start() && !isEmpty(activity.getCorner()) && ViewUtils.isVisible(mTvSignIn)) {
			mTvSignTag.setVisibility(View.VISIBLE);
			mTvSignTag.setText(activity.getCorner());
		} else
			mTvSignTag.setVisibility(View.GONE);

	}

	/**
	 * Starts with an empty list; handleBottomMenu fills it from the server menus.
	 */
	public class BottomMenuAdapter extends ListBasedAdapterWrap<HomePageVo.MenuVo, ViewHolderHelper> {
		BottomMenuAdapter() {
			super(new ArrayList<HomePageVo.MenuVo>());
			addItemLayout(R.layout.item_mine_bottom_menu);
		}

		@Override
		protected void onBindViewHolder(ViewHolderHelper helper, final HomePageVo.MenuVo menuVo, int position) {
			// A null item binds nothing, so a recycled holder keeps its previous content.
			if (menuVo == null)
				return;
			// Icons are loaded at 50 by 50 with a white placeholder.
			GlideImageLoader.create((ImageView) helper.getView(R.id.imageView)).loadImage(menuVo.getImage(), R.color.white, 50, 50);
			helper.setText(R.id.textView, menuVo.getTitle())
					.setOnItemClickListener(new DebouncingOnClickListener() {
						@Override
						public void doClick(final View view) {
							// Any exception from the login check, tracking or link launch is
							// logged, so a bad menu entry cannot crash the tap.
							try {
								if (!checkLogin())
									return;
								TrackerUtils.addCmsPosition(view, menuVo.getPosition_id());//埋点跟踪
								CiwHelper.startActivity((BaseActivity) mContext, menuVo.getLink());
							} catch (Exception e) {
								Log.e("MineFragment", "bottom menu click failed", e);
							}
						}
					});
		}
	}

	private void handleUserInfo(UserInfoVo vo) {
		// Login state comes from isLogin(), not from vo, so callers may pass the global user
		// either way.
		if (isLogin()) {
			GlideImageLoader.create(mIvHeader).loadCircleImage(vo.getAvatar(), R.drawable.def_user_header);
			mTvLogin.setText(vo.getUname());
			mTvLoginToViewLoyaltyPoints.setText(getString(R.string.score_num, TextUtils.emptyIfNull(vo.getPutong_score())));
			mTvDiamondPoints.setText(getString(R.string.diamond_score_num, TextUtils.emptyIfNull(vo.getHunzuan_score())));
			if (!TextUtils.isEmpty(vo.getUlevel())) {
				// An unknown level key leaves the tag's visibility as it was before.
				LevelVo.Level level = LevelVo.Level.keyOf(vo.getUlevel());
				if (level != null) {
					mIvMemberTag.setVisibility(View.VISIBLE);
					mIvMemberTag.setImageResource(level.getResBgId());
					mRlLoginWrap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// After layout, the name's width is capped so the tag still fits
							// beside it. Example: wrap 600px, tag 120px, 5dp at 3x is 15px, so max
							// is 465px. The listener removes itself, so it runs once per
							// registration.
							int max = mRlLoginWrap.getMeasuredWidth() - mIvMemberTag.getMeasuredWidth() - DisplayUtil.dp2px(mContext, 5);
							mTvLogin.setMaxWidth(max);
							ViewUtils.removeOnGlobalLayoutListener(mRlLoginWrap.getViewTreeObserver(), this);
						}
					});
				}
			} else {
				mIvMemberTag.setVisibility(View.GONE);
			}
			mLlMyAssetsWrap.setVisibility(View.VISIBLE);
			mTvAssetsLogout.setVisibility(View.GONE);
		} else {
			mIvHeader.setImageResource(R.drawable.def_user_header);
			mTvLogin.setText(R.string.click_to_login);
			mTvLoginToViewLoyaltyPoints.setText(R.string.login_to_view_loyalty_points);
			mTvDiamondPoints.setText("");
			mIvMemberTag.setVisibility(View.GONE);
			// Passing -1 for both counts hides any existing badges without creating new ones.
			handleBadgeView(-1, -1);

			mLlMyAssetsWrap.setVisibility(View.GONE);
			mTvAssetsLogout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Redraws from the global user without a network call, so a login or logout done elsewhere
		// shows on return.
		handleUserInfo(BaseApplication.mUserInfoVo);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_GET_QR_CODE && resultCode == Activity.RESULT_OK) {
			// When the result is RESULT_OK, data is expected to carry the scanned text under
			// "result_string".
			String result = data.getStringExtra("result_string");
			if (TextUtils.isEmpty(result)) {
				showLongToast("无法识别，请稍后重试");
				return;
			}
			// Text starting with "ciw:" or passing isTrustedHttpLink opens through CiwHelper; the
			// exact text "hbh_love_plaza" requests expo info, answered in onGetExpoInfo; anything
			// else goes to the scan result page with the raw text.
			if (result.startsWith("ciw:") || ClipboardDataManager.isTrustedHttpLink(result))
				CiwHelper.startActivity((BaseActivity) mContext, result);
			else if (result.equals("hbh_love_plaza"))
				mHomePagePresenter.getExpoInfo(this);
			else
				JHRoute.start("/app/mine/ScanningResultActivity", "KEY_SCANNING_RESULT", result);
		} else if (requestCode == 10 && resultCode == 3) {
			if (!AbStringUtils.isNullOrEmpty(mH5Link)) {
				WebViewConfig.builder().setWebUrl(mH5Link).start((Activity) mContext);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Passes the result to PermissionUtils, which calls back onHasPermission, onRationale,
		// onNeverAskAgain or onDenied on this fragment.
		PermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	/**
	 * A new dialog is built on each call. The login button dismisses it only when not logged in,
	 * then starts login on the host activity with request code 10. The login icon reflects the
	 * current state and the location icon is always set.
	 */
	private void showPlazaDialog() {
		final PlazaDialog plazaDialog = new PlazaDialog(mContext);
		plazaDialog.setBack(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				plazaDialog.dismiss();
			}
		});
		plazaDialog.setToLogin(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isLogin())
					plazaDialog.dismiss();
				JHRoute.start("/login/phoneLoginActivity", MineFragment.this.getActivity(), 10);
			}
		});
		plazaDialog.setToLocation(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		plazaDialog.setIsLoginIv(isLogin());
		plazaDialog.setIsLocationIv(true);
		plazaDialog.show();
	}
}
