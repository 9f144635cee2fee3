/*
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.solletia.mall.common.vo;

import lombok.Data;

@Data
public class AccIdVo {
    private String accid;
    private String defaultInvitationMsg;
    private int invitationTime;
    private String teamId;

}
