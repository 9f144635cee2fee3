/*
 * Holds one tracker event row in JH_DB: a string payload and a long time value.
 */
package com.solletia.tracker.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import lombok.Data;

@Data
@Table(database = JHDataBase.class)
public class TrackerEventData extends BaseModel{

    /**
     * Stays 0 until an insert assigns it.
     */
    @PrimaryKey(autoincrement = true)
    public long id;

    @Column
    public String data;

    @Column
    public long time;

}
