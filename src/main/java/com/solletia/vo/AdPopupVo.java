package com.solletia.vo;

import lombok.Data;

/**
 * 首页广告弹窗。Only the request is declared so far; no screen reads the payload.
 */
@Data
public class AdPopupVo {
}
