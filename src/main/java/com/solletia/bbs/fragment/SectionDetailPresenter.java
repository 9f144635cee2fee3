/*
 * Requests one page of a forum section's posts and passes the outcome to the owning activity,
 * which is both the lifecycle source and the view. getList builds the query map, may show a
 * loading dialog, and subscribes through a helper bound to the activity's lifecycle. Results go to
 * showList with their page number, and failures go to fail.
 */
package com.solletia.bbs.fragment;

import com.solletia.bbs.fragment.sectiondetail.SectionDetailView;
import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.fragment.sectiondetail.SectionDetailResult;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

public class SectionDetailPresenter {

    private BBSSectionDetailActivity mContext;
    private SectionDetailView mView;

    public SectionDetailPresenter(BBSSectionDetailActivity context) {
        this.mContext = context;
        // The activity must implement SectionDetailView, so the same object is kept in both
        // fields.
        this.mView=context;
    }

    /**
     * 帖子列表
     * @param pageNum           分页参数，随结果一起回传给视图
     */
    public void getList(String forum_id, String activity_id, String sortBy, String fcate_id,final int pageNum,boolean showLoading) {
        // Only the dialog depends on showLoading; the request is sent either way.
        if (showLoading)
            mView.showDialog();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("forum_id", forum_id);
        params.put("activity_id", activity_id);
        params.put("sortBy", sortBy);
        params.put("fcate_id", fcate_id);
        params.put("pageNum", pageNum);

        // The subscription is tied to the activity's lifecycle, and the activity's request dialog
        // is handed to the subscriber.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSectionDetail(params), mContext.bindToLifecycle(), new NetSubscriber<SectionDetailResult>(mContext.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<SectionDetailResult> result) {
                // The page number is sent back with the result so the view knows which page it
                // holds.
                mView.showList(result, pageNum);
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
                mView.dimissDialog();
            }
        });
    }

}
