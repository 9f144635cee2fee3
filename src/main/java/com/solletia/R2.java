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

    /**
     * Names are sorted alphabetically, but the values follow their own grouping. The hex values do
     * not always rise from one line to the next. If you reorder or insert lines, keep every value
     * exactly as it is. Never renumber a constant to match where it sits.
     */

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

	/**
	 * The 352 entries take every value from 17422 to 17773 inclusive (17773 − 17422 + 1 = 352),
	 * each exactly once, with none skipped. Keep values unique: two case labels of the same value
	 * in one switch do not compile, and a duplicate elsewhere would make two names
	 * indistinguishable.
	 */

		/**
		 * Entries sharing the text before the first underscore form one unbroken run of values.
		 * NavigationView_ here runs from 17422 to 17435. A group's size is its last value minus
		 * its first plus one, so 17435 − 17422 + 1 = 14 constants are listed for it.
		 */
		public static final int NavigationView_itemIconTint = 17422;
		public static final int NavigationView_itemMaxLines = 17423;
		public static final int NavigationView_itemShapeAppearance = 17424;
		public static final int NavigationView_itemShapeAppearanceOverlay = 17425;
		public static final int NavigationView_itemShapeFillColor = 17426;
		public static final int NavigationView_itemShapeInsetBottom = 17427;
		public static final int NavigationView_itemShapeInsetEnd = 17428;
		public static final int NavigationView_itemShapeInsetStart = 17429;
		public static final int NavigationView_itemShapeInsetTop = 17430;
		public static final int NavigationView_itemTextAppearance = 17431;
		public static final int NavigationView_itemTextColor = 17432;
		public static final int NavigationView_menu = 17433;
		public static final int NavigationView_shapeAppearance = 17434;
		public static final int NavigationView_shapeAppearanceOverlay = 17435;
		/**
		 * NumberButton_ occupies 17436 to 17440, five values, between the NavigationView_ and
		 * OnClick_ runs with no gap on either side.
		 */
		public static final int NumberButton_buttonWidth = 17436;
		public static final int NumberButton_editable = 17437;
		public static final int NumberButton_textColor = 17438;
		public static final int NumberButton_textSize = 17439;
		public static final int NumberButton_textWidth = 17440;
		public static final int OnClick_clickAction = 17441;
		public static final int OnClick_targetId = 17442;
		public static final int OnSwipe_autoCompleteMode = 17443;
		public static final int OnSwipe_dragDirection = 17444;
		public static final int OnSwipe_dragScale = 17445;
		public static final int OnSwipe_dragThreshold = 17446;
		public static final int OnSwipe_limitBoundsTo = 17447;
		public static final int OnSwipe_maxAcceleration = 17448;
		public static final int OnSwipe_maxVelocity = 17449;
		public static final int OnSwipe_moveWhenScrollAtTop = 17450;
		public static final int OnSwipe_nestedScrollFlags = 17451;
		public static final int OnSwipe_onTouchUp = 17452;
		public static final int OnSwipe_rotationCenterId = 17453;
		public static final int OnSwipe_springBoundary = 17454;
		public static final int OnSwipe_springDamping = 17455;
		public static final int OnSwipe_springMass = 17456;
		public static final int OnSwipe_springStiffness = 17457;
		public static final int OnSwipe_springStopThreshold = 17458;
		public static final int OnSwipe_touchAnchorId = 17459;
		public static final int OnSwipe_touchAnchorSide = 17460;
		public static final int OnSwipe_touchRegionId = 17461;
		/**
		 * dividerColor and dividerColor2 are separate constants, 17462 and 17463. Setting or
		 * reading one says nothing about the other.
		 */
		public static final int PagerSlidingTab_dividerColor = 17462;
		public static final int PagerSlidingTab_dividerColor2 = 17463;
		public static final int PagerSlidingTab_indicatorColor = 17464;
		public static final int PagerSlidingTab_indicatorHeight = 17465;
		public static final int PagerSlidingTab_pst_dividerPadding = 17466;
		public static final int PagerSlidingTab_pst_textAllCaps = 17467;
		public static final int PagerSlidingTab_sameLine = 17468;
		public static final int PagerSlidingTab_scrollOffset = 17469;
		public static final int PagerSlidingTab_tabBackgrounds = 17470;
		public static final int PagerSlidingTab_tabPaddingLeftRight = 17471;
		public static final int PagerSlidingTab_underlineColor = 17472;
		public static final int PagerSlidingTab_underlineHeight = 17473;
		/**
		 * PlayerControlView_ and PlayerView_ share many suffixes, but the sets differ: bar_gravity
		 * exists only here. So no fixed offset maps one to the other. ad_marker_color differs by
		 * 25 (17499 − 17474), while played_color differs by 29 (17511 − 17482).
		 */
		public static final int PlayerControlView_ad_marker_color = 17474;
		public static final int PlayerControlView_ad_marker_width = 17475;
		public static final int PlayerControlView_bar_gravity = 17476;
		public static final int PlayerControlView_bar_height = 17477;
		public static final int PlayerControlView_buffered_color = 17478;
		public static final int PlayerControlView_controller_layout_id = 17479;
		public static final int PlayerControlView_fastforward_increment = 17480;
		public static final int PlayerControlView_played_ad_marker_color = 17481;
		public static final int PlayerControlView_played_color = 17482;
		public static final int PlayerControlView_repeat_toggle_modes = 17483;
		public static final int PlayerControlView_rewind_increment = 17484;
		public static final int PlayerControlView_scrubber_color = 17485;
		public static final int PlayerControlView_scrubber_disabled_size = 17486;
		public static final int PlayerControlView_scrubber_dragged_size = 17487;
		public static final int PlayerControlView_scrubber_drawable = 17488;
		public static final int PlayerControlView_scrubber_enabled_size = 17489;
		public static final int PlayerControlView_show_fastforward_button = 17490;
		public static final int PlayerControlView_show_next_button = 17491;
		public static final int PlayerControlView_show_previous_button = 17492;
		public static final int PlayerControlView_show_rewind_button = 17493;
		public static final int PlayerControlView_show_shuffle_button = 17494;
		public static final int PlayerControlView_show_timeout = 17495;
		public static final int PlayerControlView_time_bar_min_update_interval = 17496;
		public static final int PlayerControlView_touch_target_height = 17497;
		public static final int PlayerControlView_unplayed_color = 17498;
		/**
		 * PlayerView_ runs from 17499 to 17531, 33 values. Use the PlayerView_ name itself rather
		 * than deriving it from the PlayerControlView_ entry with the same suffix.
		 */
		public static final int PlayerView_ad_marker_color = 17499;
		public static final int PlayerView_ad_marker_width = 17500;
		public static final int PlayerView_auto_show = 17501;
		public static final int PlayerView_bar_height = 17502;
		public static final int PlayerView_buffered_color = 17503;
		public static final int PlayerView_controller_layout_id = 17504;
		public static final int PlayerView_default_artwork = 17505;
		public static final int PlayerView_fastforward_increment = 17506;
		public static final int PlayerView_hide_during_ads = 17507;
		public static final int PlayerView_hide_on_touch = 17508;
		public static final int PlayerView_keep_content_on_player_reset = 17509;
		public static final int PlayerView_played_ad_marker_color = 17510;
		public static final int PlayerView_played_color = 17511;
		public static final int PlayerView_player_layout_id = 17512;
		public static final int PlayerView_repeat_toggle_modes = 17513;
		public static final int PlayerView_resize_mode = 17514;
		public static final int PlayerView_rewind_increment = 17515;
		public static final int PlayerView_scrubber_color = 17516;
		public static final int PlayerView_scrubber_disabled_size = 17517;
		public static final int PlayerView_scrubber_dragged_size = 17518;
		public static final int PlayerView_scrubber_drawable = 17519;
		public static final int PlayerView_scrubber_enabled_size = 17520;
		public static final int PlayerView_show_buffering = 17521;
		public static final int PlayerView_show_shuffle_button = 17522;
		public static final int PlayerView_show_timeout = 17523;
		public static final int PlayerView_shutter_background_color = 17524;
		public static final int PlayerView_surface_type = 17525;
		public static final int PlayerView_time_bar_min_update_interval = 17526;
		public static final int PlayerView_touch_target_height = 17527;
		public static final int PlayerView_unplayed_color = 17528;
		public static final int PlayerView_use_artwork = 17529;
		public static final int PlayerView_use_controller = 17530;
		public static final int PlayerView_use_sensor_rotation = 17531;
		/**
		 * Value order here does not follow listing order. popupAnimationStyle is 17533, listed
		 * before popupBackground at 17532. Do not infer an entry's number from its neighbour's.
		 */
		public static final int PopupWindow_android_popupAnimationStyle = 17533;
		public static final int PopupWindow_android_popupBackground = 17532;
		public static final int PopupWindow_overlapAnchor = 17534;
		public static final int PopupWindowBackgroundState_state_above_anchor = 17535;
		/**
		 * Listing order and value order differ here too: alpha is 17537 and visibility, listed
		 * after it, is 17536.
		 */
		public static final int PropertySet_android_alpha = 17537;
		public static final int PropertySet_android_visibility = 17536;
		public static final int PropertySet_layout_constraintTag = 17538;
		public static final int PropertySet_motionProgress = 17539;
		public static final int PropertySet_visibilityMode = 17540;
		public static final int PtrClassicHeader_ptr_rotate_ani_time = 17541;
		public static final int PtrFrameLayout_ptr_content = 17542;
		public static final int PtrFrameLayout_ptr_duration_to_close = 17543;
		public static final int PtrFrameLayout_ptr_duration_to_close_header = 17544;
		public static final int PtrFrameLayout_ptr_header = 17545;
		public static final int PtrFrameLayout_ptr_keep_header_when_refresh = 17546;
		public static final int PtrFrameLayout_ptr_no_more_foot_text = 17547;
		public static final int PtrFrameLayout_ptr_pull_to_fresh = 17548;
		public static final int PtrFrameLayout_ptr_ratio_of_header_height_to_refresh = 17549;
		public static final int PtrFrameLayout_ptr_resistance = 17550;
		public static final int PullToZoomView_contentView = 17551;
		public static final int PullToZoomView_headerView = 17552;
		public static final int PullToZoomView_isHeaderParallax = 17553;
		public static final int PullToZoomView_isLoadable = 17554;
		public static final int PullToZoomView_isRefreshable = 17555;
		public static final int PullToZoomView_zoomView = 17556;
		/**
		 * RCAttrs_, RCImageView_ and RCRelativeLayout_ list the same nine suffixes in the same
		 * order. Their runs start 9 apart: clip_background is 17557, 17566 and 17575. They remain
		 * separate constants, and a change to one does not carry to the others.
		 */
		public static final int RCAttrs_clip_background = 17557;
		public static final int RCAttrs_round_as_circle = 17558;
		public static final int RCAttrs_round_corner = 17559;
		public static final int RCAttrs_round_corner_bottom_left = 17560;
		public static final int RCAttrs_round_corner_bottom_right = 17561;
		public static final int RCAttrs_round_corner_top_left = 17562;
		public static final int RCAttrs_round_corner_top_right = 17563;
		public static final int RCAttrs_stroke_color = 17564;
		public static final int RCAttrs_stroke_width = 17565;
		public static final int RCImageView_clip_background = 17566;
		public static final int RCImageView_round_as_circle = 17567;
		public static final int RCImageView_round_corner = 17568;
		public static final int RCImageView_round_corner_bottom_left = 17569;
		public static final int RCImageView_round_corner_bottom_right = 17570;
		public static final int RCImageView_round_corner_top_left = 17571;
		public static final int RCImageView_round_corner_top_right = 17572;
		public static final int RCImageView_stroke_color = 17573;
		public static final int RCImageView_stroke_width = 17574;
		public static final int RCRelativeLayout_clip_background = 17575;
		public static final int RCRelativeLayout_round_as_circle = 17576;
		public static final int RCRelativeLayout_round_corner = 17577;
		public static final int RCRelativeLayout_round_corner_bottom_left = 17578;
		public static final int RCRelativeLayout_round_corner_bottom_right = 17579;
		public static final int RCRelativeLayout_round_corner_top_left = 17580;
		public static final int RCRelativeLayout_round_corner_top_right = 17581;
		public static final int RCRelativeLayout_stroke_color = 17582;
		public static final int RCRelativeLayout_stroke_width = 17583;
		public static final int RadialViewGroup_materialCircleRadius = 17584;
		public static final int RangeSlider_leftThumbDrawable = 17585;
		public static final int RangeSlider_leftThumbIndex = 17586;
		public static final int RangeSlider_lineColor = 17587;
		public static final int RangeSlider_lineHeight = 17588;
		public static final int RangeSlider_maskColor = 17589;
		public static final int RangeSlider_midThumbDrawable = 17590;
		public static final int RangeSlider_minSeparation = 17591;
		public static final int RangeSlider_rightThumbDrawable = 17592;
		public static final int RangeSlider_rightThumbIndex = 17593;
		public static final int RangeSlider_thumbWidth = 17594;
		public static final int RangeSlider_tickCount = 17595;
		public static final int RangeSlider_values = 17596;
		public static final int RatingBar_starCount = 17597;
		public static final int RatingBar_starDistance = 17598;
		public static final int RatingBar_starEmpty = 17599;
		public static final int RatingBar_starFill = 17600;
		public static final int RatingBar_starSize = 17601;
		public static final int RecycleListView_paddingBottomNoButtons = 17602;
		public static final int RecycleListView_paddingTopNoTitle = 17603;
		/**
		 * orientation holds the lowest RecyclerView_ value, 17604, though it is listed third.
		 * clipToPadding and descendantFocusability follow at 17605 and 17606. From
		 * fastScrollEnabled the values rise with the listing, 17607 to 17615.
		 */
		public static final int RecyclerView_android_clipToPadding = 17605;
		public static final int RecyclerView_android_descendantFocusability = 17606;
		public static final int RecyclerView_android_orientation = 17604;
		public static final int RecyclerView_fastScrollEnabled = 17607;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 17608;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 17609;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 17610;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 17611;
		public static final int RecyclerView_layoutManager = 17612;
		public static final int RecyclerView_reverseLayout = 17613;
		public static final int RecyclerView_spanCount = 17614;
		public static final int RecyclerView_stackFromEnd = 17615;
		/**
		 * RecyclerViewBannerBase_ is its own group despite the shared start of its name with
		 * RecyclerView_. Its run, 17616 to 17626, starts right after RecyclerView_ ends at 17615.
		 */
		public static final int RecyclerViewBannerBase_autoPlaying = 17616;
		public static final int RecyclerViewBannerBase_ban_orientation = 17617;
		public static final int RecyclerViewBannerBase_indicatorGravity = 17618;
		public static final int RecyclerViewBannerBase_indicatorMarginBottom = 17619;
		public static final int RecyclerViewBannerBase_indicatorMarginLeft = 17620;
		public static final int RecyclerViewBannerBase_indicatorMarginRight = 17621;
		public static final int RecyclerViewBannerBase_indicatorSelectedSrc = 17622;
		public static final int RecyclerViewBannerBase_indicatorSpace = 17623;
		public static final int RecyclerViewBannerBase_indicatorUnselectedSrc = 17624;
		public static final int RecyclerViewBannerBase_interval = 17625;
		public static final int RecyclerViewBannerBase_showIndicator = 17626;
		public static final int RewardLayout_gift_item_layout = 17627;
		public static final int RewardLayout_max_gift = 17628;
		public static final int RuleView_ruler_autoScrollToGradation = 17629;
		public static final int RuleView_ruler_bgColor = 17630;
		public static final int RuleView_ruler_currentValue = 17631;
		public static final int RuleView_ruler_gradationGap = 17632;
		public static final int RuleView_ruler_gradationNumberGap = 17633;
		public static final int RuleView_ruler_gradationUnit = 17634;
		public static final int RuleView_ruler_indicatorLineColor = 17635;
		public static final int RuleView_ruler_indicatorLineLen = 17636;
		public static final int RuleView_ruler_indicatorLineUnDefaultColor = 17637;
		public static final int RuleView_ruler_indicatorLineWidth = 17638;
		public static final int RuleView_ruler_longGradationColor = 17639;
		public static final int RuleView_ruler_longGradationLen = 17640;
		public static final int RuleView_ruler_longLineWidth = 17641;
		public static final int RuleView_ruler_maxValue = 17642;
		public static final int RuleView_ruler_minValue = 17643;
		public static final int RuleView_ruler_numberPerCount = 17644;
		public static final int RuleView_ruler_shortGradationColor = 17645;
		public static final int RuleView_ruler_shortGradationLen = 17646;
		public static final int RuleView_ruler_shortLineWidth = 17647;
		public static final int RuleView_ruler_showGradationValue = 17648;
		public static final int RuleView_ruler_textColor = 17649;
		public static final int RuleView_ruler_textSize = 17650;
		public static final int ScrimInsetsFrameLayout_insetForeground = 17651;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 17652;
		/**
		 * The first four SearchView_ values are not in listing order. focusable is 17653, maxWidth
		 * 17654, inputType 17655 and imeOptions 17656, the last three being the reverse of how
		 * they appear. From closeIcon at 17657 the values rise with the listing.
		 */
		public static final int SearchView_android_focusable = 17653;
		public static final int SearchView_android_imeOptions = 17656;
		public static final int SearchView_android_inputType = 17655;
		public static final int SearchView_android_maxWidth = 17654;
		public static final int SearchView_closeIcon = 17657;
		public static final int SearchView_commitIcon = 17658;
		public static final int SearchView_defaultQueryHint = 17659;
		public static final int SearchView_goIcon = 17660;
		public static final int SearchView_iconifiedByDefault = 17661;
		public static final int SearchView_layout = 17662;
		public static final int SearchView_queryBackground = 17663;
		public static final int SearchView_queryHint = 17664;
		public static final int SearchView_searchHintIcon = 17665;
		public static final int SearchView_searchIcon = 17666;
		public static final int SearchView_submitBackground = 17667;
		public static final int SearchView_suggestionRowLayout = 17668;
		public static final int SearchView_voiceIcon = 17669;
		/**
		 * ShadowLayout_ covers 17670 to 17703, 34 values. The _true and _clickFalse variants are
		 * distinct constants from their plain counterparts, e.g. hl_text 17700 versus hl_text_true
		 * 17703.
		 */
		public static final int ShadowLayout_clickable = 17670;
		public static final int ShadowLayout_hl_angle = 17671;
		public static final int ShadowLayout_hl_bindTextView = 17672;
		public static final int ShadowLayout_hl_centerColor = 17673;
		public static final int ShadowLayout_hl_cornerRadius = 17674;
		public static final int ShadowLayout_hl_cornerRadius_leftBottom = 17675;
		public static final int ShadowLayout_hl_cornerRadius_leftTop = 17676;
		public static final int ShadowLayout_hl_cornerRadius_rightBottom = 17677;
		public static final int ShadowLayout_hl_cornerRadius_rightTop = 17678;
		public static final int ShadowLayout_hl_endColor = 17679;
		public static final int ShadowLayout_hl_layoutBackground = 17680;
		public static final int ShadowLayout_hl_layoutBackground_clickFalse = 17681;
		public static final int ShadowLayout_hl_layoutBackground_true = 17682;
		public static final int ShadowLayout_hl_shadowColor = 17683;
		public static final int ShadowLayout_hl_shadowHidden = 17684;
		public static final int ShadowLayout_hl_shadowHiddenBottom = 17685;
		public static final int ShadowLayout_hl_shadowHiddenLeft = 17686;
		public static final int ShadowLayout_hl_shadowHiddenRight = 17687;
		public static final int ShadowLayout_hl_shadowHiddenTop = 17688;
		public static final int ShadowLayout_hl_shadowLimit = 17689;
		public static final int ShadowLayout_hl_shadowOffsetX = 17690;
		public static final int ShadowLayout_hl_shadowOffsetY = 17691;
		public static final int ShadowLayout_hl_shadowSymmetry = 17692;
		public static final int ShadowLayout_hl_shapeMode = 17693;
		public static final int ShadowLayout_hl_startColor = 17694;
		public static final int ShadowLayout_hl_strokeColor = 17695;
		public static final int ShadowLayout_hl_strokeColor_true = 17696;
		public static final int ShadowLayout_hl_strokeWith = 17697;
		public static final int ShadowLayout_hl_stroke_dashGap = 17698;
		public static final int ShadowLayout_hl_stroke_dashWidth = 17699;
		public static final int ShadowLayout_hl_text = 17700;
		public static final int ShadowLayout_hl_textColor = 17701;
		public static final int ShadowLayout_hl_textColor_true = 17702;
		public static final int ShadowLayout_hl_text_true = 17703;
		/**
		 * This entry is listed first in its group but has the highest value, 17721. The
		 * ShadowView_ run from android_foreground at 17704 to shadowRadius at 17720 comes before
		 * it. With it the group covers 17704 to 17721, 18 values.
		 */
		public static final int ShadowView_Layout_layout_gravity = 17721;
		public static final int ShadowView_android_foreground = 17704;
		public static final int ShadowView_backgroundColor = 17705;
		public static final int ShadowView_cornerRadius = 17706;
		public static final int ShadowView_cornerRadiusBL = 17707;
		public static final int ShadowView_cornerRadiusBR = 17708;
		public static final int ShadowView_cornerRadiusTL = 17709;
		public static final int ShadowView_cornerRadiusTR = 17710;
		public static final int ShadowView_foregroundColor = 17711;
		public static final int ShadowView_shadowColor = 17712;
		public static final int ShadowView_shadowDx = 17713;
		public static final int ShadowView_shadowDy = 17714;
		public static final int ShadowView_shadowMargin = 17715;
		public static final int ShadowView_shadowMarginBottom = 17716;
		public static final int ShadowView_shadowMarginLeft = 17717;
		public static final int ShadowView_shadowMarginRight = 17718;
		public static final int ShadowView_shadowMarginTop = 17719;
		public static final int ShadowView_shadowRadius = 17720;
		/**
		 * ShapeAppearance_ runs from 17722 to 17731 and starts directly after the ShadowView_
		 * group ends at 17721.
		 */
		public static final int ShapeAppearance_cornerFamily = 17722;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 17723;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 17724;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 17725;
		public static final int ShapeAppearance_cornerFamilyTopRight = 17726;
		public static final int ShapeAppearance_cornerSize = 17727;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 17728;
		public static final int ShapeAppearance_cornerSizeBottomRight = 17729;
		public static final int ShapeAppearance_cornerSizeTopLeft = 17730;
		public static final int ShapeAppearance_cornerSizeTopRight = 17731;
		public static final int ShapeImageViewStyle_riv_border_color = 17732;
		public static final int ShapeImageViewStyle_riv_border_width = 17733;
		public static final int ShapeImageViewStyle_riv_corner_radius = 17734;
		public static final int ShapeImageViewStyle_riv_is_circle = 17735;
		public static final int ShapeImageViewStyle_riv_left_bottom_corner_radius = 17736;
		public static final int ShapeImageViewStyle_riv_left_top_corner_radius = 17737;
		public static final int ShapeImageViewStyle_riv_not_all_corner_radius = 17738;
		public static final int ShapeImageViewStyle_riv_pressed_border_color = 17739;
		public static final int ShapeImageViewStyle_riv_pressed_border_width = 17740;
		public static final int ShapeImageViewStyle_riv_pressed_mask_color = 17741;
		public static final int ShapeImageViewStyle_riv_pressed_mode_enabled = 17742;
		public static final int ShapeImageViewStyle_riv_right_bottom_corner_radius = 17743;
		public static final int ShapeImageViewStyle_riv_right_top_corner_radius = 17744;
		public static final int ShapeableImageView_contentPadding = 17745;
		public static final int ShapeableImageView_contentPaddingBottom = 17746;
		public static final int ShapeableImageView_contentPaddingEnd = 17747;
		public static final int ShapeableImageView_contentPaddingLeft = 17748;
		public static final int ShapeableImageView_contentPaddingRight = 17749;
		public static final int ShapeableImageView_contentPaddingStart = 17750;
		public static final int ShapeableImageView_contentPaddingTop = 17751;
		public static final int ShapeableImageView_shapeAppearance = 17752;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 17753;
		public static final int ShapeableImageView_strokeColor = 17754;
		public static final int ShapeableImageView_strokeWidth = 17755;
		/**
		 * SimpleDraweeView_ starts at 17756, and its last listed entry, roundBottomLeft at 17773,
		 * is the highest value in this class.
		 */
		public static final int SimpleDraweeView_actualImageResource = 17756;
		public static final int SimpleDraweeView_actualImageUri = 17757;
		public static final int SimpleDraweeView_backgroundImage = 17758;
		public static final int SimpleDraweeView_fadeDuration = 17759;
		public static final int SimpleDraweeView_failureImage = 17760;
		public static final int SimpleDraweeView_failureImageScaleType = 17761;
		public static final int SimpleDraweeView_overlayImage = 17762;
		public static final int SimpleDraweeView_placeholderImage = 17763;
		public static final int SimpleDraweeView_placeholderImageScaleType = 17764;
		public static final int SimpleDraweeView_pressedStateOverlayImage = 17765;
		public static final int SimpleDraweeView_progressBarAutoRotateInterval = 17766;
		public static final int SimpleDraweeView_progressBarImage = 17767;
		public static final int SimpleDraweeView_progressBarImageScaleType = 17768;
		public static final int SimpleDraweeView_retryImage = 17769;
		public static final int SimpleDraweeView_retryImageScaleType = 17770;
		public static final int SimpleDraweeView_roundAsCircle = 17771;
		public static final int SimpleDraweeView_roundBottomEnd = 17772;
		public static final int SimpleDraweeView_roundBottomLeft = 17773;

  /**
   * Names follow Group_attribute. The values in this block run from 17774 to 18115 without gaps,
   * and no two entries share a value: 18115 - 17774 + 1 = 342 entries, one per line. Entries are
   * declared in order of their full name, but they are numbered group by group, so declaration
   * order and numeric order differ in places. Nothing should rely on one matching the other.
   */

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

    /**
     * The 361 entries here run without gap or repeat from 0x46c4 to 0x482c (0x482c - 0x46c4 =
     * 0x168 = 360, plus one). Source lines are sorted by field name in plain character order,
     * where upper case comes before underscore and underscore before lower case. The values are
     * not assigned in that order, so look a number up by name and never by its position in this
     * list. Keep every value distinct: two names sharing one would be indistinguishable wherever
     * only the number is compared.
     */

        /**
         * TextInputLayout takes 50 consecutive values, 0x46c4 through 0x46f5 (0x31 = 49 steps,
         * plus one), in the same order as the names.
         */
        public static final int TextInputLayout_boxStrokeWidthFocused = 0x46c4;
        public static final int TextInputLayout_counterEnabled = 0x46c5;
        public static final int TextInputLayout_counterMaxLength = 0x46c6;
        public static final int TextInputLayout_counterOverflowTextAppearance = 0x46c7;
        public static final int TextInputLayout_counterOverflowTextColor = 0x46c8;
        public static final int TextInputLayout_counterTextAppearance = 0x46c9;
        public static final int TextInputLayout_counterTextColor = 0x46ca;
        public static final int TextInputLayout_endIconCheckable = 0x46cb;
        public static final int TextInputLayout_endIconContentDescription = 0x46cc;
        public static final int TextInputLayout_endIconDrawable = 0x46cd;
        public static final int TextInputLayout_endIconMode = 0x46ce;
        public static final int TextInputLayout_endIconTint = 0x46cf;
        public static final int TextInputLayout_endIconTintMode = 0x46d0;
        public static final int TextInputLayout_errorContentDescription = 0x46d1;
        public static final int TextInputLayout_errorEnabled = 0x46d2;
        public static final int TextInputLayout_errorIconDrawable = 0x46d3;
        public static final int TextInputLayout_errorIconTint = 0x46d4;
        public static final int TextInputLayout_errorIconTintMode = 0x46d5;
        public static final int TextInputLayout_errorTextAppearance = 0x46d6;
        public static final int TextInputLayout_errorTextColor = 0x46d7;
        public static final int TextInputLayout_expandedHintEnabled = 0x46d8;
        public static final int TextInputLayout_helperText = 0x46d9;
        public static final int TextInputLayout_helperTextEnabled = 0x46da;
        public static final int TextInputLayout_helperTextTextAppearance = 0x46db;
        public static final int TextInputLayout_helperTextTextColor = 0x46dc;
        public static final int TextInputLayout_hintAnimationEnabled = 0x46dd;
        public static final int TextInputLayout_hintEnabled = 0x46de;
        public static final int TextInputLayout_hintTextAppearance = 0x46df;
        public static final int TextInputLayout_hintTextColor = 0x46e0;
        public static final int TextInputLayout_passwordToggleContentDescription = 0x46e1;
        public static final int TextInputLayout_passwordToggleDrawable = 0x46e2;
        public static final int TextInputLayout_passwordToggleEnabled = 0x46e3;
        public static final int TextInputLayout_passwordToggleTint = 0x46e4;
        public static final int TextInputLayout_passwordToggleTintMode = 0x46e5;
        public static final int TextInputLayout_placeholderText = 0x46e6;
        public static final int TextInputLayout_placeholderTextAppearance = 0x46e7;
        public static final int TextInputLayout_placeholderTextColor = 0x46e8;
        public static final int TextInputLayout_prefixText = 0x46e9;
        public static final int TextInputLayout_prefixTextAppearance = 0x46ea;
        public static final int TextInputLayout_prefixTextColor = 0x46eb;
        public static final int TextInputLayout_shapeAppearance = 0x46ec;
        public static final int TextInputLayout_shapeAppearanceOverlay = 0x46ed;
        public static final int TextInputLayout_startIconCheckable = 0x46ee;
        public static final int TextInputLayout_startIconContentDescription = 0x46ef;
        public static final int TextInputLayout_startIconDrawable = 0x46f0;
        public static final int TextInputLayout_startIconTint = 0x46f1;
        public static final int TextInputLayout_startIconTintMode = 0x46f2;
        public static final int TextInputLayout_suffixText = 0x46f3;
        public static final int TextInputLayout_suffixTextAppearance = 0x46f4;
        public static final int TextInputLayout_suffixTextColor = 0x46f5;
        /**
         * ThemeEnforcement holds three values, 0x46f6 to 0x46f8, with the android_ entry lowest.
         */
        public static final int ThemeEnforcement_android_textAppearance = 0x46f6;
        public static final int ThemeEnforcement_enforceMaterialTheme = 0x46f7;
        public static final int ThemeEnforcement_enforceTextAppearance = 0x46f8;
        /**
         * Toolbar takes 30 values, 0x46f9 through 0x4716. Its two android_ entries come first both
         * by name and by value.
         */
        public static final int Toolbar_android_gravity = 0x46f9;
        public static final int Toolbar_android_minHeight = 0x46fa;
        public static final int Toolbar_buttonGravity = 0x46fb;
        public static final int Toolbar_collapseContentDescription = 0x46fc;
        public static final int Toolbar_collapseIcon = 0x46fd;
        public static final int Toolbar_contentInsetEnd = 0x46fe;
        public static final int Toolbar_contentInsetEndWithActions = 0x46ff;
        public static final int Toolbar_contentInsetLeft = 0x4700;
        public static final int Toolbar_contentInsetRight = 0x4701;
        public static final int Toolbar_contentInsetStart = 0x4702;
        public static final int Toolbar_contentInsetStartWithNavigation = 0x4703;
        public static final int Toolbar_logo = 0x4704;
        public static final int Toolbar_logoDescription = 0x4705;
        public static final int Toolbar_maxButtonHeight = 0x4706;
        public static final int Toolbar_menu = 0x4707;
        public static final int Toolbar_navigationContentDescription = 0x4708;
        public static final int Toolbar_navigationIcon = 0x4709;
        public static final int Toolbar_popupTheme = 0x470a;
        public static final int Toolbar_subtitle = 0x470b;
        public static final int Toolbar_subtitleTextAppearance = 0x470c;
        public static final int Toolbar_subtitleTextColor = 0x470d;
        public static final int Toolbar_title = 0x470e;
        public static final int Toolbar_titleMargin = 0x470f;
        public static final int Toolbar_titleMarginBottom = 0x4710;
        public static final int Toolbar_titleMarginEnd = 0x4711;
        public static final int Toolbar_titleMarginStart = 0x4712;
        public static final int Toolbar_titleMarginTop = 0x4713;
        public static final int Toolbar_titleMargins = 0x4714;
        public static final int Toolbar_titleTextAppearance = 0x4715;
        public static final int Toolbar_titleTextColor = 0x4716;
        /**
         * Tooltip is the first group whose values break from name order. The android_ entries hold
         * 0x4717 to 0x471c in the order textAppearance, padding, layout_margin, minWidth,
         * minHeight, text, and backgroundTint follows at 0x471d. In every group in this class the
         * android_ entries take the lowest values, and among themselves they are not in name
         * order. Where a new name is placed in the list therefore says nothing about its number.
         */
        public static final int Tooltip_android_layout_margin = 0x4719;
        public static final int Tooltip_android_minHeight = 0x471b;
        public static final int Tooltip_android_minWidth = 0x471a;
        public static final int Tooltip_android_padding = 0x4718;
        public static final int Tooltip_android_text = 0x471c;
        public static final int Tooltip_android_textAppearance = 0x4717;
        public static final int Tooltip_backgroundTint = 0x471d;
        /**
         * Transform spans twelve values, 0x471e to 0x4729. The pivots come first, then
         * translationX and translationY, scaleX and scaleY, the three rotations, translationZ and
         * elevation. transformPivotTarget, the only entry without the android_ prefix, is last.
         */
        public static final int Transform_android_elevation = 0x4728;
        public static final int Transform_android_rotation = 0x4724;
        public static final int Transform_android_rotationX = 0x4725;
        public static final int Transform_android_rotationY = 0x4726;
        public static final int Transform_android_scaleX = 0x4722;
        public static final int Transform_android_scaleY = 0x4723;
        public static final int Transform_android_transformPivotX = 0x471e;
        public static final int Transform_android_transformPivotY = 0x471f;
        public static final int Transform_android_translationX = 0x4720;
        public static final int Transform_android_translationY = 0x4721;
        public static final int Transform_android_translationZ = 0x4727;
        public static final int Transform_transformPivotTarget = 0x4729;
        /**
         * Transition takes eleven values, 0x472a to 0x4734. android_id is first, and the rest
         * follow name order.
         */
        public static final int Transition_android_id = 0x472a;
        public static final int Transition_autoTransition = 0x472b;
        public static final int Transition_constraintSetEnd = 0x472c;
        public static final int Transition_constraintSetStart = 0x472d;
        public static final int Transition_duration = 0x472e;
        public static final int Transition_layoutDuringTransition = 0x472f;
        public static final int Transition_motionInterpolator = 0x4730;
        public static final int Transition_pathMotionArc = 0x4731;
        public static final int Transition_staggered = 0x4732;
        public static final int Transition_transitionDisable = 0x4733;
        public static final int Transition_transitionFlags = 0x4734;
        /**
         * TwoLevelHeader takes six values, 0x4735 to 0x473a, in name order.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 0x4735;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 0x4736;
        public static final int TwoLevelHeader_srlFloorDuration = 0x4737;
        public static final int TwoLevelHeader_srlFloorRage = 0x4738;
        public static final int TwoLevelHeader_srlMaxRage = 0x4739;
        public static final int TwoLevelHeader_srlRefreshRage = 0x473a;
        /**
         * UltraViewPager takes eight values, 0x473b to 0x4742, in name order.
         */
        public static final int UltraViewPager_upv_automeasure = 0x473b;
        public static final int UltraViewPager_upv_autoscroll = 0x473c;
        public static final int UltraViewPager_upv_disablescroll = 0x473d;
        public static final int UltraViewPager_upv_infiniteloop = 0x473e;
        public static final int UltraViewPager_upv_itemratio = 0x473f;
        public static final int UltraViewPager_upv_multiscreen = 0x4740;
        public static final int UltraViewPager_upv_ratio = 0x4741;
        public static final int UltraViewPager_upv_scrollmode = 0x4742;
        /**
         * Variant takes five values, 0x4743 to 0x4747. The next number, 0x4748, goes to
         * View_android_theme further down, not to ViewBackgroundHelper listed next.
         */
        public static final int Variant_constraints = 0x4743;
        public static final int Variant_region_heightLessThan = 0x4744;
        public static final int Variant_region_heightMoreThan = 0x4745;
        public static final int Variant_region_widthLessThan = 0x4746;
        public static final int Variant_region_widthMoreThan = 0x4747;
        /**
         * ViewBackgroundHelper starts at 0x474d, after the five View_ values 0x4748 to 0x474c,
         * even though View_ is listed below it. By character 'B' sorts before '_', while the group
         * named View is numbered ahead of the longer group names it is a prefix of.
         */
        public static final int ViewBackgroundHelper_android_background = 0x474d;
        public static final int ViewBackgroundHelper_backgroundTint = 0x474e;
        public static final int ViewBackgroundHelper_backgroundTintMode = 0x474f;
        public static final int ViewPager2_android_orientation = 0x4750;
        /**
         * ViewStubCompat numbers its entries id 0x4751, layout 0x4752, inflatedId 0x4753, which is
         * not the listed order.
         */
        public static final int ViewStubCompat_android_id = 0x4751;
        public static final int ViewStubCompat_android_inflatedId = 0x4753;
        public static final int ViewStubCompat_android_layout = 0x4752;
        /**
         * ViewTransition takes fifteen values, 0x4754 to 0x4762. android_id holds the lowest value
         * although it is listed third, since 'S' sorts before 'a'. The rest follow name order from
         * SharedValue at 0x4755.
         */
        public static final int ViewTransition_SharedValue = 0x4755;
        public static final int ViewTransition_SharedValueId = 0x4756;
        public static final int ViewTransition_android_id = 0x4754;
        public static final int ViewTransition_clearsTag = 0x4757;
        public static final int ViewTransition_duration = 0x4758;
        public static final int ViewTransition_ifTagNotSet = 0x4759;
        public static final int ViewTransition_ifTagSet = 0x475a;
        public static final int ViewTransition_motionInterpolator = 0x475b;
        public static final int ViewTransition_motionTarget = 0x475c;
        public static final int ViewTransition_onStateTransition = 0x475d;
        public static final int ViewTransition_pathMotionArc = 0x475e;
        public static final int ViewTransition_setsTag = 0x475f;
        public static final int ViewTransition_transitionDisable = 0x4760;
        public static final int ViewTransition_upDuration = 0x4761;
        public static final int ViewTransition_viewTransitionMode = 0x4762;
        /**
         * View_ runs 0x4748 to 0x474c. android_theme has the lower value and android_focusable the
         * next one, which is the reverse of how they are listed. paddingEnd, paddingStart and
         * theme follow in name order.
         */
        public static final int View_android_focusable = 0x4749;
        public static final int View_android_theme = 0x4748;
        public static final int View_paddingEnd = 0x474a;
        public static final int View_paddingStart = 0x474b;
        public static final int View_theme = 0x474c;
        /**
         * ViewfinderView takes nineteen values, 0x4763 to 0x4775, in name order. It resumes
         * directly after ViewTransition's last value, 0x4762.
         */
        public static final int ViewfinderView_scankit_cornerColor = 0x4763;
        public static final int ViewfinderView_scankit_frameColor = 0x4764;
        public static final int ViewfinderView_scankit_frameHeight = 0x4765;
        public static final int ViewfinderView_scankit_frameWidth = 0x4766;
        public static final int ViewfinderView_scankit_gridColumn = 0x4767;
        public static final int ViewfinderView_scankit_gridHeight = 0x4768;
        public static final int ViewfinderView_scankit_labelText = 0x4769;
        public static final int ViewfinderView_scankit_labelTextColor = 0x476a;
        public static final int ViewfinderView_scankit_labelTextLocation = 0x476b;
        public static final int ViewfinderView_scankit_labelTextPadding = 0x476c;
        public static final int ViewfinderView_scankit_labelTextSize = 0x476d;
        public static final int ViewfinderView_scankit_laserColor = 0x476e;
        public static final int ViewfinderView_scankit_laserStyle = 0x476f;
        public static final int ViewfinderView_scankit_line_anim = 0x4770;
        public static final int ViewfinderView_scankit_maskColor = 0x4771;
        public static final int ViewfinderView_scankit_resultPointColor = 0x4772;
        public static final int ViewfinderView_scankit_showResultPoint = 0x4773;
        public static final int ViewfinderView_scankit_titleColor = 0x4774;
        public static final int ViewfinderView_scankit_titleSize = 0x4775;
        /**
         * WormDotsIndicator takes six values, 0x4776 to 0x477b, in name order.
         */
        public static final int WormDotsIndicator_dotsColor = 0x4776;
        public static final int WormDotsIndicator_dotsCornerRadius = 0x4777;
        public static final int WormDotsIndicator_dotsSize = 0x4778;
        public static final int WormDotsIndicator_dotsSpacing = 0x4779;
        public static final int WormDotsIndicator_dotsStrokeColor = 0x477a;
        public static final int WormDotsIndicator_dotsStrokeWidth = 0x477b;
        /**
         * From here to 0x4821 the background_bl_ names take 166 consecutive values in name order.
         * Each state prefix (checkable, checked, enabled, focused, pressed, selected and their un-
         * forms) owns a block of eleven: nine gradient fields, then solid_color, then
         * stroke_color. For example, checkable spans 0x477c to 0x4786, and checked begins at
         * 0x4787 = 0x477c + 11.
         */
        public static final int background_bl_checkable_gradient_angle = 0x477c;
        public static final int background_bl_checkable_gradient_centerColor = 0x477d;
        public static final int background_bl_checkable_gradient_centerX = 0x477e;
        public static final int background_bl_checkable_gradient_centerY = 0x477f;
        public static final int background_bl_checkable_gradient_endColor = 0x4780;
        public static final int background_bl_checkable_gradient_gradientRadius = 0x4781;
        public static final int background_bl_checkable_gradient_startColor = 0x4782;
        public static final int background_bl_checkable_gradient_type = 0x4783;
        public static final int background_bl_checkable_gradient_useLevel = 0x4784;
        public static final int background_bl_checkable_solid_color = 0x4785;
        public static final int background_bl_checkable_stroke_color = 0x4786;
        public static final int background_bl_checked_gradient_angle = 0x4787;
        public static final int background_bl_checked_gradient_centerColor = 0x4788;
        public static final int background_bl_checked_gradient_centerX = 0x4789;
        public static final int background_bl_checked_gradient_centerY = 0x478a;
        public static final int background_bl_checked_gradient_endColor = 0x478b;
        public static final int background_bl_checked_gradient_gradientRadius = 0x478c;
        public static final int background_bl_checked_gradient_startColor = 0x478d;
        public static final int background_bl_checked_gradient_type = 0x478e;
        public static final int background_bl_checked_gradient_useLevel = 0x478f;
        public static final int background_bl_checked_solid_color = 0x4790;
        public static final int background_bl_checked_stroke_color = 0x4791;
        /**
         * The nine corner radii, 0x4792 to 0x479a, fall between the checked and enabled blocks
         * only because of name order.
         */
        public static final int background_bl_corners_bottomLeftRadius = 0x4792;
        public static final int background_bl_corners_bottomRadius = 0x4793;
        public static final int background_bl_corners_bottomRightRadius = 0x4794;
        public static final int background_bl_corners_leftRadius = 0x4795;
        public static final int background_bl_corners_radius = 0x4796;
        public static final int background_bl_corners_rightRadius = 0x4797;
        public static final int background_bl_corners_topLeftRadius = 0x4798;
        public static final int background_bl_corners_topRadius = 0x4799;
        public static final int background_bl_corners_topRightRadius = 0x479a;
        public static final int background_bl_enabled_gradient_angle = 0x479b;
        public static final int background_bl_enabled_gradient_centerColor = 0x479c;
        public static final int background_bl_enabled_gradient_centerX = 0x479d;
        public static final int background_bl_enabled_gradient_centerY = 0x479e;
        public static final int background_bl_enabled_gradient_endColor = 0x479f;
        public static final int background_bl_enabled_gradient_gradientRadius = 0x47a0;
        public static final int background_bl_enabled_gradient_startColor = 0x47a1;
        public static final int background_bl_enabled_gradient_type = 0x47a2;
        public static final int background_bl_enabled_gradient_useLevel = 0x47a3;
        public static final int background_bl_enabled_solid_color = 0x47a4;
        public static final int background_bl_enabled_stroke_color = 0x47a5;
        public static final int background_bl_focused_gradient_angle = 0x47a6;
        public static final int background_bl_focused_gradient_centerColor = 0x47a7;
        public static final int background_bl_focused_gradient_centerX = 0x47a8;
        public static final int background_bl_focused_gradient_centerY = 0x47a9;
        public static final int background_bl_focused_gradient_endColor = 0x47aa;
        public static final int background_bl_focused_gradient_gradientRadius = 0x47ab;
        public static final int background_bl_focused_gradient_startColor = 0x47ac;
        public static final int background_bl_focused_gradient_type = 0x47ad;
        public static final int background_bl_focused_gradient_useLevel = 0x47ae;
        public static final int background_bl_focused_solid_color = 0x47af;
        public static final int background_bl_focused_stroke_color = 0x47b0;
        /**
         * The stateless gradient fields take nine values, 0x47b1 to 0x47b9. Its solid and stroke
         * colors sit apart at 0x47da and 0x47db, because padding, pressed, ripple, selected, shape
         * and size all sort between "gradient" and "solid".
         */
        public static final int background_bl_gradient_angle = 0x47b1;
        public static final int background_bl_gradient_centerColor = 0x47b2;
        public static final int background_bl_gradient_centerX = 0x47b3;
        public static final int background_bl_gradient_centerY = 0x47b4;
        public static final int background_bl_gradient_endColor = 0x47b5;
        public static final int background_bl_gradient_gradientRadius = 0x47b6;
        public static final int background_bl_gradient_startColor = 0x47b7;
        public static final int background_bl_gradient_type = 0x47b8;
        public static final int background_bl_gradient_useLevel = 0x47b9;
        /**
         * The four padding values, 0x47ba to 0x47bd, split the stateless gradient from the pressed
         * block.
         */
        public static final int background_bl_padding_bottom = 0x47ba;
        public static final int background_bl_padding_left = 0x47bb;
        public static final int background_bl_padding_right = 0x47bc;
        public static final int background_bl_padding_top = 0x47bd;
        public static final int background_bl_pressed_gradient_angle = 0x47be;
        public static final int background_bl_pressed_gradient_centerColor = 0x47bf;
        public static final int background_bl_pressed_gradient_centerX = 0x47c0;
        public static final int background_bl_pressed_gradient_centerY = 0x47c1;
        public static final int background_bl_pressed_gradient_endColor = 0x47c2;
        public static final int background_bl_pressed_gradient_gradientRadius = 0x47c3;
        public static final int background_bl_pressed_gradient_startColor = 0x47c4;
        public static final int background_bl_pressed_gradient_type = 0x47c5;
        public static final int background_bl_pressed_gradient_useLevel = 0x47c6;
        public static final int background_bl_pressed_solid_color = 0x47c7;
        public static final int background_bl_pressed_stroke_color = 0x47c8;
        /**
         * The two ripple values, 0x47c9 and 0x47ca, sit between the pressed and selected blocks.
         */
        public static final int background_bl_ripple_color = 0x47c9;
        public static final int background_bl_ripple_enable = 0x47ca;
        public static final int background_bl_selected_gradient_angle = 0x47cb;
        public static final int background_bl_selected_gradient_centerColor = 0x47cc;
        public static final int background_bl_selected_gradient_centerX = 0x47cd;
        public static final int background_bl_selected_gradient_centerY = 0x47ce;
        public static final int background_bl_selected_gradient_endColor = 0x47cf;
        public static final int background_bl_selected_gradient_gradientRadius = 0x47d0;
        public static final int background_bl_selected_gradient_startColor = 0x47d1;
        public static final int background_bl_selected_gradient_type = 0x47d2;
        public static final int background_bl_selected_gradient_useLevel = 0x47d3;
        public static final int background_bl_selected_solid_color = 0x47d4;
        public static final int background_bl_selected_stroke_color = 0x47d5;
        /**
         * shape through stroke_width take ten values, 0x47d6 to 0x47df. Since shape_alpha and the
         * size fields sort between shape and solid_color, the stateless solid and stroke colors
         * are not adjacent to their gradient.
         */
        public static final int background_bl_shape = 0x47d6;
        public static final int background_bl_shape_alpha = 0x47d7;
        public static final int background_bl_size_height = 0x47d8;
        public static final int background_bl_size_width = 0x47d9;
        public static final int background_bl_solid_color = 0x47da;
        public static final int background_bl_stroke_color = 0x47db;
        public static final int background_bl_stroke_dashGap = 0x47dc;
        public static final int background_bl_stroke_dashWidth = 0x47dd;
        public static final int background_bl_stroke_position = 0x47de;
        public static final int background_bl_stroke_width = 0x47df;
        /**
         * The six un- state blocks fill 0x47e0 to 0x4821, which is 66 = 6 x 11 values. unCheckable
         * precedes unChecked because 'a' sorts before 'e' at the first differing character.
         */
        public static final int background_bl_unCheckable_gradient_angle = 0x47e0;
        public static final int background_bl_unCheckable_gradient_centerColor = 0x47e1;
        public static final int background_bl_unCheckable_gradient_centerX = 0x47e2;
        public static final int background_bl_unCheckable_gradient_centerY = 0x47e3;
        public static final int background_bl_unCheckable_gradient_endColor = 0x47e4;
        public static final int background_bl_unCheckable_gradient_gradientRadius = 0x47e5;
        public static final int background_bl_unCheckable_gradient_startColor = 0x47e6;
        public static final int background_bl_unCheckable_gradient_type = 0x47e7;
        public static final int background_bl_unCheckable_gradient_useLevel = 0x47e8;
        public static final int background_bl_unCheckable_solid_color = 0x47e9;
        public static final int background_bl_unCheckable_stroke_color = 0x47ea;
        public static final int background_bl_unChecked_gradient_angle = 0x47eb;
        public static final int background_bl_unChecked_gradient_centerColor = 0x47ec;
        public static final int background_bl_unChecked_gradient_centerX = 0x47ed;
        public static final int background_bl_unChecked_gradient_centerY = 0x47ee;
        public static final int background_bl_unChecked_gradient_endColor = 0x47ef;
        public static final int background_bl_unChecked_gradient_gradientRadius = 0x47f0;
        public static final int background_bl_unChecked_gradient_startColor = 0x47f1;
        public static final int background_bl_unChecked_gradient_type = 0x47f2;
        public static final int background_bl_unChecked_gradient_useLevel = 0x47f3;
        public static final int background_bl_unChecked_solid_color = 0x47f4;
        public static final int background_bl_unChecked_stroke_color = 0x47f5;
        public static final int background_bl_unEnabled_gradient_angle = 0x47f6;
        public static final int background_bl_unEnabled_gradient_centerColor = 0x47f7;
        public static final int background_bl_unEnabled_gradient_centerX = 0x47f8;
        public static final int background_bl_unEnabled_gradient_centerY = 0x47f9;
        public static final int background_bl_unEnabled_gradient_endColor = 0x47fa;
        public static final int background_bl_unEnabled_gradient_gradientRadius = 0x47fb;
        public static final int background_bl_unEnabled_gradient_startColor = 0x47fc;
        public static final int background_bl_unEnabled_gradient_type = 0x47fd;
        public static final int background_bl_unEnabled_gradient_useLevel = 0x47fe;
        public static final int background_bl_unEnabled_solid_color = 0x47ff;
        public static final int background_bl_unEnabled_stroke_color = 0x4800;
        public static final int background_bl_unFocused_gradient_angle = 0x4801;
        public static final int background_bl_unFocused_gradient_centerColor = 0x4802;
        public static final int background_bl_unFocused_gradient_centerX = 0x4803;
        public static final int background_bl_unFocused_gradient_centerY = 0x4804;
        public static final int background_bl_unFocused_gradient_endColor = 0x4805;
        public static final int background_bl_unFocused_gradient_gradientRadius = 0x4806;
        public static final int background_bl_unFocused_gradient_startColor = 0x4807;
        public static final int background_bl_unFocused_gradient_type = 0x4808;
        public static final int background_bl_unFocused_gradient_useLevel = 0x4809;
        public static final int background_bl_unFocused_solid_color = 0x480a;
        public static final int background_bl_unFocused_stroke_color = 0x480b;
        public static final int background_bl_unPressed_gradient_angle = 0x480c;
        public static final int background_bl_unPressed_gradient_centerColor = 0x480d;
        public static final int background_bl_unPressed_gradient_centerX = 0x480e;
        public static final int background_bl_unPressed_gradient_centerY = 0x480f;
        public static final int background_bl_unPressed_gradient_endColor = 0x4810;
        public static final int background_bl_unPressed_gradient_gradientRadius = 0x4811;
        public static final int background_bl_unPressed_gradient_startColor = 0x4812;
        public static final int background_bl_unPressed_gradient_type = 0x4813;
        public static final int background_bl_unPressed_gradient_useLevel = 0x4814;
        public static final int background_bl_unPressed_solid_color = 0x4815;
        public static final int background_bl_unPressed_stroke_color = 0x4816;
        public static final int background_bl_unSelected_gradient_angle = 0x4817;
        public static final int background_bl_unSelected_gradient_centerColor = 0x4818;
        public static final int background_bl_unSelected_gradient_centerX = 0x4819;
        public static final int background_bl_unSelected_gradient_centerY = 0x481a;
        public static final int background_bl_unSelected_gradient_endColor = 0x481b;
        public static final int background_bl_unSelected_gradient_gradientRadius = 0x481c;
        public static final int background_bl_unSelected_gradient_startColor = 0x481d;
        public static final int background_bl_unSelected_gradient_type = 0x481e;
        public static final int background_bl_unSelected_gradient_useLevel = 0x481f;
        public static final int background_bl_unSelected_solid_color = 0x4820;
        public static final int background_bl_unSelected_stroke_color = 0x4821;
        /**
         * The checked and unchecked button drawables take 0x4822 and 0x4823.
         */
        public static final int background_button_drawable_bl_checked_button_drawable = 0x4822;
        public static final int background_button_drawable_bl_unChecked_button_drawable = 0x4823;
        /**
         * The six multi selectors take 0x4824 to 0x4829. With single-digit suffixes, name order
         * and suffix order agree. A two-digit suffix would sort by character, so "selector10"
         * would land between 1 and 2.
         */
        public static final int background_multi_selector_bl_multi_selector1 = 0x4824;
        public static final int background_multi_selector_bl_multi_selector2 = 0x4825;
        public static final int background_multi_selector_bl_multi_selector3 = 0x4826;
        public static final int background_multi_selector_bl_multi_selector4 = 0x4827;
        public static final int background_multi_selector_bl_multi_selector5 = 0x4828;
        public static final int background_multi_selector_bl_multi_selector6 = 0x4829;
        /**
         * The three text selectors take 0x482a to 0x482c. 0x482c is the highest value in this
         * class.
         */
        public static final int background_multi_selector_text_bl_multi_text_selector1 = 0x482a;
        public static final int background_multi_selector_text_bl_multi_text_selector2 = 0x482b;
        public static final int background_multi_selector_text_bl_multi_text_selector3 = 0x482c;

    /**
     * Styleable values form a separate block from 18477 to 18649, which does not overlap the style
     * block (14901 to 15135). A switch or map keyed on IDs from both classes therefore sees no
     * duplicate keys as the values stand. Any new value should stay outside both ranges to keep
     * that true.
     */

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


    /**
     * Style constants. Each name is a style name with its segments joined by underscores, and the
     * number beside it is the only thing a caller receives. The values shown run from 0x3aaf to
     * 0x3bd4. Every name has a different value, which must stay true: two equal values could not
     * both be case labels in one switch, and looking a name up by its number would no longer give
     * one answer.
     */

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


    /**
     * Holds 289 constants whose values span 15317 to 15606, or 290 numbers. Each line is one above
     * the line before it, except for one jump near the end. Names are used exactly as written.
     * Nothing in this class maps a number back to a name.
     */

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

  /**
   * Because they are constant expressions, these fields can serve as switch case labels or
   * annotation element values. Giving any of them a non-literal initializer, such as a method
   * call, would make such uses stop compiling. Style values run from 15605 to 15761, which is 157
   * slots holding 156 constants because one number is skipped. The whole range lies above the
   * string block (13655 to 13867), so no style value equals a string value in this file.
   */

    /**
     * The next constant is 15607, and 15606 is not used anywhere in this file. Style values are
     * therefore not a dense index, and an id cannot be derived as 15605 plus a position in the
     * list.
     */
    public static final int Widget_MaterialComponents_Chip_Filter = 15605;

    /**
     * From here to the end of the block each value is exactly one more than the one before. For
     * example, CircularProgressIndicator is 15607 and its ExtraSmall variant is 15608.
     */
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 15607;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 15608;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 15609;

    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 15610;

    public static final int Widget_MaterialComponents_CollapsingToolbar = 15611;

    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 15612;

    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 15613;

    public static final int Widget_MaterialComponents_CompoundButton_Switch = 15614;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 15615;

    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 15616;

    public static final int Widget_MaterialComponents_FloatingActionButton = 15617;

    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 15618;

    public static final int Widget_MaterialComponents_LinearProgressIndicator = 15619;

    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 15620;

    public static final int Widget_MaterialComponents_MaterialCalendar = 15621;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 15622;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 15623;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 15624;

    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 15625;

    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 15626;

    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 15627;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 15628;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 15629;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 15630;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 15631;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 15632;

    /**
     * A wrapped declaration is still a single constant. The value on the next line belongs to the
     * name above it.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen =
        15633;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 15634;

    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 15635;

    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 15636;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton =
        15637;

    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 15638;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 15639;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 15640;

    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 15641;

    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 15642;

    public static final int Widget_MaterialComponents_NavigationRailView = 15643;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 15644;

    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 15645;

    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 15646;

    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 15647;

    public static final int Widget_MaterialComponents_NavigationView = 15648;

    public static final int Widget_MaterialComponents_PopupMenu = 15649;

    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 15650;

    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 15651;

    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 15652;

    public static final int Widget_MaterialComponents_ProgressIndicator = 15653;

    public static final int Widget_MaterialComponents_ShapeableImageView = 15654;

    public static final int Widget_MaterialComponents_Slider = 15655;

    public static final int Widget_MaterialComponents_Snackbar = 15656;

    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 15657;

    public static final int Widget_MaterialComponents_Snackbar_TextView = 15658;

    public static final int Widget_MaterialComponents_TabLayout = 15659;

    public static final int Widget_MaterialComponents_TabLayout_Colored = 15660;

    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 15661;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 15662;

    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 15663;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 15664;

    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 15665;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 15666;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 15667;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu =
        15668;

    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu =
        15669;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 15670;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 15671;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu =
        15672;

    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu =
        15673;

    public static final int Widget_MaterialComponents_TextView = 15674;

    public static final int Widget_MaterialComponents_TimePicker = 15675;

    public static final int Widget_MaterialComponents_TimePicker_Button = 15676;

    public static final int Widget_MaterialComponents_TimePicker_Clock = 15677;

    public static final int Widget_MaterialComponents_TimePicker_Display = 15678;

    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 15679;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 15680;

    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance =
        15681;

    public static final int Widget_MaterialComponents_Toolbar = 15682;

    public static final int Widget_MaterialComponents_Toolbar_Primary = 15683;

    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 15684;

    public static final int Widget_MaterialComponents_Toolbar_Surface = 15685;

    public static final int Widget_MaterialComponents_Tooltip = 15686;

    public static final int Widget_Support_CoordinatorLayout = 15687;

    /**
     * Names switch here from the Widget_ prefix to lower- and mixed-case names, but the numbering
     * runs on unbroken from 15687 to 15688. A value is tied to its name, not to where the name
     * sits in the list.
     */
    public static final int bbs_mystyle = 15688;

    public static final int bbs_share_award_dialog_theme = 15689;

    public static final int bbs_toolbar_title_theme = 15690;

    public static final int comment_animation_bottom_dialog = 15691;

    public static final int comment_bottom_dialog = 15692;

    public static final int custom_dialog2 = 15693;

    public static final int dim03_dialog = 15694;

    public static final int dim04_dialog = 15695;

    public static final int dim08_dialog = 15696;

    public static final int dim_dialog = 15697;

    public static final int dim_dialog_bottom_int_out_anim = 15698;

    public static final int im_Animation = 15699;

    public static final int im_Notification_Toast = 15700;

    public static final int im_PWKInputItemBaseStyle = 15701;

    public static final int im_PWKInputItemStyleKey = 15702;

    public static final int im_PWKInputItemStyle_BORDER_KEY = 15703;

    public static final int im_ThemeWithoutAnim = 15704;

    public static final int im_WindowAnimation = 15705;

    public static final int im_license_plate_activity_style = 15706;

    public static final int im_notAnimation = 15707;

    public static final int jz_popup_toast_anim = 15708;

    public static final int jz_style_dialog_progress = 15709;

    public static final int live_control_button = 15710;

    public static final int live_edit_text_style = 15711;

    public static final int live_shopping_bag_dialog_theme = 15712;

    public static final int loadingDialogStyle = 15713;

    public static final int mall_ProgressBar_Scale = 15714;

    public static final int mall_ProgressBar_Scale_grey = 15715;

    public static final int mall_consult_dialog_theme = 15716;

    public static final int mall_dress_cate_name_normal = 15717;

    public static final int mall_dress_cate_name_selected = 15718;

    public static final int mall_pop_anim = 15719;

    public static final int mall_store_dialog_store = 15720;

    public static final int mall_translucent_true = 15721;

    public static final int mall_transparent = 15722;

    public static final int mall_video_progressbar_style = 15723;

    public static final int no_dim_dialog = 15724;

    public static final int oneKeyLoginDialogStyle = 15725;

    public static final int order_style_text_bold = 15726;

    public static final int picker_AnimationActivityTopDown = 15727;

    public static final int picker_TopDownAnim = 15728;

    public static final int picker_view_scale_anim = 15729;

    public static final int pop_animation = 15730;

    public static final int service_AppTheme = 15731;

    public static final int service_AppTheme_Black = 15732;

    public static final int service_AppTheme_Loading = 15733;

    public static final int service_AppTheme_Tab = 15734;

    public static final int service_AppTheme_Transition = 15735;

    public static final int service_activity_loading = 15736;

    public static final int service_activity_tab = 15737;

    public static final int service_center_menu_dialog = 15738;

    public static final int service_center_menu_dialog_animation = 15739;

    public static final int service_comment_animation_bottom_dialog = 15740;

    public static final int service_comment_bottom_dialog = 15741;

    public static final int service_comment_bottom_dialog2 = 15742;

    public static final int service_fullscreen = 15743;

    public static final int service_line_style = 15744;

    public static final int service_notAnimation = 15745;

    public static final int service_store_coupon_bottom_dialog = 15746;

    public static final int service_translucent = 15747;

    public static final int service_translucent_bottomToCenterTheme = 15748;

    public static final int service_translucent_no_animation_activity_style = 15749;

    public static final int social_bottomToCenterTheme = 15750;

    public static final int tools_consult_dialog_theme = 15751;

    public static final int translate_bottom_int_out_anim = 15752;

    public static final int ucrop_ImageViewWidgetIcon = 15753;

    public static final int ucrop_TextViewCropAspectRatio = 15754;

    public static final int ucrop_TextViewWidget = 15755;

    public static final int ucrop_TextViewWidgetText = 15756;

    public static final int ucrop_WrapperIconState = 15757;

    public static final int ucrop_WrapperRotateButton = 15758;

    public static final int update_DialogActivity = 15759;

    public static final int update_UpdateDialog = 15760;

    public static final int versionCheckLibvtransparentTheme = 15761;
    }


  /**
   * String values run without a gap from 13655 to 13867. That is 13867 − 13655 + 1 = 213
   * constants, all below the first style value of 15605.
   */
    public static final class string {
    /**
     * Names with a leading capital or leading underscores, such as this one and the __picker_
     * entries below, are legal Java identifiers. Every reference has to spell them exactly as
     * written here.
     */
    public static final int Illegal_info = 13655;

    public static final int Income_and_expenditure_details = 13656;

    public static final int __picker_all_image = 13657;

    public static final int __picker_image_count = 13658;

    public static final int __picker_max_count_tips = 13659;

    public static final int __picker_over_max_count_tips = 13660;

    public static final int __picker_preview_title = 13661;

    public static final int _picker_done_with_count = 13662;

    public static final int abc_action_bar_home_description = 13663;

    public static final int abc_action_bar_up_description = 13664;

    public static final int abc_action_menu_overflow_description = 13665;

    public static final int abc_action_mode_done = 13666;

    public static final int abc_activity_chooser_view_see_all = 13667;

    public static final int abc_activitychooserview_choose_application = 13668;

    public static final int abc_capital_off = 13669;

    public static final int abc_capital_on = 13670;

    public static final int abc_menu_alt_shortcut_label = 13671;

    public static final int abc_menu_ctrl_shortcut_label = 13672;

    public static final int abc_menu_delete_shortcut_label = 13673;

    public static final int abc_menu_enter_shortcut_label = 13674;

    public static final int abc_menu_function_shortcut_label = 13675;

    public static final int abc_menu_meta_shortcut_label = 13676;

    public static final int abc_menu_shift_shortcut_label = 13677;

    public static final int abc_menu_space_shortcut_label = 13678;

    public static final int abc_menu_sym_shortcut_label = 13679;

    public static final int abc_prepend_shortcut_label = 13680;

    public static final int abc_search_hint = 13681;

    public static final int abc_searchview_description_clear = 13682;

    public static final int abc_searchview_description_query = 13683;

    public static final int abc_searchview_description_search = 13684;

    public static final int abc_searchview_description_submit = 13685;

    public static final int abc_searchview_description_voice = 13686;

    public static final int abc_shareactionprovider_share_with = 13687;

    public static final int abc_shareactionprovider_share_with_application = 13688;

    public static final int abc_toolbar_collapse_description = 13689;

    public static final int about_china_hunbohui = 13690;

    public static final int about_china_wedding_fair = 13691;

    public static final int account_balance = 13692;

    public static final int account_expired_tips = 13693;

    public static final int account_reason = 13694;

    public static final int account_remove = 13695;

    public static final int action = 13696;

    public static final int activity_num = 13697;

    public static final int activity_sign_date = 13698;

    public static final int add_address_failure = 13699;

    public static final int add_address_successfully = 13700;

    public static final int add_new_address = 13701;

    /**
     * The long hexadecimal tail is part of the identifier itself. Changing any character renames
     * the constant and breaks every reference to the old name. The twelve agc_ constants take the
     * consecutive values 13702 to 13713, like their neighbours.
     */
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F =
        13702;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA =
        13703;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E =
        13704;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 =
        13705;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 =
        13706;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 =
        13707;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E =
        13708;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 =
        13709;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B =
        13710;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC =
        13711;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F =
        13712;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 =
        13713;

    public static final int album_connect_vedio_device_fail = 13714;

    public static final int album_picker_max_count_image_video = 13715;

    public static final int alipay_account = 13716;

    public static final int alipay_account_bind = 13717;

    public static final int alipay_account_binding = 13718;

    public static final int alipay_account_num = 13719;

    public static final int all_city = 13720;

    public static final int amount_num = 13721;

    public static final int androidx_startup = 13722;

    public static final int ap_album_cancel = 13723;

    public static final int ap_album_sure = 13724;

    public static final int app_account_abnormal_desc = 13725;

    public static final int app_name = 13726;

    public static final int app_update_background_downloading = 13727;

    public static final int app_update_click_hint = 13728;

    public static final int app_update_close = 13729;

    public static final int app_update_continue_downloading = 13730;

    public static final int app_update_dialog_new = 13731;

    public static final int app_update_dialog_new_size = 13732;

    public static final int app_update_download_completed = 13733;

    public static final int app_update_download_error = 13734;

    public static final int app_update_latest_version = 13735;

    public static final int app_update_start_download = 13736;

    public static final int app_update_start_download_hint = 13737;

    public static final int app_update_start_downloading = 13738;

    public static final int app_update_update = 13739;

    public static final int appbar_scrolling_view_behavior = 13740;

    public static final int applink_host = 13741;

    public static final int applink_path = 13742;

    public static final int are_you_sure_you_want_to_delete_the_address = 13743;

    public static final int available_address = 13744;

    public static final int available_balance_num = 13745;

    public static final int available_to_individual_accounts = 13746;

    public static final int balance_num = 13747;

    public static final int bbs_404_page_sub_title_text = 13748;

    public static final int bbs_404_page_title_text = 13749;

    public static final int bbs_add_answer_hint = 13750;

    public static final int bbs_all_recommend = 13751;

    public static final int bbs_ask_question_text = 13752;

    public static final int bbs_cancel = 13753;

    public static final int bbs_change_batch = 13754;

    public static final int bbs_confirm = 13755;

    public static final int bbs_go_back_to_the_last_page = 13756;

    public static final int bbs_go_to_the_home = 13757;

    public static final int bbs_input_can_not_be_empty = 13758;

    public static final int bbs_let_me_reply = 13759;

    public static final int bbs_load_nomore_tip = 13760;

    public static final int bbs_make_sure_to_clear_your_search_history = 13761;

    public static final int bbs_more_strategy = 13762;

    public static final int bbs_no_one_answered_this_question_for_the_time_being = 13763;

    public static final int bbs_no_search_info = 13764;

    public static final int bbs_out_add_comment_hint = 13765;

    public static final int bbs_out_text = 13766;

    public static final int bbs_recommended_to_you = 13767;

    public static final int bbs_related_product = 13768;

    public static final int bbs_related_strategy = 13769;

    public static final int bbs_reply_num = 13770;

    /**
     * The long name wraps onto the next line, but the value 13771 still follows 13770 directly.
     */
    public static final int bbs_search_for_interesting_strategies_questions_and_answers_encyclopedia =
        13771;

    public static final int bbs_see_more = 13772;

    public static final int bbs_share_award_btn = 13773;

    public static final int bbs_share_award_know_btn = 13774;

    public static final int bbs_share_btn_text = 13775;

    public static final int bbs_sorry_i_didn_t_find_what_you_were_looking_for = 13776;

    public static final int bbs_strategy_title = 13777;

    public static final int bbs_subject_detail_reply_num = 13778;

    public static final int bbs_subject_detail_title = 13779;

    public static final int bbs_subject_detail_vote_num = 13780;

    public static final int bbs_subject_list_item_user_num = 13781;

    public static final int bbs_subject_list_title = 13782;

    public static final int bbs_topic_evaluate_text = 13783;

    /**
     * bindAliplay (13784) and bind_alipay (13786) are separate constants with different values.
     * Look-alike names here never share a number. cancel (13794), bbs_cancel (13753) and
     * dialog_cancel (13853) are likewise three distinct values.
     */
    public static final int bindAliplay = 13784;

    public static final int bind_account = 13785;

    public static final int bind_alipay = 13786;

    public static final int bind_immediately = 13787;

    public static final int bind_weixin = 13788;

    public static final int bind_zhifubao_tips = 13789;

    public static final int binding_phone = 13790;

    public static final int bottom_sheet_behavior = 13791;

    public static final int bottomsheet_action_expand_halfway = 13792;

    public static final int bundled_successfully = 13793;

    public static final int cancel = 13794;

    public static final int card_coupon = 13795;

    public static final int cash_coupon = 13796;

    public static final int cash_num = 13797;

    public static final int cellphone_number = 13798;

    public static final int change_phone_number = 13799;

    public static final int character_counter_content_description = 13800;

    public static final int character_counter_overflowed_content_description = 13801;

    public static final int character_counter_pattern = 13802;

    public static final int check_for_update_failed = 13803;

    public static final int check_in = 13804;

    public static final int check_the_details = 13805;

    public static final int china_hunbohui_version = 13806;

    public static final int chip_text = 13807;

    public static final int choose_from_albums = 13808;

    public static final int clear_cache = 13809;

    public static final int clear_text_end_icon_content_description = 13810;

    public static final int click_to_login = 13811;

    public static final int click_to_restart = 13812;

    public static final int comment_again = 13813;

    public static final int comment_all_pay = 13814;

    public static final int comment_all_pay_amount = 13815;

    public static final int comment_app_name = 13816;

    public static final int comment_book = 13817;

    public static final int comment_book_amount = 13818;

    public static final int comment_choose_store = 13819;

    public static final int comment_confirm = 13820;

    public static final int comment_detail = 13821;

    public static final int comment_hint_amount = 13822;

    public static final int comment_label_payed = 13823;

    public static final int comment_like = 13824;

    public static final int comment_my_uploaded_consumer_certificate = 13825;

    public static final int comment_my_uploaded_order_proof = 13826;

    public static final int comment_store_grade = 13827;

    public static final int comment_store_name = 13828;

    public static final int comment_sure = 13829;

    public static final int comment_thanke_comment = 13830;

    public static final int comment_thanks_for_your_comment = 13831;

    public static final int comment_title_upload = 13832;

    public static final int comment_toast_all_amount = 13833;

    public static final int comment_toast_book_amount = 13834;

    public static final int comment_toast_choose_store = 13835;

    public static final int comment_toast_upload_image = 13836;

    public static final int comment_upload_tip1 = 13837;

    public static final int comment_upload_tip2 = 13838;

    public static final int compress_image_failure = 13839;

    public static final int confirm = 13840;

    public static final int confirm_cash_withdrawal = 13841;

    public static final int contact_customer_service = 13842;

    public static final int count_resend = 13843;

    public static final int coupon_finished = 13844;

    public static final int coupon_sale_finish = 13845;

    public static final int coupon_sale_handling = 13846;

    public static final int currently_the_latest_version = 13847;

    public static final int customer_service_number = 13848;

    public static final int default_address = 13849;

    public static final int default_my_activity = 13850;

    public static final int description = 13851;

    public static final int detail = 13852;

    public static final int dialog_cancel = 13853;

    public static final int dialog_submit = 13854;

    public static final int did_not_submit_successfully_please_try_again = 13855;

    public static final int distance_template = 13856;

    public static final int edit_address = 13857;

    public static final int ellipsis = 13858;

    public static final int enter = 13859;

    public static final int enter_against_allowed_direction = 13860;

    public static final int enter_round_about = 13861;

    public static final int enter_the_new_phone_number = 13862;

    public static final int enter_the_original_phone_number = 13863;

    public static final int err_location = 13864;

    public static final int error_icon_content_description = 13865;

    public static final int et_tag_select_dialog_title = 13866;

    /**
     * This is the last and highest string value. It still sits 15605 − 13867 = 1738 below the
     * lowest style value.
     */
    public static final int exo_controls_cc_disabled_description = 13867;


    /**
     * Each nested class groups IDs of one kind, and its lowercase name matches that kind. Every
     * field is a static final int set from a literal, so it is a compile-time constant. That lets
     * it serve as a switch case label or an annotation value, where a non-final field would be
     * rejected. The compiler also copies the literal into each class that reads it. A changed
     * value therefore reaches callers only after they are recompiled, and a stale copy keeps the
     * old number.
     */

        /**
         * The string IDs form one unbroken run in name order, each one above the one before. It
         * runs from 0x000039a8 (14760) to 0x00003a34 (14900), which is 141 constants for 141
         * names. Adding a name in the middle while keeping the run dense shifts every later value
         * by one. For example, a name placed before submit would move submit from 0x000039d6 to
         * 0x000039d7, which is the value submit_application_submitted holds now. Two equal values
         * would then collide as case labels in one switch.
         */
        public static final int set_password = 0x000039a8;
        public static final int setting = 0x000039a9;
        public static final int setting_common = 0x000039aa;
        public static final int setting_privacy = 0x000039ab;
        public static final int setting_user_agreement = 0x000039ac;
        public static final int share_image_failure = 0x000039ad;
        public static final int share_web_failure = 0x000039ae;
        public static final int shipping_address = 0x000039af;
        public static final int shop_allowance = 0x000039b0;
        public static final int shopping_cart = 0x000039b1;
        public static final int showcity_close = 0x000039b2;
        public static final int sign_out = 0x000039b3;
        public static final int simple_instruction = 0x000039b4;
        public static final int simple_instruction_after = 0x000039b5;
        public static final int sina_id = 0x000039b6;
        public static final int sina_url = 0x000039b7;
        public static final int snap_up_in = 0x000039b8;
        public static final int snap_up_will_start = 0x000039b9;
        public static final int social_copy_link = 0x000039ba;
        public static final int social_qq = 0x000039bb;
        public static final int social_qq_zone = 0x000039bc;
        public static final int social_sign = 0x000039bd;
        public static final int social_sms = 0x000039be;
        public static final int social_wechat = 0x000039bf;
        public static final int social_wechat_circle = 0x000039c0;
        /**
         * The srl_ entries are a header set and a footer set of state texts (failed, finish,
         * loading, pulling, refreshing, release). They sit next to each other only because of name
         * order. Their values carry no other grouping.
         */
        public static final int srl_component_falsify = 0x000039c1;
        public static final int srl_content_empty = 0x000039c2;
        public static final int srl_footer_failed = 0x000039c3;
        public static final int srl_footer_finish = 0x000039c4;
        public static final int srl_footer_loading = 0x000039c5;
        public static final int srl_footer_nothing = 0x000039c6;
        public static final int srl_footer_pulling = 0x000039c7;
        public static final int srl_footer_refreshing = 0x000039c8;
        public static final int srl_footer_release = 0x000039c9;
        public static final int srl_header_failed = 0x000039ca;
        public static final int srl_header_finish = 0x000039cb;
        public static final int srl_header_loading = 0x000039cc;
        public static final int srl_header_pulling = 0x000039cd;
        public static final int srl_header_refreshing = 0x000039ce;
        public static final int srl_header_release = 0x000039cf;
        public static final int srl_header_secondary = 0x000039d0;
        public static final int srl_header_update = 0x000039d1;
        public static final int start_at_end_of_street = 0x000039d2;
        public static final int status_bar_notification_info_overflow = 0x000039d3;
        public static final int stay_on_round_about = 0x000039d4;
        public static final int sticker_count_text = 0x000039d5;
        public static final int submit = 0x000039d6;
        public static final int submit_application_submitted = 0x000039d7;
        public static final int successfully_modified = 0x000039d8;
        public static final int system_default_channel = 0x000039d9;
        public static final int tab_community = 0x000039da;
        public static final int tab_coupon = 0x000039db;
        public static final int tab_empty = 0x000039dc;
        public static final int tab_home = 0x000039dd;
        public static final int tab_mine = 0x000039de;
        public static final int take_photo = 0x000039df;
        /**
         * Long snake_case names like this one are kept exactly as they stand. The field name is
         * the only key callers use, so renaming it here breaks every reference at compile time.
         */
        public static final int thanks_for_feedback_we_will_deal_with_as_soon_as_possible = 0x000039e0;
        public static final int the_balance_of_xx_yuan_can_be_withdrawn_to_an_individual_account = 0x000039e1;
        public static final int the_number_of_addresses_has_reached_the_limit = 0x000039e2;
        public static final int the_operation_has_been_submitted = 0x000039e3;
        public static final int the_verification_code_will_be_sent_to = 0x000039e4;
        public static final int the_verification_is_successful = 0x000039e5;
        public static final int the_wechat_has_been_linked_by_another_account = 0x000039e6;
        public static final int ticket_number_num = 0x000039e7;
        public static final int tip_never_ask = 0x000039e8;
        public static final int tip_notification = 0x000039e9;
        public static final int tip_open = 0x000039ea;
        public static final int tip_permission_title = 0x000039eb;
        public static final int tips_not_wifi = 0x000039ec;
        public static final int tips_not_wifi_cancel = 0x000039ed;
        public static final int tips_not_wifi_confirm = 0x000039ee;
        public static final int title_activity_listview = 0x000039ef;
        public static final int title_activity_main = 0x000039f0;
        public static final int title_settings_dialog = 0x000039f1;
        public static final int to_country = 0x000039f2;
        public static final int to_expand_hint = 0x000039f3;
        public static final int to_location = 0x000039f4;
        public static final int to_shrink_hint = 0x000039f5;
        public static final int turn_left = 0x000039f6;
        public static final int turn_right = 0x000039f7;
        public static final int turn_sharp_left = 0x000039f8;
        public static final int turn_sharp_right = 0x000039f9;
        public static final int turn_slight_left = 0x000039fa;
        public static final int turn_slight_right = 0x000039fb;
        public static final int u_turn = 0x000039fc;
        public static final int ucrop_crop = 0x000039fd;
        public static final int ucrop_error_input_data_is_absent = 0x000039fe;
        public static final int ucrop_label_edit_photo = 0x000039ff;
        /**
         * The run crosses from 0x000039ff to 0x00003a00 without a gap, so ucrop_label_original is
         * exactly one above ucrop_label_edit_photo. Nothing here reserves space between
         * neighbours.
         */
        public static final int ucrop_label_original = 0x00003a00;
        public static final int ucrop_menu_crop = 0x00003a01;
        public static final int ucrop_mutate_exception_hint = 0x00003a02;
        public static final int ucrop_rotate = 0x00003a03;
        public static final int ucrop_scale = 0x00003a04;
        public static final int unbind_alipay_dialog_cancel = 0x00003a05;
        public static final int unbind_alipay_dialog_confirm = 0x00003a06;
        public static final int unbind_alipay_dialog_content = 0x00003a07;
        public static final int unbind_alipay_dialog_title = 0x00003a08;
        public static final int unbundled_successfully = 0x00003a09;
        public static final int update_add_address_failure = 0x00003a0a;
        public static final int update_add_address_successfully = 0x00003a0b;
        public static final int update_content = 0x00003a0c;
        public static final int update_now = 0x00003a0d;
        public static final int used = 0x00003a0e;
        public static final int valid_until_date = 0x00003a0f;
        public static final int verification_code = 0x00003a10;
        public static final int version_code = 0x00003a11;
        /**
         * The versionchecklib_ names take up thirteen consecutive values, from 0x00003a12 to
         * 0x00003a1e. They keep their place in the overall name order rather than a block of their
         * own.
         */
        public static final int versionchecklib_cancel = 0x00003a12;
        public static final int versionchecklib_check_new_version = 0x00003a13;
        public static final int versionchecklib_confirm = 0x00003a14;
        public static final int versionchecklib_download_apkname = 0x00003a15;
        public static final int versionchecklib_download_fail = 0x00003a16;
        public static final int versionchecklib_download_fail_retry = 0x00003a17;
        public static final int versionchecklib_download_finish = 0x00003a18;
        public static final int versionchecklib_download_progress = 0x00003a19;
        public static final int versionchecklib_downloading = 0x00003a1a;
        public static final int versionchecklib_progress = 0x00003a1b;
        public static final int versionchecklib_retry = 0x00003a1c;
        public static final int versionchecklib_version_service_runing = 0x00003a1d;
        public static final int versionchecklib_write_permission_deny = 0x00003a1e;
        public static final int video_loading_failed = 0x00003a1f;
        public static final int wallet = 0x00003a20;
        public static final int webview_all_file = 0x00003a21;
        public static final int webview_find_all_file = 0x00003a22;
        public static final int webview_hunbohui = 0x00003a23;
        public static final int webview_please_install_alipay_client = 0x00003a24;
        public static final int webview_select_phone_record_file = 0x00003a25;
        public static final int wechat_num = 0x00003a26;
        public static final int why_is_this_happening = 0x00003a27;
        public static final int withdraw = 0x00003a28;
        public static final int withdrawal_amount = 0x00003a29;
        public static final int withdrawal_amount_num = 0x00003a2a;
        public static final int withdrawal_failed = 0x00003a2b;
        public static final int withdrawal_successful = 0x00003a2c;
        public static final int withdrawal_to = 0x00003a2d;
        public static final int write_down_your_baby_comments = 0x00003a2e;
        public static final int wx_binded = 0x00003a2f;
        public static final int wx_id = 0x00003a30;
        public static final int wx_not_bind = 0x00003a31;
        public static final int wx_secret = 0x00003a32;
        public static final int you_have_arrived = 0x00003a33;
        /**
         * This is the highest string ID, 0x00003a34. A name that sorts after
         * your_account_is_abnormal would take 0x00003a35, and no constant in this file holds that
         * value.
         */
        public static final int your_account_is_abnormal = 0x00003a34;
    }


    /**
     * Plural IDs use their own short run, 0x00003554 to 0x00003556, and sort by name like the
     * strings. The field type is a plain int, so the compiler cannot tell a plurals ID from a
     * string or layout ID. Passing one where another kind is expected compiles without complaint.
     */
    public static final class plurals {
        /**
         * The two exo_controls_ entries and mtrl_badge_content_description are consecutive, one
         * apart each: 0x00003554, 0x00003555, 0x00003556.
         */
        public static final int exo_controls_fastforward_by_amount_description = 0x00003554;
        public static final int exo_controls_rewind_by_amount_description = 0x00003555;
        public static final int mtrl_badge_content_description = 0x00003556;
    }


    /**
     * The menu class holds a single ID, 0x00003553. That is one below the first plurals value, so
     * the menu and plurals values touch but do not overlap.
     */
    public static final class menu {
        /**
         * Any added menu name that sorts after ucrop_menu_activity would need a value that is not
         * already used by plurals. 0x00003554 is taken by
         * exo_controls_fastforward_by_amount_description.
         */
        public static final int ucrop_menu_activity = 0x00003553;
    }


    /**
     * Layout IDs run unbroken from 0x00002d4d (11597) to 0x00002e79 (11897), which is 301
     * constants in name order. This range lies below the menu, plurals and string ranges and
     * overlaps none of them. Across all four classes, every value in this file appears only once.
     */
    public static final class layout {
        /**
         * The abc_ entries come first because they sort first. They take values 0x00002d4d to
         * 0x00002d68 before activity_about_us at 0x00002d69.
         */
        public static final int abc_action_bar_title_item = 0x00002d4d;
        public static final int abc_action_bar_up_container = 0x00002d4e;
        public static final int abc_action_menu_item_layout = 0x00002d4f;
        public static final int abc_action_menu_layout = 0x00002d50;
        public static final int abc_action_mode_bar = 0x00002d51;
        public static final int abc_action_mode_close_item_material = 0x00002d52;
        public static final int abc_activity_chooser_view = 0x00002d53;
        public static final int abc_activity_chooser_view_list_item = 0x00002d54;
        public static final int abc_alert_dialog_button_bar_material = 0x00002d55;
        public static final int abc_alert_dialog_material = 0x00002d56;
        public static final int abc_alert_dialog_title_material = 0x00002d57;
        public static final int abc_cascading_menu_item_layout = 0x00002d58;
        public static final int abc_dialog_title_material = 0x00002d59;
        public static final int abc_expanded_menu_layout = 0x00002d5a;
        public static final int abc_list_menu_item_checkbox = 0x00002d5b;
        public static final int abc_list_menu_item_icon = 0x00002d5c;
        public static final int abc_list_menu_item_layout = 0x00002d5d;
        public static final int abc_list_menu_item_radio = 0x00002d5e;
        public static final int abc_popup_menu_header_item_layout = 0x00002d5f;
        public static final int abc_popup_menu_item_layout = 0x00002d60;
        public static final int abc_screen_content_include = 0x00002d61;
        public static final int abc_screen_simple = 0x00002d62;
        public static final int abc_screen_simple_overlay_action_mode = 0x00002d63;
        public static final int abc_screen_toolbar = 0x00002d64;
        public static final int abc_search_dropdown_item_icons_2line = 0x00002d65;
        public static final int abc_search_view = 0x00002d66;
        public static final int abc_select_dialog_material = 0x00002d67;
        public static final int abc_tooltip = 0x00002d68;
        /**
         * The activity_ layouts continue the same run with no gap after abc_tooltip. Inserting one
         * here would shift all later layout IDs, including every adapter_, album_, bbs_, comment_,
         * common_, design_ and dialog_ entry.
         */
        public static final int activity_about_us = 0x00002d69;
        public static final int activity_advertising = 0x00002d6a;
        public static final int activity_alipay_info = 0x00002d6b;
        public static final int activity_authenticated_by_real_name = 0x00002d6c;
        public static final int activity_balance = 0x00002d6d;
        public static final int activity_bind_account = 0x00002d6e;
        public static final int activity_bind_alipay = 0x00002d6f;
        public static final int activity_bind_alipay_failure = 0x00002d70;
        public static final int activity_bind_alipay_submit = 0x00002d71;
        public static final int activity_card_package_detail = 0x00002d72;
        public static final int activity_change_environment = 0x00002d73;
        public static final int activity_collection_list = 0x00002d74;
        public static final int activity_endisable_service = 0x00002d75;
        public static final int activity_feedback = 0x00002d76;
        public static final int activity_followed_user_list = 0x00002d77;
        public static final int activity_help = 0x00002d78;
        public static final int activity_hide_setting = 0x00002d79;
        public static final int activity_image = 0x00002d7a;
        public static final int activity_image_editor = 0x00002d7b;
        public static final int activity_image_editor_main = 0x00002d7c;
        public static final int activity_income_and_expenditure_details = 0x00002d7d;
        public static final int activity_local_draft = 0x00002d7e;
        public static final int activity_main_tab = 0x00002d7f;
        public static final int activity_media_post = 0x00002d80;
        public static final int activity_member_center = 0x00002d81;
        public static final int activity_message_type = 0x00002d82;
        public static final int activity_my = 0x00002d83;
        public static final int activity_my_act = 0x00002d84;
        public static final int activity_my_card_package = 0x00002d85;
        public static final int activity_my_remark_gift_acitivity = 0x00002d86;
        public static final int activity_my_shopping_allowance = 0x00002d87;
        public static final int activity_my_wallet = 0x00002d88;
        public static final int activity_new_city_select = 0x00002d89;
        public static final int activity_no_bind_alipay = 0x00002d8a;
        public static final int activity_official_wechat = 0x00002d8b;
        public static final int activity_other_order_list = 0x00002d8c;
        public static final int activity_personal_profile = 0x00002d8d;
        public static final int activity_photo_scan_layout = 0x00002d8e;
        public static final int activity_pick_layout_v2 = 0x00002d8f;
        public static final int activity_picker_pager_layout_v2 = 0x00002d90;
        public static final int activity_plaza = 0x00002d91;
        public static final int activity_publish_city_select = 0x00002d92;
        public static final int activity_real_name_authentication = 0x00002d93;
        public static final int activity_recommand_goods = 0x00002d94;
        public static final int activity_select_order = 0x00002d95;
        public static final int activity_setting = 0x00002d96;
        public static final int activity_shipping_address = 0x00002d97;
        public static final int activity_shipping_address_edit = 0x00002d98;
        public static final int activity_store_and_product_list = 0x00002d99;
        public static final int activity_tag_list = 0x00002d9a;
        public static final int activity_video_select_frame = 0x00002d9b;
        public static final int activity_withdraw = 0x00002d9c;
        public static final int activity_withdraw_failure = 0x00002d9d;
        public static final int activity_withdraw_success = 0x00002d9e;
        public static final int activity_withdrawing = 0x00002d9f;
        /**
         * This name sorts before adapter_album_list_item because "adaper" orders ahead of
         * "adapter". That is why its value, 0x00002da0, is the lower of the two.
         */
        public static final int adaper_primary_tag_item = 0x00002da0;
        public static final int adapter_album_list_item = 0x00002da1;
        public static final int adapter_follow_user_list = 0x00002da2;
        public static final int adapter_hot_city = 0x00002da3;
        public static final int adapter_hot_city_item = 0x00002da4;
        public static final int adapter_item_contact = 0x00002da5;
        public static final int adapter_item_index_contact = 0x00002da6;
        public static final int adapter_my_collection = 0x00002da7;
        public static final int adapter_order_list_item = 0x00002da8;
        public static final int adapter_product_list_item = 0x00002da9;
        public static final int adapter_publish_card = 0x00002daa;
        public static final int adapter_recommend_goods_list = 0x00002dab;
        public static final int adapter_search_city_item = 0x00002dac;
        public static final int adapter_search_tag_list = 0x00002dad;
        public static final int adapter_secondary_tag_item = 0x00002dae;
        public static final int adapter_store_list_item = 0x00002daf;
        public static final int adapter_vip_privilege_item = 0x00002db0;
        public static final int adapter_zh_card_img_item = 0x00002db1;
        public static final int album_adapter_select_photo_item = 0x00002db2;
        public static final int album_adapter_selected_image_item = 0x00002db3;
        public static final int album_capture_video_activity = 0x00002db4;
        public static final int album_dialog_selected_image_view = 0x00002db5;
        public static final int album_down_btn = 0x00002db6;
        public static final int album_original_btn = 0x00002db7;
        public static final int baseres_toast_layout = 0x00002db8;
        /**
         * bbs_acitivity_vest_list sorts ahead of bbs_activit_answer_details and
         * bbs_activity_add_answer because of the letters as written. Any comparison that goes by
         * value follows this spelling, not the one the words suggest.
         */
        public static final int bbs_acitivity_vest_list = 0x00002db9;
        public static final int bbs_activit_answer_details = 0x00002dba;
        public static final int bbs_activity_add_answer = 0x00002dbb;
        public static final int bbs_activity_ask_details = 0x00002dbc;
        public static final int bbs_activity_bbs = 0x00002dbd;
        public static final int bbs_activity_bbssection_detail = 0x00002dbe;
        public static final int bbs_activity_choice_store = 0x00002dbf;
        public static final int bbs_activity_comment_details = 0x00002dc0;
        public static final int bbs_activity_comment_list = 0x00002dc1;
        public static final int bbs_activity_dynamic_details = 0x00002dc2;
        public static final int bbs_activity_dynamic_list = 0x00002dc3;
        public static final int bbs_activity_edit = 0x00002dc4;
        public static final int bbs_activity_edit_store = 0x00002dc5;
        public static final int bbs_activity_err_404 = 0x00002dc6;
        public static final int bbs_activity_interlocution_choceness = 0x00002dc7;
        public static final int bbs_activity_interlocution_home = 0x00002dc8;
        public static final int bbs_activity_new_search_result = 0x00002dc9;
        public static final int bbs_activity_personal = 0x00002dca;
        public static final int bbs_activity_programa_list = 0x00002dcb;
        public static final int bbs_activity_question_edit = 0x00002dcc;
        public static final int bbs_activity_search = 0x00002dcd;
        public static final int bbs_activity_searchresult = 0x00002dce;
        public static final int bbs_activity_speical_topic_choiceness = 0x00002dcf;
        public static final int bbs_activity_strategy_details = 0x00002dd0;
        public static final int bbs_activity_strategy_list = 0x00002dd1;
        public static final int bbs_activity_strategy_topic_list = 0x00002dd2;
        public static final int bbs_activity_subject_list_layout = 0x00002dd3;
        public static final int bbs_activity_topic_details = 0x00002dd4;
        public static final int bbs_activity_topic_layout = 0x00002dd5;
        public static final int bbs_activity_whole_section = 0x00002dd6;
        public static final int bbs_adapter_activity_list = 0x00002dd7;
        public static final int bbs_adapter_bask_order = 0x00002dd8;
        public static final int bbs_adapter_search_also_like = 0x00002dd9;
        public static final int bbs_adapter_tag_layout_item = 0x00002dda;
        public static final int bbs_adapter_topic_ask_anwser_list_no_img_item = 0x00002ddb;
        public static final int bbs_adapter_topic_ask_anwser_list_small_img_item = 0x00002ddc;
        public static final int bbs_answer_reply_item = 0x00002ddd;
        public static final int bbs_ask_list_item = 0x00002dde;
        public static final int bbs_avator_layout = 0x00002ddf;
        public static final int bbs_dialog_edit = 0x00002de0;
        public static final int bbs_dialog_no_win_award = 0x00002de1;
        public static final int bbs_dialog_share_award = 0x00002de2;
        public static final int bbs_dialog_win_award = 0x00002de3;
        public static final int bbs_drafts_layout = 0x00002de4;
        public static final int bbs_drafts_layout_item = 0x00002de5;
        public static final int bbs_foot_dynamic_details = 0x00002de6;
        public static final int bbs_fragment_ask_list = 0x00002de7;
        public static final int bbs_fragment_personal_item = 0x00002de8;
        public static final int bbs_fragment_search_result = 0x00002de9;
        public static final int bbs_fragment_strategy_list = 0x00002dea;
        public static final int bbs_fragment_topic_item = 0x00002deb;
        public static final int bbs_gl_home_item_layout = 0x00002dec;
        public static final int bbs_gonglue_list_item = 0x00002ded;
        public static final int bbs_head_answer_details = 0x00002dee;
        public static final int bbs_head_ask_details = 0x00002def;
        public static final int bbs_head_dynamic_details = 0x00002df0;
        public static final int bbs_head_interlocution_choiceness = 0x00002df1;
        public static final int bbs_include_no_search_result = 0x00002df2;
        public static final int bbs_item_ask_aswer_list = 0x00002df3;
        public static final int bbs_item_ask_home_benner = 0x00002df4;
        public static final int bbs_item_ask_home_tag = 0x00002df5;
        public static final int bbs_item_big_pic_layout = 0x00002df6;
        public static final int bbs_item_comment_list = 0x00002df7;
        public static final int bbs_item_dynamic_img = 0x00002df8;
        public static final int bbs_item_dynamic_list = 0x00002df9;
        public static final int bbs_item_edit_layout = 0x00002dfa;
        public static final int bbs_item_filter_list = 0x00002dfb;
        public static final int bbs_item_image = 0x00002dfc;
        public static final int bbs_item_image_layout = 0x00002dfd;
        public static final int bbs_item_image_list = 0x00002dfe;
        public static final int bbs_item_more_pic_layout = 0x00002dff;
        /**
         * The layout run crosses from 0x00002dff to 0x00002e00 here without a gap.
         * bbs_item_nav_list is exactly one above bbs_item_more_pic_layout.
         */
        public static final int bbs_item_nav_list = 0x00002e00;
        public static final int bbs_item_new_nav_list = 0x00002e01;
        public static final int bbs_item_no_pic_layout = 0x00002e02;
        public static final int bbs_item_related_product_list = 0x00002e03;
        public static final int bbs_item_reply_has_head = 0x00002e04;
        public static final int bbs_item_reply_list = 0x00002e05;
        public static final int bbs_item_scloumn = 0x00002e06;
        public static final int bbs_item_search_store_tag = 0x00002e07;
        public static final int bbs_item_small_pic_layout = 0x00002e08;
        public static final int bbs_item_special_topic = 0x00002e09;
        public static final int bbs_item_tiyan_layout = 0x00002e0a;
        public static final int bbs_item_tuwen_content = 0x00002e0b;
        public static final int bbs_item_vest_list = 0x00002e0c;
        public static final int bbs_layout_state_no_info = 0x00002e0d;
        public static final int bbs_layout_state_no_info_list = 0x00002e0e;
        public static final int bbs_my_custom_dialog = 0x00002e0f;
        public static final int bbs_new_banner_item_tv = 0x00002e10;
        public static final int bbs_new_fragment_bbs_layout = 0x00002e11;
        public static final int bbs_new_fragment_list_layout = 0x00002e12;
        public static final int bbs_new_fragment_listitem_layout = 0x00002e13;
        public static final int bbs_new_home_search_title = 0x00002e14;
        public static final int bbs_new_item_banner = 0x00002e15;
        public static final int bbs_no_data_layout = 0x00002e16;
        public static final int bbs_nomore_layout = 0x00002e17;
        public static final int bbs_page_end_view = 0x00002e18;
        public static final int bbs_post_btn_item_layout = 0x00002e19;
        public static final int bbs_programa_list_item = 0x00002e1a;
        public static final int bbs_question_success_activity = 0x00002e1b;
        public static final int bbs_rec_subject_item = 0x00002e1c;
        public static final int bbs_recommend_dialog = 0x00002e1d;
        public static final int bbs_recommend_dialog_product_item_layout = 0x00002e1e;
        public static final int bbs_recommend_dialog_store_item_layout = 0x00002e1f;
        public static final int bbs_recommend_section_item_layout = 0x00002e20;
        public static final int bbs_related_strategy_list_item = 0x00002e21;
        public static final int bbs_save_dialog_layout = 0x00002e22;
        public static final int bbs_search_list_item = 0x00002e23;
        public static final int bbs_search_result_fragment_layout = 0x00002e24;
        public static final int bbs_search_title = 0x00002e25;
        public static final int bbs_section_top_item_layout = 0x00002e26;
        public static final int bbs_simple_list_item = 0x00002e27;
        public static final int bbs_sliding_layout_tab = 0x00002e28;
        public static final int bbs_strategy_details_head_view = 0x00002e29;
        public static final int bbs_strategy_details_recommend_view = 0x00002e2a;
        public static final int bbs_strategy_list_item_big_img = 0x00002e2b;
        public static final int bbs_strategy_list_item_small_img = 0x00002e2c;
        public static final int bbs_subject_bullet_item = 0x00002e2d;
        public static final int bbs_subject_detail_headview = 0x00002e2e;
        public static final int bbs_subject_detail_layout = 0x00002e2f;
        public static final int bbs_subject_list_item_layout = 0x00002e30;
        public static final int bbs_toast_jinyan_hint = 0x00002e31;
        public static final int bbs_toast_point_hint = 0x00002e32;
        public static final int bbs_view_err_404 = 0x00002e33;
        public static final int bbs_view_hot_word_and_recommend = 0x00002e34;
        public static final int bbs_view_no_search_result = 0x00002e35;
        public static final int bbs_view_strategy_ad = 0x00002e36;
        public static final int bbs_view_video = 0x00002e37;
        public static final int bbs_vote_item_layout = 0x00002e38;
        public static final int bbs_voted_result_item = 0x00002e39;
        public static final int bbs_whole_section_item_layout = 0x00002e3a;
        /**
         * bind_phone_activity follows bbs_whole_section_item_layout directly, at 0x00002e3b,
         * because "bi" sorts after "bb". It marks the end of the bbs_ block of layout values.
         */
        public static final int bind_phone_activity = 0x00002e3b;
        public static final int channel_adv_view = 0x00002e3c;
        public static final int comment_activity_comment_list = 0x00002e3d;
        public static final int comment_activity_consumer_voucher = 0x00002e3e;
        public static final int comment_activity_show_comment_detail_v2 = 0x00002e3f;
        public static final int comment_activity_upload_order = 0x00002e40;
        public static final int comment_activity_uploaded_list = 0x00002e41;
        public static final int comment_activity_view = 0x00002e42;
        public static final int comment_adapter_item_photo = 0x00002e43;
        public static final int comment_adapter_list = 0x00002e44;
        public static final int comment_adapter_other_comment_list = 0x00002e45;
        public static final int comment_adapter_tag_layout_item = 0x00002e46;
        public static final int comment_adapter_view = 0x00002e47;
        public static final int comment_again_include = 0x00002e48;
        public static final int comment_area = 0x00002e49;
        public static final int comment_detail_native_include = 0x00002e4a;
        public static final int comment_detail_v2 = 0x00002e4b;
        public static final int comment_dialog_reply = 0x00002e4c;
        public static final int comment_first_v2 = 0x00002e4d;
        public static final int comment_head_adv = 0x00002e4e;
        public static final int comment_head_star_filter = 0x00002e4f;
        public static final int comment_item_add_photo = 0x00002e50;
        public static final int comment_item_consumer_voucher_image = 0x00002e51;
        public static final int comment_item_consumer_voucher_text = 0x00002e52;
        public static final int comment_list_bottom_operation = 0x00002e53;
        public static final int comment_list_view_user_info = 0x00002e54;
        public static final int comment_no_data = 0x00002e55;
        public static final int comment_over_all_adapter = 0x00002e56;
        public static final int comment_over_all_comment = 0x00002e57;
        public static final int comment_publish_activity = 0x00002e58;
        public static final int comment_statu_layout = 0x00002e59;
        public static final int comment_store_activity = 0x00002e5a;
        public static final int comment_store_product_include = 0x00002e5b;
        public static final int comment_tag_flow_layout = 0x00002e5c;
        public static final int common_empty_overlay = 0x00002e5d;
        public static final int common_error_overlay = 0x00002e5e;
        public static final int common_gray_overlay = 0x00002e5f;
        public static final int common_loading_overlay = 0x00002e60;
        public static final int common_tips_loading = 0x00002e61;
        public static final int common_toastlayout = 0x00002e62;
        public static final int content_item = 0x00002e63;
        public static final int custom_dialog = 0x00002e64;
        public static final int custom_message_view = 0x00002e65;
        /**
         * dailog_version_info sorts between custom_message_view and design_bottom_navigation_item
         * according to its spelling as written. It gets 0x00002e66 on that basis.
         */
        public static final int dailog_version_info = 0x00002e66;
        public static final int design_bottom_navigation_item = 0x00002e67;
        public static final int design_bottom_sheet_dialog = 0x00002e68;
        public static final int design_layout_snackbar = 0x00002e69;
        public static final int design_layout_snackbar_include = 0x00002e6a;
        public static final int design_layout_tab_icon = 0x00002e6b;
        public static final int design_layout_tab_text = 0x00002e6c;
        public static final int design_menu_item_action_area = 0x00002e6d;
        public static final int design_navigation_item = 0x00002e6e;
        public static final int design_navigation_item_header = 0x00002e6f;
        public static final int design_navigation_item_separator = 0x00002e70;
        public static final int design_navigation_item_subheader = 0x00002e71;
        public static final int design_navigation_menu = 0x00002e72;
        public static final int design_navigation_menu_item = 0x00002e73;
        public static final int design_text_input_end_icon = 0x00002e74;
        public static final int design_text_input_start_icon = 0x00002e75;
        public static final int dialog_account_exception_item_layout = 0x00002e76;
        public static final int dialog_account_exception_layout = 0x00002e77;
        public static final int dialog_account_reason_layout = 0x00002e78;
        /**
         * This is the highest layout ID, 0x00002e79. A layout name that sorts after
         * dialog_add_marriage_node would take 0x00002e7a, and no constant in this file holds that
         * value.
         */
        public static final int dialog_add_marriage_node = 0x00002e79;
    }


    /**
     * Dimension identifiers, numbered one apart from 3101 through 3179, which is 3179 − 3101 + 1 =
     * 79 constants in name order. Every field here is a static final int set from a literal, so
     * each is a compile-time constant. The Java compiler copies the number into any class that
     * reads it, and the field may serve as a switch case label or an annotation element value. A
     * changed number reaches a caller only when that caller is compiled again. A caller that is
     * not recompiled keeps the old number without any error.
     */
    public static final class dimen {
        /**
         * The block starts at 3101 and climbs by exactly one per line, following the order of the
         * names. Adding a name in the middle while keeping that shape moves every later number up
         * by one. That changes the copied value seen by callers of all those later names, not only
         * the new one.
         */
        public static final int abc_action_bar_content_inset_material               = 3101;
        public static final int abc_action_bar_content_inset_with_nav               = 3102;
        public static final int abc_action_bar_default_height_material              = 3103;
        public static final int abc_action_bar_default_padding_end_material         = 3104;
        public static final int abc_action_bar_default_padding_start_material       = 3105;
        public static final int abc_action_bar_elevation_material                   = 3106;
        public static final int abc_action_bar_icon_vertical_padding_material       = 3107;
        public static final int abc_action_bar_overflow_padding_end_material        = 3108;
        public static final int abc_action_bar_overflow_padding_start_material      = 3109;
        public static final int abc_action_bar_stacked_max_height                   = 3110;
        public static final int abc_action_bar_stacked_tab_max_width                = 3111;
        public static final int abc_action_bar_subtitle_bottom_margin_material      = 3112;
        public static final int abc_action_bar_subtitle_top_margin_material         = 3113;
        public static final int abc_action_button_min_height_material               = 3114;
        public static final int abc_action_button_min_width_material                = 3115;
        public static final int abc_action_button_min_width_overflow_material       = 3116;
        public static final int abc_alert_dialog_button_bar_height                  = 3117;
        public static final int abc_alert_dialog_button_dimen                       = 3118;
        public static final int abc_button_inset_horizontal_material                = 3119;
        public static final int abc_button_inset_vertical_material                  = 3120;
        public static final int abc_button_padding_horizontal_material              = 3121;
        public static final int abc_button_padding_vertical_material                = 3122;
        public static final int abc_cascading_menus_min_smallest_width              = 3123;
        public static final int abc_config_prefDialogWidth                          = 3124;
        public static final int abc_control_corner_material                         = 3125;
        public static final int abc_control_inset_material                          = 3126;
        public static final int abc_control_padding_material                        = 3127;
        public static final int abc_dialog_corner_radius_material                   = 3128;
        public static final int abc_dialog_fixed_height_major                       = 3129;
        public static final int abc_dialog_fixed_height_minor                       = 3130;
        public static final int abc_dialog_fixed_width_major                        = 3131;
        public static final int abc_dialog_fixed_width_minor                        = 3132;
        public static final int abc_dialog_list_padding_bottom_no_buttons           = 3133;
        public static final int abc_dialog_list_padding_top_no_title                = 3134;
        public static final int abc_dialog_min_width_major                          = 3135;
        public static final int abc_dialog_min_width_minor                          = 3136;
        public static final int abc_dialog_padding_material                         = 3137;
        public static final int abc_dialog_padding_top_material                     = 3138;
        public static final int abc_dialog_title_divider_material                   = 3139;
        public static final int abc_disabled_alpha_material_dark                    = 3140;
        public static final int abc_disabled_alpha_material_light                   = 3141;
        public static final int abc_dropdownitem_icon_width                         = 3142;
        public static final int abc_dropdownitem_text_padding_left                  = 3143;
        public static final int abc_dropdownitem_text_padding_right                 = 3144;
        public static final int abc_edit_text_inset_bottom_material                 = 3145;
        public static final int abc_edit_text_inset_horizontal_material             = 3146;
        public static final int abc_edit_text_inset_top_material                    = 3147;
        public static final int abc_floating_window_z                               = 3148;
        public static final int abc_list_item_height_large_material                 = 3149;
        public static final int abc_list_item_height_material                       = 3150;
        public static final int abc_list_item_height_small_material                 = 3151;
        public static final int abc_list_item_padding_horizontal_material           = 3152;
        public static final int abc_panel_menu_list_width                           = 3153;
        public static final int abc_progress_bar_height_material                    = 3154;
        public static final int abc_search_view_preferred_height                    = 3155;
        public static final int abc_search_view_preferred_width                     = 3156;
        public static final int abc_seekbar_track_background_height_material        = 3157;
        public static final int abc_seekbar_track_progress_height_material          = 3158;
        public static final int abc_select_dialog_padding_start_material            = 3159;
        public static final int abc_switch_padding                                  = 3160;
        public static final int abc_text_size_body_1_material                       = 3161;
        public static final int abc_text_size_body_2_material                       = 3162;
        public static final int abc_text_size_button_material                       = 3163;
        public static final int abc_text_size_caption_material                      = 3164;
        public static final int abc_text_size_display_1_material                    = 3165;
        public static final int abc_text_size_display_2_material                    = 3166;
        public static final int abc_text_size_display_3_material                    = 3167;
        public static final int abc_text_size_display_4_material                    = 3168;
        public static final int abc_text_size_headline_material                     = 3169;
        public static final int abc_text_size_large_material                        = 3170;
        public static final int abc_text_size_medium_material                       = 3171;
        public static final int abc_text_size_menu_header_material                  = 3172;
        public static final int abc_text_size_menu_material                         = 3173;
        public static final int abc_text_size_small_material                        = 3174;
        public static final int abc_text_size_subhead_material                      = 3175;
        public static final int abc_text_size_subtitle_material_toolbar             = 3176;
        public static final int abc_text_size_title_material                        = 3177;
        public static final int abc_text_size_title_material_toolbar                = 3178;
        /**
         * Last dimen value, 3179. A name that sorts after this one would take 3180 and leave every
         * existing number as it is. The drawable block starts at 5804, so the two ranges do not
         * overlap, and any int from one class differs from every int in the other. That stays true
         * only while new dimen entries stay below 5804 and new drawable entries stay above 6133.
         */
        public static final int action_bar_size                                     = 3179;
    }


    /**
     * Drawable identifiers, numbered one apart from 5804 through 6133, which is 6133 − 5804 + 1 =
     * 330 constants. Like the dimen block, they are kept in name order, and callers copy them when
     * they are compiled. No two fields in this class share a number. Two of them may therefore sit
     * as case labels in one switch statement, which Java rejects when labels repeat. A new entry
     * that reuses a value would break any such switch that names both constants.
     */
    public static final class drawable {
        /**
         * First drawable value. Names sort by plain character code, not by word. The underscore's
         * code is below every lowercase letter, so scan_colors_btn comes before all the scankit_
         * names. Digits sort below letters, so service_bg_1c29ac_252a5e_radius_2 leads the
         * service_bg_ group. A new name goes where this same ordering puts it.
         */
        public static final int scan_colors_btn                                = 5804;
        public static final int scankit_appbar_pressed_selected                = 5805;
        public static final int scankit_appbar_pressed_shape                   = 5806;
        public static final int scankit_back                                   = 5807;
        public static final int scankit_dialog_bg                              = 5808;
        public static final int scankit_flash_selected_selector2               = 5809;
        public static final int scankit_flash_selector                         = 5810;
        public static final int scankit_flashlight_layer_off                   = 5811;
        public static final int scankit_flashlight_layer_on                    = 5812;
        public static final int scankit_flashlight_off                         = 5813;
        public static final int scankit_flashlight_on                          = 5814;
        public static final int scankit_hivision_light                         = 5815;
        public static final int scankit_ic_back                                = 5816;
        public static final int scankit_ic_light_off                           = 5817;
        public static final int scankit_ic_light_on                            = 5818;
        public static final int scankit_ic_photo                               = 5819;
        public static final int scankit_photo                                  = 5820;
        public static final int scankit_scan_light                             = 5821;
        public static final int scankit_scan_tail                              = 5822;
        /**
         * This constant, 5823, and service_bg_content_follow_success, 5875, share everything after
         * their first word but are separate fields with separate numbers. Replacing one name with
         * the other in a caller changes which number that caller receives.
         */
        public static final int search_bg_content_follow_success               = 5823;
        public static final int search_bg_filter_confirm_btn_bg                = 5824;
        public static final int search_bg_filter_item_tab_red_selector         = 5825;
        public static final int search_bg_filter_item_tab_red_shape            = 5826;
        public static final int search_bg_filter_item_tab_shape                = 5827;
        public static final int search_bg_filter_reset_btn_shape               = 5828;
        public static final int search_bg_top                                  = 5829;
        public static final int search_ic_arrow_right                          = 5830;
        public static final int search_ic_clean                                = 5831;
        public static final int search_ic_comment_star                         = 5832;
        public static final int search_ic_community_search_no_data             = 5833;
        public static final int search_ic_default                              = 5834;
        public static final int search_ic_delete                               = 5835;
        public static final int search_ic_eye                                  = 5836;
        public static final int search_ic_follow_btn_followed                  = 5837;
        public static final int search_ic_follow_btn_mutual_attention          = 5838;
        public static final int search_ic_follow_btn_unfollow                  = 5839;
        public static final int search_ic_result_search                        = 5840;
        public static final int search_ic_search                               = 5841;
        public static final int search_ic_tab_content                          = 5842;
        public static final int search_ic_tab_product                          = 5843;
        public static final int search_ic_tab_store                            = 5844;
        public static final int search_ic_tab_synthesize                       = 5845;
        public static final int search_ic_tab_user                             = 5846;
        public static final int search_ic_top                                  = 5847;
        public static final int search_ic_user_re                              = 5848;
        public static final int search_ic_video                                = 5849;
        public static final int search_selector_filter_icon                    = 5850;
        public static final int search_shape_rank_bg                           = 5851;
        /**
         * This name and search_bg_filter_item_tab_red_selector differ only by one underscore, yet
         * they are separate constants, 5852 and 5825. Merging or renaming either one changes the
         * number a caller gets. Because the underscore sorts below every lowercase letter, this
         * name falls after every search_ name rather than next to its near twin.
         */
        public static final int searchbg_filter_item_tab_red_selector          = 5852;
        public static final int select_all_city_check_drawable                 = 5853;
        public static final int select_check_drawable                          = 5854;
        public static final int select_marriage_node_bg                        = 5855;
        public static final int select_primary_tag_text_color                  = 5856;
        public static final int selector_clear_bg                              = 5857;
        public static final int selector_pickerview_btn                        = 5858;
        public static final int selector_post_btn_bg                           = 5859;
        public static final int selector_primary_tag_indicator                 = 5860;
        public static final int selector_publish_post_btn_bg                   = 5861;
        public static final int selector_rotate_bg                             = 5862;
        public static final int selector_select_city_item_bg                   = 5863;
        public static final int sensors_focus_close                            = 5864;
        public static final int sensors_focus_loading_image                    = 5865;
        /**
         * This name sorts after the sensors_ names and before every service_ name, because its
         * third letter comes before the v in service. A new name sharing its prefix lands here,
         * not among the search_ names.
         */
        public static final int serach_ic_left_back                            = 5866;
        public static final int service_bg_1c29ac_252a5e_radius_2              = 5867;
        public static final int service_bg_575757_000000_radius_2              = 5868;
        public static final int service_bg_5e3820_918478_radius_2              = 5869;
        public static final int service_bg_6cadff_4762fe_radius_2              = 5870;
        public static final int service_bg_ba219d_e63170_radius_2              = 5871;
        public static final int service_bg_c49e6c_94754c_radius_2              = 5872;
        public static final int service_bg_circle_4dffffff                     = 5873;
        public static final int service_bg_common_dialog_shape                 = 5874;
        public static final int service_bg_content_follow_success              = 5875;
        public static final int service_bg_coupon_replace_item                 = 5876;
        public static final int service_bg_ff0000_ff7f28_radius_2              = 5877;
        public static final int service_bg_ff3b50_ff5542_radius_20             = 5878;
        public static final int service_bg_ff3b50_ff5542_topleft_4_bottomright_4 = 5879;
        public static final int service_bg_ff6f55_ff4f31_radius_2              = 5880;
        public static final int service_bg_ff9a60_ff7935_radius_2              = 5881;
        public static final int service_bg_gradient_black_270_0_40             = 5882;
        public static final int service_bg_gradient_black_270_40_0             = 5883;
        public static final int service_bg_loading_back                        = 5884;
        public static final int service_bg_receive_coupon_sccess               = 5885;
        public static final int service_bg_title_ff4d88_f2f6f9                 = 5886;
        public static final int service_bg_title_ff4d88_ff3b50                 = 5887;
        public static final int service_bottom_seek_progress                   = 5888;
        public static final int service_copy_tip                               = 5889;
        public static final int service_coupon_select_status                   = 5890;
        public static final int service_div_common_shape                       = 5891;
        public static final int service_div_common_vertical_line_shape         = 5892;
        public static final int service_div_f5f8fa_10dp_shape                  = 5893;
        public static final int service_div_white_15dp_shape                   = 5894;
        public static final int service_filter_down_icon                       = 5895;
        public static final int service_filter_down_red_icon                   = 5896;
        public static final int service_filter_up_icon                         = 5897;
        public static final int service_ic_bg_loading                          = 5898;
        public static final int service_ic_cancel_x                            = 5899;
        public static final int service_ic_close                               = 5900;
        public static final int service_ic_data_empty                          = 5901;
        public static final int service_ic_invalid_coupon                      = 5902;
        public static final int service_ic_live_status                         = 5903;
        public static final int service_ic_living_float_bg                     = 5904;
        public static final int service_ic_loading                             = 5905;
        public static final int service_ic_platform_coupon                     = 5906;
        public static final int service_ic_preheat_float_bg                    = 5907;
        public static final int service_ic_red_heart                           = 5908;
        public static final int service_ic_refresh                             = 5909;
        public static final int service_ic_share_qq                            = 5910;
        public static final int service_ic_share_qzone                         = 5911;
        public static final int service_ic_share_save_photo                    = 5912;
        public static final int service_ic_share_sina                          = 5913;
        public static final int service_ic_share_wechat                        = 5914;
        public static final int service_ic_share_wechat_circle                 = 5915;
        public static final int service_ic_special                             = 5916;
        public static final int service_ic_special_left                        = 5917;
        public static final int service_ic_special_right                       = 5918;
        public static final int service_ic_store_coupon                        = 5919;
        public static final int service_ic_travel_industry_more                = 5920;
        public static final int service_ic_unlock_tip_close                    = 5921;
        public static final int service_ic_unred_heart                         = 5922;
        public static final int service_icon_alert                             = 5923;
        public static final int service_icon_arrow_down                        = 5924;
        public static final int service_icon_arrow_up                          = 5925;
        public static final int service_icon_back                              = 5926;
        public static final int service_icon_back_arrow                        = 5927;
        public static final int service_icon_black_left_arrow                  = 5928;
        public static final int service_icon_black_right_arrow                 = 5929;
        public static final int service_icon_camera                            = 5930;
        public static final int service_icon_cancel                            = 5931;
        public static final int service_icon_close                             = 5932;
        public static final int service_icon_collect                           = 5933;
        public static final int service_icon_collect_true                      = 5934;
        public static final int service_icon_comment                           = 5935;
        public static final int service_icon_comment_list                      = 5936;
        public static final int service_icon_default_avatar                    = 5937;
        public static final int service_icon_message                           = 5938;
        public static final int service_icon_micro_film_play                   = 5939;
        public static final int service_icon_new_black_right_back              = 5940;
        public static final int service_icon_praise                            = 5941;
        public static final int service_icon_praise_list                       = 5942;
        public static final int service_icon_praise_true                       = 5943;
        public static final int service_icon_praise_true_list                  = 5944;
        public static final int service_icon_progress_refresh                  = 5945;
        public static final int service_icon_refresh_center                    = 5946;
        public static final int service_icon_right_arrow                       = 5947;
        public static final int service_icon_search                            = 5948;
        public static final int service_icon_selected                          = 5949;
        public static final int service_icon_share                             = 5950;
        public static final int service_icon_share2                            = 5951;
        public static final int service_icon_store_placeholder                 = 5952;
        public static final int service_icon_unselect                          = 5953;
        public static final int service_icon_white_back                        = 5954;
        public static final int service_icon_white_collection                  = 5955;
        public static final int service_icon_white_message                     = 5956;
        public static final int service_icon_white_search                      = 5957;
        public static final int service_icon_white_shadow_back                 = 5958;
        public static final int service_icon_white_share                       = 5959;
        public static final int service_jz_click_pause_selector                = 5960;
        public static final int service_jz_click_play_selector                 = 5961;
        public static final int service_live_ic_float_heart                    = 5962;
        public static final int service_live_ic_float_like                     = 5963;
        public static final int service_live_task_bg                           = 5964;
        public static final int service_push_dialog_bg                         = 5965;
        public static final int service_shape_999999_radius_20                 = 5966;
        public static final int service_shape_bg_fdf1f3_radius_8               = 5967;
        public static final int service_shape_bg_fdf1f3_stroke_1_ff3b50        = 5968;
        public static final int service_shape_bg_ffffff_radius_10              = 5969;
        public static final int service_shape_bg_ffffff_radius_12              = 5970;
        public static final int service_shape_ff5542_ff3b50_radius_20          = 5971;
        public static final int service_shape_radius2_bg                       = 5972;
        public static final int service_shape_stroke_1_ff3b50_radius_20        = 5973;
        public static final int service_shape_white_corner_12_bg               = 5974;
        public static final int service_task_store_progress_bg                 = 5975;
        public static final int service_tools_bg_4ca2ff_radius_4               = 5976;
        public static final int setting_new_member_icon                        = 5977;
        public static final int setting_selector_vest_btn_bg                   = 5978;
        public static final int setting_selector_vest_btn_text_color           = 5979;
        public static final int setting_shape_frame_999999_fillet_50           = 5980;
        public static final int setting_shape_frame_ff6363_fillet_50           = 5981;
        public static final int shape_666666_frame_white_bg                    = 5982;
        public static final int shape_8dp_radius                               = 5983;
        public static final int shape_add_cover_bg                             = 5984;
        public static final int shape_add_image_bg                             = 5985;
        public static final int shape_black_square                             = 5986;
        public static final int shape_bucket_list_status                       = 5987;
        public static final int shape_city_bg_selected                         = 5988;
        public static final int shape_city_bg_unselect                         = 5989;
        public static final int shape_clear_btn_selected                       = 5990;
        public static final int shape_clear_order_bg                           = 5991;
        public static final int shape_dashed                                   = 5992;
        public static final int shape_divider_eee_1px                          = 5993;
        public static final int shape_divider_transparent_10dp                 = 5994;
        public static final int shape_divider_transparent_6dp                  = 5995;
        public static final int shape_divider_transparent_8dp                  = 5996;
        public static final int shape_e1e1e1_corners_10_fram_bg                = 5997;
        public static final int shape_e1e1e1_fram_bg                           = 5998;
        public static final int shape_edit_bg                                  = 5999;
        public static final int shape_ff6363_bg                                = 6000;
        public static final int shape_ff6363_frame_white_25_bg                 = 6001;
        public static final int shape_ff6363_frame_white_bg                    = 6002;
        public static final int shape_ff6363_oval                              = 6003;
        public static final int shape_ff6363_width_4_height_4_oval             = 6004;
        public static final int shape_ff6363_width_6_height_6_oval             = 6005;
        public static final int shape_ffffff_width_4_height_4_oval             = 6006;
        public static final int shape_ffffff_width_6_height_6_oval             = 6007;
        public static final int shape_follow_user_status_bg                    = 6008;
        public static final int shape_gallery_fragment_bg                      = 6009;
        public static final int shape_gonglue_bg                               = 6010;
        public static final int shape_littletool_bg                            = 6011;
        public static final int shape_marriage_node_elected                    = 6012;
        public static final int shape_marriage_node_un_selected                = 6013;
        public static final int shape_pick_data_bg                             = 6014;
        public static final int shape_post_btn_bg_enabled_false                = 6015;
        public static final int shape_post_btn_bg_enabled_true                 = 6016;
        public static final int shape_primary_tag_indicator_selected           = 6017;
        public static final int shape_primary_tag_indicator_unselect           = 6018;
        public static final int shape_red_corner                               = 6019;
        public static final int shape_rotate_bg_selected                       = 6020;
        public static final int shape_rotate_bg_unselect                       = 6021;
        public static final int shape_search_bg                                = 6022;
        public static final int shape_select_tity_bg                           = 6023;
        public static final int shape_setting_bottom_corners_bg                = 6024;
        public static final int shape_setting_top_corners_bg                   = 6025;
        public static final int shape_skip                                     = 6026;
        public static final int shape_tag_bg                                   = 6027;
        public static final int shape_thumbnail_bg_border                      = 6028;
        public static final int shape_tool_tag_bg                              = 6029;
        public static final int shape_un_record_bg                             = 6030;
        public static final int shape_week_choicenes_mask                      = 6031;
        public static final int shape_white_16                                 = 6032;
        public static final int shape_white_bg                                 = 6033;
        public static final int shape_white_corner                             = 6034;
        public static final int shortcut_icon_handbook                         = 6035;
        public static final int shortcut_icon_invitation                       = 6036;
        public static final int shortcut_icon_note                             = 6037;
        public static final int shortcut_icon_question                         = 6038;
        public static final int shortcut_icon_ticket_solicitation              = 6039;
        public static final int skin_bg_btn_enabled_false                      = 6040;
        public static final int skin_bg_btn_enabled_true                       = 6041;
        public static final int skin_scan_light                                = 6042;
        public static final int social_ic_share_copy                           = 6043;
        public static final int social_ic_share_message                        = 6044;
        public static final int social_ic_share_qq                             = 6045;
        public static final int social_ic_share_qqzone                         = 6046;
        public static final int social_ic_share_sina                           = 6047;
        public static final int social_ic_share_wechat                         = 6048;
        public static final int social_ic_share_wechat_circle                  = 6049;
        public static final int spring_dot_background                          = 6050;
        public static final int spring_dot_stroke_background                   = 6051;
        public static final int stat_sys_third_app_notify                      = 6052;
        public static final int sticker_delete                                 = 6053;
        public static final int sticker_rotate                                 = 6054;
        public static final int strategy_ic_strategy_detail_collect_normal     = 6055;
        public static final int strategy_ic_strategy_detail_collect_select     = 6056;
        public static final int strategy_ic_strategy_detail_comment_like_normal = 6057;
        public static final int strategy_ic_strategy_detail_comment_like_select = 6058;
        public static final int strategy_ic_strategy_detail_like_normal        = 6059;
        public static final int strategy_ic_strategy_detail_like_select        = 6060;
        public static final int tabbar_hbh                                     = 6061;
        public static final int tabbar_hbh_selected                            = 6062;
        public static final int tag_bg_default                                 = 6063;
        public static final int test_custom_background                         = 6064;
        public static final int toast_frame                                    = 6065;
        public static final int tools_bg_faf2e1_radius_4                       = 6066;
        public static final int tools_bg_ffffff_radius_4                       = 6067;
        public static final int tools_icon_black_share                         = 6068;
        public static final int tools_icon_collected                           = 6069;
        public static final int tools_icon_heart                               = 6070;
        public static final int tools_icon_right_grey_arrow                    = 6071;
        public static final int tools_icon_time_line                           = 6072;
        public static final int tools_icon_unconllect                          = 6073;
        public static final int tools_icon_user_case_people_num                = 6074;
        public static final int tools_icon_user_case_time                      = 6075;
        public static final int tools_icon_user_case_title_bottom              = 6076;
        public static final int tools_icon_wedding_cost                        = 6077;
        public static final int tools_icon_wedding_total_cost                  = 6078;
        public static final int tools_icon_x                                   = 6079;
        public static final int tools_shape_bg_f2f6f9_radius_12                = 6080;
        public static final int tools_shape_bg_ffffff_radius_8                 = 6081;
        /**
         * tooltip_ follows tools_ because l‑s sorts before l‑t. top_store_ follows both because
         * too sorts before top. An entry added under any of these prefixes shifts the numbers of
         * everything from its position down to 6133.
         */
        public static final int tooltip_frame_dark                             = 6082;
        public static final int tooltip_frame_light                            = 6083;
        public static final int top_store_bg1                                  = 6084;
        public static final int top_store_bg2                                  = 6085;
        public static final int top_store_bg3                                  = 6086;
        public static final int top_store_bg4                                  = 6087;
        public static final int top_store_bg5                                  = 6088;
        public static final int top_store_down                                 = 6089;
        public static final int top_store_up                                   = 6090;
        public static final int trans_bg                                       = 6091;
        public static final int ucrop_crop                                     = 6092;
        public static final int ucrop_ic_angle                                 = 6093;
        public static final int ucrop_ic_crop                                  = 6094;
        public static final int ucrop_ic_crop_unselected                       = 6095;
        public static final int ucrop_ic_cross                                 = 6096;
        public static final int ucrop_ic_done                                  = 6097;
        public static final int ucrop_ic_reset                                 = 6098;
        public static final int ucrop_ic_rotate                                = 6099;
        public static final int ucrop_ic_rotate_unselected                     = 6100;
        public static final int ucrop_ic_scale                                 = 6101;
        public static final int ucrop_ic_scale_unselected                      = 6102;
        public static final int ucrop_img_rotate                               = 6103;
        public static final int ucrop_rotate                                   = 6104;
        public static final int ucrop_scale                                    = 6105;
        public static final int ucrop_shadow_upside                            = 6106;
        public static final int ucrop_vector_ic_crop                           = 6107;
        public static final int ucrop_vector_loader                            = 6108;
        public static final int ucrop_vector_loader_animated                   = 6109;
        public static final int ucrop_wrapper_controls_shape                   = 6110;
        public static final int umcsdk_authbackground                          = 6111;
        public static final int umcsdk_btn_normal                              = 6112;
        public static final int umcsdk_btn_press                               = 6113;
        public static final int umcsdk_check_image                             = 6114;
        public static final int umcsdk_load_dot_white                          = 6115;
        public static final int umcsdk_loading_bg                              = 6116;
        public static final int umcsdk_login_btn_bg                            = 6117;
        public static final int umcsdk_mobile_logo                             = 6118;
        public static final int umcsdk_progress_anim                           = 6119;
        public static final int umcsdk_progress_bar_states                     = 6120;
        public static final int umcsdk_return_bg                               = 6121;
        public static final int umcsdk_uncheck_image                           = 6122;
        public static final int update_bg                                      = 6123;
        public static final int update_progress                                = 6124;
        public static final int webview_goto_login_shape                       = 6125;
        public static final int webview_icon_finish                            = 6126;
        public static final int webview_icon_music                             = 6127;
        public static final int webview_unlogin_icon                           = 6128;
        public static final int weibosdk_common_shadow_top                     = 6129;
        public static final int weibosdk_empty_failed                          = 6130;
        public static final int worm_dot_background                            = 6131;
        public static final int worm_dot_stroke_background                     = 6132;
        /**
         * Last drawable value, 6133. A name that sorts after this one would take 6134 and leave
         * all 330 earlier values untouched. That is the only kind of addition that keeps every
         * number already copied into callers valid.
         */
        public static final int yuanjiao                                       = 6133;
    }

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

    /**
     * View ids that ButterKnife annotations read; each takes its value from R.id.
     */
    public static final class id {
        public static final int iv_close = R.id.iv_close;
        public static final int rl_content = R.id.rl_content;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_to_get = R.id.tv_to_get;
    }
}
