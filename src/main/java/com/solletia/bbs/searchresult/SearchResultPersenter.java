package com.solletia.bbs.searchresult;

import com.solletia.bbs.api.ApiManager;
import com.solletia.component.base.BaseFragment;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;

import java.util.HashMap;

/**
 * Searches the forum page by page for one result type and hands each page to SearchResultView.
 */
public class SearchResultPersenter {

    private SearchResultView view;
    private BaseFragment context;

    public SearchResultPersenter(BaseFragment context, SearchResultView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * @param keyword text searched for
     * @param pageNum page to load; the view replaces its list for the initial page
     * @param type    result type of the tab (1 posts, 2 questions, 4 store experiences)
     */
    public void getList(String keyword, final int pageNum, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("type", type);
        // Bound to the fragment's lifecycle, so a response after the tab is gone is dropped.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getSearchResult(map),
                context.bindToLifecycle(), new NetSubscriber<SearchResult>() {
                    @Override
                    public void onNext(HttpResult<SearchResult> result) {
                        view.showList(result, pageNum);
                    }
                });
    }
}
