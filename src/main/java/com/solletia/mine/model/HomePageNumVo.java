/*
 * Carries the home page counts and menu entries: an svip flag, cart, comment and notice counts,
 * and two lists of HeaderMenu items, one for the header and one for user community entries. The
 * fields are snake-case and have no @SerializedName, so a mapper that binds by field name expects
 * exactly these keys. Renaming a field changes the key it reads. Both lists start null and stay
 * null when absent.
 */
package com.solletia.mine.model;

import java.util.List;

import lombok.Data;

/**
 * 首页各个item的数量与链接
 */
@Data
public class HomePageNumVo {

    private boolean is_svip;
    private int cart_num;
    private int comment_num;
    private int notice_num;
    private List<HeaderMenu> header_lists;
    private List<HeaderMenu> user_community_lists;

    /**
     * The accessors for is_svip are hand-written as is_svip and set_svip instead of standard bean
     * names, so callers must use these exact names.
     */
    public boolean is_svip() {
        return is_svip;
    }

    public int getCart_num() {
        return cart_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public List<HeaderMenu> getHeader_lists() {
        return header_lists;
    }

    public List<HeaderMenu> getUser_community_lists() {
        return user_community_lists;
    }

    public void set_svip(boolean is_svip) {
        this.is_svip = is_svip;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public void setHeader_lists(List<HeaderMenu> header_lists) {
        this.header_lists = header_lists;
    }

    public void setUser_community_lists(List<HeaderMenu> user_community_lists) {
        this.user_community_lists = user_community_lists;
    }

    @Data
    public static class HeaderMenu {

        private String title;
        private int num;
        private String showNum;
        private String link;
        /**
         * need_login is a String, not a boolean, so callers compare its text instead of testing a
         * flag.
         */
        private String need_login;
        private String position_id;
        private String type;
        private String icon_img;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public String getShowNum() {
            return showNum;
        }

        public String getLink() {
            return link;
        }

        public String getNeed_login() {
            return need_login;
        }

        public String getPosition_id() {
            return position_id;
        }

        public String getType() {
            return type;
        }

        public String getIcon_img() {
            return icon_img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setShowNum(String showNum) {
            this.showNum = showNum;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNeed_login(String need_login) {
            this.need_login = need_login;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setIcon_img(String icon_img) {
            this.icon_img = icon_img;
        }
    }

}
