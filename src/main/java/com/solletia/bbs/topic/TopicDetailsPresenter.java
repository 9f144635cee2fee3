/*
 * Sends the topic screen's network requests and hands the results to the screen's view callbacks.
 * Each method builds a parameter map keyed by the server's field names and gets an Observable from
 * the shared ApiManager. It then subscribes through AbRxJavaUtils with a subscriber tied to the
 * activity's destroy lifecycle and its request dialog. The activity is both the context and the
 * TopicDetailsView, so results land on the object that started the request. A callback fires only
 * when the response and its data are both non-null.
 */
package com.solletia.bbs.topic;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

import rx.Observable;

public class TopicDetailsPresenter {

    /**
     * Same object as mContext, seen through the view interface; set once in the constructor.
     */
    private TopicDetailsView mView;
    private TopicDetailsActivity mContext;
    public TopicDetailsPresenter(TopicDetailsActivity context) {
        mContext = context;
        mView = context;
    }

    /**
     * isFirst marks the initial load: only then does the activity's subscribe hook run and the
     * topic body get laid out, while later calls with false refresh only the comment list.
     */
    public void questTopicDetailsData(String topicId, boolean isFirst){
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", topicId);

        // doOnSubscribe takes the activity itself as its action, so the activity's hook runs when
        // the request is subscribed, and only on the first load.
        Observable<HttpResult<TopicDetailsData>> flowable =
                (isFirst)  ? ApiManager.getInstance().
                        getTopicDetailsData(map).doOnSubscribe(mContext)
                        : ApiManager.getInstance().
                        getTopicDetailsData(map);

        AbRxJavaUtils.toSubscribe(
                flowable,
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<TopicDetailsData>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<TopicDetailsData> dataHttpResult) {
                        if (dataHttpResult != null
                                && dataHttpResult.getData() != null){
                            // A refresh (isFirst false) skips the topic body even when the server
                            // returns it, leaving the body already on screen unchanged.
                            if (dataHttpResult.getData().getZone_topic() != null &&
                                    isFirst) {
                                mView.layoutTopicDetails(dataHttpResult.getData().getZone_topic());
                            }
                            // Comments are laid out on every call, independent of the topic check
                            // above, so a response with replies but no topic still updates the
                            // list.
                            if (dataHttpResult.getData().getTopic_replys() != null){
                                mView.layoutCommentList(dataHttpResult.getData().getTopic_replys());
                            }
                        }
                    }

                    // Failures go to the base handling first, then to the view's onCommonCall; of
                    // the requests here, only this one forwards failures to the view.
                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        mView.onCommonCall(throwable);
                    }
                }
        );
    }

    // type 0取消 1收藏
    public void collectTopicQuest(String topicId, final int type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", topicId);
        map.put("type", type);

        Observable<HttpResult<PostResultVo>> flowable = ApiManager.getInstance().collectTopicQuest(map);
        AbRxJavaUtils.toSubscribe(
                flowable,
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<PostResultVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> dataHttpResult) {
                        if (dataHttpResult != null
                                && dataHttpResult.getData() != null){
                           // The reported state follows the requested type, not the server data: 0
                           // reports uncollected, and any other value, such as 1, reports
                           // collected.
                           if(type == 0) {
                               mView.onCollect(false);
                           }else {
                               mView.onCollect(true);
                           }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                    }
                }
        );
    }

    // type 0取消 1点赞
    public void supportTopicQuest(String topicId, final int type){
        HashMap<String, Object> map = new HashMap<>();
        map.put("community_id", topicId);
        map.put("type", type);

        Observable<HttpResult<PostResultVo>> flowable = ApiManager.getInstance().supportTopicQuest(map);
        AbRxJavaUtils.toSubscribe(
                flowable,
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<PostResultVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> dataHttpResult) {
                        if (dataHttpResult != null && dataHttpResult.getData() != null){
                            // Same mapping as for collecting: type 0 reports not supported, and
                            // any other value reports supported.
                            if(type == 0) {
                                mView.onSupport(false);
                            }else {
                                mView.onSupport(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                    }
                }
        );
    }

    /**
     * position is captured so the success callback can tell the view where the new reply belongs,
     * passed along with the server's CommentItemVo.
     */
    public void addReplyQuest(String topicId, String replyId, String content, final int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", replyId);
        // Unlike the topic requests, reply calls send the topic id under reply_topid rather than
        // community_id.
        map.put("reply_topid", topicId);
        map.put("content", content);

        // Like delete, this request always runs the activity's subscribe hook, while the details
        // request runs it only on the first load.
        Observable<HttpResult<CommentItemVo>> flowable
                = ApiManager.getInstance().addReplyQuest(map).doOnSubscribe(mContext);
        AbRxJavaUtils.toSubscribe(
                flowable,
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<CommentItemVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> dataHttpResult) {
                        if (dataHttpResult != null && dataHttpResult.getData() != null){
                            mView.onReplySuccess(dataHttpResult.getData(), position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Success is reported by position alone, yet the returned CommentItemVo must still be non-null
     * for onDeleteSuccess to fire, even though its content goes unused.
     */
    public void deteleQuest(String topicId, String replyId, final int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("reply_id", replyId);
        map.put("reply_topid", topicId);

        Observable<HttpResult<CommentItemVo>> flowable
                = ApiManager.getInstance().deteleQuest(map).doOnSubscribe(mContext);

        AbRxJavaUtils.toSubscribe(
                flowable,
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<CommentItemVo>(mContext.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> dataHttpResult) {
                        if (dataHttpResult != null && dataHttpResult.getData() != null){
                            mView.onDeleteSuccess(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
