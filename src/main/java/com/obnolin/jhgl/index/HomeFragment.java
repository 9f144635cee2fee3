/*
 * Builds the app's home screen from one aggregated home response and keeps it refreshed. A cached
 * copy is drawn first through getLocalData. doRequest then starts GetHomeDetailTask on pull-down,
 * whenever the fragment becomes visible, or when a countdown ends, and its reply goes through
 * initData. initData fills the banner pager, five ad strips, two category rows, a scrolling
 * broadcast, countdown sale items, the weekly and hot recommendation blocks, and the guessed
 * activities and products. Before any home request runs, a city must be set in the
 * application-wide user info (through the city dialog, SelectCityActivity or setAddress) and the
 * device must hold a client guid from AppInstallTask. Each AsyncTask is kept in a field that its
 * own stop() clears, so a later call can tell whether one is still pending.
 */
package com.obnolin.jhgl.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PulllToRefreshObservableScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.cyterel.lib.view.scrollhidetitleview.ObservableScrollView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.MyBaseAdapter;
import com.obnolin.jhgl.common.Constants;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.my.MyLetterActivity;
import com.obnolin.jhgl.my.MyNoticeActivity;
import com.obnolin.jhgl.param.AppInstallParam;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.param.UnReadNumParam;
import com.obnolin.jhgl.result.AppInstallResult;
import com.obnolin.jhgl.result.GetCitysResult;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.result.HunBoHuiResult;
import com.obnolin.jhgl.result.SimpleListResult;
import com.obnolin.jhgl.result.UnReadCountResullt;
import com.obnolin.jhgl.result.VersionResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.LogUtil;
import com.obnolin.jhgl.utils.Md;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CityErrPopWindow;
import com.obnolin.jhgl.views.CitySelectDialog;
import com.obnolin.jhgl.views.LevelDialog;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.views.LoadingDialog;
import com.obnolin.jhgl.views.MyDialog;
import com.obnolin.jhgl.vo.CityVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuessVo2;
import com.obnolin.jhgl.vo.HomeData;
import com.obnolin.jhgl.vo.SimpleList;
import com.umeng.UMengCountCollection;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * addListeners and initViews dereference views that createView looks up, so both must run after
 * createView; many methods also read and write the shared user info on the application (city,
 * tokens, counters).
 */
public class HomeFragment extends BaseFragment {
	// content
	private ObservableScrollView observableScrollView;
	/**
	 * Pull-to-refresh wrapper around the page; only pulling from the top is enabled, and that pull
	 * calls doRequest. Its inner scroll view also drives the header's background alpha.
	 */
	private PulllToRefreshObservableScrollView mPullSv;
	private RelativeLayout mVpContainRl;
	private RelativeLayout mVpContainRl2;
	private LinearLayout mPointContainLi;
	private LinearLayout mPointContainLi2;
	private ViewPager mViewPager;
	private ViewPager mViewPager2;
	/**
	 * Drives the banner's dot indicator and automatic paging; initData starts it only when there
	 * is more than one banner.
	 */
	private IndicateImageUtilLj indicateImage;
	private IndicateImageUtilLj indicateImage2;
	private LinearListView mLinearList1;
	private LinearListView mLinearList2;
	private LinearListView mLinearList3;
	/**
	 * LineAdapter1 and LineAdapter2 read cates1 and cates2 together with cate_rank_count, which
	 * initData sets before it notifies them.
	 */
	private LineAdapter1 mLineAdapter1;
	private LineAdapter2 mLineAdapter2;
	private LineAdapter3 mLineAdapter3;
	private RelativeLayout mRecRl;
	private ImageView mAddIv;
	private ImageView mDeleteIv;

	private RelativeLayout ll_notice;
	private RelativeLayout ll_letter;
	private TextView notice_num;
	private TextView letter_num;
	/**
	 * Popup menu holding the notice and letter entries with their unread badges. It is dismissed
	 * in onStop and on every hidden-state change, and opened or closed by togglePopMenu.
	 */
	private PopupWindow pw;

	// title
	private RelativeLayout mInCludeRl;
	private LinearLayout mInCludeLi;
	private TextView mAddressTv;
	private ListView mSimpleLv;
	private EditText mSearchEt;
	private LinearLayout mDeleteLi;
	private RelativeLayout mHeadRl;
	private TextView mCancelTv;
	/**
	 * Home request now in flight. It is null when none is pending, because
	 * GetHomeDetailTask.stop() clears the field.
	 */
	private GetHomeDetailTask mGetHomeDetailTask;
	private LoadingDialog mLoadingDialog;
	/**
	 * Current alpha of the red header background, from 0 (transparent, at the top of the page) to
	 * 150 (at or past the banner height).
	 */
	private int alpha = 0;
	private LinearLayout home_li_top;
	// 向上滚动的消息LinearLayout
	private LinearLayout home_layout_message;
	// 向上滚动的消息imageview
	private ImageView home_img_message;
	// 向上滚动控件
	private ViewFlipper mViewFlipper;
	private LinearLayout bj_ms_layout;// 一天半价
	/**
	 * First category row, filled by initData with the first cate_rank_count categories.
	 */
	private List<GuessVo> cates1 = new ArrayList<GuessVo>();
	/**
	 * Second category row, holding every category after the first cate_rank_count.
	 */
	private List<GuessVo> cates2 = new ArrayList<GuessVo>();
	private LinearLayout this_week_ll;// 本周推荐
	private LinearLayout recommend_first;
	private LinearLayout recommend_second;
	private LinearLayout recommend_third;
	private TextView this_week_text;
	private TextView week_one_title;
	private TextView week_one_dec;
	private ImageView week_one_img;
	private LinearLayout recommend_one_ll;
	private LinearLayout week_two_ll;
	private LinearLayout week_three_ll;
	private LinearLayout week_four_ll;
	private LinearLayout week_five_ll;
	private LinearLayout week_six_ll;
	private LinearLayout week_seven_ll;
	private TextView hot_order_title;// 推荐的标题
	private LinearLayout hunbohui_news_add_1;
	private LinearLayout hunbohui_news_add_2;
	private LinearLayout hunbohui_news_add_3;
	private LinearLayout hunbohui_news_add_4;
	private LinearLayout hunbohui_news_add_5;
	private LinearLayout hunbohui_ludan_add_ll;
	private ImageView hunbohui_ludan_add;
	private GetCityTask mGetCityTask;
	/**
	 * Local copy of the city list from GetCityTask; setAddress serialises it to JSON in the user
	 * info, where showCityDailog reads it back.
	 */
	private List<CityVo> mCityVos = new ArrayList<CityVo>();
	private CheckVersionTask mCheckVersionTask;
	private SimpleListAdapter mAdapter;
	/**
	 * Rows shown by SimpleListAdapter. SimpleListTask replaces this list with a copy of
	 * mSimpleListAll.
	 */
	private List<SimpleList> mSimpleList;
	private List<SimpleList> mSimpleListAll;
	/**
	 * Substring to highlight in the store-name suggestions. While it is empty, names are shown
	 * plain; onPause resets it to empty.
	 */
	private String mSimpleContent = "";
	private SimpleListTask mSimpleListTask;
	private LinearLayout hot_order;
	private LinearLayout hot_order_first;
	private LinearLayout hot_order_second;
	private LinearLayout hot_order_one;
	private LinearLayout hot_order_two;
	private LinearLayout hot_order_three;
	private LinearLayout hot_order_four;
	private LinearLayout hot_order_five;
	private ImageView iv_head;
	private AppInstallTask appInstallTask;
	/**
	 * Number of cells per category row: 3 for 6 categories, 4 for 7 or 8, 5 for more than 8. Both
	 * line adapters report this as their count.
	 */
	private int cate_rank_count;
	private CityErrPopWindow cityErrPopWindow;
	/**
	 * Maps each broadcast title to its link; a repeated title keeps only the last link put for it.
	 */
	private Map<String, String> strMap = new HashMap<String, String>();
	/**
	 * Broadcast titles in server order; one flipper TextView is made per entry.
	 */
	private List<String> strList = new ArrayList<String>();
	private LinearLayout able_like_ll;
	/**
	 * Source list for ImageViewPager2, which shows its items two per page.
	 */
	private List<GuessVo> mActivitys = new ArrayList<GuessVo>();
	private LinearLayout able_like_activity;
	private UnscrollableGridView mLikeLayout;
	private GridAdapter likeAdapter;
	/**
	 * The same list object is handed to GridAdapter, so initData's clear and addAll here change
	 * what the grid shows once it is notified.
	 */
	private List<GuessVo> mGuessVos = new ArrayList<GuessVo>();
	/**
	 * Banner height in pixels (half the screen width). It is also the scroll distance at which the
	 * header reaches full alpha.
	 */
	private int vp_height;
	private ImageView letter_un_read_icon;
	UnReadLettersTask mUnReadLettersTask;
	/**
	 * Countdown timers that are still running. setHalfprice cancels them before building new ones,
	 * and onDestroyView cancels them so none outlive the views they update.
	 */
	private List<CountDownTimer> mHalfTimers = new ArrayList<CountDownTimer>();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The city dialog is tried as soon as the fragment attaches. It only appears when
		// GPS-first is on, no city is chosen yet and a cached city list exists.
		showCityDailog();
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the layout's own root layout params are not applied against
		// a container.
		View contentView = inflater.inflate(R.layout.home_layout, null);

		home_li_top = (LinearLayout) contentView.findViewById(R.id.home_li_top);
		// alpha is 0 here, so the header starts fully transparent over the banner.
		home_li_top.setBackgroundColor(Color.argb(alpha, 224, 32, 32));
		mInCludeRl = (RelativeLayout) contentView.findViewById(R.id.rl_include);
		mInCludeLi = (LinearLayout) contentView.findViewById(R.id.li_include);
		mAddressTv = (TextView) contentView.findViewById(R.id.tv_address);
		mSearchEt = (EditText) contentView.findViewById(R.id.et_search);
		mDeleteLi = (LinearLayout) contentView.findViewById(R.id.li_delete);
		mHeadRl = (RelativeLayout) contentView.findViewById(R.id.rl_right);
		mCancelTv = (TextView) contentView.findViewById(R.id.tv_cancel);
		mPullSv = (PulllToRefreshObservableScrollView) contentView
				.findViewById(R.id.sv_pull);
		// Only the pull-down gesture is enabled; the pull-up callback below is empty.
		mPullSv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		observableScrollView = mPullSv.getRefreshableView();
		mVpContainRl = (RelativeLayout) contentView
				.findViewById(R.id.rl_vp_contain);
		// The banner keeps a 640:320 aspect, i.e. half the screen width: a 1080 px wide screen
		// gives 1080 * 320 / 640 = 540 px.
		mVpContainRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 320
				/ 640;
		vp_height = Settings.DISPLAY_WIDTH * 320 / 640;
		mPointContainLi = (LinearLayout) contentView
				.findViewById(R.id.li_contain_point);
		mViewPager = (ViewPager) contentView.findViewById(R.id.vp_image);
		mAddIv = (ImageView) contentView.findViewById(R.id.iv_add);
		// The ad image uses a 640:100 aspect: 1080 * 100 / 640 = 168 px after integer division.
		mAddIv.getLayoutParams().height = Settings.DISPLAY_WIDTH * 100 / 640;
		mDeleteIv = (ImageView) contentView.findViewById(R.id.iv_delete);
		mLinearList1 = (LinearListView) contentView.findViewById(R.id.lv_line1);
		mLinearList2 = (LinearListView) contentView.findViewById(R.id.lv_line2);
		mRecRl = (RelativeLayout) contentView.findViewById(R.id.rl_rec);
		// The indicator is bound to the first pager and its dot container; the banner page
		// listener in addListeners forwards page changes to it.
		indicateImage = new IndicateImageUtilLj(mBaseActivity, mViewPager,
				mPointContainLi);
		iv_head = (ImageView) contentView.findViewById(R.id.iv_head);
		mSimpleLv = (ListView) contentView.findViewById(R.id.h_l_searchlist);
		// 滚动消息
		home_layout_message = (LinearLayout) contentView
				.findViewById(R.id.home_layout_message);
		home_img_message = (ImageView) contentView
				.findViewById(R.id.home_img_message);
		mViewFlipper = (ViewFlipper) contentView
				.findViewById(R.id.home_viewflipper);

		// 一天半价
		bj_ms_layout = (LinearLayout) contentView.findViewById(R.id.bj_ms);

		// 本周推荐
		this_week_ll = (LinearLayout) contentView
				.findViewById(R.id.this_week_ll);
		this_week_text = (TextView) contentView
				.findViewById(R.id.this_week_ll_tv);
		recommend_first = (LinearLayout) contentView
				.findViewById(R.id.recommend_first);
		recommend_second = (LinearLayout) contentView
				.findViewById(R.id.recommend_second);
		recommend_third = (LinearLayout) contentView
				.findViewById(R.id.recommend_third);
		week_one_title = (TextView) contentView
				.findViewById(R.id.week_one_title);
		week_one_dec = (TextView) contentView.findViewById(R.id.week_one_dec);
		week_one_img = (ImageView) contentView.findViewById(R.id.week_one_img);
		recommend_one_ll = (LinearLayout) contentView
				.findViewById(R.id.recommend_one_ll);
		week_two_ll = (LinearLayout) contentView.findViewById(R.id.week_two_ll);
		week_three_ll = (LinearLayout) contentView
				.findViewById(R.id.week_three_ll);
		week_four_ll = (LinearLayout) contentView
				.findViewById(R.id.week_four_ll);
		week_five_ll = (LinearLayout) contentView
				.findViewById(R.id.week_five_ll);
		week_six_ll = (LinearLayout) contentView.findViewById(R.id.week_six_ll);
		week_seven_ll = (LinearLayout) contentView
				.findViewById(R.id.week_seven_ll);

		// 可能喜欢的活动
		able_like_activity = (LinearLayout) contentView
				.findViewById(R.id.able_like_activity);
		// 可能喜欢的商品
		mLikeLayout = (UnscrollableGridView) contentView
				.findViewById(R.id.like_layout);
		able_like_ll = (LinearLayout) contentView
				.findViewById(R.id.able_like_ll);

		// 首页广告区域
		hunbohui_news_add_1 = (LinearLayout) contentView
				.findViewById(R.id.hunbohui_news_add_1);
		hunbohui_news_add_2 = (LinearLayout) contentView
				.findViewById(R.id.hunbohui_news_add_2);
		hunbohui_news_add_3 = (LinearLayout) contentView
				.findViewById(R.id.hunbohui_news_add_3);
		hunbohui_news_add_4 = (LinearLayout) contentView
				.findViewById(R.id.hunbohui_news_add_4);
		hunbohui_news_add_5 = (LinearLayout) contentView
				.findViewById(R.id.hunbohui_news_add_5);

		// 热门推荐
		hot_order = (LinearLayout) contentView.findViewById(R.id.hot_order);
		hot_order_title = (TextView) contentView
				.findViewById(R.id.hot_order_title);
		hot_order_first = (LinearLayout) contentView
				.findViewById(R.id.hot_order_first);
		hot_order_second = (LinearLayout) contentView
				.findViewById(R.id.hot_order_second);
		hot_order_one = (LinearLayout) contentView
				.findViewById(R.id.hot_order_one);
		hot_order_five = (LinearLayout) contentView
				.findViewById(R.id.hot_order_five);
		hot_order_two = (LinearLayout) contentView
				.findViewById(R.id.hot_order_two);
		hot_order_three = (LinearLayout) contentView
				.findViewById(R.id.hot_order_three);
		hot_order_four = (LinearLayout) contentView
				.findViewById(R.id.hot_order_four);

		// Separate layout for the popup menu; its notice and letter rows and badge texts are
		// looked up below.
		View contentView2 = LayoutInflater.from(mBaseActivity).inflate(
				R.layout.pup_item2, null);

		ll_notice = (RelativeLayout) contentView2
				.findViewById(R.id.pup_rl_notice);
		ll_letter = (RelativeLayout) contentView2
				.findViewById(R.id.pup_rl_letter);
		notice_num = (TextView) contentView2.findViewById(R.id.notice_num);
		letter_num = (TextView) contentView2.findViewById(R.id.letter_num);

		// The popup is 5/12 of the screen wide (450 px on a 1080 px screen) and as tall as its
		// content.
		pw = new PopupWindow(contentView2, Settings.DISPLAY_WIDTH * 5 / 12,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Loading dialog shown by AppInstallTask while registration runs.
		mLoadingDialog = new LoadingDialog(getActivity(), false);

		// Error popup anchored to the page root. Its retry and exit buttons are wired in
		// addListeners, and AppInstallTask replaces this title with diagnostic text when
		// registration fails.
		cityErrPopWindow = new CityErrPopWindow(getActivity(), contentView);
		cityErrPopWindow.setTitle("网络不好，\n请重新加载");

		return contentView;
	}

	@Override
	protected void addListeners() {

		// The first listener retries device registration; the second closes the host activity,
		// since the page cannot load without registration.
		cityErrPopWindow.setListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				cityErrPopWindow.dissMiss();
				doAppintall();
			}
		}, new OnClickListener() {

			@Override
			public void onClick(View v) {
				cityErrPopWindow.dissMiss();
				getActivity().finish();
			}
		});

		ll_notice.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Both popup entries open their screens only for a logged-in user.
				if (mBaseActivity.isLogin()) {
					mBaseActivity.goToActivity(MyNoticeActivity.class);
				}

			}
		});

		ll_letter.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mBaseActivity.isLogin()) {
					mBaseActivity.goToActivity(MyLetterActivity.class);
				}

			}
		});

		mAddressTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Opens city selection with the current city text. Request code 1005 is matched in
				// onActivityResult, which then reloads with the new city.
				Intent intent = new Intent(mBaseActivity,
						SelectCityActivity.class);
				intent.putExtra("EXTRA_LOCAL_ADDRESS", mAddressTv.getText()
						.toString().trim());
				startActivityForResult(intent, 1005);
			}
		});

		mSearchEt.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Focus is dropped at once and SearchActivity opens instead, so the field works as
				// a button. Clearing focus lets the next tap gain focus and fire this again.
				if (hasFocus) {
					mSearchEt.clearFocus();
					Intent intent = new Intent(mBaseActivity,
							SearchActivity.class);
					intent.putExtra("EXTRA_KEYWORD", mSearchEt.getText()
							.toString().trim());
					startActivity(intent);
				}
			}
		});

		mSearchEt.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mBaseActivity, SearchActivity.class);
				intent.putExtra("EXTRA_KEYWORD", mSearchEt.getText().toString()
						.trim());
				startActivity(intent);

			}
		});

		mCancelTv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Restores the normal header: address and menu shown, delete and cancel hidden,
				// and the suggestion list hidden after the keyboard is closed.
				InputMethodManager inputMethodManager = (InputMethodManager) mBaseActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMethodManager.hideSoftInputFromWindow(mBaseActivity
						.getCurrentFocus().getWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				mSearchEt.clearFocus();
				mAddressTv.setVisibility(View.VISIBLE);
				mDeleteLi.setVisibility(View.GONE);
				mHeadRl.setVisibility(View.VISIBLE);
				mCancelTv.setVisibility(View.INVISIBLE);
				mSimpleLv.setVisibility(View.INVISIBLE);
			}
		});

		mDeleteLi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mSearchEt.setText("");
			}
		});

		mHeadRl.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				togglePopMenu();
			}
		});

		// Each page change is forwarded to the indicator so the highlighted dot follows the pager.
		mViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {

			@Override
			public void onPageSelected(int paramInt) {
				indicateImage.onPagerSelected(paramInt);
			}
		});
		mDeleteIv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mRecRl.setVisibility(View.GONE);
			}
		});

		mPullSv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ObservableScrollView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ObservableScrollView> refreshView) {
				// The header is hidden while the pull runs; GetHomeDetailTask.onPostExecute shows
				// it again.
				home_li_top.setVisibility(View.GONE);
				doRequest();

			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ObservableScrollView> refreshView) {

			}
		});

		// Any touch on the page closes the keyboard and hides the suggestion list. The null checks
		// cover the case where no view has focus, and returning false lets the scroll view still
		// handle the touch.
		mPullSv.getRefreshableView().setOnTouchListener(
				new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						InputMethodManager imm = (InputMethodManager) mBaseActivity
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm != null
								&& mBaseActivity.getCurrentFocus() != null
								&& mBaseActivity.getCurrentFocus()
										.getWindowToken() != null) {
							imm.hideSoftInputFromWindow(mBaseActivity
									.getCurrentFocus().getWindowToken(),
									InputMethodManager.HIDE_NOT_ALWAYS);
						}
						mSimpleLv.setVisibility(View.INVISIBLE);
						return false;
					}
				});

		observableScrollView
				.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

					@Override
					public void onScrollChanged(
							ObservableScrollView scrollView, int x, int y,
							int oldx, int oldy) {
						// Alpha grows in proportion to scroll: with vp_height 540, y = 270 gives
						// (270 / 540) * 150 = 75; from y = 541 on it stays at 150.
						if (y > vp_height) {
							alpha = 150;

							home_li_top.setBackgroundColor(Color.argb(alpha,
									224, 32, 32));
						} else {
							alpha = (int) ((y * 1.0 / vp_height) * 150);

							home_li_top.setBackgroundColor(Color.argb(alpha,
									224, 32, 32));
						}

					}
				});

		// 可能喜欢的商品
		mLikeLayout.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes mGuessVos directly; GridAdapter shows at most its first six
				// items, so any tapped position lies within the list.
				GuessVo guessVo = mGuessVos.get(position);
				mBaseActivity.gotoInerPage(guessVo.getTitle(),
						guessVo.getLink());
			}
		});
	}

	@Override
	protected void initViews() {
		// The city label is taken from the shared user info, which the city dialog, setAddress and
		// SelectCityActivity update.
		mAddressTv.setText(mBaseActivity.mMyApplication.mUserInfoVo.getCity());
		mLineAdapter1 = new LineAdapter1();
		mLinearList1.setAdapter(mLineAdapter1);
		mLineAdapter2 = new LineAdapter2();
		mLinearList2.setAdapter(mLineAdapter2);
		mLineAdapter3 = new LineAdapter3();

		// The grid adapter shares the mGuessVos instance, which initData later refills in place.
		likeAdapter = new GridAdapter(getActivity(), mGuessVos);

		mLikeLayout.setAdapter(likeAdapter);

		// The suggestion lists are created here, so SimpleListTask results must arrive after
		// initViews has run.
		mSimpleList = new ArrayList<SimpleList>();
		mSimpleListAll = new ArrayList<SimpleList>();
		mAdapter = new SimpleListAdapter();
		mSimpleLv.setAdapter(mAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		// Cached home data is drawn first, so the page has content before the network reply.
		getLocalData();

		// Nothing is requested until a city is known; otherwise showCityDailog or setAddress
		// starts the same path once a city is chosen.
		if (mBaseActivity.mMyApplication.mUserInfoVo.getCity() != null) {
			// Without a client guid the device is registered first; AppInstallTask, on success,
			// starts the same refresh, version check and app-info request as the else branch.
			if (mBaseActivity.mMyApplication.mUserInfoVo.getClient_guid() == null) {
				doAppintall();
			} else {
				mPullSv.setRefreshing();
				new CheckVersionTask().execute();

				new HunBoHuiTask(mBaseActivity, 2)
						.execute();
			}
		}
		// Treated as becoming visible, which runs doRequest and the unread-count query.
		onHiddenChanged(false);
	}

	/**
	 * Reads the last home response that GetHomeDetailTask cached under Settings.COMMON_HOME_ALL;
	 * when nothing is stored, only a log line is written.
	 */
	private void getLocalData() {

		HomeAllResult result = mBaseActivity.getJsonData(
				Settings.COMMON_HOME_ALL, HomeAllResult.class);

		if (result != null) {

			initData(result);
		} else {
			Log.e("clear", Settings.COMMON_HOME_ALL + " has clear ");

		}
	}

	/**
	 * Needs network and a chosen city. Any earlier home task is stopped first, so only the newest
	 * reply reaches initData. On the failure paths the refresh spinner is ended so it does not
	 * keep spinning.
	 */
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			if (mGetHomeDetailTask != null) {
				mGetHomeDetailTask.stop();
			}
			if (mBaseActivity.mMyApplication != null
					&& mBaseActivity.mMyApplication.mUserInfoVo.getCity() != null) {
				mGetHomeDetailTask = new GetHomeDetailTask();
				mGetHomeDetailTask.execute();
				// The store-name suggestion list is refreshed together with the home data.
				mSimpleListTask = new SimpleListTask();
				mSimpleListTask.execute();
			} else {
				mPullSv.onRefreshComplete();
			}
		} else {
			showToast("网络错误，请检查网络");
			mPullSv.onRefreshComplete();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A logged-in user (token and uid present) gets a fresh unread count; otherwise the menu
		// icon and both badges are reset to the empty state.
		if (mBaseActivity.mMyApplication != null
				&& mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token() != null
				&& mBaseActivity.mMyApplication.mUserInfoVo.getUid() != null) {
			mUnReadLettersTask = new UnReadLettersTask();
			mUnReadLettersTask.execute();
		} else {
			iv_head.setBackgroundResource(R.drawable.home_enum_icon);
			letter_num.setVisibility(View.INVISIBLE);
			notice_num.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Closing the popup here keeps it from staying attached to a window that is going to the
		// background.
		if (pw != null && pw.isShowing())
			pw.dismiss();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The countdowns hold these views and call doRequest when they finish, so they are stopped
		// together with the view.
		cancelHalfTimers();
	}

	/**
	 * Cancels every running countdown and forgets them, so setHalfprice can build a fresh set.
	 */
	private void cancelHalfTimers() {
		for (CountDownTimer timer : mHalfTimers) {
			timer.cancel();
		}
		mHalfTimers.clear();
	}

	/**
	 * Renders one home response. Each section is shown only when its data is present and hidden
	 * otherwise, and each container is emptied before it is refilled, so repeated refreshes do not
	 * pile up views. Both cached and network replies pass through here.
	 */
	private void initData(final HomeAllResult result) {
		Log.i("YSC", "initData");
		if (result.getData() != null) {

			// A non-empty server keyword is put in the search box; otherwise the box is cleared.
			if (result.getData().getSearch_keyword() != null
					&& !result.getData().getSearch_keyword().equals("")) {
				mSearchEt.setText(result.getData().getSearch_keyword());
			} else {
				mSearchEt.setText("");
			}

			if (result.getData().getBanner_new() != null) {
				mViewPager.setVisibility(View.VISIBLE);
				// More than one banner gives a looping pager (type 0), dots with 10 as the first
				// argument, and automatic paging. Exactly one banner gives a single fixed page
				// (type 1) with no dots.
				if (result.getData().getBanner_new().size() > 1) {
					mPointContainLi.setVisibility(View.VISIBLE);
					mViewPager.setAdapter(new ImageViewPager(result.getData()
							.getBanner_new(), 0));
					indicateImage.initPointView(10, result.getData()
							.getBanner_new().size(),
							R.drawable.home_point_select_icon,
							R.drawable.home_point_normal_icon);
					indicateImage.initTask();
					indicateImage.startRepeat();
				} else {
					mPointContainLi.setVisibility(View.INVISIBLE);
					mViewPager.setAdapter(new ImageViewPager(result.getData()
							.getBanner_new(), 1));
				}
			} else {
				mViewPager.setVisibility(View.INVISIBLE);
				mPointContainLi.setVisibility(View.INVISIBLE);
			}

			// An ad strip is shown only when its list is non-null, non-empty and its first entry
			// is non-null; the other four strips below follow the same rule.
			if (result.getData().getAds_1() != null
					&& result.getData().getAds_1().size() != 0
					&& result.getData().getAds_1().get(0) != null) {// 广告的Layout

				hunbohui_news_add_1.setVisibility(View.VISIBLE);
				// Old ad views are removed so a refresh replaces the strip rather than appending
				// to it.
				hunbohui_news_add_1.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				Log.i("ZYM", "次数");
				for (int i = 0; i < result.getData().getAds_1().size(); i++) {
					final int index = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view
							.findViewById(R.id.hunbohui_news_add);
					// Each ad image is requested at full screen width by width * 100 / 640 pixels,
					// the same size as mAddIv.
					mBaseActivity.loadImage(result.getData().getAds_1().get(i)
							.getImg_url(), news_item,
							Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_1.addView(view);
					news_item.setOnClickListener(new newsListener(result
							.getData().getAds_1().get(index)));
				}
			} else {
				hunbohui_news_add_1.setVisibility(View.GONE);
			}

			if (result.getData().getAds_2() != null
					&& result.getData().getAds_2().size() != 0
					&& result.getData().getAds_2().get(0) != null) {// 广告的Layout

				hunbohui_news_add_2.setVisibility(View.VISIBLE);
				hunbohui_news_add_2.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_2().size(); i++) {
					final int index = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view
							.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_2().get(i)
							.getImg_url(), news_item,
							Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_2.addView(view);
					news_item.setOnClickListener(new newsListener(result
							.getData().getAds_2().get(index)));
				}
			} else {
				hunbohui_news_add_2.setVisibility(View.GONE);
			}

			if (result.getData().getAds_3() != null
					&& result.getData().getAds_3().size() != 0
					&& result.getData().getAds_3().get(0) != null) {// 广告的Layout

				hunbohui_news_add_3.setVisibility(View.VISIBLE);
				hunbohui_news_add_3.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_3().size(); i++) {
					final int index = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view
							.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_3().get(i)
							.getImg_url(), news_item,
							Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_3.addView(view);
					news_item.setOnClickListener(new newsListener(result
							.getData().getAds_3().get(index)));
				}
			} else {
				hunbohui_news_add_3.setVisibility(View.GONE);
			}

			if (result.getData().getAds_4() != null
					&& result.getData().getAds_4().size() != 0
					&& result.getData().getAds_4().get(0) != null) {// 广告的Layout

				hunbohui_news_add_4.setVisibility(View.VISIBLE);
				hunbohui_news_add_4.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_4().size(); i++) {
					final int index = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view
							.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_4().get(i)
							.getImg_url(), news_item,
							Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_4.addView(view);
					news_item.setOnClickListener(new newsListener(result
							.getData().getAds_4().get(index)));
				}
			} else {
				hunbohui_news_add_4.setVisibility(View.GONE);
			}
			if (result.getData().getAds_5() != null
					&& result.getData().getAds_5().size() != 0
					&& result.getData().getAds_5().get(0) != null) {// 最底部广告

				hunbohui_news_add_5.setVisibility(View.VISIBLE);
				hunbohui_news_add_5.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_5().size(); i++) {
					final int index = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view
							.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_5().get(i)
							.getImg_url(), news_item,
							Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_5.addView(view);
					news_item.setOnClickListener(new newsListener(result
							.getData().getAds_5().get(index)));
				}
			} else {
				hunbohui_news_add_5.setVisibility(View.GONE);
			}
			// Records whether a single ad was present; the weekly-recommendation branch hides
			// mRecRl only when this stayed false.
			boolean hasAd = false;
			if (result.getData().getAd() != null
					&& result.getData().getAd().size() != 0
					&& result.getData().getAd().get(0) != null) {
				hasAd = true;
				// A non-empty image URL is required. The ad's URL, link and title are also stored
				// on the shared user info.
				if (result.getData().getAd().get(0).getImg_url() != null
						&& !result.getData().getAd().get(0).getImg_url()
								.equals("")) {
					mBaseActivity.mBaseActivity.mMyApplication.mUserInfoVo
							.setAddUrl(result.getData().getAd().get(0)
									.getImg_url());
					mBaseActivity.mMyApplication.mUserInfoVo
							.setAddLink(result.getData().getAd().get(0)
									.getLink());
					mBaseActivity.mMyApplication.mUserInfoVo
							.setAddTitle(result.getData().getAd().get(0)
									.getTitle());
					mBaseActivity.loadImage(result.getData().getAd().get(0)
							.getImg_url(), mAddIv, Settings.DISPLAY_WIDTH,
							Settings.DISPLAY_WIDTH * 100 / 640);
					mRecRl.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// 点击广告
							HashMap<String, String> map = new HashMap<String, String>();
							// The analytics event is keyed by the ad image URL, with the ad title
							// as its value.
							map.put("" + result.getData().getAd().get(0).getImg_url(), result.getData().getAd().get(0).getTitle());
							MobclickAgent.onEventValue(mBaseActivity, "广告位", map, 0);

							mBaseActivity.gotoInerPage(result.getData().getAd()
									.get(0).getTitle(), result.getData().getAd()
									.get(0).getLink());
						}
					});
				} else {
					mRecRl.setVisibility(View.GONE);
				}
			} else {
				mRecRl.setVisibility(View.GONE);
			}
			// 加载分类
			if (result.getData().getCategory() != null) {
				// Categories are also saved to preferences as JSON (when the list is non-empty)
				// before the rows are split.
				saveJsonData(result.getData().getCategory());
				cates1.clear();
				cates2.clear();
				// The broadcast titles and links are reset here as well. The broadcast section
				// below also clears them before it appends.
				strList.clear();
				strMap.clear();
				// Split rules: 6 items give 3 + 3; 7 or 8 give 4 + the rest; more than 8 give 5 +
				// the rest with a thinner 20 dp divider. Fewer than 6 leaves both rows empty, so
				// both adapters report 0.
				if (result.getData().getCategory().size() == 6) {
					cate_rank_count = 3;
					mLinearList1.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 34));
					mLinearList2.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 34));
					for (int i = 0; i < 3; i++) {
						cates1.add(result.getData().getCategory().get(i));
					}
					for (int i = 3; i < result.getData().getCategory().size(); i++) {
						cates2.add(result.getData().getCategory().get(i));
					}

				} else if (result.getData().getCategory().size() > 6
						&& result.getData().getCategory().size() <= 8) {

					cate_rank_count = 4;
					mLinearList1.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 34));
					mLinearList2.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 34));
					for (int i = 0; i < 4; i++) {
						cates1.add(result.getData().getCategory().get(i));
					}
					for (int i = 4; i < result.getData().getCategory().size(); i++) {
						cates2.add(result.getData().getCategory().get(i));
					}
				} else if (result.getData().getCategory().size() > 8) {
					cate_rank_count = 5;
					mLinearList1.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 20));
					mLinearList2.setDividerThickness(DensityUtils.dp2px(
							mBaseActivity, 20));
					for (int i = 0; i < 5; i++) {
						cates1.add(result.getData().getCategory().get(i));
					}
					for (int i = 5; i < result.getData().getCategory().size(); i++) {
						cates2.add(result.getData().getCategory().get(i));
					}
				}
				mLineAdapter1.notifyDataSetChanged();
				mLineAdapter2.notifyDataSetChanged();
			}

			// 加载滚动消息(滚动显示文字)
			if (result.getData().getBroadcast() != null
					&& result.getData().getBroadcast().size() > 0) {

				strList.clear();
				strMap.clear();
				for (GuessVo item : result.getData().getBroadcast()) {
					strList.add(item.getTitle());
					// A duplicate title overwrites the earlier link in strMap, so every view with
					// that title opens the last link.
					strMap.put(item.getTitle(), item.getLink());
				}
				if (strList.size() > 0) {
					home_layout_message.setVisibility(View.VISIBLE);
					mViewFlipper.removeAllViews();
					// Flipping starts before the views are added; the flipper shows whatever
					// children it holds at each flip.
					mViewFlipper.startFlipping();

					for (int i = 0; i < strList.size(); i++) {
						TextView view = new TextView(getActivity());
						final String title = strList.get(i);
						view.setText(strList.get(i));
						view.setTextColor(Color.parseColor("#e02020"));
						view.setClickable(true);
						view.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								//活动的点击
								HashMap<String, String> map = new HashMap<String, String>();
								// The analytics value is the link looked up by title, under the
								// key Cate.
								map.put("Cate", strMap.get(title));
								UMengCountCollection.clickCate(
										mBaseActivity,
										""+myApplication.mUserInfoVo
												.getCityId(), map);
								
								mBaseActivity.gotoInerPage(title,
										 strMap.get(title));
							}
						});
						mViewFlipper.addView(view);
					}
					// Slide-up animations are set only when there is more than one message to
					// cycle through.
					if (strList.size() > 1) {
						mViewFlipper.setInAnimation(AnimationUtils
								.loadAnimation(getActivity(),
										R.anim.push_up_in));
						mViewFlipper.setOutAnimation(AnimationUtils
								.loadAnimation(getActivity(),
										R.anim.push_up_out));
					}
				} else {
					home_layout_message.setVisibility(View.GONE);
				}

			} else {
				home_layout_message.setVisibility(View.GONE);
			}

			// 加载一天半价
			if (result.getData().getLimit_activity() != null
					&& result.getData().getLimit_activity().size() > 0) {

				bj_ms_layout.setVisibility(View.VISIBLE);
				// The server time in the response is the reference for every countdown, so _time
				// must parse as a long or parseLong throws.
				setHalfprice(result.getData().getLimit_activity(),
						Long.parseLong(result.get_time()));

			} else {
				bj_ms_layout.setVisibility(View.GONE);
			}

			// 加载本周推荐
			if (result.getData().getBenzhoutuijian() != null
					&& result.getData().getBenzhoutuijian().getData().size() != 0) {
				// The number of items decides which of the fixed weekly layouts is used below.
				final int size = result.getData().getBenzhoutuijian().getData()
						.size();
				if (result.getData().getBenzhoutuijian().getTitle() != null
						&& !result.getData().getBenzhoutuijian().getTitle()
								.equals("")) {
					this_week_text.setText(result.getData()
							.getBenzhoutuijian().getTitle());
				}
				this_week_ll.setVisibility(View.VISIBLE);
				// All three rows start hidden and the cells start empty; each size branch then
				// shows only the rows it fills.
				recommend_first.setVisibility(View.GONE);
				recommend_second.setVisibility(View.GONE);
				recommend_third.setVisibility(View.GONE);
				week_two_ll.removeAllViews();
				week_three_ll.removeAllViews();
				week_four_ll.removeAllViews();
				week_five_ll.removeAllViews();
				// Layouts: 1 item hides the section; 2 fill cells four and five; 3 use the large
				// first cell plus cells two and three; 4 fill cells four to seven; 5 or more use
				// the first cell plus cells two to five and ignore any extra items.
				if (1 == size) {
					this_week_ll.setVisibility(View.GONE);
				} else if (2 == size) {
					recommend_second.setVisibility(View.VISIBLE);
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getBenzhoutuijian().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.this_week_recommend_item, null);
						addWeekView(vo, view, i);
						if (0 == i) {
							week_four_ll.addView(view);
						} else {
							week_five_ll.addView(view);
						}

					}

				} else if (3 == size) {
					recommend_first.setVisibility(View.VISIBLE);
					// The large cell is half the screen width tall, and each side cell a quarter:
					// 540 and 270 px on a 1080 px screen.
					recommend_first.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
					week_two_ll.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					week_three_ll.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getBenzhoutuijian().getData().get(i);
						if (0 == i) {

							week_one_title.setText(vo.getTitle());
							// A server title colour is applied only when present; an unparsable
							// colour string is caught and the title keeps its default colour.
							if (vo.getExtra() != null
									&& vo.getExtra().getTitlecolor() != null
									&& !vo.getExtra().getTitlecolor()
											.equals("")) {
								try {
									week_one_title.setTextColor(Color
											.parseColor(vo.getExtra()
													.getTitlecolor()));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							week_one_dec.setText(vo.getIdesc());
							week_one_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 4;

							mBaseActivity.loadImage(vo.getImg_url(),
									week_one_img,
									Settings.DISPLAY_WIDTH / 4, Settings.DISPLAY_WIDTH / 4);
							recommend_one_ll
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											// mobclick
											HashMap<String, String> map = new HashMap<String, String>();
											map.put("Recommend", "第1" + "Recommend");
											UMengCountCollection.clickRecommend(
													mBaseActivity,
													""+myApplication.mUserInfoVo
															.getCityId(), map);
											
											mBaseActivity.gotoInerPage(vo
													.getTitle(),
													vo.getLink());
										}
									});
						} else {
							View view = View.inflate(mBaseActivity,
									R.layout.this_week_recommend_item, null);
							addWeekView(vo, view, i);
							if (1 == i) {
								week_two_ll.addView(view);
							} else if (2 == i) {
								week_three_ll.addView(view);
							}
						}
					}
				} else if (4 == size) {
					recommend_second.setVisibility(View.VISIBLE);
					recommend_third.setVisibility(View.VISIBLE);
					recommend_second.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					recommend_third.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					week_six_ll.removeAllViews();
					week_seven_ll.removeAllViews();
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getBenzhoutuijian().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.this_week_recommend_item, null);
						addWeekView(vo, view, i);
						if (0 == i) {
							week_four_ll.addView(view);
						} else if (1 == i) {
							week_five_ll.addView(view);
						} else if (2 == i) {
							week_six_ll.addView(view);
						} else if (3 == i) {
							week_seven_ll.addView(view);
						}
					}

				} else if (size >= 5) {
					recommend_first.setVisibility(View.VISIBLE);
					recommend_second.setVisibility(View.VISIBLE);
					recommend_first.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
					recommend_second.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					week_two_ll.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					week_three_ll.getLayoutParams().height = Settings.DISPLAY_WIDTH / 4;
					// Only the first five items are placed, even when more are sent.
					for (int i = 0; i < 5; i++) {
						final GuessVo2 vo = result.getData()
								.getBenzhoutuijian().getData().get(i);
						if (0 == i) {
							week_one_title.setText(vo.getTitle());
							week_one_dec.setText(vo.getIdesc());
							if (vo.getExtra() != null
									&& vo.getExtra().getTitlecolor() != null
									&& !vo.getExtra().getTitlecolor()
											.equals("")) {
								try {
									week_one_title.setTextColor(Color
											.parseColor(vo.getExtra()
													.getTitlecolor()));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							week_one_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 4;

							mBaseActivity.loadImage(vo.getImg_url(),
									week_one_img,
									Settings.DISPLAY_WIDTH / 4, Settings.DISPLAY_WIDTH / 4);
							recommend_one_ll
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View v) {
											// mobclick
											HashMap<String, String> map = new HashMap<String, String>();
											map.put("Recommend", "第1" + "Recommend");
											UMengCountCollection.clickRecommend(
													mBaseActivity,
													""+myApplication.mUserInfoVo
															.getCityId(), map);
											
											mBaseActivity.gotoInerPage(vo
													.getTitle(),
													vo.getLink());
										}
									});
						} else {
							View view = View.inflate(mBaseActivity,
									R.layout.this_week_recommend_item, null);
							addWeekView(vo, view, i);
							if (1 == i) {
								week_two_ll.addView(view);
							} else if (2 == i) {
								week_three_ll.addView(view);
							} else if (3 == i) {
								week_four_ll.addView(view);
							} else if (4 == i) {
								week_five_ll.addView(view);
							}
						}

					}
				}
			} else {
				// With no weekly data, the ad row is also hidden unless an ad was found above.
				if (!hasAd)
					mRecRl.setVisibility(View.GONE);
				this_week_ll.setVisibility(View.GONE);
			}

			// 加载热门推荐
			if (result.getData().getRemendinggou() != null
					&& result.getData().getRemendinggou().getData().size() != 0) {// 热门推荐

				if (result.getData().getRemendinggou().getTitle() != null
						&& !result.getData().getRemendinggou().getTitle()
								.equals("")) {
					hot_order_title.setText(result.getData()
							.getRemendinggou().getTitle());
				}
				// As for the weekly block, the item count selects one of the fixed
				// hot-recommendation layouts.
				final int size = result.getData().getRemendinggou().getData()
						.size();
				hot_order.setVisibility(View.VISIBLE);
				hot_order.setVisibility(View.VISIBLE);
				// Every row and cell is reset to visible and empty before the branch for this size
				// hides what it does not use.
				hot_order_first.setVisibility(View.VISIBLE);
				hot_order_second.setVisibility(View.VISIBLE);
				hot_order_five.setVisibility(View.VISIBLE);
				hot_order_one.removeAllViews();
				hot_order_two.removeAllViews();
				hot_order_three.removeAllViews();
				hot_order_four.removeAllViews();
				hot_order_five.removeAllViews();
				// Layouts: 1 item hides the section; 2 fill cells one and two; 3 hide the first
				// row and fill cells three to five; 4 hide cell five and fill one to four; 5 or
				// more fill one to five.
				if (1 == size) {
					hot_order.setVisibility(View.GONE);
				} else if (2 == size) {
					hot_order_second.setVisibility(View.GONE);
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getRemendinggou().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.hot_order_item, null);
						addHotOrder(vo, view, size, i);
						if (0 == i) {
							hot_order_one.addView(view);
						} else if (1 == i) {
							hot_order_two.addView(view);
						}

					}
				} else if (3 == size) {
					hot_order_first.setVisibility(View.GONE);
					hot_order_second.setVisibility(View.VISIBLE);
					// Bottom-row cells are a third of the width plus 15 dp: on a 1080 px screen at
					// 3 px per dp, 360 + 45 = 405 px.
					hot_order_three.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3
							+ DensityUtils.dp2px(mBaseActivity, 15);
					hot_order_four.getLayoutParams().height = hot_order_three
							.getLayoutParams().height;
					hot_order_five.getLayoutParams().height = hot_order_three
							.getLayoutParams().height;
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getRemendinggou().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.hot_order_item, null);
						addHotOrder(vo, view, size, 0);
						if (0 == i) {
							hot_order_three.addView(view);
						} else if (1 == i) {
							hot_order_four.addView(view);
						} else if (2 == i) {
							hot_order_five.addView(view);
						}
					}
				} else if (4 == size) {
					hot_order_five.setVisibility(View.GONE);
					for (int i = 0; i < size; i++) {
						final GuessVo2 vo = result.getData()
								.getRemendinggou().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.hot_order_item, null);
						addHotOrder(vo, view, size, 0);
						if (0 == i) {
							hot_order_one.addView(view);
						} else if (1 == i) {
							hot_order_two.addView(view);
						} else if (2 == i) {
							hot_order_three.addView(view);
						} else if (3 == i) {
							hot_order_four.addView(view);
						}

					}
				} else if (size >= 5) {
					hot_order_three.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3
							+ DensityUtils.dp2px(mBaseActivity, 15);
					hot_order_four.getLayoutParams().height = hot_order_three
							.getLayoutParams().height;
					hot_order_five.getLayoutParams().height = hot_order_three
							.getLayoutParams().height;
					for (int i = 0; i < 5; i++) {
						final GuessVo2 vo = result.getData()
								.getRemendinggou().getData().get(i);
						View view = View.inflate(mBaseActivity,
								R.layout.hot_order_item, null);
						addHotOrder(vo, view, size, i);
						if (0 == i) {
							hot_order_one.addView(view);
						} else if (1 == i) {
							hot_order_two.addView(view);
						} else if (2 == i) {
							hot_order_three.addView(view);
						} else if (3 == i) {
							hot_order_four.addView(view);
						}else if (4 == i) {
							hot_order_five.addView(view);
						}
					}
				}
			} else {
				hot_order.setVisibility(View.GONE);
			}

			// 可能喜欢的活动
			if (result.getData().getGuess_huodong() != null
					&& result.getData().getGuess_huodong().size() > 0) {
				able_like_ll.setVisibility(View.VISIBLE);
				getLikeActivity(result.getData().getGuess_huodong());
			} else {
				able_like_ll.setVisibility(View.GONE);
			}

			// 可能喜欢的商品
			if(result.getData().getGuess_product() != null){
				// A null product list leaves the previous products in place; an empty list clears
				// the grid.
				mGuessVos.clear();
				mGuessVos.addAll(result.getData().getGuess_product());
				likeAdapter.notifyDataSetChanged();
			}
			
		}
	}

	/**
	 * Fills one hot-recommendation cell. size picks the image size; i picks it only when size is 5
	 * and also numbers the analytics label (i + 1). A size above 5 leaves the layout's own image
	 * size.
	 */
	private void addHotOrder(final GuessVo2 vo, View view, int size, final int i) {
		TextView hot_order_item_title = (TextView) view
				.findViewById(R.id.hot_order_item_title);
		TextView hot_order_item_dec = (TextView) view
				.findViewById(R.id.hot_order_item_dec);
		ImageView hot_order_item_img = (ImageView) view
				.findViewById(R.id.hot_order_item_img);
		// Two or four items get square images a third of the screen wide (360 px on 1080).
		if (2 == size || 4 == size) {
			hot_order_item_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 3;
			hot_order_item_img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3;
		}
		// Three items, and the last three of five, shrink the image by 50 dp: at 3 px per dp, 360
		// - 150 = 210 px.
		if (3 == size) {
			hot_order_item_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 3
					- DensityUtils.dp2px(mBaseActivity, 50);
			hot_order_item_img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3
					- DensityUtils.dp2px(mBaseActivity, 50);
		}
		if (5 == size) {
			if (0==i||1==i) {
				hot_order_item_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 3;
				hot_order_item_img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3;
			}else {
				hot_order_item_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 3
						- DensityUtils.dp2px(mBaseActivity, 50);
				hot_order_item_img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3
						- DensityUtils.dp2px(mBaseActivity, 50);
			}
		}
		LinearLayout hot_order_item_ll = (LinearLayout) view
				.findViewById(R.id.hot_order_item_ll);
		hot_order_item_title.setText(vo.getTitle());
		hot_order_item_dec.setText(vo.getIdesc());
		mBaseActivity.loadImage(vo.getImg_url(), hot_order_item_img, 0, 0);
		hot_order_item_ll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				mBaseActivity.gotoInerPage(vo.getTitle(), vo.getLink());
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Activity", "第"+(i+1)+"个活动");
				UMengCountCollection.clickActivityTag(mBaseActivity,
						""+myApplication.mUserInfoVo
								.getCityId(), map);
				
			}
		});
	}

	/**
	 * Fills one weekly-recommendation cell; i + 1 is the position reported to analytics when the
	 * cell is tapped.
	 */
	private void addWeekView(final GuessVo2 vo, View view,final int i) {
		LinearLayout layout = (LinearLayout) view.findViewById(R.id.item_ll);
		LinearLayout item_click  = (LinearLayout) view.findViewById(R.id.item_click);
		TextView title = (TextView) view.findViewById(R.id.item_title);
		TextView dec = (TextView) view.findViewById(R.id.item_dec);
		ImageView img = (ImageView) view.findViewById(R.id.item_img);
		title.setText(vo.getTitle());
		dec.setText(vo.getIdesc());
		if (vo.getExtra() != null && vo.getExtra().getTitlecolor() != null
				&& !vo.getExtra().getTitlecolor().equals("")) {
			try {
				title.setTextColor(Color.parseColor(vo.getExtra()
						.getTitlecolor()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		item_click.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				//UMENG
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Recommend", "第"+(i+1)+"Recommend");
				UMengCountCollection.clickRecommend(
						mBaseActivity,
						""+myApplication.mUserInfoVo
								.getCityId(), map);
				
				
				
				mBaseActivity.gotoInerPage(vo.getTitle(), vo.getLink());
			}
		});
		mBaseActivity.loadImage(vo.getImg_url(), img, 0, 0);
	}

	/**
	 * Writes the category list to preferences under PREFS_KEY_GUESSVO with a synchronous commit;
	 * an empty list is not written, so an earlier saved list stays.
	 */
	private void saveJsonData(List<GuessVo> result) {
		if (result.size() != 0) {
			SharedPreferences.Editor editor = ((BaseActivity) mBaseActivity).mPreferences.edit();
			Gson gson = new Gson();
			String jsonStr = gson.toJson(result);
			editor.putString("PREFS_KEY_GUESSVO", jsonStr);
			editor.commit();
		}
	}

	/**
	 * Rebuilds the sale rows. Every item gets a view, but only counter type "2" gets a live
	 * countdown, and only when its start or end lies ahead of now.
	 */
	private void setHalfprice(final List<HomeData.LimitData> lists, long now) {
		bj_ms_layout.removeAllViews();
		// Old timers are cancelled first; without this they would keep updating views that were
		// just removed.
		cancelHalfTimers();
		for (int i = 0; i < lists.size(); i++) {
			final HomeData.LimitData limit = lists.get(i);
			final int positon = i;
			View view = View.inflate(getActivity(), R.layout.half_price_item,
					null);
			LinearLayout half_tv_layout = (LinearLayout) view
					.findViewById(R.id.half_tv_layout);
			LinearLayout half_tv_layout2 = (LinearLayout) view
					.findViewById(R.id.half_tv_layout2);
			TextView half_time = (TextView) view.findViewById(R.id.half_tv_time);
			final TextView half_time_info = (TextView) view
					.findViewById(R.id.half_time_info);

			final TextView half_time_day = (TextView) view
					.findViewById(R.id.half_time_day);
			final TextView half_time_hour = (TextView) view
					.findViewById(R.id.half_time_hour);
			final TextView half_time_minute = (TextView) view
					.findViewById(R.id.half_time_minute);
			final TextView half_time_second = (TextView) view
					.findViewById(R.id.half_time_second);

			TextView half_tv_title = (TextView) view
					.findViewById(R.id.half_tv_title);
			TextView half_tv_content = (TextView) view
					.findViewById(R.id.half_tv_content);
			LinearLayout half_price_ll = (LinearLayout) view
					.findViewById(R.id.half_price_ll);
			ImageView half_img = (ImageView) view.findViewById(R.id.half_img);
			// The image is a third of the width minus 20 dp: at 1080 px and 3 px per dp, 360 - 60
			// = 300 px square.
			half_img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 3
					- DensityUtils.dp2px(mBaseActivity, 20);
			half_img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 3
					- DensityUtils.dp2px(mBaseActivity, 20);

			half_tv_title.setText(limit.getTitle());
			half_tv_content.setText(limit.getIdesc());
			mBaseActivity.loadImage(limit.getImg_url(), half_img,
					Settings.DISPLAY_WIDTH / 3
							- DensityUtils.dp2px(mBaseActivity, 20),
					Settings.DISPLAY_WIDTH / 3
							- DensityUtils.dp2px(mBaseActivity, 20));
			half_price_ll.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("Half_Price", "第" + (positon + 1) + "个");
					UMengCountCollection.clickHalfPriceTag(mBaseActivity,
							"" + myApplication.mUserInfoVo.getCityId(), map);
					mBaseActivity.gotoInerPage(limit.getTitle(),
							limit.getLink());
				}
			});

			long start = CommonUtils.Date2Mill(limit.getExtra()
					.getBeginDate());// 开始
			long end = CommonUtils.Date2Mill(limit.getExtra().getEndDate());// 结束

			// Before the start the count runs to the start (flag false); between start and end it
			// runs to the end (flag true). Once past the end, dif stays 0 and no timer is made.
			long dif = 0;
			boolean flag = false;
			if (now < start) {
				dif = start - now;
				flag = false;
			} else if (now < end) {
				dif = end - now;
				flag = true;
			}

			// Type "1" shows a fixed end or start date instead of a countdown; any type other than
			// "1" or "2" leaves both time areas as inflated.
			if (limit.getExtra().getCounterType().equals("1")) {// 按日期
				half_tv_layout.setVisibility(View.GONE);
				half_tv_layout2.setVisibility(View.VISIBLE);
				if (flag) {
					half_time.setText(CommonUtils.Date2Date(limit.getExtra()
							.getEndDate()) + "结束");
				} else {
					half_time.setText(CommonUtils.Date2Date(limit.getExtra()
							.getBeginDate()) + "开始");
				}
			} else if (limit.getExtra().getCounterType().equals("2")) {// 倒计时

				final boolean finalFlag = flag;
				if (dif > 0) {
				// The duration is 1000 * dif milliseconds, so dif is counted in seconds: dif = 90
				// gives a 90000 ms timer that ticks every second.
				mHalfTimers.add(new CountDownTimer(1000 * dif, 1000) {

					@Override
					public void onTick(long millisUntilFinished) {
						if (finalFlag) {
							// showTime4 is read as four parts in the order day, hour, minute,
							// second, matching the four text views.
							half_time_day.setText(CommonUtils
									.showTime4(millisUntilFinished)[0]);
							half_time_hour.setText(CommonUtils
									.showTime4(millisUntilFinished)[1]);
							half_time_minute.setText(CommonUtils
									.showTime4(millisUntilFinished)[2]);
							half_time_second.setText(CommonUtils
									.showTime4(millisUntilFinished)[3]);
							half_time_info.setText("后结束");
						} else {
							half_time_day.setText(CommonUtils
									.showTime4(millisUntilFinished)[0]);
							half_time_hour.setText(CommonUtils
									.showTime4(millisUntilFinished)[1]);
							half_time_minute.setText(CommonUtils
									.showTime4(millisUntilFinished)[2]);
							half_time_second.setText(CommonUtils
									.showTime4(millisUntilFinished)[3]);
							half_time_info.setText("后开始");
						}
					}

					@Override
					public void onFinish() {
						// When a countdown ends the whole page reloads; the new reply moves the
						// item to its next phase and setHalfprice replaces all the timers.
						doRequest();

					}
				}.start());
				}

			}
			bj_ms_layout.addView(view);

		}
	}

	/**
	 * Shows the level dialog once for a logged-in user whose qiandao value is 1 and whose network
	 * check does not return 1. Setting qiandao to 2 afterwards stops it from showing again.
	 */
	private void showSignDialog() {
		if (mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token() != null) {
			if (mBaseActivity.mMyApplication.mUserInfoVo.getQiandao() == 1) {
				if (MyApplication.checkNetworkInfo(getActivity()) != 1) {
					LevelDialog level = new LevelDialog(mBaseActivity,
							R.style.dialog);
					level.setWindowParams2();
					level.show();
					mBaseActivity.mMyApplication.mUserInfoVo.setQiandao(2);
				}
			}
		}
	}

	/**
	 * Offers an update when the server says one exists. A forced update hides the cancel button; a
	 * null is_force shows no dialog. Both confirm buttons start the download only when a URL is
	 * present.
	 */
	private void initData(final VersionResult result) {
		String content = "";
		if (result.getData() != null && result.getData().isUpdate()) {
			if (result.getData().getIs_force() != null
					&& result.getData().getIs_force().equals(true)) {
				if (result.getData().getMsg() == null) {
					content = "有新的版本，是否需要更新？";
				} else {
					content = result.getData().getMsg().trim();
				}
				final MyDialog loginDialog1 = new MyDialog(mBaseActivity,
						R.style.dim_dialog, "版本更新", content.replaceAll("<br />",
								"\r\n"));
				loginDialog1.setWindowParams2();
				loginDialog1.findViewById(R.id.btn_cancel).setVisibility(
						View.GONE);
				loginDialog1.findViewById(R.id.btn_sure).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								if (result.getData().getDown_url() != null) {
									mBaseActivity.mMyApplication.doUpdateTask(
											result.getData().getDown_url(),
											true);
								}
								loginDialog1.dismiss();
							}
						});
				loginDialog1.show();
			} else if (result.getData().getIs_force() != null
					&& result.getData().getIs_force().equals(false)) {
				if (result.getData().getMsg() == null) {
					content = "有新的版本，是否需要更新？";
				} else {
					content = result.getData().getMsg().trim();
				}
				final MyDialog loginDialog = new MyDialog(mBaseActivity,
						R.style.dim_dialog, "版本更新", content.replaceAll("<br />",
								"\r\n"));
				loginDialog.setWindowParams();
				loginDialog.findViewById(R.id.btn_sure).setOnClickListener(
						new OnClickListener() {

							@Override
							public void onClick(View v) {
								if (result.getData().getDown_url() != null) {
									mBaseActivity.mMyApplication.doUpdateTask(
											result.getData().getDown_url(),
											true);
								}
								loginDialog.dismiss();
							}
						});
				loginDialog.show();
			}
		}
	}

	/**
	 * Shows the city picker only when GPS-first is on, no city is set and a cached city list
	 * exists; GetCityTask fills that list through setAddress.
	 */
	private void showCityDailog() {
		if (mBaseActivity.mMyApplication != null) {
			if (mBaseActivity.mMyApplication.mUserInfoVo.isGpsfirst()) {
				if (mBaseActivity.mMyApplication.mUserInfoVo.getCity() == null) {
					String citys = mBaseActivity.mMyApplication.mUserInfoVo
							.getCitys();
					if (citys != null) {
						Gson gson = new Gson();
						List<CityVo> cityVos = gson.fromJson(citys,
								new TypeToken<List<CityVo>>() {
								}.getType());
						if (cityVos != null) {
							final CitySelectDialog citySelectDialog = new CitySelectDialog(
									mBaseActivity, R.style.dim_dialog);
							citySelectDialog.setWindowParams1(cityVos);
							GridView gv_city = (GridView) citySelectDialog
									.findViewById(R.id.gv_city);
							gv_city.setOnItemClickListener(new OnItemClickListener() {

								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {

									CityVo cityVo = (CityVo) parent
											.getItemAtPosition(position);
									// A pick counts only with a non-empty short name and a
									// non-zero city id; any other pick leaves the dialog open.
									if (cityVo != null
											&& !TextUtils.isEmpty(cityVo
													.getSname())
											&& cityVo.getCity_id() != 0) {
										mBaseActivity.mMyApplication.mUserInfoVo
												.setCityId(cityVo.getCity_id());
										mBaseActivity.mMyApplication.mUserInfoVo
												.setCity(cityVo.getSname());
										mAddressTv
												.setText(mBaseActivity.mMyApplication.mUserInfoVo
														.getCity());
										mBaseActivity.mMyApplication.mUserInfoVo
												.setGpsfirst(false);
										// After a valid pick the same start-up path as
										// requestonViewCreated runs: registration when there is no
										// client guid, otherwise refresh, version check and app
										// info.
										if (mBaseActivity.mMyApplication.mUserInfoVo
												.getClient_guid() == null) {
											doAppintall();
										} else {
											mPullSv.setRefreshing();
											new CheckVersionTask().execute();
											new HunBoHuiTask(mBaseActivity,
													2)
													.execute();
										}
										citySelectDialog.dismiss();
									}
								}
							});
							citySelectDialog.show();
						}
					}
				}
			} else {
				mBaseActivity.mMyApplication.mUserInfoVo.setGpsfirst(false);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a 1005 result from SelectCityActivity reloads; the city itself is read back from
		// the shared user info.
		if (requestCode == 1005
				&& resultCode == 1005) {
			mAddressTv.setText(mBaseActivity.mMyApplication.mUserInfoVo
					.getCity());
			mPullSv.setRefreshing();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The suggestion highlight is cleared when leaving, and the unread counts are queried
		// again.
		mSimpleContent = "";

		searchUnreadLetters();

	}

	/**
	 * Stops any earlier registration so only one runs, then starts a new one.
	 */
	private void doAppintall() {
		if (appInstallTask != null) {
			appInstallTask.stop();
		}
		appInstallTask = new AppInstallTask();
		appInstallTask.execute();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (pw != null && pw.isShowing())
			pw.dismiss();
		// Becoming visible reloads the home data and the unread counts; hiding only closes the
		// popup.
		if (!hidden) {
			doRequest();
			searchUnreadLetters();

		}
	}

	/**
	 * Runs only for a logged-in user. An earlier unread query is cancelled so that only the newest
	 * reply updates the badges.
	 */
	private void searchUnreadLetters() {

		if (myApplication.mUserInfoVo.getAccess_token() != null
				&& myApplication.mUserInfoVo.getUid() != null) {
			if (mUnReadLettersTask != null) {
				mUnReadLettersTask.cancel(true);
				mUnReadLettersTask = null;
			}
			mUnReadLettersTask = new UnReadLettersTask();
			mUnReadLettersTask.execute();
		}
	}

	/**
	 * Shows at most the first three activities, each with an image half the screen width tall.
	 */
	private void getLikeActivity(List<GuessVo> lists) {
		able_like_activity.removeAllViews();
		for (int i = 0; i < lists.size(); i++) {
			if (i<3) {
				final GuessVo vo = lists.get(i);

				View view = View.inflate(getActivity(),
						R.layout.like_activity_layout, null);
				TextView like_text_title = (TextView) view
						.findViewById(R.id.like_text_title);
				RelativeLayout like_bg_ll = (RelativeLayout) view
						.findViewById(R.id.like_bg_ll);
				ImageView like_bg = (ImageView) view.findViewById(R.id.like_bg);
				like_bg.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
				mBaseActivity.loadImage(vo.getImg_url(), like_bg,
						Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH / 2, 2);
				like_bg_ll.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mBaseActivity.gotoInerPage(vo.getTitle(), vo.getLink());
					}
				});

				like_text_title.setText(vo.getTitle());

				able_like_activity.addView(view);
			}
		}
	}

	/**
	 * 开关popupwiondow
	 */
	private boolean togglePopMenu() {
		// Returns true when this call showed the popup and false when it dismissed it.
		if (pw != null && pw.isShowing()) {
			pw.dismiss();
			return false;
		}
		// The x offset is minus half the popup width (5/24 against 5/12 of the screen): -225 px on
		// a 1080 px screen, with 8 px down from the menu icon.
		pw.showAsDropDown(iv_head, -Settings.DISPLAY_WIDTH * 5 / 24, 8);
		return true;
	}

	/**
	 * Stores the fetched city list in the application and here, caches it as JSON in the user
	 * info, and, while GPS-first is on, tries to match the GPS address to a city before
	 * showCityDailog decides whether a manual pick is still needed.
	 */
	private void setAddress(GetCitysResult result) {
		if (result != null && result.getData() != null) {
			myApplication.mCityVos.clear();
			myApplication.mCityVos.addAll(result.getData());
			mCityVos.clear();
			mCityVos.addAll(result.getData());
		}
		if (mCityVos.size() != 0) {
			Gson gson = new Gson();
			String str = gson.toJson(mCityVos);
			myApplication.mUserInfoVo.setCitys(str);
			LogUtil.LLJi(str);
		}
		if (myApplication.mUserInfoVo.isGpsfirst() && mCityVos.size() != 0) {
			LogUtil.LLJi("mCityVos.size()" + mCityVos.size());
			if (myApplication.mUserInfoVo.getGpsAddress() != null) {
				for (CityVo cityVo : mCityVos) {
					// Entries without a short name are skipped, since the match sets the city from
					// getSname.
					if (cityVo == null || cityVo.getSname() == null) {
						continue;
					}
					// The match compares the full name with the GPS address; on a match the city
					// is set and GPS-first turns off, so showCityDailog then shows nothing.
					if (cityVo.getName().equals(
							myApplication.mUserInfoVo.getGpsAddress())) {
						myApplication.mUserInfoVo.setCityId(cityVo.getCity_id());
						myApplication.mUserInfoVo.setCity(cityVo.getSname());
						myApplication.mUserInfoVo.setGpsfirst(false);
						LogUtil.LLJi("cityVo.getSname()" + mCityVos.size());
						break;
					}
				}

			}
		}
		showCityDailog();
	}

	/**
	 * Opens an ad's page from its title and link when the ad image is tapped.
	 */
	class newsListener implements OnClickListener {
		private GuessVo result;
		private ImageView img;

		private newsListener(GuessVo result) {
			this.result = result;
		}

		@Override
		public void onClick(View v) {
			mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
		}
	}

	/**
	 * Fetches the city list with a signed GET request and passes a successful reply to setAddress.
	 */
	private class GetCityTask extends AsyncTask<Void, Void, GetCitysResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetCitysResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			// The city id is cleared so the city list is requested without a current-city filter.
			param.setCity_id(null);
			RequestUtil.setAppUsign("GET", Settings.COMMON_CITY_LISTS, param);
			return accessor.execute(
					Settings.COMMON_CITY_LISTS_URL, param, GetCitysResult.class);
		}

		@Override
		protected void onPostExecute(GetCitysResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<GetCitysResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<GetCitysResult>() {

						@Override
						public void resultCodeOk(GetCitysResult result) {
							setAddress(result);
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Stops the accessor and clears mGetCityTask; cancelling after onPostExecute has no effect
		 * on the finished task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
			}
			if (mGetCityTask != null) {
				mGetCityTask.cancel(true);
				mGetCityTask = null;
			}
		}
	}

	/**
	 * Fetches app information with a signed GET and saves any returned data into the shared user
	 * info.
	 */
	class HunBoHuiTask extends ObSimpleTask<HunBoHuiResult> {
		public HunBoHuiTask(Context context, int accessor_type) {
			super(context, accessor_type);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected HunBoHuiResult doInBackground(Void... params) {
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET",
					Settings.COMMON_APP_INFO, null, mBaseActivity);
			return mAccessor.execute(Settings.COMMON_APP_INFO_URL, map,
					HunBoHuiResult.class);
		}

		@Override
		protected void resultCodeOk(HunBoHuiResult result) {
			if (result.getData() != null) {
				mBaseActivity.mMyApplication.mUserInfoVo
						.saveHunBoHuiInfo(result.getData());
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	// 消息
	private class UnReadLettersTask extends
			AsyncTask<Void, Void, UnReadCountResullt> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Queries unread letter, notice and talk counts for the current uid and updates the menu
		 * icon, the badges and the footer bar.
		 */
		@Override
		protected UnReadCountResullt doInBackground(Void... voids) {
			accessor.enableJsonLog(true);
			UnReadNumParam param = new UnReadNumParam(mBaseActivity);
			String uid = null;
			// A failure reading the uid is swallowed, and the request is sent with a null uid.
			try {
				uid = myApplication.mUserInfoVo.getUid();
			} catch (Exception e) {
			}
			param.setUid(uid);
			RequestUtil.setAppUsign("GET", Settings.LETTER_UN_READ_CNT, param);
			return accessor.execute(Settings.LETTER_UN_READ_CNT_URL, param,
					UnReadCountResullt.class);
		}

		@Override
		protected void onPostExecute(UnReadCountResullt result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<UnReadCountResullt>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<UnReadCountResullt>() {

						@Override
						public void resultCodeOk(UnReadCountResullt result) {
							// Stays true only when neither letters nor notices are pending, and
							// then the plain menu icon is restored. For example, letter "3" and
							// notice "0" show the badge icon, letter badge "3" and no notice
							// badge.
							boolean isBackGround = true;
							if (result.getData() != null
									&& result.getData().getLetter() != null
									&& !result.getData().getLetter().equals("")
									&& !result.getData().getLetter().equals("0")) {
								isBackGround = false;
								iv_head.setBackgroundResource(R.drawable.home_enum_icon2);
								letter_num.setVisibility(View.VISIBLE);
								myApplication.mUserInfoVo.setLetter_num(Integer
										.valueOf(result.getData().getLetter()));
								letter_num.setVisibility(View.VISIBLE);
								letter_num.setText(result.getData().getLetter());
							} else {

								myApplication.mUserInfoVo.setLetter_num(0);
								letter_num.setVisibility(View.INVISIBLE);
							}

							// 判断通知的数量
							if (result.getData() != null
									&& result.getData().getNotice() != null
									&& !result.getData().getNotice().equals("")
									&& !result.getData().getNotice().equals("0")) {
								isBackGround = false;
								iv_head.setBackgroundResource(R.drawable.home_enum_icon2);
								myApplication.mUserInfoVo.setNotic_num(Integer
										.valueOf(result.getData().getNotice()));
								notice_num.setVisibility(View.VISIBLE);
								notice_num.setText(result.getData().getNotice());

							} else {
								myApplication.mUserInfoVo.setNotic_num(0);
								notice_num.setVisibility(View.INVISIBLE);

							}
							// 判断来碎说的数量
							if (result.getData() != null
									&& result.getData().getShuo() != null
									&& !result.getData().getShuo()
											.equals("")
									&& !result.getData().getShuo()
											.equals("0")) {
								// The talk count is shown on the host activity's footer bar, so
								// this fragment must live inside MenuActivity.
								myApplication.mUserInfoVo.setShuo_num(Integer
										.valueOf(result.getData().getShuo()));
								((MenuActivity) getActivity()).getmCommonFootbar()
										.setVisiable(Integer.valueOf(result.getData()
												.getShuo()));
							} else {
								myApplication.mUserInfoVo.setShuo_num(0);
								((MenuActivity) getActivity()).getmCommonFootbar()
										.setInVisiable();

							}

							if (isBackGround) {
								iv_head.setBackgroundResource(R.drawable.home_enum_icon);
							}

						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Stops the accessor and clears mUnReadLettersTask so searchUnreadLetters will start a
		 * fresh query.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mUnReadLettersTask != null) {
				mUnReadLettersTask.cancel(true);
				mUnReadLettersTask = null;
			}

		}
	}

	private class GetHomeDetailTask extends
			AsyncTask<Void, Void, HomeAllResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Requests the whole home page with a signed GET. The reply is cached on this background
		 * thread before it is returned.
		 */
		@Override
		protected HomeAllResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.COMMON_HOME_ALL, param);
			HomeAllResult result = accessor.execute(
					Settings.COMMON_HOME_ALL_URL, param, HomeAllResult.class);

			// The cache is what getLocalData reads on the next view creation.
			mBaseActivity.saveJsonData(Settings.COMMON_HOME_ALL, result);
			return result;
		}

		@Override
		protected void onPostExecute(HomeAllResult result) {
			super.onPostExecute(result);
			stop();
			// The spinner is ended and the header restored whatever the result; only a successful
			// reply reaches initData.
			mPullSv.onRefreshComplete();
			home_li_top.setVisibility(View.VISIBLE);
			new ResultHandler<HomeAllResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<HomeAllResult>() {

						@Override
						public void resultCodeOk(HomeAllResult result) {
							initData(result);
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Stops the accessor and clears mGetHomeDetailTask. doRequest calls this on a running task
		 * so its reply is never delivered.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetHomeDetailTask != null) {
				mGetHomeDetailTask.cancel(true);
				mGetHomeDetailTask = null;
			}

		}
	}

	/**
	 * Opens a banner's page and reports its 1-based position: indext 2 is sent as the third
	 * banner.
	 */
	class VpClick implements OnClickListener {
		GuessVo guessVo = null;
		private int indext;

		public VpClick(GuessVo guessVo, int indext) {
			this.guessVo = guessVo;
			this.indext = indext;
		}

		@Override
		public void onClick(View v) {
			if (guessVo != null) {
				mBaseActivity.gotoInerPage(guessVo.getTitle(),
						guessVo.getLink());
				Log.e("KLRLINK", "link=" + guessVo.getLink());
				//Banner
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Banner", "第"+(indext+1)+ "Banner");
				UMengCountCollection.clickBanner(mBaseActivity,
						""+myApplication.mUserInfoVo.getCityId(), map);
				
				
				
			}
		}
	}

	// 本周推荐VP跳转
	class VpClick2 implements OnClickListener {
		GuessVo guessVo = null;
		private int currentIndex;

		public VpClick2(GuessVo guessVo, int indext) {
			this.guessVo = guessVo;
			currentIndex = indext;
		}

		/**
		 * Reports the item's 1-based position as a recommendation click, then opens its page.
		 */
		@Override
		public void onClick(View v) {
			if (guessVo != null) {
				//UMENG
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("Recommend", "第"+(currentIndex+1)+ "Recommend");
				UMengCountCollection.clickRecommend(mBaseActivity,
						""+myApplication.mUserInfoVo.getCityId(), map);
				
				mBaseActivity.gotoInerPage(guessVo.getTitle(),
						guessVo.getLink());
			}
		}
	}

	/**
	 * Pager that shows mActivitys two per page. Type 0 loops through the pairs over a near-endless
	 * count; any other type shows one page with the first two items.
	 */
	private class ImageViewPager2 extends PagerAdapter {
		private int type;

		public ImageViewPager2(int type) {
			this.type = type;
		}

		@Override
		public int getCount() {
			if (type == 0) {
				return Integer.MAX_VALUE;
			} else {
				return 1;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			GuessVo activity1 = null;
			GuessVo activity2 = null;
			int currentIndex1 = 0;
			int currentIndex2 = 0;
			if (type == 0) {
				int realPosition;
				int count;
				// Pages are ceil(size / 2): 5 activities give 3 pages, and position 7 maps to page
				// 1, items 2 and 3. The last page of an odd list has no second item.
				if (mActivitys.size() % 2 == 0) {
					count = mActivitys.size() / 2;
				} else {
					count = mActivitys.size() / 2 + 1;
				}
				realPosition = position % count;

				if (mActivitys != null && mActivitys.size() != 0) {
					if (mActivitys.size() > realPosition * 2) {
						activity1 = mActivitys.get(realPosition * 2);
					}
					currentIndex1 = realPosition * 2;
					if (mActivitys.size() > realPosition * 2 + 1) {
						activity2 = mActivitys.get(realPosition * 2 + 1);
					}
					currentIndex2 = realPosition * 2 + 1;
				}

			} else {
				if (mActivitys != null && mActivitys.size() != 0) {
					if (mActivitys.size() > 0) {
						activity1 = mActivitys.get(0);
					}
					currentIndex1 = 0;
					if (mActivitys.size() > 1) {
						activity2 = mActivitys.get(1);
					}
					currentIndex2 = 1;
				}
			}
			View view = mBaseActivity.getLayoutInflater().inflate(
					R.layout.home_vp2_layout, null);
			ImageView imageView1 = (ImageView) view.findViewById(R.id.vp_image1);
			ImageView imageView2 = (ImageView) view.findViewById(R.id.vp_image2);
			// Missing images are drawn white and get no click listener.
			if (activity1 != null) {
				if (activity1.getImg_url() != null) {
					mBaseActivity.loadImage(activity1.getImg_url(), imageView1,
							0, 0);
					imageView1.setOnClickListener(new VpClick2(activity1,
							currentIndex1));
				} else {
					ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
					imageView1.setImageDrawable(colorDrawable);
				}
			}
			if (activity2 != null) {
				if (activity2.getImg_url() != null) {
					mBaseActivity.loadImage(activity2.getImg_url(), imageView2,
							0, 0);
					imageView2.setOnClickListener(new VpClick2(activity2,
							currentIndex2));
				} else {
					ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
					imageView2.setImageDrawable(colorDrawable);
				}
			}
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			ViewPager vp = (ViewPager) container;
			vp.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View paramView, Object paramObject) {
			return paramView == paramObject;
		}
	}

	// VP
	private class ImageViewPager extends PagerAdapter {
		/**
		 * Banner list as received; pages index it modulo its size.
		 */
		private List<GuessVo> banners;
		private int type;

		public ImageViewPager(List<GuessVo> banners, int type) {
			this.banners = banners;
			this.type = type;
		}

		@Override
		public int getCount() {
			// Integer.MAX_VALUE pages let the banner be swiped endlessly in one direction; type 1
			// allows a single page.
			if (type == 0) {
				return Integer.MAX_VALUE;
			} else {
				return 1;
			}
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			GuessVo banner = null;
			if (banners != null && banners.size() != 0) {
				// Position modulo size picks the banner: with 3 banners, position 7 shows banner
				// 1, and VpClick reports it as the second.
				banner = banners.get(position % banners.size());
			}
			ImageView imageView = new ImageView(mBaseActivity);
			if (banner != null && banner.getImg_url() != null) {
				mBaseActivity.loadImage(banner.getImg_url(), imageView,
						Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 260 / 640);
				imageView.setOnClickListener(new VpClick(banner, position
						% banners.size()));
			} else {
				ColorDrawable colorDrawable = new ColorDrawable(0xffffffff);
				imageView.setImageDrawable(colorDrawable);
			}
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			ViewPager vp = (ViewPager) container;
			vp.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View paramView, Object paramObject) {
			return paramView == paramObject;
		}
	}

	/**
	 * Feeds the first category row. Each cell is a square icon sized so that cate_rank_count icons
	 * plus their dividers fit across the screen.
	 */
	private class LineAdapter1 extends BaseAdapter {

		@Override
		public int getCount() {
			// cates1 always holds exactly cate_rank_count items once filled, so the count matches
			// the data.
			return cates1.size() == 0 ? 0 : cate_rank_count;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.home_item_layout1, null);
			}

			ImageView button = ViewHold.get(convertView, R.id.button);
			TextView home_item_title = ViewHold.get(convertView,
					R.id.home_item_title);
			// The width is the screen minus count * 34 dp (20 dp for five per row), divided by
			// count: at 1080 px and 3 px per dp, 3 per row gives (1080 - 306) / 3 = 258 px.
			if (cate_rank_count<5) {
				button.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 34))
						/ cate_rank_count;
				button.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 34))
						/ cate_rank_count;
			}else {
				button.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 20))
						/ cate_rank_count;
				button.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 20))
						/ cate_rank_count;
			}
			final GuessVo cateVo = cates1.get(position);
			if (cateVo != null) {
				home_item_title.setText(cateVo.getTitle());
				mBaseActivity.loadImage(cateVo.getImg_url(), button,
						button.getLayoutParams().width,
						button.getLayoutParams().height);
				button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						//UMENG
						HashMap<String, String> map = new HashMap<String, String>();
						map.put("Cate", cateVo.getTitle());
						UMengCountCollection.clickCate(
								mBaseActivity,
								""+myApplication.mUserInfoVo
										.getCityId(), map);

						mBaseActivity.gotoInerPage(cateVo.getTitle(),
								cateVo.getLink());
						
						
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Feeds the second category row with the same sizing as the first. Its count can exceed the
	 * data it holds.
	 */
	private class LineAdapter2 extends BaseAdapter {

		@Override
		public int getCount() {
			return cates2.size() == 0 ? 0 : cate_rank_count;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.home_item_layout1, null);
			}
			ImageView button = ViewHold.get(convertView, R.id.button);
			TextView home_item_title = ViewHold.get(convertView,
					R.id.home_item_title);
			if (cate_rank_count<5) {
				button.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 34))
						/ cate_rank_count;
				button.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 34))
						/ cate_rank_count;
			}else {
				button.getLayoutParams().width = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 20))
						/ cate_rank_count;
				button.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
						.dp2px(mBaseActivity, cate_rank_count * 20))
						/ cate_rank_count;
			}
			// The guard leaves empty cells: 7 categories put 3 in cates2 while the count is 4, so
			// the fourth cell has no icon or text. More than cate_rank_count leftovers are cut
			// off.
			if (position < cates2.size()) {
				final GuessVo cateVo = cates2.get(position);
				if (cateVo != null) {
					home_item_title.setText(cateVo.getTitle());
					mBaseActivity.loadImage(cateVo.getImg_url(), button,
							button.getLayoutParams().width,
							button.getLayoutParams().height);
					button.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							//UMENG
							HashMap<String, String> map = new HashMap<String, String>();
							map.put("Cate", cateVo.getTitle());
							UMengCountCollection.clickCate(
									mBaseActivity,
									""+myApplication.mUserInfoVo
											.getCityId(), map);
							
							
							mBaseActivity.gotoInerPage(cateVo.getTitle(),
									cateVo.getLink());
						}
					});
				}
			}

			return convertView;
		}
	}

	/**
	 * Lists mGuessVos as rows with a 50 dp logo and title.
	 */
	private class LineAdapter3 extends BaseAdapter {

		@Override
		public int getCount() {
			return mGuessVos.size();
		}

		@Override
		public Object getItem(int position) {
			return mGuessVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.home_item_layout2, null);
			}
			ImageView iv_logo = (ImageView) ViewHold.get(convertView,
					R.id.iv_logo);
			TextView tv_title = (TextView) ViewHold.get(convertView,
					R.id.tv_title);
			TextView tv_tag = (TextView) ViewHold.get(convertView, R.id.tv_tag);
			GuessVo guessVo = (GuessVo) getItem(position);
			if (guessVo != null) {
				// The tag label shows only for items of type 2.
				if (guessVo.getType() == 2) {
					tv_tag.setVisibility(View.VISIBLE);
				} else {
					tv_tag.setVisibility(View.GONE);
				}
				mBaseActivity.loadImage(
						guessVo.getImg_url(),
						iv_logo,
						DensityUtils.dp2px(mBaseActivity, 50),
						DensityUtils.dp2px(mBaseActivity, 50));
				// A null title is replaced by a fixed default label; other titles are trimmed.
				tv_title.setText(guessVo.getTitle() == null ? "特惠活动" : guessVo
						.getTitle().trim());
			}
			return convertView;
		}
	}

	/**
	 * Fetches the store-name suggestion list, updates its cache when the etag changes, and refills
	 * the suggestion adapter.
	 */
	private class SimpleListTask extends
			AsyncTask<Void, Void, SimpleListResult> {
		int mode = 0;

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected SimpleListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			CateIdParam param = new CateIdParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.STORE_SIMPLELIST, param);

			return accessor.execute(Settings.STORE_SIMPLELIST_URL, param,
					SimpleListResult.class);
		}

		@Override
		protected void onPostExecute(SimpleListResult result) {
			super.onPostExecute(result);

			stop();

			new ResultHandler<SimpleListResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<SimpleListResult>() {

						@Override
						public void resultCodeOk(SimpleListResult result) {

							SimpleListResult localresult = mBaseActivity
									.getJsonData(Settings.STORE_SIMPLELIST,
											SimpleListResult.class);
							// 本地缓存不存在或已过期时才保存
							if (localresult == null
									|| !localresult.getEtag().equals(
											result.getEtag())) {
								mBaseActivity.saveJsonData(
										Settings.STORE_SIMPLELIST, result);
							}

							// The full list is replaced first and the shown list copied from it,
							// so both end up equal after each reply.
							if (result.getData() != null) {
								mSimpleListAll.clear();
								mSimpleListAll.addAll(result.getData()
										.getList());
								mSimpleList.clear();
								mSimpleList.addAll(mSimpleListAll);
								mAdapter.notifyDataSetChanged();

							}

						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSimpleListTask != null) {
				mSimpleListTask.cancel(true);
				mSimpleListTask = null;
			}
		}
	}

	/**
	 * Fetches the newest app version with a signed GET and hands a successful reply to the
	 * VersionResult overload of initData.
	 */
	private class CheckVersionTask extends
			AsyncTask<Void, Void, VersionResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected VersionResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET",
					Settings.COMMON_APP_NEWEST_VERSION, param);
			return accessor.execute(Settings.COMMON_APP_NEWEST_VERSION_URL,
					param, VersionResult.class);
		}

		@Override
		protected void onPostExecute(VersionResult result) {
			super.onPostExecute(result);
			stop();

			new ResultHandler<VersionResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<VersionResult>() {

						@Override
						public void resultCodeOk(VersionResult result) {
							initData(result);
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCheckVersionTask != null) {
				mCheckVersionTask.cancel(true);
				mCheckVersionTask = null;
			}
		}
	}

	/**
	 * Registers the device with a signed POST. It blocks the page with the loading dialog, and on
	 * success stores the client guid and starts the normal home loading.
	 */
	private class AppInstallTask extends
			AsyncTask<Void, Void, AppInstallResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Not shown twice if it is already showing.
			if (mLoadingDialog != null && (!mLoadingDialog.isShowing())) {
				mLoadingDialog.show();
			}
		}

		@Override
		protected AppInstallResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			AppInstallParam param = new AppInstallParam(mBaseActivity);
			TelephonyManager tm = (TelephonyManager) mBaseActivity
					.getSystemService(Context.TELEPHONY_SERVICE);
			String machine_id = tm.getDeviceId();
			Log.i("ZYMM", "getDeviceId-->" + machine_id);
			// When the telephony device id is null or empty, the system's secure Android id is
			// used instead; the chosen id is sent only as an MD5 hash.
			if (machine_id == null || machine_id.equals("")) {
				machine_id = android.provider.Settings.Secure.getString(
						mBaseActivity.getContentResolver(),
						android.provider.Settings.Secure.ANDROID_ID);
				Log.i("ZYMM", "machine_id-->" + machine_id);
			}
			param.setMachine_id(Md.MD5(machine_id));
			param.setMachine_name(Build.BRAND);
			param.setMachine_version(Build.MODEL);
			param.setOs_name("Android");
			param.setOs_version(Build.VERSION.RELEASE);
			param.setApp_channel(Constants.APP_CHANNEL);
			RequestUtil.setAppUsign("POST",
					Settings.COMMON_APP_INSTALL, param);
			return accessor.execute(
					Settings.COMMON_APP_INSTALL_URL, param,
					AppInstallResult.class);
		}

		@Override
		protected void onPostExecute(AppInstallResult result) {
			super.onPostExecute(result);
			stop();

			// The loading dialog closes before the result is checked, so it closes on every
			// outcome.
			mLoadingDialog.dismiss();
			TelephonyManager tm = (TelephonyManager) mBaseActivity
					.getSystemService(Context.TELEPHONY_SERVICE);
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("Machine_id:"
					+ Md.MD5(tm.getDeviceId()) + "\n");
			stringBuilder.append("Machine_name:" + Build.BRAND + "\n");
			stringBuilder.append("Machine_version:" + Build.MODEL + "\n");
			stringBuilder.append("Os_name:" + "Android" + "\n");
			stringBuilder.append("Os_version:" + Build.VERSION.RELEASE
					+ "\n");
			stringBuilder.append("App_channel:" + Constants.APP_CHANNEL
					+ "\n");
			// A null reply or a reply without data shows the error popup filled with device
			// details and the error; its buttons retry through doAppintall or finish the activity.
			if (result == null) {
				stringBuilder.append("返回值：" + result);
				cityErrPopWindow.setTitle(stringBuilder.toString());
				cityErrPopWindow.showCityErrPopWindow();
			} else if (result != null && result.getData() != null) {
				mBaseActivity.mMyApplication.mUserInfoVo
						.setClient_guid(result.getData().getClient_id());
				mBaseActivity.mMyApplication.mUserInfoVo.setAbout_us(result
						.getData().getAbout_us());
				if (cityErrPopWindow != null) {
					cityErrPopWindow.dissMiss();
				}
				// Same start-up steps as requestonViewCreated, now that a client guid exists.
				mPullSv.setRefreshing();
				new CheckVersionTask().execute();
				new HunBoHuiTask(mBaseActivity, 2)
						.execute();
			} else {
				stringBuilder.append("返回值：" + result.getErr());
				cityErrPopWindow.setTitle(stringBuilder.toString());
				cityErrPopWindow.showCityErrPopWindow();

			}
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (appInstallTask != null) {
				appInstallTask.cancel(true);
				appInstallTask = null;
			}
		}
	}

	/**
	 * Grid of guessed products, each with a square image half the screen wide, a name, price and
	 * store name.
	 */
	private class GridAdapter extends MyBaseAdapter<GuessVo>{

		List<GuessVo> guessLikes = new ArrayList<GuessVo>();
		
		public GridAdapter(Context context, List<GuessVo> mLists) {
			super(context, mLists);
			// Keeps the caller's list object, so changes made to mGuessVos are seen here after
			// notifyDataSetChanged.
			guessLikes = mLists;
		}
		
		@Override
		public int getCount() {
			// Shows at most six products: 9 items report 6, and 4 items report 4.
			return super.getCount()<=6?super.getCount():6;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(context,R.layout.home_like_item, null);
			    holder.img = (ImageView) convertView.findViewById(R.id.like_img);
			    holder.img.getLayoutParams().width = Settings.DISPLAY_WIDTH / 2;
			    holder.img.getLayoutParams().height = Settings.DISPLAY_WIDTH / 2;
				holder.tv_name = (TextView) convertView.findViewById(R.id.name);
				holder.tv_price = (TextView) convertView.findViewById(R.id.price);
				holder.tv_mendian = (TextView) convertView.findViewById(R.id.title);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			GuessVo guess = guessLikes.get(position);
			if (guess.getTitle() != null) {
				holder.tv_name.setText(guess.getTitle());
			}else {
				holder.tv_name.setText("");
			}
			holder.tv_price.setText(guess.getMall_price());
			// When no store name is present the previous text stays, which on a reused cell is the
			// name of whatever product it last showed.
			if (guess.getStore() != null && guess.getStore().getStore_name() != null) {
				holder.tv_mendian.setText(guess.getStore().getStore_name());
			}
			mBaseActivity.loadImage(guess.getImg_url(),
					holder.img, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH / 2,2);
			return convertView;
		}
	}
	/**
	 * Holder for GridAdapter cells; SimpleListAdapter declares its own nested ViewHolder that
	 * hides this one.
	 */
	private class ViewHolder{
		public ImageView img;
		public TextView tv_name;
		public TextView tv_price;
		public TextView tv_mendian;
	}
	
	/**
	 * Lists store-name suggestions from mSimpleList and highlights mSimpleContent within each
	 * name.
	 */
	private class SimpleListAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mSimpleList.size();
		}

		@Override
		public SimpleList getItem(int position) {
			return mSimpleList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// This resolves to the nested ViewHolder below, the one with a single TextView, not
			// the outer class.
			final ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.simple_list_item, parent, false);
				holder.text = (TextView) convertView
						.findViewById(R.id.s_l_i_text);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final SimpleList item = mSimpleList.get(position);

			if (mSimpleContent.length() > 0) {
				// The text before the first match decides where the highlight starts: name "ABCD"
				// with "BC" splits into "A" and "D", so characters 1 to 3 are coloured red.
				String[] split = item.getStore_name().split(mSimpleContent);
				String before = "";
				Log.e("split", mSimpleList.size() + "......." + split.length);
				if (split.length > 1) {
					before = split[0];
					Log.e("before", before.length() + ":"
							+ mSimpleContent.length());
				}
				SpannableString ssb = new SpannableString(
						item.getStore_name());
				if (before.length() >= 0) {
					ssb.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.red_normal)), before.length(),
							before.length() + mSimpleContent.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				holder.text.setText(ssb);
			} else {
				holder.text.setText(item.getStore_name());
			}
			// Tapping a suggestion copies it into the search box and opens the result screen with
			// it as the keyword.
			holder.text.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mSimpleLv.setVisibility(View.INVISIBLE);
					mSearchEt.setText(holder.text.getText().toString());

					// A blank name shows a prompt instead of starting a search.
					if (TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
						showToast("请输入搜索内容！");
					} else {

						Intent intent = new Intent(mBaseActivity,
								SearchResultActivity.class);
						intent.putExtra("EXTRA_KEYWORD", mSearchEt.getText()
								.toString().trim());
						startActivity(intent);
					}
					
				}
			});
			return convertView;
		}

			class ViewHolder {
				TextView text;
			}

	}
}
