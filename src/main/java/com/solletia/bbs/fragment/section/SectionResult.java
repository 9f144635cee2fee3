/*
 * Lombok data holder for one forum section's id, name and image URL.
 */
package com.solletia.bbs.fragment.section;

import lombok.Data;

@Data
public class SectionResult {

    private String forum_id;
    private String forum_name;
    private String img_url;

}
