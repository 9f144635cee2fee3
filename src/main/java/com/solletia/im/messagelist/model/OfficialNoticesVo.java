/*
 * Serializable holder for six styling and content strings of one notice, with equality, hashing
 * and a text form over all six.
 */
package com.solletia.im.messagelist.model;

import java.io.Serializable;

/**
 * All six fields are String, which is serializable itself, so an instance serializes with no
 * custom code.
 */
public class OfficialNoticesVo implements Serializable {
    /**
     * 标题
     */
    private String title;

    /**
     * 标题字体 color
     */
    private String title_color;

    /**
     * 内容
     */
    private String text;

    /**
     * 内容 color
     */
    private String text_color;

    /**
     * 跳转链接
     */
    private String link;

    /**
     * 图标地址
     */
    private String icon;

    public String getTitle() {
        return title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public String getText() {
        return text;
    }

    public String getText_color() {
        return text_color;
    }

    public String getLink() {
        return link;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming or checks, so equals later
     * compares that exact text.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Compares all six fields with String.equals, which is case-sensitive, so title colors "#FFF"
     * and "#fff" make two notices unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OfficialNoticesVo)) return false;
        final OfficialNoticesVo other = (OfficialNoticesVo) o;
        // The canEqual check keeps equality symmetric when a subclass narrows what it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title))
            return false;
        final Object this$title_color = this.getTitle_color();
        final Object other$title_color = other.getTitle_color();
        if (this$title_color == null ? other$title_color != null : !this$title_color.equals(other$title_color))
            return false;
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text))
            return false;
        final Object this$text_color = this.getText_color();
        final Object other$text_color = other.getText_color();
        if (this$text_color == null ? other$text_color != null : !this$text_color.equals(other$text_color))
            return false;
        final Object this$link = this.getLink();
        final Object other$link = other.getLink();
        if (this$link == null ? other$link != null : !this$link.equals(other$link))
            return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon))
            return false;
        return true;
    }

    /**
     * Accepts this class and its subclasses unless a subclass overrides it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof OfficialNoticesVo;
    }

    /**
     * Multiplies by 59 once per field, and 59 to the sixth power is beyond int range, so the
     * running result wraps; the wrap is fixed by the field values, so equal notices still hash the
     * same.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $title_color = this.getTitle_color();
        result = result * PRIME + ($title_color == null ? 43 : $title_color.hashCode());
        final Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $text_color = this.getText_color();
        result = result * PRIME + ($text_color == null ? 43 : $text_color.hashCode());
        final Object $link = this.getLink();
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        final Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        return result;
    }

    /**
     * Prints every field in full, including the text and the link, with nulls shown as "null".
     */
    public String toString() {
        return "OfficialNoticesVo(title=" + this.getTitle() + ", title_color=" + this.getTitle_color() + ", text=" + this.getText() + ", text_color=" + this.getText_color() + ", link=" + this.getLink() + ", icon=" + this.getIcon() + ")";
    }
}
