/*
 * Shows one review in detail on a pull-to-refresh screen, with a store header above it. The
 * pull-down listener calls doRequest, which starts DpDetailTask to load the review whose id came
 * from the launching intent. On success, that task's handler fills the score, author line, reason
 * tags, text sections and photo grid, and starts StoreDetailTask with the review's store id to
 * fill the header. mAllList is shared with PhotoAdapter for the grid thumbnails, while mIamgeList
 * holds the full-size image addresses handed to the image browser on tap. shareContent stays null
 * until a review loads.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Intent;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshScrollView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.ImageBrowseActivity;
import com.obnolin.jhgl.param.CommentsDetailParam;
import com.obnolin.jhgl.param.ProductDetailParam;
import com.obnolin.jhgl.result.CommentsDetailResult;
import com.obnolin.jhgl.result.CommentsDetailResult.Comments;
import com.obnolin.jhgl.result.CommentsDetailResult.Comments.Contract;
import com.obnolin.jhgl.result.StoreSimaplDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.vo.AvatarVo;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.ArrayList;
import java.util.List;

public class CommentsDetailLayout extends  BaseActivity {
	private TextView  mTitleBack,mTitle;
	private ImageView mImg,mShare;
	private int remark_id;
	private TextView mComments,mCommentTag,mScores;
	private TextView mSource;
    private LinearLayout mTopLayout;
	private RatingBar mRatingBar;
	private LinearLayout mCommentsLayout;
	private UnscrollableGridView mGridView;
	private PullToRefreshScrollView mScrollView;
	private RelativeLayout mNetErr;
	private List<CommentsDetailResult.Comments.Contract> mAllList;
	private  PhotoAdapter mPhotoAdapter;
	private ArrayList<AvatarVo> mIamgeList;
	private DpDetailTask mDpDetailTask;
	private ShareContent shareContent;

	/**
	 * @see com.obnolin.jhgl.BaseActivity#getIntentData()
	 */
       
	@Override
	protected void getIntentData() {
		// remark_id is -1 when the intent carries no "remark_id" extra, and that value is sent to
		// the detail request unchanged.
		remark_id= getIntent().getIntExtra("remark_id", -1);
	}

	/**
	 * @see com.obnolin.jhgl.BaseActivity#findViews(android.os.Bundle)
	 */
       
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.comments_detail_layout);
		mTitleBack= (TextView) findViewById(R.id.title_back);
		mShare= (ImageView) findViewById(R.id.share);
		mImg= (ImageView) findViewById(R.id.imgs);
		mTitle= (TextView) findViewById(R.id.title);
		mComments= (TextView) findViewById(R.id.comments);
		mSource= (TextView) findViewById(R.id.source);
		mRatingBar= (RatingBar) findViewById(R.id.rb_ordercomment);
		mScores= (TextView) findViewById(R.id.tv_ordercomment_score);
		mCommentTag= (TextView) findViewById(R.id.comment_tag);
		mCommentsLayout= (LinearLayout) findViewById(R.id.comments_layouy);
		mGridView= (UnscrollableGridView) findViewById(R.id.GridView1);
		mScrollView= (PullToRefreshScrollView) findViewById(R.id.scroll_layout);
		// Only pull-down refresh is enabled, which fits the empty onPullUpToRefresh handler below.
		mScrollView.setMode(Mode.PULL_FROM_START);
		mScrollView.scrollTo(0, 0);
		mTopLayout = (LinearLayout) findViewById(R.id.top_layout);
		// mNetErr and mTopLayout are always toggled as a pair: the error view shows while the
		// content hides, and the reverse.
		mNetErr = (RelativeLayout) findViewById(R.id.rl_err);
	 }

	/**
	 * @see com.obnolin.jhgl.BaseActivity#addListeners()
	 */
	   
	@Override
	protected void addListeners() {
		mTitleBack.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
			   finish();
			}
		});
		mShare.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				//分享
				if(shareContent!=null){
					CommonShare cs = new CommonShare(CommentsDetailLayout.this, R.style.dim_dialog, CommentsDetailLayout.this,shareContent);
					cs.setWindowParams(R.layout.share_dialog, -1, -2,Gravity.BOTTOM, true, true);
					cs.show();
				}else{
					showToast("无分享内容");
				}
			}
		});
		mScrollView.setOnRefreshListener(new OnRefreshListener2<ScrollView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {
				// A pull-down reloads the whole review, and through it the store header as well.
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ScrollView> refreshView) {

			}
		});
	}

	/**
	 * Any task still held in mDpDetailTask is stopped and cancelled before a new one starts, so
	 * only the newest request reaches onPostExecute.
	 */
	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErr.setVisibility(View.GONE);
			mTopLayout.setVisibility(View.VISIBLE);
			if (mDpDetailTask != null) {
				mDpDetailTask.stop();
			}
			mDpDetailTask = new DpDetailTask(true);
			// The empty array is ignored, because doInBackground builds its own
			// CommentsDetailParam.
			mDpDetailTask.execute(new CommentsDetailParam[0]);
		} else {
			mNetErr.setVisibility(View.VISIBLE);
			mTopLayout.setVisibility(View.INVISIBLE);
			// When offline, the refresh indicator is closed at once, so the user can pull again
			// once a network is back.
			mScrollView.onRefreshComplete();
		}
	}

	/**
	 * @see com.obnolin.jhgl.BaseActivity#initViews()
	 */
   
	@Override
	protected void initViews() {
	   // These lists must exist before any DpDetailTask result arrives, because onPostExecute
	   // clears and refills them.
	   mAllList = new ArrayList<CommentsDetailResult.Comments.Contract>();
	   mPhotoAdapter = new PhotoAdapter();
	   mGridView.setAdapter(mPhotoAdapter);
	   mIamgeList = new ArrayList<AvatarVo>();
	}

	/**
	 * @see com.obnolin.jhgl.BaseActivity#requestOnCreate()
	 */
       
	@Override
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetErr.setVisibility(View.GONE);
			mTopLayout.setVisibility(View.VISIBLE);
		   // Only the refreshing state is set here; no request is issued in this method itself.
		   mScrollView.setRefreshing();
		} else {
			mScrollView.onRefreshComplete();
			mNetErr.setVisibility(View.VISIBLE);
			mTopLayout.setVisibility(View.INVISIBLE);
		}
	}
	
	 /**
	  * Backs the photo grid from mAllList: each cell shows a small image and opens the image
	  * browser at its own position.
	  */
	 public class PhotoAdapter extends BaseAdapter {

			@Override
			public int getCount() {
				return mAllList.size();
			}

			@Override
			public Contract getItem(int position) {
				return mAllList.get(position);
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(final int position, View convertView,ViewGroup parent) {
				final ViewHolder holder;
				if (null == convertView) {
					holder = new ViewHolder();
					convertView = getLayoutInflater().inflate(
							R.layout.album_item_layoout, parent, false);
					holder.img1 = (ImageView) convertView
							.findViewById(R.id.img1);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				final  Contract data = getItem(position);
				// Example: with DISPLAY_WIDTH 1080 and 32dp equal to 96px, width is (1080 - 96) /
				// 3 = 328px, and integer division drops any remainder.
				int width = Settings.DISPLAY_WIDTH-DensityUtils.dp2px(CommentsDetailLayout.this, 32);
				width=width/3;//三列ImageView的宽高
				// The layout params are changed in place on every bind, so recycled cells are also
				// resized to a square.
				holder.img1.getLayoutParams().width = width;
				holder.img1.getLayoutParams().height = width;
				
				loadImage(data.getSmall(), holder.img1, width, width);
				holder.img1.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						//查看大图
						Intent intent = new Intent(CommentsDetailLayout.this,ImageBrowseActivity.class);
						// position indexes mIamgeList, which onPostExecute builds in the same
						// order as mAllList from the same pics list, so the browser opens on the
						// tapped photo.
						intent.putExtra("EXTRA_IMAGE_PAGE", position);
						intent.putExtra("EXTRA_AVATAR_LIST", mIamgeList);
						startActivity(intent);
					}
				});
				return convertView;
			}

			public class ViewHolder {
				ImageView img1;
			}
		}
	 
	/**
	 * Rebuilds the review body on each load: it sets the score and author line, joins the reason
	 * tags, then replaces every section in mCommentsLayout.
	 */
	public void setInfo(Comments cts){
		if(cts.getScore()!=null){
			mScores.setText(cts.getScore()+"分");
			// A score of "4.5" shows "4.5分" and sets the rating to 4.5; a non-numeric string makes
			// parseFloat throw NumberFormatException.
			mRatingBar.setRating(Float.parseFloat(cts.getScore()));
		}else{
			// A null score resets the bar but leaves mScores showing whatever text it already had.
			mRatingBar.setRating(0);
		}
		String username="";
		if(cts.getUser()!=null){
			if(cts.getUser().getUname()==null){
				username="";
			}else{
				username=cts.getUser().getUname();
			}
		}
		String updatetime;
		if(cts.getUpdate_time()==null){
			updatetime="";
		}else{
			updatetime="于"+cts.getUpdate_time();
		}
		// Example: user name "u1" with update time "T" gives "u1 于T发表"; with neither present the
		// text is " 发表".
		mSource.setText(username+" "+updatetime+"发表");
		//标签
		String  dpreson="";
		int maxWidth=Settings.DISPLAY_WIDTH-DensityUtils.dp2px(this, 24);
		int len=0;
		// getDp_reasons() must not be null. Each reason name followed by two spaces is appended to
		// dpreson, while its measured pixel width is added to len.
		for(int i=0;i<cts.getDp_reasons().size();i++){
			String str=""+cts.getDp_reasons().get(i).getReason_name()+"  ";
			Rect bounds=new Rect();
			TextPaint paint=mCommentTag.getPaint();
			paint.getTextBounds(str, 0, str.length(), bounds);
			len+=bounds.width();
			if(len<maxWidth){
				dpreson=dpreson+str;
			}else{
				dpreson=dpreson+str;
				len=0;
			}
		}
		// An empty reason list sets "", so tags from an earlier load do not stay on screen.
		if(dpreson.length()>0){
			mCommentTag.setText(dpreson);
		}else{
			mCommentTag.setText("");
		}
		// Old sections are removed first, so a refresh does not stack a second copy of each
		// section.
		mCommentsLayout.removeAllViews();
		// When type is 10 the merit and defect sections are left out, and only the overall content
		// section can appear.
		if(cts.getMerit()!=null&&cts.getType()!=10){
			View v = getLayoutInflater().inflate(R.layout.xiaobao_layout,mCommentsLayout, false);
			ImageView tag = (ImageView)v.findViewById(R.id.tag);
			tag.setVisibility(View.GONE);
			TextView txt = (TextView)v.findViewById(R.id.txt_tag);
			txt.setVisibility(View.VISIBLE);
			txt.setText("优点");
			txt.setBackgroundResource(R.drawable.advantage_bg);
			TextView content = (TextView)v.findViewById(R.id.content);
			content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			// Html.fromHtml renders any markup in the server text, and setSingleLine(false) lets
			// long text wrap.
			content.setText(Html.fromHtml(cts.getMerit()));			
			content.setSingleLine(false);
			View  line = v.findViewById(R.id.line);
			LinearLayout.LayoutParams ll= (LinearLayout.LayoutParams) line.getLayoutParams();
		    // The divider under the merit and defect sections is inset by 12dp on each side.
		    ll.setMargins(DensityUtils.dp2px(this, 12), 0, DensityUtils.dp2px(this, 12), 0);
		    line.setLayoutParams(ll);
			mCommentsLayout.addView(v);
		} 
		if(cts.getDefect()!=null&&cts.getType()!=10){
			View v = getLayoutInflater().inflate(R.layout.xiaobao_layout,mCommentsLayout, false);
			ImageView tag = (ImageView)v.findViewById(R.id.tag);
			tag.setVisibility(View.GONE);
			TextView txt = (TextView)v.findViewById(R.id.txt_tag);
			txt.setVisibility(View.VISIBLE);
			txt.setText("缺点");
			txt.setSingleLine(false);
			txt.setBackgroundResource(R.drawable.disadvantage_bg);
			TextView content = (TextView)v.findViewById(R.id.content);
			content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			content.setText(Html.fromHtml(cts.getDefect()));	
			content.setSingleLine(false);
			View  line = v.findViewById(R.id.line);
			LinearLayout.LayoutParams ll= (LinearLayout.LayoutParams) line.getLayoutParams();
		    ll.setMargins(DensityUtils.dp2px(this, 12), 0, DensityUtils.dp2px(this, 12), 0);
		    line.setLayoutParams(ll);
			mCommentsLayout.addView(v);
		} 
		if(cts.getContent()!=null){
			View v = getLayoutInflater().inflate(R.layout.xiaobao_layout,mCommentsLayout, false);
			ImageView tag = (ImageView)v.findViewById(R.id.tag);
			tag.setVisibility(View.GONE);
			TextView txt = (TextView)v.findViewById(R.id.txt_tag);
			txt.setVisibility(View.VISIBLE);
			txt.setText("总评");
			txt.setSingleLine(false);
			txt.setBackgroundResource(R.drawable.all_comments_bg);
			TextView content = (TextView)v.findViewById(R.id.content);
			content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
			content.setText(Html.fromHtml(cts.getContent()));	
			content.setSingleLine(false);
			View  line = v.findViewById(R.id.line);
			// The overall section is always added last, so it hides its divider.
			line.setVisibility(View.GONE);
			mCommentsLayout.addView(v);
		} 
	}
	
	/**
	 * Loads the review by remark_id from /mall/dp/detail on a background thread, then passes the
	 * result to ResultHandler on the UI thread.
	 */
	private class DpDetailTask extends AsyncTask<CommentsDetailParam, Void, CommentsDetailResult> {

		/**
		 * Each task creates its own accessor, and stop() nulls it, so a stopped task keeps no
		 * request open.
		 */
		JSONAccessor accessor = new JSONAccessor(CommentsDetailLayout.this, 2);
		private boolean header;

		public DpDetailTask(boolean hl) {
			header = hl;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CommentsDetailResult doInBackground(CommentsDetailParam... params) {
			accessor.enableJsonLog(true);
			CommentsDetailParam param = new CommentsDetailParam(CommentsDetailLayout.this);//系统参数
			param.setRemark_id(remark_id);
            // The request is signed for GET on the same path that the URL below uses, so the two
            // strings must change together.
            RequestUtil.setAppUsign("GET", "/mall/dp/detail", param);
            return accessor.execute(Settings.BASE_URL + "/mall/dp/detail", param, CommentsDetailResult.class);
          
		}

		@Override
		protected void onPostExecute(CommentsDetailResult result) {
			super.onPostExecute(result);
			// stop() clears mDpDetailTask before the result is handled, so a later doRequest finds
			// no finished task to stop.
			stop();
			new ResultHandler<CommentsDetailResult>(CommentsDetailLayout.this, result, new ResultCodeListener<CommentsDetailResult>() {

				@Override
				public void resultCodeOk(CommentsDetailResult result) {
					if(result.getData()!=null){
						// The store request starts before setInfo runs. Its result fills only the
						// header views, so it does not matter which of the two finishes first.
						new StoreDetailTask(result.getData().getStore_id()).execute(new ProductDetailParam[0]);
						setInfo(result.getData());
						shareContent=result.getData().getShare_content();
						if (result.getData().getPics() != null) {
							// When pics is null the grid is hidden, but mAllList keeps its old
							// items unseen.
							mAllList.clear();
							mGridView.setVisibility(View.VISIBLE);
							mAllList.addAll(result.getData().getPics());
							mPhotoAdapter.notifyDataSetChanged();
						} else {
							mGridView.setVisibility(View.GONE);
						}
						// mIamgeList is rebuilt from the original-size addresses, in the same
						// order as mAllList.
						mIamgeList.clear();
						if (result.getData().getPics() != null) {
							for(int i=0;i<result.getData().getPics().size();i++){
								AvatarVo vo=new AvatarVo();
								vo.setOrigin(result.getData().getPics().get(i).getOrigin());
								mIamgeList.add(vo);
							}
						}
					}
				}

				@Override
				public void networkUnavailable() {
					
				}
			});
			// The refresh indicator is closed whatever the result code, including results that
			// ResultHandler treats as failures.
			mScrollView.onRefreshComplete();
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mDpDetailTask != null) {
				mDpDetailTask.cancel(true);
				mDpDetailTask = null;
			}
		}
	}
	
	/**
	 * Fetches the store summary for the header using the store id taken from the review. It is not
	 * kept in a field, so doRequest cannot stop it, and each refresh starts another one.
	 */
	private class StoreDetailTask extends AsyncTask<ProductDetailParam, Void, StoreSimaplDetailResult> {

		JSONAccessor accessor = new JSONAccessor(CommentsDetailLayout.this, 2);
		private String storeid;
		public StoreDetailTask(String storeid) {
			this.storeid=storeid;
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected StoreSimaplDetailResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			ProductDetailParam param = new ProductDetailParam(CommentsDetailLayout.this);
			 param.setStore_id(storeid);
			// The signature uses the path MALL_STORE_SIMPLE_DETAIL, while the request goes to
			// MALL_STORE_SIMPLE_DETAIL_URL.
			RequestUtil.setAppUsign("GET", Settings.MALL_STORE_SIMPLE_DETAIL, param);
			return accessor.execute(Settings.MALL_STORE_SIMPLE_DETAIL_URL, param, StoreSimaplDetailResult.class);
		}
		@Override
		protected void onPostExecute(StoreSimaplDetailResult result) {
			super.onPostExecute(result);
			new ResultHandler<StoreSimaplDetailResult>(CommentsDetailLayout.this, result, new ResultCodeListener<StoreSimaplDetailResult>() {
				@Override
				public void resultCodeOk(StoreSimaplDetailResult result) {
					// A successful result without data leaves the store header as it is. The logo
					// is requested at a fixed 120x120.
					StoreSimaplDetailResult.SimpleDetail detail=result.getData();
					if(detail!=null){
						loadImage(detail.getLogo(), mImg, 120, 120);
						if(detail.getStore_name()!=null){
							mTitle.setText(detail.getStore_name());
						}else{
							mTitle.setText("");
						}
						if(detail.getDp_num()!=null){
							// Example: getAll() returning 12 shows "共 12 条点评" with the 12 in red;
							// a missing dp_num shows the count as 0.
							mComments.setText(Html.fromHtml("共  <font color='#e02020'>"+detail.getDp_num().getAll()+"</font> 条点评"));
						}else{
							mComments.setText(Html.fromHtml("共  <font color='#e02020'>0</font> 条点评"));
						}
					}
					
				}
				@Override
				public void networkUnavailable() {
				}
			});
		}
	}
}
