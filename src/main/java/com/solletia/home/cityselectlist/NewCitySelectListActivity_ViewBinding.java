/*
 * Binds the city selection activity's view fields through ButterKnife. The constructor looks up
 * each required view by id and assigns it to the activity, and unbind clears those fields again.
 */
package com.solletia.home.cityselectlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class NewCitySelectListActivity_ViewBinding implements Unbinder {
  private NewCitySelectListActivity target;

  public NewCitySelectListActivity_ViewBinding(NewCitySelectListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewCitySelectListActivity_ViewBinding(NewCitySelectListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given type, and the
    // quoted field name appears in that error.
    target.indexableContainer = Utils.findRequiredViewAsType(source, R.id.indexable_container, "field 'indexableContainer'", IndexableLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mRootRl'", LinearLayout.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    NewCitySelectListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableContainer = null;
    target.llContainer = null;
    target.mRootRl = null;
    target.mCancelTv = null;
    target.mSearchView = null;
  }
}
