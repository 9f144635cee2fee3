/*
 * Groups one detail response: the detail content, the store's id, name and logo, operation info,
 * the reply list and share info, with Lombok generating accessors for both classes.
 */
package com.solletia.bbs.dynamic.vo;

import com.solletia.bbs.topic.vo.ShareInfo;
import com.solletia.bbs.topic.vo.TopicCommentListVo;
import com.solletia.bbs.topic.vo.TopicDetailsVo;

import lombok.Data;

@Data
public class TuWenDetailsResult {

    private TuWenDetailsVo tuwen_info;
    private StoreInfoVo store_info;
    private TopicDetailsVo.TopicOperationInfo operation;
    private TopicCommentListVo topic_replys;
    private ShareInfo share;

    @Data
    public class StoreInfoVo {
        private String store_id;
        private String store_name;
        private String store_logo;
    }

}
