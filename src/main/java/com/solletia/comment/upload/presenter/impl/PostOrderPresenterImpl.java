/*
 * Presenter for the post-order screen. Each request shows the view's dialog, passes the parameters
 * to a PostOrderModelImpl built from the activity, and routes results to IPostOrderView. Success
 * goes to a per-request callback, errors to setDataError, and commonCall dismisses the dialog and
 * notifies the view. An integer code names the request in the shared callbacks: 0 for post, 1 for
 * update, 2 for detail.
 */
package com.solletia.comment.upload.presenter.impl;

import com.solletia.comment.upload.model.ConsumerVoucherVo;
import com.solletia.comment.upload.model.IPostOrderModel;
import com.solletia.comment.upload.model.impl.PostOrderModelImpl;
import com.solletia.comment.upload.presenter.IPostOrderPresenter;
import com.solletia.comment.upload.ui.view.IPostOrderView;
import com.solletia.comment.upload.vo.PostOrderVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

/**
 * <PRE>
 * 获取post入口数据给公共页面的Presenter层
 * </PRE>
 *
 */

public class PostOrderPresenterImpl implements IPostOrderPresenter {
    /**
     * Always a PostOrderModelImpl created in the constructor, so all requests share the activity's
     * lifecycle binding.
     */
    private IPostOrderModel mIPostOrderModel;
    private IPostOrderView mIPostOrderView;
    
    public PostOrderPresenterImpl(BaseActivity activity, IPostOrderView iPostOrderView) {
        this.mIPostOrderView = iPostOrderView;
        mIPostOrderModel = new PostOrderModelImpl(activity);
    }
    
    @Override
    public void postOrder(HashMap<String, Object> params) {
        // This dialog is dismissed only in this request's commonCall override.
        mIPostOrderView.showDialog();
        mIPostOrderModel.postOrder(params, new NetSubscriber<PostOrderVo>() {
            @Override
            public void onNext(HttpResult<PostOrderVo> result) {
                // Code 0 marks a post result; only this request reports through setDataSuccess.
                mIPostOrderView.setDataSuccess(0, result.getData());
            }
    
            @Override
            public void onError(Throwable e) {
                // Base error handling runs before the view is told, with the same code 0.
                super.onError(e);
                mIPostOrderView.setDataError(0, e);
            }
    
            @Override
            public void commonCall(Throwable throwable) {
                // Base handling first, then the dialog is dismissed before the view's common
                // callback sees the same throwable.
                super.commonCall(throwable);
                mIPostOrderView.dismissDialog();
                mIPostOrderView.setDataCommonCall(0, throwable);
            }
        });
    }
    
    @Override
    public void updateOrder(HashMap<String, Object> params) {
        mIPostOrderView.showDialog();
        mIPostOrderModel.updateOrder(params, new NetSubscriber<PostOrderVo>() {
            @Override
            public void onNext(HttpResult<PostOrderVo> result) {
                // Update success goes to updateResult with only the payload and no request code.
                mIPostOrderView.updateResult(result.getData());
            }
    
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mIPostOrderView.setDataError(1, e);
            }
    
            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mIPostOrderView.dismissDialog();
                mIPostOrderView.setDataCommonCall(1, throwable);
            }
        });
    }
    
    @Override
    public void getOrderDetail(HashMap<String, Object> params) {
        mIPostOrderView.showDialog();
        mIPostOrderModel.getOrderInfo(params, new NetSubscriber<ConsumerVoucherVo>() {
            @Override
            public void onNext(HttpResult<ConsumerVoucherVo> consumerVoucherVoHttpResult) {
                // The detail payload is a ConsumerVoucherVo, unlike the PostOrderVo of post and
                // update.
                mIPostOrderView.orderDetailResult(consumerVoucherVoHttpResult.getData());
            }
    
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Code 2 lets the view tell a failed detail load apart from a failed post or
                // update.
                mIPostOrderView.setDataError(2, e);
            }
    
            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mIPostOrderView.dismissDialog();
                mIPostOrderView.setDataCommonCall(2, throwable);
            }
        });
    }
}
