/*
 * Hands a fragment its hosting activity's default ViewModel factory, so ViewModels are created at
 * activity scope.
 */
package com.solletia.marriage.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ScrapbookActivityViewModelFactory(private val fragment:Fragment):() -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment isn't attached, so call this only after
        // attachment.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
