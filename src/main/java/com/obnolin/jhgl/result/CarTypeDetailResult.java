/*
 * Wraps one CarTypeDetail, from this package, as the reply's data payload.
 */
package com.obnolin.jhgl.result;

public class CarTypeDetailResult extends BaseResult {

    private CarTypeDetail data;

    public CarTypeDetail getData() {
        return data;
    }

    public void setData(CarTypeDetail data) {
        this.data = data;
    }
}
