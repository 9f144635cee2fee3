/*
 * Full-width dialog at the bottom of the screen with a clear button and a cancel button; it uses
 * the dialog style unless a theme is passed.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.mitano.hunbohui.R;

public class ClearMessageDialog extends CommonDialog {

	private Button btn_clear, btn_cancle;

    public ClearMessageDialog(Context context) {
        super(context, R.style.dialog);
    }

    public ClearMessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public ClearMessageDialog(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
    }
	
    /**
     * Must be called before setBtnClickListener. The buttons are looked up here only after the
     * layout has been handed to the parent, so an earlier call to setBtnClickListener finds null
     * buttons.
     */
    public void setWindowParams() {
        super.setWindowParams(R.layout.clear_message_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true, true);
        btn_clear = (Button) findViewById(R.id.btn_clear);
        btn_cancle = (Button) findViewById(R.id.btn_cancel);
    }

    public void setBtnClickListener(View.OnClickListener clearListener,View.OnClickListener cancleListener){
        btn_clear.setOnClickListener(clearListener);
        btn_cancle.setOnClickListener(cancleListener);
    }
}
