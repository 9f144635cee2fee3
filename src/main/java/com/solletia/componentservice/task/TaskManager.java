/*
 * Runs browsing tasks. addTask stores the task and, for strategy ids 2 to 6, adds a floating task
 * view under floatViewTag and then opens the task target through CiwHelper. Each page the floating
 * view attaches to is passed to checkPagerCancelTask, which removes the view, and so cancels the
 * task, when that page or the recent activity stack does not fit the strategy. On completion the
 * view is removed, a completion request built from mTaskInfo is sent, and its response shows a
 * reward dialog on the topmost activity.
 */
package com.solletia.componentservice.task;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.solletia.component.helper.ActivityManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.live.floatingview.FloatingView;
import com.solletia.componentservice.vo.TaskCompleteResult;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class TaskManager {

    private static final String TAG = "TaskManager";
    private String floatViewTag = "task_float_tag";
    /**
     * Set by every addTask call, even for strategies that start nothing, so a later call replaces
     * the task read by getParams and showTaskCompleteDialog.
     */
    private TaskInfo mTaskInfo;

    public static TaskManager getInstance() {
        return TaskManagerBuilder.instance;
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call, and class initialization runs only once.
     */
    private static class TaskManagerBuilder {
        private static final TaskManager instance = new TaskManager();
    }

    private TaskManager(){
    }

    /**
     * 开启浏览任务：策略 2~6 时显示浮窗并跳转到任务页面
     * @param taskInfo
     */
    public void addTask(Context context,TaskInfo taskInfo){
        mTaskInfo = taskInfo;
        // Any other strategy id is stored in mTaskInfo but shows no view and opens no page.
        if (taskInfo.getStrategy_id() == 2 || taskInfo.getStrategy_id() == 3
                || taskInfo.getStrategy_id() == 4 || taskInfo.getStrategy_id() == 5
                || taskInfo.getStrategy_id() == 6){
            startViewTask(context, taskInfo);
        }
    }

    private void startViewTask(Context context,TaskInfo taskInfo){
        initFlatingView(context,taskInfo);

        //执行任务
        CiwHelper.startActivity(taskInfo.getTask().getItem_ciw());
    }

    private void initFlatingView(Context context,TaskInfo taskInfo) {
        TaskFloatView taskFloatView = new TaskFloatView(context,taskInfo.getTask_id());
        taskFloatView.setData(taskInfo);
        taskFloatView.setTouchMove(false);
        // The view is removed before the request is sent. The request parameters come from
        // mTaskInfo, while the dialog is given the taskInfo captured here.
        taskFloatView.setOnCompleOteListener(s -> {
            //取消任务
            cancelViewTask();
            //完成任务
            questTaskComplete(context,getParams(),taskInfo);
        });
        String[] canSeeViews = {};
        boolean cansee = false;
        // Strategies 2 and 3 pass WebviewActivity and ChatRoomActivity with false, strategy 4
        // passes AlbumDetailsActivity with true, and strategies 5 and 6 keep the empty array and
        // false.
        switch (taskInfo.getStrategy_id()){
            case 2:
            case 3:
                cansee = false;
                canSeeViews = new String[]{"WebviewActivity", "ChatRoomActivity"};
                break;
            case 4:
                cansee = true;
                canSeeViews = new String[]{"AlbumDetailsActivity"};
                break;
        }
        // canSeeViews is reassigned in the switch, so it is copied into a final local that the
        // anonymous listener can capture.
        final String[] canSeeViews1 = canSeeViews;
        FloatingView.get().customView(taskFloatView,floatViewTag)
                .setFilter(cansee,floatViewTag,canSeeViews1).addOnPagerChangeListener(new FloatingView.OnPagerChangeListener() {
            @Override
            public void attach(Activity activity) {
                checkPagerCancelTask(taskInfo,activity,canSeeViews1);
            }

            @Override
            public void detach(Activity activity) {

            }
        }).add();
    }

    /**
     * Strategies 2 and 3 cancel when the page's simple class name is in canSeeViews, or when none
     * of the four newest tracked activities is an ITaskable whose store id equals the task's item
     * id. Strategy 4 cancels on any page not in the list, and every other strategy cancels on any
     * attach.
     */
    void checkPagerCancelTask(TaskInfo taskInfo,Activity activity,String[] canSeeViews) {

        switch (taskInfo.getStrategy_id()){
            case 2:
            case 3:
                Log.e(TAG,"目标: -----" + activity.getClass().getSimpleName());
                if (Arrays.asList(canSeeViews).contains(activity.getClass().getSimpleName())){
                    cancelViewTask();
                }

                List<WeakReference<AppCompatActivity>> list = ActivityManager.getAllActivity();
                int topSize = 4;
                //获取最近的4个
                int minSize = Math.min(topSize,list.size());
                // The end of the list is taken as the newest. With 6 entries this is subList(2,
                // 6), and with 2 entries it is subList(0, 2).
                List<WeakReference<AppCompatActivity>> topActivities = list.subList(list.size()-minSize,list.size());
                Log.e(TAG,"栈顶: -----" + topActivities.toString());

                boolean isHave = false;
                for (WeakReference weakReference : topActivities) {
                    if (weakReference!=null && weakReference.get()!=null && weakReference.get() instanceof ITaskable){
                        ITaskable taskable = (ITaskable) weakReference.get();
                        if (taskable.getStoreId().equals(taskInfo.getTask().getItem_id())){
                            String storeId = taskable.getStoreId();
                            isHave = true;
                        }
                    }
                }
                //未进入过起点页
                if (!isHave){
                    cancelViewTask();
                }
                break;
            case 4:
                if (!Arrays.asList(canSeeViews).contains(activity.getClass().getSimpleName())){
                    cancelViewTask();
                }
                break;
            default:
                cancelViewTask();
        }
    }

    private void cancelViewTask(){
        Log.e(TAG,"cancelViewTask: 任务被取消");
        FloatingView.get().remove(floatViewTag);
    }

    /**
     * Values are read from mTaskInfo, so they reflect the most recent addTask call.
     */
    private HashMap<String,Object> getParams(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("task_id",mTaskInfo.getTask_id());
        params.put("activ_id",mTaskInfo.getActiv_id());
        params.put("sub_task_num",mTaskInfo.getTask().getSub_task_num());
        params.put("item_id",mTaskInfo.getTask().getItem_id());
        return params;
    }

    private void questTaskComplete(Context context,HashMap<String,Object> params,TaskInfo taskInfo){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().taskComplete(params), new NetSubscriber<TaskCompleteResult>() {
            @Override
            public void onNext(HttpResult<TaskCompleteResult> result) {
                Stack<WeakReference<AppCompatActivity>> stack = ActivityManager.getAllActivity();
                // The last stack entry is taken as the current activity, and the dialog is skipped
                // if its weak reference is already cleared.
                AppCompatActivity appCompatActivity = stack.get(stack.size()-1).get();
                if (appCompatActivity != null){
                    showTaskCompleteDialog(appCompatActivity, result.getData().getActivtask(),taskInfo);
                }
            }
        });
    }


    /**
     * 显示任务完成展示奖励弹框
     * @param context
     */
    void showTaskCompleteDialog(Context context, TaskCompleteResult.TaskCompleteInfo taskCompleteInfo,TaskInfo taskInfo) {
        // The task name and callback url from mTaskInfo overwrite those fields in the server
        // result before it is shown.
        if (taskCompleteInfo!=null && mTaskInfo!=null){
            taskCompleteInfo.setTaskName(mTaskInfo.getTask().getTask_name());
            taskCompleteInfo.setCall_url(mTaskInfo.getCallurl());
            TaskCompleteDialog taskCompleteDialog = new TaskCompleteDialog(context);
            taskCompleteDialog.setData(taskCompleteInfo,taskInfo);
            taskCompleteDialog.show();
        }
    }
}
