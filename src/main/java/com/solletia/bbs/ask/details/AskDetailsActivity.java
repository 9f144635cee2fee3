/*
 * Shows one community question with its answers as a paged list, implementing the callbacks that
 * AskDetailsPresenter drives. initViews builds a header view (author, title, HTML body, pictures,
 * answer counts) and an ad footer around the answer RecyclerView, and initData then asks the
 * presenter for the first page. The presenter reports back through layoutProblemData for the
 * question, notifyAnswerList or onNoAnswer for answers, onSupportSuccess for likes, and
 * onCommonCall for errors. Pull-to-refresh and load-more go through PullRefreshHelper, which
 * supplies the page number for each request. communityId is read from the launching Intent and is
 * shared by every request and every screen this activity opens.
 */
package com.solletia.bbs.ask.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.adapter.AskAswerAdapter;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.ask.vo.OperationEventVo;
import com.solletia.bbs.edit.BbsQuestionEditActivity;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.topic.adapter.BbsImageAdapter;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.bbs.widget.AvatarView;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.widgets.WrapContentGridView;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.callback.OnWebClientListener;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.service.WebViewService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached only through the overridden lifecycle and view callbacks; the presenter keeps this
 * instance as its AskDetailsView.
 */
public class AskDetailsActivity extends JHBaseTitleActivity implements AskDetailsView, IPullRefreshLister {

    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.add_answer_btn)
    LinearLayout mAddAnswerBtn;
    /**
     * Header of the answer list, inflated by hand rather than bound, so its child views are looked
     * up in initViews.
     */
    private View mHeadView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    private AskDetailsPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    @BindView(R2.id.ll_add_answer_layout)
    LinearLayout llAddAnswerLayout;
    @BindView(R2.id.ll_edit_ask_layout)
    LinearLayout llEditAskLayout;
    private View mAdView;
    private WrapContentGridView mAskPics;
    @BindView(R2.id.is_my_aks_layout)
    LinearLayout isMyAksLayout;
    /**
     * Set to true in layoutProblemData when the author's uid matches the signed-in user and never
     * set back to false, so it then decides which bottom bar is shown.
     */
    private boolean isMyAsk = false;
    private BbsImageAdapter mAskPicsAdapter;
    private TextView mAskTitle;
    private TextView mUserName;
    private AvatarView mUserImage;
    private TextView mCreatTime;
    private TextView mCommentCount;
    /**
     * Question title, stored so the add-answer screen can be opened with it as the "problem"
     * extra.
     */
    private String probleString;
    private LinearLayout noAnswerLayout;
    private String communityId;
    private AskAswerAdapter mCommentAdapter;
    private TextView tvAnswerCount;
    /**
     * Request code for the add-answer screen; onActivityResult only reacts to this code paired
     * with COMMENT_RESTULT_CODE.
     */
    private final int ASK_COMMENT_REQUST_CODE = 10001;
    private final int COMMENT_RESTULT_CODE = 1002;
    private FrameLayout mflContent;
    @BindView(R2.id.root_view)
    ConstraintLayout rootView;
    private SimpleDraweeView uLevelIcon;
    private View mViewAdHolder;
    @BindView(R2.id.sdv_ad_image)
    SimpleDraweeView mSdvAdImage;
    private String mIsFromDaLianZhan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read and businessJson is filled before super.onCreate, so they already
        // hold values when the base class's onCreate runs.
        communityId = getIntent().getStringExtra("community_id");
        mIsFromDaLianZhan = getIntent().getStringExtra("param_key_is_from_dalianzhan");
        ReportDataVo logMap = new ReportDataVo();
        logMap.setCommunityId(communityId);
        businessJson = AbJsonParseUtils.getJsonString(logMap);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_ask_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("问答");
        mTitleBar.setRightFirstImage(R.drawable.service_icon_share);
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);

        // Inflated with a null parent because RecyclerBuild attaches it as the list header below;
        // it stays hidden until layoutProblemData has data to show.
        mHeadView = LayoutInflater.from(this).inflate(R.layout.bbs_head_ask_details, null);
        mHeadView.setVisibility(View.GONE);
        mflContent = mHeadView.findViewById(R.id.bbs_fl_content);
        // The container gets the distinct id bbs_head_fragment so the web fragment can be placed
        // into it; findViewById below resolves that id inside this header.
        mflContent.setId(R.id.bbs_head_fragment);

        mAskPics = mHeadView.findViewById(R.id.ask_pics);
        mAskTitle = mHeadView.findViewById(R.id.ask_title);
        mUserName = mHeadView.findViewById(R.id.user_name);
        mUserImage = mHeadView.findViewById(R.id.user_image);
        mCreatTime = mHeadView.findViewById(R.id.creat_time);
        mCommentCount = mHeadView.findViewById(R.id.comment_count);
        tvAnswerCount = mHeadView.findViewById(R.id.answer_count);
        noAnswerLayout = mHeadView.findViewById(R.id.no_answer_layout);
        uLevelIcon = (SimpleDraweeView) mHeadView.findViewById(R.id.user_level_icon);
        // Footer shown after the last answer.
        mAdView = LayoutInflater.from(mContext).inflate(R.layout.bbs_view_strategy_ad, null);
        mViewAdHolder = mAdView.findViewById(R.id.view_ad_holder);
        tvAnswerCount.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(this));

        mRfLayout.setHoldFootView(true);
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        mPullRefreshHelper.initRefreshView(mRfLayout);

        //问题图片
        mAskPicsAdapter = new BbsImageAdapter(this);
        mAskPics.setAdapter(mAskPicsAdapter);

        //回答列表
        mCommentAdapter = new AskAswerAdapter(this);
        // Stable ids let RecyclerView keep item identity when notifyItemChanged is called for a
        // single answer.
        mCommentAdapter.setHasStableIds(true);
        new RecyclerBuild(mRecyclerView)
                .bindAdapter(mCommentAdapter, true)
                .addHeadView(mHeadView)
                .addFootView(mAdView)
                .setLinerLayout(true);
        mPresenter = new AskDetailsPresenter(this);

        addListener();
    }

    @Override
    public void initData() {
        // Loads page getInitPageNum(); the same call is the retry action of the network-error
        // view.
        mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void addListener() {
        // The adapter reports the desired new state; true is sent as 1 (like) and false as 0
        // (unlike), and position is passed through so onSupportSuccess can update that row.
        mCommentAdapter.setOnSupportClickListener((v, commentId, isSupport, position) -> {
            if (checkLogin()) {
                if (isSupport) {
                    mPresenter.supportAnswerQuest(commentId, 1, position);
                } else {
                    mPresenter.supportAnswerQuest(commentId, 0, position);
                }
            }
        });
        // Both add-answer entries open the same route with ASK_COMMENT_REQUST_CODE, so a posted
        // answer comes back through onActivityResult. The tracking call runs whether or not
        // checkLogin() passes.
        mAddAnswerBtn.setOnClickListener(view -> {
            if (checkLogin()) {
                ARouter.getInstance().build("/bbs/AddAnswerActivity").withSerializable("from_type", ReplyType.ASK)
            .withString("topic_id", communityId).withString("problem", probleString).navigation(this, ASK_COMMENT_REQUST_CODE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        llAddAnswerLayout.setOnClickListener(view -> {
            if (checkLogin()) {
                ARouter.getInstance().build("/bbs/AddAnswerActivity").withSerializable("from_type", ReplyType.ASK)
                        .withString("topic_id", communityId).withString("problem", probleString).navigation(this, ASK_COMMENT_REQUST_CODE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Opens the question editor for this communityId; no result is expected back.
        llEditAskLayout.setOnClickListener(view -> {
            if (checkLogin()) {
                Intent intent = new Intent(this, BbsQuestionEditActivity.class);
                intent.putExtra("is_comment", true);
                intent.putExtra("community_id", communityId);
                startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 展示问题详情
     */
    @Override
    public void layoutProblemData(final TopicDetailsVo details) {
        // The header becomes visible even when details is null, in which case no field is filled.
        mHeadView.setVisibility(View.VISIBLE);
        if (details != null) {
            if (details.getUser_info() != null) {
                // A non-empty store_id takes precedence: avatar and name then open the store page,
                // and isMyAsk is not evaluated.
                if (!TextUtils.isEmpty(details.getUser_info().getStore_id())) {
                    mUserImage.setOnClickListener(view -> {
                        JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id",
                                details.getUser_info().getStore_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    mUserName.setOnClickListener(view -> {
                        JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id",
                                details.getUser_info().getStore_id());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    if (!TextUtils.isEmpty(details.getUser_info().getUid())) {
                        // Matching uids mark the question as the current user's own; this must run
                        // before the operation check at the end of this method, which reads
                        // isMyAsk.
                        if (UserInfoPreference.getInstance().getUserId().equals(details.getUser_info().getUid())) {
                            isMyAsk = true;
                        }
                        mUserImage.setOnClickListener(view -> {
                            JHRoute.start("/bbs/BbsMineActivity", "user_id",
                                    details.getUser_info().getUid());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        mUserName.setOnClickListener(view -> {
                            JHRoute.start("/bbs/BbsMineActivity", "user_id",
                                    details.getUser_info().getUid());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                }
                mUserImage.setAvatarUrl(details.getUser_info().getImg_url());
                mUserImage.setIdentityIcon(details.getUser_info().getIdentityIcon());
                mUserName.setText(details.getUser_info().getUname());
                // The level badge appears only for the four known levels "new", "old", "vip" and
                // "gold", and never when official_flag is 1; any other level hides it.
                if (details.getUser_info().getUlevel() != null && details.getUser_info().getOfficial_flag() != 1) {
                    uLevelIcon.setVisibility(View.VISIBLE);
                    if ("new".equals(details.getUser_info().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_new_icon);
                    } else if ("old".equals(details.getUser_info().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_old_icon);
                    } else if ("vip".equals(details.getUser_info().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_vip_icon);
                    } else if ("gold".equals(details.getUser_info().getUlevel())) {
                        uLevelIcon.setImageResource(R.drawable.bbs_user_level_gold_icon);
                    } else {
                        uLevelIcon.setVisibility(View.GONE);
                    }
                } else {
                    uLevelIcon.setVisibility(View.GONE);
                }
            }
            if (details.getInfo() != null) {
                if (!TextUtils.isEmpty(details.getInfo().getTitle())) {

                    probleString = details.getInfo().getTitle();

                    String name = details.getInfo().getForum_name();
                    // The title text is built as forum name followed by the question title, with
                    // icons added by SpanUtils.
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    if (name != null && name.length() != 0) {
                        ssb.append(name);
                        BBSAdapter.RoundBackgroundColorSpan span = new BBSAdapter.RoundBackgroundColorSpan(mContext,
                                R.color.service_cl_EDF7FC, name, AbDisplayUtil.dip2px(10),
                                R.color.service_cl_00ABFA, AbDisplayUtil.dip2px(2));
                        // For a forum name such as "Travel" (6 chars) the rounded background
                        // covers indices 0 to 6; EXCLUSIVE_EXCLUSIVE keeps the title appended next
                        // from inheriting that background.
                        ssb.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    ssb.append(details.getInfo().getTitle());
                    ssb = SpanUtils.addImageOnStar(AskDetailsActivity.this, ssb, R.drawable.bbs_wen_icon,
                            AbDisplayUtil.dip2px(5));
                    if (details.getInfo().getType_setting() == 1) {
                        SpanUtils.addImageOnStar(AskDetailsActivity.this, ssb, R.drawable.bbs_topic_choice_icon,
                                AbDisplayUtil.dip2px(5));
                    } else if (details.getInfo().getType_setting() == 2) {
                        SpanUtils.addImageOnStar(AskDetailsActivity.this, ssb, R.drawable.bbs_topic_original_icon,
                                AbDisplayUtil.dip2px(5));
                    }
                    mAskTitle.setText(ssb);
                }
                // A zero create_time hides the time row.
                if (details.getInfo().getCreate_time() != 0) {
                    mCreatTime.setVisibility(View.VISIBLE);
                    // The 1000L factor turns seconds into milliseconds in long arithmetic, e.g.
                    // 1,500,000,000 s becomes 1,500,000,000,000 ms, which is beyond int range.
                    mCreatTime.setText(AbDateTimeUtils
                            .getSpecialTime(new Date(details.getInfo().getCreate_time() * 1000L)));
                } else {
                    mCreatTime.setVisibility(View.GONE);
                }
                if (details.getInfo().getContent() != null) {
                    // The HTML body is shown only when a WebViewService is registered with
                    // ComponentManager under its simple class name; otherwise the content area
                    // stays empty.
                    if (ComponentManager.getInstance().getService(WebViewService.class.getSimpleName()) != null) {
                        final WebViewService webviewService = (WebViewService) ComponentManager.getInstance().getService(WebViewService.class.getSimpleName());
                        final Fragment webFragment = webviewService.getSubFragment();
                        webviewService.setWebClient(webFragment, new OnWebClientListener() {

                            @Override
                            public void shouldOverrideUrlLoading(String url) {
                                CiwHelper.startActivity(url);
                            }

                            @Override
                            public void onProgressChanged(int newProgress) {
                                // At full page progress the loading dialog is dismissed and the
                                // answer list is revealed.
                                if (newProgress >= 100) {
                                    dismissRequestDialog();
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        // commitNow attaches the fragment synchronously, so it exists before
                        // loadHtml runs; the container lookup succeeds through the findViewById
                        // override even if the header is not yet laid out in the list.
                        getSupportFragmentManager().beginTransaction().replace(R.id.bbs_head_fragment, webFragment).commitNowAllowingStateLoss();

                        // loadHtml is posted 100 ms later on the UI thread; any attached view can
                        // post it, and mCreatTime is used here.
                        mCreatTime.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                webviewService.loadHtml(webFragment, details.getInfo().getContent(),false,false);
                            }
                        }, 100);
                    }

                }

                // Pictures are shown only for a non-empty list; otherwise the grid is hidden.
                if (details.getInfo().getAsk_imgs() != null && details.getInfo().getAsk_imgs().size() > 0) {
                    mAskPics.setVisibility(View.VISIBLE);
                    mAskPicsAdapter.replaAll(details.getInfo().getAsk_imgs());
                } else {
                    mAskPics.setVisibility(View.GONE);
                }
            }
            if (details.getShare() != null) {
                // The share button does nothing until share data arrives. Each tap logs a
                // "share_button" event with link and communityId, then opens the share screen.
                mTitleBar.setRightFirstOnClick(view -> {
                    Map<String, String> map = new HashMap<>();
                    map.put("link", details.getShare().getLink());
                    map.put("communityId", communityId);
                    AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", map);
                    JHRoute.startShare("/socialization/ShareActivity", details.getShare().getTitle(),
                            details.getShare().getDesc(), details.getShare().getLink(),
                            details.getShare().getImg_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }

            // With show_operate "1", the author sees the edit/add layout and everyone else the
            // add-answer button; any other value hides both.
            if (details.getOperation() != null && "1".equals(details.getOperation().getShow_operate())) {
                if (isMyAsk) {
                    mAddAnswerBtn.setVisibility(View.GONE);
                    isMyAksLayout.setVisibility(View.VISIBLE);
                } else {
                    mAddAnswerBtn.setVisibility(View.VISIBLE);
                    isMyAksLayout.setVisibility(View.GONE);
                }
            } else {
                mAddAnswerBtn.setVisibility(View.GONE);
                isMyAksLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the activity resolve bbs_head_fragment inside the header view, which the fragment
     * manager needs to find the container for the web fragment; all other ids use the normal
     * lookup.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        if (id == R.id.bbs_head_fragment) {
            if (mHeadView != null) {
                return mHeadView.findViewById(id);
            }
        }
        return super.findViewById(id);
    }

    /**
     * 回答列表
     */
    @Override
    public void notifyAnswerList(TopicCommentListVo commentListVo, boolean isRefresh) {
        noAnswerLayout.setVisibility(View.GONE);
        // Both counters show the server total, not the number of rows loaded.
        tvAnswerCount.setText("共" + commentListVo.getTotal() + "条回答");
        mCommentCount.setText("回答共" + commentListVo.getTotal() + "条");
        // A refresh replaces the rows and an ordinary page appends them; PullRefreshHelper is told
        // which case applies so it can update its paging state and the pull layout.
        if (isRefresh) {
            mCommentAdapter.replaceAll(commentListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, commentListVo.getLists(), mRfLayout);
        } else {
            mCommentAdapter.addAll(commentListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, commentListVo.getLists(), mRfLayout);
        }
        // The background colour follows whether the adapter holds any rows after this update.
        if (mCommentAdapter.getDatas().size() > 0) {
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.service_cl_F5F8FA));
        } else {
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void EventBus(BaseResponse response) {
        if (response.getData() != null) {
            if (response.getWhat() == 1) {
                OperationEventVo vo = (OperationEventVo) response.getData();
                mCommentAdapter.getDatas().get(vo.getPosition()).getOperation().setSupport_status(vo.getIsSelect());
                mCommentAdapter.getDatas().get(vo.getPosition()).getOperation().setSupport_num(vo.getCount());
                mCommentAdapter.notifyItemChanged(vo.getPosition());
            } else if (response.getWhat() == 2) {
                OperationEventVo vo = (OperationEventVo) response.getData();
                mCommentAdapter.getDatas().get(vo.getPosition()).getOperation().setReply_num(vo.getCount());
                mCommentAdapter.notifyItemChanged(vo.getPosition());
            }
        }
    }

    @Override
    public void onSupportSuccess(boolean isSupport, int position) {
        // The new count is derived locally from the stored one, e.g. 5 likes with isSupport true
        // becomes 6 with status "1", and with false becomes 4 with status "0".
        CommentItemVo commentItemVo = mCommentAdapter.getDatas().get(position);
        int count = commentItemVo.getOperation().getSupport_num();
        String status = null;
        if (isSupport) {
            count = count + 1;
            status = "1";
        } else {
            count = count - 1;
            status = "0";
        }
        commentItemVo.getOperation().setSupport_num(count);
        commentItemVo.getOperation().setSupport_status(status);
        mCommentAdapter.getDatas().set(position, commentItemVo);
        mCommentAdapter.notifyItemChanged(position);
    }

    @Override
    public void onNoAnswer() {
        // Clears the answer rows and shows the no-answer placeholder in the header.
        mCommentAdapter.replaceAll(null);
        noAnswerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuestErr(Throwable throwable) {

    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // Passes the error to the empty-view helper, with a retry that reloads the first page.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onLoadMore() {
        // getLoadMorePageNum() supplies the next page; the helper keeps the page position between
        // calls.
        mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getLoadMorePageNum(),
                mPullRefreshHelper);
    }

    @Override
    public void onRefresh() {
        mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getInitPageNum(),
                mPullRefreshHelper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ASK_COMMENT_REQUST_CODE) {
            if (resultCode == COMMENT_RESTULT_CODE) {
                if (data != null) {
                    // A new answer arrives as JSON in "comment_data"; Gson yields null for a
                    // missing string, which the null check below skips.
                    String dataString = data.getStringExtra("comment_data");
                    try {
                        CommentItemVo item = new Gson().fromJson(dataString, CommentItemVo.class);
                        if (item != null) {
                            noAnswerLayout.setVisibility(View.GONE);
                            // The answer is inserted at the top without a reload, and the
                            // placeholder is hidden so the list shows.
                            mCommentAdapter.add(0, item);
                        }
                    } catch (Exception e) {
                        // If the JSON cannot be parsed, the first page is reloaded instead so the
                        // new answer still appears.
                        if (mPresenter != null) {
                            mPresenter.questAskDetailsData(communityId, mPullRefreshHelper.getInitPageNum(),
                                    mPullRefreshHelper);
                        }
                    }
                }
            }
        }
    }

}
