/*
 * Callbacks, with request-dialog and UI handling, for loading wallet detail as a WalletDetailVo in
 * an HttpResult, or the error on failure.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.WalletDetailVo;

public interface IWalletDetailView extends IRequestDialogHandler, IUiHandler {
    void onGetWalletDetailSuccess(HttpResult<WalletDetailVo> result);

    void onGetWalletDetailFailure(Throwable throwable);
}
