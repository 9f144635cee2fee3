/*
 * Fetches the user's address list through an AddressListModel and relays the outcome to an
 * AddressListView. The presenter builds its own model from the activity it is given. Every
 * callback reports to the view under tag 0, and a loading dialog can optionally be shown before
 * the request starts.
 */
package com.solletia.order.presenter.impl;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.order.model.AddressListModel;
import com.solletia.order.model.impl.AddressListModelImpl;
import com.solletia.order.presenter.AddressListPresenter;
import com.solletia.order.ui.view.AddressListView;
import com.solletia.order.vo.UserAddressVo;

import java.util.List;

public class AddressListPresenterImpl implements AddressListPresenter {
    private BaseActivity mActivity;
    private AddressListView mAddressListView;
    private AddressListModel mAddressListModel;

    public AddressListPresenterImpl(BaseActivity activity, AddressListView addressListView) {
        mActivity = activity;
        mAddressListView = addressListView;
        // The model is created here rather than injected, so each presenter instance works with
        // its own AddressListModelImpl.
        mAddressListModel = new AddressListModelImpl(activity);
    }

    @Override
    public void getAddressList(boolean isShowDialog) {
        if (isShowDialog) {
            mAddressListView.showDialog();
        }

        // The list from getData() goes to the view with no null or empty check. dismissDialog is
        // called from commonCall whatever isShowDialog was, so the view must accept a dismiss for
        // a dialog it never showed.
        mAddressListModel.getAddressList(new NetSubscriber<List<UserAddressVo>>() {
            @Override
            public void onNext(HttpResult<List<UserAddressVo>> httpResult) {
                mAddressListView.setDataSuccess(0, httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mAddressListView.setDataError(0, e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mAddressListView.dismissDialog();
                mAddressListView.setDataCommonCall(0, e);
            }
        });
    }
}
