/*
 * Holds one picture or video row from the media store and carries it between screens through
 * Parcelable or Java serialization. The uri field is transient, so both paths write it as a string
 * and parse it back when reading. The parcel constructor must read every field in the same order
 * writeToParcel writes it, and readObject must mirror writeObject the same way. Otherwise the
 * fields shift and come back wrong.
 */
package com.solletia.album.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 媒体库中的一张图片或一段视频。可序列化，也可打包（页面间以 ArrayList 传递），uri 以字符串形式写入。
 */
public class MediaItem implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String mimeType;
    /**
     * content uri
     */
    public transient Uri uri;
    /**
     * 文件路径
     */
    public String path;
    public int width;
    public int height;
    /**
     * 文件大小（字节）
     */
    public long size;
    /**
     * 所在相册名
     */
    public String dir;
    /**
     * MediaStore.Files.FileColumns.MEDIA_TYPE
     */
    public String mediaType;
    /**
     * 视频时长（毫秒）
     */
    public long duration;
    /**
     * 添加或修改时间（与查询排序列一致）
     */
    public long time;
    /**
     * 所在相册 id；"-4" 表示来自最近使用记录
     */
    public String bucketId;
    /**
     * 是否选中
     */
    public boolean select;
    /**
     * 选中序号，从 1 开始，0 表示未选
     */
    public int index;
    /**
     * 裁剪后的文件路径
     */
    public String cropPath;

    public MediaItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and a null uri string gives a
     * null uri.
     */
    protected MediaItem(Parcel in) {
        id = in.readLong();
        mimeType = in.readString();
        String uriString = in.readString();
        uri = uriString == null ? null : Uri.parse(uriString);
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        size = in.readLong();
        dir = in.readString();
        mediaType = in.readString();
        duration = in.readLong();
        time = in.readLong();
        bucketId = in.readString();
        // select travels as one byte, where any nonzero value means true.
        select = in.readByte() != 0;
        index = in.readInt();
        cropPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(mimeType);
        // A null uri is written as a null string, so the reader can restore null instead of
        // parsing it.
        dest.writeString(uri == null ? null : uri.toString());
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(size);
        dest.writeString(dir);
        dest.writeString(mediaType);
        dest.writeLong(duration);
        dest.writeLong(time);
        dest.writeString(bucketId);
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeInt(index);
        dest.writeString(cropPath);
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    private void writeObject(ObjectOutputStream out) throws IOException {
        // The non-transient fields go first and the uri string after them, so readObject must read
        // in that same order.
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // The uri string follows the default fields, and null stays null.
        String uriString = (String) in.readObject();
        uri = uriString == null ? null : Uri.parse(uriString);
    }

    @Override
    public String toString() {
        return "MediaItem{id=" + id + ", mimeType='" + mimeType + "', uri=" + uri + ", path='" + path
                + "', width=" + width + ", height=" + height + ", size=" + size + ", dir='" + dir
                + "', mediaType='" + mediaType + "', duration=" + duration + ", time=" + time
                + ", bucketId='" + bucketId + "', select=" + select + ", index=" + index + '}';
    }
}
