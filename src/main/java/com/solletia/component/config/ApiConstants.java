package com.solletia.component.config;

/**
 * <pre>
 *     desc   : 接口字段常量
 * </pre>
 */
public final class ApiConstants {

    /**
     * 状态
     */
    public static final String STATUS = "status";

    /**
     * 状态类型
     */
    public static final String STATUSTYPE = "statusType";

    private ApiConstants() {
    }
}
