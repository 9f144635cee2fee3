/*
 * Callbacks that a store-detail presenter uses to push request results and failures to its screen,
 * on top of the request-dialog handling inherited from IRequestDialogHandler.
 */
package com.solletia.mall.store.travelstoredetail.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreHeadlineVo;
import com.solletia.mall.store.vo.TravelStoreDetailVo;

public interface TravelStoreDetailView extends IRequestDialogHandler {

    /**
     * Delivers the demand result alongside a FlirtVo master info in a single call.
     */
    void demandButtonSuccess(DemandVo demandVo, FlirtVo.MasterInfo masterInfo);

    void getBasicsStoreDataSuccess(TravelStoreDetailVo data);

    void getBasicsStoreDataFail();

    void flirtSuccess(FlirtVo data);

    void onHeadlineSuccess(StoreHeadlineVo headlineVo);

    void getStoreIMInfoResult(AccIdVo accIdVo);
}
