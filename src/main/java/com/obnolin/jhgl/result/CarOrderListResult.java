/*
 * Wraps a CarOrderList, from this package, as the reply's data payload.
 */
package com.obnolin.jhgl.result;

public class CarOrderListResult extends BaseResult {

    private CarOrderList data;

    public CarOrderList getData() {
        return data;
    }

    public void setData(CarOrderList data) {
        this.data = data;
    }
}
