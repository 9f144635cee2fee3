/*
 * Callbacks for a wallet-detail request: success gets the whole HttpResult, failure gets the
 * Throwable.
 */
package com.solletia.invitation.withdrawal.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;
import com.solletia.invitation.withdrawal.model.WalletDetailVo;

/**
 * 页面描述：IWalletDetailView
 */
public interface IWalletDetailView extends IRequestDialogHandler, IUiHandler {

    void onGetWalletDetailSuccess(HttpResult<WalletDetailVo> data);

    void onGetWalletDetailFailure(Throwable e);

}
