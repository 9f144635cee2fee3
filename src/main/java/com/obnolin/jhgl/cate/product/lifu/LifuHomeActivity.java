/*
 * Builds a category home screen for the cate ids 1080 and 2084, filling a banner carousel, two
 * coupon buttons, a tag grid, a two-per-page pager, a store ranking list, a guide list and ad
 * strips from one JSON result. mCateId, read from the launching intent, chooses the result type,
 * the cache key and the branch taken in almost every method. requestOnCreate renders any cached
 * result first; a pull-down then calls doRequest, which starts PhotoHomeTask or LvyouHomeTask.
 * That task fetches and caches the result, and on the UI thread passes it through ResultHandler to
 * initLifuData or initLvyouData. The task fields and both IndicateImageUtilLj helpers are torn
 * down in onDestroy, so no background work or autoplay outlives the screen.
 */
package com.obnolin.jhgl.cate.product.lifu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.obnolin.jhgl.cate.product.photo.CustomizedActivity;
import com.obnolin.jhgl.cate.product.photo.GonglueSelectActivity;
import com.obnolin.jhgl.cate.product.photo.MemoActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoMoreActivity;
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.StoreListActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.cate.product.photo.VoucherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.LifuResult;
import com.obnolin.jhgl.result.LvyouResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuidVo;
import com.obnolin.jhgl.vo.LifuData;
import com.obnolin.jhgl.vo.LvyouData;
import com.obnolin.jhgl.vo.RankingVo;
import com.obnolin.jhgl.vo.VerifyRanking;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LifuHomeActivity extends BaseActivity {
  /**
   * The tag pager block, made of view, viewpager, viewpoint and name, is inflated once in
   * findViews, but it only appears on screen when addTagLayout adds it for a second tag list.
   */
  private View view;
  private TextView name;
  private ViewPager viewpager;
  /**
   * Two page-indicator helpers: indicate drives the dots and autoplay of the tag pager, and
   * indicateImage does the same for the top banner pager. onDestroy stops the running work of each
   * one.
   */
  private IndicateImageUtilLj indicate;
  private LinearLayout viewpoint;
  private IndicateImageUtilLj indicateImage;
  private ViewPager mImageVp;
  private RelativeLayout mVpParent;
  private LinearLayout mPointContainLi;
  private RelativeLayout mNetErrRl;
  private LinearLayout mSvLayout;
  private PullToRefreshScrollView mScrollView;
  private CommonTitlebar mTitleBar;
  private LinearLayout mAddOrder, mAddTag, mAddRead, mReceiveParent, mReadParent, mRankParent;
  private RelativeLayout mRankingRl;
  private ImageView mReceiveImg, mMemberImg;
  private TextView mStore, mRaiders, mCustomized;
  /**
   * Stays -1 when the intent has no "cate_id" extra. Neither the 1080 branch nor the 2084 branch
   * then runs, so no title is set and no data is loaded.
   */
  private int mCateId;
  private String mTitleName;
  /**
   * Holds the second coupon, used by the member card button. initViews sets it to an empty
   * BannerVo, so ButtonListener always has an object to read, even before any data arrives.
   */
  private BannerVo mMenberVo;
  /**
   * Each task field is non-null only while its request runs. The task's own stop() cancels it and
   * sets the field back to null, whether stop() is called from doRequest, from onDestroy or after
   * the task finishes.
   */
  private PhotoHomeTask mPhotoHomeTask;
  
  private LvyouHomeTask mLvyouHomeTask;
  /**
   * Ad strip containers: the dumiyue pair is filled by initLvyouData (2084) and the xuanhunsha
   * pair by initLifuData (1080).
   */
  private LinearLayout dumiyue_news_add_2;
  private LinearLayout dumiyue_news_add_3;
  private LinearLayout xuanhunsha_news_add_2;
  private LinearLayout xuanhunsha_news_add_3;
  
  @Override
  protected void getIntentData() {
	  // -1 is the fallback when the extra is missing. findViews reads mCateId, so this must run
	  // before findViews does.
	  mCateId = getIntent().getIntExtra("cate_id", -1);
  }
  @Override
  protected void findViews(Bundle savedInstanceState) {
	  // The layout has to be set before any findViewById call below, or every lookup would return
	  // null.
	  setContentView(R.layout.photography_layout);
	  dumiyue_news_add_3 = (LinearLayout) findViewById(R.id.dumiyue_news_add_3);
	  dumiyue_news_add_2 = (LinearLayout) findViewById(R.id.dumiyue_news_add_2);
	  xuanhunsha_news_add_2 = (LinearLayout) findViewById(R.id.xuanhunsha_news_add_2);
	  xuanhunsha_news_add_3 = (LinearLayout) findViewById(R.id.xuanhunsha_news_add_3);
	  
	  mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
	  mVpParent = (RelativeLayout) findViewById(R.id.p_l_vp_rl);
	  // Banner height is kept at a 200:640 ratio to the screen width. Multiplying before dividing
	  // keeps integer precision: for a width of 1080, 1080*200/640 gives 337.
	  mVpParent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 200 / 640;
	  mImageVp = (ViewPager) findViewById(R.id.h_d_viewpage);
	  mPointContainLi = (LinearLayout) findViewById(R.id.h_d_vppoint);
	  indicateImage = new IndicateImageUtilLj(this, mImageVp, mPointContainLi);
	  
	  mReceiveParent = (LinearLayout) findViewById(R.id.p_l_receive_parent);
	  // Coupon row height uses a 164:640 ratio. For a width of 1080, 1080*164/640 gives 276.
	  mReceiveParent.getLayoutParams().height = Settings.DISPLAY_WIDTH * 164 / 640;
	  mReceiveImg = (ImageView) findViewById(R.id.p_l_receive);
	  mMemberImg = (ImageView) findViewById(R.id.p_l_menber);
	  mRankingRl = (RelativeLayout) findViewById(R.id.p_l_orderranking);
	  mStore = (TextView) findViewById(R.id.p_l_allstore);
	  mRaiders = (TextView) findViewById(R.id.p_l_raiders);
	  mCustomized = (TextView) findViewById(R.id.p_l_made);
	  mAddTag = (LinearLayout) findViewById(R.id.p_l_tagll);
	  mAddOrder = (LinearLayout) findViewById(R.id.p_l_order_ll);
	  mAddRead = (LinearLayout) findViewById(R.id.p_l_read_ll);
	  mScrollView = (PullToRefreshScrollView) findViewById(R.id.p_l_srollview);
	  mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	  mScrollView.scrollTo(0, 0);
	  mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
	  mNetErrRl.setVisibility(View.INVISIBLE);
	  mSvLayout = (LinearLayout) findViewById(R.id.p_l_svlayout);
	  mReadParent = (LinearLayout) findViewById(R.id.p_l_read_parent);
	  mRankParent = (LinearLayout) findViewById(R.id.p_l_rank_parent);
	  
	  mTitleBar.setFocusable(true);
	  mTitleBar.setFocusableInTouchMode(true);
	  mTitleBar.requestFocus(); 
	  
	  // attachToRoot is false, so the view is not added to mAddTag here. addTagLayout adds it
	  // later, and only when a second tag list exists.
	  view = getLayoutInflater().inflate(R.layout.photo_tag_vp, mAddTag, false);
	  viewpager = (ViewPager) view.findViewById(R.id.p_t_v_viewpage);
	  viewpoint = (LinearLayout) view.findViewById(R.id.p_t_v_vppoint);
	  name = (TextView) view.findViewById(R.id.p_t_v_name);
	  indicate = new IndicateImageUtilLj(this, viewpager, viewpoint);
	  //设置最新款式/热门线路模块的名称，并计算其ViewPager的高度
	  int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 36f)) / 2;
	  int margintop = DensityUtils.dp2px(this, 45f);
	  if (mCateId == 1080) {//婚纱礼服
		  name.setText("最新款式");
		  viewpager.getLayoutParams().height = width * 330 / 292 + margintop;
	  } else if (mCateId == 2084) {//蜜月旅游
		  name.setText("热门线路");
		  viewpager.getLayoutParams().height = width + margintop;
	  }
  }
  @Override
  protected void onDestroy() {
	  // Stopping both tasks cancels any request still running, so its onPostExecute cannot render
	  // into this destroyed activity. Stopping both indicators ends their autoplay.
	  super.onDestroy();
	  if (mPhotoHomeTask != null) {
		  mPhotoHomeTask.stop();
	  }
	  if (mLvyouHomeTask != null) {
		  mLvyouHomeTask.stop();
	  }
	  if (indicateImage != null) {
		  indicateImage.stopTask();
	  }
	  if (indicate != null) {
		  indicate.stopTask();
	  }
  }
  @Override
  protected void addListeners() {
	  // Each pager forwards the selected position to its own indicator, so the highlighted dot
	  // follows the visible page.
	  viewpager.setOnPageChangeListener(new OnMyPageChangeListener() {
		  @Override
		public void onPageSelected(int position) {
			  indicate.onPagerSelected(position);
		  }
	  });
	  mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
		  @Override
		public void onPageSelected(int position) {
			  indicateImage.onPagerSelected(position);
		  }
	  });
	  // The scroll view is set to PULL_FROM_START, so only the pull-down callback can fire. Every
	  // network request on this screen starts from here.
	  mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
			doRequest();
		}
		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {}
	  });
	  // One listener instance serves every button; ButtonListener tells them apart by view id.
	  ButtonListener listener = new ButtonListener();
	  //返回按钮的点击监听
	  mTitleBar.setLeftTextOnClickListener(listener);
	  //领取折扣券/领取会员卡/整体排行按钮的点击监听
	  mReceiveImg.setOnClickListener(listener);
	  mMemberImg.setOnClickListener(listener);
	  mRankingRl.setOnClickListener(listener);
	  //所有商家/攻略按钮的点击监听
	  mStore.setOnClickListener(listener);
	  mRaiders.setOnClickListener(listener);
	  //定制按钮
	  mCustomized.setOnClickListener(listener);
  }
  //下拉刷新时进行的联网操作
  private void doRequest() {
	  // Offline, it only ends the refresh animation and leaves the current content and the error
	  // panel as they are, unlike creatRequest, which shows the error panel.
	  if (isNetworkAvailable()) {
		  mNetErrRl.setVisibility(View.INVISIBLE);
		  mSvLayout.setVisibility(View.VISIBLE);
		  if (mCateId == 1080) {//婚纱礼服
			  // Any earlier request of the same type is cancelled first, so at most one request
			  // per category runs. An older result can then never overwrite a newer one.
			  if (mPhotoHomeTask != null) {
				  mPhotoHomeTask.stop();
			  }
			  mPhotoHomeTask = new PhotoHomeTask();
			  mPhotoHomeTask.execute();
		  } else if (mCateId == 2084) {//蜜月旅游
			  if (mLvyouHomeTask != null) {
				  mLvyouHomeTask.stop();
			  }
			  mLvyouHomeTask = new LvyouHomeTask();
			  mLvyouHomeTask.execute();
		  }
	   } else {
		   mScrollView.onRefreshComplete();
	   }
  }
  
  
  @Override
  protected void initViews() {
	  // The title is taken from mCateId; for any other id, mTitleName stays null.
	  if (mCateId == 1080) {//婚纱礼服
		  mTitleName = "婚纱礼服";
	  } else if (mCateId == 2084) {//蜜月旅游
		  mTitleName = "蜜月旅游";
	  }
	  mTitleBar.getCenterTextView().setText(mTitleName);
	  // A blank default for mMenberVo, so a tap on the member card before any coupons load still
	  // has an object to read.
	  mMenberVo = new BannerVo();
  }
  @Override
  protected void requestOnCreate() {
	  // Cache first: a result saved by an earlier request is drawn at once, and the scroll view is
	  // then put into its refreshing state. With no cache, creatRequest decides between refreshing
	  // and showing the error panel.
	  if (mCateId == 1080) {//婚纱礼服
		  LifuResult result = (LifuResult) getJsonData(Settings.CATE_LIFU_HOME, LifuResult.class);
		  if (result != null) {
			  initLifuData(result);
			  mScrollView.setRefreshing();
		  } else {
			  creatRequest();
		  }
	  } else if (mCateId == 2084) {//蜜月旅游
		  LvyouResult result = (LvyouResult) getJsonData(Settings.CATE_LVYOU_HOME, LvyouResult.class);
		  if (result != null) {
			  initLvyouData(result);
			  mScrollView.setRefreshing();
		  } else {
			  creatRequest();
		  }
	  }
  }
  /**
   * Online, it shows the content area and enters the refreshing state. Offline, it shows the error
   * panel, hides the content and ends any refresh animation.
   */
  private void creatRequest() {
	  if (isNetworkAvailable()) {
		  mNetErrRl.setVisibility(View.INVISIBLE);
		  mSvLayout.setVisibility(View.VISIBLE);
		  mScrollView.setRefreshing();
	   } else {
		   mNetErrRl.setVisibility(View.VISIBLE);
		   mSvLayout.setVisibility(View.INVISIBLE);
		   mScrollView.onRefreshComplete(); 
	   }
  }
  /**
   * 解析取得的数据并填充和展示页面
   * @param result
   */
  private void initLifuData(LifuResult result) {
	  // If data is null, nothing is redrawn and whatever is on screen, cached or earlier, stays as
	  // it was.
	  LifuData data = result.getData();
	  if (data != null) {
		  //设置Banner
		  if (data.getBanner() != null && data.getBanner().size() > 0) {
			  mVpParent.setVisibility(View.VISIBLE);
			  setViewPage(data.getBanner());
		  } else {
			  mVpParent.setVisibility(View.GONE);
		  }
		  //设置领取按钮
		  if (data.getCoupon() != null) {
			  // The first coupon feeds the voucher button. A second one, if present, becomes
			  // mMenberVo for the member card button. With fewer than two coupons, mMenberVo is reset
			  // to a blank BannerVo and the member image cleared.
			  int size = data.getCoupon().size();
			  // The checks run in order and overlap on purpose. With 0 coupons the row is hidden
			  // and the member card is reset. With 1 coupon the row is shown with the voucher
			  // image and the member card is reset. With 2 or more, both images load and the
			  // second coupon becomes mMenberVo.
			  if (size == 0) {
				  mReceiveParent.setVisibility(View.GONE);
			  }
			  if (size < 2) {
				  mMenberVo = new BannerVo();
				  mMemberImg.setImageDrawable(null);
			  }
			  if (size >= 1) {
				  mReceiveParent.setVisibility(View.VISIBLE);
				  loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
			  }
			  if (size >= 2) {
				  mReceiveParent.setVisibility(View.VISIBLE);
				  mMenberVo = data.getCoupon().get(1);
				  loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
			  }
		  } else {
			  mReceiveParent.setVisibility(View.GONE);
		  }
		  //设置标签集合
		  List<List<BannerVo>> tag = new ArrayList<List<BannerVo>>();
		  //标签1商品类别
		  if (data.getProduct() != null) {
			  tag.add(data.getProduct());
		  }
		  //标签2最新款式
		  if (data.getFashion() != null && data.getFashion().size() > 0) {
			  tag.add(data.getFashion());
		  }
		  // The ads_1 images are placed directly under the first tag grid, not in a separate
		  // container.
		  addTagLayout(tag,result.getData().getAds_1());
		  //设置排行集合
		  if (data.getRanking() != null) {
			  mRankParent.setVisibility(View.VISIBLE);
			  addOrderLayout(data.getRanking());
		  } else {
			  mRankParent.setVisibility(View.GONE);
		  }
		  //设置新手必读集合
		  if (data.getGuid() != null && data.getGuid().size() > 0) {
			  mReadParent.setVisibility(View.VISIBLE);
			  addReadLayout(data.getGuid());
		  } else {
			  mReadParent.setVisibility(View.GONE);
		  }
		  
		  // The strip is hidden when the list is null, empty or starts with null. Otherwise it is
		  // rebuilt from scratch, and removeAllViews keeps a refresh from stacking duplicates.
		  // Each image is loaded at a 100:640 height ratio: for a width of 1080, that is
		  // 1080*100/640 = 168.
		  if(result.getData().getAds_2() == null || result.getData().getAds_2().size() == 0 || result.getData().getAds_2().get(0)== null){
				xuanhunsha_news_add_2.setVisibility(View.GONE);
			}else{
				xuanhunsha_news_add_2.setVisibility(View.VISIBLE);
				 xuanhunsha_news_add_2.removeAllViews();
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_2().size(); i++) {
						View view = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item= (ImageView)view.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, (Settings.DISPLAY_WIDTH*100/640));
						xuanhunsha_news_add_2.addView(view);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(i)));
					}
			}
		  
		  // Same rule as the ads_2 strip, applied to ads_3 and its own container.
		  if(result.getData().getAds_3() == null || result.getData().getAds_3().size() == 0 || result.getData().getAds_3().get(0)== null){
			  xuanhunsha_news_add_3.setVisibility(View.GONE);
			}else{
				xuanhunsha_news_add_3.setVisibility(View.VISIBLE);
				xuanhunsha_news_add_3.removeAllViews();
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_3().size(); i++) {
						View view = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item= (ImageView)view.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_3().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH,(Settings.DISPLAY_WIDTH*100/640));
						xuanhunsha_news_add_3.addView(view);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_3().get(i)));
					}
			}  
	  }
  }
  /**
   * Works the same way as initLifuData. The tag lists come from remenmudidi and remenxianlu, and
   * the ad strips go into the dumiyue containers.
   */
  private void initLvyouData(LvyouResult result) {
	  LvyouData data = result.getData();
	  if (data != null) {
		  //设置Banner
		  if (data.getBanner() != null && data.getBanner().size() > 0) {
			  mVpParent.setVisibility(View.VISIBLE);
			  setViewPage(data.getBanner());
		  } else {
			  mVpParent.setVisibility(View.GONE);
		  }
		  //设置领取按钮
		  if (data.getCoupon() != null) {
			  int size = data.getCoupon().size();
			  if (size == 0) {
				  mReceiveParent.setVisibility(View.GONE);
			  }
			  if (size < 2) {
				  mMenberVo = new BannerVo();
				  mMemberImg.setImageDrawable(null);
			  }
			  if (size >= 1) {
				  mReceiveParent.setVisibility(View.VISIBLE);
				  loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
			  }
			  if (size >= 2) {
				  mReceiveParent.setVisibility(View.VISIBLE);
				  mMenberVo = data.getCoupon().get(1);
				  loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
			  }
		  } else {
			  mReceiveParent.setVisibility(View.GONE);
		  }
		  //设置标签集合
		  List<List<BannerVo>> tag = new ArrayList<List<BannerVo>>();
		  //标签1热门目的地
		  if (data.getRemenmudidi() != null) {
			  tag.add(data.getRemenmudidi());
		  }
		  //标签2热门线路
		  if (data.getRemenxianlu() != null && data.getRemenxianlu().size() > 0) {
			  tag.add(data.getRemenxianlu());
		  }
		  addTagLayout(tag,result.getData().getAds_1());
		  //设置排行集合
		  if (data.getRanking() != null) {
			  mRankParent.setVisibility(View.VISIBLE);
			  addOrderLayout(data.getRanking());
		  } else {
			  mRankParent.setVisibility(View.GONE);
		  }
		  //设置新手必读集合
		  if (data.getGuid() != null && data.getGuid().size() > 0) {
			  mReadParent.setVisibility(View.VISIBLE);
			  addReadLayout(data.getGuid());
		  } else {
			  mReadParent.setVisibility(View.GONE);
		  }
		  
		  if(result.getData().getAds_2() == null || result.getData().getAds_2().size() == 0 || result.getData().getAds_2().get(0)== null){
				dumiyue_news_add_2.setVisibility(View.GONE);
			}else{
				dumiyue_news_add_2.setVisibility(View.VISIBLE);
				dumiyue_news_add_2.removeAllViews();
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_2().size(); i++) {
						View view = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item= (ImageView)view.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH, (Settings.DISPLAY_WIDTH*100/640));
						dumiyue_news_add_2.addView(view);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_2().get(i)));
					}
			}
		  
		  if(result.getData().getAds_3() == null || result.getData().getAds_3().size() == 0 || result.getData().getAds_3().get(0)== null){
			  dumiyue_news_add_3.setVisibility(View.GONE);
			}else{
				dumiyue_news_add_3.setVisibility(View.VISIBLE);
				dumiyue_news_add_3.removeAllViews();
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_3().size(); i++) {
						View view = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item= (ImageView)view.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_3().get(i).getImg_url(), news_item, Settings.DISPLAY_WIDTH,(Settings.DISPLAY_WIDTH*100/640));
						dumiyue_news_add_3.addView(view);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_3().get(i)));
					}
			} 
	  }
  }
  /**
   * Click handler for one ad image. It opens the ad's link through gotoInerPage, using the ad's
   * title.
   */
  class newsListener implements View.OnClickListener{
		private ImageView img;
		private GuessVo result;
		private newsListener(GuessVo result) {
			this.result=result;
		}
		@Override
		public void onClick(View v) {
			mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
		}
	}
  /**
   * Callers only pass non-empty lists, so the first branch is the one used. It sets a new adapter
   * on every refresh and restarts the indicator's dots and autoplay for the new banner count.
   */
  private void setViewPage(List<BannerVo> list) {
	  if (list != null && list.size() > 0) { 
		  mImageVp.setAdapter(new ImageViewPager(list));
		  mPointContainLi.setVisibility(View.VISIBLE);
		  indicateImage.initPointView(10, list.size(), R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
		  indicateImage.initTask();
		  indicateImage.startRepeat();
	   } else {
		mPointContainLi.setVisibility(View.INVISIBLE);
		mImageVp.setAdapter(new ImageViewPager(list));
		}
  }
  //添加标签集合，根据不同的业务类别进行设置
  private void addTagLayout(List<List<BannerVo>> list, final List<GuessVo> lists) {
	  mAddTag.removeAllViews();
	  int num;
	  for (int i = 0; i < list.size(); i++) {
		  // item is a copy, so the padding and trimming below never change the caller's list.
		  // itemfinal keeps the full original list for the "more" screen.
		  List<BannerVo> item = new ArrayList<BannerVo>();
		  item.addAll(list.get(i));
		  final List<BannerVo> itemfinal = list.get(i);
		  if (i == 0) {
			  View view = getLayoutInflater().inflate(R.layout.photo_tag_item, mAddTag, false);
			  final TextView name = (TextView) view.findViewById(R.id.p_t_i_name);
			  TextView moreText = (TextView) view.findViewById(R.id.p_t_more);
			  UnscrollableGridView gridview = (UnscrollableGridView) view.findViewById(R.id.p_t_i_gridview);
			  //业务类别即cateId为1080即婚纱礼服时
			  if (mCateId == 1080) {
				  moreText.setVisibility(View.GONE);
				  name.setText("商品类别");
				  // Pads the grid to a full row of three. For 7 items, 7%3 = 1, so left is 2 and
				  // two blanks are added, giving 9 cells. For 6 items, left is 3 and nothing is
				  // added; 0 items also stays empty.
				  int left = 3 - item.size() % 3;
				  BannerVo addvo = new BannerVo();
				  // A marker value that Grid1Adapter checks for: cells carrying it draw white and
				  // ignore taps. The same placeholder object is added once for each padding slot.
				  addvo.setImg_url("*#*##*#*");
				  if (left < 3) {
					  for (int j = 0; j < left; j++) {
						  item.add(addvo);
					  }
				  }
			  } else if (mCateId == 2084) {//业务类别即cateId为2084即蜜月旅游
				  name.setText("热门目的地");
				  // Up to nine items are padded like the 1080 grid, with no "more" link. Longer
				  // lists are trimmed to the first nine and the link is shown.
				  if (item.size() <= 9) {
					  moreText.setVisibility(View.GONE);
					  int left = 3 - item.size() % 3;
					  BannerVo addvo = new BannerVo();
					  addvo.setImg_url("*#*##*#*");
					  if (left < 3) {
						  for (int j = 0; j < left; j++) {
							  item.add(addvo);
						  }
					  }
				  } else {
					  moreText.setVisibility(View.VISIBLE);
					  // Removing from the end keeps the lower indices valid. With 14 items,
					  // indices 13 down to 9 are removed, leaving 9.
					  for (int j = item.size() - 1; j >= 9; j--) {
						  item.remove(j);										  
					  }
				  }
				  // The listener is attached in both cases, but moreText is GONE when there are
				  // nine items or fewer. It passes the untrimmed itemfinal list and the section
				  // title read from name.
				  moreText.setOnClickListener(new View.OnClickListener() {
					  @Override
					public void onClick(View v) {
						  Intent intent = new Intent(LifuHomeActivity.this, PhotoMoreActivity.class);
						  Bundle bundle = new Bundle();
						  bundle.putInt("cate_id", mCateId);
						  bundle.putString("titlename", name.getText().toString());
						  bundle.putSerializable("intent_photo_class", (Serializable) itemfinal);
						  intent.putExtras(bundle);
						  startActivity(intent);
					  }
				  });
			  }
			  gridview.setBackgroundResource(R.color.common_line);
			  Grid1Adapter adapter1 = new Grid1Adapter(item);
			  gridview.setAdapter(adapter1);
			  mAddTag.addView(view);
			  // The ads_1 images follow the grid right away, so they sit between the grid and the
			  // pager.
			  if(lists == null || lists.size() == 0 || lists.get(0)== null){
				 
				}else{
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int m = 0; m < lists.size(); m++) {
						View view1 = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item= (ImageView)view1.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(lists.get(m).getImg_url(), news_item, Settings.DISPLAY_WIDTH,(Settings.DISPLAY_WIDTH*100/640));
						mAddTag.addView(view1);
						news_item.setOnClickListener(new newsListener(lists.get(m)));
					}
				}  
		  } else if (i == 1) {//对于最新款式或热门线路来说 标签下是一个大的ViewPager 此处加入的便是此ViewPager
			  // Two items per page, rounding up: 5 items give 2 + 1 = 3 pages, and 4 items give 2.
			  if (item.size() % 2 == 0) {
				  num = item.size() / 2;
			  } else {
				  num = item.size() / 2 + 1;
			  }
			  // With more than one page, the pager uses type 0 (paged, looping) and the dots and
			  // autoplay start. With a single page, it uses type 1, showing the first two items,
			  // and the dots are hidden.
			  if (num > 1) {
				  viewpoint.setVisibility(View.VISIBLE);
				  viewpager.setAdapter(new StyleViewPager(item, 0));
				  indicate.initPointView(10, num, R.drawable.home_point_select_icon, R.drawable.home_point_normal_icon);
				  indicate.initTask();
				  indicate.startRepeat();
			  } else {
				  viewpoint.setVisibility(View.GONE);
				  viewpager.setAdapter(new StyleViewPager(item, 1));
			  }
			  // Re-adding this same view on each refresh works because removeAllViews at the top
			  // of the method has already detached it from mAddTag.
			  mAddTag.addView(view);
		  }								
	  }
  }
  /**
   * 添加排行
   * @param list
   */
  private void addOrderLayout(List<RankingVo> list) {
	  // Rows are rebuilt from scratch. Each badge shown (cash, brand or coupon) takes 35dp from
	  // the name's maximum width. If 96dp is 288 px and 35dp is 105 px on a 1080-wide screen,
	  // width0 to width3 come to 792, 687, 582 and 477.
	  mAddOrder.removeAllViews();
	  int width0 = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 96f);//品牌不展示,返现不展示,代金券不展示
	  int width1 = width0 - DensityUtils.dp2px(this, 35f);//品牌、返现、代金券只展示其中一项
	  int width2 = width1 - DensityUtils.dp2px(this, 35f);//品牌展示,返现展示,代金券不展示 或 品牌不展示,返现展示,代金券展示或 品牌展示,返现不展示,代金券展示
	  int width3 = width2 - DensityUtils.dp2px(this, 35f);//品牌展示,返现展示,代金券展示
	  TextView pricetext;
	  TextView distance;
	  RelativeLayout returntv;
	  RelativeLayout showtv;
	  RelativeLayout showquan;
	  View line;
	  ImageView img;
	  TextView name;
	  TextView price;
	  for (int i = 0; i < list.size(); i++) {
		  final RankingVo item = list.get(i);	
		  View view = getLayoutInflater().inflate(R.layout.photo_order_item, mAddOrder, false);
		  img = (ImageView) view .findViewById(R.id.p_o_i_img);
		  name = (TextView) view.findViewById(R.id.p_o_i_name);
		  price = (TextView) view.findViewById(R.id.p_o_i_price);
		  pricetext = (TextView) view.findViewById(R.id.p_o_pricetext);
		  distance = (TextView) view.findViewById(R.id.p_o_i_distance);
		  returntv = (RelativeLayout) view.findViewById(R.id.p_o_i_return);
		  showtv = (RelativeLayout) view.findViewById(R.id.p_o_i_show);
		  showquan = (RelativeLayout) view.findViewById(R.id.p_o_i_quan);
		  line = view.findViewById(R.id.p_o_i_line);
		  loadImage(item.getLogo(), img, 0, 0, 2);
		  name.setText("" + item.getStore_name());
		  // An empty average price hides the price label and clears the value, so no stray label
		  // is left.
		  if (item.getAverage_price().length() > 0) {
			  pricetext.setVisibility(View.VISIBLE);
			  price.setText("" + item.getAverage_price());
		  } else {
			  pricetext.setVisibility(View.GONE);
			  price.setText("");
		  }
		  if (item.getDistance().length() > 0) {
			  distance.setText("距离: " + item.getDistance());
		  } else {
			  distance.setText("");
		  }
		  // Only the last row hides its divider line.
		  if (i == list.size() - 1) {
			  line.setVisibility(View.GONE);
		  } else {
			  line.setVisibility(View.VISIBLE);
		  }
		  VerifyRanking verify = item.getVerify();
		  // When verify is null, all three badges and the name width keep their layout defaults.
		  if (verify != null) {
			  //品牌展示,返现展示,代金券展示
			  if (verify.isVerify_cash() && verify.isVerify_brand() && verify.isVerify_coupon()) {
				  name.setMaxWidth(width3);
				  returntv.setVisibility(View.VISIBLE);
				  showtv.setVisibility(View.VISIBLE);
				  showquan.setVisibility(View.VISIBLE);
			  //品牌不展示,返现展示,代金券展示
			  } else if (verify.isVerify_cash() && !verify.isVerify_brand() && verify.isVerify_coupon()) {
				  name.setMaxWidth(width2);
				  returntv.setVisibility(View.VISIBLE);  
				  showtv.setVisibility(View.GONE);
				  showquan.setVisibility(View.VISIBLE);
			  //品牌展示,返现不展示,代金券展示
			  } else if (!verify.isVerify_cash() && verify.isVerify_brand() && verify.isVerify_coupon()) {
				  name.setMaxWidth(width2);
				  returntv.setVisibility(View.GONE);
				  showtv.setVisibility(View.VISIBLE);
				  showquan.setVisibility(View.VISIBLE);
			  //品牌展示,返现展示,代金券不展示
			  } else if (verify.isVerify_cash() && verify.isVerify_brand() && !verify.isVerify_coupon()) {
				  name.setMaxWidth(width2);
				  returntv.setVisibility(View.VISIBLE);
				  showtv.setVisibility(View.VISIBLE);
				  showquan.setVisibility(View.GONE);
			  //品牌展示,返现不展示,代金券不展示
			  } else if (!verify.isVerify_cash() && verify.isVerify_brand() && !verify.isVerify_coupon()) {
				  name.setMaxWidth(width1);
				  returntv.setVisibility(View.GONE);
				  showtv.setVisibility(View.VISIBLE);
				  showquan.setVisibility(View.GONE);
			  //品牌不展示,返现展示,代金券不展示
			  } else if (verify.isVerify_cash() && !verify.isVerify_brand() && !verify.isVerify_coupon()) {
				  name.setMaxWidth(width1);
				  returntv.setVisibility(View.VISIBLE);
				  showtv.setVisibility(View.GONE);
				  showquan.setVisibility(View.GONE);
			  //品牌不展示,返现不展示,代金券展示
			  } else if (!verify.isVerify_cash() && !verify.isVerify_brand() && verify.isVerify_coupon()) {
				  name.setMaxWidth(width1);
				  returntv.setVisibility(View.GONE);
				  showtv.setVisibility(View.GONE);
				  showquan.setVisibility(View.VISIBLE);
			  } else {
				  name.setMaxWidth(width0);
				  returntv.setVisibility(View.GONE);
				  showtv.setVisibility(View.GONE);
				  showquan.setVisibility(View.GONE);
			  }
		  }						
		  // The tap logs an analytics event keyed by store id, then opens the store page with the
		  // id as a string plus the current cate id.
		  view.setOnClickListener(new View.OnClickListener() {				
			  @Override
			  public void onClick(View v) {
				  Map<String, String> m = new HashMap<String, String>();
				  m.put(item.getStore_id() + "", item.getStore_name());
				  MobclickAgent.onEventValue(LifuHomeActivity.this, "频道页面商家", m, item.getStore_id());
				  Intent intent = new Intent(LifuHomeActivity.this, SellerDetailActivity.class);
				  intent.putExtra("store_id", item.getStore_id() + "");
				  intent.putExtra("cate_id", mCateId);
				  startActivity(intent);
			  }
		  });
		  mAddOrder.addView(view);
	  }
  }
  /**
   * 添加新手必读
   * @param list
   */
  private void addReadLayout(List<GuidVo> list) {
	  mAddRead.removeAllViews();
	  TextView num;
	  TextView name;
	  for (int i = 0; i < list.size(); i++) {
		  final GuidVo item = list.get(i);
		  // Only the inflater's layout params come from mAddOrder, because attachToRoot is false;
		  // the row is added to mAddRead below.
		  View view = getLayoutInflater().inflate(R.layout.photo_read_item, mAddOrder, false);
		  num = (TextView) view.findViewById(R.id.p_r_i_num);
		  name = (TextView) view.findViewById(R.id.p_r_i_text);
		  // Keeps the last two characters of a zero-padded number: index 0 becomes "001", shown as
		  // "01", and index 11 becomes "0012", shown as "12". Numbers from 100 upward show only
		  // their last two digits.
		  String numstr = "00" + (i + 1);
		  num.setText(numstr.substring(numstr.length() - 2));
		  name.setText(list.get(i).getArticle_title());							
		  view.setOnClickListener(new View.OnClickListener() {
			  @Override
			  public void onClick(View v) {
				  Map<String, String> m = new HashMap<String, String>();
				  m.put(item.getArticle_id() + "", item.getArticle_title());
				  MobclickAgent.onEventValue(LifuHomeActivity.this, "新手必读", m, item.getArticle_id());
				  // The event is logged for every tap, but an article id of 0 opens nothing.
				  if (item.getArticle_id() != 0) {
					  Intent intent = new Intent(LifuHomeActivity.this, TuWenDetailActivity.class);
					  intent.putExtra("artical_id", item.getArticle_id());
					  startActivity(intent);
				  }
			  }
		  });
		  mAddRead.addView(view);
	  }
  }
  //Grid1Adapter显示商品类别/热门目的地
  class Grid1Adapter extends BaseAdapter {
	  private List<BannerVo> list;
	  public Grid1Adapter(List<BannerVo> list) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = getLayoutInflater().inflate(R.layout.photo_img_item, parent, false);
			holder.img = (ImageView) convertView.findViewById(R.id.p_i_img);
			// Cell image height is half of a 463:640 strip, less 1 px. For a width of 1080,
			// 1080*463/640 = 781, and (781-1)/2 = 390.
			int height = Settings.DISPLAY_WIDTH * 463 / 640;
			holder.img.getLayoutParams().height = (height - 1) / 2;
			holder.name = (TextView) convertView.findViewById(R.id.p_i_name);
			holder.discribe = (TextView) convertView.findViewById(R.id.p_i_discribe);
			holder.rl = (RelativeLayout) convertView.findViewById(R.id.p_i_i_rl);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final BannerVo item = list.get(position);
		// Padding cells added by addTagLayout get a white image and no network load.
		if ("*#*##*#*".equals(item.getImg_url())) {
			holder.img.setImageResource(R.color.common_white);
		} else {

			loadImage(item.getImg_url(), holder.img, 0, 0);
		}
		holder.name.setText(item.getTitle());
		holder.discribe.setText(item.getIdesc());	
		// A new listener is set on each bind, because a recycled row must point at its current
		// item and not at the one it showed before.
		holder.rl.setOnClickListener(new View.OnClickListener() {									
			@Override
			public void onClick(View v) {
				String needid;
				if (!"*#*##*#*".equals(item.getImg_url())) {
					// The String returned by this three-argument gotoInerPage becomes the key of
					// the analytics map.
					needid = LifuHomeActivity.this.gotoInerPage(item.getTitle(), item.getLink(), mCateId);
					Map<String, String> m = new HashMap<String, String>();
					m.put(needid, item.getTitle());
					MobclickAgent.onEventValue(LifuHomeActivity.this, "标签分类", m, 0);
				}
			}
		});									
		return convertView;
	  }
	  class ViewHolder {
		  ImageView img;
		  TextView name;
		  TextView discribe;
		  RelativeLayout rl;
	  }
  }
  //点击事件
  class ButtonListener implements View.OnClickListener {
	  @Override
	  public void onClick(View v) {
		  // Dispatch on the id of the tapped view. Each case opens a screen carrying mCateId,
		  // except back, which finishes this activity.
		  switch (v.getId()) {
			  case R.id.tv_left_text://返回按钮
				  finish();
				  break;
			  case R.id.p_l_allstore://所有商家
				  Intent intent4 = new Intent(LifuHomeActivity.this, PhotoSelectActivity.class);
				  intent4.putExtra("titlename", mTitleName);
				  intent4.putExtra("cate_id", mCateId); 
				  startActivity(intent4);
				  break;
			  case R.id.p_l_raiders://攻略
				  Intent itnent5 = new Intent(LifuHomeActivity.this, GonglueSelectActivity.class);
				  // The "pages" extra is sent only for cate id 1080; 2084 leaves it unset.
				  if (mCateId == 1080) {
					  itnent5.putExtra("pages", 2);
				  }
				  itnent5.putExtra("cate_id", mCateId);
				  startActivity(itnent5);
				  break;
			  case R.id.p_l_made://定制
				  Intent intent6 = new Intent(LifuHomeActivity.this, CustomizedActivity.class);
				  intent6.putExtra("cate_id", mCateId); 
				  startActivity(intent6);
				  break;
			  case R.id.p_l_receive://领取折扣卷
				  Intent intent1 = new Intent(LifuHomeActivity.this, VoucherActivity.class);
				  intent1.putExtra("cate_id", mCateId);
				  intent1.putExtra("titlename", mTitleName);
				  startActivity(intent1);
				  break;
			  case R.id.p_l_menber://会员卡
				  // With fewer than two coupons, mMenberVo is a blank BannerVo, so its title and
				  // link are whatever an empty BannerVo returns.
				  LifuHomeActivity.this.gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
				  break;
			  case R.id.p_l_orderranking://整体排行
				  Intent intent3 = new Intent(LifuHomeActivity.this, StoreListActivity.class);
				  intent3.putExtra("cate_id", mCateId);					
				  // Opens the full store list with the sort key "dp_desc".
				  intent3.putExtra("sort", "dp_desc");
				  startActivity(intent3);
				  break;
			  case R.id.p_l_memo://备忘录
				  if (isLogin()) {
					  Intent intent7 = new Intent(LifuHomeActivity.this, MemoActivity.class);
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
   * Banner adapter. With one banner it reports a single page, so there is nothing to swipe.
   * Otherwise it reports Integer.MAX_VALUE pages and maps each position back with a modulo, so 3
   * banners at position 7 show banner 7%3 = 1.
   */
  private class ImageViewPager extends PagerAdapter {
	  private List<BannerVo> banners;
	  public ImageViewPager(List<BannerVo> banners) {
		  this.banners = banners;
	  }
	  @Override
	  public int getCount() {
		  if (banners.size() == 1) {
			  return 1;
		  }
		  return Integer.MAX_VALUE;
	  }
	  @Override
	  public boolean isViewFromObject(View view, Object object) {
		  return view == object;
	  }
	  @Override
	  public Object instantiateItem(ViewGroup container, int position) {
		  BannerVo bannervo = null;
		  if (banners != null && banners.size() != 0) {
			  int position1 = position % banners.size();
			  bannervo = banners.get(position1);
		  }
		  ImageView imageView = new ImageView(LifuHomeActivity.this);
		  imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		  // A banner with no image URL shows plain white and gets no click listener. Otherwise a
		  // default image shows until the real one loads.
		  if (bannervo.getImg_url() != null) {
			  imageView.setImageResource(R.drawable.image_defult);
			  loadImage(bannervo.getImg_url(), imageView, 0, 0);			
			  imageView.setOnClickListener(new VpSingleClick(bannervo));
		  } else {
			  imageView.setImageDrawable(new ColorDrawable(Color.WHITE));		  
		  }
		  // The ImageView itself is the page key: it is returned here, matched by identity in
		  // isViewFromObject and removed in destroyItem.
		  container.addView(imageView);
		  return imageView;
	  }
	  @Override
	  public void destroyItem(ViewGroup container, int position, Object object) {
		  ((ViewPager) container).removeView((View) object);
	  }
  }
  // 单图VP点击
  class VpSingleClick implements View.OnClickListener {
	  BannerVo vo = null;
	  public VpSingleClick(BannerVo vo) {
		  this.vo = vo;
	  }
	  @Override
	  public void onClick(View v) { 
		  // Opens the banner's link, titled with the banner's title.
		  LifuHomeActivity.this.gotoInerPage(vo.getTitle(), vo.getLink());
	  }
	}	 
  //最新款式/热门线路的ViewPager的适配器
  private class StyleViewPager extends PagerAdapter {
	  List<BannerVo> banners;
	  int type;
	  public StyleViewPager(List<BannerVo> banners, int type) {
		  this.banners = banners;
		  this.type = type;
	  }
	  @Override
	  public int getCount() {
		  if (banners.size() == 1 || banners.size() == 2) {
			  return 1;
		  }
		  return Integer.MAX_VALUE;
	  }
	  @Override
	  public boolean isViewFromObject(View view, Object object) {
		  return view == object;
	  }
	  @Override
	  public Object instantiateItem(ViewGroup container, int position) {
		  int position1;
		  BannerVo banner1 = null;
		  BannerVo banner2 = null;
		  if (type == 0) {
			  int pageCount;
			  if (banners.size() % 2 == 0) {
				  pageCount = banners.size() / 2;
			  } else {
				  pageCount = banners.size() / 2 + 1;
			  }		  
			  // Wraps the virtual position into a real page. With 5 items there are 3 pages:
			  // position 4 gives page 1, which shows items 2 and 3. Position 2 gives page 2, which
			  // shows item 4 and leaves the second slot empty.
			  position1 = position % pageCount;
			  if (banners != null && banners.size() != 0) {
				  if (banners.size() > position1 * 2) {
					  banner1 = banners.get(position1 * 2);
				  }
				  if (banners.size() > position1 * 2 + 1) {
					  banner2 = banners.get(position1 * 2 + 1);
				  }
			  }
		  } else {
			  if (banners != null && banners.size() != 0) {
				  if (banners.size() > 0) {
					  banner1 = banners.get(0);
				  }					  
				  if (banners.size() > 1) {
					  banner2 = banners.get(1);
				  }
			  }
		  }
		  // Inflated with no parent and then added to the container below, so it matches the
		  // instantiateItem/destroyItem contract.
		  View view = getLayoutInflater().inflate(R.layout.lvyou, null);							  
		  ImageView imageView1 = (ImageView) view.findViewById(R.id.vp_image1);
		  ImageView imageView2 = (ImageView) view.findViewById(R.id.vp_image2);
		  TextView text1 = (TextView) view.findViewById(R.id.vp_text1);
		  TextView text2 = (TextView) view.findViewById(R.id.vp_text2);					  
		  // A missing banner leaves its half of the page as the layout draws it, with no title,
		  // image or listener.
		  if (banner1 != null) {
			  text1.setText(banner1.getTitle());
			  if (banner1.getImg_url() != null) {
				  // Each image loads at half the screen width and a 170:640 height. For a width of
				  // 1080, that is 540 by 286.
				  loadImage(banner1.getImg_url(), imageView1, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640);
				  imageView1.setOnClickListener(new VpClick(banner1));
			  } else {
				  imageView1.setImageDrawable(new ColorDrawable(Color.WHITE));		  
			  }
		  }
		  if (banner2 != null) {
			  text2.setText(banner2.getTitle());
			  if (banner2.getImg_url() != null) {
				  loadImage(banner2.getImg_url(), imageView2, Settings.DISPLAY_WIDTH / 2, Settings.DISPLAY_WIDTH * 170 / 640);
				  imageView2.setOnClickListener(new VpClick(banner2));
			  } else {
				  imageView2.setImageDrawable(new ColorDrawable(Color.WHITE));		  
			  }
		  }	 
		  container.addView(view);
		  return view;
	  }
	  @Override
	  public void destroyItem(ViewGroup container, int position, Object object) {
		  ((ViewPager) container).removeView((View) object);
	  }
  }
  // 多图VP点击
  class VpClick implements View.OnClickListener {
		BannerVo vo = null;
		public VpClick(BannerVo vo) {
			this.vo = vo;
		}
		@Override
		public void onClick(View v) {
			// Both image ids do the same thing: log an analytics event keyed by relation_id, then
			// open the link. Taps on any other view are ignored.
			switch (v.getId()) {
			case R.id.vp_image1:
				Map<String, String> m1 = new HashMap<String, String>();
				m1.put(vo.getRelation_id() + "", vo.getTitle());
				MobclickAgent.onEventValue(LifuHomeActivity.this, "活动专题", m1, 0);
				LifuHomeActivity.this.gotoInerPage(vo.getTitle(), vo.getLink());
				break;
			case R.id.vp_image2:
				Map<String, String> m2 = new HashMap<String, String>();
				m2.put(vo.getRelation_id() + "", vo.getTitle());
				MobclickAgent.onEventValue(LifuHomeActivity.this, "活动专题", m2, 0);
				LifuHomeActivity.this.gotoInerPage(vo.getTitle(), vo.getLink());
				break;
			default:
				break;
			}
		}
  }
  //网络请求
  private class PhotoHomeTask extends AsyncTask<Void, Void, LifuResult> {
	  /**
	   * A new accessor is created for each task instance, and stop() sets it to null, so each task
	   * can run only once.
	   */
	  JSONAccessor accessor = new JSONAccessor(LifuHomeActivity.this, 2);
	  @Override
	  protected void onPreExecute() {
		  super.onPreExecute();
	  }
	  @Override
	  protected LifuResult doInBackground(Void... params) {
		  accessor.enableJsonLog(true);
		  BaseParam param = new BaseParam(LifuHomeActivity.this);
		  // The GET request is signed under the same key used for the cache. The result is saved
		  // under that key and read back by requestOnCreate on the next launch.
		  RequestUtil.setAppUsign("GET", Settings.CATE_LIFU_HOME, param);
		  LifuResult result = (LifuResult) accessor.execute(Settings.CATE_LIFU_HOME_URL, param, LifuResult.class);
		  saveJsonData(Settings.CATE_LIFU_HOME, result);
		  return result;
	  }
	  @Override
	  protected void onPostExecute(LifuResult result) {
		  super.onPostExecute(result);
		  // Ends the pull-to-refresh animation, then stop() clears mPhotoHomeTask so the next
		  // doRequest creates a fresh task. Only a result that ResultHandler reports as OK is
		  // rendered; networkUnavailable does nothing.
		  mScrollView.onRefreshComplete();
		  stop();
		  new ResultHandler<LifuResult>(LifuHomeActivity.this, result, new ResultHandler.ResultCodeListener<LifuResult>() {
			  @Override
			public void resultCodeOk(LifuResult result) {
				  initLifuData(result);
			  }
			  @Override
			public void networkUnavailable() {}
		  });
		  mScrollView.onRefreshComplete();
	  }
	  /**
	   * Called from doRequest and onDestroy on the running task, and here after completion. It
	   * releases the accessor and cancels whatever task mPhotoHomeTask points at, interrupting it
	   * if it is still working.
	   */
	  private void stop() {
		  if (accessor != null) {
			  accessor.stop();
			  accessor = null;
		  }
		  if (mPhotoHomeTask != null) {
			  mPhotoHomeTask.cancel(true);
			  mPhotoHomeTask = null;
		  }
	  }  
  }
  /**
   * Travel version of PhotoHomeTask: same order of steps, using the 2084 cache key, URL and result
   * class. Its result goes to initLvyouData.
   */
  private class LvyouHomeTask extends AsyncTask<Void, Void, LvyouResult> {
	  JSONAccessor accessor = new JSONAccessor(LifuHomeActivity.this, 2);
	  @Override
	  protected void onPreExecute() {
		  super.onPreExecute();
	  }
	  @Override
	  protected LvyouResult doInBackground(Void... params) {
		  accessor.enableJsonLog(true);
		  BaseParam param = new BaseParam(LifuHomeActivity.this);
		  RequestUtil.setAppUsign("GET", Settings.CATE_LVYOU_HOME, param);
		  LvyouResult result = (LvyouResult) accessor.execute(Settings.CATE_LVYOU_HOME_URL, param, LvyouResult.class);
		  saveJsonData(Settings.CATE_LVYOU_HOME, result);
		  return result;
	  }
	  @Override
	  protected void onPostExecute(LvyouResult result) {
		  super.onPostExecute(result);
		  mScrollView.onRefreshComplete();
		  stop();
		  new ResultHandler<LvyouResult>(LifuHomeActivity.this, result, new ResultHandler.ResultCodeListener<LvyouResult>() {
			  @Override
			public void resultCodeOk(LvyouResult result) {
				  initLvyouData(result);
			  }
			  @Override
			public void networkUnavailable() {}
		  });
		  mScrollView.onRefreshComplete();
	  }
	  /**
	   * Releases this task's accessor, then cancels and clears mLvyouHomeTask. doRequest and
	   * onDestroy rely on this to stop any request that is still running.
	   */
	  private void stop() {
		  if (accessor != null) {
			  accessor.stop();
			  accessor = null;
		  }
		  if (mLvyouHomeTask != null) {
			  mLvyouHomeTask.cancel(true);
			  mLvyouHomeTask = null;
		  }
	  } 
  }
}
