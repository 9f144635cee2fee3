/*
 * Connects the search screen to its model. History reads, saves and clears go straight to the
 * model and return right away. Only the suggestion lookup is asynchronous: each server result is
 * handed back to the view together with the page it was requested for.
 */
package com.solletia.common.search.newsearch.presenter;

import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.model.HistorySearchModel;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.List;

public class HistorySearchPresenter implements HistorySearchContract.Presenter {

    private HistorySearchContract.View mView;
    private HistorySearchContract.Model mModel;

    public HistorySearchPresenter(BaseActivity context, HistorySearchContract.View view) {
        this.mView = view;
        this.mModel = new HistorySearchModel(context);
    }

    @Override
    public void getAllStoreName(String name, int page) {
        // The requested page is captured and passed back with the result so the view can tell a
        // first page, which replaces the list, from a later page, which is appended.
        mModel.getAllStoreName(name, page, new NetSubscriber<List<AssociateVo>>() {
            @Override
            public void onNext(HttpResult<List<AssociateVo>> result) {
                mView.notifyHintList(result,page);
            }
        });
    }

    @Override
    public void getHistyWords() {
        mView.nitifyHistoryWords(mModel.getHistyWords());
    }

    @Override
    public void saveSearchWord(String word) {
        mModel.saveHistoryWords(word);
    }

    @Override
    public void clearHistoryKeyWords() {
        mModel.clearHistoryKeyWords();
    }
}
