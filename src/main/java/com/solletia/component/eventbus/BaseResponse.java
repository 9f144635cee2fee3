/*
 * Generic response envelope whose accessors Lombok generates; text fields default to empty
 * strings.
 */
package com.solletia.component.eventbus;

import lombok.Data;

/**
 * 基类
 */
@Data
public class BaseResponse<T> {
    private int what;
    private int cmd;
    private int code;
    private String message = "";
    private String title = "";
    private String url = "";
    private T data;
}
