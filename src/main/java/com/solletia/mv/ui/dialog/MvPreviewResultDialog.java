/*
 * Full-screen dialog showing the review state of a music-video work, using the same layout as the
 * invitation preview. The title comes from the work's show status and the body from its audit
 * description. Modify visibility is decided only in performCreate, so setWddWorkVo has to be
 * called before the dialog is created, while show refreshes the texts each time. Modify opens the
 * music-video editor with the work's theme id and video id, except for theme status 0 with show
 * status 3, which only shows a toast.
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
import com.solletia.mv.vo.WddWorkVo;

public class MvPreviewResultDialog extends JHBaseDialog {

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    @BindView(R2.id.tv_modify)
    TextView mTvModify;
    @BindView(R2.id.tv_close)
    TextView mTvClose;
    /**
     * When this is null, Modify keeps its layout visibility and show skips filling the texts.
     */
    private WddWorkVo mWddWorkVo;

    private DebouncingOnClickListener mOnClickListener = new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
            if (v.getId() == R.id.tv_modify) {
                // The check comes before dismiss, so a blocked edit keeps the dialog open. For
                // example, theme status 0 with show status 3 shows the toast, while theme status 2
                // with show status 3 opens the editor.
                if (mWddWorkVo.getThemeStatus() == 0 && mWddWorkVo.getMusicVideoShowStatusNew() == 3) {
                    showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                    return;
                }
                dismiss();
                // The editor receives both the theme id and the video id, with the edit flag set
                // to true.
                ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity")
                        .withLong("KEY_THEME_ID", mWddWorkVo.getThemeId())
                        .withLong("KEY_MUSIC_VIDEO_ID", mWddWorkVo.getMusicVideoId())
                        .withBoolean("KEY_THEME_EDIT", true)
                        .navigation();
            } else if (v.getId() == R.id.tv_close) {
                dismiss();
            }
        }
    };


    /**
     * Only stores the work and changes no view state, unlike setInvitationVo.
     */
    public void setWddWorkVo(WddWorkVo wddWorkVo) {
        this.mWddWorkVo = wddWorkVo;
    }

    public MvPreviewResultDialog(Context context) {
        super(context, R.style.no_dim_dialog);
    }

    @Override
    public int layoutId() {
        // Reuses the invitation preview layout, so both dialogs depend on the same four ids in it.
        return R.layout.mv_invitation_preview_dialog;
    }

    @Override
    protected void performCreate(Bundle savedInstanceState) {
        super.performCreate(savedInstanceState);
        mTvModify.setBackground(SkinManagerHelper.getInstance().getCornerBg(getContext(), 20, R.color.white, 1, R.color.service_main_invitation_color));
        mTvModify.setTextColor(getCompatColor(mContext, R.color.service_main_invitation_color));
        mTvClose.setBackground(SkinManagerHelper.getInstance().getMvGradient(getContext(), 20));
        mTvClose.setOnClickListener(mOnClickListener);
        mTvModify.setOnClickListener(mOnClickListener);
        if (mWddWorkVo != null) {
            // There is no slave-flag check here: any show status 3 shows Modify, and every other
            // status hides it.
            if (mWddWorkVo.getMusicVideoShowStatusNew() == 3) {
                mTvModify.setVisibility(View.VISIBLE);
            } else {
                mTvModify.setVisibility(View.GONE);
            }
        }
        mTvClose.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void show() {
        super.show();
        // super.show runs first, so the dialog appears even without a work, showing the texts its
        // views already held.
        if (mWddWorkVo == null) return;
        String title = null;
        int invitationShowStatusNew = mWddWorkVo.getMusicVideoShowStatusNew();
        // Status 2 gives the title "video under review", 3 gives "reason for rejection", and other
        // values pass a null title.
        switch (invitationShowStatusNew) {
            case 2:
                title = "视频审核中";
                break;
            case 3:
                title = "审核不通过原因";
                break;
        }
        setText(mTvTitle, title);
        setText(mTvContent, mWddWorkVo.getAuditDesc());
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

}
