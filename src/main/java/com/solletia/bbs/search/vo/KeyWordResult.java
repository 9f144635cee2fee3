/*
 * Wraps a public list of hot keywords, each a title with one link.
 */
package com.solletia.bbs.search.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @table: 论坛搜索关键字vo
 */

@Data
public class KeyWordResult {

    public List<Keyword> hot_words;

    /**
     * Keyword is a non-static inner class, so each instance needs an enclosing KeyWordResult
     * instance.
     */
    @Data
    public class Keyword implements Serializable {
        private String title;
        private String link;
    }
}
