/*
 * Carries a CarCondition, a type from this same package, as its data payload.
 */
package com.obnolin.jhgl.result;

public class CarConditionRresult extends BaseResult {

    private CarCondition data;

    public CarCondition getData() {
        return data;
    }

    public void setData(CarCondition data) {
        this.data = data;
    }


}
