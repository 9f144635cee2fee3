// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Answer to a position-to-address search. */
public class ReverseGeoCodeResult extends SearchResult {

    private final List<PoiInfo> poiList = new ArrayList<>();
    private AddressComponent addressDetail;

    public ReverseGeoCodeResult(ERRORNO error) {
        super(error);
    }

    /** Places near the position (empty when the search failed). */
    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    /** The address parts, or null when the search failed. */
    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String city;
    }
}
