/*
 * Wraps a GetBgTaskData as the data payload of a BaseResult; getData returns null before setData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetBgTaskData;

public class GetBgTaskResult extends BaseResult {
    private GetBgTaskData data;

    public GetBgTaskData getData() {
        return data;
    }

    public void setData(GetBgTaskData data) {
        this.data = data;
    }
}
