/*
 * Registers every route of the hbh_wedding_fashion group by filling a caller-supplied map from
 * path strings to ARouter RouteMeta records, one put per route. Each record ties a path to an
 * activity, fragment or provider class and carries a table of parameter names paired with integer
 * codes. The caller creates the map and calls loadInto; nothing here reads, clears or caches it.
 * The router reaches a destination through the exact key string, so any edit to a key changes how
 * callers must address that screen. Routes need no particular order, since the puts are
 * independent and no key repeats.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.marriage.serviceImpl.MarryServiceImpl;
import com.solletia.marriage.ui.activity.AddHandAccountOrderActivity;
import com.solletia.marriage.ui.activity.CollectionActivity;
import com.solletia.marriage.ui.activity.CollectionPageActivity;
import com.solletia.marriage.ui.activity.ContentDataActivity;
import com.solletia.marriage.ui.activity.ContentFansActivity;
import com.solletia.marriage.ui.activity.CreatorCenterActivity;
import com.solletia.marriage.ui.activity.MultiStoreListActivity;
import com.solletia.marriage.ui.activity.NoteSearchActivity;
import com.solletia.marriage.ui.activity.NoteSearchResultActivity;
import com.solletia.marriage.ui.activity.NotesDynamicListActivity;
import com.solletia.marriage.ui.activity.OpenPrepareWeddingActivity;
import com.solletia.marriage.ui.activity.PhotoNoteDetailActivity;
import com.solletia.marriage.ui.activity.PrepareWeddingActivity;
import com.solletia.marriage.ui.activity.ScrapbookAddActivity;
import com.solletia.marriage.ui.activity.ScrapbookSearchStoreActivity;
import com.solletia.marriage.ui.activity.StoreDynamicActivity;
import com.solletia.marriage.ui.activity.StrategyDetailActivity;
import com.solletia.marriage.ui.activity.TopicListActivity;
import com.solletia.marriage.ui.activity.UploadOrderActivity;
import com.solletia.marriage.ui.activity.UserHomePageActivity;
import com.solletia.marriage.ui.activity.UserOrderListActivity;
import com.solletia.marriage.ui.activity.VideoNoteDetailActivity;
import com.solletia.marriage.ui.activity.WeddingDiaryActivity;
import com.solletia.marriage.ui.activity.WeddingDiaryCollectionActivity;
import com.solletia.marriage.ui.activity.WeddingFashionBrandActivity;
import com.solletia.marriage.ui.activity.WeddingPreparationCollectionActivity;
import com.solletia.marriage.ui.activity.WeddingScrapbookShareActivity;
import com.solletia.marriage.ui.dialog.CommentDeleteSettingFragment;
import com.solletia.marriage.ui.dialog.MultipleChoiceDialog;
import com.solletia.marriage.ui.dialog.ScrapbookCascadeFragment;
import com.solletia.marriage.ui.dialog.ScrapbookSingleChoiceFragment;
import com.solletia.marriage.ui.fragment.CommentListFragment;
import com.solletia.marriage.ui.fragment.NoteSearchHisFragment;
import com.solletia.marriage.ui.fragment.SearchNoteListFragment;
import com.solletia.marriage.ui.fragment.CommunityABFragment;
import com.solletia.marriage.ui.fragment.CommunityCollectionFragment;
import com.solletia.marriage.ui.fragment.CommunityCollectionIndustryFragment;
import com.solletia.marriage.ui.fragment.CommunityCollectionReFragment;
import com.solletia.marriage.ui.fragment.CommunityCollectionVpFragment;
import com.solletia.marriage.ui.fragment.CommunityFeedFragment;
import com.solletia.marriage.ui.fragment.CommunityFindFragment;
import com.solletia.marriage.ui.fragment.CommunityFollowFragment;
import com.solletia.marriage.ui.fragment.CommunityFragment;
import com.solletia.marriage.ui.fragment.CommunityNewFragment;
import com.solletia.marriage.ui.fragment.CommunitySwitchFragment;
import com.solletia.marriage.ui.fragment.CommunityTabFragment;
import com.solletia.marriage.ui.fragment.ContentFansFragment;
import com.solletia.marriage.ui.fragment.ContentFollowFragment;
import com.solletia.marriage.ui.fragment.HandAccountEditFragment;
import com.solletia.marriage.ui.fragment.HandAccountEditSubFragment;
import com.solletia.marriage.ui.fragment.HomePageCollectFragment;
import com.solletia.marriage.ui.fragment.HomePageDiaryFragment;
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment;
import com.solletia.marriage.ui.fragment.LivePlaybackFragment;
import com.solletia.marriage.ui.fragment.MentionListFragment;
import com.solletia.marriage.ui.fragment.MultiStoreListFragment;
import com.solletia.marriage.ui.fragment.NoteAuditShowFragment;
import com.solletia.marriage.ui.fragment.NoteCollectionItemFragment;
import com.solletia.marriage.ui.fragment.PortfolioDiaryFragment;
import com.solletia.marriage.ui.fragment.PrepareWeddingCityFragment;
import com.solletia.marriage.ui.fragment.PrepareWeddingProgramFragment;
import com.solletia.marriage.ui.fragment.RelateDateFragment;
import com.solletia.marriage.ui.fragment.RelateNoteFragment;
import com.solletia.marriage.ui.fragment.ScrapbookAddExtraCostTagFragment;
import com.solletia.marriage.ui.fragment.ScrapbookContractFragment;
import com.solletia.marriage.ui.fragment.ScrapbookExtraItemFragment;
import com.solletia.marriage.ui.fragment.StrategyCommentFragment;
import com.solletia.marriage.ui.fragment.WeddingFashionCommonDialog;
import com.solletia.marriage.ui.fragment.WeddingFashionFragment;
import com.solletia.marriage.ui.fragment.WeddingPreparationCollectionFragment;
import com.solletia.marriage.ui.fragment.WeddingScrapbookFragment;
import com.solletia.marriage.ui.fragment.WeddingScrapbookListFragment;
import com.solletia.marriage.ui.fragment.WeddingScrapbookShareFragment;

import java.util.Map;

/**
 * Implements IRouteGroup, so the ARouter runtime can load this group's routes on request by
 * calling loadInto. It has no fields, and its single method keeps no state between calls.
 */
public class ARouter$$Group$$hbh_wedding_fashion implements IRouteGroup {
  /**
   * Adds one entry per route to atlas, and only adds. Entries already in the map stay unless a key
   * matches exactly, in which case Map.put replaces the old value. Calling it twice on the same
   * map leaves the same contents, because every key maps to a freshly built but equal description.
   * A null atlas fails on the first put with a NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes type, destination class, path, group, parameter table, priority and
    // extra, in that order. Here the key keeps its mixed case, while the path argument is the same
    // string in lower case, "/hbh_wedding_fashion//content/addhandaccountorderactivity"; that
    // pairing holds for every entry in this method. The double slash before content belongs to the
    // key, so a lookup that uses a single slash is a different string and will not match. The
    // double-brace map creates an anonymous HashMap subclass with five keys, four coded 8 and
    // key_selected_orders coded 9.
    atlas.put("/hbh_wedding_fashion//content/AddHandAccountOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AddHandAccountOrderActivity.class, "/hbh_wedding_fashion//content/addhandaccountorderactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_industry_id", 8); put("key_selected_orders", 9); put("key_upload_order_url", 8); put("key_scrapbook_id", 8); put("key_formwork_id", 8); }}, -1, Integer.MIN_VALUE));
    // The table here has two keys, both coded 8. KET_NOTE_COLLECTION_ID is spelled with KET, and a
    // caller must use that exact spelling, because the table matches parameter names as plain
    // strings.
    atlas.put("/hbh_wedding_fashion//content/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/hbh_wedding_fashion//content/collectionactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KET_NOTE_COLLECTION_ID", 8); put("key_industry_id", 8); }}, -1, Integer.MIN_VALUE));
    // Four parameters. Three KET_-prefixed keys share code 8, and
    // ket_collection_openscrapbook_is_open is coded 0. Name case matters: KET_NOTE_ID and a
    // lower-case variant would be two separate table entries.
    atlas.put("/hbh_wedding_fashion//content/CollectionPageActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionPageActivity.class, "/hbh_wedding_fashion//content/collectionpageactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KET_NOTE_COLLECTION_ID", 8); put("KET_SECOND_INDUSTRY_ID", 8); put("KET_NOTE_ID", 8); put("ket_collection_openscrapbook_is_open", 0); }}, -1, Integer.MIN_VALUE));
    // The first FRAGMENT-typed route. industryId is coded 4 here, whereas the same name is coded 8
    // in WeddingScrapbookListFragment and WeddingScrapbookShareActivity further down. Codes are
    // set per route, not per parameter name, so check the target route's own table before changing
    // how the value is passed.
    atlas.put("/hbh_wedding_fashion//content/HandAccountEditFragment", RouteMeta.build(RouteType.FRAGMENT, HandAccountEditFragment.class, "/hbh_wedding_fashion//content/handaccounteditfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // A null parameter table means this route declares no parameters; the same pattern appears for
    // several community and brand routes below. Every route in this method passes -1 as priority
    // and Integer.MIN_VALUE as extra.
    atlas.put("/hbh_wedding_fashion//content/HandAccountEditSubFragment", RouteMeta.build(RouteType.FRAGMENT, HandAccountEditSubFragment.class, "/hbh_wedding_fashion//content/handaccounteditsubfragment", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    // The class comes from the dialog package but is registered with RouteType.FRAGMENT; the
    // registered type, not the package, is what the router sees. The table has two keys coded 10
    // and 9.
    atlas.put("/hbh_wedding_fashion//content/MultipleChoiceDialog", RouteMeta.build(RouteType.FRAGMENT, MultipleChoiceDialog.class, "/hbh_wedding_fashion//content/multiplechoicedialog", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SCRAPBOOK_ITEM", 10); put("KEY_SCRAPBOOK_MULTI_ITEM_OPTION", 9); }}, -1, Integer.MIN_VALUE));
    // Three string-like keys coded 8 and key_note_details_item_tab_data coded 10. KEY_NOTE_ID here
    // uses KEY_, while the collection id uses KET_; the two prefixes sit side by side, and each
    // must be passed as spelled.
    atlas.put("/hbh_wedding_fashion//content/NoteCollectionItemFragment", RouteMeta.build(RouteType.FRAGMENT, NoteCollectionItemFragment.class, "/hbh_wedding_fashion//content/notecollectionitemfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KET_NOTE_COLLECTION_ID", 8); put("KEY_NOTE_ID", 8); put("user_id", 8); put("key_note_details_item_tab_data", 10); }}, -1, Integer.MIN_VALUE));
    // Two flags coded 0, key_modify and key_first_set, plus user_id coded 8. user_id carries code
    // 8 in every table in this method that contains it.
    atlas.put("/hbh_wedding_fashion//content/OpenPrepareWeddingActivity", RouteMeta.build(RouteType.ACTIVITY, OpenPrepareWeddingActivity.class, "/hbh_wedding_fashion//content/openprepareweddingactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_modify", 0); put("user_id", 8); put("key_first_set", 0); }}, -1, Integer.MIN_VALUE));
    // Two parameters: is_select_lv_pai_dest coded 0 and selected_city coded 8. The same
    // selected_city name and code appear again in the two scrapbook choice fragments below.
    atlas.put("/hbh_wedding_fashion//content/PrepareWeddingCityFragment", RouteMeta.build(RouteType.FRAGMENT, PrepareWeddingCityFragment.class, "/hbh_wedding_fashion//content/prepareweddingcityfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("is_select_lv_pai_dest", 0); put("selected_city", 8); }}, -1, Integer.MIN_VALUE));
    // The key ends in PrepareWeddingProgramActivity, but the destination is
    // PrepareWeddingActivity. A lookup goes by the key string, so renaming the class alone leaves
    // the route path unchanged. key_is_from_message is coded 8 here but 0 in the fragment entry on
    // the next line.
    atlas.put("/hbh_wedding_fashion//content/PrepareWeddingProgramActivity", RouteMeta.build(RouteType.ACTIVITY, PrepareWeddingActivity.class, "/hbh_wedding_fashion//content/prepareweddingprogramactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_INDEX", 3); put("key_is_from_message", 8); put("industryId", 4); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    // Six parameters, a superset of the activity's four, adding key_prepare_wedding_detail coded
    // 10 and key_is_from_user_home coded 0. KEY_TAB_INDEX, industryId and user_id carry the same
    // codes as in the activity entry.
    atlas.put("/hbh_wedding_fashion//content/PrepareWeddingProgramFragment", RouteMeta.build(RouteType.FRAGMENT, PrepareWeddingProgramFragment.class, "/hbh_wedding_fashion//content/prepareweddingprogramfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_INDEX", 3); put("industryId", 4); put("key_is_from_message", 0); put("user_id", 8); put("key_prepare_wedding_detail", 10); put("key_is_from_user_home", 0); }}, -1, Integer.MIN_VALUE));
    // Three keys. KEY_SCRAPBOOK_CASCADE is coded 9, and selected_city and KEY_ITEM_REMARK are
    // coded 8. The single-choice route two lines down uses the same two shared names with the same
    // codes.
    atlas.put("/hbh_wedding_fashion//content/ScrapbookCascadeFragment", RouteMeta.build(RouteType.FRAGMENT, ScrapbookCascadeFragment.class, "/hbh_wedding_fashion//content/scrapbookcascadefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SCRAPBOOK_CASCADE", 9); put("selected_city", 8); put("KEY_ITEM_REMARK", 8); }}, -1, Integer.MIN_VALUE));
    // A single parameter, key_industry_id coded 8, which matches how that name is coded in the
    // other scrapbook and order routes of this group.
    atlas.put("/hbh_wedding_fashion//content/ScrapbookSearchStoreActivity", RouteMeta.build(RouteType.ACTIVITY, ScrapbookSearchStoreActivity.class, "/hbh_wedding_fashion//content/scrapbooksearchstoreactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_industry_id", 8); }}, -1, Integer.MIN_VALUE));
    // Mirrors the cascade fragment's table, with KEY_SCRAPBOOK_SINGLE_CHOICE coded 9 in place of
    // KEY_SCRAPBOOK_CASCADE. Like the cascade route, it is registered from the dialog package as a
    // FRAGMENT.
    atlas.put("/hbh_wedding_fashion//content/ScrapbookSingleChoiceFragment", RouteMeta.build(RouteType.FRAGMENT, ScrapbookSingleChoiceFragment.class, "/hbh_wedding_fashion//content/scrapbooksinglechoicefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("selected_city", 8); put("KEY_SCRAPBOOK_SINGLE_CHOICE", 9); put("KEY_ITEM_REMARK", 8); }}, -1, Integer.MIN_VALUE));
    // The key names TemplateAddScrapbookActivity, while the destination class is
    // ScrapbookAddActivity; callers must use the key. All six parameters are coded 8. Three of
    // them, key_industry_id, key_scrapbook_id and key_formwork_id, also appear on the
    // AddHandAccountOrderActivity route.
    atlas.put("/hbh_wedding_fashion//content/TemplateAddScrapbookActivity", RouteMeta.build(RouteType.ACTIVITY, ScrapbookAddActivity.class, "/hbh_wedding_fashion//content/templateaddscrapbookactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_industry_name", 8); put("key_formwork_name", 8); put("key_industry_id", 8); put("key_order_id", 8); put("key_scrapbook_id", 8); put("key_formwork_id", 8); }}, -1, Integer.MIN_VALUE));
    // Two parameters: key_industry_id coded 8 and key_order_info coded 10.
    atlas.put("/hbh_wedding_fashion//content/UploadOrderActivity", RouteMeta.build(RouteType.ACTIVITY, UploadOrderActivity.class, "/hbh_wedding_fashion//content/uploadorderactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_industry_id", 8); put("key_order_info", 10); }}, -1, Integer.MIN_VALUE));
    // user_id coded 8 and key_is_from_user_home coded 0. WeddingScrapbookShareFragment two lines
    // down has exactly the same table.
    atlas.put("/hbh_wedding_fashion//content/WeddingScrapbookFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingScrapbookFragment.class, "/hbh_wedding_fashion//content/weddingscrapbookfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); put("key_is_from_user_home", 0); }}, -1, Integer.MIN_VALUE));
    // Four keys. industryId is coded 8 here, unlike its code 4 on HandAccountEditFragment.
    // KEY_CITY_ID is coded 8.
    atlas.put("/hbh_wedding_fashion//content/WeddingScrapbookListFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingScrapbookListFragment.class, "/hbh_wedding_fashion//content/weddingscrapbooklistfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("industryId", 8); put("user_id", 8); put("key_is_from_user_home", 0); put("KEY_CITY_ID", 8); }}, -1, Integer.MIN_VALUE));
    // Same two-key table as WeddingScrapbookFragment; the two routes differ only in key, path and
    // destination class.
    atlas.put("/hbh_wedding_fashion//content/WeddingScrapbookShareFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingScrapbookShareFragment.class, "/hbh_wedding_fashion//content/weddingscrapbooksharefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); put("key_is_from_user_home", 0); }}, -1, Integer.MIN_VALUE));
    // From here the keys drop the "//content/" segment and sit directly under
    // "/hbh_wedding_fashion/". This table has eleven keys; KEY_NOTE_ID is coded 4, tab and
    // KEY_NOTE_ITEM are coded 10, KEY_HIDE_COMMENT_LIST is coded 0 and the rest are coded 8.
    atlas.put("/hbh_wedding_fashion/CommentListFragment", RouteMeta.build(RouteType.FRAGMENT, CommentListFragment.class, "/hbh_wedding_fashion/commentlistfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_NOTE_ID", 4); put("tab", 10); put("KEY_NOTE_ITEM", 10); put("KEY_PAGE_NAME", 8); put("KEY_PARENT_ID", 8); put("user_name", 8); put("KEY_COMMENT_ID", 8); put("KEY_REPLY_ID", 8); put("KEY_PARENT_COMMENT_CONTENT", 8); put("KEY_NOTE_COMMENT_HISTORY", 8); put("KEY_HIDE_COMMENT_LIST", 0); }}, -1, Integer.MIN_VALUE));
    // No parameter table, like CommunityFragment, CommunitySwitchFragment and CommunityTabFragment
    // further down.
    atlas.put("/hbh_wedding_fashion/CommunityABFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityABFragment.class, "/hbh_wedding_fashion/communityabfragment", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    // tab is coded 10, as in most routes that take it, and KEY_TAB_ID is coded 3.
    atlas.put("/hbh_wedding_fashion/CommunityCollectionFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityCollectionFragment.class, "/hbh_wedding_fashion/communitycollectionfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("KEY_TAB_ID", 3); }}, -1, Integer.MIN_VALUE));
    // This table and the one for CommunityCollectionReFragment on the next line hold identical
    // keys and codes: tab coded 10 and KEY_TRACKER_MAP coded 9.
    atlas.put("/hbh_wedding_fashion/CommunityCollectionIndustryFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityCollectionIndustryFragment.class, "/hbh_wedding_fashion/communitycollectionindustryfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("KEY_TRACKER_MAP", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityCollectionReFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityCollectionReFragment.class, "/hbh_wedding_fashion/communitycollectionrefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("KEY_TRACKER_MAP", 9); }}, -1, Integer.MIN_VALUE));
    // Three parameters: tab coded 10, KEY_COLLECTION_LIST coded 9 and store_view_show coded 0.
    atlas.put("/hbh_wedding_fashion/CommunityCollectionVpFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityCollectionVpFragment.class, "/hbh_wedding_fashion/communitycollectionvpfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("KEY_COLLECTION_LIST", 9); put("store_view_show", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityFeedFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFeedFragment.class, "/hbh_wedding_fashion/communityfeedfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); }}, -1, Integer.MIN_VALUE));
    // CommunityFindFragment, CommunityFollowFragment and CommunityNewFragment each declare only
    // KEY_COMMUNITY_TAB, coded 10.
    atlas.put("/hbh_wedding_fashion/CommunityFindFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFindFragment.class, "/hbh_wedding_fashion/communityfindfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_COMMUNITY_TAB", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityFollowFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFollowFragment.class, "/hbh_wedding_fashion/communityfollowfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_COMMUNITY_TAB", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityFragment.class, "/hbh_wedding_fashion/communityfragment", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityNewFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityNewFragment.class, "/hbh_wedding_fashion/communitynewfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_COMMUNITY_TAB", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunitySwitchFragment", RouteMeta.build(RouteType.FRAGMENT, CommunitySwitchFragment.class, "/hbh_wedding_fashion/communityswitchfragment", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/CommunityTabFragment", RouteMeta.build(RouteType.FRAGMENT, CommunityTabFragment.class, "/hbh_wedding_fashion/communitytabfragment", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/LivePlaybackFragment", RouteMeta.build(RouteType.FRAGMENT, LivePlaybackFragment.class, "/hbh_wedding_fashion/liveplaybackfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); }}, -1, Integer.MIN_VALUE));
    // The only PROVIDER entry in this method; every other route is an ACTIVITY or a FRAGMENT. Its
    // table is null, so it declares no parameters.
    atlas.put("/hbh_wedding_fashion/MarryServiceImpl", RouteMeta.build(RouteType.PROVIDER, MarryServiceImpl.class, "/hbh_wedding_fashion/marryserviceimpl", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/MentionListFragment", RouteMeta.build(RouteType.FRAGMENT, MentionListFragment.class, "/hbh_wedding_fashion/mentionlistfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_NOTE_ITEM", 10); }}, -1, Integer.MIN_VALUE));
    // Thirteen parameters. The anonymous HashMap does not keep insertion order, so the order of
    // the puts inside the braces has no effect. KEY_NOTE_ID is coded 4, the integer-sized fields
    // KEY_SCROLL_TO_COMMENT, KEY_WIDTH and KEY_HEIGHT are coded 3, and tab is coded 10.
    atlas.put("/hbh_wedding_fashion/PhotoNoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoNoteDetailActivity.class, "/hbh_wedding_fashion/photonotedetailactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_name", 8); put("recommendTraceId", 8); put("KEY_SCROLL_TO_COMMENT", 3); put("transitionName", 8); put("KEY_IMAGE_URL", 8); put("KEY_NOTE_ID", 4); put("tab", 10); put("recommendTraceInfo", 8); put("KEY_COMMENT_ID", 8); put("KEY_WIDTH", 3); put("identity_icon", 8); put("user_icon", 8); put("KEY_HEIGHT", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/ScrapbookContractFragment", RouteMeta.build(RouteType.FRAGMENT, ScrapbookContractFragment.class, "/hbh_wedding_fashion/scrapbookcontractfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SCRAPBOOK_DETAIL", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/ScrapbookExtraItemFragment", RouteMeta.build(RouteType.FRAGMENT, ScrapbookExtraItemFragment.class, "/hbh_wedding_fashion/scrapbookextraitemfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_PROJECT_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // KEY_STORE_ICON is coded 0 and KEY_ID is coded 4. The same name KEY_ID is coded 8 on the
    // RelateDateFragment and RelateNoteFragment routes, which again shows that codes belong to
    // each route.
    atlas.put("/hbh_wedding_fashion/StoreDynamicActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDynamicActivity.class, "/hbh_wedding_fashion/storedynamicactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_STORE_ICON", 0); put("KEY_ID", 4); }}, -1, Integer.MIN_VALUE));
    // Seven keys, all coded 8. Six of them overlap with CommentListFragment's table, and
    // KEY_SUBJECT_ID is the only name unique to this route.
    atlas.put("/hbh_wedding_fashion/StrategyCommentFragment", RouteMeta.build(RouteType.FRAGMENT, StrategyCommentFragment.class, "/hbh_wedding_fashion/strategycommentfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_PAGE_NAME", 8); put("KEY_PARENT_ID", 8); put("user_name", 8); put("KEY_REPLY_ID", 8); put("KEY_SUBJECT_ID", 8); put("KEY_PARENT_COMMENT_CONTENT", 8); put("KEY_NOTE_COMMENT_HISTORY", 8); }}, -1, Integer.MIN_VALUE));
    // Three keys coded 8. recommendTraceInfo and recommendTraceId also appear on both note detail
    // activity routes with the same code.
    atlas.put("/hbh_wedding_fashion/StrategyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyDetailActivity.class, "/hbh_wedding_fashion/strategydetailactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("recommendTraceInfo", 8); put("recommendTraceId", 8); put("KEY_STRATEGY_ID", 8); }}, -1, Integer.MIN_VALUE));
    // KEY_TITLE is coded 8 and KEY_TOPIC_ID is coded 3.
    atlas.put("/hbh_wedding_fashion/TopicListActivity", RouteMeta.build(RouteType.ACTIVITY, TopicListActivity.class, "/hbh_wedding_fashion/topiclistactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_TITLE", 8); put("KEY_TOPIC_ID", 3); }}, -1, Integer.MIN_VALUE));
    // Seventeen parameters, the largest table in this method. userId and KEY_NOTE_ID are coded 4,
    // KEY_SCROLL_TO_COMMENT is coded 3, tab is coded 10 and the other thirteen are coded 8.
    // industryId here is coded 8.
    atlas.put("/hbh_wedding_fashion/VideoNoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, VideoNoteDetailActivity.class, "/hbh_wedding_fashion/videonotedetailactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tabId", 8); put("previousPage", 8); put("recommendTraceId", 8); put("storeId", 8); put("userName", 8); put("userId", 4); put("KEY_SCROLL_TO_COMMENT", 3); put("content", 8); put("userNoteType", 8); put("industryId", 8); put("KEY_NOTE_ID", 4); put("tab", 10); put("recommendTraceInfo", 8); put("videoUrl", 8); put("sortType", 8); put("KEY_COMMENT_ID", 8); put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/WeddingFashionBrandActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingFashionBrandActivity.class, "/hbh_wedding_fashion/weddingfashionbrandactivity", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    // A single flag, KEY_HIDE_TITLE, coded 0.
    atlas.put("/hbh_wedding_fashion/WeddingFashionFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingFashionFragment.class, "/hbh_wedding_fashion/weddingfashionfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_HIDE_TITLE", 0); }}, -1, Integer.MIN_VALUE));
    // The prefix is "/hbh_wedding_fashion/content/" with one slash, which is a different string
    // from the "//content/" keys near the top. KEY_NOTE_ID is coded 4 and KEY_PRODUCTION is coded
    // 10.
    atlas.put("/hbh_wedding_fashion/content/ContentDataActivity", RouteMeta.build(RouteType.ACTIVITY, ContentDataActivity.class, "/hbh_wedding_fashion/content/contentdataactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_NOTE_ID", 4); put("KEY_PRODUCTION", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/content/CreatorCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CreatorCenterActivity.class, "/hbh_wedding_fashion/content/creatorcenteractivity", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingPreparationCollectionActivity.class, "/hbh_wedding_fashion/content/weddingpreparationcollectionactivity", "hbh_wedding_fashion", null, -1, Integer.MIN_VALUE));
    // All four parameters are coded 0, while the matching activity entry above declares no table
    // at all.
    atlas.put("/hbh_wedding_fashion/content/WeddingPreparationCollectionFragment", RouteMeta.build(RouteType.FRAGMENT, WeddingPreparationCollectionFragment.class, "/hbh_wedding_fashion/content/weddingpreparationcollectionfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_IS_NEED_REFRESH", 0); put("key_is_show_collect", 0); put("key_bg", 0); put("key_collection_list_type", 0); }}, -1, Integer.MIN_VALUE));
    // Keys under "/hbh_wedding_fashion/store/content/" start here and run through
    // WeddingScrapbookShareActivity. This route is registered from the dialog package as a
    // FRAGMENT and takes two ids coded 8 and KEY_IS_NOTE coded 0.
    atlas.put("/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment", RouteMeta.build(RouteType.FRAGMENT, CommentDeleteSettingFragment.class, "/hbh_wedding_fashion/store/content/commentdeletesettingfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_PARENT_COMMENT_ID", 8); put("KEY_COMMENT_ID", 8); put("KEY_IS_NOTE", 0); }}, -1, Integer.MIN_VALUE));
    // KEY_TAB_INDEX is coded 3 and user_id is coded 8. The fans and follow fragments on the next
    // two lines each take only user_id.
    atlas.put("/hbh_wedding_fashion/store/content/ContentFansActivity", RouteMeta.build(RouteType.ACTIVITY, ContentFansActivity.class, "/hbh_wedding_fashion/store/content/contentfansactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_INDEX", 3); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/ContentFansFragment", RouteMeta.build(RouteType.FRAGMENT, ContentFansFragment.class, "/hbh_wedding_fashion/store/content/contentfansfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/ContentFollowFragment", RouteMeta.build(RouteType.FRAGMENT, ContentFollowFragment.class, "/hbh_wedding_fashion/store/content/contentfollowfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    // The three HomePage fragments on this line and the next two share the same table: tab coded
    // 10 and user_id coded 8.
    atlas.put("/hbh_wedding_fashion/store/content/HomePageCollectFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageCollectFragment.class, "/hbh_wedding_fashion/store/content/homepagecollectfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/HomePageDiaryFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageDiaryFragment.class, "/hbh_wedding_fashion/store/content/homepagediaryfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/HomePageDynamicFragment", RouteMeta.build(RouteType.FRAGMENT, HomePageDynamicFragment.class, "/hbh_wedding_fashion/store/content/homepagedynamicfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("tab", 10); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    // Thirteen parameters. The fragment route on the next line shares nine of them with the same
    // codes. Only this activity declares KEY_ANCHOR_SOURCE_TYPE, key_multi_store_view_height,
    // KEY_PAGE_NAME and KEY_TYPE. KEY_NOTE_ID is coded 8 here, unlike its code 4 on the note
    // detail routes.
    atlas.put("/hbh_wedding_fashion/store/content/MultiStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, MultiStoreListActivity.class, "/hbh_wedding_fashion/store/content/multistorelistactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_ANCHOR_SOURCE_TYPE", 3); put("jump_path", 8); put("KEY_NOTE_ITEM", 10); put("KEY_STRATEGY_ITEM", 10); put("key_multi_store_view_height", 3); put("KEY_HOME_PAGE_STORE_CLICK", 0); put("KEY_NOTE_ID", 8); put("user_id", 8); put("KEY_PAGE_NAME", 8); put("KEY_STRATEGY_ID", 8); put("KEY_TYPE", 3); put("KEY_HOME_PAGE_DETAIL", 10); put("KEY_TRACKER_PAGE", 10); }}, -1, Integer.MIN_VALUE));
    // Ten parameters. key_multi_store_data, coded 10, is the only one absent from the activity's
    // table.
    atlas.put("/hbh_wedding_fashion/store/content/MultiStoreListFragment", RouteMeta.build(RouteType.FRAGMENT, MultiStoreListFragment.class, "/hbh_wedding_fashion/store/content/multistorelistfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("jump_path", 8); put("KEY_HOME_PAGE_STORE_CLICK", 0); put("KEY_NOTE_ID", 8); put("user_id", 8); put("KEY_NOTE_ITEM", 10); put("key_multi_store_data", 10); put("KEY_STRATEGY_ID", 8); put("KEY_STRATEGY_ITEM", 10); put("KEY_HOME_PAGE_DETAIL", 10); put("KEY_TRACKER_PAGE", 10); }}, -1, Integer.MIN_VALUE));
    // Two flags, KEY_IS_SELF and KEY_NOTE_CAN_MODIFY, are coded 0. KEY_NOTE_ID is coded 4,
    // KEY_NOTE_STATUS is coded 3 and KEY_AUDIT is coded 8.
    atlas.put("/hbh_wedding_fashion/store/content/NoteAuditShowFragment", RouteMeta.build(RouteType.FRAGMENT, NoteAuditShowFragment.class, "/hbh_wedding_fashion/store/content/noteauditshowfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_IS_SELF", 0); put("KEY_NOTE_ID", 4); put("KEY_NOTE_STATUS", 3); put("KEY_AUDIT", 8); put("KEY_NOTE_CAN_MODIFY", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/NotesDynamicListActivity", RouteMeta.build(RouteType.ACTIVITY, NotesDynamicListActivity.class, "/hbh_wedding_fashion/store/content/notesdynamiclistactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("param_child_title", 8); put("industryId", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    // Both parameters are coded 10.
    atlas.put("/hbh_wedding_fashion/store/content/PortfolioDiaryFragment", RouteMeta.build(RouteType.FRAGMENT, PortfolioDiaryFragment.class, "/hbh_wedding_fashion/store/content/portfoliodiaryfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_NOTE_DETAIL_EXPAND", 10); put("KEY_NOTE_ITEM", 10); }}, -1, Integer.MIN_VALUE));
    // KEY_ID_LIST is coded 9, and selected_date and KEY_ID are coded 8.
    atlas.put("/hbh_wedding_fashion/store/content/RelateDateFragment", RouteMeta.build(RouteType.FRAGMENT, RelateDateFragment.class, "/hbh_wedding_fashion/store/content/relatedatefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_ID_LIST", 9); put("selected_date", 8); put("KEY_ID", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/RelateNoteFragment", RouteMeta.build(RouteType.FRAGMENT, RelateNoteFragment.class, "/hbh_wedding_fashion/store/content/relatenotefragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_ID", 8); }}, -1, Integer.MIN_VALUE));
    // Both list-style parameters are coded 9. KEY_PROJECT_LIST also appears with code 9 on
    // ScrapbookExtraItemFragment.
    atlas.put("/hbh_wedding_fashion/store/content/ScrapbookAddExtraCostTagFragment", RouteMeta.build(RouteType.FRAGMENT, ScrapbookAddExtraCostTagFragment.class, "/hbh_wedding_fashion/store/content/scrapbookaddextracosttagfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_scrapbook_extra_cost_tags", 9); put("KEY_PROJECT_LIST", 9); }}, -1, Integer.MIN_VALUE));
    // user_id and storeId are coded 8 and KEY_TAB_ID is coded 3, matching KEY_TAB_ID on the
    // collection routes.
    atlas.put("/hbh_wedding_fashion/store/content/UserHomePageActivity", RouteMeta.build(RouteType.ACTIVITY, UserHomePageActivity.class, "/hbh_wedding_fashion/store/content/userhomepageactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); put("storeId", 8); put("KEY_TAB_ID", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/UserOrderListActivity", RouteMeta.build(RouteType.ACTIVITY, UserOrderListActivity.class, "/hbh_wedding_fashion/store/content/userorderlistactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_user_order_list", 9); put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_wedding_fashion/store/content/WeddingDiaryCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingDiaryCollectionActivity.class, "/hbh_wedding_fashion/store/content/weddingdiarycollectionactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_ID", 3); }}, -1, Integer.MIN_VALUE));
    // A class from the fragment package whose name ends in Dialog, registered as a FRAGMENT.
    // key_has_image is coded 0 and key_image_id is coded 3.
    atlas.put("/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog", RouteMeta.build(RouteType.FRAGMENT, WeddingFashionCommonDialog.class, "/hbh_wedding_fashion/store/content/weddingfashioncommondialog", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("key_has_image", 0); put("key_image_id", 3); }}, -1, Integer.MIN_VALUE));
    // The key names WeddingScrapbookActivity, while the destination is WeddingDiaryActivity.
    // Lookups use the key, and the class appears only as the value.
    atlas.put("/hbh_wedding_fashion/store/content/WeddingScrapbookActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingDiaryActivity.class, "/hbh_wedding_fashion/store/content/weddingscrapbookactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("user_id", 8); }}, -1, Integer.MIN_VALUE));
    // Both ids are coded 8, including industryId.
    atlas.put("/hbh_wedding_fashion/store/content/WeddingScrapbookShareActivity", RouteMeta.build(RouteType.ACTIVITY, WeddingScrapbookShareActivity.class, "/hbh_wedding_fashion/store/content/weddingscrapbookshareactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("industryId", 8); put("cityId", 8); }}, -1, Integer.MIN_VALUE));
    // The keys return to the bare "/hbh_wedding_fashion/" prefix after the store block. Since map
    // order does not matter, these puts could sit anywhere in the method without changing the
    // result.
    atlas.put("/hbh_wedding_fashion/NoteSearchActivity", RouteMeta.build(RouteType.ACTIVITY, NoteSearchActivity.class, "/hbh_wedding_fashion/notesearchactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SEARCH_KEYWORDS", 8); }}, -1, Integer.MIN_VALUE));
    // Takes only KEY_SEARCH_KEYWORDS coded 8, the same single-key table as NoteSearchActivity.
    atlas.put("/hbh_wedding_fashion/NoteSearchHisFragment", RouteMeta.build(RouteType.FRAGMENT, NoteSearchHisFragment.class, "/hbh_wedding_fashion/notesearchhisfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SEARCH_KEYWORDS", 8); }}, -1, Integer.MIN_VALUE));
    // Four parameters. tab is coded 3 here, whereas most other routes that take tab use 10, so a
    // caller must pass it in the form this route expects. KEY_CATE_ID is coded 4.
    atlas.put("/hbh_wedding_fashion/NoteSearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, NoteSearchResultActivity.class, "/hbh_wedding_fashion/notesearchresultactivity", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SEARCH_KEYWORDS", 8); put("KEY_SEARCH_HINT_KEYWORDS", 8); put("KEY_CATE_ID", 4); put("tab", 3); }}, -1, Integer.MIN_VALUE));
    // The last route. Its two keys also appear on NoteSearchResultActivity with the same codes, 8
    // and 4.
    atlas.put("/hbh_wedding_fashion/SearchNoteListFragment", RouteMeta.build(RouteType.FRAGMENT, SearchNoteListFragment.class, "/hbh_wedding_fashion/searchnotelistfragment", "hbh_wedding_fashion", new java.util.HashMap<String, Integer>(){{put("KEY_SEARCH_KEYWORDS", 8); put("KEY_CATE_ID", 4); }}, -1, Integer.MIN_VALUE));
  }
}
