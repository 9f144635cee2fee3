/*
 * A fragment that only inflates the live_fragment_empty layout; its data and view setup hooks do
 * nothing.
 */
package com.solletia.live.pull.view;

import android.os.Bundle;

import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.live.R;

public class LiveEmptyFragment extends JHBaseFragment {
    @Override
    public int layoutId() {
        return R.layout.live_fragment_empty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
