/*
 * Runs a browse task end to end as a process-wide singleton. addTask stores the task, and for
 * strategies 2 to 6 it adds a countdown float view and opens the task's target page. A page-attach
 * hook on the floating container decides per strategy whether the new page still qualifies, and
 * removes the view if it does not. When the countdown ends, the view is removed, completion is
 * posted with parameters built from the stored task, and the reply opens a dialog over the top
 * activity. mTaskInfo is shared state replaced by each addTask, so getParams and the dialog read
 * the most recent task.
 */
package com.solletia.live.task;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.ITaskable;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.helper.PCiwHelper;
import com.solletia.componentservice.vo.TaskCompleteResult;
import com.solletia.floatingview.FloatingView;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class TaskManager {
    private static final String TAG = "TaskManager";
    private TaskInfo mTaskInfo;
    /**
     * The same tag adds the float view, sets its filter and removes it.
     */
    private String floatViewTag = "task_float_tag";

    private TaskManager() {
    }

    public static TaskManager getInstance() {
        // The holder class is initialised only on first access, and the JVM's class initialisation
        // makes that one-time creation thread-safe.
        return TaskManagerBuilder.instance;
    }

    /**
     * 存在直播任务时，添加任务到应用中
     */
    public void addTask(Context context, TaskInfo taskInfo) {
        // Stored for every strategy, even ones that start nothing, so later reports and the dialog
        // read this task.
        this.mTaskInfo = taskInfo;
        if (taskInfo.getStrategy_id() == 2 || taskInfo.getStrategy_id() == 3 || taskInfo.getStrategy_id() == 4
                || taskInfo.getStrategy_id() == 5 || taskInfo.getStrategy_id() == 6) {
            startViewTask(context, taskInfo);
        }

    }

    /**
     * 开始定时任务
     */
    private void startViewTask(Context context, TaskInfo taskInfo) {
        // The float view is registered first; then the target page is opened through the task's
        // route.
        initFloatingView(context, taskInfo);
        PCiwHelper.startActivity(taskInfo.getTask().getItem_ciw());
    }

    /**
     * 任务悬浮view初始化
     */
    private void initFloatingView(Context context, TaskInfo taskinfo) {
        //添加悬浮view任务
        TaskFloatView taskFloatView = new TaskFloatView(context,taskinfo.getTask_id());
        taskFloatView.setData(taskinfo);
        // Dragging is turned off, so the badge stays at its bottom-right anchor.
        taskFloatView.setTouchMove(false);

        //倒计时结束后取消悬浮view并上报任务完成
        taskFloatView.setOnCompleOteListener(taskId -> {
            cancelViewTask();
            questTaskComplete(context, getParams(), taskinfo);
        });

        int strategy_id = taskinfo.getStrategy_id();
        String[] whiteList = {};
        boolean checkTask = false;

        // Strategies 5 and 6 match no case and keep an empty whitelist with checkTask false.
        switch (strategy_id) {
            case 2:
            case 3:
                checkTask = false;
                whiteList = new String[]{"WebviewActivity", "ChatRoomActivity"};
                break;
            case 4:
                checkTask = true;
                whiteList = new String[]{"AlbumDetailsActivity"};
                break;
        }
        // The anonymous listener can only capture effectively final locals, and whiteList is
        // reassigned in the switch, so a final copy is taken.
        String[] finalWhiteList = whiteList;
        FloatingView.get().customView(taskFloatView, floatViewTag)
                .setFilter(checkTask, floatViewTag, whiteList)
                .addOnPagerChangeListener(new FloatingView.OnPagerChangeListener() {
                    @Override
                    public void attach(Activity context) {
                        checkPagerCancelTask(taskinfo, context, finalWhiteList);
                    }

                    @Override
                    public void detach(Activity context) {

                    }
                }).add();

    }

    /**
     * Runs on every page attach. For 2 and 3 it cancels when the page's simple class name is
     * whitelisted, and also when none of the top four stacked pages is an ITaskable whose store id
     * equals the task's item id. For 4 it cancels unless the page is whitelisted, and any other
     * strategy always cancels.
     */
    void checkPagerCancelTask(TaskInfo taskinfo, Activity activity, String[] whiteList) {
        if (taskinfo.getStrategy_id() == 3 || taskinfo.getStrategy_id() == 2) {
            Log.e(TAG, "目标: -----" + activity.getClass().getSimpleName());
            if (Arrays.asList(whiteList).contains(activity.getClass().getSimpleName())) {
                cancelViewTask();
            }
            List<WeakReference<AppCompatActivity>> allActivity = ActivityManager.getAllActivity();
            // With six stacked pages it checks sublist 2 to 6, the last four; with two it checks
            // both. The end of the list is the top of the stack.
            int size = Math.min(4, allActivity.size());

            //只检查栈顶最多4个页面
            List<WeakReference<AppCompatActivity>> activities = allActivity.subList(allActivity.size() - size, allActivity.size());
            Log.e(TAG, "栈顶: -----" + activities.toString());
            boolean belongSame = false;

            for (WeakReference<AppCompatActivity> activityRef : activities) {
                // References already cleared by the garbage collector are skipped.
                if (null != activityRef && null != activityRef.get()) {
                    if (activityRef.get() instanceof ITaskable) {
                        Activity activity1 = activityRef.get();
                        ITaskable taskable = (ITaskable) activity1;
                        String storeId = taskinfo.getTask().getItem_id();
                        if (taskable.getStoreId().equals(storeId)) {
                            belongSame = true;
                            String storeId1 = taskable.getStoreId();
                        }
                    }
                }

            }

            if (!belongSame) {
                cancelViewTask();
            }
        }else if (taskinfo.getStrategy_id() == 4) {
            if (!Arrays.asList(whiteList).contains(activity.getClass().getSimpleName())) {
                cancelViewTask();
            }
        }else {
            cancelViewTask();
        }
    }

    /**
     * 取消任务
     */
    private void cancelViewTask() {
        // Removes only the float view by tag; mTaskInfo stays in place.
        Log.e(TAG, "cancelViewTask: 任务被取消");
        FloatingView.get().remove(floatViewTag);
    }

    /**
     * 获取参数
     */
    private HashMap<String, Object> getParams() {
        // Builds the four report fields from mTaskInfo, so the task must hold a non-null nested
        // Task.
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id", mTaskInfo.getTask_id());
        params.put("activ_id", mTaskInfo.getActiv_id());
        params.put("sub_task_num", mTaskInfo.getTask().getSub_task_num());
        params.put("item_id", mTaskInfo.getTask().getItem_id());
        return params;
    }

    /**
     * 任务完成后上报
     */
    private void questTaskComplete(Context context, HashMap<String, Object> params, TaskInfo taskinfo) {
        // Handles only the success callback here; the dialog needs the server's activtask plus the
        // local task.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().taskComplete(params), new NetSubscriber<TaskCompleteResult>() {
            @Override
            public void onNext(HttpResult<TaskCompleteResult> httpResult) {
                //获取栈顶的activity 然后弹出弹窗
                Stack<WeakReference<AppCompatActivity>> allActivity = ActivityManager.getAllActivity();
                // The last stack element is the top activity; if it has been collected, no dialog
                // is shown.
                AppCompatActivity contex = allActivity.get(allActivity.size() - 1).get();
                if (contex != null) {
                    TaskCompleteResult result = httpResult.getData();
                    showTaskCompleteDialog(contex, result.getActivtask(), taskinfo);
                }
            }
        });
    }

    void showTaskCompleteDialog(Context context, final TaskCompleteResult.TaskCompleteInfo activtask, TaskInfo taskinfo) {
        // Both are required, because the task name and URL below come from mTaskInfo.
        if (activtask == null || mTaskInfo == null) return;
        //显示任务完成弹窗
        activtask.setTaskName(mTaskInfo.getTask().getTask_name());
        activtask.setCall_url(mTaskInfo.getCallurl());

        TaskCompleteDialog taskCompleteDialog = new TaskCompleteDialog(context);
        // Data is filled before show, so the dialog appears with its final text and button action.
        taskCompleteDialog.setData(activtask, taskinfo);
        taskCompleteDialog.show();
    }

    private static class TaskManagerBuilder {
        private static final TaskManager instance = new TaskManager();
    }

}
