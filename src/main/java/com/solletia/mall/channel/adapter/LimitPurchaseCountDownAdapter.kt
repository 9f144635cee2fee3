/*
 * Binds each SiteProduct into a limited-purchase countdown row. It shows the item's icon and order
 * count, then compares the item's start and end timestamps with a reference "now" to choose one of
 * three states: not started, running, or ended. Rows that have not started or are running get
 * active styling and a CountDownTimer that rewrites the day, hour, minute and second views each
 * second, then calls callback when it finishes. Ended rows get grey styling and zeroed text. The
 * adapter holds a single mTimer, so binding any row cancels the timer started by the previous
 * bind.
 */
package com.solletia.mall.channel.adapter

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.solletia.component.utils.AbDisplayUtil
import com.solletia.componentservice.skin.SkinManagerHelper
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.font.FontTypeFace
import com.solletia.font.setFontTypeFace
import com.solletia.mall.R
import com.solletia.mall.channel.vo.SiteProduct
import com.solletia.mall.databinding.MallViewLimitPurchaseCountDownBinding
import com.norrorio.adapter.ListBasedAdapter
import com.norrorio.adapter.model.TypeItem
import com.norrorio.adapter.util.ViewHolderHelperWrap

class LimitPurchaseCountDownAdapter(val callback: (() -> Unit)) : ListBasedAdapter<SiteProduct, ViewHolderHelperWrap<MallViewLimitPurchaseCountDownBinding>>() {
  /**
   * The adapter keeps one timer, not one per row. The ended branch and the timer branch of each
   * bind both cancel whatever it currently holds.
   */
  var mTimer : CountDownTimer?=null
  override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolderHelperWrap<MallViewLimitPurchaseCountDownBinding> {
    return ViewHolderHelperWrap(MallViewLimitPurchaseCountDownBinding.inflate(
      LayoutInflater.from(parent.context), parent, false))
  }

  override fun canFindItemViewType(item: TypeItem?, position: Int): Boolean {
    // This adapter only claims items whose itemType is 1.
    return item != null && 1 ==  item.itemType
  }

  override fun onBindViewHolder(holder: ViewHolderHelperWrap<MallViewLimitPurchaseCountDownBinding>, item: SiteProduct?, position: Int) {
    if(item != null){
      val mViewBinder = holder.mViewBinder
      val pxLimit = AbDisplayUtil.dip2px(16f)
      FrescoLoaderUtils.getInstance().getFrescoBuilder(mViewBinder.sdvClock).setUrl(item.robBuyIcon,
        pxLimit, pxLimit).builder()
      mViewBinder.tvOrderNum.setFontTypeFace(FontTypeFace.FONT_MEDIUM)
      item.orderSaleNumber?.let { mViewBinder.tvOrderNum.text = it.toInt().toString() }
      var status = 2
      val nowCanTake = item.assemblyStartDateLong
      val lastCanTake = item.assemblyEndDateLong
      // The value is multiplied by 1000 so it can be compared with System.currentTimeMillis() in
      // the same unit. A missing value becomes 0, which the check below always replaces with the
      // local clock.
      var serviceTime:Long = if (item.serviceTime != null) (item.serviceTime!! * 1000) else 0
      val systemTime = System.currentTimeMillis()
      // Fall back to the local clock when the server time is missing or lags it by less than 30 seconds
      if (systemTime - serviceTime in 1..29999||serviceTime == 0L) {
        serviceTime = systemTime
      }
  
      // Without both dates, the method returns after setting the icon and order count. Styling,
      // texts and the shared timer stay as earlier binds left them.
      if (nowCanTake == null || lastCanTake == null){
        return
      }
  
      var countDownMillisecond = 0L
      // For example, with start 10:00:00, end 12:00:00 and now 09:58:00, status becomes 0 and the
      // countdown is 120000 ms. At 11:00:00, status is 1 and the countdown runs 3600000 ms to the
      // end.
      when {
        nowCanTake > serviceTime -> {
          status = 0
          countDownMillisecond = nowCanTake - serviceTime
        }
        // A serviceTime exactly equal to the end date matches no branch, so status keeps
        // its default of 2 and the ended view is shown.
        serviceTime in nowCanTake until lastCanTake -> {
          status = 1
          countDownMillisecond = lastCanTake - serviceTime
        }
        serviceTime > lastCanTake -> {
          status = 2
        }
      }
      if (status == 2) {
        mTimer?.cancel()
        loadEndView(mViewBinder)
      } else {
        loadStartView(mViewBinder)
        mTimer?.let {
          it.cancel()
        }
        // The timer ticks every 1000 ms. Its callbacks capture this bind's status and view
        // binding, so they keep writing to this holder even after it is rebound.
        mTimer = object : CountDownTimer(countDownMillisecond, 1000) {
          override fun onTick(millisUntilFinished: Long) {
            // Worked example: 90061000 ms gives second 90061, minute 1501, hour 25 and day 1. The
            // views then show "01" seconds, "01" minutes, "01" hours and 1 day, because each unit
            // is taken modulo the next larger one.
            val second = millisUntilFinished / 1000
            val minute = second / 60
            val hour = minute / 60
            val day = hour / 24
            mViewBinder.tvSecond.text = String.format("%02d", second % 60)
            mViewBinder.tvMinute.text = String.format("%02d", minute % 60)
            mViewBinder.tvHour.text = String.format("%02d", hour % 24)
            if (status == 0) {
              mViewBinder.tvCountDown.text = "距离开始" + day.toInt() + "天"
            } else if (status == 1) {
              mViewBinder.tvCountDown.text = "距离结束" + day.toInt() + "天"
            }
          }
          // Only the callback runs here; no view is reset to the ended state by this method.
          override fun onFinish() {
            callback.invoke()
          }
        }.start()
      }
    }
  }

  /**
   * Applies active colors and rounded backgrounds only. The digit texts are left for onTick to
   * fill.
   */
  private fun loadStartView(binding : MallViewLimitPurchaseCountDownBinding) {
    binding.tvCountDown.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
    binding.tvHour.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvHour.context, 3, R.color.service_cl_FEF4F6) as Drawable?
    binding.tvHour.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
    binding.tvMinute.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvMinute.context, 3, R.color.service_cl_FEF4F6) as Drawable?
    binding.tvMinute.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
    binding.tvSecond.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvSecond.context, 3, R.color.service_cl_FEF4F6) as Drawable?
    binding.tvSecond.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
    binding.tvOne.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
    binding.tvTwo.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_FF0038))
  }
  
  /**
   * Applies grey colors and backgrounds and forces every countdown field to zero, since no timer
   * will update this row.
   */
  private fun loadEndView(binding : MallViewLimitPurchaseCountDownBinding) {
    binding.tvCountDown.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
    binding.tvCountDown.text = "距离结束0天"
    binding.tvHour.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvHour.context, 3, R.color.service_cl_EAEBEC) as Drawable?
    binding.tvHour.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
    binding.tvHour.text = "00"
    binding.tvMinute.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvMinute.context, 3, R.color.service_cl_EAEBEC) as Drawable?
    binding.tvMinute.text = "00"
    binding.tvMinute.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
    binding.tvSecond.background = SkinManagerHelper.getInstance().getCornerBg(binding.tvSecond.context, 3, R.color.service_cl_EAEBEC) as Drawable?
    binding.tvSecond.text = "00"
    binding.tvSecond.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
    binding.tvOne.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
    binding.tvTwo.setTextColor(ContextCompat.getColor(binding.tvCountDown.context, R.color.service_cl_CACCCD))
  }
  
}
