/*
 * Declares the Retrofit service contract for the mall module's backend calls: each abstract method
 * binds one HTTP endpoint and returns an rx Observable, and Retrofit supplies the implementation
 * at runtime. Nearly every method is a POST whose parameters are a string-keyed map serialized as
 * the request body; a few send form fields, query maps or a query array, one uses GET, and some
 * take no arguments. Each result is Response wrapping JHHttpResult wrapping the payload type, so
 * callers can read HTTP status before the parsed envelope. The interface holds no state and
 * imposes no call order itself.
 */
package com.solletia.mall.api;

import com.solletia.galvitix.model.FeedsListVo;
import com.solletia.comment.list.model.entity.CommentBtnVo;
import com.solletia.comment.list.model.entity.CommentStoreDataList;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.PostCouponVo;
import com.solletia.mall.Timerhelper.IMTipVo;
import com.solletia.mall.album.collection.CollectionResult;
import com.solletia.mall.album.vo.AlbumCaseDetailResult;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.album.vo.AtlasListResult;
import com.solletia.mall.album.vo.MicroFilmResult;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.solletia.mall.album.vo.StoreAlbumPagerListResult;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;
import com.solletia.mall.brand.vo.BrandImageAlbumVo;
import com.solletia.mall.brand.vo.BrandListVo;
import com.solletia.mall.brand.vo.RecommendProductVo;
import com.solletia.mall.brand.vo.StyleTagVo;
import com.solletia.mall.channel.model.entity.HomeChannelVo;
import com.solletia.mall.channel.travel.vo.NewTravelVo;
import com.solletia.mall.channel.travel.vo.TravelModelVo;
import com.solletia.mall.channel.vo.BrandPavilionVo;
import com.solletia.mall.channel.vo.ChannelNavigatorVo;
import com.solletia.mall.channel.vo.DressCateListVo;
import com.solletia.mall.channel.vo.DressChannelVo;
import com.solletia.mall.channel.vo.EntryVo;
import com.solletia.mall.channel.vo.LimitPurchaseVo;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.CollectionResultVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.common.vo.ProfessionalDemandVo;
import com.solletia.mall.consult.vo.BookPopupVo;
import com.solletia.mall.consult.vo.ConsultDialogVo;
import com.solletia.mall.consult.vo.ConsultParam;
import com.solletia.mall.consult.vo.CouponVo;
import com.solletia.mall.consult.vo.ResParamsVo;
import com.solletia.mall.coupon.receivecoupon.ReplaceCouponListVo;
import com.solletia.mall.coupon.vo.ActivateVo;
import com.solletia.mall.coupon.vo.CashCouponVo;
import com.solletia.mall.coupon.vo.CouponDetailVo;
import com.solletia.mall.coupon.vo.CouponExchangeResult;
import com.solletia.mall.coupon.vo.CouponUseRuleVo;
import com.solletia.mall.coupon.vo.ExchangeResultVo;
import com.solletia.mall.coupon.vo.HBCouponVo;
import com.solletia.mall.coupon.vo.SceneVo;
import com.solletia.mall.coupon.vo.TabInfoVo;
import com.solletia.mall.coupon.vo.UserCouponVo;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterPropertyVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.gold.vo.GoldPriceResultData;
import com.solletia.mall.gold.vo.GoldPriceSearchData;
import com.solletia.mall.goods.vo.CouponFitGoodsVo;
import com.solletia.mall.goods.vo.GoodsDetailTemplateVo;
import com.solletia.mall.goods.vo.GoodsListItemVo;
import com.solletia.mall.goods.vo.GoodsListNewInfo;
import com.solletia.mall.goods.vo.HallAlbumVo;
import com.solletia.mall.goods.vo.HallTagVo;
import com.solletia.mall.goods.vo.MenuDetail;
import com.solletia.mall.goods.vo.MenuDetailVo;
import com.solletia.mall.goods.vo.MenuList;
import com.solletia.mall.goods.vo.MenuListVo;
import com.solletia.mall.goods.vo.ProductImInfo;
import com.solletia.mall.goods.vo.ProductSlideVo;
import com.solletia.mall.goods.vo.RecommendListVo;
import com.solletia.mall.goods.vo.TravelFilterVo;
import com.solletia.mall.master.model.vo.CamermanDetailVo;
import com.solletia.mall.master.model.vo.DemandButtonVo;
import com.solletia.mall.research.vo.ResearchResultVo;
import com.solletia.mall.research.vo.ResearchVo;
import com.solletia.mall.store.interceptor.IndustryDataVo;
import com.solletia.mall.store.tandian.vo.ActivityInfo;
import com.solletia.mall.store.vm.StoreMenuItemListVo;
import com.solletia.mall.store.vo.BrandIntroduceVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.MapStoreCityCenterVo;
import com.solletia.mall.store.vo.MapStoreListVo;
import com.solletia.mall.store.vo.MessageUnReadNoticeVo;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.mall.store.vo.StoreAdBannerVo;
import com.solletia.mall.store.vo.StoreAlbumList;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.mall.store.vo.StoreHeadlineVo;
import com.solletia.mall.store.vo.StoreIntroduceVo;
import com.solletia.mall.store.vo.StoreListVo;
import com.solletia.mall.store.vo.StoreNoteListVo;
import com.solletia.mall.store.vo.TravelStoreDetailVo;
import com.solletia.mall.storevideolist.vo.StoreVideoListVo;
import com.solletia.mall.travel.model.entity.DestinationListResult;
import com.solletia.mall.travel.model.entity.StoreDesListResult;
import com.solletia.mall.travel.model.entity.TravelDestinationVo;
import com.solletia.mall.travel.model.entity.TravelStoreDestinationVo;
import com.solletia.mall.videocollection.vo.StoreDynamicSupportVo;
import com.solletia.mall.videocollection.vo.VideoCollectionTopTagVo;
import com.solletia.mall.videocollection.vo.VideoCollectionVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * @Description: 业务接口管理
 */
public interface ApiManagerImpl {

    /**
     * 获取今日金价
     */
    @POST("/mall/filter/get-today-gold-price")
    Observable<Response<JHHttpResult<GoldPriceSearchData>>> getGoldPriceSearchData(@Body HashMap<String, Object> map);

    /**
     * 查询金价
     */
    @POST("/mall/filter/select-today-gold-price")
    Observable<Response<JHHttpResult<GoldPriceResultData>>> getGoldPriceResultData(@Body HashMap<String, Object> map);

    /**
     * 获取首页频道页样式数据
     */
    @POST("mobile/get-channel-page")
    Observable<Response<JHHttpResult<HomeChannelVo>>> getHomeChannel(@Body HashMap<String, Object> map);


    //------入驻商详情业务相关------

    /**
     * 获取消息未读通知
     */
    @POST("user/account/get-mashup-num")
    Observable<Response<JHHttpResult<MessageUnReadNoticeVo>>> getGetUnReadNoticeData(@Body HashMap<String, Object> map);

    /**
     * 素材列表
     * album/get-album-list
     */
    @POST("album/get-album-list")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getAlbumList(@Body HashMap<String, Object> map);

    /**
     * 获取活动信息
     */
    @POST("explore/activity/get-user-record")
    Observable<Response<JHHttpResult<ActivityInfo>>> getActivityInfo(@Body HashMap<String, Object> map);

    /**
     * 领取优惠券
     */
    @POST("user/coupon/post-coupon")
    Observable<Response<JHHttpResult<PostCouponVo>>> postCoupon(@Body HashMap<String, Object> map);

    /**
     * 活动-用户签到
     */
    @POST("explore/activity/user-sign")
    Observable<Response<JHHttpResult<Integer>>> doUserSign(@Body HashMap<String, Object> map);

    /**
     * 获取入驻商IM的accid
     */
    @POST("im/store/getAccId")
    Observable<Response<JHHttpResult<AccIdVo>>> getAccId(@Body HashMap<String, Object> map);

    /**
     * 活动-用户提交凭证
     */
    @POST("explore/activity/user-submit-voucher")
    Observable<Response<JHHttpResult<Integer>>> doSubmitVoucher(@Body HashMap<String, Object> map);

    /**
     * 获取入驻详情广告
     */
    @POST("store/get-detail-ad")
    Observable<Response<JHHttpResult<StoreAdBannerVo>>> getStoreDetailAd(@Body HashMap<String, Object> map);

    /**
     * 获取顶部简单信息
     */
    @POST("store/get-newdetail-base")
    Observable<Response<JHHttpResult<StoreDetailVo>>> getStoreDetailBase(@Body HashMap<String, Object> map);

    /**
     * 获取扩展信息
     */
    @POST("store/get-extend")
    Observable<Response<JHHttpResult<StoreDetailExtendVo>>> getStoreDetailExtend(@Body HashMap<String, Object> map);

    /**
     * 获取入驻商详情
     */
    @POST("store/get-detail")
    Observable<Response<JHHttpResult<StoreDetailVo>>> getStoreDetail(@Body HashMap<String, Object> map);

    /**
     * 获取入驻商简介
     */
    @POST("mall/store/intro/get-intro")
    Observable<Response<JHHttpResult<StoreIntroduceVo>>> getStoreDetailIntroduce(@Body HashMap<String, Object> map);

    /**
     * 获取品牌故事
     */
    @POST("mall/store/brand_story/get-story")
    Observable<Response<JHHttpResult<BrandIntroduceVo>>> getBrandIntroduce(@Body HashMap<String, Object> map);

    /**
     * 获取旅拍入驻商简单信息
     */
    @POST("store/get-detail-simple")
    Observable<Response<JHHttpResult<TravelStoreDetailVo>>> getTravelStoreDetailBasic(@Body HashMap<String, Object> map);

    /**
     * 获取行业ID
     */
    @POST("store/get-industryid")
    Observable<Response<JHHttpResult<IndustryDataVo>>> getIndustryId(@Body HashMap<String, Object> map);

    /**
     * 获取限购活动
     */
    @POST("/robsite/get-salesactivity")
    Observable<Response<JHHttpResult<LimitPurchaseVo>>> getLimitPurchase(@Body HashMap<String, Object> map);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("/my/follow/post-save")
    Observable<Response<JHHttpResult<CollectionResult>>> getCollectionMsg(@FieldMap HashMap<String, Object> map);

    /**
     * 店内商品筛选
     */
    @POST("store/get-instore-filter")
    Observable<Response<JHHttpResult<TravelFilterVo>>> getTravelProductFilter(@Body HashMap<String, Object> map);

    /**
     * 入驻详情-商品过滤
     */
    @POST("product/get-filter")
    Observable<Response<JHHttpResult<ProductFilterVo>>> getGoodsFilters(@Body HashMap<String, Object> map);

    /**
     * 新官商品筛选
     */
    @POST("filter/get-product-filter")
    Observable<Response<JHHttpResult<ProductFilterVo>>> getNewGoodsFilters(@Body HashMap<String, Object> map);

    /**
     * 新官商品列表
     */
    @POST("product/get-industry-list")
    Observable<Response<JHHttpResult<GoodsListNewInfo>>> getNewGoodsListInfo(@Body HashMap<String, Object> map);

    /**
     * 裸钻商品列表
     */
    @POST("/product/diamond/get-industry-list")
    Observable<Response<JHHttpResult<GoodsListNewInfo>>> getBareDiamondListInfo(@Body HashMap<String, Object> map);

    /**
     * 入驻详情-商品列表
     */
    @POST("product/get-custom-list")
    Observable<Response<JHHttpResult<List<GoodsListItemVo>>>> getNewGoodsList(@Body HashMap<String, Object> map);

    /**
     * 入驻商详情素材筛选
     */
    @POST("filter/get-album-filter")
    Observable<Response<JHHttpResult<AlbumFilterVo>>> getAlbumFilter(@Body HashMap<String, Object> map);

    /**
     * 入驻商筛选
     */
    @POST("filter/get-store-filter")
    Observable<Response<JHHttpResult<StoreFilterVo>>> getStoreFilter(@Body HashMap<String, Object> map);

    /**
     * 入驻商详情素材列表
     */
    @POST("album/get-wap-list")
    Observable<Response<JHHttpResult<StoreAlbumList>>> getWapAlbumList(@Body HashMap<String, Object> map);

    /**
     * 婚礼督导 婚礼管家列表
     */
    @POST("/store/master/list-card")
    Observable<Response<JHHttpResult<List<StoreDetailExtendVo.StoreMasterInfoVo>>>> getDressDivisionOrPlannerList(@Body HashMap<String, Object> map);

    /**
     * 图集列表
     * album/get-atlas
     */
    @POST("album/get-atlas")
    Observable<Response<JHHttpResult<AtlasListResult>>> geAtlasList(@Body HashMap<String, Object> map);


    /**
     * 入驻详情-商品热门筛选标签
     */
    @POST("filter/industry/get-recommend-filter")
    Observable<Response<JHHttpResult<List<StyleTagVo>>>> getRecommendFilter(@Body HashMap<String, Object> map);

    /**
     * 推荐商品列表
     */
    @POST("product/industry/get-recommend-list")
    Observable<Response<JHHttpResult<RecommendProductVo>>> getRecommendProductList(@Body HashMap<String, Object> map);

    /**
     * 素材列表
     * album/get-wap-list
     */
    @POST("album/get-wap-list")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getWapList(@Body HashMap<String, Object> map);

    /**
     * 入驻商素材列表
     * album/get-wap-list
     */
    @POST("album/get-wap-list")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getStoreAlbumList(@Body HashMap<String, Object> map);

    /**
     * 发送短信验证码
     */
    @POST("/user/account/post-sent-sms")
    Observable<Response<JHHttpResult<Object>>> sendCode(@Body HashMap<String, Object> map);

    /**
     * 询价
     * /mall/demand/post-demand
     */
    @POST("mall/demand/post-demand")
    Observable<Response<JHHttpResult<ResParamsVo>>> postDemand(@Body ConsultParam consultParam);

    /**
     * 询价详情
     * mall/demand/get-detail
     */
    @POST("mall/demand/get-detail")
    Observable<Response<JHHttpResult<ConsultDialogVo>>> getConsultDetail(@Body HashMap<String, Object> map);

    /**
     * 关注
     * /follow/createfollow
     */
    @POST("/follow/createfollow")
    Observable<Response<JHHttpResult<Object>>> postFollow(@Body HashMap<String, Object> map);

    /**
     * 取消关注
     * /follow/cancelfollow
     */
    @POST("/follow/cancelfollow")
    Observable<Response<JHHttpResult<Object>>> postCancelFollow(@Body HashMap<String, Object> map);

    /**
     * 关注素材
     * my/follow/post-save
     */
    @POST("my/follow/post-save")
    Observable<Response<JHHttpResult<CollectionResultVo>>> postCollection(@Query("item_ids[]") Long[] item_ids,
                                                                          @QueryMap HashMap<String, Object> map);


    /**
     * 获取门店首页视频
     * /storesecondfloor/get-list
     */
    @POST("/storesecondfloor/get-list")
    Observable<Response<JHHttpResult<List<StoreVideoListVo>>>> getStoreVideoList(@Body HashMap<String, Object> map);

    /**
     * 提交询价信息
     * mall/demand/add-active-call-store-demand
     */
    @POST("mall/demand/add-active-call-store-demand")
    Observable<Response<JHHttpResult<Object>>> addActiveCallStoreDemand(@Body HashMap<String, Object> map);

    /**
     * 首页频道页入口列表
     * /mobile/get-industry-navigation
     */
    @POST("/mobile/get-industry-navigation")
    Observable<Response<JHHttpResult<List<ChannelNavigatorVo>>>> getChannelNavigator();

    /**
     * 频道页入驻商列表
     */
    @POST("store/get-newstorelist")
    Observable<Response<JHHttpResult<StoreListVo>>> getChannelStoreList(@Body HashMap<String, Object> map);

    /**
     * 素材点评列表
     * album/get-album-dp-lists
     */
    @POST("album/get-album-dp-lists")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getAlbumCommentList(@Body HashMap<String, Object> map);

    /**
     * 获取素材详情
     * album/get-wap-detail
     */
    @POST("album/get-wap-detail")
    Observable<Response<JHHttpResult<AlbumCaseDetailResult>>> getAlbumDetail(@Body HashMap<String, Object> map);

    /**
     * 师傅案例
     * store/master/list-album
     */
    @POST("store/master/list-album")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getCamermanAlbum(@Body HashMap<String, Object> map);

    /**
     * 师傅案例列表
     * store/master/list-album
     */
    @POST("store/master/list-album")
    Observable<Response<JHHttpResult<AlbumCaseResult>>> getMasterCaseList(@Body HashMap<String, Object> map);

    /**
     * 师傅信息
     * store/master/get-page
     */
    @POST("store/master/get-page")
    Observable<Response<JHHttpResult<CamermanDetailVo>>> getCamermanDetail(@Body HashMap<String, Object> map);

    /**
     * 策划师信息
     */
    @POST("/store/master/planner/get-page")
    Observable<Response<JHHttpResult<WeddingServicePlannerVo>>> getPlannerInfo(@Body HashMap<String, Object> map);

    /**
     * 策划师案例详情
     */
    @POST("/store/master/planner/get-album")
    Observable<Response<JHHttpResult<PlannerAlbumDetailVo>>> getPlannerAlbumDetailInfo(@Body HashMap<String, Object> map);

    /**
     * 案例详情
     * album/get-detail
     */
    @POST("album/get-detail")
    Observable<Response<JHHttpResult<AlbumCaseDetailResult>>> getStoreAlbumDetail(@Body HashMap<String, Object> map);

    /**
     * 案例列表
     * album/get-store-album
     */
    @POST("album/get-store-album")
    Observable<Response<JHHttpResult<StoreAlbumPagerListResult>>> getStoreAlbumPagerList(@Body HashMap<String, Object> map);

    /**
     * 酒店案例列表
     */
    @POST("/album/get-case-list")
    Observable<Response<JHHttpResult<StoreDetailExtendVo.AlbumPage>>> getHotelAlbumList(@Body HashMap<String, Object> map);

    /**
     * 商品详情-优惠券列表
     */
    @POST("coupon/get-productdetail-list")
    Observable<Response<JHHttpResult<List<CashCouponVo>>>> getProductDetailList(@Body Map<String, Object> map);

    /**
     * 入驻商详情-优惠券列表
     */
    @POST("coupon/get-storedetail-list")
    Observable<Response<JHHttpResult<List<CashCouponVo>>>> getStoreDetailList(@Body Map<String, Object> map);

    /**
     * 景点攻略
     * /store/spots/list
     */
    @POST("store/spots/list")
    Observable<Response<JHHttpResult<StoreDesListResult>>> getStoreDesList(@Body HashMap<String, Object> map);

    /**
     * 品牌品类列表
     */
    @POST("/cmsapis/cms/get-lifu-cate-page-data")
    Observable<Response<JHHttpResult<DressCateListVo>>> getDressCateList();

    /**
     * 获取品牌品类首页数据
     */
    @POST("/cmsapis/cms/get-lifu-page-data")
    Observable<Response<JHHttpResult<List<DressChannelVo>>>> getDressChannelInfo(@Body HashMap<String, Object> map);

    /**
     * 获取旅拍首页数据
     */
    @POST("/cmsapis/cms/get-lvpai-page-data")
    Observable<Response<JHHttpResult<NewTravelVo>>> getLvpaiPageData(@Body HashMap<String, Object> map);

    /**
     * 品牌品类商品过滤
     */
    @POST("/filter/industry/product/get-custom-filter")
    Observable<Response<JHHttpResult<List<FilterPropertyVo.FilterPropertyValueVo>>>> getDressGoodsFilters(@Body HashMap<String, Object> map);

    /**
     * 获取首页询价按钮
     */
    @POST("mall/demand/get-index-demand-button")
    Observable<Response<JHHttpResult<DemandVo>>> getDemand(@Body HashMap<String, Object> map);

    /**
     * 提交孕育阶段数据
     */
    @POST("/expo-data-api/survey/post-pregnancy-status")
    Observable<Response<JHHttpResult<Object>>> getCommitMuyingStageData(@Body HashMap<String, Object> map);

    /**
     * 获取新的订制按钮
     * mall/demand/get-demand-button
     */
    @POST("/mall/demand/get-demand-button")
    Observable<Response<JHHttpResult<DemandVo>>> getDemandButtonData(@Body HashMap<String, Object> map);

    /**
     * 上报自动弹窗
     */
    @POST("im/groupMessage/preDelayTask")
    Observable<Response<JHHttpResult<Object>>> doReportAutoAppearPop(@Body HashMap<String, Object> map);

    /**
     * 获取专业询价按钮
     */
    @POST("mall/demand/get-professional-demand-button")
    Observable<Response<JHHttpResult<ProfessionalDemandVo>>> getProfessionalDemand(@Body HashMap<String, Object> map);

    /**
     * 获取师傅页询价按钮
     */
    @POST("mall/demand/get-professional-demand-button")
    Observable<Response<JHHttpResult<DemandButtonVo>>> getDemandButton(@Body HashMap<String, Object> map);

    /**
     * 获取旅拍首页数据
     */
    @POST("lvpai/get-home")
    Observable<Response<JHHttpResult<TravelModelVo>>> getTravelPhotographyData();

    /**
     * 激活婚惠券
     */
    @POST("/hbcoupon/activate")
    Observable<Response<JHHttpResult<ActivateVo>>> activateHBCoupon(@Body HashMap<String, Object> map
    );

    /**
     * 婚惠券替换
     */
    @POST("/hbcoupon/replace")
    Observable<Response<JHHttpResult<ActivateVo>>> replaceHBCoupon(
            @Body HashMap<String, Object> map
    );

    /**
     * 婚惠券
     */
    @POST("/hbcoupon/base-status")
    Observable<Response<JHHttpResult<HBCouponVo>>> receiveHBCoupon(
            @Body HashMap<String, Object> map
    );

    /**
     * 兑换码兑换
     */
    @POST("redeem/code/confirm")
    Observable<Response<JHHttpResult<ExchangeResultVo>>> exchangeWithKey(@Body HashMap<String, Object> map);

    /**
     * 旅拍热门目的地
     */
    @POST("lvpai/get-all-dest")
    Observable<Response<JHHttpResult<DestinationListResult>>> getDestinationList(@Body HashMap<String, Object> map);

    /**
     * 旅拍热门目的地筛选
     */
    @POST("lvpai/get-dest")
    Observable<Response<JHHttpResult<TravelDestinationVo>>> getTravelDestination(@Body HashMap<String, Object> map);

    /**
     * 旅拍目的地攻略
     */
    @POST("store/spots/get")
    Observable<Response<JHHttpResult<TravelStoreDestinationVo>>> getTravelStoreDestination(@Body HashMap<String, Object> map);

    /**
     * 组团ID
     */
    @POST("im/store/addTeamId")
    Observable<Response<JHHttpResult<String>>> getTeamId(@Body HashMap<String, Object> map);

    /**
     * 订单商品历史计数
     */
    @POST("order/product/history/count")
    Observable<Response<JHHttpResult<Integer>>> getHistoryCount(@Body HashMap<String, Object> map);

    /**
     * IM点击上报
     */
    @POST("/store/master/im-click")
    Observable<Response<JHHttpResult<Object>>> postIMClick(@Body HashMap<String, Object> map);

    /**
     * 询价成功后调用此接口查询当前询价主体是否可以与商家立即沟通
     */
    @POST("order/online/live/post-check")
    Observable<Response<JHHttpResult<Object>>> livePostCheck(@Body HashMap<String, Object> map);


    /**
     * 推送IM咨询
     */
    @POST("/mall/filter/push-im")
    Observable<Response<JHHttpResult<Object>>> getIMConsultData(@Body HashMap<String, Object> map);

    /**
     * 筛选条件列表
     */
    @POST("/mall/filter/get-filter-list")
    Observable<Response<JHHttpResult<ResearchVo>>> getFilterList(@Body HashMap<String, Object> map);

    /**
     * 筛选搜索
     */
    @POST("/mall/filter/search")
    Observable<Response<JHHttpResult<ResearchResultVo>>> getFilterSearch(@Body HashMap<String, Object> map);

    /**
     * 品牌馆列表
     */
    @POST("/brand-aggr/list")
    Observable<Response<JHHttpResult<List<BrandPavilionVo>>>> getBrandPavilionList();

    /**
     * 品牌列表
     */
    @POST("store/brand/get-page")
    Observable<Response<JHHttpResult<BrandListVo>>> getBrandList(@Body HashMap<String, Object> map);

    /**
     * 品牌关联图集
     */
    @POST("store/brand/get-relation-list")
    Observable<Response<JHHttpResult<BrandImageAlbumVo>>> getRelationList(@Body HashMap<String, Object> map);

    /**
     * 获取IM弹窗信息
     */
    @POST("/im/get-bound-info")
    Observable<Response<JHHttpResult<IMPopVo>>> getIMPopInfoV1(@Body HashMap<String, Object> map);

    /**
     * 获取美业首页频道数据
     */
    @POST("/beauty/get-home")
    Observable<Response<JHHttpResult<HomeChannelVo>>> getYmHomeChannel(@Body HashMap<String, Object> map);

    /**
     * 店铺页搜索接口
     */
    @POST("/store/page/search")
    Observable<Response<JHHttpResult<ResearchResultVo>>> getWeddingSearch(@Body HashMap<String, Object> map);

    /**
     * 详情页推荐商品列表
     */
    @POST("/recommend/detail/get-product-list")
    Observable<Response<JHHttpResult<RecommendListVo>>> getFeedsListData(@Body HashMap<String, Object> map);

    /**
     * 行业推荐商品列表
     */
    @POST("/recommend/industry/get-product-list")
    Observable<Response<JHHttpResult<RecommendListVo>>> getNewFeedsGoodsListInfo(@Body HashMap<String, Object> map);

    /**
     * 商品推荐列表
     */
    @POST("/product/get-product-list-for-recommend")
    Observable<Response<JHHttpResult<RecommendListVo>>> getProductFeedsListData(@Body HashMap<String, Object> map);

    /**
     * 获取商品IM咨询信息
     */
    @POST("/store/consulte/team")
    Observable<Response<JHHttpResult<ProductImInfo>>> getProductIMInfo(@Body HashMap<String, Object> map);

    /**
     * 入驻详情-招牌菜列表
     */
    @POST("product/hotel/get-menu-list")
    Observable<Response<JHHttpResult<List<StoreMenuItemListVo>>>> getStoreMenuListData(@Body Map<String, Object> map);

    /**
     * Fetches a menu list as a list of MenuListVo from a path with no leading slash, so Retrofit
     * resolves it against the full base URL including any path segments the base URL carries,
     * unlike the slash-prefixed new-style variant below. It differs from getStoreMenuListData
     * above, which hits product/hotel/get-menu-list, takes a plain Map and yields
     * StoreMenuItemListVo items. Because the body is wrapped in Response, a non-2xx reply reaches
     * onNext as an unsuccessful Response rather than onError; only transport or conversion
     * failures arrive as errors, so subscribers must check isSuccessful themselves.
     */
    @POST("product/get-menu-list")
    Observable<Response<JHHttpResult<List<MenuListVo>>>> getMenuList(@Body HashMap<String, Object> map);

    /**
     * Loads one menu's detail as a MenuDetailVo, the single-object counterpart of getMenuList
     * above; both use relative paths under product/, so changing the base URL moves them together.
     * Which menu is returned depends entirely on the keys the caller puts into the map, since no
     * typed parameters are declared; a misspelt or missing key is not caught at compile time and
     * only shows up in the server's reply. The Observable does nothing until subscribed, and each
     * subscription sends a fresh request, so subscribing twice posts twice.
     */
    @POST("product/get-menu-detail")
    Observable<Response<JHHttpResult<MenuDetailVo>>> getMenuDetail(@Body HashMap<String, Object> map);

    /**
     * Requests the new-style menu list, typed as a single MenuList object rather than the
     * List<MenuListVo> of getMenuList. The leading slash makes the path absolute: Retrofit
     * replaces the base URL's path with it, so if the base URL were a host plus a segment such as
     * api/, this call would go to product/get-menu-list-newstyle at the host root while
     * getMenuList would go under api/. Adding or dropping that slash therefore changes which
     * server path is hit, and the two menu variants must not be assumed to share a prefix.
     */
    @POST("/product/get-menu-list-newstyle")
    Observable<Response<JHHttpResult<MenuList>>> getMenuListNewStyle(@Body HashMap<String, Object> map);

    /**
     * Fetches the detail for the new-style menu as a MenuDetail, paired with getMenuListNewStyle
     * above and likewise resolved from the host root because of its leading slash. The old-style
     * and new-style pairs use distinct payload classes, MenuListVo and MenuDetailVo against
     * MenuList and MenuDetail, so a caller switching between them must switch its payload handling
     * too. The reply is mapped onto whichever class the type parameter names, and a shape mismatch
     * appears at runtime, for example as an onError conversion failure, never as a compile error.
     */
    @POST("/product/get-menu-newstyle")
    Observable<Response<JHHttpResult<MenuDetail>>> getMenuNewStyle(@Body HashMap<String, Object> map);



    /**
     * 获取师傅IM打招呼信息
     */
    @POST("/store/im/master/getFlirt")
    Observable<Response<JHHttpResult<FlirtVo>>> getMasterFlirt(@Body HashMap<String, Object> map);

    /**
     * 获取IM打招呼提示
     */
    @POST("im/store/getFlirt")
    Observable<Response<JHHttpResult<IMTipVo>>> getFlirt(@Body HashMap<String, Object> map);

    /**
     * 商品模板详情
     */
    @POST("product/get-newtemplate-detail")
    Observable<Response<JHHttpResult<GoodsDetailTemplateVo>>> getGoodsTemplateDetail(@Body HashMap<String, Object> map);

    /**
     * 商品列表
     */
    @POST("product/get-list")
    Observable<Response<JHHttpResult<List<GoodsListItemVo>>>> getGoodsListInfo(@Body HashMap<String, Object> map);

    /**
     * 账户购物车获取数量
     */
    @POST("order/ordercart/get-product-num")
    Observable<Response<JHHttpResult<Integer>>> getGoodsNumInShoppingCart(@Body HashMap<String, Object> map);

    /**
     * 获取商品客资信息
     */
    @POST("/product/industry/get-kezi-info")
    Observable<Response<JHHttpResult<GoodsListItemVo.DemandButtonVo>>> getProductKeziInfo(@Body HashMap<String, Object> map);

    /**
     * Returns hall album entries as a List<HallAlbumVo>, posted to a relative product/ path like
     * the menu calls. Because the payload is a list, an empty JSON array and a missing or null
     * data field reach the caller differently, as an empty list versus no list at all, and code
     * that hands the result straight to an adapter has to cope with both. Like the other methods
     * here it takes its filters only through the map, so paging or hall identifiers are whatever
     * keys the caller supplies.
     */
    @POST("product/get-hallalbum-list")
    Observable<Response<JHHttpResult<List<HallAlbumVo>>>> getHallAlbumList(@Body HashMap<String, Object> map);

    /**
     * Returns hall tags as a List<HallTagVo>, the companion of getHallAlbumList; the two endpoints
     * are separate requests with separate Observables, so a screen needing both must subscribe to
     * each, and nothing here orders or combines them. If they are zipped or merged, a transport or
     * conversion failure in either stream ends the combined stream with onError, while an HTTP
     * error status in either still arrives as an unsuccessful Response inside onNext. Each
     * subscription sends its request anew, so every refresh issues both calls again.
     */
    @POST("product/get-halltag-list")
    Observable<Response<JHHttpResult<List<HallTagVo>>>> getHallTagList(@Body HashMap<String, Object> map);

    /**
     * 优惠券适用商品列表
     */
    @POST("search/couponproduct/get-list")
    Observable<Response<JHHttpResult<List<CouponFitGoodsVo>>>> getCouponFitGoodsList(@Body HashMap<String, Object> map);

    /**
     * 搜索联想词列表
     */
    @POST("/search/entry/list")
    Observable<Response<JHHttpResult<List<EntryVo>>>> getAssociateCityWords(@Body HashMap<String, Object> map);

    /**
     * 微电影详情
     */
    @POST("/film/get-film-detail-list")
    Observable<Response<JHHttpResult<MicroFilmResult>>> getMicroFilmDetail(@Body HashMap<String, Object> map);

    /**
     * 商品轮播详情
     */
    @POST("product/get-product-slide-detail")
    Observable<Response<JHHttpResult<List<ProductSlideVo>>>> getProductSlideDetail(@Body HashMap<String, Object> map);

    /**
     * 视频秀详情接口
     */
    @POST("/mall/dongtai/get-video-show-detail")
    Observable<Response<JHHttpResult<MicroFilmResult>>> getVideoShowDetail(@Body HashMap<String, Object> map);

    /**
     * 优惠券替换
     */
    @POST("user/coupon/post-replace")
    Observable<Response<JHHttpResult<PostCouponVo>>> postReplace(@Body HashMap<String, Object> map);

    /**
     * 可替换优惠券列表
     */
    @POST("user/coupon/replace/list")
    Observable<Response<JHHttpResult<ReplaceCouponListVo>>> getCouponReplaceList(@Body HashMap<String, Object> map);

    /**
     * 兑换规则
     */
    @GET("redeem/rule/get-rule")
    Observable<Response<JHHttpResult<String>>> getExchangeRule(@QueryMap HashMap<String, Object> map);

    /**
     * 通用点赞
     */
    @POST("/content/common/api/action/updateLike")
    Observable<Response<JHHttpResult<Long>>> postCommonLike(@Body HashMap<String, Object> map);

    /**
     * 店铺动态点赞
     */
    @POST("mall/dongtai/post-support")
    Observable<Response<JHHttpResult<StoreDynamicSupportVo>>> doStoreDynamicSupport(@Body HashMap<String, Object> map);

    /**
     * 动态视频合集
     */
    @POST("mall/dongtai/get-forum-dt-list")
    Observable<Response<JHHttpResult<VideoCollectionVo>>> getVideoCollection(@Body HashMap<String, Object> map);

    /**
     * 动态视频合集顶部标签
     */
    @POST("mall/dongtai/get-topinfo")
    Observable<Response<JHHttpResult<VideoCollectionTopTagVo>>> getVideoCollectionTopTag(@Body HashMap<String, Object> map);

    /**
     * 获取店铺最新动态入口
     */
    @POST("/mall/dongtai/get-dongtai-entran")
    Observable<Response<JHHttpResult<StoreHeadlineVo>>> getStoreHeadline(@Body HashMap<String, Object> map);

    /**
     * 删除优惠券
     */
    @POST("user/coupon/delete")
    Observable<Response<JHHttpResult<Object>>> deleteUserCouponUsing(@Body HashMap<String, Object> map);

    /**
     * 用户优惠券详情
     */
    @POST("user/coupon/get-detail")
    Observable<Response<JHHttpResult<UserCouponVo>>> getUserCouponDetail(@Body HashMap<String, Object> map);

    /**
     * 用户优惠券列表
     */
    @POST("user/coupon/get-list")
    Observable<Response<JHHttpResult<PageVo<UserCouponVo>>>> getUserCouponList(@Body HashMap<String, Object> map);

    /**
     * 优惠券兑换数据
     */
    @POST("/user/coupon/get-coupon-exchange")
    Observable<Response<JHHttpResult<CouponExchangeResult>>> getCouponExchangeData(@Body HashMap<String, Object> map);

    /**
     * 优惠券详情
     */
    @POST("coupon/get")
    Observable<Response<JHHttpResult<CouponDetailVo>>> getCouponDetail(@Body HashMap<String, Object> map);

    /**
     * 单张优惠券信息
     */
    @POST("coupon/get-one")
    Observable<Response<JHHttpResult<SearchVo.CouponList>>> getOneCouponInfo(@Body HashMap<String, Object> map);

    /**
     * 客资优惠券列表
     */
    @POST("/coupon/getCouponByKezi")
    Observable<Response<JHHttpResult<List<CouponVo>>>> getCouponKezi(@Body HashMap<String, Object> map);

    /**
     * 优惠券使用规则
     */
    @POST("/mobile/get-coupon-use-rule")
    Observable<Response<JHHttpResult<CouponUseRuleVo>>> getCouponUseRule();

    /**
     * 场景优惠券列表
     */
    @POST("/coupon/scene/get-list")
    Observable<Response<JHHttpResult<PageVo<SearchVo.CouponList>>>> getFragmentCouponList(@Body HashMap<String, Object> map);

    /**
     * 场景优惠券行业
     */
    @POST("/coupon/scene/get-industry")
    Observable<Response<JHHttpResult<SceneVo>>> getIndustryCoupon();

    /**
     * 底部导航信息
     */
    @POST("common/tabbar/get-tabbar")
    Observable<Response<JHHttpResult<TabInfoVo>>> getTabInfo(@Body HashMap<String, Object> map);

    /**
     * 预约弹窗信息
     */
    @POST("/yyl/user/get-popup-info")
    Observable<Response<JHHttpResult<BookPopupVo>>> getPopupInfo(@Body HashMap<String, Object> map);

    /**
     * 点评按钮信息
     */
    @POST("/mall/dp/get-dp-reward-button")
    Observable<Response<JHHttpResult<CommentBtnVo>>> getCommentBtnInfo(@Body Map<String, Object> map);

    /**
     * 点评入驻商列表
     */
    @POST("mall/dp/get-store-list")
    Observable<Response<JHHttpResult<CommentStoreDataList>>> getCommentStoreListData(@Body Map<String, Object> map);

    /**
     * 地图城市中心点
     */
    @POST("/store/get-location")
    Observable<Response<JHHttpResult<MapStoreCityCenterVo>>> getMapCityCenterData(@Body HashMap<String, Object> map);

    /**
     * 附近入驻商列表
     */
    @POST("search/get-location-store")
    Observable<Response<JHHttpResult<List<StoreListVo.StoreList>>>> getStoreLocation(@Body HashMap<String, Object> map);

    /**
     * 地图入驻商列表
     */
    @POST("search/v2/get-location-store")
    Observable<Response<JHHttpResult<MapStoreListVo>>> getStoreLocationV2(@Body HashMap<String, Object> map);

    /**
     * 入驻商笔记列表
     */
    @POST("search/content/app/store/note/list")
    Observable<Response<JHHttpResult<StoreNoteListVo>>> getNoteList(@Body HashMap<String, Object> map);

    /**
     * 入驻商笔记列表
     */
    @POST("/search/content/app/store/note/list")
    Observable<Response<JHHttpResult<FeedsListVo>>> postNoteList(@Body HashMap<String, Object> map);

    /**
     * Posts to my/follow/post-save, the same path as getCollectionMsg and postCollection above,
     * but with the map as the request body: getCollectionMsg sends form-encoded fields under a
     * slash-prefixed path, and postCollection sends a query map plus one item_ids[] query
     * parameter per array element, so ids {3, 7} become two such parameters valued 3 and 7. The
     * three put the same keys in different parts of the HTTP request, so from the client side they
     * are not interchangeable. The payload is typed Object, so no reply fields are bound to a
     * class.
     */
    @POST("my/follow/post-save")
    Observable<Response<JHHttpResult<Object>>> doSave(@Body HashMap<String, Object> map);

    /**
     * Posts a like to note_like/like and returns its data as a Long; postCommonLike above uses a
     * different, slash-prefixed content path with the same Long payload, so the two like calls
     * resolve to different URLs and cannot be swapped. The boxed Long can be null when the
     * envelope carries no data, and unboxing it into a long then throws NullPointerException.
     * Repeated taps that each subscribe send one request per subscription, since nothing in this
     * declaration deduplicates calls.
     */
    @POST("note_like/like")
    Observable<Response<JHHttpResult<Long>>> postLike(@Body HashMap<String, Object> map);

    /**
     * Adds a product to the order cart and reports the outcome as a Boolean, while
     * getGoodsNumInShoppingCart above reads the cart count from the sibling
     * order/ordercart/get-product-num path, so refreshing a shown count after adding takes a
     * second, separate request subscribed after this one emits. The boxed Boolean can be null if
     * the reply carries no data, so using it directly in an if or assigning it to a boolean throws
     * NullPointerException, whereas Boolean.TRUE.equals(value) treats null as false. An HTTP error
     * status still arrives in onNext as an unsuccessful Response, not as onError.
     */
    @POST("order/ordercart/post-product")
    Observable<Response<JHHttpResult<Boolean>>> addGoods2ShoppingCart(@Body HashMap<String, Object> map);
}
