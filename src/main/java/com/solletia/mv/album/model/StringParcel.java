/*
 * Wraps one path string so it can travel in an Android Parcel. writeToParcel writes path and the
 * Parcel constructor reads it back, so the two must stay in step.
 */
package com.solletia.mv.album.model;

import android.os.Parcel;
import android.os.Parcelable;

public class StringParcel implements Parcelable {

    /***
     * 路径
     */
    public String path;


    public StringParcel(String path) {
        this.path = path;
    }

    protected StringParcel(Parcel in) {
        this.path = in.readString();
    }


    public static final Creator<StringParcel> CREATOR = new Creator<StringParcel>() {
        @Override
        public StringParcel createFromParcel(Parcel in) {
            return new StringParcel(in);
        }

        @Override
        public StringParcel[] newArray(int size) {
            return new StringParcel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors inside, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);

    }
}
