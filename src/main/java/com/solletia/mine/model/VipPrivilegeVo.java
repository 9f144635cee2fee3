/*
 * Describes one membership privilege entry with its button link, text, icon and messages; the
 * inner result class groups a list of them with a switch and title.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

/**
 * 会员的权益明细
 */
@Data
public class VipPrivilegeVo {

    private String btn_link;
    private String btn_tit;
    private String icon;
    private String name;
    private String msg;
    private String type;
    private String save_msg;

    @Data
    public class VipPrivilegeResult {

        private List<VipPrivilegeVo> privilege;
        private int vip_switch;
        private String vip_title;

    }
}
