package com.solletia;

/**
 * Every field in this class is a static final int with a literal value, so Java treats it as a
 * compile-time constant and copies the number into each class that reads it. Changing a value here
 * has no effect on already-compiled callers until they are rebuilt. These fields can also serve as
 * switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * The nested class names are lowercase and are part of every reference, as in
     * R2.style.AppTheme. Renaming the class breaks each use site at compile time.
     */
    public static final class style {
        /**
         * Style values run consecutively in listed order from 14901, one per line, up to 15022. A
         * new entry placed between two existing ones has no free number and would need later
         * values shifted. Because of inlining, a shift also requires recompiling every class that
         * reads these constants.
         */
        public static final int ActionSheetDialogAnimation = 14901;
        public static final int ActionSheetDialogStyle = 14902;
        public static final int AlertDialog_AppCompat = 14903;
        public static final int AlertDialog_AppCompat_Light = 14904;
        public static final int AlertDialogStyle = 14905;
        public static final int AndroidThemeColorAccentYellow = 14906;
        public static final int Animation_AppCompat_Dialog = 14907;
        public static final int Animation_AppCompat_DropDownUp = 14908;
        public static final int Animation_AppCompat_Tooltip = 14909;
        public static final int Animation_Design_BottomSheetDialog = 14910;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 14911;
        public static final int AnimationActivityTopDown = 14912;
        public static final int AppBaseTheme = 14913;
        /**
         * AppTheme (14914) and AppBaseTheme (14913) are separate constants with adjacent values.
         * Code that compares IDs must use the exact field, since a reference off by one lands on
         * the other theme.
         */
        public static final int AppTheme = 14914;
        public static final int Base_AlertDialog_AppCompat = 14915;
        public static final int Base_AlertDialog_AppCompat_Light = 14916;
        public static final int Base_Animation_AppCompat_Dialog = 14917;
        public static final int Base_Animation_AppCompat_DropDownUp = 14918;
        public static final int Base_Animation_AppCompat_Tooltip = 14919;
        public static final int Base_CardView = 14920;
        public static final int Base_DialogWindowTitle_AppCompat = 14921;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 14922;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 14923;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 14924;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 14925;
        public static final int Base_TextAppearance_AppCompat = 14926;
        public static final int Base_TextAppearance_AppCompat_Body1 = 14927;
        public static final int Base_TextAppearance_AppCompat_Body2 = 14928;
        public static final int Base_TextAppearance_AppCompat_Button = 14929;
        public static final int Base_TextAppearance_AppCompat_Caption = 14930;
        public static final int Base_TextAppearance_AppCompat_Display1 = 14931;
        public static final int Base_TextAppearance_AppCompat_Display2 = 14932;
        public static final int Base_TextAppearance_AppCompat_Display3 = 14933;
        public static final int Base_TextAppearance_AppCompat_Display4 = 14934;
        public static final int Base_TextAppearance_AppCompat_Headline = 14935;
        public static final int Base_TextAppearance_AppCompat_Inverse = 14936;
        public static final int Base_TextAppearance_AppCompat_Large = 14937;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 14938;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 14939;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 14940;
        public static final int Base_TextAppearance_AppCompat_Medium = 14941;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 14942;
        public static final int Base_TextAppearance_AppCompat_Menu = 14943;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 14944;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 14945;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 14946;
        public static final int Base_TextAppearance_AppCompat_Small = 14947;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 14948;
        public static final int Base_TextAppearance_AppCompat_Subhead = 14949;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 14950;
        public static final int Base_TextAppearance_AppCompat_Title = 14951;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 14952;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 14953;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 14954;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 14955;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 14956;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 14957;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 14958;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 14959;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 14960;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 14961;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 14962;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 14963;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 14964;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 14965;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 14966;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 14967;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 14968;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 14969;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 14970;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 14971;
        public static final int Base_TextAppearance_MaterialComponents_Button = 14972;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 14973;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 14974;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 14975;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 14976;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 14977;
        public static final int Base_Theme_AppCompat = 14978;
        public static final int Base_Theme_AppCompat_CompactMenu = 14979;
        public static final int Base_Theme_AppCompat_Dialog = 14980;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 14981;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 14982;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 14983;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 14984;
        public static final int Base_Theme_AppCompat_Light = 14985;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 14986;
        public static final int Base_Theme_AppCompat_Light_Dialog = 14987;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 14988;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 14989;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 14990;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 14991;
        /**
         * Base_Theme_MaterialComponents and its _Bridge, _Dialog and _Light variants each have
         * their own number (14992 to 15010). A variant can never be reached by adding an offset to
         * its base name's value.
         */
        public static final int Base_Theme_MaterialComponents = 14992;
        public static final int Base_Theme_MaterialComponents_Bridge = 14993;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 14994;
        public static final int Base_Theme_MaterialComponents_Dialog = 14995;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 14996;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 14997;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 14998;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 14999;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 15000;
        public static final int Base_Theme_MaterialComponents_Light = 15001;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 15002;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 15003;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 15004;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 15005;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 15006;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 15007;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 15008;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 15009;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 15010;
        public static final int Base_ThemeOverlay_AppCompat = 15011;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 15012;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 15013;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 15014;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 15015;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 15016;
        public static final int Base_ThemeOverlay_AppCompat_Light = 15017;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 15018;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 15019;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 15020;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 15021;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 15022;
        /**
         * This value breaks the consecutive run: the previous entry is 15022 and this one is
         * 15135. No constant here can be computed from its neighbour, and the numbers between them
         * belong to nothing in this class.
         */
        public static final int Base_Translucent = 15135;
    }
    /**
     * Styleable values form a separate block from 18477 to 18649, which does not overlap the style
     * block (14901 to 15135). A switch or map keyed on IDs from both classes therefore sees no
     * duplicate keys as the values stand. Any new value should stay outside both ranges to keep
     * that true.
     */
    public static final class styleable {
        /**
         * Each name joins a group prefix to an attribute name, and members of one group sit in a
         * contiguous run of values. Here the background_multi_selector_text group is 18477 to
         * 18479.
         */
        public static final int background_multi_selector_text_bl_multi_text_selector4 = 18477;
        public static final int background_multi_selector_text_bl_multi_text_selector5 = 18478;
        public static final int background_multi_selector_text_bl_multi_text_selector6 = 18479;
        public static final int background_press_bl_pressed_color = 18480;
        public static final int background_press_bl_unpressed_color = 18481;
        public static final int background_selector_bl_checkable_drawable = 18482;
        public static final int background_selector_bl_checked_drawable = 18483;
        public static final int background_selector_bl_enabled_drawable = 18484;
        public static final int background_selector_bl_focused_activated = 18485;
        public static final int background_selector_bl_focused_drawable = 18486;
        public static final int background_selector_bl_focused_hovered = 18487;
        public static final int background_selector_bl_pressed_drawable = 18488;
        public static final int background_selector_bl_selected_drawable = 18489;
        public static final int background_selector_bl_unCheckable_drawable = 18490;
        public static final int background_selector_bl_unChecked_drawable = 18491;
        public static final int background_selector_bl_unEnabled_drawable = 18492;
        public static final int background_selector_bl_unFocused_activated = 18493;
        public static final int background_selector_bl_unFocused_drawable = 18494;
        public static final int background_selector_bl_unFocused_hovered = 18495;
        public static final int background_selector_bl_unPressed_drawable = 18496;
        public static final int background_selector_bl_unSelected_drawable = 18497;
        /**
         * The pre_21 entries come in solid_color and stroke_color pairs with adjacent values. For
         * example, checkable is 18498 and 18499, and checked is 18500 and 18501. Dropping one half
         * of a pair shifts every later number if the list is renumbered.
         */
        public static final int background_selector_pre_21_bl_checkable_solid_color = 18498;
        public static final int background_selector_pre_21_bl_checkable_stroke_color = 18499;
        public static final int background_selector_pre_21_bl_checked_solid_color = 18500;
        public static final int background_selector_pre_21_bl_checked_stroke_color = 18501;
        public static final int background_selector_pre_21_bl_enabled_solid_color = 18502;
        public static final int background_selector_pre_21_bl_enabled_stroke_color = 18503;
        public static final int background_selector_pre_21_bl_focused_solid_color = 18504;
        public static final int background_selector_pre_21_bl_focused_stroke_color = 18505;
        public static final int background_selector_pre_21_bl_pressed_solid_color = 18506;
        public static final int background_selector_pre_21_bl_pressed_stroke_color = 18507;
        public static final int background_selector_pre_21_bl_selected_solid_color = 18508;
        public static final int background_selector_pre_21_bl_selected_stroke_color = 18509;
        public static final int background_selector_pre_21_bl_unCheckable_solid_color = 18510;
        public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 18511;
        public static final int background_selector_pre_21_bl_unChecked_solid_color = 18512;
        public static final int background_selector_pre_21_bl_unChecked_stroke_color = 18513;
        public static final int background_selector_pre_21_bl_unEnabled_solid_color = 18514;
        public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 18515;
        public static final int background_selector_pre_21_bl_unFocused_solid_color = 18516;
        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 18517;
        public static final int background_selector_pre_21_bl_unPressed_solid_color = 18518;
        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 18519;
        public static final int background_selector_pre_21_bl_unSelected_solid_color = 18520;
        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 18521;
        public static final int bl_anim_bl_anim_auto_start = 18522;
        public static final int bl_anim_bl_duration = 18523;
        /**
         * The item suffixes are ordered as text, not as numbers, so item10 to item14 come before
         * item2. The numeric suffix is therefore not an offset from item0. Worked values: item0 =
         * 18524, item1 = 18525, item10 = 18526, item2 = 18531, item9 = 18538. Looking up item n as
         * item0 + n gives the wrong constant for every n from 2 upward.
         */
        public static final int bl_anim_bl_duration_item0 = 18524;
        public static final int bl_anim_bl_duration_item1 = 18525;
        public static final int bl_anim_bl_duration_item10 = 18526;
        public static final int bl_anim_bl_duration_item11 = 18527;
        public static final int bl_anim_bl_duration_item12 = 18528;
        public static final int bl_anim_bl_duration_item13 = 18529;
        public static final int bl_anim_bl_duration_item14 = 18530;
        public static final int bl_anim_bl_duration_item2 = 18531;
        public static final int bl_anim_bl_duration_item3 = 18532;
        public static final int bl_anim_bl_duration_item4 = 18533;
        public static final int bl_anim_bl_duration_item5 = 18534;
        public static final int bl_anim_bl_duration_item6 = 18535;
        public static final int bl_anim_bl_duration_item7 = 18536;
        public static final int bl_anim_bl_duration_item8 = 18537;
        public static final int bl_anim_bl_duration_item9 = 18538;
        /**
         * Frame drawables use the same text ordering as the durations above. Here item0 = 18539,
         * item10 = 18541, item2 = 18546 and item9 = 18553. Pairing duration itemN with
         * frame_drawable itemN must go by name, not by a shared offset. Both groups start their
         * item runs 15 values apart (18524 and 18539), but that fixed gap holds only while both
         * lists keep the same 15 names in the same order.
         */
        public static final int bl_anim_bl_frame_drawable_item0 = 18539;
        public static final int bl_anim_bl_frame_drawable_item1 = 18540;
        public static final int bl_anim_bl_frame_drawable_item10 = 18541;
        public static final int bl_anim_bl_frame_drawable_item11 = 18542;
        public static final int bl_anim_bl_frame_drawable_item12 = 18543;
        public static final int bl_anim_bl_frame_drawable_item13 = 18544;
        public static final int bl_anim_bl_frame_drawable_item14 = 18545;
        public static final int bl_anim_bl_frame_drawable_item2 = 18546;
        public static final int bl_anim_bl_frame_drawable_item3 = 18547;
        public static final int bl_anim_bl_frame_drawable_item4 = 18548;
        public static final int bl_anim_bl_frame_drawable_item5 = 18549;
        public static final int bl_anim_bl_frame_drawable_item6 = 18550;
        public static final int bl_anim_bl_frame_drawable_item7 = 18551;
        public static final int bl_anim_bl_frame_drawable_item8 = 18552;
        public static final int bl_anim_bl_frame_drawable_item9 = 18553;
        public static final int bl_anim_bl_oneshot = 18554;
        public static final int bl_other_bl_function = 18555;
        public static final int bl_other_bl_position = 18556;
        public static final int flowlayout_SingleLineTagLayout_flowlayout_horizontalSpacing = 18557;
        /**
         * Three similarly named normalColor and selectedColor pairs exist: home_indicator
         * (18558/18559), mall_home_indicator (18575/18576) and viewpager_home_indicator
         * (18648/18649). They are distinct numbers and cannot be swapped for each other.
         */
        public static final int home_indicator_home_normalColor = 18558;
        public static final int home_indicator_home_selectedColor = 18559;
        public static final int include_constraintSet = 18560;
        /**
         * The mall_DropDownMenu group fills 18561 to 18571, which is 11 attributes. The
         * search_DropDownMenu group further down has the same 11 attribute suffixes at 18587 to
         * 18597, so a matching mall and search attribute always differ by 26. That offset holds
         * only while both groups keep identical members and nothing is inserted between them.
         */
        public static final int mall_DropDownMenu_mall_dd_dividerColor = 18561;
        public static final int mall_DropDownMenu_mall_dd_dividerHeight = 18562;
        public static final int mall_DropDownMenu_mall_dd_maskColor = 18563;
        public static final int mall_DropDownMenu_mall_dd_menuBackgroundColor = 18564;
        public static final int mall_DropDownMenu_mall_dd_menuIconOrientation = 18565;
        public static final int mall_DropDownMenu_mall_dd_menuSelectedIcon = 18566;
        public static final int mall_DropDownMenu_mall_dd_menuTextSize = 18567;
        public static final int mall_DropDownMenu_mall_dd_menuUnselectedIcon = 18568;
        public static final int mall_DropDownMenu_mall_dd_textSelectedColor = 18569;
        public static final int mall_DropDownMenu_mall_dd_textUnselectedColor = 18570;
        public static final int mall_DropDownMenu_mall_dd_underlineColor = 18571;
        /**
         * The GraceViewPager attributes are consecutive from 18572 to 18574. The ratio entry comes
         * first, ahead of the two margin entries.
         */
        public static final int mall_GraceViewPager_mall_gvp_pageHeightWidthRatio = 18572;
        public static final int mall_GraceViewPager_mall_gvp_pageHorizontalMinMargin = 18573;
        public static final int mall_GraceViewPager_mall_gvp_pageVerticalMinMargin = 18574;
        public static final int mall_home_indicator_mall_home_normalColor = 18575;
        public static final int mall_home_indicator_mall_home_selectedColor = 18576;
        public static final int max_height_recyclerview_bottomFadingEdge = 18577;
        public static final int max_height_recyclerview_maxHeight = 18578;
        /**
         * These seven wheelview attributes (18579 to 18585) are separate from the four
         * timepickerview ones at 18622 to 18625, even where the attribute suffix is the same. For
         * example, dividerColor is 18579 in one group and 18622 in the other.
         */
        public static final int pickerview_wheelview_dividerColor = 18579;
        public static final int pickerview_wheelview_dividerWidth = 18580;
        public static final int pickerview_wheelview_gravity = 18581;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 18582;
        public static final int pickerview_wheelview_textColorCenter = 18583;
        public static final int pickerview_wheelview_textColorOut = 18584;
        public static final int pickerview_wheelview_textSize = 18585;
        public static final int scaleStyle_scalableType = 18586;
        public static final int search_DropDownMenu_search_dd_dividerColor = 18587;
        public static final int search_DropDownMenu_search_dd_dividerHeight = 18588;
        public static final int search_DropDownMenu_search_dd_maskColor = 18589;
        public static final int search_DropDownMenu_search_dd_menuBackgroundColor = 18590;
        public static final int search_DropDownMenu_search_dd_menuIconOrientation = 18591;
        public static final int search_DropDownMenu_search_dd_menuSelectedIcon = 18592;
        public static final int search_DropDownMenu_search_dd_menuTextSize = 18593;
        public static final int search_DropDownMenu_search_dd_menuUnselectedIcon = 18594;
        public static final int search_DropDownMenu_search_dd_textSelectedColor = 18595;
        public static final int search_DropDownMenu_search_dd_textUnselectedColor = 18596;
        public static final int search_DropDownMenu_search_dd_underlineColor = 18597;
        public static final int search_TagFlowLayout_search_max_height = 18598;
        public static final int search_TagFlowLayout_search_max_select = 18599;
        public static final int search_TagFlowLayout_search_tag_gravity = 18600;
        public static final int service_TitleBar_service_left_layout = 18601;
        public static final int service_TitleBar_service_right_layout = 18602;
        public static final int service_TitleBar_service_title_layout = 18603;
        /**
         * Text selector states come in on/off pairs such as pressed/unPressed and
         * checked/unChecked. Because of the text ordering, the two halves of a pair are not
         * adjacent: pressed_textColor is 18611 and unPressed_textColor is 18620. Code that pairs
         * states must name both constants rather than derive one from the other.
         */
        public static final int text_selector_bl_activated_textColor = 18604;
        public static final int text_selector_bl_active_textColor = 18605;
        public static final int text_selector_bl_checkable_textColor = 18606;
        public static final int text_selector_bl_checked_textColor = 18607;
        public static final int text_selector_bl_enabled_textColor = 18608;
        public static final int text_selector_bl_expanded_textColor = 18609;
        public static final int text_selector_bl_focused_textColor = 18610;
        public static final int text_selector_bl_pressed_textColor = 18611;
        public static final int text_selector_bl_selected_textColor = 18612;
        public static final int text_selector_bl_unActivated_textColor = 18613;
        public static final int text_selector_bl_unActive_textColor = 18614;
        public static final int text_selector_bl_unCheckable_textColor = 18615;
        public static final int text_selector_bl_unChecked_textColor = 18616;
        public static final int text_selector_bl_unEnabled_textColor = 18617;
        public static final int text_selector_bl_unExpanded_textColor = 18618;
        public static final int text_selector_bl_unFocused_textColor = 18619;
        public static final int text_selector_bl_unPressed_textColor = 18620;
        public static final int text_selector_bl_unSelected_textColor = 18621;
        public static final int timepickerview_wheelview_timepickerview_dividerColor = 18622;
        public static final int timepickerview_wheelview_timepickerview_gravity = 18623;
        public static final int timepickerview_wheelview_timepickerview_textColorCenter = 18624;
        public static final int timepickerview_wheelview_timepickerview_textColorOut = 18625;
        /**
         * The AspectRatioTextView attributes (18626 to 18628) and the UCropView aspect_ratio_x and
         * aspect_ratio_y attributes (18629 and 18630) are different constants with different
         * numbers. Their x and y entries cannot stand in for each other.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 18626;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 18627;
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 18628;
        /**
         * The UCropView group spans 18629 to 18641, which is 13 attributes. The grid column and
         * row counts (18636, 18637) sit between grid_color and grid_stroke_size in text order.
         */
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 18629;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 18630;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 18631;
        public static final int ucrop_UCropView_ucrop_dimmed_color = 18632;
        public static final int ucrop_UCropView_ucrop_frame_color = 18633;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 18634;
        public static final int ucrop_UCropView_ucrop_grid_color = 18635;
        public static final int ucrop_UCropView_ucrop_grid_column_count = 18636;
        public static final int ucrop_UCropView_ucrop_grid_row_count = 18637;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 18638;
        public static final int ucrop_UCropView_ucrop_show_frame = 18639;
        public static final int ucrop_UCropView_ucrop_show_grid = 18640;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 18641;
        /**
         * viewpager_home_ViewPagerIndicator (18642/18643) and viewpager_home_indicator (18644 to
         * 18649) are two groups despite the shared prefix. Only the second group holds the channel
         * sizing attributes and its own normalColor and selectedColor pair.
         */
        public static final int viewpager_home_ViewPagerIndicator_viewpager_normalColor = 18642;
        public static final int viewpager_home_ViewPagerIndicator_viewpager_selectedColor = 18643;
        public static final int viewpager_home_indicator_viewpager_channel_interval = 18644;
        public static final int viewpager_home_indicator_viewpager_channel_larger_width = 18645;
        public static final int viewpager_home_indicator_viewpager_channel_rect_height = 18646;
        public static final int viewpager_home_indicator_viewpager_channel_smaller_width = 18647;
        public static final int viewpager_home_indicator_viewpager_home_normalColor = 18648;
        /**
         * This is the last styleable value, 18649. The block holds 173 constants in total, from
         * 18477 to 18649 inclusive, with no gaps.
         */
        public static final int viewpager_home_indicator_viewpager_home_selectedColor = 18649;
    }
}
