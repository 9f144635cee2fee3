/*
 * A settings sheet for one invitation that offers edit, copy, share, share-to-others and delete.
 * Which entries appear depends on the injected invitation object and type. initViews sets each
 * entry's visibility and attaches one debouncing click listener that routes to other screens or to
 * InvitationPresenter. For copy and delete, the presenter gets this fragment as its view: it pulls
 * request parameters from getParamsCopy and getParams2 and returns results to onDataSuccessCopy
 * and onDataSuccess2. Those methods dismiss the sheet and post events 1501 and 1502.
 */
package com.solletia.invitation.inv.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvInvitationListSettingFragmentBinding;
import com.solletia.mv.presenter.InvitationPresenter;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.InvitationWrapVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.HashSet;

public class InvitationListSettingFragment extends JHBaseDialogFragment<MvInvitationListSettingFragmentBinding> implements IInvitationView.Delete, IInvitationView.Copy {

    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    @Autowired(name = "KEY_INVITATION_TYPE")
    int mType;
    @Autowired(name = "KEY_INVITATION_OBJECT")
    InvitationWrapVo.InvitationVo mInvitationVo;
    /**
     * Ids to send for deletion. The current id is added just before the delete request and the set
     * is cleared only on success; being a set, a repeated add does not duplicate the id.
     */
    private HashSet<Long> mSelectIds = new HashSet<>();

    private InvitationPresenter mPresenter = new InvitationPresenter();

    @Override
    public void getArgumentsData(Bundle savedInstanceState) {
        // initViews dereferences mInvitationVo without a null check, so this injection must have
        // filled it before the views are set up.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog or its window can be null at this point, so the navigation bar colour is set
        // only when both exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setNavigationBarColor(Color.WHITE);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        applyNavigationInsets(mViewBinder.vInsert, false);
        // A slaveFlag of 2 hides edit outright. Otherwise, for musicVideo 0, edit is hidden when
        // themeStatus is 0 with show status 0, 3 or 5, or whenever show status is 1. Example:
        // musicVideo 0, themeStatus 1, show status 0 fails both checks, so edit is visible.
        if (mInvitationVo.getSlaveFlag() == 2) {
            mViewBinder.tvEdit.setVisibility(View.GONE);
            mViewBinder.vDivEdit.setVisibility(View.GONE);
        } else {
            if (mInvitationVo.getMusicVideo() == 0) {
                if (mInvitationVo.getThemeStatus() == 0 && (mInvitationVo.getInvitationShowStatusNew() == 0
                        || mInvitationVo.getInvitationShowStatusNew() == 3 || mInvitationVo.getInvitationShowStatusNew() == 5)) {
                    mViewBinder.tvEdit.setVisibility(View.GONE);
                    mViewBinder.vDivEdit.setVisibility(View.GONE);
                } else if (mInvitationVo.getInvitationShowStatusNew() == 1) {
                    mViewBinder.tvEdit.setVisibility(View.GONE);
                    mViewBinder.vDivEdit.setVisibility(View.GONE);
                } else {
                    mViewBinder.tvEdit.setVisibility(View.VISIBLE);
                    mViewBinder.vDivEdit.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinder.tvEdit.setVisibility(View.VISIBLE);
                mViewBinder.vDivEdit.setVisibility(View.VISIBLE);
            }
        }

        // Copy appears only for type 0 and only when slaveFlag is not 2.
        if (mType == 0) {
            if (mInvitationVo.getSlaveFlag() == 2) {
                mViewBinder.tvCopy.setVisibility(View.GONE);
                mViewBinder.vDivCopy.setVisibility(View.GONE);
            } else {
                mViewBinder.tvCopy.setVisibility(View.VISIBLE);
                mViewBinder.vDivCopy.setVisibility(View.VISIBLE);
            }
        } else {
            mViewBinder.tvCopy.setVisibility(View.GONE);
            mViewBinder.vDivCopy.setVisibility(View.GONE);
        }
        // Share appears only for show status 4. Share-to-others follows getCanInvite.
        if (mInvitationVo != null && mInvitationVo.getInvitationShowStatusNew() == 4) {
            mViewBinder.tvShare.setVisibility(View.VISIBLE);
            mViewBinder.vDivShare.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.tvShare.setVisibility(View.GONE);
            mViewBinder.vDivShare.setVisibility(View.GONE);
        }
        if (mInvitationVo != null && mInvitationVo.getCanInvite()) {
            mViewBinder.tvShareOther.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.tvShareOther.setVisibility(View.GONE);
        }
        // Delete appears unless slaveFlag is 2 or show status is 1.
        if (mInvitationVo != null && (mInvitationVo.getSlaveFlag() != 2 && mInvitationVo.getInvitationShowStatusNew() != 1)) {
            mViewBinder.tvDelete.setVisibility(View.VISIBLE);
            mViewBinder.vDivDeleteOther.setVisibility(View.VISIBLE);
        } else {
            mViewBinder.tvDelete.setVisibility(View.GONE);
            mViewBinder.vDivDeleteOther.setVisibility(View.GONE);
        }
        // One listener serves every entry and dispatches on the clicked view's id. Butterknife's
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
        // handled.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.tv_edit) {
                    smartDismiss();
                    // Static invitations (musicVideo 0) open the in-app editor in theme-edit mode.
                    // Others open the invitation's URL through CiwHelper.
                    if (mInvitationVo.getMusicVideo() == 0) {
                        //静态
                        ARouter.getInstance().build("/hbh_inv/invitation/AEMakeActivity")
                                .withLong("KEY_INVITATION_ID", mInvitationVo.getInvitationId())
                                .withBoolean("KEY_THEME_EDIT", true)
                                .navigation();
                    } else {
                        CiwHelper.startActivity(mInvitationVo.getInvationUrl());
                    }
                } else if (view.getId() == R.id.tv_share) {
                    smartDismiss();
                    // The share screen receives the id as a string, not a long.
                    ARouter.getInstance().build("/hbh_inv/invitation/InvitationShareActivity")
                            .withString("KEY_INVITATION_ID", mInvitationId + "")
                            .navigation();
                } else if (view.getId() == R.id.tv_copy) {
                    // Copy does not dismiss the sheet here; it closes in onDataSuccessCopy once
                    // the copy succeeds.
                    mPresenter.copyInvitation(true, InvitationListSettingFragment.this);
                } else if (view.getId() == R.id.tv_share_other) {
                    smartDismiss();
                    ARouter.getInstance().build("/hbh_inv/invitation/InvShareOtherActivity")
                            .withSerializable("KEY_INVITATION_OBJECT", mInvitationVo)
                            .navigation();
                } else if (view.getId() == R.id.tv_delete) {
                    new CommonDialog.Builder(getActivity())
                            .setContent("删除的请柬不可恢复，且已分享的请柬会被同步删除，确认要删除吗?")
                            .setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButton("确认删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The id must be in mSelectIds before the request, because the
                                    // presenter builds the delete parameters from getParams2.
                                    mSelectIds.add(mInvitationId);
                                    mPresenter.deleteInvitation(true, InvitationListSettingFragment.this);
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).create().show();
                } else if (view.getId() == R.id.tv_cancel) {
                    smartDismiss();
                } else if (view.getId() == R.id.v_root) {
                    smartDismiss();
                }
            }
        };
        // The root view shares the listener, so a click outside the entries goes through the
        // v_root branch and dismisses the sheet.
        mViewBinder.getRoot().setOnClickListener(listener);
        mViewBinder.tvShare.setOnClickListener(listener);
        mViewBinder.tvEdit.setOnClickListener(listener);
        mViewBinder.tvCopy.setOnClickListener(listener);
        mViewBinder.tvShareOther.setOnClickListener(listener);
        mViewBinder.tvDelete.setOnClickListener(listener);
        mViewBinder.tvCancel.setOnClickListener(listener);
    }

    @Override
    public void initData() {

    }

    @Override
    public HashMap<String, Object> getParams2(int tag) {
        HashMap<String, Object> param = new HashMap<>();
        // Sends the id set itself under invitationIds.
        param.put("invitationIds", mSelectIds);
        return param;
    }

    @Override
    public void onDataSuccess2(Object o, int tag) {
        smartDismiss();
        showToast("删除成功");
        // Clearing only on success means a failed delete keeps the id. A later retry sends the
        // same single id again.
        mSelectIds.clear();
        // Announces the deletion with event 1502 and the deleted invitation's id.
        post(1502, mInvitationId);
    }

    @Override
    public HashMap<String, Object> getParamsCopy(int tag) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("invitationId", mInvitationId);
        return param;
    }

    @Override
    public void onDataSuccessCopy(Long data, int tag) {
        smartDismiss();
        // Announces the copy with event 1501 and the Long returned by the server.
        post(1501, data);
    }

    @Override
    public void onDataError(int type, Throwable e, int tag) {

    }
}
