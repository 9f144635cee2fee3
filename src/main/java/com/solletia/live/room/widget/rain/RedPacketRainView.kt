/*
 * Runs a timed red-packet rain overlay over a live room and then shows its outcome. startRain
 * makes the overlay visible and plays three countdown images 500 ms apart. When the countdown
 * completes, runRain ticks every 100 ms and drops one packet per tick into a group rotated by
 * angle, until totalTime reaches rainTime. The tick where totalTime is exactly 3000 drops a single
 * big packet; tapping it, or its fall ending, calls questResult, which stops the rain and either
 * asks LiveLotteryPresenter for the outcome or shows it at once. The presenter callbacks adjust
 * mRainInfo and call showResultView, and closing that view calls clearView, which resets the state
 * for the next rain.
 */
package com.solletia.live.room.widget.rain

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import com.solletia.component.base.BaseActivity
import com.solletia.component.http.HttpResult
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.live.R
import com.solletia.live.room.contract.LiveLotteryContract
import com.solletia.live.room.model.vo.CompleteRainTaskResult
import com.solletia.live.room.model.vo.LiveLotteryVo
import com.solletia.live.room.model.vo.LiveTaskBox
import com.solletia.live.room.presenter.LiveLotteryPresenter
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 红包雨
 */
class RedPacketRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LiveLotteryContract.View, LifecycleObserver {

    /**
     * Length of the rain in milliseconds; with period 100 the ticker stops after 80 ticks.
     */
    private val rainTime = 8000
    /**
     * Number of equal-width columns that normal packets cycle through, picked by redPacketIndex
     * modulo this count.
     */
    private var areaNum = 5
    /**
     * Milliseconds of rain elapsed, grown by period on each tick and reset only in clearView, so
     * the next rain's limit and its 3000 mark count from zero only after a result view is closed.
     */
    private var totalTime: Long = 0
    /**
     * Degrees redPacketGroup is turned, so every fall runs tilted instead of straight down.
     */
    private val angle = 20f
    private val period: Long = 100
    /**
     * Rain ticker; runRain starts a new ticker only while this is null.
     */
    private var subscription: Subscription? = null
    /**
     * Countdown subscription; startRain begins a countdown only while this is null, and stopRain
     * clears it so the next rain can.
     */
    private var countDown: Subscription? = null
    /**
     * Count of packets created so far, which picks the column of each normal packet.
     */
    private var redPacketIndex: Int = 0
    /**
     * Holds all falling packets, so the rotation applies to them together and questResult can drop
     * them in one call.
     */
    private val redPacketGroup = FrameLayout(context)
    private var mWidth = 0
    private var mHeight = 0
    private var mPresenter: LiveLotteryContract.Presenter? = null
    /**
     * Set only by registerLifecycle and passed to the presenter that questResult creates.
     */
    private var mActivity: BaseActivity<ViewBinding>? = null
    var isRaining = false
    private var mTipsText: String? = null
    private var mLiveRoomId: String? = null
    /**
     * Turn data for the current rain; the result callbacks overwrite its turn_cash, turn_type and
     * isWinning before createResultView reads them.
     */
    private var mRainInfo: LiveTaskBox.RedEnvelop.TurnVo? = null
    private var mOnStatusChangeCall: OnStatusChangeCall? = null
    /**
     * Becomes true once the result view is added; it stops packet creation and keeps a finished
     * big-packet fall from requesting the result again.
     */
    private var isShowedResult = false

    init {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.service_cl_80333333))
        visibility = View.GONE

        // Added first, so the countdown images and result view added later draw above the packets.
        addView(redPacketGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        redPacketGroup?.rotation = angle
        // Screen size rather than view size drives the packet columns, the fall distance and the
        // vertical centring.
        mWidth = AbDisplayUtil.getScreenWidth()
        mHeight = AbDisplayUtil.getScreenHeight()

        // 拦截点击，防止穿透到下层
        setOnClickListener {  }
    }

    /**
     * Observing the activity lets ON_DESTROY unsubscribe both tickers; the activity is also kept
     * for the presenter.
     */
    fun registerLifecycle(activity: BaseActivity<ViewBinding>) {
        mActivity = activity
        activity.lifecycle.addObserver(this)
    }

    /**
     * Pops the outcome in by scaling X and Y from 0 to 1 over 500 ms with overshoot, then notifies
     * the callback. When createResultView returns null, nothing is added or reported.
     */
    fun showResultView() {
        var tempHeight = AbDisplayUtil.dip2px(373f)
        val view = createResultView() ?: return
        val scaleY = ObjectAnimator.ofFloat(view,"ScaleY",0f,1f)
        scaleY.interpolator = OvershootInterpolator()
        scaleY.duration = 500
        scaleY.start()
        val scaleX = ObjectAnimator.ofFloat(view,"ScaleX",0f,1f)
        scaleX.interpolator = OvershootInterpolator()
        scaleX.duration = 500
        scaleX.start()
        var params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        // With mHeight 2000 and 3 px per dp: 373 dp is 1119 px, (2000 - 1119) / 2 = 440, minus 150
        // gives a top margin of 290.
        params.topMargin = (mHeight - tempHeight)/2 - AbDisplayUtil.dip2px(50f)

        addView(view,params)
        mOnStatusChangeCall?.onShowResultView(mRainInfo)
        isShowedResult = true
    }

    /**
     * Picks a layout from mRainInfo: not winning (or no info), turn_type 1 for cash, or turn_type
     * 2 for invitation. A winning turn with any other turn_type yields null. Every close path
     * reports whether the reward was taken and then calls clearView.
     */
    private fun createResultView(): View? {
        var view:View? = null
        if (mRainInfo == null || !mRainInfo!!.isWinning) {
            view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_not_wining, null)
            var mBtnClose = view!!.findViewById<ImageView>(R.id.iv_close_btn)
            mBtnClose.setOnClickListener {
                mOnStatusChangeCall?.onCloseResultView(mRainInfo, false)
                clearView()
            }
        } else if (mRainInfo!= null && mRainInfo!!.turn_type == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_cash, null)
            var tvMoney = view!!.findViewById<TextView>(R.id.tv_money)
            if (mRainInfo?.turn_cash != null && mRainInfo!!.turn_cash!!.isNotEmpty()) {
                // turn_cash is parsed as a number and shown with two decimals, so "5" reads
                // "5.00"; a null or empty value keeps the layout's own text.
                tvMoney.text = String.format("%.2f", mRainInfo?.turn_cash?.toFloat())
            }
            var mBtnClose = view!!.findViewById<ImageView>(R.id.iv_close_btn)
            mBtnClose.setOnClickListener {
                mOnStatusChangeCall?.onCloseResultView(mRainInfo, true)
                clearView()
            }
            var tvTips = view!!.findViewById<TextView>(R.id.tv_tips)
            // The tips come from the callback, not from mTipsText.
            mOnStatusChangeCall?.getTipsString()?.let {
                tvTips.text = it
            }
        } else if (mRainInfo!= null && mRainInfo!!.turn_type == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_invitation, null)
            var mBtnClose = view!!.findViewById<ImageView>(R.id.iv_close_btn)
            var mBtnGet = view!!.findViewById<ConstraintLayout>(R.id.cl_get_btn)
            // Only the get button reports the reward as taken; the close button reports false.
            mBtnGet.setOnClickListener {
                mOnStatusChangeCall?.onCloseResultView(mRainInfo, true)
                clearView()
            }

            mBtnClose.setOnClickListener {
                mOnStatusChangeCall?.onCloseResultView(mRainInfo, false)
                clearView()
            }
        }
        return view
    }


    fun setTipsText(tips: String) {
        mTipsText = tips
    }


    /**
     * Starts a rain for one turn. A repeat call while a countdown is pending updates the fields
     * but begins no second countdown.
     */
    fun startRain(liveRoomId: String, rainInfo: LiveTaskBox.RedEnvelop.TurnVo, onStatusChangeCall: OnStatusChangeCall) {
        mRainInfo = rainInfo
        isShowedResult = false
        isRaining = true
        mLiveRoomId = liveRoomId
        visibility = View.VISIBLE
        mOnStatusChangeCall = onStatusChangeCall
        if (countDown == null) {
            // Emits 0, 1, 2 at 0, 500 and 1000 ms, and onCompleted follows the third value, so the
            // rain starts about 1000 ms after this call.
            countDown = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                    .take(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Long>() {
                        override fun onNext(t: Long) {
                            showCountDown(t.toInt())
                        }

                        override fun onCompleted() {
                            runRain()
                        }

                        override fun onError(e: Throwable?) {

                        }

                    })
        }


    }

    private fun runRain() {
        if (subscription == null) {
            // The first tick comes 500 ms after the countdown ends, then one every period.
            subscription = Observable.interval(500, period, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        totalTime += period
                        // On tick 80 totalTime reaches 8000 and the ticker stops, yet this tick
                        // still creates one last packet below.
                        if (totalTime >= rainTime) {
                            stopRain()
                        }
                        if(!isShowedResult) {
                            createRedPacket()
                        }

                    }
        }

    }

    /**
     * index is the countdown value 0..2. Each image grows over 500 ms and is removed when its Y
     * scale ends, around the time the next image is added.
     */
    private fun showCountDown(index: Int) {
        val countDown = ImageView(context)
        val res = RedPacketRes.COUNT_DOWN_LIST[index]
        val tempHeight = AbDisplayUtil.dip2px(70f)
        val drawable = ResourcesCompat.getDrawable(resources, res, null)

        countDown.setImageDrawable(drawable)
        val scaleX = ObjectAnimator.ofFloat(countDown,"ScaleX",0f,1f)
        scaleX.duration = 500
        scaleX.start()
        val scaleY = ObjectAnimator.ofFloat(countDown,"ScaleY",0f,1f)
        scaleY.duration = 500
        scaleY.start()

        scaleY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                removeView(countDown)
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })

        var params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.topMargin = (mHeight - tempHeight)/2 - AbDisplayUtil.dip2px(50f)
        addView(countDown,params)
    }

    private fun createRedPacket() {
        // totalTime grows from 0 in steps of 100, so it equals 3000 on exactly one tick per rain,
        // which makes the big packet; every other tick makes a normal one.
        val isBig = totalTime == 3000L
        val res = if (isBig) {
            RedPacketRes.MAIN_LIST[0]
        } else {
            val index = Random.nextInt(RedPacketRes.NORMAL_LIST.size)
            RedPacketRes.NORMAL_LIST[index]
        }

        val redPacketSize = if (isBig) {
            // The size lookup is keyed by drawable id; only the normal branch uses the result.
            RedPacketRes.MAIN_SIZE_LIST[res]
        } else {
            RedPacketRes.NORMAL_SIZE_LIST[res]
        }

        if (isBig) {
            createBigRedPacket()
        } else {


            val redPacket = ImageView(context)
            val drawable = ResourcesCompat.getDrawable(redPacket.resources, res, null)
            redPacket.setImageDrawable(drawable)

            //设置左边距
            val index = redPacketIndex % areaNum
            // With mWidth 1080 and column index 2: x = 432 and x2 = 648, so the left margin is
            // random in [432, 648).
            val x = mWidth.times(index/areaNum.times(1.0f))
            val x2 = mWidth.times((index + 1)/areaNum.times(1.0f))
            val nextInt = Random.nextInt(x.toInt(), x2.toInt())

            //设置上边距
            val plus = Random.nextInt(200)
            // Starts above the top edge by the packet's own height plus 0 to 199 px, so packets do
            // not enter in a line.
            val top = -redPacketSize!!.height - plus

            // Falls from -300 to mHeight + 100 dp + 300 in 2500 ms, far enough to leave the
            // screen.
            val redPacketAnim = ObjectAnimator.ofFloat(redPacket, "translationY",-300f, mHeight + AbDisplayUtil.dip2px(100f) - (-300f))
            redPacketAnim.interpolator = LinearInterpolator()
            redPacketAnim.duration = 2500
            redPacketAnim.start()
            redPacketGroup?.addView(redPacket,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                leftMargin = nextInt
                topMargin = top
            })

        }
        // The big packet is counted too, so the column sequence skips one position after it.
        redPacketIndex++

    }

    /**
     * Cash rain (rain_type 2) with turn_type 1 reports the task and waits for
     * onCompleteCashRainTask. Cash rain of any other turn_type shows mRainInfo at once. Any other
     * rain_type requests a draw and waits for onRainResult.
     */
    private fun questResult(){
        // Removing the packets detaches the big packet, so its end-of-fall listener no longer
        // calls here a second time.
        redPacketGroup?.removeAllViews()
        stopRain()
        if (mPresenter == null) {
            // The presenter gets mActivity as registerLifecycle set it, or null if that was never
            // called.
            mPresenter= LiveLotteryPresenter(this,mActivity)
        }

        val isCashRain = mRainInfo?.rain_type == 2 // 现金雨

        if (isCashRain) {
            if (mRainInfo != null && mRainInfo!!.turn_type == 1) {
                mPresenter?.completeRainCashTask(mLiveRoomId, mRainInfo?.turn_id, false)
            } else {
                showResultView()
            }
        } else {
            mPresenter?.questDrawLottery(mRainInfo?.turn_id, true)
        }
    }

    //完成现金雨任务回调
    override fun onCompleteCashRainTask(data: CompleteRainTaskResult?) {
        // A null answer is shown as not winning; otherwise the returned cash replaces the turn's
        // amount.
        if (data == null) {
            mRainInfo?.isWinning = false
        } else {
            mRainInfo?.turn_cash = data.ret?.turn_cash
        }
        showResultView()
    }

    //抽奖结束回调
    override fun onRainResult(result: HttpResult<LiveLotteryVo>?) {
        // A win needs code 0 and a prize with prize_id above 0. Both branches set turn_type 1, so
        // createResultView picks the cash or not-winning layout and never returns null here.
        if (result?.code == 0 && result?.data?.prize != null && result?.data?.prize!!.prize_id > 0) {
            mRainInfo?.turn_cash = result?.data?.prize!!.prize_money
            mRainInfo?.turn_type = 1
            showResultView()
        } else {
            mRainInfo?.turn_cash = result?.data?.prize?.prize_money
            mRainInfo?.turn_type = 1
            mRainInfo?.isWinning = false
            showResultView()
        }
    }


    /**
     * 创建一个大的红包
     */
    private fun createBigRedPacket(): View {
        // Created 3500 ms into runRain, its 2500 ms fall ends at 6000 ms, before the ticker stops
        // at 8500 ms, so an untapped big packet still reaches questResult.
        val inflater = LayoutInflater.from(context)
        var view = inflater.inflate(R.layout.live_red_packet_big, null)
        view.elevation = 2f
        var tvType = view.findViewById<TextView>(R.id.tv_type)
        if (!mRainInfo?.turn_name.isNullOrEmpty()) {
            tvType.text = mRainInfo?.turn_name
        }

        // Both reaching the end of the fall and a click lead to questResult. The end only counts
        // while no result is shown yet and the packet was not tapped, as a tap removes it from the group.
        val redPacketAnim = ObjectAnimator.ofFloat(view, "translationY",-400f, mHeight.toFloat() - (-400f))
        redPacketAnim.interpolator = LinearInterpolator()
        redPacketAnim.duration = 2500
        redPacketAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                if (!isShowedResult && view.parent != null) {
                    questResult()
                }
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        redPacketAnim.start()
        redPacketGroup?.addView(view,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // The big packet always enters a quarter of the screen width from the left, unlike the
            // random columns of normal packets.
            leftMargin = mWidth/4
            topMargin = -view.height
        })


        view.setOnClickListener {
            questResult()
        }
        return view
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy() {
        // Both tickers are unsubscribed but not set to null here.
        countDown?.unsubscribe()
        subscription?.unsubscribe()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    private fun onActivityStop() {
    }

    private fun stopRain() {
        subscription?.unsubscribe()
        subscription = null
        // countDown is cleared without unsubscribing because the rain starts only after it
        // completes; clearing it lets the next startRain begin a new countdown.
        countDown = null
    }

    private fun clearView() {
        clearAnimation()
        // This removes the result view and any countdown image, then redPacketGroup is added back
        // as the only child. Visibility is left unchanged, and isShowedResult is reset only by
        // startRain.
        removeAllViews()
        addView(redPacketGroup, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        redPacketGroup?.clearAnimation()
        mRainInfo = null
        isRaining = false
        totalTime = 0
        mLiveRoomId = null
    }


}
