/*
 * Binds the personal-center row that shows rights as tabs: a MagicIndicator tab strip over a
 * ViewPager whose pages are tool grids from PersonalRightPagerAdapter. onBindViewHolder filters
 * the record's my_right groups into parallel title and content lists, then initRightTabLayout
 * builds a new pager adapter, tab navigator and indicator for them on every bind. The selected tab
 * is kept in rightIndex, written by the page-change listener and read at the end of each bind to
 * move the rebuilt pager back to that tab once layout has run. The tracker page must be set before
 * binding, since it is passed to each new pager adapter.
 */
package com.solletia.mine.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.solletia.R;
import com.solletia.component.universalAdapter.ListBasedAdapterWrap;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.componentservice.analysis.ITracker;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.tracker.lifecycle.ITrackerPage;
import com.norrorio.adapter.UniversalAdapter;
import com.norrorio.adapter.util.ViewHolderHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class RightAdapter extends ListBasedAdapterWrap<PersonalCenterVo, ViewHolderHelper> implements ITracker {


    private ITrackerPage mITrackerPage;

    public void setITrackerPage(ITrackerPage iTrackerPage) {
        this.mITrackerPage = iTrackerPage;
    }

    public RightAdapter() {
        // The layout is registered under view type 6, the same value getItemViewType returns for
        // every position.
        addItemLayout(new UniversalAdapter.LayoutConfig(R.layout.layout_personal_center, 6));
    }
    /**
     * One field shared by every row this adapter binds; it holds the last page selected in any of
     * them.
     */
    int rightIndex = 0;
    @Override
    public void onBindViewHolder(final ViewHolderHelper helper, PersonalCenterVo personalCenterVo, int position) {
        // A row with no record or no my_right list is hidden and left unbound.
        if (null == personalCenterVo || null == personalCenterVo.getMy_right()) {
            helper.itemView.setVisibility(View.GONE);
            return;
        }
        helper.itemView.setVisibility(View.VISIBLE);
        final MagicIndicator magicIndicator = helper.getView(R.id.tab_layout);
        final ViewPager viewPager = helper.getView(R.id.vp_pager);
        List<String> titleList = new ArrayList<>();
        List<List<HomePageVo.ToolsMenuVo>> contentList = new ArrayList<>();
        // Groups with empty lists are skipped, so page indexes need not match my_right indexes:
        // with groups A, B, C where B is empty, the pager gets titles [A, C] and page 1 shows C.
        for (int i = 0; i < personalCenterVo.getMy_right().size(); i++) {
            if (AbPreconditions.checkNotEmptyList(personalCenterVo.getMy_right().get(i).getLists())) {
                titleList.add(personalCenterVo.getMy_right().get(i).getTitle());
                contentList.add(personalCenterVo.getMy_right().get(i).getLists());
            }
        }
        // If every group was skipped the row is hidden instead of showing an empty tab strip.
        if(titleList.size() <= 0){
            helper.itemView.setVisibility(View.GONE);
        }else {
            helper.itemView.setVisibility(View.VISIBLE);
            initRightTabLayout(personalCenterVo.isVip(), titleList, contentList, viewPager, magicIndicator, personalCenterVo.getMy_right());
        }
    }


    private void initRightTabLayout(boolean isVip, final List<String> titleList, List<List<HomePageVo.ToolsMenuVo>> contentList, final ViewPager viewPager, final MagicIndicator magicIndicator, List<PersonalCenterVo.MyRightBean> contentLists) {
        final PersonalRightPagerAdapter pagerAdapter = new PersonalRightPagerAdapter(titleList, contentList);
        pagerAdapter.setITrackerPage(mITrackerPage);
        viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, no page is destroyed while swiping between tabs.
        viewPager.setOffscreenPageLimit(titleList.size());
        // Removes listeners added by earlier binds of this reused ViewPager before new ones are
        // attached, which is why ViewPagerHelper.bind is called last.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Records the chosen tab so a later bind can restore it.
                rightIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(magicIndicator.getContext());
        // Adjust mode is turned on only for two or more titles; an empty list leaves the
        // navigator's default.
        if (AbPreconditions.checkNotEmptyList(titleList)) {
            if (titleList.size() > 1) {
                commonNavigator.setAdjustMode(true);
            } else {
                commonNavigator.setAdjustMode(false);
            }
        }
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                final CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);
                final ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titleList.get(i));
                // With one title, selected and normal colours are the same so the lone tab never
                // changes colour; with more, the selected colour depends on isVip.
                if (titleList.size() <= 1) {
                    titleView.setSelectedColor(getCompatColor(context, R.color.cl_000000));
                    titleView.setNormalColor(getCompatColor(context, R.color.cl_000000));
                } else {
                    if (isVip) {
                        titleView.setSelectedColor(getCompatColor(context, R.color.service_cl_D4A65F));
                        titleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                    } else {
                        titleView.setSelectedColor(getCompatColor(context, R.color.service_cl_FF3B50));
                        titleView.setNormalColor(getCompatColor(context, R.color.service_cl_333333));
                    }
                }
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Horizontal padding is converted from 16 dp, while the vertical padding of 10 is
                // passed as raw pixels.
                titleView.setPadding(AbDisplayUtil.dip2px(16), 10, AbDisplayUtil.dip2px(16), 10);
                // The ColorTransitionPagerTitleView is only the content of the
                // CommonPagerTitleView the navigator drives, so each selection and scroll callback
                // is forwarded to it to keep its colour change working.
                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleView.onSelected(index, totalCount);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleView.onDeselected(index, totalCount);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        titleView.onLeave(index, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleView.onEnter(index, totalCount, enterPercent, leftToRight);

                    }
                });


                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != viewPager) {
                            // Tapping a title moves the pager to that tab; the page-change
                            // listener then updates rightIndex.
                            viewPager.setCurrentItem(i);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                commonTitleView.setContentView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
                return commonTitleView;
            }

            public void setTabItemBacground(View inflate, int color, float[] round) {
                inflate.setBackground(new AbDrawableUtil(inflate.getContext())
                        .setBackgroundColor(color)
                        .setCornerRadii(round)
                        .build());
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn for zero or one title.
                if (!AbPreconditions.checkNotEmptyList(titleList) || titleList.size() <= 1) {
                    return null;
                }
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setYOffset(AbDisplayUtil.dip2px(4));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(AbDisplayUtil.dip2px(context, 4));
                indicator.setLineWidth(AbDisplayUtil.dip2px(context, 35));
                indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 2));
                // This second call replaces the 4 dp offset set above, so the line sits at offset
                // 0.
                indicator.setYOffset(0);
                // The start colour follows isVip; the end colour is the same for both.
                if (isVip) {
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_D4A65F));
                } else {
                    indicator.setStartColor(getCompatColor(context, R.color.service_cl_FF6666));
                }
                indicator.setEndColor(getCompatColor(context, R.color.service_cl_ffffff));
                return indicator;
            }
        });
        commonNavigator.setIndicatorOnTop(true);
        // The tab strip's radius array is the reverse of the page background in
        // PersonalRightPagerAdapter, so the first four values are eight and the last four zero.
        magicIndicator.setBackground(SkinManagerHelper.getInstance().getCornerBg(magicIndicator.getContext(), new float[]{8, 8, 8, 8, 0, 0, 0, 0}, R.color.white));
        magicIndicator.setNavigator(commonNavigator);
        // Restores the remembered tab only when the new content still has a page at rightIndex;
        // for example rightIndex 2 with only two pages is skipped and the pager stays where it is.
        if(AbPreconditions.checkNotEmptyList(contentList) && contentList.size() > rightIndex){
            if(viewPager.getCurrentItem() != rightIndex ){
                // The jump waits for the next global layout of the pager; the listener removes
                // itself so it runs once, moves without animation and tells the indicator the same
                // index.
                viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        viewPager.setCurrentItem(rightIndex, false);
                        magicIndicator.onPageSelected(rightIndex);
                    }
                });
            }
        }
        // Bound after clearOnPageChangeListeners, so the listener it adds survives this bind.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public int getItemViewType(int position) {
        return 6;
    }

}
