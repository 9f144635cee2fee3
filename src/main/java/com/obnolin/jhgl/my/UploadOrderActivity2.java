/*
 * Builds and submits an order for a reservation: the user picks a shop, the form fields for that
 * reservation are fetched and drawn, contract photos are uploaded one at a time, and the filled
 * form is posted. If no reservation id arrives with the intent, the shop list is loaded first;
 * picking a shop that carries a reservation id triggers the form request. Each finished photo
 * upload adds a server image id to mImageId and bumps mCount, which decide which tile row gets the
 * next add-tile and how deletions reflow. The form's selection state is held in the shared
 * ItemBean/SelectBean objects, so validation and AddOrderTask read whatever the field widgets last
 * wrote there. After a successful submit the screen closes and opens either the return-money
 * screen or the order list, depending on is_verify.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.bean.GetFromBean;
import com.obnolin.jhgl.bean.ItemBean;
import com.obnolin.jhgl.bean.SelectBean;
import com.obnolin.jhgl.cate.product.photo.GalleryActivitys;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetFromParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.AddOrderResult;
import com.obnolin.jhgl.result.GetShopResult;
import com.obnolin.jhgl.result.GetShopResult.GetShopData.GetShop;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog;
import com.obnolin.jhgl.views.OrderDialog;
import com.obnolin.jhgl.vo.ImgObjectBase;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 上传订单
 */
public class UploadOrderActivity2 extends BaseActivity implements OnClickListener, OnTouchListener {

	private UploadImageTask mUploadImageTask;
	// 添加订单
	private Button mAddBtn;
	private CommonTitlebar mCommonTitlebar;
	/**
	 * Fixed image slots and their delete badges; a slot counts as empty while its badge is
	 * INVISIBLE, and onClick uses that to decide whether a tap opens the photo dialog.
	 */
	private ImageView mDeleteIv1, mDeleteIv2, mDeleteIv3, mDeleteIv4, mDeleteIv5, mDeleteIv6;
	/**
	 * The index of a fixed slot is stored in mImageNum when it is tapped, and setImage writes into
	 * the slot chosen by that index.
	 */
	private ImageView mImageView1, mImageView2, mImageView3, mImageView4, mImageView5, mImageView6;
	// 底部-动态添加布局
	private LinearLayout mContainLi, mBottomLi, mShopLi;
	/**
	 * Photo dialog shared by the fixed slots; the dynamic add-tiles built in getImageView create
	 * their own dialog on each tap instead.
	 */
	private PhotographDialo mPhotographDialog;
	/**
	 * One entry per fixed slot, indexed 0 to 5; tapping a slot's delete badge nulls the matching
	 * entry.
	 */
	private String[] contract_imgs = new String[6];
	/**
	 * Row containers of the fixed slots; findViews gives each a height of one third of the screen
	 * width minus 72dp.
	 */
	private RelativeLayout mRl1, mRl2, mRl3, mRl4, mRl5, mRl6;

	/**
	 * mShop is the shop name shown when a reservation id comes with the intent; mReserve_id is the
	 * id sent with both the form request and the order submit, and while it is null
	 * requestOnCreate loads the shop list instead.
	 */
	private String mShop, mReserve_id;
	/**
	 * The submit check treats the placeholder text "选择商家名" in mShopTv as no shop chosen; mMustTv
	 * is hidden once a shop is picked.
	 */
	private TextView mShopTv, mMustTv;

	// 预约单ID
	private String mReserveId;
	/**
	 * Must be non-empty at submit and is sent trimmed as order_price.
	 */
	private EditText mPriceEt;

	/**
	 * Preview of the image now being uploaded; the upload success handler puts it into the current
	 * tile and then sets it back to null.
	 */
	private Bitmap mBitmap = null;

	/**
	 * File handed to the next UploadImageTask; it is reassigned by onActivityResult, saveMyBitmap
	 * and the upload chain, so whichever ran last decides which file is uploaded.
	 */
	private File tempFile;
	/**
	 * The upload in flight; each successful upload may start the next queued one and store it
	 * here.
	 */
	private UploadImageTask mUpaImageTask;
	private GetFromTask mGetFromTask;
	/**
	 * Form definition from the last GetFromTask; validation and AddOrderTask walk it in this
	 * order, and the selection flags live on its SelectBeans.
	 */
	private List<ItemBean> mItemBeans = new ArrayList<ItemBean>();
	/**
	 * One EditText per text field, tagged with its param name (tag_first) and a required flag
	 * string "0" or "1" (tag_second).
	 */
	private List<EditText> mEditTexts = new ArrayList<EditText>();
	/**
	 * Shops offered by the picker; while empty, tapping the picker shows a toast instead of a
	 * dialog.
	 */
	private List<GetShop> getShops = new ArrayList<GetShop>();
	/**
	 * Random id used to build a unique temp file name for each camera shot.
	 */
	private String uuid;
	/**
	 * Single date picker reused by every date field.
	 */
	private DateDialog mDateDialog;
	/**
	 * Pending toggle of the most recently built date field; each date field overwrites it, and
	 * while it is selected no date is sent.
	 */
	private TextView mWeddingPending;
	private boolean mIsFirstData = true;
	/**
	 * Controls setSpannableText for type 2: while true the label is drawn from mWedIntent,
	 * afterwards picked dates are written back into mWedIntent.
	 */
	private boolean mIsFirstWed = true;
	/**
	 * Last date picked for type 1, used to preselect the dialog.
	 */
	private String mDateShow = "2014-12-01";
	/**
	 * Last date picked for type 2, used to preselect the dialog.
	 */
	private String mWeddingShow = "2014-12-01";
	/**
	 * yyyy-MM-dd date taken from a date field's default, or from the latest pick once mIsFirstWed
	 * is false.
	 */
	private String mWedIntent = "2014-12-01";
	/**
	 * Date labels in the order the date fields appear in mItemBeans; AddOrderTask pairs the n-th
	 * date item with the n-th label.
	 */
	private List<TextView> dateTv = new ArrayList<TextView>();
	/**
	 * Gallery paths returned in the last selection; cleared when the gallery returns an empty
	 * list.
	 */
	private List<String> mImgUrl = new ArrayList<String>();
	/**
	 * Ids stay in upload order and are sent as contract_pic_id[0], [1] and so on; a deletion
	 * removes the id stored on the tile's container tag.
	 */
	private List<String> mImageId;// 保存选择的图片产生的id
	private int mImageNum;// 0-5表示该选哪张图片了
	/**
	 * Always refers to the add-tile that will show the next uploaded bitmap; getImageView rebinds
	 * it whenever a new add-tile is built or tapped.
	 */
	private ImageObject mCurImg;// 当前图片对象
	/**
	 * Row one holds up to three tiles; row two holds the rest, including the add-tile once three
	 * images exist.
	 */
	private LinearLayout mImgContainer1, mImgContainer2;
	/**
	 * Count of uploaded images shown as tiles; it picks the row for a new add-tile and the reflow
	 * case on deletion.
	 */
	private int mCount = 0;
	/**
	 * Upper bound on images; before a photo dialog opens, imgLimit minus mCount is published in
	 * CheckImgBean.Limit, e.g. 6 - 2 = 4 with two uploaded.
	 */
	private int imgLimit = 6;
	/**
	 * Raw Y of the last ACTION_DOWN on a thumbnail, used by onTouch to detect an upward drag.
	 */
	private int mFirstY;
	private String orderId;
	/**
	 * Chooses where the screen goes after a successful submit; the shop picker can overwrite it
	 * from the chosen shop's verify data.
	 */
	private boolean is_verify = false;

	/**
	 * Reads the launch extras; a missing EXTRA_RESERVE_ID leaves mReserve_id null, which makes
	 * requestOnCreate load the shop list.
	 */
	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		mReserve_id = intent.getStringExtra("EXTRA_RESERVE_ID");
		orderId = intent.getStringExtra("EXTRA_ORDER_ID");
		mShop = intent.getStringExtra("mShop");
		is_verify = intent.getBooleanExtra("verify_cash", false);
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {

		// mCurImg and mImageId are created here, before any tile or upload can use them.
		mCurImg = new ImageObject();
		mImageId = new LinkedList<String>();
		setContentView(R.layout.upload_order_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mContainLi = (LinearLayout) findViewById(R.id.li_contain);
		mBottomLi = (LinearLayout) findViewById(R.id.li_bottom);
		mShopLi = (LinearLayout) findViewById(R.id.li_select_shop);
		mShopTv = (TextView) findViewById(R.id.tv_shop);
		mMustTv = (TextView) findViewById(R.id.tv_shop_must);
		mPriceEt = (EditText) findViewById(R.id.et_order_money);

		// 图片
		
		mRl1 = (RelativeLayout)findViewById(R.id.rl1);
		mRl2 = (RelativeLayout)findViewById(R.id.rl2);
		mRl3 = (RelativeLayout)findViewById(R.id.rl3);
		mRl4 = (RelativeLayout)findViewById(R.id.rl4);
		mRl5 = (RelativeLayout)findViewById(R.id.rl5);
		mRl6 = (RelativeLayout)findViewById(R.id.rl6);
		// Example: with a 720 px wide screen at density 2, 72dp is 144 px, so each row is (720 -
		// 144) / 3 = 192 px tall.
		mRl1.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mRl2.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mRl3.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mRl4.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mRl5.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mRl6.getLayoutParams().height=(Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 72))/3;
		mImageView1 = (ImageView) findViewById(R.id.iv_image1);
		mImageView2 = (ImageView) findViewById(R.id.iv_image2);
		mImageView3 = (ImageView) findViewById(R.id.iv_image3);
		mImageView4 = (ImageView) findViewById(R.id.iv_image4);
		mImageView5 = (ImageView) findViewById(R.id.iv_image5);
		mImageView6 = (ImageView) findViewById(R.id.iv_image6);
		mDeleteIv1 = (ImageView) findViewById(R.id.iv_delete1);
		mDeleteIv2 = (ImageView) findViewById(R.id.iv_delete2);
		mDeleteIv3 = (ImageView) findViewById(R.id.iv_delete3);
		mDeleteIv4 = (ImageView) findViewById(R.id.iv_delete4);
		mDeleteIv5 = (ImageView) findViewById(R.id.iv_delete5);
		mDeleteIv6 = (ImageView) findViewById(R.id.iv_delete6);
		mAddBtn = (Button) findViewById(R.id.btn_sure);

		mImgContainer1 = (LinearLayout) findViewById(R.id.ll_memo_write_img1);
		mImgContainer2 = (LinearLayout) findViewById(R.id.ll_memo_write_img2);
	}

	@Override
	protected void addListeners() {
		// The title bar's left text closes the screen without saving anything.
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();
			}
		});

		// All fixed slots and delete badges go to this activity's onClick, which tells them apart
		// by view id.
		mImageView1.setOnClickListener(this);
		mImageView2.setOnClickListener(this);
		mImageView3.setOnClickListener(this);
		mImageView4.setOnClickListener(this);
		mImageView5.setOnClickListener(this);
		mImageView6.setOnClickListener(this);
		mDeleteIv1.setOnClickListener(this);
		mDeleteIv2.setOnClickListener(this);
		mDeleteIv3.setOnClickListener(this);
		mDeleteIv4.setOnClickListener(this);
		mDeleteIv5.setOnClickListener(this);
		mDeleteIv6.setOnClickListener(this);

		// Shop picker: lists the shops from GetShopTask and, on a pick, updates the shop label,
		// reservation id and verify flag.
		mShopLi.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// An empty list toasts that no shop in the user's reservations has confirmed the
				// visit, so nothing can be matched.
				if (getShops.size() != 0) {
					final OrderDialog orderDialog = new OrderDialog(UploadOrderActivity2.this, R.style.dim_dialog);
					orderDialog.setWindowParams3(getShops, mReserveId);
					orderDialog.getListView().setOnItemClickListener(new OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							// The tapped shop comes from the dialog list's own adapter, so a null
							// item only closes the dialog.
							GetShop getShop = (GetShop) parent.getAdapter().getItem(position);
							if (getShop != null) {
								setText(mShopTv, getShop.getStore_name());
								mMustTv.setVisibility(View.INVISIBLE);
								// mReserveId always takes the picked shop's id, while mReserve_id
								// and the form reload change only when that id is non-null.
								mReserveId = getShop.getReserve_id();
								if (getShop.getReserve_id() != null) {
									mReserve_id = getShop.getReserve_id();
									// Refetches the form for the new reservation; GetFromTask
									// clears the previous fields before drawing the new ones.
									new GetFromTask().execute();
									mBottomLi.setVisibility(View.VISIBLE);
								}
								// verify_cash above zero sets is_verify, zero or less clears it,
								// and a shop without verify data keeps the previous value.
								if (getShop.getVerify() != null) {
									if (getShop.getVerify().getVerify_cash() > 0) {
										is_verify = true;
									}else {
										is_verify = false;
									}
								}

							}
							orderDialog.dismiss();
						}
					});
					orderDialog.show();
				} else {
					showToast("您的预约单中还没有商家确认你已到店，无法匹配商家！");
				}

			}

		});

		// Checks run in this order, and the first failure toasts and stops: shop chosen, price
		// filled, required text fields, required choice fields, at least one image id.
		mAddBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mShopTv.getText().toString().trim().equals("选择商家名")) {

					showToast("请先选择商家名!");
				} else if (!"".equals(mPriceEt.getText().toString().trim())) {

					// A text field is required when its tag_second string parses to 1.
					for (EditText editText : mEditTexts) {
						if (Integer.parseInt((String) editText.getTag(R.id.tag_second)) == 1) {
							if ("".equals(editText.getText().toString().trim())) {
								showToast("请先填写" + (String) editText.getTag(R.id.tag_first) + "!");
								return;
							}
						}
					}

					for (ItemBean itemBean : mItemBeans) {
						if (itemBean != null) {
							if (itemBean.getRequired() == 1) {
								// A required select or radio field needs at least one selected
								// option; a field whose option list is null skips the check.
								if ("select".equals(itemBean.getType()) || "radio".equals(itemBean.getType())) {
									if (itemBean.getDatas() != null) {
										boolean flag = false;
										for (SelectBean selectBean : itemBean.getDatas()) {
											if (selectBean.isSelect()) {
												flag = true;
												break;
											}
										}
										if (!flag) {
											showToast("请选择" + itemBean.getName() + "！");
											return;
										}
									}
								} else if ("date".equals(itemBean.getType())) {

								} else if ("checkbox".equals(itemBean.getType())) {
									// Checkbox fields use the same rule: at least one option
									// selected when required.
									if (itemBean.getDatas() != null) {
										boolean flag = false;
										for (SelectBean selectBean : itemBean.getDatas()) {
											if (selectBean.isSelect()) {
												flag = true;
												break;
											}
										}
										if (!flag) {
											showToast("请选择" + itemBean.getName() + "！");
											return;
										}
									}
								}
							}
						}
					}

					// Any non-null id in mImageId counts as an uploaded image.
					boolean mHasImage = false;
					for (int i = 0; i < mImageId.size(); i++) {
						if (mImageId.get(i) != null) {
							mHasImage = true;
							break;
						}
					}
					if (!mHasImage) {
						showToast("请至少上传一张图片！");
						return;
					}
					// Validation passed, so the order is posted; the task reads the form state
					// itself.
					new AddOrderTask(mBaseActivity, 1).execute();

				} else {
					showToast("请先输入价格!");
				}

			}
		});
	}

	@Override
	protected void initViews() {
		// The first add-tile goes into row one and is bound to mCurImg, so the first upload fills
		// it.
		mImgContainer1.addView(getImageView(null, mCurImg));
		mDateDialog = new DateDialog(mBaseActivity, true);
		initPhotographDialog();
	}

	/**
	 * Description:初始化拍照对话框
	 */
	private void initPhotographDialog() {
		// Built once here so the fixed slots can show it on tap.
		mPhotographDialog = new PhotographDialo(mBaseActivity);
		mPhotographDialog.setWindowParams();
	}

	@Override
	protected void requestOnCreate() {

		// Without a reservation id only the shop list loads; the form appears after a shop with a
		// reservation id is picked.
		if (mReserve_id == null) {
			new GetShopTask(mBaseActivity, 2).execute();
		} else {
			// With a reservation id from the intent, the shop is fixed: its name is shown, the
			// form area becomes visible and the picker gets a no-op listener.
			setText(mShopTv, mShop);
			mBottomLi.setVisibility(View.VISIBLE);
			mShopLi.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

				}
			});
			// Loads the form for the reservation passed in.
			new GetFromTask().execute();

		}

	}

	/**
	 * Description:选择日期弹出dialog
	 */
	private void showDateDialog(final TextView tv, final int type) {

		// nowtime is tomorrow's yyyy-MM-dd; if today is day D, any pick earlier than D+1 is
		// refused for type 1.
		mDateDialog.show();
		long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
		final String nowtime = mill2String(tomorrow);
		// 明天的日期
		final String tomorrowDate = mill2String(System.currentTimeMillis() + 24 * 60 * 60 * 1000);

		// The dialog opens on the last date picked for this type, falling back to tomorrow.
		if (type == 1 && mDateShow != null) {
			mDateDialog.updateDays(mDateShow);
		} else if (type == 2 && mWeddingShow != null) {
			mDateDialog.updateDays(mWeddingShow);
		} else {
			mDateDialog.updateDays(nowtime);
		}

		// The confirm button is relabelled and its listener replaced on each call, so only the
		// latest target TextView and type are used.
		mDateDialog.getConfirmButton().setText("选好了");

		mDateDialog.getConfirmButton().setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String year = mDateDialog.getCurrentYear();
				String month = mDateDialog.getCurrentMonth();
				String day = mDateDialog.getCurrentDay();
				String mWeddinTime = year + "-" + month + "-" + day;

				// String comparison orders dates correctly only when both sides use the same
				// zero-padded year-month-day form.
				if (type == 1 && mWeddinTime.compareTo(nowtime) < 0) { // 今天或今天以前
					showToast("亲，您不能选择今天或以前的日期");
				} else {
					// Type 2 passes true so setSpannableText may take mWedIntent into account.
					if (type == 2) {
						setSpannableText(tv, type, mDateDialog, true);
					} else {
						setSpannableText(tv, type, mDateDialog, false);
					}
					mDateDialog.dismiss();
					// Picking a wedding date clears the pending toggle, so AddOrderTask will send
					// the date.
					if (type == 2) {
						mWeddingPending.setSelected(false);
					}
				}

			}
		});
	}

	/**
	 * Formats epoch milliseconds as yyyy-MM-dd in the default locale and returns null if
	 * formatting throws.
	 */
	private String mill2String(long sstime) {
		String output = null;

		try {
			Date date = new Date(sstime);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			output = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return output;
	}

	/**
	 * Description:设置日期填写页面的字样,及变色
	 */
	private void setSpannableText(TextView tv, int type, DateDialog dialog, boolean isHasWedFirst) {
		// Draws the date as digits at 18dp and the 年/月/日 units at 11dp, all in the colour for the
		// type, and updates the remembered dates on the way.
		tv.setText("");
		int textSize = DensityUtils.dp2px(mBaseActivity, 18);
		int textWord = DensityUtils.dp2px(mBaseActivity, 11);
		String year;
		String month;
		String day;

		if (dialog != null) {
			// With a dialog the parts come from mDateDialog's current selection, not from the
			// passed argument.
			year = mDateDialog.getCurrentYear();
			month = mDateDialog.getCurrentMonth();
			day = mDateDialog.getCurrentDay();
		} else {
			// 明天的日期
			long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
			// Without a dialog the parts default to tomorrow, split from yyyy-MM-dd into three
			// strings.
			String curTime = mill2String(tomorrow);
			year = curTime.split("-")[0];
			month = curTime.split("-")[1];
			day = curTime.split("-")[2];
		}

		// With isHasWedFirst and a non-empty mWedIntent, mWeddingShow takes the old mWedIntent
		// first; for type 2 with mIsFirstWed false it is then overwritten with the newly picked
		// date below.
		if (isHasWedFirst && mWedIntent != null && mWedIntent.length() > 0) {
			mWeddingShow = mWedIntent;
		} else {
			if (type == 2) {
				mWeddingShow = year + "-" + month + "-" + day;
			}
		}

		if (type == 1) {
			mDateShow = year + "-" + month + "-" + day;
		}
		if (type == 2) {
			// On the first draw the label shows mWedIntent's parts, or blank runs of spaces when
			// mWedIntent is empty, instead of the computed date.
			if (mIsFirstWed) {
				if (mWedIntent != null && mWedIntent.length() > 0) {
					year = mWedIntent.split("-")[0];
					month = mWedIntent.split("-")[1];
					day = mWedIntent.split("-")[2];
				} else {
					year = "    ";
					month = "  ";
					day = "  ";
				}
			} else {
				// Later picks become the new mWedIntent, which AddOrderTask does not read; it
				// sends the label text instead.
				mWedIntent = year + "-" + month + "-" + day;
				mWeddingShow = mWedIntent;
			}
		}

		// A null part renders as an empty string, leaving only the unit characters.
		if (year == null) {
			year = "";
		}
		// Spans are set on each piece before it is appended, so every piece keeps its own size and
		// colour.
		SpannableString time1 = new SpannableString(year);
		time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time1.setSpan(newcolorspan(type), 0, time1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.setText(time1);
		SpannableString time2 = new SpannableString("年");
		time2.setSpan(new AbsoluteSizeSpan(textWord), 0, time2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time2.setSpan(newcolorspan(type), 0, time2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.append(time2);
		if (month == null) {
			month = "";
		}
		SpannableString time3 = new SpannableString(month);
		time3.setSpan(new AbsoluteSizeSpan(textSize), 0, time3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time3.setSpan(newcolorspan(type), 0, time3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.append(time3);
		SpannableString time4 = new SpannableString("月");
		time4.setSpan(new AbsoluteSizeSpan(textWord), 0, time4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time4.setSpan(newcolorspan(type), 0, time4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.append(time4);
		if (day == null) {
			day = "";
		}
		SpannableString time5 = new SpannableString(day);
		time5.setSpan(new AbsoluteSizeSpan(textSize), 0, time5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time5.setSpan(newcolorspan(type), 0, time5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.append(time5);
		SpannableString time6 = new SpannableString("日");
		time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		time6.setSpan(newcolorspan(type), 0, time6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		tv.append(time6);

	}

	/**
	 * Type 1 gets the text_back colour and type 2 red_normal; any other type yields null.
	 */
	private ForegroundColorSpan newcolorspan(int type) {

		ForegroundColorSpan colorspan = null;

		if (type == 1) {
			colorspan = new ForegroundColorSpan(getResources().getColor(R.color.text_back));
		} else if (type == 2) {
			colorspan = new ForegroundColorSpan(getResources().getColor(R.color.red_normal));
		}
		return colorspan;
	}

	/**
	 * 添加选择类属性动态布局
	 */
	private void addAttrItemLayout(List<SelectBean> list, LinearLayout layout, final String type) {
		// Lays the options out in rows of three; the number of rows is (size - 1) / 3 + 1, e.g. 7
		// options give 3 rows with the last two cells of the final row hidden.
		final List<TextView> textList = new ArrayList<TextView>();
		layout.removeAllViews();

		final int size = list.size();
		int num = 0;

		// Integer division rounds toward zero, so an empty list still gives (0 - 1) / 3 + 1 = 1
		// row with all three cells hidden.
		for (int i = 0; i < (size - 1) / 3 + 1; i++) {
			View view = getLayoutInflater().inflate(R.layout.attrs_layout_child, layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);

			if (num < size) {
				// The option value is stored as the view tag, and setStatus matches taps against
				// it.
				tv1.setTag(list.get(num).getValue());

				tv1.setText(list.get(num).getText());
				num++;

				if (num < size) {
					tv2.setTag(list.get(num).getValue());
					tv2.setText(list.get(num).getText());
					num++;
					if (num < size) {
						tv3.setTag(list.get(num).getValue());
						tv3.setText(list.get(num).getText());
						num++;
					} else {
						tv3.setVisibility(View.INVISIBLE);
					}
				} else {
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			} else {
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}

			// Every cell gets a listener, including hidden ones, and each passes its own tag to
			// setStatus.
			tv1.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv1.getTag(), type);

				}
			});

			tv2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv2.getTag(), type);

				}
			});

			tv3.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					setStatus(textList, tv3.getTag(), type);

				}
			});
			// textList collects every cell across all rows so setStatus can clear or toggle the
			// whole group.
			textList.add(tv1);
			textList.add(tv2);
			textList.add(tv3);

			layout.addView(view);
		}

	}

	/**
	 * 设置选中与非选中的状态
	 */
	private void setStatus(List<TextView> list, Object tag, String type) {

		// For any type other than "1" each entry is cleared before the match is toggled, so the
		// tapped entry always ends selected and all others cleared; type "1" toggles only the
		// tapped entry.
		for (int i = 0; i < list.size(); i++) {
			if(!"1".equals(type)) {
				list.get(i).setSelected(false);
			}
			// Tags are compared by reference, so a match needs the very same value object stored
			// by addAttrItemLayout.
			if (list.get(i).getTag() == tag) {
				if (list.get(i).isSelected()) {
					list.get(i).setSelected(false);
				} else {
					list.get(i).setSelected(true);
				}
			}
		}
	}

	/**
	 * 添加图片的view
	 */
	private View getImageView(ImgObjectBase img, ImageObject holder) {

		// Builds one tile: a container with the picture bottom-left and a delete badge top-right,
		// optionally binding the three views into holder.
		final RelativeLayout container = new RelativeLayout(mBaseActivity);
		final ImageView image = new ImageView(mBaseActivity);
		final ImageView del = new ImageView(mBaseActivity);

		if (holder != null) {
			holder.container = container;
			holder.del = del;
			holder.img = image;
		}
		// Example on a 720 px screen at density 2: (720 - 48) / 3 = 224, the tile is 210 px square
		// with a 14 px right margin, and the picture is 210 - 720 * 18 / 640 = 190 px.
		int width = Settings.DISPLAY_WIDTH-DensityUtils.dp2px(mBaseActivity, 24);
		width=width/3;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width-14,width-14);
		lp.setMargins(0, 0, 14, 0);
		container.setLayoutParams(lp);

		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width-14-Settings.DISPLAY_WIDTH*18/640,width-14-Settings.DISPLAY_WIDTH*18/640);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		image.setLayoutParams(lp1);
		image.setImageResource(R.drawable.bg_addimg);
		// The bg_addimg tag marks an add-tile; once an image fills it the tag becomes -1 and taps
		// stop opening the picker.
		image.setTag(R.drawable.bg_addimg);
		image.setScaleType(ScaleType.FIT_XY);
		image.setClickable(true);
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping an add-tile points mCurImg at this tile and publishes how many more
				// images are allowed before opening a fresh photo dialog.
				Integer intTag = (Integer) v.getTag();
				if (intTag == R.drawable.bg_addimg) {
					mCurImg.container = container;
					mCurImg.del = del;
					mCurImg.img = image;
					CheckImgBean.Limit = imgLimit - mCount;
					PhotographDialo dialog=new PhotographDialo(UploadOrderActivity2.this);
					dialog.setWindowParams();
					dialog.show();
				}
			}
		});
		image.setOnTouchListener(this);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		del.setLayoutParams(lp2);
		// Badge tag 1 means the tile was built for row one and 2 for row two, judged from mCount
		// when the tile is built.
		if (mCount >= 3) {
			del.setTag(2);
		} else {
			del.setTag(1);
		}

		del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
		// The badge stays hidden until the tile shows an image.
		del.setVisibility(View.INVISIBLE);
		del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletion reflows by the count before removal: up to 2 only removes from row one;
				// exactly 3 refills row one with a new add-tile and empties row two; 4 or 5 pulls
				// row two's first tile up when the deleted tile was in row one; at 6 a new
				// add-tile is appended to row two.
				if (mCount <= 2) {
					mImgContainer1.removeView(container);
					// remove(Object) drops the first id equal to the container's tag, which is the
					// id stored on upload success.
					mImageId.remove(container.getTag());
					Log.i("imgid",(String)container.getTag());

				} else if (mCount == 3) {
					mImgContainer1.removeView(container);
					mImageId.remove(container.getTag());
					RelativeLayout view = (RelativeLayout) getImageView(null, null);
					// The new add-tile is retagged as a row-one tile, since mCount at build time
					// may still mark it as row two.
					view.getChildAt(view.getChildCount() - 1).setTag(1);
					mImgContainer1.addView(view);
					mImgContainer2.removeAllViews();
				} else if (mCount > 3 && mCount < 6) {
					if (del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view.getChildCount() - 1);
						// The tile moved up from row two is retagged 1 so a later delete treats it
						// as a row-one tile.
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
					} else if (del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
					}
					mImageId.remove(container.getTag());
				} else if (mCount == 6) {
					if (del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view.getChildCount() - 1);
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
						// With six images no add-tile existed, so one is appended to row two after
						// the removal.
						mImgContainer2.addView(getImageView(null, null));
					} else if (del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
						mImgContainer2.addView(getImageView(null, null));
					}
					mImageId.remove(container.getTag());
				}
				// Decremented after the reflow because every branch above reads the count from
				// before the deletion.
				mCount--;
			}
		});

		container.addView(image);
		container.addView(del);

		if (img != null) {
			// An existing image shows a placeholder and is tagged -1 so tapping it does not open
			// the picker; the badge appears once the bitmap loads.
			image.setImageResource(R.drawable.image_defult);
			image.setTag(-1);
			mImageLoader.loadImage(img.getImg_url(), image, new ImageLoader.OnLoadListener() {
				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					((ImageView) targetView).setImageBitmap(bitmap);
					// The image loader delivers the target view, which is the picture view passed
					// in.
					del.setVisibility(View.VISIBLE);
				}
			});
			// The container tag holds the image id, which deletion uses to remove it from
			// mImageId.
			container.setTag(img.getImg_id());
		}
		return container;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Camera result: the photo is read from the temp file named in Settings.PICTURE_TMPURL
			// at launch, with or without a "data" extra.
			case 1000:
				if (data != null && data.hasExtra("data")) {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
					BitmapFactory.Options options = new BitmapFactory.Options();
					// inSampleSize 4 shrinks each side by four, e.g. a 4000 x 3000 photo decodes
					// at 1000 x 750.
					options.inSampleSize = 4;
					mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), options);
					mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
				} else {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					if (tempFile.exists()) {
						int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inSampleSize = 4;
						mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), options);
						mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
					}
				}
				showLoadingDialog();
				// When the bitmap decoded, it is re-saved under a date-based name and tempFile
				// points at that file, so the upload sends the rotated copy; otherwise the camera
				// file itself is sent.
				saveMyBitmap(mBitmap, new Date().toString());
				mUpaImageTask = new UploadImageTask(tempFile);
				mUpaImageTask.execute();
				break;

			// Gallery result: the chosen paths sit in CheckImgBean's list; the first is uploaded
			// now and the upload success handler takes the rest one by one.
			case 1001:
				if (CheckImgBean.getImgBean().getListImg().size() > 0) {
					mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());

					// Removing the path here is what advances the queue, so the success handler
					// does not upload it again.
					String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);

					showLoadingDialog();
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					// The picture is copied to a new uuid name first, so rotateImg rewrites the
					// copy and not the user's file.
					boolean flag = FileUtils.copyFile(new File(path), tempFile);
					if (flag) {
						// The preview is read before rotateImg rewrites the file, and only when
						// the copy succeeded.
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}
					rotateImg();
					mUpaImageTask = new UploadImageTask(tempFile);
					mUpaImageTask.execute();
				} else {
					// An empty selection also forgets the paths from the earlier selection.
					mImgUrl.clear();
				}
				break;

			default:
				break;
			}
		}

	}

	/**
	 * 保存位图到本地
	 */
	public void saveMyBitmap(Bitmap mBitmap, String bitName) {
		// A null bitmap returns at once and leaves tempFile unchanged.
		if (mBitmap == null) {
			return;
		}
		// tempFile is repointed before writing, so the caller's next upload uses this file.
		tempFile = new File(Settings.TEMP_PATH, bitName + ".jpg");
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(tempFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
		// Written as JPEG at quality 100; flush and close failures are only logged.
		mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 按照EXIF方向旋转图片并写回文件
	 */
	private void rotateImg() {
		Bitmap temp;
		try {
			// Decoded at a quarter of each side, as a camera photo is above.
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 4;
			temp = BitmapFactory.decodeFile(tempFile.getPath(), options);
			// EXIF orientations 90, 180 and 270 map to rotations of those degrees; flips and
			// undefined values leave the bitmap unrotated.
			ExifInterface ei = new ExifInterface(tempFile.getPath());
			int result = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
			int rotate = 0;
			switch (result) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
			default:
				break;
			}
			if (rotate > 0) {
				temp = BitmapUtilLj.rotateBitmap(temp, rotate);
			}
			// The file is overwritten with the quarter-size, upright bitmap; if decoding failed,
			// nothing is written and the file is left empty.
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));

			if (temp != null) {
				temp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			}
			bos.flush();
			bos.close();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 显示加载对话框
	 */
	private void showLoadingDialog() {

		// The loading dialog lives in the base activity; the guard keeps an already visible dialog
		// from being shown again.
		if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {

			mLoadingDialog.show();
		}
	}

	/**
	 * 关闭加载对话框
	 */
	private void dismissLoadingDialog() {

		// Dismisses only when visible, so calling it twice does no harm.
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {

			mLoadingDialog.dismiss();
		}
	}

	/**
	 * 设置当前序号对应的图片及删除按钮的可见性
	 */
	private void setImage(Bitmap bitmap, int isVisible) {
		// Writes into the fixed slot chosen by mImageNum; an index outside 0 to 5 changes nothing.
		switch (mImageNum) {
		case 0:
			mImageView1.setImageBitmap(bitmap);
			mDeleteIv1.setVisibility(isVisible);
			break;
		case 1:
			mImageView2.setImageBitmap(bitmap);
			mDeleteIv2.setVisibility(isVisible);
			break;
		case 2:
			mImageView3.setImageBitmap(bitmap);
			mDeleteIv3.setVisibility(isVisible);
			break;
		case 3:
			mImageView4.setImageBitmap(bitmap);
			mDeleteIv4.setVisibility(isVisible);
			break;
		case 4:
			mImageView5.setImageBitmap(bitmap);
			mDeleteIv5.setVisibility(isVisible);
			break;
		case 5:
			mImageView6.setImageBitmap(bitmap);
			mDeleteIv6.setVisibility(isVisible);
			break;
		default:
			break;
		}
	}

	/**
	 * 上传图片
	 * 
	 */
	private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult> {

		/**
		 * Each upload task has its own accessor, which stop() shuts down and clears after the
		 * request.
		 */
		JSONAccessor accessor = new JSONAccessor(UploadOrderActivity2.this, 3);

		private File mFile;

		public UploadImageTask(File f) {
			this.mFile = f;
		}

		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			// Shows the loading dialog before the request; onPostExecute hides it whatever the
			// result.
			showLoadingDialog();
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {

			accessor.enableJsonLog(true);
			UploadImageParam param = new UploadImageParam(UploadOrderActivity2.this);
			// Request parameters are signed before the file is attached.
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
			param.setUpload(mFile);
			return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param, UploadImageResult.class);
		}

		@Override
		protected void onPostExecute(UploadImageResult result) {

			super.onPostExecute(result);
			// stop() runs before the result is handled, so a follow-up task started in the handler
			// is stored afterwards and is not cancelled by this call.
			stop();
			dismissLoadingDialog();

			new ResultHandler<UploadImageResult>(UploadOrderActivity2.this, result, new ResultHandler.ResultCodeListener<UploadImageResult>() {

				@Override
				public void resultCodeOk(UploadImageResult result) {
					// A result without data or with an empty img_id changes nothing and ends the
					// upload chain.
					if (result.getData() != null && !TextUtils.isEmpty(result.getData().getImg_id())) {
						String id = result.getData().getImg_id().trim();
						// The id is kept in upload order and counted before the tile is filled and
						// the next add-tile placed.
						mImageId.add(id);
						mCount++;
						mCurImg.img.setImageBitmap(mBitmap);
						// Tag -1 makes the filled tile ignore further taps; the container tag
						// carries the id for deletion.
						mCurImg.img.setTag(-1);
						mCurImg.del.setVisibility(View.VISIBLE);
						mCurImg.container.setTag(id);
						// Counts 1 and 2 add the next add-tile to row one and 3 to 5 to row two;
						// at 6 no add-tile is built. Example: the third upload makes mCount 3, so
						// row one holds three images and the add-tile goes to row two.
						if (mCount <= 2) {
							mImgContainer1.addView(getImageView(null, mCurImg));
						} else if (mCount > 2 && mCount < 6) {
							mImgContainer2.addView(getImageView(null, mCurImg));
						}
						mBitmap = null;
						// Another queued gallery path starts the next upload, done the same way as
						// in the gallery branch of onActivityResult.
						if (CheckImgBean.getImgBean().getListImg().size() > 0) {
							String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);
							String uuid = UUID.randomUUID().toString();
							Settings.PICTURE_TMPURL = uuid + "image.jpg";
							tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
							boolean flag = FileUtils.copyFile(new File(path), tempFile);
							if (flag) {
								mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
							}
							rotateImg();
							mUpaImageTask = new UploadImageTask(tempFile);
							mUpaImageTask.execute();
						}
					}
				}

				@Override
				public void networkUnavailable() {

				}
			});
		}

		/**
		 * Stops the accessor and cancels the task stored in mUpaImageTask, then clears both.
		 */
		private void stop() {

			if (accessor != null) {

				accessor.stop();
				accessor = null;
			}

			if (mUpaImageTask != null) {

				mUpaImageTask.cancel(true);
				mUpaImageTask = null;
			}

		}
	}

	/**
	 * @Description:添加订单
	 *
	 */
	private class AddOrderTask extends ObSimpleTask<AddOrderResult> {

		public AddOrderTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected AddOrderResult doInBackground(Void... params) {
			// Parameters: reserve_id, order_price, contract_pic_id[i] for each image id,
			// other_sa[name] for each non-empty text field, then the choice and date fields.
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("reserve_id", mReserve_id);
			map.put("order_price", mPriceEt.getText().toString().trim());
			if (mImageId.size() > 0) {
				for (int i = 0; i < mImageId.size(); i++) {
					map.put("contract_pic_id[" + String.valueOf(i) + "]", mImageId.get(i));
				}
			}

			for (EditText editText : mEditTexts) {
				if (!"".equals(editText.getText().toString().trim())) {
					map.put("other_sa[" + (String) editText.getTag(R.id.tag_first) + "]", editText.getText().toString().trim());
				}
			}
			int dateIndex = 0;
			for (ItemBean itemBean : mItemBeans) {
				if (itemBean != null) {
					if ("date".equals(itemBean.getType())) {
						// Each date field reads only its own label. Labels are kept in form order.
						int dateIndexOfField = dateIndex++;
						if (itemBean.getParam_name() != null) {
							// Each date label is turned back into yyyy-MM-dd by swapping 年 and 月
							// for "-" and dropping 日. Nothing is sent while the pending toggle is
							// selected.
							for (TextView textView : dateTv.subList(dateIndexOfField,
									dateIndexOfField + 1)) {
								// Example: a label reading 2020年05月06日 would be sent as
								// 2020-05-06.
								String timeStr = (textView.getText().toString().replace("年", "-").replace("月", "-").replace(
										"日", ""));
								if (!mWeddingPending.isSelected()) {
									map.put("other_sa[" + itemBean.getParam_name() + "]", timeStr);
								}
							}
						}
					} else if ("checkbox".equals(itemBean.getType())) {
						if (itemBean.getParam_name() != null && itemBean.getDatas() != null) {
							// Each selected checkbox option is sent under its option index, e.g.
							// other_sa[name][2] for the third option.
							for (int i = 0; i < itemBean.getDatas().size(); i++) {
								if (itemBean.getDatas().get(i) != null) {
									SelectBean selectBean = itemBean.getDatas().get(i);
									if (selectBean.isSelect()) {
										map.put("other_sa[" + itemBean.getParam_name() + "][" + i + "]", selectBean.getValue());
									}
								}
							}
						}
					} else if ("radio".equals(itemBean.getType()) || "select".equals(itemBean.getType())) {
						if (itemBean.getParam_name() != null) {
							// Each selected option is put under the same key, so the last selected
							// one in list order is the one sent.
							for (SelectBean selectBean : itemBean.getDatas()) {

								if (selectBean.isSelect()) {
									map.put("other_sa[" + itemBean.getParam_name() + "]", selectBean.getValue());
								}
							}
						}
					}
				}
			}

			// The map is signed for a POST to the add-order endpoint, and the signed map is what
			// gets sent.
			HashMap<String, Object> map2 = RequestUtil.getAppUsign("POST", Settings.MALL_MY_ORDER_ADD_ORDER, map,
					mBaseActivity);
			return mAccessor.execute(Settings.MALL_MY_ORDER_ADD_ORDER_URL, map2, AddOrderResult.class);
		}

		@Override
		protected void onPostFirst() {

		}

		@Override
		protected void resultCodeOk(AddOrderResult result) {

			// A result without data leaves the screen open and shows nothing.
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				// Verify-cash orders go to the return-money screen with the new order id and
				// return type "0"; other orders go to the order list, and the screen finishes in
				// both cases.
				if (is_verify) {
					Intent intent = new Intent();
					intent.setClass(mBaseActivity, ReturnMoneyActivity.class);
					intent.putExtra("EXTRA_ORDER_ID", result.getData().getOrder_id());
					intent.putExtra("EXTRA_RETURN_TYPE", "0");
					startActivity(intent);
					finish();
					
				} else {
					Intent intent2 = new Intent(mBaseActivity, MyOrderActivity3.class);
					startActivity(intent2);
					finish();
				}
				
			}

		}

		@Override
		protected void networkUnavailable() {

		}
	}

	/**
	 * Bottom sheet offering camera, gallery or cancel; its results come back to onActivityResult
	 * with request codes 1000 and 1001.
	 */
	public class PhotographDialo extends CommonDialog {
		private Activity mContext;
		
		public PhotographDialo(Activity context) {
			super(context, R.style.dim_dialog);
			mContext = context;
		}

		public PhotographDialo(Activity context, int theme) {
			super(context, theme);
			mContext = context;
		}

		public PhotographDialo(Activity context, boolean cancelable, OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
			mContext = context;
		}

		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM, true, true);

			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);

			takephoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The temp name goes into the static Settings.PICTURE_TMPURL so the camera
					// branch of onActivityResult can find the photo.
					uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
					// Started from the activity passed to the constructor so the result returns
					// there with request code 1000.
					mContext.startActivityForResult(intent, 1000);
					dismiss();
				}
			});

			selectphoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mBaseActivity, GalleryActivitys.class);
					// Request code 1001 is handled by the gallery branch of onActivityResult,
					// which reads the choice from CheckImgBean.
					startActivityForResult(intent, 1001);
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

	/**
	 * 下拉选项对话框
	 */
	private class TableDialog extends CommonDialog {

		private TableAdapter mAdapter;
		private ListView mListView;
		private List<SelectBean> mList;
		private TextView mTargetTv;

		public TableDialog(Context context, int theme) {

			super(context, theme);
		}

		public TableDialog(Context context, int theme, List<SelectBean> list, TextView target) {

			super(context, theme);
			// mList is the field's own option list from mItemBeans, so selections made here are
			// what validation and AddOrderTask read.
			this.mList = list;
			this.mTargetTv = target;
		}

		public TableDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

			super(context, cancelable, cancelListener);
		}

		public void setWindowParams() {

			super.setWindowParams(R.layout.table_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM, true, true);
			mListView = (ListView) findViewById(R.id.t_d_lv);
			mAdapter = new TableAdapter();
			mListView.setAdapter(mAdapter);

			mListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					SelectBean data = (SelectBean) parent.getAdapter().getItem(position);
					// The refresh runs before the flags change, but the dialog closes right after,
					// so the stale rows are never seen.
					mAdapter.notifyDataSetChanged();
					if (mTargetTv != null) {
						mTargetTv.setText(data.getText());
					}
					// Clearing every option first keeps a single selection per select field.
					for (int i = 0; i < mList.size(); i++) {
						mList.get(i).setSelect(false);
					}
					mList.get(position).setSelect(true);

					dismiss();
				}
			});
		}

		private class TableAdapter extends BaseAdapter {

			@Override
			public int getCount() {

				return mList.size();
			}

			@Override
			public SelectBean getItem(int position) {

				return mList.get(position);
			}

			@Override
			public long getItemId(int position) {

				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				ViewHolder holder;

				// Rows are inflated once and reused via the holder in the view tag.
				if (convertView == null) {

					holder = new ViewHolder();
					convertView = getLayoutInflater().inflate(R.layout.table_list_item, parent, false);
					holder.img = (ImageView) convertView.findViewById(R.id.t_d_img);
					holder.name = (TextView) convertView.findViewById(R.id.t_d_text);
					convertView.setTag(holder);
				} else {

					holder = (ViewHolder) convertView.getTag();
				}

				SelectBean item = mList.get(position);
				holder.name.setText(item.getText());
				// The row icon's selected state mirrors the option's flag.
				if (item.isSelect()) {
					holder.img.setSelected(true);
				} else {
					holder.img.setSelected(false);
				}

				return convertView;
			}

			class ViewHolder {

				ImageView img;
				TextView name;
			}
		}
	}

	/**
	 * Fetches the form definition for mReserve_id and rebuilds the form area from it.
	 */
	private class GetFromTask extends AsyncTask<Void, Void, GetFromBean> {

		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetFromBean doInBackground(Void... params) {
			GetFromParam param = new GetFromParam(mBaseActivity);
			// The reservation id is read when the request runs, so the latest shop pick decides
			// which form loads.
			param.setReserve_id(mReserve_id);

			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_FROM_ITEM, param);
			return accessor.parseJSON(Settings.MALL_MY_ORDER_FROM_ITEM_URL, param, new GetFromBean());
		}

		@Override
		protected void onPostExecute(GetFromBean result) {
			super.onPostExecute(result);
			// stop() shuts the accessor down before the result is used.
			stop();
			// A null result or null item list leaves the previous form as it was.
			if (result != null && result.getItems() != null) {

				// Views and lists are cleared together so mEditTexts and dateTv stay aligned with
				// the new mItemBeans.
				mContainLi.removeAllViews();
				mEditTexts.clear();
				dateTv.clear();
				mItemBeans.clear();
				mItemBeans.addAll(result.getItems());
				if (mItemBeans.size() == 0) {
				} else {
					for (final ItemBean itemBean : mItemBeans) {
						if (itemBean != null) {

							if ("text".equals(itemBean.getType())) {
								// Text fields without a param name are not drawn, so they are
								// neither validated nor sent.
								if (itemBean.getParam_name() != null) {
									View view = getLayoutInflater().inflate(R.layout.upload_form_textview, null);
									TextView textView = (TextView) view.findViewById(R.id.tv_title);
									setText(textView, itemBean.getName());
									EditText editText = (EditText) view.findViewById(R.id.et_all_price);
									editText.setText(itemBean.getDefalt());
									editText.setTag(R.id.tag_first, itemBean.getParam_name());
									TextView mMustTv = (TextView) view.findViewById(R.id.tv_allprice_must);
									if (itemBean.getRequired() == 0) {
										mMustTv.setText("（不必填）");
										// The required flag is stored as a string tag because the
										// submit check parses it with Integer.parseInt.
										editText.setTag(R.id.tag_second, "0");
									} else if (itemBean.getRequired() == 1) {
										mMustTv.setText("（必填）");
										editText.setTag(R.id.tag_second, "1");
									}
									mEditTexts.add(editText);
									mContainLi.addView(view);
								}
							} else if ("radio".equals(itemBean.getType())) {

								View view = getLayoutInflater().inflate(R.layout.uplaod_order_checkbox_item, null);
								TextView textView = (TextView) view.findViewById(R.id.tv_title);
								TextView mMustTv = (TextView) view.findViewById(R.id.tv_allprice_must);
								if (itemBean.getRequired() == 0) {
									mMustTv.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									mMustTv.setText("（必填）");
								}

								setText(textView, itemBean.getName());
								if (itemBean.getDatas() != null) {
									// Radio defaults match on option text; every option whose text
									// equals the default is selected.
									for (SelectBean selectBean : itemBean.getDatas()) {
										if (selectBean != null && selectBean.getText() != null
												&& selectBean.getText().equals(itemBean.getDefalt())) {
											selectBean.setSelect(true);
										}
									}
								}

								UnscrollableGridView gridview = (UnscrollableGridView) view.findViewById(R.id.gv_cate);
								// Adapter type 1 makes taps exclusive within this field.
								gridview.setAdapter(new CateAdapter(1, itemBean.getDatas()));
								mContainLi.addView(view);
							} else if ("select".equals(itemBean.getType())) {
								// 下拉框
								View view = getLayoutInflater().inflate(R.layout.upload_form_select, null);
								// The field label shows the field name until a default or a pick
								// replaces it with the option text.
								final TextView hall = (TextView) view.findViewById(R.id.tv_shop);
								TextView must = (TextView) view.findViewById(R.id.tv_shop_must);
								TextView view1 = (TextView) view.findViewById(R.id.book_to_seller_value);
								hall.setText(itemBean.getName());
								if (itemBean.getRequired() == 0) {
									must.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									must.setText("（必填）");
								}

								// Select defaults match on option value, unlike radio and
								// checkbox, which match on text.
								if (!TextUtils.isEmpty(itemBean.getDefalt())) {
									for (int i = 0; i < itemBean.getDatas().size(); i++) {
										if (itemBean.getDatas().get(i).getValue().equals(itemBean.getDefalt())) {
											hall.setText(itemBean.getDatas().get(i).getText());
											itemBean.getDatas().get(i).setSelect(true);
										}
									}
								}

								// A single-click listener opens a list dialog over this field's
								// own options, writing into this row's label.
								view.setOnClickListener(new OnSingleClickListener() {

									@Override
									public void doOnClick(View v) {

										TableDialog tabledialog = new TableDialog(mBaseActivity, R.style.dim_dialog,
												itemBean.getDatas(), hall);
										tabledialog.setWindowParams();
										tabledialog.show();
									}
								});
								mContainLi.addView(view);

							} else if ("checkbox".equals(itemBean.getType())) {

								View view = getLayoutInflater().inflate(R.layout.uplaod_order_checkbox_item, null);
								TextView textView = (TextView) view.findViewById(R.id.tv_title);
								TextView mMustTv = (TextView) view.findViewById(R.id.tv_allprice_must);
								if (itemBean.getRequired() == 0) {
									mMustTv.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									mMustTv.setText("（必填）");
								}
								setText(textView, itemBean.getName());

								if (itemBean.getDefalt() != null) {
									// Checkbox defaults apply only when the string contains a
									// comma; each comma-separated part is then matched against
									// option text.
									if (itemBean.getDefalt().contains(",")) {
										String[] str = itemBean.getDefalt().split(",");
										if (str != null && itemBean.getDatas() != null) {
											for (SelectBean selectBean : itemBean.getDatas()) {
												if (selectBean != null) {
													for (String str1 : str) {
														if (str1 != null && str1.equals(selectBean.getText())) {
															selectBean.setSelect(true);
														}
													}
												}
											}
										}
									}
								}

								UnscrollableGridView gridview = (UnscrollableGridView) view.findViewById(R.id.gv_cate);
								// Adapter type 0 lets each option toggle on its own.
								gridview.setAdapter(new CateAdapter(0, itemBean.getDatas()));
								mContainLi.addView(view);
							} else if ("date".equals(itemBean.getType())) {

								View view = getLayoutInflater().inflate(R.layout.upload_form_wedding_date, null);
								TextView name = (TextView) view.findViewById(R.id.h_o_wedding_name);
								final TextView status = (TextView) view.findViewById(R.id.h_o_wedding_pending);
								final TextView time = (TextView) view.findViewById(R.id.h_o_wedding_text);

								name.setText(itemBean.getName() + "");

								// The default is read as epoch seconds and scaled to milliseconds;
								// a zero result falls back to today.
								Long date = ParseUtil.parseLong(itemBean.getDefalt());
								date = date * 1000;
								if (date != 0) {
									mWedIntent = mill2String(date);
								} else {
									mWedIntent = mill2String(new Date().getTime());
								}

								// Every date field overwrites this, so the submit reads only the
								// pending toggle of the last date field drawn.
								mWeddingPending = status;

								// The date label is drawn bold and italic, with fake bold on the
								// paint as well.
								time.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
								time.getPaint().setFakeBoldText(true);
								// Added before drawing so the label's position in dateTv matches
								// the date field's position among date items.
								dateTv.add(time);
								// Called with mIsFirstWed set to true, so the shown date comes
								// from mWedIntent, not the dialog. Clearing the flag afterwards
								// makes later picks use the dialog's values and write them back to
								// mWedIntent.
								mIsFirstWed = true;
								setSpannableText(time, 2, null, true);
								mIsFirstWed = false;

								// A non-empty, non-numeric default other than "待定" replaces the
								// styled date text with the raw default string.
								if ("待定".equals(itemBean.getDefalt())) {
									// The pending toggle shows the default text, but its selected
									// state is not changed here.
									status.setText("待定");
								} else if (!TextUtils.isEmpty(itemBean.getDefalt()) && date == 0) {
									time.setText(itemBean.getDefalt());
								}

								// Tapping the toggle flips its selected state; AddOrderTask skips
								// the date while it is selected.
								status.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {

										if (status.isSelected()) {
											status.setSelected(false);
										} else {
											status.setSelected(true);
										}
									}
								});
								// Opens the shared date dialog in type 2 for this label; a
								// confirmed pick clears the pending toggle.
								time.setOnClickListener(new OnSingleClickListener() {

									@Override
									public void doOnClick(View v) {

										showDateDialog(time, 2);
									}
								});

								mContainLi.addView(view);

							}
						}
					}
				}
			}
		}

		/**
		 * Stops the accessor and cancels any task stored in mGetFromTask, then clears both.
		 */
		private void stop() {

			if (accessor != null) {

				accessor.stop();
				accessor = null;
			}

			if (mGetFromTask != null) {

				mGetFromTask.cancel(true);
				mGetFromTask = null;
			}
		}
	}

	/***
	 * @Description:cate适配器
	 *
	 */
	class CateAdapter extends BaseAdapter {

		private int mType;// 0多选 1单选
		private List<SelectBean> mSelectBeans;

		/**
		 * The adapter keeps the field's own option list, so toggles land directly in mItemBeans.
		 */
		public CateAdapter(int type, List<SelectBean> selectBeans) {
			mType = type;
			mSelectBeans = selectBeans;
		}

		@Override
		public int getCount() {
			// A null option list shows an empty grid.
			return mSelectBeans == null ? 0 : mSelectBeans.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns null for every position, so items can only be reached through mSelectBeans.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.attrs_layout_child1, null);
			}

			final TextView textview = ViewHold.get(convertView, R.id.s_a_c_tv1);
			final SelectBean selectBean = mSelectBeans.get(position);
			if (selectBean != null) {
				// Each rebind copies the option's flag into the cell, which is what
				// notifyDataSetChanged relies on to redraw single-choice fields.
				textview.setSelected(selectBean.isSelect());
				setText(textview, selectBean.getText());
				textview.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						// Multi-choice flips the cell and copies its new state to the option;
						// single-choice clears every option, selects this one and redraws the
						// grid.
						if (mType == 0) {
							textview.setSelected(textview.isSelected() ? false : true);
							selectBean.setSelect(textview.isSelected());
						} else if (mType == 1) {

							for (SelectBean selectBean1 : mSelectBeans) {
								selectBean1.setSelect(false);
							}
							selectBean.setSelect(true);
							notifyDataSetChanged();
						}
					}
				});

			}
			return convertView;
		}

	}

	/**
	 * @Description:获取可选商家列表
	 */
	private class GetShopTask extends ObSimpleTask<GetShopResult> {

		public GetShopTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog cannot be dismissed by the user; if it is cancelled anyway, the
			// request is stopped.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {

				mLoadingDialog.setCancelable(false);
				mLoadingDialog.setOnCancelListener(new OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {

						stop();
					}
				});

				mLoadingDialog.show();
			}
		}

		@Override
		protected GetShopResult doInBackground(Void... params) {
			// The request carries no parameters of its own; only the signed fields are sent.
			HashMap<String, Object> hashMap = RequestUtil.getAppUsign("GET", Settings.MALL_MY_ORDER_GET_FINISH_LIST, null,
					mBaseActivity);
			return mAccessor.execute(Settings.MALL_MY_ORDER_GET_FINISH_LIST_URL, hashMap, GetShopResult.class);
		}

		@Override
		protected void onPostFirst() {
			// Hides the loading dialog before any result handling.
			mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(GetShopResult result) {
			if (result.getData() != null) {
				// The list is replaced only when data and datas are both present; otherwise the
				// previous shops stay.
				if (result.getData().getDatas() != null) {
					getShops.clear();
					getShops.addAll(result.getData().getDatas());
				}
			}
		}

		@Override
		protected void networkUnavailable() {

		}
	}

	@Override
	public void onClick(View v) {
		// A slot tap opens the shared photo dialog only while the slot's badge is hidden,
		// recording the slot index first; a badge tap resets the slot's picture, hides the badge
		// and clears its contract_imgs entry.
		switch (v.getId()) {
		case R.id.iv_image1:
			if (mDeleteIv1.getVisibility() == View.INVISIBLE) {
				mImageNum = 0;
				// The dialog is shown only when it is not already visible.
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
					
				}
			
			break;
		case R.id.iv_delete1:
			mImageView1.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv1.setVisibility(View.INVISIBLE);
			contract_imgs[0] = null;
			break;
		case R.id.iv_image2:
			if (mDeleteIv2.getVisibility() == View.INVISIBLE) {
				mImageNum = 1;
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
			} 
			break;
		case R.id.iv_delete2:
			mImageView2.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv2.setVisibility(View.INVISIBLE);
			contract_imgs[1] = null;
			break;
		case R.id.iv_image3:
			if (mDeleteIv3.getVisibility() == View.INVISIBLE) {
				mImageNum = 2;
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
			} 
			break;
		case R.id.iv_delete3:
			mImageView3.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv3.setVisibility(View.INVISIBLE);
			contract_imgs[2] = null;
			break;
		case R.id.iv_image4:
			if (mDeleteIv4.getVisibility() == View.INVISIBLE) {
				mImageNum = 3;
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
			}
			break;
		case R.id.iv_delete4:
			mImageView4.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv4.setVisibility(View.INVISIBLE);
			contract_imgs[3] = null;
			break;
		case R.id.iv_image5:
			if (mDeleteIv5.getVisibility() == View.INVISIBLE) {
				mImageNum = 4;
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
			}
			break;
		case R.id.iv_delete5:
			mImageView5.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv5.setVisibility(View.INVISIBLE);
			contract_imgs[4] = null;
			break;
		case R.id.iv_image6:
			if (mDeleteIv6.getVisibility() == View.INVISIBLE) {
				mImageNum = 5;
				if (mPhotographDialog!=null&&!mPhotographDialog.isShowing()) {
					mPhotographDialog.show();
				}
			} 
			break;
		case R.id.iv_delete6:
			mImageView6.setImageResource(R.drawable.my_evaluation_add_icon);
			mDeleteIv6.setVisibility(View.INVISIBLE);
			contract_imgs[5] = null;
			break;

		default:
			break;
		}
	}
	
	
	/**
	 * The three views of one tile, filled by getImageView and used by the upload success handler.
	 */
	private class ImageObject {
		public RelativeLayout container;
		public ImageView del;
		public ImageView img;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// An upward drag of more than 20 px, e.g. down at 500 and move to 470, moves focus from an
		// EditText to the submit button.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mFirstY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (mFirstY - event.getRawY() > 20) {
				View view = getCurrentFocus();
				if (view instanceof EditText) {

					mAddBtn.requestFocus();
				}

			} 
			break;
		default:
			break;
		}

		// Returns false so the tile's click handling still runs.
		return false;
	}

}
