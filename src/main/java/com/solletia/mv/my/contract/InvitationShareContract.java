/*
 * Contract for invitation sharing: the presenter asks for share data by invitation id, the model
 * fetches MvShareInfoVo, and the view gets either the wrapped HttpResult or the Throwable of a
 * failed request.
 */
package com.solletia.mv.my.contract;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mv.my.model.entity.MvShareInfoVo;

public interface InvitationShareContract {
    interface View{
        void setDataCommonCall(Throwable e);

        /**
         * Receives the whole HttpResult rather than the unwrapped MvShareInfoVo, so the view
         * handles any envelope fields itself.
         */
        void bindDataOnView(HttpResult<MvShareInfoVo> http);
    }
    interface Presenter{
        /**
         * 分享
         * @param invitationId
         */
        void getShareDatas(String invitationId);
    }
    interface Model{
        void getShareDatas(String invitationId, NetSubscriber<MvShareInfoVo> subscriber);
    }
}
