/*
 * Builds a tab strip on a MagicIndicator from a list of titles or ITabName items, in one of three
 * visual styles. A MagicIndicatorBuilder collects settings through chained setters. Then one of
 * builder(), builder2() or builder3() creates a CommonNavigator whose anonymous adapter reads
 * those builder fields whenever it builds a title view or the indicator. The build call installs
 * that navigator on the MagicIndicator and links it to a FragmentContainerHelper, or else to the
 * ViewPager. Tapping a tab can switch the ViewPager page and notify a MagicTabListener, and the
 * tap is always passed to the auto-track helper.
 */
package com.solletia.componentservice.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.tabview.ColorFlipPagerTitleView;
import com.solletia.component.widgets.tabview.LinePagerIndicator;
import com.solletia.component.widgets.tabview.ScaleTransitionPagerTitleView;
import com.solletia.componentservice.R;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.vo.ITabName;
import com.solletia.font.FontTypeFace;
import com.solletia.font.FontTypeFaceKt;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MagicIndicatorUtils {

    // 内部类延迟加载单例
    private static class HelperHolder {
        public static final MagicIndicatorUtils helper = new MagicIndicatorUtils();
    }

    // 对外提供获取单例的方法
    public static MagicIndicatorUtils getInstance() {
        return HelperHolder.helper;
    }

    /**
     * The singleton holds no state of its own. Each call returns a new, independent builder bound
     * to the given context, pager and indicator.
     */
    public MagicIndicatorBuilder getMagicIndicatorBuilder(Context context, ViewPager viewPager, MagicIndicator magicIndicator) {
        return new MagicIndicatorBuilder(context, viewPager, magicIndicator);
    }

    /**
     * Titles come from tabTitle whenever it is non-null, and otherwise from the getTabName() of
     * each tabData item. One of the two lists must be set before a build call, since getCount
     * reads tabData's size whenever tabTitle is null. Color fields hold color resource IDs, not
     * ARGB values, and zero means "not set".
     */
    public static class MagicIndicatorBuilder<T extends ITabName> {
        Context context;
        ViewPager viewPager;
        MagicIndicator magicIndicator;
        boolean isAdjust;
        List<String> tabTitle;
        List<T> tabData;
        /**
         * Paddings are in dp and go through dip2px each time a title is built. By default titles
         * get 15dp on the left and right and none on the top and bottom.
         */
        int leftPadding = 15;
        int rightPadding = 15;
        int topPadding = 0;
        int bottomPadding = 0;
        /**
         * Only builder() applies this gravity to its titles.
         */
        int gravity = Gravity.CENTER;
        int indicatorColor;
        int startColor;
        int endColor;
        int selectedColor;
        int normalColor;
        int textSize;
        boolean isLvPai;
        FragmentContainerHelper fragmentContainerHelper;
        /**
         * When false, tapping a tab leaves the pager's page unchanged, but the listener and click
         * tracking still run.
         */
        boolean needSwitchItem = true;
        MagicTabListener mMagicTabListener;
        /**
         * Indicator line width, height and vertical offset, in dp. Only builder() reads these;
         * builder2() uses a fixed 16dp width, 2dp height and 4dp offset.
         */
        private int indicatorWidth = 18;
        private int indicatorHeight = 3;
        private int indicatorOffsetY = 4;
        /**
         * Optional list owned by the caller. builder() appends each title view it creates, so the
         * caller can reach those views later; when the list is null nothing is collected.
         */
        private List<SimplePagerTitleView> mTabTextList;

        public MagicIndicatorBuilder(Context context, ViewPager viewPager, MagicIndicator magicIndicator) {
            this.context = context;
            this.viewPager = viewPager;
            this.magicIndicator = magicIndicator;
        }

        public MagicIndicatorBuilder setTabTextList(List<SimplePagerTitleView> simplePageTitleViews) {
            this.mTabTextList = simplePageTitleViews;
            return this;
        }

        /**
         * 是否需要通过点击tab切换指定的viewpager
         *
         * @param needSwitchItem
         * @return
         */
        public MagicIndicatorBuilder needSwitchItem(boolean needSwitchItem) {
            this.needSwitchItem = needSwitchItem;
            return this;
        }

        /**
         * 设置数据为 tabData 不需要手动设置tabTitle
         *
         * @param tabTitle
         * @return
         */
        public MagicIndicatorBuilder setTabTitle(List<String> tabTitle) {
            // When non-null, this list wins over tabData for both the tab count and the tab text,
            // even if tabData is also set.
            this.tabTitle = tabTitle;
            return this;
        }

        public MagicIndicatorBuilder setTabData(List<T> tabData) {
            this.tabData = tabData;
            return this;
        }

        /**
         * 是否平分 tab的宽度适配 true---标题多的适合这种可平分 false---标题少的适合这种不可平分
         *
         * @param isAdjust
         * @return
         */
        public MagicIndicatorBuilder isAdjust(boolean isAdjust) {
            this.isAdjust = isAdjust;
            return this;
        }

        public MagicIndicatorBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /**
         * All four values are in dp. Gravity keeps its earlier value, which is Gravity.CENTER
         * unless changed.
         */
        public MagicIndicatorBuilder setTabTitlePadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
            this.leftPadding = leftPadding;
            this.topPadding = topPadding;
            this.rightPadding = rightPadding;
            this.bottomPadding = bottomPadding;
            return this;
        }

        public MagicIndicatorBuilder setTabTitlePadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding, int gravity) {
            this.leftPadding = leftPadding;
            this.topPadding = topPadding;
            this.rightPadding = rightPadding;
            this.bottomPadding = bottomPadding;
            this.gravity = gravity;
            return this;
        }

        /**
         * All three values are in dp and are read only by builder(). With the defaults the line is
         * 18dp wide, 3dp high and offset 4dp.
         */
        public MagicIndicatorBuilder setTabLine(int width, int height, int offsetY) {
            indicatorWidth = width;
            indicatorHeight = height;
            indicatorOffsetY = offsetY;
            return this;
        }

        /**
         * Resource ID for the indicator line color. Zero skips setColors, so the indicator keeps
         * its own default color.
         */
        public MagicIndicatorBuilder setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public MagicIndicatorBuilder setStartColor(int startColor) {
            this.startColor = startColor;
            return this;
        }

        public MagicIndicatorBuilder setEndColor(int endColor) {
            this.endColor = endColor;
            return this;
        }

        /**
         * Resource ID. builder() and builder2() fall back to a default when this is zero, but
         * builder3() resolves it as given.
         */
        public MagicIndicatorBuilder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public MagicIndicatorBuilder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        /**
         * When set, every build method attaches the indicator to this helper instead of binding it
         * to the ViewPager.
         */
        public MagicIndicatorBuilder setFragmentContainerHelper(FragmentContainerHelper fragmentContainerHelper) {
            this.fragmentContainerHelper = fragmentContainerHelper;
            return this;
        }

        public MagicIndicatorBuilder setMagicTabListener(MagicTabListener magicTabListener) {
            mMagicTabListener = magicTabListener;
            return this;
        }

        /**
         * 设置渐变指示器的起止颜色
         *
         * @param lvPai
         * @return
         */
        public MagicIndicatorBuilder isLvPai(boolean lvPai) {
            // The flag only stores the argument; the two gradient colors are assigned whether it
            // is true or false. They replace any earlier setStartColor or setEndColor values, and
            // a later call to those setters overrides them again.
            isLvPai = lvPai;
            startColor = R.color.service_cl_E72414;
            endColor = R.color.service_cl_FD763D;
            return this;
        }

        public MagicIndicatorBuilder builder2() {
            // This style uses scaling titles, a fixed 16x2dp indicator line and 6dp of padding on
            // each side of the navigator.
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdjustMode(isAdjust);
            commonNavigator.setLeftPadding(AbDisplayUtil.dip2px(6f));
            commonNavigator.setRightPadding(AbDisplayUtil.dip2px(6f));
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // For example, with tabTitle null and three tabData items there are 3 tabs.
                    // Once tabTitle is set, its size decides the count.
                    return tabTitle == null ? tabData.size() : tabTitle.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    // A null title or tab name is shown as empty text.
                    CharSequence charSequence = "";
                    if (tabTitle == null) {
                        simplePagerTitleView.setText(tabData.get(index).getTabName() != null ?
                                tabData.get(index).getTabName()
                                : charSequence);
                    } else {
                        simplePagerTitleView.setText(tabTitle.get(index) != null ? tabTitle.get(index) : charSequence);
                    }
                    // Zero colors fall back to service_cl_808080 for unselected tabs and
                    // service_cl_222222 for the selected tab. getColor receives a resource ID
                    // here.
                    simplePagerTitleView.setNormalColor(context.getResources().getColor(normalColor == 0 ? R.color.service_cl_808080 : normalColor));
                    simplePagerTitleView.setSelectedColor(context.getResources().getColor(selectedColor == 0 ? R.color.service_cl_222222 : selectedColor));
                    simplePagerTitleView.setSelectTextStyleBold(true);
                    simplePagerTitleView.setMinScale(0.875f);
                    // Text size is in dp and defaults to 13 when unset; for example,
                    // setTextSize(16) gives 16dp.
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize == 0 ? 13 : textSize);
                    simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(leftPadding), AbDisplayUtil.dip2px(topPadding), AbDisplayUtil.dip2px(rightPadding), AbDisplayUtil.dip2px(bottomPadding));
                    // The tap handler first switches the page, then calls the listener, then
                    // reports the click for tracking. index is the position of this tab.
                    simplePagerTitleView.setOnClickListener(v -> {
                        if (needSwitchItem && viewPager != null) {
                            viewPager.setCurrentItem(index);
                        }
                        if (mMagicTabListener != null) {
                            mMagicTabListener.setMagicListener(v, index);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // With one tab or none, no indicator is returned, so no line is drawn under a
                    // lone tab. With two or more titles the line is shown.
                    if ((tabTitle != null && tabTitle.size() > 1) || (tabData != null && tabData.size() > 1)) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setYOffset(AbDisplayUtil.dip2px(4));
                        indicator.setLineHeight(AbDisplayUtil.dip2px(context, 2));
                        indicator.setLineWidth(AbDisplayUtil.dip2px(context, 16));
                        indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 2));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        // Each color is applied only when its resource ID is nonzero. The start
                        // and end colors are applied after setColors.
                        if (indicatorColor != 0) {
                            indicator.setColors(context.getResources().getColor(indicatorColor));
                        }
                        if (startColor != 0) {
                            indicator.setStartColor(context.getResources().getColor(startColor));
                        }
                        if (endColor != 0) {
                            indicator.setEndColor(context.getResources().getColor(endColor));
                        }
                        return indicator;
                    } else {
                        return null;
                    }
                }
            });
            // The navigator is installed before the indicator is linked to anything. A
            // FragmentContainerHelper takes precedence, and the ViewPager is bound only when no
            // helper is set and the pager is non-null. Taps still call setCurrentItem on the pager
            // whichever link is used.
            magicIndicator.setNavigator(commonNavigator);
            if (fragmentContainerHelper != null) {
                fragmentContainerHelper.attachMagicIndicator(magicIndicator);
            } else {
                if (viewPager != null) {
                    ViewPagerHelper.bind(magicIndicator, viewPager);
                }
            }
            return this;
        }

        /**
         * This style uses color-flip titles in a medium font with the configured gravity. Its
         * indicator size comes from setTabLine, and it fills mTabTextList when one was supplied.
         */
        public MagicIndicatorBuilder builder() {
            CommonNavigator indicatorNav = new CommonNavigator(context);
            indicatorNav.setAdjustMode(isAdjust);
            indicatorNav.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return tabTitle == null ? tabData.size() : tabTitle.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                    CharSequence charSequence = "";
                    if (tabTitle == null) {
                        simplePagerTitleView.setText(tabData.get(index).getTabName() != null ?
                                tabData.get(index).getTabName() : charSequence);
                    } else {
                        simplePagerTitleView.setText(tabTitle.get(index) != null ? tabTitle.get(index) : charSequence);
                    }
                    // Zero colors fall back to service_cl_cccccc for unselected tabs and
                    // service_cl_333333 for the selected tab.
                    simplePagerTitleView.setNormalColor(context.getResources().getColor(normalColor == 0 ? R.color.service_cl_cccccc : normalColor));
                    simplePagerTitleView.setSelectedColor(context.getResources().getColor(selectedColor == 0 ? R.color.service_cl_333333 : selectedColor));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize == 0 ? 13 : textSize);
                    // The font is set before padding and gravity, and each title gets its own copy
                    // of these settings.
                    FontTypeFaceKt.setFontTypeFace(simplePagerTitleView, FontTypeFace.Companion.getFONT_MEDIUM());
                    simplePagerTitleView.setPadding(AbDisplayUtil.dip2px(leftPadding), AbDisplayUtil.dip2px(topPadding), AbDisplayUtil.dip2px(rightPadding), AbDisplayUtil.dip2px(bottomPadding));
                    simplePagerTitleView.setGravity(gravity);

                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (needSwitchItem && viewPager != null) {
                                viewPager.setCurrentItem(index);
                            }
                            if (mMagicTabListener != null) {
                                mMagicTabListener.setMagicListener(v, index);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    // A view is appended each time the navigator asks for a title, in the order
                    // the requests arrive.
                    if (null != mTabTextList) {
                        mTabTextList.add(simplePagerTitleView);
                    }
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    if ((tabTitle != null && tabTitle.size() > 1) || (tabData != null && tabData.size() > 1)) {
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        // Offset, height and width come from the setTabLine fields. The corner
                        // radius is fixed at 1.5dp, slightly narrower than builder2()'s 2dp.
                        indicator.setYOffset(AbDisplayUtil.dip2px(indicatorOffsetY));
                        indicator.setLineHeight(AbDisplayUtil.dip2px(context, indicatorHeight));
                        indicator.setLineWidth(AbDisplayUtil.dip2px(context, indicatorWidth));
                        indicator.setRoundRadius(AbDisplayUtil.dip2px(context, 1.5f));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                        if (indicatorColor != 0) {
                            indicator.setColors(context.getResources().getColor(indicatorColor));
                        }
                        if (startColor != 0) {
                            indicator.setStartColor(context.getResources().getColor(startColor));
                        }
                        if (endColor != 0) {
                            indicator.setEndColor(context.getResources().getColor(endColor));
                        }
                        return indicator;
                    } else {
                        return null;
                    }
                }
            });
            // Linking follows the same rule as builder2(): the helper first, else the pager if it
            // is non-null.
            magicIndicator.setNavigator(indicatorNav);
            if (fragmentContainerHelper != null) {
                fragmentContainerHelper.attachMagicIndicator(magicIndicator);
            } else {
                if (viewPager != null) {
                    ViewPagerHelper.bind(magicIndicator, viewPager);
                }
            }
            return this;
        }

        /**
         * Each tab here inflates service_common_page_title_line_layout. Selection is shown by text
         * color, font weight and a short line inside the layout, not by a sliding indicator.
         */
        public MagicIndicatorBuilder builder3() {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdjustMode(isAdjust);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return tabTitle == null ? tabData.size() : tabTitle.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, int i) {
                    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                    commonPagerTitleView.setContentView(R.layout.service_common_page_title_line_layout);
                    TextView tvTitle = commonPagerTitleView.findViewById(R.id.tv_title);
                    // Text size defaults to 13dp like the other styles; padding, gravity and the
                    // default colors are not applied in this style.
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize == 0 ? 13 : textSize);
                    // Titles come from tabTitle when set, otherwise from tabData, matching
                    // getCount.
                    tvTitle.setText(tabTitle == null ? tabData.get(i).getTabName() : tabTitle.get(i));
                    View viewLine = commonPagerTitleView.findViewById(R.id.view_line);
                    // The line background comes from the skin helper with radius 2 and color
                    // service_cl_FF3A5B. It stays hidden until the tab becomes selected.
                    viewLine.setBackground(SkinManagerHelper.getInstance().getCornerBg(context, 2, R.color.service_cl_FF3A5B));

                    commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                        @Override
                        public void onSelected(int index, int totalCount) {
                            // There is no zero fallback here. selectedColor and normalColor must
                            // hold valid color resource IDs, because ContextCompat.getColor
                            // resolves them directly on each selection change.
                            tvTitle.setTextColor(ContextCompat.getColor(context, selectedColor));
                            FontTypeFaceKt.setFontTypeFace(tvTitle, FontTypeFace.Companion.getFONT_MEDIUM());
                            viewLine.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDeselected(int index, int totalCount) {
                            tvTitle.setTextColor(ContextCompat.getColor(context, normalColor));
                            // A deselected tab returns to the regular font and loses its line,
                            // which undoes onSelected.
                            FontTypeFaceKt.setFontTypeFace(tvTitle, FontTypeFace.Companion.getFONT_REGULAR());
                            viewLine.setVisibility(View.GONE);
                        }

                        // Swipe progress is ignored, so the style changes only on a full select or
                        // deselect.
                        @Override
                        public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                        }

                        @Override
                        public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                        }
                    });
                    // The handler uses the same order as the other styles: page switch, then
                    // listener, then tracking.
                    commonPagerTitleView.setOnClickListener(v -> {
                        if (needSwitchItem && viewPager != null) {
                            viewPager.setCurrentItem(i);
                        }
                        if (mMagicTabListener != null) {
                            mMagicTabListener.setMagicListener(v, i);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    return commonPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    // Returns null so no sliding line is drawn; each tab's own view_line marks the
                    // selection instead.
                    return null;
                }
            });
            // Linking follows the same rule as the other two build methods.
            magicIndicator.setNavigator(commonNavigator);
            if (fragmentContainerHelper != null) {
                fragmentContainerHelper.attachMagicIndicator(magicIndicator);
            } else {
                if (null != viewPager) {
                    ViewPagerHelper.bind(magicIndicator, viewPager);
                }
            }
            return this;
        }
    }

    /**
     * Callback run after a tab tap, and after any page switch that tap caused, with the tapped
     * view and its position.
     */
    public interface MagicTabListener {
        void setMagicListener(View view, int position);
    }
}
