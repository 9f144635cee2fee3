package com.solletia;

/**
 * Every field here is static final and set from an int literal, so each one is a compile-time
 * constant. The compiler copies its value into every class that reads it. That makes the fields
 * usable as switch case labels and annotation attribute values, but it also means changing a
 * number here has no effect on already compiled readers until they are rebuilt.
 */
public final class R2 {

    /**
     * Holds 289 constants whose values span 15317 to 15606, or 290 numbers. Each line is one above
     * the line before it, except for one jump near the end. Names are used exactly as written.
     * Nothing in this class maps a number back to a name.
     */
    public static final class style {
        /**
         * Lowest value in the group. Values must stay distinct within the class. If two names
         * shared a number, a switch using both as case labels would not compile, and code
         * comparing a value against these names could not tell them apart.
         */
        public static final int TextAppearance_Compat_Notification_Time_Media = 15317;
        public static final int TextAppearance_Compat_Notification_Title = 15318;
        public static final int TextAppearance_Compat_Notification_Title_Media = 15319;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 15320;
        public static final int TextAppearance_Design_Counter = 15321;
        public static final int TextAppearance_Design_Counter_Overflow = 15322;
        public static final int TextAppearance_Design_Error = 15323;
        public static final int TextAppearance_Design_HelperText = 15324;
        public static final int TextAppearance_Design_Hint = 15325;
        public static final int TextAppearance_Design_Placeholder = 15326;
        public static final int TextAppearance_Design_Prefix = 15327;
        public static final int TextAppearance_Design_Snackbar_Message = 15328;
        public static final int TextAppearance_Design_Suffix = 15329;
        public static final int TextAppearance_Design_Tab = 15330;
        public static final int TextAppearance_MaterialComponents_Badge = 15331;
        public static final int TextAppearance_MaterialComponents_Body1 = 15332;
        public static final int TextAppearance_MaterialComponents_Body2 = 15333;
        public static final int TextAppearance_MaterialComponents_Button = 15334;
        public static final int TextAppearance_MaterialComponents_Caption = 15335;
        public static final int TextAppearance_MaterialComponents_Chip = 15336;
        public static final int TextAppearance_MaterialComponents_Headline1 = 15337;
        public static final int TextAppearance_MaterialComponents_Headline2 = 15338;
        public static final int TextAppearance_MaterialComponents_Headline3 = 15339;
        public static final int TextAppearance_MaterialComponents_Headline4 = 15340;
        public static final int TextAppearance_MaterialComponents_Headline5 = 15341;
        public static final int TextAppearance_MaterialComponents_Headline6 = 15342;
        public static final int TextAppearance_MaterialComponents_Overline = 15343;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 15344;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 15345;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 15346;
        public static final int TextAppearance_MaterialComponents_Tooltip = 15347;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 15348;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 15349;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 15350;
        /**
         * The Theme_ entries continue the same count from the TextAppearance_ entries with no gap
         * (15350 then 15351). Inserting a name in the middle means either picking an unused number
         * or shifting every value after it, and shifting forces all readers to be recompiled.
         */
        public static final int Theme_Android = 15351;
        public static final int Theme_AppCompat = 15352;
        public static final int Theme_AppCompat_CompactMenu = 15353;
        public static final int Theme_AppCompat_DayNight = 15354;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 15355;
        public static final int Theme_AppCompat_DayNight_Dialog = 15356;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 15357;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 15358;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 15359;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 15360;
        public static final int Theme_AppCompat_Dialog = 15361;
        public static final int Theme_AppCompat_Dialog_Alert = 15362;
        public static final int Theme_AppCompat_Dialog_MinWidth = 15363;
        public static final int Theme_AppCompat_DialogWhenLarge = 15364;
        public static final int Theme_AppCompat_Empty = 15365;
        public static final int Theme_AppCompat_Light = 15366;
        public static final int Theme_AppCompat_Light_DarkActionBar = 15367;
        public static final int Theme_AppCompat_Light_Dialog = 15368;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 15369;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 15370;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 15371;
        public static final int Theme_AppCompat_Light_NoActionBar = 15372;
        public static final int Theme_AppCompat_NoActionBar = 15373;
        public static final int Theme_Design = 15374;
        public static final int Theme_Design_BottomSheetDialog = 15375;
        public static final int Theme_Design_Light = 15376;
        public static final int Theme_Design_Light_BottomSheetDialog = 15377;
        public static final int Theme_Design_Light_NoActionBar = 15378;
        public static final int Theme_Design_NoActionBar = 15379;
        public static final int Theme_MaterialComponents = 15380;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 15381;
        public static final int Theme_MaterialComponents_Bridge = 15382;
        public static final int Theme_MaterialComponents_CompactMenu = 15383;
        public static final int Theme_MaterialComponents_DayNight = 15384;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 15385;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 15386;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 15387;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 15388;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 15389;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 15390;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 15391;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 15392;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 15393;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 15394;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 15395;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 15396;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 15397;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 15398;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 15399;
        public static final int Theme_MaterialComponents_Dialog = 15400;
        public static final int Theme_MaterialComponents_Dialog_Alert = 15401;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 15402;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 15403;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 15404;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 15405;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 15406;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 15407;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 15408;
        public static final int Theme_MaterialComponents_Light = 15409;
        public static final int Theme_MaterialComponents_Light_BarSize = 15410;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 15411;
        public static final int Theme_MaterialComponents_Light_Bridge = 15412;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 15413;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 15414;
        public static final int Theme_MaterialComponents_Light_Dialog = 15415;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 15416;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 15417;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 15418;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 15419;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 15420;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 15421;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 15422;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 15423;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 15424;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 15425;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 15426;
        public static final int Theme_MaterialComponents_NoActionBar = 15427;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 15428;
        /**
         * ThemeOverlay_ entries start right after Theme_MaterialComponents_NoActionBar_Bridge
         * (15428). The ThemeOverlay names are placed before ThemeOverlayColorAccentRed even though
         * '_' sorts after 'C' in plain character order. So the order of lines here should not be
         * read as a strict character sort.
         */
        public static final int ThemeOverlay_AppCompat = 15429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 15430;
        public static final int ThemeOverlay_AppCompat_Dark = 15431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 15432;
        public static final int ThemeOverlay_AppCompat_DayNight = 15433;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 15434;
        public static final int ThemeOverlay_AppCompat_Dialog = 15435;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 15436;
        public static final int ThemeOverlay_AppCompat_Light = 15437;
        public static final int ThemeOverlay_Design_TextInputEditText = 15438;
        public static final int ThemeOverlay_MaterialComponents = 15439;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 15440;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 15441;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 15442;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 15443;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 15444;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 15445;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 15446;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 15447;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 15448;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 15449;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 15450;
        public static final int ThemeOverlay_MaterialComponents_Dark = 15451;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 15452;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 15453;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 15454;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 15455;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 15456;
        public static final int ThemeOverlay_MaterialComponents_Light = 15457;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 15458;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 15459;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 15460;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 15461;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 15462;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 15463;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 15464;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 15465;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 15466;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 15467;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 15468;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 15469;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 15470;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 15471;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 15472;
        public static final int ThemeOverlay_MaterialComponents_TimePicker = 15473;
        public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 15474;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 15475;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 15476;
        public static final int ThemeOverlayColorAccentRed = 15477;
        public static final int TopDownAnim = 15478;
        public static final int TranslucentStyle = 15479;
        public static final int Transparent = 15480;
        public static final int ViewWithScrollbars = 15481;
        /**
         * Widget_ entries continue the same run from ViewWithScrollbars (15481). Only the names
         * ending in ChipGroup break the rise of one per line.
         */
        public static final int Widget_AppCompat_ActionBar = 15482;
        public static final int Widget_AppCompat_ActionBar_Solid = 15483;
        public static final int Widget_AppCompat_ActionBar_TabBar = 15484;
        public static final int Widget_AppCompat_ActionBar_TabText = 15485;
        public static final int Widget_AppCompat_ActionBar_TabView = 15486;
        public static final int Widget_AppCompat_ActionButton = 15487;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 15488;
        public static final int Widget_AppCompat_ActionButton_Overflow = 15489;
        public static final int Widget_AppCompat_ActionMode = 15490;
        public static final int Widget_AppCompat_ActivityChooserView = 15491;
        public static final int Widget_AppCompat_AutoCompleteTextView = 15492;
        public static final int Widget_AppCompat_Button = 15493;
        public static final int Widget_AppCompat_Button_Borderless = 15494;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 15495;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 15496;
        public static final int Widget_AppCompat_Button_Colored = 15497;
        public static final int Widget_AppCompat_Button_Small = 15498;
        public static final int Widget_AppCompat_ButtonBar = 15499;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 15500;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 15501;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 15502;
        public static final int Widget_AppCompat_CompoundButton_Switch = 15503;
        public static final int Widget_AppCompat_DrawerArrowToggle = 15504;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 15505;
        public static final int Widget_AppCompat_EditText = 15506;
        public static final int Widget_AppCompat_ImageButton = 15507;
        public static final int Widget_AppCompat_Light_ActionBar = 15508;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 15509;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 15510;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 15511;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 15512;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 15513;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 15514;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 15515;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 15516;
        public static final int Widget_AppCompat_Light_ActionButton = 15517;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 15518;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 15519;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 15520;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 15521;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 15522;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 15523;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 15524;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 15525;
        public static final int Widget_AppCompat_Light_PopupMenu = 15526;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 15527;
        public static final int Widget_AppCompat_Light_SearchView = 15528;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 15529;
        public static final int Widget_AppCompat_ListMenuView = 15530;
        public static final int Widget_AppCompat_ListPopupWindow = 15531;
        public static final int Widget_AppCompat_ListView = 15532;
        public static final int Widget_AppCompat_ListView_DropDown = 15533;
        public static final int Widget_AppCompat_ListView_Menu = 15534;
        public static final int Widget_AppCompat_PopupMenu = 15535;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 15536;
        public static final int Widget_AppCompat_PopupWindow = 15537;
        public static final int Widget_AppCompat_ProgressBar = 15538;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 15539;
        public static final int Widget_AppCompat_RatingBar = 15540;
        public static final int Widget_AppCompat_RatingBar_Indicator = 15541;
        public static final int Widget_AppCompat_RatingBar_Small = 15542;
        public static final int Widget_AppCompat_SearchView = 15543;
        public static final int Widget_AppCompat_SearchView_ActionBar = 15544;
        public static final int Widget_AppCompat_SeekBar = 15545;
        public static final int Widget_AppCompat_SeekBar_Discrete = 15546;
        public static final int Widget_AppCompat_Spinner = 15547;
        public static final int Widget_AppCompat_Spinner_DropDown = 15548;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 15549;
        public static final int Widget_AppCompat_Spinner_Underlined = 15550;
        public static final int Widget_AppCompat_TextView = 15551;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 15552;
        public static final int Widget_AppCompat_Toolbar = 15553;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 15554;
        public static final int Widget_Compat_NotificationActionContainer = 15555;
        public static final int Widget_Compat_NotificationActionText = 15556;
        public static final int Widget_Design_AppBarLayout = 15557;
        public static final int Widget_Design_BottomNavigationView = 15558;
        public static final int Widget_Design_BottomSheet_Modal = 15559;
        public static final int Widget_Design_CollapsingToolbar = 15560;
        public static final int Widget_Design_FloatingActionButton = 15561;
        public static final int Widget_Design_NavigationView = 15562;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 15563;
        public static final int Widget_Design_Snackbar = 15564;
        public static final int Widget_Design_TabLayout = 15565;
        public static final int Widget_Design_TextInputEditText = 15566;
        public static final int Widget_Design_TextInputLayout = 15567;
        public static final int Widget_MaterialComponents_ActionBar_Primary = 15568;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 15569;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 15570;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 15571;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 15572;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 15573;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 15574;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 15575;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 15576;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 15577;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 15578;
        public static final int Widget_MaterialComponents_Badge = 15579;
        public static final int Widget_MaterialComponents_BottomAppBar = 15580;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 15581;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 15582;
        public static final int Widget_MaterialComponents_BottomNavigationView = 15583;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 15584;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 15585;
        public static final int Widget_MaterialComponents_BottomSheet = 15586;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 15587;
        public static final int Widget_MaterialComponents_Button = 15588;
        public static final int Widget_MaterialComponents_Button_Icon = 15589;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 15590;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 15591;
        public static final int Widget_MaterialComponents_Button_TextButton = 15592;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 15593;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 15594;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 15595;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 15596;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 15597;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 15598;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 15599;
        public static final int Widget_MaterialComponents_CardView = 15600;
        public static final int Widget_MaterialComponents_CheckedTextView = 15601;
        public static final int Widget_MaterialComponents_Chip_Action = 15602;
        public static final int Widget_MaterialComponents_Chip_Choice = 15603;
        public static final int Widget_MaterialComponents_Chip_Entry = 15604;
        /**
         * This value jumps from 15604 to 15606. No constant in this class holds 15605. A new entry
         * could take 15605 without clashing with any name here, but it would still need to be
         * checked against any other class whose values are compared with these.
         */
        public static final int Widget_MaterialComponents_ChipGroup = 15606;
    }
}
