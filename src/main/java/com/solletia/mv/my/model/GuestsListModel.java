/*
 * Network model for the guest screens. Each method builds a parameter map and calls one ApiManager
 * request. It then subscribes through AbRxJavaUtils, bound to the stored activity's destroy
 * lifecycle, and hands results to the given subscriber. A null invitation id is sent as -1. Paged
 * lists ask for 20 items per page.
 */
package com.solletia.mv.my.model;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.contract.GuestsListContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuestsListModel implements GuestsListContract.Model {
    /**
     * Supplies the lifecycle binding for every request and the doOnSubscribe hook for the
     * invitation list.
     */
    private BaseActivity mBaseActivity;

    public GuestsListModel(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
    }

    @Override
    public void getInvitationsData(int mPageNum, NetSubscriber subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(2);
        // The request always asks for page 1 with up to 100 entries, whatever page number is
        // passed in.
        hashMap.put("getType", 1);
        hashMap.put("pageNum", 1);
        hashMap.put("pageSize", 100);
        // Of the requests in this class, only this one goes through doOnSubscribe(mBaseActivity).
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getActiveInvitationList(hashMap).doOnSubscribe(mBaseActivity),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void getUserGuests(String invitationId, int invitationFeedbackType, int pageNum,
                              NetSubscriber subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(4);
        // A null id becomes the Integer -1, so this map value is a String or an Integer depending
        // on input.
        hashMap.put("invitationId", invitationId == null ? -1 : invitationId);
        hashMap.put("invitationFeedbackType", invitationFeedbackType);

        hashMap.put("pageNum", pageNum);
        // Fixed page size of 20. The caller steps pageNum to load later pages.
        hashMap.put("pageSize", 20);

        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getGuestList(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void getUserGifts(String invitationId, int pageNum, NetSubscriber subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("invitationId", invitationId == null ? -1 : invitationId);
        hashMap.put("pageNum", pageNum);

        hashMap.put("pageSize", 20);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getGiftList(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void getInvitationTags(String invitationId, NetSubscriber subscriber) {
        HashMap<String, Object> map = new HashMap<>();
        // The tag request is not paged; only the invitation id is sent.
        map.put("invitationId", invitationId == null ? -1 : invitationId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getGuestTags(map),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void getUserWishes(String invitationId, int pageNum, NetSubscriber subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("invitationId", invitationId == null ? -1 : invitationId);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", 20);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getWishList(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }

    @Override
    public void hideOrReplyToBlessings(int wishId, int status, NetSubscriber subscriber) {
        HashMap<String, Object> hashMap = new HashMap<>(3);
        // The one wishId is wrapped in a list and sent as an array. For example, wishId 7 with
        // status 2 sends status 2 and wishList [7].
        List<Object> list = new ArrayList<>();
        list.add(wishId);
        hashMap.put("status", status);
        hashMap.put("wishList", list.toArray());
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().hideOrReplyToBlessings(hashMap),
                mBaseActivity.bindToLifecycleDestroy(), subscriber);
    }
}
