/*
 * Holds a share result's two string fields, with accessors supplied by Lombok @Data.
 */
package com.solletia.bbs.strategy.sharedialog.bean;

import lombok.Data;

/**
 * @desc 分享结果数据类
 */
@Data
public class ShareResult {

    private String is_alert;

    private String share_id;
}
