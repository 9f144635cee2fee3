/*
 * Callbacks through which the presenter hands page results and failures to the activity.
 */
package com.solletia.bbs.zt;

import com.solletia.bbs.zt.vo.SpecialTopicItemVo;

import java.util.List;

interface ZTListView {

    void notifyZTList(List<SpecialTopicItemVo> lists, boolean isRefresh);

    void onQuestError(Throwable e);

    void onCommonCall(Throwable throwable);
}
