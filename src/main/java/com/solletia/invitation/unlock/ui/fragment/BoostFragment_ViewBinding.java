/*
 * Wires a BoostFragment to its inflated layout. The constructor looks up twenty-three views by
 * resource id under the given root and stores each in a field of the fragment; unbind clears the
 * same fields again. The fragment reference is kept between those two calls, so unbind must follow
 * construction exactly once, and a second call fails. A lookup that finds no view, or a view of
 * the wrong class, fails during construction, so the layout must contain every listed id.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solletia.mv.R;

public class BoostFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null so that a second unbind can be detected and
     * the fragment is no longer referenced.
     */
    private BoostFragment target;

    /**
     * source must be the root that the ids live under. Every lookup runs here, so a missing view
     * is reported at binding time, not at first use. The quoted field text is used only in the
     * failure message.
     */
    public BoostFragment_ViewBinding(BoostFragment target, View source) {
        this.target = target;

        target.mTvOtherWay = Utils.findRequiredViewAsType(source, R.id.tv_other_way, "field 'mTvOtherWay'", TextView.class);
        target.mTvActivityRule = Utils.findRequiredViewAsType(source, R.id.tv_activity_rule, "field 'mTvActivityRule'", TextView.class);
        // Plain View lookups need no cast, so these dots and the two progress views below may be
        // any View subclass in the layout.
        target.mVDotLeft = Utils.findRequiredView(source, R.id.v_dot_left, "field 'mVDotLeft'");
        target.mVDotRight = Utils.findRequiredView(source, R.id.v_dot_right, "field 'mVDotRight'");
        target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", RelativeLayout.class);
        target.mGTime = Utils.findRequiredViewAsType(source, R.id.g_time, "field 'mGTime'", LinearLayout.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
        target.mTvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'mTvSec'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mVProgressBg = Utils.findRequiredView(source, R.id.v_progress_bg, "field 'mVProgressBg'");
        target.mVProgress = Utils.findRequiredView(source, R.id.v_progress, "field 'mVProgress'");
        target.mIvInd = Utils.findRequiredViewAsType(source, R.id.iv_ind, "field 'mIvInd'", ImageView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'mTvStart'", TextView.class);
        target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
        target.mClStep = Utils.findRequiredViewAsType(source, R.id.cl_step, "field 'mClStep'", ConstraintLayout.class);
        target.mBtnBoost = Utils.findRequiredViewAsType(source, R.id.btn_boost, "field 'mBtnBoost'", TextView.class);
        target.mLlHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'mLlHeader'", LinearLayout.class);
        target.mTvBoostCount = Utils.findRequiredViewAsType(source, R.id.tv_boost_count, "field 'mTvBoostCount'", TextView.class);
        target.mClWrap = Utils.findRequiredViewAsType(source, R.id.cl_wrap, "field 'mClWrap'", ConstraintLayout.class);
        target.mClWrapError = Utils.findRequiredViewAsType(source, R.id.cl_wrap_error, "field 'mClWrapError'", ConstraintLayout.class);
        target.mCvWrap = Utils.findRequiredViewAsType(source, R.id.cv_wrap, "field 'mCvWrap'", CardView.class);
    }

    @Override
    public void unbind() {
        // Copies the reference before clearing the field, so the views can still be nulled after
        // this binding forgets the fragment.
        BoostFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on every bound field is null, so fragment code that touches these views after
        // unbind gets a NullPointerException.
        target.mTvOtherWay = null;
        target.mTvActivityRule = null;
        target.mVDotLeft = null;
        target.mVDotRight = null;
        target.mLlTop = null;
        target.mGTime = null;
        target.mTvHour = null;
        target.mTvMin = null;
        target.mTvSec = null;
        target.mTvTip = null;
        target.mTvDesc = null;
        target.mVProgressBg = null;
        target.mVProgress = null;
        target.mIvInd = null;
        target.mTvStart = null;
        target.mTvEnd = null;
        target.mClStep = null;
        target.mBtnBoost = null;
        target.mLlHeader = null;
        target.mTvBoostCount = null;
        target.mClWrap = null;
        target.mClWrapError = null;
        target.mCvWrap = null;
    }
}
