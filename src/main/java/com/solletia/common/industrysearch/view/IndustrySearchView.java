/*
 * Callbacks for a search screen, delivering association suggestions and tab titles, on a screen
 * that also handles request dialogs.
 */
package com.solletia.common.industrysearch.view;

import com.solletia.common.industrysearch.vo.IndustrySearchTitleVo;
import com.solletia.search.model.AssociateVo;
import com.solletia.component.base.IRequestDialogHandler;

import java.util.List;

public interface IndustrySearchView extends IRequestDialogHandler {
    /**
     * 获取联想成功
     */
    void getAssociateSuccess(List<AssociateVo> data, int associateType);

    /**
     * Delivers the list of tab titles.
     */
    void getTabTitleSuccess(List<IndustrySearchTitleVo> industrySearchTitleVo);
}
