/*
 * Wires the activity's two view fields to the views with ids video_view and iv_play, and can later
 * clear them. The two-argument constructor searches a given root view; the one-argument form uses
 * the window's decor view as that root.
 */
package com.solletia.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

public class PlazaActivity_ViewBinding implements Unbinder {
  private PlazaActivity target;

  @UiThread
  public PlazaActivity_ViewBinding(PlazaActivity target) {
    // The decor view contains the whole content layout, so both ids are found from there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlazaActivity_ViewBinding(PlazaActivity target, View source) {
    this.target = target;

    // Butter Knife throws if the id is missing or the view has a different type. The quoted field
    // name is put into that error message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    target.mPlayIv = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlazaActivity target = this.target;
    // A binding can be released only once; a second unbind fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mPlayIv = null;
  }
}
