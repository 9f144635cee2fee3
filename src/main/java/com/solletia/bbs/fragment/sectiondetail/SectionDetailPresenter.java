/*
 * Fetches one page of a forum section's posts and passes the outcome to the section detail
 * activity. The constructor stores that activity twice: once for lifecycle binding and the request
 * dialog, and once as the SectionDetailView that receives results, so the activity must implement
 * that view. Success goes to showList, and failures go to fail.
 */
package com.solletia.bbs.fragment.sectiondetail;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.fragment.BBSSectionDetailActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class SectionDetailPresenter {
    private BBSSectionDetailActivity mContext;
    private SectionDetailView mView;

    public SectionDetailPresenter(BBSSectionDetailActivity context) {
        mContext = context;
        mView = context;
    }

    public void getList(String forum_id, String fate_id, String sortBy, String fcateId, final int page, boolean isProgress) {
        if (isProgress) {
            mView.showDialog();
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("forum_id", forum_id);
        map.put("activity_id", fate_id);
        map.put("sortBy", sortBy);
        map.put("fcate_id", fcateId);
        // The fate_id argument is sent under the key activity_id. The page number is sent as
        // pageNum and is also passed back to showList, so the view knows which page the result
        // holds.
        map.put("pageNum", page);
        AbRxJavaUtils.<HttpResult<SectionDetailResult>>toSubscribe(ApiManager.getInstance().getSectionDetail(map), mContext.bindToLifecycle(), new NetSubscriber<SectionDetailResult>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<SectionDetailResult> result) {
                mView.showList(result, page);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.fail(e);
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                mView.fail(e);
                // The dialog is dismissed here even when isProgress was false and showDialog was
                // never called.
                mView.dimissDialog();
            }
        });
    }
}
