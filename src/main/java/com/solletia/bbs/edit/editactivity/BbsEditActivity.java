/*
 * Runs the post editor: a title field above a reorderable list of content blocks (text, image, and
 * for type "4" a trailing experience block) that is handed to a presenter to publish or to save as
 * a draft. onCreate reads the intent extras and an optional URL-encoded JSON edit map before
 * super.onCreate runs, and initViews then seeds the list and starts the presenter with the post
 * id. The presenter answers through the EditbbsView callbacks, which add blocks to the shared
 * mList, set the forum and tag selection, and update the publish label. For type "4" the
 * experience block must stay last, and inserts, drags and the store event all rely on that
 * position.
 */
package com.solletia.bbs.edit.editactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.edit.BbsTopicActivity;
import com.solletia.bbs.edit.util.BbsSaveDialog;
import com.solletia.bbs.edit.util.OnRecyclerItemClickListener;
import com.solletia.bbs.edit.vo.CatesBean;
import com.solletia.bbs.edit.vo.EditBean;
import com.solletia.bbs.edit.vo.EditMap;
import com.solletia.bbs.edit.vo.EventStoreResult;
import com.solletia.bbs.edit.vo.ForumCateResult;
import com.solletia.bbs.edit.vo.InfoItemResult;
import com.solletia.bbs.topic.TopicDetailsActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.vo.Photo;
import com.solletia.componentservice.vo.ReportDataVo;
import com.norrorio.lib.utils.AFileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BbsEditActivity extends JHBaseTitleActivity implements  EditbbsView, BbsEditAdapter.checkContentListener{
   @BindView(R2.id.title_edit)
    EditText mTitleEdit;
    @BindView(R2.id.bbs_edit_recycler)
    RecyclerView mBbsEditRecycler;
    @BindView(R2.id.bbs_pictrue)
    ImageView mBbsPictrue;
    @BindView(R2.id.bbs_camera)
    ImageView mBbsCamera;
    @BindView(R2.id.bbs_edit_bottom)
    LinearLayout mBbsEditBottom;
    @BindView(R2.id.bbs_edit_bottom_push_text)
    TextView mBbsEditBottomPushText;
    @BindView(R2.id.bbs_edit_bottom_push)
    LinearLayout mBbsEditBottomPush;
    @BindView(R2.id.bbs_edit_yindao_img)
    ImageView mBbsEditYindaoImg;
    private BbsEditAdapter mBbsEditAdapter;
    /**
     * Blocks are added, inserted and swapped in this list in place, and the adapter is then
     * notified. When TYPE is "4" the last entry is the experience block.
     */
    private List<EditBean> mList = new ArrayList<>();
    private RecyclerBuild mRecyclerBuild;
    /**
     * Post kind from the intent, overridden by the edit map. Only "1" and "4" are checked, and a
     * null value matches neither, so analytics and the experience block are skipped.
     */
    private String TYPE="1";
    private String community_id;
    /**
     * Experience selection passed to doPush. It is set by the store event or by a loaded post, and
     * cleared by deleteStore.
     */
    private EventStoreResult eventStoreResult;
    /**
     * Chosen forum. It stays null until the edit map, a loaded post or the topic picker supplies
     * one, and while it is null setTags leaves the label as it is.
     */
    private ForumCateResult topic_id_slecet;
    /**
     * Category selection shown next to the forum. setTags formats only one or two entries.
     */
    private ArrayList<CatesBean> taglist = new ArrayList<>();
    private EditMap editMap;
    private BbsSaveDialog mBbsSaveDialog;
    /**
     * Draft flag from the loaded post, handed to the save dialog. It stays null if no post was
     * loaded.
     */
    private String is_draft;
    /**
     * Local copies of the last picked images. doLoadSuccess matches upload results to them by file
     * name, so this must be set before loadImg is called.
     */
    private ArrayList<String> paths;
    EditbbsPresenter editbbsPresenter;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, so TYPE and community_id may both
        // be null for a plain new post.
        TYPE=getIntent().getStringExtra("type");
        community_id = getIntent().getStringExtra("community_id"); //需要编辑的帖子
        String originStr = getIntent().getStringExtra("originStr");
        // Only a non-empty originStr is decoded and parsed. A parse error is swallowed, which
        // leaves editMap null, and the screen then behaves as a new post.
        if(originStr!=null && !"".equals(originStr)){
            String decode = URLDecoder.decode(originStr);
            Gson gson = new Gson();
            try {
                editMap = gson.fromJson(decode, EditMap.class);
            }catch (  Exception e ){

            }
        }
        // Without an edit map businessJson is not touched here. When one exists, its forum id is
        // wrapped in a report object and serialised.
        if(editMap!=null){
            ReportDataVo reportDataVo = new ReportDataVo();
            reportDataVo.setForumId(editMap.getForum_id());
            businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The publish text starts grey, and checkList switches it to red once the adapter reports
        // text.
        mTitleBar.setTitle("发帖");
        mTitleBar.getRightFirstTextView().setText("发布");
        mTitleBar.getRightFirstTextView().setTextColor(getResources().getColor(R.color.service_cl_999999));
        // initeditMap must run before addTiyanItem because it may replace TYPE, which addTiyanItem
        // reads.
        initeditMap();
        // Every post starts with one empty text block (type 1) at index 0.
        EditBean editBean = new EditBean();
        editBean.setType(1);
        editBean.setContent("");
        mList.add(editBean);
        addTiyanItem();
        mBbsEditAdapter = new BbsEditAdapter(mBaseActivity, mList,TYPE);
        mBbsEditAdapter.setcheckContentListener(this);
        mRecyclerBuild = new RecyclerBuild(mBbsEditRecycler)
                .bindAdapter(mBbsEditAdapter, true)
                .setLinerLayout(true).setItemSpace(AbDisplayUtil.dip2px(10), -1);
        initView();
        editbbsPresenter = new EditbbsPresenterimpl(this);
        // The post id from the intent is passed as is and may be null.
        editbbsPresenter.start(community_id);
    }

    //增加体验类帖
    private void addTiyanItem() {
        // Only type "4" gets the experience block. It is appended last and starts hidden until an
        // order is attached.
        if("4".equals(TYPE)){
            EditBean tiyanBean = new EditBean();
            tiyanBean.setType(4);
            tiyanBean.setContent("");
            tiyanBean.setTIYAN_SHOW(false);
            mList.add(tiyanBean);
        }
    }

    /**
     * Copies the forum and at most two categories from the edit map. With no categories, or more
     * than two, taglist stays empty. For example, forum_cate of size 2 yields two CatesBean
     * entries, which setTags shows as name-x、y.
     */
    private void initeditMap() {
        //不为空为编辑状态
        if(editMap!=null){
            // The edit map's type replaces the intent's type for the rest of the screen's life.
            TYPE = editMap.getType();
            topic_id_slecet=new ForumCateResult();
            topic_id_slecet.setForum_id(editMap.getForum_id());
            topic_id_slecet.setForum_name(editMap.getForum_name());
            if(editMap.getForum_cate()!=null && editMap.getForum_cate().size()==1){
                CatesBean catesBean  =new  CatesBean();
                catesBean.setCate_id(editMap.getForum_cate().get(0).getId());
                catesBean.setCate_name(editMap.getForum_cate().get(0).getName());
                taglist.add(catesBean);
            }else if(editMap.getForum_cate()!=null && editMap.getForum_cate().size()==2){
                CatesBean catesBean  =new  CatesBean();
                catesBean.setCate_id(editMap.getForum_cate().get(0).getId());
                catesBean.setCate_name(editMap.getForum_cate().get(0).getName());
                taglist.add(catesBean);
                CatesBean catesBean2  =new  CatesBean();
                catesBean2.setCate_id(editMap.getForum_cate().get(1).getId());
                catesBean2.setCate_name(editMap.getForum_cate().get(1).getName());
                taglist.add(catesBean2);
            }
            setTags();
        }
    }

    @Override
    public void initData() {
        // Records a focus analytics event on the title, keyed by post type. Other types record
        // nothing.
        mTitleEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if("1".equals(TYPE)){
                    AnalysisUtils.getInstance().setPreAnalysisData(v,"cr_post_edit_title","bbs_post_normal_input_title");
                }else if("4".equals(TYPE)){
                    AnalysisUtils.getInstance().setPreAnalysisData(v,"cr_exp_post_edit_title","bbs_post_consume_input_title");
                }

            }
        });
        //    返回按钮
        mTitleBar.getLeftTextView().setOnClickListener(v -> {
            // Back only hands the title and blocks to the presenter. The activity does not finish
            // here.
            editbbsPresenter.checkData(mTitleEdit.getText().toString(),mList);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //发布按钮
        mTitleBar.setRightFirstOnClick(v -> {
            if("1".equals(TYPE)){
                AnalysisUtils.getInstance().setPreAnalysisData(v,"cr_post_p","bbs_post_normal_post");
            }else if("4".equals(TYPE)){
                AnalysisUtils.getInstance().setPreAnalysisData(v,"cr_exp_post_p","bbs_post_consume_post");
            }
            // The only difference between publishing and saving a draft is the second argument:
            // "0" here and "1" in doSaveDrafts. The title is trimmed before it is sent.
            editbbsPresenter.doPush(TYPE,"0",mTitleEdit.getText().toString().trim(),mList,topic_id_slecet,taglist,eventStoreResult,editMap);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //引导阶段点击事件
        mBbsEditYindaoImg.setOnClickListener(v -> {
            // The guide image is hidden on its first tap. checkLead controls whether it ever
            // appears.
            mBbsEditYindaoImg.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * title_edit is bound here but has no branch, so a click on it is only tracked.
     */
    @OnClick({R2.id.bbs_pictrue, R2.id.bbs_camera, R2.id.title_edit, R2.id.bbs_edit_bottom_push})
    public void onClick(View view) {
        // The picture button opens the photo picker, while the camera button adds an empty text
        // block.
        if(view.getId()==R.id.bbs_pictrue){
                addImageItem("");
        }else if(view.getId()==R.id.bbs_camera){
            addEditItem("");
        }else if(view.getId()==R.id.bbs_edit_bottom_push){
            // The forum and category picker opens only when there is no edit map. The current
            // forum and categories go along as extras, and the answer comes back in
            // onActivityResult.
            if(editMap==null){
                //        编辑状态下没有转移按钮
                if("1".equals(TYPE)){
                    AnalysisUtils.getInstance().setPreAnalysisData(view,"cr_post_pt","bbs_post_normal_post_to");
                }else if("4".equals(TYPE)){
                    AnalysisUtils.getInstance().setPreAnalysisData(view,"cr_exp_post_pt","bbs_post_consume_post_to");
                }
                Intent intent = new Intent(BbsEditActivity.this, BbsTopicActivity.class);
                intent.putExtra("forum",topic_id_slecet);
                intent.putExtra("cates",taglist);
                startActivityForResult(intent,22);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * notifyDataSetChanged is used because addIndex may insert before the last item instead of
     * appending.
     */
    private void addEditItem(String content) {
        EditBean editBean = new EditBean();
        editBean.setType(1);
        editBean.setContent(content);
        addIndex(editBean);

        mBbsEditAdapter.notifyDataSetChanged();
        checkLead();
    }

    private void addImageItem(String content) {
        // Up to 3 photos, with preview and camera enabled. The selection arrives in
        // onActivityResult under request code 233.
        PhotoPickerConfig.builder()
                .setPhotoCount(3)
                .setPreviewEnabled(true)
                .setShowCamera(true)
                .start(mBaseActivity);
        // This runs as soon as the picker opens, so it sees the list before any image is added.
        checkLead();
    }

    /**
     * 达到引导条件显示引导文案
     */
    private void checkLead() {
        // The stored flag defaults to true and is cleared the first time the list holds two or
        // more blocks, so the guide shows once and later calls skip it.
        if (AbSharedPreferencesUtil.getBoolean("edit_yindao",true) && mList.size()>=2){
            AbSharedPreferencesUtil.putBoolean("edit_yindao",false);
            mBbsEditYindaoImg.setVisibility(View.VISIBLE);
        }
    }


    private void addIndex(EditBean entity) {
        // For type "4" a new block is inserted before the last slot so the experience block stays
        // last. For example, [text, exp] has size 2, so the insert goes at index 1, giving [text,
        // new, exp]. This needs a non-empty list.
        if ("4".equals(TYPE)){
            mList.add(mList.size()-1,entity);
        }else {
            mList.add(entity);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picked photo is copied into a new app-local jpg file. Only successful copies are
        // kept, so paths may be shorter than the selection, and null photos are skipped.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            List<Photo> selectedPhotos = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
            ArrayList<String> paths = new ArrayList<>();
            for (Photo photo : selectedPhotos) {
                if (photo != null) {
                    //这里为了把在应用外选择的图片复制到应用内，方便操作
                    File file = AFileUtils.createFile(mContext, "jpg");
                    Uri imgUri = photo.getUri();
                    boolean copy = AFileUtils.copyFile(mContext, imgUri, file);
                    if (copy) {
                        paths.add(file.getPath());
                    }
                }
            }
            // paths is stored before loadImg because doLoadSuccess maps upload results back by
            // these file names.
            this.paths=paths;
            editbbsPresenter.loadImg(paths);
        }else if(resultCode ==22){
                topic_id_slecet = (ForumCateResult) data.getSerializableExtra("forum_id");
                taglist = (ArrayList<CatesBean>) data.getSerializableExtra("fcate_id");
                setTags();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the title bar's back handler, so both routes reach the same
        // checkData call.
        mTitleBar.getLeftTextView().performClick();
    }

    private void setTags() {
        // The label is the forum name, then one category after "-" or two joined by "、". Any other
        // count shows the forum name alone. For example, forum F with tags [x, y] shows "F-x、y".
        if(topic_id_slecet!=null){
            if(taglist!=null && taglist.size()==1){
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name()+"-"+taglist.get(0).getCate_name());
            }else if(taglist!=null && taglist.size()==2){
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name()+"-"+taglist.get(0).getCate_name()+"、"+taglist.get(1).getCate_name());
            }else {
                mBbsEditBottomPushText.setText(topic_id_slecet.getForum_name());
            }
        }
    }

    @Override
    public void doLoadFaile() {

    }

    @Override
    public void doPushFaile() {

    }

    @Override
    public void getInfoFaile() {

    }

    private void initView() {
        // Drag starts only from the long press detected here, because built-in long-press drag is
        // disabled below. mItemTouchHelper is assigned later in this method, before any touch can
        // arrive.
        mBbsEditRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(mBbsEditRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                mItemTouchHelper.startDrag(vh);
                Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //震动70毫秒
                vib.vibrate(70);
            }

        });
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;   //关闭默认的长按拖动功能
            }

            /**
             * 需要表明的操作类型
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // When TYPE is "4", the last row (the experience block) gets no movement flags and
                // cannot be dragged.
                if ("4".equals(TYPE) && viewHolder.getAdapterPosition() == mList.size() - 1) {
                    return makeMovementFlags(0, 0);
                }
                final int drag_flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(drag_flags, 0);
            }
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int moveToPosition = target.getAdapterPosition();
                // Nothing may be dropped onto the last row in type "4", so the experience block
                // keeps its place.
                if ("4".equals(TYPE) && moveToPosition == mList.size() - 1) {
                    return false;
                }

                // Adjacent swaps shift the item one step at a time, and the list then matches a
                // single notifyItemMoved. For example, moving 1 to 3 swaps (1,2) then (2,3): the
                // item ends at 3, and the former items 2 and 3 each move up one.
                if (fromPosition < moveToPosition) {
                    for (int i = fromPosition; i < moveToPosition; i++) {
                        Collections.swap(mList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > moveToPosition; i--) {
                        Collections.swap(mList, i, i - 1);
                    }
                }

                mBbsEditAdapter.notifyItemMoved(fromPosition, moveToPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //滑动事件
            }

            /**
             * 当选中Item时候会调用该方法，重写此方法设置一些选中的状态，比如说选中的时候背景跟随系统颜色变化
             */
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                //任何操作下都保持选中
                if(actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
                    // Any drag or swipe state greys the row. clearView restores white when the
                    // gesture ends or is cancelled.
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            /**
             * 当动作执行完或者取消，会回调此方法，重写该方法可以实现恢复Item的初始状态
             */
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.cl_ffffff));

            }
        });

        mItemTouchHelper.attachToRecyclerView(mBbsEditRecycler);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventStoreResult storeData) {
        // A null event is ignored. Otherwise the selection is kept for doPush and written into the
        // last block, which in type "4" is the experience block, and that block is made visible.
        if (storeData != null) {
            eventStoreResult=storeData;
            mList.get(mList.size() - 1).setTIYAN_SHOW(true);
            mList.get(mList.size()-1).setTiyanResult(storeData);
            mBbsEditAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getInfoSuccess(InfoItemResult json) {
        // Fills the editor from a loaded post. The forum is replaced only when both its id and its
        // name are present.
        is_draft = json.getIs_draft();
        //处理返回的数据
        mTitleEdit.setText(json.getCommunity_title());
        // The loaded content goes to the adapter through replaceAll. After that, mList.add appends
        // the experience block when TYPE is "4".
        mBbsEditAdapter.replaceAll(json.getContent());
        if(json.getForum_id()!=null && json.getForum_name()!=null){
            topic_id_slecet=new ForumCateResult();
            topic_id_slecet.setForum_id(json.getForum_id());
            topic_id_slecet.setForum_name(json.getForum_name());
        }
        // This replaces whatever initeditMap already put in taglist.
        if(json.getForum_cates()!=null){
            taglist.clear();
            taglist.addAll(json.getForum_cates());
        }
        setTags();
        if("4".equals(TYPE)){
            EditBean tiyanBean = new EditBean();
            tiyanBean.setType(4);
            tiyanBean.setContent("");
            // The experience block is shown only when the loaded post carries an order, which also
            // becomes the selection sent on the next push.
            if(json.getOrder()!=null){
                eventStoreResult = json.getOrder();
                tiyanBean.setTiyanResult(json.getOrder());
                tiyanBean.setTIYAN_SHOW(true);
            }else {
                tiyanBean.setTIYAN_SHOW(false);
            }
            mList.add(tiyanBean);
        }

    }

    @Override
    public void doPushSuccess(String community_id) {
        // Shows a toast, posts the string "发布成功" on EventBus for any subscriber of String events,
        // then opens the details of the returned post id and closes the editor.
        showToast("发布成功");
        EventBus.getDefault().post("发布成功");

        Intent intent = new Intent(mBaseActivity, TopicDetailsActivity.class);
        intent.putExtra("community_id",community_id);
        startActivity(intent);
        finish();
    }

    @Override
    public void doLoadSuccess(Map<String, String> map) {
        // The map is keyed by local file name. Each name from paths is looked up in picker order
        // and added as an image block (type 2). For example, paths [/x/a.jpg, /x/b.jpg] looks up
        // "a.jpg" and then "b.jpg", and a missing key gives null content.
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            File file = new File(paths.get(i));
            fileNames.add(file.getName());
        }


        for (int i = 0; i <fileNames.size(); i++) {
            EditBean editBean = new EditBean();
            editBean.setType(2);
            editBean.setContent(map.get(fileNames.get(i)));
            addIndex(editBean);
        }
        mBbsEditAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSaveDialog() {
        // A new dialog is created on each call, using the draft flag from the loaded post.
        mBbsSaveDialog = new BbsSaveDialog(mBaseActivity,is_draft);
        mBbsSaveDialog.show();
    }

    @Override
    public void doSaveDrafts() {
        // Sends the same arguments as the publish button, with "1" in place of "0".
        editbbsPresenter.doPush(TYPE,"1",mTitleEdit.getText().toString().trim(),mList,topic_id_slecet,taglist,eventStoreResult,editMap);
    }

    @Override
    public void checkList(boolean hasText) {
        // The adapter reports whether there is text, and the publish label turns red or back to
        // grey to match.
        if(hasText){
            mTitleBar.getRightFirstTextView().setTextColor(getResources().getColor(R.color.cl_ff6363));
        }else {
            mTitleBar.getRightFirstTextView().setTextColor(getResources().getColor(R.color.service_cl_999999));
        }
    }

    @Override
    public void deleteStore() {
        // Only the selection sent with doPush is cleared here. The blocks in mList are not
        // touched.
        eventStoreResult = null;
    }
}
