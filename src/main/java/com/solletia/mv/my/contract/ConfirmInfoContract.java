/*
 * Pairs the View, Presenter and Model interfaces for the confirm-information page. The presenter's
 * generate and wedding-info calls match Model methods that take a typed NetSubscriber, and results
 * come back to the View as onGenerateSuccess or onGetWeddingInfoSuccess.
 */
package com.solletia.mv.my.contract;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.base.IBaseView;
import com.solletia.mv.my.model.entity.WeddingInfoVo;

import java.util.HashMap;

/**
 * @describe 填写确认信息 页面契约类
 */
public interface ConfirmInfoContract {

    /**
     * ConfirmInfoModel uses this view both as its doOnSubscribe hook and as the source of
     * getLifecycleDestroy().
     */
    interface View extends IBaseView {
        void onGenerateSuccess(HttpResult<Integer> http);

        void onGetWeddingInfoSuccess(WeddingInfoVo weddingInfo);
    }

    interface Presenter {
        /**
         * 生成邀请卡
         *
         * @param map
         */
        void generateInvitation(HashMap<String, Object> map);

        void getUserWeddingInfo();

    }

    interface Model {
        /**
         * The subscriber receives the Integer result that reaches the view wrapped in HttpResult.
         */
        void generateInvitation(HashMap<String, Object> map, NetSubscriber<Integer> subscriber);

        void getUserWeddingInfo(NetSubscriber<WeddingInfoVo> subscriber);

    }
}
