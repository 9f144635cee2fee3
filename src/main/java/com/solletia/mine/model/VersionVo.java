/*
 * Carries a version update response: the version string, download URL, force and update flags,
 * message and title, with plain getters and setters.
 */
package com.solletia.mine.model;

/**
 * 版本更新返回实体
 */
public class VersionVo {
    /**
     * Field names keep snake case, so accessors follow it, as in getDown_url and getIs_force.
     */
    private String version;
    private String down_url;
    private int is_force;
    private String msg;
    private int update;
    /**
     * 版本更新标题
     */
    private String update_title;
    /**
     * vip主页是否通知，默认弹出提示
     */
    private boolean shouldNotice = true;

    public String getUpdate_title() { return update_title; }

    public void setUpdate_title(String update_title) { this.update_title = update_title; }

    public String getVersion() {return version;}

    public String getDown_url() {return down_url;}

    public int getIs_force() {return is_force;}

    public String getMsg() {return msg;}

    public int getUpdate() {return update;}

    /**
     * Returns true until setShouldNotice(false) is called, since the field starts true when the
     * object is built.
     */
    public boolean isShouldNotice() { return shouldNotice; }

    public void setVersion(String version) {this.version = version;}

    public void setDown_url(String down_url) {this.down_url = down_url;}

    public void setIs_force(int is_force) {this.is_force = is_force;}

    public void setMsg(String msg) {this.msg = msg;}

    public void setUpdate(int update) {this.update = update;}

    public void setShouldNotice(boolean shouldNotice) { this.shouldNotice = shouldNotice; }
}
