package com.solletia.bbs.fragment.view;

import android.view.View;

/**
 * Link between a page with a scrolling header and the list that scrolls under it.
 */
public class ScrollableHelper {

    /**
     * A screen or fragment that holds the list the header scrolls with.
     */
    public interface ScrollableContainer {
        /**
         * @return the list (RecyclerView, ListView, ScrollView or WebView) that scrolls under the
         * header; null when its view is not created yet
         */
        View getScrollableView();
    }
}
