/*
 * Plain mutable holder for a live room's display and chat data: identifiers, links, name, avatar,
 * theme, announcement, viewer count and like count. Every field has a getter and setter that read
 * or write it directly, with no checks or derived values, so the object carries whatever its last
 * setter call put in.
 */
package com.solletia.live.room.vo;

import java.util.List;

public class ChatRoomInfo {

    /**
     * Starts null until setAddress runs; the setter keeps the very list it is given, so changes
     * made later through that list also show up through getAddress.
     */
    private List<String> address;
    private String store_url; //店铺地址
    /**
     * Theme, announcement, chat room id and both links start as empty strings, so their getters
     * return "" rather than null until set; store_url, avatar, liveName, userLogId and liveRoomId
     * have no initializer and start null.
     */
    private String liveTheme = ""; //直播主题
    private String liveAnnouncement = ""; //直播公告
    /**
     * Defaults to 0; no value is given any meaning inside this class.
     */
    private int roleType = 0; //直播间身份
    private String chatRoomId = ""; // 房间聊天ID
    private String imLink = ""; // 附加IM Link
    private String crmLink = ""; // CRM上报link
    private int storeId;
    private String avatar;// 直播房间头像
    private String liveName; // 直播房间名称
    private int onlineCount; // 在线人数
    /**
     * Likes is a long while onlineCount and storeId are ints, so the like total can go past the
     * int range the other counters are held to; all numeric fields start at 0.
     */
    private long likes; // 多少个赞
    private String userLogId;
    private String liveRoomId; //直播ID

    public String getLiveTheme() {
        return liveTheme;
    }

    public void setLiveTheme(String liveTheme) {
        this.liveTheme = liveTheme;
    }

    public String getLiveAnnouncement() {
        return liveAnnouncement;
    }

    public void setLiveAnnouncement(String liveAnnouncement) {
        this.liveAnnouncement = liveAnnouncement;
    }

    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getImLink() {
        return imLink;
    }

    public void setImLink(String imLink) {
        this.imLink = imLink;
    }

    public String getCrmLink() {
        return crmLink;
    }

    public void setCrmLink(String crmLink) {
        this.crmLink = crmLink;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(String userLogId) {
        this.userLogId = userLogId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public List<String> getAddress() {
        return address;
    }

    public void setAddress(List<String> address) {
        this.address = address;
    }

    public String getStore_url() {
        return store_url;
    }

    public void setStore_url(String store_url) {
        this.store_url = store_url;
    }
}
