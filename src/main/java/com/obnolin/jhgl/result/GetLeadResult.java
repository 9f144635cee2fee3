/*
 * Wraps a LeadData as the data payload of a BaseResult, with plain accessors.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.LeadData;

public class GetLeadResult extends BaseResult {

    private LeadData data;

    public LeadData getData() {
        return data;
    }

    public void setData(LeadData data) {
        this.data = data;
    }
}
