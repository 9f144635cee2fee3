/*
 * Returns the fragment it was built with, for use where an owner-producer lambda is expected.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class VideoNoteDetailFragmentOwnerProvider(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
