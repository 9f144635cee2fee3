/*
 * Runs the screen where a user fills in a video invitation template. It loads the template, either
 * fresh or as a draft chosen by mEdit, and groups its elements by segment (fragmentSeq). It then
 * drives three linked views: a tab row with one tab per segment, a fragment pager with swiping
 * turned off whose page i belongs to tab i (page 0 is wedding info), and a carousel of preview
 * pictures for the current segment. Events arriving in onReceive update tabs, pictures and wedding
 * data. getParams2 gathers every page's elements into one request map and refuses while uploads or
 * blocked content remain; mSavedDraft and mCoverOld, set from dialogs, decide whether the existing
 * invitation id is sent.
 */
package com.solletia.invitation.inv.ui.activity;

import android.content.DialogInterface;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bolts.Continuation;
import bolts.Task;
import bolts.TaskCompletionSource;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.github.demono.AutoScrollViewPager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbJsonParseUtils;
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
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.MvTemplatePresenter;
import com.solletia.mv.ui.fragment.AEGuideFragment;
import com.solletia.mv.ui.fragment.WeddingInfoFragment;
import com.solletia.mv.ui.widget.MaskDraweeView;
import com.solletia.mv.view.IAEMakeView;
import com.solletia.mv.view.IGetList;
import com.solletia.mv.view.IGetParam;
import com.solletia.mv.view.IInvitationView;
import com.solletia.mv.vo.AETemplateVo;
import com.solletia.mv.vo.DateFormatVo;
import com.solletia.mv.vo.ElementVo;
import com.solletia.mv.vo.SelectMusicVo;
import com.solletia.mv.vo.VideoInvSettingVo;
import com.solletia.tracker.lifecycle.PageName;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@PageName("ae_make")
public class AEMakeActivity extends JHBaseActivity implements IAEMakeView.Detail, IAEMakeView.Post, IInvitationView.MakeEnable {
    /**
     * Tags used when overlay fragments are added into fl_contain. onBackPressed looks them up and
     * does nothing while either overlay is present.
     */
    private static final String FRAGMENT_TAG_PREVIEW_DIALOG = "previewDialog";
    private static final String FRAGMENT_TAG_AE_GUIDE_FRAGMENT = "aeGuideFragment";

    @BindView(R2.id.cl_toolbar)
    ConstraintLayout mClToolbar;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.vp_fragment)
    NoScrollViewPager mVpFragment;
    @BindView(R2.id.fl_contain)
    FrameLayout mFlContain;
    @BindView(R2.id.vp_picture)
    AutoScrollViewPager mVpPicture;
    @BindView(R2.id.rv_tab)
    RecyclerView mRvTab;
    @BindView(R2.id.fl_enable)
    FrameLayout mFlEnable;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_review_template)
    TextView mTvReviewTemplate;
    @BindView(R2.id.tv_guide)
    TextView mTvGuide;
    @BindView(R2.id.tv_modify_music)
    TextView mTvModifyMusic;
    @BindView(R2.id.tv_next)
    TextView mTvNext;
    @BindView(R2.id.v_root)
    ViewGroup mVRoot;

    private FragmentManager mFragmentManager;
    private MvTemplatePresenter mMvTemplatePresenter;

    /**
     * Set by the generated injector in initViews. Each keeps its default (0 or false) when the
     * extra is missing. mThemeId may later be replaced by the template's own theme id in
     * onDataSuccess1.
     */
    @Autowired(name = "KEY_THEME_ID")
    long mThemeId;
    @Autowired(name = "KEY_THEME_EDIT")
    boolean mEdit;
    @Autowired(name = "KEY_INVITATION_ID")
    long mInvitationId;
    /**
     * Background music id sent as musicVideoBgmId. It stays -1 until onDataSuccess1 reads it from
     * the template or a 1526 music event replaces it.
     */
    private long mMusicVideoBgmId = -1;
    /**
     * Maps fragmentSeq to that segment's thumbnail elements shown in the picture carousel. Key -1
     * holds a single cover element built in onDataSuccess1 for the wedding tab.
     */
    private ArrayMap<Integer, ArrayList<ElementVo>> mFragmentPic = new ArrayMap<>();
    /**
     * Maps fragmentSeq to the segment's non-thumbnail (editable) elements. These are handed to
     * each segment page, and their text values are rewritten by 1513 events.
     */
    private ArrayMap<Integer, ArrayList<ElementVo>> mFragmentElement = new ArrayMap<>();
    /**
     * With mCoverOld, this flag decides in getParams2 whether the template's invitation id is
     * added to the request. It is set by the dialog choices and by onDataSuccess2.
     */
    private boolean mSavedDraft;
    private AETemplateVo mAETemplateVo;
    private PicAdapter mPicAdapter;
    private TabAdapter mTabAdapter;
    private JHBaseDialogFragment mDialogFragment;
    /**
     * Relaxes the checks in getParams2. onBackPressed sets it to true before a possible draft
     * save, and the next-step click sets it back to false, so it must be set before getParams2
     * runs.
     */
    private boolean mBackPressed;
    /**
     * Kept in a field so the back-dialog click handlers can reach the dialog's own buttons for
     * tracking.
     */
    private CommonDialog mCommonDialog;
    /**
     * Carousel page size in pixels. Every picture layer's position and size is scaled from
     * template canvas units into this box.
     */
    private int mPicWidth;
    private int mPicHeight;
    /**
     * Second flag, with mSavedDraft, that lets getParams2 send the existing invitation id. Only
     * the onDataSuccess4 dialogs set it.
     */
    private boolean mCoverOld;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTranslucentAll(getWindow(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the static holder so a value kept for this screen is not visible to a later
        // instance.
        sVideoInvSettingVo = null;
    }

    @Override
    public int layoutId() {
        return R.layout.mv_ae_make_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run first. Otherwise mThemeId, mEdit and mInvitationId would still be defaults when
        // the report payload and click handlers read them.
        ARouter.getInstance().inject(this);

        applyStatusBarInsets(mVRoot);

        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setTheme_id(mThemeId + "");
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        mFragmentManager = getSupportFragmentManager();
        mMvTemplatePresenter = new MvTemplatePresenter();

        mTvNext.setText(getString(R.string.mv_next_step));
        mTvNext.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
        mTvGuide.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));
        mTvReviewTemplate.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));
        mTvModifyMusic.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_80333333));

        // Gives the page a 9:16 portrait shape. With UI_WIDTH 750, width = 750*348/750 = 348 and
        // height = 750*348*16/6750 ≈ 618.67, truncated to 618 (348*16/9).
        mPicWidth = (int) (BaseLibConfig.UI_WIDTH * 348 / 750f);
        mPicHeight = (int) (BaseLibConfig.UI_WIDTH * 348 * 16 / 6750f);

        // Centers one page and lets neighbours show at the sides. For a 750 width this is
        // (750-348)/2 = 201 px on each side, with 20dp added above and below.
        int padding = (int) ((BaseLibConfig.UI_WIDTH - mPicWidth) / 2f);
        int padding2 = dip2px(mContext, 20);
        mVpPicture.setPadding(padding, padding2, padding, padding2);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVpPicture.getLayoutParams();
        // A width of 0 lets the ConstraintLayout constraints size the width. The height is the
        // picture height plus the top and bottom padding just applied.
        layoutParams.width = 0;
        layoutParams.height = mPicHeight + mVpPicture.getPaddingTop() + mVpPicture.getPaddingBottom();

        mVpPicture.setPageMargin(dip2px(mContext, 23));
        mVpPicture.setOffscreenPageLimit(3);
        mVpPicture.setCycle(false);
        ViewPager.PageTransformer pageTransformer = new ViewPager.PageTransformer() {
            private static final float MIN_SCALE = 0.9f;
            private static final float MIN_ALPHA = 0.65f;
            // The left padding measured in page widths (201/348 ≈ 0.58 for a 750 width). It is
            // treated as the position value of the page sitting in the centre slot.
            private float mCenterPosition = mVpPicture.getPaddingLeft() / (mPicWidth * 1.0f);

            @Override
            public void transformPage(View page, float position) {
                Log.e(TAG_LOG, "position:" + position);
                // Distance from the centre slot scales both values linearly. At the centre, scale
                // is 1 and alpha is 1. About one page width away, scale is about 0.9 and alpha
                // about 0.65. Farther pages drop below those minimums because the formula is not
                // clamped.
                float scale = MIN_SCALE + (1 - Math.abs(mCenterPosition - position)) * (1 - MIN_SCALE);
                float alpha = MIN_ALPHA + (1 - Math.abs(mCenterPosition - position)) * (1 - MIN_ALPHA);

                View view = page.findViewById(R.id.v_cover);
                page.setScaleX(scale);
                page.setScaleY(scale);
                // The v_cover overlay gets the complement of alpha. It is fully clear on the
                // centred page and about 0.35 opaque one page away, which dims the side pages.
                view.setAlpha(1 - alpha);
            }
        };
        mVpPicture.setPageTransformer(true, pageTransformer);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Ignores selections outside the current picture list, for example before
                // initPicture has installed an adapter.
                if (mPicAdapter == null || position < 0 || position >= (mPicAdapter.size())) {
                    return;
                }

                // The tab is found by the fragment pager's current page, which relies on page i
                // and tab i being the same segment.
                Tab tab = mTabAdapter.get(mVpFragment.getCurrentItem());
                if (tab == null) {
                    return;
                }

                // Remembers the picture index for this tab, so switching back to the segment
                // reopens the same picture through initPicture.
                tab.mPicPosition = position;

                ElementVo vo = mPicAdapter.get(position);
                // Announces the newly selected picture element with command 1509. initPicture
                // sends the same event when it selects a starting picture.
                post(1509, vo);
            }
        };
        mVpPicture.addOnPageChangeListener(pageChangeListener);

        int padding3 = dip2px(mContext, 7);
        mRvTab.setPadding(padding3, padding3, padding3, padding3);
        mVpFragment.setNoScroll(true);

        DebouncingOnClickListener clickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_back) {
                    onBackPressed();
                } else if (v.getId() == R.id.tv_guide) {
                    HashMap<String, String> objectMap = new HashMap<>(10);
                    objectMap.put("theme_id", mThemeId + "");
                    setBuryingPoint(v, "ae_make_tutorial", objectMap);
                    AEGuideFragment fragment = (AEGuideFragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/AeGuideActivity")
                            .withLong("KEY_THEME_ID", mThemeId)
                            .navigation();
                    // Adds the guide as an overlay under its tag. While that tag is present,
                    // onBackPressed ignores Back.
                    FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain, fragment, FRAGMENT_TAG_AE_GUIDE_FRAGMENT);
                } else if (v.getId() == R.id.tv_review_template) {
                    HashMap<String, String> objectMap = new HashMap<>(10);
                    objectMap.put("theme_id", mThemeId + "");
                    setBuryingPoint(v, "ae_make_preview", objectMap);

                    // The preview needs the template's video URL and cover size, so nothing opens
                    // until onDataSuccess1 has stored a template.
                    if (mAETemplateVo == null) {
                        return;
                    }

                    checkPlay();
                } else if (v.getId() == R.id.tv_modify_music) {
                    ARouter.getInstance().build("/hbh_inv/invitation/SelectMusicActivity")
                            .withBoolean("KEY_VIDEO_INVITATION", true)
                            .withLong("KEY_INVITATION_BGM_ID", mMusicVideoBgmId)
                            .withLong("KEY_THEME_ID", mThemeId)
                            .navigation();
                } else if (v.getId() == R.id.tv_next) {
                    // While the photo-picking fragment is showing, the next-step button does
                    // nothing.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag("/hbh_inv/invitation/VInvPickPhotoForFragment");
                    if (fragment != null) {
                        return;
                    }

                    HashMap<String, String> objectMap = new HashMap<>(10);
                    objectMap.put("theme_id", mThemeId + "");
                    setBuryingPoint(v, "ae_make_generate", objectMap);

                    // Switches getParams2 to the strict checks, including the value check for
                    // element type 1, before validating.
                    mBackPressed = false;
                    // The map is only used here as a pass/fail check, and a failing check has
                    // already shown a toast. jumpInvVideoSetting builds the map again with
                    // getParams2(0).
                    HashMap<String, Object> params = getParams2(hashCode());
                    if (params == null) {
                        return;
                    }

                    jumpInvVideoSetting();
                }
            }
        };
        mIvBack.setOnClickListener(clickListener);
        mTvNext.setOnClickListener(clickListener);
        mTvGuide.setOnClickListener(clickListener);
        mTvModifyMusic.setOnClickListener(clickListener);
        mTvReviewTemplate.setOnClickListener(clickListener);
        mFlEnable.setOnClickListener(clickListener);
    }

    @Override
    public void initData() {
        // mEdit chooses between loading the saved draft and loading the template's element detail.
        // The activity passes itself as the view.
        if (mEdit) {
            mMvTemplatePresenter.getInvDraftElementDetail(true, this);
        } else {
            mMvTemplatePresenter.getInvElementDetail(true, this);
        }
    }

    private void checkPlay() {
        // The stored flag makes the non-WiFi warning appear at most once. The first time on a
        // non-WiFi network it is stored as true before the dialog shows. Every later call opens
        // the preview directly, whatever the network state.
        boolean shouldShow = MvSpUtils.hasCheckPlayWifi();
        if (NetworkUtils.getNetworkState() != NetworkUtils.NETWORK_WIFI && !shouldShow) {
            MvSpUtils.putCheckPlayWifi(true);
            new CommonDialog.Builder(this)
                    .setContent("当前处于非wifi环境，播放视频会消耗一定流量，是否继续？")
                    .setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton(R.string.mv_resume_playback, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            // Confirming opens the preview overlay with the template's video URL,
                            // cover and display size, under the tag that blocks Back.
                            JHBaseDialogFragment fragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/AETemplatePreviewFragment")
                                    .withString("KEY_VIDEO_URL", mAETemplateVo.getVideoUrl())
                                    .withString("KEY_MV_COVER_PATH", mAETemplateVo.getCover())
                                    .withInt("KEY_VIDEO_WIDTH", mAETemplateVo.getCoverShowWidth())
                                    .withInt("KEY_VIDEO_HEIGHT", mAETemplateVo.getCoverShowHeight())
                                    .navigation();
                            FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain, fragment, FRAGMENT_TAG_PREVIEW_DIALOG);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create().show();
        } else {
            // Same preview as the confirm path, used on WiFi or once the warning has been shown
            // before.
            JHBaseDialogFragment fragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/AETemplatePreviewFragment")
                    .withString("KEY_VIDEO_URL", mAETemplateVo.getVideoUrl())
                    .withString("KEY_MV_COVER_PATH", mAETemplateVo.getCover())
                    .withInt("KEY_VIDEO_WIDTH", mAETemplateVo.getCoverShowWidth())
                    .withInt("KEY_VIDEO_HEIGHT", mAETemplateVo.getCoverShowHeight())
                    .navigation();
            FragmentUtil.addFragment(getSupportFragmentManager(), R.id.fl_contain, fragment, FRAGMENT_TAG_PREVIEW_DIALOG);
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int what) {
        HashMap<String, Object> params = new HashMap<>(10);
        // Page 0 is the wedding-info page. Its parameters, such as weddingBoy, are merged into the
        // request first, and only when that page's fragment implements IGetParam.
        String tag = FragmentUtil.getVpFragmentName(mVpFragment, 0);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof IGetParam) {
            params.putAll(((WeddingInfoFragment) fragment).getParam());
        }

        List<ElementVo> result = new ArrayList<>();
        int size = mTabAdapter.size();
        for (int i = 0; i < size; i++) {
            // Collects the element lists of every page whose fragment implements IGetList, in page
            // order. Page 0 contributes only if it also does. A page whose fragment is not
            // attached adds nothing.
            Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(FragmentUtil.getVpFragmentName(mVpFragment, i));
            if (fragment1 instanceof IGetList) {
                result.addAll(((IGetList) fragment1).getList());
            }
        }

        // This ends as 0 or 1: it becomes 1 at the first element whose suggestion is "review" and
        // never goes back.
        int suspectedStatus = 0;
        // The two loops differ only in one check. The strict loop, used when not leaving by Back,
        // also rejects type-1 elements whose value lacks "http". In both loops, the first
        // offending element in page order decides which toast shows, and null is returned.
        if (!mBackPressed) {
            for (ElementVo vo : result) {
                if (vo == null) {
                    continue;
                }

                // An element still uploading (uploadType 1) blocks the request in both modes.
                if (vo.getUploadType() == 1) {
                    showLongToast(R.string.mv_information_is_still_being_uploaded_please_wait);
                    dismissRequestDialog();
                    return null;
                }

                // A type-1 element whose value has no "http" in it is rejected as unedited.
                // Example: a value still holding a template placeholder path fails, while an
                // uploaded URL passes.
                if (vo.getElementType() == 1 && !vo.getElementValue().contains("http")) {
                    showLongToast(R.string.mv_you_have_no_edits);
                    dismissRequestDialog();
                    return null;
                }

                // Content with suggestion "block" is always rejected, even when saving a draft on
                // the way out.
                if ("block".equals(vo.getSuggestion())) {
                    showLongToast(R.string.mv_sensitive_content);
                    dismissRequestDialog();
                    return null;
                }

                if (suspectedStatus == 0 && "review".equals(vo.getSuggestion())) {
                    suspectedStatus = 1;
                }
            }
        } else {
            for (ElementVo vo : result) {
                if (vo == null) {
                    continue;
                }

                if (vo.getUploadType() == 1) {
                    showLongToast(R.string.mv_information_is_still_being_uploaded_please_wait);
                    dismissRequestDialog();
                    return null;
                }

                if ("block".equals(vo.getSuggestion())) {
                    showLongToast(R.string.mv_sensitive_content);
                    dismissRequestDialog();
                    return null;
                }

                if (suspectedStatus == 0 && "review".equals(vo.getSuggestion())) {
                    suspectedStatus = 1;
                }
            }
        }


        // These are always sent. musicVideoBgmId is -1 if no music id was ever set.
        params.put("musicVideoBgmId", mMusicVideoBgmId);
        params.put("themeId", mThemeId);

        if (mAETemplateVo != null) {
            params.put("themeMvId", mAETemplateVo.getThemeMvId());

            // The invitation id is sent only when the template has one above 0 and either flag is
            // set. Example: after "save as new invitation" both flags are false, so no
            // invitationId key is added.
            if (mSavedDraft && mAETemplateVo.getInvitationId() > 0) {
                params.put("invitationId", mAETemplateVo.getInvitationId());
            } else if (mCoverOld && mAETemplateVo.getInvitationId() > 0) {
                params.put("invitationId", mAETemplateVo.getInvitationId());
            }
        }

        params.put("auditSuspectedStatus", suspectedStatus);
        // The builder serializes only fields marked @Expose, so the element lists go out as JSON
        // limited to those fields.
        params.put("templateContent", new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(result));
        params.put("feedbackShowFlag", 0);

        Log.e(TAG_LOG, "templateContent:" + params.get("templateContent"));

        return params;
    }

    @Override
    public void onDataSuccess2(String s, int what) {
        // After the draft post succeeds, the saved flag is set and the screen moves to the
        // invitation list route with tab 1.
        mSavedDraft = true;
        ARouter.getInstance().build("/hbh_inv/invitation/MarryInvitationActivity")
                .withInt("tab", 1)
                .navigation();
    }

    private void initPicture(int position, List<ElementVo> fragmentPics) {
        // A new adapter is bound to the carousel on every call, so each tab switch starts from a
        // fresh list.
        mPicAdapter = (PicAdapter) new UniversalBind.Builder<>(mVpPicture, new PicAdapter())
                .build().getAdapter();
        mPicAdapter.clear();
        mPicAdapter.addAll(fragmentPics);
        // For an empty list, or a negative position, nothing is selected and no 1509 event is
        // sent.
        if (!isEmpty(fragmentPics) && position >= 0) {
            mVpPicture.setCurrentItem(position);
            ElementVo vo = fragmentPics.get(position);
            post(1509, vo);
        }
    }

    private void initTab(List<Tab> tabs) {
        // Unlike the picture adapter, the tab adapter is created once and only its contents are
        // replaced.
        if (mTabAdapter == null) {
            mTabAdapter = (TabAdapter) new UniversalBind.Builder<>(mRvTab, new TabAdapter())
                    .setLinearLayoutManager(LinearLayoutManager.HORIZONTAL)
                    .build().getAdapter();
        }

        mTabAdapter.clear();
        mTabAdapter.addAll(tabs);
    }

    private void initVpFragment(ArrayMap<Integer, ArrayList<ElementVo>> fragmentElement, int size) {
        // Keeps every page's fragment alive, so the tag lookups in getParams2, the tab clicks and
        // onBackPressed can find all of them. Example: 4 tabs give a limit of 3.
        mVpFragment.setOffscreenPageLimit(size - 1);
        ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Selecting a page reloads the carousel with that tab's segment pictures at its
                // remembered index. The wedding tab (seq -1) gets the cover entry.
                Tab tab = mTabAdapter.get(position);
                if (tab == null) {
                    return;
                }

                initPicture(tab.mPicPosition, mFragmentPic.get(tab.fragmentSeq));
            }
        };
        mVpFragment.addOnPageChangeListener(pageChangeListener);
        // Page count is the number of tabs passed from onDataSuccess1. Page 0 gets the
        // wedding-info fragment, and the other pages get a segment fragment.
        mVpFragment.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public int getCount() {
                return size;
            }

            @Override
            public Fragment getItem(int position) {
                // The wedding page needs the template's wedding fields. Without a template, no
                // fragment is returned for it.
                if (position == 0) {
                    if (mAETemplateVo != null) {
                        return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/WeddingInfoFragment")
                                .withString("KEY_WEDDING_INFO_BOY", mAETemplateVo.getWeddingBoy())
                                .withString("KEY_WEDDING_INFO_GIRL", mAETemplateVo.getWeddingGirl())
                                .withLong("KEY_WEDDING_INFO_DATE", mAETemplateVo.getWeddingDate())
                                .withInt("KEY_WEDDING_INFO_SELECT_TIME", mAETemplateVo.getWeddingTimeType())
                                .withString("KEY_WEDDING_INFO_ADDRESS", mAETemplateVo.getWeddingAddress())
                                .withDouble("latitude", mAETemplateVo.getWeddingLat())
                                .withDouble("longitude", mAETemplateVo.getWeddingLng())
                                .navigation();
                    }
                    return null;
                }

                Tab tab = mTabAdapter.get(position);

                if (tab != null) {
                    // A segment with no stored list gets an empty one, so the segment page always
                    // receives both lists.
                    ArrayList<ElementVo> elements = fragmentElement.get(tab.fragmentSeq);
                    ArrayList<ElementVo> pageElements = mFragmentPic.get(tab.fragmentSeq);
                    if (elements == null) {
                        elements = new ArrayList<>();
                    }

                    if (pageElements == null) {
                        pageElements = new ArrayList<>();
                    }

                    return (Fragment) ARouter.getInstance().build("/hbh_inv/invitation/AEPartFragment")
                            .withSerializable("KEY_ELEMENT_LIST", elements)
                            .withSerializable("KEY_PAGE_ELEMENT_LIST", pageElements)
                            .withString("KEY_WEDDING_INFO_BOY", mAETemplateVo.getWeddingBoy())
                            .withString("KEY_WEDDING_INFO_GIRL", mAETemplateVo.getWeddingGirl())
                            .withLong("KEY_WEDDING_INFO_DATE", mAETemplateVo.getWeddingDate())
                            .withString("KEY_WEDDING_INFO_ADDRESS", mAETemplateVo.getWeddingAddress())
                            .withInt("KEY_WEDDING_INFO_SELECT_TIME", mAETemplateVo.getWeddingTimeType())
                            .withDouble("latitude", mAETemplateVo.getWeddingLat())
                            .withDouble("longitude", mAETemplateVo.getWeddingLng())
                            .withInt("KEY_TYPE", 0)
                            .navigation();
                }

                return null;
            }
        });
    }

    /**
     * One entry in the segment tab row. fragmentSeq -1 is the wedding-info tab, and other values
     * are segment numbers from the template. Flags set from events control how the tab is drawn
     * and whether Back warns about uploads.
     */
    public static class Tab {
        private int fragmentSeq;
        private String backImageUrl;
        private boolean select;
        private boolean violation;
        /**
         * Starts as complete. onDataSuccess1 and 1511 events clear it when a segment still lacks
         * content.
         */
        private boolean allHasContent = true;
        private int allUploadType;
        /**
         * Index of the picture last selected in this segment's carousel, written by the carousel
         * listener. It starts at 0.
         */
        private int mPicPosition;

        private Tab(int fragmentSeq, String backImageUrl) {
            this.fragmentSeq = fragmentSeq;
            this.backImageUrl = backImageUrl;
        }

        private Tab(int fragmentSeq, boolean select) {
            this.fragmentSeq = fragmentSeq;
            this.select = select;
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

        private void setBackImageUrl(String backImageUrl) {
            this.backImageUrl = backImageUrl;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * Draws the horizontal tab row. Clicking a tab switches the fragment pager to the same index,
     * which in turn reloads the carousel through the pager's page listener.
     */
    private class TabAdapter extends ListBasedAdapterWrap<Tab, ViewHolderHelper> {


        private int padding;

        private TabAdapter() {
            addItemLayout(R.layout.mv_item_ae_make_tab);
            padding = dip2px(AEMakeActivity.this.mContext, 5);
        }

        @Override
        public void onBindViewHolder(final ViewHolderHelper viewHolder, Tab data, final int position) {
            if (data == null) {
                return;
            }

            viewHolder.itemView.setPadding(padding, padding, padding, padding);
            SimpleDraweeView imageView = viewHolder.getView(R.id.sdv_image);
            TextView textView = viewHolder.getView(R.id.tv_title);
            ImageView ivViolation = viewHolder.getView(R.id.iv_violation);
            // A selected tab uses white text. An unselected tab uses light grey when its content
            // is complete and dark grey when it is incomplete. A violation icon shows when the
            // segment has blocked content.
            viewHolder.itemView.setSelected(data.select);
            ivViolation.setVisibility(data.violation ? View.VISIBLE : View.INVISIBLE);
            if (data.select) {
                textView.setTextColor(getCompatColor(AEMakeActivity.this.mContext, R.color.white));
            } else {
                if (data.allHasContent) {
                    textView.setTextColor(getCompatColor(AEMakeActivity.this.mContext, R.color.service_cl_cccccc));
                } else {
                    textView.setTextColor(getCompatColor(AEMakeActivity.this.mContext, R.color.service_cl_666666));
                }
            }

            setText(textView, getTitle(data.fragmentSeq));

            textView.setVisibility(View.VISIBLE);
            // The background image shows only for complete tabs that have a URL. Incomplete tabs
            // always hide it.
            if (data.allHasContent) {
                imageView.setVisibility(isEmpty(data.backImageUrl) ? View.INVISIBLE : View.VISIBLE);
                new FrescoLoaderUtils.FrescoBuilder(imageView)
                        .setUrl(data.backImageUrl, ImgCropRuleEnum.RULE_500, 200, 100)
                        .builder();
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            viewHolder.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {

                    HashMap<String, String> objectMap = new HashMap<>();
                    objectMap.put("theme_id", mThemeId + "");
                    setBuryingPoint(viewHolder.itemView, "ae_make_fragment", objectMap);

                    // Switching tabs is refused while the wedding page returns fewer than 6
                    // parameters. Example: with the address still empty it may return 5, so a
                    // toast appears and the selection stays.
                    String tag = FragmentUtil.getVpFragmentName(mVpFragment, 0);
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment instanceof IGetParam) {
                        if (((WeddingInfoFragment) fragment).getParam().size() < 6) {
                            showLongToast(R.string.mv_please_enter_complete_wedding_information);
                            return;
                        }
                    }

                    // Exactly one tab ends up selected, the one at the clicked position.
                    for (int i = 0, size = getList().size(); i < size; i++) {
                        getList().get(i).setSelect(i == position);
                    }
                    notifyDataSetChanged();
                    mVpFragment.setCurrentItem(position);
                }
            });
        }

        /**
         * Maps the wedding tab (-1) and segments 1 to 8 to fixed title strings. Any other value
         * gets an empty title.
         */
        private String getTitle(int fragmentSeq) {
            switch (fragmentSeq) {
                case -1:
                    return "婚礼信息";
                case 1:
                    return "片段一";
                case 2:
                    return "片段二";
                case 3:
                    return "片段三";
                case 4:
                    return "片段四";
                case 5:
                    return "片段五";
                case 6:
                    return "片段六";
                case 7:
                    return "片段七";
                case 8:
                    return "片段八";
            }
            return "";
        }
    }

    /**
     * Draws one carousel page per thumbnail element. When the element has layered detail data,
     * each image layer is placed over the page using canvas-relative geometry. Otherwise its
     * single image is shown.
     */
    public class PicAdapter extends ListBasedAdapterWrap<ElementVo, ViewHolderHelper> {

        /**
         * Shared across binds and overwritten for each bound element that has detail data.
         */
        private ArrayList<ElementVo.PicImageVo> picImages;

        private PicAdapter() {
            addItemLayout(R.layout.mv_item_ae_make_pic);
        }

        /**
         * Wraps a Fresco decode of the mask image in a Bolts task that completes with the bitmap.
         * Callbacks run on whatever thread delivers them.
         */
        private Task<Bitmap> getShapeImageTask(String shapeImageUrl) {
            TaskCompletionSource shapeImageTaskComplete = new TaskCompletionSource<Bitmap>();
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(shapeImageUrl))
                    .setAutoRotateEnabled(true)
                    .build();
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            final DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(imageRequest, this);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                    // Only the final result completes the task. Intermediate progressive results
                    // are ignored, and the source is closed after the result is handed over.
                    if (dataSource.isFinished() && bitmap != null) {
                        Log.d("Bitmap", "has come");
                        Bitmap bmp = Bitmap.createBitmap(bitmap);
                        shapeImageTaskComplete.setResult(bmp);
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
            return shapeImageTaskComplete.getTask();
        }

        /**
         * 添加带蒙版的图片
         * @param picImage
         */
        private void addNormalElementImageWithMask(ElementVo.PicImageVo picImage, ElementVo item, ViewGroup root) {
            // The mask has to be a decoded bitmap before the view can be built, so the layer is
            // added later, on the UI thread, once the single task succeeds.
            List<Task<Bitmap>> bitmapTasks = new ArrayList<>();
            bitmapTasks.add(getShapeImageTask(picImage.getMaskImage()));
            Task.whenAllResult(bitmapTasks).onSuccess(new Continuation<List<Bitmap>, Boolean>() {
                @Override
                public Boolean then(Task<List<Bitmap>> task) throws Exception {
                    MaskDraweeView maskDraweeView = new MaskDraweeView(root.getContext());
                    maskDraweeView.setShapeDrawable(new BitmapDrawable(task.getResult().get(0)));
                    // Canvas units are scaled into the page box. Example: canvasW 750 and width
                    // "375" give 348*0.5 = 174 px; canvasH 1334 and height "667" give 618*0.5 =
                    // 309 px; left "150" gives 348*0.2 = 69.6, truncated to 69.
                    int width = (int) (mPicWidth * (ParseUtil
                            .parseFloat(picImage.getWidth()) / (item.getDetailDataVo().getCanvasW() * 1.f)));
                    int height = (int) (mPicHeight * (ParseUtil
                            .parseFloat(picImage.getHeight()) / (item.getDetailDataVo().getCanvasH() * 1.f)));
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                    params.leftMargin = (int) (mPicWidth * (ParseUtil
                            .parseFloat(picImage.getLeft()) / (item.getDetailDataVo().getCanvasW() * 1.f)));
                    params.topMargin = (int) (mPicHeight * (ParseUtil
                            .parseFloat(picImage.getTop()) / (item.getDetailDataVo().getCanvasH() * 1.f)));
                    maskDraweeView.setRotation(picImage.getRotate());
                    // Opacity is a 0 to 100 value. Example: 80 becomes alpha 0.8.
                    maskDraweeView.setAlpha(((float) picImage.getOpacity()) / 100f);
                    // 图片层级
                    maskDraweeView.setTranslationZ(picImage.getZIndex());

                    ImageRequest request = ImageRequestBuilder.newBuilderWithSource(
                            Uri.parse(picImage.getElementValue()))
                            .setRotationOptions(RotationOptions.autoRotate())
                            .setPostprocessor(picImage.getBlurRadius() > 0 ? new IterativeBoxBlurPostProcessor(picImage.getBlurRadius()) : null)
                            .setProgressiveRenderingEnabled(true)
                            .build();

                    maskDraweeView.setController(Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setAutoPlayAnimations(true)
                            .build());

                    // Inserted at index 0, beneath the page's existing children. Stacking among
                    // layers comes from translationZ (zIndex), not from insertion order.
                    root.addView(maskDraweeView, 0, params);
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        }

        /**
         * 添加正常图片
         * @param picImage
         */
        private void addNormalElementImage(ElementVo.PicImageVo picImage, ElementVo item, ViewGroup root) {
            // Layer without a mask. Its size, position, rotation, opacity and z-order use the same
            // scaling as the masked path, but the image loads at once through the shared loader.
            SimpleDraweeView draweeView = new SimpleDraweeView(root.getContext());

            int width = (int) (mPicWidth * (ParseUtil
                    .parseFloat(picImage.getWidth()) / (item.getDetailDataVo().getCanvasW() * 1.f)));
            int height = (int) (mPicHeight * (ParseUtil
                    .parseFloat(picImage.getHeight()) / (item.getDetailDataVo().getCanvasH() * 1.f)));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            params.leftMargin = (int) (mPicWidth * (ParseUtil
                    .parseFloat(picImage.getLeft()) / (item.getDetailDataVo().getCanvasW() * 1.f)));
            params.topMargin = (int) (mPicHeight * (ParseUtil
                    .parseFloat(picImage.getTop()) / (item.getDetailDataVo().getCanvasH() * 1.f)));

            draweeView.setRotation(picImage.getRotate());
            draweeView.setAlpha(((float) picImage.getOpacity()) / 100f);
            // 图片层级
            draweeView.setTranslationZ(picImage.getZIndex());

            new FrescoLoaderUtils.FrescoBuilder(draweeView)
                    .setUrl(picImage.getElementValue(), ImgCropRuleEnum.RULE_500, width, 0 // height设成0，设成显示区域默认比例
                            , picImage.getBlurRadius() > 0 ? new IterativeBoxBlurPostProcessor(picImage.getBlurRadius()) : null)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                    .setFadeDuration(0)
                    .builder();

            root.addView(draweeView, 0, params);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolder, ElementVo data, int position) {
            if (data == null) {
                return;
            }

            ViewGroup root = viewHolder.getView(R.id.cl_root);
            SimpleDraweeView contentImageView = viewHolder.getView(R.id.sdv_image);
            // Layer mode applies only when detail data exists and has at least one layer. In that
            // mode the plain image is hidden.
            if (data.getDetailDataVo() != null) {
                picImages = data.getDetailDataVo().getDetail();
            }

            if (data.getDetailDataVo() != null && !isEmpty(picImages)) {
                contentImageView.setVisibility(View.GONE);
                for (ElementVo.PicImageVo picImage : picImages) {
                    // Only layers of element type 1 are drawn. Null layers and other types are
                    // skipped.
                    if (picImage == null || picImage.getElementType() != 1) {
                        continue;
                    }

                    // 此处分两种图片，一种是加了蒙版的，一种是正常的图片，前者由于有个因为蒙版形状的变化，
                    // 300-500像素不等，而且这个需要把图片转化成bitmap，所以图片的加载有个延时，所以此处需要分两种
                    if (!isEmpty(picImage.getMaskImage())) {
                        addNormalElementImageWithMask(picImage, data, root);
                    } else {
                        addNormalElementImage(picImage, data, root);
                    }
                }
            } else {
                // Fallback for elements without layers, such as the wedding cover entry. The
                // element's own image loads at its stated size.
                contentImageView.setVisibility(View.VISIBLE);
                new FrescoLoaderUtils.FrescoBuilder(contentImageView)
                        .setUrl(data.getElementValue(), ImgCropRuleEnum.RULE_500, data.getElementSizeWidth(), data.getElementSizeHeight())
                        .builder();
            }
        }

        /**
         * Marks every page as changed, so notifyDataSetChanged rebuilds all pages, for example
         * after a 1511 event rewrites layer values.
         */
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    @Override
    public void onReceive(BaseResponse response) {
        super.onReceive(response);
        // Reacts to commands posted by other screens and fragments. Unknown commands only reach
        // the base handler.
        switch (response.getCmd()) {
            // what == 1 enables the next-step button with the gradient background. Any other value
            // disables it with a grey background.
            case -1519:
                if (response.getWhat() == 1) {
                    mTvNext.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 15));
                    mTvNext.setEnabled(true);
                } else {
                    mTvNext.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 15, R.color.service_cl_666666));
                    mTvNext.setEnabled(false);
                }
                break;
            case 1511:
                // Updates every tab with the same fragmentSeq from the event's counts and flags,
                // then redraws the row, before deciding whether the pictures change.
                if (response.getData() instanceof ElementVo) {
                    ElementVo vo = (ElementVo) response.getData();
                    for (Tab tab : mTabAdapter.getList()) {
                        if (tab != null && tab.fragmentSeq == vo.getFragmentSeq()) {
                            tab.setViolation(vo.getBlockCount() > 0);
                            tab.setAllHasContent(vo.getAllHasContent());
                            tab.setAllUploadType(vo.getAllUploadType());
                        }
                    }
                    mTabAdapter.notifyDataSetChanged();

                    // Picture layers are not updated while the element is uploading (1) or in
                    // state -1, or unless its suggestion is exactly "pass".
                    if (vo.getUploadType() == 1 || vo.getUploadType() == -1) {
                        return;
                    }

                    if (!"pass".equals(vo.getSuggestion())) {
                        return;
                    }

                    ArrayList<ElementVo> elementVos = mFragmentPic.get(vo.getFragmentSeq());
                    if (elementVos == null) {
                        return;
                    }

                    for (ElementVo elementVo : elementVos) {
                        if (elementVo == null || elementVo.getDetailDataVo() == null) {
                            continue;
                        }

                        ArrayList<ElementVo.PicImageVo> pics = elementVo.getDetailDataVo().getDetail();
                        if (isEmpty(pics)) {
                            continue;
                        }

                        for (int i = 0; i < pics.size(); i++) {
                            ElementVo.PicImageVo picImageVo = pics.get(i);
                            // Layer ids are strings parsed as longs. Example: a layer with
                            // templateElementId "42" takes the new value when the event's
                            // templateAeElementId is 42. Only that segment's pictures are
                            // searched.
                            if (picImageVo != null && ParseUtil.parseLong(picImageVo.getTemplateElementId()) == vo.getTemplateAeElementId()) {
                                picImageVo.setElementValue(vo.getElementValue());
                            }
                        }
                    }

                    mPicAdapter.notifyDataSetChanged();
                }
                break;
            case 1526:
                // A missing payload ends handling. Otherwise the selected background music id
                // replaces the current one.
                if (response.getData() == null) {
                    return;
                }

                mMusicVideoBgmId = ((SelectMusicVo.BgmItem) (response.getData())).getInvitationBgmId();
                break;
            case 1513:
                // Copies the new wedding fields into the stored template, then writes them into
                // the matching text elements of every segment, so pages and later requests use the
                // new values.
                if (response.getData() instanceof AETemplateVo) {
                    AETemplateVo result = (AETemplateVo) response.getData();
                    mAETemplateVo.setWeddingBoy(result.getWeddingBoy());
                    mAETemplateVo.setWeddingGirl(result.getWeddingGirl());
                    mAETemplateVo.setWeddingDate(result.getWeddingDate());
                    mAETemplateVo.setWeddingTimeType(result.getWeddingTimeType());
                    mAETemplateVo.setWeddingAddress(result.getWeddingAddress());
                    mAETemplateVo.setWeddingLng(result.getWeddingLng());
                    mAETemplateVo.setWeddingLat(result.getWeddingLat());

                    Set<Map.Entry<Integer, ArrayList<ElementVo>>> entrySet = mFragmentElement.entrySet();
                    Iterator<Map.Entry<Integer, ArrayList<ElementVo>>> entryIterator = entrySet.iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<Integer, ArrayList<ElementVo>> entry = entryIterator.next();
                        ArrayList<ElementVo> items = entry.getValue();
                        for (ElementVo item : items) {
                            if (item == null) {
                                continue;
                            }

                            // Element names "nan", "nv", "shijian" and "didian" receive the boy
                            // field, girl field, first formatted date and address. Other elements
                            // are left unchanged.
                            if ("nan".equals(item.getElementName())) {
                                item.setElementValue(result.getWeddingBoy());
                            } else if ("nv".equals(item.getElementName())) {
                                item.setElementValue(result.getWeddingGirl());
                            } else if ("shijian".equals(item.getElementName())) {
                                // Only the first entry of the date list is used, and only when it
                                // is present.
                                if (!isEmpty(result.getWeddingDateList()) && result.getWeddingDateList().get(0) != null) {
                                    item.setElementValue(((DateFormatVo.DateFormatItemVo) result.getWeddingDateList().get(0)).getWeddingDateStr());
                                }
                            } else if ("didian".equals(item.getElementName())) {
                                item.setElementValue(result.getWeddingAddress());
                            }
                        }
                    }
                }
                break;
            case 1514:
                // Jumps the carousel to the first picture whose pageSeq equals the event's. With
                // no match the carousel stays where it is.
                if (response.getData() instanceof ElementVo) {
                    ElementVo vo = (ElementVo) response.getData();
                    List<ElementVo> elementVos = mPicAdapter.getList();
                    int position = -1;
                    if (!isEmpty(elementVos)) {
                        for (int i = 0; i < elementVos.size(); i++) {
                            if (vo.getPageSeq() == elementVos.get(i).getPageSeq()) {
                                position = i;
                                break;
                            }
                        }
                    }

                    if (position != -1) {
                        mVpPicture.setCurrentItem(position);
                    }
                }
                break;
        }
    }

    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>();
        // The theme and invitation ids are sent only when positive. picIndexOnlyThumbnailFlag is
        // always true.
        if (mThemeId > 0) {
            params.put("themeId", mThemeId);
        }

        if (mInvitationId > 0) {
            params.put("invitationId", mInvitationId);
        }

        params.put("picIndexOnlyThumbnailFlag", true);
        return params;
    }

    @Override
    public void onDataSuccess1(AETemplateVo templateVo) {
        // The next-step button becomes visible even when the template is null, before the null
        // check returns.
        mTvNext.setVisibility(View.VISIBLE);
        mAETemplateVo = templateVo;
        if (mAETemplateVo == null) {
            return;
        }

        mMusicVideoBgmId = mAETemplateVo.getMusicVideoBgmId();
        if (mAETemplateVo.getThemeId() > 0) {
            // A positive theme id from the template overrides the injected one, and is then used
            // by the guide, reports and navigation.
            mThemeId = mAETemplateVo.getThemeId();
        }

        // After a 500 ms delay the guide opens automatically, once per stored flag. The flag is
        // saved before the guide is added.
        mTvReviewTemplate.postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean hasCheckIng = MvSpUtils.hasCheckInvGuide();
                if (!hasCheckIng) {
                    MvSpUtils.putCheckInvGuide(true);
                    AEGuideFragment fragment = (AEGuideFragment) ARouter.getInstance()
                            .build("/hbh_inv/invitation/AeGuideActivity")
                            .withLong("KEY_THEME_ID", mThemeId)
                            .navigation();
                    FragmentUtil.addFragment(getSupportFragmentManager().beginTransaction(),
                            R.id.fl_contain, fragment,
                            FRAGMENT_TAG_AE_GUIDE_FRAGMENT);
                }
            }
        }, 500);

        mTvGuide.setVisibility(View.VISIBLE);
        mTvReviewTemplate.setVisibility(View.VISIBLE);
        List<ElementVo> allElementList = mAETemplateVo.getAeEleList();
        // With no elements, the tabs and pager are never built, so mTabAdapter stays null and Back
        // leaves at once.
        if (isEmpty(allElementList)) {
            return;
        }

        // Orders elements by fragmentSeq, then pageSeq, then elementSeq. Example: (1,2,1) comes
        // before (2,1,1), and (1,1,2) before (1,1,3). This ordering decides tab order and picture
        // order below.
        Collections.sort(allElementList, new Comparator<ElementVo>() {
            @Override
            public int compare(ElementVo o1, ElementVo o2) {
                int result = o1.getFragmentSeq() - o2.getFragmentSeq();
                if (result != 0) {
                    return result;
                }
                result = o1.getPageSeq() - o2.getPageSeq();
                if (result == 0) {
                    return o1.getElementSeq() - o2.getElementSeq();
                }
                return result;
            }
        });

        List<Tab> tabs = new ArrayList<>();
        // The wedding tab comes first and starts selected, matching pager page 0. It counts as
        // complete only when boy, girl, a non-zero date and the address are all present.
        Tab weddingTab = new Tab(-1, true);
        weddingTab.setBackImageUrl(mAETemplateVo.getCover());
        if (!isEmpty(mAETemplateVo.getWeddingBoy()) && !isEmpty(mAETemplateVo.getWeddingGirl()) && mAETemplateVo.getWeddingDate() != 0 && !isEmpty(mAETemplateVo.getWeddingAddress())) {
            weddingTab.setAllHasContent(true);
        } else {
            weddingTab.setAllHasContent(false);
        }
        tabs.add(weddingTab);
        mFragmentElement.clear();
        mFragmentPic.clear();
        // Gives key -1 a single cover element, so the wedding tab has one carousel picture.
        ArrayList<ElementVo> tmp = new ArrayList<>();
        tmp.add(new ElementVo(-1, mAETemplateVo.getCover(), mAETemplateVo.getCoverShowWidth(), mAETemplateVo.getCoverShowHeight()));
        mFragmentPic.put(-1, tmp);

        for (int i = 0, size = allElementList.size(); i < size; i++) {
            ElementVo element = allElementList.get(i);
            if (element == null) {
                continue;
            }

            // Thumbnail elements become carousel pictures. Their detail JSON is parsed into
            // layers, and each layer that names a template element takes that element's current
            // value.
            if (element.isThumbnailFlag()) {
                if (!isEmpty(element.getDetailData())) {
                    Gson gson = new Gson();
                    element.setDetailDataVo(gson.fromJson(element.getDetailData(), ElementVo.DetailDataVo.class));
                    if (element.getDetailDataVo() != null) {
                        ArrayList<ElementVo.PicImageVo> picImageVos = element.getDetailDataVo().getDetail();
                        if (!isEmpty(picImageVos)) {
                            for (ElementVo.PicImageVo vo : picImageVos) {
                                if (vo == null) {
                                    continue;
                                }

                                if (!isEmpty(vo.getTemplateElementId())) {
                                    // Searches the whole element list for each layer. When several
                                    // elements match, the last one with a non-empty value wins.
                                    for (int j = 0; j < size; j++) {
                                        ElementVo allVo = allElementList.get(j);
                                        if (allVo == null) {
                                            continue;
                                        }
                                        if (!isEmpty(allVo.getElementValue()) && vo.getTemplateElementId().equals(allVo.getTemplateAeElementId() + "")) {
                                            vo.setElementValue(allVo.getElementValue());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The first thumbnail seen for a segment creates its picture list and its tab,
                // with that thumbnail's value as the tab image. Because of the sort, tabs follow
                // ascending fragmentSeq.
                ArrayList<ElementVo> elementVos = mFragmentPic.get(element.getFragmentSeq());
                if (elementVos == null) {
                    ArrayList<ElementVo> pics = new ArrayList<>();
                    pics.add(element);
                    mFragmentPic.put(element.getFragmentSeq(), pics);
                    tabs.add(new Tab(element.getFragmentSeq(), element.getElementValue()));
                } else {
                    elementVos.add(element);
                }
            } else {
                // Non-special text elements get their values trimmed to an equal share of the
                // length limit. Example: limit 20 with 2 values gives 10 characters each, so
                // "abcdefghijkl" becomes "abcdefghij". Null values are dropped.
                if (element.getElementType() == 0 && !isEmpty(element.getElementValueList()) && !element.isSpecialText()) {
                    ArrayList<String> contents = new ArrayList<>();
                    int maxTextLength = element.getTextMaxLength() / element.getElementValueList().size();
                    for (String item : element.getElementValueList()) {
                        if (item == null) {
                            continue;
                        }

                        if (item.length() > maxTextLength) {
                            item = item.substring(0, maxTextLength);
                        }
                        contents.add(item);
                    }
                    element.setElementValueList(contents);
                }
                ArrayList<ElementVo> elementVos = mFragmentElement.get(element.getFragmentSeq());
                if (elementVos == null) {
                    ArrayList<ElementVo> elementList = new ArrayList<>();
                    elementList.add(element);
                    mFragmentElement.put(element.getFragmentSeq(), elementList);
                } else {
                    elementVos.add(element);
                }

                // A type-1 element with no value marks as incomplete the tab already created for
                // its segment. If no tab exists yet, nothing is marked.
                if (isEmpty(element.getElementValue()) && element.getElementType() == 1) {
                    for (Tab tab : tabs) {
                        if (tab.fragmentSeq == element.getFragmentSeq()) {
                            tab.setAllHasContent(false);
                            break;
                        }
                    }
                }
            }
        }

        // Segments with no editable elements count as complete. The wedding tab keeps the check
        // made above.
        for (Tab tab : tabs) {
            if (tab.fragmentSeq != -1 && isEmpty(mFragmentElement.get(tab.fragmentSeq))) {
                tab.setAllHasContent(true);
            }
        }

        // Builds the views in this order: the carousel starts on the cover, then the tabs, then
        // the pager with one page per tab. initVpFragment reads mTabAdapter, so it must come after
        // initTab.
        initPicture(0, mFragmentPic.get(-1));
        initTab(tabs);
        initVpFragment(mFragmentElement, tabs.size());
    }

    @Override
    public HashMap<String, Object> getParams4(int what) {
        // No parameters are sent for this request.
        return new HashMap<>(1);
    }

    @Override
    public void onDataSuccess4(Boolean result, int what) {
        // A true result offers generate or save choices. Each choice sets mCoverOld and
        // mSavedDraft and then opens the settings screen; getParams2 later reads the flags. A null
        // or false result shows the dialog with only cancel and save.
        if (result != null && result) {
            HashMap<String, String> objectMap = new HashMap<>(10);
            objectMap.put("theme_id", mThemeId + "");
            if (mEdit) {
                if (mAETemplateVo == null) {
                    return;
                }

                // An edit with an existing video instance offers three choices: cover the old one
                // (cover true, draft false), save as new (both false), or save content (both
                // true).
                if (mAETemplateVo.getVideoInstanceId() > 0) {
                    new CommonDialog.Builder(mContext)
                            .setShowClose(true)
                            .setDialogPageName("ae_make_pop")
                            .setContent(getString(R.string.mv_please_select_how_the_invitation_was_generated))
                            .setNegativeButton(R.string.mv_cover_old_invitation, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mCoverOld = true;
                                    mSavedDraft = false;
                                    jumpInvVideoSetting();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButton(R.string.mv_save_as_new_invitation, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mCoverOld = false;
                                    mSavedDraft = false;
                                    jumpInvVideoSetting();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mCoverOld = true;
                                    mSavedDraft = true;
                                    jumpInvVideoSetting();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .create()
                            .show();
                } else {
                    // An edit without a video instance: "generate now" sets cover true and draft
                    // false, and "save content" sets both true.
                    new CommonDialog.Builder(mContext)
                            .setDialogPageName("ae_make_pop")
                            .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                            .setNegativeButton(R.string.mv_no_i_look_again, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButton(R.string.mv_generate_now, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mCoverOld = true;
                                    mSavedDraft = false;
                                    jumpInvVideoSetting();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .setPositiveButtonDataReport("ae_make_confirm", objectMap)
                            .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mCoverOld = true;
                                    mSavedDraft = true;
                                    jumpInvVideoSetting();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            })
                            .create()
                            .show();
                }

            } else {
                // A new invitation never sets mCoverOld. "Save content" sets only mSavedDraft,
                // which still sends a positive template invitation id.
                new CommonDialog.Builder(mContext)
                        .setDialogPageName("ae_make_pop")
                        .setContent(getString(R.string.mv_whether_to_generate_invitations_immediately))
                        .setNegativeButton(R.string.mv_no_i_look_again, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton(R.string.mv_generate_now, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mCoverOld = false;
                                mSavedDraft = false;
                                jumpInvVideoSetting();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButtonDataReport("ae_make_confirm", objectMap)
                        .setBottomButton(getString(R.string.mv_save_content), R.drawable.mv_ic_ae_make_save_content, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mCoverOld = false;
                                mSavedDraft = true;
                                jumpInvVideoSetting();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .create()
                        .show();
            }
        } else {
            // The only way forward here is saving content, which sets both flags to true.
            new CommonDialog.Builder(mContext)
                    .setContent(getString(R.string.mv_you_have3_invitations_in_the_process_of_being_generated_we_are_unable_to_generate_new_invitations_for_the_time_being))
                    .setNegativeButton(R.string.mv_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton(R.string.mv_save_content, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            mCoverOld = true;
                            mSavedDraft = true;
                            jumpInvVideoSetting();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create()
                    .show();
        }
    }

    /**
     * Static holder that onDestroy resets to null.
     */
    public static VideoInvSettingVo sVideoInvSettingVo;

    private void jumpInvVideoSetting() {
        // The request map is handed over through a static setter on the target activity, not as an
        // extra. The wedding fields and ids are passed as route extras.
        InvVideoSettingActivity.Companion.setSParam(getParams2(0));
        ARouter.getInstance().build("/hbh_inv/invitation/InvVideoSettingActivity")
                .withString("KEY_WEDDING_INFO_BOY", mAETemplateVo.getWeddingBoy())
                .withString("KEY_WEDDING_INFO_GIRL", mAETemplateVo.getWeddingGirl())
                .withLong("KEY_WEDDING_INFO_DATE", mAETemplateVo.getWeddingDate())
                .withInt("KEY_WEDDING_INFO_SELECT_TIME", mAETemplateVo.getWeddingTimeType())
                .withString("KEY_WEDDING_INFO_ADDRESS", mAETemplateVo.getWeddingAddress())
                .withDouble("latitude", mAETemplateVo.getWeddingLat())
                .withDouble("longitude", mAETemplateVo.getWeddingLng())
                .withInt("KEY_TYPE", 1)
                .withLong("KEY_INVITATION_ID", mInvitationId)
                .withLong("KEY_THEME_ID", mThemeId)
                .withLong("KEY_VIDEO_INSTANCE_ID", mAETemplateVo.getVideoInstanceId())
                .withBoolean("KEY_THEME_EDIT", mEdit)
                .navigation();
    }

    @Override
    public void onBackPressed() {
        // While the preview, guide or photo-picking fragment is showing, Back is ignored here.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PREVIEW_DIALOG);
        if (dialog != null) {
            return;
        }

        Fragment guideDialog = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_AE_GUIDE_FRAGMENT);
        if (guideDialog != null) {
            return;
        }

        Fragment photoFragment = getSupportFragmentManager().findFragmentByTag(
                "/hbh_inv/invitation/VInvPickPhotoForFragment");
        if (photoFragment != null) {
            return;
        }

        String tag = FragmentUtil.getVpFragmentName(mVpFragment, 0);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        // Set before any dialog, so a draft saved from these dialogs runs getParams2 with the
        // relaxed checks.
        mBackPressed = true;
        // The tabs are never built when the template had no elements, so there is nothing to
        // protect and the screen exits.
        if (mTabAdapter == null) {
            superOnBackPressed();
            return;
        }
        // Any tab still uploading (allUploadType 1) takes priority and asks for confirmation
        // before exiting.
        boolean isUpLoading = false;
        if (mTabAdapter != null) {
            for (Tab tab : mTabAdapter.getList()) {
                if (tab.getAllUploadType() == 1) {
                    isUpLoading = true;
                    break;
                }
            }
        }

        if (isUpLoading) {
            new CommonDialog.Builder(this)
                    .setContent("图片正在上传中，是否确定退出？")
                    .setNegativeButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            superOnBackPressed();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton("不退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .create().show();
        } else if (fragment instanceof IGetParam) {
            // With no weddingBoy yet, only leave or stay is offered. Once it is filled in, the
            // dialog offers to save a draft instead.
            if (((IGetParam) fragment).getParam().get("weddingBoy") == null) {
                mCommonDialog = new CommonDialog.Builder(this)
                        .setContent(getString(R.string.mv_the_operation_has_not_been_submitted_are_you_sure_you_want_to_leave))
                        .setNegativeButton(R.string.mv_leave_heartlessly, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                superOnBackPressed();
                                HashMap<String, String> objectMap = new HashMap<>();
                                objectMap.put("theme_id", mThemeId + "");
                                setBuryingPoint(mCommonDialog.getTvCancel(), "ae_mv_leave_pop", objectMap);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton(R.string.mv_let_me_see, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                HashMap<String, String> objectMap = new HashMap<>();
                                objectMap.put("theme_id", mThemeId + "");
                                setBuryingPoint(mCommonDialog.getTvDetermine(), "ae_mv_again_pop", objectMap);

                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .create();
            } else {
                mCommonDialog = new CommonDialog.Builder(this)
                        .setContent(getString(R.string.mv_the_operation_has_not_been_submitted_whether_to_save_the_content))
                        .setShowClose(true)
                        .setNegativeButton(R.string.mv_do_not_save, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                superOnBackPressed();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .setPositiveButton(R.string.mv_save_content, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Saving posts the draft through the presenter. The screen does
                                // not close here; the navigation happens in onDataSuccess2.
                                mSavedDraft = true;
                                mMvTemplatePresenter.postInvDraftData(true, AEMakeActivity.this);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        })
                        .create();
            }
            mCommonDialog.show();
        } else {
            superOnBackPressed();
        }
    }

    @Override
    public void onDataError(int what, Throwable e, int tag) {
    }
}
