/*
 * Dialog fragment that tells the user a theme is locked and sends them toward unlocking it, based
 * on the right status of the injected ThemeRightVo. initViews first injects the routed arguments
 * and creates the presenter, then one debounced listener serves both the action button and the
 * close icon. Status 3 asks the presenter for unlock options, which flow through getParams6 and
 * come back in onDataSuccess6; status 4 opens the boost screen for a result. initData only changes
 * the button label to match the status.
 */
package com.solletia.invitation.unlock.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.view.ITemplateUnlockView;
import com.solletia.mv.vo.TemplateUnlockVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.tracker.lifecycle.PageName;

import java.util.HashMap;

@PageName("invitation_share_unlock_tip")
public class UnlockTipFragment extends JHBaseDialogFragment implements ITemplateUnlockView.Page {

    @BindView(R2.id.tv_desc)
    TextView mTvDesc;
    @BindView(R2.id.btn_boost)
    Button mBtnBoost;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.cl_wrap)
    ConstraintLayout mClWrap;

    /**
     * Filled from the argument bundle during injection in initViews; setThemeRightVo can replace
     * it later.
     */
    @Autowired(name = "ThemeRightVo")
    ThemeRightVo mThemeRightVo;
    @Autowired(name = "KEY_MV_COVER_PATH")
    String mPath;
    @Autowired(name = "KEY_TYPE")
    int mType;


    private MvTemplatePresenter mMvTemplatePresenter;

    @Override
    public int layoutId() {
        return R.layout.mv_unlock_tip_fragment;
    }

    /**
     * Replaces the vo and relabels the button at once, so mBtnBoost must already be bound when
     * this is called.
     */
    public void setThemeRightVo(ThemeRightVo vo) {
        this.mThemeRightVo = vo;
        initData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the listener or initData read mThemeRightVo, mPath or mType.
        ARouter.getInstance().inject(this);
        mMvTemplatePresenter = new MvTemplatePresenter();
        //设置背景
        mClWrap.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.white));
        mBtnBoost.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20, null));

        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.btn_boost) {
                    if (null != mThemeRightVo) {
                        // Any status other than 3 or 4, or a null vo, leaves the button doing
                        // nothing.
                        if (mThemeRightVo.getRightStatus() == 3) {
                            //选择解锁方式
                            mMvTemplatePresenter.getUnlockList(true, UnlockTipFragment.this);
                        } else if (mThemeRightVo.getRightStatus() == 4) {
                            // Started for a result on the host Activity with request code 99.
                            ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                                    .withLong("KEY_THEME_ID", mThemeRightVo.getThemeId())
                                    .withString("KEY_MV_COVER_PATH", mPath)
                                    .withInt("KEY_TYPE", mType)
                                    .navigation((Activity) mContext, 99);

                        }
                    }
                } else if (v.getId() == R.id.iv_close) {
                    // Closing the tip also finishes the Activity behind it; mContext is cast to
                    // Activity.
                    dismissAllowingStateLoss();
                    ((Activity)mContext).finish();
                }
            }
        };
        mIvClose.setOnClickListener(clickListener);
        mBtnBoost.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        if (mThemeRightVo != null) {
            // Other statuses keep the label from the layout.
            if (mThemeRightVo.getRightStatus() == 3) {
                mBtnBoost.setText("去解锁");
            } else if (mThemeRightVo.getRightStatus() == 4) {
                mBtnBoost.setText("正在助力解锁");
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams6(int requestCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("themeId", mThemeRightVo.getThemeId());
        return params;
    }

    @Override
    public void onDataSuccess6(TemplateUnlockVo data, int requestCode) {
        if (null == data) return;

        // With no unlock options, the server's description is shown as a toast instead of opening
        // the unlock list.
        if (isEmpty(data.getUnlockOptionItemNew())) { // 解锁方式为空
            showLongToast(data.getUnlockDescription());
            return;
        }

        //解锁方式list跳转
        ARouter.getInstance().build("/hbh_inv/invitation/TemplateUnlockActivity")
                .withLong("KEY_THEME_ID", mThemeRightVo.getThemeId())
                .withString("KEY_MV_COVER_PATH", mPath)
                .withInt("KEY_TYPE", mType)
                .navigation();
    }

    /**
     * Errors are ignored, so a failed request leaves the dialog as it was.
     */
    @Override
    public void onDataError(int errorCode, Throwable throwable, int requestCode) {
    }

}
