/*
 * Registers six hbh_home routes, four fragments and two activities, into the route table passed to
 * loadInto. Each entry is keyed by its path and paired with a RouteMeta that holds the route type,
 * target class, lowercased path, group name and a map from declared parameter name to the
 * library's type code. Nothing is kept between calls: each call rebuilds every entry and puts it
 * into the given map, replacing any value already stored under the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.galvitix.ui.activity.CommonSettingActivity;
import com.solletia.galvitix.ui.activity.MatrimonialPreferenceActivity;
import com.solletia.galvitix.ui.fragment.ChannelFeedsListFragment;
import com.solletia.galvitix.ui.fragment.HomeFeedsListFragment;
import com.solletia.galvitix.ui.fragment.HomeFragment;
import com.solletia.galvitix.ui.fragment.InterestTagFragment;

import java.util.Map;

public class ARouter$$Group$$hbh_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key names ChannelFeedFragment while the target is ChannelFeedsListFragment, so callers
    // must use the key as written rather than the class name. The key's mixed case also differs
    // from the lowercased path stored inside the RouteMeta.
    atlas.put("/hbh_home/ChannelFeedFragment", RouteMeta.build(RouteType.FRAGMENT, ChannelFeedsListFragment.class, "/hbh_home/channelfeedfragment", "hbh_home", new java.util.HashMap<String, Integer>(){{put("block_name", 8); put("industryId", 4); put("feeds_tab_name", 8); put("key_industry_cate_index", 3); put("KEY_CATE_ID", 4); put("key_industry_track_page", 11); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_home/CommonSettingActivity", RouteMeta.build(RouteType.ACTIVITY, CommonSettingActivity.class, "/hbh_home/commonsettingactivity", "hbh_home", null, -1, Integer.MIN_VALUE));
    // The double-brace parameter map is a new anonymous HashMap subclass built on every call. Its
    // feeds_tab_name uses code 8, the same code as the key of that name in the channel feed route
    // above.
    atlas.put("/hbh_home/HomeFeedsFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFeedsListFragment.class, "/hbh_home/homefeedsfragment", "hbh_home", new java.util.HashMap<String, Integer>(){{put("industry_id", 4); put("feeds_tab_name", 8); put("feeds_search_type", 8); put("keywords", 8); put("feeds_search_track_type", 8); put("key_capsule_list", 9); put("cate_index", 3); put("cate_name", 8); put("feeds_tab_id", 8); put("floor", 3); }}, -1, Integer.MIN_VALUE));
    // HomeFragment declares one parameter, KEY_TAB_ID, under code 4.
    atlas.put("/hbh_home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/hbh_home/homefragment", "hbh_home", new java.util.HashMap<String, Integer>(){{put("KEY_TAB_ID", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_home/InterestTagFragment", RouteMeta.build(RouteType.FRAGMENT, InterestTagFragment.class, "/hbh_home/interesttagfragment", "hbh_home", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_home/MatrimonialPreferenceActivity", RouteMeta.build(RouteType.ACTIVITY, MatrimonialPreferenceActivity.class, "/hbh_home/matrimonialpreferenceactivity", "hbh_home", new java.util.HashMap<String, Integer>(){{put("jump_path", 8); }}, -1, Integer.MIN_VALUE));
  }
}
