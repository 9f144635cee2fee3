/*
 * String constants naming search actions: typing a query, reusing a history or hot entry, picking
 * a related one, clearing history.
 */
package com.solletia.common.util;

public class ActionNameConstans {
    public static final String INPUT_SEARCH = "input_search";
    public static final String HISTORY_SEARCH = "history_search";
    public static final String HOT_SEARCH = "hot_search";
    public static final String RELATED_SEARCH = "related_search";
    public static final String CLEAR_HISTORY_SEARCH = "clear_history_search";
}
