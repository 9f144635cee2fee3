/*
 * Presents update notes in a centered dialog with a logo, an update text view, and cancel and
 * confirm buttons whose clicks arrive through onViewClicked. A content string is held through
 * getContent and setContent. The cancel button dismisses the dialog.
 */
package com.solletia.mine.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.R;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;

public class CheckVersionDialog extends JHBaseDialog {


    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_update_content)
    TextView mTvUpdateContent;
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public CheckVersionDialog(Context context) {
       super(context);
    }


    @Override
    protected void setWindowParam() {
        // Width is the UI width less 75dp. The back key closes the dialog, but taps outside do
        // not.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int layoutId() {
        return R.layout.dialog_check_version;
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Branches on the clicked view's id because both buttons share this handler.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
