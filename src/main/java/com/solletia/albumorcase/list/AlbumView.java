/*
 * Callbacks by which a list screen gets filter data, a page of results with its page number, and
 * failures or errors.
 */
package com.solletia.albumorcase.list;

import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.component.http.HttpResult;

public interface AlbumView extends com.solletia.mall.album.ui.AlbumView {

    void showFilter(HttpResult<AlbumCaseResult> albumResult);

    void showList(HttpResult<AlbumCaseResult> albumResult,int page);

    void fail(Throwable e);

    void error(Throwable e);


}
