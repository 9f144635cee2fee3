/*
 * Shows a tips dialog at the top of the screen explaining what the permissions not yet granted are
 * used for. The constructor filters the requested list down to the missing permissions. initViews
 * turns that list into a title and a description, then slides the rounded card down from above.
 * The smartShowNow overloads show it either as a dialog or as a fragment inside a container, and
 * smartDismiss undoes whichever mode was used.
 */
package com.solletia.component.rxpermission;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.solletia.component.base.BaseDialogFragment;
import com.solletia.component.basiclib.R;
import com.solletia.component.basiclib.databinding.DialogPermissionTipsBinding;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.norrorio.lib.utils.AFragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class PermissionTipsDialog extends BaseDialogFragment<DialogPermissionTipsBinding> {
    private @NonNull
    List<String> mPermissions;
    /**
     * Despite its name, this holds the permissions that were not granted when the dialog was
     * built. An empty list means there is nothing to explain and nothing to show.
     */
    private @NonNull
    List<String> mGranted = new ArrayList<>();
    private @Nullable
    AppCompatActivity mActivity;

    /**
     * The framework needs a public no-argument constructor to recreate a fragment. Built this way,
     * there is no activity and mGranted is empty, so smartShowNow() does nothing.
     */
    public PermissionTipsDialog() {
    }

    public PermissionTipsDialog(@NonNull AppCompatActivity activity, @NonNull List<String> permissions) {
        mPermissions = permissions;
        mActivity = activity;
        // The check runs only once, here. A permission granted later still appears in the text
        // until a new dialog is built.
        if (null != mActivity && AbPreconditions.checkNotEmptyList(mPermissions)) {
            mGranted = isGranted(mActivity, mPermissions);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.dim_dialog);
        setCancelable(true);

        // Gives the card a white background with 10dp rounded corners. onActivityCreated makes the
        // window transparent so the corners stay visible.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(AbDisplayUtil.dip2px(10));
        gradientDrawable.setColor(ContextCompat.getColor(getContext(), R.color.cl_ffffff));
        mViewBinder.cl.setBackground(gradientDrawable);

        String permissiontitle = getDialogTitle(mGranted);
        mViewBinder.tvTitle.setText(AbStringUtils.nullOrString(permissiontitle));

        String permissionDesc = getDialogDesc(mGranted);
        mViewBinder.tvDesc.setText(AbStringUtils.nullOrString(permissionDesc));

        // Waits 150 ms so the card has been laid out and getHeight() returns its real size before
        // the slide starts.
        mViewBinder.cl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != mViewBinder && null != mViewBinder.cl) {
                    // The slide starts one card height plus 10dp above the card's place and ends
                    // at 0. For example, a 200px card with 10dp equal to 30px moves from -230 to
                    // 0.
                    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewBinder.cl, "translationY",
                            -mViewBinder.cl.getHeight() - AbDisplayUtil.dip2px(10), 0);
                    objectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            mViewBinder.cl.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    objectAnimator.start();
                }
            }
        }, 150);
    }

    @Override
    public void initData() {

    }

    @Override
    public int layoutId() {
        return 0;
    }

    /**
     * Each recognised permission appends its phrase followed by the separator '、', and unknown
     * permissions add nothing. The trailing separator is dropped before the fixed ending, so
     * CAMERA alone gives 用于拍摄视频、拍照、扫描二维码等场景. With no recognised permission the builder ends in 于,
     * nothing is deleted, and the result is 用于等场景.
     */
    private String getDialogDesc(@NonNull List<String> mGranted) {
        StringBuilder stringBuilder = new StringBuilder("用于");
        for (String permission : mGranted) {
            if (permission.equals(Permission.WRITE_EXTERNAL_STORAGE)) {
                stringBuilder.append("存储图片/视频/文件到手机中、");
            }
            if (permission.equals(Permission.READ_EXTERNAL_STORAGE)) {
                stringBuilder.append("读取手机中图片/视频/文件、");
            }
            if (permission.equals(Permission.CAMERA)) {
                stringBuilder.append("拍摄视频、拍照、扫描二维码、");
            }
            if (permission.equals(Permission.RECORD_AUDIO)) {
                stringBuilder.append("语音客服、语音输入、");
            }
            if (permission.equals(Permission.CALL_PHONE)) {
                stringBuilder.append("拨打电话、");
            }
            if (permission.equals(Permission.ACCESS_FINE_LOCATION)) {
                stringBuilder.append("获取您所在城市定位、");
            }
            if (permission.equals(Permission.READ_CALENDAR)) {
                stringBuilder.append("提醒日历事件、");
            }
        }
        if (stringBuilder.charAt(stringBuilder.length() - 1) == '、') {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.append("等场景").toString();
    }

    /**
     * Builds the title the same way from shorter labels. Here the builder starts empty, so any
     * content ends in '、' and its last character can be removed without checking. CAMERA plus
     * RECORD_AUDIO gives 相机权限、麦克风权限使用说明, and an empty or unrecognised list gives just 使用说明.
     */
    private String getDialogTitle(@NonNull List<String> mGranted) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String permission : mGranted) {
            if (permission.equals(Permission.WRITE_EXTERNAL_STORAGE)) {
                stringBuilder.append("写入存储权限、");
            }
            if (permission.equals(Permission.READ_EXTERNAL_STORAGE)) {
                stringBuilder.append("读取存储权限、");
            }
            if (permission.equals(Permission.CAMERA)) {
                stringBuilder.append("相机权限、");
            }
            if (permission.equals(Permission.RECORD_AUDIO)) {
                stringBuilder.append("麦克风权限、");
            }
            if (permission.equals(Permission.CALL_PHONE)) {
                stringBuilder.append("拨打电话权限、");
            }
            if (permission.equals(Permission.ACCESS_FINE_LOCATION)) {
                stringBuilder.append("定位权限、");
            }
            if (permission.equals(Permission.READ_CALENDAR)) {
                stringBuilder.append("读取日历、");
            }
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.append("使用说明").toString();
    }

    /**
     * Keeps, in the caller's order, each permission that XXPermissions reports as not granted.
     */
    private List<String> isGranted(@NonNull AppCompatActivity activity, @NonNull List<String> permissions) {
        List<String> mGranted = new ArrayList<>();
        for (String permission : permissions) {
            boolean isGranted = XXPermissions.isGranted(activity, permission);
            if (!isGranted) {
                mGranted.add(permission);
            }
        }
        return mGranted;
    }

    public void smartShowNow() {
        // Shows the fragment as a dialog, tagged with the class name, only when at least one
        // permission is missing and an activity was given.
        if (AbPreconditions.checkNotEmptyList(mGranted) && null != mActivity) {
            smartShowNow(mActivity.getSupportFragmentManager(), getClass().getSimpleName(), 0);
        }
    }

    public void smartShowNow(@NonNull FragmentManager manager) {
        if (AbPreconditions.checkNotEmptyList(mGranted)) {
            smartShowNow(manager, getClass().getSimpleName(), 0);
        }
    }

    /**
     * This overload skips the missing-permission check and uses TAG_LOG as the tag.
     */
    public void smartShowNow(@NonNull FragmentManager manager, @IdRes int containerId) {
        smartShowNow(manager, TAG_LOG, containerId);
    }

    public void smartShowNow(@NonNull FragmentManager manager, @Nullable String tag, @IdRes int containerId) {
        // A container id of 0 means dialog mode through showNow, which commits immediately. Any
        // other id embeds the fragment into that container through AFragmentUtils.
        if (containerId == 0) {
            super.showNow(manager, tag);
        } else {
            AFragmentUtils.replaceFragment(manager, containerId, this, tag);
        }
    }

    public void smartDismiss() {
        if (isAdded()) {
            // A dialog is dismissed allowing state loss, so this can run after the host has saved
            // its state. An embedded fragment is removed from its parent manager instead.
            if (getShowsDialog()) {
                dismissAllowingStateLoss();
            } else {
                FragmentManager fragmentManager = null;
                try {
                    // getParentFragmentManager throws when no manager is associated. The exception
                    // is swallowed and null is passed on.
                    fragmentManager = getParentFragmentManager();
                } catch (Exception e) {
                }
                AFragmentUtils.removeFragment(fragmentManager, this);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() is null when the fragment is embedded rather than shown as a dialog, so the
        // window setup is skipped in that case.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Full width, content height and top gravity place the rounded card at the top edge,
            // where the slide animation ends.
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.TOP;
            window.setAttributes(params);
        }
    }
}
