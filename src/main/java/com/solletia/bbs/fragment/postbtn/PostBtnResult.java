/*
 * Lombok data holder for a post button's title, link, image, ban and draft fields.
 */
package com.solletia.bbs.fragment.postbtn;

import lombok.Data;

@Data
public class PostBtnResult {

    private String title;
    private String link;
    private String img_url;
    private String ban_status;
    private String ban_tip;
    private String draft_num;
}
