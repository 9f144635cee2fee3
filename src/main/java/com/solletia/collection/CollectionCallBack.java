/*
 * Callbacks for the result of a collection change request.
 */
package com.solletia.collection;

import com.solletia.component.http.HttpResult;

public interface CollectionCallBack {
    void success(HttpResult<CollectionResult> model);

    void fail();
}
