/*
 * Shows a notice card that slides in from directly above its own position, counts down five
 * seconds before asking to be removed, and can be dragged upward to dismiss. Touches go through
 * onTouchEvent. A down touch records the start coordinates and halts any running MoveAnimator. A
 * move drags the card upward only. Lifting the finger snaps the card back, sends it off the top,
 * or counts as a click. Timer expiry, an upward dismiss and onRemove all end in the listener's
 * onRemove.
 */
package com.solletia.floatingview

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import kotlin.math.abs

/**
 * Desc : 磁吸effect
 */
class NoticeFloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    BaseMagnetView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Every callback is made with a safe call, so with no listener set, clicks and removals do
     * nothing.
     */
    private var mMagnetViewListener: MagnetViewListener? = null
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; the vertical one is the baseline for
     * the 50 px threshold on ACTION_UP.
     */
    private var mOriginalRawX = 0f
    private var mOriginalRawY = 0f
    /**
     * View position at ACTION_DOWN; the drag clamp, the one-third dismiss test and the snap-back
     * destination are all measured from it.
     */
    private var mOriginalX = 0f
    private var mOriginalY = 0f
    private var mIsClick = true
    //持续显示时间
    private var showTime: Long = 5000
    private var mMoveAnimator: MoveAnimator? = null
    /**
     * Moves on Y from minus one view height to zero, so the card slides in from above; onShow
     * replays it.
     */
    private lateinit var translateAnimation : TranslateAnimation
    //持续显示时间定时
    private var mDownTimer: CountDownTimer? = null

    init {
        isClickable = true
        mMoveAnimator = MoveAnimator(this)
        // showTime is declared above init, so it already holds 5000 here; the timer ticks every
        // 1000 ms.
        mDownTimer = object : CountDownTimer(showTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.i("通知倒计时", "onTick: $millisUntilFinished")
            }

            override fun onFinish() {
                mMagnetViewListener?.onRemove()
            }
        }

        translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f,
            TranslateAnimation.RELATIVE_TO_SELF,
            -1F,
            TranslateAnimation.RELATIVE_TO_SELF,
            0f
        )
        translateAnimation.duration = 500
        //监听动画开始/停止等状态
        translateAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                isClickable = true
            }

            override fun onAnimationStart(animation: Animation?) {
                // While the 500 ms entrance runs, taps are ignored because ACTION_UP checks
                // isClickable.
                isClickable = false
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                changeOriginalTouchParams(event)
                mMoveAnimator?.stop()
            }

            MotionEvent.ACTION_MOVE -> updateViewPosition(event)
            MotionEvent.ACTION_UP -> {
                // Vertical travel of 50 px or more is a drag and goes to positionCorrection;
                // shorter travel is a tap.
                if (abs(event.rawY - mOriginalRawY) >= 50f) {
                    positionCorrection()
                } else if (isClickable) {
                    mMagnetViewListener?.onClick(this)
                }
            }
        }
        return true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Intercepting every touch keeps child views from receiving touches, so the whole card
        // acts as one target.
        return true
    }

    /**
     * 改变坐标位置
     * @param event
     */
    private fun changeOriginalTouchParams(event: MotionEvent) {
        mOriginalX = x
        mOriginalY = y
        mOriginalRawX = event.rawX
        mOriginalRawY = event.rawY
    }

    private fun updateViewPosition(event: MotionEvent) {
        mIsClick = false
        val moveY = mOriginalY + event.rawY - mOriginalRawY
        // Movement below the start is clamped, so the card only goes up; with start y 40, a finger
        // 100 px down gives 140, clamped to 40, while 100 px up gives -60.
        y = if (moveY > mOriginalY) mOriginalY else moveY
    }

    private fun positionCorrection() {
        // height / 3 is integer division. With a 300 px card, dragging more than 100 px up
        // animates it to -300 and asks for removal after 400 ms, matching MoveAnimator's duration;
        // otherwise it animates back to its start.
        if (abs(y - mOriginalY) > height / 3) {
            mMoveAnimator?.start(mOriginalX, -height.toFloat())
            postDelayed({
                mMagnetViewListener?.onRemove()
            }, 400)
        } else {
            mMoveAnimator?.start(mOriginalX, mOriginalY)
        }
    }

    override fun setMagnetViewListener(magnetViewListener: MagnetViewListener?) {
        mMagnetViewListener = magnetViewListener
    }

    override fun onRemove() {
        mDownTimer?.cancel()
        // Calling onFinish directly makes the listener remove the card at once instead of waiting
        // for the timer.
        mDownTimer?.onFinish()
    }

    override fun onShow() {
        // Cancelling before starting restarts the countdown from full each time; cancel and reset
        // let the slide-in replay from its beginning.
        mDownTimer?.cancel()
        mDownTimer?.start()
        translateAnimation.cancel()
        translateAnimation.reset()
        startAnimation(translateAnimation)
    }

    // moves the view towards the destination over 400 ms
    inner class MoveAnimator(val view: View) : Runnable {
        /**
         * Each run re-posts itself on the main looper until progress reaches 1.
         */
        private val handler = Handler(Looper.getMainLooper())
        private var destinationX = mOriginalX
        private var destinationY = mOriginalY
        private var startingTime: Long = 0
        fun start(x: Float, y: Float) {
            destinationX = x
            destinationY = y
            startingTime = System.currentTimeMillis()
            handler.post(this)
        }

        override fun run() {
            val progress = Math.min(1f, (System.currentTimeMillis() - startingTime) / 400f)
            // Each step covers a fraction progress of the remaining gap, so motion eases out and
            // the step at progress 1 lands exactly; at 100 ms, a 100 px gap moves 25 px.
            val deltaX = (destinationX - view.x) * progress
            val deltaY = (destinationY - view.y) * progress
            view.x = view.x + deltaX
            view.y = view.y + deltaY
            if (progress < 1) {
                handler.post(this)
            }
        }

        fun stop() {
            // ACTION_DOWN calls this so a new drag is not fought by an animation still running.
            handler.removeCallbacks(this)
        }
    }
}
