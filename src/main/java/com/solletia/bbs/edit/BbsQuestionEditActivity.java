/*
 * Lets the user write a question post (a title, body text, photos, a forum and up to two category
 * tags) and send it as a new post, an edit or a draft. Launch extras choose the mode. A
 * URL-encoded JSON originStr preloads the forum, the tags and the related ids. A non-empty
 * community_id starts doGetInfo, which fills the form from the server and makes doPush call
 * putQuestion instead of postQuestion. Picked photos are copied to local jpg files and uploaded
 * through the OSS service, and the returned URLs collect in mUrls, which must keep the adapter's
 * order because deletion removes by position. topic_id_slecet and taglist are shared by the
 * tag-picker result, setTags, the draft prompt and doPush.
 */
package com.solletia.bbs.edit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.edit.util.BbsSaveDialog;
import com.solletia.bbs.edit.vo.CatesBean;
import com.solletia.bbs.edit.vo.EditBean;
import com.solletia.bbs.edit.vo.EditMap;
import com.solletia.bbs.edit.vo.ForumCateResult;
import com.solletia.bbs.edit.vo.InfoItemResult;
import com.solletia.bbs.edit.vo.PushBbsResult;
import com.solletia.bbs.topic.PointHintToast;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.album.adapter.PhotoSelectedAdapter2;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.callback.UploadImgListCallBack;
import com.solletia.componentservice.helper.BizCodeEnum;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.vo.Photo;
import com.solletia.lib.oss.service.OssServiceImpl;
import com.norrorio.lib.utils.AFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 类描述:提问出入口
 */
public class BbsQuestionEditActivity extends JHBaseTitleActivity {

    @BindView(R2.id.title_edit)
    EditText mTitleEdit;
    @BindView(R2.id.bbs_edit_bottom_push_text)
    TextView mBbsEditBottomPushText;
    @BindView(R2.id.bbs_edit_bottom_push)
    LinearLayout mBbsEditBottomPush;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.bbs_pictrue)
    ImageView mBbsPictrue;
    @BindView(R2.id.bbs_camera)
    ImageView mBbsCamera;
    @BindView(R2.id.bbs_edit_bottom)
    RelativeLayout mBbsEditBottom;
    @BindView(R2.id.bbs_question_edit)
    EditText mBbsQuestionEdit;
    @BindView(R2.id.bbs_edit_bottom_question_text)
    TextView mBbsQuestionEdit2;
    private PhotoSelectedAdapter2 photoSelectedAdapter;
    private AlbumService albumService;
    /**
     * Image URLs sent as ask_imgs, filled from upload results and from a loaded post; index i
     * matches the adapter's photo i.
     */
    private ArrayList<String> mUrls;
    private ArrayList<CatesBean> taglist;
    /**
     * Selected forum. It stays null until one is chosen, which setTags shows as unselected and
     * checkPush rejects.
     */
    private ForumCateResult topic_id_slecet;
    /**
     * Parsed from originStr; when non-null it seeds the forum and tags and adds related_id and
     * related_type to the request.
     */
    private EditMap editMap;
    private String community_id;
    private BbsSaveDialog mBbsSaveDialog;
    /**
     * Draft flag of a loaded post, passed to BbsSaveDialog; it stays null when the screen opens
     * for a new question.
     */
    private String is_draft;

    /**
     * The lists are created up front so initeditMap, doGetInfo and onActivityResult can add to
     * them without null checks.
     */
    public BbsQuestionEditActivity(){
        taglist  = new ArrayList<>();
        mUrls  = new ArrayList<>();
    }

    @Override
    public int layoutId() {
        // Besides returning the layout, this reads the launch extras that initViews and the edit
        // flow depend on.
        community_id = getIntent().getStringExtra("community_id");
        String originStr = getIntent().getStringExtra("originStr");//获取编辑数据(后台接收到的)
        if (originStr != null && !"".equals(originStr)){
            // originStr arrives URL-encoded and is decoded before Gson parses it. Malformed JSON
            // is swallowed, which leaves editMap null so the screen behaves as a new question.
            String decode = URLDecoder.decode(originStr);
            Gson gson = new Gson();
            try {
                editMap = gson.fromJson(decode, EditMap.class);
            } catch (Exception e) {
            }
        }
        return R.layout.bbs_activity_question_edit;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("发布问题");
        mTitleBar.getRightFirstTextView().setText("发布");
        mTitleBar.getRightFirstTextView().setTextColor(getResources().getColor(R.color.cl_ff6363));
        // initeditMap fills the tags at once from originStr, while doGetInfo answers later and
        // appends the server's tags on top.
        initeditMap();
        initRecylerview();
        //编辑查询接口
        if (community_id != null && !"".equals(community_id)){
            doGetInfo();
        }

    }

    private void initeditMap() {
        if (editMap != null){
            topic_id_slecet = new ForumCateResult();
            topic_id_slecet.setForum_id(editMap.getForum_id());
            topic_id_slecet.setForum_name(editMap.getForum_name());
            // Only one or two categories are copied; any other count leaves taglist empty, so the
            // label shows just the forum name. For example, cates [{id a, name A}, {id b, name B}]
            // becomes two CatesBeans in that order.
            if (editMap.getForum_cate() != null && editMap.getForum_cate().size() == 1){
                CatesBean catesBean = new CatesBean();
                catesBean.setCate_id(editMap.getForum_cate().get(0).getId());
                catesBean.setCate_name(editMap.getForum_cate().get(0).getName());
                taglist.add(catesBean);
            }else if (editMap.getForum_cate() != null && editMap.getForum_cate().size() == 2){
                CatesBean catesBean = new CatesBean();
                catesBean.setCate_id(editMap.getForum_cate().get(0).getId());
                catesBean.setCate_name(editMap.getForum_cate().get(0).getName());
                taglist.add(catesBean);
                CatesBean catesBean2 = new CatesBean();
                catesBean2.setCate_id(editMap.getForum_cate().get(1).getId());
                catesBean2.setCate_name(editMap.getForum_cate().get(1).getName());
                taglist.add(catesBean2);
            }
            setTags();
        }
    }


    @Override
    public void initData() {
        mTitleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "cr_ask_title", "bbs_post_ask_input_title");
            }
        });
        mBbsQuestionEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                AnalysisUtils.getInstance().setPreAnalysisData(v, "cr_ask_ques", "bbs_post_ask_input_question");
            }
        });
        // The title bar's back button, and hardware back through onBackPressed, go through
        // checkData, so leaving with content prompts about a draft.
        mTitleBar.getLeftTextView().setOnClickListener(v -> {
            checkData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTitleBar.setRightFirstOnClick(v -> {
            AnalysisUtils.getInstance().setPreAnalysisData(v, "cr_ask_post", "bbs_post_ask_post");
            // Publishing always sends is_draft "0"; a draft save goes through doSaveDrafts with
            // "1".
            checkPush("0");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @OnClick({R2.id.bbs_edit_bottom_push, R2.id.bbs_pictrue})
    public void onClick(View view) {

        if (view.getId() == R.id.bbs_edit_bottom_push) {
            HashMap<String, String> burMapPoint = new HashMap<>();
            burMapPoint.put("cateName", "问答发布");
            burMapPoint.put("itemName", "添加标签入口");
            setBuryingPoint(view, "parm_h220113a", "tap", burMapPoint);
            // Opens the tag picker with the current forum and tags so it can show them. Its answer
            // is matched in onActivityResult by resultCode 22.
            Intent intent = new Intent(this, BbsTopicActivity.class);
            intent.putExtra("from_type", "question");
            intent.putExtra("forum", topic_id_slecet);
            intent.putExtra("cates", taglist);
            startActivityForResult(intent, 22);
        } else if (view.getId() == R.id.bbs_pictrue) {
            // The album adapter takes over photo picking itself.
            photoSelectedAdapter.doPhotoIconClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initRecylerview() {
        // 获取RecyclerView
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // 获取相册服务
        ComponentManager mComponentManager = ComponentManager.getInstance();
        if (mComponentManager.getService(AlbumService.class.getSimpleName()) != null) {
            albumService = (AlbumService) mComponentManager.getService(AlbumService.class.getSimpleName());
            photoSelectedAdapter = (PhotoSelectedAdapter2) albumService.getAlbumAdapter2(this, 9, true);
        }
        // Removing the photo at imgPosition drops the URL at the same index, which is why mUrls
        // has to follow the adapter's order.
        photoSelectedAdapter .setDelImageInterface(imgPosition ->{
            String remove = BbsQuestionEditActivity. this .mUrls.remove(imgPosition);
        });
        // A three-column grid with 5dp spacing between the photo cells.
        new RecyclerBuild(mRecyclerView).setGridLayout(3).setItemSpace(AbDisplayUtil.dip2px(5)).bindAdapter(photoSelectedAdapter, false);
    }

    @Override
    public void onBackPressed() {
        // Routed through the left button so hardware back also gets the draft prompt instead of
        // closing at once.
        mTitleBar.getLeftTextView().performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 with RESULT_OK carries the picked photos in the SELECTED_PHOTOS extra.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            ArrayList<Photo> selectedPhotoList = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            ArrayList<String> list = new ArrayList<>();
            ArrayList<Photo> copiedPhotos = new ArrayList<>();
            for (Photo selectedPhoto : selectedPhotoList) {
                if (selectedPhoto != null) {
                    // Each picked photo is first copied into a new jpg file. Photos whose copy
                    // fails are left out of both list and copiedPhotos.
                    File img = AFileUtils.createFile(mContext, "jpg");
                    Uri filePath = selectedPhoto.getUri();
                    if (AFileUtils.copyFile(mContext, filePath, img)) {
                        list.add(img.getPath());
                        copiedPhotos.add(selectedPhoto);
                    }
                }
            }
            // The local paths and their photos are passed as parallel lists, so the upload order
            // matches the order the adapter shows.
            loadImg(list, copiedPhotos);

        } else if (resultCode == 22) {
            topic_id_slecet = (ForumCateResult) data.getSerializableExtra("forum_id");
            taglist = (ArrayList<CatesBean>) data.getSerializableExtra("fcate_id");
            setTags();
        }
    }

    /**
     * 设置标签
     */
    private void setTags() {
        // The label reads "forum", "forum-tag" or "forum-tag1、tag2". For example, forum "Pets"
        // with tags "Cats" and "Dogs" shows "Pets-Cats、Dogs". The question label's selected state
        // marks whether a forum is set.
        if (topic_id_slecet != null) {
            mBbsQuestionEdit2.setSelected(true);
            if (taglist != null && taglist.size() == 1) {//一个标签
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name() + "-" + taglist.get(0).getCate_name());
            }else if (taglist != null && taglist.size() == 2) {//多个标签
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name() + "-" + taglist.get(0).getCate_name()+"、"+taglist.get(1).getCate_name());
            }else {
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name());
            }
        } else {
            mBbsQuestionEdit2.setSelected(false);
        }
    }

    /**
     * Called only from checkPush, after it has checked that topic_id_slecet is non-null.
     */
    private void doPush(String is_draft) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("forum_id", topic_id_slecet.getForum_id());//板块id
        params.put("community_title",mTitleEdit.getText().toString());//标题
        Gson gson = new Gson();
        EditBean editBean = new EditBean();
        // The body goes out as a JSON array holding one EditBean of type 1 with the plain text.
        editBean.setType(1);
        editBean.setContent(mBbsQuestionEdit.getText().toString());
        List<EditBean> editBeans = new ArrayList<>();
        editBeans.add(editBean);
        params.put("content",gson.toJson(editBeans));
        params.put("type","2");//问答类型
        params.put("is_draft",is_draft);//是否存为草稿 0不保存1保存
        // fcate_id is a JSON array of the cate ids. For example, tags c1 and c2 send ["c1","c2"],
        // and a list of any size other than one or two sends [].
        if (taglist != null && taglist.size() > 0) {//标签数组，最多2个
            String[] topic_id2 = new String[]{};
            if (taglist.size() == 1){
                topic_id2 = new String[]{taglist.get(0).getCate_id()};
            }else if (taglist.size() == 2){
                topic_id2 = new String[]{taglist.get(0).getCate_id(),taglist.get(1).getCate_id()};
            }
            params.put("fcate_id", gson.toJson(topic_id2));
        }
        if (editMap != null){
            params.put("related_id",editMap.getRelated_id());//转载帖子id
            params.put("related_type",editMap.getRelated_type());//转载类型
        }
        // Only URLs that finished uploading, or that came with a loaded post, are sent.
        params.put("ask_imgs",gson.toJson(mUrls));//图片URL数组
        Observable<HttpResult<PushBbsResult>> pushBbsObser;
        // A non-empty community_id means an edit, so the id is added and the PUT-style call is
        // used; otherwise postQuestion creates a new post.
        if (community_id != null && !"".equals(community_id)){
            params.put("community_id", community_id);//要编辑帖子的id
            pushBbsObser = ApiManager.getInstance().putQuestion(params).doOnSubscribe(mBaseActivity);
        }else {
            pushBbsObser = ApiManager.getInstance().postQuestion(params).doOnSubscribe(mBaseActivity);
        }

        AbRxJavaUtils.toSubscribe(pushBbsObser
                , mBaseActivity.bindToLifecycleDestroy()
                , new NetSubscriber<PushBbsResult>(mBaseActivity.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PushBbsResult> t) {
                        // A draft save skips the toast, the EventBus "发布成功" event and the success
                        // screen, but still shows any points earned and closes.
                        if (!is_draft.equals("1")){//是否是发布的(0发布，1草稿保存)
                            showToast("发布成功");
                            EventBus.getDefault().post("发布成功");
                            if (t.getData().getCommunity_id() != null && !"".equals(t.getData().getCommunity_id())){
                                // The success screen opens only when the server returns a
                                // non-empty community_id for the post.
                                Intent intent = new Intent(mBaseActivity, BbsQuestionSuccessActivity.class);
                                intent.putExtra("community_id",t.getData().getCommunity_id());
                                startActivity(intent);
                            }
                        }
                        if (t != null && t.getData() != null && t.getData().getScore() != null && t.getData().getScore().getScore_num() != null){
                            PointHintToast.show(mBaseActivity,t.getData().getScore().getScore_num());//发布成功加分提示
                        }
                        // The editor closes after any successful response, whether it was a
                        // publish or a draft.
                        finish();
                    }
                });
    }

    /**
     * 查询详情数据
     */
    private void doGetInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("community_id",community_id);//帖子id
        Observable<HttpResult<InfoItemResult>> getInfoBbsItemObser;
        getInfoBbsItemObser = ApiManager.getInstance().getInfoBbsItem(params).doOnSubscribe(mBaseActivity);
        AbRxJavaUtils.toSubscribe(getInfoBbsItemObser
                , mBaseActivity.bindToLifecycleDestroy()
                , new NetSubscriber<InfoItemResult>(mBaseActivity.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<InfoItemResult> t) {
                        // is_draft is kept so a later back press can hand it to BbsSaveDialog.
                        is_draft = t.getData().getIs_draft();
                        mTitleEdit.setText(t.getData().getCommunity_title());
                        if (t.getData().getContent() != null &&t.getData().getContent().size() >0){
                            // Only the first content block is used, and its HTML is parsed into
                            // displayable text.
                            mBbsQuestionEdit.setText(ParseUtil.parseHtml(t.getData().getContent().get(0).getContent()));
                        }
                        // The forum is replaced only when both its id and its name are present.
                        if (t.getData().getForum_id() != null &&t.getData().getForum_name() != null ){
                            topic_id_slecet = new ForumCateResult();
                            topic_id_slecet.setForum_id(t.getData().getForum_id());
                            topic_id_slecet.setForum_name(t.getData().getForum_name());
                        }
                        if (t.getData().getForum_cates() != null){
                            taglist .addAll(t.getData().getForum_cates());
                        }
                        if (t.getData().getAsk_imgs() != null && t.getData().getAsk_imgs().size() > 0){
                            // Loaded image URLs go both to the adapter and to mUrls, so their
                            // indices line up for deletion.
                            photoSelectedAdapter.setPhotoSelectedData(t.getData().getAsk_imgs());
                            mUrls.addAll(t.getData().getAsk_imgs());
                        }
                        setTags();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to NetSubscriber's default handling.
                        super.onError(e);
                    }
                });
    }

    /**
     * 上传图片
     *
     * @param photoList
     */
    public void loadImg(final ArrayList<String> photoList, ArrayList<Photo> photos) {
        // The upload service is looked up by route; if it is missing, nothing is uploaded and no
        // message is shown.
        final OssServiceImpl routerTestService = (OssServiceImpl) ARouter.getInstance().build("/oss/OssServiceImpl").navigation();
        if (routerTestService != null) {
            routerTestService.doUploadImgList(mBaseActivity, BizCodeEnum.BBS, photoList, new UploadImgListCallBack() {
                @Override
                public void success(Map<String, String> okPicUrlList, int index) {
                    //为提交接口提供图片url
                    photoSelectedAdapter.setPhotoSelectedData(photos);
                }
                @Override
                public void fail(List<String> failList, int index) {
                    // A failure only shows a toast, so the images that did not upload stay out of
                    // mUrls.
                    mBaseActivity.showToast("图片上传失败");
                }

                @Override
                public void successData(List<String> okPicUrlList) {
                    // Follows success. The URLs come in the order of photoList, the order the
                    // adapter shows, so mUrls stays index-aligned (the map of success has no
                    // order). The fail and error callbacks only tell the user, so images that did
                    // not upload are neither shown nor in mUrls.
                    mUrls.addAll(okPicUrlList);
                }

                @Override
                public void onError(Throwable error, int index) {
                    mBaseActivity.showToast("图片上传失败");
                }
            });
        }

    }

    /**
     * 校验发布数据
     *isDraft 是否存为草稿 0不保存 1保存
     */
    private void checkPush(String isDraft) {
        // The checks run in order and stop at the first failure. Only the lower bound of 5
        // characters is checked for the title, so a 4-character title stops here and a
        // 40-character one passes.
        if ("".equals(mTitleEdit.getText().toString()) || mTitleEdit.getText().toString().length() < 5) {//标题最小五个字
            mBaseActivity.showToast("标题应为5～38个字");
            return;
        }
        //内容最多1万字
        if (mBbsQuestionEdit.getText().toString().length() > 10000) {
            mBaseActivity.showToast("内容不能多于1万字");
            return;
        }
        // A null forum or an empty forum id blocks sending.
        if (topic_id_slecet == null || "".equals(topic_id_slecet.getForum_id())) {//请选择发布分类
            mBaseActivity.showToast("请选择发布分类");
            return;
        }
        doPush(isDraft);
    }

    /**
     * 是否保存草稿
     */
    private void checkData() {
        // The dialog is given the loaded draft flag, which is null for a new question.
        mBbsSaveDialog = new BbsSaveDialog(mBaseActivity,is_draft);
        // The page closes at once only when the title, the body and mUrls are all empty; any
        // content, including a single uploaded image, shows the save dialog.
        if ("".equals(mTitleEdit.getText().toString()) && "".equals(mBbsQuestionEdit.getText().toString()) && mUrls.isEmpty()) {//空的时候直接关闭页面
            mBaseActivity.finish();
        }else {
        mBbsSaveDialog.show();
        }
    }
    /**
     * 保存草稿
     */
    public void doSaveDrafts() {
        checkPush("1");
    }
}
