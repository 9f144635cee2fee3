package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.appointment.MyAppointmentNewActivity;
import com.obnolin.jhgl.bridesay.BrideSayHomeActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.login.LoginActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.UnReadNumParam;
import com.obnolin.jhgl.param.UploadAvatarParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.GetUserInfoResult;
import com.obnolin.jhgl.result.HotResult;
import com.obnolin.jhgl.result.LuDanResult;
import com.obnolin.jhgl.result.MyAdsResult;
import com.obnolin.jhgl.result.PageurlResult;
import com.obnolin.jhgl.result.QianDaoResult;
import com.obnolin.jhgl.result.SetQianDaoResult;
import com.obnolin.jhgl.result.UnReadCountResullt;
import com.obnolin.jhgl.result.UnReadOrderResult;
import com.obnolin.jhgl.result.UploadAvatarResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LevelDialog;
import com.obnolin.jhgl.vo.GuessVo;
import com.obnolin.jhgl.vo.HotVo;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.UUID;

public class MineFragment extends BaseFragment implements OnClickListener {
	private TextView mNoLoginTv, mLookTv;
	private TextView mNameTv, mMemberTv, mPrivilegeTv, mIntegTv, mIntegralTv,
			mSignTv;
	private ImageView mHeadIv;
	private LinearLayout mLoginLi, mTopLi, mSignLi, myShuo;
	private TextView my_order_num, my_book_num, tv_sign_huodong;
	private SigninTask mSigninTask;
	UnReadLettersTask mUnReadLettersTask;
	UnReadOrderTask mUnReadOrderTask;
	HotTask mHotTask;
	private CommonTitlebar mCommonTitlebar;
	private SimpleDraweeView sdv_ludanrukou;
	private ScrollView scrollview;
	private ImageView shuo_point;
	private LinearLayout hunbohui_news_add_0, hunbohui_news_add_1,
			hunbohui_news_add_2;
	private String ji_fen;
	private String img_url = "";
	private String imgLink, imgTitle;
	private String url;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mine_layout, null);
		hunbohui_news_add_0 = (LinearLayout) view
				.findViewById(R.id.hunbohui_news_add_0);
		hunbohui_news_add_2 = (LinearLayout) view
				.findViewById(R.id.hunbohui_news_add_2);
		hunbohui_news_add_1 = (LinearLayout) view
				.findViewById(R.id.hunbohui_news_add_1);
		mCommonTitlebar = (CommonTitlebar) view.findViewById(R.id.titlebar);
		mHeadIv = (ImageView) view.findViewById(R.id.iv_head);
		sdv_ludanrukou = (SimpleDraweeView) view
				.findViewById(R.id.sdv_ludanrukou);
		mNoLoginTv = (TextView) view.findViewById(R.id.tv_no_login);
		mLookTv = (TextView) view.findViewById(R.id.tv_look);
		mNameTv = (TextView) view.findViewById(R.id.tv_name);
		mMemberTv = (TextView) view.findViewById(R.id.tv_member);
		mPrivilegeTv = (TextView) view.findViewById(R.id.tv_privilege);
		mIntegTv = (TextView) view.findViewById(R.id.tv_in);
		mIntegralTv = (TextView) view.findViewById(R.id.tv_integral);
		mSignTv = (TextView) view.findViewById(R.id.tv_sign);
		mTopLi = (LinearLayout) view.findViewById(R.id.li_top);
		mTopLi.getLayoutParams().height = Settings.DISPLAY_WIDTH * 200 / 640;
		mSignLi = (LinearLayout) view.findViewById(R.id.li_sign);
		mLoginLi = (LinearLayout) view.findViewById(R.id.li_logined);
		myShuo = (LinearLayout) view.findViewById(R.id.li_bride);
		shuo_point = (ImageView) view.findViewById(R.id.shuo_point);
		my_book_num = (TextView) view.findViewById(R.id.my_book_num);
		my_order_num = (TextView) view.findViewById(R.id.my_order_num);
		scrollview = (ScrollView) view.findViewById(R.id.scrollview);
		tv_sign_huodong = (TextView) view.findViewById(R.id.tv_sign_huodong);
		view.findViewById(R.id.li_book).setOnClickListener(this);
		view.findViewById(R.id.li_order).setOnClickListener(this);
		view.findViewById(R.id.li_cash).setOnClickListener(this);
		view.findViewById(R.id.li_bride).setOnClickListener(this);
		view.findViewById(R.id.li_bind).setOnClickListener(this);
		view.findViewById(R.id.li_invited).setOnClickListener(this);
		view.findViewById(R.id.li_coupon).setOnClickListener(this);
		view.findViewById(R.id.li_sign_gift).setOnClickListener(this);
		view.findViewById(R.id.my_notice_layout).setOnClickListener(this);
		view.findViewById(R.id.my_letter_layout).setOnClickListener(this);
		view.findViewById(R.id.my_collection_layout).setOnClickListener(this);
		view.findViewById(R.id.my_subscribe_layout).setOnClickListener(this);
		view.findViewById(R.id.my_gift_layout).setOnClickListener(this);
		view.findViewById(R.id.my_marriage_certificate_layout).setOnClickListener(this);
		return view;
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setRightTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mBaseActivity,
						MySettingActivity.class);
				intent.putExtra("item", 5);
				startActivity(intent);
			}
		});
		mTopLi.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token() == null) {
					Intent intent = new Intent(mBaseActivity,
							LoginActivity.class);
					intent.putExtra("item", 5);
					startActivity(intent);
				}
			}
		});
		mPrivilegeTv.setOnClickListener(this);
		mSignTv.setOnClickListener(this);
		mHeadIv.setOnClickListener(this);
		tv_sign_huodong.setOnClickListener(this);
		sdv_ludanrukou.setOnClickListener(this);
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void requestonViewCreated() {

	}

	@Override
	public void onResume() {
		super.onResume();
		onHiddenChanged(false);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			// 显示到前台
			checkIsLogin();
			searchUnreadLetters();
		}
	}

	private void searchUnreadLetters() {
		// 获取首页统计条数
		if (myApplication.mUserInfoVo.getAccess_token() != null
				&& myApplication.mUserInfoVo.getUid() != null
				&& myApplication.mUserInfoVo.getUid().length() > 0) {
			if (mUnReadLettersTask != null) {
				mUnReadLettersTask.cancel(true);
				mUnReadLettersTask = null;
			}
			if (mUnReadOrderTask != null) {
				mUnReadOrderTask.cancel(true);
				mUnReadOrderTask = null;
			}
			mUnReadLettersTask = new UnReadLettersTask();
			mUnReadLettersTask.execute();

			mUnReadOrderTask = new UnReadOrderTask();
			mUnReadOrderTask.execute();
		} else {
			shuo_point.setVisibility(View.INVISIBLE);
			my_book_num.setVisibility(View.INVISIBLE);
			my_order_num.setVisibility(View.INVISIBLE);
		}

		// 获取发现页统计条数
		if (mHotTask != null) {
			mHotTask.cancel(true);
			mHotTask = null;
		}
		mHotTask = new HotTask();
		mHotTask.execute();
	}

	/**
	 * 数据请求之前检查是否登录
	 */
	private void checkIsLogin() {

		// 广告

		new AdsTask().execute();
		Log.i("ZYM", "此方法每次都执行");
		if (mBaseActivity.mMyApplication.mUserInfoVo.getAccess_token() != null) {
			// 会员卡
			if (mBaseActivity.isLogin()) {
				MyTask mTask = new MyTask();
				mTask.execute();
			}

			// 共享积分 会员专享
			new PageurlTask(mBaseActivity, 2)
					.execute();

			// 个人中心
			new GetUserInfoTask(mBaseActivity, 2)
					.execute();

			// 隐藏游客登录显示
			mNoLoginTv.setVisibility(View.GONE);
			// 显示游客信息
			mLoginLi.setVisibility(View.VISIBLE);
			// 显示用户名
			mNameTv.setText(mBaseActivity.mMyApplication.mUserInfoVo
					.getUsername() == null ? "" : mBaseActivity.mMyApplication.mUserInfoVo
					.getUsername().trim());
			if (mBaseActivity.mMyApplication.mUserInfoVo.getU_level() != null) {
				// 显示会员等级
				if ("new".equals(mBaseActivity.mMyApplication.mUserInfoVo
						.getU_level())) {
					mMemberTv.setText("新会员");
					mLookTv.setVisibility(View.GONE);
				} else if ("vip".equals(mBaseActivity.mMyApplication.mUserInfoVo
						.getU_level())) {
					mMemberTv.setText("vip会员");
					mLookTv.setVisibility(View.GONE);
				} else if ("gold"
						.equals(mBaseActivity.mMyApplication.mUserInfoVo
								.getU_level())) {
					mMemberTv.setText("金卡会员");
					mLookTv.setVisibility(View.GONE);
				} else if ("old"
						.equals(mBaseActivity.mMyApplication.mUserInfoVo
								.getU_level())) {
					mMemberTv.setText("老会员");
					mLookTv.setVisibility(View.GONE);
				} else {
					mMemberTv.setText("未知会员级别");
					mLookTv.setVisibility(View.VISIBLE);
				}
			} else {
				mMemberTv.setText("未知会员级别");
				mLookTv.setVisibility(View.VISIBLE);
			}
			mLookTv.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					mBaseActivity.goToActivity(BandActivity.class);

				}
			});

			// 显示签到

			mSignLi.setVisibility(View.VISIBLE);
			// 显示是否签到
			if (mBaseActivity.mMyApplication.mUserInfoVo.getQiandao() == 1) {
				mSignTv.setSelected(true);
			} else if (mBaseActivity.mMyApplication.mUserInfoVo.getQiandao() == 0) {
				mSignTv.setSelected(false);
			} else if (mBaseActivity.mMyApplication.mUserInfoVo.getQiandao() == 2) {
				mSignTv.setSelected(true);
			}

		} else {
			mHeadIv.setImageBitmap(BitmapUtilLj
					.getRoundBitmap(BitmapUtilLj.drawableToBitmap(getResources()
							.getDrawable(R.drawable.mine_head_default_icon))));
			mSignLi.setVisibility(View.GONE);
			// 显示游客登录
			mNoLoginTv.setVisibility(View.VISIBLE);
			// 隐藏游客信息
			mLoginLi.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_notice_layout:
			// 我的通知
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyNoticeActivity.class);
			}
			break;
		case R.id.iv_head:
			if (mBaseActivity.isLogin()) {
				PhotographDialog dialog = new PhotographDialog(mBaseActivity,
						R.style.dim_dialog);
				dialog.setWindowParams();
				dialog.show();
			}
			break;
		case R.id.tv_sign:
			if (mBaseActivity.isLogin()) {
				if (!mSignTv.isSelected()) {
					if (mSigninTask != null) {
						mSigninTask.stop();
					}
					mSigninTask = new SigninTask();
					mSigninTask.execute();
				}
			}
			break;
		case R.id.tv_privilege:
			if (mBaseActivity.isLogin()) {
				if (mBaseActivity.mMyApplication.mUserInfoVo.getHyzx_url() != null) {
					Intent intent = new Intent(mBaseActivity,
							WebViewActivity.class);
					intent.putExtra("EXTRA_WEB_URL",
							mBaseActivity.mMyApplication.mUserInfoVo
									.getHyzx_url());
					intent.putExtra("EXTRA_WEB_TITLE", "会员专享");
					startActivity(intent);
				}
			}
			break;

		// 签到活动按钮
		case R.id.tv_sign_huodong:
			if (mBaseActivity.isLogin()) {
				if (!tv_sign_huodong.isSelected()) {
					if (mSigninTask != null) {
						mSigninTask.stop();
					}
					mSigninTask = new SigninTask();
					mSigninTask.execute();
				}
			}
			break;
		// 绿蛋入口
		case R.id.sdv_ludanrukou:
			mBaseActivity.gotoInerPage(imgTitle, imgLink);
			break;
		case R.id.li_book:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyAppointmentNewActivity.class);
			}
			break;
		case R.id.li_order:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyOrderActivity3.class);
			}
			break;
		case R.id.li_cash:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyCashListActivity2.class);
			}
			break;
		case R.id.li_bride:
			if (mBaseActivity.isLogin()) {
				Intent intent = new Intent(mBaseActivity,
						BrideSayHomeActivity.class);
				intent.putExtra("mUserId",
						mBaseActivity.mMyApplication.mUserInfoVo.getUid());
				mBaseActivity.startActivity(intent);
			}
			break;
		case R.id.li_bind:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(BandActivity.class);
			}
			break;
		case R.id.li_invited:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyInvitationActivity.class);
			}
			break;
		case R.id.li_coupon:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MySignGiftActivity.class);
			}
			break;
		case R.id.li_sign_gift:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(GiftHomeActivity.class);
			}
			break;
		case R.id.my_letter_layout:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MyLetterActivity.class);
			}
			break;
		case R.id.my_collection_layout:
			if (mBaseActivity.isLogin()) {
				// 我的收藏
				mBaseActivity.goToActivity(MyCollectListActivity.class);
			}
			break;
		case R.id.my_subscribe_layout:
			if (mBaseActivity.isLogin()) {
				// 我的预约
				mBaseActivity.goToActivity(SubScribeAcitivity.class);
			}
			break;
		case R.id.my_gift_layout:
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(GiftHomeActivity.class);
			}
			break;
			
		case R.id.my_marriage_certificate_layout:
			// 制作电子婚书
			if (mBaseActivity.isLogin()) {
				mBaseActivity.goToActivity(MakeMarriageCertificateActivity.class);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		BitmapUtilLj.drawableToBitmap(getResources()
				.getDrawable(R.drawable.my_evaluation_add_icon));
		if (requestCode == 1000
				&& resultCode == Activity.RESULT_OK) {
			tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
			if (tempFile.exists()) {
				String uuid = UUID.randomUUID().toString();
				Settings.PICTURE_TMPURL = uuid + "image.jpg";
				File file = new File(Settings.TEMP_PATH,
						Settings.PICTURE_TMPURL);
				new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(file))
						.asSquare().start(mBaseActivity);
			}
		} else if (requestCode == 1001
				&& resultCode == Activity.RESULT_OK) {
			String uuid = UUID.randomUUID().toString();
			Settings.PICTURE_TMPURL = uuid + "image.jpg";
			Uri uri = data.getData();
			String fileUrl = null;
			if ("file".equals(uri.getScheme())) {
				fileUrl = uri.getPath();
			} else if ("content".equals(uri.getScheme())) {
				Cursor cursor = mBaseActivity.getContentResolver().query(uri, null, null, null, null);
				int dataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
				if (dataIndex >= 0 && cursor.moveToFirst()) {
					fileUrl = cursor.getString(dataIndex);
				}
				cursor.close();
			}
			if (fileUrl != null && fileUrl.length() > 0) {
				tempFile = new File(fileUrl);
				if (tempFile.exists()) {
					String uuids = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuids + "image.jpg";
					File files = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);
					new Crop(Uri.fromFile(tempFile)).output(Uri.fromFile(files))
							.asSquare().start(mBaseActivity);
				}
			}
		} else if (requestCode == Crop.REQUEST_CROP
				&& resultCode == Activity.RESULT_OK) {
			File file = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
			if (file.exists()) {
				tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
				if (tempFile.exists()) {
					new UploadImageTask(mBaseActivity,
							3, tempFile).execute();
				}
			}
		} else {
			if (resultCode == 0) {
				if (mBaseActivity.isLogin()) {
					PhotographDialog mPhotographDialog = new PhotographDialog(
							mBaseActivity, R.style.dim_dialog);
					mPhotographDialog.setWindowParams();
					mPhotographDialog.show();
				}
			}
		}
	}

	File tempFile = null;
	private Uri uri = null;

	public class PhotographDialog extends CommonDialog {

		private Activity mContext;

		public PhotographDialog(Activity context) {
			super(context, R.style.dim_dialog);
			mContext = context;
		}

		public PhotographDialog(Activity context, int theme) {
			super(context, theme);
			mContext = context;
		}

		public PhotographDialog(Activity context, boolean cancelable,
				DialogInterface.OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
			mContext = context;
		}

		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout,
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM, true, true);

			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);

			takephoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";

					File file = new File(Settings.TEMP_PATH,
							Settings.PICTURE_TMPURL);

					Intent takecha = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					takecha.putExtra(MediaStore.EXTRA_OUTPUT,
							Uri.fromFile(file));
					startActivityForResult(takecha,
							1000);
					dismiss();
				}
			});

			selectphoto.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent picture = new Intent(Intent.ACTION_PICK,
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					startActivityForResult(picture, 1001);
					dismiss();
				}
			});

			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
				}
			});

		}
	}

	class newsListener implements OnClickListener {
		private ImageView img;
		private GuessVo result;

		private newsListener(GuessVo result) {
			this.result = result;
		}

		public void onClick(View v) {
			mBaseActivity.gotoInerPage(result.getTitle(), result.getLink());
		}
	}

	class CheckUrlTask extends AsyncTask<String, Void, String> {
		private String code;

		@Override
		protected String doInBackground(String... params) {
			try {
				URL url = new URL("d");
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				code = conn.getResponseCode() + "";
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return code;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result.equals("200")) {
			}
		}

	}

	// 广告栏
	class AdsTask extends AsyncTask<Void, Void, MyAdsResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected MyAdsResult doInBackground(Void... params) {
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET",
					Settings.USER_NEW_ADS, param);
			return accessor.execute(Settings.USER_NEW_ADS_URL, param,
					MyAdsResult.class);
		}

		@Override
		protected void onPostExecute(MyAdsResult result) {
			super.onPostExecute(result);
			if (result != null && result.getData() != null) {
				if (result.getData().getAds_1() != null
						&& result.getData().getAds_1().size() != 0
						&& result.getData().getAds_1().get(0) != null) {
					hunbohui_news_add_0.setVisibility(View.VISIBLE);
					hunbohui_news_add_0.removeAllViews();
					LayoutInflater flater = LayoutInflater
							.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_1().size(); i++) {
						int j = i;
						View view = flater.inflate(R.layout.home_news_item,
								null);
						ImageView news_item = (ImageView) view
								.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(
								(result.getData().getAds_1().get(i))
										.getImg_url(), news_item,
								Settings.DISPLAY_WIDTH,
								Settings.DISPLAY_WIDTH * 100 / 640);
						hunbohui_news_add_0.addView(view);
						news_item.setOnClickListener(new newsListener(
								result.getData().getAds_1().get(j)));
					}
				} else {
					hunbohui_news_add_0.setVisibility(View.GONE);
				}

				if (result.getData().getAds_2() != null
						&& result.getData().getAds_2().size() != 0
						&& result.getData().getAds_2().get(0) != null) {
					hunbohui_news_add_1.setVisibility(View.VISIBLE);
					hunbohui_news_add_1.removeAllViews();
					LayoutInflater flater = LayoutInflater
							.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_2().size(); i++) {
						int j = i;
						View view = flater.inflate(R.layout.home_news_item,
								null);
						ImageView news_item = (ImageView) view
								.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(
								(result.getData().getAds_2().get(i))
										.getImg_url(), news_item,
								Settings.DISPLAY_WIDTH,
								Settings.DISPLAY_WIDTH * 100 / 640);
						hunbohui_news_add_1.addView(view);
						news_item.setOnClickListener(new newsListener(
								result.getData().getAds_2().get(j)));
					}
				} else {
					hunbohui_news_add_1.setVisibility(View.GONE);
				}

				if (result.getData().getAds_3() != null
						&& result.getData().getAds_3().size() != 0
						&& result.getData().getAds_3().get(0) != null) {
					hunbohui_news_add_2.setVisibility(View.VISIBLE);
					hunbohui_news_add_2.removeAllViews();
					LayoutInflater flater = LayoutInflater
							.from(mBaseActivity);
					for (int i = 0; i < result.getData().getAds_3().size(); i++) {
						int j = i;
						View view = flater.inflate(R.layout.home_news_item,
								null);
						ImageView news_item = (ImageView) view
								.findViewById(R.id.hunbohui_news_add);
						mBaseActivity.loadImage(
								(result.getData().getAds_3().get(i))
										.getImg_url(), news_item,
								Settings.DISPLAY_WIDTH,
								Settings.DISPLAY_WIDTH * 100 / 640);
						hunbohui_news_add_2.addView(view);
						news_item.setOnClickListener(new newsListener(
								result.getData().getAds_3().get(j)));
					}
				} else {
					hunbohui_news_add_2.setVisibility(View.GONE);
				}

			}
		}
	}

	// 绿蛋入口
	class LuDanTask extends AsyncTask<Void, Void, LuDanResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected LuDanResult doInBackground(Void... params) {

			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET",
					Settings.LU_DAN_RU_KOU, param);
			return accessor.execute(Settings.LU_DAN_RU_KOU_URL, param,
					LuDanResult.class);
		}

		@Override
		protected void onPostExecute(LuDanResult result) {
			super.onPostExecute(result);
			if (result != null && result.getErr().equals("hapn.ok")) {
				if (result.getData().getXc_ad().size() != 0) {
					img_url = result.getData().getXc_ad().get(0).getImg_url();
					Log.i("ZZZ", "img_url-->" + img_url);
					imgLink = result.getData().getXc_ad().get(0).getLink();
					imgTitle = result.getData().getXc_ad().get(0).getTitle();
				}
				if (img_url.equals("")) {
					sdv_ludanrukou.setVisibility(View.GONE);
				} else {
					sdv_ludanrukou.setVisibility(View.VISIBLE);
					Uri uri = Uri.parse(img_url);
					sdv_ludanrukou.setAspectRatio(6.4f);
					sdv_ludanrukou.setImageURI(uri);
				}
			}
		}
	}

	// 会员卡
	public class MyTask extends AsyncTask<Void, Void, SetQianDaoResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected SetQianDaoResult doInBackground(Void... params) {

			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.SET_QIANDAO,
					param);
			return accessor.execute(Settings.SET_QIANDAO_URL, param,
					SetQianDaoResult.class);
		}

		@Override
		protected void onPostExecute(SetQianDaoResult result) {
			super.onPostExecute(result);
			if (result != null && result.getErr().equals("hapn.ok")) {
				ji_fen = result.getData().getUscore();
				mIntegralTv.setText(result.getData().getUscore() + "");
				Log.i("ZYM", "jieguo" + result.getErr());
				Log.i("ZYM", "jieguo0" + result.getData().getHas_active());
				if (result.getData().getHas_active().equals("1")) {// 表示举行活动
					tv_sign_huodong.setVisibility(View.VISIBLE);
					Log.i("ZYM", "是否举行了签到活动"
							+ result.getData().getHas_active());

					Log.i("ZYM", "切换城市走这里吗");
				}

			}
		}
	}

	// 会员专享
	private class PageurlTask extends ObSimpleTask<PageurlResult> {

		public PageurlTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected PageurlResult doInBackground(Void... params) {
			HashMap<String, Object> paramsMap = RequestUtil.getAppUsign(
					"GET", Settings.COMMON_APP_PAGEURL, null,
					mBaseActivity);
			return mAccessor.execute(Settings.COMMON_APP_PAGEURL_URL,
					paramsMap, PageurlResult.class);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected void resultCodeOk(PageurlResult result) {
			if (result.getData() != null && result.getData().getList() != null) {
				for (PageurlResult.PageurlData.Pageurl pageurl : result.getData().getList()) {
					if (pageurl != null) {
						if ("hbh".equals(pageurl.getType())) {
							mBaseActivity.mMyApplication.mUserInfoVo
									.setHbh_url(pageurl.getLink());
						} else if ("hqjf".equals(pageurl.getType())) {
							mBaseActivity.mMyApplication.mUserInfoVo
									.setHqjf_url(pageurl.getLink());
						} else if ("hyzx".equals(pageurl.getType())) {
							mBaseActivity.mMyApplication.mUserInfoVo
									.setHyzx_url(pageurl.getLink());
						}

					}
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	private class UploadAvatarTask extends
			ObSimpleTask<UploadAvatarResult> {

		private String iamgeid;

		public UploadAvatarTask(Context context, int method, String imageid) {
			super(context, method);
			this.iamgeid = imageid;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected UploadAvatarResult doInBackground(Void... params) {
			UploadAvatarParam param = new UploadAvatarParam(mBaseActivity);
			param.setImage_id(iamgeid);
			RequestUtil.setAppUsign("POST",
					Settings.USER_MY_ACCOUNT_AVATAR, param);
			return mAccessor.execute(Settings.USER_MY_ACCOUNT_AVATAR_URL,
					param, UploadAvatarResult.class);
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(UploadAvatarResult result) {
			if (result.getData() != null) {
				String image = result.getData().getOrigin();
				mBaseActivity.mMyApplication.mUserInfoVo.setOrigin(image);

				mBaseActivity.loadHeadImage(
						image,
						mHeadIv,
						140,
						140,0);
			}
		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * 上传图片
	 *
	 */
	private class UploadImageTask extends ObSimpleTask<UploadImageResult> {

		private File mFile;

		public UploadImageTask(Context context, int method, File file) {
			super(context, method);
			mFile = file;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {

			UploadImageParam param = new UploadImageParam(mBaseActivity);
			RequestUtil.setAppUsign("POST",
					Settings.COMMON_UPLOAD_IMAGE, param); // 设置参数和签名
			param.setUpload(mFile); // 设置上传的键值对
			return mAccessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param,
					UploadImageResult.class);
		}

		@Override
		protected void onPostFirst() {
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(UploadImageResult result) {
			if (result.getData() != null) {
				String imageid = result.getData().getImg_id();
				new UploadAvatarTask(mBaseActivity,
						1, imageid).execute();
			}
		}

		@Override
		protected void networkUnavailable() {

		}
	}

	private class GetUserInfoTask extends ObSimpleTask<GetUserInfoResult> {

		public GetUserInfoTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected GetUserInfoResult doInBackground(Void... params) {
			HashMap<String, Object> paramsMap = RequestUtil.getAppUsign(
					"GET", Settings.USER_MY_ACCOUNT_INFO, null,
					mBaseActivity);
			return mAccessor.execute(Settings.USER_MY_ACCOUNT_INFO_URL,
					paramsMap, GetUserInfoResult.class);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected void resultCodeOk(GetUserInfoResult result) {
			if (result.getData() != null) {
				mBaseActivity.mMyApplication.mUserInfoVo.saveUserInfo(result
						.getData());
				Log.i("ZYM", "自动签到"
						+ mBaseActivity.mMyApplication.mUserInfoVo.getQiandao());
				Log.i("ZYM", "签到活动显示" + result.getData().getBbs_qiandao());
				if (result.getData().getBbs_qiandao() == 1) {// 表示选中签到活动
					tv_sign_huodong.setSelected(true);
				} else if (result.getData().getBbs_qiandao() == 0) {// 表示未选中
					tv_sign_huodong.setSelected(false);
				}

				if (mBaseActivity.mMyApplication.mUserInfoVo.getOrigin() != null) {

					mBaseActivity.loadHeadImage(
							mBaseActivity.mMyApplication.mUserInfoVo
									.getOrigin(),
							mHeadIv,
							140,
							140,
							R.drawable.mine_head_default_icon);
				}
			}
		}

		@Override
		protected void networkUnavailable() {
		}

	}

	/**
	 * 签到
	 */
	private class SigninTask extends AsyncTask<Void, Void, QianDaoResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (((BaseActivity) mBaseActivity).mLoadingDialog != null
					&& !((BaseActivity) mBaseActivity).mLoadingDialog
							.isShowing()) {
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setCancelable(false);
				((BaseActivity) mBaseActivity).mLoadingDialog
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								stop();
							}
						});
				((BaseActivity) mBaseActivity).mLoadingDialog.show();
			}
		}

		@Override
		protected QianDaoResult doInBackground(Void... params) {
			BaseParam baseParam = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("POST",
					Settings.SHE_QU_QIANDAO, baseParam);
			return accessor.execute(Settings.SHE_QU_QIANDAO_URL, baseParam,
					QianDaoResult.class);
		}

		@Override
		protected void onPostExecute(QianDaoResult result) {
			super.onPostExecute(result);
			((BaseActivity) mBaseActivity).mLoadingDialog.dismiss();
			stop();
			Log.i("ZYM", "走这里吗2");
			Log.i("ZYM", "result结果" + (result == null ? null : result.getErr()));
			new ResultHandler<QianDaoResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<QianDaoResult>() {
						@Override
						public void resultCodeOk(QianDaoResult result) {
							if (result.getData() != null
									&& result.getErr().equals("hapn.ok")) {
								LevelDialog.addFenShu = result.getData()
										.getScore();
								Log.i("ZYM", "分-->" + result.getData().getScore());
								LevelDialog.lianXu = result.getData()
										.getSign_days();
								Log.i("ZYM", "天-->"
										+ result.getData().getSign_days());
								LevelDialog.jiangPinName = result.getData()
										.getPrize_name();
								tv_sign_huodong.setSelected(true);
								mBaseActivity.mMyApplication.mUserInfoVo
										.setBbs_qiandao(1);
								LevelDialog level = new LevelDialog(
										mBaseActivity, R.style.dialog);
								level.setWindowParams2();
								level.show();
							} else if (result.getErr()
									.equals("hapn.u_sign")) {
								Log.i("ZYM", "签到失败");
							} else if (result.getErr().equals(
									"active.u_userHasLog")) {
								Log.i("ZYM", "已经签到过了");
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
			MyTask mTask = new MyTask();
			mTask.execute();

		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mSigninTask != null) {
				mSigninTask.cancel(true);
				mSigninTask = null;
			}
		}
	}

	// 获取热点信息
	private class HotTask extends AsyncTask<Void, Void, HotResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected HotResult doInBackground(Void... voids) {
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.IS_HOT,
					param);
			return accessor.execute(Settings.IS_HOT_URL, param,
					HotResult.class);
		}

		@Override
		protected void onPostExecute(HotResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<HotResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<HotResult>() {
						@Override
						public void resultCodeOk(HotResult result) {
							HotVo.Yaoyiyao is_yyy = null;
							if (result.getData() != null) {
								is_yyy = result.getData().getIs_yyy();
								// 判断摇一摇弹出框，
								TextView textView = (TextView) scrollview
										.findViewWithTag("qiandaoli");
								if (is_yyy != null) {
									if (is_yyy.getIs_show() != null
											&& is_yyy.getIs_show().equals("1")) {
										textView.setVisibility(View.VISIBLE);
										textView.setText(is_yyy.getMsg());
									} else {
										textView.setVisibility(View.INVISIBLE);
									}
								}else {
									textView.setVisibility(View.INVISIBLE);
								}
							}
							if (result.getData() != null
									&& result.getData().getIs_hot().size() > 0) {

								for (String str : result.getData().getIs_hot()) {

									TextView tv = (TextView) scrollview
											.findViewWithTag(str);

									if (tv != null) {
										tv.setVisibility(View.VISIBLE);
										tv.setText("HOT");
									}

									if (str.equals("qiandaoli")
											&& is_yyy != null&&is_yyy.getIs_show().equals("1")) {
										tv.setText(is_yyy.getMsg());
									}

									if (str.equals("shuoshuo")
											&& shuo_point.getVisibility() == View.VISIBLE) {
										tv.setVisibility(View.INVISIBLE);
									}
									if (str.equals("dingdan")
											&& my_order_num.getVisibility() == View.VISIBLE) {
										tv.setVisibility(View.INVISIBLE);
									}
									if (str.equals("yuyuedan")
											&& my_book_num.getVisibility() == View.VISIBLE) {
										tv.setVisibility(View.INVISIBLE);
									}
									if (str.equals("jifenfuli")) {
										tv.setVisibility(View.VISIBLE);
									}
								}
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
			if (mHotTask != null) {
				mHotTask.cancel(true);
				mHotTask = null;
			}
		}
	}

	// 获取订单、预约未读数量
	private class UnReadOrderTask extends AsyncTask<Void, Void, UnReadOrderResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected UnReadOrderResult doInBackground(Void... voids) {
			accessor.enableJsonLog(true);
			UnReadNumParam param = new UnReadNumParam(mBaseActivity);
			param.setUid(myApplication.mUserInfoVo
					.getUid());
			RequestUtil.setAppUsign("GET",
					Settings.ORDER_UN_READ_CNT, param);
			return accessor.execute(Settings.ORDER_UN_READ_CNT_URL, param,
					UnReadOrderResult.class);
		}

		@Override
		protected void onPostExecute(UnReadOrderResult result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<UnReadOrderResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<UnReadOrderResult>() {
						@Override
						public void resultCodeOk(UnReadOrderResult result) {
							if (result.getData() != null && result.getData().getCnt() != null) {
								if (result.getData().getCnt().getOrder_cnt() > 0) {
									my_order_num.setVisibility(View.VISIBLE);
									my_order_num.setText(""
											+ result.getData().getCnt()
													.getOrder_cnt());
									if (result.getData().getCnt()
											.getOrder_cnt() > 99) {
										my_order_num.setText("99");
									}
									((TextView) scrollview.findViewWithTag("dingdan")).setVisibility(View.INVISIBLE);
								} else {
									my_order_num.setVisibility(View.INVISIBLE);
								}
								if (result.getData().getCnt()
										.getReserve_cnt() > 0) {
									my_book_num.setVisibility(View.VISIBLE);
									my_book_num.setText(""
											+ result.getData().getCnt()
													.getReserve_cnt());
									if (result.getData().getCnt()
											.getReserve_cnt() > 99) {
										my_book_num.setText("99");
									}
									((TextView) scrollview.findViewWithTag("yuyuedan")).setVisibility(View.INVISIBLE);
								} else {
									my_book_num.setVisibility(View.INVISIBLE);
								}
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
			if (mUnReadOrderTask != null) {
				mUnReadOrderTask.cancel(true);
				mUnReadOrderTask = null;
			}
		}
	}



	// 获取所有未读数量（私信、通知）
	private class UnReadLettersTask extends
			AsyncTask<Void, Void, UnReadCountResullt> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity,
				2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected UnReadCountResullt doInBackground(Void... voids) {
			accessor.enableJsonLog(true);
			UnReadNumParam param = new UnReadNumParam(mBaseActivity);
			param.setUid(myApplication.mUserInfoVo
					.getUid());
			RequestUtil.setAppUsign("GET",
					Settings.LETTER_UN_READ_CNT, param);
			return accessor.execute(Settings.LETTER_UN_READ_CNT_URL, param,
					UnReadCountResullt.class);
		}

		@Override
		protected void onPostExecute(UnReadCountResullt result) {
			super.onPostExecute(result);
			stop();
			new ResultHandler<UnReadCountResullt>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<UnReadCountResullt>() {
						@Override
						public void resultCodeOk(UnReadCountResullt result) {
							if (result.getData() != null && result.getData().getLetter() != null && !result.getData().getLetter().equals("")) {
								myApplication.mUserInfoVo.setLetter_num(Integer.valueOf(result.getData().getLetter()));
							}
							if (result.getData() != null && result.getData().getNotice() != null && !result.getData().getNotice().equals("")) {
								myApplication.mUserInfoVo.setNotic_num(Integer.valueOf(result.getData().getNotice()));
							}
							if (result.getData() != null && result.getData().getShuo() != null && !result.getData().getShuo().equals("") && !result.getData().getShuo().equals("0")) {
								shuo_point.setVisibility(View.VISIBLE);
								((TextView) scrollview.findViewWithTag("shuoshuo")).setVisibility(View.INVISIBLE);
								myApplication.mUserInfoVo.setShuo_num(Integer.valueOf(result.getData().getShuo()));
							} else {
								shuo_point.setVisibility(View.GONE);
								myApplication.mUserInfoVo.setShuo_num(0);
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
			if (mUnReadLettersTask != null) {
				mUnReadLettersTask.cancel(true);
				mUnReadLettersTask = null;
			}
		}
	}
}
