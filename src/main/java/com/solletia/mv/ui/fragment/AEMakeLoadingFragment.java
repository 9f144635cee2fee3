/*
 * A dialog telling the user that generation takes a few minutes. mType chooses between the
 * invitation and video wording and the screen to open next. Both the close icon and the look
 * button dismiss the dialog and then route to tab 1 of the matching screen. So closing always
 * leads the user on to that screen rather than just hiding the dialog. initData does no loading.
 */
package com.solletia.mv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;

public class AEMakeLoadingFragment extends JHBaseDialogFragment implements ITracker {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.iv_loading)
    ImageView mIvLoading;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_look)
    TextView mTvLook;

    @Autowired(name = "KEY_TYPE")
    int mType; //0 请帖 1 视频

    @Override
    public int layoutId() {
        return R.layout.mv_ae_make_loading_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This injection runs before mType is read in the branches below.
        JHRoute.inject(this);
        // The root gets a white background with radius 10, and the look button gets the module
        // gradient with radius 20.
        mClRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 10, R.color.white));
        mTvLook.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 20));
        // Any value other than 0, not only 1, takes the video branch.
        if (mType == 0) {
            mTvLook.setText("查看我的请柬");
            mTvContent.setText("生成请柬需要等待几分钟\n您可以去“我的请柬”查看状态");
        } else {
            mTvLook.setText("查看我的作品");
            mTvContent.setText("生成MV需要等待几分钟\n您可以去“我的作品”查看状态");
        }

        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    // Dismissing with state loss allowed avoids an exception if the click lands
                    // after the host has saved its state.
                    dismissAllowingStateLoss();
                    if (mType == 0) {
                        ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity").withInt("tab", 1).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_inv/weddingday/WeddingDayActivity").withInt("tab", 1).navigation();
                    }
                } else if (v.getId() == R.id.tv_look) {
                    dismissAllowingStateLoss();
                    if (mType == 0) {
                        ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity").withInt("tab", 1).navigation();
                    } else {
                        ARouter.getInstance().build("/hbh_inv/weddingday/WeddingDayActivity").withInt("tab", 1).navigation();
                    }
                }
            }
        };
        mIvClose.setOnClickListener(debouncingOnClickListener);
        mTvLook.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {

    }
}
