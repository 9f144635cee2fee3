/*
 * Returns the fragment it wraps, for use where a fragment-producing lambda is expected.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class VideoNoteDetailFragmentSelfProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
