/*
 * Shows one invitation's action menu as a dialog and runs the chosen action. initViews first
 * injects the type, id and invitation object, then decides from the invitation's status fields
 * which rows are visible: edit, copy, share, share to others and delete. A single debounced
 * listener sends each click by view id to navigation, dismissal or an InvitationPresenter request.
 * For copy and delete, the presenter calls back getParamsCopy or getParams2 for the request body,
 * then onDataSuccessCopy or onDataSuccess2. Those callbacks dismiss the dialog and post an event
 * code with an id.
 */
package com.solletia.mv.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvInvitationListSettingFragmentBinding;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationWrapVo;

import java.util.HashMap;
import java.util.HashSet;

public class InvitationListSettingFragment extends JHBaseDialogFragment<MvInvitationListSettingFragmentBinding>
implements IInvitationView.Delete, IInvitationView.Copy{
    /**
     * Only 0 allows the copy row to appear; any other value hides it.
     */
    int mType;
    long mInvitationId;
    InvitationWrapVo.InvitationVo mInvitationVo;

    /**
     * Calls back into this fragment through the Delete and Copy interfaces for request parameters
     * and results.
     */
    private InvitationPresenter mPresenter = new InvitationPresenter();

    /**
     * Holds the ids sent as invitationIds on delete; it gets mInvitationId on confirmation and is
     * cleared only after success, and being a set it never holds that id twice.
     */
    private HashSet<Long> mSelectIds = new HashSet<>();
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first: every rule below reads mType and mInvitationVo.
        ARouter.getInstance().inject(this);
        // Slave flag 2 hides edit whatever the other fields are; the copy and delete rules below
        // hide their rows for it too.
        if(mInvitationVo.getSlaveFlag() == 2){
            mViewBinder.tvEdit.setVisibility(View.GONE);
            mViewBinder.vDivEdit.setVisibility(View.GONE);
        }else{
            if(mInvitationVo.getMusicVideo() == 0){
                // Example: music video 0, theme status 0, status 3 hides edit; theme status 1 with
                // status 1 hides it through the next branch; theme status 1 with status 2 shows
                // it.
                if(mInvitationVo.getThemeStatus() == 0 && (mInvitationVo.getInvitationShowStatusNew() == 0 || mInvitationVo.getInvitationShowStatusNew() == 3 || mInvitationVo.getInvitationShowStatusNew() == 5)) {
                    mViewBinder.tvEdit.setVisibility(View.GONE);
                    mViewBinder.vDivEdit.setVisibility(View.GONE);
                }else if(mInvitationVo.getInvitationShowStatusNew() == 1){
                    mViewBinder.tvEdit.setVisibility(View.GONE);
                    mViewBinder.vDivEdit.setVisibility(View.GONE);
                }else{
                    mViewBinder.tvEdit.setVisibility(View.VISIBLE);
                    mViewBinder.vDivEdit.setVisibility(View.VISIBLE);
                }
            }else{
                mViewBinder.tvEdit.setVisibility(View.VISIBLE);
                mViewBinder.vDivEdit.setVisibility(View.VISIBLE);
            }
        }
        // Copy shows only for type 0 with a slave flag other than 2.
        if(mType == 0){
            if(mInvitationVo.getSlaveFlag() == 2){
                mViewBinder.tvCopy.setVisibility(View.GONE);
                mViewBinder.vDivCopy.setVisibility(View.GONE);
            }else{
                mViewBinder.tvCopy.setVisibility(View.VISIBLE);
                mViewBinder.vDivCopy.setVisibility(View.VISIBLE);
            }
        }else{
            mViewBinder.tvCopy.setVisibility(View.GONE);
            mViewBinder.vDivCopy.setVisibility(View.GONE);
        }
        //分享
        if(mInvitationVo != null && mInvitationVo.getInvitationShowStatusNew() == 4){
            mViewBinder.tvShare.setVisibility(View.VISIBLE);
            mViewBinder.vDivShare.setVisibility(View.VISIBLE);
        }else {
            mViewBinder.tvShare.setVisibility(View.GONE);
            mViewBinder.vDivShare.setVisibility(View.GONE);
        }
        //他人分享
        if(mInvitationVo != null && mInvitationVo.getCanInvite()){
            mViewBinder.tvShareOther.setVisibility(View.VISIBLE);
        }else{
            mViewBinder.tvShareOther.setVisibility(View.GONE);
        }
        //删除
        if(mInvitationVo != null && mInvitationVo.getSlaveFlag() != 2 && mInvitationVo.getInvitationShowStatusNew() != 1){
            mViewBinder.tvDelete.setVisibility(View.VISIBLE);
            mViewBinder.vDivDeleteOther.setVisibility(View.VISIBLE);
        }else{
            mViewBinder.tvDelete.setVisibility(View.GONE);
            mViewBinder.vDivDeleteOther.setVisibility(View.GONE);
        }

        // One listener serves every row; being debounced, it drops a second click that arrives
        // before it re-enables.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_edit) {
                    smartDismiss();
                    // Music video 0 opens the in-app editor in theme-edit mode with the
                    // invitation's own id; other values open the invitation's URL instead.
                    if (mInvitationVo.getMusicVideo() == 0) {
                        ARouter.getInstance().build("/mv/invitation/AEMakeActivity")
                                .withLong("KEY_INVITATION_ID", mInvitationVo.getInvitationId())
                                .withBoolean("KEY_THEME_EDIT", true)
                                .navigation();
                    } else {
                        CiwHelper.startActivity(mInvitationVo.getInvationUrl());
                    }
                } else if (v.getId() == R.id.tv_share) {
                    smartDismiss();
                    ARouter.getInstance().build("/mv/invitation/InvitationShareActivity")
                            .withString("KEY_INVITATION_ID", ""+ mInvitationId)
                            .navigation();
                } else if (v.getId() == R.id.tv_copy) {
                    // The dialog stays open here; only onDataSuccessCopy dismisses it, so a failed
                    // copy leaves it showing.
                    mPresenter.copyInvitation(true, InvitationListSettingFragment.this);
                } else if (v.getId() == R.id.tv_share_other) {
                    smartDismiss();
                    ARouter.getInstance().build("/mv/invitation/InvShareOtherActivity")
                            .withSerializable("KEY_INVITATION_OBJECT", mInvitationVo)
                            .navigation();
                } else if (v.getId() == R.id.tv_delete) {
                    // A confirmation comes first, and the action dialog stays open behind it until
                    // the delete succeeds.
                    new CommonDialog.Builder(getActivity()).setContent("删除的请柬不可恢复，且已分享的请柬会被同步删除，确认要删除吗?")
                            .setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setPositiveButton("确认删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The id must be in the set before the request, because getParams2
                            // reads it when the presenter builds the body.
                            mSelectIds.add(mInvitationId);
                            mPresenter.deleteInvitation(true, InvitationListSettingFragment.this);
                        }
                    }).create().show();
                } else if (v.getId() == R.id.tv_cancel) {
                    smartDismiss();
                } else if (v.getId() == R.id.v_root) {
                    smartDismiss();
                }
            }
        };

        // Clicks on the root reach the same listener, where the v_root branch dismisses.
        mViewBinder.getRoot().setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvShare.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvEdit.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvCopy.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvShareOther.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvDelete.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvCancel.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDataError(int code, Throwable e, int fetchType) {

    }

    @Override
    public HashMap<String, Object> getParams2(int fetchType) {
        HashMap<String, Object> params = new HashMap<>();
        // The map holds the set object itself, so it holds whatever ids the set contains when the
        // presenter reads it.
        params.put("invitationIds", mSelectIds);
        return params;
    }

    @Override
    public void onDataSuccess2(Object data, int fetchType) {
        // After dismissing and clearing the set, it posts code 1502 with the deleted id so other
        // screens can react.
        smartDismiss();
        showToast("删除成功");
        mSelectIds.clear();

        post(1502, mInvitationId);
    }

    @Override
    public HashMap<String, Object> getParamsCopy(int fetchType) {
        HashMap<String, Object> params = new HashMap<>();
        // Copy sends the single id, not the selection set used by delete.
        params.put("invitationId", mInvitationId);
        return params;
    }

    @Override
    public void onDataSuccessCopy(Long data , int fetchType) {
        smartDismiss();

        // Forwards the Long the presenter returned with code 1501.
        post(1501,data);
    }

}
