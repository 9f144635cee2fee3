package com.solletia.bbs.vest.vo;

import com.solletia.componentservice.userinfo.UserInfoVo;

import lombok.Data;

/**
 * 马甲切换结果：the user info of the vest account switched to, which replaces the logged-in user.
 */
@Data
public class ChangeUserResult {

    private UserInfoVo user;
}
