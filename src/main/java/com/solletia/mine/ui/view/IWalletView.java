/*
 * Callbacks through which a wallet screen receives the outcome of a wallet-info request: the
 * WalletVo response on success, or the Throwable on failure.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.mine.model.WalletVo;

public interface IWalletView extends IRequestDialogHandler, IUiHandler {
    /**
     * 获取钱包信息
     * @param httpResult
     */
    void onGetWalletSuccess(HttpResult<WalletVo> httpResult);
    void onGetWalletFailure(Throwable e);
}
