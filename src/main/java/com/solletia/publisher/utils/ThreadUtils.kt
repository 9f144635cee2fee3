package com.solletia.publisher.utils

import android.os.Handler
import android.os.Looper

/**
 * lazyOf wraps a value that is already built, so the Handler is created when this file is loaded,
 * not on first use.
 */
private val uiHandler: Lazy<Handler> = lazyOf(Handler(Looper.getMainLooper()))

private fun getUiHandler(): Handler {
    return uiHandler.value
}

/**
 * This method can be used to check if we are working on the UI thread.
 *
 * @return `true` if we are on Android UI thread.
 */
internal fun isUiThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper()
}

/**
 * Posts a block of code to be run on the UI thread.
 *
 * @param block to be run on UI thread.
 */
internal fun postOnUiThread(delayMs: Long = 0, block: () -> Unit) {
    when {
        delayMs > 0 -> getUiHandler().postDelayed({ block() }, delayMs)
        else -> getUiHandler().post { block() }
    }
}

/**
 * Runs some code on UI thread. If we are already on the UI thread the code
 * will be run synchronously, instead we'll be posting to the message queue.
 *
 * @param block to be run on UI thread.
 */
internal fun runOnUiThread(delayMs: Long = 0, block: () -> Unit) {
    when {
        delayMs > 0 -> getUiHandler().postDelayed({ block() }, delayMs)
        // Only here, with no delay and on the main thread, does block run at once; postOnUiThread
        // always posts.
        isUiThread() -> block()
        else -> getUiHandler().post { block() }
    }
}
