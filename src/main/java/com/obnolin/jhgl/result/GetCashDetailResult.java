package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetCashDetail;

/**
 * Wraps GetCashDetail. getData returns null before any setData call.
 */
public class GetCashDetailResult extends BaseResult {
    private GetCashDetail data;
    public GetCashDetail getData() {
        return data;
    }
    public void setData(GetCashDetail data) {
        this.data = data;
    }
}
