/*
 * Carries one recommended destination across Parcel boundaries. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, and CREATOR lets Android rebuild the
 * object. The nested product list is rebuilt through DesCommendProductVo.CREATOR.
 */
package com.solletia.mall.travel.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * 目的地推荐中的一个目的地，带推荐景点和推荐商品
 */
@Data
public class RecommendDesItemVo implements Parcelable {

    private long dest_id;
    private String dest_name;
    private String img_url;
    private String price;
    private String rec_scenic;
    private List<DesCommendProductVo> product;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is dest_id, dest_name, img_url, price, rec_scenic, product. Adding or
        // reordering a field here needs the same change in the Parcel constructor, or every later
        // read lands on the wrong field.
        parcel.writeLong(this.dest_id);
        parcel.writeString(this.dest_name);
        parcel.writeString(this.img_url);
        parcel.writeString(this.price);
        parcel.writeString(this.rec_scenic);
        // writeTypedList writes a marker for a null list, so createTypedArrayList reads it back as
        // null rather than as an empty list.
        parcel.writeTypedList(this.product);
    }

    /**
     * 读取顺序与writeToParcel一致
     */
    protected RecommendDesItemVo(Parcel in) {
        this.dest_id = in.readLong();
        this.dest_name = in.readString();
        this.img_url = in.readString();
        this.price = in.readString();
        this.rec_scenic = in.readString();
        this.product = in.createTypedArrayList(DesCommendProductVo.CREATOR);
    }

    public static final Creator<RecommendDesItemVo> CREATOR = new Creator<RecommendDesItemVo>() {
        @Override
        public RecommendDesItemVo createFromParcel(Parcel source) {
            return new RecommendDesItemVo(source);
        }

        @Override
        public RecommendDesItemVo[] newArray(int size) {
            return new RecommendDesItemVo[size];
        }
    };
}
