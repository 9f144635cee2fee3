/*
 * Binds the dialog's close icon, list and publish button by id into its fields, and sends clicks
 * on the icon and the button to onViewClicked. unbind reverses this exactly once.
 */
package com.solletia.comment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solletia.comment.R;

public class OverAllCommentDialog_ViewBinding implements Unbinder {
  private OverAllCommentDialog target;

  private View ivXView;
  private View btnPublishSureView;

  public OverAllCommentDialog_ViewBinding(OverAllCommentDialog target) {
    // The one-argument form uses the dialog window's decor view as the search root, so the
    // dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OverAllCommentDialog_ViewBinding(final OverAllCommentDialog target, View source) {
    this.target = target;

    View view;
    // A view with this id is required; the description string names the field and method when it
    // cannot be found.
    view = Utils.findRequiredView(source, R.id.iv_x, "field 'mIvX' and method 'onViewClicked'");
    target.mIvX = Utils.castView(view, R.id.iv_x, "field 'mIvX'", ImageView.class);
    ivXView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot call onViewClicked
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_publish_sure, "field 'mBtnPublishSure' and method 'onViewClicked'");
    target.mBtnPublishSure = Utils.castView(view, R.id.btn_publish_sure, "field 'mBtnPublishSure'", Button.class);
    btnPublishSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OverAllCommentDialog target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvX = null;
    target.mRecyclerView = null;
    target.mBtnPublishSure = null;

    // Removing the listeners stops the views from keeping the dialog reachable through their click
    // callbacks.
    ivXView.setOnClickListener(null);
    ivXView = null;
    btnPublishSureView.setOnClickListener(null);
    btnPublishSureView = null;
  }
}
