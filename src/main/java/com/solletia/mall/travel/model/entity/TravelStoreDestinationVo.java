/*
 * Holds a store's detail page: address, phone, text, share link, spot name and image, an image
 * list and a tag list. Through ITable it returns the tag list as its tables and a show type
 * starting as "album". Each image implements IRecommend, so it can be read as a recommend item.
 */
package com.solletia.mall.travel.model.entity;

import com.solletia.mall.travel.model.IRecommend;

import java.util.List;

import lombok.Data;

/**
 * des :门店详情
 *
 */
@Data
public class TravelStoreDestinationVo implements ITable {

    String               baseAddress;
    String               basePhone;
    String               baseContent;
    List<TripBaseImgVo> imgList;
    String               shareUrl;
    String               spotsImg;
    String               spotsName;
    private String showType = "album";
    /**
     * Returned as-is by getTables, so the tables are null when no tags were set.
     */
    private List<TableVo> tagList;

    @Override
    public List<TableVo> getTables() {
        return tagList;
    }

    @Override
    public String getShowType() {
        return showType;
    }

    @Data
    public static class TripBaseImgVo implements IRecommend{
        String imgBrief;
        String imgUrl;
        String position_id;

        /**
         * Uses the image brief as the recommend title.
         */
        @Override
        public String getTitle() {
            return imgBrief;
        }

        /**
         * Images carry no link, so this always returns null for the IRecommend link.
         */
        @Override
        public String getCiwLink() {
            return null;
        }

        @Override
        public String getImageUrl() {
            return imgUrl;
        }

        @Override
        public String getPositionId() {
            return position_id;
        }
    }
}
