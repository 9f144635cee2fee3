/*
 * Declares an empty public class with no fields or methods.
 */
package com.solletia.componentservice.base;

public class JHBasePopupWindow {
}
