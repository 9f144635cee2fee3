/*
 * Feedback view whose nested CommonFeedback adds UI handling and the success and failure callbacks
 * for a feedback submission.
 */
package com.solletia.mine.ui.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.component.base.IUiHandler;
import com.solletia.component.http.HttpResult;

public interface IFeedbackView extends IRequestDialogHandler {

    //反馈结果
    interface CommonFeedback extends IRequestDialogHandler, IUiHandler {
        void onFeedbackSuccess(HttpResult<Object> result);

        void onFeedbackFailure(Throwable throwable);
    }
}
