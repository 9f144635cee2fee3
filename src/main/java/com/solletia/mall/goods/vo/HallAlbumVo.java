/*
 * Describes an album with its name, description, picture count, display attributes, cover image or
 * video, and owning store. Lombok @Data generates the accessors for the outer class and for both
 * nested static classes.
 */
package com.solletia.mall.goods.vo;

import java.util.List;

import lombok.Data;

@Data
public class HallAlbumVo {

    private long albumId;
    private String albumName;
    private String albumDesc;
    /**
     * This is a stored number and is not counted from any list here.
     */
    private int picCount;
    private List<String> showAlbumAttrs;
    private String showImgUrl;
    private AlbumVideoVo showVideo;
    private StoreVo store;

    /**
     * Being static, it can be created without an enclosing HallAlbumVo.
     */
    @Data
    public static class StoreVo {
        private int dpCnt;
        private float score;
        private long storeId;
        private String storeLogo;
        private String storeName;
        private String storeIndustryDesc;
    }

    @Data
    public static class AlbumVideoVo {
        private String coverId;
        private String videoId;
    }

}
