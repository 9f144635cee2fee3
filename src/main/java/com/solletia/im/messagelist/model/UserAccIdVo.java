/*
 * Lombok data holder for an accid, a token and an integer serveStatus.
 */
package com.solletia.im.messagelist.model;

import lombok.Data;

@Data
public class UserAccIdVo {
    private String accid;

    private String token;

    private int serveStatus;
}
