/*
 * Connects the strategy list views to StrategyListModelImpl by sending the caller's parameters
 * through the model and passing the result or error back to a view. Each instance serves one view:
 * the StrategyListView constructor backs getStrategyListTop and the StrategyListFragmentView
 * constructor backs getStrategyList, since each method calls only its own view field. On success
 * the view gets loadData, on failure onError, and onComplete follows in both cases.
 */
package com.solletia.bbs.strategy.list.presenter.impl;

import com.solletia.bbs.strategy.list.model.impl.StrategyListModelImpl;
import com.solletia.bbs.strategy.list.presenter.StrategyListPresenter;
import com.solletia.bbs.strategy.list.ui.view.StrategyListFragmentView;
import com.solletia.bbs.strategy.list.ui.view.StrategyListView;
import com.solletia.bbs.strategy.list.vo.StrategListBean;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

public class StrategyListPresenterImpl implements StrategyListPresenter {
    private BaseActivity mBaseActivity;
    /**
     * Set only by the StrategyListView constructor; mListFragmentView stays null on that instance,
     * and the reverse holds for the other constructor.
     */
    private StrategyListView mStrategyListView;
    private StrategyListFragmentView mListFragmentView;
    private StrategyListModelImpl mModel;


    public StrategyListPresenterImpl(BaseActivity baseActivity,  StrategyListFragmentView listFragmentView) {
        mBaseActivity = baseActivity;
        mListFragmentView = listFragmentView;
        mModel = new StrategyListModelImpl(baseActivity);
    }

    public StrategyListPresenterImpl(BaseActivity baseActivity, StrategyListView strategyListView) {
        mBaseActivity = baseActivity;
        mStrategyListView = strategyListView;
        mModel = new StrategyListModelImpl(baseActivity);
    }

    @Override
    public void getStrategyListTop(HashMap<String, Object> map,boolean isShowLoading) {
        // This class never dismisses the dialog itself; afterwards it only calls the view's
        // onComplete or onError.
        if(isShowLoading){
            mStrategyListView.showDialog();
        }
        mModel.getStrategyListTop(map, new NetSubscriber<StrategListBean>() {

            @Override
            public void onNext(HttpResult<StrategListBean> t) {
                mStrategyListView.loadData(t.getData());
                mStrategyListView.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so NetSubscriber's own handling happens before the
                // view is told.
                super.onError(e);
                mStrategyListView.onError(e);
                mStrategyListView.onComplete();
            }

            @Override
            public void commonCall(Throwable throwable) {
                super.commonCall(throwable);
                mStrategyListView.onError(throwable);
                mStrategyListView.onComplete();
            }

        });
    }

    @Override
    public void getStrategyList(int pageNum, HashMap<String, Object> map) {
        mModel.getStrategyList(map, new NetSubscriber<StrategListBean>() {

            @Override
            public void onNext(HttpResult<StrategListBean> t) {
                // pageNum is not added to the request here; it only travels back with the result,
                // so the view knows which page the data belongs to.
                mListFragmentView.loadData(pageNum,t.getData());
                mListFragmentView.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mListFragmentView.onError(e);
                mListFragmentView.onComplete();
            }

            @Override
            public void commonCall(Throwable throwable) {
                // commonCall also receives a Throwable and is reported to the view exactly like
                // onError.
                super.commonCall(throwable);
                mListFragmentView.onError(throwable);
                mListFragmentView.onComplete();
            }

        });
    }
}
