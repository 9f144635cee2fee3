/*
 * A followed user that can sit as a span in editable text. It renders as a colored "@nickname"
 * label and reports when the text under its span stops matching that label. It also passes between
 * components through Parcel.
 */
package com.solletia.publisher.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.solletia.publisher.ait.span.DataBindingSpan
import com.solletia.publisher.ait.span.DirtySpan

data class FollowedUser(
  var bindStoreStatus: Int = 0,
  var info: String? = null,
  var nickName: String? = null,
  var relationStatus: Int = 0,
  var updatedAt: Long? = 0,
  var userIcon: String? = null,
  var userId: String? = null
) : DataBindingSpan, Parcelable, DirtySpan {

  // Fixed once at construction from the nickname at that time
  var showText: String = "@$nickName"

  /**
   * Colors all of showText in one fixed color. The span is exclusive at both ends, so text typed
   * next to it stays uncolored.
   */
  override fun getSpannedName(): Spannable {
    val span = SpannableString(showText)
    span.setSpan(
      ForegroundColorSpan(Color.parseColor("#5C7CBD")), 0, span.length,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return span
  }

  override fun isDirty(text: Spannable): Boolean {
    // A span that is not attached to the text gives -1 here, so it counts as not dirty. Example:
    // showText is "@Ann" and the spanned range now reads "@An" after a deletion, so the method
    // returns true.
    val startIndex = text.getSpanStart(this)
    val endIndex = text.getSpanEnd(this)
    if (startIndex >= 0 && endIndex >= 0) {
      if (text.subSequence(startIndex, endIndex).toString() != showText) {
        return true
      }
    }
    return false
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(bindStoreStatus)
    parcel.writeString(info)
    parcel.writeString(nickName)
    parcel.writeInt(relationStatus)
    // A flag is written before the Long so createFromParcel can restore null. Reads must follow
    // this write order, and showText is rebuilt from nickName.
    if (updatedAt == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(updatedAt!!)
    }
    parcel.writeString(userIcon)
    parcel.writeString(userId)
  }

  companion object CREATOR : Parcelable.Creator<FollowedUser> {
    override fun createFromParcel(parcel: Parcel): FollowedUser {
      return FollowedUser(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<FollowedUser?> {
      return arrayOfNulls(size)
    }
  }
}
