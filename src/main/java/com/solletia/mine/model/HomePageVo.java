/*
 * Holds the data for one home page view as a tree of plain value holders: the outer object carries
 * a user record, two counters, a service phone string and references to nested types for the
 * activity, menus, ad slots, tool menus, notices, HTML content and background colours. Every type
 * has private fields with one getter and one setter each, plus equals and hashCode that walk the
 * fields in declaration order, and a toString. No method checks or changes a value, so whatever a
 * caller sets is exactly what the getters return and what equality compares. Equality and hashing
 * nest, since the outer methods call the nested types' own versions, and list fields compare
 * element by element through List.equals.
 */
package com.solletia.mine.model;

import com.solletia.componentservice.userinfo.UserInfoVo;

import java.util.List;

/**
 * No constructor is declared, so the default one leaves every reference null and both counters at
 * zero; callers fill the parts through the setters in any order, and any field left unset simply
 * stays null or zero in equals, hashCode and toString.
 */
public class HomePageVo {

    /**
     * Its type comes from another package, so the outer equals and hashCode rely on whatever
     * equality that type defines.
     */
    private UserInfoVo user;
    /**
     * Null until set; equals treats two holders whose activity is null as equal on this field.
     */
    private ActivityVo activity;
    /**
     * Stored as the exact list reference passed to setMenus, so later changes to that list by the
     * caller show up here and in equality.
     */
    private List<MenuVo> menus;
    // 广告位
    private AdInfoVo ads;
    // 购物车数量
    private int cart_num;
    // 最近我的评论的数量
    private int comment_num;
    // 服务热线
    private String server_tel;
    // 钱包
    private WalletVo wallet;

    /**
     * Each element is compared with HeaderMenuVo.equals when two home pages are compared, so
     * element order matters through List.equals.
     */
    private List<HeaderMenuVo> header_lists;
    /**
     * user_expo and user_tool share the ToolsMenuWrap type but are separate fields, compared and
     * hashed independently in the order they are declared.
     */
    private ToolsMenuWrap user_expo;
    private ToolsMenuWrap user_tool;

    // 公告
    private NewAdVo notice1;
    /**
     * Same type as notice1; the two slots are distinct fields and swapping their values makes two
     * otherwise equal holders unequal.
     */
    private NewAdVo notice2;

    /**
     * Wraps a single content string in its own type, so a null html and an html whose content is
     * null are different states that compare unequal.
     */
    private HtmlDate html;

    // 背景图、底部广告位、中间广告位
    private NewAdVo bg_img;
    /**
     * bg_img, bottom_ad and center_ad reuse NewAdVo, so all three carry the same id, name, image,
     * url and position fields.
     */
    private NewAdVo bottom_ad;
    private NewAdVo center_ad;

    // 背景渐变色
    private GradientBg bg_color;

    /**
     * Returns the held reference with no copy; changing the returned object changes this holder's
     * equality and hash.
     */
    public UserInfoVo getUser() {
        return user;
    }

    public ActivityVo getActivity() {
        return activity;
    }

    public List<MenuVo> getMenus() {
        return menus;
    }

    public AdInfoVo getAds() {
        return ads;
    }

    public int getCart_num() {
        return cart_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public String getServer_tel() {
        return server_tel;
    }

    public WalletVo getWallet() {
        return wallet;
    }

    public List<HeaderMenuVo> getHeader_lists() {
        return header_lists;
    }

    public ToolsMenuWrap getUser_expo() {
        return user_expo;
    }

    public ToolsMenuWrap getUser_tool() {
        return user_tool;
    }

    public NewAdVo getNotice1() {
        return notice1;
    }

    public NewAdVo getNotice2() {
        return notice2;
    }

    public HtmlDate getHtml() {
        return html;
    }

    public NewAdVo getBg_img() {
        return bg_img;
    }

    public NewAdVo getBottom_ad() {
        return bottom_ad;
    }

    public NewAdVo getCenter_ad() {
        return center_ad;
    }

    public GradientBg getBg_color() {
        return bg_color;
    }

    public void setUser(UserInfoVo user) {
        this.user = user;
    }

    public void setActivity(ActivityVo activity) {
        this.activity = activity;
    }

    /**
     * Keeps the caller's list rather than a copy, so the list must not be altered after this
     * holder is put in a hash-based collection or its hash code will no longer match its bucket.
     */
    public void setMenus(List<MenuVo> menus) {
        this.menus = menus;
    }

    public void setAds(AdInfoVo ads) {
        this.ads = ads;
    }

    /**
     * No range check is made, so a negative count is stored and compared as given.
     */
    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    /**
     * Like cart_num, any int is accepted, including zero and negatives.
     */
    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    /**
     * Stored without trimming or format checks; null is allowed and prints as null in toString.
     */
    public void setServer_tel(String server_tel) {
        this.server_tel = server_tel;
    }

    public void setWallet(WalletVo wallet) {
        this.wallet = wallet;
    }

    /**
     * Stores the given reference as-is; a null list and an empty list are different values for
     * equals.
     */
    public void setHeader_lists(List<HeaderMenuVo> header_lists) {
        this.header_lists = header_lists;
    }

    public void setUser_expo(ToolsMenuWrap user_expo) {
        this.user_expo = user_expo;
    }

    public void setUser_tool(ToolsMenuWrap user_tool) {
        this.user_tool = user_tool;
    }

    public void setNotice1(NewAdVo notice1) {
        this.notice1 = notice1;
    }

    public void setNotice2(NewAdVo notice2) {
        this.notice2 = notice2;
    }

    public void setHtml(HtmlDate html) {
        this.html = html;
    }

    public void setBg_img(NewAdVo bg_img) {
        this.bg_img = bg_img;
    }

    public void setBottom_ad(NewAdVo bottom_ad) {
        this.bottom_ad = bottom_ad;
    }

    public void setCenter_ad(NewAdVo center_ad) {
        this.center_ad = center_ad;
    }

    public void setBg_color(GradientBg bg_color) {
        this.bg_color = bg_color;
    }

    /**
     * Checks identity first, then type, then the canEqual handshake, then each field in
     * declaration order, returning false at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so passing null returns false here without touching any
        // field.
        if (!(o instanceof HomePageVo)) return false;
        final HomePageVo other = (HomePageVo) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type then makes equality fail in both directions, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$user = this.getUser();
        final Object other$user = other.getUser();
        // Null-safe comparison used for every reference field: two nulls count as equal, a null
        // against a non-null counts as unequal, and otherwise the field's own equals decides.
        if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
        final Object this$activity = this.getActivity();
        final Object other$activity = other.getActivity();
        if (this$activity == null ? other$activity != null : !this$activity.equals(other$activity)) return false;
        final Object this$menus = this.getMenus();
        final Object other$menus = other.getMenus();
        if (this$menus == null ? other$menus != null : !this$menus.equals(other$menus)) return false;
        final Object this$ads = this.getAds();
        final Object other$ads = other.getAds();
        if (this$ads == null ? other$ads != null : !this$ads.equals(other$ads)) return false;
        // The two counters are primitives, so they are compared with != directly rather than
        // through equals.
        if (this.getCart_num() != other.getCart_num()) return false;
        if (this.getComment_num() != other.getComment_num()) return false;
        final Object this$server_tel = this.getServer_tel();
        final Object other$server_tel = other.getServer_tel();
        if (this$server_tel == null ? other$server_tel != null : !this$server_tel.equals(other$server_tel))
            return false;
        final Object this$wallet = this.getWallet();
        final Object other$wallet = other.getWallet();
        if (this$wallet == null ? other$wallet != null : !this$wallet.equals(other$wallet)) return false;
        final Object this$header_lists = this.getHeader_lists();
        final Object other$header_lists = other.getHeader_lists();
        if (this$header_lists == null ? other$header_lists != null : !this$header_lists.equals(other$header_lists))
            return false;
        final Object this$user_expo = this.getUser_expo();
        final Object other$user_expo = other.getUser_expo();
        if (this$user_expo == null ? other$user_expo != null : !this$user_expo.equals(other$user_expo)) return false;
        final Object this$user_tool = this.getUser_tool();
        final Object other$user_tool = other.getUser_tool();
        if (this$user_tool == null ? other$user_tool != null : !this$user_tool.equals(other$user_tool)) return false;
        final Object this$notice1 = this.getNotice1();
        final Object other$notice1 = other.getNotice1();
        if (this$notice1 == null ? other$notice1 != null : !this$notice1.equals(other$notice1)) return false;
        final Object this$notice2 = this.getNotice2();
        final Object other$notice2 = other.getNotice2();
        if (this$notice2 == null ? other$notice2 != null : !this$notice2.equals(other$notice2)) return false;
        final Object this$html = this.getHtml();
        final Object other$html = other.getHtml();
        if (this$html == null ? other$html != null : !this$html.equals(other$html)) return false;
        final Object this$bg_img = this.getBg_img();
        final Object other$bg_img = other.getBg_img();
        if (this$bg_img == null ? other$bg_img != null : !this$bg_img.equals(other$bg_img)) return false;
        final Object this$bottom_ad = this.getBottom_ad();
        final Object other$bottom_ad = other.getBottom_ad();
        if (this$bottom_ad == null ? other$bottom_ad != null : !this$bottom_ad.equals(other$bottom_ad)) return false;
        final Object this$center_ad = this.getCenter_ad();
        final Object other$center_ad = other.getCenter_ad();
        if (this$center_ad == null ? other$center_ad != null : !this$center_ad.equals(other$center_ad)) return false;
        final Object this$bg_color = this.getBg_color();
        final Object other$bg_color = other.getBg_color();
        if (this$bg_color == null ? other$bg_color != null : !this$bg_color.equals(other$bg_color)) return false;
        // Reached only when all eighteen fields matched.
        return true;
    }

    /**
     * Part of the equals handshake; it returns true for this class and any subclass unless a
     * subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HomePageVo;
    }

    /**
     * Builds the hash from the same eighteen fields equals compares, so two holders that are equal
     * always get the same hash code.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash, so
        // the same values in different fields give different totals.
        final int PRIME = 59;
        int result = 1;
        final Object $user = this.getUser();
        // A null field adds the fixed value 43 instead of a hash, so for example a holder whose
        // only non-default field is user still differs in hash from one where user is null.
        result = result * PRIME + ($user == null ? 43 : $user.hashCode());
        final Object $activity = this.getActivity();
        result = result * PRIME + ($activity == null ? 43 : $activity.hashCode());
        final Object $menus = this.getMenus();
        result = result * PRIME + ($menus == null ? 43 : $menus.hashCode());
        final Object $ads = this.getAds();
        result = result * PRIME + ($ads == null ? 43 : $ads.hashCode());
        // The int counters are added as their raw values; int arithmetic wraps silently on
        // overflow, which only changes the hash, not correctness.
        result = result * PRIME + this.getCart_num();
        result = result * PRIME + this.getComment_num();
        final Object $server_tel = this.getServer_tel();
        result = result * PRIME + ($server_tel == null ? 43 : $server_tel.hashCode());
        final Object $wallet = this.getWallet();
        result = result * PRIME + ($wallet == null ? 43 : $wallet.hashCode());
        final Object $header_lists = this.getHeader_lists();
        result = result * PRIME + ($header_lists == null ? 43 : $header_lists.hashCode());
        final Object $user_expo = this.getUser_expo();
        result = result * PRIME + ($user_expo == null ? 43 : $user_expo.hashCode());
        final Object $user_tool = this.getUser_tool();
        result = result * PRIME + ($user_tool == null ? 43 : $user_tool.hashCode());
        final Object $notice1 = this.getNotice1();
        result = result * PRIME + ($notice1 == null ? 43 : $notice1.hashCode());
        final Object $notice2 = this.getNotice2();
        result = result * PRIME + ($notice2 == null ? 43 : $notice2.hashCode());
        final Object $html = this.getHtml();
        result = result * PRIME + ($html == null ? 43 : $html.hashCode());
        final Object $bg_img = this.getBg_img();
        result = result * PRIME + ($bg_img == null ? 43 : $bg_img.hashCode());
        final Object $bottom_ad = this.getBottom_ad();
        result = result * PRIME + ($bottom_ad == null ? 43 : $bottom_ad.hashCode());
        final Object $center_ad = this.getCenter_ad();
        result = result * PRIME + ($center_ad == null ? 43 : $center_ad.hashCode());
        final Object $bg_color = this.getBg_color();
        result = result * PRIME + ($bg_color == null ? 43 : $bg_color.hashCode());
        // With eighteen fields the running product exceeds the int range and wraps, so the final
        // value has no simple meaning beyond consistency with equals.
        return result;
    }

    /**
     * Calls each nested value's toString, so lists print their elements and nested types print
     * their own class-prefixed form; any null field prints as the word null.
     */
    @Override
    public String toString() {
        return "HomePageVo(user=" + this.getUser() + ", activity=" + this.getActivity() + ", menus=" + this.getMenus() + ", ads=" + this.getAds() + ", cart_num=" + this.getCart_num() + ", comment_num=" + this.getComment_num() + ", server_tel=" + this.getServer_tel() + ", wallet=" + this.getWallet() + ", header_lists=" + this.getHeader_lists() + ", user_expo=" + this.getUser_expo() + ", user_tool=" + this.getUser_tool() + ", notice1=" + this.getNotice1() + ", notice2=" + this.getNotice2() + ", html=" + this.getHtml() + ", bg_img=" + this.getBg_img() + ", bottom_ad=" + this.getBottom_ad() + ", center_ad=" + this.getCenter_ad() + ", bg_color=" + this.getBg_color() + ")";
    }

    /**
     * Holds three boolean flags and three strings for the activity area; equals and hashCode here
     * compare and hash the flags before the strings.
     */
    public static class ActivityVo {
        /**
         * Booleans default to false until set, so a fresh ActivityVo reports all three flags as
         * false.
         */
        private boolean is_start;
        private boolean is_sign;
        private boolean is_expo_day;
        private String corner;
        private String href;
        private String position_id;

        /**
         * Because the method starts with is and returns boolean, JavaBeans introspection derives
         * the property name _start from it, not is_start, and the matching setter set_start gives
         * the same _start name.
         */
        public boolean is_start() {
            return is_start;
        }

        public boolean is_sign() {
            return is_sign;
        }

        public boolean is_expo_day() {
            return is_expo_day;
        }

        public String getCorner() {
            return corner;
        }

        public String getHref() {
            return href;
        }

        public String getPosition_id() {
            return position_id;
        }

        /**
         * Paired with is_start() through the derived property name _start; both set_sign and
         * set_expo_day follow the same pattern.
         */
        public void set_start(boolean is_start) {
            this.is_start = is_start;
        }

        public void set_sign(boolean is_sign) {
            this.is_sign = is_sign;
        }

        public void set_expo_day(boolean is_expo_day) {
            this.is_expo_day = is_expo_day;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        /**
         * Same identity, type, canEqual and field-by-field pattern as the outer class; the three
         * flags are compared first with !=.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ActivityVo)) return false;
            final ActivityVo other = (ActivityVo) o;
            if (!other.canEqual(this)) return false;
            // Reads the flags through their getters, so an override of is_start() in a subclass
            // would change what equality sees.
            if (this.is_start() != other.is_start()) return false;
            if (this.is_sign() != other.is_sign()) return false;
            if (this.is_expo_day() != other.is_expo_day()) return false;
            final Object this$corner = this.getCorner();
            final Object other$corner = other.getCorner();
            if (this$corner == null ? other$corner != null : !this$corner.equals(other$corner)) return false;
            final Object this$href = this.getHref();
            final Object other$href = other.getHref();
            if (this$href == null ? other$href != null : !this$href.equals(other$href)) return false;
            final Object this$position_id = this.getPosition_id();
            final Object other$position_id = other.getPosition_id();
            if (this$position_id == null ? other$position_id != null : !this$position_id.equals(other$position_id))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof ActivityVo;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            // A true flag adds 79 and a false flag adds 97, so flipping any flag changes the hash;
            // starting from 1 with all flags false gives 1*59+97 = 156, then 156*59+97 = 9301.
            result = result * PRIME + (this.is_start() ? 79 : 97);
            result = result * PRIME + (this.is_sign() ? 79 : 97);
            result = result * PRIME + (this.is_expo_day() ? 79 : 97);
            final Object $corner = this.getCorner();
            result = result * PRIME + ($corner == null ? 43 : $corner.hashCode());
            final Object $href = this.getHref();
            result = result * PRIME + ($href == null ? 43 : $href.hashCode());
            final Object $position_id = this.getPosition_id();
            // Continuing the all-false trace, the third flag gives 9301*59+97 = 548856, and a null
            // corner then gives 548856*59+43 = 32382547 before the remaining two strings are mixed
            // in.
            result = result * PRIME + ($position_id == null ? 43 : $position_id.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints the flags with their is_ names, which are the field names rather than the
            // bean property names derived from the methods.
            return "HomePageVo.ActivityVo(is_start=" + this.is_start() + ", is_sign=" + this.is_sign() + ", is_expo_day=" + this.is_expo_day() + ", corner=" + this.getCorner() + ", href=" + this.getHref() + ", position_id=" + this.getPosition_id() + ")";
        }
    }

    /**
     * A menu entry of five strings; the type carries both link and wap_link, and nothing here
     * chooses between them.
     */
    public static class MenuVo {
        private String title;
        private String link;
        private String wap_link;
        private String image;
        private String position_id;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getWap_link() {
            return wap_link;
        }

        public String getImage() {
            return image;
        }

        public String getPosition_id() {
            return position_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setWap_link(String wap_link) {
            this.wap_link = wap_link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        /**
         * Compares all five strings in declaration order with the null-safe pattern; two entries
         * with every field null are equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof MenuVo)) return false;
            final MenuVo other = (MenuVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$link = this.getLink();
            final Object other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            final Object this$wap_link = this.getWap_link();
            final Object other$wap_link = other.getWap_link();
            if (this$wap_link == null ? other$wap_link != null : !this$wap_link.equals(other$wap_link)) return false;
            final Object this$image = this.getImage();
            final Object other$image = other.getImage();
            if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
            final Object this$position_id = this.getPosition_id();
            final Object other$position_id = other.getPosition_id();
            if (this$position_id == null ? other$position_id != null : !this$position_id.equals(other$position_id))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof MenuVo;
        }

        /**
         * With all five fields null the hash is 1*59+43 = 102, then 6061, 357642, 21100921 and
         * finally 21100921*59+43 = 1244954382.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $link = this.getLink();
            result = result * PRIME + ($link == null ? 43 : $link.hashCode());
            final Object $wap_link = this.getWap_link();
            result = result * PRIME + ($wap_link == null ? 43 : $wap_link.hashCode());
            final Object $image = this.getImage();
            result = result * PRIME + ($image == null ? 43 : $image.hashCode());
            final Object $position_id = this.getPosition_id();
            result = result * PRIME + ($position_id == null ? 43 : $position_id.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints all five fields in declaration order.
            return "HomePageVo.MenuVo(title=" + this.getTitle() + ", link=" + this.getLink() + ", wap_link=" + this.getWap_link() + ", image=" + this.getImage() + ", position_id=" + this.getPosition_id() + ")";
        }
    }

    /**
     * Groups three lists of AdVo under top, middle and bottom; each list may be null, empty or
     * filled independently.
     */
    public static class AdInfoVo {
        /**
         * The list reference is stored as given; its elements are compared through AdVo.equals
         * when two AdInfoVo values are compared.
         */
        private List<AdVo> top;
        private List<AdVo> middle;
        private List<AdVo> bottom;

        public List<AdVo> getTop() {
            return top;
        }

        public List<AdVo> getMiddle() {
            return middle;
        }

        public List<AdVo> getBottom() {
            return bottom;
        }

        public void setTop(List<AdVo> top) {
            this.top = top;
        }

        public void setMiddle(List<AdVo> middle) {
            this.middle = middle;
        }

        public void setBottom(List<AdVo> bottom) {
            this.bottom = bottom;
        }

        /**
         * Compares the three lists with the null-safe pattern, so a null top and an empty top
         * differ while two empty lists are equal.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AdInfoVo)) return false;
            final AdInfoVo other = (AdInfoVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$top = this.getTop();
            final Object other$top = other.getTop();
            if (this$top == null ? other$top != null : !this$top.equals(other$top)) return false;
            final Object this$middle = this.getMiddle();
            final Object other$middle = other.getMiddle();
            if (this$middle == null ? other$middle != null : !this$middle.equals(other$middle)) return false;
            final Object this$bottom = this.getBottom();
            final Object other$bottom = other.getBottom();
            if (this$bottom == null ? other$bottom != null : !this$bottom.equals(other$bottom)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof AdInfoVo;
        }

        /**
         * A value with all three lists null hashes to ((1*59+43)*59+43)*59+43 = 6061*59+43 =
         * 357642.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $top = this.getTop();
            result = result * PRIME + ($top == null ? 43 : $top.hashCode());
            final Object $middle = this.getMiddle();
            result = result * PRIME + ($middle == null ? 43 : $middle.hashCode());
            final Object $bottom = this.getBottom();
            result = result * PRIME + ($bottom == null ? 43 : $bottom.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "HomePageVo.AdInfoVo(top=" + this.getTop() + ", middle=" + this.getMiddle() + ", bottom=" + this.getBottom() + ")";
        }
    }

    /**
     * A titled group of tool entries: four descriptive strings and a list of ToolsMenuVo, used by
     * both user_expo and user_tool in the outer holder.
     */
    public static class ToolsMenuWrap {
        /**
         * A free string; no check limits it to a fixed set of values.
         */
        private String menu_type;
        private String title;
        private String sub_title;
        private String mark;
        /**
         * Its elements are compared with ToolsMenuVo.equals, which checks fourteen fields, so a
         * change in any entry makes the wraps unequal.
         */
        private List<ToolsMenuVo> lists;

        public String getMenu_type() {
            return menu_type;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getMark() {
            return mark;
        }

        public List<ToolsMenuVo> getLists() {
            return lists;
        }

        public void setMenu_type(String menu_type) {
            this.menu_type = menu_type;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setLists(List<ToolsMenuVo> lists) {
            this.lists = lists;
        }

        /**
         * Compares menu_type, title, sub_title, mark and then lists, stopping at the first
         * difference.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ToolsMenuWrap)) return false;
            final ToolsMenuWrap other = (ToolsMenuWrap) o;
            if (!other.canEqual(this)) return false;
            final Object this$menu_type = this.getMenu_type();
            final Object other$menu_type = other.getMenu_type();
            if (this$menu_type == null ? other$menu_type != null : !this$menu_type.equals(other$menu_type))
                return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$sub_title = this.getSub_title();
            final Object other$sub_title = other.getSub_title();
            if (this$sub_title == null ? other$sub_title != null : !this$sub_title.equals(other$sub_title))
                return false;
            final Object this$mark = this.getMark();
            final Object other$mark = other.getMark();
            if (this$mark == null ? other$mark != null : !this$mark.equals(other$mark)) return false;
            final Object this$lists = this.getLists();
            final Object other$lists = other.getLists();
            if (this$lists == null ? other$lists != null : !this$lists.equals(other$lists)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof ToolsMenuWrap;
        }

        /**
         * Mixes the five fields in the same order as equals, so equal wraps always hash alike.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $menu_type = this.getMenu_type();
            result = result * PRIME + ($menu_type == null ? 43 : $menu_type.hashCode());
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $sub_title = this.getSub_title();
            result = result * PRIME + ($sub_title == null ? 43 : $sub_title.hashCode());
            final Object $mark = this.getMark();
            result = result * PRIME + ($mark == null ? 43 : $mark.hashCode());
            final Object $lists = this.getLists();
            result = result * PRIME + ($lists == null ? 43 : $lists.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "HomePageVo.ToolsMenuWrap(menu_type=" + this.getMenu_type() + ", title=" + this.getTitle() + ", sub_title=" + this.getSub_title() + ", mark=" + this.getMark() + ", lists=" + this.getLists() + ")";
        }
    }

    /**
     * One tool entry with fourteen string fields, including an ad id and name; the ad fields are
     * declared last and their accessors sit at the top of the class.
     */
    public static class ToolsMenuVo {
        private String title;
        private String sub_title;
        private String privilege_title;
        private String privilege_name;
        private String sub_title_two;
        private String status_name;
        private String link;
        private String wap_link;
        private String image;
        /**
         * Held as a String, not a boolean, so any text or null is accepted and only exact string
         * equality counts in equals.
         */
        private String need_login;
        private String position_id;
        private String sub_title_icon;

        /**
         * Declared after the other twelve fields, so equals and hashCode also check them last.
         */
        private String ad_group_id;//广告id
        private String ad_group_name;//广告名称

        /**
         * Getter and setter for the ad fields are placed first but behave like every other
         * accessor here: plain read and plain write.
         */
        public String getAd_group_id() {
            return ad_group_id;
        }

        public void setAd_group_id(String ad_group_id) {
            this.ad_group_id = ad_group_id;
        }

        public String getAd_group_name() {
            return ad_group_name;
        }

        public void setAd_group_name(String ad_group_name) {
            this.ad_group_name = ad_group_name;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getPrivilege_title() {
            return privilege_title;
        }

        public String getPrivilege_name() {
            return privilege_name;
        }

        public String getSub_title_two() {
            return sub_title_two;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getLink() {
            return link;
        }

        public String getWap_link() {
            return wap_link;
        }

        public String getImage() {
            return image;
        }

        public String getNeed_login() {
            return need_login;
        }

        public String getPosition_id() {
            return position_id;
        }

        public String getSub_title_icon() {
            return sub_title_icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setPrivilege_title(String privilege_title) {
            this.privilege_title = privilege_title;
        }

        public void setPrivilege_name(String privilege_name) {
            this.privilege_name = privilege_name;
        }

        public void setSub_title_two(String sub_title_two) {
            this.sub_title_two = sub_title_two;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setWap_link(String wap_link) {
            this.wap_link = wap_link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNeed_login(String need_login) {
            this.need_login = need_login;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        public void setSub_title_icon(String sub_title_icon) {
            this.sub_title_icon = sub_title_icon;
        }

        /**
         * Checks all fourteen fields in declaration order with the null-safe pattern, returning
         * false at the first difference.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ToolsMenuVo)) return false;
            final ToolsMenuVo other = (ToolsMenuVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$sub_title = this.getSub_title();
            final Object other$sub_title = other.getSub_title();
            if (this$sub_title == null ? other$sub_title != null : !this$sub_title.equals(other$sub_title))
                return false;
            final Object this$privilege_title = this.getPrivilege_title();
            final Object other$privilege_title = other.getPrivilege_title();
            if (this$privilege_title == null ? other$privilege_title != null : !this$privilege_title.equals(other$privilege_title))
                return false;
            final Object this$privilege_name = this.getPrivilege_name();
            final Object other$privilege_name = other.getPrivilege_name();
            if (this$privilege_name == null ? other$privilege_name != null : !this$privilege_name.equals(other$privilege_name))
                return false;
            final Object this$sub_title_two = this.getSub_title_two();
            final Object other$sub_title_two = other.getSub_title_two();
            if (this$sub_title_two == null ? other$sub_title_two != null : !this$sub_title_two.equals(other$sub_title_two))
                return false;
            final Object this$status_name = this.getStatus_name();
            final Object other$status_name = other.getStatus_name();
            if (this$status_name == null ? other$status_name != null : !this$status_name.equals(other$status_name))
                return false;
            final Object this$link = this.getLink();
            final Object other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            final Object this$wap_link = this.getWap_link();
            final Object other$wap_link = other.getWap_link();
            if (this$wap_link == null ? other$wap_link != null : !this$wap_link.equals(other$wap_link)) return false;
            final Object this$image = this.getImage();
            final Object other$image = other.getImage();
            if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
            final Object this$need_login = this.getNeed_login();
            final Object other$need_login = other.getNeed_login();
            if (this$need_login == null ? other$need_login != null : !this$need_login.equals(other$need_login))
                return false;
            final Object this$position_id = this.getPosition_id();
            final Object other$position_id = other.getPosition_id();
            if (this$position_id == null ? other$position_id != null : !this$position_id.equals(other$position_id))
                return false;
            final Object this$sub_title_icon = this.getSub_title_icon();
            final Object other$sub_title_icon = other.getSub_title_icon();
            if (this$sub_title_icon == null ? other$sub_title_icon != null : !this$sub_title_icon.equals(other$sub_title_icon))
                return false;
            // The two ad fields take part in equality like the rest, so entries differing only in
            // ad id are unequal.
            final Object this$ad_group_id = this.getAd_group_id();
            final Object other$ad_group_id = other.getAd_group_id();
            if (this$ad_group_id == null ? other$ad_group_id != null : !this$ad_group_id.equals(other$ad_group_id))
                return false;
            final Object this$ad_group_name = this.getAd_group_name();
            final Object other$ad_group_name = other.getAd_group_name();
            if (this$ad_group_name == null ? other$ad_group_name != null : !this$ad_group_name.equals(other$ad_group_name))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof ToolsMenuVo;
        }

        /**
         * Mixes all fourteen fields in the order equals checks them, each null adding 43.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $sub_title = this.getSub_title();
            result = result * PRIME + ($sub_title == null ? 43 : $sub_title.hashCode());
            final Object $privilege_title = this.getPrivilege_title();
            result = result * PRIME + ($privilege_title == null ? 43 : $privilege_title.hashCode());
            final Object $privilege_name = this.getPrivilege_name();
            result = result * PRIME + ($privilege_name == null ? 43 : $privilege_name.hashCode());
            final Object $sub_title_two = this.getSub_title_two();
            result = result * PRIME + ($sub_title_two == null ? 43 : $sub_title_two.hashCode());
            final Object $status_name = this.getStatus_name();
            result = result * PRIME + ($status_name == null ? 43 : $status_name.hashCode());
            final Object $link = this.getLink();
            result = result * PRIME + ($link == null ? 43 : $link.hashCode());
            final Object $wap_link = this.getWap_link();
            result = result * PRIME + ($wap_link == null ? 43 : $wap_link.hashCode());
            final Object $image = this.getImage();
            result = result * PRIME + ($image == null ? 43 : $image.hashCode());
            final Object $need_login = this.getNeed_login();
            result = result * PRIME + ($need_login == null ? 43 : $need_login.hashCode());
            final Object $position_id = this.getPosition_id();
            result = result * PRIME + ($position_id == null ? 43 : $position_id.hashCode());
            final Object $sub_title_icon = this.getSub_title_icon();
            result = result * PRIME + ($sub_title_icon == null ? 43 : $sub_title_icon.hashCode());
            final Object $ad_group_id = this.getAd_group_id();
            result = result * PRIME + ($ad_group_id == null ? 43 : $ad_group_id.hashCode());
            final Object $ad_group_name = this.getAd_group_name();
            result = result * PRIME + ($ad_group_name == null ? 43 : $ad_group_name.hashCode());
            return result;
        }

        /**
         * Prints the twelve fields from title to sub_title_icon in declaration order; each null
         * prints as null.
         */
        @Override
        public String toString() {
            return "HomePageVo.ToolsMenuVo(title=" + this.getTitle() + ", sub_title=" + this.getSub_title() + ", privilege_title=" + this.getPrivilege_title() + ", privilege_name=" + this.getPrivilege_name() + ", sub_title_two=" + this.getSub_title_two() + ", status_name=" + this.getStatus_name() + ", link=" + this.getLink() + ", wap_link=" + this.getWap_link() + ", image=" + this.getImage() + ", need_login=" + this.getNeed_login() + ", position_id=" + this.getPosition_id() + ", sub_title_icon=" + this.getSub_title_icon() + ")";
        }
    }


    /**
     * A header entry of title, count, link and login flag, stored in the outer holder's
     * header_lists.
     */
    public static class HeaderMenuVo {
        private String title;
        /**
         * A primitive int, so it defaults to zero and cannot be null.
         */
        private int num;
        private String link;
        private String need_login;

        public String getTitle() {
            return title;
        }

        public int getNum() {
            return num;
        }

        public String getLink() {
            return link;
        }

        public String getNeed_login() {
            return need_login;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setNeed_login(String need_login) {
            this.need_login = need_login;
        }

        /**
         * Compares title, then num with !=, then link and need_login with the null-safe pattern.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof HeaderMenuVo)) return false;
            final HeaderMenuVo other = (HeaderMenuVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            if (this.getNum() != other.getNum()) return false;
            final Object this$link = this.getLink();
            final Object other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            final Object this$need_login = this.getNeed_login();
            final Object other$need_login = other.getNeed_login();
            if (this$need_login == null ? other$need_login != null : !this$need_login.equals(other$need_login))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof HeaderMenuVo;
        }

        /**
         * With title, link and need_login null and num = 3 the hash is 102, then 102*59+3 = 6021,
         * then 355282, then 355282*59+43 = 20961681.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            result = result * PRIME + this.getNum();
            final Object $link = this.getLink();
            result = result * PRIME + ($link == null ? 43 : $link.hashCode());
            final Object $need_login = this.getNeed_login();
            result = result * PRIME + ($need_login == null ? 43 : $need_login.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // num prints as its decimal value; the strings print as null when unset.
            return "HomePageVo.HeaderMenuVo(title=" + this.getTitle() + ", num=" + this.getNum() + ", link=" + this.getLink() + ", need_login=" + this.getNeed_login() + ")";
        }
    }

    /**
     * An ad entry of six strings used inside AdInfoVo's three lists.
     */
    public static class AdVo {
        private String title;
        private String link;
        private String wap_link;
        private String image;
        /**
         * A free string; the class constants below give three candidate values, but the setter
         * accepts any text.
         */
        private String position;
        private String position_id;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public String getWap_link() {
            return wap_link;
        }

        public String getImage() {
            return image;
        }

        public String getPosition() {
            return position;
        }

        public String getPosition_id() {
            return position_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setWap_link(String wap_link) {
            this.wap_link = wap_link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        /**
         * Compares the six fields in declaration order with the null-safe pattern.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AdVo)) return false;
            final AdVo other = (AdVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$title = this.getTitle();
            final Object other$title = other.getTitle();
            if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
            final Object this$link = this.getLink();
            final Object other$link = other.getLink();
            if (this$link == null ? other$link != null : !this$link.equals(other$link)) return false;
            final Object this$wap_link = this.getWap_link();
            final Object other$wap_link = other.getWap_link();
            if (this$wap_link == null ? other$wap_link != null : !this$wap_link.equals(other$wap_link)) return false;
            final Object this$image = this.getImage();
            final Object other$image = other.getImage();
            if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
            final Object this$position = this.getPosition();
            final Object other$position = other.getPosition();
            if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
            final Object this$position_id = this.getPosition_id();
            final Object other$position_id = other.getPosition_id();
            if (this$position_id == null ? other$position_id != null : !this$position_id.equals(other$position_id))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof AdVo;
        }

        /**
         * Mixes the six fields in the order equals checks them, so equal ads always share a hash.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $title = this.getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            final Object $link = this.getLink();
            result = result * PRIME + ($link == null ? 43 : $link.hashCode());
            final Object $wap_link = this.getWap_link();
            result = result * PRIME + ($wap_link == null ? 43 : $wap_link.hashCode());
            final Object $image = this.getImage();
            result = result * PRIME + ($image == null ? 43 : $image.hashCode());
            final Object $position = this.getPosition();
            result = result * PRIME + ($position == null ? 43 : $position.hashCode());
            final Object $position_id = this.getPosition_id();
            result = result * PRIME + ($position_id == null ? 43 : $position_id.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "HomePageVo.AdVo(title=" + this.getTitle() + ", link=" + this.getLink() + ", wap_link=" + this.getWap_link() + ", image=" + this.getImage() + ", position=" + this.getPosition() + ", position_id=" + this.getPosition_id() + ")";
        }

        /**
         * Public string constants "top", "middle" and "bottom"; they are static and take no part
         * in equals, hashCode or toString.
         */
        public static final String POSITION_TOP = "top";
        public static final String POSITION_MIDDLE = "middle";
        public static final String POSITION_BOTTOM = "bottom";
    }

    /**
     * Wraps one content string; a fresh instance holds null content.
     */
    public static class HtmlDate {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Two HtmlDate values are equal when their content strings are both null or equal as
         * strings.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof HtmlDate)) return false;
            final HtmlDate other = (HtmlDate) o;
            if (!other.canEqual(this)) return false;
            final Object this$content = this.getContent();
            final Object other$content = other.getContent();
            if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof HtmlDate;
        }

        /**
         * With null content the hash is 1*59+43 = 102; otherwise it is 59 plus the string's own
         * hash code, wrapping on overflow.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $content = this.getContent();
            result = result * PRIME + ($content == null ? 43 : $content.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "HomePageVo.HtmlDate(content=" + this.getContent() + ")";
        }
    }

    /**
     * An ad slot with id, name, image, url and position; its field names img and url differ from
     * AdVo's image and link, so the two types do not share accessors.
     */
    public static class NewAdVo {
        private String ad_group_id;//广告id
        private String ad_group_name;//广告名称
        /**
         * No format check; the value is stored and compared exactly as set.
         */
        private String img;
        private String url;
        private String position_id;

        public String getAd_group_id() {
            return ad_group_id;
        }

        public void setAd_group_id(String ad_group_id) {
            this.ad_group_id = ad_group_id;
        }

        public String getAd_group_name() {
            return ad_group_name;
        }

        public void setAd_group_name(String ad_group_name) {
            this.ad_group_name = ad_group_name;
        }

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getPosition_id() {
            return position_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPosition_id(String position_id) {
            this.position_id = position_id;
        }

        /**
         * Compares ad_group_id, ad_group_name, img, url and position_id in that order, each with
         * the null-safe pattern.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof NewAdVo)) return false;
            final NewAdVo other = (NewAdVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$ad_group_id = this.getAd_group_id();
            final Object other$ad_group_id = other.getAd_group_id();
            if (this$ad_group_id == null ? other$ad_group_id != null : !this$ad_group_id.equals(other$ad_group_id))
                return false;
            final Object this$ad_group_name = this.getAd_group_name();
            final Object other$ad_group_name = other.getAd_group_name();
            if (this$ad_group_name == null ? other$ad_group_name != null : !this$ad_group_name.equals(other$ad_group_name))
                return false;
            final Object this$img = this.getImg();
            final Object other$img = other.getImg();
            if (this$img == null ? other$img != null : !this$img.equals(other$img)) return false;
            final Object this$url = this.getUrl();
            final Object other$url = other.getUrl();
            if (this$url == null ? other$url != null : !this$url.equals(other$url)) return false;
            final Object this$position_id = this.getPosition_id();
            final Object other$position_id = other.getPosition_id();
            if (this$position_id == null ? other$position_id != null : !this$position_id.equals(other$position_id))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof NewAdVo;
        }

        /**
         * A NewAdVo with all five fields null hashes to the same 1244954382 traced for MenuVo,
         * since both mix five nulls the same way.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $ad_group_id = this.getAd_group_id();
            result = result * PRIME + ($ad_group_id == null ? 43 : $ad_group_id.hashCode());
            final Object $ad_group_name = this.getAd_group_name();
            result = result * PRIME + ($ad_group_name == null ? 43 : $ad_group_name.hashCode());
            final Object $img = this.getImg();
            result = result * PRIME + ($img == null ? 43 : $img.hashCode());
            final Object $url = this.getUrl();
            result = result * PRIME + ($url == null ? 43 : $url.hashCode());
            final Object $position_id = this.getPosition_id();
            result = result * PRIME + ($position_id == null ? 43 : $position_id.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints all five fields in declaration order, ad id and name first.
            return "HomePageVo.NewAdVo(ad_group_id=" + this.getAd_group_id() + ", ad_group_name=" + this.getAd_group_name() + ", img=" + this.getImg() + ", url=" + this.getUrl() + ", position_id=" + this.getPosition_id() + ")";
        }
    }

    /**
     * A pair of colour strings for the background gradient, held as text with no parsing.
     */
    public static class GradientBg {
        /**
         * Both colours are free strings and may be null; nothing checks that they form valid
         * colour values.
         */
        private String start_color;
        private String end_color;

        public String getStart_color() {
            return start_color;
        }

        public String getEnd_color() {
            return end_color;
        }

        public void setStart_color(String start_color) {
            this.start_color = start_color;
        }

        public void setEnd_color(String end_color) {
            this.end_color = end_color;
        }

        /**
         * Equal when both start colours and both end colours match under the null-safe rule.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof GradientBg)) return false;
            final GradientBg other = (GradientBg) o;
            if (!other.canEqual(this)) return false;
            final Object this$start_color = this.getStart_color();
            final Object other$start_color = other.getStart_color();
            if (this$start_color == null ? other$start_color != null : !this$start_color.equals(other$start_color))
                return false;
            final Object this$end_color = this.getEnd_color();
            final Object other$end_color = other.getEnd_color();
            if (this$end_color == null ? other$end_color != null : !this$end_color.equals(other$end_color))
                return false;
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof GradientBg;
        }

        /**
         * With both colours null the hash is (1*59+43)*59+43 = 102*59+43 = 6061.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $start_color = this.getStart_color();
            result = result * PRIME + ($start_color == null ? 43 : $start_color.hashCode());
            final Object $end_color = this.getEnd_color();
            result = result * PRIME + ($end_color == null ? 43 : $end_color.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints both colours with the class-prefixed name used by every nested toString here.
            return "HomePageVo.GradientBg(start_color=" + this.getStart_color() + ", end_color=" + this.getEnd_color() + ")";
        }
    }
}
