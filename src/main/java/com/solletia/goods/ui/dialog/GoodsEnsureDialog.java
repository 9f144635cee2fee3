/*
 * A bottom-anchored dialog that shows three subtitle lines, each prefixed by the same small round
 * dot; it spans the screen width, wraps its content height and closes on a touch outside it.
 */
package com.solletia.goods.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.base.BaseDialog;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.goods.ui.view.BgRectangleView;

public class GoodsEnsureDialog extends BaseDialog {

    @BindView(R.id.tv_sub_title1)
    TextView mTvSubTitle1;
    @BindView(R.id.tv_sub_title2)
    TextView mTvSubTitle2;
    @BindView(R.id.tv_sub_title3)
    TextView mTvSubTitle3;

    public GoodsEnsureDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_ensure;
    }

    @Override
    public void initViews() {
        GradientDrawable dotDrawable = BgRectangleView.getInstance().getEnsureRoundDrawable(mContext, 5);
        // setCompoundDrawables draws a drawable at the bounds it already has, so they are set here
        // to a 5dp square; one drawable object is shared by all three text views.
        dotDrawable.setBounds(0, 0, AbDisplayUtil.dip2px(5), AbDisplayUtil.dip2px(5));
        mTvSubTitle1.setCompoundDrawables(dotDrawable,null,null,null);
        mTvSubTitle2.setCompoundDrawables(dotDrawable,null,null,null);
        mTvSubTitle3.setCompoundDrawables(dotDrawable,null,null,null);

        setCanceledOnTouchOutside(true);
    }
    @Override
    protected void setWindowParam() {
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, giving full width and content
        // height.
        setWindowParams(-1, -2, Gravity.BOTTOM);
    }
}
