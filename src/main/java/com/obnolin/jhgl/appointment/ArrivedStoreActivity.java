/*
 * Shows one appointment's detail after the store visit and offers two follow-up actions: writing
 * or editing a store review, and uploading the completed order. The reserve id comes from the
 * launching intent, and onResume fetches the detail in the background with AppointmentDetailTask
 * every time the screen becomes visible. On success, onPostExecute hands the result to initData,
 * which fills the text views and builds the extra info rows. initData also sets the labels of the
 * two buttons, and their click listeners branch on those labels, so a button only does the right
 * thing after a fetch has succeeded.
 */
package com.obnolin.jhgl.appointment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.OrderCommentActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.my.UploadOrderActivity;
import com.obnolin.jhgl.param.AppointmentDeatilParam;
import com.obnolin.jhgl.result.AppointmentDetailResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonTitlebar;

public class ArrivedStoreActivity extends BaseActivity{

    private CommonTitlebar mCommonTitlebar;
    private RelativeLayout mNetErrRl;
    private ScrollView mNetOkSv;
    private TextView mStatusTv;
    private TextView mNameTv;
    private TextView mDateTv;
    private TextView mAddressTv;
    private TextView mPhoneTv;
    private TextView mAppointNumTv;
    private TextView mAppointDateTv;
    private Button mCommentBtn;
    private Button mImproveBtn;
    
    private Button mOpBtn;
    private Button mOpBtn2;
    private LinearLayout arrange_ll;
    
    private AppointmentDetailTask mAppointmentDetailTask;
    
    /**
     * Reserve id taken from the intent; it is sent as the detail request's reserve_id and passed
     * on to the comment and upload screens.
     */
    private String mOrderId;
    private String mTitle;
    private String mMoney;
    /**
     * Flag received from the launching intent and forwarded unchanged to UploadOrderActivity; it
     * defaults to false when the extra is absent.
     */
    private boolean verify_cash;
    private String mShop;
    
    private String dp_id;
    /**
     * Id of the existing review, stored by initData; it is sent only when the comment screen opens
     * in edit mode.
     */
    private String remark_id;
    
    @Override
    protected void getIntentData() {
        mOrderId = getIntent().getStringExtra("EXTRA_RESERVE_ID");
        mShop = getIntent().getStringExtra("mShop");
        verify_cash = getIntent().getBooleanExtra("verify_cash", false);
        Log.e("verify_cash", "" + verify_cash);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.confirmed_layout);
        
        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        mNetOkSv = (ScrollView) findViewById(R.id.sv_net_ok);
        
        mStatusTv = (TextView) findViewById(R.id.tv_status);
        mNameTv = (TextView) findViewById(R.id.tv_name);
        mDateTv = (TextView) findViewById(R.id.tv_date);
        mAddressTv = (TextView) findViewById(R.id.tv_position);
        mPhoneTv = (TextView) findViewById(R.id.tv_phone);
        mAppointNumTv = (TextView) findViewById(R.id.tv_appoint_num);
        mAppointDateTv = (TextView) findViewById(R.id.tv_appoint_date);
        mOpBtn = (Button) findViewById(R.id.btn_comment);
        mOpBtn2 = (Button) findViewById(R.id.btn_upload);
        arrange_ll = (LinearLayout) findViewById(R.id.arrange_ll);
    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        mOpBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The label was set by initData: "探店点评" when is_dp is "0" opens a new review (type
				// 1), and any other label opens the existing review for editing (type 2). The
				// reserve id is sent as an int, with 0 used when it does not parse.
				if (mOpBtn.getText().equals("探店点评")) {

					Intent intent = new Intent();
					intent.setClass(mBaseActivity,
							OrderCommentActivity.class);
					intent.putExtra(
							"reserve_id",
							CommonUtils.parseInt(mOrderId, 0));
					intent.putExtra("type", 1);
					startActivityForResult(intent, 12345);
				} else {
					System.out.println("remark_id --- " + remark_id);
					Intent intent = new Intent();
					intent.setClass(mBaseActivity,
							OrderCommentActivity.class);
					intent.putExtra(
							"reserve_id",
							CommonUtils.parseInt(mOrderId, 0));
					// Appending "" turns the id into a String; a null id becomes the text "null".
					intent.putExtra("remark_id", remark_id + "");
					intent.putExtra("type", 2);
					mBaseActivity.startActivityForResult(intent, 12345);
				}
			}
		});
        
		mOpBtn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Acts only when initData labelled the button for upload (is_to_order "1"); the
				// "already uploaded" label makes clicks do nothing.
				if ("上传订单".equals(mOpBtn2.getText().toString().trim())) {
                    Intent intent = new Intent(mBaseActivity, UploadOrderActivity.class);
                    intent.putExtra("EXTRA_RESERVE_ID", mOrderId);
                    // The same reserve id is sent under both extras. This screen finishes after
                    // launching the upload screen, so it is not in the back stack.
                    intent.putExtra("EXTRA_ORDER_ID", mOrderId);
                    intent.putExtra("verify_cash", verify_cash);
                    intent.putExtra("mShop", mShop);
                    startActivity(intent);
                    finish();
                }
			}
		});
        
    }

    @Override
    protected void initViews() {
        
    }

    @Override
    protected void requestOnCreate() {
        
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is reloaded on every resume, including after returning from the comment
        // screen, so the button labels reflect the latest review state.
        if (isNetworkAvailable()) {
            mNetErrRl.setVisibility(View.INVISIBLE);
            mNetOkSv.setVisibility(View.VISIBLE);
            
            // Stops any running fetch first so that two tasks never write into the views at once.
            if (mAppointmentDetailTask != null) {
                mAppointmentDetailTask.stop();
            }
            mAppointmentDetailTask = new AppointmentDetailTask();
            mAppointmentDetailTask.execute();
        } else {
            mNetErrRl.setVisibility(View.VISIBLE);
            mNetOkSv.setVisibility(View.INVISIBLE);
        }
        
    }
    
    /**
     * Precondition: result.getData().getDatas() is non-null, which onPostExecute checks. This can
     * run once per resume, so every part that adds content clears it first.
     */
    private void initData(AppointmentDetailResult result){
    	
    	AppointmentDetailResult.AppointmentVo appointment = result.getData().getDatas();
    	dp_id = appointment.getIs_dp();
    	
    	if(dp_id.equals("0")){
    		mOpBtn.setText("探店点评");
    	} else {
    		mOpBtn.setText("修改点评");
    	}
    	if(appointment.getIs_to_order().equals("1")){
    		mOpBtn2.setText("上传订单");
    		mOpBtn2.setBackgroundResource(R.drawable.selector_red);
    	} else {
    		mOpBtn2.setText("已上传完成订单");
    		mOpBtn2.setBackgroundResource(R.drawable.shape_red_press);
    	}
    	
    	remark_id = appointment.getRemark_id();
    	mTitle = result.getData().getDatas().getStore_name();
    	mMoney = result.getData().getDatas().getOrder_price();
    	
        //status
    	mStatusTv.setText(appointment.getStatus_desc()==null?"":appointment.getStatus_desc().trim());
    	//name
    	mNameTv.setText(appointment.getStore_name()==null?"":appointment.getStore_name().trim());
    	//time
    	if (appointment.getAppoint_time() != null) {
			// appoint_time is in seconds and is converted to milliseconds, e.g. "1500000000"
			// becomes 1500000000000. A value of 0 leaves the date view unchanged.
			Long time = (ParseUtil.parseLong(appointment.getAppoint_time())) * 1000L;
			if (time != 0) {
				String d = DateUtilLj.millisecondsToString(7, time);
				mDateTv.setText(d==null?"":d.trim());
			}
		}
    	//address
    	mAddressTv.setText("");
		// 设置字的大小
	    int size = DensityUtils.dp2px(mBaseActivity, 13);
	 		// 字的大小必须int型的
	    int tanceSize = DensityUtils.dp2px(mBaseActivity, 10);
		// The address is cleared above and then appended as styled spans, 13dp in the text_back
		// colour. Without the clear, each reload would stack another copy of the address.
		SpannableString phoneTxt2 = new SpannableString(appointment.getAddress()==null?"":appointment.getAddress());
		// 设置字的大小
		phoneTxt2.setSpan(new AbsoluteSizeSpan(size), 0, phoneTxt2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		phoneTxt2.setSpan(new ForegroundColorSpan(getResources().getColor(
				R.color.text_back)), 0, phoneTxt2.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mAddressTv.append(phoneTxt2);
		
		// The distance suffix is added in a smaller 10dp size and the hotel_distance colour, and
		// only when the server sends a non-empty value.
		if(appointment.getDistance() != null && !"".equals(appointment.getDistance())){
		  //距离
			SpannableString phoneTxt1 = new SpannableString("   距离:" + appointment.getDistance());
			// 设置字的大小
			phoneTxt1.setSpan(new AbsoluteSizeSpan(tanceSize), 0, phoneTxt1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			phoneTxt1.setSpan(new ForegroundColorSpan(getResources()
					.getColor(R.color.hotel_distance)), 0, phoneTxt1
					.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mAddressTv.append(phoneTxt1);
		}
    	        mPhoneTv.setText(appointment.getStore_tel()==null?"":appointment.getStore_tel().trim());
    	        // With no store phone the row is hidden. The click listener below also refuses to
    	        // dial when the text is empty.
    	        if(appointment.getStore_tel() == null){
    	        	mPhoneTv.setVisibility(View.GONE);
    	        }
    	//订单
    	mAppointNumTv.setText("预约单号  : " + appointment.getReserve_id());
    	// create_time is in seconds, like appoint_time. The "预约时间" prefix is shown only when
    	// formatting gives a non-null string.
    	if(appointment.getCreate_time() != null){
    		Long time = ParseUtil.parseLong(appointment.getCreate_time())*1000L;
        	if(time != 0){
        		String d = DateUtilLj.millisecondsToString(2, time);
        		mAppointDateTv.setText(d==null?"":("预约时间  : " + d.trim()));
        	}
    	}
    	
    	if(appointment.getOther() != null){
    		// The rows are rebuilt from scratch on each load so that a refresh does not duplicate
    		// them.
    		arrange_ll.removeAllViews();
    		for (AppointmentDetailResult.Other j : appointment.getOther()) {
    			if(j!=null){
    				View view = getLayoutInflater().inflate(R.layout.wait_arranage_item, null);
    				LinearLayout ll = (LinearLayout) view.findViewById(R.id.wait_arrange_ll);
    				TextView title = (TextView) view.findViewById(R.id.tv_title);
    				TextView content = (TextView)view.findViewById(R.id.tv_info);
    				// For wedding_date, value_desc holds a timestamp in seconds that is formatted
    				// as a date; the raw value is used as a fallback. Unlike generic rows, this
    				// row stays visible even when both are empty.
    				if("wedding_date".equals(j.getKey())){
    					if(!TextUtils.isEmpty(j.getValue_desc())){
    						String date = DateUtilLj.millisecondsToString(9, ParseUtil.parseLong(j.getValue_desc())*1000L);
    						setText(content, date);
    					}else if(j.getValue() != null&&!TextUtils.isEmpty(j.getValue())) {
    						setText(content, j.getValue());
    					}
    					if(j.getName() != null)
    						title.setText(j.getName()+"：");
    				}else{
    					/**通用**/
    					if(j.getName() != null)
    						title.setText(j.getName()+"：");
    					// Generic rows with no value_desc hide their inner layout but are still
    					// added to the container.
    					if(j.getValue_desc() == null||j.getValue_desc().equals("")){
    						ll.setVisibility(View.GONE);
    					} else {
    						setText(content, j.getValue_desc());
    					}
    					
    				}
    				arrange_ll.addView(view);
    			}
			}
    	}
    	
    	mPhoneTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!TextUtils.isEmpty(mPhoneTv.getText().toString().trim())) {
					// ACTION_DIAL only pre-fills the dialer with the shown number, so no call
					// permission is needed.
					Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
							+ mPhoneTv.getText()));
					startActivity(intent);
				}
			}
		});
    }
    
    
    private class AppointmentDetailTask extends AsyncTask<Void, Void,AppointmentDetailResult> {
        /**
         * Created with the task, and set to null in stop(), so each task uses its accessor for a
         * single request.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            
            // The dialog cannot be cancelled by the user. The cancel listener only matters if it
            // is cancelled from code, and then it stops the request.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setCancelable(false);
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
        protected AppointmentDetailResult doInBackground(Void... args) {
            
            accessor.enableJsonLog(true);
            
            AppointmentDeatilParam param = new AppointmentDeatilParam(mBaseActivity);
            param.setReserve_id(mOrderId);
            // The request is signed for a GET to the detail endpoint before execute, using the
            // same param object that is then sent.
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_RESERVE_DETAIL, param);
            return accessor.execute(Settings.MALL_MY_ORDER_RESERVE_DETAIL_URL, param, AppointmentDetailResult.class);
        }

        @Override
        protected void onPostExecute(AppointmentDetailResult result) {
            super.onPostExecute(result);
            // Clears the accessor and the activity's task reference, so the next onResume does not
            // try to stop a task that has already finished.
            stop();
            mLoadingDialog.dismiss();
           
            // Views are filled only when both levels of payload are present; otherwise the screen
            // keeps its current content.
            if (result.getData() != null && result.getData().getDatas() != null) {
            	 initData(result);
            }
        }
       
        private void stop() {
            if(accessor != null){
                accessor.stop();
                accessor = null;
            }
            
            if(mAppointmentDetailTask != null){
                // Cancels whichever task the activity field currently holds, not necessarily this
                // one, and clears the field.
                mAppointmentDetailTask.cancel(true);
                mAppointmentDetailTask = null;
            }
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Result code 1009 from a started screen triggers requestOnCreate.
		if (resultCode == 1009) {

			requestOnCreate();

		}
	};
    
}
