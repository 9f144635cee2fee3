/*
 * Holds one image entry: display style, image url, name, price and caption, with Lombok accessors.
 */
package com.solletia.bbs.dynamic.vo;

import lombok.Data;

@Data
public class ImageTypeItemVo {

    private String show_style;
    private String img_url;
    private String name;
    private String price;
    private String img_desc;
}
