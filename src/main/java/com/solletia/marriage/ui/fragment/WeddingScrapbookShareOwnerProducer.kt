/*
 * Returns the same given fragment on every call, as a reusable producer function.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class WeddingScrapbookShareOwnerProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
