/*
 * Holds the reply, collect and support counts, with string status and display flags and forum link
 * data.
 */
package com.solletia.bbs.strategy.vo;

import lombok.Data;

/**
 * @ClassName StrategyOperationInfo
 */
@Data
public class StrategyOperationInfo {

    private int reply_num;

    private int collect_num;

    private int support_num;

    private String collect_status;

    private String support_status;

    private String show_edit;

    private String show_operate;

    private Forum forum;

    /**
     * Forum is a non-static inner class, so each instance needs an enclosing StrategyOperationInfo
     * and is created as outer.new Forum().
     */
    @Data
    public class Forum {

        private String name;

        private String url;

        private String more_name;

    }

}
