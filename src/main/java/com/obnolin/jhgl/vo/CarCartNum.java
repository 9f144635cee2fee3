/*
 * Holds a single cart count, which reads 0 until it is set.
 */
package com.obnolin.jhgl.vo;

public class CarCartNum {
    private int cart_num;
    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }
}
