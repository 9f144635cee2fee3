// Stand-in for Diooto (not served by the registry): only what this project calls.
package net.moyokoo.diooto.config;

import android.os.Parcel;
import android.os.Parcelable;

/** Where a thumbnail sat on screen when the viewer was opened (all zero when unknown). */
public class ContentViewOriginModel implements Parcelable {

    public int left;
    public int top;
    public int width;
    public int height;

    public ContentViewOriginModel() {
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected ContentViewOriginModel(Parcel in) {
        left = in.readInt();
        top = in.readInt();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContentViewOriginModel> CREATOR = new Creator<ContentViewOriginModel>() {
        @Override
        public ContentViewOriginModel createFromParcel(Parcel in) {
            return new ContentViewOriginModel(in);
        }

        @Override
        public ContentViewOriginModel[] newArray(int size) {
            return new ContentViewOriginModel[size];
        }
    };
}
