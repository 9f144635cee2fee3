package com.norrorio.adapter.util

import android.os.Handler
import android.os.Looper
import android.view.View

object ThreadingUtils {
    private var uiHandler: Handler? = null

    fun getUIHandler(): Handler? {
        if (uiHandler == null) {
            uiHandler = Handler(Looper.getMainLooper())
        }
        return uiHandler
    }

    /**
     * 判断处于Handler指定的线程
     */
    fun isOnHandlerThread(handler: Handler): Boolean {
        return handler.looper == Looper.myLooper()
    }

    fun isOnUIThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Runs the action directly when already on the handler's thread, otherwise posts it.
     * Returns true only if the action was run synchronously.
     */
    fun runOnHandler(action: Runnable, handler: Handler): Boolean {
        return if (isOnHandlerThread(handler)) {
            action.run()
            true
        } else {
            handler.post(action)
            false
        }
    }

    fun runOnUIThread(action: Runnable): Boolean {
        if (isOnUIThread()) {
            action.run()
            return true
        }
        // getUIHandler assigns before returning, so this assertion does not throw.
        getUIHandler()!!.post(action)
        return false
    }

    /**
     * Runs an action on UI thread.
     */
    fun runOnUIThread(action: Runnable, v: View): Boolean {
        if (isOnUIThread()) {
            action.run()
            return true
        }
        // fall back to the main-looper handler if the view could not take the action
        if (!v.post(action)) {
            runOnUIThread(action)
        }
        return false
    }

    /**
     * Tests the main thread, not the handler's, so on the UI thread the action runs inline even if
     * the handler uses another looper.
     */
    fun runOnUIThread(action: Runnable, handler: Handler): Boolean {
        if (isOnUIThread()) {
            action.run()
            return true
        }
        // post returns false when the handler's looper is quitting; the main-looper handler then
        // takes the action.
        if (!handler.post(action)) {
            runOnUIThread(action)
        }
        return false
    }
}
