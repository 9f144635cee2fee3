/*
 * Holds the data for a page entry: a wap_url, a Setting with login and parameter flags, and a
 * ChannelSetting with a header image, a start and end colour pair and a search switch. Each field
 * keeps its snake_case name and has a plain getter and setter. There is no validation, and unset
 * fields keep Java's defaults of null, false or 0.
 */
package com.solletia.webview.vo;

public class ExpoVo {
    private String wap_url;
    private Setting setting;
    private ChannelSetting channel_setting;

    public ChannelSetting getChannel_setting() {
        return channel_setting;
    }

    public void setChannel_setting(ChannelSetting channel_setting) {
        this.channel_setting = channel_setting;
    }

    public String getWap_url() {
        return wap_url;
    }

    public Setting getSetting() {
        return setting;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    /**
     * Setting, ChannelSetting and HeaderBgColors are non-static inner classes, so each instance
     * belongs to an enclosing ExpoVo and must be created through one, as in vo.new Setting().
     */
    public class Setting {
        private boolean need_login;
        private boolean need_params;

        public boolean isNeed_login() {
            return need_login;
        }

        public boolean isNeed_params() {
            return need_params;
        }

        public void setNeed_login(boolean need_login) {
            this.need_login = need_login;
        }

        public void setNeed_params(boolean need_params) {
            this.need_params = need_params;
        }
    }

    public class ChannelSetting {
        private String header_bg_img;
        private HeaderBgColors header_bg_colors;
        /**
         * Stored as an int rather than a boolean, and its values are not checked here.
         */
        private int search_switch;

        public String getHeader_bg_img() {
            return header_bg_img;
        }

        public void setHeader_bg_img(String header_bg_img) {
            this.header_bg_img = header_bg_img;
        }

        public int getSearch_switch() {
            return search_switch;
        }

        public void setSearch_switch(int search_switch) {
            this.search_switch = search_switch;
        }

        public HeaderBgColors getHeader_bg_colors() {
            return header_bg_colors;
        }

        public void setHeader_bg_colors(HeaderBgColors header_bg_colors) {
            this.header_bg_colors = header_bg_colors;
        }
    }

    /**
     * Holds the two ends of the header colour pair as unparsed strings.
     */
    public class HeaderBgColors{
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }


}
