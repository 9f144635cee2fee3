// Stand-in for Diooto (not served by the registry): only what this project calls.
package net.moyokoo.diooto.config;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** What the image viewer shows: urls, start page, thumbnail positions. Passed in Intents. */
public class DiootoConfig implements Parcelable {

    public static final int PHOTO = 1;
    public static final int VIDEO = 2;

    int type = PHOTO;
    boolean isAnim;
    int position;
    int headerSize;
    int footerSize;
    String videoUrl;
    ArrayList<String> imageUrls = new ArrayList<>();
    ArrayList<String> originalUrls = new ArrayList<>();
    ArrayList<ContentViewOriginModel> contentViewOriginModels = new ArrayList<>();

    public DiootoConfig() {
    }

    public int getType() {
        return type;
    }

    public boolean isAmin() {
        return isAnim;
    }

    public int getPosition() {
        return position;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public List<ContentViewOriginModel> getContentViewOriginModels() {
        return contentViewOriginModels;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAnim(boolean anim) {
        isAnim = anim;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getHeaderSize() {
        return headerSize;
    }

    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    public void setFooterSize(int footerSize) {
        this.footerSize = footerSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageUrls(List<String> urls) {
        imageUrls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
    }

    public List<String> getOriginalUrls() {
        return originalUrls;
    }

    public void setOriginalUrls(List<String> urls) {
        originalUrls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
    }

    public void setContentViewOriginModels(List<ContentViewOriginModel> models) {
        contentViewOriginModels = new ArrayList<>(models);
    }

    protected DiootoConfig(Parcel in) {
        type = in.readInt();
        isAnim = in.readInt() != 0;
        position = in.readInt();
        headerSize = in.readInt();
        footerSize = in.readInt();
        videoUrl = in.readString();
        imageUrls = in.createStringArrayList();
        originalUrls = in.createStringArrayList();
        contentViewOriginModels = in.createTypedArrayList(ContentViewOriginModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(isAnim ? 1 : 0);
        dest.writeInt(position);
        dest.writeInt(headerSize);
        dest.writeInt(footerSize);
        dest.writeString(videoUrl);
        dest.writeStringList(imageUrls);
        dest.writeStringList(originalUrls);
        dest.writeTypedList(contentViewOriginModels);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiootoConfig> CREATOR = new Creator<DiootoConfig>() {
        @Override
        public DiootoConfig createFromParcel(Parcel in) {
            return new DiootoConfig(in);
        }

        @Override
        public DiootoConfig[] newArray(int size) {
            return new DiootoConfig[size];
        }
    };
}
