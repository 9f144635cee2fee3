/*
 * Tells the user the confirmation is done and which masked phone number their spouse should log in
 * with, then passes the button tap to an optional callback. ConfirmDialog_ViewBinding fills in the
 * three view fields.
 */
package com.solletia.mine.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.R;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmDialog extends JHBaseDialog {
  private CallBack mCallBack;
  private String mPhoneNumber;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_finish)
  TextView mTvFinish;
  @BindView(R.id.tv_okay)
  TextView mTvOkay;

  public ConfirmDialog(Context context, String phoneNumber) {
    super(context);
    mPhoneNumber = phoneNumber;
  }

  @Override
  public int layoutId() {
    return R.layout.dialog_confirm_layout;
  }

  @Override
  public void initViews() {
    mTvTitle.setText("已完成确认");
  }

  @Override
  protected void setWindowParam() {
    // Keeps the first three characters and everything from index 7 on. For example, 12345678901
    // becomes 123****8901. The number must have at least seven characters, or substring throws.
    String result = mPhoneNumber.substring(0, 3) + "****" + mPhoneNumber.substring(7);
    mTvFinish.setText("请您提醒爱人使用『" + result + "』手机号登录APP参与各项活动，谢谢！");
    mTvOkay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // setCallBack is optional, so a tap with no callback set only records the analytics event.
        if (mCallBack != null) {
          mCallBack.callBack();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    setWindowParams(AbDisplayUtil.dip2px(300f), RadioGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    setCanceledOnTouchOutside(false);
  }

  public void setCallBack(CallBack callBack) {
    mCallBack = callBack;
  }

  public interface CallBack {
    void callBack();
  }
}
