/*
 * Butter Knife binding for CitySearchFragment that looks up its five views inside the given source
 * view and clears them on unbind. Each lookup is required, so a missing id or a view of another
 * type fails at bind time.
 */
package com.solletia.city.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.city.R;

public class CitySearchFragment_ViewBinding implements Unbinder {
    private CitySearchFragment target;

    @UiThread
    public CitySearchFragment_ViewBinding(CitySearchFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_filter_city, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
        target.mRootFl = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mRootFl'", FrameLayout.class);
        target.mNationWideTv = Utils.findRequiredViewAsType(source, R.id.tv_go_to_nationwide_station, "field 'mNationWideTv'", TextView.class);
        target.mNoResultLl = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mNoResultLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CitySearchFragment target = this.target;
        // Unbinding twice is rejected; target is cleared right after, so this check catches the
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTvNoResult = null;
        target.mRootFl = null;
        target.mNationWideTv = null;
        target.mNoResultLl = null;
    }
}
