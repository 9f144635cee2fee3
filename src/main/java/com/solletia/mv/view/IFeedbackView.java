/*
 * The outer type extends IRequestDialogHandler; nested contracts fetch an ImConfigVo through a
 * request-code parameter and callback pair, and post invitation feedback with an untyped Object
 * result.
 */
package com.solletia.mv.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.componentservice.base.JHCommonBaseView;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.mv.vo.ImConfigVo;

import java.util.HashMap;

public interface IFeedbackView extends IRequestDialogHandler {
    interface GetImConfig extends JHCommonBaseView{
        HashMap<String, Object> getImConfigParams(int request);
        void onImConfigSuccess(ImConfigVo result, int request);
    }

    interface InvFeedback extends JHCommonBaseView2<Object> {
    }
}
