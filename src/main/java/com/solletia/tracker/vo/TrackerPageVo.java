/*
 * Carries a page's name, id and pv id as an ITrackerPage and can be written to and rebuilt from a
 * Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the order name, id, pv
 * id. Changing that order in one place without the others would swap the values. No child page
 * name is kept.
 */
package com.solletia.tracker.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.solletia.tracker.lifecycle.ITrackerPage;

public class TrackerPageVo implements ITrackerPage, Parcelable {
    private String pageName;
    private String pageId;
    private String pvId;


    public TrackerPageVo(String pageName, String pageId, String pvId) {
        this.pageName = pageName;
        this.pageId = pageId;
        this.pvId = pvId;
    }

    /**
     * Android rebuilds instances through this static CREATOR field, which calls the Parcel
     * constructor.
     */
    public static final Creator<TrackerPageVo> CREATOR = new Creator<TrackerPageVo>() {
        @Override
        public TrackerPageVo createFromParcel(Parcel source) {

            return new TrackerPageVo(source);
        }

        @Override
        public TrackerPageVo[] newArray(int size) {
            return new TrackerPageVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageName);
        dest.writeString(pageId);
        dest.writeString(pvId);
    }


    /**
     * Refills an existing instance, reading in the same order that writeToParcel writes.
     */
    public void readFromParcel(Parcel source) {
        pageName = source.readString();
        pageId = source.readString();
        pvId = source.readString();
    }

    protected TrackerPageVo(Parcel in) {
        pageName = in.readString();
        pageId = in.readString();
        pvId = in.readString();
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getPageId() {
        return pageId;
    }

    @Override
    public String getPvId() {
        return pvId;
    }

    /**
     * Always returns null, and setChildPageName ignores its argument.
     */
    @Override
    public String getChildPageName() {
        return null;
    }

    @Override
    public void setChildPageName(String name) {

    }

}
