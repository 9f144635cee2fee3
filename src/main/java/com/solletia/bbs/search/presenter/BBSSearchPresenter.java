/*
 * Passes the search history between the model and the view. The presenter creates its own
 * BBSSearchModel, reads from it without waiting, and forwards the list to the view.
 */
package com.solletia.bbs.search.presenter;

import com.solletia.bbs.search.contract.BBSSearchContract;
import com.solletia.bbs.search.model.BBSSearchModel;

/**
 * desc  : 搜索
 */
public class BBSSearchPresenter implements BBSSearchContract.Presenter {

    private BBSSearchContract.Model mModel;
    private BBSSearchContract.View mView;

    public BBSSearchPresenter(BBSSearchContract.View view) {
        mView = view;
        mModel = new BBSSearchModel();
    }

    @Override
    public void getHistyWords() {
        // The list goes to the view as the model returns it, with no null check.
        mView.nitifyHistoryWords(mModel.getHistyWords());
    }

    @Override
    public void saveSearchWord(String word) {
        // Saving does not notify the view; getHistyWords must be called again to show the new
        // order.
        mModel.saveHistoryWords(word);
    }

    @Override
    public void clearHistoryKeyWords() {
        // Clearing does not notify the view either, so it keeps showing the old words until
        // history is read again.
        mModel.clearHistoryKeyWords();
    }

}
