/*
 * Declares assist view contracts that add no methods and only fix result types; detail, list and
 * rule use JHCommonBaseView1, while create and share info use JHCommonBaseView2, with the list
 * paged as PageVo of AssistVo.AssistItem.
 */
package com.solletia.mv.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mv.vo.AssistRuleVo;
import com.solletia.mv.vo.AssistVo;
import com.solletia.mv.vo.WXMiniProgramVo;

/**
 * 助力相关的View
 */
public interface IAssistInfoView {

    interface Create  extends JHCommonBaseView2<Object>{

    }
    interface Detail  extends JHCommonBaseView1<AssistVo>{

    }

    interface ShareInfo  extends JHCommonBaseView2<WXMiniProgramVo>{

    }

    interface AssistList  extends JHCommonBaseView1<PageVo<AssistVo.AssistItem>>{

    }
    interface Rule  extends JHCommonBaseView1<AssistRuleVo>{

    }
}
