/*
 * Wraps one task progress record under the activtask property: finished and total sub-task counts,
 * a task name and a call url, all exposed through plain getters and setters.
 */
package com.solletia.componentservice.vo;

public class TaskCompleteResult {

    public TaskCompleteInfo getActivtask() {
        return activtask;
    }

    public void setActivtask(TaskCompleteInfo activtask) {
        this.activtask = activtask;
    }

    private TaskCompleteInfo activtask;

    /**
     * Static, so it can be created without an enclosing TaskCompleteResult instance.
     */
    public static class TaskCompleteInfo {
        /**
         * Primitive int, so it reads as 0 rather than null when never set.
         */
        private int finish_sub_task_num;
        private int sub_task_num;
        private String taskName;
        private String call_url;

        public String getCall_url() {
            return call_url;
        }

        public void setCall_url(String call_url) {
            this.call_url = call_url;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public int getFinish_sub_task_num() {
            return finish_sub_task_num;
        }

        public void setFinish_sub_task_num(int finish_sub_task_num) {
            this.finish_sub_task_num = finish_sub_task_num;
        }

        public int getSub_task_num() {
            return sub_task_num;
        }

        public void setSub_task_num(int sub_task_num) {
            this.sub_task_num = sub_task_num;
        }
    }
}
