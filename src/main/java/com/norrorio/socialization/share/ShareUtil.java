/*
 * Shares content through platform apps and also copies text to the clipboard or opens an SMS. Each
 * public share method calls start, which runs onStart, requires an Activity, picks WechatShare,
 * QQShareImpl or SinaShare by platform code and checks that the app is installed. The method then
 * checks the ShareObject and calls that implementation. Images come from toImageObject, which
 * prefers the bitmap over the path or URL. The WeChat and Weibo paths pass them through
 * loadBitmap, which decodes on a worker thread and resumes on the main thread. Every result goes
 * through fail and respond, which deliver on the main thread through the shared MAIN handler.
 */
package com.norrorio.socialization.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norrorio.socialization.Platform;
import com.norrorio.socialization.R;
import com.norrorio.socialization.log.Logger;
import com.norrorio.socialization.share.callback.ShareListener;
import com.norrorio.socialization.share.interfaces.ShareInterface;
import com.norrorio.socialization.share.model.ShareImageObject;
import com.norrorio.socialization.share.model.ShareResult;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Shares to WeChat, WeChat Moments, QQ, QZone and Weibo, plus copy-to-clipboard and SMS.
 * Platforms are the {@link Platform.PlatformType} codes. Every share calls
 * {@link ShareListener#onStart} first and then reports exactly one {@link ShareResult} on the main
 * thread once the platform app answers or the share could not be handed over (app not installed,
 * image not loadable, unsupported platform).
 */
public class ShareUtil {

    /** Manifest meta-data keys of the platform app ids. */
    private static final String META_WECHAT_APP_ID = "WECHAT_APP_ID";
    private static final String META_QQ_APP_ID = "QQ_APP_ID";
    private static final String META_SINA_APP_KEY = "SINA_APP_KEY";


    /** QQ error code for "QQ is not installed". */
    private static final int QQ_ERROR_NOT_INSTALLED = -6;
    /** WeChat rejects thumbnails above 32 KB. */
    private static final int WX_THUMB_MAX_BYTES = 32 * 1024;
    /**
     * Longest side in pixels of the WeChat thumbnail made by thumbData.
     */
    private static final int WX_THUMB_SIZE = 150;

    /**
     * The one main-looper Handler shared by respond and loadBitmap; it is created when the class
     * is first initialised.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ShareUtil() {
    }

    /**
     * Copies the text to the clipboard.
     */
    public static void copyText(Context context, String text) {
        // If the service lookup gives null, nothing is copied and the caller gets no signal.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // Null text is copied as an empty string, with a null clip label.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
        }
    }

    /**
     * Opens the SMS app with the message filled in; phone may be empty.
     */
    public static void sendSms(Context context, String phone, String message) {
        // A null phone gives a bare "smsto:" address, so the SMS app opens with no recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phone == null ? "" : phone)));
        intent.putExtra("sms_body", message);
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not an
        // activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When no app handles the intent, the exception is only logged; the caller is not told.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(e);
        }
    }

    /**
     * Shares {@link ShareObject#getTitle()} as plain text.
     */
    public static void shareTitle(Context context, int platform, ShareObject shareObject, ShareListener listener) {
        // A null ShareObject passes null text, which shareText reports as a failure after start
        // has run.
        shareText(context, platform, shareObject == null ? null : shareObject.getTitle(), shareObject, listener);
    }

    /**
     * Shares {@link ShareObject#getDescription()} as plain text.
     */
    public static void shareDescription(Context context, int platform, ShareObject shareObject, ShareListener listener) {
        // Same as shareTitle, with the description as the text.
        shareText(context, platform, shareObject == null ? null : shareObject.getDescription(), shareObject, listener);
    }

    /**
     * Shares the object's image alone.
     */
    public static void shareImage(Context context, int platform, ShareObject shareObject, ShareListener listener) {
        // When start returns null it has already reported the result, so this method just returns.
        ShareInterface share = start(context, platform, listener);
        if (share == null) {
            return;
        }
        // With neither a bitmap nor a non-empty path or URL, the share fails before the platform
        // is called.
        ShareImageObject image = toImageObject(shareObject);
        if (image == null) {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return;
        }
        // start returns non-null only when the context is an Activity, so this cast holds.
        share.shareImage((Activity) context, platform, image, listener);
    }

    /**
     * Shares a web page: title, description, thumbnail image and target URL.
     */
    public static void shareWeb(Context context, int platform, ShareObject shareObject, ShareListener listener) {
        ShareInterface share = start(context, platform, listener);
        if (share == null) {
            return;
        }
        // The target URL is required; the image is optional and may be null.
        if (shareObject == null || TextUtils.isEmpty(shareObject.getTargetUrl())) {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return;
        }
        share.shareWeb((Activity) context, platform, shareObject.getTitle(), shareObject.getDescription(),
                shareObject.getTargetUrl(), toImageObject(shareObject), listener);
    }

    /**
     * Shares a WeChat mini program (WeChat chats only). Clients without mini-program support open
     * {@link ShareObject#getTargetUrl()} as a web page instead.
     */
    public static void shareMiniProgram(Context context, int platform, ShareObject shareObject, ShareListener listener) {
        ShareInterface share = start(context, platform, listener);
        if (share == null) {
            return;
        }
        // WeChat Moments codes also get a WechatShare from start, so they pass this check;
        // shareMiniProgram then sends to chats anyway.
        if (!(share instanceof WechatShare) || shareObject == null) {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return;
        }
        ((WechatShare) share).shareMiniProgram((Activity) context, platform, shareObject, listener);
    }

    private static void shareText(Context context, int platform, String text, ShareObject shareObject, ShareListener listener) {
        ShareInterface share = start(context, platform, listener);
        if (share == null) {
            return;
        }
        // Text is checked only after start, so a missing app is reported before empty text is.
        if (TextUtils.isEmpty(text)) {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return;
        }
        // QQ cannot share bare text, so a link is shared with the text as its title.
        if (share instanceof QQShareImpl && shareObject != null && !TextUtils.isEmpty(shareObject.getTargetUrl())) {
            // The text becomes the link title with a null description. QQ without a target URL,
            // and every other platform, fall through to shareText.
            share.shareWeb((Activity) context, platform, text, null, shareObject.getTargetUrl(),
                    toImageObject(shareObject), listener);
            return;
        }
        share.shareText((Activity) context, platform, text, listener);
    }

    /**
     * Calls onStart and picks the platform; reports a failure and returns null when the context is
     * not an activity or the platform is unknown, and "not installed" when its app is missing.
     */
    private static ShareInterface start(Context context, int platform, ShareListener listener) {
        // Order of checks: onStart, then the Activity check, then platform selection, then the
        // installed check. Each early exit reports once and returns null.
        if (listener != null) {
            listener.onStart();
        }
        if (!(context instanceof Activity)) {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return null;
        }
        ShareInterface share;
        // WeChat chats and Moments share one implementation; send picks the scene from the code.
        if (Platform.isWechat(platform) || Platform.isWechatCircle(platform)) {
            share = new WechatShare();
        } else if (Platform.isQQ(platform) || Platform.isQQZone(platform)) {
            share = new QQShareImpl();
        } else if (Platform.isSina(platform)) {
            share = new SinaShare();
        } else {
            fail(context, platform, R.string.incorrect_parameter_passed_in, listener);
            return null;
        }
        // QQShareImpl always answers true here, so for QQ a missing app shows up later through the
        // share listener.
        if (!share.isInstalled(context)) {
            respond(listener, new ShareResult(platform, ShareResult.RESPONSE_SHARE_NOT_INSTALL, null));
            return null;
        }
        return share;
    }

    private static ShareImageObject toImageObject(ShareObject shareObject) {
        if (shareObject == null) {
            return null;
        }
        // The bitmap takes precedence, so a path or URL set next to it is ignored.
        if (shareObject.getImageBitmap() != null) {
            return new ShareImageObject(shareObject.getImageBitmap());
        }
        // An empty string counts as no image, the same as null.
        if (!TextUtils.isEmpty(shareObject.getImageUrlOrPath())) {
            return new ShareImageObject(shareObject.getImageUrlOrPath());
        }
        return null;
    }

    /**
     * A platform app id from the application's manifest meta-data; "" when missing.
     */
    private static String metaData(Context context, String key) {
        // Any exception gives "", the same as a missing key.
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

    private static void fail(Context context, int platform, int messageRes, ShareListener listener) {
        // With a null context the failure carries a null message, because the string resource
        // cannot be read.
        String message = context == null ? null : context.getString(messageRes);
        respond(listener, new ShareResult(platform, ShareResult.RESPONSE_SHARE_FAILURE, message));
    }

    private static void respond(final ShareListener listener, final ShareResult result) {
        if (listener == null) {
            return;
        }
        // On the main thread the listener runs straight away; from other threads, such as QQ
        // callbacks, the call is posted through MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onShareResponse(result);
        } else {
            MAIN.post(() -> listener.onShareResponse(result));
        }
    }

    /**
     * Loads the image's bitmap off the main thread (bitmap as given, local file, or download) and
     * passes it to the callback on the main thread. An image that cannot be loaded is replaced by
     * {@link ShareListener#getExceptionImage()}, which may be null.
     */
    private static void loadBitmap(final ShareImageObject image, final ShareListener listener, final BitmapCallback callback) {
        // A null image, or a bitmap already in hand, goes to the callback straight away on the
        // calling thread without a post. Only a path or URL starts the worker thread.
        if (image == null) {
            callback.onBitmap(null);
            return;
        }
        if (image.getBitmap() != null) {
            callback.onBitmap(image.getBitmap());
            return;
        }
        // Each load starts its own thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                if (image.isUrl()) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(image.getPathOrUrl()).openConnection();
                    // Connecting and reading each time out after 10 seconds; the exception that
                    // follows is caught below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // An HTTP error status makes getInputStream throw. Data that is not an image
                    // decodes to null.
                    try (InputStream in = connection.getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        // The connection is closed whether or not decoding succeeded.
                        connection.disconnect();
                    }
                } else {
                    // decodeFile returns null for a missing or unreadable file, so that case also
                    // reaches the fallback.
                    bitmap = BitmapFactory.decodeFile(image.getPathOrUrl());
                }
            } catch (Exception e) {
                Logger.e(e);
            }
            if (bitmap == null && listener != null) {
                // getExceptionImage is called on this worker thread, not on the main thread.
                bitmap = listener.getExceptionImage();
            }
            final Bitmap result = bitmap;
            // The callback always runs, on the main thread, even with a null bitmap.
            MAIN.post(() -> callback.onBitmap(result));
        }, "share-image-loader").start();
    }

    private interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * WeChat chats and Moments. The app's answer comes back to its WXEntryActivity, not here.
     */
    private static class WechatShare implements ShareInterface {

        /**
         * Made on first use and reused for the rest of this instance. Because start creates a new
         * WechatShare for each share, that means one API object per share.
         */
        private IWXAPI mApi;

        private IWXAPI api(Context context) {
            if (mApi == null) {
                String appId = metaData(context, META_WECHAT_APP_ID);
                mApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
                mApi.registerApp(appId);
            }
            return mApi;
        }

        @Override
        public boolean isInstalled(Context context) {
            return api(context).isWXAppInstalled();
        }

        @Override
        public void shareText(Activity activity, int platform, String text, ShareListener listener) {
            // Text messages carry the same text as their description.
            WXMediaMessage message = new WXMediaMessage(new WXTextObject(text));
            message.description = text;
            send(activity, platform, message, "text", listener);
        }

        @Override
        public void shareImage(final Activity activity, final int platform, ShareImageObject imageObject, final ShareListener listener) {
            // A null bitmap reports load_image_failure. A bitmap with a null media object means
            // the SDK has no WXImageObject(Bitmap) constructor, and reports share_image_failure.
            loadBitmap(imageObject, listener, bitmap -> {
                WXMediaMessage.IMediaObject media = bitmap == null ? null
                        : newMediaObject("com.tencent.mm.sdk.modelmsg.WXImageObject", Bitmap.class, bitmap);
                if (media == null) {
                    fail(activity, platform, bitmap == null ? R.string.load_image_failure : R.string.share_image_failure, listener);
                    return;
                }
                WXMediaMessage message = new WXMediaMessage(media);
                // The thumbnail is cut from the same bitmap as the full image.
                message.thumbData = thumbData(bitmap);
                send(activity, platform, message, "img", listener);
            });
        }

        @Override
        public void shareWeb(final Activity activity, final int platform, final String title, final String description,
                             final String targetUrl, ShareImageObject imageObject, final ShareListener listener) {
            // A null bitmap does not stop a web share: thumbData gives null and the link is sent
            // without a thumbnail.
            loadBitmap(imageObject, listener, bitmap -> {
                WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(targetUrl));
                message.title = title;
                message.description = description;
                message.thumbData = thumbData(bitmap);
                send(activity, platform, message, "webpage", listener);
            });
        }

        void shareMiniProgram(final Activity activity, final int platform, final ShareObject shareObject, final ShareListener listener) {
            // The image is taken from the ShareObject again, because shareMiniProgram gets no
            // image object from its caller.
            loadBitmap(toImageObject(shareObject), listener, bitmap -> {
                WXMediaMessage.IMediaObject media = newMiniProgramObject(shareObject);
                if (media == null) {
                    // SDK without mini programs: share the fallback page.
                    if (TextUtils.isEmpty(shareObject.getTargetUrl())) {
                        fail(activity, platform, R.string.share_web_failure, listener);
                        return;
                    }
                    // The fallback uses the same title, description and thumbnail as the
                    // mini-program message.
                    media = new WXWebpageObject(shareObject.getTargetUrl());
                }
                WXMediaMessage message = new WXMediaMessage(media);
                message.title = shareObject.getTitle();
                message.description = shareObject.getDescription();
                message.thumbData = thumbData(bitmap);
                // Mini programs can only be sent to chats.
                send(activity, Platform.PlatformType.WECHAT, message, "miniProgram", listener);
            });
        }

        private void send(Activity activity, int platform, WXMediaMessage message, String type, ShareListener listener) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is the type plus epoch milliseconds, such as "img" followed by the
            // current time.
            req.transaction = type + System.currentTimeMillis();
            req.message = message;
            // Only a Moments code selects the timeline. Every other code, including the WECHAT
            // code forced for mini programs, goes to a chat.
            req.scene = Platform.isWechatCircle(platform)
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // A false sendReq reports share_image_failure for "img" and share_web_failure for
            // every other type, text and mini program included. A true return reports nothing
            // here.
            if (!api(activity).sendReq(req)) {
                fail(activity, platform, "img".equals(type) ? R.string.share_image_failure : R.string.share_web_failure, listener);
            }
        }

        /**
         * Loaded and filled by name, so this builds against SDKs without mini programs. A missing
         * class or field, or a LinkageError, is logged at info level and gives null.
         */
        private static WXMediaMessage.IMediaObject newMiniProgramObject(ShareObject shareObject) {
            try {
                Object object = Class.forName("com.tencent.mm.sdk.modelmsg.WXMiniProgramObject").getConstructor().newInstance();
                object.getClass().getField("webpageUrl").set(object, shareObject.getTargetUrl());
                object.getClass().getField("userName").set(object, shareObject.getUserName());
                object.getClass().getField("path").set(object, shareObject.getPath());
                // miniprogramType is written with setInt because the value is a primitive int.
                object.getClass().getField("miniprogramType").setInt(object, shareObject.getMiniprogramType());
                return (WXMediaMessage.IMediaObject) object;
            } catch (Exception | LinkageError e) {
                Logger.i("mini program share not supported by this SDK: " + e);
                return null;
            }
        }

        /**
         * The constructor is looked up by the exact parameter type, so for images a Bitmap
         * constructor must exist.
         */
        private static WXMediaMessage.IMediaObject newMediaObject(String className, Class<?> argType, Object arg) {
            try {
                return (WXMediaMessage.IMediaObject) Class.forName(className).getConstructor(argType).newInstance(arg);
            } catch (Exception | LinkageError e) {
                Logger.i(className + " not supported by this SDK: " + e);
                return null;
            }
        }

        /**
         * A thumbnail of at most 150 px per side, JPEG-compressed until it fits WeChat's 32 KB.
         */
        private static byte[] thumbData(Bitmap bitmap) {
            if (bitmap == null) {
                return null;
            }
            // A 600x300 bitmap gets scale 150/600 = 0.25 and becomes 150x75. A 100x80 bitmap gets
            // min(1, 1.5) = 1 and keeps its size.
            float scale = Math.min(1f, (float) WX_THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            // The floor of 1 stops a side from reaching 0: 3000x10 scales by 0.05 to 150x0.5, and
            // the height becomes 1.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            // Qualities tried are 90, 80 and so on down to 20. After the pass at 20 the quality
            // drops to 10 and the loop ends even if the bytes are still over 32 KB, and those
            // bytes are returned.
            int quality = 90;
            byte[] bytes;
            do {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
                bytes = out.toByteArray();
                quality -= 10;
            } while (bytes.length > WX_THUMB_MAX_BYTES && quality > 10);
            return bytes;
        }
    }

    /**
     * QQ and QZone. QQ needs local paths or URLs, so a bitmap is first written to the cache.
     */
    private static class QQShareImpl implements ShareInterface {

        /**
         * Bundle keys read by the Tencent share calls.
         */
        private static final String KEY_TYPE = "req_type";
        private static final String KEY_TITLE = "title";
        private static final String KEY_SUMMARY = "summary";
        private static final String KEY_TARGET_URL = "targetUrl";
        private static final String KEY_IMAGE_URL = "imageUrl";
        private static final String KEY_IMAGE_LOCAL_URL = "imageLocalUrl";
        private static final String KEY_APP_NAME = "appName";
        /**
         * req_type values: TYPE_DEFAULT for text and link shares, TYPE_IMAGE for image-only
         * shares.
         */
        private static final int TYPE_DEFAULT = 1;
        private static final int TYPE_IMAGE = 5;

        @Override
        public boolean isInstalled(Context context) {
            // QQ reports a missing app through the listener, so the request is always handed over.
            return true;
        }

        @Override
        public void shareText(Activity activity, int platform, String text, ShareListener listener) {
            // Text goes out as a default-type share with the text as both title and summary and no
            // target URL.
            Bundle params = new Bundle();
            params.putInt(KEY_TYPE, TYPE_DEFAULT);
            params.putString(KEY_TITLE, text);
            params.putString(KEY_SUMMARY, text);
            // The host app's app_name string is sent as the appName.
            params.putString(KEY_APP_NAME, activity.getString(R.string.app_name));
            send(activity, platform, params, listener);
        }

        @Override
        public void shareImage(Activity activity, int platform, ShareImageObject imageObject, ShareListener listener) {
            // URL images give no local path here, so an image share to QQ needs a bitmap or an
            // existing local file.
            String path = localPath(activity, imageObject, listener);
            if (path == null) {
                fail(activity, platform, R.string.local_file_does_not_exist, listener);
                return;
            }
            Bundle params = new Bundle();
            params.putInt(KEY_TYPE, TYPE_IMAGE);
            params.putString(KEY_IMAGE_LOCAL_URL, path);
            params.putString(KEY_APP_NAME, activity.getString(R.string.app_name));
            send(activity, platform, params, listener);
        }

        @Override
        public void shareWeb(Activity activity, int platform, String title, String description, String targetUrl,
                             ShareImageObject imageObject, ShareListener listener) {
            Bundle params = new Bundle();
            params.putInt(KEY_TYPE, TYPE_DEFAULT);
            params.putString(KEY_TITLE, title);
            params.putString(KEY_SUMMARY, description);
            params.putString(KEY_TARGET_URL, targetUrl);
            params.putString(KEY_APP_NAME, activity.getString(R.string.app_name));
            // The image is optional. A URL is passed as given, and a local path or bitmap goes
            // through localPath. A null result sends the link without an image rather than
            // failing.
            if (imageObject != null) {
                String image = imageObject.isUrl() ? imageObject.getPathOrUrl() : localPath(activity, imageObject, listener);
                if (image != null) {
                    // QZone takes a list under imageUrl, even for a local path. QQ takes a single
                    // string under imageUrl or imageLocalUrl, depending on the source.
                    if (Platform.isQQZone(platform)) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(image);
                        params.putStringArrayList(KEY_IMAGE_URL, images);
                    } else {
                        params.putString(imageObject.isUrl() ? KEY_IMAGE_URL : KEY_IMAGE_LOCAL_URL, image);
                    }
                }
            }
            send(activity, platform, params, listener);
        }

        private void send(Activity activity, final int platform, Bundle params, final ShareListener listener) {
            // A new Tencent instance is made for each share, using the QQ app id from meta-data.
            Tencent tencent = Tencent.createInstance(metaData(activity, META_QQ_APP_ID), activity.getApplicationContext());
            IUiListener uiListener = new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    // Any completion counts as success; the response object is not read.
                    respond(listener, new ShareResult(platform, ShareResult.RESPONSE_SHARE_SUCCESS, null));
                }

                @Override
                public void onError(UiError e) {
                    // A null UiError counts as a failure with a null message.
                    String response = e != null && e.errorCode == QQ_ERROR_NOT_INSTALLED
                            ? ShareResult.RESPONSE_SHARE_NOT_INSTALL : ShareResult.RESPONSE_SHARE_FAILURE;
                    respond(listener, new ShareResult(platform, response, e == null ? null : e.errorMessage));
                }

                @Override
                public void onCancel() {
                    respond(listener, new ShareResult(platform, ShareResult.RESPONSE_SHARE_HAS_CANCEL, null));
                }
            };
            // QZone codes call shareToQzone; every other code that reaches here calls shareToQQ.
            if (Platform.isQQZone(platform)) {
                tencent.shareToQzone(activity, params, uiListener);
            } else {
                tencent.shareToQQ(activity, params, uiListener);
            }
        }

        /**
         * A local path for the image: a given path (rewritten by imageLocalPathWrap when it
         * answers), or a bitmap written to the cache. Null when neither exists.
         */
        private String localPath(Context context, ShareImageObject imageObject, ShareListener listener) {
            if (imageObject == null) {
                return null;
            }
            if (imageObject.getBitmap() == null) {
                String path = imageObject.getPathOrUrl();
                // URLs, null paths and files that do not exist all give null, which shareImage
                // reports as local_file_does_not_exist.
                if (path == null || imageObject.isUrl() || !new File(path).exists()) {
                    return null;
                }
                // The listener may rewrite the path; a null answer keeps the original path.
                String wrapped = listener == null ? null : listener.imageLocalPathWrap(path);
                return wrapped == null ? path : wrapped;
            }
            // The external cache is used when available, otherwise the internal cache. The name
            // carries epoch milliseconds, such as share_ followed by the current time and .jpg.
            File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                    "share_" + System.currentTimeMillis() + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                // A false from compress, or any write exception, gives null.
                if (!imageObject.getBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    return null;
                }
            } catch (Exception e) {
                Logger.e(e);
                return null;
            }
            return file.getAbsolutePath();
        }
    }

    /**
     * Weibo, through the Weibo app.
     */
    private static class SinaShare implements ShareInterface {

        /**
         * Made on first use and reused for the rest of this instance; start creates one SinaShare
         * per share.
         */
        private IWeiboShareAPI mApi;

        private IWeiboShareAPI api(Context context) {
            if (mApi == null) {
                // The Weibo app key comes from meta-data; a missing key gives "".
                mApi = WeiboShareSDK.createWeiboAPI(context.getApplicationContext(), metaData(context, META_SINA_APP_KEY));
                mApi.registerApp();
            }
            return mApi;
        }

        @Override
        public boolean isInstalled(Context context) {
            return api(context).isWeiboAppInstalled();
        }

        @Override
        public void shareText(Activity activity, int platform, String text, ShareListener listener) {
            // A text share sets only the text object.
            WeiboMultiMessage message = new WeiboMultiMessage();
            message.textObject = textObject(text);
            send(activity, platform, message, listener);
        }

        @Override
        public void shareImage(final Activity activity, final int platform, ShareImageObject imageObject, final ShareListener listener) {
            loadBitmap(imageObject, listener, bitmap -> {
                // Weibo has no image-less fallback here, so a bitmap that could not be loaded ends
                // the share with load_image_failure.
                if (bitmap == null) {
                    fail(activity, platform, R.string.load_image_failure, listener);
                    return;
                }
                WeiboMultiMessage message = new WeiboMultiMessage();
                message.imageObject = imageObject(bitmap);
                send(activity, platform, message, listener);
            });
        }

        @Override
        public void shareWeb(final Activity activity, final int platform, final String title, final String description,
                             final String targetUrl, ShareImageObject imageObject, final ShareListener listener) {
            loadBitmap(imageObject, listener, bitmap -> {
                WeiboMultiMessage message = new WeiboMultiMessage();
                // Weibo shows the text of the post; the link goes at its end.
                message.textObject = textObject((title == null ? "" : title) + " " + targetUrl);
                // The post text built above is the title, a space, then the URL; a null title
                // leaves only a space before the URL.
                WebpageObject webpage = new WebpageObject();
                // Each share gets a new GUID as its webpage identity.
                webpage.identify = Utility.generateGUID();
                webpage.title = title;
                webpage.description = description;
                webpage.actionUrl = targetUrl;
                webpage.defaultText = title;
                // Without a bitmap the post has no thumbnail and no image object, but it is still
                // sent.
                if (bitmap != null) {
                    webpage.setThumbImage(bitmap);
                    message.imageObject = imageObject(bitmap);
                }
                message.mediaObject = webpage;
                send(activity, platform, message, listener);
            });
        }

        private static TextObject textObject(String text) {
            TextObject textObject = new TextObject();
            textObject.text = text;
            return textObject;
        }

        private static ImageObject imageObject(Bitmap bitmap) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bitmap);
            return imageObject;
        }

        private void send(Activity activity, int platform, WeiboMultiMessage message, ShareListener listener) {
            SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
            // The transaction is just the current epoch milliseconds as text.
            request.transaction = String.valueOf(System.currentTimeMillis());
            request.multiMessage = message;
            // A false return reports share_web_failure for every type, text and image shares
            // included; a true return reports nothing here.
            if (!api(activity).sendRequest(activity, request)) {
                fail(activity, platform, R.string.share_web_failure, listener);
            }
        }
    }
}
