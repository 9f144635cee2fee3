/*
 * Wraps AndPermission runtime requests behind a few fixed permission groups. Each check first
 * tests whether everything is already held, only then starts a system request, and turns the
 * granted or denied list into one RxCallBack call. The same permission names are turned into
 * Chinese group labels for dialogs such as GoSettingDialog. All methods are static and keep no
 * state, and a null callback makes a request run without any report.
 */
package com.solletia.component.rxpermission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.solletia.component.config.BaseLibConfig;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限申请
 * <p>
 * Each check asks only for what is not yet granted and reports through {@link RxCallBack}:
 * onOk when everything is granted, onNeverAsk when a permission was denied with "don't ask
 * again", otherwise onCancel.
 */
public class AbRxPermission {

    /**
     * 定位权限
     */
    public static void checkLocationPermission(Activity activity, RxCallBack callBack) {
        // Fine and coarse location are asked for together, so onOk comes only when both are
        // granted.
        checkPermissions(activity, callBack, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 电话权限，含拨打电话
     */
    public static void checkPhoneStatePermission(Activity activity, RxCallBack callBack) {
        // Placing a call needs CALL_PHONE beside READ_PHONE_STATE, so both go in one request.
        checkPermissions(activity, callBack, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CALL_PHONE);
    }

    /**
     * 存储写权限
     */
    public static void checkWriteStoragePermission(Activity activity, RxCallBack callBack) {
        checkPermissions(activity, callBack, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 存储读权限
     */
    public static void checkReadStoragePermission(Activity activity, RxCallBack callBack) {
        checkPermissions(activity, callBack, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 日历读写权限
     */
    public static void checkCalendarPermission(Activity activity, RxCallBack callBack) {
        checkPermissions(activity, callBack, Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /**
     * 申请一组权限
     *
     * @param activity    申请权限的页面，不能为空
     * @param callBack    结果回调
     * @param permissions 要申请的权限
     */
    public static void checkPermissions(final Activity activity, final RxCallBack callBack,
            final String... permissions) {
        // Already granted: answer at once, without a system dialog.
        if (isGranted(activity, permissions)) {
            if (callBack != null) {
                callBack.onOk();
            }
            return;
        }
        // onGranted runs when the whole set is granted; onDenied runs with the permissions that
        // are still refused.
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callBack != null) {
                            callBack.onOk();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> denied) {
                        if (callBack == null) {
                            return;
                        }
                        // Only the first permanently refused entry in the denied list is reported.
                        // A permanent refusal wins over onCancel even when other entries can still
                        // be asked again.
                        for (String permission : denied) {
                            // True when the user refused and ticked don't ask again, so a new
                            // request would show no dialog.
                            if (AndPermission.hasAlwaysDeniedPermission(activity, permission)) {
                                callBack.onNeverAsk(activity, permission);
                                return;
                            }
                        }
                        callBack.onCancel();
                    }
                })
                .start();
    }

    /**
     * 是否已授予全部权限
     *
     * @param activity    页面；为空时使用应用上下文
     * @param permissions 权限
     */
    public static boolean isGranted(Activity activity, String... permissions) {
        // With no activity, the application context from BaseLibConfig is used; if that is also
        // null the check answers false, which sends checkPermissions on to a request.
        Context context = activity != null ? activity : BaseLibConfig.getContext();
        if (context == null) {
            return false;
        }
        return AndPermission.hasPermissions(context, permissions);
    }

    /**
     * 权限对应的中文名，多个以"、"连接，同一组的权限只出现一次
     * <p>
     * e.g. [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, CAMERA] gives "定位、相机".
     */
    public static String getPermissionCnStr(List<String> permissions) {
        if (permissions == null || permissions.isEmpty()) {
            return "";
        }
        // LinkedHashSet drops repeated labels and keeps first-seen order, so two location
        // permissions give a single 定位, placed where the first one appeared.
        Set<String> names = new LinkedHashSet<>();
        for (String permission : permissions) {
            names.add(getPermissionCnStr(permission));
        }
        StringBuilder builder = new StringBuilder();
        for (String name : new ArrayList<>(names)) {
            // The separator goes only between labels, so a single label gives no 、 at all.
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    /**
     * Maps one permission to its group label; names it does not know are returned unchanged, e.g.
     * android.permission.NFC stays android.permission.NFC.
     */
    private static String getPermissionCnStr(String permission) {
        if (permission == null) {
            return "";
        }
        switch (permission) {
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return "定位";
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.RECORD_AUDIO:
                return "麦克风";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            // Newer permissions are matched by their literal names rather than by Manifest
            // constants.
            case "android.permission.READ_MEDIA_IMAGES":
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
            case "android.permission.MANAGE_EXTERNAL_STORAGE":
                return "存储";
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.CALL_PHONE:
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.WRITE_CALL_LOG:
                return "电话";
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                return "日历";
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                return "通讯录";
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
                return "短信";
            case Manifest.permission.BODY_SENSORS:
                return "传感器";
            case "android.permission.POST_NOTIFICATIONS":
                return "通知";
            default:
                return permission;
        }
    }
}
