/*
 * Holds a forum search keyword list with an integer allow_change flag; each nested entry pairs a
 * word with app and wap links.
 */
package com.solletia.bbs.search.vo;

import java.util.List;

import lombok.Data;

/**
 * @table: 论坛搜索关键字vo
 */

@Data
public class BBSSearchKeyWordsResult {
    private int allow_change;
    private List<KeyWordVo> words;

    @Data
    public static class KeyWordVo {
        private String word;
        private String app_link;
        private String wap_link;
    }

}
