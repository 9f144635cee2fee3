/*
 * Keeps the recent search words as one JSON list in shared preferences under
 * CacheKey.SEARCH_HISTORY, and requests matching store names from the API. Saving reads the whole
 * list, edits it in memory and writes it all back, so the stored list stays ordered newest first
 * with no repeated words and at most 20 entries.
 */
package com.solletia.common.search.newsearch.model;

import com.google.gson.reflect.TypeToken;
import com.solletia.api.ApiManager;
import com.solletia.common.search.newsearch.contract.HistorySearchContract;
import com.solletia.common.search.newsearch.vo.SearchKeyWordsResult;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.cache.CacheKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HistorySearchModel implements HistorySearchContract.Model {
    /**
     * The activity is held only to bind network requests to its lifecycle.
     */
    private BaseActivity mBaseActivity;

    public HistorySearchModel(BaseActivity baseActivity) {
        this.mBaseActivity = baseActivity;
    }

    @Override
    public List<SearchKeyWordsResult.KeyWordVo> getHistyWords() {
        // With nothing stored the default is null, and that null goes straight to the JSON parser.
        String jsonString = AbSharedPreferencesUtil.getString(CacheKey.SEARCH_HISTORY, null);
        return AbJsonParseUtils.jsonToBean(jsonString, new TypeToken<List<SearchKeyWordsResult.KeyWordVo>>() {
        }.getType());
    }

    @Override
    public void saveHistoryWords(String word) {
        // Empty words are dropped and never stored.
        if (AbStringUtils.isNull(word)) {
            return;
        }
        List<SearchKeyWordsResult.KeyWordVo> histyWords = getHistyWords();
        // A null or empty stored list falls through to starting a fresh one-element list.
        if (AbPreconditions.checkNotEmptyList(histyWords)) {
            int existPosition = -1;
            for (int i = 0 ; i < histyWords.size() ; i ++){
                SearchKeyWordsResult.KeyWordVo item = histyWords.get(i);
                if (word.equals(item.getWord())){
                    existPosition = i;
                    break;
                }
            }
            // An existing copy is removed first so the word moves to the front instead of
            // appearing twice.
            if (existPosition>=0){
                histyWords.remove(existPosition);
            }
            SearchKeyWordsResult.KeyWordVo wordVo = new SearchKeyWordsResult.KeyWordVo();
            wordVo.setWord(word);
            // The cap is checked after the duplicate is removed: a 20-word list holding the word
            // shrinks to 19 and keeps its oldest entry, while a 20-word list without it drops its
            // last, oldest entry; either way it ends at 20.
            if (histyWords.size() >= 20) {
                histyWords.remove(histyWords.size() - 1);
            }
            // Inserting at index 0 keeps the newest search first.
            histyWords.add(0, wordVo);
        } else {
            histyWords = new ArrayList<>();
            SearchKeyWordsResult.KeyWordVo wordVo = new SearchKeyWordsResult.KeyWordVo();
            wordVo.setWord(word);
            histyWords.add(wordVo);
        }
        AbSharedPreferencesUtil.putString(CacheKey.SEARCH_HISTORY,
                AbJsonParseUtils.getJsonString(histyWords));
    }

    @Override
    public void clearHistoryKeyWords() {
        // Clearing stores an empty string instead of removing the key, so the next read parses ""
        // rather than getting the null default.
        AbSharedPreferencesUtil.putString(CacheKey.SEARCH_HISTORY, "");
    }


    @Override
    public void getAllStoreName(String keywords, int pageNum, NetSubscriber<List<AssociateVo>> subscriber) {
        HashMap<String, Object> keyValueMap = new HashMap<>();
        keyValueMap.put("keywords", keywords);
        keyValueMap.put("pageNum", pageNum);
        // Page size is fixed at 20 per request.
        keyValueMap.put("pageSize", 20);
        // The subscription is bound to the activity's destroy lifecycle, so results are tied to
        // the activity that made the request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAllStoreName(keyValueMap), mBaseActivity.bindToLifecycleDestroy(),
                subscriber);
    }


}
