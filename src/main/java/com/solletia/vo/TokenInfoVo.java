/*
 * Lombok-generated data holder for an access token and its expiry time.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class TokenInfoVo {
    private String access_token;
    private long token_expire_time;
}
