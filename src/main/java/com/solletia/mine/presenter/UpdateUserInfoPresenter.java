/*
 * Sends a profile update of nickname and avatar and reports the outcome to an IUpdateUserInfoView.
 * It follows the same dialog tag, HashMap and toSubscribe pattern as the other presenters in this
 * package.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.mine.ui.view.IUpdateUserInfoView;

import java.util.HashMap;

public class UpdateUserInfoPresenter extends CommonPresenter {
    public void updateUserInfo(CharSequence nickname,CharSequence avatar,final IUpdateUserInfoView updateUserInfoView) {
        final int hashCode = updateUserInfoView.hashCode();
        RequestDialogInterface requestDialogInterface = updateUserInfoView.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        // Each field is put into the map only when TextUtils.isEmpty returns false for it. If both
        // fields are empty, the request is still sent, with an empty map. The CharSequence objects
        // themselves are stored as the map values.
        if(!TextUtils.isEmpty(nickname)) hashMap.put("nickname", nickname);
        if(!TextUtils.isEmpty(avatar)) hashMap.put("avatar", avatar);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().updateUserInfo(hashMap)
                        .doOnSubscribe(requestDialogInterface), updateUserInfoView.getLifecycleDestroy(),
                new NetSubscriber<Object>(requestDialogInterface) {

                    @Override
                    public void onNext(HttpResult<Object> objectHttpResult) {
                        updateUserInfoView.onUpdateUserInfoSuccess(objectHttpResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        updateUserInfoView.onUpdateUserInfoFailure(e);
                    }
                });
    }
}
