/*
 * Lets the user compose a post with text, pictures and sellers, then saves it to the on-device
 * cache and hands it to the rest of the app. The text box can start with a coloured subject title
 * that edits cannot shorten. Pictures come from the camera or the album and are shown in a grid of
 * up to imgLimit cells. Seller rows, up to mLimit of them, each take a store name, suggested from
 * a popup fed by the list GetSellerTask fetches, and an amount. On submit the form is checked,
 * then saveShuoInfo builds a Selected, stores it under the user and city, broadcasts
 * "publish_shuo", posts it on EventBus and opens MenuActivity on item 4. The state shared between
 * these steps is mStore, which feeds mFiltered through copySeller; mCurEditText, the focused name
 * field; and mImgUrl, which drives both the grid and the saved post.
 */
package com.obnolin.jhgl.bridesay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.OnSingleClickListener;
import com.cyterel.lib.view.UnscrollableGridView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.index.WebViewActivity;
import com.obnolin.jhgl.param.CateIdParam;
import com.obnolin.jhgl.result.MemoStoreResult;
import com.obnolin.jhgl.utils.PhotoUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.MemoStoreData;
import com.obnolin.jhgl.vo.MemoStoreVo;
import com.obnolin.jhgl.vo.Selected;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements OnTouchListener so the name and amount fields of every seller row, wired in getItem,
 * share one handler that hides the keyboard when the user drags upward.
 */
public class PublishActivity extends BaseActivity implements OnTouchListener {

    private CommonTitlebar mTitleBar;

    /**
     * Maximum number of seller rows mContainer may hold: addSeller adds nothing beyond it, and
     * getItem gives the row that reaches it a delete icon instead of an add icon.
     */
    private int mLimit = 5;
    /**
     * Maximum number of images; GrideAdapter drops its trailing add tile once mImgUrl holds this
     * many.
     */
    private int imgLimit = 9;

    private EditText mContent;
    private LinearLayout mContainer;

    private ListView lv;
    private View view;

    /**
     * Seller name field that most recently gained focus; choosing a suggestion in the popup writes
     * the name into this field.
     */
    private EditText mCurEditText;

    private SellerAdapter mSellerAdapter;

    private PopupWindow mPopWindow;

    private int mCount = 0;

    /**
     * Store names from mStore that start with mFilter; this list backs SellerAdapter and is
     * refilled by copySeller and by the fetch result.
     */
    private List<String> mFiltered;
    /**
     * Set just before a popup row writes into mCurEditText, so that the afterTextChanged call
     * fired by that setText closes the popup instead of reopening it, and cleared again there.
     */
    private boolean mClickDismiss = false;
    /**
     * Prefix currently typed in the focused seller field; its length is also the length of the red
     * highlight in SellerAdapter rows.
     */
    private String mFilter = "";

    /**
     * Filled by checkHasSameSeller on submit: the key is "extra[<store id>]" and the value is a
     * one-entry map from the typed store name to the typed amount. saveShuoInfo turns it into the
     * post's store list.
     */
    private Map<String, HashMap<String, String>> mStoreMap;
    /**
     * Running seller-list fetch; the task's own stop() clears it once the result arrives.
     */
    private GetSellerTask mGetSellerTask;
    private UnscrollableGridView image_gridView;
    private TextView  publish_rule_tv;
    private GrideAdapter grideAdapter;
    /**
     * Images picked so far, each with the same file: URI in all four image fields; the grid and
     * the saved post both read this list.
     */
    private List<Selected.ShuoImage> mImgUrl;
    private GetPhotoDialog dialog;

    /**
     * Camera output file, rebuilt from Settings.TEMP_PATH and Settings.PICTURE_TMPURL when the
     * camera returns.
     */
    private File tempFile;

    /**
     * Raw Y of the last ACTION_DOWN seen by onTouch, used to measure how far a drag has moved
     * upward.
     */
    private int mFirstY;
    private ScrollView mSV;
    private Bitmap mBitmap;
    /**
     * Seller data; a fresh MemoStoreData until GetSellerTask replaces it with the server's data.
     */
    private MemoStoreData mStore;
    private String mCateId;
    private String rule_url;
    private String rule_name;
    private String subject_id;
    private String subject_title;
    /**
     * Guard for the submit button, cleared while the submit handler runs and set back before it
     * returns.
     */
    private boolean isClickOk = true;

    @Override
    protected void getIntentData() {
        // subject_id and subject_title are null when the caller did not pass them, which turns off
        // the title prefix in the text box and the subject block in the saved post.
        mCateId = getIntent().getStringExtra("cate_id");
        rule_url = mMyApplication.mUserInfoVo.getRule_url();
        rule_name =mMyApplication.mUserInfoVo.getRule_name();
        subject_id = getIntent().getStringExtra("subject_id");
        subject_title = getIntent().getStringExtra("subject_title");
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        setContentView(R.layout.publish_layout2);
        mTitleBar = (CommonTitlebar) findViewById(R.id.p_a_titlebar);
        mSV = (ScrollView) findViewById(R.id.p_scrollview);
        mContent = (EditText) findViewById(R.id.p_edittext);
        mContainer = (LinearLayout) findViewById(R.id.p_container);
        image_gridView= (UnscrollableGridView) findViewById(R.id.image_gridView);
        publish_rule_tv= (TextView) findViewById(R.id.publish_rule_tv);
        // mImgUrl must exist before the grid adapter is attached, because the adapter's getCount
        // reads its size.
        mImgUrl=new ArrayList<Selected.ShuoImage>();
        grideAdapter=new GrideAdapter();
        image_gridView.setAdapter(grideAdapter);
        grideAdapter.notifyDataSetChanged();

        // One photo dialog is reused for every tap on the add tile; setWindowParams inflates its
        // layout and wires its three buttons.
        dialog=new GetPhotoDialog(mBaseActivity);
        dialog.setWindowParams();

        mStore = new MemoStoreData();

    }

    @Override
    protected void addListeners() {
        // Opens the posting-rules page in WebViewActivity; initViews shows this link only when
        // rule_name is set.
        publish_rule_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mBaseActivity, WebViewActivity.class);
                intent.putExtra("EXTRA_WEB_URL", rule_url);
                intent.putExtra("EXTRA_WEB_TITLE", rule_name);
                startActivity(intent);
            }
        });
        mTitleBar.setLeftTextOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();

            }
        });
        // Submit checks in this order: the text is not empty, it has at least 20 characters once
        // punctuation is removed, at least one image is chosen, and no store is chosen twice. A
        // toast reports the first check that fails, and the post is saved only if all of them
        // pass.
        mTitleBar.setRightTextOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the seller popup first so it does not stay over the screen while a toast
                // shows or the next activity opens.
                dismissPopupWindow();

                if(isClickOk){
                    isClickOk=false;
                    if (mContent.getText().toString().trim()!=null&&
                            mContent.getText().toString().length()!=0&&
                            !mContent.getText().toString().trim().equals("")){

                        // Example: "好好好，。！" keeps only 3 characters once checkFitLength removes
                        // the punctuation, so it fails.
                        if(!checkFitLength(mContent.getText().toString())) {
                            showToast("输入内容不能少于20个字");
                        }else{

                            if (mImgUrl.size()==0){
                                showToast("请上传图片");
                            }else{
                                // checkHasSameSeller also rebuilds mStoreMap, which saveShuoInfo
                                // reads next, so it has to run before saving.
                                int check_code = checkHasSameSeller();
                                if (check_code == 2) {
                                    showToast("同一个商家不能重复选择哦");
                                } else {
                                    saveShuoInfo();
                                }
                            }
                        }

                    }else{
                        showToast("请输入说说内容");
                    }

                isClickOk=true;
                }
            }
        });
    }
    /**
     * Builds the post entirely on the device from the form, with zero likes and comments and the
     * current user as author, and appends it to the cached list for this user and city.
     */
    private void saveShuoInfo(){
        Selected selected = new Selected("cache");
        // "local" followed by the current millisecond time serves as both the post id and the
        // local storage key.
        String local_id = "local" + System.currentTimeMillis();
        selected.setShuo_id(local_id);
        selected.setLocal_id(local_id); //本地数据存储主键
        selected.setCate_id(mCateId); //说说的分类id
        selected.setSupport_num(0); //赞数目
        selected.setPost_num(0); //评论数目
        // Integer division by 1000 turns milliseconds into whole seconds before the value becomes
        // a string.
        selected.setCreate_time(System.currentTimeMillis()/ 1000+ ""); //时间戳

        //本地创建用户信息
        Selected.User user = selected.new User();
        user.setUser_id(mMyApplication.mUserInfoVo.getUid());
        user.setUser_name(mMyApplication.mUserInfoVo.getUsername());
        user.setUser_img(mMyApplication.mUserInfoVo.getOrigin());
        selected.setUser_info(user);
        selected.setIs_daren("0");
        selected.setIs_essense("0");
        selected.setShuo_img_num("" + mImgUrl.size());
        // A single image is shown as "big", two or more as "small" thumbnails.
        if (mImgUrl.size() == 1) {
            selected.setShuo_img_type("big");
        } else {
            selected.setShuo_img_type("small");
        }

        for (int i = 0; i < mImgUrl.size(); i++) {
            Selected.ShuoImage image = mImgUrl.get(i);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is decoded, so width and height are known without loading pixels
            // into memory.
            options.inJustDecodeBounds = true;
            // Drops the five characters "file:" that onActivityResult puts in front of every
            // stored path, and keeps the rest as the path to decode.
            String sub = image.getApp_img().substring(5);
            Log.e("publish", "sub -- " + sub);
            BitmapFactory.decodeFile(sub, options);
            Log.e("publish", "width -- " + options.outWidth);
            Log.e("publish", "height -- " + options.outHeight);
            image.setHeight(options.outHeight);
            image.setWidth(options.outWidth);

        }

        selected.setShuo_imgs(mImgUrl);


        //去掉标题和首尾空白
        String s;
        if (subject_title != null) {
            int length = subject_title.length();
            s = mContent.getText().toString().trim();
            // Drops the subject title from the front of the text when it is still there intact.
            // Example: with title "#ab#" (4 chars), "#ab# hello" becomes " hello".
            if (s.startsWith(subject_title)) {
                s = s.substring(length);
            }

        } else {
            s = mContent.getText().toString().trim();
        }

        selected.setShuo_content(s); //内容

        // The subject block is attached only when the caller passed subject_id.
        if (subject_id != null) {
            Selected.Subject subject = selected.new Subject();
            subject.setSubject_id(subject_id);
            subject.setSubject_title(subject_title);
            selected.setSubject(subject);
        }

        // Each mStoreMap entry becomes one Store. The key, "extra[id]" as it stands, becomes the
        // store id, and the single entry of the inner map supplies the name and the amount.
        List<Selected.Store> store_list = new ArrayList<Selected.Store>();
        //遍历商家Map，组装商家列表
        Iterator iter = mStoreMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Selected.Store store = selected.new Store();
            store.setStore_id((String) entry.getKey());
            Map<String, String> nameToAmount = (Map<String, String>) entry.getValue();
            Iterator nameToAmountIter = nameToAmount.entrySet().iterator();
            while (nameToAmountIter.hasNext()) {
                Map.Entry entry2 = (Map.Entry) nameToAmountIter.next();
                store.setStore_name((String) entry2.getKey());
                store.setMoney((String) entry2.getValue());
            }
            store_list.add(store);
        }

        selected.setStores(store_list);

        //保存说说到缓存
        List<Selected> mList = mMyApplication.brideSayCache.getList(mMyApplication.mUserInfoVo.getUid(),
                "" + mMyApplication.mUserInfoVo.getCityId());
        if (mList == null) {
            mList = new ArrayList<Selected>();
        }
        mList.add(selected);
        mMyApplication.brideSayCache.setList(mMyApplication.mUserInfoVo.getUid(), "" + mMyApplication.mUserInfoVo.getCityId(), mList);

        // Receivers registered for the "publish_shuo" action and EventBus subscribers for Selected
        // are both told about the new post before MenuActivity opens on item 4.
        Intent intent = new Intent();
        intent.setAction("publish_shuo");
        sendBroadcast(intent);
        EventBus.getDefault().post(selected);
        startActivity(new Intent(mBaseActivity, MenuActivity.class)
                .putExtra("item", 4));
    }

    /**
     * Removes punctuation (\p{P}) and a set of ASCII and full-width symbols, then requires at
     * least 20 characters to remain; spaces are kept and counted. Example: "abc，def！" becomes
     * "abcdef", length 6, and fails.
     */
    private boolean checkFitLength(String content) {
        //去除所有标点和符号后统计字数
        String REGEX="[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]";
        Pattern p =Pattern.compile(REGEX);
        Matcher m=p.matcher(content);
        content=m.replaceAll("");
        if (content.length() >= 20) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds mStoreMap from the seller rows and returns 2 as soon as two rows name the same
     * store, otherwise 0. A row is skipped if its name is not an exact match for a fetched store
     * name, or if reading it throws.
     */
    private int  checkHasSameSeller(){
        mStoreMap.clear();
        int code=0;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            try {
                View view = mContainer.getChildAt(i);
                EditText et_sellername = (EditText) view
                        .findViewById(R.id.et_item_memo_write_sellername);
                int index = -1;

                // Linear search for an exact name match; index stays -1 when nothing matches, for
                // example while a name is only half typed.
                for (int j = 0; j < mStore.getTotal(); j++) {
                    if (mStore.getList().get(j).getStore_name().
                            equals(et_sellername.getText().toString())) {
                        index = j;
                        break;
                    }
                }

                if (index > -1 && index < mStore.getTotal()) {
                    EditText et_cashinput = (EditText) view
                            .findViewById(R.id.et_item_memo_write_cashinput);
                    // The key is built from the store id, so a second row naming the same store
                    // finds the key already present and ends the check with 2.
                    if (mStoreMap.get("extra[" + mStore.getList().get(index)
                            .getStore_id() + "]") == null) {
                        HashMap<String, String> inMap = new HashMap<String, String>();
                        inMap.put(et_sellername.getText().toString(),
                                et_cashinput.getText().toString());
                        mStoreMap.put(
                                "extra[" + mStore.getList().get(index).getStore_id()
                                        + "]", inMap);
                    } else {
                        code = 2;
                        return code;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return code;
    }

    @Override
    protected void initViews() {
        // Puts the coloured subject title into the text box before the seller rows and the popup
        // are set up.
        initContentTitle();
        // The rules link appears only when the user info carries a rule name; the underline flag
        // makes it look like a link.
        if (rule_name!=null){
            publish_rule_tv.setVisibility(View.VISIBLE);
            publish_rule_tv.setText(rule_name);
            publish_rule_tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        }else{
            publish_rule_tv.setVisibility(View.GONE);
        }

        // checkHasSameSeller, copySeller and the seller-row listeners all use these three objects,
        // so they are created here.
        mStoreMap = new HashMap<String, HashMap<String, String>>();
        mFiltered = new ArrayList<String>();
        mSellerAdapter = new SellerAdapter();
        // The form starts with one empty seller row; further rows are added through the row's add
        // icon.
        mContainer.addView(getItem());
        view = LayoutInflater.from(mBaseActivity).inflate(
                R.layout.seller_select_layout, null);
        lv = (ListView) view.findViewById(R.id.lv_seller_select);
        // Choosing a suggestion writes it into the focused seller field and moves the cursor to
        // the end of the text.
        lv.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String ss = mFiltered.get(position);
                mCurEditText.setText(mFiltered.get(position));
                mCurEditText.setSelection(ss.length());
                mPopWindow.dismiss();
            }
        });
        lv.setAdapter(mSellerAdapter);
        mPopWindow = new PopupWindow(view);
        // Returning true for ACTION_OUTSIDE keeps the popup from handling that event itself, so a
        // tap outside does not close it; the focus and text listeners close it instead.
        mPopWindow.setTouchInterceptor(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // 设置popWindow的输入法模式
        mPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // 设置popWindow的软键盘模式
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 要求popWindow响应外部的事件
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置popWindow外部可触摸
        mPopWindow.setOutsideTouchable(true);
        // The width is the screen width less 50dp, capped at 700 px. Example: a 1080 px screen at
        // density 3 gives 1080 − 150 = 930, so 700 is used.
        int maxwidth = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 50f);
        if (700 > maxwidth) {
            mPopWindow.setWidth(maxwidth);
        } else {
            mPopWindow.setWidth(700);
        }

        mPopWindow.setHeight(DensityUtils.dp2px(mBaseActivity, 150f));
    }

    /**
     * When a subject title was passed, puts it at the start of the text box in blue and adds a
     * watcher that restores it whenever an edit leaves the text shorter than the title.
     */
    private void initContentTitle() {
        if (subject_title!=null){
            final SpannableString title = new SpannableString(subject_title);
            ForegroundColorSpan colorSpan= new ForegroundColorSpan(Color.parseColor("#627aa7"));
            title.setSpan(colorSpan,0,subject_title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mContent.append(title);
            mContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Example: with a 6-character title, deleting one of its characters leaves
                        // 5, so the text is reset to the bare title. The reset text is exactly as
                        // long as the title, so the nested call that setText triggers does not
                        // reset it again.
                        if (s.length() < subject_title.length()) {
                            mContent.setText(title);
                            mContent.setSelection(title.length());
                        }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    protected void requestOnCreate() {
        // Fetches the sellers for mCateId once; keeping the reference lets the task clear it when
        // it finishes.
        mGetSellerTask = new GetSellerTask();
        mGetSellerTask.execute();
    }

    /**
     * Requests the seller list for the category on a background thread. On success it stores the
     * list in mStore, records the count in total and fills the suggestion list.
     */
    private class GetSellerTask extends AsyncTask<CateIdParam, Void, MemoStoreResult> {
        /**
         * Released by stop() once the result arrives.
         */
        private JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected MemoStoreResult doInBackground(CateIdParam... params) {
            accessor.enableJsonLog(true);
            CateIdParam param = new CateIdParam(mBaseActivity);
            // A missing or non-numeric cate_id is sent as 0, because String2Int returns 0 when it
            // cannot parse the value.
            param.setCate_id(String2Int(mCateId));
            RequestUtil.setAppUsign("GET", Settings.MALL_STORE_SIMPLE_LISTS, param);
            return accessor.execute(Settings.MALL_STORE_SIMPLE_LISTS_URL, param, MemoStoreResult.class);
        }

        @Override
        protected void onPostExecute(MemoStoreResult result) {
            // Frees the accessor and clears mGetSellerTask before the result is handled.
            stop();
            new ResultHandler<MemoStoreResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<MemoStoreResult>() {
                        @Override
                        public void resultCodeOk(MemoStoreResult result) {
                            if (result.getData() != null) {
                                mStore = result.getData();
                                // showPopupWindow shows nothing while total is 0, so no
                                // suggestions appear before sellers arrive or when the category
                                // has none.
                                total = mStore.getTotal();
                                try {
                                    // At first every name matches the empty filter, so all of them
                                    // are added. The seller rows become visible only if at least
                                    // one store is listed, and an exception while reading is
                                    // printed and the remaining entries are skipped.
                                    for (int i = 0; i < mStore.getTotal(); i++) {
                                        mFiltered.add(mStore.getList().get(i).getStore_name());
                                        mContainer.setVisibility(View.VISIBLE);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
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
            if (mGetSellerTask != null) {
                mGetSellerTask.cancel(true);
                mGetSellerTask = null;
            }
        }
    }

    /**
     * Lists mFiltered as single-line rows with the typed prefix in red and the rest of the name in
     * dark grey, each row 14dp text with 10dp side and 15dp vertical padding.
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
            TextView tv = new TextView(mBaseActivity);
            SpannableString sb = new SpannableString(mFiltered.get(position));
            // The red span covers the first mFilter.length() characters, which is the typed prefix
            // because copySeller keeps only names that start with mFilter. Example: the filter "花"
            // over "花园店" colours 1 character red and characters 1 to 3 grey.
            if (mFilter.length() > 0) {
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#e02020")), 0, mFilter.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (mFiltered.get(position).length() > mFilter.length()) {
                    sb.setSpan(new ForegroundColorSpan(Color.parseColor("#3a3a3a")),
                            mFilter.length(), mFiltered.get(position).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            tv.setText(sb);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setPadding(DensityUtils.dp2px(mBaseActivity, 10f), DensityUtils.dp2px(mBaseActivity, 15f),
                    DensityUtils.dp2px(mBaseActivity, 10f), DensityUtils.dp2px(mBaseActivity, 15f));
            tv.setBackgroundResource(R.color.common_white);
            // Tapping a row sets mClickDismiss before setText so the text watcher closes the popup
            // instead of reopening it, then hides the keyboard; the flag value 2 is
            // InputMethodManager.HIDE_NOT_ALWAYS.
            tv.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    mClickDismiss = true;
                    String ss = mFiltered.get(position);
                    mCurEditText.setText(mFiltered.get(position));
                    mCurEditText.setSelection(ss.length());
                    mPopWindow.dismiss();
                    InputMethodManager imm = (InputMethodManager) mBaseActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mBaseActivity
                            .getCurrentFocus().getWindowToken(), 2);
                    dismissPopupWindow();
                }
            });
            return tv;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 1000:
                    String filePath=null;
                    // The take-photo button wrote this file name into Settings.PICTURE_TMPURL, so
                    // it must not change between launching the camera and its return.
                    tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                    // If the camera saved no file, no image is added.
                    if (tempFile.exists()) {
                        if (!tempFile.getPath().startsWith("file")) {
                            filePath = "file://" + tempFile.getPath();
                        } else {
                            filePath = tempFile.getPath();
                        }
                        Selected.ShuoImage imageEntity = new Selected().new ShuoImage();
                        imageEntity.setBig_img(filePath);
                        imageEntity.setSmall_img(filePath);
                        imageEntity.setApp_img(filePath);
                        imageEntity.setOrigin_img(filePath);
                        mImgUrl.add(imageEntity);
                        Log.e("publish","list ["+(mImgUrl.size()-1)+"] -- "+filePath);
                        grideAdapter.notifyDataSetChanged();
                    }

                    break;
                case 1001:
                    // The album returned OK with an empty selection, so the images chosen so far
                    // are kept and the grid is refreshed.
                    if (CheckImgBean.getImgBean().getListImg().size()>0){
                        Log.e("publish","mImgUrl -- "+mImgUrl.size());
                    }else{
                        grideAdapter.notifyDataSetChanged();
                    }

                    break;
            }

        }else if (requestCode==1001){
            // The album reports its picks with the custom result code 1016 rather than RESULT_OK,
            // which is why this branch sits outside the RESULT_OK check.
            if (resultCode==1016){
                List<PhotoUtilLj.ExternalImageInfo> list= (List<PhotoUtilLj.ExternalImageInfo>) data.getSerializableExtra("PictureActivity");
                Log.e("publish","list.size -- "+list.size());
                for (int i=0;i<list.size();i++){
                    String filePath;
                    if (list.get(i).getPath().startsWith("file")){
                        filePath=list.get(i).getPath();
                    }else{
                        filePath="file://"+list.get(i).getPath();
                    }
                    Selected.ShuoImage imageEntity =new Selected().new ShuoImage();
                    imageEntity.setBig_img(filePath);
                    imageEntity.setSmall_img(filePath);
                    imageEntity.setApp_img(filePath);
                    imageEntity.setOrigin_img(filePath);
                    mImgUrl.add(imageEntity);
                    Log.e("publish","list ["+(mImgUrl.size()-1)+"] -- "+filePath);
                }
                grideAdapter.notifyDataSetChanged();
            }


        }

    }

    /**
     * Inflates one seller row: a name field with popup suggestions, an amount field, and an add or
     * delete icon whose tag records which of the two is showing.
     */
    private View getItem(String sellerName, String money) {
        final View v = LayoutInflater.from(mBaseActivity).inflate(R.layout.item_memo_write,
                null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves a 20 px gap above each row.
        params.setMargins(0, 20, 0, 0);
        v.setLayoutParams(params);
        final ImageView img = (ImageView) v.findViewById(R.id.iv_item_memo_write_oper);
        // A row created when the container already holds mLimit − 1 rows is the last one allowed,
        // so it gets a delete icon; with mLimit at 5 that is the fifth row.
        if (mContainer.getChildCount() == mLimit - 1) {
            img.setImageResource(R.drawable.icon_memo_write_delete);
            img.setTag(R.drawable.icon_memo_write_delete);
        } else {
            img.setImageResource(R.drawable.icon_memo_write_add);
            img.setTag(R.drawable.icon_memo_write_add);
        }
        img.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View clicked) {
                dismissPopupWindow();
                try {
                    // Tapping add turns this icon into delete and inserts a new row at the top, so
                    // only the newest row shows an add icon.
                    if ((Integer) img.getTag() == R.drawable.icon_memo_write_add) {
                        img.setImageResource(R.drawable.icon_memo_write_delete);
                        img.setTag(R.drawable.icon_memo_write_delete);
                        addSeller();
                    } else {
                        removeSeller(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        final EditText seller = (EditText) v
                .findViewById(R.id.et_item_memo_write_sellername);
        if (sellerName == null || sellerName.trim().length() == 0) {
            seller.setText("");
        } else {
            seller.setText(sellerName);
        }

        // On gaining focus, the field becomes mCurEditText, the list is filtered by its text and
        // the popup opens under it. On losing focus, text that is not the start of any store name
        // is cleared, and the popup closes.
        seller.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.equals(seller)) {
                    if (hasFocus) {
                        mCurEditText = seller;
                        mFilter = seller.getText().toString();
                        copySeller();
                        mSellerAdapter.notifyDataSetChanged();
                        showPopupWindow(v);
                    } else {
                        boolean contains = false;
                        // Every store is checked even after a match is found. An empty field
                        // matches whenever at least one store exists, because every name starts
                        // with an empty string.
                        for (int i = 0; i < mStore.getTotal(); i++) {
                            if (mStore.getList().get(i).getStore_name()
                                    .startsWith(seller.getText().toString())) {
                                contains = true;
                            }
                        }
                        if (!contains) {
                            seller.setText("");
                        }
                        dismissPopupWindow();
                    }
                }
            }
        });
        seller.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A setText from a popup row sets mClickDismiss, so that change closes the popup;
                // any other edit opens it.
                if (mClickDismiss == true) {
                    dismissPopupWindow();
                    mClickDismiss = false;
                } else {
                    showPopupWindow(seller);
                }
                mFilter = s.toString();
                mFiltered.clear();
                copySeller();
                // When no names match the new text, the list shows empty and the popup closes.
                if (mFiltered.size() < 1) {
                    mSellerAdapter.notifyDataSetChanged();
                    dismissPopupWindow();
                } else {
                    mSellerAdapter.notifyDataSetChanged();
                }

            }
        });
        // The name and amount fields share the activity's onTouch, which hides the keyboard on an
        // upward drag.
        seller.setOnTouchListener(this);
        EditText cashInput = (EditText) v
                .findViewById(R.id.et_item_memo_write_cashinput);
        if (money == null || money.trim().length() == 0) {
            cashInput.setText("");
        } else {
            cashInput.setText(money);
        }

        cashInput.setOnTouchListener(this);
        return v;
    }

    /**
     * Returns false so the touched field still gets its normal touch handling, such as focus and
     * cursor placement.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int newY = (int) event.getRawY();
                // 上滑超过20像素时收起软键盘
                if (mFirstY - newY > 20) {
                    InputMethodManager inputMethodManager = (InputMethodManager) mBaseActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mBaseActivity
                            .getCurrentFocus().getWindowToken(), 2);
                    // Moving focus from a seller field to the main text box fires that field's
                    // focus listener, which closes the popup.
                    View view = getCurrentFocus();
                    if (view instanceof EditText)
                        mContent.requestFocus();

                }
                break;
        }
        return false;
    }

    private View getItem() {
        return getItem("", "");
    }

    /**
     * Rebuilds mFiltered as the store names that start with mFilter, in server order. Example: the
     * filter "A" over "Apple", "Bar", "Ace" gives "Apple", "Ace", and an empty filter keeps every
     * name.
     */
    private void copySeller() {
        try {
            // Calling removeAll with the list itself empties it.
            mFiltered.removeAll(mFiltered);
            for (int i = 0; i < mStore.getTotal(); i++) {
                if (mStore.getList().get(i).getStore_name().startsWith(mFilter)) {
                    mFiltered.add(mStore.getList().get(i).getStore_name());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * New rows go in at index 0, the top of the container; nothing is added once mLimit rows
     * exist.
     */
    private void addSeller() {
        if (mContainer.getChildCount() < mLimit) {
            View v = getItem();
            mContainer.addView(v, 0);
        }

    }

    /**
     * Keeps at least one row. When a removal leaves mLimit − 1 rows, the bottom row's icon
     * switches back to add so another row can be added.
     */
    private void removeSeller(View v) {
        if (mContainer.getChildCount() > 1) {
            mContainer.removeView(v);
            if (mContainer.getChildCount() == mLimit - 1) {
                final ImageView img = (ImageView) mContainer.getChildAt(
                        mContainer.getChildCount() - 1).findViewById(
                        R.id.iv_item_memo_write_oper);
                img.setImageResource(R.drawable.icon_memo_write_add);
                img.setTag(R.drawable.icon_memo_write_add);
            }

        }
    }

    /**
     * Does nothing when the popup has not been created or is already closed.
     */
    private void dismissPopupWindow() {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
    }

    /**
     * Store count from the last successful fetch, 0 until then; showPopupWindow uses it.
     */
    private int total = 0;

    /**
     * Shows the popup below v, shifted 12dp to the right. It does so only when the popup is not
     * already showing, sellers exist, and v has been laid out with a non-zero size.
     */
    private void showPopupWindow(View v) {
        if (mPopWindow != null) {
            if (!mPopWindow.isShowing() && total > 0 && v != null
                    && v.getWidth() > 0 && v.getHeight() > 0) {
                mPopWindow.showAsDropDown(v,
                        DensityUtils.dp2px(mBaseActivity, 12f), 0);
            }
        }
    }

    /**
     * Parses str as an int and returns 0 when parsing fails; for example "12" gives 12 and "abc"
     * gives 0.
     */
    private int String2Int(String str) {
        int value = 0;
        try {
            value = Integer.parseInt(str);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Bottom sheet with take-photo, choose-from-album and cancel buttons; each button closes the
     * dialog after it acts.
     */
    public class GetPhotoDialog extends CommonDialog {

        public GetPhotoDialog(Activity context) {
            super(context,R.style.dim_dialog);
        }

        public GetPhotoDialog(Activity context, int theme) {
            super(context, theme);
        }
        public GetPhotoDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
        }

        public void setWindowParams(){
            // The dialog spans the full width, wraps its height and sits at the bottom of the
            // screen.
            super.setWindowParams(R.layout.photograph_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT,Gravity.BOTTOM,true,true);
            Button takephoto = (Button) findViewById(R.id.btn_take_photo);
            Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
            Button cancel = (Button) findViewById(R.id.btn_cancel);
            takephoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A fresh random name for each shot stops a new capture from overwriting an
                    // earlier file still listed in mImgUrl. The name is kept in
                    // Settings.PICTURE_TMPURL so onActivityResult can find the file.
                    String name = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL=name+"imag  e.jpg";
                    File tempFile = new File(Settings.TEMP_PATH,Settings.PICTURE_TMPURL);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    PublishActivity.this.startActivityForResult(intent, 1000);
                    dismiss();
                }
            });
            selectphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(mBaseActivity,AlbumActivity.class);
                    // The album gets the room left under nine images; for example, 4 already
                    // chosen leaves 5.
                    intent.putExtra("pic_limit",9-mImgUrl.size());
                    PublishActivity.this.startActivityForResult(intent, 1001);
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
     * Shows each picked image with a delete button, plus one trailing add tile while fewer than
     * imgLimit images are chosen. Example: 3 images give 4 cells and 9 images give 9.
     */
    private class GrideAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mImgUrl.size() < imgLimit ? mImgUrl.size() + 1 : mImgUrl.size();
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

            View itemView = View.inflate(mBaseActivity, R.layout.shuoshuo_pb_gride_item,
                    null);
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) itemView.findViewById(R.id.img_item);
            simpleDraweeView.setAspectRatio(1.0f);
            ImageView delete_btn = (ImageView) itemView.findViewById(R.id.iv_delete);

            // The cell one past the last image is the add tile, and tapping it opens the photo
            // dialog.
            if (position == mImgUrl.size()) {
                simpleDraweeView.getHierarchy().setPlaceholderImage(R.drawable.bg_addimg);
                simpleDraweeView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        dialog.show();
                    }
                });
                delete_btn.setVisibility(View.GONE);
            } else {
                // The image is decoded at a reduced size aimed at 200x200 and rotated according to
                // its EXIF orientation.
                ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(mImgUrl.get(position).getApp_img()))
                        .setAutoRotateEnabled(true)
                        .setResizeOptions(new ResizeOptions(200, 200))
                        .build();
                // Passing the old controller lets Fresco reuse the view's existing controller.
                DraweeController controller = ((PipelineDraweeControllerBuilder) Fresco.newDraweeControllerBuilder()
                        .setOldController(simpleDraweeView.getController()))
                        .setImageRequest(request)
                        .build();
                simpleDraweeView.setController(controller);
                delete_btn.setVisibility(View.VISIBLE);
                delete_btn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void doOnClick(View v) {
                        // Removing by position and then refreshing rebuilds every cell, so later
                        // images move down one place and the add tile returns if the count drops
                        // below imgLimit.
                        mImgUrl.remove(position);
                        grideAdapter.notifyDataSetChanged();
                    }
                });
            }

            return itemView;
        }

    }

}
