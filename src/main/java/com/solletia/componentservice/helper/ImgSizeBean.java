/*
 * Holds image size settings for named screens and lists as thirteen strings, which ImageRatio
 * carries as a list. Being Parcelable, it can be passed between Android components. Parceling
 * writes and reads exactly the thirteen fields declared here, in one fixed order.
 */
package com.solletia.componentservice.helper;

import android.os.Parcel;
import android.os.Parcelable;

import com.solletia.component.http.JHHttpResult;

import java.util.List;

/**
 * Extends a result type parameterised with a list of itself, while the parceling below covers only
 * the fields declared in this class.
 */
public class ImgSizeBean extends JHHttpResult<List<ImgSizeBean>> implements Parcelable {

    private String store_mantle;
    private String store_album_list;
    private String product_list;
    private String case_list;
    private String system_list;
    private String product_mantle;
    private String product_recommen_list;
    private String album_list;
    private String product_search;
    private String coupon_product_list;
    private String industry_id;
    private String store_list;
    private String trip_base;

    public String getStore_mantle() {
        return store_mantle;
    }

    public String getStore_album_list() {
        return store_album_list;
    }

    public String getProduct_list() {
        return product_list;
    }

    public String getCase_list() {
        return case_list;
    }

    public String getSystem_list() {
        return system_list;
    }

    public String getProduct_mantle() {
        return product_mantle;
    }

    public String getProduct_recommen_list() {
        return product_recommen_list;
    }

    public String getAlbum_list() {
        return album_list;
    }

    public String getProduct_search() {
        return product_search;
    }

    public String getCoupon_product_list() {
        return coupon_product_list;
    }

    public String getIndustry_id() {
        return industry_id;
    }

    public String getStore_list() {
        return store_list;
    }

    public String getTrip_base() {
        return trip_base;
    }

    /**
     * The no-argument constructor leaves every field null.
     */
    public ImgSizeBean() {
    }

    /**
     * Android looks up this CREATOR field to rebuild objects from a Parcel; newArray only
     * allocates the array and fills nothing.
     */
    public static final Creator<ImgSizeBean> CREATOR = new Creator<ImgSizeBean>() {
        @Override
        public ImgSizeBean createFromParcel(Parcel in) {
            return new ImgSizeBean(in);
        }

        @Override
        public ImgSizeBean[] newArray(int size) {
            return new ImgSizeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly, because a
        // Parcel stores values by position with no names; reordering lines in one method without
        // the other would put one field's value into another.
        dest.writeString(this.store_mantle);
        dest.writeString(this.store_album_list);
        dest.writeString(this.product_list);
        dest.writeString(this.case_list);
        dest.writeString(this.system_list);
        dest.writeString(this.product_mantle);
        dest.writeString(this.product_recommen_list);
        dest.writeString(this.album_list);
        dest.writeString(this.product_search);
        dest.writeString(this.coupon_product_list);
        dest.writeString(this.industry_id);
        dest.writeString(this.store_list);
        dest.writeString(this.trip_base);
    }

    /**
     * Reads the fields in the same sequence writeToParcel wrote them, so a new field has to be
     * added at the same position in both methods.
     */
    protected ImgSizeBean(Parcel in) {
        this.store_mantle = in.readString();
        this.store_album_list = in.readString();
        this.product_list = in.readString();
        this.case_list = in.readString();
        this.system_list = in.readString();
        this.product_mantle = in.readString();
        this.product_recommen_list = in.readString();
        this.album_list = in.readString();
        this.product_search = in.readString();
        this.coupon_product_list = in.readString();
        this.industry_id = in.readString();
        this.store_list = in.readString();
        this.trip_base = in.readString();
    }
}
