/*
 * A full-screen guide fragment that slides up from the bottom, shows one tall guide image scaled
 * to the UI width, and removes itself when the close icon is tapped. In initViews, ARouter
 * injection fills mThemeId first. The theme id is then wrapped in a ReportDataVo and serialised
 * into the inherited businessJson. After that the toolbar background, the image and its size, and
 * the click handling are set up. initData has nothing to load.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.componentservice.R;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mv.R2;

public class AEGuideFragment extends JHBaseFragment {
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_guide)
    ImageView mIvGuide;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // The bottom slide animations are used only when no transition is set (0). For any other
        // transit value, or if nothing was loaded, the superclass decides.
        if (transit == 0) {
            if (enter) {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.bottom_to_center);
            } else {
                animation = AnimationUtils.loadAnimation(mContext, R.anim.center_to_bottom);
            }
        }
        if (animation == null) {
            animation = super.onCreateAnimation(transit, enter, nextAnim);
        }
        return animation;
    }

    @Override
    public int layoutId() {
        return com.solletia.mv.R.layout.mv_ae_guide_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This must run first so that mThemeId holds the argument before it is written into the
        // report payload below.
        ARouter.getInstance().inject(this);
        ReportDataVo reportEventHead = new ReportDataVo();
        reportEventHead.setTheme_id(mThemeId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportEventHead);
        // The toolbar gets a top-to-bottom gradient between the two listed colours, with a corner
        // radius of 0.
        GradientDrawable bg = SkinManagerHelper.getInstance().getGradientCornerBg(getContext(), 0, GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{com.solletia.mv.R.color.service_cl_99000000, com.solletia.mv.R.color.service_cl_00000000});
        mClToolbar.setBackground(bg);
        mIvGuide.setImageResource(com.solletia.mv.R.drawable.mv_bg_ae_guide);

        // The cast requires the guide image's parent to be a LinearLayout, otherwise a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvGuide.getLayoutParams();
        layoutParams.width = BaseLibConfig.UI_WIDTH;
        // The height keeps the image's 375:2872 aspect ratio. The int product is divided as a
        // float and then truncated. For example, a UI_WIDTH of 1080 gives 3101760 / 375 = 8271.36,
        // so the height is 8271.
        layoutParams.height = (int) (BaseLibConfig.UI_WIDTH * 2872 / 375f);

        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Root clicks also reach this handler but match no branch, so the listener on
                // mClRoot only consumes them.
                if (v.getId() == com.solletia.mv.R.id.iv_close) {
                    FragmentUtil.removeFragment(getFragmentManager(), AEGuideFragment.this);
                }
            }
        };
        mClRoot.setOnClickListener(debouncingOnClickListener);
        mIvClose.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isIgnored() {
        return false;
    }
}
