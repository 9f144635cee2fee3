/*
 * Reports a collection request's outcome: the wrapped result on success, no details on failure.
 */
package com.solletia.mall.album.collection;

import com.solletia.component.http.HttpResult;

public interface CollectionCallBack {

    void success(HttpResult<CollectionResult> result);

    void fail();
}
