/*
 * Holds the data for a travel-photo destination page: share link, title and image, a destination
 * summary, a topic block of guide entries, and a tab menu. It implements ITable by returning the
 * menu as its tables and a show type that starts as "album". Each nested GonglveVo implements
 * IRecommend, so every guide item can be read through that interface's image, link and position
 * accessors.
 */
package com.solletia.mall.travel.model.entity;

import com.google.gson.annotations.SerializedName;
import com.solletia.mall.travel.model.IRecommend;

import java.util.List;

import lombok.Data;

/**
 * des :旅拍-目的地
 *
 */
@Data
public class TravelDestinationVo implements ITable {

    private String                      share_url;
    private String                      share_title;
    private String                      share_img;
    private DestinationVo               dest;
    private HuaTiVo                     huati;
    /**
     * Returned as-is by getTables, so the tables are null when no menu was set.
     */
    private List<TableVo> menu;
    /**
     * Defaults to "album" until a setter or deserializer replaces it.
     */
    private String showType = "album";

    @Override
    public List<TableVo> getTables() {
        return menu;
    }

    @Override
    public String getShowType() {
        return showType;
    }

    @Data
    public static class DestinationVo{
        long dest_id;
        String         dest_name;
        String         img_url;
        String price;
        String         rec_scenic;
        List<String> label;
        List<CountVo> num;

        @Data
        public static class CountVo{
            private String num;
            private String name;
        }
    }

    @Data
    public static class HuaTiVo{
        String            title;
        /**
         * When reading JSON, Gson fills this from either the "subtitle" or the "subTitle" key;
         * when writing, it uses "subtitle".
         */
        @SerializedName(value = "subtitle", alternate = "subTitle")
        String subTitle;
        String            web_link;
        String            ciw_link;
        List<GonglveVo> gonglve;

        @Data
        public static class GonglveVo implements IRecommend{
            String title;
            String img_url;
            String web_link;
            String ciw_link;
            String position_id;

            /**
             * Lombok also generates getImg_url for the same field; this method exposes that value
             * under the IRecommend accessor name.
             */
            @Override
            public String getImageUrl() {
                return img_url;
            }

            @Override
            public String getCiwLink() {
                return ciw_link;
            }

            @Override
            public String getPositionId() {
                return position_id;
            }
        }
    }
}
