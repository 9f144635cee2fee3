/*
 * Carries one CarShopCar as the data payload; getData returns null until it is set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarShopCar;

public class CarShopCarResult extends BaseResult {

    private CarShopCar data;

    public CarShopCar getData() {
        return data;
    }

    public void setData(CarShopCar data) {
        this.data = data;
    }
}
