/*
 * Callbacks for the three chained store-introduction requests, on top of the request-dialog
 * handling from IRequestDialogHandler.
 */
package com.solletia.mall.store.commonstore.view;

import com.solletia.component.base.IRequestDialogHandler;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreIntroduceVo;

public interface StoreIntroduceView extends IRequestDialogHandler {
    void getStoreIntroduceSuccess(StoreIntroduceVo vo);

    void flirtSuccess(FlirtVo vo);

    /**
     * Receives the demand data along with the master info passed through from flirtSuccess.
     */
    void demandButtonSuccess(DemandVo vo, FlirtVo.MasterInfo info);
}
