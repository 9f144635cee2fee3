/*
 * Callbacks through which ArriveStorePresenter delivers activity details and the sign-in result to
 * the page.
 */
package com.solletia.mall.store.tandian.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.store.tandian.vo.ActivityInfo;

public interface ArriveStoreView extends IRequestDialogHandler {
    void getActivityInfo(ActivityInfo data);

    void doSignSuccess();

    void doSignFail();
}
