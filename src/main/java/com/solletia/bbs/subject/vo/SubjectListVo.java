package com.solletia.bbs.subject.vo;

import java.util.List;

import lombok.Data;

/**
 * 话题列表：one page of subjects.
 */
@Data
public class SubjectListVo {

    private List<SubjectItemVo> lists;
}
