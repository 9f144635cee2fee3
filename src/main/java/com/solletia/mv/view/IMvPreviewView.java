/*
 * Preview view contract with one callback for a PreviewConfigVo and one for an MvDetailVo, each on
 * a separate numbered base.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.mv.vo.MvDetailVo;
import com.solletia.mv.vo.PreviewConfigVo;

public interface IMvPreviewView extends IMvBaseView {

    interface Config extends JHCommonBaseView2<PreviewConfigVo> {
    }

    interface Detail extends JHCommonBaseView3<MvDetailVo> {
    }
}
