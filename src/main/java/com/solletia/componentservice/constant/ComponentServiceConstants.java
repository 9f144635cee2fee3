/*
 * String keys shared between components; AGREEMENT_REFUSE's stored value is cold_start.
 */
package com.solletia.componentservice.constant;

/**
 * 组件化服务常量
 */
public class ComponentServiceConstants {

    public static final String AGREEMENT_REFUSE = "cold_start";
    public static final String IM_APP_KEY = "im_app_key";
}
