/*
 * Same shape as DpDetailResult, but its data payload is a DpDetailAll instead.
 */
package com.obnolin.jhgl.result;

public class DpDetailResult2 extends BaseResult {
    private DpDetailAll data;

    public DpDetailAll getData() {
        return data;
    }

    public void setData(DpDetailAll data) {
        this.data = data;
    }
}
