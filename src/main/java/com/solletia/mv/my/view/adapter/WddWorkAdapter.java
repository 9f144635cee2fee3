/*
 * Binds each music-video work (WddWorkVo) into a card in a RecyclerView, showing a video player
 * with a cover image, a colored status badge and delete, edit and download buttons whose
 * visibility depends on the work's status code. Click handlers record the clicked position in
 * mPosition and, in mItemClick, whether the click came from the video area. They then hand off to
 * the WeddingDayPresenter (passing the owning fragment), open dialogs or route to the make screen.
 * After a presenter round-trip, callers use play() and getSelectItem() to act on the recorded
 * item, so those depend on a handler having run first.
 */
package com.solletia.mv.my.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.drawable.ScalingUtils;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ActionAppDataVo;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.invitation.mv.ui.fragment.WeddingMvWorkFragment;
import com.solletia.mv.R;
import com.solletia.mv.listener.DownloadWorkListener;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.ui.dialog.MvPreviewResultDialog;
import com.solletia.mv.vo.WddWorkVo;
import com.solletia.video.JzvdStd;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class WddWorkAdapter extends CommonRecyclerViewAdapter<WddWorkVo> implements ITracker, IUiHandler {
    /**
     * Taken from the fragment at construction, so the fragment must already be attached to an
     * activity when the adapter is built.
     */
    private final Activity mContext;
    private int width;
    private int height;
    private WeddingMvWorkFragment mStatus;
    private DownloadWorkListener mDownloadWorkListener;
    /**
     * True when the last recorded click came from the video area, false when it came from the
     * status badge or the delete button; the edit and download buttons leave it unchanged. play()
     * and the auto-play check in convert only act when it is true.
     */
    private boolean mItemClick;
    private MvPreviewResultDialog mInvitationPreviewDialog;
    /**
     * Adapter position of the last clicked item, captured from convert's position parameter at
     * bind time; -1 until a click handler runs.
     */
    private int mPosition = -1;
    private WeddingDayPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private CommonDialog mCommonDialog;

    public WddWorkAdapter(WeddingMvWorkFragment status, RecyclerView recyclerView) {
        super(status.getActivity(), R.layout.mv_item_wdd_work);
        this.mStatus = status;
        mRecyclerView = recyclerView;
        mContext = mStatus.getActivity();
        mPresenter = new WeddingDayPresenter();
        // The player width is the configured UI width minus 16dp per side, matching the horizontal
        // margins convert applies. For example, with UI_WIDTH 1080px at density 3, 1080 - 96 =
        // 984.
        width = BaseLibConfig.UI_WIDTH - AbDisplayUtil.dip2px(mContext, 16 * 2);
        // Height keeps a fixed ratio to the width: 984 * 386 / 686.0 = 553.68, truncated to 553.
        height = (int) (width * 386 / 686.0F);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final WddWorkVo data, final int position) {
        if (data == null) {
            return;
        }
        // Only the first card gets a 12dp top margin. Every card has a 12dp bottom margin, so the
        // gaps between cards stay 12dp and the first card is also spaced from the top of the list.
        if (position == 0) {
            setMargins(holder.itemView, AbDisplayUtil.dip2px(16)
                    , AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(12));
        } else {
            setMargins(holder.itemView, AbDisplayUtil.dip2px(16), 0, AbDisplayUtil.dip2px(16)
                    , AbDisplayUtil.dip2px(12));
        }
        CardView cardView = (CardView) holder.getView(R.id.cv_card_view);
        ConstraintLayout clRoot = (ConstraintLayout) holder.getView(R.id.cl_root);
        CustomVideoView videoView = (CustomVideoView) holder.getView(R.id.video_view);
        videoView.setType(1);
        FrameLayout flDelete = (FrameLayout) holder.getView(R.id.fl_delete);
        FrameLayout flEdit = (FrameLayout) holder.getView(R.id.fl_edit);
        FrameLayout flDownload = (FrameLayout) holder.getView(R.id.fl_download);
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);

        clRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 12
                , R.color.white, 1, R.color.service_cl_e9e9e9));
        // The cast requires the video view's parent in the item layout to be a ConstraintLayout.
        // The size is reapplied on every bind because recycled holders are reused.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) videoView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        videoView.setLayoutParams(layoutParams);
        cardView.setRadius(AbDisplayUtil.dip2px(12));
        // These are static fields on CustomVideoView, so each work that starts preparing
        // overwrites the orientation used by every player. Orientation value 1 selects landscape
        // fullscreen, and any other value keeps fullscreen in portrait.
        videoView.setOnCustomSatePreparingListener(new CustomVideoView.OnCustomStatePreparingListener() {
            @Override
            public void onCustomStatePreparing(CustomVideoView customvideo) {
                if (data.getScreenOrientation() == 1) {
                    CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    CustomVideoView.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    CustomVideoView.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
            }
        });
        videoView.setUp(data.getVideoUrl(), "", 0);
        // SAVE_PROGRESS is also static, so setting it here turns off saved playback progress for
        // all players.
        CustomVideoView.SAVE_PROGRESS = false;
        ScalingUtils.ScaleType actualScale = ScalingUtils.ScaleType.CENTER_CROP;
        FrescoLoaderUtils.getInstance().getFrescoBuilder(videoView.thumbImageView)
                .setUrl(data.getMusicVideoCoverImg(), ImgCropRuleEnum.RULE_750)
                .setActualImageScaleType(actualScale)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();

        // Every view's visibility is reset before the switch, because holders are recycled and a
        // previous bind may have hidden buttons for a different status.
        flDelete.setVisibility(View.VISIBLE);
        flEdit.setVisibility(View.VISIBLE);
        flDownload.setVisibility(data.canDownload() ? View.VISIBLE : View.GONE);
        tvTip.setVisibility(View.GONE);
        tvStatus.setVisibility(View.VISIBLE);
        // Only the last pair of radii is non-zero, so the badge background has a single rounded
        // corner.
        float[] radii = {0f, 0f, 0f, 0f, 0f, 0f, 14, 14};
        int color = R.color.service_cl_00000000;
        // Status codes map as follows: 0 is a draft, 1 is still generating (shows the tip and
        // hides delete and edit), 2 is under review (hides edit), 3 failed review, and 5 failed
        // generation. Code 4 and any unknown value hide the badge but keep it in the layout as
        // INVISIBLE, and use the default color.
        switch (data.getMusicVideoShowStatusNew()) {
            case 0:
                tvStatus.setText("草稿箱");
                color = R.color.service_cl_512DA8;
                break;
            case 1:
                tvStatus.setText("生成中");
                color = R.color.service_cl_4caf50;
                tvTip.setText("正在排队生成中，请耐心等待~");
                tvTip.setVisibility(View.VISIBLE);

                flDelete.setVisibility(View.GONE);
                flEdit.setVisibility(View.GONE);
                break;
            case 2:
                tvStatus.setText("审核中");
                color = R.color.service_cl_f9a825;
                flEdit.setVisibility(View.GONE);
                break;
            case 3:
                tvStatus.setText("审核不通过");
                color = R.color.service_cl_2F89FC;
                break;
            case 5:
                tvStatus.setText("生成失败");
                color = R.color.service_cl_ef5350;
                break;
            case 4:
            default:
                tvStatus.setText("");
                tvStatus.setVisibility(View.INVISIBLE);
                break;
        }
        tvStatus.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, radii, color));
        // The badge click mirrors the video click below for statuses 0, 1 and 5. For statuses 2
        // and 3, however, it pauses playback and opens the preview dialog instead of starting the
        // player, and it leaves mItemClick false so play() will not auto-start afterwards.
        tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemClick = false;
                mPosition = position;
                if (data.getMusicVideoShowStatusNew() == 0) {
                    showLongToast(R.string.mv_draft_status_cannot_be_previewed);
                } else if (data.getMusicVideoShowStatusNew() == 1) {
                    mPresenter.checkAeMvStatus(true, mStatus);
                } else if (data.getMusicVideoShowStatusNew() == 2) {
                    JzvdStd.goOnPlayOnPause();
                    showInvitationPreviewDialog(data, mContext);
                } else if (data.getMusicVideoShowStatusNew() == 3) {
                    JzvdStd.goOnPlayOnPause();
                    showInvitationPreviewDialog(data, mContext);
                } else if (data.getMusicVideoShowStatusNew() == 5) {
                    // videoView's context is used here, while the preview dialog uses mContext.
                    showVideoMakeFailedDialog(videoView.getContext(), data, data.canCreateAgain());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Deletion only records the position and asks for confirmation. The presenter call does
        // not receive the item, so it relies on the recorded mPosition, presumably read back via
        // getSelectItem.
        flDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mItemClick = false;
                mPosition = position;
                HashMap<String, String> map = new HashMap<>();
                map.put("musicVideoId", String.valueOf(data.getMusicVideoId()));
                setBuryingPoint(v, "my_mv_list_delete", map);

                new CommonDialog.Builder(mContext).setContent("确定删除这个MV视频吗？")
                        .setNegativeButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mPresenter.deleteMv(true, mStatus);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton("不，我点错了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).create().show();
            }
        });

        flEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Edit is refused only when the theme status is 0 and the work is a draft (0),
                // failed review (3) or has code 4. All other combinations route to the make screen
                // in edit mode with both the theme id and the music video id.
                if (data.getThemeStatus() == 0) {
                    if (data.getMusicVideoShowStatusNew() == 0
                            || data.getMusicVideoShowStatusNew() == 3
                            || data.getMusicVideoShowStatusNew() == 4) {
                        showLongToast(R.string.mv_this_template_is_closed_and_cannot_be_edited_at_this_time);
                        return;
                    }
                }
                ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity")
                        .withLong("KEY_THEME_ID", data.getThemeId())
                        .withLong("KEY_MUSIC_VIDEO_ID", data.getMusicVideoId())
                        .withBoolean("KEY_THEME_EDIT", true).navigation();
            }
        });
        ActionAppDataVo actionAppDataVo = new ActionAppDataVo();
        actionAppDataVo.setLink(data.getVideoUrl());
        actionAppDataVo.setDataId(data.getMusicVideoId() + "");

        flDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                map.put("musicVideoId", String.valueOf(data.getMusicVideoId()));
                setBuryingPoint(v, "my_mv_list_down", map);
                // Only the tracking event fires for statuses other than 4. The rights lookup
                // receives the work itself, not just its id.
                if (data.getMusicVideoShowStatusNew() == 4) {
                    mPresenter.getMvRightInfo(true, mStatus, data.getMusicVideoId(), data);
                }
            }
        });

        // One listener instance is shared by the container, the start button and the cover image,
        // so any of the three starts the same flow. Statuses 2, 3, 4 and unknown values forward
        // the click to the player's own start button handler.
        DebouncingOnClickListener videoOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                mItemClick = true;
                mPosition = position;
                if (data.getMusicVideoShowStatusNew() == 0) {
                    showLongToast(R.string.mv_draft_status_cannot_be_previewed);
                } else if (data.getMusicVideoShowStatusNew() == 1) {
                    mPresenter.checkAeMvStatus(true, mStatus);
                } else if (data.getMusicVideoShowStatusNew() == 2) {
                    videoView.onClick(videoView.startButton);
                } else if (data.getMusicVideoShowStatusNew() == 3) {
                    videoView.onClick(videoView.startButton);
                } else if (data.getMusicVideoShowStatusNew() == 5) {
                    showVideoMakeFailedDialog(videoView.getContext(), data, data.canCreateAgain());
                } else {
                    videoView.onClick(videoView.startButton);
                }
            }
        };
        videoView.setOnClickListener(videoOnClickListener);
        videoView.startButton.setOnClickListener(videoOnClickListener);
        videoView.thumbImageView.setOnClickListener(videoOnClickListener);

        // Auto-start happens only once per request: shouldPlay is cleared before the click is
        // simulated. It also requires that the last recorded click came from the video area, so
        // re-binding after a badge click does not start playback.
        if (data.getShouldPlay() && mItemClick) {
            data.setShouldPlay(false);
            videoView.startButton.performClick();
        }
    }

    /**
     * The dialog is created lazily with the context from the first call and reused afterwards, so
     * later calls only swap in the new work before showing it.
     */
    public void showInvitationPreviewDialog(WddWorkVo data, Context context) {
        if (mInvitationPreviewDialog == null) {
            mInvitationPreviewDialog = new MvPreviewResultDialog(context);
        }
        mInvitationPreviewDialog.setWddWorkVo(data);
        mInvitationPreviewDialog.show();
    }

    private void showVideoMakeFailedDialog(Context context, WddWorkVo data, boolean canCreateAgain) {
        if (canCreateAgain) {
            // The dialog is kept in a field so the regenerate handler can reach its confirm button
            // view for tracking. That button view is read when the user taps the button, after the
            // assignment has completed.
            mCommonDialog = new CommonDialog.Builder(context)
                    .setContent("对不起，您的MV生成失败了\n是否需要重新生成？")
                    .setPositiveButton(R.string.mv_regenerate, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setBuryingPoint(mCommonDialog.getTvDetermine(), "mv_make_rebuild_pop");
                            dialog.dismiss();
                            //重新请求
                            mPresenter.postMvAeInvDataAgain(true, mStatus);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).create();
            mCommonDialog.show();
        } else {
            new CommonDialog.Builder(context)
                    .setContent(isEmpty(data.getFailedErrMsg()) ? "对不起，您的MV内容不符合规范，生成失败" : data.getFailedErrMsg())
                    .setPositiveButton(R.string.mv_to_modify, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //携带数据，跳转到创作页面，还是使用 AEMvMakeActivity  跳转
                            ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity")
                                    .withLong("KEY_MUSIC_VIDEO_ID", data.getMusicVideoId())
                                    .withBoolean("KEY_THEME_EDIT", true).navigation();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).setNegativeButton(R.string.mv_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }
            }).create().show();
        }
    }

    public void setDownloadWorkListener(DownloadWorkListener downloadWorkListener) {
        this.mDownloadWorkListener = downloadWorkListener;
    }

    /**
     * If the view's layout params do not support margins, the call does nothing. Otherwise it
     * applies the new margins and requests a layout so they take effect.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * This restarts playback of the recorded item by simulating a tap on its start button. It does
     * nothing if the last click was not on the video area, if no position was recorded, or if the
     * RecyclerView currently has no holder for that position, for example when the item is
     * scrolled off screen.
     */
    public void play() {
        if (mItemClick) {
            if (mPosition != -1) {
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(mPosition);
                if (holder != null) {
                    // This assumes every holder at a valid position has the video_view child from
                    // the item layout.
                    CustomVideoView videoView = holder.itemView.findViewById(R.id.video_view);
                    videoView.startButton.performClick();
                }
            }
        }
    }

    public WddWorkVo getSelectItem() {
        // The size check guards against the list having shrunk since the click. The method returns
        // null when nothing was clicked or the recorded position is now out of range, so callers
        // must handle null.
        if ((mPosition != -1) && (getDatas().size() > mPosition)) {
            return getDatas().get(mPosition);
        }
        return null;
    }

    /**
     * This returns -1 until a click handler has recorded a position.
     */
    public int getPosition() {
        return mPosition;
    }
}
