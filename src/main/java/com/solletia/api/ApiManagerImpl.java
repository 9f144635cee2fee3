/*
 * Declares the app's HTTP API as a Retrofit service interface. Retrofit builds the implementation
 * at runtime, and each abstract method maps one call to a path and a verb; every one is a POST
 * except getRecommendTabData. Callers fill a HashMap or Map, which the configured converter
 * serializes as the request body, or which is sent as form fields where FormUrlEncoded appears.
 * Each method returns a cold rx Observable, so no request leaves until it is subscribed. It emits
 * a retrofit Response wrapping a JHHttpResult typed to the expected payload. Nothing here holds
 * state, and the order of calls is left to callers.
 */
package com.solletia.api;

import com.solletia.albumorcase.AlbumCaseDetailResult;
import com.solletia.channel.model.entity.HomeChannelVo;
import com.solletia.common.industrysearch.vo.IndustrySearchTitleVo;
import com.solletia.common.industrysearch.vo.SearchAlbumVo;
import com.solletia.common.industrysearch.vo.SearchKeyWordsResult;
import com.solletia.common.industrysearch.vo.SearchProductVo;
import com.solletia.common.industrysearch.vo.SearchRecommendResult;
import com.solletia.common.industrysearch.vo.SearchStoreVo;
import com.solletia.search.model.SearchCouponVo;
import com.solletia.common.search.searchbefore.model.HotRecommendVo;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.search.model.AssociateVo;
import com.solletia.application.vo.PrepareWeddingInfoVo;
import com.solletia.collection.CollectionListResult;
import com.solletia.collection.CollectionResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.userinfo.CityListVo;
import com.solletia.componentservice.userinfo.UserInfoVo;
import com.solletia.componentservice.vo.ForcedLoginVo;
import com.solletia.componentservice.vo.IMPopVo;
import com.solletia.componentservice.vo.PopConfigVo;
import com.solletia.componentservice.vo.UrlConfVo;
import com.solletia.goods.vo.GoodsListItemVo;
import com.solletia.home.model.GuessYouLikeProductListVo;
import com.solletia.home.model.entity.AppInstallVo;
import com.solletia.home.model.entity.ExpoInfoVo;
import com.solletia.home.model.entity.HomeGuessLikeVo;
import com.solletia.home.model.entity.RecommendTabVo;
import com.solletia.home.model.entity.SignStatus;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.home.vo.UnReadMessageVo;
import com.solletia.mine.model.AdministrativeVo;
import com.solletia.mine.model.AlipayVo;
import com.solletia.mine.model.AuthInfoVo;
import com.solletia.mine.model.HomePageNumVo;
import com.solletia.mine.model.HomePageVo;
import com.solletia.mine.model.LevelVo;
import com.solletia.mine.model.MineGiftVo;
import com.solletia.mine.model.MjhVo;
import com.solletia.mine.model.MyActivityVo;
import com.solletia.mine.model.MyPointCouponVo;
import com.solletia.mine.model.PersonalCenterVo;
import com.solletia.mine.model.PointCouponDetailVo;
import com.solletia.mine.model.RecordUrlVo;
import com.solletia.mine.model.ShippingAddressVo;
import com.solletia.mine.model.WalletDetailVo;
import com.solletia.mine.model.WalletVo;
import com.solletia.skin.vo.SkinVo;
import com.solletia.update.base.bean.VersionVo;
import com.solletia.vo.AdPopupVo;
import com.solletia.vo.AppLinkInfoVo;
import com.solletia.vo.CheckBindVo;
import com.solletia.vo.CommonSettingVo;
import com.solletia.vo.EntryVo;
import com.solletia.vo.ExpoSettingVo;
import com.solletia.vo.FamilyAbnormalVo;
import com.solletia.vo.FeedsListVo;
import com.solletia.vo.HomeDiversionVo;
import com.solletia.vo.IMConfigVo;
import com.solletia.vo.IntroductionVo;
import com.solletia.vo.MainTabInfo;
import com.solletia.vo.MyActivityListItemVo;
import com.solletia.vo.MyRemarkGiftListVo;
import com.solletia.vo.NoticeReadVo;
import com.solletia.vo.ShowLiveEnterBtnVo;
import com.solletia.vo.StoreAccountVo;
import com.solletia.vo.TokenInfoVo;
import com.solletia.vo.WeChatVo;
import com.solletia.welcome.DataVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Because the emitted Response wraps the body, a non-2xx reply arrives through onNext, and only
 * network or conversion failures reach onError. Subscribers therefore check isSuccessful before
 * reading the JHHttpResult. getStoreFilterList writes the searchresult SearchStoreVo out in full
 * because that simple name already belongs to the imported industrysearch class used by
 * getSearchStoreData.
 */
public interface ApiManagerImpl {


    /**
     * The payload is typed Object, so the converter maps it onto no model class. Callers of this
     * and the other Object-typed calls can read the JHHttpResult wrapper but get no specific
     * payload class.
     */
    @POST("/user/account/post-sent-sms")
    Observable<Response<JHHttpResult<Object>>> sendCode(@Body HashMap<String, Object> params);


    /**
     * With a leading slash, Retrofit resolves the path from the host root and drops any path in
     * the base URL. A path without the slash is appended to the base URL's path instead.
     */
    @POST("/common/get-forced-login")
    Observable<Response<JHHttpResult<ForcedLoginVo>>> getForceLoginSwitch(@Body HashMap<String, Object> params);

    /**
     * 首页频道数据
     */
    @POST("/mobile/get-home")
    Observable<Response<JHHttpResult<List<ChannelDataVo>>>> getHome(@Body Map<String, Object> params);

    /**
     * This method has no parameter, so no caller data is sent; Retrofit still issues a POST, with
     * an empty request body.
     */
    @POST("/preference/get-store-list")
    Observable<Response<JHHttpResult<HomeGuessLikeVo>>> getGuessLikeData();


    /**
     * This is a relative path. With a base URL whose path is /api/, it resolves to
     * /api/product/get-list, while /mobile/get-home above resolves to /mobile/get-home whatever
     * the base path is.
     */
    @POST("product/get-list")
    Observable<Response<JHHttpResult<List<GoodsListItemVo>>>> getGoodsListInfo(@Body HashMap<String, Object> params);

    @POST("im/get-index/config/appBouncedRecord")
    Observable<Response<JHHttpResult<Object>>> doReportHomePopCount(@Body HashMap<String, Object> params);

    /**
     * The payload is deserialized as a plain String instead of a model class.
     */
    @POST("user/qrcode")
    Observable<Response<JHHttpResult<String>>> getQrCode(@Body HashMap<String, Object> params);


    /**
     * This is relative, like feedback below, so it is resolved under the base URL's path.
     */
    @POST("common/app/get-newest-version")
    Observable<Response<JHHttpResult<VersionVo>>> checkVersion(@Body HashMap<String, Object> params);

    @POST("common/app/post-feedback")
    Observable<Response<JHHttpResult<Object>>> feedback(@Body HashMap<String, Object> params);

    /**
     * It takes Map rather than HashMap, as getHome does, so callers may pass any Map
     * implementation; the remaining map-taking calls accept only HashMap.
     */
    @POST("/search/entry/list")
    Observable<Response<JHHttpResult<List<EntryVo>>>> getAssociateCityWords(@Body Map<String, Object> params);

    @POST("user/account/get-user-center")
    Observable<Response<JHHttpResult<HomePageVo>>> getHomePageInfo(@Body HashMap<String, Object> params);

    @POST("user/account/get-mashup-num")
    Observable<Response<JHHttpResult<HomePageNumVo>>> getHomePageNum(@Body HashMap<String, Object> params);

    /**
     * getUserInfo, getNewMineUserInfo and getSwitchStoreAccountData all parse into UserInfoVo from
     * different endpoints, so a change to that class affects all three responses.
     */
    @POST("my/account/get-info")
    Observable<Response<JHHttpResult<UserInfoVo>>> getUserInfo(@Body HashMap<String, Object> params);

    @POST("user/get-userinfo")
    Observable<Response<JHHttpResult<UserInfoVo>>> getNewMineUserInfo(@Body HashMap<String, Object> params);

    @POST("/user/update-userinfo")
    Observable<Response<JHHttpResult<Object>>> updateUserInfo(@Body HashMap<String, Object> params);

    @POST("user/account/post-change-pwd")
    Observable<Response<JHHttpResult<Object>>> setPassword(@Body HashMap<String, Object> params);

    /**
     * The my/address calls here, plus setDefaultShippingAddress further down, share this relative
     * prefix. Each takes only the params map, so everything the server needs must travel in it.
     */
    @POST("my/address/put-addr")
    Observable<Response<JHHttpResult<Object>>> updateShippingAddress(@Body HashMap<String, Object> params);

    @POST("my/address/delete-addr")
    Observable<Response<JHHttpResult<Object>>> deleteShippingAddress(@Body HashMap<String, Object> params);

    @POST("my/address/post-user-addr")
    Observable<Response<JHHttpResult<Object>>> addShippingAddress(@Body HashMap<String, Object> params);

    @POST("my/address/get-lists")
    Observable<Response<JHHttpResult<List<ShippingAddressVo>>>> getShippingAddress(@Body HashMap<String, Object> params);

    @POST("my/address/get-addr")
    Observable<Response<JHHttpResult<AdministrativeVo>>> getAdministrative(@Body HashMap<String, Object> params);

    @POST("base/citysite/get-list")
    Observable<Response<JHHttpResult<List<CityListVo>>>> getCityInfo(@Body HashMap<String, Object> params);

    @POST("im/common/url-conf")
    Observable<Response<JHHttpResult<UrlConfVo>>> getUrlConf(@Body HashMap<String, Object> params);

    @POST("user/voucher/get-list")
    Observable<Response<JHHttpResult<MyPointCouponVo>>> getVoucherList(@Body HashMap<String, Object> params);

    @POST("user/voucher/get-detail")
    Observable<Response<JHHttpResult<PointCouponDetailVo>>> getVoucherDetail(@Body HashMap<String, Object> params);

    @POST("user/wallet/get-wallet-detail")
    Observable<Response<JHHttpResult<WalletDetailVo>>> getWalletDetail(@Body HashMap<String, Object> params);

    @POST("user/wallet/get-wallet")
    Observable<Response<JHHttpResult<WalletVo>>> getWallet(@Body HashMap<String, Object> params);

    /**
     * 分享菜单 按钮拉起二维码
     */
    @POST("product/get-share-url")
    Observable<Response<JHHttpResult<Object>>> getMenuUrl(@Body HashMap<String, Object> params);

    @POST("my/account/get-lever-explain")
    Observable<Response<JHHttpResult<LevelVo>>> getLevelExplain(@Body HashMap<String, Object> params);

    /**
     * With FormUrlEncoded and FieldMap, each entry is sent as an application/x-www-form-urlencoded
     * field, its value converted to a string, instead of being serialized as a body. Retrofit
     * rejects a null map, key or value with an IllegalArgumentException when the request is built,
     * so callers must leave out empty entries.
     */
    @FormUrlEncoded
    @POST("commact/get-my-activity")
    Observable<Response<JHHttpResult<MyActivityVo>>> getMyActivity(@FieldMap HashMap<String, Object> params);

    @POST("sign/get-entrance")
    Observable<Response<JHHttpResult<Object>>> getSignInfo(@Body HashMap<String, Object> params);

    @POST("/user/authorize/get-sign-str")
    Observable<Response<JHHttpResult<String>>> getSignStr(@Body HashMap<String, Object> params);

    @POST("/my/follow/get-List")
    Observable<Response<JHHttpResult<CollectionListResult>>> getCollectionList(@Body HashMap<String, Object> params);

    /**
     * This is form-encoded like getMyActivity and follows the same null rules; the reply is parsed
     * into CollectionResult.
     */
    @FormUrlEncoded
    @POST("/my/follow/post-save")
    Observable<Response<JHHttpResult<CollectionResult>>> getCollectionMsg(@FieldMap HashMap<String, Object> params);

    @POST("xc/ibeancon/post-save")
    Observable<Response<JHHttpResult<Object>>> postBeacon(@Body HashMap<String, Object> params);

    @POST("/mobile/get-page-skin")
    Observable<Response<JHHttpResult<SkinVo>>> storeSkinColor();

    @POST("common/sms/get-check-code")
    Observable<Response<JHHttpResult<Object>>> validCode(@Body HashMap<String, Object> params);

    @POST("my/account/post-bind-phone")
    Observable<Response<JHHttpResult<Object>>> bindPhone(@Body HashMap<String, Object> params);

    @POST("my/account/post-change-bind-phone")
    Observable<Response<JHHttpResult<Object>>> changeBindPhone(@Body HashMap<String, Object> params);

    @POST("my/account/post-un-bind-phone")
    Observable<Response<JHHttpResult<Object>>> unBindPhone(@Body HashMap<String, Object> params);

    @POST("/uc/user/get-family-abnormal")
    Observable<Response<JHHttpResult<List<FamilyAbnormalVo>>>> getFamilyAbnormal();


    @POST("order/transfer/get-valid-alipay")
    Observable<Response<JHHttpResult<Object>>> checkAlipayValid(@Body HashMap<String, Object> params);

    /**
     * The payload is an Integer, typed the same way as updateAlipay below, rather than the Object
     * or String used by most other write calls.
     */
    @POST("order/transfer/post-save-legalize")
    Observable<Response<JHHttpResult<Integer>>> bindAlipay(@Body HashMap<String, Object> params);

    @POST("order/transfer/post-update-legalize")
    Observable<Response<JHHttpResult<Integer>>> updateAlipay(@Body HashMap<String, Object> params);

    /**
     * The result is parsed into AlipayVo.
     */
    @POST("order/transfer/get-user-legalize")
    Observable<Response<JHHttpResult<AlipayVo>>> getAlipayInfo(@Body HashMap<String, Object> params);

    @POST("/order/transfer/save-ordertransfter-v2")
    Observable<Response<JHHttpResult<Object>>> withdraw(@Body HashMap<String, Object> params);

    /**
     * This is the only GET here. With no parameters, no query string is added and no body is sent,
     * so the request is fixed by its path alone.
     */
    @GET("/recommend/preference/get-industry-list")
    Observable<Response<JHHttpResult<RecommendTabVo>>> getRecommendTabData();

    /**
     * getHomeFeedsList and getRecommendListData post to the same
     * /recommend/preference/get-product-list path and differ only in result type, FeedsListVo or
     * GuessYouLikeProductListVo. The same reply is read into whichever model matches the method
     * called.
     */
    @POST("/recommend/preference/get-product-list")
    Observable<Response<JHHttpResult<FeedsListVo>>> getHomeFeedsList(@Body HashMap<String, Object> params);

    @POST("/recommend/preference/get-product-list")
    Observable<Response<JHHttpResult<GuessYouLikeProductListVo>>> getRecommendListData(@Body HashMap<String, Object> params);

    @POST("/recommend/home/get-product-list")
    Observable<Response<JHHttpResult<GuessYouLikeProductListVo>>> getProductList(@Body HashMap<String, Object> params);

    @POST("/wedding/plan/research/query")
    Observable<Response<JHHttpResult<PrepareWeddingInfoVo>>> getPrepareWeddingInfoData(@Body HashMap<String, Object> params);

    /**
     * This posts to /wedding/plan/research, while getPrepareWeddingInfoData reads from its query
     * subpath; the Object payload carries no model.
     */
    @POST("/wedding/plan/research")
    Observable<Response<JHHttpResult<Object>>> getPrepareWeddingSaveData(@Body HashMap<String, Object> params);

    @POST("im/get-cms-config")
    Observable<Response<JHHttpResult<IMConfigVo>>> getIMConfig(@Body HashMap<String, Object> params);

    /**
     * IM
     * 弹粗层配置属性
     */
    @POST("im/get-index/config/attribute")
    Observable<Response<JHHttpResult<PopConfigVo>>> getImPopConfig(@Body HashMap<String, Object> params);

    /**
     * IM
     * 获取IM弹窗信息
     */
    @POST("im/get-bound-info")
    Observable<Response<JHHttpResult<IMPopVo>>> getIMPopInfo(@Body HashMap<String, Object> params);


    /**
     * New token data comes back as TokenInfoVo. This interface keeps no state, so storing the
     * returned tokens for later requests is up to the subscriber.
     */
    @POST("/user/account/post-refresh-token")
    Observable<Response<JHHttpResult<TokenInfoVo>>> postRefreshToken(@Body HashMap<String, Object> params);

    @POST("/common/app/get-lead")
    Observable<Response<JHHttpResult<DataVo>>> getLeadData();


    @POST("/zone/ucenter/get-puppet-btn")
    Observable<Response<JHHttpResult<MjhVo>>> getMJHInfo(@Body HashMap<String, Object> params);

    /**
     * The POST annotation has no path, so the url argument supplies it at call time. An absolute
     * URL replaces the base URL entirely, and a relative one resolves against it as the annotated
     * paths do. No body or other parameters are sent, so anything the server needs must already be
     * in the url.
     */
    @POST
    Observable<Response<JHHttpResult<CheckBindVo.BizDataVo>>> checkBindCode(@Url String url);


    /**
     * It uses the same sign/get-entrance path as getSignInfo, but the payload is parsed into
     * SignStatus rather than left as Object.
     */
    @POST("sign/get-entrance")
    Observable<Response<JHHttpResult<SignStatus>>> homeSignIn(@Body HashMap<String, Object> params);

    /**
     * A cached variant exists in CacheProviders, and its getTabInfo takes an Observable of the
     * bare JHHttpResult. The Response emitted here must be checked and mapped away before being
     * passed to the cache.
     */
    @POST("common/tabbar/get-tabbar")
    Observable<Response<JHHttpResult<MainTabInfo.MainTabInfoList>>> getTabInfo(@Body HashMap<String, Object> params);

    @POST("/my/account/post-bind-wx")
    Observable<Response<JHHttpResult<Boolean>>> bindWxQuest(@Body HashMap<String, Object> params);

    @POST("/my/account/get-wx-bind-status")
    Observable<Response<JHHttpResult<Boolean>>> getWxBindStatus(@Body HashMap<String, Object> params);

    @POST("/content/center/api/store/user/get-enter-switch")
    Observable<Response<JHHttpResult<Boolean>>> getEnterSwichData(@Body HashMap<String, Object> params);

    /**
     * The return is declared as ArrayList rather than List, so subscribers receive the concrete
     * list type directly.
     */
    @POST("/content/center/api/store/user/list-store-user")
    Observable<Response<JHHttpResult<ArrayList<StoreAccountVo>>>> getStoreAccountListData(@Body HashMap<String, Object> params);

    @POST("/content/center/api/store/user/switch-store-user")
    Observable<Response<JHHttpResult<UserInfoVo>>> getSwitchStoreAccountData(@Body HashMap<String, Object> params);

    @POST("/content/center/api/user/info/desc")
    Observable<Response<JHHttpResult<IntroductionVo>>> getIntroductionData(@Body HashMap<String, Object> params);

    /**
     * This posts to update-desc, the write counterpart of getIntroductionData, and the reply is
     * read as a String.
     */
    @POST("/content/center/api/user/info/update-desc")
    Observable<Response<JHHttpResult<String>>> getUpdateIntroductionData(@Body HashMap<String, Object> params);

    @POST("expo/get-ldurl")
    Observable<Response<JHHttpResult<RecordUrlVo>>> getRecordUrl(@Body HashMap<String, Object> params);

    @POST("/user/authorize/get-user-auth")
    Observable<Response<JHHttpResult<AuthInfoVo>>> getAlipayBindStatu(@Body HashMap<String, Object> params);

    @POST("/uc/user/save-app-user-relation")
    Observable<Response<JHHttpResult<String>>> saveAppUserRelation(@Body HashMap<String, Object> params);

    @POST("/user/authorize/bind-ali-auth")
    Observable<Response<JHHttpResult<String>>> bindAliPay(@Body HashMap<String, Object> params);

    @POST("/user/authorize/unbind-auth")
    Observable<Response<JHHttpResult<String>>> unBindAliPay(@Body HashMap<String, Object> params);

    @POST("my/address/put-set-default")
    Observable<Response<JHHttpResult<Object>>> setDefaultShippingAddress(@Body HashMap<String, Object> params);

    @POST("base/deeplink/get")
    Observable<Response<JHHttpResult<AppLinkInfoVo>>> getAppLinkInfo(@Body HashMap<String, Object> params);

    @POST("common/get-home-dialog-ad")
    Observable<Response<JHHttpResult<AdPopupVo>>> getAdPopup();

    @POST("plaza/get-plaza")
    Observable<Response<JHHttpResult<ExpoInfoVo>>> getExpoInfo(@Body HashMap<String, Object> params);

    /**
     * A cached counterpart in CacheProviders keeps this result for six hours. As with getTabInfo,
     * the Response must be unwrapped before it goes there.
     */
    @POST("/expoapi/expo/get-expo-info")
    Observable<Response<JHHttpResult<ExpoSettingVo>>> getExpoSetting();

    @POST("renqiclientapi/usergift/popup/get-conf")
    Observable<Response<JHHttpResult<MineGiftVo>>> getMineGiftPop();

    /**
     * It takes no parameters, so the request carries nothing from the caller. It shares the
     * usergift popup prefix with getMineGiftPop.
     */
    @POST("renqiclientapi/usergift/popup/record-time")
    Observable<Response<JHHttpResult<Object>>> doReportMineGiftPop();

    /**
     * 礼品碼列表
     */
    @POST("/my/dpgift/get-lists")
    Observable<Response<JHHttpResult<MyRemarkGiftListVo>>> getMyRemarkGiftList(@Body HashMap<String, Object> params);

    /**
     * 预约礼品列表
     */
    @POST("/my/activity/get-lists")
    Observable<Response<JHHttpResult<List<MyActivityListItemVo>>>> getMyActivityList(@Body HashMap<String, Object> params);

    @POST("/order/transfer/post-verify-idCard")
    Observable<Response<JHHttpResult<Boolean>>> postVerifyIdCard(@Body HashMap<String, Object> params);

    @POST("/user/account/get-personal-center")
    Observable<Response<JHHttpResult<PersonalCenterVo>>> getPersonalCenter();

    @POST("/my/account/post-set-regcity")
    Observable<Response<JHHttpResult<Object>>> postSetRegcity(@Body HashMap<String, Object> params);

    /**
     * 相册广告配置
     */
    @POST("/content/center/api/diversion/get-home-diversion")
    Observable<Response<JHHttpResult<HomeDiversionVo>>> getHomeDiversion();

    /**
     * 婚惠相册判断是否显示直播按钮接口
     */
    @POST("/live/show-enter-button")
    Observable<Response<JHHttpResult<ShowLiveEnterBtnVo>>> questIsShowLiveBtn(@Body HashMap<String, Object> params);

    /**
     * This reads a Boolean switch without any caller input.
     */
    @POST("/content/center/api/prepare-marriage/get-prepare-marriage-switch")
    Observable<Response<JHHttpResult<Boolean>>> getMatrimonialPreferenceSwitch();

    /**
     * 未读信息数
     */
    @POST("/message/notice/get-c-unread-num")
    Observable<Response<JHHttpResult<UnReadMessageVo>>> getUnReadMessage(@Body HashMap<String, Object> params);

    /**
     * 标记已已读
     */
    @POST("message/notice/notice-read")
    Observable<Response<JHHttpResult<NoticeReadVo>>> noticeRead(@Body HashMap<String, Object> params);

    /**
     * The leading slash means that, unlike checkVersion and feedback, this common/app path
     * resolves from the host root rather than the base URL's path.
     */
    @POST("/common/app/post-install")
    Observable<Response<JHHttpResult<AppInstallVo>>> appInstall(@Body HashMap<String, Object> params);

    /**
     * 新人指南:婚礼属性
     */
    @POST("/content/center/api/user/info/config")
    Observable<Response<JHHttpResult<CommonSettingVo>>> userInfoConfig();

    /**
     * 企业微信二维码
     */
    @POST("user/account/get-wechat-qrcode")
    Observable<Response<JHHttpResult<List<WeChatVo>>>> getWechat();

    /**
     * This call has no parameters, and the key comes back as a plain String. Nothing here caches
     * it, so each subscription triggers a new request.
     */
    @POST("/im/sys/get-appKey")
    Observable<Response<JHHttpResult<String>>> getAppKey();

    /**
     * 相册（案例）详情
     */
    @POST("album/get-wap-detail")
    Observable<Response<JHHttpResult<AlbumCaseDetailResult>>> getAlbumDetail(@Body HashMap<String, Object> params);

    /**
     * 频道页
     */
    @POST("mobile/get-channel-page")
    Observable<Response<JHHttpResult<HomeChannelVo>>> getHomeChannel(@Body HashMap<String, Object> params);

    /**
     * 热门推荐搜索词
     */
    @POST("search/get-hot-recommend")
    Observable<Response<JHHttpResult<List<HotRecommendVo>>>> getHotRecommend(@Body HashMap<String, Object> params);

    /**
     * 按输入联想城市内的商家名称（分页）
     */
    @POST("store/get-all-store-name")
    Observable<Response<JHHttpResult<List<AssociateVo>>>> getAllStoreName(@Body HashMap<String, Object> params);

    /**
     * 热门搜索词（按行业）
     */
    @POST("search/get-hot-words")
    Observable<Response<JHHttpResult<SearchKeyWordsResult>>> getSearchHotWords(@Body HashMap<String, Object> params);

    /**
     * 猜你喜欢（按位置）
     */
    @POST("search/get-recommend")
    Observable<Response<JHHttpResult<SearchRecommendResult>>> getSearchRecommend(@Body HashMap<String, Object> params);

    /**
     * 行业搜索结果的分类标签及条数
     */
    @POST("search/get-industry-title")
    Observable<Response<JHHttpResult<List<IndustrySearchTitleVo>>>> getIndustrySearchTitle(@Body HashMap<String, Object> params);

    /**
     * 行业搜索：商家
     */
    @POST("search/get-store-list")
    Observable<Response<JHHttpResult<SearchStoreVo>>> getSearchStoreData(@Body HashMap<String, Object> params);

    /**
     * 行业搜索：商品
     */
    @POST("search/get-product-list")
    Observable<Response<JHHttpResult<SearchProductVo>>> getSearchProductData(@Body HashMap<String, Object> params);

    /**
     * 行业搜索：优惠券
     */
    @POST("search/get-coupon-list")
    Observable<Response<JHHttpResult<List<SearchCouponVo>>>> getSearchCouponData(@Body HashMap<String, Object> params);

    /**
     * 行业搜索：案例
     */
    @POST("search/get-album-list")
    Observable<Response<JHHttpResult<SearchAlbumVo>>> getSearchAlbumData(@Body HashMap<String, Object> params);

    /**
     * 行业商家的筛选项
     */
    @POST("filter/get-store-filter")
    Observable<Response<JHHttpResult<StoreFilterVo>>> getStoreFilter(@Body HashMap<String, Object> params);

    /**
     * 按筛选条件的商家列表（分页）
     */
    @POST("store/get-filter-store-list")
    Observable<Response<JHHttpResult<com.solletia.common.search.searchresult.vo.SearchStoreVo>>> getStoreFilterList(@Body HashMap<String, Object> params);

}
