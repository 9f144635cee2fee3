/*
 * Holds a result made of a status string, a message, two URL strings and two nested records, one
 * for a cash coupon (code, price, end of validity) and one for a title and description. Every
 * member is a plain field with a getter and setter, and nothing is computed, checked or defaulted
 * beyond Java's null. The nested classes are inner (not static), so each CashInfo or TextInfor can
 * only be created through an enclosing ApplyVo instance.
 */
package com.obnolin.jhgl.vo;

public class ApplyVo {

    /**
     * Stays null until setCash_info is called, so callers reading the coupon price or code must
     * check it first.
     */
    private CashInfo cash_info;
    private String status;
    private String ticket_url;
    private String jie_url;
    private String msg;
    private TextInfor text_info;

    public TextInfor getText_info() {
        return text_info;
    }

    public void setText_info(TextInfor text_info) {
        this.text_info = text_info;
    }

    public CashInfo getCash_info() {
        return cash_info;
    }

    public void setCash_info(CashInfo cash_info) {
        this.cash_info = cash_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTicket_url() {
        return ticket_url;
    }

    public void setTicket_url(String ticket_url) {
        this.ticket_url = ticket_url;
    }

    public String getJie_url() {
        return jie_url;
    }

    public void setJie_url(String jie_url) {
        this.jie_url = jie_url;
    }

    public class CashInfo {
        private String cash_coupon_code;
        /**
         * Price and end of validity are kept as raw strings with no parsing, so any arithmetic or
         * date comparison is left to the caller.
         */
        private String price;
        private String valid_end;

        public String getCash_coupon_code() {
            return cash_coupon_code;
        }

        public void setCash_coupon_code(String cash_coupon_code) {
            this.cash_coupon_code = cash_coupon_code;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getValid_end() {
            return valid_end;
        }

        public void setValid_end(String valid_end) {
            this.valid_end = valid_end;
        }
    }

    public class TextInfor {
        private String title;
        private String desc;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
