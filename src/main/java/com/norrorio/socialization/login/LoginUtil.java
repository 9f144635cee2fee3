/*
 * Starts a sign-in on a platform code and reports the outcome to a LoginListener. The public login
 * method first checks the context, then sends the call to one WeChat, QQ or Weibo path. Each path
 * reads its app id from manifest meta-data through metaData and sends every outcome through
 * respond, which delivers it on the main thread. Two static fields keep the last QQ answer and the
 * last valid Weibo token for the life of the process. A later login that is not forced can then
 * answer from them at once, without opening the platform app.
 */
package com.norrorio.socialization.login;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.norrorio.lib.socialization.sina.api.SinaConstants;
import com.norrorio.socialization.Platform;
import com.norrorio.socialization.R;
import com.norrorio.socialization.log.Logger;
import com.norrorio.socialization.login.callback.LoginListener;
import com.norrorio.socialization.login.model.LoginResult;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.tencent.connect.UserInfo;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Third-party login through WeChat, QQ or Weibo ({@link Platform.PlatformType} codes).
 * {@link LoginListener#onStart} is called first, then exactly one {@link LoginResult} is reported
 * on the main thread, except after a successful hand-over to WeChat, whose answer arrives through
 * the app's WeChat entry activity.
 */
public class LoginUtil {

    /** Manifest meta-data keys of the platform app ids. */
    private static final String META_WECHAT_APP_ID = "WECHAT_APP_ID";
    private static final String META_QQ_APP_ID = "QQ_APP_ID";
    private static final String META_SINA_APP_KEY = "SINA_APP_KEY";


    /**
     * QQ UiError code that QQListener.onError turns into RESPONSE_LOGIN_NOT_INSTALL; any other
     * code becomes RESPONSE_LOGIN_FAILURE.
     */
    private static final int QQ_ERROR_NOT_INSTALLED = -6;
    /**
     * Written by reflection into the scope field of the WeChat auth request built in
     * newWechatAuthReq.
     */
    private static final String WX_SCOPE = "snsapi_userinfo";
    /**
     * Scope passed to Tencent.login in loginQQ.
     */
    private static final String QQ_SCOPE = "all";

    /** Last Weibo token, reused while valid unless a login is forced. */
    private static Oauth2AccessToken sSinaToken;
    /** Last QQ login answer, reused unless a login is forced. */
    private static Object sQQLogin;

    /**
     * Only static members exist, so no instance is ever made.
     */
    private LoginUtil() {
    }

    /**
     * @param fetchUserInfo also read the user's profile after a QQ login and add it to the result
     * @param forceLogin    ask the platform again even when this process still holds a QQ or
     *                      Weibo login; WeChat always asks
     */
    public static void login(Context context, int platform, LoginListener listener, boolean fetchUserInfo, boolean forceLogin) {
        // onStart runs before any check, so even a null context or an unknown platform gives
        // onStart and then a failure result.
        if (listener != null) {
            listener.onStart();
        }
        // The QQ and Weibo paths hand an Activity to their SDKs, so any other context, null
        // included, fails here. With a null context the message is null, because there is nothing
        // to read the string resource from.
        if (!(context instanceof Activity)) {
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_FAILURE, null,
                    context == null ? null : context.getString(R.string.incorrect_parameter_passed_in)));
            return;
        }
        Activity activity = (Activity) context;
        // The Platform tests run in this order, so a code that matches more than one test takes
        // the first matching path.
        if (Platform.isWechat(platform)) {
            loginWechat(activity, platform, listener);
        } else if (Platform.isQQ(platform)) {
            loginQQ(activity, platform, listener, fetchUserInfo, forceLogin);
        } else if (Platform.isSina(platform)) {
            loginSina(activity, platform, listener, forceLogin);
        } else {
            // Unknown platform code: a failure result with the same parameter message.
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_FAILURE, null,
                    activity.getString(R.string.incorrect_parameter_passed_in)));
        }
    }

    private static void loginWechat(Activity activity, int platform, LoginListener listener) {
        // A missing meta-data key gives "", which is still passed to the factory and to
        // registerApp.
        String appId = metaData(activity, META_WECHAT_APP_ID);
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
        api.registerApp(appId);
        // Without WeChat nothing is sent and RESPONSE_LOGIN_NOT_INSTALL is reported.
        if (!api.isWXAppInstalled()) {
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_NOT_INSTALL, null, null));
            return;
        }
        BaseReq req = newWechatAuthReq();
        // A failure is reported only when no request could be built or sendReq returned false.
        // After a true return this method reports nothing at all.
        if (req == null || !api.sendReq(req)) {
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_FAILURE, null, null));
        }
    }

    /**
     * SendAuth.Req asking for the user-info scope; null when the WeChat SDK in use has none.
     */
    private static BaseReq newWechatAuthReq() {
        // The request class and its fields are looked up by name, so this builds against a WeChat
        // SDK without SendAuth. A missing class or field, or a LinkageError, ends in null, and
        // loginWechat turns that null into a failure result.
        try {
            Object req = Class.forName("com.tencent.mm.sdk.modelmsg.SendAuth$Req").getConstructor().newInstance();
            req.getClass().getField("scope").set(req, WX_SCOPE);
            // The state is "login" plus the current epoch milliseconds, so calls made in different
            // milliseconds carry different states.
            req.getClass().getField("state").set(req, "login" + System.currentTimeMillis());
            return (BaseReq) req;
        } catch (Exception | LinkageError e) {
            Logger.e("WeChat auth request not supported by this SDK", e);
            return null;
        }
    }

    private static void loginQQ(final Activity activity, final int platform, final LoginListener listener,
                                final boolean fetchUserInfo, boolean forceLogin) {
        // The cached QQ answer is used only when the call is not forced and no profile is wanted.
        // A request for user info always goes back to QQ, because the cache holds only the login
        // answer.
        if (!forceLogin && sQQLogin != null && !fetchUserInfo) {
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_SUCCESS, sQQLogin, null));
            return;
        }
        // A new Tencent instance is made on each call; its token is read again below for the
        // profile request.
        final Tencent tencent = Tencent.createInstance(metaData(activity, META_QQ_APP_ID), activity.getApplicationContext());
        // QQListener already maps error and cancel, so only success is written here.
        tencent.login(activity, QQ_SCOPE, new QQListener(platform, listener) {
            @Override
            public void onComplete(final Object response) {
                // The answer is cached before the profile is fetched, so a later plain login
                // reuses it even if this profile fetch fails.
                sQQLogin = response;
                if (!fetchUserInfo) {
                    respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_SUCCESS, response, null));
                    return;
                }
                // The profile uses the token of the same Tencent instance. Its errors go through a
                // second QQListener, so the caller then gets a failure or cancel result although
                // the login itself succeeded.
                new UserInfo(activity.getApplicationContext(), tencent.getQQToken()).getUserInfo(new QQListener(platform, listener) {
                    @Override
                    public void onComplete(Object userInfo) {
                        // The result holds the login answer under "login" and the profile under
                        // "userInfo".
                        JSONObject result = new JSONObject();
                        try {
                            result.put("login", response);
                            result.put("userInfo", userInfo);
                        } catch (Exception e) {
                            Logger.e(e);
                        }
                        respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_SUCCESS, result, null));
                    }
                });
            }
        });
    }

    private static void loginSina(final Activity activity, final int platform, final LoginListener listener, boolean forceLogin) {
        // The session is checked again at reuse, so a cached token that has since expired leads to
        // a new authorization.
        if (!forceLogin && sSinaToken != null && sSinaToken.isSessionValid()) {
            respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_SUCCESS, sinaObject(sSinaToken), null));
            return;
        }
        final String appKey = metaData(activity, META_SINA_APP_KEY);
        AuthInfo authInfo = new AuthInfo(activity, appKey, SinaConstants.REDIRECT_URL, SinaConstants.SCOPE);
        new SsoHandler(activity, authInfo).authorize(new WeiboAuthListener() {
            @Override
            public void onComplete(Bundle values) {
                Oauth2AccessToken token = Oauth2AccessToken.parseAccessToken(values);
                if (token.isSessionValid()) {
                    // Only tokens whose session is valid are cached.
                    sSinaToken = token;
                    respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_SUCCESS, sinaObject(token), null));
                } else {
                    // Weibo answers without a token when the user refused.
                    respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_AUTH_DENIED, null,
                            values == null ? null : values.getString("code")));
                }
            }

            @Override
            public void onWeiboException(WeiboException e) {
                // On an SDK exception, a new Weibo API object checks whether the app is installed,
                // which decides between NOT_INSTALL and FAILURE. The exception message is kept
                // when there is one.
                boolean installed = WeiboShareSDK.createWeiboAPI(activity.getApplicationContext(), appKey).isWeiboAppInstalled();
                respond(listener, new LoginResult(platform, installed ? LoginResult.RESPONSE_LOGIN_FAILURE
                        : LoginResult.RESPONSE_LOGIN_NOT_INSTALL, null, e == null ? null : e.getMessage()));
            }

            @Override
            public void onCancel() {
                respond(listener, new LoginResult(platform, LoginResult.RESPONSE_LOGIN_HAS_CANCEL, null, null));
            }
        });
    }

    /**
     * A platform app id from the application's manifest meta-data; "" when missing.
     */
    private static String metaData(Context context, String key) {
        // Any exception, such as a missing package entry, gives "", the same as a missing key.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Numeric-looking ids (QQ) are stored by aapt as numbers, so they are read untyped.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // String.valueOf turns an Integer value such as 12345 into "12345", and returns a
            // String value unchanged.
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gives {"uid": ..., "access_token": ...} taken from the token. A put that throws is logged,
     * and the object is returned with the keys set so far.
     */
    private static JSONObject sinaObject(Oauth2AccessToken token) {
        JSONObject object = new JSONObject();
        try {
            object.put("uid", token.getUid());
            object.put("access_token", token.getToken());
        } catch (Exception e) {
            Logger.e(e);
        }
        return object;
    }

    private static void respond(final LoginListener listener, final LoginResult result) {
        if (listener == null) {
            return;
        }
        // On the main thread the listener is called straight away, before respond returns. From
        // any other thread the call is posted through a new main-looper Handler and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onLoginResponse(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> listener.onLoginResponse(result));
        }
    }

    /**
     * Maps QQ errors and cancel to login results; success is left to the subclass.
     */
    private abstract static class QQListener implements IUiListener {
        /**
         * Kept so the callbacks can build results without reaching into the enclosing method.
         */
        private final int mPlatform;
        private final LoginListener mListener;

        QQListener(int platform, LoginListener listener) {
            mPlatform = platform;
            mListener = listener;
        }

        @Override
        public void onError(UiError e) {
            // A null UiError counts as a plain failure with a null message.
            String response = e != null && e.errorCode == QQ_ERROR_NOT_INSTALLED
                    ? LoginResult.RESPONSE_LOGIN_NOT_INSTALL : LoginResult.RESPONSE_LOGIN_FAILURE;
            respond(mListener, new LoginResult(mPlatform, response, null, e == null ? null : e.errorMessage));
        }

        @Override
        public void onCancel() {
            // Cancel during login or during the profile fetch gives the same HAS_CANCEL result.
            respond(mListener, new LoginResult(mPlatform, LoginResult.RESPONSE_LOGIN_HAS_CANCEL, null, null));
        }
    }
}
