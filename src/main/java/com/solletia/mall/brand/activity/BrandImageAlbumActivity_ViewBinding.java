/*
 * Binds the recycler_view view of a BrandImageAlbumActivity to its mRecyclerView field and clears
 * it on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches a given root view.
 */
package com.solletia.mall.brand.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mall.R;

public class BrandImageAlbumActivity_ViewBinding implements Unbinder {
  private BrandImageAlbumActivity target;

  public BrandImageAlbumActivity_ViewBinding(BrandImageAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrandImageAlbumActivity_ViewBinding(BrandImageAlbumActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandImageAlbumActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
