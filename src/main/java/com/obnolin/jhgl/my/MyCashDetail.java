package com.obnolin.jhgl.my;

/**
 * 我的现金券详情
 */
public class MyCashDetail {
}
