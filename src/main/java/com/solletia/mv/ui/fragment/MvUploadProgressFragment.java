/*
 * Shows a non-cancelable, centered card with a title, a subtitle and a horizontal bar that reports
 * upload or download progress. The KEY_UPLOAD argument, injected in initViews, picks the title.
 * Callers then push fractions into setProgress, which resizes the bar and closes the card once the
 * value passes 1.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.componentservice.R;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R2;

public class MvUploadProgressFragment extends JHBaseDialogFragment {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_sub_title)
    TextView mTvSubTitle;
    @BindView(R2.id.v_progress_bg)
    View mVProgressBg;
    @BindView(R2.id.v_progress)
    View mVProgress;
    @BindView(R2.id.tv_progress)
    TextView mTvProgress;
    @BindView(R2.id.v_root)
    ConstraintLayout mVRoot;
    @Autowired(name = "KEY_UPLOAD")
    boolean mUpload;

    public MvUploadProgressFragment() {
        // Dialog display is switched off at construction, so getDialog may return null, and
        // onActivityCreated checks for that before sizing.
        setShowsDialog(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dim_dialog);
        // Back presses and outside touches do not close the card.
        setCancelable(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() == null || getDialog().getWindow() == null) return;
        // The width is 80 percent of BaseLibConfig.UI_WIDTH, truncated to an int; a UI_WIDTH of
        // 1080, for example, gives 864.
        setWindowParams(getDialog().getWindow(), (int) (BaseLibConfig.UI_WIDTH * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public int layoutId() {
        return com.solletia.mv.R.layout.mv_upload_progress_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Has to run before the title check so that mUpload holds the argument rather than its
        // default of false.
        ARouter.getInstance().inject(this);
        mVRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 12, com.solletia.mv.R.color.white));
        if (mUpload) {
            mTvTitle.setText("正在上传中");
        } else {
            mTvTitle.setText(getString(com.solletia.mv.R.string.mv_downloading));
        }
        mTvSubTitle.setText(getString(com.solletia.mv.R.string.mv_please_wait_patiently));
        mVProgressBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 20, com.solletia.mv.R.color.service_cl_dddddd));
    }

    @Override
    public void initData() {
    }

    public void setProgress(float progress) {
        if (mVProgress == null) return;
        // Expects a fraction from 0 to 1. Any value above 1 counts as finished and closes the card
        // without touching the bar.
        if (progress > 1) {
            dismissAllowingStateLoss();
            return;
        }
        // The bar only becomes visible once progress is positive; a value of 0 still updates the
        // text and the width.
        if (progress > 0) {
            mVProgress.setVisibility(View.VISIBLE);
        }
        // The percentage is truncated rather than rounded, so 0.456 shows 45%.
        mTvProgress.setText((int) (progress * 100) + "%");
        mVProgress.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVProgress.getLayoutParams();
        // The bar width is the background width times the fraction; 500 px times 0.456, for
        // example, gives 228 px. Before the background is laid out its width reads 0, so the bar
        // stays empty.
        layoutParams.width = (int) (mVProgressBg.getWidth() * progress);
        mVProgress.setLayoutParams(layoutParams);
    }
}
