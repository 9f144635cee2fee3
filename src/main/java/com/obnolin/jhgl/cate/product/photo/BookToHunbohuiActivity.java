/*
 * Shows a booking screen for one store, filled from intent extras, with one of two layouts chosen
 * by whether a "type" extra was given. Without a type, requestOnCreate starts GetInfoTask, a
 * signed GET. Its result fills the description, button text and image, and sets mUrl, which the
 * button then opens in an inner page. With a type, the button starts ToHBHTask, a signed POST with
 * store id, coupon id and optional QQ text. Its result either shows a toast for a known error code
 * or opens one of two follow-up activities and finishes this one.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.LingQuXianJInQuanActivity;
import com.mitano.hunbohui.LingQu_NoSuoPiaoActivity;
import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.BookToHunboParam;
import com.obnolin.jhgl.param.BookToHunboParam2;
import com.obnolin.jhgl.result.ApplyResult;
import com.obnolin.jhgl.result.BookHbhResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

public class BookToHunbohuiActivity extends BaseActivity {
	private CommonTitlebar mTitlebar;
	private RelativeLayout mNetErrRl;
	private String mTitle;
	private String mStoreId;
	private String price;
	private String store_name;
	private String coupon_id;
	/**
	 * Mode switch read in several places: null selects the info-page layout and request, while any
	 * non-null value (even empty) selects the submit layout and POST.
	 */
	private String type;
	/**
	 * Set only when GetInfoTask succeeds with data, so it stays null after a failed or skipped
	 * load and the button does nothing in info mode.
	 */
	private String mUrl;
	private EditText qq_edit;
	private LinearLayout type_one_ll;
	private LinearLayout type_two_ll;
	private LinearLayout type_three_ll;
	private String qq_desc;
	private TextView tv_qq_desc;
	private GetInfoTask mGetInfoTask;
	/**
	 * Non-null only while a submit request is pending, because the task's stop() clears it when
	 * the request ends or the dialog is cancelled.
	 */
	ToHBHTask mToHBHTask;
	private ImageView img_hunbohui;
	private TextView tv_hunbohui_price;
	private TextView tv_hunbohui_store;
	private TextView tv_hunbohui;
	private Button mBtn;
	private LinearLayout svLayout;

	@Override
	protected void getIntentData() {
		// findViews reads these fields to fill the views and choose the layout, so they must be
		// set before it runs.
		mStoreId = getIntent().getStringExtra("INTENT_STORE_ID");
		store_name = getIntent().getStringExtra("store_name");
		price = getIntent().getStringExtra("price");
		coupon_id = getIntent().getStringExtra("coupon_id");
		type = getIntent().getStringExtra("type");
		qq_desc = getIntent().getStringExtra("qq_desc");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_hunbohui);
		mTitlebar = (CommonTitlebar) findViewById(R.id.book_to_hun_titlebar);
		mTitlebar.withoutPic();
		mBtn=(Button)findViewById(R.id.booktohun_btn);
		svLayout= (LinearLayout) findViewById(R.id.hbh_svlayout);
		type_two_ll = (LinearLayout) findViewById(R.id.type_two_ll);
		type_three_ll = (LinearLayout) findViewById(R.id.type_three_ll);
		mNetErrRl=(RelativeLayout)findViewById(R.id.rl_include);
		tv_hunbohui_price = (TextView) findViewById(R.id.tv_hunbohui_price);
		tv_hunbohui_store=(TextView)findViewById(R.id.tv_hunbohui_store);
		tv_qq_desc=(TextView)findViewById(R.id.qq_desc);
		type_one_ll=(LinearLayout)findViewById(R.id.type_one_ll);
		img_hunbohui=(ImageView)findViewById(R.id.img_hunbohui);
		tv_hunbohui=(TextView)findViewById(R.id.tv_hunbohui);
		qq_edit=(EditText)findViewById(R.id.qq_edit);
		if(store_name!=null){
			tv_hunbohui_store.setText(store_name);
		}
		if(price!=null){
			// The price is shown with a currency prefix, e.g. extra "199" becomes "￥199"; a
			// missing extra leaves the layout's text.
			tv_hunbohui_price.setText("￥"+price);
		}
		if(qq_desc!=null){
			tv_qq_desc.setText(qq_desc);
		}
		// Info mode shows only the first block and sets the fixed title; submit mode hides it and
		// shows the other two blocks, keeping the titlebar's own text.
		if(type==null){
			mTitlebar.getCenterTextView().setText("预约到婚博会");
			type_one_ll.setVisibility(View.VISIBLE);
			type_two_ll.setVisibility(View.GONE);
			type_three_ll.setVisibility(View.GONE);
		}else{
			type_one_ll.setVisibility(View.GONE);
			type_two_ll.setVisibility(View.VISIBLE);
			type_three_ll.setVisibility(View.VISIBLE);
		}
		
		
	}

	@Override
	protected void initViews() {
		
	}

	@Override
	protected void addListeners() {
		// A tap anywhere on the titlebar closes the screen; the single-click listener keeps double
		// taps from firing twice.
		mTitlebar.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				finish();
			}
		});
		mBtn.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				// In info mode the tap is ignored until GetInfoTask has set mUrl.
				if (type==null) {
					
					if (mUrl!=null) {
						gotoInerPage("预约到婚博会", mUrl);
					}
				}else {
					 // Any still-pending submit is cancelled before a new one starts, so at most
					 // one POST task is referenced at a time.
					 if (mToHBHTask != null) {
				            mToHBHTask.cancel(true);
				            mToHBHTask = null;
				        }
					 mToHBHTask = new ToHBHTask();
					 mToHBHTask.execute();
				}
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		// Offline, the content is hidden and the error layout shown; nothing here retries once the
		// network returns.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// In submit mode no info request is made, and the screen shows only the intent extras.
			if (type==null) {
				mGetInfoTask = new GetInfoTask();
				mGetInfoTask.execute();
			}
		} else {
			svLayout.setVisibility(View.INVISIBLE);
			mNetErrRl.setVisibility(View.VISIBLE);
			
		}
	}

	private class ToHBHTask extends AsyncTask<BookToHunboParam, Void, ApplyResult> {

        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only if it is not already up, and cancelling it runs stop(),
            // which drops the accessor and cancels this task.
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
        protected ApplyResult doInBackground(BookToHunboParam... params) {
            accessor.enableJsonLog(true);
            BookToHunboParam2 param = new BookToHunboParam2(mBaseActivity);
           
            param.setStore_id(mStoreId);
            // The QQ value is sent only when the field is non-empty; otherwise the parameter is
            // left unset.
            if(!TextUtils.isEmpty(qq_edit.getText().toString())){
            	param.setQq(qq_edit.getText().toString());
            }
            param.setCoupon_id(coupon_id);
            Log.i("ZYM",  "SID:"+mStoreId + "CID"+coupon_id);
            // 计算并设置请求签名
            RequestUtil.setAppUsign("POST", Settings.BOOK_APPOINT_CASH, param);
            // The signature is computed over the BOOK_APPOINT_CASH key, while the request itself
            // goes to BOOK_APPOINT_CASH_URL.
            return accessor.execute(Settings.BOOK_APPOINT_CASH_URL, param, ApplyResult.class);
        }

        @Override
        protected void onPostExecute(ApplyResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            // stop() here clears mToHBHTask, so the next button tap creates a fresh task instead
            // of cancelling this finished one.
            stop();
            // A null result means the request gave nothing back. Known error codes are matched
            // exactly in this order, and any other code goes to ResultHandler.
            if (result == null) {
                showToast("提交失败");
            } else if(result.getErr().equals("appointhbh.u_overlimit")){
            	showToast("当前预约已超出最大限制");
            }else if(result.getErr().equals("appointhbh.u_close")){
            	showToast("当前没有开启预约到婚博会活动");
            }else if(result.getErr().equals("reserve.u_close")){
            	showToast("当前没有开启预约到店活动");
            }else if(result.getErr().equals("hapn.u_appoint_limitout")){
            	showToast("该行业预约商家数量已达上限");
            }else if(result.getErr().equals("cash_coupon.u_exchange_limit")){
            	showToast("超出兑换数量");
            }else {
            	new ResultHandler<ApplyResult>(BookToHunbohuiActivity.this, result,
                        new ResultHandler.ResultCodeListener<ApplyResult>() {
                    @Override
                    public void resultCodeOk(ApplyResult result) {
                    	// A non-empty ticket URL leads to LingQu_NoSuoPiaoActivity, and a null or
                    	// empty one leads to LingQuXianJInQuanActivity with jie_url. Either way
                    	// this screen finishes.
                    	if (result.getData().getTicket_url()!=null && !(result.getData().getTicket_url()).equals("")) {
                    		Intent intent = new Intent(mBaseActivity, LingQu_NoSuoPiaoActivity.class);
    						intent.putExtra("textInfo_title", result.getData().getText_info().getTitle());
    						intent.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
    						// The URL goes into a static field rather than the intent, and is set
    						// before startActivity so it is in place when the next activity
    						// starts.
    						LingQu_NoSuoPiaoActivity.ticket_url=result.getData().getTicket_url();
    						startActivity(intent);
    						finish();
						} else {
							LingQuXianJInQuanActivity.baDaJie_url=result.getData().getJie_url();
							Log.i("ZZZ", "badajie"+ result.getData().getJie_url());
							Intent intent = new Intent(mBaseActivity, LingQuXianJInQuanActivity.class);
							// Both flags are sent as "1" only on this branch; the ticket branch
							// passes just the title and description.
							intent.putExtra("for_expo", "1");
							intent.putExtra("xjqordp", "1");
    						intent.putExtra("textInfo_title", result.getData().getText_info().getTitle());
    						intent.putExtra("textInfo_desc", result.getData().getText_info().getDesc());
							startActivity(intent);
							finish();
						}
                    	}
                    	@Override
                    	public void networkUnavailable() {
                    		
                    	}
                    });
            }
            
        }

        /**
         * Called from both the cancel listener and onPostExecute; the null checks make the second
         * call a no-op.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mToHBHTask != null) {
            	mToHBHTask.cancel(true);
            	mToHBHTask = null;
            }

        }
    }

	private class GetInfoTask extends AsyncTask<BookToHunboParam, Void, BookHbhResult> {

        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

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
        protected BookHbhResult doInBackground(BookToHunboParam... params) {
            accessor.enableJsonLog(true);
            // 构建请求参数
            BookToHunboParam param = new BookToHunboParam(mBaseActivity);
            // The info request carries only the store id, and the signature is computed over
            // BOOK_HBH_INFO while the request goes to BOOK_HBH_INFO_URL.
            param.setStore_id(mStoreId);
            // 计算并设置请求签名
            RequestUtil.setAppUsign("GET", Settings.BOOK_HBH_INFO, param);
            return accessor.execute(Settings.BOOK_HBH_INFO_URL, param, BookHbhResult.class);
        }

        @Override
        protected void onPostExecute(BookHbhResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            // Clears mGetInfoTask, so requestOnCreate can start a new instance later.
            stop();
            new ResultHandler<BookHbhResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<BookHbhResult>() {
                @Override
                public void resultCodeOk(BookHbhResult result) {
                	 if (result.getData() != null) {
                		 // Concatenating with an empty string turns whatever getDesc returns into
                		 // text for the view.
                		 tv_hunbohui.setText(""+result.getData().getDesc());
                		 // A null or empty btn_text keeps the button label from the layout.
                		 if (result.getData().getBtn_text()!=null && !(result.getData().getBtn_text().equals(""))) {
                			 mBtn.setText(result.getData().getBtn_text());
 						}
                		// Setting the link here is what lets the button open the inner page in
                		// info mode.
                		mUrl=result.getData().getLink();
                		// image_defult is passed as the drawable for loadImage to use with this
                		// image URL.
                		mBaseActivity.loadImage(result.getData().getImg_url(), img_hunbohui, 0, 0,
                				R.drawable.image_defult);
                	 }
                   
                }

                @Override
                public void networkUnavailable() {
                    

                }
            });
        }

        /**
         * Same teardown as ToHBHTask.stop, but it clears mGetInfoTask; the cancel listener and
         * onPostExecute may both call it safely, because the null checks make the second call do
         * nothing.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetInfoTask != null) {
            	mGetInfoTask.cancel(true);
            	mGetInfoTask = null;
            }

        }
    }

}
