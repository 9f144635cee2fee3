/*
 * Holds string keys for click and exposure tracking, adding to the Action interface it extends, so
 * users of AppAction see both sets of keys.
 */
package com.solletia.analysis;

import com.solletia.componentservice.analysis.Action;

/**
 * 结婚全部功能 --【 单点 、  曝光】
 *
 */
public interface AppAction extends Action {

    public static final String MINE_USER_TOOL = "mine_user_tool"; //婚礼工具
    public static final String MINE_GUESS = "mine_guess"; //⼤家都在猜我。
    public static final String ACTION_CMS = "cms";
    public static final String CMS = "entrance_item";
    public static final String SIGN_IN_HOME = "home_signin"; //签到

}
