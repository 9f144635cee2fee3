/*
 * Holds a response with a business code, message, user tip, success flag and nested invitation
 * details.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class CheckBindVo {
    private String bizCode;
    private String bizMessage;
    private BizDataVo bizData;
    private String userTip;
    /**
     * Primitive, so it defaults to false; Lombok names the getter isSuccess().
     */
    private boolean success;

    @Data
    public static class BizDataVo {
        private String invitationId;
        private String invitationInviteId;
        // 邀请人昵称
        private String inviteByUserNick;
        private String inviteTips;
        private String redirect;
    }
}
