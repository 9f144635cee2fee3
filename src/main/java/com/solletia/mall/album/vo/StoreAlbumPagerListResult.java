/*
 * Holds a store's name, logo and ids with a list of album image entries, all read and written
 * through getters and setters that Lombok's @Data generates.
 */
package com.solletia.mall.album.vo;

import java.util.List;

import lombok.Data;

@Data
public class StoreAlbumPagerListResult {

    /**
     * As an int, this defaults to 0 when never set.
     */
    private int select_index;

    private String store_name;

    private String store_logo_url;

    private String store_id;

    private String cate_id;

    private List<AlbumPagerImageVo> album_list;

    @Data
    public static class AlbumPagerImageVo{

        private String url;

        private String width;

        private String height;

        private String video_url;

        private String album_name;

        private String view_times;

        private String collect_num;

        private String album_id;
    }
}
