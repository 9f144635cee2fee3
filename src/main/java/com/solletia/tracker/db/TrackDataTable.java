/*
 * DBFlow model for one stored tracking payload: its JSON body, creation time, upload status and
 * upload time, keyed by a generated id.
 */
package com.solletia.tracker.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class TrackDataTable extends BaseModel {


    /**
     * Stays 0 until the row is inserted.
     */
    public long id;

    public String contentJson;//报文json

    public long createData;//创建时间

    public int status;//上传状态

    public long uploadTime;//上传时间

    public TrackDataTable() {

    }

    public TrackDataTable(String contentJson, long createData, int status, long uploadTime) {
        this.contentJson = contentJson;
        this.createData = createData;
        this.status = status;
        this.uploadTime = uploadTime;
    }


}
