package com.solletia;

/**
 * Resource ID holder for string, plurals, menu and layout resource IDs.
 */
public final class R2 {

    /**
     * Each nested class groups IDs of one kind, and its lowercase name matches that kind. Every
     * field is a static final int set from a literal, so it is a compile-time constant. That lets
     * it serve as a switch case label or an annotation value, where a non-final field would be
     * rejected. The compiler also copies the literal into each class that reads it. A changed
     * value therefore reaches callers only after they are recompiled, and a stale copy keeps the
     * old number.
     */
    public static final class string {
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
}
