/*
 * Holds one photo entry with its store details and tag list, and lets it travel as an Android
 * Parcel. Lombok's @Data supplies the accessors, equality and toString. The Parcel constructor and
 * writeToParcel move the fields in one fixed sequence. CREATOR lets Android rebuild instances,
 * including the nested StoreTagsVo list.
 */
package com.solletia.album.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class UserCasePhotoVo implements Parcelable {
    private int    id;
    private String url;
    private int    weight;
    private int    height;
    private String storeId;
    private int    industryCateId;
    private String storeName;
    private List<StoreTagsVo> storeTags;
    private String storeImgUrl;
    private String     comment;
    private int        showWidth;
    private int        showHeight;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so swapping two reads (say weight and height, both ints) silently mixes the values
     * instead of failing.
     */
    protected UserCasePhotoVo(Parcel in) {
        id = in.readInt();
        url = in.readString();
        weight = in.readInt();
        height = in.readInt();
        storeId = in.readString();
        industryCateId = in.readInt();
        storeName = in.readString();
        // Rebuilds the tag list through the nested CREATOR; a null list written by writeTypedList
        // comes back as null, not as an empty list.
        storeTags = in.createTypedArrayList(StoreTagsVo.CREATOR);
        storeImgUrl = in.readString();
        comment = in.readString();
        showWidth = in.readInt();
        showHeight = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeInt(weight);
        dest.writeInt(height);
        dest.writeString(storeId);
        dest.writeInt(industryCateId);
        dest.writeString(storeName);
        // Any change to this sequence must be mirrored in the Parcel constructor, or every field
        // read after it shifts.
        dest.writeTypedList(storeTags);
        dest.writeString(storeImgUrl);
        dest.writeString(comment);
        dest.writeInt(showWidth);
        dest.writeInt(showHeight);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparcelling the type.
     */
    public static final Creator<UserCasePhotoVo> CREATOR = new Creator<UserCasePhotoVo>() {
        @Override
        public UserCasePhotoVo createFromParcel(Parcel in) {
            return new UserCasePhotoVo(in);
        }

        @Override
        public UserCasePhotoVo[] newArray(int size) {
            return new UserCasePhotoVo[size];
        }
    };

    /**
     * A tag attached to the photo's store, parcelled as id then name, in the same order both ways.
     */
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class StoreTagsVo implements Parcelable {
        private int tagId;
        private String tagName;

        protected StoreTagsVo(android.os.Parcel in) {
            tagId = in.readInt();
            tagName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(tagId);
            dest.writeString(tagName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<UserCasePhotoVo.StoreTagsVo> CREATOR = new Creator<UserCasePhotoVo.StoreTagsVo>() {
            @Override
            public StoreTagsVo createFromParcel(Parcel in) {
                return new StoreTagsVo(in);
            }

            @Override
            public StoreTagsVo[] newArray(int size) {
                return new StoreTagsVo[size];
            }
        };
    }
}
