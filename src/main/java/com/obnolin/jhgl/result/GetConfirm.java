/*
 * Plain holder for one confirm_tips string, used as ConfirmResult's data payload.
 */
package com.obnolin.jhgl.result;

public class GetConfirm {
    private String confirm_tips;

    public String getConfirm_tips() {
        return confirm_tips;
    }

    public void setConfirm_tips(String confirm_tips) {
        this.confirm_tips = confirm_tips;
    }
}
