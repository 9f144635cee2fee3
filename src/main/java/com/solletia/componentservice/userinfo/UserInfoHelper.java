/*
 * Fetches the user info with an empty parameter map and keeps only its love id, saving it through
 * UserInfoPreference. One shared instance serves all callers.
 */
package com.solletia.componentservice.userinfo;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.api.ApiManager;

import java.util.HashMap;

public class UserInfoHelper {

    public static UserInfoHelper getInstance() {
        return Holder.sUserInfoHelper;
    }

    /**
     * The JVM creates this instance once, on the first getInstance call, when Holder is
     * initialized.
     */
    private static class Holder {
        private final static UserInfoHelper sUserInfoHelper = new UserInfoHelper();
    }

    public void updateLoveId() {
        HashMap<String, Object> mapPost = new HashMap<>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserInfo(mapPost), new NetSubscriber<UserInfoVo>() {
            @Override
            public void onNext(HttpResult<UserInfoVo> result) {
                // A null result or null data saves nothing, so this call leaves any stored id
                // unchanged.
                if (result != null && result.getData() != null) {
                    UserInfoPreference.getInstance().saveLoveId(result.getData().getLove_id());
                }
            }
        });
    }

}
