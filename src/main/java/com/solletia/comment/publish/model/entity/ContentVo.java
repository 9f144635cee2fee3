package com.solletia.comment.publish.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class ContentVo {


    /**
     * phase_type (string, optional): 点评分期类型 ,
     * leading_words (string, optional): 引导语 ,
     * show_name (string, optional): 唯一标识 ,
     * next_name (string, optional): 下一个show_name ,
     * next_prompt (string, optional): 下一个点评分期的提示 ,
     * single_score (Array[string], optional): 详细评分指标名称 ,
     * single_score_values (Array[SingleScoreVo], optional): 打分值 ,
     * impression (Array[string], optional): 标签
     */

    private String phase_type;
    private String leading_words;
    private String show_name;
    /**
     * next_name refers to another phase's show_name, linking phases in sequence.
     */
    private String next_name;
    private String next_prompt;
    /**
     * single_score lists indicator names; single_score_values carries the scores for them.
     */
    private List<String> single_score;
    private List<SingleScoreVo> single_score_values;
    private List<String> impression;

}
