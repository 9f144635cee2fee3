/*
 * A no-argument function that returns the fragment passed in at construction.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
