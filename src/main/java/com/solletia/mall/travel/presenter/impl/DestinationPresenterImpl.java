/*
 * Connects a DestinationListView to the destination request. The presenter builds its own
 * DestinationListModelImpl from the activity, optionally shows the view's dialog, and turns the
 * subscriber callbacks into view calls. Success binds data on fragments, errors are reported with
 * index 0, and commonCall dismisses the dialog.
 */
package com.solletia.mall.travel.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mall.travel.model.DestinationListModel;
import com.solletia.mall.travel.model.entity.DestinationListResult;
import com.solletia.mall.travel.model.impl.DestinationListModelImpl;
import com.solletia.mall.travel.presenter.DestinationListPresenter;
import com.solletia.mall.travel.view.DestinationListView;

public class DestinationPresenterImpl implements DestinationListPresenter {
    private BaseActivity mActivity;
    private DestinationListView mView;
    private DestinationListModel mModel;

    public DestinationPresenterImpl(BaseActivity activity, DestinationListView view) {
        this.mActivity = activity;
        this.mView = view;
        mModel = new DestinationListModelImpl(mActivity);
    }

    @Override
    public void getDestinationList(int id, boolean send) {
        // The dialog is shown only when send is true, yet commonCall calls dismissDialog
        // regardless of send, so a silent request still triggers a dismiss.
        if (send) mView.showDialog();
        // The id argument is what the model sends under the "recommend" key.
        mModel.getDestinationList(id, new NetSubscriber<DestinationListResult>() {
            @Override
            public void onNext(HttpResult<DestinationListResult> result) {
                if (result.getData() != null) {
                    mView.bindDataOnFragments(result.getData());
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
