/*
 * Loads a question's details together with one page of its answers, and sends an up or down vote
 * on an answer, handing each outcome to AskDetailsView callbacks. The activity passed to the
 * constructor serves as the view, the owner of the request dialog and the lifecycle that each
 * request is bound to until destroy. Each request builds a parameter map, goes through ApiManager
 * and subscribes via AbRxJavaUtils with a NetSubscriber.
 */
package com.solletia.bbs.ask.details;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicDetailsData;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.HashMap;

/**
 * description:问答详情 Presenter
 */
public class AskDetailsPresenter {
    private AskDetailsActivity mContext;
    /**
     * The same object as mContext, used through the view interface so that results go only to its
     * callbacks.
     */
    private AskDetailsView mView;

    public AskDetailsPresenter(AskDetailsActivity context) {
        this.mContext = context;
        mView = context;
    }

    /**
     * Whether results replace or extend the list depends only on pageIndex matching the helper's
     * initial page number: if the initial page is 1, page 1 refreshes and page 2 appends.
     */
    public void questAskDetailsData(String id, final int pageIndex, final PullRefreshHelper mPullRefreshHelper) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageIndex);
        params.put("pageSize", mPullRefreshHelper.getPageSize());
        params.put("community_id", id);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAskDetailsData(params)
                .doOnSubscribe(mContext), mContext.bindToLifecycleDestroy(), new NetSubscriber<TopicDetailsData>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<TopicDetailsData> result) {
                if (null != result && null != result.getData()) {
                    //处理问题数据
                    mView.layoutProblemData(result.getData().getZone_topic());

                    // With null replies on a later page the problem is still laid out, but the
                    // answer list is untouched; on the first page the empty state is shown.
                    if (result.getData().getTopic_replys() != null || pageIndex == mPullRefreshHelper.getInitPageNum()) {
                        if (pageIndex == mPullRefreshHelper.getInitPageNum()) {

                            // On the first page, replies that are null, a null list or an empty
                            // list all show the empty state and return before the answer list is
                            // notified.
                            if (null == result.getData().getTopic_replys() || null == result.getData().getTopic_replys().getLists() || result.getData().getTopic_replys().getLists().size() == 0) {
                                mView.onNoAnswer();
                                return;
                            }

                            mView.notifyAnswerList(result.getData().getTopic_replys(), true);
                        } else {
                            // Later pages are appended with isRefresh false; the null-reply case
                            // is filtered by the outer check.
                            mView.notifyAnswerList(result.getData().getTopic_replys(), false);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs the base error handling first, then lets the view react to the failed load.
                mView.onQuestErr(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // Forwarded after the base call so the view can finish its own work, such as a
                // pull-refresh.
                mView.onCommonCall(e);
            }
        });
    }

    /**
     * description:支持该问题答案
     */
    public void supportAnswerQuest(String questId, final int type, final int answerPosition) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reply_id", questId);
        params.put("type", type);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().supportAnswerQuest(params),
                mContext.bindToLifecycleDestroy(),
                new NetSubscriber<PostResultVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<PostResultVo> result) {
                        if (null != result && null != result.getData()) {
                            // A type of 0 reports isUp false; any other value, for example 1,
                            // reports true for the same position. A null result or data triggers
                            // no callback.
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
