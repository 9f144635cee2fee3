/*
 * Runs a screen for writing or editing a memo. The memo has a text body, up to six uploaded photos
 * in two rows of three, and up to five seller rows that each pair a store name with an amount. The
 * base-activity hooks must run in order. getIntentData comes before findViews, which needs
 * mHintText, and findViews comes before initViews, which needs mContent and mSellerAdapter.
 * requestOnCreate either loads an existing memo and then the store list, or starts an empty form
 * and loads the store list. Photos from the camera or gallery are re-oriented, uploaded one at a
 * time and saved as server ids; the save task posts text, photo ids and amounts keyed by store id.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextUtils.TruncateAt;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.param.UmtagIdParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.MemoDetailResult;
import com.obnolin.jhgl.result.MemoStoreResult;
import com.obnolin.jhgl.result.StatusMsgResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ImgObjectBase;
import com.obnolin.jhgl.vo.MemoDetailVo;
import com.obnolin.jhgl.vo.MemoSellerVo;
import com.obnolin.jhgl.vo.MemoStoreData;
import com.obnolin.jhgl.vo.MemoStoreVo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * Also acts as the shared touch listener: the scroll view, memo body, seller and amount fields and
 * photo tiles all report touches here so an upward drag can close the keyboard.
 */
public class MemoWriteActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
	private CommonTitlebar mTitle;

	private EditText mContent;
	private LinearLayout mImgContainer1;
	private LinearLayout mImgContainer2;
	private LinearLayout mContainer;
	private ListView lv;
	/**
	 * Maximum number of seller rows; the row created when mLimit - 1 rows already exist gets a
	 * delete icon instead of an add icon.
	 */
	private int mLimit = 5;
	/**
	 * Maximum number of photos; the gallery limit is set to imgLimit minus mCount before the
	 * picker opens and restored in onDestroy.
	 */
	private int imgLimit = 6;
	/**
	 * Number of photos currently attached, and it decides tile placement: a tile is added to the
	 * first row while mCount <= 2 and to the second while 3..5. With a placeholder at 0, three
	 * uploads fill row one, the next placeholder goes to row two, and at 6 none is added.
	 */
	private int mCount = 0;
	/**
	 * Store names starting with mFilter, and the data behind SellerAdapter.
	 */
	private List<String> mFiltered;
	private SellerAdapter mSellerAdapter;
	private PopupWindow mPopWindow;
	/**
	 * Seller field that last gained focus; choosing a name in the popup writes into this field.
	 */
	private EditText mCurEditText;
	/**
	 * Prefix the user has typed; it filters store names and sets how many leading characters are
	 * drawn in red in the popup.
	 */
	private String mFilter = "";
	
	/**
	 * Server image ids in display order, sent as pic_ids on save; a deleted tile removes its id by
	 * value, using the id stored as the tile container's tag.
	 */
	private List<String> mImageId;
	
	/**
	 * Store list from GetSellerTask; it stays null until that request succeeds, so readers either
	 * check it or catch the exception.
	 */
	private MemoStoreData mStore;
	private GetSellerTask mGetSellerTask;
	//获取日记
	private GetMemoDetailTask mGetMemoDetailTask;
	private MemoDetailVo mMemoDetail;
	//上传图片
	private UploadImageTask mUpaImageTask;
	/**
	 * Gets all gallery paths of a selection appended, and is cleared when a gallery result comes
	 * back empty.
	 */
	private List<String> mImgUrl;
	//日记最终保存
	private MemoSaveTask mMemoSaveTask;
	
	/**
	 * Category id sent with the store-list request; defaults to 0 when the intent lacks it.
	 */
	private int mCateId;
	/**
	 * Memo id sent with both the detail and the save request; never null after getIntentData.
	 */
	private String mUmtagId;
	//设置ScrollView滚动时，键盘收缩
	private int mFirstY;
	/**
	 * Non-editable view that takes focus after an upward drag, so no EditText keeps the cursor.
	 */
	private TextView mRequestFocus;
	private ScrollView mSV;
	/**
	 * "0" means a new memo; any other value makes requestOnCreate load the existing memo first.
	 */
	private String mCreateTime = "";
	/**
	 * Hint for the memo body, taken from the intent and possibly null.
	 */
	private String mHintText;

	@Override
	protected void initViews() {
		// Body height scales with screen height, e.g. 1920 px tall gives 1920 * 422 / 1164 = 696
		// px with integer division.
		mContent.getLayoutParams().height = (Settings.DISPLAY_HEIGHT * 422)/1164;
		mImgUrl = new ArrayList<String>();
		// The popup content is inflated once here and reused every time the popup shows.
		view = LayoutInflater.from(mBaseActivity).inflate(R.layout.seller_select_layout, null);
		lv = (ListView) view.findViewById(R.id.lv_seller_select);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = mFiltered.get(position);
				mCurEditText.setText(mFiltered.get(position));
				mCurEditText.setSelection(name.length());
				mPopWindow.dismiss();
			}
		});
		// mSellerAdapter already exists because findViews creates it.
		lv.setAdapter(mSellerAdapter);
		mPopWindow = new PopupWindow(view);
		// Consuming ACTION_OUTSIDE stops the popup from closing on outside touches; it closes
		// instead on selection or when the seller field loses focus.
		mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});
		// Lets the keyboard stay usable while the drop-down is open under a seller field.
		mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mPopWindow.setBackgroundDrawable(new BitmapDrawable());
		mPopWindow.setOutsideTouchable(true);
		//设置PopupWindow的宽
		int maxwidth = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 50);
		if(700 > maxwidth)
			mPopWindow.setWidth(maxwidth);
		else mPopWindow.setWidth(700);
		// Height is fixed at 150 dp, so longer lists scroll inside the popup.
		mPopWindow.setHeight(DensityUtils.dp2px(mBaseActivity, 150));
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void getIntentData() {
		mUmtagId  = getIntent().getStringExtra("umtag_id");
		// A missing memo id becomes an empty string, so later requests never send null.
		mUmtagId = mUmtagId == null ? "" :mUmtagId;
		mCateId  = getIntent().getIntExtra("cate_id", 0);
		mCreateTime = getIntent().getStringExtra("create_time");
		// A missing create time falls back to "0", which requestOnCreate treats as a new memo.
		mCreateTime = mCreateTime == null ? "0" : mCreateTime;
		mHintText  = getIntent().getStringExtra("memo_content");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		// These objects are created before the layout so that initViews, the first add-image click
		// and the tasks all find them ready.
		mCurImg = new ImageObject();
		mImageId = new LinkedList<String>();
		mFiltered = new ArrayList<String>();
		mSellerAdapter = new SellerAdapter();
		setContentView(R.layout.memo_write_layout);
		mTitle = (CommonTitlebar)findViewById(R.id.ttb_memo_write);
		mContent = (EditText) findViewById(R.id.et_memo_write_memo);
		mContent.setHint(mHintText);
		mContainer = (LinearLayout) findViewById(R.id.ll_memo_write_container);
		mImgContainer1 = (LinearLayout) findViewById(R.id.ll_memo_write_img1);
		mImgContainer2 = (LinearLayout) findViewById(R.id.ll_memo_write_img2);
		mRequestFocus = (TextView) findViewById(R.id.tv_memo_write_requestfocus);
		mSV = (ScrollView) findViewById(R.id.sv_memo_write);
	}

	@Override
	protected void addListeners() {
		// The scroll view and the body share onTouch, which hides the keyboard on an upward drag.
		mSV.setOnTouchListener(this);
		mContent.setOnTouchListener(this);
		mTitle.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitle.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whitespace-only content is rejected with a toast; otherwise a new save task is
				// started, whatever the seller rows hold.
				if(mContent.getText().toString().trim().equals("")) {
					showToast("内容不得为空");
				}else {
					mMemoSaveTask = new MemoSaveTask();
					mMemoSaveTask.execute();
				}
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		// Editing loads the memo detail, and that task's success starts the store request. A new
		// memo gets one empty photo tile and one empty seller row right away, then loads stores.
		if(!mCreateTime.equals("0")) {
			mGetMemoDetailTask = new GetMemoDetailTask();
			mGetMemoDetailTask.execute();
		} else {
			mImgContainer1.addView(getImageView(null, null));
			mContainer.addView(getItem());
			mGetSellerTask = new GetSellerTask();
			mGetSellerTask.execute();
		}
	}

	private void addSeller() {
		// Adds a row only while fewer than mLimit rows exist.
		if (mContainer.getChildCount() < mLimit) {
			mContainer.addView(getItem());			
		}
	}

	private void removeSeller(View v) {
		// At least one seller row always stays.
		if (mContainer.getChildCount() > 1) {
			mContainer.removeView(v);
			// Going from 5 rows down to 4 turns the last row's icon back into an add icon. The
			// fifth row was created with a delete icon, so without this no row could be added
			// again.
			if (mContainer.getChildCount() == mLimit - 1) {
				ImageView img = (ImageView) mContainer.getChildAt(mContainer.getChildCount() - 1).findViewById(R.id.iv_item_memo_write_oper);
				img.setImageResource(R.drawable.icon_memo_write_add);
			}
		}
	}

	private View getItem() {
		return getItem("", "");
	}
	

	private View getItem(String name, String money) {
		// Builds one seller row. The operation icon, the name field with its autocomplete and the
		// amount field are wired here, and the row is returned without being attached.
		View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_memo_write, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// 20 px top margin separates consecutive rows.
		lp.setMargins(0, 20, 0, 0);
		view.setLayoutParams(lp);
		final ImageView img = (ImageView) view.findViewById(R.id.iv_item_memo_write_oper);
		// The row that fills the last free slot shows delete, because no further row can be added
		// from it.
		if (mContainer.getChildCount() == mLimit - 1) {
			img.setImageResource(R.drawable.icon_memo_write_delete);
		}
		img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon is identified by comparing drawable constant states. An add icon turns
				// this row's icon into delete and appends a row; any other icon removes this row.
				if (img.getDrawable().getConstantState().equals(MemoWriteActivity.this.getResources().getDrawable(R.drawable.icon_memo_write_add).getConstantState())) {
					((ImageView) v).setImageResource(R.drawable.icon_memo_write_delete);
					addSeller();
				} else {
					removeSeller(view);
				}
			}
		});
		final EditText seller = (EditText) view.findViewById(R.id.et_item_memo_write_sellername);
		// Null or blank names leave the field empty.
		if(name == null || (name != null && name.trim().length() == 0)) {
			seller.setText("");
		} else {
			seller.setText(name);
		}
		// Focus drives the autocomplete: the focused field becomes the target, the list is
		// refiltered by its current text, and the popup opens below it.
		seller.setOnFocusChangeListener(new View.OnFocusChangeListener() {			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(v.equals(seller)) {
					// Refiltering happens before notifyDataSetChanged so the popup opens with
					// names matching what is already typed.
					if (hasFocus) {
						mCurEditText = seller;
						mFilter = seller.getText().toString();
						copySeller();
						mSellerAdapter.notifyDataSetChanged();
						showPopupWindow(v);
					} else {
						boolean isExist = false;
						// While mStore is null the loop never runs, so any text is cleared. A kept
						// prefix that is not a full name is skipped by MemoSaveTask, which needs
						// an exact match.
						for(int i= 0;mStore != null && i<mStore.getTotal();i++) {
							if(mStore.getList().get(i).getStore_name().startsWith(seller.getText().toString())) {
								isExist = true;
							}
						}
						if(!isExist) {
							seller.setText("");
						}
						dismissPopupWindow();
					}
				}
			}
		});
		// Every edit reopens the popup and refilters. setText also fires this, so focus loss
		// dismisses the popup after clearing the text to undo the reopen.
		seller.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// showPopupWindow does nothing while the popup is already showing, so typing does
				// not re-anchor it.
				showPopupWindow(seller);
				mFilter = s.toString();
				mFiltered.clear();
				copySeller();
				if (mFiltered.size() < 1) {
					mSellerAdapter.notifyDataSetChanged();
				} else {
					mSellerAdapter.notifyDataSetChanged();
				}
			}
		});
		// Seller and amount fields share onTouch for the drag-to-hide-keyboard behaviour.
		seller.setOnTouchListener(this);
		EditText cash = (EditText) view.findViewById(R.id.et_item_memo_write_cashinput);
		if(money == null || (money != null && money.trim().length() == 0)) {
			cash.setText("");
		} else {
			cash.setText(money);
		}
		cash.setOnTouchListener(this);
		return view;
	}
	

	/**
	 * Rebuilds mFiltered with the store names that start with mFilter, which is case-sensitive. If
	 * mStore is still null, the exception is caught and the list stays empty.
	 */
	private void copySeller() {
		try{
			// Removing the list from itself empties it.
			mFiltered.removeAll(mFiltered);
			for (int i = 0; i < mStore.getTotal(); i++) {
				if (mStore.getList().get(i).getStore_name().startsWith(mFilter)) {
					mFiltered.add(mStore.getList().get(i).getStore_name());
				}
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds each popup row as a new TextView on every call, with convertView ignored. Rows show a
	 * filtered name with the typed prefix highlighted.
	 */
	private class SellerAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mFiltered.size();
		}

		@Override
		public Object getItem(int position) {
			return mFiltered.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Each row is a fresh single-line TextView that ellipsizes at the end, uses 14 dp
			// text, and has 10 dp horizontal and 15 dp vertical padding.
			TextView tv = new TextView(mBaseActivity);
			SpannableString sb = new SpannableString(mFiltered.get(position));
			// Splits the colours at the prefix length; with filter "ab" and name "abcd", chars 0-2
			// are red and 2-4 dark grey. An empty filter adds no spans.
			if(mFilter.length() > 0) {
				sb.setSpan(new ForegroundColorSpan(Color.parseColor("#e02020")), 0, mFilter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				if(mFiltered.get(position).length() > mFilter.length()) {
					sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3a3a3a")), mFilter.length(), mFiltered.get(position).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			tv.setText(sb);
			tv.setSingleLine(true);
			tv.setEllipsize(TruncateAt.END);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
			tv.setPadding(DensityUtils.dp2px(mBaseActivity, 10), DensityUtils.dp2px(mBaseActivity, 15), DensityUtils.dp2px(mBaseActivity, 10), DensityUtils.dp2px(mBaseActivity, 15));
			tv.setBackgroundResource(R.color.common_white);
			// Selection writes the name into the focused seller field, puts the cursor at its end,
			// closes the popup and hides the keyboard.
			tv.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					String name = mFiltered.get(position);
					mCurEditText.setText(mFiltered.get(position));
					mCurEditText.setSelection(name.length());
					mPopWindow.dismiss();
					InputMethodManager imm = (InputMethodManager)mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mBaseActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			});
			return tv;
		}

	}

	/**
	 * Popup content view, inflated in initViews.
	 */
	private View view;

	/**
	 * Safe to call at any time; it only acts when the popup is up.
	 */
	private void dismissPopupWindow() {
		if (mPopWindow != null && mPopWindow.isShowing()) {
			mPopWindow.dismiss();
		}
	}

	/**
	 * Does nothing if the popup is already showing, so repeated text changes keep one popup in
	 * place.
	 */
	private void showPopupWindow(View v) {
		if (mPopWindow == null || mPopWindow.isShowing()) {
			return;
		}
		// Opens the popup under the anchor field, shifted 12 dp to the right.
		mPopWindow.showAsDropDown(v, DensityUtils.dp2px(mBaseActivity, 12), 0);
	}
	
	/**
	 * 获取日记详情
	 * */
	private class GetMemoDetailTask extends AsyncTask<UmtagIdParam, Void, MemoDetailResult> {
		/**
		 * Each task owns its accessor; stop() releases it once the result arrives and clears the
		 * activity's reference to the task.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		@Override
		protected MemoDetailResult doInBackground(UmtagIdParam... params) {
			accessor.enableJsonLog(true);
			// Params passed to execute are unused; the request is built from mUmtagId and signed
			// for GET before it is sent.
			UmtagIdParam param = new UmtagIdParam(mBaseActivity);
			param.setUmtag_id(mUmtagId);
			RequestUtil.setAppUsign("GET",
					Settings.USER_MEMO_DETAIL, param);
			return accessor.execute(Settings.USER_MEMO_DETAIL_URL, param, MemoDetailResult.class);
		}
		
		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}
		
		@Override
		protected void onPostExecute(MemoDetailResult result) {
			// The loading dialog is closed here; the GetSellerTask started below shows it again.
			stop();
			dismissLoadingDialog();
			new ResultHandler<MemoDetailResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<MemoDetailResult>() {

						@Override
						public void resultCodeOk(MemoDetailResult result) {
							// The store list is requested before the form is filled; its
							// onPreExecute shows the loading dialog again.
							mGetSellerTask = new GetSellerTask();
							mGetSellerTask.execute();
							mMemoDetail  = result.getData();
							if(mMemoDetail != null) {
								if(mMemoDetail.getUmeno_remark()!=null&&mMemoDetail.getUmeno_remark().length()>0){
									// The stored body is HTML; it is rendered and the cursor moved
									// to its end.
									mContent.setText(Html.fromHtml(mMemoDetail.getUmeno_remark()));
									mContent.setSelection(mContent.getText().toString().length());
								}
								if(mMemoDetail.getPic_ids() !=null) {
									// Existing photos go into rows by mCount and their ids are
									// recorded in order. With 4 photos, three land in row one and
									// one in row two, leaving mCount at 4.
									for(int i=0;i<mMemoDetail.getPic_ids().size();i++) {
										if (mCount <= 2) {
											mImgContainer1.addView(getImageView(mMemoDetail.getPic_ids().get(i), null));
										} else if(mCount > 2 && mCount < 6){
											mImgContainer2.addView(getImageView(mMemoDetail.getPic_ids().get(i), null));
										}
										mImageId.add(mMemoDetail.getPic_ids().get(i).getImg_id());
										mCount++;
									}
								}
								// One placeholder follows the photos while fewer than six exist;
								// with 4 photos it joins row two, and with 6 none is added.
								if(mCount <= 2) {
									mImgContainer1.addView(getImageView(null,  null));
								} else if(mCount >2 && mCount <6 ) {
									mImgContainer2.addView(getImageView(null,  null));
								}
								// No stored sellers gives one empty row. Otherwise only entries
								// with a non-blank store name become rows, at most mLimit, so
								// all-blank entries give no rows.
								if(mMemoDetail.getUm_extra().size() == 0) {
									mContainer.addView(getItem());
								} else {
									for(int j=0;j<mMemoDetail.getUm_extra().size();j++) {
										MemoSellerVo temp  = mMemoDetail.getUm_extra().get(j);
										if(temp.getStore_name() != null && temp.getStore_name().trim().length() != 0 && mContainer.getChildCount() < mLimit) {
											mContainer.addView(getItem(temp.getStore_name(), temp.getPrice()));
										}
									}
								}
								// Resets icons after the rows are rebuilt: every row shows delete
								// and the last shows add while below mLimit. 3 rows become delete,
								// delete, add; 5 rows are all delete.
								for(int i=0;i<mContainer.getChildCount();i++) {
									ImageView img = (ImageView) mContainer.getChildAt(i).findViewById(R.id.iv_item_memo_write_oper);
									img.setImageResource(R.drawable.icon_memo_write_delete);
									if (i == mContainer.getChildCount() - 1
											&& mContainer.getChildCount() < mLimit) {
										img.setImageResource(R.drawable.icon_memo_write_add);
									}
								}
							}
						}

						@Override
						public void networkUnavailable() {
						}
					});
		}
		
		/**
		 * Releases the accessor and clears mGetMemoDetailTask so a later request can create a new
		 * task.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetMemoDetailTask != null) {
				mGetMemoDetailTask.cancel(true);
				mGetMemoDetailTask = null;
			}
		}
	}
	
	/**
	 * 获取商家信息
	 * */
	private class GetSellerTask extends AsyncTask<CateIdParam, Void, MemoStoreResult> {
		/**
		 * Same ownership as the detail task: released in stop() after the response.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}
		@Override
		protected MemoStoreResult doInBackground(CateIdParam... params) {
			accessor.enableJsonLog(true);
			// Requests the store list for mCateId, signed for GET.
			CateIdParam param = new CateIdParam(mBaseActivity);
			param.setCate_id(mCateId);
			RequestUtil.setAppUsign("GET",
					Settings.MALL_STORE_SIMPLE_LISTS, param);
			return accessor.execute(Settings.MALL_STORE_SIMPLE_LISTS_URL, param, MemoStoreResult.class);
		}
		
		@Override
		protected void onPostExecute(MemoStoreResult result) {
			stop();
			dismissLoadingDialog();
			new ResultHandler<MemoStoreResult>(mBaseActivity, result,
					new ResultHandler.ResultCodeListener<MemoStoreResult>() {

				@Override
				public void resultCodeOk(MemoStoreResult result) {
					// Names are appended to mFiltered without clearing it. The try block covers a
					// list shorter than getTotal() or missing entirely, keeping the names added so
					// far.
					if(result.getData() != null)  {
						mStore = result.getData();
						try{
							for(int i=0;i<mStore.getTotal();i++) {
								mFiltered.add(mStore.getList().get(i).getStore_name());
							}
						}catch(Exception e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void networkUnavailable() {
				}
			});
		}
		
		/**
		 * Releases the accessor and clears mGetSellerTask.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetSellerTask != null) {
				mGetSellerTask.cancel(true);
				mGetSellerTask = null;
			}
		}
	}
	
	// 上传图片
	// //////////////////////////////////////////////////////////////////////////////////////////
	private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult> {

		/**
		 * Uploads one image file and chains the next one left from a gallery selection.
		 */
		JSONAccessor accessor = new JSONAccessor(MemoWriteActivity.this, 3);
		/**
		 * The file to upload, normally the temp copy that rotateImg has just rewritten.
		 */
		private File mFile;

		public UploadImageTask(File file) {
			mFile = file;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			showLoadingDialog();
		}

		@Override
		protected UploadImageResult doInBackground(Void... params) {

			accessor.enableJsonLog(true);

			UploadImageParam param = new UploadImageParam(MemoWriteActivity.this);
			// Signs the request for POST, then attaches the file.
			RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
			param.setUpload(mFile);
			return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param, UploadImageResult.class);
		}

		@Override
		protected void onPostExecute(UploadImageResult result) {
			super.onPostExecute(result);
			stop();
			dismissLoadingDialog();

			new ResultHandler<UploadImageResult>(MemoWriteActivity.this, result, new ResultHandler.ResultCodeListener<UploadImageResult>() {
				
				@Override
				public void resultCodeOk(UploadImageResult result) {
					// Only a non-empty image id counts as success; on failure no tile changes and
					// any paths still queued from the gallery stay unsent.
					if (result.getData() != null && !TextUtils.isEmpty(result.getData().getImg_id())) {
						String id = result.getData().getImg_id().trim();
						mImageId.add(id);
						mCount++;
						// Fills the tile in mCurImg with the preview. Tag -1 stops the tile's
						// click from reopening the photo dialog, and the container gets the id so
						// deletion can find it in mImageId.
						mCurImg.img.setImageBitmap(mBitmap);
						mCurImg.img.setTag(-1);
						mCurImg.del.setVisibility(View.VISIBLE);
						mCurImg.container.setTag(id);
						// The new placeholder goes into the row chosen by the new mCount. Passing
						// mCurImg rebinds the holder to that placeholder, so the next chained
						// upload fills it.
						if (mCount <= 2) {
							mImgContainer1.addView(getImageView(null, mCurImg));
						} else if(mCount > 2 && mCount < 6){
							mImgContainer2.addView(getImageView(null, mCurImg));
						}
						// The preview is used up; the next upload sets its own.
						mBitmap = null;
						// Remaining gallery picks are uploaded one by one, each success starting
						// the next. Each pick is copied to a fresh temp file so rotation never
						// rewrites the original.
						if (CheckImgBean.getImgBean().getListImg().size() > 0) {
							String path = CheckImgBean.getImgBean().getListImg().remove(0);
							String uuid = UUID.randomUUID().toString();
							Settings.PICTURE_TMPURL = uuid + "image.jpg";
							tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);

							// The preview here is decoded at 107 px, while the camera path uses
							// 107 dp. If the copy fails, mBitmap stays null but the upload still
							// starts.
							if (FileUtils.copyFile(new File(path), tempFile)) {
								mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile,
										107, 107);
							}
							rotateImg();
							// Safe from being cancelled by this task's own stop(), which already
							// ran before resultCodeOk.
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
		 * Releases the accessor and clears mUpaImageTask; it runs before the result handler, so a
		 * task started in resultCodeOk keeps its field.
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
	
	// 保存日记
	// //////////////////////////////////////////////////////////////////////////////////////////
	private class MemoSaveTask extends AsyncTask<Void, Void, StatusMsgResult> {

		/**
		 * Same accessor ownership as the other tasks.
		 */
		JSONAccessor accessor = new JSONAccessor(MemoWriteActivity.this, 1);

		@Override
		protected void onPreExecute() {
			showLoadingDialog();
		}

		@Override
		protected StatusMsgResult doInBackground(Void... params) {

			accessor.enableJsonLog(true);

			// Builds the form from the body, photo ids and seller rows, then signs it for POST.
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("umtag_id", mUmtagId);
			map.put("content_ss", mContent.getText().toString());
			// Ids are numbered from 1, e.g. two photos give pic_ids[1] and pic_ids[2].
			if(mImageId.size() > 0) {
				for(int i=0;i<mImageId.size();i++ ) {
					map.put("pic_ids["+String.valueOf(i +1)+"]", mImageId.get(i));
				}
			}
			// Each row's name needs an exact match in mStore. If nothing matches, j ends at
			// getTotal() and the row is skipped; a null mStore throws and is caught, skipping the
			// row.
			for(int i=0;i<mContainer.getChildCount();i++) {
				View v = mContainer.getChildAt(i);
				EditText name = (EditText) v.findViewById(R.id.et_item_memo_write_sellername);
				try{
					int j;
					for(j=0;j<mStore.getTotal();j++) {
						if(mStore.getList().get(j).getStore_name().equals(name.getText().toString())) {
							break;
						}
					}
					// Rows with a blank amount are skipped, and two rows naming the same store
					// keep only the later amount because the key is the store id.
					if(j>=0&&j<mStore.getTotal()){
						EditText money = (EditText) v.findViewById(R.id.et_item_memo_write_cashinput);
						if(!money.getText().toString().trim().equals("")) {
							map.put("extra["+String.valueOf(mStore.getList().get(j).getStore_id())+"]", money.getText().toString());
						}
					}
				}catch(Exception e) { 
					e.printStackTrace();
				}
			}
			// Returns the signed parameter map that is posted.
			HashMap<String, Object> hashMap = RequestUtil.getAppUsign("POST", Settings.USER_MEMO_SAVE, map, mBaseActivity);
			return accessor.execute(Settings.USER_MEMO_SAVE_URL, hashMap, StatusMsgResult.class);
		}

		@Override
		protected void onPostExecute(StatusMsgResult result) {
			super.onPostExecute(result);
			stop();
			dismissLoadingDialog();

			new ResultHandler<StatusMsgResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<StatusMsgResult>() {
				
				@Override
				public void resultCodeOk(StatusMsgResult result) {
					// Success reports result code 1009 to the caller, shows the server's message
					// and closes the screen.
					if (result.getData() != null) {
						setResult(1009);
						showToast(result.getData().getMsg());
						finish();
					}
				}
				
				@Override
				public void networkUnavailable() {
				}
			});
		}

		/**
		 * Releases the accessor and clears mMemoSaveTask.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mMemoSaveTask != null) {
				mMemoSaveTask.cancel(true);
				mMemoSaveTask = null;
			}
		}
	}
	
	
	/**
	 * Preview of the image currently uploading, set before each upload and put into the tile on
	 * success.
	 */
	private Bitmap mBitmap;
	/**
	 * Holds the placeholder tile that the next successful upload fills; a placeholder click or a
	 * chained upload rebinds it.
	 */
	private ImageObject mCurImg;

	/**
	 * The temp file being rotated and uploaded; rotateImg overwrites it in place.
	 */
	private File tempFile;

	/**
	 * Holds the views of one photo tile so an upload result can fill the tile it was started from.
	 */
	private class ImageObject {
		public RelativeLayout container;
		public ImageView del;
		public ImageView img;
	}
	
	/**
	 * Builds one photo tile: a square image with a delete icon in its top-right corner. A non-null
	 * img shows an existing server photo, and a non-null holder is bound to the new views.
	 */
	private View getImageView(ImgObjectBase img, final ImageObject holder) {
		final RelativeLayout container = new RelativeLayout(mBaseActivity);
		final ImageView image = new ImageView(mBaseActivity);
		final ImageView del = new ImageView(mBaseActivity);
		if (holder != null) {
			holder.container = container;
			holder.del = del;
			holder.img = image;
		}
		// Tiles split the width minus 24 dp into thirds. At 1080 px and density 3, (1080 - 72) / 3
		// = 336, so the tile is 322 px with a 14 px right margin.
		int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 24);
		width /= 3;
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width - 14, width - 14);
		lp.setMargins(0, 0, 14, 0);
		container.setLayoutParams(lp);

		// The image is smaller than the tile by DISPLAY_WIDTH * 18 / 640, 30 px at 1080 wide,
		// which leaves room for the delete icon.
		RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width - 14 - Settings.DISPLAY_WIDTH * 18 / 640,
				width - 14 - Settings.DISPLAY_WIDTH * 18 / 640);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		image.setLayoutParams(lp1);
		image.setImageResource(R.drawable.bg_addimg);
		// The tag marks a placeholder; filled tiles get tag -1, so the click handler can tell them
		// apart.
		image.setTag(R.drawable.bg_addimg);
		image.setScaleType(ScaleType.FIT_XY);
		image.setClickable(true);
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only placeholders open the photo dialog. The clicked tile becomes mCurImg, and
				// the gallery limit becomes the free slots, e.g. 4 photos allow 2 more.
				Integer integer = (Integer) image.getTag();
				System.out.println("v.tag --- " + image.getTag());
				if (integer == R.drawable.bg_addimg) {
					mCurImg.container = container;
					mCurImg.del = del;
					mCurImg.img = image;
					CheckImgBean.Limit = imgLimit - mCount;
					PhotographDialog dialog = new PhotographDialog(MemoWriteActivity.this);
					dialog.setWindowParams();
					dialog.show();
				}
			}
		});
		// Tiles also report touches so dragging on them can hide the keyboard.
		image.setOnTouchListener(this);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		del.setLayoutParams(lp2);
		// The delete icon records the row it was placed in: 1 for the first row, created while
		// mCount < 3, and 2 for the second.
		if(mCount >= 3) {
			del.setTag(2);
		} else {
			del.setTag(1);
		}
		del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
		// Stays hidden until the tile has a real image.
		del.setVisibility(View.INVISIBLE);
		del.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Branches on mCount before it drops. With three or fewer photos all tiles are in
				// row one and only the tile and its id are removed.
				if (mCount <= 2) {
					mImgContainer1.removeView(container);
					mImageId.remove((String)container.getTag());
					Log.i("imgid", (String)container.getTag());
				} else if(mCount == 3){
					mImgContainer1.removeView(container);
					mImageId.remove((String)container.getTag());
					RelativeLayout view = (RelativeLayout) getImageView(null, null);
					view.getChildAt(view.getChildCount() - 1).setTag(1);
					mImgContainer1.addView(view);
					mImgContainer2.removeAllViews();
				} else if(mCount >3 && mCount< 6){
					if(del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView img = (ImageView) view.getChildAt(view.getChildCount() - 1);
						img.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
					} else if(del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
					}
					mImageId.remove((String)container.getTag());
				} else if(mCount == 6) {
					if(del.getTag().equals(1)) {
						mImgContainer1.removeView(container);
						RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
						ImageView img = (ImageView) view.getChildAt(view.getChildCount() - 1);
						img.setTag(1);
						mImgContainer2.removeView(view);
						mImgContainer1.addView(view);
						mImgContainer2.addView(getImageView(null, null));
					} else if(del.getTag().equals(2)) {
						mImgContainer2.removeView(container);
						mImgContainer2.addView(getImageView(null, null));
					}
					mImageId.remove((String)container.getTag());
				}
				// mCount drops only after the branch, because every branch relies on the old
				// count.
				mCount--;
			}
		});
		container.addView(image);
		container.addView(del);
		// Existing photos show a default image until loaded at 150 x 150. The delete icon appears
		// only after the load, and the container carries the server id.
		if(img != null) {
			image.setImageResource(R.drawable.image_defult);
			image.setTag(-1);
			mImageLoader.loadImage(img.getImg_url(), image, 150, 150, new ImageLoader.OnLoadListener() {
				
				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					((ImageView)targetView).setImageBitmap(bitmap);
					del.setVisibility(View.VISIBLE);
				}
			});
			container.setTag(img.getImg_id());
		}
		return container;
	}

	/**
	 * Bottom dialog offering camera, gallery or cancel; the results come back to onActivityResult
	 * with request codes 1000 and 1001.
	 */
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

		public PhotographDialog(Activity context, boolean flag, DialogInterface.OnCancelListener listener) {
			super(context, flag, listener);
			mContext = context;
		}

		/**
		 * Must be called before show(), since it installs the layout and wires the buttons.
		 */
		public void setWindowParams() {
			super.setWindowParams(R.layout.photograph_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

			Button takephoto = (Button) findViewById(R.id.btn_take_photo);
			Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
			Button cancel = (Button) findViewById(R.id.btn_cancel);

			takephoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The random file name is kept in the static Settings.PICTURE_TMPURL so
					// onActivityResult can rebuild the path the camera wrote to.
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";
					File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
					mContext.startActivityForResult(intent, 1000);
					PhotographDialog.this.dismiss();
				}
			});

			selectphoto.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Resolves to the enclosing activity's startActivityForResult, so the gallery
					// result reaches this activity with code 1001.
					Intent intent = new Intent(mBaseActivity, GalleryActivitys.class);
					startActivityForResult(intent, 1001);
					PhotographDialog.this.dismiss();
				}
			});

			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotographDialog.this.dismiss();
				}
			});
		}

	}
	
	/**
	 * Upward drag distance in pixels that counts as a scroll.
	 */
	private static final int SCROLL_DISTANCE = 20;
	/**
	 * Hides the keyboard once the finger moves more than SCROLL_DISTANCE upward from the
	 * touch-down point. A down at 800 and a move at 770 is 30 px, which triggers it.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch(event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Records where the drag started.
			mFirstY = (int)event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// After hiding the keyboard, focus moves off any EditText. Returning false lets the
			// touched view still scroll, type or click.
			if((mFirstY - event.getRawY())>SCROLL_DISTANCE){  
                InputMethodManager imm =(InputMethodManager) mBaseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);  
                imm.hideSoftInputFromWindow(mBaseActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);  
                View view = getCurrentFocus();  
                if (view instanceof EditText) {
                	mRequestFocus.requestFocus();
                }
            }
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed picks are ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Camera result: the photo is read from the path in PICTURE_TMPURL. Only without a
			// "data" extra is the file checked for existence before the degree-adjusted decode at
			// 107 dp.
			case 1000:
				if (data != null && data.hasExtra("data")) {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					mBitmap = BitmapUtils.getBitmapFromFile(tempFile, DensityUtils.dp2px(this, 107), DensityUtils.dp2px(this, 107));
				} else {
					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
					if (tempFile.exists()) {
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, DensityUtils.dp2px(this, 107), DensityUtils.dp2px(this, 107));
					}
				}
				showLoadingDialog();
				rotateImg();
				mUpaImageTask = new UploadImageTask(tempFile);
				mUpaImageTask.execute();
				break;
			// Gallery result: the first selected path is uploaded now and the rest stay in
			// CheckImgBean for UploadImageTask to chain.
			case 1001:
				if (CheckImgBean.getImgBean().getListImg().size() > 0) {
					// All selected paths are copied into mImgUrl before the first is taken off the
					// shared list.
					mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());
					String path = CheckImgBean.getImgBean().getListImg().remove(0);
					showLoadingDialog();
					String uuid = UUID.randomUUID().toString();
					Settings.PICTURE_TMPURL = uuid + "image.jpg";

					tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);

					// Copying first lets rotateImg rewrite the temp file rather than the picked
					// original.
					if (FileUtils.copyFile(new File(path), tempFile)) {
						mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
					}
					rotateImg();
					mUpaImageTask = new UploadImageTask(tempFile);
					mUpaImageTask.execute();
				} else {
					mImgUrl.clear();
				}
				break;
			}
		}
	}
	
	/**
	 * Writes tempFile back upright. It decodes the whole file, rotates it by 90, 180 or 270
	 * degrees per the EXIF orientation, and saves it as JPEG at quality 100. Other orientation
	 * values leave pixels unrotated but still re-encode.
	 */
	private void rotateImg() {
		try {
			// Decoded at full size, unlike the small preview decodes.
			Bitmap temp = BitmapFactory.decodeFile(tempFile.getPath());
			int result = new ExifInterface(tempFile.getPath())
					.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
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
			}
			// Orientation 0, normal or flipped values keep rotate at 0 and skip rotation.
			if (rotate > 0) {
				temp = BitmapUtilLj.rotateBitmap(temp, rotate);
			}

			// Opening the stream replaces the file's contents, so the rewritten image is what gets
			// uploaded; IOExceptions are only logged.
			BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tempFile));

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
	 * Shows the base activity's loading dialog only if it exists and is hidden, so overlapping
	 * tasks do not show it twice.
	 */
	private void showLoadingDialog() {
		if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
			mLoadingDialog.show();
		}
	}

	/**
	 * Closes the dialog only when it is showing.
	 */
	private void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the shared picker state and restores its limit to six so the next screen starts
		// with no leftover paths or reduced limit.
		CheckImgBean.getImgBean().getListImg().clear();
		CheckImgBean.getImgBean().getIdList().clear();
		CheckImgBean.Limit = imgLimit;
	}

}
