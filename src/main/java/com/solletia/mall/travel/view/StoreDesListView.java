/*
 * View contract for a store's destination grid; its one added callback delivers the
 * StoreDesListResult to draw.
 */
package com.solletia.mall.travel.view;

import com.solletia.componentservice.base.JHBaseView;
import com.solletia.mall.travel.model.entity.DestinationListResult;
import com.solletia.mall.travel.model.entity.StoreDesListResult;

public interface StoreDesListView extends JHBaseView<DestinationListResult> {

    void bindDataOnViews(StoreDesListResult storeDesListResult);

}
