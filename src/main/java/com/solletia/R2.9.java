package com.solletia;

/**
 * R2 holds only int constants, grouped by resource kind in nested classes, with no methods or
 * other state. Every field is static final and set from an int literal, so each one is a
 * compile-time constant. javac copies the number into every class that reads it. A value changed
 * here therefore has no effect on already-compiled callers until they are rebuilt as well.
 */
public final class R2 {
  /**
   * Because they are constant expressions, these fields can serve as switch case labels or
   * annotation element values. Giving any of them a non-literal initializer, such as a method
   * call, would make such uses stop compiling. Style values run from 15605 to 15761, which is 157
   * slots holding 156 constants because one number is skipped. The whole range lies above the
   * string block (13655 to 13867), so no style value equals a string value in this file.
   */
  public static final class style {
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
  }
}
