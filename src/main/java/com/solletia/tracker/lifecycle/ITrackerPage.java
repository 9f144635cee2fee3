/*
 * Contract for a tracked page: view and page ids, a settable child page name, and page name and
 * business data that default to empty.
 */
package com.solletia.tracker.lifecycle;

public interface ITrackerPage {
    String getPvId();

    String getPageId();

    String getChildPageName();

    void setChildPageName(String name);

    default String getPageName() {
        return "";
    }

    default void setPageName(String pageName) {

    }

    default String getBusinessData() {
        return "";
    }
}
