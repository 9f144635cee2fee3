/*
 * Runs the fragment's scroll-based autoplay check when posted.
 */
package com.solletia.marriage.ui.fragment

class NoteListPlayRunnable constructor(private val observer: NoteListLoadObserver) : Runnable {

    override fun run() {
        observer.fragment.onScrollPlayVideo()
    }

}
