/*
 * Optional navigation callbacks. Every method defaults to doing nothing, so implementers override
 * only the ones they need.
 */
package com.solletia.live.room.call;

public interface JumpCall {
    default void jumpTo() {

    }

    default void onClickFloatView() {

    }

    default void onOpenPipFail() {

    }
}
