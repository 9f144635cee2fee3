/*
 * Holds one or more playable addresses in insertion order, keyed by a quality name, plus a title
 * and the position of the selected entry. Lookups walk the map's iteration order up to
 * currentUrlIndex, so an index past the end gives null rather than an exception.
 */
package com.solletia.video;

import java.util.LinkedHashMap;

/**
 * 播放器的数据源：一个或多个清晰度的地址（key 为清晰度名称，value 为地址）、当前选中的地址与标题
 */
public class JZDataSource {

    /**
     * A position in urlsMap's insertion order, not a key; both constructors reset it to 0, the
     * first entry.
     */
    public int currentUrlIndex;
    public LinkedHashMap urlsMap = new LinkedHashMap();
    public String title = "";

    /**
     * 单一地址
     */
    public JZDataSource(String url, String title) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
        currentUrlIndex = 0;
    }

    /**
     * 多个清晰度，默认播放第一个
     */
    public JZDataSource(LinkedHashMap urlsMap) {
        // Copies the caller's entries, so later changes to that map do not reach this source;
        // title stays the empty string here.
        this.urlsMap.clear();
        this.urlsMap.putAll(urlsMap);
        currentUrlIndex = 0;
    }

    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    /**
     * 当前地址，没有地址时为 null
     */
    public Object getCurrentUrl() {
        return getValueFromLinkedMap(currentUrlIndex);
    }

    /**
     * 当前清晰度的名称
     */
    public Object getCurrentKey() {
        return getKeyFromLinkedMap(currentUrlIndex);
    }

    /**
     * Linear walk over the keys: index 2 on keys [SD, HD, FHD] returns FHD on the third step,
     * while a negative or too large index never matches and returns null.
     */
    public Object getKeyFromLinkedMap(int index) {
        int i = 0;
        for (Object key : urlsMap.keySet()) {
            if (i == index) {
                return key;
            }
            i++;
        }
        return null;
    }

    public Object getValueFromLinkedMap(int index) {
        int i = 0;
        for (Object value : urlsMap.values()) {
            if (i == index) {
                return value;
            }
            i++;
        }
        return null;
    }

    /**
     * 是否包含该地址（任一清晰度）
     */
    public boolean containsTheUrl(Object url) {
        return url != null && urlsMap.containsValue(url);
    }
}
