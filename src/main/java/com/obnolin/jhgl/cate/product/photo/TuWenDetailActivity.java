/*
 * Shows one of several detail screens, chosen by the intent extras that arrive: a product's
 * text-and-image content, an activity, an article with sharing, a store gift, or a general list of
 * guarantee items. findViews sets the title and header icon from those extras and then calls
 * doRequest, which starts the matching AsyncTask. Each task signs its request through RequestUtil,
 * fetches JSON with a JSONAccessor and, in onPostExecute, passes the data to a set* builder that
 * clears mDetailLayout and fills it with views built in code. All tasks share mLoadingDialog, and
 * each task's stop() clears its own activity field. dispatchTouchEvent slides the title bar away
 * on upward drags and back on downward drags.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cashcoupons.CheckTask;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.ProductDetailParam;
import com.obnolin.jhgl.result.AGiftResult;
import com.obnolin.jhgl.result.ActivityDetailResult;
import com.obnolin.jhgl.result.ArticleResult;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.result.ProductDetailResult;
import com.obnolin.jhgl.result.TuwenDetailResult;
import com.obnolin.jhgl.result.XiaobaoDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonShare;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.HashMap;
import java.util.List;

public class TuWenDetailActivity extends BaseActivity{
	
	/**
	 * Translated up by its own height in dispatchTouchEvent to hide it; only translationY changes,
	 * so the layout does not reflow.
	 */
	private RelativeLayout mTitleBar;
	private TextView mTitleBack;
	private TextView mTitleName;
	/**
	 * One header icon serves two modes: a favourite star in product mode and a share button in
	 * article mode; its click handler checks the same ids to decide which.
	 */
	private ImageView mTitleCollect;
	/**
	 * Shared container that every set* builder empties with removeAllViews and then refills, so
	 * the last builder to run decides what is shown.
	 */
	private LinearLayout mDetailLayout;
	
	/**
	 * Error panel, toggled by requestOnCreate, by doRequest when offline and by setNetErr after a
	 * response or a cache miss.
	 */
	private RelativeLayout mNetErr;
	
	/**
	 * Booking bar; it becomes visible only after a detail task has found both a non-empty storeid
	 * and a non-empty order type.
	 */
	private RelativeLayout mOrderRl;
	private TextView mOrderTv;
	
	/**
	 * Each task field holds the running task so doRequest can stop an earlier one before starting
	 * another; each task's stop() nulls its own field.
	 */
	private TuwenDetailTask mTuwenDetailTask;
	private GiftTask mGiftTask;
	private NewerReadTask mNewerReadTask;
	private CollectTask mCollectTask;
	private ActivityDetailTask mActivityDetailTask;
	private XiaobaoDetailTask mXiaobaoDetailTask;
	
	/**
	 * A null productid means no product; activityid and articleid use -1 for "absent", matching
	 * the defaults read in getIntentData.
	 */
	private String productid;
	private int activityid;
	private int articleid;
	private String storeid;
	private String mTitleNameText;
	/**
	 * Order mode from the server; the order click handler books directly for "hbh", runs CheckTask
	 * first for "store" and does nothing for any other value.
	 */
	private String type;
	
	/**
	 * Favourite state, flipped only by a successful CollectTask and handed back to the caller as
	 * "isselect" in onBackPressed.
	 */
	private boolean isSelect;
	
	/**
	 * True once the hide animation has started; it keeps each direction from animating again until
	 * the opposite drag happens.
	 */
	private boolean mIsTitleHide = false;
	private boolean mIsAnim = false;
	private boolean isUp;
	private boolean isDown;
	/**
	 * Previous touch position, set on ACTION_DOWN and on every move; only lastY affects the drag
	 * direction.
	 */
	private float lastX = 0f;
	private float lastY = 0f;
	
	/**
	 * Taken from the intent and replaced by article data from the cache or the network; while it
	 * is null, the share button shows a toast instead of the dialog.
	 */
	private ShareContent shareContent;
	
	@Override
	protected void getIntentData() {
		try {
			productid = getIntent().getStringExtra("product_id");
			activityid = getIntent().getIntExtra("HUODONG_ID", -1);
			isSelect = getIntent().getBooleanExtra("isCollect", false);
			articleid = getIntent().getIntExtra("artical_id", -1);
			storeid = getIntent().getStringExtra("store_id");
			shareContent = (ShareContent) getIntent().getExtras().getSerializable("shareContent");
			mTitleNameText = getIntent().getStringExtra("titlename");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.tuwen_detail_layout);
		
		mTitleBar = (RelativeLayout) findViewById(R.id.title_layout);
		
		mTitleBack = (TextView) findViewById(R.id.title_back);
		mTitleName = (TextView) findViewById(R.id.tuwen_title);
		mTitleCollect = (ImageView) findViewById(R.id.tuwen_collect);
		mDetailLayout = (LinearLayout) findViewById(R.id.tuwen_detail_layout);
		mNetErr = (RelativeLayout) findViewById(R.id.rl_err);
		
		mOrderRl = (RelativeLayout) findViewById(R.id.t_d_bottom_rl);
		mOrderTv = (TextView) findViewById(R.id.t_d_bottom_order);
		
		if(productid != null){
			mTitleName.setText("图文详细");
			mTitleCollect.setVisibility(View.GONE);
			mTitleCollect.setBackgroundResource(R.drawable.detail_collect_icon);
			if(isSelect){
				mTitleCollect.setBackgroundResource(R.drawable.gonglue_detail_star_select);
			}else{
				mTitleCollect.setBackgroundResource(R.drawable.gonglue_detail_star);
			}
		}
		
		if (activityid != -1) {
			mTitleName.setText("活动详情");
			mTitleCollect.setVisibility(View.GONE);
			mTitleCollect.setBackgroundResource(R.drawable.detail_share_icon);
		}

		// Article mode shows the cached copy from getLocalData before the network request, so
		// content can appear at once and is rebuilt when NewerReadTask returns.
		if(articleid != -1){
			getLocalData();
			mTitleName.setText("新手必读");
			mTitleCollect.setVisibility(View.VISIBLE);
			mTitleCollect.setBackgroundResource(R.drawable.detail_share_icon);
		}
		
		// The gift title applies only when no activity id is present, because an activity may also
		// carry a store.
		if (activityid == -1 && storeid != null && storeid.length() > 0) {
			mTitleName.setText("到店礼");
			mTitleCollect.setVisibility(View.GONE);
			mTitleCollect.setBackgroundResource(R.drawable.detail_share_icon);
		}
		
		if(productid != null && activityid == -1 && articleid == -1){
			mTitleName.setText("消费保障");
			mTitleCollect.setVisibility(View.GONE);
		}
		
		if(mTitleNameText != null && mTitleNameText.length() > 0){
			mTitleName.setText(mTitleNameText);
		}

		doRequest(productid, activityid, articleid);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		Bundle b = new Bundle();
		b.putBoolean("isselect", isSelect);
		setResult(Activity.RESULT_OK, getIntent().putExtras(b));
		finish();
	}

	@Override
	protected void initViews() {
	}

	@Override
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetErr.setVisibility(View.GONE);
			mDetailLayout.setVisibility(View.VISIBLE);
		} else {
			mNetErr.setVisibility(View.VISIBLE);
			mDetailLayout.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void addListeners() {
		// The back arrow goes through onBackPressed so the favourite result is set on this path as
		// well.
		mTitleBack.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				onBackPressed();
			}
		});
		
		mTitleCollect.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				// In product mode the star chooses mode 0 (remove) when already selected and 1
				// (add) otherwise; CollectTask reads the same mode to decide how to update the
				// star.
				if(productid != null){
					if(!isLogin()){
					}else{
						if(isSelect){
							mCollectTask = new CollectTask(0);
							mCollectTask.execute();
						}else{
							mCollectTask = new CollectTask(1);
							mCollectTask.execute();
						}
					}
				}
				// In article mode the same icon opens a bottom share dialog filled with
				// shareContent.
				if(articleid != -1){
					if(shareContent!=null){
						CommonShare cs = new CommonShare(TuWenDetailActivity.this, R.style.dim_dialog, TuWenDetailActivity.this,shareContent);
						cs.setWindowParams(R.layout.share_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
						cs.show();
					}else{
						showToast("无分享内容");
					}
				}
			}
		});
		
		mOrderTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Booking requires login. The "store" path starts BookToSellerActivity only from
				// CheckTask's OK callback, while "hbh" starts BookToHunbohuiActivity at once; both
				// pass storeid under INTENT_STORE_ID.
				if(isLogin()){
					if ("hbh".equals(type)) {
						Intent intent = new Intent(TuWenDetailActivity.this, BookToHunbohuiActivity.class);
						intent.putExtra("INTENT_STORE_ID", storeid);
						startActivity(intent);
					} else if ("store".equals(type)) {
						new CheckTask(mBaseActivity, storeid, new CheckTask.ShowCallBack() {
							
							@Override
							public void setCallBackOK() {
								Intent intent = new Intent(TuWenDetailActivity.this, BookToSellerActivity.class);
								intent.putExtra("INTENT_STORE_ID", storeid);
								startActivity(intent);
							}
						}).execute();
					}
				}
			}
		});
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#dispatchTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		super.dispatchTouchEvent(ev);
		int action = ev.getAction();
		float x = ev.getX();  
        float y = ev.getY();
		switch (action) {
		case MotionEvent.ACTION_UP:		
			break;
		case MotionEvent.ACTION_DOWN:
			lastY = y;  
            lastX = x;  
			break;
		case MotionEvent.ACTION_MOVE:
			float dY = Math.abs(y - lastY);
			
			boolean down;
			if(y>lastY){
				down = true;
			}else{
				down = false;
			}
			
			// Updating lastY on each move measures direction between consecutive events rather
			// than from the first touch.
			lastY = y;  
	        lastX = x; 
			
			// The threshold dY > 1 ignores jitter of a pixel or less; the hidden flag ensures a
			// hide runs only when shown and a show only when hidden.
			isUp = (dY > 1)&& !mIsTitleHide && !down;
			isDown = (dY > 1)&& mIsTitleHide && down;
			Log.d("0000", "isup -- "+isUp+" isDown -- "+isDown);
			if(isUp){
				// The height is read at each animation, so the bar moves exactly out of view even
				// if its height has changed.
				ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTitleBar, "translationY", 0f,-(mTitleBar.getHeight()));
				mIsTitleHide = true;
				animator1.setInterpolator(new AccelerateDecelerateInterpolator());
	            animator1.setDuration(200);
	            animator1.start();
			}else if(isDown){
				ObjectAnimator animator1 = ObjectAnimator.ofFloat(mTitleBar, "translationY", -(mTitleBar.getHeight()), 0f);
				mIsTitleHide = false;
				animator1.setInterpolator(new AccelerateDecelerateInterpolator());
	            animator1.setDuration(200);
	            animator1.start();
			}else{
				break;
			}
			mIsAnim = true;
			break;
		case MotionEvent.ACTION_CANCEL:
		default:
			break;
		}
		return false;
	}
	
	/**
	 * The conditions are independent, so for example a product id together with an activity id
	 * starts two tasks, and whichever finishes last rebuilds mDetailLayout. The gift task runs
	 * only with a store and no other id, and the guarantee list only when every id, storeid
	 * included, is absent.
	 */
	private void doRequest(String productid, int activityid, int articleid) {
		if (isNetworkAvailable()) {
			if(productid!=null){
				// Stopping the previous task cancels it and clears its accessor before the field
				// is replaced.
				if(mTuwenDetailTask != null)mTuwenDetailTask.stop();
				mTuwenDetailTask = new TuwenDetailTask();
				mTuwenDetailTask.execute();
			}

			if (activityid != -1) {
				if(mActivityDetailTask != null)mActivityDetailTask.stop();
				mActivityDetailTask = new ActivityDetailTask();
				mActivityDetailTask.execute();
			}
			
			if(articleid != -1){
				if(mNewerReadTask != null)mNewerReadTask.stop();
				mNewerReadTask = new NewerReadTask();
				mNewerReadTask.execute();
			}

			if (storeid != null && productid == null && activityid == -1 && articleid == -1) {
				if(mGiftTask != null)mGiftTask.stop();
				mGiftTask = new GiftTask();
				mGiftTask.execute();
			}
			
			if(productid == null && activityid == -1 && articleid == -1 && storeid == null){
				if(mXiaobaoDetailTask != null)mXiaobaoDetailTask.stop();
				mXiaobaoDetailTask = new XiaobaoDetailTask();
				mXiaobaoDetailTask.execute();
			}
		} else {
			mNetErr.setVisibility(View.VISIBLE);
			mDetailLayout.setVisibility(View.INVISIBLE);
			// The offline path dismisses the shared loading dialog directly, so mLoadingDialog
			// must already exist when doRequest runs.
			mLoadingDialog.dismiss();
		}
	}
	
	/**
	 * Reads the JSON saved by NewerReadTask under the article id as a string key, for example
	 * "42"; on a miss it shows the error panel until a network result arrives.
	 */
	public void getLocalData(){
		ArticleResult athr = getJsonData(articleid + "", ArticleResult.class);
		if(athr != null){
			shareContent = athr.getData().getShare_content();
			setRead(athr.getData());
		} else {
			setNetErr(true, mNetErr);
		}
	}
	
	/**
	 * Walks every section and every item in it: type 1 becomes a TextView, type 2 an ImageView,
	 * and any other type is skipped. A 10-pixel spacer view ends the list.
	 */
	public void setInfo(List<TuwenDetailResult.TuwenData.Content> list){
		mDetailLayout.removeAllViews();
		int pix = DensityUtils.dp2px(this, 12f);
		for(int i = 0 ; i < list.size() ; i++){
			List<TuwenDetailResult.TuwenData.Content.data> dt = list.get(i).getData();
			for(int j = 0 ; j<dt.size(); j++){
				if(dt.get(j).getType() == 1){
					// The stripped copy is used only to skip items that hold nothing but breaks
					// and spaces; the original HTML is what gets displayed.
					String str = dt.get(j).getContent().replaceAll("<br />", "").replaceAll(" ", "");
					if(str.length() > 0){
						TextView text = new TextView(this);			
						text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 15f));
						text.setTextColor(Color.parseColor("#383838"));
						text.setPadding(pix, pix, pix, 0);
						text.setLineSpacing(1.5f, 1.5f);			
						// Html.fromHtml renders the section title as a grey prefix followed by the
						// item's own markup.
						text.setText(Html.fromHtml("<font color=\'#5e5e5e\'>"+list.get(i).getTitle()+":</font>"+dt.get(j).getContent()));
						mDetailLayout.addView(text);
					}		
				}else if(dt.get(j).getType() == 2){
					int width = dt.get(j).getOrigin().getWidth();
					int height = dt.get(j).getOrigin().getHeight();
					int pix2 = DensityUtils.dp2px(this, 12f);
					LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					llp.leftMargin = pix2;
					llp.rightMargin = pix2;
					llp.gravity = Gravity.CENTER_HORIZONTAL;
					// Images at least as wide as the screen are scaled to it with integer math.
					// With DISPLAY_WIDTH 1080 and a 2160x900 image, height becomes 1080*900/2160 =
					// 450 and width 1080. Narrower images keep their native size.
					if(width >= Settings.DISPLAY_WIDTH){
						height = (Settings.DISPLAY_WIDTH*height)/width;
						width = Settings.DISPLAY_WIDTH;
					}
					ImageView image = new ImageView(this);
					image.setLayoutParams(llp);
					image.getLayoutParams().width = width ;
					image.getLayoutParams().height = height ;
					loadImage(dt.get(j).getOrigin().getUrl(), image, width, height);
					mDetailLayout.addView(image);	
				}
			}
		}
		View v = new View(this);
		v.setMinimumHeight(10);
		mDetailLayout.addView(v);
	}
	
	/**
	 * Builds a title, a date-range line and then the content items. Unlike setInfo, an image view
	 * always spans the screen minus both margins, with its height following the image's aspect
	 * ratio.
	 */
	public void setActivity(ActivityDetailResult.ActivityDetail ad){		
		mDetailLayout.removeAllViews();
		int pix = DensityUtils.dp2px(this, 12f);
		TextView title = new TextView(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 17f));
		title.setTextColor(Color.parseColor("#272727"));
		// The 36-pixel top padding is in raw pixels, while the sides use the 12dp value converted
		// by DensityUtils.
		title.setPadding(pix, 36, pix, pix);
		title.setText(ad.getActivity_title());
		mDetailLayout.addView(title);
		
		TextView time = new TextView(this);
		time.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 12f));
		time.setTextColor(Color.parseColor("#9d9d9d"));
		time.setPadding(pix, 0, pix, pix);
		time.setText("活动起止时间："+ad.getStart_time()+" 至 "+ad.getEnd_time());
		mDetailLayout.addView(time);
			    
	    for(int i=0;i<ad.getContent().size();i++){
	    	if(ad.getContent().get(i).getType() == 1){
				String str = ad.getContent().get(i).getContent().replaceAll("<br />", "").replaceAll(" ", "");
				if(str.length() == 0){
				}else{
					TextView content = new TextView(this);
					content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 14f));
					content.setTextColor(Color.parseColor("#383838"));
					content.setPadding(pix, 0, pix, pix);
					content.setLineSpacing(1.5f, 1.5f);
					content.setText(Html.fromHtml(ad.getContent().get(i).getContent()));
					mDetailLayout.addView(content);
				}	
	    	}else if(ad.getContent().get(i).getType() == 2){
	    		String widthstr = ad.getContent().get(i).getOrigin().getWidth();
	    		String heightstr = ad.getContent().get(i).getOrigin().getHeight();
	    		// Sizes arrive as strings and are parsed as doubles before truncation, so "800.0"
	    		// and "800" both give 800.
	    		int width = (int) Double.parseDouble(widthstr);
	    		int height = (int) Double.parseDouble(heightstr);
	    		int pix2 = DensityUtils.dp2px(this, 12f);
	    		LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(
	    				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    		llp.leftMargin = pix2;
				llp.rightMargin = pix2;
				llp.gravity = Gravity.CENTER_HORIZONTAL;
	    		if(width >= Settings.DISPLAY_WIDTH){
	    			height = (Settings.DISPLAY_WIDTH*height)/width;
	    			width = Settings.DISPLAY_WIDTH;
	    		}
	    		ImageView image = new ImageView(this);
	    		image.setLayoutParams(llp);
	    		// Example: DISPLAY_WIDTH 1080 with pix2 36 gives a view width of 1008; an 800x600
	    		// image then gets height 1008*600/800 = 756. loadImage still receives the image's
	    		// own, possibly capped, size rather than the view's size.
	    		image.getLayoutParams().width = Settings.DISPLAY_WIDTH - pix2 * 2;
	    		image.getLayoutParams().height = (image.getLayoutParams().width*height)/width ;
	    		loadImage(ad.getContent().get(i).getOrigin().getUrl(), image, width, height);
				mDetailLayout.addView(image);	
	    	}								
		}
	}
	
	/**
	 * Builds the article title and an author-plus-time line, then the content items, sizing images
	 * to their native or capped size as setInfo does. getLocalData and NewerReadTask both call it.
	 */
	public void setRead(ArticleResult.Article ad){		
		mDetailLayout.removeAllViews();
		int pix = DensityUtils.dp2px(this, 12f);
		TextView title = new TextView(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 17f));
		title.setTextColor(Color.parseColor("#272727"));
		title.setPadding(pix, pix, pix, pix);
		title.setText(ad.getArticle_title());
		mDetailLayout.addView(title);
		
		TextView time = new TextView(this);
		time.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 13f));
		time.setTextColor(Color.parseColor("#9d9d9d"));
		time.setPadding(pix, 0, pix, 38);
		time.setText(ad.getCreate_uname()+ "      " +ad.getCreate_time());
		mDetailLayout.addView(time);
			    
	    // The null check sits in the loop condition, so a null content list renders only the title
	    // and time lines.
	    for(int i=0;ad.getContent()!=null && i<ad.getContent().size();i++){
	    	if(ad.getContent().get(i).getType() == 1){
				String str = ad.getContent().get(i).getContent().replaceAll("<br />", "").replaceAll(" ", "");
				if(str.length() > 0){
					TextView content = new TextView(this);
					content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 15f));
					content.setTextColor(Color.parseColor("#383838"));
					// Text padding here is a raw 24 pixels rather than the dp-converted pix used
					// for the title.
					content.setPadding(24, 0, 24, 24);
					content.setLineSpacing(1.5f, 1.5f);
					content.setText(Html.fromHtml(ad.getContent().get(i).getContent()));
					mDetailLayout.addView(content);
				}				
	    	}else if(ad.getContent().get(i).getType() == 2){
	    		String widthstr = ad.getContent().get(i).getOrigin().getWidth();
	    		String heightstr = ad.getContent().get(i).getOrigin().getHeight();
	    		int width = (int) Double.parseDouble(widthstr);
	    		int height = (int) Double.parseDouble(heightstr);
	    		int pix2 = DensityUtils.dp2px(this, 12f);
	    		LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(
	    				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    		llp.leftMargin = pix2;
				llp.rightMargin = pix2;
				llp.gravity = Gravity.CENTER_HORIZONTAL;
	    		if(width >= Settings.DISPLAY_WIDTH){
	    			height = (Settings.DISPLAY_WIDTH*height)/width;
	    			width = Settings.DISPLAY_WIDTH;
	    		}
	    		ImageView image = new ImageView(this);
	    		image.setLayoutParams(llp);
	    		image.getLayoutParams().width = width ;
	    		image.getLayoutParams().height = height ;
	    		loadImage(ad.getContent().get(i).getOrigin().getUrl(), image, width, height);
	    		mDetailLayout.addView(image);	
	    	} 									
		}
	    View v = new View(this);
		v.setMinimumHeight(10);
		mDetailLayout.addView(v);
	}
	
	/**
	 * Renders the gift title and content. Every item whose type is not 1 is handled as an image,
	 * unlike the other builders, which require type 2.
	 */
	public void setGift(AGiftResult.Gift ad){		
		mDetailLayout.removeAllViews();
		int pix = DensityUtils.dp2px(this, 12f);
		TextView title = new TextView(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 17f));
		title.setTextColor(Color.parseColor("#272727"));
		title.setPadding(pix, 36, pix, pix);
		title.setText(ad.getAgift_title());
		mDetailLayout.addView(title);
			    
	    for(int i=0;ad.getAgift_content()!=null && i<ad.getAgift_content().size();i++){
	    	if(ad.getAgift_content().get(i).getType() == 1){
				String str = ad.getAgift_content().get(i).getContent().replaceAll("<br />", "").replaceAll(" ", "");
				if(str.length() > 0){
					TextView content = new TextView(this);
					content.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 15f));
					content.setTextColor(Color.parseColor("#383838"));
					content.setPadding(pix, 0, pix, pix);
					content.setLineSpacing(1.5f, 1.5f);
					content.setText(Html.fromHtml(ad.getAgift_content().get(i).getContent()));
					mDetailLayout.addView(content);
				}	
	    	}else{
	    		String widthstr = ad.getAgift_content().get(i).getOrigin().getWidth();
	    		String heightstr = ad.getAgift_content().get(i).getOrigin().getHeight();
	    		int width = (int) Double.parseDouble(widthstr);
	    		int height = (int) Double.parseDouble(heightstr);
	    		int pix2 = DensityUtils.dp2px(this, 12f);
	    		LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(
	    				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    		llp.leftMargin = pix2;
				llp.rightMargin = pix2;
				llp.gravity = Gravity.CENTER_HORIZONTAL;
	    		if(width >= Settings.DISPLAY_WIDTH){
	    			height = (Settings.DISPLAY_WIDTH*height)/width;
	    			width = Settings.DISPLAY_WIDTH;
	    		}
	    		ImageView image = new ImageView(this);
	    		image.setLayoutParams(llp);
	    		image.getLayoutParams().width = width ;
	    		image.setMaxWidth(Settings.DISPLAY_WIDTH - pix2 * 2);
	    		// For any nonzero width, (width*height)/width reduces to height, so the view keeps
	    		// the capped height computed above.
	    		image.getLayoutParams().height = (width * height)/width ;
	    		loadImage(ad.getAgift_content().get(i).getOrigin().getUrl(), image, width, height);
	    		mDetailLayout.addView(image);	
	    	}								
		}
	    View v = new View(this);
		v.setMinimumHeight(10);
		mDetailLayout.addView(v);
	}
	
	/**
	 * Builds a fixed header, a one-pixel divider, one inflated row per guarantee item and a
	 * trailing spacer; a null list yields only the header, divider and spacer.
	 */
	public void setXiaobao(List<ProductDetailResult.DATA.xiaobao> xb){
		mDetailLayout.removeAllViews();
		int pix = DensityUtils.dp2px(this, 12f);
		TextView title = new TextView(this);
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(this, 16f));
		title.setTextColor(Color.parseColor("#6d6d6d"));
		title.setPadding(pix, pix, pix, pix);
		title.setText("中国婚博会消费保障");
		mDetailLayout.addView(title);
		
		View line = new View(this);
		line.setMinimumHeight(1);
		line.setBackgroundColor(Color.parseColor("#d1d1d1"));
		mDetailLayout.addView(line);
		// getLayoutParams is read after addView, because the parent assigns default
		// LinearLayout.LayoutParams at that point; before it the cast would have nothing to work
		// on.
		LinearLayout.LayoutParams fl=(LinearLayout.LayoutParams)line.getLayoutParams();
        fl.setMargins(24, 0, 24, 0);
		line.setLayoutParams(fl); 
		
		for(int i = 0 ; xb != null && i<xb.size(); i++){
			// Inflating with the parent and attachToRoot false keeps the row's layout parameters
			// from its XML, and the row is then added explicitly.
			View v = getLayoutInflater().inflate(R.layout.xiaobao_layout, mDetailLayout, false);		
			TextView text = (TextView) v.findViewById(R.id.content);
			ImageView image = (ImageView) v.findViewById(R.id.tag);
			text.setSingleLine(false);
			text.setText(xb.get(i).getText());
			// Each tag icon is loaded at a fixed 60x34 size regardless of the source image.
			loadImage(xb.get(i).getIcon(), image, 60, 34);
			mDetailLayout.addView(v);
		}
		View v = new View(this);
		v.setMinimumHeight(10);
		mDetailLayout.addView(v);
	}
	
	/**
	 * Adds or removes the current product as a favourite. The constructor's mode (1 add, 0 remove)
	 * is sent to the server and read again in onPostExecute to update the star and isSelect.
	 */
	private class CollectTask extends AsyncTask<ProductDetailParam, Void, OrderResult> {
		
		private int mode;
		JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 1);
		
		public CollectTask(int mode){
			this.mode = mode;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is shown only if it is not already visible, so overlapping tasks share
			// one dialog; cancelling it calls stop() on whichever task set the cancel listener
			// last.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected OrderResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			
			HashMap<String, Object> map = new HashMap<String, Object>();
			// The product is posted as the first element of item_ids with item_type 3; the map is
			// signed by getAppUsign and the signed copy is what gets sent.
			map.put("item_ids[0]", productid+"");
			map.put("item_type", 3);
			map.put("mode", mode);
			
			HashMap<String, Object> map2 = RequestUtil.getAppUsign("POST","/user/my/collect/_save",map,TuWenDetailActivity.this);
			return accessor.execute(Settings.BASE_URL+"/user/my/collect/_save", map2, OrderResult.class);
		}

		@Override
		protected void onPostExecute(OrderResult result) {
			super.onPostExecute(result);
			// The dialog is dismissed and the task stopped before the result is handled, so a null
			// or failed result still clears the loading state.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<OrderResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<OrderResult>() {
				@Override
				public void resultCodeOk(OrderResult result) {
					// The star and isSelect change only when the status is "ok"; any other status
					// leaves both unchanged.
					if(result.getData().getStatus().equals("ok")){
						if(mode == 1){
							isSelect = true;
							mTitleCollect.setBackgroundResource(R.drawable.gonglue_detail_star_select);
							showToast("收藏成功");
						}else{
							isSelect = false;
							mTitleCollect.setBackgroundResource(R.drawable.gonglue_detail_star);
							showToast("取消收藏成功");
						}
					}
				}

				@Override
				public void networkUnavailable() {
				}
			});
		}
		
		/**
		 * Stops the accessor, then cancels the task and nulls the activity field; the null checks
		 * make a second call do nothing.
		 */
		private void stop(){
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCollectTask != null) {
				mCollectTask.cancel(true);
				mCollectTask = null;
			}
		}
	}
	
	/**
	 * Fetches a product's content by productid, records its order type and shows the booking bar
	 * when the intent also supplied a store id.
	 */
	private class TuwenDetailTask extends AsyncTask<ProductDetailParam, Void, TuwenDetailResult> {
		JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 2);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected TuwenDetailResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			ProductDetailParam param = new ProductDetailParam(TuWenDetailActivity.this);
			param.setProduct_id(productid);
			
			RequestUtil.setAppUsign("GET", Settings.MALL_PRODUCT_CONTENT, param);
			return accessor.execute(Settings.MALL_PRODUCT_CONTENT_URL, param, TuwenDetailResult.class);
		}

		@Override
		protected void onPostExecute(TuwenDetailResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<TuwenDetailResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<TuwenDetailResult>() {
				@Override
				public void resultCodeOk(TuwenDetailResult result) {
					if (result.getData() != null) {
						if(result.getData().getOrder_mode() != null){
							// type is only replaced when order_mode is present, so an earlier
							// value survives a response without one.
							type = result.getData().getOrder_mode().getType();
						}
						if(storeid != null && storeid.length() > 0 && type != null &&type.length() > 0){
							mOrderRl.setVisibility(View.VISIBLE);
						}
						setNetErr(false, mNetErr);
						// The error panel is hidden even when content is null; in that case the
						// layout keeps whatever it already held.
						if(result.getData().getContent()!=null){
							setInfo(result.getData().getContent());
						}
					}
				}
				
				@Override
				public void networkUnavailable() {
				}
			});
		}
		
		private void stop(){
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mTuwenDetailTask != null) {
				mTuwenDetailTask.cancel(true);
				mTuwenDetailTask = null;
			}
		}
	}
	
	/**
	 * Fetches the article by articleid and writes the response to the cache that getLocalData
	 * reads on the next visit.
	 */
	private class NewerReadTask extends AsyncTask<ProductDetailParam, Void, ArticleResult> {
		JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected ArticleResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			ProductDetailParam param = new ProductDetailParam(TuWenDetailActivity.this);
			param.setActicle_id(articleid);

			RequestUtil.setAppUsign("GET","/mall/article/detail", param);
			ArticleResult result = accessor.execute(Settings.BASE_URL + "/mall/article/detail", param, ArticleResult.class);
			// Saving happens on the background thread before the result returns, under the same
			// string key that getLocalData uses.
			saveJsonData(articleid+"", result);
			return result;
		}

		@Override
		protected void onPostExecute(ArticleResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<ArticleResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<ArticleResult>() {
				@Override
				public void resultCodeOk(ArticleResult result) {
					if (result.getData() != null) {
						// The error panel is shown when the article has no content items, but
						// setRead still renders its title and time lines.
						setNetErr(result.getData().getContent()==null||result.getData().getContent().size()==0, mNetErr);
						// The share content from the server replaces whatever came from the intent
						// or the cache.
						shareContent = result.getData().getShare_content();
						setRead(result.getData());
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
			if (mNewerReadTask != null) {
				mNewerReadTask.cancel(true);
				mNewerReadTask = null;
			}
		}
	}
	
	/**
	 * Fetches the store gift for storeid; no product, activity or article id is sent.
	 */
	private class GiftTask extends AsyncTask<ProductDetailParam, Void, AGiftResult> {
		JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected AGiftResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			ProductDetailParam param = new ProductDetailParam(TuWenDetailActivity.this);
			param.setStore_id(storeid);

			RequestUtil.setAppUsign("GET", "/mall/store/agift_detail", param);
			AGiftResult result = accessor.execute(Settings.BASE_URL + "/mall/store/agift_detail", param, AGiftResult.class);

			return result;
		}

		@Override
		protected void onPostExecute(AGiftResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<AGiftResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<AGiftResult>() {
				@Override
				public void resultCodeOk(AGiftResult result) {
					if (result.getData() != null) {
						// An empty or missing content list shows the error panel, while setGift
						// still renders the title.
						setNetErr(result.getData().getAgift_content()==null||result.getData().getAgift_content().size()==0, mNetErr);
						setGift(result.getData());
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
			if (mGiftTask != null) {
				mGiftTask.cancel(true);
				mGiftTask = null;
			}
		}
	}
	
/**
 * Fetches an activity by activityid and takes its store and order type for the booking bar.
 */
private class ActivityDetailTask extends AsyncTask<ProductDetailParam, Void, ActivityDetailResult> {
JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected ActivityDetailResult doInBackground(ProductDetailParam... params) {
			accessor.enableJsonLog(true);
			ProductDetailParam param = new ProductDetailParam(TuWenDetailActivity.this);
			param.setActivity_id(activityid);

			RequestUtil.setAppUsign("GET","/mall/store/activity/detail", param);
			return accessor.execute(Settings.BASE_URL + "/mall/store/activity/detail", param, ActivityDetailResult.class);
		}

		@Override
		protected void onPostExecute(ActivityDetailResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<ActivityDetailResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<ActivityDetailResult>() {
				@Override
				public void resultCodeOk(ActivityDetailResult result) {
					if (result.getData() != null) {
						// The server's store id replaces the intent value, so the booking click
						// books with the activity's store.
						storeid = result.getData().getStore_id();
						if(result.getData().getOrder_mode() != null){
							type = result.getData().getOrder_mode().getType();
						}
						if(storeid != null && storeid.length() > 0 && type != null &&type.length() > 0){
							mOrderRl.setVisibility(View.VISIBLE);
						}
						
						setNetErr(false, mNetErr);
						setActivity(result.getData());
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
			if (mActivityDetailTask != null) {
				mActivityDetailTask.cancel(true);
				mActivityDetailTask = null;
			}
		}
	}
/**
 * Fetches the general guarantee list with only the base parameters, since this mode runs when no
 * id or store was supplied.
 */
private class XiaobaoDetailTask extends AsyncTask<BaseParam, Void, XiaobaoDetailResult> {
JSONAccessor accessor = new JSONAccessor(TuWenDetailActivity.this, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected XiaobaoDetailResult doInBackground(BaseParam... params) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(TuWenDetailActivity.this);
			
			RequestUtil.setAppUsign("GET", "/mall/product/xiaobao_text", param);
			return accessor.execute(Settings.BASE_URL + "/mall/product/xiaobao_text", param, XiaobaoDetailResult.class);
		}

		@Override
		protected void onPostExecute(XiaobaoDetailResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<XiaobaoDetailResult>(TuWenDetailActivity.this, result, new ResultHandler.ResultCodeListener<XiaobaoDetailResult>() {
				@Override
				public void resultCodeOk(XiaobaoDetailResult result) {
					if (result.getData() != null) {
						// A null or empty list shows the error panel, and setXiaobao still draws
						// the header and divider.
						setNetErr(result.getData().getXiaobao_text()==null||result.getData().getXiaobao_text().size()==0, mNetErr);
						setXiaobao(result.getData().getXiaobao_text());
					}
				}
				
				@Override
				public void networkUnavailable() {
				}
			});
		}
		
		private void stop(){
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mXiaobaoDetailTask != null) {
				mXiaobaoDetailTask.cancel(true);
				mXiaobaoDetailTask = null;
			}
		}
	}

}
