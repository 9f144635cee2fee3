/*
 * Model for the confirm-information page. It sends the invitation-save request and the user
 * wedding-info request through ApiManager. Both calls attach the stored view as the doOnSubscribe
 * hook and pass its getLifecycleDestroy() result with the caller's subscriber to
 * AbRxJavaUtils.toSubscribe.
 */
package com.solletia.mv.my.model;

import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.contract.ConfirmInfoContract;
import com.solletia.mv.my.model.entity.WeddingInfoVo;

import java.util.HashMap;

/**
 * @describe 填写确认信息 页面Model
 */
public class ConfirmInfoModel implements ConfirmInfoContract.Model {
    /**
     * Must be non-null. Both requests dereference it for the subscribe hook and the lifecycle
     * binding.
     */
    private ConfirmInfoContract.View mContext;

    public ConfirmInfoModel(ConfirmInfoContract.View context) {
        mContext = context;
    }

    @Override
    public void generateInvitation(HashMap<String, Object> map, NetSubscriber<Integer> subscriber) {
        // The caller's map goes to saveInvitation unchanged; this class adds no parameters.
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().saveInvitation(map).doOnSubscribe(mContext),
                mContext.getLifecycleDestroy(), subscriber);
    }

    @Override
    public void getUserWeddingInfo(NetSubscriber<WeddingInfoVo> subscriber) {
        // Empty map: the wedding-info request is sent with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        AbRxJavaUtils
                .toSubscribe(ApiManager.getInstance().getUserWedding(map).doOnSubscribe(mContext),
                        mContext.getLifecycleDestroy(), subscriber);
    }
}
