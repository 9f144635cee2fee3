/*
 * Holds an album listing result as plain data: a total, type and store id kept as strings, a list
 * of album entries with nested image details, and a list of filter options. Lombok @Data generates
 * accessors, equals, hashCode and toString for each class.
 */
package com.solletia.mall.album.vo;

import java.util.List;

import lombok.Data;

@Data
public class AlbumCaseResult {
    private String total;
    private String type;
    private String store_id;
    private List<AlbumItem> list;
    private List<FilterInfo> filtersInfo;

    /**
     * Declared without static, so each AlbumItem is bound to an enclosing AlbumCaseResult instance
     * and cannot be constructed without one.
     */
    @Data
    public class AlbumItem {
        private int type;
        private String cate_id;
        private String album_id;
        private String album_name;
        private String view_times;
        private String album_type;
        private ImageInfo img_url;
        private String store_name;
        private String pic_count;
        private boolean show_vr;
        private String store_logo;
        private String store_id;
        private List<String> show_store_attrs;
        private String recommendInfo;
        private String link;

        @Data
        public
        class ImageInfo {
            private String url;
            private String width;
            private String height;
        }
    }
    @Data
    public class FilterInfo {
        private String key;
        private String id;
        private String value;
        private boolean checked;
    }
}
