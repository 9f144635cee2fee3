/*
 * Circular count-down badge that stacks a ring progress bar, a minutes label and a remotely loaded
 * image. setData must supply the box first, because startCountDown, showCountDownIcon and
 * showMyRewardIcon read its icon URLs. startCountDown cancels any running timer and then ticks
 * once per second on the main thread. Each tick moves the ring toward totalTime and reports
 * elapsed seconds to the listener. On completion it notifies the listener and clears the ring,
 * while showMyRewardIcon swaps to the reward image and hides the ring and label text.
 */
package com.solletia.live.room.widget.rain

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
import com.solletia.componentservice.vo.ActBoxVo
import com.solletia.live.R
import com.mikhaellopez.circularprogressbar.CircularProgressBar

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class RedPackRainIcon(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var mImageBg: SimpleDraweeView? = null
    private var tvDuration: TextView? = null
    private var cpbProgressBar: CircularProgressBar? = null
    private var subscription: Subscription? = null
    /**
     * Set true by startCountDown; stopCountDown does nothing unless it is set.
     */
    var isDowning: Boolean = false
    var mCountDownListener: OnCountDownListener? = null
    private var mTurnId: String? = null
    /**
     * Reading this before setData has been called throws.
     */
    private lateinit var mRainBox: ActBoxVo

    init {
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_icon, this)
        cpbProgressBar = view.findViewById(R.id.cpb_progressbar)
        tvDuration = view.findViewById(R.id.tv_duration)
        mImageBg = view.findViewById(R.id.sdv_image_bg)
    }


    fun stopCountDown() {
        if (isDowning) {
            // Unsubscribing halts the ticks, so no further updates reach the listener.
            subscription?.unsubscribe()
            cpbProgressBar?.progress = 0f
        }
    }

    fun startCountDown(turnId: String?, totalTime: Long, remainingTime: Long) {
        showCountDownIcon()
        this.mTurnId = turnId
        isDowning = true
        cpbProgressBar?.progressMax = totalTime.toFloat()
        // The label is remainingTime / 60 + 1 minutes, so 59 s shows 1, 120 s and 125 s show 3,
        // and only exactly 0 shows 0.
        tvDuration?.apply { text = String.format(resources.getString(R.string.live_minutes), if (remainingTime != 0L) remainingTime / 60 + 1 else 0L) }
        subscription?.apply { if (!isUnsubscribed) { unsubscribe(); subscription = null } }
        // interval emits 0, 1, 2, … each second, and take keeps remainingTime + 1 values, so the
        // last tick equals remainingTime; onNext skips tick 0, which leaves one update per elapsed
        // second.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS).take((remainingTime + 1).toInt())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                    // Reports completion, forces the label to 0 and the ring to full, then clears
                    // the ring to 0.
                    post {
                        mCountDownListener?.onCompleted(mTurnId)
                        updateTime(totalTime, 0)
                        cpbProgressBar?.progress = 0f
                    }
                }
                override fun onError(e: Throwable?) {
                    Timber.e(e)
                }
                override fun onNext(count: Any) {
                    val surplusTime = count as Long
                    if (surplusTime == 0L) return
                    // Passes the seconds still left: with totalTime 300 and remainingTime 120,
                    // tick 1 gives 119 left, ring 181 and label 2.
                    updateTime(totalTime, remainingTime - surplusTime)
                }
            })
    }

    /**
     * Both the ring progress and the listener's count are elapsed seconds, totalTime minus
     * remaining; remainingTime must be non-null or !! throws.
     */
    private fun updateTime(totalTime: Long, remainingTime: Long?) {
        cpbProgressBar?.apply { progress = (totalTime - remainingTime!!).toFloat() }
        tvDuration?.apply {
            text = String.format(resources.getString(R.string.live_minutes), if (remainingTime != 0L) remainingTime!! / 60 + 1 else 0L)
        }
        mCountDownListener?.onCountUpdate(mTurnId, totalTime - remainingTime!!)
    }

    fun setOnCountDownListener(listener: OnCountDownListener) {
        this.mCountDownListener = listener
    }

    fun resetImage(imageUrl: String?) {
        mImageBg?.apply {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(this)
                .setPlaceHolder(R.drawable.live_red_packet_rain_icon).setUrl(imageUrl, ImgCropRuleEnum.RULE_330).builder()
        }
    }

    fun showMyRewardIcon() {
        cpbProgressBar?.visibility = View.GONE
        resetImage(mRainBox.act_ad_icon2)
        tvDuration?.text = ""
    }

    fun setData(rainBox: ActBoxVo) {
        this.mRainBox = rainBox
    }

    fun showCountDownIcon() {
        cpbProgressBar?.visibility = View.VISIBLE
        resetImage(mRainBox.act_ad_icon)
    }
}
