/*
 * Full-screen image pager for an album. It reads the album record, the demand buttons, a
 * DiootoConfig and an optional description list from the launching Intent, builds one
 * ImagePreviewFragment per origin model, and shows them in a ViewPager that starts at the
 * configured position. Fragments report back gestures and drags through listeners that hide or
 * show the top and bottom bars, and the back key goes to the current fragment's backToMin instead
 * of closing the screen. The bars carry store navigation, sharing and a collect toggle whose
 * selected state flips only after the server answers "ok".
 */
package com.solletia.mall.album.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.imagepreview.DefaultPercentProgress;
import com.solletia.component.widgets.imagepreview.IIndicator;
import com.solletia.component.widgets.imagepreview.IProgress;
import com.solletia.component.widgets.imagepreview.NoScrollViewPager;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.album.ui.fragment.ImagePreviewFragment;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.CollectionResultVo;
import com.solletia.mall.common.vo.DemandVo;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.ContentViewOriginModel;
import net.moyokoo.diooto.config.DiootoConfig;

public class ImagePreviewActivity extends JHBaseActivity {

    private NoScrollViewPager mViewPager;
    private LinearLayout mTopBar;
    private LinearLayout mBottomBar;
    FrameLayout mIndicatorLayout;
    private ImageView mIvCancel;
    private TextView mTvIndicator;
    private IIndicator mIIndicator;
    private IProgress mIProgress;

    /**
     * Index i holds the fragment currently shown as page i. onKeyDown relies on this, which is why
     * instantiateItem replaces entries with restored fragments.
     */
    List<ImagePreviewFragment> mFragmentList;
    /**
     * Its size decides the page count, not the number of image URLs.
     */
    List<ContentViewOriginModel> mContentViewOriginModels;
    DiootoConfig mDiootoConfig;
    /**
     * One-shot flag: isNeedAnimationForClickPosition answers true only until
     * refreshNeedAnimationForClickPosition clears it.
     */
    boolean mIsNeedAnimationForClickPosition = true;
    private List<String> mImageUrls;
    /**
     * Zero-based index of the page on screen. It is kept in step by onPageSelected and feeds the
     * title counter.
     */
    private int mCurrentItem;
    private ArrayList<String> mDescList;
    private TextView mTvName;
    private AlbumCaseDetailResult mAlbumResult;
    private ImageView mIvShareBtn;
    private SimpleDraweeView mSdvStoreLogo;
    private TextView mTvStoreName;
    private TextView mTvCollectionBtn;
    /**
     * Filled only when the album has a store. The store name and logo click handlers navigate only
     * while it is non-empty.
     */
    private String mStoreId;
    private TextView mTvAdrees;
    private TextView mTvKeZiOne;
    private TextView mTvKeZiTwo;
    private LinearLayout mLlKeZi;
    private ImageView mIvAddressIcon;

    @Override
    public int layoutId() {
        return R.layout.mall_activity_image_preview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findView();
        // Only the second demand button gets the skinned rounded background. The first keeps
        // whatever the layout gives it.
        mTvKeZiTwo.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(this, 20, null));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The translucent status bar is applied to the window before super.onCreate is called.
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // The album data and demand buttons are applied before the config is read. initImageDatas
        // ignores a missing album extra, but a missing "config" extra makes the next lines throw.
        mAlbumResult = getIntent().getParcelableExtra("param_album_detail_data");
        initImageDatas(mAlbumResult);
        initDemandBtns(getIntent().<DemandVo.CommonDemand>getParcelableArrayListExtra("param_album_demand_data"));
        mIProgress = new DefaultPercentProgress();
        mDiootoConfig = getIntent().getParcelableExtra("config");
        mDescList = getIntent().getStringArrayListExtra("EXTRA_DESC_LIST");
        mImageUrls = mDiootoConfig.getImageUrls();
        mContentViewOriginModels = mDiootoConfig.getContentViewOriginModels();
        mFragmentList = new ArrayList<>();
        // One page is built per origin model. A model with no matching non-empty URL gets an empty
        // string, so with three models and two URLs, page 2 receives "".
        for (int i = 0; i < mContentViewOriginModels.size(); i++) {
            String imageUrls = "" ;
            if(mImageUrls.size() > i && !TextUtils.isEmpty(mImageUrls.get(i))){
                imageUrls = mImageUrls.get(i);
            }
            // The fourth argument is true for the page at the configured position, or for the only
            // page. With position 2 of five pages, only fragment 2 gets true.
            ImagePreviewFragment imagePreviewFragment = ImagePreviewFragment.newInstance(
                    imageUrls, i, mDiootoConfig.getType(), mContentViewOriginModels.size() == 1 || mDiootoConfig.getPosition() == i,
                    mContentViewOriginModels.get(i), mDiootoConfig.isAmin());
            mFragmentList.add(imagePreviewFragment);
            // A back-to-min gesture hides both bars and returning to normal shows them. A drag
            // only hides them.
            imagePreviewFragment.setOnBackListener(new ImagePreviewFragment.OnBackListener() {
                @Override
                public void onBackToMin2() {
                    hiddenView(true);
                }

                @Override
                public void onBackToNormal2() {
                    hiddenView(false);
                }
            });
            imagePreviewFragment.setOnDragListener(new ImagePreviewFragment.OnDragListener() {
                @Override
                public void onDragListener() {
                    hiddenView(true);
                }
            });
        }

        // The adapter hands out the fragments built above, or the ones the fragment manager
        // restored, and keeps mFragmentList.get(i) as the page actually shown at i.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImagePreviewFragment fragment = (ImagePreviewFragment) super.instantiateItem(container, position);
                // A restored fragment lacks the listeners attached in the loop above. So it gets
                // them through bindPageListeners and takes the built fragment's slot in the list.
                if (fragment != mFragmentList.get(position)) {
                    bindPageListeners(fragment);
                    mFragmentList.set(position, fragment);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });

        // The configured start position is also the initial counter value, so updateTitle below
        // shows it before any page change happens.
        mCurrentItem = mDiootoConfig.getPosition();
        mViewPager.setCurrentItem(mCurrentItem);

        // The indicator is attached only when one has been set and there is more than one page. A
        // single image shows no indicator.
        if (mIIndicator != null && mContentViewOriginModels.size() != 1) {
            //指示器
            mIIndicator.attach(mIndicatorLayout);
            mIIndicator.onShow(mViewPager);
        }
        // The title runs once here for the start page. After that, onPageSelected keeps it
        // current.
        updateTitle();
        initListener();
    }

    /**
     * Gives a fragment the same bar-hiding behaviour that the initData loop gives freshly built
     * pages.
     */
    private void bindPageListeners(ImagePreviewFragment fragment) {
        fragment.setOnBackListener(new ImagePreviewFragment.OnBackListener() {
            @Override
            public void onBackToMin2() {
                hiddenView(true);
            }

            @Override
            public void onBackToNormal2() {
                hiddenView(false);
            }
        });
        fragment.setOnDragListener(new ImagePreviewFragment.OnDragListener() {
            @Override
            public void onDragListener() {
                hiddenView(true);
            }
        });
    }

    /**
     * Casts each view to its expected type. initImageDatas, initDemandBtns and initListener all
     * use these fields, so this lookup has to happen before them.
     */
    private void findView() {
        mViewPager = (NoScrollViewPager) findViewById(R.id.viewPager);
        mTopBar = (LinearLayout) findViewById(R.id.top_bar);
        mBottomBar = (LinearLayout) findViewById(R.id.bottom_bar);
        mIndicatorLayout = (FrameLayout) findViewById(R.id.indicatorLayout);
        mIvCancel = (ImageView) findViewById(R.id.iv_back_btn);
        mSdvStoreLogo = (SimpleDraweeView) findViewById(R.id.sdv_store_logo);
        mTvStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvCollectionBtn = (TextView) findViewById(R.id.tv_collection_btn);
        mIvShareBtn = (ImageView) findViewById(R.id.iv_share_btn);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvAdrees = (TextView) findViewById(R.id.tv_adrees);
        mTvKeZiOne = (TextView) findViewById(R.id.tv_ke_zi_one);
        mTvKeZiTwo = (TextView) findViewById(R.id.tv_ke_zi_two);
        mTvIndicator = (TextView) findViewById(R.id.tv_indicator);
        mLlKeZi = (LinearLayout) findViewById(R.id.ll_ke_zi);
        mIvAddressIcon = (ImageView) findViewById(R.id.iv_address_icon);
    }

    /**
     * Null or empty list: the whole row is hidden. One entry: only the second button is used, and
     * its name is shown without an emptiness check. Two entries: each button is hidden when its
     * entry is null or its name is empty, and the row is shown. Lists of three or more leave the
     * views as the layout and skin step left them.
     */
    private void initDemandBtns(List<DemandVo.CommonDemand> demandBtns) {
        if (!AbPreconditions.checkNotEmptyList(demandBtns)) {
            mLlKeZi.setVisibility(View.GONE);
        } else {
            if (demandBtns.size() == 1) {
                mTvKeZiOne.setVisibility(View.GONE);
                if (demandBtns.get(0) != null) {
                    mTvKeZiTwo.setVisibility(View.VISIBLE);
                    mLlKeZi.setVisibility(View.VISIBLE);
                    mTvKeZiTwo.setText(demandBtns.get(0).getName());
                    // A click opens the entry's link through CiwHelper, then records the click for
                    // auto-tracking.
                    AbViewUtils.setOnclickLis(mTvKeZiTwo, v -> {
                        CiwHelper.startActivity(demandBtns.get(0).getLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    mTvKeZiTwo.setVisibility(View.GONE);
                    mLlKeZi.setVisibility(View.GONE);
                }
            } else {
                if (demandBtns.size() == 2) {
                    if (demandBtns.get(0) != null) {
                        if (isEmpty(demandBtns.get(0).getName())) {
                            mTvKeZiOne.setVisibility(View.GONE);
                        } else {
                            mTvKeZiOne.setVisibility(View.VISIBLE);
                            mTvKeZiOne.setText(demandBtns.get(0).getName());
                        }
                        // The click listener is attached even when the name is empty. The button
                        // is GONE in that case, so it cannot be tapped.
                        AbViewUtils.setOnclickLis(mTvKeZiOne, v -> {
                            CiwHelper.startActivity(demandBtns.get(0).getLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        mTvKeZiOne.setVisibility(View.GONE);
                    }
                    if (demandBtns.get(1) != null) {
                        if (isEmpty(demandBtns.get(1).getName())) {
                            mTvKeZiTwo.setVisibility(View.GONE);
                        } else {
                            mTvKeZiTwo.setVisibility(View.VISIBLE);
                            mTvKeZiTwo.setText(demandBtns.get(1).getName());
                        }
                        AbViewUtils.setOnclickLis(mTvKeZiTwo, v -> {
                            CiwHelper.startActivity(demandBtns.get(1).getLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        mTvKeZiTwo.setVisibility(View.GONE);
                    }
                    mLlKeZi.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * A null album leaves the store, address and name views as the layout defines them. The
     * collect and share buttons stay untouched until initListener runs.
     */
    public void initImageDatas(AlbumCaseDetailResult albumResult) {
        if (albumResult == null) {
            return;
        }
        if (albumResult.getStore() != null) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mSdvStoreLogo)
                    .setUrl(albumResult.getStore().getLogo_url(), ImgCropRuleEnum.RULE_210)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .setRoundImage(true).builder();
            mTvStoreName.setText(albumResult.getStore().getStore_name());
            mStoreId = albumResult.getStore().getStore_id();
        }

        // The collect button's selected state mirrors the album's stored flag. The click handler
        // reads it to pick the request mode.
        mTvCollectionBtn.setSelected(albumResult.is_collerc());

        // Joins the destinations with "·". For ["A","B","C"], the builder starts with "A", skips
        // index 0 in the loop and appends "·B" and "·C", giving "A·B·C".
        if (!isEmpty(albumResult.getDest())) {
            mTvAdrees.setVisibility(View.VISIBLE);
            mIvAddressIcon.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder(albumResult.getDest().get(0));
            for (int i = 0; i < albumResult.getDest().size(); i++) {
                if (i > 0) {
                    stringBuilder.append("·").append(albumResult.getDest().get(i));
                }
            }
            mTvAdrees.setText(stringBuilder);
        } else {
            mTvAdrees.setVisibility(View.GONE);
            mIvAddressIcon.setVisibility(View.GONE);
        }

        if (!isEmpty(albumResult.getAlbum_name())) {
            mTvName.setVisibility(View.VISIBLE);
            mTvName.setText(albumResult.getAlbum_name());
        } else {
            mTvName.setVisibility(View.GONE);
        }

    }

    private void initListener() {
        // Only page selection matters here. It updates mCurrentItem and rewrites the "n of total"
        // title.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishView();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Collect and share are made visible and wired only when album data arrived. Otherwise
        // both keep their layout visibility and have no handler.
        if (mAlbumResult != null) {
            mTvCollectionBtn.setVisibility(View.VISIBLE);
            mIvShareBtn.setVisibility(View.VISIBLE);
            AbViewUtils.setOnclickLis(mTvCollectionBtn, v -> {
                boolean selected = mTvCollectionBtn.isSelected();
                Map<String, String> map = new HashMap<>();
                // A selected button sends mode "0" and an unselected one sends mode "1". The
                // button flips only in the response handler, so two taps before a reply both send
                // the same mode. The album id must be numeric text, or Long.valueOf throws.
                if (selected) {
                    postColloction(Long.valueOf(mAlbumResult.getAlbum_id()), "0");
                } else {
                    postColloction(Long.valueOf(mAlbumResult.getAlbum_id()), "1");
                }
                map.put("albumId", mAlbumResult.getAlbum_id());

                AnalysisUtils.getInstance().setBuryingPoint(v, "collect", map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Sharing is wired only when share content exists. The same content's title, text,
            // link and image go to the share route.
            if (mAlbumResult.getShare_content() != null) {
                AbViewUtils.setOnclickLis(mIvShareBtn, v -> {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("albumId", mAlbumResult.getAlbum_id());
                    map.put("show_type", "图片");
                    map.put("link", mAlbumResult.getShare_content().getLink());
                    AnalysisUtils.getInstance().setBuryingPoint(v, "share_button", map);

                    JHRoute.startShare("/socialization/ShareActivity",
                            mAlbumResult.getShare_content().getTitle(),
                            mAlbumResult.getShare_content().getContent(),
                            mAlbumResult.getShare_content().getLink(),
                            mAlbumResult.getShare_content().getImg_url());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // The store name and the logo open the same store detail page. The click is tracked even
        // when no store id is known and nothing opens.
        AbViewUtils.setOnclickLis(mTvStoreName, v -> {
            if (!isEmpty(mStoreId)) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(mStoreId)).navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        AbViewUtils.setOnclickLis(mSdvStoreLogo, v -> {
            if (!isEmpty(mStoreId)) {
                ARouter.getInstance().build("/hbh_mall/travelstoredetail/TravelStoreDetailActivity")
                        .withLong("store_id", Long.valueOf(mStoreId)).navigation();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Sends a single-id collection request with item_type 9 and the given mode. The subscription
     * is tied to this activity's lifecycle through bindToLifecycle.
     */
    private void postColloction(long albumIds, String mode) {
        HashMap<String, Object> map = new HashMap<>();
        Long[] params = new Long[1];
        params[0] = albumIds;
        map.put("item_type", 9);
        map.put("mode", mode);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(params, map),
                bindToLifecycle(), new NetSubscriber<CollectionResultVo>() {
                    @Override
                    public void onNext(HttpResult<CollectionResultVo> result) {
                        // Only an "ok" status flips the button, shows the matching toast and posts
                        // 0 (removed) or 1 (added) with 1101. Any other status shows the failure
                        // toast and leaves the state as it was.
                        if ("ok".equals(result.getData().getStatus())) {
                            if (mTvCollectionBtn.isSelected()) {
                                mTvCollectionBtn.setSelected(false);
                                AbToast.show(R.string.mall_collect_cancel);
                                ImagePreviewActivity.this.post(0, 1101);
                            } else {
                                mTvCollectionBtn.setSelected(true);
                                AbToast.show(R.string.mall_collect_success);
                                ImagePreviewActivity.this.post(1, 1101);
                            }
                        } else {
                            AbToast.show(R.string.mall_collect_fail);
                        }
                    }
                });
    }

    /**
     * Hides or shows both bars together. Fragment callbacks call it for back and drag gestures.
     */
    public void hiddenView(boolean isHidden) {
        if (isHidden) {
            mTopBar.setVisibility(View.GONE);
            mBottomBar.setVisibility(View.GONE);
        } else {
            mTopBar.setVisibility(View.VISIBLE);
            mBottomBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for the configured start position, and only until
     * refreshNeedAnimationForClickPosition runs. With position 3, it answers true for 3 and false
     * for every other page, and after a refresh it answers false for all pages.
     */
    public boolean isNeedAnimationForClickPosition(int position) {
        return mIsNeedAnimationForClickPosition && mDiootoConfig.getPosition() == position;
    }

    public void refreshNeedAnimationForClickPosition() {
        mIsNeedAnimationForClickPosition = false;
    }

    /**
     * Clears the static Diooto listener and drops the indicator and progress, so getIProgress and
     * getIIndicator return null from here on. overridePendingTransition(0, 0) right after finish
     * turns off the closing animation.
     */
    public void finishView() {
        Diooto.onLoadPhotoBeforeShowBigImageListener = null;
        mIIndicator = null;
        mIProgress = null;
        finish();

        overridePendingTransition(0, 0);
    }

    /**
     * The counter is one-based over the image URL count. For mCurrentItem 0 and five URLs, the
     * format gets 1 and 5.
     */
    private void updateTitle() {
        mTvIndicator.setText(getString(R.string.mall_picker_preview_title, (mCurrentItem + 1), mImageUrls.size()));
    }

    /**
     * Shows the description for the current page, or hides the name view when there is no list, no
     * entry at that index, or an empty entry. INVISIBLE keeps the view's space in the layout.
     */
    private void updateDesc() {
        if (AbPreconditions.checkNotEmptyList(mDescList)) {
            if (mDescList.size() > mCurrentItem) {
                String desc = mDescList.get(mCurrentItem);
                if (TextUtils.isEmpty(desc)) {
                    mTvName.setVisibility(View.INVISIBLE);
                } else {
                    mTvName.setVisibility(View.VISIBLE);
                    mTvName.setText(desc);
                }
            } else {
                mTvName.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvName.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The back key is consumed and sent to the fragment at the pager's current index, so the page
     * can run its shrink-back path instead of the activity finishing at once.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mFragmentList.get(mViewPager.getCurrentItem()).backToMin();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the progress created in initData. It is null before initData runs and after
     * finishView.
     */
    public IProgress getIProgress() {
        return mIProgress;
    }

    public IIndicator getIIndicator() {
        return mIIndicator;
    }
}
