/*
 * Combines a capsule list Event and a dynamics page Event into one HomePageDynamicCompose Event
 * whose error is null and whose remaining arguments are 0, 0.
 */
package com.solletia.marriage.vm

import com.solletia.marriage.base.Event
import com.solletia.marriage.model.HomePageDynamicVo
import com.solletia.marriage.model.NewPageWrapVo
import com.solletia.marriage.ui.fragment.HomePageDynamicFragment

internal object HomePageDynamicComposeFunction : (Event<ArrayList<HomePageDynamicFragment.CollCapsuleVo>?>?, Event<NewPageWrapVo<HomePageDynamicVo>?>?) -> Event<HomePageDynamicFragment.HomePageDynamicCompose> {
    override fun invoke(p1: Event<ArrayList<HomePageDynamicFragment.CollCapsuleVo>?>?, p2: Event<NewPageWrapVo<HomePageDynamicVo>?>?): Event<HomePageDynamicFragment.HomePageDynamicCompose> {
        // Both inputs must be non-null. If either is null, the result holds two nulls, so a single
        // arrival yields an empty compose rather than partial data. Errors inside the inputs are
        // not carried over.
        return if(p1 != null && p2!= null) {
            Event(HomePageDynamicFragment.HomePageDynamicCompose(p1.data, p2.data), null, 0, 0)
        }else{
            Event(HomePageDynamicFragment.HomePageDynamicCompose(null, null), null, 0, 0)
        }
    }
}
