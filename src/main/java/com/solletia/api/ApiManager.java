/*
 * Wraps a generated request interface, ApiManagerImpl, behind one shared instance so screens get
 * each backend call as a raw Observable passed through wrapObservable. ipHostChange does all
 * setup: it initialises Retrofit with BaseHttpUrl.BASE_URL, opens an RxCache disk store in the app
 * cache directory and builds the interface proxy. It has to run before any request method, because
 * every one of them dereferences mApiManagerImpl. Most methods forward a params map unchanged. The
 * ...WithCache variants route the call through CacheProviders under a DynamicKey, the etag
 * variants read the last stored response from NetCacheHelper and resend its etag, and three calls
 * pass extra result codes to wrapObservable.
 */
package com.solletia.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solletia.component.config.StoragePathConfig;
import com.solletia.component.helper.NetCacheHelper;
import com.solletia.component.http.BaseApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.JHHttpResult;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.componentservice.api.BaseHttpUrl;
import com.solletia.componentservice.cache.netcache.RxCacheKey;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.home.vo.ChannelDataVo;
import com.solletia.vo.MainTabInfo;

import io.rx_cache.DynamicKey;
import io.rx_cache.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class ApiManager extends BaseApiManager {
    /**
     * Disk-backed providers that RxCache builds over the CacheProviders interface; only the two
     * ...WithCache methods use them.
     */
    private CacheProviders mProviders;
    /**
     * Retrofit proxy for the endpoint interface; it is replaced on every ipHostChange, so a
     * reference kept from getApi can outlive a host change.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Returns the single instance held by HelperHolder; the JVM creates it once, on first access
     * to the holder class, and class initialisation makes that thread-safe. The instance can only
     * make requests after ipHostChange has run.
     */
    public static ApiManager getInstance() {
        return ApiManager.HelperHolder.helper;
    }

    @Override
    public void ipHostChange() {
        // Steps run in a fixed order: Retrofit, then the cache providers, then the proxy.
        // Afterwards both fields refer to new objects, while an ApiManagerImpl taken earlier from
        // getApi is still the old proxy.
        initRetrofit(BaseHttpUrl.BASE_URL);

        // RxCache keeps its persisted records as files under this directory.
        File file = new File(StoragePathConfig.getAppCacheDir());
        // RxCache returns an implementation of CacheProviders whose methods cache the Observable
        // they are given, serialising records with Gson through GsonSpeaker.
        mProviders = new RxCache.Builder()
                .persistence(file, new GsonSpeaker())
                .using(CacheProviders.class);
        //创建代理对象
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    /**
     * Hands out the raw proxy, so its Observables skip wrapObservable; the value is null until
     * ipHostChange has assigned it.
     */
    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * Typical forwarding method: the caller's map reaches the interface untouched, and because the
     * returned Observable is raw, subscribers must cast what they receive.
     */
    public Observable getGoodsListInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getGoodsListInfo(params));
    }

    public Observable getMyActivity(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMyActivity(params));
    }

    public Observable getCityInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCityInfo(params));
    }

    public Observable postSetRegcity(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.postSetRegcity(params));
    }

    public Observable getUnReadMessageWithCache(HashMap<String, Object> params) {
        // Key is built from both the params and the endpoint path, then wrapped in a DynamicKey so
        // RxCache keeps one record per key value.
        String creat = RxCacheKey.creat(params, "/message/notice/get-c-unread-num");
        DynamicKey dynamicKey = new DynamicKey(creat);
        // The network Observable is wrapped first and then handed to the provider, which decides
        // per key whether to serve the stored record or subscribe to the request.
        return mProviders.getUnReadMessage(wrapObservable(mApiManagerImpl.getUnReadMessage(params)), dynamicKey);
    }

    /**
     * Counterpart of the method above without the RxCache layer; it goes straight to the
     * interface.
     */
    public Observable getUnReadMessage(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUnReadMessage(params));
    }

    public Observable appInstall(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.appInstall(params));
    }

    public Observable getLeadData() {
        return wrapObservable(mApiManagerImpl.getLeadData());
    }

    public Observable getForceLoginSwitch(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getForceLoginSwitch(params));
    }

    public Observable getMJHInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMJHInfo(params));
    }

    public Observable getAlipayInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlipayInfo(params));
    }


    /**
     * bindAlipay and bindAliPay further down forward to two separate interface methods, so choose
     * by the interface method being called, not by the spelling.
     */
    public Observable bindAlipay(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.bindAlipay(params));
    }

    public Observable updateAlipay(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.updateAlipay(params));
    }


    //钱包-首页信息
    public Observable getWallet(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getWallet(params));
    }

    //钱包-获取明细列表
    public Observable getWalletDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getWalletDetail(params));
    }

    //代金券-首页列表
    public Observable getVoucherList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getVoucherList(params));
    }

    //代金券-项目详情
    public Observable getVoucherDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getVoucherDetail(params));
    }

    //获取省市县街道列表
    public Observable getAdministrative(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAdministrative(params));
    }

    //获取收货地址列表
    public Observable getShippingAddress(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getShippingAddress(params));
    }

    //设置默认收货地址
    public Observable setDefaultShippingAddress(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.setDefaultShippingAddress(params));
    }

    //新增收货地址
    public Observable addShippingAddress(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.addShippingAddress(params));
    }

    //修改收货地址
    public Observable updateShippingAddress(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.updateShippingAddress(params));
    }

    //删除收货地址
    public Observable deleteShippingAddress(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.deleteShippingAddress(params));
    }

    /**
     * 获取用户信息
     */
    public Observable getUserInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUserInfo(params));
    }

    /**
     * 更新用户信息
     */
    public Observable updateUserInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.updateUserInfo(params));
    }

    /**
     * 绑定手机号
     */
    public Observable bindPhone(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.bindPhone(params));
    }

    /**
     * 微信绑定的请求接口收口
     */
    public Observable bindWxQuest(HashMap<String, Object> params) {
        // Result code 10226 goes in a list to the two-argument wrapObservable, so this call is
        // wrapped differently from the plain forwarding methods.
        ArrayList<Integer> code = new ArrayList<>();
        code.add(10226);
        return wrapObservable(mApiManagerImpl.bindWxQuest(params),code);
    }

    /**
     * 查询微信绑定状态
     */
    public Observable getWxBindStatus(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getWxBindStatus(params));
    }

    /**
     * 查询支付宝绑定状态
     */
    public Observable getAlipayBindStatu(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlipayBindStatu(params));
    }

    /**
     * 获取签名url
     */
    public Observable getSignStr(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSignStr(params));
    }

    /**
     * 绑定支付宝
     */
    public Observable bindAliPay(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.bindAliPay(params));
    }

    /**
     * 解绑支付宝
     */
    public Observable unBindAliPay(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.unBindAliPay(params));
    }

    /**
     * 解绑手机号
     */
    public Observable unBindPhone(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.unBindPhone(params));
    }

    /**
     * 换绑手机号
     */
    public Observable changeBindPhone(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.changeBindPhone(params));
    }

    /**
     * 获取首页信息
     */
    public Observable getHomePageInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHomePageInfo(params));
    }

    public Observable getNewMineUserInfo(HashMap<String, Object> params){
        return wrapObservable(mApiManagerImpl.getNewMineUserInfo(params));
    }

    /**
     * 获取金管家，金太太信息
     */
    public Observable getHomePageNum(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHomePageNum(params));
    }
    /**
     * Takes no arguments, and the interface method is called with no params map.
     */
    public Observable getFamilyAbnormal() {
        return wrapObservable(mApiManagerImpl.getFamilyAbnormal());
    }
    /**
     * 新投放位置上报
     */
    public Observable saveAppUserRelation(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.saveAppUserRelation(params));
    }

    /**
     * 查询点赞直播按钮是否显示
     */
    public Observable questIsShowLiveBtn(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.questIsShowLiveBtn(params));
    }

    /**
     * 查询二维码
     */
    public Observable getQrCode(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getQrCode(params));
    }

    /**
     * 查询签到信息
     */
    public Observable getSignInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSignInfo(params));
    }

    /**
     * 获取等级信息
     */
    public Observable getLevelExplain(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getLevelExplain(params));
    }

    /**
     * 签到
     */
    public Observable homeSignIn(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.homeSignIn(params));
    }

    /**
     * Plain version; getTabInfoWithCacheAndEtag below builds its own params and may add an etag.
     */
    public Observable getTabInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getTabInfo(params));
    }

    public Observable getAppLinkInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAppLinkInfo(params));
    }

    public Observable getTabInfoWithCacheAndEtag() {
        // city-id is sent with every request from this method and is read from the user
        // preferences at call time.
        HashMap<String, Object> params = new HashMap<>();
        String currentCityId = UserInfoPreference.getInstance().getCurrentCityId();
        params.put("city-id", currentCityId);
        // Key comes from an empty map plus the path rather than from params, so a single stored
        // tab-bar response is looked up whatever the city-id.
        String creat = RxCacheKey.creat(new HashMap<>(), "/common/tabbar/get-tabbar");
        // null means nothing is stored for that key, and the request then goes out with city-id
        // only.
        String cache = NetCacheHelper.getInstance().getCache(creat);
        if (cache != null) {
            // Anonymous TypeToken subclass keeps the full generic type, so Gson can rebuild the
            // nested MainTabInfoList instead of raw maps.
            Type type = new TypeToken<JHHttpResult<MainTabInfo.MainTabInfoList>>() {
            }.getType();
            HttpResult<MainTabInfo.MainTabInfoList> result = new Gson().fromJson(cache, type);
            // etag is sent only when the stored response has a non-empty etag and a non-empty
            // tabbar list. For example, cached etag "a1" with two tabs gives params {city-id,
            // etag=a1}, while the same etag with an empty tabbar list sends city-id alone.
            if (!TextUtils.isEmpty(result.getEtag()) && AbPreconditions.checkNotEmptyList(result.getData().getTabbar())) {
                params.put("etag", result.getEtag());
            }
        }
        // Same interface call as getTabInfo; the stored etag changes only the params.
        return wrapObservable(mApiManagerImpl.getTabInfo(params));
    }

    /**
     * 设置密码
     */
    public Observable setPassword(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.setPassword(params));
    }

    public Observable checkAlipayValid(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.checkAlipayValid(params));
    }

    public Observable withdraw(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.withdraw(params));
    }

    public Observable sendCode(HashMap<String, Object> params) {
        // Unlike bindWxQuest, the extra code 10225 is passed as a single int to a different
        // wrapObservable overload.
        return wrapObservable(mApiManagerImpl.sendCode(params),10225);
    }

    public Observable validCode(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.validCode(params));
    }

    public Observable feedback(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.feedback(params));
    }

    public Observable checkVersion(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.checkVersion(params));
    }

    public Observable noticeRead(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.noticeRead(params));
    }

    //查询收藏信息
    public Observable getCollectionMsg(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCollectionMsg(params));
    }

    public Observable getAlbumDetail(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAlbumDetail(params));
    }

    public Observable getHomeChannel(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHomeChannel(params));
    }

    public Observable getHotRecommend(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getHotRecommend(params));
    }

    public Observable getAllStoreName(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getAllStoreName(params));
    }

    public Observable getSearchHotWords(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchHotWords(params));
    }

    public Observable getSearchRecommend(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchRecommend(params));
    }

    public Observable getIndustrySearchTitle(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getIndustrySearchTitle(params));
    }

    public Observable getSearchStoreData(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchStoreData(params));
    }

    public Observable getSearchProductData(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchProductData(params));
    }

    public Observable getSearchCouponData(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchCouponData(params));
    }

    public Observable getSearchAlbumData(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getSearchAlbumData(params));
    }

    public Observable getStoreFilter(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreFilter(params));
    }

    public Observable getStoreFilterList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getStoreFilterList(params));
    }

    public Observable getMenuUrl(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMenuUrl(params));
    }

    //我的收藏列表
    public Observable getCollectionList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getCollectionList(params));
    }

    //获取展会信息
    public Observable getExpoInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getExpoInfo(params));
    }

    //获取我参与的活动
    public Observable getMyActivityList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMyActivityList(params));
    }

    //获取备注的礼品
    public Observable getMyRemarkGiftList(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getMyRemarkGiftList(params));
    }

    public Observable getHome() {
        // Always sends an empty params map; getHomeWithEtag is the variant that may fill it.
        HashMap<String, Object> params = new HashMap<>();

        return wrapObservable(mApiManagerImpl.getHome(params));
    }
    public Observable getHomeWithEtag(){
        Map<String,Object> params = new HashMap<>();
        // Key is built from an empty map and the home path, in the same way as the tab-bar lookup.
        String creat = RxCacheKey.creat(new HashMap<>(), "/mobile/get-home");
        String cache = NetCacheHelper.getInstance().getCache(creat);
        if (cache != null) {
            // Stored data here is a list of ChannelDataVo, so the TypeToken captures
            // List<ChannelDataVo> inside JHHttpResult.
            Type type = new TypeToken<JHHttpResult<List<ChannelDataVo>>>(){}.getType();
            HttpResult<List<ChannelDataVo>> result = new Gson().fromJson(cache, type);
            // etag is attached only when it is non-empty and the cached channel list has at least
            // one entry; a cached empty list sends an empty params map, just as getHome does.
            if (!TextUtils.isEmpty(result.getEtag()) && AbPreconditions.checkNotEmptyList(result.getData())){
                params.put("etag",result.getEtag());
            }
        }
        // Same interface method as getHome, so both variants reach the same endpoint and differ
        // only in the optional etag.
        return wrapObservable(mApiManagerImpl.getHome(params));
    }

    public Observable getGueesLikeData() {
        return wrapObservable(mApiManagerImpl.getGuessLikeData());
    }

    public Observable getAssociateCityWords(HashMap<String, Object> params) {
        return  wrapObservable(mApiManagerImpl.getAssociateCityWords(params));
    }

    public Observable getRecordUrl(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getRecordUrl(params));
    }

    public Observable getWechat() {
        return wrapObservable(mApiManagerImpl.getWechat());
    }

    public Observable postBeacon(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.postBeacon(params));
    }

    public Observable getAppKey() {
        return wrapObservable(mApiManagerImpl.getAppKey());
    }

    public Observable getAdPopup() {
        return wrapObservable(mApiManagerImpl.getAdPopup());
    }

    public Observable postRefreshToken(HashMap<String, Object> params) {
        ArrayList<Integer> code = new ArrayList<>();
        // Two result codes, 10003 and 10015, go in one list to wrapObservable, whereas sendCode
        // passes its single code directly.
        code.add(10003);
        code.add(10015);
        return wrapObservable(mApiManagerImpl.postRefreshToken(params), code);
    }

    /**
     * Uncached; getExpoSettingWithCache below routes the same call through RxCache.
     */
    public Observable getExpoSetting() {
        return wrapObservable(mApiManagerImpl.getExpoSetting());
    }

    public Observable getExpoSettingWithCache() {
        // Key uses an empty map because this request takes no params, so there is one fixed cache
        // record for it.
        String key = RxCacheKey.creat(new HashMap<>(), "/expoapi/expo/get-expo-info");
        DynamicKey dynamicKey = new DynamicKey(key);
        // Same provider pattern as getUnReadMessageWithCache, only under a fixed key.
        return mProviders.getExpoSetting(wrapObservable(mApiManagerImpl.getExpoSetting()), dynamicKey);
    }

    /**
     * 获取Url配置列表
     */
    public Observable getUrlConf(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getUrlConf(params));
    }

    /**
     * 获取im配置
     */
    public Observable getIMConfig(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getIMConfig(params));
    }

    public Observable getIMPopInfo(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getIMPopInfo(params));
    }

    public Observable getImPopConfig(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.getImPopConfig(params));
    }

    public Observable doReportHomePopCount(HashMap<String, Object> params) {
        return wrapObservable(mApiManagerImpl.doReportHomePopCount(params));
    }
    /**
     * 获取我的有礼弹窗
     */
    public Observable getMineGiftPop() {
        return wrapObservable(mApiManagerImpl.getMineGiftPop());
    }

    /**
     * 上报我的有礼弹窗
     */
    public Observable doReportMineGiftPop() {
        return wrapObservable(mApiManagerImpl.doReportMineGiftPop());
    }

    public Observable getPersonalCenter() {
        return wrapObservable(mApiManagerImpl.getPersonalCenter());
    }

    public Observable getHomeDiversion(){
        return  wrapObservable(mApiManagerImpl.getHomeDiversion());
    }

    public Observable getMatrimonialPreferenceSwitch(){
        return wrapObservable(mApiManagerImpl.getMatrimonialPreferenceSwitch());
    }
    /**
     * Holder idiom: helper is built when this nested class is first loaded, which happens on the
     * first getInstance call.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }
}
