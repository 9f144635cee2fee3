/*
 * Exposes each IM and catalog backend call as a method that returns an Observable. Every method
 * forwards its parameter map to the Retrofit proxy in mApiManagerImpl and passes the result
 * through the inherited wrapObservable. The single instance lives in a nested holder class, so the
 * JVM creates it on the first getInstance call. ipHostChange rebuilds Retrofit against
 * BaseHttpUrl.BASE_URL and replaces the proxy, so later calls go to that host.
 */
package com.solletia.im.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.HashMap;

import rx.Observable;

public class ApiManager extends BaseApiManager {

  /**
   * Null until ipHostChange has run. Every wrapper dereferences it, so ipHostChange must have been
   * called before any request.
   */
  private ApiManagerImpl mApiManagerImpl;

  public static ApiManager getInstance() {
    return HelperHolder.helper;
  }

  private static class HelperHolder {
    public final static ApiManager helper = new ApiManager();
  }

  /**
   * The proxy has to be recreated because a Retrofit proxy stays bound to the base URL of the
   * Retrofit instance that created it.
   */
  @Override public void ipHostChange() {
    initRetrofit(BaseHttpUrl.BASE_URL);
    mApiManagerImpl = create(ApiManagerImpl.class);
  }

  /**
   * These methods return a raw Observable. A caller's subscriber, such as NetSubscriber<T>, must
   * use the same T declared on the matching ApiManagerImpl method.
   */
  public Observable firstGreeting(HashMap<String,Object> hashMap) {
    return wrapObservable(mApiManagerImpl.firstGreeting(hashMap));
  }
  public Observable customerEntranceTip(HashMap<String,Object> hashMap) {
    return wrapObservable(mApiManagerImpl.customerEntranceTip(hashMap));
  }

  public Observable getIMUserInfo(HashMap<String,Object> hashMap) {
    return wrapObservable(mApiManagerImpl.getIMUserInfo(hashMap));
  }

  public Observable beforeChat(HashMap<String,Object> hashMap) {
    return wrapObservable(mApiManagerImpl.beforeChat(hashMap));
  }

  /**
   * The public name differs from the proxy method: it calls getNewGoodsListInfo, which posts to
   * product/get-industry-list.
   */
  public Observable getGoodsListInfo(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getNewGoodsListInfo(hashMap));
  }

  public Observable getWapList(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getWapList(hashMap));

  }

  public Observable getCenterList(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getCenterList(hashMap));
  }


  /**
   * getTeamId and addTeamId post to the same im/store/addTeamId endpoint. Only addTeamId goes
   * through the wrapObservable overload that also takes 10017.
   */
  public Observable getTeamId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getTeamId(hashMap));
  }

  public Observable deleteTeamId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.deleteTeamId(hashMap));
  }


  public Observable getUserAccId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getUserAccId(hashMap));
  }

  public Observable postAutoResponse(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.postAutoResponse(hashMap));
  }

  public Observable getChatCmsAction(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getChatCmsAction(hashMap));
  }

  public Observable addCustomerServiceTeam(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.addCustomerServiceTeam(hashMap));
  }


  public Observable getCustomerService(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getCustomerService(hashMap));
  }

  public Observable doReportEntrance(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.doReportEntrance(hashMap));
  }

  public Observable getReportEntranceList(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getReportEntranceList(hashMap));
  }


  public Observable doReportJoinExhibition(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.doReportJoinExhibition(hashMap));
  }

  public Observable getAllocatedStaff(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.getAllocatedStaff(hashMap));
  }


  public Observable doReportLicensePlate(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.doReportLicensePlate(hashMap));
  }


  public Observable sendImText(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.sendImText(hashMap));
  }

  //额外传入错误码10017
  public Observable getStoreIMInfo(HashMap<String,Object> hashMap){
    // Uses the two-argument wrapObservable overload. What it does with the extra code is decided
    // by the inherited implementation.
    return wrapObservable(mApiManagerImpl.getStoreIMInfo(hashMap),10017);
  }

  public Observable addMasterTeamId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.addMasterTeamId(hashMap));
  }

  //额外传入错误码10017
  public Observable addTeamId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.addTeamId(hashMap),10017);
  }

  public Observable addAndGetAccId(HashMap<String,Object> hashMap){
    return wrapObservable(mApiManagerImpl.addAndGetAccId(hashMap));
  }


}
