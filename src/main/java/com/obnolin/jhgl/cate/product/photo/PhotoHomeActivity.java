/*
 * Shows a category channel page whose content and request depend on the cate_id extra: 2065 loads
 * the PhotoHomeResult layout through PhotoHomeTask and initData, and 1100 loads the YongpinResult
 * layout through YongpinTask and initYongpinData. Any other id leaves the page with no title and
 * no data. On start, requestOnCreate first binds the last saved JSON for that category and then
 * puts the pull-to-refresh scroll view into refreshing state. A pull-down runs doRequest, whose
 * task fetches, saves the JSON back under the same key and rebinds the whole page. The binders
 * fill the banner pager, coupon images, grid sections, ranking rows and ad strips, and store the
 * coupon entries in mCashVo and mMenberVo for ButtonListener to open later. findViews must run
 * before initViews and requestOnCreate, because both use the views it looks up.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.PhotoHomeResult;
import com.obnolin.jhgl.result.YongpinResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuidVo;
import com.obnolin.jhgl.vo.PhotoHomeVo;
import com.obnolin.jhgl.vo.RankingVo;
import com.obnolin.jhgl.vo.VerifyRanking;
import com.obnolin.jhgl.vo.YongpinData;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 结婚摄影二级页面
 */
public class PhotoHomeActivity extends BaseActivity {
	/**
	 * Section wrappers whose visibility the binders toggle: coupon images, beginner reading list
	 * and ranking list.
	 */
	private LinearLayout mReceiveParent, mReadParent, mRankParent;
	private LinearLayout mPointContainLi;
	/**
	 * Containers the binders clear and refill on every bind: tag grids, ranking rows and reading
	 * rows; mSvLayout is the scroll content that creatRequest swaps with the offline layout.
	 */
	private LinearLayout mAddTag, mAddOrder, mAddRead, mSvLayout;
	private ViewPager mImageVp;
	private RelativeLayout mVpParent;
	// 上个界面传入的分类id
	private int mCateId;
	/**
	 * First coupon entry, set only when at least one coupon arrives; the receive image does
	 * nothing on click while this is null.
	 */
	private BannerVo mCashVo;
	/**
	 * Second coupon entry, never null once initViews has run; it is reset to a blank BannerVo
	 * whenever fewer than two coupons arrive.
	 */
	private BannerVo mMenberVo;
	private ImageView mReceiveImg, mMemberImg;
	private PullToRefreshScrollView mScrollView;
	private RelativeLayout mRankingRl;
	/** 无网络提示 */
	private RelativeLayout mNetErrRl;
	private CommonTitlebar mTitleBar;

	/**
	 * The one running request per category; a task's stop() cancels whatever task this field holds
	 * and sets the field to null.
	 */
	private PhotoHomeTask mPhotoHomeTask;
	private YongpinTask mYongpinTask;
	private TextView mStore, mRaiders, mGuidance, mCustomized;
	private String mTitleName;
	private boolean mIsFirst = true;
	/**
	 * Drives the dot row under the banner pager and its repeating task; setViewPage starts it, and
	 * onDestroy stops it.
	 */
	private IndicateImageUtilLj indicateImage;
	private LinearLayout hunbohui_news_add_1;
	private LinearLayout hunbohui_news_add_2;
	private LinearLayout hunbohui_news_add_3;
	private LinearLayout taohunpin_news_add_1;
	private LinearLayout taohunpin_news_add_2;

	@Override
	protected void getIntentData() {
		// Defaults to -1 when the extra is absent, a value that matches neither the 2065 nor the
		// 1100 branch anywhere in the class.
		mCateId = getIntent().getIntExtra("cate_id", -1);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// Must come before every findViewById below, which searches this inflated layout.
		setContentView(R.layout.photography_layout);
		taohunpin_news_add_1 = (LinearLayout) findViewById(R.id.taohunpin_news_add_1);
		taohunpin_news_add_2 = (LinearLayout) findViewById(R.id.taohunpin_news_add_2);
		hunbohui_news_add_3 = (LinearLayout) findViewById(R.id.hunbohui_news_add_3);
		hunbohui_news_add_2 = (LinearLayout) findViewById(R.id.hunbohui_news_add_2);
		hunbohui_news_add_1 = (LinearLayout) findViewById(R.id.hunbohui_news_add_1);
		mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
		mTitleBar.withoutPic();
		mVpParent = (RelativeLayout) findViewById(R.id.p_l_vp_rl);

		ViewGroup.LayoutParams vpParam = mVpParent.getLayoutParams();
		// Banner height keeps a 200:640 ratio to the screen width, e.g. a width of 720 gives
		// 720*200/640 = 225 px, with integer division.
		vpParam.height = Settings.DISPLAY_WIDTH * 200 / 640;
		mImageVp = (ViewPager) findViewById(R.id.h_d_viewpage);
		mPointContainLi = (LinearLayout) findViewById(R.id.h_d_vppoint);
		// The helper shares the pager and dot container; page changes are forwarded to it in
		// addListeners.
		indicateImage = new IndicateImageUtilLj(this, mImageVp, mPointContainLi);

		mReceiveParent = (LinearLayout) findViewById(R.id.p_l_receive_parent);
		ViewGroup.LayoutParams parent = mReceiveParent.getLayoutParams();
		// Coupon row height uses a 164:640 ratio, e.g. a width of 720 gives 184 px (184.5
		// truncated).
		parent.height = Settings.DISPLAY_WIDTH * 164 / 640;

		mReceiveImg = (ImageView) findViewById(R.id.p_l_receive);
		mMemberImg = (ImageView) findViewById(R.id.p_l_menber);
		mRankingRl = (RelativeLayout) findViewById(R.id.p_l_orderranking);
		mStore = (TextView) findViewById(R.id.p_l_allstore);

		mRaiders = (TextView) findViewById(R.id.p_l_raiders);
		mCustomized = (TextView) findViewById(R.id.p_l_made);
		if (mCateId == 1100) {
		}
		mAddTag = (LinearLayout) findViewById(R.id.p_l_tagll);
		mAddOrder = (LinearLayout) findViewById(R.id.p_l_order_ll);
		mAddRead = (LinearLayout) findViewById(R.id.p_l_read_ll);
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.p_l_srollview);
		// Only pull-down is enabled, which is why onPullUpToRefresh below is empty.
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScrollView.scrollTo(0, 0);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		// Stays hidden until creatRequest finds no network on a start without cached data.
		mNetErrRl.setVisibility(View.INVISIBLE);
		mSvLayout = (LinearLayout) findViewById(R.id.p_l_svlayout);
		mReadParent = (LinearLayout) findViewById(R.id.p_l_read_parent);
		mRankParent = (LinearLayout) findViewById(R.id.p_l_rank_parent);
		// Moving focus to the title bar means no view inside the scroll content gets the initial
		// focus.
		mTitleBar.setFocusable(true);
		mTitleBar.setFocusableInTouchMode(true);
		mTitleBar.requestFocus();
	}
	@Override
	protected void onDestroy() {
		// Both tasks and the indicator's repeat task are stopped, so no fetched result is bound to
		// this destroyed activity.
		super.onDestroy();
		if (mPhotoHomeTask != null) {
			mPhotoHomeTask.stop();
		}
		if (mYongpinTask != null) {
			mYongpinTask.stop();
		}
		if (indicateImage != null) {
			indicateImage.stopTask();
		}
	}
	@Override
	protected void addListeners() {
		// Keeps the dot indicator in step when the user swipes the banner.
		mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indicateImage.onPagerSelected(position);
			}
		});
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
				// The network request starts only from this callback, so every load runs as a
				// refresh of mScrollView.
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

			}
		});
		// One listener serves every clickable view and tells them apart by view id.
		ButtonListener buttonListener = new ButtonListener();
		mTitleBar.setLeftTextOnClickListener(buttonListener);
		mReceiveImg.setOnClickListener(buttonListener);
		mMemberImg.setOnClickListener(buttonListener);
		mRankingRl.setOnClickListener(buttonListener);
		mStore.setOnClickListener(buttonListener);
		mRaiders.setOnClickListener(buttonListener);
		mCustomized.setOnClickListener(buttonListener);
	}

	/**
	 * Fetches fresh data for the current category. Offline, it only ends the refresh spinner and
	 * leaves any content already bound on screen. Any earlier task of the same kind is stopped
	 * before a new one is created, so at most one request per category is in flight.
	 */
	private void doRequest() {
		if (isNetworkAvailable()) {// 有网络
			mNetErrRl.setVisibility(View.INVISIBLE);
			mSvLayout.setVisibility(View.VISIBLE);
			if (mCateId == 2065) {
				if (mPhotoHomeTask != null) {
					mPhotoHomeTask.stop();
				}
				mPhotoHomeTask = new PhotoHomeTask();
				mPhotoHomeTask.execute();
			} else if (mCateId == 1100) {
				if (mYongpinTask != null) {
					mYongpinTask.stop();
				}
				mYongpinTask = new YongpinTask();
				mYongpinTask.execute();
			}
		} else {// 没网络
			mScrollView.onRefreshComplete();
		}
	}

	@Override
	protected void initViews() {
		if (mCateId == 2065) {
			mTitleName = "婚纱摄影";
		} else if (mCateId == 1100) {
			mTitleName = "结婚百货";
		}
		mTitleBar.getCenterTextView().setText(mTitleName);
		mMenberVo = new BannerVo();
	}

	@Override
	protected void requestOnCreate() {
		if (mCateId == 2065) {
			PhotoHomeResult phResult = getJsonData(Settings.CATE_PHOTO_HOME, PhotoHomeResult.class);
			if (phResult != null) {
				initData(phResult);
				mScrollView.setRefreshing();
			} else {
				creatRequest();
			}
		} else if (mCateId == 1100) {
			YongpinResult result = getJsonData(Settings.CATE_YONGPIN_HOME, YongpinResult.class);
			if (result != null) {
				initYongpinData(result);
				mScrollView.setRefreshing();
			} else {
				creatRequest();
			}
		}

	}

	/**
	 * Used only when no cached data exists. Online, it shows the scroll content and starts
	 * refreshing. Offline, it ends the spinner and puts the no-network layout in place of the
	 * empty scroll content.
	 */
	private void creatRequest() {
		if (isNetworkAvailable()) {// 有网络
			mNetErrRl.setVisibility(View.INVISIBLE);
			mSvLayout.setVisibility(View.VISIBLE);
			mScrollView.setRefreshing();
		} else {// 没网络
			mScrollView.onRefreshComplete();
			mNetErrRl.setVisibility(View.VISIBLE);
			mSvLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Opens the target page for each clickable view; each opened screen gets the current cate_id
	 * so it can stay in the same category.
	 */
	class ButtonListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Log.d("zg", "click");
			switch (v.getId()) {
			case R.id.tv_left_text:
				finish();
				break;
			case R.id.p_l_receive:// 领红包
				if (mCashVo != null) {
					Log.d("zg", "  link: " + mCashVo.getLink());
					// Opens the first coupon's link with a null title.
					gotoInerPage(null, mCashVo.getLink());
				}
				break;
			case R.id.p_l_menber:
				Log.d("zg", "titlename :" + mMenberVo.getTitle() + "  link: " + mMenberVo.getLink());
				// With fewer than two coupons this opens a blank BannerVo, whose title and link
				// are whatever a new BannerVo holds.
				gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
				break;
			case R.id.p_l_orderranking:// 点评排行
				// Same screen as the all-stores entry below, but with the extra sort value
				// "dp_desc".
				Intent rankingIntent = new Intent(PhotoHomeActivity.this, PhotoSelectActivity.class);
				rankingIntent.putExtra("titlename", mTitleName);
				rankingIntent.putExtra("cate_id", mCateId);
				rankingIntent.putExtra("sort", "dp_desc");
				startActivity(rankingIntent);
				break;
			case R.id.p_l_allstore:// 全部商家
				Intent intent4 = new Intent();
				intent4.setClass(PhotoHomeActivity.this, PhotoSelectActivity.class);
				intent4.putExtra("titlename", mTitleName);
				intent4.putExtra("cate_id", mCateId);
				startActivity(intent4);
				break;
			case R.id.p_l_raiders:// 攻略
				Intent itnent5 = new Intent(PhotoHomeActivity.this, GonglueSelectActivity.class);
				itnent5.putExtra("cate_id", mCateId);
				startActivity(itnent5);
				break;
			case R.id.p_l_made:// 定制
				Intent intent6 = new Intent(PhotoHomeActivity.this, CustomizedActivity.class);
				intent6.putExtra("cate_id", mCateId);
				startActivity(intent6);
				break;
			case R.id.p_l_memo:// 写备忘录
				// Opens the memo screen only when isLogin() returns true.
				if (isLogin()) {
					Intent intent7 = new Intent(PhotoHomeActivity.this, MemoActivity.class);
					intent7.putExtra("cate_id", mCateId);
					startActivity(intent7);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 婚纱摄影页面数据
	 * 
	 * @param result
	 */
	private void initData(PhotoHomeResult result) {
		// Every section below is rebuilt from this one result, so a refresh replaces the whole
		// page; a null data object leaves the current views unchanged.
		PhotoHomeVo vo = result.getData();
		if (vo != null) {
			// viewPage 数据
			if (vo.getBanner() != null && vo.getBanner().size() > 0) {
				mVpParent.setVisibility(View.VISIBLE);
				setViewPage(vo.getBanner());
			} else {
				mVpParent.setVisibility(View.GONE);
			}
			// 左上角图片 领红包
			if (vo.getCoupon() != null) {
				// The first coupon feeds the receive image and mCashVo, and the second feeds the
				// member image and mMenberVo. Any further coupons are ignored. With fewer than
				// two coupons, the member image is cleared and mMenberVo reset to a blank BannerVo.
				int couponSize = vo.getCoupon().size();
				// Traced by count: 0 coupons hides the row, blanks the member entry and keeps
				// mCashVo from the last bind; 1 coupon shows the row and sets only the receive
				// image; 2 or more set both.
				if (couponSize == 0) {
					mReceiveParent.setVisibility(View.GONE);
				}
				if (couponSize < 2) {
					mMenberVo = new BannerVo();
					mMemberImg.setImageDrawable(null);
				}
				if (couponSize >= 1) {
					mReceiveParent.setVisibility(View.VISIBLE);
					loadImage(vo.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
					mCashVo = vo.getCoupon().get(0);
				}
				if (couponSize >= 2) {
					mReceiveParent.setVisibility(View.VISIBLE);
					mMenberVo = vo.getCoupon().get(1);
					loadImage(vo.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
				}
			} else {
				mReceiveParent.setVisibility(View.GONE);
			}
			// 本地拍摄
			List<List<BannerVo>> tagList = new ArrayList<List<BannerVo>>();
			if (vo.getBendipaishe() != null) {
				tagList.add(vo.getBendipaishe());
			}
			// 旅游拍摄
			if (vo.getLvyoupaishe() != null) {
				tagList.add(vo.getLvyoupaishe());
			}
			// Passing the result lets addTagLayout put the ads_1 strip before the second section.
			addTagLayout(tagList, result);

			// 点评排行
			if (vo.getRanking() != null) {
				mRankParent.setVisibility(View.VISIBLE);
				addOrderLayout(vo.getRanking());
			} else {
				mRankParent.setVisibility(View.GONE);
			}

			// 新手必读
			if (vo.getGuid() != null && vo.getGuid().size() > 0) {
				mReadParent.setVisibility(View.VISIBLE);
				addReadLayout(vo.getGuid());
			} else {
				mReadParent.setVisibility(View.GONE);
			}
			// The check covers only the first element; the loop then uses every element's image
			// and link. removeAllViews keeps a refresh from stacking a second set of ads.
			if (result.getData().getAds_2() != null && result.getData().getAds_2().size() != 0 && result.getData().getAds_2().get(0) != null) {
				hunbohui_news_add_2.setVisibility(View.VISIBLE);
				hunbohui_news_add_2.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_2().size(); i++) {
					final int j = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
					// Each ad spans the screen width at a 100:640 height, e.g. 720 wide gives 112
					// px.
					mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_2.addView(view);
					news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(j)));
				}
			} else {
				hunbohui_news_add_2.setVisibility(View.GONE);
			}
			if (result.getData().getAds_3() != null && result.getData().getAds_3().size() != 0 && result.getData().getAds_3().get(0) != null) {
				hunbohui_news_add_3.setVisibility(View.VISIBLE);
				hunbohui_news_add_3.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_3().size(); i++) {
					final int j = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_3().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);
					hunbohui_news_add_3.addView(view);
					news_item.setOnClickListener(new newsListener(result.getData().getAds_3().get(j)));
				}
			} else {
				hunbohui_news_add_3.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Click handler for one ad image; it opens the ad's link with its title as the page title.
	 */
	class newsListener implements View.OnClickListener {

		private ImageView img;
		private GuessVo result;

		private newsListener(GuessVo result) {
			this.result = result;
		}

		@Override
		public void onClick(View v) {
			mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
		}
	}

	/**
	 * 结婚百货
	 * 
	 * @param result
	 */
	private void initYongpinData(YongpinResult result) {
		// Mirrors initData for the 1100 category. It has a single tag section, no beginner reading
		// block, and puts ads_1 and ads_2 into the taohunpin containers instead of the hunbohui
		// ones.
		YongpinData vo = result.getData();
		if (vo != null) {
			// viewPage 数据
			if (vo.getBanner() != null && vo.getBanner().size() > 0) {
				mVpParent.setVisibility(View.VISIBLE);
				setViewPage(vo.getBanner());
			} else {
				mVpParent.setVisibility(View.GONE);
			}
			// 左上角图片 领红包
			if (vo.getCoupon() != null) {
				// Same coupon rules as initData: the first coupon feeds the receive image, the
				// second the member entry, and fewer than two reset the member entry.
				int couponSize = vo.getCoupon().size();
				if (couponSize == 0) {
					mReceiveParent.setVisibility(View.GONE);
				}
				if (couponSize < 2) {
					mMenberVo = new BannerVo();
					mMemberImg.setImageDrawable(null);
				}
				if (couponSize >= 1) {
					mReceiveParent.setVisibility(View.VISIBLE);
					loadImage(vo.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
					mCashVo = vo.getCoupon().get(0);
				}
				if (couponSize >= 2) {
					mReceiveParent.setVisibility(View.VISIBLE);
					mMenberVo = vo.getCoupon().get(1);
					loadImage(vo.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
				}
			} else {
				mReceiveParent.setVisibility(View.GONE);
			}
			// 商品类别
			List<List<BannerVo>> tagList = new ArrayList<List<BannerVo>>();
			if (vo.getShangpinleibie() != null) {
				tagList.add(vo.getShangpinleibie());
			}
			// With only one list, addTagLayout never reaches its index-1 branch, the only place
			// that reads result, so null is passed.
			addTagLayout(tagList, null);

			// 点评排行
			if (vo.getRanking() != null) {
				mRankParent.setVisibility(View.VISIBLE);
				addOrderLayout(vo.getRanking());
			} else {
				mRankParent.setVisibility(View.GONE);
			}
			// This category has no reading list, so the block is always hidden.
			mReadParent.setVisibility(View.GONE);
			// Same rebuild as the ads in initData; only the first element is checked for null.
			if (result.getData().getAds_1() != null && result.getData().getAds_1().size() != 0 && result.getData().getAds_1().get(0) != null) {
				taohunpin_news_add_1.setVisibility(View.VISIBLE);
				taohunpin_news_add_1.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_1().size(); i++) {
					final int j = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_1().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);
					taohunpin_news_add_1.addView(view);
					news_item.setOnClickListener(new newsListener(result.getData().getAds_1().get(j)));
				}
			} else {
				taohunpin_news_add_1.setVisibility(View.GONE);
			}
			if (result.getData().getAds_2() != null && result.getData().getAds_2().size() != 0 && result.getData().getAds_2().get(0) != null) {
				taohunpin_news_add_2.setVisibility(View.VISIBLE);
				taohunpin_news_add_2.removeAllViews();
				LayoutInflater flater = LayoutInflater.from(mBaseActivity);
				for (int i = 0; i < result.getData().getAds_2().size(); i++) {
					final int j = i;
					View view = flater.inflate(R.layout.home_news_item, null);
					ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
					mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);
					taohunpin_news_add_2.addView(view);
					news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(j)));
				}
			} else {
				taohunpin_news_add_2.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Installs a fresh adapter and sizes the dots to the banner count, then starts the indicator's
	 * repeat task. Both callers pass a non-empty list, so they always take the first branch.
	 */
	private void setViewPage(List<BannerVo> vpIndexList) {
		if (vpIndexList != null && vpIndexList.size() > 0) {
			mImageVp.setAdapter(new ImageViewPager(vpIndexList));
			mPointContainLi.setVisibility(View.VISIBLE);
			indicateImage.initPointView(10, vpIndexList.size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
			indicateImage.initTask();
			indicateImage.startRepeat();
		} else {
			mPointContainLi.setVisibility(View.INVISIBLE);
			mImageVp.setAdapter(new ImageViewPager(vpIndexList));
		}
	}

	/**
	 * Pager over the banners; with more than one banner, positions wrap around the list so the
	 * pager can keep scrolling forward.
	 */
	private class ImageViewPager extends PagerAdapter {
		private List<BannerVo> banners;

		public ImageViewPager(List<BannerVo> banners) {
			this.banners = banners;
		}

		@Override
		public int getCount() {
			// 多张时无限轮播
			return banners.size() == 1 ? 1 : Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page ImageView itself as the key object, so identity
			// comparison is enough.
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			BannerVo bannervo = null;
			if (banners != null && banners.size() != 0) {
				// Example: with 3 banners, position 7 shows banner 7 % 3 = 1, the second one.
				bannervo = banners.get(position % banners.size());
			}
			ImageView imageView = new ImageView(PhotoHomeActivity.this);
			if (bannervo.getImg_url() != null) {
				// The default drawable is set before loadImage is asked for the banner image.
				imageView.setImageResource(R.drawable.image_defult);
				loadImage(bannervo.getImg_url(), imageView, 0, 0);
				imageView.setOnClickListener(new VpClick(bannervo));
			} else {
				// A banner without an image URL shows plain white and gets no click listener.
				imageView.setImageDrawable(new ColorDrawable(0xFFFFFFFF));
			}
			container.addView(imageView);
			return imageView;
		}
	}

	/**
	 * Opens a banner's link with the banner title.
	 */
	class VpClick implements View.OnClickListener {
		BannerVo vo = null;

		public VpClick(BannerVo vo) {
			this.vo = vo;
		}

		@Override
		public void onClick(View v) {
			gotoInerPage(vo.getTitle(), vo.getLink());
		}
	}

	/**
	 * 标签导航
	 * 
	 * @param vo
	 */
	private void addTagLayout(List<List<BannerVo>> vo, final PhotoHomeResult result) {
		// Clearing first keeps each refresh from appending a duplicate set of sections.
		mAddTag.removeAllViews();
		for (int i = 0; i < vo.size(); i++) {
			// item is a copy that gets padded or cut for the grid; itemfinal keeps the untouched
			// list, so the "more" page gets every entry and no filler cells.
			final List<BannerVo> item = new ArrayList<BannerVo>();
			item.addAll(vo.get(i));
			final List<BannerVo> itemfinal = vo.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_tag_item, mAddTag, false);
			RelativeLayout more = (RelativeLayout) view.findViewById(R.id.p_t_i_more);
			TextView moretext = (TextView) view.findViewById(R.id.p_t_more);
			final TextView name = (TextView) view.findViewById(R.id.p_t_i_name);
			UnscrollableGridView gridview = (UnscrollableGridView) view.findViewById(R.id.p_t_i_gridview);
			if (i == 0) {
				if (mCateId == 2065) {
					name.setText("本地拍摄");
				} else if (mCateId == 1100) {
					name.setText("商品类别");
				}
			} else if (i == 1) {
				name.setText("旅游拍摄");

				// Ad images are added to mAddTag here, before this section's own view is added at
				// the end of the iteration, so the ads appear between the first and second
				// sections.
				if (result.getData().getAds_1() != null && result.getData().getAds_1().size() != 0 && result.getData().getAds_1().get(0) != null) {
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int m = 0; m < result.getData().getAds_1().size(); m++) {
						final int j = m;
						View view1 = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item = (ImageView) view1.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_1().get(m).getImg_url(), news_item, Settings.DISPLAY_WIDTH, Settings.DISPLAY_WIDTH * 100 / 640);
						mAddTag.addView(view1);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_1().get(j)));
					}
				}
			}
			// For 2065: up to 6 entries are padded to full rows of 3 and "more" is hidden; above
			// 6, the grid keeps the first 6 and "more" is shown.
			if (mCateId == 2065) {
				if (item.size() <= 6) {
					moretext.setVisibility(View.GONE);
					BannerVo addvo = null;
					// 补足空白格，使每行满3个
					int left = 3 - (item.size() % 3);
					addvo = new BannerVo();
					// This marker URL tells GridAdapter to draw a blank cell and ignore clicks;
					// one instance fills every empty slot.
					addvo.setImg_url("*#*##*#*");
					if (left < 3) {
						for (int j = 0; j < left; j++) {
							item.add(addvo);
						}
					}
				} else {
					moretext.setVisibility(View.VISIBLE);
					// Removing from the end keeps the lower indices valid; 9 entries drop indices
					// 8, 7 and 6 and leave 6.
					for (int j = item.size() - 1; j >= 6; j--) {
						item.remove(j);
					}

				}
				// The more page receives the section heading currently shown and the full,
				// unpadded list.
				more.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(PhotoHomeActivity.this, PhotoMoreActivity.class);
						Bundle bundle = new Bundle();
						bundle.putInt("cate_id", mCateId);
						bundle.putString("titlename", name.getText().toString());
						bundle.putSerializable("intent_photo_class", (Serializable) itemfinal);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
			} else {
				// Other categories always pad to full rows and never cut the list or offer "more".
				moretext.setVisibility(View.GONE);
				BannerVo addvo = null;
				int left = 3 - (item.size() % 3);
				addvo = new BannerVo();
				addvo.setImg_url("*#*##*#*");
				if (left < 3) {
					for (int j = 0; j < left; j++) {
						item.add(addvo);
					}
				}
			}
			GridAdapter adapter = new GridAdapter(item);
			gridview.setAdapter(adapter);
			mAddTag.addView(view);
		}
	}

	/**
	 * 点评排行
	 * 
	 * @param vo
	 */
	private void addOrderLayout(List<RankingVo> vo) {
		// Rows are rebuilt from scratch; the store name's maximum width shrinks as verification
		// badges are shown.
		mAddOrder.removeAllViews();
		// width0 is the width with no badge, and each shown badge takes 35 dp more, e.g. three
		// badges leave screen width minus 96 dp minus 105 dp.
		int width0 = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 96);
		int width1 = width0 - DensityUtils.dp2px(this, 35);
		int width2 = width1 - DensityUtils.dp2px(this, 35);
		int width3 = width2 - DensityUtils.dp2px(this, 35);
		for (int i = 0; i < vo.size(); i++) {
			final RankingVo item = vo.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_order_item, mAddOrder, false);
			ImageView img = (ImageView) view.findViewById(R.id.p_o_i_img);
			TextView name = (TextView) view.findViewById(R.id.p_o_i_name);
			TextView price = (TextView) view.findViewById(R.id.p_o_i_price);
			TextView pricetext = (TextView) view.findViewById(R.id.p_o_pricetext);
			TextView distance = (TextView) view.findViewById(R.id.p_o_i_distance);
			RelativeLayout returntv = (RelativeLayout) view.findViewById(R.id.p_o_i_return);
			RelativeLayout showtv = (RelativeLayout) view.findViewById(R.id.p_o_i_show);
			RelativeLayout showquan = (RelativeLayout) view.findViewById(R.id.p_o_i_quan);
			View line = view.findViewById(R.id.p_o_i_line);
			loadImage(item.getLogo(), img, 0, 0, 2);
			name.setText(item.getStore_name() + "");

			// Expects non-null average price and distance strings; an empty one hides the price
			// label or clears the distance text.
			if(item.getAverage_price().length() >0){
				pricetext.setVisibility(View.VISIBLE);
				price.setText(item.getAverage_price() + "");
			}else{
				pricetext.setVisibility(View.GONE);
				price.setText("");
			}

			if(item.getDistance().length() >0){
				distance.setText("距离: " + item.getDistance());				
			}else{
				distance.setText("");				
			}
			// The divider is hidden only under the last row.
			if (i == vo.size() - 1) {
				line.setVisibility(View.GONE);
			} else {
				line.setVisibility(View.VISIBLE);
			}
			// The branches cover all eight flag combinations and pick widthN by how many flags are
			// true: 0 gives width0, 1 gives width1, 2 gives width2, 3 gives width3. A null verify
			// object leaves width and badges as in the layout.
			VerifyRanking vrf = item.getVerify();
			if (vrf != null) {
				if (vrf.isVerify_cash() && vrf.isVerify_brand() && vrf.isVerify_coupon()) {
					name.setMaxWidth(width3);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.VISIBLE);
					showquan.setVisibility(View.VISIBLE);
				} else if (vrf.isVerify_cash() && !vrf.isVerify_brand() && !vrf.isVerify_coupon()) {
					name.setMaxWidth(width1);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.GONE);
					showquan.setVisibility(View.GONE);
				} else if (!vrf.isVerify_cash() && vrf.isVerify_brand() && !vrf.isVerify_coupon()) {
					name.setMaxWidth(width1);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.VISIBLE);
					showquan.setVisibility(View.GONE);
				} else if (!vrf.isVerify_cash() && !vrf.isVerify_brand() && vrf.isVerify_coupon()) {
					name.setMaxWidth(width1);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.GONE);
					showquan.setVisibility(View.VISIBLE);
				} else if (vrf.isVerify_cash() && vrf.isVerify_brand() && !vrf.isVerify_coupon()) {
					name.setMaxWidth(width2);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.VISIBLE);
					showquan.setVisibility(View.GONE);
				} else if (!vrf.isVerify_cash() && vrf.isVerify_brand() && vrf.isVerify_coupon()) {
					name.setMaxWidth(width2);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.VISIBLE);
					showquan.setVisibility(View.VISIBLE);
				} else if (vrf.isVerify_cash() && !vrf.isVerify_brand() && vrf.isVerify_coupon()) {
					name.setMaxWidth(width2);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.GONE);
					showquan.setVisibility(View.VISIBLE);
				} else {
					name.setMaxWidth(width0);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.GONE);
					showquan.setVisibility(View.GONE);
				}
			}
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The analytics event maps the store id to the store name and also passes the
					// id as its numeric value, before the seller page opens.
					Map<String, String> url = new HashMap<String, String>();
					url.put(item.getStore_id() + "", item.getStore_name());
					MobclickAgent.onEventValue(PhotoHomeActivity.this, "频道页面商家", url, item.getStore_id());
					Intent intent = new Intent(PhotoHomeActivity.this, SellerDetailActivity.class);
					// store_id is sent as a String, while cate_id is sent as an int.
					intent.putExtra("store_id", item.getStore_id() + "");
					intent.putExtra("cate_id", mCateId);
					startActivity(intent);
				}
			});
			mAddOrder.addView(view);
		}
	}

	/**
	 * 新手必读
	 * 
	 * @param vo
	 */
	private void addReadLayout(List<GuidVo> vo) {
		// Builds numbered beginner-reading rows; mAddOrder is used only for layout params at
		// inflation, and each row is added to mAddRead.
		mAddRead.removeAllViews();
		for (int i = 0; i < vo.size(); i++) {
			final GuidVo item = vo.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_read_item, mAddOrder, false);
			TextView num = (TextView) view.findViewById(R.id.p_r_i_num);
			TextView name = (TextView) view.findViewById(R.id.p_r_i_text);
			String numstr = "00" + (i + 1);
			// Keeps the last two characters of the padded index: row 1 gives "001", shown as "01";
			// row 12 gives "0012", shown as "12"; a 100th row would show "00".
			num.setText(numstr.substring(numstr.length() - 2));
			name.setText(vo.get(i).getArticle_title());
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Map<String, String> url = new HashMap<String, String>();
					url.put(item.getArticle_id() + "", item.getArticle_title());
					MobclickAgent.onEventValue(PhotoHomeActivity.this, "新手必读", url, item.getArticle_id());
					// The analytics event is logged for every click, but an article id of 0 opens
					// nothing.
					if (item.getArticle_id() != 0) {
						Intent intent = new Intent(PhotoHomeActivity.this, TuWenDetailActivity.class);
						intent.putExtra("artical_id", item.getArticle_id());
						startActivity(intent);
					}
				}
			});
			mAddRead.addView(view);
		}
	}

	/**
	 * Grid adapter for one tag section, over the padded or trimmed list from addTagLayout.
	 */
	class GridAdapter extends BaseAdapter {
		private List<BannerVo> list;

		public GridAdapter(List<BannerVo> list) {
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public BannerVo getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Rows are recycled through a ViewHolder; sizing and fake bold are applied only when a
			// new row is inflated.
			ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				view = getLayoutInflater().inflate(R.layout.photo_img_item, parent, false);
				holder.img = (ImageView) view.findViewById(R.id.p_i_img);
				int height = Settings.DISPLAY_WIDTH * 463 / 640;
				// Example: a width of 720 gives 720*463/640 = 520, then (520 - 1) / 2 = 259 px per
				// image.
				holder.img.getLayoutParams().height = (height - 1) / 2;
				holder.name = (TextView) view.findViewById(R.id.p_i_name);
				holder.name.getPaint().setFakeBoldText(true);
				holder.discribe = (TextView) view.findViewById(R.id.p_i_discribe);
				holder.rl = (RelativeLayout) view.findViewById(R.id.p_i_i_rl);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			final BannerVo item = list.get(position);
			// 占位格显示空白
			if ("*#*##*#*".equals(item.getImg_url())) {
				holder.img.setImageResource(R.color.common_white);
			} else {
				loadImage(item.getImg_url(), holder.img, 0, 0);
			}
			holder.name.setText(item.getTitle());
			holder.discribe.setText(item.getIdesc());
			// The listener is set again on every bind so it captures the item now at this
			// position, not the one from a recycled row.
			holder.rl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!"*#*##*#*".equals(item.getImg_url())) {
						// The three-argument gotoInerPage returns an id that becomes the analytics
						// key for this tag click.
						String needid = gotoInerPage(item.getTitle(), item.getLink(), mCateId);
						Map<String, String> url = new HashMap<String, String>();
						url.put(needid, item.getTitle());
						MobclickAgent.onEventValue(PhotoHomeActivity.this, "标签分类", url, 0);
					}
				}
			});
			return view;
		}

		class ViewHolder {
			ImageView img;
			TextView name;
			TextView discribe;
			RelativeLayout rl;
		}
	}

	/**
	 * Background fetch for the 2065 category. The signed GET result is saved under
	 * CATE_PHOTO_HOME, the key requestOnCreate reads the cache from, and is then bound on the UI
	 * thread.
	 */
	private class PhotoHomeTask extends AsyncTask<Void, Void, PhotoHomeResult> {
		/**
		 * A new accessor for each task instance; stop() releases it and sets it to null.
		 */
		JSONAccessor ja = new JSONAccessor(PhotoHomeActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected PhotoHomeResult doInBackground(Void... params) {
			ja.enableJsonLog(true);
			BaseParam param = new BaseParam(PhotoHomeActivity.this);
			RequestUtil.setAppUsign("GET", Settings.CATE_PHOTO_HOME, param);
			PhotoHomeResult result = ja.execute(Settings.CATE_PHOTO_HOME_URL, param, PhotoHomeResult.class);
			// The response is saved here, on the background thread, before any result handling.
			saveJsonData(Settings.CATE_PHOTO_HOME, result);
			return result;
		}

		@Override
		protected void onPostExecute(PhotoHomeResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			// Clears this task's accessor and the activity's task field, so the next doRequest
			// starts from an empty slot.
			stop();
			// initData runs only through resultCodeOk; network-unavailable is left empty, so the
			// current content stays.
			new ResultHandler<PhotoHomeResult>(PhotoHomeActivity.this, result, new ResultHandler.ResultCodeListener<PhotoHomeResult>() {

				@Override
				public void resultCodeOk(PhotoHomeResult result) {
					initData(result);
				}

				@Override
				public void networkUnavailable() {

				}
			});
			// The spinner is ended after handling, whatever the outcome.
			mScrollView.onRefreshComplete();
		}

		/**
		 * Called from onDestroy, doRequest and onPostExecute. It cancels the task held in
		 * mPhotoHomeTask, which is this instance when called from onPostExecute.
		 */
		private void stop() {
			if (ja != null) {
				ja.stop();
				ja = null;
			}

			if (mPhotoHomeTask != null) {
				mPhotoHomeTask.cancel(true);
				mPhotoHomeTask = null;
			}
		}
	}

	/**
	 * Same flow as PhotoHomeTask for the 1100 category, with the CATE_YONGPIN_HOME cache key and
	 * URL, binding through initYongpinData.
	 */
	private class YongpinTask extends AsyncTask<Void, Void, YongpinResult> {
		JSONAccessor ja = new JSONAccessor(PhotoHomeActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected YongpinResult doInBackground(Void... params) {
			ja.enableJsonLog(true);
			BaseParam param = new BaseParam(PhotoHomeActivity.this);
			RequestUtil.setAppUsign("GET", Settings.CATE_YONGPIN_HOME, param);
			YongpinResult result = ja.execute(Settings.CATE_YONGPIN_HOME_URL, param, YongpinResult.class);
			saveJsonData(Settings.CATE_YONGPIN_HOME, result);
			return result;
		}

		@Override
		protected void onPostExecute(YongpinResult result) {
			super.onPostExecute(result);
			mIsFirst = false;
			// Releases the accessor and clears mYongpinTask before the result is bound.
			stop();
			new ResultHandler<YongpinResult>(PhotoHomeActivity.this, result, new ResultHandler.ResultCodeListener<YongpinResult>() {

				@Override
				public void resultCodeOk(YongpinResult result) {
					initYongpinData(result);
				}

				@Override
				public void networkUnavailable() {

				}
			});
			// Ends the refresh spinner in every outcome.
			mScrollView.onRefreshComplete();
		}

		/**
		 * Same release steps as PhotoHomeTask.stop, applied to the accessor and to mYongpinTask.
		 */
		private void stop() {
			if (ja != null) {
				ja.stop();
				ja = null;
			}

			if (mYongpinTask != null) {
				mYongpinTask.cancel(true);
				mYongpinTask = null;
			}
		}
	}

}
