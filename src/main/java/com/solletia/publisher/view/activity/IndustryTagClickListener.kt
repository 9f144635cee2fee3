/*
 * Debounced click handler that stores the clicked industry's id as the activity's selected
 * industry id, then calls notifyDataSetChanged on both industry tag adapters so their lists
 * redraw.
 */
package com.solletia.publisher.view.activity

import android.view.View
import butterknife.internal.DebouncingOnClickListener
import com.solletia.publisher.model.StoreCityListVo

private class IndustryTagClickListener(
  private val activity: PublishMediaActivity, private val item: StoreCityListVo.IndustryDTO,
) : DebouncingOnClickListener() {

  override fun doClick(v: View?) {
    activity.mSelectContentIndustryId.value = item.industryId
    activity.mIndustryTagAdapter1.notifyDataSetChanged()
    activity.mIndustryTagAdapter2.notifyDataSetChanged()
  }
}
