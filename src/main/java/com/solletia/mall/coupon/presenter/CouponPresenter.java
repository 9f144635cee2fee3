/*
 * Loads a page of the user's coupons, loads one coupon's details and removes a coupon, reporting
 * each result back to the view it was given. Each method tags the view's request dialog with the
 * view's hash code, builds a string-keyed parameter map and subscribes to the matching ApiManager
 * call through AbRxJavaUtils, using the view's destroy-lifecycle signal. The paging state lives in
 * the IRefreshHelper the caller passes in, so list loading needs no state here.
 */
package com.solletia.mall.coupon.presenter;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.coupon.view.ICouponView;
import com.solletia.mall.coupon.view.IUserCouponDetailView;
import com.solletia.mall.coupon.vo.UserCouponVo;

import java.util.HashMap;

public class CouponPresenter {
    /**
     * Returns without a request when either the helper or the view is null. The page number and
     * page size come from refreshHelper, so the caller decides between a first load and a
     * load-more.
     */
    public void getUserCouponList(boolean isRefresh, final IRefreshHelper refreshHelper, final int userCouponStatus,
            final ICouponView view){
        if (refreshHelper == null || view == null){
            return;
        }

        // A refresh sends the request for the first page again, while a load-more keeps whatever
        // page number the helper currently holds.
        if (isRefresh){
            refreshHelper.resetPageNum();
        }
        // The view's hash code is set as the dialog's tag, so requests from the same view share
        // one tag value.
        int tag = view.hashCode();
        view.getRequestDialog().setTag(tag);

        HashMap<String, Object> param = new HashMap<>();
        param.put("pageNum",refreshHelper.getCurrentPageNum());
        param.put("pageSize",refreshHelper.getPageSize());
        param.put("userCouponStatus",userCouponStatus);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserCouponList(param),
                view.getLifecycleDestroy(), new NetSubscriber<PageVo<UserCouponVo>>(){

            @Override
            public void onNext(HttpResult<PageVo<UserCouponVo>> pageVoHttpResult) {
                // The refresh or load-more animation is closed before the view gets the data, with
                // true on success and false in onError.
                refreshHelper.finishRefreshOrLoadMore(true);
                view.onGetCouponListSuccess(pageVoHttpResult);
            }

            @Override
            public void onError(Throwable t) {
                // The base NetSubscriber error handling runs before the refresh is closed and the
                // view is told about the failure.
                super.onError(t);
                refreshHelper.finishRefreshOrLoadMore(false);
                view.onGetCouponListFailure(t);
            }
        });
    }

    /**
     * Unlike the list call, this one hands the request dialog both to doOnSubscribe and to the
     * NetSubscriber. There is no null check, so view must not be null.
     */
    public void getUserCouponDetail(long userCouponId,final IUserCouponDetailView view){
        int tag = view.hashCode();
        RequestDialogInterface dialogInterface = view.getRequestDialog();
        dialogInterface.setTag(tag);
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCouponId",userCouponId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserCouponDetail(param)
                        .doOnSubscribe(dialogInterface),
                view.getLifecycleDestroy(), new NetSubscriber<UserCouponVo>(dialogInterface){

            @Override
            public void onNext(HttpResult<UserCouponVo> couponInfoVoHttpResult) {
                view.onGetCouponDetailSuccess(couponInfoVoHttpResult);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onGetCouponDetailFailure(t);
            }
        });
    }

    /**
     * The position is not sent to the server. It is handed back to deleteSuccess so the view knows
     * which row to remove.
     */
    public void deleteUserCouponUsing(long userCouponId,final int position,final ICouponView view){
        int tag = view.hashCode();
        RequestDialogInterface dialogInterface = view.getRequestDialog();
        dialogInterface.setTag(tag);
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCouponId",userCouponId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().deleteUserCouponUsing(param)
                        .doOnSubscribe(dialogInterface),
                view.getLifecycleDestroy(), new NetSubscriber<Object>(dialogInterface){

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                // The dialog is dismissed explicitly after both success and failure, after the
                // view has been notified.
                view.deleteSuccess(position);
                view.dismissRequestDialog();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.deleteFailure();
                view.dismissRequestDialog();
            }
        });
    }
}
