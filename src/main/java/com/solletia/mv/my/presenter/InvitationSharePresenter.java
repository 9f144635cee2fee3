/*
 * Fetches share data for an id through an InvitationShareModel created from the activity and
 * passes the full HttpResult to the view. The subscriber uses the activity's request dialog, and
 * commonCall forwards the throwable to setDataCommonCall before the activity dismisses that
 * dialog.
 */
package com.solletia.mv.my.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mv.my.contract.InvitationShareContract;
import com.solletia.mv.my.model.InvitationShareModel;
import com.solletia.mv.my.model.entity.MvShareInfoVo;

public class InvitationSharePresenter implements InvitationShareContract.Presenter{

    private BaseActivity mBaseActivity;
    private InvitationShareContract.View mView;
    private InvitationShareContract.Model mModel;

    public InvitationSharePresenter(BaseActivity baseActivity, InvitationShareContract.View view) {
        mBaseActivity = baseActivity;
        mView = view;
        mModel = new InvitationShareModel(mBaseActivity);
    }

    @Override
    public void getShareDatas(String id) {
        // mRequestDialog is read straight from the activity field at the moment the subscriber is
        // built, whereas GuestsListPresenter goes through getRequestDialog().
        mModel.getShareDatas(id, new NetSubscriber<MvShareInfoVo>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<MvShareInfoVo> result) {
                mView.bindDataOnView(result);
            }

            @Override
            public void commonCall(Throwable e) {
                mView.setDataCommonCall(e);
                mBaseActivity.dismissRequestDialog();
            }
        });
    }
}
