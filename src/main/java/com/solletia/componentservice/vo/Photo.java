package com.solletia.componentservice.vo;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video of the album picker: its media-store id, file path, content uri and, for
 * a video, its duration in milliseconds (0 for a picture). Parcelable, so the picked list travels
 * in the result Intent under "SELECTED_PHOTOS". Two Photos are equal when their ids are, so the
 * same item found through two directories counts as one selection.
 */
public class Photo implements Parcelable {

    private int    id;
    private String path;
    private Uri    uri;
    /**
     * 视频时长，图片为 0
     */
    private long   duration;

    /**
     * An empty slot (no path, no uri), e.g. the "add picture" cell of an upload grid.
     */
    public Photo() {
    }

    /**
     * A picture known only by its uri, e.g. a camera shot written through a FileProvider.
     */
    public Photo(Uri uri) {
        this.uri = uri;
        if (uri != null) {
            this.path = uri.toString();
            this.id = path.hashCode();
        }
    }

    public Photo(int id, String path, Uri uri) {
        this.id = id;
        this.path = path;
        this.uri = uri;
    }

    public Photo(int id, String path, Uri uri, long duration) {
        this(id, path, uri);
        this.duration = duration;
    }

    protected Photo(Parcel in) {
        id = in.readInt();
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        duration = in.readLong();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Photo)) {
            return false;
        }
        return id == ((Photo) o).id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeLong(duration);
    }
}
