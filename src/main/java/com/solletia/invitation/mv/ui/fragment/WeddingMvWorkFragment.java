/*
 * Shows the user's MV works in a paged pull-to-refresh list and drives the download of a chosen
 * work. A download either fetches a given URL directly, or asks the server to build a full-quality
 * copy, polls until it is ready, and then downloads it, all behind one progress dialog. The
 * presenters call back into the fragment's view-interface methods: first to collect request
 * parameters, taken from the adapter's selected item or from the fields set by a download
 * listener, then to deliver results or errors. The fields mMusicVideoId, mDuplicateType,
 * mBuilderSupport, the poll counters and mMvUploadProgressFragment are shared by these callbacks.
 * Setup happens in loadData, on the first lazy load or from onResume.
 */
package com.solletia.invitation.mv.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvFragmentWeddingdayBinding;
import com.solletia.mv.listener.DownloadWorkListener;
import com.solletia.mv.my.view.adapter.WddWorkAdapter;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.ui.fragment.MvSharpnessSelectFragment;
import com.solletia.mv.ui.fragment.MvUploadProgressFragment;
import com.solletia.mv.view.IMvTemplateView;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.FhdVideoVo;
import com.solletia.mv.vo.ImConfigVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.ThemeRightVo;
import com.solletia.mv.vo.WddWorkVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;
import com.liulishuo.okdownload.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 婚礼日动画-婚礼日我的作品
 */
public class WeddingMvWorkFragment extends JHBaseFragment<MvFragmentWeddingdayBinding>
        implements IWddView.Page2, IWddView.Down, IWddView.Status, IWddView.Delete,
        IWddView.PostAgain, IMvTemplateView.GetImConfig, IWddView.CreateFhdVideo, IWddView.GetFhdVideo, IWddView.GetRightInfo {

    /**
     * Created in loadData rather than at construction, so every request path below depends on
     * loadData having run first.
     */
    private WeddingDayPresenter mPresenter;
    private WddWorkAdapter mWorkAdapter;
    private PullRefreshHelper mWorkRefreshHelper;
    /**
     * Used here only for the IM configuration request sent at the end of loadData.
     */
    private MvTemplatePresenter mMvTemplatePresenter;
    /**
     * These three fields are written together by both DownloadWorkListener callbacks before a
     * request is sent. The first two feed the create and get parameters for the full-quality copy,
     * and mBuilderSupport decides how onDownloadProgress scales the bar.
     */
    private long mMusicVideoId;
    private int mDuplicateType;
    private int mBuilderSupport;

    @Override
    public String getPageName() {
        return "my_mv_list";
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        JHRoute.inject(this);
        mViewBinder.tvTitle.setText(getString(R.string.mv_tab_wdd_work));
        mViewBinder.clToolbar.setBackgroundColor(getCompatColor(mContext, R.color.service_main_invitation_color));
    }

    @Override
    public void onLazyLoad() {
        // Each lazy load rebuilds the presenters, adapter and refresh helper from scratch through
        // loadData.
        super.onLazyLoad();
        loadData();
    }

    /**
     * Wires the list, click handling, banner and paging, then starts the first page load and the
     * IM config request. Running it again replaces all of these objects, and the banner check
     * below keeps the header from stacking.
     */
    private void loadData() {
        mPresenter = new WeddingDayPresenter();
        mMvTemplatePresenter = new MvTemplatePresenter();
        ((SimpleItemAnimator) (mViewBinder.rvWeddingdayList.getItemAnimator())).setSupportsChangeAnimations(false);
        mViewBinder.rvWeddingdayList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A row whose player holds the URL that JZMediaManager is currently playing is
                // released when it scrolls off. Rows playing anything else are left alone.
                CustomVideoView player = view.findViewById(R.id.video_view);
                if (player != null && player.jzDataSource != null
                        && player.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // keep playing when the current player is in full screen
                    if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                        player.releaseAll();
                    }
                }
            }
        });
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.tv_mine) {
                    // The view only navigates when its label currently reads the feedback string;
                    // any other text makes the click do nothing.
                    if (getString(R.string.mv_feedback).equals(getTextStr((TextView) v))) {
                        ARouter.getInstance().build("/hbh_inv/invitation/InvFeedbackActivity").navigation();
                    }
                } else if (v.getId() == R.id.iv_im) {
                    // The tag is the IM link stored by onImConfigSuccess; until that reply arrives
                    // the tag is not a String and the click is ignored.
                    Object tag = v.getTag();
                    if (tag instanceof String) {
                        CiwHelper.startActivity((String) tag);
                    }
                } else if (v.getId() == R.id.iv_feedback || v.getId() == R.id.tv_feedback) {
                    ARouter.getInstance().build("/hbh_inv/invitation/InvFeedbackActivity").navigation();
                } else if (v == mViewBinder.ivBack) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }
            }
        };
        mViewBinder.ivBack.setOnClickListener(debouncingOnClickListener);
        mViewBinder.ivIm.setOnClickListener(debouncingOnClickListener);
        mViewBinder.ivFeedback.setOnClickListener(debouncingOnClickListener);
        mViewBinder.tvFeedback.setOnClickListener(debouncingOnClickListener);
        mWorkAdapter = new WddWorkAdapter(this, mViewBinder.rvWeddingdayList);
        // With builderSupport 1 the server first builds a copy, which leads to polling and then
        // download. Any other value downloads the given URL straight away.
        mWorkAdapter.setDownloadWorkListener(new DownloadWorkListener() {
            @Override
            public void download(String url, long musicVoideId, int type, int builderSupport) {
                mBuilderSupport = builderSupport;
                mMusicVideoId = musicVoideId;
                mDuplicateType = type;
                if (builderSupport == 1) {
                    mPresenter.createFhdVideo(true, WeddingMvWorkFragment.this);
                } else {
                    mPresenter.loadMv(getContext(), false, url, WeddingMvWorkFragment.this);
                }
            }
        });
        // On a repeated loadData the wrap already holds the old banner at index 0 in front of the
        // list. It is removed so exactly one banner is re-inserted; with a single child nothing is
        // removed.
        if (mViewBinder.llRvWrap.getChildCount() > 1) {
            mViewBinder.llRvWrap.removeViewAt(0);
        }
        mViewBinder.llRvWrap.addView(initJump(), 0);
        new RecyclerBuild(mViewBinder.rvWeddingdayList).setLinerLayout(true).bindAdapter(mWorkAdapter, true);
        // Refresh asks for getInitPageNum and load-more for getLoadMorePageNum, both with
        // getPageSize. The page number comes back as requestCode in onDataSuccess4. Releasing all
        // videos stops any player in rows about to be replaced.
        mWorkRefreshHelper = new PullRefreshHelper(20,
                1, new IPullRefreshLister() {
            @Override
            public void onRefresh() {
                mPresenter.getWorkInfo(1, mWorkRefreshHelper.getInitPageNum(), mWorkRefreshHelper.getPageSize(), WeddingMvWorkFragment.this);
                CustomVideoView.releaseAllVideos();
            }

            @Override
            public void onLoadMore() {
                mPresenter.getWorkInfo(1, mWorkRefreshHelper.getLoadMorePageNum(), mWorkRefreshHelper.getPageSize(), WeddingMvWorkFragment.this);
                CustomVideoView.releaseAllVideos();
            }
        });
        mWorkRefreshHelper.initRefreshView(mViewBinder.rfLayout);
        // autoRefresh fires onRefresh, so the first page request is issued here, alongside the IM
        // config request.
        mViewBinder.rfLayout.autoRefresh();
        mMvTemplatePresenter.getImConfig(false, this);

    }

    /**
     * Builds the header banner with a 12-corner tinted background that opens the invitation page.
     * It is inflated with no parent, so its layout params come from the addView call in loadData.
     */
    private View initJump() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mv_layout_go_inv, null);
        View vBg = view.findViewById(R.id.v_bg);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ImageView ivRight = view.findViewById(R.id.iv_right_arrow);
        vBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 12, R.color.service_cl_fff1f1));

        tvTitle.setText("制作了MV的新人，都去看视频请柬了哦");
        ivRight.setImageResource(R.drawable.mv_ic_mv_nav_right_arrow);

        vBg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity").navigation();
            }
        });
        return view;
    }

    /**
     * requestCode carries the requested page number, which tells a first-page reply apart from a
     * load-more reply. On a null or empty page, the list is cleared and the empty layout shown only
     * for the first page. The refresh indicator is stopped in both cases.
     */
    @Override
    public void onDataSuccess4(PageVo<WddWorkVo> pageVo, int requestCode) {
        if (pageVo == null || !AbPreconditions.checkNotEmptyList(pageVo.getList())) {
            if (mWorkRefreshHelper.getInitPageNum() == requestCode) {
                mWorkAdapter.clear();
                mViewBinder.layoutEmptyWork.getRoot().setVisibility(View.VISIBLE);
            }

            mViewBinder.rfLayout.refreshComplete();
            return;
        }

        // A first-page reply replaces the list and hides the empty layout; any other page is
        // appended. The boolean passed to the helper marks which of the two happened.
        if (mWorkRefreshHelper.getInitPageNum() == requestCode) {
            mViewBinder.layoutEmptyWork.getRoot().setVisibility(View.GONE);
            mWorkAdapter.replaceAll(pageVo.getList());
            mWorkRefreshHelper.listViewNotifyDataSetChanged(true, pageVo.getList(), mViewBinder.rfLayout);
        } else {
            mWorkAdapter.addAll(pageVo.getList());
            mWorkRefreshHelper.listViewNotifyDataSetChanged(false, pageVo.getList(), mViewBinder.rfLayout);
        }
    }

    @Override
    public void onDownloadProgress(int requestCode, float progress) {
        Log.e(TAG_LOG, "整体进度:" + progress);
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment) JHRoute.start("/hbh_inv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.smartShowNow(getChildFragmentManager());
        }
        if (progress == 1) {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.smartDismiss();
                mMvUploadProgressFragment = null;
            }
        } else if (progress > 0) {
            if (mMvUploadProgressFragment != null) {
                if (mBuilderSupport == 1) {
                    mMvUploadProgressFragment.setProgress(mProgressSpan[0] + mProgressSpan[1] * progress);
                } else {
                    mMvUploadProgressFragment.setProgress(1f * progress);
                }
            }
        }
    }

    @Override
    public void onDownloadCompleted(boolean success, DownloadTask task, String path) {
        // The success branch leaves the progress dialog alone; it is closed by onDownloadProgress
        // reaching 1.
        if (success) {
            new CommonDialog.Builder(getContext()).setContent(getString(R.string.mv_mv_has_been_saved_to_album))
                    .setPositiveButton(R.string.mv_know_it, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        } else {
            // On failure the dialog is closed and the field nulled, so a retry starts with a new
            // dialog.
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.smartDismiss();
                mMvUploadProgressFragment = null;
            }
            showLongToast(R.string.mv_download_failed_please_try_again);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity is cast to WeddingDayActivity. When its mShowTab is 1, the first page
        // is reloaded, or the whole screen is built if loadData never ran. mShowTab is then set to
        // -1 so this happens once per request.
        final WeddingDayActivity activity = (WeddingDayActivity) getActivity();
        if (activity.mShowTab == 1) {
            if (mWorkRefreshHelper == null) {
                loadData();
            } else {
                mPresenter.getWorkInfo(1, mWorkRefreshHelper.getInitPageNum(), mWorkRefreshHelper.getPageSize(), this);
            }
            activity.mShowTab = -1;
        }
    }

    @Override
    public HashMap<String, Object> getParams7(int requestCode) {
        // Status queries target the adapter's selected item, and returning null when nothing is
        // selected leaves the request with no parameters.
        WddWorkVo selectItem = mWorkAdapter.getSelectItem();
        if (selectItem == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicVideoId", selectItem.getMusicVideoId());
        return map;
    }

    @Override
    public void onDataSuccess7(MvStatusVo data, int requestCode) {
        //null 或 1：生成中，请稍后
        if (data != null && data.getMusicVideoShowStatusNew() != 1) {
            //2 审核中 3 审核失败 5 制作生成失败
            if (data.getMusicVideoShowStatusNew() == 2) {
                showLongToast("mv审核中，请稍等");
            } else if (data.getMusicVideoShowStatusNew() == 3) {
                showLongToast("mv审核失败");
            } else {
                WddWorkVo selectItem = mWorkAdapter.getSelectItem();
                if (selectItem != null) {
                    selectItem.setMusicVideoShowStatusNew(data.getMusicVideoShowStatusNew());
                    selectItem.setVideoUrl(data.getVideoUrl());
                    selectItem.setCanCreateAgain(data.getCanCreateAgain());
                    selectItem.setCanDownload(data.getCanDownload());
                    if (data.getMusicVideoShowStatusNew() != 5){
                        selectItem.setShouldPlay(true);
                    }
                    // getPosition is the adapter's index for the selected item, so only that one
                    // row is redrawn.
                    mWorkAdapter.notifyItemRangeChanged(mWorkAdapter.getPosition(), 1);
                }
                if (data.getMusicVideoShowStatusNew() == 5) {
                    showVideoMakeFailedDialog(data.getMusicVideoId(), data.isCanCreateAgain(), data.getFailedErrMsg());
                }
            }
        } else {
            showLongToast(R.string.mv_mv_generating_please_wait);
        }
    }

    /**
     * When regeneration is allowed, the dialog re-posts the work. Otherwise it opens the editor
     * for mid in edit mode, showing the server message or, if that is empty, a default text.
     */
    private void showVideoMakeFailedDialog(long mid, boolean isCreateAgain, String failedErrMsg) {

        if (isCreateAgain) {
            // The dialog is kept in a field because the positive-button listener, built before the
            // dialog exists, reads its confirm button for the tracking event.
            mCommonDialog = new CommonDialog.Builder(getContext()).setContent("对不起，您的MV生成失败了\n是否需要重新生成？")
                    .setPositiveButton(R.string.mv_regenerate, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setBuryingPoint(mCommonDialog.getTvDetermine(), "mv_make_rebuild_pop");
                    dialog.dismiss();
                    // The re-post request takes its id from getPostAgainParams, that is, from the
                    // adapter's selected item rather than from mid.
                    mPresenter.postMvAeInvDataAgain(true, WeddingMvWorkFragment.this);
                }
            }).setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
            mCommonDialog.show();
        } else {
            new CommonDialog.Builder(getContext())
                    .setContent(isEmpty(failedErrMsg)
                            ? "对不起，您的MV内容不符合规范，生成失败"
                            : failedErrMsg).setPositiveButton(R.string.mv_to_modify, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ARouter.getInstance().build("/hbh_inv/invitation/AEMvMakeActivity")
                            .withLong("KEY_MUSIC_VIDEO_ID", mid).withBoolean("KEY_THEME_EDIT", true).navigation();
                }
            }).setNegativeButton(R.string.mv_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    @Override
    public HashMap<String, Object> getDeleteParams() {
        WddWorkVo selectItem = mWorkAdapter.getSelectItem();
        HashMap<String, Object> map = new HashMap<>();
        if (selectItem == null) {
            return null;
        }
        ArrayList<Long> list = new ArrayList<>();
        list.add(selectItem.getMusicVideoId());
        map.put("musicVideoIds", list);
        return map;
    }

    @Override
    public void onDeleteSuccess(Object data, int requestCode) {
        // After a delete the list reloads from page one instead of removing the row locally.
        mViewBinder.rfLayout.autoRefresh();
    }

    @Override
    public HashMap<String, Object> getPostAgainParams() {
        WddWorkVo selectItem = mWorkAdapter.getSelectItem();
        if (selectItem == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicVideoId", selectItem.getMusicVideoId());
        return map;
    }

    @Override
    public void onPostAgainSuccess(String data, int requestCode) {
        // The row at the adapter's selected position is set back to status 1. A later status check
        // on it then shows the waiting toast until the server reports a new status.
        WddWorkVo wddWorkVo = (WddWorkVo) mWorkAdapter.getDatas().get(mWorkAdapter.getPosition());
        if (wddWorkVo != null) {
            wddWorkVo.setMusicVideoShowStatusNew(1);
            mWorkAdapter.notifyItemRangeChanged(mWorkAdapter.getPosition(), 1);
        }
    }

    @Override
    public HashMap<String, Object> getImConfigParams(int requestCode) {
        // The IM config request takes no parameters, so an empty map is returned.
        return new HashMap<>(0);
    }

    @Override
    public void onImConfigSuccess(ImConfigVo data, int requestCode) {
        // Only the first waiter is considered. Without a non-empty link the IM and feedback icons
        // hide and a text feedback button shows. Otherwise the link is stored as the IM icon's tag
        // for the click handler.
        if (data == null || isEmpty(data.getWaiters()) || data.getWaiters().get(0) == null
                || isEmpty(((ImConfigVo.ImConfigWaiterVo) data.getWaiters().get(0)).getLink())) {
            mViewBinder.ivIm.setVisibility(View.GONE);
            mViewBinder.ivFeedback.setVisibility(View.GONE);
            mViewBinder.tvFeedback.setVisibility(View.VISIBLE);
            mViewBinder.tvFeedback.setText(R.string.mv_feedback);
        } else {
            mViewBinder.ivIm.setVisibility(View.VISIBLE);
            mViewBinder.ivIm.setTag(((ImConfigVo.ImConfigWaiterVo) data.getWaiters().get(0)).getLink());
            mViewBinder.ivFeedback.setVisibility(View.VISIBLE);
            mViewBinder.tvFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * mCount counts status checks for the current server-copy job and mErrorCount counts retried
     * errors; both are reset in onCreateFhdVideoSuccess.
     */
    private int mCount;
    private int mErrorCount;
    /**
     * This caps polling; at 20 checks the wait is abandoned.
     */
    private int mMaxCount = 20;
    private MvUploadProgressFragment mMvUploadProgressFragment;
    /**
     * Splits the bar into 0.2 for polling and 0.8 for the download. Polling shows 0.2 × mCount /
     * 20, so mCount 1 gives 0.01 and 20 gives 0.2.
     */
    private float[] mProgressSpan = new float[]{0.2f, 0.8f};

    @Override
    public HashMap<String, Object> getCreateFhdVideoParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicVideoId", mMusicVideoId);
        map.put("duplicateType", mDuplicateType);
        return map;
    }

    @Override
    public void onCreateFhdVideoSuccess(FhdVideoVo fhdVideoVo, int requestCode) {


        // Starting a job resets both counters. A null reply, or status 0 or 1, sends the first
        // check at once with no delay. Status 2 with a URL downloads, and anything else ends the
        // job with a toast.
        mCount = 1;
        mErrorCount = 0;
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment) JHRoute.start("/hbh_inv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.smartShowNow(getChildFragmentManager());
        }
        mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount / (1f * mMaxCount));
        if (fhdVideoVo == null || fhdVideoVo.getDuplicateStatus() == 0
                || fhdVideoVo.getDuplicateStatus() == 1) {
            mPresenter.getFhdVideo(false, this);
        } else if (fhdVideoVo.getDuplicateStatus() == 2 && !isEmpty(fhdVideoVo.getDuplicateUrl())) {
            performDownload(fhdVideoVo);
        } else {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.smartDismiss();
                mMvUploadProgressFragment = null;
            }
            showLongToast(R.string.mv_download_failed_please_try_again);
        }
    }

    @Override
    public HashMap<String, Object> getGetFhdVideoParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicVideoId", mMusicVideoId);
        map.put("duplicateType", mDuplicateType);
        return map;
    }

    @Override
    public void onGetFhdVideoSuccess(FhdVideoVo fhdVideoVo, int requestCode) {
        // The create step sets mCount to 1, so the first check brings it to 2. Checks then repeat
        // every 5000 ms until mCount reaches 20, which gives at most 19 checks before the failure
        // toast.
        mCount++;
        Log.e(TAG_LOG, "获取次数:" + mCount);
        if (mMvUploadProgressFragment != null)
            mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount / (1f * mMaxCount));
        if (fhdVideoVo == null || fhdVideoVo.getDuplicateStatus() == 0
                || fhdVideoVo.getDuplicateStatus() == 1) {
            if (mCount >= mMaxCount) {
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.smartDismiss();
                    mMvUploadProgressFragment = null;
                }
                showLongToast(R.string.mv_failed_to_download_video);
            } else {
                // Posting on the list view ties the delayed check to the view, and onDestroyView
                // cancels it.
                mViewBinder.rvWeddingdayList.postDelayed(mRunnable, 5000);
            }
        } else if (fhdVideoVo.getDuplicateStatus() == 2 && !isEmpty(fhdVideoVo.getDuplicateUrl())) {
            performDownload(fhdVideoVo);
        } else {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.smartDismiss();
                mMvUploadProgressFragment = null;
            }
            showLongToast(R.string.mv_failed_to_download_video);
        }
    }

    /**
     * The copy's URL goes through the same loadMv path as a direct download. Because
     * mBuilderSupport is 1, its progress is scaled into the last 0.8 of the bar.
     */
    private void performDownload(FhdVideoVo fhdVideoVo) {
        mPresenter.loadMv(getContext(), false, fhdVideoVo.getDuplicateUrl(), WeddingMvWorkFragment.this);
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel the pending check.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getFhdVideo(false, WeddingMvWorkFragment.this);
        }
    };
    CommonDialog mCommonDialog;

    @Override
    public void onDestroyView() {
        // Cancelling before super stops a queued check from calling back after the view is gone.
        mViewBinder.rvWeddingdayList.removeCallbacks(mRunnable);
        super.onDestroyView();
    }

    @Override
    public void onDataError(int errCode, Throwable e, int requestCode) {
        // Error codes 83 and 84 retry immediately with no delay and count in mCount with normal
        // polling. The progress here is divided by 5, so mCount 2 shows 0.08 and mCount 5 shows
        // 0.2. Once mErrorCount reaches 6, the progress dialog is closed and no further poll is sent.
        if (errCode == 83) {
            mCount++;
            mErrorCount++;
            if (mMvUploadProgressFragment != null)
                mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount / (1f * 5));
            if (mErrorCount >= 6) {
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.smartDismiss();
                    mMvUploadProgressFragment = null;
                }
            } else {
                mPresenter.getFhdVideo(false, this);
            }
        } else if (errCode == 84) {
            mCount++;
            mErrorCount++;
            if (mMvUploadProgressFragment != null)
                mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount / (1f * 5));
            if (mErrorCount >= 6) {
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.smartDismiss();
                    mMvUploadProgressFragment = null;
                }
            } else {
                mPresenter.getFhdVideo(false, this);
            }
        } else if (mMvUploadProgressFragment != null) {
            mMvUploadProgressFragment.smartDismiss();
            mMvUploadProgressFragment = null;
            showLongToast(R.string.mv_failed_to_download_video);
        }
        // This runs for every error code, so a failed list request also stops the refresh
        // indicator. For codes other than 83 and 84, the toast only appears when a progress dialog
        // is open.
        mViewBinder.rfLayout.refreshComplete();
    }

    @Override
    public HashMap<String, Object> getRightInfoParams(long musicVideoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("musicVideoId", musicVideoId);
        return map;
    }

    @Override
    public void onGetRightInfoSuccess(ThemeRightVo themeRightVo, WddWorkVo wddWorkVo, int requestCode) {

        MvSharpnessSelectFragment navigation = (MvSharpnessSelectFragment) ARouter.getInstance().build("/hbh_inv/invitation/MvSharpnessSelectFragment")
                .withSerializable("KEY_WDD_WORK", wddWorkVo).withSerializable("ThemeRightVo", themeRightVo).navigation();
        navigation.setDownloadWorkListener(new DownloadWorkListener() {
            @Override
            public void download(String url, long musicVoideId, int type, int builderSupport) {
                mBuilderSupport = builderSupport;
                mMusicVideoId = musicVoideId;
                mDuplicateType = type;
                if (builderSupport == 1) {
                    mPresenter.createFhdVideo(true, WeddingMvWorkFragment.this);
                } else {
                    mPresenter.loadMv(getContext(), false, url, WeddingMvWorkFragment.this);
                }
            }
        });
        navigation.smartShow(((FragmentActivity) mContext).getSupportFragmentManager());
    }
}
