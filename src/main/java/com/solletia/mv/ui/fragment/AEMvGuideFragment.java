/*
 * Shows a full-width guide image under a toolbar with a top-to-bottom gradient, slides in from the
 * bottom and back out again, and removes itself when the close icon is tapped. The binding fills
 * the view fields. initViews then styles and sizes those views and attaches one click listener,
 * which the root and the close icon share.
 */
package com.solletia.mv.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R2;

/**
 * 模板的添加引导图
 */
public class AEMvGuideFragment extends JHBaseFragment {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_guide)
    ImageView mIvGuide;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;

    /**
     * For transit 0, the enter and exit animations come from the bottom-slide resources. Any other
     * transit, or a load that yields null, falls back to the base class result.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation anim = null;
        switch (transit) {
            case 0:
                if(enter) {
                    anim = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_center);
                } else {
                    anim = AnimationUtils.loadAnimation(mContext, R.anim.center_to_bottom);
                }
            default:
                break;

        }
        if(anim == null) {
            anim = super.onCreateAnimation(transit, enter, nextAnim);
        }

        return anim;
    }

    @Override
    public int layoutId() {
        return com.solletia.mv.R.layout.mv_ae_guide_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The gradient runs from the first colour resource at the top to the second at the bottom,
        // with a corner radius of 0.
        GradientDrawable gradientCornerBg = SkinManagerHelper.getInstance().getGradientCornerBg(getContext(), 0, GradientDrawable
                .Orientation.TOP_BOTTOM, new int[]{com.solletia.mv.R.color.service_cl_99000000, com.solletia.mv.R.color.service_cl_00000000});
        mClToolbar.setBackground(gradientCornerBg);

        mIvGuide.setImageResource(com.solletia.mv.R.drawable.mv_bg_ae_mv_guide);


        // The cast requires the image's parent to be a LinearLayout. The height keeps a 375:2180
        // ratio to the configured UI width: a width of 1080 gives 1080 * 2180 / 375 = 6278.4,
        // which is cast to 6278.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvGuide.getLayoutParams();
        layoutParams.width = (int) BaseLibConfig.UI_WIDTH;
        layoutParams.height = (int) (BaseLibConfig.UI_WIDTH * 2180 / 375f);

        DebouncingOnClickListener onClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if(v.getId() == com.solletia.mv.R.id.iv_close) {
                    FragmentUtil.removeFragment(getFragmentManager(), AEMvGuideFragment.this);
                }
            }
        };
        // The root also gets the listener, so taps on it are consumed. Only the close icon's id
        // removes the fragment.
        mClRoot.setOnClickListener(onClickListener);
        mIvClose.setOnClickListener(onClickListener);
    }

    @Override
    public void initData() {

    }
}
