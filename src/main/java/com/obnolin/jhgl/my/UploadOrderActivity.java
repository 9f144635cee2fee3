/*
 * Collects and submits an order for a reservation. The user picks a shop, or arrives with a
 * reservation id in the intent. A per-reservation form is then fetched and turned into text,
 * radio, select, checkbox and date rows, a price is typed, and voucher images are uploaded before
 * the final POST. GetFromTask fills mItemBeans, mEditTexts and dateTv, and both the submit
 * button's checks and AddOrderTask read those same lists back in form order. Images flow from the
 * photo dialog through onActivityResult into UploadImageTask, which records each returned id in
 * mImageId, bumps mCount and, below six images, rebinds mCurImg to a fresh add tile, so tile
 * layout, deletion and the pick limit all depend on mCount matching the tiles on screen. Gallery
 * picks are queued in CheckImgBean and uploaded one after another, each success starting the next,
 * while requestOnCreate chooses between loading the shop list and loading the form directly
 * depending on whether getIntentData found a reservation id.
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

public class UploadOrderActivity extends BaseActivity implements OnClickListener,
        OnTouchListener {

    private CommonTitlebar mCommonTitlebar;
    /**
     * Holds the dynamic form rows; GetFromTask empties it and refills it each time a form with
     * items arrives, so views added here by other code would be lost on the next load.
     */
    private LinearLayout mContainLi;// 根布局
    /**
     * Hidden until a reservation id is known: made visible after a shop with a reservation id is
     * picked, or straight away in requestOnCreate when the intent carried one.
     */
    private LinearLayout mBottomLi; // 用于控制底部按钮显示

    /** 选择商家 */
    private LinearLayout mShopLi; // 选择商家名称

    private TextView mShopTv; // 商家名称
    /**
     * Marks the shop choice as required; hidden once a shop is chosen from the dialog.
     */
    private TextView mMustTv; // 是否必填

    /**
     * Submit refuses an empty trimmed value; the trimmed text is sent as order_price with no
     * number check here.
     */
    private EditText mPriceEt; // 输入价格
    /**
     * Six fixed tiles from the layout; findViews sizes each to a third of the screen width minus
     * 72dp, and onClick handles their taps.
     */
    private RelativeLayout mRl1, mRl2, mRl3, mRl4, mRl5, mRl6;
    private ImageView mImageView1, mImageView2, mImageView3, mImageView4,
            mImageView5, mImageView6; // 选择凭证图片的按钮
    /**
     * Each badge's visibility doubles as its tile's state: invisible means empty, and onClick
     * opens the picker only then.
     */
    private ImageView mDeleteIv1, mDeleteIv2, mDeleteIv3, mDeleteIv4,
            mDeleteIv5, mDeleteIv6;// 撤销图片
    private Button mAddBtn; // 提交按钮

    /** 动态添加图片 */
    private LinearLayout mImgContainer1, mImgContainer2;

    /**
     * Views of the tile that the next upload will fill. An add tile's click points it at itself,
     * and a successful upload rebinds it to the newly created add tile.
     */
    private ImageObject mCurImg;

    /** 对话框相关 */
    private PhotographDialo mPhotographDialog; // 选择图片对话框
    /**
     * One dialog reused by every date field; showDateDialog replaces its confirm listener on each
     * show.
     */
    private DateDialog mDateDialog; // 日期对话框

    /**
     * Slots 0 to 5 match the six fixed tiles; each delete handler in onClick sets its slot back to
     * null.
     */
    private String[] contract_imgs = new String[6]; // 凭证图片组
    /**
     * Index 0 to 5 of the fixed tile last tapped while empty; setImage picks the tile to update
     * from it.
     */
    private int mImageNum; // 标识图片按钮
    /**
     * Shared by the camera path, the gallery path, saveMyBitmap and rotateImg; each upload task
     * keeps the File it was built with, so reassigning this later does not change an upload
     * already started.
     */
    private File tempFile; // 拍照临时文件
    /**
     * Set when the camera is launched; it also names Settings.PICTURE_TMPURL, which
     * onActivityResult reads back to find the photo.
     */
    private String uuid; // 系统生成的随机数码，作为照片的文件名
    /**
     * Preview bitmap for the tile being uploaded; UploadImageTask shows it on success and then
     * sets it to null.
     */
    private Bitmap mBitmap = null;// 照相逻辑
    private String orderId;
    /**
     * stop() in GetFromTask cancels and clears whatever task is held here.
     */
    private GetFromTask mGetFromTask;
    private UploadImageTask mUploadImageTask;

    /**
     * Form fields in server order. Submit validation, AddOrderTask and the date counter that
     * indexes dateTv all walk it in this same order.
     */
    private List<ItemBean> mItemBeans = new ArrayList<ItemBean>();
    /**
     * One entry per text field; tag_first holds the parameter name and tag_second holds "1" for
     * required or "0" for optional, which submit checks and AddOrderTask uses to build keys.
     */
    private List<EditText> mEditTexts = new ArrayList<EditText>();
    /**
     * Ids returned by the upload service, in upload order. Deletion removes by the id stored as
     * the tile container's tag, and AddOrderTask numbers them from 0.
     */
    private List<String> mImageId;

    /**
     * Shops from GetShopTask; while empty, tapping the shop row only shows a toast instead of the
     * dialog.
     */
    private List<GetShopResult.GetShopData.GetShop> getShops = new ArrayList<GetShopResult.GetShopData.GetShop>();
    /**
     * mReserveId is handed to the shop dialog with the list, mReserve_id is the id sent with form
     * and order requests, and mShop is the shop name passed in the intent.
     */
    private String mReserveId, mReserve_id, mShop;

    private boolean mIsFirstData = true; // 婚期
    /**
     * While true, setSpannableText shows mWedIntent for a wedding date; once false it stores the
     * dialog's date into mWedIntent instead.
     */
    private boolean mIsFirstWed = true; // 婚期
    /**
     * Date strings in yyyy-MM-dd form; mDateShow and mWeddingShow preset the dialog when it opens,
     * and mWedIntent holds the wedding date shown for a date field.
     */
    private String mDateShow = "2014-12-01"; // 预约日期
    private String mWeddingShow = "2014-12-01"; // 婚期时间
    private String mWedIntent = "2014-12-01"; // 开启婚期传递意图时间
    /**
     * Pending toggle of the date field built last; while selected, AddOrderTask sends no date
     * value for any date field.
     */
    private TextView mWeddingPending; // 婚期未定

    /**
     * Date labels in the order their date fields appear in mItemBeans; AddOrderTask reads the
     * label at each date field's position.
     */
    private List<TextView> dateTv = new ArrayList<TextView>();
    /**
     * The upload in flight. Uploads run one at a time: each success may create the next task and
     * store it here.
     */
    private UploadImageTask mUpaImageTask; // 压缩图片并上传
    /**
     * Collects every path from gallery returns; it is cleared when a gallery return brings no
     * paths.
     */
    private List<String> mImgUrl = new ArrayList<String>(); // 选中图片的路径

    /**
     * Images uploaded and still shown. Up to 2 keeps the add tile in row one, 3 to 5 puts it in
     * row two and 6 leaves no add tile; deletion branches on it before decrementing.
     */
    private int mCount = 0; // 图片张数:用于控制添加第二行图片按钮的位置：
    /**
     * With imgLimit 6 and mCount 4, an add tile sets CheckImgBean.Limit to 2 before the picker
     * opens.
     */
    private int imgLimit = 6;// 最多可添加的图片张数

    /**
     * Starts from the intent and may be changed by the shop picked; after a successful submit it
     * sends the user to payment instead of the order list.
     */
    private boolean is_verify = false;   //标识是否需要保证金

    @Override
    protected void getIntentData() {
        // A null reservation id here makes requestOnCreate load the shop list instead of the form.
        mReserve_id = getIntent().getStringExtra("EXTRA_RESERVE_ID");
        orderId = getIntent().getStringExtra("EXTRA_ORDER_ID");
        mShop = getIntent().getStringExtra("mShop");
        // Defaults to false when the extra is absent.
        is_verify = getIntent().getBooleanExtra("verify_cash", false);
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        // Created before any tile exists, because every add tile's click writes into it.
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

        mRl1 = (RelativeLayout) findViewById(R.id.rl1);
        mRl2 = (RelativeLayout) findViewById(R.id.rl2);
        mRl3 = (RelativeLayout) findViewById(R.id.rl3);
        mRl4 = (RelativeLayout) findViewById(R.id.rl4);
        mRl5 = (RelativeLayout) findViewById(R.id.rl5);
        mRl6 = (RelativeLayout) findViewById(R.id.rl6);

        // Tile height is a third of the width left after 72dp; at 720 px wide and density 2, 72dp
        // is 144 px and each tile is (720 - 144) / 3 = 192 px high.
        mRl1.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;
        mRl2.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;
        mRl3.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;
        mRl4.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;
        mRl5.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;
        mRl6.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils
                .dp2px(mBaseActivity, 72)) / 3;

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
        // Back in the title bar closes the screen with no confirmation.
        mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // All twelve fixed tile and badge views route to onClick, which tells them apart by view
        // id.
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

        // 点击选择商家布局
        mShopLi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list means GetShopTask returned no shops or has not finished, so only a
                // toast is shown.
                if (getShops.size() != 0) {
                    final OrderDialog orderDialog = new OrderDialog(
                            UploadOrderActivity.this, R.style.dim_dialog);
                    // Passes the shop list and the id of the shop chosen so far.
                    orderDialog.setWindowParams3(getShops, mReserveId);
                    orderDialog.getListView().setOnItemClickListener(
                            new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {
                                    // The adapter's item at the tapped position is cast to a shop;
                                    // a null item leaves all state unchanged and just closes the
                                    // dialog.
                                    GetShopResult.GetShopData.GetShop getShop = (GetShopResult.GetShopData.GetShop) parent
                                            .getAdapter().getItem(position);
                                    if (getShop != null) {
                                        setText(mShopTv, getShop.getStore_name());
                                        mMustTv.setVisibility(View.INVISIBLE);
                                        // Remembered and passed to the dialog the next time it
                                        // opens.
                                        mReserveId = getShop.getReserve_id();
                                        // 请求项目
                                        if (getShop.getReserve_id() != null) {
                                            // A non-null reservation id replaces the one used for
                                            // requests and reloads the form for it; GetFromTask
                                            // clears the previous form rows when its result has
                                            // items.
                                            mReserve_id = getShop.getReserve_id();
                                            // 请求接口
                                            new GetFromTask().execute();
                                            mBottomLi
                                                    .setVisibility(View.VISIBLE);
                                        }

                                       // 判断是否要预付保证金
										if (getShop.getVerify() != null) {
											// A positive verify_cash turns on payment after submit
											// and zero or less turns it off; a shop without a
											// verify object keeps whatever value was set before.
											if(getShop.getVerify().getVerify_cash() > 0){
												is_verify = true;
											} else {
												is_verify = false;
											}
										}
                                    }
                                    // Closes the dialog whether or not a shop was read.
                                    orderDialog.dismiss();
                                }
                            });
                    orderDialog.show();
                } else {
                    showToast("您的预约单中还没有商家确认你已到店，无法匹配商家！");
                }
            }
        });

        // 提交按钮
        mAddBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast: shop label
                // still showing its placeholder, empty price, empty required text fields, required
                // choice fields with nothing selected, and no uploaded image.
                if (mShopTv.getText().toString().trim()
                        .equals("选择商家名")) { // 判断商家名
                    showToast("请先选择商家名!");
                } else if ("".equals(mPriceEt.getText().toString().trim())) {
                    showToast("请先输入价格!");
                } else {
                    for (EditText mEt : mEditTexts) {
                        // Reads the required flag stored as tag_second by GetFromTask; only "1"
                        // with empty trimmed text blocks submit, and the toast names the field by
                        // its tag_first parameter name.
                        if (Integer.parseInt((String) mEt
                                .getTag(R.id.tag_second)) == 1
                                && "".equals(mEt.getText().toString().trim())) {
                            showToast("请先填写"
                                    + (String) mEt.getTag(R.id.tag_first) + "!");
                            return;
                        }
                    }
                    // 只校验必填的选择项
                    for (ItemBean mItemBean : mItemBeans) {
                        // Fields with required 1 must have at least one selected option; a
                        // required field whose option list is null passes.
                        if (mItemBean != null && mItemBean.getRequired() == 1) {
                            // select and radio need one selected option; checkbox, checked below,
                            // uses the same at-least-one rule.
                            if ("select".equals(mItemBean.getType())
                                    || "radio".equals(mItemBean.getType())) {
                                if (mItemBean.getDatas() != null) {
                                    boolean select = false;
                                    for (SelectBean mSelectBean : mItemBean
                                            .getDatas()) {
                                        if (mSelectBean.isSelect()) {
                                            select = true;
                                            break;
                                        }
                                    }
                                    if (!select) {
                                        showToast("请选择" + mItemBean.getName()
                                                + "！");
                                        return;
                                    }
                                }
                            } else if ("checkbox".equals(mItemBean.getType())) {
                                if (mItemBean.getDatas() != null) {
                                    boolean select = false;
                                    for (SelectBean mSelectBean : mItemBean
                                            .getDatas()) {
                                        if (mSelectBean.isSelect()) {
                                            select = true;
                                            break;
                                        }
                                    }
                                    if (!select) {
                                        showToast("请选择" + mItemBean.getName()
                                                + "！");
                                        return;
                                    }
                                }

                            }
                        }
                    }
                    // Any non-null id counts; an empty mImageId blocks submit.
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
                    // All checks passed; AddOrderTask reads the current field values when it
                    // builds the request.
                    new AddOrderTask(mBaseActivity, 1).execute();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        // Starts row one with a single empty add tile and no holder; mCurImg is bound to it only
        // when it is tapped.
        mImgContainer1.addView(getImageView(null, null));
        mDateDialog = new DateDialog(mBaseActivity, true);
        // The shared picker for the six fixed tiles; add tiles build their own dialog per tap.
        initPhotographDialog();
    }

    private void initPhotographDialog() {
        mPhotographDialog = new PhotographDialo(mBaseActivity);
        mPhotographDialog.setWindowParams();
    }

    @Override
    protected void requestOnCreate() {
        // Without a reservation id the user must pick a shop, so the shop list is loaded first.
        if (mReserve_id == null) {
            new GetShopTask(mBaseActivity, 2).execute();
        } else {
            // With an id from the intent the shop name is shown as given, the bottom area is
            // opened, and the shop row gets a listener that does nothing, so the shop cannot be
            // changed.
            setText(mShopTv, mShop);
            mBottomLi.setVisibility(View.VISIBLE);
            mShopLi.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Loads the form for the reservation id from the intent.
            new GetFromTask().execute();
        }
    }
    /**
     * 对话框日期控件
     * tv:显示日期的控件, type:1为预约日期, 2为婚期
     * */
    private void showDateDialog(final TextView tv, final int type) {        //添加预约时点击日期出现对话框
        // Shown before its contents are set; updateDays then moves it to the saved date for this
        // type or, failing that, tomorrow.
        mDateDialog.show();
        // Tomorrow is now plus 86,400,000 ms, formatted as yyyy-MM-dd in the default time zone;
        // booking picks are compared against it.
        final long time = System.currentTimeMillis() + 24 * 60 * 60 * 1000;    //获取系统时间,并加1天
        final String nowtime = mill2String(time);        //今天+1天日

        mill2String(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        // Type 1 presets the dialog to mDateShow and type 2 to mWeddingShow; both start as
        // non-null strings, so tomorrow is used only when the matching one is null or type is
        // neither.
        if (type == 1 && mDateShow != null) {
            mDateDialog.updateDays(mDateShow);
        } else if (type == 2 && mWeddingShow != null) {
            mDateDialog.updateDays(mWeddingShow);
        } else {
            mDateDialog.updateDays(nowtime);        //默认显示明天日期
        }

        mDateDialog.getConfirmButton().setText("选好了");
        // Replaced on every show so the click uses this call's label, type and tomorrow string.
        mDateDialog.getConfirmButton().setOnClickListener(new OnClickListener() {        //点击选好时调用
            @Override
            public void onClick(View v) {
                String year = mDateDialog.getCurrentYear();
                String month = mDateDialog.getCurrentMonth();
                String day = mDateDialog.getCurrentDay();
                // Built as year-month-day from the dialog's strings; compareTo below is a string
                // comparison, which follows calendar order only when both sides are zero-padded
                // yyyy-MM-dd.
                String mWeddinTime = year + "-" + month + "-" + day;    //选择日期

                // Only booking dates are range-checked: with tomorrow as 2015-03-02, a pick of
                // 2015-03-01 is refused and 2015-03-02 is accepted. Wedding dates may be any day.
                if (type == 1 && mWeddinTime.compareTo(nowtime) < 0) {    //点击预约日期日期判断,是否小于等于今天
                    showToast("亲，您不能选择今天或以前的日期");
                } else {
                    // Wedding picks pass true so mWedIntent is looked at first; setSpannableText
                    // then overwrites it with the pick because mIsFirstWed is false by now.
                    if (type == 2) {

                        setSpannableText(tv, type, mDateDialog, true);
                    } else
                        setSpannableText(tv, type, mDateDialog, false);
                    mDateDialog.dismiss();
                    // Choosing a real wedding date clears the pending toggle, so the date will be
                    // sent.
                    if (type == 2) {
                        mWeddingPending.setSelected(false);
                    }
                }
            }
        });

    }

    /**
     * 毫秒数转化为String例如：1360561372000转化为：2013-02-11
     *
     * @param sstime
     * @return
     */
    private String mill2String(long sstime) {
        // Stays null if formatting throws.
        String output = null;
        try {
            Date date = new Date(sstime);
            // A new formatter per call; the pattern pads month and day to two digits.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.getDefault());
            output = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * 设置样式
     *
     * @param tv
     */
    private void setSpannableText(TextView tv, int type, DateDialog dialog,
            boolean isHasWedFirst) {
        // Clears the label before rebuilding it from six spans appended in order.
        tv.setText("");
        // Numbers use 18dp and the 年, 月, 日 characters use 11dp.
        int textSize = DensityUtils.dp2px(mBaseActivity, 18);
        int textWord = DensityUtils.dp2px(mBaseActivity, 11);

        String year, month, day;
        // A non-null dialog only selects this branch; the values come from the mDateDialog field,
        // not the parameter.
        if (dialog != null) {    //选择时间回调返回后members值
            year = mDateDialog.getCurrentYear();
            month = mDateDialog.getCurrentMonth();
            day = mDateDialog.getCurrentDay();
        } else { // 默认时间变量初始化
            // With no dialog the parts default to tomorrow, e.g. 2015-03-02 splits into 2015, 03
            // and 02.
            long time = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
            String curTime = mill2String(time);
            year = curTime.split("-")[0];
            month = curTime.split("-")[1];
            day = curTime.split("-")[2];
        }

        // For a wedding label with isHasWedFirst, mWeddingShow first takes mWedIntent; otherwise a
        // wedding label takes the picked parts.
        if (isHasWedFirst && mWedIntent != null && mWedIntent.length() > 0) {
            mWeddingShow = mWedIntent;
        } else if (type == 2) {
            mWeddingShow = year + "-" + month + "-" + day;
        }
        // Booking labels record their date so the dialog reopens on it.
        if (type == 1) {
            mDateShow = year + "-" + month + "-" + day;
        }

        if (type == 2) {
            // On the first render the label shows mWedIntent, or blank padding when mWedIntent is
            // empty, instead of the picked or default parts.
            if (mIsFirstWed) {    //开启意图时间判断
                if (mWedIntent != null && mWedIntent.length() > 0) {
                    // 年
                    year = mWedIntent.split("-")[0];
                    // 月
                    month = mWedIntent.split("-")[1];
                    // 日期
                    day = mWedIntent.split("-")[2];
                } else {
                    // 年
                    year = "    ";
                    // 月
                    month = "  ";
                    // 日期
                    day = "  ";
                }
            } else {
                // Later renders store the pick. Example: with mWedIntent 2015-05-01 and a pick of
                // 2015-06-10, the lines above first set mWeddingShow to 2015-05-01, and here both
                // become 2015-06-10.
                mWedIntent = year + "-" + month + "-" + day;
                mWeddingShow = mWedIntent;
            }
        }

        // A null part renders as an empty segment rather than the text null.
        SpannableString time1 = new SpannableString(year == null ? "" : year); // 显示年
        time1.setSpan(new AbsoluteSizeSpan(textSize), 0, time1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Type 1 is drawn in the normal text colour and type 2 in red, via newcolorspan.
        time1.setSpan(newcolorspan(type), 0, time1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(time1);

        SpannableString time2 = new SpannableString("年");
        time2.setSpan(new AbsoluteSizeSpan(textWord), 0, time2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time2.setSpan(newcolorspan(type), 0, time2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time2);

        SpannableString time3 = new SpannableString(month == null ? "" : month); // 显示月
        time3.setSpan(new AbsoluteSizeSpan(textSize), 0, time3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time3.setSpan(newcolorspan(type), 0, time3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time3);

        SpannableString time4 = new SpannableString("月");
        time4.setSpan(new AbsoluteSizeSpan(textWord), 0, time4.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time4.setSpan(newcolorspan(type), 0, time4.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time4);

        SpannableString time5 = new SpannableString(day == null ? "" : day); // 显示日
        time5.setSpan(new AbsoluteSizeSpan(textSize), 0, time5.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time5.setSpan(newcolorspan(type), 0, time5.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time5);

        SpannableString time6 = new SpannableString("日");
        time6.setSpan(new AbsoluteSizeSpan(textWord), 0, time6.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        time6.setSpan(newcolorspan(type), 0, time6.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.append(time6);
    }

    /**
     * Makes a new span on each call, so every segment gets its own span object; any type other
     * than 1 or 2 returns null.
     */
    private ForegroundColorSpan newcolorspan(int type) {
        ForegroundColorSpan colorspan = null;
        if (type == 1) {
            colorspan = new ForegroundColorSpan(getResources().getColor(
                    R.color.text_back));
        } else if (type == 2) {
            colorspan = new ForegroundColorSpan(getResources().getColor(
                    R.color.red_normal));
        }
        return colorspan;
    }

    private void addAttrItemLayout(List<SelectBean> list, LinearLayout addLi,
            final String type) {
        // Shared by all rows so a click can update every tile built in this call.
        final List<TextView> textList = new ArrayList<TextView>();
        // Rebuilds from scratch, so calling it again replaces the earlier rows.
        addLi.removeAllViews();
        int temp_i = 0;
        int size = list.size();
        // Row count is (size - 1) / 3 + 1: seven options give 3 rows, the last showing one tile
        // and hiding two. With zero options Java's integer division makes -1 / 3 equal 0, so one
        // row is built with all three tiles hidden.
        for (int i = 0; i < (size - 1) / 3 + 1; i++) {
            View attrItemLayout = getLayoutInflater().inflate(
                    R.layout.attrs_layout_child, addLi, false);
            final TextView tv1 = (TextView) attrItemLayout
                    .findViewById(R.id.s_a_c_tv1);
            final TextView tv2 = (TextView) attrItemLayout
                    .findViewById(R.id.s_a_c_tv2);
            final TextView tv3 = (TextView) attrItemLayout
                    .findViewById(R.id.s_a_c_tv3);
            if (temp_i < size) {
                // Each tile keeps the option value as its tag and the option text as its label;
                // setStatus finds the tapped tile by this tag.
                tv1.setTag(list.get(temp_i).getValue());
                tv1.setText(list.get(temp_i).getText());
                temp_i++;
                if (temp_i < size) {
                    tv2.setTag(list.get(temp_i).getValue());
                    tv2.setText(list.get(temp_i).getText());
                    temp_i++;
                    if (temp_i < size) {
                        tv3.setTag(list.get(temp_i).getValue());
                        tv3.setText(list.get(temp_i).getText());
                        temp_i++;
                    } else {
                        // Hidden tiles stay INVISIBLE, not GONE, so the row keeps three equal
                        // slots.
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
            // Each click passes the tile's tag, the shared list and the mode to setStatus.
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
            textList.add(tv1);
            textList.add(tv2);
            textList.add(tv3);
            addLi.addView(attrItemLayout);
        }
    }

    /**
     * With type "1" only the matching tile toggles and the others keep their state, giving
     * multi-select. Any other type first unselects every tile, so the match always ends selected
     * and one tile stays on.
     */
    private void setStatus(List<TextView> list, Object tag, String type) {
        for (int i = 0; i < list.size(); i++) {
            if (!"1".equals(type)) {
                list.get(i).setSelected(false);
            }
            // Tags are compared by reference, so only the same value object matches, not an equal
            // string.
            if (list.get(i).getTag() == tag) {
                if (list.get(i).isSelected()) {
                    list.get(i).setSelected(false);
                } else {
                    list.get(i).setSelected(true);
                }
            }
        }
    }

    private View getImageView(ImgObjectBase img, ImageObject holder) {
        // Builds one tile: a container holding the picture and a delete badge. With a holder, the
        // holder is rebound to these new views, which is how mCurImg moves to the newest add tile
        // after an upload.
        final RelativeLayout container = new RelativeLayout(mBaseActivity);
        final ImageView image = new ImageView(mBaseActivity);
        final ImageView del = new ImageView(mBaseActivity);
        if (holder != null) {
            holder.container = container;
            holder.del = del;
            holder.img = image;
        }

        // Tile size follows screen width. At 720 px and density 2, (720 - 48) / 3 = 224, so the
        // container is 210 px square with a 14 px right gap; the picture is 210 - 720 * 18 / 640 =
        // 210 - 20 = 190 px, aligned bottom-left so the top-right badge sits over the spare space.
        int width = Settings.DISPLAY_WIDTH
                - DensityUtils.dp2px(mBaseActivity, 24);
        width /= 3;
        LinearLayout.LayoutParams lp = new android.widget.LinearLayout.LayoutParams(
                width - 14, width - 14);
        lp.setMargins(0, 0, 14, 0);
        container.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(width
                - 14 - (Settings.DISPLAY_WIDTH * 18 / 640), width - 14
                - (Settings.DISPLAY_WIDTH * 18 / 640));
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        image.setLayoutParams(lp1);
        image.setImageResource(R.drawable.bg_addimg);
        // The drawable id as tag marks an add tile; tiles that hold an image get tag -1, so their
        // clicks do nothing.
        image.setTag(R.drawable.bg_addimg);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setClickable(true);
        image.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Integer tag is unboxed for the comparison with the drawable id.
                Integer holderImg = (Integer) v.getTag();
                if (holderImg == R.drawable.bg_addimg) {
                    // Binds mCurImg to this tile before the picker opens, so the upload result
                    // lands here.
                    mCurImg.container = container;
                    mCurImg.del = del;
                    mCurImg.img = image;
                    // Tells the gallery how many more images it may return: 6 - mCount, e.g. 2
                    // when four are uploaded.
                    CheckImgBean.Limit = imgLimit - mCount; // 剩余图片的可选张数

                    // A new dialog per tap, separate from mPhotographDialog used by the fixed
                    // tiles.
                    final PhotographDialo dialog = new PhotographDialo(
                            UploadOrderActivity.this);
                    dialog.setWindowParams();
                    dialog.show();
                }
            }
        });
        // Lets an upward drag starting on the tile move focus off a text field.
        image.setOnTouchListener(this);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        del.setLayoutParams(lp2);

        // The delete tag records the tile's row when the tile is created: 1 for the first row, 2
        // for the second. A tile created when mCount is already 3 or more lands in row two, except
        // the add tile rebuilt in row one after a delete at mCount 3, which is retagged 1 there.
        if (mCount >= 3) {
            del.setTag(2);
        } else {
            del.setTag(1);
        }
        del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
        // Hidden until the tile holds an image: the upload success or the remote load shows it.
        del.setVisibility(View.INVISIBLE);
        del.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // mCount still counts this image. With up to 2 images, row one holds them plus the
                // add tile, so removing this tile is enough.
                if (mCount <= 2) {
                    mImgContainer1.removeView(container);
                    mImageId.remove((String) container.getTag());
                    Log.i("imgid", (String) container.getTag());
                } else if (mCount == 3) {
                    // At 3, row one holds three images and row two only the add tile; the tile is
                    // removed, a new add tile is appended to row one and row two is emptied.
                    mImgContainer1.removeView(container);
                    mImageId.remove((String) container.getTag());
                    RelativeLayout view = (RelativeLayout) getImageView(null, null);
                    // A tile created while mCount is 3 is tagged for row two, so its badge is
                    // retagged 1 because it now sits in row one.
                    view.getChildAt(view.getChildCount() - 1).setTag(1);
                    mImgContainer1.addView(view);
                    mImgContainer2.removeAllViews();
                } else if (mCount > 3 && mCount < 6) {
                    // At 4 or 5, removing a row-one image pulls the first tile of row two up to
                    // the end of row one and retags its badge 1; a row-two image is just removed,
                    // and the add tile stays where it is.
                    if (del.getTag().equals(1)) {
                        mImgContainer1.removeView(container);
                        RelativeLayout view = (RelativeLayout) mImgContainer2
                                .getChildAt(0);
                        ImageView imgDel = (ImageView) view.getChildAt(view
                                .getChildCount() - 1);
                        imgDel.setTag(1);
                        mImgContainer2.removeView(view);
                        mImgContainer1.addView(view);
                    } else if (del.getTag().equals(2)) {
                        mImgContainer2.removeView(container);
                    }
                    mImageId.remove((String) container.getTag());
                } else if (mCount == 6) {
                    // At 6 there is no add tile, so after the same moves a new one is appended to
                    // row two.
                    if (del.getTag().equals(1)) {
                        mImgContainer1.removeView(container);
                        RelativeLayout view = (RelativeLayout) mImgContainer2
                                .getChildAt(0);
                        ImageView imgDel = (ImageView) view.getChildAt(view
                                .getChildCount() - 1);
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
                // Decremented after the branches above, which rely on the count before deletion.
                mCount--;
            }
        });

        // The badge is added second so it draws above the picture where they overlap.
        container.addView(image);
        container.addView(del);

        // For an image already on the server: a placeholder shows, clicks are disabled with tag
        // -1, the badge appears once the bitmap loads, and the container keeps the image id for
        // deletion.
        if (img != null) {
            image.setImageResource(R.drawable.image_defult);
            image.setTag(-1);
            mImageLoader.loadImage(img.getImg_url(), image,
                    new ImageLoader.OnLoadListener() {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Request 1000 is the camera launched from PhotographDialo; the photo is read back
                // from Settings.TEMP_PATH under Settings.PICTURE_TMPURL, which was set just before
                // launch.
                case 1000:

                    // Both branches decode the same file; only the second checks that it exists.
                    // inSampleSize 4 keeps a quarter of each side, so a 4000 x 3000 photo decodes
                    // to 1000 x 750.
                    if (data != null && data.hasExtra("data")) {
                        tempFile = new File(Settings.TEMP_PATH,
                                Settings.PICTURE_TMPURL);
                        int angle = BitmapUtilLj.readPictureDegree(tempFile
                                .getPath());
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        bitmapOptions.inSampleSize = 4;
                        mBitmap = BitmapFactory.decodeFile(
                                tempFile.getPath(), bitmapOptions);

                        // Rotates by the angle read from the photo's EXIF data so the preview is
                        // upright.
                        mBitmap = BitmapUtilLj.rotaingImageView(angle,
                                mBitmap);
                    } else {
                        tempFile = new File(Settings.TEMP_PATH,
                                Settings.PICTURE_TMPURL);
                        if (tempFile.exists()) {
                            int angle = BitmapUtilLj
                                    .readPictureDegree(tempFile.getPath());
                            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                            bitmapOptions.inSampleSize = 4;
                            mBitmap = BitmapFactory.decodeFile(
                                    tempFile.getPath(), bitmapOptions);
                            mBitmap = BitmapUtilLj.rotaingImageView(angle,
                                    mBitmap);
                        }
                    }

                    // saveMyBitmap writes the rotated bitmap to a new JPEG and points tempFile at
                    // it, so the upload sends the rotated copy; if mBitmap is null it returns
                    // early and the camera file itself is uploaded.
                    showLoadingDialog();
                    saveMyBitmap(mBitmap, new Date().toString());
                    mUpaImageTask = new UploadImageTask(tempFile);
                    mUpaImageTask.execute();
                    break;
                // Request 1001 is the gallery; its paths come through the static CheckImgBean
                // list, the first taken here and the rest one by one after each upload success.
                case 1001:
                    if (CheckImgBean.getImgBean().getListImg().size() > 0) {
                        // Records every returned path before the first is removed from the queue.
                        mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());

                        String path = CheckImgBean.getImgBean().getListImg()
                                .remove(0);
                        showLoadingDialog();

                        // Each pick is copied under a fresh random name so rotateImg rewrites the
                        // copy and never the picked file.
                        String uuid = UUID.randomUUID().toString();
                        Settings.PICTURE_TMPURL = uuid + "image.jpg";
                        tempFile = new File(Settings.TEMP_PATH,
                                Settings.PICTURE_TMPURL);
                        if (FileUtils.copyFile(new File(path), tempFile)) {
                            // The bitmap decoded from the copy with size arguments 107 and 107
                            // becomes the tile preview; the uploaded file is the copy as rewritten
                            // by rotateImg.
                            mBitmap = BitmapUtilLj
                                    .getBitmapFromFileAdjustDegree(tempFile,
                                            107, 107);
                        }
                        rotateImg();
                        mUpaImageTask = new UploadImageTask(tempFile);
                        mUpaImageTask.execute();
                    } else {
                        // An empty return also drops the paths gathered from earlier returns.
                        mImgUrl.clear();
                    }
                    break;

            }
        }
    }

    public void saveMyBitmap(Bitmap mBitmap, String bitName) {
        // A null bitmap writes nothing and leaves tempFile as it was.
        if (mBitmap == null) {
            return;
        }
        // tempFile is repointed to the new file before it is opened; the name is the caller's
        // string plus .jpg.
        tempFile = new File(Settings.TEMP_PATH, bitName + ".jpg");
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(tempFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Quality 100 JPEG; each stream error is logged and not reported to the caller.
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

    // 纠正图片
    private void rotateImg() {
        // Reads tempFile at quarter size, turns it upright from its EXIF orientation and writes it
        // back over the same file.
        try {
            // Decoded at a quarter of each side, as a camera photo is above.
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = 4;
            Bitmap temp = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
            ExifInterface mExifInterface = new ExifInterface(tempFile.getPath());
            // Only the three rotation values change the angle; normal, undefined and mirrored
            // values leave it at 0.
            int result = mExifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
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
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
            }
            if (rotate > 0) {
                temp = BitmapUtilLj.rotateBitmap(temp, rotate);
            }
            // Opening the stream truncates tempFile, so the source must already be decoded into
            // temp by this point.
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(tempFile));
            if (temp != null) {
                // Bitmap.compress writes no EXIF orientation, so the rewritten file is not turned
                // a second time by readers that honour EXIF.
                temp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks isShowing so overlapping calls from result handling and task start do not show it
     * twice.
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
     * Puts a bitmap on the fixed tile chosen by mImageNum and sets its badge visibility; indexes
     * outside 0 to 5 do nothing.
     */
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

    /**
     * Handles the six fixed tiles by view id: an image tap opens the shared picker only when the
     * tile is empty, recording its index in mImageNum; a badge tap restores the add icon, hides
     * the badge and clears the matching contract_imgs slot.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image1:
                // An invisible badge means the tile is empty; a filled tile ignores taps.
                if (mDeleteIv1.getVisibility() == View.INVISIBLE) {
                    mImageNum = 0;
                    // Guarded so a second tap while the dialog is up does not show it again.
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete1: // 撤销添加图片1
                mImageView1.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv1.setVisibility(View.INVISIBLE);
                contract_imgs[0] = null;
                break;
            case R.id.iv_image2:
                if (mDeleteIv2.getVisibility() == View.INVISIBLE) {
                    mImageNum = 1;
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }

                break;
            case R.id.iv_delete2: // 撤销添加图片2
                mImageView2.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv2.setVisibility(View.INVISIBLE);
                contract_imgs[1] = null;
                break;
            case R.id.iv_image3:
                if (mDeleteIv3.getVisibility() == View.INVISIBLE) {
                    mImageNum = 2;
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete3: // 撤销添加图片3
                mImageView3.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv3.setVisibility(View.INVISIBLE);
                contract_imgs[2] = null;
                break;
            case R.id.iv_image4:
                if (mDeleteIv4.getVisibility() == View.INVISIBLE) {
                    mImageNum = 3;
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete4: // 撤销添加图片4
                mImageView4.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv4.setVisibility(View.INVISIBLE);
                contract_imgs[3] = null;
                break;
            case R.id.iv_image5:
                if (mDeleteIv5.getVisibility() == View.INVISIBLE) {
                    mImageNum = 4;
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete5: // 撤销添加图片5
                mImageView5.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv5.setVisibility(View.INVISIBLE);
                contract_imgs[4] = null;
                break;
            case R.id.iv_image6:
                if (mDeleteIv6.getVisibility() == View.INVISIBLE) {
                    mImageNum = 5;
                    if (mPhotographDialog != null
                            && !mPhotographDialog.isShowing()) {
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete6: // 撤销添加图片6
                mImageView6.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv6.setVisibility(View.INVISIBLE);
                contract_imgs[5] = null;
                break;

        }
    }

    private int mFirstY; // 第一个触点的高度

    /**
     * Returns false below, so the touch still reaches click handling after this check.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstY = (int) event.getRawY();// 获取第一个触点的高度,以判断滑动事件发生的方向
                break;
            case MotionEvent.ACTION_MOVE:
                // Rising more than 20 px counts as an upward drag: a press at y 500 moved to 470
                // is 30 px, so focus moves from a focused EditText to the submit button.
                if (mFirstY - event.getRawY() > 20) { // 判断为从下往上滑
                    View currentFoucsView = getCurrentFocus();
                    if (currentFoucsView instanceof EditText) {
                        mAddBtn.requestFocus();
                    }
                }
                break;
            default:
                break;

        }

        return false;
    }

    // 获取本次上传的项目信息
    private class GetFromTask extends AsyncTask<Void, Void, GetFromBean> {

        /**
         * Created with the task and released in stop(); an AsyncTask instance can run only once.
         */
        ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected GetFromBean doInBackground(Void... params) {
            // The request carries only the reservation id and is signed as a GET before it is
            // sent.
            GetFromParam param = new GetFromParam(mBaseActivity);
            param.setReserve_id(mReserve_id);
            RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_FROM_ITEM, param);
            return accessor.parseJSON(Settings.MALL_MY_ORDER_FROM_ITEM_URL,
                    param, new GetFromBean());
        }

        @Override
        protected void onPostExecute(GetFromBean result) {
            super.onPostExecute(result);
            // Releases the accessor first, whatever the result.
            stop();
            // A null result or null items list leaves the previous form and lists untouched.
            if (result != null) {
                if (result.getItems() != null) {
                    // Views and the three parallel lists are cleared together, so validation and
                    // submission never see rows from an earlier shop.
                    mContainLi.removeAllViews();
                    mItemBeans.clear();
                    // 移除上一次表单留下的输入控件
                    mEditTexts.clear();
                    dateTv.clear();
                    mItemBeans.addAll(result.getItems());
                    if (mItemBeans.size() != 0) {
                        for (final ItemBean itemBean : mItemBeans) {
                            if (itemBean != null) {
                                // Text fields are built only when they have a parameter name,
                                // because that name keys both the tag and the request field.
                                if ("text".equals(itemBean.getType())) { // 文本输入框布局
                                    if (itemBean.getParam_name() != null) {
                                        View View = getLayoutInflater()
                                                .inflate(R.layout.upload_form_textview, null);
                                        TextView allPable = (TextView) View.findViewById(R.id.tv_title);
                                        setText(allPable, itemBean.getName());
                                        EditText allPrice = (EditText) View
                                                .findViewById(R.id.et_all_price);
                                        allPrice.setText(itemBean.getDefalt());
                                        allPrice.setTag(R.id.tag_first,
                                                itemBean.getParam_name());
                                        TextView mMustTv = (TextView) View
                                                .findViewById(R.id.tv_allprice_must);
                                        // A required value other than 0 or 1 sets neither the
                                        // label nor tag_second.
                                        if (itemBean.getRequired() == 0) {
                                            mMustTv.setText("（不必填）");
                                            allPrice.setTag(R.id.tag_second, "0");
                                        } else if (itemBean.getRequired() == 1) {
                                            mMustTv.setText("（必填）");
                                            allPrice.setTag(R.id.tag_second, "1");
                                        }
                                        mEditTexts.add(allPrice);
                                        mContainLi.addView(View);
                                    }

                                } else if ("radio".equals(itemBean.getType())) { // radio样式的htmlWidgetbutton
                                    View View = getLayoutInflater()
                                            .inflate(R.layout.uplaod_order_checkbox_item, null);
                                    TextView title = (TextView) View
                                            .findViewById(R.id.tv_title);
                                    TextView mMustTv = (TextView) View
                                            .findViewById(R.id.tv_allprice_must);
                                    if (itemBean.getRequired() == 0) {
                                        mMustTv.setText("（不必填）");
                                    } else if (itemBean.getRequired() == 1) {
                                        mMustTv.setText("（必填）");
                                    }
                                    setText(title, itemBean.getName());
                                    // A radio default is matched against option text, unlike
                                    // select below, which matches by value.
                                    if (itemBean.getDatas() != null) {
                                        for (SelectBean selectBean : itemBean
                                                .getDatas()) {
                                            if (selectBean != null) {
                                                if (selectBean.getText() != null && selectBean.getText().equals(itemBean.getDefalt())) {
                                                    selectBean.setSelect(true);
                                                }
                                            }
                                        }
                                    }
                                    UnscrollableGridView gridview = (UnscrollableGridView) View
                                            .findViewById(R.id.gv_cate);
                                    // Mode 1 makes the grid single-choice.
                                    gridview.setAdapter(new CateAdapter(1, itemBean.getDatas()));
                                    mContainLi.addView(View);
                                } else if ("select".equals(itemBean.getType())) { // select下拉框布局
                                    View View = getLayoutInflater()
                                            .inflate(R.layout.upload_form_select, null);
                                    final TextView hall = (TextView) View.findViewById(R.id.tv_shop);
                                    TextView must = (TextView) View.findViewById(R.id.tv_shop_must);
                                    TextView mHall = (TextView) View
                                            .findViewById(R.id.book_to_seller_value);

                                    // Shows the field name until a default option replaces it.
                                    hall.setText(itemBean.getName());
                                    if (itemBean.getRequired() == 0) {
                                        must.setText("（不必填）");
                                    } else if (itemBean.getRequired() == 1) {
                                        must.setText("（必填）");
                                    }

                                    String value = itemBean.getDefalt();
                                    // A select default is matched by option value; the matching
                                    // option's text is shown and it is marked selected.
                                    if (!TextUtils.isEmpty(value)) {
                                        for (int i = 0; i < itemBean.getDatas().size(); i++) {
                                            if (itemBean.getDatas().get(i).getValue().equals(value)) {
                                                hall.setText(itemBean.getDatas().get(i).getText());
                                                itemBean.getDatas().get(i).setSelect(true);
                                            }
                                        }
                                    }

                                    // Opens a list of this field's options; the dialog writes the
                                    // chosen text into this row's label and marks that option
                                    // selected.
                                    View.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void doOnClick(View v) {
                                            TableDialog tabledialog = new TableDialog(mBaseActivity, R.style.dim_dialog, itemBean.getDatas(), hall);
                                            tabledialog.setWindowParams();
                                            tabledialog.show();
                                        }
                                    });
                                    mContainLi.addView(View);
                                } else if ("checkbox".equals(itemBean.getType())) { // 多选布局
                                    View View = getLayoutInflater().inflate(R.layout.uplaod_order_checkbox_item, null);
                                    TextView title = (TextView) View.findViewById(R.id.tv_title);
                                    final TextView mMustTv = (TextView) View.findViewById(R.id.tv_allprice_must);
                                    if (itemBean.getRequired() == 0) {
                                        mMustTv.setText("（不必填）");
                                    } else if (itemBean.getRequired() == 1) {
                                        mMustTv.setText("（必填）");
                                    }
                                    setText(title, itemBean.getName());

                                    // A checkbox default is a comma list of option texts: "A,C"
                                    // selects the options whose text is A or C.
                                    String defaltValue = itemBean.getDefalt();
                                    if (!TextUtils.isEmpty(defaltValue)) {
                                        String[] str = defaltValue.split(",");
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

                                    UnscrollableGridView gridview = (UnscrollableGridView) View
                                            .findViewById(R.id.gv_cate);
                                    // Mode 0 makes the grid multi-choice.
                                    gridview.setAdapter(new CateAdapter(0, itemBean.getDatas()));
                                    mContainLi.addView(View);
                                } else if ("date".equals(itemBean.getType())) { // 婚期

                                    View view = getLayoutInflater().inflate(R.layout.upload_form_wedding_date, null);
                                    TextView weddingName = (TextView) view.findViewById(R.id.h_o_wedding_name);
                                    final TextView pendingTv = (TextView) view.findViewById(R.id.h_o_wedding_pending);
                                    final TextView weddingText = (TextView) view.findViewById(R.id.h_o_wedding_text);

                                    weddingName.setText(itemBean.getName() + "");

                                    // The default is read as seconds and scaled to milliseconds;
                                    // 86400 becomes 86400000 ms, one day after the epoch.
                                    Long time = ParseUtil.parseLong(itemBean.getDefalt()) * 1000L;

                                    // A zero result falls back to today's date.
                                    if (time != 0) {
                                        mWedIntent = mill2String(time);    //结婚日期时间戳转化为日期格式
                                    } else {
                                        mWedIntent = mill2String(new Date().getTime());
                                    }

                                    // Each date field overwrites this, so with several date fields
                                    // the last one's toggle governs all of them in AddOrderTask.
                                    mWeddingPending = pendingTv;
                                    weddingText.setTypeface(Typeface.DEFAULT_BOLD, Typeface.ITALIC);    //显示加粗斜体
                                    weddingText.getPaint().setFakeBoldText(true);                    //设置为true，表示加粗
                                    // Added in form order, matching the counter AddOrderTask uses
                                    // to find each field's label.
                                    dateTv.add(weddingText);
                                    // This runs with mIsFirstWed set to true, so it shows
                                    // mWedIntent. Clearing the flag afterwards lets later dialog
                                    // picks update mWedIntent. Keep this order.
                                    mIsFirstWed = true;
                                    setSpannableText(weddingText, 2, null, true);
                                    mIsFirstWed = false;
                                    // The literal pending value sets the toggle's text; any other
                                    // non-empty default that parsed to 0 is shown raw in the date
                                    // label, replacing the spans.
                                    if ("待定".equals(itemBean.getDefalt())) {
                                        pendingTv.setText("待定");
                                    } else if (!TextUtils.isEmpty(itemBean.getDefalt()) && time == 0) {
                                        weddingText.setText(itemBean.getDefalt());
                                    }
                                    // Toggles selection only; a later date pick clears it again in
                                    // showDateDialog.
                                    pendingTv.setOnClickListener(new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {        //选择待定
                                            if (pendingTv.isSelected()) {
                                                pendingTv.setSelected(false);
                                            } else {
                                                pendingTv.setSelected(true);
                                            }
                                        }
                                    });
                                    // Opens the shared date dialog as a wedding date for this
                                    // label.
                                    weddingText.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void doOnClick(View v) {
                                            showDateDialog(weddingText, 2);    //注意查看预约时间控件是否用同一个
                                        }
                                    });
                                    mContainLi.addView(view);
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Nulls each field after use so a second call does nothing.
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
     * Grid adapter over one field's options; mType 0 toggles options freely and mType 1 keeps one
     * selected. Selection lives in the SelectBean objects, which submit checks and AddOrderTask
     * read.
     */
    class CateAdapter extends BaseAdapter {

        private List<SelectBean>  mSelectBeans;
        private int                mType;

        public CateAdapter(int type, List<SelectBean> selectBeans) {
            mType =  type;
            mSelectBeans = selectBeans;
        }

        @Override
        public int getCount() {
            // A null option list shows an empty grid.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled views keep their layout; text, selection and listener are reset below
                // for the new position.
                convertView = getLayoutInflater().inflate(R.layout.attrs_layout_child1, null);
            }
            final TextView textview = ViewHold.get(convertView, R.id.s_a_c_tv1);

            final SelectBean selectBean = mSelectBeans.get(position);
            if (selectBean != null) {
                // Selection is read from the bean on every bind, so recycled views show the right
                // state.
                textview.setSelected(selectBean.isSelect());
                setText(textview, selectBean.getText());
                textview.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mType == 0) {    // 多选
                            // Multi-choice flips the view and copies the result into the bean.
                            textview.setSelected(textview.isSelected() ? false : true);
                            selectBean.setSelect(textview.isSelected());
                        } else if (mType == 1) { // 单选
                            // Single choice clears every bean, selects this one and redraws so the
                            // others lose their highlight.
                            for (SelectBean selctBean : mSelectBeans) {
                                selctBean.setSelect(false);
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


    // 压缩并上传图片
    private class UploadImageTask extends
            AsyncTask<Void, Void, UploadImageResult> {

        /**
         * Released in stop() after the result arrives.
         */
        JSONAccessor accessor = new JSONAccessor(UploadOrderActivity.this, 3);
        private File mFile;

        public UploadImageTask(File file) {
            // The file is fixed at construction, so later changes to tempFile do not affect this
            // upload.
            this.mFile = file;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Loading stays up until onPostExecute.
            showLoadingDialog();
        }

        @Override
        protected UploadImageResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            UploadImageParam param = new UploadImageParam(
                    UploadOrderActivity.this);
            RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
            // The image file is attached as the upload part after the request is signed.
            param.setUpload(this.mFile);
            return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param,
                    UploadImageResult.class);
        }

        @Override
        protected void onPostExecute(UploadImageResult result) {
            super.onPostExecute(result);
            // mUpaImageTask still points to this finished task, so the cancel has no effect and
            // the field is cleared before any next upload is stored.
            stop();
            dismissLoadingDialog();
            new ResultHandler<UploadImageResult>(UploadOrderActivity.this,
                    result, new ResultHandler.ResultCodeListener<UploadImageResult>() {

                @Override
                public void resultCodeOk(UploadImageResult result) {
                    // A response without an image id leaves the tile empty and does not start the
                    // next queued upload.
                    if (result.getData() != null
                            && !TextUtils.isEmpty(result.getData().getImg_id())) {

                        String id = result.getData().getImg_id().trim();

                        // The id is queued for submit and the count moves on before the tile
                        // layout is chosen.
                        mImageId.add(id);
                        mCount++;

                        // mCurImg still holds the tile that started this upload: it gets the
                        // preview, tag -1 to stop further picks, a visible badge and the id that
                        // deletion removes.
                        mCurImg.img.setImageBitmap(mBitmap);
                        mCurImg.img.setTag(-1);
                        mCurImg.del.setVisibility(View.VISIBLE);
                        mCurImg.container.setTag(id);

                        // After the increment, counts 1 and 2 add the next add tile to row one, 3
                        // to 5 add it to row two, and 6 adds none. Passing mCurImg rebinds it to
                        // that new tile so the next queued image fills it.
                        if (mCount <= 2) { // 第一排
                            mImgContainer1
                                    .addView(getImageView(null, mCurImg));
                        } else if (mCount > 2 && mCount < 6) { // 第二排
                            mImgContainer2
                                    .addView(getImageView(null, mCurImg));
                        }
                        // Cleared so a later upload without a new preview does not show this
                        // bitmap again.
                        mBitmap = null;

                        // Continues the gallery queue: the next path is copied under a new name,
                        // rotated and uploaded, and its success takes the one after.
                        if (CheckImgBean.getImgBean().getListImg().size() > 0) {
                            String path = CheckImgBean.getImgBean()
                                    .getListImg().remove(0);

                            String uuid = UUID.randomUUID().toString();
                            Settings.PICTURE_TMPURL = uuid + "image.jpg";
                            tempFile = new File(Settings.TEMP_PATH,
                                    Settings.PICTURE_TMPURL);
                            if (FileUtils.copyFile(new File(path), tempFile)) {
                                mBitmap = BitmapUtilLj
                                        .getBitmapFromFileAdjustDegree(
                                                tempFile,
                                                107,
                                                107);
                            }
                            rotateImg();
                            mUpaImageTask = new UploadImageTask(tempFile);
                            mUpaImageTask.execute();
                        }
                    }
                }

                // No network leaves the tile empty and stops the queue.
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
            if (mUpaImageTask != null) {
                mUpaImageTask.cancel(true);
                mUpaImageTask = null;
            }
        }

    }

    // 添加订单
    private class AddOrderTask extends ObSimpleTask<AddOrderResult> {

        public AddOrderTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected AddOrderResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();

            // Base fields: the reservation id in use and the trimmed price.
            map.put("reserve_id", mReserve_id);
            map.put("order_price", mPriceEt.getText().toString().trim());

            // 凭证id
            if (mImageId.size() > 0) {
                // Image ids become contract_pic_id[0], contract_pic_id[1] and so on in upload
                // order; after deleting the first of three, the remaining two are sent as [0] and
                // [1].
                for (int i = 0; i < mImageId.size(); i++) {
                    map.put("contract_pic_id[" + String.valueOf(i) + "]",
                            mImageId.get(i));
                }
            }

            // Empty text fields are left out; others go under other_sa[parameter name].
            for (EditText mEt : mEditTexts) {
                if (!"".equals(mEt.getText().toString().trim())) {
                    map.put(
                            "other_sa["
                                    + (String) mEt.getTag(R.id.tag_first)
                                    + "]", mEt.getText().toString().trim());
                }
            }
            // Counts date fields in mItemBeans order, which is the order GetFromTask added their
            // labels to dateTv.
            int dateIndex = 0;
            for (ItemBean mItemBean : mItemBeans) {
                if (mItemBean != null) {
                    if ("date".equals(mItemBean.getType())) { // 预约时间
                        // Each date field reads only its own label. Labels are kept in form order.
                        int dateIndexOfField = dateIndex++;
                        // The counter has already advanced, so a date field without a parameter
                        // name still uses up its label and later fields stay aligned.
                        if (mItemBean.getParam_name() != null) {
                            for (TextView view : dateTv.subList(dateIndexOfField,
                                    dateIndexOfField + 1)) {
                                // Turns the label back into a date: 2015年06月10日 becomes
                                // 2015-06-10.
                                String str = view.getText().toString()
                                        .replace("年", "-").replace("月", "-")
                                        .replace("日", "");
                                // A selected pending toggle sends nothing for the date.
                                if (!mWeddingPending.isSelected()) {
                                    map.put("other_sa["
                                            + mItemBean.getParam_name() + "]",
                                            str);
                                }
                            }
                        }

                    } else if ("checkbox".equals(mItemBean.getType())) { // 多选
                        if (mItemBean.getParam_name() != null) {
                            // Each selected option gets its own key indexed by option position, so
                            // selecting the first and third sends other_sa[name][0] and
                            // other_sa[name][2].
                            for (int i = 0; i < mItemBean.getDatas().size(); i++) {
                                if (mItemBean.getDatas().get(i) != null) {
                                    SelectBean mSelectBean = mItemBean.getDatas().get(i);
                                    if (mSelectBean.isSelect()) {
                                        map.put("other_sa["
                                                + mItemBean.getParam_name()
                                                + "][" + i + "]", mSelectBean.getValue());
                                    }
                                }
                            }
                        }

                    } else if ("radio".equals(mItemBean.getType())
                            || "select".equals(mItemBean.getType())) { // 单选和下拉
                        if (mItemBean.getParam_name() != null) {
                            // All selected values share one key, so the last selected option in
                            // list order is the one sent.
                            for (SelectBean mSelectBean : mItemBean.getDatas()) {
                                if (mSelectBean.isSelect()) {
                                    map.put("other_sa["
                                            + mItemBean.getParam_name() + "]",
                                            mSelectBean.getValue());
                                }
                            }
                        }
                    }
                }
            }

            // The map passed to the accessor is the one returned by the signing helper, not the
            // raw field map.
            HashMap<String, Object> map1 = RequestUtil.getAppUsign("POST",
                    Settings.MALL_MY_ORDER_ADD_ORDER, map, mBaseActivity);

            return mAccessor.execute(Settings.MALL_MY_ORDER_ADD_ORDER_URL,
                    map1, AddOrderResult.class);
        }

        @Override
        protected void onPostFirst() {

        }

        @Override
        protected void resultCodeOk(AddOrderResult result) {
            // A response without data leaves the screen open; otherwise the server message is
            // shown and the screen is replaced.
            if (result.getData() != null) {
                showToast(result.getData().getMsg());
                // When payment is needed the new order id goes to the payment screen with return
                // type "0"; otherwise the order list opens.
                if(is_verify) {
                    Intent intent = new Intent();
                    intent.setClass(mBaseActivity, ReturnMoneyActivity.class);
                    intent.putExtra("EXTRA_ORDER_ID", result.getData().getOrder_id());
                    intent.putExtra("EXTRA_RETURN_TYPE", "0");      //去支付
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(mBaseActivity, MyOrderActivity3.class);
                    startActivity(intent);
                    finish();
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }

    /**
     * The three views of one picture tile, held together so upload and deletion act on the same
     * tile.
     */
    private class ImageObject {
        public RelativeLayout container;
        public ImageView img;
        public ImageView del;
    }

    /**
     * Bottom sheet with take photo, choose photo and cancel; setWindowParams must run before show,
     * as it inflates the layout and binds the buttons.
     */
    public class PhotographDialo extends CommonDialog {
        private Activity mContext;

        public PhotographDialo(Activity context) {
            super(context, R.style.dim_dialog);
            // The activity given here receives the camera result.
            mContext = context;
        }

        public PhotographDialo(Activity context, int theme) {
            super(context, theme);
            mContext = context;
        }

        public PhotographDialo(Activity context, boolean cancelable,
                               OnCancelListener cancelListener) {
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

            // 点击拍照
            takephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Settings.PICTURE_TMPURL must not change between here and the camera result,
                    // because onActivityResult rebuilds the photo path from it.
                    uuid = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL = uuid + "image.jpg";
                    File tempFile = new File(Settings.TEMP_PATH,
                            Settings.PICTURE_TMPURL);
                    // 调用系统相机拍照
                    Intent intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    // The camera writes the full-size photo to this file.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(tempFile));
                    // Request code 1000 selects the camera branch in onActivityResult.
                    mContext.startActivityForResult(intent,
                            1000);
                    dismiss();
                }
            });

            // 点击选择照片
            selectphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 1001 selects the gallery branch; onActivityResult reads the
                    // picks from CheckImgBean rather than the result intent.
                    Intent intent = new Intent(mBaseActivity,
                            GalleryActivitys.class);
                    startActivityForResult(intent,
                            1001);
                    dismiss();
                }
            });

            // 点击取消拍照
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Bottom list for a select field: picking an option writes its text into the row's label,
     * leaves only that option selected and closes.
     */
    private class TableDialog extends CommonDialog {
        private TableAdapter mAdapter;
        private List<SelectBean> mList;
        private ListView mListView;
        private TextView mTargetTv;

        public TableDialog(Context context, int theme) {
            super(context, theme);

        }

        /**
         * setWindowParams and the adapter need mList, which only this constructor sets.
         */
        public TableDialog(Context context, int theme, List<SelectBean> list, TextView targetTv) {
            super(context, theme);

            this.mList = list;
            this.mTargetTv = targetTv;
        }

        public TableDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);

        }

        public void setWindowParams() {
            super.setWindowParams(R.layout.table_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);

            mListView = (ListView) findViewById(R.id.t_d_lv);
            mAdapter = new TableAdapter();
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final SelectBean selectBean = (SelectBean) parent.getAdapter().getItem(position);
                    mAdapter.notifyDataSetChanged();
                    // The label is updated only when one was given.
                    if (mTargetTv != null) {
                        mTargetTv.setText(selectBean.getText());
                    }
                    // Clears every option and selects the tapped one, so a select field has at
                    // most one selected value.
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
                // Views are looked up once per inflated row and kept in its tag.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = getLayoutInflater().inflate(R.layout.table_list_item, parent, false);
                    holder.img = (ImageView) convertView.findViewById(R.id.t_d_img);
                    holder.name = (TextView) convertView.findViewById(R.id.t_d_text);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                final SelectBean item =  mList.get(position);
                holder.name.setText(item.getText());
                // The icon's selected state mirrors the option's flag.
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

    // 获取当前人完结的预约单
    private class GetShopTask extends ObSimpleTask<GetShopResult> {

        public GetShopTask(Context context, int method) {
            super(context, method);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The back key cannot cancel the loading dialog while shops load; the cancel listener
            // stops the task if the dialog is cancelled another way.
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
            // A signed GET with no parameters.
            HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.MALL_MY_ORDER_GET_FINISH_LIST,
                    null, mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_ORDER_GET_FINISH_LIST_URL, map, GetShopResult.class);
        }

        @Override
        protected void onPostFirst() {
            // Dismisses loading before the result is handled.
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(GetShopResult result) {
            if (result.getData() != null) {
                if (result.getData().getDatas() != null) {
                    // A result with a shop list replaces the old list; a missing one leaves it as
                    // it was.
                    getShops.clear();
                    getShops.addAll(result.getData().getDatas());
                }
            }
        }

        @Override
        protected void networkUnavailable() {

        }
    }
}
