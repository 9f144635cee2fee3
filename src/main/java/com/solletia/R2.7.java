package com.solletia;

/**
 * Holds int constants keyed by resource name, grouped by resource kind in nested classes. Each
 * field is static final and set from a literal, so it is a compile-time constant. That lets it be
 * used as a switch case label or an annotation element value. The Java compiler copies such a
 * constant into every class that reads it, so a changed value reaches those classes only after
 * they are recompiled.
 */
public final class R2 {

    /**
     * Style constants. Each name is a style name with its segments joined by underscores, and the
     * number beside it is the only thing a caller receives. The values shown run from 0x3aaf to
     * 0x3bd4. Every name has a different value, which must stay true: two equal values could not
     * both be case labels in one switch, and looking a name up by its number would no longer give
     * one answer.
     */
    public static final class style {
        /**
         * Lines are sorted by name in character-code order, and the values follow a different
         * order. Here 'O' in "ThemeOverlay" sorts before '_' in "Theme_", so this 0x3ab8 comes
         * ahead of 0x3aaf four lines down. Neighbouring lines need not hold neighbouring numbers.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003ab8;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 0x00003ab9;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 0x00003aba;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 0x00003abb;
        /**
         * Lowest value in this class (0x3aaf). The four ThemeOverlay names above take the values
         * after the nine Theme_ names here, 0x3ab8 to 0x3abb.
         */
        public static final int Base_V14_Theme_MaterialComponents = 0x00003aaf;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 0x00003ab0;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 0x00003ab1;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 0x00003ab2;
        public static final int Base_V14_Theme_MaterialComponents_Light = 0x00003ab3;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 0x00003ab4;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 0x00003ab5;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 0x00003ab6;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 0x00003ab7;
        /**
         * Same pattern as the V14 group: these ThemeOverlay entries (0x3ac4, 0x3ac5) come first by
         * name but numerically follow the Theme_ entries below them (0x3abc to 0x3ac3).
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x00003ac4;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 0x00003ac5;
        public static final int Base_V21_Theme_AppCompat = 0x00003abc;
        public static final int Base_V21_Theme_AppCompat_Dialog = 0x00003abd;
        public static final int Base_V21_Theme_AppCompat_Light = 0x00003abe;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x00003abf;
        public static final int Base_V21_Theme_MaterialComponents = 0x00003ac0;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 0x00003ac1;
        public static final int Base_V21_Theme_MaterialComponents_Light = 0x00003ac2;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 0x00003ac3;
        public static final int Base_V22_Theme_AppCompat = 0x00003ac6;
        public static final int Base_V22_Theme_AppCompat_Light = 0x00003ac7;
        public static final int Base_V23_Theme_AppCompat = 0x00003ac8;
        public static final int Base_V23_Theme_AppCompat_Light = 0x00003ac9;
        public static final int Base_V26_Theme_AppCompat = 0x00003aca;
        public static final int Base_V26_Theme_AppCompat_Light = 0x00003acb;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 0x00003acc;
        public static final int Base_V28_Theme_AppCompat = 0x00003acd;
        public static final int Base_V28_Theme_AppCompat_Light = 0x00003ace;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x00003ad3;
        public static final int Base_V7_Theme_AppCompat = 0x00003acf;
        public static final int Base_V7_Theme_AppCompat_Dialog = 0x00003ad0;
        public static final int Base_V7_Theme_AppCompat_Light = 0x00003ad1;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x00003ad2;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x00003ad4;
        public static final int Base_V7_Widget_AppCompat_EditText = 0x00003ad5;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 0x00003ad6;
        public static final int Base_Widget_AppCompat_ActionBar = 0x00003ad7;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x00003ad8;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x00003ad9;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x00003ada;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x00003adb;
        public static final int Base_Widget_AppCompat_ActionButton = 0x00003adc;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x00003add;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x00003ade;
        public static final int Base_Widget_AppCompat_ActionMode = 0x00003adf;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 0x00003ae0;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x00003ae1;
        public static final int Base_Widget_AppCompat_Button = 0x00003ae2;
        /**
         * By name "ButtonBar" sorts before "Button_", but its value 0x3ae8 comes after the five
         * Button_ variants (0x3ae3 to 0x3ae7). Find a value by searching for it, not by counting
         * lines.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 0x00003ae8;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x00003ae9;
        public static final int Base_Widget_AppCompat_Button_Borderless = 0x00003ae3;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x00003ae4;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x00003ae5;
        public static final int Base_Widget_AppCompat_Button_Colored = 0x00003ae6;
        public static final int Base_Widget_AppCompat_Button_Small = 0x00003ae7;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x00003aea;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x00003aeb;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x00003aec;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x00003aed;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x00003aee;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x00003aef;
        public static final int Base_Widget_AppCompat_EditText = 0x00003af0;
        public static final int Base_Widget_AppCompat_ImageButton = 0x00003af1;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 0x00003af2;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x00003af3;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x00003af4;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x00003af5;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x00003af6;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x00003af7;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x00003af8;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x00003af9;
        public static final int Base_Widget_AppCompat_ListMenuView = 0x00003afa;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 0x00003afb;
        public static final int Base_Widget_AppCompat_ListView = 0x00003afc;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 0x00003afd;
        public static final int Base_Widget_AppCompat_ListView_Menu = 0x00003afe;
        public static final int Base_Widget_AppCompat_PopupMenu = 0x00003aff;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x00003b00;
        public static final int Base_Widget_AppCompat_PopupWindow = 0x00003b01;
        public static final int Base_Widget_AppCompat_ProgressBar = 0x00003b02;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x00003b03;
        public static final int Base_Widget_AppCompat_RatingBar = 0x00003b04;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x00003b05;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 0x00003b06;
        public static final int Base_Widget_AppCompat_SearchView = 0x00003b07;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x00003b08;
        public static final int Base_Widget_AppCompat_SeekBar = 0x00003b09;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x00003b0a;
        public static final int Base_Widget_AppCompat_Spinner = 0x00003b0b;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x00003b0c;
        public static final int Base_Widget_AppCompat_TextView = 0x00003b0d;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x00003b0e;
        public static final int Base_Widget_AppCompat_Toolbar = 0x00003b0f;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x00003b10;
        public static final int Base_Widget_Design_TabLayout = 0x00003b11;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 0x00003b12;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 0x00003b13;
        public static final int Base_Widget_MaterialComponents_Chip = 0x00003b14;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 0x00003b15;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 0x00003b16;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 0x00003b17;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 0x00003b18;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 0x00003b19;
        public static final int Base_Widget_MaterialComponents_Slider = 0x00003b1a;
        public static final int Base_Widget_MaterialComponents_Snackbar = 0x00003b1b;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 0x00003b1c;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 0x00003b1d;
        public static final int Base_Widget_MaterialComponents_TextView = 0x00003b1e;
        /**
         * This value is two above the entry before it (0x3b1e to 0x3b20). Nothing in this class
         * holds 0x3b1e + 1.
         */
        public static final int CardView = 0x00003b20;
        public static final int CardView_Dark = 0x00003b21;
        public static final int CardView_Light = 0x00003b22;
        public static final int EasyPermissions = 0x00003b23;
        public static final int EasyPermissions_Transparent = 0x00003b24;
        public static final int EmptyTheme = 0x00003b25;
        public static final int ExoMediaButton = 0x00003b26;
        public static final int ExoMediaButton_FastForward = 0x00003b27;
        public static final int ExoMediaButton_Next = 0x00003b28;
        public static final int ExoMediaButton_Pause = 0x00003b29;
        public static final int ExoMediaButton_Play = 0x00003b2a;
        public static final int ExoMediaButton_Previous = 0x00003b2b;
        public static final int ExoMediaButton_Rewind = 0x00003b2c;
        public static final int ExoMediaButton_VR = 0x00003b2d;
        public static final int ExoStyledControls = 0x00003b2e;
        public static final int ExoStyledControls_Button = 0x00003b2f;
        /**
         * Sorted by name, this sits before the Button_ entries, but its value 0x3b3f is one past
         * Center_RewWithAmount (0x3b3e). That puts it after every ExoStyledControls_Button_ value.
         */
        public static final int ExoStyledControls_ButtonText = 0x00003b3f;
        public static final int ExoStyledControls_Button_Bottom = 0x00003b30;
        public static final int ExoStyledControls_Button_Bottom_CC = 0x00003b31;
        public static final int ExoStyledControls_Button_Bottom_FullScreen = 0x00003b32;
        public static final int ExoStyledControls_Button_Bottom_OverflowHide = 0x00003b33;
        public static final int ExoStyledControls_Button_Bottom_OverflowShow = 0x00003b34;
        public static final int ExoStyledControls_Button_Bottom_RepeatToggle = 0x00003b35;
        public static final int ExoStyledControls_Button_Bottom_Settings = 0x00003b36;
        public static final int ExoStyledControls_Button_Bottom_Shuffle = 0x00003b37;
        public static final int ExoStyledControls_Button_Bottom_VR = 0x00003b38;
        public static final int ExoStyledControls_Button_Center = 0x00003b39;
        public static final int ExoStyledControls_Button_Center_FfwdWithAmount = 0x00003b3a;
        public static final int ExoStyledControls_Button_Center_Next = 0x00003b3b;
        public static final int ExoStyledControls_Button_Center_PlayPause = 0x00003b3c;
        public static final int ExoStyledControls_Button_Center_Previous = 0x00003b3d;
        public static final int ExoStyledControls_Button_Center_RewWithAmount = 0x00003b3e;
        public static final int ExoStyledControls_TimeBar = 0x00003b40;
        public static final int ExoStyledControls_TimeText = 0x00003b41;
        public static final int ExoStyledControls_TimeText_Duration = 0x00003b42;
        public static final int ExoStyledControls_TimeText_Position = 0x00003b43;
        public static final int ExoStyledControls_TimeText_Separator = 0x00003b44;
        public static final int MaterialAlertDialog_MaterialComponents = 0x00003b45;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 0x00003b46;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 0x00003b47;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 0x00003b48;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 0x00003b49;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 0x00003b4a;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 0x00003b4b;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 0x00003b4c;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 0x00003b4d;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 0x00003b4e;
        public static final int Permission = 0x00003b4f;
        /**
         * Listed before the Permission_ names, but its value 0x3b5b is one above
         * Permission_WrapContent (0x3b5a). So it is numerically last in the Permission group.
         */
        public static final int PermissionXDefaultDialog = 0x00003b5b;
        public static final int Permission_MatchParent = 0x00003b50;
        public static final int Permission_Theme = 0x00003b51;
        public static final int Permission_Theme_Activity = 0x00003b52;
        public static final int Permission_Theme_Activity_Transparent = 0x00003b53;
        public static final int Permission_Theme_Dialog = 0x00003b54;
        public static final int Permission_Theme_Dialog_Transparent = 0x00003b55;
        public static final int Permission_Theme_Dialog_Wait = 0x00003b56;
        public static final int Permission_Widget = 0x00003b57;
        public static final int Permission_Widget_Progress = 0x00003b58;
        public static final int Permission_Widget_Progress_Wait = 0x00003b59;
        public static final int Permission_WrapContent = 0x00003b5a;
        public static final int Platform_AppCompat = 0x00003b5c;
        public static final int Platform_AppCompat_Light = 0x00003b5d;
        public static final int Platform_MaterialComponents = 0x00003b5e;
        public static final int Platform_MaterialComponents_Dialog = 0x00003b5f;
        public static final int Platform_MaterialComponents_Light = 0x00003b60;
        public static final int Platform_MaterialComponents_Light_Dialog = 0x00003b61;
        public static final int Platform_ThemeOverlay_AppCompat = 0x00003b62;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x00003b63;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 0x00003b64;
        public static final int Platform_V21_AppCompat = 0x00003b65;
        public static final int Platform_V21_AppCompat_Light = 0x00003b66;
        public static final int Platform_V25_AppCompat = 0x00003b67;
        public static final int Platform_V25_AppCompat_Light = 0x00003b68;
        public static final int Platform_Widget_AppCompat_Spinner = 0x00003b69;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 0x00003b6a;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 0x00003b6b;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 0x00003b6c;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 0x00003b6d;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 0x00003b6e;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 0x00003b6f;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 0x00003b70;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 0x00003b71;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 0x00003b72;
        /**
         * Listed before the Search_DropDown names but valued 0x3b78, one past Search_DropDown_Text
         * (0x3b77).
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 0x00003b78;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 0x00003b73;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 0x00003b74;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 0x00003b75;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 0x00003b76;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 0x00003b77;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 0x00003b79;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 0x00003b7a;
        public static final int Scankit_OnClick = 0x00003b7b;
        public static final int SensorsFocusNotAnimation = 0x00003b7c;
        public static final int SensorsFocusTheme = 0x00003b7d;
        /**
         * The ShapeAppearanceOverlay block starts at 0x3b84. It is listed before the
         * ShapeAppearance_ block (0x3b7e to 0x3b83) but holds higher values. A new entry placed by
         * name here says nothing about which number it should take.
         */
        public static final int ShapeAppearanceOverlay = 0x00003b84;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 0x00003b85;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 0x00003b86;
        public static final int ShapeAppearanceOverlay_Cut = 0x00003b87;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 0x00003b88;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 0x00003b89;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 0x00003b8a;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 0x00003b8b;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 0x00003b8c;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x00003b8d;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 0x00003b8e;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 0x00003b8f;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 0x00003b90;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 0x00003b91;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 0x00003b92;
        /**
         * Numerically these six come before every ShapeAppearanceOverlay entry above, from 0x3b7e
         * up to 0x3b83.
         */
        public static final int ShapeAppearance_MaterialComponents = 0x00003b7e;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 0x00003b7f;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 0x00003b80;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 0x00003b81;
        public static final int ShapeAppearance_MaterialComponents_Test = 0x00003b82;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 0x00003b83;
        /**
         * The TestStyle and TestTheme names (0x3b98 to 0x3b9d) sort ahead of the Test_ names below
         * (0x3b93 to 0x3b97) but hold higher values.
         */
        public static final int TestStyleWithLineHeight = 0x00003b98;
        public static final int TestStyleWithLineHeightAppearance = 0x00003b99;
        public static final int TestStyleWithThemeLineHeightAttribute = 0x00003b9a;
        public static final int TestStyleWithoutLineHeight = 0x00003b9b;
        public static final int TestThemeWithLineHeight = 0x00003b9c;
        public static final int TestThemeWithLineHeightDisabled = 0x00003b9d;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 0x00003b93;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 0x00003b94;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 0x00003b95;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 0x00003b96;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 0x00003b97;
        /**
         * From here to the end of the class, line order and value order match. Each line is one
         * above the line before, starting at 0x3b9e.
         */
        public static final int TextAppearance_AppCompat = 0x00003b9e;
        public static final int TextAppearance_AppCompat_Body1 = 0x00003b9f;
        public static final int TextAppearance_AppCompat_Body2 = 0x00003ba0;
        public static final int TextAppearance_AppCompat_Button = 0x00003ba1;
        public static final int TextAppearance_AppCompat_Caption = 0x00003ba2;
        public static final int TextAppearance_AppCompat_Display1 = 0x00003ba3;
        public static final int TextAppearance_AppCompat_Display2 = 0x00003ba4;
        public static final int TextAppearance_AppCompat_Display3 = 0x00003ba5;
        public static final int TextAppearance_AppCompat_Display4 = 0x00003ba6;
        public static final int TextAppearance_AppCompat_Headline = 0x00003ba7;
        public static final int TextAppearance_AppCompat_Inverse = 0x00003ba8;
        public static final int TextAppearance_AppCompat_Large = 0x00003ba9;
        public static final int TextAppearance_AppCompat_Large_Inverse = 0x00003baa;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x00003bab;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x00003bac;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x00003bad;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x00003bae;
        public static final int TextAppearance_AppCompat_Medium = 0x00003baf;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 0x00003bb0;
        public static final int TextAppearance_AppCompat_Menu = 0x00003bb1;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x00003bb2;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 0x00003bb3;
        public static final int TextAppearance_AppCompat_Small = 0x00003bb4;
        public static final int TextAppearance_AppCompat_Small_Inverse = 0x00003bb5;
        public static final int TextAppearance_AppCompat_Subhead = 0x00003bb6;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 0x00003bb7;
        public static final int TextAppearance_AppCompat_Title = 0x00003bb8;
        public static final int TextAppearance_AppCompat_Title_Inverse = 0x00003bb9;
        public static final int TextAppearance_AppCompat_Tooltip = 0x00003bba;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x00003bbb;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x00003bbc;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x00003bbd;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x00003bbe;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x00003bbf;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x00003bc0;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x00003bc1;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x00003bc2;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x00003bc3;
        public static final int TextAppearance_AppCompat_Widget_Button = 0x00003bc4;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x00003bc5;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 0x00003bc6;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 0x00003bc7;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x00003bc8;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x00003bc9;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x00003bca;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x00003bcb;
        public static final int TextAppearance_AppCompat_Widget_Switch = 0x00003bcc;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x00003bcd;
        public static final int TextAppearance_Compat_Notification = 0x00003bce;
        public static final int TextAppearance_Compat_Notification_Info = 0x00003bcf;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x00003bd0;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x00003bd1;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x00003bd2;
        public static final int TextAppearance_Compat_Notification_Media = 0x00003bd3;
        /**
         * Highest value in this class (0x3bd4). Counting from 0x3aaf gives 0x125 + 1 = 294 slots.
         * There are 293 names, one fewer, so any new value must be checked against this whole list
         * before use.
         */
        public static final int TextAppearance_Compat_Notification_Time = 0x00003bd4;
    }
}
