/*
 * Holds one nested view contract, PostInfo, a JHCommonBaseView2 typed with Object.
 */
package com.solletia.loginv2.view;

import com.solletia.componentservice.base.JHCommonBaseView2;

public interface ILoverInfoView {

    interface PostInfo extends JHCommonBaseView2<Object> {
    }
}
