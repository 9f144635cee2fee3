/*
 * Groups image display settings: style maps for store detail and channel screens, a list of
 * ImgSizeBean size entries, and ad slot ratios in AdAppImageRatio. It is a plain mutable holder
 * whose setters store the passed reference as is, so every getter may return null until its setter
 * runs.
 */
package com.solletia.componentservice.helper;

import java.util.List;
import java.util.Map;

public class ImageRatio {
    /**
     * Keys and values are both strings, and nothing here interprets them.
     */
    private Map<String, String> storeDetailStyle;
    private Map<String, String> channelStyle;
    private List<ImgSizeBean> storeAppImageRatio;
    private AdAppImageRatio adAppImageRatio;

    public Map<String, String> getStoreDetailStyle() {
        return storeDetailStyle;
    }

    public void setStoreDetailStyle(Map<String, String> storeDetailStyle) {
        this.storeDetailStyle = storeDetailStyle;
    }

    public Map<String, String> getChannelStyle() {
        return channelStyle;
    }

    public void setChannelStyle(Map<String, String> channelStyle) {
        this.channelStyle = channelStyle;
    }

    public List<ImgSizeBean> getStoreAppImageRatio() {
        return storeAppImageRatio;
    }

    public void setStoreAppImageRatio(List<ImgSizeBean> storeAppImageRatio) {
        this.storeAppImageRatio = storeAppImageRatio;
    }

    public AdAppImageRatio getAdAppImageRatio() {
        return adAppImageRatio;
    }

    public void setAdAppImageRatio(AdAppImageRatio adAppImageRatio) {
        this.adAppImageRatio = adAppImageRatio;
    }
}
