/*
 * Sends the phone number, verification code and new password to the set-password endpoint and
 * reports the result to an ISetPasswordView. The countdown behaviour comes from
 * CountdownPresenter, which receives the view through the constructor.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.ISetPasswordView;

import java.util.HashMap;

import rx.Observable;

public class SetPasswordPresenter extends CountdownPresenter {
    public SetPasswordPresenter(ISetPasswordView view) {
        super(view);
    }

    /**
     * The three CharSequence values go into the map unconverted. The request dialog serves as the
     * on-subscribe action and is also given to the NetSubscriber.
     */
    public void setPassword(CharSequence phone, CharSequence code, CharSequence pwd, ISetPasswordView view) {
        final int hashCode = view.hashCode();
        RequestDialogInterface dialog = view.getRequestDialog();
        dialog.setTag(hashCode);

        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", code);
        param.put("pwd", pwd);

        Observable setPassword = ApiManager.getInstance()
                .setPassword(param).doOnSubscribe(dialog);

        AbRxJavaUtils.toSubscribe(setPassword, view.getLifecycleDestroy(), new NetSubscriber<Object>(dialog) {
            @Override
            public void onNext(HttpResult<Object> result) {
                // The whole HttpResult goes to the view, so checking its code is left to the view.
                view.onSetPasswordCodeSuccess(result);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onSetPasswordCodeFailure(e);
            }
        });
    }
}
