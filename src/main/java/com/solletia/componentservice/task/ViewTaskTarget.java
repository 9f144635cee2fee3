package com.solletia.componentservice.task;

/**
 * Each target has a fixed int code, with NONE as 0.
 */
public enum ViewTaskTarget {
    NONE(0),//无效
    ALBUM(1),//专辑
    STORE(2),//店铺
    GONGLUE(3),//攻略
    PRODUCT(4);//产品


    private int value;

    ViewTaskTarget(int value) {
        this.value = value;
    }
}
