/*
 * Mutable holder for nine string fields, a long, a boolean and two ints, with field-by-field
 * equality, hashing and a text form.
 */
package com.solletia.im.messagelist.model;

public class MessageCenterItemInfo {
    private String ncate_id;
    private String nchannel_id;
    private String related_ids;
    private String ncate_name;
    /**
     * Kept as text, not a number, so equals compares it character by character and "01" and "1"
     * count as different.
     */
    private String sort_index;
    private String status;
    private String icon;
    private String message_core_link;
    private String desc;
    /**
     * Primitive, so it reads 0 until set and can never be null; equals compares it with != and
     * hashCode folds its two 32-bit halves together.
     */
    private long create_time;
    /**
     * Reached only through the accessors is_im() and set_im(), and equals, hashCode and toString
     * read it through is_im().
     */
    private boolean is_im;
    private int show_type;
    /**
     * Reads 0 until set; this and show_type go into hashCode unchanged after the multiply.
     */
    private int unread_num;

    public String getNcate_id() {
        return ncate_id;
    }

    public String getNchannel_id() {
        return nchannel_id;
    }

    public String getRelated_ids() {
        return related_ids;
    }

    public String getNcate_name() {
        return ncate_name;
    }

    public String getSort_index() {
        return sort_index;
    }

    public String getStatus() {
        return status;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage_core_link() {
        return message_core_link;
    }

    public String getDesc() {
        return desc;
    }

    public long getCreate_time() {
        return create_time;
    }

    public boolean is_im() {
        return is_im;
    }

    public int getShow_type() {
        return show_type;
    }

    public int getUnread_num() {
        return unread_num;
    }

    public void setNcate_id(String ncate_id) {
        this.ncate_id = ncate_id;
    }

    public void setNchannel_id(String nchannel_id) {
        this.nchannel_id = nchannel_id;
    }

    public void setRelated_ids(String related_ids) {
        this.related_ids = related_ids;
    }

    public void setNcate_name(String ncate_name) {
        this.ncate_name = ncate_name;
    }

    public void setSort_index(String sort_index) {
        this.sort_index = sort_index;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMessage_core_link(String message_core_link) {
        this.message_core_link = message_core_link;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void set_im(boolean is_im) {
        this.is_im = is_im;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setUnread_num(int unread_num) {
        this.unread_num = unread_num;
    }

    /**
     * Checks the nine nullable string fields first, each null-aware, and then the four primitives;
     * the first mismatch returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageCenterItemInfo)) return false;
        final MessageCenterItemInfo other = (MessageCenterItemInfo) o;
        // Lets a subclass that narrows canEqual refuse equality with a plain instance, keeping
        // a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$ncate_id = this.getNcate_id();
        final Object other$ncate_id = other.getNcate_id();
        if (this$ncate_id == null ? other$ncate_id != null : !this$ncate_id.equals(other$ncate_id))
            return false;
        final Object this$nchannel_id = this.getNchannel_id();
        final Object other$nchannel_id = other.getNchannel_id();
        if (this$nchannel_id == null ? other$nchannel_id != null : !this$nchannel_id.equals(other$nchannel_id))
            return false;
        final Object this$related_ids = this.getRelated_ids();
        final Object other$related_ids = other.getRelated_ids();
        if (this$related_ids == null ? other$related_ids != null : !this$related_ids.equals(other$related_ids))
            return false;
        final Object this$ncate_name = this.getNcate_name();
        final Object other$ncate_name = other.getNcate_name();
        if (this$ncate_name == null ? other$ncate_name != null : !this$ncate_name.equals(other$ncate_name))
            return false;
        final Object this$sort_index = this.getSort_index();
        final Object other$sort_index = other.getSort_index();
        if (this$sort_index == null ? other$sort_index != null : !this$sort_index.equals(other$sort_index))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status))
            return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        final Object this$message_core_link = this.getMessage_core_link();
        final Object other$message_core_link = other.getMessage_core_link();
        if (this$message_core_link == null ? other$message_core_link != null : !this$message_core_link.equals(other$message_core_link))
            return false;
        final Object this$desc = this.getDesc();
        final Object other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
        // The primitives cannot be null, so a plain != is enough for them.
        if (this.getCreate_time() != other.getCreate_time()) return false;
        if (this.is_im() != other.is_im()) return false;
        if (this.getShow_type() != other.getShow_type()) return false;
        if (this.getUnread_num() != other.getUnread_num()) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or its subclasses unless a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MessageCenterItemInfo;
    }

    /**
     * Uses result = result * 59 + term in the same field order as equals, where a null string adds
     * 43, and lets int overflow wrap; objects that are equal by equals always get the same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ncate_id = this.getNcate_id();
        result = result * PRIME + ($ncate_id == null ? 43 : $ncate_id.hashCode());
        final Object $nchannel_id = this.getNchannel_id();
        result = result * PRIME + ($nchannel_id == null ? 43 : $nchannel_id.hashCode());
        final Object $related_ids = this.getRelated_ids();
        result = result * PRIME + ($related_ids == null ? 43 : $related_ids.hashCode());
        final Object $ncate_name = this.getNcate_name();
        result = result * PRIME + ($ncate_name == null ? 43 : $ncate_name.hashCode());
        final Object $sort_index = this.getSort_index();
        result = result * PRIME + ($sort_index == null ? 43 : $sort_index.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        final Object $message_core_link = this.getMessage_core_link();
        result = result * PRIME + ($message_core_link == null ? 43 : $message_core_link.hashCode());
        final Object $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
        final long $create_time = this.getCreate_time();
        // XORs the high 32 bits into the low 32 bits before the int cast, so the whole long
        // counts; for 0x100000005 the high part is 1, 1 ^ 0x100000005 = 0x100000004, and the cast
        // keeps 4.
        result = result * PRIME + (int) ($create_time >>> 32 ^ $create_time);
        // The true and false values add different constants, 79 and 97, so flipping is_im changes
        // the hash.
        result = result * PRIME + (this.is_im() ? 79 : 97);
        // For example, with show_type 2, result becomes result * 59 + 2.
        result = result * PRIME + this.getShow_type();
        result = result * PRIME + this.getUnread_num();
        return result;
    }

    /**
     * Null strings print as "null", and the primitives print their values, so an unset item shows
     * create_time=0, is_im=false, show_type=0 and unread_num=0.
     */
    public String toString() {
        return "MessageCenterItemInfo(ncate_id=" + this.getNcate_id() + ", nchannel_id=" + this.getNchannel_id() + ", related_ids=" + this.getRelated_ids() + ", ncate_name=" + this.getNcate_name() + ", sort_index=" + this.getSort_index() + ", status=" + this.getStatus() + ", icon=" + this.getIcon() + ", message_core_link=" + this.getMessage_core_link() + ", desc=" + this.getDesc() + ", create_time=" + this.getCreate_time() + ", is_im=" + this.is_im() + ", show_type=" + this.getShow_type() + ", unread_num=" + this.getUnread_num() + ")";
    }
}
