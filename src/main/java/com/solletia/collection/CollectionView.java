/*
 * Callbacks the collection presenter uses to deliver a page or report failure.
 */
package com.solletia.collection;

import com.solletia.component.http.HttpResult;

public interface CollectionView {
    void showList(HttpResult<CollectionListResult> model, int pagerIndex);
    void fail();
}
