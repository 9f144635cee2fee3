/*
 * Carries one vote and its options, and lets Android pass it between components as a Parcel.
 * writeToParcel writes the vote's fields in a fixed order, and the protected Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The nested VoteItem does the same
 * for each option, and the option list travels inside the vote's parcel. Lombok adds equals,
 * hashCode and toString, while the hand-written accessors stand in place of the ones @Data would
 * generate.
 */
package com.solletia.bbs.topic.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 投票
 */
@Data
@EqualsAndHashCode
@ToString
public class VoteVo implements Parcelable {

    private String vote_id;
    private String vote_title;
    private int vote_num;
    private String vote_must;
    private int vote_type;
    private int is_voted;
    private String vote_status;
    /**
     * After a parcel round trip this is never null, because the reading constructor always starts
     * from a new empty list.
     */
    private List<VoteItem> voted_item;

    public String getVote_id() {
        return vote_id;
    }

    public String getVote_title() {
        return vote_title;
    }

    public int getVote_num() {
        return vote_num;
    }

    public String getVote_must() {
        return vote_must;
    }

    public int getVote_type() {
        return vote_type;
    }

    public int getIs_voted() {
        return is_voted;
    }

    public String getVote_status() {
        return vote_status;
    }

    public List<VoteItem> getVoted_item() {
        return voted_item;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }

    public void setVote_title(String vote_title) {
        this.vote_title = vote_title;
    }

    public void setVote_num(int vote_num) {
        this.vote_num = vote_num;
    }

    public void setVote_must(String vote_must) {
        this.vote_must = vote_must;
    }

    public void setVote_type(int vote_type) {
        this.vote_type = vote_type;
    }

    public void setIs_voted(int is_voted) {
        this.is_voted = is_voted;
    }

    public void setVote_status(String vote_status) {
        this.vote_status = vote_status;
    }

    public void setVoted_item(List<VoteItem> voted_item) {
        this.voted_item = voted_item;
    }

    @Data
    public static class VoteItem implements Parcelable {

        private String item_id;
        private String item_desc;
        private int item_vote_num;
        private int is_voted;

        public String getItem_id() {
            return item_id;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public int getItem_vote_num() {
            return item_vote_num;
        }

        public int getIs_voted() {
            return is_voted;
        }

        public Creator<VoteItem> getCREATOR() {
            return CREATOR;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public void setItem_desc(String item_desc) {
            this.item_desc = item_desc;
        }

        public void setItem_vote_num(int item_vote_num) {
            this.item_vote_num = item_vote_num;
        }

        public void setIs_voted(int is_voted) {
            this.is_voted = is_voted;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order must match the VoteItem(Parcel) constructor: a Parcel stores values
            // without names, so swapping two writes would make the reads take the wrong slots.
            dest.writeString(this.item_id);
            dest.writeString(this.item_desc);
            dest.writeInt(this.item_vote_num);
            dest.writeInt(this.is_voted);
        }

        public static final Creator<VoteItem> CREATOR = new Creator<VoteItem>() {
            @Override
            public VoteItem createFromParcel(Parcel source) {
                return new VoteItem(source);
            }

            @Override
            public VoteItem[] newArray(int size) {
                return new VoteItem[size];
            }
        };

        protected VoteItem(Parcel in) {
            this.item_id = in.readString();
            this.item_desc = in.readString();
            this.item_vote_num = in.readInt();
            this.is_voted = in.readInt();
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is string, string, int, string, int, int, string, list, mirrored by
        // VoteVo(Parcel); a new field has to go in at the same position in both.
        dest.writeString(this.vote_id);
        dest.writeString(this.vote_title);
        dest.writeInt(this.vote_num);
        dest.writeString(this.vote_must);
        dest.writeInt(this.vote_type);
        dest.writeInt(this.is_voted);
        dest.writeString(this.vote_status);
        // writeList writes each VoteItem through writeValue, tagged with its class name; a null
        // list is written as a length of -1.
        dest.writeList(this.voted_item);
    }

    public static final Creator<VoteVo> CREATOR = new Creator<VoteVo>() {
        @Override
        public VoteVo createFromParcel(Parcel source) {
            return new VoteVo(source);
        }

        @Override
        public VoteVo[] newArray(int size) {
            return new VoteVo[size];
        }
    };

    protected VoteVo(Parcel in) {
        this.vote_id = in.readString();
        this.vote_title = in.readString();
        this.vote_num = in.readInt();
        this.vote_must = in.readString();
        this.vote_type = in.readInt();
        this.is_voted = in.readInt();
        this.vote_status = in.readString();
        // A null voted_item on the writing side therefore comes back as an empty list, since
        // readList adds nothing for a length of -1.
        this.voted_item = new ArrayList<>();
        // The VoteItem class loader lets readList resolve the VoteItem class named in the parcel
        // and use its CREATOR.
        in.readList(this.voted_item, VoteItem.class.getClassLoader());
    }
}
