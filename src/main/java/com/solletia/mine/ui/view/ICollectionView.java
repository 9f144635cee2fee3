/*
 * Collection screen view that combines three generic callback sets: a paged CollectionVo list, a
 * CollectionResultVo result and GuessLikeVo data.
 */
package com.solletia.mine.ui.view;

import com.solletia.componentservice.base.JHCommonBaseView1;
import com.solletia.componentservice.base.JHCommonBaseView2;
import com.solletia.componentservice.base.JHCommonBaseView3;
import com.solletia.componentservice.base.page.PageVo;
import com.solletia.mine.model.CollectionResultVo;
import com.solletia.mine.model.CollectionVo;
import com.solletia.mine.model.GuessLikeVo;

public interface ICollectionView extends JHCommonBaseView1<PageVo<CollectionVo>>
        , JHCommonBaseView2<CollectionResultVo>, JHCommonBaseView3<GuessLikeVo>{
    /**
     * Three distinct negative codes, one per request, identifying which request failed.
     */
    int ERROR_COLLECTION_LIST = -1;
    int ERROR_SAVE_COLLECTION_MSG = -2;
    int ERROR_COLLECTION_GUESS_LIKE = -3;
}
