/*
 * Contract for a single post's detail screen: the Presenter loads the post and sends like and
 * collect requests through the Model, and the View gets each outcome as its own callback. The
 * reply callbacks are driven by presenter methods outside this Presenter interface.
 */
package com.solletia.bbs.dynamic.contract;

import com.solletia.bbs.dynamic.vo.TuWenDetailsResult;
import com.solletia.bbs.topic.vo.CommentItemVo;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

public interface TuWenDetailsContract {
    interface View {

        void onQuestSuccess(HttpResult<TuWenDetailsResult> result);

        /**
         * 设置请求数据错误
         *
         * @param value
         */
        void questDataError(Throwable value);

        /**
         * 请求结束
         *
         * @param value
         */
        void setDataCommonCall(Throwable value);

        /**
         * 用户回复 成功
         *
         * @param commentVo
         */
        void onReplySuccess(CommentItemVo commentVo, int position);

        /**
         * 帖子点赞成功
         */
        void onSupportTopic(boolean isCollect);

        /**
         * 帖子收藏
         *
         * @param isCollect
         */
        void onCollectTopic(boolean isCollect);

        void onReplyDeleteSuccess(int position);
    }

    interface Model {
        /**
         * Takes a raw NetSubscriber, so the result type is fixed only by the subscriber the caller
         * builds.
         */
        void getTuWenDetais(String topId, NetSubscriber subscriber);

        void supportTopicQuest(String topId, int type, NetSubscriber<PostResultVo> subscriber);

        void collectTopicQuest(String topId, int type, NetSubscriber<PostResultVo> subscriber);
    }


    interface Presenter {
        void getTuWenDetais(String tuWenId);

        void supportTopicQuest(String topId, int type);

        /**
         * The int is sent to the server as the collect type; the presenter reports false for 0 and
         * true otherwise.
         */
        void collectTopicQuest(String topId,int isCollect);
    }

}
