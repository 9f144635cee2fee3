/*
 * On click, asks for the camera permission and, only once it is granted, starts an image capture.
 * The image is written to a new file that the caller can fetch afterwards.
 */
package com.solletia.im.ui.actions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.solletia.componentservice.permission.PermissionManager;
import com.solletia.im.R;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CameraAction extends BaseAction {
    private Activity mActivity;
    private Uri mUri;
    private File mCameraSavePath;

    /**
     * The activity both receives the capture result and supplies the storage directory.
     */
    public CameraAction(Activity activity) {
        super(R.drawable.im_ic_camera, R.string.im_camera);
        this.mActivity = activity;
    }

    @Override
    public void onClick() {
        List<String> permissionItems = new ArrayList<>();
        permissionItems.add(Manifest.permission.CAMERA);
        PermissionManager.checkPermission(mActivity, permissionItems, new PermissionManager.PermissionListener() {
            @Override
            public void onGranted(List<String> permissionList) {
                takePicture();
            }
        });
    }

    private void takePicture() {
        // start camera
        mCameraSavePath = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + "/" + System.currentTimeMillis() + ".jpg");
        Intent captureIntent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mUri = FileProvider.getUriForFile(mActivity, mActivity.getApplicationInfo().packageName + ".provider", mCameraSavePath);
            captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(mCameraSavePath);
        }
        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        // Request code 11 must be matched in the activity's result handling, which then reads
        // getCameraSavePath.
        mActivity.startActivityForResult(captureIntent, 11);
    }

    /**
     * Returns null until takePicture has run at least once, and afterwards the file from the
     * latest capture.
     */
    public File getCameraSavePath() {
        return mCameraSavePath;
    }
}
