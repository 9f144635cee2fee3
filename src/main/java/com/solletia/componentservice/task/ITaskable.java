package com.solletia.componentservice.task;

/**
 * 可领取任务 需要处理上报的必须实现此接口
 */
public interface ITaskable {
    /**
     * @return 店铺id
     */
    String getStoreId();
}
