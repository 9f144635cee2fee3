package com.solletia;

/**
 * Holds only int constants. They are compile-time constants, so Java copies each value into every
 * class that uses it when that class is compiled. Changing a value here does nothing for callers
 * until they are recompiled as well.
 */
public final class R2 {
    /**
     * Names are sorted alphabetically, but the values follow their own grouping. The hex values do
     * not always rise from one line to the next. If you reorder or insert lines, keep every value
     * exactly as it is. Never renumber a constant to match where it sits.
     */
    public static final class styleable {
        /**
         * The Constraint entries use the run from 0x3ff2 to 0x4010 with no gaps. That is 0x4010 -
         * 0x3ff2 + 1 = 31 constants, one for each line up to Constraint_visibilityMode.
         */
        public static final int Constraint_layout_constraintVertical_bias = 0x3ff2;
              public static final int Constraint_layout_constraintVertical_chainStyle = 0x3ff3;
              public static final int Constraint_layout_constraintVertical_weight = 0x3ff4;
              public static final int Constraint_layout_constraintWidth = 0x3ff5;
              public static final int Constraint_layout_constraintWidth_default = 0x3ff6;
              public static final int Constraint_layout_constraintWidth_max = 0x3ff7;
              public static final int Constraint_layout_constraintWidth_min = 0x3ff8;
              public static final int Constraint_layout_constraintWidth_percent = 0x3ff9;
              public static final int Constraint_layout_editor_absoluteX = 0x3ffa;
              public static final int Constraint_layout_editor_absoluteY = 0x3ffb;
              public static final int Constraint_layout_goneMarginBaseline = 0x3ffc;
              public static final int Constraint_layout_goneMarginBottom = 0x3ffd;
              public static final int Constraint_layout_goneMarginEnd = 0x3ffe;
              public static final int Constraint_layout_goneMarginLeft = 0x3fff;
              public static final int Constraint_layout_goneMarginRight = 0x4000;
              public static final int Constraint_layout_goneMarginStart = 0x4001;
              public static final int Constraint_layout_goneMarginTop = 0x4002;
              public static final int Constraint_layout_marginBaseline = 0x4003;
              public static final int Constraint_layout_wrapBehaviorInParent = 0x4004;
              public static final int Constraint_motionProgress = 0x4005;
              public static final int Constraint_motionStagger = 0x4006;
              public static final int Constraint_pathMotionArc = 0x4007;
              public static final int Constraint_pivotAnchor = 0x4008;
              public static final int Constraint_polarRelativeTo = 0x4009;
              public static final int Constraint_quantizeMotionInterpolator = 0x400a;
              public static final int Constraint_quantizeMotionPhase = 0x400b;
              public static final int Constraint_quantizeMotionSteps = 0x400c;
              public static final int Constraint_transformPivotTarget = 0x400d;
              public static final int Constraint_transitionEasing = 0x400e;
              public static final int Constraint_transitionPathRotate = 0x400f;
              public static final int Constraint_visibilityMode = 0x4010;
              /**
               * Cookie starts at 0x4170, not at 0x4011 after the last Constraint value. From here
               * to the end of the class the values form one unbroken run. Each new group starts
               * one past the highest value of the group before it in value order.
               */
              public static final int Cookie_cookieActionColor = 0x4170;
              public static final int Cookie_cookieActionSize = 0x4171;
              public static final int Cookie_cookieBackgroundColor = 0x4172;
              public static final int Cookie_cookieMessageColor = 0x4173;
              public static final int Cookie_cookieMessageSize = 0x4174;
              public static final int Cookie_cookiePadding = 0x4175;
              public static final int Cookie_cookieTitleColor = 0x4176;
              public static final int Cookie_cookieTitleSize = 0x4177;
              /**
               * These CoordinatorLayout_Layout entries sort first by name but take 0x417a to
               * 0x4180. Those values come after CoordinatorLayout_keylines and
               * CoordinatorLayout_statusBarBackground, which hold 0x4178 and 0x4179.
               */
              public static final int CoordinatorLayout_Layout_android_layout_gravity = 0x417a;
              public static final int CoordinatorLayout_Layout_layout_anchor = 0x417b;
              public static final int CoordinatorLayout_Layout_layout_anchorGravity = 0x417c;
              public static final int CoordinatorLayout_Layout_layout_behavior = 0x417d;
              public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 0x417e;
              public static final int CoordinatorLayout_Layout_layout_insetEdge = 0x417f;
              public static final int CoordinatorLayout_Layout_layout_keyline = 0x4180;
              /**
               * This is the lowest CoordinatorLayout value, even though it is listed after the
               * Layout entries.
               */
              public static final int CoordinatorLayout_keylines = 0x4178;
              public static final int CoordinatorLayout_statusBarBackground = 0x4179;
              public static final int CropVideoView_aspectRatioX = 0x4181;
              public static final int CropVideoView_aspectRatioY = 0x4182;
              public static final int CropVideoView_fixAspectRatio = 0x4183;
              public static final int CropVideoView_guidelines = 0x4184;
              public static final int CustomAttribute_attributeName = 0x4185;
              public static final int CustomAttribute_customBoolean = 0x4186;
              public static final int CustomAttribute_customColorDrawableValue = 0x4187;
              public static final int CustomAttribute_customColorValue = 0x4188;
              public static final int CustomAttribute_customDimension = 0x4189;
              public static final int CustomAttribute_customFloatValue = 0x418a;
              public static final int CustomAttribute_customIntegerValue = 0x418b;
              public static final int CustomAttribute_customPixelDimension = 0x418c;
              public static final int CustomAttribute_customReference = 0x418d;
              public static final int CustomAttribute_customStringValue = 0x418e;
              public static final int CustomAttribute_methodName = 0x418f;
              public static final int DefaultTimeBar_ad_marker_color = 0x4190;
              public static final int DefaultTimeBar_ad_marker_width = 0x4191;
              public static final int DefaultTimeBar_bar_gravity = 0x4192;
              public static final int DefaultTimeBar_bar_height = 0x4193;
              public static final int DefaultTimeBar_buffered_color = 0x4194;
              public static final int DefaultTimeBar_played_ad_marker_color = 0x4195;
              public static final int DefaultTimeBar_played_color = 0x4196;
              public static final int DefaultTimeBar_scrubber_color = 0x4197;
              public static final int DefaultTimeBar_scrubber_disabled_size = 0x4198;
              public static final int DefaultTimeBar_scrubber_dragged_size = 0x4199;
              public static final int DefaultTimeBar_scrubber_drawable = 0x419a;
              public static final int DefaultTimeBar_scrubber_enabled_size = 0x419b;
              public static final int DefaultTimeBar_touch_target_height = 0x419c;
              public static final int DefaultTimeBar_unplayed_color = 0x419d;
              public static final int DelContentEditText_deleteIcon = 0x419e;
              public static final int DotsIndicator_dotsColor = 0x419f;
              public static final int DotsIndicator_dotsCornerRadius = 0x41a0;
              public static final int DotsIndicator_dotsSize = 0x41a1;
              public static final int DotsIndicator_dotsSpacing = 0x41a2;
              public static final int DotsIndicator_dotsWidthFactor = 0x41a3;
              public static final int DotsIndicator_progressMode = 0x41a4;
              public static final int DotsIndicator_selectedDotColor = 0x41a5;
              public static final int DrawerArrowToggle_arrowHeadLength = 0x41a6;
              public static final int DrawerArrowToggle_arrowShaftLength = 0x41a7;
              public static final int DrawerArrowToggle_barLength = 0x41a8;
              public static final int DrawerArrowToggle_color = 0x41a9;
              public static final int DrawerArrowToggle_drawableSize = 0x41aa;
              public static final int DrawerArrowToggle_gapBetweenBars = 0x41ab;
              public static final int DrawerArrowToggle_spinBars = 0x41ac;
              public static final int DrawerArrowToggle_thickness = 0x41ad;
              /**
               * The elevation suffix appears in several groups, but each constant has its own
               * value. Compare 0x41ae here with 0x41cb and 0x41f8 for the two button groups. Never
               * share a value between groups because their attribute names match.
               */
              public static final int DrawerLayout_elevation = 0x41ae;
              public static final int DropDownMenu_dddividerColor = 0x41af;
              public static final int DropDownMenu_dddividerHeight = 0x41b0;
              public static final int DropDownMenu_ddmaskColor = 0x41b1;
              public static final int DropDownMenu_ddmenuBackgroundColor = 0x41b2;
              public static final int DropDownMenu_ddmenuIconOrientation = 0x41b3;
              public static final int DropDownMenu_ddmenuSelectedIcon = 0x41b4;
              public static final int DropDownMenu_ddmenuTextSize = 0x41b5;
              public static final int DropDownMenu_ddmenuUnselectedIcon = 0x41b6;
              public static final int DropDownMenu_ddtextSelectedColor = 0x41b7;
              public static final int DropDownMenu_ddtextUnselectedColor = 0x41b8;
              public static final int DropDownMenu_ddunderlineColor = 0x41b9;
              public static final int EllipsizedTextView_ellipsis = 0x41ba;
              public static final int EllipsizedTextView_ellipsisColor = 0x41bb;
              public static final int ExpandableTextView_etv_EllipsisHint = 0x41bc;
              public static final int ExpandableTextView_etv_EnableToggle = 0x41bd;
              public static final int ExpandableTextView_etv_GapToExpandHint = 0x41be;
              public static final int ExpandableTextView_etv_GapToShrinkHint = 0x41bf;
              public static final int ExpandableTextView_etv_InitState = 0x41c0;
              public static final int ExpandableTextView_etv_MaxLinesOnShrink = 0x41c1;
              public static final int ExpandableTextView_etv_ToExpandHint = 0x41c2;
              public static final int ExpandableTextView_etv_ToExpandHintColor = 0x41c3;
              public static final int ExpandableTextView_etv_ToExpandHintColorBgPressed = 0x41c4;
              public static final int ExpandableTextView_etv_ToExpandHintShow = 0x41c5;
              public static final int ExpandableTextView_etv_ToShrinkHint = 0x41c6;
              public static final int ExpandableTextView_etv_ToShrinkHintColor = 0x41c7;
              public static final int ExpandableTextView_etv_ToShrinkHintColorBgPressed = 0x41c8;
              public static final int ExpandableTextView_etv_ToShrinkHintShow = 0x41c9;
              /**
               * The Behavior_Layout pair comes after the six plain ExtendedFloatingActionButton
               * values. Those six run from 0x41ca to 0x41cf, and this pair takes 0x41d0 and
               * 0x41d1.
               */
              public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 0x41d0;
              public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 0x41d1;
              public static final int ExtendedFloatingActionButton_collapsedSize = 0x41ca;
              public static final int ExtendedFloatingActionButton_elevation = 0x41cb;
              public static final int ExtendedFloatingActionButton_extendMotionSpec = 0x41cc;
              public static final int ExtendedFloatingActionButton_hideMotionSpec = 0x41cd;
              public static final int ExtendedFloatingActionButton_showMotionSpec = 0x41ce;
              public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 0x41cf;
              public static final int FillBlankView_blankCornerRadius = 0x41d2;
              public static final int FillBlankView_blankFocusedStrokeColor = 0x41d3;
              public static final int FillBlankView_blankNum = 0x41d4;
              public static final int FillBlankView_blankSolidColor = 0x41d5;
              public static final int FillBlankView_blankSpace = 0x41d6;
              public static final int FillBlankView_blankStrokeColor = 0x41d7;
              public static final int FillBlankView_blankStrokeWidth = 0x41d8;
              public static final int FillBlankView_dotColor = 0x41d9;
              public static final int FillBlankView_dotSize = 0x41da;
              public static final int FillBlankView_isPasswordMode = 0x41db;
              public static final int FillBlankView_textMatchedColor = 0x41dc;
              public static final int FillBlankView_textNotMatchedColor = 0x41dd;
              /**
               * FlexboxLayout_Layout entries take 0x41ea to 0x41f3, after the twelve plain
               * FlexboxLayout values from 0x41de to 0x41e9. That keeps the whole Flexbox span at
               * 0x41de to 0x41f3, 22 constants.
               */
              public static final int FlexboxLayout_Layout_layout_alignSelf = 0x41ea;
              public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 0x41eb;
              public static final int FlexboxLayout_Layout_layout_flexGrow = 0x41ec;
              public static final int FlexboxLayout_Layout_layout_flexShrink = 0x41ed;
              public static final int FlexboxLayout_Layout_layout_maxHeight = 0x41ee;
              public static final int FlexboxLayout_Layout_layout_maxWidth = 0x41ef;
              public static final int FlexboxLayout_Layout_layout_minHeight = 0x41f0;
              public static final int FlexboxLayout_Layout_layout_minWidth = 0x41f1;
              public static final int FlexboxLayout_Layout_layout_order = 0x41f2;
              public static final int FlexboxLayout_Layout_layout_wrapBefore = 0x41f3;
              public static final int FlexboxLayout_alignContent = 0x41de;
              public static final int FlexboxLayout_alignItems = 0x41df;
              public static final int FlexboxLayout_dividerDrawable = 0x41e0;
              public static final int FlexboxLayout_dividerDrawableHorizontal = 0x41e1;
              public static final int FlexboxLayout_dividerDrawableVertical = 0x41e2;
              public static final int FlexboxLayout_flexDirection = 0x41e3;
              public static final int FlexboxLayout_flexWrap = 0x41e4;
              public static final int FlexboxLayout_justifyContent = 0x41e5;
              public static final int FlexboxLayout_maxLine = 0x41e6;
              public static final int FlexboxLayout_showDivider = 0x41e7;
              public static final int FlexboxLayout_showDividerHorizontal = 0x41e8;
              public static final int FlexboxLayout_showDividerVertical = 0x41e9;
              /**
               * This is the highest FloatingActionButton value, 0x4205, even though it is listed
               * first. The plain entries below fill 0x41f4 to 0x4204.
               */
              public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0x4205;
              public static final int FloatingActionButton_android_enabled = 0x41f4;
              public static final int FloatingActionButton_backgroundTint = 0x41f5;
              public static final int FloatingActionButton_backgroundTintMode = 0x41f6;
              public static final int FloatingActionButton_borderWidth = 0x41f7;
              public static final int FloatingActionButton_elevation = 0x41f8;
              public static final int FloatingActionButton_ensureMinTouchTargetSize = 0x41f9;
              public static final int FloatingActionButton_fabCustomSize = 0x41fa;
              public static final int FloatingActionButton_fabSize = 0x41fb;
              public static final int FloatingActionButton_hideMotionSpec = 0x41fc;
              public static final int FloatingActionButton_hoveredFocusedTranslationZ = 0x41fd;
              public static final int FloatingActionButton_maxImageSize = 0x41fe;
              public static final int FloatingActionButton_pressedTranslationZ = 0x41ff;
              public static final int FloatingActionButton_rippleColor = 0x4200;
              public static final int FloatingActionButton_shapeAppearance = 0x4201;
              public static final int FloatingActionButton_shapeAppearanceOverlay = 0x4202;
              public static final int FloatingActionButton_showMotionSpec = 0x4203;
              public static final int FloatingActionButton_useCompatPadding = 0x4204;
              public static final int FlowLayout_android_maxLines = 0x4206;
              public static final int FlowLayout_flowlayout_itemHorizontalSpacing = 0x4207;
              public static final int FlowLayout_flowlayout_itemVerticalSpacing = 0x4208;
              public static final int FlowLayout_flowlayout_line_vertical_gravity = 0x4209;
              public static final int FlowLayout_flowlayout_maxCount = 0x420a;
              public static final int FlowLayout_itemSpacing = 0x420b;
              public static final int FlowLayout_lineSpacing = 0x420c;
              /**
               * FlowLayout_maxLine (0x420d) and FlexboxLayout_maxLine (0x41e6) are separate
               * constants with different values. Use the one that matches the group being read.
               */
              public static final int FlowLayout_maxLine = 0x420d;
              public static final int FolderTextView_fold_line = 0x420e;
              public static final int FolderTextView_font_color = 0x420f;
              public static final int FolderTextView_pre_fold_line = 0x4210;
              /**
               * In value order the android_ entries come first, but not in name order. font is
               * 0x4218, fontWeight 0x4219, fontStyle 0x421a, ttcIndex 0x421b and
               * fontVariationSettings 0x421c.
               */
              public static final int FontFamilyFont_android_font = 0x4218;
              public static final int FontFamilyFont_android_fontStyle = 0x421a;
              public static final int FontFamilyFont_android_fontVariationSettings = 0x421c;
              public static final int FontFamilyFont_android_fontWeight = 0x4219;
              public static final int FontFamilyFont_android_ttcIndex = 0x421b;
              /**
               * The plain font, fontStyle and related entries are distinct from their android_
               * counterparts above. Here 0x421d differs from 0x4218. Swapping one form for the
               * other reads a different value.
               */
              public static final int FontFamilyFont_font = 0x421d;
              public static final int FontFamilyFont_fontStyle = 0x421e;
              public static final int FontFamilyFont_fontVariationSettings = 0x421f;
              public static final int FontFamilyFont_fontWeight = 0x4220;
              public static final int FontFamilyFont_ttcIndex = 0x4221;
              /**
               * FontFamily precedes FontFamilyFont by value, at 0x4211 to 0x4217, although it is
               * listed after it.
               */
              public static final int FontFamily_fontProviderAuthority = 0x4211;
              public static final int FontFamily_fontProviderCerts = 0x4212;
              public static final int FontFamily_fontProviderFetchStrategy = 0x4213;
              public static final int FontFamily_fontProviderFetchTimeout = 0x4214;
              public static final int FontFamily_fontProviderPackage = 0x4215;
              public static final int FontFamily_fontProviderQuery = 0x4216;
              public static final int FontFamily_fontProviderSystemFontFamily = 0x4217;
              public static final int ForegroundLinearLayout_android_foreground = 0x4222;
              public static final int ForegroundLinearLayout_android_foregroundGravity = 0x4223;
              public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x4224;
              /**
               * FragmentContainerView takes 0x4228 and 0x4229, directly after the three Fragment
               * values.
               */
              public static final int FragmentContainerView_android_name = 0x4228;
              public static final int FragmentContainerView_android_tag = 0x4229;
              /**
               * Within Fragment the value order is name (0x4225), id (0x4226), then tag (0x4227).
               * This is not the alphabetical order of the lines.
               */
              public static final int Fragment_android_id = 0x4226;
              public static final int Fragment_android_name = 0x4225;
              public static final int Fragment_android_tag = 0x4227;
              /**
               * GenericDraweeHierarchy is the largest group in this class, at 0x422a to 0x4246.
               * That is 0x4246 - 0x422a + 1 = 29 constants, all in name order.
               */
              public static final int GenericDraweeHierarchy_actualImageScaleType = 0x422a;
              public static final int GenericDraweeHierarchy_backgroundImage = 0x422b;
              public static final int GenericDraweeHierarchy_fadeDuration = 0x422c;
              public static final int GenericDraweeHierarchy_failureImage = 0x422d;
              public static final int GenericDraweeHierarchy_failureImageScaleType = 0x422e;
              public static final int GenericDraweeHierarchy_overlayImage = 0x422f;
              public static final int GenericDraweeHierarchy_placeholderImage = 0x4230;
              public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0x4231;
              public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0x4232;
              public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0x4233;
              public static final int GenericDraweeHierarchy_progressBarImage = 0x4234;
              public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0x4235;
              public static final int GenericDraweeHierarchy_retryImage = 0x4236;
              public static final int GenericDraweeHierarchy_retryImageScaleType = 0x4237;
              public static final int GenericDraweeHierarchy_roundAsCircle = 0x4238;
              public static final int GenericDraweeHierarchy_roundBottomEnd = 0x4239;
              public static final int GenericDraweeHierarchy_roundBottomLeft = 0x423a;
              public static final int GenericDraweeHierarchy_roundBottomRight = 0x423b;
              public static final int GenericDraweeHierarchy_roundBottomStart = 0x423c;
              public static final int GenericDraweeHierarchy_roundTopEnd = 0x423d;
              public static final int GenericDraweeHierarchy_roundTopLeft = 0x423e;
              public static final int GenericDraweeHierarchy_roundTopRight = 0x423f;
              public static final int GenericDraweeHierarchy_roundTopStart = 0x4240;
              public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0x4241;
              public static final int GenericDraweeHierarchy_roundedCornerRadius = 0x4242;
              public static final int GenericDraweeHierarchy_roundingBorderColor = 0x4243;
              public static final int GenericDraweeHierarchy_roundingBorderPadding = 0x4244;
              public static final int GenericDraweeHierarchy_roundingBorderWidth = 0x4245;
              public static final int GenericDraweeHierarchy_viewAspectRatio = 0x4246;
              public static final int GifTextureView_gifSource = 0x4247;
              public static final int GifTextureView_isOpaque = 0x4248;
              public static final int GifView_freezesAnimation = 0x4249;
              public static final int GifView_loopCount = 0x424a;
              /**
               * GradientColorItem follows GradientColor by value, at 0x4257 and 0x4258.
               */
              public static final int GradientColorItem_android_color = 0x4257;
              public static final int GradientColorItem_android_offset = 0x4258;
              /**
               * GradientColor spans 0x424b to 0x4256, but centerColor is not first. startColor
               * holds 0x424b and endY holds 0x4256.
               */
              public static final int GradientColor_android_centerColor = 0x4252;
              public static final int GradientColor_android_centerX = 0x424e;
              public static final int GradientColor_android_centerY = 0x424f;
              public static final int GradientColor_android_endColor = 0x424c;
              public static final int GradientColor_android_endX = 0x4255;
              public static final int GradientColor_android_endY = 0x4256;
              public static final int GradientColor_android_gradientRadius = 0x4250;
              public static final int GradientColor_android_startColor = 0x424b;
              public static final int GradientColor_android_startX = 0x4253;
              public static final int GradientColor_android_startY = 0x4254;
              public static final int GradientColor_android_tileMode = 0x4251;
              public static final int GradientColor_android_type = 0x424d;
              public static final int ImageFilterView_altSrc = 0x4259;
              public static final int ImageFilterView_blendSrc = 0x425a;
              public static final int ImageFilterView_brightness = 0x425b;
              public static final int ImageFilterView_contrast = 0x425c;
              public static final int ImageFilterView_crossfade = 0x425d;
              public static final int ImageFilterView_imagePanX = 0x425e;
              public static final int ImageFilterView_imagePanY = 0x425f;
              public static final int ImageFilterView_imageRotate = 0x4260;
              public static final int ImageFilterView_imageZoom = 0x4261;
              public static final int ImageFilterView_overlay = 0x4262;
              public static final int ImageFilterView_round = 0x4263;
              public static final int ImageFilterView_roundPercent = 0x4264;
              public static final int ImageFilterView_saturation = 0x4265;
              public static final int ImageFilterView_warmth = 0x4266;
              public static final int IndexableRecyclerView_indexBar_background = 0x4267;
              public static final int IndexableRecyclerView_indexBar_layout_width = 0x4268;
              public static final int IndexableRecyclerView_indexBar_selectedTextColor = 0x4269;
              public static final int IndexableRecyclerView_indexBar_textColor = 0x426a;
              public static final int IndexableRecyclerView_indexBar_textSize = 0x426b;
              public static final int IndexableRecyclerView_indexBar_textSpace = 0x426c;
              public static final int Insets_paddingBottomSystemWindowInsets = 0x426d;
              public static final int Insets_paddingLeftSystemWindowInsets = 0x426e;
              public static final int Insets_paddingRightSystemWindowInsets = 0x426f;
              public static final int Insets_paddingTopSystemWindowInsets = 0x4270;
              /**
               * KeyAttribute values start at android_alpha (0x4271) and run through the android_
               * entries out of name order. For example, android_elevation is 0x427c, the last of
               * them. The plain entries then continue from 0x427d to 0x4283.
               */
              public static final int KeyAttribute_android_alpha = 0x4271;
              public static final int KeyAttribute_android_elevation = 0x427c;
              public static final int KeyAttribute_android_rotation = 0x4278;
              public static final int KeyAttribute_android_rotationX = 0x4279;
              public static final int KeyAttribute_android_rotationY = 0x427a;
              public static final int KeyAttribute_android_scaleX = 0x4276;
              public static final int KeyAttribute_android_scaleY = 0x4277;
              public static final int KeyAttribute_android_transformPivotX = 0x4272;
              public static final int KeyAttribute_android_transformPivotY = 0x4273;
              public static final int KeyAttribute_android_translationX = 0x4274;
              public static final int KeyAttribute_android_translationY = 0x4275;
              public static final int KeyAttribute_android_translationZ = 0x427b;
              public static final int KeyAttribute_curveFit = 0x427d;
              public static final int KeyAttribute_framePosition = 0x427e;
              /**
               * motionProgress appears in Constraint (0x4005), KeyAttribute (0x427f) and KeyCycle
               * (0x4290) with three different values. Each is only meaningful within its own
               * group.
               */
              public static final int KeyAttribute_motionProgress = 0x427f;
              public static final int KeyAttribute_motionTarget = 0x4280;
              public static final int KeyAttribute_transformPivotTarget = 0x4281;
              public static final int KeyAttribute_transitionEasing = 0x4282;
              public static final int KeyAttribute_transitionPathRotate = 0x4283;
              /**
               * KeyCycle spans 0x4284 to 0x4298. That is 21 constants, with the android_ entries
               * before the plain ones as in KeyAttribute.
               */
              public static final int KeyCycle_android_alpha = 0x4284;
              public static final int KeyCycle_android_elevation = 0x428d;
              public static final int KeyCycle_android_rotation = 0x4289;
              public static final int KeyCycle_android_rotationX = 0x428a;
              public static final int KeyCycle_android_rotationY = 0x428b;
              public static final int KeyCycle_android_scaleX = 0x4287;
              public static final int KeyCycle_android_scaleY = 0x4288;
              public static final int KeyCycle_android_translationX = 0x4285;
              public static final int KeyCycle_android_translationY = 0x4286;
              public static final int KeyCycle_android_translationZ = 0x428c;
              public static final int KeyCycle_curveFit = 0x428e;
              public static final int KeyCycle_framePosition = 0x428f;
              public static final int KeyCycle_motionProgress = 0x4290;
              public static final int KeyCycle_motionTarget = 0x4291;
              public static final int KeyCycle_transitionEasing = 0x4292;
              public static final int KeyCycle_transitionPathRotate = 0x4293;
              public static final int KeyCycle_waveOffset = 0x4294;
              public static final int KeyCycle_wavePeriod = 0x4295;
              public static final int KeyCycle_wavePhase = 0x4296;
              public static final int KeyCycle_waveShape = 0x4297;
              public static final int KeyCycle_waveVariesBy = 0x4298;
              public static final int KeyPosition_curveFit = 0x4299;
              public static final int KeyPosition_drawPath = 0x429a;
              public static final int KeyPosition_framePosition = 0x429b;
              public static final int KeyPosition_keyPositionType = 0x429c;
              public static final int KeyPosition_motionTarget = 0x429d;
              public static final int KeyPosition_pathMotionArc = 0x429e;
              public static final int KeyPosition_percentHeight = 0x429f;
              public static final int KeyPosition_percentWidth = 0x42a0;
              public static final int KeyPosition_percentX = 0x42a1;
              public static final int KeyPosition_percentY = 0x42a2;
              public static final int KeyPosition_sizePercent = 0x42a3;
              public static final int KeyPosition_transitionEasing = 0x42a4;
              /**
               * KeyTimeCycle starts at 0x42a5, one past KeyPosition's highest value of 0x42a4.
               * KeyPosition's twelve entries run in name order from 0x4299.
               */
              public static final int KeyTimeCycle_android_alpha = 0x42a5;
              public static final int KeyTimeCycle_android_elevation = 0x42ae;
              public static final int KeyTimeCycle_android_rotation = 0x42aa;
              public static final int KeyTimeCycle_android_rotationX = 0x42ab;
              public static final int KeyTimeCycle_android_rotationY = 0x42ac;
              public static final int KeyTimeCycle_android_scaleX = 0x42a8;
              public static final int KeyTimeCycle_android_scaleY = 0x42a9;
    }
}
