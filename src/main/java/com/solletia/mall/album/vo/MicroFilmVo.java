/*
 * Describes one micro film with its store, film media and text, share content, cover size and ad
 * links; Lombok builds accessors from the snake_case names as written.
 */
package com.solletia.mall.album.vo;

import lombok.Data;

@Data
public class MicroFilmVo{
    private String store_name;
    private String store_logo;
    private String store_app_link;
    private String store_id;
    private String film_url;
    private String film_header_img;
    private String film_destina_name;
    private String film_name;
    private String film_desc;
    private String film_id;
    /**
     * Lombok names this primitive boolean's getter isCollected, not getCollected.
     */
    private boolean collected;
    private ShareVo share_content;
    private FilmCoverVo film_cover;
    private String ad_img_link;
    private String ad_app_link;
}
