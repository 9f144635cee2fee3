/*
 * Shows a full-screen message overlay through the WindowManager and removes it again, keeping all
 * state in static fields shared by every caller. showPopupWindow stores the context. dosuccess
 * reads mMessageVo, inflates an image-and-text layout for type 0 or a sized web layout for type 1,
 * adds it as a system-alert window and sets isShown. hidePopupWindow removes it and is triggered
 * by the image, the button and the back key. The context and mMessageVo must be set before
 * dosuccess, and the same static WindowManager removes the view it added.
 */
package com.solletia.widget.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.HomeWatcher;
import com.solletia.vo.MessageVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WindowUtils {
    private static final String LOG_TAG = "WindowUtils";
    //广告数bean
    public static MessageVo mMessageVo;

    private static WindowManager mWindowManager;

    /**
     * Held statically, so the last context passed in stays referenced until it is replaced.
     */
    private static Context mContext;

    private static View mView;
    // 是否展示
    public static Boolean isShown = false;

    private static HomeWatcher mHomeWatcher;

    public static void showPopupWindow(Context context) {
        mContext = context;
    }

    public static boolean isShowing() {
        return isShown;
    }

    public static void hidePopupWindow() {
        Log.i(LOG_TAG, "hide " + isShown + ", " + mView);
        // Both conditions guard removeView, so repeated calls do nothing once mView is null and
        // isShown is false.
        if (isShown && null != mView) {
            // 移除广告界面
            mWindowManager.removeView(mView);
            mView = null;
            isShown = false;
        }
    }

    private static View setWebView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.popu_webview_layout, null);
        LinearLayout linearLayout = (LinearLayout) mView.findViewById(R.id.message_layout);
        // 动态改变layout的长度
        int width = AbDisplayUtil.getDisplayWidth(90);
        ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
        layoutParams.width = width;
        // Height is width divided by 0.8, that is 1.25 times the width; a width of 800 px gives
        // 1000 px.
        layoutParams.height = (int) (width / 0.8f);
        linearLayout.setLayoutParams(layoutParams);
        return mView;
    }

    private static View setUpView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.message_dialog_layout, null);
        // 广告图片
        SimpleDraweeView messageImg = (SimpleDraweeView) mView.findViewById(R.id.message_img);
        // The image loads only when a picture URL is present, requested at 270 by 94 dp with a
        // grey placeholder.
        if (mMessageVo.getPic() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(messageImg)
                    .setUrl(mMessageVo.getPic(), AbDisplayUtil.dip2px(270), AbDisplayUtil.dip2px(94))
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }
        messageImg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (mMessageVo.getJumpLink() != null) {
                    // mContext must be a BaseActivity here or the cast throws ClassCastException;
                    // the overlay hides whether or not a link exists.
                    CiwHelper.startActivity((BaseActivity) mContext, mMessageVo.getJumpLink());
                }
                hidePopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // 广告信息
        TextView messageText = (TextView) mView.findViewById(R.id.message_text);
        if (mMessageVo.getContent() != null) {
            messageText.setText(mMessageVo.getContent());
        }
        // 广告按钮
        TextView messageBut = (TextView) mView.findViewById(R.id.message_but);
        messageBut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hidePopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return mView;
    }

    private static void dosuccess() {
        if (mMessageVo == null) {
            return;
        }
        // Returning while shown keeps a second view from being added over the first.
        if (isShown) {
            return;
        }
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        if (mMessageVo.getType() == 0) {
            mView = setUpView();
        }
        if (mMessageVo.getType() == 1) {
            mView = setWebView();
        }
        // A type other than 0 or 1 builds no view, and the method stops here while mView is still
        // null.
        if (mView == null) {
            return;
        }

        mView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only the back key is consumed; other keys return false so normal handling
                // continues.
                if (keyCode != KeyEvent.KEYCODE_BACK) {// 按下其它键，处理事件
                    return false;
                }
                hidePopupWindow();
                return true; // 拦截返回键向下传递。
            }
        });

        LayoutParams params = new LayoutParams();
        // 类型
        params.type = LayoutParams.TYPE_SYSTEM_ALERT;
        params.flags = LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // 透明
        params.format = PixelFormat.TRANSLUCENT;
        // 宽度
        params.width = LayoutParams.MATCH_PARENT;
        // 高度
        params.height = LayoutParams.MATCH_PARENT;
        // 位置
        params.gravity = Gravity.CENTER;
        // isShown becomes true only after addView returns, so an add that throws leaves the state
        // as not shown.
        if (mWindowManager != null) {
            mWindowManager.addView(mView, params);
            isShown = true;
        }
    }
}
