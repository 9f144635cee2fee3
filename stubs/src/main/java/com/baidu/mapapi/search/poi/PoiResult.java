// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Answer to a place search. */
public class PoiResult extends SearchResult {

    private final List<PoiInfo> allPoi = new ArrayList<>();
    private final List<CityInfo> suggestCityList = new ArrayList<>();

    public PoiResult(ERRORNO error) {
        super(error);
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    /** Cities that match an ambiguous keyword. */
    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}
