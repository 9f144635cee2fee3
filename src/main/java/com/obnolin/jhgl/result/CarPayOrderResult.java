/*
 * Carries one CarPayOrder, defined in this package, as the reply's data payload.
 */
package com.obnolin.jhgl.result;

public class  CarPayOrderResult extends BaseResult {

    private CarPayOrder data;

    public CarPayOrder getData() {
        return data;
    }

    public void setData(CarPayOrder data) {
        this.data = data;
    }
}
