/*
 * Wraps one CancelCashVo as the data payload of a cash-cancel reply; data stays null until set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CancelCashVo;

public class CancelCashResult extends BaseResult {

    private CancelCashVo data;

    public CancelCashVo getData() {
        return data;
    }

    public void setData(CancelCashVo data) {
        this.data = data;
    }
}
