/*
 * Contract for the invitation detail preview: the presenter asks by invitation id, the model
 * fetches an InvitationDetailVo through a NetSubscriber, and the view binds it.
 */
package com.solletia.mv.my.contract;

import com.solletia.component.http.NetSubscriber;
import com.solletia.mv.vo.InvitationDetailVo;

/**
 * @describe 婚礼邀请函预览详情
 */
public interface InvitationPreviewContract {
    interface View {
        void bindDataOnViews(InvitationDetailVo invitationDetail);
    }

    interface Presenter {
        void getInvitationDetails(String invitationId);

    }

    interface Model {
        void getInvitationDetails(String invitationId, NetSubscriber<InvitationDetailVo> subscriber);

    }
}
