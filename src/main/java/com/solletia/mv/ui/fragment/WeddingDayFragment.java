/*
 * Shows the wedding-day MV screen: on the home tab, a pull-to-refresh list of sample MVs with a
 * banner header, an update tip and a "see more" footer, plus the user's works and an HD video
 * download flow. WeddingDayPresenter does the requests and calls back into the IWddView methods
 * here. The getParams-style methods build each request from the selected adapter item or from
 * stored fields, and the onDataSuccess and onDataError methods update the views. For HD downloads,
 * onCreateFhdVideoSuccess starts polling and onGetFhdVideoSuccess repeats it through a 5 s delayed
 * runnable until a URL arrives or mMaxCount is reached, while one shared progress dialog follows
 * both stages. The banner auto-paging task stops in onPause and during drags, and restarts in
 * onResume and when the pager goes idle.
 */
package com.solletia.mv.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.pullrefresh.IPullRefreshLister;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.config.albummoudle.PhotoPickerConfig;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHPullLayout;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.video.CustomVideoView;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.my.view.adapter.WddBannerAdapter;
import com.solletia.mv.my.view.adapter.WddHomeAdapter;
import com.solletia.mv.my.view.adapter.WddWorkAdapter;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.ui.activity.WeddingDayActivity;
import com.solletia.mv.utils.IndicateImageUtil;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.BannerWrapVo;
import com.solletia.mv.vo.FhdVideoVo;
import com.solletia.mv.vo.MvStatusVo;
import com.solletia.mv.vo.WddSampleListVo;
import com.solletia.mv.vo.WddWorkVo;
import com.solletia.video.JZMediaManager;
import com.solletia.video.Jzvd;
import com.solletia.video.JzvdMgr;
import com.liulishuo.okdownload.DownloadTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One IWddView callback set per kind of request; the presenter is given this fragment as the view
 * for each of them.
 */
public class WeddingDayFragment extends JHBaseFragment implements IWddView.Page, IWddView.Page2, IWddView.BannerList
, IWddView.NewCount,  IWddView.Down, IWddView.Status, IWddView.Delete, IWddView.PostAgain, IWddView.MakeEnable
, IWddView.CreateFhdVideo, IWddView.GetFhdVideo {

    /**
     * Compared against string resources to pick the home-tab setup in loadData and the name
     * returned by getPageName.
     */
    @Autowired(name = "KEY_TITLE")
    String type;

    @BindView(R2.id.rv_list)
    RecyclerView mRvList;
    @BindView(R2.id.tv_notice)
    TextView mTvNotice;
    @BindView(R2.id.tv_update)
    TextView mTvUpdate;
    @BindView(R2.id.rf_layout)
    JHPullLayout mRfLayout;
    @BindView(R2.id.layout_empty)
    View mLayoutEmpty;
    @BindView(R2.id.cl_template_tip)
    ConstraintLayout mClTemplateTip;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.iv_top_bg)
    FrameLayout mIvTopBg;

    private ViewPager mVpBanner;
    private LinearLayout mLlPoint;
    private TextView mTvRecommend;
    private TextView mTvShowMore;

    /**
     * Created in initData; every load and every callback goes through it, so it has to exist
     * before onLazyLoad runs.
     */
    private WeddingDayPresenter mPresenter;
    /**
     * Null when the banner has one page or none; each time banners are set, the old util is
     * stopped before it is replaced.
     */
    private IndicateImageUtil mIndicateImageUtil;
    private WddBannerAdapter mBannerAdapter;
    private WddHomeAdapter mHomeAdapter;
    /**
     * Only built by the home-tab branch of loadData.
     */
    private PullRefreshHelper mHomeRefreshHelper;
    private WddWorkAdapter mWorkAdapter;
    /**
     * onResume sets the works tab up through loadData while this is still null.
     */
    private PullRefreshHelper mWorkRefreshHelper;
    private View mFootView;
    private float mBannerRatio = 1.994186f;//宽/高
    /**
     * Single progress dialog shared by the HD polling and download stages; it is set back to null
     * whenever it is dismissed, so the next stage shows a new one.
     */
    private MvUploadProgressFragment mMvUploadProgressFragment;
    //最大请求次数20次
    private int mMaxCount = 20;
    /**
     * Poll attempts in the current HD round, counting both replies and errors 83 and 84;
     * onCreateFhdVideoSuccess sets it back to 1.
     */
    private int mCount;
    //请求失败的累计次数
    private int mErrorCount;
    //0是生成阶段所占的进度比例，1是下载阶段所占的进度比例
    private float[] mProgressSpan = {0.2f, 0.8f};

    private WddSampleListVo mHomeList;
    /**
     * When 1, download progress fills the span after the 0.2 generation share; otherwise the raw
     * download fraction is shown.
     */
    private int mBuilderSupport;

    /**
     * Sent together with mDuplicateType in both the create request and the poll request.
     */
    private long mMusicVideoId;
    private int mDuplicateType;

    @Override
    public int layoutId() {
        return R.layout.mv_fragment_weddingday;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Route injection runs here, ahead of onLazyLoad, which passes type to loadData.
        JHRoute.inject(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        loadData(type);
    }

    @Override
    public String getPageName() {
        // The home-tab title reports the class's simple name; any other type reports
        // "wedding_mv_home".
        if (getResources().getString(R.string.mv_wdd_title).equals(type)) {
            return getClass().getSimpleName();
        }
        return "wedding_mv_home";
    }

    /**
     * Total vertical scroll of the list in pixels, summed from every onScrolled delta; it moves
     * the top background along with the content.
     */
    int mDy;

    private void loadData(String title) {
        ((SimpleItemAnimator)mRvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // Releases a row's video when that row leaves the window, so a player that has scrolled
        // away does not keep running.
        mRvList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                CustomVideoView videoView = view.findViewById(R.id.video_view);
                // Only a row whose data source holds the URL now playing is released; other rows
                // leave the player alone.
                if (videoView != null && videoView.jzDataSource != null && videoView.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    //全屏播放时不释放
                    if (currentJzvd != null && currentJzvd.currentScreen != 2) {
                        videoView.releaseAll();
                    }
                }
            }
        });
        // Only the home-tab title builds the list here; the works title sets nothing up before the
        // refresh.
        if (getResources().getString(R.string.mv_wdd_title).equals(title)) {
            // On the home tab, fetches the count of newer templates and the banner before the list
            // is built.
            mPresenter.getNewCount(false, this, 5);
            mPresenter.getBanner(false, this);

            // Corner-rounded backgrounds of radius 10 and 13 come from the skin helper.
            mClTemplateTip.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,10,R.color.service_cl_f5FF3B50));
            mTvUpdate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,13,R.color.service_cl_4dffffff));
            // One debounced listener serves both views and branches on the view id: close hides
            // the tip, and update opens the about page.
            DebouncingOnClickListener listener = new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    if (v.getId() == R.id.iv_close) {
                        mClTemplateTip.setVisibility(View.GONE);
                    } else if (v.getId() == R.id.tv_update) {
                        JHRoute.start("/app/mine/AboutUsActivity");
                    }
                }
            };
            mTvUpdate.setOnClickListener(listener);
            mIvClose.setOnClickListener(listener);

            // Kept in mFootView so onCommonCall2 can make it visible later.
            mFootView = initFootView();

            mHomeAdapter = new WddHomeAdapter(0, this, mPresenter);
            // The head view holds the banner pager and dots, and it must exist before
            // onDataSuccess3 fills them.
            new RecyclerBuild(mRvList).setLinerLayout(true)
                    .bindAdapter(mHomeAdapter, true)
                    .addHeadView(initHeadView())
                    .addFootView(mFootView);

            // A refresh reloads only the first page; onLoadMore is empty, and onDataSuccess2 turns
            // load-more off.
            mHomeRefreshHelper = new PullRefreshHelper(20, 1, new IPullRefreshLister() {
                @Override
                public void onRefresh() {
                    mPresenter.getHomeInfo(mHomeRefreshHelper.getInitPageNum(), mHomeRefreshHelper.getPageSize(), WeddingDayFragment.this);
                    //释放所有video
                    CustomVideoView.releaseAllVideos();
                }

                @Override
                public void onLoadMore() {
                }
            });

            mHomeAdapter.setOnMakeMvListener(new WddHomeAdapter.OnMakeMvListener() {
                @Override
                public void make(WddSampleListVo data) {
                    // Opens a 3-column picker without camera under request code 233; the photo
                    // limit is the sample's recommended count, or 9 when the sample is null.
                    new PhotoPickerConfig.PhotoPickerBuilder()
                            .setGridColumnCount(3)
                            .setPhotoCount(data == null ? 9 : data.getSdkTplRecommendNum())
                            .setPreviewEnabled(true)
                            .setShowCamera(false).start(getActivity(), 233);
                    // The chosen sample is stored after the picker starts and can be read back
                    // through getMvData.
                    setMvData(data);
                }
            });

            mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // mDy grows on downward scrolls, so the background moves up by the same
                    // amount: after 120 px of scrolling it sits at -120.
                    mDy += dy;
                    if (mIvTopBg.getVisibility() == View.VISIBLE) {
                        mIvTopBg.setTranslationY(-mDy);
                    }
                }
            });

            mHomeRefreshHelper.initRefreshView(mRfLayout);
        } else if (getResources().getString(R.string.mv_tab_wdd_work).equals(title)) {
        }
        // Runs for either title, after the home-tab setup has wired the refresh helper to
        // mRfLayout.
        mRfLayout.autoRefresh();
    }

    /**
     * Inflates the banner header with the pager and dots hidden until onDataSuccess3 gets banners;
     * the pager takes the full screen width and a height derived from mBannerRatio.
     */
    private View initHeadView() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.mv_head_weddingday, null);
        mVpBanner = (ViewPager) headView.findViewById(R.id.vp_banner);
        mVpBanner.setVisibility(View.GONE);
        mLlPoint = (LinearLayout) headView.findViewById(R.id.ll_vp_point);
        mLlPoint.setVisibility(View.GONE);
        mTvRecommend = (TextView) headView.findViewById(R.id.tv_recommend);

        int screenWidth = AbDisplayUtil.getScreenWidth();
        // Height is the width divided by the ratio, cut to an int: a 1080 px screen gives 1080 /
        // 1.994186 ≈ 541.6, so 541 px.
        int bannerHeight = (int) (screenWidth / mBannerRatio);
        // The cast requires the pager's parent in the header layout to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVpBanner.getLayoutParams();
        layoutParams.height = bannerHeight;
        layoutParams.width = screenWidth;

        mVpBanner.setLayoutParams(layoutParams);

        mBannerAdapter = new WddBannerAdapter();
        mVpBanner.setAdapter(mBannerAdapter);

        mVpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Every scroll frame moves the selected dot to the page at position.
                if (mIndicateImageUtil != null) {
                    mIndicateImageUtil.onPagerSelected(position);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mIndicateImageUtil != null) {
                    // A drag stops auto-paging so the timer does not move the page under the
                    // finger; at idle the task is rebuilt and started again.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mIndicateImageUtil.stopTask();
                    } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mIndicateImageUtil.initTask();
                        mIndicateImageUtil.startRepeat();
                    }
                }
            }
        });
        return headView;
    }

    /**
     * Builds the "see more" footer: bold text, a trailing arrow icon 8 dp away, the skin's main
     * color, over a corner-rounded background of radius 20.
     */
    private View initFootView() {
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.mv_foot_weddingday, null);
        mTvShowMore = (TextView) footView.findViewById(R.id.tv_see_more);
        footView.findViewById(R.id.v_bg)
                .setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 20, R.color.service_cl_FFF1F1));
        mTvShowMore.setText("查看更多");
        mTvShowMore.setTypeface(null, Typeface.BOLD);
        mTvShowMore.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.mv_ic_super_more,0);
        mTvShowMore.setCompoundDrawablePadding(dip2px(mContext, 8f));
        mTvShowMore.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvShowMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens the full sample list and records the click as "wedding_mv_more" with no
                // extra parameters.
                JHRoute.start("/mv/weddingday/MvSampleListActivity");
                HashMap<String, String> itemParams = new HashMap<>();
                setBuryingPoint(v, "wedding_mv_more", itemParams);
            }
        });
        return footView;
    }

    /**
     * Replaces the banner pages and goes back to the first one; auto-paging and dots exist only
     * for two or more banners.
     */
    public void setBannerIndicator(List<BannerWrapVo.BannerVo> banners) {
        mBannerAdapter.replaAll(banners);
        mVpBanner.setCurrentItem(0);
        if (banners.size() > 1) {
            // The old util is stopped first, so its timer ends before the new one starts.
            if (mIndicateImageUtil != null) {
                mIndicateImageUtil.stopTask();
                mIndicateImageUtil = null;
            }
            mIndicateImageUtil = new IndicateImageUtil(getActivity(), mVpBanner, mLlPoint);
            // One 6 dp dot per banner, using the selected and normal drawables.
            mIndicateImageUtil.initPointView(AbDisplayUtil.dip2px(6f), banners.size(), R.drawable.mv_shape_dot_selected, R.drawable.mv_shape_dot_normal);
            mIndicateImageUtil.initTask();
            mIndicateImageUtil.startRepeat(5000, 5000);
        } else {
            if (mIndicateImageUtil != null) {
                mIndicateImageUtil.stopTask();
                mIndicateImageUtil = null;
            }
            // INVISIBLE keeps the dot row's space, unlike the GONE used in onDataSuccess3 when
            // there are no banners.
            mLlPoint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        mPresenter = new WeddingDayPresenter();
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // The new-count request is sent with an empty parameter map.
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess1(Integer data) {
        // A null or 0 count hides the tip; a count of 3 shows it with 3 in the notice text.
        if (data != null && data > 0) {
            mClTemplateTip.setVisibility(View.VISIBLE);
            mTvNotice.setText("最新版app，即可体验" + data + "个其他模板");
        } else {
            mClTemplateTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCommonCall2() {
        // Shows the recommend heading and the footer, then ends the pull refresh; mFootView is
        // only built on the home tab, which is why it is checked for null.
        mTvShowMore.setVisibility(View.VISIBLE);
        mTvRecommend.setVisibility(View.VISIBLE);
        if (mFootView != null) {
            mFootView.setVisibility(View.VISIBLE);
        }
        mRfLayout.refreshComplete();
    }

    @Override
    public void onDataSuccess2(List<WddSampleListVo> list, int pageNum) {
        // A null or empty list changes nothing here.
        if (AbPreconditions.checkNotEmptyList(list)) {
            // A first page replaces the adapter data, turns load-more off and puts the top
            // background back at offset 0; later pages are appended.
            if (mHomeRefreshHelper.getInitPageNum() == pageNum) {
                mRfLayout.setLoadMoreEnable(false);
                mHomeRefreshHelper.listViewNotifyDataSetChanged(true, list, mRfLayout);
                mHomeAdapter.replaceAll(list);
                if (mIvTopBg.getVisibility() == View.VISIBLE) {
                    mIvTopBg.setTranslationY(0);
                }
            } else {
                mHomeRefreshHelper.listViewNotifyDataSetChanged(false, list, mRfLayout);
                mHomeAdapter.addAll(list);
            }
        }
    }

    @Override
    public HashMap<String, Object> getParams3(int pageNum) {
        return new HashMap<>();
    }

    @Override
    public void onDataSuccess3(List<BannerWrapVo.BannerVo> data, int pageNum) {
        if (data != null && AbPreconditions.checkNotEmptyList(data)) {
            // The top background, the pager and the dots are shown or hidden together.
            mIvTopBg.setVisibility(View.VISIBLE);
            mVpBanner.setVisibility(View.VISIBLE);
            mLlPoint.setVisibility(View.VISIBLE);
            setBannerIndicator(data);
        } else {
            mIvTopBg.setVisibility(View.GONE);
            mVpBanner.setVisibility(View.GONE);
            mLlPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDataSuccess4(PageVo<WddWorkVo> data, int pageNum) {
        // A null or empty first page shows the empty view; a null or empty result ends the
        // refresh on any page. A non-empty first page hides it again.
        if (data != null && AbPreconditions.checkNotEmptyList(data.getList())) {
            if (mWorkRefreshHelper.getInitPageNum() == pageNum) {
                mLayoutEmpty.setVisibility(View.GONE);
                mWorkAdapter.replaceAll(data.getList());
                mWorkRefreshHelper.listViewNotifyDataSetChanged(true, data.getList(), mRfLayout);
            } else {
                mWorkAdapter.addAll(data.getList());
                mWorkRefreshHelper.listViewNotifyDataSetChanged(false, data.getList(), mRfLayout);
            }
        } else {
            // A null helper is treated like the first page.
            if (mWorkRefreshHelper == null || mWorkRefreshHelper.getInitPageNum() == pageNum) {
                mLayoutEmpty.setVisibility(View.VISIBLE);
            }
            mRfLayout.refreshComplete();
        }
    }

    @Override
    public void onDownloadProgress(int soFarBytes, float totalBytes) {
        Log.e(TAG_LOG, "整体进度:" + totalBytes);
        // The dialog is created on the first progress report unless the polling stage has already
        // shown it.
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment)JHRoute.start("/mv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.setShowsDialog(true);
            mMvUploadProgressFragment.showNow(getChildFragmentManager(), "MvUploadProgressFragment");
        }

        // totalBytes is read as a fraction: exactly 1 closes the dialog, values above 0 update it,
        // and 0 or less is ignored.
        if (totalBytes == 1) {
            //100%
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.dismissAllowingStateLoss();
                mMvUploadProgressFragment = null;
            }
        } else if (totalBytes > 0) {
            if (mMvUploadProgressFragment != null) {
                if (mBuilderSupport == 1) {
                    // With mBuilderSupport 1 the download fills the 0.8 span after the 0.2
                    // generation share, so 0.5 gives 0.2 + 0.8 × 0.5 = 0.6.
                    mMvUploadProgressFragment.setProgress(mProgressSpan[0] + mProgressSpan[1] * totalBytes);
                } else {
                    mMvUploadProgressFragment.setProgress(totalBytes * 1);
                }
            }
        }
    }

    @Override
    public void onDownloadCompleted(boolean isSuccess, DownloadTask task, String exception) {
        // On success only a toast is shown, since the dialog closes when progress reaches 1; a
        // failure closes the dialog here.
        if (isSuccess) {
            showLongToast("下载成功\n请到系统相册查看");
        } else {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.dismissAllowingStateLoss();
                mMvUploadProgressFragment = null;
            }
            showLongToast("下载失败，请重试");
        }
    }

    @Override
    public boolean isIgnored() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Auto-paging pauses while the fragment is paused and restarts in onResume.
        stopTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        restartTask();
        // The cast requires the host activity to be WeddingDayActivity.
        WeddingDayActivity activity = (WeddingDayActivity)getActivity();
        // mShowTab 1 requests a works reload: the first time it sets the works tab up through
        // loadData, and later times fetch its first page directly; setting -1 makes each request
        // run once.
        if (activity.mShowTab == 1) {
            if (mWorkRefreshHelper == null) {
                loadData(getResources().getString(R.string.mv_tab_wdd_work));
            } else {
                mPresenter.getWorkInfo(1, mWorkRefreshHelper.getInitPageNum(), mWorkRefreshHelper.getPageSize(), WeddingDayFragment.this);
            }
            activity.mShowTab = -1;
        }
    }

    private void stopTask() {
        if (mIndicateImageUtil != null) {
            mIndicateImageUtil.stopTask();
        }
    }

    private void restartTask() {
        // Rebuilds the task before starting it, with 5000 and 5000 as in setBannerIndicator.
        if (mIndicateImageUtil != null) {
            mIndicateImageUtil.initTask();
            mIndicateImageUtil.startRepeat(5000, 5000);
        }
    }

    public void setMvData(WddSampleListVo data) {
        // Holds the sample chosen in the make listener, for getMvData.
        mHomeList = data;
    }

    public WddSampleListVo getMvData() {
        return mHomeList;
    }

    @Override
    public HashMap<String, Object> getParams7(int pageNum) {
        // Status queries target the selected work; with no selection, null is returned instead of
        // a map.
        WddWorkVo workVo = mWorkAdapter.getSelectItem();
        if (workVo == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("musicVideoId", workVo.getMusicVideoId());
        return params;
    }

    @Override
    public void onDataSuccess7(MvStatusVo data, int pageNum) {
        // Status 1 means the MV is still generating, so only a toast is shown; any other status is
        // copied into the selected work and that one row is redrawn.
        if (data != null && data.getMusicVideoShowStatusNew() != 1) {
            WddWorkVo workVo = mWorkAdapter.getSelectItem();
            if (workVo != null) {
                workVo.setMusicVideoShowStatusNew(data.getMusicVideoShowStatusNew());
                workVo.setVideoUrl(data.getVideoUrl());
                workVo.setCanCreateAgain(data.getCanCreateAgain());
                workVo.setCanDownload(data.getCanDownload());
                // Status 5 is a failure: the item is not set to play, and the failure dialog opens
                // below.
                if (data.getMusicVideoShowStatusNew() != 5) {
                    workVo.setShouldPlay(true);
                }
                mWorkAdapter.notifyItemRangeChanged(mWorkAdapter.getPosition(), 1);
            }
            if (data.getMusicVideoShowStatusNew() == 5) {
                //生成失败
                showVideoMakeFailedDialog(data.getMusicVideoId(), data.isCanCreateAgain(), data.getFailedErrMsg());
            }
        } else {
            showLongToast(R.string.mv_mv_generating_please_wait);
        }
    }

    private void showVideoMakeFailedDialog(final long musicVideoId, boolean canCreateAgain, String failErrMsg) {
        // Offers a resubmit when canCreateAgain is true; otherwise shows the server message, or a
        // default one when it is empty, and opens the editor for musicVideoId in theme-edit mode.
        if (canCreateAgain) {
            new CommonDialog.Builder(getContext())
                    .setContent("对不起，您的MV生成失败了\n是否需要重新生成？")
                    .setPositiveButton("重新生成", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mPresenter.postMvAeInvDataAgain(true, WeddingDayFragment.this);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        } else {
            new CommonDialog.Builder(getContext())
                    .setContent(isEmpty(failErrMsg) ? "对不起，您的MV内容不符合规范，生成失败" : failErrMsg)
                    .setPositiveButton(R.string.mv_to_modify, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ARouter.getInstance().build("/mv/invitation/AEMvMakeActivity")
                                    .withLong("KEY_MUSIC_VIDEO_ID", musicVideoId)
                                    .withBoolean("KEY_THEME_EDIT", true)
                                    .navigation();
                        }
                    })
                    .setNegativeButton(R.string.mv_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create().show();
        }
    }

    @Override
    public HashMap<String, Object> getCanCreateParams() {
        // Returns null when no sample is selected, and an empty map otherwise.
        WddSampleListVo data = mHomeAdapter.getSelectItem();
        if (data == null) {
            return null;
        }
        return new HashMap<>();
    }

    @Override
    public void onCanCreateSuccess(Boolean data, int pageNum) {
        WddSampleListVo sampleVo = mHomeAdapter.getSelectItem();
        // A true reply opens the AE editor when the sample's theme MV id is above 0, or the
        // sample's original URL otherwise; false or null shows the pending-MV toast.
        if (data != null && data) {
            if (sampleVo == null) {
                return;
            }
            //有主题MV id时进入AE制作页
            if (sampleVo.getThemeMvId() > 0) {
                ARouter.getInstance().build("/mv/invitation/AEMvMakeActivity")
                        .withLong("KEY_THEME_ID", sampleVo.getThemeId())
                        .navigation();
            } else {
                //否则打开原链接
                CiwHelper.startActivity(sampleVo.getOriginalUrl());
            }
        } else {
            showLongToast("您还有3条MV正在生成或审核，请先等等");
        }
    }

    @Override
    public HashMap<String, Object> getDeleteParams() {
        // The selected work's id goes alone into a list under "musicVideoIds"; with no selection,
        // null is returned.
        WddWorkVo workVo = mWorkAdapter.getSelectItem();
        HashMap<String, Object> params = new HashMap<>();
        if (workVo == null) {
            return null;
        }
        ArrayList<Long> longs = new ArrayList<>();
        longs.add(workVo.getMusicVideoId());
        params.put("musicVideoIds", longs);
        return params;
    }

    @Override
    public void onDeleteSuccess(Object data, int pageNum) {
        // Reloads the list after a delete.
        mRfLayout.autoRefresh();
    }

    @Override
    public HashMap<String, Object> getPostAgainParams() {
        WddWorkVo workVo = mWorkAdapter.getSelectItem();
        if (workVo == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("musicVideoId", workVo.getMusicVideoId());
        return params;
    }

    @Override
    public void onPostAgainSuccess(String data, int pageNum) {
        // Marks the work at the adapter's current position as status 1 again and redraws that row.
        WddWorkVo workVo = mWorkAdapter.getDatas().get(mWorkAdapter.getPosition());
        if (workVo != null) {
            workVo.setMusicVideoShowStatusNew(1);
            mWorkAdapter.notifyItemRangeChanged(mWorkAdapter.getPosition(), 1);
        }
    }

    @Override
    public HashMap<String, Object> getCreateFhdVideoParams() {
        // The create and poll requests carry the same two fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("musicVideoId", mMusicVideoId);
        params.put("duplicateType", mDuplicateType);
        return params;
    }

    @Override
    public void onCreateFhdVideoSuccess(FhdVideoVo data, int pageNum) {
        // Starts a new polling round with one attempt counted and no errors.
        mCount = 1;
        mErrorCount = 0;
        if (mMvUploadProgressFragment == null) {
            mMvUploadProgressFragment = (MvUploadProgressFragment)JHRoute.start("/mv/invitation/MvUploadProgressFragment");
            mMvUploadProgressFragment.setShowsDialog(true);
            mMvUploadProgressFragment.showNow(getChildFragmentManager(), "MvUploadProgressFragment");
        }
        // Polling progress fills the 0.2 generation share in steps of 1/mMaxCount: mCount 1 gives
        // 0.2 × 1 / 20 = 0.01, and mCount 20 gives 0.2.
        mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount/(mMaxCount * 1f));

        // No data or status 0 or 1 means not ready, so the poll is sent at once; status 2 with a
        // URL starts the download; anything else closes the dialog with a failure toast.
        if (data == null || (data.getDuplicateStatus() == 0 || data.getDuplicateStatus() == 1)) {
            //尚未生成完成，继续查询
            mPresenter.getFhdVideo(false, this);
        } else if (data.getDuplicateStatus() == 2 && !isEmpty(data.getDuplicateUrl())) {
            performDownload(data);
        } else {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.dismissAllowingStateLoss();
                mMvUploadProgressFragment = null;
            }
            showLongToast("下载失败，请重试");
        }
    }

    @Override
    public HashMap<String, Object> getGetFhdVideoParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("musicVideoId", mMusicVideoId);
        params.put("duplicateType", mDuplicateType);
        return params;
    }

    @Override
    public void onGetFhdVideoSuccess(FhdVideoVo data, int pageNum) {
        // Every reply counts toward mMaxCount, so without errors at most 19 poll replies follow
        // the create reply, at counts 2 to 20.
        mCount ++;
        Log.e(TAG_LOG, "获取次数:" + mCount);
        if (mMvUploadProgressFragment != null) {
            mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount/(mMaxCount * 1f));
        }
        if (data == null || (data.getDuplicateStatus() == 0 || data.getDuplicateStatus() == 1)) {
            //延迟5s后再次查询，最多查询mMaxCount次
            if (mCount >= mMaxCount) {
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.dismissAllowingStateLoss();
                    mMvUploadProgressFragment = null;
                }
                showLongToast("下载视频失败");
            } else {
                mRvList.postDelayed(mRunnable, 5000);
            }
        } else if (data.getDuplicateStatus() == 2 && !isEmpty(data.getDuplicateUrl())) {
            //call download method.
            performDownload(data);
        } else {
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.dismissAllowingStateLoss();
                mMvUploadProgressFragment = null;
            }
            showLongToast("下载视频失败");
        }
    }

    private void performDownload(FhdVideoVo data) {
        // Passes the ready URL to the presenter's loadMv, with this fragment as the view.
        mPresenter.loadMv(getContext(), false, data.getDuplicateUrl(), this);
    }

    /**
     * Posted on mRvList between polls and removed in onDestroyView.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.getFhdVideo(false, WeddingDayFragment.this);
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending poll so that it cannot run after the view is gone.
        mRvList.removeCallbacks(mRunnable);
    }

    /**
     * Errors of type 83 and 84 count in mCount with the poll replies and retry at once, without the
     * 5 s delay. Retrying stops after six errors, counted apart in mErrorCount; the dialog then
     * closes without a toast. Progress here divides by 5, so mCount
     * 3 shows 0.2 * 3 / 5 = 0.12. Type 4 hides the top background, and every error ends the pull
     * refresh.
     */
    @Override
    public void onDataError(int type, Throwable t, int pageNum) {
        if (type == 83) {
            //请求失败时重新查询，累计到6次后关闭进度框
            mCount++;
            mErrorCount++;
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount/5);
            }
            if (mErrorCount >= 5 + 1) {
                // Resetting here lets the next round start its error count from 0.
                mErrorCount = 0;
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.dismissAllowingStateLoss();
                    mMvUploadProgressFragment = null;
                }
            } else {
                mPresenter.getFhdVideo(false, this);
            }
        } else if (type == 84) {
            //请求失败时重新查询，累计到6次后关闭进度框
            mCount++;
            mErrorCount++;
            if (mMvUploadProgressFragment != null) {
                mMvUploadProgressFragment.setProgress(mProgressSpan[0] * mCount/5);
            }
            if (mErrorCount >= 5 + 1) {
                mErrorCount = 0;
                if (mMvUploadProgressFragment != null) {
                    mMvUploadProgressFragment.dismissAllowingStateLoss();
                    mMvUploadProgressFragment = null;
                }
            } else {
                mPresenter.getFhdVideo(false, this);
            }
        }
        if (type == 4) {
            mIvTopBg.setVisibility(View.GONE);
        }
        mRfLayout.refreshComplete();
    }
}
