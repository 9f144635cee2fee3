/*
 * Binds VideoCollectionActivity's mRecyclerView and mRfLayout to their views by id, searching the
 * window's decor view when no source view is given, and clears both fields on unbind.
 */
package com.solletia.mall.videocollection.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.mall.R;

public class VideoCollectionActivity_ViewBinding implements Unbinder {
  private VideoCollectionActivity target;

  public VideoCollectionActivity_ViewBinding(VideoCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoCollectionActivity_ViewBinding(VideoCollectionActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRfLayout = Utils.findRequiredViewAsType(source, R.id.rf_layout, "field 'mRfLayout'", JHPullLayout.class);
  }

  @Override
  public void unbind() {
    VideoCollectionActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRfLayout = null;
  }
}
