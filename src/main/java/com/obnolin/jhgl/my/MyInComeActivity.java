/*
 * Shows the signed-in user's admission ticket. On start it sends two signed GET requests: one
 * looks up the user's ticket, and the other fetches contact phone numbers and a ticket link. The
 * ticket response decides which layout is shown: a coloured QR code with door and entry tips, a
 * placeholder image, a no-ticket panel, or a reload panel after a network failure. The no-ticket
 * state sets index, which the get-ticket button needs before it opens a web page, and the phone
 * button dials a number picked from the fetched list. Both tasks share the base class's loading
 * dialog and clear their own field when they finish.
 */
package com.obnolin.jhgl.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.SearchTicketParam;
import com.obnolin.jhgl.result.TicketCallResult;
import com.obnolin.jhgl.result.TicketResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.Hashtable;

public class MyInComeActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private ImageView mSecondIv;
	/**
	 * Bound to the same view as mReloadLi (rl_include); only mReloadLi is used afterwards.
	 */
	private RelativeLayout mNetErrRl;
	private SearchTicketTask mSearchTicketTask;
	private TextView door_text, ticket_info, enter_tips, get_ticket_btn,
			phone_btn,number_txt;
	private String uid;
	private RelativeLayout mReloadLi;
	private LinearLayout no_ticket_layout, has_ticket_layout, number_layout;
	/**
	 * Filled only by a successful GetCallTask; until then the phone button does nothing.
	 */
	private ArrayList<String> phone_list;

	// set to 1 once the server reports that the user has no ticket
	private int index = 0;

	private String phone = "";

	private String code = "";

	/**
	 * Set from the last successful ticket response; qr_color falls back to opaque black when the
	 * server sends none.
	 */
	private String qr_code,qr_color;

	private String mCode;

	private GetCallTask mGetCallTask;

	/**
	 * Server-supplied ticket page; while null, the get-ticket button falls back to getTicketUrl.
	 */
	private String ticket_url;

	@Override
	protected void getIntentData() {
		mCode = getIntent().getStringExtra("mCode");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_second_code_layout);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mReloadLi = (RelativeLayout) findViewById(R.id.rl_include);
		mSecondIv = (ImageView) findViewById(R.id.iv_second);
		door_text = (TextView) findViewById(R.id.door_text);
		ticket_info = (TextView) findViewById(R.id.tickt_info);
		enter_tips = (TextView) findViewById(R.id.enter_tips);
		// Read after layout inflation; the uid is sent with every ticket lookup, so it must exist
		// before initViews starts the request.
		uid = mMyApplication.mUserInfoVo.getUid();
		mCommonTitlebar.getCenterTextView().setText("我的入场券");
		no_ticket_layout=(LinearLayout) findViewById(R.id.no_ticket_layout);
		get_ticket_btn=(TextView) findViewById(R.id.get_ticket_btn);
		phone_btn=(TextView) findViewById(R.id.phone_btn);
		has_ticket_layout=(LinearLayout) findViewById(R.id.has_ticket_layout);
		number_layout=(LinearLayout) findViewById(R.id.number_layout);
		number_txt=(TextView) findViewById(R.id.number_txt);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Retry path after a failed lookup: hides the reload panel, resets index so the no-ticket
		// state must be reported again, and restarts only the ticket lookup, not the phone-number
		// request.
		mReloadLi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mReloadLi.setVisibility(View.GONE);
				door_text.setVisibility(View.VISIBLE);
				mSecondIv.setVisibility(View.VISIBLE);
				index=0;
				doRequst();
			}
		});
		get_ticket_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Acts only after the server has reported that the user has no ticket; in any
				// other state a tap is ignored.
				if(index==1){
					String url=null;
					if(ticket_url!=null){
						url=ticket_url;
					}else{
						// cityId is concatenated with an empty string, so city_id is never null
						// even if the id is numeric.
						url=getTicketUrl(mMyApplication.mUserInfoVo.getCityId()+"");
					}
					System.out.println("url ----- "+url);
					// Stays null when the city id matches none of the known ids, and then nothing
					// opens.
					if(url!=null){
						Intent intent = new Intent(mBaseActivity,
								WebViewActivity.class);
						intent.putExtra("EXTRA_WEB_URL", url);
						intent.putExtra("EXTRA_WEB_TITLE", "索票");
						startActivity(intent);
					}
				}
			}
		});
		phone_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				if(phone_list!=null&&phone_list.size()>0){
					// AlertDialog.setItems needs an array, so the list is copied; the position of
					// each entry is kept, so the clicked index maps straight back into phone_list.
					String[] phone=new String[phone_list.size()];
					for(int i=0;i<phone_list.size();i++){
						phone[i]=phone_list.get(i);
					}
					new AlertDialog.Builder(mBaseActivity).setTitle("选择")
					.setItems(phone, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int which) {
							dialogInterface.dismiss();
							playCallPhone(phone_list.get(which));
						}
					}).show();
				}
			}
		});
	}
	/**
	 * Uses the direct-call action, which dials without showing the dialer and needs the CALL_PHONE
	 * permission; without it startActivity throws SecurityException, which is caught and only
	 * printed.
	 */
	private void playCallPhone(String phone_number) {
		try {
			Intent phoneIntent = new Intent("android.intent.action.CALL",
					Uri.parse("tel:" + phone_number));
			startActivity(phoneIntent);
		} catch (SecurityException securityexception) {
			securityexception.printStackTrace();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
	/**
	 * Maps a city id to a fixed ticket page by exact string match and returns null for any other
	 * id.
	 */
	private String getTicketUrl(final String city_id) {
		String url=null;
		if(city_id.equals("110900")){
			url="http://bj.wedding-expo.example/m/expo?hide_hd=1";
        }else if(city_id.equals("310900")){
        	url="http://sh.wedding-expo.example/m/expo?hide_hd=1";
        }else if(city_id.equals("440100")){
        	url="http://gz.wedding-expo.example/m/expo?hide_hd=1";
        }else if(city_id.equals("120300")){
        	url="http://tj.wedding-expo.example/m/expo?hide_hd=1";
        }else if(city_id.equals("420100")){
        	url="http://wh.wedding-expo.example/m/expo?hide_hd=1";
        }
		return url;
	}

	@Override
	protected void initViews() {
		// Both tasks start at once. The second task's onPreExecute finds the loading dialog
		// already showing and neither re-shows it nor installs its own cancel listener, so
		// cancelling the dialog stops only the ticket lookup, and whichever task finishes first
		// dismisses the dialog.
		doRequst();
		getCallRequest();
	}

	private void doRequst() {
		// Stopping the previous task first keeps at most one lookup in flight, so an older
		// response cannot overwrite the screen after a retry.
		if (mSearchTicketTask != null) {
			mSearchTicketTask.stop();
		}
		mSearchTicketTask = new SearchTicketTask();
		mSearchTicketTask.execute();
	}

	@Override
	protected void requestOnCreate() {
	}

	private class SearchTicketTask extends
			AsyncTask<Void, Void, TicketResult> {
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
		protected TicketResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			SearchTicketParam param = new SearchTicketParam(mBaseActivity);
			param.setUid(uid);
			param.setPhone(phone);
			param.setCode(code);
			// Signs the request with the method and path before execute; the signature is built
			// from the param values, so all setters must run before this call.
			RequestUtil.setAppUsign("GET", Settings.SEARCH_INVITATION, param);
			return accessor.execute(Settings.SEARCH_INVITATION_URL, param,
					TicketResult.class);
		}

		@Override
		protected void onPostExecute(TicketResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			// Drops the accessor and clears mSearchTicketTask even though the task has already
			// finished, so the next doRequst has nothing to stop.
			stop();
			// A null result is treated as a network failure: both ticket layouts are hidden and
			// the reload panel takes their place.
			if (result == null) {
				showToast("网络错误");
				mReloadLi.setVisibility(View.VISIBLE);
				has_ticket_layout.setVisibility(View.GONE);
				no_ticket_layout.setVisibility(View.GONE);
			} else if (result.getErr().equals("hapn.ok")) {
				if (result.getData() != null) {
					if (result.getData().getTicket() != null) {
						has_ticket_layout.setVisibility(View.VISIBLE);
						no_ticket_layout.setVisibility(View.GONE);
						if (result.getData().getTicket().getQrcode_ticket_string()!=null&&!result.getData().getTicket()
								.getQrcode_ticket_string().equals("")) {
							// Enter status "0" shows the scannable code; any other status shows
							// the happy-face image instead of the QR code and hides the number and
							// ticket text.
							if (result.getData().getTicket().getEnter_status()
									.equals("0")) {
								number_layout.setVisibility(View.VISIBLE);
								door_text.setVisibility(View.VISIBLE);
								door_text.setText(result.getData().getTicket()
										.getDoor_number());
								qr_code = result.getData().getTicket()
										.getQrcode_ticket_string();
								number_txt.setText(qr_code);
								qr_color=result.getData().getTicket().getQrcode_color();
								if(qr_color!=null){
									// Color.parseColor accepts "#RRGGBB" or "#AARRGGBB"; the same
									// colour tints the door text and the QR modules.
									door_text.setTextColor(Color.parseColor(qr_color));
									mSecondIv.setImageBitmap(createQRCode(qr_code,Color.parseColor(qr_color)));
								}else{
									qr_color = "#000000";
									door_text.setTextColor(Color.parseColor(qr_color));
									mSecondIv.setImageBitmap(createQRCode(qr_code,Color.parseColor(qr_color)));
								}
								ticket_info.setVisibility(View.VISIBLE);
								if (result.getData().getTicket().getDoor_number()!=null&&!result.getData().getTicket().getDoor_number().equals("")) {
									ticket_info.setText("您已经索票，请从"+result.getData().getTicket().getDoor_number()+"口入场\n您可凭此二维码扫码入场。");
								} else {
									ticket_info.setText("您已经索票，\n您可凭此二维码扫码入场。");
								}
								if (result.getData().getTicket().getEnter_tips()!=null&&!result.getData().getTicket().getEnter_tips().equals("")) {
									enter_tips.setVisibility(View.VISIBLE);
									enter_tips.setText(result.getData().getTicket()
											.getEnter_tips());
								}else{
									enter_tips.setVisibility(View.GONE);
								}
							} else {
								mSecondIv.setImageResource(R.drawable.face_happy);
								number_layout.setVisibility(View.GONE);
								ticket_info.setVisibility(View.GONE);
								if (result.getData().getTicket().getEnter_tips()!=null&&!result.getData().getTicket().getEnter_tips().equals("")) {
									enter_tips.setVisibility(View.VISIBLE);
									enter_tips.setText(result.getData().getTicket()
											.getEnter_tips());
								}else{
									enter_tips.setVisibility(View.GONE);
								}
							}
						} else {
							// A ticket without a QR string means it has been claimed but entry
							// details are not ready yet, so a waiting message replaces the code.
							number_layout.setVisibility(View.GONE);
							mSecondIv.setImageResource(R.drawable.face_happy);
							ticket_info.setText("您已经索票，正在给您匹配入场信息，请耐心等侯");
						}
					}
				}
			} else if (result.getErr().equals("hapn.u_not_found_ticket")) {
				index = 1;
				has_ticket_layout.setVisibility(View.GONE);
				no_ticket_layout.setVisibility(View.VISIBLE);
			}
		}

		/**
		 * Called from the cancel listener and after completion; nulling accessor makes repeated
		 * calls harmless.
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

    private final static int BLACK = 0xffff0000;
	/**
	 * Encodes str as a UTF-8 QR code of the requested 500x500 size. Set modules are painted in
	 * color and the rest keep the array's default 0, which is fully transparent in ARGB_8888.
	 * Returns null if encoding or bitmap creation throws.
	 */
	private Bitmap createQRCode(final String str, int color) {
		Bitmap bitmap = null;
		try {
			Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();  
	        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");  
			 BitMatrix matrix = new MultiFormatWriter().encode(str,
			 BarcodeFormat.QR_CODE, 500, 500, hst);
			 int width = matrix.getWidth();
			 int height = matrix.getHeight();
			 int[] pixels = new int[width * height];
			 for (int y = 0; y < height; y++) {
			 for (int x = 0; x < width; x++) {
			 if (matrix.get(x, y)) {
			 // Row-major index: for a 500-wide matrix, module (x=3, y=2) lands at 2*500+3 = 1003.
			 pixels[y * width + x] = color;
			 }
			 }
			 }
			 bitmap = Bitmap.createBitmap(width, height,
			 Bitmap.Config.ARGB_8888);
			 bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	private void getCallRequest() {
		// Same replacement rule as doRequst: stop the earlier call before starting another.
		if (mGetCallTask != null) {
			mGetCallTask.stop();
		}
		mGetCallTask = new GetCallTask();
		mGetCallTask.execute();
	}

	private class GetCallTask extends AsyncTask<Void, Void, TicketCallResult> {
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
		protected TicketCallResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			// Sends only the base parameters, with no uid or ticket data, so the phone numbers and
			// link returned do not depend on the user's ticket.
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.GET_TICKET_CALL, param);
			return accessor.execute(Settings.GET_TICKET_CALL_URL, param,
					TicketCallResult.class);
		}

		@Override
		protected void onPostExecute(TicketCallResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();

			// ResultHandler routes the response; only the ok callback stores data, so phone_list
			// and ticket_url stay unchanged on failure.
			new ResultHandler<TicketCallResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<TicketCallResult>() {
						@Override
						public void resultCodeOk(TicketCallResult callresult) {
							phone_list=callresult.getData().getTel();
							ticket_url=callresult.getData().getTicket_url();
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Mirrors SearchTicketTask.stop, but clears mGetCallTask.
		 */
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
}
