/*
 * Places a phone call after a permission check through AbRxPermission. When the permission is
 * granted it starts an ACTION_CALL intent for the given number. When it is refused, whether once
 * or permanently, it logs and shows the same toast saying the permission request was denied.
 */
package com.solletia.component.rxpermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.solletia.component.utils.AbToast;

/**
 * 权限集中管理类
 */
public class PermissionManager {

    public static void call(final String phoneNum, final Activity context) {
        AbRxPermission.checkPhoneStatePermission(context, new RxCallBack() {
            @Override
            public void onOk() {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                // The number is appended to the tel: scheme without escaping.
                intent.setData(Uri.parse("tel:" + phoneNum));
                context.startActivity(intent);
            }

            @Override
            public void onCancel() {
                Log.e("hou","已拒绝权限请求");
                AbToast.show("已拒绝权限请求");
            }

            @Override
            public void onNeverAsk(Activity context, String permission) {
                Log.e("hou","已拒绝权限请求2");
                AbToast.show("已拒绝权限请求");

            }
        });
    }
}
