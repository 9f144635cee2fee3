/*
 * Edits a saved review for an order: it fetches the order's rating options and impression tags,
 * then the saved review, fills the form with it, and posts the edited review. requestOnCreate
 * starts the impressions and rules requests. A successful impressions result fills mReasons and
 * mOptions and starts the detail request, whose result preselects tags and scores, fills the text
 * fields and builds the picture tiles. Pictures come from the camera (request 1000) or the gallery
 * (1001) and are uploaded one at a time by UploadImageTask; each returned id is appended to
 * mImageId, while mCount, mCurImg, tempFile and mBitmap track the tile being filled. Submitting
 * checks the overall score, the overall text and that at least one picture id exists, then
 * WriteCommentTask gathers the adapters' selection state, the text fields and mImageId into one
 * signed POST.
 */
package com.obnolin.jhgl.my;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.FileUtils;
import com.cyterel.lib.util.ImageLoader;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.CheckImgBean;
import com.obnolin.jhgl.cate.product.photo.GalleryActivitys;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.DpDetailParam;
import com.obnolin.jhgl.param.UploadImageParam;
import com.obnolin.jhgl.result.CommentImpresstionResult;
import com.obnolin.jhgl.result.CommentRulesResult;
import com.obnolin.jhgl.result.DpDetailAll;
import com.obnolin.jhgl.result.DpDetailResult2;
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
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

//修改点评
public class UpdateCommentActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {    
    
    private CommonTitlebar mCommonTitlebar;
    private TextView mActivitNameTv;
    private TextView mOrderPriceTv;
    private UnscrollableGridView mImpressionGv;
    private LinearListView mLinearListView;
    private RatingBar mRatingBar1;
    private TextView mScoreTv1;
    private EditText mCommentTitleEt;
    private EditText mCommentAllEt;
    private EditText mCommentGoodEt;
    /**
     * Six fixed tiles from the layout; findViews gives each the same height, a third of the screen
     * width minus a 72 dp margin.
     */
    private RelativeLayout mRl1,mRl2,mRl3,mRl4,mRl5,mRl6;
    private EditText mCommentBadEt;
    private LinearLayout mImpLi;
    private ImageView mImageView1, mImageView2, mImageView3, mImageView4, mImageView5,mImageView6;
    private ImageView mDeleteIv1, mDeleteIv2, mDeleteIv3, mDeleteIv4, mDeleteIv5,mDeleteIv6;
    private Button mSureBtn;
    /**
     * Index 0 to 5 of the fixed slot last tapped in onClick; setImage uses it to choose which
     * fixed ImageView and delete icon to update.
     */
    private int mImageNum;
    /**
     * One entry per fixed slot, iv_image1 to iv_image6; each delete handler in onClick sets its
     * slot's entry back to null.
     */
    private String[] contract_imgs = new String[6];
    /**
     * Overall score text from the saved review; it is shown with a 分 suffix and parsed into
     * mRatingBar1.
     */
    private String scores;
    private CommentRulesTask mCommentRulesTask;
    private CommentImpresstionTask mCommentImpresstionTask;
    private WriteCommentTask mWriteCommentTask;
    private String mTitle;
    private String mMoney;
    private ImpressionAdapter mImpressionAdapter;
    private RatingBarAdapter mRatingBarAdapter;
    private String mOrderId;
    private boolean mHasImage;
    /**
     * Raw screen Y of the last ACTION_DOWN; onTouch compares later moves against it to detect an
     * upward drag.
     */
    private int mFirstY;
    private String type;
    private String remark_id;
    private String store_name;
    /**
     * Order amount from the intent; it is sent as "money" and shown in the price label once the
     * detail request returns a nonzero price.
     */
    private String mMoney1;
    private PhotographDialo mPhotographDialog;
    /**
     * File the next UploadImageTask will send; the camera result, saveMyBitmap, and each gallery
     * copy reassign it before an upload task is built.
     */
    private  File tempFile;
    /**
     * Preview of the picture being uploaded; UploadImageTask shows it in mCurImg on success, then
     * resets it to null before the next chained upload.
     */
    private Bitmap mBitmap = null;
    /**
     * Impression tags for the order, filled by initData; each element carries its own selected
     * flag, which ImpressionAdapter sets and WriteCommentTask reads.
     */
    private List<CommentImpresstionResult.CommentImpresstion.Reasons> mReasons = new ArrayList<CommentImpresstionResult.CommentImpresstion.Reasons>();
    /**
     * Rating options for the order, filled by initData; RatingBarAdapter stores each bar's integer
     * rate on the element and WriteCommentTask reads it back.
     */
    private List<CommentImpresstionResult.CommentImpresstion.Options> mOptions = new ArrayList<CommentImpresstionResult.CommentImpresstion.Options>();
    private UploadImageTask mUploadImageTask;
    private GetDPDetailTask mGetDPDetailTask;
    /**
     * Reasons chosen in the saved review; null until the detail request returns a non-empty list,
     * after which ImpressionAdapter preselects tags whose ids match.
     */
    private List<DpDetailAll.dpReasons> dpReasonses;
    /**
     * Option scores from the saved review; null until the detail request returns a non-empty list,
     * after which RatingBarAdapter presets bars whose ids match.
     */
    private List<DpDetailAll.Optionss> optionsses;
    /**
     * The three views of one dynamic picture tile: the frame, the picture or add button, and the
     * delete icon at its corner.
     */
    private class ImageObject{
        public RelativeLayout container;
        public ImageView del;
        public ImageView img;
    }
    /**
     * The single holder for the tile that will receive the next uploaded picture. Tapping an add
     * tile points it at that tile, and after a successful upload getImageView(null, mCurImg)
     * points it at the new add tile, so chained gallery uploads fill tiles in order.
     */
    private ImageObject mCurImg;
    /**
     * Collects the paths returned by the gallery in request 1001; it is cleared when the gallery
     * returns an empty list.
     */
    private List<String> mImgUrl = new ArrayList<>();

    /**
     * Upload currently running; the task's own stop() cancels it and sets this to null when its
     * response arrives.
     */
    private UploadImageTask mUpaImageTask;
    /**
     * Number of pictures shown in the dynamic tiles, counting both prefilled and uploaded ones.
     * Rows hold three tiles: while the count is 0 to 2 the add tile sits in mImgContainer1, at 3
     * to 5 it sits in mImgContainer2, and at 6 no add tile is shown.
     */
    private int mCount = 0;
    /**
     * Most pictures the tiles allow; imgLimit - mCount is handed to the gallery as the number
     * still pickable.
     */
    private int imgLimit = 6;
    /**
     * 图片id
     */
    private List<String> mImageId;
    /**
     * Link text for the review rules; it stays hidden until CommentRulesTask returns a rule title.
     */
    private TextView write_dianping_text;
    private LinearLayout mImgContainer1;
    private LinearLayout mImgContainer2;
    /**
     * remark_id names the saved review and is used by both the detail request and the update;
     * mOrderId and type key the impressions request; mMoney1 is sent as the order amount.
     */
    protected void getIntentData() {
        Intent intent = getIntent();        
        mOrderId = intent.getStringExtra("EXTRA_ORDER_ID");
        type = intent.getStringExtra("EXTRA_ORDER_TYPE");
        mMoney1 = intent.getStringExtra("EXTRA_COMMENT_MONEY");
        remark_id =  intent.getStringExtra("remark_id");
        store_name = intent.getStringExtra("store_name");
        Log.e("canshu", "mOrderId:"+mOrderId+",type:"+type+",mMoney1:"+mMoney1+",remark_id:"+remark_id+",store_name:"+store_name);
    }

    protected void findViews(Bundle savedInstanceState) {
        // The holder and the id list are created here because getImageView, the upload callbacks
        // and the submit check all read them.
        mCurImg = new ImageObject();
        mImageId = new LinkedList<>();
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
        // Gives each fixed tile a height of a third of the usable width; for example, with a width
        // of 1080 px and 72 dp equal to 216 px, (1080 - 216) / 3 = 288 px.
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
    write_dianping_text = (TextView) findViewById(R.id.write_dianping_text); //点评规则跳转
    }

    @Override
    protected void addListeners() {
        // The title bar's left text closes the screen without saving.
        mCommonTitlebar.setLeftTextOnClickListener(new android.view.View.OnClickListener() {
            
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
        
        // Echoes the overall rating next to the bar, for example 4.5 becomes "4.5分".
        mRatingBar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                mScoreTv1.setText(rating+"分");
            }
        });
        
        // Checks run in order and stop at the first failure: a nonzero overall rating, a non-blank
        // overall text, then at least one non-null picture id.
        mSureBtn.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                if (mRatingBar1.getRating() == 0) {
                    showToast("请先评总分！");
                } else if ("".equals(mCommentAllEt.getText().toString().trim())) {
                    showToast("请填写总评！");
                } else {
                    // This local hides the field of the same name, so the check depends only on
                    // the current contents of mImageId.
                    boolean mHasImage = false;
                    for (int i = 0; i < mImageId.size(); i++) {
                        if (mImageId.get(i) != null) {
                            mHasImage = true;
                            break;
                        }
                    }
                    if (!mHasImage) {
                        showToast("请至少上传一张图片！");
                    } else if (mWriteCommentTask == null) {
                        mWriteCommentTask = new WriteCommentTask();
                        mWriteCommentTask.execute();
                    }
                }
            }
        });
    }
    
  

    protected void initViews() {
        // Falls back to empty text when mTitle is null; initDpDetailData later replaces the title
        // with store_name when that extra is present.
        mActivitNameTv.setText(mTitle == null ? "" : mTitle);
        if (mMoney != null) {
            mOrderPriceTv.setText(mMoney);
            mOrderPriceTv.setVisibility(View.VISIBLE);
        } else {
            mOrderPriceTv.setVisibility(View.GONE);
        }
        
        // This dialog serves the fixed slots in onClick; each dynamic add tile builds its own
        // dialog when tapped.
        initPhotographDialog();
        // initData calls notifyDataSetChanged on both adapters without a null check, so both must
        // exist before CommentImpresstionTask delivers its result.
        mImpressionAdapter = new ImpressionAdapter();
        mImpressionGv.setAdapter(mImpressionAdapter);
        mRatingBarAdapter = new RatingBarAdapter();
        mLinearListView.setAdapter(mRatingBarAdapter);
    }

    /**
     * 描述：创建PhotographDialog
     */
    private void initPhotographDialog() {
        mPhotographDialog = new PhotographDialo(mBaseActivity);
        mPhotographDialog.setWindowParams();
    }
    /**
     * 获取一个图片选择框
     */
    private View getImageView(final ImgObjectBase img, final ImageObject holder) {
        final RelativeLayout container = new RelativeLayout(mBaseActivity);
        final ImageView image = new ImageView(mBaseActivity);

        final ImageView del = new ImageView(mBaseActivity);
        if (holder != null) {
            holder.container = container;
            holder.del = del;
            holder.img = image;
        }

        // Example: with a width of 1080 px and 24 dp equal to 72 px, width is 1008, imgWidth is
        // 336, and the tile is 322 px square with a 14 px right margin. The picture inside is 322
        // - 1080*18/640 = 322 - 30 = 292 px, which leaves room for the delete icon.
        int width = Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 24);
        final int imgWidth = width / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgWidth - 14, imgWidth - 14);
        lp.setMargins(0, 0, 14, 0);
        container.setLayoutParams(lp);
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(imgWidth - 14 - Settings.DISPLAY_WIDTH * 18 / 640, imgWidth - 14 - Settings.DISPLAY_WIDTH * 18 / 640);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        image.setLayoutParams(lp1);
        image.setImageResource(R.drawable.bg_addimg);
        // The tag marks the state of the tile: bg_addimg means an empty add tile, and -1 means a
        // picture is shown. The click handler opens the picker only for the first.
        image.setTag(R.drawable.bg_addimg);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setClickable(true);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // A String tag is never treated as an add tile; only Integer tags are unboxed and
               // compared.
               if(!(image.getTag() instanceof  String))
                {
                    Integer integer = (Integer) image.getTag();
                    System.out.println("v.tag --- " + image.getTag());
                    if(integer.intValue()== R.drawable.bg_addimg)
                    {
                        // Remembers this tile so the upload result fills it in.
                        mCurImg.container = container;
                        mCurImg.del = del;
                        mCurImg.img = image;
                        // Tells the gallery how many more it may return; for example, two pictures
                        // already shown leave 6 - 2 = 4.
                        CheckImgBean.Limit = imgLimit - mCount;
                        PhotographDialo dialog = new PhotographDialo(UpdateCommentActivity.this);
                        dialog.setWindowParams();
                        dialog.show();
                    }
                }
            }
        });
        // Also listens for drags, so swiping up over a tile takes focus away from a text field.
        image.setOnTouchListener(this);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        del.setLayoutParams(lp2);
        // The delete tag records the row: 1 for a tile built while fewer than three pictures exist
        // (row one), 2 otherwise (row two). The delete handler uses it to decide whether a tile
        // has to move up.
        if (mCount >= 3) {
            del.setTag(2);
        } else {
            del.setTag(1);
        }
        del.setImageResource(R.drawable.my_evaluation_add_delete_icon);
        // Hidden until a picture is shown; the image load or a successful upload makes it visible.
        del.setVisibility(View.INVISIBLE);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches use mCount before it is decremented below. With 0 to 2 pictures,
                // every tile, including the add tile, is in row one, so removing the tile and its
                // id is enough.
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

                // Decremented only after the branches, because each branch depends on the count
                // from before the delete.
                mCount--;
            }
        });
        container.addView(image);
        container.addView(del);
        // A saved picture first shows a placeholder and is tagged -1 so it never opens the picker.
        // The small version loads asynchronously, and the delete icon appears only once the bitmap
        // arrives.
        if (img != null) {
            image.setImageResource(R.drawable.image_defult);
            Log.e("img.getImg_url()", img.getSmall());
            image.setTag(-1);
            mImageLoader.loadImage(img.getSmall(), image, new ImageLoader.OnLoadListener() {
                @Override
                public void onLoad(Bitmap bitmap, View targetView) {
                    ((ImageView) targetView).setImageBitmap(bitmap);
                    del.setVisibility(View.VISIBLE);
                }
            });
            // The container carries the picture id so the delete handler can remove it from
            // mImageId.
            container.setTag(img.getImg_id());
        }
        return container;
    }
    @Override
    protected void requestOnCreate() {
        // The impressions and rules requests run side by side. The detail request starts only from
        // a successful impressions result, so if that request fails the form is not prefilled and
        // no picture tiles are built.
        mCommentImpresstionTask = new CommentImpresstionTask(mBaseActivity, 2);
        mCommentImpresstionTask.execute();
        
        mCommentRulesTask = new CommentRulesTask(mBaseActivity, 2);
        mCommentRulesTask.execute();
    }
    
    /**
     * The constructor shows the shared loading dialog only when it is not already showing, and
     * onPostFirst dismisses it; CommentRulesTask does the same.
     */
    private class CommentImpresstionTask extends ObSimpleTask<CommentImpresstionResult> {        
        public CommentImpresstionTask(Context context, int method) {
            super(context, method);
            if(mLoadingDialog!=null && !mLoadingDialog.isShowing()){
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    	CommentImpresstionTask.this.stop();
                    }
                });
                mLoadingDialog.show();
            }
        }
        
        @Override
        protected CommentImpresstionResult doInBackground(Void... params) {
            // order_id is always sent; type is added only when the intent supplied it.
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("order_id",mOrderId);
            if(type!=null){
                map.put("type",type);
            }
            HashMap<String, Object> signedMap = RequestUtil.getAppUsign("GET", Settings.MALL_MY_DP_REASON_OPTION, map,mBaseActivity);
            return mAccessor.execute(Settings.MALL_MY_DP_REASON_OPTION_URL,signedMap , CommentImpresstionResult.class);
        }
        
        @Override
        protected void networkUnavailable() {
            
        }
        
        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }
        
        @Override
        protected void resultCodeOk(CommentImpresstionResult result) {
            // The detail request is started before initData runs on this result, and its own
            // result later matches against mReasons and mOptions.
            mGetDPDetailTask = new GetDPDetailTask();
            mGetDPDetailTask.execute();
            initData(result);
        }
    }
    
    /**
     * Fetches the review rules and turns the first rule's title into an underlined link.
     */
    private class CommentRulesTask extends ObSimpleTask<CommentRulesResult> {
        public CommentRulesTask(Context context, int method) {
            super(context, method);
            if(mLoadingDialog!=null && !mLoadingDialog.isShowing()){
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        CommentRulesTask.this.stop();
                    }
                });
                mLoadingDialog.show();
            }
        }

        @Override
        protected CommentRulesResult doInBackground(Void... params) {
            HashMap<String, Object> signedMap = RequestUtil.getAppUsign("GET", Settings.MALL_DP_RULES, null,  mBaseActivity);
            return mAccessor.execute(Settings.MALL_DP_RULES_URL, signedMap, CommentRulesResult.class);
        }

        @Override
        protected void networkUnavailable() {

        }

        @Override
        protected void onPostFirst() {
            mLoadingDialog.dismiss();
        }

        @Override
        protected void resultCodeOk(final CommentRulesResult result) {
            // Expects the response to hold data and at least one rule; the link appears only when
            // the first rule has a title.
            if(result.getData().getRules().get(0).getTitle() != null){
                write_dianping_text.setText(result.getData().getRules().get(0).getTitle());
                write_dianping_text.setVisibility(View.VISIBLE);
                write_dianping_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                write_dianping_text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the first rule's link in an in-app page titled with the rule's
                        // title.
                        mBaseActivity.gotoInerPage(result.getData().getRules().get(0).getTitle(),result.getData().getRules().get(0).getLink());
                    }
                });
            }
        }
        
    }
    
    /**
     * An empty or missing reason list hides the impressions block. Otherwise, the list is cleared
     * before refilling so a repeated result replaces the tags instead of appending to them.
     * Options are replaced only when the response includes them.
     */
    private void initData(CommentImpresstionResult result) {
        if (result.getData() != null) {
            if (result.getData().getReasons() == null || result.getData().getReasons().size() == 0) {
                mImpLi.setVisibility(View.GONE);
            } else {
                mImpLi.setVisibility(View.VISIBLE);
                mReasons.clear();
                mReasons.addAll(result.getData().getReasons());
                mImpressionAdapter.notifyDataSetChanged();
            }
            if (result.getData().getOptions() != null) {
            	mOptions.clear();
            	mOptions.addAll(result.getData().getOptions());
                mRatingBarAdapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * Shows one toggleable tag per entry of mReasons.
     */
    class ImpressionAdapter extends BaseAdapter{        
        @Override
        public int getCount() {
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
                convertView = UpdateCommentActivity.this.getLayoutInflater().inflate(R.layout.write_comment_impression_item, null);
            }
            final TextView text = (TextView) ViewHold.get(convertView, R.id.tv_impress);
            // Integer steps run left to right; for example, with a width of 1080 px and 104 dp
            // equal to 312 px: (1080 - 312) / 3 = 256, 256 * 66 = 16896, 16896 / 144 = 117 px.
            text.getLayoutParams().height = (Settings.DISPLAY_WIDTH -DensityUtils.dp2px(mBaseActivity, 104)) /3 *66/144;
            final CommentImpresstionResult.CommentImpresstion.Reasons reasons = (CommentImpresstionResult.CommentImpresstion.Reasons) mReasons.get(position);
            if (reasons != null) {
                text.setText(reasons.getReason() == null ? "":reasons.getReason().trim());
                // Ids are compared as strings. A tag from the saved review starts selected, and
                // its model is marked too, so it is submitted even if the user never taps it.
                if(dpReasonses !=null){
		            for(DpDetailAll.dpReasons dp : dpReasonses){
		                if(dp.getReason_id().equals(""+reasons.getReason_id())){
		                    text.setSelected(true);
		                    reasons.setIs_select(text.isSelected());
		                }
		            }
	            }
                // Each tap flips the view state and copies it into the model that WriteCommentTask
                // reads.
                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        text.setSelected(!text.isSelected());
                        reasons.setIs_select(text.isSelected());
                    }
                });
            }
            return convertView;
        }        
    }
    
    /**
     * Shows one named rating bar per entry of mOptions.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = getLayoutInflater().inflate(R.layout.write_comment_rate_item, null);
            }
            TextView cate_name = (TextView) ViewHold.get(convertView, R.id.tv_cate_name);
            RatingBar ratingBar = (RatingBar) ViewHold.get(convertView, R.id.ratingbar);
            final TextView score = (TextView) ViewHold.get(convertView, R.id.tv_score);
            final CommentImpresstionResult.CommentImpresstion.Options options = (CommentImpresstionResult.CommentImpresstion.Options) mOptions.get(position);
            if (options != null) {
                // A null name leaves the label empty; otherwise it reads "name : ".
                cate_name.setText(options.getName() == null ? "":options.getName().trim()+" : ");
                if(optionsses != null){
                    for(DpDetailAll.Optionss op : optionsses){
                        // A score saved as "0" is skipped, leaving the bar unset. The score text
                        // must be an integer, because Integer.valueOf parses it.
                        if(op.getOption_id().equals(""+options.getOption_id() ) && !op.getOption_score().equals("0") ){
                            score.setText(op.getOption_score()+"分");
                            options.setRate(Integer.valueOf(op.getOption_score()));
                            ratingBar.setRating(Integer.valueOf(op.getOption_score()));
                        }
                    }
                }
                // The rating is truncated before storing, so 3.5 is stored as 3. A stored rate of
                // 0 leaves the option out of the submission.
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        score.setText(rating + "分");
                        options.setRate((int)rating);
                    }
                });
            }
            return convertView;
        }
    }
    
    /**
     * Sends the edited review as one signed POST built from the form and the adapters' model
     * state.
     */
    private class WriteCommentTask extends AsyncTask<Void, Void, WriteCommentResult> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        
        @Override
        protected WriteCommentResult doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            HashMap<String, Object> map = new HashMap<String, Object>();
            // remark_id is turned into a string, so a missing extra is sent as the text "null".
            map.put("remark_id",""+remark_id);
            // The float rating is sent as text, for example "4.0".
            map.put("score",""+mRatingBar1.getRating());
            StringBuilder optionstr = new StringBuilder();
            // Joins rated options as id_rate pairs; for example, option 11 rated 4 and option 12
            // rated 5 give "11_4,12_5,", and the trailing comma is cut before the StringBuilder is
            // put in the map. If nothing is rated, "options" is left out.
            for (CommentImpresstionResult.CommentImpresstion.Options options : mOptions) {
                if(options.getRate() != 0){
                    optionstr.append(options.getOption_id()+"_"+options.getRate()+",");
                }
            }
            if(optionstr.length()!=0 && optionstr.toString().contains(",")){
                optionstr.replace(optionstr.length()-1, optionstr.length(), "");
                map.put("options",optionstr);
            }
            
           
            // Selected tag ids are joined the same way, for example "3,7"; if none is selected,
            // "reason" is left out.
            StringBuilder reasonstr = new StringBuilder();
            for (CommentImpresstionResult.CommentImpresstion.Reasons reasons : mReasons) {
                if(reasons.isIs_select()){
                    reasonstr.append(reasons.getReason_id()+",");
                }
            }
            if(reasonstr.length()!=0 && reasonstr.toString().contains(",")){
                reasonstr.replace(reasonstr.length()-1, reasonstr.length(), "");
                if(reasonstr.length()!=0){
                    map.put("reason",reasonstr);
                }
            }
            map.put("money", mMoney1);
            // Title, merits and defects are sent only when their fields are not empty, and they
            // are trimmed.
            if (!TextUtils.isEmpty(mCommentTitleEt.getText())) {
                map.put("title_ss",mCommentTitleEt.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(mCommentGoodEt.getText())) {
                map.put("merit_ss",mCommentGoodEt.getText().toString().trim());
            }
            if (!TextUtils.isEmpty(mCommentBadEt.getText())) {
                map.put("defect_ss",mCommentBadEt.getText().toString().trim());
            }
            // Slot 0 always carries the overall text, and pictures follow from slot 1; for
            // example, ids a and b give datas[1]="type:2,res_id:a" and datas[2]="type:2,res_id:b".
            map.put("datas[0]","type:1,content:"+mCommentAllEt.getText().toString().trim());
            if(mImageId.size()>0){
                for (int i = 0; i < mImageId.size(); i++) {
                    map.put("datas["+String.valueOf(i+1)+"]","type:2,res_id:"+mImageId.get(i));
                }
            }

            HashMap<String, Object> signedMap = RequestUtil.getAppUsign("POST", Settings.MALL_MY_DP_UPDATE_ORDER, map,  mBaseActivity);
            return accessor.execute(Settings.MALL_MY_DP_UPDATE_ORDER_URL, signedMap, WriteCommentResult.class);
        }
        
        /**
         * stop() releases the accessor and clears mWriteCommentTask before the result is handled.
         * Only an "ok" status shows the message, returns RESULT_OK and closes the screen; any
         * other status leaves the form open for another try.
         */
        @Override
        protected void onPostExecute(WriteCommentResult result) {
            super.onPostExecute(result);
            stop();
            new ResultHandler<WriteCommentResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<WriteCommentResult>() {
                @Override
                public void resultCodeOk(WriteCommentResult result) {
                    if (result.getData() != null) {
                        if ("ok".equals(result.getData().getStatus())) {
                            showToast(result.getData().getMsg() == null ? "":result.getData().getMsg().trim());
                            setResult(Activity.RESULT_OK);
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
         * Clearing mWriteCommentTask here is what allows the submit button to start a new update.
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
     * Fills the form from the saved review. Each part is applied only when the response carries
     * it, so missing parts keep the current field contents.
     */
    private void initDpDetailData(DpDetailResult2 result){
        if (result.getData() != null) {
            if(store_name != null){
                mActivitNameTv.setText(store_name);
            }
          
            // The label shows the amount from the intent, mMoney1; the returned price only decides
            // whether the label is shown, and it is hidden when the price is absent or "0".
            if(result.getData().getPrice() != null && !result.getData().getPrice().equals("0")){
                mOrderPriceTv.setVisibility(View.VISIBLE);
                mOrderPriceTv.setText("订单金额 ￥"+mMoney1);
            }
            // A new list replaces any earlier one, and the adapter is refreshed so matching tags
            // become selected.
            if(result.getData().getDp_reasons() != null && result.getData().getDp_reasons().size() >0){
                dpReasonses = new ArrayList<DpDetailAll.dpReasons>();
                dpReasonses.clear();
                dpReasonses.addAll(result.getData().getDp_reasons());
                if(mImpressionAdapter != null){
                    mImpressionAdapter.notifyDataSetChanged();
                }
               
            }
            if (result.getData().getScore() != null) {
                 scores = result.getData().getScore();
                mScoreTv1.setText(scores+ "分");
                // Float.valueOf also accepts a non-integer score such as "4.5".
                mRatingBar1.setRating(Float.valueOf(scores));
            }
            // Same pattern for option scores, which RatingBarAdapter applies to the matching bars.
            if (result.getData().getOptions() != null && result.getData().getOptions().size() > 0) {
                optionsses = new ArrayList<DpDetailAll.Optionss>();
                optionsses.clear();
                optionsses.addAll(result.getData().getOptions());
                if(mRatingBarAdapter != null){
                    mRatingBarAdapter.notifyDataSetChanged();
                }
            }
            if(result.getData().getRemark_title() != null){
                mCommentTitleEt.setText(result.getData().getRemark_title());
            }
            if(result.getData().getContent() != null){
                mCommentAllEt.setText(result.getData().getContent());
            } 
            if(result.getData().getMerit() != null){
                mCommentGoodEt.setText(result.getData().getMerit());
            }
            if(result.getData().getDefect() != null){
                mCommentBadEt.setText(result.getData().getDefect());
            }
            // Places each saved picture by the count before it is added: pictures 1 to 3 go to row
            // one and 4 to 6 to row two, and their ids are appended in order. Then one add tile
            // goes into the row matching the final count; for example, four pictures put the add
            // tile in row two, and six leave none.
            if (result.getData().getPics() != null && result.getData().getPics().size() > 0) {
                for (int i = 0; i < result.getData().getPics().size(); i++) {
                    if (mCount <= 2) {
                        mImgContainer1.addView(getImageView( result.getData().getPics().get(i), null));
                    } else if(mCount>2&&mCount<6){
                        mImgContainer2.addView(getImageView(result.getData().getPics().get(i), null));
                    }
                    mImageId.add(result.getData().getPics().get(i).getImg_id());
                    mCount++;
                }
                if (mCount <= 2) {
                    mImgContainer1.addView( getImageView(null, null));
                } else if(mCount>2&&mCount<6){
                    mImgContainer2.addView(getImageView(null, null));
                }               
            }else{
                // With no saved pictures, row one gets a single add tile.
                mImgContainer1.addView(getImageView(null, null));
            }
        }
    } 
    
    /**
     * Loads the saved review for remark_id; status "1" is sent with the request.
     */
    private class GetDPDetailTask extends AsyncTask<Void, Void, DpDetailResult2> {
        JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(mLoadingDialog!=null && !mLoadingDialog.isShowing()){
                mLoadingDialog.setCancelable(false);
                mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        GetDPDetailTask.this.stop();
                    }
                });
                mLoadingDialog.show();
            }
        }
        
        @Override
        protected DpDetailResult2 doInBackground(Void... params) {
            accessor.enableJsonLog(true);
            DpDetailParam param = new DpDetailParam(mBaseActivity);
            param.setRemark_id(remark_id);
            param.setStatus("1");
            RequestUtil.setAppUsign("GET", Settings.DP_DETAIL, param);
            return accessor.execute(Settings.DP_DETAIL_URL, param, DpDetailResult2.class);
        }
        
        @Override
        protected void onPostExecute(DpDetailResult2 result) {
            super.onPostExecute(result);
            // The task reference and accessor are released and the loading dialog is closed before
            // the result is applied.
            stop();
            mLoadingDialog.dismiss();
            new ResultHandler<DpDetailResult2>(mBaseActivity, result, new ResultHandler.ResultCodeListener<DpDetailResult2>() {
                @Override
                public void resultCodeOk(DpDetailResult2 result) {
                    initDpDetailData(result);
                }
                
                @Override
                public void networkUnavailable() {
                    
                }
            });
        }
        
        /**
         * Sets mGetDPDetailTask back to null so the activity no longer holds the finished task.
         */
        private void stop() {
            if (accessor != null) {
                accessor.stop();
                accessor = null;
            }
            if (mGetDPDetailTask != null) {
                mGetDPDetailTask.cancel(true);
                mGetDPDetailTask = null;
            }
        }
    }


   @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //拍照
                case 1000: {
                    if (data != null && data.hasExtra("data")) {
                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
                        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                        bitmapOptions.inSampleSize = 4;
                        mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
                        mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
                    } else {
                        // When the result has no data extra, the photo is decoded only if the
                        // camera actually wrote the file.
                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        if (tempFile.exists()) {
                            int angle = BitmapUtilLj.readPictureDegree(tempFile.getPath());
                            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                            bitmapOptions.inSampleSize = 4;
                            mBitmap = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
                            mBitmap = BitmapUtilLj.rotaingImageView(angle, mBitmap);
                        }
                    }

                    // saveMyBitmap writes the rotated, downscaled copy to a new file and points
                    // tempFile at it, so that copy is uploaded. If decoding gave null, the
                    // camera's own file is uploaded.
                    showLoadingDialog();                    
                    saveMyBitmap(mBitmap, new Date().toString());    
                    mUpaImageTask = new UploadImageTask(tempFile);
                    mUpaImageTask.execute();   
                }
                break;
                //从相册选取
                case 1001: {

                    // Gallery picks are passed through the CheckImgBean list rather than the
                    // result intent. Only the first path is uploaded here; UploadImageTask takes
                    // the rest one at a time after each success.
                    if (CheckImgBean.getImgBean().getListImg().size() > 0) {
                        mImgUrl.addAll(CheckImgBean.getImgBean().getListImg());
                        String path = CheckImgBean.getImgBean().getListImg().remove(0);
                        showLoadingDialog();
                        // Each pick is copied to a new file with a random name, so a queued path
                        // never overwrites the file of an upload still in progress.
                        String uuid = UUID.randomUUID().toString();
                        Settings.PICTURE_TMPURL = uuid + "image.jpg";
                        tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                        if (FileUtils.copyFile(new File(path), tempFile)) {
                            // The 107 by 107 preview is built only when the copy succeeds;
                            // rotateImg then rewrites the copy upright before it is uploaded.
                            mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile,
                                    107, 107);
                        }
                        rotateImg();
                        mUpaImageTask = new UploadImageTask(tempFile);
                        mUpaImageTask.execute();
                    } else {
                        // An empty return from the gallery drops any collected paths.
                        mImgUrl.clear();
                    }
                }
                break;
            }
        }
    }
    /**
     * Writes the bitmap as a JPEG in TEMP_PATH and makes tempFile point to it. A null bitmap
     * writes nothing.
     */
    public void saveMyBitmap(Bitmap mBitmap, String bitName)  {
        if (mBitmap == null) {
            return;
        }
        // The file name is the caller's text plus ".jpg", placed in TEMP_PATH.
        tempFile = new File(Settings.TEMP_PATH, bitName + ".jpg");
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(tempFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }
        // Quality 100 keeps the JPEG as close to the bitmap as the format allows.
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
     * Rewrites tempFile upright according to its EXIF orientation. Decoding is at a quarter of
     * each side, as for a camera photo.
     */
    private void  rotateImg(){
        try {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            bitmapOptions.inSampleSize = 4;
            Bitmap temp = BitmapFactory.decodeFile(tempFile.getPath(), bitmapOptions);
            // Unknown or missing orientation, and any value other than the three rotations, leaves
            // d at 0 and the picture unrotated.
            int result = new ExifInterface(tempFile.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            int d = 0;
            switch (result) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    d = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    d = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    d = 270;
                    break;
            }
            if (d > 0) {
                temp = BitmapUtilLj.rotateBitmap(temp, d);
            }
            // The decoded and rotated picture replaces the file's contents, so the upload sends
            // the smaller upright version.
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
     * 上传图片
     */
    private class UploadImageTask extends AsyncTask<Void, Void, UploadImageResult> {
        /**
         * The file is fixed when the task is built, so later changes to tempFile do not change
         * what this task sends.
         */
        private File mFile;
        JSONAccessor accessor = new JSONAccessor(UpdateCommentActivity.this, 3);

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
            UploadImageParam param = new UploadImageParam(UpdateCommentActivity.this);
            // The request is signed before the file is attached.
            RequestUtil.setAppUsign("POST", Settings.COMMON_UPLOAD_IMAGE, param);
            param.setUpload(mFile);
            return accessor.execute(Settings.COMMON_UPLOAD_IMAGE_URL, param, UploadImageResult.class);
        }

        @Override
        protected void onPostExecute(UploadImageResult result) {
            super.onPostExecute(result);
            stop();
            dismissLoadingDialog();
            new ResultHandler<UploadImageResult>(UpdateCommentActivity.this, result, new ResultHandler.ResultCodeListener<UploadImageResult>() {
                // An empty id leaves everything unchanged. Otherwise, the id is appended, the
                // count grows, the current tile shows the preview and its delete icon, and its
                // container takes the id. A new add tile is then built into mCurImg, in row one
                // while the count is at most 2 and in row two while it is 3 to 5, so the next
                // upload fills that tile.
                @Override
                public void resultCodeOk(UploadImageResult result) {
                    if (result.getData() != null) {
                        if (!TextUtils.isEmpty(result.getData().getImg_id())) {
                            final String id = result.getData().getImg_id().trim();
                                mImageId.add(id);
                            mCount++;
                                    mCurImg.img.setImageBitmap(mBitmap);
                                    mCurImg.img.setTag(-1);
                                    mCurImg.del.setVisibility(View.VISIBLE);
                                    mCurImg.container.setTag(id);
                            if (mCount <= 2) {
                                mImgContainer1.addView(getImageView(null, mCurImg));
                            } else if(mCount>2&&mCount<6){
                                mImgContainer2.addView( getImageView(null,mCurImg));
                            }
                            mBitmap = null;
                            // 继续上传相册中剩余的图片
                            if(CheckImgBean.getImgBean().getListImg().size()>0) {
                                // Takes the next queued path and repeats the gallery steps from
                                // onActivityResult: random copy, preview, upright rewrite, then a
                                // new upload.
                                String path = CheckImgBean.getImgBean().getListImg().remove(0);
                                String uuid = UUID.randomUUID().toString();
                                Settings.PICTURE_TMPURL = uuid + "image.jpg";
                                tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                                if (FileUtils.copyFile(new File(path), tempFile)) {
                                    mBitmap = BitmapUtilLj.getBitmapFromFileAdjustDegree(tempFile,
                                            107, 107);
                                }
                                rotateImg();
                                mUpaImageTask = new UploadImageTask(tempFile);
                                mUpaImageTask.execute();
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
         * Clearing mUpaImageTask releases the finished task; a chained upload then stores its own
         * task in the field.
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
     * These helpers skip showing a dialog that is already up and dismissing one that is already
     * hidden, so overlapping tasks can call them freely.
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
     * Bottom dialog offering camera, gallery or cancel; both results go to the activity passed to
     * the constructor.
     */
    public class  PhotographDialo extends CommonDialog{
        private Activity mContext;

        public PhotographDialo(Activity context) {
            super(context, R.style.dim_dialog);
            mContext = context;
        }
        public PhotographDialo(Activity context, int theme) {
            super(context, theme);
            mContext = context;
        }
        public PhotographDialo(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
            super(context, cancelable, cancelListener);
            mContext = context;
        }

        
        public void setWindowParams() {
            super.setWindowParams(R.layout.photograph_dialog_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM, true, true);
            Button takephoto = (Button)findViewById(R.id.btn_take_photo);
            Button selectphoto = (Button)findViewById(R.id.btn_select_photo);
            Button cancel = (Button)findViewById(R.id.btn_cancel);
            //拍照
            takephoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The random name goes into the shared Settings.PICTURE_TMPURL, because case
                    // 1000 in onActivityResult rebuilds the file path from it; the local file here
                    // only supplies the camera's output Uri.
                    String uuid = UUID.randomUUID().toString();
                    Settings.PICTURE_TMPURL = uuid + "image.jpg";
                    File tempFile = new File(Settings.TEMP_PATH, Settings.PICTURE_TMPURL);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    mContext.startActivityForResult(intent, 1000);
                    PhotographDialo.this.dismiss();
                }                
            });
            //从图库中选择
            selectphoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gallery is started from this activity with request 1001, and its picks
                    // come back through CheckImgBean.
                    Intent intent = new Intent(UpdateCommentActivity.this.mBaseActivity,GalleryActivitys.class);
                    UpdateCommentActivity.this.startActivityForResult(intent, 1001);
                    PhotographDialo.this.dismiss();
                }                
            });
            //取消
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotographDialo.this.dismiss();
                }                
            });            
        }        
    }
    /**
     * An upward drag of more than 20 px moves focus from a text field to the submit button; for
     * example, a press at y = 800 and a move to 770 is 30 px. Returning false lets the tile's
     * click still fire.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mFirstY - event.getRawY() > 20) {
                    View view = getCurrentFocus();
                    if (view instanceof EditText) {
                        mSureBtn.requestFocus();
                    }
                }
                break;
        }
        return false;
    }
        
    /**
     * Fixed slots: tapping a picture opens the dialog only while its delete icon is hidden, that
     * is, while the slot is empty, and records the slot in mImageNum. Tapping a delete icon
     * restores the add icon, hides itself and clears that slot's entry in contract_imgs.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_image1:
                if (mDeleteIv1.getVisibility() == View.INVISIBLE) {
                    mImageNum = 0;
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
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
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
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
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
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
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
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
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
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
                    if(mPhotographDialog!=null && !mPhotographDialog.isShowing()){
                        mPhotographDialog.show();
                    }
                }
                break;
            case R.id.iv_delete6:
                mImageView6.setImageResource(R.drawable.my_evaluation_add_icon);
                mDeleteIv6.setVisibility(View.INVISIBLE);
                contract_imgs[5] = null;
                break;
        }
    }
    
    
    /**
     * Puts the bitmap into the fixed slot chosen by mImageNum and applies isVisible, a View
     * visibility constant, to that slot's delete icon; any index outside 0 to 5 changes nothing.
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
    	}
	}
}
