/*
 * Travel destination screen view over three HTTP result types (destination data, store
 * destinations and demand button data), with tags 0 to 2 naming each request in that order.
 */
package com.solletia.mall.travel.view;

import com.solletia.component.http.HttpResult;
import com.solletia.componentservice.base.JHBaseView3;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.travel.model.entity.TravelDestinationVo;
import com.solletia.mall.travel.model.entity.TravelStoreDestinationVo;

public interface ITravelDestinationView extends JHBaseView3<HttpResult<TravelDestinationVo>, HttpResult<TravelStoreDestinationVo>, HttpResult<DemandVo>> {
    int TAG_TRAVEL_DESTINATION = 0;
    int TAG_TRAVEL_STORE_DESTINATION = 1;
    int TAG_GET_INDEX_DEMAND_BUTTON = 2;
}
