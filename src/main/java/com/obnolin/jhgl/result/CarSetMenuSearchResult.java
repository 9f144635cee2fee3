/*
 * Holds the CarSetMenuSearch payload of a reply, stored and returned unchanged by its accessors.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarSetMenuSearch;

public class CarSetMenuSearchResult extends BaseResult {

    private CarSetMenuSearch data;

    public CarSetMenuSearch getData() {
        return data;
    }

    public void setData(CarSetMenuSearch data) {
        this.data = data;
    }
}
