/*
 * Reports device identifiers and an install channel to the server. postIDFA collects the OAID, an
 * id under the idfa key, and the Android id. It then waits for getClip, which reads a channel from
 * a "<h#...#h>" string on the clipboard or falls back to the value saved earlier. After the
 * upload, the "idfa" preference records whether the upload failed.
 */
package com.solletia.loginv2.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbSystemTool;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.loading.api.ApiManager;

import java.util.HashMap;
import java.util.regex.Pattern;

import rx.Emitter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class IdfaPresenter {
    public void postIDFA(Activity activity, final String oaid,boolean isShowImei) {
        final HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(oaid)) {
            map.put("oaid", oaid);
        }
        // Example: a deviceId of "a;b" sends "a". When isShowImei is set and an IMEI is found, the
        // IMEI replaces this value under the same key.
        map.put("idfa", splitDeviceId(0));
        if (isShowImei) {
            String imei = AbSystemTool.getPhoneIMEI(activity);
            if (!AbStringUtils.isNullOrEmpty(imei)) {
                map.put("idfa", imei);
            }
        }
        map.put("android_id", AbSystemTool.getAndroidId(activity));
        // The map is posted only inside this callback, after the channel from getClip's single
        // emission has been added; subscribeOn the main thread runs the clipboard read there.
        getClip(activity)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String channel) {
                        if (!TextUtils.isEmpty(channel)) {
                            map.put("app_channel", channel);
                        }
                        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().postIDFA(map),
                                new NetSubscriber<Object>() {
                                    @Override
                                    public void onNext(HttpResult<Object> objectHttpResult) {
                                        // Success stores false under "idfa" and removes the saved
                                        // channel; an error stores true and keeps the channel.
                                        AbSharedPreferencesUtil.putBoolean("idfa", false);
                                        AbSharedPreferencesUtil.remove("app_channel_value");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        AbSharedPreferencesUtil.putBoolean("idfa", true);
                                    }
                                });
                    }
                });
    }

    private String splitDeviceId(int postion) {
        // The id is split on ';' and the segment at postion is returned, or "" when there are too
        // few segments: "x" with postion 1 gives "".
        String[] split = BaseApplication.deviceId.split(";");
        if (split.length > postion) {
            return split[postion];
        } else {
            return "";
        }
    }

    private Observable<String> getClip(final Activity activity) {
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                // Starts from the channel saved by an earlier run, so that value is emitted
                // whenever no new channel is found on the clipboard.
                String clip = AbSharedPreferencesUtil.getString("app_channel_value", "");
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                //常用重要的操作，都需要try
                try {
                    //类似有数据、数据结构是什么样子，但是还是要做非空处理
                    if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip() != null) {
                        ClipData.Item item = clipboard.getPrimaryClip().getItemAt(0);
                        if (item != null && item.getText() != null) {
                            // Only the first clipboard item is read. A channel found there is
                            // saved, and the clipboard is cleared so the same text cannot be
                            // picked up again.
                            String channel = subStringClip(item.getText().toString(), "<h#", "#h>");
                            if (!AbStringUtils.isNull(channel)) {
                                clip = channel;
                                AbSharedPreferencesUtil.putString("app_channel_value", channel);
                                clipboard.setPrimaryClip(ClipData.newPlainText(null, ""));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception while reading the clipboard leaves the stored channel as the value.
                    e.printStackTrace();
                }
                emitter.onNext(clip);
            }
        }, Emitter.BackpressureMode.NONE);
    }


    /**
     * 字符串截取
     *
     * @param allStr 待截取字符串
     * @param begin  开始
     * @param end    结尾
     * @return 截取的字符串
     */
    private String subStringClip(String allStr, String begin, String end) {
        // 判空
        if (AbStringUtils.isNullOrEmpty(allStr)) {
            return "";
        }
        // 不以 "<h#" 开始
        if (!allStr.startsWith(begin)) {
            return "";
        }
        // 不以 "#h>" 结尾
        if (!allStr.endsWith(end)) {
            return "";
        }
        // 开头结尾都符合，自创直接“.*”,防止有空格中断正则
        String regexString = begin + "(.*)" + end;
        if (!Pattern.matches(regexString, allStr)) {
            return "";
        }

        // 开始截取
        return allStr.substring(allStr.indexOf(begin), allStr.indexOf(end))
                .substring(begin.length());
    }
}
