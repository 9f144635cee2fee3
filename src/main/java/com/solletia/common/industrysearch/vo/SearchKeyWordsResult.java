/*
 * Lombok data holder for a keyword search result: the searched text, an integer allow_change value
 * and a list of words, each with a native app link and an H5 link.
 */
package com.solletia.common.industrysearch.vo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=false)
public class SearchKeyWordsResult {

    private int allow_change;

    private List<KeyWordVo> words;

    private String search_content; //搜索关键词

    @Data
    @EqualsAndHashCode(callSuper=false)
    public static class KeyWordVo {
        private String word;
        private String app_link; //原生链接
        private String wap_link; //h5 链接
    }
}
