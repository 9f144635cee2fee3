/*
 * Requests a comment list screen makes: the list by parameters, the banner and the tab counts.
 */
package com.solletia.comment.mylist.presenter;

import java.util.HashMap;

public interface CommentListPresenter {

    public void loadData(HashMap<String, Object> hashMap, boolean isShow);

    public void getBannerData();

    public void getFilterCount();
}
