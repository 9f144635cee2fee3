/*
 * Returns the fragment itself as the view-model owner producer.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment

class NoteListFragmentViewModelsOwner(val thisViewModels: Fragment): Function0<Fragment>{
    override fun invoke(): Fragment = thisViewModels
}
