/*
 * Shows the details of one cash coupon and lets the user cancel it. The coupon code comes from the
 * launching intent. onCreate binds the views, hides the main layout and starts MyTask. MyTask
 * fetches the coupon, fills the text, restyles the page by scope and status, starts
 * ImageLoaderTask for the QR image and only then reveals the layout. Cancelling takes two
 * requests: CancleTask ("tips" mode) fills a confirm dialog, then EnterCancleTask ("confirm" mode)
 * sets ChangLiang.isEnter to 100 and closes the page on success. ShiYongTask posts a use request
 * for the same code. Every task reads the shared coupon_code field.
 */
package com.mitano.hunbohui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetCashDetailParam;
import com.obnolin.jhgl.param.GetZhanHuiCancleParam;
import com.obnolin.jhgl.param.ShiYongXianJinQuanParam;
import com.obnolin.jhgl.result.HeXiaoResult;
import com.obnolin.jhgl.result.MineCashDetailsResult;
import com.obnolin.jhgl.result.ZhanHuiCancleResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.MyToast;

import java.io.File;

/**
 * 现金券信息页面
 */

public class MineCashDetailActivity extends Activity {
	/**
	 * Bound in onCreate, except tv_cancle_cishi_tishi, which is bound only when ShowCancelDialog
	 * inflates the cancel dialog, so it is null until the first cancel-tips request returns.
	 */
	private TextView tv_mineCash_price, tv_mineCash_title,
			tv_mineCash_usedate, tv_mineCash_shiyongfanwei1,
			tv_mineCash_xianjinquanhao, weishiyong, yiguoqi, yishiyong, wuxiao,
			shiyongguize, tel, tv_mineCash_lingqushijian, tv_lijishiyong,
			tv_shiyong_zhuangtai, tv_tishi, tv_address, tv_quxiao,
			tv_cancle_cishi_tishi;
	private LinearLayout tv_mineCash_tel;
	/**
	 * Bound from the cancel dialog's layout in ShowCancelDialog, not from the activity layout;
	 * each new dialog rebinds them to its own views.
	 */
	private TextView tv_tishi_content, tv_tishi_content_jifen;
	private ImageView huodong_img, img_erweima, img_fengge, img_jianhao,
			img_lianxi_jianhao;
	private RelativeLayout rl_zhenggebuju;
	/**
	 * Read once in onCreate from the EXTRA_COUPON_CODE extra and sent unchanged by every request
	 * task; stays null if the intent lacks the extra.
	 */
	private String coupon_code;
	private RelativeLayout my_notice_layout;
	private RelativeLayout rl_lianxifangshi;
	private LinearLayout ll_lijishiyong;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_cash_detail);
		tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
		img_jianhao = (ImageView) findViewById(R.id.img_jianhao);
		img_lianxi_jianhao = (ImageView) findViewById(R.id.img_lianxi_jianhao);
		tv_shiyong_zhuangtai = (TextView) findViewById(R.id.tv_shiyong_zhuangtai);
		tv_tishi = (TextView) findViewById(R.id.tv_tishi);
		img_erweima = (ImageView) findViewById(R.id.img_erweima);
		tv_address = (TextView) findViewById(R.id.tv_address);

		rl_zhenggebuju = (RelativeLayout) findViewById(R.id.rl_zhenggebuju);
		// Kept hidden until MyTask gets a result with non-null data, so the user never sees
		// unfilled fields; if the fetch fails it stays hidden.
		rl_zhenggebuju.setVisibility(View.INVISIBLE);
		huodong_img = (ImageView) findViewById(R.id.huodong_img);
		tv_lijishiyong = (TextView) findViewById(R.id.tv_lijishiyong);

		tv_mineCash_price = (TextView) findViewById(R.id.tv_mineCash_price);
		tv_mineCash_title = (TextView) findViewById(R.id.tv_mineCash_title);
		tv_mineCash_usedate = (TextView) findViewById(R.id.tv_mineCash_usedate);
		tv_mineCash_shiyongfanwei1 = (TextView) findViewById(R.id.tv_mineCash_shiyongfanwei1);
		tv_mineCash_xianjinquanhao = (TextView) findViewById(R.id.tv_mineCash_xianjinquanhao);
		img_fengge = (ImageView) findViewById(R.id.img_fenge);
		yishiyong = (TextView) findViewById(R.id.yishiyong);
		weishiyong = (TextView) findViewById(R.id.weishiyong);
		yiguoqi = (TextView) findViewById(R.id.yiguoqi);
		wuxiao = (TextView) findViewById(R.id.wuxiao);
		shiyongguize = (TextView) findViewById(R.id.shiyongguize);
		tel = (TextView) findViewById(R.id.tel);
		tv_mineCash_lingqushijian = (TextView) findViewById(R.id.tv_mineCash_lingqushijian);
		my_notice_layout = (RelativeLayout) findViewById(R.id.my_notice_layout);
		rl_lianxifangshi = (RelativeLayout) findViewById(R.id.rl_lianxifangshi);
		tv_mineCash_tel = (LinearLayout) findViewById(R.id.tv_mineCash_tel);
		ll_lijishiyong = (LinearLayout) findViewById(R.id.ll_lijishiyong);
		coupon_code = getIntent().getStringExtra("EXTRA_COUPON_CODE");
		// Toggles the rules text and swaps the arrow icon to match: GONE shows the "low" arrow,
		// VISIBLE shows the "up" arrow.
		my_notice_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (shiyongguize.getVisibility() == View.VISIBLE) {
					shiyongguize.setVisibility(View.GONE);
					img_jianhao.setImageResource(R.drawable.my_list_low);
				} else {
					shiyongguize.setVisibility(View.VISIBLE);
					img_jianhao.setImageResource(R.drawable.my_list_up);
				}
			}
		});

		// Cancelling is two-step: this request only fetches the tips, and the actual cancel is
		// sent from the dialog that CancleTask opens.
		tv_quxiao.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				new CancleTask().execute();
			}
		});

		tv_lijishiyong.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}

			// Builds a confirm dialog from a custom layout; its enter button starts ShiYongTask
			// for the current coupon_code.
			private void myShowDialog() {
				// 通过填充器，拿到用户自定义的布局
				LinearLayout layout = (LinearLayout) LayoutInflater.from(
						MineCashDetailActivity.this).inflate(
						R.layout.mycash_cancel_dialog, null);
				// 实例化Dialog

				final Dialog dialog = new AlertDialog.Builder(
						MineCashDetailActivity.this).create();
				dialog.show();
				// Content is replaced after show() because the AlertDialog installs its own
				// content when first shown, which would overwrite a layout set earlier.
				dialog.getWindow().setContentView(layout);

				Button btn_cancel = (Button) layout
						.findViewById(R.id.btn_cancel);
				Button btn_enter = (Button) layout
						.findViewById(R.id.btn_enter);
				btn_cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				btn_enter.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						new ShiYongTask().execute();
						// Dismisses right after starting the task; the task's result is handled in
						// onPostExecute even though the dialog is gone.
						dialog.dismiss();
					}
				});

			}
		});

		// Same expand/collapse pattern as the rules section, applied to the contact block and its
		// arrow icon.
		rl_lianxifangshi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tv_mineCash_tel.getVisibility() == View.VISIBLE) {
					tv_mineCash_tel.setVisibility(View.GONE);
					img_lianxi_jianhao.setImageResource(R.drawable.my_list_low);
				} else {
					tv_mineCash_tel.setVisibility(View.VISIBLE);
					img_lianxi_jianhao.setImageResource(R.drawable.my_list_up);
				}
			}
		});

		huodong_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Reset to 0 each time this page is created; only a confirmed cancel in EnterCancleTask
		// sets it to 100, just before finishing.
		ChangLiang.isEnter = 0;
		// Started last so that every view the task writes in onPostExecute is already bound.
		new MyTask().execute();
	}

	/**
	 * 将矩阵转换为bitmap
	 * 
	 * @param matrix
	 *            矩阵
	 * @return Bitmap
	 */
	private Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
		// Width and height come from the matrix, so the bitmap matches the size passed to the
		// encoder (500 x 500 from generateQRCode).
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] rawData = new int[w * h];
		for (int i = 0; i < w; i++) {
			for (int j = 0; j < h; j++) {
				int color = Color.WHITE;
				if (matrix.get(i, j)) {
					color = Color.BLACK;
				}
				// Pixels are stored row by row: column i, row j goes to i + j*w, e.g. with w = 500
				// the module at (3, 2) lands at index 3 + 1000 = 1003.
				rawData[i + (j * w)] = color;
			}
		}

		// RGB_565 holds pure black and white exactly and needs no alpha, using half the memory of
		// ARGB_8888.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
		return bitmap;
	}

	// 生成二维码图片
	private Bitmap generateQRCode(String url) {
		// Stays null if encoding throws WriterException, so callers must handle a null bitmap.
		Bitmap bitmapQRCode = null;

		try {
			QRCodeWriter qrCodeWriter = new QRCodeWriter();
			BitMatrix bitMatrix = qrCodeWriter.encode(url, BarcodeFormat.QR_CODE, 500, 500);
			bitmapQRCode = bitMatrix2Bitmap(bitMatrix);
		}
		catch (WriterException weE) {
			weE.printStackTrace();
		}

		return bitmapQRCode;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * First step of a cancel: asks the server in "tips" mode for the messages to show, then opens
	 * the confirm dialog with them.
	 */
	class CancleTask extends AsyncTask<Void, Void, ZhanHuiCancleResult> {
		JSONAccessor accessor;

		private CancleTask() {
			accessor = new JSONAccessor(MineCashDetailActivity.this, 1);
		}

		@Override
		protected ZhanHuiCancleResult doInBackground(Void... params) {
			GetZhanHuiCancleParam param = new GetZhanHuiCancleParam(
					MineCashDetailActivity.this);
			param.setCoupon_code(coupon_code);
			param.setMode("tips");
			// Signs the parameters with the method and endpoint key before sending; the method
			// given here must match the one the accessor uses.
			RequestUtil.setAppUsign("POST",
					Settings.ZHANHUI_XIANJINQUAN_CANCLE, param);

			return accessor.execute(
					Settings.ZHANHUI_XIANJINQUAN_CANCLE_URL, param,
					ZhanHuiCancleResult.class);
		}

		@Override
		protected void onPostExecute(ZhanHuiCancleResult result) {
			super.onPostExecute(result);
			// Shown before the result checks because it binds tv_cancle_cishi_tishi and
			// tv_tishi_content, which the lines below write; it appears even when the request
			// fails.
			ShowCancelDialog();
			if (result != null && result.getData() != null) {
				// Only a "hapn.ok" reply changes the dialog text; any other reply leaves the
				// dialog layout's own texts.
				if (result.getErr().equals("hapn.ok")) {
					if (result.getData().getTips().getCancel_tips() != null
							&& !result.getData().getTips().getCancel_tips()
									.equals("")) {
						tv_cancle_cishi_tishi.setText("\t"
								+ result.getData().getTips().getCancel_tips());
					} else {
						// An empty or missing cancel tip hides its view instead of showing a blank
						// line.
						tv_cancle_cishi_tishi.setVisibility(View.GONE);
					}
					if (result.getData().getTips().getScore_tips() != null
							&& !result.getData().getTips().getScore_tips()
									.equals("")) {
						tv_tishi_content.setVisibility(View.VISIBLE);
						// Prepends a fixed warning that cancelling cannot be undone and also
						// cancels the matching booking, then appends the server's score tip.
						tv_tishi_content.setText("\t取消后不可恢复，且对应的预约也被取消。"
								+ result.getData().getTips().getScore_tips());
					} else {
						tv_tishi_content.setVisibility(View.VISIBLE);
					}
				}
			}
		}

		/**
		 * Inflates the cancel dialog, rebinds the three tip fields to its views, and wires enter
		 * to EnterCancleTask and cancel to a plain dismiss.
		 */
		public void ShowCancelDialog() {
			// 通过填充器，拿到用户自定义的布局
			LinearLayout layout = (LinearLayout) LayoutInflater.from(
					MineCashDetailActivity.this).inflate(
					R.layout.is_cancel_dialog, null);
			// 实例化Dialog
			final Dialog dialog = new AlertDialog.Builder(
					MineCashDetailActivity.this).create();
			dialog.show();
			dialog.getWindow().setContentView(layout);
			Button btn_cancel = (Button) layout.findViewById(R.id.btn_cancel);
			Button btn_enter = (Button) layout.findViewById(R.id.btn_enter);

			tv_tishi_content = (TextView) layout
					.findViewById(R.id.tv_tishicontent);

			tv_tishi_content_jifen = (TextView) layout
					.findViewById(R.id.tv_tishicontent_jifen);
			tv_cancle_cishi_tishi = (TextView) layout
					.findViewById(R.id.tv_cancle_cishi_tishi);
			btn_cancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			btn_enter.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new EnterCancleTask().execute();
					dialog.dismiss();
				}
			});

		}

	}

	/**
	 * Second step of a cancel: sends the same coupon code in "confirm" mode.
	 */
	class EnterCancleTask extends
			AsyncTask<Void, Void, ZhanHuiCancleResult> {

		JSONAccessor accessor;

		private EnterCancleTask() {
			accessor = new JSONAccessor(MineCashDetailActivity.this, 1);
		}

		@Override
		protected ZhanHuiCancleResult doInBackground(Void... params) {
			GetZhanHuiCancleParam param = new GetZhanHuiCancleParam(
					MineCashDetailActivity.this);
			param.setCoupon_code(coupon_code);
			param.setMode("confirm");
			RequestUtil.setAppUsign("POST",
					Settings.ZHANHUI_XIANJINQUAN_CANCLE, param);

			return accessor.execute(
					Settings.ZHANHUI_XIANJINQUAN_CANCLE_URL, param,
					ZhanHuiCancleResult.class);
		}

		@Override
		protected void onPostExecute(ZhanHuiCancleResult result) {
			super.onPostExecute(result);
			if (result != null) {
				Log.i("ZYM", "zhauangtai-->" + result.getErr());
				// "hapn.ok" marks the cancel and closes the page; the daily limit and bad
				// arguments show a toast ("only 5 cancels per day", "input parameters are wrong");
				// any other code leaves the page unchanged.
				if (result.getErr().equals("hapn.ok")) {
					ChangLiang.isEnter = 100;
					finish();
				} else if (result.getErr().equals("cash_coupon.u_cancel_limit")) {
					MyToast.makeText(MineCashDetailActivity.this, "每天只可以取消5次",
							Toast.LENGTH_SHORT).show();
				} else if (result.getErr().equals("cash_cancel.u_args")) {
					MyToast.makeText(MineCashDetailActivity.this, "输入参数有误",
							Toast.LENGTH_SHORT).show();

				}
			}
		}

	}

	/**
	 * Loads the coupon details with a GET request and renders them; the only task that reveals
	 * rl_zhenggebuju.
	 */
	class MyTask extends AsyncTask<Void, Void, MineCashDetailsResult> {

		JSONAccessor accessor;

		private MyTask() {
			accessor = new JSONAccessor(MineCashDetailActivity.this, 2);
		}

		@Override
		protected MineCashDetailsResult doInBackground(Void... params) {
			GetCashDetailParam param = new GetCashDetailParam(
					MineCashDetailActivity.this);
			param.setCoupon_code(coupon_code);
			// Signed as "GET", unlike the other requests, to match how the detail endpoint is
			// called.
			RequestUtil.setAppUsign("GET",
					Settings.MY_MALL_COUPON_DETAIL, param);
			return accessor
					.execute(Settings.MY_MALL_COUPON_DETAIL_URL, param,
							MineCashDetailsResult.class);
		}

		@Override
		protected void onPostExecute(MineCashDetailsResult result) {
			super.onPostExecute(result);
			// A null result or null data returns without touching the views, so the layout stays
			// hidden.
			if (result != null && result.getData() != null) {
				tv_mineCash_lingqushijian.setText("领取时间:"
						+ result.getData().getReceive_date() + "");
				tv_mineCash_price.setText("￥"
						+ result.getData().getPrice() + "");
				tv_mineCash_title.setText(result.getData().getStore()
						.getStore_name());
				tv_mineCash_usedate.setText("有效期至:"
						+ result.getData().getValid_date() + "");
				tv_mineCash_xianjinquanhao.setText("券号:" + coupon_code);
				tel.setText("电话:" + result.getData().getStore().getTel());
				tv_address.setText("地址：" + result.getData().getStore().getAddress());
				// The use notice is HTML from the server; Html.fromHtml(...).toString() keeps only
				// its text, dropping the markup.
				shiyongguize.setText("规则:"
						+ result.getData().getSummary()
						+ "\n"
						+ Html.fromHtml(result.getData().getUse_notice())
								.toString() + "");
				// for_expo "0" means store-only: the price turns yellow and the use, cancel and
				// hint views are hidden; "1" only sets the other scope text; any other value keeps
				// the layout defaults.
				if (result.getData().getFor_expo().equals("0")) {
					tv_mineCash_shiyongfanwei1.setText("仅限门店使用");
					tv_mineCash_price.setTextColor(getResources().getColor(
							R.color.car_yellow));

					tv_lijishiyong.setVisibility(View.INVISIBLE);
					tv_quxiao.setVisibility(View.GONE);
					tv_tishi.setVisibility(View.INVISIBLE);
					img_fengge.setImageResource(R.drawable.my_cash_y);
				} else if (result.getData().getFor_expo().equals("1")) {
					tv_mineCash_shiyongfanwei1.setText("仅限中国婚博会现场使用");
				}
				// Checks the status notice text for "expired" separately from the status code, so
				// the grey separator can appear even when the status is not "3".
				if (result.getData().getStatus_notice().equals("已过期")) {
					img_fengge.setImageResource(R.drawable.my_cansh_g);
				}
				// Status codes: "1" unused (green label), "2" used, "3" expired, "4" invalid;
				// codes 2 to 4 grey the text and disable use and cancel.
				if (result.getData().getStatus().equals("1")) {
					weishiyong.setText("未使用");
					tv_shiyong_zhuangtai.setText(" (未使用)");
					tv_shiyong_zhuangtai.setTextColor(Color.GREEN);

				}
				if (result.getData().getStatus().equals("2")) {
					weishiyong.setText("已使用");
					tv_shiyong_zhuangtai.setText(" (已使用)");
					// setFlags replaces every paint flag, so anti-aliasing is set again alongside
					// the strike-through.
					tv_mineCash_xianjinquanhao.getPaint().setFlags(
							Paint.STRIKE_THRU_TEXT_FLAG
									| Paint.ANTI_ALIAS_FLAG);
					tv_lijishiyong.setSelected(true);
					tv_lijishiyong.setClickable(false);
					tv_quxiao.setClickable(false);
					tv_quxiao.setVisibility(View.GONE);
					tv_mineCash_title.setTextColor(Color.GRAY);
					tv_mineCash_usedate.setTextColor(Color.GRAY);
					tv_mineCash_shiyongfanwei1.setTextColor(Color.GRAY);
					tv_shiyong_zhuangtai.setTextColor(Color.GRAY);
					tv_mineCash_xianjinquanhao.setTextColor(Color.GRAY);
					tv_mineCash_price.setTextColor(Color.GRAY);
					img_fengge.setImageResource(R.drawable.my_cansh_g);
					tv_lijishiyong.setBackgroundColor(getResources().getColor(
							R.color.grey_press));
				}
				if (result.getData().getStatus().equals("3")) {
					weishiyong.setText("已过期");
					tv_shiyong_zhuangtai.setText(" (已过期)");
					tv_lijishiyong.setSelected(true);
					tv_lijishiyong.setClickable(false);
					tv_quxiao.setClickable(false);
					tv_quxiao.setVisibility(View.GONE);
					tv_mineCash_title.setTextColor(Color.GRAY);
					tv_mineCash_usedate.setTextColor(Color.GRAY);
					tv_mineCash_shiyongfanwei1.setTextColor(Color.GRAY);
					tv_shiyong_zhuangtai.setTextColor(Color.GRAY);
					tv_mineCash_xianjinquanhao.setTextColor(Color.GRAY);
					tv_mineCash_price.setTextColor(Color.GRAY);
					img_fengge.setImageResource(R.drawable.my_cansh_g);
					tv_lijishiyong.setBackgroundColor(getResources().getColor(
							R.color.grey_press));
				}
				if (result.getData().getStatus().equals("4")) {
					weishiyong.setText("无效");
					tv_shiyong_zhuangtai.setText(" (无效)");
					tv_lijishiyong.setSelected(true);
					tv_lijishiyong.setClickable(false);
					tv_quxiao.setClickable(false);
					tv_quxiao.setVisibility(View.GONE);
					tv_mineCash_title.setTextColor(Color.GRAY);
					tv_mineCash_usedate.setTextColor(Color.GRAY);
					tv_mineCash_shiyongfanwei1.setTextColor(Color.GRAY);
					tv_shiyong_zhuangtai.setTextColor(Color.GRAY);
					tv_mineCash_xianjinquanhao.setTextColor(Color.GRAY);
					tv_mineCash_price.setTextColor(Color.GRAY);
					img_fengge.setImageResource(R.drawable.my_cansh_g);
					tv_lijishiyong.setBackgroundColor(getResources().getColor(
							R.color.grey_press));
				}
				// 二维码
				// 二维码url
				if (result.getData().getQrcode() != null) {
					// The QR image is downloaded from the server URL rather than generated
					// locally; the name "qrcode" becomes its file name.
					new ImageLoaderTask(result.getData().getQrcode(), "qrcode")
							.execute();
				}

				rl_zhenggebuju.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Sends a POST that uses (redeems) the coupon for coupon_code.
	 */
	class ShiYongTask extends AsyncTask<Void, Void, HeXiaoResult> {
		JSONAccessor accessor;

		private ShiYongTask() {
			accessor = new JSONAccessor(MineCashDetailActivity.this, 1);
		}

		@Override
		protected HeXiaoResult doInBackground(Void... params) {
			ShiYongXianJinQuanParam param = new ShiYongXianJinQuanParam(
					MineCashDetailActivity.this);
			param.setCoupon_code(coupon_code);
			RequestUtil.setAppUsign("POST",
					Settings.HE_XIAO_XIAN_JIN_QUAN, param);
			return accessor.execute(
					Settings.HE_XIAO_XIAN_JIN_QUAN_URL, param,
					HeXiaoResult.class);
		}

		@Override
		protected void onPostExecute(HeXiaoResult result) {
			super.onPostExecute(result);
			// Returns on a null result before getErr() is read below.
			if (result == null) {
				return;
			}
			// Only "hapn.ok" with data whose status is "ok" changes the page: it shows the server
			// message, greys the use button and disables cancel.
			if (result.getErr().equals("hapn.ok")
					&& result.getData() != null) {
				if (result.getData().getStatus().equals("ok")) {
					MyToast.makeText(MineCashDetailActivity.this,
							result.getData().getMsg() + "", Toast.LENGTH_SHORT)
							.show();
					tv_lijishiyong.setSelected(true);
					tv_lijishiyong
							.setBackgroundColor(getResources().getColor(
									R.color.grey_press));
					tv_quxiao.setClickable(false);
				}
			} else if (result.getErr().equals(
					"cash_coupon.u_args_error")) {

			} else if (result.getErr().equals(
					"cash_coupon.u_store_not_exist")) {

			} else if (result.getErr().equals(
					"cash_coupon.u_coupon_not_exist")) {

			} else if (result.getErr().equals(
					"cash_coupon.u_cash_coupon_not_belong_to_store")) {

			} else if (result.getErr().equals(
					"cash_coupon.u_code_already_check")) {

			} else if (result.getErr().equals("cash_coupon.u_valid_end")) {

			} else if (result.getErr().equals(
					"cash_coupon.u_valid_not_start")) {

			} else if (result.getErr().equals("cash_coupon.u_wu_xiao")) {

			}
		}

	}

	/**
	 * Downloads one image to a file under Settings.PIC_PATH and shows it in the QR image view;
	 * doInBackground returns the saved path, or null on any failure.
	 */
	private class ImageLoaderTask extends AsyncTask<Void, Void, String> {
		// 图片网络地址
		private String mImageUrl;
		// 图片文件名称
		private String mImageName;

		public ImageLoaderTask(String imageUrl, String imageName) {
			super();
			mImageUrl = imageUrl;
			mImageName = imageName;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			String resultPath = null;
			// A null or empty URL skips the download and yields null.
			if (mImageUrl != null && mImageUrl.length() > 0) {
				DownloadParameter param = new DownloadParameter();
				// The fixed file name means each download overwrites the same file; the temp path
				// under Settings.TEMP_PATH uses the same name.
				param.setSaveFilePath(Settings.PIC_PATH + File.separator
						+ mImageName);
				param.setTempFilePath(Settings.TEMP_PATH + File.separator
						+ mImageName);
				DownloadAccessor downloadAccessor = new DownloadAccessor(
						MineCashDetailActivity.this);
				Boolean result = downloadAccessor.execute(mImageUrl, param);
				// The accessor returns a Boolean that may be null, so both null and false count as
				// failure.
				if (result != null && result) {
					resultPath = param.getSaveFilePath();
				}
			}
			return resultPath;
		}

		@Override
		protected void onPostExecute(String result) {
			if (result != null) {
				// Decodes at 254/640 of the screen width on both sides; multiplying before
				// dividing keeps precision, e.g. width 1080 gives 274320 / 640 = 428.
				Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(result),
						Settings.DISPLAY_WIDTH * 254 / 640,
						Settings.DISPLAY_WIDTH * 254 / 640);
				// 下载完成后显示二维码图片
				if (bitmap != null) {
					img_erweima.setImageBitmap(bitmap);
				}
			}
		}
	}

}
