/*
 * Holds one page of the section list response, a total given as a string and the page's items,
 * with value equality over both fields.
 */
package com.solletia.bbs.strategy.programa;

import java.util.List;

public class ProgramaResult {
    private String total;
    private List<ProgramaVo> lists;

    public String getTotal() {
        return this.total;
    }

    public List<ProgramaVo> getLists() {
        return this.lists;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setLists(List<ProgramaVo> lists) {
        this.lists = lists;
    }

    /**
     * Fields are compared null-safely in order, total then lists; list equality rests on
     * ProgramaVo.equals for each element.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ProgramaResult)) {
            return false;
        } else {
            ProgramaResult other = (ProgramaResult)o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
            // it.
            if(!other.canEqual(this)) {
                return false;
            } else {
                String this$total = this.getTotal();
                String other$total = other.getTotal();
                if(this$total == null) {
                    if(other$total != null) {
                        return false;
                    }
                } else if(!this$total.equals(other$total)) {
                    return false;
                }

                List<ProgramaVo> this$lists = this.getLists();
                List<ProgramaVo> other$lists = other.getLists();
                if(this$lists == null) {
                    if(other$lists != null) {
                        return false;
                    }
                } else if(!this$lists.equals(other$lists)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProgramaResult;
    }

    /**
     * Each field adds as result*59 plus its hash, or 43 for null; with both fields null that gives
     * (1*59+43)*59+43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        String $total = this.getTotal();
        result = result * PRIME + ($total == null?43:$total.hashCode());
        List<ProgramaVo> $lists = this.getLists();
        result = result * PRIME + ($lists == null?43:$lists.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list part prints through each item's own toString.
        return "ProgramaResult(total=" + this.getTotal() + ", lists=" + this.getLists() + ")";
    }
}
