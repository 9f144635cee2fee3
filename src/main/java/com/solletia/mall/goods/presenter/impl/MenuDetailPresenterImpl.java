/*
 * Drives a menu detail screen: each public method starts a network request and hands the decoded
 * result to the view. Menu list and menu detail go through a model built per presenter, show the
 * activity's request dialog, report failures to the view with a tag naming the request, and close
 * the dialog in the subscriber's commonCall hook. The flirt and demand-button calls go straight to
 * ApiManager, are bound to the activity's destroy lifecycle, open no dialog and forward only
 * successful results.
 */
package com.solletia.mall.goods.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.model.IMenuDetailModel;
import com.solletia.mall.goods.model.impl.MenuDetailModelImpl;
import com.solletia.mall.goods.presenter.IMenuDetailPresenter;
import com.solletia.mall.goods.ui.view.IMenuDetailView;
import com.solletia.mall.goods.vo.MenuDetailVo;
import com.solletia.mall.goods.vo.MenuListVo;
import com.solletia.mall.store.vo.FlirtVo;

import java.util.HashMap;
import java.util.List;

public class MenuDetailPresenterImpl implements IMenuDetailPresenter {

    private BaseActivity mBaseActivity;

    private IMenuDetailView mIMenuDetailView;

    private IMenuDetailModel mIMenuDetailModel;

    /**
     * Tags passed to setDataError and setDataSuccess so the view can tell which request a callback
     * belongs to.
     */
    public final static int TAG_MENU_LIST = 0;
    public final static int TAG_MENU_DETAIL = 1;
    public final static int TAG_CONSULT = 2;

    public MenuDetailPresenterImpl(BaseActivity baseActivity, IMenuDetailView iMenuDetailView) {
        this.mBaseActivity = baseActivity;
        this.mIMenuDetailView = iMenuDetailView;
        // The model is built here, so any request method can be called right after construction.
        this.mIMenuDetailModel = new MenuDetailModelImpl(baseActivity);
    }

    @Override
    public void getMenuList(long vendorProductId) {
        // The dialog opened here is closed only in commonCall below, so that override must stay on
        // each subscriber that opens one.
        mBaseActivity.showRequestDialog();
        mIMenuDetailModel.getMenuList(vendorProductId, new NetSubscriber<List<MenuListVo>>() {
            @Override
            public void onNext(HttpResult<List<MenuListVo>> result) {
                mIMenuDetailView.setMenuList(result.getData());
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the base subscriber's own error handling still
                // happens before the view is told which request failed.
                super.onError(e);
                mIMenuDetailView.setDataError(TAG_MENU_LIST, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getMenuDetail(long vendorProductId) {
        mBaseActivity.showRequestDialog();
        mIMenuDetailModel.getMenuDetail(vendorProductId, new NetSubscriber<MenuDetailVo>() {
            @Override
            public void onNext(HttpResult<MenuDetailVo> result) {
                // The list has its own setter, but the detail result goes through the generic
                // setDataSuccess keyed by TAG_MENU_DETAIL.
                mIMenuDetailView.setDataSuccess(TAG_MENU_DETAIL, result.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIMenuDetailView.setDataError(TAG_MENU_DETAIL, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getFlirt(HashMap<String, Object> params) {
        // There is no onError override here, so a failure gets only the base subscriber's handling
        // and the view gets no callback.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(params)
                , mBaseActivity.bindToLifecycleDestroy()
                , new NetSubscriber<FlirtVo>() {
                    @Override
                    public void onNext(HttpResult<FlirtVo> result) {
                        mIMenuDetailView.flirtSuccess(result.getData());
                    }
                });
    }

    @Override
    public void getDemandButtonData(HashMap<String, Object> params, FlirtVo.MasterInfo masterInfo) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(params)
                , mBaseActivity.bindToLifecycleDestroy()
                , new NetSubscriber<DemandVo>() {
                    @Override
                    public void onNext(HttpResult<DemandVo> result) {
                        // masterInfo is captured by the subscriber and handed back untouched
                        // alongside the response, so the view receives the info it asked with.
                        mIMenuDetailView.demandButtonSuccess(result.getData(), masterInfo);
                    }
                });
    }
}
