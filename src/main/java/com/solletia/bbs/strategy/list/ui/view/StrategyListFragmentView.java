/*
 * Callbacks the strategy list fragment gets from its presenter; loadData carries the requested
 * page number.
 */
package com.solletia.bbs.strategy.list.ui.view;

import com.solletia.bbs.strategy.list.vo.StrategListBean;

public interface StrategyListFragmentView {

    void onComplete();

    void onError(Throwable e);

    void loadData(int pageNum, StrategListBean strategListBean);
}
