/*
 * Product recommended on a destination page, with Lombok generating accessors and Parcelable
 * letting it travel between Android components. writeToParcel and the Parcel constructor must
 * handle the eight fields in the same order and with matching types, because a Parcel has no field
 * names. CREATOR is the hook Android uses to rebuild the object from a Parcel.
 */
package com.solletia.mall.travel.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class DesCommendProductVo implements Parcelable{

    private String product_id;
    private String product_name;
    private String img_url;
    private String store_id;
    private String store_name;
    private String price;
    private int name_lines;
    private String hasVideo;



    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        // The write order here, seven strings with the int name_lines seventh, is the exact order
        // the Parcel constructor reads back. Adding or moving a field means changing both places.
        parcel.writeString(this.product_id);
        parcel.writeString(this.product_name);
        parcel.writeString(this.img_url);
        parcel.writeString(this.store_id);
        parcel.writeString(this.store_name);
        parcel.writeString(this.price);
        parcel.writeInt(this.name_lines);
        parcel.writeString(this.hasVideo);

    }


    /**
     * This is the only constructor declared, so the class has no no-argument constructor.
     */
    protected  DesCommendProductVo(Parcel in){
        this.product_id = in.readString();
        this.product_name = in.readString();
        this.img_url = in.readString();
        this.store_id = in.readString();
        this.store_name = in.readString();
        this.price = in.readString();
        this.name_lines = in.readInt();
        this.hasVideo = in.readString();
    }


    /**
     * Android finds this field by its name CREATOR, and newArray allocates arrays when lists of
     * these objects are unparcelled.
     */
    public static final Parcelable.Creator<DesCommendProductVo> CREATOR = new Parcelable.Creator<DesCommendProductVo>(){
        @Override
        public DesCommendProductVo createFromParcel(Parcel source) {
            return new DesCommendProductVo(source);
        }

        @Override
        public DesCommendProductVo[] newArray(int size) {
            return new DesCommendProductVo[size];
        }


    };

}
