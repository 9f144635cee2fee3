/*
 * Holds the text, images, links and button names a consult page shows, including success-page and
 * im content. Unlike the Lombok classes beside it, its getters and setters are hand-written and
 * keep the underscored field names. It defines no equals, hashCode or toString, so Object's
 * identity-based versions apply. With no constructor declared, every field starts as null.
 */
package com.solletia.mall.consult.vo;

public class ShowContentVo {
    //页面样式
    private String page_style;
    //展示样式
    private String show_style;
    //成功页展示的banner图片
    private String success_banner;
    //跳转banner的链接地址
    private String success_banner_link;
    //im 按钮名称
    private String im_button_name;
    //按钮名称
    private String button_name;
    //boot_content
    private String boot_content;
    //success_button
    private String success_button;
    //success_link
    private String success_link;
    //success_title
    private String success_title;
    //success_content
    private String success_content;
    //im_content
    private String im_content;
    //im_img
    private String im_img;
    //im_nick
    private String im_nick;
    //im_ciw
    private String im_ciw;
    // 微页面链接地址
    private String wap_link;
    // 云服导购id
    private String im_team_id;

    /**
     * Each pair follows the JavaBeans get/set pattern, so introspection derives property names
     * such as im_team_id that match the field names exactly.
     */
    public String getIm_team_id() {
        return im_team_id;
    }

    /**
     * Setters store the argument as given with no check, so null or empty strings are kept as they
     * are.
     */
    public void setIm_team_id(String im_team_id) {
        this.im_team_id = im_team_id;
    }

    public String getPage_style() {
        return page_style;
    }

    public void setPage_style(String page_style) {
        this.page_style = page_style;
    }

    /**
     * Accessor order differs from field declaration order, which has no effect on behavior.
     */
    public String getWap_link() {
        return wap_link;
    }

    public void setWap_link(String wap_link) {
        this.wap_link = wap_link;
    }

    public String getShow_style() {
        return show_style;
    }

    public void setShow_style(String show_style) {
        this.show_style = show_style;
    }

    public String getSuccess_banner() {
        return success_banner;
    }

    public void setSuccess_banner(String success_banner) {
        this.success_banner = success_banner;
    }

    /**
     * The banner image and its link are set separately, and nothing here ties them together, so
     * either may be present without the other.
     */
    public String getSuccess_banner_link() {
        return success_banner_link;
    }

    public void setSuccess_banner_link(String success_banner_link) {
        this.success_banner_link = success_banner_link;
    }

    public String getIm_button_name() {
        return im_button_name;
    }

    public void setIm_button_name(String im_button_name) {
        this.im_button_name = im_button_name;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    /**
     * boot_content is a plain String like the rest, and any formatting it carries passes through
     * unchanged.
     */
    public String getBoot_content() {
        return boot_content;
    }

    public void setBoot_content(String boot_content) {
        this.boot_content = boot_content;
    }

    public String getSuccess_button() {
        return success_button;
    }

    public void setSuccess_button(String success_button) {
        this.success_button = success_button;
    }

    public String getSuccess_link() {
        return success_link;
    }

    public void setSuccess_link(String success_link) {
        this.success_link = success_link;
    }

    public String getSuccess_title() {
        return success_title;
    }

    public void setSuccess_title(String success_title) {
        this.success_title = success_title;
    }

    public String getSuccess_content() {
        return success_content;
    }

    public void setSuccess_content(String success_content) {
        this.success_content = success_content;
    }

    public String getIm_content() {
        return im_content;
    }

    public void setIm_content(String im_content) {
        this.im_content = im_content;
    }

    public String getIm_img() {
        return im_img;
    }

    public void setIm_img(String im_img) {
        this.im_img = im_img;
    }

    public String getIm_nick() {
        return im_nick;
    }

    public void setIm_nick(String im_nick) {
        this.im_nick = im_nick;
    }

    /**
     * This is the last pair: each of the seventeen fields has exactly one getter and one setter.
     */
    public String getIm_ciw() {
        return im_ciw;
    }

    public void setIm_ciw(String im_ciw) {
        this.im_ciw = im_ciw;
    }
}
