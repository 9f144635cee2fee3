package com.solletia.mall.videocollection.vo;

import java.util.List;

import lombok.Data;

/**
 * Top of the video collection page: the page title and the tags to filter by.
 */
@Data
public class VideoCollectionTopTagVo {
    private String title;
    private List<TagItemVo> tags;

    @Data
    public static class TagItemVo {
        /**
         * tag_id : 1
         * name : 婚纱摄影
         */
        private long tag_id;
        private String name;
    }
}
