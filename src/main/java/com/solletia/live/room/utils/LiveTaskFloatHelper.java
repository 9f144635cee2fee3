/*
 * Adds and removes floating task views for the live room, each keyed by TASK_FLOAT_TAG followed by
 * the task's strategy id. initLiveTaskFloatView builds a timed view and registers it with
 * FloatingView. The two remove methods drop one tag, or every tag that starts with the prefix.
 */
package com.solletia.live.room.utils;

import android.content.Context;

import com.solletia.floatingview.FloatingView;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.solletia.live.room.model.vo.LiveTaskStrategy;
import com.solletia.live.widget.floatingview.view.LiveTaskFloatView;

public class LiveTaskFloatHelper {

    /**
     * This is the prefix of every tag this helper registers, and removeAllTasktView matches on it.
     */
    public static final String TASK_FLOAT_TAG = "TASK_FLOAT_TAG";

    /**
     * 初始化视图
     * @param _tasksBean 任务信息
     */
    public static void initLiveTaskFloatView(Context context, LiveTaskBox.TasksBean _tasksBean, LiveTaskFloatView.OnCompleteListener _listener) {
        int strategy_id = _tasksBean.getStrategy_id();
        String task_id = _tasksBean.getTask_id();
        int strategy_condition = _tasksBean.getStrategy_condition();

        // Only the album-viewed and product-viewed strategies get a screen-name filter; other
        // strategies pass an empty array.
        String[] filterArr = new String[0];
        if (strategy_id == LiveTaskStrategy.ALBUM_VIEWED){
            filterArr = new String[] {"AlbumDetailsActivity"};
        }else if (strategy_id == LiveTaskStrategy.PRODUCT_VIEWED){
            filterArr = new String[] {"GoodsDetailActivity"};
        }
        // Strategy id 3 gives the key TASK_FLOAT_TAG3, so two tasks with the same strategy id
        // share one key.
        String tag = String.valueOf(strategy_id);

        LiveTaskFloatView floatView = new LiveTaskFloatView(context,task_id);
        floatView.setDuration(strategy_condition);
        FloatingView.get().customView(floatView,TASK_FLOAT_TAG+tag)
                .setFilter(true,tag,filterArr)
                .add();
        floatView.setOnCompleOteListener(_listener);

    }

    /**
     * 销毁视图
     */
    public static void removeLiveTaskFloatView(int _strategy_id){
        String strategy_id = String.valueOf(_strategy_id);
        FloatingView.get().remove(TASK_FLOAT_TAG+strategy_id);
    }

    /**
     * 销毁所有tag相关视图
     */
    public static void removeAllTasktView(){
        FloatingView.get().removeStarWith(TASK_FLOAT_TAG);
    }
}
