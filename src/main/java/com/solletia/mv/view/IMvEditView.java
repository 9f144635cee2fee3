/*
 * Edit view contract, whose one nested callback carries an OssVoucherVo.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.lib.oss.service.vo.OssVoucherVo;

public interface IMvEditView extends IMvBaseView {

    interface GetQkKey extends JHCommonBaseView1<OssVoucherVo> {
    }
}
