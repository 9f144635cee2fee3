/*
 * Template preview view contract: template detail, wedding info, and add and cancel theme
 * callbacks, each on a different numbered base.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.mv.vo.MvTemplateDetailVo;
import com.solletia.mv.vo.WeddingInfoVo;

public interface ITemplatePreviewView extends IMvBaseView {

    interface Detail extends JHCommonBaseView1<MvTemplateDetailVo> {
    }

    interface WeddingInfo extends JHCommonBaseView2<WeddingInfoVo> {
    }


    /**
     * AddTheme and CancelTheme carry only Object, so implementers get no typed payload.
     */
    interface AddTheme extends JHCommonBaseView3<Object> {
    }

    interface CancelTheme extends JHCommonBaseView5<Object> {
    }
}
