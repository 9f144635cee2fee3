/*
 * Carries an int resource id and two strings, a title and a bus event, between Android components
 * inside a Parcel. writeToParcel, the Parcel constructor and readFromParcel all use the same
 * order, the int and then the two strings, and must stay in step: reordering one side shifts every
 * later value. CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package com.solletia.componentservice.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareExpandVo implements Parcelable {

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Parcelable.Creator<ShareExpandVo> CREATOR = new Parcelable.Creator<ShareExpandVo>() {
        @Override
        public ShareExpandVo createFromParcel(Parcel source) {
            return new ShareExpandVo(source);
        }

        @Override
        public ShareExpandVo[] newArray(int size) {
            return new ShareExpandVo[size];
        }
    };
    private int shareResId;
    private String shareTitle;
    private String busEvent;

    public ShareExpandVo(int shareResId, String shareTitle, String busEvent) {
        this.shareResId = shareResId;
        this.shareTitle = shareTitle;
        this.busEvent = busEvent;
    }

    public int getShareResId() {
        return shareResId;
    }

    public void setShareResId(int shareResId) {
        this.shareResId = shareResId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getBusEvent() {
        return busEvent;
    }

    public void setBusEvent(String busEvent) {
        this.busEvent = busEvent;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits since only an int and
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.shareResId);
        dest.writeString(this.shareTitle);
        dest.writeString(this.busEvent);
    }

    /**
     * Overwrites this instance's fields in place, reading in the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.shareResId = source.readInt();
        this.shareTitle = source.readString();
        this.busEvent = source.readString();
    }

    public ShareExpandVo() {
    }

    protected ShareExpandVo(Parcel in) {
        this.shareResId = in.readInt();
        this.shareTitle = in.readString();
        this.busEvent = in.readString();
    }
}
