/*
 * Holds a single CarSetMenuDetail as data, the same type that CarPayOrder lists under car_pack.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarSetMenuDetail;

public class CarSetMenuDetailResult extends BaseResult {

    private CarSetMenuDetail data;

    public CarSetMenuDetail getData() {
        return data;
    }

    public void setData(CarSetMenuDetail data) {
        this.data = data;
    }
}
