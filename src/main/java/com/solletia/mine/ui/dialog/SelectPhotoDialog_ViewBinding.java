/*
 * Wires SelectPhotoDialog's four clickable views to its onViewClicked handler and removes those
 * listeners on unbind. Each view is held in its own field so unbind can reach it. The one-argument
 * constructor searches the dialog window's decor view, and findRequiredView throws if an id is
 * missing.
 */
package com.solletia.mine.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
  private SelectPhotoDialog target;

  private View viewRlRoot;

  private View viewTvCancel;

  private View viewTvAlbum;

  private View viewTvTakePhoto;

  @UiThread
  public SelectPhotoDialog_ViewBinding(SelectPhotoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onViewClicked'");
    viewRlRoot = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once instead of starting two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, since onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onViewClicked'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_photo, "method 'onViewClicked'");
    viewTvTakePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so a view that outlives the
    // binding no longer calls into the dialog.
    viewRlRoot.setOnClickListener(null);
    viewRlRoot = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewTvTakePhoto.setOnClickListener(null);
    viewTvTakePhoto = null;
  }
}
