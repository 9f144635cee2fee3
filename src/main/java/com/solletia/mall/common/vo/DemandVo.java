/*
 * Holds the header image and demand slot data as Android Parcelables. DemandVo wraps one
 * DemandBean, which holds twelve lists of CommonDemand entries, each list for one page slot. A
 * CommonDemand carries a name, a link, a template type, an app link, a position name and a
 * template id. Each class writes its fields in a fixed order in writeToParcel and reads them back
 * in the same order in its Parcel constructor, and its CREATOR calls that constructor.
 */
package com.solletia.mall.common.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * @Description 头图和需求位vo
 */
@Data
public class DemandVo implements Parcelable {


    /**
     * Written with writeParcelable, which stores the class name before the content so
     * readParcelable can find DemandBean's CREATOR. A null value is written and read back as null.
     */
    private DemandBean demand;

    /**
     * Android looks up this static CREATOR when it rebuilds a DemandVo from a Parcel or builds an
     * array of them.
     */
    public static final Creator<DemandVo> CREATOR = new Creator<DemandVo>() {
        @Override
        public DemandVo createFromParcel(Parcel in) {
            return new DemandVo(in);
        }

        @Override
        public DemandVo[] newArray(int size) {
            return new DemandVo[size];
        }
    };

    public DemandBean getDemand() {
        return demand;
    }

    public void setDemand(DemandBean demand) {
        this.demand = demand;
    }

    @Override
    public int describeContents() {
        // Zero marks that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.demand, flags);
    }

    protected DemandVo(Parcel in) {
        // The class loader is needed so the stored class name can be resolved to DemandBean and
        // its CREATOR.
        this.demand = in.readParcelable(DemandBean.class.getClassLoader());
    }

    @Data
    public static class DemandBean implements Parcelable {


        /**
         * 首页顶部图片
         */
        private List<CommonDemand> index;

        private List<CommonDemand> daodian_one;

        private List<CommonDemand> tehui_one;
        /**
         * 首页活动banner图片
         */
        private List<CommonDemand> activity_one;

        private List<CommonDemand> chengdan_one;

        private List<CommonDemand> tandian_one;

        private List<CommonDemand> store_booking_gift_one;

        private List<CommonDemand> store_booking_gift_two;

        private List<CommonDemand> store_chengdan_one;

        private List<CommonDemand> store_daodian_one;
        /**
         * 博览补贴banner图
         */
        private List<CommonDemand> expo_subsidy_one;
        /**
         * 首页多单专项赠品banner
         */
        private List<CommonDemand> multi_order_gift_one;


        public static final Creator<DemandBean> CREATOR = new Creator<DemandBean>() {
            @Override
            public DemandBean createFromParcel(Parcel in) {
                return new DemandBean(in);
            }

            @Override
            public DemandBean[] newArray(int size) {
                return new DemandBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the read order in the DemandBean(Parcel) constructor.
            // Adding, removing or moving one list on only one side shifts every later list. A null
            // list is written as a count of -1, and createTypedArrayList turns that back into
            // null.
            dest.writeTypedList(this.index);
            dest.writeTypedList(this.daodian_one);
            dest.writeTypedList(this.tehui_one);
            dest.writeTypedList(this.activity_one);
            dest.writeTypedList(this.chengdan_one);
            dest.writeTypedList(this.tandian_one);
            dest.writeTypedList(this.store_booking_gift_one);
            dest.writeTypedList(this.store_booking_gift_two);
            dest.writeTypedList(this.store_chengdan_one);
            dest.writeTypedList(this.store_daodian_one);
            dest.writeTypedList(this.expo_subsidy_one);
            dest.writeTypedList(this.multi_order_gift_one);
        }

        protected DemandBean(Parcel in) {
            // Each CommonDemand in a list is rebuilt through CommonDemand.CREATOR.
            this.index = in.createTypedArrayList(CommonDemand.CREATOR);
            this.daodian_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.tehui_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.activity_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.chengdan_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.tandian_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.store_booking_gift_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.store_booking_gift_two = in.createTypedArrayList(CommonDemand.CREATOR);
            this.store_chengdan_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.store_daodian_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.expo_subsidy_one = in.createTypedArrayList(CommonDemand.CREATOR);
            this.multi_order_gift_one = in.createTypedArrayList(CommonDemand.CREATOR);
        }
    }

    @Data
    public static class CommonDemand implements Parcelable {
        private String name;
        private String link;
        /**
         * Gson accepts either "tpl_type" or "tplType" when reading, and writes "tpl_type".
         */
        @SerializedName(value = "tpl_type", alternate = "tplType")
        private String tpl_type;
        /**
         * app_link likewise reads from "app_link" or "appLink".
         */
        @SerializedName(value = "app_link", alternate = "appLink")
        private String app_link;
        private String position_name;
        private String tpl_id;

        public static final Creator<CommonDemand> CREATOR = new Creator<CommonDemand>() {
            @Override
            public CommonDemand createFromParcel(Parcel in) {
                return new CommonDemand(in);
            }

            @Override
            public CommonDemand[] newArray(int size) {
                return new CommonDemand[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // These six strings are written in a fixed order that the constructor below reads back
            // one for one. A null string comes back as null.
            dest.writeString(this.name);
            dest.writeString(this.link);
            dest.writeString(this.tpl_type);
            dest.writeString(this.app_link);
            dest.writeString(this.position_name);
            dest.writeString(this.tpl_id);
        }

        protected CommonDemand(Parcel in) {
            this.name = in.readString();
            this.link = in.readString();
            this.tpl_type = in.readString();
            this.app_link = in.readString();
            this.position_name = in.readString();
            this.tpl_id = in.readString();
        }
    }
}
