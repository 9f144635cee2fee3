/*
 * Connects an AlbumFragment to its filter menu, scroll container and default-state layout by view
 * id, and later clears those references. The constructor must run after the fragment's view
 * exists, and unbind may be called only once.
 */
package com.solletia.channel.albumfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;
import com.solletia.channel.view.FilterMenu;

public class AlbumFragment_ViewBinding<T extends AlbumFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlbumFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the layout or has another type, binding
    // fails at once instead of leaving a null field.
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter, "field 'mFilter'", FilterMenu.class);
    target.mNsvScroll = Utils.findRequiredViewAsType(source, R.id.nsv_scroll, "field 'mNsvScroll'", NestedScrollView.class);
    target.mLlDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'mLlDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mFilter = null;
    target.mNsvScroll = null;
    target.mLlDefault = null;

    this.target = null;
  }
}
