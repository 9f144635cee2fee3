/*
 * Serializable category entry with a name, an id and a selection flag; Lombok generates the
 * accessors.
 */
package com.solletia.bbs.edit.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CatesBean implements Serializable {

    private String cate_name; //": "分类1"
    private String cate_id; //": "123"
    private boolean slecet;
}
