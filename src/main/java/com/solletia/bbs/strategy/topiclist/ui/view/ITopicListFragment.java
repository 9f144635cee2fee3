/*
 * Callback contract through which a view receives a page of column content, errors and completion.
 */
package com.solletia.bbs.strategy.topiclist.ui.view;

import com.solletia.bbs.strategy.topiclist.vo.ColumnContentListVo;

public interface ITopicListFragment {
    void loadData(ColumnContentListVo columnContentListVo,int page);
    void onError(Throwable e);
    void onComplete(Throwable e);
}
