/*
 * Holds the draw status string and a nested Hint with two texts. ShareAwardDialog branches on
 * status, and the result dialogs read the hints.
 */
package com.solletia.bbs.strategy.sharedialog.bean;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class WinAwardBean {
    /**
     * 状态
     * 0 :没有中奖
     * 1 ：中奖
     */
    private String status;

    /**
     * 中奖，没有中奖提示语
     */
    private Hint hint;

    @ToString
    @Data
    public class Hint{

        /**
         * 提示语一：中奖详情或未中奖标题
         */
        private String hint1;

        /**
         * 提示语二：未中奖描述
         */
        private String hint2;


    }
}
