/*
 * Defines the three roles of the strategy detail screen. The view renders what arrives, the
 * presenter turns user actions into requests, and the model sends those requests and reports back
 * through NetSubscriber callbacks. Results travel from model to presenter to view, and the View
 * interface has no method that reaches the model.
 */
package com.solletia.bbs.strategy.details.contract;

import com.solletia.bbs.strategy.vo.ProductInfoVo;
import com.solletia.bbs.strategy.vo.RelateStrategyVo;
import com.solletia.bbs.strategy.vo.StrategyAdInfo;
import com.solletia.bbs.strategy.vo.StrategyDetailResult;
import com.solletia.bbs.strategy.vo.StrategyDetailVo;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.component.http.NetSubscriber;

import java.util.List;

public interface StrategyDetailsContract {

    /**
     * The presenter calls these once a request finishes. The positions passed to the reply
     * callbacks are the list indexes the caller gave when it started the request.
     */
    interface View {
        void onReplySuccess(CommentItemVo commentItemVo, int position);

        void onReplyDeleteSuccess(int position);

        void layoutDetailsData(StrategyDetailVo data);

        void showNoDataLayout();

        void onQuestErr(Throwable e);

        void showDialog();

        void dissmissDialog();

        void onCollectTopic(boolean isCollect);

        void onSupportTopic(boolean isSupport);

        void layoutReplys(TopicCommentListVo topicCommentListVo);

        void layoutRelateProductList(List<ProductInfoVo> products);

        void layoutRelateContentList(List<RelateStrategyVo> relate_gonglve);

        void onAdInfo(StrategyAdInfo adInfoListVo);

        void onCommonCall(Throwable throwable);

    }

    /**
     * onRefresh loads both the detail and its related lists for one community id. The two toggles
     * take 0 to clear the state and any other value to set it.
     */
    interface Presenter {
        void onRefresh(String communityId);

        void supportTopicQuest(String topicId, final int type);

        void collectTopicQuest(String topicId, final int isCollect);

    }

    /**
     * Each request delivers its result to the given subscriber instead of returning it.
     * getStrategyRaleDatas takes a raw NetSubscriber, so the caller decides the result type.
     */
    interface Model {
        void getStrategyRaleDatas(String topId, NetSubscriber subscriber);

        void supportTopicQuest(String topicId, final int type, NetSubscriber<PostResultVo> subscriber);

        void collectTopicQuest(String topicId, final int isCollect, NetSubscriber<PostResultVo> subscriber);

        void questStrategyDetailsData(String topId, NetSubscriber<StrategyDetailResult> subscriber);
    }
}
