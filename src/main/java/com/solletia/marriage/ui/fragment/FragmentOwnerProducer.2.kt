package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
):() -> Fragment {

    /**
     * Always returns this same fragment, so view models are scoped to it.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
