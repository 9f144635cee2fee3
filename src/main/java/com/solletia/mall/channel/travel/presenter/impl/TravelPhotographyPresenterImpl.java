/*
 * Connects TravelPhotoGraphyView to TravelPhotographyModelImpl. Each method starts a model request
 * with an anonymous NetSubscriber that forwards the result, or for the first call also the error,
 * to the view. The model is created from the activity passed in, so every request follows that
 * activity's lifecycle.
 */
package com.solletia.mall.channel.travel.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.mall.channel.travel.model.impl.TravelPhotographyModelImpl;
import com.solletia.mall.channel.travel.presenter.TravelPhotographyPresenter;
import com.solletia.mall.channel.travel.ui.view.TravelPhotoGraphyView;
import com.solletia.mall.channel.travel.vo.NewTravelVo;
import com.solletia.mall.channel.travel.vo.TravelModelVo;

public class TravelPhotographyPresenterImpl implements TravelPhotographyPresenter{
    private TravelPhotoGraphyView view;
    private TravelPhotographyModelImpl model;

    public TravelPhotographyPresenterImpl(BaseActivity baseActivity, TravelPhotoGraphyView view){
        this.view = view;
        model = new TravelPhotographyModelImpl(baseActivity);
    }
    @Override
    public void getTravelPhotoGraphyData(boolean isShow) {
        if (isShow) {
            // The loading dialog is shown only when the caller asks for it, but commonCall always
            // tries to dismiss it.
            view.showDialog();
        }
        model.getTravelPhotographyData(new NetSubscriber<TravelModelVo>(){
            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                view.commonCall(throwable);
                view.dismissDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base handling runs first, then the view gets the error so it can show its
                // own failure state.
                view.setOnError(e);
            }

            @Override
            public void onNext(HttpResult<TravelModelVo> t) {
                TravelModelVo travelVo = t.getData();
                view.loadData(travelVo);
            }
        });
    }

    @Override
    public void getIMPopInfo(long industryCateId) {
        model.getIMPopInfo(new NetSubscriber<IMPopVo>() {
            @Override
            public void onNext(HttpResult<IMPopVo> t) {
                // A null result or null data is dropped silently, so the view only ever receives a
                // non-null IMPopVo.
                if (t != null && t.getData() != null) {
                    view.getIMPopSuccess(t.getData());
                }
            }
        }, industryCateId);
    }

    @Override
    public void getTravelPageData() {
        model.getTravelPageData(new NetSubscriber<NewTravelVo>() {
            @Override
            public void onNext(HttpResult<NewTravelVo> t) {
                // Same guard as the pop-up call: the view is only called with non-null page data.
                if (t != null && t.getData() != null) {
                    view.getTravelDataSuccess(t.getData());
                }
            }
        });
    }
}
