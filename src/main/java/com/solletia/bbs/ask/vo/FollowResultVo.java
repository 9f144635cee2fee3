/*
 * Holds two int values, changeNickNameType and relation, each 0 until set; without equals or
 * hashCode overrides, two instances compare by identity.
 */
package com.solletia.bbs.ask.vo;

public class FollowResultVo {

    private int changeNickNameType;
    private int relation;

    public int getChangeNickNameType() {
        return changeNickNameType;
    }

    public void setChangeNickNameType(int changeNickNameType) {
        this.changeNickNameType = changeNickNameType;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
