/*
 * Requests a page of subjects; refresh also says whether it is the first load.
 */
package com.solletia.bbs.subject.list;

public interface SubjectListPresenter {

    void onLoadMore(int pageNum, int pageSize);

    void onRefresh(int pageNum,int pageSize,boolean isFirst);
}
