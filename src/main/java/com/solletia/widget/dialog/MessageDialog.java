/*
 * Minimal BaseDialog subclass with empty view and window setup and a layout id of 0. The
 * two-argument constructor applies the dim_dialog style, and the other uses BaseDialog's default.
 */
package com.solletia.widget.dialog;

import android.content.Context;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;

public class MessageDialog extends BaseDialog {

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog(Context context, int width) {
        super(context, R.style.dim_dialog);
    }


    @Override
    public void initViews() {

    }



    @Override
    protected void setWindowParam() {

    }

    @Override
    public int layoutId() {
        return 0;
    }


}
