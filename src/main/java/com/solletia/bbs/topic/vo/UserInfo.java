/*
 * Holds one user's profile values as plain mutable fields, read and written through matching
 * getter and setter pairs. Lombok supplies equals, hashCode and toString, which compare and print
 * all thirteen fields, so two instances holding the same values count as equal.
 */
package com.solletia.bbs.topic.vo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 用户信息
 */

@EqualsAndHashCode
@ToString
public class UserInfo {

    /**
     * Identifier and level values are held as strings, so any comparison on them is a text
     * comparison. No setter checks or converts its argument, and every String field stays null
     * until it is set.
     */
    private String uid;
    private String uname;
    private String img_url;
    private String ulevel;
    private String wedding_date;
    private String hunzuan;
    /**
     * The int fields default to 0 when never set, while the String fields default to null; equals
     * and hashCode treat that 0 like any other value.
     */
    private int is_show_draft;
    private String type;
    private String type_name;
    private String store_id;
    private int official_flag;
    private int identity;
    private String identityIcon;

    /**
     * The accessor names keep the underscore field names, e.g. getImg_url for img_url, so code
     * that maps bean properties by name sees img_url rather than imgUrl.
     */
    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUlevel() {
        return ulevel;
    }

    public String getWedding_date() {
        return wedding_date;
    }

    public String getHunzuan() {
        return hunzuan;
    }

    public int getIs_show_draft() {
        return is_show_draft;
    }

    public String getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public int getOfficial_flag() {
        return official_flag;
    }

    public int getIdentity() {
        return identity;
    }

    public String getIdentityIcon() {
        return identityIcon;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setUlevel(String ulevel) {
        this.ulevel = ulevel;
    }

    public void setWedding_date(String wedding_date) {
        this.wedding_date = wedding_date;
    }

    public void setHunzuan(String hunzuan) {
        this.hunzuan = hunzuan;
    }

    public void setIs_show_draft(int is_show_draft) {
        this.is_show_draft = is_show_draft;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public void setOfficial_flag(int official_flag) {
        this.official_flag = official_flag;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setIdentityIcon(String identityIcon) {
        this.identityIcon = identityIcon;
    }
}
