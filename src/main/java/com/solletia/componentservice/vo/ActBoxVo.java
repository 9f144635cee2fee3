/*
 * Lombok-backed value object that Android can pass between components as a Parcelable:
 * writeToParcel flattens the nine fields in a fixed order, and CREATOR rebuilds an instance
 * through the Parcel constructor, which reads them back in that same order.
 */
package com.solletia.componentservice.vo;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ActBoxVo implements Parcelable {
    private String act_ad_id;
    private int     act_ad_type;
    private String  act_ad_icon;
    private String  act_ad_icon2;
    private String  topic_url;
    private String  act_rel_id;
    private String  live_roomid;
    private String  act_ad_name;
    private String  content;

    public ActBoxVo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in ActBoxVo(Parcel); adding or reordering a
        // field on only one side misaligns every later value.
        dest.writeString(act_ad_id);
        dest.writeInt(act_ad_type);
        dest.writeString(act_ad_icon);
        dest.writeString(act_ad_icon2);
        dest.writeString(topic_url);
        dest.writeString(act_rel_id);
        dest.writeString(live_roomid);
        dest.writeString(act_ad_name);
        dest.writeString(content);
    }

    protected ActBoxVo(Parcel in) {
        this.act_ad_id = in.readString();
        this.act_ad_type = in.readInt();
        this.act_ad_icon = in.readString();
        this.act_ad_icon2 = in.readString();
        this.topic_url = in.readString();
        this.act_rel_id = in.readString();
        this.live_roomid = in.readString();
        this.act_ad_name = in.readString();
        this.content = in.readString();
    }

    /**
     * Android looks up this static field by the exact name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<ActBoxVo> CREATOR = new Creator<ActBoxVo>() {
        @Override
        public ActBoxVo createFromParcel(Parcel source) {
            return new ActBoxVo(source);
        }

        @Override
        public ActBoxVo[] newArray(int size) {
            return new ActBoxVo[size];
        }
    };
}
