/*
 * Mutable value holder for eight settings, one boolean flag and seven strings, each with a getter
 * and setter. equals and hashCode both read every field through the getters. Two instances are
 * equal exactly when the flags match and each string pair is equal or both null, and equal
 * instances get equal hashes. Because the hash depends on every mutable field, changing a field
 * after the object goes into a HashSet or becomes a HashMap key leaves it filed under a stale
 * hash.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class IMConfigVo {
    /**
     * Defaults to false until set. Its getter is named isImConfigIsOpen, so JavaBeans-style tools
     * see a boolean property called imConfigIsOpen.
     */
    private boolean imConfigIsOpen;
    private String  logo;
    private String  name;
    private String  teamId;
    private String  welcomeText;
    private String  staffUserName;
    private String  staffUserTitle;
    private String  specifiedStaffAccId;

    public boolean isImConfigIsOpen() {
        return imConfigIsOpen;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getWelcomeText() {
        return welcomeText;
    }

    public String getStaffUserName() {
        return staffUserName;
    }

    public String getStaffUserTitle() {
        return staffUserTitle;
    }

    public String getSpecifiedStaffAccId() {
        return specifiedStaffAccId;
    }

    public void setImConfigIsOpen(boolean imConfigIsOpen) {
        this.imConfigIsOpen = imConfigIsOpen;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    public void setStaffUserName(String staffUserName) {
        this.staffUserName = staffUserName;
    }

    public void setStaffUserTitle(String staffUserTitle) {
        this.staffUserTitle = staffUserTitle;
    }

    public void setSpecifiedStaffAccId(String specifiedStaffAccId) {
        this.specifiedStaffAccId = specifiedStaffAccId;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut first. The instanceof test that follows also rejects null, since null
        // is never an instance of anything.
        if (o == this) return true;
        if (!(o instanceof IMConfigVo)) return false;
        final IMConfigVo vo = (IMConfigVo) o;
        // This asks the other object, not this one, whether it accepts this type. A subclass that
        // overrides canEqual to refuse plain IMConfigVo therefore makes the comparison fail in
        // both directions, which keeps equals symmetric.
        if (!vo.canEqual(this)) return false;
        if (this.isImConfigIsOpen() != vo.isImConfigIsOpen()) return false;
        final Object this$logo = this.getLogo();
        final Object other$logo = vo.getLogo();
        // Null-safe comparison used for each string: two nulls match, one null against a value
        // does not, and otherwise String.equals decides.
        if (this$logo == null ? other$logo != null : !this$logo.equals( other$logo )) return false;
        final Object this$name = this.getName();
        final Object other$name = vo.getName();
        if (this$name == null ? other$name != null : !this$name.equals( other$name )) return false;
        final Object this$teamId = this.getTeamId();
        final Object other$teamId = vo.getTeamId();
        if (this$teamId == null ? other$teamId != null : !this$teamId.equals( other$teamId )) return false;
        final Object this$welcomeText = this.getWelcomeText();
        final Object other$welcomeText = vo.getWelcomeText();
        if (this$welcomeText == null ? other$welcomeText != null : !this$welcomeText.equals( other$welcomeText ))
            return false;
        final Object this$staffUserName = this.getStaffUserName();
        final Object other$staffUserName = vo.getStaffUserName();
        if (this$staffUserName == null ? other$staffUserName != null : !this$staffUserName.equals( other$staffUserName ))
            return false;
        final Object this$staffUserTitle = this.getStaffUserTitle();
        final Object other$staffUserTitle = vo.getStaffUserTitle();
        if (this$staffUserTitle == null ? other$staffUserTitle != null : !this$staffUserTitle.equals( other$staffUserTitle ))
            return false;
        final Object this$specifiedStaffAccId = this.getSpecifiedStaffAccId();
        final Object other$specifiedStaffAccId = vo.getSpecifiedStaffAccId();
        if (this$specifiedStaffAccId == null ? other$specifiedStaffAccId != null : !this$specifiedStaffAccId.equals( other$specifiedStaffAccId ))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields to equality needs its own override that accepts only its own
     * type. Without it, parent and child instances compare equal on the shared fields alone.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IMConfigVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Each step multiplies the running value by 59 and adds the next field's part. The flag
        // adds 79 when true and 97 when false, so from the seed 1 an open config starts at 1*59+79
        // = 138 and a closed one at 156.
        result = result * PRIME + (this.isImConfigIsOpen() ? 79 : 97);
        final Object $logo = this.getLogo();
        // A null string contributes 43 instead of throwing. Int overflow in later steps wraps
        // silently, which only scrambles the hash.
        result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $teamId = this.getTeamId();
        result = result * PRIME + ($teamId == null ? 43 : $teamId.hashCode());
        final Object $welcomeText = this.getWelcomeText();
        result = result * PRIME + ($welcomeText == null ? 43 : $welcomeText.hashCode());
        final Object $staffUserName = this.getStaffUserName();
        result = result * PRIME + ($staffUserName == null ? 43 : $staffUserName.hashCode());
        final Object $staffUserTitle = this.getStaffUserTitle();
        result = result * PRIME + ($staffUserTitle == null ? 43 : $staffUserTitle.hashCode());
        final Object $specifiedStaffAccId = this.getSpecifiedStaffAccId();
        result = result * PRIME + ($specifiedStaffAccId == null ? 43 : $specifiedStaffAccId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nulls shown as the text null.
        return "IMConfigVo(imConfigIsOpen=" + this.isImConfigIsOpen() + ", logo=" + this.getLogo() + ", name=" + this.getName() + ", teamId=" + this.getTeamId() + ", welcomeText=" + this.getWelcomeText() + ", staffUserName=" + this.getStaffUserName() + ", staffUserTitle=" + this.getStaffUserTitle() + ", specifiedStaffAccId=" + this.getSpecifiedStaffAccId() + ")";
    }
}
