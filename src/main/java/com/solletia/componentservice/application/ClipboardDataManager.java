package com.solletia.componentservice.application;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.JsonUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.base.dialog.CopyUrlTipDialog;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.ClipboardVo;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Description     获取剪切板内容，Base64解码出链接后显示成Dialog
 */
public class ClipboardDataManager {

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that first
     * creates the instance; Android throws if that thread has no looper.
     */
    private Handler mHandler = new Handler();

    public ClipboardDataManager() {
    }

    public static ClipboardDataManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Each call queues its own check 500 ms later, so several calls close together each read the
     * clipboard.
     */
    public void getClipBoardData(Activity activity) {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        mHandler.postDelayed(new ClipboardRunnable(activity), 500);
    }

    private class ClipboardRunnable implements Runnable {

        /**
         * Held weakly so that a queued check does not keep a finished activity in memory during
         * the delay.
         */
        private WeakReference<Activity> mActivityWeakReference;

        private ClipboardRunnable(Activity activity) {
            mActivityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mActivityWeakReference.get() == null) {
                return;
            }

            handleClipboardData(mActivityWeakReference.get());
        }
    }

    private void handleClipboardData(Activity activity) {
        String play = activity.getClass().getName();
        if (play.endsWith("LoadingActivity") || play.endsWith("AdvertisingActivity") || play.endsWith("GuideAndLoginActivity")) {

        } else {
            //第一次启动不处理  冷启动
            boolean isColdStart = AbSharedPreferencesUtil.getBoolean("cold_start", true);
            // A missing cold_start value counts as a cold start, so the clipboard is not read
            // until that flag has been stored as false.
            if (isColdStart) {
                return;
            }

            Log.e("clipboard", "获取剪贴板数据: ");

            ClipboardManager cmb = (ClipboardManager) activity.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            if (!cmb.hasPrimaryClip()) {
                Log.e("<<<", "剪切板为空");
                return;
            } else {
                String copyContent;
                ClipData primaryClip = cmb.getPrimaryClip();
                if (primaryClip == null) return;

                ClipData.Item item = primaryClip.getItemAt(0);
                // Clips without text, such as plain URI clips, have null text and end here.
                if (item == null || AbStringUtils.isEmpty(item.getText())) {
                    return;
                }

                copyContent = item.getText().toString();

                try {
                    // Base64.decode throws IllegalArgumentException on text that is not valid
                    // Base64, and the catch below logs it, so ordinary copied text shows nothing;
                    // the decoded bytes become a String in the platform default charset.
                    copyContent = new String(Base64.decode(copyContent, Base64.DEFAULT));

                    if (AbStringUtils.isNullOrEmpty(copyContent)) {
                        return;
                    }
                    if ((copyContent.startsWith("http") && isTrustedHttpLink(copyContent))
                            || copyContent.startsWith("ciw://")) {
                        showDialog(activity, copyContent, null);
                        // After the clipboard is cleared, the next check reads empty text and
                        // returns at the empty-text test above.
                        cmb.setPrimaryClip(ClipData.newPlainText(null, ""));


                    } else if (JsonUtil.validate(copyContent)) {
                        Gson gson = new Gson();
                        ClipboardVo copyBoardBean = gson.fromJson(copyContent, ClipboardVo.class);
                        if (copyBoardBean != null) {
                            // The jid is saved as the client id even when the object has no link
                            // and no dialog follows.
                            if (!TextUtils.isEmpty(copyBoardBean.getJid())) {
                                UserInfoPreference.getInstance().saveClientId(copyBoardBean.getJid());
                            }

                            if (!AbStringUtils.isNullOrEmpty(copyBoardBean.getLink())) {
                                showDialog(activity, null, copyBoardBean);
                                cmb.setPrimaryClip(ClipData.newPlainText(null, ""));
                            }
                        }
                    }
                } catch (Exception e) {
                    // Also catches Gson parse errors from the JSON branch.
                    Log.e("clipboard", "handleClipboardData: " + e.getMessage());
                }
            }
        }
    }

    public static boolean isTrustedHttpLink(String content) {
        Uri uri = Uri.parse(content.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        scheme = scheme.toLowerCase(Locale.ROOT);
        host = host.toLowerCase(Locale.ROOT);
        return ("http".equals(scheme) || "https".equals(scheme))
                && (host.equals("app.example") || host.endsWith(".app.example"));
    }

    /**
     * Exactly one of content and bean is non-null: content for a decoded link, bean for the JSON
     * case.
     */
    private void showDialog(Activity activity, String content, ClipboardVo bean) {
        CopyUrlTipDialog dialog = new CopyUrlTipDialog(activity, content, bean);
        dialog.show();
    }

    /**
     * Holder class: the instance is created the first time getInstance touches this class, and JVM
     * class initialization makes that happen once.
     */
    private static class HelperHolder {
        public static final ClipboardDataManager helper = new ClipboardDataManager();

        private HelperHolder() {

        }
    }
}
