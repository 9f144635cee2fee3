/*
 * DBflow row for one saved image, holding the owner user id, pixel size, path, upload time, MIME
 * type and URI; ImageItem_Table maps it to SQL.
 */
package com.solletia.mv.album.model;

import com.solletia.album.model.MediaItem;
import com.solletia.mv.album.db.AlbumDatabase;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ColumnIgnore;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * @Description: 图片对象
 */
@Table(database = AlbumDatabase.class)
public class ImageItem extends BaseModel {


    /**
     * Stays 0 until first saved. The generated key is then written back, and exists() treats 0 as
     * not stored.
     */
    @PrimaryKey(autoincrement = true)
    public long id;

    public long userId;

    public int width;

    public int height;

    public String path;

    public long uploadTime;

    @ColumnIgnore
    public String bucketId="-2";

    @Column
    public String mimeType;

    @Column
    public String uri;

    public ImageItem() {
    }

    public ImageItem(long _userId,long _uploadTime,MediaItem mediaItem) {
        this.userId=_userId;
        this.width=mediaItem.width;
        this.height=mediaItem.height;
        this.path=mediaItem.path;
        this.uploadTime=_uploadTime;
        this.mimeType=mediaItem.mimeType;
        this.uri=String.valueOf(mediaItem.uri);
    }

}
