/*
 * Runs the step before leaving the live screen. If the app may draw overlays, it builds a small
 * draggable floating window for the live video and then calls jumpTo. Otherwise a dialog asks the
 * user whether to grant the permission. Each branch that reaches jumpTo either builds the floating
 * window first or calls onNeedPause(true) first. There is one global FloatWindow, and its close
 * button pauses the shared player and posts an EventBus event.
 */
package com.solletia.live.pull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.live.floatwindow.FloatActivity;
import com.solletia.componentservice.live.floatwindow.FloatWindow;
import com.solletia.componentservice.live.floatwindow.PermissionListener;
import com.solletia.componentservice.live.floatwindow.PermissionUtil;
import com.solletia.live.R;
import com.solletia.live.pull.view.LiveViewHelper;

import org.greenrobot.eventbus.EventBus;

public class JumpAndPipUtil {

    public static void jump(Context context, JumpCall jumpCall) {
        // Without permission the dialog decides. Declining calls onNeedPause(true) and jumps with
        // no floating window. Accepting goes to startToSetting, which jumps once the permission
        // result arrives.
        if (!PermissionUtil.hasPermission(context)) {
            new CommonDialog.Builder(context).setContent("为了更好地满足直播体验，需要您在应用设置中开启悬浮窗权限，是否开启权限？")
                    .setNegativeButton(R.string.live_quest_permission_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        if (jumpCall != null) {
                            jumpCall.onNeedPause(true);
                        }
                        jumpCall.jumpTo();
                    }).setPositiveButton(R.string.live_quest_permission_to, (dialog, which) -> {
                dialog.dismiss();
                startToSetting(context, jumpCall);
            }).create().show();
        } else {
            createFloatView(context, jumpCall);
            jumpCall.jumpTo();
        }
    }

    private static void startToSetting(Context context, JumpCall jumpCall) {
        FloatActivity.request(context, new PermissionListener() {
            @Override
            public void onSuccess() {
                // The permission was just granted, so the player is resumed before the floating
                // window is built and the jump happens.
                LiveViewHelper.getInstance(context).getTXLivePlayer().resume();
                createFloatView(context, jumpCall);
                jumpCall.jumpTo();
            }

            @Override
            public void onFail() {
                if (jumpCall != null) {
                    jumpCall.onNeedPause(true);
                }
                jumpCall.jumpTo();
            }
        });
    }

    private static void createFloatView(Context context, JumpCall jumpCall) {
        View floatingView = LayoutInflater.from(context)
                .inflate(R.layout.live_pip_layout, null);
        ConstraintLayout clVideoHolder = floatingView.findViewById(R.id.cl_video_holder);
        ImageView ivClose = floatingView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            // Closing tears down the window and pauses the shared player, then posts a
            // BaseResponse with cmd 181 on the default EventBus for any subscriber.
            FloatWindow.destroy();
            LiveViewHelper.getInstance(context).getTXLivePlayer().pause();
            BaseResponse baseResponse = new BaseResponse();
            baseResponse.setCmd(181);
            EventBus.getDefault().post(baseResponse);
        });

        // Any existing window is destroyed first, so the build below starts from no window and
        // uses this view and this click listener.
        if (FloatWindow.get() != null) {
            FloatWindow.destroy();
        }
        if (FloatWindow.get() == null) {
            // The window is 90x160dp and sits at 70% of screen width minus 15dp and 70% of screen
            // height minus 50dp. For example, a 1080px-wide screen at 3x density gives x = 756 -
            // 45 = 711px. It is built with the application context rather than the calling one.
            FloatWindow.with(context.getApplicationContext())
                    .setView(floatingView)
                    .setWidth(AbDisplayUtil.dip2px(90)) //设置悬浮控件宽高
                    .setHeight(AbDisplayUtil.dip2px(160))
                    .setX((int) (AbDisplayUtil.getScreenWidth() * 0.7f) - AbDisplayUtil.dip2px(15))
                    .setY((int) (AbDisplayUtil.getScreenHeight() * 0.7f) - AbDisplayUtil.dip2px(50))
                    .setMoveType(3, AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15))
                    .setViewClickListener(v -> {
                        if (jumpCall != null) {
                            jumpCall.onClickFloatView();
                        }
                    })
                    .setDesktopShow(true)
                    .build();
        }

        // The holder inside the inflated layout is passed to switchParent only after the window
        // has been built.
        LiveViewHelper.getInstance(context).switchParent(clVideoHolder);
    }
}
