/*
 * Callbacks by which the presenter reports header data or a failure.
 */
package com.solletia.bbs.mine;

import com.solletia.bbs.topic.vo.UserInfo;

public interface BbsMineActivityView {
    void layoutUserInfoData(UserInfo userInfo);

    void onCommonCall(Throwable throwable);
}
