/*
 * Loads one invitation's details through an InvitationPreviewModel built from the activity and
 * hands the unwrapped data to the view's bindDataOnViews. Only onNext is overridden and no request
 * dialog is given to the subscriber, so errors never reach the view from this presenter.
 */
package com.solletia.mv.my.presenter;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.mv.my.contract.InvitationPreviewContract;
import com.solletia.mv.my.model.InvitationPreviewModel;
import com.solletia.mv.vo.InvitationDetailVo;

public class InvitationPreviewPresenter implements InvitationPreviewContract.Presenter{

    private BaseActivity mBaseActivity;
    private InvitationPreviewContract.Model mModel;
    private InvitationPreviewContract.View mView;

    public InvitationPreviewPresenter(BaseActivity baseActivity, InvitationPreviewContract.View view) {
        mBaseActivity = baseActivity;
        mModel = new InvitationPreviewModel(mBaseActivity);
        mView = view;
    }

    @Override
    public void getInvitationDetails(String invitationId) {
        mModel.getInvitationDetails(invitationId,new NetSubscriber<InvitationDetailVo>(){
            @Override
            public void onNext(HttpResult<InvitationDetailVo> httpResult) {
                mView.bindDataOnViews(httpResult.getData());
            }
        });
    }
}
