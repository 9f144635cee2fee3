/*
 * Adds the collection, footprint, liked-note and recent-browse destinations of the mine group to
 * the caller's route table. Five of the seven are FRAGMENT routes, which a caller obtains as
 * instances to embed rather than starting them as pages. The two ACTIVITY routes are the
 * collection screen and the recent-browse screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.mine.ui.activity.NewMyCollectionActivity;
import com.solletia.mine.ui.activity.RecentBrowseActivity;
import com.solletia.mine.ui.fragment.CollectionNoDataFragment;
import com.solletia.mine.ui.fragment.CollectionRecommendFragment;
import com.solletia.mine.ui.fragment.CollectionSubFragment;
import com.solletia.mine.ui.fragment.FootprintFragment;
import com.solletia.mine.ui.fragment.LikeNoteFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // key_from_page has type code 9 (Serializable) both here and in CollectionRecommendFragment,
    // so both fragments declare it the same way.
    atlas.put("/mine/CollectionNoDataFragment", RouteMeta.build(RouteType.FRAGMENT, CollectionNoDataFragment.class, "/mine/collectionnodatafragment", "mine", new java.util.HashMap<String, Integer>(){{put("key_from_page", 9); }}, -1, Integer.MIN_VALUE));
    // key_cate_index is an int (3) and key_collection_recommend_industry is a String (8).
    atlas.put("/mine/CollectionRecommendFragment", RouteMeta.build(RouteType.FRAGMENT, CollectionRecommendFragment.class, "/mine/collectionrecommendfragment", "mine", new java.util.HashMap<String, Integer>(){{put("key_from_page", 9); put("key_cate_index", 3); put("key_collection_recommend_industry", 8); }}, -1, Integer.MIN_VALUE));
    // key_pager_index is an int (3), while key_collection_type is a String (8).
    atlas.put("/mine/CollectionSubFragment", RouteMeta.build(RouteType.FRAGMENT, CollectionSubFragment.class, "/mine/collectionsubfragment", "mine", new java.util.HashMap<String, Integer>(){{put("key_pager_index", 3); put("key_collection_type", 8); }}, -1, Integer.MIN_VALUE));
    // The null map means neither the footprint fragment nor the liked-note fragment declares typed
    // arguments.
    atlas.put("/mine/FootprintFragment", RouteMeta.build(RouteType.FRAGMENT, FootprintFragment.class, "/mine/footprintfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/LikeNoteFragment", RouteMeta.build(RouteType.FRAGMENT, LikeNoteFragment.class, "/mine/likenotefragment", "mine", null, -1, Integer.MIN_VALUE));
    // The path says MyCollectionActivity but the class is NewMyCollectionActivity. KEY_TAB_INDEX
    // is an int (3).
    atlas.put("/mine/MyCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, NewMyCollectionActivity.class, "/mine/mycollectionactivity", "mine", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_INDEX", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RecentBrowseActivity", RouteMeta.build(RouteType.ACTIVITY, RecentBrowseActivity.class, "/mine/recentbrowseactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
