/*
 * Holds small, medium and origin image addresses and can travel either by Java serialization or by
 * an Android Parcel.
 */
package com.obnolin.jhgl.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 一张图片的几种尺寸（头像、晒图等）：small 小图、medium 中图、origin 原图的地址。
 * 可放进 Intent（看大图页 ImageBrowseActivity 读 EXTRA_AVATAR_LIST）。
 */
public class AvatarVo implements Serializable, Parcelable {
	private static final long serialVersionUID = 1L;

	private String small;
	private String medium;
	private String origin;

	public AvatarVo() {
	}

	/**
	 * Reads the three strings in the same order writeToParcel writes them; swapping either side
	 * puts each value into the wrong field.
	 */
	protected AvatarVo(Parcel in) {
		small = in.readString();
		medium = in.readString();
		origin = in.readString();
	}

	/**
	 * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
	 */
	public static final Creator<AvatarVo> CREATOR = new Creator<AvatarVo>() {
		@Override
		public AvatarVo createFromParcel(Parcel in) {
			return new AvatarVo(in);
		}

		@Override
		public AvatarVo[] newArray(int size) {
			return new AvatarVo[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(small);
		dest.writeString(medium);
		dest.writeString(origin);
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String getSmall() {
		return small;
	}

	public void setSmall(String small) {
		this.small = small;
	}

	public String getMedium() {
		return medium;
	}

	public void setMedium(String medium) {
		this.medium = medium;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}
}
