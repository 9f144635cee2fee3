/*
 * Attaches the fragment's list and empty view to the views with matching ids in the inflated
 * layout, failing if either is missing, and clears both fields on unbind.
 */
package com.solletia.mall.goods.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class HallAlbumFragment_ViewBinding implements Unbinder {
  private HallAlbumFragment target;

  public HallAlbumFragment_ViewBinding(HallAlbumFragment target, View source) {
    this.target = target;

    target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rvAlbum'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    HallAlbumFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlbum = null;
    target.emptyView = null;
  }
}
