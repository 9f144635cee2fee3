package com.solletia.home.model.entity;

import java.util.List;

import lombok.Data;

/**
 * 推荐商品页的tab数据。content is the text shown after count taps; im_url is the ciw link of the
 * consultant entry.
 */
@Data
public class RecommendTabVo {
    private String im_url;
    private List<String> industry_list;
    private String content;
    private int count;
}
