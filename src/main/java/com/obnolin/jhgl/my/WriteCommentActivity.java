/*
 * Runs the order-review screen: the user sets an overall star score, optional per-aspect scores
 * and impression tags, review text, and at least one photo, then submits everything in one signed
 * POST. On start, two background requests fetch the selectable tags and aspects and the
 * review-rule link. Each photo, whether taken with the camera or picked from the gallery, is
 * copied to a temp file, rotated upright from its EXIF orientation, and uploaded on its own. The
 * returned image id is stored in mImageId for the final submit. The photo frames are built at
 * runtime in two rows of up to three, and mCount, the frame tags and mCurImg must stay in step as
 * images are added and deleted.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.BitmapUtils;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.cate.product.photo.GalleryActivitys;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.CommentImpresstionResult;
import com.obnolin.jhgl.result.CommentImpresstionResult.CommentImpresstion.Options;
import com.obnolin.jhgl.result.CommentImpresstionResult.CommentImpresstion.Reasons;
import com.obnolin.jhgl.result.CommentRulesResult;
import com.obnolin.jhgl.result.UploadImageResult;
import com.obnolin.jhgl.result.WriteCommentResult;
import com.obnolin.jhgl.utils.BitmapUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonDialog;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LinearListView;
import com.obnolin.jhgl.vo.ImgObjectBase;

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
 *
 * 订单评价页面
 *
 */
public class WriteCommentActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * 标题栏控件
     */
    private CommonTitlebar mCommonTitlebar;
    /**
     * 活动名称
     */
    private TextView mActivitNameTv;
    /**
     * 订单价格
     */
    private TextView mOrderPriceTv;
    /**
     * 印象标签
     */
    private UnscrollableGridView mImpressionGv;
    /***
     * 评价分
     */
    private LinearListView mLinearListView;
    /**
     * 总评ratingbar
     */
    private RatingBar mRatingBar1;
    /**
     * 总评评分
     */
    private TextView mScoreTv1;
    /**
     * 评论标题
     */
    private EditText mCommentTitleEt;
    /**
     * 总评
     */
    private EditText mCommentAllEt;
    /**
     * 点评优点
     */
    private EditText mCommentGoodEt;
    /**
     * 点评缺点
     */
    private EditText mCommentBadEt;
    /**
     * 图片布局框
     */
    private RelativeLayout mRl1, mRl2, mRl3, mRl4, mRl5, mRl6;
    /**
     * 照片
     */
    private ImageView mImageView1, mImageView2, mImageView3, mImageView4, mImageView5, mImageView6;
    /**
     * 删除
     */
    private ImageView mDeleteIv1, mDeleteIv2, mDeleteIv3, mDeleteIv4, mDeleteIv5, mDeleteIv6;
    /**
     * 印象标题布局
     */
    private LinearLayout mImpLi;
    /**
     * 提交按钮
     */
    private Button mSureBtn;

    /**
     * 评论印象适配器
     */
    private ImpressionAdapter mImpressionAdapter;

    /**
     * 订单id
     */
    private String mOrderId;
    /**
     * 评论印象
     */
    private CommentImpresstionTask mCommentImpresstionTask;

    /**
     * 标题
     */
    private String mTitle;
    /**
     * 价格
     */
    private String mMoney;

    /**
     * 标签
     */
    private List<Reasons> mReasons = new ArrayList<Reasons>();
    /*
     * 打分
     */
    private List<Options> mOptions = new ArrayList<Options>();
    /**
     * 上传图片 Task
     */
    private UploadImageTask mUploadImageTask, mUpaImageTask;
    /**
     * 临时文件
     */
    private File tempFile;
    /**
     * 获取图片位置
     */
    private int mImageNum;
    /**
     * 图片地址
     */
    private String[] contract_imgs = new String[6];
    /**
     * 评论提交Task
     */
    private WriteCommentTask mWriteCommentTask;
    /**
     * Preview bitmap of the photo being uploaded; it is shown in the current frame only once the
     * upload succeeds, then set to null before the next image in a batch is loaded.
     */
    private Bitmap mBitmap = null;
    /**
     * 图片id
     */
    private List<String> mImageId;
    /**
     * 是否选择了图片
     */
    private boolean mHasImage;
    /**
     * Raw screen Y of the last ACTION_DOWN on a photo frame; onTouch compares later move events
     * against it.
     */
    private int mFirstY;

    /**
     * Single dialog built once in initViews and reused by the six fixed image slots; the dynamic
     * frames create a fresh dialog on every tap instead.
     */
    private PhotographDialo mPhotographDialog;

    private RatingBarAdapter mRatingBarAdapter;
    /**
     * Views of the frame that the next successful upload fills. A tap on an empty frame sets it,
     * and each successful upload repoints it at the newly appended empty frame, so chained gallery
     * uploads fill successive frames.
     */
    private ImageObject mCurImg;
    /**
     * Raw order type from the intent; only its mapped form in type is sent to the server.
     */
    private String order_type;
    /**
     * Server-side type name, or null when the order type is neither "2" nor "4"; every request
     * omits the "type" key while it is null.
     */
    private String type;
    private CommentRulesTask mCommentRulesTask;
    private TextView write_dianping_text;
    private LinearLayout mImgContainer1;
    private LinearLayout mImgContainer2;
    /**
     * Copy of every gallery path picked in the last batch, refilled on each non-empty pick and
     * cleared when the pick is empty.
     */
    private List<String> mImgUrl = new ArrayList<String>();
    // 图片张数-------总张数
    private int mCount = 0;
    // 图片数量
    private int imgLimit = 6;

    /**
     * Reads the order id, display title, price text and order type that the calling screen passed;
     * all four may be null because getStringExtra returns null for a missing key.
     */
    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("EXTRA_ORDER_ID");
        mTitle = intent.getStringExtra("EXTRA_COMMENT_TITLE");
        mMoney = intent.getStringExtra("EXTRA_COMMENT_MONEY");
        order_type = intent.getStringExtra("EXTRA_ORDER_TYPE");
        // Maps "2" to "online" and "4" to "exhibition"; any other value, or a null one, leaves
        // type null.
        if(order_type != null) {
            if(order_type.equals("2")) {
                type = "online";
            } else if(order_type.equals("4")) {
                type = "exhibition";
            }
        }

    }

    /**
     * mCurImg and mImageId are created before the layout is set, so later click and upload
     * callbacks never see them null.
     */
    @Override
    protected void findViews(Bundle savedInstanceState) {
        mCurImg = new ImageObject();
        mImageId = new LinkedList<String>();
        setContentView(R.layout.write_comment_layout);

        mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
        mActivitNameTv = (TextView) findViewById(R.id.tv_title);
        mOrderPriceTv = (TextView) findViewById(R.id.tv_price);
        mImpressionGv = (UnscrollableGridView) findViewById(R.id.gv_impression);
        mLinearListView = (LinearListView) findViewById(R.id.lv_line);
        mRatingBar1 = (RatingBar) findViewById(R.id.ratingbar1);
        mScoreTv1 = (TextView) findViewById(R.id.tv_score1);
        mCommentTitleEt = (EditText) findViewById(R.id.et_comment_title);
        mCommentAllEt = (EditText) findViewById(R.id.et_comment_all);
        mCommentGoodEt = (EditText) findViewById(R.id.et_comment_good);
        mCommentBadEt = (EditText) findViewById(R.id.et_comment_bad);
        mImpLi = (LinearLayout) findViewById(R.id.li_imp);

        mRl1 = (RelativeLayout) findViewById(R.id.rl1);
        mRl2 = (RelativeLayout) findViewById(R.id.rl2);
        mRl3 = (RelativeLayout) findViewById(R.id.rl3);
        mRl4 = (RelativeLayout) findViewById(R.id.rl4);
        mRl5 = (RelativeLayout) findViewById(R.id.rl5);
        mRl6 = (RelativeLayout) findViewById(R.id.rl6);
        // Each fixed slot is square-ish at a third of the width left after 72dp; for example, a
        // 720px screen where dp2px returns 216 gives (720 - 216) / 3 = 168px.
        mRl1.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;
        mRl2.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;
        mRl3.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;
        mRl4.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;
        mRl5.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;
        mRl6.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 72)) / 3;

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

        mSureBtn = (Button) findViewById(R.id.btn_sure);
        mImgContainer1 = (LinearLayout) findViewById(R.id.ll_memo_write_img1);
        mImgContainer2 = (LinearLayout) findViewById(R.id.ll_memo_write_img2);
        write_dianping_text = (TextView) findViewById(R.id.write_dianping_text);

    }

    @Override
    protected void addListeners() {
        mCommonTitlebar.setLeftTextOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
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

        // Mirrors the overall rating into the label, e.g. a rating of 4.5 shows "4.5分".
        mRatingBar1.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                mScoreTv1.setText(rating + "分");
            }
        });
        // Validates in order: overall score, overall text, at least one uploaded image, then no
        // submit already running. The first failing check shows a toast and stops.
        mSureBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A rating of 0 means the user never touched the overall bar, so submitting is
                // refused.
                if (mRatingBar1.getRating() == 0) {
                    showToast("请先评总分！");
                    return;
                }
                if ("".equals(mCommentAllEt.getText().toString().trim())) {
                    showToast("请填写总评！");
                    return;
                }
                // 加入图片
                boolean mHasImage = false;
                // Looks for any non-null id; ids only enter the list after a successful upload, so
                // this passes as soon as one photo is uploaded.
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
                // mWriteCommentTask stays non-null until the task's onPostExecute calls stop,
                // which blocks double submits while a request is in flight.
                if (mWriteCommentTask != null) {
                    return;
                }
                mWriteCommentTask = new WriteCommentTask();
                mWriteCommentTask.execute();
            }
        });

    }

    /**
     * Seeds the first photo row with one empty "add" frame; further frames are appended only after
     * successful uploads.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void initViews() {
        //初始化时添加第一个添加图片框
        mImgContainer1.addView(getImageView(null, null));
        mActivitNameTv.setText(mTitle == null ? "" : mTitle);
        if (mMoney != null) {
            mOrderPriceTv.setText(mMoney);
            mOrderPriceTv.setVisibility(View.VISIBLE);
        }
        else {
            mOrderPriceTv.setVisibility(View.GONE);
        }

        // The dialog needs the activity context, so it is built here after the views exist rather
        // than as a field initializer.
        initPhotographDialog();

        mImpressionAdapter = new ImpressionAdapter();
        mImpressionGv.setAdapter(mImpressionAdapter);

        mRatingBarAdapter = new RatingBarAdapter();
        mLinearListView.setAdapter(mRatingBarAdapter);
    }

    /**
     * 初始化拍照Dialog
     */
    private void initPhotographDialog() {
        // setWindowParams must run before show, because it inflates the dialog layout and wires
        // its three buttons.
        mPhotographDialog = new PhotographDialo(mBaseActivity);
        mPhotographDialog.setWindowParams();
    }

    /**
     * 选择图片dialog
     */
    public class PhotographDialo extends CommonDialog {

        /**
         * Activity that launches the camera; the camera result comes back to this activity's
         * onActivityResult with request code 1000.
         */
        private Activity mContext;

        public PhotographDialo(Activity context) {
            super(context, R.style.dim_dialog);
            mContext = context;
        }

        public PhotographDialo(Activity context, int theme) {
            super(context, theme);
            mContext = context;
        }

        public PhotographDialo(Activity context, boolean cancelable, DialogInterface.OnCancelListener listener) {
            super(context, cancelable, listener);
            mContext = context;
        }

        /**
         * Inflates the chooser layout full width and pinned to the bottom, then wires camera,
         * gallery and cancel; each choice dismisses the dialog after it acts.
         */
        public void setWindowParams() {

            super.setWindowParams(R.layout.photograph_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM, true, true);

            Button takephoto = (Button) findViewById(R.id.btn_take_photo);
            Button selectphoto = (Button) findViewById(R.id.btn_select_photo);
            Button cancel = (Button) findViewById(R.id.btn_cancel);

            takephoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A fresh random name per shot keeps earlier temp files from being
                    // overwritten. The name is stored in the static Settings.PICTURE_TMPURL
                    // because onActivityResult rebuilds the same path from it when the camera
                    // returns.
                    String uuid = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL = uuid + "image.jpg";
                    File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    // Request code 1000 selects the camera branch in onActivityResult; the camera
                    // writes the full-size photo to the EXTRA_OUTPUT file.
                    mContext.startActivityForResult(intent, 1000);
                    dismiss();
                }
            });
            selectphoto.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mBaseActivity, GalleryActivitys.class);
                    // Launched from the outer activity so that request code 1001 returns to its
                    // onActivityResult, which reads the picked paths from CheckImgBean.
                    WriteCommentActivity.this.startActivityForResult(intent, 1001);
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


    // 创建一个图片框：图片、删除按钮及其容器
    private View getImageView(ImgObjectBase img, ImageObject holder) {
        // Builds one photo frame: a RelativeLayout holding the image and a delete icon in its
        // top-right corner. When holder is given, the three new views are written into it, so the
        // caller's mCurImg then points at this frame.
        final RelativeLayout container = new RelativeLayout(mBaseActivity);
        final ImageView image = new ImageView(mBaseActivity);
        final ImageView del = new ImageView(mBaseActivity);

        // Must happen before any click, because the upload callback fills whatever frame mCurImg
        // names.
        if (holder != null) {
            holder.container = container;
            holder.del = del;
            holder.img = image;
        }

        // Worked sizes: on a 720px-wide screen where dp2px(24) gives 72, width is (720 - 72) / 3 =
        // 216. The frame is 202px square with a 14px right margin, and the image is 202 - 720 * 18
        // / 640 = 202 - 20 = 182px, anchored bottom-left.
        int width = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 24f)) / 3;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                width - 14,
                width - 14);

        lp.setMargins(0, 0, 14, 0);

        container.setLayoutParams(lp);

        // The image is smaller than its frame, which leaves room at the top right for the delete
        // icon without covering the photo.
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(
                width - 14 - Settings.DISPLAY_WIDTH * 18 / 640,
                width - 14 - Settings.DISPLAY_WIDTH * 18 / 640);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        image.setLayoutParams(lp1);

        image.setImageResource(R.drawable.bg_addimg);
        // The tag records frame state: the add-image drawable id means empty, and -1, set after an
        // upload or remote load, means filled. The click handler reads this tag rather than the
        // drawable.
        image.setTag(R.drawable.bg_addimg);

        image.setScaleType(ScaleType.FIT_XY);

        image.setClickable(true);
        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is always an Integer here, either the drawable id or -1, so the cast
                // holds. Only empty frames react, so tapping a shown photo does nothing.
                Integer integer = (Integer) image.getTag();
                System.out.println("v.tag --- " + image.getTag());
                if (integer.intValue() == R.drawable.bg_addimg) {
                    mCurImg.container = container;
                    mCurImg.del = del;
                    mCurImg.img = image;

                    // 限制照片上传数量
                    CheckImgBean.Limit = imgLimit - mCount;
                    // Before the dialog opens, the gallery limit is set to the remaining free
                    // places, e.g. with mCount 2 and imgLimit 6 the gallery may return up to 4
                    // paths.
                    PhotographDialo dialog = new PhotographDialo(WriteCommentActivity.this);
                    dialog.setWindowParams();
                    dialog.show();

                }

            }
        });
        // Lets a scroll gesture starting on a photo frame move focus off the text fields; see
        // onTouch.
        image.setOnTouchListener(this);

        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        del.setLayoutParams(lp2);

        // The delete tag records the row: 1 for frames created while fewer than 3 images exist,
        // which go in the first row, and 2 for frames created later, which go in the second row.
        // The delete handler uses it to decide which container to edit.
        if (mCount >= 3) {
            del.setTag(2);
        } else {
            del.setTag(1);
        }
        del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
        del.setVisibility(View.INVISIBLE);
        // The delete icon is hidden on empty frames and only shown once a photo is in place, so
        // this handler only runs for filled frames. Removal from mImageId is by the id stored in
        // the container tag, and mImageId.remove(Object) drops the first equal entry.
        del.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                //判断图片移除的规则
                if (mCount <= 2) {
                    // With at most 2 images, all frames, the empty one included, are in the first
                    // row, so removing the frame is enough.
                    mImgContainer1.removeView(container);
                    mImageId.remove((String) container.getTag());
                    Log.i("imgid", (String) container.getTag());
                } else if (mCount == 3) {
                    mImgContainer1.removeView(container);
                    mImageId.remove((String) container.getTag());
                    RelativeLayout view = (RelativeLayout) getImageView(null, null);
                    // The new frame is created while mCount is still 3, so it got tag 2; it is
                    // forced to 1 because it goes in the first row.
                    view.getChildAt(view.getChildCount() - 1).setTag(1);
                    mImgContainer1.addView(view);
                    mImgContainer2.removeAllViews();
                } else if (mCount > 3 && mCount < 6) {
                    // With 4 or 5 images, a first-row deletion pulls the first frame of row two up
                    // and retags it as first-row, so row one stays full. A second-row deletion
                    // just removes the frame, and the trailing empty frame stays.
                    if (del.getTag().equals(1)) {
                        mImgContainer1.removeView(container);
                        // 取出imgcontainer2的第一个添加到mImgContainer1
                        RelativeLayout view = (RelativeLayout) mImgContainer2.getChildAt(0);
                        ImageView imgDel = (ImageView) view.getChildAt(view.getChildCount() - 1);
                        imgDel.setTag(1);
                        mImgContainer2.removeView(view);
                        mImgContainer1.addView(view);
                    } else if (del.getTag().equals(2)) {
                        // Deleting from row two needs no reflow, because nothing follows it that
                        // belongs in row one.
                        mImgContainer2.removeView(container);
                    }
                    mImageId.remove((String) container.getTag());

                } else if (mCount == 6) {
                    // With 6 images no empty frame exists, so after the same reflow as above a new
                    // empty frame is appended to row two. It is created while mCount is 6, so it
                    // carries the row-two tag.
                    if (del.getTag().equals(1)) {
                        mImgContainer1.removeView(container);
                        // 取出imgcontainer2的第一个添加到mImgContainer1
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
                // The decrement comes after the branches, which all compare against the count
                // before deletion.
                mCount--;
            }
        });
        container.addView(image);
        container.addView(del);

        // Path for frames that show an already uploaded remote image: a placeholder and the filled
        // tag are set at once, and the delete icon appears only once the loader delivers the
        // bitmap.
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

            // Container tag carries the image id, which the delete handler uses to remove the id
            // from mImageId.
            container.setTag(img.getImg_id());

        }
        return container;
    }

    /**
     * Starts both lookups together; each task's constructor shows the shared loading dialog only
     * if it is not already showing, so the second one skips the setup.
     */
    @Override
    protected void requestOnCreate() {
        mCommentImpresstionTask = new CommentImpresstionTask(mBaseActivity, 2);
        mCommentImpresstionTask.execute();

        mCommentRulesTask = new CommentRulesTask(mBaseActivity, 2);
        mCommentRulesTask.execute();
    }

    /**
     * Fills the tag grid and the aspect list from the lookup result. An absent or empty tag list
     * hides the whole impression section, and a null data object leaves the screen unchanged.
     */
    private void initData(CommentImpresstionResult result) {
        if (result.getData() != null) {
            // Hiding happens only on the empty path, so the section's visibility is whatever the
            // layout declared until a result arrives.
            if (result.getData().getReasons() == null || result.getData().getReasons().size() == 0) {
                mImpLi.setVisibility(View.GONE);
            }
            else {
                mImpLi.setVisibility(View.VISIBLE);
                mReasons.clear();
                mReasons.addAll(result.getData().getReasons());
                mImpressionAdapter.notifyDataSetChanged();
            }

            // Lists are cleared and refilled in place, because both adapters read mReasons and
            // mOptions directly.
            if (result.getData().getOptions() != null) {
                mOptions.clear();
                mOptions.addAll(result.getData().getOptions());
                mRatingBarAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any cancelled or failed picker result is ignored, so no frame changes and no upload
        // starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // Some camera apps return a thumbnail in the "data" extra. Either way the
                    // preview is decoded from the temp file named by Settings.PICTURE_TMPURL, at
                    // most 107dp on each side.
                    if (data != null && data.hasExtra("data")) {

                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        mBitmap = BitmapUtils.getBitmapFromFile(
                                tempFile, DensityUtils.dp2px(this, 107), DensityUtils.dp2px(this, 107));
                    }
                    else {
                        // Without a file, mBitmap keeps its previous value and rotateImg/upload
                        // still run on the missing path.
                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        if (tempFile.exists()) {
                            mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile,
                                    DensityUtils.dp2px(this, 107),
                                    DensityUtils.dp2px(this, 107));
                        }
                    }
                    // The upload task's onPreExecute also calls showLoadingDialog; the isShowing
                    // guard makes the second call a no-op.
                    showLoadingDialog();
                    // The temp file is rewritten upright before upload, so the server receives
                    // pixels already in the orientation EXIF asked for.
                    rotateImg();
                    mUpaImageTask = new UploadImageTask(tempFile);
                    mUpaImageTask.execute();

                    break;
                case 1001:
                    // 处理多图上传
                    if (CheckImgBean.getImgBean().getListImg().size() > 0) {
                        // Copies the whole batch first, because the following remove(0) consumes
                        // the shared CheckImgBean list one path at a time.
                        mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());

                        // Only the first picked path is uploaded here; the rest are taken one by
                        // one in UploadImageTask's success callback, which keeps uploads strictly
                        // sequential.
                        String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);
                        showLoadingDialog();
                        String uuid = UUID.randomUUID().toString();
                        Settings.PICTURE_TMPURL = uuid + "image.jpg";
                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        // The pick is copied to a new temp file so that rotateImg rewrites the
                        // copy rather than the user's gallery file; if the copy fails, no preview
                        // is loaded.
                        if (FileUtils.copyFile(new File(path), tempFile)) {
                            mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile, 107, 107);
                        }
                        rotateImg();
                        mUpaImageTask = new UploadImageTask(tempFile);
                        mUpaImageTask.execute();
                    } else {
                        // An empty pick, e.g. the user confirmed with nothing selected, resets the
                        // batch record.
                        mImgUrl.clear();
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Decodes the whole temp file, rotates it by the angle its EXIF orientation tag names, and
     * writes it back as JPEG at quality 100 over the same path. Orientations other than 90, 180
     * and 270, including a missing tag read as 0, leave the pixels unrotated but still re-encode
     * the file.
     */
    private void rotateImg() {
        // 角度调整
        BufferedOutputStream bos;
        try {
            // Decoded before the EXIF read because the FileOutputStream below truncates the same
            // file.
            Bitmap temp = BitmapFactory.decodeFile(tempFile.getPath());
            int orientation = ExifInterface.ORIENTATION_NORMAL;
            ExifInterface exif;
            exif = new ExifInterface(tempFile.getPath());
            int rotate = 0;
            // Example: a portrait phone shot tagged ORIENTATION_ROTATE_90 gives rotate = 90, so
            // the bitmap is turned 90 degrees before it is written back.
            orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
            // Skipping rotation at 0 avoids an extra bitmap copy for photos that are already
            // upright.
            if (rotate > 0) {
                temp = BitmapUtilLj.rotateBitmap(temp, rotate);
            }
            // Opening this stream truncates the file, which is why the bitmap was fully decoded
            // first.
            bos = new BufferedOutputStream(new FileOutputStream(tempFile));
            if (temp != null) {
                temp.compress(CompressFormat.JPEG, 100, bos);
            }
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传图片
     *
     *
     */
    private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult> {


        /**
         * Accessor for the multipart upload; stop() releases it after the result arrives.
         */
        JSONAccessor accessor = new JSONAccessor(WriteCommentActivity.this, 3);

        /**
         * The file captured at construction is what gets uploaded, even if tempFile is reassigned
         * for the next image in a batch.
         */
        private File mFile;

        public UploadImageTask(File file) {
            mFile = file;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog();
        }

        @Override
        protected UploadImageResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);

            UploadImageParam param = new UploadImageParam(WriteCommentActivity.this);

            // The signature is computed over the parameters before the file is attached.
            RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
            param.setUpload(mFile);

            // Runs on the worker thread; a null result is passed on to ResultHandler in
            // onPostExecute.
            return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param, UploadImageResult.class);
        }

        @Override
        protected void onPostExecute(UploadImageResult result) {
            super.onPostExecute(result);
            // stop() clears mUpaImageTask before the result is handled, so a follow-up task that
            // the success callback stores in that field afterwards is left running.
            stop();
            dismissLoadingDialog();

            new ResultHandler<UploadImageResult>(WriteCommentActivity.this, result,
                    new ResultHandler.ResultCodeListener<UploadImageResult>() {

                        @Override
                        public void resultCodeOk(UploadImageResult result) {
                            // Only a non-empty image id counts as success; otherwise the frame
                            // stays empty, mCount is unchanged, and any remaining batch paths are
                            // not uploaded.
                            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getImg_id())) {
                                String id = result.getData().getImg_id().trim();
                                // Ids are appended in upload order, and WriteCommentTask numbers
                                // them datas[1], datas[2], and so on in that order.
                                mImageId.add(id);
                                mCount++;
                                // The current frame is turned into a filled one: preview bitmap,
                                // filled tag -1 so taps are ignored, visible delete icon, and the
                                // id on the container for deletion.
                                mCurImg.img.setImageBitmap(mBitmap);
                                mCurImg.img.setTag(-1);
                                mCurImg.del.setVisibility(View.VISIBLE);
                                mCurImg.container.setTag(id);
                                // 判断图片添加规则
                                if (mCount <= 2) {
                                    // Passing mCurImg as holder repoints it at the new empty
                                    // frame. With mCount 1 or 2 that frame goes in row one; with 3
                                    // to 5 it goes in row two; at 6 no empty frame is added.
                                    mImgContainer1.addView(getImageView(null, mCurImg));
                                } else if (mCount > 2 && mCount < 6) {
                                    mImgContainer2.addView(getImageView(null, mCurImg));
                                }

                                //每上传一个成功就释放一次
                                mBitmap = null;
                                //一次上传多图要循环执行
                                if (CheckImgBean.getImgBean().getListImg().size() > 0) {
                                    // Next path of a multi-pick batch, processed like the first in
                                    // onActivityResult; this recursion continues until the shared
                                    // list is empty or an upload fails.
                                    String path = (String) CheckImgBean.getImgBean().getListImg().remove(0);
                                    String uuid = UUID.randomUUID().toString();
                                    Settings.PICTURE_TMPURL = uuid + "image.jpg";
                                    tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                                    if (FileUtils.copyFile(new File(path), tempFile)) {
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
         * Releases the accessor and clears the shared task field so a new upload can be started.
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
     * Guarded so that nested callers, e.g. onActivityResult followed by onPreExecute, show the
     * dialog only once.
     */
    private void showLoadingDialog() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Safe to call when nothing is showing; it dismisses only when the dialog is visible.
     */
    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Tracks vertical drags that start on photo frames. Returning false leaves the event
     * unconsumed, so taps still reach the frame's click listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent evt) {

        switch (evt.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstY = (int) evt.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // An upward drag of more than 20px, e.g. down at y 500 and move to y 470 (30 >
                // 20), moves focus from a text field to the submit button, taking it away from the
                // field being edited.
                if (mFirstY - evt.getRawY() > 20) {
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        mSureBtn.requestFocus();
                    }
                }
                break;

            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Handles the six fixed layout slots: tapping a slot whose delete icon is hidden records
        // its index 0 to 5 in mImageNum and opens the shared dialog; a delete icon resets its slot
        // to the add icon and clears that slot's contract_imgs entry.
        switch (v.getId()) {
            case R.id.iv_image1:
                // A hidden delete icon marks the slot as empty; filled slots ignore taps.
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

    /**
     * Puts a bitmap and delete-icon visibility into the fixed slot chosen by mImageNum; any index
     * outside 0 to 5 changes nothing.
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
     * 提交评论Task
     *
     *
     */
    private class WriteCommentTask extends AsyncTask<Void, Void, WriteCommentResult> {

        /**
         * Accessor for the submit request; stop() releases it once the result arrives.
         */
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected WriteCommentResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);

            // Builds the review parameters from the current screen state; optional text fields and
            // empty selections are left out of the map.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("order_id", "" + mOrderId);
            map.put("score", "" + mRatingBar1.getRating());

            if (type != null) {
                map.put("type", type);
            }

            // Only aspects the user rated are sent, as "optionId_rate" joined by commas, e.g.
            // options 3 rated 4 and 5 rated 0 give "3_4,", and the trailing comma is then dropped.
            StringBuilder optionstr = new StringBuilder();
            for (Options options : mOptions) {
                if (options.getRate() != 0) {
                    optionstr.append(options.getOption_id() + "_" + options.getRate() + ",");
                }
            }
            //当ratingbar不为0时
            if (optionstr.length() != 0) {
                // The check for a comma always passes when the builder is non-empty, since every
                // append ends with one; the last character is removed.
                if (optionstr.toString().contains(",")) {
                    optionstr.replace(optionstr.length() - 1, optionstr.length(), "");
                    map.put("options", optionstr);
                }

            }

            // Selected impression tags become a comma list of reason ids, e.g. ids 7 and 9 give
            // "7,9" once the trailing comma is cut.
            StringBuilder reasonstr = new StringBuilder();
            for (Reasons reasons : mReasons) {
                if (reasons.isIs_select()) {
                    reasonstr.append(reasons.getReason_id() + ",");
                }
            }

            if (reasonstr.length() != 0) {
                if (reasonstr.toString().contains(",")) {
                    reasonstr.replace(reasonstr.length() - 1, reasonstr.length(), "");
                    if (reasonstr.length() != 0) {
                        map.put("reason", reasonstr);
                    }
                }
            }

            // isEmpty is checked on the raw text, so a field of only spaces is still sent, trimmed
            // to an empty string.
            if (!TextUtils.isEmpty(mCommentTitleEt.getText())) {
                map.put("title_ss", mCommentTitleEt.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(mCommentGoodEt.getText())) {
                map.put("merit_ss", mCommentGoodEt.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(mCommentBadEt.getText())) {
                map.put("defect_ss", mCommentBadEt.getText().toString().trim());
            }

            // The overall text is always item 0, and image ids follow from index 1; e.g. two
            // uploads give datas[1] "type:2,res_id:<first id>" and datas[2] for the second.
            map.put("datas[0]", "type:1,content:" + mCommentAllEt.getText().toString().trim());

            // 加入图片
            if (mImageId.size() > 0) {
                for (int i = 0; i < mImageId.size(); i++) {
                    map.put("datas[" + String.valueOf(i + 1) + "]", "type:2,res_id:" + mImageId.get(i));
                }
            }

            // The whole parameter map is signed for a POST to the order-review endpoint, and the
            // signed map is what gets sent.
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("POST", Settings.GET_MY_ORDER_ADD_ORDER,
                    map, mBaseActivity);

            return accessor.execute(Settings.GET_MY_ORDER_ADD_ORDER_URL, map2, WriteCommentResult.class);

        }

        @Override
        protected void onPostExecute(WriteCommentResult result) {
            super.onPostExecute(result);
            // stop() nulls mWriteCommentTask, which lets the submit button start a new task if
            // this one did not end the screen.
            stop();

            new ResultHandler<WriteCommentResult>(mBaseActivity, result,
                    new ResultHandler.ResultCodeListener<WriteCommentResult>() {
                        @Override
                        public void resultCodeOk(WriteCommentResult result) {
                            if (result.getData() != null) {
                                // Only a status of "ok" closes the screen with RESULT_OK and the
                                // server message as a toast; any other status leaves the form open
                                // for another try.
                                if ("ok".equals(result.getData().getStatus())) {
                                    showToast(result.getData().getMsg() == null ? "" : result.getData().getMsg().trim());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }

                        @Override
                        public void networkUnavailable() {

                        }
                    });
        }

        /**
         * Releases the accessor and clears mWriteCommentTask, the field the submit button uses to
         * refuse a second request.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mWriteCommentTask != null) {
                mWriteCommentTask.cancel(true);
                mWriteCommentTask = null;
            }
        }
    }

    /**
     * 评论Task
     */
    private class CommentImpresstionTask extends ObSimpleTask<CommentImpresstionResult> {

        /**
         * Shows the shared loading dialog unless it is already up, and stops this task if that
         * dialog is cancelled.
         */
        public CommentImpresstionTask(Context context, int method) {
            super(context, method);
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setCancelable(false);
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
        protected CommentImpresstionResult doInBackground(Void... params) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // Integer.valueOf throws NumberFormatException here unless mOrderId is a decimal
            // integer string, so the intent must carry a numeric order id.
            map.put("order_id", Integer.valueOf(mOrderId));
            if (type != null) {
                map.put("type", type);
            }
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("GET", Settings.MALL_MY_DP_REASON_OPTION,
                    map, mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_DP_REASON_OPTION_URL, map2, CommentImpresstionResult.class);
        }

        /**
         * Dismisses the shared loading dialog as soon as this lookup returns, whether the result
         * is good or not.
         */
        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(CommentImpresstionResult result) {
            initData(result);
        }

        @Override
        protected void networkUnavailable() {
        }
    }

    /**
     * 印象标签适配器
     *
     *
     */
    class ImpressionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The grid size follows mReasons, which initData refills before it notifies the
            // adapter.
            return mReasons.size();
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
                // Recycled views are reused; only a null convertView inflates a new tag item.
                convertView = getLayoutInflater().inflate(R.layout.write_comment_impression_item, null);
            }
            // The label height is set from the width: e.g. on a 720px screen where dp2px(104) is
            // 312, ((720 - 312) / 3) * 66 / 144 = 136 * 66 / 144 = 62px.
            final TextView text = (TextView) ViewHold.get(convertView, R.id.tv_impress);
            // 修改标签高度
            text.getLayoutParams().height = ((Settings.DISPLAY_WIDTH -
                    DensityUtils.dp2px(mBaseActivity, 104)) / 3) * 66
                    / 144;
            final Reasons reasons = mReasons.get(position);
            if (reasons != null) {
                text.setText(reasons.getReason() == null ? "" : reasons.getReason().trim());
                text.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Each tap flips the view's selected state and copies it into the Reasons
                        // object, which WriteCommentTask reads to build the "reason" list.
                        text.setSelected(!text.isSelected());
                        reasons.setIs_select(text.isSelected());
                    }
                });
            }

            return convertView;
        }

    }

    /**
     * Lists the scoring aspects from mOptions, one rating bar per row; ratings are written back
     * into the Options objects for submit.
     */
    class RatingBarAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mOptions.size();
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
                convertView = getLayoutInflater().inflate(R.layout.write_comment_rate_item, null);
            }
            TextView cate_name = (TextView) ViewHold.get(convertView, R.id.tv_cate_name);
            // A fresh listener is set on every bind, so a recycled bar reports changes to the
            // Options object of its current position.
            final RatingBar ratingBar = (RatingBar) ViewHold.get(convertView, R.id.ratingbar);
            final TextView score = (TextView) ViewHold.get(convertView, R.id.tv_score);
            final Options options = mOptions.get(position);

            if (options != null) {
                // A null name shows nothing; otherwise the trimmed name is followed by " : ".
                cate_name.setText(options.getName() == null ? "" : options.getName().trim() + " : ");
                ratingBar.setOnRatingBarChangeListener(new OnRatingBarChangeListener() {

                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        score.setText(rating + "分");
                        // The float rating is cast to int, so 3.5 is stored as 3 and a fractional
                        // score below 1 becomes 0, which WriteCommentTask leaves out.
                        options.setRate((int) rating);
                    }
                });
            }

            return convertView;
        }
    }

    // 获取评论规则
    private class CommentRulesTask extends ObSimpleTask<CommentRulesResult> {

        /**
         * Same loading-dialog setup as the impression lookup; when both start together, only the
         * first constructor changes the dialog.
         */
        public CommentRulesTask(Context context, int method) {
            super(context, method);
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                mLoadingDialog.setCancelable(false);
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
        protected CommentRulesResult doInBackground(Void... params) {
            // The rules request has no parameters, so only the signature fields are sent.
            HashMap<String, Object> map2 = RequestUtil.getAppUsign("GET", Settings.MALL_DP_RULES, null, mBaseActivity);
            return mAccessor.execute(Settings.MALL_DP_RULES_URL, map2, CommentRulesResult.class);
        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(final CommentRulesResult result) {
            // Expects data with at least one rule; only the first rule is used, and a null title
            // leaves the link text hidden.
            if (result.getData().getRules().get(0).getTitle() != null) {
                write_dianping_text.setText(result.getData().getRules().get(0).getTitle());
                write_dianping_text.setVisibility(View.VISIBLE);
                // 下划线
                write_dianping_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                // 点击跳转
                write_dianping_text.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Opens the first rule's link in an in-app page, using its title for the
                        // page heading.
                        mBaseActivity.gotoInerPage(result.getData().getRules().get(0).getTitle(), result.getData().getRules().get(0).getLink());
                    }
                });
            }
        }

        @Override
        protected void networkUnavailable() {

        }

    }

    /**
     * Holds the three views of one photo frame so that an asynchronous upload can fill the frame
     * the user chose.
     */
    private class ImageObject {
        public RelativeLayout container;
        public ImageView del;
        public ImageView img;
    }

}
