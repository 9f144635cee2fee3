/*
 * Describes one selectable forum entry by name, id and a choice marker, all stored as String. It
 * offers value-based equals, hashCode and toString over those three fields in that order, with
 * null equal only to null.
 */
package com.solletia.bbs.ask.vo;

public class FilterItemVo {

    private String forum_name;
    private String forum_id;
    private String is_choice;

    public String getForum_name() {
        return forum_name;
    }

    public String getForum_id() {
        return forum_id;
    }

    public String getIs_choice() {
        return is_choice;
    }

    public void setForum_name(String forum_name) {
        this.forum_name = forum_name;
    }

    public void setForum_id(String forum_id) {
        this.forum_id = forum_id;
    }

    public void setIs_choice(String is_choice) {
        this.is_choice = is_choice;
    }

    /**
     * Identity, then type, then other.canEqual(this), then each field in turn. forum_id is
     * compared as text, so "07" and "7" are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FilterItemVo)) return false;
        final FilterItemVo other = (FilterItemVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$forum_name = this.getForum_name();
        final Object other$forum_name = other.getForum_name();
        if (this$forum_name == null ? other$forum_name != null : !this$forum_name.equals(other$forum_name))
            return false;
        final Object this$forum_id = this.getForum_id();
        final Object other$forum_id = other.getForum_id();
        if (this$forum_id == null ? other$forum_id != null : !this$forum_id.equals(other$forum_id)) return false;
        final Object this$is_choice = this.getIs_choice();
        final Object other$is_choice = other.getIs_choice();
        if (this$is_choice == null ? other$is_choice != null : !this$is_choice.equals(other$is_choice)) return false;
        return true;
    }

    /**
     * Called on the other object from equals; overriding it in a subclass keeps equality
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FilterItemVo;
    }

    /**
     * Uses the same fields as equals, so equal entries hash the same. With all three null:
     * 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $forum_name = this.getForum_name();
        result = result * PRIME + ($forum_name == null ? 43 : $forum_name.hashCode());
        final Object $forum_id = this.getForum_id();
        result = result * PRIME + ($forum_id == null ? 43 : $forum_id.hashCode());
        final Object $is_choice = this.getIs_choice();
        result = result * PRIME + ($is_choice == null ? 43 : $is_choice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FilterItemVo(forum_name=" + this.getForum_name() + ", forum_id=" + this.getForum_id() + ", is_choice=" + this.getIs_choice() + ")";
    }
}
