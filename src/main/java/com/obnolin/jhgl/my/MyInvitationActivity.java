/*
 * Shows the signed-in user's invitation search result by choosing one of six containers in
 * activity_my_invitation, based on the phone-binding flag and on what the server returns.
 * findViews binds every view and starts GetTelTask once. That task fills the contact numbers, the
 * URL for btn_lijisuopiao and the not-found hint. onResume then either shows the unbound container
 * or restarts SearchTicketTask, whose onPostExecute does all layout switching on the UI thread.
 * Each switch calls initAllBuJu first so that only the chosen container stays visible, and step
 * rows are reset by initTitle_Img_Color before a branch highlights them. A returned QR string is
 * drawn with ZXing in a colour sent by the server.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.param.SearchTicketParam;
import com.obnolin.jhgl.result.TicketCallResult;
import com.obnolin.jhgl.result.YaoQingHanResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses mMyApplication, mBaseActivity and mLoadingDialog from BaseActivity. Every view field below
 * is assigned only in findViews, so findViews must have run before onResume or either task's
 * onPostExecute touches them.
 */
public class MyInvitationActivity extends BaseActivity
{
	/**
	 * tv_yijingruchang 已经入场
	 */
	private TextView tv_yijingruchang, tv_erweima_bianhao, no_invitation_shenfen;
	/**
	 * ll_kuaiDiInfo is shown only when the main flow's status list has exactly three entries, and
	 * hidden for one or two.
	 */
	private LinearLayout ll_yijingruchang, ll_kuaiDiInfo;
	/**
	 * 是否绑定手机,若绑定显示邀请函,若没有绑定显示"绑定手机输入框"
	 */
	private LinearLayout no_bind_phone, band_no_invitation, band_yes_invitation, ll_xianchangqu, all_ok;
	/** 主流程:tv_name姓名 tv_shenfen身份 tv_allOK_rukou全部正常 后边的入口 */
	private TextView tv_name, tv_tel, tv_allOK_tel, tv_allOK_rukou, tv_noyaoqinghan_band_tel, tv_shenfen;
	/**
	 * Four step titles exist for the main flow, but status entries fill at most steps one to
	 * three. tv_title4 is only ever reset to grey.
	 */
	private TextView tv_title1, tv_title2, tv_title3, tv_title4;
	private TextView tv_tishi1, tv_tishi2, tv_tishi3, tv_tishi4;
	/**
	 * Each of these six buttons gets its own MyListener in findViews; the listener tells them
	 * apart by view id.
	 */
	private Button btn_change_phone, btn_lijisuopiao, btn_phone_chaxun, btn_tel_chaxun, btn_xianChangqu_tel_chaxun,
			btn_allOK_ten_chaxun;
	private CommonTitlebar titlebar;
	/** 未查询到门票信息时的提示 */
	private TextView tv_tishi;
	/** 现场取进度显示的数据 */
	private ImageView img_xianchangqu_buzhou1, img_xianchangqu_buzhou2, img_xianchangqu_buzhou3;
	private TextView tv_xianchangqu_tishi1, tv_xianchangqu_tishi2, tv_xianchangqu_tishi3;
	private TextView tv_xianchangqu_title1, tv_xianchangqu_title2, tv_xianchangqu_title3;
	private TextView tv_xianchangqu_name, tv_xianchangqu_shenfen, tv_xianchangqu_tel;
	/** 完成图片1,2,3,4 */
	private ImageView img_wancheng1, img_wancheng2, img_wancheng3, img_wancheng4;
	/** 快递信息 */
	private TextView tv_shouJianRen, tv_address, tv_time, tv_kuaiDi_chaxun, tv_kuaiDi_name;
	private TextView tv_allOK_name, tv_allOK_shenfen;
	/**
	 * img_qrcode receives the bitmap built from getQrcode_ticket_string, or null when encoding
	 * fails.
	 */
	private ImageView img_qrcode;
	/** 电话查询弹出框 */
	private CallPopWindow menuWindow;
	/** list 待传递的电话号码 */
	private List<String> telList = new ArrayList<String>();
	/** 索票页面URL */
	private String ticketUrl;
	/** 用户身份参数 */
	private String uid; // 用户ID
	/** 绑定手机号 */
	private boolean band_phone;
	/**
	 * Holds the search task now running. onResume stops the previous one before replacing it,
	 * SearchTicketTask.stop cancels it and sets it to null, and onDestroy stops it.
	 */
	private SearchTicketTask sTask;
	/** 展会名称 */
	private String hunbohui_msg;
	/** 二维码颜色 */
	private String erweimaColor;
	
	@Override
	protected void getIntentData()
	{
		
	}
	
	@Override
	protected void findViews(Bundle savedInstanceState)
	{
		// Must come before every findViewById below, because the lookups search this layout's view
		// tree.
		setContentView(R.layout.activity_my_invitation);
		
		tv_yijingruchang = (TextView)findViewById(R.id.tv_yijingruchang);
		tv_erweima_bianhao = (TextView)findViewById(R.id.tv_erweima_bianhao);
		no_invitation_shenfen = (TextView)findViewById(R.id.no_invitation_shenfen);
		ll_yijingruchang = (LinearLayout)findViewById(R.id.ll_yijingruchang);
		ll_kuaiDiInfo = (LinearLayout)findViewById(R.id.ll_kuaiDiInfo);
		no_bind_phone = (LinearLayout)findViewById(R.id.no_bind_phone);
		band_no_invitation = (LinearLayout)findViewById(R.id.band_no_invitation);
		band_yes_invitation = (LinearLayout)findViewById(R.id.band_yes_invitation);
		ll_xianchangqu = (LinearLayout)findViewById(R.id.ll_xianchangqu);
		all_ok = (LinearLayout)findViewById(R.id.all_ok);
		tv_name = (TextView)findViewById(R.id.tv_name);
		tv_tel = (TextView)findViewById(R.id.tv_tel);
		tv_allOK_tel = (TextView)findViewById(R.id.tv_allOK_tel);
		tv_allOK_rukou = (TextView)findViewById(R.id.tv_allOK_rukou);
		tv_noyaoqinghan_band_tel = (TextView)findViewById(R.id.tv_noyaoqinghan_band_tel);
		tv_shenfen = (TextView)findViewById(R.id.tv_shenfen);
		tv_title1 = (TextView)findViewById(R.id.tv_title1);
		tv_title2 = (TextView)findViewById(R.id.tv_title2);
		tv_title3 = (TextView)findViewById(R.id.tv_title3);
		tv_title4 = (TextView)findViewById(R.id.tv_title4);
		
		tv_tishi1 = (TextView)findViewById(R.id.tv_tishi1);
		tv_tishi2 = (TextView)findViewById(R.id.tv_tishi2);
		tv_tishi3 = (TextView)findViewById(R.id.tv_tishi3);
		tv_tishi4 = (TextView)findViewById(R.id.tv_tishi4);
		btn_change_phone = (Button)findViewById(R.id.btn_change_phone);
		btn_lijisuopiao = (Button)findViewById(R.id.btn_lijisuopiao);
		btn_phone_chaxun = (Button)findViewById(R.id.btn_phone_chaxun);
		btn_tel_chaxun = (Button)findViewById(R.id.btn_tel_chaxun);
		btn_xianChangqu_tel_chaxun = (Button)findViewById(R.id.btn_xianChangqu_tel_chaxun);
		btn_allOK_ten_chaxun = (Button)findViewById(R.id.btn_allOK_ten_chaxun);
		titlebar = (CommonTitlebar)findViewById(R.id.titlebar);
		
		// 现场取进度当中的
		img_xianchangqu_buzhou1 = (ImageView)findViewById(R.id.img_xianchangqu_buzou1);
		img_xianchangqu_buzhou2 = (ImageView)findViewById(R.id.img_xianchangqu_buzou2);
		img_xianchangqu_buzhou3 = (ImageView)findViewById(R.id.img_xianchangqu_buzou3);
		
		tv_xianchangqu_tishi1 = (TextView)findViewById(R.id.tv_xianchangqu_tishi1);
		tv_xianchangqu_tishi2 = (TextView)findViewById(R.id.tv_xianchangqu_tishi2);
		tv_xianchangqu_tishi3 = (TextView)findViewById(R.id.tv_xianchangqu_tishi3);
		
		tv_xianchangqu_title1 = (TextView)findViewById(R.id.tv_xianchangqu_title1);
		tv_xianchangqu_title2 = (TextView)findViewById(R.id.tv_xianchangqu_title2);
		tv_xianchangqu_title3 = (TextView)findViewById(R.id.tv_xianchangqu_title3);
		
		tv_xianchangqu_name = (TextView)findViewById(R.id.tv_xianchangqu_name);
		tv_xianchangqu_shenfen = (TextView)findViewById(R.id.tv_xianchangqu_shenfen);
		tv_xianchangqu_tel = (TextView)findViewById(R.id.tv_xianchangqu_tel);
		
		// 完成图片
		img_wancheng1 = (ImageView)findViewById(R.id.img_wancheng1);
		img_wancheng2 = (ImageView)findViewById(R.id.img_wancheng2);
		img_wancheng3 = (ImageView)findViewById(R.id.img_wancheng3);
		img_wancheng4 = (ImageView)findViewById(R.id.img_wancheng4);
		
		// 快递信息
		tv_shouJianRen = (TextView)findViewById(R.id.tv_shouJianRen);
		tv_address = (TextView)findViewById(R.id.tv_address);
		tv_time = (TextView)findViewById(R.id.tv_time);
		tv_kuaiDi_chaxun = (TextView)findViewById(R.id.tv_kuaiDi_chaxun);
		tv_kuaiDi_name = (TextView)findViewById(R.id.tv_kuaiDi_name);
		
		// MyListener holds no state, so a fresh instance per button behaves the same as one shared
		// instance.
		btn_xianChangqu_tel_chaxun.setOnClickListener(new MyListener());
		btn_allOK_ten_chaxun.setOnClickListener(new MyListener());
		btn_tel_chaxun.setOnClickListener(new MyListener());
		btn_lijisuopiao.setOnClickListener(new MyListener());
		btn_phone_chaxun.setOnClickListener(new MyListener());
		btn_change_phone.setOnClickListener(new MyListener());
		tv_tishi = (TextView)findViewById(R.id.tv_tishi);
		tv_allOK_name = (TextView)findViewById(R.id.tv_allOK_name);
		tv_allOK_shenfen = (TextView)findViewById(R.id.tv_allOK_shenfen);
		
		img_qrcode = (ImageView)findViewById(R.id.img_qrcode);
		
		// 获得当前账号唯一身份标识uid(与服务器交互的时候需要)
		uid = mMyApplication.mUserInfoVo.getUid();
		// Runs once per activity instance, unlike the search, which reruns on every resume. Until
		// it finishes, telList is the empty list created with the field, and ticketUrl is null.
		new GetTelTask().execute();
	}
	
	/**
	 * 绑定手机
	 */
	public void goBandPhone(View v)
	{
		// Also reached from CancelDialog's confirm button. When BandActivity closes and this
		// activity resumes, onResume re-reads the bind flag and refreshes the layouts.
		mBaseActivity.goToActivity(BandActivity.class);
	}
	
	@Override
	protected void requestOnCreate()
	{
		
	}
	
	@Override
	protected void addListeners()
	{
		titlebar.setLeftTextOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Finishing leads to onDestroy, which stops any search still in flight.
				finish();
			}
		});
	}
	
	@Override
	protected void initViews()
	{
		
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		// When not logged in nothing is changed, so whatever containers were visible before stay
		// as they are.
		if (isLogin() == true)
		{
			// The bind flag comes from the cached user info on every resume, so a binding made in
			// BandActivity takes effect when this screen returns.
			band_phone = mMyApplication.mUserInfoVo.isBind_status();
			if (band_phone)
			{
				String myPhone = mMyApplication.mUserInfoVo.getPhone();
				// Masking needs more than 10 characters. For 12345678901, substring(0,3) gives 123
				// and substring(7) gives 8901, so the label reads 123****8901. Shorter or null
				// numbers leave all four labels unchanged.
				if (myPhone != null && myPhone.length() > 10)
				{
					String phone = myPhone.substring(0, 3) + "****"
							+ myPhone.substring(7, myPhone.length());
					
					// 显示隐藏中间四位的绑定手机号
					tv_noyaoqinghan_band_tel.setText("绑定手机:" + phone);
					tv_tel.setText("绑定手机:" + phone);
					tv_allOK_tel.setText("绑定手机:" + phone);
					tv_xianchangqu_tel.setText("绑定手机:" + phone);
				}
				
				// Stopping the earlier task cancels it, and a cancelled AsyncTask does not run
				// onPostExecute, so a late result cannot overwrite the layouts chosen by the new
				// search.
				if (sTask != null)
					sTask.stop();
				
				sTask = new SearchTicketTask();
				sTask.execute();
				
			} else
			{
				// 这里是没有绑定情况
				initAllBuJu();
				// Shown after initAllBuJu, so it is the only one of the six containers left
				// visible.
				no_bind_phone.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * 隐藏流程的所有布局
	 */
	public void initAllBuJu()
	{
		// Hides all six top-level containers. Every branch that shows a container calls this
		// first, which keeps exactly one of them visible.
		ll_yijingruchang.setVisibility(View.GONE);
		no_bind_phone.setVisibility(View.GONE);
		band_no_invitation.setVisibility(View.GONE);
		band_yes_invitation.setVisibility(View.GONE);
		ll_xianchangqu.setVisibility(View.GONE);
		all_ok.setVisibility(View.GONE);
	}
	
	/**
	 * 更换手机号的提示dialog
	 */
	public class CancelDialog extends CommonDialog
	{
		/**
		 * Each constructor casts the context to BaseActivity, so passing any other Context throws
		 * ClassCastException.
		 */
		private BaseActivity mBaseActivity;
		
		public CancelDialog(Context context)
		{
			super(context);
			mBaseActivity = (BaseActivity)context;
		}
		
		public CancelDialog(Context context, int theme)
		{
			super(context, theme);
			mBaseActivity = (BaseActivity)context;
		}
		
		public CancelDialog(Context context, boolean cancelable,
				DialogInterface.OnCancelListener cancelListener)
		{
			super(context, cancelable, cancelListener);
			mBaseActivity = (BaseActivity)context;
		}
		
		public void showCancelDialog()
		{
			// btn_enter is looked up right after setWindowParams installs change_phone_dialog, so
			// the lookup depends on that layout being set first. MyListener calls showCancelDialog
			// before show for this reason.
			super.setWindowParams(R.layout.change_phone_dialog,
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.CENTER, true, true);
			Button btn_enter = (Button)findViewById(R.id.btn_enter);
			
			btn_enter.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					dismiss();
					// goBandPhone here is the outer activity's method, which opens BandActivity.
					goBandPhone(view);
				}
			});
		}
	}
	
	private void startPostInfo(String queryUrl)
	{
		// startPostInfo and suoPiao differ only in the title extra. Both pass the URL unchanged
		// under EXTRA_WEB_URL, so a null ticketUrl from before GetTelTask finishes is passed along
		// as null.
		Intent webIntent =
				new Intent(mBaseActivity, WebViewActivity.class);
		webIntent.putExtra("EXTRA_WEB_URL", queryUrl);
		webIntent.putExtra("EXTRA_WEB_TITLE", "快递详情");
		mBaseActivity.startActivity(webIntent);
	}
	
	private void suoPiao(String suoPiaoUrl)
	{
		Intent webIntent =
				new Intent(mBaseActivity, WebViewActivity.class);
		webIntent.putExtra("EXTRA_WEB_URL", suoPiaoUrl);
		webIntent.putExtra("EXTRA_WEB_TITLE", "索票");
		mBaseActivity.startActivity(webIntent);
	}
	
	/**
	 * 生成二维码要编码的
	 */
	private Bitmap generateQRCode(String content)
	{
		BitMatrix matrix = null;
		Bitmap bitmap = null;
		try
		{
			// Any WriterException is only logged, and the method then returns null. The caller
			// hands that null to setImageBitmap, which leaves img_qrcode empty.
			QRCodeWriter writer = new QRCodeWriter();
			// QRCodeWriter returns a matrix at least 500 by 500, scaling the modules up and
			// padding them to fill the requested size.
			matrix =
					writer.encode(content, BarcodeFormat.QR_CODE, 500, 500);
			bitmap = bitMatrix2Bitmap(matrix);
		}
		catch (WriterException e)
		{
			e.printStackTrace();
		}
		return bitmap;
	}
	
	private Bitmap bitMatrix2Bitmap(BitMatrix matrix)
	{
		// i walks columns (x) and j walks rows (y), matching matrix.get(x, y). The index i + j*w
		// is row-major order, as setPixels expects with stride w. For example, with w = 500, pixel
		// x = 3, y = 2 lands at index 1003.
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] rawData = new int[w * h];
		for (int i = 0; i < w; i++)
		{
			for (int j = 0; j < h; j++)
			{
				int color = Color.WHITE;// 底色正常是白色
				
				if (matrix.get(i, j))
				{
					color = Color.BLACK;
					try
					{
						// Dark modules take erweimaColor when it is non-empty, in any form
						// Color.parseColor accepts, such as "#ff0000". The field is set in
						// onPostExecute just before generateQRCode. An unparseable value throws,
						// the exception is swallowed, and that pixel stays black. The parse is
						// repeated for every dark pixel.
						if (erweimaColor != null && !erweimaColor.equals(""))
							color = Color.parseColor(erweimaColor);
					}
					catch (Exception e)
					{
					
					}
				}
				rawData[i + (j * w)] = color;
			}
		}
		// RGB_565 stores no alpha and only 16 bits per pixel, so any alpha in the server colour is
		// dropped and the colour is rounded.
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
		return bitmap;
	}
	
	private void initTitle_Img_Color()
	{
		// Resets both step rows (titles grey, images liucheng_no) so that a shorter status list
		// arriving after a longer one does not keep the older highlights.
		tv_title1.setTextColor(getResources().getColor(R.color.grey_press));
		tv_title2.setTextColor(getResources().getColor(R.color.grey_press));
		tv_title3.setTextColor(getResources().getColor(R.color.grey_press));
		tv_title4.setTextColor(getResources().getColor(R.color.grey_press));
		
		tv_xianchangqu_title1.setTextColor(getResources().getColor(
				R.color.grey_press));
		tv_xianchangqu_title2.setTextColor(getResources().getColor(
				R.color.grey_press));
		tv_xianchangqu_title3.setTextColor(getResources().getColor(
				R.color.grey_press));
		
		img_wancheng1.setImageResource(R.drawable.liucheng_no);
		img_wancheng2.setImageResource(R.drawable.liucheng_no);
		img_wancheng3.setImageResource(R.drawable.liucheng_no);
		img_wancheng4.setImageResource(R.drawable.liucheng_no);
		
		img_xianchangqu_buzhou1.setImageResource(R.drawable.liucheng_no);
		img_xianchangqu_buzhou2.setImageResource(R.drawable.liucheng_no);
		img_xianchangqu_buzhou3.setImageResource(R.drawable.liucheng_no);
	}
	
	private void call_chaxun()
	{
		// A null telList, which GetTelTask assigns if getTel returns null, makes every phone
		// button do nothing.
		if (telList != null)
		{
			// With exactly one number, ACTION_CALL dials it directly. That action needs the
			// CALL_PHONE permission, and without it the SecurityException is only logged. Zero or
			// two or more numbers open the popup. It is anchored to btn_tel_chaxun whichever
			// button was pressed, since showAtLocation only needs a view from this window.
			if (telList.size() == 1)
			{
				try
				{
					Intent phoneIntent =
							new Intent(
									"android.intent.action.CALL",
									Uri.parse("tel:"
											+ telList.get(0)));
					startActivity(phoneIntent);
				}
				catch (SecurityException e)
				{
					e.printStackTrace();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			} else
			{
				// 不是一个号码时弹出选择框
				menuWindow = new CallPopWindow(this);
				// 设置layout在PopupWindow中显示的位置
				menuWindow.showAtLocation((View) findViewById(R.id.btn_tel_chaxun),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		}
	}
	
	/**
	 * 返回两个号码的多个电话查询的PopWindow
	 */
	class CallPopWindow extends PopupWindow
	{
		/**
		 * Root of the inflated tel_chaxun_pop. It is both the popup's content and the target of
		 * the outside-tap check.
		 */
		private View mMenuView;
		private Button btn_cancel;
		
		@SuppressWarnings("deprecation")
		public CallPopWindow(Activity context)
		{
			super(context);
			LayoutInflater inflater =
					(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with a null parent, so the root's own layout width and height are not
			// applied. The popup size is set explicitly further down.
			mMenuView =
					inflater.inflate(R.layout.tel_chaxun_pop, null);
			
			TextView tv_tel1 = (TextView)mMenuView.findViewById(R.id.tv_tel1);
			TextView tv_tel2 = (TextView)mMenuView.findViewById(R.id.tv_tel2);
			
			// The condition means two or more numbers. Only the first two are shown, and with
			// fewer than two the rows keep their layout text and get no click handlers.
			if (telList != null
					&& (telList.size() > 2 || telList.size() == 2))
			{
				tv_tel1.setText(telList.get(0));
				tv_tel2.setText(telList.get(1));
				
				tv_tel1.setOnClickListener(new View.OnClickListener()
				{
					
					@Override
					public void onClick(View view)
					{
						try
						{
							// telList is read when the row is tapped, not when the popup is built.
							// The same permission failure as in call_chaxun is caught and logged.
							Intent phoneIntent =
									new Intent(
											"android.intent.action.CALL",
											Uri.parse("tel:"
													+ telList.get(0)));
							startActivity(phoneIntent);
						}
						catch (SecurityException e)
						{
							e.printStackTrace();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				});
				
				tv_tel2.setOnClickListener(new View.OnClickListener()
				{
					
					@Override
					public void onClick(View view)
					{
						try
						{
							Intent phoneIntent =
									new Intent(
											"android.intent.action.CALL",
											Uri.parse("tel:"
													+ telList.get(1)));
							startActivity(phoneIntent);
						}
						catch (SecurityException e)
						{
							e.printStackTrace();
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				});
			}
			
			// 取消按钮
			btn_cancel =
					(Button)mMenuView.findViewById(R.id.btn_cancel);
			// 取消按钮监听
			btn_cancel.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					dismiss();// 销毁弹出框
				}
			});
			// 设置弹出窗体的View
			this.setContentView(mMenuView);
			// 设置弹出窗体的宽
			this.setWidth(LayoutParams.FILL_PARENT);
			// 设置弹出窗体的高
			this.setHeight(LayoutParams.WRAP_CONTENT);
			// 设置弹出窗体可点击
			this.setFocusable(true);
			// 实例化一个ColorDrawable颜色为半透明
			ColorDrawable dw = new ColorDrawable(0xb0000000);
			// 设置弹出窗体的背景
			this.setBackgroundDrawable(dw);
			// mMenuView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
			mMenuView.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View v, MotionEvent event)
				{
					
					// On ACTION_UP, a touch whose y (relative to mMenuView) lies above the top of
					// pop_layout closes the popup. Returning true consumes every touch that
					// reaches the root.
					int height =
							mMenuView.findViewById(R.id.pop_layout).getTop();
					int y = (int)event.getY();
					if (event.getAction() == MotionEvent.ACTION_UP)
					{
						if (y < height)
						{
							dismiss();
						}
					}
					return true;
				}
			});
		}
	}
	
	class GetTelTask extends AsyncTask<Void, Void, TicketCallResult>
	{
		/**
		 * Each task instance creates its own JSONAccessor.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}
		
		@Override
		protected TicketCallResult doInBackground(Void... params)
		{
			accessor.enableJsonLog(true);
			BaseParam param = new BaseParam(mBaseActivity);
			// The method, the endpoint constant and the parameter object go through
			// RequestUtil.setAppUsign before the request is sent to the matching URL.
			// SearchTicketTask follows the same order.
			RequestUtil.setAppUsign("GET", Settings.GET_TICKET_CALL,
					param);
			return accessor.execute(Settings.GET_TICKET_CALL_URL, param,
					TicketCallResult.class);
		}
		
		@Override
		protected void onPostExecute(TicketCallResult ticketCallResult)
		{
			super.onPostExecute(ticketCallResult);
			
			// A null result or null data leaves ticketUrl, telList and the hint text as they were.
			if (ticketCallResult != null && ticketCallResult.getData() != null)
			{
				ticketUrl = ticketCallResult.getData().getTicket_url();
				telList = ticketCallResult.getData().getTel();
				hunbohui_msg = ticketCallResult.getData().getExpo_name();
				String expoName = ticketCallResult.getData().getExpo_name();
				String prefix =
						"\t\t\t\t抱歉，根据当前绑定的手机号，未查询到您参加";
				String expoHighlight =
						"<font color=\"#ff0000\">【" + expoName + "】"
								+ "</font>";
				String suffix = "门票信息，建议您：";
				// Html.fromHtml turns the font tag into styled text, so only the bracketed name
				// shows in red between the two plain parts.
				tv_tishi.setText(Html.fromHtml(prefix + expoHighlight
						+ suffix));// 展会名称
			}
		}
	}
	
	class MyListener implements View.OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Four of the six buttons lead to call_chaxun.
			switch (view.getId())
			{
				// 已经索票后的跳转到索票页面上的
				case R.id.btn_lijisuopiao:
					// ticketUrl is null until GetTelTask has delivered data.
					suoPiao(ticketUrl);
					break;
				
				// 当用户输入手机后没有邀请函时的
				case R.id.btn_phone_chaxun:
					call_chaxun();
					break;
				
				// 当用户输入手机后没有邀请函更换手机
				case R.id.btn_change_phone:
					// The dialog uses R.style.dialog, and showCancelDialog must run before show so
					// the confirm button is wired when it appears.
					CancelDialog cancelDialog =
							new CancelDialog(mBaseActivity, R.style.dialog);
					cancelDialog.showCancelDialog();
					cancelDialog.show();
					break;
				
				// 已经进入主流程的三个的第一个
				case R.id.btn_tel_chaxun:
					call_chaxun();
					break;
				
				// 主流程的第二个的
				case R.id.btn_allOK_ten_chaxun:
					call_chaxun();
					break;
				
				// 当现场取
				case R.id.btn_xianChangqu_tel_chaxun:
					call_chaxun();
					break;
				
				default:
					break;
			}
		}
	}
	
	class SearchTicketTask extends AsyncTask<Void, Void, YaoQingHanResult>
	{
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			
			// The loading dialog is shown only if it is not already showing. Cancelling it, for
			// example with the back key, calls stop and aborts the request.
			if (mLoadingDialog != null && mLoadingDialog.isShowing() == false)
			{
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
				{
					@Override
					public void onCancel(DialogInterface dialog)
					{
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}
		
		/**
		 * Can be called more than once: the null checks skip work already done. It cancels
		 * whatever task the outer sTask field holds, which is why onResume calls it on the old
		 * task before assigning a new one.
		 */
		private void stop()
		{
			if (accessor != null)
			{
				accessor.stop();
				accessor = null;
			}
			
			if (sTask != null)
			{
				sTask.cancel(true);
				sTask = null;
			}
		}
		
		@Override
		protected YaoQingHanResult doInBackground(Void... params)
		{
			// uid was read from the cached user info in findViews.
			SearchTicketParam param = new SearchTicketParam(mBaseActivity);
			param.setUid(uid); // 用户唯一标识
			RequestUtil
					.setAppUsign("GET", Settings.SEARCH_INVITATION, param);
			return accessor.execute(Settings.SEARCH_INVITATION_URL, param,
					YaoQingHanResult.class);
		}
		
		@Override
		protected void onPostExecute(YaoQingHanResult yaoQingHanResult)
		{
			super.onPostExecute(yaoQingHanResult);
			
			mLoadingDialog.dismiss();
			// From this point sTask is null, so onDestroy has nothing left to stop. The layout
			// work below uses only the result passed in.
			stop();
			// A null result leaves every container as it was, apart from the loading dialog being
			// dismissed.
			if (yaoQingHanResult != null)
			{
				// Only err equal to hapn.ok goes on. Any other value shows the no-invitation
				// container. The later else pairs with this check, not with the data check. With
				// hapn.ok but null data or ticket, nothing changes.
				if (yaoQingHanResult.getErr().equals("hapn.ok"))
				{
					// 还未入场时的显示
					if (yaoQingHanResult.getData() != null
							&& yaoQingHanResult.getData().getTicket() != null)
					{
						// 判断是从哪条线过来的
						if (yaoQingHanResult.getData().getTicket()
								.getXianchangqu().equals("0"))
						{
							// 主流程的显示 判断是否发放了二维码
							initAllBuJu();
							band_yes_invitation.setVisibility(View.VISIBLE);
							if (yaoQingHanResult.getData() != null
									&& yaoQingHanResult.getData().getTicket() != null)
							{
								// The name line appears only when the bride name is non-empty,
								// formatted as bride,groom.
								if (yaoQingHanResult.getData().getTicket()
										.getBride_name() != null
										&& !yaoQingHanResult.getData()
												.getTicket().getBride_name()
												.equals(""))
								{
									tv_name.setVisibility(View.VISIBLE);
									tv_name.setText("新人姓名:"
											+ yaoQingHanResult.getData()
													.getTicket().getBride_name()
											+ ","
											+ yaoQingHanResult.getData()
													.getTicket().getGroom_name());
									
								} else
								{
									tv_name.setVisibility(View.GONE);
								}
								
								if (yaoQingHanResult.getData().getTicket()
										.getUser_level() != null
										&& !yaoQingHanResult.getData()
												.getTicket().getUser_level()
												.equals(""))
								{
									tv_shenfen.setText("会员身份:"
											+ yaoQingHanResult.getData()
													.getTicket()
													.getUser_level());
								} else
								{
									// Falls back to the cached user level. Only the four codes
									// gold, new, old and vip set a label; any other code leaves
									// tv_shenfen with its previous text.
									if (mMyApplication.mUserInfoVo.getU_level()
											.equals("gold"))
										tv_shenfen.setText("会员身份:金卡会员");
									
									if (mMyApplication.mUserInfoVo.getU_level()
											.equals("new"))
										tv_shenfen.setText("会员身份:新会员");
									if (mMyApplication.mUserInfoVo.getU_level()
											.equals("old"))
										tv_shenfen.setText("会员身份:老会员");
									if (mMyApplication.mUserInfoVo.getU_level()
											.equals("vip"))
										tv_shenfen.setText("会员身份:VIP");
								}
							}
							
							// The status list size sets how many steps turn green and get the hong
							// image. Sizes other than 1, 2 or 3 skip all three blocks, so the step
							// row keeps its previous look.
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 1)
							{
								initTitle_Img_Color();
								// 第一个流程的显示
								tv_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								tv_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								img_wancheng1
										.setImageResource(R.drawable.hong);
								
								// With one or two entries the third hint stays visible and the
								// courier block is hidden; the three-entry case does the reverse.
								tv_tishi3.setVisibility(View.VISIBLE);
								ll_kuaiDiInfo.setVisibility(View.GONE);
							}
							
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 2)
							{
								initTitle_Img_Color();
								tv_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_title2.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								
								tv_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								tv_title2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getTitle());
								tv_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								tv_tishi2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getMsg());
								
								img_wancheng1
										.setImageResource(R.drawable.hong);
								img_wancheng2
										.setImageResource(R.drawable.hong);
								
								tv_tishi3.setVisibility(View.VISIBLE);
								ll_kuaiDiInfo.setVisibility(View.GONE);
							}
							
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 3)
							{
								initTitle_Img_Color();
								img_wancheng1
										.setImageResource(R.drawable.hong);
								img_wancheng2
										.setImageResource(R.drawable.hong);
								img_wancheng3
										.setImageResource(R.drawable.hong);
								
								tv_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_title2.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_title3.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								
								tv_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								tv_title2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getTitle());
								tv_title3.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(2))
										.getTitle());
								
								tv_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								tv_tishi2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getMsg());
								tv_tishi3.setVisibility(View.GONE);
								ll_kuaiDiInfo.setVisibility(View.VISIBLE);
								// The third status entry carries the courier fields. Its message
								// is never shown, because tv_tishi3 is hidden in this case.
								tv_shouJianRen.setText("收件人:"
										+ (yaoQingHanResult.getData()
												.getTicket().getStatus()
												.get(2)).getReceive_name());
								tv_address.setText("收件地址:"
										+ (yaoQingHanResult.getData()
												.getTicket().getStatus()
												.get(2)).getReceive_address());
								
								tv_time.setText("发出时间:"
										+ (yaoQingHanResult.getData()
												.getTicket().getStatus()
												.get(2)).getPost_date());
								tv_kuaiDi_name.setText("快递公司:"
										+ (yaoQingHanResult.getData()
												.getTicket().getStatus()
												.get(2)).getPost_name());
								// For example, a package number of 123 gives 【123】点击查询.
								tv_kuaiDi_chaxun.setText("【"
										+ (yaoQingHanResult.getData()
												.getTicket().getStatus()
												.get(2)).getPackage_number()
										+ "】点击查询");
								
								// 快递查询加下划线
								tv_kuaiDi_chaxun.getPaint().setFlags(
										Paint.UNDERLINE_TEXT_FLAG);
								
								// A tap opens the third entry's query_link in WebViewActivity
								// under the 快递详情 title.
								tv_kuaiDi_chaxun
										.setOnClickListener(new View.OnClickListener()
										{
											@Override
											public void onClick(View view)
											{
												startPostInfo((yaoQingHanResult
														.getData().getTicket()
														.getStatus().get(2))
														.getQuery_link());
											}
										});
							}
							
							// 有二维码编号时显示二维码门票
							if (yaoQingHanResult.getData().getTicket()
									.getQrcode_ticket_string() != null
									&& !yaoQingHanResult.getData()
											.getTicket()
											.getQrcode_ticket_string()
											.equals(""))
							{
								// A non-empty QR string replaces band_yes_invitation with all_ok,
								// so the step row filled above stays visible only when no QR
								// string is present.
								initAllBuJu();
								all_ok.setVisibility(View.VISIBLE);
								
								if (yaoQingHanResult.getData() != null
										&& yaoQingHanResult.getData()
												.getTicket() != null)
								{
									// Unlike tv_name, this line is filled even when the names are
									// empty. Empty names give 新人姓名:, with only the comma.
									tv_allOK_name.setVisibility(View.VISIBLE);
									tv_allOK_name.setText("新人姓名:"
											+ yaoQingHanResult.getData()
													.getTicket().getBride_name()
											+ ","
											+ yaoQingHanResult.getData()
													.getTicket().getGroom_name());
									
									if (yaoQingHanResult.getData().getTicket()
											.getUser_level() != null
											&& !yaoQingHanResult.getData()
													.getTicket().getUser_level()
													.equals(""))
									{
										tv_allOK_shenfen.setVisibility(View.VISIBLE);
										tv_allOK_shenfen.setText("会员身份:"
												+ yaoQingHanResult.getData()
														.getTicket()
														.getUser_level());
									} else
									{
										tv_allOK_shenfen.setVisibility(View.VISIBLE);
										
										if (mMyApplication.mUserInfoVo
												.getU_level().equals("gold"))
											tv_allOK_shenfen.setText("会员身份:金卡会员");
										
										if (mMyApplication.mUserInfoVo
												.getU_level().equals("new"))
											tv_allOK_shenfen.setText("会员身份:新会员");
										if (mMyApplication.mUserInfoVo
												.getU_level().equals("old"))
											tv_allOK_shenfen.setText("会员身份:老会员");
										if (mMyApplication.mUserInfoVo
												.getU_level().equals("vip"))
											tv_allOK_shenfen.setText("会员身份:VIP");
									}
								}
								
								// 编号
								tv_erweima_bianhao
										.setText("编号:"
												+ yaoQingHanResult.getData()
														.getTicket()
														.getQrcode_ticket_string());
								
								// 二维码颜色
								erweimaColor = yaoQingHanResult.getData()
										.getTicket().getQrcode_color().trim();
								
								// 在这个地方拿数据塞进去
								String qrcode_string =
										yaoQingHanResult.getData().getTicket()
												.getQrcode_ticket_string();
								// erweimaColor has to be assigned before this call, because
								// bitMatrix2Bitmap reads the field rather than taking the colour
								// as a parameter.
								Bitmap qrcode =
										generateQRCode(qrcode_string);
								img_qrcode.setImageBitmap(qrcode);
								
								if (yaoQingHanResult.getData().getTicket()
										.getDoor_number() != null
										&& !yaoQingHanResult.getData()
												.getTicket().getDoor_number()
												.equals(""))
								{
									tv_allOK_rukou.setVisibility(View.VISIBLE);
									String doorNumber =
											yaoQingHanResult.getData()
													.getTicket()
													.getDoor_number();
									// For a door number of A3, the text is 请从<font
									// color="#ff0000">A3</font>入场, so only A3 is shown in red.
									String ruKouText =
											"请从<font color=\"#ff0000\">"
													+ doorNumber
													+ "</font>入场";
									tv_allOK_rukou.setText(Html
											.fromHtml(ruKouText));
								} else
								{
									tv_allOK_rukou.setVisibility(View.GONE);
								}
							}
						}else{
							// 当前邀请函是现场取的路线
							initAllBuJu();
							// The on-site flow lists the groom first, then the bride, and shows
							// the ticket's user level with no fallback to the cached level.
							ll_xianchangqu.setVisibility(View.VISIBLE);
							
							tv_xianchangqu_name.setText("新人姓名:"
									+ yaoQingHanResult.getData().getTicket()
											.getGroom_name()
									+ ","
									+ yaoQingHanResult.getData().getTicket()
											.getBride_name());
							
							tv_xianchangqu_shenfen.setText("会员身份:"
									+ yaoQingHanResult.getData().getTicket()
											.getUser_level());
							
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 1)
							{
								// The explicit grey resets below repeat what initTitle_Img_Color
								// has just done for the on-site row.
								initTitle_Img_Color();
								tv_xianchangqu_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_xianchangqu_title2.setTextColor(getResources()
										.getColor(
												R.color.grey_press));
								tv_xianchangqu_title3.setTextColor(getResources()
										.getColor(
												R.color.grey_press));
								
								tv_xianchangqu_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								
								tv_xianchangqu_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								
								img_xianchangqu_buzhou1
										.setImageResource(R.drawable.hong);
								img_xianchangqu_buzhou2
										.setImageResource(R.drawable.liucheng_no);
								img_xianchangqu_buzhou3
										.setImageResource(R.drawable.liucheng_no);
							}
							
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 2)
							{
								initTitle_Img_Color();
								tv_xianchangqu_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_xianchangqu_title2.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								
								
								tv_xianchangqu_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								tv_xianchangqu_title2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getTitle());
								
								tv_xianchangqu_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								tv_xianchangqu_tishi2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getMsg());
								
								
								img_xianchangqu_buzhou1
										.setImageResource(R.drawable.hong);
								img_xianchangqu_buzhou2
										.setImageResource(R.drawable.hong);
							}
							
							if (yaoQingHanResult.getData().getTicket()
									.getStatus() != null
									&& yaoQingHanResult.getData().getTicket()
											.getStatus().size() == 3)
							{
								initTitle_Img_Color();
								tv_xianchangqu_title1.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_xianchangqu_title2.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								tv_xianchangqu_title3.setTextColor(getResources()
										.getColor(
												R.color.my_golden_ticket_green));
								
								tv_xianchangqu_title1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getTitle());
								tv_xianchangqu_title2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getTitle());
								tv_xianchangqu_title3.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(2))
										.getTitle());
								
								tv_xianchangqu_tishi1.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(0))
										.getMsg());
								tv_xianchangqu_tishi2.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(1))
										.getMsg());
								tv_xianchangqu_tishi3.setText((yaoQingHanResult.getData()
										.getTicket().getStatus().get(2))
										.getMsg());
								
								
								img_xianchangqu_buzhou1
										.setImageResource(R.drawable.hong);
								img_xianchangqu_buzhou2
										.setImageResource(R.drawable.hong);
								img_xianchangqu_buzhou3
										.setImageResource(R.drawable.hong);
							}
						}
					
					// Checked after both flows, so an enter status of "1" overrides whichever
					// container they chose and shows only the enter tips.
					if (yaoQingHanResult.getData().getTicket()
							.getEnter_status().equals("1"))
					{
						// 已经入场状态
						initAllBuJu();
						ll_yijingruchang.setVisibility(View.VISIBLE);
						tv_yijingruchang.setText(yaoQingHanResult.getData()
								.getTicket().getEnter_tips());
					}
				}
				} else
				{
					// 显示无邀请函的布局 无邀请函时的显示
					initAllBuJu();
					// The level label follows the same four-code mapping, and any other code
					// leaves the text unchanged.
					band_no_invitation.setVisibility(View.VISIBLE);
					
					if (mMyApplication.mUserInfoVo.getU_level().equals("gold"))
						no_invitation_shenfen.setText("会员身份:金卡会员");
					
					if (mMyApplication.mUserInfoVo.getU_level().equals("new"))
						no_invitation_shenfen.setText("会员身份:新会员");
					if (mMyApplication.mUserInfoVo.getU_level().equals("old"))
						no_invitation_shenfen.setText("会员身份:老会员");
					if (mMyApplication.mUserInfoVo.getU_level().equals("vip"))
						no_invitation_shenfen.setText("会员身份:VIP");
				}
			}
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (sTask != null)
		{
			// Cancelling here stops the pending onPostExecute, so a late result does not update
			// views of a destroyed activity.
			sTask.stop();
		}
	}
	
}
