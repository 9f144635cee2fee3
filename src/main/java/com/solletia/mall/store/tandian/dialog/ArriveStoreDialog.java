/*
 * Shows a fixed-size confirmation dialog whose text and styling are set in code rather than in the
 * layout. initViews gives the confirm button a two-color gradient and rounds the white root.
 * setWindowParam sizes the window and locks it so the back key and outside touches can't close it.
 * The caller wires the confirm button through setOnClickListener.
 */
package com.solletia.mall.store.tandian.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;

public class ArriveStoreDialog extends JHBaseDialog {
    private TextView mSureTv;

    public ArriveStoreDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_arrive_store;
    }

    @Override
    public void initViews() {
        TextView contentTv = findViewById(R.id.tv_content);
        LinearLayout rooyLayout = findViewById(R.id.ll_root);
        mSureTv = findViewById(R.id.tv_sure);
        // The two colors run right to left across the button, so the first color sits at the right
        // edge; the button gets a corner radius of 20 and the white root a radius of 12.
        int[] color = new int[]{mContext.getResources().getColor(com.solletia.componentservice.R.color.service_cl_ff5542),
                mContext.getResources().getColor(com.solletia.componentservice.R.color.service_cl_FF3B50)};
        GradientDrawable sureDrawable = new AbDrawableUtil(mContext,
                GradientDrawable.Orientation.RIGHT_LEFT,
                color).setCornerRadii(20).build();
        mSureTv.setBackground(sureDrawable);
        contentTv.setText("请耐心等待，商家核实后，我们将通过APP给您发送信息，请注意查收！核实无误则可领取现金大奖！");
        rooyLayout.setBackground(new AbDrawableUtil(mContext).setBackgroundColor(R.color.service_cl_ffffff).setCornerRadii(12).build());
    }

    @Override
    protected void setWindowParam() {
        // Width is the configured UI width minus 75 dp, leaving 37.5 dp on each side; height
        // follows the content.
        setWindowParams(BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(75), WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * mSureTv is assigned only in initViews, so this works only after the views are set up;
     * calling it earlier dereferences null. Since the dialog can't be cancelled, the listener
     * given here is the caller's only hook on the button.
     */
    public void setOnClickListener( View.OnClickListener clickListener){
        mSureTv.setOnClickListener(clickListener);
    }

}
