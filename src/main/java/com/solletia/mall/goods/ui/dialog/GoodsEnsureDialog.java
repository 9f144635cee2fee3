/*
 * Bottom sheet showing a title, up to three subtitles and up to three descriptions taken from
 * values given through the setters. initViews puts a small round marker to the left of each
 * subtitle and gives the container a rounded white background. setWindowParam writes the texts and
 * then makes the window full-width at the bottom, so the setters must be called before
 * setWindowParam runs.
 */
package com.solletia.mall.goods.ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.goods.ui.view.BgRectangleView;

import java.util.List;

public class GoodsEnsureDialog extends JHBaseDialog {
    @BindView(6424)
   TextView mTvSubTitle1;
    @BindView(6425)
   TextView mTvSubTitle2;
    @BindView(6426)
    TextView mTvSubTitle3;
    @BindView(5928)
    TextView tvTitle;
    @BindView(6049)
    TextView tv_desc_1;
    @BindView(6050)
    TextView tv_desc_2;
    @BindView(6051)
    TextView tv_desc_3;
    @BindView(4928)
    LinearLayout mLinearLayout;

    public void setTitle(String title) {
        this.title = title;
    }

    private String title;

    public void setSubTitle(List<String> subTitle) {
        this.subTitle = subTitle;
    }

    private List<String> subTitle;

    public void setDesc(List<String> desc) {
        this.desc = desc;
    }

    private List<String> desc;

    public GoodsEnsureDialog(Context context) {
        super(context, R.style.service_comment_bottom_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.mall_dialog_ensure;
    }

    @Override
    public void initViews() {
        GradientDrawable ensureRoundDrawable = BgRectangleView.getInstance().getEnsureRoundDrawable(mContext,5);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to 5dp square
        // first; one drawable instance is shared by all three subtitles.
        ensureRoundDrawable.setBounds(0, 0, AbDisplayUtil.dip2px(5f),  AbDisplayUtil.dip2px(5f));
        mTvSubTitle1.setCompoundDrawables(ensureRoundDrawable, null,null,null);
        mTvSubTitle2.setCompoundDrawables(ensureRoundDrawable, null,null,null);
        mTvSubTitle3.setCompoundDrawables(ensureRoundDrawable, null,null,null);
        mLinearLayout.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 22, R.color.service_cl_ffffff));
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void setWindowParam() {
        // A null or empty title leaves the title view's existing text.
        if (!AbStringUtils.isNullOrEmpty(title)) {
            tvTitle.setText(title);
        }
        // Only the first three entries are used; a list of two, for example, fills the first two
        // subtitle views and leaves the third with its layout text.
        if (AbPreconditions.checkNotEmptyList(subTitle)) {
            if (subTitle.size() > 0) {
                mTvSubTitle1.setText(subTitle.get(0));
            }
            if (subTitle.size() > 1) {
                mTvSubTitle2.setText(subTitle.get(1));
            }
            if (subTitle.size() > 2) {
                mTvSubTitle3.setText(subTitle.get(2));
            }
        }
        // Descriptions follow the same rule as the subtitles, also capped at three.
        if (AbPreconditions.checkNotEmptyList(desc)) {
            if (desc.size() > 0) {
                tv_desc_1.setText(desc.get(0));
            }
            if (desc.size() > 1) {
                tv_desc_2.setText(desc.get(1));
            }
            if (desc.size() > 2) {
                tv_desc_3.setText(desc.get(2));
            }
        }


        setWindowParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM);
    }

}
