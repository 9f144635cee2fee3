/*
 * Runs the screen where a user fills in an AE video template. It loads the template's elements and
 * sorts them by fragment, page and element sequence. It then splits them by fragmentSeq into
 * thumbnail pictures and editable elements, giving each fragment one tab, one part-fragment page
 * and a strip of scaled thumbnails. A tab tap moves the non-swipeable fragment pager, and the
 * pager's page listener reloads the thumbnail strip at the position that tab remembers. Bus events
 * in onReceive update tab states, thumbnail layers, wedding text and the chosen music. The
 * generate click and the back press set mBackPressed, which picks one of the two rule sets
 * getParams2 checks before content is posted or saved as a draft.
 */
package com.solletia.invitation.mv.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.github.demono.AutoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.FragmentUtil;
import com.solletia.component.utils.NetworkUtils;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.widgets.NoScrollViewPager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MvSpUtils;
import com.solletia.mv.R;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.presenter.WeddingDayPresenter;
import com.solletia.mv.ui.fragment.AEMvGuideFragment;
import com.solletia.mv.ui.fragment.WeddingInfoFragment;
import com.solletia.mv.ui.widget.MaskDraweeView;
import com.solletia.mv.view.IAEMakeView;
import com.solletia.mv.view.IGetList;
import com.solletia.mv.view.IGetParam;
import com.solletia.mv.view.IWddView;
import com.solletia.mv.vo.AETemplateVo;
import com.solletia.mv.vo.ElementVo;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * AE模板制作页
 */
@PageName("mv_make")
public class AEMvMakeActivity extends JHBaseActivity implements IAEMakeView.WeddingDetail,
        IAEMakeView.Post, IWddView.MakeEnable {
    /**
     * Tag of the template preview fragment; onBackPressed ignores back while a fragment with this
     * tag is present.
     */
    private static final String FRAGMENT_TAG_PREVIEW_DIALOG = "previewDialog";
    /**
     * Tag of the guide fragment, added from the guide button or on the first visit; back is
     * ignored while it is present.
     */
    private static final String FRAGMENT_TAG_AE_GUIDE_FRAGMENT = "aeMvGuideFragment";
    /**
     * Filled from the launching Intent by the ARouter injector. getParams1 sends it only when
     * above zero, and onDataSuccess1 replaces it with the template's theme id when that is above
     * zero.
     */
    long mThemeId;
    /**
     * Decides in initData whether the saved draft detail or the fresh template detail is
     * requested.
     */
    boolean mEdit;
    /**
     * Sent as musicVideoId in getParams1 only when above zero.
     */
    long mMusicVideoId;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R.id.vp_picture)
    AutoScrollViewPager mVpPicture; //底部的翻页
    /**
     * Pages here change only through tab clicks, because initViews turns swiping off with
     * setNoScroll(true).
     */
    @BindView(R.id.vp_fragment)
    NoScrollViewPager mVpFragment;  // 中间的片段
    @BindView(R.id.v_root)
    ViewGroup mVRoot;
    @BindView(R.id.tv_guide)
    TextView mTvGuide;
    @BindView(R.id.tv_modify_music)
    TextView mTvModifyMusic;
    @BindView(R.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R.id.tv_review_template)
    TextView mTvReviewTemplate;
    /**
     * Uses the shared click listener, but its id matches no branch in doClick, so a click on it
     * runs nothing.
     */
    @BindView(R.id.fl_enable)
    FrameLayout mFlEnable;

    /**
     * Loads the template or draft and posts either the finished MV or a draft; this activity is
     * passed to it as the view.
     */
    private MvTemplatePresenter mMvTemplatePresenter;
    /**
     * 用于放置所有的页面图片
     */
    private ArrayMap<Integer, ArrayList<ElementVo>> mFragmentPic = new ArrayMap<>();
    /**
     * 用于放置所有的文字模版
     */
    private ArrayMap<Integer, ArrayList<ElementVo>> mFragmentElement = new ArrayMap<>();
    private FragmentManager mFragmentManager;
    /**
     * Set in initViews to 640/750 of UI_WIDTH; thumbnail layer sizes and left margins are scaled
     * against it.
     */
    private int mPicWidth;  // pic 的宽度
    /**
     * Equals mPicWidth × 440/750, so thumbnails keep a 750:440 ratio; layer heights and top
     * margins are scaled against it.
     */
    private int mPicHeight; // pic 的高度
    private JHBaseDialogFragment mDialogFragment;
    /**
     * Created once in initTab. It stays null until a template with at least one thumbnail loads,
     * and onBackPressed then closes straight away.
     */
    private TabAdapter mTabAdapter;
    /**
     * Replaced by initPicture on every fragment change, so it always holds the thumbnails of the
     * fragment on screen.
     */
    private PicAdapter mPicAdapter;
    /**
     * Background music id sent with the post. It is set from the loaded template and replaced when
     * event 1526 delivers a newly chosen track.
     */
    private long mMusicVideoBgmId;
    /**
     * Runs the make-quota check before generation; the answer comes back through
     * onCanCreateSuccess.
     */
    private WeddingDayPresenter mWeddingDayPresenter;
    /**
     * Set true before a draft save and false before a full post; onDataSuccess2 sets it true
     * again.
     */
    private boolean mSavedDraft;
    /**
     * Kept in a field so the back dialog's button lambdas can reach its cancel and confirm views
     * for reporting.
     */
    private CommonDialog mCommonDialog;
    /**
     * True after a back press and false after a generate click; getParams2 reads it to choose its
     * validation rules.
     */
    private boolean mBackPressed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int layoutId() {
        return R.layout.mv_ae_mv_make_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs the generated injector, which copies the three Intent extras into mThemeId, mEdit
        // and mMusicVideoId; initData and getParams1 read those fields.
        ARouter.getInstance().inject(this);
        applyStatusBarInsets(mVRoot);
        mFragmentManager = getSupportFragmentManager();
        mMvTemplatePresenter = new MvTemplatePresenter();
        mWeddingDayPresenter = new WeddingDayPresenter();
        mTvNext.setText(getString(R.string.mv_generate_mv));
        mTvNext.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
        mTvGuide.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));
        mTvReviewTemplate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));
        mTvModifyMusic.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));
        // pic view 的宽度
        mPicWidth = (int)(640 * BaseLibConfig.UI_WIDTH / 750f);
        // Because 562500 is 750 squared, this equals mPicWidth × 440/750. With UI_WIDTH 1080 the
        // width is 640 × 1080 / 750 = 921 and the height 540.
        mPicHeight = (int) (640 * BaseLibConfig.UI_WIDTH * 440 / 562500f);
        // Equal left and right padding that centres one mPicWidth-wide page: (1080 - 921) / 2 =
        // 79.5, truncated to 79.
        int offsize = (int) ((BaseLibConfig.UI_WIDTH - mPicWidth) / 2f);
        int paddingTop = dip2px(mContext, 20);
        mVpPicture.setPadding(offsize, paddingTop, offsize, paddingTop);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVpPicture.getLayoutParams();
        // A width of 0 lets the ConstraintLayout constraints size the pager horizontally; the
        // height fits one thumbnail plus the top and bottom padding.
        layoutParams.width = 0;
        layoutParams.height = mPicHeight + mVpPicture.getPaddingTop() + mVpPicture.getPaddingBottom();
        // Keeps up to three pages on each side of the current one alive, so neighbouring
        // thumbnails stay built while scaling.
        mVpPicture.setOffscreenPageLimit(3);
        mVpPicture.setCycle(false);

        ViewPager.PageTransformer transformer = new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.889f;    // 两边缩放的最小值
            private static final float MIN_ALPHA = 0.65f;    // 两边遮罩的透明值

            // Page position of the centred item: the left padding measured in page widths, because
            // ViewPager measures positions from the padded content edge. Here 79 / 921 ≈ 0.086.
            private float mCenterPosition = (mVpPicture.getPaddingLeft() /
                    (mPicWidth * 1f));

            @Override
            public void transformPage(View view, float position) {
                // Scale falls linearly from 1 at the centre position to MIN_SCALE one page away. A
                // neighbour at distance 1 gets 0.889, and a page two away gets 0.778.
                float scale = MIN_SCALE + (1 - Math.abs(mCenterPosition - position)) * (1 - MIN_SCALE);
                // Alpha follows the same line from 1 to MIN_ALPHA. The cover gets 1 - alpha, so it
                // is invisible on the centred page and 0.35 on a neighbour one page away.
                float alpha = MIN_ALPHA + (1 - Math.abs(mCenterPosition - position)) * (1 - MIN_ALPHA);
                // Every thumbnail item layout must contain v_cover, since its alpha is set with no
                // null check.
                View vCover = view.findViewById(R.id.v_cover);
                view.setScaleX(scale);
                view.setScaleY(scale);
                vCover.setAlpha(1 - alpha);
            }
        };
        mVpPicture.setPageTransformer(true, transformer);
        ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores positions outside the current adapter, which initPicture replaces on
                // each fragment change.
                if (mPicAdapter == null
                        || position < 0
                        || position >= mPicAdapter.size()) return;
                // Records the index on the tab of the visible fragment page, so initPicture can
                // restore it when the user returns to that tab. It then posts event 1509 with the
                // selected thumbnail element.
                Tab tab = mTabAdapter.get(mVpFragment.getCurrentItem());
                if (null != tab) {
                    tab.mPicPosition = position;
                    ElementVo elementVo = mPicAdapter.get(position);
                    post(1509, elementVo);
                }

            }
        };
        mVpPicture.addOnPageChangeListener(simpleOnPageChangeListener);
        int padding = dip2px(mContext, 7);
        mRvTab.setPadding(padding, padding, padding, padding);

        mVpFragment.setNoScroll(true);
        //点击
        DebouncingOnClickListener forbidMultiClickListener = new DebouncingOnClickListener() {
            // DebouncingOnClickListener drops rapid repeat clicks; one instance serves every
            // button by branching on the view id.
            @Override
            public void doClick(View view) {
                if (view.getId() == R.id.iv_back) {
                    onBackPressed();
                } else if (view.getId() == R.id.tv_guide) {
                    // The guide fragment comes from an ARouter path and is added into fl_contain
                    // under its tag, which onBackPressed checks.
                    AEMvGuideFragment aeMvGuideFragment = (AEMvGuideFragment)
                            ARouter.getInstance().build("/hbh_inv/invitation/AEMvGuideActivity").navigation();
                    FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain,
                            aeMvGuideFragment, FRAGMENT_TAG_AE_GUIDE_FRAGMENT);
                } else if (view.getId() == R.id.tv_review_template) {
                    // checkPlay reads the template's video URL and cover, so preview waits until
                    // onDataSuccess1 has stored a template.
                    if (mAETemplateVo == null) return;
                    HashMap<String, String> dataReportMap = new HashMap<>();
                    dataReportMap.put("theme_id", String.valueOf(mThemeId));
                    setBuryingPoint(view, "mv_make_preview", dataReportMap);
                    checkPlay();

                } else if (view.getId() == R.id.tv_modify_music) {
                    // The selection screen gets the current bgm and theme ids; a track change is
                    // handled by event 1526 in onReceive.
                    ARouter.getInstance().build("/hbh_inv/invitation/SelectMusicActivity")
                            .withBoolean("KEY_VIDEO_INVITATION", true)
                            .withLong("KEY_INVITATION_BGM_ID", mMusicVideoBgmId)
                            .withLong("KEY_THEME_ID", mThemeId).navigation();
                } else if (view.getId() == R.id.tv_next) {
                    // Does nothing while the photo-picker fragment is on screen.
                    if (getSupportFragmentManager().findFragmentByTag("/hbh_inv/invitation/VInvPickPhotoForFragment") != null)
                        return;
                    HashMap<String, String> dataReportMap = new HashMap<>();
                    dataReportMap.put("theme_id", String.valueOf(mThemeId));
                    setBuryingPoint(view, "mv_make_generate", dataReportMap);
                    // Switches getParams2 to the stricter rules, which also require every image
                    // element to hold a network URL.
                    mBackPressed = false;
                    // 点击下一步的时候判断是否有违规文字
                    HashMap<String, Object> params = getParams2(this.hashCode());
                    // The map is only a gate here: null means getParams2 found an upload in
                    // progress, a non-network image or blocked content, and has already shown a
                    // toast. The quota check answers in onCanCreateSuccess.
                    if (null == params) return;
                    mWeddingDayPresenter.checkCanMakeNewMv(true, AEMvMakeActivity.this);
                }
            }
        };
        mIvBack.setOnClickListener(forbidMultiClickListener);
        mTvNext.setOnClickListener(forbidMultiClickListener);
        mTvGuide.setOnClickListener(forbidMultiClickListener);
        mTvReviewTemplate.setOnClickListener(forbidMultiClickListener);
        mTvModifyMusic.setOnClickListener(forbidMultiClickListener);
        mFlEnable.setOnClickListener(forbidMultiClickListener);
    }

    /**
     * Opens the template preview fragment. On a network other than Wi-Fi, and only the first time,
     * it first asks the user to accept mobile data use.
     */
    private void checkPlay() {
        boolean hasCheckPlayWifi = MvSpUtils.hasCheckPlayWifi();
        if (NetworkUtils.NETWORK_WIFI != NetworkUtils.getNetworkState()
                && !hasCheckPlayWifi) {
            // The flag is stored before the user answers, so the prompt appears at most once even
            // when it is cancelled.
            MvSpUtils.putCheckPlayWifi(true);
            new CommonDialog.Builder(AEMvMakeActivity.this)
                    .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).setPositiveButton("继续播放", (dialog, which) -> {
                dialog.dismiss();
                // Both branches build the same preview fragment from the template's video URL,
                // cover and display size, and add it into fl_contain under
                // FRAGMENT_TAG_PREVIEW_DIALOG.
                JHBaseDialogFragment dialogFragment = (JHBaseDialogFragment)
                        ARouter.getInstance().build("/hbh_inv/invitation/AETemplatePreviewFragment")
                                .withString("KEY_VIDEO_URL", mAETemplateVo.getVideoUrl())
                                .withString("KEY_MV_COVER_PATH", mAETemplateVo.getCover())
                                .withInt("KEY_VIDEO_WIDTH", mAETemplateVo.getCoverShowWidth())
                                .withInt("KEY_VIDEO_HEIGHT", mAETemplateVo.getCoverShowHeight())
                                .navigation();
                FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain,
                        dialogFragment, FRAGMENT_TAG_PREVIEW_DIALOG);
            }).create().show();
        } else {
            JHBaseDialogFragment dialogFragment = (JHBaseDialogFragment)
                    ARouter.getInstance().build("/hbh_inv/invitation/AETemplatePreviewFragment")
                            .withString("KEY_VIDEO_URL", mAETemplateVo.getVideoUrl())
                            .withString("KEY_MV_COVER_PATH", mAETemplateVo.getCover())
                            .withInt("KEY_VIDEO_WIDTH", mAETemplateVo.getCoverShowWidth())
                            .withInt("KEY_VIDEO_HEIGHT", mAETemplateVo.getCoverShowHeight())
                            .navigation();
            FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain,
                    dialogFragment, FRAGMENT_TAG_PREVIEW_DIALOG);
        }
    }

    /**
     * Loaded template, null until onDataSuccess1 runs. It supplies the wedding details passed to
     * each part fragment and the ids added by getParams2.
     */
    private AETemplateVo mAETemplateVo;

    /**
     * Row model for one fragment tab. fragmentSeq keys both element maps, backImageUrl is the
     * first thumbnail's value, and mPicPosition remembers which thumbnail was showing when the
     * user left the tab.
     */
    public static class Tab {
        private boolean select;
        private int fragmentSeq;
        private String backImageUrl;
        /**
         * Starts true. onDataSuccess1 clears it when an image element of the fragment is empty,
         * and each 1511 audit event overwrites it.
         */
        private boolean allHasContent = true;
        /**
         * A value of 1 counts as uploading, so onBackPressed asks before leaving.
         */
        private int allUploadType;
        /**
         * Set from the audit event's block count and shown through the iv_violation icon.
         */
        private boolean violation;
        private int mPicPosition;

        private Tab(int fragmentSeq, String backImageUrl) {
            this.fragmentSeq = fragmentSeq;
            this.backImageUrl = backImageUrl;
        }

        public int getAllUploadType() {
            return allUploadType;
        }

        public void setAllUploadType(int allUploadType) {
            this.allUploadType = allUploadType;
        }

        private void setViolation(boolean violation) {
            this.violation = violation;
        }

        private void setAllHasContent(boolean allHasContent) {
            this.allHasContent = allHasContent;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Binds Tab rows in the horizontal strip. Title colour and cover image come from each tab's
     * state, and a tap switches the fragment pager.
     */
    private class TabAdapter extends ListBasedAdapterWrap<Tab, ViewHolderHelper> {
        private int padding;

        private TabAdapter() {
            addItemLayout(R.layout.mv_item_ae_make_tab);
            padding = dip2px(mContext, 5);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, final Tab tab, final int position) {
            if (tab == null) return;
            viewHolderHelper.itemView.setPadding(padding, padding, padding, padding);
            SimpleDraweeView sdvImage = viewHolderHelper.getView(R.id.sdv_image);
            TextView tvTitle = viewHolderHelper.getView(R.id.tv_title);
            ImageView ivViolation = viewHolderHelper.getView(R.id.iv_violation);
            viewHolderHelper.itemView.setSelected(tab.select);
            ivViolation.setVisibility(tab.violation ? View.VISIBLE : View.INVISIBLE);
            // Title colour is white when selected. Otherwise it is the lighter grey when the
            // fragment has all its content and the darker grey when it does not.
            if (tab.select) {
                tvTitle.setTextColor(getCompatColor(mContext, R.color.white));
            } else {
                if (tab.allHasContent) {
                    tvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_cccccc));
                } else {
                    tvTitle.setTextColor(getCompatColor(mContext, R.color.service_cl_666666));
                }
            }

            setText(tvTitle, getTitle(tab.fragmentSeq));
            tvTitle.setVisibility(View.VISIBLE);
            // The cover shows only when the fragment has all its content and the URL is non-empty;
            // otherwise it stays INVISIBLE and keeps its space.
            if (tab.allHasContent) {
                sdvImage.setVisibility(isEmpty(tab.backImageUrl) ? View.INVISIBLE : View.VISIBLE);
                new FrescoLoaderUtils.FrescoBuilder(sdvImage)
                        .setUrl(tab.backImageUrl, ImgCropRuleEnum.RULE_500, 200, 100)
                        .builder();
            } else {
                sdvImage.setVisibility(View.INVISIBLE);
            }
            viewHolderHelper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    HashMap<String, String> dataReportMap = new HashMap<>();
                    dataReportMap.put("theme_id", String.valueOf(mThemeId));
                    setBuryingPoint(viewHolderHelper.itemView, "ae_make_fragment", dataReportMap);
                    // Before switching, the page-0 fragment, when it implements IGetParam, must
                    // return at least six entries. Otherwise a toast asks for complete wedding
                    // information and the tap is dropped.
                    String tag = FragmentUtil.getVpFragmentName(mVpFragment, 0);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment instanceof IGetParam) {
                        if (((WeddingInfoFragment) fragment).getParam().size() < 6) {
                            showLongToast(R.string.mv_please_enter_complete_wedding_information);
                            return;
                        }
                    }
                    // Single selection: only the tapped index gets select true and the strip
                    // rebinds. The fragment pager then moves to the same index, and its page
                    // listener loads that tab's thumbnails.
                    for (int i = 0, size = getList().size(); i < size; i++) {
                        getList().get(i).setSelect(i == position);
                    }
                    notifyDataSetChanged();
                    mVpFragment.setCurrentItem(position);
                }
            });
        }

        /**
         * Maps fragmentSeq to the tab label: -1 is the wedding-information tab and 1 to 8 are
         * segments one to eight. Any other value gives an empty title.
         */
        private String getTitle(int seq) {
            String title = "";
            switch (seq) {
                case -1:
                    title = "婚礼信息";
                    break;
                case 1:
                    title = "片段一";
                    break;
                case 2:
                    title = "片段二";
                    break;
                case 3:
                    title = "片段三";
                    break;
                case 4:
                    title = "片段四";
                    break;
                case 5:
                    title = "片段五";
                    break;
                case 6:
                    title = "片段六";
                    break;
                case 7:
                    title = "片段七";
                    break;
                case 8:
                    title = "片段八";
                    break;
            }
            return title;
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int hashCode) {
        HashMap<String, Object> map = new HashMap<>();
        String tag = FragmentUtil.getVpFragmentName(mVpFragment, 0);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof IGetParam) {
            map.putAll(((WeddingInfoFragment) fragment).getParam());
        }
        List<ElementVo> elementVos = new ArrayList<>();
        // Fragments are found by the tag FragmentUtil builds for each pager index.
        // initVpFragment's offscreen limit of size - 1 keeps every page's fragment created, so
        // each one can be found.
        for (int i = 0, size = mTabAdapter.size(); i < size; i++) {
            Fragment fragmentTemp = getSupportFragmentManager().findFragmentByTag(FragmentUtil.getVpFragmentName(mVpFragment, i));
            if (fragmentTemp instanceof IGetList) {
                elementVos.addAll(((IGetList) fragmentTemp).getList());
            }
        }
        // 0 when no element needs review, and 1 once any suggestion is "review". Suggestions pass,
        // review, pass give 1, while review followed by block returns null at the block.
        int suggestion = 0;
        // 如果是点击返回按钮
        if (mBackPressed) {
            // The back path rejects only uploads in progress and blocked content, so image
            // elements without a network URL still pass.
            for (ElementVo elementVo : elementVos) {
                if (elementVo == null) continue;
                if (elementVo.getUploadType() == 1) { // 正在上传
                    showLongToast(R.string.mv_information_is_still_being_uploaded_please_wait);
                    dismissRequestDialog();
                    return null;
                }

                if ("block".equals(elementVo.getSuggestion())) {
                    showLongToast(R.string.mv_sensitive_content);
                    dismissRequestDialog();
                    return null;
                }
                if (suggestion == 0 && "review".equals(elementVo.getSuggestion())) {
                    suggestion = 1;
                }
            }
        } else {
            for (ElementVo elementVo : elementVos) {
                if (elementVo == null) continue;
                if (elementVo.getUploadType() == 1) { // 正在上传
                    showLongToast(R.string.mv_information_is_still_being_uploaded_please_wait);
                    dismissRequestDialog();
                    return null;
                }

                // Image elements (type 1) must hold a value containing "http"; a null value or any
                // other value stops generation with the no-edits toast.
                if (elementVo.getElementType() == 1
                        && (elementVo.getElementValue() == null
                        || !elementVo.getElementValue().contains("http"))) { // 图片不是网络图片
                    showLongToast(R.string.mv_you_have_no_edits);
                    dismissRequestDialog();
                    return null;
                }
                // 含违规内容
                if ("block".equals(elementVo.getSuggestion())) {
                    showLongToast(R.string.mv_sensitive_content);
                    dismissRequestDialog();
                    return null;
                }
                if (suggestion == 0 && "review".equals(elementVo.getSuggestion())) {
                    suggestion = 1;
                }
            }
        }
        // Theme and bgm ids are always added; themeMvId and musicVideoId are added only once a
        // template has loaded.
        map.put("themeId", mThemeId);
        map.put("musicVideoBgmId", mMusicVideoBgmId);
        if (null != mAETemplateVo) {
            map.put("themeMvId", mAETemplateVo.getThemeMvId());
            map.put("musicVideoId", mAETemplateVo.getMusicVideoId());
        }
        map.put("auditSuspectedStatus", suggestion);
        // Only ElementVo fields marked @Expose are serialized into templateContent, because of
        // excludeFieldsWithoutExposeAnnotation.
        String templateContent = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(elementVos);
        map.put("templateContent", templateContent);
        map.put("feedbackShowFlag", 0);
        Log.e(TAG_LOG, "templateContent:" + map.get("templateContent"));
        return map;
    }

    @Override
    public void onDataSuccess2(String data, int hashCode) {
        // Marks the content as saved, then opens WeddingDayActivity on tab 1.
        mSavedDraft = true;
        ARouter.getInstance().build("/hbh_inv/weddingday/WeddingDayActivity")
                .withInt("tab", 1)
                .navigation();
    }

    @Override
    public void initData() {
        // Edit mode reloads the saved draft's element detail; otherwise the template's element
        // detail is requested. Both calls pass this activity as the view.
        if (mEdit) {
            mMvTemplatePresenter.getWeddingMvDraftElementDetail(true, this);
        } else {
            mMvTemplatePresenter.getWeddingMvElementDetail(true, this);
        }
    }

    private void initPicture(int position, List<ElementVo> pictures) {
        // Rebinds the thumbnail pager to a new PicAdapter holding one fragment's pictures;
        // position restores the thumbnail that fragment last showed.
        UniversalBind universalBind = new UniversalBind.Builder<>(mVpPicture, new PicAdapter(mPicWidth))
                .build();
        mPicAdapter = (PicAdapter) universalBind.getAdapter();
        mPicAdapter.clear();
        mPicAdapter.addAll(pictures);
        // The event is posted directly because setCurrentItem does not fire onPageSelected when
        // the pager is already at that index, as with index 0 on a fresh adapter.
        if (!isEmpty(pictures) && position >= 0) {
            mVpPicture.setCurrentItem(position);
            ElementVo elementVo = pictures.get(position);
            post(1509, elementVo);
        }
    }


    private void initTab(List<Tab> tabs) {
        // The adapter is created and bound once; later calls only replace its rows.
        if (null == mTabAdapter) {
            UniversalBind tabBind = new UniversalBind.Builder<>(mRvTab, new TabAdapter())
                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                    .build();
            mTabAdapter = (TabAdapter) tabBind.getAdapter();
        }
        mTabAdapter.clear();
        mTabAdapter.addAll(tabs);
    }


    /**
     * Sets up the non-swipeable fragment pager with one page per tab. Each page is a part fragment
     * built through ARouter and fed that fragment's elements and thumbnails.
     */
    private void initVpFragment(final ArrayMap<Integer, ArrayList<ElementVo>> list, final int size) {
        // Keeps all pages alive: with 5 tabs the limit is 4, so every page stays created whatever
        // the current page is.
        mVpFragment.setOffscreenPageLimit(size - 1);
        ViewPager.SimpleOnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each fragment page change reloads the thumbnail strip with that tab's pictures
                // at the tab's remembered index.
                Tab tab = mTabAdapter.get(position);
                if (null == tab) return;
                initPicture(tab.mPicPosition, mFragmentPic.get(tab.fragmentSeq));
            }
        };
        mVpFragment.addOnPageChangeListener(onPageChangeListener);
        mVpFragment.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public Fragment getItem(int position) {
                // Pager index i maps to tab i, so the page hosts the fragment with that tab's
                // fragmentSeq. Missing lists are replaced by empty ones, so the part fragment
                // always receives a list.
                Tab tab = mTabAdapter.get(position);
                if (null == tab) return null;
                ArrayList<ElementVo> elementVos = list.get(tab.fragmentSeq);
                ArrayList<ElementVo> pics = mFragmentPic.get(tab.fragmentSeq);
                return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/AEPartFragment")
                        .withSerializable("KEY_ELEMENT_LIST", elementVos == null ? new ArrayList<ElementVo>() : elementVos)
                        .withSerializable("KEY_PAGE_ELEMENT_LIST", pics == null ? new ArrayList<ElementVo>() : pics)
                        .withString("KEY_WEDDING_INFO_BOY", mAETemplateVo.getWeddingBoy())
                        .withString("KEY_WEDDING_INFO_GIRL", mAETemplateVo.getWeddingGirl())
                        .withLong("KEY_WEDDING_INFO_DATE", mAETemplateVo.getWeddingDate())
                        .withString("KEY_WEDDING_INFO_ADDRESS", mAETemplateVo.getWeddingAddress())
                        .withDouble("latitude", mAETemplateVo.getWeddingLat())
                        .withDouble("longitude", mAETemplateVo.getWeddingLng())
                        .withInt("KEY_TYPE", 1)
                        .navigation();
            }
        });
    }

    @Override
    public void onReceive(BaseResponse ev) {
        super.onReceive(ev);
        // Bus events are handled by command number; each branch works on the maps and adapters
        // that onDataSuccess1 filled.
        if (ev.getCmd() == -1519) { // 是否可制作
            // A what of 1 enables the generate button with the gradient background; any other
            // value greys the button out and disables it.
            if (ev.getWhat() == 1) {
                mTvNext.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
                mTvNext.setEnabled(true);
            } else {
                mTvNext.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_666666));
                mTvNext.setEnabled(false);
            }
        } else if (ev.getCmd() == 1514) { //单选图片选中
            // Scrolls the thumbnail strip to the first picture whose pageSeq equals the event
            // element's; with no match the strip stays where it is.
            if (ev.getData() instanceof ElementVo) {
                ElementVo elementVo = (ElementVo) ev.getData();
                List<ElementVo> mPicAdapterList = mPicAdapter.getList();
                int position = -1;
                if (!isEmpty(mPicAdapterList)) {
                    for (int i = 0; i < mPicAdapterList.size(); i++) {
                        if (elementVo.getPageSeq() == mPicAdapterList.get(i).getPageSeq()) {
                            position = i;
                            break;
                        }
                    }
                }
                if (position != -1) {
                    mVpPicture.setCurrentItem(position);
                }
            }
        } else if (ev.getCmd() == 1513) { //婚礼信息变更
            if (ev.getData() instanceof AETemplateVo) {
                AETemplateVo aeTemplateVo = (AETemplateVo) ev.getData();
                // Copies the new wedding details into every fragment's elements whose name is one
                // of the four keys. The date uses only the first entry of the wedding date list
                // and stays unchanged when that list is empty or its first entry is null.
                for (ArrayList<ElementVo> elementVos : mFragmentElement.values()) {
                    for (ElementVo elementVo : elementVos) {
                        if (null == elementVo) continue;
                        if ("nan".equals(elementVo.getElementName())) {
                            elementVo.setElementValue(aeTemplateVo.getWeddingBoy());
                        } else if ("nv".equals(elementVo.getElementName())) {
                            elementVo.setElementValue(aeTemplateVo.getWeddingGirl());
                        } else if ("shijian".equals(elementVo.getElementName())) {
                            if (!isEmpty(aeTemplateVo.getWeddingDateList())
                                    && null != aeTemplateVo.getWeddingDateList().get(0)) {
                                elementVo.setElementValue(aeTemplateVo.getWeddingDateList().get(0).getWeddingDateStr());
                            }
                        } else if ("didian".equals(elementVo.getElementName())) {
                            elementVo.setElementValue(aeTemplateVo.getWeddingAddress());
                        }
                    }
                }
            }
        } else if (ev.getCmd() == 1511) { // 元素审核结果
            if (!(ev.getData() instanceof ElementVo)) return;
            ElementVo elementVo = (ElementVo) ev.getData();
            // Audit result: first updates violation, content and upload state on every tab with
            // the element's fragmentSeq, then redraws the strip.
            for (Tab tab : mTabAdapter.getList()) {
                if (tab != null && tab.fragmentSeq == elementVo.getFragmentSeq()) {
                    tab.setViolation(elementVo.getBlockCount() > 0);
                    tab.setAllHasContent(elementVo.getAllHasContent());
                    tab.setAllUploadType(elementVo.getAllUploadType());
                }
            }
            mTabAdapter.notifyDataSetChanged();
            // Thumbnails are refreshed only when the upload type is neither 1 nor -1 and the
            // suggestion is "pass".
            if (elementVo.getUploadType() == 1 ||
                    elementVo.getUploadType() == -1) return;
            if (!"pass".equals(elementVo.getSuggestion())) return;
            ArrayList<ElementVo> devicePic = mFragmentPic.get(elementVo.getFragmentSeq());
            if (null == devicePic) return;
            // Each thumbnail layer whose templateElementId parses to the element's
            // templateAeElementId takes the new value; for example "7" matches 7.
            for (ElementVo vo : devicePic) {
                if (null == vo || null == vo.getDetailDataVo()) continue;
                ArrayList<ElementVo.PicImageVo> picImages = vo.getDetailDataVo().getDetail();
                if (isEmpty(picImages)) continue;
                for (int i = 0; i < picImages.size(); i++) {
                    ElementVo.PicImageVo picImage = picImages.get(i);
                    if (null != picImage) {
                        // 按模板元素ID更新缩略图中的图片
                        if (ParseUtil.parseLong(picImage.getTemplateElementId()) == elementVo.getTemplateAeElementId()) {
                            picImage.setElementValue(elementVo.getElementValue());
                        }
                    }
                }
            }
            // Redraws the thumbnail pages so they show the updated layer values.
            mPicAdapter.notifyDataSetChanged();
        } else if (ev.getCmd() == 1526) { // 修改音乐
            if (null == ev.getData()) return;
            // The event data must be a BgmItem; its invitationBgmId becomes the bgm id that
            // getParams2 posts.
            SelectMusicVo.BgmItem item = (SelectMusicVo.BgmItem) ev.getData();
            mMusicVideoBgmId = item.getInvitationBgmId();
        }
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // Request parameters for the template detail. Ids of 0 or below are left out, so a theme
        // id of 0 sends only musicVideoId and the flag.
        HashMap<String, Object> map = new HashMap<>();
        if (mThemeId > 0) {
            map.put("themeId", mThemeId);
        }
        if (mMusicVideoId > 0) {
            map.put("musicVideoId", mMusicVideoId);
        }
        map.put("picIndexOnlyThumbnailFlag", true);
        return map;
    }

    @Override
    public void onDataSuccess1(final AETemplateVo templateVo) {
        // The generate button shows even when no template arrives; everything after the null check
        // waits for a real template.
        mTvNext.setVisibility(View.VISIBLE);
        mAETemplateVo = templateVo;
        if (null == templateVo) return;
        mMusicVideoBgmId = templateVo.getMusicVideoBgmId();
        if (templateVo.getThemeId() > 0) {
            mThemeId = templateVo.getThemeId();
        }
        // After 500 ms, on the first visit only, the guide fragment is added; the stored flag
        // keeps it from showing again.
        mTvReviewTemplate.postDelayed(() -> {
            if (!MvSpUtils.hasCheckMvGuide()) {
                MvSpUtils.putCheckMvGuide(true);
                AEMvGuideFragment aeMvGuideFragment = (AEMvGuideFragment)
                        ARouter.getInstance().build("/hbh_inv/invitation/AEMvGuideActivity").navigation();
                FragmentUtil.addFragment(getSupportFragmentManager().beginTransaction(), R.id.fl_contain,
                        aeMvGuideFragment, FRAGMENT_TAG_AE_GUIDE_FRAGMENT);
            }
        }, 500);
        mTvGuide.setVisibility(View.VISIBLE);
        mTvReviewTemplate.setVisibility(View.VISIBLE);
        mTvModifyMusic.setVisibility(View.VISIBLE);
        List<ElementVo> aeElementVos = templateVo.getAeEleList();
        if (!isEmpty(aeElementVos)) {
            // 重新排序
            Collections.sort(aeElementVos, new Comparator<ElementVo>() {
                @Override
                public int compare(ElementVo elementVo, ElementVo t1) {
                    int i = elementVo.getFragmentSeq() - t1.getFragmentSeq();
                    if (i == 0) {
                        i = elementVo.getPageSeq() - t1.getPageSeq();
                    } else {
                        return i;
                    }
                    if (i == 0) {
                        i = elementVo.getElementSeq() - t1.getElementSeq();
                    } else {
                        return i;
                    }
                    return i;
                }
            });
            List<Tab> tabs = new ArrayList<>();
            mFragmentElement.clear();
            for (int i = 0, size = aeElementVos.size(); i < size; i++) {
                ElementVo elementVo = aeElementVos.get(i);
                if (null == elementVo) continue;
                // Thumbnail elements become pictures in mFragmentPic; all others become editable
                // elements in mFragmentElement.
                if (elementVo.isThumbnailFlag()) {
                    if (!isEmpty(elementVo.getDetailData())) {
                        //json 转对象
                        elementVo.setDetailDataVo(new Gson().fromJson(elementVo.getDetailData(), ElementVo.DetailDataVo.class));
                        if (elementVo.getDetailDataVo() != null && !isEmpty(elementVo.getDetailDataVo().getDetail())) {
                            for (ElementVo.PicImageVo picImageVo : elementVo.getDetailDataVo().getDetail()) {
                                if (picImageVo != null && !isEmpty(picImageVo.getTemplateElementId())) {
                                    // Scans every element for each layer; when several elements
                                    // match, the last one in sorted order wins.
                                    for (int j = 0; j < size; j++) {
                                        ElementVo elementVoTemp = aeElementVos.get(j);
                                        if (null != elementVoTemp
                                                && !isEmpty(elementVoTemp.getElementValue())) {
                                            if (picImageVo.getTemplateElementId().equals("" + elementVoTemp.getTemplateAeElementId())) {
                                                picImageVo.setElementValue(elementVoTemp.getElementValue());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The first thumbnail seen for a fragmentSeq creates its list and its Tab,
                    // with that thumbnail's value as the tab cover; later thumbnails only join the
                    // list.
                    ArrayList<ElementVo> picVos = mFragmentPic.get(elementVo.getFragmentSeq());
                    if (null == picVos) {
                        ArrayList<ElementVo> tempPicVos = new ArrayList<>();
                        tempPicVos.add(elementVo);
                        mFragmentPic.put(elementVo.getFragmentSeq(), tempPicVos);
                        tabs.add(new Tab(elementVo.getFragmentSeq(), elementVo.getElementValue()));
                    } else picVos.add(elementVo);
                } else {
                    // Plain text elements (type 0, not special) split textMaxLength equally among
                    // their values. With a max of 12 and 3 values, each is cut to 12 / 3 = 4
                    // characters, so "abcdef" becomes "abcd"; null values are dropped.
                    if (elementVo.getElementType() == 0
                            && !isEmpty(elementVo.getElementValueList())
                            && !elementVo.isSpecialText()) {
                        ArrayList<String> elementListTemp = new ArrayList<>();
                        int size2 = elementVo.getTextMaxLength() / elementVo.getElementValueList().size();
                        for (String s : elementVo.getElementValueList()) {
                            if (s == null) continue;
                            if (s.length() > size2) {
                                s = s.substring(0, size2);
                            }
                            elementListTemp.add(s);
                        }
                        elementVo.setElementValueList(elementListTemp);
                    }
                    ArrayList<ElementVo> elementVos = mFragmentElement.get(elementVo.getFragmentSeq());
                    if (null == elementVos) {
                        ArrayList<ElementVo> tempElements = new ArrayList<>();
                        tempElements.add(elementVo);
                        mFragmentElement.put(elementVo.getFragmentSeq(), tempElements);
                    } else {
                        elementVos.add(elementVo);
                    }
                    // An empty image element marks its fragment's tab as incomplete. This works
                    // only if that tab already exists, that is, a thumbnail of the same fragment
                    // sorted earlier.
                    if (isEmpty(elementVo.getElementValue())
                            && elementVo.getElementType() == 1) {
                        for (Tab tab : tabs) {
                            if (tab.fragmentSeq == elementVo.getFragmentSeq()) {
                                tab.setAllHasContent(false);
                                break;
                            }
                        }
                    }
                }
            }
            // Tabs whose fragment has no non-thumbnail elements count as complete.
            for (Tab tab : tabs) {
                if (isEmpty(mFragmentElement.get(tab.fragmentSeq))) {
                    tab.setAllHasContent(true);
                }
            }
            // No thumbnails means no tabs, so nothing else is built and the tab adapter stays
            // null.
            if (isEmpty(tabs)) return;
            // The first tab starts selected and its thumbnails fill the strip. initTab must run
            // before initVpFragment, because the pager's getItem and page listener read
            // mTabAdapter.
            tabs.get(0).setSelect(true);
            initPicture(0, mFragmentPic.get(tabs.get(0).fragmentSeq));
            initTab(tabs);
            initVpFragment(mFragmentElement, tabs.size());
        }
    }

    @Override
    public HashMap<String, Object> getCanCreateParams() {
        // The quota check takes no parameters.
        return new HashMap<>(1);
    }

    @Override
    public void onCanCreateSuccess(Boolean isEnabled, int hasCode) {
        // 为true代表有可制作次数，弹窗确认是否立即生成；
        // 为false则提示仍有mv正在生成或待审核，可保存内容。
        if (null != isEnabled && isEnabled) {
            HashMap<String, String> dataReportMap = new HashMap<>();
            dataReportMap.put("theme_id", String.valueOf(mThemeId));
            new CommonDialog.Builder(mContext)
                    .setDialogPageName("ae_make_pop")
                    .setContent(getString(R.string.mv_whether_to_generate_mv_immediately))
                    .setNegativeButton(R.string.mv_no_i_look_again, (dialog, which) -> {
                        dialog.dismiss();
                    }).setPositiveButton(R.string.mv_generate_now, (dialog, which) -> {
                        dialog.dismiss();
                        mSavedDraft = false;
                        mMvTemplatePresenter.postWeddingMvData(true, AEMvMakeActivity.this);
                    })
                    .setPositiveButtonDataReport("mv_make_confirm", dataReportMap)
                    .setBottomButton(getString(R.string.mv_save_content),
                            R.drawable.mv_ic_ae_make_save_content,
                            (dialog, which) -> {
                                dialog.dismiss();
                                mSavedDraft = true;
                                mMvTemplatePresenter.postWeddingMvDraftData(true, AEMvMakeActivity.this);

                            })
                    .create().show();
        } else {
            new CommonDialog.Builder(mContext)
                    .setContent(getString(R.string.mv_you_still_have3_mv_being_generated_or_reviewed))
                    .setNegativeButton(R.string.mv_cancel, (dialog, which) -> {
                        dialog.dismiss();
                    }).setPositiveButton(R.string.mv_save_content, (dialog, which) -> {
                        dialog.dismiss();
                        mSavedDraft = true;
                        mMvTemplatePresenter.postWeddingMvDraftData(true, AEMvMakeActivity.this);
                    })
                    .create().show();
        }
    }

    @Override
    public void onDataError(int code, Throwable e, int hashCode) {
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the preview, guide or photo-picker fragment is present.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREVIEW_DIALOG) != null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_AE_GUIDE_FRAGMENT) != null) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("/hbh_inv/invitation/VInvPickPhotoForFragment") != null) {
            return;
        }
        // Marks the back path, so a later getParams2 applies the looser rules.
        mBackPressed = true;
        // Without tabs, whether because no template loaded or because it had no thumbnails, the
        // activity closes straight away.
        if (mTabAdapter == null) {
            superOnBackPressed();
            return;
        }
        boolean isUpload = false;
        if (mTabAdapter != null) {
            // Any tab whose allUploadType is 1 counts as an upload in progress.
            for (Tab i : mTabAdapter.getList()) {
                if (i.getAllUploadType() == 1) {
                    isUpload = true;
                    break;
                }
            }
        }
        if (isUpload) {
            // The negative button, labelled exit, leaves the page; the positive button, labelled
            // stay, only dismisses the dialog.
            new CommonDialog.Builder(this)
                    .setContent("图片正在上传中，是否确定退出？")
                    .setNegativeButton("退出", (dialog, which) -> {
                        dialog.dismiss();
                        superOnBackPressed();
                    }).setPositiveButton("不退出", (dialog, which) -> {
                        dialog.dismiss();
                    }).create().show();
            return;
        }
        // Otherwise asks whether to save. Not saving leaves and reports the tap; saving reports
        // it, sets mSavedDraft and posts a draft.
        mCommonDialog = new CommonDialog.Builder(this)
                .setShowClose(true)
                .setContent(getString(R.string.mv_the_operation_has_not_been_submitted_whether_to_save_the_content))
                .setNegativeButton(R.string.mv_do_not_save, (dialog, which) -> {
                    dialog.dismiss();
                    superOnBackPressed();
                    HashMap<String, String> dataReportMap = new HashMap<>();
                    dataReportMap.put("theme_id", String.valueOf(mThemeId));
                    setBuryingPoint(mCommonDialog.getTvCancel(), "ae_mv_leave_pop", dataReportMap);
                })
                .setPositiveButton(R.string.mv_save_content, (dialog, which) -> {
                    dialog.dismiss();
                    HashMap<String, String> dataReportMap = new HashMap<>();
                    dataReportMap.put("theme_id", String.valueOf(mThemeId));
                    setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_mv_again_pop", dataReportMap);
                    mSavedDraft = true;
                    mMvTemplatePresenter.postWeddingMvDraftData(true, AEMvMakeActivity.this);
                }).create();
        mCommonDialog.show();
    }

    /**
     * Binds thumbnail pages. A thumbnail with layer data is rebuilt from its image layers at
     * scaled positions; otherwise its plain image URL is shown.
     */
    private class PicAdapter extends ListBasedAdapterWrap<ElementVo, ViewHolderHelper> {
        private int width;
        /**
         * Holds the layer list of the last element bound; onBindViewHolder overwrites it only when
         * the element has layer data.
         */
        private ArrayList<ElementVo.PicImageVo> picImages;

        private PicAdapter(int width) {
            addItemLayout(R.layout.mv_item_ae_make_pic);
            this.width = width;
        }

        // 获取处理后图片的Bitmap
        private Task<Bitmap> getShapeImageTask(String imageUrl) {
            // Wraps a Fresco decode in a Bolts task. The task gets a bitmap from the first
            // finished, non-null result, and the data source is closed after delivering it. On
            // failure only the data source is closed and no result is set, so continuations
            // waiting on the task do not run.
            final TaskCompletionSource<Bitmap> taskCompletionSource = new TaskCompletionSource<>();
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(imageUrl))
                    .setAutoRotateEnabled(true)
                    .build();

            final DataSource<CloseableReference<CloseableImage>>
                    dataSource = Fresco.getImagePipeline()
                    .fetchDecodedImage(imageRequest, this);

            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // Intermediate results are skipped; only a finished data source with a bitmap
                    // sets the result.
                    if (dataSource.isFinished() && bitmap != null) {
                        Log.d("Bitmap", "has come");
                        Bitmap finalBitmap = Bitmap.createBitmap(bitmap);
                        taskCompletionSource.setResult(finalBitmap);
                        dataSource.close();
                    }
                }

                @Override
                protected void onFailureImpl(DataSource dataSource) {
                    if (dataSource != null) {
                        dataSource.close();
                    }
                }
            }, CallerThreadExecutor.getInstance());

            return taskCompletionSource.getTask();
        }

        /**
         * 有遮罩的图片元素
         */
        private void addNormalElementImageWithMask(final ElementVo.PicImageVo picImageVo, final ElementVo elementVo,
                                                   final ViewGroup clRoot) {
            // The single mask fetch is wrapped in whenAllResult, and the continuation runs on the
            // UI thread with the mask bitmap at index 0.
            List<Task<Bitmap>> tasks = new ArrayList<>();
            tasks.add(getShapeImageTask(picImageVo.getMaskImage()));
            Task.whenAllResult(tasks).onSuccess(new Continuation<List<Bitmap>, Boolean>() {
                @Override
                public Boolean then(Task<List<Bitmap>> task) throws Exception {
                    MaskDraweeView sdvImageRoot = new MaskDraweeView(clRoot.getContext());
                    sdvImageRoot.setShapeDrawable(new BitmapDrawable(task.getResult().get(0)));
                    // Layer geometry is scaled from canvas units to the thumbnail. With canvasW
                    // 750, mPicWidth 921, left 75 and width 375, the margin is 921 × 75 / 750 = 92
                    // and the width 460; heights and tops use canvasH and mPicHeight.
                    int elementWidth = (int) (mPicWidth * (ParseUtil.parseFloat(picImageVo.getWidth()) / (elementVo.getDetailDataVo().getCanvasW() * 1f)));
                    int elementHeight = (int) (mPicHeight * (ParseUtil.parseFloat(picImageVo.getHeight()) / (elementVo.getDetailDataVo().getCanvasH() * 1f)));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(elementWidth, elementHeight);
                    params.leftMargin = (int) (mPicWidth * (ParseUtil.parseFloat(picImageVo.getLeft()) / (elementVo.getDetailDataVo().getCanvasW() * 1f)));
                    params.topMargin = (int) (mPicHeight * (ParseUtil.parseFloat(picImageVo.getTop()) / (elementVo.getDetailDataVo().getCanvasH() * 1f)));
                    sdvImageRoot.setRotation(picImageVo.getRotate());
                    // Opacity is a percentage from 0 to 100, so 80 gives alpha 0.8. zIndex becomes
                    // translationZ, which orders drawing among sibling layers.
                    sdvImageRoot.setAlpha(picImageVo.getOpacity() / 100f);
                    sdvImageRoot.setTranslationZ(picImageVo.getZIndex());
                    // 根据url加载图片
                    Postprocessor postprocessor = picImageVo.getBlurRadius() > 0 ? new IterativeBoxBlurPostProcessor(picImageVo.getBlurRadius()) : null;
                    ImageRequestBuilder builder = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(picImageVo.getElementValue()))
                            .setRotationOptions(RotationOptions.autoRotate())
                            .setPostprocessor(postprocessor)
                            .setProgressiveRenderingEnabled(true);
                    PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder().setImageRequest(builder.build())
                            .setAutoPlayAnimations(true);
                    sdvImageRoot.setController(controllerBuilder.build());
                    // Inserted at child index 0, so at equal Z it draws beneath the children
                    // already in the item layout.
                    clRoot.addView(sdvImageRoot, 0, params);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);

        }

        /**
         * 没有遮罩的图片元素
         */
        private void addNormalElementImage(final ElementVo.PicImageVo picImageVo, final ElementVo elementVo,
                                           final ViewGroup clRoot) {
            // Same geometry as the masked path, but synchronous: a plain drawee requested at the
            // layer width with height 0, stretched with FIT_XY and shown with no fade.
            SimpleDraweeView sdvImageRoot = new SimpleDraweeView(clRoot.getContext());
            int elementWidth = (int) (mPicWidth * (ParseUtil.parseFloat(picImageVo.getWidth()) / (elementVo.getDetailDataVo().getCanvasW() * 1f)));
            int elementHeight = (int) (mPicHeight * (ParseUtil.parseFloat(picImageVo.getHeight()) / (elementVo.getDetailDataVo().getCanvasH() * 1f)));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(elementWidth, elementHeight);
            params.leftMargin = (int) (mPicWidth * (ParseUtil.parseFloat(picImageVo.getLeft()) / (elementVo.getDetailDataVo().getCanvasW() * 1f)));
            params.topMargin = (int) (mPicHeight * (ParseUtil.parseFloat(picImageVo.getTop()) / (elementVo.getDetailDataVo().getCanvasH() * 1f)));
            sdvImageRoot.setRotation(picImageVo.getRotate());
            sdvImageRoot.setAlpha(picImageVo.getOpacity() / 100f);
            sdvImageRoot.setTranslationZ(picImageVo.getZIndex());

            new FrescoLoaderUtils.FrescoBuilder(sdvImageRoot)
                    .setUrl(picImageVo.getElementValue(), ImgCropRuleEnum.RULE_500, elementWidth, 0, picImageVo.getBlurRadius() > 0 ? new IterativeBoxBlurPostProcessor(picImageVo.getBlurRadius()) : null)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setFadeDuration(0)
                    .builder();
            clRoot.addView(sdvImageRoot, 0, params);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, final ElementVo elementVo, final int position) {
            if (elementVo == null) return;
            ViewGroup clRoot = viewHolderHelper.getView(R.id.cl_root);
            SimpleDraweeView sdvImage = viewHolderHelper.getView(R.id.sdv_image);
            // picImages changes only when the element has layer data. The null test on
            // getDetailDataVo therefore comes first, so a list left over from the previous item is
            // never drawn.
            if (elementVo.getDetailDataVo() != null) {
                picImages = elementVo.getDetailDataVo().getDetail();
            }
            if (elementVo.getDetailDataVo() == null || isEmpty(picImages)) {
                sdvImage.setVisibility(View.VISIBLE);
                new FrescoLoaderUtils.FrescoBuilder(sdvImage)
                        .setUrl(elementVo.getElementValue(), ImgCropRuleEnum.RULE_500, elementVo.getElementSizeWidth(), elementVo.getElementSizeHeight())
                        .builder();
            } else {
                sdvImage.setVisibility(View.GONE);
                for (ElementVo.PicImageVo picImageVo : picImages) {
                    // Only layers of elementType 1 are drawn; a non-empty mask image selects the
                    // masked path.
                    if (picImageVo == null || picImageVo.getElementType() != 1) continue;
                    if (!isEmpty(picImageVo.getMaskImage())) {
                        addNormalElementImageWithMask(picImageVo, elementVo, clRoot);
                    } else {
                        addNormalElementImage(picImageVo, elementVo, clRoot);
                    }
                }
            }
        }

        /**
         * Returning POSITION_NONE makes the ViewPager drop and re-create every page on
         * notifyDataSetChanged, so layer changes from audit events are redrawn.
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

}
