/*
 * Carries one CancleCarOrder as the data payload; it is null until setData is called.
 */
package com.obnolin.jhgl.result;

public class CancleCarOrderResult extends BaseResult {

    private CancleCarOrder data;

    public CancleCarOrder getData() {
        return data;
    }

    public void setData(CancleCarOrder data) {
        this.data = data;
    }


}
