/*
 * Shows one image-and-text community post with its store header, image list, a short reply list
 * and a bottom bar for comment, collect, share and support. onCreate reads the post id, initViews
 * builds the outer reply list with a head and a foot view, and initData creates the presenter and
 * requests the details. The presenter answers through the contract callbacks: onQuestSuccess fills
 * the screen through layoutTopicInfo, while the support, collect, reply and delete callbacks
 * update selection state or single reply rows. Every request and analytics event uses the shared
 * communityId, and the click handlers need mPresenter from initData before they run.
 */
package com.solletia.bbs.dynamic.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.dynamic.contract.TuWenDetailsContract;
import com.solletia.bbs.dynamic.presenter.TuWenDetailsPresenter;
import com.solletia.bbs.dynamic.view.adapter.TuWenContentAdapter;
import com.solletia.bbs.dynamic.vo.TuWenDetailsResult;
import com.solletia.bbs.topic.adapter.CommentAdapter;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;

public class TuWenDetailsActivity extends JHBaseTitleActivity implements TuWenDetailsContract.View {

    @BindView(R2.id.iv_reply_icon)
    ImageView ivReplyIcon;
    @BindView(R2.id.reply_count)
    TextView tvReplyNum;
    @BindView(R2.id.support_layout)
    RelativeLayout rlCommentLayout;
    @BindView(R2.id.collect_icon)
    ImageView ivCollectIcon;
    @BindView(R2.id.collect_layout)
    RelativeLayout rlCollectLayout;
    @BindView(R2.id.share_icon)
    ImageView ivShareIcon;
    @BindView(R2.id.bottom_layout)
    LinearLayout llBottomLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView rvRecyclerView;
    @BindView(R2.id.root_view)
    LinearLayout llRootView;
    private TuWenDetailsPresenter mPresenter;
    private TuWenContentAdapter mContentAdapter;
    private CommentAdapter mReplyAdapter;
    /**
     * Inflated head of the outer list holding store info, title, the inner image list, the comment
     * entry and the support button; it shifts every adapter position by one.
     */
    private View mHeadView;
    private RecyclerView rvContentList;
    private SimpleDraweeView sdvStoreLogo;
    private TextView tvStoreName, tvCreatTime, tvTitle,tvCommentEdit,tvAllReplyBtn,tvNoMoreText;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private AddReplyDialog editDialog;
    private LinearLayout llUsefulBtn,llNoReplyLayout;
    /**
     * Footer that switches between the no-reply hint and the no-more text, and holds the
     * all-comments button.
     */
    private View mFootView;
    private ImageView ivUsefulIcon;
    private int collectNum;
    private String communityId;
    /**
     * Request code for the comment screen; onActivityResult only inserts a comment when this code
     * comes back together with COMMENT_RESTULT_CODE.
     */
    private final int TUWEN_COMMENT_REQUST_CODE = 10001;
    private final int COMMENT_RESTULT_CODE = 1002;

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_dynamic_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the id and builds businessJson before super.onCreate, so both are already set when
        // the base class's creation runs.
        communityId = getIntent().getStringExtra("community_id");
        ReportDataVo vo= new ReportDataVo();
        vo.setCommunityId(communityId);
        businessJson= AbJsonParseUtils.getJsonString(vo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Wraps the root layout so load failures can show an error view with a retry action.
        mAbEmptyViewHelper = new AbEmptyViewHelper(llRootView, this);
        // Inflated with no parent because the list builder below attaches it as a header.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.bbs_head_dynamic_details, null);
        sdvStoreLogo = mHeadView.findViewById(R.id.sdv_store_logo);
        tvStoreName = mHeadView.findViewById(R.id.tv_store_name);
        tvCreatTime = mHeadView.findViewById(R.id.tv_creat_time);
        tvTitle = mHeadView.findViewById(R.id.tv_title);
        tvCommentEdit = mHeadView.findViewById(R.id.comment_edit);
        llUsefulBtn = mHeadView.findViewById(R.id.ll_useful_btn);
        ivUsefulIcon = mHeadView.findViewById(R.id.iv_useful_icon);
        rvContentList = mHeadView.findViewById(R.id.rv_content_list);
        mContentAdapter = new TuWenContentAdapter(this, rvContentList);
        // The inner image list does not scroll on its own, so the images scroll with the outer
        // reply list that contains this head view.
        new RecyclerBuild(rvContentList).bindAdapter(mContentAdapter, true).setLinerLayout(true).setLinearLayouNoScroll()
                .setItemSpaceWithMargin(false, true,
                        AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(15), -1, -1, false);
        mFootView = LayoutInflater.from(this).inflate(R.layout.bbs_foot_dynamic_details, null);
        llNoReplyLayout = mFootView.findViewById(R.id.no_answer_layout);
        tvAllReplyBtn = mFootView.findViewById(R.id.tv_all_comment);
        tvNoMoreText = mFootView.findViewById(R.id.tv_no_more_text);
        mReplyAdapter = new CommentAdapter(this,true,ReplyType.TUWEN);
        // Head first, replies in between, foot last; this ordering is why reply positions from the
        // adapter are one higher than data indexes.
        new RecyclerBuild(rvRecyclerView).setLinerLayout(true).bindAdapter(mReplyAdapter, true)
                .addHeadView(mHeadView).addFootView(mFootView);
        addListener();
    }

    private void addListener() {
        // Opens the full comment list for this post with no login check, the same target as the
        // bottom comment layout.
        setOnclickLis(tvAllReplyBtn, (View v) -> {

            ActionAppDataVo vop= new ActionAppDataVo();
            vop.setDataId(communityId);
            AnalysisUtils.getInstance().setPreAnalysisData(v,
                    "tu_wen_det_comall_com",
                    "store_news_detail_more_comment",
                    vop);

            ARouter.getInstance()
                    .build("/topic/comment/CommentListActivity")
                    .withString("community_id", communityId)
                    .withSerializable("from_type", ReplyType.TUWEN)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both actions require login; the position travels to the presenter and comes back in
        // onReplyDeleteSuccess or onReplySuccess.
        mReplyAdapter.setOnCommentBottomBtnClikListener(new CommentAdapter.OnCommentBottomBtnClikListener() {
            @Override
            public void onDelete(String replyId, int position) {
                if (!checkLogin())
                    return;
                // Passes replyId for both id arguments.
                mPresenter.deteleQuest(replyId, replyId, position);
            }

            @Override
            public void onReply(String replyId, String nickname, int position) {
                if (!checkLogin())
                    return;
                showEditDialog(replyId, replyId, nickname, position);
            }
        });

        // Analytics is recorded before the login check, so an event is logged even when login
        // blocks the navigation.
        setOnclickLis(tvCommentEdit, (View v) -> {

            ActionAppDataVo vop= new ActionAppDataVo();
            vop.setDataId(communityId);
            AnalysisUtils.getInstance().setPreAnalysisData(v,
                    "tu_wen_det_com_mid",
                    "store_news_detail_input_comment",
                    vop);

            // Started for a result so the new comment can be added locally in onActivityResult
            // without reloading the page.
            if (checkLogin()) {
                ARouter.getInstance().build("/bbs/AddAnswerActivity")
                        .withSerializable("from_type", ReplyType.TUWEN)
                        .withString("topic_id", communityId)
                        .navigation(this, TUWEN_COMMENT_REQUST_CODE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setOnclickLis(rlCommentLayout, (View v) -> {

            ActionAppDataVo vop= new ActionAppDataVo();
            vop.setDataId(communityId);
            AnalysisUtils.getInstance().setPreAnalysisData(v,
                    "tu_wen_det_com",
                    "store_news_detail_comment",
                    vop);
            ARouter.getInstance()
                    .build("/topic/comment/CommentListActivity")
                    .withString("community_id", communityId)
                    .withSerializable("from_type", ReplyType.TUWEN)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setOnclickLis(llUsefulBtn, (View v) -> {
            ActionAppDataVo vop= new ActionAppDataVo();
            vop.setDataId(communityId);
            AnalysisUtils.getInstance().setPreAnalysisData(v, "tu_wen_det_like",
                    "store_news_detail_support", vop);

            // Selected means already supported, so 0 withdraws and 1 adds; the button state
            // changes only when onSupportTopic reports back.
            if (llUsefulBtn.isSelected()) {
                JHAnimation.with(Techniques.Pulse).duration(500).playOn(ivUsefulIcon);
                mPresenter.supportTopicQuest(communityId, 0);
            } else {
                mPresenter.supportTopicQuest(communityId, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setOnclickLis(rlCollectLayout, (View v) -> {

            ActionAppDataVo vop= new ActionAppDataVo();
            vop.setDataId(communityId);
            AnalysisUtils.getInstance().setPreAnalysisData(v,
                    "tu_wen_det_coll",
                    "store_news_detail_collect",
                    vop);

            // Same scheme as support: 0 removes the collect, 1 adds it, and the pulse plays only
            // when adding.
            if (rlCollectLayout.isSelected()) {
                mPresenter.collectTopicQuest(communityId, 0);
            } else {
                JHAnimation.with(Techniques.Pulse).duration(500).playOn(ivCollectIcon);
                mPresenter.collectTopicQuest(communityId, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, 10001 and 1002; any other pair, such as a cancelled comment
        // screen, is ignored.
        if (requestCode == TUWEN_COMMENT_REQUST_CODE && resultCode == COMMENT_RESTULT_CODE){
            if (data != null){
                String jsonStr = data.getStringExtra("comment_data");
                try {
                    // Gson returns null for a null extra, so a missing comment changes nothing; a
                    // parse error reloads the whole post instead.
                    CommentItemVo commentVo =  new Gson().fromJson(jsonStr, CommentItemVo.class);
                    if(commentVo != null) {
                        llNoReplyLayout.setVisibility(View.GONE);
                        tvNoMoreText.setVisibility(View.VISIBLE);
                        // Inserted at index 0 so the new comment appears first, right after the
                        // head view.
                        mReplyAdapter.add(0, commentVo);
                    }
                } catch (Exception e) {
                    if(mPresenter != null) {
                        mPresenter.getTuWenDetais(communityId);
                    }
                }
            }
        }
    }

    @Override
    public void initData() {
        // Created here rather than in the constructor, so everything that uses it assumes initData
        // already ran.
        mPresenter = new TuWenDetailsPresenter(this, this);
        mPresenter.getTuWenDetais(communityId);
        // The retry action simply repeats the same details request.
        mAbEmptyViewHelper.setNetWorkErrorView((View view) -> {
            mPresenter.getTuWenDetais(communityId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void layoutTopicInfo(TuWenDetailsResult result) {
        // The bottom bar becomes visible even when the result is null.
        llBottomLayout.setVisibility(View.VISIBLE);
        if (result != null) {
            if (result.getStore_info() != null) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvStoreLogo)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setRoundImage(true)
                        .setUrl(result.getStore_info().getStore_logo(), ImgCropRuleEnum.RULE_150)
                        .builder();
                tvStoreName.setText(result.getStore_info().getStore_name());
            }
            if (result.getTuwen_info() != null){
                // The server time is in seconds; the L suffix makes the product a long, so
                // 3,000,000 seconds gives 3,000,000,000 ms instead of overflowing int.
                Date date = new Date(result.getTuwen_info().getCreate_time() *1000L);
                tvCreatTime.setText(AbDateTimeUtils.getSpecialTime(date));
                tvTitle.setText(result.getTuwen_info().getCommunity_title());
                mContentAdapter.replaceAll(result.getTuwen_info().getImg_list());
            }
            if (result.getOperation() != null){
                // Only the string "1" sets the selected state; null or any other value leaves the
                // button as it was.
                if (result.getOperation().getSupport_status() != null && "1".equals(result.getOperation().getSupport_status())){
                    llUsefulBtn.setSelected(true);
                }
                if ( result.getOperation().getCollect_status() != null && "1".equals(result.getOperation().getCollect_status())){
                    rlCollectLayout.setSelected(true);
                }
                // A count of zero leaves the reply counter with its layout text instead of showing
                // 0.
                if (result.getOperation().getReply_num() != 0){
                    tvReplyNum.setText(String.valueOf(result.getOperation().getReply_num()));
                }
            }
            if (result.getShare() != null){
                // The listener captures result, so sharing uses the data from the latest
                // successful load; without a share block no listener is set here.
                ivShareIcon.setOnClickListener((View v) -> {

                    ActionAppDataVo vop= new ActionAppDataVo();
                    vop.setLink(result.getShare().getLink());
                    vop.setDataId(communityId);
                    AnalysisUtils.getInstance().setPreAnalysisData(v,
                            "tu_wen_det_share",
                            "store_news_detail_share",
                            vop);

                    JHRoute.startShareForResult(this, "/socialization/ShareActivity",
                            result.getShare().getTitle(),result.getShare().getDesc(),
                            result.getShare().getLink(), result.getShare().getImg_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // A null reply block or an empty list both show the no-reply hint and hide the no-more
            // text.
            if (result.getTopic_replys()!=null && AbPreconditions.checkNotEmptyList(result.getTopic_replys().getLists())){
                llNoReplyLayout.setVisibility(View.GONE);
                tvNoMoreText.setVisibility(View.VISIBLE);
                mReplyAdapter.replaceAll(result.getTopic_replys().getLists());
                // The all-comments button appears only when the total is above two, for example
                // total 3 shows it and total 2 hides it.
                if(result.getTopic_replys().getTotal() > 2){
                    tvAllReplyBtn.setVisibility(View.VISIBLE);
                }else{
                    tvAllReplyBtn.setVisibility(View.GONE);
                }
            }else {
                llNoReplyLayout.setVisibility(View.VISIBLE);
                tvNoMoreText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQuestSuccess(HttpResult<TuWenDetailsResult> data) {
        // A null response or null payload is ignored, so the screen stays as it was.
        if (data != null && data.getData() != null) {
            TuWenDetailsResult result = data.getData();
            layoutTopicInfo(result);
        }
    }

    @Override
    public void setDataCommonCall(Throwable error) {
        // Error path: the helper shows its error view, whose retry repeats the details request.
        mAbEmptyViewHelper.endRefreshNotList(error, (View view) -> {
            mPresenter.getTuWenDetais(communityId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void questDataError(Throwable throwable) {

    }

    @Override
    public void onSupportTopic(boolean b) {
        // The presenter's boolean becomes the button state and decides whether the next tap sends
        // 0 or 1.
        llUsefulBtn.setSelected(b);
    }

    @Override
    public void onCollectTopic(boolean b) {
        rlCollectLayout.setSelected(b);
    }

    @Override
    public void onReplyDeleteSuccess(int position) {
        // position counts the head view, the adapter data does not
        mReplyAdapter.remove(position - 1);
        // Once the last reply is removed, the footer switches back to the no-reply hint.
        if(isEmpty(mReplyAdapter.getDatas())){
            llNoReplyLayout.setVisibility(View.VISIBLE);
            tvNoMoreText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReplySuccess(CommentItemVo result, int position) {
        AbToast.show("回复成功");
        if (result != null) {
            // Same head-view offset as deletion: adapter position 3 replaces data index 2.
            mReplyAdapter.set(position - 1, result);
        }
    }

    /**
     * A new dialog is built on each call; the send action hands the typed content and the row
     * position to the presenter, and onReplySuccess later replaces that row.
     */
    private void showEditDialog(String topicId, String replyID, String nickname, int position) {
        editDialog = new AddReplyDialog(this);
        EditText editText = (EditText) editDialog.findViewById(R.id.edit_view);
        editText.setHint("回复@"+nickname);
        editDialog.setOnSendListenner((v, content) -> mPresenter.addReplyQuest(topicId, replyID, content, position));
        editDialog.show();
    }
}
