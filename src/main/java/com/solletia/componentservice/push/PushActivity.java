/*
 * A short-lived activity launched with push data. onCreate reads the title, desc and content
 * extras and reports a notification open to the analytics helper when a non-empty "sa" extra is
 * present. It then hands the message to the ReceiverPushUtils singleton for routing and finishes
 * at once, so it never stays on screen.
 */
package com.solletia.componentservice.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.tracker.sensors.SensorsFocusHelper;

/*
 * 处理推送透传消息的Activity
 */
public class PushActivity extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("kong_push","push onCreate: ");
        receiverPush();
        // finish() runs straight after routing, so any dialog or launch that ReceiverPushUtils
        // starts must outlive this activity.
        finish();
    }

    private void receiverPush(){
        Intent intent = getIntent();
        if(null == intent){
            return;
        }
        String content = intent.getStringExtra("push_intent_notify_content");
        String title = intent.getStringExtra("push_intent_notify_title");
        String desc = intent.getStringExtra("push_intent_notify_desc");

        //神策统计
        sensorsPushTrack(intent,title,desc);

        // The equals call is on the literal, so a missing mdp_type gives false; only this exact
        // value suppresses the foreground dialog later.
        boolean isHbhType = "HBH_CONTEBT_IRA_PUSH".equals(intent.getStringExtra("mdp_type"));
        ReceiverPushUtils.getInstance().receiverPush(this,isHbhType,title,desc,content);
        // The extras are removed after routing, so any later read of this same Intent finds no
        // message to handle again.
        intent.removeExtra("push_intent_notify_content");
        intent.removeExtra("push_intent_notify_title");
        intent.removeExtra("push_intent_notify_desc");
        intent.removeExtra("mdp_type");
    }

    private void sensorsPushTrack(Intent intent,String title,String desc){
        Log.e("kong_push","进入神策统计: "+intent.hasExtra("sa"));
        // Tracking needs a present and non-empty "sa" extra; when it is absent or empty, tracking
        // is skipped and routing still goes ahead.
        if(intent.hasExtra("sa")){
            String sa = intent.getStringExtra("sa");
            Log.e("kong_push","receiverPush: sa:"+sa+"title:"+title);
            if(!TextUtils.isEmpty(sa)){
                SensorsFocusHelper.trackAppOpenNotification(sa,title,desc);
            }
        }
    }
}
