/*
 * Template-card view contract: a paged TemplateCardVo list on base 2 and a TemplateTabVo tab list
 * on base 1.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.vo.TemplateCardVo;
import com.solletia.mv.vo.TemplateTabVo;

import java.util.ArrayList;

public interface ITemplateCardView extends IMvBaseView {

    interface Page extends JHCommonBaseView2<PageVo<TemplateCardVo>> {
    }


    /**
     * Tabs arrive whole as an ArrayList, not as a PageVo.
     */
    interface Tab extends JHCommonBaseView1<ArrayList<TemplateTabVo>> {
    }

}
