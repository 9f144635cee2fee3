/*
 * Wraps a GetConfirm as a BaseResult's data payload, null until set.
 */
package com.obnolin.jhgl.result;

public class ConfirmResult extends BaseResult {
    private GetConfirm data;

    public GetConfirm getData() {
        return data;
    }

    public void setData(GetConfirm data) {
        this.data = data;
    }
}
