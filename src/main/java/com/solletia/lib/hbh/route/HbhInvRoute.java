/*
 * Declares the path strings for the invitation module's screens, fragments and one service as
 * interface constants, so each member is implicitly public static final and is read without an
 * instance. Most values take the form "/hbh_inv/<segment>/<ClassName>", with "invitation" as the
 * segment. A few use "weddingday" or "solletia" instead, four begin with "/hbh_mv", and the
 * service path has no middle segment. The interface holds no state and no methods. Any lookup
 * keyed on these paths sees only the string value, never the constant's name.
 */
package com.solletia.lib.hbh.route;

public interface HbhInvRoute {
    /**
     * Every value in this interface starts with a leading slash followed by a module segment; new
     * entries keep that shape so they sit alongside the rest.
     */
    String MV_WEDDING_SPEECH_ACTIVITY = "/hbh_inv/invitation/WeddingSpeechActivity";

    String MV_BOOST_ACTIVITY = "/hbh_inv/invitation/BoostActivity";

    String MV_VIDEO_TEMPLATE_ACTIVITY = "/hbh_inv/invitation/VideoInviteTemplateActivity";//视频喜帖模版列表
    String MV_PHOTO_TEMPLATE_ACTIVITY = "/hbh_inv/invitation/PhotoInviteTemplateActivity";//照片喜帖模版列表
    String MV_PREVIEW_PHOTO_VIDEO_ACTIVITY = "/hbh_inv/invitation/VInvPreviewPhotoActivity";//照片制作视频喜帖模版预览
    /**
     * This value differs from the activity path above only in its final class name, ending in
     * Fragment rather than Activity, so the two cannot be swapped.
     */
    String MV_PREVIEW_PHOTO_FRAGMENT = "/hbh_inv/invitation/VInvPreviewPhotoFragment";//照片制作视频喜帖模版预览fragment
    /**
     * The constant name mentions a preview, but the string points at PInvCropPhotoCoverFragment;
     * match on the string, not the name.
     */
    String MV_PREVIEW_PHOTO_COVER_FRAGMENT = "/hbh_inv/invitation/PInvCropPhotoCoverFragment";// 封面编辑fragment
    String MV_CROP_PHOTO_VIDEO_ACTIVITY = "/hbh_inv/invitation/VInvCropPhotoActivity";//照片制作视频喜帖选择裁剪图片
    String MV_CROP_PHOTO_ACTIVITY = "/hbh_inv/invitation/PInvCropPhotoActivity";//照片喜帖选择裁剪图片
    String MV_PICK_PHOTO_ACTIVITY = "/hbh_inv/invitation/PInvPickPhotoActivity";//照片喜帖选择图片页
    String MV_PICK_PHOTO_FRAGMENT = "/hbh_inv/invitation/PInvPickPhotoFragment";//照片喜帖照片选择Fragment
    /**
     * The trailing comment matches its neighbours, so only the value, ending in
     * PInvPickPhotoDirFragment, tells this entry apart from the other photo picker fragments.
     */
    String MV_PICK_PHOTO_DIR_FRAGMENT = "/hbh_inv/invitation/PInvPickPhotoDirFragment";//照片喜帖照片选择Fragment
    String MV_PICK_PHOTO_SHOW_FRAGMENT = "/hbh_inv/invitation/PInvPickPhotoShowFragment";//照片喜帖照片选择Fragment
    String MV_PICK_PHOTO_DIR_FOR_VIDEO_FRAGMENT = "/hbh_inv/invitation/VInvPickPhotoDirFragment";//视频喜帖图片选择Fragment
    /**
     * The value ends in VInvPickPhotoForFragment, which does not match the constant's name word
     * for word.
     */
    String MV_PICK_PHOTO_FOR_VIDEO_FRAGMENT = "/hbh_inv/invitation/VInvPickPhotoForFragment";//视频喜帖图片选择Fragment
    String MV_SUPER_TEMPLATE_ACTIVITY = "/hbh_inv/invitation/SuperInviteTemplateActivity";
    /**
     * This holds the same string as MV_VIDEO_PICK_ACTIVITY further down, so both names reach one
     * path; editing only one of them makes the two diverge.
     */
    String MV_PICK_VIDEO_ACTIVITY = "/hbh_inv/invitation/VideoPickActivity";
    String MV_PICK_VIDEO_FRAGMENT = "/hbh_inv/invitation/VideoPickFragment";

    String MV_INVITATION_SELECT_MUSIC_ACTIVITY = "/hbh_inv/invitation/SelectMusicActivity";
    String MV_INVITATION_MY_INVITATION_FRAGMENT = "/hbh_inv/invitation/MyInvitationFragment";
    String MV_INVITATION_MARRY_INVITATION_ACTIVITY = "/hbh_inv/invitation/MarryInvitationActivity";
    String MV_INVITATION_MARRY_INVITATION_FRAGMENT = "/hbh_inv/invitation/MarryInvitationFragment";
    String MV_INVITATION_WEDDING_INFO_FRAGMENT = "/hbh_inv/invitation/WeddingInfoFragment";
    /**
     * Unlike the screen paths, this service path has no "invitation" segment and sits directly
     * under "/hbh_inv".
     */
    String MV_TEMPLATE_LIC_SERVICE = "/hbh_inv/MvServiceImpl";
    String MV_INVITATION_SUB_TAB_TEMPLATE_FRAGMENT = "/hbh_inv/invitation/SubTabTemplateFragment";
    String MV_INVITATION_WEDDING_MV_HOME_FRAGMENT = "/hbh_inv/invitation/WeddingMvHomeFragment";
    /**
     * The constant is named for template collections, but the string targets MyCollectionFragment.
     */
    String MV_INVITATION_MV_COLLECTION_TEMPLATE_FRAGMENT = "/hbh_inv/invitation/MyCollectionFragment";
    String MV_INVITATION_INV_COLLECTION_LIST_ACTIVITY = "/hbh_inv/invitation/InvCollectionListActivity";
    String MV_INVITATION_AE_MAKE_ACTIVITY = "/hbh_inv/invitation/AEMakeActivity";
    String MV_INVITATION_AE_PART_FRAGMENT = "/hbh_inv/invitation/AEPartFragment";
    String MV_INVITATION_AE_PART_EDIT_TEXT_FRAGMENT = "/hbh_inv/invitation/AEPartEditTextFragment";
    String MV_INVITATION_AE_GUIDE_ACTIVITY = "/hbh_inv/invitation/AeGuideActivity";
    String MV_INVITATION_AE_TEMPLATE_PREVIEW_FRAGMENT = "/hbh_inv/invitation/AETemplatePreviewFragment";
    String MV_INVITATION_AE_MULTI_LINE_EDIT_TEXT_ACTIVITY = "/hbh_inv/invitation/AEMultiLineEditTextActivity";
    String MV_INVITATION_AE_MAKE_LOADING_FRAGMENT = "/hbh_inv/invitation/AEMakeLoadingFragment";
    String MV_INVITATION_AE_MV_MAKE_ACTIVITY = "/hbh_inv/invitation/AEMvMakeActivity";
    String MV_INVITATION_AE_MV_GUIDE_ACTIVITY = "/hbh_inv/invitation/AEMvGuideActivity";
    String MV_INVITATION_POSTER_DIALOG_FRAGMENT = "/hbh_inv/invitation/PosterDialogFragment";
    String MV_INVITATION_POSTER_TEMP1_FRAGMENT = "/hbh_inv/invitation/PosterTemp1Fragment";
    String MV_INVITATION_POSTER_TEMP2_FRAGMENT = "/hbh_inv/invitation/PosterTemp2Fragment";
    String MV_INVITATION_POSTER_TEMP3_FRAGMENT = "/hbh_inv/invitation/PosterTemp3Fragment";
    String MV_INVITATION_POSTER_TEMP4_FRAGMENT = "/hbh_inv/invitation/PosterTemp4Fragment";
    String MV_INVITATION_POSTER_TEMP5_FRAGMENT = "/hbh_inv/invitation/PosterTemp5Fragment";
    String MV_INVITATION_TEMPLATE_CARD_RULE_ACTIVITY = "/hbh_inv/invitation/TemplateCardRuleActivity";
    String MV_INVITATION_TEMPLATE_PREVIEW_ACTIVITY = "/hbh_inv/invitation/TemplatePreviewActivity";
    String MV_INVITATION_SELECT_COVER_ACTIVITY = "/hbh_inv/invitation/SelectCoverActivity";
    String MV_INVITATION_INVITATION_PREVIEW_ACTIVITY = "/hbh_inv/invitation/InvitationPreviewActivity";
    String MV_INVITATION_TEMPLATE_COLLECTION_LIST_FRAGMENT = "/hbh_inv/invitation/TemplateCollectionListFragment";
    String MV_INVITATION_INV_FEEDBACK_ACTIVITY = "/hbh_inv/invitation/InvFeedbackActivity";
    String MV_INVITATION_CONFIRM_ORDER_FRAGMENT = "/hbh_inv/invitation/ConfirmOrderFragment";
    /**
     * The value drops the Inv prefix and ends in a plain FeedbackFragment, even though the
     * constant name includes INV.
     */
    String MV_INVITATION_INV_FEEDBACK_FRAGMENT = "/hbh_inv/invitation/FeedbackFragment";
    String MV_INVITATION_MV_TEMPLATE_FRAGMENT = "/hbh_inv/invitation/MvTemplateFragment";
    String MV_INVITATION_SELECT_MV_TEMPLATE_FRAGMENT = "/hbh_inv/invitation/SelectMvTemplateFragment";
    String MV_INVITATION_CONFIRM_INFO_ACTIVITY = "/hbh_inv/invitation/ConfirmInfoActivity";
    String MV_INVITATION_UNLOCK_TIP_FRAGMENT = "/hbh_inv/invitation/UnlockTipFragment";
    String MV_INVITATION_INV_FAQ_FRAGMENT = "/hbh_inv/invitation/InvFAQFragment";
    /**
     * This path differs from the one above only by its trailing 2, so the two coexist as separate
     * paths.
     */
    String MV_INVITATION_INV_FAQ_FRAGMENT2 = "/hbh_inv/invitation/InvFAQFragment2";

    String MV_INVITATION_INV_REVIEWING_ACTIVITY = "/hbh_inv/invitation/InvReviewingActivity";
    String MV_INVITATION_INV_REVIEWING_FRAGMENT = "/hbh_inv/invitation/InvReviewingFragment";
    String MV_INVITATION_PAY_RESULT_ACTIVITY = "/hbh_inv/invitation/PayResultActivity";
    String MV_INVITATION_NEW_COUNT_FRAGMENT = "/hbh_inv/invitation/MvNewCountFragment";
    String MV_INVITATION_INV_SHARE_SHOW_QRCODE_FRAGMENT = "/hbh_inv/invitation/InvShareShowQrCodeFragment";
    String MV_INVITATION_INV_NEW_GIFT_FRAGMENT = "/hbh_inv/invitation/InvNewGiftFragment";
    String MV_INVITATION_INVITATION_SHARE_ACTIVITY = "/hbh_inv/invitation/InvitationShareActivity";
    String MV_INVITATION_BOOST_FRAGMENT = "/hbh_inv/invitation/BoostFragment";
    String MV_INVITATION_BOOST_RULE_FRAGMENT = "/hbh_inv/invitation/BoostRuleFragment";
    String MV_INVITATION_BOOST_LIST_FRAGMENT = "/hbh_inv/invitation/BoostListFragment";

    String MV_INVITATION_INV_SHARE_OTHER_ACTIVITY = "/hbh_inv/invitation/InvShareOtherActivity";
    String MV_INVITATION_INV_SHARE_OTHER_DETAIL_ACTIVITY = "/hbh_inv/invitation/InvShareOtherDetailActivity";

    String MV_INVITATION_PAY_MIDDLE_ACTIVITY = "/hbh_inv/invitation/PayMiddleActivity";

    String MV_INVITATION_MUSIC_LIST_FRAGMENT = "/hbh_inv/invitation/InvMusicListFragment";
    String MV_INVITATION_INV_VIDEO_SETTING_ACTIVITY = "/hbh_inv/invitation/InvVideoSettingActivity";


    String MV_INVITATION_WEDDING_MV_WORK_FRAGMENT = "/hbh_inv/invitation/WeddingMvWorkFragment";
    String MV_INVITATION_PHOTO_SORT_FRAGMENT = "/hbh_inv/invitation/PhotoSortFragment";
    /**
     * This entry and the next three are the only values here that start with "/hbh_mv" rather than
     * "/hbh_inv".
     */
    String INVITATION_WITHDRAWAL_BUSINESS = "/hbh_mv/invitation/WithdrawalBusinessActivity";
    String INVITATION_WITHDRAWAL_RECORD = "/hbh_mv/invitation/WithdrawalRecordActivity";
    String INVITATION_WITHDRAWAL = "/hbh_mv/invitation/WithdrawalActivity";
    String INVITATION_TRANSACTION_DETAIL = "/hbh_mv/invitation/TransactionDetailActivity";
    /**
     * The guest entries drop the MV_ prefix from their names, yet their values still sit under
     * "/hbh_inv/invitation".
     */
    String INVITATION_GUEST_BLESSING_ACTIVITY = "/hbh_inv/invitation/InvGuestBlessingActivity";
    String INVITATION_GUEST_BLESS_FRAGMENT = "/hbh_inv/invitation/GuestBlessFragment";
    String INVITATION_GUEST_REPLY_FRAGMENT = "/hbh_inv/invitation/GuestReplyFragment";
    String INVITATION_GUEST_FRAGMENT = "/hbh_inv/invitation/GuestFragment";
    String INVITATION_GUEST_LIST_ACTIVITY = "/hbh_inv/invitation/InvGuestListActivity";
    String MV_INVITATION_CALENDAR_FRAGMENT = "/hbh_inv/invitation/CalendarFragment";
    String MV_INVITATION_TIME_FRAGMENT = "/hbh_inv/invitation/TimeFragment";
    String MV_TEMPLATE_USE_EXPLANATION_ACTIVITY = "/hbh_inv/invitation/TemplateUseExplanationActivity";
    String MV_TEMPLATE_UNLOCK_ACTIVITY = "/hbh_inv/invitation/TemplateUnlockActivity";
    String MV_INVITATION_MV_CALENDAR_FRAGMENT = "/hbh_inv/invitation/MvCalendarFragment";
    String MV_INVITATION_INV_WISH_FRAGMENT = "/hbh_inv/invitation/InvWishFragment";
    String MV_INVITATION_INV_GIFT_CASH_FRAGMENT = "/hbh_inv/invitation/InvGiftCashFragment";
    String MV_INVITATION_INV_GIFT_CASH_ACTIVITY = "/hbh_inv/invitation/InvGiftCashActivity";
    String MV_INVITATION_INV_GIFT_WISH_ACTIVITY = "/hbh_inv/invitation/InvGiftWishActivity";
    String MV_INVITATION_INV_GIFT_FRAGMENT = "/hbh_inv/invitation/InvGiftFragment";
    String MV_INVITATION_PAY_METHOD_FRAGMENT = "/hbh_inv/invitation/PayMethodFragment";
    String MV_INVITATION_INVITATION_LIST_FRAGMENT = "/hbh_inv/invitation/InvitationListFragment";
    String MV_INVITATION_INVITATION_LIST_SETTING_FRAGMENT = "/hbh_inv/invitation/InvitationListSettingFragment";
    String MV_MAP_NAVIGATION_ACTIVITY = "/hbh_inv/invitation/MapNavigationActivity";
    String MV_SEND_TEMPLATE_CARD_FRAGMENT = "/hbh_inv/invitation/SendTemplateCardFragment";
    String MV_MY_TEMPLATE_CARD_FRAGMENT = "/hbh_inv/invitation/MyTemplateCardFragment";
    String MV_MY_TEMPLATE_CARD_ACTIVITY = "/hbh_inv/invitation/MyTemplateCardActivity";
    String MV_INVITATION_MUSIC_PLAY_FRAGMENT = "/hbh_inv/invitation/MusicPlayFragment";
    String MV_INVITATION_MV_SHARPNESS_SELECT_FRAGMENT = "/hbh_inv/invitation/MvSharpnessSelectFragment";
    String MV_INVITATION_MV_EDIT_ACTIVITY = "/hbh_inv/invitation/MvEditActivity";
    /**
     * The modifiers are spelled out from here through MV_SOLLETIA_MY_MV_LIST_ACTIVITY, but
     * interface fields are implicitly public static final either way, so these behave exactly like
     * the others.
     */
    public static final String MV_SOLLETIA_MV_SAMPLE_FRAGMENT = "/hbh_inv/weddingday/MvSampleListFragment";
    public static final String MV_UPLOAD_PROGRESS_FRAGMENT = "/hbh_inv/invitation/MvUploadProgressFragment";
    public static final String MV_SOLLETIA_WEDDINGDAY_FRAGMENT = "/hbh_inv/weddingday/WeddingDayFragment";
    public static final String MV_SOLLETIA_MV_PREVIEW_ACTIVITY = "/hbh_inv/invitation/MvPreviewActivity";
    /**
     * Uses a "solletia" middle segment, unlike its neighbours under "invitation" or "weddingday".
     * Copy it exactly rather than building it from a shared prefix.
     */
    public static final String MV_SOLLETIA_MY_INVITATION_LIST_ACTIVITY = "/hbh_inv/solletia/MyInvitationListActivity";
    public static final String MV_SOLLETIA_WEDDINGDAY_ACTIVITY = "/hbh_inv/weddingday/WeddingDayActivity";
    public static final String MV_SOLLETIA_MV_SAMPLE_ACTIVITY = "/hbh_inv/weddingday/MvSampleListActivity";
    /**
     * Despite the SOLLETIA in its name, this value sits under "invitation", as does the fragment
     * path that follows.
     */
    public static final String MV_SOLLETIA_MY_MV_LIST_ACTIVITY = "/hbh_inv/invitation/MyMvListActivity";
    String MV_SOLLETIA_MY_MV_LIST_FRAGMENT = "/hbh_inv/invitation/MyMvListFragment";
    /**
     * This holds the same string as MV_PICK_VIDEO_ACTIVITY, so either constant yields an identical
     * path.
     */
    String MV_VIDEO_PICK_ACTIVITY = "/hbh_inv/invitation/VideoPickActivity";
    String MV_VIDEO_CROP_ACTIVITY = "/hbh_inv/invitation/VideoCropActivity";
    String MV_SECRET_UNLOCK_ACTIVITY = "/hbh_inv/invitation/SecretUnlockActivity";

}
