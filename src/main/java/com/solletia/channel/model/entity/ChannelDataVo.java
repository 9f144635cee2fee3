/*
 * One block of a channel page: its template, titles and more-links, header ad slot and image,
 * background and font colour, and its lists of items, filter areas, communities, a custom
 * recommendation and flash-sale data. Lombok's @Data generates getters, setters, equals, hashCode
 * and toString for every field here and in both nested classes.
 */
package com.solletia.channel.model.entity;

import com.solletia.home.model.entity.FlashSaleVo;
import com.solletia.home.vo.ListVo;

import java.util.List;

import lombok.Data;

@Data
public class ChannelDataVo {

    /**
     * industryCateId 行业一级分类id
     */
    private String industryCateId;
    /**
     * productCateId 包含行业一级分类ID 大于等于1个时
     */
    private String productCateId;
    /**
     * List forms of the category ids, held apart from the single-id strings above; nothing here
     * keeps the two in step.
     */
    private List<String> industryCateIds;

    private List<String> productCateIds;
    /**
     * 不为空表示 包含多行业 1、2级导航，多品类  三级导航 为空表示选中一级导航
     */
    private String block_tmpl;
    /**
     * 更多标题名称
     */
    private String more_title;
    /**
     * 跳转链接
     */
    private String more_link;
    /**
     * 名称
     */
    private String block_name;
    /**
     * activity_link places 头部广告位 跳转地址
     */
    private String activity_link;
    /**
     * 广告位
     */
    private String position_id;
    /**
     * 广告图
     */
    private String activity_img_url;
    /**
     * 图片占比描述
     */
    private String block_desc;
    /**
     * 行业图片
     */
    private List<DataListVo> data;
    /**
     * dests 筛选区域
     */
    private List<DataListVo> dests;
    /**
     * 社区
     */
    private List<CommunitiesBean> communities;
    /**
     * 模板 custom_rec
     */
    private CustomRecBean custom_rec;
    /**
     * Flash-sale data, typed with the home module's FlashSaleVo.
     */
    private FlashSaleVo flash_data;
    /**
     * 背景图片
     */
    private String bg_img_url;
    private String font_color;
    /**
     * data_another 品牌联盟
     */
    private List<DataListVo> data_another;
    private String cate_name;
    private String cate_name_another;
    private String more_title_another;
    private String more_link_another;

    @Data
    public static class CommunitiesBean {
        private String title;
        private String link;
        private String show_reply;
        private String position_id;
    }

    /**
     * Custom recommendation block; its items reuse the home module's ListVo.
     */
    @Data
    public static class CustomRecBean {
        private String title;
        private String page_id;
        private String block_id;
        private String item_id;
        private List<ListVo> list;
    }
}
