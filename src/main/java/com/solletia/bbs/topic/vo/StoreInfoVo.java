/*
 * Describes a store by name, logo, score and id, and parcels it in a fixed order. Three strings
 * and one float are written and read in matching positions, and CREATOR rebuilds the object.
 */
package com.solletia.bbs.topic.vo;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

/**
 * 装修公司信息
 */
@Data
public class StoreInfoVo implements Parcelable {

    private String store_name;//公司名称
    private String logo;//logo
    private float score;//店铺评分
    private String store_id;//公司id


    /**
     * The float is read third, right after logo. Reading it at another position or with another
     * type would misalign store_id.
     */
    protected StoreInfoVo(Parcel in) {
        store_name = in.readString();
        logo = in.readString();
        score = in.readFloat();
        store_id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(store_name);
        dest.writeString(logo);
        dest.writeFloat(score);
        dest.writeString(store_id);
    }

    public static final Creator<StoreInfoVo> CREATOR = new Creator<StoreInfoVo>() {
        @Override
        public StoreInfoVo createFromParcel(Parcel in) {
            return new StoreInfoVo(in);
        }

        @Override
        public StoreInfoVo[] newArray(int size) {
            // Elements start as null and are filled later by the caller.
            return new StoreInfoVo[size];
        }
    };
}
