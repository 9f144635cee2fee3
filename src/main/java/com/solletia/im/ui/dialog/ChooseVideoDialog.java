/*
 * Bottom sheet offering two ways to get a video: recording one or picking one from the gallery.
 * Each option first asks for permissions through PermissionManager, then dismisses the sheet and
 * starts an activity for result on the host Activity. Recording uses request code 110 and the
 * gallery uses 111, so the host's onActivityResult must tell the two apart by those codes. The
 * context passed in must be an Activity, because every click path casts it.
 */
package com.solletia.im.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频
 */
public class ChooseVideoDialog extends JHBaseDialog {
    private TextView mTakeVideoTv;
    private TextView mAlbumVideoTv;

    public ChooseVideoDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog2);
    }

    @Override
    public int layoutId() {
        return R.layout.im_dialog_choose_video;
    }

    @Override
    public void initViews() {
        mTakeVideoTv = findViewById(R.id.tv_take_video);
        mAlbumVideoTv = findViewById(R.id.tv_album_video);
        LinearLayout llContainer = findViewById(R.id.ll_container);
        Drawable drawable = new AbDrawableUtil(mContext)
                .setCornerRadii(new float[]{12, 12, 12, 12, 0, 0, 0, 0}).setBackgroundColor(R.color.cl_ffffff).build();
        llContainer.setBackground(drawable);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTakeVideoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs two grants in sequence. Audio is asked first, and the camera is
                // only asked from inside the audio grant callback, so denying audio never prompts
                // for the camera.
                List<String> stringList = new ArrayList<>();
                stringList.add(Manifest.permission.RECORD_AUDIO);

                PermissionManager.checkPermission(((Activity) mContext), stringList,
                        new PermissionManager.PermissionListener() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                List<String> cameraStringList = new ArrayList<>();
                                cameraStringList.add(Manifest.permission.CAMERA);

                                PermissionManager.checkPermission(((Activity) mContext),
                                        cameraStringList, new PermissionManager.PermissionListener() {
                                            @Override
                                            public void onGranted(List<String> grantedPermissions) {
                                                dismiss();
                                                // The capture screen's result comes back to the host
                                                // Activity's onActivityResult under request code
                                                // 110.
                                                ARouter.getInstance().build("/hbh_album/CaptureVideoActivity")
                                                        .navigation(((Activity) mContext), 110);
                                            }
                                        });
                            }
                        });
            }
        });

        mAlbumVideoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage read and write are requested together in a single check.
                List<String> stringList = new ArrayList<>();
                stringList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                stringList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                PermissionManager.checkPermission(((Activity) mContext), stringList,
                        new PermissionManager.PermissionListener() {
                            @Override
                            public void onGranted(List<String> grantedPermissions) {
                                dismiss();
                                // ACTION_PICK on the external video collection lets the user
                                // choose an existing video. The chosen item's Uri arrives in the
                                // host's onActivityResult under request code 111.
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                                ((Activity) mContext).startActivityForResult(intent, 111);
                            }
                        });
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Full width, height of the content, anchored to the bottom edge.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity
                .BOTTOM);
    }

    /**
     * Permission set a caller can check up front for recording: audio, storage write and camera.
     */
    public static final String[] VIDEO = new String[]{Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    /**
     * The same two storage permissions the gallery option requests.
     */
    public static final String[] STORAGE = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
