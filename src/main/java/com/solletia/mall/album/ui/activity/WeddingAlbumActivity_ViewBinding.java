/*
 * Binds WeddingAlbumActivity's mRvAlbum and mRfLayout to the rv_album and rf_layout views, by
 * default looking under the window's decor view, and sets them back to null in unbind.
 */
package com.solletia.mall.album.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class WeddingAlbumActivity_ViewBinding implements Unbinder {
  private WeddingAlbumActivity target;

  @UiThread
  public WeddingAlbumActivity_ViewBinding(WeddingAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeddingAlbumActivity_ViewBinding(WeddingAlbumActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has the wrong type, and puts the
    // quoted field name in the message.
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingAlbumActivity target = this.target;
    // unbind may run only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAlbum = null;
    target.mRfLayout = null;
  }
}
