/*
 * Copies six views from a root view into fields of a PhotoPickerActivity, and later clears those
 * fields. The one-argument constructor searches from the activity's window decor view. unbind can
 * run only once, because it clears the stored target on its first call.
 */
package com.solletia.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoPickerActivity_ViewBinding implements Unbinder {
  private PhotoPickerActivity target;

  public PhotoPickerActivity_ViewBinding(PhotoPickerActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoPickerActivity_ViewBinding(PhotoPickerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mIvOriginalImage = Utils.findRequiredViewAsType(source, R.id.iv_original_image, "field 'mIvOriginalImage'", ImageView.class);
    target.mTvOriginalImageText = Utils.findRequiredViewAsType(source, R.id.tv_original_image_text, "field 'mTvOriginalImageText'", TextView.class);
    target.mClOriginalImageLayout = Utils.findRequiredViewAsType(source, R.id.cl_original_image_layout, "field 'mClOriginalImageLayout'", ConstraintLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'recyclerView'", RecyclerView.class);
    target.tvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvDone'", TextView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoPickerActivity target = this.target;
    // Because target is cleared first, a second unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOriginalImage = null;
    target.mTvOriginalImageText = null;
    target.mClOriginalImageLayout = null;
    target.recyclerView = null;
    target.tvDone = null;
    target.mTvSelectNum = null;
  }
}
