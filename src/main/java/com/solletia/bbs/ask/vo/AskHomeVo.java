/*
 * Groups the parts of one view into a single object: a navigation list, a main banner plus extra
 * banners, a forum list, activity info, a topic result and user block info, each with a plain
 * getter and setter and no checks on what is set. Four nested classes model the nested parts. They
 * are inner (non-static) classes, so each instance must be created through an enclosing AskHomeVo,
 * as in outer.new NavVo(). Every class in this file compares, hashes and prints itself by reading
 * its fields through its getters in declaration order, and a null field counts as equal only to
 * another null.
 */
package com.solletia.bbs.ask.vo;

import com.solletia.bbs.fragment.home.BbsItemResult;

import java.util.List;

public class AskHomeVo {

    /**
     * Ordered list of navigation entries; equals and hashCode depend on both the elements and
     * their order, as List defines them.
     */
    private List<NavVo> nav;
    /**
     * The single main banner; it shares the TopModule type with the entries of banner_ext, so both
     * are compared and printed the same way.
     */
    private TopModule banner;
    private List<TopModule> banner_ext;
    /**
     * Forum entries reuse the top-level FilterItemVo, not a nested class, so they can be built
     * without an enclosing AskHomeVo.
     */
    private List<FilterItemVo> forums;
    private ActivityInfo activity;
    /**
     * Typed as BbsItemResult from another package; equality and hashing of the whole object rely
     * on that class's own equals and hashCode.
     */
    private BbsItemResult topic_lists;
    private UserBlackInfo black;

    public List<NavVo> getNav() {
        return nav;
    }

    public TopModule getBanner() {
        return banner;
    }

    public List<TopModule> getBanner_ext() {
        return banner_ext;
    }

    public List<FilterItemVo> getForums() {
        return forums;
    }

    public ActivityInfo getActivity() {
        return activity;
    }

    public BbsItemResult getTopic_lists() {
        return topic_lists;
    }

    public UserBlackInfo getBlack() {
        return black;
    }

    public void setNav(List<NavVo> nav) {
        this.nav = nav;
    }

    public void setBanner(TopModule banner) {
        this.banner = banner;
    }

    public void setBanner_ext(List<TopModule> banner_ext) {
        this.banner_ext = banner_ext;
    }

    public void setForums(List<FilterItemVo> forums) {
        this.forums = forums;
    }

    public void setActivity(ActivityInfo activity) {
        this.activity = activity;
    }

    public void setTopic_lists(BbsItemResult topic_lists) {
        this.topic_lists = topic_lists;
    }

    public void setBlack(UserBlackInfo black) {
        this.black = black;
    }

    /**
     * Checks identity first, then type, then lets the other object's canEqual reject the match, so
     * a subclass that overrides canEqual is not counted equal to a plain AskHomeVo. Fields are
     * compared one at a time and the first difference returns false; the lists compare element by
     * element in order through the equals of NavVo, TopModule and FilterItemVo.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AskHomeVo)) return false;
        final AskHomeVo other = (AskHomeVo) o;
        if (!other.canEqual(this)) return false;
        final Object this$nav = this.getNav();
        final Object other$nav = other.getNav();
        if (this$nav == null ? other$nav != null : !this$nav.equals(other$nav)) return false;
        final Object this$banner = this.getBanner();
        final Object other$banner = other.getBanner();
        if (this$banner == null ? other$banner != null : !this$banner.equals(other$banner)) return false;
        final Object this$banner_ext = this.getBanner_ext();
        final Object other$banner_ext = other.getBanner_ext();
        if (this$banner_ext == null ? other$banner_ext != null : !this$banner_ext.equals(other$banner_ext))
            return false;
        final Object this$forums = this.getForums();
        final Object other$forums = other.getForums();
        if (this$forums == null ? other$forums != null : !this$forums.equals(other$forums)) return false;
        final Object this$activity = this.getActivity();
        final Object other$activity = other.getActivity();
        if (this$activity == null ? other$activity != null : !this$activity.equals(other$activity)) return false;
        final Object this$topic_lists = this.getTopic_lists();
        final Object other$topic_lists = other.getTopic_lists();
        if (this$topic_lists == null ? other$topic_lists != null : !this$topic_lists.equals(other$topic_lists))
            return false;
        final Object this$black = this.getBlack();
        final Object other$black = other.getBlack();
        if (this$black == null ? other$black != null : !this$black.equals(other$black)) return false;
        return true;
    }

    /**
     * Called on the other object from equals; a subclass that overrides it to accept only its own
     * type keeps equals symmetric in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AskHomeVo;
    }

    /**
     * Folds each field's hash into result with multiplier 59, using 43 for a null field, over the
     * same fields equals compares, so equal objects get equal hashes. int arithmetic wraps on
     * overflow, and with seven fields it wraps even when all are null. Every field has a setter,
     * so changing one after the object is stored in a hash-based collection changes its hash and
     * the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $nav = this.getNav();
        result = result * PRIME + ($nav == null ? 43 : $nav.hashCode());
        final Object $banner = this.getBanner();
        result = result * PRIME + ($banner == null ? 43 : $banner.hashCode());
        final Object $banner_ext = this.getBanner_ext();
        result = result * PRIME + ($banner_ext == null ? 43 : $banner_ext.hashCode());
        final Object $forums = this.getForums();
        result = result * PRIME + ($forums == null ? 43 : $forums.hashCode());
        final Object $activity = this.getActivity();
        result = result * PRIME + ($activity == null ? 43 : $activity.hashCode());
        final Object $topic_lists = this.getTopic_lists();
        result = result * PRIME + ($topic_lists == null ? 43 : $topic_lists.hashCode());
        final Object $black = this.getBlack();
        result = result * PRIME + ($black == null ? 43 : $black.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null; list fields print through their own toString, so each
     * element appears in its nested class's format.
     */
    @Override
    public String toString() {
        return "AskHomeVo(nav=" + this.getNav() + ", banner=" + this.getBanner() + ", banner_ext=" + this.getBanner_ext() + ", forums=" + this.getForums() + ", activity=" + this.getActivity() + ", topic_lists=" + this.getTopic_lists() + ", black=" + this.getBlack() + ")";
    }

    /**
     * One navigation entry with a title, a type and a choice marker, all kept as String, so equals
     * compares them as exact text rather than as flags or numbers.
     */
    public class NavVo {

        private String nav_title;
        private String nav_type;
        private String is_choice;

        public String getNav_title() {
            return nav_title;
        }

        public String getNav_type() {
            return nav_type;
        }

        public String getIs_choice() {
            return is_choice;
        }

        public void setNav_title(String nav_title) {
            this.nav_title = nav_title;
        }

        public void setNav_type(String nav_type) {
            this.nav_type = nav_type;
        }

        public void setIs_choice(String is_choice) {
            this.is_choice = is_choice;
        }

        /**
         * Same order as the outer equals: identity, type, canEqual on the other object, then
         * nav_title, nav_type and is_choice, stopping at the first mismatch.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof NavVo)) return false;
            final NavVo other = (NavVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$nav_title = this.getNav_title();
            final Object other$nav_title = other.getNav_title();
            if (this$nav_title == null ? other$nav_title != null : !this$nav_title.equals(other$nav_title))
                return false;
            final Object this$nav_type = this.getNav_type();
            final Object other$nav_type = other.getNav_type();
            if (this$nav_type == null ? other$nav_type != null : !this$nav_type.equals(other$nav_type)) return false;
            final Object this$is_choice = this.getIs_choice();
            final Object other$is_choice = other.getIs_choice();
            if (this$is_choice == null ? other$is_choice != null : !this$is_choice.equals(other$is_choice))
                return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof NavVo;
        }

        /**
         * With all three fields null: 1*59+43=102, 102*59+43=6061, 6061*59+43=357642.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $nav_title = this.getNav_title();
            result = result * PRIME + ($nav_title == null ? 43 : $nav_title.hashCode());
            final Object $nav_type = this.getNav_type();
            result = result * PRIME + ($nav_type == null ? 43 : $nav_type.hashCode());
            final Object $is_choice = this.getIs_choice();
            result = result * PRIME + ($is_choice == null ? 43 : $is_choice.hashCode());
            return result;
        }

        /**
         * The nested class prints with its outer name as a prefix, so it can be told apart from
         * top-level classes in the outer object's output.
         */
        @Override
        public String toString() {
            return "AskHomeVo.NavVo(nav_title=" + this.getNav_title() + ", nav_type=" + this.getNav_type() + ", is_choice=" + this.getIs_choice() + ")";
        }
    }

    /**
     * A banner entry with four String fields and an int is_ask; used for both banner and each
     * element of banner_ext.
     */
    public class TopModule {

        private String title;
        private String sub_title;
        private String img_url;
        private String link;
        /**
         * Primitive int, so it defaults to 0, can never be null, and equals and hashCode use its
         * value directly.
         */
        private int is_ask;

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLink() {
            return link;
        }

        public int getIs_ask() {
            return is_ask;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setIs_ask(int is_ask) {
            this.is_ask = is_ask;
        }

        /**
         * The four String fields are null-checked and compared with equals; is_ask is compared
         * last.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof TopModule)) return false;
            final TopModule other = (TopModule) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$sub_title = this.getSub_title();
            final Object other$sub_title = other.getSub_title();
            if (this$sub_title == null ? other$sub_title != null : !this$sub_title.equals(other$sub_title))
                return false;
            final Object this$img_url = this.getImg_url();
            final Object other$img_url = other.getImg_url();
            if (this$img_url == null ? other$img_url != null : !this$img_url.equals(other$img_url)) return false;
            final Object this$link = this.getLink();
            final Object other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            // is_ask is primitive, so it is compared with != and needs no null branch.
            if (this.getIs_ask() != other.getIs_ask()) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof TopModule;
        }

        /**
         * is_ask adds its raw value with no 43 substitute. With all strings null and is_ask 0:
         * 102, 6061, 357642, 21100921, then 21100921*59+0=1244954339, which still fits in an int.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $sub_title = this.getSub_title();
            result = result * PRIME + ($sub_title == null ? 43 : $sub_title.hashCode());
            final Object $img_url = this.getImg_url();
            result = result * PRIME + ($img_url == null ? 43 : $img_url.hashCode());
            final Object $link = this.getLink();
            result = result * PRIME + ($link == null ? 43 : $link.hashCode());
            result = result * PRIME + this.getIs_ask();
            return result;
        }

        @Override
        public String toString() {
            return "AskHomeVo.TopModule(title=" + this.getTitle() + ", sub_title=" + this.getSub_title() + ", img_url=" + this.getImg_url() + ", link=" + this.getLink() + ", is_ask=" + this.getIs_ask() + ")";
        }
    }

    /**
     * Activity details made of a title and a hide-button marker, both String.
     */
    public class ActivityInfo {

        private String act_title;
        private String hide_btn;

        public String getAct_title() {
            return act_title;
        }

        public String getHide_btn() {
            return hide_btn;
        }

        public void setAct_title(String act_title) {
            this.act_title = act_title;
        }

        public void setHide_btn(String hide_btn) {
            this.hide_btn = hide_btn;
        }

        /**
         * A null act_title or hide_btn matches only null, so an empty string and null are not
         * equal here.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof ActivityInfo)) return false;
            final ActivityInfo other = (ActivityInfo) o;
            if (!other.canEqual(this)) return false;
            final Object this$act_title = this.getAct_title();
            final Object other$act_title = other.getAct_title();
            if (this$act_title == null ? other$act_title != null : !this$act_title.equals(other$act_title))
                return false;
            final Object this$hide_btn = this.getHide_btn();
            final Object other$hide_btn = other.getHide_btn();
            if (this$hide_btn == null ? other$hide_btn != null : !this$hide_btn.equals(other$hide_btn)) return false;
            return true;
        }

        protected boolean canEqual(Object other) {
            return other instanceof ActivityInfo;
        }

        /**
         * With both fields null: 1*59+43=102, then 102*59+43=6061.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $act_title = this.getAct_title();
            result = result * PRIME + ($act_title == null ? 43 : $act_title.hashCode());
            final Object $hide_btn = this.getHide_btn();
            result = result * PRIME + ($hide_btn == null ? 43 : $hide_btn.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AskHomeVo.ActivityInfo(act_title=" + this.getAct_title() + ", hide_btn=" + this.getHide_btn() + ")";
        }
    }

    /**
     * User block details made of a block marker and a tip text, both kept as String.
     */
    public class UserBlackInfo {
        private String is_black;
        private String black_tip;

        public String getIs_black() {
            return is_black;
        }

        public String getBlack_tip() {
            return black_tip;
        }

        public void setIs_black(String is_black) {
            this.is_black = is_black;
        }

        public void setBlack_tip(String black_tip) {
            this.black_tip = black_tip;
        }

        /**
         * Compares is_black before black_tip; the first difference returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof UserBlackInfo)) return false;
            final UserBlackInfo other = (UserBlackInfo) o;
            if (!other.canEqual(this)) return false;
            final Object this$is_black = this.getIs_black();
            final Object other$is_black = other.getIs_black();
            if (this$is_black == null ? other$is_black != null : !this$is_black.equals(other$is_black)) return false;
            final Object this$black_tip = this.getBlack_tip();
            final Object other$black_tip = other.getBlack_tip();
            if (this$black_tip == null ? other$black_tip != null : !this$black_tip.equals(other$black_tip))
                return false;
            return true;
        }

        /**
         * Called on the other object from equals, with the same role as canEqual in the outer
         * class.
         */
        protected boolean canEqual(Object other) {
            return other instanceof UserBlackInfo;
        }

        /**
         * Uses the same two fields as equals; with both null the result is 6061, as in
         * ActivityInfo, so objects of different nested classes can share a hash.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $is_black = this.getIs_black();
            result = result * PRIME + ($is_black == null ? 43 : $is_black.hashCode());
            final Object $black_tip = this.getBlack_tip();
            result = result * PRIME + ($black_tip == null ? 43 : $black_tip.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "AskHomeVo.UserBlackInfo(is_black=" + this.getIs_black() + ", black_tip=" + this.getBlack_tip() + ")";
        }
    }
}
