/*
 * Decides how a received push is shown, based on the app's state. receiverPush first checks
 * whether the calling process is the package's main process. It then uses the lifecycle tracker
 * and the activity list to pick a path: a confirm dialog on the topmost BaseActivity in the
 * foreground, the main route through ARouter when the app is in the background with live
 * activities, or a fresh launch of the launcher activity otherwise. The class is a lazily created
 * singleton reached through getInstance.
 */
package com.solletia.componentservice.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.application.JHActivityLifecycleCallbacks;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.PCiwHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReceiverPushUtils {
    private ReceiverPushUtils(){
    }

    public static ReceiverPushUtils getInstance(){
        return HelperHolder.helper;
    }

    private static class HelperHolder {
        /**
         * Class initialization of the holder runs once, on the first getInstance call, so every
         * caller shares this instance without explicit locking.
         */
        public static final ReceiverPushUtils helper = new ReceiverPushUtils();
    }

    public void receiverPush(Context context,boolean isHbhType,String title,String desc,String content){
        Log.e("push","进入启动app");
        // True only when this pid is listed under a process named exactly like the package; any
        // other process goes to startApp.
        boolean isAppRunning = shouldInit(context);
        String alert;

        if (isAppRunning) { //App已经启动
            if(JHActivityLifecycleCallbacks.isApplicationInForeground()){
                //App在前台显示
                Log.e("push","App在前台显示");
                // Hbh-type pushes show nothing while the app is in the foreground. Other pushes
                // use desc as the dialog text and content as the link.
                if(!isHbhType){
                    alert = desc;
                    pushMessageDialog(title,alert,content);
                }
            }else {
                // A non-zero count means activities still exist, so only the main route is opened;
                // zero means a full launch is needed.
                boolean isLiveAcityviyt = ActivityManager.create().getCount() > 0;
                if (isLiveAcityviyt) {
                    //App在后台
                    Log.e("push","App在后台显示");
                    // Only the title and content are forwarded here; desc is not passed on.
                    startMainActivity(title,content);
                }else{
                    Log.e("push","App未启动或被回收");
                    startApp(context,title,content);
                }
            }
        }else{
            Log.e("push","App未启动");
            startApp(context,title,content);
        }
    }

    /**
     * NEW_TASK is set because the context may be a receiver's; CLEAR_TOP with SINGLE_TOP reuses an
     * instance already at the top instead of stacking a new one.
     */
    private void startApp(Context context,String title,String content){
        Intent intent = new Intent();
        ComponentName componentName = initLaunchComponent(context);
        intent.setComponent(componentName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("push_intent_notify_content", content);
        intent.putExtra("push_intent_notify_title", title);
        context.startActivity(intent);
    }

    private ComponentName initLaunchComponent(Context context) {
        String pkgName = context.getPackageName();
        // Requires the package to declare a launcher activity, since getLaunchIntentForPackage
        // returns null otherwise.
        return context.getPackageManager().getLaunchIntentForPackage(pkgName).getComponent();
    }

    private void startMainActivity(String title,String content){
        // Content travels under extra_url and title under extra_title to the main path taken from
        // the jump config.
        ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getMainPath())
                .withString("extra_title",title)
                .withString("extra_url",content)
                .navigation();
    }

    /**
     * 推送通知弹窗
     */
    private void pushMessageDialog(String title,String content,String url) {
        // An empty url leaves nothing for the "查看" button to open, so no dialog is shown.
        if(TextUtils.isEmpty(url) || null == ActivityManager.getAllActivity()){
            return;
        }
        BaseActivity activity = null;
        // Walks from the last entry backward and stops at the first non-null BaseActivity; entries
        // whose get() is null, or that are not BaseActivity, are skipped.
        for(int i = ActivityManager.getAllActivity().size() - 1;i >= 0;i--){
            AppCompatActivity appCompatActivity = ActivityManager.getAllActivity().get(i).get();
            if(appCompatActivity != null && appCompatActivity instanceof BaseActivity){
               activity = (BaseActivity)appCompatActivity;
                break;
            }
        }
        if(null == activity){
            return;
        }
        // The loop reassigns activity, so a final copy is needed for the lambda to capture it.
        BaseActivity finalActivity = activity;
        Observable<BaseActivity> observable = Observable.create(s -> {
            s.onNext(finalActivity);
        });

        observable.subscribeOn(Schedulers.io());

        AbRxJavaUtils.toSubscribe(observable, new Subscriber<BaseActivity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseActivity actvitiyy) {
                // Title and content go through nullOrString before display, and url is held for
                // the positive button.
                new CommonDialog.Builder(actvitiyy)
                        .setTitle(AbStringUtils.nullOrString(title))
                        .setContent(AbStringUtils.nullOrString(content))
                        .setNegativeButton("忽略", (dialog, which)-> {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                        })
                        .setPositiveButton("查看",(dialog, which)-> {
                            // Opens the url with its title through PCiwHelper, then dismisses the
                            // dialog and reports the click.
                            PCiwHelper.startActivity(actvitiyy, url,title);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                        }).show();
            }
        });
    }

    /**
     * For example, a main process with pid 1234 named like the package returns true, while a
     * ":push" sub-process has a different name and returns false.
     */
    private boolean shouldInit(Context context) {
        android.app.ActivityManager am = ((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<android.app.ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (android.app.ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
