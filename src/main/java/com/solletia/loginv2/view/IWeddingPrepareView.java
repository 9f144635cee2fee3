/*
 * Groups two view contracts: Page is a JHCommonBaseView3 carrying WeddingPrepareWrapVo, and
 * PostInfo is a JHCommonBaseView2 typed with Object.
 */
package com.solletia.loginv2.view;

import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.login.vo.WeddingPrepareWrapVo;

public interface IWeddingPrepareView {

    interface Page extends JHCommonBaseView3<WeddingPrepareWrapVo> {
    }
    interface PostInfo extends JHCommonBaseView2<Object> {
    }

}
