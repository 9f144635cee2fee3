package com.solletia;

/**
 * Holds the drawable and dimen resource identifier constants.
 */
public final class R2 {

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
}
