/*
 * Holds one message entry of the list reply, with fields named exactly as the keys in the sample
 * below, plus a nested obj_content object. Every field has a plain getter and setter. equals,
 * hashCode and toString cover all sixteen fields in declaration order, so two entries are equal
 * only when every value matches, and the nested PbjContentVo is compared by value the same way.
 * hashCode combines the same fields that equals compares, so equal objects hash alike.
 */
package com.solletia.messagecenter.vo;

/**
 * @Desc 消息列表列表Item
 */
public class MessageListItemVo {
    /**
     * notice_id : 123456
     * ncate_id : 123456
     * ntpl_id : 123456
     * to_uid : 222222
     * tpl_type : 123456
     * show_type : 11
     * title : 测试标题
     * content : 测试标题
     * new_content : 测试标题
     * pc_link : 测试标题
     * app_link : 测试标题
     * h5_link : 测试标题
     * read_status : 0
     * image :
     * create_time : 0
     * obj_content : {}
     */

    private String notice_id;
    private String ncate_id;
    private String ntpl_id;
    private String to_uid;
    /**
     * Primitive int, so it is 0 when never set, and equals compares it with != rather than with
     * equals.
     */
    private int tpl_type;
    private int show_type;
    private String title;
    private String content;
    private String new_content;
    private String pc_link;
    private String app_link;
    private String h5_link;
    private String read_status;
    private String image;
    /**
     * Primitive long that defaults to 0; hashCode folds its upper and lower 32 bits together.
     */
    private long create_time;
    /**
     * Nested object that may be null, which equals and hashCode both handle; otherwise it is
     * compared through PbjContentVo.equals.
     */
    private PbjContentVo obj_content;

    /**
     * Getters return the stored references as they are. equals, hashCode and toString read fields
     * through them, so a subclass that overrides a getter changes those results too.
     */
    public String getNotice_id() {
        return notice_id;
    }

    public String getNcate_id() {
        return ncate_id;
    }

    public String getNtpl_id() {
        return ntpl_id;
    }

    public String getTo_uid() {
        return to_uid;
    }

    public int getTpl_type() {
        return tpl_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNew_content() {
        return new_content;
    }

    public String getPc_link() {
        return pc_link;
    }

    public String getApp_link() {
        return app_link;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getRead_status() {
        return read_status;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returned as the raw long; no unit conversion is applied here.
     */
    public long getCreate_time() {
        return create_time;
    }

    public PbjContentVo getObj_content() {
        return obj_content;
    }

    /**
     * Setters assign without checks; null is accepted and is handled by equals and hashCode.
     */
    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

    public void setNcate_id(String ncate_id) {
        this.ncate_id = ncate_id;
    }

    public void setNtpl_id(String ntpl_id) {
        this.ntpl_id = ntpl_id;
    }

    public void setTo_uid(String to_uid) {
        this.to_uid = to_uid;
    }

    public void setTpl_type(int tpl_type) {
        this.tpl_type = tpl_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNew_content(String new_content) {
        this.new_content = new_content;
    }

    public void setPc_link(String pc_link) {
        this.pc_link = pc_link;
    }

    public void setApp_link(String app_link) {
        this.app_link = app_link;
    }

    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setObj_content(PbjContentVo obj_content) {
        this.obj_content = obj_content;
    }

    /**
     * Returns true for the same reference and false for null or another type. It then compares
     * each field in declaration order and returns false at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(o instanceof MessageListItemVo)) return false;
        final MessageListItemVo other = (MessageListItemVo) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse comparison with plain instances and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$notice_id = this.getNotice_id();
        final Object other$notice_id = other.getNotice_id();
        // Null-safe: two nulls match, a null and a non-null never do, and otherwise String.equals
        // decides.
        if (this$notice_id == null ? other$notice_id != null : !this$notice_id.equals(other$notice_id))
            return false;
        final Object this$ncate_id = this.getNcate_id();
        final Object other$ncate_id = other.getNcate_id();
        if (this$ncate_id == null ? other$ncate_id != null : !this$ncate_id.equals(other$ncate_id))
            return false;
        final Object this$ntpl_id = this.getNtpl_id();
        final Object other$ntpl_id = other.getNtpl_id();
        if (this$ntpl_id == null ? other$ntpl_id != null : !this$ntpl_id.equals(other$ntpl_id))
            return false;
        final Object this$to_uid = this.getTo_uid();
        final Object other$to_uid = other.getTo_uid();
        if (this$to_uid == null ? other$to_uid != null : !this$to_uid.equals(other$to_uid))
            return false;
        // ints are compared directly; for example, show_type 11 against 12 ends the comparison
        // with false.
        if (this.getTpl_type() != other.getTpl_type()) return false;
        if (this.getShow_type() != other.getShow_type()) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content))
            return false;
        final Object this$new_content = this.getNew_content();
        final Object other$new_content = other.getNew_content();
        if (this$new_content == null ? other$new_content != null : !this$new_content.equals(other$new_content))
            return false;
        final Object this$pc_link = this.getPc_link();
        final Object other$pc_link = other.getPc_link();
        if (this$pc_link == null ? other$pc_link != null : !this$pc_link.equals(other$pc_link))
            return false;
        final Object this$app_link = this.getApp_link();
        final Object other$app_link = other.getApp_link();
        if (this$app_link == null ? other$app_link != null : !this$app_link.equals(other$app_link))
            return false;
        final Object this$h5_link = this.getH5_link();
        final Object other$h5_link = other.getH5_link();
        if (this$h5_link == null ? other$h5_link != null : !this$h5_link.equals(other$h5_link))
            return false;
        final Object this$read_status = this.getRead_status();
        final Object other$read_status = other.getRead_status();
        if (this$read_status == null ? other$read_status != null : !this$read_status.equals(other$read_status))
            return false;
        final Object this$image = this.getImage();
        final Object other$image = other.getImage();
        if (this$image == null ? other$image != null : !this$image.equals(other$image)) return false;
        // create_time is compared as raw long values.
        if (this.getCreate_time() != other.getCreate_time()) return false;
        final Object this$obj_content = this.getObj_content();
        final Object other$obj_content = other.getObj_content();
        // Delegates to PbjContentVo.equals, so nested objects with equal fields match even when
        // they are distinct instances.
        if (this$obj_content == null ? other$obj_content != null : !this$obj_content.equals(other$obj_content))
            return false;
        // Reached only when all sixteen fields matched.
        return true;
    }

    /**
     * Overridable hook used by equals above; returns true for this class and any subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MessageListItemVo;
    }

    /**
     * Combines the same sixteen fields that equals compares, so equal objects always produce equal
     * hashes; intermediate int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $notice_id = this.getNotice_id();
        // Each step multiplies by 59 and adds the field's hash, or 43 for a null object field. For
        // example, a null notice_id gives 1*59+43 = 102, and a null ncate_id after it gives
        // 102*59+43 = 6061.
        result = result * PRIME + ($notice_id == null ? 43 : $notice_id.hashCode());
        final Object $ncate_id = this.getNcate_id();
        result = result * PRIME + ($ncate_id == null ? 43 : $ncate_id.hashCode());
        final Object $ntpl_id = this.getNtpl_id();
        result = result * PRIME + ($ntpl_id == null ? 43 : $ntpl_id.hashCode());
        final Object $to_uid = this.getTo_uid();
        result = result * PRIME + ($to_uid == null ? 43 : $to_uid.hashCode());
        // int fields are added as their own value.
        result = result * PRIME + this.getTpl_type();
        result = result * PRIME + this.getShow_type();
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $new_content = this.getNew_content();
        result = result * PRIME + ($new_content == null ? 43 : $new_content.hashCode());
        final Object $pc_link = this.getPc_link();
        result = result * PRIME + ($pc_link == null ? 43 : $pc_link.hashCode());
        final Object $app_link = this.getApp_link();
        result = result * PRIME + ($app_link == null ? 43 : $app_link.hashCode());
        final Object $h5_link = this.getH5_link();
        result = result * PRIME + ($h5_link == null ? 43 : $h5_link.hashCode());
        final Object $read_status = this.getRead_status();
        result = result * PRIME + ($read_status == null ? 43 : $read_status.hashCode());
        final Object $image = this.getImage();
        result = result * PRIME + ($image == null ? 43 : $image.hashCode());
        final long $create_time = this.getCreate_time();
        // Folds the long into an int by XORing its high and low halves. For create_time 4294967301
        // (2^32+5), 1 ^ 4294967301 = 4294967300, whose low 32 bits give 4.
        result = result * PRIME + (int) ($create_time >>> 32 ^ $create_time);
        final Object $obj_content = this.getObj_content();
        // Uses PbjContentVo.hashCode, which matches the nested equals used above.
        result = result * PRIME + ($obj_content == null ? 43 : $obj_content.hashCode());
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, prints obj_content through
     * PbjContentVo.toString, and prints null values as "null".
     */
    public String toString() {
        return "MessageListItemVo(notice_id=" + this.getNotice_id() + ", ncate_id=" + this.getNcate_id() + ", ntpl_id=" + this.getNtpl_id() + ", to_uid=" + this.getTo_uid() + ", tpl_type=" + this.getTpl_type() + ", show_type=" + this.getShow_type() + ", title=" + this.getTitle() + ", content=" + this.getContent() + ", new_content=" + this.getNew_content() + ", pc_link=" + this.getPc_link() + ", app_link=" + this.getApp_link() + ", h5_link=" + this.getH5_link() + ", read_status=" + this.getRead_status() + ", image=" + this.getImage() + ", create_time=" + this.getCreate_time() + ", obj_content=" + this.getObj_content() + ")";
    }

    /**
     * obj_content
     */
    public class PbjContentVo {
        /**
         * Fields of the nested obj_content object. PbjContentVo is a non-static inner class, so
         * each instance also holds a reference to an enclosing MessageListItemVo, which its equals
         * and hashCode ignore.
         */
        private String uid;
        private String desc;
        private String username;
        private String logo;
        private String footer_title;
        /**
         * A boolean, so its getter is isAsk_icon; hashed as 79 for true and 97 for false.
         */
        private boolean ask_icon;
        /**
         * Start and end times are held as strings, unlike the outer create_time, which is a long.
         */
        private String start_time;
        private String end_time;

        public String getUid() {
            return uid;
        }

        public String getDesc() {
            return desc;
        }

        public String getUsername() {
            return username;
        }

        public String getLogo() {
            return logo;
        }

        public String getFooter_title() {
            return footer_title;
        }

        /**
         * Boolean getter with the is prefix, which equals, hashCode and toString call instead of
         * reading the field directly.
         */
        public boolean isAsk_icon() {
            return ask_icon;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        /**
         * Inner setters also store values without checks, including null.
         */
        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setFooter_title(String footer_title) {
            this.footer_title = footer_title;
        }

        public void setAsk_icon(boolean ask_icon) {
            this.ask_icon = ask_icon;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        /**
         * Follows the outer equals: identity, type and canEqual checks, then each of the eight
         * fields in order, with null-safe comparison for the strings.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof PbjContentVo)) return false;
            final PbjContentVo other = (PbjContentVo) o;
            if (!other.canEqual(this)) return false;
            final Object this$uid = this.getUid();
            final Object other$uid = other.getUid();
            // For each string field, two nulls match, one null fails, and otherwise String.equals
            // decides.
            if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
            final Object this$desc = this.getDesc();
            final Object other$desc = other.getDesc();
            if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) return false;
            final Object this$username = this.getUsername();
            final Object other$username = other.getUsername();
            if (this$username == null ? other$username != null : !this$username.equals(other$username))
                return false;
            final Object this$logo = this.getLogo();
            final Object other$logo = other.getLogo();
            if (this$logo == null ? other$logo != null : !this$logo.equals(other$logo)) return false;
            final Object this$footer_title = this.getFooter_title();
            final Object other$footer_title = other.getFooter_title();
            if (this$footer_title == null ? other$footer_title != null : !this$footer_title.equals(other$footer_title))
                return false;
            // Any difference in ask_icon makes the objects unequal.
            if (this.isAsk_icon() != other.isAsk_icon()) return false;
            final Object this$start_time = this.getStart_time();
            final Object other$start_time = other.getStart_time();
            if (this$start_time == null ? other$start_time != null : !this$start_time.equals(other$start_time))
                return false;
            final Object this$end_time = this.getEnd_time();
            final Object other$end_time = other.getEnd_time();
            if (this$end_time == null ? other$end_time != null : !this$end_time.equals(other$end_time))
                return false;
            return true;
        }

        /**
         * Accepts PbjContentVo and its subclasses; equals calls it on the other object.
         */
        protected boolean canEqual(final Object other) {
            return other instanceof PbjContentVo;
        }

        /**
         * Uses multiplier 59 and 43 per null string, as in the outer class; with every string
         * null, the first step gives 1*59+43 = 102.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $uid = this.getUid();
            result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
            final Object $desc = this.getDesc();
            result = result * PRIME + ($desc == null ? 43 : $desc.hashCode());
            final Object $username = this.getUsername();
            result = result * PRIME + ($username == null ? 43 : $username.hashCode());
            final Object $logo = this.getLogo();
            result = result * PRIME + ($logo == null ? 43 : $logo.hashCode());
            final Object $footer_title = this.getFooter_title();
            result = result * PRIME + ($footer_title == null ? 43 : $footer_title.hashCode());
            // true adds 79 and false adds 97, so flipping only ask_icon always changes the
            // resulting hash.
            result = result * PRIME + (this.isAsk_icon() ? 79 : 97);
            final Object $start_time = this.getStart_time();
            result = result * PRIME + ($start_time == null ? 43 : $start_time.hashCode());
            final Object $end_time = this.getEnd_time();
            result = result * PRIME + ($end_time == null ? 43 : $end_time.hashCode());
            return result;
        }

        /**
         * Prefixes the outer class name, so nested output reads as
         * MessageListItemVo.PbjContentVo(...).
         */
        public String toString() {
            return "MessageListItemVo.PbjContentVo(uid=" + this.getUid() + ", desc=" + this.getDesc() + ", username=" + this.getUsername() + ", logo=" + this.getLogo() + ", footer_title=" + this.getFooter_title() + ", ask_icon=" + this.isAsk_icon() + ", start_time=" + this.getStart_time() + ", end_time=" + this.getEnd_time() + ")";
        }
    }
}
