/*
 * Fetches pages of subjects through ApiManager and routes each non-null list to the view. Page 1
 * replaces the list and any other page is appended.
 */
package com.solletia.bbs.subject.list;

import android.content.Context;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.subject.vo.SubjectListVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;

import java.util.HashMap;

public class SubjectListPresenterIml implements SubjectListPresenter {
    SubjectListView mSubJectListView;
    JHBaseActivity mBaseActivity;

    /**
     * The context must be an activity that is both a JHBaseActivity and a SubjectListView, or a
     * cast here throws ClassCastException.
     */
    public SubjectListPresenterIml(Context context) {
        this.mBaseActivity = (JHBaseActivity) context;
        this.mSubJectListView = (SubjectListView) context;
    }

    @Override
    public void onLoadMore(int pageNum, int pageSize) {
        getSubjects(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(int pageNum, int pageSize, boolean isFirst) {
        getSubjects(pageNum, pageSize, isFirst);
    }

    private void getSubjects(final int pageNum, int pageSize, boolean isFirst) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // isFirst only adds doOnSubscribe with the activity; either way the call is bound to the
        // activity's destroy lifecycle and the subscriber gets its request dialog.
        AbRxJavaUtils.toSubscribe(isFirst ? ApiManager.getInstance().getSubjects(params).doOnSubscribe(mBaseActivity) : ApiManager.getInstance().getSubjects(params), mBaseActivity.bindToLifecycleDestroy(), new NetSubscriber<SubjectListVo>(mBaseActivity.getRequestDialog()) {

            @Override
            public void onNext(HttpResult<SubjectListVo> result) {
                // A null list calls neither view method. getData() is assumed non-null
                // here.
                if (result.getData().getLists() != null) {
                    // Routing depends on pageNum alone: page 1 replaces the list and any other
                    // page appends, whichever presenter method issued the request.
                    if(pageNum == 1)
                    mSubJectListView.updateView(result.getData().getLists());
                    else mSubJectListView.loadMoreView(result.getData().getLists());
                }
            }
        });
    }
}
