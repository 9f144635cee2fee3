/*
 * Binds the preview fragment's root, video view, toolbar and close icon to its fields by id, each
 * as a required view of its declared class, and clears them on unbind.
 */
package com.solletia.mv.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;
import com.solletia.mv.ui.widget.CommonVideoView;

public class AETemplatePreviewFragment_ViewBinding implements Unbinder {
  private AETemplatePreviewFragment target;

  @UiThread
  public AETemplatePreviewFragment_ViewBinding(AETemplatePreviewFragment target, View source) {
    this.target = target;

    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    // The video view is bound as the module's own CommonVideoView class, so the layout must use
    // that class at this id.
    target.mCommonVideoView = Utils.findRequiredViewAsType(source, R.id.common_video_view, "field 'mCommonVideoView'", CommonVideoView.class);
    target.mClToolbar = Utils.findRequiredViewAsType(source, R.id.cl_toolbar, "field 'mClToolbar'", ConstraintLayout.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    AETemplatePreviewFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClRoot = null;
    target.mCommonVideoView = null;
    target.mClToolbar = null;
    target.mIvClose = null;
  }
}
