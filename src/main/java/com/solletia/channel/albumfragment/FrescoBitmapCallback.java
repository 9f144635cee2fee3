/*
 * Callback contract reporting, per request Uri, either a loaded result of type T, a failure or a
 * cancellation.
 */
package com.solletia.channel.albumfragment;

import android.net.Uri;

public interface FrescoBitmapCallback<T> {
    void onSuccess(Uri requestUri, T bitmap);

    void onFailure(Uri requestUri, Throwable throwable);

    void onCancel(Uri requestUri);
}
