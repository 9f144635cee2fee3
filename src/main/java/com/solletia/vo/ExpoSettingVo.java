package com.solletia.vo;

import lombok.Data;

/**
 *   展会设置
 */
@Data
public class ExpoSettingVo {

    /** 用户展会功能权限开通的时间 */
    public long expo_start_time;

    /** 用户展会功能关闭时间 */
    public long expo_stop_time;
}
