/*
 * Loads the top strategy list, optionally showing a loading dialog, and numbered list pages.
 */
package com.solletia.bbs.strategy.list.presenter;

import java.util.HashMap;

public interface StrategyListPresenter {
    void getStrategyListTop(HashMap<String,Object> map,boolean isShowLoading);
    void getStrategyList(int pageNum, HashMap<String,Object> map);
}
