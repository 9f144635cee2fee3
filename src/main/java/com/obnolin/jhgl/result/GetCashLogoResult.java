/*
 * Wraps a GetCashLogoVo as the data payload of a BaseResult, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetCashLogoVo;

public class GetCashLogoResult extends BaseResult {
    private GetCashLogoVo data;

    public GetCashLogoVo getData() {
        return data;
    }

    public void setData(GetCashLogoVo data) {
        this.data = data;
    }
}
