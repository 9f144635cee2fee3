/*
 * Serializable Lombok value holder for a push's url, title and content strings.
 */
package com.solletia.push.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PushDataVo implements Serializable {
    private String url;
    private String title;
    private String content;
}
