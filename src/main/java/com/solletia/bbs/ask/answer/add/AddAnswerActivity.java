/*
 * Screen for writing a comment or answer to a post, attaching up to three photos, and sending it.
 * The reply type, prompt text and post id come in through the intent. The type sets the title, the
 * icon beside the prompt and, in the presenter, which endpoint receives the post. Picked photos
 * are copied to local files, shown by the album adapter, and handed with the text to
 * AddAnswerPresenter.uploadImageQuest when the post button is pressed. The presenter answers
 * through onPostOK, onAuditing or onPostError, and a success returns the new item as JSON to the
 * caller.
 */
package com.solletia.bbs.ask.answer.add;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.topic.PointHintToast;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.utils.KeyboardUtils;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.Photo;
import com.norrorio.lib.utils.AFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddAnswerActivity extends JHBaseActivity implements AddAnswerView {

    @BindView(R2.id.problem)
    TextView mProblem;
    @BindView(R2.id.edit_content)
    EditText mEditContent;
    @BindView(R2.id.image_list)
    RecyclerView mImageList;
    @BindView(R2.id.add_image_btn)
    ImageView mAddImageBtn;
    @BindView(R2.id.gone_keyboard_btn)
    LinearLayout mGoneKeyboardBtn;
    @BindView(R2.id.add_image_layout)
    LinearLayout mAddImageLayout;
    @BindView(R2.id.root_view)
    LinearLayout rootView;
    @BindView(R2.id.back_btn)
    TextView backBtn;
    @BindView(R2.id.title_bar_text)
    TextView titleBarText;
    @BindView(R2.id.post_btn)
    TextView postBtn;
    /**
     * Created at the end of initViews; the click listeners use it only after that, so it is set
     * before any post is sent.
     */
    private AddAnswerPresenter presenter;

    private String mProblemString;

    private ReplyType mFromType;

    private String topicId;

    /**
     * Local file paths of the copied photos, replaced as a whole on each picker result and then
     * read back from the album adapter.
     */
    private ArrayList<String> mSelectedImages = new ArrayList<>();//图片上传地址

    private AlbumService albumService;
    private CommonRecyclerViewAdapter commonRecyclerViewAdapter;

    /**
     * Caps both the picker's selection and the album adapter.
     */
    private int picMaxCount = 3;

    @Override
    public void initData() {

    }

    @Override
    public void getIntentData(Intent intent) {
        // If the extra is missing, mFromType is null: initViews then sets no title, and the
        // presenter falls through to its generic comment endpoint.
        mFromType = (ReplyType) intent.getSerializableExtra("from_type");
        mProblemString = intent.getStringExtra("problem");
        topicId = intent.getStringExtra("topic_id");
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_add_answer;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        backBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        // TOPIC, TUWEN and GONGLUE read as comments, and ASK and SUBJECT read as answers; a type
        // outside both keeps the layout's title text.
        if(mFromType == ReplyType.TOPIC || mFromType == ReplyType.TUWEN || mFromType == ReplyType.GONGLUE){
            titleBarText.setText("添加评论");
        }
        if(mFromType == ReplyType.ASK || mFromType == ReplyType.SUBJECT){
            titleBarText.setText("添加回答");
        }
        postBtn.setText("发布");

        // Only SUBJECT and ASK put an icon before the prompt; for other types the view is made
        // visible but its text is not set here.
        if (!TextUtils.isEmpty(mProblemString)) {
            mProblem.setVisibility(View.VISIBLE);
            if (mFromType == ReplyType.SUBJECT) {
                mProblem.setText(SpanUtils.addImageOnStar(AddAnswerActivity.this, mProblemString, R.drawable.bbs_subject_icon, AbDisplayUtil.dip2px(5.0F)));
            } else if (mFromType == ReplyType.ASK) {
                mProblem.setText(SpanUtils.addImageOnStar(AddAnswerActivity.this, mProblemString, R.drawable.bbs_wen_icon, AbDisplayUtil.dip2px(5.0F)));
            }

        } else {
            mProblem.setVisibility(View.GONE);
        }
        // The album adapter must exist before onActivityResult, which feeds it the copied photo
        // paths.
        initCommonAdapter();
        addListener();
        presenter = new AddAnswerPresenter(this);
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    private void addListener() {
        backBtn.setOnClickListener(v -> {
            onBack();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled only while the field holds at least one character, and
                // whitespace counts; onBack trims the text while the presenter's empty check does
                // not.
                if (s.length() == 0) {
                    postBtn.setTextColor(getResources().getColor(R.color.service_cl_999999));
                    postBtn.setEnabled(false);
                } else {
                    postBtn.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                    postBtn.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        postBtn.setOnClickListener(v -> {
            // Sends the untrimmed text and the current path list; the presenter rejects only text
            // of length zero.
            presenter.uploadImageQuest(topicId, mEditContent.getText().toString(), mSelectedImages, mFromType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mAddImageBtn.setOnClickListener(v -> {
            PhotoPickerConfig.builder()
                    .setGridColumnCount(3)
                    .setPhotoCount(picMaxCount)
                    .setShowCamera(true)
                    .start(AddAnswerActivity.this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Runs on every layout pass and shows the add-image bar only while the soft keyboard is
        // up, so the bar hides with the keyboard.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            boolean visible = KeyboardUtils.isSoftShowing(AddAnswerActivity.this);
            if (visible) {
                mAddImageLayout.setVisibility(View.VISIBLE);
            } else {
                mAddImageLayout.setVisibility(View.GONE);
            }
        });
    }

    private void onBack(){
        // Leaves at once when the trimmed text is empty; otherwise a dialog asks first, and only
        // its positive button finishes the activity.
        if(mEditContent.getText().toString().trim().length() == 0){
            super.onBackPressed();
        }else{
            new CommonDialog.Builder(mContext)
                    .setNegativeButton(R.string.service_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setPositiveButton(R.string.bbs_out_text, (dialog, which) -> {
                        dialog.dismiss();
                        AddAnswerActivity.this.finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).setContent(getString(R.string.bbs_out_add_comment_hint)).create().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 233 is handled, and each result replaces the previous
        // selection rather than adding to it.
        if (requestCode == 233
                && resultCode == RESULT_OK) {
            List<Photo> result = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            ArrayList<String> list = new ArrayList<>();
            for (Photo photo : result) {
                if (photo == null) {
                    continue;
                }
                // Each non-null photo is copied through its Uri into a new jpg file; a failed copy
                // drops that photo, so three picks with one failure leave two paths.
                File outputFile = AFileUtils.createFile(mContext, "jpg");
                Uri sourceFileUri = photo.getUri();
                boolean copyFile = AFileUtils.copyFile(mContext, sourceFileUri, outputFile);
                if (copyFile) {
                    list.add(outputFile.getPath());
                }
            }
            mSelectedImages = list;
            if (list != null && list.size() > 0) {
                mImageList.setVisibility(View.VISIBLE);
            } else {
                mImageList.setVisibility(View.GONE);
            }
            // The adapter gets the paths, and mSelectedImages is then taken back from the
            // adapter's data so later posts use exactly what it holds.
            albumService.setData(commonRecyclerViewAdapter, mSelectedImages);
            mSelectedImages = (ArrayList<String>) commonRecyclerViewAdapter.getDatas();
        }
    }

    //初始化相册
    private void initCommonAdapter() {
        // Looks the album service up by its simple class name; the adapter it returns is capped at
        // picMaxCount and laid out as a three-column grid.
        albumService = (AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
        commonRecyclerViewAdapter = albumService.getAlbumAdapter(this, picMaxCount);
        new RecyclerBuild(mImageList).setGridLayoutNoScroll(3).bindAdapter(commonRecyclerViewAdapter, false);
    }

    @Override
    public void onPostOK(CommentItemVo vo) {
        // The toast wording follows the same type split as the title.
        if(mFromType == ReplyType.TOPIC || mFromType == ReplyType.TUWEN || mFromType == ReplyType.GONGLUE){
            AbToast.show("评论成功");
        }else{
            AbToast.show("回答成功");
        }
        // A points toast appears only when the score object exists and its number text is
        // non-empty.
        if(vo.getScore() !=null){
            if(!TextUtils.isEmpty(vo.getScore().getScore_num())){
                PointHintToast.show(mContext,vo.getScore().getScore_num(),vo.getScore().getScore_tip());
            }
        }
        // The caller receives the new item as JSON under comment_data with result code 1002, and
        // then the screen closes.
        Intent data = new Intent();
        data.putExtra("comment_data",new Gson().toJson(vo));
        setResult(COMMENT_RESTULT_CODE,data);
        finish();
    }

    /**
     * Result code set in onPostOK; it is an instance field, not a static one.
     */
    public final int COMMENT_RESTULT_CODE = 1002;

    @Override
    public void onPostError() {

    }

    @Override
    public void onAuditing(String message) {
        // Shows the server's message and closes without setResult, so the caller gets no
        // comment_data.
        showToast(message);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard for the edit field before the base class tears the activity down.
        KeyboardUtils.hideKeyBoard(AddAnswerActivity.this, mEditContent);
        super.onDestroy();
    }
}
