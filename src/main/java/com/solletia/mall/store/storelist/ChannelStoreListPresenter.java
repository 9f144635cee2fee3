/*
 * Runs the two requests behind a channel store list, the filter options and pages of stores, and
 * hands the results to a ChannelStoreListView. Both methods cast the stored context to
 * BaseActivity to reach its lifecycle binding, which ties each subscription to the activity's
 * destroy, and its request dialog. A context that is not a BaseActivity therefore fails with a
 * ClassCastException. getFilter adds a location only when the chosen city matches the local one.
 * getChannelStoreList sends page 1 to the refresh callback and any other page to the load-more
 * callback, and it forwards failures through setDataCommonCall.
 */
package com.solletia.mall.store.storelist;

import android.content.Context;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.vo.StoreListVo;

import java.util.HashMap;

public class ChannelStoreListPresenter {
   ChannelStoreListView mView;
   Context mContext;

   public ChannelStoreListPresenter(Context context, ChannelStoreListView view) {
      mView = view;
      mContext = context;
   }

   /**
    * 获取筛选条件
    */
   public void getFilter(String industryCateId, int viewType) {
      HashMap<String, Object> paramsFilter = new HashMap<>();
      paramsFilter.put("industryCateId", industryCateId);
      paramsFilter.put("viewType", viewType);

      String cityName = UserInfoPreference.getInstance().getCityName();
      String localCity = UserInfoPreference.getInstance().getLocalCity();
      // Location is added only when both city names are non-empty, longitude is non-zero, and one
      // name equals or contains the other. For example, a local city "Shanghai" matches a chosen
      // city "Shanghai District".
      if (!AbStringUtils.isNullOrEmpty(cityName) &&
            !AbStringUtils.isNullOrEmpty(localCity) &&
            UserInfoPreference.getInstance().getLng() != 0d &&
            (cityName.equals(localCity) || cityName.contains(localCity) || localCity.contains(cityName))) {
         // Each coordinate is scaled by one million and truncated to a long, then joined as
         // "lng,lat". For example, a longitude of 121.5 becomes 121500000.
         paramsFilter.put("location", ((long) (UserInfoPreference.getInstance().getLng() * 1E6)) + "," + ((long) (UserInfoPreference.getInstance().getLat() * 1E6)));
      }

      AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreFilter(paramsFilter).doOnSubscribe((BaseActivity) mContext), ((BaseActivity) mContext).bindToLifecycleDestroy(),
            new NetSubscriber<StoreFilterVo>(((BaseActivity) mContext).getRequestDialog()) {
               @Override
               public void onNext(HttpResult<StoreFilterVo> httpResult) {
                  // A response with null data is dropped and the view is not notified.
                  if (null != httpResult.getData()) {
                     mView.getFilterSuccess(httpResult.getData());
                  }
               }
            });
   }


   /**
    * 获取店铺列表
    *
    * @param paramsBean
    */
   public void getChannelStoreList(HashMap<String, Object> paramsBean, int pageIndex, boolean isShowLoading) {
      // With isShowLoading, doOnSubscribe receives the activity and the subscriber receives its
      // mRequestDialog. Without it, neither is passed, so background reloads show no dialog.
      AbRxJavaUtils.toSubscribe(isShowLoading ?
                  ApiManager.getInstance().getChannelStoreList(paramsBean).doOnSubscribe((BaseActivity) mContext) :
                  ApiManager.getInstance().getChannelStoreList(paramsBean),
            ((BaseActivity) mContext).bindToLifecycleDestroy(),
            new NetSubscriber<StoreListVo>(isShowLoading ? ((BaseActivity) mContext).mRequestDialog : null) {
               @Override
               public void onNext(HttpResult<StoreListVo> baseModel) {
                  // pageIndex is captured from the call. Page 1 means a refresh and any other
                  // value means load more, and data is passed on even when null.
                  if (pageIndex == 1) {
                     mView.getStoreListRefreshSuccess(baseModel.getData(), pageIndex);
                  } else {
                     mView.getStoreListLoadMoreSuccess(baseModel.getData(), pageIndex);
                  }
               }

               @Override
               public void onError(Throwable e) {
                  super.onError(e);
               }

               @Override
               public void commonCall(Throwable e) {
                  super.commonCall(e);
                  // After the base handling, the view receives the throwable with a fixed flag of
                  // 0.
                  mView.setDataCommonCall(0, e);
               }
            });
   }
}
