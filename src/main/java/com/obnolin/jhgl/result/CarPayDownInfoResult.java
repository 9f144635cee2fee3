/*
 * Holds one CarPayDownInfo as data; the object is stored and returned as is.
 */
package com.obnolin.jhgl.result;

public class CarPayDownInfoResult extends BaseResult {

    private CarPayDownInfo data;

    public CarPayDownInfo getData() {
        return data;
    }

    public void setData(CarPayDownInfo data) {
        this.data = data;
    }


}
