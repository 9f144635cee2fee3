/*
 * Callbacks a presenter uses to deliver album list pages and failures; implementing showFilter is
 * optional.
 */
package com.solletia.mall.album.ui;

import com.solletia.component.http.HttpResult;
import com.solletia.mall.album.vo.AlbumCaseResult;

public interface AlbumView {
    void showList(HttpResult<AlbumCaseResult> result, int pageNum);
    default void showFilter(HttpResult<AlbumCaseResult> result){

    }
    void fail(Throwable pageNum);
    void error(Throwable pageNum);
}
