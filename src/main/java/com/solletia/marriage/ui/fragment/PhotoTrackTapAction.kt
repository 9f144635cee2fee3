/*
 * Function object that reports a collection_page_element_click tap for the given fragment with the
 * supplied track data each time it is invoked.
 */
package com.solletia.marriage.ui.fragment

import com.solletia.componentservice.analysis.trackTap

class PhotoTrackTapAction(
    private val trackData: HashMap<String, String>,
    private val fragment: NoteCollectionItemFragment
) : () -> Unit {

    override fun invoke() {
        trackData.trackTap(fragment, "collection_page_element_click")
    }

}
