/*
 * Connects a StoreDesListView to the per-store destination request. The presenter creates its own
 * StoreDesListModelImpl from the activity, shows the view's dialog when asked, and forwards the
 * callbacks. Non-null data is bound to views, errors go to setDataError with index 0, and
 * commonCall dismisses the dialog.
 */
package com.solletia.mall.travel.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.travel.model.StoreDesListModel;
import com.solletia.mall.travel.model.entity.StoreDesListResult;
import com.solletia.mall.travel.model.impl.StoreDesListModelImpl;
import com.solletia.mall.travel.presenter.StoreDesListPresenter;
import com.solletia.mall.travel.view.StoreDesListView;

public class StoreDesListPresenterImpl implements StoreDesListPresenter {
    private BaseActivity mActivity;
    private StoreDesListView mView;
    private StoreDesListModel mModel;

    public StoreDesListPresenterImpl(BaseActivity activity, StoreDesListView view) {
        this.mActivity = activity;
        this.mView = view;
        mModel = new StoreDesListModelImpl(mActivity);
    }

    @Override
    public void getStoreDesList(long storeId, boolean send) {
        // With send false no dialog is shown, but commonCall still calls dismissDialog.
        if (send) mView.showDialog();
        mModel.getStoreDesList(storeId, new NetSubscriber<StoreDesListResult>() {
            @Override
            public void onNext(HttpResult<StoreDesListResult> result) {
                // A response with null data binds nothing, and onNext tells the view nothing else.
                if (result.getData() != null) {
                    mView.bindDataOnViews(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mView.dismissDialog();
                mView.setDataCommonCall(0, e);
            }
        });
    }
}
