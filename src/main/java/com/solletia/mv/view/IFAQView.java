/*
 * The outer interface extends IRequestDialogHandler, while the nested IFAQ only fixes FAQVo as its
 * JHCommonBaseView2 result.
 */
package com.solletia.mv.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.mv.vo.FAQVo;

public interface IFAQView extends IRequestDialogHandler {

    interface IFAQ extends JHCommonBaseView2<FAQVo> {
    }
}
