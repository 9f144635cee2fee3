/*
 * A titled group of recommended destinations that can be parcelled. The title is written first,
 * followed by the typed list of RecommendDesItemVo, and the Parcel constructor reads them back in
 * that same order. The nested items are rebuilt through their own CREATOR.
 */
package com.solletia.mall.travel.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import lombok.Data;

@Data
public class DestRecommendCateItemVo implements Parcelable {

    private String title;
    private ArrayList<RecommendDesItemVo> recommend_dest;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        // writeTypedList writes the element count and then each item. A null list is written as
        // -1, which createTypedArrayList reads back as null.
        parcel.writeTypedList(this.recommend_dest);

    }


    protected DestRecommendCateItemVo(Parcel in){
        this.title = in.readString();
        // Needs RecommendDesItemVo.CREATOR to rebuild each element. The result is a new ArrayList,
        // not the sender's instance.
        this.recommend_dest = in.createTypedArrayList(RecommendDesItemVo.CREATOR);
    }


    public static final Creator<DestRecommendCateItemVo> CREATOR = new Creator<DestRecommendCateItemVo>(){
        @Override
        public DestRecommendCateItemVo createFromParcel(Parcel source) {
            return new DestRecommendCateItemVo(source);
        }

        @Override
        public DestRecommendCateItemVo[] newArray(int size) {
            return new DestRecommendCateItemVo[size];
        }


    };


}
