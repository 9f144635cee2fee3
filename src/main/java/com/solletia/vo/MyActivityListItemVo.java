/*
 * Mutable value type for one list entry with the strings title, link and img_url and the int num,
 * each with a getter and setter. equals and hashCode read all four fields, so changing one after
 * the entry is stored in a hash-based collection leaves it under an old hash.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class MyActivityListItemVo {

    /**
     * title : 大红
     * link : ttttt
     * num : 111
     * img_url : dsfasf
     */

    private String title;
    private String link;
    private int num;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public int getNum() {
        return num;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MyActivityListItemVo)) return false;
        final MyActivityListItemVo vo = (MyActivityListItemVo) o;
        // Checks that the other object accepts this type before any field is compared. The fields
        // are then compared in declaration order, num by value and the strings null-safely.
        if (!vo.canEqual(this)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = vo.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals( other$title )) return false;
        final Object this$link = this.getLink();
        final Object other$link = vo.getLink();
        if (this$link == null ? other$link != null : !this$link.equals( other$link )) return false;
        if (this.getNum() != vo.getNum()) return false;
        final Object this$img_url = this.getImg_url();
        final Object other$img_url = vo.getImg_url();
        if (this$img_url == null ? other$img_url != null : !this$img_url.equals( other$img_url )) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MyActivityListItemVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $link = this.getLink();
        result = result * PRIME + ($link == null ? 43 : $link.hashCode());
        // num adds its raw int value. With title and link null and num 5, the running value after
        // this step is ((1*59+43)*59+43)*59+5 = 357604.
        result = result * PRIME + this.getNum();
        final Object $img_url = this.getImg_url();
        result = result * PRIME + ($img_url == null ? 43 : $img_url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null strings print as the text null.
        return "MyActivityListItemVo(title=" + this.getTitle() + ", link=" + this.getLink() + ", num=" + this.getNum() + ", img_url=" + this.getImg_url() + ")";
    }
}
