/*
 * Wraps a CarAdviserGetInfo object as this reply's data payload, stored and returned without
 * change.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarAdviserGetInfo;

public class CarAdviserGetInfoResult extends BaseResult {

    private CarAdviserGetInfo data;

    public CarAdviserGetInfo getData() {
        return data;
    }

    public void setData(CarAdviserGetInfo data) {
        this.data = data;
    }
}
