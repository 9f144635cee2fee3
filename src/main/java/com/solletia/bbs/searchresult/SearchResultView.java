/*
 * Callback through which search results and their requested page are delivered.
 */
package com.solletia.bbs.searchresult;

import com.solletia.component.http.HttpResult;

public interface SearchResultView {
    void showList(HttpResult<SearchResult> result, int pageNum);
}
