/*
 * Serves the strategy details screen by turning each user action into a request through ApiManager
 * and reporting the outcome back to the activity through StrategyDetailsView. Every request's
 * parameters travel in a new HashMap, and each call is subscribed with AbRxJavaUtils.toSubscribe,
 * the activity's bindToLifecycleDestroy value and a NetSubscriber built on its request dialog.
 * Refresh and load-more share one details request and differ only by page number. Topic likes,
 * topic collects and reply likes each run their own request and pass the requested state back once
 * data arrives.
 */
package com.solletia.bbs.strategy.details;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class StrategyDetailsPresenterImpl implements StrategyDetailsPresenter {

    /**
     * Both fields point at the same activity: one receives the view callbacks, the other supplies
     * the dialog and lifecycle the requests need.
     */
    private StrategyDetailsView mView;
    private StrategyDetailsAcitivity mContext;

    /**
     * The activity passed in must itself implement StrategyDetailsView, since it is assigned to
     * mView directly.
     */
    public StrategyDetailsPresenterImpl(StrategyDetailsAcitivity context) {
        mView = context;
        this.mContext = context;
    }

    /**
     * Same request as onRefresh; only the page number the caller passes makes the result append
     * rather than replace.
     */
    @Override
    public void onLoadMore(String community_id, int pageNum, int pageSize) {
        questStrategyDetailsData(community_id, pageNum, pageSize);
    }

    @Override
    public void onRefresh(String community_id, int pageNum, int pageSize) {
        questStrategyDetailsData(community_id, pageNum, pageSize);
    }

    @Override
    public void onSupport(String reply_id, int type, int answerPosition) {
        supportCommentQuest(reply_id, type, answerPosition);
    }

    /**
     * 点赞文章
     * community_id，0取消赞，1赞
     */
    @Override
    public void supportTopicQuest(String community_id, final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", community_id);
        map.put("type", type);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportTopicQuest(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<PostResultVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> httpResult) {
                        if (null != httpResult && null != httpResult.getData()) {
                            // The result echoes the requested type rather than anything in the
                            // response: 0 reports unliked and any other value reports liked, once
                            // the response carries data.
                            if (type == 0) {
                                mView.onSupportTopic(false);
                            } else {
                                mView.onSupportTopic(true);

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }

    /**
     * 收藏文章
     * community_id，0取消收藏，1收藏
     */

    public void collectTopicQuest(String community_id, final int isCollect) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("community_id", community_id);
        map.put("type", isCollect);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().collectTopicQuest(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<PostResultVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> httpResult) {
                        if (null != httpResult && null != httpResult.getData()) {
                            // As with likes, 0 reports uncollected and any other value reports
                            // collected, taken from the argument, not the response.
                            if (isCollect == 0) {
                                mView.onCollectTopic(false);
                            } else {
                                mView.onCollectTopic(true);

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                    }
                });
    }


    private void questStrategyDetailsData(String community_id, final int pageIndex, int pageSize) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("pageNum", pageIndex);
        map.put("pageSize", pageSize);
        map.put("community_id", community_id);
        // Sent as the string "0" on every details request from this screen.
        map.put("is_wap", "0");

        // doOnSubscribe receives the activity itself, so the activity's subscribe callback runs
        // when this request is subscribed.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStrategyDetails(map).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<TopicDetailsData>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<TopicDetailsData> topicDetailsDataHttpResult) {
                        if (null != topicDetailsDataHttpResult && null != topicDetailsDataHttpResult.getData()) {
                            // The topic body is laid out on every page that returns data, not just
                            // the first.
                            mView.layoutDetailsData(topicDetailsDataHttpResult.getData().getZone_topic());


                            if (null != topicDetailsDataHttpResult.getData().getTopic_replys()) {
                                // Page 1 replaces the reply list: a missing or empty list shows
                                // the no-comment state, otherwise the list is passed with isFresh
                                // true. Later pages always append with isFresh false, even when
                                // empty; for example pageIndex 2 with zero replies still calls
                                // notifyAnswerList(replies, false).
                                if (pageIndex ==1 ){
                                    if (null == topicDetailsDataHttpResult.getData().getTopic_replys() || null ==
                                            topicDetailsDataHttpResult.getData().getTopic_replys().getLists()
                                            || topicDetailsDataHttpResult.getData().getTopic_replys().getLists().size()
                                            == 0) {
                                        mView.onNoComment();
                                    }else{
                                        mView.notifyAnswerList(topicDetailsDataHttpResult.getData().getTopic_replys(),
                                                true);

                                    }

                                }else{
                                    mView.notifyAnswerList(topicDetailsDataHttpResult.getData().getTopic_replys(), false);

                                }
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the NetSubscriber default handling, so the screen can also
                        // react to a failed details request.
                        mView.onQuestErr(e);

                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // commonCall is forwarded the same way, after the default handling.
                        mView.onCommonCall(e);
                    }
                });

    }

    /**
     * answerPosition is not sent to the server; it is handed back so the view knows which reply
     * the like belongs to.
     */
    public void supportCommentQuest(String reply_id, final int type, final int answerPosition) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", reply_id);
        map.put("type", type);

        // Unlike the details request, errors here are left to NetSubscriber's own onError and
        // commonCall, so the view hears nothing of a failed reply like.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportAnswerQuest(map),
                mContext.bindToLifecycleDestroy(), new NetSubscriber<PostResultVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> httpResult) {
                        if (null != httpResult && null != httpResult.getData()) {
                            if (type == 0) {
                                mView.onSupportSuccess(false, answerPosition);
                            } else {
                                mView.onSupportSuccess(true, answerPosition);

                            }
                        }
                    }
                });
    }
}
