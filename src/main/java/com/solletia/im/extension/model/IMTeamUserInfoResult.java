/*
 * Response for a team member list: the members as user info objects plus an integer storeNotice
 * value, exposed through hand-written getters and setters.
 */
package com.solletia.im.extension.model;

import java.util.List;

/**
 * 获取群成员列表回参
 */
public class IMTeamUserInfoResult {
    private List<IMUserInfoVo> teamUserListList;
    private int storeNotice;

    public List<IMUserInfoVo> getTeamUserListList() {
        return teamUserListList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through the
     * getter.
     */
    public void setTeamUserListList(List<IMUserInfoVo> teamUserListList) {
        this.teamUserListList = teamUserListList;
    }

    public int getStoreNotice() {
        return storeNotice;
    }

    public void setStoreNotice(int storeNotice) {
        this.storeNotice = storeNotice;
    }
}
