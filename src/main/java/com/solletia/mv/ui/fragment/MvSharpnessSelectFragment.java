/*
 * Shows a bottom-sheet dialog where the user picks a 720P or 1080P version of an MV, then either
 * starts its download or is sent to unlock it. initData builds two SharpnessVo rows, and the
 * nested SharpnessAdapter draws them and records the chosen row in mSelectPosition. The confirm
 * button reads that index and picks one of three outcomes: the unlock route, the boost route, or
 * handing the video URL to the DownloadWorkListener set by the caller. onDownloadCompleted reports
 * a download's outcome, with a dialog on success or a toast on failure.
 */
package com.solletia.mv.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.MvSpUtils;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.listener.DownloadWorkListener;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WddWorkVo;
import com.liulishuo.okdownload.DownloadTask;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MvSharpnessSelectFragment extends JHBaseDialogFragment implements ITracker, IWddView.Down {
    @BindView(R2.id.cl_root)
    ConstraintLayout mClRoot;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Filled by the JHRoute.inject call in initViews; initData reads its builder support flag, so
     * the injection has to happen first.
     */
    @Autowired(name = "KEY_WDD_WORK")
    WddWorkVo mWddWorkVo;
    /**
     * May be null. Every rights check tests for null first, and after that only right statuses 3
     * and 4 change behaviour.
     */
    @Autowired(name = "ThemeRightVo")
    ThemeRightVo mThemeRightVo;
    /**
     * Handed on unchanged to the unlock and boost screens.
     */
    @Autowired(name = "KEY_MV_COVER_PATH")
    String mPath;
    private SharpnessAdapter mSharpnessAdapter;
    /**
     * Index of the chosen row. It starts at 0, which matches the 720P row that initData marks
     * selected, and both binding and row clicks rewrite it.
     */
    private int mSelectPosition;
    /**
     * Stays null unless setDownloadWorkListener is called; confirming then closes the sheet
     * without starting any download.
     */
    private DownloadWorkListener mDownloadWorkListener;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is resized when the dialog has no window. Otherwise the sheet is full width,
        // wraps its height and sits at the bottom.
        if (getDialog().getWindow() == null) return;
        setWindowParams(getDialog().getWindow(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    public void setDownloadWorkListener(DownloadWorkListener downloadWorkListener) {
        mDownloadWorkListener = downloadWorkListener;
    }

    @Override
    public int layoutId() {
        return R.layout.mv_sharpness_select_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        mClRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{12, 12, 12, 12, 0, 0, 0, 0}, R.color.white));
        mTvConfirm.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 22));
        // A single debounced listener serves both the close icon and the confirm button, and
        // branches on the clicked view's id.
        View.OnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    dismissAllowingStateLoss();
                } else if (v.getId() == R.id.tv_confirm) {
                    // Reads the row recorded in mSelectPosition and stops when no row comes back.
                    final SharpnessVo sharpnessVo = mSharpnessAdapter.get(mSelectPosition);
                    if (sharpnessVo == null) return;
                    // rightStatus 3: theme still locked, 4: unlock by boosting in progress
                    if (sharpnessVo.duplicateType == 2 && mThemeRightVo != null && mThemeRightVo.getRightStatus() == 3) {
                        dismissAllowingStateLoss();
                        // The sheet closes before navigating. Both routes carry the theme id, the
                        // cover path and KEY_TYPE 1.
                        ARouter.getInstance().build("/hbh_inv/invitation/TemplateUnlockActivity")
                                .withLong("KEY_THEME_ID", mThemeRightVo.getThemeId())
                                .withString("KEY_MV_COVER_PATH", mPath)
                                .withInt("KEY_TYPE", 1)
                                .navigation();
                    } else if (sharpnessVo.duplicateType == 2 && mThemeRightVo != null && mThemeRightVo.getRightStatus() == 4) {
                        dismissAllowingStateLoss();
                        ARouter.getInstance().build("/hbh_inv/invitation/BoostActivity")
                                .withLong("KEY_THEME_ID", mThemeRightVo.getThemeId())
                                .withString("KEY_MV_COVER_PATH", mPath)
                                .withInt("KEY_TYPE", 1)
                                .navigation();
                    } else {
                        // A stored flag means the warning was already shown. Either wifi or that
                        // flag lets the download start at once.
                        boolean isNotFirstDownload = MvSpUtils.hasCheckDownloadWifi();
                        if (NetworkUtils.NETWORK_WIFI == NetworkUtils.getNetworkState() || isNotFirstDownload) {
                            dismissAllowingStateLoss();
                            HashMap<String, String> propertyMap = new HashMap<>();
                            // The tracked clarity label depends only on duplicateType: type 1 gets
                            // the first label and any other type gets the second.
                            propertyMap.put("videoClarity", mSharpnessAdapter.get(mSelectPosition).duplicateType == 1 ? "高清" : "超清");
                            setBuryingPoint(v, "my_mv_list_start_down", propertyMap);
                            if (mDownloadWorkListener != null) {
                                // Passes the URL, the MV id, the chosen type (1 or 2) and the
                                // builder support flag; the listener does the actual download.
                                mDownloadWorkListener.download(mWddWorkVo.getVideoUrl(), mWddWorkVo.getMusicVideoId(),
                                        mSharpnessAdapter.get(mSelectPosition).duplicateType, mWddWorkVo.getBuilderSupport());
                            }
                        } else {
                            // The non-wifi warning is shown only once
                            MvSpUtils.putCheckDownloadWifi(true);
                            new CommonDialog.Builder(getContext())
                                    .setContent("当前处于非wifi环境，下载视频会消耗一定流量，是否继续？")
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    })
                                    .setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Continuing closes both the warning and the sheet,
                                            // then repeats the same tracking and download call as
                                            // the wifi path.
                                            dismissAllowingStateLoss();
                                            HashMap<String, String> propertyMap = new HashMap<>();
                                            propertyMap.put("videoClarity", mSharpnessAdapter.get(mSelectPosition).duplicateType == 1 ? "高清" : "超清");
                                            setBuryingPoint(v, "my_mv_list_start_down", propertyMap);
                                            if (mDownloadWorkListener != null) {
                                                mDownloadWorkListener.download(mWddWorkVo.getVideoUrl(), mWddWorkVo.getMusicVideoId(),
                                                        mSharpnessAdapter.get(mSelectPosition).duplicateType, mWddWorkVo.getBuilderSupport());
                                            }
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }).create().show();
                        }
                    }
                }
            }
        };
        mIvClose.setOnClickListener(debouncingOnClickListener);
        mTvConfirm.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {
        // Two fixed rows. The first is 720P, type 1, selected and always enabled. The second is
        // 1080P, type 2, unselected, and enabled only when the work's builder support flag equals
        // 1; a flag of 0, for example, greys that row out, and tapping it only shows a toast.
        List<SharpnessVo> list = new ArrayList<>();
        list.add(new SharpnessVo(720, 1, "高清", true, true));
        list.add(new SharpnessVo(1080, 2, "超清", false, mWddWorkVo.getBuilderSupport() == 1));
        // The adapter is attached to the list with a vertical linear layout and then read back
        // from the builder for later use.
        mSharpnessAdapter = (SharpnessAdapter) new UniversalBind.Builder<>(mRecyclerView, new SharpnessAdapter())
                .setLinearLayoutManager(RecyclerView.VERTICAL).build().getAdapter();
        mSharpnessAdapter.addAll(list);
    }

    /**
     * Success shows a one-button dialog that only closes itself; failure shows a short toast.
     */
    @Override
    public void onDownloadCompleted(boolean completed, DownloadTask task, String fileName) {
        if (completed) {
            CommonDialog.Builder builder = new CommonDialog.Builder(mContext)
                    .setContent(mContext.getResources().getString(R.string.mv_save_video))
                    .setPositiveButton(mContext.getResources().getString(R.string.mv_dialog_btn_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });
            builder.create().show();
        } else {
            AbToast.show("mv保存失败”");
        }
    }

    @Override
    public void onDownloadProgress(int currentOffset, float percent) {

    }

    /**
     * Binds each SharpnessVo to a row and owns the selection: binding records the selected row's
     * position, and clicks rewrite the select flag of every row.
     */
    private class SharpnessAdapter extends ListBasedAdapterWrap<SharpnessVo, ViewHolderHelper> {
        SharpnessAdapter() {
            addItemLayout(R.layout.mv_item_sharpness_select);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper helper, final SharpnessVo sharpnessVo, final int position) {
            if (sharpnessVo == null) return;
            ConstraintLayout clBg = ((ConstraintLayout) helper.getView(R.id.cl_bg));
            TextView tvTitle = ((TextView) helper.getView(R.id.tv_title));
            TextView tvDec = ((TextView) helper.getView(R.id.tv_dec));
            TextView tvTip = ((TextView) helper.getView(R.id.tv_tip));
            ImageView ivSelect = ((ImageView) helper.getView(R.id.iv_select));
            // Rows take one of three looks. Disabled rows get a grey fill and the plain icon
            // whatever their select flag. Enabled selected rows get the highlight border and the
            // selected icon. Other enabled rows get a white fill with a grey border.
            if (!sharpnessVo.enable) {
                clBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(clBg.getContext(), 12, R.color.service_cl_f8f8f8, 3, R.color.service_cl_e9e9e9));
                ivSelect.setImageResource(R.drawable.mv_ic_sharpness_normal);
            } else {
                if (sharpnessVo.select) {
                    // Binding a selected, enabled row also writes mSelectPosition, which keeps the
                    // index in step with the list after each refresh.
                    mSelectPosition = position;
                    ivSelect.setImageResource(R.drawable.mv_ic_sharpness_select);
                    clBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(clBg.getContext(), 12, R.color.white, 3, R.color.service_main_invitation_color));
                } else {
                    ivSelect.setImageResource(R.drawable.mv_ic_sharpness_normal);
                    clBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(clBg.getContext(), 12, R.color.white, 3, R.color.service_cl_e9e9e9));
                }
            }

            setText(tvTitle, sharpnessVo.title);
            // The description is a fixed prefix plus the spec and "P"; spec 1080, for example,
            // ends in 1080P.
            setText(tvDec, "清晰度" + sharpnessVo.spec + "P");

            // The tip text is set only on the type 2 row, and only for right statuses 3 or 4. Rows
            // of other types, and a type 2 row without rights, get an empty tip.
            if (sharpnessVo.duplicateType == 2) {
                if (mThemeRightVo != null) {
                    if (mThemeRightVo.getRightStatus() == 3) {
                        tvTip.setText("解锁后可下载");
                    } else if (mThemeRightVo.getRightStatus() == 4) {
                        tvTip.setText("完成助力可解锁");
                    }
                } else {
                    tvTip.setText("");
                }
            } else {
                tvTip.setText("");
            }

            helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // A disabled row only shows a toast naming its title; tapping the row that is
                    // already selected does nothing.
                    if (!sharpnessVo.enable) {
                        showLongToast("当前mv不支持下载" + sharpnessVo.title + "版本");
                    } else if (!sharpnessVo.select) {
                        // The confirm label follows the rights state. A type 2 row under status 3
                        // or 4 gets the unlock or boost label, while other rows and missing rights
                        // get the start-download label.
                        if (sharpnessVo.duplicateType == 2) {
                            if (mThemeRightVo != null) {
                                if (mThemeRightVo.getRightStatus() == 3) {
                                    mTvConfirm.setText("去解锁");
                                } else if (mThemeRightVo.getRightStatus() == 4) {
                                    mTvConfirm.setText("正在助力解锁");
                                }
                            } else {
                                MvSharpnessSelectFragment.this.mTvConfirm.setText("开始下载");
                            }
                        } else {
                            MvSharpnessSelectFragment.this.mTvConfirm.setText("开始下载");
                        }
                        mSelectPosition = position;
                        // Rows are matched by spec. The tapped row was unselected, so flipping its
                        // flag selects it while every other row is cleared, leaving the tapped row
                        // as the only one selected.
                        for (SharpnessVo vo : getList()) {
                            if (vo.spec == sharpnessVo.spec) {
                                vo.select = !vo.select;
                            } else {
                                vo.select = false;
                            }
                        }
                        // A full refresh rebinds every row, which redraws the borders and writes
                        // mSelectPosition again.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * One clarity option. spec is the number shown before "P", duplicateType is the value sent to
     * the download listener, select marks the chosen row, and enable says whether the row may be
     * picked.
     */
    public static class SharpnessVo {
        public int spec;
        public int duplicateType;
        public String title;
        public boolean select;
        public boolean enable;

        public SharpnessVo(int spec, int duplicateType, String title, boolean select, boolean enable) {
            this.spec = spec;
            this.duplicateType = duplicateType;
            this.title = title;
            this.select = select;
            this.enable = enable;
        }
    }
}
