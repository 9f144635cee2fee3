/*
 * Carries the content of a popup: a show flag, a title, body text, and a button label and link.
 * The popup flag's accessors are named is_popup and set_popup rather than the usual bean form.
 */
package com.solletia.mine.model;

import lombok.Data;

@Data
public class MineGiftVo {

    public boolean is_popup() {
        return is_popup;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public String getBtn_link() {
        return btn_link;
    }

    public void set_popup(boolean is_popup) {
        this.is_popup = is_popup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public void setBtn_link(String btn_link) {
        this.btn_link = btn_link;
    }

    private boolean  is_popup;
    private String title;
    private String content;
    private String btn_name;
    private String btn_link;


}
