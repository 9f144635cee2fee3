package com.solletia.mall.store.storelist;

import com.solletia.mall.filter.vo.StoreFilterVo;
import com.solletia.mall.store.vo.StoreListVo;

/**
 * <pre>
 *     Description  : 获取频道 - 店铺列表
 * </pre>
 */
public interface ChannelStoreListView {
   /**
    * The presenter calls this only when the filter response carries non-null data.
    */
   void getFilterSuccess(StoreFilterVo storeFilterVo);

   /**
    * 获取列表成功
    *
    * @param dataBean
    * @param pageIndex
    */
   void getStoreListRefreshSuccess(StoreListVo dataBean, int pageIndex);


   /**
    * 获取列表成功
    *
    * @param dataBean
    * @param pageIndex
    */
   void getStoreListLoadMoreSuccess(StoreListVo dataBean, int pageIndex);

   /**
    * 统一异常失败处理
    *
    * @param flag
    */
   void setDataCommonCall(int flag, Throwable e);

}
