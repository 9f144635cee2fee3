package com.solletia;

/**
 * Holds only int constants; the class is final, so it cannot be subclassed. Each field is a public
 * static final int with a constant initializer, which makes it a compile-time constant. The Java
 * compiler copies such a value into every class that reads it, so a changed number here reaches
 * other classes only when they are recompiled. Being constants, the fields can also serve as
 * switch case labels and as annotation element values, which a non-constant field cannot.
 */
public final class R2 {
  /**
   * Names follow Group_attribute. The values in this block run from 17774 to 18115 without gaps,
   * and no two entries share a value: 18115 - 17774 + 1 = 342 entries, one per line. Entries are
   * declared in order of their full name, but they are numbered group by group, so declaration
   * order and numeric order differ in places. Nothing should rely on one matching the other.
   */
  public static final class styleable {
    public static final int SimpleDraweeView_roundBottomRight = 17774;
    public static final int SimpleDraweeView_roundBottomStart = 17775;
    public static final int SimpleDraweeView_roundTopEnd = 17776;
    public static final int SimpleDraweeView_roundTopLeft = 17777;
    public static final int SimpleDraweeView_roundTopRight = 17778;
    public static final int SimpleDraweeView_roundTopStart = 17779;
    public static final int SimpleDraweeView_roundWithOverlayColor = 17780;
    public static final int SimpleDraweeView_roundedCornerRadius = 17781;
    public static final int SimpleDraweeView_roundingBorderColor = 17782;
    public static final int SimpleDraweeView_roundingBorderPadding = 17783;
    public static final int SimpleDraweeView_roundingBorderWidth = 17784;
    public static final int SimpleDraweeView_viewAspectRatio = 17785;
    public static final int SlantedTextView_slantedBackgroundColor = 17786;
    public static final int SlantedTextView_slantedDegree = 17787;
    public static final int SlantedTextView_slantedLength = 17788;
    public static final int SlantedTextView_slantedMode = 17789;
    public static final int SlantedTextView_slantedText = 17790;
    public static final int SlantedTextView_slantedTextColor = 17791;
    public static final int SlantedTextView_slantedTextSize = 17792;
    /**
     * Within a group, the android_ entries take the lowest numbers, ahead of the group's own
     * attributes. Here the five android_ entries span 17793 to 17797, and haloColor continues at
     * 17798.
     */
    public static final int Slider_android_enabled = 17793;
    /**
     * stepSize is declared before value but numbered after it (17795 against 17794). Among the
     * android_ entries the numbers do not follow alphabetical order.
     */
    public static final int Slider_android_stepSize = 17795;
    public static final int Slider_android_value = 17794;
    public static final int Slider_android_valueFrom = 17796;
    public static final int Slider_android_valueTo = 17797;
    public static final int Slider_haloColor = 17798;
    public static final int Slider_haloRadius = 17799;
    public static final int Slider_labelBehavior = 17800;
    public static final int Slider_labelStyle = 17801;
    public static final int Slider_thumbColor = 17802;
    public static final int Slider_thumbElevation = 17803;
    public static final int Slider_thumbRadius = 17804;
    public static final int Slider_thumbStrokeColor = 17805;
    public static final int Slider_thumbStrokeWidth = 17806;
    public static final int Slider_tickColor = 17807;
    public static final int Slider_tickColorActive = 17808;
    public static final int Slider_tickColorInactive = 17809;
    public static final int Slider_tickVisible = 17810;
    public static final int Slider_trackColor = 17811;
    public static final int Slider_trackColorActive = 17812;
    public static final int Slider_trackColorInactive = 17813;
    public static final int Slider_trackHeight = 17814;
    public static final int SlidingTabLayout_tl_divider_color = 17815;
    public static final int SlidingTabLayout_tl_divider_padding = 17816;
    public static final int SlidingTabLayout_tl_divider_width = 17817;
    public static final int SlidingTabLayout_tl_indicator_color = 17818;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 17819;
    public static final int SlidingTabLayout_tl_indicator_gravity = 17820;
    public static final int SlidingTabLayout_tl_indicator_height = 17821;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 17822;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 17823;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 17824;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 17825;
    public static final int SlidingTabLayout_tl_indicator_style = 17826;
    public static final int SlidingTabLayout_tl_indicator_width = 17827;
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 17828;
    public static final int SlidingTabLayout_tl_tab_padding = 17829;
    public static final int SlidingTabLayout_tl_tab_space_equal = 17830;
    public static final int SlidingTabLayout_tl_tab_width = 17831;
    public static final int SlidingTabLayout_tl_textAllCaps = 17832;
    public static final int SlidingTabLayout_tl_textBold = 17833;
    public static final int SlidingTabLayout_tl_textSelectColor = 17834;
    public static final int SlidingTabLayout_tl_textSelectSize = 17835;
    public static final int SlidingTabLayout_tl_textUnselectColor = 17836;
    public static final int SlidingTabLayout_tl_textsize = 17837;
    public static final int SlidingTabLayout_tl_underline_color = 17838;
    public static final int SlidingTabLayout_tl_underline_gravity = 17839;
    public static final int SlidingTabLayout_tl_underline_height = 17840;
    /**
     * These two SmartRefreshLayout_Layout entries are declared ahead of the SmartRefreshLayout
     * ones, because 'L' sorts before 'a'. Their numbers come after that group instead: 17878 and
     * 17879 follow srlReboundDuration at 17877.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 17878;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 17879;
    /**
     * android_clipChildren holds the lowest number of the SmartRefreshLayout group, 17841. The srl
     * entries then run from 17843 to 17877.
     */
    public static final int SmartRefreshLayout_android_clipChildren = 17841;
    public static final int SmartRefreshLayout_android_clipToPadding = 17842;
    public static final int SmartRefreshLayout_srlAccentColor = 17843;
    public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 17844;
    public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 17845;
    public static final int SmartRefreshLayout_srlDragRate = 17846;
    public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 17847;
    public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 17848;
    public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 17849;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 17850;
    public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 17851;
    public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 17852;
    public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 17853;
    public static final int SmartRefreshLayout_srlEnableLoadMore = 17854;
    public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 17855;
    public static final int SmartRefreshLayout_srlEnableNestedScrolling = 17856;
    public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 17857;
    public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 17858;
    public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 17859;
    public static final int SmartRefreshLayout_srlEnablePureScrollMode = 17860;
    public static final int SmartRefreshLayout_srlEnableRefresh = 17861;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 17862;
    public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 17863;
    public static final int SmartRefreshLayout_srlFixedFooterViewId = 17864;
    public static final int SmartRefreshLayout_srlFixedHeaderViewId = 17865;
    public static final int SmartRefreshLayout_srlFooterHeight = 17866;
    public static final int SmartRefreshLayout_srlFooterInsetStart = 17867;
    public static final int SmartRefreshLayout_srlFooterMaxDragRate = 17868;
    public static final int SmartRefreshLayout_srlFooterTranslationViewId = 17869;
    public static final int SmartRefreshLayout_srlFooterTriggerRate = 17870;
    public static final int SmartRefreshLayout_srlHeaderHeight = 17871;
    public static final int SmartRefreshLayout_srlHeaderInsetStart = 17872;
    public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 17873;
    public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 17874;
    public static final int SmartRefreshLayout_srlHeaderTriggerRate = 17875;
    public static final int SmartRefreshLayout_srlPrimaryColor = 17876;
    public static final int SmartRefreshLayout_srlReboundDuration = 17877;
    public static final int SmoothCheckBox_checkbox_color_checked = 17880;
    public static final int SmoothCheckBox_checkbox_color_tick = 17881;
    public static final int SmoothCheckBox_checkbox_color_unchecked = 17882;
    public static final int SmoothCheckBox_checkbox_color_unchecked_stroke = 17883;
    public static final int SmoothCheckBox_checkbox_duration = 17884;
    public static final int SmoothCheckBox_checkbox_stroke_width = 17885;
    public static final int Snackbar_snackbarButtonStyle = 17886;
    public static final int Snackbar_snackbarStyle = 17887;
    public static final int Snackbar_snackbarTextViewStyle = 17888;
    /**
     * actionTextColorAlpha is declared first, yet android_maxWidth on the next line holds the
     * lower number (17889), as the android_ entries lead each group.
     */
    public static final int SnackbarLayout_actionTextColorAlpha = 17890;
    public static final int SnackbarLayout_android_maxWidth = 17889;
    public static final int SnackbarLayout_animationMode = 17891;
    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 17892;
    public static final int SnackbarLayout_backgroundTint = 17893;
    public static final int SnackbarLayout_backgroundTintMode = 17894;
    public static final int SnackbarLayout_elevation = 17895;
    public static final int SnackbarLayout_maxActionInlineWidth = 17896;
    /**
     * dropDownWidth is declared first but is the highest of the four android_ entries. Those span
     * 17897 to 17900, and popupTheme follows at 17901.
     */
    public static final int Spinner_android_dropDownWidth = 17900;
    public static final int Spinner_android_entries = 17897;
    public static final int Spinner_android_popupBackground = 17898;
    public static final int Spinner_android_prompt = 17899;
    public static final int Spinner_popupTheme = 17901;
    public static final int SpringDotsIndicator_dampingRatio = 17902;
    public static final int SpringDotsIndicator_dotsColor = 17903;
    public static final int SpringDotsIndicator_dotsCornerRadius = 17904;
    public static final int SpringDotsIndicator_dotsSize = 17905;
    public static final int SpringDotsIndicator_dotsSpacing = 17906;
    public static final int SpringDotsIndicator_dotsStrokeColor = 17907;
    public static final int SpringDotsIndicator_dotsStrokeWidth = 17908;
    public static final int SpringDotsIndicator_stiffness = 17909;
    /**
     * StateLayout is declared before State_ because 'L' sorts before '_'. By number,
     * State_android_id and State_constraints (17910, 17911) come first, and StateLayout follows at
     * 17912 to 17916.
     */
    public static final int StateLayout_emptyLayout = 17912;
    public static final int StateLayout_errorLayout = 17913;
    public static final int StateLayout_loadingLayout = 17914;
    public static final int StateLayout_noNetLayout = 17915;
    public static final int StateLayout_textTip = 17916;
    /**
     * StateListDrawableItem is declared ahead of StateListDrawable but numbered after all six
     * StateListDrawable entries (17917 to 17922). Its one entry is 17923.
     */
    public static final int StateListDrawableItem_android_drawable = 17923;
    public static final int StateListDrawable_android_constantSize = 17920;
    public static final int StateListDrawable_android_dither = 17917;
    public static final int StateListDrawable_android_enterFadeDuration = 17921;
    public static final int StateListDrawable_android_exitFadeDuration = 17922;
    public static final int StateListDrawable_android_variablePadding = 17919;
    public static final int StateListDrawable_android_visible = 17918;
    /**
     * These two lines sit after the StateListDrawable entries in the source, yet they hold lower
     * numbers than any State-prefixed group above them.
     */
    public static final int State_android_id = 17910;
    public static final int State_constraints = 17911;
    public static final int StateSet_defaultState = 17924;
    /**
     * StyledPlayerControlView and StyledPlayerView share many attribute suffixes, but each entry
     * has its own number. For example, ad_marker_color is 17925 here and 17953 under
     * StyledPlayerView. A matching suffix never means a matching value, so one constant cannot
     * stand in for the other.
     */
    public static final int StyledPlayerControlView_ad_marker_color = 17925;
    public static final int StyledPlayerControlView_ad_marker_width = 17926;
    public static final int StyledPlayerControlView_animation_enabled = 17927;
    public static final int StyledPlayerControlView_bar_gravity = 17928;
    public static final int StyledPlayerControlView_bar_height = 17929;
    public static final int StyledPlayerControlView_buffered_color = 17930;
    public static final int StyledPlayerControlView_controller_layout_id = 17931;
    public static final int StyledPlayerControlView_fastforward_increment = 17932;
    public static final int StyledPlayerControlView_played_ad_marker_color = 17933;
    public static final int StyledPlayerControlView_played_color = 17934;
    public static final int StyledPlayerControlView_repeat_toggle_modes = 17935;
    public static final int StyledPlayerControlView_rewind_increment = 17936;
    public static final int StyledPlayerControlView_scrubber_color = 17937;
    public static final int StyledPlayerControlView_scrubber_disabled_size = 17938;
    public static final int StyledPlayerControlView_scrubber_dragged_size = 17939;
    public static final int StyledPlayerControlView_scrubber_drawable = 17940;
    public static final int StyledPlayerControlView_scrubber_enabled_size = 17941;
    public static final int StyledPlayerControlView_show_fastforward_button = 17942;
    public static final int StyledPlayerControlView_show_next_button = 17943;
    public static final int StyledPlayerControlView_show_previous_button = 17944;
    public static final int StyledPlayerControlView_show_rewind_button = 17945;
    public static final int StyledPlayerControlView_show_shuffle_button = 17946;
    public static final int StyledPlayerControlView_show_subtitle_button = 17947;
    public static final int StyledPlayerControlView_show_timeout = 17948;
    public static final int StyledPlayerControlView_show_vr_button = 17949;
    public static final int StyledPlayerControlView_time_bar_min_update_interval = 17950;
    public static final int StyledPlayerControlView_touch_target_height = 17951;
    public static final int StyledPlayerControlView_unplayed_color = 17952;
    /**
     * This group runs from 17953 to 17989, directly after StyledPlayerControlView ends at 17952.
     * It has 37 entries against that group's 28.
     */
    public static final int StyledPlayerView_ad_marker_color = 17953;
    public static final int StyledPlayerView_ad_marker_width = 17954;
    public static final int StyledPlayerView_animation_enabled = 17955;
    public static final int StyledPlayerView_auto_show = 17956;
    public static final int StyledPlayerView_bar_gravity = 17957;
    public static final int StyledPlayerView_bar_height = 17958;
    public static final int StyledPlayerView_buffered_color = 17959;
    public static final int StyledPlayerView_controller_layout_id = 17960;
    public static final int StyledPlayerView_default_artwork = 17961;
    public static final int StyledPlayerView_fastforward_increment = 17962;
    public static final int StyledPlayerView_hide_during_ads = 17963;
    public static final int StyledPlayerView_hide_on_touch = 17964;
    public static final int StyledPlayerView_keep_content_on_player_reset = 17965;
    public static final int StyledPlayerView_played_ad_marker_color = 17966;
    public static final int StyledPlayerView_played_color = 17967;
    public static final int StyledPlayerView_player_layout_id = 17968;
    public static final int StyledPlayerView_repeat_toggle_modes = 17969;
    public static final int StyledPlayerView_resize_mode = 17970;
    public static final int StyledPlayerView_rewind_increment = 17971;
    public static final int StyledPlayerView_scrubber_color = 17972;
    public static final int StyledPlayerView_scrubber_disabled_size = 17973;
    public static final int StyledPlayerView_scrubber_dragged_size = 17974;
    public static final int StyledPlayerView_scrubber_drawable = 17975;
    public static final int StyledPlayerView_scrubber_enabled_size = 17976;
    public static final int StyledPlayerView_show_buffering = 17977;
    public static final int StyledPlayerView_show_shuffle_button = 17978;
    public static final int StyledPlayerView_show_subtitle_button = 17979;
    public static final int StyledPlayerView_show_timeout = 17980;
    public static final int StyledPlayerView_show_vr_button = 17981;
    public static final int StyledPlayerView_shutter_background_color = 17982;
    public static final int StyledPlayerView_surface_type = 17983;
    public static final int StyledPlayerView_time_bar_min_update_interval = 17984;
    public static final int StyledPlayerView_touch_target_height = 17985;
    public static final int StyledPlayerView_unplayed_color = 17986;
    public static final int StyledPlayerView_use_artwork = 17987;
    public static final int StyledPlayerView_use_controller = 17988;
    public static final int StyledPlayerView_use_sensor_rotation = 17989;
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 17990;
    /**
     * textOff is declared before textOn but numbered after it (17992 against 17991). The android_
     * entries of SwitchCompat span 17991 to 17993, and showText starts the rest at 17994.
     */
    public static final int SwitchCompat_android_textOff = 17992;
    public static final int SwitchCompat_android_textOn = 17991;
    public static final int SwitchCompat_android_thumb = 17993;
    public static final int SwitchCompat_showText = 17994;
    public static final int SwitchCompat_splitTrack = 17995;
    public static final int SwitchCompat_switchMinWidth = 17996;
    public static final int SwitchCompat_switchPadding = 17997;
    public static final int SwitchCompat_switchTextAppearance = 17998;
    public static final int SwitchCompat_thumbTextPadding = 17999;
    public static final int SwitchCompat_thumbTint = 18000;
    public static final int SwitchCompat_thumbTintMode = 18001;
    public static final int SwitchCompat_track = 18002;
    public static final int SwitchCompat_trackTint = 18003;
    public static final int SwitchCompat_trackTintMode = 18004;
    public static final int SwitchMaterial_useMaterialThemeColors = 18005;
    public static final int TabItem_android_icon = 18006;
    public static final int TabItem_android_layout = 18007;
    public static final int TabItem_android_text = 18008;
    /**
     * TabLayout entries run in declaration order, from 18009 to 18034, since the group has no
     * android_ entries to move ahead.
     */
    public static final int TabLayout_tabBackground = 18009;
    public static final int TabLayout_tabContentStart = 18010;
    public static final int TabLayout_tabGravity = 18011;
    public static final int TabLayout_tabIconTint = 18012;
    public static final int TabLayout_tabIconTintMode = 18013;
    public static final int TabLayout_tabIndicator = 18014;
    public static final int TabLayout_tabIndicatorAnimationDuration = 18015;
    public static final int TabLayout_tabIndicatorAnimationMode = 18016;
    public static final int TabLayout_tabIndicatorColor = 18017;
    public static final int TabLayout_tabIndicatorFullWidth = 18018;
    public static final int TabLayout_tabIndicatorGravity = 18019;
    public static final int TabLayout_tabIndicatorHeight = 18020;
    public static final int TabLayout_tabInlineLabel = 18021;
    public static final int TabLayout_tabMaxWidth = 18022;
    public static final int TabLayout_tabMinWidth = 18023;
    public static final int TabLayout_tabMode = 18024;
    public static final int TabLayout_tabPadding = 18025;
    public static final int TabLayout_tabPaddingBottom = 18026;
    public static final int TabLayout_tabPaddingEnd = 18027;
    public static final int TabLayout_tabPaddingStart = 18028;
    public static final int TabLayout_tabPaddingTop = 18029;
    public static final int TabLayout_tabRippleColor = 18030;
    public static final int TabLayout_tabSelectedTextColor = 18031;
    public static final int TabLayout_tabTextAppearance = 18032;
    public static final int TabLayout_tabTextColor = 18033;
    public static final int TabLayout_tabUnboundedRipple = 18034;
    public static final int TagFlowLayout_max_select = 18035;
    public static final int TagFlowLayout_tag_gravity = 18036;
    /**
     * TagTextView is the largest group in this block with no android_ entries: 33 constants, from
     * 18037 to 18069, in declaration order.
     */
    public static final int TagTextView_tvt_align = 18037;
    public static final int TagTextView_tvt_background_color = 18038;
    public static final int TagTextView_tvt_background_img = 18039;
    public static final int TagTextView_tvt_bottom_padding = 18040;
    public static final int TagTextView_tvt_drawable_zoom_type = 18041;
    public static final int TagTextView_tvt_end_gradient_background_color = 18042;
    public static final int TagTextView_tvt_height = 18043;
    public static final int TagTextView_tvt_image_align_text = 18044;
    public static final int TagTextView_tvt_image_height = 18045;
    public static final int TagTextView_tvt_image_resource = 18046;
    public static final int TagTextView_tvt_image_width = 18047;
    public static final int TagTextView_tvt_layout = 18048;
    public static final int TagTextView_tvt_left_bottom_radius = 18049;
    public static final int TagTextView_tvt_left_padding = 18050;
    public static final int TagTextView_tvt_left_top_radius = 18051;
    public static final int TagTextView_tvt_margin_left = 18052;
    public static final int TagTextView_tvt_margin_right = 18053;
    public static final int TagTextView_tvt_padding = 18054;
    public static final int TagTextView_tvt_position = 18055;
    public static final int TagTextView_tvt_radius = 18056;
    public static final int TagTextView_tvt_right_bottom_radius = 18057;
    public static final int TagTextView_tvt_right_padding = 18058;
    public static final int TagTextView_tvt_right_top_radius = 18059;
    public static final int TagTextView_tvt_start_gradient_background_color = 18060;
    public static final int TagTextView_tvt_stroke_color = 18061;
    public static final int TagTextView_tvt_stroke_width = 18062;
    public static final int TagTextView_tvt_text = 18063;
    public static final int TagTextView_tvt_text_color = 18064;
    public static final int TagTextView_tvt_text_margin_image = 18065;
    public static final int TagTextView_tvt_text_size = 18066;
    public static final int TagTextView_tvt_top_padding = 18067;
    public static final int TagTextView_tvt_type = 18068;
    public static final int TagTextView_tvt_width = 18069;
    /**
     * android_fontFamily (18080) and fontFamily (18082) are two distinct constants with similar
     * names. The android_ entries of TextAppearance span 18070 to 18081 with textSize lowest, and
     * fontFamily, fontVariationSettings, textAllCaps and textLocale follow at 18082 to 18085.
     */
    public static final int TextAppearance_android_fontFamily = 18080;
    public static final int TextAppearance_android_shadowColor = 18076;
    public static final int TextAppearance_android_shadowDx = 18077;
    public static final int TextAppearance_android_shadowDy = 18078;
    public static final int TextAppearance_android_shadowRadius = 18079;
    public static final int TextAppearance_android_textColor = 18073;
    public static final int TextAppearance_android_textColorHint = 18074;
    public static final int TextAppearance_android_textColorLink = 18075;
    public static final int TextAppearance_android_textFontWeight = 18081;
    public static final int TextAppearance_android_textSize = 18070;
    public static final int TextAppearance_android_textStyle = 18072;
    public static final int TextAppearance_android_typeface = 18071;
    /**
     * Not the same entry as android_fontFamily above; the two values differ by 2.
     */
    public static final int TextAppearance_fontFamily = 18082;
    public static final int TextAppearance_fontVariationSettings = 18083;
    public static final int TextAppearance_textAllCaps = 18084;
    public static final int TextAppearance_textLocale = 18085;
    /**
     * TextEffects repeats the pattern of TextAppearance. Its nine android_ entries take 18086 to
     * 18094 with textSize lowest, and borderRound starts the rest at 18095. Its numbers do not
     * overlap TextAppearance's even where the suffixes match.
     */
    public static final int TextEffects_android_fontFamily = 18094;
    public static final int TextEffects_android_shadowColor = 18090;
    public static final int TextEffects_android_shadowDx = 18091;
    public static final int TextEffects_android_shadowDy = 18092;
    public static final int TextEffects_android_shadowRadius = 18093;
    public static final int TextEffects_android_text = 18089;
    public static final int TextEffects_android_textSize = 18086;
    public static final int TextEffects_android_textStyle = 18088;
    public static final int TextEffects_android_typeface = 18087;
    public static final int TextEffects_borderRound = 18095;
    public static final int TextEffects_borderRoundPercent = 18096;
    public static final int TextEffects_textFillColor = 18097;
    public static final int TextEffects_textOutlineColor = 18098;
    public static final int TextEffects_textOutlineThickness = 18099;
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 18100;
    /**
     * The five android_ entries of TextInputLayout take 18101 to 18105, with hint highest although
     * it is declared second. The box attributes begin at 18106.
     */
    public static final int TextInputLayout_android_enabled = 18101;
    public static final int TextInputLayout_android_hint = 18105;
    public static final int TextInputLayout_android_maxWidth = 18103;
    public static final int TextInputLayout_android_minWidth = 18104;
    public static final int TextInputLayout_android_textColorHint = 18102;
    public static final int TextInputLayout_boxBackgroundColor = 18106;
    public static final int TextInputLayout_boxBackgroundMode = 18107;
    public static final int TextInputLayout_boxCollapsedPaddingTop = 18108;
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 18109;
    public static final int TextInputLayout_boxCornerRadiusBottomStart = 18110;
    public static final int TextInputLayout_boxCornerRadiusTopEnd = 18111;
    public static final int TextInputLayout_boxCornerRadiusTopStart = 18112;
    public static final int TextInputLayout_boxStrokeColor = 18113;
    public static final int TextInputLayout_boxStrokeErrorColor = 18114;
    /**
     * Holds the highest value in this block, 18115.
     */
    public static final int TextInputLayout_boxStrokeWidth = 18115;
  }
}
