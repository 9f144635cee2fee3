package com.solletia.componentservice.analysis;

/**
 * 数据埋点分类
 */
public interface Category {

    /**
     * 视图
     */
    String VIEW = "view";
    /**
     * 点击
     */
    String TAP = "tap";
    /**
     * 双击
     */
    String DOUBLE_TAP = "double_tap";
    /**
     * item选择
     */
    String CHOOSE = "choose";
    /**
     * 滑动
     */
    String SWIPER = "swiper";
    /**
     * 输入或者选择
     */
    String INPUT = "input";
}
