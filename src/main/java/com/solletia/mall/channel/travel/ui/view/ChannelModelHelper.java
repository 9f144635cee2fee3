/*
 * Builds the view blocks of a travel channel page from TravelVo and TravelItemVo data. Each public
 * add method inflates a layout, sizes its images and boxes as fractions of the screen width, fills
 * in text and images, and returns the root view to the caller. Most blocks register exposure and
 * tap tracking through ITracker's default methods, and open an item's link through CiwHelper when
 * it is clicked. Adapters get the ITrackerPage from setITrackerPage when they are built, so it
 * must be set before any add method runs. Label rows from addTravelLabel go into shared lists, so
 * rows built by one helper keep the same selection, scroll together and report tab clicks to one
 * LabelCallBack.
 */
package com.solletia.mall.channel.travel.ui.view;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.analysis.vo.BusinessMapBuilder;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.mall.R;
import com.solletia.mall.channel.travel.adapter.AddressMediumTravelAdapter;
import com.solletia.mall.channel.travel.adapter.AddressSmallTravelAdapter;
import com.solletia.mall.channel.travel.adapter.MicroFilmAdapter;
import com.solletia.mall.channel.travel.adapter.TravelHomeBannerAdapter;
import com.solletia.mall.channel.travel.adapter.TravelNavAdapter;
import com.solletia.mall.channel.travel.vo.ThemeVo;
import com.solletia.mall.channel.travel.vo.TravelItemVo;
import com.solletia.mall.channel.travel.vo.TravelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ITracker, so the unqualified trackExposure and trackTap calls below resolve to that
 * interface's default methods. A single instance owns the label-row lists, so rows built by
 * separate addTravelLabel calls on the same instance become linked.
 */
public class ChannelModelHelper implements ITracker {
    private BaseActivity mBaseActivity;
    private final LayoutInflater mInflater;
    /**
     * Every label row wired by setOnClick, in registration order. Entry i pairs with entry i of
     * horizontalScrollViewList. The last entry decides the isShow flag passed to LabelCallBack.
     */
    List<LinearLayout> linearLayoutList = new ArrayList<>();
    /**
     * Scroll views that hold the label rows, kept parallel to linearLayoutList. setOnClick casts
     * every entry to HorizontalScrollViewNav, so only that type may be registered here.
     */
    List<HorizontalScrollView> horizontalScrollViewList = new ArrayList<>();
    /**
     * Scratch list that scrollToMiddle clears and refills on every call with one row's child
     * widths. It carries nothing from one call to the next.
     */
    List<Integer> widthList = new ArrayList<>();
    /**
     * Optional listener that is told which tab was clicked. While it is null, clicks only update
     * the selection, scrolling and tracking.
     */
    private LabelCallBack mLabelCallBack;
    /**
     * Passed to adapters when they are built, and read by click and page listeners when they fire.
     * An adapter gets whatever value is current at the moment its block is built.
     */
    private ITrackerPage mITrackerPage;

    /**
     * Call this before the add methods, because adapters created by those methods receive the page
     * value at creation time.
     */
    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    /**
     * The activity is the context for inflation, resources, skin colours and link navigation. The
     * shared inflater is reused by addTravelBanner and by the destination labels in addTravelCity.
     */
    public ChannelModelHelper(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        mInflater = LayoutInflater.from(baseActivity);
    }

    /**
     * 添加旅拍广告banner，并计算高度
     *
     * @return pagerview
     */
    public View addTravelBanner(final List<TravelVo> list, final String industryId) {
        // Inflated with no parent, so the returned root has no layout params until the caller adds
        // it somewhere. The child params read below come from the XML and can be edited in place.
        View view = mInflater.inflate(R.layout.mall_model_travel_photography_banner_view, null);
        ViewPager vpBanner = (ViewPager) view.findViewById(R.id.vp_banner);
        FrameLayout flParent = (FrameLayout) view.findViewById(R.id.fl_pager_parent);
        // Pages are separated by a 10dp gap. Up to three pages on each side of the current one
        // stay attached, so nearby banners are already built when swiped to.
        vpBanner.setPageMargin(AbDisplayUtil.dip2px(10));
        vpBanner.setOffscreenPageLimit(3);
        // Frame height is the getDisplayWidth(40) result divided by 1.8406594, truncated, plus
        // 19dp. For example, 1000 px gives 543, and at density 3 adding 57 px makes 600 px.
        int height = (int) (AbDisplayUtil.getDisplayWidth(40) / 1.8406594F) + AbDisplayUtil.dip2px(19);
        ViewGroup.LayoutParams layoutParams1 = flParent.getLayoutParams();
        layoutParams1.height = height;
        flParent.setLayoutParams(layoutParams1);
        // The adapter receives the list, the industry id and the current tracking page. Page
        // rendering and click handling live inside it.
        TravelHomeBannerAdapter homeBannerAdapter = new TravelHomeBannerAdapter(mBaseActivity, list, industryId);
        homeBannerAdapter.setITrackerPage(mITrackerPage);
        vpBanner.setAdapter(homeBannerAdapter);
        vpBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The modulo maps any pager position back into the list, so a pager reporting more
                // pages than entries still names a real banner. With three banners, position 7
                // tracks entry 1.
                int realPosition = position % list.size();
                // A view event is sent every time a page becomes selected. It carries the banner's
                // title, link, a fixed block name and id, and the mapped index as a string.
                new BusinessMapBuilder()
                        .setItemName(list.get(realPosition).getTitle())
                        .setLink(list.get(realPosition).getCiw_link())
                        .setBlockName("\u65c5\u62cd\u9891\u9053\u9875banner")
                        .setIndustryId(industryId)
                        .setBlockId("banner")
                        .setItemIndex(String.valueOf(realPosition))
                        .trackView(mITrackerPage, "industry_page_element_show");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return view;
    }

    /**
     * addNav
     *
     * @param list list
     * @return View
     */
    public View addNav(List<TravelVo> list, String industryId) {
        // Returns a grid of navigation entries that does not scroll. TravelNavAdapter does each
        // entry's rendering, tracking and clicks.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_nav_layout, null);
        UnscrollableGridView gridView = (UnscrollableGridView) view.findViewById(R.id.gridView);
        TravelNavAdapter adapter = new TravelNavAdapter(mBaseActivity, list);
        adapter.setIndustryId(industryId);
        adapter.setITrackerPage(mITrackerPage);
        LinearLayout.LayoutParams gvParams = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        // Column count, side margins and spacing are set only for three, four or five entries; any
        // other count keeps the grid's XML values. Margins go through dip2px, while the spacing
        // numbers reach GridView as raw pixels.
        if (list.size() == 3) {
            gvParams.setMargins(AbDisplayUtil.dip2px(68), 0, AbDisplayUtil.dip2px(68), 0);
            gridView.setNumColumns(3);
            gridView.setHorizontalSpacing(52);
        } else if (list.size() == 4) {
            gvParams.setMargins(AbDisplayUtil.dip2px(21), 0, AbDisplayUtil.dip2px(20), 0);
            gridView.setNumColumns(4);
            gridView.setHorizontalSpacing(52);
        } else if (list.size() == 5) {
            gvParams.setMargins(AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(20), 0);
            gridView.setNumColumns(5);
            gridView.setHorizontalSpacing(28);
        }
        gridView.setLayoutParams(gvParams);
        gridView.setAdapter(adapter);
        return view;
    }


    /**
     * 添加旅拍频道地区内容
     */
    public View addTravelCity(final TravelItemVo vo, final String industryId) {
        // Builds a titled horizontal strip with one card per entry of vo.getData(). When the list
        // check fails, only the title part is returned and the strip stays empty.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_city, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (AbStringUtils.isNullOrEmpty(vo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vo.getTitle());
        }
        LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        List<TravelVo> data = vo.getData();
        if (AbPreconditions.checkNotEmptyList(data)) {
            for (int i = 0; i < data.size(); i++) {
                final TravelVo travelVo = data.get(i);
                View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_city_item, null);
                SimpleDraweeView sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
                TextView tvTitle1 = (TextView) itemView.findViewById(R.id.tv_title);
                LinearLayout llLabel = (LinearLayout) itemView.findViewById(R.id.ll_label);
                TextView tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
                ImageView ivPlay = (ImageView) itemView.findViewById(R.id.iv_play);
                tvPrice.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));
                // The play icon shows only when hasVideo is exactly "1". A value of "0", null or
                // any other string hides it.
                if ("0".equals(travelVo.getHasVideo())) {
                    ivPlay.setVisibility(View.GONE);
                } else if ("1".equals(travelVo.getHasVideo())) {
                    ivPlay.setVisibility(View.VISIBLE);
                } else {
                    ivPlay.setVisibility(View.GONE);
                }
                // Card width is 200/375 of the screen width, with the height left to the content.
                // On a 1080 px screen that is 1080*200/375 = 576 px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AbDisplayUtil.getScreenWidth() * 200 / 375,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The first card gets a 20dp left inset, the last a 10dp gap plus a 15dp right
                // inset, and the rest a 10dp gap. With a single card only the first branch runs,
                // so that card has no right inset.
                if (i == 0) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
                } else if (i == data.size() - 1) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(15), 0);
                } else {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
                }
                itemView.setLayoutParams(layoutParams);
                //按屏幕宽度比例设置图片宽高
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) sdv.getLayoutParams();
                // The image keeps a 200:150 shape scaled by screen width. On a 1080 px screen it
                // is 576 by 432 px, matching the card width.
                layoutParams1.width = AbDisplayUtil.getScreenWidth() * 200 / 375;
                layoutParams1.height = AbDisplayUtil.getScreenWidth() * 150 / 375;
                sdv.setLayoutParams(layoutParams1);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                        .setUrl(travelVo.getImg_url(), ImgCropRuleEnum.RULE_500)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(10)
                        .builder();
                //排列标签动态布局
                //获取图片宽度
                int sdvW = AbDisplayUtil.getScreenWidth() * 200 / 375;
                //获取价格宽度
                int priceW = getTextViewWidth(tvPrice);
                // Labels may use the card width minus the price width. The price is measured here
                // with whatever text the layout gave it, and measured again below once a real
                // price is set.
                int allLabelW = sdvW - priceW;

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) llLabel.getLayoutParams();
                layoutParams2.width = allLabelW;
                llLabel.setLayoutParams(layoutParams2);

                // Product cards keep the title to one line with no extra spacing, and show the
                // price only when one is present.
                if ("product".equals(travelVo.getType())) {
                    tvTitle1.setLines(1);
                    tvTitle1.setLineSpacing(0, 1);
                    if (AbStringUtils.isNullOrEmpty(travelVo.getPrice())) {
                        tvPrice.setVisibility(View.GONE);
                    } else {
                        tvPrice.setVisibility(View.VISIBLE);
                        tvPrice.setText(travelVo.getPrice());
                        // Measuring again after setText makes the label budget match the price
                        // text actually shown.
                        allLabelW = sdvW - getTextViewWidth(tvPrice);
                        layoutParams2.width = allLabelW;
                        llLabel.setLayoutParams(layoutParams2);
                    }
                    llLabel.setVisibility(View.VISIBLE);
                    List<String> dests = travelVo.getDests();
                    // The running width starts at zero. Each added label adds its own width, plus
                    // a 6dp gap for every label after the first.
                    int width = 0;//标签只占一行，所以初始化一个长度表示当前已经摆放的标签宽度
                    for (int j = 0; j < dests.size(); j++) {
                        TextView tvLabel = (TextView) mInflater.inflate(R.layout.mall_view_travel_city_label_item, null);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                AbDisplayUtil.getScreenWidth() * 15 / 375
                        );
                        if (j == 0) {
                            layoutParams3.setMargins(0, 0, 0, 0);
                        } else {
                            layoutParams3.setMargins(AbDisplayUtil.dip2px(6), 0, 0, 0);
                        }
                        tvLabel.setPadding(AbDisplayUtil.dip2px(4), 0, AbDisplayUtil.dip2px(4), 0);
                        tvLabel.setLayoutParams(layoutParams3);
                        // An empty or null destination still makes a label. That label is measured
                        // and counted with the text the inflated layout already has.
                        if (!AbStringUtils.isNullOrEmpty(dests.get(j))) {
                            tvLabel.setText(dests.get(j));
                        }
                        // The label is measured with its 4dp side padding already applied. The
                        // first label that pushes the total to allLabelW or beyond ends the loop,
                        // so labels never wrap. Example: budget 400, labels 100, 120 and 150, gap
                        // 18 px. The totals run 100, then 238, then 406, so only two labels are
                        // added.
                        int labelW = getTextViewWidth(tvLabel);
                        if (j > 0) {
                            width += labelW;
                            labelW = AbDisplayUtil.dip2px(6);
                        }
                        width += labelW;
                        //判断已摆放的标签宽度是否已经超过总长度，只摆放一行
                        if (width < allLabelW) {
                            llLabel.addView(tvLabel);
                        } else {
                            break;
                        }
                    }
                } else if ("gonglve".equals(travelVo.getType())) {
                    // Guide cards hide the labels and price and allow a two-line title with 8dp
                    // extra line spacing. Types other than these two leave the label row and price
                    // as the layout set them.
                    llLabel.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    tvTitle1.setMaxLines(2);
                    tvTitle1.setLineSpacing(AbDisplayUtil.dip2px(8), 1);
                }
                // INVISIBLE keeps the title's space, so a card without a title keeps the same
                // layout as one that has a title.
                if (AbStringUtils.isNullOrEmpty(travelVo.getTitle())) {
                    tvTitle1.setVisibility(View.INVISIBLE);
                } else {
                    tvTitle1.setVisibility(View.VISIBLE);
                    tvTitle1.setText(travelVo.getTitle());
                }

                // The map is built once per card and shared by the exposure registration and the
                // click listener, so both events report the same index, link and block.
                final HashMap<String, String> trackMap = new BusinessMapBuilder()
                        .setItemIndex(String.valueOf(i))
                        .setItemName(travelVo.getTitle())
                        .setLink(travelVo.getCiw_link())
                        .setBlockName(vo.getTitle())
                        .setBlockId("city_area")
                        .setIndustryId(industryId)
                        .create();
                trackExposure(mITrackerPage, itemView, "industry_page_element_show", trackMap);
                AbViewUtils.setOnclickLis(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                        // A click first records the tap and then opens the card's link, using the
                        // activity as context.
                        CiwHelper.startActivity(mBaseActivity, travelVo.getCiw_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                llItem.addView(itemView);
            }
        }
        return view;
    }

    /**
     * Measures with UNSPECIFIED specs in both directions. The result is the view's natural width
     * for its current text and padding, with no parent constraint. This works before the view is
     * attached, which the label fitting above relies on.
     */
    private int getTextViewWidth(TextView textView) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(w, h);
        return textView.getMeasuredWidth();
    }

    /**
     * 添加旅拍频道-广告通栏
     */
    public View addTravelAdv(final TravelVo travelVo, final String industryId) {
        // Builds one full-width advertising image, whose click records a tap and opens its link.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_adv, null);
        SimpleDraweeView givAdv = (SimpleDraweeView) view.findViewById(R.id.giv_adv);
        int width = AbDisplayUtil.getDisplayWidth(40);
        //广告通栏宽高比为345:120，按比例算取高度。
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) givAdv.getLayoutParams();
        layoutParams.width = width;
        // Integer arithmetic keeps the 345:120 shape. A width of 1000 px gives 120000/345 = 347 px
        // of height.
        layoutParams.height = width * 120 / 345;
        givAdv.setLayoutParams(layoutParams);
        FrescoLoaderUtils.getInstance().getFrescoBuilder(givAdv)
                .setUrl(travelVo.getImg_url(), ImgCropRuleEnum.RULE_750)
                .setPlaceHolder(R.color.service_cl_eeeeee)
                .setCornerRadii(10)
                .builder();
        // This map has no block id or item index, unlike the other blocks here.
        final HashMap<String, String> trackMap = new BusinessMapBuilder()
                .setLink(travelVo.getCiw_link())
                .setBlockName("\u901a\u680f\u5e7f\u544a")
                .setIndustryId(industryId)
                .setItemName(travelVo.getTitle())
                .create();
        trackExposure(mITrackerPage, givAdv, "industry_page_element_show", trackMap);
        AbViewUtils.setOnclickLis(givAdv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                // Opens the link through the CiwHelper overload that takes no activity argument.
                CiwHelper.startActivity(travelVo.getCiw_link());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * 添加热门目的地模块
     */
    public View addTravelAddressSelect(TravelItemVo vo, final String industryId) {
        // Lays out destinations by position. Entry 0 fills the large card, entries 1 to 3 go to a
        // three-column medium grid, and entries from 4 onward go to a three-column small grid.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_address, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        RelativeLayout rlBig = (RelativeLayout) view.findViewById(R.id.rl_big);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        TextView tvComment = (TextView) view.findViewById(R.id.tv_comment);
        ImageView ivComment = (ImageView) view.findViewById(R.id.iv_comment);
        SimpleDraweeView sdvBig = (SimpleDraweeView) view.findViewById(R.id.sdv_big);
        RecyclerView rvMedium = (RecyclerView) view.findViewById(R.id.rv_medium);
        RecyclerView rvSmall = (RecyclerView) view.findViewById(R.id.rv_small);

        // The comment count text and its icon take the skin's main colour, so they follow the
        // current skin.
        tvComment.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));
        ivComment.setColorFilter(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));

        if (AbStringUtils.isNullOrEmpty(vo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vo.getTitle());
        }
        // Light fill with rounded corners and a one-unit white stroke, applied as the large card's
        // background.
        Drawable drawable = new AbDrawableUtil(mBaseActivity)
                .setBackgroundColor(R.color.service_cl_eff6ff)
                .setCornerRadii(8)
                .setShape(GradientDrawable.RECTANGLE)
                .setStroke(1, R.color.white)
                .build();
        rlBig.setBackgroundDrawable(drawable);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlBig.getLayoutParams();
        // Card height is 147/375 of the screen width. This matches, up to integer rounding, the
        // image height set below: 147/220 of an image that is 220/375 wide.
        layoutParams.height = AbDisplayUtil.getScreenWidth() * 147 / 375;
        rlBig.setLayoutParams(layoutParams);

        List<TravelVo> data = vo.getData();
        AddressMediumTravelAdapter addressMediumTravelAdapter = new AddressMediumTravelAdapter(mBaseActivity, vo.getTitle());
        addressMediumTravelAdapter.setITrackerPage(mITrackerPage);
        addressMediumTravelAdapter.setIndustryId(industryId);
        // Each adapter is cleared before the loop, so it holds only the entries added below.
        addressMediumTravelAdapter.clear();
        AddressSmallTravelAdapter addressSmallTravelAdapter = new AddressSmallTravelAdapter(mBaseActivity, vo.getTitle());
        addressSmallTravelAdapter.setITrackerPage(mITrackerPage);
        addressSmallTravelAdapter.setIndustryId(industryId);
        addressSmallTravelAdapter.clear();

        for (int i = 0; i < data.size(); i++) {
            final TravelVo dataListVo = data.get(i);
            // The first entry hides both grids, and later entries show them again. With one entry
            // both grids stay gone; with two to four only the medium grid shows; with five or more
            // both show.
            if (i == 0) {
                rvMedium.setVisibility(View.GONE);
                rvSmall.setVisibility(View.GONE);
                if (AbStringUtils.isNullOrEmpty(dataListVo.getDest_name())) {
                    tvAddress.setVisibility(View.INVISIBLE);
                } else {
                    tvAddress.setVisibility(View.VISIBLE);
                    tvAddress.setText(dataListVo.getDest_name());
                }

                if (AbStringUtils.isNullOrEmpty(dataListVo.getDesc())) {
                    tvDesc.setVisibility(View.INVISIBLE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(dataListVo.getDesc());
                }

                if (AbStringUtils.isNullOrEmpty(dataListVo.getRemark_num())) {
                    tvComment.setVisibility(View.INVISIBLE);
                } else {
                    tvComment.setVisibility(View.VISIBLE);
                    // Count and description are joined with no separator. The description appears
                    // only when a count exists.
                    tvComment.setText(dataListVo.getRemark_num() + dataListVo.getRemark_desc());
                }

                //大图按屏幕宽度比例设置宽高。
                int bigWidth = AbDisplayUtil.getScreenWidth() * 220 / 375;
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) sdvBig.getLayoutParams();
                layoutParams1.width = bigWidth;
                // Example on a 1080 px screen: 1080*220/375 = 633 px wide, and 633*147/220 = 422
                // px high.
                layoutParams1.height = bigWidth * 147 / 220;
                sdvBig.setLayoutParams(layoutParams1);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdvBig)
                        .setUrl(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_690)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{0f, 0f, 8, 8, 8, 8, 0f, 0f})
                        .setStroke(R.color.service_cl_d8d8d8, 1)
                        .builder();

                final HashMap<String, String> trackMap = new BusinessMapBuilder()
                        .setItemName(dataListVo.getDest_name())
                        .setBlockId("recommend_dest")
                        .setItemIndex(String.valueOf(i))
                        .setLink(dataListVo.getCiw_link())
                        .setBlockName(vo.getTitle())
                        .setIndustryId(industryId)
                        .create();
                // Exposure and clicks are bound to the whole large card, not just its image, with
                // item index 0.
                trackExposure(mITrackerPage, rlBig, "industry_page_element_show", trackMap);
                AbViewUtils.setOnclickLis(rlBig, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                        CiwHelper.startActivity(mBaseActivity, dataListVo.getCiw_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else if (i > 0 && i <= 3) {
                rvMedium.setVisibility(View.VISIBLE);
                // The grid is bound again for each entry in this range, while the adapter collects
                // the entries through add. It has three fixed columns and does not scroll on its
                // own.
                new RecyclerBuild(rvMedium).setGridLayoutNoScroll(3)
                        .bindAdapter(addressMediumTravelAdapter, true);
                addressMediumTravelAdapter.add(dataListVo);
            } else if (i > 3) {
                rvSmall.setVisibility(View.VISIBLE);
                new RecyclerBuild(rvSmall).setGridLayoutNoScroll(3)
                        .bindAdapter(addressSmallTravelAdapter, true);
                addressSmallTravelAdapter.add(dataListVo);
            }
        }
        return view;
    }

    /**
     * 添加旅拍频道-攻略
     */
    public View addTravelStrategy(TravelItemVo vo, final String industryId) {
        // Builds a header topic plus a row of guide cards. The topic is tracked as index 0 and
        // guide card i as index i+1, so indices within the block never overlap.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_trave_strategy, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        if (AbStringUtils.isNullOrEmpty(vo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vo.getTitle());
        }
        LinearLayout llStrategy = (LinearLayout) view.findViewById(R.id.ll_strategy);

        LinearLayout llItem = (LinearLayout) view.findViewById(R.id.ll_item);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) llItem.getLayoutParams();
        // The card row's height is 216/375 of the screen width, or 622 px on a 1080 px screen.
        layoutParams2.height = AbDisplayUtil.getScreenWidth() * 216 / 375;
        llItem.setLayoutParams(layoutParams2);

        final TravelVo huati = vo.getHuati();
        // Without a topic object, the header views keep their layout defaults and get no tracking
        // and no click handler.
        if (huati != null) {
            TextView tvTitleHead = (TextView) view.findViewById(R.id.tv_title_head);
            TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
            //设置文字宽度
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDesc.getLayoutParams();
            // Subtitle width is fixed at 76/375 of the screen width, which is 218 px on a 1080 px
            // screen.
            layoutParams.width = AbDisplayUtil.getScreenWidth() * 76 / 375;
            tvDesc.setLayoutParams(layoutParams);
            TextView tvLookAll = (TextView) view.findViewById(R.id.tv_look_all);
            if (AbStringUtils.isNullOrEmpty(huati.getTitle())) {
                tvTitleHead.setVisibility(View.GONE);
            } else {
                tvTitleHead.setText(huati.getTitle());
                tvTitleHead.setVisibility(View.VISIBLE);
            }
            if (AbStringUtils.isNullOrEmpty(huati.getSubtitle())) {
                tvDesc.setVisibility(View.GONE);
            } else {
                tvDesc.setText(huati.getSubtitle());
                tvDesc.setVisibility(View.VISIBLE);
            }
            // The look-all link is visible only when a link exists, but exposure and the click
            // handler are bound to it either way.
            if (AbStringUtils.isNullOrEmpty(huati.getCiw_link())) {
                tvLookAll.setVisibility(View.GONE);
            } else {
                tvLookAll.setVisibility(View.VISIBLE);
            }

            final HashMap<String, String> trackMap = new BusinessMapBuilder()
                    .setLink(huati.getCiw_link())
                    .setBlockName(vo.getTitle())
                    .setBlockId("recommend_content")
                    .setItemName(huati.getTitle())
                    .setItemIndex(String.valueOf(0))
                    .setIndustryId(industryId).create();
            trackExposure(mITrackerPage, tvLookAll, "industry_page_element_show", trackMap);
            AbViewUtils.setOnclickLis(tvLookAll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                    CiwHelper.startActivity(mBaseActivity, huati.getCiw_link());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        List<TravelVo> gonglve = vo.getGonglve();
        if (AbPreconditions.checkNotEmptyList(gonglve)) {
            for (int i = 0; i < gonglve.size(); i++) {
                final TravelVo travelVo = gonglve.get(i);
                View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_strategy_item, null);
                SimpleDraweeView sdv = (SimpleDraweeView) itemView.findViewById(R.id.sdv);
                TextView tvTitle1 = (TextView) itemView.findViewById(R.id.tv_title);
                TextView tvDesc1 = (TextView) itemView.findViewById(R.id.tv_desc);
                TextView tvSupportNum = (TextView) itemView.findViewById(R.id.tv_support_num);
                TextView tvSupportDesc = (TextView) itemView.findViewById(R.id.tv_support_desc);
                LinearLayout llSupport = (LinearLayout) itemView.findViewById(R.id.ll_support);
                ImageView ivArrows = (ImageView) itemView.findViewById(R.id.iv_arrows);
                tvSupportNum.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));
                tvSupportDesc.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));
                ivArrows.setColorFilter(SkinManagerHelper.getInstance().getSkinMainColor(mBaseActivity));
                // Each card is 140 by 187 units of a 375-wide screen, or 403 by 538 px at 1080 px,
                // with a 10dp gap after it.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        AbDisplayUtil.getScreenWidth() * 140 / 375,
                        AbDisplayUtil.getScreenWidth() * 187 / 375
                );
                layoutParams.setMargins(0, 0, AbDisplayUtil.dip2px(10), 0);
                itemView.setLayoutParams(layoutParams);

                // Image width equals the card width, and the height follows from it. A width of
                // 403 px gives 403*94/140 = 270 px.
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) sdv.getLayoutParams();
                layoutParams1.width = AbDisplayUtil.getScreenWidth() * 140 / 375;
                //图片宽高比例140:94
                layoutParams1.height = layoutParams1.width * 94 / 140;
                sdv.setLayoutParams(layoutParams1);
                FrescoLoaderUtils.getInstance().getFrescoBuilder(sdv)
                        .setUrl(travelVo.getImg_url(), ImgCropRuleEnum.RULE_500)
                        .setPlaceHolder(R.color.service_cl_eeeeee)
                        .setCornerRadii(new float[]{5f, 5f, 5f, 5f, 0f, 0f, 0f, 0f})
                        .builder();

                if (AbStringUtils.isNullOrEmpty(travelVo.getTitle())) {
                    tvTitle1.setVisibility(View.INVISIBLE);
                } else {
                    tvTitle1.setVisibility(View.VISIBLE);
                    tvTitle1.setText(travelVo.getTitle());
                }

                if (AbStringUtils.isNullOrEmpty(travelVo.getSubtitle())) {
                    tvDesc1.setVisibility(View.INVISIBLE);
                } else {
                    tvDesc1.setVisibility(View.VISIBLE);
                    tvDesc1.setText(travelVo.getSubtitle());
                }
                if (AbStringUtils.isNullOrEmpty(travelVo.getSupport_num())) {
                    //用INVISIBLE不会挤压布局。
                    llSupport.setVisibility(View.INVISIBLE);
                } else {
                    llSupport.setVisibility(View.VISIBLE);
                    tvSupportNum.setText(travelVo.getSupport_num());
                    tvSupportDesc.setText(travelVo.getSupport_desc());
                }
                // Index i + 1 leaves 0 for the header topic tracked above.
                final HashMap<String, String> trackMap = new BusinessMapBuilder()
                        .setLink(travelVo.getCiw_link())
                        .setBlockName(vo.getTitle())
                        .setItemName(travelVo.getTitle())
                        .setBlockId("recommend_content")
                        .setItemIndex(String.valueOf(i + 1))
                        .setIndustryId(industryId).create();
                trackExposure(mITrackerPage, itemView, "industry_page_element_show", trackMap);
                AbViewUtils.setOnclickLis(itemView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                        CiwHelper.startActivity(mBaseActivity, travelVo.getCiw_link());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                llStrategy.addView(itemView);
            }

        }
        return view;
    }


    /**
     * Builds a titled two-column grid of micro-film entries with an optional "more" link. The
     * adapter handles each entry's tracking and clicks.
     */
    public View addMicroFilm(final TravelItemVo itemVo, final String industryId) {
        View inflate = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_micro_film, null);
        TextView more = (TextView) inflate.findViewById(R.id.tv_more);
        TextView titleView = (TextView) inflate.findViewById(R.id.tv_title);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recycler_view);
        if (!AbStringUtils.isNullOrEmpty(itemVo.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(itemVo.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        final HashMap<String, String> trackMap = new BusinessMapBuilder()
                .setLink(itemVo.getMore_link())
                .setBlockName(itemVo.getTitle())
                .setItemName(itemVo.getMore_title())
                .setBlockId("microfilm_area")
                .setItemIndex(String.valueOf(0))
                .setIndustryId(industryId).create();
        // Exposure for the more link is registered before its visibility is decided, so it is
        // registered even when the link ends up hidden.
        trackExposure(mITrackerPage, more, "industry_page_element_show", trackMap);

        if (!AbStringUtils.isNullOrEmpty(itemVo.getMore_title())) {
            more.setVisibility(View.VISIBLE);
            more.setText(itemVo.getMore_title());
            AbViewUtils.setOnclickLis(more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackTap(mITrackerPage, "industry_page_element_click", trackMap);
                    // Opens the more link through the CiwHelper overload that takes no activity
                    // argument.
                    CiwHelper.startActivity(itemVo.getMore_link());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            more.setVisibility(View.GONE);
        }
        // The adapter is bound first, then replaceAll supplies the entries from itemVo.getData().
        MicroFilmAdapter adapter = new MicroFilmAdapter(mBaseActivity, itemVo.getTitle());
        adapter.setIndustryId(industryId);
        adapter.setITrackerPage(mITrackerPage);
        new RecyclerBuild(recyclerView).setGridLayoutNoScroll(2).bindAdapter(adapter, true);
        adapter.replaceAll(itemVo.getData());
        return inflate;
    }

    /**
     * 添加标签
     */
    public void addTagItem(final LinearLayout llLabel, final HorizontalScrollView scrollView, final List<ThemeVo> theme, final String blockName, final Long industryId) {
        // Appends one tab per theme to llLabel, then wires clicks and scroll linking. Tab 0 starts
        // selected with white text; the rest start unselected. If the list check fails, nothing is
        // added and nothing is wired.
        if (AbPreconditions.checkNotEmptyList(theme)) {
            for (int i = 0; i < theme.size(); i++) {
                final View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_label_item, null);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Same inset scheme as the city cards: 20dp before the first tab, 15dp after the
                // last, and 10dp between tabs.
                if (i == 0) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
                } else if (i == theme.size() - 1) {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(15), 0);
                } else {
                    layoutParams.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
                }
                itemView.setLayoutParams(layoutParams);
                itemView.setPadding(AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(6), AbDisplayUtil.dip2px(10), AbDisplayUtil.dip2px(7));
                itemView.setBackgroundDrawable(mBaseActivity.getResources().getDrawable(R.drawable.mall_bg_label_selector));
                TextView tvLabelTitle = (TextView) itemView.findViewById(R.id.tv_label_title);
                LinearLayout llLabelItem = (LinearLayout) itemView.findViewById(R.id.ll_label_item);
                TextView tvDesc = (TextView) itemView.findViewById(R.id.tv_desc);
                ThemeVo themeVo = theme.get(i);
                if (AbStringUtils.isNullOrEmpty(themeVo.getTitle())) {
                    tvLabelTitle.setVisibility(View.INVISIBLE);
                } else {
                    tvLabelTitle.setVisibility(View.VISIBLE);
                    tvLabelTitle.setText(themeVo.getTitle());
                }
                if (AbStringUtils.isNullOrEmpty(themeVo.getSubtitle())) {
                    tvDesc.setVisibility(View.INVISIBLE);
                } else {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText(themeVo.getSubtitle());
                }

                if (i == 0) {
                    llLabelItem.setSelected(true);
                    // The inner layout's first two children are taken to be the title and subtitle
                    // TextViews and turned white.
                    TextView titleItem = (TextView) llLabelItem.getChildAt(0);
                    TextView descItem = (TextView) llLabelItem.getChildAt(1);
                    titleItem.setTextColor(mBaseActivity.getResources().getColor(R.color.white));
                    descItem.setTextColor(mBaseActivity.getResources().getColor(R.color.white));
                } else {
                    llLabelItem.setSelected(false);
                }
                llLabel.addView(itemView);
            }
            // Wiring runs once, after every tab exists, because setOnClick attaches listeners only
            // to the children present at that moment.
            setOnClick(llLabel, scrollView, theme, blockName, industryId);
        }
    }

    /**
     * Receives the clicked tab position and isShow. isShow is false when the click came from the
     * most recently registered row and true for any earlier row.
     */
    public interface LabelCallBack {
        void setListData(int position, boolean isShow);
    }

    public void setmLabelCallBack(LabelCallBack labelCallBack) {
        this.mLabelCallBack = labelCallBack;
    }

    /**
     * Registers the row and its scroll view, then gives each tab a click handler and every
     * registered scroll view a scroll listener.
     */
    private void setOnClick(final LinearLayout llLabel, final HorizontalScrollView scrollView, final List<ThemeVo> theme, final String blockName, final Long industryId) {
        // The contains checks stop the same row or scroll view from being listed twice. The two
        // lists stay index-aligned only while rows and scroll views are registered in pairs.
        if (!linearLayoutList.contains(llLabel)) {
            linearLayoutList.add(llLabel);
        }
        if (!horizontalScrollViewList.contains(scrollView)) {
            horizontalScrollViewList.add(scrollView);
        }
        for (int i = 0; i < llLabel.getChildCount(); i++) {
            final int position = i;
            final View child = llLabel.getChildAt(position);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessMapBuilder businessMapBuilder = new BusinessMapBuilder()
                            .setItemIndex(String.valueOf(position))
                            .setItemName("\u5206\u7c7btab")
                            .setIndustryId(String.valueOf(industryId))
                            .setBlockName(blockName);
                    // The category name is added only when theme has an entry at this position.
                    if (theme.size() > position) {
                        businessMapBuilder.setCateName(theme.get(position).getTitle());
                    }
                    trackTap(mITrackerPage, "industry_page_element_click", businessMapBuilder.create());
                    // Row identity is compared against the last registered row to choose the
                    // isShow value passed to the callback.
                    if (mLabelCallBack != null) {
                        //判断当前点击的目录是不是最后一个。
                        if (llLabel == linearLayoutList.get(linearLayoutList.size() - 1)) {
                            mLabelCallBack.setListData(position, false);
                        } else {
                            mLabelCallBack.setListData(position, true);
                        }
                    }
                    // 设置当前点击状态。
                    for (int i = 0; i < linearLayoutList.size(); i++) {
                        // Selection and centring run on every registered row with the clicked
                        // position, so all linked rows show the same tab selected.
                        setStatus(linearLayoutList.get(i), position);
                        scrollToMiddle(linearLayoutList.get(i), position, horizontalScrollViewList.get(i));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        //滑动HorizontalScrollView联动。
        for (int i = 0; i < horizontalScrollViewList.size(); i++) {
            // Every call sets a listener again on each registered scroll view, so rows added since
            // earlier calls are included. A scroll on one view smoothly scrolls every other
            // registered view to the same x and y.
            final int position = i;
            HorizontalScrollViewNav scrollViewNav = (HorizontalScrollViewNav) horizontalScrollViewList.get(i);
            scrollViewNav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                @Override
                public void OnScrollChanged(HorizontalScrollViewNav horizontalScrollViewNav, int x, int y, int oldx, int oldy) {
                    for (int i = 0; i < horizontalScrollViewList.size(); i++) {
                        if (i != position) {
                            horizontalScrollViewList.get(i).smoothScrollTo(x, y);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置选中状态。
     *
     * @param llLabel  每个具体的滑动目录项。
     * @param position 适配器或list中的position位置。
     */
    private void setStatus(LinearLayout llLabel, int position) {
        // Each child is cast to LinearLayout, and its first two children to TextViews. The child
        // at position becomes selected with white text; every other child is unselected and uses
        // the 333333 and 666666 colour resources.
        for (int j = 0; j < llLabel.getChildCount(); j++) {
            LinearLayout childItem = (LinearLayout) llLabel.getChildAt(j);
            if (j == position) {
                llLabel.getChildAt(j).setSelected(true);
                TextView titleItem = (TextView) childItem.getChildAt(0);
                TextView descItem = (TextView) childItem.getChildAt(1);
                titleItem.setTextColor(mBaseActivity.getResources().getColor(R.color.white));
                descItem.setTextColor(mBaseActivity.getResources().getColor(R.color.white));
            } else {
                llLabel.getChildAt(j).setSelected(false);
                TextView titleItem = (TextView) childItem.getChildAt(0);
                TextView descItem = (TextView) childItem.getChildAt(1);
                titleItem.setTextColor(mBaseActivity.getResources().getColor(R.color.service_cl_333333));
                descItem.setTextColor(mBaseActivity.getResources().getColor(R.color.service_cl_666666));
            }
        }
    }

    /**
     * 滑动使选择项目居中。
     */
    private void scrollToMiddle(LinearLayout llLabel, int position, HorizontalScrollView scrollView) {
        // getWidth returns laid-out widths, so these values are real only after the row has been
        // laid out. Before that they are 0.
        widthList.clear();
        for (int i = 0; i < llLabel.getChildCount(); i++) {
            widthList.add(llLabel.getChildAt(i).getWidth());
        }
        int screenWidth = AbDisplayUtil.getScreenWidth();
        if (position == 0) {
            scrollView.smoothScrollTo(0, 0);
        } else {
            //计算选中项中心距起点的距离
            int bigWidth = 0;
            // The distance to the selected tab's centre is 15dp plus the first tab's width, then
            // 10dp plus each in-between tab's full width, then 10dp plus half the selected width.
            // Example at density 3, widths 200, 180 and 220, position 2: 45+200, plus 30+180, plus
            // 30+110 gives 595.
            for (int i = 0; i < position + 1; i++) {
                if (i == 0) {
                    bigWidth = bigWidth + AbDisplayUtil.dip2px(15) + widthList.get(i);
                } else if (i == position) {
                    bigWidth = bigWidth + AbDisplayUtil.dip2px(10) + widthList.get(i) / 2;
                } else {
                    bigWidth = bigWidth + AbDisplayUtil.dip2px(10) + widthList.get(i);
                }
            }
            // Scrolls so the tab's centre lands at mid-screen; a centre left of mid-screen goes to
            // 0 instead. Continuing the example, 595 minus 540 gives x = 55 on a 1080 px screen.
            if (bigWidth > screenWidth / 2) {
                scrollView.smoothScrollTo(bigWidth - screenWidth / 2, 0);
            } else {
                scrollView.smoothScrollTo(0, 0);
            }
        }
    }

    /**
     * 添加标签模块
     */
    public View addTravelLabel(TravelItemVo vo, final Long industryId) {
        // Builds a titled tab row inside a HorizontalScrollViewNav and hands it to addTagItem,
        // which links it with this helper's other rows. The module title also serves as the
        // tracking block name.
        View view = LayoutInflater.from(mBaseActivity).inflate(R.layout.mall_view_travel_label, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        LinearLayout llLabel = (LinearLayout) view.findViewById(R.id.ll_label);
        HorizontalScrollViewNav hsvLabel = (HorizontalScrollViewNav) view.findViewById(R.id.hsv_label);

        if (AbStringUtils.isNullOrEmpty(vo.getTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(vo.getTitle());
        }
        addTagItem(llLabel, hsvLabel, vo.getTheme(), vo.getTitle(), industryId);
        return view;
    }

}
