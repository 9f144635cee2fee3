/*
 * Shows the winning result of a prize draw as a centred dialog whose detail text comes from the
 * hint1 of a WinAwardBean. ShareAwardDialog builds it, calls setData and shows it. Its two views
 * are assigned by WinAwardDialog_ViewBinding, and the button only closes it.
 */
package com.solletia.bbs.strategy.sharedialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.bbs.R;
import com.solletia.bbs.R2;
import com.solletia.bbs.strategy.sharedialog.bean.WinAwardBean;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @desc 中奖弹窗
 */
public class WinAwardDialog extends JHBaseDialog {

    @BindView(R2.id.tv_detail)
    TextView mTvAwardDetail;
    @BindView(R2.id.btn_know)
    Button mBtnKnow;

    public WinAwardDialog(Context context) {
        super(context, R.style.bbs_share_award_dialog_theme);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_dialog_win_award;
    }

    @Override
    public void initViews() {
        mBtnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Same sizing as the no-win dialog: screen width less dip2px(60.0F), content height,
        // centred.
        setWindowParams(AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(60.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    public void setData(WinAwardBean winAwardBean) {
        // hint2 is not read here, and a null hint or an empty hint1 keeps the detail text
        // unchanged.
        if (winAwardBean.getHint() != null && !TextUtils.isEmpty(winAwardBean.getHint().getHint1())) {
            mTvAwardDetail.setText(winAwardBean.getHint().getHint1());
        }
    }
}
