/*
 * Fetches the detail of a single voucher and a paged voucher list, and passes each result to a
 * point-coupon view. The detail request drives the view's dialog itself, through onStart and
 * onNext. The list request reports completion through an IRefreshHelper. The class does not extend
 * CommonPresenter and declares no fields.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.IRefreshHelper;
import com.solletia.mine.model.MyPointCouponVo;
import com.solletia.mine.model.PointCouponDetailVo;
import com.solletia.mine.ui.view.IPointCouponDetailView;
import com.solletia.mine.ui.view.IPointCouponListView;

import java.util.HashMap;

public class VoucherPresenter {

    public void getVoucherDetail(long userVoucherId, final IPointCouponDetailView pointCouponDetailView) {
        final int hashCode = pointCouponDetailView.hashCode();
        pointCouponDetailView.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userVoucherId", userVoucherId);
        // The NetSubscriber here is built from the hash code rather than from a dialog. The dialog
        // is shown in onStart and dismissed in onNext before the success callback runs. onError
        // calls only super.onError and then the failure callback.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVoucherDetail(hashMap), pointCouponDetailView.getLifecycleDestroy(),
                new NetSubscriber<PointCouponDetailVo>(hashCode) {
            @Override
            public void onStart() {
                super.onStart();
                pointCouponDetailView.showRequestDialog();
            }

            @Override
            public void onNext(HttpResult<PointCouponDetailVo> httpResult) {
                pointCouponDetailView.dismissRequestDialog();
                pointCouponDetailView.onGetPointCouponDetailSuccess(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pointCouponDetailView.onGetPointCouponDetailFailure(e);
            }
        });
    }

    /**
     * Returns without sending a request if the helper or the view is null. On a pull refresh, the
     * page number is reset before pageNum is read, so the reset value is what gets sent. Otherwise
     * the helper's current page is sent unchanged. pageSize also comes from the helper.
     */
    public void getVoucherList(final boolean isRefreshByPull, final IRefreshHelper refreshHelper,
                                    final IPointCouponListView pointCouponListView) {
        if (refreshHelper == null || pointCouponListView == null) return;
        if (isRefreshByPull) {
            refreshHelper.resetPageNum();
        }
        final int hashCode = pointCouponListView.hashCode();
        pointCouponListView.getRequestDialog().setTag(hashCode);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNum", refreshHelper.getCurrentPageNum());
        hashMap.put("pageSize", refreshHelper.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getVoucherList(hashMap), pointCouponListView.getLifecycleDestroy(),
                new NetSubscriber<MyPointCouponVo>() {

            @Override
            public void onNext(HttpResult<MyPointCouponVo> myPointCouponVoHttpResult) {
                // The helper is finished with true before the success callback, and with false in
                // onError after super.onError, so the list is settled on both paths.
                refreshHelper.finishRefreshOrLoadMore(true);
                pointCouponListView.onGetPointCouponListSuccess(myPointCouponVoHttpResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshHelper.finishRefreshOrLoadMore(false);
                pointCouponListView.onGetPointCouponListFailure(e);
            }
        });
    }
}
