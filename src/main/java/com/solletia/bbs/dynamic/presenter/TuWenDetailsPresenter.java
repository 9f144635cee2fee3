/*
 * Drives a post's detail screen: it loads, likes and collects the post through TuWenDetailsModel,
 * and adds or deletes replies by calling ApiManager directly. Every request is subscribed with a
 * NetSubscriber built on the activity's mRequestDialog. Like, collect, delete and reply results
 * reach the View only when both the HttpResult and its data are non-null, while the detail load
 * forwards whatever arrives. The two reply methods are public extras outside the Presenter
 * interface, so callers need this concrete type to reach them.
 */
package com.solletia.bbs.dynamic.presenter;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.dynamic.contract.TuWenDetailsContract;
import com.solletia.bbs.dynamic.model.TuWenDetailsModel;
import com.solletia.bbs.dynamic.vo.TuWenDetailsResult;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class TuWenDetailsPresenter implements TuWenDetailsContract.Presenter {

    private BaseActivity mBaseActivity;
    private TuWenDetailsContract.View mView;

    private TuWenDetailsContract.Model mModel;

    public TuWenDetailsPresenter(BaseActivity mActivity, TuWenDetailsContract.View view) {
        this.mBaseActivity = mActivity;
        this.mView = view;
        mModel = new TuWenDetailsModel(mBaseActivity);
    }

    @Override
    public void getTuWenDetais(String tuWenId) {
        mModel.getTuWenDetais(tuWenId, new NetSubscriber<TuWenDetailsResult>(mBaseActivity.mRequestDialog) {

            @Override
            public void onNext(HttpResult<TuWenDetailsResult> httpResult) {
                // The result is handed over unchecked, so the view must cope with a null result or
                // null data.
                mView.onQuestSuccess(httpResult);
            }


            @Override
            public void onError(Throwable value) {
                super.onError(value);
                mView.questDataError(value);
            }

            @Override
            public void commonCall(Throwable value) {
                super.commonCall(value);
                // Unlike the list presenter, no dismissDialog call is made here; the view's
                // setDataCommonCall is the only UI step.
                mView.setDataCommonCall(value);
            }
        });
    }

    /**
     * 帖子点赞
     *
     * @param topId
     */
    @Override
    public void supportTopicQuest(String topId, int type) {
        mModel.supportTopicQuest(topId, type, new NetSubscriber<PostResultVo>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<PostResultVo> httpResult) {
                if (httpResult != null && httpResult.getData() != null) {
                    // type 0 maps to onSupportTopic(false) and any other value to true, so type 2
                    // also counts as liked.
                    if (type == 0) {
                        mView.onSupportTopic(false);
                    } else {
                        mView.onSupportTopic(true);
                    }
                }
            }
        });
    }

    /**
     * 帖子收藏
     *
     * @param topId
     */
    @Override
    public void collectTopicQuest(String topId, int isCollect) {
        mModel.collectTopicQuest(topId, isCollect, new NetSubscriber<PostResultVo>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<PostResultVo> httpResult) {
                if (httpResult != null && httpResult.getData() != null) {
                    // isCollect is both the type sent to the server and the switch here: 0 gives
                    // onCollectTopic(false), anything else true.
                    if (isCollect == 0) {
                        mView.onCollectTopic(false);
                    } else {
                        mView.onCollectTopic(true);
                    }
                }
            }
        });
    }

    public void deteleQuest(String topId, String replyId, int position) {
        // Unlike the model methods, this request is built and subscribed here, with reply_id
        // naming the reply and reply_topid the post.
        HashMap<String, Object> params = new HashMap<>();
        params.put("reply_id", replyId);
        params.put("reply_topid", topId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().deteleQuest(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mBaseActivity.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // position is never sent to the server; it only tells the view which
                            // row the deletion applies to once the server returns data.
                            mView.onReplyDeleteSuccess(position);
                        }
                    }

                    @Override
                    public void onError(Throwable value) {
                        super.onError(value);
                    }
                });
    }

    /**
     * 添加用户回复
     *
     * @param topId
     * @param replyId
     * @param content
     * @param position
     */
    public void addReplyQuest(String topId, String replyId, String content, int position) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("reply_id", replyId);
        params.put("reply_topid", topId);
        // Same keys as the delete request plus the reply text; content is sent without any check.
        params.put("content", content);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addReplyQuest(params).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<CommentItemVo>(mBaseActivity.mRequestDialog) {
                    @Override
                    public void onNext(HttpResult<CommentItemVo> httpResult) {
                        if (httpResult != null && httpResult.getData() != null) {
                            // The CommentItemVo returned by the server, not a locally built one,
                            // goes to the view along with the caller's position.
                            mView.onReplySuccess(httpResult.getData(), position);
                        }
                    }

                    @Override
                    public void onError(Throwable value) {
                        super.onError(value);
                    }
                });
    }
}
