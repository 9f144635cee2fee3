/*
 * Model for the invitation preview. It sends the invitation id to ApiManager's detail request and
 * subscribes through AbRxJavaUtils, bound to the activity's destroy lifecycle.
 */
package com.solletia.mv.my.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.contract.InvitationPreviewContract;
import com.solletia.mv.vo.InvitationDetailVo;

import java.util.HashMap;

public class InvitationPreviewModel implements InvitationPreviewContract.Model {
    private BaseActivity mBaseActivity;

    public InvitationPreviewModel(BaseActivity activity) {
        mBaseActivity = activity;
    }

    @Override
    public void getInvitationDetails(String invitationId, NetSubscriber<InvitationDetailVo> subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(1);
        // Unlike GuestsListModel, a null id is not replaced; HashMap stores the null value as is.
        hashMap.put("invitationId", invitationId);
        // No doOnSubscribe hook is attached here, only the lifecycle binding.
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getInvitationDetail(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }
}
