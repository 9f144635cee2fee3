/*
 * Defines the search-history pieces. The presenter reads and writes history through the model and
 * passes the list it reads to the view.
 */
package com.solletia.bbs.search.contract;

import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;

import java.util.List;

/**
 * desc  : 搜索
 */
public interface BBSSearchContract {

    interface View {
        /**
         * The empty default body means a view can implement this interface without handling
         * history updates.
         */
        default void nitifyHistoryWords(List<BBSSearchKeyWordsResult.KeyWordVo> datas) {}
    }

    interface Model {
        void saveHistoryWords(String word);

        void clearHistoryKeyWords();

        List<BBSSearchKeyWordsResult.KeyWordVo> getHistyWords();
    }

    interface Presenter {

        void getHistyWords();

        void saveSearchWord(String word);

        void clearHistoryKeyWords();
    }
}
