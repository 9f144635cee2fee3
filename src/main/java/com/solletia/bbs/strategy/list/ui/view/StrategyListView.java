/*
 * View callbacks with a dialog hook; unlike the fragment's interface, loadData takes no page
 * number.
 */
package com.solletia.bbs.strategy.list.ui.view;

import com.solletia.bbs.strategy.list.vo.StrategListBean;

public interface StrategyListView {

    void showDialog();

    void onComplete();

    void onError(Throwable e);

    void loadData(StrategListBean strategListBean);
}
