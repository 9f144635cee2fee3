/*
 * Lombok-generated value holder for an auth token and its creation time, both kept as strings.
 */
package com.solletia.push.vo;

import lombok.Data;

@Data
public class OppoPushVo {
    private String auth_token;
    private String create_time;
}
