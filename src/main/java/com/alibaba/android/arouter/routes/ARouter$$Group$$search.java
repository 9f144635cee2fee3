/*
 * Fills the router's table for the "search" group with two activity routes and six fragment
 * routes, each under a mixed-case key. Every entry carries a map from extra name to an integer
 * type code that describes each parameter the destination accepts. The similar fragment routes
 * differ only in the keys of these maps.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.search.ui.activity.SearchPageActivity;
import com.solletia.search.ui.activity.SearchResultActivity;
import com.solletia.search.ui.fragment.SearchAssociationFragment;
import com.solletia.search.ui.fragment.SearchGoodsFragment;
import com.solletia.search.ui.fragment.SearchNoResultUserFragment;
import com.solletia.search.ui.fragment.SearchOtherFragment;
import com.solletia.search.ui.fragment.SearchStoreFragment;
import com.solletia.search.ui.fragment.SynthesizeFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the lowercase form of the map key, so callers look up the key while the
    // RouteMeta records /search/goodsfragment. Each anonymous HashMap is built anew on every call
    // and names one extra with its type code. Equal codes mean equal types: keywords, search_hint
    // and cate_name all carry 8, while industry_id and search_entry_id share 4.
    atlas.put("/search/GoodsFragment", RouteMeta.build(RouteType.FRAGMENT, SearchGoodsFragment.class, "/search/goodsfragment", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("ad", 10); put("keywords", 8); put("total_num", 3); put("search_block_name", 8); put("search_hint", 8); put("cate_name", 8); put("search_entry_id", 4); put("search_type", 8); }}, -1, Integer.MIN_VALUE));
    // Same keys as GoodsFragment, except that search_block_name is absent and type is added with
    // code 3, the same code as total_num.
    atlas.put("/search/OtherFragment", RouteMeta.build(RouteType.FRAGMENT, SearchOtherFragment.class, "/search/otherfragment", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("ad", 10); put("keywords", 8); put("total_num", 3); put("search_hint", 8); put("cate_name", 8); put("search_entry_id", 4); put("type", 3); put("search_type", 8); }}, -1, Integer.MIN_VALUE));
    // Activity route rather than fragment. KEY_FROM_CONTENT and KEY_PAGE_ID are keyed by those
    // exact upper-case strings, which any caller putting these extras must match character for
    // character.
    atlas.put("/search/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchPageActivity.class, "/search/searchactivity", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("KEY_FROM_CONTENT", 0); put("keywords", 8); put("first_tab", 3); put("search_hint_url", 8); put("KEY_PAGE_ID", 3); put("search_block_name", 8); put("search_hint", 8); put("search_entry_id", 4); }}, -1, Integer.MIN_VALUE));
    // Only one parameter, KEY_FROM_CONTENT, with code 0, the same code it has on both activity
    // routes in this group.
    atlas.put("/search/SearchAssociationFragment", RouteMeta.build(RouteType.FRAGMENT, SearchAssociationFragment.class, "/search/searchassociationfragment", "search", new HashMap<String, Integer>() {{put("KEY_FROM_CONTENT", 0); }}, -1, Integer.MIN_VALUE));
    // Uses its own feeds_* keys. feeds_tab_id has code 8, while cate_index and floor have 3, so
    // the tab id and the numeric index are described as different types.
    atlas.put("/search/SearchNoResultUserFragment", RouteMeta.build(RouteType.FRAGMENT, SearchNoResultUserFragment.class, "/search/searchnoresultuserfragment", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("feeds_tab_name", 8); put("feeds_search_type", 8); put("keywords", 8); put("feeds_search_track_type", 8); put("cate_index", 3); put("cate_name", 8); put("feeds_tab_id", 8); put("floor", 3); }}, -1, Integer.MIN_VALUE));
    // Compared with SearchActivity, this route adds search_type and drops search_hint_url and
    // KEY_PAGE_ID. The shared keys keep the same codes on both routes.
    atlas.put("/search/SearchResultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/search/searchresultactivity", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("keywords", 8); put("first_tab", 3); put("KEY_FROM_CONTENT", 0); put("search_block_name", 8); put("search_hint", 8); put("search_entry_id", 4); put("search_type", 8); }}, -1, Integer.MIN_VALUE));
    // Its parameter set is identical, key for key and code for code, to GoodsFragment's.
    atlas.put("/search/StoreFragment", RouteMeta.build(RouteType.FRAGMENT, SearchStoreFragment.class, "/search/storefragment", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("ad", 10); put("keywords", 8); put("total_num", 3); put("search_block_name", 8); put("search_hint", 8); put("cate_name", 8); put("search_entry_id", 4); put("search_type", 8); }}, -1, Integer.MIN_VALUE));
    // GoodsFragment's keys plus synthesize_data, which is the only entry with code 9 in this
    // group.
    atlas.put("/search/SynthesizeFragment", RouteMeta.build(RouteType.FRAGMENT, SynthesizeFragment.class, "/search/synthesizefragment", "search", new HashMap<String, Integer>() {{put("industry_id", 4); put("ad", 10); put("keywords", 8); put("total_num", 3); put("search_block_name", 8); put("search_hint", 8); put("synthesize_data", 9); put("cate_name", 8); put("search_entry_id", 4); put("search_type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
