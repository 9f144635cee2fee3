/*
 * Callbacks the section screen implements so the presenter can deliver a page of posts, report
 * failures and toggle its loading dialog.
 */
package com.solletia.bbs.fragment;

import com.solletia.bbs.fragment.sectiondetail.SectionDetailResult;
import com.solletia.component.http.HttpResult;

public interface SectionDetailView {
    void showList(HttpResult<SectionDetailResult> result, int pageNum);
    void fail(Throwable throwable);
    void dimissDialog();
    void showDialog();

}
