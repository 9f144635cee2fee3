package com.solletia.component.rxpermission;

import android.app.Activity;

/**
 * 权限申请结果回调
 */
public interface RxCallBack {

    /**
     * 所有权限均已授予
     */
    void onOk();

    /**
     * 权限被拒绝，下次仍可再次申请
     */
    void onCancel();

    /**
     * 权限被永久拒绝（不再询问），只能去设置中打开
     *
     * @param activity   申请权限的页面
     * @param permission 第一个被永久拒绝的权限
     */
    void onNeverAsk(Activity activity, String permission);
}
