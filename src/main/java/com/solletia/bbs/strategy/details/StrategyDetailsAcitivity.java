/*
 * Shows one strategy post: an HTML body in a WebView inside the list's header, a paged comment
 * list below it, and a bottom bar for liking, collecting and sharing the post. The presenter loads
 * data and calls back through the StrategyDetailsView methods: layoutDetailsData fills the header
 * and counters, notifyAnswerList fills the comments, and onSupportSuccess, onSupportTopic and
 * onCollectTopic move counts after a request returns. The comment list, bottom bar and strategy
 * button stay hidden while the body loads and appear after the WebView has reported full progress
 * enough times. Events from other screens arrive through onReceive, and a finished share comes
 * back in onActivityResult, which may open the award dialog.
 */
package com.solletia.bbs.strategy.details;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.google.gson.Gson;
import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.ask.adapter.AskAswerAdapter;
import com.solletia.bbs.ask.answer.add.AddAnswerActivity;
import com.solletia.bbs.ask.vo.OperationEventVo;
import com.solletia.bbs.strategy.details.recodialog.RecommendDialog;
import com.solletia.bbs.strategy.sharedialog.ShareAwardDialog;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;
import com.solletia.bbs.utils.StrategyDetailShareUtil;
import com.solletia.component.animation.JHAnimation;
import com.solletia.component.animation.Techniques;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.emptyview.AbEmptyViewHelper;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.titlebar.StatusBarCompat;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.norrorio.socialization.share.model.ShareResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is registered under this path with ARouter, so other modules can open it by path
 * string, as JHRoute.start does here for the strategy list.
 */
@Route(path = "/bbs/strategy/details/StrategyDetailsAcitivity")
public class StrategyDetailsAcitivity extends JHBaseActivity implements StrategyDetailsView, IPullRefreshLister {

    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.status_bar_ll)
    LinearLayout mStatusBarLl;
    @BindView(R2.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R2.id.title_text)
    TextView mTitleText;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R2.id.support_icon)
    ImageView mSupportIcon;
    @BindView(R2.id.collect_icon)
    ImageView mCollectIcon;
    @BindView(R2.id.share_icon)
    ImageView mShareIcon;
    @BindView(R2.id.support_count)
    TextView mSupportCount;
    @BindView(R2.id.collect_count)
    TextView mCollectCount;
    @BindView(R2.id.support_layout)
    RelativeLayout mSupportLayout;
    @BindView(R2.id.collect_layout)
    RelativeLayout mCollectLayout;
    @BindView(R2.id.all_recommend_btn)
    RelativeLayout mAllRecommendBtn;
    @BindView(R2.id.back_icon)
    ImageView whiteBackIcon;
    @BindView(R2.id.black_back_icon)
    ImageView blackBackIcon;
    @BindView(R2.id.strategy_btn)
    LinearLayout mStrategyBtn;

    private StrategyDetailsPresenter mPresenter;
    private PullRefreshHelper mPullRefreshHelper;
    private AbEmptyViewHelper mAbEmptyViewHelper;
    private AskAswerAdapter mCommentAdapter;
    private View mHeadView;
    private LinearLayout noAnswerLayout;// 无评论view
    private TextView mCommentEdit;

    private TextView mShareBtn;// 换奖励文案
    private TextView mShareText;// 感谢标语
    /**
     * Built once in initViews with the post id and reused for every successful share.
     */
    private ShareAwardDialog shareAwardDialog;
    private String strategyId;
    /**
     * Local copies of the post's counters, set from the server in layoutDetailsData and then moved
     * by one per toggle, so the labels change without a reload.
     */
    private int supportNum;// 点赞数
    private int collectNum;// 收藏数
    /**
     * Comment items with a like request in flight, keyed by the tapped data index; a second tap on
     * the same index before the reply replaces the entry, and onSupportSuccess removes it.
     */
    private final Map<Integer, CommentItemVo> mPendingSupports = new HashMap<>();
    private WebView mContentWeb;
    /**
     * Counts the WebView progress reports of 100; it is reset to 0 once the hidden views are
     * shown.
     */
    private int showCount = 0;

    private final int RESULT_CODE = 123456;
    private int mAlphaRange;

    /**
     * The post id is read under the "community_id" extra; initViews passes it to ShareAwardDialog,
     * so it must already be set then.
     */
    @Override
    public void getIntentData(Intent intent) {
        // 帖子id
        strategyId = intent.getStringExtra("community_id");
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_activity_strategy_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With a translucent status bar, a strip of exactly the status bar's height is placed at
        // the top so it can fade in with the title bar.
        StatusBarCompat.translucentStatusBar(((Activity) mContext), true);
        int statusHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        mAlphaRange = statusHeight + AbDisplayUtil.dip2px(115);
        mStatusBarLl.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
        mStatusBarLl.setBackgroundResource(R.color.service_cl_000000);

        mRfLayout.setHoldFootView(true);
        // The head view is inflated without a parent and added as the list's header, so the body,
        // share button, comment field and no-comment notice all scroll with the comments.
        mHeadView = LayoutInflater.from(mContext).inflate(R.layout.bbs_strategy_details_head_view, null);
        mContentWeb = (WebView) mHeadView.findViewById(R.id.content_web);
        mShareBtn = ((TextView) mHeadView.findViewById(R.id.share_btn));
        mShareText = ((TextView) mHeadView.findViewById(R.id.share_text));
        mCommentEdit = ((TextView) mHeadView.findViewById(R.id.comment_edit));
        noAnswerLayout = ((LinearLayout) mHeadView.findViewById(R.id.no_answer_layout));

        mCommentAdapter = new AskAswerAdapter(this);
        //设置recycler_view
        RecyclerBuild builder = new RecyclerBuild(mRecyclerView);
        // The head view becomes the first row of a linear list, with the dp spacings given below.
        builder.bindAdapter(mCommentAdapter, true).addHeadView(mHeadView).setLinerLayout(true).setItemSpaceWithMargin(false, true,
                AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(15), -1, -1, false);
        //上下拉刷新
        mPullRefreshHelper = new PullRefreshHelper(20, 1, this);
        // Pull-down refresh and pull-up load-more on mRfLayout call back into this class's
        // onRefresh and onLoadMore, since it was passed as the listener.
        mPullRefreshHelper.initRefreshView(mRfLayout);

        // Empty and network-error views are drawn over rootView; their retry actions call the
        // presenter's onRefresh for the first page.
        mAbEmptyViewHelper = new AbEmptyViewHelper(rootView, this);

        shareAwardDialog = new ShareAwardDialog(this, strategyId);

        addListener();
    }

    private void addListener() {
        whiteBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        blackBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // On every scroll the fade is recomputed from the estimated offset, so both bars are fully
        // opaque after mAlphaRange pixels.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int distance = getDistance();
                // Example: with mAlphaRange at 400 px, a distance of 200 gives alpha 0.5, and 600
                // is clamped to 1; the float cast keeps small ratios from truncating to 0.
                mStatusBarLl.setAlpha(ScrollUtils.getFloat((float) distance / mAlphaRange, 0, 1));
                mTitleBar.setAlpha(ScrollUtils.getFloat((float) distance / mAlphaRange, 0, 1));
            }
        });

        mCommentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkLogin guards the answer screen, which is opened in comment mode for this
                // post.
                if (checkLogin()) {
                    Intent intent = new Intent(mContext, AddAnswerActivity.class);
                    intent.putExtra("topic_id", strategyId);
                    intent.putExtra("is_comment", true);
                    startActivity(intent);
                }
            }
        });

        // 点赞
        mCommentAdapter.setOnSupportClickListener(new AskAswerAdapter.OnSupportClickListener() {
            @Override
            public void onSupportClick(String commentId, boolean isSupport, int position) {
                // The item is stored before the request, so the reply can find it even if the list
                // shifts in the meantime.
                mPendingSupports.put(position, mCommentAdapter.getDatas().get(position));
                // The adapter passes the wanted state: 1 asks to like the comment, 0 takes the
                // like back.
                if (isSupport) {
                    mPresenter.onSupport(commentId, 1, position);
                } else {
                    mPresenter.onSupport(commentId, 0, position);
                }
            }
        });

        // 点赞
        AbViewUtils.setOnclickLis(mSupportLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected icon means the post is already liked, so a tap sends 0 to undo it;
                // otherwise the icon pulses and 1 is sent. The counter changes only in
                // onSupportTopic when the reply arrives.
                if (mSupportIcon.isSelected()) {
                    mPresenter.supportTopicQuest(strategyId, 0);
                } else {
                    JHAnimation.with(Techniques.Pulse).duration(500).playOn(mSupportIcon);
                    mPresenter.supportTopicQuest(strategyId, 1);
                }
            }
        });

        // 收藏
        AbViewUtils.setOnclickLis(mCollectLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the like button, for collecting; onCollectTopic applies the
                // result.
                if (mCollectIcon.isSelected()) {
                    mPresenter.collectTopicQuest(strategyId, 0);
                } else {
                    JHAnimation.with(Techniques.Pulse).duration(500).playOn(mCollectIcon);
                    mPresenter.collectTopicQuest(strategyId, 1);
                }
            }
        });

        // 全部推荐
        AbViewUtils.setOnclickLis(mAllRecommendBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new RecommendDialog is built for this post on each tap.
                RecommendDialog recommendDialog = new RecommendDialog(StrategyDetailsAcitivity.this, strategyId);
                recommendDialog.show();
            }
        });

        AbViewUtils.setOnclickLis(mStrategyBtn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JHRoute.start("/strategy/list/StrategyListActivity");
            }
        });
    }

    @Override
    public void initData() {
        // The click listeners from addListener read mPresenter when tapped, so they depend on this
        // assignment.
        mPresenter = new StrategyDetailsPresenterImpl(this);
        // First load: the helper supplies the initial page number and the page size.
        mPresenter.onRefresh(strategyId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize());

        mAbEmptyViewHelper.setNetWorkErrorView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onRefresh(strategyId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize());
            }
        });
    }

    /**
     * Estimates the scroll offset from the first visible child as (its index + 1) times its
     * height, minus its decorated bottom. Example: the header at index 0, 800 px tall, with its
     * bottom at 600 px gives 200. Earlier rows are treated as the same height as the current first
     * child.
     */
    private int getDistance() {

        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        View firstView = mRecyclerView.getChildAt(0);
        return (layoutManager.findFirstVisibleItemPosition() + 1) * firstView.getHeight() - layoutManager.getDecoratedBottom(firstView);
    }

    @Override
    public void layoutDetailsData(final TopicDetailsVo topicInfo) {
        // Ends any pull-refresh animation before the header is rebuilt.
        mRfLayout.refreshComplete();
        if (topicInfo != null) {
            // These views stay hidden until the WebChromeClient below has seen progress 100 often
            // enough.
            mRecyclerView.setVisibility(View.GONE);
            mBottomLayout.setVisibility(View.GONE);
            mStrategyBtn.setVisibility(View.GONE);
            if (topicInfo.getInfo() != null) {
                // A blank title falls back to the fixed default text.
                if (!TextUtils.isEmpty(topicInfo.getInfo().getTitle())) {
                    mTitleText.setText(topicInfo.getInfo().getTitle());
                } else {
                    mTitleText.setText("攻略");
                }

                if (topicInfo.getInfo().getContent() != null) {
                    // Links tapped inside the body are handed to CiwHelper, and returning true
                    // keeps the WebView itself from navigating.
                    mContentWeb.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            CiwHelper.startActivity(StrategyDetailsAcitivity.this, url);
                            return true;
                        }

                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            // A page with a certificate error is not loaded.
                            handler.cancel();
                        }
                    });

                    // Turns JavaScript on, allows network images and uses a single-column layout;
                    // on API 21 and up, mixed HTTP and HTTPS content is allowed in compatibility
                    // mode.
                    mContentWeb.getSettings().setBlockNetworkImage(false);
                    mContentWeb.getSettings().setJavaScriptEnabled(true);
                    mContentWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        mContentWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    }

                    // The WebView is first cleared with empty HTML. The real body is then loaded
                    // 150 ms later on this thread's looper, together with the loading dialog,
                    // which the progress callback dismisses.
                    mContentWeb.loadDataWithBaseURL("", "", "text/html", "UTF-8", null);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mContentWeb.loadDataWithBaseURL("", topicInfo.getInfo().getContent(), "text/html", "UTF-8", null);
                            checkRequestDialog();
                            mRequestDialog.showDialog();
                        }
                    }, 150);
                }

                // showCount rises by one per progress report of 100. Once it passes 3, which is on
                // the fourth report, the dialog closes, the hidden views appear and the count
                // restarts.
                mContentWeb.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        Log.e("wzg", "onProgressChanged: ---------"+newProgress);
                        if (newProgress == 100) {
                            showCount++;
                            Log.e("wzg", "showCunt: ---------"+showCount);
                            if (showCount > 3) {
                                mRequestDialog.dismissDialog();
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mBottomLayout.setVisibility(View.VISIBLE);
                                mStrategyBtn.setVisibility(View.VISIBLE);
                                showCount = 0;
                            }
                        }
                    }
                });
            }

            // The share hint is hidden and the button reset to its default text on every call, so
            // a reload without share fields keeps no stale text.
            mShareText.setVisibility(View.GONE);
            mShareBtn.setText(getResources().getString(R.string.bbs_share_btn_text));
            if (topicInfo.getShare() != null) {
                if (!TextUtils.isEmpty(topicInfo.getShare().getShare_btn())) {
                    mShareBtn.setText(topicInfo.getShare().getShare_btn());
                }

                if (!TextUtils.isEmpty(topicInfo.getShare().getShare_hint())) {
                    mShareText.setVisibility(View.VISIBLE);
                    mShareText.setText(topicInfo.getShare().getShare_hint());
                }

                // The header button and the bottom share icon both open the share screen for a
                // result, with the same title, description, link and image.
                mShareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String shareTitle = topicInfo.getShare().getTitle();
                        String shareDesc = topicInfo.getShare().getDesc();
                        String shareLink = topicInfo.getShare().getLink();
                        String ShareImg = topicInfo.getShare().getImg_url();

                        JHRoute.startShareForResult(StrategyDetailsAcitivity.this, "/socialization/ShareActivity",
                                shareTitle, shareDesc, shareLink, ShareImg);

                    }
                });

                mShareIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String shareTitle = topicInfo.getShare().getTitle();
                        String shareDesc = topicInfo.getShare().getDesc();
                        String shareLink = topicInfo.getShare().getLink();
                        String ShareImg = topicInfo.getShare().getImg_url();
                        JHRoute.startShareForResult(StrategyDetailsAcitivity.this, "/socialization/ShareActivity",
                                shareTitle, shareDesc, shareLink, ShareImg);
                    }
                });
            }

            if (topicInfo.getOperation() != null) {
                // The label is shown only for a non-zero count; supportNum follows the count.
                if (topicInfo.getOperation().getSupport_num() != 0) {
                    supportNum = topicInfo.getOperation().getSupport_num();
                    mSupportCount.setVisibility(View.VISIBLE);
                    mSupportCount.setText(String.valueOf(topicInfo.getOperation().getSupport_num()));
                } else {
                    supportNum = 0;
                    mSupportCount.setVisibility(View.GONE);
                }

                // A status of "1" marks the post as liked by the user; any other or empty value
                // clears the selection.
                if (!TextUtils.isEmpty(topicInfo.getOperation().getSupport_status())
                        && "1".equals(topicInfo.getOperation().getSupport_status())) {
                    mSupportLayout.setSelected(true);
                } else {
                    mSupportLayout.setSelected(false);
                }

                // The collect count follows the same rule as the like count above.
                if (topicInfo.getOperation().getCollect_num() != 0) {
                    collectNum = topicInfo.getOperation().getCollect_num();
                    mCollectCount.setVisibility(View.VISIBLE);
                    mCollectCount.setText(String.valueOf(topicInfo.getOperation().getCollect_num()));
                } else {
                    collectNum = 0;
                    mCollectCount.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(topicInfo.getOperation().getCollect_status())
                        && "1".equals(topicInfo.getOperation().getCollect_status())) {
                    mCollectLayout.setSelected(true);
                } else {
                    mCollectLayout.setSelected(false);
                }
            }
        }
    }

    @Override
    public void notifyAnswerList(TopicCommentListVo commentListVo, boolean isRefresh) {
        // A refresh replaces the list with the first page, while load-more appends. The helper is
        // told which case applies and given the received page to update its paging state.
        if (isRefresh) {
            mCommentAdapter.replaceAll(commentListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(true, commentListVo.getLists(), mRfLayout);
        } else {
            mCommentAdapter.addAll(commentListVo.getLists());
            mPullRefreshHelper.listViewNotifyDataSetChanged(false, commentListVo.getLists(), mRfLayout);
        }
    }

    @Override
    public void onQuestErr(Throwable e) {

    }

    /**
     * Shows the no-comment notice in the header; onReceive hides it again when a comment is added.
     */
    @Override
    public void onNoComment() {
        noAnswerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCommonCall(Throwable e) {
        // On a failed main load, the helper ends the refresh and offers a retry that reloads the
        // first page.
        mAbEmptyViewHelper.endRefreshNotList(e, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onRefresh(strategyId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize());
            }
        });
    }

    /**
     * p is the data index the adapter passed at tap time.
     */
    @Override
    public void onSupportSuccess(boolean isSupport, int p) {
        List<CommentItemVo> lists = mCommentAdapter.getDatas();
        // The item stored at the tap (data index p; the wrapper adds the head view's offset to the
        // notification) is looked up again, as a comment posted meanwhile shifts the list.
        CommentItemVo commentItemVo = mPendingSupports.remove(p);
        // indexOf compares with equals. If no entry existed for p or the item has left the list,
        // the reply is dropped.
        int position = lists.indexOf(commentItemVo);
        if (position < 0) {
            return;
        }
        String support_status;
        // The count is moved by one locally instead of being reloaded. Example: 5 likes with
        // isSupport true gives 6 and status "1".
        int support_num = commentItemVo.getOperation().getSupport_num();
        if (isSupport) {
            support_num++;
            support_status = "1";
        } else {
            support_num--;
            support_status = "0";

        }
        commentItemVo.getOperation().setSupport_num(support_num);
        commentItemVo.getOperation().setSupport_status(support_status);
        mCommentAdapter.getDatas().set(position, commentItemVo);
        mCommentAdapter.notifyItemChanged(position);
    }

    /**
     * Called after the post like request succeeds, with isSelect as the new state. Example: a
     * count of 1 and an undo gives 0, which hides the label even though its text is still set to
     * "0".
     */
    @Override
    public void onSupportTopic(boolean isSelect) {
        if (isSelect) {
            supportNum++;
        } else {
            supportNum--;
        }

        if (supportNum <= 0) {
            mSupportCount.setVisibility(View.GONE);
        } else {
            mSupportCount.setVisibility(View.VISIBLE);
        }

        mSupportCount.setText(String.valueOf(supportNum));

        mSupportLayout.setSelected(isSelect);
    }

    /**
     * Same bookkeeping as onSupportTopic, applied to collections.
     */
    @Override
    public void onCollectTopic(boolean isSelect) {
        if (isSelect) {
            collectNum++;
        } else {
            collectNum--;
        }

        if (collectNum <= 0) {
            mCollectCount.setVisibility(View.GONE);
        } else {
            mCollectCount.setVisibility(View.VISIBLE);
        }

        mCollectCount.setText(String.valueOf(collectNum));

        mCollectLayout.setSelected(isSelect);
    }

    /**
     * Events from other screens: what 0 adds a new comment, what 1 sets a comment's like state and
     * count, and what 2 sets its reply count. Events with null data are ignored.
     */
    @Override
    public void onReceive(BaseResponse baseResponse) {
        super.onReceive(baseResponse);
        if (baseResponse.getData() != null) {
            if (baseResponse.getWhat() == 0) {// 评论发布
                // The new comment goes to the top of the data, the no-comment notice is hidden,
                // and the list scrolls to a fixed row.
                mCommentAdapter.add(0, (CommentItemVo) baseResponse.getData());
                if (mCommentAdapter.getDatas().size() > 0) {
                    noAnswerLayout.setVisibility(View.GONE);
                    mRecyclerView.scrollToPosition(4);
                } else {
                    noAnswerLayout.setVisibility(View.VISIBLE);
                }
            } else if (baseResponse.getWhat() == 1) {// 点赞
                OperationEventVo eventVo = (OperationEventVo) baseResponse.getData();
                // The event position is used directly, both as the data index and as the adapter
                // position to refresh.
                mCommentAdapter.getDatas().get(eventVo.getPosition()).getOperation().setSupport_status(eventVo.getIsSelect());
                mCommentAdapter.getDatas().get(eventVo.getPosition()).getOperation().setSupport_num(eventVo.getCount());
                mCommentAdapter.notifyItemChanged(eventVo.getPosition());
            } else if (baseResponse.getWhat() == 2) {
                OperationEventVo eventVo = (OperationEventVo) baseResponse.getData();
                mCommentAdapter.getDatas().get(eventVo.getPosition()).getOperation().setReply_num(eventVo.getCount());
                mCommentAdapter.notifyItemChanged(eventVo.getPosition());
            }

        }
    }

    /**
     * Load-more asks the helper for the next page number, while refresh goes back to the initial
     * one.
     */
    @Override
    public void onLoadMore() {
        mPresenter.onRefresh(strategyId, mPullRefreshHelper.getLoadMorePageNum(), mPullRefreshHelper.getPageSize());
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh(strategyId, mPullRefreshHelper.getInitPageNum(), mPullRefreshHelper.getPageSize());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with the expected request code, result code and non-null data is handled.
        if (requestCode == 123 && resultCode == RESULT_CODE && data != null) {
            String result = data.getExtras().getString("share_result");
            Gson gson = new Gson();
            // The share outcome arrives as a JSON string under "share_result" and is read into
            // ShareResult with Gson.
            ShareResult mShareResult = gson.fromJson(result, ShareResult.class);
            if ("RESPONSE_SHARE_SUCCESS".equals(mShareResult.getResponse())) {
                // A successful share is reported for this post, and the utility's callback shows
                // the award dialog built in initViews.
                StrategyDetailShareUtil.shareGongLve(this, strategyId, new StrategyDetailShareUtil.ShowAwardDialog() {
                    @Override
                    public void show() {
                        shareAwardDialog.show();
                    }
                });
            }
        }
    }
}
