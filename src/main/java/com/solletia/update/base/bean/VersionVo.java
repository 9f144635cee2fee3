/*
 * Carries an update-check result between screens as a Parcelable. The parcel constructor reads the
 * seven fields in exactly the order that writeToParcel writes them, so adding or moving a field
 * means changing both.
 */
package com.solletia.update.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 版本更新返回实体。Passed to UpdateDialogActivity as the "update_data" extra, and stored as JSON
 * under "version" once the user has chosen.
 */
public class VersionVo implements Parcelable {
    private String version;
    private String down_url;
    /**
     * 1 表示强制升级
     */
    private int is_force;
    private String msg;
    /**
     * 大于0表示有新版本
     */
    private int update;
    /**
     * 版本更新标题
     */
    private String update_title;
    /**
     * 是否继续提示更新，默认提示
     */
    private boolean shouldNotice = true;

    /**
     * Leaves shouldNotice true and every other field at its default.
     */
    public VersionVo() {
    }

    protected VersionVo(Parcel in) {
        version = in.readString();
        down_url = in.readString();
        is_force = in.readInt();
        msg = in.readString();
        update = in.readInt();
        update_title = in.readString();
        // shouldNotice travels as one byte, 1 for true; any non-zero byte reads back as true.
        shouldNotice = in.readByte() != 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild the object, here through
     * VersionVo(Parcel).
     */
    public static final Creator<VersionVo> CREATOR = new Creator<VersionVo>() {
        @Override
        public VersionVo createFromParcel(Parcel in) {
            return new VersionVo(in);
        }

        @Override
        public VersionVo[] newArray(int size) {
            return new VersionVo[size];
        }
    };

    public String getDown_url() {
        return down_url;
    }

    public int getIs_force() {
        return is_force;
    }

    /**
     * Same value as getIs_force(); UpdateDialogActivity reads it under this name.
     */
    public int is_force() {
        return is_force;
    }

    public String getMsg() {
        return msg;
    }

    public int getUpdate() {
        return update;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public boolean getShouldNotice() {
        return shouldNotice;
    }

    public void setShouldNotice(boolean shouldNotice) {
        this.shouldNotice = shouldNotice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(down_url);
        dest.writeInt(is_force);
        dest.writeString(msg);
        dest.writeInt(update);
        dest.writeString(update_title);
        dest.writeByte((byte) (shouldNotice ? 1 : 0));
    }
}
