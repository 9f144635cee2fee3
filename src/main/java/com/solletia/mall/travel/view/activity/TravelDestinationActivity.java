/*
 * Shows a travel destination page in one of two modes chosen by the pageType extra. Mode 0 fetches
 * destination detail, and any other value fetches a store's base spot plus a bottom consult menu;
 * results come back through the onDataSuccess callbacks, which read request values from the
 * getParams methods. Both data paths end in initTabData, which builds a tab pager of album,
 * product or store list fragments named after the destination. As the app bar collapses, the
 * toolbar and status bar fade in, the white icon set fades out and the other icon set fades in.
 * Pulling the refresh layout stretches the header image. Route fields are injected before
 * super.onCreate and again on each new intent, which then reloads the data.
 */
package com.solletia.mall.travel.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import cn.lankton.flowlayout.FlowLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.solletia.component.componentlib.router.ComponentManager;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.IntentUtil;
import com.solletia.component.utils.ParseUtil;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.jhrefesh.JHSmartRefreshLayout;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.service.AlbumService;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.componentservice.vo.ReportDataVo;
import com.solletia.mall.R;
import com.solletia.mall.album.ui.fragment.AtlasListFragment;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.goods.ui.fragment.GoodsListFragment;
import com.solletia.mall.store.storelist.ChannelStoreListFragment;
import com.solletia.mall.travel.model.IRecommend;
import com.solletia.mall.travel.model.entity.ITable;
import com.solletia.mall.travel.model.entity.TableVo;
import com.solletia.mall.travel.model.entity.TravelDestinationVo;
import com.solletia.mall.travel.model.entity.TravelStoreDestinationVo;
import com.solletia.mall.travel.presenter.impl.TravelDestinationPresent;
import com.solletia.mall.travel.view.ITravelDestinationView;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.norrorio.lib.statusbar.StatusBarCompat;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.moyokoo.diooto.Diooto;

/**
 * 专业行程攻略目的地详情
 */
public class TravelDestinationActivity extends JHBaseActivity implements ITravelDestinationView {
    /**
     * Fallback when the route carries no industryId extra. It is also sent as cate_id in
     * getParams3 and is the key for the image ratio in RecommendAdapter.
     */
    long mIndustryId = 2071;
    long mDestinationId;
    String mDestinationName;
    long mStoreId;
    /**
     * 0 selects destination-detail mode and any other value selects store-destination mode; see
     * isTravelDestinationDetail.
     */
    int mPageType;
    @BindView(5752)
    MagicIndicator mTabs;
    @BindView(6653)
    ViewPager mVpContent;
    @BindView(4399)
    ConstraintLayout mClToolbar;
    /**
     * These fade from transparent to opaque as the app bar collapses, the reverse of mIvWhite. The
     * title text view is one of them.
     */
    @BindViews({4754, 4853, 6457, 4860})
    List<View> mIvBlack;
    /**
     * These fade out as the app bar collapses. The first entry's layout height also sets the
     * refresh layout's top margin in initViews.
     */
    @BindViews({4753, 4852, 4859})
    List<ImageView> mIvWhite;
    /**
     * Bound to the same view as the last entry of mIvWhite. Its tags carry the share title, image
     * and link set by the data callbacks and read back in onViewClicked.
     */
    @BindView(4859)
    ImageView mIvShare;
    @BindView(6457)
    TextView mTitleTv;
    @BindView(4887)
    SimpleDraweeView mIvTopImage;
    @BindView(4888)
    ImageView mIvTopImageCover;
    @BindView(6053)
    TextView mTvDestination;
    @BindView(6337)
    TextView mTvProposedPrice;
    @BindView(6354)
    TextView mTvRecommendedShooting;
    @BindView(4359)
    ConstraintLayout mClHeader;
    @BindView(4233)
    AppBarLayout mAppBarLayout;
    @BindView(5283)
    JHSmartRefreshLayout mRefreshLayout;
    @BindView(4403)
    ConstraintLayout mClTravelDestinationRecommend;
    @BindView(6560)
    View mVStatusBar;
    @BindView(5481)
    RecyclerView mRvRecommend;
    @BindView(6213)
    TextView mTvLookMore;
    @BindView(6353)
    TextView mTvRecommendTitle;
    @BindView(6352)
    TextView mTvRecommendSubTitle;
    @BindView(4961)
    LinearLayout mLlBottomMenu;
    /**
     * Header height in pixels over which the collapse fade runs from 0 to 1; set once in
     * initViews.
     */
    private float mFlexibleRange;
    /**
     * Top image height before any pull; onHeaderMoving adds the pull offset to it.
     */
    private int mOrgHeight;
    /**
     * Set false by setExpanded(false), and reset to true by the offset listener once it reacts to
     * the full collapse.
     */
    private boolean mClickToExpanded = true;
    /**
     * Gradient colour pairs as (start, end) strings; initViews builds the header cover gradient
     * from entry 0.
     */
    private List<Pair<String, String>> mColors = new ArrayList<>();
    @BindView(4402)
    ConstraintLayout mClTravelDestinationBase;
    @BindView(5429)
    RecyclerView mRvBaseRecommend;
    @BindView(6534)
    View mVCallLine;
    @BindView(5973)
    ImageView mTvBaseCall;
    @BindView(5975)
    TextView mTvBaseLocation;
    @BindView(5976)
    TextView mTvBaseTitle;
    @BindView(5974)
    TextView mTvBaseDescription;
    @BindView(4653)
    Group mGSearch;
    /**
     * Created in initViews, so initData must run after initViews.
     */
    private TravelDestinationPresent mTravelDestinationPresent;
    @BindView(4972)
    LinearLayout mLlCount;
    @BindView(6542)
    View mVCountDiv;
    @BindView(5081)
    FlowLayout mLlTag;
    @BindView(6552)
    View mVLine1;
    @BindView(6553)
    View mVLine2;
    @BindView(6554)
    View mVLine3;

    /**
     * Tab type keys kept in step with the tab titles; the pager adapter's page count and fragment
     * choice both come from this list.
     */
    private ArrayList<String> mType = new ArrayList<>();
    /**
     * Gallery image URLs in the same order as the base RecommendAdapter items, so a tapped item's
     * position indexes the right URL in the viewer.
     */
    private ArrayList<String> mImgList = new ArrayList<>();

    @Override
    public int layoutId() {
        return R.layout.mall_travel_destination_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the report payload and before super.onCreate, because the ids
        // copied into businessJson come from the route extras.
        JHRoute.inject(this);
        ReportDataVo reportDataVo = new ReportDataVo();
        reportDataVo.setIndustryId(mIndustryId + "");
        reportDataVo.setDestinationId(mDestinationId + "");
        reportDataVo.setStoreId(mStoreId + "");
        // Ids are stored as strings; for example, an absent storeId stays 0 and is written as "0".
        businessJson = AbJsonParseUtils.getJsonString(reportDataVo);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatusBarCompat.translucentStatusBar(getWindow(), true);
        mTravelDestinationPresent = new TravelDestinationPresent();
        // The search icons show only in detail mode.
        if (isTravelDestinationDetail()) {
            mGSearch.setVisibility(View.VISIBLE);
        } else {
            mGSearch.setVisibility(View.GONE);
        }
        mColors.add(new Pair<>("#2272DD", "#1A2272DD"));
        mColors.add(new Pair<>("#F96D7D", "#1AF3A89F"));
        mColors.add(new Pair<>("#237804", "#1A95DE64"));
        Pair<String, String> pair = mColors.get(0);
        // The cover gradient runs bottom-left to top-right between the two colours of the first
        // pair.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR, new int[]{ParseUtil.parseColor(pair.first), ParseUtil.parseColor(pair.second)});
        mIvTopImageCover.setImageDrawable(gradientDrawable);

        mClToolbar.setBackgroundColor(Color.WHITE);
        // A white background at alpha 0 makes the toolbar start invisible. mutate gives this view
        // its own drawable state, so the alpha change does not reach other users of the same
        // drawable.
        mClToolbar.getBackground().mutate().setAlpha(0);
        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        // The spacer is sized to the system status bar and starts as transparent black, so it can
        // fade in over the status bar.
        mVStatusBar.getLayoutParams().height = statusBarHeight;
        mVStatusBar.setBackgroundColor(Color.BLACK);
        mVStatusBar.getBackground().mutate().setAlpha(0);

        ViewGroup.MarginLayoutParams refreshParam = (ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams();
        // Content starts below the status bar plus the height of the first white icon's layout.
        refreshParam.topMargin = statusBarHeight + mIvWhite.get(0).getLayoutParams().height;

        // Scales a 750-unit design width to the screen. For example, with UI_WIDTH 1080, detail
        // mode gives 500*1080/750 = 720 px and store mode gives 400*1080/750 = 576 px.
        int imgHeight = (int) ((isTravelDestinationDetail() ? 500 : 400) * BaseLibConfig.UI_WIDTH / 750f);
        mIvTopImage.getLayoutParams().height = imgHeight;
        mIvTopImageCover.getLayoutParams().height = imgHeight;
        // The header leaves out the part covered by the status bar and toolbar; for example, 720 -
        // 200 = 520 with a 200 px top margin.
        mClHeader.getLayoutParams().height = (int) (imgHeight - refreshParam.topMargin);
        mOrgHeight = mIvTopImage.getLayoutParams().height;
        // The fade range equals the header height, so the toolbar reaches full opacity once the
        // header has scrolled its own height.
        mFlexibleRange = mClHeader.getLayoutParams().height;

        // The look-more text takes the skin's main colour.
        mTvLookMore.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));

        // 折叠监听
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e(TAG_LOG, "verticalOffset:" + verticalOffset);
                // verticalOffset is 0 when expanded and negative while collapsing, so the image
                // and cover move up with the bar.
                mIvTopImage.setTranslationY(verticalOffset);
                mIvTopImageCover.setTranslationY(verticalOffset);
                // Covers partial collapse only. At full collapse the fade values are left as last
                // set, and the other branch runs instead.
                if (Math.abs(verticalOffset) < mAppBarLayout.getTotalScrollRange()) {
                    // For example, offset -260 on a 520 range gives percent 0.5. Toolbar and
                    // status bar alpha become 127, and both icon sets sit at 0.5.
                    float percent = Math.min(Math.abs(verticalOffset) / mFlexibleRange, 1f);
                    Drawable drawable = mClToolbar.getBackground().mutate();
                    drawable.setAlpha((int) (255 * percent));
                    mVStatusBar.getBackground().mutate().setAlpha((int) (255 * percent));
                    for (View iv : mIvWhite) {
                        iv.setAlpha(1 - percent);
                    }
                    for (View iv : mIvBlack) {
                        iv.setAlpha(percent);
                    }
                } else {
                    // Only after a setExpanded(false) request, and only once per request: the
                    // adapter's current pager page gets event 701 with its hash code. Nothing
                    // is posted if no fragment is found.
                    if (!mClickToExpanded) {
                        mClickToExpanded = true;
                        Fragment fragment = null;
                        // The adapter may be missing or empty before the tabs are built, so the
                        // fragment lookup is skipped then.
                        if (mVpContent.getAdapter() != null && mVpContent.getAdapter().getCount() > 0) {
                            // On a FragmentStatePagerAdapter, instantiateItem returns the fragment
                            // already held for the current page when one exists.
                            fragment = (Fragment) mVpContent.getAdapter().instantiateItem(mVpContent, mVpContent.getCurrentItem());
                        }
                        if (fragment != null) {
                            post(701, fragment.hashCode());
                        }
                    }
                }

            }
        });
        // Refresh and load-more are disabled and pure scroll mode is on, so the layout only
        // overscrolls. The moving callback is used just to stretch the top image.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                if (isDragging) {
                    Log.e(TAG_LOG, "onHeaderPulling:percent:" + percent + "offset:" + offset + "headerHeight:" + headerHeight + "extendHeight:" + extendHeight);
                    // The height grows by offset, and negative side margins widen the image by
                    // offset on each side. For example, offset 60 on a 720 px image gives 780 px
                    // high and 120 px wider.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mIvTopImage.getLayoutParams();
                    params.height = mOrgHeight + offset;
                    params.leftMargin = params.rightMargin = -offset;
                    mIvTopImage.setLayoutParams(params);
                    // The cover gets the same params object as the image, so both resize together.
                    mIvTopImageCover.setLayoutParams(params);
                } else {// 释放的过程
                    Log.e(TAG_LOG, "onHeaderPulling:percent:" + percent + "offset:" + offset + "headerHeight:" + headerHeight + "extendHeight:" + extendHeight);
                    // Release repeats the drag math, so the image shrinks back as offset returns
                    // to 0.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mIvTopImage.getLayoutParams();
                    params.height = mOrgHeight + offset;
                    params.leftMargin = params.rightMargin = -offset;
                    mIvTopImage.setLayoutParams(params);
                    mIvTopImageCover.setLayoutParams(params);
                }
            }
        }).setEnableRefresh(false).setEnableLoadMore(false).setEnableOverScrollDrag(false)
                .setEnablePureScrollMode(true)
                .setEnableNestedScroll(true);
    }

    private boolean isTravelDestinationDetail() {
        // Without a pageType extra, mPageType stays 0, so detail mode is the default.
        return mPageType == 0;
    }

    @Override
    public void initData() {
        if (isTravelDestinationDetail()) {
            // Detail mode makes one request; store mode also asks for the bottom menu data.
            mTravelDestinationPresent.getTravelDestination(this);
        } else {
            mTravelDestinationPresent.getTravelStoreDestination(this);
            mTravelDestinationPresent.getAlbumBottomBtnData(this);
        }
    }

    public void setExpanded(boolean expanded) {
        // Clearing the flag before collapsing arms the one-time notification in the offset
        // listener; expanding leaves the flag true.
        mClickToExpanded = expanded;
        mAppBarLayout.setExpanded(expanded);
    }

    private void initTabData(ITable travelDestinationVo) {
        // With no tables, the tab strip and pager are hidden and no new adapter is set.
        if (isEmpty(travelDestinationVo.getTables())) {
            mTabs.setVisibility(View.GONE);
            mVpContent.setVisibility(View.GONE);
            return;
        } else {
            mTabs.setVisibility(View.VISIBLE);
            mVpContent.setVisibility(View.VISIBLE);
        }
        // Cleared before refilling, because each data load rebuilds the tabs.
        mType.clear();
        List<String> titles = new ArrayList<>();
        List<TableVo> tables = travelDestinationVo.getTables();
        for (int i = 0; i < tables.size(); i++) {
            TableVo tableVo = tables.get(i);
            // Null tables and tables with empty titles are dropped from both lists, keeping mType
            // and titles the same length and order.
            if (tableVo != null && !isEmpty(tableVo.getTitle())) {
                mType.add(tableVo.getType());
                titles.add(tableVo.getTitle());
            }
        }

        MagicIndicatorUtils.getInstance()
                .getMagicIndicatorBuilder(mContext, mVpContent, mTabs)
                .setTabTitle(titles)
                .isAdjust(true)
                .setTextSize(15)
                .isLvPai(true)
                .builder();
        // Keeps up to three pages on each side of the current one alive.
        mVpContent.setOffscreenPageLimit(3);
        // A new adapter is set on each load, and getCount reads mType directly.
        mVpContent.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mType.size();
            }

            @Override
            public Fragment getItem(int position) {
                String type = mType.get(position);
                // A null type becomes empty, because a switch on a null String throws; it then
                // falls to the default album list.
                if (isEmpty(type)) type = "";
                switch (type) {
                    case "album":
                        // The album case passes false as the last argument, while the default case
                        // passes the detail-mode flag.
                        return AtlasListFragment.getInstance(mIndustryId, mStoreId, mDestinationName, false);
                    case "product":
                        return GoodsListFragment.newInstance(true, mIndustryId, mStoreId, mDestinationName, isTravelDestinationDetail(), false);
                    case "store":
                        // The store list gets a fixed 1 as its second argument and no store id.
                        return ChannelStoreListFragment.newFragment(mIndustryId, 1, mDestinationName, true);
                    default:
                        return AtlasListFragment.getInstance(mIndustryId, mStoreId, mDestinationName, isTravelDestinationDetail());
                }
            }
        });
        ViewPagerHelper.bind(mTabs, mVpContent);
        // Opens the tab whose type matches showType. indexOf returns -1 when none matches, and
        // ViewPager clamps a negative index to the first page.
        mVpContent.setCurrentItem(mType.indexOf(travelDestinationVo.getShowType()));
    }

    @Override
    public HashMap<String, Object> getParams1() {
        // Each params map is rebuilt on every call from the current fields, so values injected by
        // onNewIntent are picked up.
        HashMap<String, Object> params = new HashMap<>();
        params.put("dest_id", mDestinationId);
        return params;
    }

    @Override
    public HashMap<String, Object> getParams2() {
        HashMap<String, Object> params = new HashMap<>();
        // Store mode sends the destination id under spotsId, together with the store id.
        params.put("spotsId", mDestinationId);
        params.put("storeId", mStoreId);
        return params;
    }

    @Override
    public HashMap<String, Object> getParams3() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("store_id", mStoreId);
        // The industry id is sent as cate_id.
        params.put("cate_id", mIndustryId);
        return params;
    }

    @Override
    public void onDataSuccess1(HttpResult<TravelDestinationVo> result) {
        // A null result or null data leaves the page unchanged. A null dest skips the header,
        // tags, price and counts, but the recommend block and tabs are still set up.
        if (result != null && result.getData() != null) {
            TravelDestinationVo travelDestinationVo = result.getData();
            TravelDestinationVo.DestinationVo dest = travelDestinationVo.getDest();
            if (dest != null) {
                // Share data is kept in view tags on mIvShare and read back on a share click.
                mIvShare.setTag(R.id.share_title, travelDestinationVo.getShare_title());
                mIvShare.setTag(R.id.share_image_url, travelDestinationVo.getShare_img());
                mIvShare.setTag(R.id.share_target_url, travelDestinationVo.getShare_url());

                new FrescoLoaderUtils.FrescoBuilder(mIvTopImage)
                        .setUrl(dest.getImg_url(), BaseLibConfig.UI_WIDTH, mIvTopImage.getLayoutParams().height)
                        .builder();
                // Stored before initTabData runs below, because every list fragment receives
                // mDestinationName.
                mDestinationName = dest.getDest_name();
                setText(mTvDestination, dest.getDest_name());
                setText(mTitleTv, dest.getDest_name());
                mTvDestination.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.service_ic_travel_industry_more, 0);

                //TAG
                if (!isEmpty(dest.getLabel())) {
                    List<String> labels = new ArrayList<>();
                    for (String label : dest.getLabel()) {
                        // Empty labels are skipped. The tag row shows only when at least one label
                        // remains.
                        if (isEmpty(label)) continue;
                        labels.add(label);
                    }
                    if (labels.size() > 0) {
                        mLlTag.setVisibility(View.VISIBLE);
                        mLlTag.specifyLines(1);
                        new UniversalBind.Builder<>(mLlTag, new MyTagAdapter(labels)).build().getAdapter();
                    } else {
                        mLlTag.setVisibility(View.GONE);
                    }
                } else {
                    mLlTag.setVisibility(View.GONE);
                }

                if (isEmpty(dest.getPrice())) {
                    mTvProposedPrice.setVisibility(View.GONE);
                } else {
                    mTvProposedPrice.setVisibility(View.VISIBLE);
                    // The price row shows only for a non-empty price, with the fixed prefix before
                    // it.
                    setText(mTvProposedPrice, "均价参考：" + nullToEmpty(dest.getPrice()));
                    mTvProposedPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_ic_travel_industry_money, 0, 0, 0);
                }
                if (isEmpty(dest.getRec_scenic())) {
                    mTvRecommendedShooting.setVisibility(View.GONE);
                } else {
                    mTvRecommendedShooting.setVisibility(View.VISIBLE);
                    setText(mTvRecommendedShooting, "推荐拍摄点：" + nullToEmpty(dest.getRec_scenic()));
                    mTvRecommendedShooting.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_ic_travel_industry_location, 0, 0, 0);
                }
                if (!isEmpty(dest.getNum())) {
                    List<TravelDestinationVo.DestinationVo.CountVo> num = dest.getNum();
                    List<TravelDestinationVo.DestinationVo.CountVo> validNum = new ArrayList<>();
                    for (TravelDestinationVo.DestinationVo.CountVo count : num) {
                        // Entries that are null or have an empty number are dropped. The divider
                        // and the count row are shown or hidden together.
                        if (count != null && !isEmpty(count.getNum())) {
                            validNum.add(count);
                        }
                    }
                    if (!isEmpty(validNum)) {
                        mVCountDiv.setVisibility(View.VISIBLE);
                        mLlCount.setVisibility(View.VISIBLE);
                        new UniversalBind.Builder<>(mLlCount, new CountAdapter(validNum)).build().getAdapter();
                    } else {
                        mVCountDiv.setVisibility(View.GONE);
                        mLlCount.setVisibility(View.GONE);
                    }
                } else {
                    mVCountDiv.setVisibility(View.GONE);
                    mLlCount.setVisibility(View.GONE);
                }
            }
            TravelDestinationVo.HuaTiVo huati = travelDestinationVo.getHuati();
            if (huati != null) {
                // The block shows whenever huati exists. With no guides, its titles still show but
                // no adapter is bound to the list.
                mClTravelDestinationRecommend.setVisibility(View.VISIBLE);
                setText(mTvLookMore, "查看更多");
                // The link is kept as the look-more text's tag and opened when it is tapped.
                mTvLookMore.setTag(huati.getCiw_link());
                setText(mTvRecommendTitle, huati.getTitle());
                setText(mTvRecommendSubTitle, huati.getSubTitle());
                List<? extends IRecommend> gonglve = huati.getGonglve();
                if (!isEmpty(gonglve)) {
                    // Copied into a List<IRecommend> because the adapter needs that exact element
                    // type, not a wildcard list.
                    List<IRecommend> list = new ArrayList<>(gonglve);
                    new UniversalBind.Builder<>(mRvRecommend, new RecommendAdapter(list, mPageType)).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().getAdapter();
                }
            } else {
                mClTravelDestinationRecommend.setVisibility(View.GONE);
            }
            // Runs after the header is filled, so the fragments get the updated destination name.
            initTabData(travelDestinationVo);
        }
    }

    @Override
    public void onDataSuccess2(HttpResult<TravelStoreDestinationVo> result) {
        if (result != null && result.getData() != null) {
            TravelStoreDestinationVo travelStoreDestinationVo = result.getData();

            new FrescoLoaderUtils.FrescoBuilder(mIvTopImage)
                    .setUrl(travelStoreDestinationVo.getSpotsImg(), BaseLibConfig.UI_WIDTH, mIvTopImage.getLayoutParams().height)
                    .builder();

            mIvShare.setTag(R.id.share_title, travelStoreDestinationVo.getSpotsName());
            mIvShare.setTag(R.id.share_image_url, travelStoreDestinationVo.getSpotsImg());
            mIvShare.setTag(R.id.share_target_url, travelStoreDestinationVo.getShareUrl());
            // As in detail mode, the name is stored before initTabData so the fragments receive
            // it.
            mDestinationName = travelStoreDestinationVo.getSpotsName();
            setText(mTvDestination, travelStoreDestinationVo.getSpotsName());
            // Store mode gives the name 12 dp side padding and 3 dp bottom padding, instead of the
            // arrow drawable set in detail mode.
            mTvDestination.setPadding(dip2px(mContext, 12), 0, dip2px(mContext, 12), dip2px(mContext, 3));
            setText(mTitleTv, travelStoreDestinationVo.getSpotsName());
            // The whole base block hides only when address, phone, description and gallery are all
            // empty.
            if (isEmpty(travelStoreDestinationVo.getBaseAddress()) &&
                    isEmpty(travelStoreDestinationVo.getBasePhone()) &&
                    isEmpty(travelStoreDestinationVo.getBaseContent()) &&
                    isEmpty(travelStoreDestinationVo.getImgList())) {
                mClTravelDestinationBase.setVisibility(View.GONE);
            } else {
                mClTravelDestinationBase.setVisibility(View.VISIBLE);
                setText(mTvBaseTitle, "基地信息");
            }
            if (isEmpty(travelStoreDestinationVo.getBaseAddress())
                    && isEmpty(travelStoreDestinationVo.getBasePhone())) {
                // With neither address nor phone, the location, call icon, its divider and the
                // first line all hide.
                mTvBaseLocation.setVisibility(View.GONE);
                mVCallLine.setVisibility(View.GONE);
                mTvBaseCall.setVisibility(View.GONE);
                mVLine1.setVisibility(View.GONE);
            } else {
                mVLine1.setVisibility(View.VISIBLE);
                if (isEmpty(travelStoreDestinationVo.getBaseAddress())) {
                    // INVISIBLE rather than GONE keeps the location's space in the layout when
                    // only a phone is present.
                    mTvBaseLocation.setVisibility(View.INVISIBLE);
                } else {
                    mTvBaseLocation.setVisibility(View.VISIBLE);
                    setText(mTvBaseLocation, travelStoreDestinationVo.getBaseAddress());
                    mTvBaseLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mall_btn_travel_store_destination_location, 0, 0, 0);
                }

                if (isEmpty(travelStoreDestinationVo.getBasePhone())) {
                    mVCallLine.setVisibility(View.GONE);
                    mTvBaseCall.setVisibility(View.GONE);
                } else {
                    mVCallLine.setVisibility(View.VISIBLE);
                    mTvBaseCall.setVisibility(View.VISIBLE);
                    // The number is kept as the icon's tag and read when the icon is tapped.
                    mTvBaseCall.setTag(travelStoreDestinationVo.getBasePhone());
                    mTvBaseCall.setImageResource(R.drawable.mall_btn_travel_store_destination_call);
                }
            }
            if (isEmpty(travelStoreDestinationVo.getBaseContent())) {
                mTvBaseDescription.setVisibility(View.GONE);
                mVLine2.setVisibility(View.GONE);
            } else {
                mTvBaseDescription.setVisibility(View.VISIBLE);
                mVLine2.setVisibility(View.VISIBLE);
                setText(mTvBaseDescription, travelStoreDestinationVo.getBaseContent());
            }

            // Cleared on each load, so the viewer URLs match the newly bound items.
            mImgList.clear();
            if (!isEmpty(travelStoreDestinationVo.getImgList())) {
                List<IRecommend> recommendList = new ArrayList<>();
                for (TravelStoreDestinationVo.TripBaseImgVo tripBaseImgVo : travelStoreDestinationVo.getImgList()) {
                    // Entries with empty URLs are left out of both lists, so adapter positions and
                    // mImgList indexes line up.
                    if (tripBaseImgVo != null && !isEmpty(tripBaseImgVo.getImageUrl())) {
                        mImgList.add(tripBaseImgVo.getImageUrl());
                        recommendList.add(tripBaseImgVo);
                    }
                }
                new UniversalBind.Builder<>(mRvBaseRecommend, new RecommendAdapter(recommendList, mPageType)).setLinearLayoutManager(LinearLayoutManager.HORIZONTAL).build().getAdapter();
                mRvBaseRecommend.setVisibility(View.VISIBLE);
                mVLine3.setVisibility(View.VISIBLE);
            } else {
                mRvBaseRecommend.setVisibility(View.GONE);
                mVLine3.setVisibility(View.GONE);
            }
            // The store data is passed as an ITable, the same as on the detail path.
            initTabData(travelStoreDestinationVo);
        }
    }

    @Override
    public void onDataSuccess3(HttpResult<DemandVo> result) {
        // The menu hides when the result, its data or its demand is null, or when the index list
        // is empty; the content's bottom margin then drops to 0.
        if (result == null || result.getData() == null || result.getData().getDemand() == null || isEmpty(result.getData().getDemand().getIndex())) {
            ((ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams()).bottomMargin = 0;
            mLlBottomMenu.setVisibility(View.GONE);
        } else {
            ((ViewGroup.MarginLayoutParams) mRefreshLayout.getLayoutParams()).bottomMargin = mLlBottomMenu.getLayoutParams().height;
            mLlBottomMenu.setVisibility(View.VISIBLE);
            List<DemandVo.CommonDemand> index = result.getData().getDemand().getIndex();
            // The block name is sent with each menu click's analytics event.
            new UniversalBind.Builder<>(mLlBottomMenu, new BottomMenuAdapter(index, "底飘客资")).build().getAdapter();
        }
    }

    @Override
    public void onDataError(int requestCode, Throwable error) {
    }

    /**
     * One handler for back, share, search, the destination name, look-more and call. Back, share
     * and search each have two ids that lead to the same action.
     */
    @OnClick({4754, 4860, 4753, 4859, 4852, 4853, 6053, 6213, 5973})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back || id == R.id.iv_back2) {
            finish();
        } else if (id == R.id.iv_share2 || id == R.id.iv_share) {
            // Each share field stays null if its tag was never set, for example when share is
            // tapped before the data arrives.
            String share_title = null;
            if (mIvShare.getTag(R.id.share_title) != null) {
                share_title = (String) mIvShare.getTag(R.id.share_title);
            }
            String share_image_url = null;
            if (mIvShare.getTag(R.id.share_image_url) != null) {
                share_image_url = (String) mIvShare.getTag(R.id.share_image_url);
            }
            String share_target_url = null;
            if (mIvShare.getTag(R.id.share_target_url) != null) {
                share_target_url = (String) mIvShare.getTag(R.id.share_target_url);
            }
            JHRoute.startShare("/socialization/ShareActivity",
                    share_title, null, share_target_url, share_image_url);
            HashMap<String, String> properMap = new HashMap<>();
            properMap.put("link", share_target_url);
            properMap.put("destinationId", String.valueOf(mDestinationId));
            // storeId is reported only when the launching intent carried it, although mStoreId
            // always has a value.
            if (getIntent().hasExtra("storeId")) {
                properMap.put("storeId", String.valueOf(mStoreId));
            }
            AnalysisUtils.getInstance().setBuryingPoint(view, "share_button", properMap);
        } else if (id == R.id.iv_search2 || id == R.id.iv_search) {
            // Search opens with the current industry id.
            ARouter.getInstance().build("/search/SearchActivity")
                    .withLong("industry_id", mIndustryId)
                    .navigation();
        } else if (id == R.id.tv_destination) {
            // Only detail mode opens the destination picker; in store mode, tapping the name does
            // nothing.
            if (isTravelDestinationDetail()) {
                ARouter.getInstance().build("/hbh_mall/solletia/destination/list/ui/activity/DestinationListActivity")
                        .withString("is_select_distination_city", "1")
                        .withTransition(R.anim.mall_bottom_in, R.anim.mall_bottom_out)
                        .navigation(this);
            }
        } else if (id == R.id.tv_look_more) {
            Object tag = mTvLookMore.getTag();
            if (tag != null) {
                String link = (String) tag;
                CiwHelper.startActivity(link);
            }
        } else if (id == R.id.tv_base_call) {
            Object tag = mTvBaseCall.getTag();
            // Returns early with no tag or an empty number, so the dialog opens only for a
            // non-empty number.
            if (tag == null) return;
            String phone = (String) tag;
            if (isEmpty(phone)) return;
            new CommonDialog.Builder(this)
                    .setContent(phone)
                    .setNegativeButton(R.string.mall_cancel, (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setPositiveButton("呼叫", (dialog, which) -> {
                        dialog.dismiss();
                        IntentUtil.dial(mContext, phone);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).create().show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so that inject reads the new extras; otherwise
        // getIntent would still return the first intent.
        setIntent(intent); //设置新的intent
        JHRoute.inject(this);
        // initViews is not called again here, so search visibility and header heights stay as
        // first set.
        initData();
    }

    /**
     * Fills the tag flow layout with one text view per label.
     */
    private class MyTagAdapter extends ListBasedAdapterWrap<String, ViewHolderHelper> {

        public MyTagAdapter(List<String> list) {
            super(list);
            addItemLayout(R.layout.mall_item_travel_destination_tag);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, String item, int position) {
            TextView tv = viewHolderHelper.getView(R.id.tv_tag);
            setText(tv, item);
        }
    }

    /**
     * Binds one statistic's name and number per item.
     */
    private class CountAdapter extends ListBasedAdapterWrap<TravelDestinationVo.DestinationVo.CountVo, ViewHolderHelper> {

        public CountAdapter(List<TravelDestinationVo.DestinationVo.CountVo> list) {
            super(list);
            addItemLayout(R.layout.mall_item_travel_destination_count);
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, TravelDestinationVo.DestinationVo.CountVo item, int position) {
            // Null items leave the row unbound.
            if (item == null) {
                return;
            }
            TextView tv = viewHolderHelper.getView(R.id.tv_count);
            TextView tvKey = viewHolderHelper.getView(R.id.tv_key);
            setText(tvKey, item.getName());
            setText(tv, item.getNum());
        }
    }

    private class RecommendAdapter extends ListBasedAdapterWrap<IRecommend, ViewHolderHelper> {

        /**
         * Item image size is fixed once in the constructor and applied to every bound item.
         */
        private final int width;
        private final int height;
        private int mPageType;
        private float mRoit;

        /**
         * Width is 320 design units in detail mode and 280 otherwise, on a 750-unit base, and
         * height is width divided by the ratio. For example, UI_WIDTH 1080 and ratio 1.5 in detail
         * mode give 460 x 306.
         */
        public RecommendAdapter(List<IRecommend> list, int pageType) {
            super(list);
            mPageType = pageType;
            // With an empty list the ratio stays 0. width / 0f is then a float infinity that casts
            // to Integer.MAX_VALUE, but no items are bound, so that size is never applied.
            if (!isEmpty(list)) {
                mRoit = ImgSizeHelper.getWidthHeightScale(mIndustryId + "", "trip_base");
            }
            addItemLayout(R.layout.mall_item_travel_destination_recommend);
            if (mPageType == 0) {
                width = (int) (320 * BaseLibConfig.UI_WIDTH / 750f);
                height = (int) (width / mRoit);
            } else {
                width = (int) (280 * BaseLibConfig.UI_WIDTH / 750f);
                height = (int) (width / mRoit);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, IRecommend data, int position) {
            if (data == null) {
                return;
            }
            LinearLayout linearLayout = viewHolderHelper.getView(R.id.ll_root);
            SimpleDraweeView image = viewHolderHelper.getView(R.id.sv_recommend);
            TextView tvTitle = viewHolderHelper.getView(R.id.tv_title);
            // Root, image width and image height are set before the image loads, so Fresco
            // requests it at the final size.
            linearLayout.getLayoutParams().width = width;
            image.getLayoutParams().width = width;
            image.getLayoutParams().height = height;
            new FrescoLoaderUtils.FrescoBuilder(image)
                    .setUrl(data.getImageUrl(), image.getLayoutParams().width, image.getLayoutParams().height)
                    .builder();
            setText(tvTitle, data.getTitle());
            // The debounced listener ignores rapid repeat taps.
            viewHolderHelper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Detail mode opens each guide's link. Store mode opens the gallery viewer at
                    // the tapped position, animating from the tapped thumbnail.
                    if (isTravelDestinationDetail()) {
                        CiwHelper.startActivity(data.getCiwLink());
                    } else if (AbPreconditions.checkNotEmptyList(TravelDestinationActivity.this.mImgList)) {
                        // preload uses each page's own image
                        Diooto diooto = new Diooto(mContext)
                                .urlsBindView(mImgList, image)
                                .position(position)
                                .isAnim(true)
                                .loadPhotoBeforeShowBigImage((sketchImageView, index) -> sketchImageView.displayImage(mImgList.get(index)))
                                .start();
                        ComponentManager componentManager = ComponentManager.getInstance();
                        // The viewer is started through AlbumService only when one is registered
                        // with ComponentManager.
                        if (componentManager.getService(AlbumService.class.getSimpleName()) != null) {
                            AlbumService albumService = (AlbumService) (componentManager.getService(AlbumService.class.getSimpleName()));
                            albumService.startNormalImageActivity(mContext, diooto.getConfig());
                        }
                    }
                }
            });
        }
    }

    private class BottomMenuAdapter extends ListBasedAdapterWrap<DemandVo.CommonDemand, ViewHolderHelper> {

        private String mBlockName;

        public BottomMenuAdapter(List<DemandVo.CommonDemand> list, String blockName) {
            super(list);
            addItemLayout(R.layout.mall_item_travel_bottom_menu);
            mBlockName = blockName;
        }

        @Override
        public void onBindViewHolder(ViewHolderHelper viewHolderHelper, DemandVo.CommonDemand item, int position) {
            // Null items leave the menu cell unbound.
            if (item == null) {
                return;
            }
            TextView tvMenu = viewHolderHelper.getView(R.id.tv_menu);
            setText(tvMenu, item.getName());
            // With two items, the first uses service_cl_2F89FC text on service_cl_1A2F89FC and the
            // second uses white on service_cl_2F89FC. Any other count gives every item white on
            // service_cl_2F89FC.
            if (size() == 1) {
                tvMenu.setTextColor(Color.WHITE);
                tvMenu.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_2F89FC));
            } else if (size() == 2) {
                if (position == 0) {
                    tvMenu.setTextColor(getCompatColor(mContext, R.color.service_cl_2F89FC));
                    tvMenu.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_1A2F89FC));
                } else if (position == 1) {
                    tvMenu.setTextColor(Color.WHITE);
                    tvMenu.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_2F89FC));
                }
            } else { // 大于等于3的
                tvMenu.setTextColor(Color.WHITE);
                tvMenu.setBackgroundColor(getCompatColor(mContext, R.color.service_cl_2F89FC));
            }
            viewHolderHelper.itemView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // Opens the item link, then sends a consult event with the link, the block
                    // name and item name when non-empty, and the destination id.
                    CiwHelper.startActivity(item.getLink());
                    HashMap<String, String> properMap = new HashMap<>();
                    properMap.put("link", item.getLink());
                    if (!TextUtils.isEmpty(mBlockName)) {
                        properMap.put("blockName", mBlockName);
                    }
                    if (!TextUtils.isEmpty(item.getName())) {
                        properMap.put("itemName", item.getName());
                    }
                    properMap.put("destinationId", "" + mDestinationId);
                    AnalysisUtils.getInstance().setBuryingPoint(v, "consult", properMap);
                }
            });
        }
    }

}
