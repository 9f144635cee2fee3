/*
 * Order view contract with three callbacks, one per result type: OrderResultVo, PayResultVo and
 * PayStatusVo. They sit on bases 1, 2 and 3, so no two share a base.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.PayResultVo;
import com.solletia.mv.vo.PayStatusVo;

public interface IOrderView extends IMvBaseView {

    interface Create extends JHCommonBaseView1<OrderResultVo> {
    }

    interface Pay extends JHCommonBaseView2<PayResultVo> {
    }

    interface PayStatus extends JHCommonBaseView3<PayStatusVo> {
    }
}
