/*
 * Turns list and like requests from the screen into model calls and translates each NetSubscriber
 * callback into View calls. The model is built from the same activity the presenter holds, whose
 * mRequestDialog is handed to the list subscriber.
 */
package com.solletia.bbs.dynamic.presenter;

import com.solletia.bbs.dynamic.contract.DynamicListContract;
import com.solletia.bbs.dynamic.model.DynamicListModel;
import com.solletia.bbs.dynamic.vo.DynamicListResult;
import com.solletia.bbs.topic.vo.PostResultVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

public class DynamicListPresenter implements DynamicListContract.Presenter {
    private BaseActivity mBaseActivity;
    private DynamicListContract.View mView;
    private DynamicListContract.Model mModel;
    public DynamicListPresenter(BaseActivity activity, DynamicListContract.View view){
        mBaseActivity=activity;
        mView=view;
        mModel=new DynamicListModel(activity);
    }

    @Override
    public void getDynamicList(String storeId, int pageNum, boolean isShow) {
        mModel.getDynamicList(storeId, pageNum, isShow, new NetSubscriber<DynamicListResult>(mBaseActivity.mRequestDialog) {
            @Override
            public void onNext(HttpResult<DynamicListResult> httpResult) {
                // The requested pageNum, captured from the call, travels back with the result; the
                // error and completion paths below pass 0 instead.
                mView.setDataSuccess(pageNum, httpResult);
            }

            @Override
            public void onError(Throwable value) {
                // The base handling runs before the view is told.
                super.onError(value);
                mView.setDataError(0, value);
            }

            @Override
            public void commonCall(Throwable value) {
                super.commonCall(value);
                mView.dismissDialog();
                mView.setDataCommonCall(0, value);
            }
        });
    }

    @Override
    public void supportTopicQuest(String topId, int type,int position) {
        // This subscriber is built without the request dialog, unlike the list load.
        mModel.supportTopicQuest(topId, type, new NetSubscriber<PostResultVo>() {
            @Override
            public void onNext(HttpResult<PostResultVo> httpResult) {
                // A null result or null data leaves the view untouched; otherwise type 0 reports
                // false and any other type true, e.g. type 1 gives onSupportItemSuccesss(true,
                // position).
                if(httpResult!=null&& httpResult.getData()!=null){
                    if(type==0){
                        mView.onSupportItemSuccesss(false,position);
                    }else {
                        mView.onSupportItemSuccesss(true,position);
                    }
                }
            }
        });
    }
}
