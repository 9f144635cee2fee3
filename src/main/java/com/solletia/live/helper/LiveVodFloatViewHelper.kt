/*
 * Shows a small muted, looping video preview of a live entrance as a floating window tied to the
 * host activity. The inflated card gets a rounded stroked border, and a TXVodPlayer is started on
 * data.video_url with a listener that toggles the spinner. Pause, destroy and the close button all
 * stop the player, destroy the video view and remove the window by tag. Finally the view is handed
 * to FloatingView with a listener that calls click with the view and data.
 */
package com.solletia.live.helper

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solletia.component.utils.AbDisplayUtil
import com.solletia.component.utils.AbDrawableUtil
import com.solletia.componentservice.live.LiveEntranceVo
import com.solletia.floatingview.FloatingView
import com.solletia.live.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * @desc 生成视频小窗
 */
object LiveVodFloatViewHelper {
    /**
     * The one tag used to add the window, to remove it on close, pause and destroy, and as the
     * first filter entry.
     */
    const val LIVE_VOD_LIVE_FLOAT_VIEW_TAG = "live_vod_live_float_view_tag"
    fun initLiveVodFloatView(
        context: ComponentActivity,
        data: LiveEntranceVo,
        filter: Array<String>,
        click: (view: View, data: LiveEntranceVo) -> Unit
    ) {
        // Inflated with a null parent, so the root's own layout params are dropped; FloatingView
        // receives explicit params below.
        val rootView = LayoutInflater.from(context).inflate(R.layout.live_vod_float_view, null)
        //播放视频
        val tx_video_vod: TXCloudVideoView = rootView.findViewById(R.id.video_view)
        //关闭视频
        val iv_close = rootView.findViewById<ImageView>(R.id.iv_close)
        //容器
        val cv_root: ConstraintLayout = rootView.findViewById(R.id.cv_root)
        //菊花
        val tv_loading = rootView.findViewById<ProgressBar>(R.id.pb_loading)
        //圆角描边背景
        val bgDrawable = AbDrawableUtil(context)
            .setCornerRadii(8f)
            .setStroke(
                AbDisplayUtil.dip2px(2f),
                R.color.cl_ff6363
            )
            .build()
        // Overlay drawables are not sized by layout, so bounds are set by hand to 94 by 120 dp,
        // matching the window params below.
        bgDrawable.setBounds(
            0, 0,
            AbDisplayUtil.dip2px(94f), AbDisplayUtil.dip2px(120f)
        )
        cv_root.overlay.add(bgDrawable)
        //点播视频处理
        val txVodPlayer = TXVodPlayer(context)
        val vodConfig = TXVodPlayConfig()
        txVodPlayer.setConfig(vodConfig)
        // 设置播放器预览画面所在的View
        txVodPlayer.setPlayerView(tx_video_vod)
        // 是否自动播放
        txVodPlayer.setAutoPlay(true)
        // 是否静音
        txVodPlayer.setMute(true)
        // 起始播放位置
        txVodPlayer.setStartTime(300f)
        // 是否循环播放
        txVodPlayer.setLoop(true)
        txVodPlayer.startPlay(data.video_url)
        // Only the two event codes listed change the spinner; every other event and all network
        // status reports are ignored.
        txVodPlayer.setVodListener(object : ITXVodPlayListener {
            override fun onPlayEvent(player: TXVodPlayer, event: Int, param: Bundle) {
                when (event) {
                    // 加载中
                    2007 -> {
                        tv_loading.visibility = View.VISIBLE
                    }
                    // 加载完成
                    2013 -> {
                        tv_loading.visibility = View.GONE
                    }
                }
            }

            override fun onNetStatus(player: TXVodPlayer, bundle: Bundle) {}
        })
        //生命周期
        context.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                txVodPlayer.stopPlay(true)
                tx_video_vod.onDestroy()
                FloatingView.get().remove(LIVE_VOD_LIVE_FLOAT_VIEW_TAG)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                txVodPlayer.resume()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                txVodPlayer.stopPlay(true)
                tx_video_vod.onDestroy()
                FloatingView.get().remove(LIVE_VOD_LIVE_FLOAT_VIEW_TAG)
            }
        })
        //关闭
        iv_close.setOnClickListener {
            // Same teardown as the lifecycle path; a later pause or destroy repeats these steps on
            // the already stopped player.
            txVodPlayer.stopPlay(true)
            tx_video_vod.onDestroy()
            FloatingView.get().remove(LIVE_VOD_LIVE_FLOAT_VIEW_TAG)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //添加悬浮窗
        val params = FrameLayout.LayoutParams(
            AbDisplayUtil.dip2px(94f), AbDisplayUtil.dip2px(120f)
        )
        // Anchored to the bottom-end corner, 90 dp above the bottom and 12 dp from the right.
        params.gravity = Gravity.END or Gravity.BOTTOM
        params.bottomMargin = AbDisplayUtil.dip2px(90f)
        params.rightMargin = AbDisplayUtil.dip2px(12f)
        //open
        FloatingView.get().customView(rootView, LIVE_VOD_LIVE_FLOAT_VIEW_TAG).layoutParams(
            params
        ).setFilter(
            true,
            LIVE_VOD_LIVE_FLOAT_VIEW_TAG, *filter
        ).canTouchMove(true)
            .listener { click(it, data) }.add()
    }
}
