/*
 * Assigns the dialog's five annotated view fields by looking up their ids in a source view, and
 * clears them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * the source, so the dialog's content must already be set. A missing id or a wrong view type makes
 * the lookup throw.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class LiveTaskDialog_ViewBinding implements Unbinder {
  private LiveTaskDialog target;

  @UiThread
  public LiveTaskDialog_ViewBinding(LiveTaskDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTaskDialog_ViewBinding(LiveTaskDialog target, View source) {
    this.target = target;

    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mRvTaskList = Utils.findRequiredViewAsType(source, R.id.rv_task_list, "field 'mRvTaskList'", RecyclerView.class);
    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LiveTaskDialog target = this.target;
    // Unbinding twice is rejected. After the first call, the target reference is dropped along
    // with every view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTips = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mRvTaskList = null;
    target.mClRoot = null;
  }
}
