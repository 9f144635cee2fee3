package com.solletia.comment.publish.model.entity;

import lombok.Data;

/**
 * Both parts are optional; check title_info and content_info for null.
 */
@Data
public class RemarkContentDetailResult {
    /**
     * title_info (TitleInfoVo, optional): 最上面标题 ,
     * content_info (ContentInfoVo, optional): 内容
     */
    private TitleInfoVo title_info;
    private ContentInfoVo content_info;
}
