/*
 * Film cover width and height, both held as strings, with Lombok-generated accessors.
 */
package com.solletia.mall.album.vo;

import lombok.Data;

@Data
public class FilmCoverVo {
    private String width;
    private String height;
}
