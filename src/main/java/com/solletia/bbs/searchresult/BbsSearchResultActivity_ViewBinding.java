/*
 * Looks up the ViewPager and tab strip by id and assigns them to the activity's fields, then
 * clears those fields again on unbind. Lookup must run after the activity's content view is set.
 */
package com.solletia.bbs.searchresult;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.bbs.R;
import com.solletia.bbs.tablayout.SlidingTabLayout;

/**
 * Binds the activity's annotated views; each view must exist in its layout with the given type.
 */
public class BbsSearchResultActivity_ViewBinding implements Unbinder {
    private BbsSearchResultActivity target;

    public BbsSearchResultActivity_ViewBinding(BbsSearchResultActivity target) {
        // The window's decor view is searched, so the activity's layout must already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public BbsSearchResultActivity_ViewBinding(BbsSearchResultActivity target, View source) {
        this.target = target;

        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.stl = Utils.findRequiredViewAsType(source, R.id.stl, "field 'stl'", SlidingTabLayout.class);
    }

    @Override
    public void unbind() {
        BbsSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a second unbind throws instead of silently
        // repeating.
        this.target = null;

        target.vp = null;
        target.stl = null;
    }
}
