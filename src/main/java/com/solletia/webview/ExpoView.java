/*
 * Callbacks through which ExpoPresenter delivers request results, plus a key-event hook. The
 * request dialog and the destroy lifecycle the presenter subscribes against come from
 * IRequestDialogHandler.
 */
package com.solletia.webview;

import android.view.KeyEvent;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.webview.vo.EntryVo;
import com.solletia.webview.vo.ExpoVo;

import java.util.List;

public interface ExpoView extends IRequestDialogHandler {
    void loadAssociateCityWords(List<EntryVo> cityWords);

    void loadDataSuccess(ExpoVo vo);

    void loadDataFailed(Throwable throwable);

    void onBind(String callback);

    void onGetSignStrSuccess(String authStr, String callback);

    void onBindAlipaySuccess(String callback);

    void onBindAlipayError(String callback);

    boolean onKeyDown(int keyCode, KeyEvent event);

    void onWxBinded(String callback);
}
