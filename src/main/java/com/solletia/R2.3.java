package com.solletia;

/**
 * Holds only int constants and no instance state. Each field is static final and set from a
 * literal, so it is a compile-time constant: Java copies the number into every class that reads it
 * at compile time. A changed value therefore reaches a caller only after that caller is
 * recompiled. Being constants, they can also serve as switch case labels and annotation arguments,
 * which a non-constant field could not.
 */
public final class R2 {
	/**
	 * The 352 entries take every value from 17422 to 17773 inclusive (17773 − 17422 + 1 = 352),
	 * each exactly once, with none skipped. Keep values unique: two case labels of the same value
	 * in one switch do not compile, and a duplicate elsewhere would make two names
	 * indistinguishable.
	 */
	public static final class styleable {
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
	}
}
