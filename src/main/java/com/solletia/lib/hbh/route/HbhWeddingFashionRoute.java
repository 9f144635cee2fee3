/*
 * Holds string constants shaped like slash-separated paths, one per screen-like name, so other
 * code can share them instead of typing the text inline. There are no methods or state; each field
 * of an interface is implicitly public, static and final, so callers read them as
 * HbhWeddingFashionRoute.X or by implementing the interface. Every value starts with the segment
 * "/hbh_wedding_fashion/", and some add a "content/" or "store/content/" level before the last
 * segment. The values all differ from one another, so no two constants hold the same key.
 */
package com.solletia.lib.hbh.route;

/**
 * The values are compile-time constants, so Java copies their text into the class files that use
 * them. Changing one here means recompiling those callers too, or they keep the old text.
 */
public interface HbhWeddingFashionRoute {
    /**
     * The last segment usually mirrors the constant's name in CamelCase:
     * MARRY_COMMUNITY_FOLLOW_FRAGMENT ends in CommunityFollowFragment. Not every pair follows this
     * pattern, so read the value rather than deriving it from the name.
     */
    String MARRY_COMMUNITY_FOLLOW_FRAGMENT = "/hbh_wedding_fashion/CommunityFollowFragment";
    String MARRY_COMMUNITY_FEED_FRAGMENT = "/hbh_wedding_fashion/CommunityFeedFragment";
    String MARRY_COMMUNITY_TAB_FRAGMENT = "/hbh_wedding_fashion/CommunityTabFragment";
    String MARRY_COMMUNITY_FRAGMENT = "/hbh_wedding_fashion/CommunityFragment";
    String MARRY_NOTE_LIST_FRAGMENT = "/hbh_wedding_fashion/NoteListFragment";
    String MARRY_STRATEGY_DETAIL_ACTIVITY = "/hbh_wedding_fashion/StrategyDetailActivity";
    String MARRY_STRATEGY_COMMENT_FRAGMENT = "/hbh_wedding_fashion/StrategyCommentFragment";
    String MARRY_PHOTO_NOTE_DETAIL_ACTIVITY = "/hbh_wedding_fashion/PhotoNoteDetailActivity";
    String MARRY_VIDEO_NOTE_DETAIL_ACTIVITY = "/hbh_wedding_fashion/VideoNoteDetailActivity";
    /**
     * Unlike its neighbours, this value ends in ServiceImpl rather than Fragment, Activity or
     * Dialog, but it keeps the same key shape.
     */
    String MARRY_SERVICE_IMPL = "/hbh_wedding_fashion/MarryServiceImpl";
    String MARRY_NOTE_SEARCH_ACTIVITY = "/hbh_wedding_fashion/NoteSearchActivity";
    String MARRY_NOTE_SEARCH_HIS_FRAGMENT = "/hbh_wedding_fashion/NoteSearchHisFragment";
    String MARRY_NOTE_SEARCH_RESULT_ACTIVITY = "/hbh_wedding_fashion/NoteSearchResultActivity";
    String MARRY_SEARCH_NOTE_LIST_FRAGMENT = "/hbh_wedding_fashion/SearchNoteListFragment";
    String MARRY_SEARCH_STRATEGY_LIST_FRAGMENT = "/hbh_wedding_fashion/SearchStrategyListFragment";
    String MARRY_COMMUNITY_COLLECTION_FRAGMENT = "/hbh_wedding_fashion/CommunityCollectionFragment";
    /**
     * These three share the CommunityCollection prefix and differ only by the Industry, Vp and Re
     * suffix. If one is renamed, keep them distinct, because equal values would make two constants
     * interchangeable.
     */
    String MARRY_COMMUNITY_COLLECTION_INDUSTRY_FRAGMENT = "/hbh_wedding_fashion/CommunityCollectionIndustryFragment";
    String MARRY_COMMUNITY_COLLECTION_VP_FRAGMENT = "/hbh_wedding_fashion/CommunityCollectionVpFragment";
    String MARRY_COMMUNITY_COLLECTION_RE_FRAGMENT = "/hbh_wedding_fashion/CommunityCollectionReFragment";
    String MARRY_COMMENT_LIST_FRAGMENT = "/hbh_wedding_fashion/CommentListFragment";
    String MARRY_STORE_DYNAMIC_ACTIVITY = "/hbh_wedding_fashion/StoreDynamicActivity";
    String MARRY_MENTION_LIST_FRAGMENT = "/hbh_wedding_fashion/MentionListFragment";
    String MARRY_WEDDING_FASHION_BRAND_ACTIVITY = "/hbh_wedding_fashion/WeddingFashionBrandActivity";
    String MARRY_LIVE_PLAYBACK_FRAGMENT = "/hbh_wedding_fashion/LivePlaybackFragment";
    String MARRY_WEDDING_FASHION_FRAGMENT = "/hbh_wedding_fashion/WeddingFashionFragment";
    String MARRY_COMMUNITY_NEW_FRAGMENT = "/hbh_wedding_fashion/CommunityNewFragment";
    String MARRY_MARRIAGE_HOME_FRAGMENT = "/hbh_wedding_fashion/MarriageHomeFragment";
    /**
     * From here on, some values put a content/ level between the group segment and the last
     * segment. The constant name does not show this, so any hand-typed path compared against these
     * must include that level.
     */
    String MARRY_WEDDING_PREPARATION_COLLECTION_ACTIVITY = "/hbh_wedding_fashion/content/WeddingPreparationCollectionActivity";
    String MARRY_WEDDING_PREPARATION_COLLECTION_FRAGMENT = "/hbh_wedding_fashion/content/WeddingPreparationCollectionFragment";
    String MARRY_TOPIC_LIST_ACTIVITY = "/hbh_wedding_fashion/TopicListActivity";
    /**
     * Values under store/content/ add two levels; for example, this one is "/hbh_wedding_fashion"
     * followed by "/store/content/" and then "ContentFollowFragment".
     */
    String MARRY_STORE_CONTENT_FOLLOW_FRAGMENT = "/hbh_wedding_fashion/store/content/ContentFollowFragment";
    String MARRY_STORE_CONTENT_FANS_FRAGMENT = "/hbh_wedding_fashion/store/content/ContentFansFragment";
    String MARRY_STORE_CONTENT_FANS_ACTIVITY = "/hbh_wedding_fashion/store/content/ContentFansActivity";
    String MARRY_HOME_PAGE_DIARY_FRAGMENT = "/hbh_wedding_fashion/store/content/HomePageDiaryFragment";
    String MARRY_COMMUNITY_SWITCH_FRAGMENT = "/hbh_wedding_fashion/CommunitySwitchFragment";
    String MARRY_CONTENT_LIST_FRAGMENT = "/hbh_wedding_fashion/ContentListFragment";
    /**
     * This last segment ends in Dialog, as does MARRY_MULTIPLE_CHOICE_DIALOG below, and the key
     * shape is the same as for the fragment and activity entries.
     */
    String MARRY_WEDDING_FASHION_COMMON_DIALOG = "/hbh_wedding_fashion/store/content/WeddingFashionCommonDialog";
    String MARRY_COMMUNITY_AB_FRAGMENT = "/hbh_wedding_fashion/CommunityABFragment";
    String MARRY_ACCOUNT_PAGE_NOTE_FRAGMENT = "/hbh_wedding_fashion/AccountPageNoteFragment";
    String MARRY_COMMUNITY_FIND_FRAGMENT = "/hbh_wedding_fashion/CommunityFindFragment";
    String MARRY_HOME_PAGE_COLLECT_FRAGMENT = "/hbh_wedding_fashion/store/content/HomePageCollectFragment";
    String MARRY_HOME_PAGE_DYNAMIC_FRAGMENT = "/hbh_wedding_fashion/store/content/HomePageDynamicFragment";
    String MARRY_HOME_PAGE_DYNAMIC_SETTING_FRAGMENT = "/hbh_wedding_fashion/store/content/HomePageDynamicSettingFragment";
    String MARRY_COMMENT_DELETE_SETTING_FRAGMENT = "/hbh_wedding_fashion/store/content/CommentDeleteSettingFragment";
    String MARRY_NOTES_DYNAMIC_LIST_ACTIVITY = "/hbh_wedding_fashion/store/content/NotesDynamicListActivity";
    String MARRY_USER_ORDER_LIST_ACTIVITY = "/hbh_wedding_fashion/store/content/UserOrderListActivity";
    String MARRY_NOTE_AUDIT_SHOW_FRAGMENT = "/hbh_wedding_fashion/store/content/NoteAuditShowFragment";
    String MARRY_WEDDING_SCRAPBOOK_ACTIVITY = "/hbh_wedding_fashion/store/content/WeddingScrapbookActivity";
    String MARRY_WEDDING_DIARY_COLLECTION_ACTIVITY = "/hbh_wedding_fashion/store/content/WeddingDiaryCollectionActivity";
    String MARRY_WEDDING_FASHION_ADD_CONTENT_FRAGMENT = "/hbh_wedding_fashion/store/content/WeddingFashionAddContentFragment";
    String MARRY_MULTI_STORE_LIST_FRAGMENT = "/hbh_wedding_fashion/store/content/MultiStoreListFragment";
    String MARRY_PORTFOLIO_DIARY_FRAGMENT = "/hbh_wedding_fashion/store/content/PortfolioDiaryFragment";
    String MARRY_RELATE_NOTE_FRAGMENT = "/hbh_wedding_fashion/store/content/RelateNoteFragment";
    String MARRY_MULTI_STORE_LIST_ACTIVITY = "/hbh_wedding_fashion/store/content/MultiStoreListActivity";
    String MARRY_COLLECT_SUCCESS_FRAGMENT = "/hbh_wedding_fashion/CollectSuccessFragment";
    String MARRY_COLLECTION_ACTIVITY = "/hbh_wedding_fashion//content/CollectionActivity";
    String MARRY_RAIDER_LIST_FRAGMENT = "/hbh_wedding_fashion/RaiderListFragment";
    String MARRY_RELATE_DATE_FRAGMENT = "/hbh_wedding_fashion/store/content/RelateDateFragment";
    /**
     * The name says NOTE_COLLECTION, but the value ends in CollectionPageActivity, while
     * MARRY_COLLECTION_ACTIVITY above holds the CollectionActivity text. Pick by constant, not by
     * guessing from the name.
     */
    String MARRY_NOTE_COLLECTION_ACTIVITY = "/hbh_wedding_fashion//content/CollectionPageActivity";
    String MARRY_NOTE_COLLECTION_ITEM_FRAGMENT = "/hbh_wedding_fashion//content/NoteCollectionItemFragment";
    String MARRY_HAND_ACCOUNT_FRAGMENT = "/hbh_wedding_fashion//content/HandAccountFragment";
    String MARRY_HAND_ACCOUNT_EDIT_FRAGMENT = "/hbh_wedding_fashion//content/HandAccountEditFragment";
    String MARRY_CREATOR_CENTER_ACTIVITY = "/hbh_wedding_fashion/content/CreatorCenterActivity";
    String MARRY_HAND_ACCOUNT_EDIT_SUB_FRAGMENT = "/hbh_wedding_fashion//content/HandAccountEditSubFragment";
    String MARRY_PREPARE_WEDDING_CITY_FRAGMENT = "/hbh_wedding_fashion//content/PrepareWeddingCityFragment";
    String MARRY_CONTENT_DATA_ACTIVITY = "/hbh_wedding_fashion/content/ContentDataActivity";
    String MARRY_OPEN_PREPARE_WEDDING_ACTIVITY = "/hbh_wedding_fashion//content/OpenPrepareWeddingActivity";
    String MARRY_PREPARE_WEDDING_PROGRAM_ACTIVITY = "/hbh_wedding_fashion//content/PrepareWeddingProgramActivity";
    String MARRY_PREPARE_WEDDING_PROGRAM_FRAGMENT = "/hbh_wedding_fashion//content/PrepareWeddingProgramFragment";
    /**
     * The word order differs here: HAND_ACCOUNT_ADD_ORDER in the name maps to
     * AddHandAccountOrderActivity in the value.
     */
    String MARRY_HAND_ACCOUNT_ADD_ORDER_ACTIVITY = "/hbh_wedding_fashion//content/AddHandAccountOrderActivity";
    String MARRY_SCRAPBOOK_SINGLE_CHOICE_FRAGMENT = "/hbh_wedding_fashion//content/ScrapbookSingleChoiceFragment";
    String MARRY_SCRAPBOOK_CASCADE_FRAGMENT = "/hbh_wedding_fashion//content/ScrapbookCascadeFragment";
    String MARRY_WEDDING_SCRAPBOOK_FRAGMENT = "/hbh_wedding_fashion//content/WeddingScrapbookFragment";
    String MARRY_SCRAPBOOK_ADD_ACTIVITY = "/hbh_wedding_fashion//content/ScrapbookAddActivity";
    String MARRY_SCRAPBOOK_ADD_EXTRA_COST_TAG_FRAGMENT = "/hbh_wedding_fashion/store/content/ScrapbookAddExtraCostTagFragment";
    /**
     * CONTENT_USER_HOME_PAGE in the name maps to a last segment of just UserHomePageActivity, with
     * the content part carried by the store/content/ levels instead.
     */
    String MARRY_CONTENT_USER_HOME_PAGE_ACTIVITY = "/hbh_wedding_fashion/store/content/UserHomePageActivity";
    String MARRY_HAND_ACCOUNT_UPLOAD_ORDER_ACTIVITY = "/hbh_wedding_fashion//content/UploadOrderActivity";
    /**
     * HAND_ACCOUNT_SEARCH_STORE in the name maps to ScrapbookSearchStoreActivity in the value, so
     * the name and the last segment share only SearchStore.
     */
    String MARRY_HAND_ACCOUNT_SEARCH_STORE_ACTIVITY = "/hbh_wedding_fashion//content/ScrapbookSearchStoreActivity";
    /**
     * These two have no content/ level even though the neighbouring Scrapbook keys do. Their full
     * text is just the group segment plus one name.
     */
    String MARRY_SCRAPBOOK_CONTRACT_FRAGMENT = "/hbh_wedding_fashion/ScrapbookContractFragment";
    String MARRY_SCRAPBOOK_EXTRA_ITEM_FRAGMENT = "/hbh_wedding_fashion/ScrapbookExtraItemFragment";
    String MARRY_MULTIPLE_CHOICE_DIALOG = "/hbh_wedding_fashion//content/MultipleChoiceDialog";
    String MARRY_TEMPLATE_ADD_SCRAPBOOK_ACTIVITY = "/hbh_wedding_fashion//content/TemplateAddScrapbookActivity";
    String MARRY_WEDDING_SCRAPBOOK_LIST_FRAGMENT = "/hbh_wedding_fashion//content/WeddingScrapbookListFragment";
    String MARRY_WEDDING_SCRAPBOOK_SHARE_FRAGMENT = "/hbh_wedding_fashion//content/WeddingScrapbookShareFragment";
    /**
     * The share fragment above sits under content/ and this share activity under store/content/,
     * so the two differ by more than their Fragment and Activity endings.
     */
    String MARRY_WEDDING_SCRAPBOOK_SHARE_ACTIVITY = "/hbh_wedding_fashion/store/content/WeddingScrapbookShareActivity";
}
