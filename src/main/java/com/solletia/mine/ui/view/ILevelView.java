/*
 * Callbacks for loading level data: success receives the HttpResult with a LevelVo, and failure
 * receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.LevelVo;

public interface ILevelView extends IRequestDialogHandler {
    void onGetLevelSuccess(HttpResult<LevelVo> result);

    void onGetLevelFailure(Throwable throwable);
}
