/*
 * Declares an empty class with no fields or methods.
 */
package com.obnolin.jhgl.vo;

public class DpsList {
}
