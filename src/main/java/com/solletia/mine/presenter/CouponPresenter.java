/*
 * Sends the two coupon requests, a paged list and a single detail, and passes each outcome back to
 * the caller's view. Both methods tag the view's request dialog with the view's hash code, build a
 * parameter map and subscribe through AbRxJavaUtils with the view's destroy lifecycle. The list
 * request reports completion to the refresh helper. The detail request instead gives the dialog to
 * both doOnSubscribe and its subscriber.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mine.model.UserCouponVo;
import com.solletia.mine.ui.view.ICouponView;
import com.solletia.mine.ui.view.IUserCouponDetailView;

import java.util.HashMap;
import java.util.Map;

public class CouponPresenter {

    /**
     * Returns without a request or any callback when the helper or view is null. On refresh the
     * page number is reset before it is read into the map, so a refresh always asks for the
     * helper's first page; on load-more the helper's current page is sent unchanged.
     */
    public void getUserCouponList(boolean isRefresh, final IRefreshHelper refreshHelper, int userCouponStatus, final ICouponView view) {
        if (refreshHelper == null || view == null) return;
        if (isRefresh) refreshHelper.resetPageNum();
        // The view's hash code serves as the dialog tag, so requests from one view instance share
        // a tag.
        int tag = view.hashCode();
        view.getRequestDialog().setTag(tag);
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", refreshHelper.getCurrentPageNum());
        map.put("pageSize", refreshHelper.getPageSize());
        map.put("userCouponStatus", userCouponStatus);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserCouponList(map), view.getLifecycleDestroy(),
                new NetSubscriber<PageVo<UserCouponVo>>() {
                    @Override
                    public void onNext(HttpResult<PageVo<UserCouponVo>> result) {
                        // The helper learns of success before the view receives the page data.
                        refreshHelper.finishRefreshOrLoadMore(true);
                        view.onGetCouponListSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first, then the helper is told of failure, then
                        // the view gets the throwable.
                        super.onError(e);
                        refreshHelper.finishRefreshOrLoadMore(false);
                        view.onGetCouponListFailure(e);
                    }
                });
    }

    /**
     * Unlike the list method there is no null check, so a null view throws at hashCode before any
     * request is built.
     */
    public void getUserCouponDetail(long userCouponId, final IUserCouponDetailView view) {
        int tag = view.hashCode();
        RequestDialogInterface requestDialog = view.getRequestDialog();
        requestDialog.setTag(tag);
        Map<String, Object> map = new HashMap<>();
        map.put("userCouponId", userCouponId);
        // The same dialog object goes to doOnSubscribe and to the NetSubscriber constructor, which
        // the list method does not do.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserCouponDetail(map).doOnSubscribe(requestDialog), view.getLifecycleDestroy(),
                new NetSubscriber<UserCouponVo>(requestDialog) {
                    @Override
                    public void onNext(HttpResult<UserCouponVo> result) {
                        view.onGetCouponDetailSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.onGetCouponDetailFailure(e);
                    }
                });
    }
}
