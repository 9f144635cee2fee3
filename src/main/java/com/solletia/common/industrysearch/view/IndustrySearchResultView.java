/*
 * Callbacks for search results of four kinds, coupons, products, albums and stores, on a screen
 * that also handles request dialogs.
 */
package com.solletia.common.industrysearch.view;

import com.solletia.common.industrysearch.vo.SearchAlbumVo;
import com.solletia.search.model.SearchCouponVo;
import com.solletia.common.industrysearch.vo.SearchProductVo;
import com.solletia.common.industrysearch.vo.SearchStoreVo;
import com.solletia.component.base.IRequestDialogHandler;

import java.util.List;

public interface IndustrySearchResultView extends IRequestDialogHandler {

    /**
     页面展示
     */
    void getCouponDataSuccess(List<SearchCouponVo> searchResult);

    /**
     * Unlike coupons, which arrive as a list, the other three kinds each arrive as a single result
     * object.
     */
    void getProductDataSuccess(SearchProductVo searchResult);

    void getAlbumDataSuccess(SearchAlbumVo data);

    void getStoreDataSuccess(SearchStoreVo data);
}
