// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/** An image to post. */
public class ImageObject extends BaseMediaObject {

    public Bitmap imageBitmap;

    public void setImageObject(Bitmap bitmap) {
        this.imageBitmap = bitmap;
    }
}
