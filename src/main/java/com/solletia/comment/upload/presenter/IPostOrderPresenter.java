/*
 * Presenter contract for publishing, editing and loading an order; each method takes raw request
 * parameters and returns nothing.
 */
package com.solletia.comment.upload.presenter;

import java.util.HashMap;

/**
 * <PRE>
 *获取post入口数据给公共页面的Presenter层接口
 * </PRE>
 */

public interface IPostOrderPresenter {
    void postOrder(HashMap<String, Object> params);
    
    void updateOrder(HashMap<String, Object> params);
    
    void getOrderDetail(HashMap<String, Object> params);
}
