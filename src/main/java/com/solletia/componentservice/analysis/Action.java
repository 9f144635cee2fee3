/*
 * Holds action-name string constants for pop-ups, tabs, items, dialogs and confirm or cancel
 * choices; interface fields are implicitly public, static and final.
 */
package com.solletia.componentservice.analysis;

public interface Action {
    String VIEW_AD_POPUP_CLOSE = "home_pop_close";//弹窗广告 关闭
    String VIEW_AD_POPUP_SKIP = "home_pop_ad";//弹窗广告 跳过

    /**
     * Same value as AnalysisConstant.CIW_URL, so a class implementing both interfaces must qualify
     * the name or it will not compile.
     */
    String CIW_URL = "ciw_url";

    String IM_MDK = "im_mdk";

    String ACTION_TAB = "tagview";
    String ACTION_ITEM = "item";

    String COLLECT_GUESS = "collect_guess";

    String ACTION_CANCEL = "cancel";
    String ACTION_CONFIRM = "confirm";

    String ORDER_DIALOG_X = "order_dialog_x";
    String ORDER_DIALOG_UPLOAD = "order_dialog_upload";
}
