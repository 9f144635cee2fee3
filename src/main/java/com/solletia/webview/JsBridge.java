/*
 * Exposes methods to JavaScript running in a JsBridgeWebview and turns each call into native work.
 * The generic android entry packs its arguments into a JSONObject and posts it on the default
 * EventBus. previewImage and getTitle act directly by posting their work to the activity's UI
 * thread, since JavaScript interface calls do not arrive on it.
 */
package com.solletia.webview;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.service.AlbumService;

import java.util.Arrays;

import me.panpf.sketch.SketchImageView;

import net.moyokoo.diooto.Diooto;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class JsBridge {
    private static final String TAG = "JsBridge";

    private Activity mContext;
    private JsBridgeWebview mWebview;

    public JsBridge(Context context, JsBridgeWebview webview) {
        // The context must be a BaseActivity; any other type fails this cast.
        this.mContext = (BaseActivity) context;
        this.mWebview = webview;
    }

    /**
     * @param handler 原生的操作类型
     * @param json    js 调原生所带的参数
     * @param callback     js 传过来的 callback
     */
    @JavascriptInterface
    public void android(String handler, String json, String callback) {
        Log.e("ExpoFragment", "android receive manageJsBridge:");

        JSONObject uiParams;
        if (TextUtils.isEmpty(handler)) {
            return;
        }
        try {
            // A missing payload, or the literal text null, yields an empty object. The handler and
            // callback keys then overwrite any keys of the same name from the payload.
            if (json == null || "null".equals(json)) {
                uiParams = new JSONObject();
            } else {
                uiParams = new JSONObject(json);
            }
            uiParams.put("handler", handler);
            uiParams.put("callback", callback);

        } catch (Exception ex) {
            // Malformed JSON drops the call without posting an event.
            uiParams = null;
            ex.printStackTrace();
        }
        if (uiParams == null) {
            return;
        }

        BaseResponse response = new BaseResponse();
        // The message is the activity's class name plus JsBridge, so a.b.Foo gives
        // a.b.FooJsBridge. cmd is the activity's hash code, which lets subscribers match the event
        // to this activity.
        response.setMessage(mContext.getClass().getName() + "JsBridge");
        response.setData(uiParams);
        response.setCmd(mContext.hashCode());
        EventBus.getDefault().post(response);
    }

    /**
     * 显示大图
     */
    @JavascriptInterface
    public void previewImage(String img, final String[] imgs) {
        Log.d(TAG, "previewImage() called with: img = [" + img + "], imgs = [" + imgs.length + "]");
        int index = 0;
        // The last matching URL wins, and no match leaves index 0. For img b and imgs [a, b, b],
        // the viewer opens at 2. imgs must be non-null, because the log line already reads its
        // length.
        for (int i = 0; i < imgs.length; i++) {
            if (imgs[i] != null && imgs[i].equals(img)) {
                index = i;
            }
        }
        // A separate copy is needed because the anonymous class can capture only effectively final
        // locals.
        int finalIndex1 = index;
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Diooto diooto = new Diooto(mContext).position(finalIndex1)
                        .isAnim(false)
                        .urlsBindView(Arrays.asList(imgs), null)
                        .loadPhotoBeforeShowBigImage((SketchImageView iv, int pos) -> {
                            iv.displayImage(imgs[pos]);
                        }).start();
                AlbumService albumService = (AlbumService) ComponentManager.getInstance().getService(AlbumService.class.getSimpleName());
                albumService.startNormalImageActivity(mContext, diooto.getConfig());
            }
        });
    }

    /**
     * Returns an empty object when the text fails to parse.
     */
    private JSONObject getJsonObject(String json) {
        JSONObject uiParams;
        try {
            uiParams = new JSONObject(json);
        } catch (Exception ex) {
            uiParams = new JSONObject();
        }
        return uiParams;
    }

    @JavascriptInterface
    public void getTitle(String title) {
        if (mWebview != null) {
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mWebview.loadWapTitle(title);
                }
            });
        }
    }
}
