/*
 * Callbacks through which the presenter gives a tab page its list, empty state or failure.
 */
package com.solletia.bbs.mine;

import com.solletia.bbs.fragment.home.BbsItemResult;

public interface BbsMineFragmentView {
    void layoutList(BbsItemResult result,boolean isRefresh);

    void onNoData();

    void onCommonCall(Throwable throwable);
}
