// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** Details of one place. */
public class PoiDetailResult extends SearchResult {

    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
