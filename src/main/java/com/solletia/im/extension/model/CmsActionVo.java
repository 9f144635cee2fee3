package com.solletia.im.extension.model;

import lombok.Data;

/**
 * 聊天功能区 cms 动态下发的入口：图标、名称和点击打开的 ciw 链接
 */
@Data
public class CmsActionVo {
    private String type;
    private String iconUrl;
    private String name;
    private String ciwUrl;
}
