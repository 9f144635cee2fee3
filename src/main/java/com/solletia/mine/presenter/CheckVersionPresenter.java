/*
 * Asks the server for version information and passes the raw HttpResult<VersionVo>, or the error,
 * to the view. The request is tagged with the view's hash code and uses the view's dialog as the
 * subscribe hook. It lasts only until the view's destroy lifecycle.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.ICheckVersionView;
import com.solletia.update.base.bean.VersionVo;

import java.util.HashMap;

public class CheckVersionPresenter {


    public void checkVersion(ICheckVersionView checkVersionView, String version){
        RequestDialogInterface dialogInterface = checkVersionView.getRequestDialog();
        // getRequestDialog must not return null here, because setTag is called without a check.
        dialogInterface.setTag( checkVersionView.hashCode());

        HashMap<String,Object> params = new HashMap<>();
        // app_id is a fixed number, while the caller's version string goes under the key type.
        params.put("app_id",10000);
        params.put("type",version);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().checkVersion(params)
                        .doOnSubscribe(dialogInterface)
                , checkVersionView.getLifecycleDestroy(),new NetSubscriber<VersionVo>(dialogInterface) {

                    @Override
                    public void onNext(HttpResult<VersionVo> result) {
                        checkVersionView.onCheckVersionSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        checkVersionView.onCheckVersionFailure(e);
                    }
                });
    }

}
