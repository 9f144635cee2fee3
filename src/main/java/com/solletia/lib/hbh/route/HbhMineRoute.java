/*
 * Declares path constants under /mine for browse, footprint and collection screens, interleaved
 * with plain key names that have no slash. Each key sits beside a path, but nothing in the code
 * binds a key to a path.
 */
package com.solletia.lib.hbh.route;

public interface HbhMineRoute {

    String MINE_RECENT_BROWSE_ACTIVITY = "/mine/RecentBrowseActivity";
    String MINE_LIKE_NOTE_FRAGMENT = "/mine/LikeNoteFragment";
    String MINE_FOOTPRINT_FRAGMENT = "/mine/FootprintFragment";
    String MINE_MY_COLLECTION_ACTIVITY = "/mine/MyCollectionActivity";
    String KEY_COLLECTION_TYPE = "key_collection_type";
    String MINE_MY_COLLECTION_NO_DATA_FRAGMENT = "/mine/CollectionNoDataFragment";
    String MINE_MY_COLLECTION_RECOMMEND_FRAGMENT = "/mine/CollectionRecommendFragment";
    String KEY_COLLECTION_RECOMMEND_INDUSTRY = "key_collection_recommend_industry";
    String MINE_MY_COLLECTION_TYPE_ITEM_FRAGMENT = "/mine/CollectionSubFragment";
    String KEY_CATE_INDEX = "key_cate_index";
    String KEY_FROM_PAGE = "key_from_page";
    String KEY_PAGER_INDEX = "key_pager_index";

}
