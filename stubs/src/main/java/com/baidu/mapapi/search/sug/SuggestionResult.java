// Stand-in for the Baidu Map SDK (com.baidu.mapapi; a vendor map renderer and service that cannot be had here): no map tiles are drawn and no search service is reached.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/** Answer to a keyword-suggestion search. */
public class SuggestionResult extends SearchResult {

    private List<SuggestionInfo> allSuggestions;

    /** The suggestions, or null when there are none. */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    /** One suggested keyword. */
    public static class SuggestionInfo {
    }
}
