/*
 * Shows a custom tip view as a Toast that repeats every 3 seconds for 10 seconds and opens an IM
 * chat when tapped. show inflates the tip layout and does nothing when the top activity in
 * ActivityManager's stack is MessageCenterActivity or ChatRoomActivity. Otherwise showByToastToken
 * reuses one static Toast, resizes its window through reflection and starts two timers. The static
 * toast, timer and hideTimer are shared by all calls, so a new show cancels the previous timers,
 * and hideToast stops all three.
 */
package com.solletia.mall.Timerhelper;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.im.IMHelper;
import com.solletia.componentservice.im.ImParamVo;
import com.solletia.mall.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 带间隔时间闪烁的toast
 */
public class ClickToast {

    /**
     * Created once from the first view's context and reused afterwards. Each show replaces its
     * view.
     */
    private static Toast toast;
    /**
     * Repeating task that re-shows the toast. It is replaced on every show.
     */
    private static Timer timer;
    /**
     * One-shot task that stops the toast and the repeating timer after 10 seconds.
     */
    private static Timer hideTimer;

    public static void show(BaseActivity activity, IMTipVo vo) {
        View view = activity.getLayoutInflater().inflate(R.layout.mall_message_tip_view, null);
        if (view == null || view.getParent() != null) {
            return;
        }
        Stack<WeakReference<AppCompatActivity>> allActivities = ActivityManager.getAllActivity();
        WeakReference<AppCompatActivity> weakReference = null;
        if (AbPreconditions.checkNotEmptyList(allActivities)) {
            // The last stack element is taken as the current activity. Its reference may already
            // be cleared, hence the null check below.
            weakReference = allActivities.get(allActivities.size() - 1);
            AppCompatActivity activity1 = (AppCompatActivity) weakReference.get();
            if (activity1 != null) {
                // Only simple class names are compared, so a class with either name in any package
                // also suppresses the tip.
                if (activity1.getClass().getSimpleName().equals("MessageCenterActivity") || activity1.getClass().getSimpleName().equals("ChatRoomActivity")) {
                    return;
                }
            }
        }
        showByToastToken(view, vo);
    }

    private static void showByToastToken(View view, IMTipVo imTipVo) {

        try {
            Map<String, String> map = new HashMap<>();
            map.put("storeId", MyTimerHelper.storeId);
            // The browse event is posted on every call that reaches this point, before the toast
            // is configured.
            AnalysisUtils.getInstance().postBuryingPoint("store_liaoke_browse", map);
            if (toast == null) {
                toast = Toast.makeText(view.getContext(), "", Toast.LENGTH_LONG);
            }
            //获取内部Toast类的字段mTN
            Field mTNField = toast.getClass().getDeclaredField("mTN");
            mTNField.setAccessible(true);
            // If the Toast class lacks a private mTN or mParams field, getDeclaredField throws and
            // the catch block ends the call without showing anything.
            Object mTN = mTNField.get(toast);

            //获取mTN类的字段mParams
            Field mParamsField = mTN.getClass().getDeclaredField("mParams");
            mParamsField.setAccessible(true);
            WindowManager.LayoutParams mParams = (WindowManager.LayoutParams) mParamsField.get(mTN);
            // For example, if the screen is 1080 px wide and dip2px(24) returns 72, the toast
            // window is 1008 px wide.
            mParams.width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(24);
            mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning the flags rather than OR-ing them replaces the flags the Toast had set.
            // The window is therefore not marked untouchable, and the click listener below can
            // fire.
            mParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            view.findViewById(R.id.ll_message_tip).setVisibility(View.VISIBLE);
            if (imTipVo != null) {
                TextView tvWelcomeMsg = view.findViewById(R.id.tv_welcome_msg);
                tvWelcomeMsg.setText(AbStringUtils.nullOrString(imTipVo.getPopupMsg()));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("<<<", "onClick");
                    // Cancels the toast and both timers first, so the tip does not reappear over
                    // the chat screen.
                    hideToast();
                    ImParamVo vo = new ImParamVo();
                    vo.setStoreId(MyTimerHelper.storeId);
                    // Team and account ids come only from the tip data. With null tip data they
                    // stay unset.
                    if (imTipVo != null) {
                        vo.setTeamId(imTipVo.getTeamId());
                        vo.setStoreAccId(imTipVo.getAccid());
                    }
                    vo.setEntranceType(15);//弹窗
                    vo.setTargetId(MyTimerHelper.storeId);
                    vo.setFromSource("2");
                    IMHelper.getInstance().loginAccountAndToIM(vo);
                    Map<String, String> map = new HashMap<>();
                    map.put("storeId", MyTimerHelper.storeId);
                    AnalysisUtils.getInstance().postBuryingPoint("store_liaoke_click", map);
                }
            });
            toast.setView(view);
            toast.setGravity(Gravity.BOTTOM, 0, AbDisplayUtil.dip2px(72));
            // Cancelling the old timers prevents a second call from leaving two repeating tasks
            // running.
            if (timer != null) {
                timer.cancel();
            }
            if (hideTimer != null) {
                hideTimer.cancel();
            }
            timer = new Timer();
            // Runs at once and then every 3000 ms on the Timer's background thread. Before the
            // 10-second stop, that gives attempts at 0, 3, 6 and 9 seconds, each shown only while
            // MyTimerHelper.firstPageAddress is nonzero.
            timer.schedule(new TimerTask() {

                @Override
                public void run() {
                    if (MyTimerHelper.firstPageAddress != 0) {
                        Log.e("<<<", "Toast");
                        toast.show();
                    }
                }
            }, 0, 3000);
            hideTimer = new Timer();
            hideTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    Log.e("<<<", "hideTimer");
                    toast.cancel();
                    timer.cancel();
                }
            }, 10000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void hideToast(Object object) {
        try {
            Method method = object.getClass().getDeclaredMethod("handleHide");
            method.setAccessible(true);
            //反射执行隐藏toast
            method.invoke(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //取消本次吐司
    public static void hideToast() {
        // Each field is null-checked because this may be called before any show has created them.
        if (toast != null) {
            toast.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (hideTimer != null) {
            hideTimer.cancel();
        }
    }
}
