/*
 * Shows the detail page of one hotel wedding case and lets the user favourite or share it. A
 * pull-down refresh runs CaseDetailTask with the example id from the intent, and its result fills
 * the cover, title, date and hall name, then rebuilds a column of text and image views from the
 * content list. Tapping the favourite area runs CollectionTask, which picks add or remove from the
 * icon's current selected state and flips that state when the server answers "ok". findViews reads
 * mIsCollected, so the base class must call getIntentData before findViews.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CollectionParam;
import com.obnolin.jhgl.param.GetExampleDetailParam;
import com.obnolin.jhgl.result.CaseDetailResult;
import com.obnolin.jhgl.result.CollectionResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.vo.CaseDetailData;
import com.obnolin.jhgl.vo.ContentVo;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.List;

/**
 * 酒店案例详情
 */
public class HotelCaseDetailActivity extends BaseActivity {
	private RelativeLayout mBack;
	private RelativeLayout mShareRl;
	private RelativeLayout mCollectionRl;
	private ImageView mCollection;

	private PullToRefreshScrollView mScrollView;
	private LinearLayout mSvLayout;
	private ImageView mCoverImg;
	private TextView mExampleTitle;
	private TextView mTime;
	private TextView mPlace;
	private LinearLayout mAddLayout;
	private RelativeLayout mNetError;

	/**
	 * Blocks a second favourite request while one is running; the click listener clears it and
	 * onPostExecute sets it back.
	 */
	private boolean mIsClickable = true;
	private CaseDetailTask mCaseDetailTask;
	private CollectionTask mCollectionTask;
	private ShareContent mShareContent;

	private int mStoreId;
	private int mExampleId;
	private boolean mIsCollected;

	/**
	 * One favourite request for mStoreId; it starts and ends through the mCollectionTask field
	 * shared with the click listener.
	 */
	private class CollectionTask extends AsyncTask<Void, Void, CollectionResult> {
		JSONAccessor accessor = new JSONAccessor(HotelCaseDetailActivity.this,
				1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CollectionResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			CollectionParam param = new CollectionParam(HotelCaseDetailActivity.this);
			param.setStore_id(mStoreId);
			// A selected icon means the case is already favourited, so opt 0 asks for removal and
			// opt 1 asks to add.
			if (mCollection.isSelected()) {
				param.setOpt(0);
			} else {
				param.setOpt(1);
			}
			RequestUtil.setAppUsign("GET",Settings.COLLECTION,param);
			return accessor.execute(Settings.COLLECTION_URL, param,
					CollectionResult.class);
		}

		@Override
		protected void onPostExecute(CollectionResult result) {
			super.onPostExecute(result);
			// Runs before the result is handled, so the accessor is stopped and the next tap is
			// allowed whether the request succeeded or not.
			stop();
			mIsClickable = true;
			new ResultHandler<CollectionResult>(HotelCaseDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CollectionResult>() {
						@Override
						public void networkUnavailable() {
						}

						@Override
						public void resultCodeOk(CollectionResult result) {
							stop();
							// The icon flips only on an "ok" status; any other status leaves it
							// unchanged.
							if (result.getData().getStatus().equals("ok")) {
								if (mCollection.isSelected()){
									mCollection.setSelected(false);
									showToast("取消收藏成功");
								}else{
									mCollection.setSelected(true);
									showToast("收藏成功");
								}
							} else {
								showToast("收藏失败");
							}
						}
					});
		}

		/**
		 * Stops the accessor and drops the activity's reference to this task, so the next click
		 * creates a fresh task; the null checks let it run twice in one callback.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCollectionTask != null) {
				mCollectionTask.cancel(true);
				mCollectionTask = null;
			}
		}

	}

	/**
	 * Loads the case for mExampleId; it is started only from the pull-down refresh listener.
	 */
	private class CaseDetailTask extends AsyncTask<Void, Void, CaseDetailResult> {

		JSONAccessor accessor = new JSONAccessor(HotelCaseDetailActivity.this,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CaseDetailResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetExampleDetailParam param = new GetExampleDetailParam(
					HotelCaseDetailActivity.this);
			param.setExample_id(mExampleId);
			RequestUtil.setAppUsign("GET",Settings.GETEXAMPLEDETAIL,param);
			return accessor.execute(Settings.GETEXAMPLEDETAIL_URL, param,
					CaseDetailResult.class);
		}

		@Override
		protected void onPostExecute(CaseDetailResult result) {
			super.onPostExecute(result);
			stop();

			new ResultHandler<CaseDetailResult>(HotelCaseDetailActivity.this, result,
					new ResultHandler.ResultCodeListener<CaseDetailResult>() {
						@Override
						public void networkUnavailable() {
						}

						@Override
						public void resultCodeOk(CaseDetailResult result) {
							stop();
							CaseDetailData data = result.getData();
							if (data != null) {
								// The header fields are filled whenever data exists; the content
								// column is rebuilt only for a non-empty list, so an empty list
								// keeps the old views.
								setResult(data);
								if (data.getContent() != null
										&& data.getContent().size() > 0) {
									setContent(data.getContent());
								}
							}
						}
					});
			// Ends the refresh animation after the handler has run, whatever the outcome.
			mScrollView.onRefreshComplete();
		}

		/**
		 * Releases the accessor and clears mCaseDetailTask; the refresh listener also calls it on
		 * an old task before replacing it.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCaseDetailTask != null) {
				mCaseDetailTask.cancel(true);
				mCaseDetailTask = null;
			}
		}
	}

	/**
	 * Fills the header; the date label is the merrage_date string joined to the wedding date by
	 * one space.
	 */
	private void setResult(CaseDetailData data) {
		loadImage(data.getCover_img(), mCoverImg);
		mExampleTitle.setText(data.getExample_title());
		mTime.setText(getString(R.string.merrage_date) + " " + data.getWedding_date());
		mPlace.setText(data.getHall_name());
	}

	private void setContent(List<ContentVo> list) {
		// Clears earlier views first so a second refresh does not append a duplicate copy of the
		// content.
		mAddLayout.removeAllViews();
		for (int i = 0; i < list.size(); i++) {
			// Type 1 is text and type 2 is an image; entries of any other type add no view.
			int type = list.get(i).getType();
			if (type == 1) {
				String content = String.valueOf(list.get(i).getContent());
				TextView textview = new TextView(this);
				// replaceAll takes a regex, but this pattern has no special characters, so each
				// literal "<br />" becomes a CRLF line break.
				textview.setText(content.replaceAll("<br />", "\r\n"));
				textview.setTextColor(getResources().getColor(R.color.hotel_distance));
				textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
				// setPadding takes pixels, so this is 8px of top spacing, while the text size
				// above is 9dp.
				textview.setPadding(0, 8, 0, 0);
				mAddLayout.addView(textview);
			} else if (type == 2) {
				ContentVo.Origin origin = list.get(i).getOrigin();
				String url = origin.getUrl();
				System.out.println("url:___" + url);
				String width = origin.getWidth();
				String height = origin.getHeight();
				ImageView img = new ImageView(this);
				// Type 2 is an image spanning the display width less 36dp. Its height keeps the
				// server aspect ratio: a 648px width with origin width 600 and height 400 gives
				// 648 * 400 / 600 = 432.
				int imgwidth = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(this, 36);
				int imgheight = (int) (imgwidth * Double.parseDouble(height) / Double
						.parseDouble(width));
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
						imgwidth, imgheight);
				img.setLayoutParams(param);
				loadImage(url, img);
				mAddLayout.addView(img);
			}

		}
	}

	private void loadImage(String url, ImageView img) {
		// The default image shows at once and stays if the url is null or the bitmap fails to
		// load.
		img.setImageResource(R.drawable.image_defult);
		if (url != null) {
			mImageLoader.loadImage(url, img,
					new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							// FIT_XY is set only when a bitmap arrives, stretching it to the
							// view's set size; the placeholder keeps the view's default scale
							// type.
							if (bitmap != null) {
								((ImageView) targetView)
										.setScaleType(ImageView.ScaleType.FIT_XY);
								((ImageView) targetView)
										.setImageBitmap(bitmap);
							}
						}
					});
        }
	}

	@Override
	protected void getIntentData() {
		// A missing extra leaves -1 for either id.
		mStoreId = getIntent().getIntExtra("INTENT_STORE_ID", -1);
		mExampleId = getIntent().getIntExtra("intent_exampleid", -1);
		mIsCollected = getIntent().getBooleanExtra("intent_iscollected",false);
		// May be null; the share click then shows a toast instead of opening the dialog.
		mShareContent = (ShareContent) getIntent().getSerializableExtra("intent_sharecontent");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.hotel_case_detail_layout);
		mScrollView = (PullToRefreshScrollView) findViewById(R.id.h_c_d_scrollview);
		mSvLayout = (LinearLayout) findViewById(R.id.h_c_d_sv_linear);
		mBack = (RelativeLayout) findViewById(R.id.h_c_d_back_rl);
		mShareRl = (RelativeLayout) findViewById(R.id.h_c_d_share_rl);
		
		mCollectionRl = (RelativeLayout) findViewById(R.id.h_c_d_collection_rl);
		mCollection = (ImageView) findViewById(R.id.h_c_d_collection);
		
		mCoverImg = (ImageView) findViewById(R.id.h_c_d_coverimg);
		int screenWidth = Settings.DISPLAY_WIDTH;
		ViewGroup.LayoutParams params = mCoverImg.getLayoutParams();
		// Keeps the cover at a 640:176 ratio to the screen width, for example 720 * 176 / 640 =
		// 198; multiplying before dividing keeps integer precision.
		params.height = screenWidth * 176 / 640;
		mExampleTitle = (TextView) findViewById(R.id.h_c_d_exampletitle);
		mTime = (TextView) findViewById(R.id.h_c_d_time);
		mPlace = (TextView) findViewById(R.id.h_c_d_place);
		mAddLayout = (LinearLayout) findViewById(R.id.h_c_d_addlayout);
		mNetError = (RelativeLayout) findViewById(R.id.h_c_d_net_error);

		// Only pull-down refresh is enabled, so onPullUpToRefresh is never reached.
		mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mCollection.setSelected(mIsCollected);
		// INVISIBLE hides the favourite and share areas while keeping their layout space.
		mCollectionRl.setVisibility(View.INVISIBLE);
		mShareRl.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetError.setVisibility(View.INVISIBLE);
			mSvLayout.setVisibility(View.VISIBLE);
			mCollectionRl.setClickable(true);
			mShareRl.setClickable(true);
			// Puts the view into its refreshing state; the first load reaches CaseDetailTask
			// through onPullDownToRefresh, which is where the request starts.
			mScrollView.setRefreshing();
		} else {
			// Offline, the error view replaces the content and both action areas stop taking
			// clicks.
			mNetError.setVisibility(View.VISIBLE);
			mSvLayout.setVisibility(View.INVISIBLE);
			mCollectionRl.setClickable(false);
			mShareRl.setClickable(false);
		}
		
	}

	@Override
	protected void addListeners() {
		mBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mShareRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mShareContent == null)
					showToast("无分享内容");
				else {
					// The dialog is anchored to the bottom at full width and wrapped height, using
					// the ShareContent from the intent.
					CommonShare commonShare = new CommonShare(HotelCaseDetailActivity.this,
							R.style.dim_dialog, HotelCaseDetailActivity.this,
							mShareContent);
					commonShare.setWindowParams(R.layout.share_dialog,
							android.view.WindowManager.LayoutParams.MATCH_PARENT,
							android.view.WindowManager.LayoutParams.WRAP_CONTENT,
							Gravity.BOTTOM,
							true, true);
					commonShare.show();
				}
			}
		});
		
		mCollectionRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// While a request is running, further taps only show a toast.
				if (mIsClickable){
					mCollectionTask = new CollectionTask();
					mCollectionTask.execute();
					mIsClickable = false;
				}else{
					showToast("收藏点击太快了哟");
				}
			}
		});

		mScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						if (isNetworkAvailable()) {
							mNetError.setVisibility(View.INVISIBLE);
							mSvLayout.setVisibility(View.VISIBLE);
							mCollectionRl.setClickable(true);
							mShareRl.setClickable(true);
							// Any running load is stopped first; its stop() clears mCaseDetailTask
							// before the new task is assigned.
							if (mCaseDetailTask != null) {
								mCaseDetailTask.stop();
							}
							mCaseDetailTask = new CaseDetailTask();
							mCaseDetailTask.execute();
						} else {
							// No task will end the refresh animation here, so it is ended directly
							// before the error view is shown.
							mScrollView.onRefreshComplete();
							mNetError.setVisibility(View.VISIBLE);
							mSvLayout.setVisibility(View.INVISIBLE);
							mCollectionRl.setClickable(false);
							mShareRl.setClickable(false);
						}
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
					}
				});
	}
}
