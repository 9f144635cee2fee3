/*
 * Callbacks through which HotelDetailPresenter delivers store details and collection results to
 * the screen.
 */
package com.solletia.storedetails.hoteldetail;

import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.vo.CollectionResultVo;

public interface HotelDetailView {
    //详情页面数据成功
    void success(StoreDetailVo data);
    void collectionSuccess(CollectionResultVo data);
}
