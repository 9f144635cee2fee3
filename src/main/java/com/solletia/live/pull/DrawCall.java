/*
 * Single-method callback, onDrawed, that carries no data to its listener.
 */
package com.solletia.live.pull;

public interface DrawCall {

    void onDrawed();

}
