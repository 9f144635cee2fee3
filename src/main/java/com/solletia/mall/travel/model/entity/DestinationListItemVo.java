/*
 * A single destination-list entry with its id, name, image and price, made parcelable so it can be
 * passed between Android components. The field order in writeToParcel is long id, name, image,
 * price, and the Parcel constructor mirrors it exactly. CREATOR rebuilds instances and arrays.
 */
package com.solletia.mall.travel.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class DestinationListItemVo implements Parcelable {

    private long dest_id;
    private String dest_name;
    private String img_url;
    private String price;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The id goes first as a long, so the constructor's first read has to be readLong. Any
        // mismatch would shift every later field.
        parcel.writeLong(this.dest_id);
        parcel.writeString(this.dest_name);
        parcel.writeString(this.img_url);
        parcel.writeString(this.price);
    }

    /**
     * Reads the values in the same sequence writeToParcel writes them.
     */
    protected DestinationListItemVo(Parcel in) {
        this.dest_id = in.readLong();
        this.dest_name = in.readString();
        this.img_url = in.readString();
        this.price = in.readString();
    }


    public static final Parcelable.Creator<DestinationListItemVo> CREATOR = new Parcelable.Creator<DestinationListItemVo>(){
        @Override
        public DestinationListItemVo createFromParcel(Parcel source) {
            return new DestinationListItemVo(source);
        }

        @Override
        public DestinationListItemVo[] newArray(int size) {
            return new DestinationListItemVo[size];
        }


    };

}
