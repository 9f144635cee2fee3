/*
 * Callbacks the subject list presenter drives: replace the list, append a page, or report a
 * failure.
 */
package com.solletia.bbs.subject.list;

import com.solletia.bbs.subject.vo.SubjectItemVo;

import java.util.List;

public interface SubjectListView {

    void updateView(List<SubjectItemVo> list);

    void loadMoreView(List<SubjectItemVo> list);

    void loadFaild();
}
