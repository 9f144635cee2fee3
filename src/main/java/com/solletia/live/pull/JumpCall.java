/*
 * Callback for JumpAndPipUtil.jump covering pausing, floating-window clicks and the final jump.
 */
package com.solletia.live.pull;

public interface JumpCall {

    void onNeedPause(boolean isNeed);

    void onClickFloatView();

    void jumpTo();
}
