/*
 * Callbacks for loading administrative-area data: success receives the HttpResult with an
 * AdministrativeVo, and failure receives the thrown error.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.AdministrativeVo;

public interface IGetAdministrativeView extends IRequestDialogHandler {
    void onGetAdministrativeSuccess(HttpResult<AdministrativeVo> result);

    void onGetAdministrativeFailure(Throwable throwable);
}
