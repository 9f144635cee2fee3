/*
 * Fills the activity's six view fields with views looked up by id under a root view, and clears
 * them again. The one-argument constructor uses the window's decor view as that root. Each lookup
 * must find a view of the given type, and the quoted text names the field in the error. unbind
 * drops its target reference before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.solletia.mall.store.tandian.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class UploadCertificationActivity_ViewBinding implements Unbinder {
  private UploadCertificationActivity target;

  public UploadCertificationActivity_ViewBinding(UploadCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadCertificationActivity_ViewBinding(UploadCertificationActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup throws, naming the field.
    target.mBannerSdv = Utils.findRequiredViewAsType(source, R.id.sdv_banner, "field 'mBannerSdv'", SimpleDraweeView.class);
    target.mDefaultImgSdv = Utils.findRequiredViewAsType(source, R.id.sdv_default_img, "field 'mDefaultImgSdv'", SimpleDraweeView.class);
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreTv'", TextView.class);
    target.mOperationTv = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mOperationTv'", TextView.class);
    target.mUploadTipTv = Utils.findRequiredViewAsType(source, R.id.tv_upload_tip, "field 'mUploadTipTv'", TextView.class);
    target.mDefaultRl = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'mDefaultRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadCertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerSdv = null;
    target.mDefaultImgSdv = null;
    target.mStoreTv = null;
    target.mOperationTv = null;
    target.mUploadTipTv = null;
    target.mDefaultRl = null;
  }
}
