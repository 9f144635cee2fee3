/*
 * Callbacks the presenter uses to deliver trending tags and suggestions; for suggestions, page is
 * the page number the request was sent with.
 */
package com.solletia.common.search.searchbefore;

import com.solletia.search.model.AssociateVo;
import com.solletia.common.search.searchbefore.model.HotRecommendVo;
import com.solletia.component.base.IRequestDialogHandler;

import java.util.List;

public interface SearchBeforeView extends IRequestDialogHandler {
    void getHotRecommendSuccess(List<HotRecommendVo> datas);

    void getHotRecommendFail();

    void getAssociateSuccess(List<AssociateVo> datas,int page);

    void getAssociateFail();
}
