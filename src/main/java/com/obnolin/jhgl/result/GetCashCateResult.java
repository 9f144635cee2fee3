/*
 * Wraps a GetCashCateVo as the data payload of a BaseResult, with plain accessors and no checks.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetCashCateVo;

public class GetCashCateResult extends BaseResult {
    private GetCashCateVo data;

    public GetCashCateVo getData() {
        return data;
    }

    public void setData(GetCashCateVo data) {
        this.data = data;
    }
}
