/*
 * Wraps a list of GetTableData as the data payload; getData returns the stored list itself, or
 * null if unset.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetTableData;

import java.util.List;

public class GetTableResult extends BaseResult {
    private List<GetTableData> data;

    public List<GetTableData> getData() {
        return data;
    }

    public void setData(List<GetTableData> data) {
        this.data = data;
    }
}
