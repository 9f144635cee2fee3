/*
 * Issues the network calls behind invitation confirmation and hands each result back to the
 * caller. generateInvitation and getUserWeddingInfo go through a ConfirmInfoModel built from the
 * view. getDateFormatList, createInvitation and getUserWedding call ApiManager directly with
 * parameters supplied by an IAeControlView listener. Those three share one shape: look up the
 * listener's params by its hashCode, stop if they are null, tag the listener's request dialog with
 * that hashCode, optionally move the request to the io scheduler, then subscribe bound to the
 * listener's destroy lifecycle.
 */
package com.solletia.mv.my.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mv.api.ApiManager;
import com.solletia.mv.my.contract.ConfirmInfoContract;
import com.solletia.mv.my.model.ConfirmInfoModel;
import com.solletia.mv.my.model.entity.WeddingInfoVo;
import com.solletia.mv.view.IAeControlView;
import com.solletia.mv.vo.DateFormatVo;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConfirmInfoPresenter implements ConfirmInfoContract.Presenter{

    private ConfirmInfoContract.Model mModel;
    private ConfirmInfoContract.View mView;

    public ConfirmInfoPresenter(ConfirmInfoContract.View view){
        this.mView = view;
        // The model is built from the same view the presenter reports to, and both references are
        // held for the presenter's lifetime.
        this.mModel = new ConfirmInfoModel(mView);
    }

    @Override
    public void generateInvitation(HashMap<String,Object> params) {
        mModel.generateInvitation(params, new NetSubscriber<Integer>(mView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Integer> result) {
                // The whole HttpResult is forwarded here, unlike getUserWeddingInfo, which passes
                // only getData().
                mView.onGenerateSuccess(result);
            }

            @Override
            public void commonCall(Throwable e) {
                // This override only dismisses the view's request dialog; the view gets no
                // separate error callback from this presenter.
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getUserWeddingInfo() {
        mModel.getUserWeddingInfo(new NetSubscriber<WeddingInfoVo>(mView.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<WeddingInfoVo> result) {
                mView.onGetWeddingInfoSuccess(result.getData());
            }

            @Override
            public void commonCall(Throwable e) {
                mView.dismissRequestDialog();
            }
        });
    }

    public void getDateFormatList(boolean isChild, final IAeControlView.GetDateFormat listener){
        // Parameters come from the listener keyed by its own hashCode; a null map means no request
        // is made and the listener receives no callback at all.
        HashMap<String, Object> params4 = listener.getParams4(listener.hashCode());
        if (params4==null){
            return;
        }
        // The dialog is tagged with the same hashCode that was used to look up the params.
        listener.getRequestDialog().setTag(listener.hashCode());
        Observable<Response<JHHttpResult<DateFormatVo>>> obser = ApiManager.getInstance().getApi().getDateFormatList(params4);
        // With isChild, the first subscribeOn puts the API subscription on the io scheduler. The
        // later subscribeOn(mainThread) makes the doOnSubscribe action, the listener itself acting
        // as an Action0, run on the main thread. Without isChild, no scheduler or doOnSubscribe is
        // applied here.
        if (isChild){
            obser = obser.subscribeOn(Schedulers.io())
                    .doOnSubscribe(listener)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(obser, listener.getLifecycleDestroy(),
                new NetSubscriber<DateFormatVo>(listener.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<DateFormatVo> result) {
                        // Only the payload and the subscriber's tag are passed on, not the whole
                        // HttpResult.
                        listener.onDataSuccess4(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so NetSubscriber's own error handling comes
                        // before the listener's onDataError with code 102.
                        super.onError(e);
                        listener.onDataError(102, e, getTag());
                    }
                });
    }

    public void createInvitation(boolean isChild, final IAeControlView.CreateInvitation listener){
        HashMap<String, Object> params6 = listener.getParams6(listener.hashCode());
        if (params6==null){
            return;
        }
        listener.getRequestDialog().setTag(listener.hashCode());
        // Same flow as getDateFormatList, but the params come from getParams6 and the payload is a
        // String.
        Observable<Response<JHHttpResult<String>>> obser = ApiManager.getInstance().getApi().createInvitation(params6);
        if (isChild){
            obser = obser.subscribeOn(Schedulers.io())
                    .doOnSubscribe(listener)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(obser, listener.getLifecycleDestroy(),
                new NetSubscriber<String>(listener.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        listener.onDataSuccess6(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Failures on this path report code 104.
                        listener.onDataError(104, e, getTag());
                    }
                });
    }

    public void getUserWedding(boolean isChild, final IAeControlView.GetWeddingInfo listener){
        HashMap<String, Object> params5 = listener.getParams5(listener.hashCode());
        if (params5==null){
            return;
        }
        listener.getRequestDialog().setTag(listener.hashCode());
        // Same flow again, with getParams5; failures report code 102, the same code
        // getDateFormatList uses.
        Observable<Response<JHHttpResult<WeddingInfoVo>>> obser = ApiManager.getInstance().getApi().getUserWedding(params5);
        if (isChild){
            obser = obser.subscribeOn(Schedulers.io())
                    .doOnSubscribe(listener)
                    .subscribeOn(AndroidSchedulers.mainThread());
        }
        AbRxJavaUtils.toSubscribe2(obser, listener.getLifecycleDestroy(),
                new NetSubscriber<WeddingInfoVo>(listener.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<WeddingInfoVo> result) {
                        listener.onDataSuccess5(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        listener.onDataError(102, e, getTag());
                    }
                });
    }
}
