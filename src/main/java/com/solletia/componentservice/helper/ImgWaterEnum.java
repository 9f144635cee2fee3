/*
 * Each constant's value is "m" plus its number, so M2 gives "m2".
 */
package com.solletia.componentservice.helper;

public enum ImgWaterEnum {
    M1(1),M2(2);

    private String value;
    ImgWaterEnum(int what) {
        this.value = "m"+what;
    }

    public String getValue() {
        return value;
    }
}
