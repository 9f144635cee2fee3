/*
 * Declares four ways, exposed as an ARouter provider, to open a photo picker from an Activity or a
 * Fragment with a Bundle, with or without a request code.
 */
package com.solletia.componentservice.service;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PhotoPickerService extends IProvider {

    void startPhotoPickerActivity(Activity activity, Bundle bundle, int requestCode);

    void startPhotoPickerActivity(Fragment fragment, Bundle bundle);

    void startPhotoPickerActivity(Activity activity, Bundle bundle);

    void startPhotoPickerActivity(Fragment fragment, Bundle bundle, int requestCode);
}
