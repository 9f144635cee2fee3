/*
 * Carries a forum's name, ID and CatesBean list; Lombok generates accessors, value equality and
 * toString.
 */
package com.solletia.bbs.edit.vo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class ForumCateResult implements Serializable {
    private String forum_name;
    private String forum_id;
    private List<CatesBean> cates;
}
