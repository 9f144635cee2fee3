/*
 * Singleton that opens a URL through the Kepler SDK's web view service and reports the outcome.
 * Each status callback is posted to the main looper, where status 1 shows a loading dialog and
 * every other status clears the task and dismisses the dialog; status 8 then reports success,
 * while 2, 3, 4, 5, 9 and -1100 report failure. The dialog, its Activity and the current task are
 * shared fields, so cancelling the dialog cancels whichever task was stored last.
 */
package com.solletia.jdad;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.kepler.jd.Listener.OpenAppAction;
import com.solletia.component.dialog.LoadingDialog;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class JdAdHelper {
    /**
     * Created lazily on the first open and bound to the main looper so dialog work runs on the UI
     * thread.
     */
    private Handler mHandler;
    private KelperTask mKelperTask;
    private LoadingDialog dialog;
    private Context dialogContext;

    /**
     * The holder is loaded on the first getInstance call, which creates the single instance
     * without explicit locking.
     */
    private static class JdAdHolder {
        public static final JdAdHelper sJdAdHolder = new JdAdHelper();
    }

    public static JdAdHelper getInstance() {
        return JdAdHolder.sJdAdHolder;
    }

    public void openJdApp(final Context context, String url, IOpenJdCallBack callBack) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        // Kept so a dialog cancel can cancel it; a newer call overwrites it.
        mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, new KeplerAttachParameter(), new OpenAppAction() {
            @Override
            public void onStatus(final int status, String responseUrl) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == 1) {
                            dialogShow(context);
                        } else {
                            mKelperTask = null;
                            dialogDiss();
                        }
                        // Statuses outside the listed ones, such as 1, reach neither callback.
                        if (callBack != null) {
                            if (status == 8) {
                                callBack.openSuccess();
                            } else if (status == 2
                                    || status == 4
                                    || status == -1100
                                    || status == 9
                                    || status == 3
                                    || status == 5) {
                                callBack.openFailure(status);
                            }
                        }

                    }
                });
            }

        });
    }

    private void dialogShow(Context context) {
        if (context instanceof Activity){
            // Created once per Activity and reused for later calls from that same Activity.
            if (dialog == null || dialogContext != context){
                dialog = new LoadingDialog(context);
                dialogContext = context;
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (mKelperTask != null){
                            mKelperTask.setCancel(true);
                        }
                    }
                });
            }
            // The dialog is still kept for that Activity when it is finishing, just not shown.
            if (!isActivityDestroy((Activity) context)){
                dialog.show();
            }
        }
    }

    private Boolean isActivityDestroy(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }

    private void dialogDiss(){
        if (dialog != null){
            dialog.dismiss();
            // Clearing both fields makes the next status 1 build a fresh dialog.
            dialog = null;
            dialogContext = null;
        }
    }
}
