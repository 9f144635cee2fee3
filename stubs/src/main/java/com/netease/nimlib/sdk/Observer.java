// Stand-in for the NetEase NIM IM SDK (not served by the registry): only what this project calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives events from the service observers (always called on the main thread). */
public interface Observer<T> extends Serializable {
    void onEvent(T event);
}
