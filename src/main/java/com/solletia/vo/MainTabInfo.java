/*
 * Two value types for a tab bar setup: MainTabInfo holds one tab's seven string attributes, and
 * the nested MainTabInfoList holds the list of tabs plus an integer switch. Fields are snake_case,
 * so accessors come out as getDefault_img and the like. Equality and hashing of the list go
 * through List.equals and List.hashCode, which call MainTabInfo.equals and hashCode on each
 * element in order.
 */
package com.solletia.vo;

import java.util.List;

import lombok.Data;

@Data
public class MainTabInfo {

    /**
     * title : 首页
     * type : 1
     * menu_size : 360x120
     */

    private String title;
    private String default_img;
    private String hover_img;
    private String type;
    private String dynamic_img;
    private String menu_size;
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getDefault_img() {
        return default_img;
    }

    public String getHover_img() {
        return hover_img;
    }

    public String getType() {
        return type;
    }

    public String getDynamic_img() {
        return dynamic_img;
    }

    public String getMenu_size() {
        return menu_size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDefault_img(String default_img) {
        this.default_img = default_img;
    }

    public void setHover_img(String hover_img) {
        this.hover_img = hover_img;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDynamic_img(String dynamic_img) {
        this.dynamic_img = dynamic_img;
    }

    public void setMenu_size(String menu_size) {
        this.menu_size = menu_size;
    }

    // link is left out of equality, hash and string form
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MainTabInfo)) return false;
        final MainTabInfo info = (MainTabInfo) o;
        // The other side's canEqual is consulted so subclass overrides keep equals symmetric. The
        // six compared strings are then checked null-safely in declaration order, stopping at the
        // first mismatch.
        if (!info.canEqual(this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = info.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals( other$title )) return false;
        final Object this$default_img = this.getDefault_img();
        final Object other$default_img = info.getDefault_img();
        if (this$default_img == null ? other$default_img != null : !this$default_img.equals( other$default_img ))
            return false;
        final Object this$hover_img = this.getHover_img();
        final Object other$hover_img = info.getHover_img();
        if (this$hover_img == null ? other$hover_img != null : !this$hover_img.equals( other$hover_img ))
            return false;
        final Object this$type = this.getType();
        final Object other$type = info.getType();
        if (this$type == null ? other$type != null : !this$type.equals( other$type )) return false;
        final Object this$dynamic_img = this.getDynamic_img();
        final Object other$dynamic_img = info.getDynamic_img();
        if (this$dynamic_img == null ? other$dynamic_img != null : !this$dynamic_img.equals( other$dynamic_img ))
            return false;
        final Object this$menu_size = this.getMenu_size();
        final Object other$menu_size = info.getMenu_size();
        if (this$menu_size == null ? other$menu_size != null : !this$menu_size.equals( other$menu_size ))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MainTabInfo;
    }

    @Override
    public int hashCode() {
        // Follows the same field set as equals: start at 1, then for each of the six strings
        // multiply by 59 and add its hash, or 43 for null. With every field null, the first step
        // gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $default_img = this.getDefault_img();
        result = result * PRIME + ($default_img == null ? 43 : $default_img.hashCode());
        final Object $hover_img = this.getHover_img();
        result = result * PRIME + ($hover_img == null ? 43 : $hover_img.hashCode());
        final Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $dynamic_img = this.getDynamic_img();
        result = result * PRIME + ($dynamic_img == null ? 43 : $dynamic_img.hashCode());
        final Object $menu_size = this.getMenu_size();
        result = result * PRIME + ($menu_size == null ? 43 : $menu_size.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MainTabInfo(title=" + this.getTitle() + ", default_img=" + this.getDefault_img() + ", hover_img=" + this.getHover_img() + ", type=" + this.getType() + ", dynamic_img=" + this.getDynamic_img() + ", menu_size=" + this.getMenu_size() + ")";
    }

    /**
     * Holds the whole tab set. Its equality and hash cover both tabbar and dynamic_switch.
     */
    @Data
    public static class MainTabInfoList{
        /**
         * May be null. An empty list equals any other empty List, whatever its implementation,
         * since List.equals looks only at the elements.
         */
        private List<MainTabInfo> tabbar;
        /**
         * Starts at 0, so the switch reads as off until a value is set. Any value other than 1
         * also counts as off.
         */
        private int dynamic_switch = 0;


        /**
         * True only when dynamic_switch is exactly 1. A value of 0 fails the first test, while 2
         * or -1 pass it but fail the second, so all three return false.
         */
        public boolean isOpenLottie() {
            return dynamic_switch != 0 && dynamic_switch == 1;
        }

        public List<MainTabInfo> getTabbar() {
            return tabbar;
        }

        public int getDynamic_switch() {
            return dynamic_switch;
        }

        public void setTabbar(List<MainTabInfo> tabbar) {
            this.tabbar = tabbar;
        }

        public void setDynamic_switch(int dynamic_switch) {
            this.dynamic_switch = dynamic_switch;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MainTabInfoList)) return false;
            final MainTabInfoList list = (MainTabInfoList) o;
            if (!list.canEqual(this)) return false;
            final Object this$tabbar = this.getTabbar();
            final Object other$tabbar = list.getTabbar();
            // Element-wise List.equals, so two lists whose tabs differ only in link compare equal.
            // Order matters: the same tabs in another order are unequal.
            if (this$tabbar == null ? other$tabbar != null : !this$tabbar.equals( other$tabbar )) return false;
            if (this.getDynamic_switch() != list.getDynamic_switch()) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof MainTabInfoList;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $tabbar = this.getTabbar();
            result = result * PRIME + ($tabbar == null ? 43 : $tabbar.hashCode());
            // The switch value is added as is. For a null tabbar and switch 1, the hash is
            // (1*59+43)*59+1 = 6019.
            result = result * PRIME + this.getDynamic_switch();
            return result;
        }

        @Override
        public String toString() {
            // Prefixes the outer class name, and each tab prints through its own toString.
            return "MainTabInfo.MainTabInfoList(tabbar=" + this.getTabbar() + ", dynamic_switch=" + this.getDynamic_switch() + ")";
        }
    }
}
