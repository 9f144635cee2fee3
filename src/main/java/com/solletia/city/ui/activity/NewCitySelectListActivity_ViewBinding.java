/*
 * Butter Knife binding that looks up six views of NewCitySelectListActivity by id, stores them in
 * its fields and nulls them on unbind. Each lookup is required, so a missing id or a view of the
 * wrong type fails at bind time rather than later.
 */
package com.solletia.city.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.city.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class NewCitySelectListActivity_ViewBinding implements Unbinder {
    private NewCitySelectListActivity target;

    @UiThread
    public NewCitySelectListActivity_ViewBinding(NewCitySelectListActivity target) {
        // With no explicit root, it binds against the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCitySelectListActivity_ViewBinding(NewCitySelectListActivity target, View source) {
        this.target = target;

        target.indexableContainer = Utils.findRequiredViewAsType(source, R.id.indexable_container, "field 'indexableContainer'", IndexableLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.mRootRl = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootRl'", LinearLayout.class);
        target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
        target.mFlFragment = Utils.findRequiredViewAsType(source, R.id.fl_fragment, "field 'mFlFragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        NewCitySelectListActivity target = this.target;
        // A second unbind call is rejected rather than silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the guard above fire on any later call.
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object lives on.
        target.indexableContainer = null;
        target.llContainer = null;
        target.mRootRl = null;
        target.mCancelTv = null;
        target.mSearchView = null;
        target.mFlFragment = null;
    }
}
