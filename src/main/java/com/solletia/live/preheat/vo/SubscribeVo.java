/*
 * Plain holder for one integer rss value, accessed through a getter and setter.
 */
package com.solletia.live.preheat.vo;

public class SubscribeVo {

    private int rss;

    public void setRss(int rss) {
        this.rss = rss;
    }

    public int getRss() {
        return rss;
    }
}
