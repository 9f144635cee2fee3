/*
 * Books a store appointment for the expo in one of two modes, chosen by whether the "type" extra
 * is present. Without it, one panel shows, `GetInfoTask` fetches the store's description, button
 * text, image and link on create, and the button opens that link in an inner page. With it, the
 * other two panels show, nothing is fetched, and the button runs `ToHBHTask`. That task posts the
 * store id, optional QQ number and coupon id; on an "ok" status it opens a ticket or coupon
 * screen, handing the URL through a static field, and finishes. Both tasks share `mLoadingDialog`,
 * and each `stop()` releases its own accessor and clears its own task field.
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
import com.obnolin.jhgl.result.BookHbhResult;
import com.obnolin.jhgl.result.BookHbhResult2;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;

/**
 *      预约到婚博会界面
 */
public class BookToHunbohui2Activity extends BaseActivity {
	private RelativeLayout mNetErrRl;
	private LinearLayout svLayout;

	private CommonTitlebar mTitlebar;
	private ImageView  img_hunbohui;
	private TextView tv_hunbohui_price;
	private TextView tv_hunbohui_store;

	private Button mBtn;
	private TextView tv_hunbohui;

	private LinearLayout type_one_ll;
	private LinearLayout type_two_ll;
	private LinearLayout type_three_ll;
	private EditText qq_edit;
	

	
	private String mStoreId;

	private GetInfoTask mGetInfoTask;
	ToHBHTask mToHBHTask;

	private String mUrl;
	private String mTitle;
	private String coupon_id;
	private String store_name;
	private String price;
	private String type;
	@Override
	protected void getIntentData() {
		// Both tasks send the store id; only `ToHBHTask` sends `coupon_id`.
		mStoreId = getIntent().getStringExtra("INTENT_STORE_ID");
		store_name = getIntent().getStringExtra("store_name");
		price = getIntent().getStringExtra("price");
		
		coupon_id = getIntent().getStringExtra("coupon_id");
		
		type = getIntent().getStringExtra("type");

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_hunbohui2);
		mTitlebar = (CommonTitlebar)findViewById(R.id.book_to_hun_titlebar);

		mTitlebar.withoutPic();
		
		
		mBtn  = (Button) findViewById(R.id.booktohun_btn);
		svLayout = (LinearLayout) findViewById(R.id.hbh_svlayout);
		
		type_two_ll = (LinearLayout) findViewById(R.id.type_two_ll);
		type_three_ll = (LinearLayout) findViewById(R.id.type_three_ll);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		
		
		tv_hunbohui_price = (TextView) findViewById(R.id.tv_hunbohui_price);
		tv_hunbohui_store = (TextView) findViewById(R.id.tv_hunbohui_store);
		img_hunbohui = (ImageView) findViewById(R.id.img_hunbohui);
		tv_hunbohui = (TextView) findViewById(R.id.tv_hunbohui);
		
		type_one_ll = (LinearLayout) findViewById(R.id.type_one_ll);
		qq_edit = (EditText) findViewById(R.id.qq_edit);
		// Name and price are shown only when the extras carry them; the price is prefixed with the
		// yuan sign, so "199" becomes "￥199".
		if(store_name!=null){
			tv_hunbohui_store.setText(store_name);
		}
		if(price!=null){
			tv_hunbohui_price.setText("￥"+price);
		}
		
		// The mode depends only on whether `type` is null. Any string, even an empty one, selects
		// booking mode and leaves the title text as set by the layout.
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
	protected void requestOnCreate() {
		// When offline, the content is hidden behind the error panel. When online in booking mode,
		// no request is made and the screen relies on the intent extras.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			if(type==null){
				mGetInfoTask = new GetInfoTask();
				mGetInfoTask.execute();
			}
			
		} else {
			svLayout.setVisibility(View.INVISIBLE);
			mNetErrRl.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void addListeners() {
		// The listener is set on the whole title bar, and tapping it closes the screen.
		mTitlebar.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void doOnClick(View v) {
				finish();

			}
		});

		mBtn.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				if(type==null){
					// `mUrl` stays null until `GetInfoTask` returns data, so taps before then do
					// nothing.
					if (mUrl != null) {
						gotoInerPage("预约到婚博会", mUrl);

					}
				}else{
					
					// A running submission is cancelled before a new one starts. A cancelled
					// `AsyncTask` skips `onPostExecute`, so only the newest submission acts on its
					// result.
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
	private class ToHBHTask extends AsyncTask<BookToHunboParam, Void, BookHbhResult2> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog's cancel listener is replaced only when the dialog is not already
			// showing.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});

				mLoadingDialog.show();
			}
		}

		@Override
		protected BookHbhResult2 doInBackground(BookToHunboParam... params) {
			accessor.enableJsonLog(true);

			BookToHunboParam2 param = new BookToHunboParam2(mBaseActivity);
			param.setStore_id(mStoreId);
			// The QQ number is set only when it is non-empty; otherwise the field is left unset on
			// the parameter.
			if(qq_edit.getText()!=null&&!TextUtils.isEmpty(qq_edit.getText().toString())){
				param.setQq(qq_edit.getText().toString());
			}
			
			param.setCoupon_id(coupon_id);
			
			
			// The signature is computed after every field is set, so new fields must be assigned
			// above this line.
			RequestUtil.setAppUsign("POST", Settings.BOOK_APPOINT_CASH, param);
			return accessor.execute(Settings.BOOK_APPOINT_CASH_URL, param,
					BookHbhResult2.class);
		}

		@Override
		protected void onPostExecute(BookHbhResult2 result) {
			super.onPostExecute(result);
			// `stop()` clears `mToHBHTask`, so a later tap creates a fresh task without cancelling
			// this finished one.
			mLoadingDialog.dismiss();
			stop();
			if(result==null){
				showToast("提交失败");
				return;
			}
			
			// This error code means the limit of booked stores for this trade was reached; the
			// screen stays open.
			if(result.getErr().equals("hapn.u_appoint_limitout")){
				showToast("该行业预约商家数量已达上限");
				return;
			}
			
			// Any status other than "ok", or no data at all, leaves the screen open with no message.
			if(result.getData()!=null&&"ok".equals(result.getData().getStatus())){
				// A non-empty ticket URL leads to the ticket screen. Otherwise `jie_url` is handed
				// to the coupon screen along with the `for_expo` and `xjqordp` flags. In both
				// branches the static field is set before `startActivity`.
				if(result.getData().getTicket_url()!=null&&!result.getData().getTicket_url().equals("")){
					Intent intent = new Intent(BookToHunbohui2Activity.this.mBaseActivity, LingQu_NoSuoPiaoActivity.class);
					LingQu_NoSuoPiaoActivity.ticket_url =result.getData().getTicket_url();
					
					startActivity(intent);
					finish();
				}else{
					LingQuXianJInQuanActivity.baDaJie_url = result.getData().getJie_url();
					Log.i("ZZZ", "badajie"+result.getData().getJie_url());
					Intent intent = new Intent(BookToHunbohui2Activity.this.mBaseActivity, LingQuXianJInQuanActivity.class);
					intent.putExtra("for_expo", 1);
					intent.putExtra("xjqordp", 1);
					startActivity(intent);
					finish();
				}
			}
			
		}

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
				mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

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

			BookToHunboParam param = new BookToHunboParam(mBaseActivity);
			param.setStore_id(mStoreId);
			// This request is signed as a GET, while the submission is signed as a POST.
			RequestUtil.setAppUsign("GET", Settings.BOOK_HBH_INFO, param);
			return accessor.execute(Settings.BOOK_HBH_INFO_URL, param,
					BookHbhResult.class);
		}

		@Override
		protected void onPostExecute(BookHbhResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			stop();
			// Only the ok callback updates the views; for other result codes nothing here changes,
			// so the placeholder content remains.
			new ResultHandler<BookHbhResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<BookHbhResult>() {

						@Override
						public void resultCodeOk(BookHbhResult result) {
							if (result.getData() != null) {
								tv_hunbohui.setText(result.getData().getDesc() + "");
								// The button keeps its layout text unless the server sends
								// non-empty text.
								if (!(result.getData().getBtn_text() == null)
										&& !(result.getData().getBtn_text()
												.equals(""))) {
									mBtn.setText(result.getData().getBtn_text());
								}
								// Assigning this link is what lets the button open the inner page.
								mUrl = result.getData().getLink();
								
								// `R.drawable.image_defult` is passed as the default image for
								// `img_hunbohui`.
								mBaseActivity.loadImage(result.getData().getImg_url(), img_hunbohui, 0, 0, R.drawable.image_defult);
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}

		/**
		 * Cancelling the dialog or receiving the result both end here, so the accessor is stopped
		 * once and the field is cleared.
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
