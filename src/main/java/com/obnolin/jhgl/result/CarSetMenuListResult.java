/*
 * Wraps a CarSetMenuList as this reply's data; it is null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarSetMenuList;

public class CarSetMenuListResult extends BaseResult {

    private CarSetMenuList data;

    public CarSetMenuList getData() {
        return data;
    }

    public void setData(CarSetMenuList data) {
        this.data = data;
    }
}
