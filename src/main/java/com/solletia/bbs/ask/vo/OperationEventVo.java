/*
 * Holds a selection flag as a String plus an int count and position, with equals, hashCode and
 * toString over all three in that order. Both ints start at 0 and are compared by value.
 */
package com.solletia.bbs.ask.vo;

public class OperationEventVo {
    private String isSelect;
    private int count;
    private int position;

    public String getIsSelect() {
        return isSelect;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * isSelect is null-checked and compared with equals, while count and position are primitives
     * compared with !=.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OperationEventVo)) return false;
        final OperationEventVo other = (OperationEventVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$isSelect = this.getIsSelect();
        final Object other$isSelect = other.getIsSelect();
        if (this$isSelect == null ? other$isSelect != null : !this$isSelect.equals(other$isSelect)) return false;
        if (this.getCount() != other.getCount()) return false;
        if (this.getPosition() != other.getPosition()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof OperationEventVo;
    }

    /**
     * With isSelect null and both ints 0: 1*59+43=102, 102*59+0=6018, 6018*59+0=355062. The ints
     * add their raw value, so a negative count or position lowers the sum.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isSelect = this.getIsSelect();
        result = result * PRIME + ($isSelect == null ? 43 : $isSelect.hashCode());
        result = result * PRIME + this.getCount();
        result = result * PRIME + this.getPosition();
        return result;
    }

    @Override
    public String toString() {
        return "OperationEventVo(isSelect=" + this.getIsSelect() + ", count=" + this.getCount() + ", position=" + this.getPosition() + ")";
    }
}
