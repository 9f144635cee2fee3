package com.solletia;

/**
 * The class holds only int constants in a nested class. It is final and its fields are static, so
 * they are read without an instance.
 */
public final class R2 {

    /**
     * Each field is a static final int with a constant initializer, so javac treats it as a
     * compile-time constant. Its value is copied into every class that reads it, and it may appear
     * in case labels and annotation arguments. A changed value therefore reaches existing callers
     * only once they are recompiled too. Fields are listed in name order, not value order, so no
     * value can be worked out from the lines around it.
     */
    public static final class styleable {


    /**
     * The ChipGroup_ values 0x3f04 to 0x3f07 lie above the whole Chip_ range (0x3ed7 to 0x3f00),
     * even though they are declared first. Anything that sorts or ranges over these ids must go by
     * value, not by position in this file.
     */
    public static final int ChipGroup_chipSpacingVertical=0x00003f04;
    public static final int ChipGroup_selectionRequired=0x00003f05;
    public static final int ChipGroup_singleLine=0x00003f06;
    public static final int ChipGroup_singleSelection=0x00003f07;
    /**
     * The 42 Chip_ fields use every value from 0x3ed7 to 0x3f00 exactly once (0x3f00 - 0x3ed7 =
     * 41, plus one). The seven android_ entries are not ascending. textAppearance is the lowest at
     * 0x3ed7, and checkable, declared first, is the highest at 0x3edd.
     */
    public static final int Chip_android_checkable=0x00003edd;
    public static final int Chip_android_ellipsize=0x00003eda;
    public static final int Chip_android_maxWidth=0x00003edb;
    public static final int Chip_android_text=0x00003edc;
    public static final int Chip_android_textAppearance=0x00003ed7;
    public static final int Chip_android_textColor=0x00003ed9;
    public static final int Chip_android_textSize=0x00003ed8;
    /**
     * From checkedIcon at 0x3ede onward, the Chip_ values rise by one per line in declaration
     * order. After 34 steps they reach textStartPadding at 0x3f00 (0x3f00 - 0x3ede = 0x22 = 34).
     */
    public static final int Chip_checkedIcon=0x00003ede;
    public static final int Chip_checkedIconEnabled=0x00003edf;
    public static final int Chip_checkedIconTint=0x00003ee0;
    public static final int Chip_checkedIconVisible=0x00003ee1;
    public static final int Chip_chipBackgroundColor=0x00003ee2;
    public static final int Chip_chipCornerRadius=0x00003ee3;
    public static final int Chip_chipEndPadding=0x00003ee4;
    public static final int Chip_chipIcon=0x00003ee5;
    public static final int Chip_chipIconEnabled=0x00003ee6;
    public static final int Chip_chipIconSize=0x00003ee7;
    public static final int Chip_chipIconTint=0x00003ee8;
    public static final int Chip_chipIconVisible=0x00003ee9;
    public static final int Chip_chipMinHeight=0x00003eea;
    public static final int Chip_chipMinTouchTargetSize=0x00003eeb;
    public static final int Chip_chipStartPadding=0x00003eec;
    public static final int Chip_chipStrokeColor=0x00003eed;
    public static final int Chip_chipStrokeWidth=0x00003eee;
    public static final int Chip_chipSurfaceColor=0x00003eef;
    public static final int Chip_closeIcon=0x00003ef0;
    public static final int Chip_closeIconEnabled=0x00003ef1;
    public static final int Chip_closeIconEndPadding=0x00003ef2;
    public static final int Chip_closeIconSize=0x00003ef3;
    public static final int Chip_closeIconStartPadding=0x00003ef4;
    public static final int Chip_closeIconTint=0x00003ef5;
    public static final int Chip_closeIconVisible=0x00003ef6;
    public static final int Chip_ensureMinTouchTargetSize=0x00003ef7;
    public static final int Chip_hideMotionSpec=0x00003ef8;
    public static final int Chip_iconEndPadding=0x00003ef9;
    public static final int Chip_iconStartPadding=0x00003efa;
    public static final int Chip_rippleColor=0x00003efb;
    public static final int Chip_shapeAppearance=0x00003efc;
    public static final int Chip_shapeAppearanceOverlay=0x00003efd;
    public static final int Chip_showMotionSpec=0x00003efe;
    public static final int Chip_textEndPadding=0x00003eff;
    public static final int Chip_textStartPadding=0x00003f00;
    /**
     * CircleIndicator_ spells two suffixes with c_i_ and three with ci_. Any name-based lookup
     * must match each spelling exactly as written.
     */
    public static final int CircleIndicator_c_i_gravity=0x00003f08;
    public static final int CircleIndicator_c_i_orientation=0x00003f09;
    public static final int CircleIndicator_ci_height=0x00003f0a;
    public static final int CircleIndicator_ci_margin=0x00003f0b;
    public static final int CircleIndicator_ci_width=0x00003f0c;
    /**
     * CircleProgressBar_, CircleProgressView_ and CircularProgressBar_ are three separate groups.
     * Their ranges are adjacent and do not overlap: 0x3f0d-0x3f19, 0x3f1a-0x3f2d and
     * 0x3f2e-0x3f3d. The ints carry no type, so the compiler will not stop a constant from one
     * group being passed where another's is expected.
     */
    public static final int CircleProgressBar_drawBackgroundOutsideProgress=0x00003f0d;
    public static final int CircleProgressBar_line_count=0x00003f0e;
    public static final int CircleProgressBar_line_width=0x00003f0f;
    public static final int CircleProgressBar_progress_background_color=0x00003f10;
    public static final int CircleProgressBar_progress_end_color=0x00003f11;
    public static final int CircleProgressBar_progress_shader=0x00003f12;
    public static final int CircleProgressBar_progress_start_color=0x00003f13;
    public static final int CircleProgressBar_progress_start_degree=0x00003f14;
    public static final int CircleProgressBar_progress_stroke_cap=0x00003f15;
    public static final int CircleProgressBar_progress_stroke_width=0x00003f16;
    public static final int CircleProgressBar_progress_text_color=0x00003f17;
    public static final int CircleProgressBar_progress_text_size=0x00003f18;
    public static final int CircleProgressBar_style=0x00003f19;
    public static final int CircleProgressView_cpv_innerBackgroundColor=0x00003f1a;
    public static final int CircleProgressView_cpv_innerPadding=0x00003f1b;
    public static final int CircleProgressView_cpv_innerProgressColor=0x00003f1c;
    public static final int CircleProgressView_cpv_outerColor=0x00003f1d;
    public static final int CircleProgressView_cpv_outerSize=0x00003f1e;
    public static final int CircleProgressView_cpv_progressNormalColor=0x00003f1f;
    public static final int CircleProgressView_cpv_progressNormalSize=0x00003f20;
    public static final int CircleProgressView_cpv_progressReachColor=0x00003f21;
    public static final int CircleProgressView_cpv_progressReachSize=0x00003f22;
    public static final int CircleProgressView_cpv_progressStartArc=0x00003f23;
    public static final int CircleProgressView_cpv_progressStyle=0x00003f24;
    public static final int CircleProgressView_cpv_progressTextColor=0x00003f25;
    public static final int CircleProgressView_cpv_progressTextOffset=0x00003f26;
    public static final int CircleProgressView_cpv_progressTextPrefix=0x00003f27;
    public static final int CircleProgressView_cpv_progressTextSize=0x00003f28;
    public static final int CircleProgressView_cpv_progressTextSkewX=0x00003f29;
    public static final int CircleProgressView_cpv_progressTextSuffix=0x00003f2a;
    public static final int CircleProgressView_cpv_progressTextVisible=0x00003f2b;
    public static final int CircleProgressView_cpv_radius=0x00003f2c;
    public static final int CircleProgressView_cpv_reachCapRound=0x00003f2d;
    /**
     * CircularProgressBar_ covers 16 consecutive values, 0x3f2e to 0x3f3d, rising by one per line
     * in declaration order.
     */
    public static final int CircularProgressBar_cpb_background_progressbar_color=0x00003f2e;
    public static final int CircularProgressBar_cpb_background_progressbar_color_direction=0x00003f2f;
    public static final int CircularProgressBar_cpb_background_progressbar_color_end=0x00003f30;
    public static final int CircularProgressBar_cpb_background_progressbar_color_start=0x00003f31;
    public static final int CircularProgressBar_cpb_background_progressbar_width=0x00003f32;
    public static final int CircularProgressBar_cpb_indeterminate_mode=0x00003f33;
    public static final int CircularProgressBar_cpb_progress=0x00003f34;
    public static final int CircularProgressBar_cpb_progress_direction=0x00003f35;
    public static final int CircularProgressBar_cpb_progress_max=0x00003f36;
    public static final int CircularProgressBar_cpb_progressbar_color=0x00003f37;
    public static final int CircularProgressBar_cpb_progressbar_color_direction=0x00003f38;
    public static final int CircularProgressBar_cpb_progressbar_color_end=0x00003f39;
    public static final int CircularProgressBar_cpb_progressbar_color_start=0x00003f3a;
    public static final int CircularProgressBar_cpb_progressbar_width=0x00003f3b;
    public static final int CircularProgressBar_cpb_round_border=0x00003f3c;
    public static final int CircularProgressBar_cpb_start_angle=0x00003f3d;
    public static final int CircularProgressIndicator_indicatorDirectionCircular=0x00003f3e;
    public static final int CircularProgressIndicator_indicatorInset=0x00003f3f;
    public static final int CircularProgressIndicator_indicatorSize=0x00003f40;
    /**
     * ClassicsFooter_ and ClassicsHeader_ share many suffixes but hold different values. For
     * example, srlAccentColor is 0x3f41 here and 0x3f53 in the header group, so the owner prefix
     * must match the view being read. The footer has 18 fields; of these, only srlTextNothing has
     * no header counterpart.
     */
    public static final int ClassicsFooter_srlAccentColor=0x00003f41;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle=0x00003f42;
    public static final int ClassicsFooter_srlDrawableArrow=0x00003f43;
    public static final int ClassicsFooter_srlDrawableArrowSize=0x00003f44;
    public static final int ClassicsFooter_srlDrawableMarginRight=0x00003f45;
    public static final int ClassicsFooter_srlDrawableProgress=0x00003f46;
    public static final int ClassicsFooter_srlDrawableProgressSize=0x00003f47;
    public static final int ClassicsFooter_srlDrawableSize=0x00003f48;
    public static final int ClassicsFooter_srlFinishDuration=0x00003f49;
    public static final int ClassicsFooter_srlPrimaryColor=0x00003f4a;
    public static final int ClassicsFooter_srlTextFailed=0x00003f4b;
    public static final int ClassicsFooter_srlTextFinish=0x00003f4c;
    public static final int ClassicsFooter_srlTextLoading=0x00003f4d;
    public static final int ClassicsFooter_srlTextNothing=0x00003f4e;
    public static final int ClassicsFooter_srlTextPulling=0x00003f4f;
    public static final int ClassicsFooter_srlTextRefreshing=0x00003f50;
    public static final int ClassicsFooter_srlTextRelease=0x00003f51;
    public static final int ClassicsFooter_srlTextSizeTitle=0x00003f52;
    /**
     * The 22 ClassicsHeader_ fields run from 0x3f53 to 0x3f68 in declaration order. Five of them
     * have no footer counterpart: srlEnableLastTime, srlTextSecondary, srlTextSizeTime,
     * srlTextTimeMarginTop and srlTextUpdate. That leaves 17 shared suffixes, the same count as on
     * the footer side (18 - 1).
     */
    public static final int ClassicsHeader_srlAccentColor=0x00003f53;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle=0x00003f54;
    public static final int ClassicsHeader_srlDrawableArrow=0x00003f55;
    public static final int ClassicsHeader_srlDrawableArrowSize=0x00003f56;
    public static final int ClassicsHeader_srlDrawableMarginRight=0x00003f57;
    public static final int ClassicsHeader_srlDrawableProgress=0x00003f58;
    public static final int ClassicsHeader_srlDrawableProgressSize=0x00003f59;
    public static final int ClassicsHeader_srlDrawableSize=0x00003f5a;
    public static final int ClassicsHeader_srlEnableLastTime=0x00003f5b;
    public static final int ClassicsHeader_srlFinishDuration=0x00003f5c;
    public static final int ClassicsHeader_srlPrimaryColor=0x00003f5d;
    public static final int ClassicsHeader_srlTextFailed=0x00003f5e;
    public static final int ClassicsHeader_srlTextFinish=0x00003f5f;
    public static final int ClassicsHeader_srlTextLoading=0x00003f60;
    public static final int ClassicsHeader_srlTextPulling=0x00003f61;
    public static final int ClassicsHeader_srlTextRefreshing=0x00003f62;
    public static final int ClassicsHeader_srlTextRelease=0x00003f63;
    public static final int ClassicsHeader_srlTextSecondary=0x00003f64;
    public static final int ClassicsHeader_srlTextSizeTime=0x00003f65;
    public static final int ClassicsHeader_srlTextSizeTitle=0x00003f66;
    public static final int ClassicsHeader_srlTextTimeMarginTop=0x00003f67;
    public static final int ClassicsHeader_srlTextUpdate=0x00003f68;
    public static final int ClockFaceView_clockFaceBackgroundColor=0x00003f69;
    public static final int ClockFaceView_clockNumberTextColor=0x00003f6a;
    public static final int ClockHandView_clockHandColor=0x00003f6b;
    public static final int ClockHandView_materialCircleRadius=0x00003f6c;
    public static final int ClockHandView_selectorSize=0x00003f6d;
    /**
     * The two CollapsingToolbarLayout_Layout_ fields are declared before the owner's own fields
     * but take the two values after them. 0x3f82 and 0x3f83 directly follow toolbarId at 0x3f81.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x00003f82;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x00003f83;
    /**
     * The 20 CollapsingToolbarLayout_ fields run from 0x3f6e to 0x3f81, one per line in
     * declaration order (0x81 - 0x6e = 19, plus one).
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x00003f6e;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x00003f6f;
    public static final int CollapsingToolbarLayout_contentScrim=0x00003f70;
    public static final int CollapsingToolbarLayout_expandedTitleGravity=0x00003f71;
    public static final int CollapsingToolbarLayout_expandedTitleMargin=0x00003f72;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x00003f73;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x00003f74;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x00003f75;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x00003f76;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x00003f77;
    public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x00003f78;
    public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x00003f79;
    public static final int CollapsingToolbarLayout_maxLines=0x00003f7a;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x00003f7b;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x00003f7c;
    public static final int CollapsingToolbarLayout_statusBarScrim=0x00003f7d;
    public static final int CollapsingToolbarLayout_title=0x00003f7e;
    public static final int CollapsingToolbarLayout_titleCollapseMode=0x00003f7f;
    public static final int CollapsingToolbarLayout_titleEnabled=0x00003f80;
    public static final int CollapsingToolbarLayout_toolbarId=0x00003f81;
    /**
     * The ColorStateListItem_ values run opposite to declaration order: android_color is 0x3f84,
     * android_alpha 0x3f85 and alpha 0x3f86. alpha and android_alpha are distinct constants with
     * distinct values, and neither stands in for the other.
     */
    public static final int ColorStateListItem_alpha=0x00003f86;
    public static final int ColorStateListItem_android_alpha=0x00003f85;
    public static final int ColorStateListItem_android_color=0x00003f84;
    public static final int Comment_FolderTextView_comment_fold_line=0x00003f87;
    public static final int Comment_FolderTextView_comment_font_color=0x00003f88;
    public static final int Comment_FolderTextView_comment_pre_fold_line=0x00003f89;
    public static final int CompoundButton_android_button=0x00003f8a;
    public static final int CompoundButton_buttonCompat=0x00003f8b;
    public static final int CompoundButton_buttonTint=0x00003f8c;
    public static final int CompoundButton_buttonTintMode=0x00003f8d;
    /**
     * The six ConsecutiveScrollerLayout_Layout_ fields hold 0x3f8f to 0x3f94. isPermanent,
     * declared after them, holds 0x3f8e, one below the whole group.
     */
    public static final int ConsecutiveScrollerLayout_Layout_layout_align=0x00003f8f;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isConsecutive=0x00003f90;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isNestedScroll=0x00003f91;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSink=0x00003f92;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isSticky=0x00003f93;
    public static final int ConsecutiveScrollerLayout_Layout_layout_isTriggerScroll=0x00003f94;
    public static final int ConsecutiveScrollerLayout_isPermanent=0x00003f8e;
    /**
     * The 25 ConstraintLayout_Layout_android_ fields cover every value from 0x4011 to 0x4029 (0x29
     * - 0x11 = 24, plus one), but not in declaration order. elevation is declared first yet holds
     * 0x4027, while orientation is the lowest at 0x4011.
     */
    public static final int ConstraintLayout_Layout_android_elevation=0x00004027;
    public static final int ConstraintLayout_Layout_android_layout_height=0x00004019;
    public static final int ConstraintLayout_Layout_android_layout_margin=0x0000401a;
    public static final int ConstraintLayout_Layout_android_layout_marginBottom=0x0000401e;
    public static final int ConstraintLayout_Layout_android_layout_marginEnd=0x00004026;
    public static final int ConstraintLayout_Layout_android_layout_marginHorizontal=0x00004028;
    public static final int ConstraintLayout_Layout_android_layout_marginLeft=0x0000401b;
    public static final int ConstraintLayout_Layout_android_layout_marginRight=0x0000401d;
    public static final int ConstraintLayout_Layout_android_layout_marginStart=0x00004025;
    public static final int ConstraintLayout_Layout_android_layout_marginTop=0x0000401c;
    public static final int ConstraintLayout_Layout_android_layout_marginVertical=0x00004029;
    public static final int ConstraintLayout_Layout_android_layout_width=0x00004018;
    public static final int ConstraintLayout_Layout_android_maxHeight=0x00004020;
    public static final int ConstraintLayout_Layout_android_maxWidth=0x0000401f;
    public static final int ConstraintLayout_Layout_android_minHeight=0x00004022;
    public static final int ConstraintLayout_Layout_android_minWidth=0x00004021;
    public static final int ConstraintLayout_Layout_android_orientation=0x00004011;
    public static final int ConstraintLayout_Layout_android_padding=0x00004012;
    public static final int ConstraintLayout_Layout_android_paddingBottom=0x00004016;
    public static final int ConstraintLayout_Layout_android_paddingEnd=0x00004024;
    public static final int ConstraintLayout_Layout_android_paddingLeft=0x00004013;
    public static final int ConstraintLayout_Layout_android_paddingRight=0x00004015;
    public static final int ConstraintLayout_Layout_android_paddingStart=0x00004023;
    public static final int ConstraintLayout_Layout_android_paddingTop=0x00004014;
    public static final int ConstraintLayout_Layout_android_visibility=0x00004017;
    /**
     * From barrierAllowsGoneWidgets at 0x402a, the other 90 ConstraintLayout_Layout_ fields rise
     * by one per line up to wrapBehaviorInParent at 0x4083 (0x4083 - 0x402a = 89, plus one).
     * Inserting a field inside this run would break that one-step pattern for every later line.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x0000402a;
    public static final int ConstraintLayout_Layout_barrierDirection=0x0000402b;
    public static final int ConstraintLayout_Layout_barrierMargin=0x0000402c;
    public static final int ConstraintLayout_Layout_chainUseRtl=0x0000402d;
    public static final int ConstraintLayout_Layout_circularflow_angles=0x0000402e;
    public static final int ConstraintLayout_Layout_circularflow_defaultAngle=0x0000402f;
    public static final int ConstraintLayout_Layout_circularflow_defaultRadius=0x00004030;
    public static final int ConstraintLayout_Layout_circularflow_radiusInDP=0x00004031;
    public static final int ConstraintLayout_Layout_circularflow_viewCenter=0x00004032;
    public static final int ConstraintLayout_Layout_constraintSet=0x00004033;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x00004034;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags=0x00004035;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=0x00004036;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=0x00004037;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias=0x00004038;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=0x00004039;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign=0x0000403a;
    public static final int ConstraintLayout_Layout_flow_horizontalBias=0x0000403b;
    public static final int ConstraintLayout_Layout_flow_horizontalGap=0x0000403c;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle=0x0000403d;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=0x0000403e;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=0x0000403f;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias=0x00004040;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=0x00004041;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x00004042;
    public static final int ConstraintLayout_Layout_flow_verticalAlign=0x00004043;
    public static final int ConstraintLayout_Layout_flow_verticalBias=0x00004044;
    public static final int ConstraintLayout_Layout_flow_verticalGap=0x00004045;
    public static final int ConstraintLayout_Layout_flow_verticalStyle=0x00004046;
    public static final int ConstraintLayout_Layout_flow_wrapMode=0x00004047;
    public static final int ConstraintLayout_Layout_guidelineUseRtl=0x00004048;
    public static final int ConstraintLayout_Layout_layoutDescription=0x00004049;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x0000404a;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x0000404b;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x0000404c;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x0000404d;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf=0x0000404e;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf=0x0000404f;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x00004050;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=0x00004051;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=0x00004052;
    public static final int ConstraintLayout_Layout_layout_constraintCircle=0x00004053;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=0x00004054;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=0x00004055;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=0x00004056;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=0x00004057;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=0x00004058;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=0x00004059;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end=0x0000405a;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=0x0000405b;
    public static final int ConstraintLayout_Layout_layout_constraintHeight=0x0000405c;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default=0x0000405d;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max=0x0000405e;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min=0x0000405f;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=0x00004060;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=0x00004061;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=0x00004062;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=0x00004063;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=0x00004064;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=0x00004065;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=0x00004066;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator=0x00004067;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=0x00004068;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=0x00004069;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=0x0000406a;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=0x0000406b;
    public static final int ConstraintLayout_Layout_layout_constraintTag=0x0000406c;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator=0x0000406d;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=0x0000406e;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=0x0000406f;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=0x00004070;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=0x00004071;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=0x00004072;
    public static final int ConstraintLayout_Layout_layout_constraintWidth=0x00004073;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default=0x00004074;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max=0x00004075;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min=0x00004076;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=0x00004077;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX=0x00004078;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY=0x00004079;
    public static final int ConstraintLayout_Layout_layout_goneMarginBaseline=0x0000407a;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom=0x0000407b;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd=0x0000407c;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft=0x0000407d;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight=0x0000407e;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart=0x0000407f;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop=0x00004080;
    public static final int ConstraintLayout_Layout_layout_marginBaseline=0x00004081;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel=0x00004082;
    public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent=0x00004083;
    /**
     * The ConstraintLayout_ReactiveGuide_ pair continues directly after the
     * ConstraintLayout_Layout_ range, at 0x4084 and 0x4085. The shared ConstraintLayout_ prefix
     * does not make them members of that group.
     */
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange=0x00004084;
    public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets=0x00004085;

    }
  }
