/*
 * Connects the picker fragment's six view fields to the views found in a source hierarchy, and
 * clears them again on unbind. The constructor does the lookups and unbind undoes them, and the
 * two are expected to pair once.
 */
package com.solletia.mv.album.ui.photo;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mv.R;

public class PInvPickPhotoShowFragment_ViewBinding implements Unbinder {
  private PInvPickPhotoShowFragment target;

  /**
   * Each lookup finds a view by id and casts it to the field's type. A missing or mistyped view
   * throws, and the quoted field name identifies which one failed.
   */
  public PInvPickPhotoShowFragment_ViewBinding(PInvPickPhotoShowFragment target, View source) {
    this.target = target;

    target.mClRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'mClRoot'", ConstraintLayout.class);
    target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClSelect = Utils.findRequiredViewAsType(source, R.id.cl_select, "field 'mClSelect'", ConstraintLayout.class);
    target.mSdvSelect = Utils.findRequiredViewAsType(source, R.id.sdv_select, "field 'mSdvSelect'", SimpleDraweeView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
  }

  @Override
  public void unbind() {
    PInvPickPhotoShowFragment target = this.target;
    // A second unbind call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views after they are torn down.
    target.mClRoot = null;
    target.mSdvCover = null;
    target.mTvTitle = null;
    target.mClSelect = null;
    target.mSdvSelect = null;
    target.mTvSelect = null;
  }
}
