/*
 * Builds every path from the shared PUBLISHER_GROUP prefix, so each path begins with
 * /hbh_publisher and changing that one constant moves them all. Because the prefix is itself a
 * constant, each joined path is still a compile-time constant string. Plain key names with no
 * slash follow the paths.
 */
package com.solletia.lib.hbh.route;

public interface HbhPublisherRouter {

    String PUBLISHER_GROUP = "/hbh_publisher";

    /**
     * Each path is PUBLISHER_GROUP plus a suffix; for example, PUBLISHER_START becomes
     * /hbh_publisher/MediaPostActivity.
     */
    String PUBLISHER_START = PUBLISHER_GROUP + "/MediaPostActivity";
    String PUBLISHER_CITY_SELECT_ACTIVITY = PUBLISHER_GROUP + "/PublishCitySelectActivity";
    String PUBLISHER_TAG_LIST_ACTIVITY = PUBLISHER_GROUP + "/TagListActivity";

    // 已关注用户列表页
    String PUBLISHER_FOLLOWED_USER_LIST_ACTIVITY = PUBLISHER_GROUP + "/FollowedUsersListActivity";

    // 草稿箱
    String PUBLISHER_LOCAL_DRAFT_ACTIVITY = PUBLISHER_GROUP + "/LocalDraftActivity";

    /**
     * Dialog and fragment entries share the prefix with activities, so the path text alone does
     * not mark what kind of screen an entry is.
     */
    String PUBLISHER_ALBUM_DETAILS_FRAGMENT = PUBLISHER_GROUP + "/AlbumDetailsDialog";
    String PUBLISHER_SELECT_PRODUCT_FRAGMENT = PUBLISHER_GROUP + "/SelectProductFragment";
    String PUBLISHER_PRODUCT_DETAILS_FRAGMENT = PUBLISHER_GROUP + "/ProductDetailsDialog";
    String PUBLISHER_STORE_DETAILS_FRAGMENT = PUBLISHER_GROUP + "/StoreDetailsDialog";
    String PUBLISHER_STORE_AND_PRODUCT_ACTIVITY = PUBLISHER_GROUP + "/StoreAndProductListActivity";
    String PUBLISHER_SELECT_STORE_FRAGMENT = PUBLISHER_GROUP + "/SelectStoreFragment";
    String PUBLISHER_SELECT_STORE_LIST_FRAGMENT =
            PUBLISHER_GROUP + "/SelectStoreListFragment";
    String PUBLISHER_ORDER_LIST_FRAGMENT = PUBLISHER_GROUP + "/OrderListFragment";

    String PUBLISHER_SERVICE_IMPL = PUBLISHER_GROUP + "/PublisherServiceImpl";

    /**
     * The first three keys are their own constant names in upper case, while the rest are
     * lowercase. Keys are plain strings, so a change to this text must be matched wherever the
     * same key is read.
     */
    String PUBLISHER_NOTE_WITH_TAG_KEY = "PUBLISHER_NOTE_WITH_TAG_KEY";
    String PUBLISHER_NOTE_ID_KEY = "PUBLISHER_NOTE_ID_KEY";
    String ALBUM_ID_KEY = "ALBUM_ID_KEY";
    String DRAFT_ID_KEY = "draft_id_key";
    String PRODUCT_ID_KEY = "product_id_key";
    String STORE_ID_KEY = "store_id_key";
    String SELECTED_CARDS_KEY = "selected_cards_key";
    String ADD_CARD_RESULT_KEY = "add_card_result_key";
    String ADD_ORDER_RESULT_KEY = "add_order_result_key";
    String KEY_SELECT_TYPE = "key_select_type";
    String AIT_RESULT_KEY = "ait_result_key";
    String TAG_RESULT_KEY = "tag_result_key";
    String SELECT_CITY_RESULT_KEY = "select_city_result_key";
    String POST_IMAGE_KEY = "post_image_key";
    String POST_VIDEO_PATH_KEY = "post_video_path_key";
    String POST_VIDEO_DRAFT_ID_KEY = "post_video_draft_id_key";
    /**
     * These two keys differ in case as well as suffix, key_Publisher versus key_publisher, so they
     * are distinct strings.
     */
    String KEY_PUBLISHER_STORE_CITY = "key_Publisher_store_city";
    String KEY_PUBLISHER_STORE_CITY_SELECTED = "key_publisher_store_city_selected";
    String POST_MEDIA_NOTE_EVENT = "post_media_note_event";
    String PUBLISH_INDUSTRY_ID_KEY = "publish_industry_id_key";
    String PUBLISH_INDUSTRY_NAME_KEY = "publish_industry_name_key";

}
