/*
 * Forwards fragment lifecycle and visibility callbacks to the Sensors FragmentTrackHelper so that
 * page views of dialog fragments are tracked automatically. Each override calls super first and
 * then reports the same arguments, covering visibility hints, show and hide changes, view
 * creation, resume and pause.
 */
package com.solletia.componentservice.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.solletia.component.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

public abstract class JHBaseDialogTrackFragment<V extends ViewBinding> extends BaseDialogFragment<V> {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //用于ViewPager场景
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        //用于show/hide场景
        FragmentTrackHelper.trackOnHiddenChanged(this, isHidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

}
