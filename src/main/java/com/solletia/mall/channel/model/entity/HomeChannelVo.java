/*
 * Holds one channel page's response data: title, total count, show type and tables, colours, popup
 * ad, industry content blocks, store and search links, and the muying popup and toggle data.
 * Lombok @Data generates the getTables and getShowType that ITable requires, so the page can be
 * handled through that interface. Every nested class except ColorVo is inner and non-static, so
 * creating one needs an enclosing HomeChannelVo instance.
 */
package com.solletia.mall.channel.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Data
public class HomeChannelVo implements ITable {
    private String pageTitle;//标题
    /**
     * Kept as a String, so callers must parse it before using it as a number.
     */
    private String dataTotal;//总条数

    private String showType;//栏目样式

    private String searchStore;//搜索店铺默认词

    private SearchStoreMap searchStoreMap;

    private List<TableVo> tables;
    private ColorVo colors;
    private PopupAd popup_ad;
    private IndustryContentVo industry_content;
    private StoreMap storeMap;
    private List<ChannelModelVo> list;

    @Data
    public class PopupAd {
        private String img_url;
        private String link;
    }

    @Data
    public static class ColorVo {
        private String beginColor;
        private String endColor;
        private String backgroundImg;
        private String pageBackgroundColor;
    }

    @Getter
    @Setter
    public class StoreMap {
        private String mapLink;
    }

    @Data
    public class SearchStoreMap {
        private String icon;
        private String link;
    }

    // the muying fields are left out of equals, hashCode and toString
    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private ArrayList<MuyingStage> muying_popup;

    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private MuyingToggleData muying_toggle_data;

    @EqualsAndHashCode.Exclude
    @ToString.Exclude
    private Object muying_store_filter_list;

    @Getter
    @Setter
    public class MuyingToggleData {
        private int is_popup;
        private String toggle_button_name;
        private String bubble_tips;
        private String cate_id;
    }

    @Getter
    @Setter
    public class MuyingStage implements Serializable {
        private long stage_id;
        private String stage_name;
        private String stage_title;
        private String stage_img;
        private String toast_tip;//气泡提示
        private String cate_id;
        private int is_default;
        private String stage_link;

        /**
         * This is the only constructor, so a MuyingStage is built with its stage id and its other
         * fields are filled in through the Lombok setters.
         */
        public MuyingStage(long stage_id) {
            this.stage_id = stage_id;
        }
    }

    @Getter
    @Setter
    public class IndustryContentVo {
        private String title;
        private String more_msg;
        private String more_link;
        private String block_name;
        /**
         * Three parallel lists of content items, each item holding a desc, link and image.
         */
        private List<ContentInfoVo> position1;
        private List<ContentInfoVo> position2;
        private List<ContentInfoVo> position3;
    }

    /**
     * 更多结构
     */
    @Data
    public class ContentTitleInfo {
        private String title;
        private String more_msg;
        private String more_link;
    }

    @Data
    public class ContentInfoVo {
        private String desc;
        private String link;
        private String img;
    }
}
