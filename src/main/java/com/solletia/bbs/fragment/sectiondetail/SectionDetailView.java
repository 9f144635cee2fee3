/*
 * Screen callbacks for section detail loading: dialog toggling, delivering a result page,
 * reporting errors.
 */
package com.solletia.bbs.fragment.sectiondetail;

import com.solletia.component.http.HttpResult;

public interface SectionDetailView {
    void dimissDialog();
    void showDialog();
    void showList(HttpResult<SectionDetailResult> result, int page);
    void fail(Throwable e);
}
