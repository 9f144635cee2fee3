/*
 * Holds one page of posts as a total count plus a list of BbsItem entries. The page is Parcelable:
 * writeToParcel and the Parcel constructor must keep the same field order, total first and then
 * lists. BbsItem and its nested info classes are Serializable, and Lombok @Data generates their
 * accessors. BbsItem also fills an analytics map for a given list position.
 */
package com.solletia.bbs.fragment.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.Data;

@Data
public class BbsItemResult implements Parcelable {
    private long total;
    private List<BbsItem> lists;

    /**
     * Fields are read in the order writeToParcel writes them. Because lists is created empty and
     * readList only adds into it, lists is never null after unparceling.
     */
    protected BbsItemResult(Parcel in) {
        this.total = in.readLong();
        this.lists = new ArrayList<>();
        in.readList(this.lists, BbsItem.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.total);
        // writeList writes each element with writeValue, so every BbsItem is stored through Java
        // serialization, along with its nested objects.
        dest.writeList(this.lists);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<BbsItemResult> CREATOR = new Creator<BbsItemResult>() {
        @Override
        public BbsItemResult createFromParcel(Parcel source) {
            return new BbsItemResult(source);
        }

        @Override
        public BbsItemResult[] newArray(int size) {
            return new BbsItemResult[size];
        }
    };

    @Data
    public static class BbsItem implements Serializable {
        private UserInfo user_info;
        private String community_id;
        private String title;
        private String desc;
        private String type;



        @Data
        public class UserInfo implements Serializable {
            private String uname;
            private String img_url;
            private String ulevel;
            private String uid;
            private String store_id;
            private String identityIcon;
        }

        private String show_type;
        private String img_num;
        private String star_name;
        private String type_setting;
        private String reply_num;
        private String create_time;
        private String community_url;
        private String store_name;
        private String forum_name;
        private SourceInfo source_info;
        private ForumInfo forum_info;

        private List<String> face_imgs;

        @Data
        public class SourceInfo implements Serializable {
            private String title;
            private String link;
        }

        @Data
        public class ForumInfo implements Serializable {
            private String title;
            private String link;
        }


        /**
         * Writes five tracking keys and overwrites any earlier values in the map. For example,
         * position 2 gives item_index "2". Title, link and content_id are copied as they are, even
         * when null. content_type_name is the same fixed literal for every item.
         */
        public void initTrack(HashMap<String, String> map, int postion) {
            map.put("item_index", postion + "");
            map.put("item_name", title);
            map.put("link", community_url);
            map.put("content_id", community_id);
            map.put("content_type_name", "问答");

        }
    }
}
