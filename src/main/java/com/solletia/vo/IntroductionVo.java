/*
 * Holds one mutable string, infoDesc, behind a plain getter and setter.
 */
package com.solletia.vo;

public class IntroductionVo {
    private String infoDesc;

    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }
}
