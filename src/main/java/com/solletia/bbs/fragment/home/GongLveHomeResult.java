/*
 * Holds the home-page data for the guide screen: a header, a list of navigation entries, and a
 * list of sections. Each section carries its own GLData cards and a MoreInfo title and link pair.
 * Every type is a mutable holder with getters and setters, plus equals, hashCode and toString over
 * all of its fields. Two trees with equal contents therefore compare equal regardless of identity.
 * The nested types are inner, not static, classes, so each instance must be created from an
 * enclosing GongLveHomeResult instance. GLData is the row type GLSectionAdapter binds.
 */
package com.solletia.bbs.fragment.home;

import java.util.List;

/**
 * Class Note:
 * 锦囊首页数据接收实体
 *
 */
public class GongLveHomeResult {
    /**
     * Header block; it may be null, and equals, hashCode and toString each handle a null value.
     */
    private HeaderInfo header_info;
    /**
     * Navigation entries. The getter and setter pass the list reference through unchanged, so
     * edits made through it show up in this object and in its equals and hashCode.
     */
    private List<NavList> navlists;
    /**
     * Sections, each a GLItem whose data list holds the GLData cards; a null list equals only
     * another null list.
     */
    private List<GLItem> lists;

    public HeaderInfo getHeader_info() {
        return this.header_info;
    }

    public List<NavList> getNavlists() {
        return this.navlists;
    }

    public List<GLItem> getLists() {
        return this.lists;
    }

    public void setHeader_info(HeaderInfo header_info) {
        this.header_info = header_info;
    }

    public void setNavlists(List<NavList> navlists) {
        this.navlists = navlists;
    }

    public void setLists(List<GLItem> lists) {
        this.lists = lists;
    }

    /**
     * Compares the three fields in order and returns false at the first mismatch. Identity returns
     * true first, and calling canEqual on the other object lets a subclass that narrows canEqual
     * refuse equality in both directions.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GongLveHomeResult))
            return false;
        GongLveHomeResult other = (GongLveHomeResult) o;
        if (!other.canEqual(this))
            return false;
        // Fields are read through the getters, so a subclass that overrides a getter changes what
        // equals compares.
        Object this$header_info = getHeader_info(), other$header_info = other.getHeader_info();
        if (this$header_info == null ? other$header_info != null : !this$header_info.equals(other$header_info)) return false;
        Object this$navlists = getNavlists(), other$navlists = other.getNavlists();
        if (this$navlists == null ? other$navlists != null : !this$navlists.equals(other$navlists)) return false;
        Object this$lists = getLists(), other$lists = other.getLists();
        // The last comparison is returned directly: two null lists are equal. Non-null lists
        // compare element by element, in order, through List.equals, which relies on GLItem.equals
        // and, below it, GLData.equals.
        return this$lists == null ? other$lists == null : this$lists.equals(other$lists);
    }

    /**
     * Hook for the symmetric check in equals: a subclass that overrides it to require its own type
     * makes itself unequal to a base instance, even when the base fields match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GongLveHomeResult;
    }

    /**
     * Folds each field into result with multiplier 59, using 43 for null, in the same field order
     * as equals, so equal objects hash alike. With all three fields null: 1*59+43 = 102, 102*59+43
     * = 6061, and 6061*59+43 = 357642. Larger values wrap silently on int overflow.
     */
    public int hashCode() {
        int result = 1;
        Object $header_info = getHeader_info();
        result = result * 59 + (($header_info == null) ? 43 : $header_info.hashCode());
        Object $navlists = getNavlists();
        result = result * 59 + (($navlists == null) ? 43 : $navlists.hashCode());
        Object $lists = getLists();
        return result * 59 + (($lists == null) ? 43 : $lists.hashCode());
    }

    /**
     * Nested values print through their own toString, so a full result prints every section and
     * card.
     */
    public String toString() {
        return "GongLveHomeResult(header_info=" + getHeader_info() + ", navlists=" + getNavlists() + ", lists=" + getLists() + ")";
    }

    /**
     * Header block with a title, image URL and keyword. As an inner class it holds a hidden
     * reference to its enclosing GongLveHomeResult, which equals and hashCode ignore.
     */
    public class HeaderInfo {
        private String title;
        private String img_url;
        private String keyword;

        public String getTitle() {
            return this.title;
        }

        public String getImg_url() {
            return this.img_url;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        /**
         * Same steps as the outer equals: identity, type check, canEqual on the other side, then
         * title, img_url and keyword, with null matching only null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof HeaderInfo))
                return false;
            HeaderInfo other = (HeaderInfo) o;
            if (!other.canEqual(this))
                return false;
            Object this$title = getTitle(), other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            Object this$img_url = getImg_url(), other$img_url = other.getImg_url();
            if (this$img_url == null ? other$img_url != null : !this$img_url.equals(other$img_url)) return false;
            Object this$keyword = getKeyword(), other$keyword = other.getKeyword();
            return this$keyword == null ? other$keyword == null : this$keyword.equals(other$keyword);
        }

        protected boolean canEqual(Object other) {
            return other instanceof HeaderInfo;
        }

        /**
         * With all three fields null this also yields 357642, the same as a GongLveHomeResult with
         * all fields null. Objects of different types can share a hash without being equal.
         */
        public int hashCode() {
            int result = 1;
            Object $title = getTitle();
            result = result * 59 + (($title == null) ? 43 : $title.hashCode());
            Object $img_url = getImg_url();
            result = result * 59 + (($img_url == null) ? 43 : $img_url.hashCode());
            Object $keyword = getKeyword();
            return result * 59 + (($keyword == null) ? 43 : $keyword.hashCode());
        }

        public String toString() {
            return "GongLveHomeResult.HeaderInfo(title=" + getTitle() + ", img_url=" + getImg_url() + ", keyword=" + getKeyword() + ")";
        }
    }

    /**
     * One navigation entry: a title, a link and an image URL, all kept as raw strings with no
     * checking.
     */
    public class NavList {
        private String title;
        private String link;
        private String img_url;

        public String getTitle() {
            return this.title;
        }

        public String getLink() {
            return this.link;
        }

        public String getImg_url() {
            return this.img_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        /**
         * Checks title, then link, then img_url; two entries that differ only in link are not
         * equal.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof NavList))
                return false;
            NavList other = (NavList) o;
            if (!other.canEqual(this))
                return false;
            Object this$title = getTitle(), other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            Object this$link = getLink(), other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            Object this$img_url = getImg_url(), other$img_url = other.getImg_url();
            return this$img_url == null ? other$img_url == null : this$img_url.equals(other$img_url);
        }

        protected boolean canEqual(Object other) {
            return other instanceof NavList;
        }

        /**
         * Example: with title "a" and the other two fields null, "a".hashCode() is 97, so 1*59+97
         * = 156, 156*59+43 = 9247, and 9247*59+43 = 545616.
         */
        public int hashCode() {
            int result = 1;
            Object $title = getTitle();
            result = result * 59 + (($title == null) ? 43 : $title.hashCode());
            Object $link = getLink();
            result = result * 59 + (($link == null) ? 43 : $link.hashCode());
            Object $img_url = getImg_url();
            return result * 59 + (($img_url == null) ? 43 : $img_url.hashCode());
        }

        public String toString() {
            return "GongLveHomeResult.NavList(title=" + getTitle() + ", link=" + getLink() + ", img_url=" + getImg_url() + ")";
        }
    }

    /**
     * One card in a section. All eight fields are strings, including view_num and create_time, so
     * the count and time are kept exactly as received and never parsed. GLSectionAdapter reads
     * title, data_type_name, img_url, view_num and community_url from it.
     */
    public class GLData {
        private String community_id;
        private String show_type;
        private String title;
        private String create_time;
        private String img_url;
        /**
         * View count as text; GLSectionAdapter puts it straight into tvLookNum.
         */
        private String view_num;
        private String data_type_name;
        /**
         * Target that GLSectionAdapter opens when the card is tapped.
         */
        private String community_url;

        public String getCommunity_id() {
            return this.community_id;
        }

        public String getShow_type() {
            return this.show_type;
        }

        public String getTitle() {
            return this.title;
        }

        public String getCreate_time() {
            return this.create_time;
        }

        public String getImg_url() {
            return this.img_url;
        }

        public String getView_num() {
            return this.view_num;
        }

        public String getData_type_name() {
            return this.data_type_name;
        }

        public String getCommunity_url() {
            return this.community_url;
        }

        public void setCommunity_id(String community_id) {
            this.community_id = community_id;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setView_num(String view_num) {
            this.view_num = view_num;
        }

        public void setData_type_name(String data_type_name) {
            this.data_type_name = data_type_name;
        }

        public void setCommunity_url(String community_url) {
            this.community_url = community_url;
        }

        /**
         * Compares all eight fields in declaration order. Because GLItem equality reaches here
         * through List.equals, two sections are equal only if every card matches field by field.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof GLData))
                return false;
            GLData other = (GLData) o;
            if (!other.canEqual(this))
                return false;
            Object this$community_id = getCommunity_id(), other$community_id = other.getCommunity_id();
            if (this$community_id == null ? other$community_id != null : !this$community_id.equals(other$community_id)) return false;
            Object this$show_type = getShow_type(), other$show_type = other.getShow_type();
            if (this$show_type == null ? other$show_type != null : !this$show_type.equals(other$show_type)) return false;
            Object this$title = getTitle(), other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            Object this$create_time = getCreate_time(), other$create_time = other.getCreate_time();
            if (this$create_time == null ? other$create_time != null : !this$create_time.equals(other$create_time)) return false;
            Object this$img_url = getImg_url(), other$img_url = other.getImg_url();
            if (this$img_url == null ? other$img_url != null : !this$img_url.equals(other$img_url)) return false;
            Object this$view_num = getView_num(), other$view_num = other.getView_num();
            if (this$view_num == null ? other$view_num != null : !this$view_num.equals(other$view_num)) return false;
            Object this$data_type_name = getData_type_name(), other$data_type_name = other.getData_type_name();
            if (this$data_type_name == null ? other$data_type_name != null : !this$data_type_name.equals(other$data_type_name)) return false;
            Object this$community_url = getCommunity_url(), other$community_url = other.getCommunity_url();
            return this$community_url == null ? other$community_url == null : this$community_url.equals(other$community_url);
        }

        protected boolean canEqual(Object other) {
            return other instanceof GLData;
        }

        /**
         * Eight folds of result*59 plus the field hash, or 43 for null. With every field null, the
         * running value is 102, 6061, 357642, 21100921, then 1244954382 after five fields. The
         * sixth step exceeds int range and wraps.
         */
        public int hashCode() {
            int result = 1;
            Object $community_id = getCommunity_id();
            result = result * 59 + (($community_id == null) ? 43 : $community_id.hashCode());
            Object $show_type = getShow_type();
            result = result * 59 + (($show_type == null) ? 43 : $show_type.hashCode());
            Object $title = getTitle();
            result = result * 59 + (($title == null) ? 43 : $title.hashCode());
            Object $create_time = getCreate_time();
            result = result * 59 + (($create_time == null) ? 43 : $create_time.hashCode());
            Object $img_url = getImg_url();
            result = result * 59 + (($img_url == null) ? 43 : $img_url.hashCode());
            Object $view_num = getView_num();
            result = result * 59 + (($view_num == null) ? 43 : $view_num.hashCode());
            Object $data_type_name = getData_type_name();
            result = result * 59 + (($data_type_name == null) ? 43 : $data_type_name.hashCode());
            Object $community_url = getCommunity_url();
            return result * 59 + (($community_url == null) ? 43 : $community_url.hashCode());
        }

        /**
         * Prints all eight fields; a null field appears as the text null.
         */
        public String toString() {
            return "GongLveHomeResult.GLData(community_id=" + getCommunity_id() + ", show_type=" + getShow_type() + ", title="+ getTitle() + ", create_time=" + getCreate_time() + ", img_url=" + getImg_url() + ", view_num=" + getView_num() + ", data_type_name=" + getData_type_name() + ", community_url=" + getCommunity_url() + ")";
        }
    }

    /**
     * Title and link pair attached to each GLItem, both kept as raw strings.
     */
    public class MoreInfo {
        private String title;
        private String link;

        public String getTitle() {
            return this.title;
        }

        public String getLink() {
            return this.link;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        /**
         * Equal when both title and link match, with null matching only null.
         */
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof MoreInfo))
                return false;
            MoreInfo other = (MoreInfo) o;
            if (!other.canEqual(this))
                return false;
            Object this$title = getTitle(), other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            Object this$link = getLink(), other$link = other.getLink();
            return this$link == null ? other$link == null : this$link.equals(other$link);
        }

        protected boolean canEqual(Object other) {
            return other instanceof MoreInfo;
        }

        /**
         * With both fields null: 1*59+43 = 102, then 102*59+43 = 6061.
         */
        public int hashCode() {
            int result = 1;
            Object $title = getTitle();
            result = result * 59 + (($title == null) ? 43 : $title.hashCode());
            Object $link = getLink();
            return result * 59 + (($link == null) ? 43 : $link.hashCode());
        }

        public String toString() {
            return "GongLveHomeResult.MoreInfo(title=" + getTitle() + ", link=" + getLink() + ")";
        }
    }

    /**
     * One section of the home list: id, name, subname, its GLData cards and a MoreInfo entry.
     * GongLveHomeResult.lists holds a list of these.
     */
    public class GLItem {
        private String section_id;
        private String section_name;
        private String section_subname;
        /**
         * Cards of this section. getData and setData hand over the same list object; no copy is
         * made.
         */
        private List<GongLveHomeResult.GLData> data;
        private GongLveHomeResult.MoreInfo more_info;

        public String getSection_id() {
            return this.section_id;
        }

        public String getSection_name() {
            return this.section_name;
        }

        public String getSection_subname() {
            return this.section_subname;
        }

        public List<GongLveHomeResult.GLData> getData() {
            return this.data;
        }

        public GongLveHomeResult.MoreInfo getMore_info() {
            return this.more_info;
        }

        public void setSection_id(String section_id) {
            this.section_id = section_id;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public void setSection_subname(String section_subname) {
            this.section_subname = section_subname;
        }

        public void setData(List<GongLveHomeResult.GLData> data) {
            this.data = data;
        }

        public void setMore_info(GongLveHomeResult.MoreInfo more_info) {
            this.more_info = more_info;
        }

        /**
         * Compares id, name and subname before the data list, so a mismatch in those strings
         * returns before any card-by-card comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof GLItem))
                return false;
            GLItem other = (GLItem) o;
            if (!other.canEqual(this))
                return false;
            Object this$section_id = getSection_id(), other$section_id = other.getSection_id();
            if (this$section_id == null ? other$section_id != null : !this$section_id.equals(other$section_id)) return false;
            Object this$section_name = getSection_name(), other$section_name = other.getSection_name();
            if (this$section_name == null ? other$section_name != null : !this$section_name.equals(other$section_name)) return false;
            Object this$section_subname = getSection_subname(), other$section_subname = other.getSection_subname();
            if (this$section_subname == null ? other$section_subname != null : !this$section_subname.equals(other$section_subname)) return false;
            // List equality needs the same size and equal cards at each index; the same cards in
            // another order make the sections unequal.
            Object this$data = getData(), other$data = other.getData();
            if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
            Object this$more_info = getMore_info(), other$more_info = other.getMore_info();
            return this$more_info == null ? other$more_info == null : this$more_info.equals(other$more_info);
        }

        protected boolean canEqual(Object other) {
            return other instanceof GLItem;
        }

        /**
         * The data term uses List.hashCode, which combines the hash of every GLData, so hashing a
         * section walks all of its cards.
         */
        public int hashCode() {
            int result = 1;
            Object $section_id = getSection_id();
            result = result * 59 + (($section_id == null) ? 43 : $section_id.hashCode());
            Object $section_name = getSection_name();
            result = result * 59 + (($section_name == null) ? 43 : $section_name.hashCode());
            Object $section_subname = getSection_subname();
            result = result * 59 + (($section_subname == null) ? 43 : $section_subname.hashCode());
            Object $data = getData();
            result = result * 59 + (($data == null) ? 43 : $data.hashCode());
            Object $more_info = getMore_info();
            return result * 59 + (($more_info == null) ? 43 : $more_info.hashCode());
        }

        /**
         * Printing a section prints every card and its MoreInfo through their own toString.
         */
        public String toString() {
            return "GongLveHomeResult.GLItem(section_id=" + getSection_id() + ", section_name=" + getSection_name() + ", section_subname=" + getSection_subname() + ", data=" + getData() + ", more_info=" + getMore_info() + ")";
        }
    }
}
