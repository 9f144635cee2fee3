/*
 * Holds the CarCartNum payload of a reply; getData returns null until setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarCartNum;

public class CarCartNumResult extends BaseResult {

    private CarCartNum data;

    public CarCartNum getData() {
        return data;
    }

    public void setData(CarCartNum data) {
        this.data = data;
    }
}
