/*
 * Holds one page of search results and whether a further page exists; Lombok @Data generates the
 * accessors.
 */
package com.solletia.bbs.newsearchresult.vo;

import com.solletia.bbs.common.vo.BBSListItemVo;

import java.util.List;

import lombok.Data;

@Data
public class BBSSearchResult {

    private boolean has_next;
    private List<BBSListItemVo> list;
}
