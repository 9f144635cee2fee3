/*
 * Builds and submits a booking form for one store, optionally in a cash-coupon mode. Intent extras
 * and the stored user profile fill the fixed fields (name, phone, appointment date and SMS code).
 * GetFromTask then fetches extra form items from the server and inflates one row per item,
 * recording each value view in mOthers under a key whose prefix or suffix marks its kind. The
 * submit handler walks mOthers to fill the shared hashMap with other_sa[...] entries and checks
 * required items, then BookTask adds the fixed fields, signs and posts the map, and chooses the
 * next screen from the response. A countdown thread starts GetCodeTask to request an SMS code, and
 * a receiver registered in onStart copies the digits of incoming messages into the code field.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.ChangLiang;
import com.mitano.hunbohui.JiuDianZhanHuiActivity;
import com.mitano.hunbohui.JiuDianZhanHuiSuoPiaoActivity;
import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.GetFromBean;
import com.obnolin.jhgl.bean.ItemBean;
import com.obnolin.jhgl.bean.SelectBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.ApplyParam;
import com.obnolin.jhgl.param.GetCodeParam;
import com.obnolin.jhgl.param.SellerDetailParam;
import com.obnolin.jhgl.result.ApplyResult;
import com.obnolin.jhgl.result.BaseResult;
import com.obnolin.jhgl.result.OrderResult;
import com.obnolin.jhgl.result.RegistResult;
import com.obnolin.jhgl.utils.CommonUtils;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.SMSBroadcastReceiver;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.DateDialog2;
import com.obnolin.jhgl.views.LoginDialog;
import com.obnolin.jhgl.views.TimeDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The base class hooks are overridden here. findViews reads type, gift, store_name and price, so
 * it depends on getIntentData having run first, and the extra form rows exist only after the
 * GetFromTask started in requestOnCreate has finished.
 */
public class BookToSellerActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private TextView book_to_store_name;
	private TextView mDate;
	private LinearLayout mTime_layout;
	/**
	 * Holds the required flag of the server item named appoint_time. The submit handler insists on
	 * a time only when it equals 1, so with no such item (0) the time is optional.
	 */
	private int mTime_Flag = 0;
	private TextView mTime;
	private EditText mName, mTel,mCode;
	private Button  mGetCode,mSubmit;
	private GetFromTask mGetFromTask;
	private DateDialog2 mDateDialog;
	private LinearLayout mFormItemLayout,mCodeLayout;
	private TextView mEditName, mEditTel;
	private boolean mIsFirstData = true;
	/**
	 * While true, setSpannableText with type 2 shows mWedIntent (or blanks) instead of the
	 * dialog's values. GetFromTask clears it right after the first date row has been drawn.
	 */
	private boolean mIsFirstWed = true;
	private TimeDialog mTimeDialog;
	
	private LinearLayout type_one_book,type_two_book;
	public static String cashInfo;
	
	/**
	 * Last chosen appointment date as dash-separated text, passed back to the date dialog so that
	 * it opens on that day.
	 */
	private String mDateShow = "2014-12-01";
	/**
	 * Last chosen date for the server's date rows, used in the same way when showDateDialog runs
	 * with type 2.
	 */
	private String mWeddingShow = "2014-12-01";
	private String mWedIntent = "2014-12-01";
	private SMSBroadcastReceiver mSMSBroadcastReceiver;
	/**
	 * The system broadcast for an incoming SMS, registered in onStart with the highest priority.
	 */
	private static final String ACTION = "android.provider.Telephony.SMS_RECEIVED";
	/**
	 * Set as soon as the get-code button is pressed, even if the phone number is then rejected.
	 * BookTask sends phone_code only when it is true.
	 */
	private boolean needCode = false;
	/**
	 * Server item definitions. They build the rows and are searched again at submit time, to map a
	 * select's shown text to its value and a param name back to its label.
	 */
	private List<ItemBean> mItemBeans = new ArrayList<ItemBean>();
	/**
	 * Value view per extra item, keyed by kind: "#mselect"+param for a select TextView,
	 * "#mWedIN"+param for a date TextView, param+"#1" for a radio grid, param+"#2" for a checkbox
	 * grid, and the bare param for a text field. For example, a checkbox item named hobby is
	 * stored as "hobby#2".
	 */
	private Map<String,Object> mOthers = new HashMap<String, Object>();
	/**
	 * Param names of items whose required flag is 1, excluding appoint_time. Each is checked
	 * against hashMap before a submit is allowed.
	 */
	private List<String> otherLimit = new ArrayList<String>();
	private RelativeLayout mNetErrRl;
	//订单提交参数
	HashMap<String,Object> hashMap = new HashMap<String,Object>();
	private String coupon_id;
	private String store_id;
	private TextView info_to_book_tv ;
	private String type;
	/**
	 * When the intent extra type equals this value, findViews switches the title, texts and
	 * visible block to the cash-coupon layout.
	 */
	private static String TYPE="coupon";
	private TextView book_to_title;
	private ImageView book_to_seller_date_img;
	private String productId,store_name,price;
	private TextView tv_hunbohui_price,tv_hunbohui_store;
	private String method;
	private String isZhanHui;
	private BookToSellerActivity mActivityRef=this;

	private TextView gift_tv;
	private String gift;
	@Override
	protected void getIntentData() {
		// Every extra may be absent and stay null. Later code checks store_id, type, gift,
		// productId, store_name, price and isZhanHui for null before use.
		isZhanHui = getIntent().getStringExtra("isZhanHui");
		Log.i("ZYM", "isZhanHui-->"+isZhanHui);
		Log.i("ZYM", "lianjie-->"+ChangLiang.isSuoPiao);

		store_id = getIntent().getStringExtra("INTENT_STORE_ID");
		productId = getIntent().getStringExtra("product_id");
		store_name = getIntent().getStringExtra("store_name");
		price = getIntent().getStringExtra("price");
		type = getIntent().getStringExtra("type");
		coupon_id = getIntent().getStringExtra("coupon_id");
		Log.i("ZZZ", "coupon_id"+coupon_id);
		method = getIntent().getStringExtra("method");
		gift= getIntent().getStringExtra("gift");
		if(store_id!=null){
			
		}
	}
	
	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_book_to_seller);
		mTitleBar = (CommonTitlebar) findViewById(R.id.book_to_seller_titlebar);
		// The ground title is set first, so in coupon mode the coupon title below replaces it.
		if(getIntent().getStringExtra("ground")!=null) {
			mTitleBar.getCenterTextView().setText("预约到场地");
		}
		if(type!=null&&type.equals(TYPE)) {
			mTitleBar.getCenterTextView().setText("现金券");
		}
		mTitleBar.withoutPic();
		book_to_store_name = (TextView) findViewById(R.id.book_to_store_name);
		mDate = (TextView) findViewById(R.id.book_to_seller_date);
		mTime_layout = (LinearLayout)findViewById(R.id.book_to_seller_time_layout);
		mTime = (TextView) findViewById(R.id.book_to_seller_time);
		mName = (EditText) findViewById(R.id.book_to_seller_name);
		mTel = (EditText) findViewById(R.id.book_to_seller_telenum);
		mCode = (EditText) findViewById(R.id.book_to_seller_code_et);
		mGetCode = (Button) findViewById(R.id.book_to_seller_get_code);
		mSubmit = (Button) findViewById(R.id.selltoSeller_submit);
		mName.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
		mName.getPaint().setFakeBoldText(true);
		mDateDialog = new DateDialog2(this, true);
        mFormItemLayout = (LinearLayout) findViewById(R.id.book_to_seller_form_item_layout);
        mEditName = (TextView) findViewById(R.id.book_to_seller_people_text);
        mEditTel = (TextView) findViewById(R.id.book_to_seller_tel_text);
        mCodeLayout = (LinearLayout) findViewById(R.id.book_to_seller_code_layout);
        // The code row is hidden when the profile already has a phone number and shown otherwise.
        // The phone edit button can reveal it later.
        if(!(mMyApplication.mUserInfoVo.getPhone()==null) && !mMyApplication.mUserInfoVo.getPhone().equals("")){
        	mCodeLayout.setVisibility(View.GONE);
        }else{
        	mCodeLayout.setVisibility(View.VISIBLE);
        }
        mNetErrRl = (RelativeLayout)findViewById(R.id.rl_include);
        mNetErrRl.setVisibility(View.INVISIBLE);
        
        info_to_book_tv = (TextView) findViewById(R.id.info_to_book_tv);
        
        book_to_title = (TextView)findViewById(R.id.book_to_title);
        tv_hunbohui_price = (TextView)findViewById(R.id.tv_hunbohui_price);
        tv_hunbohui_store = (TextView)findViewById(R.id.tv_hunbohui_store);
        book_to_seller_date_img = (ImageView)findViewById(R.id.book_to_seller_date_img);
        type_two_book = (LinearLayout)findViewById(R.id.type_two_book);
        type_one_book = (LinearLayout)findViewById(R.id.type_one_book);
        
        gift_tv= (TextView) findViewById(R.id.gift_tv);
        // Coupon mode shows type_two_book. Otherwise type_one_book appears only when a gift extra
        // was passed, and its text is that gift.
        if(type!=null&&type.equals(TYPE)){
        	type_one_book.setVisibility(View.GONE);
        	type_two_book.setVisibility(View.VISIBLE);
        	info_to_book_tv.setText("获得现金券前需要您先进行预约，请您填写以下预约信息");
        	book_to_title.setText("您正在兑换的现金券");
        	mSubmit.setText("预约并兑换");
        }else{
        	if(gift==null){
        		type_one_book.setVisibility(View.GONE);
        	}else{
        		type_one_book.setVisibility(View.VISIBLE);
        		gift_tv.setText(gift);
        	}
        	type_two_book.setVisibility(View.GONE);
        	info_to_book_tv.setText("为方便婚博会工作人员联系到您，请您填写以下信息");
        }
        // Store name and price come from the intent. The store name can later be overwritten with
        // the server's store name in GetFromTask.
        if (store_name!=null) {
        	tv_hunbohui_store.setText(store_name);
		}
        if (price!=null) {
			tv_hunbohui_price.setText("￥"+price);
			
		}
	}

	/**
	 * Shows a notice dialog that has only a confirm button. Confirming closes the whole activity,
	 * not just the dialog.
	 */
	public void show(String message) {
		
		LoginDialog loginDialog = new LoginDialog(this, R.style.dim_dialog, "提示", message);
		loginDialog.setWindowParams();
		loginDialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		loginDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
		loginDialog.show();
	}

	@Override
	protected void addListeners() {
		// A tap anywhere on the title bar closes the activity.
		mTitleBar.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				finish();
			}
		});

		mSubmit.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// Checks run in a fixed order: name, then time if required, then required extra
				// items, then an 11-character phone, then a present store_id. Only the first
				// failure is reported.
				if(mName.getText().toString().trim().length()==0){
					showToast("请填写预约人姓名");
				}else if(!(mTime_Flag != 1)&&(mTime.getText() == null||mTime.getText().toString().length() ==0)){
					showToast("请填写到店时间");
				}else{
					
					// Cleared first so that entries from an earlier, rejected submit (for example
					// a checkbox option since unticked) are not sent again.
					hashMap.clear();
					Set<String> key = mOthers.keySet();
					for(Iterator it = key.iterator();it.hasNext();){
					     String keyUrl=(String) it.next();
					     Object object = mOthers.get(keyUrl);
					     if(object instanceof TextView) {
					    	 TextView modifyTV = (TextView) object;
					    	 String textNow = modifyTV.getText().toString().trim();
					    	 // The label wraps the whole if/else chain, so each break label jumps
					    	 // straight to the put below once a select value has been resolved.
					    	 label:
							 if(keyUrl.startsWith("#mWedIN")) {
								 if(!textNow.equals("待定")) {
									 keyUrl = keyUrl.substring(7);
									 textNow = textNow.replace("年", "-").replace("月", "-").replace("日", "");
								 }
					    	 }else if(keyUrl.startsWith("#mselect")) {
					    		 keyUrl = keyUrl.substring(8);
					    		 for(ItemBean item : mItemBeans) {
					    			 if(item.getParam_name().equals(keyUrl)) {
					    				 List<SelectBean> temp = item.getDatas();
					    				 for(SelectBean tempBean : temp) {
					    					 if(tempBean.getText().equals(textNow)) {
					    						 textNow = tempBean.getValue();
					    						 break label;
					    					 }
					    				 }
					    				 break label;
					    			 }
					    		 }
					    	 }
					    	 // Only pending dates still carry the #mWedIN prefix here, so they add
					    	 // no entry at all.
					    	 if(!keyUrl.startsWith("#mWedIN")) {
					    		 hashMap.put("other_sa["+keyUrl+"]", textNow);
					    	 }
					    	 	
					     }else if(object instanceof LinearLayout) {
					    	 LinearLayout modifyLL = (LinearLayout) object;
					    	 // The last two characters give the kind and the rest is the param
					    	 // name. For example, "hobby#2" gives end "#2" and keyUrlNew "hobby".
					    	 String end = keyUrl.substring(keyUrl.length()-2);
					    	 String keyUrlNew = keyUrl.substring(0, keyUrl.length()-2);
					    	 if(end.equals("#1")) {
					    		 // The tiles of each row are tested here, and the first selected
					    		 // one wins.
					    		 radio:
					    		 for(int i = 0 ; i < modifyLL.getChildCount(); i++) {
					    			 // Each child of the grid is one row of three tiles, and a
					    			 // tile's tag holds the option value set in addAttrItemLayout.
					    			 LinearLayout row = (LinearLayout) modifyLL.getChildAt(i);
					    			 for(int j = 0 ; j < row.getChildCount(); j++) {
					    				 if(row.getChildAt(j).isSelected()) {
					    					 hashMap.put("other_sa["+keyUrlNew+"]",  row.getChildAt(j).getTag().toString());
					    					 break radio;
					    				 }
					    			 }
					    		 }
					    	 }else if(end.equals("#2")) {
					    		 // Every selected tile gets its own key, numbered from 1 in
					    		 // row-then-column order. With the first and third options ticked
					    		 // this gives other_sa[hobby][1] and other_sa[hobby][2], so [1]
					    		 // exists exactly when at least one option is ticked.
					    		 int count = 0;
					    		 for(int i = 0 ; i < modifyLL.getChildCount(); i++) {
					    			 LinearLayout temp = (LinearLayout) modifyLL.getChildAt(i);
					    			 for(int j = 0 ; j < temp.getChildCount(); j++) {
					    				 if(temp.getChildAt(j).isSelected()) {
					    					 hashMap.put("other_sa["+keyUrlNew+"]["+(++count)+"]",  temp.getChildAt(j).getTag().toString());
					    				 }
					    			 }
					    		 }
					    		 
					    	 }
					     }else if(object instanceof EditText) {
					    	 EditText modifyET = (EditText) object;
					    	 hashMap.put("other_sa["+keyUrl+"]", modifyET.getText().toString().trim());
					     }
					}
			        
					 Set<String> key2 = hashMap.keySet();
			         boolean lackInfo = false;
			         String lackItem = null;
			         for(String item : otherLimit) {
			        	 // A required item counts as filled when either its plain key or its first
			        	 // multiple-choice index is present. A plain key must also hold a non-empty
			        	 // value, since a text field's key is always put.
			        	 if(!((key2.contains("other_sa["+item+"]") && !"".equals(hashMap.get("other_sa["+item+"]"))) || key2.contains("other_sa["+item+"][1]"))) {
			        		 lackInfo = true;
			        		 lackItem = item;
			        		 break;
			        	 }
			         }
			         // The missing item's param name is swapped for its display name for the
			         // toast. If no item matches, the param name itself is shown.
			         if(lackInfo) {
			        	 for(int i = 0 ; i < mItemBeans.size() ; i++) {
			        		 if(mItemBeans.get(i).getParam_name().equals(lackItem)) {
			        			 lackItem = mItemBeans.get(i).getName();
			        			 break;
			        		 }
			        	 }
			        	 final String showMsg = lackItem;
			        	 runOnUiThread(new Runnable() {
			        		 public void run() {
			        			 showToast("请填写"+showMsg+"数据");
			        		 }
			        	 }); 
			        	
			         }else{
			        	 // Only the trimmed length is tested, so any 11 characters pass. store_id
			        	 // must also be present because BookTask sends it as the store key.
			        	 if(mTel.getText().toString().trim().length()==11){
			        		 if(store_id!=null) {
							        	new BookTask(mBaseActivity, 1).execute();
			        		 } else {
			        			 showToast("数据异常");
			        		 }
			        	 }else{
			        		 showToast("手机号码不正确");
			        	 }
			         }
					
				}
			}
		});

		mGetCode.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				// The flag is set before the phone check, so pressing the button with a bad number
				// still makes the submit send the code field.
				needCode = true;
				if(mTel.getText().toString().trim().length()==11){
					// A background thread drives a 30-second countdown. It posts to the UI thread
					// to disable the button and start GetCodeTask, then posts a new label once per
					// second, and finally restores the label and re-enables the button.
					Thread thread = new Thread(new Runnable() {

				        int count = 30;// 获取验证码倒计时秒数

				        @Override
				        public void run() {
				            runOnUiThread(new Runnable() {

				                @Override
				                public void run() {
				                    mGetCode.setEnabled(false);
				                    mGetCodeTask = new GetCodeTask();
				        			mGetCodeTask.execute();
				                }
				            });
				            // count starts at 30 and drops by one after each one-second sleep, so
				            // the loop posts 30 labels, about 30 seconds in all. An interrupted
				            // sleep skips the decrement and repeats that second.
				            while (count > 0) {
				                runOnUiThread(new Runnable() {

				                    @Override
				                    public void run() {
				                        mGetCode.setText("(" + count
				                                + "\")\n获取验证码");
				                    }
				                });
				                try {
				                    Thread.sleep(1000);
				                    count--;
				                } catch (Exception e) {
				                }
				            }
				            runOnUiThread(new Runnable() {

				                @Override
				                public void run() {
				                    mGetCode.setText("获取验证码 ");
				                    mGetCode.setEnabled(true);
				                }
				            });
				        }
				    });
				    
				    thread.start();
				}else{
					showToast("手机号码不正确");
				}
				
			}
		});
		// The date text and its icon both open the shared date dialog in type 1 (appointment)
		// mode.
		mDate.setOnClickListener(new OnSingleClickListener() {

			@Override
			public void doOnClick(View v) {
				showDateDialog(mDate,1);
			}
		});
		
		book_to_seller_date_img.setOnClickListener(new OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				showDateDialog(mDate,1);
			}
		});
		
		// mTimeDialog is created only when GetFromTask finds an appoint_time item, and the time
		// layout becomes visible only in that case.
		mTime.setOnClickListener(new  OnSingleClickListener() {
			
			@Override
			public void doOnClick(View v) {
				showTimeDialog();
			}
		});
		
        // Makes the name field editable on demand: it gets focus, the cursor moves to the end, the
        // keyboard is forced open and the field gets the input background.
        mEditName.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                mName.setFocusable(true);
                mName.setFocusableInTouchMode(true);
                mName.requestFocus();
                mName.setSelection(mName.getText().length());
                //弹出软键盘
                InputMethodManager inputManager = (InputMethodManager)BookToSellerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mName, InputMethodManager.SHOW_FORCED);
                mName.setBackgroundResource(R.drawable.order_input);
           }
        });
        // Does the same for the phone field and also reveals the SMS code row.
        mEditTel.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void doOnClick(View v) {
                mTel.setFocusable(true);
                mTel.setFocusableInTouchMode(true);
                mTel.requestFocus();
                mTel.setSelection(mTel.getText().length());
                mCodeLayout.setVisibility(View.VISIBLE);
                //弹出软键盘
                InputMethodManager inputManager = (InputMethodManager)BookToSellerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mTel, InputMethodManager.SHOW_FORCED);
                mTel.setBackgroundResource(R.drawable.order_input);
           }
        });
	}

	@Override
	protected void initViews() {
		if (store_name!=null) {
		}
		
        // Today's date is formatted as yyyyMMdd, and that string feeds both the shown text and
        // mDateShow. The Calendar steps do not change nowDate.
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        String nowDate = sf.format(date);
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(sf.parse(nowDate));
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        cal.add(Calendar.DAY_OF_YEAR, 0);
        String nextDate_1 = nowDate;
        Log.e("nextDate_1", nextDate_1);
        String formatDate = "";
        try {
            // For an 8-digit string the slices give yyyy年MM月dd日 (11 characters) and the
            // dash-separated mDateShow. A failed slice falls back to the fixed text below.
            formatDate = nextDate_1.substring(0, 4) + "年" + nextDate_1.substring(4, 6) + "月" + nextDate_1.substring(6) + "日";
            mDateShow = nextDate_1.substring(0, 4)+"-"+ nextDate_1.substring(4, 6)+"-"+nextDate_1.substring(6)+"-";
        } catch (Exception e1) {
            formatDate = "2014年12月01日";
        }
        // Digit runs at 0–4, 5–7 and 8–10 are drawn at 18dp, and the unit characters at 4, 7 and
        // 10 at 12dp. This assumes the 11-character layout built above.
        SpannableString msp = new SpannableString(formatDate);
        msp.setSpan(new AbsoluteSizeSpan(18,true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(18,true), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(18,true), 8, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(12,true), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(12,true), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new AbsoluteSizeSpan(12,true), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mDate.setText(msp);
        
        // The profile's name and phone prefill the form. An empty value clears the field and gives
        // it focus, and an empty phone also shows the code row.
        String username = mMyApplication.mUserInfoVo.getUsername();
        String phone = mMyApplication.mUserInfoVo.getPhone();
        if(!(username==null) && !username.equals("")){
        	mName.setText(""+mMyApplication.mUserInfoVo.getUsername());
        }else{
        	mName.setText("");
        	mName.setFocusable(true);
            mName.setFocusableInTouchMode(true);
            mName.requestFocus();
        }
        if(!(phone==null) && !phone.equals("")){
        	mTel.setText(""+mMyApplication.mUserInfoVo.getPhone());
        }else{
        	mTel.setText("");
        	mTel.setFocusable(true);
        	mTel.setFocusableInTouchMode(true);
        	if(!mName.isFocusable()){
        		mTel.requestFocus();
        	}
        	mCodeLayout.setVisibility(View.VISIBLE);
        }
		
	}

	@Override
	protected void requestOnCreate() {
		// The task is kept in a field so that its stop() can cancel it and clear the reference.
		mGetFromTask = new GetFromTask();
		mGetFromTask.execute();
	}

	/**
	 * 
	 * 封装DateDialog
	 */
private void showDateDialog(final TextView tv,final int type) {
        // 弹出当前时间的滚轮
        mDateDialog.show();

        // 设置视图当前时间
        long l = System.currentTimeMillis() + 24 * 60 * 60 * 1000;// +1天
        // Today's yyyy-MM-dd text is used both as the fallback preselection and as the earliest
        // date the confirm button accepts.
        String nowtime = mill2String(System.currentTimeMillis());
        mill2String(System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000);
        // Type 1 opens on mDateShow, type 2 on mWeddingShow, and any other type, or a null value,
        // on today.
        if (type == 1 && mDateShow != null) {
            mDateDialog.updateDays(mDateShow);
        } else if (type == 2 && mWeddingShow != null) {
            mDateDialog.updateDays(mWeddingShow);
        } else {
            mDateDialog.updateDays(nowtime);
        }

        // In appointment mode the left button only cancels. In date-row mode it becomes a clear
        // button that writes "待定", which the submit handler treats as no date.
        if (type == 1) {
            mDateDialog.getCancelButton().setText("取消");
            mDateDialog.getCancelButton().setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    mDateDialog.dismiss();
                }
            });
        } else {
            mDateDialog.getCancelButton().setText("清除");
            mDateDialog.getCancelButton().setOnClickListener(new OnSingleClickListener() {

                @Override
                public void doOnClick(View v) {
                    tv.setText("待定");
                    mDateDialog.dismiss();
                }
            });
        }
        // 监听确定按钮
        mDateDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
                String year = mDateDialog.getCurrentYear();
                String month = mDateDialog.getCurrentMonth();
                String day = mDateDialog.getCurrentDay();
                // The check compares strings, so it follows date order only while the dialog's
                // month and day are zero-padded the way nowtime is.
                String mWeddinTime = year + "-" + month + "-" + day;
                if (type == 1 && mWeddinTime.compareTo(nowtime) < 0) {
                    showToast("亲，您不能选择以前的日期");
                }
                else if (type == 2 && mWeddinTime.compareTo(nowtime) < 0) {
                    showToast("亲，您不能选择以前的日期");
                }
                else {
                	// Date rows pass isHasWedFirst true so setSpannableText also updates
                	// mWedIntent and mWeddingShow. Appointment dates update only mDateShow.
                	if(type==2){
                		setSpannableText(tv, type, mDateDialog, true);
                	}else{
                		setSpannableText(tv, type, mDateDialog, false);
                	}
                    mDateDialog.dismiss();
                	
                }
            }
        });
    }
	
	 /**
	  * Formats epoch milliseconds as yyyy-MM-dd in the default locale. It returns null only if
	  * formatting throws.
	  */
	 private String mill2String(long sstime) {
       Date date = null;
       String output = null;
       try {
           date = new Date(sstime);
           SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
           output = sdf.format(date);
       } catch (Exception e) {
           e.printStackTrace();
       }
       return output;
	 }

	 /**
	  * Rebuilds tv from six spans (year, 年, month, 月, day, 日), with numbers at 18dp and unit
	  * characters at 11dp converted to pixels, all colored by type. The parts come from the
	  * dialog, or from today when dialog is null.
	  */
	 private void setSpannableText(final TextView tv, int type, DateDialog2 dialog, boolean isHasWedFirst) {
	        int textSize, textWord;
	        String year, month, day;
	        tv.setText("");
	        // 一个文本显示两种大小的字体
	        textSize = DensityUtils.dp2px(BookToSellerActivity.this, 18);
	        textWord = DensityUtils.dp2px(BookToSellerActivity.this, 11);
	        if (dialog != null) {
	            year = mDateDialog.getCurrentYear();
	            month = mDateDialog.getCurrentMonth();
	            day = mDateDialog.getCurrentDay();
	        } else {
	            String curTime = mill2String(System.currentTimeMillis());
	            year = curTime.split("-")[0];
	            month = curTime.split("-")[1];
	            day = curTime.split("-")[2];
	        }

	        // With isHasWedFirst and a stored mWedIntent the preselection keeps that value.
	        // Otherwise type 2 takes the newly picked date.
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
	        String adult;

	        // During the first draw of a date row (mIsFirstWed still true) the text shows
	        // mWedIntent, which GetFromTask has just set to today, or blank padding if it is
	        // empty. On later picks the chosen date is stored in mWedIntent and mWeddingShow.
	        if (type == 2) {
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
	                mWedIntent = year + "-" + month + "-" + day;
	                mWeddingShow = mWedIntent;
	            }
	        }
	        // Each missing part becomes an empty string before its span is built, so that part
	        // simply shows nothing.
	        if (year == null) {
	            year = "";
	        }
	        SpannableString time1 = new SpannableString(year);
	        time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        time1.setSpan(newcolorspan(type), 0, time1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        tv.setText(time1);
	        adult = "年";
	        SpannableString time2 = new SpannableString(adult);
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
	        adult = "月";
	        SpannableString time4 = new SpannableString(adult);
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
	        adult = "日";
	        SpannableString time6 = new SpannableString(adult);
	        time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        time6.setSpan(newcolorspan(type), 0, time6.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        tv.append(time6);
	 }

	 /**
	  * Type 1 gets the text_back color and type 2 the red_normal color. Any other type gets null.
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
	  * Opens the time picker on the currently shown time. Confirm writes the dialog's
	  * getCurrentMonth() result into mTime. This relies on mTimeDialog having been created from an
	  * appoint_time item.
	  */
	 private void showTimeDialog() {
		 

        // 弹出当前时间的滚轮
        mTimeDialog.show();
        mTimeDialog.updateDays(mTime.getText().toString());
        mTimeDialog.getConfirmButton().setText("选好了");
        // 监听确定按钮
        mTimeDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	mTime.setText(mTimeDialog.getCurrentMonth());
                    mTimeDialog.dismiss();
            }
        });
	 }
	/**
	 * Loads the extra form items for store_id on a background thread. On the UI thread it inflates
	 * one row per supported item and fills mItemBeans, mOthers and otherLimit.
	 */
	private class GetFromTask extends AsyncTask<Void, Void, GetFromBean> {
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The loading dialog is reused and shown only if it is not already visible. Cancelling
			// it stops this task.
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
		protected GetFromBean doInBackground(Void... params) {
			 SellerDetailParam param = new SellerDetailParam(mBaseActivity);
			 param.setStore_id(store_id);
			 
			 // The request is signed before it is sent, and parseJSON fills a new GetFromBean from
			 // the response.
			 RequestUtil.setAppUsign("GET", Settings.ORDER_FROM_ITEM, param);
			return accessor.parseJSON(Settings.ORDER_FROM_ITEM_URL, param,
					new GetFromBean());

		}

		@Override
		protected void onPostExecute(GetFromBean result) {
			super.onPostExecute(result);
			// stop() runs first so the accessor and the activity's task reference are released
			// whether or not a result arrived.
			stop();
			mLoadingDialog.dismiss();
			if (result != null) {
				if(result.getStore_name()!=null){
	    			book_to_store_name.setText(result.getStore_name());
	    		}
				
				// The item list is replaced rather than appended. A null item list leaves it empty
				// and adds no rows.
				mItemBeans.clear();
				if(result.getItems()!=null) {
					mItemBeans.addAll(result.getItems());
				}
				
				if(mItemBeans.size() != 0) {
					LayoutInflater inflater = LayoutInflater.from(BookToSellerActivity.this);
					for(final ItemBean itemBean : mItemBeans) {
						if(itemBean!=null &&itemBean.getParam_name()!=null) {
							// appoint_time does not become a row. It sets the time requirement,
							// shows the fixed time layout and builds the time picker from the
							// values of its options. continue keeps it out of otherLimit.
							if(itemBean.getParam_name().equals("appoint_time")) {
								mTime_Flag = itemBean.getRequired();
								mTime_layout.setVisibility(View.VISIBLE);
								String[] times = new String[itemBean.getDatas().size()];
								for(int i1 = 0 ; i1 < itemBean.getDatas().size() ; i1++) {
									times[i1] = itemBean.getDatas().get(i1).getValue();
								}
								mTimeDialog = new TimeDialog(BookToSellerActivity.this, times);
								continue;
							}
							if(itemBean.getRequired() == 1) {
								otherLimit.add(itemBean.getParam_name());
							}
							// Only select, date, checkbox, radio and text types get a row and an
							// mOthers entry. Items of any other type add neither.
							if(itemBean.getType().equals("select")) {
								
								final ItemBean selectItemBean = itemBean;
								// A select row shows the item's default text. Tapping it marks the
								// arrow as open, hides the keyboard and opens a TableDialog, which
								// writes the chosen option text back into value.
								View view = inflater.inflate(R.layout.item_book_to_ground, null);
								TextView key = (TextView) view.findViewById(R.id.book_to_seller_key);
								final ImageView arr = (ImageView) view.findViewById(R.id.book_to_seller_arr);
								final TextView value = (TextView) view.findViewById(R.id.book_to_seller_value);
								key.setText(""+itemBean.getName());
								value.setText(""+itemBean.getDefalt());
								mOthers.put("#mselect"+itemBean.getParam_name(), value);
								
								view.setOnClickListener(new OnSingleClickListener() {
									
									@Override
									public void doOnClick(View v) {
										arr.setSelected(true);
										TableDialog tabledialog = new TableDialog(BookToSellerActivity.this,R.style.dim_dialog,selectItemBean.getDatas(),value,arr);
										tabledialog.setWindowParams();
										View view = mActivityRef.getWindow().peekDecorView();
										if (view != null) {
											InputMethodManager inputmanger = (InputMethodManager) mActivityRef.getSystemService(mActivityRef.INPUT_METHOD_SERVICE);
											inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
										}
										tabledialog.show();
										tabledialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
											
											@Override
											public void onCancel(DialogInterface dialog) {
												
												arr.setSelected(false);
											}
										});
									}
								});
								mFormItemLayout.addView(view);
								
							}else if(itemBean.getType().equals("date")) {
								
								// Each date row resets mWedIntent to today before drawing, so its
								// first text is today's date, and taps open the date dialog in
								// type 2 mode.
								View view = inflater.inflate(R.layout.item_hunqi, null);
								TextView name = (TextView) view.findViewById(R.id.h_o_wedding_name);
								TextView time = (TextView) view.findViewById(R.id.h_o_wedding_pending);
								ImageView time_img= (ImageView) view.findViewById(R.id.h_o_wedding_pending_img);
								name.setText(""+itemBean.getName());
								mWedIntent = mill2String(System.currentTimeMillis());
								time.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);
								time.getPaint().setFakeBoldText(true);
								mOthers.put("#mWedIN"+itemBean.getParam_name(), time);
								setSpannableText(time, 2, null, true);
								mIsFirstWed = false;
								time.setOnClickListener(new OnSingleClickListener(){
									@Override
									public void doOnClick(View v) {
										showDateDialog(time,2);
									}
								});
								time_img.setOnClickListener(new OnSingleClickListener(){
									@Override
									public void doOnClick(View v) {
										showDateDialog(time,2);
									}
								});
								mFormItemLayout.addView(view);
								
							}else if(itemBean.getType().equals("checkbox")) {
								
								View view = inflater.inflate(R.layout.item_book_to_ground_check, null);
								TextView name = (TextView) view.findViewById(R.id.book_to_seller_key);
								LinearLayout value = (LinearLayout) view.findViewById(R.id.book_to_seller_value);
								// Checkbox grids pass "1" to addAttrItemLayout so tiles toggle on
								// their own, while radio grids pass "0" so each tap first clears
								// the others.
								mOthers.put(itemBean.getParam_name()+"#2", value);
								name.setText(""+itemBean.getName());
								addAttrItemLayout(itemBean.getDatas(), value,"1");
								mFormItemLayout.addView(view);
								
							}else if(itemBean.getType().equals("radio")) {
								
								View view = inflater.inflate(R.layout.item_book_to_ground_check, null);
								TextView name = (TextView) view.findViewById(R.id.book_to_seller_key);
								LinearLayout value = (LinearLayout) view.findViewById(R.id.book_to_seller_value);
								mOthers.put(itemBean.getParam_name()+"#1", value);
								name.setText(""+itemBean.getName());
								addAttrItemLayout(itemBean.getDatas(), value,"0");
								mFormItemLayout.addView(view);
								
							}else if(itemBean.getType().equals("text")) {
								
								// Text rows show the item's default, and the modify button gives
								// the value focus. For the qq param the button is hidden, the
								// field is focusable at once and the hint marks it optional.
								View view = inflater.inflate(R.layout.item_book_to_ground_edit, null);
								TextView name = (TextView) view.findViewById(R.id.book_to_seller_key);
								final TextView value = (TextView) view.findViewById(R.id.book_to_seller_value);
								final TextView modify = (TextView) view.findViewById(R.id.book_to_seller_modify);
								
								name.setText(""+itemBean.getName());
								value.setText(""+itemBean.getDefalt());
								mOthers.put(itemBean.getParam_name(), value);
								modify.setOnClickListener(new OnSingleClickListener() {
									@Override
									public void  doOnClick(View v) {
										value.setFocusable(true);
										value.setFocusableInTouchMode(true);
										value.requestFocus();
									}
								});
								
								if(itemBean.getParam_name().equals("qq")){
									modify.setVisibility(View.INVISIBLE);
									value.setFocusable(true);
									value.setFocusableInTouchMode(true);
									value.setHint("选填项");
								}
								mFormItemLayout.addView(view);
							}
						}
					}
				}
			}
		}

		/**
		 * Idempotent: both references are nulled after their first use, so later calls from the
		 * cancel listener or onPostExecute do nothing.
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
	 * Lays options out in rows of three tiles. There are (size-1)/3+1 rows, so 7 options give 3
	 * rows holding 3, 3 and 1, with the last two tiles hidden. An empty list gives one row of
	 * hidden tiles, because -1/3 is 0 in Java.
	 */
	private void addAttrItemLayout(List<SelectBean> list,LinearLayout layout,final String type) {
		final List<TextView> textList = new ArrayList<TextView>();
		layout.removeAllViews();
		final int size = list.size();
		int num = 0 ;
		for(int i = 0 ; i < (size-1)/3+1; i++) {
			View view = getLayoutInflater().inflate(R.layout.attrs_layout_child, layout, false);
			final TextView tv1 = (TextView) view.findViewById(R.id.s_a_c_tv1);
			final TextView tv2 = (TextView) view.findViewById(R.id.s_a_c_tv2);
			final TextView tv3 = (TextView) view.findViewById(R.id.s_a_c_tv3);
			if(num < size) {
				// Each tile's tag holds the option value sent on submit, while its text holds the
				// option label.
				tv1.setTag(list.get(num).getValue());
				tv1.setText(list.get(num).getText());
				if(++num < size) {
					tv2.setTag(list.get(num).getValue());
					tv2.setText(list.get(num).getText());
					if(++num < size) {
						tv3.setTag(list.get(num).getValue());
						tv3.setText(list.get(num).getText());
						++num;
					}else {
						tv3.setVisibility(View.INVISIBLE);
					}
				}else {
					tv2.setVisibility(View.INVISIBLE);
					tv3.setVisibility(View.INVISIBLE);
				}
			} else {
				tv1.setVisibility(View.INVISIBLE);
				tv2.setVisibility(View.INVISIBLE);
				tv3.setVisibility(View.INVISIBLE);
			}
			tv1.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					setStatus(textList,tv1.getTag(),type);
				}
				
			});
			tv2.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					setStatus(textList,tv2.getTag(),type);
				}
				
			});
			tv3.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					setStatus(textList,tv3.getTag(),type);
				}
				
			});
			// Every tile is collected, hidden ones included, so setStatus can search the whole
			// grid for the tapped tag.
			textList.add(tv1);
			textList.add(tv2);
			textList.add(tv3);
			layout.addView(view);
		}
	}
	/**
	 * In type "1" (checkbox) mode only the tile whose tag is the same object as the tapped one is
	 * toggled. In any other mode every tile is cleared first, so the tapped tile always ends up
	 * selected and tapping it again does not unselect it.
	 */
	private void setStatus(List<TextView> list,Object tag,String type) {
		for(int i = 0 ;i < list.size(); i++) {
			if(!"1".equals(type)){
				list.get(i).setSelected(false);
			}
			if(list.get(i).getTag() == tag) {
				if(list.get(i).isSelected()){
					list.get(i).setSelected(false);
				}else{
					list.get(i).setSelected(true);
				}
			}
		}
	}
	
	/**
	 * Requests an SMS code for the trimmed phone with type 2. The only response it acts on is the
	 * "sms.u_send_often" error, which is shown as a toast.
	 */
	private class GetCodeTask extends AsyncTask<Void, Void, BaseResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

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
        protected BaseResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            GetCodeParam param = new GetCodeParam(mBaseActivity);
            param.setPhone(mTel.getText().toString().trim());
            param.setType(2);
            RequestUtil.setAppUsign("POST", Settings.YANZHENGMA, param);
            // The accessor deserializes into RegistResult, which is returned through the
            // BaseResult signature.
            return (RegistResult) accessor.execute(Settings.YANZHENGMA_URL, param, RegistResult.class);
        }

        @Override
        protected void onPostExecute(BaseResult result) {
            super.onPostExecute(result);
            mLoadingDialog.dismiss();
            stop();
            if(result!=null) {
            	if(result.getErr().equals("sms.u_send_often")) {
            		showToast("短信发送频繁，请稍候再试");
            	}
            }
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
	 * Set on the UI thread by the countdown thread's first post, so stop() can cancel the running
	 * code request.
	 */
	private GetCodeTask mGetCodeTask;
	
	/**
	 * Any receiver left from an earlier start is unregistered before a new one is created, so only
	 * one is registered at a time. Each received message has its digits extracted into the code
	 * field with the cursor at the end.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if (mSMSBroadcastReceiver != null) {
			unregisterReceiver(mSMSBroadcastReceiver);
		}
		mSMSBroadcastReceiver = new SMSBroadcastReceiver();
		IntentFilter intentFilter = new IntentFilter(ACTION);
		intentFilter.setPriority(Integer.MAX_VALUE);
		registerReceiver(mSMSBroadcastReceiver, intentFilter);
		mSMSBroadcastReceiver
				.setOnReceivedMessageListener(new SMSBroadcastReceiver.MessageListener() {

					@Override
					public void onReceived(String message) {
						mCode.setText(CommonUtils.getNum(message));
						mCode.setSelection(mCode.getText().length());
					}
				});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		 // Unregisters the receiver made by the last onStart call.
		 unregisterReceiver(mSMSBroadcastReceiver);
	}
	/**
	 * A bottom-anchored list dialog of SelectBean options that writes the chosen label into a
	 * target TextView. setWindowParams must run before show(), since it inflates the layout and
	 * wires up the list.
	 */
	private class TableDialog extends CommonDialog {
		private ListView mListView;
		private TableAdapter mAdapter;
		private List<SelectBean> mList;
		private TextView mTargetTv;
		private ImageView mArr;
		
		
		public TableDialog(Context context, int theme){
			super(context, theme);
		}
		
		public TableDialog(Context context,int theme,List<SelectBean> list,TextView target,ImageView arr) {
			super(context, theme);
			mList = list;
			mTargetTv = target;
			mArr = arr;
		}
		
		public TableDialog(Context context, boolean cancelable,
				DialogInterface.OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
		}
		
		public void setWindowParams() {
			super.setWindowParams(R.layout.table_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
			mListView = (ListView) findViewById(R.id.t_d_lv);
			mAdapter = new TableAdapter();
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The tapped option's label goes to the target. The shared SelectBean list
					// then marks only this option as selected, so the check mark is in place the
					// next time the dialog opens, and the arrow is reset before the dialog closes.
					SelectBean data = (SelectBean) parent.getAdapter().getItem(position);
					mAdapter.notifyDataSetChanged();
					if(mTargetTv != null){
						mTargetTv.setText(data.getText());
					}
					for(int i = 0 ; i < mList.size() ; i++) {
						mList.get(i).setSelect(false);
					}
					mList.get(position).setSelect(true);
					mArr.setSelected(false);
					dismiss();
				}
			});
		}
		/**
		 * Reads mList directly, so the select flags changed on a tap show up the next time rows
		 * are bound.
		 */
		private class TableAdapter extends BaseAdapter{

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
				ViewHolder holder = null;
				// Inflated rows keep their child views in a ViewHolder tag, so recycled rows skip
				// the lookups.
				if(convertView == null) {
					holder = new ViewHolder();
					convertView = getLayoutInflater().inflate(R.layout.table_list_item, parent,false);
					holder.img = (ImageView) convertView.findViewById(R.id.t_d_img);
					holder.name = (TextView) convertView.findViewById(R.id.t_d_text);
					convertView.setTag(holder);
				}else {
					holder = (ViewHolder) convertView.getTag();
				}
				SelectBean item = mList.get(position);
				holder.name.setText(item.getText());
				if(item.isSelect()) {
					holder.img.setSelected(true);
				}else {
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
	 * Posts the booking. It adds the fixed fields to the hashMap that the submit handler has
	 * already filled with other_sa entries, signs the map and routes on the response.
	 */
	private class BookTask extends ObSimpleTask<OrderResult> {

        public BookTask(Context context, int method) {
            super(context, method);
        }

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
        protected OrderResult doInBackground(Void... params) {
            HashMap<String, Object> map = null;
            // Put after the submit handler's other_sa entries, so these fixed keys sit alongside
            // them in the same request.
            hashMap.put("store_id", store_id);
            if(productId!=null){
            	hashMap.put("product_id", productId);
            }
            // The shown yyyy年MM月dd日 text is converted to yyyy-MM-dd by replacing the unit
            // characters.
            String date = mDate.getText().toString().trim().replace("年", "-").replace("月", "-").replace("日", "");
            hashMap.put("appoint_date", date);
            if(mTime.getText() != null && mTime.getText().toString().trim().length() > 0) {
            	hashMap.put("appoint_time", mTime.getText().toString().trim());
            }
            hashMap.put("appoint_name", mName.getText().toString().trim());
            hashMap.put("appoint_phone", mTel.getText().toString().trim());
            // Any non-null type, not only the coupon one, marks the booking as from cash and sends
            // coupon_id and method. Otherwise it is sent as from store.
            if(type!=null){
            	hashMap.put("from", "cash");
            	hashMap.put("coupon_id", coupon_id);
            	hashMap.put("type", method);
            }else{
            	hashMap.put("from", "store");
            }
            if(needCode){
            	hashMap.put("phone_code", mCode.getText().toString().trim());
            }
            
            
            // getAppUsign returns a new signed map, and that map, not hashMap, is posted through
            // the base task's accessor.
            map = RequestUtil.getAppUsign("POST", Settings.MALL_MY_ORDER_NEW, hashMap, mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_ORDER_NEW_URL, map, OrderResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Dismisses the loading dialog before the result is handled.
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(OrderResult result) {
            if (result != null && result.getData()!=null) {
            	
                // The cash status is stored in a static field of ApplySuccessActivity before any
                // screen is chosen.
                ApplySuccessActivity.cashStatus=result.getData().getCash();
                // With isZhanHui "1", an empty ticket_url leads to JiuDianZhanHuiSuoPiaoActivity
                // with jie_url, and any other value leads to JiuDianZhanHuiActivity with that URL.
                // This branch leaves the activity open.
                if (isZhanHui!=null&&isZhanHui.equals("1")) {
						if (result.getData().getTicket_url().equals("")) {
							Intent intent = new Intent(BookToSellerActivity.this,JiuDianZhanHuiSuoPiaoActivity.class);
							intent.putExtra("badajie", result.getData().getJie_url());
							intent.putExtra("price", result.getData().getCash_info().getPrice());
							intent.putExtra("desc", result.getData().getText_info().getDesc());
							intent.putExtra("titleInfo", result.getData().getText_info().getTitle());
							startActivity(intent);
						}else{
							Intent intent = new Intent(BookToSellerActivity.this,JiuDianZhanHuiActivity.class);
							intent.putExtra("suopiao", result.getData().getTicket_url());
							intent.putExtra("price", result.getData().getCash_info().getPrice());
							intent.putExtra("desc", result.getData().getText_info().getDesc());
							intent.putExtra("titleInfo", result.getData().getText_info().getTitle());
							startActivity(intent);
						}
				}else if(result.getData().getCash() != null&& !result.getData().getCash().equals("")){
					if (result.getData().getCash().equals("ok")) {
						startActivity(new Intent(BookToSellerActivity.this,ApplySuccessActivity.class)
								.putExtra("coupon_id", coupon_id)
								.putExtra("store_id", store_id)
								.putExtra("type", type)
								.putExtra("title", result.getData().getText_info().getTitle())
								.putExtra("desc", result.getData().getText_info().getDesc()));
						BookToSellerActivity.this.finish();
					} else {
						startActivity(new Intent(BookToSellerActivity.this,ApplySuccessActivity.class)
								.putExtra("coupon_id", result.getData().getCash())
								.putExtra("store_id", store_id)
								.putExtra("type", type)
								.putExtra("title", result.getData().getText_info().getTitle())
								.putExtra("desc", result.getData().getText_info().getDesc()));
						BookToSellerActivity.this.finish();
					}
				} else {
					showToast("预约成功");
					BookToSellerActivity.this.finish();
				}

            }
        }

		/**
		 * Overridden with an empty body, so nothing is shown here when the network is unavailable.
		 */
		@Override
		protected void networkUnavailable() {
		}
    }
	
	/**
	 * Adds the coupon in coupon_id, which Integer.parseInt requires to be numeric. It then routes
	 * on ticket_url in the same way as BookTask's isZhanHui branch.
	 */
	class ZhanHuiTask extends AsyncTask<Void, Void, ApplyResult> {

		JSONAccessor accessor = new JSONAccessor(BookToSellerActivity.this, 1);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				// The cancel listener has an empty body, so cancelling the loading dialog leaves
				// this request running.
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected ApplyResult doInBackground(Void... params) {
			Log.i("CeShi", "執行doInBackground");
			ApplyParam param = new ApplyParam(BookToSellerActivity.this);
			param.setCoupon_id(Integer.parseInt(coupon_id));
			RequestUtil.setAppUsign("POST", Settings.MALL_COUPON_ADD, param);
			return (ApplyResult) accessor.execute(Settings.MALL_COUPON_ADD_URL,
					param, ApplyResult.class);
		}

		@Override
		protected void onPostExecute(ApplyResult result) {
			super.onPostExecute(result);
			mLoadingDialog.dismiss();
			if (result != null && result.getData() != null) {
				// An empty ticket_url opens JiuDianZhanHuiSuoPiaoActivity with jie_url, and a
				// non-empty one opens JiuDianZhanHuiActivity with that URL. Both receive the price
				// and text info.
				if (result.getData().getTicket_url().equals("")) {
					Log.i("CeShi", "已經索票跳轉");
					Intent intent = new Intent(BookToSellerActivity.this,JiuDianZhanHuiSuoPiaoActivity.class);
					intent.putExtra("badajie", result.getData().getJie_url());
					intent.putExtra("price", result.getData().getCash_info().getPrice());
					intent.putExtra("desc", result.getData().getText_info().getDesc());
					intent.putExtra("titleInfo", result.getData().getText_info().getTitle());
					startActivity(intent);
				} else {
					Log.i("CeShi", "沒有索票跳轉");
					Intent intent = new Intent(BookToSellerActivity.this,JiuDianZhanHuiActivity.class);
					intent.putExtra("suopiao", result.getData().getTicket_url());
					intent.putExtra("price", result.getData().getCash_info().getPrice());
					intent.putExtra("desc", result.getData().getText_info().getDesc());
					intent.putExtra("titleInfo", result.getData().getText_info().getTitle());
					startActivity(intent);
				}
			} else {
				// With no result or no data, only a log line is written and the screen stays as it
				// is.
				Log.i("CeShi", "沒有數據走這裡");
			}
		}
	}
}
