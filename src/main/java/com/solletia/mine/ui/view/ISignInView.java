/*
 * Callbacks, with request-dialog and UI handling, for a sign-in request; success carries the
 * nested HomePageVo.ActivityVo inside an HttpResult.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.HomePageVo;

/**
 * 签到接口的view视图
 */
public interface ISignInView extends IRequestDialogHandler, IUiHandler {
    //签到结果
    void onGetSignInfoSuccess(HttpResult<HomePageVo.ActivityVo> result);

    void onGetSignInfoFailure(Throwable throwable);
}
