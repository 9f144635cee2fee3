/*
 * Lets the user pick a photo from the album or take one with the camera. performCreate builds an
 * ImageSelect that stores files in the app's external pictures folder. Each action first asks for
 * storage or camera permission and starts only once it is granted. The host activity must pass its
 * activity result to onActivityResult, so that ImageSelect can hand the resulting file to a
 * listener.
 */
package com.solletia.mine.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.solletia.R;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.permission.PermissionManager;
import com.norrorio.lib.image.select.AbstractImageSelectHelper;
import com.norrorio.lib.image.select.ImageSelect;

import java.util.ArrayList;
import java.util.List;

public class SelectPhotoDialog extends JHBaseDialog {

    private ImageSelect mImageSelect;

    public SelectPhotoDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // mImageSelect stays null until performCreate has run, and both click handlers and
        // onActivityResult depend on it.
        mImageSelect = new ImageSelect(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_select_photo;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void setWindowParam() {
        // Fills the whole screen with content anchored to the bottom, so the rl_root backdrop
        // covers the rest and can take taps.
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }

    @OnClick({R.id.rl_root, R.id.tv_cancel, R.id.tv_album, R.id.tv_take_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // A tap on the backdrop and a tap on cancel both just close the dialog.
            case R.id.rl_root:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_album:
                // pickImage runs only from onGranted; no denial callback is given, so a refusal
                // does nothing in this dialog.
                PermissionManager.checkStorage(mContext, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        mImageSelect.pickImage(mContext);
                    }
                });
                break;
            case R.id.tv_take_photo:
                // Capture asks for the camera permission alone.
                List<String> permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
                PermissionManager.checkPermission(mContext, permissions, new PermissionManager.PermissionListener() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        mImageSelect.captureImage(mContext);
                    }
                });
                break;
        }
    }

    /**
     * Forwards the host's result unchanged to ImageSelect, which reports the file through the
     * listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data, AbstractImageSelectHelper.OnGetFileListener listener) {
        mImageSelect.onActivityResult(requestCode, resultCode, data, listener);
    }
}
