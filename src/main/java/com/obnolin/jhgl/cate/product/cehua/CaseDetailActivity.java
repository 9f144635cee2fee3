/*
 * Shows one case detail, picked by the integer id in the launching intent, and lets the user
 * follow or unfollow the case and share it. GetCaseDetailTask fetches the detail in the
 * background. It fills the cover, title, date and hall views and the follow star. It then appends
 * a text or image view to mContainer for each content item. CaseCollectTask posts a follow or
 * unfollow request when the star is tapped. The two tasks share the mode field, which holds the
 * current follow state: 1 means followed and 0 means not.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CaseCollectParam;
import com.obnolin.jhgl.param.GetCaseDetailParam;
import com.obnolin.jhgl.result.CaseDetailResult;
import com.obnolin.jhgl.result.OrderCommentResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.vo.CaseDetailData;
import com.obnolin.jhgl.vo.ContentVo;

import java.util.HashMap;
import java.util.List;

public class CaseDetailActivity extends BaseActivity{
	private ScrollView mMain;
	private RelativeLayout mError;
	
	private ImageView  mCover;
	private TextView   mTitle;
	private TextView   mDate;
	private TextView   mHall;
	private ImageView  mLike;
	private ImageView  mShare;
	private LinearLayout mContainer;
	
	private GetCaseDetailTask mGetCaseDetailTask;
	/**
	 * Stays 0 when the intent has no extra, and requestOnCreate skips the fetch for 0.
	 */
	private int example_id;
	private CaseDetailData mCaseDetailData;
	
	private CaseCollectTask mCaseCollectTask;
	/**
	 * Set from the loaded is_follow value and flipped after each successful collect request, so
	 * the next tap always asks for the opposite state.
	 */
	private int mode=0;
	
	@Override
	protected void getIntentData() {
		Intent mIntent = getIntent();
		example_id = mIntent.getIntExtra("EXTRA_EXAMPLE_ID", 0);
	}
	
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.case_detail_layout);
		
		mMain = (ScrollView) findViewById(R.id.sv_case_detail);
		mError = (RelativeLayout) findViewById(R.id.neterror_case_detail);
		
		mCover = (ImageView) findViewById(R.id.iv_case_detail_cover);
		mTitle = (TextView)  findViewById(R.id.tv_case_detail_title);
		mDate  = (TextView)  findViewById(R.id.tv_case_detail_date);
		mHall  = (TextView)  findViewById(R.id.tv_case_detail_hall);
		mLike  = (ImageView) findViewById(R.id.iv_case_detail_like);
		mShare = (ImageView) findViewById(R.id.iv_case_detail_share);
		mContainer = (LinearLayout)findViewById(R.id.ll_case_detail_container);
	}

	@Override
	protected void addListeners() {
		mLike.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Collecting needs a logged-in user; otherwise only a toast is shown and no
				// request is sent.
				if(isLogin()){
					
					mCaseCollectTask=new CaseCollectTask();
					mCaseCollectTask.execute();
				}else{
					showToast("请先登陆");
				}
			}
		});
		mShare.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Share content only exists after the detail fetch has set mCaseDetailData, so a
				// tap before then, or on a case without share content, only shows a toast.
				if(mCaseDetailData==null || mCaseDetailData.getShare_content()==null){
					showToast("无分享内容");
				}else{
					CommonShare cs=new CommonShare(CaseDetailActivity.this,R.style.dim_dialog,mBaseActivity,mCaseDetailData.getShare_content());
					cs.setWindowParams(R.layout.share_dialog, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
					cs.show();
				}
			}
		});
	}

	@Override
	protected void initViews() {
		// Cover height is the display height scaled by 174/1136, multiplied first so integer
		// division loses little; a 1920 px display gives 334080/1136 = 294 px.
		mCover.getLayoutParams().height = Settings.DISPLAY_HEIGHT*174/1136;
	}

	@Override
	protected void requestOnCreate() {
		// With no network only the error layout is visible and no fetch starts; the main scroll
		// view is hidden instead of removed.
		if (isNetworkAvailable()) {
			mMain.setVisibility(View.VISIBLE);
			mError.setVisibility(View.INVISIBLE);
			// With id 0 the main view is shown but stays empty.
			if(example_id!=0){
				mGetCaseDetailTask= new GetCaseDetailTask();
				mGetCaseDetailTask.execute(example_id);
			}
		} else {
			mError.setVisibility(View.VISIBLE);
			mMain.setVisibility(View.INVISIBLE);

		}

	}
	
	/**
	 * Both loading-dialog helpers act only when the inherited dialog exists and is in the opposite
	 * state, so repeated calls from either task do nothing extra.
	 */
	private void showLoadingDialog() {
		if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}
	private void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}
	/**
	 * Posts a signed collect request for this case and, on a handled success, swaps the star image
	 * and flips mode.
	 */
	private class CaseCollectTask extends AsyncTask<CaseCollectParam, Void, OrderCommentResult>{
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,1);
		
		@Override
		protected OrderCommentResult doInBackground(CaseCollectParam... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("item_ids[1]", example_id);
			map.put("item_type", 4);
			// Sends the inverse of the current state: not followed (0) sends 1, followed (1) sends
			// 0.
			map.put("mode", mode==0?1:0);
			// The signed parameter map is built from the HTTP method, the action constant and the
			// raw map, and that signed map is what gets posted.
			HashMap<String, Object> hashmap = RequestUtil.getAppUsign("POST",
					Settings.MALL_STORE_COLLECT, map, mBaseActivity);
			return accessor.execute(Settings.MALL_STORE_COLLECT_URL,
					hashmap, OrderCommentResult.class);
		}
		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}
		@Override
		protected void onPostExecute(OrderCommentResult result) {
			// Releases the accessor and clears mCaseCollectTask, so the next tap builds a fresh
			// task; an AsyncTask instance cannot be executed twice.
			stop();
			dismissLoadingDialog();
			@SuppressWarnings("unused")
			ResultHandler<OrderCommentResult> resultHandler =
					new ResultHandler<OrderCommentResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<OrderCommentResult>() {
						
						@Override
						public void resultCodeOk(OrderCommentResult result) {
							// mode flips whenever this callback runs, before the data check, so it
							// changes even when no message is returned.
							mode=mode==0?1:0;
							if(result.getData()!=null){
								showToast(result.getData().getMsg());
								// The shown star is identified by comparing drawable constant
								// states, and the other star is then set, so the image follows the
								// server's answer, not mode.
								if(mLike.getDrawable().getConstantState().equals(
										getResources().getDrawable(R.drawable.gonglue_detail_star).getConstantState())){
									mLike.setImageDrawable(getResources().getDrawable(R.drawable.gonglue_detail_star_select));
								}else{
									mLike.setImageDrawable(getResources().getDrawable(R.drawable.gonglue_detail_star));
								}
							}
						
						}
						@Override
						public void networkUnavailable() {

						}
					});
		}
		
		private void stop(){
			
			if (accessor != null){
				accessor.stop();
				accessor = null;
			}
			if (mCaseCollectTask != null) {
				mCaseCollectTask.cancel(true);
				mCaseCollectTask = null;
			}
		}
		
	}
	
	/**
	 * Fetches the case detail and builds the whole page from the result; the passed Integer is not
	 * read, the example_id field is used instead.
	 */
	private class GetCaseDetailTask extends AsyncTask<Integer, Void, CaseDetailResult>{
		JSONAccessor accessor = new JSONAccessor(mBaseActivity,2);
		@Override
		protected CaseDetailResult doInBackground(Integer... params) {
			accessor.enableJsonLog(true);
			GetCaseDetailParam mGetCaseDetailParam=new GetCaseDetailParam(mBaseActivity);
			mGetCaseDetailParam.setExample_id(example_id);
			
			// Signs the parameter object in place before the GET request uses it.
			RequestUtil.setAppUsign("GET", Settings.MALL_STORE_EXAMPLE_DETAIL,
					mGetCaseDetailParam);
			return accessor.execute(Settings.MALL_STORE_EXAMPLE_DETAIL_URL,
					mGetCaseDetailParam,CaseDetailResult.class);
		}
		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}
		@Override
		protected void onPostExecute(CaseDetailResult result) {
			stop();
			dismissLoadingDialog();
			@SuppressWarnings("unused")
			ResultHandler<CaseDetailResult> resultHandler = new ResultHandler<CaseDetailResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<CaseDetailResult>() {
				
				@Override
				public void resultCodeOk(CaseDetailResult result) {
					// A missing result or data leaves every view as inflated.
					if(result==null || result.getData()==null){
						return;
					}
					mCaseDetailData=result.getData();
					if(mCaseDetailData.getCover_img()!=null && mCaseDetailData.getCover_img().length()!=0){
						mCover.setVisibility(View.VISIBLE);
						mImageLoader.loadImage(mCaseDetailData.getCover_img().replaceAll("\\/", "/"), mCover, new ImageLoader.OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap, View targetView) {	
									((ImageView) targetView).setImageBitmap(bitmap);
								
							}
						});
					}
					mTitle.setText(mCaseDetailData.getExample_title());
					mDate.setText("婚礼日期:"+mCaseDetailData.getWedding_date());
					mHall.setText(mCaseDetailData.getHall_name());
					// Follow state comes from the is_follow string ending in "true"; it sets both
					// mode and the star, so CaseCollectTask starts from the server's state.
					if(mCaseDetailData.getIs_follow().endsWith("true")){
						mode=1;
						mLike.setImageDrawable(getResources().getDrawable(R.drawable.gonglue_detail_star_select));
					}else{
						mode=0;
						mLike.setImageDrawable(getResources().getDrawable(R.drawable.gonglue_detail_star));
					}
					
					List<ContentVo> array=result.getData().getContent();
					
					// An empty or missing content list leaves mContainer empty after the header
					// fields are filled.
					if(array==null || array.size()<1){
						return;
					}
					// Items are appended in list order; type 1 becomes a text view, type 2 an
					// image view, and other types are skipped.
					for(ContentVo c:array){
						if(c.getType()==1){
							String con=""+c.getContent();
							   con=String.valueOf(con);
							TextView textview=new TextView(mBaseActivity);
							// All spaces are removed first, then each <br/> becomes a line break
							// followed by a four-space indent.
							textview.setText(con.replaceAll(" ", "").replaceAll("<br/>", "\r\n    "));
							textview.setTextColor(getResources().getColor(R.color.hotel_distance));
							textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP,9);
							// Horizontal padding is 17 dp; the top padding of 8 is raw pixels.
							textview.setPadding(DensityUtils.dp2px(mBaseActivity, 17), 8, DensityUtils.dp2px(mBaseActivity, 17), 0);
							textview.setLineSpacing(3, 1);
							mContainer.addView(textview);
						}else if(c.getType()==2){
							String url=""+c.getOrigin().getUrl();
							   url=String.valueOf(url);
							String width=""+c.getOrigin().getWidth();
							   width=String.valueOf(width);
							String height=""+c.getOrigin().getHeight();
							   height=String.valueOf(height);
							ImageView img=new ImageView(mBaseActivity);
							// Images fill the display width minus 36 dp, and the height keeps the
							// source aspect ratio: at 1000 px wide, a 800x600 origin gives
							// 1000*600/800 = 750 px.
							int imgwidth=Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 36);
							int imgheight=(int) (imgwidth*Double.parseDouble(height)/Double.parseDouble(width));
							
							LayoutParams param=new LayoutParams(imgwidth,imgheight);
							         // The 17 dp side margins line images up with the text
							         // padding.
							         param.setMargins(DensityUtils.dp2px(mBaseActivity, 17), 0, DensityUtils.dp2px(mBaseActivity, 17), 0);
							img.setLayoutParams(param);
							mContainer.addView(img);
							// The view is sized before loading, so the layout does not jump when
							// the bitmap arrives; no load listener is passed.
							mImageLoader.loadImage(url, img, null);
							
						}
					   }
				}
				
				@Override
				public void networkUnavailable() {
					
				}
			});
			
		}
		/**
		 * Same cleanup as the collect task: drops the accessor and clears mGetCaseDetailTask after
		 * the result arrives.
		 */
		private void stop()
		{
			if (accessor != null)
			{
						
				accessor.stop();
				accessor = null;
	        }
			if (mGetCaseDetailTask != null) {
				mGetCaseDetailTask.cancel(true);
				mGetCaseDetailTask = null;
			}
	    }
	}
}
