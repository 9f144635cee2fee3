/*
 * Enumerates two payment binding types with no attached data.
 */
package com.solletia.mine.model;

public enum PayBindType {

    WEICHAT,
    ALIPAY
}
