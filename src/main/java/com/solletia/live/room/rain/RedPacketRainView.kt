/*
 * Runs a full-screen red packet rain overlay in a live room and then shows a result popup.
 * startRain makes the view visible and plays a three-step countdown; when it completes, runRain
 * starts a 100 ms ticker that adds up elapsed time, drops one falling packet per tick, and on one
 * tick drops a single tappable big packet. Tapping the big packet, or letting it finish its fall,
 * calls questResult. questResult clears the packets, stops the ticker and asks the presenter for
 * the outcome. The presenter callbacks update mRainInfo and call showResultView, and the popup's
 * buttons call clearView to reset the rain state. registerLifecycle supplies the activity handed
 * to the presenter and hooks timer cleanup to that activity's destroy event.
 */
package com.solletia.live.room.rain

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.solletia.live.pull.contract.LiveLotteryContract
import com.solletia.live.pull.model.vo.CompleteRainTaskResult
import com.solletia.live.pull.model.vo.LiveLotteryVo
import com.solletia.live.pull.model.vo.LiveTaskBox
import com.solletia.live.pull.presenter.LiveLotteryPresenter
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class RedPacketRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), LiveLotteryContract.View, LifecycleObserver {
    private var mLiveRoomId: String? = null
    private var mActivity: BaseActivity<ViewBinding>? = null
    /**
     * Measured in milliseconds against totalTime, which grows by period on each tick, so the rain
     * lasts 8000 / 100 = 80 ticks.
     */
    private val rainTime: Int = 8000
    /**
     * redPacketIndex % areaNum picks the horizontal band for each packet, so consecutive packets
     * cycle through the bands from left to right.
     */
    private var areaNum: Int = 5 //将屏幕分为5块区域
    /**
     * Applied as the rotation of redPacketGroup, so every straight vertical fall inside the group
     * appears slanted on screen.
     */
    private val angle: Float = 20F //红包雨的角度
    private val period: Long = 100 //定时器单位
    /**
     * Set true in startRain and reset only in clearView; stopRain leaves it unchanged.
     */
    var isRaining: Boolean = false //红包雨是否进行中

    /**
     * Elapsed rain time in milliseconds, reset by clearView; the big packet is tied to this value
     * reaching exactly 3000.
     */
    private var totalTime: Long = 0 //红包雨时间
    /**
     * Not reset by clearView, so the band cycle carries over from one rain to the next.
     */
    private var redPacketIndex = 0 //下落的红包数量
    private var redPacketGroup: FrameLayout? = null
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var mRainInfo: LiveTaskBox.RedEnvelop.TurnVo? = null
    private var mOnStatusChangeCall: OnStatusChangeCall? = null
    /**
     * Countdown timer; stopRain sets it to null so that the next startRain passes its null check
     * and starts a new countdown.
     */
    private var countDown: Subscription? = null
    /**
     * Rain ticker; the null check in runRain stops a second ticker from being started.
     */
    private var subscription: Subscription? = null
    /**
     * Set once the popup is added; it stops the ticker from creating packets and stops the big
     * packet's end-of-fall request.
     */
    private var isShowedResult: Boolean = false
    private var mPresenter: LiveLotteryContract.Presenter? = null
    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.service_cl_80333333))
        // Stays hidden until startRain sets it visible.
        visibility = GONE
        // Packets go into this child group so that rotating the group slants their paths, while
        // the countdown and popup are added directly to this view and stay upright.
        redPacketGroup = FrameLayout(context)
        val rainParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(redPacketGroup, rainParams)
        redPacketGroup?.rotation = angle
        // Uses screen size rather than the view's own size for band widths and fall distances.
        mWidth = AbDisplayUtil.getScreenWidth()
        mHeight = AbDisplayUtil.getScreenHeight()

        //拦截点击，避免穿透到下层
        setOnClickListener { }
    }

    fun registerLifecycle(activity: BaseActivity<ViewBinding>){
        mActivity = activity
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onActivityStop(){
    }

    /**
     * Nulling both timers after unsubscribing lets a later startRain and runRain create new ones.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestroy(){
        countDown?.unsubscribe()
        countDown = null
        subscription?.unsubscribe()
        subscription = null
    }

    //红包雨结果弹窗
    fun showResultView() {
        // Top margin that centres a 373 dp card vertically and then lifts it 50 dp; for example,
        // with mHeight 2000 and dip2px giving 1119 and 150, y = (2000 - 1119) / 2 - 150 = 290.
        val y = (mHeight - AbDisplayUtil.dip2px(373f)) / 2 - AbDisplayUtil.dip2px(50f)
        // When createResultView returns null, nothing is added, the callback does not fire and
        // isShowedResult stays false.
        createResultView()?.apply resultView@{
            // Both axes scale from 0 with an overshoot over the same 500 ms, so the card pops in
            // evenly.
            ObjectAnimator.ofFloat(this, "ScaleY", 0f, 1f).apply {
                interpolator = OvershootInterpolator()
                duration = 500
                start()
            }
            ObjectAnimator.ofFloat(this, "ScaleX", 0f, 1f).apply {
                interpolator = OvershootInterpolator()
                duration = 500
                start()
            }

            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        topMargin = y
                    }.apply {
                        // Added to this view rather than to redPacketGroup, so the card is not
                        // tilted.
                        addView(this@resultView, this)

                        mOnStatusChangeCall?.onShowResultView(mRainInfo)
                        isShowedResult = true
                    }
        }
    }

    //创建结果弹窗
    private fun createResultView(): View? {
        var view: View? = null
        // If mRainInfo is null no view is created. clearView sets it to null.
        if (mRainInfo?.isWinning() == false) {
            view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_not_wining, null)

            view.findViewById<ImageView>(R.id.iv_close_btn).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    mOnStatusChangeCall?.onCloseResultView(mRainInfo,false)
                    clearView()
                }
            })

        }else{
            // Turn type 1 gives the cash layout and 2 the invitation layout; any other value,
            // including a null mRainInfo, leaves view null.
            when (mRainInfo?.getTurn_type()) {
                1 -> {
                    view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_cash, null)

                    val moneyView = view.findViewById<TextView>(R.id.tv_money)
                    // Formats the cash to two decimals; for example, "3.5" is shown as "3.50".
                    if (!mRainInfo?.getTurn_cash().isNullOrEmpty()) moneyView.text = String.format("%.2f", mRainInfo?.getTurn_cash()?.toFloat())

                    view.findViewById<ImageView>(R.id.iv_close_btn).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mOnStatusChangeCall?.onCloseResultView(mRainInfo,true)
                            clearView()
                        }
                    })
                }
                2 -> {
                    view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_rain_result_invitation, null)

                    view.findViewById<ImageView>(R.id.iv_close_btn).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mOnStatusChangeCall?.onCloseResultView(mRainInfo,false)
                            clearView()
                        }
                    })

                    // The claim button reports true while the invitation close button reports
                    // false, so the callback can tell the two actions apart.
                    view.findViewById<ConstraintLayout>(R.id.cl_get_btn).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            mOnStatusChangeCall?.onCloseResultView(mRainInfo,true)
                            clearView()
                        }
                    })
                }
            }
        }

        return view
    }

    //开始下红包雨
    fun startRain(liveRoomId: String, rainInfo: LiveTaskBox.RedEnvelop.TurnVo, onStatusChangeCall: OnStatusChangeCall) {
        mRainInfo = rainInfo
        isShowedResult = false

        isRaining = true
        mLiveRoomId = liveRoomId
        visibility = VISIBLE
        mOnStatusChangeCall = onStatusChangeCall
        // Skips starting a new countdown while one exists; it is cleared only by stopRain or by
        // activity destroy.
        if (countDown == null) {
            // Emits 0, 1 and 2 at 0, 500 and 1000 ms and then completes, which starts runRain;
            // each value picks a countdown image.
            countDown = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
                    .take(3)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Long>() {
                        override fun onNext(t: Long?) {
                            // The value is used as an index into COUNT_DOWN_LIST, which therefore
                            // needs at least three entries.
                            showCountDown(t?.toInt()!!)
                        }

                        override fun onError(e: Throwable?) {
                        }

                        override fun onCompleted() {
                            runRain()
                        }
                    })
        }
    }

    //运行红包雨
    private fun runRain() {
        if (subscription == null) {
            // The first tick comes 500 ms after the countdown ends and then every 100 ms;
            // onBackpressureBuffer queues ticks if the main thread falls behind.
            subscription = Observable.interval(500, period, TimeUnit.MILLISECONDS)
                    .onBackpressureBuffer()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            object : Action1<Long> {
                                override fun call(t: Long?) {
                                    // On the 80th tick totalTime reaches 8000 and stopRain runs,
                                    // but that same tick still creates a packet unless the result
                                    // is already showing.
                                    totalTime += period
                                    if (totalTime >= rainTime)
                                        stopRain()

                                    if (!isShowedResult) {
                                        createRedPacket()
                                    }
                                }
                            }
                    )
        }
    }

    //展示倒计时
    private fun showCountDown(index: Int) {
        val countDownImage = ImageView(context)

        // COUNT_DOWN_LIST holds drawable resource ids.
        val imgRes = RedPacketRes.COUNT_DOWN_LIST[index]
        val width = AbDisplayUtil.dip2px(70f)
        countDownImage.setImageDrawable(ResourcesCompat.getDrawable(resources, imgRes, null))

        ObjectAnimator.ofFloat(countDownImage, "ScaleX", 0f, 1f)
                .apply {
                    duration = 500
                    start()
                }

        ObjectAnimator.ofFloat(countDownImage, "ScaleY", 0f, 1f)
                .apply {
                    duration = 500
                    start()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animation: Animator?) {
                            // Each countdown image removes itself once its scale-in finishes, so
                            // the three images do not pile up.
                            removeView(countDownImage)
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                        }

                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })
                }

        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            // Uses the 70 dp width as the image height to centre it vertically, then lifts it 50
            // dp.
            topMargin = (mHeight - width) / 2 - AbDisplayUtil.dip2px(50f)
        }.apply {
            addView(countDownImage, this)
        }
    }

    //创建普通红包
    private fun createRedPacket() {
        // totalTime moves in steps of 100 from zero, so this is true only on the 30th tick of a
        // rain.
        val isBigRedPacket = totalTime == 3000L

        val imgIndex = if (isBigRedPacket) RedPacketRes.MAIN_LIST[0] else RedPacketRes.NORMAL_LIST[kotlin.random.Random.nextInt(RedPacketRes.NORMAL_LIST.size)]
        // The size tables are keyed by drawable resource id; lastSize!! below needs
        // NORMAL_SIZE_LIST to hold every id in NORMAL_LIST.
        val lastSize = if (isBigRedPacket) RedPacketRes.MAIN_SIZE_LIST[imgIndex] else RedPacketRes.NORMAL_SIZE_LIST[imgIndex]

        if (isBigRedPacket) {
            createBigRedPacket()
        } else {
            ImageView(context).apply packet@{
                setImageDrawable(ResourcesCompat.getDrawable(resources, imgIndex, null))

                // For example, with mWidth 1080 and redPacketIndex 7, the band is 7 % 5 = 2, so
                // minX = 432, maxX = 648, and x is picked from [432, 648).
                var scalX = 1f * (redPacketIndex % areaNum) / areaNum * mWidth
                val minX = scalX
                var maxX = 1f * (redPacketIndex % areaNum + 1) / areaNum * mWidth //每个红包的区域不能超过屏幕的1/5
                scalX = kotlin.random.Random.nextInt(minX.toInt(), maxX.toInt()).toFloat()

                // Places the packet above the group's top edge by its own height plus up to 199 px
                // of random offset.
                val top = -lastSize!!.height - kotlin.random.Random.nextInt(200) //控制下降位置
                // Falls at constant speed from -300 to mHeight + 100 dp + 300 over 2.5 s.
                ObjectAnimator.ofFloat(this, "translationY", -300f, mHeight + AbDisplayUtil.dip2px(100f) - -300f).apply {
                    interpolator = LinearInterpolator()
                    duration = 2500
                    start()
                }

                redPacketGroup?.run {
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        leftMargin = scalX.toInt()
                        topMargin = top
                    }.apply {
                        addView(this@packet, this)
                    }
                }
            }
        }
        // Also counted for the big packet, which shifts the band of the next normal packet.
        redPacketIndex++
    }

    //停止红包雨
    private fun stopRain() {
        // Leaves totalTime, isRaining and visibility unchanged; those are reset by clearView.
        subscription?.unsubscribe()
        subscription = null
        countDown = null
    }

    /**
     * Removes the countdown and popup by clearing this view, then re-adds redPacketGroup so that
     * the next rain has its container again.
     */
    private fun clearView() {
        clearAnimation()
        removeAllViews()
        addView(redPacketGroup, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        redPacketGroup?.clearAnimation()
        mRainInfo = null
        isRaining = false
        totalTime = 0
        mLiveRoomId = null
    }

    //创建大红包
    private fun createBigRedPacket(): View {
        // Elevation 2 draws the big packet above the normal packets in the same group.
        val view = LayoutInflater.from(context).inflate(R.layout.live_red_packet_big, null).apply {
            elevation = 2f
        }

        view.findViewById<TextView>(R.id.tv_type).apply {
            if (!mRainInfo?.getTurn_name().isNullOrEmpty()) text = mRainInfo?.getTurn_name()
        }


        // Falls at constant speed from -400 to mHeight + 400 over 2.5 s, the same duration as the
        // normal packets.
        ObjectAnimator.ofFloat(view, "translationY", -400f, mHeight - -400f)
                .apply {
                    interpolator = LinearInterpolator()
                    duration = 2500
                    addListener(object : Animator.AnimatorListener{
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            // A big packet that reaches the bottom untapped still requests the
                            // result. The flag stops a second request once the result is shown,
                            // and a tapped packet has already been removed from the group.
                            if (!isShowedResult && view.parent != null) questResult()
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {
                        }

                    })
                    start()

                }

        redPacketGroup?.run {
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Horizontal offset of a quarter of the screen width, measured inside the rotated
                // group.
                leftMargin = mWidth / 4
                // The view has not been laid out yet, so its height is 0 here and the top margin
                // ends up 0.
                topMargin = -view.height
            }.apply {
                addView(view, this)
            }
        }

        // Tapping requests the result; questResult then removes this view from the group, so the
        // end-of-fall listener sees a null parent and does not request again.
        view.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                questResult()
            }
        })

        return view
    }

    //结果
    private fun questResult() {
        // Clears every packet, including the big one, before stopping the ticker.
        redPacketGroup?.removeAllViews()
        stopRain()

        // Built once, with this view as the contract view and the activity given to
        // registerLifecycle.
        if(mPresenter == null){
            mPresenter = LiveLotteryPresenter(this,mActivity)
        }

        // Rain type 2 with turn type 1 completes a cash task, rain type 2 with any other turn type
        // shows the preset mRainInfo directly, and every other rain type draws the lottery.
        if(mRainInfo?.getRain_type() == 2){
            if(mRainInfo?.getTurn_type() == 1){
                mPresenter?.completeRainCashTask(mLiveRoomId,mRainInfo?.getTurn_id(),false)
            }else{
                showResultView()
            }
        }else{
            mPresenter?.questDrawLottery(mRainInfo?.getTurn_id(),true)
        }
    }

    /**
     * A null response marks the turn as not winning; otherwise the cash from the response is
     * stored. Both paths then show the popup.
     */
    override fun onCompleteCashRainTask(data: CompleteRainTaskResult?) {
        //领取红包现金
        if(data == null){
            mRainInfo?.setWinning(false)
        }else{
            mRainInfo?.setTurn_cash(data.ret?.turn_cash)
        }

        showResultView()
    }

    /**
     * 奖励
     */
    override fun onRainResult(result: HttpResult<LiveLotteryVo>?) {
        // Code 0 with data counts as a win. Otherwise the turn is still typed as 1 but marked not
        // winning, so createResultView shows the not-winning layout.
        if(result?.code == 0 && result.data != null){
            //中奖
            mRainInfo?.setTurn_cash(result.data.prize?.prize_money)
            mRainInfo?.setTurn_type(1)

            showResultView()
        }else{
            //未中奖
            mRainInfo?.setTurn_cash(result?.data?.prize?.prize_money)
            mRainInfo?.setTurn_type(1)
            mRainInfo?.setWinning(false)

            showResultView()
        }


    }


}
