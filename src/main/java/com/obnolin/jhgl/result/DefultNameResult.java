/*
 * Wraps a FrogetCodeVo as a BaseResult's data payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.FrogetCodeVo;

public class DefultNameResult extends BaseResult {
    private FrogetCodeVo data;
    public FrogetCodeVo getData() {
        return data;
    }
    public void setData(FrogetCodeVo data) {
        this.data = data;
    }
}
