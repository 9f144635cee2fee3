/*
 * Builds a category home screen: a pull-to-refresh page with a looping banner pager, two coupon
 * images, a form grid and a colour grid, a store ranking list, a numbered reading list and rows of
 * ad images. Content comes from a CehuaResult that is first read from locally saved JSON and then
 * fetched by PhotoHomeTask, which saves its reply under the same key. Both paths end in initData,
 * which clears and rebuilds each section, so it can safely run more than once. Taps open other
 * activities with the category id from the intent, or an inner page built from an item's title and
 * link, and several taps also log analytics events.
 */
package com.obnolin.jhgl.cate.product.cehua;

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
import com.obnolin.jhgl.cate.product.photo.PhotoSelectActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.StoreListActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.cate.product.photo.VoucherActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.CehuaResult;
import com.obnolin.jhgl.utils.IndicateImageUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.BannerVo;
import com.obnolin.jhgl.vo.CehuaData;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.GuidVo;
import com.obnolin.jhgl.vo.RankingVo;
import com.obnolin.jhgl.vo.VerifyRanking;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CehuaHomeActivity  extends BaseActivity{
	private TextView mGuidance;// 婚礼攻略
	private TextView mStore;//全部精品测化商家
	private TextView mRaiders; //新手攻略
	private TextView mCustomized;//我要定制
	private LinearLayout mSvLayout;
	private LinearLayout mAddTag;
	private LinearLayout mAddOrder;
	private LinearLayout mAddRead;
	private PullToRefreshScrollView mScrollView;//刷新界面
	private RelativeLayout mVpParent;
	private LinearLayout mReceiveParent;
	private ImageView mReceiveImg;
	private ImageView mMemberImg;
	private LinearLayout mRankParent;//排行榜parent
	private RelativeLayout mRankingRl;
	private LinearLayout mReadParent;
	private RelativeLayout mNetErrRl; // 网络出错
	private ViewPager mImageVp;
	private LinearLayout mPointContainLi;
	/**
	 * Drives the dot indicator and auto-scroll of mImageVp; setViewPage and onRestart start it
	 * with initTask then startRepeat, and onStop stops it.
	 */
	private IndicateImageUtilLj indicateImage;
	private CommonTitlebar mTitleBar;
	private LinearLayout zhaohunqing_news_add_2;
	private LinearLayout zhaohunqing_news_add_3;
	/**
	 * Target of the member image click; a blank BannerVo until initData finds a second coupon, and
	 * reset to blank whenever fewer than two arrive.
	 */
	private BannerVo mMenberVo;
	// 获取分类id
	private int mCateId;
	/**
	 * The fetch in flight, if any; doRequest stops the old one before replacing it, and the task's
	 * own stop() sets this back to null.
	 */
	private PhotoHomeTask mPhotoHomeTask; //获取首页内容
	
	private String mTitleName;
	
	@Override
	protected void getIntentData() {
		// Falls back to -1 when the intent has no cate_id; the value is passed on to every screen
		// opened from here.
		mCateId = this.getIntent().getIntExtra("cate_id", -1);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.photography_layout);
		zhaohunqing_news_add_3 = (LinearLayout) this
				.findViewById(R.id.zhaohunqing_news_add_3);
		zhaohunqing_news_add_2 = (LinearLayout) this
				.findViewById(R.id.zhaohunqing_news_add_2);

		mTitleBar = (CommonTitlebar) findViewById(R.id.p_l_titlebar);
		mVpParent = (RelativeLayout) findViewById(R.id.p_l_vp_rl);
		
		// Banner height follows screen width at 200:640, e.g. a 1080 px wide screen gives
		// 1080*200/640 = 337 px, since integer division drops the .5.
		mVpParent.getLayoutParams().height=Settings.DISPLAY_WIDTH*200/640;
		
		mImageVp = (ViewPager) findViewById(R.id.h_d_viewpage);
		mPointContainLi = (LinearLayout) findViewById(R.id.h_d_vppoint);

		indicateImage = new IndicateImageUtilLj(CehuaHomeActivity.this, mImageVp,
				mPointContainLi);
		
		mReceiveParent = (LinearLayout) findViewById(R.id.p_l_receive_parent);
		// Coupon row uses 164:640 of the width, e.g. 1080 gives 276 px.
		mReceiveParent.getLayoutParams().height=Settings.DISPLAY_WIDTH*164/640;
		mReceiveImg = (ImageView) findViewById(R.id.p_l_receive);
		mMemberImg = (ImageView) findViewById(R.id.p_l_menber);
		
		mRankingRl = (RelativeLayout) findViewById(R.id.p_l_orderranking);
		
		mStore = (TextView) findViewById(R.id.p_l_allstore);//商家列表
		mRaiders = (TextView) findViewById(R.id.p_l_raiders);//新手攻略
		mCustomized = (TextView) findViewById(R.id.p_l_made); //我要定制
		
		mAddTag = (LinearLayout) findViewById(R.id.p_l_tagll); //婚礼形式/主色调
		mAddOrder = (LinearLayout) findViewById(R.id.p_l_order_ll); //婚礼排行榜ADD
		mAddRead = (LinearLayout) findViewById(R.id.p_l_read_ll); // 新手必读ADd
		
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.p_l_srollview);
		// Only pull-down is enabled, which matches the empty onPullUpToRefresh handler below.
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScrollView.scrollTo(0, 0);

		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mNetErrRl.setVisibility(View.INVISIBLE);

		mSvLayout = (LinearLayout) findViewById(R.id.p_l_svlayout);

		mReadParent = (LinearLayout) findViewById(R.id.p_l_read_parent);
		mRankParent = (LinearLayout) findViewById(R.id.p_l_rank_parent);

		//设置焦点
		mTitleBar.setFocusable(true);
		mTitleBar.setFocusableInTouchMode(true); 
		mTitleBar.requestFocus();
	}
	@Override
	protected void onRestart(){
		super.onRestart();
		// Starts the banner auto-scroll again when the screen comes back into view.
		if (indicateImage != null && mImageVp.getAdapter() != null
				&& mVpParent.getVisibility() == View.VISIBLE) {
			indicateImage.initTask();
			indicateImage.startRepeat();
		}
	}

	@Override
	public void onStop(){
		super.onStop();
		if (indicateImage != null) {
			indicateImage.stopTask();
		}
	}

	@Override
	protected void addListeners() {
		mImageVp.setOnPageChangeListener(new OnMyPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Forwards the selected page so the indicator can move its highlighted dot.
				indicateImage.onPagerSelected(position);
			}
		});
		
		mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// The only call to doRequest in this class, so every network fetch comes through a
				// pull-down refresh.
				doRequest();//请求
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
			}
		});
		
		ButtonListener listener = new ButtonListener();
		mTitleBar.setLeftTextOnClickListener(listener);
		mReceiveImg.setOnClickListener(listener);
		mMemberImg.setOnClickListener(listener);
		
		mRankingRl.setOnClickListener(listener);
		mStore.setOnClickListener(listener);
		mRaiders.setOnClickListener(listener); //攻略
		
		mCustomized.setOnClickListener(listener); //我要定制
	}

	private void doRequest() {//有网时请求
		// When offline nothing is fetched; closing the refresh header stops it spinning, and
		// whatever initData last drew stays on screen.
		if (isNetworkAvailable()) {
			// Stopping the previous task keeps two replies from both reaching initData out of
			// order.
			if (mPhotoHomeTask != null) {
				mPhotoHomeTask.stop();
			}
			mPhotoHomeTask = new PhotoHomeTask();
			mPhotoHomeTask.execute();
		} else {
			mScrollView.onRefreshComplete();
		}
	}
	@Override
	protected void initViews() {
		mTitleName = "婚礼服务";
		mTitleBar.getCenterTextView().setText(mTitleName);
		mMenberVo = new BannerVo();
	}
	
	@Override
	protected void requestOnCreate() {
		// Cached data is drawn before the refresh starts, so the page has content while the
		// network reply is pending.
		getLocalData();
		mScrollView.setRefreshing(); //刷新
		
	}
	
	//处理本地数据
	private void getLocalData(){
		// Same key PhotoHomeTask uses in saveJsonData; a null result means nothing was saved yet
		// and the sections stay as the layout defines them.
		CehuaResult result = getJsonData(Settings.CATE_CEHUA_HOME, CehuaResult.class);
		if (result !=null) {
			initData(result);
		}
	}
	
	//初始化数据
	private void  initData(CehuaResult result){
		CehuaData data = result.getData();
		if (data != null) {
			// Banners are shown only for a non-empty list; otherwise the whole pager area is
			// removed from layout.
			if (data.getBanner() != null && data.getBanner().size() >0) {//轮播广告
				mVpParent.setVisibility(View.VISIBLE);
				setViewPage(data.getBanner());
			}else {
				mVpParent.setVisibility(View.GONE);
			}
			// The first coupon fills the receive image. The second fills the member image and
			// becomes the target of its click. With fewer than two coupons, mMenberVo is reset to a
			// blank BannerVo and the member image cleared.
			if (data.getCoupon() != null) {
				int size = data.getCoupon().size();
				if (size == 0) {
					mReceiveParent.setVisibility(View.GONE);
				}
				if (size < 2) {
					mMenberVo = new BannerVo();
					mMemberImg.setImageDrawable(null);
				}
				if (size >=1) {
					mReceiveParent.setVisibility(View.VISIBLE);
					loadImage(data.getCoupon().get(0).getImg_url(), mReceiveImg, 0, 0);
				}
				if (size >=2) {
					mReceiveParent.setVisibility(View.VISIBLE);
					mMenberVo = data.getCoupon().get(1);
					loadImage(data.getCoupon().get(1).getImg_url(), mMemberImg, 0, 0);
				}
			}else {
				// A missing coupon list hides the whole coupon row, same as an empty one.
				mReceiveParent.setVisibility(View.GONE);
			}
			// Position matters: index 0 is styled as the 3-column form grid and index 1 as the
			// 5-column colour grid. If the form list is null, index 0 holds null and no form grid
			// is drawn, so the colour list keeps its own styling.
			List<List<BannerVo>> tag =new ArrayList<List<BannerVo>>();
			if (data.getHunlixingshi() != null) {
				tag.add(data.getHunlixingshi());
			} else {
				tag.add(null);
			}
			if (data.getHunlizhusediao() != null) {
				tag.add(data.getHunlizhusediao());
			}
			addTagLayout(tag,result);
			// An empty but non-null ranking list still shows the section, just with no rows,
			// unlike the guide list below, which needs at least one entry.
			if (data.getRanking() != null) {
				mRankParent.setVisibility(View.VISIBLE);
				addOrderLayout(data.getRanking());
			}else {
				mRankParent.setVisibility(View.GONE);
			}
			if (data.getGuid() != null && data.getGuid().size()>0) {
				mReadParent.setVisibility(View.VISIBLE);
				addReadLayout(data.getGuid());
			}else {
				mReadParent.setVisibility(View.GONE);
			}
			
			 //news
					if(result.getData().getAds_2()!=null&&result.getData().getAds_2().size()!=0&&result.getData().getAds_2().get(0)!=null){
						this.zhaohunqing_news_add_2.setVisibility(View.VISIBLE);
						// Cleared first so a refresh replaces the old ad rows instead of appending
						// to them.
						zhaohunqing_news_add_2.removeAllViews();
						LayoutInflater flater = LayoutInflater.from(mBaseActivity);
						for (int i = 0; i < result.getData().getAds_2()
								.size(); i++) {
							View view = flater.inflate(R.layout.home_news_item, null);
							ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
							mBaseActivity.loadImage(result.getData().getAds_2().get(i).getImg_url(), news_item,Settings.DISPLAY_WIDTH,Settings.DISPLAY_WIDTH*100/640);
							this.zhaohunqing_news_add_2.addView(view);
							news_item.setOnClickListener(new newsListener(result.getData().getAds_2()
									.get(i)));
						}	
					}else {
						this.zhaohunqing_news_add_2.setVisibility(View.GONE);
					}
					// Same rules as the ads_2 row, applied to ads_3 and its own container.
					if(result.getData().getAds_3()!=null&&result.getData().getAds_3().size()!=0&&result.getData().getAds_3().get(0)!=null){
						this.zhaohunqing_news_add_3.setVisibility(View.VISIBLE);
						zhaohunqing_news_add_3.removeAllViews();
						LayoutInflater flater = LayoutInflater.from(mBaseActivity);
						for (int i = 0; i < result.getData().getAds_3().size(); i++) {
							 View view = flater.inflate(R.layout.home_news_item, null);
							ImageView news_item = (ImageView) view.findViewById(R.id.hunbohui_news_add);
							mBaseActivity.loadImage(result.getData().getAds_3().get(i).getImg_url(), news_item,Settings.DISPLAY_WIDTH,Settings.DISPLAY_WIDTH*100/640);
							this.zhaohunqing_news_add_3.addView(view);
							news_item.setOnClickListener(new newsListener(result.getData().getAds_3()
									.get(i)));
						}
					}else {
						this.zhaohunqing_news_add_3.setVisibility(View.GONE);
					}
		}	
	}
	
	private void setViewPage(List<BannerVo> list) {
		if (list != null && list.size() > 0) {
			// A new adapter is made on every call, so the pager restarts from the new list rather
			// than reusing the old one.
			mImageVp.setAdapter(new ImageViewPager(list));
			mPointContainLi.setVisibility(View.VISIBLE);
			// initPointView sets up one dot per banner, using the selected and normal icons.
			indicateImage.initPointView(10, list.size(),
					R.drawable.home_point_select_icon,
					R.drawable.home_point_normal_icon);
			indicateImage.initTask();
			indicateImage.startRepeat();
		} else {
			mPointContainLi.setVisibility(View.INVISIBLE);
			mImageVp.setAdapter(new ImageViewPager(list));
		}
	}
	
	/**
	 * Opens the inner page for the ad entry captured when its row was built.
	 */
	class newsListener implements View.OnClickListener{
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
	
	//婚礼形式
	private void addTagLayout(List<List<BannerVo>> list,CehuaResult result) {
		// Cleared so each initData call rebuilds the section from scratch.
		mAddTag.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			List<BannerVo> item = list.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_tag_item,
					mAddTag, false);
			RelativeLayout layout = (RelativeLayout) view
					.findViewById(R.id.p_t_i_more); // 点击view
			TextView name = (TextView) view.findViewById(R.id.p_t_i_name);
			TextView moreText = (TextView) view.findViewById(R.id.p_t_more);
			moreText.setVisibility(View.GONE); //代表更多
			UnscrollableGridView gridview = (UnscrollableGridView) view
					.findViewById(R.id.p_t_i_gridview);

			if (i == 0 && item != null) {
				name.setText("婚礼形式");
				gridview.setNumColumns(3);
				gridview.setBackgroundResource(R.color.common_line);
				// Pads the form grid to full rows of three: 7 items give 7%3 = 1, left = 2, so two
				// placeholders make 9; 6 items give left = 3, which fails the check and adds none.
				int left = 3 - item.size() % 3;
				BannerVo addvo = new BannerVo();
				// Both grid adapters compare against this marker URL to draw a white cell and
				// ignore taps; the same instance is appended for every placeholder.
				addvo.setImg_url("*#*##*#*");

				if (left < 3) {
					for (int j = 0; j < left; j++) {
						// Placeholders go into the list held by the result itself, not a copy.
						item.add(addvo);
					}
				}
				Grid1Adapter adapter1 = new Grid1Adapter(item);
				gridview.setAdapter(adapter1);
				mAddTag.addView(view);
				// The ads_1 rows are placed directly after the form grid, so they appear only when
				// a form grid was drawn.
				if(result.getData().getAds_1()!=null&&result.getData().getAds_1().size()!=0&&result.getData().getAds_1().get(0)!=null){
					LayoutInflater flater = LayoutInflater.from(mBaseActivity);
					for (int j = 0; j < result.getData().getAds_1()
							.size(); j++) {
						View view1 = flater.inflate(R.layout.home_news_item, null);
						ImageView news_item = (ImageView) view1.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(result.getData().getAds_1().get(j).getImg_url(), news_item,Settings.DISPLAY_WIDTH,Settings.DISPLAY_WIDTH*100/640);
						mAddTag.addView(view1);
						news_item.setOnClickListener(new newsListener(result.getData().getAds_1()
								.get(j)));
					}	
				}
			} else if (i == 1) {

				name.setText("婚礼主色调");
				gridview.setNumColumns(5);
				gridview.setVerticalSpacing(DensityUtils.dp2px(this, 17)); //组件之间的垂直间距
				gridview.setHorizontalSpacing(DensityUtils.dp2px(this, 10));
				int padding = DensityUtils.dp2px(this, 8);
				gridview.setPadding(padding, 0, padding, 0);
				gridview.setBackgroundResource(R.color.common_white);
				// Same padding to full rows, now of five: 12 colours give 12%5 = 2, left = 3,
				// making 15 cells.
				int left = 5 - item.size() % 5;
				BannerVo addvo = new BannerVo();
				addvo.setImg_url("*#*##*#*");

				if (left < 5) {
					for (int j = 0; j < left; j++) {
						item.add(addvo);
					}
				}
				Grid2Adapter adapter2 = new Grid2Adapter(item);
				gridview.setAdapter(adapter2);

				mAddTag.addView(view);
			}
		}
	}
	
	private class ImageViewPager extends PagerAdapter {

		private List<BannerVo> banners;

		public ImageViewPager(List<BannerVo> banners) {
			this.banners = banners;
		}

		@Override
		public int getCount() {
			// Any count other than one reports Integer.MAX_VALUE so the pager can keep scrolling
			// and wrap; a single banner gets one fixed page.
			return banners.size() != 1 ? Integer.MAX_VALUE : 1;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the ImageView itself, so an identity check matches page
			// objects to views.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			BannerVo bannervo = null;
			if (banners != null && banners.size() != 0) {
				// Wraps a large pager position back into the list, e.g. 3 banners and position 7
				// give 7%3 = 1, the second banner.
				bannervo = banners.get(position % banners.size());
			}
			ImageView imageView = new ImageView(CehuaHomeActivity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// A banner with no image URL shows plain white and gets no click handler.
			if (bannervo.getImg_url() != null) {
				imageView.setImageResource(R.drawable.image_defult);
				loadImage(bannervo.getImg_url(), imageView, 0,0);
				imageView.setOnClickListener(new VpClick(bannervo));
			} else {
				imageView.setImageDrawable(new ColorDrawable(Color.WHITE));
			}
			container.addView(imageView);
			return imageView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}

	class VpClick implements View.OnClickListener {

		BannerVo vo = null;

		public VpClick(BannerVo vo) {
			this.vo = vo;
		}

		@Override
		public void onClick(View v) {
			// Opens the inner page for the banner bound when the page was created.
			gotoInerPage(vo.getTitle(), vo.getLink());
		}
	}
	
		class ButtonListener implements View.OnClickListener {
			@Override
			public void onClick(View v) {
				// One listener serves the title bar's left text and every fixed button; dispatch
				// is by view id.
				switch (v.getId()) {
				case R.id.tv_left_text:
					finish();
					break;
				case R.id.p_l_allstore:
					Intent intent4 = new Intent(CehuaHomeActivity.this,
							PhotoSelectActivity.class);
					intent4.putExtra("titlename", mTitleName);
					intent4.putExtra("cate_id", mCateId);
					startActivity(intent4);
					break;
				case R.id.p_l_raiders:
					Intent itnent5 = new Intent(CehuaHomeActivity.this,
							GonglueSelectActivity.class);
					itnent5.putExtra("cate_id", mCateId);
					startActivity(itnent5);
					break;
				case R.id.p_l_made:
					Intent intent6 = new Intent(CehuaHomeActivity.this,CustomizedActivity.class);
					intent6.putExtra("cate_id", mCateId);
					startActivity(intent6);
					break;

				case R.id.p_l_receive:
					Intent intent1 = new Intent(CehuaHomeActivity.this,
							VoucherActivity.class);
					intent1.putExtra("cate_id", mCateId);
					intent1.putExtra("titlename", mTitleName);
					startActivity(intent1);
					break;
				case R.id.p_l_menber:
					// Uses whatever mMenberVo initData last set, which is a blank BannerVo when
					// fewer than two coupons arrived.
					gotoInerPage(mMenberVo.getTitle(), mMenberVo.getLink());
					break;
				case R.id.p_l_orderranking:
					Intent intent3 = new Intent(CehuaHomeActivity.this,
							StoreListActivity.class);
					intent3.putExtra("cate_id", mCateId);
					// Opens the store list with this sort key and the current category id.
					intent3.putExtra("sort", "dp_desc");
					startActivity(intent3);
					break;
				default:
					break;
				}
			}
		}
	
	

	private void addOrderLayout(List<RankingVo> list) {
		mAddOrder.removeAllViews();
		
		// Maximum name widths leave room for badges: each shown badge takes another 35 dp off the
		// width left after 96 dp.
		int width0 = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 96); // 无标签时名称最大宽度
		int width1 = width0 - DensityUtils.dp2px(this, 35); // 一个标签时名称最大宽度
		int width2 = width1 - DensityUtils.dp2px(this, 35); // 两个标签时名称最大宽度
		for (int i = 0; i < list.size(); i++) {
			final RankingVo item = list.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_order_item,
					mAddOrder, false);
			ImageView img = (ImageView) view.findViewById(R.id.p_o_i_img);
			TextView name = (TextView) view.findViewById(R.id.p_o_i_name);
			TextView price = (TextView) view.findViewById(R.id.p_o_i_price);
			TextView pricetext = (TextView) view
					.findViewById(R.id.p_o_pricetext);
			TextView distance = (TextView) view
					.findViewById(R.id.p_o_i_distance);

			RelativeLayout returntv = (RelativeLayout) view
					.findViewById(R.id.p_o_i_return);
			RelativeLayout showtv = (RelativeLayout) view
					.findViewById(R.id.p_o_i_show);

			View line = view.findViewById(R.id.p_o_i_line);
			loadImage(item.getLogo(), img, 0, 0,2);

			name.setText(item.getStore_name()+"");

			// An empty average price hides its label and clears the value.
			if (item.getAverage_price().length() > 0) {
				pricetext.setVisibility(View.VISIBLE);
				price.setText(item.getAverage_price() + "");
			} else {
				pricetext.setVisibility(View.GONE);
				price.setText("");
			}

			if (item.getDistance().length() > 0) {
				distance.setText("距离: " + item.getDistance());
			} else {
				distance.setText("");
			}
			// The divider is hidden under the last row only.
			if (i == list.size() - 1) {
				line.setVisibility(View.GONE);
			} else {
				line.setVisibility(View.VISIBLE);
			}

			VerifyRanking verify = item.getVerify();
			// Both badges use width2, one badge width1, none width0; with no verify object the
			// badges and name width keep their layout defaults.
			if (verify != null) {
				if (verify.isVerify_cash() && verify.isVerify_brand()) {
					name.setMaxWidth(width2);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.VISIBLE);
				} else if (verify.isVerify_cash() && !verify.isVerify_brand()) {
					name.setMaxWidth(width1);
					returntv.setVisibility(View.VISIBLE);
					showtv.setVisibility(View.GONE);
				} else if (!verify.isVerify_cash() && verify.isVerify_brand()) {
					name.setMaxWidth(width1);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.VISIBLE);
				} else {
					name.setMaxWidth(width0);
					returntv.setVisibility(View.GONE);
					showtv.setVisibility(View.GONE);
				}
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<String, String> m = new HashMap<String, String>();
					// The analytics map is keyed by the store id as text, and the id is also
					// passed as the event value.
					m.put(item.getStore_id() + "", item.getStore_name());
					MobclickAgent.onEventValue(CehuaHomeActivity.this,
							"频道页面商家", m,
							item.getStore_id());
					Intent intent = new Intent(CehuaHomeActivity.this,
							SellerDetailActivity.class);
					intent.putExtra("store_id", item.getStore_id() + "");
					intent.putExtra("cate_id", mCateId);
					startActivity(intent);
				}
			});
			mAddOrder.addView(view);
		}
	}

	private void addReadLayout(List<GuidVo> list) {
		mAddRead.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			final GuidVo item = list.get(i);
			View view = getLayoutInflater().inflate(R.layout.photo_read_item,
					mAddOrder, false);
			TextView num = (TextView) view.findViewById(R.id.p_r_i_num);
			TextView name = (TextView) view.findViewById(R.id.p_r_i_text);

			// Zero-pads the position to two digits: 1 gives "001", kept as "01"; 12 gives "0012",
			// kept as "12". Beyond 99 only the last two digits show, so 100 shows "00".
			String numstr = "00" + (i + 1);
			num.setText(numstr.substring(numstr.length() - 2));
			name.setText(list.get(i).getArticle_title());
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Map<String, String> m = new HashMap<String, String>();
					m.put(item.getArticle_id() + "", item.getArticle_title());
					MobclickAgent.onEventValue(CehuaHomeActivity.this, "新手必读", m,
							item.getArticle_id());
					// The analytics event is logged for every tap, but the detail screen opens
					// only for a non-zero article id.
					if (item.getArticle_id() != 0) {
						Intent intent = new Intent(CehuaHomeActivity.this,
								TuWenDetailActivity.class);
						intent.putExtra("artical_id",
								item.getArticle_id());
						startActivity(intent);
					}
				}
			});
			mAddRead.addView(view);
		}
	}
	
	/**
	 * Adapter for the three-column form grid; cells show image, title and description, and
	 * placeholder cells stay white and do nothing on tap.
	 */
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
		public View getView(int position, View v, ViewGroup parent) {
			ViewHolder holder;
			if (v == null) {
				holder = new ViewHolder();
				v = getLayoutInflater().inflate(R.layout.photo_img_item,
						parent, false);
				holder.img = (ImageView) v.findViewById(R.id.p_i_img);
				
				// Each image is half of a 463:640 block minus one pixel, e.g. 1080 wide gives 781,
				// then (781-1)/2 = 390 px; sized only when a cell is first inflated.
				int height = Settings.DISPLAY_WIDTH*463/640;
				holder.img.getLayoutParams().height=(height-1)/2;
				holder.name = (TextView) v.findViewById(R.id.p_i_name);
				holder.discribe= (TextView) v.findViewById(R.id.p_i_discribe);
				holder.rl = (RelativeLayout) v.findViewById(R.id.p_i_i_rl);
				v.setTag(holder);
				
			} else {
				holder = (ViewHolder) v.getTag();
			}
			final BannerVo item = list.get(position);
			if ("*#*##*#*".equals(item.getImg_url())) { //占位项
				holder.img.setImageResource(R.color.common_white);
			} else {
				loadImage(item.getImg_url(), holder.img, 0, 0);
			}
			holder.name.setText(item.getTitle());
			holder.discribe.setText(item.getIdesc());

			// The listener is set on every bind because recycled cells may show a different item
			// than before.
			holder.rl.setOnClickListener(new View.OnClickListener() { //点击图片

				@Override
				public void onClick(View v) {
					if (!"*#*##*#*".equals(item.getImg_url())) {
						// gotoInerPage with the category id returns the string that becomes the
						// analytics map key.
						String needid = gotoInerPage(item.getTitle(),
								item.getLink(), mCateId);
						Map<String, String> m = new HashMap<String, String>();
						m.put(needid, item.getTitle());
						MobclickAgent.onEventValue(CehuaHomeActivity.this,
								"标签分类", m, 0);
					}
				}
			});
			return v;
		}

		class ViewHolder {
			ImageView img; //图片
			TextView name; //名称
			TextView discribe; //描述
			RelativeLayout rl; //点击view
		}
	}
	/**
	 * Adapter for the five-column colour grid; cells show only the image, with the same
	 * placeholder and tap rules as the form grid.
	 */
	class Grid2Adapter extends BaseAdapter {

		private List<BannerVo> list;

		public Grid2Adapter(List<BannerVo> list) {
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
		public View getView(int position, View v, ViewGroup parent) {
			ViewHolder holder;
			if (v == null) {
				holder = new ViewHolder();
				v = getLayoutInflater().inflate(R.layout.sediao_item,
						parent, false);
				holder.img = (ImageView) v.findViewById(R.id.sediao_i_bg);
				holder.name = (TextView) v.findViewById(R.id.sediao_i_name);
				holder.rl = (RelativeLayout) v.findViewById(R.id.sediao_i_rl);
				// Cell height is 72:105 of a fifth of the width left after 58 dp, e.g. 1080 px
				// with dp2px giving 174 yields 906/5 = 181, then 181*72/105 = 124 px.
				int width = (Settings.DISPLAY_WIDTH-DensityUtils.dp2px(CehuaHomeActivity.this, 58))/5;
				holder.rl.getLayoutParams().height = width*72/105;
				v.setTag(holder);
				
			} else {
				holder = (ViewHolder) v.getTag();
			}
			final BannerVo item = list.get(position);
			if ("*#*##*#*".equals(item.getImg_url())) {
				holder.img.setImageResource(R.color.common_white);
			} else {
				loadImage(item.getImg_url(), holder.img, 0, 0);
			}

			holder.rl.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!"*#*##*#*".equals(item.getImg_url())) {
						String needid = gotoInerPage(item.getTitle(),
								item.getLink(), mCateId);
						Map<String, String> m = new HashMap<String, String>();
						m.put(needid, item.getTitle());
						MobclickAgent.onEventValue(CehuaHomeActivity.this,
								"标签分类", m, 0);
					}
				}
			});
			return v;
		}

		class ViewHolder {
			ImageView img;
			TextView name;
			RelativeLayout rl;
		}
	}

	private class PhotoHomeTask extends AsyncTask<Void, Void, CehuaResult> { // 链接网络
		/**
		 * Each task owns its accessor; stop() stops it and sets it to null, so a task instance is
		 * used for one request only.
		 */
		JSONAccessor accessor = new JSONAccessor(CehuaHomeActivity.this, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		}

		protected CehuaResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(CehuaHomeActivity.this);
			// The request parameters are signed for a GET on the home key before the call is made.
			RequestUtil.setAppUsign("GET",Settings.CATE_CEHUA_HOME, param);
			CehuaResult result = accessor.execute(
					Settings.CATE_CEHUA_HOME_URL, param, CehuaResult.class);
			// The reply is saved on the background thread under the key getLocalData reads, so the
			// next launch draws it from cache.
			saveJsonData(Settings.CATE_CEHUA_HOME, result);
			return result;
		}

		protected void onPostExecute(CehuaResult result) {
			super.onPostExecute(result);
			mScrollView.onRefreshComplete();
			// Clears mPhotoHomeTask, so the next doRequest starts a fresh task.
			stop();
			// On success ResultHandler calls resultCodeOk, which rebuilds the page through
			// initData; networkUnavailable does nothing, so the current content stays.
			new ResultHandler<CehuaResult>(CehuaHomeActivity.this, result,
					new ResultHandler.ResultCodeListener<CehuaResult>() {
						@Override
						public void resultCodeOk(CehuaResult result) {
							initData(result);
						}

						@Override
						public void networkUnavailable() {
						}
					});
			mScrollView.onRefreshComplete();
		}

		/**
		 * Stops the accessor and cancels the task held in mPhotoHomeTask; both are nulled so later
		 * calls do nothing.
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

}
