package com.solletia.comment.publish.model.entity;

import lombok.Data;

/**
 * 单项打分：name 为评分指标名称，score 为 "1" 到 "5" 的分数
 */
@Data
public class SingleScoreVo {
    private String name;
    private String score;
}
