/*
 * Lets the user edit an existing order: the price, a form whose fields the server defines, and up
 * to six contract images. On start, GetFromTask fetches the form and builds one row per field into
 * mContainLi, while OrderDetailTask fills the price and the two image rows with the order's
 * current data. Adding an image opens a camera or gallery dialog; onActivityResult prepares a temp
 * file and UploadImageTask uploads it, then chains through any other picked gallery paths. The id
 * list mImageId, the counter mCount and the tile holder mCurImg tie the image rows, upload and
 * delete paths together. The confirm button validates the inputs, then AddOrderTask posts every
 * value back.
 */
package com.obnolin.jhgl.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.bean.GetFromBean2;
import com.obnolin.jhgl.bean.SelectBean;
import com.obnolin.jhgl.cate.product.photo.GalleryActivitys;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetFromParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.AddOrderResult;
import com.obnolin.jhgl.result.OrderDetailResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog;
import com.obnolin.jhgl.views.PhotographDialog;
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
 * Screen that edits one order, identified by the id in its start intent. It is also the click
 * listener for the six fixed image slots, and the touch listener for the dynamic image tiles.
 */
public class UpdateOrderDetailActivity extends BaseActivity implements OnClickListener,
		OnTouchListener {
	private GetFromTask mGetFromTask;
	/**
	 * Field definitions from the last form response. Validation and submit read each field's
	 * choices from the SelectBean objects stored here, which the adapters and dialogs mutate in
	 * place.
	 */
	private List<GetFromBean2.FromBean> mFromBeans = new ArrayList<GetFromBean2.FromBean>();
	private LinearLayout mContainLi;
	/**
	 * Inputs of the "text" fields. tag_first holds the field's param name and tag_second holds "1"
	 * for required or "0" for optional.
	 */
	private List<EditText> mEditTexts = new ArrayList<EditText>();
	private UploadImageTask mUploadImageTask;
	private CommonTitlebar mCommonTitlebar;
	private OrderDetailTask myOrderDetailTask;
	private Button mAddBtn;
	private String mReserve_id;
	private EditText mPriceEt;
	private RelativeLayout mRl1;
	private RelativeLayout mRl2;
	private RelativeLayout mRl3;
	private RelativeLayout mRl4;
	private RelativeLayout mRl5;
	private RelativeLayout mRl6;
	private ImageView mImageView1;
	private ImageView mImageView2;
	private ImageView mImageView3;
	private ImageView mImageView4;
	private ImageView mImageView5;
	private ImageView mImageView6;
	private ImageView mDeleteIv1;
	private ImageView mDeleteIv2;
	private ImageView mDeleteIv3;
	private ImageView mDeleteIv4;
	private ImageView mDeleteIv5;
	private ImageView mDeleteIv6;
	/**
	 * Index 0–5 of the fixed slot whose picker was opened last. setImage uses it to choose which
	 * slot gets the bitmap.
	 */
	private int mImageNum;
	/**
	 * Contract image ids for the six fixed slots, filled from the first six ids of the order
	 * detail; a slot's delete button nulls its entry.
	 */
	private String[] contract_imgs = new String[6];
	private Bitmap mBitmap = null;
	private int mFirstY;
	private boolean mIsFirstData = true;
	/**
	 * While true, setSpannableText shows mWedIntent in a date label instead of the picked date. It
	 * is set only around the initial draw of each date row.
	 */
	private boolean mIsFirstWed = true;
	private DateDialog mDateDialog;
	/**
	 * Day the dialog starts on for type 1; mWeddingShow does the same for type 2. mWedIntent holds
	 * the current type-2 date as "yyyy-MM-dd".
	 */
	private String mDateShow = "2014-12-01";
	private String mWeddingShow = "2014-12-01";
	private String mWedIntent = "2014-12-01";
	private PhotographDialog mPhotographDialog;
	/**
	 * Labels of the "date" rows in form order; AddOrderTask pairs the n-th date field with the
	 * n-th label.
	 */
	private List<TextView> dateTv = new ArrayList<TextView>();
	/**
	 * Number of images currently shown as filled tiles. It decides which row a new tile goes into,
	 * which delete branch runs and how many more images the gallery may pick.
	 */
	private int mCount = 0;
	/**
	 * File being prepared or uploaded right now. onActivityResult, saveMyBitmap and the upload
	 * chain all reassign it.
	 */
	private File tempFile;
	/**
	 * Views of the empty "add" tile that receives the next uploaded image.
	 */
	private ImageObject mCurImg;
	/**
	 * The first row holds tiles for images 1–3, and mImgContainer2 holds tiles for images 4–6; at
	 * most one empty "add" tile follows the filled ones.
	 */
	private LinearLayout mImgContainer1;
	private LinearLayout mImgContainer2;
	/**
	 * Ids of the shown images in display order. Deleting a tile removes its id by value, and
	 * submit sends them indexed from 0.
	 */
	private List<String> mImageId;
	/**
	 * Pending toggle of the most recently built date row; while it is selected, no date value is
	 * submitted.
	 */
	private TextView mWeddingPending;
	private List<String> mImgUrl = new ArrayList<String>();
	private int imgLimit = 6;

	@Override
	protected void getIntentData() {
		// Every request on this screen sends this value as order_id.
		mReserve_id = getIntent().getStringExtra("EXTRA_ORDER_ID");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		mCurImg = new ImageObject();
		mImageId = new LinkedList<String>();
		setContentView(R.layout.update_order_detail_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mContainLi = (LinearLayout) findViewById(R.id.li_contain);
		mPriceEt = (EditText) findViewById(R.id.et_order_money);
		mRl1 = (RelativeLayout) findViewById(R.id.rl1);
		mRl2 = (RelativeLayout) findViewById(R.id.rl2);
		mRl3 = (RelativeLayout) findViewById(R.id.rl3);
		mRl4 = (RelativeLayout) findViewById(R.id.rl4);
		mRl5 = (RelativeLayout) findViewById(R.id.rl5);
		mRl6 = (RelativeLayout) findViewById(R.id.rl6);
		// Each fixed slot is a third of the screen width after 72dp of gaps. For example, on a
		// 1080px screen at density 3: (1080 − 216) / 3 = 288px high.
		mRl1.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
		mRl2.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
		mRl3.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
		mRl4.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
		mRl5.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
		mRl6.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 24 * 3)) / 3;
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
		mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mAddBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Checks run in a fixed order and the first failure shows a toast and returns:
				// non-empty price, then required text fields, then required choice fields, then at
				// least one image.
				if (!"".equals(mPriceEt.getText().toString().trim())) {
					for (EditText editText : mEditTexts) {
						// A tag_second of "1", set while building the form, marks a required text
						// field.
						if (Integer.parseInt((String) editText.getTag(R.id.tag_second)) == 1) {
							if ("".equals(editText.getText().toString().trim())) {
								showToast("请先填写" + (String) editText.getTag(R.id.tag_first)
										+ "!");
								return;
							}
						}
					}
					// A required select, radio or checkbox field passes once any of its options is
					// marked selected; a field with no option list is not checked.
					for (GetFromBean2.FromBean itemBean : mFromBeans) {
						if (itemBean != null) {
							if (itemBean.getRequired() == 1) {
								if ("select".equals(itemBean.getType())
										|| "radio".equals(itemBean.getType())) {
									if (itemBean.getDatas() != null) {
										boolean select = false;
										for (SelectBean selectBean : itemBean.getDatas()) {
											if (selectBean.isSelect()) {
												select = true;
												break;
											}
										}
										if (!select) {
											showToast("请选择" + itemBean.getName() + "！");
											return;
										}
									}
								} else if ("checkbox".equals(itemBean.getType())) {
									if (itemBean.getDatas() != null) {
										boolean select = false;
										for (SelectBean selectBean : itemBean.getDatas()) {
											if (selectBean.isSelect()) {
												select = true;
												break;
											}
										}
										if (!select) {
											showToast("请选择" + itemBean.getName() + "！");
											return;
										}
									}
								}
							}
						}
					}
					// The order must keep at least one non-null image id before it can be
					// submitted.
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

					new AddOrderTask(mBaseActivity, 1).execute();
				} else {
					showToast("请先输入价格!");
				}
			}
		});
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
	}

	@Override
	protected void initViews() {
		mDateDialog = new DateDialog(mBaseActivity, true);
		initPhotographDialog();
	}

	private void initPhotographDialog() {
		mPhotographDialog = new PhotographDialog(mBaseActivity);
		mPhotographDialog.setWindowParams();
	}

	@Override
	protected void requestOnCreate() {
		// Form and order detail load in parallel and fill separate views: the form rows, and the
		// price plus image rows.
		mGetFromTask = new GetFromTask();
		mGetFromTask.execute();
		// Stops any earlier detail request, so only one response adds tiles to the image rows.
		if (myOrderDetailTask != null) {
			myOrderDetailTask.stop();
			myOrderDetailTask.cancel(true);
			myOrderDetailTask = null;
		}
		myOrderDetailTask = new OrderDetailTask(mBaseActivity, 2);
		myOrderDetailTask.execute();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mFirstY = (int) event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float curY = event.getRawY();
			float moveValue = mFirstY - curY;
			if (moveValue > 20) {
				View view = getCurrentFocus();
				if (view instanceof EditText) {
					mAddBtn.requestFocus();
				}
			}
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Collects the price, image ids and every form answer into a signed POST to the order-update
	 * endpoint.
	 */
	private class AddOrderTask extends ObSimpleTask<AddOrderResult> {

		public AddOrderTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected AddOrderResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("order_id", mReserve_id);
			map.put("order_price", mPriceEt.getText().toString().trim());
			// Keys use the list position, so after deletions the ids are still numbered from 0.
			// For example, ids [a, b] give contract_pic_id[0]=a and contract_pic_id[1]=b.
			for (int i = 0; i < mImageId.size(); i++) {
				if (mImageId.get(i) != null) {
					map.put("contract_pic_id[" + i + "]", mImageId.get(i));
				}
			}
			// Blank text fields are left out of the request instead of being sent empty.
			for (EditText editText : mEditTexts) {
				if (!"".equals(editText.getText().toString().trim())) {
					map.put("other_sa[" + (String) editText.getTag(R.id.tag_first) + "]",
							editText.getText().toString().trim());
				}
			}
			int dateIndex = 0;
			for (GetFromBean2.FromBean itemBean : mFromBeans) {
				if (itemBean != null) {
					if ("date".equals(itemBean.getType())) {
						// Each date field reads only its own label. Labels are kept in form order.
						int dateIndexOfField = dateIndex++;
						if (itemBean.getParam_name() != null) {
							for (TextView textView : dateTv.subList(dateIndexOfField,
									dateIndexOfField + 1)) {
								// Turns the label back into a dashed date; for example
								// "2015年03月08日" becomes "2015-03-08".
								String str = textView.getText().toString().replace("年", "-")
										.replace("月", "-").replace("日", "");
								// Every date field checks the same single pending toggle, which
								// belongs to the last date row built.
								if (!mWeddingPending.isSelected()) {
									Log.e("mWeddingPending", itemBean.getParam_name() + ":"
											+ str);
									map.put("other_sa[" + itemBean.getParam_name() + "]", str);
								}
							}
						}
					} else if ("checkbox".equals(itemBean.getType())) {
						// Each selected checkbox option becomes its own key,
						// other_sa[param][value] = value.
						if (itemBean.getParam_name() != null) {
							for (SelectBean selectBean : itemBean.getDatas()) {
								if (selectBean.isSelect()) {
									map.put("other_sa[" + itemBean.getParam_name() + "]["
											+ selectBean.getValue() + "]", selectBean.getValue());
								}
							}
						}
					} else if ("radio".equals(itemBean.getType())
							|| "select".equals(itemBean.getType())) {
						// Radio and select send one key per field; if more than one option were
						// selected, the last one would win.
						if (itemBean.getParam_name() != null) {
							for (SelectBean selectBean : itemBean.getDatas()) {
								if (selectBean.isSelect()) {
									map.put("other_sa[" + itemBean.getParam_name() + "]",
											selectBean.getValue());
								}
							}
						}
					}
				}
			}
			// getAppUsign returns the map with signing parameters for this method and endpoint,
			// and that map replaces the original.
			map = RequestUtil.getAppUsign("POST", Settings.MALL_MY_ORDER_UPDATE_ORDER, map,
					mBaseActivity);
			return mAccessor.execute(Settings.MALL_MY_ORDER_UPDATE_ORDER_URL, map,
					AddOrderResult.class);
		}

		@Override
		protected void onPostFirst() {

		}

		@Override
		protected void networkUnavailable() {

		}

		@Override
		protected void resultCodeOk(AddOrderResult result) {
			// Only a response with data shows the server's message and closes the screen;
			// otherwise the user stays on the form.
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				finish();
			}
		}

	}

	/**
	 * Loads the order being edited, fills the price and rebuilds the image rows from its existing
	 * contract pictures.
	 */
	class OrderDetailTask extends ObSimpleTask<OrderDetailResult> {

		public OrderDetailTask(Context context, int type) {
			super(context, type);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Cancelling the loading dialog, for example with back, stops the request.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						OrderDetailTask.this.stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected OrderDetailResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("order_id", mReserve_id);
			map = RequestUtil.getAppUsign("GET", Settings.GET_MY_ORDER_DETAIL, map,
					mBaseActivity);
			return mAccessor.execute(Settings.GET_MY_ORDER_DETAIL_URL, map,
					OrderDetailResult.class);
		}

		@Override
		protected void onPostFirst() {
			mLoadingDialog.dismiss();
		}

		@Override
		protected void resultCodeOk(OrderDetailResult result) {
			if (result.getData() != null) {
				if (result.getData().getData() != null) {
					OrderDetailResult.OrderDetailData.OrderDetail orderDetail = result.getData()
							.getData();
					// Only the first six ids fit in contract_imgs; any further ids are ignored
					// here.
					if (orderDetail.getContract_pic_id() != null) {
						for (int i = 0; i < orderDetail.getContract_pic_id().size(); i++) {
							if (i <= 5) {
								contract_imgs[i] = orderDetail.getContract_pic_id().get(i);
							}
						}
					}
					if (orderDetail.getOrder_price() != null) {
						mPriceEt.setText(orderDetail.getOrder_price() + "");
					}
					// The tile for picture i takes its id from contract_pic_id at the same index,
					// so the id list must be at least as long as the picture list. The first three
					// tiles (mCount 0–2) go to row one and the next three to row two, and every id
					// is added to mImageId.
					if (orderDetail.getContract_pic() != null
							&& orderDetail.getContract_pic().size() > 0) {
						for (int i = 0; i < orderDetail.getContract_pic().size(); i++) {
							ImgObjectBase ios = new ImgObjectBase();
							ios.setImg_id(orderDetail.getContract_pic_id().get(i));
							ios.setImg_url(orderDetail.getContract_pic().get(i));
							if (mCount <= 2) {
								mImgContainer1.addView(getImageView(ios, null));
							} else if (mCount > 2 && mCount < 6) {
								mImgContainer2.addView(getImageView(ios, null));
							}
							mImageId.add(ios.getImg_id());
							mCount++;
						}
						// One empty "add" tile follows the filled tiles, in the row that the new
						// count picks. For example, 4 pictures put the add tile in row two, and 6
						// pictures add none. With no pictures the add tile starts row one.
						if (mCount <= 2) {
							mImgContainer1.addView(getImageView(null, null));
						} else if (mCount > 2 && mCount < 6) {
							mImgContainer2.addView(getImageView(null, null));
						}
					} else {
						mImgContainer1.addView(getImageView(null, null));
					}
				}
			}
		}

		@Override
		protected void networkUnavailable() {

		}

	}

	/**
	 * Loads the form definition and builds one input row per field. It uses its own accessor
	 * rather than the ObSimpleTask machinery.
	 */
	private class GetFromTask extends AsyncTask<Void, Void, GetFromBean2> {
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetFromBean2 doInBackground(Void... params) {
			GetFromParam param = new GetFromParam(mBaseActivity);
			param.setOrder_id(mReserve_id);
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_UPDATE_FORM, param);
			return accessor.parseJSON(Settings.MALL_MY_ORDER_UPDATE_FORM_URL, param,
					new GetFromBean2());
		}

		@Override
		protected void onPostExecute(GetFromBean2 result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mGetFromTask before the result is used, whether or
			// not a form came back.
			stop();
			if (result != null && result.getForm() != null) {
				// A non-null form replaces both the old rows and the old definitions.
				mContainLi.removeAllViews();
				mFromBeans.clear();
				mFromBeans.addAll(result.getForm());
				if (mFromBeans.size() != 0) {
					for (final GetFromBean2.FromBean itemBean : mFromBeans) {
						if (itemBean != null) {
							if ("text".equals(itemBean.getType())) {
								// Text fields without a param name get no row, since their value
								// would have no key to be sent under.
								if (itemBean.getParam_name() != null) {
									View view = getLayoutInflater().inflate(
											R.layout.upload_form_textview, null);
									TextView textView = (TextView) view.findViewById(R.id.tv_title);
									setText(textView, itemBean.getName());
									EditText editText = (EditText) view
											.findViewById(R.id.et_all_price);
									editText.setText(itemBean.getDefult());
									editText.setTag(R.id.tag_first, itemBean.getParam_name());
									TextView mMustTv = (TextView) view
											.findViewById(R.id.tv_allprice_must);
									if (itemBean.getRequired() == 0) {
										mMustTv.setText("（不必填）");
										editText.setTag(R.id.tag_second, "0");
									} else if (itemBean.getRequired() == 1) {
										mMustTv.setText("（必填）");
										editText.setTag(R.id.tag_second, "1");
									}
									mEditTexts.add(editText);
									mContainLi.addView(view);
								}
							} else if ("radio".equals(itemBean.getType())) {
								View view = getLayoutInflater().inflate(
										R.layout.uplaod_order_checkbox_item, null);
								TextView textView = (TextView) view.findViewById(R.id.tv_title);
								TextView mMustTv = (TextView) view
										.findViewById(R.id.tv_allprice_must);
								if (itemBean.getRequired() == 0) {
									mMustTv.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									mMustTv.setText("（必填）");
								}
								setText(textView, itemBean.getName());
								// The option whose text equals the default starts selected. Mode 1
								// of CateAdapter keeps exactly one option selected after a tap.
								if (itemBean.getDatas() != null) {
									for (SelectBean selectBean : itemBean.getDatas()) {
										if (selectBean != null) {
											if (selectBean.getText() != null) {
												if (selectBean.getText().equals(
														itemBean.getDefult()))
													selectBean.setSelect(true);
											}
										}
									}
								}
								UnscrollableGridView gridview = (UnscrollableGridView) view
										.findViewById(R.id.gv_cate);
								gridview.setAdapter(new CateAdapter(1, itemBean.getDatas()));
								mContainLi.addView(view);
							} else if ("select".equals(itemBean.getType())) {
								View view = getLayoutInflater().inflate(
										R.layout.upload_form_select, null);
								final TextView hall = (TextView) view.findViewById(R.id.tv_shop);
								TextView must = (TextView) view.findViewById(R.id.tv_shop_must);
								TextView view1 = (TextView) view
										.findViewById(R.id.book_to_seller_value);
								hall.setText(itemBean.getName());
								if (itemBean.getRequired() == 0) {
									must.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									must.setText("（必填）");
								}
								// The row shows the field name until an option value matches the
								// default; then it shows that option's text. Tapping the row opens
								// a TableDialog that writes the pick back into the same TextView.
								if (!TextUtils.isEmpty(itemBean.getDefult())) {
									for (SelectBean beans : itemBean.getDatas()) {

										if (beans.getValue().equals(itemBean.getDefult())) {
											hall.setText(beans.getText());
										}
									}
								}
								view.setOnClickListener(new OnSingleClickListener() {

									@Override
									public void doOnClick(View v) {
										TableDialog tabledialog = new TableDialog(
												mBaseActivity, R.style.dim_dialog, itemBean
														.getDatas(), hall);
										tabledialog.setWindowParams();
										tabledialog.show();
									}
								});
								mContainLi.addView(view);
							} else if ("checkbox".equals(itemBean.getType())) {
								View view = getLayoutInflater().inflate(
										R.layout.uplaod_order_checkbox_item, null);
								TextView textView = (TextView) view.findViewById(R.id.tv_title);
								TextView mMustTv = (TextView) view
										.findViewById(R.id.tv_allprice_must);
								if (itemBean.getRequired() == 0) {
									mMustTv.setText("（不必填）");
								} else if (itemBean.getRequired() == 1) {
									mMustTv.setText("（必填）");
								}
								setText(textView, itemBean.getName());
								if (itemBean.getDefult() != null) {
									String str = itemBean.getDefult();
									Log.e("str", str);
									String str1 = "";
									String str2 = "";
									// Default is treated as a bracketed list of quoted values. For
									// example, ["1","2"] (9 chars) gives str1 = "\"1\"" from chars
									// 1–3 and str2 = "\"2\"" from char 5 to the last-but-one char,
									// while ["1"] (5 chars) gives only str1. Only these two slices
									// can preselect options, so the long form matches a
									// one-character first value and one second value.
									if (str.length() < 2) {
										str1 = "";
									} else if (str.length() < 6) {
										str1 = str.substring(1, str.length() - 1);
									} else {
										str1 = str.substring(1, 4);
										str2 = str.substring(5, str.length() - 1);
									}
									Log.e("str1,2", str1 + ":" + str2);
									if (str != null && itemBean.getDatas() != null)
										for (SelectBean selectBean : itemBean.getDatas()) {
											if (selectBean != null) {
												Log.e("str2", selectBean.getValue());
												if (str2.equals("\"" + selectBean.getValue() + "\"")
														|| str1.equals("\"" + selectBean.getValue()
																+ "\""))
													selectBean.setSelect(true);
											}
										}
								}
								UnscrollableGridView gridview = (UnscrollableGridView) view
										.findViewById(R.id.gv_cate);
								gridview.setAdapter(new CateAdapter(0, itemBean.getDatas()));
								mContainLi.addView(view);
							} else if ("date".equals(itemBean.getType())) {
								View view = getLayoutInflater().inflate(
										R.layout.upload_form_wedding_date, null);
								TextView name = (TextView) view.findViewById(R.id.h_o_wedding_name);
								final TextView status = (TextView) view
										.findViewById(R.id.h_o_wedding_pending);
								final TextView time = (TextView) view
										.findViewById(R.id.h_o_wedding_text);
								name.setText("" + itemBean.getName());
								// Default is taken as seconds and turned into milliseconds. When
								// the product is 0, the label starts on today's date instead.
								Long date = ParseUtil.parseLong(itemBean.getDefult()) * 1000L;
								if (date != 0) {
									mWedIntent = mill2String(date);
								} else {
									mWedIntent = mill2String(new Date().getTime());
								}
								mWeddingPending = status;
								time.setTypeface(Typeface.DEFAULT_BOLD, 2);
								time.getPaint().setFakeBoldText(true);
								dateTv.add(time);
								// Runs with mIsFirstWed set to true, so the label shows
								// mWedIntent. Clearing the flag afterwards lets later dialog picks
								// overwrite mWedIntent.
								mIsFirstWed = true;
								setSpannableText(time, 2, null, true);
								mIsFirstWed = false;
								// A default of "待定" shows the pending text; any other non-empty
								// default that does not parse to a timestamp is shown as raw text.
								if ("待定".equals(itemBean.getDefult())) {
									status.setText("待定");
								} else if (!TextUtils.isEmpty(itemBean.getDefult()) && date == 0) {
									time.setText(itemBean.getDefult());
								}
								// A selected pending toggle makes AddOrderTask skip the date
								// values; choosing a date in the dialog clears it again.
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
		 * Called from onPostExecute. It nulls both references, so a repeated call does nothing.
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

	/**
	 * Option grid for radio and checkbox fields. Type 0 toggles each option on its own; type 1
	 * keeps exactly one option selected.
	 */
	class CateAdapter extends BaseAdapter {
		private int mType;
		private List<SelectBean> mSelectBeans;

		public CateAdapter(int type, List<SelectBean> selectBeans) {
			super();
			this.mType = type;
			this.mSelectBeans = selectBeans;
		}

		@Override
		public int getCount() {
			return mSelectBeans == null ? 0 : mSelectBeans.size();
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
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.attrs_layout_child1, null);
			}

			final TextView mTextView = ViewHold.get(convertView, R.id.s_a_c_tv1);

			final SelectBean selectBean = mSelectBeans.get(position);
			if (selectBean != null) {
				// Each bind reads the selection from the bean, so recycled views always show the
				// current state.
				mTextView.setSelected(selectBean.isSelect());
				setText(mTextView, selectBean.getText());
				mTextView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mType == 0) {
							// Multi-select changes only this view and its bean, with no redraw
							// needed.
							mTextView.setSelected(mTextView.isSelected() ? false : true);
							selectBean.setSelect(mTextView.isSelected());
						} else if (mType == 1) {
							// Single choice clears every bean, selects the tapped one, then
							// redraws so the other cells lose their highlight.
							for (SelectBean i_selectBean : mSelectBeans) {
								i_selectBean.setSelect(false);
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
	 * Opens the shared date dialog for a label. Type 1 rejects days before tomorrow and draws in
	 * the normal text color; type 2 draws in red and updates mWedIntent. The only call here passes
	 * 2.
	 */
	private void showDateDialog(final TextView tv, final int type) {
		mDateDialog.show();
		long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
		final String nowtime = mill2String(tomorrow);
		long third = System.currentTimeMillis() + 6 * 24 * 60 * 60 * 1000 / 2;
		String onetime = mill2String(third);
		// The dialog starts on the day last shown for this type, or on tomorrow when none is set.
		if (type == 1 && mDateShow != null) {
			mDateDialog.updateDays(mDateShow);
		} else if (type == 2 && mWeddingShow != null) {
			mDateDialog.updateDays(mWeddingShow);
		} else {
			mDateDialog.updateDays(nowtime);
		}
		mDateDialog.getConfirmButton().setText("选好了");
		// The confirm listener is replaced on every show, so it always writes to the label and
		// type of the latest call.
		mDateDialog.getConfirmButton().setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String year = mDateDialog.getCurrentYear();
				String month = mDateDialog.getCurrentMonth();
				String day = mDateDialog.getCurrentDay();
				String mWeddinTime = year + "-" + month + "-" + day;
				if (type == 1) {
					// Compares "year-month-day" strings as text; for type 1 a day before tomorrow
					// keeps the dialog open with a toast.
					if (mWeddinTime.compareTo(nowtime) < 0) {
						showToast("亲，您不能选择今天或以前的日期");
						return;
					}
				}
				if (type == 2) {
					setSpannableText(tv, type, mDateDialog, true);
				} else {
					setSpannableText(tv, type, mDateDialog, false);
				}
				mDateDialog.dismiss();
				if (type == 2) {
					// Picking a date clears the pending toggle of the last date row.
					mWeddingPending.setSelected(false);
				}
			}

		});
	}

	/**
	 * Writes a date into tv as year, "年", month, "月", day, "日", with the numbers at 18dp and the
	 * units at 11dp, colored by type. The numbers come from the dialog when one is passed,
	 * otherwise from tomorrow's date. For type 2, while mIsFirstWed is set, mWedIntent's parts are
	 * shown instead.
	 */
	private void setSpannableText(TextView tv, int type, DateDialog dateDialog,
			boolean isHasWedFirst) {
		tv.setText("");
		String year;
		String month;
		String day;
		int textSize = DensityUtils.dp2px(mBaseActivity, 18);
		int textWord = DensityUtils.dp2px(mBaseActivity, 11);
		if (dateDialog != null) {
			// The parts are read from the mDateDialog field; the parameter only chooses between
			// dialog and tomorrow.
			year = mDateDialog.getCurrentYear();
			month = mDateDialog.getCurrentMonth();
			day = mDateDialog.getCurrentDay();
		} else {
			// For example, a tomorrow string "yyyy-MM-dd" splits into the three parts at its
			// dashes.
			long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
			String curTime = mill2String(tomorrow);
			year = curTime.split("-")[0];
			month = curTime.split("-")[1];
			day = curTime.split("-")[2];
		}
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
			if (mIsFirstWed) {
				if (mWedIntent != null && mWedIntent.length() > 0) {
					year = mWedIntent.split("-")[0];
					month = mWedIntent.split("-")[1];
					day = mWedIntent.split("-")[2];
				} else {

					// Blank placeholders of similar width are shown when there is no date to
					// display.
					year = "    ";
					month = "  ";
					day = "  ";
				}
			} else {

				// After the first draw, the picked date becomes the new mWedIntent and also the
				// day the dialog reopens on.
				mWedIntent = year + "-" + month + "-" + day;
				mWeddingShow = mWedIntent;
			}
		}

		year = year == null ? "" : year;
		SpannableString time1 = new SpannableString(year);
		time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time1.setSpan(newcolorspan(type), 0, time1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(time1);
		SpannableString time2 = new SpannableString("年");
		time2.setSpan(new AbsoluteSizeSpan(textWord), 0, time2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time2.setSpan(newcolorspan(type), 0, time2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time2);
		month = month == null ? "" : month;
		SpannableString time3 = new SpannableString(month);
		time3.setSpan(new AbsoluteSizeSpan(textSize), 0, time3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time3.setSpan(newcolorspan(type), 0, time3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time3);
		SpannableString time4 = new SpannableString("月");
		time4.setSpan(new AbsoluteSizeSpan(textWord), 0, time4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time4.setSpan(newcolorspan(type), 0, time4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time4);
		day = day == null ? "" : day;
		SpannableString time5 = new SpannableString(day);
		time5.setSpan(new AbsoluteSizeSpan(textSize), 0, time5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time5.setSpan(newcolorspan(type), 0, time5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time5);
		SpannableString time6 = new SpannableString("日");
		time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		time6.setSpan(newcolorspan(type), 0, time6.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.append(time6);

	}

	/**
	 * Type 1 uses R.color.text_back and type 2 uses R.color.red_normal; any other type gets no
	 * span object.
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
	 * Formats epoch milliseconds as "yyyy-MM-dd" in the device's time zone and locale; it returns
	 * null if formatting throws.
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
	 * Bottom list dialog for a select field. A tap marks only that option selected, copies its
	 * text into the target label and closes. setWindowParams and the adapter need mList, which
	 * only the four-argument constructor sets.
	 */
	private class TableDialog extends CommonDialog {
		private List<SelectBean> mList;
		private ListView mListView;
		private TableAdapter mAdapter;
		private TextView mTargetTv;

		public TableDialog(Context context, int theme, List<SelectBean> list, TextView target) {
			super(context, theme);
			mList = list;
			mTargetTv = target;
		}

		public TableDialog(Context context, boolean cancelable,
				android.content.DialogInterface.OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
		}

		public TableDialog(Context context, int theme) {
			super(context, theme);
		}

		public void setWindowParams() {
			// The values -1 and -2 equal the layout constants MATCH_PARENT and WRAP_CONTENT,
			// giving a full-width dialog with wrapped height.
			super.setWindowParams(R.layout.table_dialog_layout, -1, -2, Gravity.BOTTOM, true,
					true);
			mListView = (ListView) findViewById(R.id.t_d_lv);
			mAdapter = new TableAdapter();
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
					SelectBean data = (SelectBean) parent.getAdapter().getItem(pos);
					mAdapter.notifyDataSetChanged();
					if (mTargetTv != null) {
						mTargetTv.setText(data.getText());
					}
					// Selection lives in the shared SelectBean list, so AddOrderTask and
					// validation see the choice directly.
					for (int i = 0; i < mList.size(); i++) {
						mList.get(i).setSelect(false);
					}
					mList.get(pos).setSelect(true);
					dismiss();
				}
			});
		}

		/**
		 * Shows each option's text, with its check image selected when the bean is selected.
		 */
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
			public View getView(int pos, View convertView, ViewGroup parent) {
				ViewHolder holder;
				// New rows cache their child views in a ViewHolder tag; recycled rows reuse them.
				if (convertView == null) {
					holder = new ViewHolder();
					convertView = getLayoutInflater().inflate(R.layout.table_list_item, parent,
							false);
					holder.img = (ImageView) convertView.findViewById(R.id.t_d_img);
					holder.name = (TextView) convertView.findViewById(R.id.t_d_text);
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				SelectBean item = mList.get(pos);
				holder.name.setText(item.getText());
				if (item.isSelect()) {
					holder.img.setSelected(true);
				} else {
					holder.img.setSelected(false);
				}
				return convertView;
			}

			class ViewHolder {
				TextView name;
				ImageView img;
			}
		}
	}

	/**
	 * Views of one image tile; mCurImg and getImageView's holder argument use it to name the tile
	 * an upload fills next.
	 */
	private class ImageObject {
		public RelativeLayout container;
		public ImageView img;
		public ImageView del;
	}

	/** 获取显示图片的ImageView */
	private View getImageView(ImgObjectBase img, final ImageObject holder) {
		final RelativeLayout container = new RelativeLayout(mBaseActivity);
		final ImageView image = new ImageView(mBaseActivity);
		final ImageView del = new ImageView(mBaseActivity);

		if (holder != null) {
			holder.container = container;
			holder.del = del;
			holder.img = image;
		}
		// For example, on a 1080px screen at density 3: (1080 − 72) / 3 = 336. The tile is then
		// 322px square with a 14px right gap, and the picture is 1080 × 18 / 640 = 30px smaller,
		// leaving room for the delete icon.
		int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 18 + 6);
		width = width / 3;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - 14, width - 14);
		lp.setMargins(0, 0, 14, 0);
		container.setLayoutParams(lp);
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width - 14
				- Settings.DISPLAY_WIDTH * 18 / 640, width - 14 - Settings.DISPLAY_WIDTH * 18 / 640);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		image.setLayoutParams(lp1);

		image.setImageResource(R.drawable.bg_addimg);
		image.setTag(R.drawable.bg_addimg);
		Log.i("YSC", "v.settag --- " + R.drawable.bg_addimg);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setClickable(true);
		image.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.i("YSC", "v.gettag --- " + image.getTag());
				// Only an empty add tile opens the picker; a filled tile, tagged -1, ignores taps.
				if (!(image.getTag() instanceof String)) {
					Integer integer = (Integer) image.getTag();
					if (integer.intValue() == R.drawable.bg_addimg) {
						mCurImg.container = container;
						mCurImg.del = del;
						mCurImg.img = image;
						// The gallery may pick only as many images as tiles are still free; for
						// example 6 − 4 = 2.
						CheckImgBean.Limit = imgLimit - mCount;
						PhotographDialo dialog = new PhotographDialo(UpdateOrderDetailActivity.this);
						dialog.setWindowParams();
						dialog.show();
					}
				}
			}

		});
		image.setOnTouchListener(this);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		del.setLayoutParams(lp2);
		// Delete tag 1 marks a tile built for row one and tag 2 one built for row two, chosen from
		// the count at creation.
		if (mCount >= 3) {
			del.setTag(2);
		} else {
			del.setTag(1);
		}
		del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
		del.setVisibility(View.INVISIBLE);
		del.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Branches use the count before this delete, which drops it by one at the end. The
				// add tile and row-two tiles are reshuffled so that row one stays full while any
				// images sit in row two. Casting the tag to String makes List.remove drop the
				// first equal id rather than treat it as an index.
				if (mCount <= 2) {
					mImgContainer1.removeView(container);
					mImageId.remove((String) container.getTag());
					Log.i("imgid", (String) container.getTag());
				} else if (mCount == 3) {
					mImgContainer1.removeView(container);
					mImageId.remove((String) container.getTag());
					RelativeLayout view = (RelativeLayout) getImageView(null, null);
					view.getChildAt(view.getChildCount() - 1).setTag(1);
					mImgContainer1.addView(view);
					mImgContainer2.removeAllViews();
				} else if (mCount > 3 && mCount < 6) {
					if (del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						// A row-one tile was removed, so the first row-two tile moves up; its
						// delete icon, always the container's last child, is retagged to row one.
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view.getChildCount() - 1);
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
					} else if (del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
					}
					mImageId.remove((String) container.getTag());
				} else if (mCount == 6) {
					if (del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView imgDel = (ImageView) view.getChildAt(view.getChildCount() - 1);
						imgDel.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
						mImgContainer2.addView(getImageView(null, null));
					} else if (del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
						mImgContainer2.addView(getImageView(null, null));
					}
					mImageId.remove((String) container.getTag());
				}
				mCount--;
			}
		});
		container.addView(image);
		container.addView(del);

		// A tile for an existing image shows a placeholder until its URL loads. The delete icon
		// becomes visible only once the bitmap arrives.
		if (img != null) {
			image.setImageResource(R.drawable.image_defult);
			image.setTag(-1);
			mImageLoader.loadImage(img.getImg_url(), image, new ImageLoader.OnLoadListener() {

				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					((ImageView) targetView).setImageBitmap(bitmap);
					del.setVisibility(View.VISIBLE);
				}
			});
			container.setTag(img.getImg_id());
		}
		return container;
	}

	/**
	 * Bottom dialog offering camera, gallery or cancel for a dynamic image tile. Both choices
	 * return through this activity's onActivityResult.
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
			super.setWindowParams(R.layout.photograph_dialog_layout, -1, -2, Gravity.BOTTOM, true,
					true);
			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);
			takephoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The random file name is kept in the global Settings.PICTURE_TMPURL, so the
					// result handler can rebuild the same path.
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "" + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
					// Started from the activity passed in, so request 1000 returns to
					// onActivityResult.
					mContext.startActivityForResult(intent, 1000);
					dismiss();
				}
			});
			selectphoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The gallery's picks come back through the shared CheckImgBean list and
					// request 1001.
					Intent intent = new Intent(mBaseActivity, GalleryActivitys.class);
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
	 * Handles the six fixed slots. An image tap opens the photo dialog only when its delete icon
	 * is hidden, meaning the slot is empty. A delete tap restores the add icon and clears that
	 * slot's contract id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_image1:
			if (mDeleteIv1.getVisibility() == View.INVISIBLE) {
				mImageNum = 0;
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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
				if (mPhotographDialog != null && !mPhotographDialog.isShowing()) {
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

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 1000:
				// A camera result is decoded from the file named in Settings.PICTURE_TMPURL, at a
				// quarter of each side (inSampleSize 4, so 4000×3000 becomes 1000×750), then
				// rotated by the angle the file records.
				if (data != null && data.hasExtra("data")) {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
					BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
					bitmapOptions.inSampleSize = 4;
					mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
					mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
				} else {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					if (tempFile.exists()) {
						int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
						BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
						bitmapOptions.inSampleSize = 4;
						mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
						mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
					}
				}
				showLoadingDialog();
				// Re-saves the decoded bitmap under a new name and points tempFile at it; if
				// decoding gave null, tempFile stays the camera file.
				saveMyBitmap(mBitmap, new Date().toString());
				// Nothing is uploaded when the file to send does not exist.
				if (!tempFile.exists()) {
					dismissLoadingDialog();
					break;
				}
				mUploadImageTask = new UploadImageTask(mBaseActivity, 3, tempFile);
				mUploadImageTask.execute();
				break;
			case 1001:
				if (CheckImgBean.getImgBean().getListImg().size() > 0) {

					// The gallery list is consumed one path at a time: the first is uploaded here,
					// and UploadImageTask takes the next one after each success.
					mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());
					String path = CheckImgBean.getImgBean().getListImg().remove(0);
					showLoadingDialog();
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "" + "image.jpg";
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					if (FileUtils.copyFile(new File(path), tempFile)) {
						// The 107×107 bitmap is only the tile preview. rotateImg then rewrites the
						// copy, a quarter of each side, with its pixels rotated, and that file is
						// what gets uploaded.
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}
					rotateImg();
					mUploadImageTask = new UploadImageTask(mBaseActivity, 3, tempFile);
					mUploadImageTask.execute();
				} else {
					mImgUrl.clear();
				}

				break;
			default:
				break;
			}

		}
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 to a file named from the text of the current Date
	 * in the temp folder, and makes that file tempFile. A null bitmap returns early and leaves
	 * tempFile unchanged.
	 */
	public void saveMyBitmap(Bitmap mBitmap, String bitName) {
		if (mBitmap == null) {
			return;
		}
		tempFile = new File(Settings.TEMP_PATH, bitName + ".jpg");
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(tempFile);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return;
		}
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
	 * Rewrites tempFile in place with its pixels turned upright according to its EXIF orientation.
	 */
	private void rotateImg() {
		try {
			// Decoded at a quarter of each side, as a camera photo is above.
			BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inSampleSize = 4;
			// Decoding and the EXIF read must happen before the output stream opens, because
			// opening it truncates the same file.
			Bitmap temp = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
			ExifInterface exif = new ExifInterface(tempFile.getPath());
			// A missing tag reads as 0, which matches no case and leaves the pixels as they are.
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
			int rotate = 0;
			switch (orientation) {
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
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(tempFile));
			if (temp != null) {
				temp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			}
			bos.flush();
			bos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uploads one image file. On success it fills the current tile, appends the next add tile and
	 * starts the next queued gallery image.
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
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				// The loading dialog cannot be dismissed with back while a file uploads.
				mLoadingDialog.setCancelable(false);
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						UploadImageTask.this.stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {
			UploadImageParam param = new UploadImageParam(mBaseActivity);
			// The parameters are signed before the file is attached.
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
			param.setUpload(mFile);

			return mAccessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param,
					UploadImageResult.class);
		}

		@Override
		protected void onPostFirst() {
			if (mLoadingDialog != null) {
				mLoadingDialog.dismiss();
			}
		}

		@Override
		protected void networkUnavailable() {

		}

		@Override
		protected void resultCodeOk(UploadImageResult result) {
			if (result.getData() != null) {
				String id = result.getData().getImg_id().trim();
				// Records the id and counts the image before the count picks the row for the next
				// add tile. For example, going from 2 to 3 puts that tile in row two.
				mImageId.add(id);
				mCount++;
				// The tile shows the preview bitmap from onActivityResult or the previous step;
				// the tag -1 marks it as filled and the container tag holds the id used for
				// deletion.
				mCurImg.img.setImageBitmap(mBitmap);
				mCurImg.img.setTag(-1);
				mCurImg.del.setVisibility(View.VISIBLE);
				mCurImg.container.setTag(id);
				if (mCount <= 2) {
					// Passing mCurImg as holder repoints it at the new add tile, so the next
					// upload in the chain fills that tile.
					mImgContainer1.addView(getImageView(null, mCurImg));
				} else if (mCount > 2 && mCount < 6) {
					mImgContainer2.addView(getImageView(null, mCurImg));
				}
				// Cleared so the next queued image sets its own preview.
				mBitmap = null;

				if (CheckImgBean.getImgBean().getListImg().size() > 0) {
					String path = CheckImgBean.getImgBean().getListImg().remove(0);
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "" + "image.jpg";
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					if (FileUtils.copyFile(new File(path), tempFile)) {
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}
					rotateImg();
					mUploadImageTask = new UploadImageTask(mBaseActivity, 3, tempFile);
					mUploadImageTask.execute();
				}
			}
		}

	}

	/**
	 * Shows the inherited loading dialog only if it is not already showing.
	 */
	private void showLoadingDialog() {
		if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	private void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	/**
	 * Puts the bitmap into the fixed slot chosen by mImageNum and sets that slot's delete icon
	 * visibility; an index outside 0–5 does nothing.
	 */
	@SuppressWarnings("deprecation")
	private void setImage(Bitmap bitmap, int isVisible) {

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

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
