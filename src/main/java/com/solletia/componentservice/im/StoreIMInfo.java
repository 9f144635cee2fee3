/*
 * A Lombok data bean for a store's IM info; IMHelper reads only accid and teamId from it.
 */
package com.solletia.componentservice.im;

import lombok.Data;

/**
 * 获取门店accid和teamid bean
 *
 */
@Data
public class StoreIMInfo {

    private String accid;
    private String teamId;
    private String defaultInvitationMsg;
    private int    invitationTime;

}
