/*
 * Receives callbacks from the GeTui push SDK and turns pass-through messages into something the
 * user sees. onReceiveMessageData stops when the user's push setting is off. Otherwise it decodes
 * the payload bytes as JSON into PushMessage. It then shows an in-app dialog when the app is in
 * the foreground, or posts a system notification when it is not. The dialog path picks the nearest
 * eligible page on the activity stack and keeps one CommonDialog in fields: it rebuilds the dialog
 * only when the page changes, and otherwise updates the text and confirm action of the cached one.
 * The other SDK callbacks only log or forward to analytics.
 */
package com.solletia.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.application.JHActivityLifecycleCallbacks;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseTabActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 接收推送service
 */
public class GeTuiCustomizeService extends GTIntentService {


    /**
     * The system creates services through a public no-argument constructor, so this must stay even
     * though it does nothing.
     */
    public GeTuiCustomizeService(){

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        // Only logs the pid; nothing in this class stores it.
        Log.e(TAG, "onReceiveServicePid -> pid = " + pid);
    }

    /**
     * 接收个推透传消息处理
     */
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
        // Recorded before the push-status check, so analytics sees every pass-through message,
        // including ones dropped because the user turned pushes off.
        PushAutoTrackHelper.onGeTuiReceiveMessageData(message);
        if (!UserInfoPreference.getInstance().getPushStatus())
            return;

        if (message != null && message.getPayload() != null) {
            // Decoded with the platform default charset; an empty result ends here before anything
            // is logged.
            String msg = new String(message.getPayload());
            if (TextUtils.isEmpty(msg))
                return;
            Log.e(TAG, "onReceiveMessageData -> msg = " + msg);
            // Gson maps the keys title, content and action onto PushMessage by field name; unknown
            // keys are ignored and missing ones stay null. A payload that is the JSON literal null
            // gives a null object, which the next check handles.
            PushMessage pushMessage = new Gson().fromJson(msg,PushMessage.class);
            if (pushMessage == null ){
                return;
            }
            //前台
            if (JHActivityLifecycleCallbacks.isApplicationInForeground()){
                // The action value becomes the link that the dialog's confirm button opens; the
                // background branch passes the same three values to sendNotification without the
                // nullOrString defaults the dialog applies.
                pushMessageDialog(pushMessage.getTitle(),pushMessage.getContent(),pushMessage.getAction());
            }else{
                //后台
                sendNotification(pushMessage.getTitle(),pushMessage.getContent(),pushMessage.getAction());
            }
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Only logged; the client id is not kept here.
        Log.e(TAG, "onReceiveClientId -> clientid = " + clientid);
    }

    /**
     * online	连接状态	false为离线，true为在线
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(TAG, "onReceiveOnlineState -> online = " + online);
    }

    /**
     * cmdMessage	为下发的消息，类型为 GTCmdMessage
     */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // Command results are logged and otherwise ignored.
        Log.e(TAG, "onReceiveCommandResult -> cmdMessage = " + cmdMessage);
    }

    /**
     * 接收到通知时
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    /**
     * 推送通知被点击时
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        //此处不做跳转
        PushAutoTrackHelper.onGeTuiNotificationClicked(message);
    }

    /**
     * 个推透传推送
     */
    private void sendNotification(String title, String msg, String url){
        // Implicit intent, so the page is chosen by matching this action string rather than by
        // class; the extras carry the push title and link.
        Intent intent  = new Intent();
        intent.setAction("MainTabActivity");
        intent.putExtra("extra_title",title);
        intent.putExtra("extra_url",url);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every push, because
        // extras do not count when Android matches intents, and each new push replaces its extras.
        // Example: push A, then push B, leaves the shared PendingIntent carrying B's title and
        // link.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0, new Intent[]{intent},
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setSmallIcon(com.solletia.application.R.mipmap.ic_hbs_logo)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManager mNotificationService = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8.0 and later require a channel for each notification. Creating channel "1" on
        // every push does no harm, because creating a channel that already exists does not reset
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("1",GeTuiCustomizeService.class.getName(), NotificationManager.IMPORTANCE_DEFAULT);
            if (mNotificationService != null){
                mNotificationService.createNotificationChannel(notificationChannel);
            }
            builder.setChannelId("1");
        }
        if (mNotificationService != null) {
            Notification notification = builder.build();
            // Fixed id 1, so each new background push replaces the previous notification instead
            // of adding another.
            mNotificationService.notify(1,notification);
            // Reports the notification to analytics only on the path where it was actually posted.
            PushAutoTrackHelper.onNotify(mNotificationService,1,notification);
        }
    }

    /**
     * The dialog is built on the first foreground push and reused for later ones. It is built
     * again when the page chosen to show it changes.
     */
    private CommonDialog commonDialog = null;

    /**
     * The page the cached dialog was built with.
     */
    private WeakReference<BaseActivity> dialogActivity = null;

    /**
     * The link of the latest foreground push.
     */
    private String dialogUrl = null;

    /**
     * 个推透传推送dialog
     */
    public void pushMessageDialog(final String title, final String content, final String url) {
        // 从栈顶往下找第一个可弹窗的页面
        BaseActivity curActivity = null;
        for (int i = ActivityManager.getAllActivity().size() - 1; i >= 0; i--) {
            WeakReference reference = (WeakReference) ActivityManager.getAllActivity().get(i);
            // Entries are weak references, so a page that has been collected yields null and is
            // skipped.
            AppCompatActivity activity = (AppCompatActivity) reference.get();
            if (activity != null && (activity instanceof JHBaseActivity
                    || activity instanceof JHBaseTabActivity
                    || activity instanceof BaseActivity)) {
                // The first match from the top wins, so the dialog attaches to the page nearest
                // the top of the stack.
                curActivity = (BaseActivity) activity;
                break;
            }
        }

        // With no eligible page the push is dropped, and neither a dialog nor a notification
        // appears.
        if (curActivity != null){
            final BaseActivity finalCurContext = curActivity;
            // Emits the chosen page once and never completes; all the work happens in onNext.
            Observable<BaseActivity> activityObservable = Observable.create(new Observable.OnSubscribe<BaseActivity>() {
                @Override
                public void call(Subscriber<? super BaseActivity> subscriber) {
                    subscriber.onNext(finalCurContext);
                }
            });
            activityObservable.subscribeOn(Schedulers.io());
            AbRxJavaUtils.toSubscribe(activityObservable, new Subscriber<BaseActivity>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(BaseActivity curContext) {

                    // Stored on every push because the ignore button's listener, attached only
                    // when the dialog is built, reads this field at click time. On a reused
                    // dialog, ignoring therefore still reports the latest link. The confirm
                    // listener instead captures url and is replaced for each push.
                    dialogUrl = url;
                    // The first push, or one for a different page, builds the dialog, and later
                    // pushes refresh the cached one.
                    if (commonDialog == null || dialogActivity == null || dialogActivity.get() != curContext){
                        // A rebuild happens when nothing is cached, when the old page has been
                        // collected (get() returns null, which never equals a live page) or when
                        // the top eligible page differs. Example: the dialog was built on page P,
                        // the user moves to page Q, and the next push finds Q, so a new dialog is
                        // built for Q.
                        dialogActivity = new WeakReference<>(curContext);
                        // The value returned by show() at the end of the builder chain is what
                        // gets cached for later pushes.
                        commonDialog = new CommonDialog.Builder(curContext)
                                .setTitle(AbStringUtils.nullOrString(title))
                                .setContent(AbStringUtils.nullOrString(content))
                                .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("link", dialogUrl);
                                        AnalysisUtils.getInstance().setBuryingPoint(commonDialog.getTvCancel(), "push_cancel", params);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                                    }
                                }).setPositiveButton("查看", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("link", url);
                                        AnalysisUtils.getInstance().setBuryingPoint(commonDialog.getTvDetermine(), "push_confirm", params);
                                        // Opens the link on the page the dialog was built with,
                                        // passing the push title along.
                                        CiwHelper.startActivity(curContext,url,title);
                                        dialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                                    }
                                }).show();
                    }else {
                        // Reuse path for the same page with a cached dialog: only the text is
                        // refreshed, with nullOrString applied as on the first build.
                        commonDialog.setTitle(AbStringUtils.nullOrString(title));
                        commonDialog.setContent(AbStringUtils.nullOrString(content));
                        // Replaced so that confirm opens this push's link and title rather than
                        // those captured by the previous listener.
                        commonDialog.setPositiveButtonListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("link", url);
                                AnalysisUtils.getInstance().setBuryingPoint(commonDialog.getTvDetermine(), "push_confirm", params);
                                CiwHelper.startActivity(curContext,url,title);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                            }
                        });
                        commonDialog.show();
                        commonDialog.performCreate(null);
                    }
                }
            });
        }

    }

    /**
     * Gson target for the pass-through payload. The field names are the JSON keys, so a payload
     * like {"title":"T","content":"C","action":"L"} fills all three, and renaming a field changes
     * the payload it expects.
     */
    public  static class PushMessage{
        /**
         * 推送标题
         */
        private String title;
        /**
         * 推送内容
         */
        private String content;

        /**
         * 跳转地址
         */
        private String action;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
