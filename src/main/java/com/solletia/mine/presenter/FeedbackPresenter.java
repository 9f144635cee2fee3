/*
 * Submits feedback text and a contact value, and shows and dismisses the request dialog itself
 * through the view. On success the dialog is dismissed first and the raw result then goes to the
 * view. On error the base subscriber runs first, then the view's failure callback.
 */
package com.solletia.mine.presenter;

import com.solletia.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mine.ui.view.IFeedbackView;

import java.util.HashMap;

public class FeedbackPresenter extends CommonPresenter {

    public void feedback(final CharSequence content, final CharSequence weixin, IFeedbackView.CommonFeedback feedback) {
        int tag = feedback.hashCode();
        feedback.getRequestDialog().setTag(tag);
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contact", weixin);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().feedback(params)
                , feedback.getLifecycleDestroy(), new NetSubscriber<Object>(tag) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        feedback.showRequestDialog();
                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        feedback.dismissRequestDialog();
                        feedback.onFeedbackSuccess(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        feedback.onFeedbackFailure(e);
                    }
                });
    }
}
