/*
 * Loads one page of Q&A home data and routes it to an AskListContract.View. questAskHomeData
 * builds the request map, subscribes to ApiManager's getAskHomeData tied to the activity's destroy
 * lifecycle, and dispatches the result: page 1 fills the activity info, banner, filter tabs, mute
 * state and topic list (flag true), while later pages only pass topics with the flag false. Errors
 * go to onQuestErr, and commonCall notifies onCommonCall and dismisses the loading dialog.
 */
package com.solletia.bbs.ask;

import android.text.TextUtils;

import com.solletia.bbs.api.ApiManager;
import com.solletia.bbs.ask.askList.contract.AskListContract;
import com.solletia.bbs.ask.vo.AskHomeVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

/**
 * <p>
 * 问答首页 Presenter
 * </p>
 */
public class AskHomePresenter implements AskListContract.Presenter {

    private BaseActivity mContext;
    private AskListContract.View mView;

    public AskHomePresenter(BaseActivity context, AskListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void questAskHomeData(String activity_id, String forum_id, String sortBy, int pageIndex, boolean isShow) {
        // The dialog is shown only on request, but commonCall calls dissLoadingDialog regardless
        // of isShow.
        if (isShow) {
            mView.showLoadingDialog();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only pageIndex 1 triggers the full layout in onNext; pageSize is fixed at 20, and sortBy
        // is always put in the map, even when it is null.
        map.put("pageNum", pageIndex);
        map.put("pageSize", 20);
        map.put("sortBy", sortBy);
        // Null or empty ids are left out of the map rather than sent as empty values.
        if (!TextUtils.isEmpty(forum_id)) {
            map.put("forum_id", forum_id);
        }
        if (!TextUtils.isEmpty(activity_id)) {
            map.put("activity_id", activity_id);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAskHomeData(map), mContext.bindToLifecycleDestroy(), new NetSubscriber<AskHomeVo>() {
            @Override
            public void onNext(HttpResult<AskHomeVo> askHomeVoHttpResult) {
                // A null result or null data is ignored, so onNext calls no view method in that
                // case.
                if (askHomeVoHttpResult != null && askHomeVoHttpResult.getData() != null) {
                    if (pageIndex == 1) {
                        mView.layoutActivityInfo(askHomeVoHttpResult.getData().getActivity());
                        mView.layoutBanner(askHomeVoHttpResult.getData().getBanner_ext());
                        mView.notifyFilterList(askHomeVoHttpResult.getData().getForums(), askHomeVoHttpResult.getData().getNav());
                        mView.onUserBlack(askHomeVoHttpResult.getData().getBlack());
                        mView.notifyTopicList(askHomeVoHttpResult.getData().getTopic_lists(), true);
                    } else {
                        mView.notifyTopicList(askHomeVoHttpResult.getData().getTopic_lists(), false);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mView.onQuestErr(t);
            }

            @Override
            public void commonCall(Throwable t) {
                super.commonCall(t);
                mView.onCommonCall(t);
                mView.dissLoadingDialog();
            }
        });
    }
}
