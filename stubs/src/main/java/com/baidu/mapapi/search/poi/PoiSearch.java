// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** Place search. The Baidu service is unreachable, so every search answers NETWORK_ERROR. */
public class PoiSearch {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Starts a search; the (failed) answer arrives on the main thread. */
    public boolean searchInCity(PoiCitySearchOption option) {
        mainHandler.post(() -> {
            OnGetPoiSearchResultListener l = listener;
            if (l != null) {
                l.onGetPoiResult(new PoiResult(SearchResult.ERRORNO.NETWORK_ERROR));
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
