package com.solletia.bbs.fragment.home;

import java.util.List;

import lombok.Data;

/**
 * 社区首页：the header of the forum home (pictures, search hint, banner, navigation, columns) and
 * the sections shown as tabs below it.
 */
@Data
public class NewBBSVo {

    /**
     * Header background picture.
     */
    private String header_img;
    /**
     * Picture laid over the header background.
     */
    private String header_cover_img;
    /**
     * Background picture behind the banner.
     */
    private String cover_img;
    /**
     * Search hint shown in the search box.
     */
    private String keyword;
    /**
     * Link of the wedding counselor entrance; the entrance is hidden when empty.
     */
    private String counselor_link;
    private List<BannerBean> banner;
    private List<NavlistsBean> navlists;
    /**
     * Title of the column row.
     */
    private String scolumn_name;
    private List<ScolumnBean> scolumn;
    /**
     * Sections shown as tabs, each with its own list.
     */
    private List<SectionBean> sections;

    @Data
    public static class BannerBean {
        private String title;
        private String sub_title;
        /**
         * Viewer count text, e.g. "1.2万人在看".
         */
        private String num;
        /**
         * Shown when there is no sub title.
         */
        private List<String> tag;
        /**
         * 1 video (plays in the banner), 2 live or being watched, anything else a picture.
         */
        private int icon_type;
        private String img_url;
        private String video_url;
        private String link;
    }

    @Data
    public static class NavlistsBean {
        private String title;
        private String img_url;
        private String link;
    }

    @Data
    public static class ScolumnBean {
        private String title;
        private String desc;
        private String img_url;
        private String link;
    }

    @Data
    public static class SectionBean {
        private int section_id;
        private String name;
    }
}
