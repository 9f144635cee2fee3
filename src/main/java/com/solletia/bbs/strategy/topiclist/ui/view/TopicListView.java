/*
 * Callback contract for a view showing column details, a dialog, errors and completion.
 */
package com.solletia.bbs.strategy.topiclist.ui.view;

import com.solletia.bbs.strategy.topiclist.vo.ColumnDetailsVo;

public interface TopicListView {
    void loadData(ColumnDetailsVo columnDetailsVo);
    void showDialog();
    void onError(Throwable e);
    void complete();
}
