/*
 * Binds the five views of the check-in page into its fields and clears them again. Each lookup is
 * required, so a missing id or a wrong view type fails at binding time rather than later. unbind
 * nulls both the stored target and the fields.
 */
package com.solletia.mall.store.tandian.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.mall.R;

public class ArriveStoreActivity_ViewBinding implements Unbinder {
  private ArriveStoreActivity target;

  public ArriveStoreActivity_ViewBinding(ArriveStoreActivity target) {
    // The one-argument form searches the whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ArriveStoreActivity_ViewBinding(ArriveStoreActivity target, View source) {
    this.target = target;

    target.mBannerSdv = Utils.findRequiredViewAsType(source, R.id.sdv_banner, "field 'mBannerSdv'", SimpleDraweeView.class);
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mStoreTv'", TextView.class);
    target.mSignInStateTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_state, "field 'mSignInStateTv'", TextView.class);
    target.mSignInContentTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_content, "field 'mSignInContentTv'", TextView.class);
    target.mOperationTv = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'mOperationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ArriveStoreActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerSdv = null;
    target.mStoreTv = null;
    target.mSignInStateTv = null;
    target.mSignInContentTv = null;
    target.mOperationTv = null;
  }
}
