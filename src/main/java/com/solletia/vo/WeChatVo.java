/*
 * Lombok data holder pairing an image with two WeChat text fields.
 */
package com.solletia.vo;

import lombok.Data;

@Data
public class WeChatVo {
    private String image;
    private String wechatName;
    private String wechatWenAn;
}
