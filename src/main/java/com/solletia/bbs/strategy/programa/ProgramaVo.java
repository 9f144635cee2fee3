/*
 * Holds one content item of a section as six strings, including the view count, which the list
 * adapter parses, raises by one and writes back through setView_num after a click. equals and
 * hashCode cover all six fields, so that write changes an item's equality and hash code.
 */
package com.solletia.bbs.strategy.programa;

public class ProgramaVo {
    private String community_id;
    private String title;
    /**
     * The count is text; the adapter reads it through ParseUtil.parseInt, writes it back with
     * String.valueOf, and hides the count row when it is null or empty.
     */
    private String view_num;
    /**
     * Loaded by the adapter with crop rule RULE_690.
     */
    private String img_url;
    /**
     * Null or empty disables the adapter's click navigation for the item.
     */
    private String community_url;
    /**
     * Null or empty hides the row's label.
     */
    private String data_type_name;

    public String getCommunity_id() {
        return this.community_id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getView_num() {
        return this.view_num;
    }

    public String getImg_url() {
        return this.img_url;
    }

    public String getCommunity_url() {
        return this.community_url;
    }

    public String getData_type_name() {
        return this.data_type_name;
    }

    public void setCommunity_id(String community_id) {
        this.community_id = community_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The adapter calls this on click, so the item held in the adapter's list is changed in place.
     */
    public void setView_num(String view_num) {
        this.view_num = view_num;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setCommunity_url(String community_url) {
        this.community_url = community_url;
    }

    public void setData_type_name(String data_type_name) {
        this.data_type_name = data_type_name;
    }

    /**
     * Compares the six fields null-safely in declaration order and returns false at the first one
     * that differs; two null fields count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof ProgramaVo)) {
            return false;
        } else {
            ProgramaVo other = (ProgramaVo)o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse
            // equality with a plain ProgramaVo.
            if(!other.canEqual(this)) {
                return false;
            } else {
                String this$community_id = this.getCommunity_id();
                String other$community_id = other.getCommunity_id();
                if(this$community_id == null) {
                    if(other$community_id != null) {
                        return false;
                    }
                } else if(!this$community_id.equals(other$community_id)) {
                    return false;
                }

                String this$title = this.getTitle();
                String other$title = other.getTitle();
                if(this$title == null) {
                    if(other$title != null) {
                        return false;
                    }
                } else if(!this$title.equals(other$title)) {
                    return false;
                }

                String this$view_num = this.getView_num();
                String other$view_num = other.getView_num();
                if(this$view_num == null) {
                    if(other$view_num != null) {
                        return false;
                    }
                } else if(!this$view_num.equals(other$view_num)) {
                    return false;
                }

                String this$img_url = this.getImg_url();
                String other$img_url = other.getImg_url();
                if(this$img_url == null) {
                    if(other$img_url != null) {
                        return false;
                    }
                } else if(!this$img_url.equals(other$img_url)) {
                    return false;
                }

                String this$community_url = this.getCommunity_url();
                String other$community_url = other.getCommunity_url();
                if(this$community_url == null) {
                    if(other$community_url != null) {
                        return false;
                    }
                } else if(!this$community_url.equals(other$community_url)) {
                    return false;
                }

                String this$data_type_name = this.getData_type_name();
                String other$data_type_name = other.getData_type_name();
                if(this$data_type_name == null) {
                    if(other$data_type_name != null) {
                        return false;
                    }
                } else if(!this$data_type_name.equals(other$data_type_name)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ProgramaVo;
    }

    /**
     * Each field in declaration order adds as result*59 plus its hash, or 43 for null; with all
     * fields null the result runs 102, 6061, 357642 after three fields, and the product then
     * overflows and wraps as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        String $community_id = this.getCommunity_id();
        result = result * PRIME + ($community_id == null?43:$community_id.hashCode());
        String $title = this.getTitle();
        result = result * PRIME + ($title == null?43:$title.hashCode());
        String $view_num = this.getView_num();
        result = result * PRIME + ($view_num == null?43:$view_num.hashCode());
        String $img_url = this.getImg_url();
        result = result * PRIME + ($img_url == null?43:$img_url.hashCode());
        String $community_url = this.getCommunity_url();
        result = result * PRIME + ($community_url == null?43:$community_url.hashCode());
        String $data_type_name = this.getData_type_name();
        result = result * PRIME + ($data_type_name == null?43:$data_type_name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order; ProgramaResult's toString uses this for each
        // element of its list.
        return "ProgramaVo(community_id=" + this.getCommunity_id() + ", title=" + this.getTitle() + ", view_num=" + this.getView_num() + ", img_url=" + this.getImg_url() + ", community_url=" + this.getCommunity_url() + ", data_type_name=" + this.getData_type_name() + ")";
    }
}
