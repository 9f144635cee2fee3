/*
 * Opens the photo picker screen through a routed service. Each of the four launch overloads builds
 * an explicit Intent for PhotoPickerActivity, copies the caller's Bundle into its extras and
 * starts it. The requestCode variants use startActivityForResult, so the result comes back to the
 * Activity or Fragment that launched it. init does nothing.
 */
package com.solletia.album.serviceImpl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.album.PhotoPickerActivity;
import com.solletia.componentservice.service.PhotoPickerService;
import com.solletia.lib.hbh.route.HbhAlbumRoute;

/**
 * Registers this implementation under the photo picker service path, so the router can look it up
 * and hand it out as a PhotoPickerService.
 */
@Route(path = HbhAlbumRoute.PHOTO_PICKER_SERVICE)
public class PhotoPickerServiceImpl implements PhotoPickerService {
    @Override
    public void init(Context context) {

    }

    @SuppressWarnings("deprecation")
    @Override
    public void startPhotoPickerActivity(Activity context, Bundle bundle) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void startPhotoPickerActivity(Activity context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startPhotoPickerActivity(Fragment context, Bundle bundle) {
        // The Intent is built from the host Activity, so the Fragment must be attached when this
        // is called; the launch itself still goes through the Fragment.
        Intent intent = new Intent(context.getActivity(), PhotoPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void startPhotoPickerActivity(Fragment context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context.getActivity(), PhotoPickerActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }
}
