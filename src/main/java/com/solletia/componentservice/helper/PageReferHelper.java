/*
 * Turns screen classes into tracking page names. A static table, filled once when the class is
 * initialised, maps fully qualified Activity and Fragment class names to page names. getPageRefer
 * names only the current activity from ActivityManager and prefers names the activity reports
 * itself through ITrackerPage. getPagePath walks every activity in ActivityManager and joins their
 * names into a slash-separated path that starts with the app's start source. Both methods fall
 * back to a class's simple name when the table has no entry, and both only read ActivityManager
 * state.
 */
package com.solletia.componentservice.helper;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.solletia.component.helper.ActivityManager;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.TextUtils;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.componentservice.base.JHBaseTabActivity;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members, so callers use PageReferHelper.getPageRefer() and
 * PageReferHelper.getPagePath() directly and never need an instance.
 */
public class PageReferHelper {

    /**
     * Keys must match Class.getName() exactly, so moving or renaming a listed class quietly drops
     * it to the simple-name fallback in both methods. Values are not unique: several classes share
     * one page name, such as the three coupon_list entries, so the reverse lookup from name to
     * class is ambiguous. The map is public, static and mutable, so any code can add or overwrite
     * entries at runtime.
     */
    public static Map<String, String> pageMap = new HashMap<>();

    static {

        // Runs once, when the class is first used, so every entry exists before either lookup
        // method can read the map. A put with a key that is already present would replace the
        // earlier value.
        pageMap.put("com.solletia.album.PhotoPageActivity", "photo_preview");
        pageMap.put("com.solletia.album.PhotoPickerActivity", "photo_list");
        pageMap.put("com.solletia.album.PhotoScanActivity", "image_preview");
        pageMap.put("com.solletia.bbs.ask.AskHomeActivity", "bbs_ask_list");
        // Fragment classes are listed as well as activities because getPagePath looks up a tab
        // activity's current fragment rather than the activity itself.
        pageMap.put("com.solletia.bbs.fragment.home.NewBBSFragment", "bbs_home");
        pageMap.put("com.solletia.bbs.fragment.section.WholeSectionActivity", "bbs_plate_list");
        pageMap.put("com.solletia.bbs.ask.choiceness.AskChoicenessActivity", "bbs_ask_top20");
        pageMap.put("com.solletia.bbs.fragment.BBSSectionDetailActivity", "bbs_plate_detail");
        pageMap.put("com.solletia.bbs.zt.ZTListActivity", "bbs_subject_list");
        pageMap.put("com.solletia.bbs.newsearchresult.NewBBSSearchResultActivity", "bbs_search_result");
        pageMap.put("com.solletia.bbs.edit.editactivity.BbsEditActivity", "bbs_posting_post");
        pageMap.put("com.solletia.bbs.edit.BbsDraftsActivity", "bbs_drafts");
        pageMap.put("com.solletia.bbs.edit.BbsQuestionEditActivity", "bbs_ask_post");
        pageMap.put("com.solletia.bbs.edit.BbsEditChoiceStoreActivity", "bbs_store_choice");
        pageMap.put("com.solletia.bbs.edit.BbsEditPushStoreActivity", "bbs_voucher_post");
        pageMap.put("com.solletia.bbs.topic.TopicDetailsActivity", "bbs_posting_detail");
        pageMap.put("com.solletia.bbs.topic.comment.CommentListActivity", "bbs_comment_list");
        pageMap.put("com.solletia.bbs.topic.comment.details.CommentDetailsActivity", "bbs_comment_detail");
        pageMap.put("com.solletia.bbs.ask.details.AskDetailsActivity", "bbs_ask_detail");
        pageMap.put("com.solletia.bbs.ask.answer.add.AddAnswerActivity", "bbs_comment_post");
        pageMap.put("com.solletia.bbs.mine.BbsMineActivity", "bbs_person_center");
        pageMap.put("com.solletia.bbs.mine.BbsMineItemFragment", "bbs_person_center");
        pageMap.put("com.solletia.bbs.vest.VestListActivity", "bbs_vest");
        pageMap.put("com.solletia.bbs.ask.answer.AnswerDetailsActivity", "ans_detail");
        pageMap.put("com.solletia.bbs.subject.list.SubjectListActivity", "bbs_discuss_list");
        pageMap.put("com.solletia.bbs.subject.detail.SubjectDetailActivity", "bbs_discuss_detail");
        pageMap.put("com.solletia.bbs.edit.BbsTopicActivity", "bbs_topic_choice");
        pageMap.put("com.solletia.bbs.edit.BbsQuestionSuccessActivity", "bbs_ask_finish");
        pageMap.put("com.solletia.bbs.strategy.details.view.StrategyDetailsAcitivity", "bbs_strategy_detail");
        pageMap.put("com.solletia.bbs.strategy.list.ui.fragment.StrategyListFragment", "bbs_strategy_bible");
        pageMap.put("com.solletia.bbs.strategy.list.StrategyListActivity", "bbs_strategy_bible");
        pageMap.put("com.solletia.bbs.strategy.programa.ProgramaListActivity", "bbs_strategy_column");
        pageMap.put("com.solletia.bbs.strategy.topiclist.ui.activity.TopicListActivity", "bbs_topic_home");
        pageMap.put("com.solletia.bbs.dynamic.view.TuWenDetailsActivity", "bbs_store_headline_detail");
        pageMap.put("com.solletia.bbs.dynamic.view.DynamicListActivity", "bbs_store_headlines");
        pageMap.put("com.solletia.comment.detail.view.FirstCommentActivity", "comment_first_detail");
        pageMap.put("com.solletia.comment.detail.view.CommentDetailActivityImpl", "comment_detail");
        pageMap.put("com.solletia.comment.list.view.CommentStoreActivity", "comment_store_list");
        pageMap.put("com.solletia.comment.publish.view.CommentPublisthActivity", "comment_post");
        pageMap.put("com.solletia.comment.upload.ui.activity.ConsumerVoucherActivity", "consumer_voucher");
        pageMap.put("com.solletia.comment.upload.ui.activity.UploadOrderActivity", "upload_order");
        pageMap.put("com.solletia.comment.showdetail.ShowCommentDetailActivity", "show_comment_detail");
        pageMap.put("com.solletia.comment.mylist.view.UploadedOrderListActivity", "comment_order_list");
        pageMap.put("com.solletia.comment.mylist.view.CommentListActivity", "comment_list");
        pageMap.put("com.solletia.login.accountlogin.AccountLoginActivity", "account_login");
        pageMap.put("com.solletia.loginv2.view.activity.GuideAndLoginActivity", "login");
        pageMap.put("com.solletia.login.back.BackPasswordActivity", "retrieve");
        pageMap.put("com.solletia.login.bind.BindPhoneActivity", "bind_phone");
        pageMap.put("com.solletia.loginv2.view.activity.BindPhoneToWeixinActivity", "wx_bind_phone");
        pageMap.put("com.solletia.mall.travel.view.activity.DestinationListActivity", "lp_destination_list");
        pageMap.put("com.solletia.mall.travel.view.activity.StoreDesListActivity", "lp_destination_list");
        pageMap.put("com.solletia.mall.coupon.ui.activity.MyCouponActivity", "my_coupon");
        pageMap.put("com.solletia.mall.coupon.ui.fragment.MyCouponListFragment", "my_coupon");
        pageMap.put("com.solletia.mall.coupon.ui.activity.CouponDetailActivity", "coupon_detail");
        pageMap.put("com.solletia.mall.store.commonstore.ui.HotelDetailActivity", "store_detail");
        pageMap.put("com.solletia.mall.storevideolist.StoreVideoListActivity", "store_second_floor");
        pageMap.put("com.solletia.mall.store.commonstore.NavigationActivity", "city_map_nav");
        pageMap.put("com.solletia.mall.store.commonstore.ShopListActivity", "shop_list");
        pageMap.put("com.solletia.mall.goods.ui.activity.GoodsDetailActivity", "product_detail");
        pageMap.put("com.solletia.mall.album.ui.activity.AlbumDetailsActivity", "album_detail");
        pageMap.put("com.solletia.mall.album.ui.activity.AlbumCaseActivity", "album_list");
        pageMap.put("com.solletia.mall.store.travelstoredetail.ui.activity.NewTravelStoreDetailActivity", "lp_store_detail");
        pageMap.put("com.solletia.mall.travel.view.activity.TravelDestinationActivity", "lp_destination_detail");
        pageMap.put("com.solletia.mall.store.storelist.TravelStoreListActivity", "store_list");
        pageMap.put("com.solletia.mall.goods.ui.activity.NewGoodsListActivity", "product_list_online");
        pageMap.put("com.solletia.mall.goods.ui.activity.CouponFitGoodsActivity", "coupon_product_list");
        pageMap.put("com.solletia.mall.coupon.ui.fragment.CouponSubListFragment", "cuopon_list");
        pageMap.put("com.solletia.mall.goods.ui.activity.MenuActivity", "product_menu");
        pageMap.put("com.solletia.mall.goods.ui.activity.HallListActivity", "product_hall_list");
        pageMap.put("com.solletia.mall.store.commonstore.StoresInMapActivity", "merchant_map_find");
        pageMap.put("com.solletia.mall.store.commonstore.ui.StoreIntroduceActivity", "store_introduce");
        pageMap.put("com.solletia.mall.album.ui.activity.TravelAlbumActivity", "lp_album");
        pageMap.put("com.solletia.mall.album.ui.activity.PreviewActivity", "album_mic_film");
        pageMap.put("com.solletia.mall.channel.travel.ui.activity.TravelPhotographyActivity", "lp_home");
        pageMap.put("com.solletia.mall.coupon.ui.activity.ExchangeWithPasswordActivity", "exchange_order");
        pageMap.put("com.solletia.mall.coupon.ui.fragment.CouponFragment", "coupon_list");
        pageMap.put("com.solletia.mall.coupon.ui.activity.CouponListActivity", "coupon_list");
        pageMap.put("com.solletia.mall.coupon.ui.fragment.CouponListFragment", "coupon_list");
        pageMap.put("com.solletia.mall.master.view.CameramanDetailActivity", "store_photographer");
        pageMap.put("com.solletia.mall.store.commonstore.ui.DressDivisionOrPlannerListActivity", "planner-all");
        pageMap.put("com.solletia.mall.master.view.MasterActivity", "planner");
        pageMap.put("com.solletia.mall.album.ui.activity.WeddingAlbumActivity", "album_list");
        pageMap.put("com.solletia.mall.channel.ui.activity.DressChannelHomeActivity", "new_dresser_channel");
        pageMap.put("com.solletia.mall.channel.ui.activity.DressCateListActivity", "dress_sort_list");
        pageMap.put("com.solletia.mine.ui.activity.MyCollectionActivity", "my_collection_list");
        pageMap.put("com.solletia.mv.ui.activity.MarryInvitationActivity", "invitation_home_tab");
        pageMap.put("com.solletia.mv.ui.activity.MvTemplateListActivity", "invitation_templates_list");
        pageMap.put("com.solletia.mv.ui.activity.VideoInviteTemplateActivity", "invitation_templates_list");
        pageMap.put("com.solletia.mv.ui.activity.PhotoInviteTemplateActivity", "invitation_templates_list");
        pageMap.put("com.solletia.mv.ui.activity.SelectCoverActivity", "mv_select_cover");
        pageMap.put("com.solletia.mv.ui.activity.MvPreviewActivity", "mv_preview");
        pageMap.put("com.solletia.mv.ui.fragment.PosterDialogFragment", "invitation_share_poster");
        pageMap.put("com.solletia.mv.ui.fragment.MarryInvitationFragment", "invitation_home");
        pageMap.put("com.solletia.mv.ui.fragment.TemplateCollectionListFragment", "template_collection");
        pageMap.put("com.solletia.mv.my.view.activity.ConfirInfoActivity", "invitation_sure_info");
        pageMap.put("com.solletia.mv.my.view.activity.MapMarkerActivity", "invitation_sure_address");
        pageMap.put("com.solletia.mv.my.view.activity.LocationSearchAcitivty", "invitation_search_address");
        pageMap.put("com.solletia.mv.ui.activity.MvSampleListActivity", "mv_template_list");
        pageMap.put("com.solletia.mv.ui.fragment.AEGuideFragment", "ae_tutorial");
        pageMap.put("com.solletia.order.ui.activity.ShoppingCartActivity", "order_cart");
        pageMap.put("com.solletia.order.orderlist.OrderListActivity", "order_list");
        pageMap.put("com.solletia.order.orderlist.list.OrderFragment", "order_list");
        pageMap.put("com.solletia.order.orderlist.OrderDetailActivity", "order_detail");
        pageMap.put("com.solletia.order.orderlist.ApplyServiceActivity", "apply_service");
        pageMap.put("com.solletia.order.ui.activity.ConfirmOrderActivity", "order_submit");
        pageMap.put("com.solletia.order.ui.activity.AddressListActivity", "order_address");
        pageMap.put("com.solletia.order.ui.activity.ChooseCouponActivity", "order_coupon");
        pageMap.put("com.solletia.order.ui.activity.EditUserActivity", "order_user_edit");
        pageMap.put("com.solletia.order.ui.activity.PayActivity", "order_pay");
        pageMap.put("com.solletia.order.ui.activity.PaySuccessActivity", "order_pay_success");
        pageMap.put("com.solletia.order.ui.activity.SubmitFailedActivity", "order_submit_fail");
        pageMap.put("com.solletia.order.ui.activity.PayFailedActivity", "order_pay_fail");
        pageMap.put("com.solletia.order.orderlist.OrderChoiceActivity", "order_choice");
        pageMap.put("com.solletia.order.orderlist.other.OtherOrderListActivity", "order_other_list");
        pageMap.put("com.solletia.qrcode.activity.CaptureActivity", "qr_scan");
        pageMap.put("com.solletia.qrcode.activity.CaptureFragment", "qr_scan");
        pageMap.put("com.solletia.socialization.ShareActivity", "share");
        pageMap.put("com.solletia.webview.WebviewActivity", "web");

        // Entries are grouped roughly by package; their order has no effect, because only lookups
        // by key read the map.
        pageMap.put("com.solletia.welcome.LoadingActivity", "loading");
        pageMap.put("com.solletia.welcome.AdvertisingActivity", "ad");
        pageMap.put("com.solletia.main.MainTabActivity", "new_home");
        pageMap.put("com.solletia.common.search.newsearch.view.AppSearchActivity", "search");
        pageMap.put("com.solletia.bbs.search.view.BBSSearchActivity", "bbs_search");
        pageMap.put("com.solletia.mine.ui.activity.MemberCentreActivity", "member_centre");
        pageMap.put("com.solletia.mine.ui.activity.MyProfileActivity", "my_profile");
        pageMap.put("com.solletia.mine.ui.activity.ModifyNicknameActivity", "modify_nickname");
        pageMap.put("com.solletia.mine.ui.activity.BindPhoneActivity", "bind_phone");
        pageMap.put("com.solletia.mine.ui.activity.SetPasswordActivity", "set_password");
        pageMap.put("com.solletia.mine.ui.activity.SettingActivity", "setting");
        pageMap.put("com.solletia.mine.ui.activity.AboutUsActivity", "about_us");
        pageMap.put("com.solletia.mine.ui.activity.FeedbackActivity", "feedback");
        pageMap.put("com.solletia.mine.ui.activity.MyIntegralActivity", "my_integral");
        pageMap.put("com.solletia.mine.ui.activity.OfficialWeChatActivity", "official_wechat");
        pageMap.put("com.solletia.mine.ui.activity.HelpActivity", "help");
        pageMap.put("com.solletia.mine.ui.activity.BalanceActivity", "balance");
        pageMap.put("com.solletia.mine.ui.activity.IncomeAndExpenditureDetailsActivity", "income_and_expenditure_details");
        pageMap.put("com.solletia.mine.ui.activity.WithdrawActivity", "withdraw");
        pageMap.put("com.solletia.mine.ui.activity.MyCardPackageActivity", "my_card_package");
        pageMap.put("com.solletia.mine.ui.activity.CardPackageDetailActivity", "card_package_detail");
        pageMap.put("com.solletia.mine.ui.activity.MyShoppingAllowanceActivity", "my_shopping_allowance");
        pageMap.put("com.solletia.mine.ui.activity.WithdrawSuccessActivity", "withdraw_success");
        pageMap.put("com.solletia.mine.ui.activity.WithdrawFailureActivity", "withdraw_failure");
        pageMap.put("com.solletia.mine.ui.activity.WithdrawingActivity", "withdrawing");
        pageMap.put("com.solletia.mine.ui.activity.BindAlipayActivity", "bind_alipay");
        pageMap.put("com.solletia.mine.ui.activity.BindAlipayFailureActivity", "bind_alipay_failure");
        pageMap.put("com.solletia.mine.ui.activity.BindAlipaySubmitActivity", "bind_alipay_submit");
        pageMap.put("com.solletia.mine.ui.activity.AlipayInfoActivity", "alipay_info");
        pageMap.put("com.solletia.mine.ui.activity.MyActivity", "my_activity_list");
        pageMap.put("com.solletia.mine.ui.activity.NoBindAlipayActivity", "no_bind_alipay");
        pageMap.put("com.solletia.mine.ui.activity.ShippingAddressActivity", "shipping_address");
        pageMap.put("com.solletia.mine.ui.activity.ShippingAddressEditActivity", "shipping_address_edit");
        pageMap.put("com.solletia.mall.store.nofilterlist.NoFilterStoreListActivity","coupon_store_list");
        pageMap.put("com.solletia.home.ui.PlazaActivity","plaza");
        pageMap.put("com.solletia.mine.ui.activity.MyActActivity","my_activity");
        pageMap.put("com.solletia.mine.ui.activity.MyRemarkGiftAcitivity","my_remark_activity");
        pageMap.put("com.solletia.mine.ui.activity.MyWalletActivity","my_wallet");
        // These fragments are the ones a tab activity can report from getCurrentFragment, so a
        // path segment comes out as "mine", "home" or "expo" instead of the tab activity's own
        // name.
        pageMap.put("com.solletia.mine.ui.fragment.NewMineFragment","mine");
        pageMap.put("com.solletia.home.ui.fragment.CityHomeFragment","home");
        pageMap.put("com.solletia.webview.ExpoFragment","expo");
        pageMap.put("com.solletia.mine.ui.activity.ChangeEnvironmentActivity", "change_api");
        pageMap.put("com.solletia.order.orderlist.serviceinfo.ServiceInfoActivity", "service_info");
        pageMap.put("com.solletia.common.industrysearch.ui.activity.IndustrySearchActivity", "industry_search");
        pageMap.put("com.solletia.bbs.error.Err404Activity", "ciw_error");
        pageMap.put("com.solletia.mall.consult.ConsultDialogActivity", "consult_pop");
        pageMap.put("com.solletia.loginv2.view.activity.WeddingPrepareActivity", "login_prepare");
        pageMap.put("com.solletia.loginv2.view.activity.LoverInfoActivity", "login_love_info");
        pageMap.put("com.solletia.im.ui.activity.ChatRoomActivity", "im_chat_room");
        pageMap.put("com.solletia.mall.store.tandian.view.ArriveStoreActivity", "store_sign");
        pageMap.put("com.solletia.mall.store.tandian.view.UploadCertificationActivity", "store_upload");



    }

    /**
     * Name resolution runs in a fixed order: the activity's child page name, then its page name,
     * then pageMap by class name, then the class's simple name. The result is null when
     * ActivityManager has no activities, when it has no current activity, or when any step throws.
     */
    public static String getPageRefer() {
        // Checking the count first means getCurrentActivity is only asked for when at least one
        // activity has been recorded.
        if (ActivityManager.create().getCount() > 0) {
            Activity activity = ActivityManager.create().getCurrentActivity();
            // A count above zero does not guarantee a current activity, so null is checked
            // separately and returned as is.
            if (activity == null) {
                return null;
            }
            // Any exception from the ITrackerPage callbacks or the lookup becomes a null result,
            // so a failing page implementation never breaks the caller that is reporting the page.
            try {

                String name = null;
                if (activity instanceof ITrackerPage) {
                    // The child page name wins over the activity's own page name. For example, if
                    // getChildPageName returns "x" and getPageName returns "y", the result is "x".
                    name = ((ITrackerPage) activity).getChildPageName();
                    // Only when TextUtils.isEmpty reports the child name empty does the activity's
                    // own page name get used.
                    if (TextUtils.isEmpty(name)){
                        name = ((ITrackerPage) activity).getPageName();
                    }
                }
                // This one check covers two cases: activities that do not implement ITrackerPage,
                // where name is still null, and ITrackerPage activities whose two names are both
                // empty.
                if (TextUtils.isEmpty(name)){
                    name = pageMap.get(activity.getClass().getName());
                }

                // pageMap returns null for an unknown class. For example, an unlisted
                // com.example.FooActivity gives "FooActivity". A non-ITrackerPage
                // com.solletia.mall.goods.ui.activity.GoodsDetailActivity gives "product_detail".
                if (name == null) {
                    return activity.getClass().getSimpleName();
                }
                return name;
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }


    // Start source followed by the page names of the activity stack, joined with "/"
    public static String getPagePath() {
        // The path is built only when checkNotEmptyList accepts the activity list; otherwise the
        // method returns null and no start-source prefix is produced.
        if (AbPreconditions.checkNotEmptyList(ActivityManager.getAllActivity())) {
            StringBuilder path = new StringBuilder();
            // The first segment is the start source from BaseApplication.APP_START_FROM, or
            // "normal" when that is null. Every path therefore has at least this segment.
            path.append(BaseApplication.APP_START_FROM == null ? "normal" : BaseApplication.APP_START_FROM).append("/");
            // Declared outside the loop but reassigned on each pass, so a name from one activity
            // never carries into the next.
            String activityName = null;
            // Segments follow the iteration order of ActivityManager.getAllActivity(), one segment
            // per reference, including references whose activity has been collected.
            for (WeakReference<AppCompatActivity> activityWeakReference : ActivityManager.getAllActivity()) {
                AppCompatActivity activity = activityWeakReference.get();
                // Tab activities are named by the screen they currently show, not by the hosting
                // activity.
                if (activity != null && activity instanceof JHBaseTabActivity) {
                    // With no current fragment, the tab activity is looked up by its own class
                    // name instead.
                    Fragment fragment = ((JHBaseTabActivity) activity).getCurrentFragment();
                    if (fragment == null) {
                        activityName = pageMap.get(activity.getClass().getName());
                    } else {
                        activityName = pageMap.get(fragment.getClass().getName());
                    }
                } else {
                    // When the weak reference has been cleared, the lookup uses the reference
                    // object's class instead. The entry still adds one segment, so the number of
                    // segments stays equal to the number of references.
                    activityName = pageMap.get((activity == null ? activityWeakReference : activity).getClass().getName());
                }
                // Unlike getPageRefer, this method never asks ITrackerPage for a name. A class
                // that reports a page name but has no pageMap entry therefore appears here under
                // its simple name.
                if (activityName == null) {
                    activityName = (activity == null ? activityWeakReference : activity).getClass().getSimpleName();
                }
                // Each segment is followed by "/", which leaves one trailing separator after the
                // loop.
                path.append(activityName).append("/");
            }
            // Removes that trailing "/". It always exists because the start-source prefix appended
            // one. Example: with APP_START_FROM null and a stack of GoodsDetailActivity then
            // PayActivity, neither a JHBaseTabActivity, the builder holds
            // "normal/product_detail/order_pay/" and the method returns
            // "normal/product_detail/order_pay".
            return path.deleteCharAt(path.length() - 1).toString();
        }
        return null;
    }
}
