/*
 * Lombok data holder: an int flag plus keyword entries, each with its own app and wap link.
 */
package com.solletia.common.search.newsearch.vo;

import java.util.List;

import lombok.Data;

@Data
public class SearchKeyWordsResult {
    private int allow_change;
    private List<KeyWordVo> words;
    @Data
    public static class KeyWordVo {
        private String word;
        private String app_link;
        private String wap_link;
    }
}
