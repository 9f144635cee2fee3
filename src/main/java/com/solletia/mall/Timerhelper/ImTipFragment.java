/*
 * Dialog fragment that shows a welcome message using the mall_fragment_im_tip layout. Its initData
 * and initViews hooks do nothing, and the text is set only through bindData.
 */
package com.solletia.mall.Timerhelper;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.mall.R;
import com.solletia.mall.R2;

public class ImTipFragment extends JHBaseDialogFragment {

    @BindView(R2.id.tv_welcome_msg)
    TextView mWelcomeMsgTv;

    @Override
    public int layoutId() {
        return R.layout.mall_fragment_im_tip;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    public void bindData(String popMsg, String popupMsg) {
        // mWelcomeMsgTv must already be bound when this is called, and nullOrString converts a
        // null message before it is displayed.
        mWelcomeMsgTv.setText(AbStringUtils.nullOrString(popupMsg));
    }
}
