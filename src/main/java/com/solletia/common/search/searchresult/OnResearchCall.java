/*
 * Callback that asks the implementer to rerun a search for new keywords.
 */
package com.solletia.common.search.searchresult;

public interface OnResearchCall {
    void onReSearch(String keywords);
}
