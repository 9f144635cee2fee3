package com.solletia;

/**
 * Holds int constants keyed by attribute name. Every field is static final with a literal
 * initializer, so each is a compile-time constant. javac copies the value into every class that
 * reads it, and a class compiled against an older value keeps that old number until it is rebuilt.
 * For the same reason the fields can serve as switch case labels and annotation arguments, which a
 * non-final or computed field could not.
 */
public final class R2 {
    /**
     * The 361 entries here run without gap or repeat from 0x46c4 to 0x482c (0x482c - 0x46c4 =
     * 0x168 = 360, plus one). Source lines are sorted by field name in plain character order,
     * where upper case comes before underscore and underscore before lower case. The values are
     * not assigned in that order, so look a number up by name and never by its position in this
     * list. Keep every value distinct: two names sharing one would be indistinguishable wherever
     * only the number is compared.
     */
    public static final class styleable {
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
    }
}
