/*
 * Shows one forum topic, chosen by the "community_id" intent extra, and lets the signed-in user
 * like, collect, reply to, edit and share it. initViews builds the three list adapters, the
 * presenter and the reply dialog. initData, onResume and the error-retry listeners ask the
 * presenter for data. Results come back through the TopicDetailsView callbacks: layoutTopicDetails
 * fills the header, the HTML body, the store card, the related and recommended lists and the
 * action bar; layoutCommentList fills the comments. layoutTopicDetails stores supportCount, TYPE
 * and topicUserId, and the click handlers and onSupport read them later, so those handlers depend
 * on a details response having arrived.
 */
package com.solletia.bbs.topic;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.bbs.AddReplyDialog;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.answer.add.ReplyType;
import com.solletia.bbs.edit.editactivity.BbsEditActivity;
import com.solletia.bbs.fragment.BBSAdapter;
import com.solletia.bbs.topic.adapter.CommentAdapter;
import com.solletia.bbs.topic.comment.CommentListActivity;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;
import com.solletia.bbs.utils.KeyboardUtils;
import com.solletia.bbs.utils.SpanUtils;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.utils.AbDateTimeUtils;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.StarBar;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.Date;

/**
 * @Desc: 帖子详情
 */
public class TopicDetailsActivity extends JHBaseTitleActivity implements TopicDetailsView, View.OnClickListener {
    /**
     * Created in initViews with this activity as its view; every data request and every like,
     * collect, delete and reply call goes through it.
     */
    private TopicDetailsPresenter mPresenter;
    @BindView(R2.id.root_view)
    LinearLayout rootView;
    @BindView(R2.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R2.id.user_info_layout)
    LinearLayout userInfoLayout;
    @BindView(R2.id.user_image)
    SimpleDraweeView mUserImage;
    @BindView(R2.id.user_name)
    TextView mUserName;
    @BindView(R2.id.user_level_icon)
    ImageView mUserLevelIcon;
    @BindView(R2.id.creat_time)
    TextView mCreatTime;
    @BindView(R2.id.topic_title)
    TextView mTopicTitle;
    @BindView(R2.id.topic_content)
    WebView mTopicContent;
    @BindView(R2.id.relate_store)
    LinearLayout mRelateStore;
    @BindView(R2.id.store_name)
    TextView mStoreName;
    @BindView(R2.id.store_logo)
    SimpleDraweeView mStoreLogo;
    @BindView(R2.id.store_rating_bar)
    StarBar storeRatingBar;
    @BindView(R2.id.store_score)
    TextView mStoreScore;
    @BindView(R2.id.relate_topics)
    RecyclerView mRelateTopics;
    @BindView(R2.id.recommend_title)
    TextView mRecommendTilte;
    @BindView(R2.id.recommend_topics)
    RecyclerView mRecommendTopics;
    @BindView(R2.id.all_comment_btn)
    TextView mAllCommentBtn;
    @BindView(R2.id.all_comment_btn_layout)
    LinearLayout mAllCommentBtnLayout;
    @BindView(R2.id.comment_list)
    RecyclerView mCommentList;
    @BindView(R2.id.ll_operate_layout)
    LinearLayout llOperateLayout;
    @BindView(R2.id.collect_icon)
    ImageView collectIcon;
    @BindView(R2.id.collect_layout)
    LinearLayout mCollectLayout;
    @BindView(R2.id.collect_num)
    TextView mCollectNum;
    @BindView(R2.id.collect_line)
    View collectLine;
    @BindView(R2.id.support_icon)
    ImageView supportIcon;
    @BindView(R2.id.support_num)
    TextView mSupportNum;
    @BindView(R2.id.support_layout)
    LinearLayout mSupportLayout;
    @BindView(R2.id.comment_icon)
    ImageView commentIcon;
    @BindView(R2.id.reply_num)
    TextView mReplyNum;
    @BindView(R2.id.reply_layout)
    LinearLayout mReplyLayout;

    @BindView(R2.id.ll_edit_topic_layout)
    LinearLayout llEditTopicLayout;
    @BindView(R2.id.comment_edit)
    TextView mCommentEdit;
    @BindView(R2.id.relate_title)
    TextView relateTitle;
    @BindView(R2.id.reedit_topic_line)
    View reeditTopicLine;
    @BindView(R2.id.relate_layout)
    LinearLayout relateLayout;
    @BindView(R2.id.recommend_layout)
    LinearLayout recommendLayout;
    @BindView(R2.id.rating_bar)
    StarBar ratingBar;
    @BindView(R2.id.score_layout)
    LinearLayout scoreLayout;
    @BindView(R2.id.evaluate_text)
    TextView evaluateText;
    @BindView(R2.id.from_layout)
    LinearLayout mFromLayout;
    @BindView(R2.id.from_name)
    TextView mFromName;
    @BindView(R2.id.from_where)
    TextView mFromWhere;

    /**
     * Replaced by a new instance on each showEditDialog call; the global layout listener always
     * dismisses whichever instance is current.
     */
    private AddReplyDialog editDialog;
    private String mTopicId;
    private CommentAdapter mCommentAdapter;
    private BBSAdapter mRelateTopicAdapter;
    private BBSAdapter mRecommendTpicAdapter;
    /**
     * Uid of the topic's author, set only when the author info carries a store id or a uid; it
     * stays null otherwise. layoutTopicDetails compares it with the logged-in user id to hide the
     * collect button on one's own topic.
     */
    private String topicUserId;
    /**
     * Like count shown beside the support icon; onSupport moves it up or down by one after each
     * confirmed toggle, so it must first be seeded from a details response.
     */
    private int supportCount;
    /**
     * Topic type from the last details response; onClick forwards it to BbsEditActivity as a
     * string, e.g. 5 becomes "5". It is 0 until details arrive.
     */
    private int TYPE;
    /**
     * Starts true, so the first onResume skips its request and clears the flag; every later resume
     * then reloads the details with false.
     */
    private boolean isFirstIn = true;

    //多次点击
    private static long lastClickTime;
    /**
     * Minimum gap in ms between accepted like taps, checked against lastClickTime. That field is
     * static, so the gap is shared by every instance of this activity. Example: taps at 1000 and
     * 1300 ms give a gap of 300 < 500, so the second tap is ignored; a tap at 1600 ms (gap 600) is
     * accepted.
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;

    private AbEmptyViewHelper mAbEmptyViewHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both mTopicId and businessJson are assigned before super.onCreate, so they are already
        // set when the superclass's onCreate runs.
        mTopicId = getIntent().getStringExtra("community_id");

        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setCommunityId(mTopicId);
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);

        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_topic_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Each RecyclerBuild chain below gives its list a vertical linear layout with scrolling
        // turned off. The lists sit inside the page's own scrolling content, so they do not scroll
        // on their own.
        initTitleBar();
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);
        mRelateTopicAdapter = new BBSAdapter(this);
        new RecyclerBuild(mRelateTopics).setLinerLayout(true) /*垂直*/
                .setLinearLayouNoScroll().bindAdapter(mRelateTopicAdapter, true);
        mRecommendTpicAdapter = new BBSAdapter(this);
        new RecyclerBuild(mRecommendTopics).setLinerLayout(true).bindAdapter(mRecommendTpicAdapter, true)
                .setLinearLayouNoScroll().setItemSpaceWithMargin(true, true, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15), -1, -1, false);
        // The comment adapter is built with ReplyType.TOPIC, the same type that the add-answer
        // route and onClick send for this screen.
        mCommentAdapter = new CommentAdapter(this, false, ReplyType.TOPIC);
        new RecyclerBuild(mCommentList).setLinerLayout(true) /*垂直*/
                .bindAdapter(mCommentAdapter, true).setLinearLayouNoScroll();
        mPresenter = new TopicDetailsPresenter(this);
        editDialog = new AddReplyDialog(this);

        addListener();
    }

    private void initTitleBar() {
        mTitleBar.setTitle("帖子页面");
        mTitleBar.setRightFirstImage(R.drawable.service_icon_share);
        mTitleBar.setRightSecondImage(R.drawable.service_icon_message);
        // 消息
        mTitleBar.setRightSecondOnClick(v -> {
            if (checkLogin()) {
                JHRoute.start("/messageInfo/messageCenterActivity");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        // This is the first details request; passing isFirstIn, which is still true here, lets the
        // presenter tell it apart from the reloads made in onResume.
        mPresenter.questTopicDetailsData(mTopicId, isFirstIn);
        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry sets the flag to true just for this request and clears it right after,
                // so later onResume reloads still pass false.
                isFirstIn = true;
                mPresenter.questTopicDetailsData(mTopicId, isFirstIn);
                isFirstIn = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the first load is already triggered by initData
        if (!isFirstIn) {
            // A resume after a return from editing, replying or logging in reloads the topic, so
            // counts and selection states reflect any change made there.
            mPresenter.questTopicDetailsData(mTopicId, isFirstIn);
        }
        isFirstIn = false;
    }

    private void addListener() {
        mCollectLayout.setOnClickListener(this);
        mSupportLayout.setOnClickListener(this);
        mAllCommentBtn.setOnClickListener(this);
        mReplyLayout.setOnClickListener(this);
        llEditTopicLayout.setOnClickListener(this);
        mCommentEdit.setOnClickListener(this);

        // Delete and reply on a top-level comment pass the comment's own id as both the main reply
        // id and the target id; the position is carried through to onDeleteSuccess or
        // onReplySuccess so the right adapter row is updated.
        mCommentAdapter.setOnCommentBottomBtnClikListener(new CommentAdapter.OnCommentBottomBtnClikListener() {
            @Override
            public void onDelete(String replyId, int position) {
                if (checkLogin()) {
                    mPresenter.deteleQuest(replyId, replyId, position);
                }
            }

            @Override
            public void onReply(String replyId, String name, int position) {
                if (checkLogin()) {
                    showEditDialog(replyId, replyId, name, position);
                }
            }

        });
        // A tap on a nested reply passes its parent comment id as mainReplyId and the nested
        // reply's id as objId, so the new reply is placed under the right thread.
        mCommentAdapter.setOnReplyItemClickListener(new CommentAdapter.OnReplyItemClickListener() {

            @Override
            public void onReplyItemClick(String mainReplyId, String objId, String replayName, int position) {
                if (checkLogin()) {
                    showEditDialog(mainReplyId, objId, replayName, position);
                }
            }
        });

        // Runs on every layout pass of the root view. Once the soft keyboard is no longer showing,
        // it dismisses the reply dialog, so closing the keyboard also closes the input.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null != editDialog && !KeyboardUtils.isSoftShowing(TopicDetailsActivity.this)) {
                    editDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.support_layout) {
            if (checkLogin()) {
                // Throttle: a tap counts only if at least MIN_CLICK_DELAY_TIME ms have passed
                // since the last accepted one. lastClickTime is updated only for accepted taps.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The icon's selected state is the source of truth for the current like; 0
                    // asks to undo it, 1 asks to add it. The icon is not flipped here; onSupport
                    // does that after the presenter reports back.
                    if (supportIcon.isSelected()) {
                        mPresenter.supportTopicQuest(mTopicId, 0);
                    } else {
                        JHAnimation.with(Techniques.Pulse).duration(500).playOn(supportIcon);
                        mPresenter.supportTopicQuest(mTopicId, 1);
                    }
                }
            }
        } else if (id == R.id.collect_layout) {
            if (checkLogin()) {
                // Same toggle rule as the like button, with 0 to remove and 1 to add a collection;
                // onCollect updates the icon and the label afterward.
                if (collectIcon.isSelected()) {
                    mPresenter.collectTopicQuest(mTopicId, 0);
                } else {
                    JHAnimation.with(Techniques.Pulse).duration(500).playOn(collectIcon);
                    mPresenter.collectTopicQuest(mTopicId, 1);
                }
            }
        } else if (id == R.id.reply_layout) {
            if (checkLogin()) {
                // The reply button and the comment box below both open the same add-answer screen
                // for this topic.
                ARouter.getInstance().build("/bbs/AddAnswerActivity")
                        .withSerializable("from_type", ReplyType.TOPIC)
                        .withString("topic_id", mTopicId)
                        .navigation(this);
            }
        } else if (id == R.id.ll_edit_topic_layout) {
            if (checkLogin()) {
                Intent i = new Intent(this, BbsEditActivity.class);
                i.putExtra("community_id", mTopicId); // 社区id
                // TYPE comes from the last details response, so this uses the type of the topic as
                // loaded.
                i.putExtra("type", TYPE + ""); // 类型
                startActivity(i);
            }
        } else if (id == R.id.comment_edit) {
            if (checkLogin()) {
                ARouter.getInstance().build("/bbs/AddAnswerActivity")
                        .withSerializable("from_type", ReplyType.TOPIC)
                        .withString("topic_id", mTopicId)
                        .navigation(this);
            }
        } else if (id == R.id.all_comment_btn) {
            // "All comments" needs no login check, unlike the other actions here.
            Intent i = new Intent(this, CommentListActivity.class);
            i.putExtra("comment_id", mTopicId);
            startActivity(i);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void layoutTopicDetails(final TopicDetailsVo data) {
        // The content container is made visible on the first successful response, whether details
        // or comments arrive first.
        parentLayout.setVisibility(View.VISIBLE);
        if (null != data.getInfo()) {
            if (null != data.getUser_info()) {
                userInfoLayout.setVisibility(View.VISIBLE);
                // A store id takes precedence: an author with a store opens the store page;
                // otherwise an author with a uid opens that user's forum page. When neither is
                // set, no new click listener is set, and topicUserId keeps the value it already
                // had.
                if (!TextUtils.isEmpty(data.getUser_info().getStore_id())) {
                    topicUserId = data.getUser_info().getUid();
                    mUserImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", data.getUser_info().getStore_id());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    mUserName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JHRoute.start("/hbh_mall/store/HotelDetailActivity", "store_id", data.getUser_info().getStore_id());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else if (!TextUtils.isEmpty(data.getUser_info().getUid())) {
                    topicUserId = data.getUser_info().getUid();
                    mUserImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JHRoute.start("/bbs/BbsMineActivity", "user_id", data.getUser_info().getUid());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                    mUserName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JHRoute.start("/bbs/BbsMineActivity", "user_id", data.getUser_info().getUid());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                mUserName.setText(data.getUser_info().getUname());
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mUserImage)
                        .setUrl(data.getUser_info().getImg_url(), AbDisplayUtil.dip2px(40), AbDisplayUtil.dip2px(40))
                        .setPlaceHolder(R.drawable.service_icon_default_avatar).setRoundImage(true)
                        .builder();
                // Only "new", "old", "vip" and "gold" map to badge icons; any other value or null
                // hides the badge.
                if (null != data.getUser_info().getUlevel()) {
                    mUserLevelIcon.setVisibility(View.VISIBLE);
                    if ("new".equals(data.getUser_info().getUlevel())) {
                        mUserLevelIcon.setImageResource(R.drawable.bbs_new_member_icon);
                    } else if ("old".equals(data.getUser_info().getUlevel())) {
                        mUserLevelIcon.setImageResource(R.drawable.bbs_old_member_icon);
                    } else if ("vip".equals(data.getUser_info().getUlevel())) {
                        mUserLevelIcon.setImageResource(R.drawable.bbs_vip_member_icon);
                    } else if ("gold".equals(data.getUser_info().getUlevel())) {
                        mUserLevelIcon.setImageResource(R.drawable.bbs_gold_member_icon);
                    } else {
                        mUserLevelIcon.setVisibility(View.GONE);
                    }
                } else {
                    mUserLevelIcon.setVisibility(View.GONE);
                }
            }

            if (null != data.getInfo()) {
                // A create time of 0 hides the time row. The stored value is in seconds and is
                // scaled to milliseconds for Date, e.g. 60 becomes 60,000 ms. The L suffix makes
                // the product a long.
                if (data.getInfo().getCreate_time() != 0) {
                    mCreatTime.setVisibility(View.VISIBLE);
                    mCreatTime.setText(AbDateTimeUtils.getSpecialTime(new Date(data.getInfo().getCreate_time() * 1000L)));
                } else {
                    mCreatTime.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data.getInfo().getTitle())) {
                    // type_setting 1 and 2 put a different badge image into the title through
                    // SpanUtils; any other value shows plain text. An empty title leaves the
                    // previous text unchanged.
                    if (1 == data.getInfo().getType_setting()) {
                        mTopicTitle.setText(SpanUtils.addImageOnStar(this, data.getInfo().getTitle(),
                                R.drawable.bbs_topic_choice_icon, AbDisplayUtil.dip2px(10)));
                    } else if (2 == data.getInfo().getType_setting()) {
                        mTopicTitle.setText(SpanUtils.addImageOnStar(this, data.getInfo().getTitle(),
                                R.drawable.bbs_topic_original_icon, AbDisplayUtil.dip2px(10)));
                    } else {
                        mTopicTitle.setText(data.getInfo().getTitle());
                    }
                }

                if (null != data.getInfo().getContent()) {
                    // Links tapped inside the body are handed to CiwHelper; returning true keeps
                    // the WebView itself from navigating. SSL errors cancel the load instead of
                    // proceeding.
                    mTopicContent.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            CiwHelper.startActivity(TopicDetailsActivity.this, url);
                            return true;
                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            handler.cancel();
                        }
                    });
                    WebSettings webSettings = mTopicContent.getSettings();
                    // setMixedContentMode exists only from API 21 (LOLLIPOP), so it is guarded;
                    // compatibility mode lets some HTTP content such as images load inside the
                    // HTTPS page.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    }
                    webSettings.setJavaScriptEnabled(false); //帖子内容为用户发布的HTML，不执行JavaScript
                    webSettings.setBlockNetworkImage(false); //显示网络图片
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //自适应屏幕

                    // source 加载的数据, baseUrl Web页的根路径
                    String styledData = data.getInfo().getContent();

                    JSHookAop.loadDataWithBaseURL(mTopicContent,"",  styledData, "text/html", "UTF-8", null);
                    // The body is loaded as a string with an empty base URL and no history URL;
                    // relative links inside it have no page to resolve against.
                    mTopicContent.loadDataWithBaseURL("", styledData, "text/html", "UTF-8", null);
                }

                // The source row shows only for type 1 topics whose source info has a non-empty
                // title; its tap opens the source link through CiwHelper.
                if (data.getInfo().getSource_info() != null && !TextUtils.isEmpty(data.getInfo().getSource_info().getTitle()) &&
                        data.getInfo().getType() == 1) {
                    mFromLayout.setVisibility(View.VISIBLE);
                    mFromName.setText(data.getInfo().getSource_info().getName());
                    mFromWhere.setText(data.getInfo().getSource_info().getTitle());

                    mFromWhere.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            CiwHelper.startActivity(TopicDetailsActivity.this, data.getInfo().getSource_info().getLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                } else {
                    mFromLayout.setVisibility(View.GONE);
                }

                // Read only when info is present; if info is missing, TYPE keeps its earlier
                // value.
                TYPE = data.getInfo().getType();
            }
        }
        if (null != data.getStore_info()) {
            mRelateStore.setVisibility(View.VISIBLE);
            mStoreName.setText(data.getStore_info().getStore_name());
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mStoreLogo)
                    .setUrl(data.getStore_info().getLogo(), AbDisplayUtil.dip2px(90), AbDisplayUtil.dip2px(90))
                    .setPlaceHolder(R.color.service_cl_e9e9e9)
                    .builder();
            // The same score drives both the star bar and the text, e.g. 4.5 gives "4.5分".
            storeRatingBar.setStarMark(data.getStore_info().getScore());
            mStoreScore.setText(data.getStore_info().getScore() + "分");

            // The store card is clickable only when a store id is present. Without one, no new
            // listener is set here, so a listener set by an earlier response stays.
            if (!TextUtils.isEmpty(data.getStore_info().getStore_id())) {
                mRelateStore.setOnClickListener(v -> {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity")
                            .withString("store_id", data.getStore_info().getStore_id())
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        } else {
            mRelateStore.setVisibility(View.GONE);
        }
        if (null != data.getRelate_topics() && data.getRelate_topics().size() > 0) {
            relateLayout.setVisibility(View.VISIBLE);
            // The section heading comes from the topic info, not from the list; an empty heading
            // hides only the heading while the list still shows.
            if (null != data.getInfo() && !TextUtils.isEmpty(data.getInfo().getRelate_title())) {
                relateTitle.setVisibility(View.VISIBLE);
                relateTitle.setText(data.getInfo().getRelate_title());
            } else {
                relateTitle.setVisibility(View.GONE);
            }
            mRelateTopicAdapter.setData(data.getRelate_topics());
        } else {
            relateLayout.setVisibility(View.GONE);
        }
        if (null != data.getRec_topics() && data.getRec_topics().size() > 0) {
            recommendLayout.setVisibility(View.VISIBLE);
            mRecommendTpicAdapter.setData(data.getRec_topics());
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
        if (null != data.getOperation()) {
            // Each operation flag is a string and is on only when it equals "1"; null or any other
            // value counts as off.
            if ((null != data.getOperation().getShow_operate() && "1".equals(data.getOperation().getShow_operate()))) {
                llOperateLayout.setVisibility(View.VISIBLE);
            } else {
                llOperateLayout.setVisibility(View.GONE);
            }
            if (null != data.getOperation().getSupport_status() && "1".equals(data.getOperation().getSupport_status())) {
                supportIcon.setSelected(true);
            } else {
                supportIcon.setSelected(false);
            }
            // A support_num of 0 leaves both supportCount and the label as they were. A non-zero
            // value sets the count, and the label prefix follows support_status, e.g. 7 with
            // status "1" gives "已赞 7".
            if (0 != data.getOperation().getSupport_num()) {
                supportCount = data.getOperation().getSupport_num();
                if ("1".equals(data.getOperation().getSupport_status())) {
                    mSupportNum.setText("已赞 " + supportCount);
                } else {
                    mSupportNum.setText("赞 " + supportCount);
                }
            }
            if (null != data.getOperation().getCollect_status() && "1".equals(data.getOperation().getCollect_status())) {
                mCollectNum.setText("已收藏");
                collectIcon.setSelected(true);
            } else {
                mCollectNum.setText("收藏");
                collectIcon.setSelected(false);
            }
            if (null != data.getOperation().getShow_edit() && "1".equals(data.getOperation().getShow_edit())) {
                llEditTopicLayout.setVisibility(View.VISIBLE);
                reeditTopicLine.setVisibility(View.VISIBLE);
            } else {
                llEditTopicLayout.setVisibility(View.GONE);
                reeditTopicLine.setVisibility(View.GONE);
            }
            // The collect button and its divider are hidden when the logged-in user is the author.
            // This check runs only when operation data is present.
            if (null != topicUserId && topicUserId.equals(UserInfoPreference.getInstance().getUserId())) {
                mCollectLayout.setVisibility(View.GONE);
                collectLine.setVisibility(View.GONE);
            } else {
                mCollectLayout.setVisibility(View.VISIBLE);
                collectLine.setVisibility(View.VISIBLE);
            }
        }
        // The rating block shows only for type 5 topics that carry dp_info. The review text shows
        // only when it is non-empty, and otherwise keeps its earlier visibility.
        if (null != data.getDp_info() && null != data.getInfo() && data.getInfo().getType() == 5) {
            scoreLayout.setVisibility(View.VISIBLE);
            ratingBar.setStarMark(data.getDp_info().getStar_num());
            if (!TextUtils.isEmpty(data.getDp_info().getSingle_str())) {
                evaluateText.setVisibility(View.VISIBLE);
                evaluateText.setText(data.getDp_info().getSingle_str());
            }
        } else {
            scoreLayout.setVisibility(View.GONE);
            evaluateText.setVisibility(View.GONE);
        }
        // The share button's action is set only when share data is present; without it, no new
        // share listener is set by this response.
        if (null != data.getShare()) {
            // 分享
            mTitleBar.setRightFirstOnClick((View view) -> {
                // 社交化分享
                JHRoute.startShare("/socialization/ShareActivity", data.getShare().getTitle(),
                        data.getShare().getDesc(), data.getShare().getLink(), data.getShare().getImg_url());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public void layoutCommentList(TopicCommentListVo vo) {
        parentLayout.setVisibility(View.VISIBLE);
        // An empty or null list leaves the comment list as it was. The "all comments" button
        // appears only when the server total is above 2, and this method never hides it again.
        if (null != vo.getLists() && vo.getLists().size() > 0) {
            mCommentList.setVisibility(View.VISIBLE);
            mCommentAdapter.replaceAll(vo.getLists());
            if (vo.getTotal() > 2) {
                mAllCommentBtnLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDeleteSuccess(int position) {
        // Removes the row at the position captured when delete was tapped.
        mCommentAdapter.remove(position);
    }

    @Override
    public void onReplySuccess(CommentItemVo vo, int position) {
        // A null item from the server still shows the success toast but leaves the row unchanged;
        // otherwise the reply replaces the row at the captured position.
        AbToast.show("回复成功");
        if (null != vo) {
            mCommentAdapter.set(position, vo);
        }
    }

    @Override
    public void onCommonCall(Throwable throwable) {
        // The empty view helper shows the error state; its retry button repeats the first-load
        // request with isFirstIn briefly true, like the network-error view set in initData.
        mAbEmptyViewHelper.endRefreshNotList(throwable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirstIn = true;
                mPresenter.questTopicDetailsData(mTopicId, isFirstIn);
                isFirstIn = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onSupport(boolean isSupport) {
        // The count moves by one in the direction of the new state; a result of zero shows the
        // bare label with no number. Example: 3 likes, then un-like, gives 2, shown as "赞 2".
        if (isSupport) {
            if (++supportCount == 0) {
                mSupportNum.setText("已赞");
            } else {
                mSupportNum.setText("已赞 " + supportCount);
            }
        } else {
            if (--supportCount == 0) {
                mSupportNum.setText("赞");
            } else {
                mSupportNum.setText("赞 " + supportCount);
            }
        }
        // The icon is flipped only here, after the presenter confirms, so the icon state that
        // onClick reads stays in step with the server.
        supportIcon.setSelected(isSupport);
    }

    @Override
    public void onCollect(boolean isCollect) {
        // The icon and the label are both driven by the confirmed state; no count is kept for
        // collections.
        collectIcon.setSelected(isCollect);
        if (isCollect) {
            mCollectNum.setText("已收藏");
        } else {
            mCollectNum.setText("收藏");
        }
    }

    @Override
    public void onQuestError(Throwable throwable) {

    }

    private void showEditDialog(String mainReplyId, String replyId, String replayName, int position) {
        // Each call builds a fresh dialog, so the hint and the send listener always match the
        // reply target just tapped; the field then points to this dialog for the layout listener.
        editDialog = new AddReplyDialog(this);
        EditText mET = (EditText) editDialog.findViewById(R.id.edit_view);
        mET.setHint("回复@" + replayName);
        editDialog.setOnSendListenner(new AddReplyDialog.OnSendListenner() {
            @Override
            public void onSend(View view, String text) {
                // The text goes to the presenter with the ids and the row position; the result
                // comes back through onReplySuccess.
                mPresenter.addReplyQuest(mainReplyId, replyId, text, position);
            }
        });
        editDialog.show();
    }

}
