/*
 * Loads the four result tabs of an industry search (stores, products, coupons and albums), each
 * method building its own parameter map and subscribing through AbRxJavaUtils with the view's
 * destroy lifecycle. Every request tags the view's request dialog with the view's hash code and
 * passes it to the NetSubscriber. It then forwards the reply's data to the matching view callback
 * and dismisses the dialog from commonCall after the base handling. Stores, products and coupons
 * always ask for page 1 with 40 items, so no further paging happens here.
 */
package com.solletia.common.industrysearch.presenter;

import com.solletia.api.ApiManager;
import com.solletia.common.industrysearch.ui.fragment.IndustrySearchResultFragment;
import com.solletia.common.industrysearch.view.IndustrySearchResultView;
import com.solletia.common.industrysearch.vo.SearchAlbumVo;
import com.solletia.search.model.SearchCouponVo;
import com.solletia.common.industrysearch.vo.SearchProductVo;
import com.solletia.common.industrysearch.vo.SearchStoreVo;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;

import java.util.HashMap;
import java.util.List;

public class IndustrySearchResultPresenter {
    /**
     * Assigned from an IndustrySearchResultFragment, which therefore implements
     * IndustrySearchResultView.
     */
    IndustrySearchResultView mView;

    public IndustrySearchResultPresenter(IndustrySearchResultFragment mView) {
        this.mView = mView;
    }

    public void getStoreData(long industryId, String keywords) {
        int hashcode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        // The tag is set before the dialog is handed to the subscriber, so the dialog carries this
        // view's hash code during the request.
        requestDialog.setTag(hashcode);
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        map.put("industryId", industryId);
        map.put("keywords", keywords);
        map.put("pageNum", 1);
        map.put("pageSize", 40);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchStoreData(map), mView.getLifecycleDestroy(), new NetSubscriber<SearchStoreVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<SearchStoreVo> rawData) {
                // The reply's data is forwarded as returned, without the emptiness test used for
                // tab titles.
                mView.getStoreDataSuccess(rawData.getData());
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                // Dismissal goes through the view after the base commonCall handling.
                mView.dismissRequestDialog();
            }
        });
    }

    public void getProductData(long industryId, String keywords) {
        int hashcode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(hashcode);
        HashMap<String, Object> map = new HashMap<>();
        // Here the city id comes from the current user info's city_id, while the other three
        // methods call getCurrentCityId.
        map.put("cityId", UserInfoPreference.getInstance().getCurrentUserInfo().getCity_id());
        map.put("industryId", industryId);
        map.put("keywords", keywords);
        map.put("pageNum", 1);
        map.put("pageSize", 40);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchProductData(map), mView.getLifecycleDestroy(), new NetSubscriber<SearchProductVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<SearchProductVo> rawData) {
                mView.getProductDataSuccess(rawData.getData());
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });
    }

    /**
     * Same flow as getStoreData, except that the reply is a list of SearchCouponVo rather than a
     * single object.
     */
    public void getCouponData(long industryId, String keywords) {
        int hashcode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(hashcode);
        HashMap<String, Object> map = new HashMap<>();
        map.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        map.put("industryId", industryId);
        map.put("keywords", keywords);
        map.put("pageNum", 1);
        map.put("pageSize", 40);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchCouponData(map), mView.getLifecycleDestroy(), new NetSubscriber<List<SearchCouponVo>>(requestDialog) {
            @Override
            public void onNext(HttpResult<List<SearchCouponVo>> rawData) {
                mView.getCouponDataSuccess(rawData.getData());
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });
    }

    /**
     * Albums are keyed by category id rather than industry id, and the request sends no page
     * number or page size.
     */
    public void getAlbumData(long cateId, String keywords) {
        int hashcode = mView.hashCode();
        RequestDialogInterface requestDialog = mView.getRequestDialog();
        requestDialog.setTag(hashcode);
        HashMap<String, Object> map = new HashMap<>();
        // This endpoint uses the snake_case keys city_id and cate_id, unlike the camelCase keys of
        // the other three requests.
        map.put("city_id", UserInfoPreference.getInstance().getCurrentCityId());
        map.put("cate_id", cateId);
        map.put("keywords", keywords);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchAlbumData(map), mView.getLifecycleDestroy(), new NetSubscriber<SearchAlbumVo>(requestDialog) {
            @Override
            public void onNext(HttpResult<SearchAlbumVo> rawData) {
                mView.getAlbumDataSuccess(rawData.getData());
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mView.dismissRequestDialog();
            }
        });

    }
}
