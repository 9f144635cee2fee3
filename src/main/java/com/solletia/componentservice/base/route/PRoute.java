/*
 * Route paths and extra key names shared across the project: BBS_ERR_404 is a path, and the other
 * constants are string keys.
 */
package com.solletia.componentservice.base.route;

/**
 * 描述：整个工程的通用路由Path类
 */
public interface PRoute {
    /**
     * 跳转错误 404页
     */
    String BBS_ERR_404 = "/bbs/404";

    String AROUTER_FORWARD_PATH = "AROUTER_FORWARD_PATH";
    String AROUTER_COMBINATION_PATH = "AROUTER_COMBINATION_PATH";

    String CIW_LINK = "ciw_link";

    String AROUTER_NEED_LOGIN = "needLogin";
}
