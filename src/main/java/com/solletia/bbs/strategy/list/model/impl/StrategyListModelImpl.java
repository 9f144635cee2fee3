/*
 * Sends each strategy list request through ApiManager and subscribes the given NetSubscriber with
 * AbRxJavaUtils, bound to the activity's lifecycle.
 */
package com.solletia.bbs.strategy.list.model.impl;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.strategy.list.model.StrategyListModel;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class StrategyListModelImpl implements StrategyListModel {

    /**
     * Supplies bindToLifecycle() for every request, so it must be non-null before either method is
     * called.
     */
    private BaseActivity mBaseActivity;

    public StrategyListModelImpl(BaseActivity mBaseActivity) {
        this.mBaseActivity = mBaseActivity;
    }


    @Override
    public void getStrategyListTop(HashMap<String, Object> map, NetSubscriber netSubscriber) {
        // Both methods call ApiManager.getStrategyList with the caller's map, so any difference
        // between the two requests lies in the map contents.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStrategyList(map), mBaseActivity.bindToLifecycle(), netSubscriber);
    }

    @Override
    public void getStrategyList(HashMap<String, Object> map, NetSubscriber netSubscriber) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStrategyList(map), mBaseActivity.bindToLifecycle(), netSubscriber);
    }
}
