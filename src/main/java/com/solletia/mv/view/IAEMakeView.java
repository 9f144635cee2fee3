/*
 * Groups view contracts for making a template that add no methods and only fix result types: both
 * detail contracts receive an AETemplateVo through JHCommonBaseView1, while both post contracts
 * receive a String.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView5;
import com.solletia.mv.vo.AETemplateVo;

/**
 * 创建模板的View
 */
public interface IAEMakeView {
    interface Detail extends JHCommonBaseView1<AETemplateVo> {
    }


    interface Post extends JHCommonBaseView2<String> {
    }

    interface PostAgain extends JHCommonBaseView5<String> {
    }
    interface WeddingDetail extends JHCommonBaseView1<AETemplateVo> {
    }
}
