/*
 * Runs the screen where a user writes a new comment or edits an existing one, with text,
 * impression tags, up to nine images or one video, per-item scores and, for some templates, a
 * next-phase date. When type is "1" the presenter loads an existing comment into
 * remarkContentDetail; otherwise it loads a template into loadView, or into loadViewDialog when
 * the user must first pick one of two stages. Pressing publish runs checkContents and opens the
 * score dialog, whose publishCommentSure callback starts a chain: a pending video upload, then
 * uploadPhoto, then upLoadComment, then the presenter's result callbacks. mPaths is shared by the
 * grid adapter and every media step; a video entry sits at index 0 and an empty-path entry at the
 * end serves as the add button. mPushStatus gates each step of the chain, so cancelling or failing
 * stops the steps still to come.
 */
package com.solletia.comment.publish.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.comment.R;
import com.solletia.comment.R2;
import com.solletia.comment.dialog.OnOverAllCommentListener;
import com.solletia.comment.dialog.OverAllCommentDialog;
import com.solletia.comment.mylist.RefreshEvent;
import com.solletia.comment.publish.adapter.CommentPublishPhotoAdapter;
import com.solletia.comment.publish.adapter.CommentTagAdapter;
import com.solletia.comment.publish.model.entity.CommentPublishData;
import com.solletia.comment.publish.model.entity.ContentInfoVo;
import com.solletia.comment.publish.model.entity.ContentVo;
import com.solletia.comment.publish.model.entity.PublishResultVo;
import com.solletia.comment.publish.model.entity.RemarkContentDetailResult;
import com.solletia.comment.publish.model.entity.SelectMediaVo;
import com.solletia.comment.publish.model.entity.SingleScoreVo;
import com.solletia.comment.publish.model.entity.TitleInfoVo;
import com.solletia.comment.publish.presenter.impl.CommentPublishPresenterImpl;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.listeners.Callback;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.titlebar.TitleBar;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.service.TimePickerService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.Keyboard;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.lib.oss.adapter.OssManager;
import com.solletia.lib.oss.adapter.model.IConfig;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.norrorio.lib.utils.AFileUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.moyokoo.diooto.Diooto;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc：评论编辑
 */
public class CommentPublisthActivity extends JHBaseActivity implements CommentPublishView, OnOverAllCommentListener, View.OnTouchListener {

    private static final String TAG = "CommentPublisthActivity";
    public static final int REQUEST_CODE_SELECT_PHOTO = 5174;
    /**
     * Selects editing an existing comment; initData and upLoadComment both branch on it, and any
     * other type value takes the new-comment path.
     */
    private static final String TYPE_PUBLISH = "1";
    /**
     * Caps the grid's tiles, with the trailing add tile counted among them; photoClick derives how
     * many more items the picker may return from it.
     */
    private static final int IMG_MAX_NUM = 9;
    /**
     * Filled by the ARouter inject call in getIntentData and used by uploadPhoto to send local
     * images.
     */
    @Autowired(name = "/oss/OssServiceImpl")
    OssServiceImpl mOssService;
    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.sv_publish)
    NestedScrollView mSvPublish;
    @BindView(R2.id.ll_select_time)
    LinearLayout mLlSelectTime;
    @BindView(R2.id.rv_publish)
    RecyclerView mRvPublish;
    @BindView(R2.id.tv_text_count)
    TextView mTvTextCount;
    @BindView(R2.id.tv_next_prompt)
    TextView mTvNextPrompt;
    @BindView(R2.id.sdv_store)
    SimpleDraweeView mSdvStore;
    @BindView(R2.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.tv_price)
    TextView mTvPrice;
    @BindView(R2.id.et_comment_content)
    EditText mEtCommentContent;
    @BindView(R2.id.cl_publish)
    ConstraintLayout mClPublish;
    @BindView(R2.id.tfl_layout)
    TagFlowLayout mTagFlowLayout;
    @BindView(R2.id.comment_tv_dd)
    TextView mCommentTvDd;
    @BindView(R2.id.comment_tv_ps)
    TextView mCommentTvPs;
    @BindView(R2.id.comment_iv_ox)
    ImageView mCommentIvOx;
    @BindView(R2.id.comment_select_stage)
    ConstraintLayout mCommentSelectStage;
    @BindView(R2.id.cl_portion)
    ConstraintLayout mClPortion;
    @BindView(R2.id.cl_order)
    ConstraintLayout mClOrder;
    @BindView(R2.id.ll_upload_status)
    LinearLayout mLlUploadStatus;
    @BindView(R2.id.tv_next_name)
    TextView mTvNextName;
    @BindView(R2.id.sdv_status_icon)
    SimpleDraweeView mSdvStatusIcon;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    private String mOrderId;
    /**
     * The phase type from the chosen template, sent back as "type" when publishing a new comment.
     */
    private String mPhaseType;
    private String mRemarkId;
    private String mRemarkContentId;
    /**
     * When the template sets this, checkContents refuses to publish until a date has been picked.
     */
    private String mNextName;
    private String mNextPrompt;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private CommentPublishPhotoAdapter mPublishPhotoAdapter;
    private CommentPublishPresenterImpl mPresenter;
    private String type;
    /**
     * Labels shown in the tag layout; the tag listener maps selected positions back to these
     * strings.
     */
    private List<String> mImpressiongList;
    private String mTemplateId;
    private String mOrderType;
    /**
     * Starts out equal to mRn, and the code treats that equality as "no tag selected"; otherwise
     * it holds the newline followed by the chosen labels.
     */
    private String mTagContent = "\n";
    //mediaType：0 添加按钮，1000 视频，2000 图片
    private List<SelectMediaVo> mPaths = new ArrayList<>();
    /**
     * Stays empty until the date picker returns, so an empty value means no date chosen.
     */
    private String mSelectTime = "";
    private String mRn = "\n";
    private String mProductName = "评价编辑";
    /**
     * Built only after a template or an existing comment has loaded; the publish click shows a
     * toast instead while it is null.
     */
    private OverAllCommentDialog mOverAllCommentDialog;
    /**
     * Score of the overall entry that initScore puts at index 0 of the dialog's list.
     */
    private String mAllComment = "";
    private List<SingleScoreVo> mScoreList = new ArrayList<>();
    /**
     * Server id of the uploaded video; an empty value while a video sits at index 0 means it still
     * has to be uploaded.
     */
    private String mVideoId;
    private int mPushStatus = 3;//0:上传中，1:成功，2:失败，3:未上传或已取消
    /**
     * Path or URL of the current video, passed to the preview and compared in uploadVideoOss to
     * drop results from a video that has since been replaced or deleted.
     */
    private String mLocalPath = "";
    private int mIsUpLoadVideoStatus = 3;//0:上传中，1:成功，2:失败，3:无视频
    /**
     * Cancelled in photoDelete and onDestroy when it is present and not yet cancelled.
     */
    private OSSAsyncTask<PutObjectResult> mOssAsyncTask;

    @Override
    public void getIntentData(Intent intent) {
        // Fills the @Autowired fields before anything uses mOssService; a missing type extra falls
        // back to "0", the new-comment path.
        ARouter.getInstance().inject(this);
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        } else {
            type = "0";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras are read here, before super.onCreate, because the report payload below
        // needs them.
        mOrderId = getIntent().getStringExtra("order_id");
        mRemarkId = getIntent().getStringExtra("remark_id");
        if (getIntent().hasExtra("remark_content_id")) {
            mRemarkContentId = getIntent().getStringExtra("remark_content_id");
        }
        ReportDataVo reportDataVo = new ReportDataVo();
        // The analytics payload carries the remark id, or the remark content id when the remark id
        // is empty, and is stored in the inherited businessJson before super.onCreate runs.
        reportDataVo.setCommentId(TextUtils.isEmpty(mRemarkId) ? mRemarkContentId : mRemarkId);
        businessJson =  AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);

    }

    @Override
    public int layoutId() {
        return R.layout.comment_publish_activity;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // The upload status bar stays hidden until publishCommentSure shows it, and the publish
        // text stays grey until the text watcher finds real content.
        mLlUploadStatus.setVisibility(View.GONE);
        mTitleBar.setRightFirstTxt("发布");
        mTitleBar.setRightFirstTextColor(getResources().getColor(R.color.service_cl_999999));
        mAbEmptyViewHelper = new AbEmptyViewHelper(mClPublish, this);
        // The retry view on the empty-state helper reloads through initData, which reuses the
        // presenter it created the first time.
        mAbEmptyViewHelper.setNetWorkErrorView(view -> {
            initData();
        });
        mPublishPhotoAdapter = new CommentPublishPhotoAdapter(this);
        // Four-column grid with spacing 3 that does not scroll itself, so the outer
        // NestedScrollView scrolls the whole page.
        new RecyclerBuild(mRvPublish)
                .setGridLayoutNoScroll(4)
                .bindAdapter(mPublishPhotoAdapter, false)
                .setItemSpace(3);
        addListener();
        mTvTextCount.setText(getString(R.string.service_have_input, "" + mEtCommentContent.getText().length()));
        // Lets onTouch hand scrolling to the EditText when its text overflows.
        mEtCommentContent.setOnTouchListener(this);
    }

    private void addListener() {
        mEtCommentContent.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                AnalysisUtils.getInstance().setPreAnalysisData(v,"com_input_content","mall_comment_send_input_content");
            }
        });
        setTitleLeftClick();
        setPubLishClick();
        setContentChange();
        setTagSelectListener();
        setPhotoItemListener();
    }

    private void setPhotoItemListener() {
        // Opening a tile needs storage permission because it may launch the picker; deleting a
        // tile needs no permission.
        mPublishPhotoAdapter.setOnAdapterItemListener((viewId, holder) -> {
            if (viewId == R.id.iv_photo) {
                PermissionManager.checkStorage(CommentPublisthActivity.this, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> grantedPermissionList) {
                        photoClick(holder);
                    }
                });

            }
            if (viewId == R.id.iv_delete) {
                photoDelete(holder);
            }
        });
    }

    /**
     * Opens the picker when the add tile is tapped, and the full-screen preview otherwise. When
     * mPaths holds nine entries and index 8 has a path, the grid is full with no add tile, so size
     * is 0. Otherwise size counts the free slots: three photos plus the add tile give four
     * entries, and 9 - 4 + 1 = 6 more can be picked, for nine in all.
     */
    final void photoClick(ViewRecycleHolder holder) {
        int max = 0;
        int size = 0;
        if (mPaths.size() == IMG_MAX_NUM && !AbStringUtils.isNull(mPaths.get(8).getPath())) {
            size = max;
        } else {
            size = IMG_MAX_NUM - mPaths.size() + 1;
        }
        if (AbStringUtils.isNullOrEmpty(mPublishPhotoAdapter.getItem(holder.getAdapterPosition()).getPath())) {
            toPhotoPicker(size);
        } else {

            List<String> urlList = new ArrayList<>();

            List<View> views = new ArrayList<>();
            // Collects the photo views of the visible grid children so the preview can animate
            // back to the tapped tile when it closes.
            for (int i = 0; i < mRvPublish.getChildCount(); i++) {
                views.add(mRvPublish.getChildAt(i).findViewById(R.id.iv_photo));
            }

            // When size is above 0 an add tile is present as the last child, so its view is
            // dropped to keep the views aligned with urlList.
            if (size > 0) {
                views = views.subList(0, views.size() - 1);
            }
            for (SelectMediaVo path : mPaths) {
                if (!AbStringUtils.isNullOrEmpty(path.getPath()))
                    urlList.add(path.getPath());
            }
            View[] viewArray = views.toArray(new View[views.size()]);
            // The preview receives every non-empty path, the video cover included, plus mLocalPath
            // as the video URL; it opens only when the album service is registered.
            if (AbPreconditions.checkNotEmptyList(urlList)) {
                Diooto diooto = new Diooto(mContext)
                        .urls(urlList)
                        .position(holder.getAdapterPosition())
                        .isAnim(true)
                        .views(viewArray)//全屏退出时要用的View
                        .videoUrl(mLocalPath)
                        .start();
                ComponentManager instance = ComponentManager.getInstance();
                if (instance.getService(AlbumService.class.getSimpleName()) != null) {
                    ((AlbumService) instance.getService(AlbumService.class.getSimpleName()))
                            .startNormalImageActivity(mContext, diooto.getConfig());
                }
            }
        }
    }

    private void toPhotoPicker(int size) {
        // A size of 0 means nothing more fits, so a toast is shown instead of the picker.
        if (size > 0) {
            PhotoPickerConfig.PhotoPickerBuilder builder = PhotoPickerConfig.builder()
                    .setGridColumnCount(3)
                    .setPhotoCount(size)
                    .setShowCamera(true)
                    .setShowImage(true);
            // Video stays out of the picker when index 0 already holds a video, which keeps it to
            // one video per comment.
            if (mPaths.get(0).getMediaType() == 1000) {
                builder.start(CommentPublisthActivity.this);
            } else {
                builder.setShowVideo(true)
                        .start(CommentPublisthActivity.this);
            }
        } else {
            AbToast.show("最多可添加9张图片");
        }
    }

    private void photoDelete(ViewRecycleHolder holder) {
        // Deleting the video tile clears all video state and stops any running upload task; the
        // cleared mLocalPath also makes uploadVideoOss ignore a result that is still on its way.
        if (holder.getAdapterPosition() == 0 && mPaths.get(0).getMediaType() == 1000) {
            mVideoId = "";
            mLocalPath = "";
            mIsUpLoadVideoStatus = 3;
            if (mOssAsyncTask != null && !mOssAsyncTask.isCanceled()) {
                mOssAsyncTask.cancel();
            }
        }
        mPaths.remove(holder.getAdapterPosition());
        // When the list was full with no add tile, removing a tile leaves a media item last, so a
        // new add tile is appended: nine photos minus one gives eight photos plus the add tile.
        if (!mPaths.get(mPaths.size() - 1).getPath().equals("")) {
            mPaths.add(mPaths.size(), new SelectMediaVo("", 0));
        }
        mPublishPhotoAdapter.replaceAll(mPaths);
    }

    private void setTagSelectListener() {
        // Rebuilds mTagContent from scratch on each change, joining labels with a full-width comma
        // and closing with a full-width full stop; picking positions 0 and 2 of [A, B, C] gives a
        // newline followed by "A，C。". Positions past the end of mImpressiongList add nothing.
        mTagFlowLayout.setOnSelectListener(selectPosSet -> {
            mTagContent = mRn;
            int i = 0;
            for (Integer pos : selectPosSet) {
                String value = "";
                if (mImpressiongList.size() > pos) {
                    value = mImpressiongList.get(pos);
                }
                if (value.length() > 0) {
                    if (i == selectPosSet.size() - 1) {
                        mTagContent = mTagContent + value + "。";
                    } else {
                        mTagContent = mTagContent + value + "，";
                    }
                }
                i++;
            }
        });
    }

    private void setContentChange() {
        mEtCommentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mTitleBar.setRightFirstTextColor(getResources().getColor(R.color.service_cl_999999));
                } else {
                    mTitleBar.setRightFirstTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                }
                mTvTextCount.setText(getString(R.string.service_have_input, "" + mEtCommentContent.getText().length()));
            }
        });
    }

    private void setPubLishClick() {
        // checkContents returns true when it has already shown a reason to block publishing.
        AbViewUtils.setOnclickLis(mTitleBar.getRightFirstTextView(), v -> {
            if (checkContents()) return;
            if (mOverAllCommentDialog == null) {
                AbToast.show("模板数据获取失败");
                return;
            }
            mOverAllCommentDialog.show();
        });
    }

    /**
     * Returns true to block publishing, after a toast. As a side effect it sets mContents to the
     * trimmed text plus any tag text, which upLoadComment later sends, so it must run right before
     * publishing.
     */
    private boolean checkContents() {
        if (!TextUtils.isEmpty(mNextName) && TextUtils.isEmpty(mSelectTime)) {
            AbToast.show("请选择" + mNextName);
            return true;
        }

        mContents = mEtCommentContent.getText().toString().trim();
        if (AbPreconditions.checkNotEmptyList(mImpressiongList)) {
            // With tags on offer, either five characters or one selected tag is enough; four
            // characters and no tag are refused, while four characters plus a selected tag pass
            // and the tag text is appended.
            if (mContents.length() < 5 && mRn.equals(mTagContent)) {
                AbToast.show("请至少选择一个印象标签或输入5个字");
                return true;

            }
            if (!mRn.equals(mTagContent)) {
                mContents = mContents + mTagContent;
            }
        } else {
            // Without tags on offer, the text alone must reach five characters after trimming.
            if (mContents.length() < 5) {
                AbToast.show("请至少输入5个字");
                return true;
            }
        }
        return false;
    }

    private void setTitleLeftClick() {
        // Closes at once when nothing has been entered; mPaths.size() <= 1 means only the add tile
        // is left. Otherwise it asks first. mContents is overwritten here, but checkContents
        // rebuilds it before any publish.
        mTitleBar.setLeftTVOnClick((View view) -> {
            mContents = mEtCommentContent.getText().toString().trim();
            if (mContents.length() <= 0 && mRn.equals(mTagContent) && TextUtils.isEmpty(mSelectTime) && mPaths.size() <= 1) {
                finish();
            } else {
                showFinishDialog();
            }
        });
    }

    private void showFinishDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setContent("退出此次评价内容编辑");
        commonDialog.setNegativeButtonText("取消");
        commonDialog.setNegativeButtonListener((dialog, which) -> {
            commonDialog.dismiss();
        });
        commonDialog.setPositiveButtonText("退出");
        commonDialog.setPositiveButtonListener((dialog, which) -> {
            finish();
        });
        commonDialog.show();
    }

    private String mContents;

    /**
     * Request body for loading a template, with both values taken from the intent in
     * initPublishData.
     */
    private HashMap<String, Object> param() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("template_id", mTemplateId);
        params.put("remark_id", mRemarkId);
        return params;
    }

    @Override
    public void initData() {
        // Created only once, so retrying through the error view reuses the same presenter.
        if (null == mPresenter) {
            mPresenter = new CommentPublishPresenterImpl(this, this);
        }
        if (TYPE_PUBLISH.equals(type)) {
            initModifyData();
        } else {
            initPublishData();
        }
        // Falls back to the default title when the intent supplied a null product name.
        if (mProductName == null) {
            mProductName = "评价编辑";
        }
        mTitleBar.setTitle(mProductName);
    }

    private void initPublishData() {
        if (getIntent().hasExtra("template_id")) {
            mTemplateId = getIntent().getStringExtra("template_id");
        }

        if (getIntent().hasExtra("order_id")) {
            mOrderId = getIntent().getStringExtra("order_id");
        }

        if (getIntent().hasExtra("remark_id")) {
            mRemarkId = getIntent().getStringExtra("remark_id");
        }

        if (getIntent().hasExtra("product_name")) {
            mProductName = getIntent().getStringExtra("product_name");
        }
        if (getIntent().hasExtra("order_type")) {
            mOrderType = getIntent().getStringExtra("order_type");
        }
        mClOrder.setVisibility(View.GONE);
        // Seeds the add tile only when the list is still empty, so a retry does not add a second
        // one.
        if (mPaths.isEmpty()) {
            mPaths.add(new SelectMediaVo("", 0));
        }
        mPublishPhotoAdapter.replaceAll(mPaths);
        // The second argument is "1" when the remark id parses to a positive number and "0"
        // otherwise; the presenter then answers with loadView, loadViewDialog or error.
        int remark_id = ParseUtil.parseInt(mRemarkId);
        if (!TextUtils.isEmpty(mRemarkId) && remark_id > 0) {
            mPresenter.loadTemplateData(param(), "1");
        } else {
            mPresenter.loadTemplateData(param(), "0");
        }
    }

    private void initModifyData() {
        // Editing hides the date selector, since the next-phase date is sent only when publishing
        // a new comment.
        mLlSelectTime.setVisibility(View.GONE);
        if (getIntent().hasExtra("remark_content_id")) {
            mRemarkContentId = getIntent().getStringExtra("remark_content_id");
        }
        mPresenter.getRemarkContentDetail(remarkContentDetailParam());
    }

    private HashMap<String, Object> remarkContentDetailParam() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("remark_content_id", mRemarkContentId);
        return params;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the title's back button; when content exists it shows the dialog and does
        // not call super, so the default back handling does not close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            mContents = mEtCommentContent.getText().toString().trim();
            if (mContents.length() <= 0 && mRn.equals(mTagContent) && TextUtils.isEmpty(mSelectTime) && mPaths.size() <= 1) {
                return super.onKeyDown(keyCode, event);
            }
            showFinishDialog();
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R2.id.ll_select_time)
    public void onViewClicked(View view) {
        AnalysisUtils.getInstance().setPreAnalysisData(mLlSelectTime,"com_choose_time", "mall_comment_send_choose_time");
        // Hides the keyboard so the picker is not covered, then reopens it once a date is chosen.
        if (Keyboard.isSoftInputShow(CommentPublisthActivity.this)) {
            Keyboard.closeKeyboard(mEtCommentContent, CommentPublisthActivity.this);
        }
        ((TimePickerService) ComponentManager.getInstance()
                .getService(TimePickerService.class.getSimpleName()))
                .showTimePicker(this, "YEAR_MONTH_DAY", date -> {
                    // The date is kept as a four-digit year, month and day joined by dots, and
                    // shown in place of the prompt text.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
                    mSelectTime = dateFormat.format(date);
                    if (null != mNextPrompt) {
                        String prompt = mNextPrompt + ": ";
                        mTvNextName.setText(prompt);
                        mTvNextName.setTextColor(getResources().getColor(R.color.service_cl_333333));
                    }
                    if (null != mSelectTime) {
                        mTvNextPrompt.setText(mSelectTime);
                    }
                    if (!Keyboard.isSoftInputShow(CommentPublisthActivity.this)) {
                        Keyboard.openKeyboard(mEtCommentContent, CommentPublisthActivity.this);
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 233 are handled. Each picked photo goes in just before
        // the trailing add tile as an image (2000).
        if (requestCode == 233 && resultCode == RESULT_OK) {
            List<Photo> photoList = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            if (AbPreconditions.checkNotEmptyList(photoList)) {
                for (Photo photo : photoList) {
                    mPaths.add(mPaths.size() - 1, new SelectMediaVo(photo.getUri().toString(), 2000));
                }
            }
            // Five photos plus the add tile make six entries; picking four more gives ten, so the
            // add tile is dropped, leaving nine photos.
            if (mPaths.size() > 9 && AbStringUtils.isNull(mPaths.get(mPaths.size() - 1).getPath())) {
                mPaths.remove(mPaths.size() - 1);
            }
            mPublishPhotoAdapter.replaceAll(mPaths);
        }
    }

    /**
     * Shows the upload bar for one of three states and records it in mPushStatus: 0 uploading with
     * a cancel button, 1 success, 2 failure. Later callbacks act only while mPushStatus is 0, so
     * both the failure state and cancel (which sets 3) stop the chain's remaining steps.
     */
    private void setUploadStatus(int status, PublishResultVo vo) {
        mLlUploadStatus.setVisibility(View.VISIBLE);
        mSdvStatusIcon.setVisibility(View.VISIBLE);
        mTvStatus.setVisibility(View.VISIBLE);

        if (status == 0) {
            mPushStatus = status;
            mTvCancel.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStatusIcon)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.service_ic_loading), null)
                    .builder();
            mTvStatus.setText("努力上传中");
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPushStatus = 3;
                    mLlUploadStatus.setVisibility(View.GONE);
                }
            });
        } else if (status == 1) {
            mPushStatus = status;
            mTvCancel.setVisibility(View.INVISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStatusIcon)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.comment_push_status_success), null)
                    .builder();
            mTvStatus.setText("上传成功");
            // The success icon stays visible for one second before the screen moves to the new
            // comment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpCommentDetail(vo);
                }
            }, 1000);

        } else if (status == 2) {
            mPushStatus = status;
            mTvCancel.setVisibility(View.INVISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStatusIcon)
                    .setUrl(FrescoLoaderUtils.getInstance().getResUrl(R.drawable.comment_push_status_failure), null)
                    .builder();
            mTvStatus.setText("上传失败，请重新上传");

            // The failure message hides itself after one second, and the user can press publish
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLlUploadStatus.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }


    private void jumpCommentDetail(PublishResultVo vo) {
        // Tells other screens to refresh, through a RefreshEvent and a BaseResponse with command
        // 602, then opens the link from the server result and closes this screen.
        EventBus.getDefault().post(new RefreshEvent(true));
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setCmd(602);
        EventBus.getDefault().post(baseResponse);
        CiwHelper.startActivity(mBaseActivity, vo.getLink());
        mLlUploadStatus.setVisibility(View.GONE);
        finish();
    }

    /**
     * The dialog's list begins with the overall entry from initScore, so index 0 supplies the
     * overall score and the rest are kept as the per-item scores.
     */
    @Override
    public void publishCommentSure(View view, List<SingleScoreVo> scoreList) {
        mAllComment = scoreList.get(0).getScore();
        mScoreList.clear();
        mScoreList.addAll(scoreList);
        mScoreList.remove(0);
        setUploadStatus(0, null);
        if (AbPreconditions.checkNotEmptyList(mPaths)) {
            AnalysisUtils.getInstance().setBuryingPoint(view, "mall_comment_send_upload_image");
            // A video still lacking an id delays the chain: while its upload runs this returns and
            // uploadVideoOss continues to uploadPhoto when it succeeds; after a failure the upload
            // is retried from mLocalPath.
            if (mPaths.get(0).getMediaType() == 1000 && AbStringUtils.isNullOrEmpty(mVideoId)) {
                if (mIsUpLoadVideoStatus == 0) {
                    return;
                }
                if (mIsUpLoadVideoStatus == 2) {
                    uploadVideo(mLocalPath);
                    return;
                }
            }
            uploadPhoto();
        } else {
            AnalysisUtils.getInstance().setBuryingPoint(view, "mall_comment_send");
            upLoadComment(mScoreList, mAllComment, null);
        }
    }

    /**
     * Gathers image URLs for the comment and skips the video entry. Paths starting with "http" are
     * already on the server and are reused as they are; other paths are read as content URIs and
     * copied into new jpg files, and a copy that fails is left out without notice.
     */
    private void uploadPhoto() {
        List<String> pathList = new ArrayList<>();

        List<String> imgs = new ArrayList<>();
        for (int i = 0; i < mPaths.size(); i++) {
            SelectMediaVo path = mPaths.get(i);
            if (path.getMediaType() != 1000) {
                if (path.getPath().startsWith("http")) {
                    imgs.add(path.getPath());
                } else if (!AbStringUtils.isNull(path.getPath())) {
                    File dest = AFileUtils.createFile(mContext, "jpg");
                    Uri uri = Uri.parse(path.getPath());
                    boolean copyFile = AFileUtils.copyFile(mContext, uri, dest);
                    if (copyFile) {
                        pathList.add(dest.getPath());
                    }
                }
            }
        }
        // The URLs from the upload are appended after the reused remote ones, and their order is
        // the order sent to the server.
        if (AbPreconditions.checkNotEmptyList(pathList)) {
            mOssService.doUploadImgList(mBaseActivity, false, true, BizCodeEnum.COMMENT, pathList, new UploadImgListCallBack() {
                @Override
                public void success(Map<String, String> map, int size) {

                }

                @Override
                public void successData(List<String> imgList) {
                    imgs.addAll(imgList);
                    upLoadComment(mScoreList, mAllComment, imgs);
                }

                @Override
                public void fail(List<String> imgList, int size) {
                    // An upload failure shows the error only while a publish is still in progress.
                    if (mPushStatus == 0) {
                        setUploadStatus(2, null);
                    }
                }

                @Override
                public void onError(Throwable e, int code) {

                }
            });
        } else {
            // With no local files to send, the comment is published straight away with the remote
            // URLs, or with an empty list.
            upLoadComment(mScoreList, mAllComment, imgs);
        }
    }


    /**
     * Last step of the chain; it returns early once the user has cancelled. Its mScoreList
     * parameter hides the field of the same name. From here the cancel button is hidden, since the
     * request is about to go out.
     */
    private void upLoadComment(List<SingleScoreVo> mScoreList, String allComment, List<String> imgList) {
        if (mPushStatus == 3) {
            return;
        }
        mTvCancel.setVisibility(View.INVISIBLE);
        HashMap<String, Object> param = new HashMap<>();
        // The video id is added only when present, so a comment without a video sends no video_id
        // key.
        if (!AbStringUtils.isNullOrEmpty(mVideoId)) {
            param.put("video_id", mVideoId);
        }
        param.put("content", mContents);
        param.put("score", allComment);
        param.put("single_score", mScoreList);
        if (imgList != null) {
            param.put("imgs", imgList);
        }
        // Editing sends only the remark content id with the shared fields; a new comment adds the
        // order fields, the phase type and, when chosen, the next-phase date.
        if (TYPE_PUBLISH.equals(type)) {
            param.put("remark_content_id", mRemarkContentId);
            mPresenter.editRemarkContent(param);
        } else {
            param.put("order_id", mOrderId);
            if (!TextUtils.isEmpty(mSelectTime)) {
                param.put("next_phase_time", mSelectTime);
            }
            param.put("type", mPhaseType);
            param.put("order_type", mOrderType);
            param.put("remark_id", mRemarkId);
            mPresenter.publishComment(param);
        }
    }

    @Override
    public void loadView(ContentVo content) {
        // A null template still shows the form, though without a score dialog, so publishing then
        // stops at the template toast.
        if (null != content) {
            mPhaseType = content.getPhase_type();
            mNextName = content.getNext_name();
            mNextPrompt = content.getNext_prompt();
            // A non-empty next name shows the date row and makes the date required in
            // checkContents.
            if (!AbStringUtils.isNullOrEmpty(mNextName)) {
                mClPortion.setVisibility(View.VISIBLE);
                mLlSelectTime.setVisibility(View.VISIBLE);
                mTvNextName.setText(mNextName);
            } else {
                mClPortion.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content.getLeading_words())) {
                mEtCommentContent.setHint(content.getLeading_words());
            }
            mImpressiongList = content.getImpression();
            if (AbPreconditions.checkNotEmptyList(mImpressiongList)) {
                mTagFlowLayout.setAdapter(new CommentTagAdapter(mImpressiongList, mTagFlowLayout));
            } else {
                mTagFlowLayout.setVisibility(View.GONE);
            }
            // New comments begin with an overall score of "5" at the front of the template's
            // scores.
            List<SingleScoreVo> allScoreList = initScore(content.getSingle_score_values(), "5");
            initOverAllCommentDialog(allScoreList);
        }
        mClPublish.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadViewDialog(List<CommentPublishData> contentInfo) {
        // Reads entries 0 and 1, so the list must hold at least two. Choosing either hides the
        // stage chooser and loads that stage's template through loadView.
        if (AbPreconditions.checkNotEmptyArray(new CommentPublishData[]{contentInfo.get(0)})) {
            mCommentTvDd.setText(contentInfo.get(0).getShow_name());
            AbViewUtils.setOnclickLis(mCommentTvDd, view -> {
                mCommentSelectStage.setVisibility(View.GONE);
                loadView(contentInfo.get(0).getContent());
            });

        }
        if (AbPreconditions.checkNotEmptyArray(new CommentPublishData[]{contentInfo.get(1)})) {
            setText(mCommentTvPs, contentInfo.get(1).getShow_name());
            setOnclickLis(mCommentTvPs, view -> {
                mCommentSelectStage.setVisibility(View.GONE);
                loadView(contentInfo.get(1).getContent());
            });

        }

        // Closing the stage chooser closes the whole screen, since no template has been picked.
        setOnclickLis(mCommentIvOx, (View view) -> {
            finish();
        });
        mCommentSelectStage.setVisibility(View.VISIBLE);
        mClPublish.setVisibility(View.VISIBLE);
    }

    @Override
    public void publishSuccessJump(PublishResultVo vo) {
        // Ignored unless a publish is still in progress, so a result that arrives after cancel
        // changes nothing.
        if (mPushStatus == 0) {
            setUploadStatus(1, vo);
        }
    }

    @Override
    public void publishErrorToast(Throwable e) {
        if (mPushStatus == 0) {
            setUploadStatus(2, null);
        }
    }

    @Override
    public void remarkError(Throwable e) {
        if (mPushStatus == 0) {
            setUploadStatus(2, null);
        }
    }

    @Override
    public void error(Throwable e) {
        // Shows the form again and puts the error state over it, with a retry that goes back
        // through initData.
        mClPublish.setVisibility(View.VISIBLE);
        mAbEmptyViewHelper.endRefreshNotList(e, view -> initData());
    }

    @Override
    public void remarkContentDetail(RemarkContentDetailResult result) {
        TitleInfoVo titleInfoVo = result.getTitle_info();
        // Without title info the store header is hidden; each text field is set only when it is
        // non-empty.
        if (titleInfoVo == null) {
            mClPortion.setVisibility(View.GONE);
        } else {
            mClPortion.setVisibility(View.VISIBLE);
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStore)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setUrl(titleInfoVo.getLogo(), ImgCropRuleEnum.RULE_180).setCornerRadii(5).builder();
            if (!AbStringUtils.isNullOrEmpty(titleInfoVo.getTitle_name())) {
                setText(mTvStoreName, titleInfoVo.getTitle_name());
            }
            if (!AbStringUtils.isNullOrEmpty(titleInfoVo.getDate_time())) {
                setText(mTvTime, titleInfoVo.getDate_time());
            }
            if (!AbStringUtils.isNullOrEmpty(titleInfoVo.getPrice())) {
                mTvPrice.setText(titleInfoVo.getPrice());
            }
        }
        ContentInfoVo contentInfo = result.getContent_info();
        if (AbStringUtils.isNullOrEmpty(contentInfo.getContent())) {
            mEtCommentContent.setText("");
        } else {
            mEtCommentContent.setText(contentInfo.getContent());
        }
        // Puts the cursor after the loaded text and refreshes the counter, which the text watcher
        // does not cover for this first fill.
        mEtCommentContent.setSelection(mEtCommentContent.getText().length());
        mTvTextCount.setText(getString(R.string.service_have_input, "" + mEtCommentContent.getText().length()));

        mImpressiongList = contentInfo.getTags();
        if (AbPreconditions.checkNotEmptyList(mImpressiongList)) {
            mTagFlowLayout.setAdapter(new CommentTagAdapter(mImpressiongList, mTagFlowLayout));
        } else {
            mTagFlowLayout.setVisibility(View.GONE);
        }
        // Saved images are added as image entries; their http URLs make uploadPhoto reuse them
        // without uploading again.
        if (AbPreconditions.checkNotEmptyList(contentInfo.getImgs())) {
            for (String path : contentInfo.getImgs()) {
                mPaths.add(new SelectMediaVo(path, 2000));
            }
        }
        // A saved video goes in at index 0 with its id, so publishing needs no new upload; its URL
        // becomes mLocalPath for the preview.
        if (contentInfo.getVideo() != null) {
            if (!TextUtils.isEmpty(contentInfo.getVideo().getVideo_cover())) {
                mPaths.add(0, new SelectMediaVo(contentInfo.getVideo().getVideo_cover(), 1000));
                mVideoId = contentInfo.getVideo().getVideo_id();
                mIsUpLoadVideoStatus = 1;
            }
            if (!AbStringUtils.isNullOrEmpty(contentInfo.getVideo().getVideo_url())) {
                mLocalPath = contentInfo.getVideo().getVideo_url();
            }

        }
        // The add tile is appended only while fewer than nine entries exist, so a comment saved
        // with nine items shows a full grid.
        if (mPaths.size() < 9) {
            mPaths.add(new SelectMediaVo("", 0));
        }
        mPublishPhotoAdapter.replaceAll(mPaths);

        // The saved overall score is put at the front of the saved per-item scores for the dialog.
        List<SingleScoreVo> initScore = initScore(contentInfo.getSingle_score_values(), contentInfo.getScore());
        initOverAllCommentDialog(initScore);
        mSvPublish.fullScroll(NestedScrollView.FOCUS_UP);
        mClPublish.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the overall entry at index 0 of the list it is given, creating the list when it is
     * null; publishCommentSure relies on that position.
     */
    private List<SingleScoreVo> initScore(List<SingleScoreVo> mScoreList, String score) {
        SingleScoreVo singleScoreVo = new SingleScoreVo();
        singleScoreVo.setName("总体评价");
        singleScoreVo.setScore(score);
        if (mScoreList == null) {
            mScoreList = new ArrayList<>();
        }
        mScoreList.add(0, singleScoreVo);
        return mScoreList;
    }

    private void initOverAllCommentDialog(List<SingleScoreVo> scoreList) {
        // A new dialog replaces any earlier one each time a template or comment loads.
        mOverAllCommentDialog = new OverAllCommentDialog(this, this);
        mOverAllCommentDialog.setData(scoreList);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the text box can scroll, the parent scroll view is told not to take the gesture,
        // and on ACTION_UP it is allowed to again. Returning false leaves normal handling to the
        // EditText.
        if (v.getId() == R.id.et_comment_content) {
            if (canVericalScroll(mEtCommentContent)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Compares the text layout's height with the visible height inside the padding. With content
     * 600 and visible 400 the difference is 200, and at scrollY 0 the check 0 < 199 gives true.
     * With content 300 and visible 400 the difference is -100, and neither part of the check can
     * hold.
     */
    private boolean canVericalScroll(EditText editText) {
        //纵向滚动距离
        float scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //内容超出显示区域的高度
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 1 || scrollY < (scrollDifference - 1));
    }

    @Override
    public void onReceive(BaseResponse event) {
        super.onReceive(event);
        // Command -1002 carries a newly picked video under "localPath"; it goes in at index 0 and
        // starts uploading at once, before publish is pressed.
        if(event.getCmd() == -1002){
            String localPath = String.valueOf(((ArrayMap) event.getData()).get("localPath"));
            if(!AbStringUtils.isNullOrEmpty(localPath)){
                mPaths.add(0, new SelectMediaVo(localPath, 1000));
                Log.e(TAG, "onReceive: "+localPath );
                // Clearing the id marks the new video as not yet uploaded, so publishCommentSure
                // waits for it or retries it.
                mVideoId = "";
                mLocalPath = localPath;
                uploadVideo(localPath);
            }
            mPublishPhotoAdapter.replaceAll(mPaths);
        }
    }

    private void uploadVideo(String videoPath) {
        // Sets uploading state first, so a publish pressed meanwhile waits for this upload rather
        // than starting another.
        mIsUpLoadVideoStatus = 0;
        OssServiceImpl mvService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
        if(mvService != null){
            // Asks for an upload credential with the app key for the current environment; a
            // failure marks the video as failed and ends any publish that is waiting.
            mvService.requestVoucherByAppKey(this, false, videoPath, getAppKey(), new Callback<IConfig>() {
                @Override
                public void onSuccess(IConfig data, long requestId) {
                    data.setAppKey(getAppKey());
                    uploadVideoOss(data, requestId, videoPath, mvService);
                }
                @Override
                 public void onError(Throwable t) {
                    if (mPushStatus == 0) {
                        setUploadStatus(2, null);
                    }
                    mIsUpLoadVideoStatus = 2;
                }
            });
        }
    }

    private void uploadVideoOss(IConfig data, long requestId, String videoPath, OssServiceImpl mvService){
        // Sets type and trans to 1 on the credential before the OSS upload; on success the service
        // is told the upload is done and the confirmation supplies the video id.
        data.setType(1);
        data.setTrans(1);
        OssManager.INSTANCE.uploadOss(this, data, videoPath, new OssManager.UploadListener() {
            @Override
            public void onSuccess(IConfig config, String result) {
                mvService.requestVoucherCallback(CommentPublisthActivity.this, false, data, new Callback<String>() {
                    @Override
                    public void onSuccess(String data, long requestId) {
                        // A result for a path that no longer matches mLocalPath belongs to a video
                        // that was replaced or deleted, so it is ignored.
                        if (!videoPath.equals(mLocalPath)) {
                            return;
                        }
                        mVideoId = config.getVideoId();
                        mIsUpLoadVideoStatus = 1;
                        // When a publish was waiting on this video, the chain continues with the
                        // images.
                        if (mPushStatus == 0) {
                            uploadPhoto();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mPushStatus == 0) {
                            setUploadStatus(2, null);
                        }
                        mIsUpLoadVideoStatus = 2;
                    }
                });

            }

            @Override
            public void onProgress(float progress) {}

            @Override
            public void onFailure(Exception e) {
                if (mPushStatus == 0) {
                    setUploadStatus(2, null);
                }
                mIsUpLoadVideoStatus = 2;
            }
        });
    }

    private String getAppKey() {
        String current_env;
        // Reads the "current_env" preference, with an empty value meaning release; a value other
        // than debug, beta or release returns an empty key.
        if (AbStringUtils.isEmpty(AbSharedPreferencesUtil.getString("current_env", ""))) {
            current_env = "release";
        } else {
            current_env = AbSharedPreferencesUtil.getString("current_env", "");
        }
        String appKey = "";
        if (current_env.equals("debug")) {
            appKey = "YOUR_DEBUG_APP_KEY";
        } else if (current_env.equals("beta")) {
            appKey = "YOUR_BETA_APP_KEY";
        } else if (current_env.equals("release")) {
            appKey = "YOUR_RELEASE_APP_KEY";
        }
        return appKey;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running upload task when the screen closes.
        if (mOssAsyncTask != null && !mOssAsyncTask.isCanceled()) {
            mOssAsyncTask.cancel();
        }
    }

}
