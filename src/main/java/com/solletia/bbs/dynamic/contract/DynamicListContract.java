/*
 * Contract tying a paged dynamic list screen to its network layer: the Presenter takes UI
 * requests, the Model issues them with a NetSubscriber, and results reach the View.
 */
package com.solletia.bbs.dynamic.contract;

import com.solletia.bbs.dynamic.vo.DynamicListResult;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.JHBaseView;

public interface DynamicListContract {
    /**
     * Page results, errors and request completion arrive through the inherited JHBaseView methods;
     * only the like result has its own callback, keyed by list position.
     */
    interface View extends JHBaseView<HttpResult<DynamicListResult>> {

        /**
         * 用户点赞
         *
         * @param isCollect
         */
        void onSupportItemSuccesss(boolean isCollect, int position);

    }


    interface Model {
        void getDynamicList(String storeId, int pageNum, boolean isShow, NetSubscriber subscriber);

        void supportTopicQuest(String topId,int type,NetSubscriber<PostResultVo> subscriber);
    }

    interface Presenter {
        void getDynamicList(String storeId, int pageNum, boolean isShow);

        void supportTopicQuest(String topId,int type,int position);
    }

}
