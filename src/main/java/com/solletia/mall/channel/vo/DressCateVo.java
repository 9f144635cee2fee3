/*
 * Describes one display block of a dress category page. A block has modelEname and modelTitle
 * strings, integer height, width and style, and a list of CateNameVo groups. Each CateNameVo pairs
 * a title with a list of CateDataVo items, and each item carries a link, an image, a name and a
 * minimum and maximum price as text. Data therefore nests three levels deep (block, titled group,
 * item), and equals, hashCode and toString at each level walk down into the lists below it. Both
 * nested classes are inner (non-static) classes, so their instances can only be created through an
 * existing DressCateVo.
 */
package com.solletia.mall.channel.vo;

import java.util.List;

public class DressCateVo {
    private String modelEname;
    private String modelTitle;
    private int modelHeight;
    private int modelWidth;
    private int style;
    /**
     * Group list for the block. Its order counts in equals and hashCode, and a null list is
     * treated as different from an empty one.
     */
    private List<CateNameVo> modelData;

    public String getModelEname() {
        return modelEname;
    }

    public String getModelTitle() {
        return modelTitle;
    }

    public int getModelHeight() {
        return modelHeight;
    }

    public int getModelWidth() {
        return modelWidth;
    }

    public int getStyle() {
        return style;
    }

    public List<CateNameVo> getModelData() {
        return modelData;
    }

    public void setModelEname(final String modelEname) {
        this.modelEname = modelEname;
    }

    public void setModelTitle(final String modelTitle) {
        this.modelTitle = modelTitle;
    }

    public void setModelHeight(final int modelHeight) {
        this.modelHeight = modelHeight;
    }

    public void setModelWidth(final int modelWidth) {
        this.modelWidth = modelWidth;
    }

    public void setStyle(final int style) {
        this.style = style;
    }

    public void setModelData(final List<CateNameVo> modelData) {
        this.modelData = modelData;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DressCateVo)) return false;
        final DressCateVo other = (DressCateVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$modelEname = this.getModelEname();
        final Object other$modelEname = other.getModelEname();
        if (this$modelEname == null ? other$modelEname != null : !this$modelEname.equals(other$modelEname))
            return false;
        final Object this$modelTitle = this.getModelTitle();
        final Object other$modelTitle = other.getModelTitle();
        if (this$modelTitle == null ? other$modelTitle != null : !this$modelTitle.equals(other$modelTitle))
            return false;
        // The three int fields are compared directly after the strings; a difference in height,
        // width or style alone makes two blocks unequal.
        if (this.getModelHeight() != other.getModelHeight()) return false;
        if (this.getModelWidth() != other.getModelWidth()) return false;
        if (this.getStyle() != other.getStyle()) return false;
        final Object this$modelData = this.getModelData();
        final Object other$modelData = other.getModelData();
        if (this$modelData == null ? other$modelData != null : !this$modelData.equals(other$modelData)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DressCateVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $modelEname = this.getModelEname();
        result = result * PRIME + ($modelEname == null ? 43 : $modelEname.hashCode());
        final Object $modelTitle = this.getModelTitle();
        result = result * PRIME + ($modelTitle == null ? 43 : $modelTitle.hashCode());
        // Primitive ints are added to the running hash as they are, so a height of 0 adds 0 at
        // this step rather than the 43 used for null objects.
        result = result * PRIME + this.getModelHeight();
        result = result * PRIME + this.getModelWidth();
        result = result * PRIME + this.getStyle();
        final Object $modelData = this.getModelData();
        // Hashing the list calls hashCode on each CateNameVo, which in turn hashes its CateDataVo
        // items, so the cost grows with the total number of items in the block.
        result = result * PRIME + ($modelData == null ? 43 : $modelData.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The text form expands every nested group and item through their own toString, so it can
        // be long for a full block.
        return "DressCateVo(modelEname=" + this.getModelEname() + ", modelTitle=" + this.getModelTitle() + ", modelHeight=" + this.getModelHeight() + ", modelWidth=" + this.getModelWidth() + ", style=" + this.getStyle() + ", modelData=" + this.getModelData() + ")";
    }

    /**
     * Single entry inside a group. Because it is an inner class, code outside DressCateVo must
     * create it as block.new CateDataVo(), and the hidden reference to that block plays no part in
     * equals or hashCode.
     */
    public class CateDataVo {
        /**
         * 跳转url
         */
        private String clink;
        private String img;
        private String name;
        /**
         * Prices are held as strings, so equals compares the text: "1.0" and "1.00" count as
         * different prices.
         */
        private String min_price;
        private String max_price;

        public String getClink() {
            return clink;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getMax_price() {
            return max_price;
        }

        public void setClink(final String clink) {
            this.clink = clink;
        }

        public void setImg(final String img) {
            this.img = img;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public void setMin_price(final String min_price) {
            this.min_price = min_price;
        }

        public void setMax_price(final String max_price) {
            this.max_price = max_price;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof CateDataVo)) return false;
            final CateDataVo other = (CateDataVo) o;
            // Asks the other object's canEqual, so a subclass that rejects plain CateDataVo
            // instances gives the same answer in both directions.
            if (!other.canEqual(this)) return false;
            final Object this$clink = this.getClink();
            final Object other$clink = other.getClink();
            // Each of the five strings is compared null-tolerantly: two nulls match, a null and a
            // non-null do not, and the first mismatch ends the check.
            if (this$clink == null ? other$clink != null : !this$clink.equals(other$clink)) return false;
            final Object this$img = this.getImg();
            final Object other$img = other.getImg();
            if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
            final Object this$name = this.getName();
            final Object other$name = other.getName();
            if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
            final Object this$min_price = this.getMin_price();
            final Object other$min_price = other.getMin_price();
            if (this$min_price == null ? other$min_price != null : !this$min_price.equals(other$min_price))
                return false;
            final Object this$max_price = this.getMax_price();
            final Object other$max_price = other.getMax_price();
            if (this$max_price == null ? other$max_price != null : !this$max_price.equals(other$max_price))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof CateDataVo;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $clink = this.getClink();
            // Uses the same multiplier-59 scheme as the outer class. A null field adds 43, so any
            // item with all five fields null hashes to the same value.
            result = result * PRIME + ($clink == null ? 43 : $clink.hashCode());
            final Object $img = this.getImg();
            result = result * PRIME + ($img == null ? 43 : $img.hashCode());
            final Object $name = this.getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            final Object $min_price = this.getMin_price();
            result = result * PRIME + ($min_price == null ? 43 : $min_price.hashCode());
            final Object $max_price = this.getMax_price();
            result = result * PRIME + ($max_price == null ? 43 : $max_price.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DressCateVo.CateDataVo(clink=" + this.getClink() + ", img=" + this.getImg() + ", name=" + this.getName() + ", min_price=" + this.getMin_price() + ", max_price=" + this.getMax_price() + ")";
        }
    }

    /**
     * Titled group of items within a block. Like CateDataVo it is an inner class, so it needs an
     * enclosing DressCateVo to be created.
     */
    public class CateNameVo {
        private String title;
        private List<CateDataVo> list;

        public String getTitle() {
            return title;
        }

        public List<CateDataVo> getList() {
            return list;
        }

        public void setTitle(final String title) {
            this.title = title;
        }

        /**
         * Keeps the list reference passed in, so later changes to that list alter this group's
         * equality and hash.
         */
        public void setList(final List<CateDataVo> list) {
            this.list = list;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof CateNameVo)) return false;
            final CateNameVo other = (CateNameVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$list = this.getList();
            final Object other$list = other.getList();
            // Comparing the lists calls CateDataVo.equals on each pair of items, in order.
            if (this$list == null ? other$list != null : !this$list.equals(other$list)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof CateNameVo;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $list = this.getList();
            result = result * PRIME + ($list == null ? 43 : $list.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "DressCateVo.CateNameVo(title=" + this.getTitle() + ", list=" + this.getList() + ")";
        }
    }
}
