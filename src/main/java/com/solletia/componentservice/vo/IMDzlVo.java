/*
 * Maps long keys to records holding two int tallies and a long time value, with Lombok accessors.
 */
package com.solletia.componentservice.vo;

import java.util.Map;

import lombok.Data;

@Data
public class IMDzlVo {
    /**
     * Has no initializer, so it is null until a setter assigns a map.
     */
    Map<Long, DzlRecord> map;

    @Data
    public static class DzlRecord{
        private int times;
        private long lastTime;
        private int closeTimes;
    }
}
