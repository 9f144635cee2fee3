/*
 * Holds a single boolean flag, fixed at construction and read back through isRefresh.
 */
package com.solletia.comment.mylist;

public class RefreshEvent {

    private boolean mIsRefresh = false;

    public RefreshEvent(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return mIsRefresh;
    }

}
