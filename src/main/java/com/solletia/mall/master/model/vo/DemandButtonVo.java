/*
 * Wraps a single DemandBean holding a name, link, tpl_type and app_link, with Lombok supplying
 * accessors for both classes.
 */
package com.solletia.mall.master.model.vo;

import lombok.Data;

@Data
public class DemandButtonVo {
    private DemandBean demand;

    @Data
    public static class DemandBean {
        private String name;
        private String link;
        private String tpl_type;
        private String app_link;
    }
}
