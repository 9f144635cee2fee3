/*
 * Contract the presenter uses to deliver the loaded style filter tags, plus the request-dialog
 * handling it inherits.
 */
package com.solletia.mall.brand.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.brand.vo.StyleTagVo;

import java.util.List;

public interface ChooseWeddingDressView extends IRequestDialogHandler {
	
	void getRecommendFilter(List<StyleTagVo> filter);
    
}
