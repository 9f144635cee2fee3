/*
 * Keeps the search history as a JSON list in shared preferences under CacheKey.SEARCH_HISTORY.
 * Each save reads the whole list, changes it in memory and writes it all back. The newest word is
 * kept first and at most 20 words are stored.
 */
package com.solletia.bbs.search.model;

import com.google.gson.reflect.TypeToken;
import com.solletia.bbs.search.contract.BBSSearchContract;
import com.solletia.bbs.search.vo.BBSSearchKeyWordsResult;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.cache.CacheKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * desc  : 搜索
 */
public class BBSSearchModel implements BBSSearchContract.Model {
    @Override
    public List<BBSSearchKeyWordsResult.KeyWordVo> getHistyWords() {
        // A null default is passed when nothing has been stored yet, and that value goes straight
        // to the JSON parser.
        String historyJson = AbSharedPreferencesUtil.getString(CacheKey.SEARCH_HISTORY, null);
        Type type = new TypeToken<List<BBSSearchKeyWordsResult.KeyWordVo>>() {
        }.getType();
        return AbJsonParseUtils.jsonToBean(historyJson, type);
    }

    @Override
    public void saveHistoryWords(String word) {
        // Words that AbStringUtils.isNull rejects are dropped without touching what is stored.
        if (AbStringUtils.isNull(word)) {
            return;
        }
        List<BBSSearchKeyWordsResult.KeyWordVo> datas = getHistyWords();
        if (AbPreconditions.checkNotEmptyList(datas)) {
            //如果存在，直接删掉原来存在的，并且添加到第一个
            int index = -1;
            for (int i = 0; i < datas.size(); i++) {
                if (word.equals(datas.get(i).getWord())) {
                    index = i;
                    break;
                }
            }
            // Only the first matching entry is removed, and the match is an exact, case-sensitive
            // equals, so "Cat" and "cat" stay as two entries.
            if (index >= 0) {
                //已存在，先删除
                datas.remove(index);
            }
            BBSSearchKeyWordsResult.KeyWordVo keyWord = new BBSSearchKeyWordsResult.KeyWordVo();
            keyWord.setWord(word);
            // The duplicate is removed before this size check, so searching again for a stored
            // word never pushes out another word. With 20 stored words, a repeat at index 5 drops
            // to 19, nothing more is removed, and the list is back to 20 after the insert; a new
            // word instead drops the 20th, oldest, entry.
            if (datas.size() >= 20) {
                //如果总个数>=20，移除最后一个
                datas.remove(datas.size() - 1);
            }
            // Inserting at index 0 keeps the list ordered from most recent to oldest.
            datas.add(0, keyWord);
        } else {
            // This branch runs when checkNotEmptyList fails on the stored list, and it starts a
            // new list holding only this word.
            datas = new ArrayList<>();
            BBSSearchKeyWordsResult.KeyWordVo keyWord = new BBSSearchKeyWordsResult.KeyWordVo();
            keyWord.setWord(word);
            datas.add(keyWord);
        }

        AbSharedPreferencesUtil.putString(CacheKey.SEARCH_HISTORY, AbJsonParseUtils.getJsonString(datas));
    }

    @Override
    public void clearHistoryKeyWords() {
        // The key is overwritten rather than removed, so the next getHistyWords parses this value.
        AbSharedPreferencesUtil.putString(CacheKey.SEARCH_HISTORY, "");
    }
}
