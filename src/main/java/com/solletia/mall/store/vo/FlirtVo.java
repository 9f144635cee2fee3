package com.solletia.mall.store.vo;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.List;
import lombok.Data;

/**
 * The greeting a store master sends on a detail page (getMasterFlirt); masterInfo carries the message, the master id and the master type. Parcelled as a Gson JSON string.
 */
@Data
public class FlirtVo implements Parcelable {
    private MasterInfo masterInfo;

    /**
     * Rebuilds an instance from the JSON string written by writeToParcel.
     */
    public static final Creator<FlirtVo> CREATOR = new Creator<FlirtVo>() {
        @Override
        public FlirtVo createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), FlirtVo.class);
        }

        @Override
        public FlirtVo[] newArray(int size) {
            return new FlirtVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the whole object, nested beans included, as one Gson JSON string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString for every field; Gson fills the fields by name.
     */
    @Data
    public static class MasterInfo {
        private String imMsg;
        private String storeMasterId;
        private String type;
    }
}
