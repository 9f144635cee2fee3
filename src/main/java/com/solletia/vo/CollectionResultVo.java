package com.solletia.vo;

import lombok.Data;

/**
 * 收藏/取消收藏结果
 */
@Data
public class CollectionResultVo {

    /**
     * "ok" when the change was made; compared as text.
     */
    private String status;
    private String msg;
}
