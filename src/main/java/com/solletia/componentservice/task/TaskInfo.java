/*
 * Holds a task's ids, call URL, task details and countdown condition. Lombok's @Data generates the
 * getters that the dialog and float view read, such as getTask().getReward_name().
 */
package com.solletia.componentservice.task;

import lombok.Data;

@Data
public class TaskInfo {

    private String activ_id;
    private String task_id;
    private int strategy_id;
    private String callurl;
    private TaskInfo.Task task;
    private TaskInfo.Condition condition;

    @Data
    public static class Task {

        private String task_name;
        private String reward_name;
        private String sub_task_num;
        private String item_key;
        private String item_id;
        private String item_ciw;

    }

    @Data
    public static class Condition {

        private String count_down_icon;
        /**
         * Countdown seconds, read by TaskFloatView.setData.
         */
        private int browse_time;

    }
}
