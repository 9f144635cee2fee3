/*
 * Exposes the mall module's HTTP endpoints as RxJava Observables through one shared instance.
 * ipHostChange initialises Retrofit against BaseHttpUrl.BASE_URL and creates the ApiManagerImpl
 * service, which every request method then calls and passes through BaseApiManager's
 * wrapObservable. A few methods also hand wrapObservable extra response codes, either as one int
 * or as a list. postCoupon and postReplace build that list from ResponseCode's coupon error code
 * map. Return types are raw Observable, so subscribers receive untyped items and must cast them.
 */
package com.solletia.mall.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.mall.common.constants.ResponseCode;
import com.solletia.mall.consult.vo.ConsultParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Apart from getInstance, getApi and ipHostChange, each public method is a one-line delegate: it
 * calls a service method on mApiManagerImpl and returns the result of wrapObservable. Adding an
 * endpoint therefore means declaring it on ApiManagerImpl and adding a matching wrapper here.
 */
public class ApiManager extends BaseApiManager {

    /**
     * Retrofit service instance. This class assigns it only in ipHostChange, which replaces it
     * with a new object. Every wrapper dereferences it when called, so until ipHostChange has run,
     * any wrapper throws NullPointerException. A request built before a host change stays bound to
     * the service object that created it.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Returns the single shared instance; the holder class below defers construction until the
     * first call.
     */
    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on first
     * access, so the instance is created lazily and exactly once without explicit locking.
     */
    private static class HelperHolder {
        public final static ApiManager helper = new ApiManager();
    }

    /**
     * Gives direct access to the unwrapped service, so results obtained through it skip
     * wrapObservable entirely; it returns whatever ipHostChange last created, or null before that.
     */
    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * Order matters as written: initRetrofit runs before create, so the new service is created
     * only after the base URL has been applied.
     */
    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    /**
     * The parameter map is passed to the service unchanged; this wrapper, like most below, adds no
     * keys and does no validation, so callers own the map's contents.
     */
    public Observable getGoodsTemplateDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getGoodsTemplateDetail(params));
    }

    /**
     * Accepts any Map, unlike most wrappers here, which require a HashMap; getStoreDetailList is
     * the only other Map-typed one.
     */
    public Observable getProductDetailList(Map<String,Object> params) {
        return wrapObservable(mApiManagerImpl.getProductDetailList(params));
    }

    /**
     * Old and New variants of the filter and goods-list calls each wrap their own service method,
     * so changing one does not affect the other.
     */
    public Observable getGoodsFilters(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getGoodsFilters(params));
    }

    public Observable getNewGoodsFilters(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getNewGoodsFilters(params));
    }

    public Observable getGoodsListInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getGoodsListInfo(params));
    }

    public Observable getNewGoodsList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getNewGoodsList(params));
    }

    public Observable getNewGoodsListInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getNewGoodsListInfo(params));
    }

    public Observable getGoodsNumInShoppingCart(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getGoodsNumInShoppingCart(params));
    }

    /**
     * Builds a fresh one-element list holding 51005 on each call and passes it to the
     * wrapObservable overload that takes extra response codes; BaseApiManager decides how that
     * code changes result handling.
     */
    public Observable addGoods2ShoppingCart(HashMap<String, Object> params) {
        ArrayList<Integer> passCode = new ArrayList<>();
        passCode.add(51005);
        return wrapObservable(mApiManagerImpl.addGoods2ShoppingCart(params), passCode);
    }

    /**
     * The Long array goes to the service as a separate argument next to the map; it is not merged
     * into params.
     */
    public Observable postCollection(Long[] longs, HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.postCollection(longs, params));
    }

    public Observable getCouponDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCouponDetail(params));
    }

    public Observable getCouponFitGoodsList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCouponFitGoodsList(params));
    }

    public Observable getHallAlbumList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHallAlbumList(params));
    }

    public Observable getHallTagList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHallTagList(params));
    }

    public Observable getMenuList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMenuList(params));
    }

    public Observable getMenuDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMenuDetail(params));
    }

    public Observable getDemand(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getDemand(params));
    }

    public Observable getMasterFlirt(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMasterFlirt(params));
    }

    public Observable sendCode(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.sendCode(params));
    }

    public Observable getConsultDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getConsultDetail(params));
    }

    public Observable getCouponKezi(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCouponKezi(params));
    }

    /**
     * Sends a ConsultParam object instead of a parameter map, so the request carries whatever that
     * object holds; getDemand above takes a map instead.
     */
    public Observable postDemand(ConsultParam consultParam) {
        return wrapObservable(mApiManagerImpl.postDemand(consultParam));
    }

    public Observable getTravelProductFilter(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTravelProductFilter(params));
    }

    public Observable getOneCouponInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getOneCouponInfo(params));
    }

    public Observable getStoreDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreDetail(params));
    }

    public Observable getCollectionMsg(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCollectionMsg(params));
    }

    public Observable getAlbumFilter(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlbumFilter(params));
    }

    public Observable getVideoShowDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getVideoShowDetail(params));
    }

    public Observable getMicroFilmDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMicroFilmDetail(params));
    }

    public Observable getStoreHeadline(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreHeadline(params));
    }

    public Observable getDestinationList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getDestinationList(params));
    }

    public Observable getStoreDesList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreDesList(params));
    }

    public Observable getUserCouponList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUserCouponList(params));
    }

    public Observable getUserCouponDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUserCouponDetail(params));
    }

    public Observable deleteUserCouponUsing(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.deleteUserCouponUsing(params));
    }

    /**
     * One of the no-argument endpoints, along with getCouponUseRule, getTravelPhotography,
     * getChannelNavigator and getDressCateList, so nothing from the caller shapes these requests.
     */
    public Observable getIndustryCoupon() {
        return wrapObservable(mApiManagerImpl.getIndustryCoupon());
    }

    public Observable getCouponUseRule() {
        return wrapObservable(mApiManagerImpl.getCouponUseRule());
    }

    public Observable getFragmentCouponList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getFragmentCouponList(params));
    }

    public Observable getTravelStoreDetailBasic(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTravelStoreDetailBasic(params));
    }

    public Observable getBrandIntroduce(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getBrandIntroduce(params));
    }

    public Observable getAlbumDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlbumDetail(params));
    }

    public Observable getStoreAlbumDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreAlbumDetail(params));
    }

    public Observable getStoreAlbumPagerList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreAlbumPagerList(params));
    }

    /**
     * The public name differs from the service method it calls: this wrapper delegates to
     * getAlbumList, so look for that name on the service interface.
     */
    public Observable getIndustryAlbumList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlbumList(params));
    }

    public Observable getMasterCaseList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMasterCaseList(params));
    }

    public Observable getWapList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getWapList(params));
    }

    public Observable getWapAlbumList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getWapAlbumList(params));
    }

    public Observable getTravelDestination(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTravelDestination(params));
    }

    public Observable getTravelStoreDestination(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTravelStoreDestination(params));
    }

    public Observable getStoreFilter(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreFilter(params));
    }

    public Observable getChannelStoreList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getChannelStoreList(params));
    }

    /**
     * Delegates to getAlbumCommentList; the Industry prefix exists only in this wrapper's name.
     */
    public Observable getIndustryAlbumCommentList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlbumCommentList(params));
    }

    public Observable getStoreAlbumList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreAlbumList(params));
    }

    /**
     * The service method has the same name, geAtlasList, so renaming this wrapper alone would
     * leave the two out of step.
     */
    public Observable geAtlasList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.geAtlasList(params));
    }

    // 店铺详情
    public Observable getStoreDetailBase(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreDetailBase(params));
    }

    /**
     * Like getProductDetailList, this takes any Map implementation rather than a HashMap.
     */
    public Observable getStoreDetailList(Map<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreDetailList(params));
    }

    public Observable getStoreDetailExtend(HashMap<String, Object> params) {
        // Passes 30019 through the wrapObservable overload that takes one int rather than a list;
        // getProductIMInfo and getProductKeziInfo use the same form with 10017.
        return wrapObservable(mApiManagerImpl.getStoreDetailExtend(params), 30019);
    }

    public Observable getStoreDetailIntroduce(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreDetailIntroduce(params));
    }

    public Observable getStoreLocation(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreLocation(params));
    }

    /**
     * Delegates to getTravelPhotographyData; the wrapper drops the Data suffix and takes no
     * parameters.
     */
    public Observable getTravelPhotography() {
        return wrapObservable(mApiManagerImpl.getTravelPhotographyData());
    }

    public Observable getHomeChannel(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHomeChannel(params));
    }

    public Observable getYmHomeChannel(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getYmHomeChannel(params));
    }

    public Observable exchangeWithKey(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.exchangeWithKey(params));
    }


    public Observable getExchangeRule(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getExchangeRule(params));
    }

    /**
     * Passes 10017 in a list rebuilt on each call, while getProductIMInfo and getProductKeziInfo
     * pass the same code through the single-int overload.
     */
    public Observable getAccId(HashMap<String, Object> params) {
        ArrayList<Integer> passCode = new ArrayList<>();
        passCode.add(10017);
        return wrapObservable(mApiManagerImpl.getAccId(params), passCode);
    }

    public Observable getTeamId(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTeamId(params));
    }

    /**
     * Passes 1 as the extra response code, in a one-element list built per call.
     */
    public Observable livePostCheck(HashMap<String, Object> params) {
        ArrayList<Integer> passCode = new ArrayList<>();
        passCode.add(1);
        return wrapObservable(mApiManagerImpl.livePostCheck(params), passCode);
    }

    public Observable getCamermanDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCamermanDetail(params));
    }

    public Observable getCamermanAlbum(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCamermanAlbum(params));
    }

    /**
     * Delegates to getDressDivisionOrPlannerList; from here on the parameter is named map, but it
     * goes to the service unchanged, as params does above.
     */
    public Observable getDressDivisionOrPlanner(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDressDivisionOrPlannerList(map));
    }

    public Observable getDemandButton(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDemandButton(map));
    }
    /**
     * getDemandButton and getDemandButtonData call two separate service methods, so each can
     * change on its own.
     */
    public Observable getDemandButtonData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDemandButtonData(map));
    }

    public Observable getStoreVideoList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStoreVideoList(map));
    }

    public Observable postIMClick(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postIMClick(map));
    }

    public Observable getFlirt(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getFlirt(map));
    }

    public Observable getHotelAlbumList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getHotelAlbumList(map));
    }

    public Observable getPlannerInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPlannerInfo(map));
    }
    public Observable getPlannerAlbumDetailInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPlannerAlbumDetailInfo(map));
    }
    /**
     * postFollow and postCancelFollow call separate service methods and pass no extra response
     * codes.
     */
    public Observable postFollow(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postFollow(map));
    }

    public Observable postCancelFollow(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.postCancelFollow(map));
    }
    public Observable doReportAutoAppearPop(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.doReportAutoAppearPop(map));
    }
    public Observable getIMPopInfoV1(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getIMPopInfoV1(map));
    }

    public Observable getHistoryCount(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getHistoryCount(map));
    }

    public Observable getStoreDetailAd(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getStoreDetailAd(map));
    }

    /**
     * Copies every key of ResponseCode.getCouponErrorCodeMap() into a new list on each call, so
     * codes added to that map take effect here without changes to this method. The list follows
     * the map's key iteration order, and an empty map yields an empty list for wrapObservable.
     */
    public Observable postCoupon(HashMap<String, Object> map) {
        ArrayList<Integer> passCode = new ArrayList<>();
        for (Integer key : ResponseCode.getCouponErrorCodeMap().keySet()) {
            passCode.add(key);
        }
        return wrapObservable(mApiManagerImpl.postCoupon(map),passCode);
    }

    /**
     * Builds the same code list from the same map as postCoupon before wrapping postReplace, so
     * both calls accept the same set of coupon codes.
     */
    public Observable postReplace (HashMap<String, Object> map) {
        ArrayList<Integer> passCode = new ArrayList<>();
        for (Integer key : ResponseCode.getCouponErrorCodeMap().keySet()) {
            passCode.add(key);
        }
        return wrapObservable(mApiManagerImpl.postReplace(map),passCode);
    }

    public Observable getCouponReplaceList (HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getCouponReplaceList(map));
    }
    public Observable getActivityInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getActivityInfo(map));
    }
    public Observable doUserSign(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.doUserSign(map));
    }
    public Observable doSubmitVoucher(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.doSubmitVoucher(map));
    }
    /**
     * Another no-argument endpoint, wrapped without extra response codes.
     */
    public Observable getChannelNavigator() {
        return wrapObservable(mApiManagerImpl.getChannelNavigator());
    }
    public Observable getRecommendFilter(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getRecommendFilter(map));
    }
    public Observable getRecommendProductList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getRecommendProductList(map));
    }
    public Observable getDressChannelInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDressChannelInfo(map));
    }
    public Observable getDressGoodsFilters(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getDressGoodsFilters(map));
    }
    public Observable getDressCateList() {
        return wrapObservable(mApiManagerImpl.getDressCateList());
    }
    public Observable getRelationList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getRelationList(map));
    }
    public Observable getBrandList(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getBrandList(map));
    }
    public Observable getVideoCollectionTopTag(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getVideoCollectionTopTag(map));
    }
    public Observable getVideoCollection(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getVideoCollection(map));
    }
    public Observable doStoreDynamicSupport(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.doStoreDynamicSupport(map));
    }

    public Observable doSave(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.doSave(map));
    }

    /**
     * Uses the single-int overload with 10017, the same code getAccId passes in list form.
     */
    public Observable getProductIMInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getProductIMInfo(map), 10017);
    }

    /**
     * Same single-int form and 10017 code as getProductIMInfo above.
     */
    public Observable getProductKeziInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getProductKeziInfo(map), 10017);
    }
    public Observable getPopupInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getPopupInfo(map));
    }
    public Observable getLvpaiPageData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getLvpaiPageData(map));
    }
    /**
     * getFeedsListData, getProductFeedsListData and getNewFeedsGoodsListInfo each wrap a separate
     * service method with no extra response codes.
     */
    public Observable getFeedsListData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getFeedsListData(map));
    }
    public Observable getProductFeedsListData(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getProductFeedsListData(map));
    }

    /**
     * Like the other plain wrappers, this passes only the service call to wrapObservable, with no
     * response codes added.
     */
    public Observable getNewFeedsGoodsListInfo(HashMap<String, Object> map) {
        return wrapObservable(mApiManagerImpl.getNewFeedsGoodsListInfo(map));
    }

}
