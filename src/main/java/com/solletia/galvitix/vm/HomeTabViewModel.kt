/*
 * Keeps a single TabPosition, built from null and an empty list, for the ViewModel's lifetime.
 */
package com.solletia.galvitix.vm

import androidx.lifecycle.ViewModel

import com.solletia.galvitix.ui.fragment.HomeFragment

import java.util.ArrayList

class HomeTabViewModel: ViewModel() {
    val homeTabPositions = HomeFragment.TabPosition(null, ArrayList())
}
