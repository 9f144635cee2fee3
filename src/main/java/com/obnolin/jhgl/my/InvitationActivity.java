/*
 * Looks up the current user's invitation ticket and shows its details, status timeline,
 * customer-service numbers and delivery-tracking link. On start, requestOnCreate runs
 * SearchTicketTask if the user's phone is bound; otherwise a dialog offers binding or manual
 * query. A manual query needs an 11-digit phone and a verification code from GetCodeTask, whose
 * success starts the 60-second TimeCount. When the search returns null or an error, GetCallTask
 * fetches fallback service numbers instead. Each task keeps itself in a field, a new start stops
 * the old one, and results reach the click handlers through shared fields.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.GetCodeParam;
import com.obnolin.jhgl.param.SearchTicketParam;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.TicketCallResult;
import com.obnolin.jhgl.result.TicketResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.InviteTicketView;
import com.obnolin.jhgl.views.MyDialog;

/**
 * 邀请函查询页面
 */ 
public class InvitationActivity extends  BaseActivity implements OnClickListener{
	
	/**
	 * Value of searchType for the automatic lookup made on start, equal to the field's initial
	 * value.
	 */
	private static final int SEARCH1 = 1;

	/**
	 * Set by the manual query button. onPostExecute hides ll_search_top for either value.
	 */
	private static final int SEARCH2 = 2;
	
	private CommonTitlebar mCommonTitlebar;

	private EditText et_code;

	private EditText et_phone;
	
	private InviteTicketView inviteTicketView;

	private TextView tv_getCodeView;
	
	private ScrollView scrollView;
	
	private TextView tv_callView_1;

	private TextView tv_callView_2;
	
	private TextView tv_call_view_1;

	private TextView tv_call_view_2;
	
	private GetCallTask mGetCallTask;

	private SearchTicketTask mSearchTicketTask;
	
	private LinearLayout ll_noinfo;
	
	/**
	 * Filled by whichever of SearchTicketTask or GetCallTask finished last, and read by onClick
	 * when dialling; null until a result sets it.
	 */
	private String phone_number_1;
	
	private String phone_number_2;
	
	/**
	 * Empty means no tracking link; the tv_search click checks for null or empty before opening
	 * it.
	 */
	private String queryUrl = "";
	
	TimeCount timeCount;

	GetCodeTask mGetCodeTask;
	
	/**
	 * Taken from the third status entry of a ticket and passed to setEnabled when the activate
	 * button is pressed; null until such a ticket arrives.
	 */
	private String tracking_number;
	
	private MyDialog loginDialog;
	
	private TextView enable_btn;
	
	private ImageView enable_img;
	
	WebView webView;
	
	private String uid;
	
	//邀请函查询类型  2==手机号
	private int searchType = 1;
	
	/**
	 * phone and code are copied from the inputs only after the manual query passes validation, so
	 * the automatic search sends them as empty strings.
	 */
	private String phone = "";
	
	private String code = "";
	

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call in this and later setup methods.
		setContentView(R.layout.invitation_layout);
        
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
		
		// Read once here and reused by every SearchTicketTask request.
		uid = mMyApplication.mUserInfoVo.getUid();
		
		enable_btn = (TextView) findViewById(R.id.enabled_btn);
		enable_btn.setOnClickListener(this);
		enable_img = (ImageView) findViewById(R.id.enabled_img);
		
		// Confirming this dialog swaps the activate button for the activated image, so activation
		// cannot be pressed twice from the same screen state.
		loginDialog = new MyDialog(mBaseActivity,R.style.dialog,"签到礼激活", "激活成功");
		loginDialog.setWindowParams3();
    	loginDialog.setBtnListener(new MyDialog.BtnListener() {
			@Override
			public void sure() {
				enable_btn.setVisibility(View.GONE);
				enable_img.setVisibility(View.VISIBLE);
				loginDialog.dismiss();
			}
			@Override
			public void cancel() {
			}
		});
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}

	@Override
	protected void initViews() {
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		tv_callView_1 = (TextView) findViewById(R.id.tv_call_3);
		tv_callView_1.setOnClickListener(this);
		tv_callView_2 = (TextView) findViewById(R.id.tv_call_4);
		tv_callView_2.setOnClickListener(this);
		
		tv_call_view_1 = (TextView) findViewById(R.id.tv_call_btn1);
		tv_call_view_2 = (TextView) findViewById(R.id.tv_call_btn2);
		
		tv_call_view_1.setOnClickListener(this);
		tv_call_view_2.setOnClickListener(this);
		
		ll_noinfo = (LinearLayout) findViewById(R.id.ll_noinfo);
		
		// Counts down 60000 ms in 1000 ms ticks; for example, with 45000 ms left the label reads
		// 45s后重发.
		timeCount = new TimeCount(60000, 1000);
		
		inviteTicketView = (InviteTicketView) findViewById(R.id.inviteTicketView1);
		findViewById(R.id.tv_search).setOnClickListener(this);

		 et_code = (EditText) findViewById(R.id.band_verification_code_et);
		 et_phone = (EditText) findViewById(R.id.band_input_mobile_number_et);

		 ((TextView)findViewById(R.id.tv_invite_hbh)).setText(""+mMyApplication.mUserInfoVo.getExpo_name());  //参展标题
		 ((TextView)findViewById(R.id.tv_address)).setText(""+mMyApplication.mUserInfoVo.getExpo_address());  //会场地址
		 tv_getCodeView  = (TextView) findViewById(R.id.band_get_verification_code_tv);
		 // Draws the get-code label underlined so it reads as a link.
		 tv_getCodeView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		
		 tv_getCodeView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				System.out.println(
						"length --- " + et_phone.getText().length()
				);
				// Requires exactly 11 characters. Any previous code request is stopped first, so
				// only the newest one can start the countdown.
				if(et_phone.getText() != null && et_phone.getText().length() == 11){
					if(mGetCodeTask != null){
						mGetCodeTask.stop();
					}
					
					mGetCodeTask = new GetCodeTask();
					mGetCodeTask.execute();
				} else {
					showToast("请正确输入手机号");
				}
			}
		});
		
		
		//查询 
		findViewById(R.id.btn_search).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Phone is checked before code, so a bad phone shows its own toast even when the
				// code is empty too.
				if(et_phone.getText().toString().equals("") || et_phone.getText().toString().length() != 11){
					showToast("请正确填写手机号");
				}else if(et_code.getText().toString().equals("")){
					showToast("验证码不能为空");
				}else{
					// The values are captured on the UI thread here, before doInBackground reads
					// the phone and code fields.
					searchType = SEARCH2;
					phone = et_phone.getText().toString();
					code = et_code.getText().toString();
					
					if(mSearchTicketTask != null){
						mSearchTicketTask.stop();
					}
					
					mSearchTicketTask = new SearchTicketTask();
					mSearchTicketTask.execute();
				}
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		System.out.println(
				getLocalClassName() + " -- band_phone --- " + mMyApplication.mUserInfoVo.isBind_status()
		);
		// A bound phone lets the server find the ticket without input; otherwise the user chooses
		// between binding and querying by hand.
		if(mMyApplication.mUserInfoVo.isBind_status()){
			if(mSearchTicketTask != null){
				mSearchTicketTask.stop();
			}
			mSearchTicketTask = new SearchTicketTask();
			mSearchTicketTask.execute();
		} else {
			showAlertDialog();
		}
		
	}

	/**
	 * 弹出AlertDialog
	 */
	public void showAlertDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("没有绑定手机号");
		builder.setTitle("提示");
		builder.setPositiveButton("绑定手机号", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Intent bIntent = new Intent(mBaseActivity, BandActivity.class);
				mBaseActivity.startActivity(bIntent);
			}
		});
		
		builder.setNegativeButton("手动查询", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.create().show();
	}
	
	
	/**
	 * 查询邀请函
	 */
	private class SearchTicketTask extends AsyncTask<Void, Void, TicketResult>{
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is shared by all three tasks: it is shown only if not already
			// visible, and cancelling it stops this task.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		protected TicketResult doInBackground(Void... Voids) {
			accessor.enableJsonLog(true);
			
			SearchTicketParam param = new SearchTicketParam(mBaseActivity);
			
			param.setUid(uid);
			param.setPhone(phone);
			param.setCode(code);
			
			// The parameters are signed with the method and path before the request, so any field
			// set after this line would not be covered.
			RequestUtil.setAppUsign("GET", Settings.SEARCH_INVITATION, param);
			return accessor.execute(Settings.SEARCH_INVITATION_URL,
					param, TicketResult.class);
		}
		
		@Override
		protected void onPostExecute(TicketResult result) {
			super.onPostExecute(result);
			// stop also clears mSearchTicketTask, so a later start does not try to cancel this
			// finished task.
			mLoadingDialog.dismiss();
			stop();
			
			// Only an err of "hapn.ok" counts as success; a null result or any other err falls
			// through to the fallback number request.
			if(result != null && result.getErr().equals("hapn.ok")){
				
					ll_noinfo.setVisibility(View.GONE);
					
				if (searchType == 1) {
					findViewById(R.id.ll_search_top).setVisibility(View.GONE);
				} else{
					findViewById(R.id.ll_search_top).setVisibility(View.GONE);
				}
					
					System.out.println(
							"-----------------------" + result
					);
					
					// The info panel appears only when the response carries a ticket; a success
					// without one leaves both panels hidden.
					if(result.getData() != null && result.getData().getTicket() != null){
						findViewById(R.id.ll_invite_info).setVisibility(View.VISIBLE);
						
						// At most two numbers are used: the first goes to the first call view, the
						// second to the second, and any more are ignored. With a list of three,
						// only the first two are shown.
						if (result.getData().getTicket().getTicket_tel() != null && result.getData().getTicket().getTicket_tel().size() > 0) {
							tv_call_view_1.setVisibility(View.VISIBLE);
									phone_number_1 = result.getData().getTicket().getTicket_tel().get(0);
											
									tv_call_view_1.setText("客服一：" + phone_number_1);
									
									if (result.getData().getTicket().getTicket_tel().size() > 1) {
										tv_call_view_2.setVisibility(View.VISIBLE);
										phone_number_2 = result.getData().getTicket().getTicket_tel().get(1);
										
										tv_call_view_2.setText("客服二：" + phone_number_2);
									}
								};
						
									((TextView)findViewById(R.id.tv_groom)).setText(""+result.getData().getTicket().getGroom_name());  //新郎
									((TextView)findViewById(R.id.tv_bride)).setText(""+result.getData().getTicket().getBride_name()); //新娘
									((TextView)findViewById(R.id.tv_level)).setText(""+result.getData().getTicket().getUser_level());  //等级
									
									// The tracking number and its query link are taken from the
									// third status entry, and only when there are exactly three entries.
									if(result.getData().getTicket().getStatus() != null 
											&& result.getData().getTicket().getStatus().size() == 3){
										tracking_number = result.getData().getTicket().getStatus().get(2).getPackage_number();
										queryUrl = result.getData().getTicket().getStatus().get(2).getQuery_link();
									}
									
									// The whole status list goes to the timeline view regardless
									// of its size.
									if(result.getData().getTicket().getStatus() != null){
										inviteTicketView.setData(result.getData().getTicket().getStatus());
									}
					
					}
					
					
			} else {
					getCallRequest();
			} 

		}

		/**
		 * Safe to call twice: the accessor is nulled after stopping, and the task is cancelled
		 * through the outer field, which is then cleared.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSearchTicketTask != null) {
				mSearchTicketTask.cancel(true);
				mSearchTicketTask = null;
			}
		}
	}
	
/**
 * Fallback used when the ticket search yields nothing; it stops any earlier fallback request
 * before starting a new one.
 */
private void getCallRequest(){
		
		if(mGetCallTask != null){
			mGetCallTask.stop();
		}
		
		 mGetCallTask = new GetCallTask();
		 mGetCallTask.execute();
	}
	
	private class GetCallTask extends AsyncTask<Void, Void, TicketCallResult>{
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		protected TicketCallResult doInBackground(Void... Voids) {
			accessor.enableJsonLog(true);

			// Carries only the base parameters, since the service numbers do not depend on the
			// user.
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.GET_TICKET_CALL, param);
			return accessor.execute(Settings.GET_TICKET_CALL_URL,
					param, TicketCallResult.class);
		}
		@Override
		protected void onPostExecute(TicketCallResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			
			// ResultHandler calls resultCodeOk only for a successful response; networkUnavailable
			// does nothing here.
			new ResultHandler<TicketCallResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<TicketCallResult>() {
						public void resultCodeOk(TicketCallResult result) {
							// INVISIBLE hides the ticket panel but keeps its space in the layout,
							// unlike the GONE used elsewhere.
							findViewById(R.id.ll_invite_info).setVisibility(View.INVISIBLE);
							// Prefills the phone box with the user's stored phone so a manual
							// query needs only the code.
							et_phone.setText(""+mMyApplication.mUserInfoVo.getPhone());
							ll_noinfo.setVisibility(View.VISIBLE);
							// Same two-number rule as the ticket result, but written to the
							// no-info panel's call views.
							if (result.getData().getTel() != null && result.getData().getTel().size() > 0) {
								tv_callView_1.setVisibility(View.VISIBLE);
								phone_number_1 = result.getData().getTel().get(0);
								
								tv_callView_1.setText("客服一：" + phone_number_1);
								
								if (result.getData().getTel().size() > 1) {
									tv_callView_2.setVisibility(View.VISIBLE);
									phone_number_2 = result.getData().getTel().get(1);
									
									tv_callView_2.setText("客服二：" + phone_number_2);
								}
							};

						
						}
						public void networkUnavailable() {
						}
					});
		}
		
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetCallTask != null) {
				mGetCallTask.cancel(true);
				mGetCallTask = null;
			}
		}
		
	}
	
	

	@Override
	public void onClick(View view) {
		// Both pairs of call views dial the same two stored numbers; which pair is visible depends
		// on which task filled them.
		switch (view.getId()) {
		case R.id.tv_call_3:
			showPhoneDialog(phone_number_1);
			break;
		case R.id.tv_call_4:
			showPhoneDialog(phone_number_2);
			break;
		case R.id.enabled_btn:
			// Marks the current tracking number as activated before showing the confirmation
			// dialog.
			mMyApplication.mUserInfoVo.setEnabled(tracking_number,true);
			loginDialog.show();
			break;
		case R.id.tv_call_btn1:
			showPhoneDialog(phone_number_1);
			break;
		case R.id.tv_call_btn2:
			showPhoneDialog(phone_number_2);
			break;
		case R.id.tv_search:
			// Without a tracking link from a three-entry status list, only a toast is shown.
			if (queryUrl != null && !queryUrl.equals("")) {
				startPostInfo();
			} else {
				showToast("没有快递信息");
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * The tracking link is handed to the web view screen under the EXTRA_WEB_URL key.
	 */
	private void startPostInfo() {
		Intent intent = new Intent(this, WebViewActivity.class);
		intent.putExtra("EXTRA_WEB_URL", queryUrl);
		startActivity(intent);
	}
	
	
	/**
	 * Asks for confirmation before dialling the given number.
	 */
	private void showPhoneDialog(final String phone_number) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("确定要拨打电话吗？");
		builder.setTitle("提示");
		builder.setPositiveButton("确认", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				System.out.println(
						"phone_number --- " + phone_number
				);
				try {
					// ACTION_CALL dials directly and needs the call permission. A
					// SecurityException or any other failure is logged and shown as a toast, and
					// the dialog is already closed.
					Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone_number)); 
					startActivity(intent); 
				} catch (SecurityException e) {
					e.printStackTrace();
					showToast("拨打电话失败");
				} catch (Exception e) {
					e.printStackTrace();
					showToast("拨打电话失败");
				}
			}
		});
		
		builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.create().show();
	}
	
	/**
	 * 获取验证码
	 */
	private class GetCodeTask extends AsyncTask<Void, Void, BaseResult>{
		
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected BaseResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			
			GetCodeParam param = new GetCodeParam(mBaseActivity);
			
			// The phone is trimmed here, while the length check before starting the task counted
			// untrimmed characters.
			param.setPhone(et_phone.getText().toString().trim());
			param.setType(2);
			
			RequestUtil.setAppUsign("POST",Settings.YANZHENGMA,param);
			return accessor.execute(Settings.YANZHENGMA_URL, param, BaseResult.class);
		}

		@Override
		protected void onPostExecute(BaseResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			// The loading dialog is closed and the task field cleared before the result is
			// handled.
			stop();
			
			// The countdown starts only when the request succeeds.
			new ResultHandler<BaseResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<BaseResult>() {
						public void resultCodeOk(BaseResult result) {
							timeCount.start();
						}
						public void networkUnavailable() {
						}
					});
		}
		
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetCodeTask != null) {
				mGetCodeTask.cancel(true);
				mGetCodeTask = null;
			}
		}
		
	}
	
	/**
	 * Locks the get-code label during the countdown and restores its text and clickability at the
	 * end.
	 */
	public  class TimeCount extends CountDownTimer {

		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		
		@Override
		public void onTick(long millisUntilFinished) {
			// Clickability is set to false on every tick, so the label stays locked for the whole
			// countdown even if reset elsewhere.
			tv_getCodeView.setClickable(false);
			tv_getCodeView.setText(millisUntilFinished / 1000 + "s后重发");
		}
		
		@Override
		public void onFinish() {
			tv_getCodeView.setText("获取验证码");
			tv_getCodeView.setClickable(true);
		}
	}
}
