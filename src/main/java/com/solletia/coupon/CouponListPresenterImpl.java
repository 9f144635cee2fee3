/*
 * Runs the coupon request for either the industry-title screen or one industry's coupon page,
 * chosen by which constructor built it. Each call builds the query map and subscribes through
 * AbRxJavaUtils, tied to the activity's destroy lifecycle. It then routes the outcome: titles go
 * to CouponListView, coupon rows go to CouponSubListView. isTitle is fixed at construction, and
 * every branch checks it, so the view field that was left unset is never read.
 */
package com.solletia.coupon;

import com.solletia.mall.api.ApiManager;
import com.solletia.mall.store.vo.SearchVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.page.PageVo;

import java.util.HashMap;
import java.util.Map;

public class CouponListPresenterImpl implements CouponListPresenter {
    CouponListView titleView;
    CouponSubListView mSubListView;
    BaseActivity mContext;
    /**
     * True when the title constructor is used; it picks the dialog source and the callbacks in
     * every branch below.
     */
    private boolean isTitle;

    public CouponListPresenterImpl(BaseActivity context, CouponListView titleView) {
        this.titleView = titleView;
        this.mContext = context;
        isTitle = true;
    }

    public CouponListPresenterImpl(BaseActivity context, CouponSubListView subListView) {
        mSubListView = subListView;
        this.mContext = context;
        isTitle = false;
    }

    @Override
    public void dogetList(int pageNum, String industryName, boolean showDlg) {
        doList(pageNum, industryName, showDlg);
    }

    /**
     * 请求接口
     *
     * @param pageNum
     * @param industryName
     * @param showDlg
     */
    private void doList(final int pageNum, String industryName, boolean showDlg) {
        final Map<String, Object> fieldMap = new HashMap<>();
        fieldMap.put("industryName", industryName);
        fieldMap.put("pageNum", pageNum);
        // The page size is fixed at 20, and pageNum selects which page to fetch.
        fieldMap.put("pageSize", 20);
        RequestDialogInterface requestDialogInterface;
        // The dialog comes from whichever view this presenter serves.
        if (isTitle) {
            requestDialogInterface = titleView.getRequestDialog();
        } else {
            requestDialogInterface = mSubListView.getRequestDialog();
        }

        // When showDlg is true, the dialog is hooked to the subscription and also passed to
        // NetSubscriber. When it is false, the subscriber gets null, so refresh and load-more from
        // a coupon page run without a dialog.
        AbRxJavaUtils.toSubscribe(
                showDlg ? ApiManager.getInstance().getFragmentCouponList(fieldMap).doOnSubscribe(requestDialogInterface) :
                        ApiManager.getInstance().getFragmentCouponList(fieldMap),
                mContext.getLifecycleDestroy(),
                new NetSubscriber<PageVo<SearchVo.CouponList>>(showDlg ? requestDialogInterface : null) {
                    @Override
                    public void onError(Throwable e) {
                        // onError reports only to a coupon page; the title screen learns of
                        // failures through commonCall.
                        super.onError(e);
                        if (!isTitle) {
                            mSubListView.onGetCouponListFailure(e);
                        }
                    }

                    @Override
                    public void onNext(HttpResult<PageVo<SearchVo.CouponList>> pageVoHttpResult) {
                        // An empty title list gives no view callback, so the previous titles
                        // stay.
                        if (isTitle) {
                            //标题数据
                            if (AbPreconditions.checkNotEmptyList(pageVoHttpResult.getData().getIndustryNameList())) {
                                titleView.onGetCouponTitleSuccess(pageVoHttpResult.getData().getIndustryNameList());
                            }
                        } else {
                            //列表数据
                            if (pageVoHttpResult.getData().getList() != null) {
                                mSubListView.onGetCouponListSuccess(pageNum, pageVoHttpResult.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable t) {
                        // commonCall reaches both kinds of view: onCommonCall on the title screen
                        // and onGetCouponListCommonCall on a coupon page.
                        super.commonCall(t);
                        if (!isTitle) {
                            mSubListView.onGetCouponListCommonCall(t);
                        } else {
                            titleView.onCommonCall(t);
                        }
                    }
                }
        );
    }
}
