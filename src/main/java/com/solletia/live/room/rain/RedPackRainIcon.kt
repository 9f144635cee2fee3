/*
 * Shows a circular progress ring and a minutes label that count down once per second, and reports
 * each tick and the end to an OnCountDownListener. startCountDown stores the turn id, sets the
 * ring's maximum and starts an Rx interval whose ticks run updateTime on the main thread.
 * stopCountDown cancels that interval and clears the ring. resetImage loads a background image
 * over a placeholder.
 */
package com.solletia.live.room.rain

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.solletia.componentservice.helper.ImgCropRuleEnum
import com.solletia.componentservice.utils.FrescoLoaderUtils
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
    private var cpbProgressBar: CircularProgressBar? = null
    private var tvDuration: TextView? = null
    private var subscription: Subscription? = null
    private var mTurnId: String? = null
    private var mImageBg: SimpleDraweeView? = null
    var isDowning: Boolean = false
    var mCountDownListener: OnCountDownListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        val view: View = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_icon, null)
        cpbProgressBar = view.findViewById(R.id.cpb_progressbar)
        tvDuration = view.findViewById(R.id.tv_duration)
        mImageBg = view.findViewById(R.id.sdv_image_bg)
        addView(view)
    }

    fun setOnCountDownListener(listener: OnCountDownListener) {
        this.mCountDownListener = listener
    }

    fun stopCountDown() {
        // Acts only after startCountDown has run, cancelling the interval and resetting the ring.
        if (isDowning) {
            subscription?.unsubscribe()
            cpbProgressBar?.progress = 0f

        }
    }

    fun startCountDown(turnId: String?, duration: Long, remainingTime: Long) {
        mTurnId = turnId
        isDowning = true
        cpbProgressBar?.progressMax = duration.toFloat()
        // Minutes are rounded up, except that zero stays zero; for example, 90 seconds left gives
        // 90/60+1 = 2.
        tvDuration?.text = String.format(resources.getString(R.string.live_minutes), if (remainingTime == 0L) 0L else (remainingTime / 60) + 1)
        // Cancels any earlier countdown so that two intervals never drive the same ring at once.
        if (subscription != null && !subscription!!.isUnsubscribed) {
            subscription?.unsubscribe()
            subscription = null
        }

        // take(remainingTime + 1) emits ticks 0 through remainingTime; with 5 it emits six ticks,
        // and the last one shows 0 before onCompleted runs.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS).take((remainingTime + 1).toInt())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Long>() {

                    override fun onNext(aLong: Long) {
                        // Tick 0 fires at once and is skipped because the label was already set
                        // above; tick n shows remainingTime - n seconds left.
                        if (aLong != 0L) {
                            updateTime(duration, remainingTime - aLong)
                        }

                    }

                    // Runs only after the final tick; a countdown cancelled by stopCountDown or a
                    // restart gets no completion callback.
                    override fun onCompleted() {
                        mCountDownListener?.onCompleted(mTurnId)
                        updateTime(duration, 0)
                        cpbProgressBar?.progress = 0f
                    }

                    override fun onError(e: Throwable) {
                        Timber.e(e)
                    }
                })
    }

    private fun updateTime(duration: Long, remainingTime: Long) {
        // Progress is the elapsed time: with a duration of 60 and 20 seconds left, the ring shows
        // 40 of 60.
        cpbProgressBar?.progress = duration.toFloat() - remainingTime.toFloat()
        tvDuration?.text = String.format(resources.getString(R.string.live_minutes), if (remainingTime == 0L) 0L else (remainingTime / 60) + 1)
        // The listener receives elapsed seconds, not remaining ones.
        mCountDownListener?.onCountUpdate(mTurnId, duration - remainingTime)
    }

    fun resetImage(imageUrl: String?) {
        mImageBg?.let {
            FrescoLoaderUtils.getInstance().getFrescoBuilder(it).setPlaceHolder(R.drawable.live_red_packet_rain_icon)
                    .setUrl(imageUrl, ImgCropRuleEnum.RULE_330).builder()
        }
    }
}
