/*
 * Unlock view contract: a TemplateUnlockVo page on base 6 and an Object-result unlock callback on
 * base 3.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView6;
import com.solletia.mv.vo.TemplateUnlockVo;

public interface ITemplateUnlockView extends IMvBaseView {

    interface Page extends JHCommonBaseView6<TemplateUnlockVo> {
    }

    interface TemplateUnlock extends JHCommonBaseView3<Object> {
    }
}
