/*
 * Registers the routes of the "hbh_inv" group with ARouter. When the router asks for this group,
 * loadInto fills the caller's atlas with one RouteMeta per path, binding that path to the
 * provider, activity or fragment class it opens. Each entry pairs a mixed-case map key with the
 * lowercased path, the group name, either null or a map from parameter name to an integer code,
 * and two trailing ints that are the same on every entry. The class holds no state, so all effects
 * land in the caller's map. Route keys and target class names do not always agree, so the class
 * argument, not the key's wording, says what a route opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.invitation.inv.ui.activity.AEMakeActivity;
import com.solletia.invitation.inv.ui.activity.InvConfirmInfoActivity;
import com.solletia.invitation.inv.ui.activity.InvGiftCashActivity;
import com.solletia.invitation.inv.ui.activity.InvGiftWishActivity;
import com.solletia.invitation.inv.ui.activity.InvGuestBlessingActivity;
import com.solletia.invitation.inv.ui.activity.InvGuestListActivity;
import com.solletia.invitation.inv.ui.activity.InvSelectMusicActivity;
import com.solletia.invitation.inv.ui.activity.InvTemplatePreviewActivity;
import com.solletia.invitation.inv.ui.activity.InvVideoSettingActivity;
import com.solletia.invitation.inv.ui.activity.InvitationPreviewActivity;
import com.solletia.invitation.inv.ui.activity.InvitationShareActivity;
import com.solletia.invitation.inv.ui.activity.MyTemplateCardActivity;
import com.solletia.invitation.inv.ui.fragment.FeedbackFragment;
import com.solletia.invitation.inv.ui.fragment.InvFAQFragment;
import com.solletia.invitation.inv.ui.fragment.InvFAQFragment2;
import com.solletia.invitation.inv.ui.fragment.InvGiftCashFragment;
import com.solletia.invitation.inv.ui.fragment.InvGiftFragment;
import com.solletia.invitation.inv.ui.fragment.InvMusicListFragment;
import com.solletia.invitation.inv.ui.fragment.InvNewGiftFragment;
import com.solletia.invitation.inv.ui.fragment.InvReviewingFragment;
import com.solletia.invitation.inv.ui.fragment.InvWishFragment;
import com.solletia.invitation.inv.ui.fragment.InvitationListFragment;
import com.solletia.invitation.inv.ui.fragment.InvitationListSettingFragment;
import com.solletia.invitation.inv.ui.fragment.MarryInvitationHomeFragment;
import com.solletia.invitation.inv.ui.fragment.MarryInvitationMineFragment;
import com.solletia.invitation.inv.ui.fragment.MusicPlayFragment;
import com.solletia.invitation.inv.ui.fragment.PosterDialogFragment;
import com.solletia.invitation.inv.ui.fragment.PosterTemp1Fragment;
import com.solletia.invitation.inv.ui.fragment.PosterTemp2Fragment;
import com.solletia.invitation.inv.ui.fragment.PosterTemp3Fragment;
import com.solletia.invitation.inv.ui.fragment.PosterTemp4Fragment;
import com.solletia.invitation.inv.ui.fragment.PosterTemp5Fragment;
import com.solletia.invitation.mv.ui.activity.AEMvMakeActivity;
import com.solletia.invitation.mv.ui.activity.WeddingDayActivity;
import com.solletia.invitation.mv.ui.fragment.WeddingMvHomeFragment;
import com.solletia.invitation.mv.ui.fragment.WeddingMvWorkFragment;
import com.solletia.invitation.pay.ui.activity.PayMiddleActivity;
import com.solletia.invitation.pay.ui.activity.PayResultActivity;
import com.solletia.invitation.pay.ui.fragment.PayMethodFragment;
import com.solletia.invitation.unlock.ui.activity.BoostActivity;
import com.solletia.invitation.unlock.ui.activity.SecretUnlockActivity;
import com.solletia.invitation.unlock.ui.activity.TemplateUnlockActivity;
import com.solletia.invitation.unlock.ui.fragment.BoostFragment;
import com.solletia.invitation.unlock.ui.fragment.BoostListFragment;
import com.solletia.invitation.unlock.ui.fragment.BoostRuleFragment;
import com.solletia.invitation.unlock.ui.fragment.UnlockTipFragment;
import com.solletia.mv.album.ui.photo.PInvCropPhotoActivity;
import com.solletia.mv.album.ui.photo.PInvCropPhotoCoverFragment;
import com.solletia.mv.album.ui.photo.PInvPickPhotoActivity;
import com.solletia.mv.album.ui.photo.PInvPickPhotoDirFragment;
import com.solletia.mv.album.ui.photo.PInvPickPhotoFragment;
import com.solletia.mv.album.ui.photo.PInvPickPhotoShowFragment;
import com.solletia.mv.album.ui.video.VInvCropPhotoActivity;
import com.solletia.mv.album.ui.video.VInvPickPhotoDirFragment;
import com.solletia.mv.album.ui.video.VInvPickPhotoForFragment;
import com.solletia.mv.album.ui.video.VInvPreviewPhotoActivity;
import com.solletia.mv.album.ui.video.VInvPreviewPhotoFragment;
import com.solletia.mv.my.view.fragment.GuestBlessFragment;
import com.solletia.mv.my.view.fragment.GuestReplyFragment;
import com.solletia.mv.my.view.fragment.NewGuestFragment;
import com.solletia.mv.serviceImpl.MvServiceImpl;
import com.solletia.mv.share.ui.activity.InvShareOtherActivity;
import com.solletia.mv.share.ui.activity.InvShareOtherDetailActivity;
import com.solletia.mv.share.ui.fragment.InvShareShowQrCodeFragment;
import com.solletia.mv.ui.activity.AEMultiLineEditTextActivity;
import com.solletia.mv.ui.activity.InvCollectionListActivity;
import com.solletia.mv.ui.activity.InvFeedbackActivity;
import com.solletia.mv.ui.activity.InvReviewingActivity;
import com.solletia.mv.ui.activity.MarryInvitationActivity;
import com.solletia.mv.ui.activity.PhotoInviteTemplateActivity;
import com.solletia.mv.ui.activity.SelectCoverActivity;
import com.solletia.mv.ui.activity.SuperInviteTemplateActivity;
import com.solletia.mv.ui.activity.TemplateCardRuleActivity;
import com.solletia.mv.ui.activity.TemplateUseExplanationActivity;
import com.solletia.mv.ui.activity.VideoInviteTemplateActivity;
import com.solletia.mv.ui.fragment.AEGuideFragment;
import com.solletia.mv.ui.fragment.AEMakeLoadingFragment;
import com.solletia.mv.ui.fragment.AEMultiLineEditTextFragment;
import com.solletia.mv.ui.fragment.AEMvGuideFragment;
import com.solletia.mv.ui.fragment.AEPartFragment;
import com.solletia.mv.ui.fragment.AETemplatePreviewFragment;
import com.solletia.mv.ui.fragment.CalendarDateFragment;
import com.solletia.mv.ui.fragment.CalendarTimeFragment;
import com.solletia.mv.ui.fragment.ConfirmOrderFragment;
import com.solletia.mv.ui.fragment.MvCalendarFragment;
import com.solletia.mv.ui.fragment.MvSampleListFragment;
import com.solletia.mv.ui.fragment.MvNewCountFragment;
import com.solletia.mv.ui.fragment.MvSharpnessSelectFragment;
import com.solletia.mv.ui.fragment.MvUploadProgressFragment;
import com.solletia.mv.ui.fragment.MyCollectionFragment;
import com.solletia.mv.ui.fragment.MyTemplateCardFragment;
import com.solletia.mv.ui.fragment.SelectMvTemplateFragment;
import com.solletia.mv.ui.fragment.SendTemplateCardFragment;
import com.solletia.mv.ui.fragment.SubTabTemplateFragment;
import com.solletia.mv.ui.fragment.TemplateCollectionListFragment;
import com.solletia.mv.ui.fragment.TemplateListFragment;
import com.solletia.mv.ui.fragment.WeddingInfoFragment;
import com.solletia.mv.video.ui.edit.VideoCropActivity;
import com.solletia.mv.video.ui.select.VideoPickActivity;
import com.solletia.mv.video.ui.select.VideoPickFragment;
import com.solletia.wedding.speech.ui.activity.MapNavigationActivity;
import com.solletia.wedding.speech.ui.activity.WeddingSpeechActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ARouter's IRouteGroup. Its class name ends in "hbh_inv", the same string passed as
 * the group argument of every RouteMeta built below.
 */
public class ARouter$$Group$$hbh_inv implements IRouteGroup {
  /**
   * Only writes into atlas and never reads it. By the Map.put contract, an earlier entry under one
   * of these keys, from this or any other loader, is replaced. A null atlas fails on the first put
   * with a NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The only PROVIDER entry, and the only key outside the /hbh_inv/invitation/ and
    // /hbh_inv/weddingday/ prefixes. It declares no parameters, so null is passed instead of a
    // map. The last two arguments, -1 and -2147483648 (Integer.MIN_VALUE), are identical on every
    // entry in this method.
    atlas.put("/hbh_inv/MvServiceImpl", RouteMeta.build(RouteType.PROVIDER, MvServiceImpl.class, "/hbh_inv/mvserviceimpl", "hbh_inv", null, -1, -2147483648));
    // The mixed-case key and the lowercased path argument spell the same route:
    // "/hbh_inv/invitation/AEMakeActivity" becomes "/hbh_inv/invitation/aemakeactivity", as on
    // each entry here. The parameter map is an anonymous HashMap subclass filled by an instance
    // initializer. Because it is created inside an instance method, it keeps a reference to this
    // group object.
    atlas.put("/hbh_inv/invitation/AEMakeActivity", RouteMeta.build(RouteType.ACTIVITY, AEMakeActivity.class, "/hbh_inv/invitation/aemakeactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); put("KEY_THEME_ID", 4); put("KEY_THEME_EDIT", 0); }}, -1, -2147483648));
    // KEY_TYPE carries code 3 here and on every other route in this method that declares it. These
    // maps hold only name-to-code pairs, not the values a caller sends when navigating.
    atlas.put("/hbh_inv/invitation/AEMakeLoadingFragment", RouteMeta.build(RouteType.FRAGMENT, AEMakeLoadingFragment.class, "/hbh_inv/invitation/aemakeloadingfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_TYPE", 3); }}, -1, -2147483648));
    // KEY_AE_EDIT_CONTENTS has code 8 here but 9 on the AEPartEditTextFragment route below. Codes
    // are set per route, so editing one route's map leaves every other route unchanged.
    atlas.put("/hbh_inv/invitation/AEMultiLineEditTextActivity", RouteMeta.build(RouteType.ACTIVITY, AEMultiLineEditTextActivity.class, "/hbh_inv/invitation/aemultilineedittextactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_AE_EDIT_CONTENT_MAX_LENGTH", 3); put("KEY_AE_EDIT_CONTENTS", 8); }}, -1, -2147483648));
    // The key ends in "AEMvGuideActivity", yet the type is FRAGMENT and the class is
    // AEMvGuideFragment. What this route opens is set by the type and class given here, not by the
    // key's wording.
    atlas.put("/hbh_inv/invitation/AEMvGuideActivity", RouteMeta.build(RouteType.FRAGMENT, AEMvGuideFragment.class, "/hbh_inv/invitation/aemvguideactivity", "hbh_inv", null, -1, -2147483648));
    // Shares KEY_THEME_ID (4) and KEY_THEME_EDIT (0) with the AEMakeActivity route. Its third key
    // is KEY_MUSIC_VIDEO_ID, in place of KEY_INVITATION_ID.
    atlas.put("/hbh_inv/invitation/AEMvMakeActivity", RouteMeta.build(RouteType.ACTIVITY, AEMvMakeActivity.class, "/hbh_inv/invitation/aemvmakeactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); put("KEY_MUSIC_VIDEO_ID", 4); put("KEY_THEME_EDIT", 0); }}, -1, -2147483648));
    // The key "AEPartEditTextFragment" resolves to AEMultiLineEditTextFragment. Of its five
    // parameters, KEY_ELEMENT_LIST and KEY_AE_EDIT_CONTENTS both carry 9, and KEY_POSITION carries
    // 3.
    atlas.put("/hbh_inv/invitation/AEPartEditTextFragment", RouteMeta.build(RouteType.FRAGMENT, AEMultiLineEditTextFragment.class, "/hbh_inv/invitation/aepartedittextfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_AE_EDIT_CONTENT_MAX_LENGTH", 3); put("KEY_NEED_CLOSE_ACTIVITY", 0); put("KEY_AE_EDIT_CONTENTS", 9); put("KEY_POSITION", 3); put("KEY_ELEMENT_LIST", 9); }}, -1, -2147483648));
    // Declares ten parameters, including lowercase "latitude" and "longitude" (code 7) beside the
    // KEY_ names. Parameter names are compared as exact strings, so their case matters.
    atlas.put("/hbh_inv/invitation/AEPartFragment", RouteMeta.build(RouteType.FRAGMENT, AEPartFragment.class, "/hbh_inv/invitation/aepartfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_PAGE_ELEMENT_LIST", 9); put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_BOY", 8); put("KEY_WEDDING_INFO_GIRL", 8); put("KEY_WEDDING_INFO_DATE", 4); put("latitude", 7); put("KEY_TYPE", 3); put("KEY_WEDDING_INFO_ADDRESS", 8); put("KEY_ELEMENT_LIST", 9); put("longitude", 7); }}, -1, -2147483648));
    // KEY_VIDEO_HEIGHT and KEY_VIDEO_WIDTH share code 3, while KEY_MV_COVER_PATH and KEY_VIDEO_URL
    // share code 8.
    atlas.put("/hbh_inv/invitation/AETemplatePreviewFragment", RouteMeta.build(RouteType.FRAGMENT, AETemplatePreviewFragment.class, "/hbh_inv/invitation/aetemplatepreviewfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_VIDEO_HEIGHT", 3); put("KEY_VIDEO_WIDTH", 3); put("KEY_MV_COVER_PATH", 8); put("KEY_VIDEO_URL", 8); }}, -1, -2147483648));
    // The key is spelled "AeGuideActivity" with a lowercase e, separate from "AEMvGuideActivity".
    // It sorts after the AE keys because lowercase letters follow uppercase in character order. It
    // opens AEGuideFragment as a FRAGMENT.
    atlas.put("/hbh_inv/invitation/AeGuideActivity", RouteMeta.build(RouteType.FRAGMENT, AEGuideFragment.class, "/hbh_inv/invitation/aeguideactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // This activity and the three Boost fragment routes below each declare only KEY_THEME_ID, with
    // the same code 4.
    atlas.put("/hbh_inv/invitation/BoostActivity", RouteMeta.build(RouteType.ACTIVITY, BoostActivity.class, "/hbh_inv/invitation/boostactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/BoostFragment", RouteMeta.build(RouteType.FRAGMENT, BoostFragment.class, "/hbh_inv/invitation/boostfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/BoostListFragment", RouteMeta.build(RouteType.FRAGMENT, BoostListFragment.class, "/hbh_inv/invitation/boostlistfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/BoostRuleFragment", RouteMeta.build(RouteType.FRAGMENT, BoostRuleFragment.class, "/hbh_inv/invitation/boostrulefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // The key "CalendarFragment" resolves to CalendarDateFragment. Its two keys and codes
    // (SELECT_TIME 3, DATE 4) match the MvCalendarFragment and TimeFragment routes.
    atlas.put("/hbh_inv/invitation/CalendarFragment", RouteMeta.build(RouteType.FRAGMENT, CalendarDateFragment.class, "/hbh_inv/invitation/calendarfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_DATE", 4); }}, -1, -2147483648));
    // Eleven parameters. These are the seven wedding-info keys also found on WeddingInfoFragment,
    // plus KEY_INVITATION_ID, KEY_MUSIC_VIDEO_PATH, KEY_THEME_ID and KEY_TYPE. The key drops the
    // Inv prefix of its class, InvConfirmInfoActivity.
    atlas.put("/hbh_inv/invitation/ConfirmInfoActivity", RouteMeta.build(RouteType.ACTIVITY, InvConfirmInfoActivity.class, "/hbh_inv/invitation/confirminfoactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_BOY", 8); put("KEY_WEDDING_INFO_GIRL", 8); put("KEY_WEDDING_INFO_DATE", 4); put("latitude", 7); put("KEY_INVITATION_ID", 4); put("KEY_MUSIC_VIDEO_PATH", 8); put("KEY_THEME_ID", 4); put("KEY_TYPE", 3); put("KEY_WEDDING_INFO_ADDRESS", 8); put("longitude", 7); }}, -1, -2147483648));
    // KEY_TEMPLATEUNLOCKITEM (9) also appears on the PayMethodFragment route with the same code.
    atlas.put("/hbh_inv/invitation/ConfirmOrderFragment", RouteMeta.build(RouteType.FRAGMENT, ConfirmOrderFragment.class, "/hbh_inv/invitation/confirmorderfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_TEMPLATEUNLOCKITEM", 9); }}, -1, -2147483648));
    // Has no parameters, so null is passed rather than an empty map. Every route built with null
    // below follows the same pattern.
    atlas.put("/hbh_inv/invitation/FeedbackFragment", RouteMeta.build(RouteType.FRAGMENT, FeedbackFragment.class, "/hbh_inv/invitation/feedbackfragment", "hbh_inv", null, -1, -2147483648));
    // KEY_INVITATION_ID is 8 here and on the other two guest routes, but 4 on the gift, wish,
    // music and AE-making routes. The code therefore depends on the route, not on the key name.
    atlas.put("/hbh_inv/invitation/GuestBlessFragment", RouteMeta.build(RouteType.FRAGMENT, GuestBlessFragment.class, "/hbh_inv/invitation/guestblessfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); }}, -1, -2147483648));
    // The key "GuestFragment" resolves to NewGuestFragment. It adds KEY_INVITATION_DATA_TYPE (3)
    // to the invitation id.
    atlas.put("/hbh_inv/invitation/GuestFragment", RouteMeta.build(RouteType.FRAGMENT, NewGuestFragment.class, "/hbh_inv/invitation/guestfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_INVITATION_DATA_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/GuestReplyFragment", RouteMeta.build(RouteType.FRAGMENT, GuestReplyFragment.class, "/hbh_inv/invitation/guestreplyfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); }}, -1, -2147483648));
    // One of several ACTIVITY routes that declare no parameters and pass null.
    atlas.put("/hbh_inv/invitation/InvCollectionListActivity", RouteMeta.build(RouteType.ACTIVITY, InvCollectionListActivity.class, "/hbh_inv/invitation/invcollectionlistactivity", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvFAQFragment", RouteMeta.build(RouteType.FRAGMENT, InvFAQFragment.class, "/hbh_inv/invitation/invfaqfragment", "hbh_inv", null, -1, -2147483648));
    // InvFAQFragment and InvFAQFragment2 are separate keys bound to separate classes. The "2"
    // suffix is kept in both the key and the lowercase path.
    atlas.put("/hbh_inv/invitation/InvFAQFragment2", RouteMeta.build(RouteType.FRAGMENT, InvFAQFragment2.class, "/hbh_inv/invitation/invfaqfragment2", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, InvFeedbackActivity.class, "/hbh_inv/invitation/invfeedbackactivity", "hbh_inv", null, -1, -2147483648));
    // The lowercase "type" key (3) is added beside KEY_INVITATION_ID (4). InvGuestBlessingActivity
    // declares the same "type" key with the same code.
    atlas.put("/hbh_inv/invitation/InvGiftCashActivity", RouteMeta.build(RouteType.ACTIVITY, InvGiftCashActivity.class, "/hbh_inv/invitation/invgiftcashactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); put("type", 3); }}, -1, -2147483648));
    // The cash fragment declares only the invitation id, unlike its activity route above, which
    // adds "type".
    atlas.put("/hbh_inv/invitation/InvGiftCashFragment", RouteMeta.build(RouteType.FRAGMENT, InvGiftCashFragment.class, "/hbh_inv/invitation/invgiftcashfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvGiftFragment", RouteMeta.build(RouteType.FRAGMENT, InvGiftFragment.class, "/hbh_inv/invitation/invgiftfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvGiftWishActivity", RouteMeta.build(RouteType.ACTIVITY, InvGiftWishActivity.class, "/hbh_inv/invitation/invgiftwishactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    // KEY_MV_FEEDBACK_TYPE (3) and KEY_INVITATION_ID (4) are shared with the InvGuestListActivity
    // route below. Only this blessing route adds "type".
    atlas.put("/hbh_inv/invitation/InvGuestBlessingActivity", RouteMeta.build(RouteType.ACTIVITY, InvGuestBlessingActivity.class, "/hbh_inv/invitation/invguestblessingactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_FEEDBACK_TYPE", 3); put("KEY_INVITATION_ID", 4); put("type", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvGuestListActivity", RouteMeta.build(RouteType.ACTIVITY, InvGuestListActivity.class, "/hbh_inv/invitation/invguestlistactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_FEEDBACK_TYPE", 3); put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    // The lowercase "tab" key has code 10 here, but 3 on the MarryInvitationActivity,
    // PhotoInviteTemplateActivity and WeddingDayActivity routes.
    atlas.put("/hbh_inv/invitation/InvMusicListFragment", RouteMeta.build(RouteType.FRAGMENT, InvMusicListFragment.class, "/hbh_inv/invitation/invmusiclistfragment", "hbh_inv", new HashMap<String, Integer>() {{put("tab", 10); put("KEY_INVITATION_BGM_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvNewGiftFragment", RouteMeta.build(RouteType.FRAGMENT, InvNewGiftFragment.class, "/hbh_inv/invitation/invnewgiftfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    // The reviewing activity and the reviewing fragment route that follows both declare no
    // parameters.
    atlas.put("/hbh_inv/invitation/InvReviewingActivity", RouteMeta.build(RouteType.ACTIVITY, InvReviewingActivity.class, "/hbh_inv/invitation/invreviewingactivity", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvReviewingFragment", RouteMeta.build(RouteType.FRAGMENT, InvReviewingFragment.class, "/hbh_inv/invitation/invreviewingfragment", "hbh_inv", null, -1, -2147483648));
    // This route and the detail route below each take only KEY_INVITATION_OBJECT (9).
    // InvitationListSettingFragment uses the same key and code.
    atlas.put("/hbh_inv/invitation/InvShareOtherActivity", RouteMeta.build(RouteType.ACTIVITY, InvShareOtherActivity.class, "/hbh_inv/invitation/invshareotheractivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_OBJECT", 9); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvShareOtherDetailActivity", RouteMeta.build(RouteType.ACTIVITY, InvShareOtherDetailActivity.class, "/hbh_inv/invitation/invshareotherdetailactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_OBJECT", 9); }}, -1, -2147483648));
    // Declares four parameters, of which KEY_QR_CODE and KEY_BIZ_TYPE appear on no other route in
    // this group.
    atlas.put("/hbh_inv/invitation/InvShareShowQrCodeFragment", RouteMeta.build(RouteType.FRAGMENT, InvShareShowQrCodeFragment.class, "/hbh_inv/invitation/invshareshowqrcodefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_COVER_PATH", 8); put("KEY_QR_CODE", 8); put("KEY_TYPE", 3); put("KEY_BIZ_TYPE", 3); }}, -1, -2147483648));
    // Eleven keys. These are the seven wedding-info keys plus KEY_INVITATION_ID,
    // KEY_VIDEO_INSTANCE_ID, KEY_THEME_ID and KEY_THEME_EDIT.
    atlas.put("/hbh_inv/invitation/InvVideoSettingActivity", RouteMeta.build(RouteType.ACTIVITY, InvVideoSettingActivity.class, "/hbh_inv/invitation/invvideosettingactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_BOY", 8); put("KEY_WEDDING_INFO_GIRL", 8); put("KEY_WEDDING_INFO_DATE", 4); put("latitude", 7); put("KEY_INVITATION_ID", 4); put("KEY_VIDEO_INSTANCE_ID", 4); put("KEY_THEME_ID", 4); put("KEY_THEME_EDIT", 0); put("KEY_WEDDING_INFO_ADDRESS", 8); put("longitude", 7); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvWishFragment", RouteMeta.build(RouteType.FRAGMENT, InvWishFragment.class, "/hbh_inv/invitation/invwishfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvitationListFragment", RouteMeta.build(RouteType.FRAGMENT, InvitationListFragment.class, "/hbh_inv/invitation/invitationlistfragment", "hbh_inv", null, -1, -2147483648));
    // Declares KEY_INVITATION_ID with 4. The InvitationPreviewActivity route below gives the same
    // key 8.
    atlas.put("/hbh_inv/invitation/InvitationListSettingFragment", RouteMeta.build(RouteType.FRAGMENT, InvitationListSettingFragment.class, "/hbh_inv/invitation/invitationlistsettingfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_TYPE", 3); put("KEY_INVITATION_OBJECT", 9); put("KEY_INVITATION_ID", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/InvitationPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationPreviewActivity.class, "/hbh_inv/invitation/invitationpreviewactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_TYPE", 3); put("KEY_INVITATION_ID", 8); put("KEY_MUSIC_VIDEO_PATH", 8); }}, -1, -2147483648));
    // The lowercase "reload" key (0) also appears on the TemplatePreviewActivity route. Here it is
    // paired with an invitation id of code 8.
    atlas.put("/hbh_inv/invitation/InvitationShareActivity", RouteMeta.build(RouteType.ACTIVITY, InvitationShareActivity.class, "/hbh_inv/invitation/invitationshareactivity", "hbh_inv", new HashMap<String, Integer>() {{put("reload", 0); put("KEY_INVITATION_ID", 8); }}, -1, -2147483648));
    // MapNavigationActivity declares no parameters, even though the map-related latitude and
    // longitude keys are declared on other routes.
    atlas.put("/hbh_inv/invitation/MapNavigationActivity", RouteMeta.build(RouteType.ACTIVITY, MapNavigationActivity.class, "/hbh_inv/invitation/mapnavigationactivity", "hbh_inv", null, -1, -2147483648));
    // Mixes naming styles: KEY_INVITE_TIPS and KEY_POST_INV_SHARE_URL sit beside lowercase "tab"
    // and "user_name". All four are matched as exact strings.
    atlas.put("/hbh_inv/invitation/MarryInvitationActivity", RouteMeta.build(RouteType.ACTIVITY, MarryInvitationActivity.class, "/hbh_inv/invitation/marryinvitationactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITE_TIPS", 8); put("KEY_POST_INV_SHARE_URL", 8); put("tab", 3); put("user_name", 8); }}, -1, -2147483648));
    // The key "MarryInvitationFragment" resolves to MarryInvitationHomeFragment. The
    // "MyInvitationFragment" key further down resolves to MarryInvitationMineFragment.
    atlas.put("/hbh_inv/invitation/MarryInvitationFragment", RouteMeta.build(RouteType.FRAGMENT, MarryInvitationHomeFragment.class, "/hbh_inv/invitation/marryinvitationfragment", "hbh_inv", null, -1, -2147483648));
    // KEY_BGM_ITEM uses code 10, shared with KEY_SHARE_INFO on the poster routes and with "tab" on
    // InvMusicListFragment. KEY_VIDEO_INVITATION (0) also appears on the SelectMusicActivity
    // route.
    atlas.put("/hbh_inv/invitation/MusicPlayFragment", RouteMeta.build(RouteType.FRAGMENT, MusicPlayFragment.class, "/hbh_inv/invitation/musicplayfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_VIDEO_INVITATION", 0); put("KEY_INVITATION_ID", 4); put("KEY_SHOULD_PLAY", 0); put("KEY_BGM_ITEM", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/MvCalendarFragment", RouteMeta.build(RouteType.FRAGMENT, MvCalendarFragment.class, "/hbh_inv/invitation/mvcalendarfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_DATE", 4); }}, -1, -2147483648));
    // Declares only KEY_IS_RECOMMEND (0), which no other route here uses.
    atlas.put("/hbh_inv/invitation/MvNewCountFragment", RouteMeta.build(RouteType.FRAGMENT, MvNewCountFragment.class, "/hbh_inv/invitation/mvnewcountfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_IS_RECOMMEND", 0); }}, -1, -2147483648));
    // The key "ThemeRightVo" is capitalized like a class name rather than in KEY_ style.
    // UnlockTipFragment declares it too, with the same code 9.
    atlas.put("/hbh_inv/invitation/MvSharpnessSelectFragment", RouteMeta.build(RouteType.FRAGMENT, MvSharpnessSelectFragment.class, "/hbh_inv/invitation/mvsharpnessselectfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WDD_WORK", 9); put("ThemeRightVo", 9); put("KEY_MV_COVER_PATH", 8); }}, -1, -2147483648));
    // The key "MvTemplateFragment" resolves to TemplateListFragment. Its five keys are the four of
    // TemplateCollectionListFragment plus KEY_TEMPLATE_MAIN_TYPE.
    atlas.put("/hbh_inv/invitation/MvTemplateFragment", RouteMeta.build(RouteType.FRAGMENT, TemplateListFragment.class, "/hbh_inv/invitation/mvtemplatefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_TEMPLATE_MAIN_TYPE", 3); put("KEY_SHOW_SEE_MORE", 0); put("KEY_THEME_ID", 4); put("KEY_COLLECTION_TEMPLATE", 0); put("KEY_TEMPLATE_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/MvUploadProgressFragment", RouteMeta.build(RouteType.FRAGMENT, MvUploadProgressFragment.class, "/hbh_inv/invitation/mvuploadprogressfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_UPLOAD", 0); }}, -1, -2147483648));
    // KEY_INV_MAIN_TAB (9) is the single parameter both here and on the SubTabTemplateFragment
    // route.
    atlas.put("/hbh_inv/invitation/MyCollectionFragment", RouteMeta.build(RouteType.FRAGMENT, MyCollectionFragment.class, "/hbh_inv/invitation/mycollectionfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INV_MAIN_TAB", 9); }}, -1, -2147483648));
    // The key "MyInvitationFragment" opens MarryInvitationMineFragment, with the single parameter
    // KEY_HIDE_BACK (0).
    atlas.put("/hbh_inv/invitation/MyInvitationFragment", RouteMeta.build(RouteType.FRAGMENT, MarryInvitationMineFragment.class, "/hbh_inv/invitation/myinvitationfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_HIDE_BACK", 0); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/MyTemplateCardActivity", RouteMeta.build(RouteType.ACTIVITY, MyTemplateCardActivity.class, "/hbh_inv/invitation/mytemplatecardactivity", "hbh_inv", null, -1, -2147483648));
    // KEY_USE_STATUS (3) appears on this fragment route only, while the MyTemplateCardActivity
    // route just above takes no parameters.
    atlas.put("/hbh_inv/invitation/MyTemplateCardFragment", RouteMeta.build(RouteType.FRAGMENT, MyTemplateCardFragment.class, "/hbh_inv/invitation/mytemplatecardfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_USE_STATUS", 3); }}, -1, -2147483648));
    // Eight parameters. Six of them are shared with the PInvPickPhotoActivity route, and
    // KEY_MEDIA_ITEMS and KEY_MEDIA_SUFFIX take the place of MAX_COUNT and customRequestCode.
    atlas.put("/hbh_inv/invitation/PInvCropPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PInvCropPhotoActivity.class, "/hbh_inv/invitation/pinvcropphotoactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_RETURN_ORIGINAL", 0); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_ELEMENT_WIDTH", 3); put("KEY_MEDIA_ITEMS", 9); put("KEY_MEDIA_SUFFIX", 8); put("KEY_HEIGHT", 3); put("KEY_ELEMENT_HEIGHT", 3); }}, -1, -2147483648));
    // The cover crop fragment declares three of the activity's keys: cover path, width and height.
    atlas.put("/hbh_inv/invitation/PInvCropPhotoCoverFragment", RouteMeta.build(RouteType.FRAGMENT, PInvCropPhotoCoverFragment.class, "/hbh_inv/invitation/pinvcropphotocoverfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_HEIGHT", 3); }}, -1, -2147483648));
    // MAX_COUNT and customRequestCode both carry code 3 here, as on every picker route that
    // declares them.
    atlas.put("/hbh_inv/invitation/PInvPickPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, PInvPickPhotoActivity.class, "/hbh_inv/invitation/pinvpickphotoactivity", "hbh_inv", new HashMap<String, Integer>() {{put("MAX_COUNT", 3); put("KEY_RETURN_ORIGINAL", 0); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_ELEMENT_WIDTH", 3); put("customRequestCode", 3); put("KEY_HEIGHT", 3); put("KEY_ELEMENT_HEIGHT", 3); }}, -1, -2147483648));
    // Declares only KEY_TYPE, unlike the video directory fragment route, which passes null.
    atlas.put("/hbh_inv/invitation/PInvPickPhotoDirFragment", RouteMeta.build(RouteType.FRAGMENT, PInvPickPhotoDirFragment.class, "/hbh_inv/invitation/pinvpickphotodirfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_TYPE", 3); }}, -1, -2147483648));
    // KEY_HEIGHT_PERCENT carries code 6, the only key in this method with that code. It has the
    // same code on all four routes that declare it.
    atlas.put("/hbh_inv/invitation/PInvPickPhotoFragment", RouteMeta.build(RouteType.FRAGMENT, PInvPickPhotoFragment.class, "/hbh_inv/invitation/pinvpickphotofragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_HEIGHT_PERCENT", 6); put("MAX_COUNT", 3); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_IMAGE_TYPE", 3); put("KEY_HEIGHT", 3); }}, -1, -2147483648));
    // Declares the same eight keys as the PInvPickPhotoActivity route, except that
    // KEY_HEIGHT_PERCENT takes the place of MAX_COUNT.
    atlas.put("/hbh_inv/invitation/PInvPickPhotoShowFragment", RouteMeta.build(RouteType.FRAGMENT, PInvPickPhotoShowFragment.class, "/hbh_inv/invitation/pinvpickphotoshowfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_HEIGHT_PERCENT", 6); put("KEY_RETURN_ORIGINAL", 0); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_ELEMENT_WIDTH", 3); put("customRequestCode", 3); put("KEY_HEIGHT", 3); put("KEY_ELEMENT_HEIGHT", 3); }}, -1, -2147483648));
    // Mixes lowercase "key_order_result" and "select" with KEY_TEMPLATEUNLOCKITEM.
    atlas.put("/hbh_inv/invitation/PayMethodFragment", RouteMeta.build(RouteType.FRAGMENT, PayMethodFragment.class, "/hbh_inv/invitation/paymethodfragment", "hbh_inv", new HashMap<String, Integer>() {{put("key_order_result", 9); put("select", 0); put("KEY_TEMPLATEUNLOCKITEM", 9); }}, -1, -2147483648));
    // pay_money (8) and pay_way (3) match the PayResultActivity route below. Only this route adds
    // order_pay_url and pay_order_id.
    atlas.put("/hbh_inv/invitation/PayMiddleActivity", RouteMeta.build(RouteType.ACTIVITY, PayMiddleActivity.class, "/hbh_inv/invitation/paymiddleactivity", "hbh_inv", new HashMap<String, Integer>() {{put("pay_money", 8); put("order_pay_url", 8); put("pay_order_id", 4); put("pay_way", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/hbh_inv/invitation/payresultactivity", "hbh_inv", new HashMap<String, Integer>() {{put("pay_money", 8); put("pay_way", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PhotoInviteTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoInviteTemplateActivity.class, "/hbh_inv/invitation/photoinvitetemplateactivity", "hbh_inv", new HashMap<String, Integer>() {{put("tab", 3); }}, -1, -2147483648));
    // This dialog route and the five poster template routes below declare identical maps,
    // KEY_INVITATION_ID (8) and KEY_SHARE_INFO (10). Each builds its own map instance.
    atlas.put("/hbh_inv/invitation/PosterDialogFragment", RouteMeta.build(RouteType.FRAGMENT, PosterDialogFragment.class, "/hbh_inv/invitation/posterdialogfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PosterTemp1Fragment", RouteMeta.build(RouteType.FRAGMENT, PosterTemp1Fragment.class, "/hbh_inv/invitation/postertemp1fragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PosterTemp2Fragment", RouteMeta.build(RouteType.FRAGMENT, PosterTemp2Fragment.class, "/hbh_inv/invitation/postertemp2fragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PosterTemp3Fragment", RouteMeta.build(RouteType.FRAGMENT, PosterTemp3Fragment.class, "/hbh_inv/invitation/postertemp3fragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PosterTemp4Fragment", RouteMeta.build(RouteType.FRAGMENT, PosterTemp4Fragment.class, "/hbh_inv/invitation/postertemp4fragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/PosterTemp5Fragment", RouteMeta.build(RouteType.FRAGMENT, PosterTemp5Fragment.class, "/hbh_inv/invitation/postertemp5fragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INVITATION_ID", 8); put("KEY_SHARE_INFO", 10); }}, -1, -2147483648));
    // Declares three lowercase extra_ keys, all with code 8.
    atlas.put("/hbh_inv/invitation/SecretUnlockActivity", RouteMeta.build(RouteType.ACTIVITY, SecretUnlockActivity.class, "/hbh_inv/invitation/secretunlockactivity", "hbh_inv", new HashMap<String, Integer>() {{put("extra_html", 8); put("extra_title", 8); put("extra_url", 8); }}, -1, -2147483648));
    // Six parameters, in which KEY_MV_DURING shares code 4 with KEY_THEME_ID.
    atlas.put("/hbh_inv/invitation/SelectCoverActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCoverActivity.class, "/hbh_inv/invitation/selectcoveractivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_PHOTOS_PATH", 9); put("KEY_MV_TEMPLATE", 9); put("KEY_MUSIC_VIDEO_NAME", 8); put("KEY_MV_DURING", 4); put("KEY_MUSIC_VIDEO_PATH", 8); put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // The key "SelectMusicActivity" resolves to InvSelectMusicActivity. KEY_INVITATION_BGM_ID (4)
    // also appears on InvMusicListFragment.
    atlas.put("/hbh_inv/invitation/SelectMusicActivity", RouteMeta.build(RouteType.ACTIVITY, InvSelectMusicActivity.class, "/hbh_inv/invitation/selectmusicactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_VIDEO_INVITATION", 0); put("KEY_INVITATION_BGM_ID", 4); put("KEY_INVITATION_ID", 4); put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // KEY_POSITION has code 3 here, on AEPartEditTextFragment, and on both VInvPreviewPhoto
    // routes.
    atlas.put("/hbh_inv/invitation/SelectMvTemplateFragment", RouteMeta.build(RouteType.FRAGMENT, SelectMvTemplateFragment.class, "/hbh_inv/invitation/selectmvtemplatefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_MV_TEMPLATE_LIST", 9); put("KEY_POSITION", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/SendTemplateCardFragment", RouteMeta.build(RouteType.FRAGMENT, SendTemplateCardFragment.class, "/hbh_inv/invitation/sendtemplatecardfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_TEMPLATE_CARD", 9); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/SubTabTemplateFragment", RouteMeta.build(RouteType.FRAGMENT, SubTabTemplateFragment.class, "/hbh_inv/invitation/subtabtemplatefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_INV_MAIN_TAB", 9); }}, -1, -2147483648));
    // The super, photo and video invite template activities differ in parameters: only the photo
    // route declares "tab".
    atlas.put("/hbh_inv/invitation/SuperInviteTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, SuperInviteTemplateActivity.class, "/hbh_inv/invitation/superinvitetemplateactivity", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/TemplateCardRuleActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateCardRuleActivity.class, "/hbh_inv/invitation/templatecardruleactivity", "hbh_inv", null, -1, -2147483648));
    // Declares the same four keys and codes as the MvTemplateFragment route, without
    // KEY_TEMPLATE_MAIN_TYPE.
    atlas.put("/hbh_inv/invitation/TemplateCollectionListFragment", RouteMeta.build(RouteType.FRAGMENT, TemplateCollectionListFragment.class, "/hbh_inv/invitation/templatecollectionlistfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_SHOW_SEE_MORE", 0); put("KEY_THEME_ID", 4); put("KEY_COLLECTION_TEMPLATE", 0); put("KEY_TEMPLATE_TYPE", 3); }}, -1, -2147483648));
    // The key "TemplatePreviewActivity" resolves to InvTemplatePreviewActivity.
    atlas.put("/hbh_inv/invitation/TemplatePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, InvTemplatePreviewActivity.class, "/hbh_inv/invitation/templatepreviewactivity", "hbh_inv", new HashMap<String, Integer>() {{put("reload", 0); put("KEY_THEME_ID", 4); put("KEY_TYPE", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/TemplateUnlockActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateUnlockActivity.class, "/hbh_inv/invitation/templateunlockactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // KEY_EXPLANATION (8) is this route's only parameter and is declared nowhere else here.
    atlas.put("/hbh_inv/invitation/TemplateUseExplanationActivity", RouteMeta.build(RouteType.ACTIVITY, TemplateUseExplanationActivity.class, "/hbh_inv/invitation/templateuseexplanationactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_EXPLANATION", 8); }}, -1, -2147483648));
    // The key "TimeFragment" resolves to CalendarTimeFragment. Its parameters match those of the
    // CalendarFragment route.
    atlas.put("/hbh_inv/invitation/TimeFragment", RouteMeta.build(RouteType.FRAGMENT, CalendarTimeFragment.class, "/hbh_inv/invitation/timefragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_DATE", 4); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/UnlockTipFragment", RouteMeta.build(RouteType.FRAGMENT, UnlockTipFragment.class, "/hbh_inv/invitation/unlocktipfragment", "hbh_inv", new HashMap<String, Integer>() {{put("ThemeRightVo", 9); put("KEY_MV_COVER_PATH", 8); put("KEY_TYPE", 3); }}, -1, -2147483648));
    // KEY_CHANGE (0) appears on this route and the VInv routes that follow, except
    // VInvPickPhotoDirFragment, which passes null.
    atlas.put("/hbh_inv/invitation/VInvCropPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, VInvCropPhotoActivity.class, "/hbh_inv/invitation/vinvcropphotoactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_PAGE_ELEMENT_LIST", 9); put("KEY_RETURN_ORIGINAL", 0); put("KEY_CHANGE", 0); put("KEY_SELECT_MEDIA_ITEMS", 9); put("KEY_MEDIA_SUFFIX", 8); put("KEY_ELEMENT_LIST", 9); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/VInvPickPhotoDirFragment", RouteMeta.build(RouteType.FRAGMENT, VInvPickPhotoDirFragment.class, "/hbh_inv/invitation/vinvpickphotodirfragment", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/VInvPickPhotoForFragment", RouteMeta.build(RouteType.FRAGMENT, VInvPickPhotoForFragment.class, "/hbh_inv/invitation/vinvpickphotoforfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_PAGE_ELEMENT_LIST", 9); put("KEY_HEIGHT_PERCENT", 6); put("KEY_CHANGE", 0); put("KEY_ELEMENT_LIST", 9); }}, -1, -2147483648));
    // The activity route and the fragment route that follows declare the same eight keys with the
    // same codes.
    atlas.put("/hbh_inv/invitation/VInvPreviewPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, VInvPreviewPhotoActivity.class, "/hbh_inv/invitation/vinvpreviewphotoactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_PAGE_ELEMENT_LIST", 9); put("MAX_COUNT", 3); put("KEY_CHANGE", 0); put("KEY_MEDIA_ITEMS", 9); put("KEY_SELECT_MEDIA_ITEMS", 9); put("KEY_MEDIA_DIR_ID", 8); put("KEY_POSITION", 3); put("KEY_ELEMENT_LIST", 9); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/VInvPreviewPhotoFragment", RouteMeta.build(RouteType.FRAGMENT, VInvPreviewPhotoFragment.class, "/hbh_inv/invitation/vinvpreviewphotofragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_PAGE_ELEMENT_LIST", 9); put("MAX_COUNT", 3); put("KEY_CHANGE", 0); put("KEY_MEDIA_ITEMS", 9); put("KEY_SELECT_MEDIA_ITEMS", 9); put("KEY_MEDIA_DIR_ID", 8); put("KEY_POSITION", 3); put("KEY_ELEMENT_LIST", 9); }}, -1, -2147483648));
    // Twelve parameters. KEY_MAX_CROP_DURATION and KEY_MIN_CROP_DURATION use code 4, while
    // KEY_FFMPEG_THREAD_COUNT and KEY_TRANS use 3.
    atlas.put("/hbh_inv/invitation/VideoCropActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCropActivity.class, "/hbh_inv/invitation/videocropactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_HIDE_CROP_RECTANGLE", 0); put("KEY_TRANS", 3); put("KEY_FFMPEG_PRESET", 8); put("KEY_APP_KEY", 8); put("KEY_FFMPEG_THREAD_COUNT", 3); put("KEY_ELEMENT_WIDTH", 3); put("KEY_MAX_CROP_DURATION", 4); put("KEY_RETURN_LOCAL_PATH", 0); put("KEY_USE_HARDWARE", 0); put("KEY_MIN_CROP_DURATION", 4); put("KEY_SELECT_PATH", 8); put("KEY_ELEMENT_HEIGHT", 3); }}, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/VideoInviteTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, VideoInviteTemplateActivity.class, "/hbh_inv/invitation/videoinvitetemplateactivity", "hbh_inv", null, -1, -2147483648));
    // Fifteen keys, in which KEY_MAX_FILE_SIZE has code 3 and the four duration limits have 4.
    atlas.put("/hbh_inv/invitation/VideoPickActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPickActivity.class, "/hbh_inv/invitation/videopickactivity", "hbh_inv", new HashMap<String, Integer>() {{put("MAX_COUNT", 3); put("KEY_FFMPEG_THREAD_COUNT", 3); put("customRequestCode", 3); put("KEY_MAX_SELECT_DURATION", 4); put("KEY_MIN_SELECT_DURATION", 4); put("KEY_ELEMENT_HEIGHT", 3); put("KEY_FFMPEG_PRESET", 8); put("KEY_RETURN_ORIGINAL", 0); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_ELEMENT_WIDTH", 3); put("KEY_MAX_CROP_DURATION", 4); put("KEY_MIN_CROP_DURATION", 4); put("KEY_MAX_FILE_SIZE", 3); put("KEY_HEIGHT", 3); }}, -1, -2147483648));
    // Sixteen keys: the VideoPickActivity set minus KEY_RETURN_ORIGINAL, plus KEY_HEIGHT_PERCENT
    // and KEY_IMAGE_TYPE, giving 15 - 1 + 2 = 16.
    atlas.put("/hbh_inv/invitation/VideoPickFragment", RouteMeta.build(RouteType.FRAGMENT, VideoPickFragment.class, "/hbh_inv/invitation/videopickfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_HEIGHT_PERCENT", 6); put("MAX_COUNT", 3); put("KEY_FFMPEG_THREAD_COUNT", 3); put("customRequestCode", 3); put("KEY_IMAGE_TYPE", 3); put("KEY_MAX_SELECT_DURATION", 4); put("KEY_MIN_SELECT_DURATION", 4); put("KEY_ELEMENT_HEIGHT", 3); put("KEY_FFMPEG_PRESET", 8); put("KEY_MV_COVER_PATH", 8); put("KEY_WIDTH", 3); put("KEY_ELEMENT_WIDTH", 3); put("KEY_MAX_CROP_DURATION", 4); put("KEY_MIN_CROP_DURATION", 4); put("KEY_MAX_FILE_SIZE", 3); put("KEY_HEIGHT", 3); }}, -1, -2147483648));
    // Declares the seven wedding-info keys with the same codes they carry on ConfirmInfoActivity,
    // InvVideoSettingActivity and AEPartFragment.
    atlas.put("/hbh_inv/invitation/WeddingInfoFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingInfoFragment.class, "/hbh_inv/invitation/weddinginfofragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_WEDDING_INFO_SELECT_TIME", 3); put("KEY_WEDDING_INFO_BOY", 8); put("KEY_WEDDING_INFO_GIRL", 8); put("KEY_WEDDING_INFO_DATE", 4); put("latitude", 7); put("KEY_WEDDING_INFO_ADDRESS", 8); put("longitude", 7); }}, -1, -2147483648));
    // Both WeddingMv fragment routes declare no parameters.
    atlas.put("/hbh_inv/invitation/WeddingMvHomeFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingMvHomeFragment.class, "/hbh_inv/invitation/weddingmvhomefragment", "hbh_inv", null, -1, -2147483648));
    atlas.put("/hbh_inv/invitation/WeddingMvWorkFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingMvWorkFragment.class, "/hbh_inv/invitation/weddingmvworkfragment", "hbh_inv", null, -1, -2147483648));
    // KEY_VOWS_ID (4) is declared only on this route.
    atlas.put("/hbh_inv/invitation/WeddingSpeechActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingSpeechActivity.class, "/hbh_inv/invitation/weddingspeechactivity", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_VOWS_ID", 4); }}, -1, -2147483648));
    // The first of two entries under /hbh_inv/weddingday/. They share the group "hbh_inv" with the
    // invitation routes, so one loadInto call registers both path families.
    atlas.put("/hbh_inv/weddingday/MvSampleListFragment", RouteMeta.build(RouteType.FRAGMENT, MvSampleListFragment.class, "/hbh_inv/weddingday/mvsamplelistfragment", "hbh_inv", new HashMap<String, Integer>() {{put("KEY_THEME_ID", 4); }}, -1, -2147483648));
    // The last put. An exception thrown by any earlier put leaves the entries already added in
    // atlas.
    atlas.put("/hbh_inv/weddingday/WeddingDayActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingDayActivity.class, "/hbh_inv/weddingday/weddingdayactivity", "hbh_inv", new HashMap<String, Integer>() {{put("tab", 3); }}, -1, -2147483648));
  }
}
