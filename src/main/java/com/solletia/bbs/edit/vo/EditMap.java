/*
 * Lombok data holder pairing a type and related item with a forum's id, name and list of category
 * id/name pairs.
 */
package com.solletia.bbs.edit.vo;

import java.util.List;

import lombok.Data;

@Data
public class EditMap {

    private String type;
    private String related_type;
    private String related_id;
    private String forum_id;
    private String forum_name;

    private List<Forum_cate> forum_cate;

    @Data
    public class Forum_cate {

        private String id;
        private String name;

    }

}
