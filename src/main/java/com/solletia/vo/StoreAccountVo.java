package com.solletia.vo;

import lombok.Data;

/**
 * 可切换的商家账号。currentUser is not sent by the server: the list screen sets it by comparing
 * userId with the logged-in user.
 */
@Data
public class StoreAccountVo {
    private long userId;
    private String avatar;
    private String nickname;
    /**
     * 0 表示不可切换
     */
    private int switchType;
    private boolean currentUser;
}
