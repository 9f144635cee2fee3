/*
 * Mutable holder for six string fields and a list of RecentContact entries, with equality, hashing
 * and a text form that cover all seven fields.
 */
package com.solletia.im.messagelist.model;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class AllocatedCounselorVo {
    private String teamId;
    private String staffName;
    private String staffLogo;
    private String staffUserId;
    private String staffAccid;
    private String specifiedStaffAccId;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so a change made through either side also changes what equals, hashCode and toString
     * see.
     */
    private List<RecentContact> recentContacts;

    public String getTeamId() {
        return teamId;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffLogo() {
        return staffLogo;
    }

    public String getStaffUserId() {
        return staffUserId;
    }

    public String getStaffAccid() {
        return staffAccid;
    }

    public String getSpecifiedStaffAccId() {
        return specifiedStaffAccId;
    }

    public List<RecentContact> getRecentContacts() {
        return recentContacts;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffLogo(String staffLogo) {
        this.staffLogo = staffLogo;
    }

    public void setStaffUserId(String staffUserId) {
        this.staffUserId = staffUserId;
    }

    public void setStaffAccid(String staffAccid) {
        this.staffAccid = staffAccid;
    }

    public void setSpecifiedStaffAccId(String specifiedStaffAccId) {
        this.specifiedStaffAccId = specifiedStaffAccId;
    }

    /**
     * Null is accepted here; equals then matches it only against another null list, and hashCode
     * uses 43 in its place.
     */
    public void setRecentContacts(List<RecentContact> recentContacts) {
        this.recentContacts = recentContacts;
    }

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; two nulls
     * count as equal, but null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AllocatedCounselorVo)) return false;
        final AllocatedCounselorVo other = (AllocatedCounselorVo) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // to its own type fails comparisons with a plain instance in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$teamId = this.getTeamId();
        final Object other$teamId = other.getTeamId();
        if (this$teamId == null ? other$teamId != null : !this$teamId.equals(other$teamId))
            return false;
        final Object this$staffName = this.getStaffName();
        final Object other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName))
            return false;
        final Object this$staffLogo = this.getStaffLogo();
        final Object other$staffLogo = other.getStaffLogo();
        if (this$staffLogo == null ? other$staffLogo != null : !this$staffLogo.equals(other$staffLogo))
            return false;
        final Object this$staffUserId = this.getStaffUserId();
        final Object other$staffUserId = other.getStaffUserId();
        if (this$staffUserId == null ? other$staffUserId != null : !this$staffUserId.equals(other$staffUserId))
            return false;
        final Object this$staffAccid = this.getStaffAccid();
        final Object other$staffAccid = other.getStaffAccid();
        if (this$staffAccid == null ? other$staffAccid != null : !this$staffAccid.equals(other$staffAccid))
            return false;
        final Object this$specifiedStaffAccId = this.getSpecifiedStaffAccId();
        final Object other$specifiedStaffAccId = other.getSpecifiedStaffAccId();
        if (this$specifiedStaffAccId == null ? other$specifiedStaffAccId != null : !this$specifiedStaffAccId.equals(other$specifiedStaffAccId))
            return false;
        final Object this$recentContacts = this.getRecentContacts();
        final Object other$recentContacts = other.getRecentContacts();
        // List.equals compares size and then elements in order, so the same contacts in a
        // different order make the objects unequal.
        if (this$recentContacts == null ? other$recentContacts != null : !this$recentContacts.equals(other$recentContacts))
            return false;
        return true;
    }

    /**
     * The hook a subclass overrides when it adds its own state to equality; here it accepts any
     * instance of this class or its subclasses.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AllocatedCounselorVo;
    }

    /**
     * Folds each field in the same order as equals, as result = result * 59 + (field hash, or 43
     * for null), wrapping on int overflow; with the first two fields null this gives 1*59+43 = 102
     * and then 102*59+43 = 6061. Since every field is mutable, changing one after the object goes
     * into a hash-based collection leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $teamId = this.getTeamId();
        result = result * PRIME + ($teamId == null ? 43 : $teamId.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $staffLogo = this.getStaffLogo();
        result = result * PRIME + ($staffLogo == null ? 43 : $staffLogo.hashCode());
        final Object $staffUserId = this.getStaffUserId();
        result = result * PRIME + ($staffUserId == null ? 43 : $staffUserId.hashCode());
        final Object $staffAccid = this.getStaffAccid();
        result = result * PRIME + ($staffAccid == null ? 43 : $staffAccid.hashCode());
        final Object $specifiedStaffAccId = this.getSpecifiedStaffAccId();
        result = result * PRIME + ($specifiedStaffAccId == null ? 43 : $specifiedStaffAccId.hashCode());
        final Object $recentContacts = this.getRecentContacts();
        // List.hashCode depends on element order and on each element's own hashCode.
        result = result * PRIME + ($recentContacts == null ? 43 : $recentContacts.hashCode());
        return result;
    }

    /**
     * Null fields print as "null", and the list prints through its own toString, so the text grows
     * with the number of contacts.
     */
    public String toString() {
        return "AllocatedCounselorVo(teamId=" + this.getTeamId() + ", staffName=" + this.getStaffName() + ", staffLogo=" + this.getStaffLogo() + ", staffUserId=" + this.getStaffUserId() + ", staffAccid=" + this.getStaffAccid() + ", specifiedStaffAccId=" + this.getSpecifiedStaffAccId() + ", recentContacts=" + this.getRecentContacts() + ")";
    }
}
