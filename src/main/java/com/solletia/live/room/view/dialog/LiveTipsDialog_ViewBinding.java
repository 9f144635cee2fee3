/*
 * Fills the seven annotated view fields of LiveTipsDialog by id from a source view and nulls them
 * on unbind. With the single-argument constructor, the source is the dialog window's decor view,
 * so the layout must already be inflated into the window. Each lookup throws if its id is absent
 * or the view is not of the expected type.
 */
package com.solletia.live.room.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.live.R;

public class LiveTipsDialog_ViewBinding implements Unbinder {
  private LiveTipsDialog target;

  @UiThread
  public LiveTipsDialog_ViewBinding(LiveTipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTipsDialog_ViewBinding(LiveTipsDialog target, View source) {
    this.target = target;

    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvCloseBtn = Utils.findRequiredViewAsType(source, R.id.iv_close_btn, "field 'mIvCloseBtn'", ImageView.class);
    target.mClContentLayout = Utils.findRequiredViewAsType(source, R.id.cl_content_layout, "field 'mClContentLayout'", ConstraintLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveTipsDialog target = this.target;
    // A second unbind throws instead of doing nothing, since the first call already cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBtn = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvContent = null;
    target.mIvCloseBtn = null;
    target.mClContentLayout = null;
    target.mIvImage = null;
  }
}
