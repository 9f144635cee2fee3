/*
 * Wraps a DpDetailVo as the data payload of a BaseResult, null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.DpDetailVo;

public class DpDetailResult extends BaseResult {
    private DpDetailVo data;

    public DpDetailVo getData() {
        return data;
    }

    public void setData(DpDetailVo data) {
        this.data = data;
    }
}
