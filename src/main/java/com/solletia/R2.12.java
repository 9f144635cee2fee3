package com.solletia;

// Resource identifiers, grouped into nested classes by resource type.
public final class R2 {
  /**
   * Animation identifiers. They are numbered 1 through 129, one apart, and listed in sorted name
   * order. Each field is a static final int with a constant initializer, so the compiler copies
   * the number into every class that reads it. If a value here changes, every class using it must
   * be recompiled, or it keeps the old number. Because these are constant expressions, they can
   * serve as switch case labels and annotation arguments, which a non-final field could not.
   */
  public static final class anim {
    /**
     * The lowest value in this file. No field anywhere in the file is zero.
     */
    public static final int abc_fade_in = 1;

    public static final int abc_fade_out = 2;

    public static final int abc_grow_fade_in_from_bottom = 3;

    public static final int abc_popup_enter = 4;

    public static final int abc_popup_exit = 5;

    public static final int abc_shrink_fade_out_from_bottom = 6;

    public static final int abc_slide_in_bottom = 7;

    public static final int abc_slide_in_top = 8;

    public static final int abc_slide_out_bottom = 9;

    public static final int abc_slide_out_top = 10;

    public static final int abc_tooltip_enter = 11;

    public static final int abc_tooltip_exit = 12;

    public static final int actionsheet_dialog_in = 13;

    public static final int actionsheet_dialog_out = 14;

    public static final int activity_anim_bottom_enter = 15;

    public static final int activity_anim_bottom_exit = 16;

    public static final int activity_no_anim = 17;

    public static final int anim_exit_from_top = 18;

    public static final int basepopup_fade_in = 19;

    public static final int basepopup_fade_out = 20;

    public static final int bbs_dialog_enter = 21;

    public static final int bbs_dialog_exit = 22;

    public static final int bottom_in = 23;

    public static final int bottom_to_center = 24;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 25;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 26;

    public static final int btn_checkbox_to_checked_icon_null_animation = 27;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 28;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 29;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 30;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 31;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 32;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 33;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 34;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 35;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 36;

    public static final int center_to_bottom = 37;

    public static final int center_to_top = 38;

    public static final int city_list_activity_close = 39;

    public static final int city_list_activity_open = 40;

    public static final int design_bottom_sheet_slide_in = 41;

    public static final int design_bottom_sheet_slide_out = 42;

    public static final int design_snackbar_in = 43;

    public static final int design_snackbar_out = 44;

    /**
     * Separate from abc_fade_in (1) despite the similar name. Code that reads one never gets the
     * other's number.
     */
    public static final int fade_in = 45;

    public static final int fade_out = 46;

    public static final int fragment_fast_out_extra_slow_in = 47;

    public static final int home_anim_bottom_in = 48;

    public static final int home_anim_exit_from_top = 49;

    public static final int home_city_list_activity_open = 50;

    public static final int im_dialog_enter = 51;

    public static final int im_dialog_exit = 52;

    public static final int im_notice_up_in = 53;

    public static final int im_notice_up_out = 54;

    public static final int in_from_right = 55;

    public static final int interpolator_slight_anticipate = 56;

    public static final int interpolator_slight_overshoot = 57;

    public static final int live_notice_left_in = 58;

    public static final int live_notice_right_out = 59;

    public static final int live_push_up_in = 60;

    public static final int live_push_up_out = 61;

    public static final int mall_anim_bottom_in = 62;

    public static final int mall_anim_channel_search_bottom_in = 63;

    public static final int mall_anim_channel_search_exit_from_top = 64;

    public static final int mall_anim_enter_from_bottom = 65;

    public static final int mall_anim_enter_store_detail = 66;

    public static final int mall_anim_exit_from_bottom = 67;

    public static final int mall_anim_middle_page_exit = 68;

    public static final int mall_anim_top_out = 69;

    public static final int mall_bottom_in = 70;

    public static final int mall_bottom_out = 71;

    public static final int mall_dd_mask_in = 72;

    public static final int mall_dd_mask_out = 73;

    public static final int mall_dd_menu_in = 74;

    public static final int mall_dd_menu_out = 75;

    public static final int mall_pop_enter = 76;

    public static final int mall_pop_exit = 77;

    public static final int mall_top_enter = 78;

    public static final int mall_top_exit = 79;

    public static final int marry_anim_alpha_enter = 80;

    public static final int marry_anim_alpha_exit = 81;

    public static final int marry_anim_bottom_in = 82;

    public static final int marry_anim_exit_from_top = 83;

    public static final int marry_board_enter = 84;

    public static final int marry_board_exit = 85;

    public static final int marry_no_anim = 86;

    public static final int mtrl_bottom_sheet_slide_in = 87;

    public static final int mtrl_bottom_sheet_slide_out = 88;

    public static final int mtrl_card_lowers_interpolator = 89;

    public static final int no_anim_400 = 90;

    public static final int no_fade = 91;

    public static final int notification_toast_enter = 92;

    public static final int notification_toast_exit = 93;

    public static final int pickerview_dialog_scale_in = 94;

    public static final int pickerview_dialog_scale_out = 95;

    public static final int pickerview_slide_in_bottom = 96;

    public static final int pickerview_slide_out_bottom = 97;

    public static final int pop_from_bottom_anim_in = 98;

    public static final int pop_from_bottom_anim_out = 99;

    public static final int progress_anim = 100;

    public static final int push_up_in = 101;

    public static final int push_up_out = 102;

    public static final int search_anim_enter_search_result = 103;

    public static final int search_anim_search_result_exit = 104;

    public static final int search_dd_mask_in = 105;

    public static final int search_dd_mask_out = 106;

    public static final int search_dd_menu_in = 107;

    public static final int search_dd_menu_out = 108;

    public static final int service_anim_loading = 109;

    public static final int service_center_dialog_enter = 110;

    public static final int service_center_dialog_exit = 111;

    public static final int service_comment_bottom_dialog_enter = 112;

    public static final int service_comment_bottom_dialog_exit = 113;

    public static final int sign_in = 114;

    public static final int sign_out = 115;

    public static final int slide_in_from_bottom = 116;

    public static final int slide_in_from_top = 117;

    public static final int slide_in_right = 118;

    public static final int slide_out_right = 119;

    public static final int slide_out_to_bottom = 120;

    public static final int slide_out_to_top = 121;

    public static final int timepickerview_dialog_enter = 122;

    public static final int timepickerview_dialog_exit = 123;

    public static final int top_to_center = 124;

    public static final int ucrop_loader_circle_path = 125;

    public static final int ucrop_loader_circle_scale = 126;

    public static final int umcsdk_anim_loading = 127;

    public static final int webview_anim_bottom_in = 128;

    /**
     * Last anim value, 129. The array block picks up at 130, so the two ranges meet without
     * overlapping.
     */
    public static final int webview_anim_exit_from_top = 129;

  }

  /**
   * Array identifiers, 130 through 134, continuing directly after anim. No value here repeats one
   * in anim or attr, so a number from any of these blocks maps back to exactly one field in this
   * file.
   */
  public static final class array {
    public static final int exo_playback_speeds = 130;

    public static final int exo_speed_multiplied_by_100 = 131;

    public static final int indexable_letter = 132;

    /**
     * Two different IDs, 133 and 134, despite the shared prefix. Passing one where the other is
     * expected loads a different array without any error.
     */
    public static final int order_cancel_order_reasons = 133;

    public static final int order_cancel_order_reasons_apply = 134;

  }

  /**
   * Attribute identifiers, 1728 through 2064, one apart in sorted name order: 337 entries in all.
   * For example, zoomView is 1728 + 336 = 2064. The sort is by character code, so capitals come
   * before lowercase and the underscore comes after capitals. That is why stroke_color (1753)
   * follows strokeWidth (1752). The same compile-time inlining as in anim applies, so a changed
   * number only reaches recompiled callers.
   */
  public static final class attr {
    /**
     * The lowest attr value. Nothing in this file falls between 134 and 1728.
     */
    public static final int stackFromEnd = 1728;

    public static final int staggered = 1729;

    public static final int starCount = 1730;

    public static final int starDistance = 1731;

    public static final int starEmpty = 1732;

    public static final int starFill = 1733;

    public static final int starSize = 1734;

    public static final int startIconCheckable = 1735;

    public static final int startIconContentDescription = 1736;

    public static final int startIconDrawable = 1737;

    public static final int startIconTint = 1738;

    public static final int startIconTintMode = 1739;

    public static final int state_above_anchor = 1740;

    public static final int state_collapsed = 1741;

    public static final int state_collapsible = 1742;

    public static final int state_dragged = 1743;

    public static final int state_liftable = 1744;

    public static final int state_lifted = 1745;

    public static final int statusBarBackground = 1746;

    public static final int statusBarForeground = 1747;

    public static final int statusBarScrim = 1748;

    public static final int stiffness = 1749;

    public static final int stopWhenTouch = 1750;

    /**
     * strokeColor (1751) and stroke_color (1753) are distinct attributes with distinct numbers.
     * strokeWidth (1752) and stroke_width (1754) follow the same pattern. Swapping the two
     * spellings reads a different attribute.
     */
    public static final int strokeColor = 1751;

    public static final int strokeWidth = 1752;

    public static final int stroke_color = 1753;

    public static final int stroke_width = 1754;

    public static final int style = 1755;

    public static final int subMenuArrow = 1756;

    public static final int submitBackground = 1757;

    public static final int subtitle = 1758;

    public static final int subtitleCentered = 1759;

    public static final int subtitleTextAppearance = 1760;

    public static final int subtitleTextColor = 1761;

    public static final int subtitleTextStyle = 1762;

    public static final int suffixText = 1763;

    public static final int suffixTextAppearance = 1764;

    public static final int suffixTextColor = 1765;

    public static final int suggestionRowLayout = 1766;

    public static final int surface_type = 1767;

    public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1768;

    public static final int switchMinWidth = 1769;

    public static final int switchPadding = 1770;

    public static final int switchStyle = 1771;

    public static final int switchTextAppearance = 1772;

    public static final int tabBackground = 1773;

    public static final int tabBackgrounds = 1774;

    public static final int tabContentStart = 1775;

    public static final int tabGravity = 1776;

    public static final int tabIconTint = 1777;

    public static final int tabIconTintMode = 1778;

    public static final int tabIndicator = 1779;

    public static final int tabIndicatorAnimationDuration = 1780;

    public static final int tabIndicatorAnimationMode = 1781;

    public static final int tabIndicatorColor = 1782;

    public static final int tabIndicatorFullWidth = 1783;

    public static final int tabIndicatorGravity = 1784;

    public static final int tabIndicatorHeight = 1785;

    public static final int tabInlineLabel = 1786;

    public static final int tabMaxWidth = 1787;

    public static final int tabMinWidth = 1788;

    public static final int tabMode = 1789;

    public static final int tabPadding = 1790;

    public static final int tabPaddingBottom = 1791;

    public static final int tabPaddingEnd = 1792;

    public static final int tabPaddingLeftRight = 1793;

    public static final int tabPaddingStart = 1794;

    public static final int tabPaddingTop = 1795;

    public static final int tabRippleColor = 1796;

    public static final int tabSelectedTextColor = 1797;

    public static final int tabStyle = 1798;

    public static final int tabTextAppearance = 1799;

    public static final int tabTextColor = 1800;

    public static final int tabUnboundedRipple = 1801;

    public static final int tag_gravity = 1802;

    public static final int targetId = 1803;

    public static final int telltales_tailColor = 1804;

    public static final int telltales_tailScale = 1805;

    public static final int telltales_velocityMode = 1806;

    /**
     * Distinct from tl_textAllCaps (1914). Both spellings exist side by side, and the numbers are
     * not interchangeable.
     */
    public static final int textAllCaps = 1807;

    public static final int textAppearanceBody1 = 1808;

    public static final int textAppearanceBody2 = 1809;

    public static final int textAppearanceButton = 1810;

    public static final int textAppearanceCaption = 1811;

    public static final int textAppearanceHeadline1 = 1812;

    public static final int textAppearanceHeadline2 = 1813;

    public static final int textAppearanceHeadline3 = 1814;

    public static final int textAppearanceHeadline4 = 1815;

    public static final int textAppearanceHeadline5 = 1816;

    public static final int textAppearanceHeadline6 = 1817;

    public static final int textAppearanceLargePopupMenu = 1818;

    public static final int textAppearanceLineHeightEnabled = 1819;

    public static final int textAppearanceListItem = 1820;

    public static final int textAppearanceListItemSecondary = 1821;

    public static final int textAppearanceListItemSmall = 1822;

    public static final int textAppearanceOverline = 1823;

    public static final int textAppearancePopupMenuHeader = 1824;

    public static final int textAppearanceSearchResultSubtitle = 1825;

    public static final int textAppearanceSearchResultTitle = 1826;

    public static final int textAppearanceSmallPopupMenu = 1827;

    public static final int textAppearanceSubtitle1 = 1828;

    public static final int textAppearanceSubtitle2 = 1829;

    public static final int textBackground = 1830;

    public static final int textBackgroundPanX = 1831;

    public static final int textBackgroundPanY = 1832;

    public static final int textBackgroundRotate = 1833;

    public static final int textBackgroundZoom = 1834;

    public static final int textColor = 1835;

    public static final int textColorAlertDialogListItem = 1836;

    public static final int textColorSearchUrl = 1837;

    public static final int textEndPadding = 1838;

    public static final int textFillColor = 1839;

    public static final int textInputLayoutFocusedRectEnabled = 1840;

    public static final int textInputStyle = 1841;

    public static final int textLocale = 1842;

    public static final int textMatchedColor = 1843;

    public static final int textNotMatchedColor = 1844;

    public static final int textOutlineColor = 1845;

    public static final int textOutlineThickness = 1846;

    public static final int textPanX = 1847;

    public static final int textPanY = 1848;

    public static final int textSize = 1849;

    public static final int textStartPadding = 1850;

    public static final int textTip = 1851;

    public static final int textWidth = 1852;

    public static final int textureBlurFactor = 1853;

    public static final int textureEffect = 1854;

    public static final int textureHeight = 1855;

    public static final int textureWidth = 1856;

    public static final int theme = 1857;

    public static final int themeLineHeight = 1858;

    public static final int thickness = 1859;

    public static final int thumbColor = 1860;

    public static final int thumbElevation = 1861;

    public static final int thumbRadius = 1862;

    public static final int thumbStrokeColor = 1863;

    public static final int thumbStrokeWidth = 1864;

    public static final int thumbTextPadding = 1865;

    public static final int thumbTint = 1866;

    public static final int thumbTintMode = 1867;

    public static final int thumbWidth = 1868;

    public static final int tickColor = 1869;

    public static final int tickColorActive = 1870;

    public static final int tickColorInactive = 1871;

    public static final int tickCount = 1872;

    public static final int tickMark = 1873;

    public static final int tickMarkTint = 1874;

    public static final int tickMarkTintMode = 1875;

    public static final int tickVisible = 1876;

    public static final int time_bar_min_update_interval = 1877;

    public static final int timepickerview_dividerColor = 1878;

    public static final int timepickerview_gravity = 1879;

    public static final int timepickerview_textColorCenter = 1880;

    public static final int timepickerview_textColorOut = 1881;

    /**
     * tint (1882) and tintMode (1883) are separate entries. The same holds for the other *Tint /
     * *TintMode pairs, such as thumbTint (1866) and thumbTintMode (1867).
     */
    public static final int tint = 1882;

    public static final int tintMode = 1883;

    public static final int title = 1884;

    public static final int titleCentered = 1885;

    public static final int titleCollapseMode = 1886;

    public static final int titleEnabled = 1887;

    public static final int titleMargin = 1888;

    public static final int titleMarginBottom = 1889;

    public static final int titleMarginEnd = 1890;

    public static final int titleMarginStart = 1891;

    public static final int titleMarginTop = 1892;

    public static final int titleMargins = 1893;

    public static final int titleTextAppearance = 1894;

    public static final int titleTextColor = 1895;

    public static final int titleTextStyle = 1896;

    public static final int tl_divider_color = 1897;

    public static final int tl_divider_padding = 1898;

    public static final int tl_divider_width = 1899;

    public static final int tl_indicator_color = 1900;

    public static final int tl_indicator_corner_radius = 1901;

    public static final int tl_indicator_gravity = 1902;

    public static final int tl_indicator_height = 1903;

    public static final int tl_indicator_margin_bottom = 1904;

    public static final int tl_indicator_margin_left = 1905;

    public static final int tl_indicator_margin_right = 1906;

    public static final int tl_indicator_margin_top = 1907;

    public static final int tl_indicator_style = 1908;

    public static final int tl_indicator_width = 1909;

    public static final int tl_indicator_width_equal_title = 1910;

    public static final int tl_tab_padding = 1911;

    public static final int tl_tab_space_equal = 1912;

    public static final int tl_tab_width = 1913;

    public static final int tl_textAllCaps = 1914;

    public static final int tl_textBold = 1915;

    public static final int tl_textSelectColor = 1916;

    public static final int tl_textSelectSize = 1917;

    public static final int tl_textUnselectColor = 1918;

    public static final int tl_textsize = 1919;

    public static final int tl_underline_color = 1920;

    public static final int tl_underline_gravity = 1921;

    public static final int tl_underline_height = 1922;

    public static final int toolbarId = 1923;

    public static final int toolbarNavigationButtonStyle = 1924;

    public static final int toolbarStyle = 1925;

    public static final int tooltipForegroundColor = 1926;

    public static final int tooltipFrameBackground = 1927;

    public static final int tooltipStyle = 1928;

    public static final int tooltipText = 1929;

    public static final int touchAnchorId = 1930;

    public static final int touchAnchorSide = 1931;

    public static final int touchRegionId = 1932;

    public static final int touch_target_height = 1933;

    public static final int track = 1934;

    public static final int trackColor = 1935;

    public static final int trackColorActive = 1936;

    public static final int trackColorInactive = 1937;

    public static final int trackCornerRadius = 1938;

    public static final int trackHeight = 1939;

    public static final int trackThickness = 1940;

    public static final int trackTint = 1941;

    public static final int trackTintMode = 1942;

    public static final int transformPivotTarget = 1943;

    public static final int transitionDisable = 1944;

    public static final int transitionEasing = 1945;

    public static final int transitionFlags = 1946;

    public static final int transitionPathRotate = 1947;

    public static final int transitionShapeAppearance = 1948;

    public static final int triggerId = 1949;

    public static final int triggerReceiver = 1950;

    public static final int triggerSlack = 1951;

    public static final int ttcIndex = 1952;

    public static final int tvt_align = 1953;

    public static final int tvt_background_color = 1954;

    public static final int tvt_background_img = 1955;

    public static final int tvt_bottom_padding = 1956;

    public static final int tvt_drawable_zoom_type = 1957;

    public static final int tvt_end_gradient_background_color = 1958;

    public static final int tvt_height = 1959;

    public static final int tvt_image_align_text = 1960;

    public static final int tvt_image_height = 1961;

    public static final int tvt_image_resource = 1962;

    public static final int tvt_image_width = 1963;

    public static final int tvt_layout = 1964;

    public static final int tvt_left_bottom_radius = 1965;

    public static final int tvt_left_padding = 1966;

    public static final int tvt_left_top_radius = 1967;

    public static final int tvt_margin_left = 1968;

    public static final int tvt_margin_right = 1969;

    public static final int tvt_padding = 1970;

    public static final int tvt_position = 1971;

    public static final int tvt_radius = 1972;

    public static final int tvt_right_bottom_radius = 1973;

    public static final int tvt_right_padding = 1974;

    public static final int tvt_right_top_radius = 1975;

    public static final int tvt_start_gradient_background_color = 1976;

    public static final int tvt_stroke_color = 1977;

    public static final int tvt_stroke_width = 1978;

    public static final int tvt_text = 1979;

    public static final int tvt_text_color = 1980;

    public static final int tvt_text_margin_image = 1981;

    public static final int tvt_text_size = 1982;

    public static final int tvt_top_padding = 1983;

    public static final int tvt_type = 1984;

    public static final int tvt_width = 1985;

    /**
     * The ucrop_artv_ratio_x/y pair (1987, 1988) and the ucrop_aspect_ratio_x/y pair (1989, 1990)
     * are four separate identifiers with four separate numbers.
     */
    public static final int ucrop_artv_ratio_title = 1986;

    public static final int ucrop_artv_ratio_x = 1987;

    public static final int ucrop_artv_ratio_y = 1988;

    public static final int ucrop_aspect_ratio_x = 1989;

    public static final int ucrop_aspect_ratio_y = 1990;

    public static final int ucrop_circle_dimmed_layer = 1991;

    public static final int ucrop_dimmed_color = 1992;

    public static final int ucrop_frame_color = 1993;

    public static final int ucrop_frame_stroke_size = 1994;

    public static final int ucrop_grid_color = 1995;

    public static final int ucrop_grid_column_count = 1996;

    public static final int ucrop_grid_row_count = 1997;

    public static final int ucrop_grid_stroke_size = 1998;

    public static final int ucrop_show_frame = 1999;

    public static final int ucrop_show_grid = 2000;

    public static final int ucrop_show_oval_crop_frame = 2001;

    public static final int underlineColor = 2002;

    public static final int underlineHeight = 2003;

    public static final int unplayed_color = 2004;

    public static final int upDuration = 2005;

    public static final int upv_automeasure = 2006;

    public static final int upv_autoscroll = 2007;

    public static final int upv_disablescroll = 2008;

    public static final int upv_infiniteloop = 2009;

    public static final int upv_itemratio = 2010;

    public static final int upv_multiscreen = 2011;

    public static final int upv_ratio = 2012;

    public static final int upv_scrollmode = 2013;

    public static final int useCompatPadding = 2014;

    public static final int useMaterialThemeColors = 2015;

    public static final int use_artwork = 2016;

    public static final int use_controller = 2017;

    public static final int use_sensor_rotation = 2018;

    public static final int values = 2019;

    public static final int verticalOffset = 2020;

    public static final int viewAspectRatio = 2021;

    public static final int viewInflaterClass = 2022;

    public static final int viewTransitionMode = 2023;

    public static final int viewTransitionOnCross = 2024;

    public static final int viewTransitionOnNegativeCross = 2025;

    public static final int viewTransitionOnPositiveCross = 2026;

    public static final int viewpager_channel_interval = 2027;

    public static final int viewpager_channel_larger_width = 2028;

    public static final int viewpager_channel_rect_height = 2029;

    public static final int viewpager_channel_smaller_width = 2030;

    public static final int viewpager_home_normalColor = 2031;

    public static final int viewpager_home_selectedColor = 2032;

    public static final int viewpager_normalColor = 2033;

    public static final int viewpager_selectedColor = 2034;

    public static final int visibilityMode = 2035;

    public static final int voiceIcon = 2036;

    public static final int warmth = 2037;

    public static final int waveDecay = 2038;

    public static final int waveOffset = 2039;

    public static final int wavePeriod = 2040;

    public static final int wavePhase = 2041;

    public static final int waveShape = 2042;

    public static final int waveVariesBy = 2043;

    /**
     * The wheelview_* fields (2044–2050) and the timepickerview_* fields (1878–1881) share
     * suffixes such as dividerColor and gravity. They still carry different numbers.
     */
    public static final int wheelview_dividerColor = 2044;

    public static final int wheelview_dividerWidth = 2045;

    public static final int wheelview_gravity = 2046;

    public static final int wheelview_lineSpacingMultiplier = 2047;

    public static final int wheelview_textColorCenter = 2048;

    public static final int wheelview_textColorOut = 2049;

    public static final int wheelview_textSize = 2050;

    public static final int windowActionBar = 2051;

    public static final int windowActionBarOverlay = 2052;

    public static final int windowActionModeOverlay = 2053;

    public static final int windowFixedHeightMajor = 2054;

    public static final int windowFixedHeightMinor = 2055;

    public static final int windowFixedWidthMajor = 2056;

    public static final int windowFixedWidthMinor = 2057;

    public static final int windowMinWidthMajor = 2058;

    public static final int windowMinWidthMinor = 2059;

    public static final int windowNoTitle = 2060;

    public static final int yearSelectedStyle = 2061;

    public static final int yearStyle = 2062;

    public static final int yearTodayStyle = 2063;

    /**
     * The highest value in this file, 2064. A new name placed in sorted position inside any block
     * would change the numbers of every later field in that block. Each field must keep a value no
     * other field in the file uses.
     */
    public static final int zoomView = 2064;

  }
}
