package com.norrorio.socialization.share;

import android.graphics.Bitmap;

/**
 * What to share. The image is either {@link #setImageBitmap} or {@link #setImageUrlOrPath} (a
 * local path or http(s) URL); the bitmap wins when both are set. path, userName and
 * miniprogramType are used only by mini-program shares.
 */
public class ShareObject {

    private String title;
    private String description;
    private Bitmap imageBitmap;
    private String imageUrlOrPath;
    private String targetUrl;
    /** Mini program path, such as "pages/index?id=1". */
    private String path;
    /** Mini program original id, such as "gh_xxx". */
    private String userName;
    /** Mini program version: 0 release, 1 test, 2 preview. */
    private int miniprogramType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public String getImageUrlOrPath() {
        return imageUrlOrPath;
    }

    public void setImageUrlOrPath(String imageUrlOrPath) {
        this.imageUrlOrPath = imageUrlOrPath;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }
}
