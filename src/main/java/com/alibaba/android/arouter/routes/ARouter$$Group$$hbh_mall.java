/*
 * Registers the routes of the "hbh_mall" ARouter group. loadInto puts one RouteMeta per path into
 * the route map it is given, and each RouteMeta ties the path to an Activity or Fragment class.
 * Each entry also carries the parameter names and type codes that the router uses to convert URI
 * query values and inject fields in the destination, along with the default priority and extra
 * value. The class keeps no state of its own. The order of the puts has no effect, except that a
 * repeated key would replace the earlier value, as Map.put does.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solletia.mall.album.ui.activity.AlbumCaseActivity;
import com.solletia.mall.album.ui.activity.AlbumDetailsActivity;
import com.solletia.mall.album.ui.activity.TravelAlbumActivity;
import com.solletia.mall.album.ui.activity.WeddingAlbumActivity;
import com.solletia.mall.album.ui.activity.WeddingServiceAlbumDetailActivity;
import com.solletia.mall.album.view.fragment.AlbumFragment;
import com.solletia.mall.brand.activity.BrandImageAlbumActivity;
import com.solletia.mall.brand.activity.BrandListActivity;
import com.solletia.mall.brand.activity.ChooseWeddingDressActivity;
import com.solletia.mall.brand.activity.RecommendWedDressActivity;
import com.solletia.mall.channel.muying.MuyingStageFragment;
import com.solletia.mall.channel.ui.activity.ChannelBrandActivity;
import com.solletia.mall.channel.ui.activity.ChannelLimitPurchaseActivity;
import com.solletia.mall.channel.ui.activity.DressCateListActivity;
import com.solletia.mall.channel.ui.activity.DressChannelHomeActivity;
import com.solletia.mall.channel.ui.activity.NewChannelHomeActivity;
import com.solletia.mall.channel.ui.activity.YmCategoryActivity;
import com.solletia.mall.consult.ConsultDialogActivity;
import com.solletia.mall.coupon.ui.activity.CouponDetailActivity;
import com.solletia.mall.coupon.ui.activity.CouponListActivity;
import com.solletia.mall.coupon.ui.activity.CouponQrCodeActivity;
import com.solletia.mall.coupon.ui.activity.ExchangeWithPasswordActivity;
import com.solletia.mall.coupon.ui.activity.MyCouponActivity;
import com.solletia.mall.coupon.ui.fragment.CouponFragment;
import com.solletia.mall.coupon.ui.fragment.MyCouponListFragment;
import com.solletia.mall.gold.ui.GoldPriceRecommendFragment;
import com.solletia.mall.gold.ui.GoldPriceResultActivity;
import com.solletia.mall.gold.ui.GoldPriceSearchActivity;
import com.solletia.mall.gold.ui.GoldPriceStoreFragment;
import com.solletia.mall.goods.ui.activity.CouponFitGoodsActivity;
import com.solletia.mall.goods.ui.activity.GoodsDetailActivity;
import com.solletia.mall.goods.ui.activity.HallListActivity;
import com.solletia.mall.goods.ui.activity.MenuActivity;
import com.solletia.mall.goods.ui.activity.MenuDetailsActivity;
import com.solletia.mall.goods.ui.activity.NewGoodsListActivity;
import com.solletia.mall.goods.ui.activity.ProductDetailsActivity;
import com.solletia.mall.goods.ui.activity.ProductListActivity;
import com.solletia.mall.goods.ui.activity.StoreMenuListActivity;
import com.solletia.mall.goods.ui.activity.StoreProductListActivity;
import com.solletia.mall.goods.ui.fragment.HallListFragment;
import com.solletia.mall.master.view.CameramanDetailActivity;
import com.solletia.mall.master.view.MasterActivity;
import com.solletia.mall.research.ui.IndustryResearchPageActivity;
import com.solletia.mall.store.commonstore.NavigationActivity;
import com.solletia.mall.store.commonstore.ShopListActivity;
import com.solletia.mall.store.commonstore.StoresInMapActivity;
import com.solletia.mall.store.commonstore.ui.DressDivisionOrPlannerListActivity;
import com.solletia.mall.store.commonstore.ui.DressStoreAlbumListActivity;
import com.solletia.mall.store.commonstore.ui.DressStoreDetailsActivity;
import com.solletia.mall.store.commonstore.ui.HotelDetailActivity;
import com.solletia.mall.store.commonstore.ui.NewStoreIntroduceActivity;
import com.solletia.mall.store.commonstore.ui.StoreAlbumListActivity;
import com.solletia.mall.store.commonstore.ui.StoreCommentListActivity;
import com.solletia.mall.store.commonstore.ui.StoreDetailsActivity;
import com.solletia.mall.store.commonstore.ui.StoreIntroduceActivity;
import com.solletia.mall.store.commonstore.ui.StoreUserNoteListActivity;
import com.solletia.mall.store.commonstore.ui.fragment.NotesDynamicListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreAlbumListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreBottomFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreCommentListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreIntroduceFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreMenuListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreProductListFragment;
import com.solletia.mall.store.commonstore.ui.fragment.StoreUserNoteListFragment;
import com.solletia.mall.store.interceptor.JumpStoreMiddlePageActivity;
import com.solletia.mall.store.storelist.TravelStoreListActivity;
import com.solletia.mall.store.tandian.view.ArriveStoreActivity;
import com.solletia.mall.store.tandian.view.UploadCertificationActivity;
import com.solletia.mall.store.travelstoredetail.ui.activity.NewTravelStoreDetailActivity;
import com.solletia.mall.storevideolist.StoreVideoListActivity;
import com.solletia.mall.travel.view.activity.DestinationListActivity;
import com.solletia.mall.travel.view.activity.StoreDesListActivity;
import com.solletia.mall.travel.view.activity.TravelDestinationActivity;
import com.solletia.mall.videocollection.activity.VideoCollectionActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Every RouteMeta below passes the group string "hbh_mall", and that string is also the first
 * segment of every path key, so all 74 entries belong to this one group.
 */
public class ARouter$$Group$$hbh_mall implements IRouteGroup {
  /**
   * Adds 74 entries to atlas and returns nothing. It never clears atlas, so entries under other
   * keys survive, and an entry with an equal key is overwritten. RouteMeta.build takes, in order:
   * the route type, the destination class, the path in lowercase, the group, a map of parameter
   * name to type code (null when there is none), priority -1 and extra Integer.MIN_VALUE. The last
   * two are the defaults of ARouter's Route annotation. The map key keeps the declared case, e.g.
   * "/hbh_mall/BrandListActivity", while the meta's own path is "/hbh_mall/brandlistactivity".
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Type codes are ordinals of ARouter's TypeKind. The ones used in this group are 0 boolean, 3
    // int, 4 long, 8 String, 9 Serializable and 10 Parcelable. Here store_id, mall_key_brand_id
    // and industryId are all long, so a URI query "store_id=12" reaches this Activity as the Long
    // 12. Each parameter map is a double-brace anonymous HashMap subclass, filled by its instance
    // initializer.
    atlas.put("/hbh_mall/BrandImageAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, BrandImageAlbumActivity.class, "/hbh_mall/brandimagealbumactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("mall_key_brand_id", 4); put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // Same long types as the route above, minus the brand id. A caller reaching both screens can
    // pass the same numeric values to each.
    atlas.put("/hbh_mall/BrandListActivity", RouteMeta.build(RouteType.ACTIVITY, BrandListActivity.class, "/hbh_mall/brandlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // Only industryId is declared, as a long. Any other query value gets no type from this map.
    atlas.put("/hbh_mall/ChooseWeddingDressActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseWeddingDressActivity.class, "/hbh_mall/chooseweddingdressactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // The path name DressCateList differs from the class name DressCateListActivity, so search by
    // path string when tracing callers.
    atlas.put("/hbh_mall/DressCateList", RouteMeta.build(RouteType.ACTIVITY, DressCateListActivity.class, "/hbh_mall/dresscatelist", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // Mixes types in one map: industryId is a long (4) and storeTypeName is a String (8).
    atlas.put("/hbh_mall/DressChannel", RouteMeta.build(RouteType.ACTIVITY, DressChannelHomeActivity.class, "/hbh_mall/dresschannel", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); put("storeTypeName", 8); }}, -1, Integer.MIN_VALUE));
    // FRAGMENT routes do not start a screen. Navigation to them yields a Fragment instance
    // carrying the arguments. key_gold_price_search_result is a Parcelable (10), so it has to be
    // supplied as an object rather than as a query string.
    atlas.put("/hbh_mall/GoldPriceRecommendFragment", RouteMeta.build(RouteType.FRAGMENT, GoldPriceRecommendFragment.class, "/hbh_mall/goldpricerecommendfragment", "hbh_mall", new HashMap<String, Integer>() {{put("key_gold_price_search_result", 10); }}, -1, Integer.MIN_VALUE));
    // key_industry_id is a String (8), a separate key from the long industryId used elsewhere.
    // storeIds is Serializable (9) and key_gold_price_search is Parcelable (10).
    atlas.put("/hbh_mall/GoldPriceResultActivity", RouteMeta.build(RouteType.ACTIVITY, GoldPriceResultActivity.class, "/hbh_mall/goldpriceresultactivity", "hbh_mall", new HashMap<String, Integer>() {{put("key_industry_id", 8); put("key_gold_price_search", 10); put("storeIds", 9); }}, -1, Integer.MIN_VALUE));
    // The search screen takes only key_industry_id as a String. The search and result objects
    // appear only on the result route above.
    atlas.put("/hbh_mall/GoldPriceSearchActivity", RouteMeta.build(RouteType.ACTIVITY, GoldPriceSearchActivity.class, "/hbh_mall/goldpricesearchactivity", "hbh_mall", new HashMap<String, Integer>() {{put("key_industry_id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes two Parcelable arguments: the search and its result. The recommend fragment above
    // takes only the result.
    atlas.put("/hbh_mall/GoldPriceStoreFragment", RouteMeta.build(RouteType.FRAGMENT, GoldPriceStoreFragment.class, "/hbh_mall/goldpricestorefragment", "hbh_mall", new HashMap<String, Integer>() {{put("key_gold_price_search_result", 10); put("key_gold_price_search", 10); }}, -1, Integer.MIN_VALUE));
    // mall_key_dress_filter is Serializable (9), and industryId stays a long, as on the brand
    // routes.
    atlas.put("/hbh_mall/RecommendWedDressActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendWedDressActivity.class, "/hbh_mall/recommendweddressactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); put("mall_key_dress_filter", 9); }}, -1, Integer.MIN_VALUE));
    // The single parameter, mall_key_tag_id, is a long.
    atlas.put("/hbh_mall/VideoCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, VideoCollectionActivity.class, "/hbh_mall/videocollectionactivity", "hbh_mall", new HashMap<String, Integer>() {{put("mall_key_tag_id", 4); }}, -1, Integer.MIN_VALUE));
    // Here store_id and cate_id are Strings (8), unlike the long store_id above. Types are per
    // route, so "store_id=12" arrives as the String "12" here but as the Long 12 at
    // BrandImageAlbumActivity. type is also a String on this route.
    atlas.put("/hbh_mall/album/DressStoreAlbumListActivity", RouteMeta.build(RouteType.ACTIVITY, DressStoreAlbumListActivity.class, "/hbh_mall/album/dressstorealbumlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("param_child_title", 8); put("cate_id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // This key is entirely lowercase and equals the meta path, so callers must use the lowercase
    // form. activity_id and storeId are Strings.
    atlas.put("/hbh_mall/arrivestoreactivity", RouteMeta.build(RouteType.ACTIVITY, ArriveStoreActivity.class, "/hbh_mall/arrivestoreactivity", "hbh_mall", new HashMap<String, Integer>() {{put("activity_id", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means no parameter names or types are declared for this destination, so
    // nothing is type-converted for it.
    atlas.put("/hbh_mall/channel/storelist/TravelStoreListActivity", RouteMeta.build(RouteType.ACTIVITY, TravelStoreListActivity.class, "/hbh_mall/channel/storelist/travelstorelistactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The key and the meta path both end in ".java", so callers must use the path verbatim, suffix
    // included. No parameters are declared.
    atlas.put("/hbh_mall/consult/ConsultDialogActivity.java", RouteMeta.build(RouteType.ACTIVITY, ConsultDialogActivity.class, "/hbh_mall/consult/consultdialogactivity.java", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // industry_name is a String and scene is an int (3). The fragment route on the next line
    // declares the same two names with the same types.
    atlas.put("/hbh_mall/coupon/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/hbh_mall/coupon/couponlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industry_name", 8); put("scene", 3); }}, -1, Integer.MIN_VALUE));
    // The path says CouponListFragment but the class is CouponFragment. It is a FRAGMENT route
    // sharing its parameter types with the coupon list Activity.
    atlas.put("/hbh_mall/coupon/CouponListFragment", RouteMeta.build(RouteType.FRAGMENT, CouponFragment.class, "/hbh_mall/coupon/couponlistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("industry_name", 8); put("scene", 3); }}, -1, Integer.MIN_VALUE));
    // KEY_COUPON_ID is a long. Names are matched exactly, so the upper-case spelling matters.
    atlas.put("/hbh_mall/coupon/CouponQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, CouponQrCodeActivity.class, "/hbh_mall/coupon/couponqrcodeactivity", "hbh_mall", new HashMap<String, Integer>() {{put("KEY_COUPON_ID", 4); }}, -1, Integer.MIN_VALUE));
    // No parameters are declared for the user's own coupon screen.
    atlas.put("/hbh_mall/coupon/MyCouponActivity", RouteMeta.build(RouteType.ACTIVITY, MyCouponActivity.class, "/hbh_mall/coupon/mycouponactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The path MyCouponFragment resolves to MyCouponListFragment, and KEY_TYPE is an int.
    atlas.put("/hbh_mall/coupon/MyCouponFragment", RouteMeta.build(RouteType.FRAGMENT, MyCouponListFragment.class, "/hbh_mall/coupon/mycouponfragment", "hbh_mall", new HashMap<String, Integer>() {{put("KEY_TYPE", 3); }}, -1, Integer.MIN_VALUE));
    // Detail route with a null parameter map. Note the camel-case couponDetail in the key against
    // coupondetail in the meta path.
    atlas.put("/hbh_mall/coupon/couponDetail", RouteMeta.build(RouteType.ACTIVITY, CouponDetailActivity.class, "/hbh_mall/coupon/coupondetail", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // photographerId is a String even though the name reads as an id.
    atlas.put("/hbh_mall/detail/cameramanDetail", RouteMeta.build(RouteType.ACTIVITY, CameramanDetailActivity.class, "/hbh_mall/detail/cameramandetail", "hbh_mall", new HashMap<String, Integer>() {{put("photographerId", 8); }}, -1, Integer.MIN_VALUE));
    // Key and meta path are identical because the path has no upper-case letters. No parameters
    // are declared.
    atlas.put("/hbh_mall/exchange_coupon", RouteMeta.build(RouteType.ACTIVITY, ExchangeWithPasswordActivity.class, "/hbh_mall/exchange_coupon", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The path GoodsListActivity resolves to ProductListActivity. store_id and cate_id are Strings
    // here.
    atlas.put("/hbh_mall/goods/GoodsListActivity", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/hbh_mall/goods/goodslistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("param_child_title", 8); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // coupon_id is a long, in snake case, unlike the upper-case KEY_COUPON_ID on the QR code
    // route.
    atlas.put("/hbh_mall/goods/couponFitGoods", RouteMeta.build(RouteType.ACTIVITY, CouponFitGoodsActivity.class, "/hbh_mall/goods/couponfitgoods", "hbh_mall", new HashMap<String, Integer>() {{put("coupon_id", 4); }}, -1, Integer.MIN_VALUE));
    // Four parameters of three kinds: industryId and goods_id are long, key_hall_data is
    // Serializable, and goods_detail_type is a String.
    atlas.put("/hbh_mall/goods/detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/hbh_mall/goods/detail", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); put("key_hall_data", 9); put("goods_id", 4); put("goods_detail_type", 8); }}, -1, Integer.MIN_VALUE));
    // industryId is a String (8) on this route, while many others declare it as a long. A caller
    // must match the type of the route it targets.
    atlas.put("/hbh_mall/goods/hall_list", RouteMeta.build(RouteType.ACTIVITY, HallListActivity.class, "/hbh_mall/goods/hall_list", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("param_child_title", 8); put("industryId", 8); }}, -1, Integer.MIN_VALUE));
    // store_id, goods_id and cate_id are long here, while param_child_title remains a String.
    atlas.put("/hbh_mall/goods/menu", RouteMeta.build(RouteType.ACTIVITY, MenuActivity.class, "/hbh_mall/goods/menu", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("param_child_title", 8); put("goods_id", 4); put("cate_id", 4); }}, -1, Integer.MIN_VALUE));
    // The largest map in the group, with 18 parameters. The three is_* flags plus is_show_FILTER
    // are booleans (0), cate_id and cate_type are int, store_id and product_cate_id are long, and
    // the rest are Strings. So "cate_id=5" becomes the int 5, while max_price and min_price stay
    // text.
    atlas.put("/hbh_mall/goods/newGoodsList", RouteMeta.build(RouteType.ACTIVITY, NewGoodsListActivity.class, "/hbh_mall/goods/newgoodslist", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("is_need_refresh", 0); put("param_child_title", 8); put("sortCateName", 8); put("brand_name", 8); put("cate_id", 3); put("cate_type", 3); put("product_cate_id", 4); put("product_cate_name", 8); put("param_destination", 8); put("is_need_show_mark", 0); put("brand_id", 8); put("is_show_FILTER", 0); put("filter_value", 8); put("max_price", 8); put("min_price", 8); put("filter_type", 8); put("is_from_store", 0); }}, -1, Integer.MIN_VALUE));
    // The album details Activity declares no parameters.
    atlas.put("/hbh_mall/hbh_album/AlbumDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AlbumDetailsActivity.class, "/hbh_mall/hbh_album/albumdetailsactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The path WeddingAlbumDetail resolves to WeddingServiceAlbumDetailActivity. storeMasterId and
    // album_id are longs.
    atlas.put("/hbh_mall/hbh_album/WeddingAlbumDetail", RouteMeta.build(RouteType.ACTIVITY, WeddingServiceAlbumDetailActivity.class, "/hbh_mall/hbh_album/weddingalbumdetail", "hbh_mall", new HashMap<String, Integer>() {{put("storeMasterId", 4); put("album_id", 4); }}, -1, Integer.MIN_VALUE));
    // The path hotel_album resolves to WeddingAlbumActivity, which takes a String store_id and
    // child title.
    atlas.put("/hbh_mall/hbh_album/hotel_album", RouteMeta.build(RouteType.ACTIVITY, WeddingAlbumActivity.class, "/hbh_mall/hbh_album/hotel_album", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("param_child_title", 8); }}, -1, Integer.MIN_VALUE));
    // The path nests view/activity segments, which are part of the key and must be given in full.
    atlas.put("/hbh_mall/hbh_album/view/activity/AlbumCaseActivity", RouteMeta.build(RouteType.ACTIVITY, AlbumCaseActivity.class, "/hbh_mall/hbh_album/view/activity/albumcaseactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // store_master_id is a String, the same name and type used by the MasterActivity route.
    atlas.put("/hbh_mall/hbh_album/view/fragment/AlbumFragment", RouteMeta.build(RouteType.FRAGMENT, AlbumFragment.class, "/hbh_mall/hbh_album/view/fragment/albumfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_master_id", 8); }}, -1, Integer.MIN_VALUE));
    // The long nested path is the whole key, and no parameters are declared.
    atlas.put("/hbh_mall/solletia/albumorcase/list/TravelAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, TravelAlbumActivity.class, "/hbh_mall/solletia/albumorcase/list/travelalbumactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // Destination list route with no declared parameters.
    atlas.put("/hbh_mall/solletia/destination/list/ui/activity/DestinationListActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationListActivity.class, "/hbh_mall/solletia/destination/list/ui/activity/destinationlistactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // Store destination list route, likewise without parameters.
    atlas.put("/hbh_mall/solletia/destination/list/ui/activity/StoreDesListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDesListActivity.class, "/hbh_mall/solletia/destination/list/ui/activity/storedeslistactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // Both store_master_id and store_master_type are Strings.
    atlas.put("/hbh_mall/master/MasterActivity", RouteMeta.build(RouteType.ACTIVITY, MasterActivity.class, "/hbh_mall/master/masteractivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_master_id", 8); put("store_master_type", 8); }}, -1, Integer.MIN_VALUE));
    // KEY_MUYING_STAGE is Serializable (9), so it cannot be given as a plain query value.
    atlas.put("/hbh_mall/muying/MuyingStageFragment", RouteMeta.build(RouteType.FRAGMENT, MuyingStageFragment.class, "/hbh_mall/muying/muyingstagefragment", "hbh_mall", new HashMap<String, Integer>() {{put("KEY_MUYING_STAGE", 9); }}, -1, Integer.MIN_VALUE));
    // The path product_detail resolves to ProductDetailsActivity. industry_id and product_id are
    // both Strings.
    atlas.put("/hbh_mall/product_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailsActivity.class, "/hbh_mall/product_detail", "hbh_mall", new HashMap<String, Integer>() {{put("industry_id", 8); put("product_id", 8); }}, -1, Integer.MIN_VALUE));
    // The path ResearchPageActivity resolves to IndustryResearchPageActivity. industryId and tagId
    // are Strings here.
    atlas.put("/hbh_mall/research/ResearchPageActivity", RouteMeta.build(RouteType.ACTIVITY, IndustryResearchPageActivity.class, "/hbh_mall/research/researchpageactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 8); put("tagId", 8); }}, -1, Integer.MIN_VALUE));
    // Channel brand screen with no declared parameters.
    atlas.put("/hbh_mall/store/ChannelBrandActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelBrandActivity.class, "/hbh_mall/store/channelbrandactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The path ChannelHomeActivity resolves to NewChannelHomeActivity, which takes industryId as a
    // long.
    atlas.put("/hbh_mall/store/ChannelHomeActivity", RouteMeta.build(RouteType.ACTIVITY, NewChannelHomeActivity.class, "/hbh_mall/store/channelhomeactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); }}, -1, Integer.MIN_VALUE));
    // Unlike the channel home route above, industryId is a String on this route.
    atlas.put("/hbh_mall/store/ChannelLimitPurchaseActivity", RouteMeta.build(RouteType.ACTIVITY, ChannelLimitPurchaseActivity.class, "/hbh_mall/store/channellimitpurchaseactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 8); }}, -1, Integer.MIN_VALUE));
    // Eight parameters: position and secondConfirm are int, and the other six are Strings,
    // including store_id.
    atlas.put("/hbh_mall/store/DressStoreDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, DressStoreDetailsActivity.class, "/hbh_mall/store/dressstoredetailsactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("tpl_id", 8); put("position_name", 8); put("marketingCouponId", 8); put("position", 3); put("fromSourceId", 8); put("secondConfirm", 3); put("fromSource", 8); }}, -1, Integer.MIN_VALUE));
    // HallListFragment takes a boolean is_need_refresh and three Strings. Its industryId is a
    // String, matching the hall_list Activity route.
    atlas.put("/hbh_mall/store/HallListFragment", RouteMeta.build(RouteType.FRAGMENT, HallListFragment.class, "/hbh_mall/store/halllistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("is_need_refresh", 0); put("industryId", 8); put("hall_type", 8); }}, -1, Integer.MIN_VALUE));
    // Same set as the dress store details route plus anchorName. position and secondConfirm stay
    // int.
    atlas.put("/hbh_mall/store/HotelDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HotelDetailActivity.class, "/hbh_mall/store/hoteldetailactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("tpl_id", 8); put("position_name", 8); put("marketingCouponId", 8); put("position", 3); put("fromSourceId", 8); put("anchorName", 8); put("secondConfirm", 3); put("fromSource", 8); }}, -1, Integer.MIN_VALUE));
    // The path JumpStoreMiddleActivity resolves to JumpStoreMiddlePageActivity, and no parameters
    // are declared.
    atlas.put("/hbh_mall/store/JumpStoreMiddleActivity", RouteMeta.build(RouteType.ACTIVITY, JumpStoreMiddlePageActivity.class, "/hbh_mall/store/jumpstoremiddleactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // productId, cate_id and storeId are Strings. Note storeId in camel case here, not store_id.
    atlas.put("/hbh_mall/store/MenuDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MenuDetailsActivity.class, "/hbh_mall/store/menudetailsactivity", "hbh_mall", new HashMap<String, Integer>() {{put("productId", 8); put("cate_id", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    // The navigation screen declares no parameters.
    atlas.put("/hbh_mall/store/NavigationActivity", RouteMeta.build(RouteType.ACTIVITY, NavigationActivity.class, "/hbh_mall/store/navigationactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // is_need_refresh is a boolean. The KEY_* names, storeId and title are Strings.
    atlas.put("/hbh_mall/store/NotesDynamicListFragment", RouteMeta.build(RouteType.FRAGMENT, NotesDynamicListFragment.class, "/hbh_mall/store/notesdynamiclistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("is_need_refresh", 0); put("KEY_SORT_TYPE", 8); put("KEY_CATE_ID", 8); put("KEY_TAG_ID", 8); put("storeId", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // Only param_child_title and cate_id are declared, both Strings. No store id is listed.
    atlas.put("/hbh_mall/store/StoreAlbumListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreAlbumListActivity.class, "/hbh_mall/store/storealbumlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("param_child_title", 8); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // The fragment adds store_id and a boolean is_need_refresh to the Activity's cate_id.
    atlas.put("/hbh_mall/store/StoreAlbumListFragment", RouteMeta.build(RouteType.FRAGMENT, StoreAlbumListFragment.class, "/hbh_mall/store/storealbumlistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("is_need_refresh", 0); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // key_store_detail_module_data is a Parcelable and must be passed as an object.
    atlas.put("/hbh_mall/store/StoreBottomFragment", RouteMeta.build(RouteType.FRAGMENT, StoreBottomFragment.class, "/hbh_mall/store/storebottomfragment", "hbh_mall", new HashMap<String, Integer>() {{put("key_store_detail_module_data", 10); }}, -1, Integer.MIN_VALUE));
    // Four String parameters, including param_label.
    atlas.put("/hbh_mall/store/StoreCommentListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreCommentListActivity.class, "/hbh_mall/store/storecommentlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("param_child_title", 8); put("param_label", 8); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // Mirrors the Activity route but replaces param_child_title with the boolean is_need_refresh.
    atlas.put("/hbh_mall/store/StoreCommentListFragment", RouteMeta.build(RouteType.FRAGMENT, StoreCommentListFragment.class, "/hbh_mall/store/storecommentlistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("is_need_refresh", 0); put("param_label", 8); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // The widest store-details map, with 11 parameters. position and secondConfirm are int and the
    // rest are Strings, including industryId and type.
    atlas.put("/hbh_mall/store/StoreDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, StoreDetailsActivity.class, "/hbh_mall/store/storedetailsactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("industryId", 8); put("tpl_id", 8); put("position_name", 8); put("marketingCouponId", 8); put("position", 3); put("fromSourceId", 8); put("type", 8); put("anchorName", 8); put("secondConfirm", 3); put("fromSource", 8); }}, -1, Integer.MIN_VALUE));
    // store_id and industryCateId are Strings.
    atlas.put("/hbh_mall/store/StoreIntroduceFragment", RouteMeta.build(RouteType.FRAGMENT, StoreIntroduceFragment.class, "/hbh_mall/store/storeintroducefragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("industryCateId", 8); }}, -1, Integer.MIN_VALUE));
    // Only the child title is declared for the menu list Activity.
    atlas.put("/hbh_mall/store/StoreMenuListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreMenuListActivity.class, "/hbh_mall/store/storemenulistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("param_child_title", 8); }}, -1, Integer.MIN_VALUE));
    // The menu list fragment takes String store_id and cate_id.
    atlas.put("/hbh_mall/store/StoreMenuListFragment", RouteMeta.build(RouteType.FRAGMENT, StoreMenuListFragment.class, "/hbh_mall/store/storemenulistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // Only the child title is declared for the product list Activity.
    atlas.put("/hbh_mall/store/StoreProductListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreProductListActivity.class, "/hbh_mall/store/storeproductlistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("param_child_title", 8); }}, -1, Integer.MIN_VALUE));
    // filter_value is an int (3) here but a String on the newGoodsList route. KEY_IS_NEED_REFRESH
    // is a boolean with a different name from is_need_refresh. KEY_PRODUCT_LIST_TEMPLATE is an
    // int.
    atlas.put("/hbh_mall/store/StoreProductListFragment", RouteMeta.build(RouteType.FRAGMENT, StoreProductListFragment.class, "/hbh_mall/store/storeproductlistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("KEY_PRODUCT_LIST_TEMPLATE", 3); put("filter_value", 3); put("filter_type", 8); put("KEY_IS_NEED_REFRESH", 0); put("cate_id", 8); }}, -1, Integer.MIN_VALUE));
    // store_id is a long here, while industryId and the title are Strings.
    atlas.put("/hbh_mall/store/StoreUserNoteListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreUserNoteListActivity.class, "/hbh_mall/store/storeusernotelistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("param_child_title", 8); put("industryId", 8); }}, -1, Integer.MIN_VALUE));
    // store_id is a long, and is_need_refresh is a boolean.
    atlas.put("/hbh_mall/store/StoreUserNoteListFragment", RouteMeta.build(RouteType.FRAGMENT, StoreUserNoteListFragment.class, "/hbh_mall/store/storeusernotelistfragment", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("is_need_refresh", 0); }}, -1, Integer.MIN_VALUE));
    // KEY_LONGITUDE and KEY_LATITUDE are Strings, not doubles. showAllIndustry is an int.
    atlas.put("/hbh_mall/store/StoresInMapActivity", RouteMeta.build(RouteType.ACTIVITY, StoresInMapActivity.class, "/hbh_mall/store/storesinmapactivity", "hbh_mall", new HashMap<String, Integer>() {{put("KEY_LONGITUDE", 8); put("industryId", 8); put("KEY_LATITUDE", 8); put("showAllIndustry", 3); }}, -1, Integer.MIN_VALUE));
    // industryId and KEY_CATE_ID are longs, and the filter type, filter value and title are
    // Strings.
    atlas.put("/hbh_mall/store/YmCategoryActivity", RouteMeta.build(RouteType.ACTIVITY, YmCategoryActivity.class, "/hbh_mall/store/ymcategoryactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); put("KEY_FILTER_TYPE", 8); put("KEY_FILTER_VALUE", 8); put("KEY_CATE_ID", 4); put("KEY_TITLE", 8); }}, -1, Integer.MIN_VALUE));
    // Three String parameters, the same two that the introduce fragment takes plus the child
    // title.
    atlas.put("/hbh_mall/store/commonstore/NewStoreIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, NewStoreIntroduceActivity.class, "/hbh_mall/store/commonstore/newstoreintroduceactivity", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 8); put("industryCateId", 8); put("param_child_title", 8); }}, -1, Integer.MIN_VALUE));
    // The older introduce Activity declares no parameters.
    atlas.put("/hbh_mall/store/commonstore/StoreIntroduceActivity", RouteMeta.build(RouteType.ACTIVITY, StoreIntroduceActivity.class, "/hbh_mall/store/commonstore/storeintroduceactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // type is an int here, while the dress album and store details routes declare type as a
    // String.
    atlas.put("/hbh_mall/store/dress_division_planner", RouteMeta.build(RouteType.ACTIVITY, DressDivisionOrPlannerListActivity.class, "/hbh_mall/store/dress_division_planner", "hbh_mall", new HashMap<String, Integer>() {{put("store_id", 4); put("param_child_title", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The storedetails segment is part of the key. No parameters are declared.
    atlas.put("/hbh_mall/storedetails/ShopListActivity", RouteMeta.build(RouteType.ACTIVITY, ShopListActivity.class, "/hbh_mall/storedetails/shoplistactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // The only parameter is a String storeId.
    atlas.put("/hbh_mall/storevideolist/StoreVideoListActivity", RouteMeta.build(RouteType.ACTIVITY, StoreVideoListActivity.class, "/hbh_mall/storevideolist/storevideolistactivity", "hbh_mall", new HashMap<String, Integer>() {{put("storeId", 8); }}, -1, Integer.MIN_VALUE));
    // industryId, destinationId and storeId are longs, pageType is an int, and destinationName is
    // a String.
    atlas.put("/hbh_mall/travel/TravelDestinationActivity", RouteMeta.build(RouteType.ACTIVITY, TravelDestinationActivity.class, "/hbh_mall/travel/traveldestinationactivity", "hbh_mall", new HashMap<String, Integer>() {{put("industryId", 4); put("pageType", 3); put("destinationName", 8); put("destinationId", 4); put("storeId", 4); }}, -1, Integer.MIN_VALUE));
    // The path TravelStoreDetailActivity resolves to NewTravelStoreDetailActivity, with no
    // declared parameters.
    atlas.put("/hbh_mall/travelstoredetail/TravelStoreDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewTravelStoreDetailActivity.class, "/hbh_mall/travelstoredetail/travelstoredetailactivity", "hbh_mall", null, -1, Integer.MIN_VALUE));
    // An all-lowercase key, like arrivestoreactivity, taking the same String activity_id and
    // storeId.
    atlas.put("/hbh_mall/uploadcertificationactivity", RouteMeta.build(RouteType.ACTIVITY, UploadCertificationActivity.class, "/hbh_mall/uploadcertificationactivity", "hbh_mall", new HashMap<String, Integer>() {{put("activity_id", 8); put("storeId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
