/*
 * Lombok data holder for an album search result: the total, type and store id as strings, a list
 * of album entries with picture and store details, and a list of filter options with checked
 * flags.
 */
package com.solletia.common.industrysearch.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchAlbumVo {

    private String total;

    private String type;

    private String store_id;

    private List<AlbumItem> list;

    private List<FilterInfo> filtersInfo;

    @Data
    @EqualsAndHashCode(callSuper=false)
    public class AlbumItem {

        private int type;

        private String cate_id;

        private String album_id;

        private String album_name;

        private String view_times;

        private String album_type;

        /**
         * Each album's picture comes as a nested ImageInfo, not a bare URL string.
         */
        private ImageInfo img_url;

        private String store_name;

        private String pic_count;

        private boolean show_vr;

        private String store_logo;

        private String store_id;

        private List<String> show_store_attrs;

        private String link;
        
        @Data
        @EqualsAndHashCode(callSuper=false)
        public class ImageInfo {

            private String url;

            /**
             * Width and height are kept as strings, like the other numeric-looking fields here
             * such as total and pic_count.
             */
            private String width;

            private String height;

        }

    }

    /**
     * One filter option as a key, id and value; checked is a plain boolean flag.
     */
    @Data
    @EqualsAndHashCode(callSuper=false)
    public class FilterInfo {

        private String key;

        private String id;

        private String value;

        private boolean checked;

    }
}
