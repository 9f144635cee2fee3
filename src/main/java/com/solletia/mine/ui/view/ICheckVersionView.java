/*
 * Callbacks for a version check: success receives the HttpResult carrying a VersionVo, and failure
 * receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.update.base.bean.VersionVo;

public interface ICheckVersionView extends IRequestDialogHandler {
    void onCheckVersionSuccess(HttpResult<VersionVo> result);

    void onCheckVersionFailure(Throwable throwable);
}
