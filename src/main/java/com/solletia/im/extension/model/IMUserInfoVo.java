/*
 * Carries one user's account id, name and logo, with Lombok-generated accessors.
 */
package com.solletia.im.extension.model;

import lombok.Data;

@Data
public class IMUserInfoVo {
    private String accId;
    private String name;
    private String logo;
}
