/*
 * Holds one task as plain mutable fields with getters and setters: identifiers, a strategy number
 * that decides how the task runs, a follow-up URL, and two nested groups. Task carries names and
 * item references, and Condition carries the countdown settings. Nothing is validated, so any
 * reference may be null and any number zero.
 */
package com.solletia.live.task;

public class TaskInfo {

    /**
     * Passed to the float view, returned in its completion callback, and sent as task_id in the
     * completion report.
     */
    private String task_id;
    /**
     * Values 2 to 6 start a timed browse task. On later page changes, 2 and 3 need a matching
     * store page, 4 needs a whitelisted page, and 5 and 6 are cancelled.
     */
    private int strategy_id;
    /**
     * Copied into the completion result as its call URL, which the dialog's right button opens.
     */
    private String callurl;
    private Task task;
    private Condition condition;
    /**
     * Sent as activ_id in the completion report.
     */
    private String activ_id;

    public String getActiv_id() {
        return activ_id;
    }

    public void setActiv_id(String activ_id) {
        this.activ_id = activ_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public int getStrategy_id() {
        return strategy_id;
    }

    public void setStrategy_id(int strategy_id) {
        this.strategy_id = strategy_id;
    }

    public String getCallurl() {
        return callurl;
    }

    public void setCallurl(String callurl) {
        this.callurl = callurl;
    }

    public Task getTask() {
        return task;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    public static class Task {

        /**
         * Route opened right after the float view is added.
         */
        private String item_ciw;
        private String task_name;
        /**
         * Shown as the dialog's content text.
         */
        private String reward_name;
        /**
         * Kept as text and sent unchanged as sub_task_num; the dialog's counts come from the
         * server result, not from here.
         */
        private String sub_task_num;
        /**
         * Compared with each stacked task page's store id for strategies 2 and 3, and sent as
         * item_id.
         */
        private String item_id;
        private String item_key;

        public String getTask_name() {
            return task_name;
        }

        public void setTask_name(String task_name) {
            this.task_name = task_name;
        }

        public String getReward_name() {
            return reward_name;
        }

        public void setReward_name(String reward_name) {
            this.reward_name = reward_name;
        }

        public String getSub_task_num() {
            return sub_task_num;
        }

        public void setSub_task_num(String sub_task_num) {
            this.sub_task_num = sub_task_num;
        }

        public String getItem_key() {
            return item_key;
        }

        public void setItem_key(String item_key) {
            this.item_key = item_key;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getItem_ciw() {
            return item_ciw;
        }

        public void setItem_ciw(String item_ciw) {
            this.item_ciw = item_ciw;
        }
    }

    public static class Condition {

        /**
         * Loaded into the badge's icon with the 330 crop rule, over a placeholder.
         */
        private String count_down_icon;
        /**
         * Seconds to browse. It becomes the progress max and the countdown start; with 0 the task
         * completes on the first tick, after one second.
         */
        private int browse_time;

        public String getCount_down_icon() {
            return count_down_icon;
        }

        public void setCount_down_icon(String count_down_icon) {
            this.count_down_icon = count_down_icon;
        }

        public int getBrowse_time() {
            return browse_time;
        }

        public void setBrowse_time(int browse_time) {
            this.browse_time = browse_time;
        }
    }
}
