package com.solletia.comment.publish.model.entity;

import com.solletia.comment.detail.model.entity.VideoInfo;

import java.util.List;

import lombok.Data;

@Data
public class ContentInfoVo {

    /**
     * content (string, optional): 内容描述 ,
     * remark_content_id (string, optional): 点评内容ID ,
     * phase_type (string, optional): 点评类型 ,
     * score (string, optional): 总分 ,
     * imgs (Array[string], optional): 上传图片路径 ,
     * tags (Array[string], optional): 上传标签 ,
     * single_score_values (Array[SingleScoreVo], optional): 打分值
     * video (object, optional): 视频信息
     */

    private String content;
    /**
     * Every field is optional, so any getter may return null.
     */
    private String remark_content_id;
    private String phase_type;
    /**
     * Total score is a string, not a number; parse it before doing arithmetic.
     */
    private String score;
    private List<String> imgs;
    private List<String> tags;
    private List<SingleScoreVo> single_score_values;
    private VideoInfo video;

}
