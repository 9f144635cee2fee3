/*
 * Shows a single button, styled with the skin's gradient, that opens the invitations screen.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvInvReviewingActivityBinding;

/**
 * Uses view binding, so its views come from mViewBinder rather than bound fields.
 */
public class InvReviewingFragment extends JHBaseFragment<MvInvReviewingActivityBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        Drawable drawable = SkinManagerHelper.getInstance().getMvGradient(getContext(), 25);
        mViewBinder.ivLook.setBackground(drawable);
        mViewBinder.ivLook.setText("查看我的请柬");
        // Debouncing ignores clicks that arrive in quick succession, so a rapid double tap opens
        // the screen once.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_look) {
                    // Only the iv_look id navigates, passing tab and needLogin both set to 1.
                    ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity").withInt("tab", 1).withInt("needLogin", 1).navigation();
                }
            }
        };
        mViewBinder.ivLook.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {
    }
}
