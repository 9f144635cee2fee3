/*
 * Moves live playback into a floating picture-in-picture window before running a caller's
 * navigation callback, and asks for the overlay permission first when it is missing. jump checks
 * the permission. When it is granted, createFloatView builds the window and moves the player's
 * view into it, and then jumpTo runs. When it is missing, the caller either gets a prompt dialog
 * whose confirm button leads to startToSetting, or, when floating is not requested, gets
 * onOpenPipFail followed by jumpTo. The player and its view are reached through
 * LiveViewHelper.getInstance(context), and the window is reached through FloatWindow.get(), which
 * createFloatView replaces.
 */
package com.solletia.live.room.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.live.R;
import com.solletia.live.helper.LiveViewHelper;
import com.solletia.live.room.call.JumpCall;
import com.solletia.live.room.view.activity.ShoppingBagDialogActivity;
import com.solletia.live.widget.floatwindow.FloatActivity;
import com.solletia.live.widget.floatwindow.FloatWindow;
import com.solletia.live.widget.floatwindow.PermissionListener;
import com.solletia.live.widget.floatwindow.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

public class JumpAndPipUtil {

    /**
     * Defaults isFloatIn to true, so a missing permission brings up the prompt dialog.
     */
    public static void jump(final Context context, final JumpCall jumpCall) {
        jump(context, jumpCall, true);
    }

    /**
     * jumpCall may be null, and each call on it is guarded. With the permission granted, the
     * player view is moved into the window before navigation starts.
     */
    public static void jump(final Context context, final JumpCall jumpCall, Boolean isFloatIn) {
        if (PermissionUtil.hasPermission(context)) {
            createFloatView(context, jumpCall);
            if (jumpCall != null) jumpCall.jumpTo();
            return;
        }
        // When isFloatIn is false, the prompt is skipped: failure is reported at once and
        // navigation still happens.
        if(isFloatIn) {
            //如果没有权限，则显示弹窗提示用户
            new CommonDialog.Builder(context)
                    .setContent("为了更好地满足直播体验，需要您在应用设置中开启悬浮窗权限，是否开启权限？")
                    .setNegativeButton(R.string.live_quest_permission_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        // Cancelling still navigates, after telling the caller that the floating
                        // window was not opened.
                        if (jumpCall != null) {
                            jumpCall.onOpenPipFail();
                        }
                        if (jumpCall != null) jumpCall.jumpTo();
                    })
                    .setPositiveButton(R.string.live_quest_permission_to, (dialog, which) -> {
                        dialog.dismiss();
                        // Navigation is left to the permission callbacks in startToSetting, so
                        // nothing more happens here.
                        startToSetting(context, jumpCall);
                    }).create().show();
        }else {
            if (jumpCall != null) {
                jumpCall.onOpenPipFail();
            }
            if (jumpCall != null) jumpCall.jumpTo();
        }

    }

    /**
     * Requests the overlay permission through FloatActivity and finishes the jump in its callback.
     * On success the player is resumed, the window is built and jumpTo is called. On failure
     * onOpenPipFail and jumpTo still run when jumpCall is non-null.
     */
    public static void startToSetting(final Context context, final JumpCall jumpCall) {
        FloatActivity.request(context, new PermissionListener() {
            @Override
            public void onSuccess() {
                LiveViewHelper.getInstance(context).getTXLivePlayer().resume();
                createFloatView(context, jumpCall);
                if (jumpCall != null) jumpCall.jumpTo();
            }

            @Override
            public void onFail() {
                if (jumpCall != null) {
                    jumpCall.onOpenPipFail();
                    jumpCall.jumpTo();
                }
            }
        });
    }

    /**
     * Inflates the window layout with no parent and wires its close button. It then rebuilds the
     * float window with the application context so the window is not tied to the calling screen.
     * Last, it moves the player view into the layout's video holder.
     */
    private static void createFloatView(Context context, final JumpCall jumpCall) {

        final View floatView = LayoutInflater.from(context).inflate(R.layout.live_pip_layout, null);

        ConstraintLayout mClVideoHolder = floatView.findViewById(R.id.cl_video_holder);

        ImageView ivClose = (ImageView) floatView.findViewById(R.id.iv_close);
        // Closing removes the window, pauses the player and posts a BaseResponse on the default
        // EventBus for any subscribers.
        ivClose.setOnClickListener(v -> {
            FloatWindow.destroy();
            LiveViewHelper.getInstance(context).getTXLivePlayer().pause();
            BaseResponse event = new BaseResponse<>();
            // 通知关闭画中画
            event.setCmd(181);
            EventBus.getDefault().post(event);
        });

        // An existing window is replaced, so the window always shows the holder the player moves into.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        if (FloatWindow.get() == null) {
            // The window is dip2px(90) by dip2px(160). Its start X is (int)(screenWidth * 0.7f)
            // minus dip2px(15); a 1080-pixel-wide screen gives 756 before the offset. Taps on the
            // window are forwarded to onClickFloatView.
            FloatWindow.with(context.getApplicationContext())
                    .setView(floatView)
                    .setWidth(AbDisplayUtil.dip2px(90))
                    .setHeight(AbDisplayUtil.dip2px(160))
                    .setFilter(false, ShoppingBagDialogActivity.class)//ShoppingBagDialogActivity是购物袋列表弹窗
                    .setX((int) (AbDisplayUtil.getScreenWidth() * 0.7f) - AbDisplayUtil.dip2px(15))
                    .setY((int) (AbDisplayUtil.getScreenHeight() * 0.7f) - AbDisplayUtil.dip2px(50))
                    .setMoveType(3, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15))
                    .setViewClickListener(v -> {
                if (null != jumpCall) {
                    jumpCall.onClickFloatView();
                }
            }).setDesktopShow(true)
                    .build();
        }
        //将画面嵌进悬浮窗中显示
        LiveViewHelper.getInstance(context).switchParent(mClVideoHolder);
    }
}
