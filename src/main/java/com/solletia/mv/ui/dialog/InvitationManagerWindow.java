/*
 * A popup window with two actions on an invitation, plus a tap on the root that only closes it.
 * Delete dismisses the popup and posts a BaseResponse with command 1500 on the default EventBus.
 * Feedback dismisses it and routes to the feedback screen with KEY_TYPE 1. BasePopupWindow asks
 * for the content through onCreateContentView, which inflates the layout, binds the annotated
 * fields with ButterKnife and only then calls initViews, because initViews uses those bound
 * fields.
 */
package com.solletia.mv.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.mv.R;
import com.solletia.mv.R2;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

/**
 * Describe:请帖管理弹窗
 */
public class InvitationManagerWindow extends BasePopupWindow {
    /**
     * Clicks on this view dismiss the popup and trigger no other action.
     */
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;
    @BindView(R2.id.tv_delete)
    TextView mTvDelete;
    @BindView(R2.id.v_divide)
    View mVDivide;
    @BindView(R2.id.tv_feedback)
    TextView mTvFeedback;

    public InvitationManagerWindow(Context context) {
        super(context);
    }

    public InvitationManagerWindow(Context context, boolean delayInit) {
        super(context, delayInit);
    }

    public InvitationManagerWindow(Context context, int width, int height) {
        super(context, width, height);
    }

    public InvitationManagerWindow(Context context, int width, int height, boolean delayInit) {
        super(context, width, height, delayInit);
    }

    public int getLayoutId() {
        return R.layout.mv_invitation_manager_window;
    }

    public void initViews() {
        // One debounced listener serves all three views and branches on the clicked id. Each
        // branch dismisses first, so the popup is gone before the event is posted or the new
        // screen opens.
        DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (R.id.tv_delete == v.getId()) {
                    dismiss();
                    BaseResponse baseResponse = new BaseResponse();
                    // Only the command value is set, so a subscriber reacting to 1500 must know
                    // from its own state which invitation the popup was opened for.
                    baseResponse.setCmd(1500);
                    EventBus.getDefault().post(baseResponse);
                } else if (R.id.tv_feedback == v.getId()) {
                    dismiss();
                    ARouter.getInstance().build("/hbh_app/mine/FeedbackActivity").withInt("KEY_TYPE", 1).navigation();
                } else if (R.id.v_root == v.getId()) {
                    dismiss();
                }
            }
        };
        mVRoot.setOnClickListener(mOnClickListener);
        mTvDelete.setOnClickListener(mOnClickListener);
        mTvFeedback.setOnClickListener(mOnClickListener);
    }


    @Override
    public View onCreateContentView() {
        // Inflating with a null parent leaves sizing to the popup. Binding must come before
        // initViews, which calls setOnClickListener on the bound fields.
        View inflate = View.inflate(getContext(), getLayoutId(), null);
        ButterKnife.bind(this, inflate);
        initViews();
        return inflate;
    }
}
