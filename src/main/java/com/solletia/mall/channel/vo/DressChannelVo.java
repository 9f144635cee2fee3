/*
 * Holds one channel module of a dress page: a model name plus a nested data object whose lists of
 * DataVo entries carry titles, images, links and tags. Lombok @Data generates accessors, equals,
 * hashCode and toString for all three classes. ChannelDataVo and DataVo are inner, non-static
 * classes, so creating one in code needs an enclosing DressChannelVo instance.
 */
package com.solletia.mall.channel.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
public class DressChannelVo {
    private String modelName;
    private ChannelDataVo modelData;

    @Data
    public class ChannelDataVo {
        private String title;
        private String subTitle;
        private String more;
        private String moreImg;
        private String moreLink;
        private String bgColor;

        private DataVo entranceData;
        private List<DataVo> bannerList;
        private DataVo guaranteeData;
        private List<DataVo> storeCateList;
        private List<DataVo> cates;
        private List<DataVo> contentList;
        private List<DataVo> activityList;
        private List<DataVo> tagsList;
        private List<DataVo> movieList;

        private List<DataVo> listTitleData;
        private DataVo adData;


        private String img;
        private String url;

    }

    @Data
    public class DataVo {
        private String ename;
        private String name;
        private String img;
        private String clink;
        private String show_icon;
        private String tag_id;
        private String tagid;
        private String movie_src;
        private String tag_parent_id;
        private String tag_parent_name;
        private String color;

        /**
         * Excluded from equals, hashCode and toString, so two entries that differ only in ad group
         * compare equal and print alike.
         */
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String ad_group_id;
        @EqualsAndHashCode.Exclude
        @ToString.Exclude
        private String ad_group_name;

        /**
         * These accessors are written by hand, so Lombok does not generate its own for these two
         * fields.
         */
        public String getAd_group_id() {
            return ad_group_id;
        }

        public void setAd_group_id(String ad_group_id) {
            this.ad_group_id = ad_group_id;
        }

        public String getAd_group_name() {
            return ad_group_name;
        }

        public void setAd_group_name(String ad_group_name) {
            this.ad_group_name = ad_group_name;
        }
    }
}
