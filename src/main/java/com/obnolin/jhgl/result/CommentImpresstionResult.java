/*
 * Models the comment impression response as BaseResult fields plus a CommentImpresstion payload
 * holding two lists, reasons and options. Each entry is tied to a category by cate_id and carries
 * a display order, a visibility flag and a selection flag. Unlike the nested classes in the other
 * results here, these are static, so they can be created without any enclosing instance.
 */
package com.obnolin.jhgl.result;

import java.util.List;

/**
 * 评论印象
 */
public class CommentImpresstionResult extends BaseResult{
    private CommentImpresstion data;

    public CommentImpresstion getData() {
        return data;
    }

    public void setData(CommentImpresstion data) {
        this.data = data;
    }

    public static class CommentImpresstion {
        /**
         * Either list stays null until it is set, so callers iterating over them need to handle
         * that.
         */
        private List<Reasons> reasons;
        private List<Options> options;

        public List<Reasons> getReasons() {
            return reasons;
        }

        public void setReasons(List<Reasons> reasons) {
            this.reasons = reasons;
        }

        public List<Options> getOptions() {
            return options;
        }

        public void setOptions(List<Options> options) {
            this.options = options;
        }

        public static class Options {
            private int option_id;
            private int cate_id;
            private String name;
            private int fillable;//1 需要填写  0 不需要
            /**
             * rate is a plain int with no range check here, and whatever the payload or caller
             * sets is stored as is.
             */
            private int rate;
            /**
             * Options keeps order_index as an int while Reasons keeps it as a String, so sorting
             * or comparing the two kinds together requires converting one of them.
             */
            private int order_index;
            private boolean is_show;
            /**
             * A boolean that defaults to false and is changed through setIs_select, kept separate
             * from is_show.
             */
            private boolean is_select;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public int getRate() {
                return rate;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            public int getOption_id() {
                return option_id;
            }

            public void setOption_id(int option_id) {
                this.option_id = option_id;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getFillable() {
                return fillable;
            }

            public void setFillable(int fillable) {
                this.fillable = fillable;
            }

            public int getOrder_index() {
                return order_index;
            }

            public void setOrder_index(int order_index) {
                this.order_index = order_index;
            }

            public boolean isIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }
        }

        public static class Reasons {

            private int reason_id;
            private int cate_id;
            private String reason;
            /**
             * A String here, unlike the int order_index in Options. Ordering reasons numerically
             * needs parsing, because string order puts "10" before "9".
             */
            private String order_index;
            private boolean is_show;
            /**
             * Defaults to false on each new Reasons entry and is read with isIs_select, the is
             * plus field-name getter pattern used across these classes.
             */
            private boolean is_select;

            public boolean isIs_select() {
                return is_select;
            }

            public void setIs_select(boolean is_select) {
                this.is_select = is_select;
            }

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getOrder_index() {
                return order_index;
            }

            public void setOrder_index(String order_index) {
                this.order_index = order_index;
            }

            public boolean isIs_show() {
                return is_show;
            }

            public void setIs_show(boolean is_show) {
                this.is_show = is_show;
            }
        }
    }
}
