/*
 * Wraps a GetCashDetail payload plus a string _time.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.GetCashDetail;

public class GetCashDetailResult extends BaseResult {
    private GetCashDetail data;
    /** 服务器时间 */
    private String _time;
    /**
     * _time has no setter; only direct field access can fill it, otherwise this returns null.
     */
    public String get_time() {
        return _time;
    }
    public GetCashDetail getData() {
        return data;
    }
    public void setData(GetCashDetail data) {
        this.data = data;
    }
}
