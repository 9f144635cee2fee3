/*
 * Value type with three strings and an int type that can be passed between Android components as a
 * Parcelable. writeToParcel writes the fields, the Parcel constructor reads them back in the same
 * order, and CREATOR is the entry point that calls that constructor. equals and hashCode compare
 * all four fields.
 */
package com.solletia.vo;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class MessageVo implements Parcelable {

    private String content;
    private String jumpLink;
    private String pic;
    private int type;

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data carries no file descriptors or other special
        // objects.
        return 0;
    }

    /**
     * Field order here must match the reads in the Parcel constructor exactly: content, jumpLink,
     * pic, type. Reordering or adding a field on only one side shifts every later value and
     * corrupts the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString( this.content );
        dest.writeString( this.jumpLink );
        dest.writeString( this.pic );
        dest.writeInt( this.type );
    }

    /**
     * Protected, so code outside the package and its subclasses gets instances from a Parcel
     * through CREATOR rather than calling this directly.
     */
    protected MessageVo(Parcel in) {
        this.content = in.readString();
        this.jumpLink = in.readString();
        this.pic = in.readString();
        this.type = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<MessageVo> CREATOR = new Parcelable.Creator<MessageVo>() {
        @Override
        public MessageVo createFromParcel(Parcel source) {
            return new MessageVo( source );
        }

        @Override
        public MessageVo[] newArray(int size) {
            return new MessageVo[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MessageVo)) return false;
        final MessageVo vo = (MessageVo) o;
        if (!vo.canEqual(this)) return false;
        final Object this$content = this.getContent();
        final Object other$content = vo.getContent();
        if (this$content == null ? other$content != null : !this$content.equals( other$content )) return false;
        final Object this$jumpLink = this.getJumpLink();
        final Object other$jumpLink = vo.getJumpLink();
        if (this$jumpLink == null ? other$jumpLink != null : !this$jumpLink.equals( other$jumpLink )) return false;
        final Object this$pic = this.getPic();
        final Object other$pic = vo.getPic();
        if (this$pic == null ? other$pic != null : !this$pic.equals( other$pic )) return false;
        if (this.getType() != vo.getType()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MessageVo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $jumpLink = this.getJumpLink();
        result = result * PRIME + ($jumpLink == null ? 43 : $jumpLink.hashCode());
        final Object $pic = this.getPic();
        result = result * PRIME + ($pic == null ? 43 : $pic.hashCode());
        result = result * PRIME + this.getType();
        return result;
    }

    @Override
    public String toString() {
        return "MessageVo(content=" + this.getContent() + ", jumpLink=" + this.getJumpLink() + ", pic=" + this.getPic() + ", type=" + this.getType() + ")";
    }
}
