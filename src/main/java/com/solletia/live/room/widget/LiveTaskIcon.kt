/*
 * Task entry icon that hides itself when there is no data or the ad type is 0; otherwise it loads
 * the icon, forwards clicks and shows a pending-count badge.
 */
package com.solletia.live.room.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ActBoxVo
import com.solletia.live.databinding.LiveTaskIconBinding

class LiveTaskIcon(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var binding:LiveTaskIconBinding = LiveTaskIconBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Visibility is recomputed on every call; when hidden, any earlier click listener on sdvTask
     * stays attached.
     */
    fun setData(data:ActBoxVo?,click:(v:View)->Unit) {
        if (data == null || data.act_ad_type == 0) {
            this.visibility = View.GONE
        }else {
            this.visibility = View.VISIBLE
            FrescoLoaderUtils().getFrescoBuilder(binding.sdvTask)
                .setUrl(data.act_ad_icon, ImgCropRuleEnum.RULE_150)
                .builder()
            binding.sdvTask.setOnClickListener {
                click.invoke(it)
            }
        }
    }

    /**
     * The badge shows only positive counts, e.g. 3 displays "3"; zero or a negative value hides
     * it.
     */
    fun notifyUnNum(num:Int) {
        if (num > 0) {
            binding.tvPerformTaskNum.visibility = View.VISIBLE
            binding.tvPerformTaskNum.text = num.toString()
        }else {
            binding.tvPerformTaskNum.visibility = View.GONE
        }
    }

}
