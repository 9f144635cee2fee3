/*
 * Toggles a stage tag on click. Selecting a tag sends a tap event and adds its id to the
 * fragment's periodList; deselecting removes that id. Either way, it then redraws the tag, sets
 * the view model's loading flag and refreshes the fragment with the new period filter.
 */
package com.solletia.marriage.ui.fragment

import android.content.Context
import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.componentservice.analysis.trackTap
import com.solletia.marriage.databinding.MarryAdapterCommunityCollectionIndustryTagBinding
import com.solletia.tracker.lifecycle.ITrackerPage

internal class StageTagClickListener(
    private val item: CommunityCollectionIndustryFragment.StageTagVo,
    private val fragment: CommunityCollectionIndustryFragment,
    private val adapter: CommunityCollectionIndustryFragment.StageAdapter,
    private val viewBinder: MarryAdapterCommunityCollectionIndustryTagBinding,
    private val context: Context,
    private val position: Int
) : DebouncingOnClickListener() {
    override fun doClick(v: View) {
        item.select = !item.select
        if (item.select) {
            val trackMap = fragment.mTrack
            if (trackMap != null) {
                // These keys are written into the fragment's shared mTrack map, so they stay there
                // for any later event that uses it.
                trackMap["item_name"] = item.name
                trackMap["item_index"] = position.toString()
                // The !! throws if the fragment's topFragment is null.
                trackTap(trackMap, (fragment.topFragment as ITrackerPage?)!!, "conent_tab_element_click")
            }
            fragment.periodList.add(item.id)
        } else {
            fragment.periodList.remove(item.id)
        }
        adapter.changeTagUi(item, viewBinder, context)
        adapter.viewModel.mDataLoading.value = true
        fragment.refresh(true)
    }
}
