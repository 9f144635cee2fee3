/*
 * Loads coupon-list data for three kinds of screens: the tab title screen, the industry screen and
 * a paged sub-list. Each constructor stores exactly one view and sets isTab, and isTab decides
 * which view the scene request reports to. getTagInfo and getCouponUseRule report only to the
 * industry view. The paged list reports only to the sub-list view. So each method needs the
 * instance built with the matching constructor.
 */
package com.solletia.mall.coupon.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.coupon.view.ICouponIndustryView;
import com.solletia.mall.coupon.view.ICouponListView;
import com.solletia.mall.coupon.view.ICouponSubListView;
import com.solletia.mall.coupon.vo.CouponUseRuleVo;
import com.solletia.mall.coupon.vo.SceneVo;
import com.solletia.mall.coupon.vo.TabInfoVo;
import com.solletia.mall.store.vo.SearchVo;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.HashMap;

public class CouponListPresenter {

    /**
     * Only the field for the view passed to the constructor is set. The other two stay null.
     */
    ICouponListView titleView;
    ICouponIndustryView mICouponIndustryView;
    ICouponSubListView mSubListView;
    /**
     * True only for the ICouponListView constructor. It picks the lifecycle and the callbacks in
     * getSceneIndustry.
     */
    private boolean isTab;


    public CouponListPresenter(ICouponListView iCouponListView) {
        this.titleView = iCouponListView;
        isTab = true;
    }

    public CouponListPresenter(ICouponSubListView iCouponListView) {
        this.mSubListView = iCouponListView;
        isTab = false;
    }

    public CouponListPresenter(ICouponIndustryView iCouponIndustryView) {
        this.mICouponIndustryView = iCouponIndustryView;
        isTab = false;
    }

    public void getTagInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // The tab request is sent with the user's current city id under the key "city-id".
        params.put("city-id", UserInfoPreference.getInstance().getCurrentCityId());
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().getApi().getTabInfo(params), mICouponIndustryView.getLifecycleDestroy(), new NetSubscriber<TabInfoVo>() {
            @Override
            public void onNext(HttpResult<TabInfoVo> tabInfoVo) {
                // The callback only checks that the wrapper is non-null. The data inside it may
                // still be null when it reaches the view.
                if (tabInfoVo != null)
                    mICouponIndustryView.getHBQLinkSuccess(tabInfoVo.getData());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mICouponIndustryView.getHBQLinkFailure();
            }
        });

    }

    public void getCouponUseRule() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCouponUseRule(), mICouponIndustryView.getLifecycleDestroy(), new NetSubscriber<CouponUseRuleVo>() {
            @Override
            public void onNext(HttpResult<CouponUseRuleVo> tabInfoVo) {
                // Both a null wrapper and an error give the view null, so the view handles "no
                // rule" in a single path.
                if (tabInfoVo != null) {
                    mICouponIndustryView.showCouponRule(tabInfoVo.getData());
                } else {
                    mICouponIndustryView.showCouponRule(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mICouponIndustryView.showCouponRule(null);
            }
        });

    }

    public void getIndustryCoupon() {
        getSceneIndustry();
    }

    private void getSceneIndustry() {
        // The request is tied to the lifecycle of whichever view this instance serves.
        LifecycleTransformer transformer = isTab ? titleView.getLifecycleDestroy() : mICouponIndustryView.getLifecycleDestroy();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getIndustryCoupon(), transformer, new NetSubscriber<SceneVo>() {
            @Override
            public void onNext(HttpResult<SceneVo> sceneActVoList) {
                SceneVo sceneActVoList1 = sceneActVoList.getData();
                // A null data payload is ignored silently, and neither view is notified from
                // onNext.
                if (sceneActVoList1 != null) {
                    if (isTab) {
                        titleView.onGetCouponTitleSuccess(sceneActVoList1);
                    } else {
                        mICouponIndustryView.success(sceneActVoList1);

                    }
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // Only the tab view hears about completion: it is posted event 802 and then
                // receives the common callback. The industry view gets no completion callback.
                if (isTab) {
                    titleView.post(802);
                    titleView.onCommonCall(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go to the industry view only. The tab view learns of an error through
                // commonCall.
                if (!isTab) {
                    mICouponIndustryView.falure(e);
                }
            }
        });


    }

    public void dogetList(final int pageIndex, final String industryName, boolean isLoading, String id) {

        doList(pageIndex, industryName, isLoading, id);
    }

    /**
     * Requests page pageIndex of 20 coupons for the given industry name and scene id. When
     * isLoading is true, the request dialog is attached with doOnSubscribe and also handed to the
     * subscriber. When it is false, neither gets the dialog.
     */
    private void doList(final int pageIndex, final String industryName, final boolean isLoading, String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryName", industryName);
        params.put("pageNum", pageIndex);
        params.put("pageSize", 20);
        params.put("scene", id);
        RequestDialogInterface requestDialog =  mSubListView.getRequestDialog();
        AbRxJavaUtils.toSubscribe(isLoading ? ApiManager.getInstance().getFragmentCouponList(params)
                .doOnSubscribe(requestDialog) : ApiManager.getInstance().getFragmentCouponList(params), mSubListView.getLifecycleDestroy(), new NetSubscriber<PageVo<SearchVo.CouponList>>(isLoading ? requestDialog : null) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mSubListView.onGetCouponListFailure(e);
            }

            @Override
            public void onNext(HttpResult<PageVo<SearchVo.CouponList>> couponListPageVo) {
                // A page whose list is null is dropped without a success callback. The data itself
                // is not checked for null before getList is called.
                if (couponListPageVo.getData().getList() != null) {
                    mSubListView.onGetCouponListSuccess(pageIndex, couponListPageVo.getData());
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                // The sub-list view is posted event 802 before its common callback, on success and
                // on failure alike.
                mSubListView.post(802);
                mSubListView.onGetCouponListCommonCall(e);

            }
        });
    }


}
