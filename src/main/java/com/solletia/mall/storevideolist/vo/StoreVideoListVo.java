/*
 * Lombok @Data holds one video floor's category name and id together with its list of video
 * entries, each carrying a cover image, a name and a URL.
 */
package com.solletia.mall.storevideolist.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Function:视频
 */
@Data
public class StoreVideoListVo implements Serializable{

    private String floorCateName;
    private String floorCateId;
    private List<VideoListVo> videoList;

    /**
     * The inner class is not static, so each VideoListVo instance keeps a reference to an
     * enclosing StoreVideoListVo.
     */
    @Data
    public class VideoListVo implements Serializable{

        private String floorCateName;
        private String floorVideoCoverUrl;
        private String floorVideoName;
        private String floorVideoUrl;
    }

}
