/*
 * Full-width dialog anchored at the bottom that shows a title and a body text held in two fields;
 * touching outside closes it, and the close view dismisses it through onViewClicked.
 */
package com.solletia.mall.goods.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.mall.R;

public class GoodsEarnestTipDialog extends JHBaseDialog {

    @BindView(6073)
    TextView mTvEarnestTip;
    @BindView(6110)
    TextView mTvGoodsEarnestTitle;
    private String depositInterestWinContent;
    private String depositInterestWinTitle;

    public void setDepositInterestWinContent(String depositInterestWinContent) {
        this.depositInterestWinContent = depositInterestWinContent;
    }

    public void setDepositInterestWinTitle(String depositInterestWinTitle) {
        this.depositInterestWinTitle = depositInterestWinTitle;
    }


    public GoodsEarnestTipDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_goods_earnet_tip;
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(true);

    }

    @Override
    protected void setWindowParam() {
        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM);
    }

    @OnClick(4765)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void show() {
        // The texts are written on every show, after super.show, so the setters must be called
        // before show, and changes made while it is open appear only on the next show; null fields
        // pass through nullOrString.
        super.show();
        mTvGoodsEarnestTitle.setText(AbStringUtils.nullOrString(depositInterestWinTitle));
        mTvEarnestTip.setText(AbStringUtils.nullOrString(depositInterestWinContent));
    }
}
