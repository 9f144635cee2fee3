package com.solletia.vo;

import lombok.Data;

/**
 * Deep link lookup result: linkAddress is the ciw link to open, linkChannel the source channel
 * reported with it.
 */
@Data
public class AppLinkInfoVo {
    private String linkAddress;
    private String linkChannel;
}
