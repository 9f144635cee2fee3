/*
 * Lombok's @Data generates accessors for the display and staff fields of a customer service entry;
 * every field starts null.
 */
package com.solletia.componentservice.vo;

import lombok.Data;

@Data
public class CustomerServiceVo {
    private String logo;
    private String name;
    private String teamId;
    private String staffUserName;
    private String staffUserTitle;
    private String specifiedStaffAccId;
}
