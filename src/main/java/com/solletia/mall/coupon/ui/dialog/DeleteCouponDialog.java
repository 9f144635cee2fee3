/*
 * Asks the user to confirm deleting a coupon. ButterKnife's generated binding injects the three
 * views through R2 ids. The close and cancel buttons only dismiss. The confirm button reports a
 * coupon_delete event, calls the registered CallBack and then dismisses.
 */
package com.solletia.mall.coupon.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DeleteCouponDialog extends JHBaseDialog {
    /**
     * Annotations take R2 ids because annotation values must be constants;
     * DeleteCouponDialog_ViewBinding fills these fields using the matching R ids.
     */
    @BindView(R2.id.iv_x)
    ImageView mIvX;
    @BindView(R2.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_sure)
    TextView mTvSure;
    private CallBack mCallBack;

    public DeleteCouponDialog(Context context) {
        super(context);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_delete_coupon;
    }

    @Override
    public void initViews() {
        mIvX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The callback runs before dismiss, so it sees the dialog still showing; with no callback
        // set, confirming only tracks the tap and closes.
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalysisUtils.getInstance().setBuryingPoint(v, "coupon_delete");
                if (mCallBack != null) {
                    mCallBack.deleteCoupon();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(AbDisplayUtil.dip2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Can be called at any point before the confirm tap, because the listener reads mCallBack only
     * when clicked.
     */
    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public interface CallBack {
        void deleteCoupon();
    }
}
