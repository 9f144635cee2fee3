/*
 * Registers the screens, dialogs, fragments and service of the hbh_publisher group into a route
 * table that the caller owns and passes in. loadInto only adds to that map and keeps no state of
 * its own. Each entry pairs a path with a destination class, a route kind and the group name.
 * Where the destination reads arguments, the entry also carries a map from argument key to type
 * code, so a later lookup by path finds both the class and the declared argument types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.publisher.service.PublisherServiceImpl;
import com.solletia.publisher.view.activity.FollowedUsersListActivity;
import com.solletia.publisher.view.activity.LocalDraftActivity;
import com.solletia.publisher.view.activity.PublishCitySelectActivity;
import com.solletia.publisher.view.activity.PublishMediaActivity;
import com.solletia.publisher.view.activity.StoreAndProductListActivity;
import com.solletia.publisher.view.activity.TagListActivity;
import com.solletia.publisher.view.dialog.AlbumDetailsDialog;
import com.solletia.publisher.view.dialog.ProductDetailsDialog;
import com.solletia.publisher.view.dialog.StoreDetailsDialog;
import com.solletia.publisher.view.fragment.OrderListFragment;
import com.solletia.publisher.view.fragment.SelectProductFragment;
import com.solletia.publisher.view.fragment.SelectStoreFragment;
import com.solletia.publisher.view.fragment.SelectStoreListFragment;

import java.util.Map;

/**
 * Implements ARouter's IRouteGroup so the router can fill in this group's routes through loadInto.
 */
public class ARouter$$Group$$hbh_publisher implements IRouteGroup {
  /**
   * Each route goes in with put, so a path already in the atlas is replaced; the keys here are all
   * distinct. The map key keeps its capitals, but the path stored inside each RouteMeta is
   * lowercased, so the two strings match only when case is ignored. In every build call, -1 is the
   * priority and Integer.MIN_VALUE is the extra flags value.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The argument map uses double-brace initialisation: an anonymous HashMap subclass filled by
    // an instance initializer. Its values are ARouter TypeKind ordinals, so the 8 here means
    // ALBUM_ID_KEY is typed as a String.
    atlas.put("/hbh_publisher/AlbumDetailsDialog", RouteMeta.build(RouteType.FRAGMENT, AlbumDetailsDialog.class, "/hbh_publisher/albumdetailsdialog", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("ALBUM_ID_KEY", 8); }}, -1, Integer.MIN_VALUE));
    // A null argument map means the destination declares no typed arguments.
    atlas.put("/hbh_publisher/FollowedUsersListActivity", RouteMeta.build(RouteType.ACTIVITY, FollowedUsersListActivity.class, "/hbh_publisher/followeduserslistactivity", "hbh_publisher", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/LocalDraftActivity", RouteMeta.build(RouteType.ACTIVITY, LocalDraftActivity.class, "/hbh_publisher/localdraftactivity", "hbh_publisher", null, -1, Integer.MIN_VALUE));
    // The path says MediaPostActivity but the class is PublishMediaActivity, and callers must use
    // the path string. Of its five keys, three are Strings (8), post_image_key is Serializable (9)
    // and PUBLISHER_NOTE_WITH_TAG_KEY is Parcelable (10).
    atlas.put("/hbh_publisher/MediaPostActivity", RouteMeta.build(RouteType.ACTIVITY, PublishMediaActivity.class, "/hbh_publisher/mediapostactivity", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("update_node_id_key", 8); put("post_image_key", 9); put("PUBLISHER_NOTE_ID_KEY", 8); put("PUBLISHER_NOTE_WITH_TAG_KEY", 10); put("draft_id_key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/OrderListFragment", RouteMeta.build(RouteType.FRAGMENT, OrderListFragment.class, "/hbh_publisher/orderlistfragment", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("key_is_from_activity_key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/ProductDetailsDialog", RouteMeta.build(RouteType.FRAGMENT, ProductDetailsDialog.class, "/hbh_publisher/productdetailsdialog", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("product_id_key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/PublishCitySelectActivity", RouteMeta.build(RouteType.ACTIVITY, PublishCitySelectActivity.class, "/hbh_publisher/publishcityselectactivity", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("key_Publisher_store_city", 9); put("key_publisher_store_city_selected", 9); }}, -1, Integer.MIN_VALUE));
    // A PROVIDER entry names a service class rather than a page, and like the other argument-free
    // routes it passes null.
    atlas.put("/hbh_publisher/PublisherServiceImpl", RouteMeta.build(RouteType.PROVIDER, PublisherServiceImpl.class, "/hbh_publisher/publisherserviceimpl", "hbh_publisher", null, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/SelectProductFragment", RouteMeta.build(RouteType.FRAGMENT, SelectProductFragment.class, "/hbh_publisher/selectproductfragment", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("key_is_from_activity_key", 8); put("key_select_type", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/SelectStoreFragment", RouteMeta.build(RouteType.FRAGMENT, SelectStoreFragment.class, "/hbh_publisher/selectstorefragment", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("key_is_from_activity_key", 8); }}, -1, Integer.MIN_VALUE));
    // publish_industry_id_key has type code 4, a long, while the other two keys are Strings.
    atlas.put("/hbh_publisher/SelectStoreListFragment", RouteMeta.build(RouteType.FRAGMENT, SelectStoreListFragment.class, "/hbh_publisher/selectstorelistfragment", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("publish_industry_name_key", 8); put("key_is_from_activity_key", 8); put("publish_industry_id_key", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/StoreAndProductListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreAndProductListActivity.class, "/hbh_publisher/storeandproductlistactivity", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("key_is_from_activity_key", 8); put("selected_cards_key", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/StoreDetailsDialog", RouteMeta.build(RouteType.FRAGMENT, StoreDetailsDialog.class, "/hbh_publisher/storedetailsdialog", "hbh_publisher", new java.util.HashMap<String, Integer>(){{put("store_id_key", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/hbh_publisher/TagListActivity", RouteMeta.build(RouteType.ACTIVITY, TagListActivity.class, "/hbh_publisher/taglistactivity", "hbh_publisher", null, -1, Integer.MIN_VALUE));
  }
}
