/*
 * Wraps a batch of TrackerEvent objects in a single data list.
 */
package com.solletia.tracker.vo;

import java.util.List;

public class TrackerReportData {
    private List<TrackerEvent> data;

    public List<TrackerEvent> getData() {
        return data;
    }

    public void setData(List<TrackerEvent> data) {
        this.data = data;
    }
}
