/*
 * A mutable, Parcelable record of one picked file, sent back to callers. The parcel constructor
 * and writeToParcel share one field order, and the parcel depends on it.
 */
package com.solletia.picker.data.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选取结果：选择器以 "select_result" 返回给调用方的媒体文件。
 * mediaType: 1 图片, 3 视频（与 MediaStore.Files.FileColumns.MEDIA_TYPE 一致）。
 */
public class Media implements Parcelable {

    public String path;
    public String name;
    public String extension;
    public long time;
    public int mediaType;
    public long size;
    public int id;
    public String parentDir;
    public Uri uri;

    public Media(String path, String name, long time, int mediaType, long size, int id, String parentDir, Uri uri) {
        this.path = path;
        this.name = name;
        // The extension is taken from the file name, e.g. "a.jpg" gives ".jpg".
        if (name != null && name.lastIndexOf('.') >= 0) {
            this.extension = name.substring(name.lastIndexOf('.'));
        } else {
            this.extension = "null";
        }
        this.time = time;
        this.mediaType = mediaType;
        this.size = size;
        this.id = id;
        this.parentDir = parentDir;
        this.uri = uri;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering only one side mixes
     * up values, such as reading time where mediaType's int was written.
     */
    protected Media(Parcel in) {
        this.path = in.readString();
        this.name = in.readString();
        this.extension = in.readString();
        this.time = in.readLong();
        this.mediaType = in.readInt();
        this.size = in.readLong();
        this.id = in.readInt();
        this.parentDir = in.readString();
        // The Uri needs a class loader that can find its concrete type.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.name);
        dest.writeString(this.extension);
        dest.writeLong(this.time);
        dest.writeInt(this.mediaType);
        dest.writeLong(this.size);
        dest.writeInt(this.id);
        dest.writeString(this.parentDir);
        dest.writeParcelable(this.uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild instances and arrays.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
