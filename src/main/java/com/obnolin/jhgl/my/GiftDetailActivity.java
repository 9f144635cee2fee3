/*
 * Loads one gift's detail by its id and shows it: name and image, exchange status with a start
 * countdown, the user's and the required points, the store, the users who already exchanged it,
 * and a text-and-image description. Each onResume starts GetGiftDetailTask, and its successful
 * result fills the shared bean fields and then calls the set* methods in order. The exchange
 * button compares the user's points and 婚钻 against the discounted or the normal price and opens a
 * dialog. When funds suffice, the dialog downloads a verification image and posts the typed code
 * through PostExchangeGiftTask, which reloads the detail on success.
 */
package com.obnolin.jhgl.my;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.UnscrollableGridView;
import com.cyterel.lib.view.UnscrollableListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.GiftDetailParam;
import com.obnolin.jhgl.param.GiftExchangResultParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.GiftDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CircleImageView;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ExchangeUserVo;
import com.obnolin.jhgl.vo.GiftDetailSingleVo;
import com.obnolin.jhgl.vo.MyScoreBean;
import com.obnolin.jhgl.vo.StoreInfoBean;
import com.obnolin.jhgl.vo.TextImageVo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

/**
 * 礼品详情界面
 */
public class GiftDetailActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Stays GONE from initViews until a detail result with non-null data arrives, so partly filled
	 * views are never shown.
	 */
	private LinearLayout body_layout;//整个主体内容，正常拿到值才显示
	private CommonTitlebar mCommonTitlebar;
	/**
	 * Each task's own stop() sets its field back to null, so a non-null value means a task was
	 * started and has not yet finished or been stopped.
	 */
	GetGiftDetailTask mGetGiftDetailTask;// 获取礼品详情
	PostExchangeGiftTask mPostExchangeGiftTask;//兑换礼品
 // 礼品图片，名称布局
	private String gift_id;//礼品id
	
	private TextView gift_name_tv;
	private ImageView gift_logo;
	private TextView exchange_status_tv;
	private TextView exchange_time_tv;
	private TextView total_num_tv;
	private TextView left_num_tv;

	//获取积分，兑换礼品布局
	MyScoreBean myScoreBean;//个人赚取的积分信息
	GiftDetailSingleVo mGiftBean;//礼品信息
	private TextView my_score_tv;//我的积分
	private TextView my_creative_score_tv;//我的创意
	private TextView need_score_tv;//需要积分
	private TextView need_creative_score_tv;//需要创意
	private TextView discount_text;//折扣显示
	private TextView discount_info_text;//实际支付积分和创意
	private LinearLayout discount_layout;
	private TextView exchange_btn;//兑换的按钮
	private LinearLayout my_score_layout;//我的积分与创意总布局
	
	private String getscore_link;//积分赚取连接
	/**
	 * _vurl and _vkey both come from the detail response; _vkey is posted back together with the
	 * typed code in _vcode.
	 */
	private String _vurl;//兑换需要验证图片url
	private String _vkey;
	private String _vcode;
	
	/**
	 * These counts are filled only in onClick; an empty or null price string leaves the matching
	 * field at its previous value, which is 0 until first set. The _d fields hold the discounted
	 * price.
	 */
	private int my_score_no;
	private int my_creative_no;
	private int need_score_no;
	private int need_score_no_d;
	private int need_creative_no;
	private int need_creative_no_d;
	
	
	//店铺信息布局
	StoreInfoBean mStoreInfoBean;//商家信息
	private LinearLayout store_info_layout;
	private ImageView store_logo;
	private TextView store_name_tv;
	private LinearLayout dp_layout;
	private TextView dp_num_tv;//店铺点评 的条数
	private ImageView arrow_img;
	
	
	//兑换用户头像布局
	private LinearLayout exchange_user_layout;//兑换用户的总布局
	private UnscrollableGridView unscro_gridView;
	private GridViewAdapter grid_adapter;
	private TextView load_more_btn;//点击加载更多列表按钮
	
	//私有变量
	private ImageLoaderTask imgTask;//下载图片的um-task
	/**
	 * Holds the first page of exchange users and is the same list object given to grid_adapter, so
	 * addMore appends into it and collapsing clears and refills it.
	 */
	ArrayList<ExchangeUserVo> sub_data;//截取后返回的data
	private final int subsize = 10;
	/**
	 * Position in the full exchange-user list of the next user not yet shown; it is advanced by
	 * subsize per load-more click and capped at the list size.
	 */
	private int index=0;;
	private CountDownTimer mCountDownTimer;//距开始倒计时
	
	//图文详情布局
	private UnscrollableListView unscro_listView;
	private ListViewAdapter list_adapter;
	
	/**
	 * The id read here is sent by both the detail request and the exchange request.
	 */
	@Override
	protected void getIntentData() {

		gift_id = getIntent().getStringExtra("gift_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {

		setContentView(R.layout.gift_detail_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
	}
	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
	}

	/**
	 * Hides the body first, then binds the views section by section; no data is set until the
	 * detail task returns.
	 */
	@Override
	protected void initViews() {
		body_layout = (LinearLayout) findViewById(R.id.body_layout);
		body_layout.setVisibility(View.GONE);
		
		initGiftBaseInfo();
		initScoreInfo();
		initStoreInfo();
		initExchangedUsers();
		initGiftDescribe();
	}

	private void initGiftBaseInfo() {

		gift_name_tv = (TextView)findViewById(R.id.gift_name);
		gift_logo = (ImageView)findViewById(R.id.gift_logo);
		exchange_status_tv = (TextView)findViewById(R.id.exchange_state);
		exchange_time_tv = (TextView)findViewById(R.id.exchange_time);
		total_num_tv = (TextView)findViewById(R.id.total_num);
		left_num_tv = (TextView)findViewById(R.id.left_num);

	}

	private void initScoreInfo() {

		my_score_layout = (LinearLayout)findViewById(R.id.my_score_layout);
		my_score_tv = (TextView)findViewById(R.id.my_score_tv);
		my_creative_score_tv = (TextView)findViewById(R.id.my_creative_score_tv);
		need_score_tv = (TextView)findViewById(R.id.need_score_tv);
		need_creative_score_tv = (TextView)findViewById(R.id.need_creative_score_tv);
		discount_layout = (LinearLayout)findViewById(R.id.discount_layout);
		discount_text = (TextView)findViewById(R.id.discount_text);
		discount_info_text = (TextView)findViewById(R.id.discount_info_text);
		exchange_btn = (TextView)findViewById(R.id.exchange_btn);
		exchange_btn.setOnClickListener(this);
	}

	private void initStoreInfo() {

		store_info_layout = (LinearLayout)findViewById(R.id.store_info_layout);
		store_logo = (ImageView)findViewById(R.id.store_logo);
		store_name_tv = (TextView)findViewById(R.id.store_name_tv);
		dp_num_tv = (TextView)findViewById(R.id.comment_total_num);
		dp_layout = (LinearLayout)findViewById(R.id.dp_layout);
		arrow_img = (ImageView)findViewById(R.id.arrow_img);
		
		store_info_layout.setOnClickListener(this);
	}

	/**
	 * The adapter starts with no list, so getCount returns 0 until setExchangeUsers supplies data.
	 */
	private void initExchangedUsers() {

		exchange_user_layout = (LinearLayout)findViewById(R.id.exchange_user_layout);
		unscro_gridView = (UnscrollableGridView)findViewById(R.id.unscroll_gridView);
		grid_adapter = new GridViewAdapter();
		unscro_gridView.setAdapter(grid_adapter);
		load_more_btn = (TextView)findViewById(R.id.load_more_btn);
		
	}

	private void initGiftDescribe() {

		unscro_listView = (UnscrollableListView)findViewById(R.id.unscroll_listView);
		list_adapter = new ListViewAdapter();
		unscro_listView.setAdapter(list_adapter);
		
	}

	@Override
	protected void requestOnCreate() {
	}
	/**
	 * Reloads the detail on every resume, including the return from the earn-points web page,
	 * stopping any task still running so only one detail request is in flight.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if( mGetGiftDetailTask != null){
			mGetGiftDetailTask.stop();
		}
		mGetGiftDetailTask = new GetGiftDetailTask();
		mGetGiftDetailTask.execute();
	}

	/**
	 * Cancels the pending countdown so its onTick and onFinish no longer touch this activity's
	 * views after destruction.
	 */
	@Override
	protected void onDestroy() {
		if(mCountDownTimer != null){
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		super.onDestroy();
	}
	
	//监听按钮
	@Override
	public void onClick(View v) {
			switch (v.getId()) {
			// Does nothing when isLogin() returns false, or when no score data has arrived yet.
			case R.id.exchange_btn:
				if(isLogin()){
					if(myScoreBean != null){
						my_score_no = myScoreBean.getZ();
						my_creative_no = myScoreBean.getCreative().getZ();
					}else{
						return;
					}
					// A discount that is null or "0" means no discount, and the normal prices are
					// used; any other value switches to the _d prices.
					if(mGiftBean.getDiscount() != null && !mGiftBean.getDiscount().equals("0")){
						if(mGiftBean.getExchange_creative_d() != null && !mGiftBean.getExchange_creative_d().equals("")){
							need_creative_no_d = Integer.parseInt(mGiftBean.getExchange_creative_d());
						}
						if(mGiftBean.getExchange_score_d() != null && !mGiftBean.getExchange_score_d().equals("")){
							need_score_no_d = Integer.parseInt(mGiftBean.getExchange_score_d());
						}
						//我的总积分与总创意 与需要积分与创意判断   showDialog( 1 不兑换 2 兑换)
						if(((my_score_no - need_score_no_d >= 0) && (my_creative_no - need_creative_no_d >= 0))){
							// For example, with 500 points, 3 婚钻, and a discounted price of 200
							// and 2, both differences are non-negative, so the exchange dialog
							// (type 2) opens with this message.
							String msg = "此次兑换消耗普通积分 "+need_score_no_d + " \n婚钻 "+need_creative_no_d;
							showDialog(2, msg);//兑换
						}else{
							String msg;
							// The points shortfall is checked first, so when both points and 婚钻
							// are short, only the points message is shown.
							if(my_score_no - need_score_no_d < 0){
								msg = "总积分不够";
							}else{
								msg = "婚钻不够";
							}
							showDialog(1, msg);//不过
						}
					}else{
						// Same comparison as the discounted branch, but against the normal price
						// strings.
						if(mGiftBean.getExchange_score() != null && !mGiftBean.getExchange_score().equals("")){
							need_score_no = Integer.parseInt(mGiftBean.getExchange_score());
						}
						if(mGiftBean.getExchange_creative() != null && !mGiftBean.getExchange_creative().equals("")){
							need_creative_no = Integer.parseInt(mGiftBean.getExchange_creative());
						}
						if(my_score_no - need_score_no >= 0 && my_creative_no - need_creative_no >= 0){
							String msg = "此次兑换消耗普通积分 " + need_score_no + " \n婚钻 "+need_creative_no;
							showDialog(2, msg);//兑换
						}else{
							String msg;
							if(my_score_no - need_score_no < 0){
								msg = "总积分不够";
							}else{
								msg = "婚钻不够";
							}
							showDialog(1, msg);//不过
						}
					}
				}
				break;
			case R.id.store_info_layout :
				// Store id "0" is the no-seller case; setStoreInfo also makes the layout
				// unclickable for it.
				if(!mStoreInfoBean.getStore_id().equals("0")){
					Intent intent = new Intent(mBaseActivity,
							SellerDetailActivity.class);
					intent.putExtra("store_id", ""+mStoreInfoBean.getStore_id());
					intent.putExtra("cate_id", ""+mStoreInfoBean.getCate_id());
					startActivity(intent);
				}
				break;
			}
	}
	//创建Dialog
	private void showDialog(final int type ,String msg_str){

		// Type 1 is the not-enough-funds dialog, whose confirm button opens the earn-points page;
		// type 2 asks for a verification code and posts the exchange.
		View view = View.inflate(mBaseActivity, R.layout.exchange_dialog_layout, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(mBaseActivity)
				.setView(view);
		final AlertDialog dialog = builder.create();
		dialog.show();

		TextView msg = (TextView)view.findViewById(R.id.msg);
		TextView confirm_btn = (TextView)view.findViewById(R.id.confrim_btn);
		TextView cancle_btn = (TextView)view.findViewById(R.id.cancel_btn);
		
		LinearLayout code_layout = (LinearLayout)view.findViewById(R.id.code_layout);
		final EditText code_edit = (EditText)view.findViewById(R.id.code_edit);
		final ImageView code_img = (ImageView)view.findViewById(R.id.code_img);

		msg.setText(msg_str);
		// With too few points there is nothing to verify, so the code row is hidden and the
		// confirm label changes.
		if(type == 1){//积分不足，不需要验证码图片
			code_layout.setVisibility(View.GONE);
			confirm_btn.setText("查看如何获取积分");
		}else{
			code_layout.setVisibility(View.VISIBLE);
			System.out.println("_vurl -- "+_vurl);
			if(imgTask != null){
				imgTask = null;
			}
			// Downloads the verification image from _vurl into a file named "code_img" and shows
			// it once decoded; a later download to the same name replaces the earlier file.
			imgTask = new ImageLoaderTask(_vurl  ,
					"code_img", new GetImgeCallBack() {
				@Override
				public void setBitmap(Bitmap bitmap) {
					code_img.setImageBitmap(bitmap);
				}
			});
			imgTask.execute();
			confirm_btn.setText("确定");
			
			// Tapping the image starts a fresh download from the same _vurl, so the image can be
			// refreshed without closing the dialog.
			code_img.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(imgTask != null){
						imgTask = null;
					}
					imgTask = new ImageLoaderTask(_vurl,"code_img", new GetImgeCallBack() {
						@Override
						public void setBitmap(Bitmap bitmap) {
							code_img.setImageBitmap(bitmap);
						}
					});
					imgTask.execute();
				}
			});
		}
		
		
		confirm_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In type 1 nothing is opened when the detail response carried no earn-points
				// link, but the dialog is still dismissed.
				if(type == 1){
					if(getscore_link != null){
						Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
						intent.putExtra("EXTRA_WEB_URL", getscore_link);
						intent.putExtra("EXTRA_WEB_TITLE", "赚取积分");
						startActivity(intent);
					}
				}else{
					// An empty or blank code shows a toast and returns before dismiss, so the
					// dialog stays open for another try.
					_vcode = code_edit.getText().toString();
					if(_vcode == null || _vcode.trim().length() == 0){
						showToast("请输入验证码");
						return;
					}
					if(mPostExchangeGiftTask != null){
						mPostExchangeGiftTask.stop();
					}
					mPostExchangeGiftTask = new PostExchangeGiftTask();
					mPostExchangeGiftTask.execute();
				}
				// Reached after opening the link or starting the exchange task, but not after the
				// empty-code return.
				dialog.dismiss();
			}
		});
		
		cancle_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	
	//将获取的数据设置到相关控件里
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void setGiftInfo(){//礼品基础信息设置
		
		// Sets name and image, then the status text and button state from change_status, then the
		// total and remaining counts.
		gift_name_tv.setText(mGiftBean.getGift_name());
		mImageLoader.loadImage(mGiftBean.getImg_url(),
				gift_logo, new ImageLoader.OnLoadListener() {
					@Override
					public void onLoad(Bitmap bitmap, View targetView) {
						if (targetView instanceof ImageView) {
							((ImageView) targetView).setImageBitmap(bitmap);
						}
					}
				});
		// Clears any timer from an earlier load, because onResume and a successful exchange both
		// call this method again.
		if(mCountDownTimer != null){
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		if(mGiftBean.getChange_status() != null){
			String type = mGiftBean.getChange_status();//1 正在兑换  2.即将开始 3.已经兑完 4活动结束  5已经兑换
			if(type.equals("1")){
				exchange_status_tv.setText("正在兑换");
				exchange_time_tv.setVisibility(View.GONE);
				exchange_btn.setClickable(true);
				exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_normal));
			}else if(type.equals("2")){//判断离开始还有多久
				exchange_btn.setClickable(false);
				exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_get_code_grey));
				
				long time = new Date().getTime();
				// exchange_time is read as seconds and turned into milliseconds. For example, a
				// start 3,600 s after now gives diff = 3,600,000, and the timer ticks once a
				// second until the button turns red and clickable in onFinish.
				long exchange_time = Long.parseLong(mGiftBean.getExchange_time())*1000;
				final long diff = exchange_time - time;
				mCountDownTimer = new CountDownTimer(diff,1000){
					@Override
					public void onTick(long millisUntilFinished) {
						exchange_status_tv.setText("距开始还有：");
						exchange_time_tv.setVisibility(View.VISIBLE);
						exchange_time_tv.setText(getShowTime(millisUntilFinished));
					}
					@Override
					public void onFinish() {
						exchange_status_tv.setText("正在兑换");
						exchange_time_tv.setVisibility(View.GONE);
						exchange_btn.setClickable(true);
						exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_red_normal));
					}
				}.start();
			}else if(type.equals("3")){
				exchange_status_tv.setText("兑换完了");
				exchange_time_tv.setVisibility(View.GONE);
				exchange_btn.setClickable(false);
				exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_get_code_grey));
			}else if(type.equals("4")){
				exchange_status_tv.setText("活动结束");
				exchange_time_tv.setVisibility(View.GONE);
				exchange_btn.setClickable(false);
				exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_get_code_grey));
			}else if(type.equals("5")){
				exchange_status_tv.setText("已兑换");
				exchange_time_tv.setVisibility(View.GONE);
				exchange_btn.setText("已兑换");
				exchange_btn.setClickable(false);
				exchange_btn.setBackground(getResources().getDrawable(R.drawable.shape_get_code_grey));
			}
		}
		
		// The counts are joined to "" so that the TextView gets a String rather than a resource
		// id.
		total_num_tv.setText(""+mGiftBean.getTotal_num());
		left_num_tv.setText(""+mGiftBean.getLeft_num());
	}
	
	private void setScoreInfo(){
		
		// The user's own totals are shown only when an access token is present; otherwise the
		// whole row is hidden.
		if(mMyApplication.mUserInfoVo.getAccess_token() != null){
			my_score_layout.setVisibility(View.VISIBLE);
			my_score_tv.setText("我的积分："+myScoreBean.getZ());
			my_creative_score_tv.setText("我的婚钻："+myScoreBean.getCreative().getZ());
		}else{
			my_score_layout.setVisibility(View.GONE);
		}
		need_score_tv.setText("所需普通积分："+mGiftBean.getExchange_score());
		need_creative_score_tv.setText("所需婚钻："+mGiftBean.getExchange_creative());
		// The normal price is always shown above; the discount row adds the discounted price only
		// when a discount other than "0" is present.
		if(mGiftBean != null && mGiftBean.getDiscount() != null && !mGiftBean.getDiscount().equals("0")){
			discount_layout.setVisibility(View.VISIBLE);
			discount_text.setText("享受"+mGiftBean.getDiscount()+"折："); 
			discount_info_text.setText("仅需"+mGiftBean.getExchange_score_d()+"普通 + "+mGiftBean.getExchange_creative_d()+"婚钻");
		}else{
			discount_layout.setVisibility(View.GONE);
		}
	}
	private void setStoreInfo(){
		
		store_name_tv.setText(mStoreInfoBean.getStore_name());
		// Id "0" hides the review count and arrow and makes the store row unclickable, matching
		// the check in onClick.
		if(mStoreInfoBean.getStore_id().equals("0")){
			dp_layout.setVisibility(View.GONE);
			arrow_img.setVisibility(View.GONE);
			store_info_layout.setClickable(false);
		}else{
			dp_layout.setVisibility(View.VISIBLE);
			arrow_img.setVisibility(View.VISIBLE);
			if(mStoreInfoBean.getDp_num() != null){
				dp_num_tv.setText(""+mStoreInfoBean.getDp_num().getAll());
			}
		}
		mImageLoader.loadImage(mStoreInfoBean.getLogo(),
				store_logo, new ImageLoader.OnLoadListener() {
					@Override
					public void onLoad(Bitmap bitmap, View targetView) {
						if (targetView instanceof ImageView) {
							((ImageView) targetView).setImageBitmap(bitmap);
						}
					}
				});
	}
	/**
	 * Shows at most subsize users at first; when there are more, a button reveals subsize more per
	 * click and then collapses back to the first page.
	 */
	private void setExchangeUsers(final ArrayList<ExchangeUserVo> data){
		
		// Lists of subsize or fewer are shown whole and need no button.
		if(data.size() <= subsize){
			grid_adapter.setData(data);
			load_more_btn.setVisibility(View.GONE);
		}else{
			// The first page is copied into a new list so that the later addMore calls grow
			// sub_data rather than data.
			sub_data = new ArrayList<ExchangeUserVo>();
			for(int i=0;i<subsize;i++){
				sub_data.add(data.get(i));
			}
			grid_adapter.setData(sub_data);
			index = subsize;
			load_more_btn.setText("点击加载更多");
			load_more_btn.setVisibility(View.VISIBLE);
			load_more_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The button label doubles as the state: "点击加载更多" means more can be added, and
					// any other label means collapse.
					if(load_more_btn.getText().equals("点击加载更多")){
						// For example, with 25 users, the first click adds positions 10–19 and
						// sets index to 20. The second click finds 30 >= 25, so the branch below
						// adds 20–24, sets index to 25, and switches to the collapse label.
						if(index + subsize < data.size()){
							ArrayList<ExchangeUserVo> more_data = new ArrayList<ExchangeUserVo>();
							for(int i = index ; i<index +subsize;i++){
								more_data.add(data.get(i));
							}
							grid_adapter.addMore(more_data);
							index = index+subsize;
						}else if(index + subsize >= data.size()){
							ArrayList<ExchangeUserVo> last_more = new ArrayList<ExchangeUserVo>();
							for (int i = index ; i < data.size(); i++) {
								last_more.add(data.get(i));
							}
							index = data.size();
							grid_adapter.addMore(last_more);
							load_more_btn.setText("点击收起");
						}
					}else{
						// Collapsing rebuilds the first page in the same list object the adapter
						// holds, then resets index to subsize, so the next expand starts again
						// from position 10.
						index = 0;
						sub_data.clear();
						for(int i=0;i<subsize;i++){
							sub_data.add(data.get(i));
						}
						index = subsize;
						System.out.println("sub_data_size ---- "+sub_data.size());
						grid_adapter.setData(sub_data);
						load_more_btn.setText("点击加载更多");
					}
				}
			});
		}
		
	}
	
	/**
	 * A null content list leaves the adapter's previous list, or none, in place.
	 */
	private void setGiftDesc(){
		if(mGiftBean.getContent() != null){
			list_adapter.setData(mGiftBean.getContent());
		}
	}
	
	//兑换礼品  积分操作
	private class PostExchangeGiftTask extends
		AsyncTask<Void, Void, BaseResult> {

		private JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected BaseResult doInBackground(Void... params) {
			// Posts the gift id, the typed code and _vkey; the params are passed to
			// RequestUtil.setAppUsign with "POST" and the exchange path before the request is
			// sent.
			accessor.enableJsonLog(true);
			GiftExchangResultParam param = new GiftExchangResultParam( mBaseActivity);
			param.setGift_id(gift_id);
			param.set_vcode(_vcode);
			param.set_vkey(_vkey);
			RequestUtil.setAppUsign("POST",Settings.GIFT_EXCHANGE,param);
			return accessor.execute(Settings.GIFT_EXCHANGE_URL, param, BaseResult.class);
		}
		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mPostExchangeGiftTask before the result is handled,
			// so a new exchange can start at once.
			stop();
			
			new ResultHandler<BaseResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<BaseResult>() {
						@Override
						public void resultCodeOk(BaseResult result) {
							// A successful exchange reloads the detail, which refreshes the
							// status, remaining count, user scores and exchange list.
							showToast("兑换成功");
							if( mGetGiftDetailTask != null){
								mGetGiftDetailTask.stop();
							}
							mGetGiftDetailTask = new GetGiftDetailTask();
							mGetGiftDetailTask.execute();
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}
		/**
		 * Also reached from onPostExecute, where the task has already finished; nulling the field
		 * is what lets the next exchange build a new task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mPostExchangeGiftTask != null) {
				mPostExchangeGiftTask.cancel(true);
				mPostExchangeGiftTask = null;
			}
		}
	}	
	//兑换礼品 获取信息
	private class GetGiftDetailTask extends
		AsyncTask<Void, Void, GiftDetailResult> {

		private JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The shared loading dialog gets a cancel listener here, so backing out of it stops
			// this request.
			if (null != mLoadingDialog && !mLoadingDialog.isShowing()) {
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
		protected GiftDetailResult doInBackground(Void... params) {

			accessor.enableJsonLog(true);
			GiftDetailParam param = new GiftDetailParam( mBaseActivity);
			param.setGift_id(gift_id);
			RequestUtil.setAppUsign("GET",Settings.GIFT_DETAIL, param);
			return accessor.execute(Settings.GIFT_DETAIL_URL, param,
					GiftDetailResult.class);
		}

		@Override
		protected void onPostExecute(GiftDetailResult result) {
			super.onPostExecute(result);
			// The loading dialog is dismissed before the result is checked, so it closes on both
			// success and failure.
			mLoadingDialog.dismiss();
			stop();
			new ResultHandler<GiftDetailResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<GiftDetailResult>() {
						@Override
						public void resultCodeOk(GiftDetailResult result) {
							// All bean fields are replaced before any set* call, because
							// setScoreInfo and setGiftInfo read several of them together.
							if(result.getData() != null){
								body_layout.setVisibility(View.VISIBLE);
								mGiftBean = result.getData().getGift();
								mStoreInfoBean = result.getData().getStore();
								myScoreBean = result.getData().getMy_score();
								getscore_link = result.getData().getGetscore_link();
								_vurl = result.getData().get_vurl();
								_vkey = result.getData().get_vkey();
								
								setGiftInfo();
								setScoreInfo();
								setStoreInfo();
								
								setGiftDesc();
								// An empty or missing exchange-user list hides that whole section
								// instead of showing an empty grid.
								if(result.getData() != null && result.getData().getExchange_users() != null 
										&& result.getData().getExchange_users().size() != 0){
									exchange_user_layout.setVisibility(View.VISIBLE);
									setExchangeUsers(result.getData().getExchange_users());
								}else{
									exchange_user_layout.setVisibility(View.GONE);
								}
							}
						}//结果只是判断是否成功 封装返回的data
						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Clears mGetGiftDetailTask, so onResume and the exchange success path always build a new
		 * task rather than re-executing this one.
		 */
		private void stop() {

			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetGiftDetailTask != null) {
				mGetGiftDetailTask.cancel(true);
				mGetGiftDetailTask = null;
			}

		}
	}
	//GridViewAdapter
	private class GridViewAdapter extends BaseAdapter {
		
		/**
		 * Holds whichever list setData received, not a copy, so changes made through addMore also
		 * show up in the caller's list.
		 */
		private ArrayList<ExchangeUserVo> user_list;
		
		public void setData(ArrayList<ExchangeUserVo> data){
			System.out.println("data ------------- "+data.size());
			user_list = data;
			notifyDataSetChanged();
		}
		/**
		 * setData must have been called first, because this appends into the list held in
		 * user_list.
		 */
		public void addMore(ArrayList<ExchangeUserVo> data){
			user_list.addAll(data);
			notifyDataSetChanged();
		}
		@Override
		public int getCount() {
			return user_list != null?user_list.size() :0;
		}
		@Override
		public Object getItem(int position) {
			return null;
		}
		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A fresh item view is inflated on each call; convertView is not reused.
			View itemView = View.inflate(mBaseActivity,R.layout.grid_view_item,null);
			CircleImageView user_icon = (CircleImageView)itemView.findViewById(R.id.user_icon);
			TextView user_name = (TextView)itemView.findViewById(R.id.user_name);
			
			ExchangeUserVo item = user_list.get(position);
			mImageLoader.loadImage(item.getAvatar().getSmall(), user_icon, new ImageLoader.OnLoadListener() {
				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					if (targetView instanceof ImageView) {
						// A null bitmap falls back to the default avatar drawable, so a failed
						// load never leaves an empty circle.
						if(bitmap != null){
							((ImageView) targetView).setImageBitmap(bitmap);
						}else{
							((ImageView) targetView).setImageDrawable(getResources().getDrawable(R.drawable.login_or_center_icon));
						}
					}
				}
			});
			user_name.setText(item.getUname());
			
			return itemView;
		}
	}
	//listviewAdapter
	private class ListViewAdapter extends BaseAdapter {

		
		private ArrayList<TextImageVo> content_list;

		public void setData(ArrayList<TextImageVo> data) {
			content_list = data;
			notifyDataSetChanged();
		}
		
		@Override
		public int getCount() {
			return content_list != null ? content_list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View itemView  = View.inflate(mBaseActivity, R.layout.text_img_item_layout, null);
			TextView content = (TextView) itemView.findViewById(R.id.topic_content_text);
			ImageView img = (ImageView) itemView.findViewById(R.id.topic_content_image);
			RelativeLayout img_layout = (RelativeLayout)itemView.findViewById(R.id.topic_image_layout);
			
			TextImageVo item = content_list.get(position);
			System.out.println("type ---- "+item.getType());
			// Type "1" is an HTML text block; any other type is shown as an image sized from its
			// origin dimensions.
			if (item.getType().equals("1")) {
				img_layout.setVisibility(View.GONE);
				content.setVisibility(View.VISIBLE);
				content.setText(Html.fromHtml(item.getContent()));
			}else {
				img_layout.setVisibility(View.VISIBLE);
				content.setVisibility(View.GONE);
				// The width is 90% of the display width, and the height keeps the origin ratio;
				// for example, display 1080 gives width 972, and an origin of 800×600 gives height
				// 972*600/800 = 729.
				ViewGroup.LayoutParams lp = img.getLayoutParams();
				lp.width = (int)(Settings.DISPLAY_WIDTH*0.9);
				lp.height = (int) (1.0*lp.width*item.getOrigin().getHeight()/item.getOrigin().getWidth());
				img.setLayoutParams(lp);
				
				mImageLoader.loadImage(item.getOrigin().getUrl(), img,new ImageLoader.OnLoadListener() {
							@Override
							public void onLoad(Bitmap bitmap, View targetView) {
								if (targetView instanceof ImageView) {
									((ImageView) targetView).setImageBitmap(bitmap);
								}
							}
						});
			}
			return itemView;
		}
	}
	/**
	 * Splits milliseconds into days, hours, minutes and seconds, each taken from what the larger
	 * units leave; for example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
	 */
	private String getShowTime(long time) {
		long day = time / (24 * 60 * 60 * 1000);
		long hour = (time - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
		long minute = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
		long second = (time - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute
						* 60 * 1000) / 1000;
		return day + "天" + hour + "小时" + minute + "分" + second+ "秒";
	}
	/**
	 * Lets a download task hand its decoded bitmap to the view that asked for it.
	 */
	public interface GetImgeCallBack{
		public void setBitmap(Bitmap bitmap);
	}
	/**
	 * Downloads a file to Settings.PIC_PATH under the given name, using a temp file in
	 * Settings.TEMP_PATH, then decodes it on the UI thread.
	 */
	private class ImageLoaderTask extends AsyncTask<Void, Void, String> {

		private GetImgeCallBack bitmapCallBack;
		private String mImageUrl;
		private String mImageName;

		public ImageLoaderTask(String imageUrl, String imageName,GetImgeCallBack callBack) {
			this.mImageUrl = imageUrl;
			this.mImageName = imageName;
			this.bitmapCallBack = callBack;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			String path = null;
			// A null or empty URL skips the download, so the result is null and no callback is
			// made.
			if (mImageUrl != null && mImageUrl.length() > 0) {
				DownloadParameter parameter = new DownloadParameter();
				parameter.setSaveFilePath(Settings.PIC_PATH + File.separator
						+ mImageName);
				parameter.setTempFilePath(Settings.TEMP_PATH + File.separator
						+ mImageName);

				DownloadAccessor accessor = new DownloadAccessor(mBaseActivity);
				Boolean result = accessor.execute(mImageUrl, parameter);
				// Only a true result counts as success; false or null leaves the path null.
				if (result != null && result) {
					path = parameter.getSaveFilePath();
				}
			}

			return path;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				// Decodes to a square bound of DISPLAY_WIDTH*254/640; for example, 1080 gives 428
				// by integer division, and the callback runs only if decoding returns a bitmap.
				Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(result),
						Settings.DISPLAY_WIDTH * 254 / 640,
						Settings.DISPLAY_WIDTH * 254 / 640);

				if (bitmap != null) {
					 bitmapCallBack.setBitmap(bitmap);
				}
			}
		}
	}

}
