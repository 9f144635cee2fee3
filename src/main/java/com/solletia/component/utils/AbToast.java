/*
 * Shows a single app-wide toast with a custom centered layout: every show overload turns its input
 * into text and hands it to showToast, which drops null or empty text and moves the work onto the
 * main thread. performShowToast cancels the previous toast before building a new one, so only the
 * latest message stays on screen. The shared sToast and the main-thread sHandler link showing to
 * destroyToast, which clears both pending posts and the visible toast. NewToast builds separate
 * toasts with the same layout that do not touch this shared state.
 */
package com.solletia.component.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solletia.component.basiclib.R;
import com.solletia.component.config.BaseLibConfig;

/**
 * Toast 显示提示
 */
public class AbToast {
    /**
     * Holds the most recently shown toast; it is replaced on every show and set to null by
     * destroyToast.
     */
    private static Toast sToast;

    public static Toast getToast() {
        return sToast;
    }

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());

    public static void show(int resId) {
        // Resolves the string resource through the library's global context, so it picks up that
        // context's locale and resources.
        showToast(BaseLibConfig.getContext().getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void show(int resId, final int duration) {
        showToast(BaseLibConfig.getContext().getResources().getText(resId), duration);
    }

    public static void show(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void show(String text, final int duration) {
        showToast(String.valueOf(text), duration);
    }

    public static void showLong(String text) {
        showToast(String.valueOf(text), Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        showToast(String.valueOf(BaseLibConfig.getContext().getResources().getText(resId)),
                 Toast.LENGTH_LONG);
    }

    /**
     * On the main thread the toast is built at once; from any other thread it is posted to
     * sHandler, so a later destroyToast can still drop it before it runs.
     */
    private static void showToast(final CharSequence toastStr , final int showTime) {
        if (toastStr == null || toastStr.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            performShowToast(toastStr,showTime);
            return;
        }
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                performShowToast(toastStr,showTime);
            }
        });
    }


    private static void performShowToast(CharSequence text, final int duration) {
        // Checked again because this method is reached directly as well as through the posted
        // runnable.
        if (text == null || text.length() == 0) {
            return;
        }
        if (sToast != null) {
            // Cancelling first keeps rapid calls from queuing toasts; the newest message replaces
            // the one on screen at once.
            sToast.cancel();
            sToast = null;
        }
        sToast = new Toast(BaseLibConfig.getContext());
        LayoutInflater inflater = (LayoutInflater) BaseLibConfig.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since the toast owns the view; the layout must contain tv_tip
        // or txt below is null.
        View v = inflater.inflate(R.layout.common_toastlayout, null);
        TextView txt = v.findViewById(R.id.tv_tip);
        txt.setText(text);
        sToast.setGravity(Gravity.CENTER, 0, 0);
        sToast.setDuration(duration);
        sToast.setView(v);
        sToast.show();
    }

    /**
     * Cancels the visible toast, drops pending toast posts and clears the toast reference.
     */
    public static void destroyToast(){
        if (sHandler != null) {
            // A null token removes every callback and message on this handler, including toast
            // posts not yet run.
            sHandler.removeCallbacksAndMessages(null);
        }
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }

    /**
     * An independent toast holder using the same layout; each instance keeps its own Toast and its
     * text can be changed after creation.
     */
    public static class NewToast {

        private TextView textView;
        private Toast mToast;

        /**
         * Private so that instances come only from makeText, which mirrors the platform Toast
         * factory.
         */
        private NewToast(Context context, CharSequence text, int duration) {
            View root = LayoutInflater.from(context).inflate(R.layout.common_toastlayout, null);
            textView = (TextView) root.findViewById(R.id.tv_tip);
            textView.setText(text);
            mToast = new Toast(context);
            mToast.setDuration(duration);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.setView(root);
        }

        public static NewToast makeText(Context context, CharSequence text, int duration) {
            return new NewToast(context, text, duration);
        }

        public void show() {
            if (null != mToast) {
                mToast.show();
            }
        }

        public void cancel() {
            if (null != mToast) {
                mToast.cancel();
            }
        }

        public void setGravity(int gravity, int xOffset, int yOffset) {
            if (null != mToast) {
                mToast.setGravity(gravity, xOffset, yOffset);
            }
        }


        /**
         * Updates the text view inside the existing toast, so a toast already showing shows the
         * new text without being rebuilt.
         */
        public void setText(String msg){
            textView.setText(msg);
        }
    }
}
