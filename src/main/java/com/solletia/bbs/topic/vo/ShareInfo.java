/*
 * Carries share settings as eight strings and makes them Parcelable so they can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the hook Android calls to rebuild instances.
 */
package com.solletia.bbs.topic.vo;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class ShareInfo implements Parcelable {
    private String title;
    private String desc;
    private String link;
    private String img_url;
    private String share_btn;  // 是否有分享按钮：0 没有  1 有
    private String show_lottery_dlg;  // 是否弹框提示分享装修公司，获得抽奖机会：0 没有  1有
    private String target;  // 1: 调用分享微页  2：调用分享微页：推送公司
    private String share_hint;

    /**
     * Reads must mirror writeToParcel exactly. Adding a field in one place but not the other
     * shifts every later value by one slot.
     */
    protected ShareInfo(Parcel in) {
        title = in.readString();
        desc = in.readString();
        link = in.readString();
        img_url = in.readString();
        share_btn = in.readString();
        show_lottery_dlg = in.readString();
        target = in.readString();
        share_hint = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(link);
        dest.writeString(img_url);
        dest.writeString(share_btn);
        dest.writeString(show_lottery_dlg);
        dest.writeString(target);
        dest.writeString(share_hint);
    }

    public static final Parcelable.Creator<ShareInfo> CREATOR = new Parcelable.Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

}
