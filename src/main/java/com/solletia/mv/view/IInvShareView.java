/*
 * One marker contract for posting a share icon, with an untyped Object result.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView2;

public interface IInvShareView {
    interface PostShareIcon extends JHCommonBaseView2<Object> {
    }
}
