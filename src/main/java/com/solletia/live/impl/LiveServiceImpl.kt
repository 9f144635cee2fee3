/*
 * Implements the live module's service: it sets up the live SDK and activity lifecycle tracking,
 * asks the server for a store's live entrance data to show floating views, offers removal and
 * visibility checks for them, and turns JSON into tasks. Both show methods send the same request,
 * a map holding "store_id", and differ only in what they do with the returned LiveEntranceVo. A
 * response with null data does nothing.
 */
package com.solletia.live.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import com.google.gson.Gson
import com.solletia.component.http.HttpResult
import com.solletia.component.http.NetSubscriber
import com.solletia.component.utils.AbRxJavaUtils
import com.solletia.componentservice.live.LiveEntranceVo
import com.solletia.componentservice.service.LiveService
import com.solletia.floatingview.FloatingView
import com.solletia.live.api.ApiManager
import com.solletia.live.applicationlike.LikeActivityLifecycleCallBacks
import com.solletia.live.constants.LiveConfig
import com.solletia.live.helper.LiveHelper
import com.solletia.live.helper.LiveStatusFloatViewHelper
import com.solletia.live.helper.LiveVodFloatViewHelper
import com.solletia.live.task.TaskInfo
import com.solletia.live.task.TaskManager
import com.solletia.live.widget.floatwindow.FloatWindow
import org.json.JSONObject

class LiveServiceImpl : LiveService {
    /**
     * 初始化直播sdk
     * @param application
     */
    override fun initLiveSdk(application: Application) {
        val config = LiveConfig()
        // LiveHelper is configured with a default LiveConfig before the lifecycle callbacks are
        // registered; the callbacks receive only lifecycle events that occur after this
        // registration.
        LiveHelper.init(application, config)
        application.registerActivityLifecycleCallbacks(LikeActivityLifecycleCallBacks())
    }

    /**
     * 显示视频直播浮窗
     *
     * @param context 上下文
     * @param storeId 品牌id
     * @param filter  过滤的activity
     * @param click 点击回调
     */
    override fun showLiveVodFloatView(context: ComponentActivity,
        storeId: String?,
        filter: Array<String>,
        click: (View, LiveEntranceVo) -> Unit) {
        // A null storeId returns before any request is made, so no float view appears and click is
        // never invoked.
        if(storeId == null) return

        val map = HashMap<String, Any>()
        map["store_id"] = storeId

        // toSubscribe2 runs the request and delivers the result to onNext; only onNext is
        // overridden, so errors get NetSubscriber's default handling; showVodFloat then applies
        // its own showing and is_play checks.
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.questLiveEntrance(map), object : NetSubscriber<LiveEntranceVo>() {
            override fun onNext(result: HttpResult<LiveEntranceVo>) {
                result.data?.let {
                    showVodFloat(context, it, filter, click)
                }
            }
        })
    }

    /**
     * Sends the same entrance request as showLiveVodFloatView, but shows the live-status float
     * view without checking is_play, then passes the same data to block.
     */
    override fun showLiveEntranceFloatingView(context: Activity,
        storeId: String?,
        filter: Array<String>,
        block: (LiveEntranceVo) -> Unit) {
        if(storeId == null) return

        val map = HashMap<String, Any>()
        map["store_id"] = storeId
        AbRxJavaUtils.toSubscribe2(ApiManager.getInstance().api.questLiveEntrance(map), object : NetSubscriber<LiveEntranceVo>() {
            override fun onNext(result: HttpResult<LiveEntranceVo>) {
                result.data?.let {
                    LiveStatusFloatViewHelper.showLiveStatusFloatView(context, it, filter)
                    block.invoke(it)
                }
            }
        })
    }

    override fun removeFloatingView() {
        FloatingView.get().remove()
    }

    override fun floatWindowIsShow(): Boolean {
        // Reports only whether a FloatWindow instance exists, not whether it is visible, unlike
        // showVodFloat, which also checks isShowing.
        return FloatWindow.get() != null
    }

    override fun createTask(context: Context, jsonObject: JSONObject) {
        // Gson maps the JSONObject's string form onto TaskInfo fields, and the resulting task is
        // handed to TaskManager with the given context.
        var taskInfo = Gson().fromJson(jsonObject.toString(), TaskInfo::class.java)
        TaskManager.getInstance().addTask(context, taskInfo)
    }

    //显示视频浮窗
    private fun showVodFloat(context: ComponentActivity,
        data: LiveEntranceVo,
        filter: Array<String>,
        click: (View, LiveEntranceVo) -> Unit) {
        // A window that exists and is showing blocks a new one, so repeated calls do not stack
        // windows; an existing but hidden window does not block.
        if (FloatWindow.get() != null && FloatWindow.get().isShowing) {
            return
        }

        //未在直播时不显示浮窗
        if (data.is_play != 1) {
            // Only is_play equal to 1 passes; 0 or any other value returns here.
            return
        }

        LiveVodFloatViewHelper.initLiveVodFloatView(context, data, filter, click)
    }
}
