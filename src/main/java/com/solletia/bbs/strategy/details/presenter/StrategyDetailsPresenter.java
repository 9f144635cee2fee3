/*
 * Drives the strategy detail screen by turning refresh, like, favourite, reply and delete actions
 * into network requests and forwarding each outcome to the view. The detail request, the
 * related-list request and the two toggles go through StrategyDetailsModel. Reply and delete call
 * ApiManager directly, using the activity's request dialog and lifecycle binding. No screen state
 * is kept here: each callback reports straight to the view, and the view changes only once a
 * server reply arrives.
 */
package com.solletia.bbs.strategy.details.presenter;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.strategy.details.contract.StrategyDetailsContract;
import com.solletia.bbs.strategy.details.model.StrategyDetailsModel;
import com.solletia.bbs.strategy.vo.StrategyDetailResult;
import com.solletia.bbs.strategy.vo.StrategyRelatDataResult;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class StrategyDetailsPresenter implements StrategyDetailsContract.Presenter {
    private StrategyDetailsContract.View mView;
    private StrategyDetailsContract.Model mModel;
    /**
     * Used by the reply and delete requests for their subscribe hook, request dialog and lifecycle
     * binding. The model receives the same activity in the constructor.
     */
    private BaseActivity mContext;

    public StrategyDetailsPresenter(BaseActivity context,
                                    StrategyDetailsContract.View view) {
        this.mContext = context;
        this.mView = view;
        mModel = new StrategyDetailsModel(context);
    }

    @Override
    public void onRefresh(String communityId) {
        // The two requests start one after the other without waiting, so their results may reach
        // the view in either order.
        questStrategyDetailsData(communityId);
        questRelateDatas(communityId);
    }

    /**
     * 获取关联数据
     */
    public void questRelateDatas(String topId) {
        mModel.getStrategyRaleDatas(topId, new NetSubscriber<StrategyRelatDataResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<StrategyRelatDataResult> result) {
                // A missing result or payload leaves the related lists as they were. Otherwise,
                // products and related strategies are both laid out from this one response,
                // products first.
                if (result == null || result.getData() == null) {
                    return;
                }
                mView.layoutRelateProductList(result.getData().getRelate_product());
                mView.layoutRelateContentList(result.getData().getRelate_gonglve());
            }
        });
    }

    /**
     * 点赞
     */
    @Override
    public void supportTopicQuest(String topicId, final int type) {
        mModel.supportTopicQuest(topicId, type, new NetSubscriber<PostResultVo>() {
            @Override
            public void onNext(HttpResult<PostResultVo> result) {
                if (result == null || result.getData() == null) return;
                // Only 0 means the like was removed; any other value, such as 1, is reported as
                // liked. Nothing changes until the server returns data, so a failed request leaves
                // the view as it was.
                if (type == 0) {//变成未点赞状态
                    mView.onSupportTopic(false);
                } else {
                    mView.onSupportTopic(true);
                }
            }
        });
    }

    /**
     * 收藏
     */
    @Override
    public void collectTopicQuest(String topicId, final int isCollect) {
        mModel.collectTopicQuest(topicId, isCollect, new NetSubscriber<PostResultVo>() {
            @Override
            public void onNext(HttpResult<PostResultVo> result) {
                if (result == null || result.getData() == null) return;

                // Follows the same rule as the like toggle: 0 reports not collected, and any other
                // value reports collected.
                if (isCollect == 0) {//变成未收藏状态
                    mView.onCollectTopic(false);
                } else {
                    mView.onCollectTopic(true);
                }
            }
        });
    }

    /**
     * 拉取后台数据
     */
    public void questStrategyDetailsData(String topId) {
        // The dialog is shown before the request starts. After the base handling, errors go to the
        // view through onQuestErr and commonCall goes through onCommonCall.
        mView.showDialog();
        mModel.questStrategyDetailsData(topId, new NetSubscriber<StrategyDetailResult>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.onQuestErr(e);
            }

            @Override
            public void onNext(HttpResult<StrategyDetailResult> result) {
                // Code 0 with data lays out the topic and then its replies, and code 1001 shows
                // the empty layout. Any other code, or code 0 with null data, changes nothing
                // here.
                if (result.getCode() == 0) {
                    if (result.getData() != null) {
                        mView.layoutDetailsData(result.getData().getZone_topic());
                        mView.layoutReplys(result.getData().getTopic_replys());
                    }
                } else if (result.getCode() == 1001) {//无数据
                    mView.showNoDataLayout();
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mView.onCommonCall(e);
            }
        });
    }


    public void deteleQuest(String topicId, String commentTop, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", commentTop);
        map.put("reply_topid", topicId);
        // doOnSubscribe receives the activity and the subscriber receives its request dialog. The
        // subscription is bound to the activity's destroy event, like the model's requests.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().deleteGonglveCommentQuest(map).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<CommentItemVo> result) {
                if (result == null || result.getData() == null) return;
                // position is the index the caller passed in, handed back unchanged so the view
                // knows which reply was deleted.
                mView.onReplyDeleteSuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }


    public void addGongLveReplyQuest(String topicId, String commentTop, String content, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", commentTop);
        map.put("reply_topid", topicId);
        map.put("content", content);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addGongLveReplyQuest(map).doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mContext.mRequestDialog) {
            @Override
            public void onNext(HttpResult<CommentItemVo> result) {
                if (result == null || result.getData() == null) return;
                // The comment returned by the server is passed on with the caller's position. For
                // example, a reply started for position 3 arrives as onReplySuccess(comment, 3).
                mView.onReplySuccess(result.getData(), position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }
}
