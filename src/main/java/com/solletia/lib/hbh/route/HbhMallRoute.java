/*
 * Holds only string constants, which as interface fields are implicitly public, static and final,
 * so callers read them with no instance or setup. Every path starts with /hbh_mall and is followed
 * by one or more further segments. Some values wrap onto a second line or join two literals, but
 * each still yields one fixed string. One constant, IS_SELECT_DISTINATION_CITY, has no leading
 * slash and is a plain key rather than a path.
 */
package com.solletia.lib.hbh.route;

public interface HbhMallRoute {

    /**
     * Coupon entries are spread through the interface rather than grouped. Their paths sit under
     * /hbh_mall with different second segments, such as coupon for the list and detail and goods
     * for the fit-goods entry.
     */
    String COUPON_LIST_FRAGMENT =
            "/hbh_mall/coupon/CouponListFragment";
    /**
     * Album paths here use hbh_album as the second segment, while later album entries use store or
     * album, so the second segment alone does not group a feature.
     */
    String ALBUM_CASE_LIST = "/hbh_mall/hbh_album/view/activity/AlbumCaseActivity";
    String ALBUM_CASE_LIST_FRAGMENT = "/hbh_mall/hbh_album/view/fragment/AlbumFragment";
    String ALBUM_CASE_DETAIL = "/hbh_mall/hbh_album/AlbumDetailsActivity";
    String COUPON_LIST_ACTIVITY =
            "/hbh_mall/coupon/CouponListActivity";
    String COUPON_MY_LIST_FRAGMENT =
            "/hbh_mall/coupon/MyCouponFragment";
    String MALL_MUYING_STAGE_FRAGMENT =
            "/hbh_mall/muying/MuyingStageFragment";
    String MALL_MASTER = "/hbh_mall/master/MasterActivity";
    String MALL_VIDEO_COLLECTION_ACTIVITY =
            "/hbh_mall/VideoCollectionActivity";
    /**
     * Some values end in a short name such as product_detail rather than a class-like name.
     * Renaming the constant leaves the value unchanged, but editing its text changes the path.
     */
    String MALL_PRODUCT_DETAIL_ACTIVITY = "/hbh_mall/product_detail";
    String MALL_DRESS_CATE_LIST = "/hbh_mall/DressCateList";
    String MALL_BRAND_LIST_ACTIVITY = "/hbh_mall/BrandListActivity";
    String MALL_BRAND_IMAGE_ALBUM_ACTIVITY = "/hbh_mall/BrandImageAlbumActivity";
    String MALL_RECOMMEND_WED_DRESS_ACTIVITY = "/hbh_mall/RecommendWedDressActivity";
    String MALL_DRESS_DIVISION_PLANNER = "/hbh_mall/store/dress_division_planner";
    String MALL_PLANNER = "/hbh_mall/planner/PlannerActivity";
    String PLANNER_ALBUM_DETAIL =
            "/hbh_mall/hbh_album/WeddingAlbumDetail";
    String MALL_DRESS_STORE_DETAIL_ACTIVITY = "/hbh_mall/store/DressStoreDetailsActivity";
    String MALL_STORE_DETAILS = "/hbh_mall/store/StoreDetailsActivity";
    String MALL_STORE_NAVIGATION =
            "/hbh_mall/store/NavigationActivity";
    String MALL_STORE_VIDEO_LIST =
            "/hbh_mall/storevideolist/StoreVideoListActivity";
    String MALL_STORE_DETAILS_SHOP_LIST_ACTIVITY =
            "/hbh_mall/storedetails/ShopListActivity";
    String MALL_STORE_GOODS_LIST = "/hbh_mall/goods/GoodsListActivity";

    /**
     * Values mix camel case and lowercase, as in couponDetail and exchange_coupon, so a change of
     * case makes a different string.
     */
    String MALL_COUPON_DETAIL = "/hbh_mall/coupon/couponDetail";
    String MALL_EXCHANGE_COUPON = "/hbh_mall/exchange_coupon";
    String MALL_STORE_MENU_DETAIL_ACTIVITY = "/hbh_mall/store/MenuDetailsActivity";
    String FRAGMENT_NOTES_DYNAMIC_LIST =
            "/hbh_mall/store/NotesDynamicListFragment";
    String MALL_STORE_INTRODUCE_FRAGMENT =
            "/hbh_mall/store/StoreIntroduceFragment";
    String MALL_STORE_MENU_LIST_FRAGMENT =
            "/hbh_mall/store/StoreMenuListFragment";
    String MALL_STORE_PRODUCT_LIST_FRAGMENT =
            "/hbh_mall/store/StoreProductListFragment";
    String MALL_STORE_ALBUM_LIST_FRAGMENT =
            "/hbh_mall/store/StoreAlbumListFragment";

    String MALL_STORE_ALBUM_LIST_ACTIVITY =
            "/hbh_mall/store/StoreAlbumListActivity";
    String MALL_DRESS_STORE_ALBUM_LIST =
            "/hbh_mall/album/DressStoreAlbumListActivity";
    String MALL_HOTEL_ALBUM =
            "/hbh_mall/hbh_album/hotel_album";
    String MALL_HOTEL_DETAIL_ACTIVITY = "/hbh_mall/store/HotelDetailActivity";

    String MALL_STORE_COMMENT_LIST_FRAGMENT =
            "/hbh_mall/store/StoreCommentListFragment";
    String MALL_STORE_USER_NOTE_LIST_FRAGMENT =
            "/hbh_mall/store/StoreUserNoteListFragment";
    String MALL_STORE_PRODUCT_LIST_ACTIVITY =
            "/hbh_mall/store/StoreProductListActivity";
    String MALL_STORE_MENU_LIST_ACTIVITY = "/hbh_mall/store/StoreMenuListActivity";
    String MALL_STORE_BOTTOM_FRAGMENT = "/hbh_mall/store/StoreBottomFragment";
    String MALL_STORE_IN_MAP_ACTIVITY = "/hbh_mall/store/StoresInMapActivity";
    String MALL_STORE_COMMENT_LIST_ACTIVITY =
            "/hbh_mall/store/StoreCommentListActivity";
    String MALL_STORE_USER_NOTE_LIST_ACTIVITY =
            "/hbh_mall/store/StoreUserNoteListActivity";
    String MALL_STORE_HALL_LIST_FRAGMENT = "/hbh_mall/store/HallListFragment";
    /**
     * The two literals form one constant expression, /hbh_mall/consult/ConsultDialogActivity.java,
     * suffix included, and any comparison sees only that joined text.
     */
    String CONSULT_DIALOG_ACTIVITY = "/hbh_mall/consult" +
            "/ConsultDialogActivity.java";
    /**
     * Unlike its neighbours, this value has no slash and no /hbh_mall prefix, so it works as a key
     * name rather than a path.
     */
    String IS_SELECT_DISTINATION_CITY = "is_select_distination_city";
    String MALL_TRAVEL_STORE_LIST_ACTIVITY = "/hbh_mall/channel/storelist/TravelStoreListActivity";
    String MALL_GOLD_PRICE_STORE_FRAGMENT = "/hbh_mall/GoldPriceStoreFragment";
    String MALL_UPLOAD_CERTIFICATION_ACTIVITY = "/hbh_mall/uploadcertificationactivity";
    String MALL_ARRIVE_STORE_ACTIVITY = "/hbh_mall/arrivestoreactivity";
    String MALL_JUMP_STORE_MIDDLE_ACTIVITY = "/hbh_mall/store/JumpStoreMiddleActivity";
    String MALL_STORE_INTRODUCE_ACTIVITY = "/hbh_mall/store/commonstore/StoreIntroduceActivity";
    String MALL_NEW_STORE_INTRODUCE_ACTIVITY = "/hbh_mall/store/commonstore/NewStoreIntroduceActivity";
    String MALL_NEW_CHANNEL_ACTIVITY = "/hbh_mall/store/ChannelHomeActivity";
    String MALL_NEW_CHANNEL_LIMIT_ACTIVITY = "/hbh_mall/store/ChannelLimitPurchaseActivity";
    String MALL_NEW_CHANNEL_BRAND_ACTIVITY = "/hbh_mall/store/ChannelBrandActivity";
    String MALL_CHOOSE_WEDDING_DRESS_ACTIVITY = "/hbh_mall/ChooseWeddingDressActivity";
    String MALL_TRAVEL_DESTINATION_ACTIVITY ="/hbh_mall/travel/TravelDestinationActivity";
    String MALL_COUPON_MY_COUPON_ACTIVITY ="/hbh_mall/coupon/MyCouponActivity";
    String MALL_COUPON_QR_CODE_ACTIVITY ="/hbh_mall/coupon/CouponQrCodeActivity";
    /**
     * These paths run five or six segments deep under /hbh_mall/solletia. Nothing in the interface
     * treats deeper paths differently from short ones.
     */
    String MALL_SOLLETIA_DESTINATION_LIST_ACTIVITY ="/hbh_mall/solletia/destination/list/ui/activity/DestinationListActivity";
    String MALL_SOLLETIA_STORE_DES_LIST_ACTIVITY ="/hbh_mall/solletia/destination/list/ui/activity/StoreDesListActivity";
    String MALL_SOLLETIA_TRAVEL_ALBUM_ACTIVITY ="/hbh_mall/solletia/albumorcase/list/TravelAlbumActivity";
    String MALL_TRAVEL_STORE_DETAIL_ACTIVITY ="/hbh_mall/travelstoredetail/TravelStoreDetailActivity";
    String MALL_STORE_LIST_NO_FILTER_STORE_LIST_ACTIVITY ="/hbh_mall/store/nofilterlist/NoFilterStoreListActivity";
    String MALL_GOLD_PRICE_SEARCH_ACTIVITY = "/hbh_mall/GoldPriceSearchActivity";
    /**
     * Despite the APP_ prefix in its name, this value sits under /hbh_mall like the rest.
     */
    String APP_COUPON_FIT_GOODS = "/hbh_mall/goods/couponFitGoods";
    String MALL_GOLD_PRICE_RESULT_ACTIVITY = "/hbh_mall/GoldPriceResultActivity";
    String MALL_GOLD_PRICE_RECOMMEND_FRAGMENT = "/hbh_mall/GoldPriceRecommendFragment";
    String MALL_DRESS_CHANNEL = "/hbh_mall/DressChannel";
    String MALL_CAMERAMAN_DETAIL_ACTIVITY ="/hbh_mall/detail/cameramanDetail";
    String MALL_RESEARCH_PAGE_ACTIVITY ="/hbh_mall/research/ResearchPageActivity";
    /**
     * Nothing here checks that values are unique, so a new entry needs a string not already used
     * above.
     */
    String MALL_YM_CATEGORY_ACTIVITY ="/hbh_mall/store/YmCategoryActivity";
}
