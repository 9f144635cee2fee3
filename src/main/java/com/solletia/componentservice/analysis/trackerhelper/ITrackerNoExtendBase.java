/*
 * Contract for a page to supply the name used when reporting tracking events.
 */
package com.solletia.componentservice.analysis.trackerhelper;

public interface ITrackerNoExtendBase {

    //上报用的Page name
    String getPageName();

}
