/*
 * Renders a channel home page as one RecyclerView whose rows are ChannelModelVo modules, each
 * routed by its type string to a layout-specific ItemViewDelegate registered in the constructor. A
 * delegate claims a row in isForViewType, where most also store the row position as the tracking
 * floor, and then fills the row's views in convert, usually by building a nested adapter, pager or
 * auto-scrolling banner for the row's sub-list. Most bound elements report exposure and tap events
 * through MallBusinessMapBuilder or BusinessMapBuilder, stamped with the industry category id, the
 * row's block name and that floor, against the page given to setITrackerPage. Links open through
 * CiwHelper or ARouter routes. The bottom-list row stores its ViewPager and MagicIndicator in
 * fields that the getters expose, and hangs one fragment per tab off the hosting activity's
 * FragmentManager.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgSizeHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.solletia.lib_viewpager.Indicator;
import com.solletia.mall.R;
import com.solletia.mall.analysis.MallBusinessMapBuilder;
import com.solletia.mall.channel.indicator.ViewPagerIndicator;
import com.solletia.mall.channel.model.entity.CateBrand;
import com.solletia.mall.channel.model.entity.ChannelModelVo;
import com.solletia.mall.channel.model.entity.ExpoBrandObject;
import com.solletia.mall.channel.model.entity.FlashSaleObject;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.model.entity.StoreLogo;
import com.solletia.mall.channel.model.entity.TableVo;
import com.solletia.mall.channel.ui.activity.NewChannelHomeActivity;
import com.solletia.mall.channel.ui.fragment.ChannelAlbumFragment;
import com.solletia.mall.channel.ui.fragment.NewChannelStoreListFragment;
import com.solletia.mall.channel.ui.view.UnscrollableGridView;
import com.solletia.mall.channel.vo.SiteProduct;
import com.solletia.mall.common.view.HorizontalScrollViewNav;
import com.solletia.mall.common.view.NavUnderLine;
import com.solletia.mall.databinding.MallAdapterHomeDecorationBrandBinding;
import com.solletia.mall.databinding.MallAdapterHomeDecorationLabelBinding;
import com.solletia.mall.databinding.MallChannelBrandTabViewBinding;
import com.solletia.mall.goods.ui.fragment.DressGoodsListFragment;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalBind;
import com.norrorio.adapter.XViewHolder;
import com.norrorio.adapter.util.ViewHolderHelperWrap;
import com.norrorio.lib.utils.AParseUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Extends the multi-type RecyclerView adapter, so each row is bound by whichever registered
 * delegate accepts it; the unqualified trackExposure, trackTap and trackView calls below resolve
 * through the ITracker side of the type hierarchy. Delegates are anonymous inner classes, so they
 * read the adapter's mutable fields (category id, tracker page, banner flag, store filter value)
 * when they run, not copies taken at construction.
 */
public class ChannelAdapter extends MultiItemTypeRecyclerAdapter<ChannelModelVo> implements ITracker, IUiHandler {
    /*======= base begin =======*/
    private boolean isTrackBanner = true;
    /**
     * Tracking page handed to every builder and nested adapter; null until setITrackerPage is
     * called. Nested adapters receive the value current at bind time. The top banner also
     * null-checks it and casts it to NewChannelHomeActivity to read its lifecycle state.
     */
    private ITrackerPage mITrackerPage;
    /**
     * Row type keys compared against ChannelModelVo.getType(). The ranking, nav and recommend
     * delegates compare against the literal strings crunchies, depa and brand rather than these
     * constants, so renaming one of those three constants leaves the matching checks unchanged.
     */
    private final String TYPE_BANNER = "banner";//banner
    private final String TYPE_CRUNCHIES = "crunchies";//热门榜单
    private final String TYPE_DEPA = "depa";//九宫格
    private final String TYPE_BRAND = "brand";//热门品牌
    private final String TYPE_FORMAL = "formal";//正装
    private final String TYPE_SAFEGUARD = "safeguard";//三大保障
    private final String TYPE_ACTIVITYD = "activity";//活动
    private final String TYPE_INDUSTRY_CONTENT = "industryContent";//首页场景content
    private final String TYPE_BOTTOM_LIST = "bottomList";//底部列表信息
    private final String TYPE_YM_BANNER = "ym_banner";//医美banner
    private final String TYPE_YM_DEPA = "ym_depa";//医美九宫格
    private final String TYPE_YM_CONTENT = "ym_content";//医美问诊
    private final String TYPE_YM_TOPS = "ym_tops";//医美排行榜

    /**
     * Keys for the later modules. All 24 keys in this class are distinct strings, and each
     * delegate tests exactly one of them, so at most one delegate accepts any row.
     */
    private final String TYPE_HOTEL_FILTER = "filter";
    private final String TYPE_WEDDING_FILTER = "hunliFilter";
    private final String TYPE_LUCK_DAY = "luckyDay";
    private final String TYPE_COLUMN_BANNER = "channelAd";
    private final String TYPE_REWARD = "reward";
    private final String TYPE_BANNER_TOP = "bannerAndTop";
    private final String TYPE_PICTURES = "pictures";
    private final String TYPE_RESOURCE = "resource";
    private final String TYPE_HOME_DECORATION_LABEL = "newSafeguard";
    private final String TYPE_HOME_DECORATION_BRAND = "expoBrand";
    private final String TYPE_HOME_DECORATION_LIMIT_PURCHASE = "flashSale";

    /**
     * Holds the 24 type keys in the same order the constructor registers their delegates. It is
     * filled once in the constructor and is public and mutable.
     */
    public ArrayList<String> itemTypes = new ArrayList<>();

    /*======= base end =======*/
    private long mIndustryCateId;// 频道大类Id
    /**
     * Assigned only by the bottom-list delegate's convert, and overwritten each time such a row is
     * bound; null until that happens once. getVpBottom returns this field.
     */
    private ViewPager mVpBottom;
    /**
     * Assigned beside mVpBottom in the bottom-list convert; getIndicator returns it, so it is null
     * under the same conditions.
     */
    private MagicIndicator mIndicator;
    /**
     * Opaque value passed unchanged to NewChannelStoreListFragment.newFragment for store and
     * ym_store tabs. It is read when the bottom list is bound, so it has to be set before that row
     * binds to reach the fragments.
     */
    private Object muyingStoreFilterList;
    private String mCateType;
    private String mCateName;

    /**
     * Registers one delegate per module, then records the matching keys in itemTypes. Most
     * delegates call item.getType().equals(...), so rows need a non-null type; only the
     * hunliFilter check compares with the constant first. The bottomList delegate additionally
     * needs non-empty tables to accept a row.
     */
    public ChannelAdapter(Context context, long industryCateId) {
        super(context);
        this.mIndustryCateId = industryCateId;
        //添加多种Item 类型
        addBannerViewDelegate();
        addRankingViewDelegate();
        addChannelNavViewDelegate();
        addRecommendViewDelegate();
        addDressViewDelegate();
        addGuaranteeViewDelegate();
        addActivityViewDelegate();
        addContentActivitiesViewDelegate();
        addBottomList();
        //医美
        addMedicalBeautyBannerViewDelegate();
        addMedicalBeautyNavViewDelegate();
        addMedicalBeautyInquiryViewDelegate();
        addMedicalBeautyRankViewDelegate();

        //添加酒店的筛选
        addHotelFilter();
        // 婚礼筛选
        addWeddingFilter();
        //今日好运
        addLuckyDayObject();
        //栏目广告-看什么都要折腾
        addColumnBanner();
        //福利区
        addReward();
        //覆盖层
        addBannerTop();
        //多图进入优选
        addMorePictures();
        //资源位
        addResource();

        addHomeDecorationLabel();
        addHomeDecorationBrand();
        addHomeDecorationLimitPurchase();

        // Same order as the registration calls above, one key per delegate.
        itemTypes.add(TYPE_BANNER);//banner
        itemTypes.add(TYPE_CRUNCHIES);//热门榜单
        itemTypes.add(TYPE_DEPA);//九宫格
        itemTypes.add(TYPE_BRAND);//热门品牌
        itemTypes.add(TYPE_FORMAL);//正装
        itemTypes.add(TYPE_SAFEGUARD);//三大保障
        itemTypes.add(TYPE_ACTIVITYD);//活动
        itemTypes.add(TYPE_INDUSTRY_CONTENT);//首页场景
        itemTypes.add(TYPE_BOTTOM_LIST);//底部列表信息
        itemTypes.add(TYPE_YM_BANNER);//医美banner
        itemTypes.add(TYPE_YM_DEPA);//医美九宫格
        itemTypes.add(TYPE_YM_CONTENT);//医美问诊
        itemTypes.add(TYPE_YM_TOPS);//医美排行榜
        itemTypes.add(TYPE_HOTEL_FILTER);//酒店筛选
        itemTypes.add(TYPE_WEDDING_FILTER);//婚礼筛选
        itemTypes.add(TYPE_LUCK_DAY);//今日好运
        itemTypes.add(TYPE_COLUMN_BANNER);//栏目广告-看什么都要折腾
        itemTypes.add(TYPE_REWARD);//福利区
        itemTypes.add(TYPE_BANNER_TOP);//覆盖层
        itemTypes.add(TYPE_PICTURES);//多图进入优选
        itemTypes.add(TYPE_RESOURCE);//资源位
        itemTypes.add(TYPE_HOME_DECORATION_LABEL);//家居品类标签
        itemTypes.add(TYPE_HOME_DECORATION_BRAND);//家居品牌
        itemTypes.add(TYPE_HOME_DECORATION_LIMIT_PURCHASE);//限时抢购
    }

    /**
     * Affects only the banner row's exposure event; the banner still auto-scrolls and shows its
     * indicator when this is false.
     */
    public void setTrackBanner(boolean trackBanner) {
        isTrackBanner = trackBanner;
    }

    /**
     * Set this before rows bind: convert copies the current page into nested adapters, and lambdas
     * created during convert read the field later.
     */
    public void setITrackerPage(ITrackerPage trackerPage) {
        mITrackerPage = trackerPage;
    }

    /**
     * Returns null until a bottomList row with non-empty tables has been bound, since only that
     * delegate assigns the field; afterwards it is the pager of the most recently bound such row.
     */
    public ViewPager getVpBottom() {
        return mVpBottom;
    }

    /**
     * Affects later binds and later clicks; adapters already created for bound rows keep the
     * string they were given.
     */
    public void setIndustryCateId(long mIndustryCateId) {
        this.mIndustryCateId = mIndustryCateId;
    }

    public void setCateType(String cateType) {
        this.mCateType = cateType;
    }

    public void setCateName(String cateName) {
        this.mCateName = cateName;
    }

    /**
     * Same lifecycle as getVpBottom: null before a bottom list binds, then the indicator of the
     * most recently bound bottom-list row.
     */
    public MagicIndicator getIndicator() {
        return mIndicator;
    }

    public Object getMuyingStoreFilterList() {
        return muyingStoreFilterList;
    }

    /**
     * This class only stores the value and forwards it to store-list fragments when the bottom
     * list is bound.
     */
    public void setMuyingStoreFilterList(Object muyingStoreFilterList) {
        this.muyingStoreFilterList = muyingStoreFilterList;
    }

    /**
     * 家居品类标签
     */
    private void addHomeDecorationLabel() {
        // Binds newSafeguard rows: each entry of the row's NewSafeguardObject list becomes an
        // icon-plus-text cell laid out by a FlexboxLayout, with a fresh LabelAdapter built on
        // every bind.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_new_channel_home_decoration_label;
            }

            @Override
            public boolean isForViewType(ChannelModelVo item, int position) {
                // Matches on type alone, so a row with an empty label list still takes this
                // delegate and then binds nothing.
                return item.getType().equals(TYPE_HOME_DECORATION_LABEL);
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                ChannelModelVo.NewSafeguardObject newSafeguardObject = channelModelVo.getNewSafeguardObject();
                // With no object or an empty list the flexbox is left untouched, so a recycled
                // holder keeps the labels of whatever row it showed before.
                if (newSafeguardObject != null && AbPreconditions.checkNotEmptyList(newSafeguardObject.getList())) {
                    FlexboxLayout flexboxLayout = holder.getView(R.id.ll_guest_archives);
                    // Justify mode depends only on the label count: exactly three labels use mode
                    // 4, every other count uses mode 3. Example: five labels take mode 3.
                    if (newSafeguardObject.getList().size() == 3) {
                        flexboxLayout.setJustifyContent(4);
                    } else {
                        flexboxLayout.setJustifyContent(3);
                    }

                    // UniversalBind attaches the new adapter to the flexbox; replaceAll then hands
                    // it the labels from which the child cells are created.
                    UniversalBind<LabelAdapter> universalBind =
                            new UniversalBind.Builder<>(flexboxLayout, new LabelAdapter())
                                    .build();
                    universalBind.getAdapter().replaceAll(newSafeguardObject.getList());
                }
            }
        });
    }

    /**
     * Adapter for one label cell. It is static because it reads nothing from the outer adapter,
     * only the binding and the item passed in.
     */
    private static class LabelAdapter extends ListBasedAdapterWrap<ChannelModelVo.NewSafeVo, ViewHolderHelperWrap<MallAdapterHomeDecorationLabelBinding>> {

        private LabelAdapter() {
            // Starts with an empty list; data arrives only through replaceAll from the delegate.
            super(new ArrayList<>());
        }

        @NonNull
        @Override
        public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToParent false so the container adds the cell itself.
            return new ViewHolderHelperWrap<>(MallAdapterHomeDecorationLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallAdapterHomeDecorationLabelBinding> holder, ChannelModelVo.NewSafeVo newSafeVo, int position) {
            // Null items and a missing binding are skipped, leaving the cell as inflated.
            if (newSafeVo != null) {
                MallAdapterHomeDecorationLabelBinding mViewBinder = holder.mViewBinder;
                if (mViewBinder != null) {
                    // The icon is requested at 14dp square, converted to pixels, and the title
                    // goes into the text view beside it.
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(mViewBinder.sdvImage)
                            .setUrl(newSafeVo.getIcon(), AbDisplayUtil.dip2px(14), AbDisplayUtil.dip2px(14))
                            .builder();
                    mViewBinder.tvLabel.setText(newSafeVo.getTitle());
                }
            }
        }
    }

    /**
     * 品牌
     */
    private void addHomeDecorationBrand() {
        // Binds expoBrand rows: a header with title and optional more link, and a ViewPager of
        // brand categories in which each page is a four-column grid of store logos. With several
        // categories the pager list is padded with copies at both ends so the auto-scrolling
        // banner can loop, a tab strip follows the real categories, and the pager height is
        // interpolated between pages to fit each page's logo rows.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_new_channel_home_decoration_brand;
            }

            @Override
            public boolean isForViewType(ChannelModelVo item, int position) {
                // Type alone decides the match; all content checks happen in convert.
                return item.getType().equals(TYPE_HOME_DECORATION_BRAND);
            }

            // Last selected raw pager position. It lives on the delegate object, so every row this
            // delegate binds shares it. It starts at 1, the first real page of a padded list, and
            // the page listener reads it to tell copy pages from real ones.
            int currentPosition = 1;

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // A null object leaves the holder exactly as it was.
                ExpoBrandObject expoBrandObject = channelModelVo.getExpoBrandObject();
                if (expoBrandObject != null) {
                    // Fallback gradient colours used when a configured begin or end colour is not
                    // a valid colour string.
                    int defaultFirstColor = ContextCompat.getColor(mContext, R.color.service_cl_FFEEF0);
                    int defaultSecondColor = ContextCompat.getColor(mContext, R.color.service_cl_ffffff);
                    // The background is replaced only when a background object is present;
                    // otherwise a recycled holder keeps its previous drawable.
                    if (expoBrandObject.getBackGround() != null) {
                        // isColor is checked before Color.parseColor, which throws
                        // IllegalArgumentException on an unrecognised string, so each end falls
                        // back on its own. Example: a valid begin colour with an empty end colour
                        // yields the parsed begin colour and the default second colour.
                        int[] colors = new int[]{
                                AbStringUtils.isColor(expoBrandObject.getBackGround().getBeginColor()) ? Color.parseColor(expoBrandObject.getBackGround().getBeginColor()) : defaultFirstColor,
                                AbStringUtils.isColor(expoBrandObject.getBackGround().getEndColor()) ? Color.parseColor(expoBrandObject.getBackGround().getEndColor()) : defaultSecondColor};
                        // Top-to-bottom rectangle gradient; the first four corner radii are 6 and
                        // the last four are 0.
                        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, colors)
                                .setShape(GradientDrawable.RECTANGLE)
                                .setCornerRadii(new float[]{6, 6, 6, 6, 0, 0, 0, 0})
                                .build();
                        holder.getView(R.id.bgView).setBackground(gradientDrawable);
                    }
                    FontTypeFaceKt.setFontTypeFace(((TextView) holder.getView(R.id.tv_brand_title)), FontTypeFace.Companion.getFONT_MEDIUM());
                    holder.setText(R.id.tv_brand_title, expoBrandObject.getTitle());
                    TextView moreTv = holder.getView(R.id.tv_brand_more);
                    // Without a more link the more label is hidden; with one it shows moreTitle
                    // and opens moreLink.
                    if (AbStringUtils.isNullOrEmpty(expoBrandObject.getMoreLink())) {
                        moreTv.setVisibility(View.GONE);
                    } else {
                        moreTv.setVisibility(View.VISIBLE);
                        moreTv.setText(AbStringUtils.nullOrString(expoBrandObject.getMoreTitle()));
                        // The click opens the link through CiwHelper, then reports the click to
                        // Sensors Data.
                        AbViewUtils.setOnclickLis(moreTv, v -> {
                            CiwHelper.startActivity(expoBrandObject.getMoreLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    // With a null or empty category list the pager, indicator and banner keep
                    // whatever the holder held before.
                    if (AbPreconditions.checkNotEmptyList(expoBrandObject.getCateBrandList())) {
                        ViewPager vpBrand = holder.getView(R.id.vp_brand);
                        MagicIndicator magicIndicator = holder.getView(R.id.magicIndicator);
                        // Single category: no tabs, no looping copies and no auto-scroll; the
                        // pager height is fixed from that category's logo rows.
                        if (expoBrandObject.getCateBrandList().size() == 1) {
                            magicIndicator.setVisibility(View.GONE);
                            vpBrand.setAdapter(new BrandPagerAdapter(expoBrandObject.getCateBrandList(), mContext));
                            int itemHeight = 0;
                            if (AbPreconditions.checkNotEmptyList(expoBrandObject.getCateBrandList().get(0).getStoreLogoList())) {
                                // Rows are the logo count divided by the grid's four columns,
                                // rounded up, each costing dip2Px4(106). Example: 9 logos give
                                // ceil(2.25) = 3 rows, so the height is 3 * dip2Px4(106).
                                int count = (int) Math.ceil(expoBrandObject.getCateBrandList().get(0).getStoreLogoList().size() / 4.0);
                                itemHeight = count * AbDisplayUtil.dip2Px4(106);
                            }
                            // Height stays 0 when the single category has no logos, collapsing the
                            // pager.
                            ViewGroup.LayoutParams layoutParams = vpBrand.getLayoutParams();
                            layoutParams.height = itemHeight;
                            vpBrand.setLayoutParams(layoutParams);
                        } else {
                            // Several categories: the list is padded as [last, c1, ..., cn, first]
                            // so the pager can wrap. Example: categories A, B, C become [C, A, B,
                            // C, A], size 5, with the real pages at positions 1 to 3.
                            ArrayList<CateBrand> cateBrandList = new ArrayList<>();
                            magicIndicator.setVisibility(View.VISIBLE);
                            cateBrandList.addAll(expoBrandObject.getCateBrandList());
                            // The leading copy is the original's last element and the trailing
                            // copy is its first, so each copy shows the same content as the real
                            // page a wrap-around swipe should land on.
                            cateBrandList.add(0, expoBrandObject.getCateBrandList().get(expoBrandObject.getCateBrandList().size() - 1));
                            cateBrandList.add(expoBrandObject.getCateBrandList().get(0));
                            vpBrand.setAdapter(new BrandPagerAdapter(cateBrandList, mContext));
                            // Tab titles come from the unpadded list, so a tab's index is its real
                            // pager position minus 1.
                            ArrayList<String> arrayList = new ArrayList<>();
                            ArrayList<Integer> vpHeight = new ArrayList<>();
                            for (CateBrand data : expoBrandObject.getCateBrandList()) {
                                arrayList.add(data.getBrandAggrName());
                            }
                            // One height per padded page that has logos, computed as in the
                            // single-category case. Entries line up with pager positions only when
                            // every category has at least one logo.
                            for (CateBrand cateBrand : cateBrandList) {
                                if (AbPreconditions.checkNotEmptyList(cateBrand.getStoreLogoList())) {
                                    int count = (int) Math.ceil(cateBrand.getStoreLogoList().size() / 4.0);
                                    vpHeight.add(count * AbDisplayUtil.dip2Px4(106));
                                }
                            }
                            // Each tab is a CommonPagerTitleView wrapping a freshly inflated tab
                            // layout.
                            CommonNavigator commonNavigator = new CommonNavigator(mContext);
                            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                                @Override
                                public int getCount() {
                                    return arrayList.size();
                                }

                                @Override
                                public IPagerTitleView getTitleView(Context context, int index) {
                                    // Inflated without a parent; setContentView below adopts its
                                    // root.
                                    MallChannelBrandTabViewBinding tabViewBinding = MallChannelBrandTabViewBinding.inflate(LayoutInflater.from(mContext));

                                    ConstraintLayout root = tabViewBinding.getRoot();
                                    tabViewBinding.tvTab.setText(AbStringUtils.nullOrString(arrayList.get(index)));
                                    int dp12 = AbDisplayUtil.dip2px(12);
                                    int dp6 = AbDisplayUtil.dip2px(6);
                                    // The first tab has no left padding, the last gets 12dp on the
                                    // right, all others 6dp on both sides. With exactly two
                                    // categories, index 0 and index 1 take the first two branches
                                    // and the middle branch is never used.
                                    if (index == 0) {
                                        root.setPadding(0, 0, dp6, 0);
                                    } else if (index == arrayList.size() - 1) {
                                        root.setPadding(dp6, 0, dp12, 0);
                                    } else {
                                        root.setPadding(dp6, 0, dp6, 0);
                                    }
                                    final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                                    // Selection restyles the tab in place: one text colour on a
                                    // tinted, outlined background when selected, another text
                                    // colour on a plain background when deselected.
                                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                                        @Override
                                        public void onSelected(int index, int totalCount) {
                                            tabViewBinding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_FF3A5B));
                                            tabViewBinding.tvTab.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_FEF4F6, AbDisplayUtil.dip2px(0.5f), R.color.service_cl_FFBBD0));
                                        }

                                        @Override
                                        public void onDeselected(int index, int totalCount) {
                                            tabViewBinding.tvTab.setTextColor(ContextCompat.getColor(mContext, R.color.service_cl_666666));
                                            tabViewBinding.tvTab.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 3, R.color.service_cl_F6F6F6));
                                        }


                                        @Override
                                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                                        }

                                        @Override
                                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                                        }
                                    });
                                    // Set as the title view's content, so MagicIndicator drives
                                    // the styling through the listener above.
                                    commonPagerTitleView.setContentView(root);
                                    commonPagerTitleView.setOnClickListener(v -> {
                                        // The tab index is shifted by one to skip the leading copy
                                        // page. Example: tapping the first tab moves to pager
                                        // position 1.
                                        vpBrand.setCurrentItem(index + 1);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                    return commonPagerTitleView;
                                }

                                @Override
                                public IPagerIndicator getIndicator(Context context) {
                                    // No underline indicator; selection is shown only by the tab
                                    // styling.
                                    return null;
                                }
                            });
                            magicIndicator.setNavigator(commonNavigator);
                            // The listener from the previous bind is kept in the pager's tag and
                            // removed here, so a recycled pager carries only the listener of its
                            // current row.
                            Object oldBrandListener = vpBrand.getTag(R.id.vp_brand);
                            if (oldBrandListener instanceof ViewPager.OnPageChangeListener) {
                                vpBrand.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldBrandListener);
                            }
                            // Handles three jobs: height interpolation while dragging, forwarding
                            // pager events to the MagicIndicator, and the silent jump off copy
                            // pages when scrolling stops.
                            ViewPager.OnPageChangeListener brandListener = new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                    // Height moves linearly from this page's height towards the
                                    // next one's by positionOffset. Example: heights 300 and 450
                                    // at offset 0.4 give 300 + 150 * 0.4 = 360. At the last entry
                                    // there is no next height, so nothing is changed.
                                    if (vpHeight.size() - 1 > position) {
                                        float changeValue = vpHeight.get(position) + (vpHeight.get(position + 1) - vpHeight.get(position)) * positionOffset;
                                        ViewGroup.LayoutParams layoutParams = vpBrand.getLayoutParams();
                                        layoutParams.height = (int) changeValue;
                                        vpBrand.setLayoutParams(layoutParams);
                                    }
                                    // While the last selected page is a copy, scroll progress is
                                    // reported against an edge index; on real pages position - 1
                                    // maps the padded position to the tab.
                                    if (currentPosition == 0) {
                                        magicIndicator.onPageScrolled(cateBrandList.size() - 2, positionOffset, positionOffsetPixels);
                                    } else if (currentPosition == cateBrandList.size() - 1) {
                                        magicIndicator.onPageScrolled(0, positionOffset, positionOffsetPixels);
                                    } else {
                                        magicIndicator.onPageScrolled(position - 1, positionOffset, positionOffsetPixels);
                                    }
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Stores the raw pager position for the scroll and idle
                                    // handlers, then tells the indicator which tab to select,
                                    // mapping real pages by position - 1.
                                    currentPosition = position;
                                    if (currentPosition == 0) {
                                        magicIndicator.onPageSelected(cateBrandList.size() - 2);
                                    } else if (currentPosition == cateBrandList.size() - 1) {
                                        magicIndicator.onPageSelected(0);
                                    } else {
                                        magicIndicator.onPageSelected(position - 1);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                    magicIndicator.onPageScrollStateChanged(state);
                                    // When a swipe settles on a copy page, the pager jumps without
                                    // animation to the real page with the same content. Example
                                    // with [C, A, B, C, A]: settling on 0 jumps to 3, the real C,
                                    // and settling on 4 jumps to 1, the real A.
                                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                                        if (currentPosition == 0) {
                                            vpBrand.setCurrentItem(cateBrandList.size() - 2, false);
                                        } else if (currentPosition == cateBrandList.size() - 1) {
                                            vpBrand.setCurrentItem(1, false);
                                        }
                                    }
                                }
                            };
                            // Registered, then stored under the same tag id that the removal code
                            // above reads on the next bind.
                            vpBrand.addOnPageChangeListener(brandListener);
                            vpBrand.setTag(R.id.vp_brand, brandListener);
                            // Starts on the first real category without animation; its height is
                            // taken from vpHeight index 1, so vpHeight needs at least two entries
                            // at this point.
                            vpBrand.setCurrentItem(1, false);
                            ViewGroup.LayoutParams layoutParams = vpBrand.getLayoutParams();
                            layoutParams.height = vpHeight.get(1);
                            vpBrand.setLayoutParams(layoutParams);

                            // Auto-advances the looping pager every 5000 ms; the idle handler
                            // above turns each arrival on a copy page into a silent jump.
                            BannerConstraintLayout mBannerLayout = holder.getView(R.id.bannerCl);
                            mBannerLayout.setLoopInterval(5000);
                            mBannerLayout.startBanner(vpBrand);
                        }
                    }
                }
            }
        });
    }

    /**
     * Pager adapter building one page per CateBrand in the list it is given, padding copies
     * included, each page a fresh RecyclerView grid of that category's store logos. Pages are
     * plain Views, matched by identity in isViewFromObject.
     */
    public class BrandPagerAdapter extends PagerAdapter {
        private List<CateBrand> mCateBrandList;
        private Context mContext;

        public BrandPagerAdapter(List<CateBrand> cateBrandList, Context context) {
            mCateBrandList = cateBrandList;
            mContext = context;
        }


        @Override
        public int getCount() {
            // Counts the list it was given, so a padded list of n categories yields n + 2 pages.
            return mCateBrandList.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh page view is inflated on every instantiateItem call; pages are not reused.
            View inflate = View.inflate(mContext, R.layout.mall_new_channel_home_decoration_brand_page, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.rv_brand);
            // Removing an existing decoration first keeps the offsets from stacking if the grid
            // already carries one.
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            // Each logo cell gets 5dp on both sides and 12dp above.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.left = AbDisplayUtil.dip2px(5);
                    outRect.right = AbDisplayUtil.dip2px(5);
                    outRect.top = AbDisplayUtil.dip2px(12);
                }
            });

            UniversalBind<BrandAdapter> universalBind =
                    new UniversalBind.Builder<>(recyclerView, new BrandAdapter())
                            .setGridLayoutManager(4)
                            .build();
            // A four-column grid filled with the logos of the category at this pager position; in
            // a padded list the first and last categories each appear at two positions.
            universalBind.getAdapter().replaceAll(mCateBrandList.get(position).getStoreLogoList());
            // The page must be added to the container and the same object returned, because
            // destroyItem casts it back to a View and isViewFromObject compares by identity.
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view created in instantiateItem; the object passed here is that view.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity comparison is enough because instantiateItem returns the page view itself.
            return view == object;
        }
    }

    /**
     * Binds one store logo cell: a square image, a thin border view, the store name and a click
     * that opens the store link.
     */
    private class BrandAdapter extends ListBasedAdapterWrap<StoreLogo, ViewHolderHelperWrap<MallAdapterHomeDecorationBrandBinding>> {

        @NonNull
        @Override
        public XViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolderHelperWrap<>(MallAdapterHomeDecorationBrandBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolderHelperWrap<MallAdapterHomeDecorationBrandBinding> holder, StoreLogo
                storeLogo, int position) {
            if (storeLogo != null) {
                MallAdapterHomeDecorationBrandBinding mViewBinder = holder.mViewBinder;
                // Cell width is a quarter of AbDisplayUtil.getDisplayWidth(85); the image is made
                // square and the same size is requested from the loader, so the decoded image
                // matches the view size.
                int width = AbDisplayUtil.getDisplayWidth(85) / 4;
                ViewGroup.LayoutParams layoutParams = mViewBinder.sdvImage.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = width;
                mViewBinder.sdvImage.setLayoutParams(layoutParams);
                // Grey placeholder while loading and 4dp image corners, matching the 4-radius
                // border view below.
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(mViewBinder.sdvImage)
                        .setUrl(storeLogo.getLogo(), width, width)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(4)
                        .builder();
                // The border is a 1dp stroke on a transparent background with radius 4, drawn by a
                // separate view.
                mViewBinder.viewBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(mViewBinder.viewBg.getContext(), 4, R.color.transparent, AbDisplayUtil.dip2px(1), R.color.service_cl_4de1e1e1));
                mViewBinder.tvLabel.setText(AbStringUtils.nullOrString(storeLogo.getStoreName()));
                // Opens the store link through CiwHelper, then reports the click to Sensors Data.
                AbViewUtils.setOnclickLis(mViewBinder.getRoot(), v -> {
                    CiwHelper.startActivity(storeLogo.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }

    /**
     * 限时抢购
     */
    private void addHomeDecorationLimitPurchase() {
        // Binds flashSale rows: title with icon, optional more link, configurable background
        // gradient and a horizontal product list whose items all receive one shared showOrderView
        // flag.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_new_channel_home_decoration_limit_purchase;
            }

            @Override
            public boolean isForViewType(ChannelModelVo item, int position) {
                return item.getType().equals(TYPE_HOME_DECORATION_LIMIT_PURCHASE);
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                FlashSaleObject flashSaleObject = channelModelVo.getFlashSaleObject();
                if (flashSaleObject != null) {
                    // Title uses the medium font face; the 21dp icon next to it shows transparent
                    // while loading.
                    TextView titleTv = holder.getView(R.id.tv_limit_purchase_title);
                    titleTv.setText(AbStringUtils.nullOrString(flashSaleObject.getTitle()));
                    FontTypeFaceKt.setFontTypeFace(titleTv, FontTypeFace.Companion.getFONT_MEDIUM());
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(((SimpleDraweeView) holder.getView(R.id.sv_limit_purchase_title)))
                            .setUrl(flashSaleObject.getIcon(), AbDisplayUtil.dip2px(21), AbDisplayUtil.dip2px(21))
                            .setPlaceHolder(R.color.transparent)
                            .builder();

                    TextView moreTv = holder.getView(R.id.tv_limit_purchase_more);
                    // Same more-link rule as the brand row: hidden when the link is empty,
                    // otherwise labelled with moreTitle and opening moreLink.
                    if (AbStringUtils.isNullOrEmpty(flashSaleObject.getMoreLink())) {
                        moreTv.setVisibility(View.GONE);
                    } else {
                        moreTv.setVisibility(View.VISIBLE);
                        moreTv.setText(AbStringUtils.nullOrString(flashSaleObject.getMoreTitle()));
                        AbViewUtils.setOnclickLis(moreTv, v -> {
                            CiwHelper.startActivity(flashSaleObject.getMoreLink());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    // Same gradient handling as the brand row, including per-end fallback and
                    // keeping the old background when none is configured.
                    int defaultFirstColor = ContextCompat.getColor(mContext, R.color.service_cl_FFEEF0);
                    int defaultSecondColor = ContextCompat.getColor(mContext, R.color.service_cl_ffffff);
                    if (flashSaleObject.getBackGround() != null) {
                        int[] colors = new int[]{
                                AbStringUtils.isColor(flashSaleObject.getBackGround().getBeginColor()) ? Color.parseColor(flashSaleObject.getBackGround().getBeginColor()) : defaultFirstColor,
                                AbStringUtils.isColor(flashSaleObject.getBackGround().getEndColor()) ? Color.parseColor(flashSaleObject.getBackGround().getEndColor()) : defaultSecondColor};
                        GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, colors)
                                .setShape(GradientDrawable.RECTANGLE)
                                .setCornerRadii(new float[]{6, 6, 6, 6, 0, 0, 0, 0})
                                .build();
                        holder.getView(R.id.bgView).setBackground(gradientDrawable);
                    }
                    RecyclerView recyclerView = holder.getView(R.id.rv_limit_purchase_product);
                    // A new horizontal adapter is attached on every bind, replacing whatever the
                    // recycled RecyclerView held.
                    UniversalBind<LimitPurchaseAdapter> universalBind =
                            new UniversalBind.Builder<>(recyclerView, new LimitPurchaseAdapter())
                                    .setLinearLayoutManager(RecyclerView.HORIZONTAL)
                                    .build();
                    LimitPurchaseAdapter adapter = universalBind.getAdapter();

                    List<SiteProduct> productList = flashSaleObject.getProductList();
                    // With no product list the method returns after attaching the new adapter, so
                    // the previous row's products are no longer attached to this list.
                    if (productList == null) {
                        return;
                    }
                    // showOrderView becomes true as soon as any product has a non-empty deposit
                    // price, and is then written to every product, so all cards in the row get the
                    // same flag. Example: three products where only the second has a deposit price
                    // all get true. The flag is stored on the model objects themselves.
                    boolean showOrderView = false;
                    for (SiteProduct siteProduct : productList) {
                        if (!AbStringUtils.isNullOrEmpty(siteProduct.getDepositPrice())) {
                            showOrderView = true;
                            break;
                        }
                    }
                    for (SiteProduct siteProduct : productList) {
                        siteProduct.setShowOrderView(showOrderView);
                    }
                    // replaceAll receives the same list whose items were just flagged.
                    adapter.replaceAll(flashSaleObject.getProductList());
                }
            }
        });
    }


    /**
     * 资源位
     */
    private void addResource() {
        // Binds resource rows: a left block holding either a looping ViewPager2 banner or a
        // default image, and a right block holding an image with a two-column link grid over it.
        // Both blocks are sized from screen width against a 375-unit design width.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_resource;
            }

            // Adapter position of the row last accepted by isForViewType, reported as the tracking
            // floor. convert reads whatever the most recent accepting call stored, so the value is
            // correct only if the match check for a row runs before that row is bound.
            private int floor;

            // The second parameter is the row position despite its name; it is stored only when
            // the type matches.
            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_RESOURCE)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // The object is fetched twice; either null check ends the bind with the holder
                // unchanged.
                if (channelModelVo.getResourceObject() == null) return;
                ChannelModelVo.ResourceObject resourceObject = channelModelVo.getResourceObject();
                if (resourceObject == null) {
                    return;
                }
                ImageView ivImage = holder.getView(R.id.iv_banner);
                // Left block: width = screen * 120 / 375 and height = width * 160 / 120, in
                // integer arithmetic. Example: a 1080px screen gives 345 x 460.
                int width = AbDisplayUtil.getScreenWidth();
                int leftWidth = width * 120 / 375;
                int leftHeight = leftWidth * 160 / 120;
                BannerConstraintLayout clBanner = holder.getView(R.id.cl_banner);
                ViewGroup.LayoutParams layoutParams = clBanner.getLayoutParams();
                layoutParams.width = leftWidth;
                layoutParams.height = leftHeight;
                clBanner.setLayoutParams(layoutParams);

                // The carousel is built only when leftData has items; otherwise the plain image
                // below is sized and shown instead.
                if (resourceObject.getLeftData() != null
                        && AbPreconditions.checkNotEmptyList(resourceObject.getLeftData().getList())) {
                    ViewPager2 vpTop = holder.getView(R.id.vp2_banner);
                    ViewGroup.LayoutParams vlp = vpTop.getLayoutParams();
                    vlp.width = leftWidth;
                    vlp.height = leftHeight;
                    vpTop.setLayoutParams(vlp);
                    // Keeps two pages on each side of the current one attached.
                    vpTop.setOffscreenPageLimit(2);
                    ResourceAdapter resourceAdapter = new ResourceAdapter(mContext, resourceObject.getLeftData().getList());
                    resourceAdapter.setBlockName(channelModelVo.getBlock_name());
                    resourceAdapter.setIndustryId(String.valueOf(mIndustryCateId));
                    resourceAdapter.setFloor(String.valueOf(floor));
                    resourceAdapter.setITrackerPage(mITrackerPage);
                    resourceAdapter.setCateName(resourceObject.getLeftData().getCateName());
                    // onlyOne is passed as true for a single ad, the same condition that hides the
                    // indicator and stops auto-scroll below.
                    resourceAdapter.setOnlyOne(resourceObject.getLeftData().getList().size() == 1);
                    vpTop.setAdapter(resourceAdapter);
                    ViewPagerIndicator viewPagerIndicator = holder.getView(R.id.channel_banner_indicator);
                    // Single ad: the indicator is hidden and auto-scroll stopped; stopAuto is
                    // called only when getBannerHelper returns non-null.
                    if (resourceObject.getLeftData().getList().size() == 1) {
                        viewPagerIndicator.setVisibility(View.GONE);
                        if (clBanner.getBannerHelper() != null) {
                            clBanner.stopAuto();
                        }
                    } else {
                        // leftTime is in seconds and is converted to milliseconds; 0 falls back to
                        // 3000 ms. Example: leftTime 5 gives a 5000 ms interval.
                        if (resourceObject.getLeftTime() != 0) {
                            clBanner.setLoopInterval(resourceObject.getLeftTime() * 1000);
                        } else {
                            clBanner.setLoopInterval(3000);
                        }
                        clBanner.startBanner(vpTop);
                        viewPagerIndicator.setVisibility(View.VISIBLE);
                        // The indicator callback reports an exposure for each page shown; the page
                        // index modulo the ad count picks the ad. Example: with 3 ads, index 7
                        // reports ad 1. The callback returns null.
                        viewPagerIndicator.setViewPager2(vpTop, resourceObject.getLeftData().getList().size(), index -> {
                            List<ChannelModelVo.LeftAd> list = resourceObject.getLeftData().getList();
                            int i = index % list.size();
                            new MallBusinessMapBuilder()
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setCateName(resourceObject.getLeftData().getCateName())
                                    .setLink(list.get(i).getLink())
                                    .setSfMsgImageUrl(list.get(i).getImg())
                                    .setItemIndex(String.valueOf(i))
                                    .setCateName(resourceObject.getLeftData().getCateName())
                                    .setItemName(list.get(i).getTitle())
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setFloor(String.valueOf(floor))
                                    .trackView(mITrackerPage, "industry_page_element_show");
                            return null;
                        });
                    }
                } else {
                    // Without left data the plain image is sized like the carousel and shows the
                    // bundled default banner drawable.
                    ViewGroup.LayoutParams layoutParams1 = ivImage.getLayoutParams();
                    layoutParams1.width = leftWidth;
                    layoutParams1.height = leftHeight;
                    ivImage.setLayoutParams(layoutParams1);
                    ivImage.setImageResource(R.drawable.mall_bg_channel_top_banner);
                }
                // Right block: width = screen * 225 / 375 and height = screen * 160 / 375.
                // Example: 1080px gives 648 x 460, the same height as the left block's 460.
                if (resourceObject.getRightData() != null && resourceObject.getRightData().getData() != null) {
                    int rightWidth = width * 225 / 375;
                    int rightHeight = width * 160 / 375;
                    SimpleDraweeView sdvRight = holder.getView(R.id.sdv_right);
                    ConstraintLayout.LayoutParams layoutParams1 = ((ConstraintLayout.LayoutParams) sdvRight.getLayoutParams());
                    layoutParams1.width = rightWidth;
                    layoutParams1.height = rightHeight;
                    sdvRight.setLayoutParams(layoutParams1);

                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(sdvRight)
                            .setUrl(resourceObject.getRightData().getData().getImgUrl(), rightWidth, rightHeight)
                            .setCornerRadii(6)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();
                    // Exposure for the right image is registered against that view through
                    // trackExposure, with the image URL as the element.
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setCateName(resourceObject.getRightData().getCateName())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setSfMsgImageUrl(resourceObject.getRightData().getData().getImgUrl())
                            .setFloor(String.valueOf(floor))
                            .trackExposure(mITrackerPage, sdvRight, "industry_page_element_show");

                    // The container is given the same size as the image, so the link grid laid
                    // over it covers the same rectangle.
                    FrameLayout clRight = holder.getView(R.id.cl_right);
                    ViewGroup.LayoutParams rightLayoutParams = clRight.getLayoutParams();
                    rightLayoutParams.width = rightWidth;
                    rightLayoutParams.height = rightHeight;
                    clRight.setLayoutParams(rightLayoutParams);

                    // Link grid with two columns and no scrolling of its own, one cell per link; a
                    // tap opens that link and sends a click event with its title and index.
                    if (AbPreconditions.checkNotEmptyList(resourceObject.getRightData().getData().getLinkList())) {
                        List<ChannelModelVo.LinkList> linkList = resourceObject.getRightData().getData().getLinkList();
                        RecyclerView rv = holder.getView(R.id.rv_right);
                        ResourceRightAdapter rightAdapter = new ResourceRightAdapter(mContext);
                        RecyclerBuild recyclerBuild = new RecyclerBuild(rv);
                        recyclerBuild
                                .setGridLayoutNoScroll(2)
                                .bindAdapter(rightAdapter, true);
                        // index is the tapped cell's position and is used directly into linkList,
                        // the same list handed to replaceAll below.
                        recyclerBuild.setOnItemClickLis((adapter, holder1, index) -> {
                            CiwHelper.startActivity(linkList.get(index).getLink());
                            new MallBusinessMapBuilder()
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setCateName(resourceObject.getRightData().getCateName())
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setLink(linkList.get(index).getLink())
                                    .setItemName(linkList.get(index).getTitle())
                                    .setItemIndex(String.valueOf(index))
                                    .setFloor(String.valueOf(floor))
                                    .trackTap(mITrackerPage, "industry_page_element_click");

                        });
                        rightAdapter.replaceAll(linkList);
                    }
                }
            }
        });
    }

    /**
     * 多图进入优选
     */
    private void addMorePictures() {
        // Binds pictures rows: an optional title and more link above a RecyclerView of images fed
        // by PicturesAdapter.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_pictures;
            }

            // Same floor capture as the other delegates, set when isForViewType accepts a row.
            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_PICTURES)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                if (channelModelVo.getPicturesObject() == null) return;
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvMore = holder.getView(R.id.tv_more);
                RecyclerView recyclerView = holder.getView(R.id.rv_pictures);
                ConstraintLayout clMore = holder.getView(R.id.cl_more);
                // No title: title and more area are hidden and the list moves up to a 3.5dp top
                // margin. With a title the margin is 8dp.
                if (AbStringUtils.isNullOrEmpty(channelModelVo.getPicturesObject().getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                    clMore.setVisibility(View.GONE);
                    ConstraintLayout.LayoutParams recyclerViewLayoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
                    recyclerViewLayoutParams.setMargins(0, AbDisplayUtil.dip2px(mContext, 3.5f), 0, 0);
                    recyclerView.setLayoutParams(recyclerViewLayoutParams);
                } else {
                    // Title uses the medium font face; the more area then depends on moreLink.
                    FontTypeFaceKt.setFontTypeFace(tvTitle, FontTypeFace.Companion.getFONT_MEDIUM());
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(channelModelVo.getPicturesObject().getTitle());
                    if (AbStringUtils.isNullOrEmpty(channelModelVo.getPicturesObject().getMoreLink())) {
                        clMore.setVisibility(View.GONE);
                    } else {
                        clMore.setVisibility(View.VISIBLE);
                        tvMore.setText(AbStringUtils.nullOrString(channelModelVo.getPicturesObject().getMoreName()));
                        // The more area opens moreLink, sends a click event named after moreName,
                        // then reports to Sensors Data.
                        AbViewUtils.setOnclickLis(clMore, v -> {
                            CiwHelper.startActivity(channelModelVo.getPicturesObject().getMoreLink());
                            new MallBusinessMapBuilder()
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setFloor(String.valueOf(floor))
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setItemName(channelModelVo.getPicturesObject().getMoreName())
                                    .setLink(channelModelVo.getPicturesObject().getMoreLink())
                                    .trackTap(mITrackerPage, "industry_page_element_click");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    ConstraintLayout.LayoutParams recyclerViewLayoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
                    recyclerViewLayoutParams.setMargins(0, AbDisplayUtil.dip2px(mContext, 8), 0, 0);
                    recyclerView.setLayoutParams(recyclerViewLayoutParams);
                }
                // A new adapter per bind carries the row's block name, floor, category id, tracker
                // page and title (as category name) for its own item tracking.
                PicturesAdapter picturesAdapter = new PicturesAdapter(mContext);
                picturesAdapter.setBlockName(channelModelVo.getBlock_name());
                picturesAdapter.setFloor(String.valueOf(floor));
                picturesAdapter.setIndustryId(String.valueOf(mIndustryCateId));
                picturesAdapter.setITrackerPage(mITrackerPage);
                picturesAdapter.setCateName(channelModelVo.getPicturesObject().getTitle());
                RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView);
                // RecyclerBuild applies setLinerLayout(false) and then binds the adapter; the data
                // follows through replaceAll.
                recyclerBuild.setLinerLayout(false).bindAdapter(picturesAdapter, true);
                picturesAdapter.replaceAll(channelModelVo.getPicturesObject().getList());
            }
        });
    }

    /**
     * 覆盖层
     */
    private void addBannerTop() {
        // Binds bannerAndTop rows: on the left a looping ad banner laid out like the resource row,
        // on the right a card whose content pages rotate in a ViewPager2, with a refresh button, a
        // title that follows the visible page, and exposure events for every item of each page
        // shown.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_banner_top;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_BANNER_TOP)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // A null object leaves the holder unchanged.
                if (channelModelVo.getBannerAndTopObject() == null) return;
                ImageView ivImage = holder.getView(R.id.iv_banner);
                // Left block uses the same 120/375 width and 160/120 height rule as the resource
                // row. Example: 1080px gives 345 x 460.
                int width = AbDisplayUtil.getScreenWidth();
                int leftWidth = width * 120 / 375;
                int leftHeight = leftWidth * 160 / 120;
                BannerConstraintLayout clBannerTop = holder.getView(R.id.cl_banner);
                ViewGroup.LayoutParams layoutParams = clBannerTop.getLayoutParams();
                layoutParams.width = leftWidth;
                layoutParams.height = leftHeight;
                clBannerTop.setLayoutParams(layoutParams);

                // With ads the left carousel is built; otherwise the plain image shows the bundled
                // default banner drawable.
                if (AbPreconditions.checkNotEmptyList(channelModelVo.getBannerAndTopObject().getLeftAd())) {
                    ViewPager2 vpTop = holder.getView(R.id.vp2_banner);
                    ViewGroup.LayoutParams vlp = vpTop.getLayoutParams();
                    vlp.width = leftWidth;
                    vlp.height = leftHeight;
                    vpTop.setLayoutParams(vlp);
                    vpTop.setOffscreenPageLimit(2);
                    BannerTopAdapter bannerAdapter = new BannerTopAdapter(mContext, channelModelVo.getBannerAndTopObject().getLeftAd());
                    bannerAdapter.setBlockName(channelModelVo.getBlock_name());
                    bannerAdapter.setIndustryId(String.valueOf(mIndustryCateId));
                    bannerAdapter.setFloor(String.valueOf(floor));
                    bannerAdapter.setITrackerPage(mITrackerPage);
                    // onlyOne is true for a single ad, the same condition that disables
                    // auto-scroll below.
                    bannerAdapter.setOnlyOne(channelModelVo.getBannerAndTopObject().getLeftAd().size() == 1);
                    vpTop.setAdapter(bannerAdapter);
                    ViewPagerIndicator viewPagerIndicator = holder.getView(R.id.channel_banner_indicator);
                    if (channelModelVo.getBannerAndTopObject().getLeftAd().size() == 1) {
                        viewPagerIndicator.setVisibility(View.GONE);
                        if (clBannerTop.getBannerHelper() != null) {
                            clBannerTop.stopAuto();
                        }
                    } else {
                        // leftAdTime is a float in seconds, multiplied by 1000 and truncated to
                        // long. Example: 2.5 gives 2500 ms; 0 gives the 3000 ms default.
                        if (channelModelVo.getBannerAndTopObject().getLeftAdTime() != 0.0f) {
                            clBannerTop.setLoopInterval((long) (channelModelVo.getBannerAndTopObject().getLeftAdTime() * 1000));
                        } else {
                            clBannerTop.setLoopInterval(3000);
                        }
                        clBannerTop.startBanner(vpTop);
                        viewPagerIndicator.setVisibility(View.VISIBLE);
                        // Exposure per shown left ad; the index modulo the ad count picks the ad,
                        // as in the resource row.
                        viewPagerIndicator.setViewPager2(vpTop, channelModelVo.getBannerAndTopObject().getLeftAd().size(), index -> {
                            List<ChannelModelVo.LeftAd> list = channelModelVo.getBannerAndTopObject().getLeftAd();
                            int i = index % list.size();
                            new MallBusinessMapBuilder()
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setLink(list.get(i).getLink())
                                    .setSfMsgImageUrl(list.get(i).getImg())
                                    .setItemIndex(String.valueOf(i))
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setFloor(String.valueOf(floor))
                                    .trackView(mITrackerPage, "industry_page_element_show");
                            return null;
                        });
                    }
                } else {
                    // Without ads the plain image takes the left block size and the bundled
                    // default drawable.
                    ViewGroup.LayoutParams layoutParams1 = ivImage.getLayoutParams();
                    layoutParams1.width = leftWidth;
                    layoutParams1.height = leftHeight;
                    ivImage.setLayoutParams(layoutParams1);
                    ivImage.setImageResource(R.drawable.mall_bg_channel_top_banner);
                }
                if (channelModelVo.getBannerAndTopObject().getRightAd() != null) {
                    // Right card: width = screen * 221.5 / 375 truncated, height = width * 161 /
                    // 221.5 truncated. Example: 1080px gives 637 wide and 637 * 161 / 221.5 = 463
                    // tall.
                    int rightWidth = (int) (width * 221.5 / 375);
                    int rightHeight = (int) (rightWidth * 161 / 221.5);
                    ConstraintLayout clTop = holder.getView(R.id.cl_top);
                    ViewGroup.LayoutParams clTopLayoutParams = clTop.getLayoutParams();
                    clTopLayoutParams.width = rightWidth;
                    clTopLayoutParams.height = rightHeight;
                    clTop.setLayoutParams(clTopLayoutParams);
                    SimpleDraweeView sdvTop = holder.getView(R.id.sdv_top_bg);

                    TextView tvModuleTitle = holder.getView(R.id.tv_module_title);
                    // The title font is loaded from the bundled asset file on every bind.
                    Typeface font_medium = Typeface.createFromAsset(mContext.getAssets(), "font/youshebiaotihei.ttf");
                    tvModuleTitle.setTypeface(font_medium);
                    TextView tvRefresh = holder.getView(R.id.tv_refresh);
                    // The refresh button gets a transparent fill with a thin coloured outline.
                    tvRefresh.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 9, GradientDrawable.Orientation.RIGHT_LEFT, new int[]{R.color.transparent, R.color.transparent}, AbDisplayUtil.dip2px(0.44f), R.color.service_cl_7E503F));
                    SimpleDraweeView sdvRvBg = holder.getView(R.id.sdv_rv_bg);

                    // The inner background is 8dp narrower than the card and keeps a 212.5:122
                    // aspect. Example: wrapWidth 600 gives 122 * 600 / 212.5 = 344.
                    int wrapWidth = rightWidth - AbDisplayUtil.dip2px(8);
                    int wrapHeight = (int) (122 * wrapWidth / 212.5);
                    ViewGroup.LayoutParams layoutParams1 = sdvRvBg.getLayoutParams();
                    layoutParams1.width = wrapWidth;
                    layoutParams1.height = wrapHeight;
                    sdvRvBg.setLayoutParams(layoutParams1);
                    // Two images load: the card background at card size and the smaller inner
                    // background at its own computed size.
                    ChannelModelVo.RightAd rightAd = channelModelVo.getBannerAndTopObject().getRightAd();
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(sdvTop)
                            .setUrl(rightAd.getBackgroundImg(), rightWidth, rightHeight)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .setCornerRadii(6)
                            .builder();
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(sdvRvBg)
                            .setUrl(rightAd.getLittleBackgroundImg(), wrapWidth, wrapHeight)
                            .setPlaceHolder(R.color.service_cl_ffffff)
                            .setCornerRadii(5)
                            .builder();
                    // Pages are built only when the right ad has a list; without one the card
                    // shows only its backgrounds.
                    if (AbPreconditions.checkNotEmptyList(rightAd.getList())) {
                        String type = rightAd.getType();
                        BannerConstraintLayout bclTop = holder.getView(R.id.bcl_top);
                        ViewPager2 vp2Top = holder.getView(R.id.vp2_top);
                        TopViewPagerAdapter topViewPagerAdapter = new TopViewPagerAdapter(mContext, rightAd.getList(), type);
                        topViewPagerAdapter.setFloor(String.valueOf(floor));
                        topViewPagerAdapter.setIndustryId(String.valueOf(mIndustryCateId));
                        topViewPagerAdapter.setITrackerPage(mITrackerPage);
                        topViewPagerAdapter.setBlockName(channelModelVo.getBlock_name());
                        vp2Top.setAdapter(topViewPagerAdapter);
                        // pageStyle stays empty for a single page or an unrecognised type, and is
                        // sent as is with the tracking events.
                        String pageStyle = "";
                        if (rightAd.getList().size() == 1) {
                            tvRefresh.setVisibility(View.GONE);
                        } else {
                            // rightAdTime is seconds as a float, truncated to milliseconds; 0
                            // falls back to 10000 ms.
                            if (channelModelVo.getBannerAndTopObject().getRightAdTime() != 0.0f) {
                                bclTop.setLoopInterval((long) (channelModelVo.getBannerAndTopObject().getRightAdTime() * 1000));
                            } else {
                                bclTop.setLoopInterval(10000);
                            }
                            bclTop.startBanner(vp2Top);
                            tvRefresh.setVisibility(View.VISIBLE);
                            // type store and top choose the refresh label and the page style
                            // reported in events; any other type shows the button with its layout
                            // text and an empty page style.
                            if ("store".equals(type)) {
                                tvRefresh.setText("换一个");
                                pageStyle = "商家样式";
                            } else if ("top".equals(type)) {
                                tvRefresh.setText("换一批");
                                pageStyle = "榜单样式";
                            }
                        }
                        // pageStyle is reassigned above, so effectively final copies are made for
                        // the lambdas.
                        String finalPageStyle = pageStyle;
                        // Each selected page switches the title and its click target to that page,
                        // then reports every data item of the page as shown, with the page index
                        // as category index.
                        vp2Top.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                super.onPageSelected(position);
                                // Position modulo the page count maps the pager position onto a
                                // list entry. Example: with 3 pages, position 4 maps to page 1.
                                int i = position % rightAd.getList().size();

                                setTitle(clTop, tvModuleTitle, rightAd, i, channelModelVo.getBlock_name(), floor, finalPageStyle);
                                // A page without data items only updates the title.
                                List<ChannelModelVo.DataVo> data = rightAd.getList().get(i).getData();
                                if (AbPreconditions.checkNotEmptyList(data)) {
                                    for (int j = 0; j < data.size(); j++) {
                                        new MallBusinessMapBuilder()
                                                .setPageStyle(finalPageStyle)
                                                .setIndustryId(String.valueOf(mIndustryCateId))
                                                .setCateIndex(String.valueOf(i))
                                                .setCateName(rightAd.getList().get(i).getModuleTitle())
                                                .setFloor(String.valueOf(floor))
                                                .setBlockName(channelModelVo.getBlock_name())
                                                .setLink(data.get(j).getLink())
                                                .setItemIndex(String.valueOf(j))
                                                .setItemName(data.get(j).getTitle())
                                                .setContentId(data.get(j).getContentId())
                                                .trackView(mITrackerPage, "industry_page_element_show");
                                    }
                                }
                            }
                        });
                        // Sets the title for page 0 immediately, before any page callback arrives.
                        setTitle(clTop, tvModuleTitle, rightAd, 0, channelModelVo.getBlock_name(), floor, pageStyle);
                        String finalPageStyle1 = pageStyle;
                        // Refresh advances one page with animation and records a click carrying
                        // the title currently shown.
                        AbViewUtils.setOnclickLis(tvRefresh, v -> {
                            vp2Top.setCurrentItem(vp2Top.getCurrentItem() + 1, true);
                            new MallBusinessMapBuilder()
                                    .setPageStyle(finalPageStyle1)
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setFloor(String.valueOf(floor))
                                    .setItemName("换一批")
                                    .setCateName(tvModuleTitle.getText().toString())
                                    .trackTap(mITrackerPage, "industry_page_element_click");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                }
            }
        });
    }

    /**
     * Shows the module title of page i and rebinds the card's click. Without a link the arrow is
     * removed and a click only reports to Sensors Data; with a link an arrow is drawn and a click
     * opens it and sends a click event. Each call replaces the previous listener, so the card
     * follows the visible page.
     */
    private void setTitle(ConstraintLayout clTop, TextView tvModuleTitle, ChannelModelVo.RightAd rightAd, int i,
                          String block_name, int floor, String pageStyle) {
        tvModuleTitle.setText(AbStringUtils.nullOrString(rightAd.getList().get(i).getModuleTitle()));
        // An empty link clears every compound drawable of the title.
        if (AbStringUtils.isNullOrEmpty(rightAd.getList().get(i).getLink())) {
            tvModuleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            clTop.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // With a link the right-side arrow drawable is set and the card opens that page's
            // link.
            tvModuleTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_icon_banner_top_right_arrow, 0);
            clTop.setOnClickListener(v -> {
                CiwHelper.startActivity(rightAd.getList().get(i).getLink());
                new MallBusinessMapBuilder()
                        .setPageStyle(pageStyle)
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setBlockName(block_name)
                        .setLink(rightAd.getList().get(i).getLink())
                        .setFloor(String.valueOf(floor))
                        .setCateName(tvModuleTitle.getText().toString())
                        .setCateIndex(String.valueOf(i))
                        .setItemName("榜单标题")
                        .trackTap(mITrackerPage, "industry_page_element_click");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 福利区
     */
    private void addReward() {
        // Binds reward rows: sets the title, then picks one of four layouts by style. An empty
        // list, or a style other than 1 to 4, leaves the body as the holder had it.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_reward;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_REWARD)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Without a reward object the whole row, title included, keeps its previous
                // content.
                ChannelModelVo.RewardObject rewardObject = channelModelVo.getRewardObject();
                if (rewardObject == null) {
                    return;
                }
                //title
                TextView tvTitle = holder.getView(R.id.tv_title);
                tvTitle.setText(rewardObject.getTitle());
                if (AbPreconditions.checkNotEmptyList(rewardObject.getList())) {
                    // Styles 1 to 3 receive only the list and differ only in adapter class; style
                    // 4 receives the whole object because it also needs background, link and sales
                    // fields.
                    int style = rewardObject.getStyle();
                    if (style == 1) {
                        initStyle1(holder, rewardObject.getList(), floor, channelModelVo.getBlock_name());
                    } else if (style == 2) {
                        initStyle2(holder, rewardObject.getList(), floor, channelModelVo.getBlock_name());
                    } else if (style == 3) {
                        initStyle3(holder, rewardObject.getList(), floor, channelModelVo.getBlock_name());
                    } else if (style == 4) {
                        initStyle4(holder, rewardObject, floor, channelModelVo.getBlock_name());
                    }
                }
            }
        });
    }

    /**
     * Style 4 hides the plain list and shows a card with a background image, title, sales avatars
     * and text, and a list of items; a tap on the card opens the reward link.
     */
    private void initStyle4(ViewRecycleHolder holder, ChannelModelVo.RewardObject rewardObject, int floor, String block_name) {
        //一行
        RecyclerView rvWelfare = holder.getView(R.id.rv_welfare);
        // Hidden here and shown by styles 1 to 3, which in turn hide the card.
        rvWelfare.setVisibility(View.GONE);
        ConstraintLayout clSpecialZone = holder.getView(R.id.cl_special_zone);
        clSpecialZone.setVisibility(View.VISIBLE);
        // The card click sends the link and background image as the clicked element.
        clSpecialZone.setOnClickListener(v -> {
            CiwHelper.startActivity(rewardObject.getLink());
            new MallBusinessMapBuilder()
                    .setPageStyle("福利专区")
                    .setBlockName(block_name)
                    .setFloor(String.valueOf(floor))
                    .setIndustryId(String.valueOf(mIndustryCateId))
                    .setLink(rewardObject.getLink())
                    .setSfMsgImageUrl(rewardObject.getBackgroundImg())
                    .trackTap(mITrackerPage, "industry_page_element_click");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The card's own item list, distinct from rv_welfare used by the other styles.
        RecyclerView rvSpecialZone = holder.getView(R.id.rv_special_zone);
        //左下 (L-s)
        SimpleDraweeView sdvSalesImage1 = holder.getView(R.id.sdv_sales_1);
        SimpleDraweeView sdvSalesImage2 = holder.getView(R.id.sdv_sales_2);
        TextView tvSalesWord = holder.getView(R.id.tv_sales_word);
        TextView tvColon = holder.getView(R.id.tv_colon);
        TextView tvColon2 = holder.getView(R.id.tv_colon_2);
        SimpleDraweeView sdvBg = holder.getView(R.id.sdv_bg);
        // Title font is loaded from the bundled asset on every bind.
        Typeface font_medium = Typeface.createFromAsset(mContext.getAssets(), "font/youshebiaotihei.ttf");
        TextView tvRewardTitle = holder.getView(R.id.tv_title);
        tvRewardTitle.setTypeface(font_medium);
        tvRewardTitle.setText(AbStringUtils.nullOrString(rewardObject.getTitle()));
        //背景
        int bgWidth = AbDisplayUtil.getDisplayWidth(24);
        // Background width comes from getDisplayWidth(24) and height keeps 351:105. Example: width
        // 1000 gives 1000 * 105 / 351 = 299.
        int bgHeight = bgWidth * 105 / 351;
        ViewGroup.LayoutParams layoutParams = sdvBg.getLayoutParams();
        layoutParams.width = bgWidth;
        layoutParams.height = bgHeight;
        sdvBg.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(sdvBg)
                .setUrl(rewardObject.getBackgroundImg(), bgWidth, bgHeight)
                .setPlaceHolder(R.drawable.mall_bg_new_channel_reward_default_bg)
                .setCornerRadii(6)
                .builder();
        //销量图标
        if (AbPreconditions.checkNotEmptyList(rewardObject.getSalesImg())) {
            // Exactly two sales images show both avatars; any other non-empty count shows only the
            // first. Example: three images show only image 0.
            List<String> salesImg = rewardObject.getSalesImg();
            if (salesImg.size() == 2) {
                sdvSalesImage1.setVisibility(View.VISIBLE);
                sdvSalesImage2.setVisibility(View.VISIBLE);
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvSalesImage1)
                        .setUrl(salesImg.get(0), AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15))
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setStroke(R.color.service_cl_ffffff, 1)
                        .builder();
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvSalesImage2)
                        .setUrl(salesImg.get(1), AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15))
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setStroke(R.color.service_cl_ffffff, 1)
                        .builder();

            } else {
                sdvSalesImage1.setVisibility(View.VISIBLE);
                sdvSalesImage2.setVisibility(View.GONE);
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvSalesImage1)
                        .setUrl(salesImg.get(0), AbDisplayUtil.dip2px(15), AbDisplayUtil.dip2px(15))
                        .setRoundImage(true)
                        .setPlaceHolder(R.drawable.service_icon_default_avatar)
                        .setStroke(R.color.service_cl_ffffff, 1)
                        .builder();
            }
        } else {
            sdvSalesImage1.setVisibility(View.GONE);
            sdvSalesImage2.setVisibility(View.GONE);
        }
        //销量确定
        if (AbStringUtils.isNullOrEmpty(rewardObject.getSalesWord())) {
            tvSalesWord.setVisibility(View.GONE);
        } else {
            tvSalesWord.setVisibility(View.VISIBLE);
            tvSalesWord.setText(rewardObject.getSalesWord());
        }
        // The two colon views appear only when at least one of the avatars or the sales text is
        // visible.
        if (sdvSalesImage1.getVisibility() != View.VISIBLE && sdvSalesImage2.getVisibility() != View.VISIBLE
                && tvSalesWord.getVisibility() != View.VISIBLE) {
            tvColon.setVisibility(View.GONE);
            tvColon2.setVisibility(View.GONE);
        } else {
            tvColon.setVisibility(View.VISIBLE);
            tvColon2.setVisibility(View.VISIBLE);
        }
        //list
        WelfareStyle4Adapter adapter = new WelfareStyle4Adapter(mContext);
        // The card's item adapter carries the row tracking context, like the adapters of the other
        // styles.
        adapter.setBlockName(block_name);
        adapter.setFloor(String.valueOf(floor));
        adapter.setIndustryId(String.valueOf(mIndustryCateId));
        adapter.setITrackerPage(mITrackerPage);
        ConstraintLayout.LayoutParams recyclerLayoutParams = (ConstraintLayout.LayoutParams) rvSpecialZone.getLayoutParams();
        // Bottom margin scales with screen width as 8 of 375 units. Example: 1080px gives 23.04,
        // truncated to 23px.
        float v = AbDisplayUtil.getScreenWidth() * 8 / 375f;
        recyclerLayoutParams.setMargins(AbDisplayUtil.dip2px(9), 0, 0, (int) v);
        rvSpecialZone.setLayoutParams(recyclerLayoutParams);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvSpecialZone);
        recyclerBuild.bindAdapter(adapter, true).setLinerLayout(false);
        adapter.replaceAll(rewardObject.getList());
    }

    /**
     * Style 3 shows the plain list, hides the card and binds WelfareStyle3Adapter with the row
     * tracking context.
     */
    private void initStyle3(ViewRecycleHolder holder, List<ChannelModelVo.RewardVo> list, int floor, String block_name) {
        //一行
        RecyclerView rvWelfare = holder.getView(R.id.rv_welfare);
        rvWelfare.setVisibility(View.VISIBLE);
        holder.getView(R.id.cl_special_zone).setVisibility(View.GONE);
        WelfareStyle3Adapter adapter = new WelfareStyle3Adapter(mContext);
        adapter.setBlockName(block_name);
        adapter.setFloor(String.valueOf(floor));
        adapter.setIndustryId(String.valueOf(mIndustryCateId));
        adapter.setITrackerPage(mITrackerPage);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvWelfare);
        recyclerBuild.bindAdapter(adapter, true).setLinerLayout(false);
        adapter.replaceAll(list);
    }

    /**
     * Style 2 follows the same steps as style 3 with WelfareStyle2Adapter.
     */
    private void initStyle2(ViewRecycleHolder holder, List<ChannelModelVo.RewardVo> list, int floor, String block_name) {
        //一行
        RecyclerView rvWelfare = holder.getView(R.id.rv_welfare);
        rvWelfare.setVisibility(View.VISIBLE);
        holder.getView(R.id.cl_special_zone).setVisibility(View.GONE);
        WelfareStyle2Adapter adapter = new WelfareStyle2Adapter(mContext);
        adapter.setBlockName(block_name);
        adapter.setFloor(String.valueOf(floor));
        adapter.setIndustryId(String.valueOf(mIndustryCateId));
        adapter.setITrackerPage(mITrackerPage);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvWelfare);
        recyclerBuild.bindAdapter(adapter, true).setLinerLayout(false);
        adapter.replaceAll(list);
    }

    /**
     * Style 1 follows the same steps with WelfareStyle1Adapter.
     */
    private void initStyle1(ViewRecycleHolder holder, List<ChannelModelVo.RewardVo> list, int floor, String block_name) {
        //一行
        RecyclerView rvWelfare = holder.getView(R.id.rv_welfare);
        rvWelfare.setVisibility(View.VISIBLE);
        holder.getView(R.id.cl_special_zone).setVisibility(View.GONE);
        WelfareStyle1Adapter adapter = new WelfareStyle1Adapter(mContext);
        adapter.setBlockName(block_name);
        adapter.setFloor(String.valueOf(floor));
        adapter.setIndustryId(String.valueOf(mIndustryCateId));
        adapter.setITrackerPage(mITrackerPage);
        RecyclerBuild recyclerBuild = new RecyclerBuild(rvWelfare);
        recyclerBuild.bindAdapter(adapter, true).setLinerLayout(false);
        adapter.replaceAll(list);
    }

    /**
     * 栏目广告-看什么都要折腾
     */
    private void addColumnBanner() {
        // Binds channelAd rows: one full-width ad image sized by a configured aspect ratio,
        // tracked on exposure and on tap.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_column_banner;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_COLUMN_BANNER)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Fetched before the null check; with no ad object the view keeps its previous
                // image and listener.
                SimpleDraweeView sdvBanner = holder.getView(R.id.sdv_banner);
                ChannelModelVo.ChannelAdObject channelAdObject = channelModelVo.getChannelAdObject();
                if (channelAdObject == null) {
                    return;
                }
                // Width is the screen width minus 24dp.
                int width = AbDisplayUtil.getScreenWidth() - AbDisplayUtil.dip2px(24);
                int height = 0;
                // A configured ratio of the form w:h gives height = width * h / w, and the string
                // must contain a colon since split[1] is read. A first part parsing to 0 leaves
                // height 0. Example: "4:1" with width 1032 gives 258. Without configuration the
                // height is width / 4.
                if (ImgSizeHelper.sAdAppImageRatio != null && ImgSizeHelper.sAdAppImageRatio.getChannel_ad() != null) {
                    String[] split = ImgSizeHelper.sAdAppImageRatio.getChannel_ad().split(":");
                    int i = AParseUtils.parseInt(split[0]);
                    if (i != 0) {
                        height = width * AParseUtils.parseInt(split[1]) / AParseUtils.parseInt(split[0]);
                    }
                } else {
                    height = width / 4;
                }
                ViewGroup.LayoutParams layoutParams = sdvBanner.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                sdvBanner.setLayoutParams(layoutParams);
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(sdvBanner)
                        .setUrl(channelAdObject.getAdImg(), width, height)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .builder();
                // Exposure is registered against the ad view; the click below also sends the image
                // URL.
                new MallBusinessMapBuilder()
                        .setBlockName(channelModelVo.getBlock_name())
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setFloor(String.valueOf(floor))
                        .setLink(channelAdObject.getLink())
                        .trackExposure(mITrackerPage, sdvBanner, "industry_page_element_show");
                // A tap opens the ad link, sends a click event, then reports to Sensors Data.
                sdvBanner.setOnClickListener(v -> {
                    CiwHelper.startActivity(channelAdObject.getLink());
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setSfMsgImageUrl(channelAdObject.getAdImg())
                            .setLink(channelAdObject.getLink())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    //今日好运
    private void addLuckyDayObject() {
        // Binds luckyDay rows: icon, title, description and an optional look button, all opening
        // the same link.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_luck_day;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_LUCK_DAY)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                SimpleDraweeView sdvIcon = holder.getView(R.id.sdv);
                TextView tvTitle = holder.getView(R.id.tv_title);
                TextView tvDesc = holder.getView(R.id.tv_desc);
                TextView tvLook = holder.getView(R.id.tv_look);
                // Backgrounds are styled before the null check, so they apply even when the row
                // has no object.
                tvLook.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 4, R.color.service_cl_F2F2F2));
                holder.getView(R.id.view_bg_click).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff));
                ChannelModelVo.LuckDay luckyDayObject = channelModelVo.getLuckyDayObject();
                if (luckyDayObject == null) {
                    return;
                }
                // Exposure is registered for the whole row view.
                new MallBusinessMapBuilder()
                        .setBlockName(channelModelVo.getBlock_name())
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setFloor(String.valueOf(floor))
                        .setLink(luckyDayObject.getLink())
                        .trackExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show");
                // No icon URL hides the icon; otherwise it loads at 19.5 x 16.5dp.
                if (AbStringUtils.isNullOrEmpty(luckyDayObject.getIcon())) {
                    sdvIcon.setVisibility(View.GONE);
                } else {
                    sdvIcon.setVisibility(View.VISIBLE);
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(sdvIcon)
                            .setUrl(luckyDayObject.getIcon(), AbDisplayUtil.dip2px(19.5f), AbDisplayUtil.dip2px(16.5f))
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();
                }
                tvTitle.setText(AbStringUtils.nullOrString(luckyDayObject.getTitle()));
                tvDesc.setText(AbStringUtils.nullOrString(luckyDayObject.getDesc()));
                // The look button shows only when a link name is set.
                if (AbStringUtils.isNullOrEmpty(luckyDayObject.getLinkName())) {
                    tvLook.setVisibility(View.GONE);
                } else {
                    tvLook.setVisibility(View.VISIBLE);
                    tvLook.setText(luckyDayObject.getLinkName());
                }
                // One builder is shared by the three click handlers; each sets its own item name
                // just before tracking, so the name sent is that of the view tapped.
                BusinessMapBuilder builder = new MallBusinessMapBuilder()
                        .setBlockName(channelModelVo.getBlock_name())
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setFloor(String.valueOf(floor))
                        .setLink(luckyDayObject.getLink());
                AbViewUtils.setOnclickLis(tvTitle, v -> {
                    builder.setItemName(tvTitle.getText().toString())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    CiwHelper.startActivity(luckyDayObject.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                AbViewUtils.setOnclickLis(tvDesc, v -> {
                    builder.setItemName(tvDesc.getText().toString())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    CiwHelper.startActivity(luckyDayObject.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                AbViewUtils.setOnclickLis(tvLook, v -> {
                    builder.setItemName(tvLook.getText().toString())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    CiwHelper.startActivity(luckyDayObject.getLink());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
    }

    // 婚礼筛选UI
    private void addWeddingFilter() {
        // Binds hunliFilter rows: background image, offer word, two entry panels each opening the
        // research page for its own category, and a custom button with configurable gradient and
        // text colours.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_wedding_filter;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                // Constant-first comparison, so a null type simply does not match here.
                if (TYPE_WEDDING_FILTER.equals(item.getType())) {
                    this.floor = floor;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Without the filter object the holder is left unchanged.
                if (channelModelVo.getHunliFilterObject() == null) return;
                ChannelModelVo.HunliFilterObject hunliFilterObject = channelModelVo.getHunliFilterObject();

                // 背景图
                SimpleDraweeView bg = holder.getView(R.id.sdvBg);
                int width = AbDisplayUtil.getDisplayWidth(24);
                // height = (int)(width * 172.8) / 351; the cast applies before the integer
                // division. Example: width 1000 gives 172800 / 351 = 492.
                int height = (int) (width * 172.8) / 351;
                ViewGroup.LayoutParams layoutParams = bg.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                bg.setLayoutParams(layoutParams);
                FrescoLoaderUtils.getInstance()
                        .getFrescoBuilder(bg)
                        .setUrl(hunliFilterObject.getTitleImg(), width, height)
                        .builder();

                // 推荐词
                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.sdvOfferWordIcon))
                        .setUrl(hunliFilterObject.getOfferWordIcon(), AbDisplayUtil.dip2px(12), AbDisplayUtil.dip2px(12))
                        .builder();
                // Offer word and both panel titles use the medium font face.
                holder.setText(R.id.tvOfferWord, hunliFilterObject.getOfferWord());
                FontTypeFaceKt.setFontTypeFace(holder.getView(R.id.tvOfferWord), FontTypeFace.Companion.getFONT_MEDIUM());

                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.sdvNativeIcon))
                        .setUrl(hunliFilterObject.getNativeIcon(), AbDisplayUtil.dip2px(14), AbDisplayUtil.dip2px(14))
                        .builder();
                holder.setText(R.id.tvNative, hunliFilterObject.getNativeTitle());
                FontTypeFaceKt.setFontTypeFace(holder.getView(R.id.tvNative), FontTypeFace.Companion.getFONT_MEDIUM());
                holder.setText(R.id.tvNativeGuidedWord, hunliFilterObject.getNativeGuidedWord());
                // Native panel: a click event with the panel title, then the research route with
                // nativeCateId as industryId.
                holder.setOnClickListener(R.id.viewNative, v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setBlockId(channelModelVo.getType())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setItemName("本地婚礼")
                            .setPressButtonName(hunliFilterObject.getNativeTitle())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    // The ARouter route is built and navigated immediately inside the click.
                    ARouter.getInstance().build("/hbh_mall/research/ResearchPageActivity")
                            .withString("industryId", String.valueOf(hunliFilterObject.getNativeCateId()))
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                FrescoLoaderUtils.getInstance().getFrescoBuilder(holder.getView(R.id.sdvOverSeasIcon))
                        .setUrl(hunliFilterObject.getOverseasIcon(), AbDisplayUtil.dip2px(14), AbDisplayUtil.dip2px(14))
                        .builder();
                holder.setText(R.id.tvOverSeas, hunliFilterObject.getOverseasTitle());
                FontTypeFaceKt.setFontTypeFace(holder.getView(R.id.tvOverSeas), FontTypeFace.Companion.getFONT_MEDIUM());
                holder.setText(R.id.tvOverSeasGuidedWord, hunliFilterObject.getOverseasGuidedWord());
                // Overseas panel: the same flow using overseasCateId.
                holder.setOnClickListener(R.id.viewOverSeas, v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setBlockId(channelModelVo.getType())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setItemName("旅行婚礼")
                            .setPressButtonName(hunliFilterObject.getOverseasTitle())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    ARouter.getInstance().build("/hbh_mall/research/ResearchPageActivity")
                            .withString("industryId", String.valueOf(hunliFilterObject.getOverseasCateId()))
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // 定制我的婚礼
                TextView tvCustom = holder.getView(R.id.tvCustom);
                // Default gradient ends; each configured end is parsed on its own, and a parse
                // failure restores that end's default.
                int beginColor = ContextCompat.getColor(mContext, R.color.service_cl_8E50E4);
                int endColor = ContextCompat.getColor(mContext, R.color.service_cl_BA70FF);
                if (hunliFilterObject.getButtonColor() != null) {
                    ChannelModelVo.ButtonColor buttonColor = hunliFilterObject.getButtonColor();
                    if (!AbStringUtils.isNullOrEmpty(buttonColor.getBegin())) {
                        try {
                            beginColor = Color.parseColor(buttonColor.getBegin());
                        } catch (Exception e) {
                            beginColor = ContextCompat.getColor(mContext, R.color.service_cl_8E50E4);
                        }
                    }
                    if (!AbStringUtils.isNullOrEmpty(buttonColor.getEnd())) {
                        try {
                            endColor = Color.parseColor(buttonColor.getEnd());
                        } catch (Exception e) {
                            endColor = ContextCompat.getColor(mContext, R.color.service_cl_BA70FF);
                        }
                    }
                }
                // The gradient runs bottom to top, so begin is the bottom colour; corners use a
                // 20dp radius.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{beginColor, endColor});
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(AbDisplayUtil.dip2px(20));
                tvCustom.setBackground(gradientDrawable);
                tvCustom.setText(AbStringUtils.nullOrString(hunliFilterObject.getButtonName()));
                // The custom button tracks its current text, then opens the research page with
                // nativeCateId.
                AbViewUtils.setOnclickLis(tvCustom, v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setBlockId(channelModelVo.getType())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setItemName("定制我的婚礼")
                            .setPressButtonName(tvCustom.getText().toString())
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    ARouter.getInstance().build("/hbh_mall/research/ResearchPageActivity")
                            .withString("industryId", String.valueOf(hunliFilterObject.getNativeCateId()))
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                FontTypeFaceKt.setFontTypeFace(tvCustom, FontTypeFace.Companion.getFONT_MEDIUM());
                // Text colour is the default unless a configured value parses.
                int color = ContextCompat.getColor(mContext, R.color.service_cl_FBF6FF);
                if (!AbStringUtils.isNullOrEmpty(hunliFilterObject.getButtonTitleColor())) {
                    try {
                        color = Color.parseColor(hunliFilterObject.getButtonTitleColor());
                    } catch (Exception e) {
                        color = ContextCompat.getColor(mContext, R.color.service_cl_FBF6FF);
                    }
                }
                tvCustom.setTextColor(color);
                holder.getView(R.id.clWedding).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 8, R.color.service_cl_ffffff));
                // Row exposure carries the row type as block id.
                new MallBusinessMapBuilder()
                        .setBlockName(channelModelVo.getBlock_name())
                        .setBlockId(channelModelVo.getType())
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setFloor(String.valueOf(floor))
                        .trackExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show");
            }
        });
    }

    // 酒店筛选
    private void addHotelFilter() {
        // Binds filter rows: guide text, schedule button, offer word and quick tags; taps on the
        // text, the button and the rest of the row open the research page for the current category
        // without a tag.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_filter;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_HOTEL_FILTER)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Rounded white background, applied before any data check.
                holder.getView(R.id.view_bg).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff));
                TextView tvGuidWord = holder.getView(R.id.tv_guide_word);
                // The guide text click sends its current text with a fixed category label, then
                // opens the research page without a tag.
                AbViewUtils.setOnclickLis(tvGuidWord, v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setItemName(tvGuidWord.getText().toString())
                            .setCateName("引导文案")
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    jumpResearchPage(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // The schedule button follows the same flow with its own label.
                TextView tvTime = holder.getView(R.id.tv_check_schedules);
                AbViewUtils.setOnclickLis(tvTime, v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setItemName(tvTime.getText().toString())
                            .setCateName("查询档期按钮")
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    jumpResearchPage(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                TextView tvOffer = holder.getView(R.id.tv_offer_word);
                new MallBusinessMapBuilder()
                        .setBlockName(channelModelVo.getBlock_name())
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setFloor(String.valueOf(floor))
                        .trackExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show");
                // The offer word only reports its click to Sensors Data.
                tvOffer.setOnClickListener(v -> {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                RecyclerView rvTag = holder.getView(R.id.rv_tag);
                ChannelModelVo.FilterObject filterObject = channelModelVo.getFilterObject();
                // Texts, icon, offer and tags are filled only when the filter object exists; the
                // click handlers above are set regardless.
                if (filterObject != null) {
                    SimpleDraweeView sdvOfferLogo = holder.getView(R.id.sdv_offer_logo);
                    // The offer icon uses crop rule RULE_150 with a bundled placeholder.
                    FrescoLoaderUtils.getInstance()
                            .getFrescoBuilder(sdvOfferLogo)
                            .setUrl(AbStringUtils.nullOrString(filterObject.getOfferWordIcon()), ImgCropRuleEnum.RULE_150)
                            .setPlaceHolder(R.drawable.mall_icon_new_channel_offer_icon)
                            .builder();
                    tvGuidWord.setText(AbStringUtils.nullOrString(filterObject.getGuidedWord()));
                    tvTime.setText(AbStringUtils.nullOrString(filterObject.getButtonName()));
                    tvTime.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 20, R.color.service_cl_FF3A5B));
                    if (AbStringUtils.isNullOrEmpty(filterObject.getOfferWord())) {
                        tvOffer.setVisibility(View.GONE);
                    } else {
                        tvOffer.setVisibility(View.VISIBLE);
                        tvOffer.setText(filterObject.getOfferWord());
                    }
                    // The tag list is shown only when non-empty; otherwise it is hidden.
                    if (AbPreconditions.checkNotEmptyList(filterObject.getLnk())) {
                        rvTag.setVisibility(View.VISIBLE);
                        ChannelResearchTagAdapter tagAdapter = new ChannelResearchTagAdapter(mContext);
                        RecyclerBuild recyclerBuild = new RecyclerBuild(rvTag);
                        recyclerBuild.setLinerLayout(false).bindAdapter(tagAdapter, true);
                        // index is the tapped tag's position in getLnk(), the list given to
                        // replaceAll.
                        recyclerBuild.setOnItemClickLis((adapter, holder1, index) -> {
                            ChannelModelVo.LinkVo linkVo = filterObject.getLnk().get(index);
                            BusinessMapBuilder builder = new MallBusinessMapBuilder()
                                    .setBlockName(channelModelVo.getBlock_name())
                                    .setIndustryId(String.valueOf(mIndustryCateId))
                                    .setFloor(String.valueOf(floor))
                                    .setCateName("快捷标签")
                                    .setItemName(AbStringUtils.nullOrString(linkVo.getTagName()))
                                    .setItemIndex(String.valueOf(index));
                            // type link opens the link directly and records it; lnk opens the
                            // research page with the tag id; any other type only sends the click
                            // event.
                            String type = linkVo.getType();
                            if ("link".equals(type)) {
                                builder.setLink(linkVo.getLink());
                                CiwHelper.startActivity(linkVo.getLink());
                            } else if ("lnk".equals(type)) {
                                jumpResearchPage(linkVo);
                            }
                            // The event is sent after navigation starts, for every tag type.
                            builder.trackTap(mITrackerPage, "industry_page_element_click");
                        });
                        tagAdapter.replaceAll(filterObject.getLnk());
                    } else {
                        rvTag.setVisibility(View.GONE);
                    }
                }
                // A tap elsewhere on the row opens the research page without a tag.
                AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                    new MallBusinessMapBuilder()
                            .setBlockName(channelModelVo.getBlock_name())
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .trackTap(mITrackerPage, "industry_page_element_click");
                    jumpResearchPage(null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

            }
        });
    }

    /*
     * 跳转研究详情页
     */
    private void jumpResearchPage(ChannelModelVo.LinkVo linkVo) {
        // Builds the research-page route with the current category id as a string.
        Postcard build = ARouter.getInstance()
                .build("/hbh_mall/research/ResearchPageActivity")
                .withString("industryId", String.valueOf(mIndustryCateId));
        // A LinkVo adds its tag id; with null only industryId is passed. Navigation runs
        // immediately.
        if (linkVo != null) {
            build.withString("tagId", linkVo.getLnkTagId());
        }
        build.navigation();
    }

    //医美-九宫格
    private void addMedicalBeautyNavViewDelegate() {
        // Binds ym_depa rows: nav items split across one or two horizontal rows inside a scroll
        // view, with an underline that follows the scroll when the underline is shown.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_medical_beauty_nav;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_YM_DEPA)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                NavUnderLine navUnderLine = holder.getView(R.id.nav_under_line);
                HorizontalScrollViewNav horizontalScrollViewNav = holder.getView(R.id.hsv_nav);
                LinearLayout llScrollView = holder.getView(R.id.ll_nav);
                LinearLayout llNavOne = holder.getView(R.id.ll_nav_one);
                LinearLayout llNavTwo = holder.getView(R.id.ll_nav_two);
                // Both rows are cleared first, since a recycled holder still holds the previous
                // views.
                llNavOne.removeAllViews();
                llNavTwo.removeAllViews();
                // A null list leaves both rows empty and the underline as it was.
                List<ChannelModelVo.ModelVo> list = channelModelVo.getList();
                if (list != null) {
                    ArrayList<View> viewList = navViewList(list, channelModelVo, floor);
                    int size = viewList.size();
                    // Up to 7 items go into the first row only.
                    if (size <= 7) {
                        llNavOne.setVisibility(View.VISIBLE);
                        llNavTwo.setVisibility(View.GONE);
                        for (int i = 0; i < viewList.size(); i++) {
                            llNavOne.addView(viewList.get(i));
                        }
                    } else if (size <= 10) {
                        // 8 to 10 items: the first 5 in row one, the rest in row two. Example: 9
                        // gives 5 + 4.
                        llNavOne.setVisibility(View.VISIBLE);
                        llNavTwo.setVisibility(View.VISIBLE);
                        for (int i = 0; i < viewList.size(); i++) {
                            if (i < 5) {
                                llNavOne.addView(viewList.get(i));
                            } else {
                                llNavTwo.addView(viewList.get(i));
                            }
                        }
                    } else {
                        // More than 10 items: the first ceil(size / 2) go in row one. Example: 13
                        // gives 7 + 6.
                        llNavOne.setVisibility(View.VISIBLE);
                        llNavTwo.setVisibility(View.VISIBLE);
                        for (int i = 0; i < viewList.size(); i++) {
                            // Integer i is compared with the double ceiling, so index 6 of 13
                            // (ceil 7.0) still goes to row one.
                            if (Math.ceil(size / 2d) > i) {
                                llNavOne.addView(viewList.get(i));
                            } else {
                                llNavTwo.addView(viewList.get(i));
                            }
                        }

                    }
                    //个数不超过10且不为6时隐藏下划线
                    if (size <= 10 && size != 6) {
                        // The underline is hidden for counts up to 10 except exactly 6, and shown
                        // for 6 and for more than 10.
                        navUnderLine.setVisibility(View.GONE);
                    } else {
                        // Underline position is scroll progress scaled to 20dp. Example: scrolled
                        // halfway gives 10dp worth of pixels.
                        navUnderLine.setVisibility(View.VISIBLE);
                        //监听滑动
                        horizontalScrollViewNav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                            @Override
                            public void OnScrollChanged(HorizontalScrollViewNav horizontalScrollViewNav1, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                // maxWidth is how far the content can scroll: content width minus
                                // viewport width.
                                int maxWidth = llScrollView.getWidth() - horizontalScrollViewNav.getWidth();
                                float position = horizontalScrollViewNav1.getScrollX() * AbDisplayUtil.dip2px(20) / ((float) maxWidth);
                                navUnderLine.setPosition(position);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Builds one nav item view per entry, each a fifth of getDisplayWidth(24) wide, with image,
     * title, exposure tracking and a debounced click that tracks and then opens the link.
     */
    private ArrayList<View> navViewList(List<ChannelModelVo.ModelVo> navData, ChannelModelVo channelModelVo, int floor) {
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < navData.size(); i++) {
            ChannelModelVo.ModelVo homeModuleVo = navData.get(i);
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.mall_ym_nav_item_view, null);
            // Five items fit the usable width. Example: 1000 gives 200 per item.
            int width = (int) (AbDisplayUtil.getDisplayWidth(24) / 5f);
            LinearLayout llWrap = (LinearLayout) inflate.findViewById(R.id.ll_wrap);
            SimpleDraweeView sdvIcon = (SimpleDraweeView) inflate.findViewById(R.id.giv_nav);
            TextView tvHomeItemTitle = (TextView) inflate.findViewById(R.id.home_item_title);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llWrap.getLayoutParams();
            layoutParams.width = width;
            llWrap.setLayoutParams(layoutParams);
            FrescoLoaderUtils.getInstance()
                    .getFrescoBuilder(sdvIcon)
                    .setUrl(homeModuleVo.getImageUrl(), null)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
            // 标题
            if (AbStringUtils.isNullOrEmpty(homeModuleVo.getTitle())) {
                // An empty title uses INVISIBLE, not GONE, so the title keeps its space.
                tvHomeItemTitle.setVisibility(View.INVISIBLE);
            } else {
                tvHomeItemTitle.setVisibility(View.VISIBLE);
                tvHomeItemTitle.setText(homeModuleVo.getTitle());
            }
            // The block name falls back to the row title when block_name is empty.
            String block_name = TextUtils.isEmpty(channelModelVo.getBlock_name()) ? channelModelVo.getTitle() : channelModelVo.getBlock_name();
            HashMap<String, String> map = new BusinessMapBuilder()
                    .setItemName(homeModuleVo.getTitle())
                    .setLink(homeModuleVo.getLink())
                    .setBlockId(channelModelVo.getType())
                    .setBlockName(block_name)
                    .setIndustryId(String.valueOf(mIndustryCateId))
                    .setItemIndex(String.valueOf(i))
                    .setFloor(String.valueOf(floor))
                    .create();
            // Exposure uses the adapter's own trackExposure with the prebuilt map for this item.
            trackExposure(mITrackerPage, inflate, "industry_page_element_show", map);
            // DebouncingOnClickListener collapses rapid repeated taps into one doClick.
            AbViewUtils.setOnclickLis(inflate, new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    trackTap(inflate, "industry_page_element_click", map);
                    CiwHelper.startActivity(homeModuleVo.getLink());
                }
            });
            viewList.add(inflate);
        }
        return viewList;
    }

    //医美-问诊
    private void addMedicalBeautyInquiryViewDelegate() {
        // Binds ym_content rows: up to three images from the row list, each bound by setImage with
        // its index. The list must not be null, since its size is read directly.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_medical_beauty_inquiry;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_YM_CONTENT)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                List<ChannelModelVo.ModelVo> list = channelModelVo.getList();
                SimpleDraweeView sdvImage1 = holder.getView(R.id.sdv_image1);
                SimpleDraweeView sdvImage2 = holder.getView(R.id.sdv_image2);
                SimpleDraweeView sdvImage3 = holder.getView(R.id.sdv_image3);
                // Each slot is filled only if the list has that many entries and the entry is
                // non-null; unfilled slots keep what the holder had.
                if (list.size() > 0 && list.get(0) != null) {
                    setImage(sdvImage1, list.get(0), channelModelVo.getType(), 0, channelModelVo, floor);
                }
                if (list.size() > 1 && list.get(1) != null) {
                    setImage(sdvImage2, list.get(1), channelModelVo.getType(), 1, channelModelVo, floor);
                }
                if (list.size() > 2 && list.get(2) != null) {
                    setImage(sdvImage3, list.get(2), channelModelVo.getType(), 2, channelModelVo, floor);
                }

            }
        });
    }

    //医美-排行榜
    private void addMedicalBeautyRankViewDelegate() {
        // Binds ym_tops rows like ym_content, plus the row title text.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_medical_beauty_rank;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_YM_TOPS)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                List<ChannelModelVo.ModelVo> list = channelModelVo.getList();
                TextView tvTitleRankingList = holder.getView(R.id.tv_title_ranking_list);
                SimpleDraweeView sdvImage1 = holder.getView(R.id.sdv_image1);
                SimpleDraweeView sdvImage2 = holder.getView(R.id.sdv_image2);
                SimpleDraweeView sdvImage3 = holder.getView(R.id.sdv_image3);
                // Title is set directly, without an empty check or font change.
                tvTitleRankingList.setText(channelModelVo.getTitle());
                if (list.size() > 0 && list.get(0) != null) {
                    setImage(sdvImage1, list.get(0), channelModelVo.getType(), 0, channelModelVo, floor);
                }
                if (list.size() > 1 && list.get(1) != null) {
                    setImage(sdvImage2, list.get(1), channelModelVo.getType(), 1, channelModelVo, floor);
                }
                if (list.size() > 2 && list.get(2) != null) {
                    setImage(sdvImage3, list.get(2), channelModelVo.getType(), 2, channelModelVo, floor);
                }
            }
        });
    }

    //图片
    private void setImage(SimpleDraweeView imageView, ChannelModelVo.ModelVo modelVo, String type, int index, ChannelModelVo
            channelModelVo, int floor) {
        // Loads the image with no size hint, builds a tracking map naming the item by index,
        // registers exposure on the image view and sets a debounced click that tracks and then
        // opens the link.
        FrescoLoaderUtils.getInstance()
                .getFrescoBuilder(imageView)
                .setUrl(modelVo.getImageUrl(), null)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .builder();
        // The block name falls back to the row title when block_name is empty.
        String block_name = TextUtils.isEmpty(channelModelVo.getBlock_name()) ? channelModelVo.getTitle() : channelModelVo.getBlock_name();
        HashMap<String, String> map = new BusinessMapBuilder()
                .setItemName(modelVo.getTitle())
                .setLink(modelVo.getLink())
                .setBlockId(channelModelVo.getType())
                .setBlockName(block_name)
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setItemIndex(String.valueOf(index))
                .setFloor(String.valueOf(floor))
                .create();
        trackExposure(mITrackerPage, imageView, "industry_page_element_show", map);
        // Tracking runs before the link opens.
        imageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                trackTap(imageView, "industry_page_element_click", map);
                CiwHelper.startActivity(modelVo.getLink());
            }
        });
    }

    //医美 banner
    private void addMedicalBeautyBannerViewDelegate() {
        // Binds ym_banner rows: a new NewChannelYmBannerAdapter per bind, carrying the whole row,
        // floor and tracker page.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_medical_beauty_banner;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_YM_BANNER)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                BannerConstraintLayout bannerConstraintLayout = holder.getView(R.id.banner_layout);
                ViewPager2 vpChannelBanner = holder.getView(R.id.vp_channel_banner);
                // Keeps two pages on each side of the current one attached.
                vpChannelBanner.setOffscreenPageLimit(2);
                NewChannelYmBannerAdapter newChannelBannerAdapter = new NewChannelYmBannerAdapter(mContext, channelModelVo, mIndustryCateId + "");
                newChannelBannerAdapter.setFloor(floor);
                newChannelBannerAdapter.setITrackerPage(mITrackerPage);
                vpChannelBanner.setAdapter(newChannelBannerAdapter);
                // startBanner runs only when the list has more than one entry.
                if (null != channelModelVo.getList() && channelModelVo.getList().size() > 1) {
                    bannerConstraintLayout.startBanner(vpChannelBanner);
                }
            }
        });
    }

    //顶部banner
    private void addBannerViewDelegate() {
        // Binds banner rows: a ViewPager2 banner with indicator and auto-scroll when there is more
        // than one item, plus one page-selected callback per pager that reports the shown banner
        // when tracking is on and the page is started.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_channel_banner;
            }

            // Floor captured in isForViewType as in the other delegates; starts at 0.
            private int floor = 0;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_BANNER)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                BannerConstraintLayout bannerConstraintLayout = holder.getView(R.id.banner_layout);
                ViewPager2 vpChannelBanner = holder.getView(R.id.vp_channel_banner);
                vpChannelBanner.setOffscreenPageLimit(2);
                // The adapter receives the whole row and the category id as a string.
                NewChannelBannerAdapter newChannelBannerAdapter = new NewChannelBannerAdapter(mContext, channelModelVo, mIndustryCateId + "");
                newChannelBannerAdapter.setFloor(floor);
                vpChannelBanner.setAdapter(newChannelBannerAdapter);
                // Looked up through itemView rather than the holder's view cache.
                Indicator indicator = holder.itemView.findViewById(R.id.vi_channel_banner_indicator);
                // More than one item: indicator and auto-scroll on, with a no-op page callback for
                // the indicator.
                if (AbPreconditions.checkNotEmptyList(channelModelVo.getList()) && channelModelVo.getList().size() > 1) {
                    indicator.setVisibility(View.VISIBLE);
                    //设置banner的自动轮播
                    bannerConstraintLayout.startBanner(vpChannelBanner);
                    indicator.setViewPager2(vpChannelBanner, channelModelVo.getList().size(), integer -> null);
                } else {
                    // One item or none: the indicator is hidden and auto-scroll is stopped when a
                    // helper exists.
                    indicator.setVisibility(View.GONE);
                    //关闭自动轮播和显示
                    if (bannerConstraintLayout.getBannerHelper() != null) {
                        bannerConstraintLayout.stopAuto();
                    }
                }
                // The previous callback, kept in the pager's tag, is unregistered first so a
                // recycled pager reports only for its current row.
                Object oldBannerCallback = vpChannelBanner.getTag(R.id.vp_channel_banner);
                if (oldBannerCallback instanceof ViewPager2.OnPageChangeCallback) {
                    vpChannelBanner.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldBannerCallback);
                }
                // The callback captures this bind's row and floor value, so after a rebind the new
                // callback reports the new row.
                ViewPager2.OnPageChangeCallback bannerCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        //判断是否埋点
                        if (isTrackBanner) {
                            // Position modulo the list size picks the banner. Example: with 4
                            // banners, position 9 reports banner 1.
                            int bannerIndex = position % channelModelVo.getList().size();
                            if (channelModelVo.getList().size() > bannerIndex) {
                                ChannelModelVo.ModelVo modelVo1 = channelModelVo.getList().get(bannerIndex);
                                HashMap<String, String> map = new BusinessMapBuilder()
                                        .setItemName(modelVo1.getTitle())
                                        .setLink(modelVo1.getLink())
                                        .setFloor(String.valueOf(floor))
                                        .setItemIndex(String.valueOf(bannerIndex))
                                        .setIndustryId(String.valueOf(mIndustryCateId))
                                        .setBlockId(channelModelVo.getType())
                                        .setAdGroupId(modelVo1.getAd_group_id())
                                        .setAdGroupName(modelVo1.getAd_group_name())
                                        .setBlockName(channelModelVo.getBlock_name())
                                        .create();
                                // Reports only while the page lifecycle is at least STARTED; the
                                // tracker page must be a NewChannelHomeActivity for this cast.
                                if (mITrackerPage != null && ((NewChannelHomeActivity) mITrackerPage).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                                    trackView(mITrackerPage, "industry_page_element_show", map);
                                }
                            }
                        }
                    }
                };
                // Registered, then stored under the tag that is read on the next bind.
                vpChannelBanner.registerOnPageChangeCallback(bannerCallback);
                vpChannelBanner.setTag(R.id.vp_channel_banner, bannerCallback);
            }
        });

    }

    //榜单
    private void addRankingViewDelegate() {
        // Binds crunchies rows: an optional title and a ChannelRankingAdapter list.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_ranking;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                // Literal string, equal to TYPE_CRUNCHIES.
                if (item.getType().equals("crunchies")) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                TextView title = holder.getView(R.id.tv_title_ranking_list);
                RecyclerView recyclerView = holder.getView(R.id.rv_ranking);
                FontTypeFaceKt.setFontTypeFace(title, FontTypeFace.Companion.getFONT_MEDIUM());
                // The list's top margin is 0 without a title and 6dp with one.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
                if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())) {
                    title.setVisibility(View.GONE);
                    layoutParams.topMargin = 0;
                } else {
                    title.setVisibility(View.VISIBLE);
                    title.setText(channelModelVo.getTitle());
                    layoutParams.topMargin = AbDisplayUtil.dip2px(6);
                }
                recyclerView.setLayoutParams(layoutParams);
                // The adapter is built with the row's block name and the category id as a string.
                ChannelRankingAdapter channelRankingAdapter = new ChannelRankingAdapter(mContext, channelModelVo.getBlock_name(), mIndustryCateId + "");
                channelRankingAdapter.setChannelModelVo(channelModelVo);
                channelRankingAdapter.setFloor(floor);
                channelRankingAdapter.setITrackerPage(mITrackerPage);
                RecyclerBuild recyclerBuild = new RecyclerBuild(recyclerView);
                recyclerBuild.setLinerLayout(false)
                        .bindAdapter(channelRankingAdapter, true);
                // A copy of the row list goes to replaceAll; the row list must be non-null.
                channelRankingAdapter.replaceAll(new ArrayList<>(channelModelVo.getList()));
            }
        });
    }

    //导航
    private void addChannelNavViewDelegate() {
        // Binds depa rows as a non-scrolling grid fed by NewChannelNavAdapter.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_nav;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                // Literal string, equal to TYPE_DEPA.
                if (item.getType().equals("depa")) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                UnscrollableGridView ugChannelNav = holder.getView(R.id.ug_new_channel_nav);
                ugChannelNav.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, 6, R.color.service_cl_ffffff));
                int navNum = channelModelVo.getList().size();
                // Column count: multiples of 4 use 4 columns, everything else 5. Example: 8 gives
                // 4; 10 and 7 give 5; 20 gives 4 because the first test wins. An empty list counts
                // as a multiple of 4.
                if (navNum % 4 == 0) {
                    ugChannelNav.setNumColumns(4);
                } else if (navNum % 5 == 0) {
                    ugChannelNav.setNumColumns(5);
                } else {
                    ugChannelNav.setNumColumns(5);
                }
                // The adapter gets the list, the row and the category id as a string.
                NewChannelNavAdapter channelNavAdapter = new NewChannelNavAdapter(channelModelVo.getList(), mContext, mIndustryCateId + "");
                channelNavAdapter.setChannelModelVo(channelModelVo);
                channelNavAdapter.setFloor(floor);
                channelNavAdapter.setITrackerPage(mITrackerPage);
                ugChannelNav.setAdapter(channelNavAdapter);
            }
        });
    }

    //热门品牌
    private void addRecommendViewDelegate() {
        // Binds brand rows as a non-scrolling grid fed by NewChannelRecommendAdapter.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_recommend;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                // Literal string, equal to TYPE_BRAND.
                if (item.getType().equals("brand")) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // The title is hidden when empty and set otherwise.
                if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())) {
                    holder.setVisible(R.id.tv_title_recommend, false);
                } else {
                    holder.setVisible(R.id.tv_title_recommend, true);
                    holder.setText(R.id.tv_title_recommend, channelModelVo.getTitle());
                }
                UnscrollableGridView uvChannelRecommend = holder.getView(R.id.ug_new_channel_recommend);
                // Fewer than 5 items use the small background drawable, otherwise the big one.
                if (channelModelVo.getList().size() < 5) {
                    uvChannelRecommend.setBackgroundResource(R.drawable.mall_bg_brand_small);
                } else {
                    uvChannelRecommend.setBackgroundResource(R.drawable.mall_bg_brand_big);
                }
                NewChannelRecommendAdapter channelRecommendAdapter =
                        new NewChannelRecommendAdapter(channelModelVo.getList(),
                                mContext, channelModelVo.getBlock_name(), mIndustryCateId + "");
                channelRecommendAdapter.setChannelModelVo(channelModelVo);
                channelRecommendAdapter.setFloor(floor);
                channelRecommendAdapter.setITrackerPage(mITrackerPage);
                uvChannelRecommend.setAdapter(channelRecommendAdapter);
            }
        });
    }

    //正装
    private void addDressViewDelegate() {
        // Binds formal rows: a ViewPager fed by DressPagerAdapter with a height chosen by item
        // count, and a two-dot indicator shown only for exactly six items.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_dress;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_FORMAL)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Title hidden when empty.
                if (AbStringUtils.isNullOrEmpty(channelModelVo.getTitle())) {
                    holder.setVisible(R.id.tv_title_dress, false);
                } else {
                    holder.setVisible(R.id.tv_title_dress, true);
                    holder.setText(R.id.tv_title_dress, channelModelVo.getTitle());
                }
                LinearLayout llIndicator = holder.getView(R.id.ll_indicator);
                ViewPager viewPager = holder.getView(R.id.viewpager_dress);
                DressPagerAdapter dressPagerAdapter = new DressPagerAdapter(mContext, channelModelVo.getList(),
                        channelModelVo.getBlock_name(), mIndustryCateId + "");
                dressPagerAdapter.setFloor(floor);
                dressPagerAdapter.setITrackerPage(mITrackerPage);
                dressPagerAdapter.setChannelModelVo(channelModelVo);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                // 1 item gives 210dp, 2 items 390dp, any other count including 0 gives 570dp.
                if (channelModelVo.getList().size() == 2) {
                    layoutParams.height = AbDisplayUtil.dip2px(390);
                } else if (channelModelVo.getList().size() == 1) {
                    layoutParams.height = AbDisplayUtil.dip2px(210);
                } else if (channelModelVo.getList().size() > 2) {
                    layoutParams.height = AbDisplayUtil.dip2px(570);
                } else {
                    layoutParams.height = AbDisplayUtil.dip2px(570);
                }
                viewPager.setLayoutParams(layoutParams);
                viewPager.setAdapter(dressPagerAdapter);
                // Exactly six items: two dots, the first selected; pages 0 and 1 swap the dot
                // images.
                if (channelModelVo.getList().size() == 6) {
                    llIndicator.setVisibility(View.VISIBLE);
                    // Old dots are removed before adding two new ones, so a rebind never shows
                    // more than two.
                    llIndicator.removeAllViews();
                    llIndicator.addView(indicatorItem(0));
                    llIndicator.addView(indicatorItem(AbDisplayUtil.dip2px(6)));
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only positions 0 and 1 change the dots.
                            if (position == 0) {
                                ImageView childAt1 = (ImageView) llIndicator.getChildAt(0);
                                childAt1.setImageResource(R.drawable.mall_icon_selected);
                                ImageView childAt2 = (ImageView) llIndicator.getChildAt(1);
                                childAt2.setImageResource(R.drawable.mall_icon_no_selected);
                            } else if (position == 1) {
                                ImageView childAt1 = (ImageView) llIndicator.getChildAt(0);
                                childAt1.setImageResource(R.drawable.mall_icon_no_selected);
                                ImageView childAt2 = (ImageView) llIndicator.getChildAt(1);
                                childAt2.setImageResource(R.drawable.mall_icon_selected);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                } else {
                    llIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Creates one dot: 0 means the first dot, selected and without margin; any other value is the
     * left margin and the dot starts unselected.
     */
    private View indicatorItem(int size) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = size;
        ImageView imageView = new ImageView(mContext);
        if (size == 0) {
            imageView.setImageResource(R.drawable.mall_icon_selected);
        } else {
            imageView.setImageResource(R.drawable.mall_icon_no_selected);
        }
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    //三大保障
    private void addGuaranteeViewDelegate() {
        // Binds safeguard rows: three texts spaced evenly across the width.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_guarantee;
            }

            @Override
            public boolean isForViewType(ChannelModelVo item, int position) {
                return item.getType().equals(TYPE_SAFEGUARD);
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                TextView tvOne = holder.getView(R.id.tv_guarantee_one);
                TextView tvTwo = holder.getView(R.id.tv_guarantee_two);
                TextView tvThree = holder.getView(R.id.tv_guarantee_three);
                // Each text is replaced only when non-empty, so empty values keep the text the
                // view already had.
                if (!AbStringUtils.isNullOrEmpty(channelModelVo.getFirstsg())) {
                    tvOne.setText(channelModelVo.getFirstsg());
                }
                if (!AbStringUtils.isNullOrEmpty(channelModelVo.getSecondsg())) {
                    tvTwo.setText(channelModelVo.getSecondsg());
                }
                if (!AbStringUtils.isNullOrEmpty(channelModelVo.getThrsg())) {
                    tvThree.setText(channelModelVo.getThrsg());
                }
                // Natural widths are measured before layout so the gaps can be computed now.
                int oneWidth = getTextViewWidth(tvOne);
                int twoWidth = getTextViewWidth(tvTwo);
                int threeWidth = getTextViewWidth(tvThree);
                // gap = (getDisplayWidth(40) - sum of widths) / 2, with a 10dp minimum. Example:
                // 1000 with widths 200, 220 and 180 gives a gap of 200.
                int width = (AbDisplayUtil.getDisplayWidth(40) - oneWidth - twoWidth - threeWidth) / 2;
                // When the texts leave less than 10dp per gap, the gap is clamped to 10dp.
                if (width > AbDisplayUtil.dip2px(10)) {
                    setMargin(tvTwo, width);
                    setMargin(tvThree, width);
                } else {
                    setMargin(tvTwo, AbDisplayUtil.dip2px(10));
                    setMargin(tvThree, AbDisplayUtil.dip2px(10));
                }
            }
        });

    }

    /**
     * Sets only the left margin, zeroing the others; the parent must be a LinearLayout.
     */
    private void setMargin(TextView textView, int margin) {
        LinearLayout.LayoutParams twoLayoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        twoLayoutParams.setMargins(margin, 0, 0, 0);
        textView.setLayoutParams(twoLayoutParams);
    }

    /**
     * Measures with UNSPECIFIED in both directions, giving the unconstrained width of the current
     * text.
     */
    private int getTextViewWidth(TextView textView) {
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        return textView.getMeasuredWidth();
    }

    //活动
    private void addActivityViewDelegate() {
        // Binds activity rows as a non-scrolling grid fed by NewChannelActivityAdapter.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_view_new_channel_activity;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_ACTIVITYD)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                UnscrollableGridView ugChannelActivity = holder.getView(R.id.ug_new_channel_activity);
                // The adapter gets the row list and the category id as a string.
                NewChannelActivityAdapter channelActivityAdapter = new NewChannelActivityAdapter(mContext, channelModelVo.getList(),
                        mIndustryCateId + "");
                channelActivityAdapter.setChannelModelVo(channelModelVo);
                channelActivityAdapter.setFloor(floor);
                channelActivityAdapter.setITrackerPage(mITrackerPage);
                ugChannelActivity.setAdapter(channelActivityAdapter);
            }
        });

    }

    //内容活动
    private void addContentActivitiesViewDelegate() {
        // Binds industryContent rows: an optional title, an optional more link and up to four
        // image slots laid out as top, left and two right positions.
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_channel_content;
            }

            private int floor;

            @Override
            public boolean isForViewType(ChannelModelVo item, int floor) {
                if (item.getType().equals(TYPE_INDUSTRY_CONTENT)) {
                    this.floor = floor;
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Without content the holder is left unchanged.
                HomeChannelVo.IndustryContentVo industryContent = channelModelVo.getIndustryContent();
                if (industryContent == null) {
                    return;
                }
                // The title is hidden when empty; otherwise it is set with the medium font face.
                if (AbStringUtils.isNullOrEmpty(industryContent.getTitle())) {
                    holder.setVisible(R.id.tv_title, false);
                } else {
                    holder.setText(R.id.tv_title, AbStringUtils.nullOrString(industryContent.getTitle()));
                    holder.setVisible(R.id.tv_title, true);
                    FontTypeFaceKt.setFontTypeFace(holder.getView(R.id.tv_title), FontTypeFace.Companion.getFONT_MEDIUM());
                }
                //查看更多
                if (AbStringUtils.isNullOrEmpty(industryContent.getMore_msg())) {
                    // Without a more message both the more text and its arrow are hidden.
                    holder.setVisible(R.id.tv_more, false);
                    holder.setVisible(R.id.iv_arrow_right, false);
                } else {
                    holder.setVisible(R.id.tv_more, true);
                    holder.setVisible(R.id.iv_arrow_right, true);
                    holder.setText(R.id.tv_more, industryContent.getMore_msg());
                }
                // content埋点数据
                String block_name = AbStringUtils.isNullOrEmpty(industryContent.getBlock_name()) ? industryContent.getTitle() : industryContent.getBlock_name();
                // One map shared by the arrow and the more text; block name falls back to the
                // title and the block id is fixed.
                HashMap<String, String> contentTrack = new BusinessMapBuilder()
                        .setLink(industryContent.getMore_link())
                        .setBlockId("industry_content")
                        .setBlockName(block_name)
                        .setIndustryId(String.valueOf(mIndustryCateId))
                        .setItemName(industryContent.getMore_msg())
                        .setFloor(String.valueOf(floor))
                        .create();
                // The arrow and the more text both open more_link, and both clicks are reported
                // against the arrow view with the same map.
                AbViewUtils.setOnclickLis(holder.getView(R.id.iv_arrow_right), v -> {
                    CiwHelper.startActivity(industryContent.getMore_link());
                    trackTap((View) holder.getView(R.id.iv_arrow_right), "industry_page_element_click", contentTrack);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                // Exposure is registered on the more text only.
                trackExposure(mITrackerPage, holder.getView(R.id.tv_more), "industry_page_element_show", contentTrack);
                AbViewUtils.setOnclickLis(holder.getView(R.id.tv_more), v -> {
                    CiwHelper.startActivity(industryContent.getMore_link());
                    trackTap((View) holder.getView(R.id.iv_arrow_right), "industry_page_element_click", contentTrack);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                //各个坑位
                GradientDrawable shape = new AbDrawableUtil(mContext)
                        .setCornerRadii(6)
                        .build();
                // One drawable instance is set as background on all four frames.
                holder.getView(R.id.fl_top).setBackground(shape);
                holder.getView(R.id.fl_left).setBackground(shape);
                holder.getView(R.id.fl_right_top).setBackground(shape);
                holder.getView(R.id.fl_right_bottom).setBackground(shape);
                // Caption backgrounds run top to bottom between two colour resources, with the
                // first four radii 0 and the last four 6.
                holder.getView(R.id.tv_top_desc).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
                        mContext, new float[]{0.000f, 0.000f, 0.000f, 0.000f, 6.000f, 6.000f, 6.000f, 6.000f},
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{R.color.service_cl_00000000, R.color.service_cl_80000000}));
                holder.getView(R.id.tv_left_desc).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
                        mContext, new float[]{0.000f, 0.000f, 0.000f, 0.000f, 6.000f, 6.000f, 6.000f, 6.000f},
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{R.color.service_cl_00000000, R.color.service_cl_80000000}));
                holder.getView(R.id.tv_right_top_desc).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
                        mContext, new float[]{0.000f, 0.000f, 0.000f, 0.000f, 6.000f, 6.000f, 6.000f, 6.000f},
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{R.color.service_cl_00000000, R.color.service_cl_80000000}));
                holder.getView(R.id.tv_right_bottom_desc).setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(
                        mContext, new float[]{0.000f, 0.000f, 0.000f, 0.000f, 6.000f, 6.000f, 6.000f, 6.000f},
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{R.color.service_cl_00000000, R.color.service_cl_80000000}));

                // Screen width is the base for the slot sizes below.
                int width = AbDisplayUtil.getScreenWidth();

                // Top slot: width getDisplayWidth(24) and height screen * 104 / 375. Example:
                // 1080px gives 299 tall.
                if (AbPreconditions.checkNotEmptyList(industryContent.getPosition1())) {
                    ImageView ivTop = holder.getView(R.id.iVTop);
                    ViewGroup.LayoutParams layoutParams = ivTop.getLayoutParams();
                    layoutParams.width = AbDisplayUtil.getDisplayWidth(24);
                    layoutParams.height = width * 104 / 375;
                    ivTop.setLayoutParams(layoutParams);
                    setContentView(holder.getView(R.id.fl_top), ivTop, holder.getView(R.id.tv_top_desc), industryContent.getPosition1().get(0), industryContent,
                            0, floor);
                } else {
                    holder.setVisible(R.id.fl_top, false);
                }
                ImageView iVLeft = holder.getView(R.id.iVLeft);
                ViewGroup.LayoutParams layoutParamsLeft = iVLeft.getLayoutParams();
                // The left image is square with side screen * 124 / 375. Example: 1080px gives
                // 357.
                layoutParamsLeft.height = layoutParamsLeft.width = width * 124 / 375;
                iVLeft.setLayoutParams(layoutParamsLeft);
                // A non-empty position2 fills the left slot with its first entry at index 1.
                if (AbPreconditions.checkNotEmptyList(industryContent.getPosition2())) {
                    setContentView(holder.getView(R.id.fl_left), iVLeft, holder.getView(R.id.tv_left_desc), industryContent.getPosition2().get(0), industryContent, 1,
                            floor);
                } else {
                    // Without position2 the left frame stays visible only when position3 has
                    // items.
                    holder.setVisible(R.id.fl_left, AbPreconditions.checkNotEmptyList(industryContent.getPosition3()));
                }
                // The right slots are filled only from position3.
                if (AbPreconditions.checkNotEmptyList(industryContent.getPosition3())) {
                    ImageView iVRightTop = holder.getView(R.id.iVRightTop);
                    ViewGroup.LayoutParams layoutParamsRightTop = iVRightTop.getLayoutParams();
                    // Right images: screen * 221 / 375 wide by screen * 59 / 375 tall. Example:
                    // 1080px gives 636 x 169.
                    layoutParamsRightTop.width = width * 221 / 375;
                    layoutParamsRightTop.height = width * 59 / 375;
                    iVRightTop.setLayoutParams(layoutParamsRightTop);

                    // Two or more entries fill both right slots with tracking indexes 2 and 3; a
                    // single entry fills the top one with index 4 and hides the bottom one.
                    if (industryContent.getPosition3().size() > 1) {
                        setContentView(holder.getView(R.id.fl_right_top), iVRightTop, holder.getView(R.id.tv_right_top_desc), industryContent.getPosition3().get(0),
                                industryContent, 2, floor);
                        //第二个
                        ImageView iVRightBottom = holder.getView(R.id.iVRightBottom);
                        ViewGroup.LayoutParams layoutParamsRightBottom = iVRightBottom.getLayoutParams();
                        layoutParamsRightBottom.width = layoutParamsRightTop.width;
                        layoutParamsRightBottom.height = layoutParamsRightTop.height;
                        iVRightBottom.setLayoutParams(layoutParamsRightBottom);
                        setContentView(holder.getView(R.id.fl_right_bottom), iVRightBottom, holder.getView(R.id.tv_right_bottom_desc), industryContent.getPosition3().get(1),
                                industryContent, 3, floor);
                    } else {
                        setContentView(holder.getView(R.id.fl_right_top), iVRightTop, holder.getView(R.id.tv_right_top_desc), industryContent.getPosition3().get(0),
                                industryContent, 4, floor);
                        holder.setVisible(R.id.fl_right_bottom, false);
                    }
                } else {
                    holder.setVisible(R.id.fl_right_top, false);
                    holder.setVisible(R.id.fl_right_bottom, false);
                }

            }
        });

    }

    /**
     * Shows one content slot: image, optional caption, exposure tracking and a click that opens
     * the slot link.
     */
    private void setContentView(View view, ImageView imageView, TextView textStuff,
                                HomeChannelVo.ContentInfoVo position,
                                HomeChannelVo.IndustryContentVo industryContent, int index, int floor) {
        view.setVisibility(View.VISIBLE);
        // Glide centre-crops the image and rounds 6dp corners, with a grey placeholder.
        Glide.with(mContext).load(position.getImg()).centerCrop()
                .transform(new RoundedCorners(AbDisplayUtil.dip2px(6))).placeholder(R.color.service_cl_eeeeee).into(imageView);

        // An empty description hides the caption.
        if (AbStringUtils.isNullOrEmpty(position.getDesc())) {
            textStuff.setVisibility(View.GONE);
        } else {
            textStuff.setVisibility(View.VISIBLE);
            textStuff.setText(position.getDesc());
        }

        // The block name falls back to the content title when block_name is empty.
        String block_name = TextUtils.isEmpty(industryContent.getBlock_name()) ? industryContent.getTitle() : industryContent.getBlock_name();
        HashMap<String, String> contentTrack = new BusinessMapBuilder()
                .setItemName(position.getDesc())
                .setLink(position.getLink())
                .setBlockId("industry_content")
                .setBlockName(block_name)
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setItemIndex(String.valueOf(index))
                .setFloor(String.valueOf(floor))
                .create();
        // Exposure is registered on the slot frame.
        trackExposure(mITrackerPage, view, "industry_page_element_show", contentTrack);
        // Opens the link first, then tracks the tap and reports it to Sensors Data.
        AbViewUtils.setOnclickLis(view, v -> {
            CiwHelper.startActivity(position.getLink());
            trackTap(view, "industry_page_element_click", contentTrack);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Binds bottomList rows: one tab and one fragment per table, a MagicIndicator tab strip and a
     * ViewPager, both stored in fields for the getters.
     */
    private void addBottomList() {
        addItemViewDelegate(new ItemViewDelegate<ChannelModelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_bottom_list;
            }

            @Override
            public boolean isForViewType(ChannelModelVo item, int position) {
                // Also requires non-empty tables; a bottomList row without tables is accepted by
                // no delegate.
                return item.getType().equals(TYPE_BOTTOM_LIST) && AbPreconditions.checkNotEmptyList(item.getTables());
            }

            @Override
            public void convert(ViewRecycleHolder holder, ChannelModelVo channelModelVo, int position) {
                // Overwrites the fields on each bind.
                mIndicator = holder.getView(R.id.indicator_bottom);
                mVpBottom = holder.getView(R.id.vp_bottom);
                // The first four radii are 16 and the last four 0.
                mIndicator.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, new float[]{16, 16, 16, 16, 0, 0, 0, 0}, R.color.white));
                List<String> titleList = new ArrayList<>();
                List<Fragment> dressFragmentList = new ArrayList<>();
                // Each table adds one title; only known types also add a fragment.
                for (int i = 0; i < channelModelVo.getTables().size(); i++) {
                    TableVo tableVo = channelModelVo.getTables().get(i);
                    // A non-empty tab cate_id overrides the category id; Long.parseLong throws
                    // NumberFormatException for non-numeric values.
                    long cateId = mIndustryCateId;
                    if (!AbStringUtils.isNullOrEmpty(tableVo.getCate_id())) {
                        cateId = Long.parseLong(tableVo.getCate_id());
                    }
                    // Handles album, product, store or ym_store, and content; any other type adds
                    // a title but no fragment, so titles and fragments then differ in count.
                    if (tableVo.getType().equals("album")) {
                        ChannelAlbumFragment albumFragment = ChannelAlbumFragment.getInstance(cateId, true, true, "店铺商品列表", -1, tableVo.getTitle(), i);
                        albumFragment.setITrackerPage(mITrackerPage);
                        albumFragment.setCateIndex(i);
                        dressFragmentList.add(albumFragment);
                    } else if (tableVo.getType().equals("product")) {
                        dressFragmentList.add(DressGoodsListFragment.newInstance(cateId, -1L, true, false, tableVo.getTitle(), "店铺商品列表"));
                    } else if (tableVo.getType().equals("store") || tableVo.getType().equals("ym_store")) {
                        // Store tabs receive muyingStoreFilterList as it stands at this bind.
                        NewChannelStoreListFragment fragment = NewChannelStoreListFragment.newFragment(cateId, -1L, null, muyingStoreFilterList, 0, null, false, null, "店铺商品列表", tableVo.getTitle());
                        fragment.setCateIndex(i);
                        fragment.setITrackerPage(mITrackerPage);
                        dressFragmentList.add(fragment);
                    } else if (tableVo.getType().equals("content")) {
                        // content tabs come from an ARouter route whose navigation result is cast
                        // directly to Fragment.
                        ARouter aRouter = ARouter.getInstance();
                        Fragment feedFragment = (Fragment) aRouter
                                .build("/hbh_home/ChannelFeedFragment")
                                .withLong("industryId", mIndustryCateId)
                                .withString("feeds_tab_name", tableVo.getTitle())
                                .withString("block_name", "店铺商品列表")
                                .withInt("key_industry_cate_index", i)
                                .navigation();
                        dressFragmentList.add(feedFragment);
                    }
                    // Titles follow table order, the same order fragments are added.
                    titleList.add(tableVo.getTitle());
                }
                // 设置指示器的宽度以及tab的padding ，在tab数量少于等于3个的时候分层居中显示
                int tabPadding;
                // 2 or 3 tabs: wrap width and 8dp padding; more than 3: wrap width and 4dp; 0 or
                // 1: match parent and 4dp.
                if (titleList.size() == 2 || titleList.size() == 3) {
                    mIndicator.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tabPadding = AbDisplayUtil.dip2px(8);
                } else if (titleList.size() > 3) {
                    mIndicator.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    tabPadding = AbDisplayUtil.dip2px(4);
                } else {
                    mIndicator.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    tabPadding = AbDisplayUtil.dip2px(4);
                }
                // MagicIndicatorUtils builds the tab strip from the titles with fixed text size,
                // padding, line and colours.
                MagicIndicatorUtils
                        .getInstance()
                        .getMagicIndicatorBuilder(mContext, mVpBottom, mIndicator)
                        .setTabTitle(titleList)
                        .setTextSize(16)
                        .setTabTitlePadding(tabPadding, 9, tabPadding, 0, 1)
                        .setTabLine(13, 3, 9)
                        .setNormalColor(R.color.service_cl_999999)
                        .setSelectedColor(R.color.service_cl_222222)
                        .setIndicatorColor(R.color.service_cl_FF3B50)
                        .builder()
                        .setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                            @Override
                            public void setMagicListener(View view, int position) {
                                // A tab click moves the pager to that tab.
                                mVpBottom.setCurrentItem(position);
                            }
                        });
                // Forwards pager events to the indicator.
                mVpBottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Scroll is forwarded only at offsets exactly 0 or 1, so the indicator
                        // changes at page boundaries rather than following the drag.
                        if (positionOffset == 0 || positionOffset == 1) {
                            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        }
                    }

                    @Override
                    public void onPageSelected(int position) { mIndicator.onPageSelected(position); }

                    @Override
                    public void onPageScrollStateChanged(int state) { mIndicator.onPageScrollStateChanged(state); }
                });
                // The tab strip shows only with more than one tab.
                if (titleList.size() > 1) {
                    mIndicator.setVisibility(View.VISIBLE);
                } else {
                    mIndicator.setVisibility(View.GONE);
                }
                // The offscreen limit equals the tab count, so every page stays attached.
                mVpBottom.setOffscreenPageLimit(titleList.size());
                // Uses the hosting activity's support FragmentManager, so mContext must be a
                // JHBaseActivity; page count follows the fragment list, not the title list.
                mVpBottom.setAdapter(new FragmentStatePagerAdapter(((JHBaseActivity) mContext).getSupportFragmentManager()) {
                    @NonNull
                    @Override
                    public Fragment getItem(int position) { return dressFragmentList.get(position);}

                    @Override
                    public int getCount() { return dressFragmentList.size(); }
                });
            }
        });

    }
}
