/*
 * Requests one page of special topics with pageNum and the helper's page size, and routes the
 * result to ZTListView. Each request goes through AbRxJavaUtils, tied to the activity's destroy
 * lifecycle and its request dialog. onNext chooses between replacing and appending by comparing
 * pageNum with the helper's initial page number. Errors go to onQuestError, and the common
 * callback goes to onCommonCall.
 */
package com.solletia.bbs.zt;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.zt.vo.SpecialTopicListVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.widgets.pullrefresh.PullRefreshHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZTListPresenter {

    /**
     * Both fields point to the same activity: mContext supplies lifecycle binding and the dialog,
     * and mView receives results through the interface.
     */
    private ZTListActivity mContext;
    private ZTListView mView;

    public ZTListPresenter(ZTListActivity mContext) {
        this.mContext = mContext;
        this.mView = mContext;
    }

    /**
     * The subscriber captures pageNum, so a reply is classified by the page that was requested,
     * not by any later helper state. Any page equal to the initial number counts as a refresh and
     * replaces the list.
     */
    public void questTZList(final int pageNum, final PullRefreshHelper mPullRefreshHelper){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",mPullRefreshHelper.getPageSize());
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getZTListData(params).doOnSubscribe(mContext),
                mContext.bindToLifecycleDestroy(),new NetSubscriber<SpecialTopicListVo>(mContext.getRequestDialog()) {
                    @Override
                    public void onNext(HttpResult<SpecialTopicListVo> response) {
                        // A null response, or a missing or empty list, hands the first page an empty
                        // list; on later pages it returns without calling the view, so the adapter keeps its current rows.
                        if (response == null || response.getData() == null
                                || response.getData().getLists() == null || response.getData().getLists().size() <=0) {
                            if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                                mView.notifyZTList(new ArrayList<>(), true);
                            }
                            return;
                        }
                        //第一次去请求数据
                        if (pageNum == mPullRefreshHelper.getInitPageNum()) {
                            mView.notifyZTList(response.getData().getLists(), true);
                        } else {
                            mView.notifyZTList(response.getData().getLists(), false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onQuestError(e);
                    }

                    @Override
                    public void commonCall(Throwable throwable) {
                        super.commonCall(throwable);
                        mView.onCommonCall(throwable);
                    }
                });
    }

}
