/*
 * Holds one store location that can travel either as Serializable or as Parcelable. The Parcel
 * constructor and writeToParcel handle the same eight fields in one fixed order, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.solletia.mall.store.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/**
 * 商家的一家门店：名称、地址和经纬度（放大 1000000 倍），门店列表页再填入距离文案和“最近”标记。
 */
@Data
public class ShopListInfo implements Serializable, Parcelable {
    private String name;
    /**
     * 门店标题，非空时导航页用它代替名称
     */
    private String title;
    private String address;
    private double longitude;
    private double latitude;
    /**
     * 距离文案，如 1.2km（本地）
     */
    private String addressDistance;
    /**
     * 是否为最近的门店（本地）
     */
    private boolean mNearby;
    /**
     * 1 marks the store nearest to the user, as the server sends it
     */
    private int isNearest;

    /**
     * Leaves every field at its default: null strings, 0 coordinates, false and 0.
     */
    public ShopListInfo() {
    }

    /**
     * 读取顺序与writeToParcel一致
     */
    protected ShopListInfo(Parcel in) {
        // The read order must match writeToParcel exactly; a new field has to be added at the same
        // place in both.
        name = in.readString();
        title = in.readString();
        address = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        addressDistance = in.readString();
        // The boolean travels as a byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        mNearby = in.readByte() != 0;
        isNearest = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(address);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(addressDistance);
        dest.writeByte((byte) (mNearby ? 1 : 0));
        // Written last, after mNearby, so both the local flag and the server flag survive a parcel
        // round trip.
        dest.writeInt(isNearest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds each instance through the Parcel constructor, so field order stays tied to
     * writeToParcel.
     */
    public static final Creator<ShopListInfo> CREATOR = new Creator<ShopListInfo>() {
        @Override
        public ShopListInfo createFromParcel(Parcel in) {
            return new ShopListInfo(in);
        }

        @Override
        public ShopListInfo[] newArray(int size) {
            return new ShopListInfo[size];
        }
    };
}
