/*
 * Full-screen dialog that shows the review state of an invitation: a title chosen from its show
 * status, the audit description, a Close button and a Modify button. Callers pass the invitation
 * through setInvitationVo. Modify is shown only for show status 3 with a slave flag other than 2,
 * and that rule is applied both in the setter and in performCreate. show fills the texts each time
 * the dialog appears. Modify opens the invitation editor by id, unless theme status is 0 with show
 * status 3, in which case it only shows a toast.
 */
package com.solletia.mv.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.vo.InvitationWrapVo;

public class InvitationPreviewDialog extends JHBaseDialog {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_modify)
    TextView mTvModify;
    @BindView(R2.id.tv_close)
    TextView mTvClose;
    /**
     * This holds all the text and button state. When it is null, Modify is hidden and show leaves
     * the texts as they are.
     */
    private InvitationWrapVo.InvitationVo mInvitationVo;

    private DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v.getId() == R.id.tv_modify) {
                // This check runs before dismiss, so a blocked edit keeps the dialog open and only
                // shows a toast. For example, theme status 0 with show status 3 shows the toast,
                // while theme status 1 with show status 3 opens the editor.
                if (mInvitationVo.getThemeStatus() == 0 && mInvitationVo.getInvitationShowStatusNew() == 3) {
                    showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                    return;
                }
                // The dialog is closed before navigating so it does not stay above the editor.
                dismiss();
                // Routing is by path string, so the target screen must be registered under exactly
                // this path.
                ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                        .withLong("KEY_INVITATION_ID", mInvitationVo.getInvitationId())
                        .withBoolean("KEY_THEME_EDIT", true)
                        .navigation();
            } else if (v.getId() == R.id.tv_close) {
                dismiss();
            }
        }
    };


    /**
     * Stores the invitation and applies the Modify visibility rule right away. For example, status
     * 3 with slave flag 1 shows Modify; status 3 with slave flag 2, status 2, or a null invitation
     * hides it.
     */
    public void setInvitationVo(InvitationWrapVo.InvitationVo invitationVo) {
        this.mInvitationVo = invitationVo;
        if (invitationVo != null) {
            if (mInvitationVo.getInvitationShowStatusNew() == 3 && mInvitationVo.getSlaveFlag() != 2) {
                mTvModify.setVisibility(View.VISIBLE);
            } else {
                mTvModify.setVisibility(View.GONE);
            }
        } else {
            mTvModify.setVisibility(View.GONE);
        }
    }

    public InvitationPreviewDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_invitation_preview_dialog;
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        // Both button backgrounds come from the skin helper at create time. Modify gets a white
        // background with radius 20, a border of width 1 in the invitation colour and text in the
        // same colour. Close gets a gradient with radius 20.
        mTvModify.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 20, R.color.white, 1, R.color.service_main_invitation_color));
        mTvModify.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTvClose.setBackground(SkinManagerHelper.getInstance().getMvGradient(getContext(), 20));
        mTvClose.setOnClickListener(mOnClickListener);
        mTvModify.setOnClickListener(mOnClickListener);
        //审核未通过，重新制作 可编辑
        if (mInvitationVo != null) {
            if (mInvitationVo.getInvitationShowStatusNew() == 3 && mInvitationVo.getSlaveFlag() != 2) {
                mTvModify.setVisibility(View.VISIBLE);
            } else {
                mTvModify.setVisibility(View.GONE);
            }
        } else {
            mTvModify.setVisibility(View.GONE);
        }
        mTvClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void show() {
        super.show();
        // super.show runs first, so the dialog still appears with no invitation, but its views
        // keep the text they already held.
        if (mInvitationVo == null) return;
        String title = null;
        int invitationShowStatusNew = mInvitationVo.getInvitationShowStatusNew();
        // Only statuses 2 and 3 have a title. Status 2 gives "video under review", 3 gives "reason
        // for rejection", and any other value leaves title null and passes null to setText.
        switch (invitationShowStatusNew) {
            case 2:
                title = "视频审核中";
                break;
            case 3:
                title = "审核不通过原因";
                break;
        }
        setText(mTvTitle, title);
        setText(mTvContent, mInvitationVo.getAuditDesc());
    }

    @Override
    protected void setWindowParam() {
        // Makes the window fill the screen in both directions and centres it.
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

}
