/*
 * Callbacks VestListPresenter makes into the screen: list pages to replace or append, a successful
 * switch, and list-request failures.
 */
package com.solletia.bbs.vest;

import com.solletia.bbs.vest.vo.ChangeUserResult;
import com.solletia.bbs.vest.vo.VestListVo;

/**
 * Description : 马甲切换
 */

public interface VestListView {
    void notifyVestList(VestListVo vestListVo, boolean isReplaced);
    void onChangeSuccess(ChangeUserResult changeUserResult);
    void onCommonCall(Throwable throwable);
}
