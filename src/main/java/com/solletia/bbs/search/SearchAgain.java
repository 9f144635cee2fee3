/*
 * Callback through which a caller passes a new keyword to search with.
 */
package com.solletia.bbs.search;

/**
 * 再次搜索回调
 */

public interface SearchAgain {
    void again(String keyword);
}
