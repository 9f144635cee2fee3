/*
 * Builds and shows a short, centred toast from a custom inflated layout that holds a points view
 * and a message line.
 */
package com.solletia.bbs.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solletia.bbs.R;

public class PointHintToast {
    public static void show(Context context, String points){
        show(context, points, null);
    }

    public static void show(Context context, String points, String hint){
        View layout = LayoutInflater.from(context).inflate(R.layout.bbs_toast_point_hint, null);
        TextView tv =  layout.findViewById(R.id.point_num);
        TextView toastTv = layout.findViewById(R.id.toast_string);
        tv.setText(points);
        // With no hint, the message line falls back to a fixed posting-points prefix joined to the
        // same points text, so the count appears in both views.
        if (hint == null){
            toastTv.setText("发帖积分+" + points);
        }else {
            toastTv.setText(hint);
        }
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

}
