package com.solletia.componentservice.vo;

import lombok.Data;

/**
 * 云信账号：登录 IM 所需的 accid 与 token
 */
@Data
public class UserAccIdVo {
    private String accid;

    private String token;
}
