/*
 * Hook that ActionsPagerAdapter runs before each action's own onClick.
 */
package com.solletia.im.ui.actions;

public interface IActionClickCallBack {
    void clickCallBack();
}
