package com.solletia.comment.upload.model;

import com.solletia.component.http.NetSubscriber;

import java.util.HashMap;

/**
 * <PRE>
 * 获取post入口数据给公共页面的Model层接口
 * </PRE>
 *
 */
public interface IPostOrderModel {
    /**
     * 发布
     */
    void postOrder(HashMap<String, Object> params, NetSubscriber netSubscriber);
    
    /**
     * 修改
     */
    void updateOrder(HashMap<String, Object> params, NetSubscriber netSubscriber);
    
    /**
     * 获取详情
     */
    void getOrderInfo(HashMap<String, Object> params, NetSubscriber netSubscriber);
}
