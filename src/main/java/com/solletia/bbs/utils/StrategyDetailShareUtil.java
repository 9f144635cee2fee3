/*
 * Runs the two network calls for a community share popup and shows the activity's request dialog
 * around each call. shareGongLve reports a share, stores the returned share id in a static field,
 * and calls the show callback when the server asks for it. getAwardInfo then sends that id with a
 * computed verify code and passes the award data to its callback. Call them in that order, because
 * share_id is null until a share has succeeded.
 */
package com.solletia.bbs.utils;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.strategy.sharedialog.bean.ShareResult;
import com.solletia.bbs.strategy.sharedialog.bean.WinAwardBean;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbMD5;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.util.HashMap;

/**
 * 功能介绍： 攻略分享弹窗相关
 */
public class StrategyDetailShareUtil {
    //分享类型 社区诀窍攻略
    private final static String SHARELOTTERY = "sharelottery";
    /**
     * This field is static, so all screens share it, and it holds only the id from the latest
     * successful shareGongLve.
     */
    private static String share_id;
    public static void getAwardInfo(String aid, BaseActivity baseActivity, ShareAwardCallBack shareAwardCallBack){
        HashMap<String, Object> param = param(aid, getBunch(aid, baseActivity));
        baseActivity.showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAwardInfo(param),
                baseActivity.getLifecycleDestroy(),
                new NetSubscriber<WinAwardBean>() {
                    @Override
                    public void onNext(HttpResult<WinAwardBean> rs) {
                        // Passes the award data to the caller before closing the loading dialog.
                        // On error the callback is not called and only the dialog is closed.
                        shareAwardCallBack.status(rs.getData());
                        baseActivity.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseActivity.dismissRequestDialog();
                    }
                });
    }
    private static String getBunch(String aid, BaseActivity baseActivity) {
        StringBuilder sb = new StringBuilder();
        sb.append(SHARELOTTERY);
        sb.append("_");
        sb.append(aid);
        sb.append("_");
        sb.append(BaseApplication.deviceId);
        sb.append("_");
        sb.append(UserInfoPreference.getInstance().getUserId());
        // The verify code is "sharelottery_<aid>_<device id>_<user id>" passed through
        // AbMD5.stringToMD5, so it changes with the community, the device and the logged-in user.
        return AbMD5.stringToMD5(sb.toString());
    }

    private static HashMap<String, Object> param(String aid, String verify_code) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("community_id", aid);
        param.put("verify_code", verify_code);
        param.put("share_id", share_id);
        return param;
    }

    public static void shareGongLve(BaseActivity baseActivity, String aid, ShowAwardDialog showAwardDialog) {
        baseActivity.showRequestDialog();
        HashMap<String, Object> param = new HashMap<>();
        param.put("community_id", aid);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().toShareGongLve(param),
                baseActivity.getLifecycleDestroy(),
                new NetSubscriber<ShareResult>() {
                    @Override
                    public void onNext(HttpResult<ShareResult> rs) {
                        ShareResult data = rs.getData();
                        // The id is saved before the popup is shown, so a getAwardInfo call made
                        // from the popup already sends it.
                        share_id = data.getShare_id();
                        // "1".equals also treats a null flag as no popup.
                        if("1".equals(data.getIs_alert())){
                            showAwardDialog.show();
                        }
                        baseActivity.dismissRequestDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        baseActivity.dismissRequestDialog();
                    }
                });
    }

    public interface ShareAwardCallBack{
        void status(WinAwardBean winAwardBean);
    }

    public interface ShowAwardDialog{
        void show();
    }
}
