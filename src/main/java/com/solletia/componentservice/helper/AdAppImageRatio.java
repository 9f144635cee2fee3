/*
 * Holds one ratio value per ad or banner slot, each kept as an unparsed string and exposed only
 * through getters; ImageRatio carries an instance of it.
 */
package com.solletia.componentservice.helper;

public class AdAppImageRatio {

    /**
     * None of these fields is assigned in this class, so any getter can return null and callers
     * must check before parsing a ratio.
     */
    private String channel_ad;
    private String home_banner;
    private String community_banner;
    private String bbs_banner;
    private String channel_banner;
    private String channel_lifu_banner;
    private String search_banner;
    private String mine_banner;
    private String home_ad;
    private String mine_1_ad;
    private String mine_2_ad;


    public String getChannel_ad() {
        return channel_ad;
    }

    public String getHome_banner() {
        return home_banner;
    }

    public String getBbs_banner() {
        return bbs_banner;
    }

    public String getCommunity_banner() {
        return community_banner;
    }

    public String getChannel_banner() {
        return channel_banner;
    }

    public String getChannel_lifu_banner() {
        return channel_lifu_banner;
    }

    public String getSearch_banner() {
        return search_banner;
    }

    public String getMine_banner() {
        return mine_banner;
    }

    public String getHome_ad() {
        return home_ad;
    }

    public String getMine_1_ad() {
        return mine_1_ad;
    }

    public String getMine_2_ad() {
        return mine_2_ad;
    }
}
