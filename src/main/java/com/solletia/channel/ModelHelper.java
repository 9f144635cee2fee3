/*
 * Turns a server-supplied list of channel blocks into ready-made Android views for a channel or
 * home page. getModelViews walks the blocks in order, picks a builder by each block's template
 * key, and collects the views it returns, sometimes preceded by a blank spacer view; the caller
 * then places them. Each builder inflates a layout with no parent, sizes parts in proportion to
 * screen width, binds data directly or through an adapter, and wires clicks that record a CMS
 * position with TrackerUtils and then open the item's link through CiwHelper. The only state
 * shared between builds is the banner auto-scroll helper, which each multi-item banner stops and
 * replaces.
 */
package com.solletia.channel;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.R;
import com.solletia.channel.adapter.BannerAdapter;
import com.solletia.channel.adapter.HomeCountDownAdapter;
import com.solletia.channel.adapter.HomeLittleToolAdapter;
import com.solletia.channel.adapter.HotOrderAdapter;
import com.solletia.channel.adapter.InterestedAdapter;
import com.solletia.channel.adapter.WeekChoicenessAdapter;
import com.solletia.channel.model.entity.ChannelDataVo;
import com.solletia.channel.model.entity.DataListVo;
import com.solletia.channel.view.NavigationView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.component.widgets.recycleview.itemdecorator.GridDividerItemDecoration;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.helper.ImgLoadHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.home.adapter.HomeNewbannerAdapter;
import com.solletia.home.ui.view.HorizontalScrollViewNav;
import com.solletia.home.ui.view.IndicateImageUtil;
import com.solletia.home.ui.view.NavUnderLine;
import com.solletia.storelist.view.UnscrollableGridView;
import com.solletia.tracker.utils.TrackerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves one activity: every builder inflates with mInflater and passes mBaseActivity
 * as context to adapters, image loaders and link navigation, so views built here should not
 * outlive that activity.
 */
public class ModelHelper {
    /**
     * Shared by every banner built through addBanner; a new multi-item banner stops the previous
     * helper's task before replacing it, and the page listeners read this field when they fire, so
     * they drive whichever helper was created last.
     */
    private IndicateImageUtil indicateImageUtil = null;
    private String COUNTDOWNTYPE = "count_down";
    private String COUNTDOWNADVTYPE = "count_down_text";
    /**
     * Created once from the activity in the constructor and reused by most builders;
     * addNavigationView builds its own inflater instead.
     */
    private final LayoutInflater mInflater;
    private BaseActivity mBaseActivity;
    /**
     * Compared against the type argument of addTopStore to choose which of its three layouts to
     * fill; the same literals appear as case labels in getModelViews.
     */
    private static String TOP_STORE = "store_top";
    private static String ALL_PHOTO = "lvpai";
    private static String GONG_LUE = "community";

    /**
     * The activity must be non-null, because LayoutInflater.from needs a context and the inflater
     * is fixed here for the life of this helper.
     */
    public ModelHelper(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
        mInflater = LayoutInflater.from(mBaseActivity);

    }

    /**
     * Builds views in the same order as channelDataVos; blocks that are null, have empty data, or
     * carry a template key not listed below add nothing, so the result can be shorter than the
     * input and is empty for an empty or failing list. serviceTime is only passed on to the two
     * count-down templates, and listener only to the "banner" template.
     */
    public List<View> getModelViews(List<ChannelDataVo> channelDataVos, long serviceTime, OnaddBannerListener listener) {
        List<View> modelViewList = new ArrayList<>();
        View modelView;
        View topBlankSpaceView;
        if (AbPreconditions.checkNotEmptyArray(channelDataVos)) {
            for (ChannelDataVo channelDataVo : channelDataVos) {
                // Both slots are reset per block so a spacer or view from the previous iteration
                // is never added twice.
                topBlankSpaceView = null;
                modelView = null;
                // Every template, including the title-only ones such as "guess" and
                // "carefully_selected", is skipped when its data list is empty, so a block with
                // only a name and no items shows no title.
                if (channelDataVo != null && AbPreconditions.checkNotEmptyArray(channelDataVo.getData())) {
                    // block_tmpl must be non-null here, since a switch on a null String throws
                    // NullPointerException and aborts the whole build.
                    switch (channelDataVo.getBlock_tmpl()) {
                        case "home_nav":
                            modelView = addNavigationView(channelDataVo.getData(), true);
                            break;
                        case "home_online_nav":
                            modelView = addNavigationView(channelDataVo.getData(), false);
                            break;
                        case "today_rec":
                            modelView = addNewBanner(channelDataVo);
                            break;
                        case "guess":
                            // "guess" and "home_activity" are the only templates that get a blank
                            // spacer, and it is added to the list before the block's own view.
                            topBlankSpaceView = add10BlankSpace();
                            modelView = addGuessTitle(channelDataVo);
                            break;
                        case "home_adv":
                            // Only the first data item is used for the single-image templates
                            // "home_adv", "home_adv_banner" and "home_online_adv"; later items are
                            // ignored.
                            modelView = addAdv(channelDataVo.getData().get(0), "adv");
                            break;
                        case "home_adv_banner":
                            modelView = addAdv(channelDataVo.getData().get(0), "banner");
                            break;
                        case "home_order":
                            modelView = addHotOrder(channelDataVo.getData(), channelDataVo.getBlock_name());
                            break;
                        case "home_week":
                            modelView = addWeekChoiceness(channelDataVo.getData(), channelDataVo.getBlock_name());
                            break;
                        case "home_broadcast":
                            modelView = addBroadcast(channelDataVo.getData());
                            break;

                        // The template string is forwarded so HomeCountDownAdapter can tell the
                        // plain and text count-down variants apart.
                        case "count_down":
                            modelView = addHomeCountDown(channelDataVo.getData(), serviceTime, "count_down");
                            break;
                        case "count_down_text":
                            modelView = addHomeCountDown(channelDataVo.getData(), serviceTime, "count_down_text");
                            break;
                        case "home_activity":
                            topBlankSpaceView = add10BlankSpace();
                            modelView = addInterested(channelDataVo.getData(), channelDataVo.getBlock_name());
                            break;
                        case "home_online_adv":
                            modelView = addOther(channelDataVo.getData().get(0));
                            break;
                        // These three templates share addTopStore, which switches on the same key
                        // again to decide which parts of the layout to fill.
                        case "store_top":
                            modelView = addTopStore(channelDataVo, channelDataVo.getBlock_tmpl());
                            break;
                        case "lvpai":
                            modelView = addTopStore(channelDataVo, channelDataVo.getBlock_tmpl());
                            break;
                        case "community":
                            modelView = addTopStore(channelDataVo, channelDataVo.getBlock_tmpl());
                            break;
                        // Only this template uses the listener, which receives the banner's sign
                        // button.
                        case "banner":
                            modelView = addBanner(channelDataVo.getData(), "banner", listener);
                            break;
                        case "solletia_tool":
                            modelView = addLittleTool(channelDataVo);
                            break;
                        case "carefully_selected":
                            modelView = addCarefullySelectedTitle(channelDataVo);
                            break;

                    }
                    // Spacer first, then the block's view, so the blank space appears above the
                    // block.
                    if (topBlankSpaceView != null) {
                        modelViewList.add(topBlankSpaceView);
                    }
                    if (modelView != null) {
                        modelViewList.add(modelView);
                    }
                }
            }
        }
        return modelViewList;
    }

    /**
     * Returns the title header for "carefully_selected": the whole title layout is hidden for a
     * null block, and the title and description lines are each hidden independently when their
     * text is empty, so a block with neither text keeps an empty visible container.
     */
    private View addCarefullySelectedTitle(ChannelDataVo channelDataVo) {
        View view = mInflater.inflate(R.layout.home_carefully_selected_title_layout, null);
        LinearLayout llTitleLayout = (LinearLayout) view.findViewById(R.id.ll_title_layout);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_desc);
        if (channelDataVo != null) {
            llTitleLayout.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(channelDataVo.getBlock_name())) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(channelDataVo.getBlock_name());
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(channelDataVo.getBlock_desc())) {
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(channelDataVo.getBlock_desc());
            } else {
                tvDesc.setVisibility(View.GONE);
            }

        } else {
            llTitleLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Returns a one-line header for "guess" that shows the block name, hiding the text view when
     * the block or its name is missing; the data items themselves are not rendered here.
     */
    private View addGuessTitle(ChannelDataVo channelDataVo) {
        View view = mInflater.inflate(R.layout.home_guess_title_layout, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        if (channelDataVo != null && !TextUtils.isEmpty(channelDataVo.getBlock_name())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(channelDataVo.getBlock_name());
        } else {
            textView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Public so other callers can insert the same spacer; each call inflates a fresh view, because
     * one view cannot be added to two parents.
     */
    public View add10BlankSpace() {
        return mInflater.inflate(R.layout.model_helper_10_blank_space_view, null);
    }


    /**
     * Builds an image carousel whose height depends on tmpl, starts a five-second auto-scroll when
     * there are at least two items, and hands the sign button to listener. dataList and listener
     * must both be non-null, since size() and onaddListener are called on them unconditionally.
     */
    public View addBanner(List<DataListVo> dataList, String tmpl, OnaddBannerListener listener) {
        View bannerView = mInflater.inflate(R.layout.model_banner_view, null);
        Button button = (Button) bannerView.findViewById(R.id.btn_sign);
        LinearLayout linearLayout = (LinearLayout) bannerView.findViewById(R.id.ll_vp_point);
        ViewPager viewPager = (ViewPager) bannerView.findViewById(R.id.vp_banner);
        // The pager's parent is a RelativeLayout, hence the cast; the same params object is also
        // set on the root, which has no parent params because it was inflated with a null root.
        // Any tmpl other than "banner" or "adv" keeps the XML height.
        if ("banner".equals(tmpl)) {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) viewPager
                    .getLayoutParams();
            // Height is screen width scaled by 187/375; on a 750 px wide screen that gives 750 *
            // 187 / 375 = 374 px. Integer division truncates the result.
            lp1.height = AbDisplayUtil.getScreenWidth() * 187 / 375;
            viewPager.setLayoutParams(lp1);
            bannerView.setLayoutParams(lp1);
        } else if ("adv".equals(tmpl)) {
            RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) viewPager
                    .getLayoutParams();
            lp1.height = AbDisplayUtil.getScreenWidth() * 94 / 375;
            viewPager.setLayoutParams(lp1);
            bannerView.setLayoutParams(lp1);
        }

        viewPager.setAdapter(new BannerAdapter(mBaseActivity, dataList));
        // With one item the indicator dots are hidden and no new auto-scroll starts; an earlier
        // banner's helper is stopped but stays in the field, so this banner's listener can still
        // reach it.
        if (dataList.size() > 1) {
            if (indicateImageUtil != null) {
                indicateImageUtil.stopTask();
                indicateImageUtil = null;
            }
            // The previous helper is stopped first so two timers never page carousels at once.
            indicateImageUtil = new IndicateImageUtil(mBaseActivity, viewPager, linearLayout);
            // One dot per item, red for the current page and white for the rest; the 30 is passed
            // through to the helper unchanged.
            indicateImageUtil.initPointView(30, dataList.size(),
                    R.drawable.shape_ff6363_width_6_height_6_oval,
                    R.drawable.shape_ffffff_width_6_height_6_oval);

            indicateImageUtil.initTask();
            // Waits 5000 ms before the first flip and repeats every 5000 ms.
            indicateImageUtil.startRepeat(5000, 5000);
        } else {
            if (indicateImageUtil != null) {
                indicateImageUtil.stopTask();
            }
            // INVISIBLE rather than GONE keeps the dot row's space, so the banner height does not
            // change with item count.
            linearLayout.setVisibility(View.INVISIBLE);
        }
        // Called on every build, including single-item banners, so the caller can set up the sign
        // button each time.
        listener.onaddListener(button);
        // Registered after the helper is set up; each callback checks the field for null because
        // the single-item path may leave no helper at all.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Updates the indicator from onPageScrolled rather than onPageSelected, so the
                // dots follow the page while it is still moving.
                if (indicateImageUtil != null) {
                    indicateImageUtil.onPagerSelected(position);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicateImageUtil != null) {
                    // State 1 is ViewPager.SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE:
                    // auto-scroll pauses while the user drags and restarts once the pager settles,
                    // so a timer flip never fights a touch.
                    if (state == 1) {
                        indicateImageUtil.stopTask();
                    } else if (state == 0) {
                        indicateImageUtil.initTask();
                        indicateImageUtil.startRepeat();
                    }
                }
            }
        });
        return bannerView;
    }

    /**
     * Lays items out in two horizontal rows inside a horizontal scroll view, alternating rows by
     * index, and shows a scroll-position underline only for more than ten items. isHome selects
     * the tighter home spacing; dataVos must be non-null.
     */
    public View addNavigationView(final List<DataListVo> dataVos, boolean isHome) {
        View tabView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item, null);
        final NavUnderLine navUnderLine = (NavUnderLine) tabView.findViewById(R.id.nav_under_line);
        final HorizontalScrollViewNav hsvNav = (HorizontalScrollViewNav) tabView.findViewById(R.id.hsv_nav);
        final LinearLayout llNav = (LinearLayout) tabView.findViewById(R.id.ll_nav);
        LinearLayout llNavOne = (LinearLayout) tabView.findViewById(R.id.ll_nav_one);
        LinearLayout llNavTwo = (LinearLayout) tabView.findViewById(R.id.ll_nav_two);
        View vLine = tabView.findViewById(R.id.v_nav_line);
        // The underline's parent is a LinearLayout, hence the cast; home uses a 10 dp top margin
        // and hides the separator line, while other pages show the line with 20 dp above and 15 dp
        // below.
        LinearLayout.LayoutParams layoutParams_under = (LinearLayout.LayoutParams) navUnderLine.getLayoutParams();
        if (isHome) {
            vLine.setVisibility(View.GONE);
            layoutParams_under.setMargins(0, AbDisplayUtil.dip2px(10), 0, 0);
        } else {
            vLine.setVisibility(View.VISIBLE);
            layoutParams_under.setMargins(0, AbDisplayUtil.dip2px(20), 0, AbDisplayUtil.dip2px(15));
        }
        navUnderLine.setLayoutParams(layoutParams_under);
        // Cleared so only views built in the loop below appear in the two rows.
        llNavOne.removeAllViews();
        llNavTwo.removeAllViews();
        for (int i = 0; i < dataVos.size(); i++) {
            final DataListVo dataListVo = dataVos.get(i);
            final View itemView = LayoutInflater.from(mBaseActivity).inflate(R.layout.home_nav_item_view, null);
            // Left padding is 25/375 of the screen width, e.g. 50 px on a 750 px screen, so
            // spacing scales with the device.
            itemView.setPadding(AbDisplayUtil.getScreenWidth() * 25 / 375,0,0,0);
            SimpleDraweeView givIcon = (SimpleDraweeView) itemView.findViewById(R.id.giv_nav);
            TextView tvName = (TextView) itemView.findViewById(R.id.home_item_title);
            ViewGroup.LayoutParams layoutParams = givIcon.getLayoutParams();
            // The icon is square at 46/375 of the screen width; on a 750 px screen that is 750 *
            // 46 / 375 = 92 px per side.
            layoutParams.width = AbDisplayUtil.getScreenWidth() * 46 / 375;
            layoutParams.height = AbDisplayUtil.getScreenWidth() * 46 / 375;
            givIcon.setLayoutParams(layoutParams);
            // A null URL from the crop helper leaves the icon unset rather than passing null to
            // Uri.parse.
            String url = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_240);
            if (url != null) {
                givIcon.setImageURI(Uri.parse(url));
            }
            if (!TextUtils.isEmpty(dataListVo.getTitle())) {
                tvName.setVisibility(View.VISIBLE);
                tvName.setText(dataListVo.getTitle());
            } else {
                tvName.setVisibility(View.INVISIBLE);
            }
            // Each click records the item's CMS position on this view and then opens its link; the
            // listener captures this iteration's item, so every cell opens its own link.
            AbViewUtils.setOnclickLis(itemView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(itemView, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                    CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
                }
            });
            // Even indices go to the first row and odd to the second; five items give row one
            // items 0, 2 and 4 and row two items 1 and 3.
            if (i % 2 == 0) {
                llNavOne.addView(itemView);
            } else {
                llNavTwo.addView(itemView);
            }
        }
        // Up to ten items the underline is hidden and the scroll view only gets bottom padding, 0
        // on home and 20 dp elsewhere, in place of the underline's space.
        if (dataVos.size() > 10) {
            navUnderLine.setVisibility(View.VISIBLE);
            hsvNav.setOnScrollChangeListenerNav(new HorizontalScrollViewNav.OnScrollChangeListenerNav() {
                @Override
                public void OnScrollChanged(HorizontalScrollViewNav scrollView, int l, int t, int oldl, int oldt) //手指拖动滚动条触发
                {
                    // width is how far the content can scroll: the row container's width minus the
                    // visible width of the scroll view.
                    float width = llNav.getWidth() - hsvNav.getWidth();
                    // Maps scroll offset onto at most 21 dp of underline travel; with 400 px of
                    // scroll range and l = 200, translateX is half of dip2px(21). When the content
                    // fits, width is 0 and the float division gives infinity or NaN.
                    float translateX = l * AbDisplayUtil.dip2px(21) / width;
                    navUnderLine.setPosition(translateX);
                }
            });
        } else {
            navUnderLine.setVisibility(View.GONE);
            if (isHome) {
                hsvNav.setPadding(0, 0, 0, 0);
            } else {
                hsvNav.setPadding(0, 0, 0, AbDisplayUtil.dip2px(20));
            }
        }
        return tabView;
    }

    /**
     * Builds the single-image block for "home_online_adv": the image width comes from
     * getDisplayWidth(40) and the height keeps an 84:335 ratio. An empty URL still lays out the
     * box but loads nothing; clicks record the position and open the link.
     */
    public View addOther(final DataListVo dataListVo) {

        View hotOrderView = mInflater.inflate(R.layout.home_ad_adapter, null);
        final SimpleDraweeView draweeView = (SimpleDraweeView) hotOrderView.findViewById(R.id.sdv_ad);
        String url = dataListVo.getImg_url();
        int width = AbDisplayUtil.getDisplayWidth(40);
        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
        layoutParams.width = width;
        // For a width of 670 px the height is 670 * 84 / 335 = 168 px, truncated by integer
        // division.
        layoutParams.height = width * 84 / 335;
        draweeView.setLayoutParams(layoutParams);
        if (!AbStringUtils.isNullOrEmpty(url)) {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mBaseActivity, draweeView)
                    .setUrl(url, ImgCropRuleEnum.RULE_690)
                    .setPlaceHolder(R.color.service_cl_eeeeee)
                    .builder();
        }
        AbViewUtils.setOnclickLis(draweeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(draweeView, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });
        return hotOrderView;
    }

    /**
     * Builds a single clickable image for "home_adv" and "home_adv_banner"; Tmpl picks the height
     * and whether the container's padding is removed, and any other value keeps the XML height.
     */
    public View addAdv(final DataListVo dataListVo, String Tmpl) {
        View advView = mInflater.inflate(R.layout.channel_adv_view, null);
        final SimpleDraweeView givAdv = (SimpleDraweeView) advView.findViewById(R.id.giv_adv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) givAdv.getLayoutParams();
        // The "banner" form drops the container padding and uses the same 94/375 screen-width
        // height as a short banner in addBanner.
        if ("banner".equals(Tmpl)) {
            advView.setPadding(0, 0, 0, 0);
            layoutParams.height = AbDisplayUtil.getScreenWidth() * 94 / 375;
        } else if ("adv".equals(Tmpl)) {
            // The "adv" form keeps the padding and sizes the image from getDisplayWidth(30) at an
            // 86:345 ratio.
            layoutParams.height = AbDisplayUtil.getDisplayWidth(30) * 86 / 345;
        }

        givAdv.setLayoutParams(layoutParams);
        String url = ImgLoadHelper.loadImg(dataListVo.getImg_url(), ImgCropRuleEnum.RULE_690);
        if (url != null) {
            // A controller is built rather than setImageURI so animated images start playing on
            // their own once loaded.
            givAdv.setController(Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(true)
                    .setUri(Uri.parse(url))
                    .build());
        }
        AbViewUtils.setOnclickLis(givAdv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtils.addCmsPosition(givAdv, AbStringUtils.nullOrString(dataListVo.getPosition_id()));
                CiwHelper.startActivity(mBaseActivity, dataListVo.getLink());
            }
        });
        return advView;
    }

    /**
     * Builds the "home_activity" list as a vertical, non-scrolling RecyclerView under the block
     * name, which keeps the layout's default title when blockName is empty.
     */
    public View addInterested(List<DataListVo> dataVos, String blockName) {
        View loveView = mInflater.inflate(R.layout.home_model_interested_view, null);
        TextView tvLoveTitle = (TextView) loveView.findViewById(R.id.tv_title);
        RecyclerView rvInterested = (RecyclerView) loveView.findViewById(R.id.rv_interested);
        // Turning off focus on the embedded list keeps it from taking focus and pulling the
        // enclosing scroll position to itself when it is added.
        rvInterested.setFocusable(false);
        rvInterested.setFocusableInTouchMode(false);
        if (!TextUtils.isEmpty(blockName)) {
            tvLoveTitle.setText(blockName);
        }
        InterestedAdapter interestedAdapter = new InterestedAdapter(mBaseActivity);
        // The adapter is bound before addAll, so items are added to an adapter that is already
        // attached to the list.
        new RecyclerBuild(rvInterested).bindAdapter(interestedAdapter, false).setLinerLayout(true).setLinearLayouNoScroll();
        interestedAdapter.addAll(dataVos);
        return loveView;
    }

    /**
     * Builds the "home_order" list as a horizontal RecyclerView with the block name as title; the
     * layout's default title stays when blockName is empty.
     */
    public View addHotOrder(List<DataListVo> dataVos, String blockName) {
        View hotOrderView = mInflater.inflate(R.layout.home_hot_order_view, null);
        final RecyclerView rvHotOrder = (RecyclerView) hotOrderView.findViewById(R.id.rv_hot_order);
        rvHotOrder.setFocusable(false);
        rvHotOrder.setFocusableInTouchMode(false);
        TextView tvTitle = (TextView) hotOrderView.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(blockName)) {
            tvTitle.setText(blockName);

        }
        HotOrderAdapter hotOrderAdapter = new HotOrderAdapter(mBaseActivity);
        // false for setLinerLayout sets a horizontal layout here, while addInterested passes true
        // for a vertical one.
        new RecyclerBuild(rvHotOrder).bindAdapter(hotOrderAdapter, false).setLinerLayout(false);
        hotOrderAdapter.addAll(dataVos);
        return hotOrderView;
    }

    /**
     * Builds the "home_week" block as a two-column non-scrolling grid with thin white dividers,
     * titled by blockName when it is not empty.
     */
    public View addWeekChoiceness(List<DataListVo> dataVos, String blockName) {
        View weekChoicenessView = mInflater.inflate(R.layout.home_week_choiceness_view, null);
        TextView tvTitle = (TextView) weekChoicenessView.findViewById(R.id.tv_title);
        RecyclerView rvWeekChoiceness = (RecyclerView) weekChoicenessView.findViewById(R.id.rv_week_choiceness);
        rvWeekChoiceness.setFocusable(false);
        rvWeekChoiceness.setFocusableInTouchMode(false);
        if (!TextUtils.isEmpty(blockName)) {
            tvTitle.setText(blockName);
        }
        WeekChoicenessAdapter weekChoicenessAdapter = new WeekChoicenessAdapter(mBaseActivity);
        // The divider is added before the layout manager and adapter; each call creates a new
        // RecyclerView, so decorations never stack.
        rvWeekChoiceness.addItemDecoration(new GridDividerItemDecoration(ContextCompat.getDrawable(mBaseActivity, R.drawable.shape_div_width_05_height_05_white)));
        // Unlike the count-down grid, the grid layout is set before the adapter is bound; addAll
        // follows either way.
        new RecyclerBuild(rvWeekChoiceness).setGridLayoutNoScroll(2).bindAdapter(weekChoicenessAdapter, false);
        weekChoicenessAdapter.addAll(dataVos);
        return weekChoicenessView;

    }

    /**
     * Builds a one-line ticker: each item becomes a bold, single-line, ellipsized 12 sp TextView
     * in a ViewFlipper that opens the item's link when tapped.
     */
    public View addBroadcast(List<DataListVo> dataVos) {
        View broadcastView = mInflater.inflate(R.layout.home_broadcast_view, null);
        ViewFlipper viewFlipper = (ViewFlipper) broadcastView.findViewById(R.id.vf_broadcast);
        // Flipping starts before any child is added; the flipper cycles through whatever children
        // it holds at each interval.
        viewFlipper.startFlipping();
        for (final DataListVo dataVo : dataVos) {
            final TextView tv = new TextView(mBaseActivity);
            // A null item still adds an empty, unclickable TextView, so the flipper keeps one
            // child per entry in dataVos.
            if (dataVo != null) {
                tv.setText(dataVo.getTitle());
                tv.setTextColor(mBaseActivity.getResources().getColor(R.color.service_cl_333333));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(12);
                tv.setMaxLines(1);
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setClickable(true);
                AbViewUtils.setOnclickLis(tv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(tv, AbStringUtils.nullOrString(dataVo.getPosition_id()));
                        CiwHelper.startActivity(mBaseActivity, dataVo.getLink());
                    }
                });
            }
            viewFlipper.addView(tv);
        }
        // Slide-up in and out animations are set only for more than one item, so a single item
        // shows with no transition.
        if (dataVos.size() > 1) {
            viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mBaseActivity, R.anim.push_up_in));
            viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mBaseActivity, R.anim.push_up_out));
        }
        return broadcastView;
    }

    /**
     * Builds a two-column count-down grid; beginTime is the server time from getModelViews and
     * tmpl tells the adapter which of the two count-down templates it is showing.
     */
    public View addHomeCountDown(List<DataListVo> dataVos, long beginTime, String tmpl) {
        View countDownView = mInflater.inflate(R.layout.home_count_down_view, null);
        RecyclerView rvCountDown = (RecyclerView) countDownView.findViewById(R.id.rv_home_count_down);
        rvCountDown.setFocusable(false);
        rvCountDown.setFocusableInTouchMode(false);
        // The adapter receives the server time rather than reading the device clock, so every
        // countdown starts from the same reference.
        HomeCountDownAdapter homeCountDownAdapter = new HomeCountDownAdapter(mBaseActivity, beginTime, tmpl);
        rvCountDown.addItemDecoration(new GridDividerItemDecoration(ContextCompat.getDrawable(mBaseActivity, R.drawable.shape_div_width_05_height_05_white)));
        new RecyclerBuild(rvCountDown).bindAdapter(homeCountDownAdapter, false).setGridLayoutNoScroll(2);
        homeCountDownAdapter.addAll(dataVos);
        return countDownView;
    }

    /**
     * Hands the whole list to NavigationView.getData, which fills the inflated view; the root of
     * the layout must be a NavigationView or the cast fails.
     */
    public View addHomeNav(List<DataListVo> dataVos) {
        NavigationView navigationView = (NavigationView) mInflater.inflate(R.layout.home_nav_view, null);
        navigationView.getData(dataVos);
        return navigationView;
    }

    /**
     * Builds the "solletia_tool" grid under the block's name and description with the "more" link
     * hidden. Two items give two columns, three or six give three, and any other count gives four;
     * five items, for example, get four columns.
     */
    public View addLittleTool(ChannelDataVo itemData) {
        View view = mInflater.inflate(R.layout.home_model_littlex_layout, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView desc = (TextView) view.findViewById(R.id.desc);
        TextView more = (TextView) view.findViewById(R.id.more);
        UnscrollableGridView gridView = (UnscrollableGridView) view.findViewById(R.id.gridview);
        title.setText(itemData.getBlock_name());
        desc.setText(itemData.getBlock_desc());
        more.setVisibility(View.GONE);
        List<DataListVo> datas = itemData.getData();

        if (datas.size() == 2) {
            gridView.setNumColumns(2);
        } else if (datas.size() == 3 || datas.size() == 6) {
            gridView.setNumColumns(3);
        } else if (datas.size() <= 8) {
            gridView.setNumColumns(4);
        } else {
            gridView.setNumColumns(4);
        }
        gridView.setAdapter(new HomeLittleToolAdapter(mBaseActivity, datas));

        return view;
    }

    /**
     * Fills a shared layout for three templates chosen by type: "store_top" fills only the
     * horizontal list, "lvpai" can also show a two-image row, and "community" can also show three
     * fixed rows. The title, description and "more" link are set only when their text is present.
     */
    public View addTopStore(final ChannelDataVo itemData, String type) {
        View view = mInflater.inflate(R.layout.home_model_topstore_layout, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView desc = (TextView) view.findViewById(R.id.desc);
        final TextView more = (TextView) view.findViewById(R.id.more);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        if (!AbStringUtils.isNullOrEmpty(itemData.getBlock_name())) {
            title.setText(itemData.getBlock_name());
        }
        if (!AbStringUtils.isNullOrEmpty(itemData.getBlock_desc())) {
            desc.setText(itemData.getBlock_desc());
        }
        // Without a more_title the "more" link is hidden and gets no listener, so there is nothing
        // to tap.
        if (!AbStringUtils.isNullOrEmpty(itemData.getMore_title())) {
            more.setText(itemData.getMore_title());
            AbViewUtils.setOnclickLis(more, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(more, itemData.getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, itemData.getMore_link());
                }
            });
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }

        // The views for all three types are looked up up front; those for the other types stay as
        // the layout defines them.
        LinearLayout lvpai = (LinearLayout) view.findViewById(R.id.lvpai);
        SimpleDraweeView lvpai_img1 = (SimpleDraweeView) view.findViewById(R.id.lvpai_img1);
        SimpleDraweeView lvpai_img2 = (SimpleDraweeView) view.findViewById(R.id.lvpai_img2);

        LinearLayout gonglue = (LinearLayout) view.findViewById(R.id.gonglue);
        RelativeLayout gonglue_layout1 = (RelativeLayout) view.findViewById(R.id.gonglue_layout1);
        RelativeLayout gonglue_layout2 = (RelativeLayout) view.findViewById(R.id.gonglue_layout2);
        RelativeLayout gonglue_layout3 = (RelativeLayout) view.findViewById(R.id.gonglue_layout3);
        TextView title1 = (TextView) view.findViewById(R.id.title1);
        TextView title2 = (TextView) view.findViewById(R.id.title2);
        TextView title3 = (TextView) view.findViewById(R.id.title3);
        TextView reply1 = (TextView) view.findViewById(R.id.reply1);
        TextView reply2 = (TextView) view.findViewById(R.id.reply2);
        TextView reply3 = (TextView) view.findViewById(R.id.reply3);

        final List<DataListVo> dataList = itemData.getData();
        // replaceAll sets the list contents for each type, unlike the addAll calls in the other
        // builders.
        if (TOP_STORE.equals(type)) {
            TopStoreItemAdapter topStoreItemAdapter = new TopStoreItemAdapter(mBaseActivity);
            new RecyclerBuild(recyclerView).bindAdapter(topStoreItemAdapter, true).setLinerLayout(false);
            topStoreItemAdapter.replaceAll(dataList);
        } else if (ALL_PHOTO.equals(type)) {
            // The image row is shown only when there are exactly two data items; both tiles use
            // rounded corners of 10 and open their own item's link.
            if (dataList != null && dataList.size() == 2) {
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mBaseActivity, lvpai_img1)
                        .setUrl(dataList.get(0).getImg_url(), null)
                        .setCornerRadii(10)
                        .builder();
                FrescoLoaderUtils.getInstance().getFrescoBuilder(mBaseActivity, lvpai_img2)
                        .setUrl(dataList.get(1).getImg_url(), null)
                        .setCornerRadii(10)
                        .builder();
                AbViewUtils.setOnclickLis(lvpai_img1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(lvpai_img1, AbStringUtils.nullOrString(dataList.get(0).getPosition_id()));
                        CiwHelper.startActivity(mBaseActivity, dataList.get(0).getLink());
                    }
                });
                AbViewUtils.setOnclickLis(lvpai_img2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(lvpai_img2, AbStringUtils.nullOrString(dataList.get(1).getPosition_id()));
                        CiwHelper.startActivity(mBaseActivity, dataList.get(1).getLink());
                    }
                });
                lvpai.setVisibility(View.VISIBLE);
            }
            // The list for this type is filled from getDests, not from getData, so the two images
            // above and the list come from different fields.
            AllPhotoItemAdapter allPhotoItemAdapter = new AllPhotoItemAdapter(mBaseActivity);
            new RecyclerBuild(recyclerView).bindAdapter(allPhotoItemAdapter, true).setLinerLayout(false);
            allPhotoItemAdapter.replaceAll(itemData.getDests());
        } else if (GONG_LUE.equals(type)) {
            // The three fixed rows are filled and shown only when exactly three community entries
            // are present; the list below is still filled from getData either way.
            if (itemData.getCommunities() != null && itemData.getCommunities().size() == 3) {
                title1.setText(itemData.getCommunities().get(0).getTitle());
                reply1.setText(itemData.getCommunities().get(0).getShow_reply());
                title2.setText(itemData.getCommunities().get(1).getTitle());
                reply2.setText(itemData.getCommunities().get(1).getShow_reply());
                title3.setText(itemData.getCommunities().get(2).getTitle());
                reply3.setText(itemData.getCommunities().get(2).getShow_reply());
                AbViewUtils.setOnclickLis(gonglue_layout1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(gonglue_layout1, itemData.getCommunities().get(0).getPosition_id());
                        CiwHelper.startActivity(mBaseActivity, itemData.getCommunities().get(0).getLink());
                    }
                });
                AbViewUtils.setOnclickLis(gonglue_layout2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(gonglue_layout2, itemData.getCommunities().get(1).getPosition_id());
                        CiwHelper.startActivity(mBaseActivity, itemData.getCommunities().get(1).getLink());
                    }
                });
                AbViewUtils.setOnclickLis(gonglue_layout3, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackerUtils.addCmsPosition(gonglue_layout3, itemData.getCommunities().get(2).getPosition_id());
                        CiwHelper.startActivity(mBaseActivity, itemData.getCommunities().get(2).getLink());
                    }
                });
                gonglue.setVisibility(View.VISIBLE);
            }
            // Runs for the "community" type whether or not the three fixed rows were shown.
            GongLueItemAdapter gongLueItemAdapter = new GongLueItemAdapter(mBaseActivity);
            new RecyclerBuild(recyclerView).bindAdapter(gongLueItemAdapter, true).setLinerLayout(false);
            gongLueItemAdapter.replaceAll(dataList);
        }

        return view;
    }

    /**
     * Called once from each addBanner run with that banner's sign button, so the caller can attach
     * its own behaviour to it.
     */
    public interface OnaddBannerListener {
        void onaddListener(Button button);
    }

    /**
     * Builds the "today_rec" pager with margins between pages, a "current/total" counter and a
     * fixed container height; with empty data only the title and description are set. dataVo must
     * be non-null, since its block name is read first.
     */
    public View addNewBanner(ChannelDataVo dataVo) {
        View newBannerView = mInflater.inflate(R.layout.home_model_new_banner_layout, null);
        ViewPager viewPager = (ViewPager) newBannerView.findViewById(R.id.vp_view_pager);
        final TextView tvCurrentCount = (TextView) newBannerView.findViewById(R.id.tv_current_count);
        TextView itemCount = (TextView) newBannerView.findViewById(R.id.tv_item_count);
        TextView tvTitle = (TextView) newBannerView.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) newBannerView.findViewById(R.id.tv_desc);
        FrameLayout flPagerParent = (FrameLayout) newBannerView.findViewById(R.id.fl_pager_parent);
        if (!TextUtils.isEmpty(dataVo.getBlock_name())) {
            tvTitle.setText(dataVo.getBlock_name());
        }
        if (!TextUtils.isEmpty(dataVo.getBlock_desc())) {
            tvDesc.setText(dataVo.getBlock_desc());
        }
        // getModelViews already filters out empty data, so this check matters only for direct
        // callers.
        if (AbPreconditions.checkNotEmptyArray(dataVo.getData())) {
            viewPager.setPageMargin(AbDisplayUtil.dip2px(10f));
            viewPager.setOffscreenPageLimit(3);
            // Height is getDisplayWidth(40) divided by 2.1130953 plus 85 dp; a value of 710 px
            // gives 710 / 2.1130953 ≈ 336, then dip2px(85) is added and the sum truncated to int.
            int viewpagerHeight  = (int) (AbDisplayUtil.getDisplayWidth(40) / 2.1130953f) + AbDisplayUtil.dip2px(85f);
            ViewGroup.LayoutParams lp = flPagerParent.getLayoutParams();
            lp.height = viewpagerHeight;
            flPagerParent.setLayoutParams(lp);

            // Shows the total as "/N", e.g. "/4" for four items; tvCurrentCount supplies the part
            // before the slash.
            itemCount.setText("/" + dataVo.getData().size());
            // A single page hides both counters, since "1/1" would say nothing.
            if (dataVo.getData().size() == 1) {
                tvCurrentCount.setVisibility(View.GONE);
                itemCount.setVisibility(View.GONE);
            } else {
                tvCurrentCount.setVisibility(View.VISIBLE);
                itemCount.setVisibility(View.VISIBLE);
            }
            final HomeNewbannerAdapter newbannerAdapter = new HomeNewbannerAdapter(mBaseActivity, dataVo.getData());
            viewPager.setAdapter(newbannerAdapter);
            // Starts on the first page so the counter and adapter agree before any scroll.
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // Written on every scroll step as position + 1, where position is the leftmost
                    // visible page, so for four items it reads 1 through 4.
                    tvCurrentCount.setText(String.valueOf(position + 1));
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        return newBannerView;
    }

    /**
     * Binds "store_top" items horizontally: each cell shows the title over a background chosen by
     * position, and tapping the cell records its position and opens its link.
     */
    private class TopStoreItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        public TopStoreItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, final DataListVo data, int position) {

            RelativeLayout relativeLayout = holder.getView(R.id.layout);
            RecyclerView.LayoutParams lp2 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            // The first cell gets a 20 dp left inset, the last 10 dp left and 20 dp right, the
            // rest 10 dp left; a single item takes the first branch only and has no right margin.
            if (position == 0) {
                lp2.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
            } else if (position == getDatas().size() - 1) {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
            } else {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }

            ((TextView) holder.getView(R.id.tv)).setText(data.getTitle());

            //根据position不同的设置背景图
            int i = position % 5;
            // Backgrounds repeat every five cells, so position 7 gives 7 % 5 = 2 and uses the
            // third background.
            if (i == 0) {
                ((SimpleDraweeView) holder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg1);
            } else if (i == 1) {
                ((SimpleDraweeView) holder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg2);
            } else if (i == 2) {
                ((SimpleDraweeView) holder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg3);
            } else if (i == 3) {
                ((SimpleDraweeView) holder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg4);
            } else if (i == 4) {
                ((SimpleDraweeView) holder.getView(R.id.img)).setImageResource(R.drawable.top_store_bg5);
            }

            // The listener captures holder and data for this bind, so the view that is tracked and
            // the link that is opened both belong to this cell.
            AbViewUtils.setOnclickLis(holder.getView(R.id.layout), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(holder.getView(R.id.layout), AbStringUtils.nullOrString(data.getPosition_id()));
                    CiwHelper.startActivity(mBaseActivity, data.getLink());
                }
            });

        }
    }

    /**
     * Binds "lvpai" destination items with the same edge margins as the store list; only the title
     * text responds to taps and opens the item's link.
     */
    private class AllPhotoItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        public AllPhotoItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout2);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, final DataListVo data, int position) {

            RelativeLayout relativeLayout = holder.getView(R.id.layout);
            RecyclerView.LayoutParams lp2 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            if (position == 0) {
                lp2.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
            } else if (position == getDatas().size() - 1) {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
            } else {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }

            ((TextView) holder.getView(R.id.tv)).setText(data.getTitle());

            // The click target is the title text, not the whole cell, so taps elsewhere in the
            // cell do nothing.
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(holder.getView(R.id.tv), data.getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, data.getLink());
                }
            });

        }
    }

    /**
     * Binds "community" items with the same edge margins, showing a title and an image with corner
     * radius 5; only the image responds to taps.
     */
    private class GongLueItemAdapter extends CommonRecyclerViewAdapter<DataListVo> {
        public GongLueItemAdapter(Context context) {
            super(context, R.layout.home_model_topstore_item_layout3);
        }

        @Override
        protected void convert(ViewRecycleHolder holder, final DataListVo data, int position) {

            RelativeLayout relativeLayout = holder.getView(R.id.layout);
            RecyclerView.LayoutParams lp2 = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            if (position == 0) {
                lp2.setMargins(AbDisplayUtil.dip2px(20), 0, 0, 0);
            } else if (position == getDatas().size() - 1) {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, AbDisplayUtil.dip2px(20), 0);
            } else {
                lp2.setMargins(AbDisplayUtil.dip2px(10), 0, 0, 0);
            }

            ((TextView) holder.getView(R.id.tv)).setText(data.getTitle());

            // The URL is passed with no crop rule, unlike the builders that pass RULE_240 or
            // RULE_690.
            FrescoLoaderUtils.getInstance().getFrescoBuilder(mBaseActivity, (SimpleDraweeView) holder.getView(R.id.img))
                    .setUrl(data.getImg_url(), null)
                    .setCornerRadii(5)
                    .builder();

            AbViewUtils.setOnclickLis(holder.getView(R.id.img), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrackerUtils.addCmsPosition(holder.getView(R.id.img), data.getPosition_id());
                    CiwHelper.startActivity(mBaseActivity, data.getLink());
                }
            });

        }
    }

}
