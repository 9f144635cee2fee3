/*
 * Wraps a GetCashListVo as the data payload of a BaseResult, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetCashListVo;

public class GetCashListResult extends BaseResult {
    private GetCashListVo data;

    public GetCashListVo getData() {
        return data;
    }

    public void setData(GetCashListVo data) {
        this.data = data;
    }
}
