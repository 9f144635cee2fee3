/*
 * Groups the View, Presenter and Model roles of the history search screen: the presenter reads,
 * saves and clears stored search words and pages through store names by keyword, then reports to
 * the view.
 */
package com.solletia.common.search.newsearch.contract;

import com.solletia.common.search.newsearch.vo.SearchKeyWordsResult;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;

import java.util.List;

public interface HistorySearchContract {
    /**
     * Both callbacks are empty defaults, so a view implements only the ones it uses.
     */
    interface View {
        default void nitifyHistoryWords(List<SearchKeyWordsResult.KeyWordVo> list) {
        }

        default void notifyHintList(HttpResult<List<AssociateVo>> result, int pageNum) {
        }
    }

    interface Presenter {
        void getHistyWords();

        void saveSearchWord(String word);

        void clearHistoryKeyWords();

        /**
         * pageNum is passed through to the model so results come back one page at a time.
         */
        void getAllStoreName(String keywords, int pageNum);
    }

    interface Model {
        List<SearchKeyWordsResult.KeyWordVo> getHistyWords();

        void saveHistoryWords(String word);

        void clearHistoryKeyWords();

        /**
         * Results reach the caller through the subscriber rather than a return value.
         */
        void getAllStoreName(String keywords, int pageNum, NetSubscriber<List<AssociateVo>> subscriber);

    }
}
