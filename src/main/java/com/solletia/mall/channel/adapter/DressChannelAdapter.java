/*
 * Renders a dress channel page as a RecyclerView of modules. Each registered ItemViewDelegate
 * claims list items by their modelName and binds its own layout: search bar, store tags, banner,
 * guarantee strip, ad strips, category navigation, weekly picks, video block and a bottom tabbed
 * list. Binding builds child adapters, loads images with Fresco, and attaches click handlers that
 * send an analytics event through BusinessMapBuilder or ITracker and then navigate via ARouter or
 * CiwHelper. The industry category id and the ITrackerPage set by the host are shared by every
 * module's events. Most binds start with setBottomMargin, and the bottom list row exposes its
 * ViewPager and MagicIndicator through getters once it is bound.
 */
package com.solletia.mall.channel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.banner.BannerConstraintLayout;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ItemViewDelegate;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.component.widgets.tabview.LineCircleNavigator;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.componentservice.utils.MagicIndicatorUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.ui.fragment.DressChannelStoreListFragment;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.mall.goods.ui.fragment.DressGoodsListFragment;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ITracker so the guarantee and ad modules can call trackExposure and trackTap on the
 * adapter itself, passing a parameter map they built beforehand.
 */
public class DressChannelAdapter extends MultiItemTypeRecyclerAdapter<DressChannelVo> implements ITracker {
    /**
     * Page handle passed to every analytics call, to each child adapter and to the goods list
     * fragment. Child adapters copy it when their row is bound, so it has to be set before binding
     * for them to receive a non-null value.
     */
    private ITrackerPage mITrackerPage;
    /**
     * Checked only by the banner page callback when a page is selected, and read at that moment.
     * Changing it therefore affects callbacks that are already registered as well as new ones.
     */
    private boolean trackState = true;
    /**
     * Category id sent as the industry id in every tracked event, in the search and wedding dress
     * routes, and to each child adapter and fragment.
     */
    private long mIndustryCateId;
    /**
     * Adapter position of the bottom tab row. setBottomMargin enlarges the row at this value minus
     * one. With the default of -1 the target is -2, which no position matches, so no row gets the
     * extra margin.
     */
    private int mBottomTabPosition = -1;//居于底部tab标签的位置
    /**
     * Remembers the original bottom margin of each row view that setBottomMargin enlarged, keyed
     * by the view itself, so a recycled view can get it back. Weak keys let entries drop once a
     * view is no longer referenced.
     */
    private final WeakHashMap<View, Integer> mDefaultBottomMargins = new WeakHashMap<>();
    /**
     * Assigned only when the listTitle row is bound, so getVpBottom returns null before that.
     */
    private ViewPager mVpBottom;
    /**
     * Assigned together with mVpBottom in the listTitle bind, so getIndicator returns null until
     * that row has been bound.
     */
    private MagicIndicator mIndicator;

    /**
     * Registers one delegate per module. The modelName tests do not overlap: "ad" is the only
     * prefix test and none of the exact names start with it. So at most one delegate accepts any
     * given item.
     */
    public DressChannelAdapter(Context context, long categoryId) {
        super(context);
        this.mIndustryCateId = categoryId;
        addSearchViewDelegate();
        addStoreTagViewDelegate();
        addBannerViewDelegate();
        addDressImageView();
        addDressRecommendTypeView();
        addPreferentialChoiceView();
        addVideoView();
        addDressAdView();
        addDressBottomList();
    }


    public void setTrackState(boolean trackState) {
        this.trackState = trackState;
    }

    public void setITrackerPage(ITrackerPage ITrackerPage) {
        mITrackerPage = ITrackerPage;
    }

    public ViewPager getVpBottom() {
        return mVpBottom;
    }

    public MagicIndicator getIndicator() {
        return mIndicator;
    }

    /**
     * Stores the position without refreshing anything, so only rows bound afterwards see the new
     * value. Rows already on screen keep their margins until they are rebound.
     */
    public void setBottomTabPosition(int bottomTabPosition) {
        mBottomTabPosition = bottomTabPosition;
    }

    /**
     * 搜索栏目
     */
    private void addSearchViewDelegate() {
        // Search module, matched by the modelName "searchContent".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            // Position of the item this delegate last accepted in isForViewType. The click
            // handlers read it at tap time and report it as the floor.
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_channel_top_search;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                // Requiring non-null modelData here is what lets convert call getModelData()
                // without a null check. Recording the position as a side effect is how floor gets
                // its value.
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("searchContent") && item.getModelData() != null) {
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final DressChannelVo dressChannelVo, int position) {
                // Runs before anything else is bound, so a recycled row gets its enlarged or
                // restored bottom margin first.
                setBottomMargin(holder, position);

                // Gives the search box a white background with corner radius 16 from the skin
                // helper.
                holder.getView(R.id.rl_search).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,16, R.color.white));

                final TextView tvSearch = holder.getView(R.id.tv_search);
                tvSearch.setHint(AbStringUtils.nullOrString(dressChannelVo.getModelData().getTitle()));
                // On tap, logs an element click whose block id is the module name and whose floor
                // is the current one. It then routes to the search screen with the module title as
                // the hint and the industry id.
                AbViewUtils.setOnclickLis(holder.getView(R.id.rl_search), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BusinessMapBuilder().setBlockName("首屏").setBlockId(dressChannelVo.getModelName()).setItemName("搜索").setIndustryId(String.valueOf(mIndustryCateId)).setFloor(String.valueOf(floor)).trackTap(mITrackerPage, "industry_page_element_click");

                        ARouter.getInstance().build("/search/SearchActivity")
                                .withString("search_hint", AbStringUtils.nullOrString(dressChannelVo.getModelData().getTitle()))
                                .withLong("industry_id", mIndustryCateId)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });

                final DressChannelVo.ChannelDataVo channelDataVo = dressChannelVo.getModelData();
                // The type entry area shows when either the more text or the more image is
                // present. Each part then shows on its own: for example, text "All" with an empty
                // image shows tv_type_name and hides sdv_type.
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getMore()) && AbStringUtils.isNullOrEmpty(channelDataVo.getMoreImg())){
                    holder.setVisible(R.id.rl_type, false);
                }else {
                    holder.setVisible(R.id.rl_type, true);
                    //排版
                    if (AbStringUtils.isNullOrEmpty(channelDataVo.getMore())){
                        holder.setVisible(R.id.tv_type_name, false);
                    }else {
                        holder.setText(R.id.tv_type_name, channelDataVo.getMore());
                        holder.setVisible(R.id.tv_type_name, true);
                    }
                    if (AbStringUtils.isNullOrEmpty(channelDataVo.getMoreImg())){
                        holder.setVisible(R.id.sdv_type, false);
                    }else {
                        holder.setVisible(R.id.sdv_type, true);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_type))
                                .setUrl(channelDataVo.getMoreImg(), null)
                                .setPlaceHolder(R.color.service_cl_eeeeee)
                                .builder();
                    }
                    // The tap is logged with moreLink before CiwHelper opens that same link.
                    AbViewUtils.setOnclickLis(holder.getView(R.id.rl_type), view -> {
                        new BusinessMapBuilder().setBlockName("首屏").setItemName("分类入口")
                                .setIndustryId(String.valueOf(mIndustryCateId))
                                .setLink(channelDataVo.getMoreLink())
                                .setFloor(String.valueOf(floor))
                                .trackTap(mITrackerPage, "industry_page_element_click");

                        CiwHelper.startActivity(channelDataVo.getMoreLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }
            }
        });
    }

    /**
     * 门店标签栏目
     */
    private void addStoreTagViewDelegate() {
        // Store tag module, matched by the modelName "storeCates".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_store_tag_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("storeCates") && item.getModelData() != null) {
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, DressChannelVo dressChannelVo, int position) {
                setBottomMargin(holder, position);

                // A new child adapter is built on every bind. It receives floor, page handle and
                // block id before replaceAll fills it, so its own events carry this module's
                // context.
                DressStoreTagAdapter adapter = new DressStoreTagAdapter(mContext, mIndustryCateId);
                adapter.setFloor(floor);
                adapter.setITrackerPage(mITrackerPage);
                adapter.setBlockId(dressChannelVo.getModelName());
                new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_tag)).setLinerLayout(false).bindAdapter(adapter, true);
                adapter.replaceAll(dressChannelVo.getModelData().getStoreCateList());

            }
        });
    }

    /**
     * 轮播图栏目
     */
    private void addBannerViewDelegate() {
        // Banner module, matched by the modelName "banner".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_banner_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("banner") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, DressChannelVo item, int position) {
                setBottomMargin(holder, position);
                final DressChannelVo.ChannelDataVo channelDataVo = item.getModelData();

                BannerConstraintLayout banner = holder.getView(R.id.banner);
                ViewPager2 vpBanner = holder.getView(R.id.vp_banner);
                final MagicIndicator indicator = holder.getView(R.id.indicator_banner);
                // Keeps two pages on each side of the current one attached.
                vpBanner.setOffscreenPageLimit(2);
                // The adapter receives the banner list plus the floor, page handle and block id,
                // so its events carry the same context as the page callback below.
                final DressChannelBannerAdapter bannerAdapter = new DressChannelBannerAdapter(mContext, channelDataVo.getBannerList(), mIndustryCateId);
                bannerAdapter.setFloor(floor);
                bannerAdapter.setITrackerPage(mITrackerPage);
                bannerAdapter.setBlockId(item.getModelName());
                vpBanner.setAdapter(bannerAdapter);
                final List<DressChannelVo.DataVo> bannerList = channelDataVo.getBannerList();
                // The callback from an earlier bind is kept in the pager's tag under
                // R.id.vp_banner. Unregistering it first stops a recycled ViewPager2 from running
                // one callback per past bind, which would move the indicator and send exposure
                // events several times.
                Object oldCallback = vpBanner.getTag(R.id.vp_banner);
                if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
                    vpBanner.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
                    vpBanner.setTag(R.id.vp_banner, null);
                }
                // Indicator, auto-scroll and page callback are set up only when there are at least
                // two banners. With zero or one banner the indicator is hidden, and after the
                // cleanup above the pager has no callback.
                if (AbPreconditions.checkNotEmptyList(channelDataVo.getBannerList()) && channelDataVo.getBannerList().size() > 1) {
                    indicator.setVisibility(View.VISIBLE);
                    // One dot per banner, in grey, with the active mark in the skin main colour.
                    // Dot spacing and line width are converted from dp.
                    LineCircleNavigator navigator = new LineCircleNavigator(mContext);
                    navigator.setCircleCount(channelDataVo.getBannerList().size());
                    navigator.setCircleColor(mContext.getResources().getColor(R.color.service_cl_e1e1e1));
                    navigator.setIndicatorColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                    navigator.setStrokeWidth(0);
                    navigator.setRadius(8);
                    navigator.setLineWidth(AbDisplayUtil.dip2px(12));
                    navigator.setCircleSpacing(AbDisplayUtil.dip2px(8));
                    indicator.setNavigator(navigator);
                    // Passes the pager to the BannerConstraintLayout only in the multi-banner
                    // case.
                    banner.startBanner(vpBanner);
                    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                            // Pager positions are reduced modulo the banner count so the indicator
                            // stays within its dots. For example, with 3 banners page 7 maps to
                            // dot 1.
                            indicator.onPageScrolled(position % channelDataVo.getBannerList().size(), positionOffset, positionOffsetPixels);
                        }

                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            indicator.onPageSelected(position % channelDataVo.getBannerList().size());

                            // When trackState is on, each selected page sends an exposure event
                            // for the banner at the reduced index. The event carries that banner's
                            // ad group name and id, its name and its link, plus the module floor
                            // and block id.
                            if (trackState){
                                int index = position % bannerList.size();
                                new BusinessMapBuilder().setFloor(String.valueOf(floor))
                                        .setItemIndex(String.valueOf(index))
                                        .setIndustryId(String.valueOf(mIndustryCateId))
                                        .setBlockName("频道页banner")
                                        .setBlockId(item.getModelName())
                                        .setAdGroupName(bannerList.get(index).getAd_group_name())
                                        .setAdGroupId(bannerList.get(index).getAd_group_id())
                                        .setItemName(AbStringUtils.nullOrString(bannerList.get(index).getName()))
                                        .setLink(bannerList.get(index).getClink())
                                        .trackView(mITrackerPage, "industry_page_element_show");
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                            super.onPageScrollStateChanged(state);
                            indicator.onPageScrollStateChanged(state);
                        }
                    };
                    // Stored in the tag before registering so the next bind of this view can find
                    // and unregister it.
                    vpBanner.setTag(R.id.vp_banner, pageChangeCallback);
                    vpBanner.registerOnPageChangeCallback(pageChangeCallback);

                } else {
                    indicator.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 服务保障
     */
    private void addDressImageView() {
        // Guarantee strip, matched by the modelName "guarantee".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_image_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("guarantee") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final DressChannelVo dressChannelVo, final int position) {
                setBottomMargin(holder, position);

                // Without guaranteeData nothing besides the margin is set, so the row keeps
                // whatever its views held from an earlier bind.
                if (dressChannelVo.getModelData().getGuaranteeData() != null){
                    // Keeps a 343:16 shape against AbDisplayUtil.getDisplayWidth(32). For example,
                    // 686 px there gives 686 / 343 * 16 = 32 px of height.
                    holder.getView(R.id.sdv_image).getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(32)/(float)343*16);
                    FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                            .setUrl(dressChannelVo.getModelData().getGuaranteeData().getImg(), null)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();

                    // Built once per bind and shared by the exposure call and the click handler,
                    // so both events report identical fields.
                    final HashMap<String, String> map = new BusinessMapBuilder().setItemName("平台保障")
                            .setIndustryId(String.valueOf(mIndustryCateId))
                            .setFloor(String.valueOf(floor))
                            .setBlockId(dressChannelVo.getModelName())
                            .setLink(dressChannelVo.getModelData().getGuaranteeData().getClink())
                            .setBlockName("通栏")
                            .create();
                    // Exposure tracking through ITracker on the whole row view, with the map
                    // above.
                    trackExposure(mITrackerPage, holder.getConvertView(), "industry_page_element_show", map);

                    // The tap is logged with the same map, and then the guarantee link opens
                    // through CiwHelper.
                    AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                        trackTap(mITrackerPage, "industry_page_element_click", map);
                        CiwHelper.startActivity(dressChannelVo.getModelData().getGuaranteeData().getClink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    /**
     * 广告位
     */
    private void addDressAdView() {
        // Ad strips, matched by any modelName starting with "ad", so names such as "ad1" and "ad2"
        // all land here. This module reuses the guarantee layout.
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_image_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).startsWith("ad") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final DressChannelVo dressChannelVo, final int position) {
                setBottomMargin(holder, position);

                if (dressChannelVo.getModelData().getAdData() != null){
                    // The block name is the strip label followed by the modelName with every "ad"
                    // removed. For example, "ad2" contributes "2".
                    final HashMap<String, String> map = new BusinessMapBuilder().setIndustryId(String.valueOf(mIndustryCateId))
                            .setItemName(AbStringUtils.nullOrString(dressChannelVo.getModelData().getAdData().getName()))
                            .setBlockName("通栏" + dressChannelVo.getModelName().replace("ad", ""))
                            .setLink(dressChannelVo.getModelData().getAdData().getClink())
                            .setBlockId(dressChannelVo.getModelName())
                            .setFloor(String.valueOf(floor))
                            .create();
                    trackExposure(mITrackerPage, holder.getConvertView(),"industry_page_element_show", map);

                    // Keeps a 343:86 shape against AbDisplayUtil.getDisplayWidth(32). For example,
                    // 686 px gives 686 / 343 * 86 = 172 px.
                    holder.getView(R.id.sdv_image).getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(32)/(float)343*86);
                    // Same image view as the guarantee strip, but with corner radius 10 and the ad
                    // image.
                    FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_image))
                            .setUrl(dressChannelVo.getModelData().getAdData().getImg(), null)
                            .setCornerRadii(10)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();

                    // The tap sends the shared map as a click event, then opens the ad link.
                    AbViewUtils.setOnclickLis(holder.getConvertView(), v -> {
                        trackTap(mITrackerPage, "industry_page_element_click", map);
                        CiwHelper.startActivity(dressChannelVo.getModelData().getAdData().getClink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            }
        });
    }

    /**
     * 分类导航栏目
     */
    private void addDressRecommendTypeView() {
        // Category navigation, matched by the modelName "cates".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_recommend_type_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("cates") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, final DressChannelVo dressChannelVo, int position) {
                setBottomMargin(holder, position);

                // Row height comes from AbDisplayUtil.getDisplayWidth(95) split into four columns
                // and scaled by 65/70. For example, 560 px gives 560 / 4 = 140, and 140 * 65 / 70
                // = 130 px.
                holder.getConvertView().getLayoutParams().height = (int) (AbDisplayUtil.getDisplayWidth(95)/4f*65/70);
                // The category list appears only when cates is non-empty, and a new child adapter
                // is built each time it does.
                if (AbPreconditions.checkNotEmptyList(dressChannelVo.getModelData().getCates())) {
                    holder.setVisible(R.id.rv_dress_type, true);
                    DressRecommendTypeAdapter adapter = new DressRecommendTypeAdapter(mContext, mIndustryCateId);
                    adapter.setFloor(floor);
                    adapter.setITrackerPage(mITrackerPage);
                    adapter.setBlockId(dressChannelVo.getModelName());
                    new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_dress_type)).setHorizontalLinearLayouNoScroll().bindAdapter(adapter, true);
                    adapter.replaceAll(dressChannelVo.getModelData().getCates());
                } else {
                    holder.setVisible(R.id.rv_dress_type, false);
                }
                // The more text and arrow image are shown only when more is non-null. A non-null
                // empty string hides the text but still evaluates the image and attaches both
                // click handlers.
                if (dressChannelVo.getModelData().getMore() != null) {
                    if (AbStringUtils.isNullOrEmpty(dressChannelVo.getModelData().getMore())) {
                        holder.setVisible(R.id.tv_more, false);
                    } else {
                        holder.setVisible(R.id.tv_more, true);
                        holder.setText(R.id.tv_more, dressChannelVo.getModelData().getMore());
                    }
                    if (AbStringUtils.isNullOrEmpty(dressChannelVo.getModelData().getMoreImg())) {
                        holder.setVisible(R.id.sdv_arrow, false);
                    } else {
                        holder.setVisible(R.id.sdv_arrow, true);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_arrow))
                                .setUrl(dressChannelVo.getModelData().getMoreImg(), null)
                                .setPlaceHolder(R.color.service_cl_eeeeee)
                                .builder();
                    }
                    // Both the text and the arrow log the "see more" tap through
                    // toMoreRecommendType and then open moreLink.
                    AbViewUtils.setOnclickLis(holder.getView(R.id.tv_more), view -> {
                        toMoreRecommendType(view, dressChannelVo);
                        CiwHelper.startActivity(dressChannelVo.getModelData().getMoreLink());

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                    AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_arrow), view -> {
                        toMoreRecommendType(view, dressChannelVo);
                        CiwHelper.startActivity(dressChannelVo.getModelData().getMoreLink());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else {
                    holder.setVisible(R.id.tv_more, false);
                    holder.setVisible(R.id.sdv_arrow, false);
                }

            }
        });
    }

    /**
     * Logs the "see more" tap of category navigation. The item index sent is the number of
     * categories, for example 8 cates gives "8", or 0 when the list is absent. No floor is set on
     * this event.
     */
    private void toMoreRecommendType(View view, DressChannelVo dressChannelVo) {
        int recommedSize;
        //点击跳转到推荐，把坐标带上
        if (dressChannelVo != null && dressChannelVo.getModelData() != null && dressChannelVo.getModelData().getCates() != null) {
            recommedSize = dressChannelVo.getModelData().getCates().size();
        } else {
            recommedSize = 0;
        }
        new BusinessMapBuilder().setBlockName("礼服分类导航").setBlockId(dressChannelVo.getModelName())
                .setItemName("查看更多").setLink(dressChannelVo.getModelData().getMoreLink())
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setItemIndex(String.valueOf(recommedSize))
                .trackTap(mITrackerPage, "industry_page_element_click");
    }

    /**
     * Gives the row just above the bottom tab an extra 16dp bottom margin and restores the margin
     * when the view is reused elsewhere. For example, with mBottomTabPosition 5, the view bound at
     * position 4 saves its margin and gets 16dp. If that view is later bound at position 2, the
     * saved value is put back and the entry removed.
     */
    private void setBottomMargin(ViewRecycleHolder holder, int position) {
        View convertView = holder.getConvertView();
        if (position == mBottomTabPosition - 1){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
            // Saves only the first time, so binding the same view at the target position again
            // does not overwrite the original with 16dp.
            if (!mDefaultBottomMargins.containsKey(convertView)) {
                mDefaultBottomMargins.put(convertView, layoutParams.bottomMargin);
            }
            layoutParams.bottomMargin = AbDisplayUtil.dip2px(16);
        } else if (mDefaultBottomMargins.containsKey(convertView)) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
            // Restores and removes the entry in one step, so a view is restored at most once per
            // enlargement.
            layoutParams.bottomMargin = mDefaultBottomMargins.remove(convertView);
        }
    }

    /**
     * 优选之选
     */
    private void addPreferentialChoiceView() {
        // Weekly picks module, matched by the modelName "weekRec".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_preferential_choice_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("weekRec") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, DressChannelVo dressChannelVo, int position) {
                setBottomMargin(holder, position);

                //背景高度
                int height = (int) (AbDisplayUtil.getDisplayWidth(62) * 7 / 40) + AbDisplayUtil.dip2px(76);
                holder.getView(R.id.sdv_bg).getLayoutParams().height = height;


                final DressChannelVo.ChannelDataVo channelDataVo = dressChannelVo.getModelData();

                try {
                    // Inserting "FF" or "00" after "#" turns a colour like "#RRGGBB" into opaque
                    // and fully transparent versions. The gradient therefore fades from the colour
                    // at the top to nothing at the bottom.
                    int[] color = {(Color.parseColor(channelDataVo.getBgColor().replace("#", "#FF"))), (Color.parseColor(channelDataVo.getBgColor().replace("#", "#00")))};
                    // The radii array uses GradientDrawable corner order (top-left, top-right,
                    // bottom-right, bottom-left), so only the top two corners are rounded.
                    GradientDrawable gradientDrawable = new AbDrawableUtil(mContext, GradientDrawable.Orientation.TOP_BOTTOM, color)
                            .setShape(GradientDrawable.RECTANGLE)
                            .setCornerRadii(new float[]{16, 16, 16, 16, 0, 0, 0, 0})
                            .build();
                    // Any exception while building the gradient, such as a null or malformed
                    // bgColor, is swallowed. The background stays as it was.
                    holder.getView(R.id.sdv_bg).setBackground(gradientDrawable);
                } catch (Exception e) {

                }
                //标题
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getTitle())) {
                    holder.setVisible(R.id.tv_title, false);
                } else {
                    holder.setVisible(R.id.tv_title, true);
                    holder.setText(R.id.tv_title, channelDataVo.getTitle());
                }
                //咨询提醒
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getSubTitle())) {
                    holder.setVisible(R.id.tv_consult_tip, false);
                } else {
                    holder.setVisible(R.id.tv_consult_tip, true);
                    holder.setText(R.id.tv_consult_tip, channelDataVo.getSubTitle());
                }
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getMore())) {

                    holder.setVisible(R.id.tv_consult, false);
                } else {

                    if (AbStringUtils.isNullOrEmpty(channelDataVo.getMoreImg())) {
                        holder.setVisible(R.id.sdv_arrow, false);
                    } else {
                        holder.setVisible(R.id.sdv_arrow, true);
                        FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_arrow))
                                .setUrl(channelDataVo.getMoreImg(), null)
                                .setPlaceHolder(R.color.service_cl_eeeeee)
                                .builder();
                        // The arrow and the consult text both route to the wedding dress selection
                        // screen with the industry id. Neither sends a BusinessMapBuilder event,
                        // only the Sensors click.
                        AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_arrow), v -> {
                            ARouter.getInstance().build("/hbh_mall/ChooseWeddingDressActivity")
                                    .withLong("industryId", mIndustryCateId)
                                    .navigation();

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    holder.setVisible(R.id.tv_consult, true);
                    holder.setText(R.id.tv_consult, channelDataVo.getMore());
                    AbViewUtils.setOnclickLis(holder.getView(R.id.tv_consult), v -> {
                        ARouter.getInstance().build("/hbh_mall/ChooseWeddingDressActivity")
                                .withLong("industryId", mIndustryCateId)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }

                // The content list appears only when non-empty, with a new child adapter that
                // carries the module's tracking context.
                if (AbPreconditions.checkNotEmptyList(channelDataVo.getContentList())) {
                    holder.setVisible(R.id.rv_preferential_choice, true);
                    DressPreferentialListAdapter dressPreferentialListAdapter = new DressPreferentialListAdapter(mContext, mIndustryCateId);
                    dressPreferentialListAdapter.setFloor(floor);
                    dressPreferentialListAdapter.setITrackerPage(mITrackerPage);
                    dressPreferentialListAdapter.setBlockId(dressChannelVo.getModelName());
                    new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_preferential_choice)).setLinerLayout(false).bindAdapter(dressPreferentialListAdapter, true);
                    dressPreferentialListAdapter.replaceAll(channelDataVo.getContentList());
                } else {
                    holder.setVisible(R.id.rv_preferential_choice, false);
                }

                // The activity list gets the content list size as its base count, or 0 when there
                // is no content. For example, 3 content items give a base count of 3.
                if (AbPreconditions.checkNotEmptyList(channelDataVo.getActivityList())) {
                    holder.setVisible(R.id.rv_dress_choice, true);
                    DressPreferentialActivityAdapter dressPreferentialActivityAdapter = new DressPreferentialActivityAdapter(mContext, mIndustryCateId);
                    if (AbPreconditions.checkNotEmptyList(channelDataVo.getContentList())) {
                        dressPreferentialActivityAdapter.setBaseCount(channelDataVo.getContentList().size());
                    } else {
                        dressPreferentialActivityAdapter.setBaseCount(0);
                    }
                    dressPreferentialActivityAdapter.setFloor(floor);
                    dressPreferentialActivityAdapter.setITrackerPage(mITrackerPage);
                    dressPreferentialActivityAdapter.setBlockId(dressChannelVo.getModelName());
                    new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_dress_choice)).setLinerLayout(false).bindAdapter(dressPreferentialActivityAdapter, true);
                    dressPreferentialActivityAdapter.replaceAll(channelDataVo.getActivityList());
                } else {
                    holder.setVisible(R.id.rv_dress_choice, false);
                }
            }
        });
    }

    /**
     * 视频栏目
     */
    private void addVideoView() {
        // Video module, matched by the modelName "shipin".
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            private int floor;
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_video_view;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                if (item != null && AbStringUtils.nullOrString(item.getModelName()).equals("shipin") && item.getModelData() != null){
                    floor = position;
                    return true;
                }
                return false;
            }

            @Override
            public void convert(ViewRecycleHolder holder, DressChannelVo dressChannelVo, int position) {
                setBottomMargin(holder, position);

                final DressChannelVo.ChannelDataVo channelDataVo = dressChannelVo.getModelData();
                // White rounded background with radius 16, as in the search module.
                holder.getView(R.id.rl_video).setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,16, R.color.white));
                //标题
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getTitle())) {
                    holder.setVisible(R.id.tv_title, false);
                } else {
                    holder.setVisible(R.id.tv_title, true);
                    holder.setText(R.id.tv_title, channelDataVo.getTitle());
                }

                // With no more text, both the more image and the text are hidden. Otherwise the
                // image shows only when moreImg is present, but it is loaded in either case.
                if (AbStringUtils.isNullOrEmpty(channelDataVo.getMore())) {
                    holder.setVisible(R.id.sdv_more, false);
                    holder.setVisible(R.id.tv_more, false);
                } else {
                    if (!AbStringUtils.isNullOrEmpty(channelDataVo.getMoreImg())) {
                        holder.setVisible(R.id.sdv_more, true);
                    } else {
                        holder.setVisible(R.id.sdv_more, false);
                    }
                    holder.setVisible(R.id.tv_more, true);
                    holder.setText(R.id.tv_more, channelDataVo.getMore());
                    FrescoLoaderUtils.getInstance().getFrescoBuilder((SimpleDraweeView) holder.getView(R.id.sdv_more))
                            .setUrl(channelDataVo.getMoreImg(), null)
                            .setPlaceHolder(R.color.service_cl_eeeeee)
                            .builder();
                    // Image and text both route through toMoreVideo with the delegate's floor at
                    // tap time and the module name as block id.
                    AbViewUtils.setOnclickLis(holder.getView(R.id.sdv_more), view -> {
                        toMoreVideo(view, channelDataVo, floor, dressChannelVo.getModelName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    AbViewUtils.setOnclickLis(holder.getView(R.id.tv_more), view -> {
                        toMoreVideo(view, channelDataVo, floor, dressChannelVo.getModelName());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }

                //风格标签
                if (AbPreconditions.checkNotEmptyList(channelDataVo.getTagsList())) {
                    holder.setVisible(R.id.rv_tag_video, true);
                    DressVideoTagAdapter tagAdapter = new DressVideoTagAdapter(mContext, mIndustryCateId);
                    tagAdapter.setFloor(floor);
                    tagAdapter.setITrackerPage(mITrackerPage);
                    tagAdapter.setBlockId(dressChannelVo.getModelName());
                    new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_tag_video)).setLinerLayout(false).bindAdapter(tagAdapter, true);
                    //特殊处理 最多4个
                    if (channelDataVo.getTagsList().size() > 4) {
                        tagAdapter.replaceAll(channelDataVo.getTagsList().subList(0, 4));
                    } else {
                        tagAdapter.replaceAll(channelDataVo.getTagsList());
                    }
                } else {
                    holder.setVisible(R.id.rv_tag_video, false);
                }

                //视频列表
                DressVideoAdapter videoAdapter = new DressVideoAdapter(mContext, mIndustryCateId);
                videoAdapter.setFloor(floor);
                videoAdapter.setITrackerPage(mITrackerPage);
                videoAdapter.setBlockId(dressChannelVo.getModelName());

                // The base count is the full tag count, not the capped one. For example, 6 tags
                // show 4 but give a base count of 6.
                if (AbPreconditions.checkNotEmptyList(channelDataVo.getTagsList())) {
                    videoAdapter.setBaseCount(channelDataVo.getTagsList().size());
                } else {
                    videoAdapter.setBaseCount(0);
                }
                // Lays the videos out in a two-column grid.
                new RecyclerBuild((RecyclerView) holder.getView(R.id.rv_video_list)).setGridLayoutNoScroll(2).bindAdapter(videoAdapter, true);
                videoAdapter.replaceAll(channelDataVo.getMovieList());


            }
        });
    }

    /**
     * Logs the "more videos" tap, with the caller's floor passed in as position, then opens
     * moreLink through CiwHelper.
     */
    private void toMoreVideo(View view, DressChannelVo.ChannelDataVo channelDataVo, int position, String blockId) {
        new BusinessMapBuilder().setBlockName("视频直击").setBlockId(blockId)
                .setLink(channelDataVo.getMoreLink())
                .setIndustryId(String.valueOf(mIndustryCateId))
                .setItemName("更多视频").setFloor(String.valueOf(position))
                .trackTap(mITrackerPage, "视频直击");
        CiwHelper.startActivity(channelDataVo.getMoreLink());
    }

    /**
     * 礼服列表,加底部
     */
    private void addDressBottomList() {
        // Bottom tabbed list, matched by the modelName "listTitle". Unlike the other modules it
        // keeps no floor and skips setBottomMargin.
        addItemViewDelegate(new ItemViewDelegate<DressChannelVo>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.mall_layout_dress_bottom_list;
            }

            @Override
            public boolean isForViewType(DressChannelVo item, int position) {
                return item != null && AbStringUtils.nullOrString(item.getModelName()).equals("listTitle") && item.getModelData() != null;
            }

            @Override
            public void convert(ViewRecycleHolder holder, DressChannelVo item, int position) {

                // Overwrites the shared fields on every bind, so the getters return the views of
                // the most recent listTitle row.
                mIndicator = holder.getView(R.id.indicator_bottom);
                mVpBottom = holder.getView(R.id.vp_bottom);
                // White background with only the top corners rounded.
                mIndicator.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{16, 16, 16, 16, 0, 0, 0, 0}, R.color.white));

                // With an empty listTitleData the tabs and pager are left as they were from any
                // earlier bind.
                if(AbPreconditions.checkNotEmptyList(item.getModelData().getListTitleData())){
                    List<String> tabTitle = new ArrayList<>();
                    final List<Fragment> fragments = new ArrayList<>();
                    boolean isAdjust = false;
                    int cateIndex = 0;
                    // Every entry adds a tab title, but only the enames "storeTitle" and
                    // "productTitle" add a fragment. cateIndex counts entries from 1, so for
                    // [storeTitle, productTitle] the store list gets 1 and the goods list gets 2.
                    for (DressChannelVo.DataVo dataVo : item.getModelData().getListTitleData()) {
                        cateIndex ++;
                        if (dataVo.getEname().equals("storeTitle")){
                            DressChannelStoreListFragment fragment = DressChannelStoreListFragment.newInstance(mIndustryCateId, "店铺商品列表", dataVo.getName());
                            fragment.setCateIndex(cateIndex);
                            fragments.add(fragment);
                        }else if (dataVo.getEname().equals("productTitle")){
                            // The goods list fragment receives the page handle, so its events are
                            // attributed to this page.
                            DressGoodsListFragment fragment = DressGoodsListFragment.newInstance(mIndustryCateId,
                                    0, true, false, dataVo.getName(), "店铺商品列表");
                            fragment.setITrackerPage(mITrackerPage);
                            fragment.setCateIndex(cateIndex);
                            fragments.add(fragment);
                        }

                        tabTitle.add(dataVo.getName());
                    }

                    // Exactly two tabs get a wrap-content indicator with 28 horizontal padding.
                    // Any other count stretches the indicator to full width and turns on adjust
                    // mode.
                    int tabPadding = 0;
                    if (tabTitle.size() == 2){
                        tabPadding = 28;
                        mIndicator.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }else {
                        isAdjust = true;
                        mIndicator.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }

                    // Builds the tab strip from the titles bound to mVpBottom, with a 16 text
                    // size, the given colours and a red underline.
                    MagicIndicatorUtils.getInstance().getMagicIndicatorBuilder(mContext, mVpBottom, mIndicator)
                            .setTabTitle(tabTitle).isAdjust(isAdjust)
                            .setTextSize(16).setTabTitlePadding(tabPadding,9,tabPadding,0,1)
                            .setTabLine(13,3,9)
                            .setNormalColor(R.color.service_cl_666666)
                            .setSelectedColor(R.color.service_cl_222222)
                            .setIndicatorColor(R.color.service_cl_FF3B50)
                            .builder().setMagicTabListener(new MagicIndicatorUtils.MagicTabListener() {
                        @Override
                        public void setMagicListener(View view, int positions) {
                            // A tapped tab selects the pager page at the same index.
                            mVpBottom.setCurrentItem(positions);
                        }
                    });

                    // Keeps two fragment pages on each side of the current one attached.
                    mVpBottom.setOffscreenPageLimit(2);
                    // Requires mContext to be a JHBaseActivity; any other context throws
                    // ClassCastException here. Each bind installs a new adapter serving the
                    // fragments built above.
                    mVpBottom.setAdapter(new FragmentStatePagerAdapter(((JHBaseActivity) mContext).getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return fragments.get(position);
                        }

                        @Override
                        public int getCount() {
                            return fragments.size();
                        }
                    });
                }
            }
        });
    }
}
