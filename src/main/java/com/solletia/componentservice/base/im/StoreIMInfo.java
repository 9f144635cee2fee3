/*
 * Lombok @Data holder for a store's IM account id, team id, invitation message and invitationTime.
 */
package com.solletia.componentservice.base.im;

import lombok.Data;

@Data
public class StoreIMInfo {
    /**
     * 店铺accid
     */
    private String accid;
    /**
     * 群id
     */
    private String teamId;
    /**
     * 邀请语
     */
    private String defaultInvitationMsg;
    /**
     * 退群时间
     */
    private int invitationTime;

}
