/*
 * Empty fragment that only inflates the live_fragment_empty layout; its view and data setup hooks
 * do nothing.
 */
package com.solletia.live.room.view.fragment;

import android.os.Bundle;

import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.live.R;

public class LiveEmptyFragment extends JHBaseFragment {
    @Override
    public int layoutId() {
        return R.layout.live_fragment_empty;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
