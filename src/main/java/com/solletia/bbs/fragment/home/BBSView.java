/*
 * Screen callbacks that BBSPresenter uses to toggle its loading dialog and deliver page data or
 * failures.
 */
package com.solletia.bbs.fragment.home;

import com.solletia.component.http.HttpResult;

public interface BBSView {
    void showData(HttpResult<GongLveHomeResult> data);

    void fail(Throwable e);

    void showDialog();

    void dimissDialog();

    void showList(HttpResult<GongLveHomeResult> lists);

}
