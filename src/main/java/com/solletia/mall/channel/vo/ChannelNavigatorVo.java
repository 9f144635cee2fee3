/*
 * Mutable bean holding one channel navigation entry: a numeric category id plus a name and a type
 * string. Equality, hashing and the text form all cover the same three fields, so two entries with
 * equal values can stand in for each other as map keys or set members.
 */
package com.solletia.mall.channel.vo;

// 频道导航 vo
public class ChannelNavigatorVo {
    private long cate_id;
    private String cate_name;
    private String cate_type;

    public long getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getCate_type() {
        return cate_type;
    }

    public void setCate_id(long cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setCate_type(String cate_type) {
        this.cate_type = cate_type;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ChannelNavigatorVo)) return false;
        final ChannelNavigatorVo other = (ChannelNavigatorVo) o;
        if (!other.canEqual(this)) return false;
        // The id is a primitive long, so it is compared with != and needs no null handling, unlike
        // the two strings below.
        if (this.getCate_id() != other.getCate_id()) return false;
        final Object this$cate_name = this.getCate_name();
        final Object other$cate_name = other.getCate_name();
        if (this$cate_name == null ? other$cate_name != null : !this$cate_name.equals(other$cate_name))
            return false;
        final Object this$cate_type = this.getCate_type();
        final Object other$cate_type = other.getCate_type();
        if (this$cate_type == null ? other$cate_type != null : !this$cate_type.equals(other$cate_type))
            return false;
        return true;
    }

    /**
     * Called on the other object in equals, so a subclass that overrides this to reject base
     * instances keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ChannelNavigatorVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $cate_id = this.getCate_id();
        // Folds the 64-bit id into 32 bits by xoring its high half into its low half. For id 2^32
        // + 5 that is (1 ^ (2^32 + 5)) cast to int, which gives 4.
        result = result * PRIME + (int) ($cate_id >>> 32 ^ $cate_id);
        final Object $cate_name = this.getCate_name();
        // A null name adds the fixed 43 instead of failing, which matches equals treating two null
        // names as equal.
        result = result * PRIME + ($cate_name == null ? 43 : $cate_name.hashCode());
        final Object $cate_type = this.getCate_type();
        result = result * PRIME + ($cate_type == null ? 43 : $cate_type.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ChannelNavigatorVo(cate_id=" + this.getCate_id() + ", cate_name=" + this.getCate_name() + ", cate_type=" + this.getCate_type() + ")";
    }
}
