/*
 * Mutable pair of lists, one of MessageCenterItemInfo and one of OfficialNoticesVo, with equality
 * and hashing over both.
 */
package com.solletia.im.messagelist.model;

import java.util.List;

public class MessageCenterListResult {
    /**
     * Both lists stay null until set and are stored and returned by reference, so the caller and
     * this object share one list.
     */
    private List<MessageCenterItemInfo> list;

    private List<OfficialNoticesVo> official_notices;

    public List<MessageCenterItemInfo> getList() {
        return list;
    }

    public List<OfficialNoticesVo> getOfficial_notices() {
        return official_notices;
    }

    public void setList(List<MessageCenterItemInfo> list) {
        this.list = list;
    }

    public void setOfficial_notices(List<OfficialNoticesVo> official_notices) {
        this.official_notices = official_notices;
    }

    /**
     * Two results are equal when both lists are null on both sides or equal by List.equals, which
     * compares elements in order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageCenterListResult)) return false;
        final MessageCenterListResult other = (MessageCenterListResult) o;
        if (!other.canEqual(this)) return false;
        final Object this$list = this.getList();
        final Object other$list = other.getList();
        if (this$list == null ? other$list != null : !this$list.equals(other$list))
            return false;
        final Object this$official_notices = this.getOfficial_notices();
        final Object other$official_notices = other.getOfficial_notices();
        if (this$official_notices == null ? other$official_notices != null : !this$official_notices.equals(other$official_notices))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MessageCenterListResult;
    }

    /**
     * With both lists null, the hash is 1*59+43 = 102 and then 102*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $list = this.getList();
        result = result * PRIME + ($list == null ? 43 : $list.hashCode());
        final Object $official_notices = this.getOfficial_notices();
        result = result * PRIME + ($official_notices == null ? 43 : $official_notices.hashCode());
        return result;
    }

    public String toString() {
        return "MessageCenterListResult(list=" + this.getList() + ", official_notices=" + this.getOfficial_notices() + ")";
    }
}
