/*
 * Sends the section-list, section-info and unread-message requests through ApiManager and routes
 * each result back to the view that asked. Every method gets its query map from the view, tags the
 * request dialog with the view's hashCode, and subscribes bound to the view's destroy lifecycle.
 * Success passes the response data and tag to the view's onDataSuccess method, and failure calls
 * onDataError with a method code after the base error handling.
 */
package com.solletia.bbs.fragment.home;

import com.solletia.bbs.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class NewBBSPresenter {


    public void getNewBBSList(int pageNum, int pageSize, INewBBS.BBSList bbsList) {
        HashMap<String, Object> params = bbsList.getParams5(bbsList.hashCode());
        // A null map from the view cancels the request without any callback.
        if (params == null) {
            return;
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The subscriber's tag is read back from the dialog set here, so this must run before the
        // subscriber is built.
        bbsList.getRequestDialog().setTag(bbsList.hashCode());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewBBSList(params),
                bbsList.getLifecycleDestroy(), new NetSubscriber<NewBBSListVo>(bbsList.getRequestDialog()
                        .getTag()) {
                    @Override
                    public void onNext(HttpResult<NewBBSListVo> result) {
                        bbsList.onDataSuccess5(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Method code 1 marks a list failure.
                        bbsList.onDataError(1, t, getTag());
                    }
                });
    }


    public void getNewBBS(INewBBS.NewBBS newBBS) {
        int tag = newBBS.hashCode();
        // Here the dialog is tagged before the params check, so it is tagged even when no request
        // is sent.
        newBBS.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = newBBS.getParams6(newBBS.hashCode());
        if (params == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNewBBSInfo(params),
                newBBS.getLifecycleDestroy(), new NetSubscriber<NewBBSVo>(tag) {
                    @Override
                    public void onNext(HttpResult<NewBBSVo> result) {
                        newBBS.onDataSuccess6(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        newBBS.onDataError(2, t, getTag());
                    }
                });
    }

    /**
     * 社区是否有信息未阅读
     */
    public void getUnReadMessage(INewBBS.UnReadMessage unReadMessage) {
        int tag = unReadMessage.hashCode();
        unReadMessage.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = unReadMessage.getParams7(unReadMessage.hashCode());
        if (params == null) {
            return;
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUnReadMessage(params),
                unReadMessage.getLifecycleDestroy(), new NetSubscriber<UnReadMessageVo>(tag) {
                    @Override
                    public void onNext(HttpResult<UnReadMessageVo> result) {
                        unReadMessage.onDataSuccess7(result.getData(), getTag());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Method code 2, the same value getNewBBS passes.
                        unReadMessage.onDataError(2, t, getTag());
                    }
                });
    }
}
