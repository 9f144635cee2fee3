/*
 * Shows the no-win result of a prize draw as a centred dialog. ShareAwardDialog creates it with
 * the activity, fills its title and description through setData, and shows it. The three view
 * fields are assigned by NoWinAwardDialog_ViewBinding, and the only button closes the dialog.
 */
package com.solletia.bbs.strategy.sharedialog;

import android.content.Context;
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
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @desc 未中奖弹窗
 */
public class NoWinAwardDialog extends JHBaseDialog {

    @BindView(R2.id.btn_no_win_know)
    Button mBtnNoWinKnow;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_desc)
    TextView mTvDesc;

    public NoWinAwardDialog(Context context) {
        super(context, R.style.bbs_share_award_dialog_theme);
    }

    @Override
    public int layoutId() {
        return R.layout.bbs_dialog_no_win_award;
    }

    @Override
    public void initViews() {
        // mBtnNoWinKnow must already be bound when initViews runs, or this call throws
        // NullPointerException.
        mBtnNoWinKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        // Width is the screen width less dip2px(60.0F); if that returns 180 on a 1080 px screen,
        // the dialog is 900 px wide, with its height wrapping the content.
        setWindowParams(AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(60.0F),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    public void setData(WinAwardBean winAwardBean) {
        // A null hint, or a null or empty hint1 or hint2, leaves the matching TextView with its
        // current text.
        if (winAwardBean.getHint() != null) {
            if (!AbStringUtils.isNullOrEmpty(winAwardBean.getHint().getHint1())) {
                mTvTitle.setText(winAwardBean.getHint().getHint1());
            }
            if (!AbStringUtils.isNullOrEmpty(winAwardBean.getHint().getHint2())) {
                mTvDesc.setText(winAwardBean.getHint().getHint2());
            }
        }
    }
}
