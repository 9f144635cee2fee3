/*
 * Callback interface for a store detail screen. Base data arrives with a load flag or fails, and
 * extended data, flirt, demand and IM results are reported after it.
 */
package com.solletia.mall.store.commonstore;

import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;

public interface HotelDetailView {
    void success(StoreDetailVo body, boolean isLoad);

    void baseFailed();

    void getStoreDataExtendsSuccess(StoreDetailExtendVo body);

    /**
     * The default callbacks do nothing, so an implementer overrides only the ones it needs.
     */
    default void flirtSuccess(FlirtVo body){}

    default void demandButtonSuccess(DemandVo body, FlirtVo.MasterInfo mModuleLink){}

    default void getStoreIMInfoResult(AccIdVo body) {}
}
