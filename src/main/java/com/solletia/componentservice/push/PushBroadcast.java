/*
 * Receives push broadcasts and, like PushActivity, reads title, content and desc, tracks a
 * notification open when a non-empty "sa" extra is present, and passes the message to
 * ReceiverPushUtils. Broadcasts whose action differs from the app's process name are ignored.
 */
package com.solletia.componentservice.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.solletia.tracker.sensors.SensorsFocusHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 接收透传消息的类
 */
public class PushBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The auto-track hook runs before the action filter, so it sees every broadcast, including
        // the ones dropped just below.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        String action = intent.getAction();
        // The action must equal the application's process name; a null action or one naming any
        // other string returns before any extras are read.
        if (action == null || !action.equals(context.getApplicationInfo().processName)) {
            return;
        }
        String title = intent.getStringExtra("push_intent_notify_title");
        String content = intent.getStringExtra("push_intent_notify_content");
        String desc = intent.getStringExtra("push_intent_notify_desc");
        boolean isHbhType = "HBH_CONTEBT_IRA_PUSH".equals(intent.getStringExtra("mdp_type"));

        //神策统计
        sensorsPushTrack(intent,title,desc);

        ReceiverPushUtils.getInstance().receiverPush(context,isHbhType,title,desc,content);
    }

    private void sensorsPushTrack(Intent intent,String title,String desc){
        if(intent.hasExtra("sa")){
            String sa = intent.getStringExtra("sa");
            Log.e("push","receiverPush: sa:"+sa+"title:"+title);
            if(!TextUtils.isEmpty(sa)){
                SensorsFocusHelper.trackAppOpenNotification(sa,title,desc);
            }
        }
    }
}
