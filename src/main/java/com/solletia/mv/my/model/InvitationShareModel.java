/*
 * Fetches the share content for one invitation. It puts the id in a parameter map, calls
 * ApiManager's share-info request with the activity as the doOnSubscribe hook, and subscribes
 * bound to the activity's destroy lifecycle.
 */
package com.solletia.mv.my.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.contract.InvitationShareContract;
import com.solletia.mv.my.model.entity.MvShareInfoVo;

import java.util.HashMap;

/**
 * @describe 分享
 */
public class InvitationShareModel implements InvitationShareContract.Model {
    /**
     * Must be non-null: it supplies both the subscribe hook and the lifecycle binding.
     */
    private BaseActivity mBaseActivity;

    public InvitationShareModel(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    /**
     * 分享的内容
     * @param invitationId 邀请卡id
     */
    @Override
    public void getShareDatas(String invitationId,NetSubscriber<MvShareInfoVo> subscriber) {
        HashMap<String,Object> map = new HashMap<>(3);
        // The id is sent unchanged; a null id is stored as a null value, not replaced with -1.
        map.put("invitationId",invitationId);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getMvShareInfo(map).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(),
                subscriber
        );
    }
}
