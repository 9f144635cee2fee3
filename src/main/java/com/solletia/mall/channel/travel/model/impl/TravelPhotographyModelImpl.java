/*
 * Runs the travel channel's network calls through ApiManager. Each call is subscribed with
 * AbRxJavaUtils, bound to the activity's lifecycle, and the caller's subscriber receives the
 * result.
 */
package com.solletia.mall.channel.travel.model.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.channel.travel.model.TravelPhotographyModel;

import java.util.HashMap;
import java.util.Map;

public class TravelPhotographyModelImpl implements TravelPhotographyModel{
    private BaseActivity baseActivity;

    public TravelPhotographyModelImpl(BaseActivity baseActivity){
        this.baseActivity = baseActivity;
    }
    @Override
    public void getTravelPhotographyData(NetSubscriber netSubscriber) {
        // bindToLifecycle ties the request to the activity, so the subscription is not left
        // running after the activity's lifecycle ends.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTravelPhotography(), baseActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getIMPopInfo(NetSubscriber netSubscriber, long industryCateId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("position", 2);//弹框位置
        // Sent together with the fixed position value to pick the pop-up for one industry
        // category.
        map.put("industryCateId", industryCateId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIMPopInfoV1(map), baseActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getTravelPageData(NetSubscriber netSubscriber) {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLvpaiPageData(map), baseActivity.bindToLifecycle(), netSubscriber);
    }
}
