/*
 * Shows a QR code image for a string set through setQrCode. performCreate fetches the encoder from
 * the component service registry. show then draws a 300 by 300 bitmap each time the dialog
 * appears, so the code string must be set before show is called.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.service.QrCodeService;

public class UserQrCodeDialog extends JHBaseDialog {

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;

    private String mQrCode;

    public String getQrCode() {
        return mQrCode;
    }

    public void setQrCode(String qrCode) {
        mQrCode = qrCode;
    }

    /**
     * Looked up in ComponentManager by the service interface's simple name; stays null if nothing
     * is registered under that name.
     */
    private QrCodeService mQrCodeService;

    public UserQrCodeDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_user_qrcode;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void performCreate(@Nullable Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        Object service = ComponentManager.getInstance().getService(QrCodeService.class.getSimpleName());
        if (service != null) {
            mQrCodeService = (QrCodeService) service;
        }
    }

    @Override
    public void show() {
        super.show();
        // Encoding runs after super.show() so the image view exists; if it returns null, the view
        // keeps whatever image it had.
        Bitmap qrcodeBitmap = mQrCodeService.getQrcodeBitmap(getQrCode(), 300, 300, null);
        if (qrcodeBitmap != null) {
            mIvQrCode.setImageBitmap(qrcodeBitmap);
        }
    }

    @Override
    protected void setWindowParam() {
        // Width is the configured UI width minus 72dp; with a UI_WIDTH of 1080 on a 3x screen that
        // is 1080 - 216 = 864 pixels. Back and outside taps close this dialog.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(72), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
