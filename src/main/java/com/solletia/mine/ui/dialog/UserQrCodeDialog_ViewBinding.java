package com.solletia.mine.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.R;

/**
 * Binds the dialog's annotated views; each view must exist in its layout with the given type.
 */
public class UserQrCodeDialog_ViewBinding implements Unbinder {
    private UserQrCodeDialog target;

    public UserQrCodeDialog_ViewBinding(UserQrCodeDialog target, View source) {
        this.target = target;

        target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserQrCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvQrCode = null;
    }
}
